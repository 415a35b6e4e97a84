/*
 * Builds the Retrofit instance for one pool slot from settings kept in inherited fields: the
 * server address plus a trailing slash as base URL, a HeaderInterceptor given login and signature,
 * a basic logging interceptor and a protobuf converter, with connect and read timeouts both taken
 * from mTimeout.
 */
package app.backend.calls;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.protobuf.ProtoConverterFactory;

public final class AuthSyncTask extends FileSyncTask {

    /**
     * Milliseconds, applied to both connect and read timeouts; SyncManager sets it to 120000 right
     * after construction.
     */
    public long mTimeout;

    public AuthSyncTask(int fileCacheSeverPoolSize) {
        super(fileCacheSeverPoolSize);
    }

    @Override
    public final Retrofit createRetrofit() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl((String) fileCache + "/");
        // In this pool-based task, progressTitle and fileNamesList carry the login and signature
        // that SyncManager.applySettings writes.
        String login = progressTitle;
        String signature = (String) fileNamesList;
        long timeout = mTimeout;
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(signature, "signature");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(timeout, TimeUnit.MILLISECONDS);
        // Application interceptors run in the order added, so the logger sees each request after
        // the header interceptor has handled it; BASIC logs only request and response lines.
        clientBuilder.interceptors().add(new HeaderInterceptor(login, signature));
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        clientBuilder.interceptors().add(logging);
        Retrofit build = retrofitBuilder
                .client(clientBuilder.build())
                .addConverterFactory(ProtoConverterFactory.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }
}
