/*
 * Base class for configuration tasks: a subclass puts its work in _execute, and callers run it
 * through doExecute or Callable.call. doExecute pushes the ConfigService and the session name onto
 * the thread's CallContext, so getConfigService, getSession and getConfigContext can resolve them
 * while _execute runs. It then either joins the thread's existing transaction or opens a new
 * TransactionalTask with the task's read-only flag, priority and description, and pops both
 * entries again in a finally block. The protected assert helpers and expand check Refs against the
 * config context of the current session.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.access.Access;
import com.bea.wli.config.access.Sanitizer;
import com.bea.wli.config.component.AlreadyExistsException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.impl.ConfigContextImpl;
import com.bea.wli.config.transaction.Transaction;
import com.bea.wli.config.transaction.TransactionManager;
import com.bea.wli.config.transaction.TransactionPriority;
import com.bea.wli.config.transaction.TransactionalTask;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Abstract base class for all configuration service tasks.
 */
public abstract class SessionedTask<R> implements Callable<R> {
    /**
     * Used only when doExecute has to open a new transaction; a joined transaction keeps its own
     * mode.
     */
    private final boolean readOnlyTransaction;
    private final TaskDescription description;
    /**
     * When true, doExecute always runs in a system transaction, whatever the caller passes.
     */
    private final boolean requiresSystemTransaction;
    private final TransactionPriority priority;

    protected SessionedTask(boolean requiresSystemTransaction, boolean readOnlyTransaction, TransactionPriority priority,
        TaskDescription td) {
        if(priority == null) {
            throw new IllegalArgumentException("Priority is null");
        }
        // High priority is refused; a task may run only at a lower priority, Normal by default.
        if(priority == TransactionPriority.High) {
            throw new IllegalArgumentException("Illegal priority: " + priority);
        }
        this.requiresSystemTransaction = requiresSystemTransaction;
        this.readOnlyTransaction = readOnlyTransaction;
        this.description = td;
        this.priority = priority;
    }

    protected SessionedTask(boolean requiresSystemTransaction, boolean readOnlyTransaction, TaskDescription td) {
        this(requiresSystemTransaction, readOnlyTransaction, TransactionPriority.Normal, td);
    }

    protected SessionedTask(boolean readOnlyTransaction, TaskDescription td) {
        this(false, readOnlyTransaction, td);
    }

    /**
     * A plain string description gives a writable task that does not need a system transaction.
     */
    protected SessionedTask(boolean readOnlyTransaction, String description) {
        this(false, readOnlyTransaction, new TaskDescription(description));
    }

    public boolean isReadOnlyTransaction() {
        return readOnlyTransaction;
    }

    public TaskDescription getDescription() {
        return description;
    }

    public boolean requiresSystemTransaction() {
        return requiresSystemTransaction;
    }

    protected String getSession() {
        // Reads the session entered on this thread; doExecute enters its txname argument as the
        // session.
        return CallContext.getCurrentThreadSession();
    }

    protected ConfigContextImpl getConfigContext() {
        // The ConfigService comes from the thread's CallContext, so this works only while
        // doExecute is running.
        return (ConfigContextImpl) (getConfigService().getConfigContext(getSession()));
    }

    protected ConfigService getConfigService() {
        ConfigService configService = CallContext.getCurrentConfigService();
        if (configService == null) {
            throw new IllegalStateException("No ConfigService object was found on the stack");
        }
        return configService;
    }

    private void enter(ConfigService configService) {
        CallContext.enterConfigService(configService);
    }

    private void leave() {
        CallContext.leaveConfigService();
    }

    // Callable override
    public R call() throws Exception {
        // Uses the thread's current session name as the transaction name and returns the result
        // without sanitizing; with no ConfigService on the thread, doExecute throws
        // IllegalArgumentException.
        return doExecute(CallContext.getCurrentConfigService(), CallContext.getCurrentThreadSession(), false);
    }

    protected abstract R _execute() throws Exception;

    /**
     * Executes the task on this thread, using a system transaction only if the task requires one.
     *
     * @param configService   the configService instance to perform the task on
     * @param txname  the transaction name
     * @param sanitize if true, the return value is sanitized
     *
     * @return the result of the task
     */
    public final R doExecute(ConfigService configService, String txname, boolean sanitize)
            throws Exception {
        // The task's own requiresSystemTransaction flag picks the transaction type here.
        return doExecute(configService, txname, requiresSystemTransaction, sanitize);
    }

    public final R doExecute(ConfigService configService, String txname, boolean systemTransaction, boolean sanitize)
            throws Exception {
        if (configService == null) {
            throw new IllegalArgumentException("null ConfigService");
        }
        if (requiresSystemTransaction) {
            systemTransaction = true;
        }
        Transaction currentTransaction = TransactionManager.getTransaction();
        // A system transaction can only be nested inside another system transaction; if it is not
        // needed, any current transaction is accepted.
        if (currentTransaction == null || currentTransaction.isSystemTransaction() ||
            systemTransaction == false) {
            // this is OK
        }
        else {
            throw new IllegalStateException("Cannot execute task as system transaction. The current (active) transaction is not a system transaction.");
        }
        try {
            // Both entries are popped in the finally block in reverse order, even when _execute
            // throws, so the thread's CallContext stays balanced.
            enter(configService);
            CallContext.enterSession(txname);
            Object _ret = null;
            if (currentTransaction != null) {
                // already in a transaction
                _ret = _execute();
            }
            else {
                // Opens a new transaction under the service's TransactionManager; _execute runs
                // inside it, and its result or exception comes back through doExecute.
                _ret = new TransactionalTask<Object>(configService.getTransactionManager(),
                    readOnlyTransaction, priority, description) {
                    protected Object execute(Object ignore) throws Exception {
                        return SessionedTask.this._execute();
                    }
                }.doExecute(txname, systemTransaction, -1);
            }
            if (sanitize) {
                // Sanitizes the result with CONFIG_INTERNAL access before it is returned.
                new Sanitizer(configService, Access.CONFIG_INTERNAL).sanitize(_ret);
            }
            return (R) _ret;
        } finally {
            CallContext.leaveSession();
            leave();
        }
    }

    public static Object doExecute(ConfigService configService, String txName,
        boolean systemTransaction, List<SessionedTask> subTasks,
        TaskDescription desc) throws Exception {
        // Runs the subtasks together as one CompTask under a single transaction name.
        return new CompTask(subTasks, desc).doExecute(configService, txName, systemTransaction);
    }

    protected void assertExists(Ref ref) throws NotFoundException {
        if (!getConfigContext().exists(ref)) {
            throw new NotFoundException(ref);
        }
    }

    protected void assertNotExists(Ref ref) throws AlreadyExistsException {
        if (getConfigContext().exists(ref)) {
            // The exception carries the console locale of the current call context.
            Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
            throw new AlreadyExistsException(ref, locale);
        }
    }

    protected static void assertResource(Ref ref) throws IllegalArgumentException {
        if (!ref.isResourceRef()) {
            throw new IllegalArgumentException("Expected resource reference but found " + ref);
        }
    }

    protected static void assertNONResource(Ref ref) throws IllegalArgumentException {
        if (ref.isResourceRef()) {
            throw new IllegalArgumentException("Non-resource reference was expected. Found: " + ref);
        }
    }

    protected static void assertNotNull(String name, Object value) throws IllegalArgumentException {
        if (value == null) {
            throw new IllegalArgumentException("Null value provided: " + name);
        }
    }
    
    @SuppressWarnings({"unchecked"})
    protected static void assertNotNullElement(String name, Collection toCheck) throws IllegalArgumentException {
        // A null collection causes a NullPointerException here rather than an
        // IllegalArgumentException.
        for (Object obj : toCheck) {
            if (obj == null) {
                throw new IllegalArgumentException("Collection contains null element: " + name);
            }
        }
    }

    protected static void assertResourceRefs(String name, Collection<Ref> refs) throws IllegalArgumentException {
        for (Ref ref : refs) {
            if (!ref.isResourceRef()) {
                throw new IllegalArgumentException("Non-resource reference was found in '" + name + "'. Ref: " + ref);
            }
        }
    }

    /**
     * Converts each Ref in the specified list of Refs into a set of Refs pointing to
     * resources only.
     *
     * @param refs the list of refs to operate on
     * @return the set of resource refs
     * @throws NotFoundException if any of the refs are not found in the configService
     */
    protected Set<Ref> expand(Collection<Ref> refs) throws NotFoundException {
        Set<Ref> ret = new HashSet<Ref>();
        for (Ref ref : refs) {
            // Every input Ref must exist, or the whole call fails with NotFoundException at the
            // first missing one.
            if (getConfigContext().exists(ref)) {
                if (ref.isResourceRef()) {
                    ret.add(ref);
                } else {
                    // A non-resource Ref, such as a folder, expands to the resources in the
                    // hierarchy under it; the set removes any overlap, for example when a folder
                    // and one of its resources are both given.
                    ret.addAll(getConfigContext().getHierarchy().
                        getResources(ref, true));

                }
            }
            else {
                throw new NotFoundException(ref);
            }
        }
        return ret;
    }
}
