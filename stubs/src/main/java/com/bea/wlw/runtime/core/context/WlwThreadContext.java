// Stand-in for the maker's web-service runtime's WlwThreadContext (com.bea.wlw.runtime.core.context.WlwThreadContext):
// the per-thread state of the request being dispatched: its component, method, request, service handle,
// the invoked container and, while a control runs, the control. Contexts nest (a stack per thread).
package com.bea.wlw.runtime.core.context;

import com.bea.wlw.runtime.core.container.Invocable;
import com.bea.wlw.runtime.core.dispatcher.DispControl;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.request.Request;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import weblogic.jws.ServiceHandle;

public class WlwThreadContext {

  private static final ThreadLocal STACK = new ThreadLocal() {
    protected Object initialValue() {
      return new ArrayList();
    }
  };

  private DispFile dispFile;
  private Request request;
  private Invocable invocable;
  private DispControl dispControl;
  private Class controlInterface;
  private final List events = new ArrayList();

  /** The current context of the thread, or null outside a dispatch. */
  public static WlwThreadContext getContext() {
    List s = (List) STACK.get();
    return s.isEmpty() ? null : (WlwThreadContext) s.get(s.size() - 1);
  }

  /** Starts a nested context for a request. */
  public static WlwThreadContext pushContext(DispFile dispFile, Request request) {
    WlwThreadContext c = new WlwThreadContext();
    c.dispFile = dispFile;
    c.request = request;
    ((List) STACK.get()).add(c);
    return c;
  }

  public static void popContext() {
    List s = (List) STACK.get();
    if (!s.isEmpty()) {
      s.remove(s.size() - 1);
    }
  }

  /** Ends this context and every context started inside it. */
  public void endTopLevelContext() {
    List s = (List) STACK.get();
    int i = s.indexOf(this);
    while (i >= 0 && s.size() > i) {
      s.remove(s.size() - 1);
    }
  }

  public DispFile getDispFile() {
    return dispFile != null ? dispFile : request == null ? null : request.getDispFile();
  }

  public Request getRequest() { return request; }

  public void setRequest(Request r) { request = r; }

  public DispMethod getDispMethod() { return request == null ? null : request.getDispMethod(); }

  public ServiceHandle getService() { return request == null ? null : request.getService(); }

  public Invocable getInvocable() { return invocable; }

  public void setInvocable(Invocable i) { invocable = i; }

  public DispControl getDispControl() { return dispControl; }

  public void setDispControl(DispControl c) { dispControl = c; }

  public Class getControlInterface() { return controlInterface; }

  public void setControlInterface(Class c) { controlInterface = c; }

  /** Sends a control event: the event method is called on the invoked container's target. */
  public void sendEvent(Method method, Object[] args) throws Exception {
    events.add(method);
    if (invocable instanceof com.bea.wlw.runtime.core.container.Container) {
      Object target = ((com.bea.wlw.runtime.core.container.Container) invocable).getTarget();
      if (target != null && method.getDeclaringClass().isInstance(target)) {
        method.invoke(target, args);
      }
    }
  }

  /** Starts a top-level context for a bean call into the class's component. */
  public static WlwThreadContext beginTopLevelContext(javax.ejb.EJBContext ctx, com.bea.wlw.runtime.core.dispatcher.DispClass dispClass) {
    return pushContext(dispClass == null ? null : dispClass.getDispFile(), null);
  }
}
