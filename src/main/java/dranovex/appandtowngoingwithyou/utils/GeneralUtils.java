package dranovex.appandtowngoingwithyou.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.karumi.rosie.daggerutils.ForApplication;

import javax.inject.Inject;

/**
 * Facts about the installed app and the device, sent with the behaviour-module trip data.
 */
public class GeneralUtils {

    private static final String OPERATING_SYSTEM = "Android";

    private final Context context;

    @Inject
    public GeneralUtils(@ForApplication Context context) {
        this.context = context;
    }

    /**
     * @return the version name of the app, or "" when the package cannot be read.
     */
    public String getAppVersion() {
        PackageInfo packageInfo = getPackageInfo();
        return packageInfo == null || packageInfo.versionName == null ? "" : packageInfo.versionName;
    }

    /**
     * @return the version code of the app, or 0 when the package cannot be read.
     */
    public int getAppVersionCode() {
        PackageInfo packageInfo = getPackageInfo();
        return packageInfo == null ? 0 : packageInfo.versionCode;
    }

    private PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * @return manufacturer and model, for example "Google Pixel 4".
     */
    public String getDeviceModel() {
        return Build.MODEL.startsWith(Build.MANUFACTURER) ? Build.MODEL : Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getOs() {
        return OPERATING_SYSTEM;
    }

    /**
     * @return the API level of the device.
     */
    public int getDeviceApiVersion() {
        return Build.VERSION.SDK_INT;
    }
}
