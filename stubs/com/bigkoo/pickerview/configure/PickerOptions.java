// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.a;

import java.util.Calendar;

/** Settings shared by OptionsPickerView and TimePickerView. */
public class PickerOptions {

    public Context n;                 // context for the layout and the dialog
    public OnOptionsSelectListener a_4; // options listener, called by OptionsPickerView.j()
    public OnTimeSelectListener b;    // time listener, called by TimePickerView.i()
    public a c;                       // custom-layout listener, given the inflated layout l
    public int l;                     // custom layout resource id (0: none)
    public int d;                     // initial index of the first options wheel
    public boolean[] h;               // which date parts to show: year, month, day, hour, minute, second
    public Calendar i;                // selected date (null: now)
    public Calendar j;                // range start
    public Calendar k;                // range end
    public boolean q;                 // display flag, kept but not acted on
    public int o;                     // display flag, kept but not acted on
    public boolean e;                 // display flag, kept but not acted on
    public boolean f;                 // display flag, kept but not acted on
    public boolean g;                 // display flag, kept but not acted on
    public boolean p;                 // display flag, kept but not acted on

    /** type is the picker kind (1 options, 2 time); each picker view knows its own. */
    public PickerOptions(int type) {
    }
}
