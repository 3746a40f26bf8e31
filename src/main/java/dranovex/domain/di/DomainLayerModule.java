/*
 * An empty Dagger module marked library and incomplete, so it declares no bindings and may depend
 * on bindings supplied elsewhere.
 */
package dranovex.domain.di;

import dagger.Module;

@Module(library = true, complete = false)
public class DomainLayerModule {

}
