// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the three wheels' current items and the view set on the picker's field k. */
public interface OnOptionsSelectListener {
    void a(int options1, int options2, int options3, View v);
}
