/*
 * Maps JEJB endpoint URIs to their public addresses for service bindings, using JEJBTransportUtils
 * for the conversion and falling back to the base provider when no public business-service URI
 * exists.
 */
package com.bea.wli.sb.transports.jejb;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.transports.AbstractTransportCustomBindingProvider;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportCustomBindingProvider;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.URIType;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class JEJBTransportCustomBindingProvider extends AbstractTransportCustomBindingProvider implements TransportCustomBindingProvider {
  protected JEJBTransportCustomBindingProvider(TransportProvider tp) {
    super(tp);
  }
  
  /**
   * Errors all leave as URISyntaxException: NotFoundException is wrapped with the raw URI value, a
   * TransportException caused by a URISyntaxException rethrows that cause, other
   * TransportExceptions are wrapped, and a malformed value fails in new URI.
   */
  protected String evaluateBusinessURI(URIType uriType) throws URISyntaxException {
    String uriStr = null;
    
    try {
      URI uri = JEJBTransportUtils.getPublicUriForBusinessService(new URI(uriType.getValue()));
      if (uri != null) {
        uriStr = uri.toASCIIString();
      }
    } catch (NotFoundException e) {
      throw new URISyntaxException(uriType.getValue(), e.getMessage());
    } catch (TransportException e) {
      if (e.getCause() instanceof URISyntaxException) {
        throw (URISyntaxException)e.getCause();
      }
      throw new URISyntaxException(uriType.getValue(), e.getMessage());
    } 
    
    // Null from the utility means no public form, so the base class evaluates the URI.
    if (uriStr == null) {
      uriStr = super.evaluateBusinessURI(uriType);
    }
    
    return uriStr;
  }
  
  /**
   * Returns a list with one address, or an empty list when conversion fails; failures only go to
   * the debug log.
   */
  protected List<String> toProxyEndPointAddress(EndPointConfiguration epc, Ref service) {
    List<String> addresses = new ArrayList<String>();
    
    try {
      URI uri = JEJBTransportUtils.toPublicServiceURI(epc);
      addresses.add(uri.toASCIIString());
    } catch (TransportException e) {
      JEJBTransportUtils.debug(e.getMessage(), e);
    } catch (URISyntaxException e) {
      JEJBTransportUtils.debug(e.getMessage(), e);
    } 
    
    return addresses;
  }
}
