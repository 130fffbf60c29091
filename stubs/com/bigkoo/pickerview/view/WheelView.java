// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/** One wheel: an Android NumberPicker showing an adapter's items, indexed from 0. */
public class WheelView extends NumberPicker {

    private ArrayWheelAdapter<?> adapter;

    public WheelView(Context context) {
        super(context);
        setAdapter(null);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int index = 0; index < count; index++) {
            labels[index] = String.valueOf(adapter.getItem(index));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(getMinValue(), Math.min(index, getMaxValue())));
    }

    public int getCurrentItem() {
        return getValue() - getMinValue();
    }

    /** Every wheel here is an options wheel; the flag changes nothing. */
    public void setIsOptions(boolean isOptions) {
    }

    /** The listener hears user changes only (as with NumberPicker, setCurrentItem stays silent). */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        if (listener == null) {
            setOnValueChangedListener(null);
        } else {
            setOnValueChangedListener((picker, oldValue, newValue) -> listener.onItemSelected(newValue - getMinValue()));
        }
    }
}
