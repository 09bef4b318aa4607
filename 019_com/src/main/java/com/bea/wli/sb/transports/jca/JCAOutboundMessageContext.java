/*
 * Holds the state of one outbound JCA call. The constructor copies the request metadata, payload
 * and credential callback from the sender, gives the message a fresh GUID, and reads the endpoint
 * configuration to find the service account and the outbound binding service for the named
 * operation. Response metadata and payload stay null until their setters are called. One-way
 * status is fixed at construction from the options' mode.
 */
package com.bea.wli.sb.transports.jca;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.CredentialCallback;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.jca.binding.JCATransportOutboundOperationBindingService;
import com.bea.wli.sb.util.Guid;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.net.URI;

public class JCAOutboundMessageContext implements OutboundTransportMessageContext 
{
	private RequestMetaData _requestMetaData;
    /**
     * Null until setResponseMetaData is called; the getter returns whatever was last set.
     */
    private ResponseMetaData _responseMetaData;
    private Source _responsePayload;
    private Source _requestPayload;
    private String _messageId;
    private TransportOptions _options;
    
    /**
	  * JCA binding service for the outbound operation
     */
    private JCATransportOutboundOperationBindingService _Operation_bindingService;
    
    
    /**
     * True only when the options' mode is REQUEST_ONLY; any other mode leaves it false.
     */
    private boolean _isOneWay;
    private CredentialCallback _credentialCallback;
    private Ref _serviceAccount;
	  
    public JCAOutboundMessageContext( 
    		TransportSender sender, 
    		TransportOptions options,
    		String operationName, 
    		TransportEndPoint ep) throws TransportException 
	    {
	    	_credentialCallback = sender.getCredentialCallback();
	        _requestMetaData = sender.getMetaData();
	        _requestPayload = sender.getPayload();
	        // Each context gets its own id, so two contexts built from the same sender still have
	        // different message ids.
	        _messageId = Guid.generateGuid();
	        _options = options;
    		// Any endpoint that is not a JCATransportEndpoint fails this cast with a
    		// ClassCastException before further setup.
    		JCATransportEndpoint jcaEndpoint = (JCATransportEndpoint)ep;
    		JCAEndPointConfiguration epConfig = JCATransportUtils.getConfig(jcaEndpoint.getConfiguration());
		
	        // With no security section in the endpoint config there is no service account, so the
	        // credential check below is skipped.
	        _serviceAccount = epConfig.isSetSecurity() ? XmlRefHelper.toRef(epConfig.getSecurity().getServiceAccount()) : null;
	        // A configured service account needs a credential callback from the sender; without
	        // one, construction fails with a TransportException.
	        if (_serviceAccount != null && _credentialCallback == null)
	        {
	        		String msg = JCATransportText.ERROR_SENDER_NO_CREDENTIALS.toString();
	        		throw new TransportException(msg);
	        }
	        _Operation_bindingService = jcaEndpoint.getOutboundBindingService(operationName);
	        _isOneWay = (_options.getMode() == TransportOptions.ModeEnum.REQUEST_ONLY);

	        // The assert only runs when assertions are enabled.
	        assert (_Operation_bindingService != null);
    }

	
	  public RequestMetaData getRequestMetaData() 
	  { 
	  	return _requestMetaData; 
	  }
	
	  public void setResponseMetaData(ResponseMetaData responseMetaData) 
	  { 
	  	_responseMetaData = responseMetaData; 
	  }
	
	  public ResponseMetaData getResponseMetaData() throws TransportException 
	  {
	  	return _responseMetaData; 
	  }
	  
	  public void setResponsePayload(Source responsePayload)
	  {
		  this._responsePayload = responsePayload;
	  }
	
	
	  public Source getResponsePayload() throws TransportException 
	  { 
		  return _responsePayload;
	  }
	
	
	  public URI getURI() 
	  { 
	  	// The URI comes from the options passed in, not from the endpoint.
	  	return _options.getURI();
	  }
	
	  public String getMessageId() 
	  { 
	  	return _messageId; 
	  }
	
	  public TransportOptions getOptions() 
	  { 
	  	return _options;
	  }
	
	  /**
	   * @return JCA binding service for the outbound operation
	   */
	  public JCATransportOutboundOperationBindingService getBindingService() 
	  { 
	  	return _Operation_bindingService; 
	  }
	
	  public Ref getServiceAccount() 
	  { 
	  	return _serviceAccount; 
	  }
	
	  public CredentialCallback getCredentialCallback() 
	  { 
	  	return _credentialCallback; 
	  }
	
	  public boolean isOneWay() {
		  return _isOneWay; 
	  }
	  
	  public Source getRequestPayload () {
		  return _requestPayload;
	  }
}
