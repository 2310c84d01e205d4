package com.prilania.base.adapter;

import android.content.Context;

import com.wx.wheelview.adapter.WheelAdapter;

/** The slot wheels' rows, one per option. */
public class b_2 extends WheelAdapter<String> {

    public b_2(Context context) {
        super(context);
    }
}
