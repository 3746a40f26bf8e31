package dranovex.appandtowngoingwithyou.preferences;

import android.content.SharedPreferences;

/**
 * String stored under a key; null until set (callers treat null and "" as "not set").
 */
public class StringPreference extends Preferences<String> {

    public StringPreference(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    @Override
    public String get() {
        return preferences.getString(key, null);
    }

    @Override
    public void set(String value) {
        preferences.edit().putString(key, value).apply();
    }
}
