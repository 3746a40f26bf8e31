/*
 * Registers TaxiModelDataMapper with the dependency graph; with no injected fields, get simply
 * calls the no-argument constructor and returns a fresh, unshared instance on each call.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class TaxiModelDataMapper$$InjectAdapter extends Binding<TaxiModelDataMapper>
        implements Provider<TaxiModelDataMapper> {

    public TaxiModelDataMapper$$InjectAdapter() {
        super("dranovex.appandtowngoingwithyou.model.mappers.TaxiModelDataMapper",
                "members/dranovex.appandtowngoingwithyou.model.mappers.TaxiModelDataMapper",
                false, TaxiModelDataMapper.class);
    }

    @Override
    public TaxiModelDataMapper get() {
        TaxiModelDataMapper result = new TaxiModelDataMapper();
        return result;
    }

}
