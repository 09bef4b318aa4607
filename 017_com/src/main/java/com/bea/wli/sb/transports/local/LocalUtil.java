/*
 * Provides static helpers that convert arbitrary XML beans into the local request or response
 * metadata types and build the local URI of a proxy service.
 */
package com.bea.wli.sb.transports.local;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.util.XBeanUtils;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.xmlbeans.XmlObject;

public class LocalUtil {

  private LocalUtil() {}

  /**
   * Converts the given request metadata XML object (of any subtype of LocalRequestMetaData)
   * to an LocalRequestMetaData.
   */
  public static LocalRequestMetaData getLocalRequestMetaData(XmlObject xbean) throws TransportException {
    // A null bean is returned as null, and a bean already of the target interface is returned as
    // the same reference. Any other bean is re-parsed as the target type, and any failure becomes
    // a TransportException whose message names the expected type.
    if (xbean == null)
      return null;
    if (xbean instanceof LocalRequestMetaData) {
      return (LocalRequestMetaData) xbean;
    }
    try {
      return (LocalRequestMetaData)
        XBeanUtils.parse(xbean, LocalRequestMetaData.type);
    }
    catch (Exception e) {
      throw new TransportException("Request metadata XML must be an instance of "
          + LocalRequestMetaData.type);
    }
  }

  /**
   * Converts the given response metadata XML object (of any subtype of LocalResponseMetaData)
   * to an LocalResponseMetaData.
   */
  public static LocalResponseMetaData getLocalResponseMetaData(XmlObject xbean) throws TransportException {
    // Follows the same rules as the request variant, applied to the response type.
    if (xbean == null)
      return null;
    if (xbean instanceof LocalResponseMetaData)
      return (LocalResponseMetaData) xbean;
    try {
      return (LocalResponseMetaData)
        XBeanUtils.parse(xbean, LocalResponseMetaData.type);
    }
    catch (Exception e) {
      throw new TransportException("Response metadata XML must be an instance of "
          + LocalResponseMetaData.type);
    }
  }


  public static String getLocalProxyURI(Ref serviceRef)  throws TransportException {
    try {
       // Builds a URI from a scheme-specific part only: "local:" followed by the service's full
       // name, so a full name of a/b yields local:a/b. Characters that are not legal in a URI are
       // quoted by this constructor instead of rejected, and a null reference fails before any URI
       // work.
       return (new URI(null, null, "local:" + serviceRef.getFullName(), null)).toString();
    } catch (URISyntaxException e) {
      // Keeps both the message and the cause of the syntax error.
      throw new TransportException(e.getMessage(),e);
    }    
  }

}
