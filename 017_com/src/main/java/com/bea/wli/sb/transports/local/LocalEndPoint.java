/*
 * Local-transport endpoint that ties a service reference and its configuration to the
 * LocalTransportProvider that created it. It builds request metadata either empty or from XML, and
 * it reports fixed traits: it is transactional and synchronous.
 */
package com.bea.wli.sb.transports.local;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.util.AbstractTransportEndPoint;

import org.apache.xmlbeans.XmlObject;

public class LocalEndPoint extends AbstractTransportEndPoint
{
  private LocalTransportProvider _provider;


  /**
   * Package-private, so endpoints are created only from code in this package; the base constructor
   * may throw.
   */
  LocalEndPoint(LocalTransportProvider provider, Ref ref, EndPointConfiguration config)
    throws Exception
  {
    super(ref, config);
    _provider = provider;
  }

  public TransportProvider getProvider() {
    return _provider;
  }

  // implements the TransportEndPoint interface

  public RequestMetaData createRequestMetaData() throws TransportException {
    return new RequestMetaDataImpl();
  }

  public RequestMetaData createRequestMetaData(XmlObject rmdXML) throws TransportException {
    // Returns null when LocalUtil yields no local request metadata for the XML, so callers can
    // tell input it does not support apart from a real result.
    LocalRequestMetaData localXML = LocalUtil.getLocalRequestMetaData(rmdXML);
    if (localXML != null) {
      return new RequestMetaDataImpl(localXML);
    }
    return null;
  }

  public boolean isTransactional() throws TransportException {
    // A fixed answer for every local endpoint, whatever its configuration.
    return true;
  }

  public TransportEndPoint.MessagePatternEnum getMessagePattern() throws TransportException {
    return TransportEndPoint.MessagePatternEnum.SYNCHRONOUS;
  }

}
