// Stand-in for the maker's web-service runtime's BMPContainerBean (com.bea.wlw.runtime.core.bean.BMPContainerBean): the
// bean-managed-persistence entity bean that keeps one conversation's container (Invocable) between
// requests, keyed by conversation id, and runs requests on it. The stand-in keeps the serialized
// containers in memory, one table per component (generateTableName), in place of the server's database.
package com.bea.wlw.runtime.core.bean;

import com.bea.wlw.runtime.core.container.Container;
import com.bea.wlw.runtime.core.container.Invocable;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.InvokeResult;
import com.bea.wlw.runtime.core.request.Request;
import java.util.HashMap;
import java.util.Map;
import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public class BMPContainerBean implements EntityBean {

  /** Thrown by ejbStore when a new conversation's key is already stored. */
  public static class DuplicateKeyRemoteException extends java.rmi.RemoteException {
    public DuplicateKeyRemoteException(String message) {
      super(message);
    }
  }

  private static final Map TABLES = new HashMap();

  protected Invocable _invocable;
  protected Exception _pendingException;
  private EntityContext _ctx;
  private boolean _lockOnLoad = true;
  private boolean _created;

  /** The state table name of a component: "WLW_" and the component URI's letters and digits, upper case. */
  public static String generateTableName(DispFile dispFile) {
    String uri = dispFile == null || dispFile.getURI() == null ? "" : dispFile.getURI();
    StringBuffer sb = new StringBuffer("WLW_");
    for (int i = 0; i < uri.length(); i++) {
      char c = uri.charAt(i);
      sb.append(Character.isLetterOrDigit(c) ? Character.toUpperCase(c) : '_');
    }
    return sb.toString();
  }

  private static Map table(DispFile dispFile) {
    String name = generateTableName(dispFile);
    synchronized (TABLES) {
      Map t = (Map) TABLES.get(name);
      if (t == null) {
        t = new HashMap();
        TABLES.put(name, t);
      }
      return t;
    }
  }

  public EJBContext getEJBContext() { return _ctx; }

  public void setLockOnLoad(boolean b) { _lockOnLoad = b; }

  public boolean getLockOnLoad() { return _lockOnLoad; }

  public void setPendingException(Exception e) { _pendingException = e; }

  public DispFile getDispFile(Invocable invocable) {
    return invocable == null ? null : invocable.getDispFile();
  }

  /** The component deployed under the URI, or null. */
  public DispFile getDispFile(String uri) {
    return com.bea.wlw.runtime.core.dispatcher.DispCache.ensureDispUnitForURI(uri).getDispFile();
  }

  /** The component a request of this bean goes to (the default one). */
  public DispFile getComponentDispFile(DispFile defaultComponentDispFile) {
    return defaultComponentDispFile;
  }

  /** Makes the container for the request's new conversation; its id is the primary key. */
  public String ejbCreate(Request request) throws CreateException {
    try {
      request.validateTarget();
      _invocable = Container.createContainer(request.getDispClass().getContainerClass(), request.getDispClass(),
          request.getService(), null, null);
    } catch (Exception e) {
      CreateException ce = new CreateException(e.getMessage());
      ce.initCause(e);
      throw ce;
    }
    _created = true;
    return request.getService() == null ? null : request.getService().getConversationID();
  }

  public void ejbPostCreate(Request request) {
  }

  /** Runs the request on the container. */
  public InvokeResult invoke(Request request) {
    InvokeResult result = new InvokeResult();
    WlwThreadContext context = WlwThreadContext.getContext();
    try {
      Container c = (Container) _invocable;
      Request r = c.preInvoke(context, request);
      if (r != null) {
        DispMethod m = r.getDispMethod();
        try {
          result.retval = m.invoke(c.getTarget(), r.validateArgs());
        } catch (Exception e) {
          result.exception = e;
        }
      }
      result = c.postInvoke(context, request, result);
    } catch (Exception e) {
      result.exception = e;
    }
    return result;
  }

  public void ejbLoad() {
    Object id = _ctx == null ? null : _ctx.getPrimaryKey();
    DispFile df = getDispFile(_invocable);
    byte[] state;
    synchronized (TABLES) {
      state = (byte[]) table(df).get(id);
    }
    if (state != null) {
      _invocable = Invocable.fromByteArray(state, df);
      _invocable.setDispFile(df);
    }
  }

  public void ejbStore() throws DuplicateKeyRemoteException {
    if (_invocable == null) {
      return;
    }
    Object id = _ctx == null ? null : _ctx.getPrimaryKey();
    DispFile df = _invocable.getDispFile();
    synchronized (TABLES) {
      Map t = table(df);
      if (_created && t.containsKey(id)) {
        throw new DuplicateKeyRemoteException("Conversation " + id + " is already stored");
      }
      t.put(id, Invocable.toByteArray(_invocable));
    }
    _created = false;
  }

  public void ejbRemove() {
    Object id = _ctx == null ? null : _ctx.getPrimaryKey();
    synchronized (TABLES) {
      table(getDispFile(_invocable)).remove(id);
    }
  }

  public void ejbActivate() {
  }

  public void ejbPassivate() {
    _invocable = null;
  }

  public void setEntityContext(EntityContext ctx) { _ctx = ctx; }

  public void unsetEntityContext() { _ctx = null; }
}
