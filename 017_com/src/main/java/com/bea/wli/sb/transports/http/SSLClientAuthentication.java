/*
 * A stateless marker for SSL client authentication, kept as one instance that is created when the
 * class loads and returned by getInstance.
 */
package com.bea.wli.sb.transports.http;

public class SSLClientAuthentication implements AuthenticationMethod {
	
	/** Serialization version constant */
	static final long serialVersionUID = 1L;
	
	private static final SSLClientAuthentication _singleton = new SSLClientAuthentication();
	
	private SSLClientAuthentication() {
	
	}
	
	public static SSLClientAuthentication getInstance() {
		return _singleton;
	}
}
