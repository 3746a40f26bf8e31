/*
 * Supplies app-level objects to the Dagger 1 graph: SharedPreferences and LayoutInflater built
 * from the @ForApplication Context, plus four singleton bindings that expose app classes through
 * domain interfaces. It includes the shared-preferences, repository, location and guidance
 * modules, and lists three services as injection targets.
 */
package dranovex.appandtowngoingwithyou.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;

import com.karumi.rosie.daggerutils.ForApplication;
import com.mobile.dranovex.android.library.guidancemodule.GuidanceLayerModule;
import com.mobile.dranovex.android.library.locationmodule.LocationLayerModule;

import dagger.Provides;

import javax.inject.Singleton;

import dranovex.appandtowngoingwithyou.api.ApiParams;
import dranovex.appandtowngoingwithyou.auth.GoingWithYouApiAuthInfo;
import dranovex.appandtowngoingwithyou.buildconfig.AppBuildConfig;
import dranovex.appandtowngoingwithyou.rx.UIThread;
import dranovex.appandtowngoingwithyou.services.GuidanceJobIntentService;
import dranovex.appandtowngoingwithyou.services.GuidanceService;
import dranovex.appandtowngoingwithyou.services.LocationsService;
import dranovex.domain.apiparams.DomainApiParams;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.buildconfig.DomainBuildConfig;
import dranovex.domain.schedulers.ThreadScheduler;

/**
 * library = true keeps Dagger 1 from reporting bindings here that no listed injection target uses.
 */
@dagger.Module(complete = false, library = true, injects = {
        GuidanceService.class,
        GuidanceJobIntentService.class,
        LocationsService.class
}, includes = {
        SharedPreferencesModule.class,
        RepositoryModule.class,
        LocationLayerModule.class,
        GuidanceLayerModule.class
})
public class PresentationLayerModule {

    @Provides
    SharedPreferences provideSharedPreferences(
            @ForApplication
            Context context){
        // Returns the default SharedPreferences store for the application Context, so every
        // injection point reads and writes the same store.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    LayoutInflater provideLayoutInflater(
            @ForApplication
            Context context) {
        // The inflater is built from the application Context, not from an activity.
        return LayoutInflater.from(context);
    }

    @Provides
    @Singleton
    ApiAuthInfo provideApiAuthInfo(GoingWithYouApiAuthInfo appApiAuthInfo){
        // Pass-through: publishing the concrete object under the interface key lets domain code
        // depend only on ApiAuthInfo.
        return appApiAuthInfo;
    }

    @Provides
    @Singleton
    DomainApiParams provideApiParams(ApiParams apiParams){
        return apiParams;
    }

    @Provides
    @Singleton
    DomainBuildConfig provideBuildConfig(AppBuildConfig appBuildConfig){
        return appBuildConfig;
    }

    @Provides
    @Singleton
    ThreadScheduler providePostExecutionThread(UIThread postExecutionThread) {
        // Same pass-through pattern; @Singleton caches the result, so all ThreadScheduler users
        // share it.
        return postExecutionThread;
    }


}
