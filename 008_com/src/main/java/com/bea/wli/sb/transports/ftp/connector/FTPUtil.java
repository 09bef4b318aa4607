/*
 * Static helpers for the FTP transport. They turn generic XML beans into the typed FTP
 * configuration and metadata beans, casting when the bean already has that type and reparsing it
 * otherwise. They also check string settings such as counts, polling intervals and mail ids. Parse
 * failures surface as TransportException.
 */
package com.bea.wli.sb.transports.ftp.connector;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.ftp.FtpEndPointConfiguration;
import com.bea.wli.sb.transports.ftp.FtpRequestMetaData;
import com.bea.wli.sb.transports.ftp.FtpResponseMetaData;
import com.bea.wli.sb.util.XBeanUtils;

import org.apache.xmlbeans.XmlObject;

public class FTPUtil
{
  /**
   * Returns the provider-specific bean itself when it is already an FtpEndPointConfiguration.
   * Otherwise it serialises the bean to a stream and parses it as that type, wrapping any failure
   * with its message and cause.
   */
  public static FtpEndPointConfiguration getFtpConfig(EndPointConfiguration config) throws TransportException {
    XmlObject xbean = config.getProviderSpecific();
    if (xbean instanceof FtpEndPointConfiguration)
      return (FtpEndPointConfiguration)xbean;
    try
    {
      return FtpEndPointConfiguration.Factory.parse(
        xbean.newInputStream());
    }
    catch (Exception e) {
      throw new TransportException(e.getMessage(), e);
    }
  }

  public static FtpResponseMetaData getResponseMetaData(XmlObject xbean) throws TransportException {
    // Null input yields null rather than an exception. The parse failure below is rethrown without
    // its original cause.
    if (xbean == null)
      return null;
    if (xbean instanceof FtpResponseMetaData)
      return (FtpResponseMetaData)xbean;
    try {
      return (FtpResponseMetaData)XBeanUtils.parse(xbean, 
        FtpResponseMetaData.type);
    }
    catch (Exception e) {
      throw new TransportException("Request metadata XML must be an instance of " + 
        FtpResponseMetaData.type);
    }
  }

  static boolean isStaticServiceAccountType(Ref serviceAccountRef) throws TransportException
  {
    return TransportManagerHelper.isStaticServiceAccount(serviceAccountRef);
  }

  /**
   * True only for a parsable int of zero or more. "0" gives true, while "-1", "abc" and null give
   * false because every parse error is swallowed.
   */
  public static boolean isGEZero(String str) {
    try { int n = Integer.parseInt(str);
      return n >= 0; } 
    catch (Exception e) {
    }return false;
  }

  /**
   * Works like isGEZero but rejects zero, so "0" gives false and "1" gives true.
   */
  public static boolean isValidPollingInterval(String str)
  {
    try {
      int n = Integer.parseInt(str);
      return n > 0; } 
    catch (Exception e) {
    }return false;
  }

  /**
   * Only checks for an '@' anywhere in the text. A null argument throws inside the try and yields
   * false.
   */
  public static boolean isValidEmailId(String emailId)
  {
    try
    {
      if (emailId.indexOf("@") != -1) {
        return true;
      }
      return false; } 
    catch (Exception e) {
    }return false;
  }

  public static FtpRequestMetaData getRequestMetaData(XmlObject rmdXML)
    throws TransportException
  {
    // Null passes through as null. Any parse failure below ends in the TransportException after
    // the catch.
    if (rmdXML == null)
      return null;
    if (rmdXML instanceof FtpRequestMetaData)
      return (FtpRequestMetaData)rmdXML;
    try {
      return (FtpRequestMetaData)XBeanUtils.parse(rmdXML, 
        FtpRequestMetaData.type);
    }
    catch (Exception e) {
    }
    throw new TransportException("Request metadata XML must be an instance of " + 
      FtpRequestMetaData.type);
  }
}
