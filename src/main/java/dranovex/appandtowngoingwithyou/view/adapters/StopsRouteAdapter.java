/*
 * Shows the stops of a route as rows, drawing the first and last stop apart from the rest and
 * passing the route colour to every row. The colour and the list arrive through setRouteColor and
 * setStopRouteList; only the list setter refreshes the view, so the colour should be set before
 * the list. Tapping a row passes its StopModel to the listener given to setOnItemClickListener.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.StopsRouteViewHolder;

public class StopsRouteAdapter extends RecyclerView.Adapter<StopsRouteViewHolder> {

    private OnItemClickListener onItemClickListener;

    private List<StopModel> stopsRouteList;
    private String routeColor;

    @Inject
    UiUtils uiUtils;

    @Inject
    public StopsRouteAdapter() {
    }

    @Override
    public StopsRouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.row_stop_list,
                parent, false);
        return new StopsRouteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StopsRouteViewHolder viewHolder, int position) {
        final StopModel stopModel = stopsRouteList.get(position);
        String stopName = stopModel.getName();
        // A non-empty code is appended to the name: "Main St" with code "42" becomes "Main St
        // (42)"; a null or empty code leaves the name alone.
        if (stopModel.getCode() != null && !stopModel.getCode().equals("")){
            stopName += " (" + stopModel.getCode() + ")";
        }
        // first and last stops are drawn differently from the ones in between
        if (position == 0){
            viewHolder.renderFirst(stopName, routeColor);
        } else if (stopsRouteList.size()- 1 == position){
            viewHolder.renderLast(stopName, routeColor);
        } else {
            viewHolder.render(stopName, routeColor);
        }
        viewHolder.linearStop.setOnClickListener((view) -> {
            // The listener is looked up at click time, so one set after binding still receives
            // clicks; with none set the tap does nothing.
            if (null != onItemClickListener){
                onItemClickListener.onStopItemClicked(stopModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero until setStopRouteList runs, so onBindViewHolder never reads a null list.
        if (stopsRouteList == null) return 0;
        return stopsRouteList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setRouteColor(final String routeColor){
        // No refresh here: rows already on screen keep their old colour until rebound, and a
        // colour that was never set reaches the holder as null.
        this.routeColor = routeColor;
    }

    public void setStopRouteList(final List<StopModel> stopsRouteList){
        validateStopsRouteList(stopsRouteList);
        this.stopsRouteList = stopsRouteList;
        notifyDataSetChanged();
    }

    /**
     * Set on-click listener of the list
     * @param onItemClickListener to set on item of the list
     */
    public void setOnItemClickListener(final OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Raise exception if the parameter is null
     * @param stopsRouteList is the list to valid that no be null
     */
    private void validateStopsRouteList(final List<StopModel> stopsRouteList){
        if(stopsRouteList == null){
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    /**
     * Receives clicks on stop items
     */
    public interface OnItemClickListener{
        void onStopItemClicked(final StopModel stopModel);
    }

}
