/*
 * Keeps one process-wide player holding one speech engine, the text being spoken and the button
 * that shows it. play always calls stop first. It then either creates the engine, whose onInit
 * speaks the saved text, or speaks at once if the engine is ready. When speech ends, finished
 * posts stop to the button's thread.
 */
package com.telmevan.weather.manager.audio;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;

import com.telmevan.weather.entity.original.weathers.AliTtsBean;

import java.util.Locale;

/**
 * The weather broadcast: speaks the forecast text through the platform's text-to-speech. The
 * button it was started from stays selected while it speaks.
 */
public class AudioPlayer {

    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private TextToSpeech tts;
    /**
     * True only after onInit saw SUCCESS; stays false while the engine is still starting.
     */
    private boolean ready;
    private String text;
    private View button;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /**
     * Stops what is playing and speaks text. The speech engine starts on the first call and
     * speaks once it is ready. The AliTtsBean brings nothing more to play.
     */
    public void play(Context context, View button, AliTtsBean aliTtsBean, String text) {
        stop();
        this.text = text;
        this.button = button;
        button.setSelected(true);
        // Passing the application context keeps the engine from holding the calling screen. If
        // play is called again before onInit, only the latest text is spoken.
        if (tts == null) {
            tts = new TextToSpeech(context.getApplicationContext(), this::onInit);
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    finished(utteranceId);
                }

                @Override
                public void onError(String utteranceId) {
                    finished(utteranceId);
                }
            });
        } else if (ready) {
            speak();
        }
    }

    public void stop() {
        if (tts != null) {
            tts.stop();
        }
        if (button != null) {
            button.setSelected(false);
        }
        button = null;
        text = null;
    }

    private void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        if (ready) {
            tts.setLanguage(Locale.CHINA);
            speak();
        } else {
            stop();
        }
    }

    private void speak() {
        if (text != null) {
            // QUEUE_FLUSH drops anything still queued, and the text doubles as the utterance id so
            // finished can tell whose speech ended.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
        }
    }

    /**
     * Speech ends on the engine's thread; the button is released on its own.
     */
    private void finished(String utteranceId) {
        View view = button;
        // Example: play "A", then "B" before A ends. A's end arrives with id "A" while text is
        // "B", so it is ignored and B's button stays selected.
        if (view != null && utteranceId.equals(text)) {
            view.post(() -> {
                // Checked again on the UI thread, since another play may have taken over between
                // the post and this run.
                if (button == view) {
                    stop();
                }
            });
        }
    }
}
