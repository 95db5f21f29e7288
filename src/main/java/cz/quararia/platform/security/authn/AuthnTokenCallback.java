/*
 * Lets a component fetch the authentication token on demand rather than receive it as an argument.
 */
package cz.quararia.platform.security.authn;

import cz.quararia.platform.security.authn.token.UESAuthenticationToken;

public interface AuthnTokenCallback {
	UESAuthenticationToken getAuthenticationToken();
}
