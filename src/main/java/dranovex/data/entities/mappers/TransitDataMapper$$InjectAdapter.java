/*
 * Lets the Dagger object graph supply TransitDataMapper under its class-name key; UserDataMapper's
 * adapter requests this key to fill its field.
 */
package dranovex.data.entities.mappers;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} for instances of {@link dranovex.data.entities.mappers.TransitDataMapper},
 * and a provider too.
 */
public final class TransitDataMapper$$InjectAdapter extends Binding<TransitDataMapper> implements Provider<TransitDataMapper> {

    public TransitDataMapper$$InjectAdapter() {
        super("dranovex.data.entities.mappers.TransitDataMapper", "members/dranovex.data.entities.mappers.TransitDataMapper", false, TransitDataMapper.class);
    }

    @Override()
    public TransitDataMapper get() {
        // Builds a new mapper on every call, with no members to inject.
        return new dranovex.data.entities.mappers.TransitDataMapper();
    }

}
