/*
 * Describes one transport endpoint: the service it belongs to, its URIs, its direction, its
 * configuration and its owning provider. It also builds request metadata, either empty or from
 * XML, and reports whether it is transactional and which message pattern it uses; any of these may
 * fail with TransportException.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;

import java.net.URI;

import org.apache.xmlbeans.XmlObject;

public interface TransportEndPoint
{
  public abstract Ref getServiceRef();
  
  public abstract URI[] getURI();
  
  public abstract boolean isInbound();
  
  public abstract EndPointConfiguration getConfiguration();
  
  public abstract TransportProvider getProvider();
  
  public abstract RequestMetaData createRequestMetaData()
    throws TransportException;
  
  public abstract RequestMetaData createRequestMetaData(XmlObject metaDataXML)
    throws TransportException;
  
  public abstract boolean isTransactional()
    throws TransportException;
  
  public abstract MessagePatternEnum getMessagePattern()
    throws TransportException;
  
  public static enum MessagePatternEnum
  {
    ONE_WAY,  SYNCHRONOUS,  ASYNCHRONOUS;
    
    private MessagePatternEnum() {}
  }
}
