// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.listener;

/** Told the index a wheel's selection moved to. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
