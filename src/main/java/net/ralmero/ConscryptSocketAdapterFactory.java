package net.ralmero;

import app.ui.util.ConscryptFlags;
import app.ui.util.PlatformChecks;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {

	@Override
	public boolean isSupported(SSLSocket sslSocket) {
		// read for its class-initialization side effect
		boolean supported = ConscryptFlags.supported;
		// Both the platform check and the Conscrypt socket test must pass.
		return PlatformChecks.isAvailable()
				&& Conscrypt.isConscrypt(sslSocket);
	}

	@Override
	public SocketAdapter createAdapter(SSLSocket sslSocket) {

		// The socket is not used here, and every call returns a new adapter.
		return new ConscryptSocketAdapter();
	}
}
