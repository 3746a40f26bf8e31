/*
 * Shows the logged-in user's menu as a view that a presenter drives. newInstance stores the
 * username and display name as arguments, and onViewCreated reads them back, sets up the toolbar
 * through the presenter and asks it to load data for the display name. The presenter calls back to
 * set up the list, render options, show the welcome text, toggle loading, open the logout dialog
 * or return to the login screen. Option taps, toolbar logout and dialog confirmation all go back
 * to the presenter.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.karumi.rosie.view.Presenter;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.UserProfileOptionMenuModel;
import dranovex.appandtowngoingwithyou.presenter.UserProfileMenuPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.activities.MainActivity;
import dranovex.appandtowngoingwithyou.view.adapters.UserProfileOptionMenuAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;

/**
 * Fragment for showing the option menu for user.
 */
public class UserProfileMenuFragment extends NavigationViewFragment implements
    UserProfileMenuPresenter.UserProfileMenuView {

  @BindView(R.id.textview_welcome) TextView textViewWelcome;
  @BindView(R.id.recycler_list_menu) RecyclerView recyclerViewOptions;
  @BindView(R.id.progress_logout) ProgressBar progressBar;

  @Presenter @Inject UserProfileMenuPresenter userProfileMenuPresenter;
  @Inject UserProfileOptionMenuAdapter userProfileOptionMenuAdapter;
  @Inject SnackbarUtils snackbarUtils;
  @Inject UiUtils uiUtils;

  /**
   * Created in initializeViews; the list has no layout manager until the presenter calls that
   * method.
   */
  private RecyclerView.LayoutManager layoutManager;

  private static final String ARG_USERNAME = "username";
  private static final String ARG_NAME = "name";

  /**
   * Both names stay null until initializeArguments runs in onViewCreated.
   */
  private String userName;
  private String name;

  ////////// Titles & Messages
  @BindString(R.string.navigation_view_my_stl) String strTitleMyStl;
  @BindString(R.string.text_welcome) String strWelcome;
  @BindString(R.string.button_logout) String buttonLogout;
  @BindString(R.string.dialog_title_logout) String strDialogTitleLogout;
  @BindString(R.string.dialog_message_logout) String strDialogMessageLogout;
  @BindString(R.string.dialog_cancel_button) String strButtonCancel;
  @BindString(R.string.dialog_accept_button) String strDialogAcceptButton;

  /**
   * Turns adapter row taps into presenter calls, passing along the tapped option's model.
   */
  private UserProfileOptionMenuAdapter.OnItemClickListener onItemClickListener =
      new UserProfileOptionMenuAdapter.OnItemClickListener() {
        @Override public void onOptionItemClicked(UserProfileOptionMenuModel model) {
          userProfileMenuPresenter.onOptionSelected(model);
        }
      };

  private View.OnClickListener retryOnClickListener = view -> {
    userProfileMenuPresenter.logout();
  };

  /**
   * Either value may be null; getString then returns null, and a null display name would make the
   * welcome text read "<welcome> null".
   */
  public static UserProfileMenuFragment newInstance(String userName, String name) {
    UserProfileMenuFragment fragment = new UserProfileMenuFragment();
    Bundle args = new Bundle();
    args.putString(ARG_USERNAME, userName);
    args.putString(ARG_NAME, name);
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getFragmentLayoutResource() {
    return R.layout.fragment_user_profile_menu;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Arguments must be read before loadData, which receives the display name read here.
    initializeArguments();
    userProfileMenuPresenter.initializeToolbar();
    userProfileMenuPresenter.configurateToolbar(strTitleMyStl, true);
    userProfileMenuPresenter.loadData(name);
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override public void setTitleToolbar(String title) {
    super.setTitleToolbar(title);
  }

  @Override public void setToolbarHasOptionsMenu(Boolean hasOptionsMenu) {
    super.setToolbarHasOptionsMenu(hasOptionsMenu);
  }

  /**
   * Inflates the menu that holds action_logout, which onOptionsItemSelected handles.
   */
  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_my_stl, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {
      case R.id.action_logout:
        userProfileMenuPresenter.onLogoutButtonPressed();
        break;
    }
    // Returns true for every item id, including those not handled above, so the selection is
    // always reported as consumed.
    return true;
  }


  @Override public void initializeViews() {
    // setHasFixedSize tells RecyclerView that content changes do not change the list's own size,
    // so it can skip re-measuring the list.
    recyclerViewOptions.setHasFixedSize(true);
    layoutManager = new LinearLayoutManager(getActivity());
    recyclerViewOptions.setLayoutManager(layoutManager);
  }

  @Override
  public void renderOptions(List<UserProfileOptionMenuModel> userProfileOptionMenuModelList) {
    recyclerViewOptions.setVisibility(View.VISIBLE);
    // Each render swaps in the new list, refreshes it, wires the tap listener and then attaches
    // the same injected adapter again.
    userProfileOptionMenuAdapter.setOptionsModelList(userProfileOptionMenuModelList);
    userProfileOptionMenuAdapter.notifyDataSetChanged();
    userProfileOptionMenuAdapter.setOnItemClickListener(onItemClickListener);
    recyclerViewOptions.setAdapter(userProfileOptionMenuAdapter);
  }

  @Override public void showOptions() {
    recyclerViewOptions.setVisibility(View.VISIBLE);
  }

  @Override public void hideOptions() {
    recyclerViewOptions.setVisibility(View.GONE);
  }

  @Override public void showConnectionError() {
    // The snackbar's retry action calls logout, so this error is retried as a logout request.
    snackbarUtils.showNoNetworkConnectionSnackbar(recyclerViewOptions, view -> {
      userProfileMenuPresenter.logout();
    });
  }

  @Override public void hideConnectionError() {
    // Nothing to do.
  }

  @Override public void showLoading() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    progressBar.setVisibility(View.GONE);
  }

  @Override public void showWelcome(String name) {
    // The welcome string and the name are joined with one space, for example "Hello" and "Sam"
    // give "Hello Sam".
    String welcomeText = strWelcome + " " + name;
    textViewWelcome.setText(welcomeText);
  }

  @Override public void showLogoutDialog() {
    AlertDialog.Builder alertDialogBuilder = uiUtils.getAlertDialogBuilder(strDialogTitleLogout,
        strDialogMessageLogout);
    // Logout starts only when the user confirms; the positive button uses the logout label.
    alertDialogBuilder.setPositiveButton(buttonLogout, (dialog, which) -> {
      userProfileMenuPresenter.logout();
    });
    alertDialogBuilder.setNegativeButton(strButtonCancel, (dialog, which) -> {
      dialog.dismiss();
    });
    AlertDialog alertDialog = alertDialogBuilder.create();
    alertDialog.show();
  }

  @Override public void showLoginView() {
    // Requires the host activity to be a MainActivity; any other host throws ClassCastException.
    MainActivity activity = (MainActivity) getActivity();
    activity.showLoginScreen();
  }

  private void initializeArguments() {
    // getArguments is null if the fragment was not created through newInstance, and this line
    // would then throw NullPointerException.
    userName = getArguments().getString(ARG_USERNAME);
    name = getArguments().getString(ARG_NAME);
  }
}
