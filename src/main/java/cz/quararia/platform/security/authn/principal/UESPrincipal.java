/*
 * Holds a realm and a simple name with no setters; only the name has a getter, while toString
 * joins both, so realm corp and name alice print as corp/alice.
 */
package cz.quararia.platform.security.authn.principal;

public class UESPrincipal {

	private String securityRealm;
	private String simpleName;

	public UESPrincipal(String securityRealm, String simpleName) {
		this.securityRealm = securityRealm;
		this.simpleName = simpleName;
	}

	public String getSimpleName() {
		return simpleName;
	}

	@Override
	public String toString() {
		return securityRealm + "/" + simpleName;
	}
}
