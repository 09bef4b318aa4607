package com.bea.wli.sb.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Default file extension mappings to resource type identifiers.
 */
public class ZipUtils
{
    /**
     * Built on the first call to getDefaultExtensionMap and reused after that.
     */
    private static HashMap<String, String> defaultExtensionMap = null;

    public static final String DEFAULT_WSDL_EXTENSION = "wsdl";
    public static final String DEFAULT_XML_SCHEMA_EXTENSION = "xsd";
    public static final String DEFAULT_XQUERY_EXTENSION = "xquery";
    public static final String DEFAULT_XSLT_EXTENSION = "xslt";
    public static final String DEFAULT_XSLT_EXTENSION_2 = "xsl";
    /**
     * Every ".xml" file maps to the policy type.
     */
    public static final String DEFAULT_WS_POLICY_EXTENSION = "xml";
    public static final String DEFAULT_MFL_EXTENSION = "mfl";
    public static final String DEFAULT_JAR_EXTENSION = "jar";
    public static final String DEFAULT_ZIP_EXTENSION = "zip";


    /**
     * Returns a map of default extensions to Ref type identifiers.
     * <p> The following extension map is defined:
     * <ul>
     * <li>'wsdl' --> WSDL
     * <li>'xsd' --> XMLSchema
     * <li>'xquery' --> Xquery
     * <li>'xslt' --> XSLT
     * <li>'xsl' --> XSLT
     * <li>'xml' --> Policy
     * <li>'mfl' --> MFL
     * <li>'jar' --> Archive
     * <li>'zip' --> Archive
     * </ul>
     *
     * @return the map
     */
    public static Map<String, String> getDefaultExtensionMap()
    {
        // Every call after the first returns the same map instance.
        if (defaultExtensionMap == null)
        {
            // startSize, loadFactor
            defaultExtensionMap = new HashMap<String, String>(9, 1.0f);

            defaultExtensionMap.put(DEFAULT_WSDL_EXTENSION, Refs.WSDL_TYPE);
            defaultExtensionMap.put(DEFAULT_XML_SCHEMA_EXTENSION, Refs.XMLSCHEMA_TYPE);
            defaultExtensionMap.put(DEFAULT_XQUERY_EXTENSION, Refs.XQUERY_TYPE);
            defaultExtensionMap.put(DEFAULT_XSLT_EXTENSION, Refs.XSLT_TYPE);
            // Two extensions share a type here and for Archive, so the map cannot be inverted
            // one-to-one.
            defaultExtensionMap.put(DEFAULT_XSLT_EXTENSION_2, Refs.XSLT_TYPE);
            defaultExtensionMap.put(DEFAULT_WS_POLICY_EXTENSION, Refs.SECURITY_POLICY_TYPE);
            defaultExtensionMap.put(DEFAULT_MFL_EXTENSION, Refs.MFL_TYPE);
            defaultExtensionMap.put(DEFAULT_JAR_EXTENSION, Refs.ARCHIVE_TYPE);
            defaultExtensionMap.put(DEFAULT_ZIP_EXTENSION, Refs.ARCHIVE_TYPE);
        }
        return defaultExtensionMap;
    }

}
