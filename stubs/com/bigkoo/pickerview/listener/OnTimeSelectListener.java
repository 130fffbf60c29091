// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the chosen date and the picker's clickView. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
