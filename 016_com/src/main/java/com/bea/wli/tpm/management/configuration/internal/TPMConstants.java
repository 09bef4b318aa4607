/*
 * Collects the fixed strings and integer codes used to read and write trading partner management
 * configuration. These include XML element names, namespace and schema locations, indentation,
 * management bean type names, enumerated setting values, and numeric codes for add, remove and
 * update actions. The class has no methods; callers build markup by joining its pieces, so
 * ELEMENT_START_TAG + TRADING_PARTNER + ELEMENT_CLOSE gives <trading-partner>. Most fields are
 * compile-time constants, but the line-break and encoding fields are read from system properties
 * once, when the class is first loaded.
 */
package com.bea.wli.tpm.management.configuration.internal;

/**
 * TPMConstants holds the constants shared by the
 * trading partner management configuration.
 */
public class TPMConstants {

  /**
   * Both opening pieces need ELEMENT_CLOSE after the name, so "</" + STATUS + ">" yields
   * </status>. Joining "<", a name, SLASH and ">" gives an empty-element tag such as <status/>.
   */
  public static final String ELEMENT_START_TAG = "<";
  public static final String ELEMENT_END_TAG = "</";
  public static final String ELEMENT_CLOSE = ">";
  public static final String SLASH = "/";
  /**
   * Read once from the line.separator property when the class loads, so it is "\n" on most Unix
   * systems and "\r\n" on Windows. The field is not final, and LINE_BREAK_LEN is fixed at load
   * time, so assigning a new LINE_BREAK later leaves the length unchanged.
   */
  public static String LINE_BREAK = System.getProperty("line.separator");
  /**
   * Holds 1 for "\n" or 2 for "\r\n". It depends on LINE_BREAK being declared above it, because
   * static fields initialize in textual order.
   */
  public static int LINE_BREAK_LEN = LINE_BREAK.length();
  /**
   * The JVM's default charset name, taken from file.encoding at class load; later changes to that
   * property are not seen here.
   */
  public static String DEFAULT_ENCODING = System.getProperty("file.encoding");
  public static final String EQUALS = "=";

  public static final String NAME = "name";
  public static final String DESCRIPTION = "description";
  public static final String NOTES = "notes";
  public static final String VERSION = "version";

  /**
   * The root element's default namespace. TPM_URI and TPM_LOCATION both hold only the file name
   * TPM.xsd, so a schema location built from them is relative to the document rather than a remote
   * address.
   */
  public static final String TPM_NAMESPACE = "http://www.bea.com/2003/03/wli/tpm";
  public static final String TPM_URI = "TPM.xsd";
  public static final String TPM_LOCATION = "TPM.xsd";
  /**
   * The standard XML Schema instance namespace, bound to the xsi prefix in
   * TPM_ROOT_NAMESPACE_ATTRS so that xsi:schemaLocation resolves.
   */
  public static final String XSI_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";
  /**
   * The XML Signature namespace, bound to DSIG_PREFIX "ds". DSIG_URI is the published schema
   * address, while DSIG_URI_LOCAL and DSIG_LOCATION name a copy by file name only.
   */
  public static final String DSIG_NAMESPACE = "http://www.w3.org/2000/09/xmldsig#";
  public static final String DSIG_PREFIX = "ds";
  public static final String DSIG_URI = "http://www.w3.org/TR/xmldsig-core/xmldsig-core-schema.xsd";
  public static final String DSIG_URI_LOCAL = "xmldsig-core-schema.xsd";
  public static final String DSIG_LOCATION = "xmldsig-core-schema.xsd";
  /**
   * Each of the three following schema pairs couples a remote schema URI with the bare file name
   * of that same schema, in the same way as the signature pair above.
   */
  public static final String BC_IPP_URI = "http://www.cyclonecommerce.com/Schemas/2001/09/InterchangePartnerConfig.xsd";
  public static final String BC_IPP_LOCATION = "InterchangePartnerConfig.xsd";
  public static final String BC_COP_URI = "http://www.cyclonecommerce.com/Schemas/2001/08/CycloneOrganizationProfile.xsd";
  public static final String BC_COP_LOCATION = "CycloneOrganizationProfile.xsd";
  public static final String BC_ICI_URI = "http://www.cyclonecommerce.com/Schemas/2002/05/InterchangeCertificateInfo.xsd";
  public static final String BC_ICI_LOCATION = "InterchangeCertificateInfo.xsd";
  /**
   * Prefix for namespace declarations; XMLNS + ":" + DSIG_PREFIX gives xmlns:ds.
   */
  public static final String XMLNS = "xmlns";

  /**
   * Attribute strings ready to place in the root element's start tag, each a complete name="value"
   * pair with its quotes. Joined with spaces, they declare the default TPM namespace and the xsi
   * and ds prefixes. They also add a schemaLocation whose value is the TPM namespace, one space,
   * then TPM.xsd. Every piece is a constant, so the strings are fixed once the class is
   * initialized.
   */
  public static final String[] TPM_ROOT_NAMESPACE_ATTRS = {
    "xmlns=\"" + TPM_NAMESPACE + "\"",
    "xmlns:xsi=\"" + XSI_NAMESPACE + "\"",
    "xmlns:" + DSIG_PREFIX + "=\"" + DSIG_NAMESPACE + "\"",
    "xsi:schemaLocation=\"" + TPM_NAMESPACE + " " + TPM_LOCATION + "\""
  };

  public static final String BINDING_NAME = "binding-name";

  
  public static final String BUSINESS_PROTOCOL_NAME = "business-protocol-name";
  public static final String BUSINESS_PROTOCOL_VERSION = "business-protocol-version";
  public static final String IS_DEFAULT = "is-default";
  public static final String IS_SIGNATURE_REQUIRED = "is-signature-required";
  public static final String IS_RECEIPT_SIGNATURE_REQUIRED = "is-receipt-signature-required";
  /**
   * SIGNATURE_CERIFICATE_NAME here and SIGNATURE_CERTIFICATE_NAME below hold the same text,
   * "signature-certificate-name", so either constant matches the same element.
   */
  public static final String SIGNATURE_CERIFICATE_NAME = "signature-certificate-name";
  public static final String RETRIES = "retries";
  public static final String RETRY_INTERVAL = "retry-interval";
  public static final String WEB_SERVICE_BINDING = "web-service-binding";
  public static final String EBXML_BINDING = "ebxml-binding";
  public static final String SIGNATURE_TRANSFORMS = "signature-transforms";
  public static final String XPATH = "xpath";
  /**
   * The Java name carries an EBXML prefix, but the element text is just "delivery-semantics".
   */
  public static final String EBXML_DELIVERY_SEMANTICS = "delivery-semantics";
  public static final String PERSIST_DURATION = "persist-duration";

  public static final String ROSETTANET_BINDING = "rosettanet-binding";
  public static final String SIGNATURE_DIGEST_ALGORITHM = "signature-digest-algorithm";
  public static final String ENCRYPTION_CERTIFICATE_NAME = "encryption-certificate-name";
  public static final String CIPHER_ALGORITHM = "cipher-algorithm";
  public static final String ENCRYPTION_LEVEL = "encryption-level";
  public static final String PROCESS_TIMEOUT = "process-timeout";
  public static final String FAILURE_NOTIFIER = "failure-notifier";
  public static final String FAILURE_REPORT_ADMINISTRATOR = "failure-report-administrator";
  public static final String TRADING_PARTNER_NAME = "trading-partner-name";
  public static final String SIGNATURE_CERTIFICATE_NAME = "signature-certificate-name";
  
  public static final String PASSWORD = "password";
  public static final String PASSWORD_ALIAS = "password-alias";

  /**
   * Element names for the four certificate roles. The upper-case CLIENT_CERT through
   * ENCRYPTION_CERT further down are usage values, not element names.
   */
  public static final String CERTIFICATE = "certificate";
  public static final String CLIENT_CERTIFICATE = "client-certificate";
  public static final String SERVER_CERTIFICATE = "server-certificate";
  public static final String SIGNATURE_CERTIFICATE = "signature-certificate";
  public static final String ENCRYPTION_CERTIFICATE = "encryption-certificate";

  public static final String KEY_ALIAS = "key-alias";

  public static final String TRADING_PARTNER = "trading-partner";
  public static final String TYPE = "type";

  public static final String EMAIL = "email";
  public static final String PHONE = "phone";
  public static final String FAX = "fax";

  public static final String USERNAME = "username";

  public static final String EXTENDED_PROPERTY_SET = "extended-property-set";
  public static final String EXTENDED_PROPERTY_SET_NAME = "extended-property-set-name";
  public static final String BUSINESS_ID = "business-id";
  public static final String BUSINESS_ID_TYPE = "business-id-type";
  public static final String ADDRESS = "address";
  public static final String TRANSPORT = "transport";
  public static final String PROTOCOL_NAME = "protocol";
  /**
   * PROTOCOL_NAME's text is "protocol", not "protocol-name", and TRANS_TIMEOUT's is plain
   * "timeout", so the constant name and the element it matches differ.
   */
  public static final String PROTOCOL_VERSION = "protocol-version";
  public static final String CLIENT_AUTHENTICATION = "client-authentication";
  public static final String SERVER_AUTHENTICATION = "server-authentication";
  public static final String CLIENT_CERTIFICATE_NAME = "client-certificate-name";
  public static final String SERVER_CERTIFICATE_NAME = "server-certificate-name";
  public static final String ENDPOINT = "endpoint";
  public static final String TRANS_TIMEOUT = "timeout";

  /**
   * Holds only the element name without "<" and equals AUTHENTICATION, so prefix it with
   * ELEMENT_START_TAG when a real tag is needed.
   */
  public static final String AUTHENTICATION_START_TAG = "authentication";
  public static final String AUTHENTICATION = "authentication";
  public static final String CLIENT_PARTNER_NAME = "client-partner-name";

  public static final String SERVICE_PROFILE = "service-profile";
  public static final String EXTERNAL_TRADING_PARTNER = "external-trading-partner";
  public static final String EXTERNAL_BINDING = "external-binding";
  public static final String LOCAL_TRADING_PARTNER = "local-trading-partner";
  public static final String LOCAL_BINDING = "local-binding";
  public static final String STATUS = "status";
  /**
   * The element text is "message-tracking"; the values listed under the tracking-levels comment
   * are the MSG_LEVEL_ strings.
   */
  public static final String MESSAGE_TRACKING_LEVEL = "message-tracking";
  public static final String SERVICE_PROFILE_ID = "service-profile-id";
  
  public static final String SERVICE = "service";
  public static final String SERVICE_NAME = "service-name";
  public static final String SERVICE_TYPE = "service-type";
  public static final String BUSINESS_PROTOCOL = "business-protocol";

  public static final String ROSETTANET_SERVICE_DEFAULTS = "rosettanet-service-defaults";
  public static final String SERVICE_CONTENT_SCHEMA = "service-content-schema";
  public static final String USE_DTD_VALIDATION = "use-dtd-validation";
  public static final String VALIDATE_SERVICE_CONTENT = "validate-service-content";
  public static final String VALIDATE_SERVICE_HEADER = "validate-service-header";

  /**
   * TEST_MODE is an element name, while the mode texts themselves are TPM_TEST_MODE and
   * TPM_PRODUCTION_MODE.
   */
  public static final String TRADING_PARTNER_MGMT = "trading-partner-management";
  public static final String SECURE_AUDIT_LOGGING = "secure-audit-logging";
  public static final String MESSAGE_TRACKING_DEFAULT = "message-tracking-default";
  public static final String MESSAGE_TRACE = "message-trace";
  public static final String MESSAGE_TRACE_DIR = "message-trace-directory";
  public static final String TEST_MODE = "test-mode";
  
  /**
   * INDENT1 is four spaces and each higher number is wider, so an element nested n levels deep
   * uses INDENTn; nine is the deepest level prepared.
   */
  public static final String INDENT1 = "    ";
  public static final String INDENT2 = "        ";
  public static final String INDENT3 = "            ";
  public static final String INDENT4 = "                ";
  public static final String INDENT5 = "                    ";
  public static final String INDENT6 = "                        ";
  public static final String INDENT7 = "                            ";
  public static final String INDENT8 = "                                ";
  public static final String INDENT9 = "                                    ";
  
  /**
   * Strings for management bean naming. The two _OBJECT_NAME fields are instance names, the
   * _MBEAN_TYPE fields are type names, and TPM_CONFIG_MBEAN_PACKAGE spells out the parent of this
   * package as plain text.
   */
  public static final String TPM_OBJECT_NAME = "wli-tp-management";
  public static final String TPM_CONFIG_MBEAN_PACKAGE = "com.bea.wli.tpm.management.configuration";
  public static final String TPM_MBEAN_TYPE = "TradingPartnerMgmt";
  public static final String AUTH_MBEAN_TYPE = "Authentication";
  public static final String CERTIFICATE_MBEAN_TYPE = "Certificate";
  public static final String EBXML_MBEAN_TYPE = "EBXMLBinding";
  public static final String EXTENDED_PROP_MBEAN_TYPE = "ExtendedPropertySet";
  public static final String FAILURE_MBEAN_TYPE = "Failure";
  public static final String ROSETTANET_MBEAN_TYPE = "RosettaNetBinding";
  public static final String RN_SERVICE_DEF_MBEAN_TYPE = "RosettaNetServiceDefault";
  public static final String SERVICE_MBEAN_TYPE = "Service";
  public static final String SERVICE_PROFILE_MBEAN_TYPE = "ServiceProfile";
  public static final String TRADING_PARTNER_MBEAN_TYPE = "TradingPartner";
  public static final String TRANSPORT_MBEAN_TYPE = "Transport";
  public static final String WEBSERVICE_MBEAN_TYPE = "WebServiceBinding";

  public static final String BULKLOADER_OBJECT_NAME = "wli-tpm-bulkloader";
  public static final String BULKLOADER_MBEAN_TYPE = "BulkLoader";
  
  /**
   * The part counts are plain ints: 3 by default, with 2 and 4 beside it. As a regular expression
   * "$" matches end of input, so String.split needs the separator quoted, for example with
   * Pattern.quote(NAME_SEP).
   */
  public static final String NAME_SEP = "$";
  public static final int DEFAULT_PARTS = 3;
  public static final int TWO_PARTS = 2;
  public static final int FOUR_PARTS = 4;

  // authentication types
  public static final String AUTH_NONE  = "NONE";
  public static final String AUTH_BASIC = "BASIC";
  public static final String AUTH_SSL_CERT = "SSL_CERT";
  /**
   * SSL_CERT_BASIC and SSL_CERT_MUTUAL are separate whole values, not flags to combine with
   * SSL_CERT, and each must match exactly.
   */
  public static final String AUTH_SSL_CERT_BASIC = "SSL_CERT_BASIC";
  public static final String AUTH_SSL_CERT_MUTUAL = "SSL_CERT_MUTUAL";

  // certificate usage 
  public static final String CERT_NONE = "NONE";
  public static final String CLIENT_CERT = "CLIENT";
  public static final String SERVER_CERT = "SERVER";
  public static final String SIGNATURE_CERT = "SIGNATURE";
  public static final String ENCRYPTION_CERT = "ENCRYPTION";

  // binding types
  public static final String EBXML = "EBXML";
  public static final String ROSETTANET = "ROSETTANET";
  public static final String WEBSERVICE = "WEBSERVICE";
  public static final String SERVICECONTROL = "SERVICECONTROL";

  public static final String PROCESS = "PROCESS";
  /**
   * NONE has the same text as AUTH_NONE, CERT_NONE, MSG_LEVEL_NONE, TP_STATUS_NONE,
   * SP_STATUS_NONE, CIPHER_NONE and ENCRYPT_LEVEL_NONE. The string alone therefore cannot tell
   * which setting it came from.
   */
  public static final String NONE = "NONE";

  // endpoint types
  public static final String LOCAL = "LOCAL";
  public static final String REMOTE = "REMOTE";

  // version of tpm configuration
  public static final String VERSION_10 = "1.0";
  /**
   * Declared out of numeric order. As text, "1.0", "1.1" and "2.0" sort correctly with compareTo
   * only while each part is one digit; "10.0" would sort before "2.0". Test equality with equals.
   */
  public static final String VERSION_20 = "2.0";
  public static final String VERSION_11 = "1.1";

  // trading partner message tracking levels 
  public static final String MSG_LEVEL_NONE = "NONE";
  public static final String MSG_LEVEL_DEFAULT = "DEFAULT";
  public static final String MSG_LEVEL_METADATA = "METADATA";
  public static final String MSG_LEVEL_ALL = "ALL";

  // trading partner status
  public static final String TP_STATUS_NONE = "NONE";
  public static final String TP_STATUS_ENABLED = "ENABLED";
  public static final String TP_STATUS_DISABLED = "DISABLED";

  // service profile status
  public static final String SP_STATUS_NONE = "NONE";
  public static final String SP_STATUS_ENABLED = "ENABLED";
  public static final String SP_STATUS_DISABLED = "DISABLED";

  // transport type
  public static final String TRP_HTTP = "HTTP";
  public static final String TRP_HTTPS = "HTTPS";
  public static final String TRP_JMS = "JMS";

  /**
   * The plain ENABLED and DISABLED hold the same text as the TP_STATUS_ and SP_STATUS_ values, so
   * any of them compares equal to the others.
   */
  public static final String ENABLED = "ENABLED";
  public static final String DISABLED = "DISABLED";
  
  // TPM modes
  public static final String TPM_TEST_MODE = "Test";
  public static final String TPM_PRODUCTION_MODE = "Production";
  
  // Cipher Algorithms
  public static final String CIPHER_NONE = "NONE";
  public static final String CIPHER_RC5 = "RC5";
  public static final String CIPHER_DES = "DES";
  /**
   * The text is "TRIPLE_DES", not "3DES".
   */
  public static final String CIPHER_3DES = "TRIPLE_DES";
  public static final String CIPHER_RC2 = "RC2";

  // Encryption Levels
  public static final String ENCRYPT_LEVEL_NONE = "NONE";
  public static final String ENCRYPT_LEVEL_PAYLOAD = "PAYLOAD";
  /**
   * The text is "ENTIRE_PAYLOAD", spelled out in full, unlike the constant's short name.
   */
  public static final String ENCRYPT_LEVEL_EPAYLOAD = "ENTIRE_PAYLOAD";

  // Signature Message Digests
  public static final String DIGEST_SHA1 = "SHA-1";
  public static final String DIGEST_MD5 = "MD5";

  // crud interface publish flag.
  public static final String PUBLISH_TYPE = "publish-type";
  public static final int PUBLISH_NONE = 0;
  public static final int PUBLISH_REFRESH_SHALLOW = 1;
  public static final int PUBLISH_REFRESH_DEEP = 2;
  public static final int PUBLISH_SHALLOW = 3;
  public static final int PUBLISH_DEEP = 4;

  // CRUD Action Types
  public static final int ET_TP_ADD					= 1;
  public static final int ET_TP_REMOVE				= 2;
  public static final int ET_TP_UPDATE				= 3;
  public static final int ET_TP_ENABLE				= 4;
  public static final int ET_TP_DISABLE				= 5;

  public static final int ET_TP_ADD_EXT_PROP_SET    = 11;
  public static final int ET_TP_REMOVE_EXT_PROP_SET = 12;
  public static final int ET_TP_UPDATE_EXT_PROP_SET = 13;

  public static final int ET_TP_ADD_CLIENT_CERT		= 21;
  public static final int ET_TP_REMOVE_CLIENT_CERT	= 22;
  public static final int ET_TP_UPDATE_CLIENT_CERT	= 23;

  public static final int ET_TP_ADD_SERVER_CERT		= 26;
  public static final int ET_TP_REMOVE_SERVER_CERT	= 27;
  public static final int ET_TP_UPDATE_SERVER_CERT	= 28;

  public static final int ET_TP_ADD_ENC_CERT		= 31;
  public static final int ET_TP_REMOVE_ENC_CERT		= 32;
  public static final int ET_TP_UPDATE_ENC_CERT		= 33;

  public static final int ET_TP_ADD_SIG_CERT		= 36;
  public static final int ET_TP_REMOVE_SIG_CERT		= 37;
  public static final int ET_TP_UPDATE_SIG_CERT		= 38;

  public static final int ET_TP_ADD_EBXML_BINDING    = 41;
  public static final int ET_TP_REMOVE_EBXML_BINDING = 42;
  public static final int ET_TP_UPDATE_EBXML_BINDING = 43;

  public static final int ET_TP_ADD_RN_BINDING    		= 51;
  public static final int ET_TP_REMOVE_RN_BINDING 		= 52;
  public static final int ET_TP_UPDATE_RN_BINDING 		= 53;

  /**
   * These codes break the usual pattern by filling 54 to 59 in the RosettaNet band. Each group
   * still runs add, remove, update in that order, so ET_TP_UPDATE_FAILURE_NOTIFIER is 56 and
   * ET_TP_ADD_FAILURE_REPORT_ADMIN is 57.
   */
  public static final int ET_TP_ADD_FAILURE_NOTIFIER 	= 54;
  public static final int ET_TP_REMOVE_FAILURE_NOTIFIER = 55;
  public static final int ET_TP_UPDATE_FAILURE_NOTIFIER = 56;

  public static final int ET_TP_ADD_FAILURE_REPORT_ADMIN    = 57;
  public static final int ET_TP_REMOVE_FAILURE_REPORT_ADMIN = 58;
  public static final int ET_TP_UPDATE_FAILURE_REPORT_ADMIN = 59;

  public static final int ET_TP_ADD_WS_BINDING    = 61;
  public static final int ET_TP_REMOVE_WS_BINDING = 62;
  public static final int ET_TP_UPDATE_WS_BINDING = 63;

  public static final int ET_TP_ADD_TRANSPORT    = 71;
  public static final int ET_TP_REMOVE_TRANSPORT = 72;
  public static final int ET_TP_UPDATE_TRANSPORT = 73;

  public static final int ET_TP_ADD_AUTH    = 81;
  public static final int ET_TP_REMOVE_AUTH = 82;
  public static final int ET_TP_UPDATE_AUTH = 83;

  /**
   * Signature transforms have only add and remove, at 86 and 87, with no update code.
   */
  public static final int ET_TP_ADD_SIG_TRANSFORM    = 86;
  public static final int ET_TP_REMOVE_SIG_TRANSFORM = 87;

  /**
   * A single code, 91, for updating the top-level management settings, with no add or remove
   * partner.
   */
  public static final int ET_TPM_UPDATE = 91;
  
  /**
   * Service codes start at 101 and service profile codes at 201, so they never overlap the trading
   * partner range of 1 to 91. Every action code in the class is distinct, so all of them can serve
   * together as switch case labels.
   */
  public static final int ET_SERVICE_ADD    = 101;
  public static final int ET_SERVICE_REMOVE = 102;
  public static final int ET_SERVICE_UPDATE = 103;
  
  public static final int ET_SERVICE_ADD_RN_DEFAULTS    = 111;
  public static final int ET_SERVICE_REMOVE_RN_DEFAULTS = 112;
  public static final int ET_SERVICE_UPDATE_RN_DEFAULTS = 113;

  /**
   * The service profile group mirrors the trading partner one, with enable and disable at 204 and
   * 205 after add, remove and update.
   */
  public static final int ET_SP_ADD = 201;
  public static final int ET_SP_REMOVE = 202;
  public static final int ET_SP_UPDATE = 203;
  public static final int ET_SP_ENABLE = 204;
  public static final int ET_SP_DISABLE = 205;
}
