/*
 * Lets the Dagger object graph supply TaxiEntityDataMapper under its class-name key, acting as
 * both the binding and the provider.
 */
package dranovex.data.entities.mappers;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for instances of {@link dranovex.data.entities.mappers.TaxiEntityDataMapper},
 * and a provider too.
 */
public final class TaxiEntityDataMapper$$InjectAdapter extends Binding<TaxiEntityDataMapper> implements Provider<TaxiEntityDataMapper> {

    public TaxiEntityDataMapper$$InjectAdapter() {
        super("dranovex.data.entities.mappers.TaxiEntityDataMapper", "members/dranovex.data.entities.mappers.TaxiEntityDataMapper", false, TaxiEntityDataMapper.class);
    }

    @Override()
    public TaxiEntityDataMapper get() {
        // Returns a new mapper on each call; there are no members to inject afterwards.
        return new dranovex.data.entities.mappers.TaxiEntityDataMapper();
    }

}
