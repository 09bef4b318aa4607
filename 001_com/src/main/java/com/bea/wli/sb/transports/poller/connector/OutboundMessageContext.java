/*
 * Base for outbound poller message contexts: the constructor stamps each context with a fresh GUID
 * message id, keeps the options and the sender's request metadata, and takes the service reference
 * and endpoint configuration from the sender according to its kind. Subclasses supply the payload
 * accessors and close. The getters here return the state captured at construction, and setSuccess
 * raises a flag that subclasses can read.
 */
package com.bea.wli.sb.transports.poller.connector;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.NoServiceTransportSender;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.util.Guid;

import java.net.URI;

public abstract class OutboundMessageContext implements OutboundTransportMessageContext {

	protected RequestMetaData _reqMetaData = null;
	protected ResponseMetaData _responseMetaData = null;
	protected EndPointConfiguration _config;
	private String              _msgId;
	protected long 		 _version;
	protected Ref                 _serviceRef;
	private TransportOptions options;
	/**
	 * Starts false and becomes true through setSuccess; it is protected so subclasses can read the
	 * outcome.
	 */
	protected boolean isSuccessful;
	  
	public OutboundMessageContext(
	  com.bea.wli.sb.transports.TransportOptions options,
	  com.bea.wli.sb.transports.TransportSender sndr)
	    throws TransportException
	{
		this.options = options;
	    _msgId = Guid.generateGuid();
	    RequestMetaData rmd  = sndr.getMetaData();
	    _reqMetaData         = rmd;
	    // A service sender supplies both the service reference and the configuration through its
	    // endpoint; _version keeps its default of 0 in this branch as well.
	    if (sndr instanceof ServiceTransportSender) {
	      _serviceRef = ((ServiceTransportSender)sndr).getEndPoint().getServiceRef();
	      _config = ((ServiceTransportSender)sndr).getEndPoint().getConfiguration();
	    }
	    else if (sndr instanceof NoServiceTransportSender) {
	      _config = ((NoServiceTransportSender)sndr).getEndPointConfiguration();
	      _version = 0;
	      _serviceRef = null;
	    } 
	    else {
	      // Any other TransportSender type makes construction fail, so every context that is built
	      // has one of the two shapes above.
	      throw new IllegalArgumentException("illegal sender type");
	    }
	  }
	
	public URI getURI()
	{
		// The URI comes from the options given to the constructor, not from the endpoint
		// configuration, so those options must be non-null when this is called.
		return options.getURI();
	}


  public Ref getServiceRef() {
    return _serviceRef;
  }
  
  public long getServiceVersion() {
    return _version;
  }

  public RequestMetaData getRequestMetaData() throws TransportException {
    return _reqMetaData;
  }
  
  public abstract Source getRequestPayload() throws TransportException;
  
  public ResponseMetaData getResponseMetaData() throws TransportException {
    return _responseMetaData;
  }
  
  public abstract void setResponsePayload(Source payload) throws TransportException;
    
  public abstract Source getResponsePayload() throws TransportException;

  
  public abstract void close();
  
  public EndPointConfiguration getEndPointConfiguration() {
    return _config;
  }
  
  public String getMessageId() {
    return _msgId;
  }
  
  /**
   * Marks the message as successfully processed.
   */
  public void setSuccess() {
    isSuccessful = true;
  }
}
