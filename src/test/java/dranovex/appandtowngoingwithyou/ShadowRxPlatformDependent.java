package dranovex.appandtowngoingwithyou;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1.x decides "am I on Android?" with Class.forName("android.os.Build$VERSION", true, SYSTEM class loader).
 * Under Robolectric the system class loader holds the uninstrumented android-all jar, whose Build.<clinit> calls a
 * native method. Answer from inside the sandbox instead (enabled in robolectric.properties).
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowRxPlatformDependent {
    @Implementation
    protected static int resolveAndroidApiVersion() {
        return Build.VERSION.SDK_INT;
    }
}
