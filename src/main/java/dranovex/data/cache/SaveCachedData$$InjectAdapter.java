package dranovex.data.cache;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.utils.TransportDataUtils;

/**
 * A binding representing the two step injection of the annotated constructor and
 * fields for the class.
 */
public final class SaveCachedData$$InjectAdapter extends Binding<SaveCachedData> implements Provider<SaveCachedData>, MembersInjector<SaveCachedData> {

    private Binding<TransportDataUtils> transportUtils;
    private Binding<GetCachedData> getCachedData;

    public SaveCachedData$$InjectAdapter() {
        // The false flag leaves this binding unscoped, so every get() builds a new SaveCachedData.
        super("dranovex.data.cache.SaveCachedData", "members/dranovex.data.cache.SaveCachedData", false, SaveCachedData.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Lookup keys are the fully qualified type names and must match the injected field types
        // exactly.
        transportUtils = (Binding<TransportDataUtils>)linker.requestBinding("dranovex.data.utils.TransportDataUtils", SaveCachedData.class, getClass().getClassLoader());
        getCachedData = (Binding<GetCachedData>)linker.requestBinding("dranovex.data.cache.GetCachedData", SaveCachedData.class, getClass().getClassLoader());
    }

    /**
     * Used internally retrieve the transitive dependencies of the invoked constructor.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both dependencies are member injections because the constructor takes no arguments.
        injectMembersBindings.add(transportUtils);
        injectMembersBindings.add(getCachedData);
    }

    /**
     * Returns a fully injected instance of the class managed by this binding
     *
     * @return The constructed instance along with its members injected.
     */
    @Override
    public SaveCachedData get() {
        SaveCachedData result = new SaveCachedData();
        // Fields are set only after construction, so the constructor cannot use them.
        injectMembers(result);
        return result;
    }

    /**
     * Injects the members of an instance of the class managed by this
     * binding.
     *
     * @param object the instance whose members should be injected
     */
    @Override
    public void injectMembers(SaveCachedData object) {
        object.transportUtils = transportUtils.get();
        object.getCachedData = getCachedData.get();
    }
}
