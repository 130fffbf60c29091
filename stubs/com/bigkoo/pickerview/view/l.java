// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/** Unlinked listener for wheel c: notifies the options-change listener. */
public class l implements OnItemSelectedListener {

    private final WheelOptions<?> options;

    public l(WheelOptions<?> options) {
        this.options = options;
    }

    @Override
    public void a(int index) {
        options.notifyChanged();
    }
}
