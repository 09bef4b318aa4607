package com.bea.wli.sb.transports.soa;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.CodecService;
import com.bea.alsb.ws.codec.ICodecFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.sb.SBTransportUtils;
import com.bea.wli.sb.transports.soa.model.Role;

import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.NamingSecurityException;

import oracle.soa.api.JNDIDirectConnectionFactory;
import oracle.soa.api.invocation.DirectConnection;
import oracle.soa.api.invocation.DirectConnectionFactory;
import oracle.soa.api.invocation.InvocationException;

/**
 * Role, callback URI, fault URI and codec factory are resolved once, at construction. Only the
 * connection factory is replaced afterwards.
 */
public class TransportEndPointDelegate {

  private final SOATransportEndPoint endPoint;

  private final Role role;

  private final ICodecFactory codecFactory;

  private final String callbackURI;

  private final String faultURI;

  private DirectConnectionFactory connectionFactory = JNDIDirectConnectionFactory.newInstance();

  /**
   * Each lookup wraps its failure in a TransportException with its own message, so a caller can
   * tell whether callback, fault or codec setup failed. Any failure aborts construction.
   */
  public TransportEndPointDelegate(SOATransportEndPoint endPoint) throws TransportException {
    this.endPoint = endPoint;
    this.role = Role.fromXml(endPoint.getRole());

    try {
      this.callbackURI = getURIFromRef(endPoint.getCallbackProxy());
    } catch (Exception e) {
      String msg = SOATransportText.ERROR_GETTING_CALLBACK_INFO.toString(new Object[] { e
          .getMessage() });
      throw new TransportException(msg, e);
    }

    try {
      this.faultURI = getURIFromRef(endPoint.getFaultProxy());
    } catch (Exception e) {
      String msg = SOATransportText.ERROR_GETTING_FAULT_INFO.toString(new Object[] { e
          .getMessage() });
      throw new TransportException(msg, e);
    }

    try {
      this.codecFactory = CodecService.get().getCodecFactory(endPoint.getServiceRef());
    } catch (CodecException e) {
      String msg = SOATransportText.ERROR_CREATE_CODEC_FACTORY.toString(new Object[] { e
          .getMessage() });
      throw new TransportException(msg, e);
    }
  }

  public SOATransportEndPoint getEndPoint() {
    return endPoint;
  }

  public Role getRole() {
    return role;
  }

  public ICodecFactory getCodecFactory() {
    return codecFactory;
  }

  public String getCallbackURI() {
    return callbackURI;
  }

  public String getFaultURI() {
    return faultURI;
  }

  /**
   * Sends a message to the remote service asynchronously
   */
  public void sendMessageAsync(TransportSender sender, TransportSendListener listener,
      TransportOptions options) throws TransportException {
    try {
      // Every failure, including runtime ones, is routed through handleNonBusinessException, which
      // always throws.
      new MessageSender(this, sender, options).sendMessageAsync(listener);
    } catch (Exception e) {
      handleNonBusinessException(e);
    }
  }

  /**
   * Uses whichever factory is current; it is replaced after a runtime failure in sendMessageAsync.
   */
  public DirectConnection createConnection(String uri, Map<String,Object> userContext) throws Exception {
    return connectionFactory.createConnection(uri, userContext);
  }

  /**
   * Resolves the public service URI of the referenced proxy service.
   * 
   * @return the URI as a string, or null if no reference is given
   */
  private String getURIFromRef(Ref ref) throws IllegalArgumentException, TransportException,
      URISyntaxException {
    // A null ref means nothing is configured and yields null. Only proxies of provider "sb" yield
    // a URI; any other provider throws IllegalArgumentException, which the constructor wraps.
    if (ref != null) {
      ServiceInfo info = TransportManagerHelper.getServiceInfo(ref);

      // This is where we switch on provider stuff. For now, only perform
      // this logic if we have SB stuff, otherwise, throw an exception
      String id = info.getEndPointConfiguration().getProviderId();
      if (TransportUtilsDelegate.PVD_ID_SB.equals(id)) {
        URI uri = SBTransportUtils.toPublicServiceURI(info
            .getEndPointConfiguration());
        return uri.toString();
      }
      throw new IllegalArgumentException(id + " is not supported");
    }
    return null;
  }

  /**
   * Handle non-business exceptions. Exceptions of an indicative nature most likely represent a
   * configuration problem. Exceptions of an admissive nature most likely represent an application
   * or infrastructure problem.
   * 
   * @throws RuntimeException
   *           if non business method fails with a run-time exception.
   */
  private void handleNonBusinessException(Exception ex) throws TransportException,
      RuntimeException {

    if (isDebugEnabled()) {
      SOATransportLogger.exception("TransportEndPointDelegate.handleNonBusinessException", ex);
    }

    // testing for NamingSecurityException must come first, since it derives from (indicative) NamingException
    for (Throwable cause = ex;;) {
      // Walks the cause chain from ex downward, and the first matching cause decides the error
      // code. An empty message falls back to the top-level ex.toString(), not the cause's.
      String causeMsg = cause.getLocalizedMessage();
      if (null == causeMsg || 0 == causeMsg.length()) {
          causeMsg = ex.toString();
      }
      if (cause instanceof NamingSecurityException) {
    	  // indicative
          throw new TransportException(causeMsg, cause, "BEA-380000");
      } else if (cause instanceof InvocationException || cause instanceof NamingException || cause instanceof RemoteException) {
          // Invocation, naming and remote failures get BEA-380002; a naming security failure gets
          // BEA-380000.
          throw new TransportException(causeMsg, cause, "BEA-380002");
      }
      cause = cause.getCause();

      if (null == cause) {
        break;
      }
    }

    // Reached only when no cause in the chain matched. A runtime failure discards the connection
    // factory so the next createConnection starts from a fresh instance, then is rethrown
    // unchanged.
    if (ex instanceof RuntimeException) {
      resetConnectionFactory();
      throw (RuntimeException) ex;
    }

    String exMsg = ex.getLocalizedMessage();
    if (null == exMsg || 0 == exMsg.length()) {
        exMsg = ex.toString();
    }
    // A TransportException is rethrown as is. Any other checked exception is wrapped with code
    // BEA-380000.
    if (ex instanceof TransportException) {
      throw (TransportException) ex;
    }
    throw new TransportException(exMsg, ex, "BEA-380000");
  }

  // ***** Trace Facility *****

  private static boolean isDebugEnabled() {
    return SOATransportProvider.isDebugEnabled();
  }

  /**
   * Replaces the connection factory with a fresh instance.
   */
  private void resetConnectionFactory() {
    DirectConnectionFactory newFactory = JNDIDirectConnectionFactory.newInstance();
    this.connectionFactory = newFactory;
  }

}
