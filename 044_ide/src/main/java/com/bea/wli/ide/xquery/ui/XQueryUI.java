/*
 * Eclipse UI plugin activator that keeps a static singleton, set in the constructor and cleared on
 * stop. The constructor also loads the default function categories, so the static function lookups
 * work once the plugin instance exists. It also provides resource strings, image descriptors and
 * error logging to the plugin log. Logged messages are echoed to the console when the debug trace
 * option is on. Other static methods forward to XQueryFunctionsUtil or build new category arrays
 * and nodes.
 */
package com.bea.wli.ide.xquery.ui;

import com.bea.wli.ide.xquery.ui.views.XQueryFunctionNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class XQueryUI extends AbstractUIPlugin {    
    private static String pkg            = XQueryUI.class.getPackage().getName();
    /**
     * Read once at class load from the "<package>/debug" trace option. Only the value "true", in
     * any case, turns on console echo.
     */
    private static boolean DEBUG         = "true".equalsIgnoreCase(Platform.getDebugOption(pkg+"/debug"));    
    private static String DEBUG_TAG      = "[XQueryUIPlugin]";
    
    public static final String PLUGIN_ID = "com.bea.alsb.common.xquery.ui";
    
    private static XQueryUI plugin;
    private ResourceBundle resourceBundle;
    
    public XQueryUI() {
        // Must run before the categories load: the loader reports errors through logError, which
        // reaches the log through getDefault().
        plugin = this;
        
        XQueryFunctionsUtil.initDefaultFunctionCategories();
    }
    
    @Override
    public void start(BundleContext context) throws Exception {
        super.start(context);
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        super.stop(context);
        // After stop, getDefault returns null, so logError and getResourceString throw
        // NullPointerException until a new instance is constructed.
        plugin = null;
        resourceBundle = null;
    }
    
    public static XQueryUI getDefault() {
        return plugin;
    }

    /**
     * Falls back to the key itself, so "foo" yields "foo" when the bundle or the key is missing.
     */
    public static String getResourceString(String key) {
        ResourceBundle bundle = XQueryUI.getDefault().getResourceBundle();
        try {
            return (bundle != null) ? bundle.getString(key) : key;            
        } catch (MissingResourceException e) {
            return key;
        }
    }

    public ResourceBundle getResourceBundle() {
        try {
            // Loaded lazily. If the bundle is missing, the field stays null and the lookup is
            // tried again on every call.
            if (resourceBundle == null)
                resourceBundle = ResourceBundle.getBundle("com.bea.wli.ide.xquery.ui.XQueryUIResources");
        } catch (MissingResourceException x) {
            resourceBundle = null;
        }
        return resourceBundle;
    }

    public static ImageDescriptor getImageDescriptor(String path) {
        return AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, path);
    }

    
    // access to Logging
    /**
     * Logs a message via Eclipse, additionally logs to System.err if tracing is enabled.
     */
    public static void logError(Object message) {
        logError(message, null);
    }
    public static void logError(Throwable t) {
        // Uses an empty message so that toString() has a non-null value. A null message passed to
        // the other overloads throws NullPointerException.
        logError("", t);
    }
    public static void logError(Object message, Throwable t) {
        getDefault().getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, 0, 
                message.toString(), t));
        if (DEBUG) {
            System.err.println( DEBUG_TAG+" "+message );
            if (t != null)
                t.printStackTrace();
        }
    }

    /**
     * Writes a message to System.out if tracing is enabled.
     */
    public static void logInfo(Object message) {
        if (DEBUG)
            System.out.println(DEBUG_TAG+" "+message);        
    }

    // Default Function Categories
    public static XQueryFunctionNode[] getDefaultFunctionCategories() {
        return XQueryFunctionsUtil.getFunctionCategories();
    }
    public static XQueryFunctionNode getTypeConversionFunctions() {
        return XQueryFunctionsUtil.getTypeConversionFunctions();
    }
    public static boolean isXQueryFunction(String name) {
        return XQueryFunctionsUtil.isXQueryFunction(name);
    }
    public static XQueryFunctionNode getAllFunctions() {
        return XQueryFunctionsUtil.getAllFunctions();
    }
    public static XQueryFunctionNode findXQueryFunction(String functionName) {
        return XQueryFunctionsUtil.findXQueryFunction(functionName);
    }
        
    // Function Utilities
    public static XQueryFunctionNode[] addFunctionCategory(XQueryFunctionNode fncCtg) {
        // Builds a new array with the new category appended last. The shared categories are left
        // unchanged, so the result must be used by the caller.
        XQueryFunctionNode[] oldNodes = XQueryFunctionsUtil.getFunctionCategories();
        ArrayList list = new ArrayList();
        for (XQueryFunctionNode node : oldNodes) list.add(node);
        list.add(fncCtg);
        return (XQueryFunctionNode[]) list.toArray(new XQueryFunctionNode[0]);
    }
    public static XQueryFunctionNode[] addFunctionCategory(XQueryFunctionNode[] toAdd) {
        XQueryFunctionNode[] oldNodes = XQueryFunctionsUtil.getFunctionCategories();
        List list = new ArrayList();
        for (XQueryFunctionNode node : oldNodes) list.add(node);
        // The new categories follow the defaults in their given order. Duplicates are not filtered
        // out.
        list.addAll(Arrays.asList(toAdd));
        return (XQueryFunctionNode[]) list.toArray(new XQueryFunctionNode[0]);
    }

    public static XQueryFunctionNode createXQueryFunctionNode(String fname) {
        return new XQueryFunctionNode(fname);
    }

    // node type 0 is a root node
    public static XQueryFunctionNode createXQueryFunctionRootNode(String name) {
        return new XQueryFunctionNode(XQueryFunctionNode.XQF_NODE_ROOT, name);
    }
    // node type 1 is a group node
    public static XQueryFunctionNode createXQueryFunctionGroupNode(String name) {
        return new XQueryFunctionNode(XQueryFunctionNode.XQF_NODE_GROUP, name);
    }
}
