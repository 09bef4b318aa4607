/*
 * Holds shared constants for the B2B configuration code: the MBean name, type and package, pieces
 * for building XML text by hand (tag delimiters, line break, indentation, element and property
 * names), the protocol namespace declarations, and the publish-type codes. The derived values are
 * computed once when the class initialises.
 */
package com.bea.wli.management.configuration.internal;

public class B2BConstants {

  
    public static final String B2B_OBJECT_NAME = "wli-b2b-management";
    public static final String B2B_MBEAN_TYPE = "B2BConfig";
    public static final String B2B_CONFIG_PACKAGE = "com.bea.wli.management.configuration";


    //Formatting stuff
    public static String ELEMENT_START_TAG = "<";
    public static String ELEMENT_END_TAG = "</";
    public static String ELEMENT_CLOSE = ">";
    public static String SLASH = "/";
    /**
     * Read from the line.separator system property at class load, so LINE_BREAK_LEN is 1 for "\n"
     * and 2 for "\r\n".
     */
    public static String LINE_BREAK = System.getProperty("line.separator");
    public static int LINE_BREAK_LEN = LINE_BREAK.length();
    public static String EQUALS = "=";

    //Property stuff
    public static String NAME = "name";
    public static String DESCRIPTION = "description";
    public static String NOTES = "notes";
    public static String VERSION = "version";

    //namespace stuff
    public static final String B2B_NAMESPACE =
        "http://www.bea.com/2003/03/wli/b2b/protocol";
    public static final String B2B_URI = "B2Bprotocol.xsd";
    public static final String B2B_LOCATION = B2B_URI;
    public static final String XSI_NAMESPACE =
        "http://www.w3.org/2001/XMLSchema-instance" ;

    /**
     * Three ready-made attribute strings for a root element. They declare the default namespace,
     * bind the xsi prefix to the schema-instance namespace, and give xsi:schemaLocation as
     * B2B_NAMESPACE and B2B_URI separated by one space, the pair format that attribute requires.
     */
    public static final String[] B2B_ROOT_NAMESPACE_ATTRS =
        { "xmlns=\"" + B2B_NAMESPACE + "\"",
          "xmlns:xsi=\"" + XSI_NAMESPACE + "\"",
          "xsi:schemaLocation=\"" + B2B_NAMESPACE + " " + B2B_URI + "\"" };

    //XML element's names
    public static String PARAMETER           = "parameter";
    public static String BUSINESS_PROTOCOL_DEFN = "business-protocol-definition";
    public static String JAVA_CLASS          = "java-class";
    public static String ENCODER             = "encoder";
    public static String DECODER             = "decoder";
    public static String LOGIC_PLUGIN        = "logic-plugin";
    public static String B2B_CONFIGURATION   = "b2b-configuration";
    public static String CERT_VER_CLASS      = "certificate-verification-class";
    public static String AUDIT_LOG_CLASS     = "audit-log-class";
    public static String SECURE_TIMESTAMP_CLASS = "secure-timestamp-class";

    public static String PROXY_HOST          = "proxy-host";
    public static String PROXY_PORT          = "proxy-port";
    
    public static String REFRESH_KEYSTORE    = "refresh-keystore";

    public static String TYPE                = "type";

    //Indentation
    public static String INDENT1   = "    ";
    /**
     * Each INDENTn is n copies of the four-space INDENT1; for example INDENT3 is 12 spaces and
     * INDENT9 is 36.
     */
    public static String INDENT2   = INDENT1+INDENT1;
    public static String INDENT3   = INDENT2+INDENT1;
    public static String INDENT4   = INDENT3+INDENT1;
    public static String INDENT5   = INDENT4+INDENT1;
    public static String INDENT6   = INDENT5+INDENT1;
    public static String INDENT7   = INDENT6+INDENT1;
    public static String INDENT8   = INDENT7+INDENT1;
    public static String INDENT9   = INDENT8+INDENT1;


    public static final String PUBLISH_TYPE = "publish-type";
    /**
     * Five distinct int codes from 0 to 4 for the publish type, with PUBLISH_NONE as 0.
     */
    public static final int PUBLISH_NONE            = 0;
    public static final int PUBLISH_REFRESH_SHALLOW = 1;
    public static final int PUBLISH_REFRESH_DEEP    = 2;
    public static final int PUBLISH_SHALLOW         = 3;
    public static final int PUBLISH_DEEP            = 4;
    
    public static final int ET_B2B_UPDATE_CONFIG    = 1001;
}
