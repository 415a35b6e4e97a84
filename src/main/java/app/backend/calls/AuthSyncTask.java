package app.backend.calls;

import java.util.concurrent.TimeUnit;

import hm.ClientBuilder;
import hm.HttpClient;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;
import retrofit2.converter.protobuf.ProtoConverterFactory;
import um.LoggingInterceptor;

public final class AuthSyncTask extends FileSyncTask {

    public long mTimeout;

    public AuthSyncTask(int fileCacheSeverPoolSize) {
        super(fileCacheSeverPoolSize);
    }

    @Override
    public final Retrofit createRetrofit() {
        // Retrofit requires the base URL to end in "/". fileCache holds the server address here.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl((String) fileCache + "/");
        // The inherited fields hold login and signature, as set by SyncManager.applySettings.
        String login = progressTitle;
        String signature = (String) fileNamesList;
        long timeout = mTimeout;
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(signature, "signature");
        ClientBuilder clientBuilder = new ClientBuilder();
        // mTimeout is in milliseconds and applies to both connect and read. SyncManager sets it to
        // 120000.
        clientBuilder.setConnectTimeout(timeout, TimeUnit.MILLISECONDS);
        clientBuilder.setReadTimeout(timeout, TimeUnit.MILLISECONDS);
        clientBuilder.interceptors.add(new HeaderInterceptor(login, signature));
        LoggingInterceptor logging = new LoggingInterceptor();
        logging.level = 2;
        clientBuilder.interceptors.add(logging);
        Retrofit build = retrofitBuilder
                .client(new HttpClient(clientBuilder))
                .addConverterFactory(ProtoConverterFactory.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }
}
