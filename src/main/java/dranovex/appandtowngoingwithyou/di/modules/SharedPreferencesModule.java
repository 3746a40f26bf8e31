/*
 * Wraps the graph's shared SharedPreferences in typed accessors so other classes can inject one
 * stored setting at a time. Each provider method takes the SharedPreferences instance, fixes one
 * storage key, and returns a Boolean, String or Long wrapper for that key. The qualifier
 * annotation on each method is the only thing that separates one setting from another of the same
 * type, because Dagger matches on annotation plus type. SharedPreferencesModule$$ModuleAdapter
 * calls these methods by name from its binding adapters.
 */
package dranovex.appandtowngoingwithyou.di.modules;

import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import dranovex.appandtowngoingwithyou.constants.SharedPreferencesConstants;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.BehaviourModuleEnabled;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.CurrentCity;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.FirstLaunch;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.NeedInitialInfoUpdate;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.PaintPDGAEnabled;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.PhoneId;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusOORTransportAlert;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusOORWalkAlert;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusTransportAlert;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusWalkAlert;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.StartTourMillies;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.TutorialShowed;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLogged;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLoggedName;
import dranovex.appandtowngoingwithyou.preferences.BooleanPreference;
import dranovex.appandtowngoingwithyou.preferences.LongPreference;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.preferences.StringPreference;

/**
 * SharedPreferences is needed but not provided here, so complete = false lets another module in
 * the graph supply it. library = true stops Dagger from reporting bindings that nothing injects.
 */
@Module(
        complete = false,
        library = true
)
public final class SharedPreferencesModule implements SharedPreferencesConstants
{
    /**
     * None of these methods is scoped, so the adapter's get() calls it again on every injection
     * and returns a new wrapper. Wrappers for the same key still see the same data because they
     * share the SharedPreferences instance.
     */
    @Provides
    @TutorialShowed
    Preferences<Boolean> provideTutorialShowed(
            SharedPreferences preferences)
    {
        // The literal is the key the value is saved under. Renaming it leaves values already
        // stored under the old key unread.
        return new BooleanPreference(preferences, "tutorial_showed");
    }

    @Provides
    @NeedInitialInfoUpdate
    Preferences<Boolean> provideNeedInitialInfoUpdate(
            SharedPreferences preferences)
    {
        return new BooleanPreference(preferences, "need_initial_info_update");
    }

    @Provides
    @CurrentCity
    Preferences<String> provideCurrentCity(
            SharedPreferences preferences)
    {
        return new StringPreference(preferences, "current_city");
    }

    @Provides
    @UserLogged
    Preferences<String> provideUserLogged(
            SharedPreferences preferences)
    {
        return new StringPreference(preferences, "user_logged");
    }

    @Provides
    @UserLoggedName
    Preferences<String> provideUserLoggedName(
            SharedPreferences preferences)
    {
        return new StringPreference(preferences, "name_user_logged");
    }

    @Provides
    @BehaviourModuleEnabled
    Preferences<Boolean> provideBehaviourModuleEnabled(
            SharedPreferences preferences)
    {
        return new BooleanPreference(preferences, "behaviour_module_enabled");
    }

    @Provides
    @PaintPDGAEnabled
    Preferences<Boolean> providePaintPDGAEnabled(
            SharedPreferences preferences)
    {
        return new BooleanPreference(preferences, "key_preference_enable_paint_pdga");
    }

    @Provides
    @RadiusWalkAlert
    Preferences<String> provideRadiusWalkAlert(
            SharedPreferences preferences)
    {
        // The radius settings here and below are typed as String, so consumers get text, not a
        // number.
        return new StringPreference(preferences, "pref_key_select_alert_radius_walk");
    }

    @Provides
    @RadiusTransportAlert
    Preferences<String> provideRadiusTransportAlert(
            SharedPreferences preferences)
    {
        return new StringPreference(preferences, "pref_key_select_alert_radius_transport");
    }

    @Provides
    @RadiusOORWalkAlert
    Preferences<String> provideRadiusOORWalkAlert(
            SharedPreferences preferences)
    {
        return new StringPreference(preferences, "pref_key_select_alert_oor_radius_walk");
    }

    @Provides
    @RadiusOORTransportAlert
    Preferences<String> provideRadiusOORTransportAlert(
            SharedPreferences preferences)
    {
        return new StringPreference(preferences, "pref_key_select_alert_oor_radius_transport");
    }

    @Provides
    @StartTourMillies
    Preferences<Long> provideStartTourMillies(
            SharedPreferences preferences)
    {
        // LongPreference holds this setting as a long rather than a String or Boolean.
        return new LongPreference(preferences, "start_tour_millies");
    }

    @Provides
    @PhoneId
    Preferences<String> providesPhoneId(
            SharedPreferences preferences)
    {
        return new StringPreference(preferences, "phone_id");
    }

    /**
     * The generated adapter calls providesPhoneId and providesFirstLaunch by these exact names, so
     * renaming either method means regenerating the adapter.
     */
    @Provides
    @FirstLaunch
    Preferences<String> providesFirstLaunch(
            SharedPreferences preferences)
    {
        // First-launch state is typed as String, not Boolean, so consumers compare text.
        return new StringPreference(preferences, "first_launch");
    }
}
