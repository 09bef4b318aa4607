/*
 * Obtains the ResourceManager at run time: it loads a fixed implementation class by name and calls
 * its static no-argument getInstance method.
 */
package com.bea.alsb.resources.custom;

import java.lang.reflect.Method;

public class ResourceManagerHelper {

    /**
     * Return an object which implements com.bea.alsb.resources.custom.ResourceManager
     * @return resource manager
     * @throws com.bea.alsb.resources.custom.CustomResourceException
     */
    public static ResourceManager getResourceManager() throws CustomResourceException {
        try {
           Class c = Class.forName("com.bea.wli.sb.resources.custom.ResourceManagerImpl");
           Method m = c.getMethod("getInstance");
           return (ResourceManager)m.invoke(null);
        } catch (Exception e) {
            // Any failure, including a missing class or method or a result that is not a
            // ResourceManager, becomes the cause of the thrown CustomResourceException.
            throw new CustomResourceException(e);
        }
    }
}
