/*
 * Keeps one lazily created cached thread pool per work manager name and runs each scheduled task
 * on the pool that its dispatch policy selects. When the work is scoped, the application name and
 * the optional module name are put in front of the pool name. Only the pools that have been used
 * exist, plus the default name, which is always reported.
 */
package com.bea.alsb.platform;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs work asynchronously on named work managers (dispatch policies). A null or empty
 * name stands for the default work manager. Each work manager is a pool of daemon threads,
 * created on first use of its name.
 */
public class WorkManagerService {

    public static final String DEFAULT_WORK_MANAGER = "default";

    private static final WorkManagerService INSTANCE = new WorkManagerService();

    /**
     * Maps full names, scope prefix included, to pools; the concurrent map lets getWorkManager
     * read it without a lock while another thread is creating a pool.
     */
    private final Map<String, ExecutorService> _workManagers = new ConcurrentHashMap<String, ExecutorService>();

    protected WorkManagerService() {
    }

    public static WorkManagerService get() {
        return INSTANCE;
    }

    /**
     * Schedules the work on the work manager named by the dispatch policy.
     */
    public void schedule(Runnable work, String dispatchPolicy) throws WorkManagerServiceException {
        schedule(work, dispatchPolicy, null, null);
    }

    /**
     * Schedules the work on the work manager named by the dispatch policy, scoped to the given
     * application and module when they are given.
     */
    public void schedule(Runnable work, String dispatchPolicy, String appName, String moduleName)
            throws WorkManagerServiceException {
        String name = workManagerName(dispatchPolicy, appName, moduleName);
        try {
            // The executor's RejectedExecutionException is turned into the checked
            // WorkManagerServiceException, which names the pool and keeps the original as its
            // cause.
            getWorkManager(name).execute(work);
        } catch (RejectedExecutionException e) {
            throw new WorkManagerServiceException("Work manager " + name + " refused the work", e);
        }
    }

    /**
     * Returns the names of the work managers known so far.
     */
    public Set<String> getWorkManagerNames() {
        // Copies the names into a sorted set, so callers see them in order and cannot change the
        // map; the default name is added even before its pool exists.
        Set<String> names = new TreeSet<String>(_workManagers.keySet());
        names.add(DEFAULT_WORK_MANAGER);
        return names;
    }

    private static String workManagerName(String dispatchPolicy, String appName, String moduleName) {
        // Examples: (null, null, null) gives default; (wm1, app, null) gives app/wm1; (empty, app,
        // mod) gives app/mod/default. A module name without an application name is ignored.
        String name = (dispatchPolicy == null || dispatchPolicy.length() == 0) ? DEFAULT_WORK_MANAGER : dispatchPolicy;
        if (appName != null) {
            name = appName + (moduleName != null ? "/" + moduleName : "") + "/" + name;
        }
        return name;
    }

    private ExecutorService getWorkManager(final String name) {
        ExecutorService wm = _workManagers.get(name);
        // Double-checked: the lock is taken only when the pool is missing, and the second get
        // inside it stops two threads from creating two pools for one name.
        if (wm == null) {
            synchronized (_workManagers) {
                wm = _workManagers.get(name);
                if (wm == null) {
                    // One counter per pool, so thread names are numbered from 1 within each work
                    // manager, for example WorkManager[default]-1, WorkManager[default]-2.
                    final AtomicInteger count = new AtomicInteger();
                    wm = Executors.newCachedThreadPool(new ThreadFactory() {
                        public Thread newThread(Runnable r) {
                            Thread t = new Thread(r, "WorkManager[" + name + "]-" + count.incrementAndGet());
                            // Daemon threads do not keep the JVM running once all other threads
                            // have ended.
                            t.setDaemon(true);
                            return t;
                        }
                    });
                    _workManagers.put(name, wm);
                }
            }
        }
        return wm;
    }
}
