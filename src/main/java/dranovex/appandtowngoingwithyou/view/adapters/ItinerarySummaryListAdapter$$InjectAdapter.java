/*
 * Lets Dagger build an ItinerarySummaryListAdapter. attach resolves bindings for UiUtils,
 * ItineraryUtils and ItineraryMessageBuilder. getDependencies lists all three as member-injection
 * dependencies because the constructor takes no arguments, and get creates the adapter and then
 * fills its three fields through injectMembers. attach must run before get or injectMembers, since
 * both dereference the binding fields it sets.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.builders.ItineraryMessageBuilder;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

public final class ItinerarySummaryListAdapter$$InjectAdapter extends Binding<ItinerarySummaryListAdapter> implements Provider<ItinerarySummaryListAdapter>, MembersInjector<ItinerarySummaryListAdapter> {
    private Binding<UiUtils> uiUtils;
    private Binding<ItineraryUtils> itineraryUtils;
    private Binding<ItineraryMessageBuilder> itineraryMessageBuilder;

    public ItinerarySummaryListAdapter$$InjectAdapter() {
        // false makes the binding non-singleton, so every get returns a fresh adapter with its own
        // step list.
        super("dranovex.appandtowngoingwithyou.view.adapters.ItinerarySummaryListAdapter", "members/dranovex.appandtowngoingwithyou.view.adapters.ItinerarySummaryListAdapter", false, ItinerarySummaryListAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        this.uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", ItinerarySummaryListAdapter.class, getClass().getClassLoader());
        this.itineraryUtils = (Binding<ItineraryUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.ItineraryUtils", ItinerarySummaryListAdapter.class, getClass().getClassLoader());
        this.itineraryMessageBuilder = (Binding<ItineraryMessageBuilder>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.builders.ItineraryMessageBuilder", ItinerarySummaryListAdapter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // getBindings stays empty since nothing is passed to the constructor.
        injectMembersBindings.add(this.uiUtils);
        injectMembersBindings.add(this.itineraryUtils);
        injectMembersBindings.add(this.itineraryMessageBuilder);
    }

    @Override
    public ItinerarySummaryListAdapter get() {
        ItinerarySummaryListAdapter result = new ItinerarySummaryListAdapter();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ItinerarySummaryListAdapter object) {
        // No supertype binding is requested here, so injection covers only this class's three
        // fields.
        object.uiUtils = this.uiUtils.get();
        object.itineraryUtils = this.itineraryUtils.get();
        object.itineraryMessageBuilder = this.itineraryMessageBuilder.get();
    }
}
