/*
 * Builds the table that maps file extensions to resource type names and prepares XmlBeans options
 * that carry entity-size limits. The table is built once in the static block from the ZipUtils
 * defaults plus the extensions declared here, made read-only, and handed out only as copies. Both
 * option methods read the per-entity and total entity byte limits from SystemProperties. They
 * reject a total that is negative or below the per-entity limit, and otherwise store both limits
 * under the property names that SystemProperties supplies.
 */
package com.bea.wli.sb.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlOptions;

public class SourceUtils extends ZipUtils {
  public static final String DEFAULT_PROXY_EXTENSION = "proxy";
  public static final String DEFAULT_BUSINESS_EXTENSION = "bix";
  public static final String DEFAULT_FLOW_EXTENSION = "flow";
  public static final String DEFAULT_PIPELINE_EXTENSION = "pipeline";
  public static final String DEFAULT_TEMPLATE_EXTENSION = "ptx";
  public static final String DEFAULT_SERVICE_ACCOUNT_EXTENSION = "sa";
  public static final String DEFAULT_SERVICE_KEY_PROVIDER_EXTENSION = "skp";
  public static final String DEFAULT_ALERT_DESTINATION_EXTENSION = "alert";
  public static final String DEFAULT_THROTTLING_GROUP_EXTENSION = "tgd";
  public static final String DEFAULT_JNDI_PROVIDER_EXTENSION = "jndi";
  public static final String DEFAULT_SMTP_SERVER_EXTENSION = "smtp";
  public static final String DEFAULT_UDDI_REGISTRY_EXTENSION = "uddi";
  public static final String DEFAULT_PROXY_SERVER_EXTENSION = "ps";
  public static final String DEFAULT_MQ_CONNECTION_EXTENSION = "mqc";
  public static final String DEFAULT_WSPOLICY_EXTENSION = "policy";

  /**
   * Returns a fresh HashMap copy of DEFAULT_MAP, so a caller may add or remove entries without
   * touching the shared table or hitting the unmodifiable wrapper.
   */
  public static Map<String, String> getDefaultExtensionMap() {
    return new HashMap<String, String>(DEFAULT_MAP);
  }

  private static final Map<String,String> DEFAULT_MAP;
  static {
    // Starts from whatever ZipUtils supplies; any put below whose key is already present there
    // replaces that entry's type.
    Map<String,String> map = ZipUtils.getDefaultExtensionMap();
    map.put(DEFAULT_WSPOLICY_EXTENSION, Refs.SECURITY_POLICY_TYPE);
    map.put(DEFAULT_PROXY_EXTENSION, Refs.PROXY_TYPE);
    map.put(DEFAULT_BUSINESS_EXTENSION, Refs.BUSINESS_SERVICE_TYPE);
    map.put(DEFAULT_FLOW_EXTENSION, Refs.FLOW_TYPE);
    map.put(DEFAULT_PIPELINE_EXTENSION, Refs.PIPELINE_TYPE);
    map.put(DEFAULT_TEMPLATE_EXTENSION, Refs.PIPELINE_TEMPLATE_TYPE);
    map.put(DEFAULT_SERVICE_ACCOUNT_EXTENSION, Refs.SERVICE_ACCOUNT_TYPE);
    map.put(DEFAULT_SERVICE_KEY_PROVIDER_EXTENSION, Refs.SERVICE_PROVIDER_TYPE);
    map.put(DEFAULT_ALERT_DESTINATION_EXTENSION, Refs.ALERT_DESTINATION_TYPE);
    map.put(DEFAULT_THROTTLING_GROUP_EXTENSION, Refs.THROTTLING_GROUP_TYPE);
    map.put(DEFAULT_JNDI_PROVIDER_EXTENSION, Refs.FOREIGN_JNDI_PROVIDER_TYPE);
    map.put(DEFAULT_SMTP_SERVER_EXTENSION, Refs.SMTP_SERVER_TYPE);
    map.put(DEFAULT_UDDI_REGISTRY_EXTENSION, Refs.UDDI_REGISTRY_TYPE);
    map.put(DEFAULT_PROXY_SERVER_EXTENSION, Refs.PROXY_SERVER_TYPE);
    map.put(DEFAULT_MQ_CONNECTION_EXTENSION, Refs.MQ_CONNECTION_TYPE);
    // Wrapping makes the shared table read-only, and getDefaultExtensionMap copies it on the way
    // out.
    DEFAULT_MAP = Collections.unmodifiableMap(map);
  }

  public static XmlOptions getXmlOptionsObjectWithEntitySize() {
    // Passes only when the total is at least the per-entity limit; both values were read when
    // SystemProperties was loaded. With the defaults 10240 and 10240 the check passes, while a
    // total of 5000 against a per-entity limit of 10240 throws IllegalStateException.
    if (SystemProperties.getTotalLoadEntityBytesLimit() < 0 || (SystemProperties.getTotalLoadEntityBytesLimit() >= 0
        && SystemProperties.getTotalLoadEntityBytesLimit() < SystemProperties.getLoadEntityBytesLimit())){
        throw new IllegalStateException(SystemProperties.getErrorMessageForTotalEntityBytesLimit());
    }
    else {
        XmlOptions options = new XmlOptions();
        // Both limits are stored as Integer values under the keys LOAD_ENTITY_BYTES_LIMIT and
        // TOTAL_LOAD_ENTITY_BYTES_LIMIT.
        options.put(SystemProperties.getPropertyNameLoadEntityBytesLimit(), SystemProperties.getLoadEntityBytesLimit());
        options.put(SystemProperties.getPropertyNameTotalLoadEntityBytesLimit(), SystemProperties.getTotalLoadEntityBytesLimit());
        return options;
    }

  }

  /**
   * Applies the same check as the no-argument form, but writes the limits into the caller's
   * options object and returns that same instance, so the caller's object is changed.
   */
  public static XmlOptions getXmlOptionsObjectWithEntitySize(XmlOptions ipOptions) {
    XmlOptions options;
    // Null input returns null before the limit check, so no exception is raised for null even when
    // the limits are invalid.
    if (ipOptions == null) {
        return null;
    }
    if (SystemProperties.getTotalLoadEntityBytesLimit() < 0 || (SystemProperties.getTotalLoadEntityBytesLimit() >= 0
        && SystemProperties.getTotalLoadEntityBytesLimit() < SystemProperties.getLoadEntityBytesLimit())){
        throw new IllegalStateException(SystemProperties.getErrorMessageForTotalEntityBytesLimit());
    }
    else {
        options = ipOptions;
        options.put(SystemProperties.getPropertyNameLoadEntityBytesLimit(), SystemProperties.getLoadEntityBytesLimit());
        options.put(SystemProperties.getPropertyNameTotalLoadEntityBytesLimit(), SystemProperties.getTotalLoadEntityBytesLimit());
    }
    return options;

  }
}
