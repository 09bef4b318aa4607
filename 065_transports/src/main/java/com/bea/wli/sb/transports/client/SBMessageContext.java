/*
 * Pairs a getter and setter for each of four values: request payload and headers, and response
 * payload and headers. The payload setters declare IllegalArgumentException for a source they
 * refuse, and header maps are set as a whole.
 */
package com.bea.wli.sb.transports.client;

import java.util.Map;

/**
 * A message sent to or received from a proxy of the integration server through an SBConnection: a payload (see
 * SBSourceTypeEnum for the supported types) with its headers, either as a request or as a
 * response.
 */
public interface SBMessageContext {

  Object getRequestPayload();

  void setRequestPayload(Object source) throws IllegalArgumentException;

  Map<String,Object> getRequestHeaders();

  void setRequestHeaders(Map<String,Object> headers);

  Object getResponsePayload();

  void setResponsePayload(Object source) throws IllegalArgumentException;

  Map<String,Object> getResponseHeaders();

  void setResponseHeaders(Map<String,Object> headers);
}
