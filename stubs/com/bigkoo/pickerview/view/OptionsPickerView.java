// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

/** Up to three option wheels (WheelOptions n) that the caller fills. */
public class OptionsPickerView<T> extends BasePickerView {

    public final WheelOptions<T> n;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        n = new WheelOptions<>(options.n);
        addWheel(n.a);
        addWheel(n.b);
        addWheel(n.c);
    }

    /** Moves wheel a to the options' starting index d when it is in range. */
    public void i() {
        if (options.d >= 0 && options.d < n.a.getItemsCount()) {
            n.a.setCurrentItem(options.d);
        }
    }

    /** Calls the options listener a_4 with the three wheels' current items and the view k. */
    public void j() {
        if (options.a_4 != null) {
            options.a_4.a(n.a.getCurrentItem(), n.b.getCurrentItem(), n.c.getCurrentItem(), k);
        }
    }
}
