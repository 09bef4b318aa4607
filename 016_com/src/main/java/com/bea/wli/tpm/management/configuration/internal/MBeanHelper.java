package com.bea.wli.tpm.management.configuration.internal;

import com.bea.b2b.server.Server;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.TPMBaseImpl;
import com.bea.wli.tpm.management.configuration.TPMLogger;

import java.lang.reflect.Constructor;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.Hashtable;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementError;
import weblogic.management.WebLogicObjectName;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * Helper class used by all MBeans that need access to weblogic.management 
 * classes. It creates the base construct for the other MBeans which is the  
 * MBeanHome. Also contains other methods for handling ObjectNames of the
 * system.
*/
public class MBeanHelper {

   	static MBeanServer mbs = null;

	private static String domainName = null;
    private static String serverName = null;
    private static Hashtable typeRegistry = new Hashtable();
    /**
     * This is evaluated when the class is initialized. If no kernel identity is available, the
     * RuntimeException thrown by getWLSKernelId makes class loading fail with
     * ExceptionInInitializerError.
     */
    private static AuthenticatedSubject kernelId = getWLSKernelId();

    /**
     * Creates MBean with given name and type
     * @param name 
     * @param type
     * @throws javax.management.InstanceAlreadyExistsException
     */
    public static void CreateAndRegisterMBean(String name,String type) throws InstanceAlreadyExistsException {

		//if we are managed server, nothing to to here
        if(!Server.isAdminServer()) {
        	// MBeans are created only on the admin server; on a managed server this returns
        	// silently.
        	return;
        }

		if(Debug.debug) 
			Debug.debug(20,"MBeanHelper.CreateAndRegisterMBean() name = "+name+" type = "+type);


        // With no local server available, nothing is created and nothing is registered.
        if(MBeanHelper.getLocalServerName()==null) {
	        return;
        }


        try {

        	Class c = null;
        	// The type is kept as passed in, before "Impl" is appended, so the registry key
        	// matches what callers later pass to UnRegisterMBean.
        	final String orgType = type;
        	// external MBeans have to be handled as a special case
        	if(type.equals("B2BConfig")) {
        			// B2BConfig lives in a different package. Its type string is left unchanged,
        			// which is why the check inside run() still sees "B2BConfig".
        			c = Class.forName("com.bea.wli.management.configuration." + type + "Impl");
        	}
        	else {
	        	 // Both "TradingPartner" and "TradingPartnerImpl" resolve to the same class.
	        	 if(!type.endsWith("Impl")) {
	        	 	type +="Impl";
	        	 }	        	  
				 c = Class.forName("com.bea.wli.tpm.management.configuration." + type);
        	}

	        if(c!=null) {
	        	final String namei = name;
	        	final String typei = type;
				final Class ci = c;
				com.bea.wli.security.SecurityManager.getInstance().getAuthenticationService().runAs(
				new PrivilegedExceptionAction(){
				public final Object run() throws Exception {

		        	// The class must declare a constructor that takes a single String; the String
		        	// class is looked up once and cached in stringClass.
		        	Constructor ctor = ci.getDeclaredConstructor(
		        		new Class[] { stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass }
		        	);

					// The String[] serves as the constructor's argument array, so the constructor
					// receives namei.
					Object o = ctor.newInstance(new String[] { namei });

					// B2BConfig is not a TPMBaseImpl, so the delegate step is skipped for it.
					if(typei.equals("B2BConfig")) { 
		          		return null;
		          	}
					
					// we just created super class, now upcast
					// and create delegate obj
		      		((TPMBaseImpl)o).setDelegateObject(namei);

					return null;		      		
				}

				}, kernelId);	//run As
				// The name is recorded only after construction under the kernel identity succeeds;
				// a failure leaves no registry entry.
				registerType(name,orgType);
			}
	   }
 	   catch(AssertionError e) {
	      	//occurs when the MBeanHome does not exist
	      	if(Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);

			return;
       	}

       	catch(Exception e) {
       		// Failures are logged and not rethrown, so callers get no signal that creation failed.
       		e.printStackTrace(TradingPartnerMgmtImpl.log.out);
       	}

    }
    /**
     * Convenience method for loading a specific Mbean type's class.
     * Simply appends mbean prefixes and postfix thereby cutting
     * down repetive typing
     * @param name - simple name of mbean.  e.g. TradingPartner
     * @return - MBean class, or null if it cannot be found
     */
    public static Class loadClass(String name) {
    	Class c = null;
    	
    	try {
            // external MBeans have to be handled as a special case    	
        	if(name.equals("B2BConfig")) {
        			// Same package split as CreateAndRegisterMBean, but with the "MBean" suffix
        			// for the interface.
        			c = Class.forName("com.bea.wli.management.configuration." + name + "MBean");
        	}
        	else {
				c = Class.forName("com.bea.wli.tpm.management.configuration." + name + "MBean");
			}
        } catch(ClassNotFoundException e) {
        	// A missing class yields null, not an exception.
        	if(Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
        }
		
        return c;
    }

    public static void UnRegisterMBean(String name,String type) {
        if(!Server.isAdminServer()) return ;

        ObjectName instanceObjectName = null;
        
        if(MBeanHelper.getLocalServerName()==null) {
	        return ;
        }
        
        try {
        	final String namei = name;
        	final String typei = type;

			com.bea.wli.security.SecurityManager.getInstance().getAuthenticationService().runAs(
				new PrivilegedExceptionAction(){
					public final Object run() throws Exception {
			            MBeanHelper.getMBeanHome().deleteMBean(MBeanHelper.getObjectName(namei,typei));
						return null;						
					}
			}, kernelId);	//run As
			// The registry entry is removed only when the delete succeeds; on failure it stays,
			// and a later UnRegisterAllMBeans tries again.
			unregisterType(name,type);
        } catch(Exception e) {
	        if(Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
        }
    }

    //	iterate over registry and unregister all MBeans
    public static void UnRegisterAllMBeans() {
    	// The entries are copied to an array first because UnRegisterMBean removes them from
    	// typeRegistry. Iterating the live values() view while removing could throw
    	// ConcurrentModificationException.
    	MBeanEntry mbEntries[] = (MBeanEntry[]) typeRegistry.values().toArray(new MBeanEntry[0]);
    	
    	for(int i=0;i<mbEntries.length;i++) {
    		UnRegisterMBean(mbEntries[i].name,mbEntries[i].type);
    	}
    }
    
    public static String getLocalServerName() {
        try {
            if (Admin.getInstance().getLocalServer()==null) {
                return null;
            }
            else {
                return Admin.getInstance().getLocalServer().getName();
            }

        }
        catch(ManagementError e) {
            // A ManagementError is treated the same as having no local server.
            return null;        	
        }
     }


    /**
     * Synchronized retrieval of local MBeanHome
     * @return - MBeanHome object
     */
    public synchronized static MBeanHome getMBeanHome() {
       return Admin.getInstance().getMBeanHome();

    }

	public static MBeanServer getMBeanServer() {
		// The server, like the domain name below, is cached on first use and never refreshed.
		if(mbs == null) {
			mbs = getMBeanHome().getMBeanServer();
		}
		return mbs;
	}
    
    public static String getDomainName() {
        if (domainName == null) {
           domainName = getMBeanHome().getDomainName();

        }
        return domainName;
    }

    public static Object lookupMBean(String name,String type) throws ManagementException {
        Exception ee = null;
        
		if(Debug.debug) 
			Debug.debug(20,"MBeanHelper.lookupMBean() name = "+name+" type = "+type);
		
        try {
            return getMBeanHome().getMBean(name,type,getDomainName());
        }
        catch(AssertionError e) {
        	//occurs when the MBeanHome does not exist
   			ManagementException ce = new ManagementException(TPMLogger.WeblogicServerIsNotRunningLoggable().getMessage());
    		ce.setNestedException(e);
    		throw ce;
        }
        catch(Exception e) {
			ManagementException ce = new ManagementException(e);
			throw ce;
		}
    }
    
    
   	public static java.util.Set getMBeans(java.util.Set objectNames) 
   	  	throws	MBeanException, 
                ClassNotFoundException, 
                InstanceNotFoundException
   	{
    	java.util.Set result = new java.util.HashSet();
    	 for (java.util.Iterator i = objectNames.iterator(); i.hasNext(); ) 
    	 {
			// Every element must be an ObjectName or the cast throws ClassCastException. Because
			// the result is a Set, duplicate MBeans collapse into one.
			ObjectName objectName = (ObjectName)i.next();
			result.add(getMBeanHome().getMBean(objectName)); 
      	}
      	return result;
  	}


    public static java.util.Set queryForMBeans(String name,String type)
        throws  InstanceNotFoundException
    {
        java.util.Set result = new java.util.HashSet();

        if(Debug.debug) 
            Debug.debug(20,"MBeanHelper.queryForMBeans() name = "+name+" type = "+type);

        // Name and type together return one MBean, and a type alone returns all MBeans of that
        // type. A name without a type, or neither, returns an empty set.
        if (name!=null && type!=null) {
             result.add(getMBeanHome().getMBean(name,type));
        }    	
        // else use wildcard and return a list of values
        else {
            if(name==null && type!=null) {
                result.addAll(getMBeanHome().getMBeansByType(type));
            }
        }
        return result;
    }


  	
  	public static java.util.Set getMBeans(ObjectName o)
  		throws Exception 
  	{
    	java.util.Set result = new java.util.HashSet();
    	result.add(o);
    	return getMBeans(result);
  	}

    /** Get the ObjectName for the named instance.
     */
    public static ObjectName getObjectName(String name, String type)
    throws MalformedObjectNameException {
        return new WebLogicObjectName(name, type, Admin.getInstance().getDomainName());
    }

	// add MBeanEntry to hashtable registry
	private static void registerType(String name,String type) {
		MBeanEntry me = new MBeanEntry(name,type);
		typeRegistry.put(me.getId(),me);
	}

	private static void unregisterType(String name,String type) {
		typeRegistry.remove(MBeanEntry.getId(name,type));
	}
    
    private static AuthenticatedSubject getWLSKernelId() {
        AuthenticatedSubject kid = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
        if (kid == null) {
            throw(new RuntimeException("Failed to get guru!"));
        }
        return kid;
    }
    
    private static Class stringClass;

    /**
     * Get java.lang.Class for the given name; when the class doesn't exist
     * it throws NoClassDefFoundError instead of ClassNotFoundException
     *
     * @param className class name
     * @return a java.lang.Class for the given name
     */
    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                // ClassNotFoundException is converted to NoClassDefFoundError, with the original
                // kept as its cause.
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

	@SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked generic cast rethrows t unchanged, without wrapping it and without
        // declaring checked exceptions.
        throw (T) t;
    }



	// Private class used for storing a Hashtable of all MBeans for the sake of
	// unregistration.  Used in conjunction with the Hashtable typeRegistry
	private static class MBeanEntry {
		private String name = null;
		private String type = null;

		MBeanEntry(String n,String t) {
			name = n;
			type = t;
		}
		
		String getId() {
			// The key is "name:type", for example "TP1:TradingPartner". It must match the static
			// getId below, or unregisterType would miss the entry.
			return name+":"+type;			
		}
		
		static String getId(String name,String type) {
			return name+":"+type;
		}

	}

}
