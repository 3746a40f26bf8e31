/*
 * Lists incidents in a RecyclerView, one row_user_behaviour row per IncidentModel, and reports a
 * tap on a row's incident area to an optional listener. The caller sets the list with
 * setIncidentModelList before the list is shown, because the count reads it directly. uiUtils is
 * injected into the field after construction.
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

public class BehaviourRoutesAdapter extends RecyclerView.Adapter<IncidentViewHolder> {

    /**
     * Package-private so the injector in this package can assign it; it inflates the rows and is
     * handed to each holder.
     */
    @Inject
    UiUtils uiUtils;
    private OnItemClickListener onItemClickListener;
    private List<IncidentModel> incidentModelList;

    @Inject
    public BehaviourRoutesAdapter(@ForActivity Context context) {
    }

    @Override
    public IncidentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = uiUtils.getLayoutInflaterFromActivityContext().inflate(R.layout.row_user_behaviour, parent, false);

        return new IncidentViewHolder(view, uiUtils);
    }

    @Override
    public void onBindViewHolder(IncidentViewHolder holder, int position) {

        // The click handler looks the item up again by the bound position when tapped, rather than
        // keeping the rendered model.
        holder.render(incidentModelList.get(position));
        holder.linearIncident.setOnClickListener(view -> {

            if (onItemClickListener != null) {

                onItemClickListener.onIncidentItemClicked(incidentModelList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {

        // Reads the list set through setIncidentModelList; an empty list gives 0 and no rows are
        // created.
        return incidentModelList.size();
    }

    public void setIncidentModelList(List<IncidentModel> incidentModelList) {

        // A null list throws IllegalArgumentException before the field changes; a valid list is
        // kept by reference and every row is redrawn.
        validateIncidents(incidentModelList);
        this.incidentModelList = incidentModelList;
        notifyDataSetChanged();
    }

    private void validateIncidents(List<IncidentModel> incidentModelList) {

        if (incidentModelList == null) throw new IllegalArgumentException("The list cannot be null");
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {

        // Ids are positions, e.g. row 4 has id 4, not tied to the incident in it.
        return position;
    }

    public interface OnItemClickListener {

        void onIncidentItemClicked(IncidentModel incidentModel);
    }
}
