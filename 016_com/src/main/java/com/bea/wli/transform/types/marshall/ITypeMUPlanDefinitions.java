/*
 * Converts integer plan codes into new marshall or unmarshall plan objects, and converts plan
 * objects back into their codes. ITypeMUPlanInputStream reads a code from a stream and calls
 * getMarshallPlan or getUnmarshallPlan to get an empty plan, which it then tells to load itself.
 * Going the other way, getMarshallPlanCode and getUnmarshallPlanCode look up the plan's exact
 * runtime class in CODE_MAP, which the static initializer fills once when this class is
 * initialized. An unknown code or class is reported as an ITypeMUPlanException instead of a null
 * result.
 */
package com.bea.wli.transform.types.marshall;

import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.marshall.plans.ArrayMPlan;
import com.bea.wli.transform.types.marshall.plans.ArrayUPlan;
import com.bea.wli.transform.types.marshall.plans.BinaryObjectMPlan;
import com.bea.wli.transform.types.marshall.plans.BinaryObjectUPlan;
import com.bea.wli.transform.types.marshall.plans.ClassMPlan;
import com.bea.wli.transform.types.marshall.plans.ClassUPlan;
import com.bea.wli.transform.types.marshall.plans.CollectionMPlan;
import com.bea.wli.transform.types.marshall.plans.DOMListMPlan;
import com.bea.wli.transform.types.marshall.plans.DOMListUPlan;
import com.bea.wli.transform.types.marshall.plans.DOMMPlan;
import com.bea.wli.transform.types.marshall.plans.DOMUPlan;
import com.bea.wli.transform.types.marshall.plans.PrimitiveMPlan;
import com.bea.wli.transform.types.marshall.plans.PrimitiveUPlan;
import com.bea.wli.transform.types.marshall.plans.RowSetMPlan;
import com.bea.wli.transform.types.marshall.plans.XmlObjectListMPlan;
import com.bea.wli.transform.types.marshall.plans.XmlObjectListUPlan;
import com.bea.wli.transform.types.marshall.plans.XmlObjectMPlan;
import com.bea.wli.transform.types.marshall.plans.XmlObjectUPlan;

import java.util.HashMap;

public final class ITypeMUPlanDefinitions
{
	/**
	 * Every member is static, and the private constructor keeps the class from being instantiated.
	 */
	private ITypeMUPlanDefinitions() {}
	
    // ***** Marshall Codes *****
    public static final int REFERENCE		= 0;
    /**
     * Real plan codes start at 1 because 0 is REFERENCE. The input stream reads REFERENCE as a
     * back-reference to a plan it already loaded under the same hash, and both factory methods
     * throw for it.
     */
    public static final int PRIMITIVE 		= 1;
    public static final int XML_OBJECT 		= 2;
    public static final int XML_OBJECT_LIST = 3;
    public static final int BINARY_OBJECT 	= 4;
    public static final int ARRAYS 			= 5;
    public static final int CLASS 			= 6;
    /**
     * ROW_SET and COLLECTION have marshall plans only, so CODE_MAP has no unmarshall entry for
     * them and getUnmarshallPlan throws for these two codes.
     */
    public static final int ROW_SET			= 7;
    public static final int COLLECTION		= 8;
    public static final int DOM_NODE		= 9;
    public static final int DOM_NODELIST	= 10;
    
    /**
     * Maps the classes of the marshall and unmarshall plans to the plan code constants
     */
    public static final HashMap CODE_MAP = new HashMap();

	// Cached classes of the Marshall Plans
	static Class primitiveMPlanClass;
	static Class xmlObjectMPlanClass;
	static Class xmlObjectListMPlanClass;
	static Class binaryObjectMPlanClass;
	static Class arrayMPlanClass;
	static Class classMPlanClass;
	static Class rowSetMPlanClass;
	static Class collectionMPlanClass;
	static Class domMPlanClass;
	static Class domListMPlanClass;
	// Cached classes of the UnMarshall Plans
	static Class primitiveUPlanClass;
	static Class xmlObjectUPlanClass;
	static Class xmlObjectListUPlanClass;
	static Class binaryObjectUPlanClass;
	static Class arrayUPlanClass;
	static Class classUPlanClass;
	static Class domUPlanClass;
	static Class domListUPlanClass;
    
    /**
     * Runs once, at class initialization, when every cache field is still null, so each ternary
     * calls loadClass and stores its result. If any plan class is missing, loadClass throws
     * NoClassDefFoundError and initialization of this class fails. Marshall and unmarshall classes
     * are distinct keys, so one map holds both and they share code values; for example
     * PrimitiveMPlan and PrimitiveUPlan both map to 1.
     */
    static
    {
    	// Setup the in-memory marshaller constants
		CODE_MAP.put(primitiveMPlanClass ==null?(primitiveMPlanClass = loadClass("com.bea.wli.transform.types.marshall.plans.PrimitiveMPlan")): primitiveMPlanClass, new Integer(PRIMITIVE));
		CODE_MAP.put(xmlObjectMPlanClass ==null?(xmlObjectMPlanClass = loadClass("com.bea.wli.transform.types.marshall.plans.XmlObjectMPlan")): xmlObjectMPlanClass, new Integer(XML_OBJECT));
		CODE_MAP.put(xmlObjectListMPlanClass ==null?(xmlObjectListMPlanClass = loadClass("com.bea.wli.transform.types.marshall.plans.XmlObjectListMPlan")): xmlObjectListMPlanClass, new Integer(XML_OBJECT_LIST));
		CODE_MAP.put(binaryObjectMPlanClass ==null?(binaryObjectMPlanClass = loadClass("com.bea.wli.transform.types.marshall.plans.BinaryObjectMPlan")): binaryObjectMPlanClass, new Integer(BINARY_OBJECT));
		CODE_MAP.put(arrayMPlanClass ==null?(arrayMPlanClass = loadClass("com.bea.wli.transform.types.marshall.plans.ArrayMPlan")): arrayMPlanClass, new Integer(ARRAYS));
		CODE_MAP.put(classMPlanClass ==null?(classMPlanClass = loadClass("com.bea.wli.transform.types.marshall.plans.ClassMPlan")): classMPlanClass, new Integer(CLASS));
		CODE_MAP.put(rowSetMPlanClass ==null?(rowSetMPlanClass = loadClass("com.bea.wli.transform.types.marshall.plans.RowSetMPlan")): rowSetMPlanClass, new Integer(ROW_SET));
		CODE_MAP.put(collectionMPlanClass ==null?(collectionMPlanClass = loadClass("com.bea.wli.transform.types.marshall.plans.CollectionMPlan")): collectionMPlanClass, new Integer(COLLECTION));
		CODE_MAP.put(domMPlanClass ==null?(domMPlanClass = loadClass("com.bea.wli.transform.types.marshall.plans.DOMMPlan")): domMPlanClass, new Integer(DOM_NODE));
		CODE_MAP.put(domListMPlanClass ==null?(domListMPlanClass = loadClass("com.bea.wli.transform.types.marshall.plans.DOMListMPlan")): domListMPlanClass, new Integer(DOM_NODELIST));
		
		// Setup the unmarshaller constants
		CODE_MAP.put(primitiveUPlanClass ==null?(primitiveUPlanClass = loadClass("com.bea.wli.transform.types.marshall.plans.PrimitiveUPlan")): primitiveUPlanClass, new Integer(PRIMITIVE));
		CODE_MAP.put(xmlObjectUPlanClass ==null?(xmlObjectUPlanClass = loadClass("com.bea.wli.transform.types.marshall.plans.XmlObjectUPlan")): xmlObjectUPlanClass, new Integer(XML_OBJECT));
		CODE_MAP.put(xmlObjectListUPlanClass ==null?(xmlObjectListUPlanClass = loadClass("com.bea.wli.transform.types.marshall.plans.XmlObjectListUPlan")): xmlObjectListUPlanClass, new Integer(XML_OBJECT_LIST));
		CODE_MAP.put(binaryObjectUPlanClass ==null?(binaryObjectUPlanClass = loadClass("com.bea.wli.transform.types.marshall.plans.BinaryObjectUPlan")): binaryObjectUPlanClass, new Integer(BINARY_OBJECT));
		CODE_MAP.put(arrayUPlanClass ==null?(arrayUPlanClass = loadClass("com.bea.wli.transform.types.marshall.plans.ArrayUPlan")): arrayUPlanClass, new Integer(ARRAYS));
		CODE_MAP.put(classUPlanClass ==null?(classUPlanClass = loadClass("com.bea.wli.transform.types.marshall.plans.ClassUPlan")): classUPlanClass, new Integer(CLASS));
		CODE_MAP.put(domUPlanClass ==null?(domUPlanClass = loadClass("com.bea.wli.transform.types.marshall.plans.DOMUPlan")): domUPlanClass, new Integer(DOM_NODE));
		CODE_MAP.put(domListUPlanClass ==null?(domListUPlanClass = loadClass("com.bea.wli.transform.types.marshall.plans.DOMListUPlan")): domListUPlanClass, new Integer(DOM_NODELIST));
    }
    
    //=========================================================================
    //  getMarshallPlan
    //
    //	Create a marshall plan for the given code.
    //=========================================================================
    public static ITypeMarshallPlan getMarshallPlan(int code)
    	throws ITypeException
    {
    	// Each call builds a new instance; sharing one plan within a stream is done by the caller
    	// through REFERENCE. Codes outside 1 to 10, including REFERENCE, fall through to the throw
    	// with the code as the message parameter.
    	switch (code)
    	{
			case PRIMITIVE:
				return new PrimitiveMPlan();
			case XML_OBJECT:
				return new XmlObjectMPlan();
			case XML_OBJECT_LIST:
				return new XmlObjectListMPlan();
			case BINARY_OBJECT:
				return new BinaryObjectMPlan();
			case ARRAYS:
				return new ArrayMPlan();
			case CLASS:
				return new ClassMPlan();
			case ROW_SET:
				return new RowSetMPlan();
			case COLLECTION:
				return new CollectionMPlan();
			case DOM_NODE:
				return new DOMMPlan();
			case DOM_NODELIST:
				return new DOMListMPlan();
    	}
    	
    	// Unknown plan for the given code.  Throw an error.
    	throw new ITypeMUPlanException(ITypeMUPlanException.LD_INVALID_M_CODE, 
    		new Integer(code));
    }
    
    //=========================================================================
    //  getUnmarshallPlan
    //
    //	Create an unmarshall plan for the given code.
    //=========================================================================
    public static ITypeUnmarshallPlan getUnmarshallPlan(int code)
    	throws ITypeException
    {
    	// Only eight codes have a case here: ROW_SET (7) and COLLECTION (8) reach the throw with
    	// LD_INVALID_UM_CODE, just as 0 or 11 would.
    	switch (code)
    	{
			case PRIMITIVE:
				return new PrimitiveUPlan();
			case XML_OBJECT:
				return new XmlObjectUPlan();
			case XML_OBJECT_LIST:				
				return new XmlObjectListUPlan();
			case BINARY_OBJECT:
				return new BinaryObjectUPlan();
			case ARRAYS:
				return new ArrayUPlan();
			case CLASS:
				return new ClassUPlan();
			case DOM_NODE:
				return new DOMUPlan();
			case DOM_NODELIST:
				return new DOMListUPlan();				
    	}
    	
    	// Unknown plan for the given code.  Throw an error.
    	throw new ITypeMUPlanException(ITypeMUPlanException.LD_INVALID_UM_CODE, 
    		new Integer(code));
    }
        
    //=========================================================================
    //  getMarshallPlanCode
    //
    //	Return the marshall code for a given marshaller
    //=========================================================================
    public static int getMarshallPlanCode(ITypeMarshallPlan marshaller)
    	throws ITypeException
    {
		// The lookup uses the exact runtime class, so an instance of a subclass of a listed plan
		// class finds no entry and is rejected. Example: a ClassMPlan yields 6, and
		// getMarshallPlan(6) builds a ClassMPlan again, so code and class round-trip. A null
		// marshaller throws NullPointerException at getClass.
		Integer code = (Integer)CODE_MAP.get(marshaller.getClass());
		if (code == null)
			throw new ITypeMUPlanException(ITypeMUPlanException.CMP_INVALID_M_CLASS, 
				marshaller.getClass().getName());
    	
    	return code.intValue();
    }
    
    //=========================================================================
    //  getUnmarshallPlanCode
    //
    //	Return the unmarshall code for a given unmarshaller
    //=========================================================================
    public static int getUnmarshallPlanCode(ITypeUnmarshallPlan unmarshaller)
    	throws ITypeException
    {
		// Same exact-class lookup as getMarshallPlanCode, matched against the unmarshall entries.
		// An unregistered class is reported with CMP_INVALID_UM_CLASS, with its class name as the
		// parameter.
		Integer code = (Integer)CODE_MAP.get(unmarshaller.getClass());
		if (code == null)
			throw new ITypeMUPlanException(ITypeMUPlanException.CMP_INVALID_UM_CLASS, 
				unmarshaller.getClass().getName());
    	
    	return code.intValue();
    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError
     * 
     * @param className the fully qualified class name
     * @return the loaded class
     */
    static Class loadClass( String className )
	{
	    try
		{
			// Class.forName with one argument uses the loader that defined this class, not the
			// user-type loader held by ITypeMUPlanInputStream.
			return Class.forName(  className );
		}
	    catch ( ClassNotFoundException ce )
		{
			// NoClassDefFoundError has no constructor that takes a cause, so initCause attaches
			// the ClassNotFoundException. The cast turns the Throwable that initCause returns back
			// into the error type. Because it is an Error, the static initializer needs no throws
			// handling for it.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( ce ); 
		}
	}
}
