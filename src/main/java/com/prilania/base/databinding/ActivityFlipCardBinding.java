/*
 * Flip screen views: the top bar whose right text deals again, the title card, theme text and card
 * grid.
 */
package com.prilania.base.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.base.widget.TopNavBar;

public class ActivityFlipCardBinding {

    public TopNavBar topNavBar;
    public FrameLayout cardTitle;
    public TextView tvTheme;
    public RecyclerView recycler;
}
