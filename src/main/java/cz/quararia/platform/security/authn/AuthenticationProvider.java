/*
 * Contract for pluggable authenticators: a caller checks isSupported for a token, then calls
 * authenticate with a context to which the implementation can hand the authenticated principal,
 * and gets back an AuthenticationResult.
 */
package cz.quararia.platform.security.authn;

import cz.quararia.platform.security.authn.principal.UESPrincipal;
import cz.quararia.platform.security.authn.token.UESAuthenticationToken;

public interface AuthenticationProvider {

	AuthenticationResult authenticate(UESAuthenticationToken authenticationToken,
			AuthenticationContext authenticationContext);

	boolean isSupported(UESAuthenticationToken authenticationToken);

	void resetUnsuccessfulAuthentication(String securityRealm,
			UESAuthenticationToken authenticationToken);

	/**
	 * Has a single abstract method, so callers can pass a lambda or method reference, as the test
	 * does with a StringBuilder's append.
	 */
	interface AuthenticationContext {
		void setPrincipal(UESPrincipal principal);
	}
}
