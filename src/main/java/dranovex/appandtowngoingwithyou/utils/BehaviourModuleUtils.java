/*
 * Helpers for location tracking. The class supplies the distance threshold that decides whether a
 * fix becomes a trip point and copies a Location into a TripPoint. It also builds the notification
 * that opens the guidance screen, creating its channel first on Android 8 and later. All work goes
 * through the application context given at construction.
 */
package dranovex.appandtowngoingwithyou.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.karumi.rosie.daggerutils.ForApplication;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.activities.GuidanceActivity;
import dranovex.domain.data.guidance.TripPoint;

public class BehaviourModuleUtils {

  /**
   * In metres, because callers compare it with Location.distanceTo;
   * getCurrentDistanceToSendTripPoint returns it unchanged.
   */
  private final int DEFAULT_DISTANCE_TO_SEND_TRIP_POINT = 10;

  public int FOREGROUND_ID = 1002;

  private Context applicationContext;

  @Inject
  public BehaviourModuleUtils(@ForApplication Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  public int getCurrentDistanceToSendTripPoint() {
    return DEFAULT_DISTANCE_TO_SEND_TRIP_POINT;
  }

  public TripPoint buildTripPoint(Location location, long millisecondsFromStartGuidance) {
    // Latitude, longitude and elapsed time go to the constructor; accuracy and speed are widened
    // from float to double, and bearing is passed as is.
    TripPoint tripPoint = new TripPoint(location.getLatitude(), location.getLongitude(),
        millisecondsFromStartGuidance);
    tripPoint.setLocationAccuracy((double) location.getAccuracy());
    tripPoint.setSpeed((double) location.getSpeed());
    tripPoint.setBearing(location.getBearing());
    return tripPoint;
  }

  public Notification getForegroundNotification() {
    Intent notificationIntent = new Intent(applicationContext, GuidanceActivity.class);
    // CLEAR_TOP with SINGLE_TOP brings an existing GuidanceActivity to the front and delivers the
    // intent to it instead of stacking a new copy.
    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    int flags = PendingIntent.FLAG_UPDATE_CURRENT;
    // Android 12 requires pending intents to declare their mutability, so IMMUTABLE is added
    // there; UPDATE_CURRENT keeps a single pending intent for request code 0 and refreshes its
    // extras.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags |= PendingIntent.FLAG_IMMUTABLE;
    PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, 0, notificationIntent, flags);

    // Notification channels exist from API 26; creating one with an existing id does not duplicate
    // it, so this can run on every call.
    if (android.os.Build.VERSION.SDK_INT >= 26) {
      String NOTIFICATION_CHANNEL_ID = "dranovex.appandtowngoingwithyou";
      String channelName = "Guidance Service";
      NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
      channel.setLightColor(Color.BLUE);
      channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
      NotificationManager manager = (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
      manager.createNotificationChannel(channel);
      // Tapping the notification opens the activity and, through setAutoCancel, dismisses the
      // notification.
      return new NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
              .setSmallIcon(R.drawable.ic_status_bar_guidance)
              .setContentTitle(getStringFromResourceId(R.string.app_name))
              .setContentText("")
              .setContentIntent(pendingIntent)
              .setColor(ContextCompat.getColor(applicationContext, R.color.primary))
              .setAutoCancel(true)
              .build();
    } else {
      // Before API 26 no channel id is passed, and a ticker text is set as well.
      return new NotificationCompat.Builder(applicationContext)
              .setTicker(getStringFromResourceId(R.string.notification_ticker))
              .setSmallIcon(R.drawable.ic_status_bar_guidance)
              .setContentTitle(getStringFromResourceId(R.string.app_name))
              .setContentText("")
              .setContentIntent(pendingIntent)
              .setColor(ContextCompat.getColor(applicationContext, R.color.primary))
              .setAutoCancel(true)
              .build();
    }

  }

  private String getStringFromResourceId(int resource) {
    return applicationContext.getResources().getString(resource);
  }

}
