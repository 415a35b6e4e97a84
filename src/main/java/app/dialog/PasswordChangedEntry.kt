package app.dialog

import androidx.lifecycle.lifecycleScope
import app.backend.calls.SyncManager
import app.compose.support.PasswordContext
import app.factory.ObjectLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The password changed dialog's Enter (DialogActionListener kind 10): the new password is stored as
 * a sign-in stores it, its signature under the server's signature key and its hash for the offline
 * sign-in check, so that the next calls sign in with it; then the dialog closes, which runs its
 * listener. Without the key (no answer from the server) only the hash is kept.
 */
fun PasswordChangedDialogFragment.enterNewPassword(password: String) {
    lifecycleScope.launch {
        val api = ObjectLocator.getInstance(SyncManager::class.java)
        val key = withContext(Dispatchers.IO) {
            runCatching { api.acquireApi().getSignatureKey().body()?.string() }.getOrNull()
        }
        if (key != null) {
            authManager.prefs.edit().putString("signature", PasswordContext.sign(password, key).trim()).apply()
            api.clearRetrofits()
        }
        authManager.setPasswordHash(password.hashCode())
        dismiss()
    }
}
