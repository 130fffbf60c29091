// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/** Linked listener for wheel b: refills wheel c from list f, then notifies. */
public class i implements OnItemSelectedListener {

    private final WheelOptions<?> options;

    public i(WheelOptions<?> options) {
        this.options = options;
    }

    @Override
    public void a(int index) {
        WheelOptions<?> o = options;
        int first = o.a.getCurrentItem();
        if (o.f != null && first < o.f.size() && index >= 0 && index < o.f.get(first).size()) {
            o.c.setAdapter(new ArrayWheelAdapter<>(o.f.get(first).get(index)));
            o.c.setCurrentItem(0);
        }
        o.notifyChanged();
    }
}
