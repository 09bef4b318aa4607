/*
 * Base class for the nodes of a running process flow, linked into a tree by parent and next
 * references. A run goes beforeExecute, then the subclass's execute, then afterExecute on success
 * or abortExecute on failure. Per-activity values live in the ProcessState, keyed by the activity
 * and a Key, and a stored start time is what marks an activity as started. When tracking allows,
 * these steps emit start, end and abort events tied together by a correlation ID. Exceptions climb
 * the parent chain through processException; each level either runs its own handler or aborts and
 * passes the exception up.
 */
package com.bea.wli.bpm.runtime;

import com.bea.jws.SoapFaultException;
import com.bea.wli.bpm.common.NodeTypes;
import com.bea.wli.bpm.common.NodeUtil;
import com.bea.wli.bpm.model.Node;
import com.bea.wli.management.tracking.BufferedEvent;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.LogInfo;
import com.bea.wlw.runtime.core.request.Request;
import com.bea.wlw.runtime.core.util.InternalLogger;

import javax.transaction.Status;
import javax.transaction.SystemException;

import weblogic.jws.util.Logger;
import weblogic.transaction.TxHelper;

public abstract class Activity {

  protected final static Logger _log =
    new InternalLogger(
      Activity.class.getName());

  /**
   * isStarted tests for this value in the ProcessState; removeProperties clears it at the end of
   * each run.
   */
  public static final Key START_TIME_KEY = getKey(Activity.class,
    "start_time");

  /**
   * ID of the start event, reused by the end and abort events to pair them with it.
   */
  public static final Key COR_VAL_KEY = getKey(Activity.class, "corr_val");

  public static final Key SAVED_HANDLER = getKey(Activity.class, "handler");

  private Activity _parent;
  private Activity _next;
  private String _wfName;
  private int _type;
  private int _id;
  private JpdDispFile _dispFile;
  /**
   * Node model looked up by _id in setDispFile; toString reads it, so setDispFile must run first.
   */
  private Node _node;
  private boolean _compilerGenerated;
  private OnException _onException;

  protected Activity(
    final String wfName,
    final int type,
    final int id,
    final String varName)
  {
    _type = type;
    _id = id;
    _wfName = wfName;
  }

  public boolean isCompilerGenerated()
  {
    return _compilerGenerated;
  }

  public void setCompilerGenerated(boolean isTransient)
  {
    this._compilerGenerated = isTransient;
  }

  public int getId()
  {
    return _id;
  }

  public int getType()
  {
    return _type;
  }

  protected abstract Activity execute(ProcessState wfState);

  public final Activity getParent()
  {
    return _parent;
  }

  public void setParent(final Activity parent)
  {
    _parent = parent;
  }

  public final Activity getNext()
  {
    return _next;
  }

  public void setNext(final Activity next)
  {
    _next = next;
  }

  public OnException getOnException()
  {
    return _onException;
  }

  protected boolean isStarted(final ProcessState wfState)
  {
    return (wfState.getProperty(this, START_TIME_KEY) != null);
  }

  public void setOnException(final OnException onException)
  {
    _onException = onException;
  }

  protected void beforeChildExecute(final ProcessState wfState,
    final Activity child)
  {
    // no-op
  }

  protected void afterChildExecute(final ProcessState wfState,
    final Activity child)
  {
    // no-op
  }

  /**
   * Builds a debug label from the numeric level and the process class name. For example, level 3
   * with class Foo gives "node:Foo"; values outside 1 to 4 give the "unknown" prefix.
   */
  static String getTrackingLevel(ProcessState wf) {
      switch (wf.getTrackingLevel()) {
      case 1:
          return "none:" + wf.getTypeMetaData().getUserClass().getName();
      case 2:
          return "global:" + wf.getTypeMetaData().getUserClass().getName();
      case 3:
          return "node:" + wf.getTypeMetaData().getUserClass().getName();
      case 4:
          return "full:" + wf.getTypeMetaData().getUserClass().getName();
      default:
          return "unknown:" + wf.getTypeMetaData().getUserClass().getName();
      }
  }

  protected boolean sendEvent(final ProcessState wfState) {

      // node and full tracking always send; global tracking only for type 1
      int tl = wfState.getTrackingLevel();
      // Example: global level 2 on a process node that is not compiler generated sends an event;
      // the same level on any other node type sends none.
      return (tl == 3 || tl == 4 ||
              (tl == 2 && getType() == NodeTypes.TYPE_PROCESS_NODE))
          && !isCompilerGenerated();
  }


  /**
   * The parent hook runs first, then the start time is stored, so everything after that sees the
   * activity as started. The same start time is later passed to the end or abort event.
   */
  protected void beforeExecute(final ProcessState wfState)
  {
    if (getParent() != null)
      getParent().beforeChildExecute(wfState, this);

    // Starting again before afterExecute or abortExecute has cleared the properties trips this
    // when assertions are enabled.
    assert !isStarted(wfState);

    long startTime = System.currentTimeMillis();

    wfState.setProperty(this, START_TIME_KEY, new Long(startTime));

    // set last started activity
    wfState.setLastStartedActivity(this);

    // Registering here keeps the handler in effect while execute runs; afterExecute and
    // abortExecute remove it.
    if (_onException != null)
      _onException.register(wfState);

    if (sendEvent(wfState))
    {
      String id = wfState.getNewEventID();
      wfState.setProperty(this, COR_VAL_KEY, id);
      BufferedEvent event = BufferedEvent.newStartEvent(wfState, id, startTime, this);
      wfState.getContainer().addEvent(event);
    }

    if (_log.isDebugEnabled()) {
      _log.debug("beforeExecute: " + this);
    }
  }

  /**
   * Final, so the end event, parent notification, handler removal and property cleanup keep this
   * order. The parent hook still sees this activity's properties.
   */
  protected final void afterExecute(final ProcessState wfState)
  {
    assert isStarted(wfState);

    if (sendEvent(wfState))
    {
      Long startTime = (Long) wfState.getProperty(this, START_TIME_KEY);
      BufferedEvent event = BufferedEvent.newEndEvent(wfState, wfState.getNewEventID(), (String) wfState.getProperty(this, COR_VAL_KEY), startTime, this);
      wfState.getContainer().addEvent(event);
    }

    if (_log.isDebugEnabled()) {
      _log.debug("afterExecute: " + this);
    }

    if (getParent() != null)
      getParent().afterChildExecute(wfState, this);

    if (_onException != null)
      _onException.unregister(wfState);

    // Clearing the properties drops the start time, so isStarted turns false and the activity can
    // run again.
    wfState.removeProperties(this);
  }

  /**
   * Same cleanup as afterExecute but with an abort event and no call to the parent's
   * afterChildExecute hook; unlike afterExecute it can be overridden.
   */
  protected void abortExecute(final ProcessState wfState)
  {
    assert isStarted(wfState);

    if (sendEvent(wfState))
    {
      Long startTime = (Long) wfState.getProperty(this, START_TIME_KEY);
      BufferedEvent event = BufferedEvent.newAbortEvent(wfState, wfState.getNewEventID(), (String)wfState.getProperty(this, COR_VAL_KEY), startTime, this);
      wfState.getContainer().addEvent(event);
    }

    if (_log.isDebugEnabled()) {
      _log.debug("abortExecute: " + this);
    }

    if (_onException != null) {
      // still need to unregister exception blocks if process-fault
      _onException.unregister(wfState);
    }

    wfState.removeProperties(this);
  }

  void storeExceptionInfo(ProcessState wfState, Exception exception) {
      // store the exception info
      _log.info("Process exception thrown by (instID" + wfState.getInstanceId() + ") : " + this, exception);
      wfState.setExceptionInfo(this, exception);
  }

  /**
   * If the innermost handler will resume, this activity is aborted and that handler runs with it
   * as the cause. Otherwise the exception goes to processException, starting here with no child.
   */
  public final Activity onException(final ProcessState wfState,
    final Exception exception)
  {
      storeExceptionInfo(wfState, exception);
      OnException topHandler= wfState.getCurrentExceptionHandler();
      if (topHandler != null && topHandler.willResume(wfState)) {
          abortExecute(wfState);
          return topHandler.execute(wfState, this, exception);
      }
      else {
          return processException(wfState, this, (Activity) null, exception);
      }
  }

  /**
    * Handles the exception on this activity, honouring its own exception
    * block, or passes it up to the parent activity.
    */
  protected final Activity processException(ProcessState wfState, Activity cause, Activity child, Exception exception)
  {
      return processException(wfState, cause, child, exception, false);
  }

  /**
   * True when the current transaction is marked rollback-only, and also when its status cannot be
   * read.
   */
  protected static boolean isRollbackOnly() {
      try {
          return (TxHelper.getTransactionManager().getStatus() == Status.STATUS_MARKED_ROLLBACK);
      }
      catch (SystemException se) {
          // we should be running inside a transaction
          _log.error("getting xact status threw exception", se);
          // maybe the whole thing rolled back
          return true;
      }
  }

  /**
   * Walks up the parent chain recursively. Each level runs its own handler if allowed; otherwise
   * it aborts itself and calls its parent, passing itself as the child. Returns the activity the
   * handler gives to continue with; at the root it throws instead.
   */
  protected Activity processException(ProcessState wfState, Activity cause, Activity child, Exception exception, boolean ignoreThisExceptionBlock)
  {
      assert isStarted(wfState) : this + " not started.";

      final String TAG = "-processException";
      _log.debug("+processException: "  + this + ", cause: " + exception);

      try {
        if (child != null) {
          // exceptions coming from these child types skip this activity's exception block
          switch (child.getType()) {
          case NodeTypes.TYPE_ON_MESSAGE_NODE:
          case NodeTypes.TYPE_ON_TIMEOUT_NODE:
          case NodeTypes.TYPE_ON_EXCEPTION_NODE:
            ignoreThisExceptionBlock = true;
          }
        }

        if (_onException != null && !ignoreThisExceptionBlock) {
          // The handler is skipped only when the transaction is rollback-only and the handler is
          // not set to run on rollback; the exception then keeps climbing.
          if (_onException.isExecuteOnRollback() || !isRollbackOnly())
            return _onException.execute(wfState, cause, exception);
          else
            _log.info("Bypassing handler defined on " + this + " due to xact marked rollback only."); 
        }

        Activity parent = getParent();

        // no parent means top of the stack

        if (parent == null) {
            // uncaught process-exception
            _log.info("Unhandled process exception(instID=" + wfState.getInstanceId() + "): ", exception);

            if (sendEvent(wfState))
            {
                wfState.getContainer().addEvent(BufferedEvent.newUnhandledExceptionEvent(wfState, wfState.getNewEventID(), exception));
            }
            // populate the log info with the exception

            WlwThreadContext threadContext = WlwThreadContext.getContext ();
            DispFile dispFile = threadContext.getDispFile ();

            if (dispFile.isLogging ()) {
                Request request = threadContext.getRequest();
                LogInfo info = request.getLogInfo ();

                if (info == null)
                    // no log info for this request.  create one
                    info = request.logRequest ();

                info.addException("Unhandled Process Exception:", exception, true);
            }

            if (wfState.isStateless() ||
                wfState.getContainer().isNotSerialized()) {
                abortExecute(wfState);
                wfState.markAborted();
            }

            // SOAP faults propagate unwrapped; any other exception is wrapped in
            // UnhandledProcessException.
            if (exception instanceof SoapFaultException) {
                throw (SoapFaultException) exception;
            }
            throw new UnhandledProcessException(exception);
        }
        // This level is aborted before the parent handles the exception, so aborts run from the
        // innermost activity outward.
        abortExecute(wfState);
        return getParent().processException(wfState, cause, this, exception);
      }
      finally {
          _log.debug(TAG + ":" + getTrackingLevel(wfState) + ":" + this + ", cause: " + exception);
      }
  }

  /**
   * Aborts each activity from this one up to the root, aborting the root only when abortProcess is
   * true. The base walk returns null once it reaches the root.
   */
  protected Activity processProcessAbort(final ProcessState wfState,
    boolean abortProcess)
  {
      final String TAG = "-processProcessAbort";
      _log.debug("+processProcessAbort: " + this);

      try {
      final Activity parent = getParent();
      if (parent == null)
      {
        if(abortProcess)
          abortExecute(wfState);

        return null;
      }

      abortExecute(wfState);
      return getParent().processProcessAbort(wfState, abortProcess);
      }
      finally {
          _log.debug(TAG + ": " + this);
      }
  }

  public String toString()
  {
    return "wf: " + _wfName + " type: " + NodeUtil.tagName(getType()) +
      " id: " + _id + " name: " + _node.getName();
  }

  protected static Key getKey(Class aClass, String s) {
      return Key.getKey(aClass, s);
  }

  /**
   * Uses _id as an index into the flow's runtime node array, so an id must lie within that array.
   */
  void setDispFile(final JpdDispFile dispFile) {
    _dispFile = dispFile;
    _node = dispFile.getRuntimeFlowNodes()[_id];
  }



}
