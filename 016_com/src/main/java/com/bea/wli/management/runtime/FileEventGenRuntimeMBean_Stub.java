/*
 * Client-side proxy for a FileEventGenRuntimeMBean that forwards every interface call by method
 * name through invokeForCachingStub, inherited from MBeanProxy. Getters can keep the last value in
 * a field with an IsCached flag, but only when the object name is a configuration name and
 * isCachable allows that method. Setters write through and then store the new value locally. Any
 * AttributeChangeNotification clears every flag, so the next read goes remote again. Failures are
 * translated the same way throughout: RuntimeExceptions and declared checked exceptions pass
 * through, an MBeanException is unwrapped to a declared type where one matches, and anything else
 * becomes a ManagementRuntimeException.
 */
package com.bea.wli.management.runtime;

import java.io.Serializable;

import javax.management.AttributeChangeNotification;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.internal.MBeanProxy;

public final class FileEventGenRuntimeMBean_Stub
   extends MBeanProxy
   implements FileEventGenRuntimeMBean, NotificationListener, Serializable, InteropWriteReplaceable
{
   /**
    * A fixed serialVersionUID keeps the stream identity stable, so serialized stubs do not depend
    * on the default value computed from the class shape.
    */
   private static final long serialVersionUID = -1720098539878556391L;

   private FileEventGenRuntimeMBean delegate;

   /**
    * Master switch for the per-attribute caches. The constructor sets it from the object name, and
    * readObject clears it again. While it is false, each getter ignores its IsCached flag and
    * calls through on every read.
    */
   private boolean enableCaching = false;

   /**
    * Each attribute has a pair of fields: an IsCached flag and the last value. A flag becomes true
    * only after a successful remote read that isCachable permits, or after a successful setter.
    * handleNotification resets all flags together.
    */
   private boolean cachingDisabledIsCached = false;
   private boolean cachingDisabled;
   private boolean errorCountIsCached = false;
   private long errorCount;
   private boolean errorResetTimeIsCached = false;
   private long errorResetTime;
   private boolean eventGeneratorNameIsCached = false;
   private String eventGeneratorName;
   private boolean fileCountIsCached = false;
   private long fileCount;
   private boolean mBeanInfoIsCached = false;
   private MBeanInfo mBeanInfo;
   private boolean nameIsCached = false;
   private String name;
   private boolean notificationInfoIsCached = false;
   private MBeanNotificationInfo[] notificationInfo;
   private boolean objectNameIsCached = false;
   private WebLogicObjectName objectName;
   private boolean parentIsCached = false;
   private WebLogicMBean parent;
   private boolean registeredIsCached = false;
   private boolean registered;
   private boolean resetTimeIsCached = false;
   private long resetTime;
   private boolean typeIsCached = false;
   private String type;

   /**
    * The stub listens to its own MBean only when caching is on, with no filter and no handback.
    * enableCaching must be assigned before the listener check, and change notifications are the
    * only thing that ever clears the cache flags.
    */
   public FileEventGenRuntimeMBean_Stub(ObjectName objectName, MBeanHome home) {
      super(objectName, home);
      enableCaching = WebLogicObjectName.isConfig(objectName);
      if (enableCaching)
         addNotificationListener(this,null,null);
   }
   
   /**
    * Every cached getter follows this shape. With caching on and isCachable true, the first call
    * goes remote and later calls return the field. With caching off, or isCachable false, each
    * call goes remote, because the flag is never consulted or never set.
    */
   public boolean isCachingDisabled() {
      try {
         if (!enableCaching||(!cachingDisabledIsCached)) {
            // The remote result comes back as a Boolean and is unboxed here. A null result would
            // throw NullPointerException during unboxing, and the catch rethrows that unchanged as
            // a RuntimeException.
            cachingDisabled = (boolean) ((Boolean) invokeForCachingStub("isCachingDisabled", null)).booleanValue();
            if (isCachable("isCachingDisabled"))
               cachingDisabledIsCached = true;
         } 
      } catch (Throwable t) { 
         // Getters declare no checked exceptions, so unchecked failures are rethrown as they are.
         // Any other Throwable is wrapped in ManagementRuntimeException so it can leave the method
         // without being declared.
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
      return cachingDisabled;
   }

   /**
    * When cached, the count stays at the value from the first read until an
    * AttributeChangeNotification clears errorCountIsCached. Between notifications, repeated calls
    * do not reflect new errors.
    */
   public long getErrorCount() {
      try {
         if (!enableCaching||(!errorCountIsCached)) {
            // The remote value is expected as a Long; the field is assigned before the flag, so a
            // cached flag always refers to an assigned value.
            errorCount = (long) ((Long) invokeForCachingStub("getErrorCount", null)).longValue();
            if (isCachable("getErrorCount"))
               errorCountIsCached = true;
         } 
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
      return errorCount;
   }

   /**
    * Same caching pattern as getErrorCount, applied to the error reset time value.
    */
   public long getErrorResetTime() {
      try {
         if (!enableCaching||(!errorResetTimeIsCached)) {
            errorResetTime = (long) ((Long) invokeForCachingStub("getErrorResetTime", null)).longValue();
            if (isCachable("getErrorResetTime"))
               errorResetTimeIsCached = true;
         } 
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
      return errorResetTime;
   }

   /**
    * The String result is stored as returned, null included. A cached null is returned again
    * without another remote call.
    */
   public String getEventGeneratorName() {
      try {
         if (!enableCaching||(!eventGeneratorNameIsCached)) {
            eventGeneratorName = (String) ((String) invokeForCachingStub("getEventGeneratorName", null));
            if (isCachable("getEventGeneratorName"))
               eventGeneratorNameIsCached = true;
         } 
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
      return eventGeneratorName;
   }

   /**
    * Same cached read as getErrorCount. resetFileCount does not touch this field or its flag, so
    * after a reset a cached value can persist until the next change notification.
    */
   public long getFileCount() {
      try {
         if (!enableCaching||(!fileCountIsCached)) {
            fileCount = (long) ((Long) invokeForCachingStub("getFileCount", null)).longValue();
            if (isCachable("getFileCount"))
               fileCountIsCached = true;
         } 
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
      return fileCount;
   }

   /**
    * MBeanInfo is cached like any other attribute when isCachable permits, and is dropped with all
    * the other values on any attribute change notification.
    */
   public MBeanInfo getMBeanInfo() {
      try {
         if (!enableCaching||(!mBeanInfoIsCached)) {
            mBeanInfo = (MBeanInfo) ((MBeanInfo) invokeForCachingStub("getMBeanInfo", null));
            if (isCachable("getMBeanInfo"))
               mBeanInfoIsCached = true;
         } 
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
      return mBeanInfo;
   }

   /**
    * The name can be filled either by a remote read or by setName. Both leave nameIsCached true.
    */
   public String getName() {
      try {
         if (!enableCaching||(!nameIsCached)) {
            name = (String) ((String) invokeForCachingStub("getName", null));
            if (isCachable("getName"))
               nameIsCached = true;
         } 
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
      return name;
   }

   /**
    * Write-through setter. The local field and flag change only after the remote call returns
    * normally, so a failed set leaves the previous cached name in place. The flag is set even when
    * enableCaching is false, which has no effect because getters skip the flag in that mode.
    */
   public void setName(String val) throws InvalidAttributeValueException, ManagementException {
      try {
         invokeForCachingStub("setName", new Object[] { val });
         name = val;
         nameIsCached = true;
         return;
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         // Declared checked exceptions thrown directly are rethrown with their own type so callers
         // can catch them as the interface promises.
         if (t instanceof InvalidAttributeValueException)
            throw (InvalidAttributeValueException) t; 
         if (t instanceof ManagementException)
            throw (ManagementException) t; 
         // An MBeanException whose target is one of the declared types is unwrapped so the caller
         // sees that type. An MBeanException wrapping anything else ends up inside a
         // ManagementRuntimeException.
         if (t instanceof javax.management.MBeanException) {
             Exception ex = ((javax.management.MBeanException)t).getTargetException();
		   if (ex instanceof InvalidAttributeValueException)
            throw (InvalidAttributeValueException) ex; 
           if (ex instanceof ManagementException)
            throw (ManagementException) ex; 
         }
         throw new ManagementRuntimeException(t);
      }
   }

   /**
    * The array reference from the remote call is kept and returned again on later cached reads.
    */
   public MBeanNotificationInfo[] getNotificationInfo() {
      try {
         if (!enableCaching||(!notificationInfoIsCached)) {
            notificationInfo = (MBeanNotificationInfo[]) ((MBeanNotificationInfo[]) invokeForCachingStub("getNotificationInfo", null));
            if (isCachable("getNotificationInfo"))
               notificationInfoIsCached = true;
         } 
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
      return notificationInfo;
   }

   /**
    * Returns the object name as reported by the remote side and caches it like the other
    * attributes. It is separate from the ObjectName handed to the constructor.
    */
   public WebLogicObjectName getObjectName() {
      try {
         if (!enableCaching||(!objectNameIsCached)) {
            objectName = (WebLogicObjectName) ((WebLogicObjectName) invokeForCachingStub("getObjectName", null));
            if (isCachable("getObjectName"))
               objectNameIsCached = true;
         } 
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
      return objectName;
   }

   /**
    * The parent reference is cached under the same rules as the other attributes, and setParent
    * can also fill it.
    */
   public WebLogicMBean getParent() {
      try {
         if (!enableCaching||(!parentIsCached)) {
            parent = (WebLogicMBean) ((WebLogicMBean) invokeForCachingStub("getParent", null));
            if (isCachable("getParent"))
               parentIsCached = true;
         } 
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
      return parent;
   }

   /**
    * Like setName, the local parent and its flag are updated only after the remote call succeeds.
    * Only ConfigurationException is declared here, so it is the only type unwrapped from an
    * MBeanException.
    */
   public void setParent(WebLogicMBean val) throws ConfigurationException {
      try {
         invokeForCachingStub("setParent", new Object[] { val });
         parent = val;
         parentIsCached = true;
         return;
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         if (t instanceof ConfigurationException)
            throw (ConfigurationException) t; 
         if (t instanceof javax.management.MBeanException) {
             Exception ex = ((javax.management.MBeanException)t).getTargetException();
		   if (ex instanceof ConfigurationException)
            throw (ConfigurationException) ex; 
         }
         throw new ManagementRuntimeException(t);
      }
   }

   /**
    * Registration state is cached once read. It is refreshed only after an attribute change
    * notification clears the flag, not by the preRegister or postDeregister calls below.
    */
   public boolean isRegistered() {
      try {
         if (!enableCaching||(!registeredIsCached)) {
            registered = (boolean) ((Boolean) invokeForCachingStub("isRegistered", null)).booleanValue();
            if (isCachable("isRegistered"))
               registeredIsCached = true;
         } 
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
      return registered;
   }

   /**
    * Same caching pattern as getErrorResetTime, for the general reset time value.
    */
   public long getResetTime() {
      try {
         if (!enableCaching||(!resetTimeIsCached)) {
            resetTime = (long) ((Long) invokeForCachingStub("getResetTime", null)).longValue();
            if (isCachable("getResetTime"))
               resetTimeIsCached = true;
         } 
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
      return resetTime;
   }

   /**
    * The type string is cached after the first permitted read.
    */
   public String getType() {
      try {
         if (!enableCaching||(!typeIsCached)) {
            type = (String) ((String) invokeForCachingStub("getType", null));
            if (isCachable("getType"))
               typeIsCached = true;
         } 
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
      return type;
   }

   /**
    * Generic JMX bulk set, forwarded without touching any cached field or flag. Locally cached
    * values change only when a notification arrives.
    */
   public javax.management.AttributeList setAttributes(javax.management.AttributeList list) {
      Object ret = null;
      try {
         ret = (java.lang.Object) invokeForCachingStub("setAttributes", new Object[] { list });
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
      return (javax.management.AttributeList) ret;
   }

   /**
    * Generic single-attribute set, forwarded as is. Like setAttributes, it updates no cached
    * field, unlike setName and setParent.
    */
   public void setAttribute(javax.management.Attribute attr) throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException {
      try {
         invokeForCachingStub("setAttribute", new Object[] { attr });
         return;
      } catch (Throwable t) { 
         // The four declared JMX exceptions pass straight through by type. Any other checked
         // Throwable is wrapped in ManagementRuntimeException.
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         if (t instanceof javax.management.AttributeNotFoundException)
            throw (javax.management.AttributeNotFoundException) t; 
         if (t instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException) t; 
         if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException) t; 
         if (t instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException) t; 
         if (t instanceof javax.management.MBeanException) {
             Exception ex = ((javax.management.MBeanException)t).getTargetException();
		   if (ex instanceof javax.management.AttributeNotFoundException)
            throw (javax.management.AttributeNotFoundException) ex; 
           if (ex instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException) ex; 
           if (ex instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException) ex; 
           if (ex instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException) ex; 
         }
         throw new ManagementRuntimeException(t);
      }
   }

   /**
    * Remote operation with an empty argument array. It does not clear fileCountIsCached, so a
    * cached count is replaced only after an AttributeChangeNotification.
    */
   public void resetFileCount() {
      try {
         invokeForCachingStub("resetFileCount", new Object[] {});
         return;
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
   }

   /**
    * Remote operation like resetFileCount. It leaves errorCount and its flag untouched.
    */
   public void resetErrorCount() {
      try {
         invokeForCachingStub("resetErrorCount", new Object[] {});
         return;
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
   }

   /**
    * Registration callbacks are forwarded to the remote MBean. Because this method declares
    * Exception, every Exception passes through after the RuntimeException check, so only Errors
    * and other non-Exception Throwables reach the ManagementRuntimeException wrap.
    */
   public javax.management.ObjectName preRegister(javax.management.MBeanServer p0, javax.management.ObjectName p1) throws java.lang.Exception {
      Object ret = null;
      try {
         ret = (java.lang.Object) invokeForCachingStub("preRegister", new Object[] { p0,p1 });
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         if (t instanceof java.lang.Exception)
            throw (java.lang.Exception) t; 
         if (t instanceof javax.management.MBeanException) {
             Exception ex = ((javax.management.MBeanException)t).getTargetException();
		   if (ex instanceof java.lang.Exception)
            throw (java.lang.Exception) ex; 
         }
         throw new ManagementRuntimeException(t);
      }
      return (javax.management.ObjectName) ret;
   }

   /**
    * Forwarded with an empty argument array; exception handling is the same as in preRegister.
    */
   public void preDeregister() throws java.lang.Exception {
      try {
         invokeForCachingStub("preDeregister", new Object[] {});
         return;
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         if (t instanceof java.lang.Exception)
            throw (java.lang.Exception) t; 
         if (t instanceof javax.management.MBeanException) {
             Exception ex = ((javax.management.MBeanException)t).getTargetException();
		   if (ex instanceof java.lang.Exception)
            throw (java.lang.Exception) ex; 
         }
         throw new ManagementRuntimeException(t);
      }
   }

   /**
    * Declares no checked exceptions, so any non-runtime failure is wrapped in
    * ManagementRuntimeException.
    */
   public void postRegister(java.lang.Boolean p0) {
      try {
         invokeForCachingStub("postRegister", new Object[] { p0 });
         return;
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
   }

   /**
    * Forwarded like postRegister, with no arguments.
    */
   public void postDeregister() {
      try {
         invokeForCachingStub("postDeregister", new Object[] {});
         return;
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
   }

   /**
    * The generic JMX invoke is itself forwarded as an operation named "invoke", with the operation
    * name, parameters and signature packed as its three arguments. The result is returned
    * uncached.
    */
   public java.lang.Object invoke(java.lang.String p0, java.lang.Object[] p1, java.lang.String[] p2) throws javax.management.MBeanException, javax.management.ReflectionException {
      Object ret = null;
      try {
         ret = (java.lang.Object) invokeForCachingStub("invoke", new Object[] { p0,p1,p2 });
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException) t; 
         if (t instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException) t; 
         if (t instanceof javax.management.MBeanException) {
             Exception ex = ((javax.management.MBeanException)t).getTargetException();
		   if (ex instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException) ex; 
           if (ex instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException) ex; 
         }
         throw new ManagementRuntimeException(t);
      }
      return ret;
   }

   /**
    * Bulk JMX read, always remote and never cached. It returns null if the remote call returns
    * null.
    */
   public javax.management.AttributeList getAttributes(java.lang.String[] p0) {
      Object ret = null;
      try {
         ret = (java.lang.Object) invokeForCachingStub("getAttributes", new Object[] { p0 });
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         throw new ManagementRuntimeException(t);
      }
      return (javax.management.AttributeList) ret;
   }

   /**
    * Single attribute read by name, always remote. It neither uses nor fills the per-attribute
    * caches of the typed getters.
    */
   public java.lang.Object getAttribute(java.lang.String p0) throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException {
      Object ret = null;
      try {
         ret = (java.lang.Object) invokeForCachingStub("getAttribute", new Object[] { p0 });
      } catch (Throwable t) { 
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException) t;
         if (t instanceof javax.management.AttributeNotFoundException)
            throw (javax.management.AttributeNotFoundException) t; 
         if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException) t; 
         if (t instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException) t; 
         if (t instanceof javax.management.MBeanException) {
             Exception ex = ((javax.management.MBeanException)t).getTargetException();
		   if (ex instanceof javax.management.AttributeNotFoundException)
            throw (javax.management.AttributeNotFoundException) ex; 
           if (ex instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException) ex; 
           if (ex instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException) ex; 
         }
         throw new ManagementRuntimeException(t);
      }
      return ret;
   }

   /**
    * Any AttributeChangeNotification invalidates every cached attribute, whichever attribute
    * changed. Other notification types are ignored. The stale values stay in the fields, but
    * getters will not return them until they have been fetched again.
    */
   public void handleNotification(Notification notification, Object handback) {
      if (notification instanceof AttributeChangeNotification) {
            cachingDisabledIsCached = false;
            errorCountIsCached = false;
            errorResetTimeIsCached = false;
            eventGeneratorNameIsCached = false;
            fileCountIsCached = false;
            mBeanInfoIsCached = false;
            nameIsCached = false;
            notificationInfoIsCached = false;
            objectNameIsCached = false;
            parentIsCached = false;
            registeredIsCached = false;
            resetTimeIsCached = false;
            typeIsCached = false;
      }
      return;
   }

   public WebLogicMBean getDelegate() {
      return delegate;
   }

   /**
    * Serialization is handed to the MBeanProxy helper for caching stubs.
    */
   private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, java.lang.ClassNotFoundException { 
      super.writeObjectForCachingStubs(out);
   }

   /**
    * No listener is registered on a deserialized copy, because this class's constructor does not
    * run during deserialization. Without notifications, cached flags could never be cleared, so
    * caching is switched off and every getter reads remotely.
    */
   private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException { 
      super.readObjectForCachingStubs(in); 
      enableCaching = false;
   }

   /**
    * The prefix marks the instance as a caching stub in logs and debug output, ahead of the
    * proxy's own description.
    */
   public String toString() { return "[Caching Stub]"+super.toString(); }
}
