package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.SearchViewFavoritePlacePresenter;
import dranovex.appandtowngoingwithyou.view.adapters.SearchViewFavoritePlaceAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

/**
 * A Guice-like-JIT {@link Binding} for the
 * {@link SearchviewFavoritePlaceActivity} type.
 *
 * Allows injection of {@link SearchviewFavoritePlaceActivity}'s
 * dependencies.
 *
 */
public final class SearchviewFavoritePlaceActivity$$InjectAdapter extends Binding<SearchviewFavoritePlaceActivity> implements Provider<SearchviewFavoritePlaceActivity>, MembersInjector<SearchviewFavoritePlaceActivity> {
	private Binding<SearchViewFavoritePlacePresenter> searchViewFavoritePlacePresenter;
	private Binding<SearchViewFavoritePlaceAdapter> searchViewFavoritePlaceAdapter;
	private Binding<BaseActivity> supertype;

	/**
	 * The keys are the activity's fully qualified name; the "members/" form is the field-injection
	 * key. false means each request creates a new instance.
	 */
	public SearchviewFavoritePlaceActivity$$InjectAdapter() {
		super(
            /* Provider key of the injected type. */
				"dranovex.appandtowngoingwithyou.view.activities.SearchviewFavoritePlaceActivity",

            /* Members-injection key of the injected type. */
				"members/dranovex.appandtowngoingwithyou.view.activities.SearchviewFavoritePlaceActivity",

            /* Not a singleton. */
				false,

            /* The Java class that this is injecting into. */
				SearchviewFavoritePlaceActivity.class);
	}

	/**
	 * This is where we tell Dagger what its dependencies are (the fields
	 * that it needs injected), and where the Binding for our dependency
	 * gets instantiated and linked.
	 */
	@SuppressWarnings("unchecked")
	@Override
  public void attach(Linker linker) {
		searchViewFavoritePlacePresenter = (Binding<SearchViewFavoritePlacePresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.SearchViewFavoritePlacePresenter", SearchviewFavoritePlaceActivity.class, getClass().getClassLoader());
		searchViewFavoritePlaceAdapter = (Binding<SearchViewFavoritePlaceAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.SearchViewFavoritePlaceAdapter", SearchviewFavoritePlaceActivity.class, getClass().getClassLoader());
		// Requested by its members key, so only BaseActivity's fields are filled in on this same
		// object and no separate instance is made.
		supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", SearchviewFavoritePlaceActivity.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Tells Dagger which {@link Binding}s were requested in {@link #attach}.
	 */
	@Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Every binding goes in the members set because all are field injections. Nothing is added
		// to getBindings since the constructor takes no arguments.
		injectMembersBindings.add(searchViewFavoritePlacePresenter);
		injectMembersBindings.add(searchViewFavoritePlaceAdapter);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Creates a new {@link SearchviewFavoritePlaceActivity} and injects
	 * its members.
	 */
	@Override
  public SearchviewFavoritePlaceActivity get() {
		// Construction uses the no-arg constructor, followed by the same field injection used for
		// existing instances.
		SearchviewFavoritePlaceActivity result = new SearchviewFavoritePlaceActivity();
		injectMembers(result);
		return result;
	}

	@Override
  public void injectMembers(SearchviewFavoritePlaceActivity object) {
		// This class's fields are set first, then BaseActivity's through supertype.
		object.searchViewFavoritePlacePresenter = searchViewFavoritePlacePresenter.get();
		object.searchViewFavoritePlaceAdapter = searchViewFavoritePlaceAdapter.get();
		supertype.injectMembers(object);
	}

}
