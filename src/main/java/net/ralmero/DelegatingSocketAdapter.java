package net.ralmero;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

/**
 * Forwards calls to an adapter built by the factory. Until one exists, calls do nothing or return
 * null.
 */
public final class DelegatingSocketAdapter implements SocketAdapter {

	public final DeferredSocketAdapter.Factory factory;

	public SocketAdapter delegate;

	public DelegatingSocketAdapter(DeferredSocketAdapter.Factory factory) {
		this.factory = factory;
	}

	/**
	 * Creates the delegate once, the first time the factory supports a socket.
	 */
	public synchronized SocketAdapter resolveAdapter(SSLSocket socket) {
		// Once created, the delegate is reused for every later socket, even one the factory would
		// reject.
		if (delegate == null && factory.matchesSocket(socket)) {
			delegate = factory.create(socket);
		}

		return delegate;
	}

	@Override
	public boolean matchesSocket(SSLSocket socket) {
		// Asks the factory each time and never creates the delegate.
		return factory.matchesSocket(socket);
	}

	@Override
	public boolean isSupported() {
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
	public void configureTlsExtensions(
			SSLSocket socket,
			String hostname,
			List protocols
	) {
		Intrinsics.checkNotNullParameter(protocols, "protocols");
		SocketAdapter resolvedAdapter = resolveAdapter(socket);

		// With no delegate yet, the protocols are left unconfigured.
		if (resolvedAdapter != null) {
			resolvedAdapter.configureTlsExtensions(socket, hostname, protocols);
		}
	}

	/** The interface's default: no trust manager. */
	@Override
	public X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
		return SocketAdapter.DefaultImpls.trustManager(this, sslSocketFactory);
	}

	/** The interface's default: matches no socket factory. */
	@Override
	public boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
		return SocketAdapter.DefaultImpls.matchesSocketFactory(this, sslSocketFactory);
	}
}
