package com.bea.alsb.resources.custom;

/**
 * Registers a provider with the given manager; getTypeId names the custom resource type.
 */
public interface ResourceProviderFactory {

    /**
     * Register a resource provider to the RCA engine
     * @param mgr
     */
    public void registerProvider(ResourceManager mgr) throws com.bea.alsb.resources.custom.CustomResourceException;
    
    /** Return the provider typeId const
     * @return provider typeId const
     */
    public String getTypeId();
}
