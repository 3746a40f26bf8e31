package dranovex.appandtowngoingwithyou.preferences;

import android.content.SharedPreferences;

/**
 * A typed value stored in the SharedPreferences under a single key. Every wrapper reads and
 * writes the storage directly, so two wrappers with the same key see the same value.
 */
public abstract class Preferences<T> {

    protected final SharedPreferences preferences;
    protected final String key;

    public Preferences(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /**
     * @return the stored value, or the type's default when nothing was saved under the key.
     */
    public abstract T get();

    public abstract void set(T value);
}
