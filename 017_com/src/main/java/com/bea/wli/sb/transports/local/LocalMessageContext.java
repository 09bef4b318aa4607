/*
 * Message context for the local transport that serves both sides of one in-process call. The
 * sending service hands it to the outbound framework, and send() passes the same object back to
 * the transport manager as an inbound message. Request payload and metadata are read from the
 * ServiceTransportSender at send time, and the inbound side later fills in the response payload
 * and metadata through the setters. When the inbound side calls close(), the stored listener hears
 * of success or error, so send() must run before close() for a response to reach anyone.
 */
package com.bea.wli.sb.transports.local;

import com.bea.alsb.platform.WorkManagerService;
import com.bea.alsb.platform.WorkManagerServiceException;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.CredentialCallback;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.util.Guid;

import java.net.URI;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;

import org.apache.xmlbeans.XmlObject;

import weblogic.security.Security;

public class LocalMessageContext implements InboundTransportMessageContext, OutboundTransportMessageContext {

  /**
   * Shared state: the request fields are set in send(), the response fields by the inbound
   * framework, and _listener stays null until send() runs.
   */
  protected TransportEndPoint    _tep;
  protected String               _msgId;
  protected Source               _reqSrc;
  protected Source               _respSrc;
  protected RequestMetaData      _reqMetaData;
  protected ResponseMetaData     _respMetaData;
  protected TransportSendListener _listener;
  protected TransportOptions     _options;
  protected ServiceTransportSender _sender;

  protected LocalMessageContext(ServiceTransportSender sender, TransportOptions options)
    throws TransportException
  {
    try {
      _tep = sender.getEndPoint();
      // A new GUID for each context, so each send has its own message id.
      _msgId = Guid.generateGuid();
      _listener = null;
      _options = options;
      _sender = sender;
    }
    catch(Exception e) {
      // Any failure while reading the sender, such as getEndPoint throwing, is rethrown as a
      // TransportException.
      throw TransportException.newInstance(e);
    }
  }


  // the following methods are called by Inbound channel framework
  public URI               getURI() { return null; }
  public TransportEndPoint getEndPoint() { return _tep; }
  public String            getMessageId() { return _msgId; }

  public RequestMetaData   getRequestMetaData() throws TransportException { return _reqMetaData; }
  public Source            getRequestPayload() throws TransportException { return _reqSrc; }

  public ResponseMetaData  createResponseMetaData() throws TransportException {
    return new ResponseMetaDataImpl();
  }

  public ResponseMetaData  createResponseMetaData(XmlObject rmdXML) throws TransportException {
    LocalResponseMetaData localXML = LocalUtil.getLocalResponseMetaData(rmdXML);
    // Null when the XML yields no local response metadata, mirroring
    // LocalEndPoint.createRequestMetaData.
    if (localXML != null) {
      return new ResponseMetaDataImpl(localXML);
    }
    return null;
  }

  // the following methods are called by Outbound channel framework to marshall
  // the outbound response data and meta-data to this LocalMessageContext
  public ResponseMetaData  getResponseMetaData() {
    return _respMetaData;
  }

  public void setResponseMetaData(ResponseMetaData rmd) throws TransportException {
    _respMetaData = rmd;
  }

  public Source         getResponsePayload() throws TransportException {
    return _respSrc;
  }

  public void           setResponsePayload(Source src) throws TransportException {
    _respSrc = src;
  }

  // the following method will be invoked by Outbound transport framework
  public void send(TransportSendListener listener) throws TransportException {
    try {
      // Read here rather than in the constructor, so the inbound side sees the sender's metadata
      // and payload as of the send call.
      _reqMetaData = _sender.getMetaData();
      _reqSrc = _sender.getPayload();
      _listener = listener;
      // New options object that holds only the mode, QoS, opaque data and throw-on-error flag when
      // the caller set them; no other option from _options is passed inbound.
      final TransportOptions options = new TransportOptions();
      if(_options.hasOption("MODE"))
      	options.setMode(_options.getMode());
      if(_options.hasOption("QOS"))
      	options.setQoS(_options.getQoS());
      if(_options.hasOption("OPAQUE_DATA"))
      	options.setOpaqueData(_options.getOpaqueData());
      if(_options.hasOption("THROW_ON_ERROR"))
      	options.setThrowOnError();

      Subject effectiveSubject = null;
      CredentialCallback cred = _sender.getCredentialCallback();
      // With no credential callback, or one that gives no subject, the dispatch runs on the plain
      // path below under the thread's current identity.
      if(cred != null)
      {
          effectiveSubject = cred.getSubject();
      }
      if(effectiveSubject != null)
      {
          // The inbound dispatch runs as the caller's subject; if it fails, the
          // PrivilegedActionException wrapper is dropped and its cause goes to the outer catch.
          try
          {
              Security.runAs(effectiveSubject, new PrivilegedExceptionAction<Object>() {
                  public Object run() throws Exception {
                      TransportManagerHelper.getTransportManager().receiveMessage(LocalMessageContext.this, options);
                      return null;
                  }
              });
          }
          catch(PrivilegedActionException e)
          {
              // Ignoring the PrivilegedActionException but throwing the underlying reason
              throw e.getCause();
          }
      }
      else
      {
          TransportManagerHelper.getTransportManager().receiveMessage(this, options);
      }
    } catch (Throwable e) {
      // Every failure, including errors thrown by the receiving side, reaches the caller as a
      // TransportException.
      throw TransportException.newInstance(e);
    }
  }

  // the following method will be invoked by Inbound transport framework
  public void close(TransportOptions options) {
    // Without a listener, which means send() never ran, close does nothing.
    if(_listener!=null) {
      // With the reply-sync option, delivery is scheduled on the work manager and close returns
      // without waiting; otherwise the listener is called on this thread before close returns.
      if((options!=null)&&(options.isReplySync())) {
        Runnable r = new Runnable() {
          public void run() {
            LocalMessageContext.this.sendResponse();
          }
        };
        try {
          WorkManagerService.get().schedule(r, null);
        } catch (WorkManagerServiceException e1) {
          // A scheduling failure is rethrown unchecked because close declares no checked
          // exceptions.
          throw new RuntimeException(e1);
        }
        return;
      } else {
        sendResponse();
      }
    }
  }

  private void sendResponse() {
    // Only non-null metadata whose code differs from TRANSPORT_STATUS_OK counts as an error, and
    // it is reported as "BEA-380000" with the response message; a code of OK and missing metadata
    // both go to onReceiveResponse.
    if ((_respMetaData!=null) && (_respMetaData.getResponseCode()!=TransportManager.TRANSPORT_STATUS_OK)) {
      _listener.onError(this, "BEA-380000", _respMetaData.getResponseMessage());
    } else {
      _listener.onReceiveResponse(this);
    }
  }

}
