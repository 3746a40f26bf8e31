/*
 * Builds the foreground notification for the guidance service and drives short and long vibration
 * alerts, both through system services taken from the application Context given at construction.
 * The notification opens GuidanceActivity with the itinerary attached, and on Android O and later
 * it first registers the channel it posts to.
 */
package dranovex.appandtowngoingwithyou.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.karumi.rosie.daggerutils.ForApplication;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.constants.FlavorConstants;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.view.activities.GuidanceActivity;

import org.parceler.Parcels;

public class GuidanceServiceUtils implements FlavorConstants{

    Context context;
    /**
     * Durations in milliseconds, the unit Vibrator.vibrate(long) takes.
     */
    long VIBRATION_SHORT = 500;
    long VIBRATION_LONG = 750;

    @Inject
    GuidanceServiceUtils(@ForApplication Context context){
        this.context = context;
    }

    private String getStringFromResourceId(int id){
        return context.getResources().getString(id);
    }

    public Notification getForegroundNotification(ItineraryModel itineraryModel){
        // The itinerary travels as a Parceler wrapper under "extra_itinerary", so the receiving
        // activity has to unwrap it with Parcels under that same key.
        Intent notificationIntent = new Intent(context, GuidanceActivity.class);
        notificationIntent.putExtra(
                "extra_itinerary", Parcels.wrap(itineraryModel));

        // CLEAR_TOP with SINGLE_TOP brings an existing GuidanceActivity forward instead of
        // stacking another copy.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // UPDATE_CURRENT swaps in the latest extras for the PendingIntent with request code 0.
        // Android 12 and later require a PendingIntent to state its mutability, so IMMUTABLE is
        // added only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags |= PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, notificationIntent, flags);
        // Notifications on O and later must name a channel, so the channel is created before it is
        // used. Creating one whose id already exists does not make a duplicate, so repeating this
        // on each call is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("dranovex.appandtowngoingwithyou",
                    "Guidance Service",
                    NotificationManager.IMPORTANCE_NONE);
            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager service = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            service.createNotificationChannel(channel);

            return new NotificationCompat.Builder(context, "dranovex.appandtowngoingwithyou")
                    .setSmallIcon(R.drawable.ic_status_bar_guidance)
                    .setContentTitle(getStringFromResourceId(R.string.app_name))
                    .setContentText(getStringFromResourceId(R.string.notification_content_text) + " ")
                    .setContentIntent(pendingIntent)
                    .setColor(ContextCompat.getColor(context, R.color.primary))
                    .setAutoCancel(true).build();

        } else {
            // Before O there are no channels, so the channel-less builder is used and a ticker
            // text is added; the rest matches the branch above.
            return new NotificationCompat.Builder(context)
                    .setTicker(getStringFromResourceId(R.string.notification_ticker))
                    .setSmallIcon(R.drawable.ic_status_bar_guidance)
                    .setContentTitle(getStringFromResourceId(R.string.app_name))
                    .setContentText(getStringFromResourceId(R.string.notification_content_text) + " ")
                    .setContentIntent(pendingIntent)
                    .setColor(ContextCompat.getColor(context, R.color.primary))
                    .setAutoCancel(true).build();
        }
    }

    /**
     * Vibrates only when the flag is true; otherwise the call does nothing.
     */
    public void vibratingLongAlert(boolean atSameLocation) {
        if(atSameLocation)
            getVibratorService().vibrate(VIBRATION_LONG);
    }

    public void vibratingShortAlert() {
        getVibratorService().vibrate(VIBRATION_SHORT);
    }

    private Vibrator getVibratorService(){
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

}
