/*
 * Screen that takes a free-text opinion, hands it to HelpUsPresenter, and shows whatever state the
 * presenter reports back through the HelpUsView callbacks. HelpUsFragment_ViewBinding fills in the
 * views and strings, and the injection adapter fills in SnackbarUtils and the presenter, so both
 * must run before any callback or click uses them. A tap on the send button, or the retry action
 * of the no-network snackbar, clears any earlier field error, hides the keyboard and passes the
 * current text to the presenter. While loading, the progress bar replaces the send button. Results
 * and errors appear in the EmptyState view and are announced for accessibility.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.rosie.view.Presenter;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.presenter.HelpUsPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

/**
 * View for sending opinions.
 */

public class HelpUsFragment extends NavigationViewFragment implements HelpUsPresenter.HelpUsView {

    //append strings
    @BindString(R.string.navigation_view_help)
    String titleToolbar;
    @BindString(R.string.error_opinion_empty)
    String strOpinionEmpty;
    @BindString(R.string.accessibility_description_opinion_sended)
    String strAccessibilityOpinionSended;
    @BindString(R.string.accessibility_description_error_sending_opinion)
    String getStrAccessibilityErrorSendingOpinion;
    @BindString(R.string.accessibility_description_sending_opinion)
    String strAccessibilitySendingOpinion;
    @BindString(R.string.empty_state_title_sorry)
    String strEmptyStateTitleSorry;
    @BindString(R.string.empty_state_message_error_sending_opinion)
    String strErrorSendingOpinion;

    //views
    @BindView(R.id.button_send) Button buttonSendOpinion;
    @BindView(R.id.edittext_text_input_layout) EditText editTextOpinion;
    @BindView(R.id.text_input_layout) TextInputLayout textInputLayoutOpinion;
    @BindView(R.id.progress_sending_opinion) ProgressBar progressBar;
    @BindView(R.id.empty_state) EmptyState emptyState;

    @Inject SnackbarUtils snackbarUtils;
    @Presenter @Inject HelpUsPresenter helpUsPresenter;
    /**
     * Kept so hideErrorInternetConnection can dismiss the snackbar later; it stays null until the
     * first network error is shown.
     */
    private Snackbar snackbarNetwork;

    /**
     * Create new instance.
     *
     * @return HelpUsFragment .
     */
    public static HelpUsFragment newInstance() {
        HelpUsFragment fragment = new HelpUsFragment();
        // An empty Bundle is attached so getArguments() returns a non-null bundle for this
        // fragment.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override protected int getFragmentLayoutResource() { return R.layout.fragment_help_us; }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Skips presenter setup when injection has not filled the field; the toolbar title is the
        // bound help string, with null passed as the second argument.
        if (helpUsPresenter != null) {
            helpUsPresenter.initialize();
            helpUsPresenter.configurateToolbar(titleToolbar, null);
        }
    }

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

    @Override
    public void setTitleToolbar(String title) {
        super.setTitleToolbar(title);
    }

    @Override
    public void setToolbarHasOptionsMenu(Boolean visible) {
        super.setToolbarHasOptionsMenu(visible);
    }

    @Override
    public void showSendingOpinion() { hideEmptyState(); }

    @Override
    public void showOpinionSended() {
        // The text is spoken through the progress bar view for screen readers, and the same text
        // becomes the empty state's message, with an empty title.
        progressBar.announceForAccessibility(strAccessibilityOpinionSended);
        emptyState.setVisibility(View.VISIBLE);
        emptyState.showEmptyStateSatisfied("", strAccessibilityOpinionSended);
    }

    @Override
    public void showErrorSendingOpinion() {
        progressBar.announceForAccessibility(getStrAccessibilityErrorSendingOpinion);
        emptyState.setVisibility(View.VISIBLE);
        emptyState.showEmptyStateProblems(strErrorSendingOpinion);
    }

    @Override
    public void showErrorOpinionEmpty() {
        // Puts the validation message under the input field and shows the send button again.
        textInputLayoutOpinion.setError(strOpinionEmpty);
        buttonSendOpinion.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() { emptyState.setVisibility(View.GONE); }

    @Override
    public void showErrorInternetConnection() {
        // The snackbar is anchored to the edit text, and its action re-runs sendOpinion with
        // whatever text is then in the field.
        snackbarNetwork = snackbarUtils.showNoNetworkConnectionSnackbar(editTextOpinion,
                viewErr -> sendOpinion());
    }

    @Override public void hideErrorInternetConnection() {
        // The null check covers the case where no network snackbar has been shown yet.
        if(snackbarNetwork != null) {
            snackbarNetwork.dismiss();
        }
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.announceForAccessibility(strAccessibilitySendingOpinion);
        // With the button gone, it cannot be tapped again until hideLoading brings it back.
        buttonSendOpinion.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        buttonSendOpinion.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.button_send)
    public void fabAction() { sendOpinion(); }

    private void sendOpinion() {
        if(textInputLayoutOpinion != null) {
            // Clears any error left by showErrorOpinionEmpty before the text is sent again.
            textInputLayoutOpinion.setError(null);
        }

        hideKeyboard();
        // The raw field text, even when empty, goes straight to the presenter; no check is made
        // here.
        helpUsPresenter.sendOpinion(editTextOpinion.getText().toString());
    }

    private void hideKeyboard() {
        // Relies on getActivity() being non-null, so the fragment must be attached when a click or
        // snackbar action arrives.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        // Uses the edit text's window token, with flag 0 meaning no extra hide flags.
        imm.hideSoftInputFromWindow(editTextOpinion.getWindowToken(), 0);
    }
}
