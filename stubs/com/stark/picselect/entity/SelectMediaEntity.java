// Stand-in for the maker's picture picker (not served by any registry): one chosen picture.
package com.stark.picselect.entity;

public class SelectMediaEntity {

    private final String mPath;

    public SelectMediaEntity(String path) {
        mPath = path;
    }

    /** The absolute file path of the picture. */
    public String getPath() {
        return mPath;
    }
}
