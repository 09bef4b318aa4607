/*
 * Chooses which endpoint URI index a request should stay on; -1 means that no index applies.
 */
package com.bea.wli.sb.transports;

public abstract interface TransportEndPointUriStickinessExtension
{
  public static final int NULL_URI_INDEX = -1;

  public abstract int getURIIndex(RequestMetaData requestMetaData)
    throws TransportException;
}
