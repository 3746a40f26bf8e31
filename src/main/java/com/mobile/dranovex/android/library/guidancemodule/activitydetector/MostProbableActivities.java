/*
 * Turns batches of Google activity recognition results into a single WALK or TRANSPORT decision
 * and reports each change to a MostProbableActivityListener. Each update call stores the
 * confidence of every recognized type in a per-type list, drops entries older than 25 seconds,
 * recomputes each type's mean, variance and standard deviation, and compares the walking and
 * in-vehicle means against fixed margins. A MostProbableActivityCountDownTimer receives the same
 * entries and, on its ticks, repeats the comparison with a smaller margin that has to hold over
 * several ticks. Every change of decision goes through sendActivityChangeIfNeeded, which restarts
 * the timer and then calls the listener. The timer counters are static, so all instances share
 * them, and stop() clears the lists, cancels the timer and unbinds the voice service.
 */
package com.mobile.dranovex.android.library.guidancemodule.activitydetector;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.IBinder;

import com.google.android.gms.location.DetectedActivity;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.utils.ActivityTime;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.utils.GuidanceVoiceService;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.utils.MostProbableActivityCountDownTimer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

/**
 *         In this implementation we consider just the last 25 seconds of
 *         probable activity.
 * 
 *         Google detection activity:
 * 
 *         DetectedActivity.IN_VEHICLE: This activity means that the device is
 *         in a vehicle, such as a car
 * 
 *         DetectedActivity.ON_BICYCLE: This activity means that the device is
 *         on a bicycle.
 * 
 *         DetectedActivity.ON_FOOT: This activity means that the device is
 *         on the user's feet. This is a generic version of the WALKING and
 *         RUNNING activities, for when it is not possible to detect the user's
 *         activity more specifically.
 * 
 *         DetectedActivity.RUNNING: This activity means that the device is
 *         with user who is running.
 * 
 *         DetectedActivity.STILL: This activity means that the device is
 *         still, such as on a table.
 * 
 *         DetectedActivity.TILTING: This activity means that the device angle
 *         is changed with respect to the ground by a significant amount. This
 *         activity may be useful for gesture detection applications, for when
 *         the phone is picked up.
 * 
 *         DetectedActivity.WALKING: This activity means that the device is
 *         with user who is walking.
 * 
 *         DetectedActivity.UNKNOWN: Unable to detect the current activity.
 * 
 */
public class MostProbableActivities implements
    ActivityConfidence {

    /**
     * Used to bind the voice service in bindToVoiceService and to unbind it in stop().
     */
    private Context context;
    /**
     * Age limit for stored confidences in whole seconds; entries stay while at most 25 s old. It
     * must match lastConfidencesMiliSeconds, which gives the timer the same 25 s span.
     */
    private static final int lastConfidencesSeconds = 25;

    private static final int lastConfidencesMiliSeconds = 25000;
    
    /**
     * A walking or in-vehicle list needs at least this many entries for the smaller margin
     * minDiffToChangeActivity to apply; with fewer entries the larger
     * minDiffToChangeActivityWithoutMinValues is required.
     */
    private static final int minNumberOfValues = 3;
    /**
     * Count passed to the timer's hasWalkActivities and hasTransportActivities before a tick check
     * may switch the decision.
     */
    private static final int minNumberOfActivities = 2;
    
    /**
     * Margins are differences of mean confidences, which DetectedActivity reports on a 0 to 100
     * scale.
     */
    private static final int minDiffToChangeActivity = 40;
    private static final int minDiffToChangeActivityWithoutMinValues = 90;
    
    /**
     * Smaller margin used on timer ticks; it is offset by having to win on several ticks rather
     * than on one update.
     */
    private static final int minDiffToChangeActivityWithoutMinValuesTimer = 20;
    /**
     * Tick interval in seconds; the timer gets 5000 ms against a 25000 ms span, so about five
     * ticks fit in one run.
     */
    private static final int numTimerTicks = 5;
    /**
     * Serves twice: ticks to skip before checks begin, and the net number of agreeing ticks needed
     * to switch.
     */
    private static final int minTimerTicks = 3;
    
    /**
     * Static, so every instance shares these counters; only restartTimerValues resets them.
     */
    private static int currentTimerTicks = 0;
    private static int numWalkConfidence = 0;
    private static int numTransportConfidence = 0;
    
    /**
     * Per-type lists in arrival order; entries are pruned by age on every add and again at the end
     * of update().
     */
    private List<ActivityTime> last_IN_VEHICLE_confidences = new ArrayList<ActivityTime>();
    private List<ActivityTime> last_ON_BICYCLE_confidences = new ArrayList<ActivityTime>();
    private List<ActivityTime> last_WALKING_confidences = new ArrayList<ActivityTime>();
    private List<ActivityTime> last_ON_FOOT_confidences = new ArrayList<ActivityTime>();
    private List<ActivityTime> last_STILL_confidences = new ArrayList<ActivityTime>();
    private List<ActivityTime> last_UNKNOWN_confidences = new ArrayList<ActivityTime>();
    private List<ActivityTime> last_TILTING_confidences = new ArrayList<ActivityTime>();
    private List<ActivityTime> last_RUNNING_confidences = new ArrayList<ActivityTime>();

    /**
     * Sizes of the walking and in-vehicle lists at the last average, shown only in
     * getDebugConfidenceMix.
     */
    private int walkAverageNum = 0;
    private int vehicleAverageNum = 0;

    // Averages
    private float walkingAverageConfidence;
    private float inVehicleAverageConfidence;
    private float onBicycleAverageConfidence;
    private float tiltingAverageConfidence;
    private float unknownAverageConfidence;
    private float stillAverageConfidence;
    private float onFootAverageConfidence;
    private float runningAverageConfidence;

    // variances
    private float walkingVarianceConfidence;
    private float inVehicleVarianceConfidence;
    private float onBicycleVarianceConfidence;
    private float tiltingVarianceConfidence;
    private float unknownVarianceConfidence;
    private float stillVarianceConfidence;
    private float onFootVarianceConfidence;
    private float runningVarianceConfidence;

    // standard deviations
    private double walkingStdDevConfidence;
    private double inVehicleStdDevConfidence;
    private double onBicycleStdDevConfidence;
    private double tiltingStdDevConfidence;
    private double unknownStdDevConfidence;
    private double stillStdDevConfidence;
    private double onFootStdDevConfidence;
    private double runningStdDevConfidence;

    // CoVariance between walk and in vehicle activities
    private double walkingAndVehicleCovarianceConfidence;
    /**
     * Last reported decision. Neither this nor currentActivity is cleared by stop(), so a
     * restarted detector keeps its previous decision.
     */
    private MOST_PROBABLE_USER_ACTIVITY_DETECTED lastActivity;
    /**
     * Null until a margin is first met; afterwards only ever set to WALK or TRANSPORT, never back
     * to null.
     */
    private MOST_PROBABLE_USER_ACTIVITY_DETECTED currentActivity;

    private MostProbableActivityListener mostProbableActivityListener;
    private GuidanceVoiceService guidanceVoiceService;
    private ServiceConnection voiceServiceConnection;
    /**
     * Null before the first update and after stop(); update() takes null to mean a timer must be
     * started.
     */
    private MostProbableActivityCountDownTimer countDownTimer;
    
    /**
     * Binds the voice service at once; the listener is called on every change, so it must not be
     * null.
     */
    public MostProbableActivities(Context context, MostProbableActivityListener mostProbableActivityListener) {
	this.context = context;
	this.mostProbableActivityListener = mostProbableActivityListener;
	bindToVoiceService();
    }
    
    /**
     * Nulling the field lets update() see that no timer runs.
     */
    private void cancelCountDownTimer() {
	if (countDownTimer != null) {
	    countDownTimer.cancel();
	    countDownTimer = null;
	}
    }

    private void restartTimerValues() {
	currentTimerTicks = 0;
	numWalkConfidence = 0;
	numTransportConfidence = 0;
    }

    private void initCountDownTimer() {
	// Cancelling first keeps two timers from ticking together; resetting the counters makes the
	// new timer earn three fresh ticks.
	cancelCountDownTimer();
	restartTimerValues();
	startCountDownTimer();
    }

    private void startCountDownTimer() {
	// Runs for 25000 ms and ticks every 5000 ms.
	countDownTimer = new MostProbableActivityCountDownTimer(lastConfidencesMiliSeconds, numTimerTicks*1000) {
	    
	    @Override
	    public void onTick(long millisUntilFinished) {
		currentTimerTicks++;
		// The first two ticks of the first run are skipped to let averages build; since
		// restartANewTimer keeps the counter, every tick of later runs performs the check.
		if (currentTimerTicks >= minTimerTicks) {
		    checkCurrentActivityTimerTick();
		}
	    }
	    
	    @Override
	    public void onFinish() {
		// Timers chain without end until stop() or a reported change cancels them.
		restartANewTimer();
	    }
	};
	countDownTimer.start();
    }
    
    /**
     * Uses the averages from the latest update. With vehicle 55 and walk 30 the difference 25
     * exceeds 20, so the transport count rises and the walk count drops by one, never below zero.
     * Only one branch can fire, since the two differences are negatives of each other.
     */
    private void checkCurrentActivityTimerTick() {
	float ca = inVehicleAverageConfidence - walkingAverageConfidence;
	if (ca > minDiffToChangeActivityWithoutMinValuesTimer) {
	    numTransportConfidence++;
	    if (numWalkConfidence > 0)
	    {
		numWalkConfidence--;
	    }
	    // Needs three net transport ticks and the timer's own count of transport entries to meet
	    // minNumberOfActivities.
	    if (numTransportConfidence >= minTimerTicks && countDownTimer.hasTransportActivities(minNumberOfActivities)) {
		currentActivity = MOST_PROBABLE_USER_ACTIVITY_DETECTED.TRANSPORT;
	    }
	}
	
	ca = walkingAverageConfidence - inVehicleAverageConfidence;
	if (ca > minDiffToChangeActivityWithoutMinValuesTimer) {
	    numWalkConfidence++;
	    if (numTransportConfidence > 0)
	    {
		numTransportConfidence--;
	    }
	    if (numWalkConfidence >= minTimerTicks && countDownTimer.hasWalkActivities(minNumberOfActivities)) {
		currentActivity = MOST_PROBABLE_USER_ACTIVITY_DETECTED.WALK;
	    }
	}
	// Reports only if the tick actually changed the decision.
	sendActivityChangeIfNeeded();
    }
    
    /**
     * Unlike initCountDownTimer this keeps the counters, so agreeing ticks accumulate across runs.
     */
    private void restartANewTimer() {
	cancelCountDownTimer();
	startCountDownTimer();
    }
    
    private void bindToVoiceService() {
	voiceServiceConnection = new ServiceConnection() {
	    
	    @Override
	    public void onServiceDisconnected(ComponentName name) {
		// The connection stays, so stop() can still unbind it.
		guidanceVoiceService = null;
	    }
	    
	    @Override
	    public void onServiceConnected(ComponentName className, IBinder service) {
		// The cast requires GuidanceVoiceService to return a GuidanceVoiceLocalBinder from its
		// binding.
		GuidanceVoiceService.GuidanceVoiceLocalBinder binder = (GuidanceVoiceService.GuidanceVoiceLocalBinder) service;
		guidanceVoiceService = binder.getService();

	    }
	};
	// BIND_AUTO_CREATE creates the service if it is not running; guidanceVoiceService stays null
	// until onServiceConnected fires.
	context.bindService(new Intent(context, GuidanceVoiceService.class), voiceServiceConnection, Context.BIND_AUTO_CREATE);
    }
    

    @Override
    public void update(List<DetectedActivity> probablyActivities, Location location) {
	// The timer must exist before the loop, because every addConfidence hands the entry to it.
	if (countDownTimer == null)
	{
	    initCountDownTimer();
	    // The connection is null only after stop(), so this rebinds for a detector being reused.
	    if (voiceServiceConnection == null)
	    {
		bindToVoiceService();
	    }
	}
	// Types not listed in the switch are ignored.
	for (DetectedActivity detectedActivity : probablyActivities) {
	    int confidence = detectedActivity.getConfidence();
	    switch (detectedActivity.getType()) {
	    case DetectedActivity.IN_VEHICLE:
		// In-vehicle entries carry the TRANSPORT tag for the timer's checks.
		addTransportConfidence(last_IN_VEHICLE_confidences, confidence);
		break;

	    case DetectedActivity.ON_BICYCLE:
		addConfidence(last_ON_BICYCLE_confidences, confidence);
		break;

	    case DetectedActivity.ON_FOOT:
		addConfidence(last_ON_FOOT_confidences, confidence);
		break;

	    case DetectedActivity.RUNNING:
		addConfidence(last_RUNNING_confidences, confidence);
		break;

	    case DetectedActivity.STILL:
		addConfidence(last_STILL_confidences, confidence);
		break;

	    case DetectedActivity.TILTING:
		addConfidence(last_TILTING_confidences, confidence);
		break;

	    case DetectedActivity.WALKING:
		// Walking entries carry the WALK tag; all other types go in untagged.
		addWalkConfidence(last_WALKING_confidences, confidence);
		break;

	    case DetectedActivity.UNKNOWN:
		addConfidence(last_UNKNOWN_confidences, confidence);
		break;
	    }
	}
	// This drops every entry more than 25 s old, so the averages below cover the 25 s window.
	removeOldActivityTime(last_IN_VEHICLE_confidences);
	removeOldActivityTime(last_ON_BICYCLE_confidences);
	removeOldActivityTime(last_WALKING_confidences);
	removeOldActivityTime(last_ON_FOOT_confidences);
	removeOldActivityTime(last_STILL_confidences);
	removeOldActivityTime(last_UNKNOWN_confidences);
	removeOldActivityTime(last_TILTING_confidences);
	removeOldActivityTime(last_RUNNING_confidences);
	// Runs even when the list was empty, so a decision can change as old entries age out.
	calculateCurrentActivity();
    }

    @Override
    public void stop() {
	// Fresh lists instead of clear(), so entries already handed to the timer stay as they were.
	last_IN_VEHICLE_confidences = new ArrayList<ActivityTime>();
	last_ON_BICYCLE_confidences = new ArrayList<ActivityTime>();
	last_WALKING_confidences = new ArrayList<ActivityTime>();
	last_ON_FOOT_confidences = new ArrayList<ActivityTime>();
	last_STILL_confidences = new ArrayList<ActivityTime>();
	last_UNKNOWN_confidences = new ArrayList<ActivityTime>();
	last_TILTING_confidences = new ArrayList<ActivityTime>();
	last_RUNNING_confidences = new ArrayList<ActivityTime>();
	cancelCountDownTimer();
	restartTimerValues();
	// The connection is null after an earlier stop(), and then unbinding is skipped.
	if (voiceServiceConnection != null)
	{
	    context.unbindService(voiceServiceConnection);
	    voiceServiceConnection = null;
	}
    }
    
    /**
     * Drops the confidences recorded more than 2 seconds away from the given time.
     */
    @Override
    public void checkLocationJump(DateTime dateJump) {
	removeTimeConfidences(last_IN_VEHICLE_confidences, dateJump);
	removeTimeConfidences(last_ON_BICYCLE_confidences, dateJump);
	removeTimeConfidences(last_WALKING_confidences, dateJump);
	removeTimeConfidences(last_ON_FOOT_confidences, dateJump);
	removeTimeConfidences(last_STILL_confidences, dateJump);
	removeTimeConfidences(last_UNKNOWN_confidences, dateJump);
	removeTimeConfidences(last_TILTING_confidences, dateJump);
	removeTimeConfidences(last_RUNNING_confidences, dateJump);
    }
    
    /**
     * Whole seconds are compared, so an entry 2.9 s away counts as 2 and stays, while one 3 s away
     * is removed. The absolute value removes entries on both sides of the given time.
     */
    private boolean removeTimeConfidences(List<ActivityTime> confidences, DateTime dateTime) {
	boolean removedValues = false;
	Iterator<ActivityTime> confidenceTimes = confidences.iterator();
	while(confidenceTimes.hasNext())
	{
	    ActivityTime activityTime = confidenceTimes.next();
	    Seconds seconds = Seconds.secondsBetween(activityTime.getDateTime(), dateTime);
	    int seconds2 = Math.abs(seconds.getSeconds());
	    if(seconds2>2)
	    {
		confidenceTimes.remove();
		removedValues = true;
	    }
	}
	return removedValues;
    }
    
    private void addConfidence(List<ActivityTime> confidenceList, int confidence)
    {
	ActivityTime activityTime = createActivityime(confidence);
	addConfidence(confidenceList, activityTime);
    }

    private void addConfidence(List<ActivityTime> confidenceList, int confidence, MOST_PROBABLE_USER_ACTIVITY_DETECTED probableUserActivityDetected)
    {
	ActivityTime activityTime = createActivityime(confidence);
	activityTime.setMost_probable_activity_type(probableUserActivityDetected);
	addConfidence(confidenceList, activityTime);
    }
    
    /**
     * Callers must have a non-null countDownTimer; update() guarantees it before the loop.
     */
    private void addConfidence(List<ActivityTime> confidenceList, ActivityTime activityTime)
    {
	confidenceList.add(activityTime);
	countDownTimer.addActivityTime(activityTime);
	// Pruning here keeps the list bounded between updates.
	removeOldActivityTime(confidenceList);
    }
    
    private void addWalkConfidence(List<ActivityTime> confidenceList, int confidence)
    {
	addConfidence(confidenceList, confidence, MOST_PROBABLE_USER_ACTIVITY_DETECTED.WALK);
    }
    
    private void addTransportConfidence(List<ActivityTime> confidenceList, int confidence)
    {
	addConfidence(confidenceList, confidence, MOST_PROBABLE_USER_ACTIVITY_DETECTED.TRANSPORT);
    }
    
    private ActivityTime createActivityime(int confidence)
    {
	ActivityTime activityTime = new ActivityTime();
	activityTime.setConfidence(confidence);
	return activityTime;
    }

    /**
     * An entry 26 s old is removed; one exactly 25 s old stays, because the test is strictly
     * greater.
     */
    private void removeOldActivityTime(List<ActivityTime> confidences) {
	DateTime now = new DateTime();
	Iterator<ActivityTime> confidenceTimes = confidences.iterator();
	while(confidenceTimes.hasNext())
	{
	    ActivityTime activityTime = confidenceTimes.next();
	    Seconds seconds = Seconds.secondsBetween(activityTime.getDateTime(), now);
	    if(seconds.getSeconds()>lastConfidencesSeconds)
	    {
		confidenceTimes.remove();
	    }
	}
    }

    /**
     * Statistics come first because the margins below read the new means. With four in-vehicle
     * entries averaging 70 and walking at 20, the difference 50 exceeds 40 and gives TRANSPORT;
     * with two entries it would need more than 90. If no margin is met, the previous decision
     * stays.
     */
    private void calculateCurrentActivity() {
	makeAverageOfCurrentActivities();
	makeVarianceOfCurrentActivities();
	makeStandardDeviationOfCurrentActivities();

	/**
	 * Try to calculate the current activity using transportation.
	 */
	if(last_IN_VEHICLE_confidences.size()>=minNumberOfValues)
	{
	    float ca = inVehicleAverageConfidence - walkingAverageConfidence;
	    if(ca>minDiffToChangeActivity)
	    {
		currentActivity = MOST_PROBABLE_USER_ACTIVITY_DETECTED.TRANSPORT;
	    }
	}
	else
	{
	    float ca = inVehicleAverageConfidence - walkingAverageConfidence;
	    if(ca>minDiffToChangeActivityWithoutMinValues)
	    {
		currentActivity = MOST_PROBABLE_USER_ACTIVITY_DETECTED.TRANSPORT;
	    }
	}
	
	// Checked after transport, but both cannot hold at once because the differences are opposite
	// in sign.
	if(last_WALKING_confidences.size()>=minNumberOfValues)
	{
	    float ca = walkingAverageConfidence - inVehicleAverageConfidence;
	    if(ca>minDiffToChangeActivity)
	    {
		currentActivity = MOST_PROBABLE_USER_ACTIVITY_DETECTED.WALK;
	    }
	}
	else
	{
	    float ca = walkingAverageConfidence - inVehicleAverageConfidence;
	    if(ca>minDiffToChangeActivityWithoutMinValues)
	    {
		currentActivity = MOST_PROBABLE_USER_ACTIVITY_DETECTED.WALK;
	    }
	}
	sendActivityChangeIfNeeded();
    }

    /**
     * Reports the first non-null decision and every later change, then records it as the last one.
     */
    private void sendActivityChangeIfNeeded()
    {
	if (lastActivity != null) {
	    // Once lastActivity is set, currentActivity cannot be null, so equals is reached only on a
	    // non-null value.
	    if (!currentActivity.equals(lastActivity)) {
		sendMostProbableActivityChanged(currentActivity);
	    }
	} else if (currentActivity != null) {
	    sendMostProbableActivityChanged(currentActivity);
	}
	lastActivity = currentActivity;
    }
    
    private void sendMostProbableActivityChanged(MOST_PROBABLE_USER_ACTIVITY_DETECTED activityDetected) {
	// Restarting the timer before the listener resets the tick counters, so the new decision must
	// be earned again on ticks.
	initCountDownTimer();
	mostProbableActivityListener.activityChanged(activityDetected);
    }
    
    private void speech(MOST_PROBABLE_USER_ACTIVITY_DETECTED activityDetected) {
	if(guidanceVoiceService != null && currentActivity != null)
	{
	    guidanceVoiceService.speechIndication(activityDetected.name(), 0);
	    
	}

    }

    /**
     * The walking and vehicle variants also record list sizes for the debug string.
     */
    private void makeAverageOfCurrentActivities() {
	walkingAverageConfidence = makeAverageOfActivityWalk(last_WALKING_confidences);
	inVehicleAverageConfidence = makeAverageOfActivityVehicle(last_IN_VEHICLE_confidences);
	onBicycleAverageConfidence = makeAverageOfActivity(last_ON_BICYCLE_confidences);
	tiltingAverageConfidence = makeAverageOfActivity(last_TILTING_confidences);
	unknownAverageConfidence = makeAverageOfActivity(last_UNKNOWN_confidences);
	stillAverageConfidence = makeAverageOfActivity(last_STILL_confidences);
	runningAverageConfidence = makeAverageOfActivity(last_RUNNING_confidences);
	onFootAverageConfidence = makeAverageOfActivity(last_ON_FOOT_confidences);
    }

    private void makeVarianceOfCurrentActivities() {
	walkingVarianceConfidence = makeVarianceOfActivity(last_WALKING_confidences, walkingAverageConfidence);
	inVehicleVarianceConfidence = makeVarianceOfActivity(last_IN_VEHICLE_confidences, inVehicleAverageConfidence);
	onBicycleVarianceConfidence = makeVarianceOfActivity(last_ON_BICYCLE_confidences, onBicycleAverageConfidence);
	tiltingVarianceConfidence = makeVarianceOfActivity(last_TILTING_confidences, tiltingAverageConfidence);
	unknownVarianceConfidence = makeVarianceOfActivity(last_UNKNOWN_confidences, unknownAverageConfidence);
	stillVarianceConfidence = makeVarianceOfActivity(last_STILL_confidences, stillAverageConfidence);
	runningVarianceConfidence = makeVarianceOfActivity(last_RUNNING_confidences, runningAverageConfidence);
	onFootVarianceConfidence = makeVarianceOfActivity(last_ON_FOOT_confidences, onFootAverageConfidence);
    }

    private void makeStandardDeviationOfCurrentActivities() {
	walkingStdDevConfidence = makeStandardDeviationOfActivity(last_WALKING_confidences, walkingAverageConfidence);
	inVehicleStdDevConfidence = makeStandardDeviationOfActivity(last_IN_VEHICLE_confidences, inVehicleAverageConfidence);
	onBicycleStdDevConfidence = makeStandardDeviationOfActivity(last_ON_BICYCLE_confidences, onBicycleAverageConfidence);
	tiltingStdDevConfidence = makeStandardDeviationOfActivity(last_TILTING_confidences, tiltingAverageConfidence);
	unknownStdDevConfidence = makeStandardDeviationOfActivity(last_UNKNOWN_confidences, unknownAverageConfidence);
	stillStdDevConfidence = makeStandardDeviationOfActivity(last_STILL_confidences, stillAverageConfidence);
	runningStdDevConfidence = makeStandardDeviationOfActivity(last_RUNNING_confidences, runningAverageConfidence);
	onFootStdDevConfidence = makeStandardDeviationOfActivity(last_ON_FOOT_confidences, onFootAverageConfidence);
    }

    private void makeCovarianceOfCurrentActivities() {
	float covar = 0;
	// calculate the covariance between walk and in vehicle activities
	if (last_WALKING_confidences.size() > 0) {
	    float meanWalkConfidence = makeAverageOfActivity(last_WALKING_confidences);
	    float meanInVehicleConfidence = makeAverageOfActivity(last_IN_VEHICLE_confidences);
	    for (int i = 0; i < last_WALKING_confidences.size(); i++) {
		covar += (last_WALKING_confidences.get(i).getConfidence() - meanWalkConfidence) * (last_IN_VEHICLE_confidences.get(i).getConfidence() - meanInVehicleConfidence);
	    }
	    covar = covar * (1 / last_WALKING_confidences.size());
	}
	walkingAndVehicleCovarianceConfidence = covar;
    }
    
    private float makeAverageOfActivityWalk(List<ActivityTime> confidences)
    {
	walkAverageNum = confidences.size();
	return makeAverageOfActivity(confidences);
    }
    
    private float makeAverageOfActivityVehicle(List<ActivityTime> confidences)
    {
	vehicleAverageNum = confidences.size();
	return makeAverageOfActivity(confidences);
    }

    /**
     * Integer division truncates: confidences 70 and 71 total 141 and give 70, not 70.5. Empty
     * lists give 0.
     */
    private float makeAverageOfActivity(List<ActivityTime> confidences) {
	float res = 0;
	if (confidences.size() > 0) {
	    int total = 0;
	    for (ActivityTime activityTime : confidences) {
		total += activityTime.getConfidence();
	    }
	    res = total / confidences.size();
	}
	return res;
    }

    /**
     * Population variance over the count. The int total truncates the running sum after each
     * squared deviation, and the division is also integer division.
     */
    private float makeVarianceOfActivity(List<ActivityTime> confidences, float meanConfidence) {
	float res = 0;
	if (confidences.size() > 0) {
	    int total = 0;
	    for (ActivityTime activityTime : confidences) {
		total += Math.pow(activityTime.getConfidence() - meanConfidence, 2);
	    }
	    res = total / confidences.size();
	}
	return res;
    }

    /**
     * Sample standard deviation over count minus one; lists with fewer than two entries give 0.
     * For 60 and 80 with mean 70, the sum is 200 and the result is sqrt(200), about 14.14.
     */
    private float makeStandardDeviationOfActivity(List<ActivityTime> confidences, float meanConfidence) {
	double sum = 0.0;
	if (confidences.size() > 1) {
	    for (ActivityTime activityTime : confidences) {
		double value = activityTime.getConfidence() - meanConfidence;
		sum += value * value;
	    }
	}
	return confidences.size() > 1 ? (float)Math.sqrt(sum / (confidences.size() - 1)) : 0;
    }

    /**
     * Null until a first decision is made.
     */
    @Override
    public MOST_PROBABLE_USER_ACTIVITY_DETECTED getCurrentActivity() {
	return currentActivity;
    }

    @Override
    public String getDebugConfidenceMix() {
	// Per type it lists mean, variance and standard deviation in that order, followed by the
	// covariance field and the two list sizes.
	return ":vehicle:" + inVehicleAverageConfidence + " " + inVehicleVarianceConfidence + " " + inVehicleStdDevConfidence + ":bicycle:" + onBicycleAverageConfidence + " " + onBicycleVarianceConfidence + " "
		+ onBicycleStdDevConfidence + ":walk:" + walkingAverageConfidence + " " + walkingVarianceConfidence + " " + walkingStdDevConfidence + ":onfoot:" + onFootAverageConfidence + " " + onFootVarianceConfidence
		+ " " + onFootStdDevConfidence + ":still:" + stillAverageConfidence + " " + stillVarianceConfidence + " " + stillStdDevConfidence + ":unknown:" + unknownAverageConfidence + " " + unknownVarianceConfidence
		+ " " + unknownStdDevConfidence + ":tilting:" + tiltingAverageConfidence + " " + tiltingVarianceConfidence + " " + tiltingStdDevConfidence + ":running:" + runningAverageConfidence + " " + runningVarianceConfidence
		+ " " + runningStdDevConfidence + ":covariance:" + walkingAndVehicleCovarianceConfidence + ":walkAverageNum:" + walkAverageNum + ":vehicleAverageNum:" + vehicleAverageNum;
    }

    @Override
    public float getRunningAverageConfidence() {
	return runningAverageConfidence;
    }

    @Override
    public float getTiltingAverageConfidence() {
	return tiltingAverageConfidence;
    }

    @Override
    public float getUnknownAverageConfidence() {
	return unknownAverageConfidence;
    }

    @Override
    public float getStillAverageConfidence() {
	return stillAverageConfidence;
    }

    @Override
    public float getOnFootAverageConfidence() {
	return onFootAverageConfidence;
    }

    @Override
    public float getWalkingAverageConfidence() {
	return walkingAverageConfidence;
    }

    @Override
    public float getOnBicycleAverageConfidence() {
	return onBicycleAverageConfidence;
    }

    @Override
    public float getInVehicleAverageConfidence() {
	return inVehicleAverageConfidence;
    }

    /**
     * This detector keeps no locations or speed, so this and the location and speed members below
     * return fixed values or do nothing.
     */
    @Override
    public String getDebugLocationsSize() {
	return null;
    }

    @Override
    public float getOnTransportSpeed() {
	return 0;
    }

    @Override
    public void update(Location location) {
    }

    @Override
    public void restartSpeedAndLocations() {
    }

    @Override
    public void setUserIsWaitingTransport(boolean userIsWaitingTransport) {

    }

}
