/*
 * Fixed strings for JEJB URIs and environment keys: outbound URIs start with jejb: and join JNDI
 * provider and service name with ':', while inbound URIs are the bare service name.
 */
package com.bea.wli.sb.transports.jejb;

public interface JEJBTransportConstants
{
  public static final String JEJB_SCHEME = "jejb";
  public static final String JEJB_OUTBOUND_URI_PREFIX = "jejb:";
  public static final String JEJB_OUTBOUND_URI_FORMAT = "jejb:<jndi_provider_name>:service_name";
  public static final String JEJB_INBOUND_URI_FORMAT = "service_name";
  public static final char JEJB_URI_SEPARATOR = ':';
  
  enum EndPointInfo {
    
    DELETED_REFS;
  }
  
  public static final String JEJB_ENV_OUTBOUND_SERVICE_ACCOUNT = "JEJB_ENV_OUTBOUND_SERVICE_ACCOUNT";
}
