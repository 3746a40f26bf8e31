/*
 * Shows a list of IncidentModel rows in a RecyclerView. setIncidentModelList stores a non-null
 * list and refreshes. onCreateViewHolder inflates row_incident with the injected UiUtils, and
 * onBindViewHolder renders one model per row and wires a tap on its linearIncident view to the
 * optional OnItemClickListener. uiUtils is filled by member injection after construction, so the
 * adapter has to come from the injector before any row is created, and a list has to be set before
 * the count is asked for.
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
import dranovex.appandtowngoingwithyou.model.IncidentModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.viewholders.IncidentViewHolder;

/**
 * Incidents adapter for Incidents recycler view
 */
public class IncidentsAdapter extends RecyclerView.Adapter<IncidentViewHolder> {

    @Inject
    UiUtils uiUtils;

    private List<IncidentModel> incidentModelList;
    private OnItemClickListener onItemClickListener;

    @Inject
    public IncidentsAdapter(@ForActivity Context context) {

    }

    @Override
    public IncidentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.row_incident, parent, false);
        return new IncidentViewHolder(view, uiUtils);
    }

    @Override
    public void onBindViewHolder(IncidentViewHolder holder, int position) {
        holder.render(incidentModelList.get(position));
        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after binding still receives clicks; with none set the tap is ignored. The model passed
        // is looked up with the position captured when the row was bound.
        holder.linearIncident.setOnClickListener(view -> { if (onItemClickListener != null) onItemClickListener.onIncidentItemClicked(incidentModelList.get(position)); });
    }

    @Override
    public int getItemCount() {
        return incidentModelList.size();
    }

    public void setIncidentModelList(List<IncidentModel> incidentModelList) {
        // Rejects null with IllegalArgumentException before the field changes, so the previous
        // list stays in place and no refresh is sent.
        validateIncidents(incidentModelList);
        this.incidentModelList = incidentModelList;
        notifyDataSetChanged();
    }

    private void validateIncidents(List<IncidentModel> incidents) {
        if (incidents == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when the list is reordered or replaced.
        return position;
    }

    public interface OnItemClickListener {
        void onIncidentItemClicked(IncidentModel incidentModel);
    }

}
