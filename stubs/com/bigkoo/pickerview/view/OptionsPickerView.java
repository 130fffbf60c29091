// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

/** Up to three option wheels (wheelOptions) that the caller fills. */
public class OptionsPickerView<T> extends BasePickerView {

    public final WheelOptions<T> wheelOptions;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheelOptions = new WheelOptions<>(options.context);
        addWheel(wheelOptions.wv_option1);
        addWheel(wheelOptions.wv_option2);
        addWheel(wheelOptions.wv_option3);
    }

    /** Moves wv_option1 to the options' starting index option1 when it is in range. */
    public void reSetCurrentItems() {
        if (options.option1 >= 0 && options.option1 < wheelOptions.wv_option1.getItemsCount()) {
            wheelOptions.wv_option1.setCurrentItem(options.option1);
        }
    }

    /** Calls the options listener with the three wheels' current items and clickView. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheelOptions.wv_option1.getCurrentItem(),
                    wheelOptions.wv_option2.getCurrentItem(), wheelOptions.wv_option3.getCurrentItem(), clickView);
        }
    }
}
