// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Custom-layout listener: receives the inflated custom layout once the picker is built. */
public interface CustomListener {
    void customLayout(View v);
}
