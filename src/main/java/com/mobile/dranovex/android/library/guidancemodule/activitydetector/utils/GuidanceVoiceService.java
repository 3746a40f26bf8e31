/*
 * Bound service that wraps a TextToSpeech engine. onCreate starts the engine, and its asynchronous
 * onInit callback sets the language to the device locale on success. Bound clients get the service
 * through the local binder and call speechIndication or isSpeaking. onDestroy shuts the engine
 * down.
 */
package com.mobile.dranovex.android.library.guidancemodule.activitydetector.utils;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * A voice indication service to be started.
 */

public class GuidanceVoiceService extends Service implements TextToSpeech.OnInitListener {

    private final IBinder mBinder = new GuidanceVoiceLocalBinder();
    private TextToSpeech engine;

    public GuidanceVoiceService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The engine exists from here until onDestroy, so the public methods are usable only
        // between those calls.
        engine = new TextToSpeech(getApplicationContext(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        engine.shutdown();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            configureTextToSpeechEngine();

        }

    }

    public void configureTextToSpeechEngine() {
        Locale userLocale =
                getApplicationContext().getResources().getConfiguration().locale;
        engine.setLanguage(userLocale);
    }

    /**
     * Speak the text provided with API check.
     */
    public void speechIndication(String text, int queueMode) {
        // API 21 and later use the four-argument speak, with no params bundle and no utterance id;
        // older versions use the three-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            engine.speak(text, queueMode, null, null);
        else
            engine.speak(text, queueMode, null);
    }

    public boolean isSpeaking() {

        return engine.isSpeaking();

    }

    /**
     * The binder hands bound clients this service instance directly.
     */
    public class GuidanceVoiceLocalBinder extends Binder {

        public GuidanceVoiceService getService() {
            return GuidanceVoiceService.this;
        }

    }

}
