// Stand-in for the maker's picture picker (not served by any registry): the picker's entry object.
package com.stark.picselect;

import android.app.Activity;

public class PicSelector {

    private final Activity mActivity;

    public PicSelector(Activity activity) {
        mActivity = activity;
    }

    /** The activity the picker dialog is shown on. */
    public Activity getActivity() {
        return mActivity;
    }
}
