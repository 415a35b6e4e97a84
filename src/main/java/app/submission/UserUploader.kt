/*
 * Builds a UserModel from an ItemTypeInfo and posts it through the inherited submitProto,
 * returning null on success or the TivaException.
 */
package app.submission

import android.text.TextUtils
import com.priverel.proto.User
import app.entity.ItemTypeInfo
import app.backend.calls.SyncManager
import errors.TivaException

class UserUploader(
    private val api: SyncManager
) : ApiUploader() {
    
    override suspend fun postModel(model: Any): Any {
        return api.acquireApi().postUser(model as User.UserModel)
    }
    
    suspend fun submitUser(user: ItemTypeInfo): TivaException? {
        val builder = User.UserModel.newBuilder()
        // The user id is always set; every other field below is optional.
        builder.setUserId(user.userId)
        
        // TextUtils.isEmpty is true for null and for a zero-length string, so such fields are left
        // unset rather than sent as empty; a string holding only a space is still sent.
        if (!TextUtils.isEmpty(user.firstName)) {
            builder.setFirstName(user.firstName)
        }
        if (!TextUtils.isEmpty(user.lastName)) {
            builder.setLastName(user.lastName)
        }
        if (!TextUtils.isEmpty(user.email)) {
            builder.setEmail(user.email)
        }
        if (!TextUtils.isEmpty(user.phoneNumber)) {
            builder.setPhoneNumber(user.phoneNumber)
        }
        if (!TextUtils.isEmpty(user.userRoleCode)) {
            builder.setUserRoleCode(user.userRoleCode)
        }
        if (!TextUtils.isEmpty(user.userRoleName)) {
            builder.setUserRoleName(user.userRoleName)
        }
        if (!TextUtils.isEmpty(user.password)) {
            builder.setPassword(user.password)
        }
        
        val request = builder.build()
        val response = submitProto(request)
        
        return when (response) {
            is SubmissionFailed -> response.error
            is SubmissionIdle -> null
        }
    }
}
