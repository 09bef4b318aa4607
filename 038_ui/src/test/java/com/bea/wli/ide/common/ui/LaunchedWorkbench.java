/*
 * JUnit class rule that runs the IDE workbench inside the test JVM and lets tests call into it.
 * before starts WorkbenchLauncher on its own thread and polls until a window exists. call loads a
 * steps class through the rule's class loader and runs one static method of it through syncExec.
 * after closes the workbench, waits for the thread and deletes the folder. call needs the
 * workbench started, and running depends on it during startup.
 */
package com.bea.wli.ide.common.ui;

import com.bea.ide.WorkbenchLauncher;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.junit.Assume;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * The workbench as the README's launcher runs it (WorkbenchLauncher, on a workspace of its own, the format
 * builder's installation in target/), on a thread of the test's JVM under Xvfb, for a test class (its class
 * rule). A test's steps run inside it: their class is loaded anew from the test classes, seeing the classes of
 * the installed bundles as a plug-in does (and JUnit's), and run on the workbench's UI thread.
 */
public final class LaunchedWorkbench extends ExternalResource {

    /**
     * Holds the workspace; it is created in before and deleted in after, so each test class gets a
     * fresh one.
     */
    private final TemporaryFolder work = new TemporaryFolder();
    /**
     * Loader for steps classes; through it the steps see the bundles' copies of shared types
     * rather than the test loader's.
     */
    private final ClassLoader steps;
    private Thread main;

    public LaunchedWorkbench() {
        URL tests = LaunchedWorkbench.class.getProtectionDomain().getCodeSource().getLocation();
        // The parent sits on the platform loader, so JDK classes resolve normally and every other
        // name reaches findClass below. URLClassLoader asks its parent first, so only classes that
        // no bundle provides are read from the test output.
        this.steps = new URLClassLoader(new URL[] { tests }, new ClassLoader(ClassLoader.getPlatformClassLoader()) {
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                // JUnit and Hamcrest stay the test's own copies, so assertion errors thrown inside
                // steps are classes the runner recognises.
                if (name.startsWith("org.junit.") || name.startsWith("org.hamcrest.")) {
                    return LaunchedWorkbench.class.getClassLoader().loadClass(name);
                }
                // This is null before the framework starts; then no bundle is tried and the lookup
                // fails, which running treats as not started yet.
                BundleContext context = EclipseStarter.getSystemBundleContext();
                for (Bundle bundle : context == null ? new Bundle[0] : context.getBundles()) {
                    // Skips the system bundle (id 0) and fragments, which load no classes of their
                    // own; the first host bundle that loads the name wins, in bundle order.
                    if (bundle.getBundleId() != 0 && bundle.getHeaders().get("Fragment-Host") == null) {
                        try {
                            // A bundle that lacks the class, or has been uninstalled, throws, and
                            // the search moves on.
                            return bundle.loadClass(name);
                        } catch (ClassNotFoundException | IllegalStateException notThere) {
                            // the next bundle
                        }
                    }
                }
                throw new ClassNotFoundException(name);
            }
        });
    }

    /** Starts the workbench on a workspace in a folder of its own; skips the test class without a display. */
    protected void before() throws Throwable {
        // Assume makes JUnit skip the whole class instead of failing it when DISPLAY is unset.
        Assume.assumeTrue("no display (run under Xvfb)", System.getenv("DISPLAY") != null);
        work.create();
        // The launched IDE reads alsb.home through ServerUtils, so the installation becomes the
        // target folder under basedir, or under the working directory when basedir is unset.
        System.setProperty("alsb.home", new File(System.getProperty("basedir", "."), "target").getAbsolutePath());
        // The launcher blocks for the workbench's lifetime, so it runs on its own thread; an
        // exception is only printed, and the wait loop then sees the thread dead.
        main = new Thread(() -> {
            try {
                WorkbenchLauncher.run(workspace());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, "workbench");
        main.start();
        // Polls every 500 ms for up to 180 s; a thread that has died ends the wait at once with
        // the same error.
        for (long end = System.currentTimeMillis() + 180000; !running(); Thread.sleep(500)) {
            if (System.currentTimeMillis() > end || !main.isAlive()) {
                throw new IllegalStateException("the workbench did not start");
            }
        }
    }

    /**
     * A path under the rule's folder; it is valid only after before has created that folder.
     */
    public File workspace() {
        return new File(work.getRoot(), "workspace");
    }

    private boolean running() throws Exception {
        try {
            // PlatformUI is loaded through the steps loader, so it is the bundle's class; true
            // needs both a running workbench and at least one window.
            return (Boolean) steps.loadClass("org.eclipse.ui.PlatformUI").getMethod("isWorkbenchRunning").invoke(null)
                && call(WorkbenchUI.class, "window") != null;
        } catch (ClassNotFoundException | InvocationTargetException notYet) {
            return false;
        }
    }

    /** The bundles of the workbench's framework. */
    public Bundle[] bundles() {
        // Reads the framework directly, so it works from the test thread without going through
        // call.
        return EclipseStarter.getSystemBundleContext().getBundles();
    }

    /** Runs the public static method of the steps' class inside the workbench, on its UI thread, and hands back its result. */
    public Object call(Class<?> type, String name, Object... args) throws Exception {
        Method method = null;
        // Methods are matched by name and argument count only; when several match, the last one
        // found is used.
        for (Method m : steps.loadClass(type.getName()).getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                method = m;
            }
        }
        // Copied into an effectively final local so the lambda can capture it.
        Method run = method;
        // Slot 0 gets the return value and slot 1 any throwable, because the Runnable can neither
        // return a value nor throw checked exceptions.
        Object[] result = new Object[2];
        // The workbench and its display are reached by reflection because their classes come from
        // the bundles, not from this test's loader.
        Object workbench = steps.loadClass("org.eclipse.ui.PlatformUI").getMethod("getWorkbench").invoke(null);
        Object display = workbench.getClass().getMethod("getDisplay").invoke(workbench);
        // syncExec blocks until the step has run on the UI thread, so result is filled when it
        // returns.
        display.getClass().getMethod("syncExec", Runnable.class).invoke(display, (Runnable) () -> {
            try {
                result[0] = run.invoke(null, args);
            } catch (InvocationTargetException e) {
                result[1] = e.getCause();
            } catch (Exception e) {
                result[1] = e;
            }
        });
        // Errors, assertion failures among them, are rethrown as they are; anything else is
        // rethrown as an Exception.
        if (result[1] instanceof Error) {
            throw (Error) result[1];
        } else if (result[1] != null) {
            throw (Exception) result[1];
        }
        return result[0];
    }

    /** Closes the workbench, which ends the launcher. */
    protected void after() {
        try {
            // Closing ends WorkbenchLauncher.run, so the thread can be joined; the join waits at
            // most 60 s.
            call(WorkbenchUI.class, "close");
            main.join(60000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            // The workspace folder is deleted even when closing or joining fails.
            work.delete();
        }
    }
}
