/*
 * Gives every change, commit, rollback and load callback of ResourceLifecycleListener an empty
 * body, so a subclass overrides only the events it handles. The constructor passes its three
 * arguments to the base class unchanged.
 */
package com.bea.wli.sb.resources;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.spi.ResourceLifecycleListener;

import java.util.Map;
import java.util.Set;

public abstract class DefaultResourceListener extends ResourceLifecycleListener {
    public DefaultResourceListener(boolean coreChangesOnly, Set<String> resourceTypes, boolean isVoting) {
        super(coreChangesOnly, resourceTypes, isVoting);
    }

    /**
     * Does nothing, so a listener that needs no per-batch setup can ignore this callback.
     */
    public void beginChangeNotification(String session, Map scratchPadForChangeNotifications) throws Exception {
    }

    public void onCreate(String session, ChangeDescriptor.Create desc, Map scratchPadForChangeNotifications) throws Exception {
    }

    public void onDelete(String session, ChangeDescriptor.Delete desc, Map scratchPadForChangeNotifications) throws Exception {
    }

    public void onUpdate(String session, ChangeDescriptor.Update desc, Map scratchPadForChangeNotifications) throws Exception {
    }

    public void onIdentityChange(String session, ChangeDescriptor.IdentityChange desc, Map sp) throws Exception {
    }

    public void onUpdateAndIdentityChange(String session, ChangeDescriptor.UpdateAndIdentityChange desc, Map sp) throws Exception {
    }

    public void endChangeNotification(String session, Map scratchPadForChangeNotifications) throws Exception {
    }

    /**
     * Commit and rollback of a session are ignored here; a subclass that must react to the outcome
     * overrides these.
     */
    public void changesCommitted(String session, Map scratchPadForChangeNotifications) {
    }

    public void changesRolledback(String session, Map scratchPadForChangeNotifications) {
    }

    /**
     * Load callbacks are empty too, so a listener that tracks only changes gets no events from
     * loading.
     */
    public void beginLoadNotification(String session, Map scratchPadForLoadNotifications) {
    }

    public void onLoad(String session, ChangeDescriptor.Create desc, Map scratchPadForLoadNotifications) {
    }

    public void endLoadNotification(String session, Map scratchPadForLoadNotifications) {
    }
}
