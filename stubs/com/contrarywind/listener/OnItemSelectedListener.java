// Stand-in for Android-PickerView's OnItemSelectedListener: told the index the wheel stopped at.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
