// Stand-in for the SectionedRecyclerView library (com.truizlop.sectionedrecyclerview): sectioned adapter with title headers and no footers.
package com.truizlop.sectionedrecyclerview;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleSectionedAdapter<VH extends RecyclerView.ViewHolder>
        extends SectionedRecyclerViewAdapter<HeaderViewHolder, VH, RecyclerView.ViewHolder> {

    /**
     * Id of the header's title view; the header is built in code (a stand-in carries no resources).
     */
    private static final int TITLE_TEXT_ID = View.generateViewId();
    private static final int TITLE_PADDING_DP = 16;

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected HeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        TextView title = new TextView(parent.getContext());
        title.setId(getTitleTextID());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TITLE_PADDING_DP,
                parent.getResources().getDisplayMetrics());
        title.setPadding(padding, padding, padding, padding / 2);
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HeaderViewHolder(title, getTitleTextID());
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderViewHolder holder, int section) {
        holder.render(getSectionHeaderTitle(section));
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    /**
     * Returns a view id generated at runtime, where the library returns its own layout resource
     * id, so the value can differ between processes.
     */
    protected int getTitleTextID() {
        return TITLE_TEXT_ID;
    }

    protected abstract String getSectionHeaderTitle(int section);
}
