/*
 * Holds fixed, human-readable labels, one for each kind of security setting, as plain string
 * constants that contain spaces, slashes and an apostrophe.
 */
package com.bea.wli.sb.util;

/**
 * Security settings that are available as part of ALSB project
 */
public class SecuritySettingTypes
{
   public static final String ACCESS_CONTROL_POLICIES = "Access Control Policies";
   /**
    * Service account labels: the general one, then its static and mapped variants below.
    */
   public static final String SERVICE_ACCOUNT_CONFIGURATION = "Service Account Configuration";

   public static final String STATIC_SERVICE_ACCOUNT_CONFIGURATION = "Static Service Account Configuration";  
   public static final String MAPPED_SERVICE_ACCOUNT_CONFIGURATION = "Mapped Service Account Configuration";

   /**
    * Username and password labels for four kinds of server: SMTP, proxy, JNDI provider and UDDI
    * registry.
    */
   public static final String SMTP_SERVER_USERNAME_PASSWORD = "SMTP Server Username/Password";
   public static final String PROXY_SERVER_USERNAME_PASSWORD = "Proxy Server Username/Password";
   public static final String JNDI_PROVIDER_USERNAME_PASSWORD = "JNDI Provider Username/Password";
   public static final String UDDI_REGISTRY_USERNAME_PASSWORD = "UDDI Registry Username/Password";

   public static final String PROXY_SERVICE_PROVIDER_CREDENTIALS = "Proxy Service Provider Credentials";

   /**
    * Labels for WS-Policy bindings and for the Web Service Security settings that follow: the
    * intermediary flag, the outbound authentication account, message-level custom authentication
    * and the provider reference.
    */
   public static final String SERVICE_WS_POLICY_BINDINGS = "Service WS-Policy Bindings";

   public static final String WS_SECURITY_INTERMEDIARY_FLAG = "Web Service Security Intermediary Flag";
   public static final String SERVICE_ACCOUNT_FOR_OUTBOUND_WS_SECURITY_AUTH = "Service Account for Outbound Web Service Security Authentication";
   public static final String MESSAGE_LEVEL_CUSTOM_AUTHENTICATION = "Message-Level Custom Authentication";
   public static final String PROXY_SERVICE_PROVIDER_REFERENCE = "Proxy Service Provider Reference";
   
   /**
    * Labels for transport-level settings. They cover JMS accounts, passing the caller's subject,
    * HTTPS use, the HTTP authentication method, and references used by HTTP, email and FTP
    * services.
    */
   public static final String JMS_SERVICE_ACCOUNTS = "JMS Service Accounts";
   public static final String PASS_CALLER_SUBJECT = "Pass Caller's Subject";  
   public static final String USE_HTTPS = "Use HTTPS";
   public static final String HTTP_AUTHENTICATION_METHOD = "HTTP Authentication Method";
   public static final String OUTBOUND_HTTP_BASIC_SERVICE_ACCOUNT = "Service Account Reference for Outbound HTTP BASIC Authentication";
   public static final String OUTBOUND_HTTP_PROXY_SERVER_REF = "Proxy Server Reference for Outbound HTTP Proxy Routing";
   public static final String INBOUND_EMAIL_SERVICE_ACCOUNT = "Service Account Reference in Email Proxy Services";
   public static final String FTP_SERVICE_ACCOUNT = "FTP Server Service Account Reference";

   /**
    * Service account references in EJB and DSP business services, and the SFTP authorization
    * reference.
    */
   public static final String EJB_SERVICE_ACCOUNT = "Service Account Reference in EJB Business Services";
   public static final String DSP_SERVICE_ACCOUNT = "Service Account Reference in DSP Business Services";
   public static final String SFTP_AUTH_INFO = "SFTP Service Authorization Information Reference";
}
