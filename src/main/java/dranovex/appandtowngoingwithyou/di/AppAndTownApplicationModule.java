/*
 * Application-level Dagger 1 module: it pulls in the presentation, data and domain modules, and
 * derives an unqualified Context and its Resources from the @ForApplication Context.
 */
package dranovex.appandtowngoingwithyou.di;

import android.content.Context;
import android.content.res.Resources;

import com.karumi.rosie.daggerutils.ForApplication;

import dagger.Provides;

import javax.inject.Singleton;

import dranovex.appandtowngoingwithyou.AppAndTownApplication;
import dranovex.appandtowngoingwithyou.di.modules.PresentationLayerModule;
import dranovex.data.di.DataLayerModule;
import dranovex.domain.di.DomainLayerModule;

@dagger.Module(
        includes = {
                PresentationLayerModule.class,
                DataLayerModule.class,
                DomainLayerModule.class
        },
        injects = {
                AppAndTownApplication.class,
        },
        complete = false,
        library = true
)
public class AppAndTownApplicationModule {

    @Provides
    Resources provideResources(
            @ForApplication
            Context context) {
        return context.getResources();
    }

    @Provides
    @Singleton
    Context provideApplicationContext(
            @ForApplication
            Context context) {
        // Republishes the @ForApplication Context under the unqualified Context key as a
        // singleton, so consumers need no qualifier.
        return context;
    }
}
