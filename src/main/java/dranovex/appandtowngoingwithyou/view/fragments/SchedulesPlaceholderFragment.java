/*
 * Fragment that shows the companies and routes of one TransportScheduleModel and forwards user
 * actions to SchedulesPlaceholderPresenter. newInstance stores the model in the arguments, and
 * onViewCreated starts the presenter. onActivityCreated unwraps the model, renders routes directly
 * when there is a single company, and asks the presenter to show transport and company data.
 * Typing in or picking from the company autocomplete field sends filter text or the chosen name to
 * the presenter. renderAutocompleteOptionsCompany and renderRoutesList put the data they are
 * handed into the suggestion list and the route list.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.karumi.rosie.view.Presenter;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.TransportScheduleModel;
import dranovex.appandtowngoingwithyou.presenter.SchedulesPlaceholderPresenter;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.AutoSuggestCompaniesAdapter;
import dranovex.appandtowngoingwithyou.view.adapters.RoutesAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseFragment;

import org.parceler.Parcels;

/**
 * A placeholder fragment containing a simple view.
 */
 
public class SchedulesPlaceholderFragment extends BaseFragment implements SchedulesPlaceholderPresenter.SchedulesPlaceholderView{

    /**
     * Key shared by newInstance and onActivityCreated; the model is stored and read back under it,
     * so both must use the same string.
     */
    private static final String ARG_SECTION_TRANSPORT = "section_transport";

    private static final long AUTO_COMPLETE_DELAY = 100;
    /**
     * Message code that the handler built in initializeAutocompleteCompanies checks in msg.what;
     * messages with any other code are ignored.
     */
    private static final int TRIGGER_AUTO_COMPLETE = 100;

    private Handler handler;
    /**
     * Null until initializeAutocompleteCompanies runs, and replaced by a new instance on each run;
     * renderAutocompleteOptionsCompany needs it set.
     */
    private AutoSuggestCompaniesAdapter autoSuggestAdapter;
    /**
     * Unwrapped from the arguments in onActivityCreated and passed to the presenter when a company
     * is picked.
     */
    private TransportScheduleModel transportScheduleModel;


    @Inject
    UiUtils uiUtils;

    @Inject
    RoutesAdapter routesAdapter;

    /**
     * View fields are assigned by the view binding class when the layout is bound, and set back to
     * null on unbind.
     */
    @BindView(R.id.routes_recycler_list)
    RecyclerView recyclerView;

    @BindView(R.id.linear_companies)
    LinearLayout linearCompanies;

    @BindView(R.id.button_service_schedule)
    Button buttonServiceSchedule;

    @BindView(R.id.button_company_map)
    Button buttonCompanyMap;

    @BindView(R.id.auto_complete_manual_search_text_input_layout)
    public AppCompatAutoCompleteTextView autoCompleteTextViewCompanies;

    @BindDrawable(R.drawable.ic_schedule_available) Drawable icScheduleAvailable;
    @BindDrawable(R.drawable.ic_schedule_busy) Drawable icScheduleBusy;

    /**
     * Lifecycle callbacks check this for null and skip all presenter calls when it was not
     * injected.
     */
    @Inject
    @Presenter
    SchedulesPlaceholderPresenter schedulesPlaceholderPresenter;

    /**
     * Parcels.wrap turns the model into a Parcelable so it fits in the argument Bundle, which the
     * framework keeps when it recreates the fragment.
     */
    public static SchedulesPlaceholderFragment newInstance(TransportScheduleModel transportScheduleModel) {
        SchedulesPlaceholderFragment fragment = new SchedulesPlaceholderFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SECTION_TRANSPORT, Parcels.wrap(transportScheduleModel));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedules_placeholder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (schedulesPlaceholderPresenter != null) {
            schedulesPlaceholderPresenter.initialize();
            schedulesPlaceholderPresenter.initializeViews();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments is null for a fragment not made through newInstance, so this line would
        // then throw.
        transportScheduleModel = Parcels.unwrap(getArguments().getParcelable(ARG_SECTION_TRANSPORT));
        if (schedulesPlaceholderPresenter != null) {
            // With exactly one company, element 0's routes are rendered at once; with two or more,
            // or none, no route is rendered here.
            if (transportScheduleModel.getCompanyInterfaceList().size() == 1) {
                schedulesPlaceholderPresenter.renderRoutes(transportScheduleModel.getCompanyInterfaceList().get(0));
            }
            schedulesPlaceholderPresenter.showTransportInfo(transportScheduleModel.getCompanyInterfaceList());
            schedulesPlaceholderPresenter.showCompanyInformation();
        }
    }

    /**
     * Set on the adapter in renderRoutesList; clicks with a null model are dropped.
     */
    private RoutesAdapter.OnItemClickListener onItemClickListener
            = (model) -> {
                if (schedulesPlaceholderPresenter != null && model != null) {
                    schedulesPlaceholderPresenter.showRouteInfo(model);
                }
            };

    @Override
    public void showErrorNoRoutes(){
    }

    /**
     * Shows the company field and its container, then rebuilds the suggestion adapter and all
     * autocomplete listeners, so each call discards earlier suggestions.
     */
    public void showSpinnerCompanies(List<String> companyList, int companyPosition){
        linearCompanies.setVisibility(View.VISIBLE);
        autoCompleteTextViewCompanies.setVisibility(View.VISIBLE);
        this.initializeAutocompleteCompanies();
    }

    public void hideSpinnerCompanies(){
        autoCompleteTextViewCompanies.setVisibility(View.GONE);
        linearCompanies.setVisibility(View.GONE);
    }

    public void showCompanyMap(){
        buttonCompanyMap.setVisibility(View.VISIBLE);
    }

    public void hideCompanyMap(){
        buttonCompanyMap.setVisibility(View.GONE);
    }

    @Override
    public void settingRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void renderRoutesList(List<RouteModel> routesModelList) {
        // The data and listener are set before the adapter is attached, so the first layout
        // already uses the new list; the same adapter instance is reattached on every call.
        routesAdapter.setRoutesList(routesModelList);
        routesAdapter.notifyDataSetChanged();
        routesAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(routesAdapter);
    }

    @Override
    public void showOpenServiceSchedule() {
        // Only the left drawable is set; passing null for the others clears any top, right or
        // bottom drawable.
        buttonServiceSchedule.setCompoundDrawablesWithIntrinsicBounds(icScheduleAvailable, null, null, null);
    }

    @Override
    public void showClosedServiceSchedule() {
        buttonServiceSchedule.setCompoundDrawablesWithIntrinsicBounds(icScheduleBusy, null, null, null);
    }

    @Override
    public void initializeAutocompleteCompanies() {
        autoSuggestAdapter = new AutoSuggestCompaniesAdapter(getActivity(), android.R.layout.simple_dropdown_item_1line);
        //SET THRESHOLD BEFORE ADDING THE ADAPTER
        autoCompleteTextViewCompanies.setThreshold(1);
        autoCompleteTextViewCompanies.setAdapter(autoSuggestAdapter);

        // automatically open (pop over) list when focusable elements are clicked
        autoCompleteTextViewCompanies.setOnTouchListener((v, event) -> {
            // Opening the dropdown on every touch shows suggestions without typing, and returning
            // false lets the field still handle the touch for focus and cursor.
            autoCompleteTextViewCompanies.showDropDown();
            return false;
        });

        // Picking a suggestion starts a search with the field's text, which by then holds the
        // picked entry.
        autoCompleteTextViewCompanies.setOnItemClickListener((parent, view, position, id) -> onAttempManualSearch());

        autoCompleteTextViewCompanies.setOnKeyListener(
                (v, keyCode, event) -> {
                    // Enter with non-empty text reruns the filter on the raw text; returning false
                    // leaves the key event to the field's normal handling.
                    if (keyCode == KeyEvent.KEYCODE_ENTER && !TextUtils.isEmpty(autoCompleteTextViewCompanies.getText())) {
                        schedulesPlaceholderPresenter.onFilterCompanyOptions(autoCompleteTextViewCompanies.getText().toString());
                    }
                    return false;
                });

        autoCompleteTextViewCompanies.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // NO-USED
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text is lowercased before filtering, e.g. typing Bus sends bus; when
                // the text is cleared, the filter is still called with the field's text as is.
                if (s.length() == 0) {
                    schedulesPlaceholderPresenter.onFilterCompanyOptions(autoCompleteTextViewCompanies.getText().toString());
                } else {
                    schedulesPlaceholderPresenter.onFilterCompanyOptions(s.toString().toLowerCase());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // NO-USED
            }
        });

        // The handler is bound to the looper of the thread running this method, and it refilters
        // with the field's text on TRIGGER_AUTO_COMPLETE. Returning false lets the Handler's own
        // handleMessage still run.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == TRIGGER_AUTO_COMPLETE) {
                    if (!TextUtils.isEmpty(autoCompleteTextViewCompanies.getText())) {
                        schedulesPlaceholderPresenter.onFilterCompanyOptions(autoCompleteTextViewCompanies.getText().toString());
                    }
                }
                return false;
            }
        });

    }

    /**
     * Sends the field's text and the fragment's model to the presenter, then hides the keyboard;
     * an empty field does nothing.
     */
    private void onAttempManualSearch(){
        if (!TextUtils.isEmpty(autoCompleteTextViewCompanies.getText())) {
            String nameCompany = autoCompleteTextViewCompanies.getText().toString();
            if (nameCompany.length() > 0) {
                schedulesPlaceholderPresenter.onCompanySelected(nameCompany, transportScheduleModel);
                // Hides the keyboard.
                super.hideKeyboard(autoCompleteTextViewCompanies);
            }
        }
    }

    @Override
    public void renderAutocompleteOptionsCompany(List<String> data) {
        // Throws if initializeAutocompleteCompanies has not run, since the adapter is only created
        // there.
        autoSuggestAdapter.setData(data);
        autoSuggestAdapter.notifyDataSetChanged();
    }

    @OnEditorAction(R.id.auto_complete_manual_search_text_input_layout)
    boolean onEditorAction(int actionId, KeyEvent keyEvent) {
        // Returning true consumes only the search action; other actions get the field's default
        // handling.
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }

    @OnClick(R.id.button_service_schedule)
    public void showServiceSchedule() {
        schedulesPlaceholderPresenter.showServiceSchedule();
    }

    @OnClick(R.id.button_company_map)
    public void showMap() {
        schedulesPlaceholderPresenter.showMap();
    }
}
