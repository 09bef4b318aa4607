/*
 * Maps default file extensions to resource type ids from Refs. The map is built on the first call
 * to getDefaultExtensionMap and cached in a static field, and each call hands out a copy.
 */
package com.bea.wli.sb.util;

import java.util.HashMap;
import java.util.Map;

public class ZipUtils {
  /**
   * Stays null until first use; only getDefaultExtensionMap fills it.
   */
  private static HashMap<String, String> defaultExtensionMap = null;

  public static final String DEFAULT_WSDL_EXTENSION           = "wsdl";

  public static final String DEFAULT_XML_SCHEMA_EXTENSION     = "xsd";

  public static final String DEFAULT_XQUERY_EXTENSION         = "xquery";

  public static final String DEFAULT_XSLT_EXTENSION           = "xslt";

  public static final String DEFAULT_XSLT_EXTENSION_2         = "xsl";

  public static final String DEFAULT_WS_POLICY_EXTENSION      = "xml";

  public static final String DEFAULT_MFL_EXTENSION            = "mfl";

  public static final String DEFAULT_JAR_EXTENSION            = "jar";

  public static final String DEFAULT_ZIP_EXTENSION            = "zip";

  public static final String DEFAULT_JCA_EXTENSION            = "jca";

  public static final String DEFAULT_XML_EXTENSION            = "xml";

  /**
   * This method returns a HashMap containing default extension mappings
   * i.e extension->resource type mappings
   * @return a copy of the extension to resource type map
   */
  public static Map<String, String> getDefaultExtensionMap() {
    if (defaultExtensionMap == null) {
      defaultExtensionMap = new HashMap<String, String>();
      defaultExtensionMap.put(DEFAULT_WSDL_EXTENSION,
        Refs.WSDL_TYPE);
      defaultExtensionMap.put(DEFAULT_XML_SCHEMA_EXTENSION,
        Refs.XMLSCHEMA_TYPE);
      defaultExtensionMap.put(DEFAULT_XQUERY_EXTENSION,
        Refs.XQUERY_TYPE);
      defaultExtensionMap.put(DEFAULT_XSLT_EXTENSION,
        Refs.XSLT_TYPE);
      defaultExtensionMap.put(DEFAULT_XSLT_EXTENSION_2,
          Refs.XSLT_TYPE);      
      // DEFAULT_XML_EXTENSION is also "xml" but is never put, so "xml" resolves to the security
      // policy type. "jca" has no entry, and "jar" and "zip" both map to the archive type.
      defaultExtensionMap.put(DEFAULT_WS_POLICY_EXTENSION,
        Refs.SECURITY_POLICY_TYPE);
      defaultExtensionMap.put(DEFAULT_MFL_EXTENSION,
        Refs.MFL_TYPE);
      defaultExtensionMap.put(DEFAULT_JAR_EXTENSION,
        Refs.ARCHIVE_TYPE);
      defaultExtensionMap.put(DEFAULT_ZIP_EXTENSION,
        Refs.ARCHIVE_TYPE);
    }
    // A fresh copy is returned on each call, so a caller can change its map without affecting the
    // cache or other callers.
    return new HashMap<String, String>(defaultExtensionMap);
  }
}
