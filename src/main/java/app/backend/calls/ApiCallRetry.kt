package app.backend.calls

import errors.ConnectionTimeoutException
import errors.NetworkException
import errors.TimeoutException2
import errors.TivaHttpException
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Base of the API client: runs a server call and turns its HTTP and I/O failures into the app's
 * own exception types, which the error dialogs know.
 */
abstract class ApiCallRetry {
    /**
     * A non-2xx status becomes TivaHttpException with the code, message and response. An I/O
     * failure becomes TimeoutException2 when the device is out of space (ENOSPC),
     * ConnectionTimeoutException when the connection timed out, and NetworkException otherwise.
     * Other throwables, cancellation included, pass through as thrown.
     */
    suspend fun retryOnNetworkError(call: suspend () -> Any?): Any? {
        try {
            return call()
        } catch (e: HttpException) {
            throw TivaHttpException(e.code(), e.message(), e.response())
        } catch (e: IOException) {
            val message = e.message
            throw when {
                message != null && message.contains("ENOSPC") -> TimeoutException2()
                e is SocketTimeoutException || (message != null && message.contains("Connection timed out")) -> ConnectionTimeoutException()
                else -> NetworkException()
            }
        }
    }
}
