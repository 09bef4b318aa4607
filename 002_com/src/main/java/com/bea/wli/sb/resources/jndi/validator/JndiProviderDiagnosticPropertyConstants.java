/*
 * Property names that the validator attaches to diagnostics to mark the URL, username or password
 * of a JNDI provider entry.
 */
package com.bea.wli.sb.resources.jndi.validator;

public class JndiProviderDiagnosticPropertyConstants {
  public static final String PROVIDERURL = "PROVIDERURL";
  public static final String USER = "USER";
  public static final String PASSWORD = "PASSWORD";
  public static final String CACHEVALUES = "CACHEVALUES";
  public static final String DESCRIPTION = "DESCRIPTION";
}
