/*
 * Lists favorite places in a RecyclerView using row_favorite_place rows, and sends two kinds of
 * tap to one listener: a tap on the row's place layout and a tap on its star icon, each carrying
 * the place model at that position. Rows are inflated with the injected uiUtils, and data enters
 * only through setFavoritePlacesModelList, which must run before the view asks for the item count.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.rosie.daggerutils.ForActivity;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.FavoritePlaceModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.FavoritePlaceViewHolder;

public class FavoritePlacesAdapter extends RecyclerView.Adapter<FavoritePlaceViewHolder> {

    @Inject
    UiUtils uiUtils;

    private List<FavoritePlaceModel> favoritePlaceModelList;
    private OnItemClickListener onItemClickListener;

    @Inject
    public FavoritePlacesAdapter(@ForActivity Context context) {
    }

    @Override
    public FavoritePlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = uiUtils.getLayoutInflaterFromActivityContext()
                .inflate(R.layout.row_favorite_place, parent, false);
        return new FavoritePlaceViewHolder(view,uiUtils);
    }

    @Override
    public void onBindViewHolder(final FavoritePlaceViewHolder holder, final int position) {
        holder.render(favoritePlaceModelList.get(position));
        // Both handlers look up the model by the bound position and check the listener at tap
        // time, so with no listener set, taps are no-ops.
        holder.linearFavoritePlace.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onFavoritePlaceItemClicked(favoritePlaceModelList.get(position));
            }
        });
        holder.imageViewStar.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onStarFavoritePlaceItemClicked(favoritePlaceModelList.get(position));
            }
        });
    }

    @Override public int getItemCount() {
        return favoritePlaceModelList.size();
    }

    /**
     * Null throws IllegalArgumentException and leaves the previous list in place; otherwise the
     * list is stored by reference and every row is rebound.
     */
    public void setFavoritePlacesModelList(List<FavoritePlaceModel> favoritePlaceModelList){
        validateFavoritePlaces(favoritePlaceModelList);
        this.favoritePlaceModelList = favoritePlaceModelList;
        notifyDataSetChanged();
    }

    private void validateFavoritePlaces(List<FavoritePlaceModel> favoritePlaceModelList) {
        if (favoritePlaceModelList == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Taps on the row body and taps on the star icon arrive through separate methods, both with
     * the tapped place model.
     */
    public interface OnItemClickListener {
        void onFavoritePlaceItemClicked(FavoritePlaceModel favoritePlaceModel);
        void onStarFavoritePlaceItemClicked(FavoritePlaceModel favoritePlaceModel);
    }

}
