/*
 * Holds one fare row in a RecyclerView list. The constructor has ButterKnife fill the three
 * annotated TextViews from the row view, and render copies a fare model's price and name into two
 * of them. textViewDetail is public so outside code can reach it, and render never writes it.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.fares.FaresModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

public class FareTypeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textview_prize)
    TextView textViewPrize;
    @BindView(R.id.textview_name)
    TextView textViewFareType;
    @BindView(R.id.textview_detail)
    public TextView textViewDetail;

    private UiUtils uiUtils;

    public FareTypeViewHolder(View itemView, UiUtils uiUtils){
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.uiUtils = uiUtils;
    }

    public void render(FaresModel fareModel){
        textViewPrize.setText(fareModel.getPrice());
        textViewFareType.setText(fareModel.getName());
    }
}
