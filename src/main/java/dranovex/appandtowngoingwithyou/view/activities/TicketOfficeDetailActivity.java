/*
 * Shows one ticket office's details, a loading indicator and an error state, all driven by the
 * injected TicketOfficePresenter through the TicketOfficeView callbacks. The inject adapter fills
 * the presenter and DeviceUtils. onPrepareActivity binds the views and the phone tap handler, and
 * onCreate then sets up the toolbar and asks the presenter to load. The callbacks only toggle
 * visibility: showTicketOfficeDetails hides the empty state and shows the detail block, and
 * showErrorLoadingTicketOffice does the reverse with an error message.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.karumi.rosie.view.Presenter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.presenter.pointsofsale.TicketOfficePresenter;
import dranovex.appandtowngoingwithyou.utils.DeviceUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

/**
 * Ticket office detail: name, address and phone, with loading and error states driven by
 * {@link TicketOfficePresenter}. Tapping the phone opens the dialer with it.
 */
public class TicketOfficeDetailActivity extends BaseActivity
        implements TicketOfficePresenter.TicketOfficeView {

    /**
     * Filled by the generated adapter before BaseActivity's own fields. It stays null if injection
     * does not run, which is why onCreate checks it.
     */
    @Inject
    @Presenter
    TicketOfficePresenter ticketOfficePresenter;
    /**
     * Used only by the phone tap handler, to dial the number currently shown.
     */
    @Inject
    DeviceUtils deviceUtils;

    /**
     * These four views are set in onPrepareActivity, and every view callback below dereferences
     * them.
     */
    private View linearDetail;
    private TextView textViewPhone;
    private ProgressBar progressBar;
    private EmptyState emptyState;

    /**
     * Views are looked up here, before the presenter is given this view.
     */
    @Override
    protected void onPrepareActivity() {
        super.onPrepareActivity();
        linearDetail = findViewById(R.id.linear_ticket_office_detail);
        textViewPhone = findViewById(R.id.textview_ticket_office_phone);
        progressBar = findViewById(R.id.progress_loading_ticket_office);
        emptyState = findViewById(R.id.empty_state);
        // Only a shown phone number is dialled.
        textViewPhone.setOnClickListener(view -> {
            // An empty phone text means no number was rendered, so a tap does nothing.
            if (textViewPhone.getText().length() > 0) {
                deviceUtils.callPhone(textViewPhone.getText().toString());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null presenter the screen gets no toolbar title and never starts loading.
        if (ticketOfficePresenter != null) {
            ticketOfficePresenter.initialiazeToolbar();
            ticketOfficePresenter.configurateToolbar(getString(R.string.title_activity_ticket_office), true);
            // Starts the load; this screen changes only when the presenter calls the view methods
            // below.
            ticketOfficePresenter.loadPointsOfSaleByNeighborhood();
        }
    }

    /**
     * UIModule is the only activity-scope module, and each call builds a new list.
     */
    @Override
    protected List<Object> getActivityScopeModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new UIModule());
        return modules;
    }

    /**
     * Factory of {@link TicketOfficeDetailActivity}.
     * @param context activity
     * @return intent
     */
    public static Intent getIntent(Context context) {
        // The intent carries no extras, so the caller passes no office to show.
        return new Intent(context, TicketOfficeDetailActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_office_detail;
    }

    @Override
    public void setTitleToolbar(String title) {
        // The presenter's title goes straight to the activity title.
        setTitle(title);
    }

    @Override
    public void setToolbarHasOptionsMenu(Boolean canGoBack) {

    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showTicketOfficeDetails() {
        // The empty state is hidden first so it never overlaps the detail block.
        emptyState.hideEmptyState();
        linearDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorLoadingTicketOffice() {
        // GONE rather than INVISIBLE, so the empty state takes the detail block's space.
        linearDetail.setVisibility(View.GONE);
        emptyState.showEmptyStateProblems(getString(R.string.empty_state_message_error_loading_ticket_office));
    }
}
