// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the chosen date and the view set on the picker's field k. */
public interface OnTimeSelectListener {
    void a(Date date, View v);
}
