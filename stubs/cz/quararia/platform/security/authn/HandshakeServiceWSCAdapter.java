package cz.quararia.platform.security.authn;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.authn.principal.UESPrincipal;
import cz.quararia.platform.security.authn.token.UESAccessCodesAuthnToken;
import cz.quararia.platform.security.authn.token.UESAuthenticationToken;
import cz.quararia.platform.security.authn.token.UESPasswordAuthnToken;

import javax.inject.Inject;

/** Stand-in for the remote authentication web service. */
@UESComponent("ues-platform-security-authn-HandshakeServiceWSCAdapter")
public class HandshakeServiceWSCAdapter implements HandshakeService {

	@Inject
	private AuthnTokenCallback callback;

	public void handshake() {
		UESAuthenticationToken token = callback.getAuthenticationToken();
		String name, secret;
		if (token instanceof UESPasswordAuthnToken password) {
			name = ((UESPrincipal) password.getPrincipal()).getSimpleName();
			secret = password.getPassword();
		} else {
			name = ((UESAccessCodesAuthnToken) token).getAccessCode1();
			secret = ((UESAccessCodesAuthnToken) token).getAccessCode2();
		}
		if (!secret.equals(System.getProperty(token.getSecurityRealm() + "/" + name))) {
			throw new UESAuthenticationServiceRTException(UESAuthenticationServiceRTException.E05400.M10);
		}
	}
}
