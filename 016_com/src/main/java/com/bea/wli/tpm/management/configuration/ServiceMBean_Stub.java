/*
 * Forwards every ServiceMBean call through the inherited invokeForCachingStub, giving the method
 * name and the arguments boxed into an Object array. For a configuration MBean it also keeps a
 * local copy of simple attribute values, so repeated reads can skip the round trip. Each cached
 * attribute has a value field and an IsCached flag. A getter reads through when caching is off or
 * its flag is clear, and sets the flag only if isCachable allows it; a setter forwards first, then
 * stores the value and sets the flag. The constructor registers the object as its own notification
 * listener, and any AttributeChangeNotification clears every flag. All other operations forward
 * without touching the cache, and every failure is turned into a declared checked exception or a
 * ManagementRuntimeException.
 */
package com.bea.wli.tpm.management.configuration;

import java.io.IOException;
import java.io.Serializable;
import java.util.Set;

import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * Final proxy type. It extends MBeanProxy for dispatch and implements NotificationListener so that
 * handleNotification can invalidate its cache. The private writeObject and readObject hooks near
 * the end pass serialization to the superclass.
 */
public final class ServiceMBean_Stub
   extends MBeanProxy
   implements ServiceMBean, NotificationListener, Serializable, InteropWriteReplaceable
{
   /**
    * Only read, by getDelegate.
    */
   private ServiceMBean delegate;
   /**
    * Master switch for the cache. When it is false, every getter ignores its IsCached flag and
    * calls through. The constructor sets it once from the object name, and readObject forces it to
    * false.
    */
   private boolean enableCaching;
   /**
    * First of the flag and value pairs. Each IsCached flag says whether the field after it holds a
    * value that the getter may return without calling invokeForCachingStub. Every flag starts
    * false, so the first read of each attribute goes through even with caching on.
    */
   private boolean activeIsCached = false;
   /**
    * Last value read or written for Active. A getter returns it without a call only while both
    * enableCaching and activeIsCached are true.
    */
   private boolean active;
   private boolean businessProtocolIsCached = false;
   private String businessProtocol;
   private boolean cachingDisabledIsCached = false;
   /**
    * Copy of the target's CachingDisabled attribute. Nothing in this class reads it to decide its
    * own caching; enableCaching alone does that.
    */
   private boolean cachingDisabled;
   private boolean commentsIsCached = false;
   private String comments;
   private boolean defaultedMBeanIsCached = false;
   private boolean defaultedMBean;
   private boolean delegateObjectIsCached = false;
   /**
    * Holds whatever reference getDelegateObject received or setDelegateObject was given, with no
    * copy made.
    */
   private Object delegateObject;
   private boolean descriptionIsCached = false;
   private String description;
   private boolean mBeanInfoIsCached = false;
   /**
    * Cached MBeanInfo. Once flagged, the same instance is returned until a change notification
    * clears mBeanInfoIsCached.
    */
   private MBeanInfo mBeanInfo;
   private boolean nameIsCached = false;
   private String name;
   private boolean notesIsCached = false;
   private String notes;
   private boolean notificationInfoIsCached = false;
   /**
    * Cached array reference. While notificationInfoIsCached is set, every caller of
    * getNotificationInfo gets this same array object.
    */
   private MBeanNotificationInfo[] notificationInfo;
   private boolean objectNameIsCached = false;
   /**
    * Filled from the target by getObjectName. It is separate from the ObjectName handed to the
    * constructor, which goes only to the superclass and to isConfig.
    */
   private WebLogicObjectName objectName;
   private boolean parentIsCached = false;
   /**
    * Parent reference as last read or set. setParent stores the caller's object itself.
    */
   private WebLogicMBean parent;
   private boolean persistenceEnabledIsCached = false;
   private boolean persistenceEnabled;
   private boolean registeredIsCached = false;
   private boolean registered;
   private boolean serviceNameIsCached = false;
   private String serviceName;
   private boolean serviceTypeIsCached = false;
   private String serviceType;
   private boolean setFieldsIsCached = false;
   /**
    * Cached Set reference, shared by every getSetFields caller while setFieldsIsCached is true.
    */
   private Set setFields;
   private boolean typeIsCached = false;
   private String type;

   /**
    * Builds the proxy for one object name, decides once whether caching applies to it, and if so
    * subscribes to change notifications before any getter can fill the cache.
    */
   public ServiceMBean_Stub(ObjectName objectName, MBeanHome home) {
       super(objectName, home);
       // Caching is turned on only when WebLogicObjectName.isConfig accepts the name. For any
       // other name every getter reads through on each call, and the cache fields are written but
       // never trusted.
       this.enableCaching = WebLogicObjectName.isConfig(objectName);
       // The listener is added only when caching is on, because its sole effect is clearing cache
       // flags. No filter is given and the handback is null, which handleNotification ignores
       // anyway.
       if (enableCaching) {
         addNotificationListener(this, null, null);
       }
   }

   /**
    * Template for the cached boolean getters. Trace with caching on: the first call forwards
    * "isActive", unboxes the reply into active and, if isCachable agrees, sets activeIsCached. The
    * second call skips the try body's call and returns active directly. After an
    * AttributeChangeNotification the third call forwards again.
    */
   public boolean isActive() throws
     ManagementException {   
     try {
       // The check short-circuits. With enableCaching false the flag is never looked at, so three
       // calls make three forwards; with caching on and a cachable result, three calls make one.
       if (!enableCaching || !activeIsCached) {
         // The reply is cast to Boolean and unboxed. A null reply throws NullPointerException and
         // a reply of another type throws ClassCastException, and both leave the catch unchanged
         // as RuntimeExceptions. The field is written before the cachability test, so it always
         // holds the latest value read.
         this.active = ((Boolean)invokeForCachingStub("isActive", null)).booleanValue();
         // isCachable decides per method name. If it refuses, the flag stays false and the next
         // call forwards again, even though active was just refreshed.
         if (isCachable("isActive")) {
             activeIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ManagementException) {
             throw (ManagementException)t;
         } else if (t instanceof MBeanException) {
             // An MBeanException may carry the declared exception as its target.
             // getTargetException recovers it so the caller sees the declared checked type rather
             // than the wrapper.
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ManagementException) {
                 throw (ManagementException)e;
             }
         }
         // Wraps t, the outer throwable, not its target. For an MBeanException holding an
         // unrelated cause, the caller receives the MBeanException inside the
         // ManagementRuntimeException.
         throw new ManagementRuntimeException(t);
     }
     
      // Reached only if the try finished, so this is either the value just read or the cached one.
      return this.active;
   }

   /**
    * Write-through setter. The boolean is boxed and forwarded first, and only after the call
    * returns are active and its flag updated, so a failed set leaves both unchanged. The flag is
    * set without asking isCachable. With caching on, setActive(true) followed by isActive()
    * returns true without a forward, until a notification clears the flag.
    */
   public void setActive(boolean param0) {   
     try {
       invokeForCachingStub("setActive", new Object[] {new Boolean(param0)});
       this.active = param0;
       activeIsCached = true;
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Same read-through path as isActive but for a String, so nothing is unboxed. A null reply is
    * stored and, if cachable, served as null on later calls without forwarding.
    */
   public String getBusinessProtocol() {   
     try {
       if (!enableCaching || !businessProtocolIsCached) {
         this.businessProtocol = (String)invokeForCachingStub("getBusinessProtocol", null);
         if (isCachable("getBusinessProtocol")) {
             businessProtocolIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     
      return this.businessProtocol;
   }

   /**
    * Declares InvalidAttributeValueException, so the catch accepts it both thrown directly and as
    * an MBeanException target. Any other checked failure becomes a ManagementRuntimeException, and
    * neither the field nor the flag is changed.
    */
   public void setBusinessProtocol(String param0) throws
     InvalidAttributeValueException {   
     try {
       invokeForCachingStub("setBusinessProtocol", new Object[] {param0});
       this.businessProtocol = param0;
       businessProtocolIsCached = true;
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof InvalidAttributeValueException) {
             throw (InvalidAttributeValueException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof InvalidAttributeValueException) {
                 throw (InvalidAttributeValueException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Has no setter in this class, so cachingDisabledIsCached is set only by a cachable read and
    * cleared only by handleNotification. The value is returned to the caller and never consulted
    * here.
    */
   public boolean isCachingDisabled() {   
     try {
       if (!enableCaching || !cachingDisabledIsCached) {
         this.cachingDisabled = ((Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
         if (isCachable("isCachingDisabled")) {
             cachingDisabledIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     
      return this.cachingDisabled;
   }

   /**
    * Follows the String getter pattern. A failure leaves comments and its flag as they were,
    * because both are assigned only after a successful forward.
    */
   public String getComments() {   
     try {
       if (!enableCaching || !commentsIsCached) {
         this.comments = (String)invokeForCachingStub("getComments", null);
         if (isCachable("getComments")) {
             commentsIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     
      return this.comments;
   }

   /**
    * Declares no checked exception, so every non-runtime failure is wrapped in
    * ManagementRuntimeException, including an MBeanException whose target is an
    * InvalidAttributeValueException.
    */
   public void setComments(String param0) {   
     try {
       invokeForCachingStub("setComments", new Object[] {param0});
       this.comments = param0;
       commentsIsCached = true;
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Boolean getter with the same unboxing rule as isActive: a null reply surfaces as a
    * NullPointerException, not a ManagementRuntimeException.
    */
   public boolean isDefaultedMBean() {   
     try {
       if (!enableCaching || !defaultedMBeanIsCached) {
         this.defaultedMBean = ((Boolean)invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
         if (isCachable("isDefaultedMBean")) {
             defaultedMBeanIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     
      return this.defaultedMBean;
   }

   /**
    * Forwards the boxed flag, then caches param0. A later isDefaultedMBean with caching on returns
    * this value without a forward.
    */
   public void setDefaultedMBean(boolean param0) {   
     try {
       invokeForCachingStub("setDefaultedMBean", new Object[] {new Boolean(param0)});
       this.defaultedMBean = param0;
       defaultedMBeanIsCached = true;
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * The (Object) cast cannot fail, so only the forward itself can throw here. While cached, each
    * caller receives the same reference.
    */
   public Object getDelegateObject() {   
     try {
       if (!enableCaching || !delegateObjectIsCached) {
         this.delegateObject = (Object)invokeForCachingStub("getDelegateObject", null);
         if (isCachable("getDelegateObject")) {
             delegateObjectIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     
      return this.delegateObject;
   }

   /**
    * Stores param0 itself, not a copy. Changes the caller later makes to that object are seen
    * through getDelegateObject for as long as delegateObjectIsCached stays set.
    */
   public void setDelegateObject(Object param0) {   
     try {
       invokeForCachingStub("setDelegateObject", new Object[] {param0});
       this.delegateObject = param0;
       delegateObjectIsCached = true;
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * String getter. With caching on, a description changed on the target by another client is seen
    * only after an AttributeChangeNotification clears descriptionIsCached.
    */
   public String getDescription() {   
     try {
       if (!enableCaching || !descriptionIsCached) {
         this.description = (String)invokeForCachingStub("getDescription", null);
         if (isCachable("getDescription")) {
             descriptionIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     
      return this.description;
   }

   /**
    * Same exception sorting as setBusinessProtocol. The local copy is written only after the
    * forward returns normally.
    */
   public void setDescription(String param0) throws
     InvalidAttributeValueException {   
     try {
       invokeForCachingStub("setDescription", new Object[] {param0});
       this.description = param0;
       descriptionIsCached = true;
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof InvalidAttributeValueException) {
             throw (InvalidAttributeValueException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof InvalidAttributeValueException) {
                 throw (InvalidAttributeValueException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Cached like any attribute once isCachable allows. With caching on, a changed MBeanInfo
    * becomes visible only after a change notification clears mBeanInfoIsCached.
    */
   public MBeanInfo getMBeanInfo() {   
     try {
       if (!enableCaching || !mBeanInfoIsCached) {
         this.mBeanInfo = (MBeanInfo)invokeForCachingStub("getMBeanInfo", null);
         if (isCachable("getMBeanInfo")) {
             mBeanInfoIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     
      return this.mBeanInfo;
   }

   /**
    * Returns the name as last read or set. After setName("x") with caching on, getName returns "x"
    * with no forward.
    */
   public String getName() {   
     try {
       if (!enableCaching || !nameIsCached) {
         this.name = (String)invokeForCachingStub("getName", null);
         if (isCachable("getName")) {
             nameIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     
      return this.name;
   }

   /**
    * Declares two checked types, tested in order: InvalidAttributeValueException first, then
    * weblogic.management.ManagementException. An MBeanException is unwrapped and its target
    * checked against both; if it matches neither, the whole MBeanException is wrapped.
    */
   public void setName(String param0) throws
     InvalidAttributeValueException, weblogic.management.ManagementException {   
     try {
       invokeForCachingStub("setName", new Object[] {param0});
       this.name = param0;
       nameIsCached = true;
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof InvalidAttributeValueException) {
             throw (InvalidAttributeValueException)t;
         } else if (t instanceof weblogic.management.ManagementException) {
             throw (weblogic.management.ManagementException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof InvalidAttributeValueException) {
                 throw (InvalidAttributeValueException)e;
             } else if (e instanceof weblogic.management.ManagementException) {
                 throw (weblogic.management.ManagementException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * String getter for Notes. A cached null is returned as null, exactly like a cached string.
    */
   public String getNotes() {   
     try {
       if (!enableCaching || !notesIsCached) {
         this.notes = (String)invokeForCachingStub("getNotes", null);
         if (isCachable("getNotes")) {
             notesIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     
      return this.notes;
   }

   /**
    * Stores param0 only after the forward succeeds. A rejected value, reported as
    * InvalidAttributeValueException, leaves the previous cached notes in place.
    */
   public void setNotes(String param0) throws
     InvalidAttributeValueException {   
     try {
       invokeForCachingStub("setNotes", new Object[] {param0});
       this.notes = param0;
       notesIsCached = true;
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof InvalidAttributeValueException) {
             throw (InvalidAttributeValueException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof InvalidAttributeValueException) {
                 throw (InvalidAttributeValueException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * The cast accepts only an MBeanNotificationInfo array; anything else throws ClassCastException
    * unchanged. The cached array is shared with every caller, not copied.
    */
   public MBeanNotificationInfo[] getNotificationInfo() {   
     try {
       if (!enableCaching || !notificationInfoIsCached) {
         this.notificationInfo = (MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);
         if (isCachable("getNotificationInfo")) {
             notificationInfoIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     
      return this.notificationInfo;
   }

   /**
    * Asks the target through invokeForCachingStub rather than using the constructor's objectName
    * argument, then caches the reply like any other attribute.
    */
   public WebLogicObjectName getObjectName() {   
     try {
       if (!enableCaching || !objectNameIsCached) {
         this.objectName = (WebLogicObjectName)invokeForCachingStub("getObjectName", null);
         if (isCachable("getObjectName")) {
             objectNameIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     
      return this.objectName;
   }

   /**
    * Caches the WebLogicMBean reference returned for the parent. The cast rejects replies of other
    * types with ClassCastException.
    */
   public WebLogicMBean getParent() {   
     try {
       if (!enableCaching || !parentIsCached) {
         this.parent = (WebLogicMBean)invokeForCachingStub("getParent", null);
         if (isCachable("getParent")) {
             parentIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     
      return this.parent;
   }

   /**
    * The declared exception is named by its full weblogic.management.configuration path. A match,
    * whether direct or as an MBeanException target, is rethrown; anything else is wrapped.
    */
   public void setParent(WebLogicMBean param0) throws
     weblogic.management.configuration.ConfigurationException {   
     try {
       invokeForCachingStub("setParent", new Object[] {param0});
       this.parent = param0;
       parentIsCached = true;
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof weblogic.management.configuration.ConfigurationException) {
             throw (weblogic.management.configuration.ConfigurationException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof weblogic.management.configuration.ConfigurationException) {
                 throw (weblogic.management.configuration.ConfigurationException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Boolean getter, unboxed like isActive and cached only when isCachable agrees.
    */
   public boolean isPersistenceEnabled() {   
     try {
       if (!enableCaching || !persistenceEnabledIsCached) {
         this.persistenceEnabled = ((Boolean)invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
         if (isCachable("isPersistenceEnabled")) {
             persistenceEnabledIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     
      return this.persistenceEnabled;
   }

   /**
    * Updates the local copy and flag only after the boxed value has been forwarded without error.
    */
   public void setPersistenceEnabled(boolean param0) {   
     try {
       invokeForCachingStub("setPersistenceEnabled", new Object[] {new Boolean(param0)});
       this.persistenceEnabled = param0;
       persistenceEnabledIsCached = true;
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * No setter exists here, so registered changes only through a read. When registration state
    * changes, a stale cached value is corrected only after an AttributeChangeNotification clears
    * its flag.
    */
   public boolean isRegistered() {   
     try {
       if (!enableCaching || !registeredIsCached) {
         this.registered = ((Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
         if (isCachable("isRegistered")) {
             registeredIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     
      return this.registered;
   }

   /**
    * String getter for ServiceName, read through whenever caching is off or serviceNameIsCached is
    * clear.
    */
   public String getServiceName() {   
     try {
       if (!enableCaching || !serviceNameIsCached) {
         this.serviceName = (String)invokeForCachingStub("getServiceName", null);
         if (isCachable("getServiceName")) {
             serviceNameIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     
      return this.serviceName;
   }

   /**
    * Same order as the other setters: forward, then store, then flag. A failure in the forward
    * skips both local writes.
    */
   public void setServiceName(String param0) throws
     InvalidAttributeValueException {   
     try {
       invokeForCachingStub("setServiceName", new Object[] {param0});
       this.serviceName = param0;
       serviceNameIsCached = true;
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof InvalidAttributeValueException) {
             throw (InvalidAttributeValueException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof InvalidAttributeValueException) {
                 throw (InvalidAttributeValueException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * String getter for ServiceType, sharing the read-through and cache rules of getServiceName.
    */
   public String getServiceType() {   
     try {
       if (!enableCaching || !serviceTypeIsCached) {
         this.serviceType = (String)invokeForCachingStub("getServiceType", null);
         if (isCachable("getServiceType")) {
             serviceTypeIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     
      return this.serviceType;
   }

   /**
    * Checked InvalidAttributeValueException is rethrown whether it arrives bare or wrapped in an
    * MBeanException; everything else non-runtime is wrapped.
    */
   public void setServiceType(String param0) throws
     InvalidAttributeValueException {   
     try {
       invokeForCachingStub("setServiceType", new Object[] {param0});
       this.serviceType = param0;
       serviceTypeIsCached = true;
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof InvalidAttributeValueException) {
             throw (InvalidAttributeValueException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof InvalidAttributeValueException) {
                 throw (InvalidAttributeValueException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Raw Set, cast without element checks. While cached, each call returns the same Set instance,
    * so changes made to it by one caller are seen by the next.
    */
   public Set getSetFields() {   
     try {
       if (!enableCaching || !setFieldsIsCached) {
         this.setFields = (Set)invokeForCachingStub("getSetFields", null);
         if (isCachable("getSetFields")) {
             setFieldsIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     
      return this.setFields;
   }

   /**
    * Read-only attribute: typeIsCached is set only by a cachable read and cleared only by
    * handleNotification.
    */
   public String getType() {   
     try {
       if (!enableCaching || !typeIsCached) {
         this.type = (String)invokeForCachingStub("getType", null);
         if (isCachable("getType")) {
             typeIsCached = true;
         }
       }
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     
      return this.type;
   }

   /**
    * Operations from here on forward without reading or writing any cached field. The int is boxed
    * as an Integer so the argument array holds only objects. Even when the operation changes
    * attributes on the target, cached values stay in use until a change notification arrives.
    */
   public void updateInternal(int param0) throws
     UpdateException, ObjectActiveException {   
     try {
       invokeForCachingStub("updateInternal", new Object[] {new Integer(param0)});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof UpdateException) {
             throw (UpdateException)t;
         } else if (t instanceof ObjectActiveException) {
             throw (ObjectActiveException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof UpdateException) {
                 throw (UpdateException)e;
             } else if (e instanceof ObjectActiveException) {
                 throw (ObjectActiveException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Passes the four strings in parameter order. It declares three checked types, and each is
    * recognised either bare or as an MBeanException target.
    */
   public void updateAll(java.lang.String param0, java.lang.String param1, java.lang.String param2, java.lang.String param3) throws
     InvalidAttributeValueException, UpdateException, ObjectActiveException {   
     try {
       invokeForCachingStub("updateAll", new Object[] {param0,param1,param2,param3});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof InvalidAttributeValueException) {
             throw (InvalidAttributeValueException)t;
         } else if (t instanceof UpdateException) {
             throw (UpdateException)t;
         } else if (t instanceof ObjectActiveException) {
             throw (ObjectActiveException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof InvalidAttributeValueException) {
                 throw (InvalidAttributeValueException)e;
             } else if (e instanceof UpdateException) {
                 throw (UpdateException)e;
             } else if (e instanceof ObjectActiveException) {
                 throw (ObjectActiveException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Passes an empty Object array where the getters pass null. The result is discarded, and cached
    * attribute values stay unchanged.
    */
   public void update() throws
     UpdateException, ObjectActiveException {   
     try {
       invokeForCachingStub("update", new Object[] {});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof UpdateException) {
             throw (UpdateException)t;
         } else if (t instanceof ObjectActiveException) {
             throw (ObjectActiveException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof UpdateException) {
                 throw (UpdateException)e;
             } else if (e instanceof ObjectActiveException) {
                 throw (ObjectActiveException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Forwards the ServiceProfileMBean reference as the single argument. A ManagementException is
    * rethrown whether bare or unwrapped from an MBeanException.
    */
   public void unregisterServiceProfile(ServiceProfileMBean param0) throws
     ManagementException {   
     try {
       invokeForCachingStub("unregisterServiceProfile", new Object[] {param0});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ManagementException) {
             throw (ManagementException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ManagementException) {
                 throw (ManagementException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * No arguments, so an empty array is sent. Failures follow the same ManagementException sorting
    * as unregisterServiceProfile.
    */
   public void unregisterAllServiceProfiles() throws
     ManagementException {   
     try {
       invokeForCachingStub("unregisterAllServiceProfiles", new Object[] {});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ManagementException) {
             throw (ManagementException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ManagementException) {
                 throw (ManagementException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Forwarded only. Nothing local is marked or invalidated, so cached values survive a touch.
    */
   public void touch() throws
     weblogic.management.configuration.ConfigurationException {   
     try {
       invokeForCachingStub("touch", new Object[] {});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof weblogic.management.configuration.ConfigurationException) {
             throw (weblogic.management.configuration.ConfigurationException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof weblogic.management.configuration.ConfigurationException) {
                 throw (weblogic.management.configuration.ConfigurationException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * __result starts as null and is assigned only when the forward succeeds. Every failure path
    * throws, so a null return can come only from a null reply. The two booleans are boxed in
    * order.
    */
   public java.lang.String toXMLInternal(boolean param0, boolean param1) throws
     ManagementException {
     java.lang.String __result = (java.lang.String)null;   
     try {
       __result = (java.lang.String)invokeForCachingStub("toXMLInternal", new Object[] {new Boolean(param0),new Boolean(param1)});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ManagementException) {
             throw (ManagementException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ManagementException) {
                 throw (ManagementException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
     return __result;
   }

   /**
    * Not cached even with caching on. Each call forwards and returns whatever string comes back.
    */
   public java.lang.String toXML() throws
     ManagementException {
     java.lang.String __result = (java.lang.String)null;   
     try {
       __result = (java.lang.String)invokeForCachingStub("toXML", new Object[] {});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ManagementException) {
             throw (ManagementException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ManagementException) {
                 throw (ManagementException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
     return __result;
   }

   /**
    * The bulk setter forwards the list and returns the reply, but updates no cached field. With
    * caching on, getName keeps returning its old cached value after a Name entry is set here,
    * until an AttributeChangeNotification clears the flags.
    */
   public javax.management.AttributeList setAttributes(javax.management.AttributeList param0) {
     javax.management.AttributeList __result = (javax.management.AttributeList)null;   
     try {
       __result = (javax.management.AttributeList)invokeForCachingStub("setAttributes", new Object[] {param0});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     return __result;
   }

   /**
    * Single-attribute JMX setter. As with setAttributes, the per-attribute cache is not updated,
    * so cached getters may lag until a notification arrives.
    */
   public void setAttribute(javax.management.Attribute param0) throws
     javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException {   
     try {
       invokeForCachingStub("setAttribute", new Object[] {param0});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof javax.management.AttributeNotFoundException) {
             throw (javax.management.AttributeNotFoundException)t;
         } else if (t instanceof javax.management.InvalidAttributeValueException) {
             throw (javax.management.InvalidAttributeValueException)t;
         } else if (t instanceof javax.management.MBeanException) {
             throw (javax.management.MBeanException)t;
         } else if (t instanceof javax.management.ReflectionException) {
             throw (javax.management.ReflectionException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof javax.management.AttributeNotFoundException) {
                 throw (javax.management.AttributeNotFoundException)e;
             } else if (e instanceof javax.management.InvalidAttributeValueException) {
                 throw (javax.management.InvalidAttributeValueException)e;
             } else if (e instanceof javax.management.MBeanException) {
                 throw (javax.management.MBeanException)e;
             } else if (e instanceof javax.management.ReflectionException) {
                 throw (javax.management.ReflectionException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * The reply is cast to TradingPartnerMgmtMBean. A reply of another type throws
    * ClassCastException, which propagates unwrapped. Results are never cached.
    */
   public TradingPartnerMgmtMBean retrieveTradingPartnerMgmt() throws
     ManagementException {
     TradingPartnerMgmtMBean __result = (TradingPartnerMgmtMBean)null;   
     try {
       __result = (TradingPartnerMgmtMBean)invokeForCachingStub("retrieveTradingPartnerMgmt", new Object[] {});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ManagementException) {
             throw (ManagementException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ManagementException) {
                 throw (ManagementException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
     return __result;
   }

   /**
    * Raw ArrayList reply with no element checks. The two strings are sent in parameter order.
    */
   public java.util.ArrayList retrieveServiceProfilesWithTradingPartner(java.lang.String param0, java.lang.String param1) throws
     ManagementException {
     java.util.ArrayList __result = (java.util.ArrayList)null;   
     try {
       __result = (java.util.ArrayList)invokeForCachingStub("retrieveServiceProfilesWithTradingPartner", new Object[] {param0,param1});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ManagementException) {
             throw (ManagementException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ManagementException) {
                 throw (ManagementException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
     return __result;
   }

   /**
    * Declares two checked types. A javax.management.InstanceNotFoundException is rethrown either
    * bare or after unwrapping, and both are tested only after ManagementException.
    */
   public ServiceProfileMBean retrieveServiceProfile(java.lang.String param0, java.lang.String param1) throws
     ManagementException, javax.management.InstanceNotFoundException {
     ServiceProfileMBean __result = (ServiceProfileMBean)null;   
     try {
       __result = (ServiceProfileMBean)invokeForCachingStub("retrieveServiceProfile", new Object[] {param0,param1});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ManagementException) {
             throw (ManagementException)t;
         } else if (t instanceof javax.management.InstanceNotFoundException) {
             throw (javax.management.InstanceNotFoundException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ManagementException) {
                 throw (ManagementException)e;
             } else if (e instanceof javax.management.InstanceNotFoundException) {
                 throw (javax.management.InstanceNotFoundException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
     return __result;
   }

   /**
    * Single-string lookup returning a raw ArrayList. It is forwarded anew on every call, whatever
    * enableCaching says.
    */
   public java.util.ArrayList retrieveSPUsingBinding(java.lang.String param0) throws
     ManagementException {
     java.util.ArrayList __result = (java.util.ArrayList)null;   
     try {
       __result = (java.util.ArrayList)invokeForCachingStub("retrieveSPUsingBinding", new Object[] {param0});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ManagementException) {
             throw (ManagementException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ManagementException) {
                 throw (ManagementException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
     return __result;
   }

   /**
    * Same shape as retrieveSPUsingBinding: one string in, a raw ArrayList out, and
    * ManagementException sorting on failure.
    */
   public java.util.ArrayList retrieveSPForTradingPartner(java.lang.String param0) throws
     ManagementException {
     java.util.ArrayList __result = (java.util.ArrayList)null;   
     try {
       __result = (java.util.ArrayList)invokeForCachingStub("retrieveSPForTradingPartner", new Object[] {param0});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ManagementException) {
             throw (ManagementException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ManagementException) {
                 throw (ManagementException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
     return __result;
   }

   /**
    * Two-string lookup. The array order param0 then param1 is the order the target receives.
    */
   public java.util.ArrayList retrieveSPForTPBinding(java.lang.String param0, java.lang.String param1) throws
     ManagementException {
     java.util.ArrayList __result = (java.util.ArrayList)null;   
     try {
       __result = (java.util.ArrayList)invokeForCachingStub("retrieveSPForTPBinding", new Object[] {param0,param1});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ManagementException) {
             throw (ManagementException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ManagementException) {
                 throw (ManagementException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
     return __result;
   }

   /**
    * The cast fixes the result type to RosettaNetServiceDefaultMBean. A null reply is returned as
    * null.
    */
   public RosettaNetServiceDefaultMBean retrieveRosettaNetServiceDefaults() throws
     ManagementException {
     RosettaNetServiceDefaultMBean __result = (RosettaNetServiceDefaultMBean)null;   
     try {
       __result = (RosettaNetServiceDefaultMBean)invokeForCachingStub("retrieveRosettaNetServiceDefaults", new Object[] {});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ManagementException) {
             throw (ManagementException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ManagementException) {
                 throw (ManagementException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
     return __result;
   }

   /**
    * No arguments. Each call forwards and returns a fresh reply list, with nothing kept locally.
    */
   public java.util.ArrayList retrieveAllServiceProfiles() throws
     ManagementException {
     java.util.ArrayList __result = (java.util.ArrayList)null;   
     try {
       __result = (java.util.ArrayList)invokeForCachingStub("retrieveAllServiceProfiles", new Object[] {});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ManagementException) {
             throw (ManagementException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ManagementException) {
                 throw (ManagementException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
     return __result;
   }

   /**
    * Forwards only. The cached copy of the named attribute, if any, is still returned until a
    * change notification clears its flag.
    */
   public void restoreDefaultValue(java.lang.String param0) {   
     try {
       invokeForCachingStub("restoreDefaultValue", new Object[] {param0});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Declares DeleteException and InstanceNotFoundException. Each is tested bare first and then as
    * an MBeanException target.
    */
   public void removeServiceProfile(java.lang.String param0, java.lang.String param1) throws
     DeleteException, javax.management.InstanceNotFoundException {   
     try {
       invokeForCachingStub("removeServiceProfile", new Object[] {param0,param1});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof DeleteException) {
             throw (DeleteException)t;
         } else if (t instanceof javax.management.InstanceNotFoundException) {
             throw (javax.management.InstanceNotFoundException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof DeleteException) {
                 throw (DeleteException)e;
             } else if (e instanceof javax.management.InstanceNotFoundException) {
                 throw (javax.management.InstanceNotFoundException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Forwards with no arguments. A DeleteException is rethrown bare or unwrapped, and anything
    * else is wrapped.
    */
   public void removeRosettaNetServiceDefaults() throws
     DeleteException {   
     try {
       invokeForCachingStub("removeRosettaNetServiceDefaults", new Object[] {});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof DeleteException) {
             throw (DeleteException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof DeleteException) {
                 throw (DeleteException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Sends the profile reference itself as the argument, with the same two-type exception sorting
    * as removeServiceProfile.
    */
   public void removeReferenceForServiceProfile(ServiceProfileMBean param0) throws
     DeleteException, javax.management.InstanceNotFoundException {   
     try {
       invokeForCachingStub("removeReferenceForServiceProfile", new Object[] {param0});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof DeleteException) {
             throw (DeleteException)t;
         } else if (t instanceof javax.management.InstanceNotFoundException) {
             throw (javax.management.InstanceNotFoundException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof DeleteException) {
                 throw (DeleteException)e;
             } else if (e instanceof javax.management.InstanceNotFoundException) {
                 throw (javax.management.InstanceNotFoundException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Forwarded without arguments. No local state changes whether it succeeds or fails.
    */
   public void removeAllServiceProfiles() throws
     DeleteException {   
     try {
       invokeForCachingStub("removeAllServiceProfiles", new Object[] {});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof DeleteException) {
             throw (DeleteException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof DeleteException) {
                 throw (DeleteException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Forwarding remove does not clear the cache or remove this listener. Cached getters keep
    * returning local values afterwards.
    */
   public void remove() throws
     DeleteException {   
     try {
       invokeForCachingStub("remove", new Object[] {});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof DeleteException) {
             throw (DeleteException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof DeleteException) {
                 throw (DeleteException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Sends the profile reference. ManagementException is rethrown bare or unwrapped.
    */
   public void registerServiceProfile(ServiceProfileMBean param0) throws
     ManagementException {   
     try {
       invokeForCachingStub("registerServiceProfile", new Object[] {param0});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ManagementException) {
             throw (ManagementException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ManagementException) {
                 throw (ManagementException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * No-argument form of registerServiceProfile, using the same exception handling.
    */
   public void registerAllServiceProfiles() throws
     ManagementException {   
     try {
       invokeForCachingStub("registerAllServiceProfiles", new Object[] {});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ManagementException) {
             throw (ManagementException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ManagementException) {
                 throw (ManagementException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Both ints are boxed as Integers in parameter order. The result is discarded.
    */
   public void publish(int param0, int param1) throws
     ManagementException {   
     try {
       invokeForCachingStub("publish", new Object[] {new Integer(param0),new Integer(param1)});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ManagementException) {
             throw (ManagementException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ManagementException) {
                 throw (ManagementException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Declares java.lang.Exception, so every checked exception, including an MBeanException, is
    * rethrown as is. Only Errors and other non-Exception throwables reach the
    * ManagementRuntimeException wrap.
    */
   public javax.management.ObjectName preRegister(javax.management.MBeanServer param0, javax.management.ObjectName param1) throws
     java.lang.Exception {
     javax.management.ObjectName __result = (javax.management.ObjectName)null;   
     try {
       __result = (javax.management.ObjectName)invokeForCachingStub("preRegister", new Object[] {param0,param1});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof java.lang.Exception) {
             throw (java.lang.Exception)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof java.lang.Exception) {
                 throw (java.lang.Exception)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
     return __result;
   }

   /**
    * Same exception handling as preRegister: any Exception passes through unchanged.
    */
   public void preDeregister() throws
     java.lang.Exception {   
     try {
       invokeForCachingStub("preDeregister", new Object[] {});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof java.lang.Exception) {
             throw (java.lang.Exception)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof java.lang.Exception) {
                 throw (java.lang.Exception)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * The Boolean is passed as given, so null is forwarded as a null element.
    */
   public void postRegister(java.lang.Boolean param0) {   
     try {
       invokeForCachingStub("postRegister", new Object[] {param0});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * No declared exceptions, so any checked failure is wrapped in ManagementRuntimeException.
    */
   public void postDeregister() {   
     try {
       invokeForCachingStub("postDeregister", new Object[] {});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * The generic JMX invoke is itself forwarded as an operation named "invoke". Its three
    * arguments are packed into one array, so the nested Object[] and String[] travel as single
    * elements. A javax.management.MBeanException is rethrown as is.
    */
   public java.lang.Object invoke(java.lang.String param0, java.lang.Object[] param1, java.lang.String[] param2) throws
     javax.management.MBeanException, javax.management.ReflectionException {
     java.lang.Object __result = (java.lang.Object)null;   
     try {
       __result = (java.lang.Object)invokeForCachingStub("invoke", new Object[] {param0,param1,param2});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof javax.management.MBeanException) {
             throw (javax.management.MBeanException)t;
         } else if (t instanceof javax.management.ReflectionException) {
             throw (javax.management.ReflectionException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof javax.management.MBeanException) {
                 throw (javax.management.MBeanException)e;
             } else if (e instanceof javax.management.ReflectionException) {
                 throw (javax.management.ReflectionException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
     return __result;
   }

   /**
    * Passes the caller's DOM Document and returns the Element reply cast as such. Nothing is
    * cached.
    */
   public org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document param0) {
     org.w3c.dom.Element __result = (org.w3c.dom.Element)null;   
     try {
       __result = (org.w3c.dom.Element)invokeForCachingStub("getXmlConverter", new Object[] {param0});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     return __result;
   }

   /**
    * Same pattern as getXmlConverter under a different operation name.
    */
   public org.w3c.dom.Element getXml(org.w3c.dom.Document param0) {
     org.w3c.dom.Element __result = (org.w3c.dom.Element)null;   
     try {
       __result = (org.w3c.dom.Element)invokeForCachingStub("getXml", new Object[] {param0});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     return __result;
   }

   /**
    * Bulk read that bypasses the per-attribute cache entirely: even with every flag set, it
    * forwards.
    */
   public javax.management.AttributeList getAttributes(java.lang.String[] param0) {
     javax.management.AttributeList __result = (javax.management.AttributeList)null;   
     try {
       __result = (javax.management.AttributeList)invokeForCachingStub("getAttributes", new Object[] {param0});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     return __result;
   }

   /**
    * Forwards the attribute name and returns the string reply. No cached field is consulted or
    * filled.
    */
   public java.lang.String getAttributeStringValue(java.lang.String param0) {
     java.lang.String __result = (java.lang.String)null;   
     try {
       __result = (java.lang.String)invokeForCachingStub("getAttributeStringValue", new Object[] {param0});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         }
         throw new ManagementRuntimeException(t);
     }
     return __result;
   }

   /**
    * Does not use the typed caches. getAttribute("Name") forwards even while nameIsCached is true,
    * and does not refresh the name field.
    */
   public java.lang.Object getAttribute(java.lang.String param0) throws
     javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException {
     java.lang.Object __result = (java.lang.Object)null;   
     try {
       __result = (java.lang.Object)invokeForCachingStub("getAttribute", new Object[] {param0});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof javax.management.AttributeNotFoundException) {
             throw (javax.management.AttributeNotFoundException)t;
         } else if (t instanceof javax.management.MBeanException) {
             throw (javax.management.MBeanException)t;
         } else if (t instanceof javax.management.ReflectionException) {
             throw (javax.management.ReflectionException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof javax.management.AttributeNotFoundException) {
                 throw (javax.management.AttributeNotFoundException)e;
             } else if (e instanceof javax.management.MBeanException) {
                 throw (javax.management.MBeanException)e;
             } else if (e instanceof javax.management.ReflectionException) {
                 throw (javax.management.ReflectionException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
     return __result;
   }

   /**
    * Can change many attributes on the target, yet leaves every cached field and flag as it was.
    * Freshness depends on the notifications that follow.
    */
   public void fromXML(java.lang.String param0) throws
     ManagementException {   
     try {
       invokeForCachingStub("fromXML", new Object[] {param0});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ManagementException) {
             throw (ManagementException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ManagementException) {
                 throw (ManagementException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Declares AttributeNotFoundException and javax.management.MBeanException, so an MBeanException
    * is rethrown whole, not unwrapped.
    */
   public void freezeCurrentValue(java.lang.String param0) throws
     javax.management.AttributeNotFoundException, javax.management.MBeanException {   
     try {
       invokeForCachingStub("freezeCurrentValue", new Object[] {param0});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof javax.management.AttributeNotFoundException) {
             throw (javax.management.AttributeNotFoundException)t;
         } else if (t instanceof javax.management.MBeanException) {
             throw (javax.management.MBeanException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof javax.management.AttributeNotFoundException) {
                 throw (javax.management.AttributeNotFoundException)e;
             } else if (e instanceof javax.management.MBeanException) {
                 throw (javax.management.MBeanException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Six-string overload. Both addServiceProfile overloads forward under the same name and differ
    * here only in array length, six versus seven.
    */
   public void addServiceProfile(java.lang.String param0, java.lang.String param1, java.lang.String param2, java.lang.String param3, java.lang.String param4, java.lang.String param5) throws
     ConfigurationException, javax.management.InstanceAlreadyExistsException {   
     try {
       invokeForCachingStub("addServiceProfile", new Object[] {param0,param1,param2,param3,param4,param5});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ConfigurationException) {
             throw (ConfigurationException)t;
         } else if (t instanceof javax.management.InstanceAlreadyExistsException) {
             throw (javax.management.InstanceAlreadyExistsException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ConfigurationException) {
                 throw (ConfigurationException)e;
             } else if (e instanceof javax.management.InstanceAlreadyExistsException) {
                 throw (javax.management.InstanceAlreadyExistsException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Seven-string overload, with exception sorting identical to the six-string form.
    */
   public void addServiceProfile(java.lang.String param0, java.lang.String param1, java.lang.String param2, java.lang.String param3, java.lang.String param4, java.lang.String param5, java.lang.String param6) throws
     ConfigurationException, javax.management.InstanceAlreadyExistsException {   
     try {
       invokeForCachingStub("addServiceProfile", new Object[] {param0,param1,param2,param3,param4,param5,param6});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ConfigurationException) {
             throw (ConfigurationException)t;
         } else if (t instanceof javax.management.InstanceAlreadyExistsException) {
             throw (javax.management.InstanceAlreadyExistsException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ConfigurationException) {
                 throw (ConfigurationException)e;
             } else if (e instanceof javax.management.InstanceAlreadyExistsException) {
                 throw (javax.management.InstanceAlreadyExistsException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Sends the String followed by the three booleans, each boxed, in parameter order.
    */
   public void addRosettaNetServiceDefaults(java.lang.String param0, boolean param1, boolean param2, boolean param3) throws
     ConfigurationException, javax.management.InstanceAlreadyExistsException {   
     try {
       invokeForCachingStub("addRosettaNetServiceDefaults", new Object[] {param0,new Boolean(param1),new Boolean(param2),new Boolean(param3)});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ConfigurationException) {
             throw (ConfigurationException)t;
         } else if (t instanceof javax.management.InstanceAlreadyExistsException) {
             throw (javax.management.InstanceAlreadyExistsException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ConfigurationException) {
                 throw (ConfigurationException)e;
             } else if (e instanceof javax.management.InstanceAlreadyExistsException) {
                 throw (javax.management.InstanceAlreadyExistsException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Sends the profile reference. ConfigurationException and InstanceAlreadyExistsException are
    * each rethrown bare or unwrapped.
    */
   public void addReferenceToServiceProfile(ServiceProfileMBean param0) throws
     ConfigurationException, javax.management.InstanceAlreadyExistsException {   
     try {
       invokeForCachingStub("addReferenceToServiceProfile", new Object[] {param0});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ConfigurationException) {
             throw (ConfigurationException)t;
         } else if (t instanceof javax.management.InstanceAlreadyExistsException) {
             throw (javax.management.InstanceAlreadyExistsException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ConfigurationException) {
                 throw (ConfigurationException)e;
             } else if (e instanceof javax.management.InstanceAlreadyExistsException) {
                 throw (javax.management.InstanceAlreadyExistsException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Same shape as addReferenceToServiceProfile, but takes a RosettaNetServiceDefaultMBean
    * reference.
    */
   public void addReferenceToRosettaNetServiceDefault(RosettaNetServiceDefaultMBean param0) throws
     ConfigurationException, javax.management.InstanceAlreadyExistsException {   
     try {
       invokeForCachingStub("addReferenceToRosettaNetServiceDefault", new Object[] {param0});
     } catch(Throwable t) {
         if (t instanceof RuntimeException) {
             throw (RuntimeException)t;
         } else if (t instanceof ConfigurationException) {
             throw (ConfigurationException)t;
         } else if (t instanceof javax.management.InstanceAlreadyExistsException) {
             throw (javax.management.InstanceAlreadyExistsException)t;
         } else if (t instanceof MBeanException) {
             Exception e = ((MBeanException)t).getTargetException();
             if (e instanceof ConfigurationException) {
                 throw (ConfigurationException)e;
             } else if (e instanceof javax.management.InstanceAlreadyExistsException) {
                 throw (javax.management.InstanceAlreadyExistsException)e;
             }
         }
         throw new ManagementRuntimeException(t);
     }
   }

   /**
    * Cache invalidation entry point. It is reached for notifications delivered to the listener
    * registered in the constructor. The handback is ignored, and notifications of other types
    * leave the cache untouched.
    */
   public void handleNotification(javax.management.Notification notification, Object handback)
   {
      // Any attribute change clears all nineteen flags, not just the one named in the
      // notification. After a Notes change, getName also forwards once. Only flags are reset; the
      // stale values stay in their fields but are no longer returned.
      if( notification instanceof javax.management.AttributeChangeNotification ) {
         activeIsCached = false;
         businessProtocolIsCached = false;
         cachingDisabledIsCached = false;
         commentsIsCached = false;
         defaultedMBeanIsCached = false;
         delegateObjectIsCached = false;
         descriptionIsCached = false;
         mBeanInfoIsCached = false;
         nameIsCached = false;
         notesIsCached = false;
         notificationInfoIsCached = false;
         objectNameIsCached = false;
         parentIsCached = false;
         persistenceEnabledIsCached = false;
         registeredIsCached = false;
         serviceNameIsCached = false;
         serviceTypeIsCached = false;
         setFieldsIsCached = false;
         typeIsCached = false;
       }
   }

   /**
    * Returns the delegate field unchanged.
    */
   public WebLogicMBean getDelegate()
   {
      return delegate;
   }

   /**
    * Passes the whole serialized form to writeObjectForCachingStubs and writes nothing itself.
    */
   private void writeObject(java.io.ObjectOutputStream out) throws IOException, ClassNotFoundException
   {
      super.writeObjectForCachingStubs(out);
   }

   /**
    * Rebuilds state through the superclass, then turns caching off. The constructor does not run
    * for a deserialized object, so no listener is added here, and every getter on the copy
    * therefore reads through.
    */
   private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException
   {
      super.readObjectForCachingStubs(in);
      enableCaching = false;
   }

   /**
    * The prefix marks the proxy kind and is joined to the superclass text with no separator, for
    * example "[Caching Stub]" followed directly by whatever super.toString returns.
    */
   public String toString() {
      return "[Caching Stub]" + super.toString();
   }
}
