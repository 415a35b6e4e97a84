package app.submission

import android.content.ContentValues
import androidx.lifecycle.lifecycleScope
import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.compose.support.PasswordContext
import app.database.DatabaseHolder
import app.entity.ItemTypeInfo
import app.factory.ObjectLocator
import app.settings.AppPreferences
import com.priverel.activity.UserProfileActivity
import errors.DetailException
import errors.TivaException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The user profile's submission (UserProfileActivity.onPasswordFieldsStateChanged with a valid
 * form): the changed user goes to the server (api/User, UserUploader). Once the server took it, a
 * new password is stored as a sign-in stores it (its hash, and its signature under the server's
 * signature key), so the next calls sign in with it; new recovery details go to the stored user
 * row. The result reaches the screen through onProfileSubmitted (null: done).
 */
class ProfileUpdate(private val activity: UserProfileActivity) {

    fun submit(user: ItemTypeInfo) {
        activity.lifecycleScope.launch {
            val error = try {
                withContext(Dispatchers.IO) { save(user) }
            } catch (e: Exception) {
                DetailException(e.toString())
            }
            activity.onProfileSubmitted(error, user.password != null)
        }
    }

    private suspend fun save(user: ItemTypeInfo): TivaException? {
        val api = ObjectLocator.getInstance(SyncManager::class.java)
        val error = UserUploader(api).submitUser(user)
        if (error != null) {
            return error
        }
        val preferences = ObjectLocator.getInstance(AppPreferences::class.java)
        val password = user.password
        if (password != null) {
            val response = api.acquireApi().getSignatureKey()
            val key = response.body()?.string() ?: return DetailException(response.message())
            preferences.prefs.edit().putString("signature", PasswordContext.sign(password, key).trim()).apply()
            preferences.setPasswordHash(password.hashCode())
            api.clearRetrofits()
        } else {
            val values = ContentValues()
            values.put("first_name", user.department)
            values.put("last_name", user.subDepartment)
            values.put("phone", user.group)
            values.put("email", user.subGroup)
            val db = ObjectLocator.getInstance(DatabaseHolder::class.java).writableDatabase
            db.update("users", values, "_id = ?", arrayOf(user.sequence.toString()))
        }
        val holder = ObjectLocator.getInstance(EntityHolder::class.java)
        holder.componentHolder.loadUserSuspend()
        holder.typeInfo.loadUserSuspend()
        return null
    }
}
