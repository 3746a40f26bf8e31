/*
 * Gives every RecyclerView item the same pixel margin on all four sides, taken either from a raw
 * pixel count or from a dimension resource resolved once when the decoration is built.
 */
package dranovex.appandtowngoingwithyou.view.realtimefeedback;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private int mItemOffset;

    public ItemOffsetDecoration(int itemOffset) {
        mItemOffset = itemOffset;
    }

    public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each side gets the full offset, so with 8 px two neighbouring items end up 16 px apart
        // while items at the list edge sit 8 px from it.
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
    }
}
