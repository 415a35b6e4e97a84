/*
 * OkHttp deferred socket adapter factory that yields a ConscryptSocketAdapter for Conscrypt
 * sockets.
 */
package net.ralmero;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.ConscryptPlatform;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements DeferredSocketAdapter.Factory {

	@Override
	public boolean matchesSocket(SSLSocket sslSocket) {
		// Both the platform support check and Conscrypt's own socket test must pass.
		return ConscryptPlatform.Companion.isSupported()
				&& Conscrypt.isConscrypt(sslSocket);
	}

	@Override
	public SocketAdapter create(SSLSocket sslSocket) {

		// Ignores the socket; each call returns a new adapter.
		return new ConscryptSocketAdapter();
	}
}
