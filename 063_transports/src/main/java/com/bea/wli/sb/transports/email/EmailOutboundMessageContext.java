/*
 * Sends one outbound service message as an email. The constructor captures the sender's payload
 * and looks up the EmailEndPoint for the service reference. send converts the request metadata
 * into an EmailRequestMetaDataPojo and hands it, together with the endpoint configuration,
 * payload, URI and endpoint, to EmailUtil.send. There is no response body, so the response payload
 * is always null and the response metadata carries only a status code.
 */
package com.bea.wli.sb.transports.email;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.EmailTransportLogger;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.email.util.EmailUtil;
import com.bea.wli.sb.transports.poller.connector.OutboundMessageContext;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;

public class EmailOutboundMessageContext extends OutboundMessageContext
{
  private Source           _src;
  private EmailEndPoint endpoint = null;
  public EmailOutboundMessageContext(TransportOptions options, TransportSender sender)
    throws TransportException
  {
    super(options, sender);
    this._src = sender.getPayload();
    // Resolved once, through the provider singleton, using _serviceRef inherited from the
    // superclass.
    endpoint = (EmailEndPoint)EmailTransportProvider.getInstance().getEndPoint(_serviceRef);
  }

  public Source getRequestPayload()
    throws TransportException
  {
    return this._src;
  }
  
  /**
   * Resolves the encoding in order: the request metadata's own encoding, then the endpoint
   * configuration's request encoding, then "iso-8859-1".
   */
  private String getResponseEncoding() throws TransportException {
	    EmailEndPointConfiguration emailConfig = EmailUtil.getEmailConfig(getEndPointConfiguration());
	    String reqEncoding= _reqMetaData.getCharacterEncoding();
	    if(reqEncoding != null){
	    	return reqEncoding;
	    }

	    String configEncoding = emailConfig.getRequestEncoding();
	    if(configEncoding != null){
	      return configEncoding;
	    }
	    return "iso-8859-1";
	  }

  public Source getResponsePayload()
    throws TransportException
  {
    return null;
  }

  public void close()
  {
  }

  public void send(TransportSendListener listener)
    throws TransportException
  {
    try {
      EmailRequestMetaDataPojo pojo = null;
      // Metadata already in pojo form is reused directly. Any other RequestMetaData is serialized
      // with toXML and parsed back into the email metadata type first.
      if(_reqMetaData instanceof EmailRequestMetaDataPojo){
        pojo = (EmailRequestMetaDataPojo)_reqMetaData;
      }else{
        EmailRequestMetaData requestMetaDataXML  = EmailUtil.getRequestMetaData(_reqMetaData.toXML());
        pojo = new EmailRequestMetaDataPojo(requestMetaDataXML);
      }
      EmailUtil.send(pojo, _config, this._src, getURI(),endpoint);
    }
    catch (TransportException e) {
      // The error-log entry is skipped when there is no service reference, but the debug line
      // below is always written.
      if (getServiceRef() != null) {
        EmailTransportLogger.transportError(getServiceRef().toString(), e);
      }
      XTransportProvider.debug("EmailOutboundMessageContext.send " + e.getMessage());
      throw e;
    }
    catch (Exception e) {
      if (getServiceRef() != null) {
        EmailTransportLogger.transportError(getServiceRef().toString(), e);
      }
      XTransportProvider.debug("EmailOutboundMessageContext.send " + e.getMessage());
      // Wraps non-transport failures while keeping their message and cause, so callers of send see
      // only TransportException.
      throw new TransportException(e.getMessage(), e);
        }
  }

  public void setResponsePayload(Source src)
    throws TransportException
  {
  }

  public ResponseMetaData getResponseMetaData() throws TransportException {
    // Built lazily and cached. The status code reflects isSuccessful at the first call, and later
    // changes to isSuccessful do not alter it while _responseMetaData stays set.
    if (_responseMetaData == null) {
      EmailResponseMetaDataPojo pojo = new EmailResponseMetaDataPojo();
      pojo.setResponseCode(isSuccessful?TransportManager.TRANSPORT_STATUS_OK:TransportManager.TRANSPORT_STATUS_ERROR);
      _responseMetaData = pojo;
    }
    return _responseMetaData;
  }

}
