// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/** Linked listener for wv_option1: refills wv_option2 and wv_option3 from their lists, then notifies. */
public class Option1LinkageListener implements OnItemSelectedListener {

    private final WheelOptions<?> options;

    public Option1LinkageListener(WheelOptions<?> options) {
        this.options = options;
    }

    @Override
    public void onItemSelected(int index) {
        WheelOptions<?> o = options;
        if (o.mOptions2Items != null && index >= 0 && index < o.mOptions2Items.size()) {
            o.wv_option2.setAdapter(new ArrayWheelAdapter<>(o.mOptions2Items.get(index)));
            // Always moves wv_option2 back to its first item. Android-PickerView instead keeps
            // wv_option2's position, capped to the new list's last item.
            o.wv_option2.setCurrentItem(0);
            if (o.wheelListener_option2 != null) {
                o.wv_option2.setOnItemSelectedListener(o.wheelListener_option2);
            }
        }
        if (o.mOptions3Items != null && index >= 0 && index < o.mOptions3Items.size()
                && !o.mOptions3Items.get(index).isEmpty()) {
            o.wv_option3.setAdapter(new ArrayWheelAdapter<>(o.mOptions3Items.get(index).get(0)));
            o.wv_option3.setCurrentItem(0);
        }
        o.notifyChanged();
    }
}
