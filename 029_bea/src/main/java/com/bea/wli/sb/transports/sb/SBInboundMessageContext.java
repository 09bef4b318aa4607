package com.bea.wli.sb.transports.sb;

import com.bea.alsb.platform.TransactionService;
import com.bea.wli.sb.sources.ByteArraySource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.SBTransportLogger;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.client.SBTransportOptions;
import com.bea.wli.sb.util.Guid;

import java.net.URI;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Semaphore;

import javax.transaction.Transaction;
import javax.transaction.TransactionManager;
import javax.transaction.xa.Xid;

import org.apache.xmlbeans.XmlObject;

/**
 * Inbound message context for the SB transport. It holds the request and response payloads and
 * meta-data, and any transaction that was current on the creating thread. It also holds an
 * optional semaphore, acquired in the constructor and released in close.
 */
public class SBInboundMessageContext implements InboundTransportMessageContext {
  private static TransactionManager transactionManager;
  
  static {
    // Looked up once per class load, so TransactionService must be available by the time this
    // class is first used.
    transactionManager = TransactionService.get().getTransactionManager();
  }

  private Semaphore semaphore;
  private Source requestPayload;
  private RequestMetaData requestMetaData;
  private Source responsePayload;
  private ResponseMetaData responseMetaData;
  private SBTransportEndPoint endPoint;
  /**
   * A fresh GUID is generated for each context, so each inbound message gets a distinct ID.
   */
  private final String messageId;
  /**
   * Only the XID is kept, so close can check that the thread's current transaction is still the
   * one seen here. The value is null when there was no transaction or the lookup failed.
   */
  private final Xid transactionId;
  private Transaction suspendedTransaction;
  private boolean isReplyWithFailure;
  private Object responseObject;
  private SBTransportOptions sbOptions;


  public SBInboundMessageContext(SBTransportEndPoint endPoint, Source requestPayload, final Map<String, Object> requestHeaders, SBTransportOptions options,  Semaphore semaphore)
    throws TransportException {
    if (isDebugEnabled()) {
      SBInboundMessageContext.debug("+SBInboundMessageContext()");
    }
    this.endPoint = endPoint;
    this.semaphore = semaphore;
    this.requestPayload = requestPayload;
    this.sbOptions = options;
    this.messageId = Guid.generateGuid();

    // Capture the transaction
    weblogic.transaction.Transaction tx = null;
    // Any failure here, including a cast failure, is only logged when debug is on, and leaves the
    // context without a transaction.
    try {
      tx = (weblogic.transaction.Transaction)transactionManager.getTransaction();        
    } catch ( Exception e ) {
      if (isDebugEnabled()) {
        debug("SBInboundMessageContext - couldn't get transaction", e);
      }   
    }
    if (tx != null) {
      if (isDebugEnabled()) {
        debug("SBInboundMessageContext() - save transaction " + tx);
      }
      this.transactionId = tx.getXID();
    } else {
      this.transactionId = null;
    }

    // The encoding is read before SB_CONTENT_TYPE is removed below.
    String encoding = 
    SBTransportUtils.getCharSetEncoding(requestHeaders);
    
    if(null!=requestHeaders){
      // This removes the entry from the caller's own map, which must therefore be modifiable.
      requestHeaders.remove("SB_CONTENT_TYPE");
    }
    this.requestMetaData = new SBRequestMetaDataImpl(
        new SBRequestHeadersImpl() {
          // Serves the caller's map as is, or an immutable empty map when no headers were given.
          protected Map<String, Object> newHeadersInternal() {
            if (requestHeaders != null) {
              return requestHeaders;
            } else {
              return Collections.emptyMap();
            }
          }
        },
        encoding
    );

    try {
      // The semaphore is expected to have exactly one free permit. The constructor takes it, and
      // only close gives it back.
      assert (this.semaphore == null ||
        this.semaphore.availablePermits()==1)
        : "semaphore already acquired";

      if (isDebugEnabled()) {
        debug("SBInboundMessageContext() - " +
              "acquire semaphore");
      }
      if (null != this.semaphore) {
        // Blocks until the permit is free. If the wait is interrupted, the permit is not held and
        // a TransportException is thrown.
        this.semaphore.acquire();
      }     
    } catch (InterruptedException ie) {
      throw new TransportException(ie);
    }

    if (isDebugEnabled()) {
      SBInboundMessageContext.debug("-SBInboundMessageContext()");
    }
  }

  public URI getURI() {
    assert (null != endPoint) : "end point is null";
    // Only the first URI of the endpoint is reported.
    return endPoint.getURI()[0];
  }

  /**
   * This method returns the message ID generated for this inbound message.
   *
   * @return the message ID string
   */
  public String getMessageId() {
    return messageId;
  }

  public TransportEndPoint getEndPoint() {
    return endPoint;
  }

  /**
   * This method returns a reference to the request meta-data carried
   * on an inbound message-context.
   *
   * @return reference to the request meta-data
   *
   * @throws  TransportException
   * an underlying transport exception occurred
   */
  public RequestMetaData getRequestMetaData()
    throws TransportException
  {
    return requestMetaData;
  }


  /**
   * This method retrieves the request payload carried on
   * an inbound message-context.
   *
   * @throws  TransportException  an underlying transport exception occurred
   */
  public Source getRequestPayload()
    throws TransportException
  {
    return requestPayload;
  }

  /**
   * This method creates towards the response an object that implements the
   * <code>ResponseMetaData</code> interface, and returns a reference to the
   * created object.
   *
   * @throws  TransportException  an underlying transport exception occurred
   */
  public ResponseMetaData createResponseMetaData()
    throws TransportException
  {
    return new SBResponseMetaDataImpl();
  }

  public ResponseMetaData createResponseMetaData(XmlObject rmdXML)
    throws TransportException
  {
    SBResponseMetaDataXML sbXML =
    SBTransportUtils.getSBResponseMetaDataXML(rmdXML);
    if (sbXML != null) {
      return new SBResponseMetaDataImpl(sbXML);
    }
    return null;
  }

  /**
   * This method stores the response meta-data towards the response generated to an inbound message.
   *
   * @throws  TransportException  an underlying transport exception occurred
   */
  public void setResponseMetaData(ResponseMetaData rmd)
    throws TransportException
  {
    this.responseMetaData = rmd;
  }

  /**
   * This method stores the response payload towards the
   * response generated to an inbound message.
   *
   * @throws  TransportException  an underlying transport exception occurred
   */
  public void setResponsePayload(Source src)
    throws TransportException
  {
    responsePayload = src;
  }

  /**
   * Records whether the reply is a failure, suspends the transaction
   * captured at construction if it is still the current one and, in
   * request-response mode, converts the response payload. Exceptions are
   * logged, not thrown. The semaphore is always released.
   */
  public void close(TransportOptions options) {
    // Treated as false when options is null.
    this.isReplyWithFailure = options != null && options.isReplyWithFailure();

    try {

      // Suspend (not mark for the rollback) the transaction.
      if (transactionId != null) {
        Transaction tx = transactionManager.getTransaction();
        // Suspends only when the thread's current transaction has the XID captured at
        // construction. Any other current transaction is left alone.
        if (tx != null &&
            ((weblogic.transaction.Transaction)tx) .
            getXID().equals(transactionId))
        {
          // Kept here so that resumeTransaction can restore it later.
          suspendedTransaction = TransactionService.get().suspend();
          if (isDebugEnabled()) {
            debug("SBInboundMessageContext() - suspended transaction " + suspendedTransaction);
          }
        }
      }
      if (SBTransportOptions.ModeEnum.REQUEST_RESPONSE == this.sbOptions.getMode()) {
        // The encoding is null when no response meta-data has been set.
        String enc =
        null == this.responseMetaData ? null :
        this.responseMetaData.getCharacterEncoding();
        // The response is converted to the same Source class as the request. ByteArraySource is
        // used when there is no request payload.
        Class expected =
        null == this.requestPayload ? ByteArraySource.class :
        this.requestPayload.getClass();
        this.responsePayload =
        SBTransportUtils.getSameSourceType
          (this.responsePayload, expected, enc);
        // Built from the already converted payload, so this step must stay after the conversion
        // above.
        this.responseObject =
          SBTransportUtils.getTransportSupportedSource
            (getResponsePayload(), enc);
      }
    } catch (Exception e) {
      SBTransportLogger.exception
        ("SBInboundMessageContext.close", e);
    } finally {
      // Runs even when suspension or conversion fails, so a waiting thread is always let through.
      if (null != semaphore) {
        if (isDebugEnabled()) {
          SBInboundMessageContext.debug
            ("SBInboundMessageContext.close - Release semaphore");
        }
        semaphore.release();          
      }
    }
  }


  /**
   * This method returns the response payload, or null if none has been set.
   */
  public Source getResponsePayload() {
    return responsePayload;
  }

  /**
   * This method returns the typed response meta-data.
   */
  public ResponseMetaData getResponseMetaData() {
    return responseMetaData;
  }

  private static void debug(String message) {
    SBTransportProvider.debug(message);
  }

  private static void debug(String message, Throwable t) {
    SBTransportProvider.debug(message, t);
  }

  private static boolean isDebugEnabled() {
    return SBTransportProvider.isDebugEnabled();
  }

  public boolean isReplyWithFailure() {
    return this.isReplyWithFailure;
  }

  /**
   * Does nothing unless close suspended a transaction.
   */
  public void resumeTransaction() throws Exception {
    if (null != suspendedTransaction) {
      if (isDebugEnabled()) {
        debug("SBInboundMessageContext() - resume transaction " + suspendedTransaction);
      }      
      TransactionService.get().resume(suspendedTransaction);
    }
  }

  public Object getResponseObject() {
    return this.responseObject;
  }

  public SBTransportOptions getSbOptions() { return this.sbOptions; }
}
