package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.SelectCityPresenter;
import dranovex.appandtowngoingwithyou.view.adapters.SelectCityAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

/**
 * A Guice-like-JIT {@link Binding} for the
 * {@link SelectCityActivity} type.
 *
 * Allows injection of {@link SelectCityActivity}'s
 * dependencies.
 *
 */
public final class SelectCityActivity$$InjectAdapter extends Binding<SelectCityActivity> implements Provider<SelectCityActivity>, MembersInjector<SelectCityActivity> {
	private Binding<SelectCityPresenter> selectCityPresenter;
	private Binding<SelectCityAdapter> selectCityAdapter;
	private Binding<BaseActivity> supertype;

	/**
	 * The provider key is the fully qualified class name; the "members/" key is used for field
	 * injection. Not a singleton, so each get() builds a new activity.
	 */
	public SelectCityActivity$$InjectAdapter() {
		super(
            /* Provider key of the injected type. */
				"dranovex.appandtowngoingwithyou.view.activities.SelectCityActivity",

            /* Members-injection key of the injected type. */
				"members/dranovex.appandtowngoingwithyou.view.activities.SelectCityActivity",

            /* Not a singleton. */
				false,

            /* The Java class that this is injecting into. */
				SelectCityActivity.class);
	}

	/**
	 * This is where we tell Dagger what its dependencies are (the fields
	 * that it needs injected), and where the Binding for our dependency
	 * gets instantiated and linked.
	 */
	@SuppressWarnings("unchecked")
	@Override
  public void attach(Linker linker) {
		selectCityPresenter = (Binding<SelectCityPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.SelectCityPresenter", SelectCityActivity.class, getClass().getClassLoader());
		selectCityAdapter = (Binding<SelectCityAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.SelectCityAdapter", SelectCityActivity.class, getClass().getClassLoader());
		// Uses BaseActivity's members key, so its fields are injected into this same object.
		supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", SelectCityActivity.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Tells Dagger which {@link Binding}s were requested in {@link #attach}.
	 */
	@Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// All three are field injections, so they go in the members set and getBindings stays
		// empty.
		injectMembersBindings.add(selectCityPresenter);
		injectMembersBindings.add(selectCityAdapter);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Creates a new {@link SelectCityActivity} and injects its members.
	 */
	@Override
  public SelectCityActivity get() {
		// No-arg construction, then the same field injection injectMembers performs.
		SelectCityActivity result = new SelectCityActivity();
		injectMembers(result);
		return result;
	}

	@Override
  public void injectMembers(SelectCityActivity object) {
		// Subclass fields are filled first, then BaseActivity's through supertype.
		object.selectCityPresenter = selectCityPresenter.get();
		object.selectCityAdapter = selectCityAdapter.get();
		supertype.injectMembers(object);
	}

}
