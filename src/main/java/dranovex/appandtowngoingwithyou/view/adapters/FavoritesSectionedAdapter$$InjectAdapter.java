/*
 * Builds and fills FavoritesSectionedAdapter from a runtime dependency graph. attach looks up four
 * bindings by string key: the activity-qualified Context for the constructor, UiUtils and
 * DateUtils for fields, and the members binding of RecyclerView.Adapter. get then constructs the
 * adapter with that context and calls injectMembers. attach has to run before get or
 * injectMembers, because the binding fields stay null until then.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

/**
 * A binding representing an injection to an object's fields.
 */
public final class FavoritesSectionedAdapter$$InjectAdapter extends Binding<FavoritesSectionedAdapter>
implements Provider<FavoritesSectionedAdapter>, MembersInjector<FavoritesSectionedAdapter> {

	private Binding<Context> parameter_activityContext;	
	private Binding<UiUtils> field_uiUtils;	
	private Binding<DateUtils> field_dateUtils;	
	private Binding<RecyclerView.Adapter> supertype;

	public FavoritesSectionedAdapter$$InjectAdapter() {
		// Registers both the plain key and the members/ key for the class; the false argument
		// marks this binding as not a singleton.
		super("dranovex.appandtowngoingwithyou.view.adapters.FavoritesSectionedAdapter", "members/dranovex.appandtowngoingwithyou.view.adapters.FavoritesSectionedAdapter", false, FavoritesSectionedAdapter.class);
	}
	/**
	* Used internally to link bindings/providers together at run time
	* according to their dependency graph.
	*/	
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		// The key carries the ForActivity qualifier, so only a Context bound with that qualifier
		// satisfies the constructor.
		parameter_activityContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForActivity()/android.content.Context", FavoritesSectionedAdapter.class, getClass().getClassLoader());
		field_uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", FavoritesSectionedAdapter.class, getClass().getClassLoader());
		field_dateUtils = (Binding<DateUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.DateUtils", FavoritesSectionedAdapter.class, getClass().getClassLoader());
		supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", FavoritesSectionedAdapter.class, getClass().getClassLoader(), false, true);
	}
	/**
	* Used internally to gather dependencies at run time.
	*/	
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// The context goes into getBindings because get needs it to construct the object; the
		// other three go into injectMembersBindings because only injectMembers uses them.
		getBindings.add(parameter_activityContext);
		injectMembersBindings.add(field_uiUtils);
		injectMembersBindings.add(field_dateUtils);
		injectMembersBindings.add(supertype);
	}
	/**
	* Returns the fully provisioned instance satisfying this binding.
	*/	
	@Override
	public FavoritesSectionedAdapter get() {
	    FavoritesSectionedAdapter result = new FavoritesSectionedAdapter(parameter_activityContext.get());
		injectMembers(result);
		return result;
	}
	/**
	* Injects any {@code @Inject} annotated fields in the given instance,
	* satisfying the dependencies of {@code FavoritesSectionedAdapter}.
	*/	
	@Override
	public void injectMembers(FavoritesSectionedAdapter object) {
		// Fields declared on this class are assigned first, then the RecyclerView.Adapter members
		// binding handles anything declared on the superclass.
		object.uiUtils = field_uiUtils.get();
		object.dateUtils = field_dateUtils.get();
		supertype.injectMembers(object);
	}	
}
