/*
 * Builds the inbound endpoint view of a service from its Service object: service, transport and
 * security parts, plus a schema type loader chosen for the transport provider. toXML creates a new
 * endpoint element from that loader, and fillXML writes the service's global name and each part
 * into it. setXML reads each part back after checking that the name is unchanged.
 */
package com.bea.wli.sb.context;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.service.Service;
import com.bea.wli.sb.transports.TransportEndPoint;

import org.apache.xmlbeans.SchemaTypeLoader;

import weblogic.logging.Loggable;

public class InboundEndpointImpl implements InboundEndpoint {
  private final Service _service;
  private final ServiceInfoImpl _serviceInfo;
  private final InboundTransportInfoImpl _transportInfo;
  private final InboundSecurityInfoImpl _securityInfo;
  private final SchemaTypeLoader _typeLoader;
  
  protected InboundEndpointImpl(Service service) throws BindingLayerException {
    // Every part is created here at construction. Any failure is logged as an inbound variable
    // initialization failure and rethrown with the original cause.
    try {
      _service = service;
      final TransportEndPoint tep = _service.getTransportEndPoint();
      _serviceInfo = new ServiceInfoImpl(_service.getServiceProvider(), false);
      _transportInfo = new InboundTransportInfoImpl(_service.getRef(), tep);
      _securityInfo = new InboundSecurityInfoImpl();
      // Taken from TransportSchemaTypeLoaderCache for the endpoint's transport provider; toXML
      // uses it to create the endpoint document.
      _typeLoader = TransportSchemaTypeLoaderCache.get(tep.getProvider());
    } catch (Exception e) {
      Loggable l = RouterLogger
          .initializeVariableFailedLoggable("inbound", e.getMessage());
      throw ContextUtils.newException(l, null, e);
    }
  
  }

  public Ref getServiceRef() {
    return _service.getRef();
  }

  public ServiceInfo getServiceInfo() {
    return _serviceInfo;
  }

  public InboundTransportInfo getTransportInfo() {
    return _transportInfo;
  }

  public InboundSecurityInfo getSecurityInfo() {
    return _securityInfo;
  }

  public EndpointType toXML() throws PipelineException {
    EndpointType endpoint = ((EndpointDocument) _typeLoader.newInstance(
        EndpointDocument.type, null)).addNewEndpoint();
    fillXML(endpoint);
    return endpoint;
  }

  public void setXML(EndpointType endpoint) throws PipelineException {
    if (endpoint == null) {

      throw ContextUtils
          .newUpdateFailed("inbound", "The updated value cannot be empty or null." , null);
    }

    final String name = endpoint.getName();
    // A null or different name is refused as read-only. The parts are then updated in the order
    // service, transport, security, so a failure in a later part leaves the earlier ones already
    // changed.
    if (name != null && name.equals(_service.getRef().getGlobalName())) {
      _serviceInfo.setXML(endpoint.getService());
      _transportInfo.setXML(endpoint.getTransport());
      _securityInfo.setXML(endpoint.getSecurity());
    } else {
      throw ContextUtils.newUpdateFailed("inbound",
          "The 'name' property is read-only and cannot be changed.", null);
    }
  }

  public void fillXML(EndpointType endpoint) throws PipelineException {
    endpoint.setName(_service.getRef().getGlobalName());
    _serviceInfo.fillXML(endpoint.addNewService());
    _transportInfo.fillXML(endpoint.addNewTransport());
    _securityInfo.fillXML(endpoint.addNewSecurity());
  }
}
