/*
 * Represents the outbound endpoint for one Service. The constructor builds the service, transport
 * and security info objects from the service and its transport endpoint, and picks a schema type
 * loader for the transport's provider. toXML and fillXML write the endpoint name and those three
 * parts into an EndpointType. setXML reads the parts back, after checking that the name still
 * matches the service.
 */
package com.bea.wli.sb.context;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.service.Service;
import com.bea.wli.sb.transports.TransportEndPoint;

import org.apache.xmlbeans.SchemaTypeLoader;

import weblogic.logging.Loggable;

public class OutboundEndpointImpl implements OutboundEndpoint {
	
	protected OutboundEndpointImpl(Service service) throws BindingLayerException {
		try {
			_service = service;
			TransportEndPoint tep = _service.getTransportEndPoint();
			_serviceInfo = new ServiceInfoImpl(_service.getServiceProvider(), true);

			_transportInfo = new OutboundTransportInfoImpl(_service.getRef(), tep);
			_securityInfo = new OutboundSecurityInfoImpl();
			_typeLoader = TransportSchemaTypeLoaderCache.get(tep.getProvider());
		} catch (Exception e) {
			// Any failure while building the parts is rethrown through ContextUtils, with a
			// message naming the outbound variable and the original exception attached.
			Loggable l = RouterLogger.initializeVariableFailedLoggable("outbound", e.getMessage());
			throw ContextUtils.newException(l, null, e);
		}
	}
	
	public Ref getServiceRef() {
		return _service.getRef();
	}
	
	public ServiceInfo getServiceInfo() {
		return _serviceInfo;
	}
	
    public OutboundTransportInfo getTransportInfo() {
		return _transportInfo;
   	}

    public OutboundSecurityInfo getSecurityInfo() {
		return _securityInfo;
	}

	public EndpointType toXML() throws PipelineException {
		// The document is created through the transport provider's type loader, chosen in the
		// constructor.
		EndpointType endpoint = ((EndpointDocument) _typeLoader.newInstance(EndpointDocument.type, null)).addNewEndpoint();
		fillXML(endpoint);
		return endpoint;
	}

	public void setXML(EndpointType endpoint) throws PipelineException {
		if (endpoint == null) {
			throw ContextUtils.newUpdateFailed("outbound", 
					"The updated value cannot be empty or null.", null);
		}
		String name = endpoint.getName();
		// this ensures that the Service has not changed
		if (name == null || !name.equals(_service.getRef().getGlobalName())) {
			throw ContextUtils.newUpdateFailed("outbound", 
					"The 'name' property is read-only and cannot be changed.", null);
		}
		// The parts are updated in order, so if the transport or security update throws, the
		// service part keeps its new values.
		_serviceInfo.setXML(endpoint.getService());
		_transportInfo.setXML(endpoint.getTransport());
		_securityInfo.setXML(endpoint.getSecurity());
	}

	public void fillXML(EndpointType endpoint) throws PipelineException {
		// The name written here is the global name that setXML later requires to be unchanged.
		endpoint.setName(_service.getRef().getGlobalName());
		_serviceInfo.fillXML(endpoint.addNewService());
		_transportInfo.fillXML(endpoint.addNewTransport());
		_securityInfo.fillXML(endpoint.addNewSecurity());
	}
	private final Service _service;
    
	private final ServiceInfoImpl _serviceInfo;

	private final OutboundTransportInfoImpl _transportInfo;
	
    private final OutboundSecurityInfoImpl _securityInfo;
			
	private final SchemaTypeLoader _typeLoader;
}
