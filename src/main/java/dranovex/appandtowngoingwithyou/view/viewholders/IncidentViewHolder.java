/*
 * Shows one incident card. ButterKnife binds the title, description, card and inner layout. render
 * writes the incident's title and a description that, for detours, is prefixed with the id of
 * every affected route. The card and layout fields are public for outside use, and render only
 * sets text.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.IncidentModel;
import dranovex.appandtowngoingwithyou.model.IncidentRouteModel;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

public class IncidentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textview_title_incident)
    TextView textViewTitleIncident;
    @BindView(R.id.textview_description_incident)
    TextView textViewDescriptionIncident;
    @BindView(R.id.linear_incident)
    public LinearLayout linearIncident;
    @BindView(R.id.linear_card_incident)
    public CardView linearCardViewIncident;

    private UiUtils uiUtils;

    public IncidentViewHolder(View itemView,UiUtils uiUtils) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.uiUtils = uiUtils;
    }

    public void render(IncidentModel incidentModel){
        textViewTitleIncident.setText(incidentModel.getTitle());

        String description = incidentModel.getDescription();
        // For a detour, each route id is appended with a leading space. With ids 4 and 7, routeIds
        // becomes " 4 7", and description "Closed" turns into " 4 7 Closed". An empty route list
        // still yields " Closed", with one leading space.
        if (incidentModel.isDetour()) {
            String routeIds = "";
            for (IncidentRouteModel route : incidentModel.getAffectedRoutes()) {
                routeIds += " " + route.getRouteId();
            }
            description = routeIds + " " + description;
            textViewDescriptionIncident.setText(description);
        }else{
            textViewDescriptionIncident.setText(description);
        }


    }
}
