package com.bea.wli.ide.formatbuilder;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class FormatbuilderPlugin extends AbstractUIPlugin {

	private static FormatbuilderPlugin plugin;
	private ResourceBundle resourceBundle;

	private static String pkg = FormatbuilderPlugin.class.getPackage()
			.getName();
	/**
	 * Read once when the class loads. Only the option "<package>/debug" set to "true", in any
	 * case, turns on echoing errors to standard error.
	 */
	private static final boolean DEBUG = "true"
			.equalsIgnoreCase(Platform.getDebugOption(pkg + "/debug"));

	private static String DEBUG_TAG = "[FormatBuilderPlugin]";

	public FormatbuilderPlugin() {
		super();
		// getDefault(), id() and logError() all read this field, so they fail with a null instance
		// until the workbench has constructed the plugin.
		plugin = this;
		try {
			resourceBundle = ResourceBundle
					.getBundle("strings.formatbuilder.fbconfig");
		} catch (MissingResourceException x) {
			// With no bundle, getResourceBundle() returns null instead of throwing.
			resourceBundle = null;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 */
	public static FormatbuilderPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the string from the plugin's resource bundle, or 'key' if not
	 * found.
	 */
	public static String getResourceString(String key) {
		ResourceBundle bundle = ResourceBundle
				.getBundle("strings.formatbuilder.fbconfig");
		try {
			// A missing key falls back to the key itself, so getResourceString("title") yields
			// "title".
			return bundle != null ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	public static String getLocation(IPath clazzPath) {
		// Paths not found in the workspace yield the literal "default" instead of a file system
		// location.
		String loc = "default";
		IResource resource = ResourcesPlugin.getWorkspace().getRoot().findMember(clazzPath);
		if(resource != null) {
			loc = resource.getLocation().toOSString();
		}
		return loc;
	}
	
	/**
	 * Create a new status object representing an error based on the given
	 * arguments.
	 * 
	 * @param info
	 *            The information.
	 * @param e
	 *            The exception what triggered the error.
	 * @return Status The created status object.
	 */
	public static Status makeStatus(Object info, Throwable e) {
		// info must not be null, since its toString() becomes the status message. The
		// plugin-specific code is always 0.
		return new Status(Status.ERROR, id(), 0, info.toString(), e);
	}

	/**
	 * Log an error with the given information and no exception.
	 * 
	 * @param info
	 *            The information.
	 */
	public static void logError(Object info) {
		logError(info, null);
	}

	/**
	 * Log an error to the plugin log; in debug mode also print it to
	 * standard error.
	 * 
	 * @param info
	 *            The information.
	 * @param e
	 *            The exception what triggered the error.
	 */
	public static void logError(Object info, Throwable e) {
		// The error always goes to the plugin log; the standard-error echo happens only when DEBUG
		// is set.
		getDefault().getLog().log(makeStatus(info, e));

		if (DEBUG) {
			System.err.println(DEBUG_TAG + " " + info);
			if (e != null)
				e.printStackTrace();
		}
	}

	/**
	 * @return String The id of this plugin.
	 */
	public static String id() {
		return getDefault().getBundle().getSymbolicName();
	}
}
