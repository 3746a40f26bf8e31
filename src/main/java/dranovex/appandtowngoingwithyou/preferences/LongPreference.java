/*
 * Stores one long under its key, reading 0 when nothing is stored and saving each change with
 * apply.
 */
package dranovex.appandtowngoingwithyou.preferences;

import android.content.SharedPreferences;

/**
 * Long stored under a key; 0 until set.
 */
public class LongPreference extends Preferences<Long> {

    public LongPreference(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    @Override
    public Long get() {
        return preferences.getLong(key, 0L);
    }

    @Override
    public void set(Long value) {
        // A null value is stored as 0, the same value get returns for a missing key.
        preferences.edit().putLong(key, value != null ? value : 0L).apply();
    }
}
