/*
 * Acts as a client-side proxy for an AIConfigurationMBean: each interface call is forwarded
 * through the inherited invokeForCachingStub, and a local copy of each simple attribute value is
 * kept. A getter returns the local copy when caching is enabled and that attribute's flag is set.
 * Otherwise it fetches the value remotely and sets the flag only if isCachable approves that
 * method name, while setters write through remotely and then store the value they were given. The
 * constructor turns caching on for object names that isConfig accepts and registers the stub as
 * its own notification listener, so an AttributeChangeNotification clears every flag and sends the
 * next read of each attribute back to the server. Failures are translated the same way throughout:
 * runtime exceptions pass through, declared checked exceptions are rethrown directly or unwrapped
 * from an MBeanException, and anything else is wrapped in ManagementRuntimeException.
 */
package com.bea.wlai.management.deployment;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.management.NotificationListener;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.internal.MBeanProxy;

/**
 * Implements NotificationListener so the constructor can register the stub itself as the listener
 * whose handleNotification clears the cache flags; Java serialization goes through the private
 * writeObject and readObject below.
 */
public final class AIConfigurationMBean_Stub
   extends MBeanProxy
   implements
      AIConfigurationMBean,
      NotificationListener, Serializable, InteropWriteReplaceable
{
   private AIConfigurationMBean delegate;
   /**
    * True only when isConfig accepted the object name at construction and the stub has not since
    * been deserialized; while false, every getter calls the server on each call, whatever its
    * IsCached flag says.
    */
   private boolean enableCaching;

   /**
    * Each attribute has a flag and a value field; the value is returned without a remote call only
    * while enableCaching and the flag are both true. Getters set the flag when isCachable allows
    * it, setters set it after a successful remote write, and handleNotification clears all of them
    * together; every flag starts false, so the first read of each attribute always goes remote.
    */
   private boolean asyncServiceTracingEnabledIsCached = false;
   private boolean asyncServiceTracingEnabled;
   private boolean cachingDisabledIsCached = false;
   private boolean cachingDisabled;
   private boolean commentsIsCached = false;
   private java.lang.String comments;
   private boolean debugEnabledIsCached = false;
   private boolean debugEnabled;
   private boolean defaultedMBeanIsCached = false;
   private boolean defaultedMBean;
   private boolean jmsConnectionFactoryJNDINameIsCached = false;
   private java.lang.String jmsConnectionFactoryJNDIName;
   private boolean mBeanInfoIsCached = false;
   private javax.management.MBeanInfo mBeanInfo;
   private boolean nameIsCached = false;
   private java.lang.String name;
   private boolean notesIsCached = false;
   private java.lang.String notes;
   private boolean notificationInfoIsCached = false;
   private javax.management.MBeanNotificationInfo[] notificationInfo;
   private boolean objectNameIsCached = false;
   private weblogic.management.WebLogicObjectName objectName;
   private boolean parentIsCached = false;
   private weblogic.management.WebLogicMBean parent;
   private boolean persistenceEnabledIsCached = false;
   private boolean persistenceEnabled;
   private boolean registeredIsCached = false;
   private boolean registered;
   private boolean repositoryRootDirectoryIsCached = false;
   private java.lang.String repositoryRootDirectory;
   private boolean setFieldsIsCached = false;
   private java.util.Set setFields;
   private boolean typeIsCached = false;
   private java.lang.String type;


   /**
    * The superclass constructor must run first, as Java requires, before the inherited
    * addNotificationListener can be called on this proxy.
    */
   public AIConfigurationMBean_Stub(javax.management.ObjectName objectName, weblogic.management.MBeanHome home)
   {
      super(objectName, home);
      // Caching is decided once, here, from the object name; if isConfig returns false, the
      // getters make a remote call every time for the life of this instance.
      enableCaching = weblogic.management.WebLogicObjectName.isConfig(objectName);
      // Passing this with a null filter and a null handback routes notifications to
      // handleNotification below; without the registration, cached values would stay until
      // overwritten by a setter on this same stub. When caching is off, no listener is needed,
      // because the getters never read the cache.
      if (enableCaching)
         addNotificationListener(this, null, null);
   }


   /**
    * Typical caching getter. With caching on, the first call fetches the value remotely, stores it
    * and sets the flag if isCachable approves; a second call returns the stored field with no
    * remote call, and after an AttributeChangeNotification the next call fetches it again.
    */
   public boolean isAsyncServiceTracingEnabled()
            throws
               weblogic.management.ManagementException
   {
      try {
         if (!enableCaching || !asyncServiceTracingEnabledIsCached)
         {
            // The remote result arrives as an Object and is cast to Boolean, then unboxed; a null
            // result would raise NullPointerException here, which the catch rethrows unchanged as
            // a RuntimeException.
            asyncServiceTracingEnabled=((Boolean)invokeForCachingStub("isAsyncServiceTracingEnabled", null)).booleanValue();
            // isCachable is consulted per method name, so an attribute it rejects is fetched again
            // on every call even while caching is on; the value field is still overwritten each
            // time.
            if (isCachable("isAsyncServiceTracingEnabled"))
               asyncServiceTracingEnabledIsCached=true;
         }
      } catch(Throwable t) {
         // The order of the checks sets what the caller sees: unchecked exceptions first, then the
         // declared ManagementException, then one nested inside an MBeanException. Anything else,
         // such as another checked exception or an MBeanException wrapping an undeclared type,
         // ends up inside ManagementRuntimeException.
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof weblogic.management.ManagementException)
            throw (weblogic.management.ManagementException)t;
         if (t instanceof javax.management.MBeanException)
         {
            // getTargetException gives the exception that the MBeanException carries, so a
            // ManagementException carried that way reaches the caller as its declared type rather
            // than wrapped.
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof weblogic.management.ManagementException)
               throw (weblogic.management.ManagementException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
      return asyncServiceTracingEnabled;
   }


   /**
    * Write-through setter: the remote call runs first, and the local value and flag change only if
    * it returns normally, so a failed write leaves the previous cached value and flag as they
    * were.
    */
   public void setAsyncServiceTracingEnabled(boolean theValue)
            throws
               weblogic.management.ManagementException
   {
      try {
         // The primitive is boxed into a Boolean because invokeForCachingStub takes its arguments
         // as an Object array.
         invokeForCachingStub("setAsyncServiceTracingEnabled", new Object[] { new Boolean(theValue)});
         asyncServiceTracingEnabled=theValue;
         // The flag is set without consulting enableCaching or isCachable; while enableCaching is
         // false, the getter still ignores it and goes remote.
         asyncServiceTracingEnabledIsCached=true;
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof weblogic.management.ManagementException)
            throw (weblogic.management.ManagementException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof weblogic.management.ManagementException)
               throw (weblogic.management.ManagementException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Read-only attribute: no setter here touches this flag, so only this getter sets it and only
    * handleNotification clears it. No checked exception is declared, so a RuntimeException passes
    * through and every other throwable, including a checked one from the server, is wrapped in
    * ManagementRuntimeException.
    */
   public boolean isCachingDisabled()
   {
      try {
         if (!enableCaching || !cachingDisabledIsCached)
         {
            cachingDisabled=((Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
            if (isCachable("isCachingDisabled"))
               cachingDisabledIsCached=true;
         }
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
      return cachingDisabled;
   }




   /**
    * Same caching pattern for a String. A null value from the server is stored and, once the flag
    * is set, returned from the cache like any other value without asking again.
    */
   public java.lang.String getComments()
   {
      try {
         if (!enableCaching || !commentsIsCached)
         {
            comments=(java.lang.String)invokeForCachingStub("getComments", null);
            if (isCachable("getComments"))
               commentsIsCached=true;
         }
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
      return comments;
   }


   /**
    * The cache then holds exactly the string the caller passed, not a value read back from the
    * server; a null argument is forwarded and cached as null.
    */
   public void setComments(java.lang.String theValue)
   {
      try {
         invokeForCachingStub("setComments", new Object[] { theValue});
         comments=theValue;
         commentsIsCached=true;
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Same getter pattern as isAsyncServiceTracingEnabled, with ManagementException as the one
    * checked type let through, either directly or unwrapped from an MBeanException.
    */
   public boolean isDebugEnabled()
            throws
               weblogic.management.ManagementException
   {
      try {
         if (!enableCaching || !debugEnabledIsCached)
         {
            debugEnabled=((Boolean)invokeForCachingStub("isDebugEnabled", null)).booleanValue();
            if (isCachable("isDebugEnabled"))
               debugEnabledIsCached=true;
         }
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof weblogic.management.ManagementException)
            throw (weblogic.management.ManagementException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof weblogic.management.ManagementException)
               throw (weblogic.management.ManagementException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
      return debugEnabled;
   }


   /**
    * debugEnabled and its flag change only after the remote call returns normally; a
    * ManagementException from the server leaves the earlier cached value in place.
    */
   public void setDebugEnabled(boolean theValue)
            throws
               weblogic.management.ManagementException
   {
      try {
         invokeForCachingStub("setDebugEnabled", new Object[] { new Boolean(theValue)});
         debugEnabled=theValue;
         debugEnabledIsCached=true;
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof weblogic.management.ManagementException)
            throw (weblogic.management.ManagementException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof weblogic.management.ManagementException)
               throw (weblogic.management.ManagementException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Undeclared checked failures are wrapped in ManagementRuntimeException; a null Boolean result
    * surfaces as NullPointerException.
    */
   public boolean isDefaultedMBean()
   {
      try {
         if (!enableCaching || !defaultedMBeanIsCached)
         {
            defaultedMBean=((Boolean)invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
            if (isCachable("isDefaultedMBean"))
               defaultedMBeanIsCached=true;
         }
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
      return defaultedMBean;
   }


   /**
    * No checked exception is declared, so unlike setDebugEnabled, a ManagementException from the
    * server reaches the caller wrapped in ManagementRuntimeException rather than as itself.
    */
   public void setDefaultedMBean(boolean theValue)
   {
      try {
         invokeForCachingStub("setDefaultedMBean", new Object[] { new Boolean(theValue)});
         defaultedMBean=theValue;
         defaultedMBeanIsCached=true;
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Caching getter for a String attribute that declares ManagementException; a
    * ManagementException nested in an MBeanException is unwrapped before being rethrown.
    */
   public java.lang.String getJMSConnectionFactoryJNDIName()
            throws
               weblogic.management.ManagementException
   {
      try {
         if (!enableCaching || !jmsConnectionFactoryJNDINameIsCached)
         {
            jmsConnectionFactoryJNDIName=(java.lang.String)invokeForCachingStub("getJMSConnectionFactoryJNDIName", null);
            if (isCachable("getJMSConnectionFactoryJNDIName"))
               jmsConnectionFactoryJNDINameIsCached=true;
         }
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof weblogic.management.ManagementException)
            throw (weblogic.management.ManagementException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof weblogic.management.ManagementException)
               throw (weblogic.management.ManagementException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
      return jmsConnectionFactoryJNDIName;
   }


   /**
    * The new name is cached only after the remote write succeeds, so the getter never returns a
    * value the server refused.
    */
   public void setJMSConnectionFactoryJNDIName(java.lang.String theValue)
            throws
               weblogic.management.ManagementException
   {
      try {
         invokeForCachingStub("setJMSConnectionFactoryJNDIName", new Object[] { theValue});
         jmsConnectionFactoryJNDIName=theValue;
         jmsConnectionFactoryJNDINameIsCached=true;
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof weblogic.management.ManagementException)
            throw (weblogic.management.ManagementException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof weblogic.management.ManagementException)
               throw (weblogic.management.ManagementException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * The MBeanInfo object from the remote call is kept by reference, so with caching on, repeated
    * calls hand back the same instance until a notification clears the flag.
    */
   public javax.management.MBeanInfo getMBeanInfo()
   {
      try {
         if (!enableCaching || !mBeanInfoIsCached)
         {
            mBeanInfo=(javax.management.MBeanInfo)invokeForCachingStub("getMBeanInfo", null);
            if (isCachable("getMBeanInfo"))
               mBeanInfoIsCached=true;
         }
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
      return mBeanInfo;
   }


   /**
    * Asks the server for the name on a cache miss; with caching on and the flag set, the stored
    * string is returned even if the server's copy has changed and no AttributeChangeNotification
    * has arrived.
    */
   public java.lang.String getName()
   {
      try {
         if (!enableCaching || !nameIsCached)
         {
            name=(java.lang.String)invokeForCachingStub("getName", null);
            if (isCachable("getName"))
               nameIsCached=true;
         }
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
      return name;
   }


   /**
    * Two checked types are let through. InvalidAttributeValueException is tested before
    * ManagementException, both as thrown and when nested inside an MBeanException; any other
    * failure is wrapped.
    */
   public void setName(java.lang.String theValue)
            throws
               javax.management.InvalidAttributeValueException,
               weblogic.management.ManagementException
   {
      try {
         invokeForCachingStub("setName", new Object[] { theValue});
         name=theValue;
         nameIsCached=true;
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException)t;
         if (t instanceof weblogic.management.ManagementException)
            throw (weblogic.management.ManagementException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof javax.management.InvalidAttributeValueException)
               throw (javax.management.InvalidAttributeValueException)theException;
            if (theException instanceof weblogic.management.ManagementException)
               throw (weblogic.management.ManagementException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Caching getter with no checked exceptions; a failed remote read leaves the earlier field
    * value but throws, so that value is not returned.
    */
   public java.lang.String getNotes()
   {
      try {
         if (!enableCaching || !notesIsCached)
         {
            notes=(java.lang.String)invokeForCachingStub("getNotes", null);
            if (isCachable("getNotes"))
               notesIsCached=true;
         }
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
      return notes;
   }


   /**
    * Declares DistributedManagementException. Only that type and InvalidAttributeValueException
    * are rethrown as checked, directly or unwrapped from an MBeanException, and every other
    * failure is wrapped in ManagementRuntimeException.
    */
   public void setNotes(java.lang.String theValue)
            throws
               javax.management.InvalidAttributeValueException,
               weblogic.management.DistributedManagementException
   {
      try {
         invokeForCachingStub("setNotes", new Object[] { theValue});
         notes=theValue;
         notesIsCached=true;
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException)t;
         if (t instanceof weblogic.management.DistributedManagementException)
            throw (weblogic.management.DistributedManagementException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof javax.management.InvalidAttributeValueException)
               throw (javax.management.InvalidAttributeValueException)theException;
            if (theException instanceof weblogic.management.DistributedManagementException)
               throw (weblogic.management.DistributedManagementException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * The cached array itself is returned, so a caller that changes its elements changes what later
    * cached calls return until the flag is cleared and the array is fetched again.
    */
   public javax.management.MBeanNotificationInfo[] getNotificationInfo()
   {
      try {
         if (!enableCaching || !notificationInfoIsCached)
         {
            notificationInfo=(javax.management.MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);
            if (isCachable("getNotificationInfo"))
               notificationInfoIsCached=true;
         }
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
      return notificationInfo;
   }


   /**
    * Asks the server instead of returning the object name passed to the constructor, and caches
    * the answer like any other attribute.
    */
   public weblogic.management.WebLogicObjectName getObjectName()
   {
      try {
         if (!enableCaching || !objectNameIsCached)
         {
            objectName=(weblogic.management.WebLogicObjectName)invokeForCachingStub("getObjectName", null);
            if (isCachable("getObjectName"))
               objectNameIsCached=true;
         }
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
      return objectName;
   }


   /**
    * The parent reference from the server is cached and returned as is; with caching on, later
    * calls return that same reference.
    */
   public weblogic.management.WebLogicMBean getParent()
   {
      try {
         if (!enableCaching || !parentIsCached)
         {
            parent=(weblogic.management.WebLogicMBean)invokeForCachingStub("getParent", null);
            if (isCachable("getParent"))
               parentIsCached=true;
         }
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
      return parent;
   }


   /**
    * Lets ConfigurationException through, directly or from inside an MBeanException, and caches
    * the reference passed in only after the remote call succeeds.
    */
   public void setParent(weblogic.management.WebLogicMBean theValue)
            throws
               weblogic.management.configuration.ConfigurationException
   {
      try {
         invokeForCachingStub("setParent", new Object[] { theValue});
         parent=theValue;
         parentIsCached=true;
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof weblogic.management.configuration.ConfigurationException)
            throw (weblogic.management.configuration.ConfigurationException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof weblogic.management.configuration.ConfigurationException)
               throw (weblogic.management.configuration.ConfigurationException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Caching getter; a null remote result fails with NullPointerException when unboxed.
    */
   public boolean isPersistenceEnabled()
   {
      try {
         if (!enableCaching || !persistenceEnabledIsCached)
         {
            persistenceEnabled=((Boolean)invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
            if (isCachable("isPersistenceEnabled"))
               persistenceEnabledIsCached=true;
         }
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
      return persistenceEnabled;
   }


   /**
    * Declares no checked exceptions, so any checked failure from the remote call arrives wrapped
    * in ManagementRuntimeException and the cached value is left unchanged.
    */
   public void setPersistenceEnabled(boolean theValue)
   {
      try {
         invokeForCachingStub("setPersistenceEnabled", new Object[] { new Boolean(theValue)});
         persistenceEnabled=theValue;
         persistenceEnabledIsCached=true;
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Read-only attribute: with no setter in this class, the flag is set only by this getter and
    * cleared only by handleNotification.
    */
   public boolean isRegistered()
   {
      try {
         if (!enableCaching || !registeredIsCached)
         {
            registered=((Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
            if (isCachable("isRegistered"))
               registeredIsCached=true;
         }
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
      return registered;
   }


   /**
    * Caching getter for a String that declares ManagementException; other checked failures are
    * wrapped.
    */
   public java.lang.String getRepositoryRootDirectory()
            throws
               weblogic.management.ManagementException
   {
      try {
         if (!enableCaching || !repositoryRootDirectoryIsCached)
         {
            repositoryRootDirectory=(java.lang.String)invokeForCachingStub("getRepositoryRootDirectory", null);
            if (isCachable("getRepositoryRootDirectory"))
               repositoryRootDirectoryIsCached=true;
         }
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof weblogic.management.ManagementException)
            throw (weblogic.management.ManagementException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof weblogic.management.ManagementException)
               throw (weblogic.management.ManagementException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
      return repositoryRootDirectory;
   }


   /**
    * Write-through: the stored directory string and its flag change only after the server accepts
    * the value.
    */
   public void setRepositoryRootDirectory(java.lang.String theValue)
            throws
               weblogic.management.ManagementException
   {
      try {
         invokeForCachingStub("setRepositoryRootDirectory", new Object[] { theValue});
         repositoryRootDirectory=theValue;
         repositoryRootDirectoryIsCached=true;
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof weblogic.management.ManagementException)
            throw (weblogic.management.ManagementException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof weblogic.management.ManagementException)
               throw (weblogic.management.ManagementException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * The Set from the server is cached by reference and handed back itself on later cached calls,
    * so changes made to it by a caller are visible to later callers.
    */
   public java.util.Set getSetFields()
   {
      try {
         if (!enableCaching || !setFieldsIsCached)
         {
            setFields=(java.util.Set)invokeForCachingStub("getSetFields", null);
            if (isCachable("getSetFields"))
               setFieldsIsCached=true;
         }
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
      return setFields;
   }


   /**
    * Read-only String attribute, cached under the same rules as the others.
    */
   public java.lang.String getType()
   {
      try {
         if (!enableCaching || !typeIsCached)
         {
            type=(java.lang.String)invokeForCachingStub("getType", null);
            if (isCachable("getType"))
               typeIsCached=true;
         }
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
      return type;
   }


   /**
    * Always remote; an empty Object array is passed because the operation takes no arguments, and
    * no cached field or flag is changed.
    */
   public void  touch()
            throws
               weblogic.management.configuration.ConfigurationException
   {
      try {
         invokeForCachingStub("touch", new Object[] { });
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof weblogic.management.configuration.ConfigurationException)
            throw (weblogic.management.configuration.ConfigurationException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof weblogic.management.configuration.ConfigurationException)
               throw (weblogic.management.configuration.ConfigurationException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Generic JMX write that bypasses the per-attribute fields. Nothing cached is updated here, so
    * earlier cached values stay until an AttributeChangeNotification reaches handleNotification or
    * a typed setter overwrites them.
    */
   public javax.management.AttributeList setAttributes(javax.management.AttributeList p0)
   {
      try {
         return (javax.management.AttributeList)invokeForCachingStub("setAttributes", new Object[] { p0});
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Four JMX checked types pass through as thrown, after a RuntimeException check. Because
    * MBeanException is itself declared, an MBeanException is rethrown as is rather than unwrapped,
    * and only other throwables are wrapped.
    */
   public void  setAttribute(javax.management.Attribute p0)
            throws
               javax.management.AttributeNotFoundException,
               javax.management.InvalidAttributeValueException,
               javax.management.MBeanException,
               javax.management.ReflectionException
   {
      try {
         invokeForCachingStub("setAttribute", new Object[] { p0});
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof javax.management.AttributeNotFoundException)
            throw (javax.management.AttributeNotFoundException)t;
         if (t instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException)t;
         if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)t;
         if (t instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof javax.management.AttributeNotFoundException)
               throw (javax.management.AttributeNotFoundException)theException;
            if (theException instanceof javax.management.InvalidAttributeValueException)
               throw (javax.management.InvalidAttributeValueException)theException;
            if (theException instanceof javax.management.MBeanException)
               throw (javax.management.MBeanException)theException;
            if (theException instanceof javax.management.ReflectionException)
               throw (javax.management.ReflectionException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Restores the default on the server only; any cached copy of that attribute here stays until a
    * notification clears the flags.
    */
   public void  restoreDefaultValue(java.lang.String p0)
   {
      try {
         invokeForCachingStub("restoreDefaultValue", new Object[] { p0});
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Three arguments, with the boolean boxed; MBeanException is declared, so it reaches the caller
    * unchanged rather than unwrapped.
    */
   public void  removeConnector(java.lang.String p0, java.lang.String p1, boolean p2)
            throws
               javax.management.MBeanException
   {
      try {
         invokeForCachingStub("removeConnector", new Object[] { p0, p1, new Boolean(p2)});
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof javax.management.MBeanException)
               throw (javax.management.MBeanException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Because java.lang.Exception is declared, every exception, checked or unchecked, leaves this
    * method unchanged; only an Error or another non-Exception throwable is wrapped in
    * ManagementRuntimeException.
    */
   public javax.management.ObjectName preRegister(javax.management.MBeanServer p0, javax.management.ObjectName p1)
            throws
               java.lang.Exception
   {
      try {
         return (javax.management.ObjectName)invokeForCachingStub("preRegister", new Object[] { p0, p1});
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof java.lang.Exception)
            throw (java.lang.Exception)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof java.lang.Exception)
               throw (java.lang.Exception)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Same translation as preRegister: any Exception passes through, and only non-Exception
    * throwables are wrapped.
    */
   public void  preDeregister()
            throws
               java.lang.Exception
   {
      try {
         invokeForCachingStub("preDeregister", new Object[] { });
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof java.lang.Exception)
            throw (java.lang.Exception)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof java.lang.Exception)
               throw (java.lang.Exception)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * The Boolean is forwarded as is, including null; any checked failure is wrapped in
    * ManagementRuntimeException.
    */
   public void  postRegister(java.lang.Boolean p0)
   {
      try {
         invokeForCachingStub("postRegister", new Object[] { p0});
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Forwarded with an empty argument array; it does not touch enableCaching or the listener
    * registered in the constructor.
    */
   public void  postDeregister()
   {
      try {
         invokeForCachingStub("postDeregister", new Object[] { });
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * The name, argument array and signature array go as three separate elements of a new Object
    * array, so the remote side receives them as the three parameters rather than p1 being spread
    * out. MBeanException is rethrown as is, not unwrapped.
    */
   public java.lang.Object invoke(java.lang.String p0, java.lang.Object[] p1, java.lang.String[] p2)
            throws
               javax.management.MBeanException,
               javax.management.ReflectionException
   {
      try {
         return (java.lang.Object)invokeForCachingStub("invoke", new Object[] { p0, p1, p2});
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)t;
         if (t instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof javax.management.MBeanException)
               throw (javax.management.MBeanException)theException;
            if (theException instanceof javax.management.ReflectionException)
               throw (javax.management.ReflectionException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Each call goes remote with the DOM Document as its argument; the returned Element is not
    * cached.
    */
   public org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document p0)
   {
      try {
         return (org.w3c.dom.Element)invokeForCachingStub("getXmlConverter", new Object[] { p0});
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Like getXmlConverter, it always calls the server and keeps nothing locally.
    */
   public org.w3c.dom.Element getXml(org.w3c.dom.Document p0)
   {
      try {
         return (org.w3c.dom.Element)invokeForCachingStub("getXml", new Object[] { p0});
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Not cached, even for names that have typed cache fields: the list always comes from the
    * server, so it can differ from what the typed getters return from cache.
    */
   public javax.management.AttributeList getAttributes(java.lang.String[] p0)
   {
      try {
         return (javax.management.AttributeList)invokeForCachingStub("getAttributes", new Object[] { p0});
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Always remote; the string form is not taken from, and does not fill, the cached fields.
    */
   public java.lang.String getAttributeStringValue(java.lang.String p0)
   {
      try {
         return (java.lang.String)invokeForCachingStub("getAttributeStringValue", new Object[] { p0});
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Generic reads always go remote and neither use nor fill the typed cache fields.
    * AttributeNotFoundException, MBeanException and ReflectionException pass through as thrown.
    */
   public java.lang.Object getAttribute(java.lang.String p0)
            throws
               javax.management.AttributeNotFoundException,
               javax.management.MBeanException,
               javax.management.ReflectionException
   {
      try {
         return (java.lang.Object)invokeForCachingStub("getAttribute", new Object[] { p0});
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof javax.management.AttributeNotFoundException)
            throw (javax.management.AttributeNotFoundException)t;
         if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)t;
         if (t instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof javax.management.AttributeNotFoundException)
               throw (javax.management.AttributeNotFoundException)theException;
            if (theException instanceof javax.management.MBeanException)
               throw (javax.management.MBeanException)theException;
            if (theException instanceof javax.management.ReflectionException)
               throw (javax.management.ReflectionException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Both declared types are rethrown as thrown, so an MBeanException reaches the caller without
    * being unwrapped.
    */
   public void  freezeCurrentValue(java.lang.String p0)
            throws
               javax.management.AttributeNotFoundException,
               javax.management.MBeanException
   {
      try {
         invokeForCachingStub("freezeCurrentValue", new Object[] { p0});
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof javax.management.AttributeNotFoundException)
            throw (javax.management.AttributeNotFoundException)t;
         if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof javax.management.AttributeNotFoundException)
               throw (javax.management.AttributeNotFoundException)theException;
            if (theException instanceof javax.management.MBeanException)
               throw (javax.management.MBeanException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Boolean argument boxed as in removeConnector; a declared MBeanException passes through
    * unchanged.
    */
   public void  deactivateConnector(java.lang.String p0, java.lang.String p1, boolean p2)
            throws
               javax.management.MBeanException
   {
      try {
         invokeForCachingStub("deactivateConnector", new Object[] { p0, p1, new Boolean(p2)});
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof javax.management.MBeanException)
               throw (javax.management.MBeanException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * The remote result is cast to AppViewDeploymentMBean; a ClassCastException would be a
    * RuntimeException and pass through the catch unchanged. Nothing is cached.
    */
   public com.bea.wlai.management.deployment.AppViewDeploymentMBean createAppViewGlobalMBeans(java.lang.String p0, com.bea.wlai.common.IApplicationViewDescriptor p1)
            throws
               javax.management.MBeanException
   {
      try {
         return (com.bea.wlai.management.deployment.AppViewDeploymentMBean)invokeForCachingStub("createAppViewGlobalMBeans", new Object[] { p0, p1});
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof javax.management.MBeanException)
               throw (javax.management.MBeanException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Same shape as createAppViewGlobalMBeans, returning an AdapterDeploymentMBean straight from
    * the server.
    */
   public com.bea.wlai.management.deployment.AdapterDeploymentMBean createAdapterGlobalMBeans(java.lang.String p0, com.bea.wlai.common.IAdapterDescriptor p1)
            throws
               javax.management.MBeanException
   {
      try {
         return (com.bea.wlai.management.deployment.AdapterDeploymentMBean)invokeForCachingStub("createAdapterGlobalMBeans", new Object[] { p0, p1});
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof javax.management.MBeanException)
               throw (javax.management.MBeanException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Never cached: every call asks the server, and a null result would fail with
    * NullPointerException on unboxing.
    */
   public boolean appHasPendingAppViewUndeployments(java.lang.String p0)
            throws
               javax.management.MBeanException
   {
      try {
         return ((Boolean)invokeForCachingStub("appHasPendingAppViewUndeployments", new Object[] { p0})).booleanValue();
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof javax.management.MBeanException)
               throw (javax.management.MBeanException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Same as appHasPendingAppViewUndeployments: uncached, unboxed from the remote Boolean.
    */
   public boolean appHasPendingAppViewDeployments(java.lang.String p0)
            throws
               javax.management.MBeanException
   {
      try {
         return ((Boolean)invokeForCachingStub("appHasPendingAppViewDeployments", new Object[] { p0})).booleanValue();
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof javax.management.MBeanException)
               throw (javax.management.MBeanException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Four arguments, with the trailing boolean boxed; an MBeanException from the server is
    * rethrown as is.
    */
   public void  activateConnector(java.lang.String p0, java.lang.String p1, java.lang.String p2, boolean p3)
            throws
               javax.management.MBeanException
   {
      try {
         invokeForCachingStub("activateConnector", new Object[] { p0, p1, p2, new Boolean(p3)});
      } catch(Throwable t) {
         if (t instanceof RuntimeException)
            throw (RuntimeException)t;
         if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)t;
         if (t instanceof javax.management.MBeanException)
         {
            Exception theException = ((javax.management.MBeanException) t).getTargetException();
            if (theException instanceof javax.management.MBeanException)
               throw (javax.management.MBeanException)theException;
         }
         throw new weblogic.management.ManagementRuntimeException(t);
      }
   }


   /**
    * Runs as the listener registered in the constructor. Any AttributeChangeNotification clears
    * every flag at once, whichever attribute it names, while other notification types and the
    * handback are ignored. The value fields keep their old contents but are not returned until
    * fetched again.
    */
   public void handleNotification(javax.management.Notification n, Object handback)
   {
      if (n instanceof javax.management.AttributeChangeNotification) {
       asyncServiceTracingEnabledIsCached = false;
       cachingDisabledIsCached = false;
       commentsIsCached = false;
       debugEnabledIsCached = false;
       defaultedMBeanIsCached = false;
       jmsConnectionFactoryJNDINameIsCached = false;
       mBeanInfoIsCached = false;
       nameIsCached = false;
       notesIsCached = false;
       notificationInfoIsCached = false;
       objectNameIsCached = false;
       parentIsCached = false;
       persistenceEnabledIsCached = false;
       registeredIsCached = false;
       repositoryRootDirectoryIsCached = false;
       setFieldsIsCached = false;
       typeIsCached = false;
      }
   }

   public weblogic.management.WebLogicMBean getDelegate()
   {
      return delegate;
   }
   
   /**
    * Serialization is handed to the superclass helper for caching stubs; this class writes nothing
    * of its own.
    */
   private void writeObject(ObjectOutputStream outs)
      throws IOException, ClassNotFoundException
   {
      super.writeObjectForCachingStubs(outs);
   }
   
   
   /**
    * Reading is handed to the superclass helper as well. Afterwards every getter on the
    * deserialized copy calls the server each time, regardless of its flags.
    */
   private void readObject(ObjectInputStream ins)
      throws IOException, ClassNotFoundException
   {
      super.readObjectForCachingStubs(ins);

      enableCaching = false; // only the constructor registers the listener that invalidates the cache
   }

   /**
    * Prefixes the superclass's string with a marker, so a printed proxy shows that it is the
    * caching variant.
    */
   public String toString()
   {
      return new StringBuffer().append("[Caching Stub]")
                .append(super.toString())
                .toString();
   }

}
