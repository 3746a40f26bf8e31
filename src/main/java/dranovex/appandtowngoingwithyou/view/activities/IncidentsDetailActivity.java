/*
 * Detail screen for one incident and the view half of IncidentsDetailPresenter. onCreate
 * initializes the presenter and toolbar, then unwraps the IncidentModel that getIntent packed with
 * Parceler. It hands the model to the presenter's renderIncident and then sets the start-date
 * label. The presenter drives the screen through paired show/hide and render calls for the title,
 * description, dates, affected routes and detour button. A tap on the detour button goes back to
 * the presenter's showDetour.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.karumi.rosie.view.Presenter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.model.IncidentModel;
import dranovex.appandtowngoingwithyou.presenter.IncidentsDetailPresenter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

import org.parceler.Parcels;

/**
 * Main activity for incidents detail
 */

public class IncidentsDetailActivity extends BaseActivity implements IncidentsDetailPresenter.IncidentsDetailView {

    @Presenter
    @Inject
    IncidentsDetailPresenter incidentsDetailPresenter;
    @BindView(R.id.textview_title_incident)
    TextView textViewTitleIncident;
    @BindView(R.id.textview_description_incident)
    TextView textViewDescriptionIncident;
    @BindView(R.id.textview_file_link_incident)
    TextView textViewLinkFileIncident;
    @BindView(R.id.textview_incident_affected_routes)
    TextView textViewAffectedRoutesIncident;
    @BindView(R.id.textview_title_affected_routes)
    TextView textViewTitleAffectedRoutes;
    @BindView(R.id.textview_title_start_date_incident)
    TextView textViewTitleStartDateIncident;
    @BindView(R.id.textview_start_date_incident)
    TextView textViewStartDateIncident;
    @BindView(R.id.linear_layout_date)
    LinearLayout linearLayoutDates;
    @BindView(R.id.button_show_detour_map)
    Button buttonDetour;
    @BindString(R.string.textview_view_map)
    String strTitleViewMap;
    @BindString(R.string.textview_start_date)
    String strTitleStartDate;

    /**
     * This key is shared by getIntent, which writes the wrapped incident, and onCreate, which
     * reads it.
     */
    private static final String EXTRA_INCIDENT = "EXTRA_INCIDENT";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incident_detail;
    }

    /**
     * The view binding attaches this handler through a debouncing listener, so it is not called
     * directly from the layout.
     */
    @OnClick(R.id.button_show_detour_map)
    public void onShowDetour(){
        this.incidentsDetailPresenter.showDetour();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.incidentsDetailPresenter.initialize();
        this.incidentsDetailPresenter.initializeToolbar();
        // Parcels.unwrap reverses the Parcels.wrap done in getIntent, so the extra must have been
        // stored under EXTRA_INCIDENT the way getIntent stores it.
        IncidentModel incidentModel = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_INCIDENT));
        this.incidentsDetailPresenter.renderIncident(incidentModel);
        // The start-date label text is fixed and does not depend on the incident that was just
        // rendered.
        renderTitles();
    }

    @Override
    protected List<Object> getActivityScopeModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());

        return modules;
    }

    @Override
    public void showTitle() {
        this.textViewTitleIncident.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTitle() {
        this.textViewTitleIncident.setVisibility(View.GONE);
    }

    @Override
    public void renderTitle(String title) {
        this.textViewTitleIncident.setText(title);
    }

    @Override
    public void showDescription() {
        this.textViewDescriptionIncident.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDescription() {
        this.textViewDescriptionIncident.setVisibility(View.GONE);
    }

    @Override
    public void renderDescription(String description) {
        this.textViewDescriptionIncident.setText(description);
    }

    @Override
    public void showDates() {
        // The whole dates layout is toggled, so the start-date label and its value appear or
        // disappear together.
        this.linearLayoutDates.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDates() {
        this.linearLayoutDates.setVisibility(View.GONE);

    }

    @Override
    public void renderDates(String date) {
        this.textViewStartDateIncident.setText(date);
    }

    @Override
    public void showAffectedRoutes() {
        // The heading and the route text are toggled together, so a heading never shows without
        // its value.
        this.textViewTitleAffectedRoutes.setVisibility(View.VISIBLE);
        this.textViewAffectedRoutesIncident.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAffectedRoutes() {
        this.textViewTitleAffectedRoutes.setVisibility(View.GONE);
        this.textViewAffectedRoutesIncident.setVisibility(View.GONE);
    }

    @Override
    public void renderAffectedRoutes(String affectedRoutes) {
        this.textViewAffectedRoutesIncident.setText(affectedRoutes);
    }

    @Override
    public void showButtonDetour() {
        this.buttonDetour.setVisibility(View.VISIBLE);
    }

    @Override
    public void showButtonDetourMap() {
        // showButtonDetourMap and hideButtonDetourMap only delegate to showButtonDetour and
        // hideButtonDetour, so both pairs act on the same button.
        showButtonDetour();
    }

    @Override
    public void hideButtonDetourMap() {
        hideButtonDetour();
    }

    @Override
    public void hideButtonDetour() {
        this.buttonDetour.setVisibility(View.GONE);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showConnectionError() {

    }

    @Override
    public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) {
    }

    @Override
    public void setTitleToolbar(String title) {
        IncidentsDetailActivity.this.setTitle(title);
    }

    private void renderTitles(){
        // Appends ": " to the resource string; for example, "Start date" becomes "Start date: ".
        this.textViewTitleStartDateIncident.setText(strTitleStartDate + ": ");
    }


    /**
     * The incident is wrapped with Parceler so it can travel as a Parcelable extra, which onCreate
     * unwraps.
     */
    public static Intent getIntent(Context context, IncidentModel incidentModel) {
        Intent intent = new Intent(context, IncidentsDetailActivity.class);
        intent.putExtra(EXTRA_INCIDENT, Parcels.wrap(incidentModel));
        return intent;
    }
}
