package net.ralmero;

import app.ui.util.BcFlags;
import app.ui.util.BcPlatformChecks;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

public final class BcSocketAdapterFactory implements SocketAdapterFactory {

	@Override
	public boolean isSupported(SSLSocket sslSocket) {
		// read for its class-initialization side effect
		boolean supported = BcFlags.supported;
		// Both the platform check and the BCSSLSocket type must pass.
		return BcPlatformChecks.isAvailable()
				&& (sslSocket instanceof BCSSLSocket);
	}

	@Override
	public SocketAdapter createAdapter(SSLSocket sslSocket) {

		// The socket is not used here, and every call returns a new adapter.
		return new BcSocketAdapter();
	}
}
