// Stand-in for the SectionedRecyclerView library (com.truizlop.sectionedrecyclerview): section header holder showing a title.
package com.truizlop.sectionedrecyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    private final TextView titleText;

    public HeaderViewHolder(View itemView, int titleTextId) {
        super(itemView);
        titleText = (TextView) itemView.findViewById(titleTextId);
    }

    public void render(String title) {
        titleText.setText(title);
    }
}
