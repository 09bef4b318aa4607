package com.bea.wli.ide.typesystem.ui;

import com.bea.ide.common.ui.INode;
import com.bea.wli.ide.typesystem.ui.internal.xsd.swing.SchemaPanelSvcImpl;
import com.bea.wli.ide.typesystem.ui.xsd.swing.SchemaPanelSvc;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 */
public class TypeSystemUI extends AbstractUIPlugin {
	//The shared instance.
	private static TypeSystemUI plugin;
	/**
	 * The debug flag is read once, when the class loads, from option BUNDLE_NAME + "/debug". A
	 * value of "true" in any case turns on console echo.
	 */
	private static final String BUNDLE_NAME = "com.bea.alsb.common.typesystem.ui";

	private static boolean DEBUG =
			"true".equalsIgnoreCase( Platform.getDebugOption( BUNDLE_NAME + "/debug" ) );
	private static String DEBUG_TAG = "[TypeSystemUI]";

	/**
	 * The constructor.
	 */
	public TypeSystemUI() {
		super();
		// Shared instance set when the platform constructs the plugin. get() returns null before
		// then.
		plugin = this;
	}

	/**
	 * This method is called upon plug_in activation
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);

		// Created on activation, so getSchemaPanelSvc returns null before start has run.
		schemaPanelSvc = new SchemaPanelSvcImpl();
	}

	/**
	 * This method is called when the plug_in is stopped
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
	}

	/**
	 * Returns the shared instance.
	 */
	public static TypeSystemUI get() {
		return plugin;
	}

	/**
	 * @return The plugin ID
	 */
	public static String id() {
		return get().getBundle().getSymbolicName();
	}

	/**
	 * Writes out an error message
	 */
	public static void logError(Object message) {
		logError(message, null);
	}

	/**
	 * Writes out an error message
	 */
	public static void logError(Object message, Throwable ex) {
		get().getLog().log(new Status(IStatus.ERROR,id(),IStatus.OK,message.toString(),ex));

		// Errors always go to the platform log. They are echoed to the console, with stack trace,
		// only in debug mode.
		if (DEBUG) {
			System.err.println(new StringBuilder(DEBUG_TAG).append(" ").append(message).toString());
			if (ex != null)
				ex.printStackTrace();
		}
	}

	/**
	 * Writes out an error message
	 */
	public static void logError(Throwable ex) {
		// Empty message; the throwable carries the detail.
		logError("", ex);
	}

	/**
	 * Writes out debug info
	 */
	public static void logInfo(Object message) {
		// Info messages are dropped unless debug is on.
		if (DEBUG) {
			System.out.println(new StringBuilder(DEBUG_TAG).append(" ").append(message).toString());
		}
	}

	private SchemaPanelSvc.I schemaPanelSvc;

	public static synchronized SchemaPanelSvc.I getSchemaPanelSvc() {
		return get().schemaPanelSvc;
	}
	/**
	 * Builds a throwaway provider and node only to get the image. With no peer factory, the node
	 * context returns null for it.
	 */
	public static Image getImageForTypeSystemObject(Object typeSystemObject)
	{
		INode node = new TypeSystemContentProvider().createNode(typeSystemObject, null);
		return new TypeSystemLabelProvider().getImage(node);
	}
	public static Image getImageForTypeSystemObject(Object typeSystemObject, ITypeSystemNodePeerFactory nodePeerFactory)
	{
		INode node = new TypeSystemContentProvider(nodePeerFactory).createNode(typeSystemObject, null);
		return new TypeSystemLabelProvider().getImage(node);
	}

}
