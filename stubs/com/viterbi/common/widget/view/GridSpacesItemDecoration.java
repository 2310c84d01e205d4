// Replacement for the outside grid decoration: spacing between grid cells, and with includeEdge
// around the grid too.
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final int edge;

    public GridSpacesItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edge = includeEdge ? spacing : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        outRect.left = edge + column * (spacing - 2 * edge) / spanCount;
        outRect.right = spacing - edge - (column + 1) * (spacing - 2 * edge) / spanCount;
        outRect.top = position < spanCount ? edge : spacing - edge;
        outRect.bottom = edge;
    }
}
