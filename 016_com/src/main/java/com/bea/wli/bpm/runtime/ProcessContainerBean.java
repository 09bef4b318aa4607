/*
 * Keeps the runtime state of one process instance as a bean-managed entity bean, and runs
 * management operations and status queries against it. Processes whose persistence setting is
 * PERSIST_ALWAYS are written to the store in the usual way. For all other processes, invoke
 * registers the bean with the transaction, ejbStore serializes the state into memory instead of
 * writing it, and afterCompletion promotes that copy on commit into a static map keyed by instance
 * id. ejbLoad then prefers that in-memory copy and reads the store only when none exists.
 * ejbCreate writes a leftover in-memory copy to the store before the bean is reused, and ejbRemove
 * drops it.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wli.management.internal.ProcessRuntimeHelper;
import com.bea.wli.management.runtime.ProcessInstanceInfo;
import com.bea.wli.management.runtime.ProcessVariableValue;
import com.bea.wli.management.tracking.ProcessTrackingException;
import com.bea.wli.store.DocumentStoreException;
import com.bea.wlw.runtime.core.bean.BMPContainerBean;
import com.bea.wlw.runtime.core.container.Invocable;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.InvokeResult;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.Request;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.SecurityService;

/**
 *
 * Implementation bean for ProcessContainer interface.
 */
public class ProcessContainerBean extends BMPContainerBean
      implements javax.transaction.Synchronization
{
  /**
   * The logger is named after the remote ProcessContainer interface, not after this bean class.
   */
  private static final Logger _log = new InternalLogger(ProcessContainer.class.getName());

  // Serialized state of the last committed and the last written transaction, kept in memory
  // for processes that are not always persisted.
  private byte[] _lastComittedInvocable;
  /**
   * The committed copy is set only in afterCompletion after a commit, and is cleared by ejbCreate
   * and ejbRemove.
   */
  private DispFile _lastComittedDispFile;
  private String _lastComittedId;

  /**
   * ejbStore fills the written copy for processes that are not always persisted; afterCompletion
   * moves it to the committed copy and then nulls it.
   */
  private byte[] _lastWrittenInvocable;
  private DispFile _lastWrittenDispFile;
  private String _lastWrittenId;
  /**
   * Maps an instance id to the bean holding its last committed copy. It is created on the first
   * commit, so every reader checks it for null first and then locks on the map itself.
   */
  private static java.util.Map/*<String:ProcessContainerBean>*/ _cache;
  /**
   * Set in ejbLoad when the state came from the store; ejbRemove reads it so it only deletes store
   * rows that were actually loaded.
   */
  private boolean _inStore; // to see if we need to remove.

  // Finder that loads the bean without locking.
  // @see com.bea.wli.bpm.runtime.ProcessContainerHome#findByPrimaryKeyReadOnly(String)
  public String ejbFindByPrimaryKeyReadOnly(String id) throws javax.ejb.ObjectNotFoundException {
    // With lock-on-load off, ejbStore(boolean) returns before doing any work, so a bean found
    // through this finder never writes its state back.
    setLockOnLoad(false);
    return id;
  }

  /**
   * Loads the state from the last committed in-memory copy of this bean or of
   * another cached bean with the same id, and falls back to the store otherwise.
   */
  public void ejbLoad() {
    {
      final String id = (String)((javax.ejb.EntityContext)getEJBContext()).getPrimaryKey();
      // _invocable is reset so that the null test after the lookups can tell whether an in-memory
      // copy was found.
      _invocable = null;
      // The document handle context is cleared before loading; its list is read after loading and
      // handed to the process state.
      com.bea.wli.store.dochandle.DocumentHandleContext.clean();
      // This bean's own committed copy is used only while the cache still maps the id to this
      // bean. Otherwise the cached bean for the id is consulted.
      if (_lastComittedId!=null && _lastComittedId.equals(id) && isCachedBean(id, this)) {
        _invocable = Invocable.fromByteArray(_lastComittedInvocable, _lastComittedDispFile);
        _invocable.setDispFile(_lastComittedDispFile);
      }
      else if (_cache!=null) {
        synchronized (_cache) {
          ProcessContainerBean other = (ProcessContainerBean) _cache.get(id);
          if (other !=null) {
            _invocable = Invocable.fromByteArray(other._lastComittedInvocable, other._lastComittedDispFile);
            _invocable.setDispFile(other._lastComittedDispFile);
          }
        }
      }
      // No in-memory copy was found, so the state comes from the store, and ejbRemove will later
      // need to delete it there.
      if (_invocable==null){
        super.ejbLoad();
        _inStore = true;
      }
      else {
        _inStore=false;
      }
    }
    JpdContainer container = (JpdContainer)_invocable;
    if (container != null)  {
      java.util.ArrayList list = com.bea.wli.store.dochandle.DocumentHandleContext.getList();
      ProcessState wf = (ProcessState)container.getProcessMetaData();
      // Re-authenticate the run-as subject if it is no longer valid.
      try {
        com.bea.wli.security.SecurityManager secMgr = com.bea.wli.security.SecurityManager.getInstance();
        PrincipalAuthenticator pa = (PrincipalAuthenticator)secMgr.getService(SecurityService.ServiceType.AUTHENTICATION);
        AuthenticatedSubject as = container.getRunAsSubject();

        // The run-as subject is rebuilt only when one is set and no longer validates; it is
        // impersonated from its user name.
        if (as != null && !pa.validateIdentity(as)) {
          AuthenticatedSubject newAs = authenticate(SubjectUtils.getUsername(as));
          container.setRunAsSubject(newAs);
          if (_log.isDebugEnabled()) {
            _log.debug("Setting Run As Subject to "+newAs+" , valid="+pa.validateIdentity(newAs));
          }
        }
      }
      catch (SecurityException se) {
        throw new EJBException(se);
      }
      catch (com.bea.wli.security.SecurityException e) {
        throw new EJBException(e);
      }
      if (wf != null)  {
        try {
          wf.setLoadedDocumentHandles(list);
        }
        catch (DocumentStoreException dse) {
          _log.error("Exception on postLoad:" + dse);
          throw new EJBException(dse);
        }
      }
    }
  }

  /**
   * Returns true only when the map exists and its entry for the id is this exact bean instance
   * (compared by identity).
   */
  private static boolean isCachedBean(String id, ProcessContainerBean bean) {
    if (_cache==null) {
      return false;
    }
    synchronized (_cache) {
      return _cache.get(id)==bean;
    }
  }

  /**
   * Impersonates the named user through the authentication service. A LoginException is wrapped in
   * the wli SecurityException, which ejbLoad in turn wraps in an EJBException.
   */
  private AuthenticatedSubject authenticate(String name) throws com.bea.wli.security.SecurityException {
    try {
      com.bea.wli.security.SecurityManager secMgr = com.bea.wli.security.SecurityManager.getInstance();
      PrincipalAuthenticator pa  = (PrincipalAuthenticator)secMgr.getService(SecurityService.ServiceType.AUTHENTICATION);
      return pa.impersonateIdentity(name);
    } catch (javax.security.auth.login.LoginException le ) {
      com.bea.wli.security.SecurityException se =
        new com.bea.wli.security.SecurityException(le);
      throw se;
    }
  }

  public Exception getPendingException() {
    return _pendingException;
  }

  /**
   * Writes the state through to the store only for processes that are always
   * persisted; otherwise keeps the serialized state, which is cached on commit.
   */
  public void ejbStore() throws DuplicateKeyRemoteException {
    // If reading the setting throws a NullPointerException (for example when there is no
    // invocable), the default stays in force and the state is written through to the store.
    Object persist = JpdDispFile.PERSIST_ALWAYS; // default when the disp file is not available
    try {
      persist = ((JpdDispFile)getDispFile(_invocable)).getPersistent();
    }
    catch (NullPointerException e){// keeps the default
    }
    // The state is only serialized here, together with its disp file and id; the copy becomes
    // visible to ejbLoad once afterCompletion sees the commit.
    if (persist != JpdDispFile.PERSIST_ALWAYS) {
      _lastWrittenInvocable=Invocable.toByteArray(_invocable);
      _lastWrittenDispFile = _invocable.getDispFile();
      _lastWrittenId = (String)((javax.ejb.EntityContext)getEJBContext()).getPrimaryKey();
      ejbStore(false);
    }
    else {
      ejbStore(true);
    }
  }

  /**
   * Writes to the store only when persist is true, and skips everything for beans loaded without
   * locking. In both remaining cases it records the stored document handles on the process state.
   */
  public void ejbStore(boolean persist) throws DuplicateKeyRemoteException {
    com.bea.wli.store.dochandle.DocumentHandleContext.clean();

    JpdContainer container = (JpdContainer)_invocable;
      boolean lockOnLoad = true;
      lockOnLoad = getLockOnLoad();
    if (!lockOnLoad) {
      return;
    }
    if (persist) {
      super.ejbStore();
    }

    if (container != null)  {
      java.util.ArrayList list = com.bea.wli.store.dochandle.DocumentHandleContext.getList();
      ProcessState wfState = (ProcessState)container.getProcessMetaData();

      if (wfState !=null)  {
        try {
          wfState.setStoredDocumentHandles(list);
        }
        catch (DocumentStoreException dse) {
          _log.error("Exception on postLoad:" + dse);
          throw new EJBException(dse);
        }
      }
    }
  }

  /**
   * For processes that are not always persisted, the bean is registered as a transaction
   * synchronization so that afterCompletion can promote the written copy. Any registration error,
   * including the case where no transaction is active, is swallowed and the request still runs.
   */
  public InvokeResult invoke(final Request request) {
    Object persist = JpdDispFile.PERSIST_ALWAYS; // default when the disp file is not available
    try {
      persist = ((JpdDispFile)getDispFile(_invocable)).getPersistent();
    }
    catch (NullPointerException e){// keeps the default
    }
    if (persist != JpdDispFile.PERSIST_ALWAYS) {
      try {
        javax.transaction.TransactionManager tm = weblogic.transaction.TxHelper.getTransactionManager();
        tm.getTransaction().registerSynchronization(this);
      }
      catch (javax.transaction.SystemException  se) {}
      catch (javax.transaction.RollbackException  se) {}
      catch (IllegalStateException  se) {}
    }
    return super.invoke(request);
  }

  public void afterCompletion(int status) {
    // A rollback, or a transaction in which ejbStore did not serialize anything, leaves the
    // committed copy and the map unchanged.
    if (status==javax.transaction.Status.STATUS_COMMITTED && _lastWrittenInvocable!=null) {
      if (_cache==null) {
        _cache=new java.util.HashMap();
      }
      synchronized (_cache) {
        // The entry under the old id is removed before the id changes if it still points at this
        // bean, so the map never keeps a stale id pointing at this bean.
        if (_cache.get(_lastComittedId)==this) {
          _cache.remove(_lastComittedId);
        }
        _lastComittedInvocable=_lastWrittenInvocable;
        _lastComittedDispFile=_lastWrittenDispFile;
        _lastComittedId=_lastWrittenId;

        _lastWrittenDispFile = null;
        _lastWrittenInvocable = null;
        _lastWrittenId = null;

        // After the swap, the map points the new committed id at this bean.
        _cache.put(_lastComittedId, this);
      }
    }
  }

  public void beforeCompletion() {
  }

  private ProcessMetaData getMetaData() {
    JpdContainer container = (JpdContainer)_invocable;
    return container.getProcessMetaData();
  }

  /**
   * A pending exception, such as one recorded by ejbCreate, is rethrown before any context is
   * opened; checked exceptions are wrapped in a RuntimeException. Every caller pairs this method
   * with postInvoke in a finally block.
   */
  private WlwThreadContext preInvoke() {
    if (_pendingException != null) {
      if (_pendingException instanceof RuntimeException) {
        throw (RuntimeException)_pendingException;
      }

      // must be a checked exception
      throw new RuntimeException(_pendingException);
    }
    return WlwThreadContext.beginTopLevelContext(getEJBContext(), getDispFile(_invocable).getPrimaryDispClass());
  }

  private void postInvoke(WlwThreadContext context) {
    context.endTopLevelContext();
  }

  /**
   * Builds a management request with the given id and runs it through invoke(Request), so it takes
   * the same synchronization path as ordinary requests. An exception in the result is rethrown
   * (checked ones wrapped), and otherwise the return value is passed back.
   */
  private Object invoke(int requestId) {
    WlwThreadContext context = preInvoke();
    DispFile dispFile = getDispFile(_invocable);
    try {
      context.setInvocable(_invocable);
      Request request =
        new JpdManagementRequest(dispFile, (ServiceHandleImpl)context.getService(), requestId);
      context.setRequest(request);
      InvokeResult result = invoke(request);
      if (result.exception != null) {
        if (result.exception instanceof RuntimeException) {
          throw (RuntimeException) result.exception;
        }
        throw new RuntimeException(result.exception);
      }

      return result.retval;
    } finally {
      postInvoke(context);
    }
  }

  // Management request ids: 1 unfreeze, 2 terminate, 3 suspend, 4 resume.
  public void terminate() {
    _log.debug("ProcessContainerBean.terminate()");
    invoke(2);
  }

  public void resume() throws IllegalStateException  {
    _log.debug("ProcessContainerBean.resume()");
    invoke(4);
  }

  public void unfreeze() throws IllegalStateException  {
    _log.debug("ProcessContainerBean.unfreeze()");
    invoke(1);
  }

  public void suspend() throws IllegalStateException  {
    _log.debug("ProcessContainerBean.suspend()");
    invoke(3);
  }


  public ProcessStatus getStatus() {
    WlwThreadContext context = preInvoke();
    try {
      _log.debug("ProcessContainerBean.getStatus()");
      return getMetaData().getStatus();
    } finally {
      postInvoke(context);
    }
  }


  public ProcessVariableValue getInitialMessage() throws com.bea.wli.store.DocumentStoreException {
    WlwThreadContext context = preInvoke();
    try {
      _log.debug("ProcessContainerBean.getInitialMessage()");
      return getMetaData().getInitialMessage();
    } finally {
      postInvoke(context);
    }
  }


  public int[] getPendingActivityIds() {
    WlwThreadContext context = preInvoke();
    try {
      _log.debug("ProcessContainerBean.getPendingActivityIds()");
      return getMetaData().getPendingActivityIds();
    } finally {
      postInvoke(context);
    }
  }


  public String[] getPendingActivityMethods() {
    WlwThreadContext context = preInvoke();
    try {
      _log.debug("ProcessContainerBean.getPendingActivityMethods()");
      return getMetaData().getPendingActivityMethods();
    } finally {
      postInvoke(context);
    }
  }

  public long getStartTime() {
    WlwThreadContext context = preInvoke();
    try {
      _log.debug("ProcessContainerBean.getStartTime()");
      return getMetaData().getStartTime();
    } finally {
      postInvoke(context);
    }
  }

  /**
   * Returns the disp file itself, so JpdDispFile doubles as the process type metadata.
   */
  public ProcessTypeMetaData getTypeMetaData() {
    WlwThreadContext context = preInvoke();
    try {
      _log.debug("ProcessContainerBean.getTypeMetaData()");
      return (JpdDispFile)getDispFile(_invocable);
    } finally {
      postInvoke(context);
    }
  }

  public ProcessVariableValue getVariable(String variableName) throws
      NoSuchFieldException, DocumentStoreException {
    WlwThreadContext context = preInvoke();
    try {
      _log.debug("ProcessContainerBean.getVariable()");
      return getMetaData().getVariable(variableName);
    } finally {
      postInvoke(context);
    }
  }

  public Map getVariableSummary() throws DocumentStoreException {
    WlwThreadContext context = preInvoke();
    try {
      _log.debug("ProcessContainerBean.getVariableSummary()");
      return getMetaData().getVariableSummary();
    } finally {
      postInvoke(context);
    }
  }

  public void setVariable(String variableName, Object newValue) throws
      DocumentStoreException, NoSuchFieldException, IllegalArgumentException {
    WlwThreadContext context = preInvoke();
    try {
      _log.debug("ProcessContainerBean.setVariable()");
      getMetaData().setVariable(variableName, newValue);
    } finally {
      postInvoke(context);
    }
  }

  public String getProcessLabel() {
    WlwThreadContext context = preInvoke();
    try {
      _log.debug("ProcessContainerBean.getProcessLabel()");
      return getMetaData().getProcessLabel();
    } finally {
      postInvoke(context);
    }
  }

  /**
   * Only for configured groups with an active thread context. With no current request, the disp
   * file is taken from the tracked instance's service URI, looked up by primary key. A tracking
   * failure is logged and the default is returned. With a request present, the superclass decides.
   */
  public DispFile getComponentDispFile(DispFile defaultComponentDispFile)
  {
    WlwThreadContext context = WlwThreadContext.getContext();
    if (null != context && defaultComponentDispFile.getContext().isConfiguredGroup())
    {
      Request request = context.getRequest();
      ProcessInstanceInfo info = null;
      if (request == null)
      {
          final String id = (String)((javax.ejb.EntityContext)getEJBContext()).getPrimaryKey();
          
          try
          {
              info = ProcessRuntimeHelper.getProcessInstanceInfo(id, false);
          }
          catch(ProcessTrackingException e)
          {
            _log.error( "Couldn't get process info for instance id :" + id, e);
          }
          if (info != null)
          {
            return getDispFile(info.getServiceURI());
          }
       }
       else
       {
         return super.getComponentDispFile(defaultComponentDispFile);
       }
     }
     return defaultComponentDispFile;
  }

  /**
   * If the pooled bean still holds a committed copy from an earlier instance, that state is
   * written to the store first and its map entry and fields are cleared. A
   * DuplicateKeyRemoteException becomes the pending exception, which preInvoke throws on later
   * calls, and in that case the committed fields are kept.
   */
  public String ejbCreate(Request request)
    throws CreateException
  {
    if (_lastComittedId!=null) {
      _invocable=Invocable.fromByteArray(_lastComittedInvocable, _lastComittedDispFile);
      _invocable.setDispFile(_lastComittedDispFile);
      try {
        super.ejbStore();
        if (_cache!=null) {
          synchronized (_cache) {
            if (_cache.get(_lastComittedId)==this) {
              _cache.remove(_lastComittedId);
            }
          }
        }
        _lastComittedId=null;
        _lastComittedDispFile=null;
        _lastComittedInvocable=null;
      }
      catch (DuplicateKeyRemoteException e) {
        setPendingException(e);
      }
      _invocable=null;
    }
    return super.ejbCreate(request);
  }

  public void ejbRemove() {
    try {
      Object persist = JpdDispFile.PERSIST_ALWAYS; // default when the disp file is not available
      try {
        persist = ((JpdDispFile)getDispFile(_invocable)).getPersistent();
      }
      catch (NullPointerException e){// keeps the default
      }
      // For in-memory processes, the map entry for the committed id is removed whichever bean it
      // maps to. The store is touched only when ejbLoad read this state from the store.
      if (persist != JpdDispFile.PERSIST_ALWAYS) {
        if (_cache!=null) {
          synchronized (_cache) {
            _cache.remove(_lastComittedId);
          }
        }
        _lastComittedId=null;
        _lastComittedDispFile=null;
        _lastComittedInvocable=null;
        if (_inStore) {
          _inStore=false;
          super.ejbRemove();
        }
      }
      else {
        super.ejbRemove();
      }
    }
    finally {
      // Runs even when the removal throws, so the bean never keeps the removed state.
      _invocable = null;
    }
  }
}
