/*
 * Dagger binding that supplies TransitModelMapper: the constructor registers the class under its
 * provide key and members key with the singleton flag set to false, and get returns a new mapper
 * on every call because it has no dependencies to link.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class TransitModelMapper$$InjectAdapter
        extends Binding<TransitModelMapper>
        implements Provider<TransitModelMapper> {
    public TransitModelMapper$$InjectAdapter() {
        super("dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper", "members/dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper", false, TransitModelMapper.class);
    }

    @Override
    public TransitModelMapper get() {
        TransitModelMapper result = new TransitModelMapper();
        return result;
    }
}
