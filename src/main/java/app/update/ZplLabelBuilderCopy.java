// Members moved out of app/update/ZplLabelBuilder.java unchanged: nothing in the project calls them
// (copies of AppCompat, Room, Play services, Crashlytics and text-input internals that the merged
// class also served). This file stays pending.
package app.update;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import tasks.Completion;
import tasks.CompletionHandler;
import tasks.VersionLookupSource;
import java.util.List;
import config.ConfigSource;
import consumers.ListClearer;
import app.provider.TripleProvider;
import app.ui.util.AppUtils;
import spans.ComposingSpan;
import database.FrameworkOpenHelper;
import defaults.DefaultValues;
import counters.CounterValue;
import storage.OpenHelperFactory;
import layouts.ConfigProvider;
import modules.ResolveResult;

public final class ZplLabelBuilderCopy implements Order2, ListClearer, ConfigSource, CompletionHandler, OpenHelperFactory, ConfigProvider, VersionLookupSource, TripleProvider {
    /**
     * Chooses what get returns.
     */
    public int variant;

    /**
     * Returns false at once on a null argument, a negative length, no selection or a selection
     * that is a range rather than a bare cursor. Otherwise it finds the span of text reaching
     * beforeLength units before the cursor and afterLength after it, counted in code points or
     * chars. It widens that span to take in every ComposingSpan it touches and deletes the result.
     * It returns true only when such a span was found and the text was deleted.
     */
    public static boolean deleteSpansAroundSelection(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        int start;
        int end;
        if (editable == null || inputConnection == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        // Surrogate pairs count as one code point. For example, in "a😀b" with the cursor at 3 and
        // beforeLength 1, index 2 is a low surrogate and sets waitingForHigh. Index 1 is the
        // matching high surrogate, which brings remaining to 0, so start is 1 and the delete
        // covers the whole pair.
        if (inCodePoints) {
            // Step back over the requested code points; -1 when a surrogate pair is broken
            int remaining = Math.max(beforeLength, 0);
            int length = editable.length();
            start = -1;
            if (selectionStart >= 0 && length >= selectionStart && remaining >= 0) {
                int index = selectionStart;
                boolean waitingForHigh = false;
                while (true) {
                    if (remaining == 0) {
                        start = index;
                        break;
                    }
                    index--;
                    if (index < 0) {
                        // Running off the front of the text while waiting for a high surrogate
                        // leaves start at -1, so the method returns false.
                        if (!waitingForHigh) {
                            start = 0;
                        }
                        break;
                    }
                    char charAt = editable.charAt(index);
                    if (waitingForHigh) {
                        if (!Character.isHighSurrogate(charAt)) {
                            // A low surrogate without a high one before it is a broken pair; start
                            // stays -1.
                            break;
                        }
                        remaining--;
                        waitingForHigh = false;
                    } else if (!Character.isSurrogate(charAt)) {
                        remaining--;
                    } else if (Character.isHighSurrogate(charAt)) {
                        // A high surrogate met first means the cursor sits inside a pair, so start
                        // stays -1.
                        break;
                    } else {
                        waitingForHigh = true;
                    }
                }
            }
            // Step forward the same way after the cursor
            int remainingAfter = Math.max(afterLength, 0);
            length = editable.length();
            end = -1;
            if (selectionEnd >= 0 && length >= selectionEnd && remainingAfter >= 0) {
                int index = selectionEnd;
                boolean waitingForLow = false;
                while (true) {
                    if (remainingAfter == 0) {
                        end = index;
                        break;
                    }
                    if (index >= length) {
                        // Reaching the end of the text while waiting for the low half of a pair
                        // leaves end at -1.
                        if (!waitingForLow) {
                            end = length;
                        }
                        break;
                    }
                    char charAt = editable.charAt(index);
                    if (waitingForLow) {
                        if (!Character.isLowSurrogate(charAt)) {
                            break;
                        }
                        remainingAfter--;
                        index++;
                        waitingForLow = false;
                    } else if (!Character.isSurrogate(charAt)) {
                        remainingAfter--;
                        index++;
                    } else if (Character.isLowSurrogate(charAt)) {
                        // A low surrogate met first means the cursor sits inside a pair, so end
                        // stays -1.
                        break;
                    } else {
                        index++;
                        waitingForLow = true;
                    }
                }
            }
        } else {
            // Counted in chars and clamped to the text. For example, a cursor at 2 with
            // beforeLength 5 gives start 0.
            int max3 = Math.max(selectionStart - beforeLength, 0);
            int min = Math.min(selectionEnd + afterLength, editable.length());
            start = max3;
            end = min;
        }
        if (start == -1 || end == -1) {
            return false;
        }
        // The span is widened to whole composing spans. For example, a range of 4 to 6 that
        // touches a span from 2 to 8 deletes 2 to 8.
        ComposingSpan[] composingSpanArr = (ComposingSpan[]) editable.getSpans(start, end, ComposingSpan.class);
        if (composingSpanArr == null || composingSpanArr.length <= 0) {
            return false;
        }
        for (ComposingSpan composingSpan : composingSpanArr) {
            int spanStart = editable.getSpanStart(composingSpan);
            int spanEnd = editable.getSpanEnd(composingSpan);
            start = Math.min(spanStart, start);
            end = Math.max(spanEnd, end);
        }
        // Clamping keeps the delete inside the text even if a span bound falls outside it.
        int deleteStart = Math.max(start, 0);
        int deleteEnd = Math.min(end, editable.length());
        // The batch edit groups the deletion into a single edit for the input connection.
        inputConnection.beginBatchEdit();
        editable.delete(deleteStart, deleteEnd);
        inputConnection.endBatchEdit();
        return true;
    }

    /**
     * Casts value to List, so a value that is not a List throws ClassCastException.
     */
    @Override
    public void clear(Object value) {
        ((List) value).clear();
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // The configuration's five fields are passed to FrameworkOpenHelper in the order context,
        // name, callback, then the two flags.
        String name = configuration.b;
        SupportSQLiteOpenHelper.Callback callback = configuration.c;
        Context context = configuration.a;
        boolean primaryFlag = configuration.d;
        boolean secondaryFlag = configuration.e;
        return new FrameworkOpenHelper(context, name, callback, primaryFlag, secondaryFlag);
    }

    @Override
    public ResolveResult resolve(Context context, String name, VersionLookup versionLookup) {
        ResolveResult resolveResult = new ResolveResult();
        int status = resolveResult.primary = versionLookup.queryStatus(context, name);
        if (status != 0) {
            resolveResult.secondary = versionLookup.queryVersionCode(context, name, false);
        } else {
            resolveResult.secondary = versionLookup.queryVersionCode(context, name, true);
        }
        int primary = resolveResult.primary;
        if (primary == 0 && resolveResult.secondary == 0) {
            resolveResult.result = 0;
        } else if (primary >= resolveResult.secondary) {
            resolveResult.result = -1;
        } else {
            resolveResult.result = 1;
        }
        return resolveResult;
    }

    @Override
    public void logEvent(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 3:
                return DefaultValues.defaultValue;
            default:
                return new CounterValue(0);
        }
    }

    @Override
    public Completion onSuccess(Object obj) {
        Void ignored = (Void) obj;
        return AppUtils.completedTask(Boolean.TRUE);
    }

    @Override
    public Object then(Completion completion) {
        if (!completion.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", completion.getException());
        }
        return null;
    }

}
