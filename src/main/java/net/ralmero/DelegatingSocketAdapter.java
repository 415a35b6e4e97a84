package net.ralmero;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Forwards calls to an adapter built by the factory. Until one exists, calls do nothing or return
 * null.
 */
public final class DelegatingSocketAdapter implements SocketAdapter {

	public final SocketAdapterFactory factory;

	public SocketAdapter delegate;

	public DelegatingSocketAdapter(SocketAdapterFactory factory) {
		this.factory = factory;
	}

	/**
	 * Creates the delegate once, the first time the factory supports a socket.
	 */
	public synchronized SocketAdapter resolveAdapter(SSLSocket socket) {
		// Once created, the delegate is reused for every later socket, even one the factory would
		// reject.
		if (delegate == null && factory.isSupported(socket)) {
			delegate = factory.createAdapter(socket);
		}

		return delegate;
	}

	@Override
	public boolean matches(SSLSocket socket) {
		// Asks the factory each time and never creates the delegate.
		return factory.isSupported(socket);
	}

	@Override
	public boolean isHandshakeSupported() {
		return true;
	}

	/**
	 * @param socket The current socket to retrieve the negotiated protocol from
	 * @return the delegate's selected protocol, or null when there is no delegate.
	 */
	@Override
	public String getSelectedProtocol(SSLSocket socket) {
		SocketAdapter resolvedAdapter = resolveAdapter(socket);
		return resolvedAdapter != null ? resolvedAdapter.getSelectedProtocol(socket) : null;
	}

	@Override
	public void configureProtocols(
			SSLSocket socket,
			String hostname,
			List protocols
	) {
		Intrinsics.checkNotNullParameter(protocols, "protocols");
		SocketAdapter resolvedAdapter = resolveAdapter(socket);

		// With no delegate yet, the protocols are left unconfigured.
		if (resolvedAdapter != null) {
			resolvedAdapter.configureProtocols(socket, hostname, protocols);
		}
	}
}
