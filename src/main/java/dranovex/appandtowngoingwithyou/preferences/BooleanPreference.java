/*
 * Stores one boolean under its key, reading false when nothing is stored and saving each change
 * with apply.
 */
package dranovex.appandtowngoingwithyou.preferences;

import android.content.SharedPreferences;

/**
 * Boolean stored under a key; false until set.
 */
public class BooleanPreference extends Preferences<Boolean> {

    public BooleanPreference(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    @Override
    public Boolean get() {
        return preferences.getBoolean(key, false);
    }

    @Override
    public void set(Boolean value) {
        // A null value is stored as false, the same value get returns for a missing key.
        preferences.edit().putBoolean(key, value != null && value).apply();
    }
}
