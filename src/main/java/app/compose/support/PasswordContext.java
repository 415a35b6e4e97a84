package app.compose.support;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class PasswordContext {
    /**
     * The sign-in signature sent with each call: Base64 of the password's HmacSHA256, keyed with the
     * signature key that the server hands out. Both strings are taken as UTF-8.
     */
    public static final String sign(String password, String signatureKey)
            throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(signatureKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.encodeToString(mac.doFinal(password.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
