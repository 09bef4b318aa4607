/*
 * Client-side proxy for the user-info configuration MBean: every method forwards its name and
 * arguments through invokeForCachingStub, and attribute getters may keep the last fetched value in
 * a local field. Caching is switched on in the constructor only for configuration object names. In
 * that case the stub registers itself as its own notification listener, and any attribute-change
 * notification clears every cached flag so the next getter refetches. Setters send the value first
 * and store it locally only if the remote call returns. Every method maps failures the same way:
 * runtime exceptions pass through, declared checked exceptions (thrown directly or unwrapped from
 * an MBeanException) are rethrown, and anything else is wrapped in ManagementRuntimeException.
 */
package com.bea.wli.management.configuration;

import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.Notification;
import javax.management.ObjectName;

import weblogic.management.DistributedManagementException;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.ManagementRuntimeException;

//
// Caching stub for UserInfoConfigurationMBean
//
public final class UserInfoConfigurationMBean_Stub extends weblogic.management.internal.MBeanProxy implements javax.management.NotificationListener, java.io.Serializable, weblogic.common.internal.InteropWriteReplaceable, UserInfoConfigurationMBean
{
   /**
    * A fixed serial version keeps the stream identity of this class stable instead of letting Java
    * compute one from the class shape, which would change whenever a member is added.
    */
   private static final long serialVersionUID = 1277998130151272404L;
   private UserInfoConfigurationMBean delegate;
   // Cached variables --------------------
   private boolean enableCaching;
   /**
    * Each cached attribute is a pair: an IsCached flag and the value field after it. A false flag
    * makes the next getter fetch remotely. The value field itself is never cleared, only its flag,
    * so validity is carried by the flag alone and a null value can be cached like any other.
    */
   private boolean cachingDisabledIsCached = false;
   private boolean cachingDisabled;
   private boolean commentsIsCached = false;

   private String comments;
   private boolean defaultedMBeanIsCached = false;

   private boolean defaultedMBean;
   private boolean mBeanInfoIsCached = false;

   /**
    * Held by reference, so while cached every caller of getMBeanInfo receives the same MBeanInfo
    * object.
    */
   private javax.management.MBeanInfo mBeanInfo;
   private boolean nameIsCached = false;
   private String  name;
   private boolean notesIsCached = false;
   private String  notes;
   private boolean notificationInfoIsCached = false;
   /**
    * The array is cached and returned as the same instance to every caller, so a change one caller
    * makes to its elements is seen by later callers until the flag is cleared.
    */
   private javax.management.MBeanNotificationInfo[] notificationInfo;
   private boolean objectNameIsCached = false;

   /**
    * Filled only by getObjectName from the remote reply. The constructor argument of the same name
    * goes to the superclass and is not stored here.
    */
   private weblogic.management.WebLogicObjectName objectName;

   private boolean parentIsCached = false;
   private weblogic.management.WebLogicMBean parent;

   private boolean persistenceEnabledIsCached = false;
   private boolean persistenceEnabled;
   private boolean registeredIsCached = false;

   private boolean registered;
   private boolean setFieldsIsCached = false;

   /**
    * Cached as the Set reference returned by the remote call, so callers share one Set object
    * while the flag stays true.
    */
   private java.util.Set setFields;
   private boolean typeIsCached = false;
   private String  type;

   // Constructor --------------------
   public UserInfoConfigurationMBean_Stub(ObjectName objectName, MBeanHome home)
   {
      super(objectName, home);
      //
      // If we're caching, we must listen to ourself!
      //
      enableCaching = weblogic.management.WebLogicObjectName.isConfig(objectName);
      // Only configuration names cache. For any other name enableCaching stays false, every getter
      // fetches on every call, and no listener is registered, because there is no cached value to
      // invalidate.
      if (enableCaching) {
         // With a null filter and a null handback, every notification from this MBean reaches
         // handleNotification, which picks out the attribute-change notifications itself.
         this.addNotificationListener(this, null, null);
      }
   }

   // Cachable Methods --------------------
   public boolean isCachingDisabled()
   {
      try {
         // Fetch when caching is off or this attribute has no valid cached copy. With
         // enableCaching true and the flag true, no remote call is made and the stored value is
         // returned.
         if (!enableCaching || !cachingDisabledIsCached) {
            // The Boolean reply is unboxed into the primitive field. A null reply would throw
            // NullPointerException here, which the catch rethrows unchanged because it is a
            // RuntimeException.
            cachingDisabled = (java.lang.Boolean)invokeForCachingStub("isCachingDisabled", null);
            // The fetched value is always stored, but the flag is raised only when isCachable
            // accepts this method name. An attribute it rejects is therefore refetched on every
            // call, even on a configuration stub.
            if (isCachable("isCachingDisabled")) {
               cachingDisabledIsCached = true;
            }
         }
      } catch (Throwable t) {
         // Runtime exceptions keep their own type. Any checked exception or Error is wrapped, so
         // callers of this undeclared-throws getter only ever see unchecked failures.
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
      // Reached only when the try completes. A failed fetch always throws first, and in that case
      // the field keeps whatever value it held before.
      return cachingDisabled;
   }

   // Cachable Methods --------------------
   public String getComments()
   {
      try {
         // Same fetch-then-maybe-cache steps as isCachingDisabled. A null comment is cached
         // correctly, because the flag rather than the field marks the copy as valid.
         if (!enableCaching || !commentsIsCached) {
            comments = (String)invokeForCachingStub("getComments", null);
            if (isCachable("getComments")) {
               commentsIsCached = true;
            }
         }
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
      return comments;
   }

   /**
    * Sends the new value first and only then overwrites the local copy and marks it cached. If the
    * remote call throws, both the field and its flag are left exactly as they were.
    */
   public void setComments(String Comments)
   {
      try {
         Object[] ______args = { Comments };
         invokeForCachingStub("setComments", ______args);
         comments = Comments;
         // The flag is set without consulting isCachable or enableCaching. When caching is off the
         // getter ignores the flag anyway, so this only changes behaviour on configuration stubs.
         commentsIsCached = true;
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
   }

   // Cachable Methods --------------------
   public boolean isDefaultedMBean()
   {
      try {
         if (!enableCaching || !defaultedMBeanIsCached) {
            // The reply is unboxed into the primitive field, so a null reply surfaces as a
            // NullPointerException rather than as false.
            defaultedMBean = (java.lang.Boolean)invokeForCachingStub("isDefaultedMBean", null);
            if (isCachable("isDefaultedMBean")) {
               defaultedMBeanIsCached = true;
            }
         }
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
      return defaultedMBean;
   }

   public void setDefaultedMBean(boolean DefaultedMBean)
   {
      try {
         // The primitive is boxed because invokeForCachingStub takes its arguments as an Object
         // array.
         Object[] ______args = { new java.lang.Boolean(DefaultedMBean) };
         invokeForCachingStub("setDefaultedMBean", ______args);
         defaultedMBean = DefaultedMBean;
         // Storing the value just sent lets the next isDefaultedMBean call answer locally, without
         // a remote round trip, as long as no attribute-change notification has arrived since.
         defaultedMBeanIsCached = true;
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
   }

   // Cachable Methods --------------------
   public javax.management.MBeanInfo getMBeanInfo()
   {
      try {
         if (!enableCaching || !mBeanInfoIsCached) {
            // While cached, the same MBeanInfo reference is handed to every caller until an
            // attribute change clears the flag.
            mBeanInfo = (javax.management.MBeanInfo)invokeForCachingStub("getMBeanInfo", null);
            if (isCachable("getMBeanInfo")) {
               mBeanInfoIsCached = true;
            }
         }
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
      return mBeanInfo;
   }

   // Cachable Methods --------------------
   public String getName()
   {
      try {
         if (!enableCaching || !nameIsCached) {
            // The returned String is cached on the same terms as the other getters, keyed only by
            // the literal method name passed to isCachable.
            name = (String)invokeForCachingStub("getName", null);
            if (isCachable("getName")) {
               nameIsCached = true;
            }
         }
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
      return name;
   }

   /**
    * Failures are checked in order: runtime exceptions as they are, then the two declared checked
    * types, then an MBeanException whose target is one of those types is unwrapped. An
    * MBeanException with any other target, and any other Throwable, ends in
    * ManagementRuntimeException.
    */
   public void setName(String Name) throws InvalidAttributeValueException, ManagementException
   {
      try {
         Object[] ______args = { Name };
         invokeForCachingStub("setName", ______args);
         // The local copy is updated only after the remote call returns. A rejected name therefore
         // never reaches the cached field.
         name = Name;
         nameIsCached = true;
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         }
         else if (t instanceof InvalidAttributeValueException) {
            throw (InvalidAttributeValueException)t;
         }
         else if (t instanceof ManagementException) {
            throw (ManagementException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            // getTargetException yields the exception the remote bean threw inside the
            // MBeanException wrapper. For example, a wrapped InvalidAttributeValueException for a
            // rejected name reaches the caller unwrapped, as the declared type.
            Exception targetException = ((javax.management.MBeanException)t).getTargetException();
            if (targetException instanceof InvalidAttributeValueException) {
               throw (InvalidAttributeValueException)targetException;
            }
            else if (targetException instanceof ManagementException) {
               throw (ManagementException)targetException;
            }
         }

         // Reached for an MBeanException whose target is neither declared type, and for any other
         // non-runtime Throwable such as an Error.
         throw new ManagementRuntimeException(t);
      }
   }

   // Cachable Methods --------------------
   public String getNotes()
   {
      try {
         if (!enableCaching || !notesIsCached) {
            // Fetched and cached on the same terms as getComments. Notes and comments are separate
            // fields with separate flags.
            notes = (String)invokeForCachingStub("getNotes", null);
            if (isCachable("getNotes")) {
               notesIsCached = true;
            }
         }
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
      return notes;
   }

   /**
    * Same mapping as setName, with DistributedManagementException in place of ManagementException
    * as the second declared type.
    */
   public void setNotes(String Notes) throws InvalidAttributeValueException, DistributedManagementException
   {
      try {
         Object[] ______args = { Notes };
         invokeForCachingStub("setNotes", ______args);
         // The cached copy changes only after the remote call succeeds, keeping the cache equal to
         // what the remote side accepted.
         notes = Notes;
         notesIsCached = true;
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         }
         else if (t instanceof InvalidAttributeValueException) {
            throw (InvalidAttributeValueException)t;
         }
         else if (t instanceof DistributedManagementException) {
            throw (DistributedManagementException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            // The wrapped target is rethrown only if it is one of the two declared types. Any
            // other target falls through to the wrapping at the end.
            Exception targetException = ((javax.management.MBeanException)t).getTargetException();
            if (targetException instanceof InvalidAttributeValueException) {
               throw (InvalidAttributeValueException)targetException;
            }
            else if (targetException instanceof DistributedManagementException) {
               throw (DistributedManagementException)targetException;
            }
         }

         throw new ManagementRuntimeException(t);
      }
   }

   // Cachable Methods --------------------
   public javax.management.MBeanNotificationInfo[] getNotificationInfo()
   {
      try {
         if (!enableCaching || !notificationInfoIsCached) {
            // The reply is cast to an array before caching, so a reply of another type throws
            // ClassCastException, which is rethrown unchanged as a runtime exception.
            notificationInfo = (javax.management.MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);
            if (isCachable("getNotificationInfo")) {
               notificationInfoIsCached = true;
            }
         }
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
      return notificationInfo;
   }

   // Cachable Methods --------------------
   public weblogic.management.WebLogicObjectName getObjectName()
   {
      try {
         if (!enableCaching || !objectNameIsCached) {
            // This asks the remote side for the name rather than reusing the constructor argument.
            // The result is cached like any other attribute and cleared by the same notifications.
            objectName = (weblogic.management.WebLogicObjectName)invokeForCachingStub("getObjectName", null);
            if (isCachable("getObjectName")) {
               objectNameIsCached = true;
            }
         }
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
      return objectName;
   }

   // Cachable Methods --------------------
   public weblogic.management.WebLogicMBean getParent()
   {
      try {
         if (!enableCaching || !parentIsCached) {
            // The parent reference is cached as returned, so callers share one proxy or object for
            // it while the flag holds.
            parent = (weblogic.management.WebLogicMBean)invokeForCachingStub("getParent", null);
            if (isCachable("getParent")) {
               parentIsCached = true;
            }
         }
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
      return parent;
   }

   /**
    * Forwards the new parent and, on success, caches it. Failures map to ConfigurationException
    * either directly or unwrapped from an MBeanException, and anything else is wrapped.
    */
   public void setParent(weblogic.management.WebLogicMBean Parent) throws weblogic.management.configuration.ConfigurationException
   {
      try {
         Object[] ______args = { Parent };
         invokeForCachingStub("setParent", ______args);
         // The argument itself is cached, so a later getParent returns the caller's own object
         // rather than whatever the remote side would report.
         parent = Parent;
         parentIsCached = true;
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         }
         else if (t instanceof weblogic.management.configuration.ConfigurationException) {
            throw (weblogic.management.configuration.ConfigurationException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((javax.management.MBeanException)t).getTargetException();
            // Only a ConfigurationException target is unwrapped. Any other MBeanException reaches
            // the caller wrapped in ManagementRuntimeException.
            if (targetException instanceof weblogic.management.configuration.ConfigurationException) {
               throw (weblogic.management.configuration.ConfigurationException)targetException;
            }
         }

         throw new ManagementRuntimeException(t);
      }
   }

   // Cachable Methods --------------------
   public boolean isPersistenceEnabled()
   {
      try {
         if (!enableCaching || !persistenceEnabledIsCached) {
            // Unboxed like the other boolean getters, so a null reply throws NullPointerException.
            persistenceEnabled = (java.lang.Boolean)invokeForCachingStub("isPersistenceEnabled", null);
            if (isCachable("isPersistenceEnabled")) {
               persistenceEnabledIsCached = true;
            }
         }
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
      return persistenceEnabled;
   }

   public void setPersistenceEnabled(boolean PersistenceEnabled)
   {
      try {
         // Boxed into the argument array, then cached as the primitive once the remote call
         // returns.
         Object[] ______args = { new java.lang.Boolean(PersistenceEnabled) };
         invokeForCachingStub("setPersistenceEnabled", ______args);
         persistenceEnabled = PersistenceEnabled;
         persistenceEnabledIsCached = true;
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
   }

   // Cachable Methods --------------------
   public boolean isRegistered()
   {
      try {
         if (!enableCaching || !registeredIsCached) {
            // Cached like any attribute, so on a configuration stub a registration change is seen
            // only after an attribute-change notification clears the flag.
            registered = (java.lang.Boolean)invokeForCachingStub("isRegistered", null);
            if (isCachable("isRegistered")) {
               registeredIsCached = true;
            }
         }
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
      return registered;
   }

   // Cachable Methods --------------------
   public java.util.Set getSetFields()
   {
      try {
         if (!enableCaching || !setFieldsIsCached) {
            // The Set reference is cached, so every caller shares it until the next refetch.
            setFields = (java.util.Set)invokeForCachingStub("getSetFields", null);
            if (isCachable("getSetFields")) {
               setFieldsIsCached = true;
            }
         }
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
      return setFields;
   }

   // Cachable Methods --------------------
   public String getType()
   {
      try {
         if (!enableCaching || !typeIsCached) {
            // Type is cached under the same rules as the other getters and cleared by the same
            // notifications.
            type = (String)invokeForCachingStub("getType", null);
            if (isCachable("getType")) {
               typeIsCached = true;
            }
         }
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
      return type;
   }

   /**
    * An operation rather than an attribute: both strings are passed in order, and no cached field
    * is read or written.
    */
   public void updateUserEmail(String s1,String s2) throws MBeanException
   {
      try {
         Object[] ______args = { s1,s2 };
         invokeForCachingStub("updateUserEmail", ______args);
         return ;
      } catch (Throwable t) {
         // An MBeanException from the remote side reaches the caller still wrapped, because that
         // is the declared type. Only other checked Throwables are wrapped again in
         // ManagementRuntimeException.
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((javax.management.MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(t);
      }
   }

   /**
    * Forwards both strings in order. Exceptions map exactly as in updateUserEmail, and the cached
    * fields are untouched.
    */
   public void updateUserCalendar(String s1,String s2) throws MBeanException
   {
      try {
         Object[] ______args = { s1,s2 };
         invokeForCachingStub("updateUserCalendar", ______args);
         return ;
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((javax.management.MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(t);
      }
   }

   /**
    * Single-argument operation forwarded as is. An MBeanException reaches the caller wrapped, and
    * other checked failures become ManagementRuntimeException.
    */
   public void unsetUserCalendar(String s1) throws MBeanException
   {
      try {
         Object[] ______args = { s1 };
         invokeForCachingStub("unsetUserCalendar", ______args);
         return ;
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((javax.management.MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(t);
      }
   }

   /**
    * Sends an empty argument array, where the getters send null. Failures map to
    * ConfigurationException either directly or unwrapped from an MBeanException.
    */
   public void touch() throws weblogic.management.configuration.ConfigurationException
   {
      try {
         Object[] ______args = {  };
         invokeForCachingStub("touch", ______args);
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         }
         else if (t instanceof weblogic.management.configuration.ConfigurationException) {
            throw (weblogic.management.configuration.ConfigurationException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((javax.management.MBeanException)t).getTargetException();
            if (targetException instanceof weblogic.management.configuration.ConfigurationException) {
               throw (weblogic.management.configuration.ConfigurationException)targetException;
            }
         }

         throw new ManagementRuntimeException(t);
      }
   }

   /**
    * Forwarded with no arguments. No cached flag is cleared here, so on a configuration stub
    * cached getters keep their values unless a notification arrives.
    */
   public void sync() throws MBeanException
   {
      try {
         Object[] ______args = {  };
         invokeForCachingStub("sync", ______args);
         return ;
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((javax.management.MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(t);
      }
   }

   /**
    * The generic bulk set goes straight to the remote side and neither updates nor clears any
    * cached field. Cached getters keep their old values until an attribute-change notification
    * arrives.
    */
   public javax.management.AttributeList setAttributes(javax.management.AttributeList s1)
   {
      java.lang.Object result = null;
      try {
         Object[] ______args = { s1 };
         result = invokeForCachingStub("setAttributes", ______args);
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
      // The cast happens after the try, so a reply of another type throws ClassCastException
      // outside the exception mapping.
      return (javax.management.AttributeList)result;
   }

   /**
    * Generic single-attribute set. As with setAttributes, the typed cache is not touched here, so
    * it relies on the notification path to be refreshed.
    */
   public void setAttribute(javax.management.Attribute s1) throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException
   {
      try {
         Object[] ______args = { s1 };
         invokeForCachingStub("setAttribute", ______args);
      } catch (Throwable t) {
         // The four declared JMX exceptions are rethrown as they are. For example, an
         // AttributeNotFoundException for an unknown name reaches the caller with its own type.
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         }
         else if (t instanceof javax.management.AttributeNotFoundException) {
            throw (javax.management.AttributeNotFoundException)t;
         }
         else if (t instanceof javax.management.InvalidAttributeValueException) {
            throw (javax.management.InvalidAttributeValueException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException)t;
         }
         else if (t instanceof javax.management.ReflectionException) {
            throw (javax.management.ReflectionException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((javax.management.MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.AttributeNotFoundException) {
               throw (javax.management.AttributeNotFoundException)targetException;
            }
            else if (targetException instanceof javax.management.InvalidAttributeValueException) {
               throw (javax.management.InvalidAttributeValueException)targetException;
            }
            else if (targetException instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException)targetException;
            }
            else if (targetException instanceof javax.management.ReflectionException) {
               throw (javax.management.ReflectionException)targetException;
            }
         }

         throw new ManagementRuntimeException(t);
      }
   }

   /**
    * Forwards the attribute name. The cached field for that attribute, if any, keeps its value
    * until an attribute-change notification clears the flags.
    */
   public void restoreDefaultValue(String s1)
   {
      try {
         Object[] ______args = { s1 };
         invokeForCachingStub("restoreDefaultValue", ______args);
         return ;
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
   }

   /**
    * Because Exception is declared, every checked exception is rethrown unchanged by the second
    * branch. Only Errors and other non-Exception Throwables get wrapped.
    */
   public javax.management.ObjectName preRegister(javax.management.MBeanServer s1,javax.management.ObjectName s2) throws Exception
   {
      java.lang.Object result = null;
      try {
         Object[] ______args = { s1,s2 };
         result = invokeForCachingStub("preRegister", ______args);
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         }
         else if (t instanceof Exception) {
            throw (Exception)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((javax.management.MBeanException)t).getTargetException();
            if (targetException instanceof Exception) {
               throw (Exception)targetException;
            }
         }

         throw new ManagementRuntimeException(t);
      }
      // Cast outside the try, so a reply that is not an ObjectName throws ClassCastException
      // directly to the caller.
      return (javax.management.ObjectName)result;
   }

   /**
    * Same mapping as preRegister. Any Exception passes through, and only non-Exception Throwables
    * are wrapped.
    */
   public void preDeregister() throws Exception
   {
      try {
         Object[] ______args = {  };
         invokeForCachingStub("preDeregister", ______args);
         return ;
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         }
         else if (t instanceof Exception) {
            throw (Exception)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((javax.management.MBeanException)t).getTargetException();
            if (targetException instanceof Exception) {
               throw (Exception)targetException;
            }
         }

         throw new ManagementRuntimeException(t);
      }
   }

   /**
    * The Boolean is forwarded as is, including null, because it is placed in the argument array
    * without unboxing.
    */
   public void postRegister(java.lang.Boolean s1)
   {
      try {
         Object[] ______args = { s1 };
         invokeForCachingStub("postRegister", ______args);
         return ;
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
   }

   /**
    * Forwarded with an empty argument array. Checked failures come back wrapped, since nothing
    * checked is declared.
    */
   public void postDeregister()
   {
      try {
         Object[] ______args = {  };
         invokeForCachingStub("postDeregister", ______args);
         return ;
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
   }

   /**
    * Returns the remote result from inside the try. The operation name, argument array and
    * signature array are packed as three separate arguments of one remote call named invoke.
    */
   public Object invoke(String s1,Object[] s2,String[] s3) throws javax.management.MBeanException, javax.management.ReflectionException
   {
      java.lang.Object result = null;
      try {
         Object[] ______args = { s1,s2,s3 };
         return invokeForCachingStub("invoke", ______args);
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException)t;
         }
         else if (t instanceof javax.management.ReflectionException) {
            throw (javax.management.ReflectionException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((javax.management.MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException)targetException;
            }
            else if (targetException instanceof javax.management.ReflectionException) {
               throw (javax.management.ReflectionException)targetException;
            }
         }

         throw new ManagementRuntimeException(t);
      }

   }

   /**
    * The caller's Document is forwarded, and the reply is cast to Element after the try, so a type
    * mismatch is a ClassCastException.
    */
   public org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document s1)
   {
      java.lang.Object result = null;
      try {
         Object[] ______args = { s1 };
         result = invokeForCachingStub("getXmlConverter", ______args);
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
      return (org.w3c.dom.Element)result;
   }

   /**
    * Same steps as getXmlConverter under a different remote method name. Nothing is cached.
    */
   public org.w3c.dom.Element getXml(org.w3c.dom.Document s1)
   {
      java.lang.Object result = null;
      try {
         Object[] ______args = { s1 };
         result = invokeForCachingStub("getXml", ______args);
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
      return (org.w3c.dom.Element)result;
   }

   /**
    * Lookup by one string key. The result is never cached, so every call is a remote round trip.
    */
   public String getUserEmail(String s1) throws MBeanException
   {
      java.lang.Object result = null;
      try {
         Object[] ______args = { s1 };
         result = invokeForCachingStub("getUserEmail", ______args);
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((javax.management.MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(t);
      }
      return (String)result;
   }

   /**
    * Same uncached lookup and exception mapping as getUserEmail.
    */
   public String getUserCalendarId(String s1) throws MBeanException
   {
      java.lang.Object result = null;
      try {
         Object[] ______args = { s1 };
         result = invokeForCachingStub("getUserCalendarId", ______args);
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((javax.management.MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(t);
      }
      return (String)result;
   }

   /**
    * The generic bulk read does not consult the cached fields, so it can return values newer than
    * the typed getters currently report.
    */
   public javax.management.AttributeList getAttributes(String[] s1)
   {
      java.lang.Object result = null;
      try {
         Object[] ______args = { s1 };
         result = invokeForCachingStub("getAttributes", ______args);
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
      return (javax.management.AttributeList)result;
   }

   /**
    * Uncached remote read. The reply is cast to String after the try.
    */
   public String getAttributeStringValue(String s1)
   {
      java.lang.Object result = null;
      try {
         Object[] ______args = { s1 };
         result = invokeForCachingStub("getAttributeStringValue", ______args);
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else {
            throw new ManagementRuntimeException(t);
         }
      }
      return (String)result;
   }

   /**
    * Returns straight from the try. The three declared JMX exceptions are rethrown with their own
    * types, either directly or unwrapped from an MBeanException.
    */
   public Object getAttribute(String s1) throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException
   {
      java.lang.Object result = null;
      try {
         Object[] ______args = { s1 };
         return invokeForCachingStub("getAttribute", ______args);
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         }
         else if (t instanceof javax.management.AttributeNotFoundException) {
            throw (javax.management.AttributeNotFoundException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException)t;
         }
         else if (t instanceof javax.management.ReflectionException) {
            throw (javax.management.ReflectionException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((javax.management.MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.AttributeNotFoundException) {
               throw (javax.management.AttributeNotFoundException)targetException;
            }
            else if (targetException instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException)targetException;
            }
            else if (targetException instanceof javax.management.ReflectionException) {
               throw (javax.management.ReflectionException)targetException;
            }
         }

         throw new ManagementRuntimeException(t);
      }

   }

   /**
    * Forwards the attribute name. AttributeNotFoundException and MBeanException pass through, and
    * anything else checked is wrapped.
    */
   public void freezeCurrentValue(String s1) throws javax.management.AttributeNotFoundException, javax.management.MBeanException
   {
      try {
         Object[] ______args = { s1 };
         invokeForCachingStub("freezeCurrentValue", ______args);
         return ;
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         }
         else if (t instanceof javax.management.AttributeNotFoundException) {
            throw (javax.management.AttributeNotFoundException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((javax.management.MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.AttributeNotFoundException) {
               throw (javax.management.AttributeNotFoundException)targetException;
            }
            else if (targetException instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(t);
      }
   }

   /**
    * Forwarded uncached. An MBeanException from the remote side reaches the caller still wrapped.
    */
   public void deleteWLIUserInfo(String s1) throws MBeanException
   {
      try {
         Object[] ______args = { s1 };
         invokeForCachingStub("deleteWLIUserInfo", ______args);
         return ;
      } catch (Throwable t) {
         if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException)t;
         }
         else if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((javax.management.MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(t);
      }
   }

   // -----------  Notification listener --------------------
   public void handleNotification(Notification notification, Object handback)
   {
      // Any attribute-change notification clears every flag, whatever attribute it names; for
      // example, a change to Notes also forces the next getName to refetch. Other notification
      // types are ignored. The value fields keep their contents, but getters check the flag before
      // using them.
      if (notification instanceof javax.management.AttributeChangeNotification) {
         cachingDisabledIsCached = false;
         commentsIsCached = false;
         defaultedMBeanIsCached = false;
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

   public weblogic.management.WebLogicMBean getDelegate() {
       return delegate;
   }

   // -----------   Serializing --------------------
   private void writeObject(java.io.ObjectOutputStream out)
            throws java.io.IOException, java.lang.ClassNotFoundException {
       // All serialization is left to the MBeanProxy helper. This method writes nothing of its
       // own, so the cached values are not written here.
       super.writeObjectForCachingStubs(out);
   }

   private void readObject(java.io.ObjectInputStream in)
       throws java.io.IOException, java.lang.ClassNotFoundException
   {
       // Deserialization does not run this class's constructor, so the listener that clears cached
       // flags is never registered for the copy.
       super.readObjectForCachingStubs(in);
       // Turning caching off makes every getter fetch remotely, because nothing on the copy would
       // ever invalidate a cached value.
       enableCaching = false;
   }

   // -----------   Misc  --------------------
   public String toString()
   {
      // The superclass description is prefixed with a fixed marker, so the printed form shows this
      // is the caching stub.
      return new StringBuffer("[Caching Stub]").append(super.toString()).toString();
   }

}
