/*
 * Screen that lists taxi companies and lets the user phone one, driven by TaxisPresenter.
 * onViewCreated initializes the presenter, sets the toolbar title, asks for list setup and wires
 * the retry button; onActivityCreated then starts the load. The presenter calls back into the
 * TaxisView methods to show or hide the progress bar, render the list or show an empty state. A
 * tap on a row passes the phone number to the presenter, which calls callTaxi. That method dials
 * or first requests CALL_PHONE, and the permission result either tells the presenter to go on or
 * shows a snackbar.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.karumi.rosie.view.Presenter;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.TaxiModel;
import dranovex.appandtowngoingwithyou.presenter.TaxisPresenter;
import dranovex.appandtowngoingwithyou.utils.DeviceUtils;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.view.adapters.TaxiAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

/**
 *
 * TaxisFragment
 * Fragmento que muestra la lista de taxis disponibles. Se puede pulsar sobre un taxi
 * para solicitar un servicio
 */

public class TaxisFragment extends NavigationViewFragment implements TaxisPresenter.TaxisView {

    //Vistas

    @BindView(R.id.empty_state) EmptyState emptyState;
    @BindView(R.id.relative_taxis) RelativeLayout relativeTaxis;
    @BindView(R.id.textview_title_taxislist) TextView textViewtitleTaxis;
    @BindView(R.id.taxis_recycler_list) RecyclerView recyclerView;
    @BindView(R.id.progress_taxis) ProgressBar progressBarTaxis;

    //Presenter

    @Inject @Presenter TaxisPresenter taxisPresenter;

    //Adapter

    @Inject TaxiAdapter taxiAdapter;

    //Strings

    @BindString(R.string.navigation_view_taxis) String titleToolbar;
    @BindString(R.string.textview_title_select_taxi) String strSelectCompany;

    //Utils

    @Inject DeviceUtils deviceUtils;
    @Inject SnackbarUtils snackbarUtils;

    /**
     * Kept from onViewCreated so the permission-denied snackbar has a view to attach to.
     */
    private View rootView;

    /**
     * Instancia un nuevo Fragment
     */
    public static TaxisFragment newInstance() {

        // The argument bundle is empty; nothing in this class reads arguments.
        Bundle args = new Bundle();
        TaxisFragment fragment = new TaxisFragment();
        fragment.setArguments(args);
        return fragment;
    }



    /**
     *
     * Métodos con ciclo de vida propio
     */

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // initialize runs before the other presenter calls here, and loadTaxis only runs later in
        // onActivityCreated.
        taxisPresenter.initialize();
        taxisPresenter.configurateToolbar(titleToolbar, null);
        taxisPresenter.setRecyclerView();
        // retryOnClickListener is a field initializer, so it already exists when this runs.
        emptyState.setRetryClickListener(retryOnClickListener);
    }

    /**
     * Only sets a vertical linear layout and default animations; the adapter is attached later, in
     * renderTaxisList, once data arrives.
     */
    @Override
    public void settingRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Also called by the empty-state retry listener, so the first load and retries take the
        // same path.
        taxisPresenter.loadTaxis();
    }

    /**
     * These lifecycle overrides only forward to the superclass.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     *
     * Métodos para cargar la lista de Taxis
     */

    @Override
    public void renderTaxisList(List<TaxiModel> taxiList) {
        // A null list leaves the screen unchanged; the empty case is shown through
        // showErrorNoTaxis instead.
        if (taxiList != null) {
            // Builds the spoken description from the title, the count and a plural string; for a
            // title "Taxis" and 3 items it is "Taxis. 3" followed by the quantity text chosen for
            // 3.
            this.textViewtitleTaxis.setContentDescription(this.textViewtitleTaxis.getText() + ". " + taxiList.size() +
                    getResources().getQuantityString(R.plurals.accessibility_description_taxi_companies, taxiList.size()));
            // The list is replaced, the adapter notified, and the listener and adapter set again
            // on every render, so repeated renders reuse one adapter.
            this.taxiAdapter.setTaxisList(taxiList);
            this.taxiAdapter.notifyDataSetChanged();
            this.taxiAdapter.setOnItemClickListener(onItemClickListener);
            this.recyclerView.setAdapter(this.taxiAdapter);
        }
    }

    @Override
    public void showErrorNoTaxis() {
        // Shows a custom empty state whose title, message and icon all come from resources.
        emptyState.showEmptyStateCustom(
                getString(R.string.empty_state_title_sorry),
                getString(R.string.empty_state_message_no_taxis),
                getResources().getDrawable(R.drawable.ic_empty_state_no_taxis));
    }

    @Override
    public void showErrorLoadingTaxis() {
       // The retry button set in onViewCreated reloads from this state.
       emptyState.showEmptyStateNetworkProblems();
    }


    /**
     * Listener de selección con click con los taxis
     */

        private TaxiAdapter.OnItemClickListener onItemClickListener = taxiModel -> {
            // Only the phone number goes to the presenter; a null presenter or row model is
            // ignored.
            if (taxisPresenter != null && taxiModel != null) {
                taxisPresenter.onTaxiClicked(taxiModel.getPhone());
            }
        };


    /**
     * Recibe del presenter la petición de llamada telefónica a un taxi. Solicita el permiso necesario por
     * si no estuviera otorgado
     */

    @Override
    public void callTaxi(String phone) {

        // If the permission is missing, the number is not dialled or stored here; after a grant,
        // onRequestPermissionsResult tells the presenter to carry on.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionsCallPhone(10);
        } else {
            deviceUtils.callPhone(phone);
        }
    }



    /**
     *
     * Métodos para recibir las indicaciones del presenterde mostar las vistas
     */

    @Override
    public void showLoadingTaxis() {
        progressBarTaxis.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingTaxis() {
        progressBarTaxis.setVisibility(View.GONE);
    }

    @Override
    public void showTaxisList() {
        // Hides any empty state before showing the list container, so the two are never visible
        // together after this call.
        emptyState.hideEmptyState();
        relativeTaxis.setVisibility(View.VISIBLE);
    }


    /**
     *
     * Métodos heredados de NavigationViewFragment
     */

    @Override
    public void setTitleToolbar(String title) {
        super.setTitleToolbar(title);
    }

    @Override
    public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) {
        super.setToolbarHasOptionsMenu(hasOptionsMenu);
    }


    /**
     * Métodos para la solicitud de permisos para llamada
     */

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {

            // An empty result array, as when the request is cancelled, counts as a denial; the
            // request code is not checked, so any permission result is handled this way.
            if ((grantResults.length > 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                taxisPresenter.onMarhsmallowPermissionCallEnabled();
            } else {
                snackbarUtils.showSnackbarCall(rootView);
            }
    }

    private void requestPermissionsCallPhone(int requestCode) {
        // Uses the fragment's requestPermissions so the result comes back to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, requestCode);
    }

    /**
     *
     * Listenr para el retry del empty state
     */
    private View.OnClickListener retryOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            taxisPresenter.loadTaxis();
        }
    };

    @Override
    protected int getFragmentLayoutResource() {
        // This layout must contain all five ids bound in TaxisFragment_ViewBinding, or binding
        // fails.
        return R.layout.fragment_taxis;
    }
}
