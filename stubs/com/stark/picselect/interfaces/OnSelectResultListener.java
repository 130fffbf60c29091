// Stand-in for the maker's picture picker (not served by any registry): result callback.
package com.stark.picselect.interfaces;

public interface OnSelectResultListener {

    /**
     * @param o a List&lt;SelectMediaEntity&gt; of the chosen pictures
     */
    void onResult(Object o);
}
