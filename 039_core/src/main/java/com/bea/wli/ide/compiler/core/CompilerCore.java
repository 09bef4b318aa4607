package com.bea.wli.ide.compiler.core;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 * It is singleton in runtime environment.
 */
public class CompilerCore extends Plugin {
	//The shared instance.
	private static CompilerCore plugin;
	
	//Resource bundle.
	private ResourceBundle resourceBundle;
	
	/**
	 * The constructor.
	 */
	public CompilerCore() {
		super();
		// Eclipse creates the plug-in once, and getDefault() returns this instance until stop
		// clears it.
		plugin = this;
	}

	/**
	 * This method is called upon plug-in activation
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		plugin = null;
		resourceBundle = null;
	}

	/**
	 * Returns the shared instance.
	 */
	public static CompilerCore getDefault() {
		return plugin;
	}

	/**
	 * Returns the string from the plugin's resource bundle,
	 * or 'key' if not found.
	 */
	public static String getResourceString(String key) {
		// Needs an active plug-in, because getDefault() is null before construction and after
		// stop.
		ResourceBundle bundle = CompilerCore.getDefault().getResourceBundle();
		try {
			// A missing bundle and a missing key both yield the key itself.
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
			// Loaded lazily. If the bundle is missing the field stays null, and loading is retried
			// on the next call.
			if (resourceBundle == null)
				resourceBundle = ResourceBundle.getBundle("com.bea.wli.ide.compiler.core.CompilerCoreResources");
		} catch (MissingResourceException x) {
			resourceBundle = null;
		}
		return resourceBundle;
	}

}
