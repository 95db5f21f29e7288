/*
 * Token made of two access codes within a realm, set once in the constructor and exposed only
 * through getters.
 */
package cz.quararia.platform.security.authn.token;

public class UESAccessCodesAuthnToken extends UESAuthenticationToken {

	private String accessCode1;
	private String accessCode2;

	/**
	 * Codes are stored as given, with no check for null or empty values.
	 */
	public UESAccessCodesAuthnToken(String securityRealm, String accessCode1, String accessCode2) {
		super(securityRealm);
		this.accessCode1 = accessCode1;
		this.accessCode2 = accessCode2;
	}

	public String getAccessCode1() {
		return accessCode1;
	}

	public String getAccessCode2() {
		return accessCode2;
	}
}
