package net.ralmero;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * The socket adapter of Conscrypt's sockets: OkHttp's own, under the names this package calls.
 */
public final class ConscryptSocketAdapter implements SocketAdapter {

	public final okhttp3.internal.platform.android.ConscryptSocketAdapter adapter =
			new okhttp3.internal.platform.android.ConscryptSocketAdapter();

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
