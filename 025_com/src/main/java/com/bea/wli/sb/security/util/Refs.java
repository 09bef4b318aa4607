/*
 * Holds the string type names for proxy services, service providers and service accounts.
 */
package com.bea.wli.sb.security.util;

public final class Refs {

   public static final String PROXY_SERVICE_TYPE = "ProxyService";
   public static final String SERVICE_PROVIDER_TYPE = "ServiceProvider";
   public static final String SERVICE_ACCOUNT_TYPE = "ServiceAccount";

}
