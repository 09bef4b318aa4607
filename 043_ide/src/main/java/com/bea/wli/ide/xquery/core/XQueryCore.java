package com.bea.wli.ide.xquery.core;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class for the XQuery core plugin.
 */
public class XQueryCore extends Plugin {
	

	private ResourceBundle resourceBundle;
   private static String pkg = XQueryCore.class.getPackage().getName();
   /**
    * Read once when the class loads. Debug output is on only when the option is the text true,
    * case ignored; a missing option counts as off.
    */
   private static boolean DEBUG = "true".equalsIgnoreCase(Platform.getDebugOption(pkg + "/debug"));  
	private static String DEBUG_TAG = "[XQueryCorePlugin]"; 
	
	/**
	 * The singleton instance of this plugin
	 */
	private static XQueryCore plugin;
	
	/**
	 * Construct the plugin.
	 */
	public XQueryCore() {
		super();
		// The instance registers itself here, so getDefault works from construction until stop
		// clears it.
		plugin=this;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		// After this, getDefault returns null, and the static helpers below throw
		// NullPointerException. They may only be called while the plugin is started.
		plugin=null;
		// Cleared so the bundle is looked up again on the next start.
		resourceBundle=null;
	}

	/**
	 * Obtain this plugin's singleton instance.
	 */
	public static XQueryCore getDefault() {
		return plugin;
	}
	
	/**
	 * Get a String from the plugin's resource bundle.
   *
	 * @param key String key to find the desired resource String
	 * @return the String from the plugin's resource bundle corresponding to the passed key or
   *   the passed key if not found.
	 */
	public static String getResourceString(String key) {
    
		ResourceBundle bundle = XQueryCore.getDefault().getResourceBundle();
		try {
			// A missing bundle and a missing key both fall back to returning the key itself.
			return (bundle!=null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}
	
	/**
	 * Returns the plugin's resource bundle com.bea.wli.ide.xquery.core.XQueryCoreResources
	 */
	public ResourceBundle getResourceBundle() {
		// Loaded on first use and cached; if loading fails the field stays null, and every later
		// call tries again.
		try {
			if (resourceBundle == null)
				resourceBundle = ResourceBundle.getBundle("com.bea.wli.ide.xquery.core.XQueryCoreResources");
		} catch (MissingResourceException x) {
			resourceBundle = null;
		}
		return resourceBundle;
	}
  
  public static String id()
  {
    return getDefault().getBundle().getSymbolicName();
  }
  
  /**
   * Log error
   */
   public static void logError(Object msg) {
      logError(msg,null);
   }
   public static void logError(Throwable e) {
      // Logged with an empty message and the throwable attached.
      logError("",e);
   }
   public static void logError(Object msg, Throwable e) {
      // Always written to the plugin log; the console copy appears only in debug mode. msg must
      // not be null, since toString is called on it.
      getDefault().getLog().log(new Status(IStatus.ERROR,id(),0,msg.toString(),e));      
      if (DEBUG) {
         System.err.println(DEBUG_TAG + " " + msg);
         if (e != null)
            e.printStackTrace();
      }
   }   
   
   /**
    * Log info
    */
    public static void logInfo(Object msg) {
       // Info messages are not logged at all, only printed in debug mode.
       if (DEBUG) {
          System.out.println(DEBUG_TAG + " " + msg);          
       }
    }     
}
