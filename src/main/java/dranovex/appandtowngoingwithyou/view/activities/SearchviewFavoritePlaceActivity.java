/*
 * Lets the user type an address into a SearchView in the toolbar and returns the chosen address to
 * the caller. A submitted query goes to the injected presenter, which drives the screen back
 * through the SearchViewFavoritePlaceView callbacks: loading spinner, empty-state text and
 * visibility, list visibility and the result list itself. A tap on a result row goes from the
 * adapter's click listener to the presenter, and returnSearchViewResult ends the screen with
 * RESULT_OK and the address wrapped by Parceler under SEARCHVIEW_EXTRA. Views and strings are
 * filled by SearchviewFavoritePlaceActivity_ViewBinding, and the presenter and adapter by
 * injection.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.karumi.rosie.view.Presenter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.modules.UIModule;
import dranovex.appandtowngoingwithyou.model.AddressModel;
import dranovex.appandtowngoingwithyou.model.interfaces.AddressInterface;
import dranovex.appandtowngoingwithyou.presenter.SearchViewFavoritePlacePresenter;
import dranovex.appandtowngoingwithyou.view.adapters.SearchViewFavoritePlaceAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

import org.parceler.Parcels;

public class SearchviewFavoritePlaceActivity extends BaseActivity
    implements SearchViewFavoritePlacePresenter.SearchViewFavoritePlaceView{

  /**
   * Key under which returnSearchViewResult stores the wrapped AddressModel; callers read the
   * result extra with this key.
   */
  public static final String SEARCHVIEW_EXTRA = "SEARCHVIEW_EXTRA";

  @Inject
  @Presenter
  SearchViewFavoritePlacePresenter searchViewFavoritePlacePresenter;

  /**
   * The presenter is an injected field, so both calls need injection to have filled it; they run
   * after super.onCreate for that reason.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    searchViewFavoritePlacePresenter.initialize();
    searchViewFavoritePlacePresenter.initialiazeToolbar();

  }

  /**
   * This layout must contain the ids looked up in the view binding and R.id.toolbar, or binding
   * fails or initializeToolbar finds no toolbar.
   */
  @Override protected int getLayoutId() {
    return R.layout.activity_searchview_favorite_place;
  }

  /**
   * Builds a new list on each call holding a single UIModule for this activity's scope.
   */
  @Override protected List<Object> getActivityScopeModules() {
    List<Object> modules = new LinkedList<>();
    modules.add(new UIModule());
    return modules;
  }

  /**
   * Views and strings below are assigned by SearchviewFavoritePlaceActivity_ViewBinding and set to
   * null for views on unbind.
   */
  @BindView (R.id.searchview_results_list) RecyclerView recyclerView;
  @BindView (R.id.textview_placeholder_no_results)
  TextView textViewNoResults;
  @BindString(R.string.edittext_enter_address) String hintSearchAddress;
  @BindString(R.string.textview_placeholder_no_address) String stringPlaceholderNoAddress;
  @BindString(R.string.textview_placeholder_no_history) String stringPlaceholderNoHistory;
  @BindView(R.id.progress) ProgressBar progressBar;
  @Inject SearchViewFavoritePlaceAdapter searchViewFavoritePlaceAdapter;

  /**
   * The cancel result, with an empty Intent, is set only when the default back handling has made
   * the activity finish.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    if (isFinishing()) {
      setResult(RESULT_CANCELED, new Intent());
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_searchview_address, menu);

    SearchView searchView = getSearchView(menu);
    // Only a submit starts a search; typing alone sends nothing to the presenter.
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        searchViewFavoritePlacePresenter.searchAddress(query);
        // Returning false leaves the SearchView's own submit handling in place after the presenter
        // call.
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        return false;
      }
    });

    return true;
  }

  /**
   * Needs the inflated menu to hold R.id.action_search with a SearchView action view; the field is
   * shown expanded, with the address hint, and takes focus so the user can type at once.
   */
  private SearchView getSearchView(Menu menu){
    SearchManager searchManager = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);
    SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
    searchView.setIconifiedByDefault(false);
    searchView.setQueryHint(hintSearchAddress);
    searchView.requestFocus();
    return searchView;
  }

  /**
   * Installs R.id.toolbar as the action bar, which is where onCreateOptionsMenu puts the search
   * field.
   */
  @Override
  public void initializeToolbar() {
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
  }

  @Override
  public void setTitleToolbar(String s) {
    setTitle(s);
  }

  @Override
  public void setToolbarHasOptionsMenu(Boolean canGoBack) {
    //do nothing
  }

  /**
   * The address must be an AddressModel, since it is cast before Parcels.wrap; the activity
   * finishes right after setting RESULT_OK.
   */
  @Override
  public void returnSearchViewResult(AddressInterface addressInterface) {
    Intent intent = new Intent();
    intent.putExtra(SEARCHVIEW_EXTRA,
        Parcels.wrap((AddressModel) addressInterface));
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  /**
   * Carries no extras; the result only reaches a caller that starts it for a result.
   */
  public static Intent getIntent(Context context) {
    Intent intent = new Intent(context, SearchviewFavoritePlaceActivity.class);
    return intent;
  }

  /**
   * Taps are dropped when the address is null or the presenter is not yet injected.
   */
  private SearchViewFavoritePlaceAdapter.OnItemClickListener onItemClickListener =
      new SearchViewFavoritePlaceAdapter.OnItemClickListener() {
    @Override public void onAddressItemClicked(AddressInterface addressInterface) {
      if (searchViewFavoritePlacePresenter != null && addressInterface != null){
        searchViewFavoritePlacePresenter.onPointAddressSelected(addressInterface);
      }
    }
  };

  @Override public void settingRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setItemAnimator(new DefaultItemAnimator());
  }

  /**
   * Each call replaces the adapter's data, reattaches the click listener and the adapter, then
   * calls back into the presenter.
   */
  @Override public void renderSearchResults(List<AddressInterface> addressArrayList) {
    this.searchViewFavoritePlaceAdapter.setAddressArray(addressArrayList);
    this.searchViewFavoritePlaceAdapter.notifyDataSetChanged();
    this.searchViewFavoritePlaceAdapter.setOnItemClickListener(onItemClickListener);
    this.recyclerView.setAdapter(searchViewFavoritePlaceAdapter);
    searchViewFavoritePlacePresenter.setRecyclerView();

  }

  /**
   * Visibility and message are set separately, so the presenter picks the text with one of the two
   * message methods below.
   */
  @Override public void showErrorEmptyState() {
    textViewNoResults.setVisibility(View.VISIBLE);
  }

  @Override public void hideErrorEmptyState() {
    textViewNoResults.setVisibility(View.GONE);
  }

  @Override public void showErrorEmptyStateMessageNoHistoryYet() {
    textViewNoResults.setText(stringPlaceholderNoHistory);
  }

  @Override public void showErrorEmptyStateMessageNoSearchAddressResults() {
    textViewNoResults.setText(stringPlaceholderNoAddress);
  }

  @Override public void showLoading() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    progressBar.setVisibility(View.GONE);
  }

  @Override public void showSearchViewList() {
    recyclerView.setVisibility(View.VISIBLE);
  }

  @Override public void hideSearchViewList() {
    recyclerView.setVisibility(View.GONE);
  }

}
