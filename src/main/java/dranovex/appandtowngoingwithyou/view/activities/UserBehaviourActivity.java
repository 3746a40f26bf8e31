/*
 * Lets the user switch behaviour consent on or off and shows the recorded-routes section, driven
 * by the injected UserBehaviourPresenter through the UserBehaviourView callbacks.
 * onPrepareActivity binds the views and attaches the consent listener, and onCreate then
 * configures the toolbar through the presenter. The presenter pushes state back:
 * renderBehaviourModuleEnabled sets the switch, and the show and hide methods toggle the switch,
 * the routes block, the no-routes text, the progress bar and the empty state. Switch changes go
 * back to the presenter's setBehaviourConsent.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;

import com.karumi.rosie.view.Presenter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.presenter.UserBehaviourPresenter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

/**
 * Consent to recording the user's trips: a switch read and saved through
 * {@link UserBehaviourPresenter}, and the recorded trips section below it.
 */
public class UserBehaviourActivity extends BaseActivity
        implements UserBehaviourPresenter.UserBehaviourView {

    /**
     * The consent listener reads this field when the switch changes, not when the lambda is built.
     * Injection therefore only has to finish before the first change.
     */
    @Inject
    @Presenter
    UserBehaviourPresenter userBehaviourPresenter;

    /**
     * Bound in onPrepareActivity; every view callback below dereferences these fields.
     */
    private SwitchCompat switchConsent;
    private View linearRoutes;
    private View textViewNoRoutes;
    private ProgressBar progressBar;
    private EmptyState emptyState;

    /**
     * Only a change made by the user is saved; renderBehaviourModuleEnabled detaches it while it
     * sets the stored value.
     */
    private final CompoundButton.OnCheckedChangeListener onConsentChanged =
            (buttonView, isChecked) -> userBehaviourPresenter.setBehaviourConsent(isChecked);

    /**
     * Views are looked up here, before the presenter is given this view and initialized.
     */
    @Override
    protected void onPrepareActivity() {
        super.onPrepareActivity();
        switchConsent = findViewById(R.id.switch_behaviour_consent);
        linearRoutes = findViewById(R.id.linear_behaviour_routes);
        textViewNoRoutes = findViewById(R.id.textview_no_behaviour_routes);
        progressBar = findViewById(R.id.progress_loading_behaviour);
        emptyState = findViewById(R.id.empty_state);
        // renderBehaviourModuleEnabled reattaches this same listener object, so both places must
        // use onConsentChanged.
        switchConsent.setOnCheckedChangeListener(onConsentChanged);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter was already initialized with this view by the base activity.
        if (userBehaviourPresenter != null) {
            // Skipped when injection left the presenter null; the screen then keeps its default
            // title.
            userBehaviourPresenter.initializeToolbar();
            userBehaviourPresenter.configurateToolbar(getString(R.string.title_activity_user_behaviour), true);
        }
    }

    @Override
    protected List<Object> getActivityScopeModules() {
        // The same single UIModule as the other activities, in a new list on each call.
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        return modules;
    }

    /**
     * Factory of {@link UserBehaviourActivity}.
     * @param context activity
     * @return intent
     */
    public static Intent getIntent(Context context) {
        // No extras are put in the intent; the consent state comes from the presenter.
        return new Intent(context, UserBehaviourActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_behaviour;
    }

    @Override
    public void setTitleToolbar(String title) {
        setTitle(title);
    }

    @Override
    public void setToolbarHasOptionsMenu(Boolean canGoBack) {

    }

    @Override
    public void renderBehaviourModuleEnabled(boolean rendered) {
        // Detach, set, reattach. Say the stored value is true and the switch shows false: with the
        // listener attached, setChecked(true) would fire it and call setBehaviourConsent(true),
        // saving back the value just loaded.
        switchConsent.setOnCheckedChangeListener(null);
        switchConsent.setChecked(rendered);
        switchConsent.setOnCheckedChangeListener(onConsentChanged);
    }

    @Override
    public void showBehaviourConsent() {
        switchConsent.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBehaviourConsent() {
        switchConsent.setVisibility(View.GONE);
    }

    @Override
    public void showBehaviourRoutes() {
        linearRoutes.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBehaviourRoutes() {
        linearRoutes.setVisibility(View.GONE);
    }

    /**
     * This is independent of linearRoutes; showing this text does not hide the routes block.
     */
    @Override
    public void showNoBehaviourRoutes() {
        textViewNoRoutes.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Uses the empty state's default problem message, unlike the ticket office screen's custom
     * text.
     */
    @Override
    public void showEmptyState() {
        emptyState.showEmptyStateDefaultProblems();
    }

    @Override
    public void hideEmptyState() {
        emptyState.hideEmptyState();
    }
}
