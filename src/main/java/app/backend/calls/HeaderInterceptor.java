/*
 * OkHttp interceptor that copies each outgoing request and adds identification headers: login,
 * protocol version, signature, OS and device names, app version, a formatted date, the device
 * identifier and a wholesaler list. The date string is cached together with the millisecond time
 * it was formatted from. It is re-formatted when a request arrives more than a minute away from
 * that time.
 */
package app.backend.calls;

import android.os.Build;

import app.device.AppUtils;
import app.factory.ObjectLocator;
import app.menu.DateFormats;
import kotlin.jvm.internal.Intrinsics;
import app.session.DeviceIdHolder;

import com.priverel.TivaApp;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public final String login;
    public final String signature;
    /**
     * Despite its type, holds a wall-clock time in milliseconds: the moment formattedDate was last
     * produced, not a count of requests.
     */
    public final AtomicLong requestCounter;
    public String formattedDate;
    public final DeviceIdHolder identifierProvider;

    public HeaderInterceptor(String login, String signature) {
        this.login = login;
        this.signature = signature;
        requestCounter = new AtomicLong(System.currentTimeMillis());
        Date date = new Date(requestCounter.get());
        SimpleDateFormat defaultFormat = DateFormats.dateFormat;
        String headerDate;
        // The shared header format is used under the DateFormats class lock, because a
        // SimpleDateFormat instance is not safe for concurrent use.
        synchronized (DateFormats.class) {
            headerDate = DateFormats.headerDateFormat.format(date);
        }
        formattedDate = headerDate;
        identifierProvider = (DeviceIdHolder) ObjectLocator.locate(DeviceIdHolder.class);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // Request.Builder.header replaces any existing value of the same name instead of adding a
        // second one.
        requestBuilder.header("name", login);
        requestBuilder.header("version", "6");
        requestBuilder.header("signature", signature);
        // Produces, for example, "Android 14" from the platform release string.
        requestBuilder.header("os", String.format("%s %s", Arrays.copyOf(new Object[]{"Android", Build.VERSION.RELEASE}, 2)));
        requestBuilder.header("device-name", Build.MANUFACTURER + " " + Build.MODEL);
        String versionName = AppUtils.getVersionName();
        Intrinsics.checkNotNullExpressionValue(versionName, "getAppVersion(...)");
        requestBuilder.header("app-version", versionName);
        long now = System.currentTimeMillis();
        AtomicLong counter = requestCounter;
        // The date header is re-formatted at most once a minute
        if (Math.abs(now - counter.get()) > 60000L) {
            counter.set(now);
            Date date = new Date(counter.get());
            SimpleDateFormat defaultFormat = DateFormats.dateFormat;
            String headerDate;
            synchronized (DateFormats.class) {
                headerDate = DateFormats.headerDateFormat.format(date);
            }
            this.formattedDate = headerDate;
        }
        String formattedDate = this.formattedDate;
        Intrinsics.checkNotNullExpressionValue(formattedDate, "formattedDate");
        requestBuilder.header("date", formattedDate);
        DeviceIdHolder idHolder = this.identifierProvider;
        // getClass() throws a NullPointerException here if no holder was located, before any
        // header is built from it.
        idHolder.getClass();
        TivaApp context = TivaApp.instance;
        Intrinsics.checkNotNullExpressionValue(context, "getAppContext(...)");
        requestBuilder.header("device-serial", idHolder.deviceIdProvider.getIdentifier(context));
        requestBuilder.header("wholesalers", "7;21082;21084;13531;21065");
        return chain.proceed(requestBuilder.build());
    }
}
