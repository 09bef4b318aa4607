/*
 * Keeps cached service account runtimes in step with configuration changes to service account
 * resources. Each change or load notification turns the descriptor's config data into a
 * ServiceAccountRuntime through createRuntime and passes it to the runtime cache's resource
 * listener. On the admin server, each change also builds a ChangeRecord, lets the runtime fill it,
 * and appends it to a list kept in the session's scratch map under this instance's key. It then
 * executes the record against the credential mapper adapter, and a failed record or any throwable
 * aborts the change with ServiceAccountActivationException. On commit the list is discarded; on
 * rollback its records are undone newest first and then discarded.
 */
package com.bea.wli.sb.svcacct;

import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.credentials.unp.ChangeRecord;
import com.bea.wli.sb.security.credentials.unp.UsernamePasswordCredentialMapperAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Keeps the service account runtime cache in step with configuration changes
 * and, on the admin server, records and executes credential change records.
 */
final class ServiceAccountResourceLifecycleListener extends
		ResourceLifecycleListener {
	/**
	 * ScratchMapKey does not override equals or hashCode, so this key matches only itself and only
	 * this listener instance finds its change list in a scratch map shared with other listeners.
	 */
	private final Object _changeRecordKey = new ScratchMapKey();
	private final ServiceAccountRuntimeCache _runtimeCache = ServiceAccountRuntimeCache
			.getInstance();
	private final UsernamePasswordCredentialMapperAdapter _adapter;
	private final Platform _platform;

	ServiceAccountResourceLifecycleListener(
			UsernamePasswordCredentialMapperAdapter adapter) {
		super(true,
				Collections.singleton("ServiceAccount"), true);
		// The adapter is required because execute and changesRolledback pass it to every change
		// record.
		if (adapter == null) {
			throw new IllegalArgumentException();
		}
		assert (_runtimeCache != null);
		_adapter = adapter;
		// The platform is looked up once here; isAdmin still asks its server configuration on
		// every call.
		_platform = PlatformFactory.get();
	}

	@Override
	public void beginChangeNotification(String session, Map scratchMap)
			throws Exception {
		Utils.debug("ServiceAccountResourceLifecycleListener->beginChangeNotification");
	}

	@Override
	public void onCreate(String session, ChangeDescriptor.Create desc, Map scratchMap)
			throws Exception {
		if (Utils.isDebugEnabled()) {
			Utils.debug("ServiceAccountResourceLifecycleListener->onCreate: "
					+ desc);
		}
		try {
			// A failed narrow or createRuntime goes to the catch below, so bad config data aborts
			// the change.
			ServiceAccountConfig sa = Utils.narrow(desc
					.getData());
			ServiceAccountRuntime runtime = createRuntime(sa);
			// Credential changes are recorded and executed only on the admin server; other servers
			// only update the cache.
			if(isAdmin()) {
				ChangeRecord r = new ChangeRecord(desc);
				// The runtime fills the record before execute runs it.
				runtime.doAdd(r);
				execute(r, scratchMap);
			}
			// The cache is updated only after execute succeeds, because a failed record throws and
			// skips this line.
			_runtimeCache.getResourceListener().onCreate(runtime);
		} catch (Throwable t) {
			// this will abort the transaction
			abortTransaction(desc.getRef(), t);
		}
	}

	@Override
	public void onDelete(String session, ChangeDescriptor.Delete desc, Map scratchMap)
			throws Exception {
		if (Utils.isDebugEnabled()) {
			Utils.debug("ServiceAccountResourceLifecycleListener->onDelete: "
					+ desc);
		}
		Ref ref = desc.getRef();
		try {
			ServiceAccountConfig sa = Utils.narrow(desc
					.getData());
			// A runtime is still built from the deleted data so the cache can find the entry by
			// its Ref and doDelete can describe the removal.
			ServiceAccountRuntime runtime = createRuntime(sa);
			if(isAdmin()) {
				ChangeRecord r = new ChangeRecord(desc);
				runtime.doDelete(r);
				execute(r, scratchMap);
			}
			_runtimeCache.getResourceListener().onDelete(runtime);
		} catch (Throwable t) {
			// this will abort the transaction
			abortTransaction(ref, t);
		}
	}

	@Override
	public void onUpdate(String session, ChangeDescriptor.Update desc, Map scratchMap)
			throws Exception {
		if (Utils.isDebugEnabled()) {
			Utils.debug("ServiceAccountResourceLifecycleListener->onUpdate: "
					+ desc);
		}
		Ref ref = desc.getRef();
		try {
			ServiceAccountConfig oldValue = Utils
					.narrow(desc.getOldData());
			ServiceAccountConfig newValue = Utils
					.narrow(desc.getNewData());
			ServiceAccountRuntime newRuntime = createRuntime(newValue);
			ServiceAccountRuntime oldRuntime = null;
			// The old runtime is built leniently: if the old data cannot form a runtime, doUpdate
			// receives null as oldRuntime instead of the change aborting.
			try {
				oldRuntime = createRuntime(oldValue);
			} catch (Exception e) {
				oldRuntime = null;
			}
			if(isAdmin()) {
				ChangeRecord r = new ChangeRecord(desc);
				newRuntime.doUpdate(r, oldRuntime);
				execute(r, scratchMap);
			}
			_runtimeCache.getResourceListener().onUpdate(newRuntime);
		} catch (Throwable t) {
			// this will abort the transaction
			abortTransaction(ref, t);
		}
	}

	@Override
	public void onIdentityChange(String session, ChangeDescriptor.IdentityChange desc,
			Map scratchMap) throws Exception {
		if (Utils.isDebugEnabled()) {
			Utils
					.debug("ServiceAccountResourceLifecycleListener->onIdentityChange: "
							+ desc);
		}
		// The cache removes the entry under this old reference and stores the runtime under the
		// runtime's own reference.
		Ref oldRef = desc.getRef();
		try {
			ServiceAccountConfig sa = Utils.narrow(desc
					.getData());
			ServiceAccountRuntime runtime = createRuntime(sa);
			if(isAdmin()) {
				ChangeRecord r = new ChangeRecord(desc);
				runtime.doIdentityChange(r, oldRef);
				execute(r, scratchMap);
			}
			_runtimeCache.getResourceListener().onIdentityChange(oldRef,
					runtime);
		} catch (Throwable t) {
			// this will abort the transaction
			abortTransaction(oldRef, t);
		}
	}

	@Override
	public void onUpdateAndIdentityChange(String session,
			ChangeDescriptor.UpdateAndIdentityChange desc, Map scratchMap) throws Exception {
		if (Utils.isDebugEnabled()) {
			Utils
					.debug("ServiceAccountResourceLifecycleListener->onUpdateAndIdentityChange: "
							+ desc);
		}
		Ref oldRef = desc.getRef();
		try {
			ChangeDescriptor.Update update = desc.getUpdate();
			ServiceAccountConfig oldValue = Utils
					.narrow(update.getOldData());
			ServiceAccountConfig newValue = Utils
					.narrow(update.getNewData());
			ServiceAccountRuntime newRuntime = createRuntime(newValue);
			// Unlike onUpdate, a failure to build the old runtime here aborts the whole change.
			ServiceAccountRuntime oldRuntime = createRuntime(oldValue);
			if(isAdmin()) {
				ChangeRecord r = new ChangeRecord(desc);
				newRuntime.doUpdateAndIdentityChange(r, oldRuntime);
				execute(r, scratchMap);
			}
			_runtimeCache.getResourceListener().onUpdateAndIdentityChange(
					oldRef, newRuntime);
		} catch (Throwable t) {
			// this will abort the transaction
			abortTransaction(oldRef, t);
		}
	}

	@Override
	public void endChangeNotification(String session, Map scratchMap)
			throws Exception {
		Utils
				.debug("ServiceAccountResourceLifecycleListener->endChangeNotification");
	}

	/**
	 * Successful commit. Discards the recorded changes on the admin server.
	 */
	@Override
	public void changesCommitted(String session, Map scratchMap) {
		// Non-admin servers never add records, so there is nothing to discard.
		if(!isAdmin()) {
			return;
		}
		Utils
				.debug("ServiceAccountResourceLifecycleListener->changesCommitted");
		// Dropping the list means the next session's changes start with a new list from
		// getChangelist.
		scratchMap.remove(_changeRecordKey);
	}

	/**
	 * Something went wrong and we need to roll back. Recorded changes are
	 * undone in reverse order.
	 */
	@Override
	public void changesRolledback(String session, Map scratchMap) {
		Utils
				.debug("ServiceAccountResourceLifecycleListener->changesRolledback");
		// getChangelist creates and stores an empty list when none exists, so on a non-admin
		// server the loop runs zero times and the list is removed below.
		List<ChangeRecord> changelist = getChangelist(scratchMap);
		if (changelist != null) {
			// Records are undone in reverse order of execution: records A, B, C are undone as C,
			// B, A.
			for (int i = changelist.size() - 1; i >= 0; --i) {
				try {
					ChangeRecord change = changelist.get(i);
					change.undo(_adapter);
				} catch (Throwable t) {
					Utils.debug(t.getMessage(), t);
				}
			}
		}
		// The list is removed whether or not every undo succeeded.
		scratchMap.remove(_changeRecordKey);
	}

	@Override
	public void beginLoadNotification(String session,
			Map scratchPadForLoadNotifications) {
		Utils
				.debug("ServiceAccountResourceLifecycleListener->beginChangeNotification");
	}

	@Override
	public void onLoad(String session, ChangeDescriptor.Create desc,
			Map scratchPadForLoadNotifications) {
		Utils.debug("ServiceAccountResourceLifecycleListener->onLoad");
		// Loading creates no change record, even on the admin server, and has no catch, so any
		// exception reaches the caller unchanged.
		ServiceAccountConfig sa = Utils.narrow(desc
				.getData());
		ServiceAccountRuntime runtime = createRuntime(sa);
		_runtimeCache.getResourceListener().onLoad(runtime);
	}

	@Override
	public void endLoadNotification(String session,
			Map scratchPadForLoadNotifications) {
		Utils
				.debug("ServiceAccountResourceLifecycleListener->endLoadNotification");
	}

	/**
	 * Called by onXXX to abort the transaction.
	 */
	private void abortTransaction(Ref ref, Throwable t)
			throws ServiceAccountActivationException {
		ServiceAccountActivationException e;
		// An existing activation exception is rethrown as is so that its change record details
		// survive; anything else is wrapped with the resource reference.
		if (t instanceof ServiceAccountActivationException) {
			e = (ServiceAccountActivationException) t;
		} else {
			e = new ServiceAccountActivationException(ref, t);
		}
		if (Utils.isDebugEnabled()) {
			Utils.debug("aborting transaction", e);
		}
		// This method always throws, so the caller never continues after calling it.
		throw e;
	}

	@SuppressWarnings("unchecked")
	private void execute(ChangeRecord r, Map scratchMap)
			throws ServiceAccountActivationException {
		if (r == null) {
			throw new IllegalStateException();
		}
		List<ChangeRecord> changelist = getChangelist(scratchMap);
		// The record joins the list before it runs, so a record that fails or throws part way is
		// still undone on rollback.
		changelist.add(r);
		if (Utils.isDebugEnabled()) {
			Utils.debug("registered service account change record: "
					+ r.toDebugString());
		}
		r.execute(_adapter);
		// Failure is reported by failed() rather than by an exception; the exception built here
		// carries the record, and its message includes the record's debug string.
		if (r.failed()) {
			throw new ServiceAccountActivationException(r);
		}
	}

	@SuppressWarnings("unchecked")
	private List<ChangeRecord> getChangelist(Map scratchMap) {
		List<ChangeRecord> changes;
		if (scratchMap == null) {
			throw new IllegalStateException();
		}
		// The lock on the scratch map makes the check and the put one step, so two callers sharing
		// the map cannot each create a list.
		synchronized (scratchMap) {
			Object o = scratchMap.get(_changeRecordKey);
			if (o == null) {
				changes = new ArrayList<ChangeRecord>();
				scratchMap.put(_changeRecordKey, changes);
			} else {
				// Any other value stored under this key is treated as a broken state rather than
				// replaced.
				if (o instanceof List) {
					changes = (List<ChangeRecord>) o;
				} else {
					throw new IllegalStateException("unexpected type: "
							+ o.getClass().getName());
				}
			}
		}
		return changes;
	}

	/**
	 * Returns non-null.
	 */
	static ServiceAccountRuntime createRuntime(ServiceAccountConfig sa) {
		if (sa == null) {
			throw new IllegalArgumentException();
		}
		ServiceAccountType type = sa.getType();
		// The type is validated before the switch; each cast assumes the config object's class
		// matches its declared type.
		Utils.validateType(type);
		switch (type) {
		case STATIC:
			return new StaticServiceAccountRuntime(
					(StaticServiceAccountConfig) sa);
		case PASS_THRU:
			return new PassThruServiceAccountRuntime(
					(PassThruServiceAccountConfig) sa);
		case CREDENTIAL_MAP:
			return new MapperServiceAccountRuntime(
					(MapperServiceAccountConfig) sa);
		default:
			throw new IllegalStateException(); // impossible
		}
	}

	/**
	 * Thrown when a change record fails or a change notification cannot be
	 * processed.
	 */
	private static final class ServiceAccountActivationException extends
			Exception {
		private static final long serialVersionUID = 1L;
		private final Ref _ref;
		private final ChangeRecord _r;
		/**
		 * Built on the first getMessage call and reused afterwards.
		 */
		private String _message;

		public ServiceAccountActivationException(ChangeRecord r) {
			_ref = r.getRef();
			_r = r;
		}

		public ServiceAccountActivationException(Ref ref, Throwable t) {
			super(t);
			_ref = ref;
			_r = null;
		}

		@Override
		public String getMessage() {
			if (_message == null) {
				// The reference can be null when the wrapping constructor was given one, and the
				// null name is then passed to the logger text.
				String name = (_ref != null) ? _ref.getFullName() : null;
				StringBuffer buf = new StringBuffer();
				buf.append(SecurityLogger.serviceAccountChangeFailed(name));
				if (_r != null) {
					buf.append("\n");
					buf.append(_r.toDebugString());
				}
				_message = buf.toString();
			}
			return _message;
		}
	}

	private static final class ScratchMapKey implements Serializable {
		static final long serialVersionUID = 1L;
	}
	
	/**
	 * The server role is read fresh on each call.
	 */
	private boolean isAdmin() {
		return _platform.getServerConfiguration().isAdmin();
	}
}
