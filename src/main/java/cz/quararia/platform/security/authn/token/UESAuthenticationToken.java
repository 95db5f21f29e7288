/*
 * Abstract base holding the realm, which every subclass, including anonymous ones as in the test,
 * must pass to the protected constructor.
 */
package cz.quararia.platform.security.authn.token;

public abstract class UESAuthenticationToken {

	private String securityRealm;

	protected UESAuthenticationToken(String securityRealm) {
		this.securityRealm = securityRealm;
	}

	public String getSecurityRealm() {
		return securityRealm;
	}
}
