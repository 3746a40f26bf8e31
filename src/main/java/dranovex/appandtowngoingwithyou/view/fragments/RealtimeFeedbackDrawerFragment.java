/*
 * Drawer screen for sending real-time feedback, driven by RealTimeFeedbackDrawerPresenter, which
 * calls back into this view to toggle each input and to render data. onViewCreated starts the
 * presenter, sets the toolbar title, configures a two-column grid and then asks the presenter to
 * load feedback, whose categories arrive in renderCategories. Tapping a category hands its
 * subcategories back to the presenter, and the selected subcategory is stored in the subcategory
 * grid adapter. Most show and hide methods only switch a widget between VISIBLE and GONE.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.karumi.rosie.view.Presenter;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackCategoryModel;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel;
import dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackDrawerPresenter;
import dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackCategoryGridAdapter;
import dranovex.appandtowngoingwithyou.view.adapters.RealTimeFeedbackSubcategoryGridAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;
import dranovex.appandtowngoingwithyou.view.realtimefeedback.ItemOffsetDecoration;

/**
 * fragment to accept real time feedback to our application.
 *
 */
public class RealtimeFeedbackDrawerFragment extends NavigationViewFragment implements RealTimeFeedbackDrawerPresenter.RealTimeFeedbackDrawerView {

    /**
     * Grid that receives the category adapter each time renderCategories runs.
     */
    @BindView(R.id.recycler_realtime_feedback)
    public RecyclerView recyclerGridViewRealTimeFeedback;

    @Inject
    RealTimeFeedbackCategoryGridAdapter realTimeFeedbackCategoryGridAdapter;

    @Inject
    RealTimeFeedbackSubcategoryGridAdapter realTimeFeedbackSubcategoryGridAdapter;

    /**
     * Toolbar title passed to the presenter in onViewCreated.
     */
    @BindString(R.string.title_category)
    String titleToolbarCategory;

    @BindView(R.id.button_send)
    public Button buttonSendFeedback;

    @BindView(R.id.progress_loading_save)
    public ProgressBar progressLoadingSave;

    @BindView(R.id.progress_loading)
    public ProgressBar progressLoading;

    @BindView(R.id.spinner_stop_dropdown)
    public Spinner spinnerStops;

    @BindView(R.id.spinner_route_dropdown)
    public Spinner spinnerRoutes;

    @BindView(R.id.autocomplete_route)
    public AppCompatAutoCompleteTextView autoCompleteTextViewRoute;

    @BindView(R.id.autocomplete_stop)
    public AppCompatAutoCompleteTextView autoCompleteTextViewStop;

    @BindView(R.id.edittext_text_bus_number)
    public EditText editTextBusNumber;

    @BindView(R.id.text_input_layout_bus_number)
    public TextInputLayout textInputLayoutBusNumber;

    @BindView(R.id.edittext_text_details)
    public EditText editTextDetails;

    @BindView(R.id.textview_placeholder_no_categories)
    public TextView textViewPlaceholderNoCategories;

    @BindView(R.id.text_input_layout_more_details)
    public TextInputLayout textInputLayoutMoreDetails;

    @Presenter
    @Inject
    RealTimeFeedbackDrawerPresenter realTimeFeedbackPresenter;

    /**
     * The lambda reads realTimeFeedbackPresenter when a category is tapped, not when this field is
     * initialized, so injection happening after construction still gives it the presenter.
     */
    private RealTimeFeedbackCategoryGridAdapter.OnItemClickListener onItemClickListener = realTimeFeedbackCategoryModel -> {
        realTimeFeedbackPresenter.showSubcategories(realTimeFeedbackCategoryModel.getSubcategories());
    };

    /**
     * Created in initializeGridView with a span count of 2.
     */
    private GridLayoutManager gridLayoutManager;

    public RealtimeFeedbackDrawerFragment() {
    }

    public static RealtimeFeedbackDrawerFragment newInstance() {
        RealtimeFeedbackDrawerFragment fragment = new RealtimeFeedbackDrawerFragment();
        // The arguments bundle stays empty; this fragment takes no values from its creator.
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.dialog_layout_realtime_feedback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order: presenter first, then the toolbar, then the grid, and only then the load, so the
        // grid already has its layout manager when categories are rendered.
        realTimeFeedbackPresenter.initialize();
        realTimeFeedbackPresenter.initializeToolbar(titleToolbarCategory);
        initializeGridView();
        realTimeFeedbackPresenter.loadRealTimeFeedback();
    }

    @OnClick(R.id.button_send)
    public void onClickButtonSend() {
    }

    /**
     * show a progress bar while loading data
     */
    @Override
    public void showLoadingData() {
        progressLoading.setVisibility(View.VISIBLE);
    }

    /**
     * hide the progress bar shown while loading data
     */
    @Override
    public void hideLoadingData() {
        progressLoading.setVisibility(View.GONE);
    }

    /**
     * render the categories data
     */
    @Override
    public void renderCategories(List<RealTimeFeedbackCategoryModel> categories) {
        // Each call sets the click listener and the data, refreshes the adapter and attaches it to
        // the grid, so calling it again reattaches the same adapter after handing it the new list.
        realTimeFeedbackCategoryGridAdapter.setOnItemClickListener(onItemClickListener);
        realTimeFeedbackCategoryGridAdapter.setRealTimeFeedbackOptions(categories);
        realTimeFeedbackCategoryGridAdapter.notifyDataSetChanged();
        recyclerGridViewRealTimeFeedback.setAdapter(realTimeFeedbackCategoryGridAdapter);
    }

    @Override
    public void showButtonSendFeedback() {
        // GONE removes the send button from the layout instead of leaving an empty gap.
        buttonSendFeedback.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideButtonSendFeedback() {
        buttonSendFeedback.setVisibility(View.GONE);
    }

    @Override
    public void initializeRouteAutoComplete() {
    }

    @Override
    public void renderAutocompleteOptionsRoutes(List<String> autocompleteRouteOptions) {
    }

    @Override
    public void showRoutes() {
        // Route and stop pickers are spinners, each toggled by its own show and hide pair.
        spinnerRoutes.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRoutes() {
        spinnerRoutes.setVisibility(View.GONE);
    }

    @Override
    public void initializeStopAutoComplete() {
    }

    @Override
    public void renderAutocompleteOptionsStops(List<String> autocompleteStopOptions) {
    }

    @Override
    public void showStops() {
        spinnerStops.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStops() {
        spinnerStops.setVisibility(View.GONE);
    }

    @Override
    public void showBusNumber() {
        // The EditText and its TextInputLayout are shown together and hidden together.
        editTextBusNumber.setVisibility(View.VISIBLE);
        textInputLayoutBusNumber.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBusNumber() {
        // Clearing the text before hiding means no stale bus number remains if the field is shown
        // again.
        editTextBusNumber.setText("");
        editTextBusNumber.setVisibility(View.GONE);
        textInputLayoutBusNumber.setVisibility(View.GONE);
    }

    @Override
    public void showDetails() {
        editTextDetails.setVisibility(View.VISIBLE);
        textInputLayoutMoreDetails.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDetails() {
        // Details are cleared the same way, so hidden input does not carry over to the next time
        // the field appears.
        editTextDetails.setText("");
        editTextDetails.setVisibility(View.GONE);
        textInputLayoutMoreDetails.setVisibility(View.GONE);
    }

    @Override
    public void hidePhoto() {
        // TODO: hide the take photo option
    }

    @Override
    public void showPhoto() {
        // TODO: show the take photo option
    }

    @Override
    public void navigateToCategoriesView() {
        // TODO: navigate to Categories view
    }

    @Override
    public void showSubcategories() {
    }

    @Override
    public void hideSubcategories() {
        // Hiding subcategories clears the adapter's selection by passing null.
        realTimeFeedbackSubcategoryGridAdapter
                .setRealTimeFeedbackSubcategoryModelSelected(null);
    }

    @Override
    public void renderSubcategories(List<RealTimeFeedbackSubcategoryModel> subcategories) {
        // TODO: Render the subcategories presented to the user
    }

    @Override
    public void renderSubcategory(RealTimeFeedbackSubcategoryModel subcategory) {
        // Stores the chosen subcategory in the adapter and refreshes it so the rows are bound
        // again with the new selection.
        realTimeFeedbackSubcategoryGridAdapter
                .setRealTimeFeedbackSubcategoryModelSelected(subcategory);
        realTimeFeedbackSubcategoryGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadingSave() {
        // A separate progress bar from progressLoading, toggled by the save pair rather than the
        // data-loading pair.
        progressLoadingSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingSave() {
        progressLoadingSave.setVisibility(View.GONE);
    }

    @Override
    public void showDataSuccessfullySent() {
    }

    @Override
    public void showErrorSendingRealTimeFeedback() {
    }

    @Override
    public void showPlaceholderNoCategories() {
        textViewPlaceholderNoCategories.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePlaceholderNoCategories() {
        textViewPlaceholderNoCategories.setVisibility(View.GONE);
    }

    @Override
    public void showCategoriesList() {
        // The grid and the no-categories placeholder are separate views, each toggled by its own
        // pair of methods.
        recyclerGridViewRealTimeFeedback.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCategoriesList() {
        recyclerGridViewRealTimeFeedback.setVisibility(View.GONE);
    }

    /**
     * set grid view settings: size and Span Count
     */
    private void initializeGridView() {
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter contents change.
        recyclerGridViewRealTimeFeedback.setHasFixedSize(true);
        // Two columns per row.
        gridLayoutManager = new GridLayoutManager(getActivity(),2);
        recyclerGridViewRealTimeFeedback.setLayoutManager(gridLayoutManager);
        // Spacing between grid items comes from the spacing_item_offset_gridview dimension
        // resource.
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(getActivity(),
                R.dimen.spacing_item_offset_gridview);
        recyclerGridViewRealTimeFeedback.addItemDecoration(itemOffsetDecoration);
    }
}
