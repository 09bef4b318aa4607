/*
 * Immutable holder of a custom token's type and the name of the header that carries it. The
 * constructor rejects null for either value, so neither getter ever returns null.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.TransportException;

/**
 * An in-memory representation of HTTP Custom authentication which provides information about
 * the token type and header name.
 */
public final class HttpCustomAuthenticationToken
   implements AuthenticationMethod
{
  static final long serialVersionUID = 1L;
  private final String _tokenType;
  private final String _headerName;

  public HttpCustomAuthenticationToken(String tokenType, String headerName) throws TransportException
  {
    // The checks run in order, so when both values are null only the missing token type is
    // reported; empty strings are accepted.
    if (tokenType == null) {
      throw new TransportException(HttpTransportLogger.missingTokenTypeInHttpCustomTokenAuthLoggable());
    }
    if (headerName == null) {
      throw new TransportException(HttpTransportLogger.missingHeaderNameInCustomTokenAuthenticationConfigurationLoggable());
    }
    _tokenType = tokenType;
    _headerName = headerName;
  }

  public String getTokenType()
  {
    return _tokenType;
  }

  public String getHeaderName()
  {
    return _headerName;
  }
}
