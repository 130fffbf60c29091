// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Settings shared by OptionsPickerView and TimePickerView. */
public class PickerOptions {

    public Context context;                                // for the layout and the dialog
    public OnOptionsSelectListener optionsSelectListener;  // called by OptionsPickerView.returnData()
    public OnTimeSelectListener timeSelectListener;        // called by TimePickerView.returnData()
    public CustomListener customListener;                  // given the inflated layoutRes
    public int layoutRes;                                  // custom layout resource id (0: none)
    public int option1;                                    // initial index of the first options wheel
    public boolean[] type;             // which date parts to show: year, month, day, hour, minute, second
    public Calendar date;                                  // selected date (null: now)
    public Calendar startDate;                             // range start
    public Calendar endDate;                               // range end
    public boolean isCenterLabel;                          // display flag, kept but not acted on
    public int backgroundId;                               // display flag, kept but not acted on
    public boolean cyclic1;                                // display flag, kept but not acted on
    public boolean cyclic2;                                // display flag, kept but not acted on
    public boolean cyclic3;                                // display flag, kept but not acted on
    public boolean cancelable;                             // display flag, kept but not acted on

    /** buildType is the picker kind (1 options, 2 time); each picker view knows its own. */
    public PickerOptions(int buildType) {
    }
}
