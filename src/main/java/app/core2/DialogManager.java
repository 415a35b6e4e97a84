package app.core2;

import android.content.Context;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ToneGenerator;

import app.callback.ValueCallback;
import app.scanner2.ScanController;

import java.util.HashMap;

/**
 * The app-wide device manager that TivaApp keeps (kind 22 for the scanners, 24 for the feedback
 * side): the barcode scanners by key ("a", "b"), which the screens that scan create, init and
 * release, and the listeners that are told when the app goes to the background.
 */
public final class DialogManager {
    public final Object context;
    public final int kind;
    public final HashMap scanners = new HashMap();
    public final HashMap listeners = new HashMap();
    /** The value kept while a view lifecycle lives; cleared when that lifecycle is destroyed. */
    public Object cachedValue;
    private ToneGenerator toneGenerator;

    public DialogManager(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    // ---- scanners: every registered scanner is driven together ----

    private void forEachScanner(int action, ValueCallback listener) {
        for (Object value : scanners.values()) {
            ScanController scanner = (ScanController) value;
            if (scanner == null) {
                continue;
            }
            switch (action) {
                case 0: scanner.start(); break;
                case 1: scanner.pause(); break;
                case 2: scanner.resume(); break;
                case 3: scanner.stop(); break;
                case 4: scanner.attachListener(listener); break;
                default: scanner.detachListener(); break;
            }
        }
    }

    /** Sends every scan to the given screen (a ValueCallback); null stops sending scans. */
    public void setScanListener(Object listener) {
        if (listener instanceof ValueCallback) {
            forEachScanner(4, (ValueCallback) listener);
        } else {
            forEachScanner(5, null);
        }
    }

    public void setScanTarget(Object target) {
        setScanListener(target);
    }

    public void setCallback(Object target) {
        setScanListener(target);
    }

    public void attachActivity(Activity activity) {
        setScanListener(activity);
    }

    public void bindActivity(Activity activity) {
        setScanListener(activity);
    }

    public void clearScanListener() {
        setScanListener(null);
    }

    public void detachActivity() {
        setScanListener(null);
    }

    /** The screen leaves the foreground: its scans stop arriving. */
    public void flush() {
        setScanListener(null);
    }

    /** Opens the scan sessions for the activity in front, which gets the scans. */
    public void startScanning(Activity activity) {
        setScanListener(activity);
        forEachScanner(0, null);
    }

    public void stopScanning() {
        forEachScanner(3, null);
        forEachScanner(5, null);
    }

    /** Arms the scanners again, as the user asks for a new scan. */
    public void refresh() {
        forEachScanner(0, null);
    }

    public void pause() {
        forEachScanner(1, null);
    }

    public void resume() {
        forEachScanner(2, null);
    }

    public void enableScanner() {
        resume();
    }

    public void disableScanner() {
        pause();
    }

    public void onActivated() {
        resume();
    }

    public void onDeactivated() {
        pause();
    }

    /** Scans wait while a dialog covers the screen (filters, price book dialogs). */
    public void onFilterResumed() {
        pause();
    }

    public void onFilterDismissed() {
        resume();
    }

    /** A picker dialog shows: scans wait until it is dismissed. */
    public void dismissAll() {
        pause();
    }

    public void onDialogDismissed() {
        resume();
    }

    public void onDialogResumed() {
        pause();
    }

    /** The screen in front (null for none) gets the scans; see setScanListener. */
    public void setActivity(Activity activity) {
        setScanListener(activity);
    }

    public void clearActivity() {
        setScanListener(null);
    }

    /** Arms the scanners for a new scan, as refresh does. */
    public void startScanner() {
        refresh();
    }

    public void pauseBackgroundWork() {
        pause();
    }

    public void resumeBackgroundWork() {
        resume();
    }

    /** A workflow goes on to its next step: the scanners take scans again. */
    public void onWorkflowProceed() {
        resume();
    }

    // ---- feedback sounds ----

    /** Plays a sound resource (R.raw) once. */
    public void playSound(int resId) {
        MediaPlayer player = MediaPlayer.create((android.content.Context) context, resId);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    private void playTone(int tone) {
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
        }
        toneGenerator.startTone(tone, 300);
    }

    public void playErrorSound() {
        playTone(ToneGenerator.TONE_PROP_NACK);
    }

    public void playWarningSound() {
        playTone(ToneGenerator.TONE_PROP_BEEP2);
    }

    /** playErrorSound under the name the order steps call it by. */
    public void signalError() {
        playErrorSound();
    }

    /** playWarningSound under the name the order steps and dialogs call it by. */
    public void signalWarning() {
        playWarningSound();
    }

    // the delivery check-in filter panel's names for onFilterResumed/onFilterDismissed.
    /** A full-screen dialog shows: scans wait until it is dismissed. */
    public void onScreenResumed() {
        onFilterResumed();
    }

    public void onScreenDismissed() {
        onFilterDismissed();
    }

    // the order steps' warnings.
    /** The excessive quantity question shows (ExcessiveQuantityCheck): the warning sound. */
    public void trackExcessive() {
        playWarningSound();
    }

    /** The fixed order quantity notice shows (OrderAdjustmentCheck): the warning sound. */
    public void trackReorderAlert() {
        playWarningSound();
    }

    /** playWarningSound under the name CartItemCheck calls through TivaApp.feedback as its case-item dialog shows. */
    public void signal() {
        playWarningSound();
    }
}
