/*
 * Forwards password-entry operations (set, get, update, delete) and generic MBean attribute and
 * lifecycle operations to a managed bean by operation name, through the inherited
 * invokeForCachingStub. Each method packs its arguments into an Object array, makes the call, and
 * casts the reply to the declared return type. For configuration object names, attribute getter
 * results are cached in paired value and flag fields. The stub listens to its own bean, and any
 * attribute change notification clears every flag so the next read goes back to the bean. Failures
 * are sorted into each method's declared checked exceptions, and anything else is wrapped in
 * ManagementRuntimeException.
 */
package com.bea.wli.management.configuration;

import weblogic.management.internal.MBeanProxy;

/**
 * The class implements NotificationListener so the constructor can register the stub itself as the
 * listener whose callback clears the cache flags. Serialization goes through the private
 * writeObject and readObject hooks below, which hand the work to the caching-stub helpers of
 * MBeanProxy.
 */
public final class PasswordStoreConfigurationMBean_Stub extends MBeanProxy
   implements PasswordStoreConfigurationMBean,
   javax.management.NotificationListener,
   java.io.Serializable,
   weblogic.common.internal.InteropWriteReplaceable
{
   /**
    * Fixed so that serialized stubs keep matching this class when it is recompiled, as long as the
    * serialized form stays compatible.
    */
   private static final long serialVersionUID = 4217397502097671756L;

   // Delegate
   private PasswordStoreConfigurationMBean delegate;
   /**
    * Decided once in the constructor and switched off again after deserialization. While false,
    * every getter goes to the bean on each call, whatever its IsCached flag says.
    */
   private boolean enableCaching=false;

   // Cached properties
   private boolean aliasListIsCached = false;
   /**
    * Each cached attribute has a value field and an IsCached flag, both starting empty or false. A
    * getter trusts the value only while caching is on and the flag is true. Setters and successful
    * cacheable reads set the flag, and handleNotification clears all flags together.
    */
   private java.lang.String[] aliasList;
   private boolean cachingDisabledIsCached = false;
   private boolean cachingDisabled;
   private boolean commentsIsCached = false;
   private java.lang.String comments;
   private boolean defaultedMBeanIsCached = false;
   private boolean defaultedMBean;
   private boolean mBeanInfoIsCached = false;
   /**
    * Holds whatever getMBeanInfo last fetched. After it is cached, later calls return this same
    * object until a change notification clears the flag.
    */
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
   private boolean setFieldsIsCached = false;
   /**
    * Raw Set, stored and returned exactly as the bean sent it. After caching, repeated calls hand
    * back this one reference.
    */
   private java.util.Set setFields;
   private boolean typeIsCached = false;
   private java.lang.String type;


   // Constructors
   public PasswordStoreConfigurationMBean_Stub(final javax.management.ObjectName on, final weblogic.management.MBeanHome home)
   {
      // The superclass keeps the object name and home that invokeForCachingStub uses to reach the
      // bean.
      super(on, home);
      // Only names that WebLogicObjectName.isConfig accepts get caching. For any other name, every
      // getter call goes to the bean.
      enableCaching = weblogic.management.WebLogicObjectName.isConfig(on);
      // The listener is added only when caching is on, because its sole job here is to clear cache
      // flags. The null filter and handback mean every notification reaches handleNotification,
      // which then keeps only attribute change notifications.
      if (enableCaching)
         addNotificationListener(this, null, null);
   }

   // Remote methods
   public java.lang.String[] getAliasList()
      throws javax.management.MBeanException
   {
      try {
         // Calls the bean when caching is off or nothing is cached yet. Otherwise it returns the
         // stored array without a call. For example, with caching on, the first call fetches the
         // array and later calls return that same array until a notification clears the flag.
         if (!enableCaching || !aliasListIsCached) {
            // The reply is cast straight to String[]. A reply of another type throws
            // ClassCastException, which the catch below rethrows unchanged as a RuntimeException.
            aliasList = (java.lang.String[])invokeForCachingStub("getAliasList", null);
            // The value is stored on every fetch, but the flag is set only when isCachable
            // approves this getter name. Without approval, the next call fetches again.
            if (isCachable("getAliasList")) 
               aliasListIsCached = true;
         }
      } catch (Throwable e) {
         // Unchecked exceptions come first so that they pass through unchanged instead of being
         // wrapped in ManagementRuntimeException at the end.
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         if (e instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException) e;
         }
         if (e instanceof javax.management.MBeanException) {
            Exception embEx = ((javax.management.MBeanException)e).getTargetException();
            if (embEx instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException) embEx;
            }
         }
         // Whatever is left, such as checked exceptions this method does not declare or errors, is
         // wrapped so that the method still only throws its declared types.
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      // When a call fails, the method throws, and neither the field nor the flag changes from its
      // previous state.
      return aliasList;
   }

   public boolean isCachingDisabled()
   {
      try {
         if (!enableCaching || !cachingDisabledIsCached) {
            // The reply is unboxed through a Boolean cast. A null reply would throw
            // NullPointerException, which the catch rethrows as a RuntimeException.
            cachingDisabled = ((Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
            if (isCachable("isCachingDisabled")) 
               cachingDisabledIsCached = true;
         }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return cachingDisabled;
   }

   public java.lang.String getComments()
   {
      try {
         if (!enableCaching || !commentsIsCached) {
            // Same check-fetch-flag sequence as getAliasList, for the comments string. A null
            // string may be cached like any other value.
            comments = (java.lang.String)invokeForCachingStub("getComments", null);
            if (isCachable("getComments")) 
               commentsIsCached = true;
         }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return comments;
   }

   public void setComments(final java.lang.String arg0)
   {
      try {
         Object[] args = new Object[1];
         args[0] = arg0;
         // The bean is updated first. The local copy changes only if this call returns normally.
         invokeForCachingStub("setComments", args);
         // Writing the field and setting the flag lets the next getComments skip the bean call
         // while caching is on. The flag is set even when caching is off, but it is not read then.
         comments = arg0;
         commentsIsCached = true;
         return;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   public boolean isDefaultedMBean()
   {
      try {
         if (!enableCaching || !defaultedMBeanIsCached) {
            // Unboxes like isCachingDisabled. A null reply surfaces as NullPointerException.
            defaultedMBean = ((Boolean)invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
            if (isCachable("isDefaultedMBean")) 
               defaultedMBeanIsCached = true;
         }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return defaultedMBean;
   }

   public void setDefaultedMBean(final boolean arg0)
   {
      try {
         Object[] args = new Object[1];
         args[0] = new Boolean(arg0);
         // The boolean is boxed because the arguments travel as an Object array.
         invokeForCachingStub("setDefaultedMBean", args);
         // The cache is updated only after the bean accepts the new value, so a failed set leaves
         // the old cached value in place.
         defaultedMBean = arg0;
         defaultedMBeanIsCached = true;
         return;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   public javax.management.MBeanInfo getMBeanInfo()
   {
      try {
         if (!enableCaching || !mBeanInfoIsCached) {
            // The bean's metadata is cached like any other attribute, subject to isCachable and
            // cleared by any attribute change notification.
            mBeanInfo = (javax.management.MBeanInfo)invokeForCachingStub("getMBeanInfo", null);
            if (isCachable("getMBeanInfo")) 
               mBeanInfoIsCached = true;
         }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return mBeanInfo;
   }

   public java.lang.String getName()
   {
      try {
         if (!enableCaching || !nameIsCached) {
            // Same lazy fetch as the other getters. The name may be replaced by setName, which
            // also marks it cached.
            name = (java.lang.String)invokeForCachingStub("getName", null);
            if (isCachable("getName")) 
               nameIsCached = true;
         }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return name;
   }

   public void setName(final java.lang.String arg0)
      throws javax.management.InvalidAttributeValueException,
      weblogic.management.ManagementException
   {
      try {
         Object[] args = new Object[1];
         args[0] = arg0;
         // If the bean rejects the name, the exception leaves before the local name changes.
         invokeForCachingStub("setName", args);
         name = arg0;
         nameIsCached = true;
         return;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         // An exception of a declared type thrown directly is rethrown as is.
         if (e instanceof javax.management.InvalidAttributeValueException) {
            throw (javax.management.InvalidAttributeValueException) e;
         }
         if (e instanceof weblogic.management.ManagementException) {
            throw (weblogic.management.ManagementException) e;
         }
         // An MBeanException that wraps a declared type is unwrapped, so callers see the declared
         // exception rather than the wrapper. For example, an MBeanException whose target is an
         // InvalidAttributeValueException reaches this step, and the caller then receives the
         // InvalidAttributeValueException.
         if (e instanceof javax.management.MBeanException) {
            Exception embEx = ((javax.management.MBeanException)e).getTargetException();
            if (embEx instanceof javax.management.InvalidAttributeValueException) {
               throw (javax.management.InvalidAttributeValueException) embEx;
            }
            if (embEx instanceof weblogic.management.ManagementException) {
               throw (weblogic.management.ManagementException) embEx;
            }
         }
         // Covers MBeanExceptions whose target is of another type, which are wrapped whole,
         // together with any remaining checked exception or error.
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   public java.lang.String getNotes()
   {
      try {
         if (!enableCaching || !notesIsCached) {
            // Lazy fetch of the notes string, same pattern as getComments.
            notes = (java.lang.String)invokeForCachingStub("getNotes", null);
            if (isCachable("getNotes")) 
               notesIsCached = true;
         }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return notes;
   }

   public void setNotes(final java.lang.String arg0)
      throws javax.management.InvalidAttributeValueException,
      weblogic.management.DistributedManagementException
   {
      try {
         Object[] args = new Object[1];
         args[0] = arg0;
         // The local notes field and its flag change only after this call returns.
         invokeForCachingStub("setNotes", args);
         notes = arg0;
         notesIsCached = true;
         return;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         if (e instanceof javax.management.InvalidAttributeValueException) {
            throw (javax.management.InvalidAttributeValueException) e;
         }
         // DistributedManagementException is declared here where setName declares
         // ManagementException, so each setter has its own set of rethrown types.
         if (e instanceof weblogic.management.DistributedManagementException) {
            throw (weblogic.management.DistributedManagementException) e;
         }
         // Unwrapping looks only for this method's two declared types. Any other target stays
         // inside the wrapper and is wrapped again below.
         if (e instanceof javax.management.MBeanException) {
            Exception embEx = ((javax.management.MBeanException)e).getTargetException();
            if (embEx instanceof javax.management.InvalidAttributeValueException) {
               throw (javax.management.InvalidAttributeValueException) embEx;
            }
            if (embEx instanceof weblogic.management.DistributedManagementException) {
               throw (weblogic.management.DistributedManagementException) embEx;
            }
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   public javax.management.MBeanNotificationInfo[] getNotificationInfo()
   {
      try {
         if (!enableCaching || !notificationInfoIsCached) {
            // Cached like the other getters. Once the flag is set, later callers share the same
            // returned array.
            notificationInfo = (javax.management.MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);
            if (isCachable("getNotificationInfo")) 
               notificationInfoIsCached = true;
         }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return notificationInfo;
   }

   public weblogic.management.WebLogicObjectName getObjectName()
   {
      try {
         if (!enableCaching || !objectNameIsCached) {
            // The object name is fetched and cached like any other attribute, and it is also
            // cleared by any attribute change notification.
            objectName = (weblogic.management.WebLogicObjectName)invokeForCachingStub("getObjectName", null);
            if (isCachable("getObjectName")) 
               objectNameIsCached = true;
         }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return objectName;
   }

   public weblogic.management.WebLogicMBean getParent()
   {
      try {
         if (!enableCaching || !parentIsCached) {
            // Returns the parent bean as the bean reports it. After caching, that reference is
            // reused until a notification clears the flag.
            parent = (weblogic.management.WebLogicMBean)invokeForCachingStub("getParent", null);
            if (isCachable("getParent")) 
               parentIsCached = true;
         }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return parent;
   }

   public void setParent(final weblogic.management.WebLogicMBean arg0)
      throws weblogic.management.configuration.ConfigurationException
   {
      try {
         Object[] args = new Object[1];
         args[0] = arg0;
         // After the bean accepts the new parent, the reference passed in becomes the cached
         // parent.
         invokeForCachingStub("setParent", args);
         parent = arg0;
         parentIsCached = true;
         return;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         // ConfigurationException is the only declared checked type. It is rethrown whether it
         // arrives directly or inside an MBeanException.
         if (e instanceof weblogic.management.configuration.ConfigurationException) {
            throw (weblogic.management.configuration.ConfigurationException) e;
         }
         if (e instanceof javax.management.MBeanException) {
            Exception embEx = ((javax.management.MBeanException)e).getTargetException();
            if (embEx instanceof weblogic.management.configuration.ConfigurationException) {
               throw (weblogic.management.configuration.ConfigurationException) embEx;
            }
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   public boolean isPersistenceEnabled()
   {
      try {
         if (!enableCaching || !persistenceEnabledIsCached) {
            // Unboxed result. The boolean field and flag follow the same caching rules as the
            // other getters.
            persistenceEnabled = ((Boolean)invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
            if (isCachable("isPersistenceEnabled")) 
               persistenceEnabledIsCached = true;
         }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return persistenceEnabled;
   }

   public void setPersistenceEnabled(final boolean arg0)
   {
      try {
         Object[] args = new Object[1];
         args[0] = new Boolean(arg0);
         // Boxed argument. The cached value is updated only after this call succeeds.
         invokeForCachingStub("setPersistenceEnabled", args);
         persistenceEnabled = arg0;
         persistenceEnabledIsCached = true;
         return;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   public boolean isRegistered()
   {
      try {
         if (!enableCaching || !registeredIsCached) {
            // Registration state is cached like other attributes. While the flag is set, a change
            // on the bean is seen only after a change notification clears it.
            registered = ((Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
            if (isCachable("isRegistered")) 
               registeredIsCached = true;
         }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return registered;
   }

   public java.util.Set getSetFields()
   {
      try {
         if (!enableCaching || !setFieldsIsCached) {
            // Lazy fetch of the set, cached subject to isCachable.
            setFields = (java.util.Set)invokeForCachingStub("getSetFields", null);
            if (isCachable("getSetFields")) 
               setFieldsIsCached = true;
         }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return setFields;
   }

   public java.lang.String getType()
   {
      try {
         if (!enableCaching || !typeIsCached) {
            // The type string is fetched once per cache period like the other attributes.
            type = (java.lang.String)invokeForCachingStub("getType", null);
            if (isCachable("getType")) 
               typeIsCached = true;
         }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return type;
   }

   public void updatePassword(final java.lang.String arg0, final java.lang.String arg1, final java.lang.String arg2)
      throws weblogic.management.utils.NotFoundException,
      javax.management.MBeanException
   {
      try {
         Object[] args = new Object[3];
         args[0] = arg0;
         args[1] = arg1;
         args[2] = arg2;
         // Three strings are passed in order, and no cache field is touched. Password operations
         // never go through the getter cache.
         invokeForCachingStub("updatePassword", args);
         return;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         // NotFoundException and MBeanException are both declared, so they are rethrown unchanged.
         if (e instanceof weblogic.management.utils.NotFoundException) {
            throw (weblogic.management.utils.NotFoundException) e;
         }
         if (e instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException) e;
         }
         if (e instanceof javax.management.MBeanException) {
            Exception embEx = ((javax.management.MBeanException)e).getTargetException();
            if (embEx instanceof weblogic.management.utils.NotFoundException) {
               throw (weblogic.management.utils.NotFoundException) embEx;
            }
            if (embEx instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException) embEx;
            }
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   public void touch()
      throws weblogic.management.configuration.ConfigurationException
   {
      try {
         // Operations without parameters pass an empty array, while the getters above pass null
         // for their arguments.
         Object[] args = new Object[0];
         invokeForCachingStub("touch", args);
         return;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         // A ConfigurationException is rethrown directly, or after being taken out of an
         // MBeanException.
         if (e instanceof weblogic.management.configuration.ConfigurationException) {
            throw (weblogic.management.configuration.ConfigurationException) e;
         }
         if (e instanceof javax.management.MBeanException) {
            Exception embEx = ((javax.management.MBeanException)e).getTargetException();
            if (embEx instanceof weblogic.management.configuration.ConfigurationException) {
               throw (weblogic.management.configuration.ConfigurationException) embEx;
            }
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   public void setPassword(final java.lang.String arg0, final java.lang.String arg1)
      throws weblogic.management.utils.AlreadyExistsException,
      javax.management.MBeanException
   {
      try {
         Object[] args = new Object[2];
         args[0] = arg0;
         args[1] = arg1;
         // The two strings are sent in parameter order. AlreadyExistsException arrives either
         // directly or inside an MBeanException.
         invokeForCachingStub("setPassword", args);
         return;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         if (e instanceof weblogic.management.utils.AlreadyExistsException) {
            throw (weblogic.management.utils.AlreadyExistsException) e;
         }
         if (e instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException) e;
         }
         if (e instanceof javax.management.MBeanException) {
            Exception embEx = ((javax.management.MBeanException)e).getTargetException();
            if (embEx instanceof weblogic.management.utils.AlreadyExistsException) {
               throw (weblogic.management.utils.AlreadyExistsException) embEx;
            }
            if (embEx instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException) embEx;
            }
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   public javax.management.AttributeList setAttributes(final javax.management.AttributeList arg0)
   {
      java.lang.Object result;
      try {
         Object[] args = new Object[1];
         args[0] = arg0;
         // The list is forwarded as is, and no cached attribute is updated locally. Cached getter
         // values follow such changes only when an attribute change notification clears the flags.
         result = (java.lang.Object)invokeForCachingStub("setAttributes", args);
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      // The reply is cast only after the try block, so a reply of the wrong type throws
      // ClassCastException outside the catch.
      return (javax.management.AttributeList) result;
   }

   public void setAttribute(final javax.management.Attribute arg0)
      throws javax.management.AttributeNotFoundException,
      javax.management.InvalidAttributeValueException,
      javax.management.MBeanException,
      javax.management.ReflectionException
   {
      try {
         Object[] args = new Object[1];
         args[0] = arg0;
         // Like setAttributes, this bypasses the per-attribute cache fields. A cached getter may
         // keep its old value until a notification arrives.
         invokeForCachingStub("setAttribute", args);
         return;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         // All four declared JMX exceptions are rethrown directly, and each is also unwrapped from
         // an MBeanException target.
         if (e instanceof javax.management.AttributeNotFoundException) {
            throw (javax.management.AttributeNotFoundException) e;
         }
         if (e instanceof javax.management.InvalidAttributeValueException) {
            throw (javax.management.InvalidAttributeValueException) e;
         }
         if (e instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException) e;
         }
         if (e instanceof javax.management.ReflectionException) {
            throw (javax.management.ReflectionException) e;
         }
         if (e instanceof javax.management.MBeanException) {
            Exception embEx = ((javax.management.MBeanException)e).getTargetException();
            if (embEx instanceof javax.management.AttributeNotFoundException) {
               throw (javax.management.AttributeNotFoundException) embEx;
            }
            if (embEx instanceof javax.management.InvalidAttributeValueException) {
               throw (javax.management.InvalidAttributeValueException) embEx;
            }
            if (embEx instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException) embEx;
            }
            if (embEx instanceof javax.management.ReflectionException) {
               throw (javax.management.ReflectionException) embEx;
            }
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   public void restoreDefaultValue(final java.lang.String arg0)
   {
      try {
         Object[] args = new Object[1];
         args[0] = arg0;
         // Resets the attribute on the bean only. Any cached value for it stays until a
         // notification clears the flag.
         invokeForCachingStub("restoreDefaultValue", args);
         return;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   public javax.management.ObjectName preRegister(final javax.management.MBeanServer arg0, final javax.management.ObjectName arg1)
      throws java.lang.Exception
   {
      java.lang.Object result;
      try {
         Object[] args = new Object[2];
         args[0] = arg0;
         args[1] = arg1;
         // Registration callbacks are forwarded to the bean like any other operation, with the
         // server and name as the two arguments.
         result = (java.lang.Object)invokeForCachingStub("preRegister", args);
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         // Because Exception is declared, every checked exception is rethrown unchanged, and only
         // non-Exception throwables reach the wrapping step.
         if (e instanceof java.lang.Exception) {
            throw (java.lang.Exception) e;
         }
         if (e instanceof javax.management.MBeanException) {
            Exception embEx = ((javax.management.MBeanException)e).getTargetException();
            if (embEx instanceof java.lang.Exception) {
               throw (java.lang.Exception) embEx;
            }
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return (javax.management.ObjectName) result;
   }

   public void preDeregister()
      throws java.lang.Exception
   {
      try {
         Object[] args = new Object[0];
         // Forwarded with an empty argument array. Because this method declares Exception, checked
         // failures pass through unchanged.
         invokeForCachingStub("preDeregister", args);
         return;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         if (e instanceof java.lang.Exception) {
            throw (java.lang.Exception) e;
         }
         if (e instanceof javax.management.MBeanException) {
            Exception embEx = ((javax.management.MBeanException)e).getTargetException();
            if (embEx instanceof java.lang.Exception) {
               throw (java.lang.Exception) embEx;
            }
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   public void postRegister(final java.lang.Boolean arg0)
   {
      try {
         Object[] args = new Object[1];
         args[0] = arg0;
         // The Boolean argument is forwarded boxed as received, and it may be null.
         invokeForCachingStub("postRegister", args);
         return;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   public void postDeregister()
   {
      try {
         Object[] args = new Object[0];
         // Forwarded with no arguments. Checked failures are wrapped in ManagementRuntimeException
         // since none are declared.
         invokeForCachingStub("postDeregister", args);
         return;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   public java.lang.Object invoke(final java.lang.String arg0, final java.lang.Object[] arg1, final java.lang.String[] arg2)
      throws javax.management.MBeanException,
      javax.management.ReflectionException
   {
      java.lang.Object result;
      try {
         Object[] args = new Object[3];
         args[0] = arg0;
         args[1] = arg1;
         args[2] = arg2;
         // The target operation name and its parameter and signature arrays are sent as the three
         // arguments of the bean's own invoke operation. The reply is returned uncast and is never
         // cached.
         result = (java.lang.Object)invokeForCachingStub("invoke", args);
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         if (e instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException) e;
         }
         if (e instanceof javax.management.ReflectionException) {
            throw (javax.management.ReflectionException) e;
         }
         if (e instanceof javax.management.MBeanException) {
            Exception embEx = ((javax.management.MBeanException)e).getTargetException();
            if (embEx instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException) embEx;
            }
            if (embEx instanceof javax.management.ReflectionException) {
               throw (javax.management.ReflectionException) embEx;
            }
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return (java.lang.Object) result;
   }

   public org.w3c.dom.Element getXmlConverter(final org.w3c.dom.Document arg0)
   {
      java.lang.Object result;
      try {
         Object[] args = new Object[1];
         args[0] = arg0;
         // The document is forwarded, and the reply is cast to Element after the try block.
         // Nothing is cached.
         result = (java.lang.Object)invokeForCachingStub("getXmlConverter", args);
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return (org.w3c.dom.Element) result;
   }

   public org.w3c.dom.Element getXml(final org.w3c.dom.Document arg0)
   {
      java.lang.Object result;
      try {
         Object[] args = new Object[1];
         args[0] = arg0;
         // Same forwarding as getXmlConverter, with a different operation name.
         result = (java.lang.Object)invokeForCachingStub("getXml", args);
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return (org.w3c.dom.Element) result;
   }

   public java.lang.String getPassword(final java.lang.String arg0)
      throws weblogic.management.utils.NotFoundException,
      javax.management.MBeanException
   {
      java.lang.Object result;
      try {
         Object[] args = new Object[1];
         args[0] = arg0;
         // Each call goes to the bean, and the returned string is never stored in this stub.
         result = (java.lang.Object)invokeForCachingStub("getPassword", args);
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         if (e instanceof weblogic.management.utils.NotFoundException) {
            throw (weblogic.management.utils.NotFoundException) e;
         }
         if (e instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException) e;
         }
         // Reached only by an MBeanException that was not rethrown above. Its target is rethrown
         // when it matches a declared type.
         if (e instanceof javax.management.MBeanException) {
            Exception embEx = ((javax.management.MBeanException)e).getTargetException();
            if (embEx instanceof weblogic.management.utils.NotFoundException) {
               throw (weblogic.management.utils.NotFoundException) embEx;
            }
            if (embEx instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException) embEx;
            }
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return (java.lang.String) result;
   }

   public javax.management.AttributeList getAttributes(java.lang.String[] arg0)
   {
      java.lang.Object result;
      try {
         Object[] args = new Object[1];
         args[0] = arg0;
         // Bulk reads always go to the bean and never consult or fill the per-attribute cache
         // fields.
         result = (java.lang.Object)invokeForCachingStub("getAttributes", args);
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return (javax.management.AttributeList) result;
   }

   public java.lang.String getAttributeStringValue(final java.lang.String arg0)
   {
      java.lang.Object result;
      try {
         Object[] args = new Object[1];
         args[0] = arg0;
         // The string form of an attribute is fetched on every call.
         result = (java.lang.Object)invokeForCachingStub("getAttributeStringValue", args);
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return (java.lang.String) result;
   }

   public java.lang.Object getAttribute(final java.lang.String arg0)
      throws javax.management.AttributeNotFoundException,
      javax.management.MBeanException,
      javax.management.ReflectionException
   {
      java.lang.Object result;
      try {
         Object[] args = new Object[1];
         args[0] = arg0;
         // A generic attribute read always calls the bean, even for attributes whose dedicated
         // getter has a cached value.
         result = (java.lang.Object)invokeForCachingStub("getAttribute", args);
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         if (e instanceof javax.management.AttributeNotFoundException) {
            throw (javax.management.AttributeNotFoundException) e;
         }
         // MBeanException and ReflectionException are declared, so a direct instance of either is
         // rethrown without unwrapping.
         if (e instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException) e;
         }
         if (e instanceof javax.management.ReflectionException) {
            throw (javax.management.ReflectionException) e;
         }
         if (e instanceof javax.management.MBeanException) {
            Exception embEx = ((javax.management.MBeanException)e).getTargetException();
            if (embEx instanceof javax.management.AttributeNotFoundException) {
               throw (javax.management.AttributeNotFoundException) embEx;
            }
            if (embEx instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException) embEx;
            }
            if (embEx instanceof javax.management.ReflectionException) {
               throw (javax.management.ReflectionException) embEx;
            }
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return (java.lang.Object) result;
   }

   public void freezeCurrentValue(final java.lang.String arg0)
      throws javax.management.AttributeNotFoundException,
      javax.management.MBeanException
   {
      try {
         Object[] args = new Object[1];
         args[0] = arg0;
         // Forwarded with no local cache change. AttributeNotFoundException and MBeanException are
         // rethrown directly or unwrapped.
         invokeForCachingStub("freezeCurrentValue", args);
         return;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         if (e instanceof javax.management.AttributeNotFoundException) {
            throw (javax.management.AttributeNotFoundException) e;
         }
         if (e instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException) e;
         }
         if (e instanceof javax.management.MBeanException) {
            Exception embEx = ((javax.management.MBeanException)e).getTargetException();
            if (embEx instanceof javax.management.AttributeNotFoundException) {
               throw (javax.management.AttributeNotFoundException) embEx;
            }
            if (embEx instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException) embEx;
            }
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   public void deletePassword(final java.lang.String arg0)
      throws weblogic.management.utils.NotFoundException,
      javax.management.MBeanException
   {
      try {
         Object[] args = new Object[1];
         args[0] = arg0;
         // Removes the entry on the bean side. A missing alias surfaces as NotFoundException,
         // directly or unwrapped from an MBeanException.
         invokeForCachingStub("deletePassword", args);
         return;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) e;
         }
         if (e instanceof weblogic.management.utils.NotFoundException) {
            throw (weblogic.management.utils.NotFoundException) e;
         }
         if (e instanceof javax.management.MBeanException) {
            throw (javax.management.MBeanException) e;
         }
         if (e instanceof javax.management.MBeanException) {
            Exception embEx = ((javax.management.MBeanException)e).getTargetException();
            if (embEx instanceof weblogic.management.utils.NotFoundException) {
               throw (weblogic.management.utils.NotFoundException) embEx;
            }
            if (embEx instanceof javax.management.MBeanException) {
               throw (javax.management.MBeanException) embEx;
            }
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }
    

   // Event handler callback
   public void handleNotification(javax.management.Notification notification, Object handback) {
      // Only attribute change notifications clear the cache. Other notification types leave every
      // flag as it is.
      if (notification instanceof javax.management.AttributeChangeNotification) {
         // Every flag is cleared, whichever attribute changed, so the stub does not need to map
         // notifications to fields. The stale values stay in their fields but are no longer
         // returned, because each getter refetches while its flag is false.
         aliasListIsCached = false;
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
   
   // Get delegate
   public weblogic.management.WebLogicMBean getDelegate()
   {
      // Returns the field as declared, typed as WebLogicMBean. The shown constructors and methods
      // never assign it.
      return delegate;
   }
    
   private void writeObject(java.io.ObjectOutputStream out)
                            throws java.io.IOException, java.lang.ClassNotFoundException {
      // Serialization is handed to the MBeanProxy helper, and no fields of this class are written
      // here.
      super.writeObjectForCachingStubs(out);
   }
    
   private void readObject(java.io.ObjectInputStream in)
                           throws java.io.IOException, java.lang.ClassNotFoundException {
      // State is restored by the matching MBeanProxy helper, in the same order as writeObject.
      super.readObjectForCachingStubs(in);
      // The constructor does not run during deserialization, so this class adds no notification
      // listener for the copy. With caching off, every getter calls the bean, and no flag can
      // serve a value that a notification would otherwise have cleared.
      enableCaching = false;
   }
    
   public String toString() {
      // Marks the text as coming from a caching stub, then appends the superclass description.
      return new StringBuffer().append("[Caching Stub]").append(super.toString()).toString();
   }
}
