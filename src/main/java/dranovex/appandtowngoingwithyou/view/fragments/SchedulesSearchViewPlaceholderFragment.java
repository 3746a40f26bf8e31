/*
 * Shows schedule search results, a list of companies with their routes and stops, or an error
 * state, in a fragment driven by a Rosie presenter. newInstance stores the result list and an
 * optional Error in the argument Bundle. onViewCreated initializes the presenter.
 * onActivityCreated reads the arguments back and asks the presenter to render either the error or
 * the results. The presenter answers through the view-interface methods, which fill the
 * RecyclerView adapter, toggle the empty state or open a route-choice dialog. Taps on rows go from
 * the adapter's listener back to the presenter. The inject adapter sets the @Inject fields and the
 * view binding sets the @BindView and @BindString fields.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.karumi.rosie.view.Presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;
import dranovex.appandtowngoingwithyou.presenter.SchedulesSearchViewPlaceholderPresenter;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.SchedulesSearchViewAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseFragment;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class SchedulesSearchViewPlaceholderFragment extends BaseFragment implements
        SchedulesSearchViewPlaceholderPresenter.SchedulesSearchViewPlaceholderView {

    /**
     * Bundle keys shared by newInstance, which writes them, and onActivityCreated, which reads
     * them; both sides must use the same constants.
     */
    private static final String ARG_SECTION_TRANSPORT = "section_transport";
    private static final String ARG_SECTION_ERROR = "section_error";

    @Presenter
    @Inject SchedulesSearchViewPlaceholderPresenter schedulesSearchViewPlaceholderPresenter;
    @Inject SchedulesSearchViewAdapter schedulesSearchViewAdapter;
    @BindView(R.id.routes_recycler_list) RecyclerView recyclerView;
    /**
     * Filled from the arguments in onActivityCreated; it stays null before that call, and also
     * when the arguments carry no list.
     */
    private List<CompanyInterface> companyInterfaceList;
    @Inject UiUtils uiUtils;

    @BindView(R.id.empty_state) EmptyState emptyState;
    @BindString (R.string.text_select_route) String strDialogTitleSelectRoute;
    @BindString (R.string.dialog_accept_button)String strDialogAcceptButton;
    @BindString (R.string.dialog_cancel_button) String strDialogCancelButton;

    public SchedulesSearchViewPlaceholderFragment() {
    }

    /**
     * Passing a null error selects the results path in onActivityCreated. A non-null error wins
     * over the list, which is then never rendered.
     */
    public static SchedulesSearchViewPlaceholderFragment newInstance(ArrayList<CompanyInterface> companyInterface, Error error) {
        SchedulesSearchViewPlaceholderFragment fragment = new SchedulesSearchViewPlaceholderFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_SECTION_TRANSPORT, companyInterface);
        args.putSerializable(ARG_SECTION_ERROR, error);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedules_searchview_placeholder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initialize runs before setRecyclerView, and both are skipped when no presenter has been
        // injected yet.
        if (schedulesSearchViewPlaceholderPresenter != null) {
            schedulesSearchViewPlaceholderPresenter.initialize();
            schedulesSearchViewPlaceholderPresenter.setRecyclerView();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Expects the fragment to have been built through newInstance, because getArguments() is
        // dereferenced without a null check.
        companyInterfaceList = getArguments().getParcelableArrayList(ARG_SECTION_TRANSPORT);
        Error error = (Error) getArguments().getSerializable(ARG_SECTION_ERROR);
        // For example, newInstance(results, null) leads to renderSearhViewResults(results), while
        // newInstance(results, someError) leads to renderError(someError), and the list is only
        // stored in the field.
        if (error != null) {
            schedulesSearchViewPlaceholderPresenter.renderError(error);
        } else {
            schedulesSearchViewPlaceholderPresenter.renderSearhViewResults(companyInterfaceList);
        }
    }

    @Override
    public void settingRecyclerView() {
        // Builds a fresh layout manager and animator each time the presenter asks, so repeated
        // calls replace the previous ones instead of adding to them.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void renderRoutesList(List<CompanyInterface> companyInterfaceList) {
        // The data is set and announced before the adapter is attached, and the click listener is
        // set before any row can be tapped.
        schedulesSearchViewAdapter.setSearchViewResults(companyInterfaceList);
        schedulesSearchViewAdapter.notifyDataSetChanged();
        schedulesSearchViewAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(schedulesSearchViewAdapter);
        // After the adapter is attached, the presenter is asked again to set up the RecyclerView.
        schedulesSearchViewPlaceholderPresenter.setRecyclerView();
    }

    @Override
    public void showErrorNoRoutes() {
        // Fills the shared EmptyState view with a title, a message and an icon, all loaded from
        // resources; hideErrorNoRoutes below hides it again.
        emptyState.showEmptyStateCustom(
                getString(R.string.empty_state_title_sorry),
                getString(R.string.empty_state_error_no_routes_found),
                getResources().getDrawable(R.drawable.ic_empty_state_no_network));
    }

    @Override
    public void hideErrorNoRoutes() {
        emptyState.hideEmptyState();
    }

    @Override
    public void showSelectRouteDialog(List<RouteModel> routesList) {
        AlertDialog.Builder builder = uiUtils.getDialogBuilder(strDialogTitleSelectRoute);
        List<String> listOfStrings = new ArrayList<>();
        // Each label is the route code, a dash, and the direction name, or the route name when the
        // direction name is null. For example, code 12 with direction North gives "12 - North";
        // with no direction it gives "12 - " followed by the route name.
        for (RouteModel routeModel : routesList) {
            listOfStrings.add(routeModel.getRouteCode() + " - " + (routeModel.getRouteDirectionName() != null ?
                    routeModel.getRouteDirectionName() : routeModel.getRouteName()));
        }
        // Labels are built in the same order as routesList, so the tapped index id picks the
        // matching RouteModel. Item 0 starts checked, and tapping any item reports it and closes
        // the dialog at once.
        builder.setSingleChoiceItems(listOfStrings.toArray(new String[listOfStrings.size()]), 0, (dialog, id) -> {
            schedulesSearchViewPlaceholderPresenter.onStopRouteSelected(routesList.get(id));
            dialog.dismiss();
        });
        // Cancel closes the dialog without telling the presenter, so no route is selected.
        builder.setNegativeButton(strDialogCancelButton, (dialog, id) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Created when the fragment is constructed and handed to the adapter in renderRoutesList.
     * Route and stop taps are forwarded only when both the presenter and the tapped model are
     * non-null.
     */
    private SchedulesSearchViewAdapter.OnItemClickListener onItemClickListener =
            new SchedulesSearchViewAdapter.OnItemClickListener() {
                @Override
                public void onRouteItemClicked(RouteModel routeModel) {
                    if (schedulesSearchViewPlaceholderPresenter != null && routeModel != null) {
                        schedulesSearchViewPlaceholderPresenter.showRouteInfo(routeModel);
                    }
                }

                @Override
                public void onStopItemClicked(StopModel stopModel) {
                    if (schedulesSearchViewPlaceholderPresenter != null && stopModel != null) {
                        schedulesSearchViewPlaceholderPresenter.showStopInfo(stopModel);
                    }
                }
            };
}
