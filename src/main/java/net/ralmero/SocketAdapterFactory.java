package net.ralmero;

import javax.net.ssl.SSLSocket;

/**
 * Makes the socket adapter of one security provider for the sockets that provider made.
 */
public interface SocketAdapterFactory {

	boolean isSupported(SSLSocket sslSocket);

	SocketAdapter createAdapter(SSLSocket sslSocket);
}
