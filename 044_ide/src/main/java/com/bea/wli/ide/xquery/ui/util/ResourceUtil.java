/*
 * Caches resource bundles by base name and turns plug-in-relative paths into URLs inside one fixed
 * plug-in bundle.
 */
package com.bea.wli.ide.xquery.ui.util;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class ResourceUtil
{
    private static Map<String, ResourceBundle> bundleMap;

    static
    {
        bundleMap = new HashMap<String, ResourceBundle>();
    }

    public static ResourceBundle getResourceBundle(String bundlePath)
    {
        if (!bundleMap.containsKey(bundlePath))
        {
            // The first call for a base name loads the bundle. A failing load throws before
            // anything is stored, so a later call tries again.
            bundleMap.put(bundlePath, ResourceBundle.getBundle(bundlePath));
        }
        return bundleMap.get(bundlePath);
    }

    public static URL getURLForPath(String pathString)
    {
        IPath path = new Path(pathString);
        Bundle bundle = Platform.getBundle("com.bea.alsb.common.xquery.ui");
        // Resolves the path against the bundle found by its fixed symbolic name.
        return Platform.find(bundle, path);
    }
}
