/*
 * Named integer constants for UDDI error numbers, so callers can refer to them by name.
 */
package com.bea.wli.sb.uddi.registry.helper;

public class UDDIErrorCodes {

	public static final int E_UNKNOWN_USER = 10150;
	public static final int E_INVALID_KEY_PASSED = 10210;
	public static final int E_AUTH_TOKEN_REQUIRED = 10120;

}
