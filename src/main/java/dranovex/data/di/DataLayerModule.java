package dranovex.data.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import dranovex.data.utils.JsonUtils;

/**
 * Bindings of the data layer. Repositories, factories, mappers and cache classes have injectable
 * constructors; the repository interfaces come from RepositoryModule. What is left is the shared
 * JsonUtils, one per graph so its ObjectMapper is configured once.
 */
@Module(complete = false, library = true)
public class DataLayerModule {

    @Provides @Singleton
    JsonUtils provideJsonUtils() {
        return new JsonUtils();
    }
}
