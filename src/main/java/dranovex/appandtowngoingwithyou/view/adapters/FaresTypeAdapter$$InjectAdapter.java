package dranovex.appandtowngoingwithyou.view.adapters;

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
public final class FaresTypeAdapter$$InjectAdapter extends Binding<FaresTypeAdapter>
implements Provider<FaresTypeAdapter>, MembersInjector<FaresTypeAdapter> {

	/**
	 * Both bindings are resolved in attach and are null until then, so get and injectMembers rely
	 * on attach having run first.
	 */
	private Binding<UiUtils> uiUtils;	
	private Binding<RecyclerView.Adapter> supertype;

	public FaresTypeAdapter$$InjectAdapter() {
		// The first key provides instances and the second injects members. False marks the binding
		// as not a singleton, so each get builds a new adapter.
		super("dranovex.appandtowngoingwithyou.view.adapters.FaresTypeAdapter", "members/dranovex.appandtowngoingwithyou.view.adapters.FaresTypeAdapter", false, FaresTypeAdapter.class);
	}
	/**
	* Used internally to link bindings/providers together at run time
	* according to their dependency graph.
	*/	
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", FaresTypeAdapter.class, getClass().getClassLoader());
		// Members declared on RecyclerView.Adapter are injected as well. The false flag lets that
		// supertype have no injections of its own.
		supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", FaresTypeAdapter.class, getClass().getClassLoader(), false, true);
	}
	/**
	* Used internally to gather dependencies at run time.
	*/	
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Only member bindings are listed, because the no-argument constructor needs nothing.
		injectMembersBindings.add(uiUtils);
		injectMembersBindings.add(supertype);
	}
	/**
	* Returns the fully provisioned instance satisfying this binding.
	*/	
	@Override
	public FaresTypeAdapter get() {
	    FaresTypeAdapter result = new FaresTypeAdapter();
		// Fields are set right after construction, so the constructor cannot use uiUtils.
		injectMembers(result);
		return result;
	}
	/**
	* Injects any {@code @Inject} annotated fields in the given instance,
	* satisfying the dependencies of {@code FaresTypeAdapter}.
	*/	
	@Override
	public void injectMembers(FaresTypeAdapter object) {
		object.uiUtils = uiUtils.get();
		// The subclass field is set first, then the supertype's members.
		supertype.injectMembers(object);
	}	
}
