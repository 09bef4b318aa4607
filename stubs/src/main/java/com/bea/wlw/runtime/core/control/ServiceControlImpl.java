// Stand-in for the maker's web-service runtime's ServiceControlImpl (com.bea.wlw.runtime.core.control.ServiceControlImpl):
// the base of the controls that call another service (process, service broker, B2B callback controls):
// target service handle, end point, protocol and credentials; a control method call goes to the
// target as a JavaCall. It is built on 016_com's control API (com.bea.control.ControlContext,
// ServiceControlException).
package com.bea.wlw.runtime.core.control;

import com.bea.control.ControlContext;
import com.bea.control.ControlException;
import com.bea.control.ServiceControlException;
import com.bea.jws.Protocol;
import com.bea.wlw.runtime.core.call.Call;
import com.bea.wlw.runtime.core.call.JavaCall;
import com.bea.wlw.runtime.core.call.JavaFault;
import com.bea.wlw.runtime.core.call.Response;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.Credentials;
import com.bea.wlw.runtime.core.dispatcher.DispCache;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleException;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.jws.dispatcher.JwsDispMethod;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.URL;

public class ServiceControlImpl implements Serializable {

  /** The context the container hands in; subclasses set it before context_onCreate. */
  protected ControlContext context;

  private ServiceHandleImpl _targetService;
  private URL _endPoint;
  private Protocol _protocol = Protocol.JAVA;
  private Credentials _credentials;

  /** Takes the target from the control's jc:location uri attribute. */
  public void context_onCreate() {
    String uri = context == null ? null : context.getControlAttribute("jc:location", "uri");
    if (uri != null && _targetService == null) {
      try {
        _targetService = new ServiceHandleImpl(null, 1, uri);
      } catch (ServiceHandleException e) {
        throw new ControlException("Invalid jc:location uri " + uri, e);
      }
    }
  }

  public void context_onAcquire() {
  }

  public void context_onRelease() {
  }

  public void context_onReset() {
  }

  public void context_onAsyncFailure(String methodName, Object[] args) {
  }

  public ServiceHandleImpl getTargetService() { return _targetService; }

  public void setTargetService(ServiceHandleImpl s) { _targetService = s; }

  public URL getEndPoint() {
    return _endPoint != null ? _endPoint : _targetService == null ? null : _targetService.getURL();
  }

  public void setEndPoint(URL url) {
    _endPoint = url;
    if (_targetService == null) {
      _targetService = new ServiceHandleImpl(url, false);
    } else {
      _targetService.setURL(url);
    }
  }

  public Protocol getProtocol() { return _protocol; }

  public void setProtocol(Protocol p) { _protocol = p; }

  private Credentials credentials() {
    if (_credentials == null) {
      _credentials = new Credentials();
    }
    return _credentials;
  }

  public void setCredentials(Credentials c) {
    _credentials = c;
    if (_targetService != null) {
      _targetService.setCredentials(c);
    }
  }

  public void setUsername(String u) { credentials().setUsername(u); setCredentials(_credentials); }

  public void setPassword(String p) { credentials().setPassword(p); setCredentials(_credentials); }

  public void setClientCert(String alias, String password) { credentials().setClientCert(alias, password); setCredentials(_credentials); }

  public void setKeystore(String location, String password, String type) {
    credentials().setKeystore(location, password, type);
    setCredentials(_credentials);
  }

  public void useClientKeySSL(boolean b) { credentials().useClientKeySSL(b); setCredentials(_credentials); }

  /** The conversation of the target; a new one (buildComplexConversationID) is started by the first call. */
  public String getConversationID() {
    return _targetService == null ? null : _targetService.getConversationID();
  }

  public void setConversationID(String id) {
    if (_targetService != null) {
      _targetService.setConversationID(id);
    }
  }

  /** Ends the control's part in the conversation: the next call starts a new one. */
  public void reset() {
    setConversationID(null);
  }

  public java.net.URI getTargetURI() {
    try {
      return _targetService == null || _targetService.getURI() == null ? null : new java.net.URI(_targetService.getURI());
    } catch (java.net.URISyntaxException e) {
      return null;
    }
  }

  public String getUsername() { return _credentials == null ? null : _credentials.getUsername(); }

  protected String buildComplexConversationID(WlwThreadContext context) {
    return com.bea.wlw.runtime.core.util.Guid.generateGuid();
  }

  protected String buildStatelessConversationID(WlwThreadContext context) {
    return com.bea.wlw.runtime.core.util.Guid.generateGuid();
  }

  /** The primary class of the target service's component, or null when it is not deployed here. */
  protected DispClass getJwsDispClass(WlwThreadContext threadContext) {
    if (_targetService == null) {
      return null;
    }
    DispFile f = DispCache.ensureDispUnitForURI(_targetService.getURI()).getDispFile();
    return f == null ? null : f.getPrimaryDispClass();
  }

  protected JavaCall createJavaCall(JwsDispMethod dispMethod, Object[] args, boolean isCallback) {
    return new JavaCall(dispMethod, args, isCallback);
  }

  protected Response invoke(Call serviceCall, ServiceHandleImpl target) throws Exception {
    return serviceCall.invoke(target);
  }

  /** Calls the method of the same name on the target service; its exception is thrown as is. */
  public Object invoke(Method method, Object[] args) throws Exception {
    DispClass dc = getJwsDispClass(WlwThreadContext.getContext());
    if (dc == null) {
      throw new ServiceControlException("Target service " + (_targetService == null ? null : _targetService.getURI())
          + " is not deployed");
    }
    DispMethod m = dc.getDispMethod(method.getName());
    if (!(m instanceof JwsDispMethod)) {
      throw new ServiceControlException("Method " + method.getName() + " not found on " + _targetService.getURI());
    }
    if (_targetService.getConversationID() == null) {
      _targetService.setConversationID(buildComplexConversationID(WlwThreadContext.getContext()));
    }
    Response r = invoke(createJavaCall((JwsDispMethod) m, args, false), _targetService);
    if (r.faultOccurred()) {
      Exception f = r.getFault();
      Throwable t = f instanceof JavaFault ? ((JavaFault) f).getException() : f;
      if (t instanceof Exception) {
        throw (Exception) t;
      }
      throw (Error) t;
    }
    return r.getReturnValue();
  }
}
