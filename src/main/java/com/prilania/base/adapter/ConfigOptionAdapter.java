/*
 * Shows each option as an editable row. Typing writes the new text into the adapter's copy and
 * reports it; the delete icon reports its row. Both go to the single listener from setListener,
 * which must be set before any row is edited or deleted. Each holder is also its own text watcher.
 */
package com.prilania.base.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.juedingmao.gyzys.R;

import java.util.List;

/** One editable row per option, each with a delete control. */
public class ConfigOptionAdapter extends BaseListAdapter<ConfigOptionAdapter.Holder> {

    private OnOptionListener listener;

    public ConfigOptionAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setListener(OnOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(inflate(parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The watcher is detached while the row's text is set, so binding a row, including a
        // recycled one, is not reported as an edit.
        holder.etOption.removeTextChangedListener(holder);
        holder.etOption.setText(list.get(position));
        holder.etOption.addTextChangedListener(holder);
    }

    public interface OnOptionListener {
        void onEdit(int position, EditText editText, String content);

        void onDelete(EditText editText, int position);
    }

    class Holder extends RecyclerView.ViewHolder implements TextWatcher {

        final EditText etOption;

        Holder(View itemView) {
            super(itemView);
            etOption = itemView.findViewById(R.id.et_option);
            itemView.findViewById(R.id.iv_delete).setOnClickListener(v -> listener.onDelete(etOption, getBindingAdapterPosition()));
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The row's current index is read at each change, not the one it was bound at, so
            // edits follow a row that has moved.
            list.set(getBindingAdapterPosition(), s.toString());
            listener.onEdit(getBindingAdapterPosition(), etOption, s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
