/*
 * Feeds a RecyclerView with itinerary rows, each drawn by PlannedItinerariesViewHolder using the
 * three injected helpers, and forwards taps on a row to an optional listener. Dagger sets the
 * helper fields after construction, so onCreateViewHolder must not run before injection.
 * setPlannedItinerariesList rejects null, stores the list reference and triggers a full redraw;
 * until it is called the adapter reports zero items. The listener is read at tap time, so setting
 * or clearing it also affects rows that are already bound.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.PlannedItinerariesViewHolder;

/**
 * Adapter for drawing the list of planned itineraries.
 */

public class PlannedItinerariesAdapter extends RecyclerView.Adapter<PlannedItinerariesViewHolder> {

    /**
     * Package-private rather than private so the injection binding in this package can assign it
     * directly.
     */
    @Inject
    UiUtils uiUtils;

    @Inject
    DateUtils dateUtils;

    @Inject
    ItineraryUtils itineraryUtils;

    /**
     * Null until setPlannedItinerariesList is first called; the caller's list is kept by
     * reference, so changes the caller makes to it show only after a notify call.
     */
    private List<ItineraryModel> plannedItinerariesList;
    private OnItemClickListener onItemClickListener;

    @Inject
    public PlannedItinerariesAdapter() {

    }

    @Override
    public PlannedItinerariesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the row view itself; passing
        // the parent still lets the row's layout params be resolved against it.
        View itemView = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.row_planned_itinerary, parent, false);
        return new PlannedItinerariesViewHolder(itemView, uiUtils, dateUtils, itineraryUtils);
    }

    @Override
    public void onBindViewHolder(PlannedItinerariesViewHolder holder, int position) {
        ItineraryModel plannedItineraries = plannedItinerariesList.get(position);
        holder.render(plannedItineraries, position);

        // The card and the steps area both report the same row position, so a tap on either opens
        // the same itinerary; with no listener set the tap does nothing.
        holder.linearCardPlannedRoute.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItineraryItemClicked(position);
            }
        });

        holder.relativeRouteSteps.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItineraryItemClicked(position);
            }
        });

        // Unlike the row taps, the incidents button passes the bound model itself rather than its
        // position.
        holder.buttonIncidentsItinerary.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onIncidentsClicked(plannedItineraries);
            }
        });

        // The departure buttons pass no row data, so the listener cannot tell from this call which
        // row was tapped.
        holder.buttonPreviousDeparture.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onPreviousDeparture();
            }
        });

        holder.buttonNextDeparture.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onNextDeparture();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 before any list is set, so the RecyclerView can be attached before data
        // arrives.
        return plannedItinerariesList == null ? 0 : plannedItinerariesList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id names a slot in the list rather than a particular
        // itinerary.
        return position;
    }

    public void setPlannedItinerariesList(List<ItineraryModel> plannedItinerariesList) {
        // Validation runs first so a null list throws before the stored list or the view are
        // touched.
        validatePlannedItineraryList(plannedItinerariesList);

        this.plannedItinerariesList = plannedItinerariesList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void validatePlannedItineraryList(List<ItineraryModel> plannedItineraries) {
        if (plannedItineraries == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    /**
     * Interface to manage the click items.
     */
    public interface OnItemClickListener {

        /**
         * Called when one itinerary item is clicked.
         *
         * @param position Position.
         */
        void onItineraryItemClicked(int position);

        /**
         * Called when the incidents button is clicked.
         *
         * @param plannedItinerariesModel ItineraryModel.
         */
        void onIncidentsClicked(ItineraryModel plannedItinerariesModel);

        /**
         * Called when the previous departure button is clicked.
         */
        void onPreviousDeparture();

        /**
         * Called when the next departure button is clicked.
         */
        void onNextDeparture();
    }
}
