package dranovex.appandtowngoingwithyou.view.viewholders.address;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dranovex.appandtowngoingwithyou.R;

/**
 * Section footer of the address search results: shows the "more results" text.
 */
public class SearchViewAddressFooterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textview_footer)
    public TextView textView;

    Context context;

    public SearchViewAddressFooterViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    public void render(String text) {
        textView.setText(text);
    }

    /**
     * The adapter shows no footers (hasFooterInSection is false) and hands the holder no listener,
     * so a click has nothing to act on.
     */
    @OnClick(R.id.textview_footer)
    public void onClick() {
    }
}
