/*
 * Sends one outbound SOAP request for a WS transport endpoint and holds the response that comes
 * back. The constructor reads the endpoint, the SOAP version from the service's binding and an
 * optional response timeout. send then copies the request headers into a SOAP message, builds a
 * SoapDispatch from the endpoint's WSDL, applies HTTPS, credential and proxy settings through
 * setTransportProperties, and invokes the operation asynchronously. A one-way operation schedules
 * a ResponseWork that reports success at once. A request-response operation registers this context
 * and the listener in the provider's async table under the message id, and setResponseMsg fills in
 * the response payload and meta-data.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.SoapBindingType;
import com.bea.wli.sb.sources.SAAJSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.CredentialCallback;
import com.bea.wli.sb.transports.DefaultResponseHeaders;
import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseHeaders;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.WsTransportLogger;
import com.bea.wli.sb.util.Guid;

import java.net.URI;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPMessage;

import weblogic.wsee.addressing.EndpointReference;
import weblogic.wsee.connection.transport.TransportInfo;
import weblogic.wsee.jaxrpc.SoapDispatch;
import weblogic.wsee.util.WLMessageFactory;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlService;

/**
 * ALSB WS transport implementation of the OutboundTransportMessageContext
 * interface. This class dispatches the request through a SoapDispatch
 * client built from the endpoint's WSDL; for business services the
 * endpoint URI is set as the target address.
 * <p>
 * The payload and meta-data are taken from the {@link ServiceTransportSender}
 * given to the constructor.
 * <p>
 * Clients of this class provide a {@link TransportSendListener}
 * object to the {@link #send(TransportSendListener)} method, which is
 * notified when the response arrives or, for one-way operations,
 * once the request has been sent.
 */
public final class WsOutboundMessageContext implements
		OutboundTransportMessageContext {
	/**
	 * True when the endpoint is inbound, meaning a proxy service. A business service (false) has
	 * its WSDL port and endpoint address set on the dispatch and its HTTPS requirement checked
	 * against the URI.
	 */
	private boolean isProxy;
	private WsTransportEndPoint _endPoint;
    final boolean isSoap12;
    private ServiceTransportSender _serviceTransportSender;
    private CredentialCallback _credentialCallback;
    /**
     * Generated once for each context. It is sent as a request property and used as the key in the
     * async table for request-response calls.
     */
    private String _msgId;
    private TransportOptions _options;
    private SOAPMessage _responseMsg;
    /**
     * Stays 0 unless the outbound properties set a response timeout; send hands it to the
     * correlation entry.
     */
    private long _responseTimeout = 0;
    /**
     * Set by send for one-way operations or by setResponseMsg; null before either of them runs.
     */
    private ResponseMetaData _responseMetaData;
    
	public WsOutboundMessageContext(ServiceTransportSender serviceTransportSender, TransportOptions options) throws TransportException {
		try {
		    _options = options;
			_serviceTransportSender = serviceTransportSender;
			_msgId = Guid.generateGuid();
			// Any endpoint other than a WsTransportEndPoint fails this cast with a
			// ClassCastException, which is not wrapped in a TransportException.
			_endPoint = (WsTransportEndPoint) serviceTransportSender.getEndPoint();
			isProxy = _endPoint.isInbound();
			_credentialCallback = serviceTransportSender.getCredentialCallback();
	        ConfigService configService = ALSBConfigService.get().getConfigService();
	        // Loads the service definition for the endpoint's reference. A missing resource raises
	        // NotFoundException, which the catch below wraps in a TransportException.
	        ServiceDefinition serviceDefinition = (ServiceDefinition)
	            configService.getConfigContext().getResourceData(_endPoint.getServiceRef(), true);
	        BindingType binding = serviceDefinition.getCoreEntry().getBinding();
	        // The binding must be a SOAP binding. Its SOAP 1.2 flag later picks the message
	        // factory and the kind of async reply endpoint.
	        isSoap12 = ((SoapBindingType)binding).getIsSoap12();

            WsEndPointConfiguration config = WsUtil.getConfig(_endPoint.getConfiguration());

            // The timeout is read only when both the outbound properties element and its timeout
            // are present, so an absent value keeps the default of 0.
            if (config.isSetOutboundProperties()) {
                WsOutboundPropertiesType outboundProperties = config.getOutboundProperties();

                if (outboundProperties.isSetResponseTimeout())
                    _responseTimeout = outboundProperties.getResponseTimeout();
            }
		} catch (NotFoundException e) {
			throw new TransportException(e);
		}
	}
	
	//====================== Response handling ======================================

	public ResponseMetaData getResponseMetaData() {
		return _responseMetaData;
	}
	
	public void setResponseMetaData(ResponseMetaData metaData) {
	    _responseMetaData= metaData;
	}
	
	/**
	 * Wraps whatever message setResponseMsg last stored.
	 */
	public Source getResponsePayload() throws TransportException {
		return new SAAJSource(_responseMsg);
	}

	public URI getURI() {
        return _options.getURI();
    }

	public String getMessageId() {
        return _msgId;
    }

	public TransportOptions.QoSEnum getQOS() {
		return _options.getQoS();
	}
	
	/**
	 * Stores the response message and rebuilds the response meta-data from its MIME headers and
	 * character encoding, replacing any earlier meta-data.
	 */
	public void setResponseMsg(SOAPMessage responseMsg)
            throws TransportException {
        _responseMsg = responseMsg;
        WsTransportProvider instance = WsTransportProvider.getInstance();
        ResponseHeaders hdrs = new DefaultResponseHeaders(instance);
        MimeHeaders mh = responseMsg.getMimeHeaders();
        Iterator it = mh.getAllHeaders();
        String name;
        while(it.hasNext()){
            MimeHeader header = (MimeHeader) it.next();
            name = header.getName();
            // A Content-Type header in any letter case is stored under the exact name
            // Content-Type. For example, content-type: text/xml becomes Content-Type: text/xml.
            // All other names are copied unchanged.
            if("Content-Type".equalsIgnoreCase(name)){
                hdrs.setHeader("Content-Type",
                               header.getValue());
            }
            else{
                hdrs.setHeader(name,
                               header.getValue());
            }
        }
        // The encoding is taken from the stored message and passed into the new
        // DefaultResponseMetaData along with the copied headers.
        String respEnc = WsUtil.getCharacterEncoding(_responseMsg);
        _responseMetaData = 
                new DefaultResponseMetaData(instance, hdrs, respEnc);
    }
    
	/**
	 * Builds and dispatches the request, and the OPERATION_NAME option must be set. That check
	 * runs before the try, so its IllegalArgumentException reaches the caller unwrapped. Every
	 * later exception, including a TransportException thrown inside the try, passes through
	 * TransportException.newInstance.
	 */
	public void send(TransportSendListener listener) throws TransportException {
		if (!_options.hasOption("OPERATION_NAME")) {
            throw new IllegalArgumentException("No operation name");
        }
        final Source request = _serviceTransportSender.getPayload();
        RequestMetaData metaData = _serviceTransportSender.getMetaData();
		WsdlDefinitions wsdlDef = _endPoint.getWsdlDefinitions();
        MimeHeaders mh = new MimeHeaders();
        RequestHeaders reqHeaders;
        String name;
        // Request headers are copied into MIME headers before the message is created, so the
        // message factory parses the payload with them. With no meta-data or no headers, the MIME
        // headers stay empty.
        if(metaData!=null){
             reqHeaders = metaData.getHeaders();
             if(reqHeaders!=null){
                Iterator<String> it = reqHeaders.getHeaderNames();
                while(it.hasNext()){
                    name = it.next();
                    mh.addHeader(name,
                                 (String)reqHeaders.getHeader(name));
                 }
             }
        }
        try {
            SoapDispatch soapDispatch = SoapDispatch.create(wsdlDef);
			// Only a business service targets a concrete port. The first port found by getWsdlPort
			// names the service and port, and the URI from the options becomes the endpoint
			// address.
			if(!isProxy){
			    WsdlPort wsdlPort = getWsdlPort(wsdlDef);
				if (wsdlPort == null) {
		            throw new TransportException("No WSDL port defined for business service:" + _endPoint.getServiceRef());
		        }
		        soapDispatch.setServiceName(wsdlPort.getService().getName());
		        soapDispatch.setPortName(wsdlPort.getName());	

                soapDispatch.setProperty("javax.xml.rpc.service.endpoint.address", getURI().toString());
                                
			}
			MessageFactory messageFactory = WLMessageFactory.getInstance().getMessageFactory(isSoap12);
			// The factory matches the binding's SOAP version, and the payload's input stream is
			// read here into the request message.
			SOAPMessage requestMsg = messageFactory.createMessage(mh, request.getInputStream(null));
            WsUtil.removeUnrelatedHeaders(requestMsg);

			WsdlOperation wsdlOperation = WsUtil.getOperation(_options.getOperationName(), wsdlDef);
            QName operation =  wsdlOperation.getName();
            
            URI uri = getURI();
            boolean isHttps = isHttpsEndpoint(uri);

            boolean isHttpsRequired = _endPoint.isHttpsRequired();
            if (!isProxy && isHttpsRequired && !isHttps)
                throw new TransportException("https is required but the endpoint URI is not https: " + uri.toASCIIString());

            requestMsg.setProperty("com.bea.wli.sb.transports.ws.async.https-required", isHttpsRequired);

            // The async reply endpoint is an HTTPS one when either the URI is https or HTTPS is
            // required.
            EndpointReference epr = WsUtil.getAsyncEPR(isHttps || isHttpsRequired, isSoap12);
            String globalName = _endPoint.getServiceRef().getGlobalName();
            soapDispatch.getWsrmConfig().setReliabilityErrorListenerKey(globalName);

            setTransportProperties(isHttpsRequired, soapDispatch);

            // Both branches mark the message as final and invoke asynchronously. They differ only
            // in how the listener is later notified.
            if (WsUtil.isOneWay(wsdlOperation)) {
                soapDispatch.getWsrmUtils().setFinalMessage();
                soapDispatch.invokeAsync(null, operation, requestMsg, epr);
                WsTransportProvider instance = WsTransportProvider.getInstance();
                ResponseHeaders hdrs = new DefaultResponseHeaders(instance);
                
                // A one-way call gets no reply, so meta-data with empty headers and UTF-8 is
                // created here. It must exist before ResponseWork runs, because ResponseWork sets
                // the status code on it.
                _responseMetaData =  new DefaultResponseMetaData(instance, hdrs, "UTF-8");
                TransportManagerHelper.schedule(new ResponseWork(listener, this), null);
            } else {
                // The message id travels with the request. The entry stored under the same id
                // pairs this context with the listener and the timeout for the later reply.
                requestMsg.setProperty("com.bea.wli.sb.transports.ws.async.message-id", _msgId);
                soapDispatch.getWsrmUtils().setFinalMessage();
                soapDispatch.invokeAsync(null, operation, requestMsg, epr);
                WsCorrelationTable.Entry entry = new WsCorrelationTable.Entry(this, listener, _responseTimeout);
                WsTransportProvider.getInstance().getAsyncTable().put(_msgId, entry);
            }

		} catch (Exception e) {
            throw TransportException.newInstance(e);
		}
	}
	
	// Sets up the HTTPS client cert, basic auth credentials and proxy server on the dispatch.
	private void setTransportProperties(boolean httpsRequired, SoapDispatch soapDispatch) 
	    throws TransportException, CredentialNotFoundException {
	    Ref skp = null;
	    Ref proxyServer = _endPoint.getProxyServer();
	    byte[] username = null;
	    byte[] password = null;
	    TransportInfo ti = null;
	    
	    // The client-cert and basic-auth checks apply only when HTTPS is required. Otherwise skp,
	    // username and password all stay null.
	    if (httpsRequired) {
		    skp = _credentialCallback.getServiceKeyProvider();
	                
		    if (_endPoint.isHttpsClientCertRequired() && skp == null)
		        throw new TransportException("HTTPS client cert authentication is required but the proxy service does not have a reference to a service key provider");
	                
		    if (_endPoint.isHttpsBasicRequired()) {
		        // Basic auth for a proxy service is rejected before the service account is looked
		        // up.
		        if (isProxy)
		            throw new TransportException(WsTransportLogger.cannotIndirectlyTestWsProxyServiceLoggable(_endPoint.getServiceRef().getFullName()));
		        
                Ref serviceAccount = _endPoint.getServiceAccount();
	            if (serviceAccount == null)
		            throw new TransportException("HTTP basic authentication is required but the service does not have a reference to a service account");
		        
		        UsernamePassword unp = _credentialCallback.getUsernamePassword(serviceAccount);
		        // When no credentials come back, username and password stay null and are still
		        // passed on to the transport info.
		        if (unp != null) {
		            username = WsUtil.getBytes(unp.getUsername(), null);
                    password = WsUtil.getBytes(unp.getPasswordString(), null);
		        }
		    }
	    }
	    
	    // A transport info is installed only for HTTPS or a proxy server. It wraps the
	    // TransportInfo already on the dispatch, or null when that property is absent or of
	    // another type, and its SSL adapter is set alongside it.
	    if (httpsRequired || proxyServer != null) {
	        Object prop = soapDispatch.getProperty("weblogic.wsee.connection.transportinfo");
	        if (prop instanceof TransportInfo) {
	            ti = (TransportInfo) prop;
	        }
	        WsTransportHttpsTransportInfo wsti = 
	            new WsTransportHttpsTransportInfo(ti, skp, username, password, proxyServer);
	        Map invokeProperties = soapDispatch.getUpdateableInvokePropertyMap();
	        invokeProperties.put("weblogic.wsee.connection.transportinfo", wsti);
	        invokeProperties.put("weblogic.wsee.client.ssladapter", wsti.getSSLAdapter());
	    }
	}

	/**
	 * Returns the first port of the first service that has any port, in the order the maps' values
	 * iterate. Services with no ports are skipped, and null is returned when no service has a
	 * port.
	 */
	private WsdlPort getWsdlPort(WsdlDefinitions wsdlDef) {
	    for (WsdlService service : wsdlDef.getServices().values()) {
	        Iterator portIterator = service.getPorts().values().iterator();
	        if (portIterator.hasNext()) {
	            WsdlPort port = (WsdlPort) portIterator.next();
	            return port;
	        }
	    }
	    
	    return null;
	}

	private boolean isHttpsEndpoint(URI uri) {
        if (uri==null) throw new IllegalArgumentException();

        return "https".equalsIgnoreCase(uri.getScheme());
    }
	
	/**
	 * Work class used to asynchronously notify the caller
	 * that the one-way send has completed.
	 *
	 */
	static class ResponseWork implements Runnable {
		private TransportSendListener listener;
		private WsOutboundMessageContext wsOutboundMessageContext;
				
		public ResponseWork(final TransportSendListener listener,
                			WsOutboundMessageContext wsOutboundMessageContext) {
		    this.listener = listener;
			this.wsOutboundMessageContext = wsOutboundMessageContext;
		}
		
		@Override
		public void run() {
		    // getResponseMetaData is non-null here only because send sets it before scheduling
		    // this work.
		    wsOutboundMessageContext.getResponseMetaData().setResponseCode(TransportManager.TRANSPORT_STATUS_OK);
		    listener.onReceiveResponse(wsOutboundMessageContext);
		}
	}	
}
