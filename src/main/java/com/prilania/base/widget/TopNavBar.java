/*
 * Builds a top bar in code: a 24 dp back icon that finishes the hosting activity, then a text that
 * fills the remaining width and shows the android:text from its layout tag.
 */
package com.prilania.base.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.juedingmao.gyzys.R;
import com.prilania.base.utils.DimenUtil;

/** A screen's top bar: a back icon that closes the screen, and a right text set by android:text. */
public class TopNavBar extends LinearLayout {

    public final ImageView ivLeftIcon;
    public final TextView tvRightText;

    public TopNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = DimenUtil.dp2px(context, 24f);
        // The padding on every side is half the icon size, 12 dp.
        setPadding(size / 2, size / 2, size / 2, size / 2);
        ivLeftIcon = new ImageView(context);
        ivLeftIcon.setImageResource(R.drawable.ic_back);
        // The view's context must be the hosting Activity itself for this cast to work.
        ivLeftIcon.setOnClickListener(v -> ((Activity) context).finish());
        addView(ivLeftIcon, size, size);
        tvRightText = new TextView(context);
        tvRightText.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        tvRightText.setGravity(Gravity.END);
        addView(tvRightText, new LayoutParams(0, size, 1));
    }

    public TopNavBar getBinding() {
        return this;
    }
}
