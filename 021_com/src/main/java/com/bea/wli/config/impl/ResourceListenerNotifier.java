/*
 * Delivers ResourceLifecycleListener callbacks as transactions run and on demand. afterBegin
 * attaches a SessionListenersMap to each transaction that is not read-only. beforePrepare compares
 * each session view with its core view and sends begin, per-resource change and end callbacks,
 * recording in that map every session that had effective changes, its scratch pad and the
 * listeners tried. afterEnd reads the map to send changesCommitted or changesRolledback.
 * sendLoadNotifications separately replays every resource as an onLoad, one transaction per
 * session, and then sends loadCommitted.
 */
package com.bea.wli.config.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Debug;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.ResourceView;
import com.bea.wli.config.component.impl.ReferenceMap;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.config.transaction.Transaction;
import com.bea.wli.config.transaction.TransactionListener;
import com.bea.wli.config.transaction.TransactionManager;
import com.bea.wli.config.transaction.TransactionalTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This TransactionListener is responsible for notifying ResourceLifecycleListener of resource
 * changes. Notifications are delivered to listeners on begin of a change set and for each
 * effective change.
 */
public final class ResourceListenerNotifier implements TransactionListener {

  private final ConfigService configService;
  private final TransactionManager transactionManager;

  public ResourceListenerNotifier(ConfigService configService) {
    this.configService = configService;
    this.transactionManager = configService.getTransactionManager();
  }

  public String getId() {
    return "ResourceListenerNotifier";
  }

  public boolean rollbackOnFailure() { return true; }
  public void afterBegin(Transaction tx) {
    if (tx.isReadOnlyTransaction()) {
      return;
    }
    // The constructor registers the new object in the transaction context, so the reference is not
    // kept here. sendChangeNotificationsInContext and afterEnd both fetch it from the transaction.
    new SessionListenersMap(tx);
  }
  public void beforePrepare(Transaction tx) throws Exception {
    if (tx.isReadOnlyTransaction()) {
      return;
    }
    // The session comes from the calling thread, not from the transaction. A null session means
    // core, and core changes are then also sent to every open session.
    sendChangeNotifications(CallContext.getCurrentThreadSession());
  }
  public void beforeEnd(Transaction tx) {}
  public void afterEnd(Transaction tx) {
    if (tx.isReadOnlyTransaction()) {
      return;
    }

    // Only sessions that reached addSession appear here, so a session with no effective changes
    // gets neither changesCommitted nor changesRolledback.
    SessionListenersMap sessionListenersMap = SessionListenersMap.get(tx);
    for (String session : sessionListenersMap.scratchPads.keySet()) {
      Map scratchPad = sessionListenersMap.scratchPads.get(session);
      List<ResourceLifecycleListener> listeners = sessionListenersMap.listenersmap.get(session);
      // Each callback runs inside its own session context and its own catch. A failing listener is
      // logged and does not stop the other listeners or sessions.
      for (ResourceLifecycleListener l : listeners) {
        try {
          try {
            CallContext.enterSession(session);
            if (tx.getStatus() == Transaction.Status.Rolledback) {
              l.changesRolledback(session, scratchPad);
            } else {
              l.changesCommitted(session, scratchPad);
            }
          } finally {
            CallContext.leaveSession();
          }
        } catch (Exception ex) {
          Debug.log().error("Failed in notification. Will ignore and continue.", ex);
        }
      }
    }
  }

  /**
   * Generates and delivers onLoad notifications for all resources of the current
   * configuration work (the SOT and all sessions). The notifications for each session
   * are delivered in a separate transaction.
   */
  public void sendLoadNotifications() {
    // The SOT (null session) is loaded first, then each session in the order getSessions returns
    // them.
    sendLoadNotifications(null);

    for (String s : configService.getSessions()) {
      sendLoadNotifications(s);
    }
  }

  /**
   * Takes a snapshot of the current configuration work and generates onLoad notifications only for that work.
   * @param session the session whose work we are referring to, or null if we are referring to the SOT.
   */
  public void sendLoadNotifications(final String session) {
    // One scratch pad per session is shared by beginLoadNotification, every onLoad,
    // endLoadNotification and loadCommitted.
    final HashMap scratchPad = new HashMap();
    TransactionalTask task = new TransactionalTask(configService.getTransactionManager(),
      false, new TaskDescription("Load notification for session " + session)) {
      protected Object execute(Object arg) throws Exception {
        sendLoadNotificationsInContext(session, scratchPad);
        return null;
      }
    };

    try {
      CallContext.enterSession(session);
      // loadCommitted runs only if the task returns normally. If it throws, the error is logged
      // and swallowed, and no listener gets loadCommitted for this session.
      task.doExecute(null, true, 0);
      sendLoadCommittedInContext(session, scratchPad);
    } catch (Exception ex) {
      Debug.log().error("Failed to send load notification for session " + session, ex);
    } finally {
      CallContext.leaveSession();
    }
  }

  private void sendLoadCommittedInContext(String session, Map scratchPad) {
    // This loop uses the service's full listener list, so a listener dropped during loading still
    // gets loadCommitted.
    for (ResourceLifecycleListener l : configService.getResourceLifecycleListeners()) {
      if (!wantsNotificationForSession(l, session)) {
        continue;
      }
      try {
        l.loadCommitted(session, scratchPad);
      } catch (Exception ex) {
        Debug.log().error("Failed in loadCommitted. Ignoring.", ex);
      }
    }
  }

  // This method executes within a transaction context.
  private void sendLoadNotificationsInContext(String session, Map scratchPad) {
    // Both maps are built with the same false flag. Containment is reversed and merged with
    // dependencies, and the list from getResourcesOrdered is then reversed again to give the
    // onLoad order.
    ReferenceMap dependencies = new ReferenceMap(configService.getConfigContext(session).getReferenceMap(), false);
    ReferenceMap containment = new ReferenceMap(configService.getConfigContext(session).getParentChildMap(), false);
    containment.reverse();
    List<Ref> orderedList = ReferenceMap.merge(false, dependencies, containment).getResourcesOrdered();
    Collections.reverse(orderedList);
    // The listeners are copied so that failing ones can be removed for this load without changing
    // the service's list.
    List<ResourceLifecycleListener> listeners =
        new ArrayList<ResourceLifecycleListener>(configService.getResourceLifecycleListeners());

    if (Debug.component().isDebugEnabled()) {
      Debug.component().debug("invoking beginLoadNotification() for session " + session);
    }

    for (Iterator<ResourceLifecycleListener> iter = listeners.iterator(); iter.hasNext();) {
      ResourceLifecycleListener l = iter.next();
      if (!wantsNotificationForSession(l, session)) {
        continue;
      }
      try {
        l.beginLoadNotification(session, scratchPad);
      } catch (Exception ex) {
        Debug.log().error("Failed in beginLoadNotification. Will not deliver onLoad " +
            "notifications to this listener.", ex);
        // A removed listener gets no onLoad calls. It still gets endLoadNotification, because that
        // loop reads the service's list.
        iter.remove();
      }
    }

    for (Ref resourceRef : orderedList) {
      // Once every listener has been removed, no further resources are read.
      if (listeners.size() == 0) {
        // we can't deliver anything.
        break;
      }
      ChangeDescriptor.Create create = null;
      for (Iterator<ResourceLifecycleListener> iter = listeners.iterator(); iter.hasNext(); ) {
        ResourceLifecycleListener l = iter.next();
        // The copy still holds listeners that were skipped, not removed, for this session, so the
        // session test is repeated here.
        if (!wantsNotificationForSession(l, session) || !wantsNotificationForResource(l, resourceRef)) {
          continue;
        }
        try {
          // The Create descriptor is built at most once per resource and shared by every
          // interested listener, so resources that no listener wants are never read. It is built
          // inside the try, so a read failure removes the current listener, and the next
          // interested listener tries to build it again.
          if (create == null) {
            create = new ChangeDescriptor.Create(configService.getConfigContext(session).getResourceData(resourceRef, false),
              configService.getConfigContext(session).getMetadata(resourceRef));
          }
          if (Debug.component().isDebugEnabled()) {
            Debug.component().debug("Sending notification: " + create.toString());
          }
          l.onLoad(session, create, scratchPad);
        } catch (Exception ex) {
          Debug.log().error("Failed in onLoad. Will not deliver the remainder of onLoad" +
            " notifications to this listener.", ex);
          iter.remove();
        }
      }
    }

    if (Debug.component().isDebugEnabled()) {
      Debug.component().debug("invoking endLoadNotification() for session " + session);
    }
    // endLoadNotification goes to every listener for the session, including those removed above.
    // Its failures are only logged.
    for (ResourceLifecycleListener l : configService.getResourceLifecycleListeners()) {
        if (!wantsNotificationForSession(l, session)) {
          continue;
        }
        try {
          l.endLoadNotification(session, scratchPad);
        } catch (Exception ex) {
          Debug.log().error("Failed in endLoadNotification. Ignoring.", ex);
        }
    }
  }

  private void sendChangeNotifications(String session) throws Exception {

    // Nothing is sent before listeners are started or for a session that no longer exists.
    if (!configService.listenersStarted()) {
      return;
    }
    if (!configService.sessionExists(session)) {
      return;
    }
    ResourceView sessionView = new ResourceView(configService, session, true);
    ResourceView coreView = new ResourceView(configService, session,false);
    // These diffs are used only for the debug message. Each per-session send computes its own
    // diffs again.
    List<DiffEntry> diffs = sessionView.getDiffs(coreView, true);
    if (diffs.size() == 0 && Debug.component().isDebugEnabled()) {
      Debug.component().debug("Change notifications will not be sent because there are no effective changes.");
    }

    if (session != null) {
      sendChangeNotifications(session, true);
    } else {
      // Core changes go to core listeners with voting enabled. The same core change then reaches
      // every session with voting disabled, so a session listener's failure cannot roll back the
      // core transaction.
      sendChangeNotifications(null, true);
      for (String s : configService.getSessions()) {
        // changes propagated from core to the sessions are sent with voting disabled.
        sendChangeNotifications(s, false);
      }
    }
  }

  private void sendChangeNotifications(String session, boolean voting) throws Exception {
    if (session != null) {
      ConfigContextImpl context =
          (ConfigContextImpl)configService.getConfigContext(session);
      // context.isCommitting() is read from the session's ConfigContextImpl, so the cast requires
      // the session context to be that type.
      if (context.isCommitting()) {
        // no notifications are sent for a session that is being committed.
        return;
      }
    }

    try {
      CallContext.enterSession(session);
      // Entering the session makes it the current session for every callback, and leaveSession
      // always runs.
      sendChangeNotificationsInContext(session, voting);
    } finally {
      CallContext.leaveSession();
    }
  }

  private void sendChangeNotificationsInContext(String session, boolean voting) throws Exception {
    // An active transaction is required, because the SessionListenersMap attached in afterBegin is
    // taken from it.
    TransactionManager.assertTransaction();
    Transaction tx = TransactionManager.getTransaction();
    if (Debug.component().isDebugEnabled()) {
      Debug.component().debug("Sending notifications for session " + session);
    }
    ResourceView sessionView = new ResourceView(configService, session, true);
    ResourceView coreView = new ResourceView(configService, session, false);
    List<DiffEntry> diffs = sessionView.getDiffs(coreView, true);
    if (diffs.size() == 0) {
      if (Debug.component().isDebugEnabled()) {
        Debug.component().debug("Change notifications will not be sent for session " + session + " because there are no effective changes.");
      }
      // Returning before addSession means afterEnd sends nothing for this session.
      return;
    }
    // copy the list; failing listeners are removed from the copy.
    List<ResourceLifecycleListener> listeners =
        new ArrayList<ResourceLifecycleListener>(configService.getResourceLifecycleListeners());
    HashMap scratchPad = new HashMap();
    SessionListenersMap sessionListenersMap = SessionListenersMap.get(tx);
    // addSession gives the session a new, empty listener list and replaces any earlier entry.
    sessionListenersMap.addSession(session, scratchPad);

    for (Iterator<ResourceLifecycleListener> iter = listeners.iterator(); iter.hasNext();) {
      ResourceLifecycleListener l = iter.next();
      if (!wantsNotificationForSession(l, session)) {
        continue;
      }
      // The listener is recorded before beginChangeNotification runs, so a listener whose begin
      // call fails still gets changesCommitted or changesRolledback in afterEnd.
      sessionListenersMap.addListener(session, l);
      try {
        l.beginChangeNotification(session, scratchPad);
      } catch (Exception ex) {
        iter.remove();
        // The listener is removed before the failure is handled, so it gets no onChange calls.
        // Depending on voting, the failure may also mark the transaction rollback-only.
        handleNotificationFailure(l, ex, voting, "beginChangeNotification", true);
      }
    }

    for (DiffEntry diff : diffs) {
      if (listeners.size() == 0) {
        // we can't send anything.
        break;
      }
      // the change descriptor is created lazily, only if some listener wants
      // a notification for this resource.
      ChangeDescriptor descriptor = null;
      for (Iterator<ResourceLifecycleListener> iter = listeners.iterator(); iter.hasNext(); ) {
        ResourceLifecycleListener l = iter.next();
        if (!wantsNotificationForSession(l, session) || 
            !wantsNotificationForResource(l, diff.getRef())) {
          continue;
        }
        if (descriptor == null) {
          // The descriptor is outside the try, so a failure here leaves the method and the
          // exception goes to the caller instead of being treated as one listener's failure.
          descriptor = sessionView.getChangeDescriptor(coreView, diff);
        }
        try {
          sendChangeNotification(l, session, descriptor, scratchPad);
        } catch (Exception ex) {
          iter.remove();
          handleNotificationFailure(l, ex, voting, "onChange", true);
        }
      }
    }

    // endChangeNotification goes to every listener for the session, including those removed
    // earlier. Its failures do not remove anyone but can still force a rollback.
    for (ResourceLifecycleListener l : configService.getResourceLifecycleListeners()) {
      if (!wantsNotificationForSession(l, session)) {
        continue;
      }
      try {
        l.endChangeNotification(session, scratchPad);
      } catch (Exception ex) {
        handleNotificationFailure(l, ex, voting, "endChangeNotification", false);
      }
    }
  }

  /**
   * A failure is always logged. The transaction is marked rollback-only only when both the send
   * and the listener are voting. For example, a voting session listener that fails during core
   * propagation (voting false) only produces a warning, and a non-voting listener never affects
   * the outcome.
   */
  private void handleNotificationFailure(ResourceLifecycleListener l, Exception ex, boolean voting,
                                         String callback, boolean listenerRemoved) throws Exception{

    if (listenerRemoved) {
      Debug.log().error("Failed while sending " + callback + " notification. " +
        "No further change notifications will be delivered to this listener in this transaction.", ex);
    } else {
      Debug.log().error("Failed while sending " + callback + " notification.", ex);
    }
    if (voting && l.isVoting()) {
      Debug.log().warning("Failure in change notification will cause the transaction to be marked as rollback only.");
      transactionManager.setRollbackOnly(ex);
    }
    if (!voting && l.isVoting()) {
      Debug.log().warning("Exception from a voting listener will not cause transaction to " +
          "rollback because voting is disabled explicitly. This happens when " +
          "notifications are sent to a session listener due to propagation of changes that occur in core");
    }
  }

  private static void sendChangeNotification(ResourceLifecycleListener l, String session, ChangeDescriptor d,
                                 Map scratchPad)
      throws Exception {
    // The callback is chosen by the runtime subtype of the descriptor. Any other subtype throws
    // IllegalStateException, which the caller treats like a failure of that listener.
    if (d instanceof ChangeDescriptor.Create) {
      l.onCreate(session, (ChangeDescriptor.Create)d, scratchPad);
    } else if (d instanceof ChangeDescriptor.Update) {
      l.onUpdate(session, (ChangeDescriptor.Update)d, scratchPad);
    } else if (d instanceof ChangeDescriptor.IdentityChange) {
      l.onIdentityChange(session, (ChangeDescriptor.IdentityChange)d, scratchPad);
    } else if (d instanceof ChangeDescriptor.UpdateAndIdentityChange) {
      l.onUpdateAndIdentityChange(session,
        (ChangeDescriptor.UpdateAndIdentityChange)d, scratchPad);
    } else if (d instanceof ChangeDescriptor.Delete) {
      l.onDelete(session, (ChangeDescriptor.Delete)d, scratchPad);
    } else {
      throw new IllegalStateException();
    }
  }

  private static boolean wantsNotificationForSession(ResourceLifecycleListener l, String session) {
    // Core (null session) notifications go to every listener. Session notifications go only to
    // listeners that are not core-changes-only.
    return (session == null || !l.isCoreChangesOnly());
  }
  private static boolean wantsNotificationForResource(ResourceLifecycleListener l, Ref resource) {
    // A null set of resource types means the listener wants every type. Otherwise the Ref's type
    // id must be in the set.
    return (l.getResourceTypes() == null ||
      l.getResourceTypes().contains(resource.getTypeId()));
  }

  /**
   * Holds per-transaction state under a fixed context key, indexed by session name. HashMap allows
   * the null key that core uses.
   */
  private static class SessionListenersMap {
    private static final String TR_CONTEXT_KEY = "SES_LIST_PAIR";
    private final HashMap<String, List<ResourceLifecycleListener>> listenersmap;
    private final HashMap<String, Map> scratchPads;
    private SessionListenersMap(Transaction tx) {
      listenersmap = new HashMap<String, List<ResourceLifecycleListener>>();
      scratchPads = new HashMap<String, Map>();
      tx.addToContext(TR_CONTEXT_KEY, this);
    }
    private static SessionListenersMap get(Transaction tx) {
      return (SessionListenersMap)tx.getContext(TR_CONTEXT_KEY);
    }
    private void addSession(String session, Map scratchPad) {
      scratchPads.put(session, scratchPad);
      listenersmap.put(session, new ArrayList<ResourceLifecycleListener>());
    }
    private void addListener(String session, ResourceLifecycleListener l) {
      // addSession must already have run for this session, or get returns null and the add fails.
      listenersmap.get(session).add(l);
    }
  } // end of nested class.
}
