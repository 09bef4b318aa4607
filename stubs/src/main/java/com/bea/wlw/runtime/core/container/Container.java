// Stand-in for the maker's web-service runtime's Container (com.bea.wlw.runtime.core.container.Container): the
// runtime holder of one service/control instance: its DispClass, service handle, parent container and
// target object; the dispatcher calls preInvoke/postInvoke around each request.
package com.bea.wlw.runtime.core.container;

import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispSecurity;
import com.bea.wlw.runtime.core.dispatcher.InvokeResult;
import com.bea.wlw.runtime.core.dispatcher.ServiceException;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.Request;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import weblogic.jws.ServiceHandle;
import weblogic.security.acl.internal.AuthenticatedSubject;

public class Container implements Invocable, java.io.Serializable {

  protected transient DispClass _dispClass;
  protected ServiceHandle _service;
  protected Container _parent;
  protected transient Object _callbackProxy;
  private transient DispFile _dispFile;
  protected Object _target;

  public Container(DispClass dispClass, ServiceHandle service, Object callbackProxy) throws ServiceException {
    this(dispClass, service, null, callbackProxy);
  }

  public Container(DispClass dispClass, ServiceHandle service, Container parent, Object callbackProxy) throws ServiceException {
    _dispClass = dispClass;
    _service = service;
    _parent = parent;
    _callbackProxy = callbackProxy;
  }

  /** Makes a container of the given class (constructor (DispClass, ServiceHandle, Container, Object)). */
  public static Container createContainer(Class containerClass, DispClass dispClass, ServiceHandleImpl service, Container parent,
      Object callbackProxy) throws ServiceException {
    try {
      Constructor c = containerClass.getConstructor(new Class[] {DispClass.class, ServiceHandle.class, Container.class, Object.class});
      return (Container) c.newInstance(new Object[] {dispClass, service, parent, callbackProxy});
    } catch (java.lang.reflect.InvocationTargetException e) {
      Throwable t = e.getTargetException();
      if (t instanceof ServiceException) {
        throw (ServiceException) t;
      }
      throw new ServiceException("Cannot create container " + containerClass.getName(), t);
    } catch (Exception e) {
      throw new ServiceException("Cannot create container " + containerClass.getName(), e);
    }
  }

  public DispClass getDispClass() { return _dispClass; }

  public DispFile getDispFile() {
    return _dispFile != null ? _dispFile : _dispClass == null ? null : _dispClass.getDispFile();
  }

  /** Sets the component after the container was read back from its serialized form. */
  public void setDispFile(DispFile dispFile) {
    _dispFile = dispFile;
    if (_dispClass == null && dispFile != null) {
      _dispClass = dispFile.getPrimaryDispClass();
    }
  }

  public ServiceHandle getService() { return _service; }

  public Container getParent() { return _parent; }

  public String getConversationID() { return _service == null ? null : _service.getConversationID(); }

  /** The target object, made by constructTarget when first asked for. */
  public Object getTarget() throws ServiceException {
    if (_target == null) {
      _target = constructTarget();
    }
    return _target;
  }

  /** A new instance of the class's implementation class. */
  protected Object constructTarget() throws ServiceException {
    Class c = _dispClass == null ? null : _dispClass.getImplementationClass();
    if (c == null) {
      return null;
    }
    try {
      return c.newInstance();
    } catch (Exception e) {
      throw new ServiceException("Cannot instantiate " + c.getName(), e);
    }
  }

  public void resetTarget() throws ServiceException { _target = null; }

  /** Calls the dispatched method on this container's target with the given arguments. */
  public Object invoke(com.bea.wlw.runtime.core.dispatcher.DispMethod dispMethod, Object[] args) throws Exception {
    try {
      return dispMethod.getMethod().invoke(getTarget(), args);
    } catch (java.lang.reflect.InvocationTargetException e) {
      Throwable t = e.getTargetException();
      if (t instanceof Exception) throw (Exception) t;
      throw (Error) t;
    }
  }

  /** The value of the field in the target object. */
  public Object getFieldValue(Field field) {
    try {
      field.setAccessible(true);
      return field.get(getTarget());
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (ServiceException e) {
      throw new RuntimeException(e);
    }
  }

  private final java.util.Map _sequenceIDs = new java.util.HashMap();
  private AuthenticatedSubject _runAsSubject;

  /** The current sequence id of the request's sequence type (0 before the first). */
  public synchronized long getSequenceID(Request request) {
    Long l = (Long) _sequenceIDs.get(request.getSequenceType());
    return l == null ? 0L : l.longValue();
  }

  /** Advances the sequence of the request's type; requests carrying an older id are then stale. */
  public synchronized long nextSequenceID(Request request) {
    long next = getSequenceID(request) + 1;
    _sequenceIDs.put(request.getSequenceType(), Long.valueOf(next));
    return next;
  }

  public AuthenticatedSubject getRunAsSubject() { return _runAsSubject; }

  public void setRunAsSubject(AuthenticatedSubject s) { _runAsSubject = s; }

  public Request preInvoke(WlwThreadContext context, Request request) throws Exception {
    return request;
  }

  public InvokeResult postInvoke(WlwThreadContext context, Request request, InvokeResult result) {
    return result;
  }

  public AuthenticatedSubject getRequestSubject(Request request) {
    return request == null ? null : request.getSubject();
  }

  protected DispSecurity getDispSecurity() { return _dispClass == null ? null : _dispClass.getDispSecurity(); }

  protected boolean requiresSinglePrincipal() { return false; }
}
