// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/** Linked listener for wv_option2: refills wv_option3 from its list, then notifies. */
public class Option2LinkageListener implements OnItemSelectedListener {

    private final WheelOptions<?> options;

    public Option2LinkageListener(WheelOptions<?> options) {
        this.options = options;
    }

    @Override
    public void onItemSelected(int index) {
        WheelOptions<?> o = options;
        int first = o.wv_option1.getCurrentItem();
        if (o.mOptions3Items != null && first < o.mOptions3Items.size()
                && index >= 0 && index < o.mOptions3Items.get(first).size()) {
            o.wv_option3.setAdapter(new ArrayWheelAdapter<>(o.mOptions3Items.get(first).get(index)));
            o.wv_option3.setCurrentItem(0);
        }
        o.notifyChanged();
    }
}
