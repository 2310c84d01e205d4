/*
 * Slot screen views: the title card, theme text, three wheels, the start button and a frame.
 */
package com.prilania.base.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.wx.wheelview.widget.WheelView;

public class ActivitySlotBinding {

    public FrameLayout cardTitle;
    public TextView tvTheme;
    public WheelView wheel1;
    public WheelView wheel2;
    public WheelView wheel3;
    public TextView tvStart;
    public FrameLayout container;
}
