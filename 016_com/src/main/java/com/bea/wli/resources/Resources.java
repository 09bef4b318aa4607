package com.bea.wli.resources;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Wraps one ResourceBundle and formats its messages with MessageFormat. getInstance caches one
 * instance per bundle name.
 */
public class Resources
{

	/**
	 * This is built during class initialisation. If the bundle is missing, loading the Resources
	 * class itself fails with an ExceptionInInitializerError.
	 */
	private static final Resources resources = new Resources("com.bea.wlw.runtime.core.util.Resources");

    private ResourceBundle _resourceBundle;

    private static Map _bundles = Collections.synchronizedMap(new HashMap());

    /***
     * Create a  Resource bundle for a specified resource file
     */
    public Resources(String resourceName)
    {
        try
        {
            _resourceBundle = ResourceBundle.getBundle(resourceName);
        }
        catch (MissingResourceException mre)
        {
            // A missing bundle surfaces as a RuntimeException naming the properties file. The
            // original exception is not attached as its cause.
            throw new RuntimeException(resourceName + ".properties not found");
        }
    }

    /**
     * Return an single instance of a resources for a specified resource file.
     */
    public static Resources getInstance(String bundleName)
    {
        // Fast unlocked read, then a recheck under the map's own lock. This way two threads asking
        // for the same name end up sharing one cached instance.
        Resources bundle = (Resources) _bundles.get(bundleName);
        if (bundle == null)
        {
            synchronized (_bundles)
            {
                bundle = (Resources) _bundles.get(bundleName);
                if (bundle == null)
                {
                    // If the constructor throws, nothing is cached and the next call tries again.
                    bundle = new Resources(bundleName);
                    _bundles.put(bundleName, bundle);
                }
            }
        }
        return bundle;
    }

    /*
     * Get the specified message string with all options substituted.
     */
    private String getString(String key, Object[] args)
    {
       // An unknown key throws MissingResourceException. Arguments replace placeholders by
       // position: "{0} of {1}" with "a", "b" gives "a of b".
       String resource = _resourceBundle.getString(key);
       return MessageFormat.format(resource, args);
    }

    /** 
     * Get the specified message string with no option substituted
     */
    public String getString(String key)
    {
        // Even with no arguments the text passes through MessageFormat, so quotes are still
        // interpreted: "it''s" becomes "it's".
        Object[] args = { };
        return getString(key, args);
    }

    /**
     * Get the specified message string with one option substituted.
     */
    public String getString(String key, String arg1)
    {
        Object[] args = { arg1 };
        return getString(key, args);
    }

    /** 
     *  Get the specified message string with two options substituted.
     */
    public String getString(String key, String arg1, String arg2)
    {
        Object[] args = { arg1, arg2 };
        return getString(key, args);
    }

    /**
     * Get the specified message string with three options substituted. 
     */
    public String getString(String key, String arg1, String arg2, String arg3)
    {
        Object[] args = { arg1, arg2, arg3 };
        return getString(key, args);
    }

    /**
     * Get the specified message string with four options substituted.
     */
    public String getString(String key, String arg1, String arg2, String arg3, String arg4)
    {
        Object[] args = { arg1, arg2, arg3, arg4 };
        return getString(key, args);
    }

    /**
     * Get the specified message string with five options substituted
     */
    public String getString(String key, String arg1, String arg2, String arg3, String arg4, String arg5)
    {
        Object[] args = { arg1, arg2, arg3, arg4, arg5 };
        return getString(key, args);
    }
}
