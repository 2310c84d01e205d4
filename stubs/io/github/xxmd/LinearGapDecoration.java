// Replacement for the outside list decoration: a gap between the rows of a vertical list.
package io.github.xxmd;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearGapDecoration extends RecyclerView.ItemDecoration {

    private final int gap;

    public LinearGapDecoration(int gap) {
        this.gap = gap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = gap;
        }
    }
}
