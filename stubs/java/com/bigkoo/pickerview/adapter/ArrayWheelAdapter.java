// Replacement for Android-PickerView 3.x's com.bigkoo.pickerview.adapter.ArrayWheelAdapter: the items a WheelView
// shows, as the app builds it (list + length).
package com.bigkoo.pickerview.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> {
    private final List<T> items;

    // length (the widest item in characters) only sized the text in 3.x; the wheel here centres each item.
    public ArrayWheelAdapter(List<T> items, int length) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int index) {
        return index >= 0 && index < getItemsCount() ? items.get(index) : "";
    }
}
