/*
 * Shared string constants for transports: binding and transport namespace URIs, short transport
 * identifiers, and the WSDL, SOAP and XML Schema namespace URIs that binding code compares
 * against.
 */
package com.bea.wli.sb.transports;

public abstract interface TransportConstants
{
  /**
   * Namespace and URI prefix values that identify binding and transport definitions.
   */
  public static final String BEA_BINDING_NS = "http://www.bea.com/binding/2007/05/xml";
  public static final String BEA_TRANSPORT_URI_PREFIX = "http://www.bea.com/transport/2007/05/";
  /**
   * The outbound and inbound JCA namespaces are different strings, so code that checks a binding
   * must pick the right one for its direction.
   */
  public static final String JCA_BINDING_NS_OUTBOUND = "http://xmlns.oracle.com/pcbpel/wsdl/jca/";
  public static final String JCA_BINDING_NS_INBOUND = "http://xmlns.oracle.com/pcbpel/";
  /**
   * Short identifiers that name each transport kind; "unknown" is the value kept for a transport
   * that fits none of the others.
   */
  public static final String TRANSPORT_ID_EJB = "ejb";
  public static final String TRANSPORT_ID_EMAIL = "email";
  public static final String TRANSPORT_ID_FILE = "file";
  public static final String TRANSPORT_ID_FTP = "ftp";
  public static final String TRANSPORT_ID_SB = "sb";
  public static final String TRANSPORT_ID_HTTP = "http";
  public static final String TRANSPORT_ID_JMS = "jms";
  public static final String TRANSPORT_ID_LOCAL = "local";
  public static final String TRANSPORT_ID_WS = "ws";
  public static final String TRANSPORT_ID_UNKOWN = "unknown";
  public static final String TRANSPORT_ID_JCA = "jca";
  /**
   * Standard WSDL 1.1 extension namespaces for the SOAP 1.1 and SOAP 1.2 bindings, plus the two
   * SOAP encoding URIs.
   */
  public static final String SOAP11_NS = "http://schemas.xmlsoap.org/wsdl/soap/";
  public static final String SOAP12_NS = "http://schemas.xmlsoap.org/wsdl/soap12/";
  public static final String SOAP_ENC = "http://schemas.xmlsoap.org/soap/encoding/";
  public static final String SOAP12_ENC = "http://www.w3.org/2003/05/soap-encoding";
  public static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";
  public static final String SCHEMA11_NS = "http://www.w3.org/2001/XMLSchema";
  public static final String MIME_BINDING_NS = "http://schemas.xmlsoap.org/wsdl/mime/";
  public static final String HTTP_BINDING_NS = "http://schemas.xmlsoap.org/wsdl/http/";
  /**
   * Transport URIs that a SOAP binding can declare, used to tell JMS from HTTP.
   */
  public static final String SOAP11_JMS_TRANSPORT_URI = "http://www.priravio.org/2002/04/soap/jms/";
  public static final String SOAP12_JMS_TRANSPORT_URI = "http://www.priravio.org/2002/04/soap12/jms/";
  public static final String SOAP11_HTTP_TRANSPORT_URI = "http://schemas.xmlsoap.org/soap/http";
  /**
   * Holds the same string as the SOAP 1.1 constant, so a match on this value alone does not show
   * which SOAP version is in use.
   */
  public static final String SOAP12_HTTP_TRANSPORT_URI = "http://schemas.xmlsoap.org/soap/http";
  public static final String TRANSPORT_TYPE_SVC_TRANSPORT_URI = "http://www.bea.com/soap/transport/local";
}
