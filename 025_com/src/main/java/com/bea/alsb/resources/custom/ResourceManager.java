package com.bea.alsb.resources.custom;

import com.bea.wli.config.Ref;

/**
 * Obtained through ResourceManagerHelper.getResourceManager. Every operation reports failure as a
 * CustomResourceException. Listeners are registered per typeId. serialize returns the bytes given
 * to parse only while the instance is unmodified, so bytes read back after a change can differ
 * from what was stored.
 */
public interface ResourceManager {

	/**
	 * Register this resource provider to the RCA engine
	 * @param provider
	 */
	public void registerProvider(ResourceProvider provider) throws com.bea.alsb.resources.custom.CustomResourceException;
	
	/**
	 * Register this listener class to receive lifecycle 
	 * notifications of the resource(s) represented as the typeId
	 * @param listener
	 * @param typeId
	 * @throws com.bea.alsb.resources.custom.CustomResourceException
	 */
	public void registerLifecycleListener(ResourceProviderListener listener, String typeId) throws CustomResourceException;
	
	/**
	 * Register this listener class to receive load notifications of the 
	 * resource(s) represented as the typeId
	 * @param listener
	 * @param typeId
	 * @throws com.bea.alsb.resources.custom.CustomResourceException
	 */
	public void registerLoadListener(ResourceProviderLoadListener listener, String typeId) throws CustomResourceException;

	/**
	 * Return a ResourceInstanceData object whose data is loaded from the
	 * specified ref.
	 * 
	 * @param ref
	 * @throws com.bea.alsb.resources.custom.CustomResourceException
	 */
	public ResourceInstanceData getRid(Ref ref) throws CustomResourceException;

    /**
     * Serialize a ResourceInstanceData object into a byte array 
     * @param rid
     * @return original byte array representation of the ResourceInstanceData object if the Rid
     * was created by parsing a byte array without being subsequently modified. Otherwise, returns
     * a serialization format as returned by ResourceProvider.getProviderConfiguration().getSerializationFormat()
     * @throws com.bea.alsb.resources.custom.CustomResourceException
     */
    public byte[] serialize(ResourceInstanceData rid) throws CustomResourceException;
			
}
