package com.bea.wli.ide.common.ui;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.apache.felix.atomos.Atomos;
import org.apache.felix.atomos.AtomosContent;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.internal.PartSite;
import org.junit.Assume;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.wiring.FrameworkWiring;

/**
 * Plain stand-in for the host program, the Eclipse IDE: runs the OSGi framework over the platform
 * bundles of the class path (through Atomos), installs the IDE plug-ins from their descriptors
 * (each part's src/main/resources) and runs the Eclipse workbench (PlatformUI.createAndRunWorkbench)
 * on a thread of its own, on the display of the virtual screen (Xvfb). The plug-ins' classes come
 * from the class path. Tests open views and editors in its page and read them on its UI thread.
 */
public final class UIWorkbenchHost {

    /** Started first, in this order; every other platform bundle after them. */
    private static final String[] FIRST = { "org.apache.felix.scr", "org.eclipse.equinox.common",
        "org.eclipse.equinox.event", "org.eclipse.equinox.registry", "org.eclipse.equinox.preferences",
        "org.eclipse.core.jobs", "org.eclipse.core.contenttype", "org.eclipse.equinox.app",
        "org.eclipse.core.runtime", "org.eclipse.ui.workbench" };

    private final Framework framework;
    private final List<Bundle> plugins = new ArrayList<Bundle>();
    private final CountDownLatch started = new CountDownLatch(1);
    private Thread ui;
    private Display display;
    private Throwable failure;

    private UIWorkbenchHost(Framework framework) {
        this.framework = framework;
    }

    /** Starts the workbench with the plug-ins of the given parts (e.g. "042_ui"); skips the test without a display. */
    public static UIWorkbenchHost start(File work, String... parts) throws Exception {
        Assume.assumeTrue("no display (run under Xvfb)", System.getenv("DISPLAY") != null);
        Map<String, String> config = new HashMap<String, String>();
        config.put("osgi.instance.area", new File(work, "workspace").toURI().toString());
        config.put(Constants.FRAMEWORK_STORAGE, new File(work, "framework").getPath());
        config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        config.put("atomos.content.start", "false");
        config.put("atomos.content.install", "false");
        config.put("osgi.parentClassloader", "app");
        config.put(Constants.FRAMEWORK_BOOTDELEGATION, "com.bea.*,oracle.eclipse.*,org.eclipse.wst.*");
        Atomos atomos = Atomos.newAtomos(UIWorkbenchHost::headers);
        Framework framework = atomos.newFramework(config);
        framework.init();
        for (AtomosContent content : atomos.getBootLayer().getAtomosContents()) {
            // the OSGi core API jar would stand beside the framework's own, and could not resolve
            if (!"osgi.core".equals(content.getSymbolicName())) {
                content.install();
            }
        }
        framework.start();
        UIWorkbenchHost host = new UIWorkbenchHost(framework);
        for (String part : parts) {
            host.plugins.add(framework.getBundleContext().installBundle(copy(part, work).toURI().toString()));
        }
        host.ui = new Thread(host::run, "workbench");
        host.ui.start();
        host.started.await(120, TimeUnit.SECONDS);
        if (host.failure != null || !PlatformUI.isWorkbenchRunning()) {
            throw new IllegalStateException("workbench did not start", host.failure);
        }
        return host;
    }

    /**
     * The workbench thread: the platform's core, then the workbench's display, so that the bundles
     * and plug-ins started after it find it as the default display; then the workbench.
     */
    private void run() {
        try {
            BundleContext context = framework.getBundleContext();
            for (String name : FIRST) {
                for (Bundle bundle : context.getBundles()) {
                    if (name.equals(bundle.getSymbolicName())) {
                        bundle.start();
                    }
                }
            }
            display = PlatformUI.createDisplay();
            List<Bundle> platform = new ArrayList<Bundle>();
            for (Bundle bundle : context.getBundles()) {
                String name = String.valueOf(bundle.getSymbolicName());
                if (name.startsWith("org.eclipse.") && !name.startsWith("org.eclipse.jetty")
                        && !name.startsWith("org.eclipse.persistence")
                        && bundle.getHeaders().get(Constants.FRAGMENT_HOST) == null) {
                    platform.add(bundle);
                }
            }
            startAll(platform, false);
            // all resolved first, as at a launch: each plug-in's extensions are in the registry
            // before any plug-in starts and reads them
            framework.adapt(FrameworkWiring.class).resolveBundles(plugins);
            for (Bundle plugin : plugins) {
                plugin.start();
            }
            context.registerService(IApplicationContext.class, new Launch(), null);
            PlatformUI.createAndRunWorkbench(display, new WorkbenchAdvisor() {
                public void initialize(IWorkbenchConfigurer configurer) {
                    // as the IDE application does: resources' labels and icons in the views
                    IDE.registerAdapters();
                }

                public String getInitialWindowPerspectiveId() {
                    return null;
                }

                public void postStartup() {
                    // the platform's UI bundles that wait for a running workbench
                    startAll(platform, true);
                    started.countDown();
                }
            });
        } catch (Throwable t) {
            failure = t;
            t.printStackTrace();
        } finally {
            started.countDown();
        }
    }

    /**
     * Starts the bundles, again and again while that starts more (a bundle's activator may need
     * one started after it). Bundles that this class path cannot start (parts of the IDE that the
     * plug-ins don't use) are named at the end when asked.
     */
    private static void startAll(List<Bundle> bundles, boolean tell) {
        Map<Bundle, Throwable> failed = new HashMap<Bundle, Throwable>();
        boolean more = true;
        while (more) {
            more = false;
            failed.clear();
            for (Bundle bundle : bundles) {
                if (bundle.getState() != Bundle.ACTIVE) {
                    try {
                        bundle.start();
                        more = true;
                    } catch (Exception e) {
                        Throwable cause = e;
                        while (cause.getCause() != null) {
                            cause = cause.getCause();
                        }
                        failed.put(bundle, cause);
                    }
                }
            }
        }
        if (tell) {
            for (Map.Entry<Bundle, Throwable> bundle : failed.entrySet()) {
                System.err.println("not started: " + bundle.getKey().getSymbolicName() + ": " + bundle.getValue());
            }
        }
    }

    /** The application launch that the workbench reads its arguments from: no arguments, no branding. */
    private static final class Launch implements IApplicationContext {
        public Map getArguments() {
            return Collections.singletonMap(IApplicationContext.APPLICATION_ARGS, new String[0]);
        }

        public void applicationRunning() {
        }

        public String getBrandingApplication() {
            return null;
        }

        public String getBrandingName() {
            return null;
        }

        public String getBrandingDescription() {
            return null;
        }

        public String getBrandingId() {
            return null;
        }

        public String getBrandingProperty(String key) {
            return null;
        }

        public Bundle getBrandingBundle() {
            return null;
        }

        public void setResult(Object result, IApplication application) {
        }
    }

    /**
     * The class path is one class loader that every bundle loads from (Atomos), and Maven took its
     * jars from neighbouring platform releases (SWT one release older, plain jars where the
     * platform has bundles of its own): the bundles' requirements are made optional, so that each
     * resolves with what the class path holds.
     */
    private static Optional<Map<String, String>> headers(String location, Map<String, String> headers) {
        Map<String, String> changed = new HashMap<String, String>(headers);
        for (String header : new String[] { Constants.REQUIRE_BUNDLE, Constants.IMPORT_PACKAGE }) {
            String value = headers.get(header);
            if (value != null) {
                StringBuilder optional = new StringBuilder();
                for (String clause : value.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)")) {
                    optional.append(optional.length() == 0 ? "" : ",").append(clause)
                        .append(clause.contains("resolution:=") ? "" : ";resolution:=optional");
                }
                changed.put(header, optional.toString());
            }
        }
        return Optional.of(changed);
    }

    /** Copies a part's plug-in descriptors and resources into a bundle folder of the work folder. */
    private static File copy(String part, File work) throws IOException {
        String base = System.getProperty("basedir", ".");
        Path from = new File(base, part + "/src/main/resources").toPath();
        if (!Files.isRegularFile(from.resolve("META-INF/MANIFEST.MF"))) {
            throw new IllegalStateException(from.toAbsolutePath() + " holds no plug-in");
        }
        Path to = new File(work, part).toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return to.toFile();
    }

    /** Runs the task on the workbench's UI thread and hands back its result. */
    public <T> T ui(final Callable<T> task) throws Exception {
        final Object[] result = new Object[1];
        final Exception[] thrown = new Exception[1];
        display.syncExec(new Runnable() {
            public void run() {
                try {
                    result[0] = task.call();
                } catch (Exception e) {
                    thrown[0] = e;
                }
            }
        });
        if (thrown[0] != null) {
            throw thrown[0];
        }
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
    }

    /** The active page of the workbench window. */
    public static IWorkbenchPage page() {
        return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
    }

    /**
     * What the first tree that the part shows holds, each item expanded as a user would, one line
     * an item, indented by two spaces a level (call on the UI thread).
     */
    public static List<String> tree(IWorkbenchPart part) {
        List<String> lines = new ArrayList<String>();
        Tree tree = find(Tree.class, partControl(part));
        if (tree != null) {
            expand(tree, tree.getItems(), "", lines);
        }
        return lines;
    }

    private static void expand(Tree tree, TreeItem[] items, String indent, List<String> lines) {
        for (TreeItem item : items) {
            lines.add(indent + item.getText());
            Event expand = new Event();
            expand.item = item;
            tree.notifyListeners(SWT.Expand, expand);
            item.setExpanded(true);
            expand(tree, item.getItems(), indent + "  ", lines);
        }
    }

    /** The part's own composite in the workbench window. */
    public static Control partControl(IWorkbenchPart part) {
        return (Control) ((PartSite) part.getSite()).getModel().getWidget();
    }

    /** The first control of the type under the given one, depth first. */
    public static <T extends Control> T find(Class<T> type, Control control) {
        if (type.isInstance(control)) {
            return type.cast(control);
        }
        if (control instanceof Composite) {
            for (Control child : ((Composite) control).getChildren()) {
                T found = find(type, child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void stop() throws Exception {
        if (PlatformUI.isWorkbenchRunning()) {
            display.syncExec(new Runnable() {
                public void run() {
                    PlatformUI.getWorkbench().close();
                }
            });
        }
        ui.join(30000);
        framework.stop();
        framework.waitForStop(30000);
    }
}
