/*
 * Holds one fare-group card in a RecyclerView list. ButterKnife fills the title TextView, the card
 * and the inner LinearLayout from the row view, and render writes the group's name as the title.
 * The card and layout fields are public for outside code, and render never touches them.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.fares.FaresTypeModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

public class FareViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textview_title_fare)
    TextView textViewTitleFare;
    @BindView(R.id.linear_card_fare)
    public CardView linearCardViewFare;
    @BindView(R.id.linear_fare)
    public LinearLayout linearFare;

    private UiUtils uiUtils;

    public FareViewHolder(View itemView, UiUtils uiUtils){
        super(itemView);
        // The fields stay null until this bind runs, so render must only be called on a fully
        // constructed holder.
        ButterKnife.bind(this,itemView);
        this.uiUtils = uiUtils;
    }

    public void render(FaresTypeModel faresTypeModel){
        if (faresTypeModel.getName() != null) {
            textViewTitleFare.setText(faresTypeModel.getName());
        } else {
            textViewTitleFare.setText("");
        }
    }
}
