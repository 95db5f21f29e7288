/*
 * Outcomes an AuthenticationProvider reports from authenticate.
 */
package cz.quararia.platform.security.authn;

public enum AuthenticationResult {
	OK, INVALID_CREDENTIALS, UNEXPECTED_FAILURE
}
