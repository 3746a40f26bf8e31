/*
 * String key names for stored preferences such as first launch, phone id, current city, logged-in
 * user and tutorial state. Wherever these are used as keys, the string value is what gets stored,
 * so changing a value leaves data saved under the old string unread.
 */
package dranovex.appandtowngoingwithyou.constants;

public interface SharedPreferencesConstants {

    public static final String PREFS_FIRST_LAUNCH = "first_launch";
    public static final String PREFS_PHONE_ID = "phone_id";
    public static final String PREFS_CURRENT_CITY = "current_city";
    public static final String PREFS_START_TOUR_MILLIES = "start_tour_millies";
    public static final String PREFS_USER_LOGGED = "user_logged";
    public static final String PREFS_USER_LOGGED_NAME = "name_user_logged";
    public static final String PREFS_TUTORIAL_SHOWED = "tutorial_showed";
    public static final String PREFS_BEHAVIOUR_MODULE_ENABLED = "behaviour_module_enabled";
    public static final String PREFS_NEED_INITIAL_INFO_UPDATE = "need_initial_info_update";

}
