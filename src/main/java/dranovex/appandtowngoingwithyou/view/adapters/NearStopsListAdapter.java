/*
 * Feeds an expandable list of nearby stops: each group is a NearStopModel drawn with
 * NearStopsViewHolder, and its children are that stop's RouteArrivalTimeModel entries.
 * getChildView chooses a row layout and ArrivalTime view holder from the stop's CompanyInterface
 * type, gives it the injected UiUtils and DateUtils, then renders route and arrival time. The
 * constructor's Context goes only to the group view holder, while all inflation goes through
 * UiUtils. Both utilities arrive by member injection after construction, so the adapter has to be
 * obtained from the injector before any row is drawn.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.NearStopModel;
import dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;
import dranovex.appandtowngoingwithyou.model.transports.TransportBicycleModel;
import dranovex.appandtowngoingwithyou.model.transports.TransportRailModel;
import dranovex.appandtowngoingwithyou.model.transports.TransportSubwayModel;
import dranovex.appandtowngoingwithyou.model.transports.TransportTramModel;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.NearStopsViewHolder;
import dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime.ArrivalTimeBusViewHolder;
import dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime.ArrivalTimeBycicleViewHolder;
import dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime.ArrivalTimeRailViewHolder;
import dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime.ArrivalTimeSubwayViewHolder;
import dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime.ArrivalTimeTramViewHolder;
import dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime.ArrivalTimeViewHolder;

/**
 * Near Stops list adapter
 */
public class NearStopsListAdapter extends BaseExpandableListAdapter {

    /**
     * Null until setNearStopsList runs; getGroupCount treats that as an empty list, so the adapter
     * can be attached before data arrives.
     */
    private List<NearStopModel> nearStopsList;

    @Inject
    UiUtils uiUtils;

    @Inject
    DateUtils dateUtils;

    private Context context;

    @Inject
    public NearStopsListAdapter(Context context) {
        this.context = context;
    }


    public void setNearStopsList(List<NearStopModel> nearStopsList) {
        // Null lists are refused with IllegalArgumentException, which leaves the old list in place
        // and skips the refresh.
        validateNearStopsList(nearStopsList);
        this.nearStopsList = nearStopsList;
        notifyDataSetChanged();
    }

    private void validateNearStopsList(List<NearStopModel> nearStopsList) {
        if (nearStopsList == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    @Override
    public int getGroupCount() {
        return nearStopsList == null ? 0 :nearStopsList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has one child per arrival time, so a stop with an empty arrival list shows
        // nothing when expanded.
        return getGroup(groupPosition).getRouteArrivalTimeModelList().size();
    }

    @Override
    public NearStopModel getGroup(int groupPosition) {
        return nearStopsList.get(groupPosition);
    }

    @Override
    public RouteArrivalTimeModel getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getRouteArrivalTimeModelList().get(childPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call; convertView is not reused.
        View rowView = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.row_near_stops, parent, false);
        // The holder fills the row from the stop model and returns it, and that view goes straight
        // back to the list.
        return new NearStopsViewHolder(rowView, context, uiUtils).renderView(getGroup(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ArrivalTimeViewHolder arrivalTimeViewHolder;
        CompanyInterface companyInterface = getGroup(groupPosition).getCompanyInterface();
        // The checks run in order: bicycle, subway, rail, tram. Any other company type, including
        // a null one, falls through to the bus layout.
        if (companyInterface instanceof TransportBicycleModel) {
            View rowView = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.row_arrival_time_bicycle, parent, false);
            arrivalTimeViewHolder = new ArrivalTimeBycicleViewHolder(rowView);
        } else if (companyInterface instanceof TransportSubwayModel) {
            View rowView = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.row_arrival_time_subway, parent, false);
            arrivalTimeViewHolder = new ArrivalTimeSubwayViewHolder(rowView);
        } else if (companyInterface instanceof TransportRailModel) {
            View rowView = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.row_arrival_time_rail, parent, false);
            arrivalTimeViewHolder = new ArrivalTimeRailViewHolder(rowView);
        }  else if (companyInterface instanceof TransportTramModel) {
            View rowView = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.row_arrival_time_tram, parent, false);
            arrivalTimeViewHolder = new ArrivalTimeTramViewHolder(rowView);
        } else {
            View rowView = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.row_arrival_time_bus, parent, false);
            arrivalTimeViewHolder = new ArrivalTimeBusViewHolder(rowView);
        }

        // setUI comes first so the holder has UiUtils and DateUtils before either render call; the
        // same child model is fetched for both calls.
        arrivalTimeViewHolder.setUI(uiUtils, dateUtils);
        arrivalTimeViewHolder.renderRoute(getChild(groupPosition, childPosition));
        arrivalTimeViewHolder.renderArrivalTime(getChild(groupPosition, childPosition));
        return arrivalTimeViewHolder.getItemView();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Arrival-time rows are display-only and never report selection.
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are plain positions, which is why hasStableIds answers false.
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

}
