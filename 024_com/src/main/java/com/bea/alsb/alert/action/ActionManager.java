package com.bea.alsb.alert.action;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Manager that holds all installed ActionProviders
 *
 */
public final class ActionManager {
    /**
     * Lazily created by getInstance; every caller shares this one instance and its provider map.
     */
    private static ActionManager INSTANCE = null;
    /**
     * Keys are provider names. Each name maps to at most one provider.
     */
    private Map<String, ActionProvider> _actionProviderMap;

    /**
     * private constructor to implement singleton pattern
     */

    private ActionManager() {
        super();
        _actionProviderMap = new HashMap<String, ActionProvider>();
    }

    /**
     * Register an alert action. Each alert action should have a single instance
     * responsible for executing the alert action. A name that is already
     * registered is left unchanged.
     *
     * @param actionProviderName
     *            a unique name that will be used when registering or
     *            unregistering a user's alert action
     * @param actionProvider
     *            an instance Actionprovider responsible for identifying the
     *            resources that the user has referenced and for executing an alert
     *
     * @throws Exception
     */
    public synchronized void registerAction(String actionProviderName, ActionProvider actionProvider) throws Exception {
        // The first registration wins. A later call with the same name neither replaces the
        // provider nor throws.
        if (!_actionProviderMap.containsKey(actionProviderName)) {
            _actionProviderMap.put(actionProviderName, actionProvider);
        }
    }

    /**
     * @param actionProviderName
     *            a unique id that represents the user specified alert action
     */
    public synchronized void unregisterAction(String actionProviderName) {
        // Names that are not registered leave the map unchanged.
        if (_actionProviderMap.get(actionProviderName) != null) {
            _actionProviderMap.remove(actionProviderName);
        }
    }

    /**
     * @return instance of action provider given the appropriate name
     */
    public ActionProvider getActionProvider(String actionProviderName) {
        return _actionProviderMap.get(actionProviderName);
    }

    /**
     * @return unmodifiable view of all registered action providers
     */
    public Collection<ActionProvider> getActionProviders() {
        // The view is backed by the live map, so later register and unregister calls show through
        // it. Callers cannot add or remove providers through it.
        return Collections.unmodifiableCollection(_actionProviderMap.values());
    }

    /**
     * Provided to ensure only 1 instance of this class exists
     * @return single instance of Action registry
     */
    public static synchronized ActionManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ActionManager();
        }

        return INSTANCE;
    }
}
