// Stand-in for Android-PickerView's WheelAdapter: the items a WheelView shows.
package com.contrarywind.adapter;

/**
 * The library's interface is generic and also declares indexOf.
 */
public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);
}
