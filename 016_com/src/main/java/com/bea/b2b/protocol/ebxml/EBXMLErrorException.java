/*
 * A B2BException carrying the ebXML error fields code, severity, location, language and detail.
 * The defaults are "Unknown", "Warning", no location, "us-en" and no detail. The static helpers
 * each build and throw an instance with a fixed error code, and take the detail text from the
 * matching EBXMLLogger loggable. Callers use them as one-line throw statements.
 */
package com.bea.b2b.protocol.ebxml;

import com.bea.b2b.B2BException;

/**
 * Used to trace errors that occur during Protocol processing.
 *
 */
public class EBXMLErrorException extends B2BException {
  /**
   * These initial values stay in place whenever a constructor is given null for the matching
   * argument.
   */
  protected String code = "Unknown";
  protected String severity = "Warning";
  protected String loc;
  protected String lang = "us-en";
  protected String detail = null;

  public EBXMLErrorException () { }
  public EBXMLErrorException (String message) {
    super(message);
    this.detail = message;
  }
  /**
   * The detail comes from e's localized message, so e must be non-null.
   */
  public EBXMLErrorException (Exception e) {
    this(e.getLocalizedMessage());
  }
  /**
   * A null argument keeps its default. For example, (null, null, "hdr", "x") yields code
   * "Unknown", severity "Warning", location "hdr" and detail "x". The superclass message is always
   * the detail argument, even when it is null.
   */
  public EBXMLErrorException
    (String code, String severity, String location, String detail) {
    super(detail);
    if (code!=null) this.code = code;
    if (severity!=null) this.severity = severity;
    if (location!=null) this.loc = location;
    if (detail!=null) this.detail = detail;
  }

  public String getErrorCode() {return code;}
  public String getSeverity() {return severity;}
  public String getLocation() {return loc;}
  public String getXMLLang() {return lang;}
  public String getDetail() {return detail;}

  public void setErrorCode(String s) {code = s;}
  public void setSeverity(String s) {severity = s;}
  public void setLocation(String s) {loc = s;}
  public void setXMLLang(String lang) { this.lang = lang;}
  public void setDetail(String s) {detail = s;}

  /**
   * None of these helpers returns normally. The first four fix severity at "Error", and the last
   * four take severity from the caller.
   */
  public static void errorValueNotRecongnized(String element, String value, String location)
  throws EBXMLErrorException {
    throw new EBXMLErrorException(
      "ValueNotRecognized", "Error", location, EBXMLLogger.ErrorValueNotRecognizedLoggable(element, value).getMessage());
  }

  public static void errorNotSupported(String element, String value, String location)
  throws EBXMLErrorException {
    throw new EBXMLErrorException(
      "NotSupported", "Error", location, EBXMLLogger.ErrorNotSupportedLoggable(element, value).getMessage());
  }

  public static void errorInconsistent(String elem1, String name1, String elem2, String name2, String loc)
  throws EBXMLErrorException {
    throw new EBXMLErrorException(
      "Inconsistent", "Error", loc, EBXMLLogger.ErrorInconsistentLoggable(elem1, name1, elem2, name2).getMessage());
  }

  public static void errorOtherXml(String element, String value, String location, String errorMsg)
  throws EBXMLErrorException {
    throw new EBXMLErrorException(
      "OtherXml", "Error", location, EBXMLLogger.ErrorOtherXmlLoggable(element, value, errorMsg).getMessage());
  }

  public static void errorDeliveryFailure(String severity, String location, String detail)
  throws EBXMLErrorException {
    throw new EBXMLErrorException(
      "DeliveryFailure", severity, location, EBXMLLogger.ErrorDeliveryFailureLoggable(detail).getMessage());
  }

  public static void errorTTLExpired(String severity, String location, String detail)
  throws EBXMLErrorException {
    throw new EBXMLErrorException(
      "TimeToLiveExpired", severity, location, EBXMLLogger.ErrorTTLExpiredLoggable(detail).getMessage());
  }

  public static void errorSecurityFailure(String severity, String location, String detail)
  throws EBXMLErrorException {
    throw new EBXMLErrorException(
      "SecurityFailure", severity, location, EBXMLLogger.ErrorSecurityFailureLoggable(detail).getMessage());
  }

  /**
   * Uses the same "OtherXml" code as errorOtherXml, so the two differ only in detail text and in
   * who chooses the severity.
   */
  public static void errorUnknown(String severity, String location, String detail)
  throws EBXMLErrorException {
    throw new EBXMLErrorException(
      "OtherXml", severity, location, EBXMLLogger.ErrorUnknownLoggable(detail).getMessage());
  }
}
