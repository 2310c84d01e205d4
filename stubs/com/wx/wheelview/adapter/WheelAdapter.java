// Replacement for the outside wheel picker's row adapter: one text row per item.
package com.wx.wheelview.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

public abstract class WheelAdapter<T> extends ArrayAdapter<T> {

    public WheelAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }
}
