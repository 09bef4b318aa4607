/*
 * Client-side proxy for a B2B configuration MBean: each interface method hands its own name and
 * boxed arguments to the inherited invokeForCachingStub, and attribute getters can keep results in
 * local fields. Each cached attribute has a value field and an IsCached flag. A getter fetches
 * unless caching is enabled and the flag is set, and a setter stores the value it just sent.
 * Caching is enabled only for config object names, and then the constructor registers the stub as
 * its own listener so that any AttributeChangeNotification clears every flag. Failures map the
 * same way everywhere, and a deserialized stub runs with caching off.
 */
package com.bea.wli.management.configuration;

import java.io.Serializable;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * Acts as its own NotificationListener: the constructor registers this instance, and
 * handleNotification is the only place where IsCached flags go back to false after being set.
 */
public final class B2BBaseMBean_Stub extends MBeanProxy implements B2BBaseMBean, NotificationListener, Serializable, InteropWriteReplaceable {

   private B2BBaseMBean delegate = null;
   /**
    * Assigned in the constructor and forced to false in readObject. While it is false, every
    * getter calls invokeForCachingStub on each call, and the IsCached flags have no effect on
    * reads.
    */
   private boolean enableCaching;


   /**
    * The proxy identity comes from the superclass. All that is added here is the choice of whether
    * to cache and, if so, the listener registration.
    */
   public B2BBaseMBean_Stub(ObjectName objectName, MBeanHome home) {
      super(objectName, home);

      // The assignment inside the condition records whether the name is a config name and also
      // decides registration. With a null filter and null handback, handleNotification receives
      // every notification the MBean emits. For other names no listener is added, and
      // enableCaching stays false, so the flags are never consulted.
      if (enableCaching = WebLogicObjectName.isConfig(objectName)) {
         addNotificationListener(this, null, null);
      }
   }
   
   /**
    * Every cached attribute below uses the same pair. The flag means the value field may be
    * returned without calling invokeForCachingStub. Both the flag and the value start out false or
    * null.
    */
   private boolean cachingDisabledIsCached = false;
   private boolean cachingDisabled;
   
   public boolean isCachingDisabled() {
   	  try {
   	     // Fetch when caching is off or nothing is held yet. For example, with caching on and
   	     // isCachable true, the first call fetches and sets the flag, and the second call returns
   	     // the field with no invocation.
   	     if (!enableCaching || !cachingDisabledIsCached) {
   	        // The result arrives as an Object. It is cast to Boolean and then unboxed into the
   	        // primitive field.
   	        cachingDisabled = (java.lang.Boolean) invokeForCachingStub("isCachingDisabled", null);
   	        
      		  // If isCachable refuses the name, the fetched value is still stored and returned,
      		  // but the flag stays false, so the next call fetches again.
      		  if (isCachable("isCachingDisabled")) { 
	             cachingDisabledIsCached = true;
   	        }
   	     }
      }
      catch (Throwable ex) {
         // Unchecked exceptions keep their own type. Because this getter declares no checked
         // exceptions, every other Throwable, Errors included, is wrapped in
         // ManagementRuntimeException.
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         throw new ManagementRuntimeException(ex);
      }
      return cachingDisabled;
   }
  

   private boolean commentsIsCached = false;
   private String comments;
   
   public String getComments() {
   	  try {
   	     if (!enableCaching || !commentsIsCached) {
   	        comments = (java.lang.String) invokeForCachingStub("getComments", null);
   	        
      		  if (isCachable("getComments")) { 
	             commentsIsCached = true;
   	        }
   	     }
      }
      catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         throw new ManagementRuntimeException(ex);
      }
      // Holds either the value just fetched or one kept from an earlier fetch or from setComments.
      return comments;
   }
  
  
   public void setComments(String comments) {
   	  try {
	  	  // The value is sent first. The local copy and the flag change only after the call
	  	  // returns, so a failed set leaves the cached value and flag as they were.
	  	  invokeForCachingStub("setComments", new Object[] {comments});  	  
	  	  this.comments = comments;
    	  // The flag is set without consulting isCachable. While caching is on, the next
    	  // getComments returns this value locally, even for a name that isCachable would refuse.
    	  commentsIsCached = true;
   	  }
	  catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         throw new ManagementRuntimeException(ex);
      }      
   }
 

   private boolean defaultedMBeanIsCached = false;
   private boolean defaultedMBean;
   
   public boolean isDefaultedMBean() {
   	  try {
   	     if (!enableCaching || !defaultedMBeanIsCached) {
   	        defaultedMBean = (java.lang.Boolean) invokeForCachingStub("isDefaultedMBean", null);
   	        
      		  if (isCachable("isDefaultedMBean")) { 
	             defaultedMBeanIsCached = true;
   	        }
   	     }
      }
      catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         throw new ManagementRuntimeException(ex);
      }
      return defaultedMBean;
   }
  
  
   public void setDefaultedMBean(boolean defaultedMBean) {
   	  try {
	  	  // The primitive is boxed with Boolean.valueOf because arguments travel in an Object
	  	  // array.
	  	  invokeForCachingStub("setDefaultedMBean", new Object[] {Boolean.valueOf(defaultedMBean)});  	  
	  	  this.defaultedMBean = defaultedMBean;
    	  defaultedMBeanIsCached = true;
   	  }
	  catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         throw new ManagementRuntimeException(ex);
      }      
   }


   private boolean delegateObjectIsCached = false;
   private Object delegateObject;
   
   /**
    * Unlike the other getters, this one declares B2BConfigurationException, so its catch block
    * lets that type through instead of wrapping it.
    */
   public Object getDelegateObject() throws com.bea.wli.management.configuration.B2BConfigurationException {
   	  try {
   	     if (!enableCaching || !delegateObjectIsCached) {
   	        delegateObject = (java.lang.Object) invokeForCachingStub("getDelegateObject", null);
   	        
      		  if (isCachable("getDelegateObject")) { 
	             delegateObjectIsCached = true;
   	        }
   	     }
      }
      catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         if (ex instanceof com.bea.wli.management.configuration.B2BConfigurationException) {
            throw (com.bea.wli.management.configuration.B2BConfigurationException) ex;
         }
         // A failure may arrive wrapped in an MBeanException. Its target is unwrapped and rethrown
         // only when it is a B2BConfigurationException, and any other target falls through to the
         // runtime wrap.
         if (ex instanceof MBeanException) {
         	  Exception ex1 = ((MBeanException) ex).getTargetException();
         	  if (ex1 instanceof com.bea.wli.management.configuration.B2BConfigurationException) {
               throw (com.bea.wli.management.configuration.B2BConfigurationException) ex1;
            }
         }
         throw new ManagementRuntimeException(ex);
      }
      return delegateObject;
   }
  
  
   public void setDelegateObject(Object delegateObject) {
   	  try {
	  	  invokeForCachingStub("setDelegateObject", new Object[] {delegateObject});  	  
	  	  // The reference passed in is stored as is. While the flag holds, getDelegateObject
	  	  // returns that same instance to later callers.
	  	  this.delegateObject = delegateObject;
    	  delegateObjectIsCached = true;
   	  }
	  catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         throw new ManagementRuntimeException(ex);
      }      
   }
 

   private boolean mBeanInfoIsCached = false;
   private MBeanInfo mBeanInfo;
   
   /**
    * The MBean's own metadata goes through the same cache. Once stored, an MBeanInfo is reused
    * until an attribute change notification resets the flag.
    */
   public MBeanInfo getMBeanInfo() {
   	  try {
   	     if (!enableCaching || !mBeanInfoIsCached) {
   	        mBeanInfo = (javax.management.MBeanInfo) invokeForCachingStub("getMBeanInfo", null);
   	        
      		  if (isCachable("getMBeanInfo")) { 
	             mBeanInfoIsCached = true;
   	        }
   	     }
      }
      catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         throw new ManagementRuntimeException(ex);
      }
      return mBeanInfo;
   }
  

   private boolean nameIsCached = false;
   private String name;
   
   public String getName() {
   	  try {
   	     if (!enableCaching || !nameIsCached) {
   	        name = (java.lang.String) invokeForCachingStub("getName", null);
   	        
      		  if (isCachable("getName")) { 
	             nameIsCached = true;
   	        }
   	     }
      }
      catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         throw new ManagementRuntimeException(ex);
      }
      return name;
   }
  
  
   /**
    * The catch block checks in declaration order: a directly thrown
    * InvalidAttributeValueException, then ManagementException, then the same two types as the
    * target of an MBeanException.
    */
   public void setName(String name) throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException {
   	  try {
	  	  invokeForCachingStub("setName", new Object[] {name});  	  
	  	  this.name = name;
    	  nameIsCached = true;
   	  }
	  catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         if (ex instanceof javax.management.InvalidAttributeValueException) {
            throw (javax.management.InvalidAttributeValueException) ex;
         }
         if (ex instanceof weblogic.management.ManagementException) {
            throw (weblogic.management.ManagementException) ex;
         }
         if (ex instanceof MBeanException) {
         	  Exception ex1 = ((MBeanException) ex).getTargetException();
         	  if (ex1 instanceof javax.management.InvalidAttributeValueException) {
               throw (javax.management.InvalidAttributeValueException) ex1;
            }
         	  if (ex1 instanceof weblogic.management.ManagementException) {
               throw (weblogic.management.ManagementException) ex1;
            }
         }
         throw new ManagementRuntimeException(ex);
      }      
   }
 

   private boolean notesIsCached = false;
   private String notes;
   
   public String getNotes() {
   	  try {
   	     if (!enableCaching || !notesIsCached) {
   	        notes = (java.lang.String) invokeForCachingStub("getNotes", null);
   	        
      		  if (isCachable("getNotes")) { 
	             notesIsCached = true;
   	        }
   	     }
      }
      catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         throw new ManagementRuntimeException(ex);
      }
      return notes;
   }
  
  
   /**
    * The mapping follows setName, with DistributedManagementException in place of
    * ManagementException.
    */
   public void setNotes(String notes) throws javax.management.InvalidAttributeValueException, weblogic.management.DistributedManagementException {
   	  try {
	  	  invokeForCachingStub("setNotes", new Object[] {notes});  	  
	  	  this.notes = notes;
    	  notesIsCached = true;
   	  }
	  catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         if (ex instanceof javax.management.InvalidAttributeValueException) {
            throw (javax.management.InvalidAttributeValueException) ex;
         }
         if (ex instanceof weblogic.management.DistributedManagementException) {
            throw (weblogic.management.DistributedManagementException) ex;
         }
         if (ex instanceof MBeanException) {
         	  Exception ex1 = ((MBeanException) ex).getTargetException();
         	  if (ex1 instanceof javax.management.InvalidAttributeValueException) {
               throw (javax.management.InvalidAttributeValueException) ex1;
            }
         	  if (ex1 instanceof weblogic.management.DistributedManagementException) {
               throw (weblogic.management.DistributedManagementException) ex1;
            }
         }
         throw new ManagementRuntimeException(ex);
      }      
   }
 

   private boolean notificationInfoIsCached = false;
   /**
    * The array reference is kept and returned as is. If a caller changes its elements, later
    * cached calls return the changed array.
    */
   private MBeanNotificationInfo[] notificationInfo;
   
   public MBeanNotificationInfo[] getNotificationInfo() {
   	  try {
   	     if (!enableCaching || !notificationInfoIsCached) {
   	        notificationInfo = (javax.management.MBeanNotificationInfo[]) invokeForCachingStub("getNotificationInfo", null);
   	        
      		  if (isCachable("getNotificationInfo")) { 
	             notificationInfoIsCached = true;
   	        }
   	     }
      }
      catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         throw new ManagementRuntimeException(ex);
      }
      return notificationInfo;
   }
 

   private boolean objectNameIsCached = false;
   /**
    * This is separate from the ObjectName passed to the constructor. This value is whatever
    * invokeForCachingStub returns for getObjectName, cast to WebLogicObjectName.
    */
   private WebLogicObjectName objectName;
   
   public WebLogicObjectName getObjectName() {
   	  try {
   	     if (!enableCaching || !objectNameIsCached) {
   	        objectName = (weblogic.management.WebLogicObjectName) invokeForCachingStub("getObjectName", null);
   	        
      		  if (isCachable("getObjectName")) { 
	             objectNameIsCached = true;
   	        }
   	     }
      }
      catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         throw new ManagementRuntimeException(ex);
      }
      return objectName;
   }
  

   private boolean parentIsCached = false;
   private WebLogicMBean parent;
   
   public WebLogicMBean getParent() {
   	  try {
   	     if (!enableCaching || !parentIsCached) {
   	        parent = (weblogic.management.WebLogicMBean) invokeForCachingStub("getParent", null);
   	        
      		  if (isCachable("getParent")) { 
	             parentIsCached = true;
   	        }
   	     }
      }
      catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         throw new ManagementRuntimeException(ex);
      }
      return parent;
   }
  
  
   /**
    * ConfigurationException is rethrown directly or unwrapped from an MBeanException. Anything
    * else that is not unchecked is wrapped.
    */
   public void setParent(WebLogicMBean parent) throws weblogic.management.configuration.ConfigurationException {
   	  try {
	  	  invokeForCachingStub("setParent", new Object[] {parent});  	  
	  	  this.parent = parent;
    	  parentIsCached = true;
   	  }
	  catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         if (ex instanceof weblogic.management.configuration.ConfigurationException) {
            throw (weblogic.management.configuration.ConfigurationException) ex;
         }
         if (ex instanceof MBeanException) {
         	  Exception ex1 = ((MBeanException) ex).getTargetException();
         	  if (ex1 instanceof weblogic.management.configuration.ConfigurationException) {
               throw (weblogic.management.configuration.ConfigurationException) ex1;
            }
         }
         throw new ManagementRuntimeException(ex);
      }      
   }
 

   private boolean persistenceEnabledIsCached = false;
   private boolean persistenceEnabled;
   
   public boolean isPersistenceEnabled() {
   	  try {
   	     if (!enableCaching || !persistenceEnabledIsCached) {
   	        persistenceEnabled = (java.lang.Boolean) invokeForCachingStub("isPersistenceEnabled", null);
   	        
      		  if (isCachable("isPersistenceEnabled")) { 
	             persistenceEnabledIsCached = true;
   	        }
   	     }
      }
      catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         throw new ManagementRuntimeException(ex);
      }
      return persistenceEnabled;
   }
  
  
   public void setPersistenceEnabled(boolean persistenceEnabled) {
   	  try {
	  	  invokeForCachingStub("setPersistenceEnabled", new Object[] {Boolean.valueOf(persistenceEnabled)});  	  
	  	  this.persistenceEnabled = persistenceEnabled;
    	  persistenceEnabledIsCached = true;
   	  }
	  catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         throw new ManagementRuntimeException(ex);
      }      
   }
 

   private boolean registeredIsCached = false;
   private boolean registered;
   
   /**
    * Registration status is cached like any other attribute. While the flag is set, a later change
    * shows up only after handleNotification clears it.
    */
   public boolean isRegistered() {
   	  try {
   	     if (!enableCaching || !registeredIsCached) {
   	        registered = (java.lang.Boolean) invokeForCachingStub("isRegistered", null);
   	        
      		  if (isCachable("isRegistered")) { 
	             registeredIsCached = true;
   	        }
   	     }
      }
      catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         throw new ManagementRuntimeException(ex);
      }
      return registered;
   }
  

   private boolean setFieldsIsCached = false;
   /**
    * A raw Set, held and returned by reference like the notification info array.
    */
   private Set setFields;
   
   public Set getSetFields() {
   	  try {
   	     if (!enableCaching || !setFieldsIsCached) {
   	        setFields = (java.util.Set) invokeForCachingStub("getSetFields", null);
   	        
      		  if (isCachable("getSetFields")) { 
	             setFieldsIsCached = true;
   	        }
   	     }
      }
      catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         throw new ManagementRuntimeException(ex);
      }
      return setFields;
   }
  

   private boolean typeIsCached = false;
   private String type;
   
   public String getType() {
   	  try {
   	     if (!enableCaching || !typeIsCached) {
   	        type = (java.lang.String) invokeForCachingStub("getType", null);
   	        
      		  if (isCachable("getType")) { 
	             typeIsCached = true;
   	        }
   	     }
      }
      catch (Throwable ex) {
         if (ex instanceof RuntimeException) {
         	  throw (RuntimeException) ex;
         }
         throw new ManagementRuntimeException(ex);
      }
      return type;
   }
  


   /**
    * Operations from here on have no cache. Each call goes to invokeForCachingStub and leaves
    * every value field and IsCached flag untouched.
    */
   public void updateInternal(int arg_0) throws com.bea.wli.management.configuration.B2BConfigurationException {
	try {
	  // arg_0 is autoboxed to an Integer in the argument array.
	  invokeForCachingStub("updateInternal", new Object[] {arg_0});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      if (ex instanceof com.bea.wli.management.configuration.B2BConfigurationException) {
         throw (com.bea.wli.management.configuration.B2BConfigurationException) ex;
      }
      if (ex instanceof MBeanException) {
         Exception ex1 = ((MBeanException) ex).getTargetException();
         if (ex1 instanceof com.bea.wli.management.configuration.B2BConfigurationException) {
            throw (com.bea.wli.management.configuration.B2BConfigurationException) ex1;
         }
      }
      throw new ManagementRuntimeException(ex);
      
	}
	
  }


   public void update() throws com.bea.wli.management.configuration.B2BConfigurationException {
	try {
	  // Operations with no arguments pass an empty array, while the attribute getters above pass
	  // null.
	  invokeForCachingStub("update", new Object[] {});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      if (ex instanceof com.bea.wli.management.configuration.B2BConfigurationException) {
         throw (com.bea.wli.management.configuration.B2BConfigurationException) ex;
      }
      if (ex instanceof MBeanException) {
         Exception ex1 = ((MBeanException) ex).getTargetException();
         if (ex1 instanceof com.bea.wli.management.configuration.B2BConfigurationException) {
            throw (com.bea.wli.management.configuration.B2BConfigurationException) ex1;
         }
      }
      throw new ManagementRuntimeException(ex);
      
	}
	
  }


   /**
    * The mapping matches setParent: ConfigurationException is rethrown directly or unwrapped, and
    * anything else is wrapped.
    */
   public void touch() throws weblogic.management.configuration.ConfigurationException {
	try {
	  invokeForCachingStub("touch", new Object[] {});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      if (ex instanceof weblogic.management.configuration.ConfigurationException) {
         throw (weblogic.management.configuration.ConfigurationException) ex;
      }
      if (ex instanceof MBeanException) {
         Exception ex1 = ((MBeanException) ex).getTargetException();
         if (ex1 instanceof weblogic.management.configuration.ConfigurationException) {
            throw (weblogic.management.configuration.ConfigurationException) ex1;
         }
      }
      throw new ManagementRuntimeException(ex);
      
	}
	
  }


   public String toXMLInternal(boolean arg_0, boolean arg_1) throws com.bea.wli.management.configuration.B2BConfigurationException {
	Object result = null;
	try {
	  // Both flags are boxed in order. The first goes first, the second goes second.
	  result =invokeForCachingStub("toXMLInternal", new Object[] {Boolean.valueOf(arg_0),Boolean.valueOf(arg_1)});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      if (ex instanceof com.bea.wli.management.configuration.B2BConfigurationException) {
         throw (com.bea.wli.management.configuration.B2BConfigurationException) ex;
      }
      if (ex instanceof MBeanException) {
         Exception ex1 = ((MBeanException) ex).getTargetException();
         if (ex1 instanceof com.bea.wli.management.configuration.B2BConfigurationException) {
            throw (com.bea.wli.management.configuration.B2BConfigurationException) ex1;
         }
      }
      throw new ManagementRuntimeException(ex);
      
	}
	// The cast happens after the try, so a result of another type raises ClassCastException
	// outside the exception mapping.
	return (java.lang.String)result;
  }


   public String toXML() throws com.bea.wli.management.configuration.B2BConfigurationException {
	Object result = null;
	try {
	  result =invokeForCachingStub("toXML", new Object[] {});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      if (ex instanceof com.bea.wli.management.configuration.B2BConfigurationException) {
         throw (com.bea.wli.management.configuration.B2BConfigurationException) ex;
      }
      if (ex instanceof MBeanException) {
         Exception ex1 = ((MBeanException) ex).getTargetException();
         if (ex1 instanceof com.bea.wli.management.configuration.B2BConfigurationException) {
            throw (com.bea.wli.management.configuration.B2BConfigurationException) ex1;
         }
      }
      throw new ManagementRuntimeException(ex);
      
	}
	return (java.lang.String)result;
  }


   /**
    * Writes through the generic JMX entry points change no cached field or flag. A cached getter
    * keeps returning its earlier value until handleNotification runs.
    */
   public AttributeList setAttributes(AttributeList arg_0) {
	Object result = null;
	try {
	  result =invokeForCachingStub("setAttributes", new Object[] {arg_0});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      throw new ManagementRuntimeException(ex);
      
	}
	return (javax.management.AttributeList)result;
  }


   public void setAttribute(Attribute arg_0) throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException {
	try {
	  invokeForCachingStub("setAttribute", new Object[] {arg_0});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      if (ex instanceof javax.management.AttributeNotFoundException) {
         throw (javax.management.AttributeNotFoundException) ex;
      }
      if (ex instanceof javax.management.InvalidAttributeValueException) {
         throw (javax.management.InvalidAttributeValueException) ex;
      }
      // MBeanException is itself a declared type, so it is rethrown whole here and its target is
      // not unwrapped.
      if (ex instanceof javax.management.MBeanException) {
         throw (javax.management.MBeanException) ex;
      }
      if (ex instanceof javax.management.ReflectionException) {
         throw (javax.management.ReflectionException) ex;
      }
      if (ex instanceof MBeanException) {
         Exception ex1 = ((MBeanException) ex).getTargetException();
         if (ex1 instanceof javax.management.AttributeNotFoundException) {
            throw (javax.management.AttributeNotFoundException) ex1;
         }
         if (ex1 instanceof javax.management.InvalidAttributeValueException) {
            throw (javax.management.InvalidAttributeValueException) ex1;
         }
         if (ex1 instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException) ex1;
         }
         if (ex1 instanceof javax.management.ReflectionException) {
            throw (javax.management.ReflectionException) ex1;
         }
      }
      throw new ManagementRuntimeException(ex);
      
	}
	
  }


   /**
    * Any cached field for the named attribute keeps its current value and flag.
    */
   public void restoreDefaultValue(String arg_0) {
	try {
	  invokeForCachingStub("restoreDefaultValue", new Object[] {arg_0});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      throw new ManagementRuntimeException(ex);
      
	}
	
  }


   public void publish(int arg_0, int arg_1) throws com.bea.wli.management.configuration.B2BConfigurationException {
	try {
	  // Both ints are autoboxed into the argument array in the order given.
	  invokeForCachingStub("publish", new Object[] {arg_0,arg_1});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      if (ex instanceof com.bea.wli.management.configuration.B2BConfigurationException) {
         throw (com.bea.wli.management.configuration.B2BConfigurationException) ex;
      }
      if (ex instanceof MBeanException) {
         Exception ex1 = ((MBeanException) ex).getTargetException();
         if (ex1 instanceof com.bea.wli.management.configuration.B2BConfigurationException) {
            throw (com.bea.wli.management.configuration.B2BConfigurationException) ex1;
         }
      }
      throw new ManagementRuntimeException(ex);
      
	}
	
  }


   public ObjectName preRegister(MBeanServer arg_0, ObjectName arg_1) throws java.lang.Exception {
	Object result = null;
	try {
	  result =invokeForCachingStub("preRegister", new Object[] {arg_0,arg_1});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      // Because java.lang.Exception is declared, every Exception is rethrown unchanged. Only an
      // Error or another non-Exception Throwable reaches the ManagementRuntimeException wrap.
      if (ex instanceof java.lang.Exception) {
         throw (java.lang.Exception) ex;
      }
      if (ex instanceof MBeanException) {
         Exception ex1 = ((MBeanException) ex).getTargetException();
         if (ex1 instanceof java.lang.Exception) {
            throw (java.lang.Exception) ex1;
         }
      }
      throw new ManagementRuntimeException(ex);
      
	}
	return (javax.management.ObjectName)result;
  }


   public void preDeregister() throws java.lang.Exception {
	try {
	  invokeForCachingStub("preDeregister", new Object[] {});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      // As in preRegister, any Exception passes through unchanged, and only non-Exception
      // throwables are wrapped.
      if (ex instanceof java.lang.Exception) {
         throw (java.lang.Exception) ex;
      }
      if (ex instanceof MBeanException) {
         Exception ex1 = ((MBeanException) ex).getTargetException();
         if (ex1 instanceof java.lang.Exception) {
            throw (java.lang.Exception) ex1;
         }
      }
      throw new ManagementRuntimeException(ex);
      
	}
	
  }


   /**
    * The registration callbacks are forwarded like any other operation. They do not touch the
    * cache and do not register or remove the listener.
    */
   public void postRegister(Boolean arg_0) {
	try {
	  invokeForCachingStub("postRegister", new Object[] {arg_0});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      throw new ManagementRuntimeException(ex);
      
	}
	
  }


   public void postDeregister() {
	try {
	  invokeForCachingStub("postDeregister", new Object[] {});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      throw new ManagementRuntimeException(ex);
      
	}
	
  }


   public Object invoke(String arg_0, Object[] arg_1, String[] arg_2) throws javax.management.MBeanException, javax.management.ReflectionException {
	Object result = null;
	try {
	  // The generic JMX invoke is itself forwarded under the name invoke. The operation name,
	  // parameters and signature are packed as the three array elements.
	  result =invokeForCachingStub("invoke", new Object[] {arg_0,arg_1,arg_2});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      if (ex instanceof javax.management.MBeanException) {
         throw (javax.management.MBeanException) ex;
      }
      if (ex instanceof javax.management.ReflectionException) {
         throw (javax.management.ReflectionException) ex;
      }
      if (ex instanceof MBeanException) {
         Exception ex1 = ((MBeanException) ex).getTargetException();
         if (ex1 instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException) ex1;
         }
         if (ex1 instanceof javax.management.ReflectionException) {
            throw (javax.management.ReflectionException) ex1;
         }
      }
      throw new ManagementRuntimeException(ex);
      
	}
	return (java.lang.Object)result;
  }


   public Element getXmlConverter(Document arg_0) {
	Object result = null;
	try {
	  // The Document is passed through in the argument array. The returned Element is cast after
	  // the try.
	  result =invokeForCachingStub("getXmlConverter", new Object[] {arg_0});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      throw new ManagementRuntimeException(ex);
      
	}
	return (org.w3c.dom.Element)result;
  }


   public Element getXml(Document arg_0) {
	Object result = null;
	try {
	  result =invokeForCachingStub("getXml", new Object[] {arg_0});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      throw new ManagementRuntimeException(ex);
      
	}
	return (org.w3c.dom.Element)result;
  }


   public AttributeList getAttributes(String[] arg_0) {
	Object result = null;
	try {
	  // Generic attribute reads skip the per-attribute cache and call invokeForCachingStub every
	  // time, even for an attribute that a cached getter already holds.
	  result =invokeForCachingStub("getAttributes", new Object[] {arg_0});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      throw new ManagementRuntimeException(ex);
      
	}
	return (javax.management.AttributeList)result;
  }


   public String getAttributeStringValue(String arg_0) {
	Object result = null;
	try {
	  // No cache here either. The attribute name goes out and the result is cast to String.
	  result =invokeForCachingStub("getAttributeStringValue", new Object[] {arg_0});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      throw new ManagementRuntimeException(ex);
      
	}
	return (java.lang.String)result;
  }


   public Object getAttribute(String arg_0) throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException {
	Object result = null;
	try {
	  result =invokeForCachingStub("getAttribute", new Object[] {arg_0});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      if (ex instanceof javax.management.AttributeNotFoundException) {
         throw (javax.management.AttributeNotFoundException) ex;
      }
      // As in setAttribute, a declared MBeanException is rethrown whole rather than unwrapped.
      if (ex instanceof javax.management.MBeanException) {
         throw (javax.management.MBeanException) ex;
      }
      if (ex instanceof javax.management.ReflectionException) {
         throw (javax.management.ReflectionException) ex;
      }
      if (ex instanceof MBeanException) {
         Exception ex1 = ((MBeanException) ex).getTargetException();
         if (ex1 instanceof javax.management.AttributeNotFoundException) {
            throw (javax.management.AttributeNotFoundException) ex1;
         }
         if (ex1 instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException) ex1;
         }
         if (ex1 instanceof javax.management.ReflectionException) {
            throw (javax.management.ReflectionException) ex1;
         }
      }
      throw new ManagementRuntimeException(ex);
      
	}
	return (java.lang.Object)result;
  }


   public void fromXML(String arg_0) throws com.bea.wli.management.configuration.B2BConfigurationException {
	try {
	  // Loading configuration from XML resets no cached field here. Stale values are cleared only
	  // by handleNotification.
	  invokeForCachingStub("fromXML", new Object[] {arg_0});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      if (ex instanceof com.bea.wli.management.configuration.B2BConfigurationException) {
         throw (com.bea.wli.management.configuration.B2BConfigurationException) ex;
      }
      if (ex instanceof MBeanException) {
         Exception ex1 = ((MBeanException) ex).getTargetException();
         if (ex1 instanceof com.bea.wli.management.configuration.B2BConfigurationException) {
            throw (com.bea.wli.management.configuration.B2BConfigurationException) ex1;
         }
      }
      throw new ManagementRuntimeException(ex);
      
	}
	
  }


   public void freezeCurrentValue(String arg_0) throws javax.management.AttributeNotFoundException, javax.management.MBeanException {
	try {
	  invokeForCachingStub("freezeCurrentValue", new Object[] {arg_0});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      if (ex instanceof javax.management.AttributeNotFoundException) {
         throw (javax.management.AttributeNotFoundException) ex;
      }
      // MBeanException is declared, so it passes through whole, the same as in getAttribute.
      if (ex instanceof javax.management.MBeanException) {
         throw (javax.management.MBeanException) ex;
      }
      if (ex instanceof MBeanException) {
         Exception ex1 = ((MBeanException) ex).getTargetException();
         if (ex1 instanceof javax.management.AttributeNotFoundException) {
            throw (javax.management.AttributeNotFoundException) ex1;
         }
         if (ex1 instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException) ex1;
         }
      }
      throw new ManagementRuntimeException(ex);
      
	}
	
  }


   public void delete() throws com.bea.wli.management.configuration.B2BConfigurationException {
	try {
	  // After delete the stub keeps whatever values and flags it holds.
	  invokeForCachingStub("delete", new Object[] {});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      if (ex instanceof com.bea.wli.management.configuration.B2BConfigurationException) {
         throw (com.bea.wli.management.configuration.B2BConfigurationException) ex;
      }
      if (ex instanceof MBeanException) {
         Exception ex1 = ((MBeanException) ex).getTargetException();
         if (ex1 instanceof com.bea.wli.management.configuration.B2BConfigurationException) {
            throw (com.bea.wli.management.configuration.B2BConfigurationException) ex1;
         }
      }
      throw new ManagementRuntimeException(ex);
      
	}
	
  }


   /**
    * This overload takes a String and is separate from Object.clone(). The result comes back as a
    * plain Object.
    */
   public Object clone(String arg_0) throws com.bea.wli.management.configuration.B2BConfigurationException {
	Object result = null;
	try {
	  result =invokeForCachingStub("clone", new Object[] {arg_0});
	}
	catch (Throwable ex) {
      if (ex instanceof RuntimeException) {
         throw (RuntimeException) ex;
      }
      if (ex instanceof com.bea.wli.management.configuration.B2BConfigurationException) {
         throw (com.bea.wli.management.configuration.B2BConfigurationException) ex;
      }
      if (ex instanceof MBeanException) {
         Exception ex1 = ((MBeanException) ex).getTargetException();
         if (ex1 instanceof com.bea.wli.management.configuration.B2BConfigurationException) {
            throw (com.bea.wli.management.configuration.B2BConfigurationException) ex1;
         }
      }
      throw new ManagementRuntimeException(ex);
      
	}
	return (java.lang.Object)result;
  }


  public void handleNotification(Notification notification, Object object) {

  	 // Any AttributeChangeNotification clears all fourteen flags, whichever attribute it names,
  	 // and other notification types are ignored. The value fields keep their old contents but are
  	 // not returned until they have been fetched again.
  	 if (notification instanceof AttributeChangeNotification) {
	  	 	
	  	 cachingDisabledIsCached = false;
	  	 	
	  	 commentsIsCached = false;
	  	 	
	  	 defaultedMBeanIsCached = false;
	  	 	
	  	 delegateObjectIsCached = false;
	  	 	
	  	 mBeanInfoIsCached = false;
	  	 	
	  	 nameIsCached = false;
	  	 	
	  	 notesIsCached = false;
	  	 	
	  	 notificationInfoIsCached = false;
	  	 	
	  	 objectNameIsCached = false;
	  	 	
	  	 parentIsCached = false;
	  	 	
	  	 persistenceEnabledIsCached = false;
	  	 	
	  	 registeredIsCached = false;
	  	 	
	  	 setFieldsIsCached = false;
	  	 	
	  	 typeIsCached = false;
	  	 	
	  }
  }

  /**
   * Returns the field directly without calling invokeForCachingStub.
   */
  public WebLogicMBean getDelegate() {
  	return delegate;
  }
  
  private void writeObject(java.io.ObjectOutputStream ostream) throws java.io.IOException, ClassNotFoundException {
  	
  	// Serialization is handed entirely to the superclass's writeObjectForCachingStubs. No default
  	// field writing happens in this method.
  	super.writeObjectForCachingStubs(ostream);
  	
  }
  
  private void readObject(java.io.ObjectInputStream istream) throws java.io.IOException, ClassNotFoundException {

	super.readObjectForCachingStubs(istream);
	// Caching is switched off because a deserialized copy never passes through the constructor. It
	// is not registered as a listener, so nothing would ever clear its flags.
	enableCaching = false;
  }
  
  public String toString() {
  	// The prefix marks this proxy as the caching variant in logs and debugging output, ahead of
  	// the superclass's own text.
  	return "[Caching Stub]" + super.toString();
  }
  

}
