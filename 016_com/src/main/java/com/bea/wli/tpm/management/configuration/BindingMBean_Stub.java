/*
 * Implements BindingMBean as a stub that forwards most calls by method name to the inherited
 * invokeForCachingStub and, when WebLogicObjectName.isConfig accepts the object name, keeps local
 * copies of 23 readable attributes. A getter fetches only when caching is off or its IsCached flag
 * is false, and raises the flag only if isCachable approves that getter; each setter taking a
 * value forwards first, then stores the value and raises the flag. The constructor registers the
 * stub as its own notification listener, and any AttributeChangeNotification lowers every flag.
 * Runtime exceptions pass through; declared checked ones are rethrown or unwrapped from
 * MBeanException, and the rest are wrapped in ManagementRuntimeException.
 */
package com.bea.wli.tpm.management.configuration;

import weblogic.common.internal.InteropWriteReplaceable;

/**
 * Implements NotificationListener so the constructor can register the stub itself for change
 * notifications. It is Serializable through private writeObject and readObject hooks that hand the
 * stream to the base class's caching-stub methods.
 */
public final class BindingMBean_Stub
   extends weblogic.management.internal.MBeanProxy
   implements com.bea.wli.tpm.management.configuration.BindingMBean,
               javax.management.NotificationListener,
               java.io.Serializable,
               InteropWriteReplaceable
{
   private com.bea.wli.tpm.management.configuration.BindingMBean delegate;
   /**
    * Set once in the constructor and forced to false by readObject. While it is false, every
    * getter fetches on every call. The getter still writes the result into its value field and may
    * raise its flag, but the flag is ignored because the check tests this field first.
    */
   private boolean enableCaching;

   /**
    * Each attribute below is kept as a pair: a flag saying whether the value field may be returned
    * without a fetch, and the value itself. Flags start false, so the first read of any attribute
    * fetches. The flags are consulted only while enableCaching is true, and handleNotification
    * lowers all of them at once.
    */
   private boolean activeIsCached = false;
   private boolean active;

   private boolean bindingNameIsCached = false;
   private String bindingName;

   private boolean businessProtocolNameIsCached = false;
   private String businessProtocolName;

   private boolean businessProtocolVersionIsCached = false;
   private String businessProtocolVersion;

   private boolean cachingDisabledIsCached = false;
   private boolean cachingDisabled;

   private boolean commentsIsCached = false;
   private String comments;

   private boolean defaultBindingIsCached = false;
   private boolean defaultBinding;

   private boolean defaultedMBeanIsCached = false;
   private boolean defaultedMBean;

   private boolean delegateObjectIsCached = false;
   /**
    * Held as a plain Object with no cast, so whatever the fetch returns, null included, is kept
    * and returned as is.
    */
   private Object delegateObject;

   private boolean ebxmlIsCached = false;
   private boolean ebxml;

   private boolean mBeanInfoIsCached = false;
   private javax.management.MBeanInfo mBeanInfo;

   private boolean nameIsCached = false;
   private String name;

   private boolean notesIsCached = false;
   private String notes;

   private boolean notificationInfoIsCached = false;
   /**
    * While cached, every call to getNotificationInfo returns this same array reference, so a
    * change a caller makes to its elements is seen by later callers until the flag is lowered.
    */
   private javax.management.MBeanNotificationInfo[] notificationInfo;

   private boolean objectNameIsCached = false;
   private weblogic.management.WebLogicObjectName objectName;

   private boolean parentIsCached = false;
   private weblogic.management.WebLogicMBean parent;

   private boolean persistenceEnabledIsCached = false;
   private boolean persistenceEnabled;

   private boolean registeredIsCached = false;
   private boolean registered;

   private boolean rosettaNetIsCached = false;
   private boolean rosettaNet;

   private boolean setFieldsIsCached = false;
   /**
    * The same sharing holds for this Set reference: cached calls hand out one object, not a fresh
    * one per call.
    */
   private java.util.Set setFields;

   private boolean tradingPartnerNameIsCached = false;
   private String tradingPartnerName;

   private boolean typeIsCached = false;
   private String type;

   private boolean webServiceIsCached = false;
   private boolean webService;


   // Constructors
   public BindingMBean_Stub(javax.management.ObjectName objName,
                            weblogic.management.MBeanHome home)
   {
      // The base proxy must be built first, as Java requires; the caching decision that follows
      // depends only on objName, not on home.
      super(objName, home);
      // For a name that isConfig rejects, the constructor registers no listener and no getter
      // answers from a stored value without fetching first.
      enableCaching = weblogic.management.WebLogicObjectName.isConfig(objName);

      if(enableCaching) {
         // A null filter and a null handback mean handleNotification has to sort notifications by
         // type itself. Registration happens only with caching on, since only then do the flags
         // need lowering when attributes change.
         addNotificationListener(this, null, null);
      }

      return;
   }

   // Method implementations

   public boolean isActive()
      throws
         com.bea.wli.tpm.management.configuration.ManagementException
   {
      try {
         // Fetches when caching is off or no valid copy exists. Example with caching on: the first
         // call finds activeIsCached false and fetches; if isCachable accepts isActive, the second
         // call goes straight to the return; after an AttributeChangeNotification the third call
         // fetches again.
         if (!enableCaching || !activeIsCached) {
            // A null result throws NullPointerException at booleanValue, and a non-Boolean result
            // throws ClassCastException. Both happen before the assignment, so active keeps its
            // previous value, and the catch rethrows them unchanged as runtime exceptions.
            active = ((java.lang.Boolean)invokeForCachingStub("isActive", null)).booleanValue();

            // The flag is raised only when isCachable accepts the getter name. Otherwise the value
            // is still stored, but the next call fetches again even with caching on.
            if (isCachable("isActive")) {
               activeIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         // Runtime exceptions are tested first so they reach the caller as themselves instead of
         // being wrapped by the final throw.
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         // ManagementException here is the tpm package's type declared by isActive, not the
         // weblogic.management.ManagementException declared by setName.
         if (e instanceof com.bea.wli.tpm.management.configuration.ManagementException) {
            throw (com.bea.wli.tpm.management.configuration.ManagementException)e;
          }
          // A failure wrapped in MBeanException is unwrapped when its target is the declared type.
          // A target ManagementException is thrown on its own, while any other target falls
          // through and the whole MBeanException is wrapped below.
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof com.bea.wli.tpm.management.configuration.ManagementException) {
                throw (com.bea.wli.tpm.management.configuration.ManagementException)innerEx;
             }
          }

         // Whatever is left, such as another checked exception or an Error, is wrapped so that
         // isActive keeps to its declared throws list.
         throw new weblogic.management.ManagementRuntimeException(e);
      }

      // This may be a value read by an earlier call. With caching on, it stays until a setter
      // overwrites it or a notification forces a fetch.
      return active;
   }

   public void setActive(boolean active)
   {
      try {
         // The boolean is boxed because the argument array holds objects. The forward happens
         // before the local update, so a set that throws leaves both active and activeIsCached as
         // they were.
         invokeForCachingStub("setActive", new Object[] {new java.lang.Boolean(active)});
         this.active = active;

         // The flag is raised even if isCachable would reject isActive, so with caching on the
         // next isActive returns this value without a fetch until a notification lowers the flag.
         // With caching off, the flag has no effect.
         activeIsCached = true;
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         // setActive declares no checked exceptions, so every checked failure, an MBeanException
         // included, ends up wrapped here.
         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public String getBindingName()
   {
      try {
         // Example: with caching off, two calls in a row both fetch and each overwrites
         // bindingName; with caching on and getBindingName accepted by isCachable, only the first
         // call fetches.
         if (!enableCaching || !bindingNameIsCached) {
            // A null result is stored and returned as null, since a cast of null succeeds. A
            // non-String result throws ClassCastException before the assignment.
            bindingName = (String)invokeForCachingStub("getBindingName", null);

            if (isCachable("getBindingName")) {
               bindingNameIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         // No checked exception is declared, so an MBeanException from the fetch is wrapped whole
         // rather than unwrapped.
         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return bindingName;
   }

   public void setBindingName(String bindingName)
      throws
         javax.management.InvalidAttributeValueException
   {
      try {
         // A null bindingName is forwarded as a null array element; the stub applies no check of
         // its own before the call.
         invokeForCachingStub("setBindingName", new Object[] {bindingName});
         // The value is stored only after the forward returns normally, so a rejected name is
         // never cached.
         this.bindingName = bindingName;

         bindingNameIsCached = true;
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

          // An InvalidAttributeValueException is rethrown either as thrown or, below, when it is
          // the target of an MBeanException. Example: an MBeanException wrapping an
          // InvalidAttributeValueException reaches the caller as that inner exception, while one
          // wrapping any other exception is wrapped whole in ManagementRuntimeException.
          if (e instanceof javax.management.InvalidAttributeValueException) {
             throw (javax.management.InvalidAttributeValueException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public String getBusinessProtocolName()
   {
      try {
         if (!enableCaching || !businessProtocolNameIsCached) {
            // businessProtocolName is written both here and by setBusinessProtocolName, so with
            // caching on it returns whichever of the two wrote last, until a notification arrives.
            businessProtocolName = (String)invokeForCachingStub("getBusinessProtocolName", null);

            if (isCachable("getBusinessProtocolName")) {
               businessProtocolNameIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return businessProtocolName;
   }

   public void setBusinessProtocolName(String businessProtocolName)
      throws
         javax.management.InvalidAttributeValueException
   {
      try {
         // String arguments go into the array as they are, with no boxing.
         invokeForCachingStub("setBusinessProtocolName", new Object[] {businessProtocolName});
         this.businessProtocolName = businessProtocolName;

         businessProtocolNameIsCached = true;
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

          if (e instanceof javax.management.InvalidAttributeValueException) {
             throw (javax.management.InvalidAttributeValueException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public String getBusinessProtocolVersion()
   {
      try {
         if (!enableCaching || !businessProtocolVersionIsCached) {
            // Reading the version does not refresh the name or any other attribute; each getter
            // fetches only its own value.
            businessProtocolVersion = (String)invokeForCachingStub("getBusinessProtocolVersion", null);

            if (isCachable("getBusinessProtocolVersion")) {
               businessProtocolVersionIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return businessProtocolVersion;
   }

   public void setBusinessProtocolVersion(String businessProtocolVersion)
      throws
         javax.management.InvalidAttributeValueException
   {
      try {
         // A set marks only its own attribute. Calling setBusinessProtocolName and
         // setBusinessProtocolVersion leaves the other cached attributes as they were until a
         // notification lowers every flag.
         invokeForCachingStub("setBusinessProtocolVersion", new Object[] {businessProtocolVersion});
         this.businessProtocolVersion = businessProtocolVersion;

         businessProtocolVersionIsCached = true;
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

          if (e instanceof javax.management.InvalidAttributeValueException) {
             throw (javax.management.InvalidAttributeValueException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public boolean isCachingDisabled()
   {
      try {
         if (!enableCaching || !cachingDisabledIsCached) {
            // The fetched value plays no part in this stub's own caching; only enableCaching and
            // isCachable decide whether getters fetch.
            cachingDisabled = ((java.lang.Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();

            if (isCachable("isCachingDisabled")) {
               // This class has no setter for this attribute, so cachingDisabledIsCached is raised
               // only here and lowered only by handleNotification.
               cachingDisabledIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return cachingDisabled;
   }

   public String getComments()
   {
      try {
         if (!enableCaching || !commentsIsCached) {
            // getComments declares no checked exception, so every fetch failure other than a
            // runtime exception is wrapped.
            comments = (String)invokeForCachingStub("getComments", null);

            if (isCachable("getComments")) {
               commentsIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return comments;
   }

   public void setComments(String comments)
   {
      try {
         // Unlike setNotes, setComments declares no checked exceptions, so an
         // InvalidAttributeValueException from this call reaches the caller wrapped in
         // ManagementRuntimeException.
         invokeForCachingStub("setComments", new Object[] {comments});
         this.comments = comments;

         commentsIsCached = true;
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public boolean isDefaultBinding()
   {
      try {
         if (!enableCaching || !defaultBindingIsCached) {
            // The same Boolean unboxing as isActive applies, so a null result surfaces as a
            // NullPointerException.
            defaultBinding = ((java.lang.Boolean)invokeForCachingStub("isDefaultBinding", null)).booleanValue();

            if (isCachable("isDefaultBinding")) {
               defaultBindingIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return defaultBinding;
   }

   public void setDefaultBinding(boolean defaultBinding)
      throws
         javax.management.InvalidAttributeValueException
   {
      try {
         // The primitive is boxed; with caching on, the stored defaultBinding is what the next
         // isDefaultBinding returns.
         invokeForCachingStub("setDefaultBinding", new Object[] {new java.lang.Boolean(defaultBinding)});
         this.defaultBinding = defaultBinding;

         defaultBindingIsCached = true;
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

          // InvalidAttributeValueException is the only checked type this setter lets through,
          // whether thrown directly or as an MBeanException target.
          if (e instanceof javax.management.InvalidAttributeValueException) {
             throw (javax.management.InvalidAttributeValueException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public boolean isDefaultedMBean()
   {
      try {
         if (!enableCaching || !defaultedMBeanIsCached) {
            // The result is unboxed before it is assigned, so a failed fetch leaves defaultedMBean
            // at its last value.
            defaultedMBean = ((java.lang.Boolean)invokeForCachingStub("isDefaultedMBean", null)).booleanValue();

            if (isCachable("isDefaultedMBean")) {
               defaultedMBeanIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return defaultedMBean;
   }

   public void setDefaultedMBean(boolean defaultedMBean)
   {
      try {
         // setDefaultedMBean declares no checked exceptions, so every checked failure from this
         // call is wrapped.
         invokeForCachingStub("setDefaultedMBean", new Object[] {new java.lang.Boolean(defaultedMBean)});
         this.defaultedMBean = defaultedMBean;

         defaultedMBeanIsCached = true;
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public Object getDelegateObject()
   {
      try {
         if (!enableCaching || !delegateObjectIsCached) {
            // There is no cast, so unlike the typed getters this fetch cannot fail with
            // ClassCastException.
            delegateObject = invokeForCachingStub("getDelegateObject", null);

            if (isCachable("getDelegateObject")) {
               delegateObjectIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return delegateObject;
   }

   public void setDelegateObject(Object delegateObject)
   {
      try {
         invokeForCachingStub("setDelegateObject", new Object[] {delegateObject});
         // The stored reference is the caller's own object, so changes the caller later makes to
         // it show through getDelegateObject while the flag stays raised.
         this.delegateObject = delegateObject;

         delegateObjectIsCached = true;
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public boolean isEbxml()
   {
      try {
         if (!enableCaching || !ebxmlIsCached) {
            // setEbxml leaves this flag alone, so with caching on isEbxml can keep returning a
            // stored value after setEbxml until a notification arrives.
            ebxml = ((java.lang.Boolean)invokeForCachingStub("isEbxml", null)).booleanValue();

            if (isCachable("isEbxml")) {
               ebxmlIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return ebxml;
   }

   public javax.management.MBeanInfo getMBeanInfo()
   {
      try {
         if (!enableCaching || !mBeanInfoIsCached) {
            // The metadata is cached like the attributes and is also dropped by every
            // AttributeChangeNotification, though no setter in this class changes it.
            mBeanInfo = (javax.management.MBeanInfo)invokeForCachingStub("getMBeanInfo", null);

            if (isCachable("getMBeanInfo")) {
               mBeanInfoIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return mBeanInfo;
   }

   public String getName()
   {
      try {
         if (!enableCaching || !nameIsCached) {
            // getName declares no checked exception, unlike setName, so a failure while reading is
            // wrapped even when it is a ManagementException.
            name = (String)invokeForCachingStub("getName", null);

            if (isCachable("getName")) {
               nameIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return name;
   }

   public void setName(String name)
      throws
         javax.management.InvalidAttributeValueException,
         weblogic.management.ManagementException
   {
      try {
         // The new name is forwarded first, so a rejected rename leaves the stored name and
         // nameIsCached unchanged.
         invokeForCachingStub("setName", new Object[] {name});
         this.name = name;

         nameIsCached = true;
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

          // The two declared types are tested in order, first as thrown and then as the target of
          // an MBeanException. ManagementException here is weblogic.management's type, not the tpm
          // type.
          if (e instanceof javax.management.InvalidAttributeValueException) {
             throw (javax.management.InvalidAttributeValueException)e;
          }

          if (e instanceof weblogic.management.ManagementException) {
             throw (weblogic.management.ManagementException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException)innerEx;
             }
             if (innerEx instanceof weblogic.management.ManagementException) {
                throw (weblogic.management.ManagementException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public String getNotes()
   {
      try {
         if (!enableCaching || !notesIsCached) {
            // The stored notes follow the same rule as the other string attributes: a null result
            // is kept and returned as null.
            notes = (String)invokeForCachingStub("getNotes", null);

            if (isCachable("getNotes")) {
               notesIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return notes;
   }

   public void setNotes(String notes)
      throws
         javax.management.InvalidAttributeValueException,
         weblogic.management.DistributedManagementException
   {
      try {
         // The forward precedes the local store, so a DistributedManagementException or
         // InvalidAttributeValueException leaves notes as it was.
         invokeForCachingStub("setNotes", new Object[] {notes});
         this.notes = notes;

         notesIsCached = true;
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

          if (e instanceof javax.management.InvalidAttributeValueException) {
             throw (javax.management.InvalidAttributeValueException)e;
          }

          // DistributedManagementException is the second declared type; it is let through as
          // thrown or when it is the target of an MBeanException.
          if (e instanceof weblogic.management.DistributedManagementException) {
             throw (weblogic.management.DistributedManagementException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException)innerEx;
             }
             if (innerEx instanceof weblogic.management.DistributedManagementException) {
                throw (weblogic.management.DistributedManagementException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public javax.management.MBeanNotificationInfo[] getNotificationInfo()
   {
      try {
         if (!enableCaching || !notificationInfoIsCached) {
            // The cast is to an array type, so a result that is not an MBeanNotificationInfo array
            // fails with ClassCastException before the assignment.
            notificationInfo = (javax.management.MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);

            if (isCachable("getNotificationInfo")) {
               notificationInfoIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return notificationInfo;
   }

   public weblogic.management.WebLogicObjectName getObjectName()
   {
      try {
         if (!enableCaching || !objectNameIsCached) {
            // The result must be a WebLogicObjectName. A plain javax ObjectName would throw
            // ClassCastException, which is rethrown as a runtime exception.
            objectName = (weblogic.management.WebLogicObjectName)invokeForCachingStub("getObjectName", null);

            if (isCachable("getObjectName")) {
               objectNameIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return objectName;
   }

   public weblogic.management.WebLogicMBean getParent()
   {
      try {
         if (!enableCaching || !parentIsCached) {
            // The parent is kept as a reference to the returned WebLogicMBean, shared by every
            // cached call.
            parent = (weblogic.management.WebLogicMBean)invokeForCachingStub("getParent", null);

            if (isCachable("getParent")) {
               parentIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return parent;
   }

   public void setParent(weblogic.management.WebLogicMBean parent)
      throws
         weblogic.management.configuration.ConfigurationException
   {
      try {
         // The caller's parent reference is stored as is once the forward succeeds.
         invokeForCachingStub("setParent", new Object[] {parent});
         this.parent = parent;

         parentIsCached = true;
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

          // This ConfigurationException is weblogic.management.configuration's type, not the tpm
          // ConfigurationException declared by addTransport.
          if (e instanceof weblogic.management.configuration.ConfigurationException) {
             throw (weblogic.management.configuration.ConfigurationException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof weblogic.management.configuration.ConfigurationException) {
                throw (weblogic.management.configuration.ConfigurationException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public boolean isPersistenceEnabled()
   {
      try {
         if (!enableCaching || !persistenceEnabledIsCached) {
            // The value is unboxed from Boolean before it is stored.
            persistenceEnabled = ((java.lang.Boolean)invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();

            if (isCachable("isPersistenceEnabled")) {
               persistenceEnabledIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return persistenceEnabled;
   }

   public void setPersistenceEnabled(boolean persistenceEnabled)
   {
      try {
         // With caching on, the next isPersistenceEnabled returns this boolean without a fetch.
         invokeForCachingStub("setPersistenceEnabled", new Object[] {new java.lang.Boolean(persistenceEnabled)});
         this.persistenceEnabled = persistenceEnabled;

         persistenceEnabledIsCached = true;
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public boolean isRegistered()
   {
      try {
         if (!enableCaching || !registeredIsCached) {
            // This class has no setter for this attribute, so registeredIsCached changes only
            // through this getter and handleNotification.
            registered = ((java.lang.Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();

            if (isCachable("isRegistered")) {
               registeredIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return registered;
   }

   public boolean isRosettaNet()
   {
      try {
         if (!enableCaching || !rosettaNetIsCached) {
            // setRosettaNet does not touch this flag, so with caching on a stored result stays in
            // use until a notification.
            rosettaNet = ((java.lang.Boolean)invokeForCachingStub("isRosettaNet", null)).booleanValue();

            if (isCachable("isRosettaNet")) {
               rosettaNetIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return rosettaNet;
   }

   public java.util.Set getSetFields()
   {
      try {
         if (!enableCaching || !setFieldsIsCached) {
            // The Set returned here is the object stored in setFields, not a copy made by this
            // stub.
            setFields = (java.util.Set)invokeForCachingStub("getSetFields", null);

            if (isCachable("getSetFields")) {
               setFieldsIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return setFields;
   }

   public String getTradingPartnerName()
      throws
         com.bea.wli.tpm.management.configuration.ManagementException
   {
      try {
         if (!enableCaching || !tradingPartnerNameIsCached) {
            // This getter declares the tpm ManagementException, so unlike getName it unwraps that
            // type from an MBeanException.
            tradingPartnerName = (String)invokeForCachingStub("getTradingPartnerName", null);

            if (isCachable("getTradingPartnerName")) {
               tradingPartnerNameIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         if (e instanceof com.bea.wli.tpm.management.configuration.ManagementException) {
            throw (com.bea.wli.tpm.management.configuration.ManagementException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof com.bea.wli.tpm.management.configuration.ManagementException) {
                throw (com.bea.wli.tpm.management.configuration.ManagementException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return tradingPartnerName;
   }

   public String getType()
   {
      try {
         if (!enableCaching || !typeIsCached) {
            // The result is cast to String, so a null result is stored and returned as null.
            type = (String)invokeForCachingStub("getType", null);

            if (isCachable("getType")) {
               typeIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return type;
   }

   public boolean isWebService()
   {
      try {
         if (!enableCaching || !webServiceIsCached) {
            // The result must unbox from Boolean; setWebService has no effect on the stored copy.
            webService = ((java.lang.Boolean)invokeForCachingStub("isWebService", null)).booleanValue();

            if (isCachable("isWebService")) {
               webServiceIsCached = true;
            }
         }
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return webService;
   }

   public void updateInternal(int value)
      throws
         com.bea.wli.tpm.management.configuration.UpdateException,
         com.bea.wli.tpm.management.configuration.ObjectActiveException
   {
      try {
         // The int is boxed to Integer. This operation and the ones after it forward without
         // reading or changing any stored value or flag.
         invokeForCachingStub("updateInternal", new Object[] {new java.lang.Integer(value)});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

          // UpdateException is tested before ObjectActiveException, both as thrown and as the
          // target of an MBeanException.
          if (e instanceof com.bea.wli.tpm.management.configuration.UpdateException) {
             throw (com.bea.wli.tpm.management.configuration.UpdateException)e;
          }
          if (e instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException) {
             throw (com.bea.wli.tpm.management.configuration.ObjectActiveException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof com.bea.wli.tpm.management.configuration.UpdateException) {
                throw (com.bea.wli.tpm.management.configuration.UpdateException)innerEx;
             }
             if (innerEx instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException) {
                throw (com.bea.wli.tpm.management.configuration.ObjectActiveException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public void update()
      throws
         com.bea.wli.tpm.management.configuration.UpdateException,
         com.bea.wli.tpm.management.configuration.ObjectActiveException
   {
      try {
         // Operations pass an empty argument array where the getters pass null. Keep that split
         // when adding calls, since invokeForCachingStub receives whichever array is given.
         invokeForCachingStub("update", new Object[] {});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

          if (e instanceof com.bea.wli.tpm.management.configuration.UpdateException) {
             throw (com.bea.wli.tpm.management.configuration.UpdateException)e;
          }
          if (e instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException) {
             throw (com.bea.wli.tpm.management.configuration.ObjectActiveException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof com.bea.wli.tpm.management.configuration.UpdateException) {
                throw (com.bea.wli.tpm.management.configuration.UpdateException)innerEx;
             }
             if (innerEx instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException) {
                throw (com.bea.wli.tpm.management.configuration.ObjectActiveException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public void touch()
      throws
         weblogic.management.configuration.ConfigurationException
   {
      try {
         // touch declares the same weblogic.management.configuration ConfigurationException as
         // setParent and unwraps it in the same way.
         invokeForCachingStub("touch", new Object[] {});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

          if (e instanceof weblogic.management.configuration.ConfigurationException) {
             throw (weblogic.management.configuration.ConfigurationException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof weblogic.management.configuration.ConfigurationException) {
                throw (weblogic.management.configuration.ConfigurationException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public String toXMLInternal(boolean firstFlag, boolean secondFlag)
      throws
         com.bea.wli.tpm.management.configuration.ManagementException
   {
      java.lang.Object resValue = null;

      try {
         // The two flags are boxed and passed in parameter order.
         resValue = invokeForCachingStub("toXMLInternal", new Object[] {new java.lang.Boolean(firstFlag), new java.lang.Boolean(secondFlag)});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         if (e instanceof com.bea.wli.tpm.management.configuration.ManagementException) {
            throw (com.bea.wli.tpm.management.configuration.ManagementException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof com.bea.wli.tpm.management.configuration.ManagementException) {
                throw (com.bea.wli.tpm.management.configuration.ManagementException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      // The cast runs outside the try, so a non-String result throws ClassCastException straight
      // to the caller, and a null result returns null.
      return (String)resValue;
   }

   public String toXML()
      throws
         com.bea.wli.tpm.management.configuration.ManagementException
   {
      java.lang.Object resValue = null;

      try {
         // The result is not cached; each toXML call forwards afresh.
         resValue = invokeForCachingStub("toXML", new Object[] {});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         if (e instanceof com.bea.wli.tpm.management.configuration.ManagementException) {
            throw (com.bea.wli.tpm.management.configuration.ManagementException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof com.bea.wli.tpm.management.configuration.ManagementException) {
                throw (com.bea.wli.tpm.management.configuration.ManagementException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return (String)resValue;
   }

   public void setWebService()
   {
      try {
         // setWebService takes no value and leaves webService and webServiceIsCached as they are,
         // so with caching on a stored isWebService result stays in use until an
         // AttributeChangeNotification lowers the flag.
         invokeForCachingStub("setWebService", new Object[] {});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public void setRosettaNet()
   {
      try {
         // rosettaNetIsCached is likewise left raised if it was, so isRosettaNet may answer from
         // its stored value after this call.
         invokeForCachingStub("setRosettaNet", new Object[] {});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public void setEbxml()
   {
      try {
         invokeForCachingStub("setEbxml", new Object[] {});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public javax.management.AttributeList setAttributes(javax.management.AttributeList attributes)
   {
      java.lang.Object resValue = null;

      try {
         // A bulk change lowers no flags here; the per-attribute fields keep their values until a
         // notification arrives.
         resValue = invokeForCachingStub("setAttributes", new Object[] {attributes});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      // The AttributeList is cast outside the try, so a wrong type surfaces as a
      // ClassCastException with nothing wrapped.
      return (javax.management.AttributeList)resValue;
   }

   public void setAttribute(javax.management.Attribute attribute)
      throws
         javax.management.AttributeNotFoundException,
         javax.management.InvalidAttributeValueException,
         javax.management.MBeanException,
         javax.management.ReflectionException
   {
      try {
         // setAttribute also bypasses the per-attribute fields, so isActive, getName and the rest
         // keep returning stored values until a notification.
         invokeForCachingStub("setAttribute", new Object[] {attribute});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

          // All four declared JMX types, MBeanException among them, are rethrown as thrown, so an
          // MBeanException reaches the caller still wrapping its target.
          if (e instanceof javax.management.AttributeNotFoundException) {
             throw (javax.management.AttributeNotFoundException)e;
          }
          if (e instanceof javax.management.InvalidAttributeValueException) {
             throw (javax.management.InvalidAttributeValueException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             throw (javax.management.MBeanException)e;
          }
          if (e instanceof javax.management.ReflectionException) {
             throw (javax.management.ReflectionException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof javax.management.AttributeNotFoundException) {
                throw (javax.management.AttributeNotFoundException)innerEx;
             }
             if (innerEx instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException)innerEx;
             }
             if (innerEx instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException)innerEx;
             }
             if (innerEx instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public com.bea.wli.tpm.management.configuration.TransportMBean retrieveTransport()
      throws
         com.bea.wli.tpm.management.configuration.ManagementException
   {
      java.lang.Object resValue = null;

      try {
         // The transport is fetched on each call; nothing about it is cached.
         resValue = invokeForCachingStub("retrieveTransport", new Object[] {});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         if (e instanceof com.bea.wli.tpm.management.configuration.ManagementException) {
            throw (com.bea.wli.tpm.management.configuration.ManagementException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof com.bea.wli.tpm.management.configuration.ManagementException) {
                throw (com.bea.wli.tpm.management.configuration.ManagementException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      // The cast to TransportMBean happens after the try, so a mismatch is thrown to the caller
      // unwrapped.
      return (com.bea.wli.tpm.management.configuration.TransportMBean)resValue;
   }

   public com.bea.wli.tpm.management.configuration.TradingPartnerMBean retrieveTradingPartner()
      throws
         com.bea.wli.tpm.management.configuration.ManagementException
   {
      java.lang.Object resValue = null;

      try {
         // As with retrieveTransport, there is no stored copy; each call forwards.
         resValue = invokeForCachingStub("retrieveTradingPartner", new Object[] {});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         if (e instanceof com.bea.wli.tpm.management.configuration.ManagementException) {
            throw (com.bea.wli.tpm.management.configuration.ManagementException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof com.bea.wli.tpm.management.configuration.ManagementException) {
                throw (com.bea.wli.tpm.management.configuration.ManagementException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return (com.bea.wli.tpm.management.configuration.TradingPartnerMBean)resValue;
   }

   public void restoreDefaultValue(String attributeName)
   {
      try {
         // Restoring a default lowers no flag, so the matching getter may still return its stored
         // value until a notification arrives.
         invokeForCachingStub("restoreDefaultValue", new Object[] {attributeName});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public void removeTransport()
      throws
         com.bea.wli.tpm.management.configuration.DeleteException
   {
      try {
         // The stub does not change transport-related state itself; any DeleteException comes from
         // the forwarded call.
         invokeForCachingStub("removeTransport", new Object[] {});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

          // DeleteException is let through as thrown or as the target of an MBeanException; every
          // other checked failure is wrapped.
          if (e instanceof com.bea.wli.tpm.management.configuration.DeleteException) {
             throw (com.bea.wli.tpm.management.configuration.DeleteException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof com.bea.wli.tpm.management.configuration.DeleteException) {
                throw (com.bea.wli.tpm.management.configuration.DeleteException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public void remove()
      throws
         com.bea.wli.tpm.management.configuration.DeleteException
   {
      try {
         // The stub's stored values and flags are left as they were after a remove.
         invokeForCachingStub("remove", new Object[] {});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

          if (e instanceof com.bea.wli.tpm.management.configuration.DeleteException) {
             throw (com.bea.wli.tpm.management.configuration.DeleteException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof com.bea.wli.tpm.management.configuration.DeleteException) {
                throw (com.bea.wli.tpm.management.configuration.DeleteException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public void publish(int value1, int value2)
      throws
         com.bea.wli.tpm.management.configuration.ManagementException
   {
      try {
         // Both ints are boxed and passed in parameter order.
         invokeForCachingStub("publish", new Object[] {new java.lang.Integer(value1), new java.lang.Integer(value2)});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         if (e instanceof com.bea.wli.tpm.management.configuration.ManagementException) {
            throw (com.bea.wli.tpm.management.configuration.ManagementException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof com.bea.wli.tpm.management.configuration.ManagementException) {
                throw (com.bea.wli.tpm.management.configuration.ManagementException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public javax.management.ObjectName preRegister(javax.management.MBeanServer server, javax.management.ObjectName objName)
      throws
         java.lang.Exception
   {
      java.lang.Object resValue = null;

      try {
         // server and objName are passed as given, and the returned ObjectName is cast outside the
         // try.
         resValue = invokeForCachingStub("preRegister", new Object[] {server, objName});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         // Every checked exception is an Exception, so this test catches all of them; only a
         // Throwable that is not an Exception, such as an Error, reaches the wrapping throw.
         if (e instanceof java.lang.Exception) {
            throw (java.lang.Exception)e;
         }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof java.lang.Exception) {
                throw (java.lang.Exception)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return (javax.management.ObjectName)resValue;
   }

   public void preDeregister()
      throws
         java.lang.Exception
   {
      try {
         // It rethrows on the same terms as preRegister: any Exception passes as is.
         invokeForCachingStub("preDeregister", new Object[] {});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         if (e instanceof java.lang.Exception) {
            throw (java.lang.Exception)e;
         }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof java.lang.Exception) {
                throw (java.lang.Exception)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public void postRegister(java.lang.Boolean registrationDone)
   {
      try {
         // registrationDone goes through as the Boolean object given, null included.
         invokeForCachingStub("postRegister", new Object[] {registrationDone});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public void postDeregister()
   {
      try {
         // Only runtime exceptions pass through here; anything else from the call is wrapped.
         invokeForCachingStub("postDeregister", new Object[] {});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public java.lang.Object invoke(String actionName, Object[] params, String[] signature)
      throws
         javax.management.MBeanException,
         javax.management.ReflectionException
   {
      java.lang.Object resValue = null;

      try {
         // actionName, params and signature become the three elements of the argument array;
         // params and signature are not spread into it. No stored value is consulted or changed,
         // even when actionName names a cached getter or setter.
         resValue = invokeForCachingStub("invoke", new Object[] {actionName, params, signature});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

          // Both declared JMX types are rethrown as thrown, so an MBeanException keeps its
          // original target inside it.
          if (e instanceof javax.management.MBeanException) {
             throw (javax.management.MBeanException)e;
          }
          if (e instanceof javax.management.ReflectionException) {
             throw (javax.management.ReflectionException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException)innerEx;
             }
             if (innerEx instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return resValue;
   }

   public org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document document)
   {
      java.lang.Object resValue = null;

      try {
         // The Document is forwarded and the result is cast to Element after the try.
         resValue = invokeForCachingStub("getXmlConverter", new Object[] {document});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return (org.w3c.dom.Element)resValue;
   }

   public org.w3c.dom.Element getXml(org.w3c.dom.Document document)
   {
      java.lang.Object resValue = null;

      try {
         // getXml declares no checked exceptions, so any checked failure comes back wrapped.
         resValue = invokeForCachingStub("getXml", new Object[] {document});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return (org.w3c.dom.Element)resValue;
   }

   public javax.management.AttributeList getAttributes(String[] attributeNames)
   {
      java.lang.Object resValue = null;

      try {
         // Reads through the bulk JMX path, so the stored fields are not used even for attribute
         // names that have a cached getter.
         resValue = invokeForCachingStub("getAttributes", new Object[] {attributeNames});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return (javax.management.AttributeList)resValue;
   }

   public String getAttributeStringValue(String attributeName)
   {
      java.lang.Object resValue = null;

      try {
         // The string form is fetched each time, independent of any stored attribute value.
         resValue = invokeForCachingStub("getAttributeStringValue", new Object[] {attributeName});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return (String)resValue;
   }

   public java.lang.Object getAttribute(String attributeName)
      throws
         javax.management.AttributeNotFoundException,
         javax.management.MBeanException,
         javax.management.ReflectionException
   {
      java.lang.Object resValue = null;

      try {
         // getAttribute forwards by name and does not fall back to the stored fields, even with
         // caching on.
         resValue = invokeForCachingStub("getAttribute", new Object[] {attributeName});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

          // The three declared JMX types are rethrown as thrown, MBeanException included.
          if (e instanceof javax.management.AttributeNotFoundException) {
             throw (javax.management.AttributeNotFoundException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             throw (javax.management.MBeanException)e;
          }
          if (e instanceof javax.management.ReflectionException) {
             throw (javax.management.ReflectionException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof javax.management.AttributeNotFoundException) {
                throw (javax.management.AttributeNotFoundException)innerEx;
             }
             if (innerEx instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException)innerEx;
             }
             if (innerEx instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return resValue;
   }

   public void fromXML(String xml)
      throws
         com.bea.wli.tpm.management.configuration.ManagementException
   {
      try {
         // Loading XML lowers no flags here, so stored values may predate it until a notification
         // arrives.
         invokeForCachingStub("fromXML", new Object[] {xml});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         if (e instanceof com.bea.wli.tpm.management.configuration.ManagementException) {
            throw (com.bea.wli.tpm.management.configuration.ManagementException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof com.bea.wli.tpm.management.configuration.ManagementException) {
                throw (com.bea.wli.tpm.management.configuration.ManagementException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public void freezeCurrentValue(String attributeName)
      throws
         javax.management.AttributeNotFoundException,
         javax.management.MBeanException
   {
      try {
         // attributeName is passed as given; AttributeNotFoundException and MBeanException are let
         // through as thrown.
         invokeForCachingStub("freezeCurrentValue", new Object[] {attributeName});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

          if (e instanceof javax.management.AttributeNotFoundException) {
             throw (javax.management.AttributeNotFoundException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             throw (javax.management.MBeanException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof javax.management.AttributeNotFoundException) {
                throw (javax.management.AttributeNotFoundException)innerEx;
             }
             if (innerEx instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public void addTransport(String value1, String value2, String value3, String value4)
      throws
         com.bea.wli.tpm.management.configuration.ConfigurationException
   {
      try {
         // The four strings go in parameter order. ConfigurationException here is the tpm
         // package's type, not the weblogic.management.configuration type thrown by touch and
         // setParent.
         invokeForCachingStub("addTransport", new Object[] {value1, value2, value3, value4});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         if (e instanceof com.bea.wli.tpm.management.configuration.ConfigurationException) {
            throw (com.bea.wli.tpm.management.configuration.ConfigurationException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof com.bea.wli.tpm.management.configuration.ConfigurationException) {
                throw (com.bea.wli.tpm.management.configuration.ConfigurationException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public void addReferenceToTransport(com.bea.wli.tpm.management.configuration.TransportMBean transport)
      throws
         com.bea.wli.tpm.management.configuration.ConfigurationException
   {
      try {
         // The transport reference is forwarded as given, null included; no stored value changes.
         invokeForCachingStub("addReferenceToTransport", new Object[] {transport});
      } catch (java.lang.Throwable e) {
         if (e instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)e;
         }

         if (e instanceof com.bea.wli.tpm.management.configuration.ConfigurationException) {
            throw (com.bea.wli.tpm.management.configuration.ConfigurationException)e;
          }
          if (e instanceof javax.management.MBeanException) {
             java.lang.Exception innerEx
                = ((javax.management.MBeanException)e).getTargetException();
             if (innerEx instanceof com.bea.wli.tpm.management.configuration.ConfigurationException) {
                throw (com.bea.wli.tpm.management.configuration.ConfigurationException)innerEx;
             }
          }

         throw new weblogic.management.ManagementRuntimeException(e);
      }

      return;
   }

   public void handleNotification(javax.management.Notification notification, Object handback)
   {
      // Only AttributeChangeNotification counts, and the changed attribute's name is not read, so
      // one change lowers all 23 flags. Values stay in their fields but are not returned while the
      // flags are down. Example: after isActive and getName have cached, a change notification for
      // any attribute makes the next isActive and getName both fetch.
      if (notification instanceof javax.management.AttributeChangeNotification) {
         // A new cached attribute needs its flag reset here as well, or its getter would keep
         // returning a stored value after changes.
         activeIsCached = false;
         bindingNameIsCached = false;
         businessProtocolNameIsCached = false;
         businessProtocolVersionIsCached = false;
         cachingDisabledIsCached = false;
         commentsIsCached = false;
         defaultBindingIsCached = false;
         defaultedMBeanIsCached = false;
         delegateObjectIsCached = false;
         ebxmlIsCached = false;
         mBeanInfoIsCached = false;
         nameIsCached = false;
         notesIsCached = false;
         notificationInfoIsCached = false;
         objectNameIsCached = false;
         parentIsCached = false;
         persistenceEnabledIsCached = false;
         registeredIsCached = false;
         rosettaNetIsCached = false;
         setFieldsIsCached = false;
         tradingPartnerNameIsCached = false;
         typeIsCached = false;
         webServiceIsCached = false;
      }

      return;
   }

   public weblogic.management.WebLogicMBean getDelegate()
   {
      return delegate;
   }

   private void writeObject(java.io.ObjectOutputStream os)
      throws java.io.IOException, java.lang.ClassNotFoundException
   {
      // defaultWriteObject is not called, so enableCaching, the flags and the stored values are
      // not written by this method; only what writeObjectForCachingStubs writes goes into the
      // stream.
      super.writeObjectForCachingStubs(os);
      return;
   }

   private void readObject(java.io.ObjectInputStream is)
      throws java.io.IOException, java.lang.ClassNotFoundException
   {
      // defaultReadObject is not called either, so this class's fields keep their defaults: every
      // flag false and every value null or false. The constructor does not run during
      // deserialization, so the copy is not registered as a listener here.
      super.readObjectForCachingStubs(is);
      // A deserialized stub never caches attribute values.
      this.enableCaching = false;
      return;
   }

   public java.lang.String toString()
   {
      // The prefix marks the stub in logs; the rest of the text comes from the base proxy.
      return "[Caching Stub]" + super.toString();
   }
}
