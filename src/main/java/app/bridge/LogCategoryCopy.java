package app.bridge;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.view.e1_2;
import app.bitmap.BitmapProvider;
import app.core.FeatureFlags;
import app.core.ResourceHolder;
import app.decode.DecodeListener;
import app.gif.AnimatedGif;
import app.gif.GifFrameSource;
import app.imaging.DigestUpdater;
import app.imaging.ResourceWriter;
import app.imaging.WriteOptions;
import app.inventory4.DeliveryStatus;
import app.io.BufferFiles;
import app.lifecycle.LifecycleHook;
import app.lifecycle.LifecycleListener;
import app.lifecycle.ListenerRegistry;
import app.locale.AndroidLocale;
import app.locale.LocaleEntry;
import app.locale.LocaleList2;
import app.locale.LocaleSource;
import app.priverel.misc.DispatchHolder;
import app.order3.ItemPredicate;
import app.order3.OrderItem;
import app.profile.InstallDiagnostics;
import app.session.SessionConfig;
import app.settings.SettingsParser;
import app.settings.SettingsSnapshot;
import app.store.FailureHandler;
import app.store.StoreException;
import app.text.FamilyName;
import app.text.FontStyleKind;
import app.text.TextWeight;
import app.text.TypefaceFactory;
import app.update.DataCodec;
import app.view.WindowInsetsHelper;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener;
import com.google.android.material.internal.ViewUtils.RelativePadding;
import label.builder.JobGenerator;
import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The members of LogCategory that nothing calls, moved out unchanged (its class head with the
 * interfaces it implements: decompiled Play services, Glide, font, locale, SQLCipher hook and
 * window-insets callbacks merged into it). This file stays pending.
 */
class LogCategoryCopy
        implements DigestUpdater, JobGenerator, BitmapProvider, androidx.core.widget.k, SettingsParser, SQLiteDatabaseHook, ItemPredicate, InstallDiagnostics,
        DecodeListener, OnApplyWindowInsetsListener, FailureHandler, TypefaceFactory, ResourceWriter, LocaleSource, ListenerRegistry, LifecycleHook {

    /**
     * Null until the first getInstance call, then shared by every later call.
     */
    public static LogCategory instance;

    /**
     * When matches(i, 0) holds, the weight is NORMAL and the name is null or empty, the result is
     * Typeface.DEFAULT at once. Otherwise a base face is built from the name and re-created at the
     * weight's numeric value, italic when matches(i, 1) holds.
     */
    public static Typeface createTypeface(String str, TextWeight weight, int i) {
        if (FontStyleKind.matches(i, 0) && Intrinsics.areEqual(weight, TextWeight.NORMAL) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // An empty but non-null name still goes through Typeface.create(str, 0); only a null name
        // falls back to DEFAULT.
        Typeface base = str == null ? Typeface.DEFAULT : Typeface.create(str, 0);
        int intValue = weight.weight;
        return Typeface.create(base, intValue, FontStyleKind.matches(i, 1));
    }

    /**
     * The null check and the creation run together under a lock on LogCategory.class, so
     * concurrent first calls create one instance and every caller gets that same object.
     */
    public static synchronized LogCategory getInstance() {
        LogCategory result;
        synchronized (LogCategory.class) {
            if (instance == null) {
                instance = new LogCategory();
            }
            result = instance;
        }
        return result;
    }

    @Override
    public void handleEvent(LifecycleListener listener) {
        listener.onStart();
    }

    /**
     * Missing keys take defaults: cache_duration 3600 seconds, upload rate 10.0, backoff base 1.2,
     * step 60 seconds, collect_reports true, collect_anrs and collect_build_ids false. "features"
     * is required, since getJSONObject throws JSONException when it is absent.
     */
    @Override
    public SettingsSnapshot parseSettings(DataCodec codec, JSONObject jSONObject) throws JSONException {
        int i;
        SessionConfig sessionConfig;
        long j;
        jSONObject.optInt("settings_version", 0);
        int optInt = jSONObject.optInt("cache_duration", 3600);
        double optDouble = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = jSONObject.optDouble("on_demand_backoff_base", 1.2d);
        int optInt2 = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        if (jSONObject.has("session")) {
            i = jSONObject.getJSONObject("session").optInt("max_custom_exception_events", 8);
            sessionConfig = new SessionConfig(i);
        } else {
            // With no "session" object, optInt on an empty JSONObject returns its default, so
            // SessionConfig gets 8.
            i = new JSONObject().optInt("max_custom_exception_events", 8);
            sessionConfig = new SessionConfig(i);
        }
        JSONObject jSONObject2 = jSONObject.getJSONObject("features");
        boolean optBoolean = jSONObject2.optBoolean("collect_reports", true);
        boolean optBoolean2 = jSONObject2.optBoolean("collect_anrs", false);
        boolean optBoolean3 = jSONObject2.optBoolean("collect_build_ids", false);
        FeatureFlags featureFlags = new FeatureFlags(optBoolean, optBoolean2, optBoolean3);
        long j2 = optInt;
        // A present expires_at is used as given. Otherwise expiry is the current time plus
        // cache_duration in milliseconds: the default 3600 gives now + 3,600,000.
        if (jSONObject.has("expires_at")) {
            j = jSONObject.optLong("expires_at");
        } else {
            // Throws NullPointerException when codec is null.
            codec.getClass();
            j = j2 * 1000 + System.currentTimeMillis();
        }
        return new SettingsSnapshot(j, sessionConfig, featureFlags, optDouble, optDouble2, optInt2);
    }

    @Override
    public int getFormatType(WriteOptions options) {
        // The same value for any options, null included.
        return 1;
    }

    @Override
    public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public LocaleList2 createLocaleProvider() {
        // A one-entry list from Locale.getDefault() as it is at the time of the call, so a later
        // change of the default shows only in later calls.
        return new LocaleList2(CollectionsKt.listOf(new LocaleEntry(new AndroidLocale(Locale.getDefault()))));
    }

    @Override
    public Typeface loadTypeface(TextWeight weight, int i) {
        return createTypeface(null, weight, i);
    }

    @Override
    public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public void onBitmapReleased(Bitmap bitmap, BitmapProvider provider) {
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Codes 1 to 8, 10 and 11 get a name; any other code, 9 included, logs an empty message. Codes
     * 6, 7 and 8 log at error level with obj cast to Throwable; the rest log at debug level and
     * leave obj out.
     */
    @Override
    public void logResult(int i, Object obj) {
        String str = "";
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public void l(NestedScrollView nestedScrollView) {
    }

    /**
     * Adds the insets onto the passed padding object in place and applies it, leaving top as it
     * was and returning the insets unchanged. Example in left-to-right with left 10, right 20,
     * start 4, end 6: start becomes 14 and end 26; in right-to-left, start becomes 24 and end 16.
     */
    @Override
    public WindowInsetsHelper onApplyWindowInsets(View view, WindowInsetsHelper insets, RelativePadding padding) {
        int i = padding.bottom;
        int bottom = insets.getBottomInset();
        padding.bottom = i + bottom;
        WeakHashMap weakHashMap = e1_2.a;
        // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL.
        int i3 = view.getLayoutDirection() == 1 ? 1 : 0;
        int i4 = insets.getLeftInset();
        int right = insets.getRightInset();
        int i5 = padding.start;
        int i2 = i4;
        // Start and end padding swap sides in right-to-left layouts.
        if (i3 != 0) {
            i4 = right;
        }
        padding.start = i5 + i4;
        int i6 = padding.end;
        if (i3 == 0) {
            i2 = right;
        }
        padding.end = i6 + i2;
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }

    @Override
    public void onEventSent(LifecycleListener listener) {
    }

    @Override
    public Typeface loadTypefaceFromFamily(FamilyName family, TextWeight weight, int i) {
        family.getClass();
        // Whatever family is passed, after the null check, the face is built from "sans-serif".
        return createTypeface("sans-serif", weight, i);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void postKey(SQLiteConnection sQLiteConnection) {
        // SQLiteDatabaseHook calls postKey after the key is applied to the connection, so the page
        // size is set on a keyed connection.
        sQLiteConnection.execute("PRAGMA cipher_page_size = 32768;", null, null);
    }

    @Override
    public void preKey(SQLiteConnection sQLiteConnection) {
    }

    @Override
    public Bitmap createBitmapCopy(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public Object throwUnchecked(StoreException exception) {
        // Never returns normally. sneakyThrow throws the StoreException itself, so callers see
        // that exact type rather than a wrapper; the throw keyword only satisfies the compiler.
        throw LogCategory.<RuntimeException>sneakyThrow(exception);
    }

    @Override
    public void onLevelChanged(int i) {
    }

    @Override
    public boolean writeGifData(Object obj, File file, WriteOptions options) {
        // Writes the GIF's source bytes as they are. asReadOnlyBuffer gives a view with its own
        // position, so writing leaves the decoder's buffer position where it was. The result is
        // false only on IOException, which is logged when the GifEncoder tag allows warnings.
        boolean z = true;
        AnimatedGif gif = (AnimatedGif) ((ResourceHolder) obj).get();
        try {
            BufferFiles.writeToFile(((GifFrameSource) gif.state.frameLoader).decoder.data.asReadOnlyBuffer(), file);
            return z;
        }
        catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public DispatchHolder generate(List list) {
        // The list is not read; each call yields a new DispatchHolder built with 29.
        return new DispatchHolder(29);
    }

    @Override
    public boolean matches(OrderItem orderItem) {
        // True only for an item flagged illegal that has a substitute SKU; TextUtils.isEmpty
        // treats both null and "" as missing.
        return orderItem.isIllegal && !TextUtils.isEmpty(orderItem.substituteSku);
    }

    @Override
    public void onCleared() {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so no check happens at run time and the throwable leaves as
        // itself even though it is a checked exception.
        throw (T) throwable;
    }
}
