/*
 * Holds the runtime state of one process instance and drives its lifecycle. Per method reference
 * it records which Receive activity is waiting and queues messages that arrive early; per activity
 * it keeps a small property bag; per branch it keeps the exception-handler state. Status changes
 * such as suspend, resume, freeze, unfreeze, terminate and abort go through the JpdContainer taken
 * from the thread context, and they emit tracking events along the way. Work continues through
 * internal callback requests handed to InvokeScheduler; these come back into
 * executeInternalCallback, which runs activities until one returns null. Process variables are
 * read and written by reflection on the object that wf() returns.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wli.bpm.model.ReceiveNode;
import com.bea.wli.broker.MessageBrokerException;
import com.bea.wli.control.MBUtils;
import com.bea.wli.management.MBeanHelper;
import com.bea.wli.management.configuration.BPMConfigurationMBean;
import com.bea.wli.management.configuration.ProcessConfigurationMBean;
import com.bea.wli.management.configuration.TrackingLevel;
import com.bea.wli.management.configuration.VariableTracking;
import com.bea.wli.management.runtime.ProcessVariableValue;
import com.bea.wli.management.tracking.BufferedEvent;
import com.bea.wli.store.DocumentReferencer;
import com.bea.wli.store.DocumentStoreException;
import com.bea.wli.store.dochandle.DocumentHandleHelper;
import com.bea.wli.variables.ProcessVariable;
import com.bea.wlw.runtime.core.bean.InvokeScheduler;
import com.bea.wlw.runtime.core.bean.WLSUtil;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.ServiceException;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.AsyncErrorRequest;
import com.bea.wlw.runtime.core.request.Request;
import com.bea.wlw.runtime.core.util.InternalLogger;
import org.apache.xmlbeans.XmlObject;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;

import weblogic.ejb20.internal.CallerSubjectStack;
import weblogic.jws.RetryException;
import weblogic.jws.util.Logger;
import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * Implements DocumentReferencer so that document handles held in process variables can record this
 * instance as a referencer. Status, instance id, events and sequence ids all live in the
 * container, not in this object.
 */
public class ProcessState implements java.io.Serializable, ProcessMetaData,
		DocumentReferencer {
	static final long serialVersionUID = 1L;
	/**
	 * The class literal is cached in processStateClass through classForName, so the lookup runs at
	 * most once and the cache is shared with any later use.
	 */
	private static final Logger _log = new InternalLogger((ProcessState.processStateClass == null ? (ProcessState.processStateClass = classForName("com.bea.wli.bpm.runtime.ProcessState"))
			: ProcessState.processStateClass).getName());
	/**
	 * Same -1 value that every id array and field in this class uses for "no activity".
	 */
	final static int ACTIVITY_NONE = -1;

	// flags for internal callback requests
	public static final int FLAG_XACT_ROLLEDBACK = 1;
	/**
	 * The flag values are distinct bits and may be combined. executeInternalCallback tests them
	 * with masks, checking FLAG_ABORT first, then FLAG_XACT_ROLLEDBACK, then
	 * FLAG_RECEIVE_DELIVERY; it has no branch for FLAG_UNFREEZE.
	 */
	public static final int FLAG_RECEIVE_DELIVERY = 2;
	public static final int FLAG_UNFREEZE = 4;
	public static final int FLAG_ABORT = 8;

	/**
	 * Indexed by activity id and sized to the activity count. Each slot is created only when
	 * setProperty is first called for that activity.
	 */
	private PropertyBag[] _properties;
	/**
	 * Indexed by method reference. Each list holds OutOfOrderMessage entries in arrival order, and
	 * delivery always takes index 0.
	 */
	private ArrayList[] _messages;
	/**
	 * -1 means nothing is bound to that method. Any other value is the id of the Receive activity
	 * waiting for it, and at most one activity can be bound at a time.
	 */
	private int[] _pending; // array maps method to pending activity
	private int _lastStartedActivityId;
	/**
	 * Indexed by branch activity id. Each set holds Integer method references bound from that
	 * branch, so removeAllPending(Branch) can find and unbind them.
	 */
	private HashSet[] _branchPending; // maps branch to pending method ids
	private JpdContainer _container;
	/**
	 * Filled only by deserialization. readObject pushes the value into the container and then
	 * clears it.
	 */
	private String _convId; // old style persistence hack
	/**
	 * Same handling as _convId, with 0 meaning that no value was stored.
	 */
	private int _trackingLevel = 0; // old style persistence hack
	/**
	 * Snapshot of the document handles loaded for this instance. setStoredDocumentHandles diffs
	 * against it and then sets it to null, and a null value makes that method return early.
	 */
	private HashSet _loadedDHs = new HashSet(0);
	private XmlObject _initialMessage;
	private int _deploymentID = 1;
	private long _suspendTimeStamp;
	private String _suspendEventId;
	/**
	 * unfreeze refuses to run unless this is not -1 or _frozenList is non-null.
	 */
	private int _frozenActivity = -1;
	private Request _frozenRequest; // Holds the pending request to dispFile
	/**
	 * FrozenData entries added by onAsyncFailure while freezing. unfreeze replays them in
	 * insertion order.
	 */
	private ArrayList _frozenList;
	/**
	 * -1 means execution is not inside a branch, so exception state falls back to the default
	 * ExceptionState.
	 */
	private int _currentBranch = -1;
	private ExceptionState _defaultExceptionState;
	static Class processStateClass;
	static Class xmlObjectClass;

	/**
	 * The order of steps matters. The container must be taken from the thread context and linked
	 * to this state before getDispFile is called, because getDispFile goes through the container.
	 * Filling _pending with -1 marks every method as unbound. Only a single XmlObject argument is
	 * kept as the initial message.
	 */
	protected ProcessState(int numActivities, int numMethodRefs, Object[] args) {
		_messages = new ArrayList[numMethodRefs];
		_pending = new int[numMethodRefs];
		Arrays.fill(_pending, -1);
		_branchPending = new HashSet[numActivities];
		_properties = new PropertyBag[numActivities];
		WlwThreadContext context = com.bea.wlw.runtime.core.context.WlwThreadContext
				.getContext();
		this._container = (JpdContainer) context.getInvocable();
		_container.setProcessState(this);
		_deploymentID = getDispFile().getDeploymentID();

		if ((args.length == 1) && (args[0] instanceof XmlObject))
			setInitialMessage((XmlObject) args[0]);
		_container.sendRDSMetaData();
	}

	/**
	 * Event ids come from the container, so events from every lifecycle method share one id
	 * source.
	 */
	String getNewEventID() {
		return this._container.getNewEventID();
	}

	public final int getDeploymentID() {
		return _deploymentID;
	}

	public int getTrackingLevel() {
		return _container.getTrackingLevel();
	}

	static Logger getLogger() {
		return _log;
	}

	public JpdContainer getContainer() {
		return _container;
	}

	/**
	 * Returns null until the first setLastStartedActivity call, because an unset int id is 0 and
	 * getActivity(0) returns the root activity.
	 */
	Activity getLastStartedActivity() {
		return getActivity(_lastStartedActivityId);
	}

	/**
	 * Uses two passes: the first counts the bound slots so the result can be sized exactly, and
	 * the second copies them in method-reference order. For example, _pending {-1, 7, -1, 3}
	 * yields {7, 3}, and an all -1 array yields an empty array.
	 */
	public int[] getPendingActivityIds() {
		int[] values = _pending;
		int count = 0;

		for (int i = 0; i < values.length; ++i) {
			if (values[i] != -1)
				count++;
		}

		int[] pendingIds = new int[count];
		for (int i = 0, j = 0; i < values.length; ++i) {
			if (values[i] != -1)
				pendingIds[j++] = values[i];
		}

		return pendingIds;
	}

	/**
	 * Each pending id is looked up in the dispatch file's runtime flow nodes and cast to
	 * ReceiveNode, so every bound id must belong to a receive node or the cast fails.
	 */
	public String[] getPendingActivityMethods() {
		int[] pendingIds = getPendingActivityIds();
		String[] pendingMethods = new String[pendingIds.length];

		for (int i = 0; i < pendingIds.length; i++) {
			ReceiveNode act = (ReceiveNode) getDispFile()
					.getRuntimeFlowNodes()[pendingIds[i]];
			pendingMethods[i] = act.getMethod();
		}
		return pendingMethods;
	}

	public Activity[] getPendingActivities() {
		int[] pendingIds = getPendingActivityIds();
		Activity[] pending = new Activity[pendingIds.length];

		for (int i = 0; i < pendingIds.length; i++) {
			pending[i] = getActivity(pendingIds[i]);
		}

		return pending;
	}

	void setLastStartedActivity(Activity currentActivity) {
		_lastStartedActivityId = currentActivity.getId();
	}

	/**
	 * The queue for a method is created on the first unexpected message. OutOfOrderMessage
	 * captures the current caller subject at this point, which later becomes the subject of the
	 * delivery callback.
	 */
	void saveMessage(int methodRef, Object[] args) {
		ArrayList messages = _messages[methodRef];

		if (messages == null) {
			messages = new ArrayList();
			_messages[methodRef] = messages;
		}
		messages.add(new OutOfOrderMessage(args));
	}

	/**
	 * There are three outcomes. If a receive is bound and the process is not suspended, the
	 * message is delivered at once and the result is returned. If a receive is bound but the
	 * process is suspended, the message is queued whatever saveUnexpected says. If nothing is
	 * bound, saveUnexpected decides between queueing and discarding. Every path that does not
	 * deliver returns null.
	 */
	protected Object processMessage(int methodRef, Object[] args,
			boolean saveUnexpected) {
		// quiet stays false, so both log statements below always run.
		boolean quiet = false;
		_log.debug("+processMessage");
		if (isPending(methodRef)) {

			if (!isSuspended()) {
				Receive pending = getPending(methodRef);
				return pending.messageDeliveryAction(this, args);
			} else
				saveUnexpected = true; // if the process is suspended,
			// queue up the message for later delivery
		}
		if (saveUnexpected) {
			if (!quiet)
				_log.info(this + ": queueing unexpected message for '"
						+ getReceiveName(methodRef)
						+ "' for possible later delivery");
			saveMessage(methodRef, args);
		} else {
			if (!quiet)
				_log
						.info(this
								+ ": discarding unexpected message for '"
								+ getReceiveName(methodRef)
								+ "' as it is annotated with @jpd:unexpected-message action=\"discard\"");
		}
		return null;
	}

	private boolean isSuspended() {
		return (getStatus() == ProcessStatus.SUSPENDED);
	}

	public String getProcessLabel() {
		return getContainer().getProcessLabel();
	}

	/**
	 * Records which handles were loaded, so the next store can work out which references to add
	 * and which to drop.
	 */
	void setLoadedDocumentHandles(ArrayList list) throws DocumentStoreException {
		_loadedDHs = new HashSet(list);
	}

	/**
	 * Diffs the loaded handles against the stored ones. For example, loaded {A, B} and stored [B,
	 * C] leave storedDHs = {C} and _loadedDHs = {A}, so a reference is added for C, removed for A,
	 * and B is left alone.
	 */
	void setStoredDocumentHandles(ArrayList list) throws DocumentStoreException {
		if (_loadedDHs == null) {
			return;
		}

		HashSet storedDHs = new HashSet(list);
		Iterator storedIter = list.iterator();

		while (storedIter.hasNext()) {
			Object next = storedIter.next();

			if (_loadedDHs.remove(next)) {
				storedDHs.remove(next);
			}
		}
		DocumentHandleHelper.addReferences(this, storedDHs);
		DocumentHandleHelper.removeReferences(this, _loadedDHs);
		// Clearing the snapshot makes any further call return early until setLoadedDocumentHandles
		// runs again.
		_loadedDHs = null;
	}

	/**
	 * When the tracking level is 1, no aborted event is added; the event is still built if debug
	 * logging is on so that it can be logged. Stateless processes skip the message-broker
	 * subscription cleanup. A broker failure is only logged, so the status is set to ABORTED in
	 * every case.
	 */
	void markAborted() {
		boolean sendEvent = getTrackingLevel() != 1;
		if (sendEvent || _log.isDebugEnabled()) {
			BufferedEvent event = BufferedEvent.newAbortedEvent(this,
					getNewEventID());
			if (_log.isDebugEnabled())
				_log.debug("setAborted: " + event);
			if (sendEvent) {
				getContainer().addEvent(event);
			}
		}
		if (!isStateless()) {
			try {
				MBUtils.cleanupLingeringSubscriptions(getDispFile(),
						getInstanceId());
			} catch (MessageBrokerException mbe) {
				_log
						.warn(
								"Exception while cleaning up lingering subscriptions for this process instance: "
										+ getInstanceId(), mbe);
			}
		}
		setStatus(ProcessStatus.ABORTED);
		_log.info(this + ": marking aborted ");
	}

	/**
	 * Returns the live list, so callers such as executeInternalCallback change the queue when they
	 * remove from it. When there is no queue, the shared immutable empty list is returned instead.
	 */
	List getPendingMessages(int methodRef) {
		ArrayList messages = _messages[methodRef];

		return (messages == null) ? Collections.EMPTY_LIST : messages;
	}

	/**
	 * Besides binding the method, records the method reference under its branch so
	 * removeAllPending(branch) can release it later. The binding itself throws if the method is
	 * already bound.
	 */
	void addPending(int methodRef, Receive pending, Branch branch) {
		addPending(methodRef, pending);
		if (branch != null) {
			HashSet set = _branchPending[branch.getId()];

			if (set == null) {
				_branchPending[branch.getId()] = set = new HashSet();
			}
			set.add(new Integer(methodRef));
		}
	}

	/**
	 * For each method bound from this branch that is still pending, walks up from the receive's
	 * parent towards the branch and calls abortExecute on each started activity. The walk stops
	 * with an error log if it meets a different Branch first. Afterwards the binding is set to -1
	 * and the branch's set is cleared.
	 */
	void removeAllPending(Branch branch) {
		HashSet set = _branchPending[branch.getId()];

		if (set != null) {
			for (Iterator i = set.iterator(); i.hasNext();) {
				int methodRef = ((Integer) i.next()).intValue();

				int activityId = _pending[methodRef];

				if (activityId != -1) {
					Activity act = getActivity(activityId);

					// Abort any nested pending activities before popping up to
					// new branch
					Activity pActivity = act.getParent();
					for (; !pActivity.equals(branch); pActivity = pActivity.getParent()) {
						if (pActivity instanceof com.bea.wli.bpm.runtime.Branch) {
							_log.error("ERROR: found other branch parent "
									+ pActivity + " instead of " + branch);
							break;
						} else if (pActivity.isStarted(this)) {
							pActivity.abortExecute(this);
						}
					}
					_pending[methodRef] = -1;
				}
			}
			set.clear();
		}
	}

	/**
	 * Enforces a single binding per method. A second bind to the same method reference throws
	 * IllegalStateException and leaves the existing binding unchanged.
	 */
	private void addPending(int methodRef, Receive pending) {
		if (_pending[methodRef] != -1) {
			_log.error("multiple branches attempting to bind to '"
					+ getReceiveName(methodRef) + "' method");
			throw new IllegalStateException(
					"multiple branches attempting to bind to '"
							+ getReceiveName(methodRef) + "' method");
		}
		_pending[methodRef] = pending.getId();
	}

	private Receive getPending(int methodRef) {
		return (Receive) getActivity(_pending[methodRef]);
	}

	void removeAllPending() {
		for (int i = 0; i < _pending.length; ++i) {
			_pending[i] = -1;
		}
	}

	/**
	 * Returns null when nothing is bound, because getActivity(-1) is null. When the receive has a
	 * parent branch, it also drops the method reference from that branch's set.
	 */
	Receive removePending(int methodRef) {
		Receive act = (Receive) getActivity(_pending[methodRef]);

		_pending[methodRef] = -1;
		if (act != null && act.getParentBranch() != null) {
			HashSet set = _branchPending[act.getParentBranch().getId()];

			set.remove(new Integer(methodRef));
		}
		return act;
	}

	private boolean isPending(int methodRef) {
		return (_pending[methodRef] != -1);
	}

	/**
	 * Decides whether to emit variable-tracking events before updating the status. Completion or
	 * termination always qualifies; an abort qualifies only when the configuration marks the
	 * process stateless. The configuration then filters this: variable tracking ON is cancelled by
	 * a process tracking level of NONE, or by a DEFAULT level when the system default level is
	 * NONE. Variable tracking DEFAULT follows the system default and is cancelled by a process
	 * level of NONE. Anything else turns tracking off. For example, DEFAULT variable tracking with
	 * a system default of ON and a process level of DEFAULT still tracks.
	 */
	private void setStatus(ProcessStatus status) {
		try {
			ProcessConfigurationMBean config = null;
			BPMConfigurationMBean sysConfig = null;
			boolean trackVariable = false;
			if (status.isCompOrTerm()) {
				// If the process complete normally or is terminated
				// we want to generate an event of variables summary
				// and an event per variable detail.
				trackVariable = true;
				config = MBeanHelper.getProcessConfigurationMBean(getProcessType());
			} else if (status.isAborted()) {
				// If the process aborts and is a stateless process
				// we will store the variable values
				config = MBeanHelper.getProcessConfigurationMBean(getProcessType());
				if (config.isStateless())
					trackVariable = true;
			} // else it is not complete, nor terminated, nor stateless aborted.
			
			// config is non-null here, because trackVariable can only be true when one of the
			// branches above looked it up.
			if (trackVariable) {
				// determine if we need to store variable values
				sysConfig = MBeanHelper.getBPMConfigurationMBean();

				if (config.getVariableTracking() == VariableTracking.VARIABLE_TRACKING_ON) {
						// if the tracking level is set to none, stop tracking
					if (config.getTrackingLevel() == TrackingLevel.NONE) {
						trackVariable = false;
					} else if (config.getTrackingLevel() == TrackingLevel.DEFAULT) {
						// it's set to default
						if ( sysConfig.getDefaultProcessTrackingLevel() == TrackingLevel.NONE) {
							trackVariable = false;
						}
					}
				} else if (config.getVariableTracking() == VariableTracking.DEFAULT) {
					// not set to true/false, set to default
					if (sysConfig.getDefaultVariableTracking() == VariableTracking.VARIABLE_TRACKING_ON) {
						if (config.getTrackingLevel() == TrackingLevel.NONE) {
							trackVariable = false;
						}
					} else
						//  default variable tracking is false 
						trackVariable = false;
				} else
					// variable tracking is explicitly turned off
					trackVariable = false;
			
				// Emits one summary event with the truncated values, then one detail event per
				// variable from getVariables().
				if ( trackVariable ) {
					try {
						Map varSumm = getVariableSummary();
						BufferedEvent summEvent = BufferedEvent
								.newVariableSummaryEvent(this, getNewEventID(), varSumm);
						getContainer().addEvent(summEvent);
	
						// also add an event for each variable.
						Map varDetail = this.getVariables();
						Iterator i = varDetail.values().iterator();
						while (i.hasNext()) {
							ProcessVariableValue varObj = (ProcessVariableValue) i.next();
							BufferedEvent detailEvent = BufferedEvent
									.newVariableDetailEvent(this, getNewEventID(),
											varObj, varObj.getName());
							getContainer().addEvent(detailEvent);
	
						}
					} catch ( DocumentStoreException dse ) {
						_log.warn("Exception while generating event for storing variable values: ",dse);
					}
				} 
			}
		} catch (InstanceNotFoundException e) {
			_log.warn("Exception while generating event for storing variable values: ",e);
		} catch (MBeanException mbe) {
			_log.warn("Exception while generating event for storing variable values: ",mbe);
		} catch (ProcessNotFoundException pnfe) {
			_log.warn("Exception while generating event for storing variable values: ",pnfe);
		}

		// Runs after the tracking step whatever the outcome, because MBean and lookup failures are
		// caught above and only logged.
		getContainer().setStatus(status);
	}

	public ProcessStatus getStatus() {
		return getContainer().getStatus();
	}

	/**
	 * Allowed only from RUNNING. The suspend event id and timestamp are stored so that resume can
	 * put them in the resumed event; they are set only when the event is built.
	 */
	public void suspend() {
		if (getStatus() != ProcessStatus.RUNNING)
			throw new IllegalStateException(
					"process cannot be suspended in its current state");
		boolean sendEvent = getTrackingLevel() != 1;
		if (sendEvent || _log.isDebugEnabled()) {
			_suspendEventId = getNewEventID();
			_suspendTimeStamp = System.currentTimeMillis();
			BufferedEvent be = BufferedEvent.newSuspendedEvent(this,
					_suspendEventId, _suspendTimeStamp);
			_log.debug("suspend(" + be + ")");
			if (sendEvent) {
				_container.addEvent(be);
			}
		}
		setStatus(ProcessStatus.SUSPENDED);
	}

	/**
	 * The index is the method reference, and ids[i] is the bound receive. For each bound receive
	 * that has queued messages, it unbinds the receive and schedules a receive-delivery callback
	 * for the oldest message. resume passes _pending itself, so removePending changes this array
	 * in place after ids[i] has been read.
	 */
	void resumeSuspended(int[] ids) {
		for (int i = 0; i < ids.length; ++i) {
			if (ids[i] != -1 && getPendingMessages(i).size() > 0) {
				Receive rec = (Receive) getActivity(ids[i]);
				removePending(i);
				scheduleReceiveCallback(rec);
			}
		}
	}

	/**
	 * Sets the status back to RUNNING first, then replays the single _frozenRequest and after it
	 * every FrozenData entry. Internal callback requests are rescheduled as callbacks carrying
	 * FLAG_UNFREEZE. Other requests are sent back to the scheduler directly, under the anonymous
	 * subject when they carry none.
	 */
	public void unfreeze() throws IllegalStateException {
		if (getStatus() != ProcessStatus.FROZEN) {
			throw new IllegalStateException(
					"process cannot be unfrozen as it is not frozen");
		}
		if ((_frozenActivity == -1) && (_frozenList == null)) {
			throw new IllegalStateException("No frozen requests found");
		}

		setStatus(ProcessStatus.RUNNING);

		if (_frozenRequest != null) {
			if (_frozenRequest instanceof JpdInternalCallbackRequest) {
				// Internal callback request will need to resume execution
				scheduleCallback(_frozenActivity, _frozenActivity, 0, 0, 0,
						ProcessState.FLAG_UNFREEZE, _frozenRequest.getSubject());
			} else {
				// For non-Jpd callback requests, just resend the request
				// to dispatcher
				_log.debug("Unfreeze non-internal callback request with "
						+ "subject " + _frozenRequest.getSubject());
				if (_frozenRequest.getSubject() == null) {
					PrivilegedAction action = new PrivilegedAction() {
						public Object run() {
							InvokeScheduler.scheduleRequest(_container
									.getDispFile(), _frozenRequest, 0, 0);
							return null;
						}
					};
					WLSUtil.runAs(AuthenticatedSubject.ANON, action);
				} else
					InvokeScheduler.scheduleRequest(_container.getDispFile(),
							_frozenRequest, 0, 0);
			}
			// Cleared so that a later freeze does not replay this request a second time.
			_frozenRequest = null;
		}
		if (_frozenList != null) {
			Iterator iter = _frozenList.iterator();
			while (iter.hasNext()) {
				ProcessState.FrozenData frozenData = (ProcessState.FrozenData) (iter
						.next());
				unfreezeRequest(frozenData);
			}
			_frozenList.clear();
			// Set to null rather than only cleared, so the next freeze creates a new list and the
			// check at the top of unfreeze sees that no frozen work remains.
			_frozenList = null;
		}
	}

	/**
	 * For internal callbacks, the stored parent becomes the source and the stored failed activity
	 * becomes the next activity, so execution restarts at the activity that failed.
	 */
	private void unfreezeRequest(final FrozenData frozenData) {
		if (frozenData.frozenRequest instanceof JpdInternalCallbackRequest) {
			// Internal callback request will need to resume execution
			scheduleCallback(frozenData.frozenParent,
					frozenData.frozenActivity, 0, 0, 0,
					ProcessState.FLAG_UNFREEZE, frozenData.frozenRequest
							.getSubject());
		} else {
			// For non-Jpd callback requests, just resend the request
			// to dispatcher
			final Request frozenRequest = frozenData.frozenRequest;
			_log.debug("Unfreeze non-internal callback request with subject "
					+ frozenRequest.getSubject());
			// Runs the scheduling as AuthenticatedSubject.ANON when the frozen request carries no
			// subject; otherwise it schedules directly in the current context.
			if (frozenRequest.getSubject() == null) {
				PrivilegedAction action = new PrivilegedAction() {
					public Object run() {
						InvokeScheduler.scheduleRequest(_container
								.getDispFile(), frozenRequest, 0, 0);
						return null;
					}
				};
				WLSUtil.runAs(AuthenticatedSubject.ANON, action);
			} else {
				InvokeScheduler.scheduleRequest(_container.getDispFile(),
						frozenRequest, 0, 0);
			}
		}
	}

	/**
	 * Allowed only from SUSPENDED. The status is set to RUNNING before queued messages are
	 * rescheduled. The resumed event reuses the suspend event id and timestamp so the two events
	 * can be paired.
	 */
	public void resume() throws IllegalStateException {
		if (getStatus() != ProcessStatus.SUSPENDED)
			throw new IllegalStateException(
					"process cannot be resumed in its current state");
		setStatus(ProcessStatus.RUNNING);
		resumeSuspended(_pending);
		boolean sendEvent = getTrackingLevel() != 1;
		if (sendEvent || _log.isDebugEnabled()) {
			BufferedEvent be = BufferedEvent.newResumedEvent(this,
					getNewEventID(), _suspendEventId, _suspendTimeStamp);
			_log.debug("resume(" + be + ")");
			if (sendEvent) {
				_container.addEvent(be);
			}
		}
	}

	/**
	 * Refused when the process is COMPLETED, TERMINATED or PENDING_ABORT. Pending receives are
	 * aborted before onDone records TERMINATED, and the terminated event is added last.
	 */
	public void terminate() {
		if (getStatus() == ProcessStatus.COMPLETED
				|| getStatus() == ProcessStatus.TERMINATED
				|| getStatus() == ProcessStatus.PENDING_ABORT)
			throw new IllegalStateException(
					"cannot terminate process in its current state: "
							+ getStatus());
		abortPending();
		onDone(ProcessStatus.TERMINATED);
		boolean sendEvent = getTrackingLevel() != 1;
		if (sendEvent || _log.isDebugEnabled()) {
			BufferedEvent be = BufferedEvent.newTerminatedEvent(this,
					getNewEventID());
			if (_log.isDebugEnabled()) {
				_log.debug("delete(" + be + ")");
			}
			if (sendEvent) {
				_container.addEvent(be);
			}
		}
	}

	/**
	 * Finds the first bound method, unbinds it, then walks every ancestor up to the root. Each
	 * ParallelBase ancestor kills its other branches, and every ancestor gets abortExecute. The
	 * loop breaks after this first entry, so any other bindings have to be cleared by those
	 * ancestor aborts; the check below logs any that remain.
	 */
	private void abortPending() {
		_log.debug("+abortPending");

		for (int i = 0; i < _pending.length;) {
			if (_pending[i] == -1) {
				i++;
				continue;
			}
			Activity act = getActivity(_pending[i]);

			_log.debug("abort activity: " + act);
			_pending[i] = -1;
			// abortExecute to root of explicit declared of scopes
			for (act = act.getParent(); act != null; act = act.getParent()) {
				if (act instanceof com.bea.wli.bpm.runtime.ParallelBase) {
					((ParallelBase) act).killOtherBranches(this, null);
				}
				act.abortExecute(this);
			}
			if (getPendingActivityIds().length != 0) {
				_log
						.error("terminate(): failed to terminate all pending ids: "
								+ java.util.Arrays
										.asList(getPendingActivities()));
			}
			break;
		}
		_log.debug("-abortPending");
	}

	/**
	 * Returns the user process object from the container, which the reflective variable methods
	 * read from. ServiceException is wrapped so that callers need not declare it.
	 */
	protected Object wf() {
		try {
			return _container.getTarget();
		} catch (ServiceException e) {
			throw new RuntimeException("unexpected ServiceException: " + e, e);
		}
	}

	/**
	 * The PropertyBag for an activity is created on first use. Keys are matched by identity in
	 * PropertyBag, so the same Key instance must be used to read a value back.
	 */
	void setProperty(Activity activity, Key key, Object value) {
		PropertyBag activityMap = _properties[activity.getId()];

		if (activityMap == null) {
			_properties[activity.getId()] = activityMap = new PropertyBag();
		}
		activityMap.put(key, value);
	}

	Object getProperty(Activity activity, Key key) {
		PropertyBag activityMap = _properties[activity.getId()];

		if (activityMap != null) {
			return activityMap.get(key);
		}
		return null;
	}

	Object removeProperty(Activity activity, Key key) {
		PropertyBag activityMap = _properties[activity.getId()];

		if (activityMap != null) {
			return activityMap.remove(key);
		}
		return null;
	}

	void removeProperties(Activity activity) {
		PropertyBag activityMap = _properties[activity.getId()];

		if (activityMap != null) {
			activityMap.removeAll();
		}
	}

	/**
	 * Logs a warning for each method that still has undelivered messages. Stateful processes then
	 * get cleanup. Subscriptions are skipped when the status is already aborted, because
	 * markAborted cleans them up. Document-store errors while removing references are ignored. The
	 * finally block sets the final status even if the cleanup throws.
	 */
	void onDone(ProcessStatus finalStatus) {
		for (int i = 0; i < _messages.length; ++i) {
			ArrayList list = _messages[i];

			if (list != null && list.size() > 0) {
				_log.warn("on process completion, " + list.size()
						+ " undelivered messages to '" + getReceiveName(i)
						+ "'");
			}
		}

		try {
			if (!isStateless()) {
				if (!getStatus().isAborted()) {
					// If we are in an aborted state we may
					// have already performed the cleanup
					try {
						MBUtils.cleanupLingeringSubscriptions(getDispFile(),
								getInstanceId());
					} catch (MessageBrokerException mbe) {
						_log
								.warn(
										"Exception while cleaning up lingering subscriptions for this process instance: "
												+ getInstanceId(), mbe);
					}
				}
				try {
					DocumentHandleHelper.removeAllReferences(this);
				} catch (DocumentStoreException dse) {
					// ignore
				}
				// Set to null so that a later setStoredDocumentHandles call returns without
				// touching references.
				_loadedDHs = null;
			}
		} finally {
			setStatus(finalStatus);
		}
	}

	void scheduleReceiveCallback(Receive receive) {
		scheduleReceiveCallback(receive, 0, 0);
	}

	/**
	 * Delivers only the oldest queued message. Source and next are both the receive's id, and the
	 * callback runs as the subject that sent the original message. The assert fires only when
	 * assertions are enabled; without it, an empty queue makes get(0) throw.
	 */
	void scheduleReceiveCallback(Receive receive, int retryCount, int txTimeout) {
		assert getPendingMessages(receive.getMethodRef()).size() > 0;

		OutOfOrderMessage message = (OutOfOrderMessage) getPendingMessages(
				receive.getMethodRef()).get(0);

		scheduleCallback(receive.getId(), receive.getId(), 0, retryCount,
				txTimeout, FLAG_RECEIVE_DELIVERY, message.getCallerSubject());
	}

	void scheduleCallback(Activity source, Activity next) {
		scheduleCallback(source, next, 0L);
	}

	/**
	 * With only an execute time given, the retry count comes from the dispatch file and the
	 * timeout and flags default to 0.
	 */
	void scheduleCallback(Activity source, Activity next, long executeTime) {
		scheduleCallback(source, next, executeTime, getDispFile()
				.getRetryCount(), 0, 0);
	}

	void scheduleCallback(Activity source, Activity next, long executeTime,
			int retryCount, int txTimeout) {
		scheduleCallback(source, next, executeTime, retryCount, txTimeout, 0);
	}

	// used for cleanup callbacks
	private void scheduleCallback(Activity source, Activity next, int flags) {
		scheduleCallback(source, next, 0, 0, 0, flags);
	}

	/**
	 * A null source or next becomes -1. onSyncFailure relies on this, and getActivity(-1) later
	 * resolves back to null.
	 */
	private void scheduleCallback(Activity source, Activity next,
			long executeTime, int retryCount, int txTimeout, int flags) {
		_log.debug("wfCallback at " + new Date(executeTime) + "; source: "
				+ source + ", dest: " + next);
		scheduleCallback((source == null) ? -1 : source.getId(), (next == null) ? -1
				: next.getId(), executeTime, retryCount, txTimeout, flags);
	}

	/**
	 * Captures the current caller subject so the callback runs under the identity that scheduled
	 * it.
	 */
	private void scheduleCallback(int sourceId, int nextId, long executeTime,
			int retryCount, int txTimeout, int flags) {
		AuthenticatedSubject callerSubject = CallerSubjectStack
				.getCurrentSubject();

		scheduleCallback(sourceId, nextId, executeTime, retryCount, txTimeout,
				flags, callerSubject);
	}

	/**
	 * The request currently on the thread is attached as the originating request, and then the
	 * callback is handed to the scheduler.
	 */
	private void scheduleCallback(int sourceId, int nextId, long executeTime,
			int retryCount, int txTimeout, int flags,
			AuthenticatedSubject callerSubject) {
		JpdInternalCallbackRequest request = getCallbackRequest(sourceId,
				nextId, retryCount, txTimeout, flags, callerSubject,
				WlwThreadContext.getContext().getRequest());
		dispatchCallbackRequest(request, executeTime, retryCount);
	}

	/**
	 * Schedule a JpdInternalCallbackRequest
	 * 
	 * @param request
	 *            callback request
	 * @param executeTime
	 *            delay before scheduling request
	 * @param retryCount
	 */
	private void dispatchCallbackRequest(JpdInternalCallbackRequest request,
			long executeTime, int retryCount) {

		InvokeScheduler.scheduleRequest(_container.getDispFile(), request,
				executeTime, retryCount);
	}

	/**
	 * Every callback gets a sequence id from the container before dispatch, and the transaction
	 * timeout is set on the request.
	 */
	private JpdInternalCallbackRequest getCallbackRequest(int sourceId,
			int nextId, int retryCount, int txTimeout, int flags,
			AuthenticatedSubject callerSubject, Request origRequest) {
		JpdInternalCallbackRequest request = new JpdInternalCallbackRequest(
				_container.getDispFile(),
				(ServiceHandleImpl) _container.getService(), nextId,
				retryCount, sourceId, flags, origRequest);
		request.setSubject(callerSubject);

		long sequenceID = _container.getSequenceID(request);
		request.setSequenceID(sequenceID);
		request.setTxTimeout(txTimeout);
		return request;
	}

	/**
	 * Same as the overload above, except that a log text string goes to the request constructor in
	 * place of the originating request.
	 */
	private JpdInternalCallbackRequest getCallbackRequest(int sourceId,
			int nextId, int retryCount, int txTimeout, int flags,
			AuthenticatedSubject callerSubject, String logText) {
		JpdInternalCallbackRequest request = new JpdInternalCallbackRequest(
				_container.getDispFile(),
				(ServiceHandleImpl) _container.getService(), nextId,
				retryCount, sourceId, flags, logText);
		request.setSubject(callerSubject);

		long sequenceID = _container.getSequenceID(request);
		request.setSequenceID(sequenceID);
		request.setTxTimeout(txTimeout);
		return request;
	}

	/**
	 * Builds a request with next -1, retry -1 and this source's id. The request is never
	 * dispatched; it is only passed to _container.nextSequenceID.
	 */
	void cancelCallbacks(Activity source) {
		_log.debug("wfCallback *cancel* from source: " + source);

		DispFile dispFile = _container.getDispFile();
		JpdInternalCallbackRequest request = new JpdInternalCallbackRequest(
				dispFile, (ServiceHandleImpl) _container.getService(), -1, -1,
				source.getId(), 0);
		_container.nextSequenceID(request);
	}

	/**
	 * origin and dest are not read. The request on the current thread must be a
	 * JpdInternalCallbackRequest, or the cast throws ClassCastException.
	 */
	void processNodeOrchestration(String origin,
			String dest) throws RetryException {
		WlwThreadContext context = WlwThreadContext.getContext();
		_log.debug("processNodeOrchestration called with req="
				+ context.getRequest());
		executeInternalCallback((JpdInternalCallbackRequest) context
				.getRequest());
	}

	void executeInternalCallback(JpdInternalCallbackRequest req)
			throws RetryException {
		executeInternalCallback(req.getOriginId(), req.getNextId(), req
				.getRetryCount(), req.getFlags());
	}

	/**
	 * Flags are handled in this order: abort, then transaction rollback, then receive delivery. An
	 * abort aborts pending work unless the process is completed or aborted, marks it aborted
	 * unless it already is, and returns. A rollback lets a Transaction choose its next activity
	 * through onRollback; any other activity goes through onException. A delivery takes the oldest
	 * queued message and sets next to null, so the loop does not run. Otherwise, execute is called
	 * repeatedly until it returns null.
	 */
	protected void executeInternalCallback(int sourceId, int nextId,
			int retryCount, int flags) throws RetryException {
		_log.debug("+executeInternalCallback sourceId=" + sourceId + " nextId="
				+ nextId + " retryCount=" + retryCount + " flags=" + flags);
		try {
			Activity next = getActivity(nextId);

			try {
				if ((flags & FLAG_ABORT) != 0) {
					if (!getStatus().isCompleted()
							&& !getStatus().isAborted()) {
						abortPending();
					}
					if (!getStatus().isAborted()) {
						markAborted();
					}
					return;
				}
				if ((flags & FLAG_XACT_ROLLEDBACK) != 0) {
					RuntimeException exception = new RuntimeException(
							"transaction rolled back");
					if (next instanceof Transaction) {
						next = ((Transaction) next).onRollback(this, exception);
					} else {
						next = next.onException(this, exception);
					}
				} else if ((flags & FLAG_RECEIVE_DELIVERY) != 0) {
					Receive rec = (Receive) next;
					OutOfOrderMessage message = (OutOfOrderMessage) getPendingMessages(
							rec.getMethodRef()).remove(0);
					rec.messageDelivery(this, message.getArgs());
					next = null;
				}
				for (; next != null; next = next.execute(this))
					;
			} catch (RollbackTransactionException e) {
				// A RollbackTransactionException becomes a RetryException carrying its retry
				// delay, so the scheduler can retry the callback.
				_log.debug("throwing RetryException due to unhandled exception: " + e.getCause());
				throw new RetryException("rollback transaction", e
						.getRetryDelay());
			}
		} finally {
			_log.debug("-executeInternalCallback sourceId=" + sourceId
					+ " nextId=" + nextId + " retryCount=" + retryCount
					+ " flags=" + flags);
		}
	}

	/**
	 * Does nothing once the process is aborted. Pending receives are aborted unless the process
	 * completed, and it is then marked aborted in every remaining case.
	 */
	void onCallbackAsyncFailure(String methodName, Object[] args) {
		// ensure WF ends up in an aborted state
		if (getStatus() == ProcessStatus.ABORTED) {
			_log.info(this + ": ignoring , as WF is already aborted");
			return;
		}
		if (getStatus() != ProcessStatus.COMPLETED) {
			abortPending();
		}
		markAborted();
	}

	// Schedules an abort callback after a synchronous failure.
	void onSyncFailure() {
		// Both ids become -1, and the FLAG_ABORT branch of executeInternalCallback returns before
		// the null next activity is used.
		scheduleCallback(null, null, FLAG_ABORT);
	}

	/**
	 * Requests that are not internal callbacks are ignored if the process is already aborted.
	 * Otherwise they are frozen for later resend when the root activity has freeze-on-failure set,
	 * and the process is aborted when it does not. Internal callbacks are handled by status and
	 * failed activity; see the comments below. Any exception is logged and not rethrown.
	 */
	void onAsyncFailure(String methodName, Object[] args,
			Request originalRequest) {
		try {
			_log.debug("+onAsyncFailure methodName=" + methodName + ", args="
					+ (args == null ? "<null>" : java.util.Arrays.asList(args)
							.toString()));
			_log.debug("originalRequest type = "
					+ originalRequest.getClass().getName());
			_log.debug("originalRequest dispMethod = "
					+ originalRequest.getDispMethod());
			_log.debug("originalRequest subject = "
					+ originalRequest.getSubject());

			if (!(originalRequest instanceof JpdInternalCallbackRequest)) {
				_log.debug("not a JpdInternalCallbackRequest");
				if (getStatus() == ProcessStatus.ABORTED) {
					_log.debug("already aborted");
					String message = "async failure to: '"
							+ methodName
							+ "', args: "
							+ (args == null ? "<null>" : java.util.Arrays
									.asList(args).toString());
					_log.info(this + ": ignoring " + message
							+ ", as WF is already aborted");
					return;
				}
				// Activity 0 is cast to Process and its isFreezeOnFailure setting decides between
				// freezing and aborting.
				boolean freeze = ((Process) getDispFile().getActivity(0))
						.isFreezeOnFailure();
				if (freeze) {
					_log.debug("Attempting to freeze non-internal request");
					boolean sendEvent = getTrackingLevel() != 1;
					if (sendEvent || _log.isDebugEnabled()) {
						_suspendEventId = getNewEventID();
						_suspendTimeStamp = System.currentTimeMillis();
						BufferedEvent be = BufferedEvent.newFrozenEvent(this,
								_suspendEventId);
						_log.debug("freeze(" + be + ")");
						if (sendEvent) {
							_container.addEvent(be);
						}
					}
					setStatus(ProcessStatus.FROZEN);
					if (_frozenList == null) {
						_frozenList = new ArrayList();
					}

					// -1 for both ids marks an entry that unfreezeRequest resends to the scheduler
					// rather than rescheduling as a callback.
					_frozenList.add(new FrozenData(-1, -1, originalRequest));
					return;
				}
				_log.debug("Freeze not enabled");
				if (getStatus() != ProcessStatus.COMPLETED) {
					abortPending();
				}
				markAborted();
				return;
			}
			JpdInternalCallbackRequest req = (JpdInternalCallbackRequest) originalRequest;
			int nextId = req.getNextId();
			if (getStatus() != ProcessStatus.ABORTED
					&& getStatus() != ProcessStatus.COMPLETED) {
				// nextId 0 means the request that starts the process failed, so the whole instance
				// is aborted.
				if (nextId == 0) { // start request failed
					if (getStatus() != ProcessStatus.COMPLETED) {
						abortPending();
					}
					markAborted();
				} else {
					Activity failedActivity = getActivity(nextId);
					Activity parentActivity = getActivity(nextId)
							.getParent();
					Activity nextActivity = parentActivity;
					boolean freeze = ((Process) getDispFile().getActivity(0))
							.isFreezeOnFailure();
					if (freeze) {
						boolean sendEvent = getTrackingLevel() != 1;
						if (sendEvent || _log.isDebugEnabled()) {
							_suspendEventId = getNewEventID();
							_suspendTimeStamp = System.currentTimeMillis();
							BufferedEvent be = BufferedEvent.newFrozenEvent(
									this, _suspendEventId);
							_log.debug("freeze(" + be + ")");
							if (sendEvent) {
								_container.addEvent(be);
							}
						}
						setStatus(ProcessStatus.FROZEN);
						if (_frozenList == null) {
							_frozenList = new ArrayList();
						}
						// The stored request is the original one wrapped in the AsyncErrorRequest
						// currently on the thread, so the thread request must be an
						// AsyncErrorRequest here.
						_frozenList.add(new FrozenData(failedActivity.getId(),
								parentActivity.getId(),
								((AsyncErrorRequest) (WlwThreadContext
										.getContext().getRequest()))
										.getOriginalRequest()));
						return;
					}
					// Without freezing, control returns to the parent: a Transaction parent gets a
					// rollback callback, and any other parent gets an abort callback.
					scheduleCallback(failedActivity, nextActivity,
							(nextActivity instanceof Transaction) ? FLAG_XACT_ROLLEDBACK
									: FLAG_ABORT);
					return;
				}
			} else if (getStatus() == ProcessStatus.ABORTED) {
				String message = "async failure executing: '"
						+ getActivity(nextId);
				_log.info(this + " ignoring " + message
						+ ", as WF is already aborted");
				return;
			} else if (getStatus() == ProcessStatus.COMPLETED) {
				markAborted();
				return;
			}
		} catch (Exception e) {
			_log.error("unexpected error thrown from process: ", e);
		} finally {
			_log.debug("-onAsyncFailure methodName=" + methodName + ", args="
					+ (args == null ? "<null>" : java.util.Arrays.asList(args)
							.toString()));
		}
	}

	JpdDispFile getDispFile() {
		return (JpdDispFile) getContainer().getDispFile();
	}

	/**
	 * @see DocumentReferencer
	 */
	public Map getVariables(DocumentReferencer referencer)
			throws DocumentStoreException {
		List list = getDispFile().getVariableFields();
		Map varMap = new HashMap(list.size());
		Field f;
		try {
			for (Iterator i = list.iterator(); i.hasNext();) {
				f = (Field) i.next();
				Object obj = f.get(wf());
				if (obj instanceof ProcessVariable)
					((ProcessVariable) obj).getDocumentHandle().addReference(
							referencer);
				varMap.put(f.getName(), obj);
			}
		} catch (IllegalAccessException e) {

		}
		return varMap;
	}

	/**
	 * @return Map
	 * @throws DocumentStoreException
	 * 
	 * @see ProcessMetaData#getVariableSummary()
	 */
	public Map getVariableSummary() throws DocumentStoreException {
		List list = getDispFile().getVariableFields();
		Map varMap = new HashMap(list.size());
		ProcessVariableValue shortRep;
		Object obj;
		Field f;
		for (Iterator i = list.iterator(); i.hasNext();) {
			f = (Field) i.next();

			try {
				obj = f.get(wf());
				shortRep = new ProcessVariableValueImpl(f.getName(), f
						.getType().getName(), obj, 256, true);
				varMap.put(f.getName(), shortRep);

			} catch (Exception e) {
				varMap.put(f.getName(), null);
			}

		}
		return varMap;
	}

	/**
	 * Linear search by name over the dispatch file's variable fields. Throws NoSuchFieldException
	 * when no field matches.
	 */
	private Field getField(String fieldName) throws NoSuchFieldException {
		Field f;
		for (Iterator i = getDispFile().getVariableFields().iterator(); i
				.hasNext();) {
			f = (Field) i.next();
			if (f.getName().equals(fieldName))
				return f;
		}
		throw new NoSuchFieldException(fieldName);

	}

	/**
	 * @param variableName
	 * @return ProcessVariableValue
	 * @throws DocumentStoreException
	 * @throws NoSuchFieldException
	 */
	public ProcessVariableValue getVariable(String variableName)
			throws NoSuchFieldException, DocumentStoreException {
		ProcessVariableValue varValue;
		try {
			Field f = getField(variableName);
			Object value = f.get(wf());
			varValue = new ProcessVariableValueImpl(variableName, f.getType()
					.getName(), value, 1000000, false);
			return varValue;
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Detail values for every variable, used by setStatus to emit one event per variable. A field
	 * that cannot be read maps to null instead of failing the whole map.
	 */
	private Map getVariables() {
		List list = getDispFile().getVariableFields();
		Map varMap = new HashMap(list.size());
		Field f;
		Object obj;
		ProcessVariableValue varValue;
		for (Iterator i = list.iterator(); i.hasNext();) {
			f = (Field) i.next();
			try {
				obj = f.get(wf());
				varValue = new ProcessVariableValueImpl(f.getName(), f.getType()
						.getName(), obj, 1000000, false);
				varMap.put(f.getName(), varValue);
			} catch (IllegalArgumentException e) {
				varMap.put(f.getName(), null);
			} catch (IllegalAccessException ie) {
				varMap.put(f.getName(), null);
			}
		}
		return varMap;

	}

	/**
	 * @param variableName
	 * @param newValue
	 * @throws DocumentStoreException
	 * @throws NoSuchFieldException
	 * @throws IllegalArgumentException
	 */
	public void setVariable(String variableName, Object newValue)
			throws DocumentStoreException, NoSuchFieldException,
			IllegalArgumentException {
		try {
			Field f = getField(variableName);
			Object oldValue = f.get(wf());
			f.set(wf(), newValue);

			if (oldValue instanceof ProcessVariable) {
				((ProcessVariable) oldValue).getDocumentHandle()
						.removeReference(this);
			}

			if (newValue instanceof ProcessVariable) {
				((ProcessVariable) newValue).getDocumentHandle().addReference(
						this);
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	protected void setInitialMessage(XmlObject initialMessage) {
		_initialMessage = initialMessage;
	}

	/**
	 * Returns null when no initial message was given. Otherwise the message is wrapped under the
	 * fixed name "__initial_message" with the XmlObject class name as its type.
	 */
	public ProcessVariableValue getInitialMessage()
			throws DocumentStoreException {
		if (_initialMessage == null)
			return null;
		else
			return new ProcessVariableValueImpl("__initial_message",
					(xmlObjectClass == null ? (xmlObjectClass = classForName("org.apache.xmlbeans.XmlObject"))
							: xmlObjectClass).getName(), _initialMessage, 1000000,
					false);
	}

	/**
	 * Returns the unique identifier for this process instance. This
	 * unique identifier is used by other methods in this interface to
	 * identify a particular process instance.
	 * 
	 * @see ProcessMetaData#getInstanceId
	 */
	public String getInstanceId() {
		return getContainer().getInstanceId();
	}

	/**
	 * Returns the process instance start time.
	 * 
	 * @see ProcessMetaData#getStartTime
	 */
	public long getStartTime() {
		return getContainer().getStartTime();
	}

	/**
	 * Returns the Activity instance of an activity given the activity ID.
	 * 
	 * @param activityId
	 *            activity ID
	 */
	public Activity getActivity(int activityId) {
		return (activityId == -1) ? null : getDispFile().getActivity(
				activityId);
	}

	String getReceiveName(int methodId) {
		return getDispFile().getReceiveName(methodId);
	}

	boolean isStateless() {
		return getDispFile().isStateless();
	}

	/** @see ProcessMetaData#getUserClass */
	public Class getUserClass() {
		return getDispFile().getUserClass();
	}

	/** @see DocumentReferencer */
	public String getReferencerType() {
		return "Process";
	}

	/** @see DocumentReferencer */
	public boolean oneReferencePerDocument() {
		return true;
	}

	/**
	 * Identifies process instance.
	 */
	public String getProcessInstance() {
		return getContainer().getInstanceId();
	}

	/**
	 * Identifies type of process associated with this instance.
	 */
	public String getProcessType() {
		// The process type is the service URI of the dispatch file, and setStatus uses it to find
		// the process configuration MBean.
		return getDispFile().getService().getURI();
	}

	/**
	 * Returns class name for process type associated with this instance.
	 */
	public String getClassName() {
		return getUserClass().getName();
	}

	/**
	 * Returns type information for process type associated with this instance.
	 */
	public ProcessTypeMetaData getTypeMetaData() {
		return getDispFile();
	}

	public String toString() {
		return "Process type: '" + getTypeMetaData().getUserClass().getName()
				+ "', instanceId: '" + getContainer().getInstanceId() + "'";
	}

	Branch getCurrentBranch() {
		return (Branch) getActivity(_currentBranch);
	}

	void setCurrentBranch(Branch currentBranch) {
		_currentBranch = currentBranch == null ? -1 : currentBranch.getId();
	}

	ExceptionState getDefaultExceptionState() {
		if (_defaultExceptionState == null) {
			_defaultExceptionState = new ExceptionState();
		}
		return _defaultExceptionState;
	}

	/**
	 * Inside a branch, the branch holds the exception state, and create controls whether it may
	 * build one. Outside any branch, the shared default state is created on first use.
	 */
	ExceptionState getExceptionState(boolean create) {
		if (_currentBranch != -1) {
			return getCurrentBranch().getCurrentExceptionState(this, create);
		}
		return getDefaultExceptionState();
	}

	void setExceptionInfo(Activity activity, Exception exception) {
		ExceptionState state = getExceptionState(true);

		state.setExceptionInfo(activity, exception);
	}

	void setCurrentExceptionHandler(OnException activity) {
		setCurrentExceptionHandlerId(activity == null ? -1 : activity.getId());
	}

	OnException getCurrentExceptionHandler() {
		ExceptionState state = getExceptionState(false);

		return (OnException) getActivity(state.getCurrentExceptionHandlerId());
	}

	void setCurrentExceptionHandlerId(int id) {
		ExceptionState state = getExceptionState(true);

		state.setCurrentExceptionHandlerId(id);
	}

	int getCurrentExceptionHandlerId() {
		ExceptionState state = getExceptionState(false);

		return state.getCurrentExceptionHandlerId();
	}

	void setExecutingExceptionHandlerId(int id) {
		ExceptionState state = getExceptionState(true);

		state.setExecutingExceptionHandlerId(id);
	}

	int getExecutingExceptionHandlerId() {
		ExceptionState state = getExceptionState(false);

		return state.getExecutingExceptionHandlerId();
	}

	/**
	 * Valid only while a handler is executing. The cause id indexes the runtime flow nodes to find
	 * the node name.
	 */
	String getCurrentExceptionNodeName() {
		ExceptionState state = exceptionCheck();

		return getDispFile().getRuntimeFlowNodes()[state.getExceptionCauseId()]
				.getName();
	}

	Exception getCurrentException() {
		ExceptionState state = exceptionCheck();

		return state.getCurrentException();
	}

	/**
	 * Uses the executing handler if there is one, otherwise the current handler. For example, a
	 * retry count of 3 with 1 iteration done leaves 2.
	 */
	int getCurrentExceptionRetriesRemaining() {
		ExceptionState state = exceptionBlockCheck();
		OnException eh;

		if (state.getExecutingExceptionHandlerId() != -1) {
			eh = (OnException) getActivity(state.getExecutingExceptionHandlerId());
		} else {
			eh = (OnException) getActivity(state.getCurrentExceptionHandlerId());
		}
		return eh.getRetryCount() - eh.getIterationCount(this);
	}

	int getCurrentExceptionRetryCount() {
		ExceptionState state = exceptionBlockCheck();
		OnException eh;

		if (state.getExecutingExceptionHandlerId() != -1) {
			eh = (OnException) getActivity(state.getExecutingExceptionHandlerId());
		} else {
			eh = (OnException) getActivity(state.getCurrentExceptionHandlerId());
		}
		return eh.getIterationCount(this);
	}

	/**
	 * Requires an executing handler; a handler that is only registered as current is not enough.
	 */
	private ExceptionState exceptionCheck() {
		ExceptionState state = getExceptionState(false);

		if (state.getExecutingExceptionHandlerId() == -1) {
			throw new IllegalStateException("not in an exception handler");
		}
		return state;
	}

	/**
	 * Passes when either a current handler or an executing handler is set.
	 */
	private ExceptionState exceptionBlockCheck() {
		ExceptionState state = getExceptionState(false);

		if (state.getCurrentExceptionHandlerId() == -1
				&& state.getExecutingExceptionHandlerId() == -1) {
			throw new IllegalStateException("not in an exception block");
		}
		return state;
	}

	boolean isPendingFinish() {
		return getStatus() == ProcessStatus.COMPLETED
				|| getStatus() == ProcessStatus.ABORTED;
	}

	/**
	 * After default deserialization restores _container, values persisted in the old fields are
	 * moved into the container and the fields are reset, so a later save does not carry them
	 * again.
	 */
	private void readObject(java.io.ObjectInputStream stream)
			throws java.io.IOException, ClassNotFoundException {
		stream.defaultReadObject();
		if (_convId != null) {
			getContainer().setInstanceId(_convId);
			_convId = null;
		}
		if (_trackingLevel != 0) {
			getContainer().setTrackingLevel(_trackingLevel);
			_trackingLevel = 0;
		}
	}

	// ==========================================================
	// Class: PropertyBag
	// ==========================================================

	/**
	 * Value class to represent a property being store on a JPD object.
	 * <p>
	 * Property values are opaque Object instances retrieved from and placed
	 * within a JPD instance. For use by the infrastructure and subclasses
	 */
	private static final class PropertyBag implements java.io.Serializable {
		static final long serialVersionUID = 1L;

		private static final int INITIAL_CAPACITY = 2;

		private Key[] _keys = new Key[INITIAL_CAPACITY];
		private Object[] _values = new Object[INITIAL_CAPACITY];
		private int _numEntries;

		PropertyBag() {
		}

		public Object get(Key internedKey) {
			for (int i = 0; i < _keys.length; i++) {
				if (_keys[i] == internedKey)
					return _values[i];
			}
			return null;
		}

		/**
		 * Grows the storage before scanning. An existing key is overwritten in place; otherwise
		 * the first empty slot found takes the new entry.
		 */
		public void put(Key internedKey, Object value) {
			ensureCapacity(++_numEntries);

			int freeIndex = -1;

			for (int i = 0; i < _keys.length; i++) {
				if (_keys[i] == internedKey) {
					_values[i] = value;
					return;
				} else if (freeIndex == -1 && _keys[i] == null) {
					freeIndex = i;
				}
			}
			if (freeIndex == -1) {
				throw new RuntimeException("oops");
			}
			_keys[freeIndex] = internedKey;
			_values[freeIndex] = value;
		}

		public Object remove(Key internedKey) {
			for (int i = 0; i < _keys.length; i++) {
				if (_keys[i] == internedKey) {
					_numEntries--;

					Object val = _values[i];

					_keys[i] = null;
					_values[i] = null;
					return val;
				}
			}
			return null;
		}

		public void removeAll() {
			_numEntries = 0;
			for (int i = 0; i < _keys.length; i++) {
				_keys[i] = null;
				_values[i] = null;
			}
		}

		/**
		 * Grows to the larger of the requested size and double the current capacity. For example,
		 * a third entry in a bag of capacity 2 grows it to 4, and the existing slots keep their
		 * positions.
		 */
		private void ensureCapacity(int size) {
			if (_keys.length < size) {
				int newCapacity = Math.max(size, _keys.length * 2);
				Key[] newKeys = new Key[newCapacity];
				Object[] newValues = new Object[newCapacity];

				System
						.arraycopy(_keys, 0,
								newKeys, 0, _keys.length);
				System.arraycopy(_values, 0, newValues, 0, _values.length);
				_keys = newKeys;
				_values = newValues;
			}
		}
	}

	/**
	 * Wrapper class that saves out-of-order messages for later processing.
	 */
	private static final class OutOfOrderMessage implements java.io.Serializable {
		static final long serialVersionUID = 1L;
		Object[] _args;
		AuthenticatedSubject _callerSubject;

		public OutOfOrderMessage(Object[] args) {
			_args = args;
			_callerSubject = CallerSubjectStack.getCurrentSubject();
		}

		public Object[] getArgs() {
			return _args;
		}

		public AuthenticatedSubject getCallerSubject() {
			return _callerSubject;
		}
	}

	/**
	 * Holds one frozen request together with the ids needed to restart it. Both ids are -1 for
	 * requests that are resent to the scheduler as they are.
	 */
	private class FrozenData implements Serializable {
		int frozenActivity;
		int frozenParent;
		Request frozenRequest;

		FrozenData(int activity, int parent, Request request) {
			this.frozenActivity = activity;
			this.frozenParent = parent;
			this.frozenRequest = request;
		}
	}

	/**
	 * A missing class is turned into NoClassDefFoundError with its cause kept. rethrow then lets
	 * any Throwable leave this method without a throws clause.
	 */
	static Class classForName(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw (NoClassDefFoundError) (new NoClassDefFoundError())
						.initCause(e);
			}
		} catch (Throwable t) {
			throw ProcessState.<RuntimeException> rethrow(t);
		}
	}

	/**
	 * T is inferred as RuntimeException at the call site, so the checked-exception check is
	 * satisfied while the original Throwable is thrown unchanged. The method never returns
	 * normally; the return type only lets callers write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		throw (T) t;
	}
}
