/*
 * Client-side proxy for a remote configuration MBean that holds a collection of file event
 * generator configurations. It forwards every operation by name through invokeForCachingStub and
 * keeps a local copy of the results of fourteen attribute getters. Each cached getter first checks
 * its own IsCached flag; on a miss it fetches remotely and keeps the value only when isCachable
 * accepts that method name. The typed setters write remotely first and then put the argument into
 * the same cache slot. Caching is on only for proxies built with a configuration object name;
 * those proxies listen to themselves, so any attribute change notification clears every cache flag
 * at once.
 */
package com.bea.wli.management.configuration;

public final class FileEventGeneratorsMBean_Stub extends weblogic.management.internal.MBeanProxy implements com.bea.wli.management.configuration.FileEventGeneratorsMBean, javax.management.NotificationListener, java.io.Serializable, weblogic.common.internal.InteropWriteReplaceable {

   /**
    * Fixed stream version; changing it makes previously serialized stubs fail to deserialize.
    */
   private static final long serialVersionUID = 8913448446490883246L;
   private com.bea.wli.management.configuration.FileEventGeneratorsMBean delegate;

   /**
    * Master switch read by every cached getter. When false, the getters always go remote; they may
    * still fill the cache fields, but they never read them back. It is set from the object name in
    * the constructor and forced false after deserialization.
    */
   private boolean enableCaching;

    // cachingDisabled caching fields
    private boolean cachingDisabledIsCached = false;
    /**
     * Each value field counts only while its IsCached flag is true. The flag, not a null or false
     * value, tells a cached result apart from one never fetched, so a cached null string or false
     * boolean is still served from the cache.
     */
    private boolean cachingDisabled;

    // comments caching fields
    private boolean commentsIsCached = false;
    private String comments;

    // defaultedMBean caching fields
    private boolean defaultedMBeanIsCached = false;
    private boolean defaultedMBean;

    // fileEventGenConfigurationMBeans caching fields
    private boolean fileEventGenConfigurationMBeansIsCached = false;
    /**
     * Holds the array reference exactly as fetched or set, so every cached hit hands the same
     * array to every caller.
     */
    private com.bea.wli.management.configuration.FileEventGenConfigurationMBean[] fileEventGenConfigurationMBeans;

    // mBeanInfo caching fields
    private boolean mBeanInfoIsCached = false;
    private javax.management.MBeanInfo mBeanInfo;

    // name caching fields
    private boolean nameIsCached = false;
    private String name;

    // notes caching fields
    private boolean notesIsCached = false;
    private String notes;

    // notificationInfo caching fields
    private boolean notificationInfoIsCached = false;
    private javax.management.MBeanNotificationInfo[] notificationInfo;

    // objectName caching fields
    private boolean objectNameIsCached = false;
    private weblogic.management.WebLogicObjectName objectName;

    // parent caching fields
    private boolean parentIsCached = false;
    private weblogic.management.WebLogicMBean parent;

    // persistenceEnabled caching fields
    private boolean persistenceEnabledIsCached = false;
    private boolean persistenceEnabled;

    // registered caching fields
    private boolean registeredIsCached = false;
    private boolean registered;

    // setFields caching fields
    private boolean setFieldsIsCached = false;
    private java.util.Set setFields;

    // type caching fields
    private boolean typeIsCached = false;
    private String type;


   // constructors
   public FileEventGeneratorsMBean_Stub(javax.management.ObjectName name,
                                     weblogic.management.MBeanHome home)
   {
      super(name, home);
      // Only configuration object names turn caching on; for any other name every getter makes a
      // remote call on each use.
      this.enableCaching = weblogic.management.WebLogicObjectName.isConfig(name);
      // Registers this stub as its own listener with a null filter and handback, so
      // handleNotification can clear the cache. Without it, cached values would never be
      // invalidated. It is skipped when caching is off, because reads then never use the cache.
      if (enableCaching)
         addNotificationListener(this, null, null);

   }

   // tag: caching
   public final boolean isCachingDisabled() {
      boolean result = false;
      try {
         // A cache hit needs both the master switch and this attribute's flag. For example, the
         // first call fetches true and caches it, and a second call returns true with no remote
         // call. An AttributeChangeNotification then clears the flag, so the third call goes
         // remote again.
         if (enableCaching && cachingDisabledIsCached) {
            return cachingDisabled;
         }

         else {
            // A null argument array marks a no-argument read. The method name string serves both
            // as the remote operation and as the key later given to isCachable.
            Object resultObject = invokeForCachingStub("isCachingDisabled", null);
            // Unboxing a null result throws NullPointerException, which as a RuntimeException
            // passes through the catch below unchanged.
            result = ((Boolean)resultObject).booleanValue();

            // isCachable decides per method name. When it refuses, the value is still returned,
            // but the flag stays false and the next call goes remote again.
            if (isCachable("isCachingDisabled")) {
              cachingDisabled = result;
              cachingDisabledIsCached = true;
           }
          }
      } catch (Throwable e) {
         // Unchecked exceptions are rethrown as they are. Any other Throwable, including Errors
         // and checked exceptions from the remote side, is wrapped in ManagementRuntimeException
         // because this method declares no checked exceptions.
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   // tag: caching
   public final java.lang.String getComments() {
      String result = null;
      try {
         if (enableCaching && commentsIsCached) {
            return comments;
         }

         else {
            Object resultObject = invokeForCachingStub("getComments", null);
            // A null string from the remote side is a valid result and is cached like any other
            // value when isCachable allows it.
            result = (java.lang.String) resultObject;

            if (isCachable("getComments")) {
              comments = result;
              commentsIsCached = true;
           }
          }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   // tag: setter
   public final void setComments(java.lang.String paramComments) {
      try {
        // The remote write comes first. If it throws, the two cache assignments below are skipped
        // and the previous cached value stays in place.
        invokeForCachingStub("setComments", new Object[] { paramComments });
        // Puts the caller's value into the cache even when enableCaching is false, though reads
        // then ignore it. If the remote side adjusts the value, the cache keeps the caller's
        // version until a notification clears the flag.
        comments = paramComments;
        commentsIsCached = true;

      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   // tag: caching
   public final boolean isDefaultedMBean() {
      boolean result = false;
      try {
         if (enableCaching && defaultedMBeanIsCached) {
            return defaultedMBean;
         }

         else {
            Object resultObject = invokeForCachingStub("isDefaultedMBean", null);
            result = ((Boolean)resultObject).booleanValue();

            if (isCachable("isDefaultedMBean")) {
              defaultedMBean = result;
              defaultedMBeanIsCached = true;
           }
          }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   // tag: setter
   public final void setDefaultedMBean(boolean paramDefaultedMBean) {
      try {
        // The primitive is boxed because arguments travel in an Object array.
        invokeForCachingStub("setDefaultedMBean", new Object[] { new Boolean ( paramDefaultedMBean ) });
        defaultedMBean = paramDefaultedMBean;
        defaultedMBeanIsCached = true;

      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   // tag: caching
   public final com.bea.wli.management.configuration.FileEventGenConfigurationMBean[] getFileEventGenConfigurationMBeans()
    throws javax.management.MBeanException
    {
      com.bea.wli.management.configuration.FileEventGenConfigurationMBean[] result = null;
      try {
         // A cached hit returns the same array reference each time, so an element changed by one
         // caller is seen by later callers until the flag is cleared.
         if (enableCaching && fileEventGenConfigurationMBeansIsCached) {
            return fileEventGenConfigurationMBeans;
         }

         else {
            Object resultObject = invokeForCachingStub("getFileEventGenConfigurationMBeans", null);
            result = (com.bea.wli.management.configuration.FileEventGenConfigurationMBean[]) resultObject;

            if (isCachable("getFileEventGenConfigurationMBeans")) {
              fileEventGenConfigurationMBeans = result;
              fileEventGenConfigurationMBeansIsCached = true;
           }
          }
      } catch (Throwable e) {
         // MBeanException is declared here, so it reaches the caller unchanged rather than
         // wrapped; other checked failures are wrapped below.
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else if (e instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)e;
         else if (e instanceof javax.management.MBeanException) {
           Exception e2 = ((javax.management.MBeanException)e).getTargetException();
           if (e2 instanceof javax.management.MBeanException)
             throw (javax.management.MBeanException)e2;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   // tag: caching
   public final javax.management.MBeanInfo getMBeanInfo() {
      javax.management.MBeanInfo result = null;
      try {
         // Metadata is cached like an ordinary attribute, so any attribute change notification
         // also forces it to be fetched again.
         if (enableCaching && mBeanInfoIsCached) {
            return mBeanInfo;
         }

         else {
            Object resultObject = invokeForCachingStub("getMBeanInfo", null);
            result = (javax.management.MBeanInfo) resultObject;

            if (isCachable("getMBeanInfo")) {
              mBeanInfo = result;
              mBeanInfoIsCached = true;
           }
          }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   // tag: caching
   public final java.lang.String getName() {
      String result = null;
      try {
         if (enableCaching && nameIsCached) {
            return name;
         }

         else {
            Object resultObject = invokeForCachingStub("getName", null);
            result = (java.lang.String) resultObject;

            if (isCachable("getName")) {
              name = result;
              nameIsCached = true;
           }
          }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   // tag: setter
   public final void setName(java.lang.String paramName)
    throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException
    {
      try {
        // Unlike setComments, failures here are mapped to the two checked types this method
        // declares.
        invokeForCachingStub("setName", new Object[] { paramName });
        name = paramName;
        nameIsCached = true;

      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else if (e instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException)e;
         else if (e instanceof weblogic.management.ManagementException)
            throw (weblogic.management.ManagementException)e;
         else if (e instanceof javax.management.MBeanException) {
           // A wrapped failure is unwrapped only when its target is one of the two declared types.
           // Otherwise the MBeanException itself falls through to the ManagementRuntimeException
           // wrapping below.
           Exception e2 = ((javax.management.MBeanException)e).getTargetException();
           if (e2 instanceof javax.management.InvalidAttributeValueException)
             throw (javax.management.InvalidAttributeValueException)e2;
           else if (e2 instanceof weblogic.management.ManagementException)
             throw (weblogic.management.ManagementException)e2;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   // tag: caching
   public final java.lang.String getNotes() {
      String result = null;
      try {
         if (enableCaching && notesIsCached) {
            return notes;
         }

         else {
            Object resultObject = invokeForCachingStub("getNotes", null);
            result = (java.lang.String) resultObject;

            if (isCachable("getNotes")) {
              notes = result;
              notesIsCached = true;
           }
          }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   // tag: setter
   public final void setNotes(java.lang.String paramNotes)
    throws javax.management.InvalidAttributeValueException, weblogic.management.DistributedManagementException
    {
      try {
        // Same order as setComments: remote write first, then the cache is updated only if that
        // call returned normally.
        invokeForCachingStub("setNotes", new Object[] { paramNotes });
        notes = paramNotes;
        notesIsCached = true;

      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else if (e instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException)e;
         else if (e instanceof weblogic.management.DistributedManagementException)
            throw (weblogic.management.DistributedManagementException)e;
         else if (e instanceof javax.management.MBeanException) {
           // Same unwrapping as setName, with DistributedManagementException as the second
           // declared type.
           Exception e2 = ((javax.management.MBeanException)e).getTargetException();
           if (e2 instanceof javax.management.InvalidAttributeValueException)
             throw (javax.management.InvalidAttributeValueException)e2;
           else if (e2 instanceof weblogic.management.DistributedManagementException)
             throw (weblogic.management.DistributedManagementException)e2;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   // tag: caching
   public final javax.management.MBeanNotificationInfo[] getNotificationInfo() {
      javax.management.MBeanNotificationInfo[] result = null;
      try {
         if (enableCaching && notificationInfoIsCached) {
            return notificationInfo;
         }

         else {
            Object resultObject = invokeForCachingStub("getNotificationInfo", null);
            result = (javax.management.MBeanNotificationInfo[]) resultObject;

            // Notification metadata is kept under the same isCachable rule as the other getters.
            if (isCachable("getNotificationInfo")) {
              notificationInfo = result;
              notificationInfoIsCached = true;
           }
          }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   // tag: caching
   public final weblogic.management.WebLogicObjectName getObjectName() {
      weblogic.management.WebLogicObjectName result = null;
      try {
         if (enableCaching && objectNameIsCached) {
            return objectName;
         }

         else {
            Object resultObject = invokeForCachingStub("getObjectName", null);
            result = (weblogic.management.WebLogicObjectName) resultObject;

            if (isCachable("getObjectName")) {
              objectName = result;
              objectNameIsCached = true;
           }
          }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   // tag: caching
   public final weblogic.management.WebLogicMBean getParent() {
      weblogic.management.WebLogicMBean result = null;
      try {
         if (enableCaching && parentIsCached) {
            return parent;
         }

         else {
            // The parent comes back as an object reference and is cached as that reference, not as
            // a name.
            Object resultObject = invokeForCachingStub("getParent", null);
            result = (weblogic.management.WebLogicMBean) resultObject;

            if (isCachable("getParent")) {
              parent = result;
              parentIsCached = true;
           }
          }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   // tag: setter
   public final void setParent(weblogic.management.WebLogicMBean paramParent)
    throws weblogic.management.configuration.ConfigurationException
    {
      try {
        // Caches the new parent reference directly, so getParent returns this same object until an
        // attribute change notification arrives.
        invokeForCachingStub("setParent", new Object[] { paramParent });
        parent = paramParent;
        parentIsCached = true;

      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else if (e instanceof weblogic.management.configuration.ConfigurationException)
            throw (weblogic.management.configuration.ConfigurationException)e;
         else if (e instanceof javax.management.MBeanException) {
           // A ConfigurationException carried inside an MBeanException is unwrapped so callers can
           // catch the declared type.
           Exception e2 = ((javax.management.MBeanException)e).getTargetException();
           if (e2 instanceof weblogic.management.configuration.ConfigurationException)
             throw (weblogic.management.configuration.ConfigurationException)e2;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   // tag: caching
   public final boolean isPersistenceEnabled() {
      boolean result = false;
      try {
         if (enableCaching && persistenceEnabledIsCached) {
            return persistenceEnabled;
         }

         else {
            Object resultObject = invokeForCachingStub("isPersistenceEnabled", null);
            result = ((Boolean)resultObject).booleanValue();

            if (isCachable("isPersistenceEnabled")) {
              persistenceEnabled = result;
              persistenceEnabledIsCached = true;
           }
          }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   // tag: setter
   public final void setPersistenceEnabled(boolean paramPersistenceEnabled) {
      try {
        // The cache is updated only after the remote write succeeds, so a failed write leaves
        // isPersistenceEnabled answering with the earlier value.
        invokeForCachingStub("setPersistenceEnabled", new Object[] { new Boolean ( paramPersistenceEnabled ) });
        persistenceEnabled = paramPersistenceEnabled;
        persistenceEnabledIsCached = true;

      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   // tag: caching
   public final boolean isRegistered() {
      boolean result = false;
      try {
         if (enableCaching && registeredIsCached) {
            return registered;
         }

         else {
            Object resultObject = invokeForCachingStub("isRegistered", null);
            result = ((Boolean)resultObject).booleanValue();

            if (isCachable("isRegistered")) {
              registered = result;
              registeredIsCached = true;
           }
          }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   // tag: caching
   public final java.util.Set getSetFields() {
      java.util.Set result = null;
      try {
         if (enableCaching && setFieldsIsCached) {
            return setFields;
         }

         else {
            Object resultObject = invokeForCachingStub("getSetFields", null);
            // The Set is cached by reference, like the MBean array; no copy is made here.
            result = (java.util.Set) resultObject;

            if (isCachable("getSetFields")) {
              setFields = result;
              setFieldsIsCached = true;
           }
          }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   // tag: caching
   public final java.lang.String getType() {
      String result = null;
      try {
         if (enableCaching && typeIsCached) {
            return type;
         }

         else {
            Object resultObject = invokeForCachingStub("getType", null);
            result = (java.lang.String) resultObject;

            if (isCachable("getType")) {
              type = result;
              typeIsCached = true;
           }
          }
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   public final void touch()
    throws weblogic.management.configuration.ConfigurationException
    {
      // Sends an empty array rather than null. touch is forwarded without caching and leaves every
      // cache flag as it is.
      java.lang.Object arguments [] = {     };
      try {
        invokeForCachingStub("touch", arguments);
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else if (e instanceof weblogic.management.configuration.ConfigurationException)
            throw (weblogic.management.configuration.ConfigurationException)e;
         else if (e instanceof javax.management.MBeanException) {
           Exception e2 = ((javax.management.MBeanException)e).getTargetException();
           if (e2 instanceof weblogic.management.configuration.ConfigurationException)
             throw (weblogic.management.configuration.ConfigurationException)e2;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   /**
    * Writes attributes remotely without updating or clearing any typed cache field, so the cached
    * getters keep their old values until an AttributeChangeNotification clears them.
    */
   public final javax.management.AttributeList setAttributes(javax.management.AttributeList attributeList0) {
      Object resultObject = null;
      javax.management.AttributeList result = null;
      // Generic methods pack their parameters into a new array in declaration order before
      // forwarding.
      java.lang.Object arguments [] = { attributeList0 };
      try {
        resultObject = invokeForCachingStub("setAttributes", arguments);
        result = (javax.management.AttributeList) resultObject;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   /**
    * Same cache rule as setAttributes: a value changed through this generic setter reaches the
    * typed getters only after the notification path clears their flags.
    */
   public final void setAttribute(javax.management.Attribute attribute0)
    throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException
    {
      java.lang.Object arguments [] = { attribute0 };
      try {
        invokeForCachingStub("setAttribute", arguments);
      } catch (Throwable e) {
         // The four declared JMX exceptions are rethrown as they are; anything else that is not a
         // RuntimeException is wrapped.
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else if (e instanceof javax.management.AttributeNotFoundException)
            throw (javax.management.AttributeNotFoundException)e;
         else if (e instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException)e;
         else if (e instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)e;
         else if (e instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException)e;
         else if (e instanceof javax.management.MBeanException) {
           Exception e2 = ((javax.management.MBeanException)e).getTargetException();
           if (e2 instanceof javax.management.AttributeNotFoundException)
             throw (javax.management.AttributeNotFoundException)e2;
           else if (e2 instanceof javax.management.InvalidAttributeValueException)
             throw (javax.management.InvalidAttributeValueException)e2;
           else if (e2 instanceof javax.management.MBeanException)
             throw (javax.management.MBeanException)e2;
           else if (e2 instanceof javax.management.ReflectionException)
             throw (javax.management.ReflectionException)e2;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   /**
    * Resets one attribute remotely by name; the cache fields are not touched here either.
    */
   public final void restoreDefaultValue(java.lang.String string0) {
      java.lang.Object arguments [] = { string0 };
      try {
        invokeForCachingStub("restoreDefaultValue", arguments);
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   public final javax.management.ObjectName preRegister(javax.management.MBeanServer mBeanServer0, javax.management.ObjectName objectName1)
    throws java.lang.Exception
    {
      Object resultObject = null;
      javax.management.ObjectName result = null;
      java.lang.Object arguments [] = { mBeanServer0, objectName1 };
      try {
        // A lifecycle callback forwarded like any other operation; the returned name is whatever
        // the remote side produced.
        resultObject = invokeForCachingStub("preRegister", arguments);
        result = (javax.management.ObjectName) resultObject;
      } catch (Throwable e) {
         // Because java.lang.Exception is declared, every checked exception is rethrown unchanged,
         // and only non-Exception throwables such as Errors reach the wrapping at the end.
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else if (e instanceof java.lang.Exception)
            throw (java.lang.Exception)e;
         else if (e instanceof javax.management.MBeanException) {
           Exception e2 = ((javax.management.MBeanException)e).getTargetException();
           if (e2 instanceof java.lang.Exception)
             throw (java.lang.Exception)e2;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   public final void preDeregister()
    throws java.lang.Exception
    {
      java.lang.Object arguments [] = {     };
      try {
        invokeForCachingStub("preDeregister", arguments);
      } catch (Throwable e) {
         // Same mapping as preRegister: checked exceptions pass through and only Errors are
         // wrapped.
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else if (e instanceof java.lang.Exception)
            throw (java.lang.Exception)e;
         else if (e instanceof javax.management.MBeanException) {
           Exception e2 = ((javax.management.MBeanException)e).getTargetException();
           if (e2 instanceof java.lang.Exception)
             throw (java.lang.Exception)e2;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   /**
    * The Boolean is forwarded as given, null included.
    */
   public final void postRegister(java.lang.Boolean registrationDone0) {
      java.lang.Object arguments [] = { registrationDone0 };
      try {
        invokeForCachingStub("postRegister", arguments);
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   public final void postDeregister() {
      java.lang.Object arguments [] = {     };
      try {
        // The forwarding call carries no arguments and has no local side effects.
        invokeForCachingStub("postDeregister", arguments);
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   /**
    * Creates a child remotely but does not clear the cached child array, so
    * getFileEventGenConfigurationMBeans may keep returning the earlier array until a notification
    * clears its flag.
    */
   public final com.bea.wli.management.configuration.FileEventGenConfigurationMBean newFileEventGenConfigurationMBean(java.lang.String string0)
    throws javax.management.MBeanException
    {
      Object resultObject = null;
      com.bea.wli.management.configuration.FileEventGenConfigurationMBean result = null;
      java.lang.Object arguments [] = { string0 };
      try {
        resultObject = invokeForCachingStub("newFileEventGenConfigurationMBean", arguments);
        result = (com.bea.wli.management.configuration.FileEventGenConfigurationMBean) resultObject;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else if (e instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)e;
         else if (e instanceof javax.management.MBeanException) {
           Exception e2 = ((javax.management.MBeanException)e).getTargetException();
           if (e2 instanceof javax.management.MBeanException)
             throw (javax.management.MBeanException)e2;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   public final java.lang.Object invoke(java.lang.String string0, java.lang.Object[] object1, java.lang.String[] string2)
    throws javax.management.MBeanException, javax.management.ReflectionException
    {
      Object resultObject = null;
      java.lang.Object result = null;
      // The operation name, its parameters and its signature are repacked into one argument array
      // for the remote operation named invoke, and the result is returned untyped.
      java.lang.Object arguments [] = { string0, object1, string2 };
      try {
        resultObject = invokeForCachingStub("invoke", arguments);
        result = resultObject;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else if (e instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)e;
         else if (e instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException)e;
         else if (e instanceof javax.management.MBeanException) {
           Exception e2 = ((javax.management.MBeanException)e).getTargetException();
           if (e2 instanceof javax.management.MBeanException)
             throw (javax.management.MBeanException)e2;
           else if (e2 instanceof javax.management.ReflectionException)
             throw (javax.management.ReflectionException)e2;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   /**
    * The document is passed as an argument and the result is cast to Element. A result of any
    * other type raises ClassCastException, which passes through unwrapped.
    */
   public final org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document document0) {
      Object resultObject = null;
      org.w3c.dom.Element result = null;
      java.lang.Object arguments [] = { document0 };
      try {
        resultObject = invokeForCachingStub("getXmlConverter", arguments);
        result = (org.w3c.dom.Element) resultObject;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   /**
    * Same forwarding and cast as getXmlConverter, under a different remote operation name.
    */
   public final org.w3c.dom.Element getXml(org.w3c.dom.Document document0) {
      Object resultObject = null;
      org.w3c.dom.Element result = null;
      java.lang.Object arguments [] = { document0 };
      try {
        resultObject = invokeForCachingStub("getXml", arguments);
        result = (org.w3c.dom.Element) resultObject;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   /**
    * Bulk reads are never cached, even for attributes that have cached typed getters, so this can
    * return newer values than those getters do.
    */
   public final javax.management.AttributeList getAttributes(java.lang.String[] string0) {
      Object resultObject = null;
      javax.management.AttributeList result = null;
      java.lang.Object arguments [] = { string0 };
      try {
        resultObject = invokeForCachingStub("getAttributes", arguments);
        result = (javax.management.AttributeList) resultObject;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   /**
    * An uncached single read that returns the remote side's string form of the named attribute.
    */
   public final java.lang.String getAttributeStringValue(java.lang.String string0) {
      Object resultObject = null;
      java.lang.String result = null;
      java.lang.Object arguments [] = { string0 };
      try {
        resultObject = invokeForCachingStub("getAttributeStringValue", arguments);
        result = (java.lang.String) resultObject;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else
            throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   /**
    * An uncached generic read that returns whatever object the remote side supplies, including
    * null.
    */
   public final java.lang.Object getAttribute(java.lang.String string0)
    throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException
    {
      Object resultObject = null;
      java.lang.Object result = null;
      java.lang.Object arguments [] = { string0 };
      try {
        resultObject = invokeForCachingStub("getAttribute", arguments);
        result = resultObject;
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else if (e instanceof javax.management.AttributeNotFoundException)
            throw (javax.management.AttributeNotFoundException)e;
         else if (e instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)e;
         else if (e instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException)e;
         else if (e instanceof javax.management.MBeanException) {
           Exception e2 = ((javax.management.MBeanException)e).getTargetException();
           if (e2 instanceof javax.management.AttributeNotFoundException)
             throw (javax.management.AttributeNotFoundException)e2;
           else if (e2 instanceof javax.management.MBeanException)
             throw (javax.management.MBeanException)e2;
           else if (e2 instanceof javax.management.ReflectionException)
             throw (javax.management.ReflectionException)e2;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
      return result;
   }

   /**
    * Forwarded by attribute name without caching. A cached typed getter for the same attribute
    * keeps its value until a notification arrives.
    */
   public final void freezeCurrentValue(java.lang.String string0)
    throws javax.management.AttributeNotFoundException, javax.management.MBeanException
    {
      java.lang.Object arguments [] = { string0 };
      try {
        invokeForCachingStub("freezeCurrentValue", arguments);
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else if (e instanceof javax.management.AttributeNotFoundException)
            throw (javax.management.AttributeNotFoundException)e;
         else if (e instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)e;
         else if (e instanceof javax.management.MBeanException) {
           Exception e2 = ((javax.management.MBeanException)e).getTargetException();
           if (e2 instanceof javax.management.AttributeNotFoundException)
             throw (javax.management.AttributeNotFoundException)e2;
           else if (e2 instanceof javax.management.MBeanException)
             throw (javax.management.MBeanException)e2;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   /**
    * Like newFileEventGenConfigurationMBean, this leaves the cached child array in place.
    */
   public final void deleteFileEventGenConfigurationMBean(com.bea.wli.management.configuration.FileEventGenConfigurationMBean fileEventGenConfigurationMBean0)
    throws javax.management.MBeanException
    {
      java.lang.Object arguments [] = { fileEventGenConfigurationMBean0 };
      try {
        invokeForCachingStub("deleteFileEventGenConfigurationMBean", arguments);
      } catch (Throwable e) {
         if (e instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)e;
         else if (e instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)e;
         else if (e instanceof javax.management.MBeanException) {
           Exception e2 = ((javax.management.MBeanException)e).getTargetException();
           if (e2 instanceof javax.management.MBeanException)
             throw (javax.management.MBeanException)e2;
         }
         throw new weblogic.management.ManagementRuntimeException(e);
      }
   }

   /**
    * Any AttributeChangeNotification clears all fourteen flags, whichever attribute changed; other
    * notification types are ignored. The value fields keep their old contents, but the getters
    * never read them again until they refetch.
    */
   public void handleNotification(javax.management.Notification notification, java.lang.Object handback) {
      if (notification instanceof javax.management.AttributeChangeNotification) {
         cachingDisabledIsCached = false;
         commentsIsCached = false;
         defaultedMBeanIsCached = false;
         fileEventGenConfigurationMBeansIsCached = false;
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
     return this.delegate;
   }


   private void writeObject(java.io.ObjectOutputStream out)
     throws java.io.IOException, java.lang.ClassNotFoundException {
     // Serialization is handed entirely to the superclass helper.
     super.writeObjectForCachingStubs(out);
   }

   private void readObject(java.io.ObjectInputStream in)
     throws java.io.IOException, java.lang.ClassNotFoundException  {
     super.readObjectForCachingStubs(in);
     // A deserialized copy never registered a listener, because this class's constructor does not
     // run on deserialization. Forcing caching off keeps it from serving values that no
     // notification would ever clear.
     this.enableCaching = false;
   }


   public java.lang.String toString() {
     StringBuffer buf = new StringBuffer();
     // The prefix marks the text as coming from this caching proxy, ahead of the superclass
     // description.
     buf.append("[Caching Stub]");
     buf.append(super.toString());
     return buf.toString();
   }


}
