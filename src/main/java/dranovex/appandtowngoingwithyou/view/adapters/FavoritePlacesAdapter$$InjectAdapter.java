package dranovex.appandtowngoingwithyou.view.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.UiUtils;

/**
 * A binding representing an injection to an object's fields.
 */
public final class FavoritePlacesAdapter$$InjectAdapter extends Binding<FavoritePlacesAdapter>
implements Provider<FavoritePlacesAdapter>, MembersInjector<FavoritePlacesAdapter> {

	/**
	 * These three bindings are resolved in attach: one for the constructor argument, one for the
	 * field and one for the supertype.
	 */
	private Binding<Context> parameter_activityContext;	
	private Binding<UiUtils> field_uiUtils;	
	private Binding<RecyclerView.Adapter> supertype;

	public FavoritePlacesAdapter$$InjectAdapter() {
		super("dranovex.appandtowngoingwithyou.view.adapters.FavoritePlacesAdapter", "members/dranovex.appandtowngoingwithyou.view.adapters.FavoritePlacesAdapter", false, FavoritePlacesAdapter.class);
	}
	/**
	* Used internally to link bindings/providers together at run time
	* according to their dependency graph.
	*/	
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		// The key carries the @ForActivity qualifier, so only a Context bound with that qualifier
		// satisfies it.
		parameter_activityContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForActivity()/android.content.Context", FavoritePlacesAdapter.class, getClass().getClassLoader());
		field_uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", FavoritePlacesAdapter.class, getClass().getClassLoader());
		// The false flag lets RecyclerView.Adapter have no injectable members.
		supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", FavoritePlacesAdapter.class, getClass().getClassLoader(), false, true);
	}
	/**
	* Used internally to gather dependencies at run time.
	*/	
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// The constructor argument belongs to getBindings, while the field and supertype belong to
		// injectMembersBindings.
		getBindings.add(parameter_activityContext);
		injectMembersBindings.add(field_uiUtils);
		injectMembersBindings.add(supertype);
	}
	/**
	* Returns the fully provisioned instance satisfying this binding.
	*/	
	@Override
	public FavoritePlacesAdapter get() {
	    // The context is fetched to construct the adapter. uiUtils is injected only afterwards, so
	    // it is null inside the constructor.
	    FavoritePlacesAdapter result = new FavoritePlacesAdapter(parameter_activityContext.get());
		injectMembers(result);
		return result;
	}
	/**
	* Injects any {@code @Inject} annotated fields in the given instance,
	* satisfying the dependencies of {@code FavoritePlacesAdapter}.
	*/	
	@Override
	public void injectMembers(FavoritePlacesAdapter object) {
		object.uiUtils = field_uiUtils.get();
		// The subclass field is injected before the supertype's members.
		supertype.injectMembers(object);
	}	
}
