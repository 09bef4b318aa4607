/*
 * Both runAs overloads run an action under the given Subject by passing it straight to the
 * WebLogic Security.runAs. The second overload takes an action that may throw, and lets
 * PrivilegedActionException propagate to the caller.
 */
package com.bea.wli.sb.util.security;

import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;

import weblogic.security.Security;

/**
 * Runs actions as a given subject through the WebLogic security API.
 */
public class SecurityUtils {
	public static Object runAs(final Subject subject, final PrivilegedAction action) {
		return Security.runAs(subject, action);
	}
	public static Object runAs(final Subject subject, final PrivilegedExceptionAction action) throws PrivilegedActionException {
		return Security.runAs(subject, action);
	}
}
