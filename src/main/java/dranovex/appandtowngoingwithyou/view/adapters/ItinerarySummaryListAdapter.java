/*
 * Feeds an expandable list summarising an itinerary: each group is one ItineraryStepModel, classed
 * by ItineraryUtils as walk, transport or wait, and each child is one of that step's
 * ItineraryPointModel entries. getGroupView and getChildView pick a summaryitinerary view builder
 * per step kind and pass it the injected UiUtils, ItineraryUtils and ItineraryMessageBuilder.
 * setItineraryStepsList must be called before the list is shown, since every lookup reads
 * itineraryStepsList directly. It sends no change notification, so a new list appears only once
 * the view refreshes on its own.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;
import dranovex.appandtowngoingwithyou.model.builders.ItineraryMessageBuilder;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.summaryitinerary.SummaryItineraryIndicationTransport;
import dranovex.appandtowngoingwithyou.view.viewholders.summaryitinerary.SummaryItineraryIndicationWalk;
import dranovex.appandtowngoingwithyou.view.viewholders.summaryitinerary.SummaryItineraryStepTransport;
import dranovex.appandtowngoingwithyou.view.viewholders.summaryitinerary.SummaryItineraryStepWait;
import dranovex.appandtowngoingwithyou.view.viewholders.summaryitinerary.SummaryItineraryStepWalk;

public class ItinerarySummaryListAdapter extends BaseExpandableListAdapter {

    private List<ItineraryStepModel> itineraryStepsList;

    /**
     * Destination text, passed only to the walk group builder.
     */
    private String destinationItinerary;

    @Inject
    UiUtils uiUtils;

    @Inject
    ItineraryUtils itineraryUtils;

    @Inject
    ItineraryMessageBuilder itineraryMessageBuilder;

    @Inject
    public ItinerarySummaryListAdapter() {

    }

    public void setItineraryStepsList(List<ItineraryStepModel> itineraryStepsList, String destinationItinerary) {
        this.itineraryStepsList = itineraryStepsList;
        this.destinationItinerary = destinationItinerary;
    }

    @Override
    public ItineraryPointModel getChild(int groupPosition, int childPosititon) {
        return this.itineraryStepsList.get(groupPosition).getItineraryPoints().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, final boolean isLastChild, View convertView, ViewGroup parent) {
        // Transport steps skip their first point: child 0 maps to point 1, so with 5 points
        // children 0 to 2 show points 1 to 3, and getChildrenCount leaves out the last point as
        // well.
        ItineraryPointModel child = itineraryUtils.isTransportItineraryStep(getGroup(groupPosition)) ? getChild(groupPosition, childPosition + 1) : getChild(groupPosition, childPosition);

        ItineraryStepModel group = getGroup(groupPosition);

        // Walk steps render the point with the message builder. Every other step is coloured with
        // its route's colour; in practice that means transport steps, since wait steps report no
        // children.
        if (itineraryUtils.isWalkItineraryStep(group))
            return new SummaryItineraryIndicationWalk().getSummaryItineraryIndicationWalk(convertView, uiUtils.getLayoutInflaterFromActivityContext(), child, uiUtils, itineraryMessageBuilder);
        else
            return new SummaryItineraryIndicationTransport().getSummaryItineraryIndicationTransport(convertView, uiUtils.getLayoutInflaterFromActivityContext(), child, group.getRoute().getRouteColor(), uiUtils);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Wait steps have no children. A transport step lists its points minus the first and last,
        // so 5 points give 3 children. Any other step lists its points minus the last, so 4 points
        // give 3 children, shown as points 0 to 2.
        if (itineraryUtils.isWaitItineraryStep(getGroup(groupPosition)))
            return 0;
        else if (itineraryUtils.isTransportItineraryStep(getGroup(groupPosition)))
            return itineraryStepsList.get(groupPosition).getItineraryPoints().size() - 2;
        else
            return itineraryStepsList.get(groupPosition).getItineraryPoints().size() - 1;
    }

    @Override
    public ItineraryStepModel getGroup(int groupPosition) {
        return this.itineraryStepsList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.itineraryStepsList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItineraryStepModel group = getGroup(groupPosition);
        // A wait step is drawn together with the group that follows it, so it needs another group
        // after it; groupPosition == 0 tells the builder the wait is the very first step. Walk
        // groups get the whole step list, their own index and the destination.
        if (itineraryUtils.isTransportItineraryStep(group))
            return new SummaryItineraryStepTransport().getSummaryItineraryStepTransport(uiUtils.getLayoutInflaterFromActivityContext(), isExpanded, convertView, group, itineraryMessageBuilder);
        else if (itineraryUtils.isWaitItineraryStep(group))
            return new SummaryItineraryStepWait().getSummaryItineraryStepWait(uiUtils.getLayoutInflaterFromActivityContext(), convertView, group, getGroup(groupPosition + 1), uiUtils, itineraryMessageBuilder, groupPosition == 0);
        else
            return new SummaryItineraryStepWalk().getSummaryItineraryStepWalk(uiUtils.getLayoutInflaterFromActivityContext(), isExpanded, convertView, itineraryStepsList, group, groupPosition, destinationItinerary, uiUtils, itineraryUtils, itineraryMessageBuilder);
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions rather than values tied to the steps, so they are reported as
        // unstable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Only wait steps block selection, and they have no children anyway.
        return !itineraryUtils.isWaitItineraryStep(getGroup(groupPosition));
    }

}
