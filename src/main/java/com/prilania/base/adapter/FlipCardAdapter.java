/*
 * Shows the options as cards that read 翻牌 until tapped. faceUp records which positions are turned,
 * and binding reads it to pick both the text and the background. Replacing the list turns every
 * card face down again.
 */
package com.prilania.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.juedingmao.gyzys.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** One card per option, face down until it is tapped. */
public class FlipCardAdapter extends BaseListAdapter<RecyclerView.ViewHolder> {

    /**
     * This holds positions, not options, so it must be cleared whenever the rows are replaced.
     */
    private final Set<Integer> faceUp = new HashSet<>();

    public FlipCardAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    /** Replaces the cards with a copy of list, all face down. */
    @Override
    public void addAllAndClear(List<String> list) {
        faceUp.clear();
        super.addAllAndClear(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View card = inflate(parent);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(card) {
        };
        card.setOnClickListener(v -> {
            // Tapping a card that is already face up adds nothing new, but the card is still
            // rebound.
            faceUp.add(holder.getBindingAdapterPosition());
            notifyItemChanged(holder.getBindingAdapterPosition());
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView card = (TextView) holder.itemView;
        boolean up = faceUp.contains(position);
        card.setText(up ? list.get(position) : "翻牌");
        card.setBackgroundResource(up ? R.drawable.bg_card_front : R.drawable.bg_card_back);
    }
}
