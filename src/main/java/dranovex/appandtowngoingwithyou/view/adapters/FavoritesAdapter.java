/*
 * Shows the routes saved under one favorite stop, one row_user_favorites row per route, and
 * reports a tap on a route name together with a stop model rebuilt from the favorite. setFavorite
 * turns the favorite into row models and that stop, and is the only way data enters, so it must be
 * called before the list is measured. The helpers arrive through the constructor rather than by
 * injection.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.ArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.FavoriteModel;
import dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.FavoriteViewHolder;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoriteViewHolder> {

    private Context context;
    UiUtils uiUtils;
    DateUtils dateUtils;

    private List<RouteArrivalTimeModel> routeArrivalTimeModelList;
    private OnItemClickListener onItemClickListener;
    private StopModel stopModel;

    public FavoritesAdapter(Context context, UiUtils uiUtils, DateUtils dateUtils) {
        this.context = context;
        this.uiUtils = uiUtils;
        this.dateUtils = dateUtils;
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = uiUtils.getLayoutInflaterFromActivityContext()
                .inflate(R.layout.row_user_favorites, parent, false);
        return new FavoriteViewHolder(view, uiUtils, dateUtils);
    }

    @Override
    public void onBindViewHolder(final FavoriteViewHolder holder,final int position) {
        // The route is read before the lambda is built, so a click sends the route bound to this
        // row along with the adapter-wide stopModel.
        final RouteModel routeModel= routeArrivalTimeModelList.get(position).getRouteModel();
        holder.render(routeArrivalTimeModelList.get(position));
        holder.textviewRouteName.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onRouteItemClicked(routeModel,stopModel);
            }
        });
    }

    @Override public int getItemCount() {
        return routeArrivalTimeModelList.size();
    }

    /**
     * Validation runs first because buildListRouteArrivalTime iterates the route list; a null list
     * throws IllegalArgumentException before any field changes. The stop model copies the name,
     * coordinates, id and code from the favorite and is shared by every row's click.
     */
    public void setFavorite(FavoriteModel favoriteModel){
        validateRoutes(favoriteModel.getRouteModelList());
        routeArrivalTimeModelList=buildListRouteArrivalTime(favoriteModel);
        StopModel stopModel=new StopModel(favoriteModel.getName(),favoriteModel.getLatLong());
        stopModel.setId(favoriteModel.getStopId());
        stopModel.setCode(favoriteModel.getStopCode());
        this.stopModel=stopModel;
        notifyDataSetChanged();
    }

    private void validateRoutes(List<RouteModel> routeModelList) {
        if (routeModelList == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onRouteItemClicked(RouteModel routeModel, StopModel stopModel);
    }

    /**
     * Pairs each route with a new one-element list holding the favorite's single arrival time,
     * passing true as the third argument. For a favorite with routes A and B and arrival time T it
     * returns [(A,[T],true), (B,[T],true)]; an empty route list gives an empty result and so no
     * rows.
     */
    private List<RouteArrivalTimeModel> buildListRouteArrivalTime(FavoriteModel favoriteModel){
        List<RouteArrivalTimeModel> routeArrivalTimeModelList = new ArrayList<>();
        for (RouteModel routeModel : favoriteModel.getRouteModelList()) {
            List<ArrivalTimeModel> arrivalTimeModelList = new ArrayList<>();
            arrivalTimeModelList.add(favoriteModel.getArrivalTimeModel());
            routeArrivalTimeModelList.add(new RouteArrivalTimeModel(routeModel, arrivalTimeModelList,true));
        }
        return routeArrivalTimeModelList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
