// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;

import java.util.List;

/** The three wheels of an OptionsPickerView and the lists behind them; callers fill the wheels. */
public class WheelOptions<T> {

    public final WheelView wv_option1;
    public final WheelView wv_option2;
    public final WheelView wv_option3;
    public List<T> mOptions1Items;                 // items of wv_option1
    public List<List<T>> mOptions2Items;           // items of wv_option2, one list per item of wv_option1
    public List<List<List<T>>> mOptions3Items;     // items of wv_option3, per item of wv_option1 and of wv_option2
    public boolean linkage = true;                 // wv_option2 (and 3) follow wv_option1
    public OnItemSelectedListener wheelListener_option2;                // wv_option2's listener when linked
    public OnOptionsSelectChangeListener optionsSelectChangeListener;   // told of every change (may be null)

    public WheelOptions(Context context) {
        wv_option1 = new WheelView(context);
        wv_option2 = new WheelView(context);
        wv_option3 = new WheelView(context);
    }

    void notifyChanged() {
        if (optionsSelectChangeListener != null) {
            optionsSelectChangeListener.onOptionsSelectChanged(wv_option1.getCurrentItem(),
                    wv_option2.getCurrentItem(), wv_option3.getCurrentItem());
        }
    }
}
