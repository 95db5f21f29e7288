/*
 * Authenticates a password or access-code token through a remote handshake service and records the
 * outcome in process-manager parameters. authenticate stores the token and its class, calls
 * handshake, then sets the state and, on success, a principal whose name is hashed. On failure it
 * clears the stored token and sets an error type. getAuthenticationToken reads the stored token
 * back, so it returns non-null only between a store and a clearing.
 */
package cz.quararia.platform.security.authn.internal;

import cz.quararia.platform.commons.pcb.UESProcessManager;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.authn.AuthenticationProvider;
import cz.quararia.platform.security.authn.AuthenticationResult;
import cz.quararia.platform.security.authn.AuthnTokenCallback;
import cz.quararia.platform.security.authn.HandshakeService;
import cz.quararia.platform.security.authn.UESAuthenticationServiceRTException;
import cz.quararia.platform.security.authn.principal.UESPrincipal;
import cz.quararia.platform.security.authn.token.UESAccessCodesAuthnToken;
import cz.quararia.platform.security.authn.token.UESAuthenticationToken;
import cz.quararia.platform.security.authn.token.UESPasswordAuthnToken;

import javax.inject.Inject;

import org.springframework.util.DigestUtils;

@UESComponent("ues-platform-security-authn-RemoteAuthnProvider")
public class WebServiceAuthnProvider implements
		AuthenticationProvider, AuthnTokenCallback {
	
	// parameters
	private static final String HANDSHAKE_WSC = "ues-platform-security-authn-HandshakeServiceWSCAdapter";
	/**
	 * Parameter keys under which the token, its class, the outcome and the error kind are shared
	 * through prManager.
	 */
	private static final String AUTHN_TOKEN_KEY = "ues_platform_security_authn_wsAuthenticationToken";
	private static final String AUTHN_TOKEN_TYPE = "ues_platform_security_authn_wsAuthenticationTokenType";
	private static final String AUTHN_STATE = "ues_platform_security_authn_wsAuthenticationState";
	private static final String ERR_TYPE = "ues_platform_security_authn_wsErrorType";
	
	@Inject
	private UESProcessManager prManager;

	public AuthenticationResult authenticate(UESAuthenticationToken authenticationToken,
			AuthenticationContext authenticationContext) {
		// The realm comes from the token itself.
		return authenticate(authenticationToken.getSecurityRealm(), authenticationToken, authenticationContext);
	}

	public AuthenticationResult authenticate(String securityRealm,
			UESAuthenticationToken authenticationToken,
			AuthenticationContext authenticationContext) {

		// The class is stored separately so getAuthenticationToken can fetch the token with its
		// concrete type.
		prManager.setParameter(AUTHN_TOKEN_TYPE, authenticationToken.getClass());
		prManager.setParameter(AUTHN_TOKEN_KEY, authenticationToken);
		HandshakeService hns = UESComponentFactory.getComponent(
				HandshakeService.class, HANDSHAKE_WSC);
		try {
			// Any exception from the handshake selects the result in the catch block.
			hns.handshake();
			
			prManager.setParameter(AUTHN_STATE, "succeeded");
			// set authenticated principal into context
			if (authenticationContext != null) {
				// create principal simple name
				String simpleName = null;
				// Any other token type leaves simpleName null, so the getBytes call throws and the
				// catch returns UNEXPECTED_FAILURE.
				if (authenticationToken instanceof UESPasswordAuthnToken) {
					simpleName = ((UESPrincipal)((UESPasswordAuthnToken)authenticationToken).getPrincipal()).getSimpleName();
				}else if (authenticationToken instanceof UESAccessCodesAuthnToken) {
					simpleName = ((UESAccessCodesAuthnToken)authenticationToken).getAccessCode1();
				}
				// The principal carries a 32-character hex MD5 of the name, not the name itself;
				// getBytes uses the platform default charset.
				simpleName = DigestUtils.md5DigestAsHex(simpleName.getBytes());
				authenticationContext.setPrincipal(new UESPrincipal(securityRealm,simpleName));
			}
			return AuthenticationResult.OK;
		} catch (Exception e) {
			// Clearing the class makes getAuthenticationToken return null after a failure.
			prManager.setParameter(AUTHN_TOKEN_TYPE, null);
			prManager.setParameter(AUTHN_TOKEN_KEY, null);
			prManager.setParameter(AUTHN_STATE, "failed");
			if (e instanceof UESAuthenticationServiceRTException){
				UESAuthenticationServiceRTException authEx = (UESAuthenticationServiceRTException) e;
				// Codes other than M10 and M11 leave ERR_TYPE untouched but still yield
				// INVALID_CREDENTIALS.
				if (authEx.getErrorCode().equals(UESAuthenticationServiceRTException.E05400.M10)){
					prManager.setParameter(ERR_TYPE, "RemoteLoginAuthzError");
				} else if (authEx.getErrorCode().equals(UESAuthenticationServiceRTException.E05400.M11)){
					prManager.setParameter(ERR_TYPE, "RemoteLoginQoSError");
				}
				return AuthenticationResult.INVALID_CREDENTIALS;
			} else {
				prManager.setParameter(ERR_TYPE, "RemoteLoginUnknownError");
				return AuthenticationResult.UNEXPECTED_FAILURE;
			}
		}
	}

	@Override
	public boolean isSupported(UESAuthenticationToken authenticationToken) {
		// Exactly the two token types that authenticate can name.
		if (authenticationToken instanceof UESPasswordAuthnToken ||
			authenticationToken instanceof UESAccessCodesAuthnToken) {
			return true;
		}
		return false;
	}

	/**
	 * Nothing is tracked between attempts, so there is nothing to reset.
	 */
	@Override
	public void resetUnsuccessfulAuthentication(String securityRealm,
			UESAuthenticationToken authenticationToken) {
	}

	@Override
	public UESAuthenticationToken getAuthenticationToken() {
		@SuppressWarnings("unchecked")
		Class<? extends UESAuthenticationToken> tokenClass = prManager.getParameter(AUTHN_TOKEN_TYPE, Class.class);
		// A null class means no token is stored, for example before authenticate runs or after it
		// fails.
		if (tokenClass != null) {
			return prManager.getParameter(AUTHN_TOKEN_KEY,tokenClass);
		}
		return null;
	}
}
