package com.bea.wli.ide.compiler.ui;

import com.bea.wli.ide.compiler.ui.internal.CompilerSvcImpl;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plugin class for the Compiler UI plugin.
 * 
 * 
 */
public class CompilerUI extends AbstractUIPlugin {

    // The shared instance.
    private static CompilerUI     plugin;

    // Resource bundle.
    private ResourceBundle        resourceBundle;

    // base package used for the debug option
    private static String         pkg    = CompilerUI.class.getPackage()
                                                 .getName();

    //
    // Debug support
    //
    private static boolean        DEBUG  = "true"
                                                 .equalsIgnoreCase(Platform
                                                         .getDebugOption(pkg
                                                                 + "/debug"));
    /**
     * DEBUG is fixed when the class loads, from the option pkg + "/debug" compared
     * case-insensitively to "true". Changing the option later has no effect.
     */
    private static String         DEBUG_TAG = "[CompilerUI]";

    // compiler svc
    private CompilerSvc.I compilerSvc;

    /**
     * The constructor.
     */
    public CompilerUI () {
        super();
        // The static helpers depend on this instance. After stop() they fail, because get()
        // returns null.
        plugin = this;
    }

    /**
     * This method is called when the plugin is activated
     */
    public void start(BundleContext context) throws Exception {
        super.start(context);
        // getCompilerSvc() returns null until start() has run.
        compilerSvc = new CompilerSvcImpl();
    }

    /**
     * This method is called when the plugin is stopped
     */
    public void stop(BundleContext context) throws Exception {
        super.stop(context);
        plugin = null;
        resourceBundle = null;
    }

    /**
     * Returns the shared instance.
     */
    public static CompilerUI get() {
        return plugin;
    }

    /**
     * Returns the string corresponding to the given key. First, the
     * corresponding resource bundle is fetched. Then, the string is fetched
     * from the bundle. In any case, if the key is not found, the key itself is
     * returned.
     * 
     * @param key
     *            the key
     * @return the string
     */
    public static String getResourceString(String key) {
        ResourceBundle bundle = get().getResourceBundle();
        try {
            // The key itself comes back when the bundle or the key is missing.
            return (bundle != null) ? bundle.getString(key) : key;
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /**
     * Returns the plugin's resource bundle,
     */
    public ResourceBundle getResourceBundle() {
        try {
            if (resourceBundle == null) {
                resourceBundle = ResourceBundle
                        .getBundle("com.bea.wli.ide.compiler.ui.CompilerUIResources");
            }
        } catch (MissingResourceException x) {
            // A missing bundle leaves the field null, so the lookup is tried again on the next
            // call.
            resourceBundle = null;
        }
        return resourceBundle;
    }

    /**
     * Returns the descriptor of an image with the given filename.
     * 
     * @param name
     *            the name of the image file
     * @return the corresponding image descriptor
     */
    public static ImageDescriptor getImageDescriptor(String name) {
        // Images come from the plugin with this fixed id, not from id().
        return AbstractUIPlugin.imageDescriptorFromPlugin(
                "com.bea.alsb.common.compiler.ui", name); //$NON-NLS-1$
    }

    /**
     * Returns the compiler svc instance
     * 
     * @return the compiler svc
     */
    public synchronized static CompilerSvc.I getCompilerSvc() {
        return get().compilerSvc;
    }

    public static String id() {
        return get().getBundle().getSymbolicName();
    }

    public static void logError(Object msg, Throwable e) {
        // Always writes to the plugin log, and also to the console only when DEBUG is on. msg must
        // not be null, because toString() is called on it.
        CompilerUI.get().getLog().log(
                new Status(Status.ERROR, id(), 0, msg.toString(), e));

        if (DEBUG) {
            System.err.println(DEBUG_TAG + " " + msg);
            if (e != null)
                e.printStackTrace();
        }
    }

    public static void logError(Object msg) {
        logError(msg, null);
    }

    public static void logError(Throwable e) {
        // Logged with an empty message; the exception carries the detail.
        logError("", e);
    }

    public static void logInfo(Object msg) {
        if (DEBUG)
            System.out.println(DEBUG_TAG + " " + msg);
    }
}
