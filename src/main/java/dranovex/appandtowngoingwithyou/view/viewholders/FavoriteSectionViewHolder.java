/*
 * Shows one favorite stop as a section. ButterKnife binds the stop name, stop code, a favorite
 * button and a nested RecyclerView. render writes the model's name and stop code and makes the
 * button visible. The nested RecyclerView is public and render leaves it alone, so filling it with
 * routes falls to the code that owns this holder.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.FavoriteModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

public class FavoriteSectionViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.button_favorite)
    public ImageButton buttonFavorite;
    @BindView(R.id.textview_stop_name)
    TextView textViewStopName;
    @BindView(R.id.textview_stop_code)
    TextView textViewStopCode;
    @BindView(R.id.item_favorite_recycler_view)
    public RecyclerView recyclerViewRoutes;

    private UiUtils uiUtils;

    public FavoriteSectionViewHolder(View itemView, UiUtils uiUtils) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.uiUtils = uiUtils;
    }

    public void render(FavoriteModel favoriteModel){
        textViewStopName.setText(favoriteModel.getName());
        buttonFavorite.setVisibility(View.VISIBLE);
        textViewStopCode.setText(favoriteModel.getStopCode());
    }

}
