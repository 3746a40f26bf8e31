/*
 * Bound service wrapping a TextToSpeech engine. onCreate starts the engine, and onInit sets it to
 * the device locale once initialisation succeeds. Bound clients call speechIndication and
 * isSpeaking on the instance returned by the binder. onDestroy shuts the engine down to release
 * it.
 */
package dranovex.appandtowngoingwithyou.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class VoiceService extends Service implements TextToSpeech.OnInitListener {

    private final IBinder mBinder = new VoiceLocalBinder();

    private TextToSpeech engine;

    @Override
    public void onCreate() {
        super.onCreate();
        engine = new TextToSpeech(getApplicationContext(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        engine.shutdown();
    }

    @Override
    public void onInit(int status) {
        // On any other status the language is left unset.
        if (status == TextToSpeech.SUCCESS) {
            configureTextToSpeechEngine();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class VoiceLocalBinder extends Binder {
        public VoiceService getService() {
            return VoiceService.this;
        }
    }

    public void configureTextToSpeechEngine() {
        // Takes the locale from the resources' current configuration, i.e. the device language.
        Locale defaultLocale = getApplicationContext().getResources().getConfiguration().locale;

        engine.setLanguage(defaultLocale);
    }

    public void speechIndication(String messageToSpeech, int queueMode) {
        // API 21 added the speak overload that takes a Bundle and an utterance id; older versions
        // use the three-argument form with a HashMap of parameters, both passed as null here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            engine.speak(messageToSpeech,
                    queueMode,
                    null,
                    null);
        } else {
            engine.speak(messageToSpeech,
                    queueMode,
                    null);
        }
    }

    public boolean isSpeaking() {
        return engine.isSpeaking();
    }
}
