/*
 * Shows the schedule entries of a stop as rows ordered by hour. setStopSchedulesList checks for
 * null, sorts the given list, stores it and refreshes the view; each row is filled by the view
 * holder's render, which also receives the injected UiUtils. No click handling is set up for these
 * rows.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.StopScheduleModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.StopSchedulesViewholder;

public class StopSchedulesAdapter extends RecyclerView.Adapter<StopSchedulesViewholder> {

    List<StopScheduleModel> stopScheduleList;

    @Inject
    UiUtils uiUtils;

    @Inject
    public StopSchedulesAdapter() {
    }

    @Override
    public StopSchedulesViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.row_stop_schedule,
                parent, false);
        return new StopSchedulesViewholder(view, uiUtils);
    }

    @Override
    public void onBindViewHolder(StopSchedulesViewholder holder, int position) {
        final StopScheduleModel stopScheduleModel = stopScheduleList.get(position);
        holder.render(stopScheduleModel);
    }

    @Override
    public int getItemCount() {
        // Zero until a list is set, so nothing is ever bound from a null list.
        if (stopScheduleList == null) return 0;
        return stopScheduleList.size();
    }

    public void setStopSchedulesList(final List<StopScheduleModel> stopScheduleList){
        // Validation must come first: sorting a null list would fail with a NullPointerException
        // rather than the clearer IllegalArgumentException.
        validateStopScheduleList(stopScheduleList);
        // order the schedules by hour before showing them
        Collections.sort(stopScheduleList, (lhs, rhs) -> lhs.getHour().compareToIgnoreCase(rhs.getHour()));
        // The sort compares hour strings character by character ignoring case, so "08:30" comes
        // before "17:05" because '0' sorts before '1'; it reorders the caller's own list, which is
        // then stored as is.
        this.stopScheduleList = stopScheduleList;
        notifyDataSetChanged();
    }

    /**
     * Raise exception if the parameter is null
     * @param stopScheduleList is the list to valid that no be null
     */
    private void validateStopScheduleList(final List<StopScheduleModel> stopScheduleList){
        if(stopScheduleList == null){
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
