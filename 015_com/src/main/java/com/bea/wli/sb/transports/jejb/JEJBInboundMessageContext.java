package com.bea.wli.sb.transports.jejb;

import com.bea.alsb.platform.TransactionService;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.InboundTransportMessageContextExtension;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportReplySender;
import com.bea.wli.sb.util.Guid;

import java.net.URI;
import java.util.concurrent.Semaphore;

import javax.transaction.Transaction;
import javax.transaction.xa.Xid;

import org.apache.xmlbeans.XmlObject;

import weblogic.transaction.TransactionManager;
import weblogic.transaction.TxHelper;

/**
 * The InboundTransportMessageContext implementation for JEJB transport.
 *
 */

public class JEJBInboundMessageContext
  implements InboundTransportMessageContext, InboundTransportMessageContextExtension
{
  /**
   * One transaction manager, looked up when the class loads, is shared by every context.
   */
  private static TransactionManager transactionManager = TxHelper.getTransactionManager();

  private Source responsePayload; 
  private Semaphore semaphore;
  private Source requestPayload;
  private ResponseMetaData responseMetaData;
  private RequestMetaData requestMetaData;
  private TransportEndPoint endPoint;  
  /**
   * XID of the transaction running on the creating thread, or null when there was none. close()
   * suspends only a transaction with this same XID.
   */
  private final Xid  transactionId;
  private Transaction suspendedTransaction;
  private final String messageId;
  private TransportReplySender replySender;

  /**
   * Create instance of JEJBInboundMessageContext
   * @param endPoint{@link TransportEndPoint} to use
   * @param requestPayload {@link com.bea.wli.sb.sources.Source} containing request data
   * @throws TransportException on failure
   */
  public JEJBInboundMessageContext(TransportEndPoint endPoint, 
    Source requestPayload, Semaphore  semaphore) 
    throws TransportException, BrokerManagementException
  {
    if(isDebugEnabled()) { debug("+JEJBInboundMessageContext()"); }

    this.endPoint = endPoint;
    this.requestPayload = requestPayload;
    this.semaphore = semaphore;

    messageId = Guid.generateGuid();

    weblogic.transaction.Transaction txn = null;
        
    // A failure to read the current transaction is logged only in debug mode. The context then
    // carries no transaction id.
    try {
      txn = (weblogic.transaction.Transaction) transactionManager.getTransaction();
    }
    catch(Exception e) {
      if(isDebugEnabled()) {
        debug("JEJBInboundMessageContext - couldn't get transaction", e);
      }
    }

    if(txn != null) {
      if(isDebugEnabled()) {
        debug("JEJBInboundMessageContext() - save transaction " + txn);
      }

      transactionId = txn.getXID();
    }
    else {
      transactionId = null;
    }

    requestMetaData = new JEJBRequestMetaDataImpl();

    if(isDebugEnabled()) { debug("-JEJBInboundMessageContext()"); }

    //Acquire the semaphore
    try {
      // Each context expects a one-permit semaphore that is still free at this point. The check
      // runs only with assertions enabled.
      assert this.semaphore == null || this.semaphore.availablePermits() == 1: "semaphore already acquired";
      if(isDebugEnabled()) { debug("JEJBInboundMessageContext() - acquire semaphore"); }

      // Blocks until the permit is free, and a null semaphore means no gating. The permit is held
      // until close() releases it.
      if(null != this.semaphore) this.semaphore.acquire();
    }
    catch (InterruptedException e) {
       // An interrupt while waiting surfaces as TransportException, and no permit is held then.
       throw new TransportException(e);
    }
  }
 
  /**
   * @return Return the URI for the EndPoint on which this context was created.
   */
  public URI getURI() {
    assert null != endPoint : "end point is null";
    // Only the first of the endpoint's URIs is reported.
    return endPoint.getURI()[0];
  }

  /**
   * Get message id assigned to this context
   * @return  message id
   */
  public String getMessageId()
  {
    return messageId;
  }

  /**
   * Get endpoint
   */
  public TransportEndPoint getEndPoint() 
  {
    return endPoint;
  }    
  
  /**
   * @return Request meta data
   * @throws TransportException
   */
  public RequestMetaData getRequestMetaData() throws TransportException
  {
    return requestMetaData;
  }

  /**
   * @return Request payload
   * @throws TransportException
   */
  public Source getRequestPayload() throws TransportException
  {
    return requestPayload;
  }
    
  /**
   * @return new {@link ResponseMetaData} 
   * @throws TransportException
   */
  public ResponseMetaData createResponseMetaData() throws TransportException
  {
    try {
      return new JEJBResponseMetaDataImpl();
    } catch (BrokerManagementException e) {
      throw new TransportException(e);
    }
  }
  
  /**
   * Create response meta data contect based on serialized meta data
   * @param rmd serialized response meta data XML
   * @return new {@link ResponseMetaData} instance
   * @throws TransportException on failure
   */
  public ResponseMetaData createResponseMetaData(XmlObject rmd) throws TransportException
  {
    JEJBResponseMetaDataXML sbXML = JEJBTransportUtils.getJEJBResponseMetaDataXML(rmd);
    try
    {
	// Null when the XML yields no JEJB response metadata.
	if (sbXML == null) {
	    return null;
	}

        return new JEJBResponseMetaDataImpl(sbXML);
    }
    catch (BrokerManagementException e)
    {
        throw new TransportException(e);
    }
  }
  
  /**
   * Set response meta data  
   * @param rmd meta data to set
   * @throws TransportException on failure
   */
  public void setResponseMetaData(ResponseMetaData rmd) throws TransportException
  {
    responseMetaData = rmd;
  }
  
  /**
   * Set response payload
   * @param src payload to set
   * @throws TransportException on failure  
   */
  public void setResponsePayload(Source src) throws TransportException {
      responsePayload = src;
  }
  
  /**
   * Close context and free used resources.
   * once close is called calling other methods becomes illegal
   */
  public void close(TransportOptions topts) {

    //Release the semaphore

      try {
          //The Transaction associated with the endpoint may be still valid. Suspend it. This
          //needs to be resumed later.
          if(transactionId != null) {
            // A different transaction on the thread, or none, is left untouched.
            Transaction runningTxn = transactionManager.getTransaction();
            if(runningTxn != null && ((weblogic.transaction.Transaction)runningTxn).getXID().equals(transactionId)) {
              // Kept so that resumeTransaction() can put it back later.
              suspendedTransaction = transactionManager.suspend();
              if(isDebugEnabled()) { debug("JEJBInboundMessageContext() - suspended transaction " + suspendedTransaction); }
            }
          }
      }
      catch(Exception be) {
          // Errors are logged, not thrown, so close() always goes on to release the semaphore.
          JEJBTransportLogger.exception("JEJBInboundMessageContext.close", be);
      }
      finally {
        if(null != semaphore) {
          if(isDebugEnabled()) { debug("JEJBInboundMessageContext.close - Release semaphore"); }
          // Returned even when suspending fails, pairing with the acquire in the constructor.
          semaphore.release();
        }
      }
 }
  
/**
 * Get response payload
 */  
public Source getResponsePayload() {
    return responsePayload;
}

public ResponseMetaData getResponseMetaData() {
    return responseMetaData;
}

private static void debug(String message) {
    JEJBTransportUtils.debug(message);
}

private static void debug(String message, Throwable t) {
    JEJBTransportUtils.debug(message, t);
}

private static boolean isDebugEnabled() {
    return JEJBTransportUtils.isDebugEnabled();
}

/**
 * Resumes the transaction suspended by close(). Does nothing when close() suspended none or has
 * not been called.
 */
public void resumeTransaction() throws Exception {
  if(null != suspendedTransaction) {
    if(isDebugEnabled()) { debug("JEJBInboundMessageContext() - resume transaction " + suspendedTransaction); }
    TransactionService.get().resume(suspendedTransaction);
  }
}


public void setReplySender(TransportReplySender sender)
{
    replySender = sender;
}


public TransportReplySender getTransportReplySender()
{
    return replySender;
}
  
}
