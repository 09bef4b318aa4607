package com.bea.alsb.resources.custom;

import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostics;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Dependencies come only from getExternalReferences and getEnvValues, so a partial reference there
 * hides a real dependency. setEnvValues and setExternalReferences return the updated instance, so
 * callers should use the returned object rather than assume the change was made in place. validate
 * never blocks a save; a configuration that must be rejected has to fail in ResourceProvider.parse
 * by throwing CustomResourceException. clone shares the external reference set with the original.
 */
public interface ResourceInstanceData {

	/**
	 * If this object has the specified key as one of its keys, return its value, else return null
	 * @param key
	 * @return Object
	 */
	Object getKeyValue(String key);

    /**
     * Returns a Set of Refs that identify other service bus objects referenced by this resource  
     *
     * Dependencies are calculated based on the return result of this method only. The provider should
     * not return partial (or invalid) references - if this resource has a dependency on another service bus
     * object, it should return the full reference to that object
     */
    Set<Ref> getExternalReferences();

    /**
     * Returns a collection of NonQualifiedEnvValue objects that identify abstract environment
     * values (e.g. env-variables) referenced by this resource
     *
     * Dependencies are calculated based on the return result of this
     * method only. The provider should not return partial (or invalid) references - if this resource has a 
     * dependency on an environment value, it should return the full reference to that object
     */
    Collection<NonQualifiedEnvValue> getEnvValues();

    /**
     * Set new abstract environment value references for this resource
     * 
     * @param envValueRefs
     * @return an instance of ResourceInstanceData updated with the specified abstract environment values
     */
    ResourceInstanceData setEnvValues(Collection<NonQualifiedEnvValue> envValueRefs);

    /**
     * Reports problems with this resource's configuration to the given diagnostics.
     * 
     * These errors are displayed as informative only and do not stop users from saving this resource.
     * In general, errors should be reported only for structural problems deemed worth pointing but 
     * not necessarily worth preventing. More serious validation problems should be returned by throwing 
     * CustomResourceException from {@link ResourceProvider#parse(byte[] pojo)}
     */
    void validate(Diagnostics resourceDiagnostics);
    
	/**
	 * Clone this resource's ResourceInstanceData, but use the given references map to replace any resource references included 
	 * in the clone.
	 * @param references If this resource's ResourceInstanceData includes references to other external resources in its
	 * definition, instead of cloning those references, replace them with a reference found in the given reference map. 
	 * If no substitution reference is found in the map for one of the external references in this resource's ResourceInstanceData,
	 * then clone the reference as-is into the returned ResourceInstanceData.
	 * @return A copy of this ResourceInstanceData except for any external references. Those are replaced with
	 * id's based on the given Refs
	 */
	public ResourceInstanceData setExternalReferences (Map<Ref,Ref> references) throws Exception;
	
	/**
	 * Make a copy of this ResourceInstanceData except its external refs set point to the same objects, and its UriKeys are the same
	 * List
	 */
	public ResourceInstanceData clone();
	
	/**
	 * Return this ResourceInstanceData as a byte array in a serialization format understood by the provider
	 */
	public byte [] serialize();
}
