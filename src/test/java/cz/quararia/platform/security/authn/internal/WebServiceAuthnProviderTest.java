/*
 * Tests the remote authentication provider fetched from the container by name: password and
 * access-code logins, a refused login, a principal of the wrong type, and which token kinds are
 * supported. logIn seeds realm/name to secret pairs as system properties, passes a StringBuilder's
 * append as the context so any principal the provider sets is captured as text, and returns the
 * result and that text joined by a space.
 */
package cz.quararia.platform.security.authn.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cz.quararia.platform.commons.pcb.UESProcessManager;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.security.authn.principal.UESPrincipal;
import cz.quararia.platform.security.authn.token.UESAccessCodesAuthnToken;
import cz.quararia.platform.security.authn.token.UESAuthenticationToken;
import cz.quararia.platform.security.authn.token.UESPasswordAuthnToken;

import org.junit.Test;

public class WebServiceAuthnProviderTest {

	private final WebServiceAuthnProvider provider = UESComponentFactory.getComponent(
			WebServiceAuthnProvider.class, "ues-platform-security-authn-RemoteAuthnProvider");

	private String logIn(UESAuthenticationToken token) {
		// Set before every call, so each test works alone and in any order.
		System.setProperty("corp/alice", "secret");
		System.setProperty("corp/4711", "0815");
		StringBuilder principal = new StringBuilder();
		// The principal's toString is appended; when none is set, nothing follows the space, as
		// the failure cases expect.
		return provider.authenticate(token, principal::append) + " " + principal;
	}

	@Test
	public void passwordLogsIn() {
		assertEquals("OK corp/6384e2b2184bcbf58eccf10ca7a6563c",
				logIn(new UESPasswordAuthnToken("corp", new UESPrincipal("corp", "alice"), "secret")));
	}

	@Test
	public void accessCodesLogIn() {
		assertEquals("OK corp/b52340b4de4566b804c9880aa0b4af5f", logIn(new UESAccessCodesAuthnToken("corp", "4711", "0815")));
	}

	@Test
	public void refusalClearsTheToken() {
		// A wrong second code gives INVALID_CREDENTIALS and no principal.
		assertEquals("INVALID_CREDENTIALS ", logIn(new UESAccessCodesAuthnToken("corp", "4711", "wrong")));
		// On refusal the provider also records an error type in the process manager under this
		// parameter name.
		assertEquals("RemoteLoginAuthzError", UESComponentFactory.getComponent(UESProcessManager.class,
				"ues-platform-commons-pcb-ProcessManager").getParameter("ues_platform_security_authn_wsErrorType", String.class));
		// After a refusal the provider no longer holds a token.
		assertNull(provider.getAuthenticationToken());
	}

	@Test
	public void otherFailureIsUnexpected() {
		// A plain string as principal, rather than a UESPrincipal, is reported as an unexpected
		// failure, not as bad credentials.
		assertEquals("UNEXPECTED_FAILURE ", logIn(new UESPasswordAuthnToken("corp", "alice", "secret")));
	}

	@Test
	public void onlyPasswordAndAccessCodesAreSupported() {
		// An anonymous subclass of the abstract token stands for any other token kind.
		assertTrue(provider.isSupported(new UESAccessCodesAuthnToken("corp", "4711", "0815"))
				&& !provider.isSupported(new UESAuthenticationToken("corp") {}));
	}
}
