/*
 * Base for the list adapters. It keeps a private copy of the rows, inflates one fixed layout for
 * each row and counts rows from that copy. Subclasses supply the view holder and the binding.
 */
package com.prilania.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Rows of one layout over the adapter's own copy of a list. */
abstract class BaseListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final List<String> list;
    private final Context context;
    private final int layoutId;

    BaseListAdapter(Context context, List<String> list, int layoutId) {
        this.context = context;
        // The copy means later changes to the caller's list don't reach the rows, and edits made
        // to the rows don't reach the caller.
        this.list = new ArrayList<>(list);
        this.layoutId = layoutId;
    }

    /** Replaces the rows with a copy of list. */
    public void addAllAndClear(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    protected View inflate(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
