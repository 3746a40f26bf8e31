/*
 * Runs a bound background service that listens to the location module's event bus and turns valid
 * location fixes into trip points. A fix becomes a trip point only when it has moved far enough
 * from the last kept fix. Each trip point is stamped with the time elapsed since the service was
 * created and saved through the save use case. A separate timer periodically runs the send use
 * case. onCreate must inject dependencies before starting both; unbinding or destroying the
 * service cancels the bus subscription, the timer and both use cases.
 */
package dranovex.appandtowngoingwithyou.services;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;

import com.mobile.dranovex.android.library.locationmodule.LocationModule;
import com.mobile.dranovex.android.library.locationmodule.location.events.LocationEvent;
import com.mobile.dranovex.android.library.locationmodule.location.events.LocationStateEvent;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionFailed;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionStopped;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionSuspended;
import com.mobile.dranovex.android.library.locationmodule.location.rx.RxLocationBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.AppAndTownApplication;
import dranovex.appandtowngoingwithyou.utils.BehaviourModuleUtils;
import dranovex.domain.data.guidance.TripPoint;
import dranovex.domain.interactors.guidance.GuidanceBehaviourSaveTripPointsUseCase;
import dranovex.domain.interactors.locations.BehaviourModuleSendLocationsUseCase;
import dranovex.domain.interactors.subscribers.DefaultSubscriber;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LocationsService extends Service {

  /**
   * Clients in the same process get this binder and call getService to reach the service instance
   * directly.
   */
  private final IBinder binder = new LocationsLocalBinder();

  @Inject LocationModule locationModule;
  @Inject BehaviourModuleUtils behaviourModuleUtils;
  @Inject GuidanceBehaviourSaveTripPointsUseCase guidanceBehaviourSaveTripPointsUseCase;
  @Inject BehaviourModuleSendLocationsUseCase behaviourModuleSendLocationsUseCase;

  private Subscription subscriptionRxToLocationModule;
  private Subscription subscriptionBehaviourTimer;
  /**
   * Reference fix for the distance test; it stays null until the first valid fix arrives, so that
   * first fix is kept without any distance check.
   */
  private LocationEvent lastSendedLocationEvent;
  /**
   * Wall-clock start time; trip points carry the milliseconds elapsed since this moment.
   */
  private long startLocationsMillis;

  @Override public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public void onCreate() {
    showLog("OnCreate!");
    super.onCreate();
    ((AppAndTownApplication) getApplication()).inject(this);
    // Set before subscribing, so the earliest fixes get small non-negative offsets.
    startLocationsMillis = System.currentTimeMillis();
    startLocations();
    behaviourSendTimer();
  }

  @Override public boolean onUnbind(Intent intent) {
    showLog("OnUnbind!!");
    // Unbinding cancels the bus subscription, the timer and the save and send use cases; onDestroy repeats
    // this, and each step is guarded against null.
    unsubscribeSubscriptions();
    return super.onUnbind(intent);
  }

  @Override
  public void onDestroy() {
    showLog("onDestroy!");
    super.onDestroy();
    unsubscribeSubscriptions();
  }


  @Override public void onTaskRemoved(Intent rootIntent) {
    // Removing the app's task asks the service to stop itself.
    stopSelf();
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    // Not sticky: if the system kills the process, it does not recreate the service to redeliver a
    // start.
    return START_NOT_STICKY;
  }


  public class LocationsLocalBinder extends Binder {
    public LocationsService getService() {
      return LocationsService.this;
    }
  }

  public void startLocations() {
    subscribesToLocationModuleBus();
  }

  private void subscribesToLocationModuleBus() {
    // The bus emits plain objects of several event types, and handleLocationObjectReceived sorts
    // each one by its type.
    subscriptionRxToLocationModule = RxLocationBus.getInstance().locationUpdatesBusSubject
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(object -> handleLocationObjectReceived(object));
  }


  public void unsubscribeSubscriptions() {
    if (subscriptionRxToLocationModule != null) {
      subscriptionRxToLocationModule.unsubscribe();
    }

    if (subscriptionBehaviourTimer != null) {
      subscriptionBehaviourTimer.unsubscribe();
    }

    if (guidanceBehaviourSaveTripPointsUseCase != null) {
      guidanceBehaviourSaveTripPointsUseCase.unsubscribe();
    }

    if (behaviourModuleSendLocationsUseCase != null) {
      behaviourModuleSendLocationsUseCase.unsubscribe();
    }
  }


  private void handleLocationObjectReceived(Object object) {
    if (object instanceof LocationEvent) {
      showLog("Location received");
      LocationEvent locationEvent = (LocationEvent) object;
      Location location = locationEvent.getLocation();
      // Fixes with a NaN coordinate are dropped before any distance calculation.
      if (!Double.isNaN(location.getLatitude()) && !Double.isNaN(location.getLongitude())) {
        if (behaviourModuleUtils != null) {
          // distanceTo returns metres, so with the default threshold of 10 a fix 8 m from the
          // reference is ignored and one 12 m away is kept; a fix exactly 10 m away is also
          // ignored because the comparison is strict.
          if (lastSendedLocationEvent == null
              //Si el nuevo location object supera la distancia actual, enviamos el location object.
              || lastSendedLocationEvent.getLocation().distanceTo(location)
              > behaviourModuleUtils.getCurrentDistanceToSendTripPoint())
            {
              // The reference moves to this fix before the save starts, whatever the save's
              // outcome.
              lastSendedLocationEvent = locationEvent;
            //Save trip point
            long millisecondsFromStartGuidance = System.currentTimeMillis() - startLocationsMillis;
            // millisecondsFromStartGuidance is the wall-clock difference from
            // startLocationsMillis, e.g. a fix arriving 90 s after onCreate gets 90000.
            TripPoint tripPoint = behaviourModuleUtils.buildTripPoint(location, millisecondsFromStartGuidance);
            saveTripPoint(tripPoint);
          }
        }
      }
    } else if (object instanceof LocationStateEvent) {
      showLog("LocationStateEvent " + ((LocationStateEvent) object).getMessage());

      // A stopped connection restarts geolocation through the location module; failed and
      // suspended states only reach the log above.
      if (object instanceof LocationConnectionFailed) {

      } else if (object instanceof LocationConnectionSuspended) {

      } else if (object instanceof LocationConnectionStopped) {
        locationModule.startGeoLocation();
      }
    }
  }

  private void behaviourSendTimer() {
    //send Trip Points timer 30 seconds
    if (behaviourModuleSendLocationsUseCase != null) {
      // The first tick comes after 15 s and later ticks every 30 s (at 15, 45, 75 s and so on),
      // each running the send use case on the main thread; if the use case was not injected, no
      // timer is created.
      subscriptionBehaviourTimer = Observable.interval(15, 30, TimeUnit.SECONDS)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(integer -> {
            behaviourModuleSendLocationsUseCase.execute(new SendTripPointsSubscriber());
          });
    }
  }

  public void saveTripPoint(TripPoint tripPoint) {
    // Each call saves exactly one point, wrapped in a new single-element list that is set on the
    // use case before it is executed.
    List<TripPoint> tripPointList = new ArrayList<>();
    tripPointList.add(tripPoint);
    guidanceBehaviourSaveTripPointsUseCase.setTripPointList(tripPointList);
    guidanceBehaviourSaveTripPointsUseCase.execute(new SaveTripPointSubscriber());
  }

  protected void showLog(String log) {

  }

  /**
   * Result callbacks for the save use case; only errors are reported, through showLog.
   */
  private final class SaveTripPointSubscriber extends DefaultSubscriber<List<TripPoint>> {
    @Override
    public void onError(Throwable e) {
      showLog("OnError SaveTripPointSubscriber: " + e.getMessage());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(List<TripPoint> tripPointList) {

    }
  }

  /**
   * Result callbacks for the timed send; only errors are reported, through showLog.
   */
  private final class SendTripPointsSubscriber extends DefaultSubscriber<Object> {
    @Override
    public void onError(Throwable e) {
      showLog("OnError SendTripPointsEverywhereSubscriber: " + e.getMessage());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Object response) {

    }
  }

}
