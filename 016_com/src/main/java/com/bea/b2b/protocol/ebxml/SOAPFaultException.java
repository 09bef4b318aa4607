/*
 * A checked exception holding a SOAP fault code, fault string, actor and detail. The defaults are
 * "SOAP-ENV:Client" and "Invalid Request". toXML hands all four values to
 * EBXMLProtocolUtil.buildSOAPFault. No constructor or setter assigns actor, so it is always passed
 * as null. The static helpers throw with a fixed fault code and take their detail from EBXMLLogger
 * loggables.
 */
package com.bea.b2b.protocol.ebxml;

/**
 * Used as sent exceptions during messaging transport.
 * It can be instantiated individually and then toXML()'ed to produce the SOAPFault specific XML.
 * The fields may be null.
 * The default is SOAP-ENV:Client
 *
 */
public class SOAPFaultException extends Exception {
  private String code = "SOAP-ENV:Client";
  private String st = "Invalid Request";
  private String actor = null;
  private String detail = null;

  public SOAPFaultException () { }
  public SOAPFaultException (String message) {
    super(message);
    this.detail = message;
  }
  /**
   * Null arguments keep the defaults. For example, soapFaultMustUnderstand passes a null fault
   * string, so its fault string stays "Invalid Request".
   */
  public SOAPFaultException
    (String code, String faultString, String detail) {
    super(detail);
    if (code!=null) this.code = code;
    if (faultString!=null) this.st = faultString;
    if (detail!=null) this.detail = detail;
  }

  public String toXML() {
    return EBXMLProtocolUtil.buildSOAPFault(code, st, actor, detail);
  }

  public String getFaultCode() {return code;}
  public String getFaultString() {return st;}
  public String getFaultDetail() {return detail;}

  public void setFaultCode(String s) {code = s;}
  public void setFaultString(String s) {st = s;}
  public void setFaultDetail(String s) {detail = s;}

  public static void soapFaultMustUnderstand(String faultEle)
  throws SOAPFaultException {
    throw new SOAPFaultException(
      "SOAP-ENV:MustUnderstand", null,
      EBXMLLogger.EBXMLSFMustUnderstandLoggable(faultEle).getMessage());
  }

  public static void soapFaultVersion(String faultEle, String gotVersion)
  throws SOAPFaultException {
    throw new SOAPFaultException(
      "SOAP-ENV:VersionMismatch", null,
      EBXMLLogger.EBXMLSFVersionLoggable(faultEle, gotVersion).getMessage());
  }

  /**
   * The client and server helpers take the fault string from the caller, while the version and
   * must-understand helpers leave the default in place.
   */
  public static void soapFaultClient(String st, String detail)
  throws SOAPFaultException {
    throw new SOAPFaultException(
      "SOAP-ENV:Client", st, EBXMLLogger.EBXMLSFClientLoggable(detail).getMessage());
  }

  public static void soapFaultSever(String st, String detail)
  throws SOAPFaultException {
    throw new SOAPFaultException(
      "SOAP-ENV:Server", st, EBXMLLogger.EBXMLSFServerLoggable(detail).getMessage());
  }
}
