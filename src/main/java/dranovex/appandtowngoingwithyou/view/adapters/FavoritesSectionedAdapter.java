/*
 * Shows favorite stops as sections, each a section_user_favorites row with a favorite button and a
 * nested RecyclerView of that stop's routes, driven by a new FavoritesAdapter. Button taps go
 * straight to the outer listener, while route taps from the inner adapter pass through
 * onFavoriteItemClickListener, which forwards them as onRouteFavoriteItemClicked. uiUtils and
 * dateUtils are injected after construction and read while creating and binding rows, and
 * setFavoritesSectionModelList must supply the sections before the count is asked.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.rosie.daggerutils.ForActivity;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.FavoriteModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.FavoriteSectionViewHolder;

public class FavoritesSectionedAdapter extends RecyclerView.Adapter<FavoriteSectionViewHolder> {

    @Inject
    UiUtils uiUtils;

    @Inject
    DateUtils dateUtils;

    private Context context;

    private List<FavoriteModel> favoriteModelList;
    private OnItemClickListener onItemClickListener;

    FavoritesAdapter favoritesAdapter;

    @Inject
    public FavoritesSectionedAdapter(@ForActivity Context context) {
        this.context = context;
    }

    @Override
    public FavoriteSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = uiUtils.getLayoutInflaterFromActivityContext()
                .inflate(R.layout.section_user_favorites, parent, false);
        return new FavoriteSectionViewHolder(view,uiUtils);
    }

    @Override
    public void onBindViewHolder(final FavoriteSectionViewHolder holder,final int position) {
        final FavoriteModel favoriteModel=favoriteModelList.get(position);
        holder.render(favoriteModel);
        holder.buttonFavorite.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onFavoriteItemClicked(favoriteModelList.get(position));
            }
        });

        // The inner list does not scroll by itself, so the outer list does the scrolling, and it
        // is told that its size does not change when its adapter content changes.
        holder.recyclerViewRoutes.setHasFixedSize(true);
        holder.recyclerViewRoutes.setNestedScrollingEnabled(false);
        final RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(
                        context,
                        LinearLayoutManager.VERTICAL,
                        false
                );
        holder.recyclerViewRoutes.setLayoutManager(layoutManager);
        // Each bind builds a fresh inner adapter for this section's favorite, and the field keeps
        // only the most recently built one.
        favoritesAdapter = new FavoritesAdapter(context, uiUtils, dateUtils);
        favoritesAdapter.setFavorite(favoriteModel);
        favoritesAdapter.notifyDataSetChanged();
        favoritesAdapter.setOnItemClickListener(onFavoriteItemClickListener);
        holder.recyclerViewRoutes.setAdapter(favoritesAdapter);

    }

    @Override public int getItemCount() {
        return favoriteModelList.size();
    }

    /**
     * Null throws IllegalArgumentException before assignment; otherwise the list is stored as
     * given, and each section is rebound as it is shown, building a new inner adapter.
     */
    public void setFavoritesSectionModelList(List<FavoriteModel> favoriteModelList){
        validateSections(favoriteModelList);
        this.favoriteModelList = favoriteModelList;
        notifyDataSetChanged();
    }

    private void validateSections(List<FavoriteModel> favoriteModelList) {
        if (favoriteModelList == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onFavoriteItemClicked(FavoriteModel favoriteModel);
        void onRouteFavoriteItemClicked(RouteModel routeModel, StopModel stopModel);
    }

    /**
     * Set up with the instance fields, so it exists before the first bind; it reads
     * onItemClickListener at tap time, so a listener set later still receives route taps, and with
     * none set they are dropped.
     */
    private FavoritesAdapter.OnItemClickListener onFavoriteItemClickListener = new FavoritesAdapter.OnItemClickListener() {
        @Override
        public void onRouteItemClicked(RouteModel routeModel, StopModel stopModel) {
            if (onItemClickListener != null) {
                onItemClickListener.onRouteFavoriteItemClicked(routeModel, stopModel);
            }
        }
    };
}
