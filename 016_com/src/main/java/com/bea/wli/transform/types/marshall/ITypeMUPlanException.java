/*
 * Error type for failures in plan code and class lookup; it registers a message template for each
 * of its error codes when the class is initialized. Callers pass a code plus optional parameters
 * or a cause, and every constructor hands these unchanged to ITypeException.
 */
package com.bea.wli.transform.types.marshall;

import com.bea.wli.transform.types.ITypeException;

public class ITypeMUPlanException extends ITypeException
{
    // Error codes in the compile range
    public static int CMP_INVALID_M_CLASS	= 221;
    /**
     * The codes are grouped by range: 221 and 222 for class-to-code lookups, 241 to 245 for
     * loading, and 280 for running.
     */
    public static int CMP_INVALID_UM_CLASS 	= 222;
    
    // Error codes in the load(runtime range)
    public static int LD_INVALID_M_CODE		= 241;
    public static int LD_INVALID_UM_CODE	= 242;
    public static int LD_CLASS		        = 243;
    public static int LD_FIELD		        = 244;
    public static int LD_METHOD		        = 245;
    
    // Error codes in the run range
    public static int PC_UNMARSHALL_NS_CODE = 280;
    
    //=========================================================================
    //  Static Constructor
    //
    //	Set the error messages
    //=========================================================================
   static
    {    	
    	// These fields are not final, so reading one from outside, as ITypeMUPlanDefinitions does
    	// before it throws, triggers class initialization. That registers these templates before
    	// any constructor runs.
    	setMessage(CMP_INVALID_M_CLASS, "Unrecognized marshaller class: {0}.");
      	setMessage(CMP_INVALID_UM_CLASS, "Unrecognized unmarshaller class: {0}");
    	
    	
    	setMessage(LD_INVALID_M_CODE, "Unrecognized marshaller code: {0}.");
      	setMessage(LD_INVALID_UM_CODE, "Unrecognized unmarshaller code: {0}");
      	setMessage(LD_CLASS, "Unable to load class {0}.");
      	// LD_FIELD and LD_METHOD have two placeholders, so they need two parameters, such as those
      	// passed to the (code, param1, param2) constructor.
      	setMessage(LD_FIELD, "Unable to load field {0} for the class {1}.");
      	setMessage(LD_METHOD, "Unable to load method {0} for the class {1}.");
      	
    	setMessage(PC_UNMARSHALL_NS_CODE, "Unmarshalling not supported for type: {0}.");  	
    }
    
    //=========================================================================
    //  Constructors
    //
    //	Creates an ITypeMUPlanException with the given error code
    //=========================================================================
    public ITypeMUPlanException(int code)
    {
    	super(code);
    }
    public ITypeMUPlanException(int code, Object param)
    {
    	super(code, param);
    }
    public ITypeMUPlanException(int code, Object param1, Object param2)
    {
    	super(code, param1, param2);
    }
    public ITypeMUPlanException(int code, Object params[])
    {
    	super(code, params);
    }
    /**
     * The forms that take a cause carry a lower-level failure along with the error code.
     */
    public ITypeMUPlanException(int code, Throwable cause)
    {
    	super(code, cause);
    }
    public ITypeMUPlanException(int code, Object param, Throwable cause)
    {
    	super(code, param, cause);
    }
    public ITypeMUPlanException(int code, Object param1, Object param2, Throwable cause)
    {
    	super(code, param1, param2, cause);
    }
    public ITypeMUPlanException(int code, Object params[], Throwable cause)
    {
    	super(code, params, cause);
    }
}
