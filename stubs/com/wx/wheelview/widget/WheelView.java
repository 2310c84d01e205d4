// Replacement for the outside wheel picker: wheelSize rows, the selected one in the middle; a
// smooth scroll steps row by row to its target.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wx.wheelview.adapter.WheelAdapter;

import java.util.List;

/**
 * Unlike the library's WheelView, which is a ListView, this stub is a LinearLayout. It rebuilds
 * every row on each change and scrolls by stepping one row every 40 ms.
 */
public class WheelView<T> extends LinearLayout {

    private WheelAdapter<T> adapter;
    private int wheelSize = 3;
    private int selection;
    private int target;
    private boolean loop;
    private boolean clickable;
    private k style = new k();
    private final Runnable step = () -> {
        selection = loop ? (selection + 1) % adapter.getCount() : selection + Integer.signum(target - selection);
        refresh();
        smoothScrollToPosition(target);
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setWheelAdapter(WheelAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setWheelSize(int wheelSize) {
        this.wheelSize = wheelSize;
    }

    public void setWheelData(List<T> data) {
        adapter.clear();
        adapter.addAll(data);
        refresh();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        refresh();
    }

    public void setWheelClickable(boolean clickable) {
        this.clickable = clickable;
        refresh();
    }

    public void setStyle(k style) {
        this.style = style;
        refresh();
    }

    public void smoothScrollToPosition(int position) {
        removeCallbacks(step);
        target = position;
        if (selection != target) {
            postDelayed(step, 40);
        }
    }

    public void setSelection(int position) {
        removeCallbacks(step);
        selection = position;
        refresh();
    }

    private void refresh() {
        removeAllViews();
        setBackgroundColor(style.a);
        int count = adapter.getCount();
        for (int row = 0; row < wheelSize; row++) {
            int position = selection + row - wheelSize / 2;
            position = loop ? Math.floorMod(position, Math.max(count, 1)) : position;
            TextView view = new TextView(getContext());
            if (position >= 0 && position < count) {
                view = (TextView) adapter.getView(position, null, this);
                int clicked = position;
                if (clickable) {
                    view.setOnClickListener(v -> smoothScrollToPosition(clicked));
                }
            }
            view.setGravity(Gravity.CENTER);
            view.setTextColor(row == wheelSize / 2 ? style.d : style.c);
            view.setTextSize(style.e);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    /** A wheel's look: a background colour, c text colour, d the selected row's, e text size in sp. */
    public static class k {
        public int a;
        public int c = 0xFF888888;
        public int d = 0xFF000000;
        public int e = 16;
    }
}
