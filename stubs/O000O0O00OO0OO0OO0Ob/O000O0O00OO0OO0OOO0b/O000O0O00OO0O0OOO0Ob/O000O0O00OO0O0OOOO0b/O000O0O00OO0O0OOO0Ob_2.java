// Stand-in for Android-PickerView's ArrayWheelAdapter under its obfuscated name: the items of a list.
package O000O0O00OO0OO0OO0Ob.O000O0O00OO0OO0OOO0b.O000O0O00OO0O0OOO0Ob.O000O0O00OO0O0OOOO0b;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class O000O0O00OO0O0OOO0Ob_2 implements WheelAdapter {
    private final List<?> items;

    public O000O0O00OO0O0OOO0Ob_2(List<?> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int index) {
        return items.get(index);
    }
}
