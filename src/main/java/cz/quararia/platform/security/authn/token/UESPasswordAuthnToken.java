/*
 * Password token whose principal is typed Object, so callers may pass a UESPrincipal or a plain
 * string, as the tests do.
 */
package cz.quararia.platform.security.authn.token;

public class UESPasswordAuthnToken extends UESAuthenticationToken {

	private Object principal;
	private String password;

	/**
	 * Neither the principal nor the password is checked here.
	 */
	public UESPasswordAuthnToken(String securityRealm, Object principal, String password) {
		super(securityRealm);
		this.principal = principal;
		this.password = password;
	}

	public Object getPrincipal() {
		return principal;
	}

	public String getPassword() {
		return password;
	}
}
