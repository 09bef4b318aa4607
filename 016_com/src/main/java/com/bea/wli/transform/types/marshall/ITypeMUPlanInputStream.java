package com.bea.wli.transform.types.marshall;

import com.bea.wli.transform.types.ITypeException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads plans written as a code followed by a hash, then the plan body. A later REFERENCE entry
 * with the same hash reuses the instance already read.
 */
public final class ITypeMUPlanInputStream extends DataInputStream
{
	// ITypeStreamable class loader
	private ClassLoader _loader;
	
	// Map of already loaded marshallers and unmarshallers
	//  for this input stream.  This allows marshall plans
	//  to share the same marshallers and unmarshallers.
	private Map _loaded;
	
    /**
     * Creates an ITypeMUPlanInputStream around the given InputStream
     * 
     * @param in The InputStream to wrap
     * @param loader The class loader for user types
     */
    public ITypeMUPlanInputStream(InputStream in, ClassLoader loader)
    {
    	// Calls the reset() below, which only builds the plan map.
    	super(in);
    	
    	// Store the ITypeStreamable class loader
    	_loader = loader;
    	
    	// Initialize the loaded marshallers map
    	reset();
    }
	
    /**
     * Resets the marshall input stream by forgetting all previously
     * loaded marshallers and unmarshallers.
     */
    public void reset()
    {
    	// This replaces InputStream.reset, so it never rewinds the underlying stream to a mark.
    	// After it runs, a REFERENCE to a plan read earlier resolves to null.
    	_loaded = new HashMap();
    }
    
     /**
     * Reads the next marshall plan from the stream
     * 
     * @return The next marshaller in the stream.
     */
    public ITypeMarshallPlan loadMPlan()
    	throws IOException, ITypeException
    {
    	// Read the code of the Marshaller
    	int code       = readInt();
        // The hash is always read after the code, even for REFERENCE entries.
        Integer hash   = new Integer(readInt());
		// A new plan is stored under its hash before loadForRuntime reads its body, so a nested
		// plan read during loading can refer back to it.
		ITypeMarshallPlan plan;

    	// If this marshaller has been written out previously,
    	//  use the previously loaded one.
		if (code == ITypeMUPlanDefinitions.REFERENCE)
		{
			// An unknown hash gives null, not an error. Marshall and unmarshall plans share one
			// map, so a hash registered by an unmarshall plan throws ClassCastException here.
			plan = (ITypeMarshallPlan)_loaded.get(hash);
		}
		else
		{
			// This marshaller has not been loaded yet.  Create it
			//  from its marshaller code.
			plan = ITypeMUPlanDefinitions.getMarshallPlan(code);

			// Add it to the list of initialized marshallers (so it can be 
			//  referenced later on by its hash)
			_loaded.put(hash, plan);

			// Load the marshaller
			plan.loadForRuntime(this);
		}
    	
    	return plan;
    }
    
    /**
     * Reads the next unmarshall plan from the stream
     * 
     * @return The next unmarshaller in the stream.
     */
    public ITypeUnmarshallPlan loadUPlan()
    	throws IOException, ITypeException
    {
    	// Read the code of the Unmarshaller
    	int code         = readInt();
        Integer hash     = new Integer(readInt());
		ITypeUnmarshallPlan plan;

    	// If this unmarshaller has been written out previously,
    	//  use the previously loaded one.
		if (code == ITypeMUPlanDefinitions.REFERENCE)
		{
			// Same lookup as loadMPlan: null for an unknown hash and ClassCastException if the
			// hash belongs to a marshall plan.
			plan = (ITypeUnmarshallPlan)_loaded.get(hash);
		}
		else
		{
			// This unmarshaller has not been loaded yet.  Create it
			//  from its unmarshaller code.
			plan = ITypeMUPlanDefinitions.getUnmarshallPlan(code);

			// Add it to the list of initialized unmarshallers (so it can be 
			//  referenced later on by its hash)
			_loaded.put(hash, plan);

			// Load the unmarshaller
			plan.loadForRuntime(this);
		}
    	
    	return plan;
    }
    
    /**
     * Returns the class loader for user types
     * 
     * @return The class loader to be used for loading user types for ITypeStreamables
     */
    public ClassLoader getClassLoader()
    {
    	// Returned as passed to the constructor, which may be null.
    	return _loader;
    }
}
