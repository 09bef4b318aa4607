/*
 * Builds the request used to invoke a subflow and prepares its arguments for the target container.
 * The constructor passes each argument through clearType. XML beans become untyped copies when the
 * target URI ends in ".jpd", and plain copies otherwise. MFL objects become their raw data, and
 * other values stay as they are. _createResponse passes the caller's kind to SubFlowResponse,
 * which applies the same clearType conversion to the return value on the way back. The two public
 * static helpers move an object across class loaders by a Java serialization round trip.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wli.variables.MflObject;
import com.bea.wli.variables.ProcessXML;
import com.bea.wli.variables.XmlObjectVariableFactory;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.ExecRequest;
import com.bea.wlw.runtime.core.request.Response;
import org.apache.xmlbeans.XmlObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class SubFlowRequest extends ExecRequest {
	static final long serialVersionUID = 1L;
	
	private boolean _isJpdCaller;
	private SubFlowCall.CallerInfo _callerInfo;
	
	/**
	 * Each request gets a response built with the caller's kind, so the return value is converted
	 * for the caller just as the arguments here are converted for the target.
	 */
	public Response _createResponse(){
		return new SubFlowResponse( _isJpdCaller );
	}

	public SubFlowRequest(DispFile dispFile,
									ServiceHandleImpl service,
									String methodName,
									Object[] args,
									boolean isCallback,
									boolean isJpdCaller,
                            		SubFlowCall.CallerInfo callerInfo) {
	    super(dispFile,service,methodName,args,isCallback);
	    _callerInfo = callerInfo;
		_isJpdCaller = isJpdCaller;
		
		// components have a hairy mix of typed and untyped XML interfaces.
		// jpd's should be working with untyped XML, so any typed XmlObject must 
		// be stripped of its type before we hand it off for execution.  Depending on 
		// the container of the target, a step may also have to be taken to go from a
		// WL XMLBean to an Apache XMLBean
		//
		Object[] currArgs = getArgs();
		
		// A null argument array is left alone; otherwise each element is converted in place in the
		// array that getArgs returned.
		if( currArgs != null ) 
		{
			boolean isJpdTarget = false;
			
			String targetUri = service.getURI();
			
			// The target counts as a jpd only when the text from the last dot is exactly ".jpd".
			// "Order.jpd" gives ".jpd" and true, "Order.java" gives false, and a URI without a dot
			// gives idx -1 and false.
			int idx = targetUri.lastIndexOf('.');
			
			if( idx >= 0 && targetUri.substring( idx ).equals( ".jpd" ) ) 
			{
				isJpdTarget = true;
			}
			
			for( int i = 0; i < currArgs.length; i++ ) 
			{
				// clearType returns null for anything that is not an XML bean or MFL object, and
				// that null keeps the original argument in its slot.
				Object untypedArg = clearType( currArgs[i], isJpdTarget );
				
				if( untypedArg != null ) {
					currArgs[i] = untypedArg;
				}
			}
		}
	}
	
	/**
	 * Returns true only when arg is not already an expectedType, but loading arg's class name
	 * through expectedType's class loader gives a class that is one. Null arg, null expectedType,
	 * java.lang classes such as String or Integer, and any lookup failure all give false.
	 */
	public static boolean needsSerialization(final Object arg, 
			                 final Class expectedType){
		
		if(arg==null) return false;
		Class cls = arg.getClass();
		if(cls.isPrimitive() || 
		   (cls.getPackage()!=null && cls.getPackage().equals("".getClass().getPackage())))
			return false;

		if(expectedType==null) return false;
		
		if(arg==null||expectedType.isAssignableFrom(arg.getClass()))  
		    return false;
		
		try{
			Class newClass = Class.forName(arg.getClass().getName(), 
				         true, expectedType.getClassLoader());				  			
			if(newClass != null && expectedType.isAssignableFrom(newClass)) 
				return true;
		}catch(Exception e){
			return false;
		}
		
		return false;		
	}
	
	/**
	 * Copies arg by writing it with Java serialization and reading the bytes back. Returns null,
	 * after printing the stack trace, when either step fails.
	 */
	public static Object serializeDeSerialize(Object arg, ClassLoader clsLoader){
		Object returnVal = null;
		byte[] serial = null;

		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(arg);
			serial = baos.toByteArray();
			oos.reset();
			oos.close();
		} catch (Exception e) {
		    e.printStackTrace();
		} 

		if(serial != null){
			try {
				ByteArrayInputStream bais = new ByteArrayInputStream(serial);
				ObjectInputStream ois = null;
				// A class named by this system property needs a public (InputStream, ClassLoader)
				// constructor and must be an ObjectInputStream. clsLoader reaches only that
				// stream; the plain fallback is built from the bytes alone.
				final String objInpStreamImplClassName = 
						        System.getProperty("wli.ObjectInputStream.class");
				
				if(objInpStreamImplClassName != null 
						&& !"".equals(objInpStreamImplClassName.trim())){
					String errMsg = null;
					try{
						// The InputStream and ClassLoader Class objects are looked up on first use
						// and kept in the static fields at the end of the class.
						Constructor con = Class.forName(objInpStreamImplClassName)
							.getConstructor(new Class[]{inputStreamClass == null
								    ? (inputStreamClass = classForName("java.io.InputStream"))
								    : inputStreamClass , 
								    classLoaderClass == null
								    ? (classLoaderClass = classForName("java.lang.ClassLoader"))
								    : classLoaderClass});
						ois = (ObjectInputStream)con.newInstance(bais, clsLoader);
					}catch(ClassNotFoundException cnfe){
						errMsg = objInpStreamImplClassName+" was not found";
					}catch(NoSuchMethodException nsme){
						errMsg = objInpStreamImplClassName
						            +" did not have a required constructor";						
					}catch(SecurityException se){
						errMsg = objInpStreamImplClassName
				        	+" did not have enough security previliges";						
					}catch(InstantiationException e){
						errMsg = objInpStreamImplClassName
						           +" was not instantiable";
					}catch(IllegalAccessException e){
						errMsg = objInpStreamImplClassName
                         +" did not have enough access previliges";						
					}catch(InvocationTargetException e){
						errMsg = objInpStreamImplClassName
				              +" did not have enough invocation previliges";					
                    }catch(Throwable t){
                    	errMsg = objInpStreamImplClassName + " encountered an " 
                    	              +t.getClass().getName();
                    }
					// Any failure to build the configured stream is reported on standard error.
					// The code then falls back to a plain ObjectInputStream over the same bytes,
					// which nothing has read yet.
					if(errMsg!=null){
						System.err.println("ERROR: ObjectInputStream implementation Class "
								  +errMsg);
						errMsg = null;
						ois = null;
					}
				}
				if(ois == null)
					ois = new ObjectInputStream(bais);
				returnVal = ois.readObject();
			} catch (Exception e) {
				e.printStackTrace();
				returnVal = null;
			}
		}
	    return returnVal;	
	}
	
	/**
	 * this does a deep copy and strips the type when r is an XmlObject
	 */
	static Object clearType( Object r, boolean isJpdTarget ) 
	{
		// Shared with SubFlowResponse. For a jpd target the XML becomes an untyped copy. Otherwise
		// a copy is made between setXBean and unset, and the finally block clears that setting
		// even when copy throws.
		if( r instanceof XmlObject ) {
			if( isJpdTarget ) {
				return ProcessXML.createUntypedCopyFromTypedXML( (XmlObject) r );
			}
			else {
			    try {
			    	XmlObjectVariableFactory.setXBean();
					XmlObject xml = (XmlObject) r;
					return xml.copy();
			    }
			    finally {
			    	XmlObjectVariableFactory.unset();
			    }
			}		
		}
		else if (r instanceof MflObject ) {
			// MFL objects are replaced by their raw data rather than copied; any other type gives
			// null, meaning no conversion.
			return ((MflObject) r).getRawData();
		}
		
		return null;		
	}
	
	boolean isJpdCaller() { return _isJpdCaller; }
	
	SubFlowCall.CallerInfo getCallerInfo() { return _callerInfo; }
	
	/** Loads a class, reporting a missing class as NoClassDefFoundError. */
   private static Class classForName(String className) {
       try {
	      return Class.forName(className);
       } catch (ClassNotFoundException err) {
	      throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(err));
       }
   }

   private static Class inputStreamClass;
   private static Class classLoaderClass;
}
