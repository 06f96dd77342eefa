// Stand-in for Android-PickerView's ArrayWheelAdapter: the items of a list.
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ArrayWheelAdapter implements WheelAdapter {
    private final List<?> items;

    public ArrayWheelAdapter(List<?> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int index) {
        // An index out of range throws here; the library's adapter returns an empty string.
        return items.get(index);
    }
}
