// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.adapter;

import java.util.ArrayList;
import java.util.List;

/** The items of one wheel. */
public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
