package com.bea.wli.config.spi;

import com.bea.wli.config.ChangeDescriptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Receives resource change and load notifications. Per the method docs, each change sequence is
 * bracketed by begin/endChangeNotification and then reported as committed or rolled back. The same
 * context map is passed throughout. A load is bracketed by begin/endLoadNotification, with onLoad
 * called for each resource.
 */
public abstract class ResourceLifecycleListener {

    private final boolean coreChangesOnly;
    private final Set<String> resourceTypes;
    private final boolean isVoting;

    public ResourceLifecycleListener(boolean coreChangesOnly, Set<String> resourceTypes, boolean isVoting) {
        this.coreChangesOnly = coreChangesOnly;
        // The set is copied, so later changes to the caller's set have no effect. Null stays null
        // rather than becoming empty, so callers must handle both cases.
        this.resourceTypes = resourceTypes == null? null : Collections.unmodifiableSet(new HashSet<String>(resourceTypes));
        this.isVoting = isVoting;
    }

    public boolean isCoreChangesOnly() {
        return coreChangesOnly;
    }

    /**
     * @return Unmodifiable set of resource types, or null if none was given.
     */
    public final Set<String> getResourceTypes() {
        return resourceTypes;
    }

    public final boolean isVoting() {
        return isVoting;
    }

    /**
     * Called once before a sequence of changes.
     *
     * @param sessionName
     * @param context
     */
    abstract public void beginChangeNotification(String sessionName, Map context) throws Exception;

    abstract public void onCreate(String sessionName, ChangeDescriptor.Create create, Map context) throws Exception;

    abstract public void onDelete(String sessionName, ChangeDescriptor.Delete delete, Map context) throws Exception;

    abstract public void onUpdate(String sessionName, ChangeDescriptor.Update update, Map context) throws Exception;

    abstract public void onIdentityChange(String sessionName, ChangeDescriptor.IdentityChange identityChange, Map context) throws Exception;

    abstract public void onUpdateAndIdentityChange(String sessionName, ChangeDescriptor.UpdateAndIdentityChange updateAndIdentityChange, Map context) throws Exception;

    /**
     * Called once after a sequence of changes.
     * @param sessionName
     * @param context Context Map passed in at the beginChangeNotification
     * @throws Exception
     */
    abstract public void endChangeNotification(String sessionName, Map context) throws Exception;


    /**
     * Called at the end of a sequence of changes
     * @param sessionName
     * @param context Same map instance that was passed in earlier during beginChangeNotification call
     */
    abstract public void changesCommitted(String sessionName, Map context);

    /**
     * Called at the end of a sequence of changes
     * @param sessionName
     * @param context Same map instance that was passed in earlier during beginChangeNotification call
     */
    abstract public void changesRolledback(String sessionName, Map context);

    /**
     * Called at the beginning of a resource load.
     * @param sessionName
     * @param context
     */
    abstract public void beginLoadNotification(String sessionName, Map context);

    /** Called for each loaded resource.
     *
     * @param sessionName
     * @param create
     * @param context
     */
    abstract public void onLoad(String sessionName, ChangeDescriptor.Create create, Map context);

    /**
     * Called at the end of a resource load.
     * @param sessionName
     * @param context
     */
    abstract public void endLoadNotification(String sessionName, Map context);

    /**
     * The only lifecycle hook with a default. It does nothing unless overridden.
     */
    public void loadCommitted(String sessionName, Map composite) {
    }
}
