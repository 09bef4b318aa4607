/*
 * WebLogic-specific outbound HTTP message context. It sets request headers, delegates
 * authentication to the configured method, and creates connections through the WebLogic connection
 * factory. It also sends requests asynchronously through AsyncResponseHandler on a work manager
 * picked from the dispatch policy. The inner callback restores the request thread's DMS execution
 * context and reads the response into the context. It maps the response status to a listener call
 * and always closes the context afterward.
 */
package com.bea.wli.sb.transports.http.wls;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.http.HttpOutboundMessageContext;
import com.bea.wli.sb.transports.http.HttpUrlConnectionFactory;
import com.bea.wli.sb.transports.http.HttpUtil;
import com.bea.wli.sb.util.SystemProperties;

import oracle.dms.context.ExecutionContext;

import org.apache.xmlbeans.XmlException;

import weblogic.logging.Loggable;
import weblogic.net.http.AsyncResponseHandler;
import weblogic.net.http.ContextAwareAsyncResponseCallback;
import weblogic.net.http.HttpURLConnection;
import weblogic.work.Work;
import weblogic.work.WorkManager;
import weblogic.work.WorkManagerFactory;

public class HttpOutboundMessageContextWls extends HttpOutboundMessageContext
{
  public HttpOutboundMessageContextWls(TransportProvider provider, TransportSender sender, TransportOptions options)
    throws TransportException
  {
    super(provider, sender, options);
  }

  /**
   * Null or empty values are sent as an empty header through WebLogic's connection, which requires
   * _urlConn to be a weblogic.net.http.HttpURLConnection. Cookie headers go through setCookieValue
   * unless cookieAsNoComplexElement is set.
   */
  protected void setRequestProperty(String headerName, String value) throws XmlException
  {
    if ((value != null) && (value.length() > 0)) {
      if ((HttpUtil.COOKIE.equalsIgnoreCase(headerName)) && (!HttpUtil.cookieAsNoComplexElement))
        setCookieValue(headerName, value);
      else
        this._urlConn.setRequestProperty(headerName, value);
    }
    else
    {
      ((HttpURLConnection)this._urlConn).setEmptyRequestProperty(headerName);
    }
  }

  /**
   * With no configured auth method, no authentication header is added.
   */
  protected void doOutboundAuthentication(TransportEndPoint endpoint, TransportSender sender, java.net.HttpURLConnection urlConn) 
          throws Exception {
	  if (_authMethod != null) { 
		  _authMethod.doOutboundAuthentication(_endpoint, _sender, urlConn);
	  }
  }
  
  protected HttpUrlConnectionFactory getHttpUrlConnectionFactory(String url, Ref proxyServerRef) throws TransportException {
      return new WLSHttpUrlConnectionFactoryImpl(url, proxyServerRef); //Weblogic specific implementation
  }

  /**
   * With no dispatch policy the default work manager is used; otherwise the named one is found in
   * this module. writeRequestAndRegister writes the request and registers the callback, and
   * returning true marks the send as asynchronous.
   */
  protected boolean registerAsynchronousListener(TransportSendListener listener) throws Exception
  {
    WorkManager workManager = null;
    if (_dispatchPolicy == null) {
      workManager = WorkManagerFactory.getInstance().getDefault();
    } else {
      workManager = WorkManagerFactory.getInstance().find(_dispatchPolicy, "Service Bus Kernel", "httpTransport.war");
    }

    AsyncResponseHandler.getInstance().writeRequestAndRegister((HttpURLConnection)this._urlConn, new RetrieveHttpResponseWork(listener), workManager);

    return true;
  }

  /**
   * Uses the same choice as registerAsynchronousListener: the default scheduling with no dispatch
   * policy, otherwise the named policy in this module.
   */
  protected void scheduleResponseWork(HttpOutboundMessageContext.PostHttpResponseWork responseWork)
    throws TransportException
  {
    if (this._dispatchPolicy == null)
      TransportManagerHelper.schedule(responseWork, null);
    else
      TransportManagerHelper.schedule(responseWork, this._dispatchPolicy, "Service Bus Kernel", "httpTransport.war");
  }

  private static final String HTTP_TRANSPORT_MODULE_NAME = "httpTransport.war";

  /**
   * Returned from overloadAction and cancel, because the listener has already been told of the
   * error and nothing remains to run.
   */
  private static final Runnable NO_OP_RUNNABLE = new Runnable() {
    public void run() {
    }
  };
  /**
   * Read once at class load, so changing the property later does not affect existing behavior.
   */
  private static final boolean DMS_ENABLED = SystemProperties.getDmsEnabled();

  /**
   * Created on the request thread, where it captures the execution context. The response is
   * processed later on a work manager thread through handleResponse.
   */
  class RetrieveHttpResponseWork implements ContextAwareAsyncResponseCallback, Work
  {
    private TransportSendListener _listener;
    private String _ecidContext;

    RetrieveHttpResponseWork(TransportSendListener listener)
    {
      this._listener = listener;
      // Serialises the current DMS execution context only when DMS is enabled; otherwise null is
      // stored and never unwrapped.
      this._ecidContext = (HttpOutboundMessageContextWls.DMS_ENABLED ? ExecutionContext.get().wrap() : null);
    }

    /**
     * Intentionally empty; the response is handled in handleResponse.
     */
    public void run() {
    }

    /**
     * Overload and cancel both report a generic transport error carrying the given reason.
     */
    public Runnable overloadAction(String reason) {
      this._listener.onError(HttpOutboundMessageContextWls.this, TransportManager.TRANSPORT_ERROR_GENERIC, reason);
      return HttpOutboundMessageContextWls.NO_OP_RUNNABLE;
    }

    public Runnable cancel(String reason) {
      this._listener.onError(HttpOutboundMessageContextWls.this, TransportManager.TRANSPORT_ERROR_GENERIC, reason);
      return HttpOutboundMessageContextWls.NO_OP_RUNNABLE;
    }

    public void handleResponse(HttpURLConnection conn) {
      boolean isError = false;
      try {
        if (HttpOutboundMessageContextWls.DMS_ENABLED) {
          if (HttpUtil.isDebugEnabled()) {
            HttpUtil.debug(new StringBuilder().append("ECID Context before initializing ECID context using saved context from request thread: ").append(ExecutionContext.get().wrap()).toString());
          }

          // Restores the request thread's execution context on this callback thread, so work done
          // while reading the response carries the same ECID.
          ExecutionContext.unwrap(this._ecidContext);

          if (HttpUtil.isDebugEnabled()) {
            HttpUtil.debug(new StringBuilder().append("ECID Context after initializing ECID context using saved context from request thread: ").append(ExecutionContext.get().wrap()).toString());
          }
        }

        // The connection handed to the callback replaces the stored one before getResponse reads
        // it into _respMetaData.
        HttpOutboundMessageContextWls.this._urlConn = conn;
        HttpOutboundMessageContextWls.this.getResponse();

        // OK goes to onReceiveResponse; application and connection errors map to their own codes;
        // any other status becomes a generic error, each carrying the HTTP response message.
        if (HttpOutboundMessageContextWls.this._respMetaData.getResponseCode() == TransportManager.TRANSPORT_STATUS_OK)
          this._listener.onReceiveResponse(HttpOutboundMessageContextWls.this);
        else if (HttpOutboundMessageContextWls.this._respMetaData.getResponseCode() == TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR) {
          this._listener.onError(HttpOutboundMessageContextWls.this, TransportManager.TRANSPORT_ERROR_APPLICATION, HttpOutboundMessageContextWls.this._urlConn.getResponseMessage());
        }
        else if (HttpOutboundMessageContextWls.this._respMetaData.getResponseCode() == TransportManager.TRANSPORT_STATUS_CONNECTION_ERROR) {
          this._listener.onError(HttpOutboundMessageContextWls.this, TransportManager.TRANSPORT_ERROR_CONNECTION, HttpOutboundMessageContextWls.this._urlConn.getResponseMessage());
        }
        else
        {
          this._listener.onError(HttpOutboundMessageContextWls.this, TransportManager.TRANSPORT_ERROR_GENERIC, HttpOutboundMessageContextWls.this._urlConn.getResponseMessage());
        }
      }
      catch (Exception e) {
        // Any exception becomes a generic error whose message is the logged text, and it marks the
        // close as an error close.
        isError = true;
        Loggable m = HttpTransportLogger.exceptionLoggable("HttpOutboundMessageContext.RetrieveHttpResponseWork.run", e);
        this._listener.onError(HttpOutboundMessageContextWls.this, TransportManager.TRANSPORT_ERROR_GENERIC, m.log());
      } finally {
        // The context is always closed, whether the listener was notified of success, of an error,
        // or of an exception.
        HttpOutboundMessageContextWls.this.close(isError);
      }
    }
  }
}
