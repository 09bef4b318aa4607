/*
 * Registers the MQ connection provider with a resource manager and records the registration in a
 * static flag that isOffline reads. The flag is set before the provider singleton is fetched, so
 * it stays true even if getInstance throws and nothing gets registered.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.alsb.resources.custom.CustomResourceException;
import com.bea.alsb.resources.custom.ResourceManager;
import com.bea.alsb.resources.custom.ResourceProviderFactory;

public class MQConnectionResourceProviderFactory implements
        ResourceProviderFactory {

    private static boolean isOffline = false;

    public MQConnectionResourceProviderFactory() {
    }

    public static boolean isOffline() {
        return isOffline;
    }

    /* (non-Javadoc)
     * @see com.bea.alsb.resources.custom.ResourceProviderFactory#registerProvider(com.bea.alsb.resources.custom.ResourceManager)
     */
    public void registerProvider(ResourceManager rm) throws CustomResourceException {
        // register as offline
        isOffline = true;

        MQConnectionResourceProvider instance = MQConnectionResourceProvider.getInstance();
        rm.registerProvider(instance);
    }

    /* (non-Javadoc)
     * @see com.bea.alsb.resources.custom.ResourceProviderFactory#getTypeId()
     */
    public String getTypeId() {
        return MQConnectionResourceProvider.ID;
    }

}
