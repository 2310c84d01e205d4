/*
 * Options editor views: the top bar whose right text saves, the title field, option rows, the
 * add-row control and a frame.
 */
package com.prilania.base.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.base.widget.TopNavBar;

public class ActivityDecideConfigBinding {

    public TopNavBar topNavBar;
    public EditText etTitle;
    public RecyclerView recycler;
    public TextView tvAddNew;
    public FrameLayout container;
}
