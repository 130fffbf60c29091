// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/** Linked listener for wheel a: refills wheels b and c from lists e and f, then notifies. */
public class h implements OnItemSelectedListener {

    private final WheelOptions<?> options;

    public h(WheelOptions<?> options) {
        this.options = options;
    }

    @Override
    public void a(int index) {
        WheelOptions<?> o = options;
        if (o.e != null && index >= 0 && index < o.e.size()) {
            o.b.setAdapter(new ArrayWheelAdapter<>(o.e.get(index)));
            o.b.setCurrentItem(0);
            if (o.h != null) {
                o.b.setOnItemSelectedListener(o.h);
            }
        }
        if (o.f != null && index >= 0 && index < o.f.size() && !o.f.get(index).isEmpty()) {
            o.c.setAdapter(new ArrayWheelAdapter<>(o.f.get(index).get(0)));
            o.c.setCurrentItem(0);
        }
        o.notifyChanged();
    }
}
