package recovery;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to the password recovery address request (the page's address as plain text): a
 * non-empty address is stored and onLoaded runs (the login screen then shows its "forgot password"
 * link). A failed request leaves the link hidden.
 */
public final class RecoveryUrlCallback implements Callback<ResponseBody> {
    public final RecoveryUrlLoader loader;
    public final Runnable onLoaded;

    public RecoveryUrlCallback(RecoveryUrlLoader loader, Runnable onLoaded) {
        this.loader = loader;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            return;
        }
        String url;
        try {
            url = body.string().trim();
        } catch (IOException e) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            loader.store(url);
            onLoaded.run();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
