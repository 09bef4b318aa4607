/*
 * Defines the string type ids of resources and collects them into an ordered list of all known
 * types and a set of the types that are public. Ref compares type ids with ==, and string literals
 * are interned by the JVM, so these constants match ids that Ref has interned, such as those from
 * makeRef or parseGlobalName.
 */
package com.bea.wli.config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Resource type IDs.
 */
public interface TypeIds {
  public static final String SECURITY_POLICY_REF = "Policy";

  public static final String PROXY_REF = "ProxyService";

  public static final String BUSINESS_REF = "BusinessService";

  public static final String SERVICE_PROVIDER_REF = "ServiceProvider";

  public static final String SERVICE_ACCOUNT_REF = "ServiceAccount";

  public static final String XQUERY_REF = "Xquery";

  public static final String XMLSCHEMA_REF = "XMLSchema";

  public static final String WSDL_REF = "WSDL";

  public static final String MFL_REF = "MFL";

  public static final String XSLT_REF = "XSLT";

  public static final String GENERIC_DATA_REF = "GenericData";
  
  public static final String ALERT_RULE_BINDING = "AlertRuleBinding";

  public static final String ALERT_RULE = "AlertRule";

  // When you add a new type add it to KNOWN_RESOURCE_TYPE_ID_ARRAY 

  public static final String LOCATION_DATA = "LocationData";

  public static final String ARCHIVE_REF = "Archive";

  public static final String ARCHIVE_SUMMARY_REF = "ArchiveSummary";

  public static final String STATISTIC_REF = "STATISTIC";
  
  public static final String STATISTIC_DOMAIN_REF = "STATISTIC_DOMAIN";
  
  public static final String STATISTIC_TASK = "STATISTIC_TASK";

  public static final String UDDI_REGISTRY_REF = "UDDIRegistry";
  
  public static final String FOREIGN_JNDI_PROVIDER_REF = "ForeignJNDIProvider";
  
  public static final String SMTP_SERVER_REF = "SMTPServer";
  
  public static final String ALERT_DESTINATION_REF = "AlertDestination";
  
  /**
   * All known resource types. Keep in sync with KNOWN_RESOURCE_TYPE_IDS
   */
  public final static String[] KNOWN_RESOURCE_TYPE_ID_ARRAY = {
    PROXY_REF,
    BUSINESS_REF,
    XMLSCHEMA_REF,
    WSDL_REF,
    SERVICE_PROVIDER_REF,
    SERVICE_ACCOUNT_REF,
    SECURITY_POLICY_REF,
    MFL_REF,
    XQUERY_REF,
    XSLT_REF,
    GENERIC_DATA_REF,
    ALERT_RULE_BINDING,
    ALERT_RULE,
    STATISTIC_REF,
    STATISTIC_TASK,
    STATISTIC_DOMAIN_REF,
    UDDI_REGISTRY_REF,
    LOCATION_DATA,
    FOREIGN_JNDI_PROVIDER_REF,
    SMTP_SERVER_REF,
    ARCHIVE_REF,
    ARCHIVE_SUMMARY_REF,
    ALERT_DESTINATION_REF
  };

  /**
   * A subset of the known ids: 16 of the 23, leaving out the two alert-rule ids, the three
   * statistic ids, location data and archive summary.
   */
  public final static String[] _PUBLIC_RESOURCE = {
    PROXY_REF,
    BUSINESS_REF,
    XMLSCHEMA_REF,
    WSDL_REF,
    SERVICE_PROVIDER_REF,
    SERVICE_ACCOUNT_REF,
    SECURITY_POLICY_REF,
    MFL_REF,
    XQUERY_REF,
    XSLT_REF,
    GENERIC_DATA_REF,
    UDDI_REGISTRY_REF,
    FOREIGN_JNDI_PROVIDER_REF,
    SMTP_SERVER_REF,
    ARCHIVE_REF,
    ALERT_DESTINATION_REF
  };

  /**
   * Arrays.asList gives a fixed-size view backed by the array, so it keeps the array's order, and
   * add or remove throws UnsupportedOperationException.
   */
  public final static List<String> KNOWN_RESOURCE_TYPE_IDS = Arrays.asList(KNOWN_RESOURCE_TYPE_ID_ARRAY);

  /**
   * Copied into a HashSet for constant-time contains checks, so later writes to the
   * _PUBLIC_RESOURCE array do not reach this set, and its iteration order is unspecified.
   */
  public final static Set<String> PUBLIC_RESOURCE_TYPE_IDS = new HashSet<String>(
      Arrays.asList(_PUBLIC_RESOURCE));
}
