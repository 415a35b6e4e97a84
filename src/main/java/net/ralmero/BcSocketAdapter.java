package net.ralmero;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;

/**
 * The socket adapter of BouncyCastle's JSSE sockets: OkHttp's own, under the names this package
 * calls.
 */
public final class BcSocketAdapter implements SocketAdapter {

	public final BouncyCastleSocketAdapter adapter = new BouncyCastleSocketAdapter();

	@Override
	public boolean matches(SSLSocket socket) {
		return adapter.matchesSocket(socket);
	}

	@Override
	public boolean isHandshakeSupported() {
		return adapter.isSupported();
	}

	@Override
	public String getSelectedProtocol(SSLSocket socket) {
		return adapter.getSelectedProtocol(socket);
	}

	@Override
	public void configureProtocols(SSLSocket socket, String hostname, List protocols) {
		adapter.configureTlsExtensions(socket, hostname, protocols);
	}
}
