/*
 * Gives RecyclerView items spacing from their adapter position, with the column count fixed at
 * Integer.MAX_VALUE, so each item's column equals its own position.
 */
package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EdgeGridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        recyclerView.getClass();
        RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);
        int position;
        if (childViewHolder != null) {
            position = childViewHolder.getAbsoluteAdapterPosition();
        } else {
            position = -1;
        }
        // A child without a holder gets position -1, and in Java -1 % spanCount is -1, so its
        // column is -1.
        int column = position % this.spanCount;
        if (position == 0) {
            // Only position 0 uses this form; with spacing 12 its left offset is 12 - 0 = 12.
            rect.left = this.spacing - ((column * this.spacing) / this.spanCount);
        } else {
            rect.left = (this.spacing * column) / this.spanCount;
        }
        // With this span count, (column + 1) * spacing / spanCount is 0 for small positions;
        // spacing 12 at position 3 gives left 0 and right 12.
        rect.right = this.spacing - ((column + 1) * this.spacing / this.spanCount);
        // Top spacing applies only below spanCount, which is every position here.
        if (position < this.spanCount) {
            rect.top = this.spacing;
        }
        rect.bottom = this.spacing;
    }

    public EdgeGridSpacingDecoration(int spacing) {
        this.spanCount = Integer.MAX_VALUE;
        this.spacing = spacing;
    }
}
