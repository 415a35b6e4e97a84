package app.coroutine

import android.content.Intent

import app.backend.calls.SyncManager
import app.factory.ObjectLocator
import app.settings.AppPreferences
import com.priverel.TivaApp
import com.priverel.activity.TermsActivity
import errors.TivaException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The terms-of-use check that SyncController runs after each sync. A silent run checks nothing.
 * Otherwise, for a signed-in user, the terms are fetched and, when they carry no accept date,
 * TermsActivity opens requiring acceptance, as it does at sign-in (TermsCheckHandler). A failed
 * fetch is left for the next sync.
 */
class TermsChecker {
    private val session = ObjectLocator.getInstance(AppPreferences::class.java)
    private val webApi = ObjectLocator.getInstance(SyncManager::class.java)

    suspend fun check(silent: Boolean) {
        if (silent || !session.isLoggedInAndSynced()) return
        val model = try {
            withContext(Dispatchers.IO) { webApi.acquireApi().getTermsOfUse() }
        } catch (e: TivaException) {
            return
        }
        if (!model.hasTermsOfUseAcceptDate()) {
            val context = TivaApp.instance
            context.startActivity(Intent(context, TermsActivity::class.java).apply {
                putExtra("IS_ACCEPT_REQUIRED", true)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
