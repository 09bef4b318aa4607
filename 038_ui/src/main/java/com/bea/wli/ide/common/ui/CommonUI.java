/*
 * Plug-in activator that keeps its one running instance in a static field and offers static
 * helpers built on it. The helpers look up localized strings from a lazily loaded bundle, write
 * errors to the plug-in log, open workbench files in editors and turn AWT colors into cached SWT
 * colors. The constructor sets the shared instance and stop clears it along with the bundle, so
 * helpers that go through getDefault work only between construction and stop.
 */
package com.bea.wli.ide.common.ui;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Color;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The common plugin class.
 */
public class CommonUI extends AbstractUIPlugin 
{
    /**
     * Set by the constructor and reset to null in stop; getDefault returns it as is.
     */
    private static CommonUI plugin;

    private static String packageName = CommonUI.class.getPackage().getName();
    /**
     * Read once when the class loads, from the tracing option "<package name>/debug". An unset
     * option gives null, and equalsIgnoreCase(null) is false, so debug output stays off unless the
     * option is "true" in any letter case.
     */
    private static boolean DEBUG = "true".equalsIgnoreCase(Platform.getDebugOption(packageName + "/debug")); 
    private static String DEBUG_TAG = "[Common]";
    
    /**
     * Shared by every getSWTColor call and keyed by the full ARGB value from getRGB.
     */
    private static Map<Integer, Color> colors = new HashMap<Integer, Color>();
    
    /**Resource bundle. */
    private ResourceBundle resourceBundle;
    
	/**
	 * The constructor.
	 */
	public CommonUI() 
    {
		super();
		plugin = this;
	}

	/**
	 * This method is called upon plug-in activation
	 */
	public void start(BundleContext context) throws Exception 
    {
		super.start(context);
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception 
    {
		super.stop(context);
		// Clearing both fields makes getDefault return null after stop and forces the bundle to be
		// loaded again on the next activation.
		plugin = null;
        resourceBundle = null;
	}

	/**
	 * Returns the shared instance.
	 */
	public static CommonUI getDefault() 
    {
		return plugin;
	}

	/**
	 * Returns the string from the plugin's resource bundle,
	 * or 'key' if not found.
	 */
	public static String getResourceString(String key) 
    {
		// Goes through the shared instance, so it needs the plug-in to be active. When the bundle
		// cannot be loaded or lacks the key, the key itself comes back, so a key "Foo" with no
		// entry returns "Foo".
		ResourceBundle bundle = CommonUI.getDefault().getResourceBundle();
		try 
        {
			return (bundle != null) ? bundle.getString(key) : key;
		} 
        catch (MissingResourceException e) 
        {
			return key;
		}
	}

	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle() 
    {
		try 
        {
			// Loaded on the first call and then reused; a failed load leaves the field null, so
			// every later call tries again.
			if (resourceBundle == null)
				resourceBundle = ResourceBundle.getBundle("com.bea.wli.ide.common.ui.CommonUIResources");
		} 
        catch (MissingResourceException x) 
        {
			resourceBundle = null;
		}
		return resourceBundle;
	}
    
    public static ImageDescriptor getImageDescriptor(String imagePath)
    {
        // Images come from the bundle with this fixed ID, not from this plug-in's own ID as
        // returned by id().
        return imageDescriptorFromPlugin("com.bea.alsb.util.ui", imagePath); //$NON-NLS-1$
    }
    
    /**
     * Opens the file with the given editor only when there is an active window and that window has
     * an active page; otherwise it returns quietly. An editor that fails to open is logged, not
     * thrown.
     */
    public static void openInEditor(IFile file, String editorID)
    {
        try
        {
            IWorkbenchWindow workbenchWindow = 
                PlatformUI.getWorkbench().getActiveWorkbenchWindow();
            
            if(workbenchWindow != null)
            {    
                IWorkbenchPage workbenchPage = workbenchWindow.getActivePage();

                if(workbenchPage != null)
                {    
                    IDE.openEditor(workbenchPage, file, editorID);
                }    
            }    
        } 
        catch (PartInitException e)
        {
            CommonUI.logError(e);
        }
    }
    
    /**
     * Lets the workbench choose the editor for the file instead of taking an editor ID.
     */
    public static void openInEditor(IFile file)
    {    
        try
        {    
            IDE.openEditor(
                PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(),
                file
            );
        } 
        catch (PartInitException e)
        {    
            CommonUI.logError(e);
        }
    }    
    
    public static void logError(Throwable t)
    {    
        // Logged with an empty message.
        logError("", t);
    }    
    
    public static void logError(String message, Throwable t)
    {
        // Logged at ERROR severity under this plug-in's symbolic name with code 0. The message and
        // stack trace go to standard error only when DEBUG is on.
        getDefault().getLog().log(new Status(
            IStatus.ERROR,
            id(),
            0,
            message.toString(),
            t
        ));
    
        if(DEBUG) 
        {
            System.err.println(DEBUG_TAG + " " + message);
            if(t != null) t.printStackTrace();
        }
    }
    
    public static String id()
    {
        return getDefault().getBundle().getSymbolicName();
    }
    
    /**Get SWT color.
     * 
     * @param awtColor
     * @return SWT color
     */
    public static Color getSWTColor(java.awt.Color awtColor)
    {    
        // A null AWT color gives null.
        if(awtColor == null) return null;
        
        Color swtColor = colors.get(new Integer(awtColor.getRGB()));

        if(swtColor == null)
        {    
            // Only red, green and blue are copied, so AWT colors that differ only in alpha have
            // different cache keys but each gets its own SWT color with the same components.
            swtColor = new Color(
                null,
                awtColor.getRed(),
                awtColor.getGreen(),
                awtColor.getBlue()
            );

            colors.put(new Integer(awtColor.getRGB()), swtColor);
        }    
        
        return swtColor;
    }    
}
