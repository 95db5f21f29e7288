/*
 * Takes and returns nothing, so input and outcome travel by other means, such as callbacks or
 * exceptions.
 */
package cz.quararia.platform.security.authn;

public interface HandshakeService {
	void handshake();
}
