/*
 * Tests AdminConsoleAction against a hand-made server registered with ServerCore and a proxied
 * workbench window that records the browsers it opens. A started server gets its console at once.
 * A stopped one is started, and its console opens only when the test replays a started event to
 * the listeners the action registered. spinUntilOpened pumps the display queue, so an opening
 * posted to the UI thread gets to run.
 */
package com.bea.wli.ide.common.ui.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.browser.IWebBrowser;
import org.eclipse.ui.browser.IWorkbenchBrowserSupport;
import org.eclipse.wst.server.core.IServer;
import org.eclipse.wst.server.core.IServerListener;
import org.eclipse.wst.server.core.ServerCore;
import org.eclipse.wst.server.core.ServerEvent;
import org.eclipse.wst.server.core.ServerPort;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The console menu action opens the server's console in the workbench browser: at once for a
 * started server, after starting it otherwise. Needs a display (run under Xvfb); skipped without.
 */
public class ServerConsoleActionTest {

    /**
     * Shared by all tests; it is null when no display could be made, and then the class is
     * skipped.
     */
    private static Display display;

    private Shell shell;
    private final TestServer server = new TestServer();
    /** Browser id and URL of each console opened. */
    private final List<String> opened = new ArrayList<String>();
    /**
     * The id passed to the last createBrowser call, paired with the URL of the next openURL.
     */
    private String browserId;

    @BeforeClass
    public static void needDisplay() {
        try {
            display = Display.getDefault();
        } catch (Throwable noDisplay) {
            display = null;
        }
        Assume.assumeTrue("no display", display != null);
    }

    @Before
    public void setUp() {
        shell = new Shell(display);
        // tearDown removes the server again, so each test registers a fresh one.
        ServerCore.addServer(server);
    }

    @After
    public void tearDown() {
        ServerCore.removeServer(server);
        shell.dispose();
    }

    @Test
    public void startedServerShowsConsoleAtOnce() {
        server.state = IServer.STATE_STARTED;
        AdminConsoleAction action = new AdminConsoleAction();
        action.init(window());
        action.run(null);
        spinUntilOpened();
        // The URL is built from the server's host, its HTTP port 7001 and the /console path;
        // adminConsole is the browser id the action passes.
        assertEquals("[adminConsole http://localhost:7001/console]", opened.toString());
        // No start is requested for a server that is already started.
        assertEquals(0, server.starts);
    }

    @Test
    public void stoppedServerIsStartedAndConsoleOpensWhenStarted() {
        server.state = IServer.STATE_STOPPED;
        AdminConsoleAction action = new AdminConsoleAction();
        action.init(window());
        action.run(null);
        // run only asks the server to start; TestServer.start counts the call and moves the state
        // to starting, so nothing is opened yet.
        assertEquals(1, server.starts);
        assertTrue(opened.isEmpty());

        server.state = IServer.STATE_STARTED;
        // Iterates over a copy because a listener removes itself from the list while handling the
        // event.
        for (IServerListener listener : new ArrayList<IServerListener>(server.listeners)) {
            // Replays the change to started by hand, because TestServer sends no events of its
            // own.
            listener.serverChanged(new ServerEvent(2, server, IServer.STATE_STARTED));
        }
        spinUntilOpened();
        assertEquals("[adminConsole http://localhost:7001/console]", opened.toString());
        assertTrue("the listener leaves once the console is open", server.listeners.isEmpty());
    }

    private void spinUntilOpened() {
        // Waits at most 5 s; on timeout it simply returns, and the assertion that follows reports
        // the empty list.
        long deadline = System.currentTimeMillis() + 5000;
        while (opened.isEmpty() && System.currentTimeMillis() < deadline) {
            // readAndDispatch returns false when the queue is empty; the sleep then avoids a busy
            // loop.
            if (!display.readAndDispatch()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait; the assertions that follow report what was
                    // opened so far.
                    return;
                }
            }
        }
    }

    /** A workbench window whose browser support records what it opens. */
    private IWorkbenchWindow window() {
        // One handler serves every proxy it hands out, so the window, workbench, browser support
        // and browser are all told apart by method name alone.
        InvocationHandler handler = new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                String name = method.getName();
                if (name.equals("getShell")) {
                    return shell;
                } else if (name.equals("getWorkbench")) {
                    return proxy(IWorkbench.class, this);
                } else if (name.equals("getBrowserSupport")) {
                    return proxy(IWorkbenchBrowserSupport.class, this);
                } else if (name.equals("createBrowser")) {
                    // args[1] is the browser id in createBrowser's argument list.
                    browserId = (String) args[1];
                    return proxy(IWebBrowser.class, this);
                } else if (name.equals("openURL")) {
                    opened.add(browserId + " " + (URL) args[0]);
                } else if (name.equals("hashCode")) {
                    // Identity-based hashCode and equals keep the proxies usable in sets, maps and
                    // listener lists.
                    return System.identityHashCode(proxy);
                } else if (name.equals("equals")) {
                    return proxy == args[0];
                }
                // Every other method gets null, including void ones; a method returning a
                // primitive would fail on that null, so the action may only call the methods
                // handled above.
                return null;
            }
        };
        return proxy(IWorkbenchWindow.class, handler);
    }

    /**
     * Each proxy is defined in the interface's own class loader, which can see that interface.
     */
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, handler));
    }

    /**
     * state and starts are plain fields that the tests set and read; listeners records the
     * IServerListeners the action registers.
     */
    private static class TestServer implements IServer {
        int state;
        int starts;
        final List<IServerListener> listeners = new ArrayList<IServerListener>();

        public String getName() {
            return "integration";
        }

        public String getHost() {
            return "localhost";
        }

        public int getServerState() {
            return state;
        }

        public ServerPort[] getServerPorts(IProgressMonitor monitor) {
            // A single HTTP port, 7001, the port the console URL in the assertions uses.
            return new ServerPort[] { new ServerPort("http", "HTTP", 7001, "http") };
        }

        public void addServerListener(IServerListener listener) {
            listeners.add(listener);
        }

        public void removeServerListener(IServerListener listener) {
            listeners.remove(listener);
        }

        public IStatus canStart(String launchMode) {
            return Status.OK_STATUS;
        }

        public void start(String launchMode, IProgressMonitor monitor) {
            // Counts the request and moves only to starting, never to started, so the test decides
            // when the server is up.
            starts++;
            state = STATE_STARTING;
        }
    }
}
