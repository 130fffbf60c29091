// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/** Unlinked listener for any one wheel: notifies the options-change listener. */
public class SelectChangeNotifier implements OnItemSelectedListener {

    private final WheelOptions<?> options;

    public SelectChangeNotifier(WheelOptions<?> options) {
        this.options = options;
    }

    @Override
    public void onItemSelected(int index) {
        options.notifyChanged();
    }
}
