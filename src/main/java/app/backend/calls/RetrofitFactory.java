/*
 * Builds the backend Retrofit instance from a base URL, login and signature held in fields
 * inherited from FileSyncTask, plus its own timeout and callback executor. The OkHttp client
 * carries a HeaderInterceptor, so every request made through the result gets the identification
 * headers.
 */
package app.backend.calls;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory extends FileSyncTask {
    public ExecutorService executorService;
    public long timeoutSeconds;

    @Override
    public final Retrofit createRetrofit() {
        // Retrofit requires a base URL that ends in a slash, so one is appended. A stored value
        // that already ends with one yields a double slash.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl((String) fileCache + "/");
        String login = this.progressTitle;
        String signature = (String) this.fileNamesList;
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(signature, "signature");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        long timeout = this.timeoutSeconds;
        // One value serves as both the connect and the read timeout. In OkHttp, zero means no
        // timeout.
        clientBuilder.connectTimeout(timeout, unit);
        clientBuilder.readTimeout(timeout, unit);
        HeaderInterceptor interceptor = new HeaderInterceptor(login, signature);
        clientBuilder.interceptors().add(interceptor);
        Retrofit retrofit = builder.client(clientBuilder.build()).callbackExecutor(executorService).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }

    public RetrofitFactory(int kind) {
        super(kind);
    }
}
