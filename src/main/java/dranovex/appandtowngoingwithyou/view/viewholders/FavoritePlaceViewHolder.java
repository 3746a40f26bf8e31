/*
 * Shows one favorite place as a card row in a RecyclerView. The constructor has ButterKnife fill
 * the name text, star icon, card and inner layout from the row view, and render puts the place's
 * name into the text. The star, card and layout are public so code outside the holder can reach
 * them, and render leaves them unchanged.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.FavoritePlaceModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

public class FavoritePlaceViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textview_name)
    TextView textViewName;
    @BindView(R.id.imageview_star)
    public ImageView imageViewStar;
    @BindView(R.id.linear_card_favorite_place)
    public CardView linearCardViewFavoritePlace;
    @BindView(R.id.linear_favorite_place)
    public LinearLayout linearFavoritePlace;

    private UiUtils uiUtils;

    public FavoritePlaceViewHolder(View itemView, UiUtils uiUtils) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.uiUtils =uiUtils;
    }

    public void render(FavoritePlaceModel place){
        textViewName.setText(place.getName());
    }
}
