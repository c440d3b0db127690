/*
 * Spaces items in a grid of spanCount columns, splitting each horizontal gap between neighbours so
 * every column ends up with the same total inset. includeEdge chooses whether the outer left and
 * right edges get spacing too. Only the first row gets top spacing, and every item gets bottom
 * spacing.
 */
package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdge;
    public final int spacing;
    public final int spanCount;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        recyclerView.getClass();
        RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);
        // A child without a holder gets -1, and -1 % spanCount is -1, so the column comes out
        // negative.
        int absoluteAdapterPosition = childViewHolder != null ? childViewHolder.getAbsoluteAdapterPosition() : -1;
        int column = absoluteAdapterPosition % this.spanCount;
        if (this.includeEdge) {
            // With edges, spanCount 3 and spacing 12, column 1 gets left 12 - 4 = 8 and right 24 /
            // 3 = 8.
            rect.left = this.spacing - (this.spacing * column) / this.spanCount;
            rect.right = ((column + 1) * this.spacing) / this.spanCount;
        } else {
            // Without edges, column 0 gets left 0 and right 12 - 4 = 8, column 2 gets left 8 and
            // right 0, so the outer edges stay flush.
            rect.left = (this.spacing * column) / this.spanCount;
            rect.right = this.spacing - ((column + 1) * this.spacing) / this.spanCount;
        }
        if (absoluteAdapterPosition < this.spanCount) {
            rect.top = this.spacing;
        }
        rect.bottom = this.spacing;
    }

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }
}
