/*
 * Uses the wheel picker's adapter for strings as it is, adding nothing.
 */
package com.prilania.base.adapter;

import android.content.Context;

import com.wx.wheelview.adapter.WheelAdapter;

public class SlotWheelAdapter extends WheelAdapter<String> {

    public SlotWheelAdapter(Context context) {
        super(context);
    }
}
