// Stand-in for the maker's web-service runtime's Request (com.bea.wlw.runtime.core.request.Request): one call
// to a service method as the dispatcher carries it: target component (DispFile/DispClass/DispMethod),
// service handle, arguments, protocol, caller subject and log id. Subclasses resolve their method
// and arguments from their own wire form.
package com.bea.wlw.runtime.core.request;

import com.bea.jws.Protocol;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.LogInfo;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import java.io.Serializable;
import java.net.URL;
import org.w3c.dom.Element;
import weblogic.security.acl.internal.AuthenticatedSubject;

public class Request implements Serializable {

  /** Where a callback for this request is to be sent. */
  public static class CallbackLocation implements Serializable {
    private final URL url;

    public CallbackLocation(URL url) { this.url = url; }

    public URL getURL() { return url; }
  }

  protected transient DispFile _dispFile;
  protected ServiceHandleImpl _service;
  protected Protocol _protocol;
  protected transient DispClass _dispClass;
  protected transient DispMethod _dispMethod;
  protected String _methodName;
  protected Object[] _args;
  protected boolean _isCallback;
  private long _logID = -1;
  private transient LogInfo _logInfo;
  private transient AuthenticatedSubject _subject;
  private boolean _redelivered;
  private boolean _asyncRequest;
  private boolean _validated;
  private CallbackLocation _callbackLocation;
  private transient Element[] _headers;

  protected Request() {
  }

  protected Request(DispFile dispFile, ServiceHandleImpl service, Protocol protocol) {
    _dispFile = dispFile;
    _service = service;
    _protocol = protocol;
  }

  public DispFile getDispFile() { return _dispFile; }

  public ServiceHandleImpl getService() { return _service; }

  public Protocol getProtocol() { return _protocol; }

  public String getMethodName() { return _methodName; }

  public Object[] getArgs() { return _args; }

  public DispClass getDispClass() { return _dispClass; }

  public DispMethod getDispMethod() { return _dispMethod; }

  public void setDispMethod(DispMethod m) { _dispMethod = m; }

  public boolean isCallbackRequest() { return _isCallback; }

  /** The class the request targets: the callback class for callbacks, else the primary class. */
  public DispClass resolveDispClass() throws RequestValidationException {
    if (_dispClass == null) {
      if (_dispFile == null) {
        throw new RequestValidationException("No component for request " + _service);
      }
      DispClass primary = _dispFile.getPrimaryDispClass();
      _dispClass = _isCallback && primary != null && primary.getCallbackDispClass() != null
          ? primary.getCallbackDispClass() : primary;
    }
    return _dispClass;
  }

  public DispMethod resolveDispMethod() throws RequestValidationException {
    if (_dispMethod == null) {
      DispClass dc = resolveDispClass();
      _dispMethod = dc == null ? null : dc.getDispMethod(_methodName);
      if (_dispMethod == null) {
        throw new RequestValidationException("Method '" + _methodName + "' not found in class " + dc);
      }
    }
    return _dispMethod;
  }

  public Object[] resolveArgs() throws RequestValidationException {
    return _args;
  }

  public Request validateTarget() throws RequestValidationException {
    resolveDispClass();
    resolveDispMethod();
    return this;
  }

  public Object[] validateArgs() throws RequestValidationException {
    _args = resolveArgs();
    return _args;
  }

  public void validate() throws RequestValidationException {
    validateTarget();
    validateArgs();
    _validated = true;
  }

  public boolean isValidated() { return _validated; }

  public long getLogID() { return _logID; }

  public void setLogID(long id) { _logID = id; }

  public String getLogFormat() {
    StringBuffer sb = new StringBuffer();
    if (_args != null) {
      for (int i = 0; i < _args.length; i++) {
        sb.append(i == 0 ? "" : ", ").append(_args[i]);
      }
    }
    return sb.toString();
  }

  private long _sequenceID = -1;
  private int _txTimeout;

  /** The kind of sequence this request is numbered in (requests of one kind run in order). */
  public String getSequenceType() { return _methodName; }

  public long getSequenceID() { return _sequenceID; }

  public void setSequenceID(long id) { _sequenceID = id; }

  public int getTxTimeout() { return _txTimeout; }

  public void setTxTimeout(int seconds) { _txTimeout = seconds; }

  public boolean isLoggedRequest() { return _logInfo != null; }

  public LogInfo getLogInfo() { return _logInfo; }

  /** Starts the log of this request in its component's conversation log. */
  public LogInfo logRequest() {
    return logRequest(_methodName);
  }

  public LogInfo logRequest(String logName) {
    if (_logID < 0) {
      _logID = LogInfo.nextLogID();
    }
    _logInfo = new LogInfo(_dispFile, _service, logName, 'r', _logID);
    _logInfo.addEntry(logName, getLogFormat(), false);
    return _logInfo;
  }

  public AuthenticatedSubject getSubject() { return _subject; }

  public void setSubject(AuthenticatedSubject s) { _subject = s; }

  public boolean isRedelivered() { return _redelivered; }

  public void setRedelivered(boolean b) { _redelivered = b; }

  public boolean isAsyncRequest() { return _asyncRequest; }

  public void setAsyncRequest(boolean b) { _asyncRequest = b; }

  public void setURI(String uri) {
    if (_service != null) {
      _service.setURI(uri);
    }
  }

  public CallbackLocation getCallbackLocation() { return _callbackLocation; }

  public void setCallbackLocation(URL url) { _callbackLocation = url == null ? null : new CallbackLocation(url); }

  public Element[] getHeaders() { return _headers; }

  public void setHeaders(Element[] headers) { _headers = headers; }

  /** The response object this request's result is put in. */
  protected Response _createResponse() throws Exception {
    return new Response();
  }

  public Response createResponse() throws Exception {
    return _createResponse();
  }

  public String toString() {
    return getClass().getName() + "[" + _service + " " + _methodName + "]";
  }
}
