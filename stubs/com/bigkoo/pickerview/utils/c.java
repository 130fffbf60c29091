// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.utils;

import java.util.Collection;

public final class c {

    private c() {
    }

    /** True when the collection holds items (not null, not empty). */
    public static boolean t(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
