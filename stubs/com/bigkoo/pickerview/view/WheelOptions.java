// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;

import java.util.List;

/** The three wheels of an OptionsPickerView and the lists behind them; callers fill the wheels. */
public class WheelOptions<T> {

    public final WheelView a;
    public final WheelView b;
    public final WheelView c;
    public List<T> d;                        // items of wheel a
    public List<List<T>> e;                  // items of wheel b, one list per item of a
    public List<List<List<T>>> f;            // items of wheel c, per item of a, per item of b
    public boolean g = true;                 // linkage: wheel b (and c) follow wheel a
    public OnItemSelectedListener h;         // wheel b's listener when linked
    public OnOptionsSelectChangeListener i;  // told of every selection change (may be null)

    public WheelOptions(Context context) {
        a = new WheelView(context);
        b = new WheelView(context);
        c = new WheelView(context);
    }

    void notifyChanged() {
        if (i != null) {
            i.a(a.getCurrentItem(), b.getCurrentItem(), c.getCurrentItem());
        }
    }
}
