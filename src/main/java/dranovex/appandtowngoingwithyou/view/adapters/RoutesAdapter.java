/*
 * Lists stored routes in a RecyclerView, drawing each row with RoutesViewHolder and the injected
 * UiUtils, and passes the tapped route model to an optional listener. setRoutesList rejects null,
 * keeps the given list and redraws everything; before that call the adapter shows no rows.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.RoutesViewHolder;

/**
 * Adapter for drawing the list of stored routes.
 */

public class RoutesAdapter extends RecyclerView.Adapter<RoutesViewHolder> {

    /**
     * Package-private so the injection binding can assign it after the constructor returns.
     */
    @Inject
    UiUtils uiUtils;

    /**
     * Null until setRoutesList is called; getItemCount treats that as an empty list.
     */
    List<RouteModel> routesList;
    private OnItemClickListener onItemClickListener;

    @Inject
    public RoutesAdapter() {

    }

    @Override
    public RoutesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the injected UiUtils for inflation, so injection must finish before the first row
        // is created.
        View itemView = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.row_route_list, parent, false);
        return new RoutesViewHolder(itemView, uiUtils);
    }

    @Override
    public void onBindViewHolder(RoutesViewHolder holder, int position) {
        RouteModel route = routesList.get(position);
        holder.render(route);

        // Passes the model captured at bind time, not a position; with no listener set a tap does
        // nothing.
        holder.linearRoute.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onRouteItemClicked(route);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 before any list is set, so the view can be attached before routes are loaded.
        return routesList == null ? 0 : routesList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id names a slot, not a particular route.
        return position;
    }

    /**
     * Manages the list retrieved.
     *
     * @param routesList List<RouteModel>.
     */
    public void setRoutesList(List<RouteModel> routesList) {
        // Validation runs first so a null list throws before the field or the view change.
        validateRoutesList(routesList);

        this.routesList = routesList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void validateRoutesList(List<RouteModel> routes) {
        if (routes == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    /**
     * Interface to manage the click items.
     */
    public interface OnItemClickListener {

        /**
         * Called when one route item is clicked.
         *
         * @param routeModel RouteModel.
         */
        void onRouteItemClicked(RouteModel routeModel);
    }
}
