/*
 * Wraps device actions: callPhone hands a tel: URI built from the given number to the injected
 * navigator.
 */
package dranovex.appandtowngoingwithyou.utils;

import android.content.Context;

import com.karumi.rosie.daggerutils.ForActivity;
import com.karumi.rosie.daggerutils.ForApplication;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.view.navigation.Navigator;

public class DeviceUtils {

    /**
     * Filled by member injection after construction; callPhone needs it to be set.
     */
    @Inject
    Navigator navigator;

    private Context applicationContext;

    @Inject
    public DeviceUtils(@ForApplication Context applicationContext, @ForActivity Context context){
        this.applicationContext = applicationContext;
    }

    public void callPhone(String phone){
        navigator.startCallCenter("tel:" + phone, true);
    }

}
