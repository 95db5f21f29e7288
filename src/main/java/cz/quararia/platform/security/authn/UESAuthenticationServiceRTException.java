/*
 * Unchecked exception that carries one of two error codes and no message or cause.
 */
package cz.quararia.platform.security.authn;

public class UESAuthenticationServiceRTException extends RuntimeException {

	public enum E05400 { M10, M11 }

	private E05400 errorCode;

	/**
	 * The code is the only detail kept; getMessage stays null because no message is passed to the
	 * superclass.
	 */
	public UESAuthenticationServiceRTException(E05400 errorCode) {
		this.errorCode = errorCode;
	}

	public E05400 getErrorCode() {
		return errorCode;
	}
}
