/*
 * Lets the Dagger object graph supply TripPointDataMapper under its class-name key, serving as
 * both the binding and its provider.
 */
package dranovex.data.entities.mappers;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for instances of {@link dranovex.data.entities.mappers.TripPointDataMapper},
 * and a provider too.
 */
public final class TripPointDataMapper$$InjectAdapter extends Binding<TripPointDataMapper> implements Provider<TripPointDataMapper> {

    public TripPointDataMapper$$InjectAdapter() {
        super("dranovex.data.entities.mappers.TripPointDataMapper", "members/dranovex.data.entities.mappers.TripPointDataMapper", false, TripPointDataMapper.class);
    }

    @Override()
    public TripPointDataMapper get() {
        // Returns a new mapper on each call; it has no injected members.
        return new dranovex.data.entities.mappers.TripPointDataMapper();
    }

}
