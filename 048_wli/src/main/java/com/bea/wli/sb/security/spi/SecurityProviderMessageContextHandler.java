package com.bea.wli.sb.security.spi;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportMessageContext;
import com.bea.wli.sb.transports.TransportProvider;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This provides an abstraction to the current MessageContext used for security checks.
 */
public interface SecurityProviderMessageContextHandler extends SecurityProviderContextHandler {

  /**
   * These keys are interface constants shared by implementers and callers. Changing a value
   * changes the name that every lookup must use.
   */
  String PROP_SERVICE_INFO = "com.bea.contextelement.alsb.service-info";
  String PROP_TRANSPORT_ENDPOINT = "com.bea.contextelement.alsb.transport.endpoint";

  // for http
  String PROP_HTTP_REQUEST = "com.bea.contextelement.alsb.transport.http.http-request";
  /**
   * The HTTP request and response entries apply only to the HTTP transport, per the group comment
   * above.
   */
  String PROP_HTTP_RESPONSE = "com.bea.contextelement.alsb.transport.http.http-response";

  void setMessageContext(MessageContext messageContext);

  boolean containsProperty(String name);

  Set<String> listNames();

  /**
   * Returns the list of all header names that are in the current transport headers.
   *
   * @return list of transport header names
   * @throws TransportException if there was an error reading the headers
   */
  Set<String> listAllTransportHeaderNames() throws TransportException;

  /**
   * Returns the list of transport metadata properties supported by the current transport provider.
   *
   * @return set of metadata property names as String objects
   */
  Set<String> listSupportedTransportMetadataPropertyNames();


  /**
   * Returns Object, so callers must cast according to the name they request.
   */
  Object getValue(String name);

  TransportProvider getTransportProvider();

  TransportMessageContext getTransportMessageContext();

  String convertHeaderNameToPropertyName(String headerName);

  ServiceInfo getServiceInfo();

  /**
   * Unlike getServiceInfo, reading the endpoint can fail with TransportException.
   */
  TransportEndPoint getTransportEndpoint() throws TransportException;

  HttpServletRequest getServletRequest();

  HttpServletResponse getServletResponse();
}
