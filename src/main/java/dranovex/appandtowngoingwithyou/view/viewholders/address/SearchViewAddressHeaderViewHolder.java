/*
 * Holds one section-header row of the address search results: ButterKnife binds its text view, and
 * render sets the section title on it.
 */
package dranovex.appandtowngoingwithyou.view.viewholders.address;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;

/**
 * Section header of the address search results: shows the section title.
 */
public class SearchViewAddressHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textview_header)
    public TextView textView;

    Context context;

    /**
     * bind runs in the constructor, so textView is set before any render call.
     */
    public SearchViewAddressHeaderViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    /**
     * Replaces the whole text of the header each time the row is rebound.
     */
    public void render(String title) {
        textView.setText(title);
    }
}
