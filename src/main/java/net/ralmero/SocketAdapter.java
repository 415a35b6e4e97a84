package net.ralmero;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * A TLS socket adapter of one security provider (OkHttp's platform socket adapter): whether it
 * takes a socket, the ALPN protocols it sets on it and the protocol its handshake selected.
 */
public interface SocketAdapter {

	boolean matches(SSLSocket socket);

	boolean isHandshakeSupported();

	String getSelectedProtocol(SSLSocket socket);

	void configureProtocols(SSLSocket socket, String hostname, List protocols);
}
