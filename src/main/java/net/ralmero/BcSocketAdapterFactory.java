/*
 * OkHttp deferred socket adapter factory that yields a BouncyCastleSocketAdapter for Bouncy Castle
 * JSSE sockets.
 */
package net.ralmero;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.BouncyCastlePlatform;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

import org.bouncycastle.jsse.BCSSLSocket;

public final class BcSocketAdapterFactory implements DeferredSocketAdapter.Factory {

	@Override
	public boolean matchesSocket(SSLSocket sslSocket) {
		// Both the platform support check and the socket type must pass, or no adapter is made.
		return BouncyCastlePlatform.Companion.isSupported()
				&& (sslSocket instanceof BCSSLSocket);
	}

	@Override
	public SocketAdapter create(SSLSocket sslSocket) {

		// Ignores the socket; each call returns a new adapter.
		return new BouncyCastleSocketAdapter();
	}
}
