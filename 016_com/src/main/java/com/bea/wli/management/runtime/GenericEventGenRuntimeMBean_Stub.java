/*
 * Client-side proxy for a generic event generator runtime MBean. It forwards each interface method
 * by name to invokeForCachingStub on its MBeanProxy base, and it keeps local copies of attribute
 * values. A getter returns its stored value when caching is enabled and that attribute's flag is
 * set. Otherwise it fetches the value, stores it, and sets the flag if isCachable allows. Caching
 * is on only for names that WebLogicObjectName.isConfig accepts, and then the stub listens to its
 * own MBean so that any AttributeChangeNotification clears every flag. Checked failures are
 * rethrown when declared, unwrapped from MBeanException where possible, and otherwise wrapped in
 * ManagementRuntimeException.
 */
package com.bea.wli.management.runtime;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.internal.MBeanProxy;

public final class GenericEventGenRuntimeMBean_Stub
   extends MBeanProxy
   implements GenericEventGenRuntimeMBean, NotificationListener, Serializable, InteropWriteReplaceable
{
   private static final long serialVersionUID = 1L;
   /**
    * Returned by getDelegate; no method shown here assigns it.
    */
   private GenericEventGenRuntimeMBean delegate;
   /**
    * Master switch for every getter's cache check: set from the object name in the constructor and
    * forced to false after deserialization, so when false each getter always makes the remote
    * call.
    */
   private boolean enableCaching;
   /**
    * Each attribute has an IsCached flag plus a value field; a true flag means the value field
    * holds the last fetched or set value, and handleNotification resets all thirteen flags to
    * false.
    */
   private boolean cachingDisabledIsCached = false;
   private boolean cachingDisabled;
   private boolean errorCountIsCached = false;
   private long errorCount;
   private boolean errorResetTimeIsCached = false;
   private long errorResetTime;
   private boolean eventGeneratorNameIsCached = false;
   private String eventGeneratorName;
   private boolean mBeanInfoIsCached = false;
   private MBeanInfo mBeanInfo;
   private boolean messageCountIsCached = false;
   private long messageCount;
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
    * Builds the proxy for the given object name and home; both go to MBeanProxy, which performs
    * every remote call below.
    */
   public GenericEventGenRuntimeMBean_Stub(ObjectName on, MBeanHome mbeanhome) {
      super(on, mbeanhome);
      // Only names that isConfig accepts get caching, so for other names each getter goes to the
      // server on every call.
      this.enableCaching = WebLogicObjectName.isConfig(on);
      if (this.enableCaching) {
         // Registers this stub as its own listener with no filter or handback, so that attribute
         // changes on the server reach handleNotification and invalidate the cache; without
         // caching there is nothing to invalidate, so no listener is added.
         this.addNotificationListener(this, null, null);
      }

   }

   /**
    * Shows the pattern every cached getter follows: serve the stored value if enableCaching and
    * the flag are both true, otherwise call through by method name, store the result, and mark it
    * cached only when isCachable approves that method name.
    */
   public boolean isCachingDisabled() {
      try {
         if (this.enableCaching && this.cachingDisabledIsCached) {
            return this.cachingDisabled;
         }

         // The value is stored even when it will not be marked cached, so the field always holds
         // the latest fetched result.
         this.cachingDisabled = ((Boolean)this.invokeForCachingStub("isCachingDisabled", (Object[])null)).booleanValue();
         // If isCachable returns false the flag stays false and the next call fetches again, even
         // with caching enabled.
         if (this.isCachable("isCachingDisabled")) {
            this.cachingDisabledIsCached = true;
         }

         return this.cachingDisabled;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Example: with enableCaching true, the first call fetches, say, 5 and sets errorCountIsCached;
    * later calls return 5 without a remote call until an AttributeChangeNotification clears the
    * flag.
    */
   public long getErrorCount() {
      try {
         if (this.enableCaching && this.errorCountIsCached) {
            return this.errorCount;
         }

         // The result is cast to Long and unboxed, so a null result raises NullPointerException,
         // which the catch rethrows as a RuntimeException.
         this.errorCount = ((Long)this.invokeForCachingStub("getErrorCount", (Object[])null)).longValue();
         if (this.isCachable("getErrorCount")) {
            this.errorCountIsCached = true;
         }

         return this.errorCount;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Same cached-fetch pattern as getErrorCount, keyed on errorResetTimeIsCached.
    */
   public long getErrorResetTime() {
      try {
         if (this.enableCaching && this.errorResetTimeIsCached) {
            return this.errorResetTime;
         }

         this.errorResetTime = ((Long)this.invokeForCachingStub("getErrorResetTime", (Object[])null)).longValue();
         if (this.isCachable("getErrorResetTime")) {
            this.errorResetTimeIsCached = true;
         }

         return this.errorResetTime;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   public String getEventGeneratorName() {
      try {
         if (this.enableCaching && this.eventGeneratorNameIsCached) {
            return this.eventGeneratorName;
         }

         // A null name can be cached here, since the flag, not a null check, decides whether the
         // field is served.
         this.eventGeneratorName = (String)this.invokeForCachingStub("getEventGeneratorName", (Object[])null);
         if (this.isCachable("getEventGeneratorName")) {
            this.eventGeneratorNameIsCached = true;
         }

         return this.eventGeneratorName;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * The MBeanInfo object itself is kept and handed back on later calls while the flag is set.
    */
   public MBeanInfo getMBeanInfo() {
      try {
         if (this.enableCaching && this.mBeanInfoIsCached) {
            return this.mBeanInfo;
         }

         this.mBeanInfo = (MBeanInfo)this.invokeForCachingStub("getMBeanInfo", (Object[])null);
         if (this.isCachable("getMBeanInfo")) {
            this.mBeanInfoIsCached = true;
         }

         return this.mBeanInfo;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   public long getMessageCount() {
      try {
         if (this.enableCaching && this.messageCountIsCached) {
            return this.messageCount;
         }

         // Like the other counts, the cached message count is only refreshed after a notification
         // clears messageCountIsCached.
         this.messageCount = ((Long)this.invokeForCachingStub("getMessageCount", (Object[])null)).longValue();
         if (this.isCachable("getMessageCount")) {
            this.messageCountIsCached = true;
         }

         return this.messageCount;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   public String getName() {
      try {
         if (this.enableCaching && this.nameIsCached) {
            return this.name;
         }

         // The value fetched here may be overwritten by setName, which stores the new name
         // directly.
         this.name = (String)this.invokeForCachingStub("getName", (Object[])null);
         if (this.isCachable("getName")) {
            this.nameIsCached = true;
         }

         return this.name;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Sends the new name to the server first; the local field and flag are updated only if that
    * call returns normally, so a failed set leaves the previous cached state in place.
    */
   public void setName(String name) throws InvalidAttributeValueException, ManagementException {
      try {
         this.invokeForCachingStub("setName", new Object[]{name});
         this.name = name;
         // Marks the name cached without asking isCachable, but getName still checks
         // enableCaching, so this has no effect on a stub without caching.
         this.nameIsCached = true;
      } catch (Throwable e) {
         // Declared checked types are rethrown as they are; this runtime branch comes first
         // because RuntimeException is also a Throwable that would otherwise be wrapped.
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof InvalidAttributeValueException) {
            throw (InvalidAttributeValueException)e;
         } else if (e instanceof ManagementException) {
            throw (ManagementException)e;
         } else {
            Exception targetException;
            // A server-side failure may arrive wrapped in MBeanException; its target is rethrown
            // when it is one of the two declared types, and anything else falls through to the
            // runtime wrapper.
            if (e instanceof MBeanException) {
               targetException = ((MBeanException)e).getTargetException();
               if (targetException instanceof InvalidAttributeValueException) {
                  throw (InvalidAttributeValueException)targetException;
               }

               if (targetException instanceof ManagementException) {
                  throw (ManagementException)targetException;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   public MBeanNotificationInfo[] getNotificationInfo() {
      try {
         if (this.enableCaching && this.notificationInfoIsCached) {
            return this.notificationInfo;
         }

         // The returned array is cached and shared with every later caller while the flag is set.
         this.notificationInfo = (MBeanNotificationInfo[])this.invokeForCachingStub("getNotificationInfo", (Object[])null);
         if (this.isCachable("getNotificationInfo")) {
            this.notificationInfoIsCached = true;
         }

         return this.notificationInfo;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   public WebLogicObjectName getObjectName() {
      try {
         if (this.enableCaching && this.objectNameIsCached) {
            return this.objectName;
         }

         // Object name cached the same way as the other attributes, though the constructor already
         // received an ObjectName for the stub.
         this.objectName = (WebLogicObjectName)this.invokeForCachingStub("getObjectName", (Object[])null);
         if (this.isCachable("getObjectName")) {
            this.objectNameIsCached = true;
         }

         return this.objectName;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   public WebLogicMBean getParent() {
      try {
         if (this.enableCaching && this.parentIsCached) {
            return this.parent;
         }

         // Cached like the other attributes; setParent also writes this field directly.
         this.parent = (WebLogicMBean)this.invokeForCachingStub("getParent", (Object[])null);
         if (this.isCachable("getParent")) {
            this.parentIsCached = true;
         }

         return this.parent;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Same order as setName: remote call, then local field and flag, so the cache reflects the
    * parent only after the server accepted it.
    */
   public void setParent(WebLogicMBean parent) throws ConfigurationException {
      try {
         this.invokeForCachingStub("setParent", new Object[]{parent});
         this.parent = parent;
         this.parentIsCached = true;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof ConfigurationException) {
            throw (ConfigurationException)e;
         } else {
            Exception targetException;
            // A wrapped ConfigurationException is unwrapped to match the declared throws clause;
            // other wrapped causes become ManagementRuntimeException.
            if (e instanceof MBeanException) {
               targetException = ((MBeanException)e).getTargetException();
               if (targetException instanceof ConfigurationException) {
                  throw (ConfigurationException)targetException;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   public boolean isRegistered() {
      try {
         if (this.enableCaching && this.registeredIsCached) {
            return this.registered;
         }

         // Unboxed from Boolean, so a null result surfaces as NullPointerException through the
         // runtime branch.
         this.registered = ((Boolean)this.invokeForCachingStub("isRegistered", (Object[])null)).booleanValue();
         if (this.isCachable("isRegistered")) {
            this.registeredIsCached = true;
         }

         return this.registered;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   public long getResetTime() {
      try {
         if (this.enableCaching && this.resetTimeIsCached) {
            return this.resetTime;
         }

         // Same cached-fetch pattern as the other long attributes, keyed on resetTimeIsCached.
         this.resetTime = ((Long)this.invokeForCachingStub("getResetTime", (Object[])null)).longValue();
         if (this.isCachable("getResetTime")) {
            this.resetTimeIsCached = true;
         }

         return this.resetTime;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   public String getType() {
      try {
         if (this.enableCaching && this.typeIsCached) {
            return this.type;
         }

         // Type string cached under typeIsCached like the other String attributes.
         this.type = (String)this.invokeForCachingStub("getType", (Object[])null);
         if (this.isCachable("getType")) {
            this.typeIsCached = true;
         }

         return this.type;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Bulk set goes straight to the server; no cached field or flag is updated, so stale values can
    * be served until a notification clears the flags.
    */
   public AttributeList setAttributes(AttributeList attributes) {
      Object localObject = null;

      try {
         localObject = (AttributeList)this.invokeForCachingStub("setAttributes", new Object[]{attributes});
         return (AttributeList)localObject;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
      try {
         // Generic single-attribute set: the call is forwarded as is and, unlike setName, no local
         // cache entry is written.
         this.invokeForCachingStub("setAttribute", new Object[]{attribute});
      } catch (Throwable e) {
         // Each declared exception type is rethrown directly, in the order listed, before the
         // MBeanException unwrapping is considered.
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof AttributeNotFoundException) {
            throw (AttributeNotFoundException)e;
         } else if (e instanceof InvalidAttributeValueException) {
            throw (InvalidAttributeValueException)e;
         } else if (e instanceof MBeanException) {
            throw (MBeanException)e;
         } else if (e instanceof ReflectionException) {
            throw (ReflectionException)e;
         } else {
            Exception targetException;
            if (e instanceof MBeanException) {
               targetException = ((MBeanException)e).getTargetException();
               if (targetException instanceof AttributeNotFoundException) {
                  throw (AttributeNotFoundException)targetException;
               }

               if (targetException instanceof InvalidAttributeValueException) {
                  throw (InvalidAttributeValueException)targetException;
               }

               if (targetException instanceof MBeanException) {
                  throw (MBeanException)targetException;
               }

               if (targetException instanceof ReflectionException) {
                  throw (ReflectionException)targetException;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Only forwards the reset; messageCountIsCached is left as it is, so a cached count stays in
    * use until handleNotification clears it.
    */
   public void resetMessageCount() {
      try {
         this.invokeForCachingStub("resetMessageCount", new Object[0]);
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Forwards the property name unchanged; no cached field is touched.
    */
   public void resetLongProperty(String propName) {
      try {
         this.invokeForCachingStub("resetLongProperty", new Object[]{propName});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Like resetMessageCount, leaves errorCountIsCached and errorResetTimeIsCached untouched.
    */
   public void resetErrorCount() {
      try {
         this.invokeForCachingStub("resetErrorCount", new Object[0]);
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Forwards the registration callback and returns the server's ObjectName result uncached.
    */
   public ObjectName preRegister(MBeanServer mbeanserver, ObjectName objectname) throws Exception {
      Object localObject = null;

      try {
         localObject = (ObjectName)this.invokeForCachingStub("preRegister", new Object[]{mbeanserver, objectname});
         return (ObjectName)localObject;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof Exception) {
            throw (Exception)e;
         } else {
            Exception targetException;
            if (e instanceof MBeanException) {
               targetException = ((MBeanException)e).getTargetException();
               if (targetException instanceof Exception) {
                  throw targetException;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Forwarded with an empty argument array; exceptions are handled as in preRegister.
    */
   public void preDeregister() throws Exception {
      try {
         this.invokeForCachingStub("preDeregister", new Object[0]);
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof Exception) {
            throw (Exception)e;
         } else {
            Exception targetException;
            if (e instanceof MBeanException) {
               targetException = ((MBeanException)e).getTargetException();
               if (targetException instanceof Exception) {
                  throw targetException;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * The Boolean is passed through as given, including null, and failures are rethrown or wrapped
    * as runtime exceptions.
    */
   public void postRegister(Boolean registrationDone) {
      try {
         this.invokeForCachingStub("postRegister", new Object[]{registrationDone});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Forwarded with an empty argument array; declares no checked exceptions, so all checked
    * failures are wrapped.
    */
   public void postDeregister() {
      try {
         this.invokeForCachingStub("postDeregister", new Object[0]);
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Forwards a generic operation as a call to the remote invoke method, packing the name,
    * arguments and signature into one argument array; the result is returned uncached.
    */
   public Object invoke(String s, Object[] objectArray, String[] stringArray) throws MBeanException, ReflectionException {
      Object localObject = null;

      try {
         localObject = this.invokeForCachingStub("invoke", new Object[]{s, objectArray, stringArray});
         return localObject;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof MBeanException) {
            throw (MBeanException)e;
         } else if (e instanceof ReflectionException) {
            throw (ReflectionException)e;
         } else {
            Exception targetException;
            if (e instanceof MBeanException) {
               targetException = ((MBeanException)e).getTargetException();
               if (targetException instanceof MBeanException) {
                  throw (MBeanException)targetException;
               }

               if (targetException instanceof ReflectionException) {
                  throw (ReflectionException)targetException;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * The result is cast to Long and auto-unboxed to long on return, so a null value from the
    * server becomes NullPointerException; nothing is cached.
    */
   public long getLongProperty(String propKey) {
      Object localObject = null;

      try {
         localObject = (Long)this.invokeForCachingStub("getLongProperty", new Object[]{propKey});
         return (Long)localObject;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Bulk read always goes to the server and bypasses the per-attribute cache fields.
    */
   public AttributeList getAttributes(String[] attributes) {
      Object localObject = null;

      try {
         localObject = (AttributeList)this.invokeForCachingStub("getAttributes", new Object[]{attributes});
         return (AttributeList)localObject;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Generic reads by attribute name are never served from or written to the cache, even for
    * attributes that have a cached getter.
    */
   public Object getAttribute(String attribute) throws AttributeNotFoundException, MBeanException, ReflectionException {
      Object localObject = null;

      try {
         localObject = this.invokeForCachingStub("getAttribute", new Object[]{attribute});
         return localObject;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof AttributeNotFoundException) {
            throw (AttributeNotFoundException)e;
         } else if (e instanceof MBeanException) {
            throw (MBeanException)e;
         } else if (e instanceof ReflectionException) {
            throw (ReflectionException)e;
         } else {
            Exception targetException;
            if (e instanceof MBeanException) {
               targetException = ((MBeanException)e).getTargetException();
               if (targetException instanceof AttributeNotFoundException) {
                  throw (AttributeNotFoundException)targetException;
               }

               if (targetException instanceof MBeanException) {
                  throw (MBeanException)targetException;
               }

               if (targetException instanceof ReflectionException) {
                  throw (ReflectionException)targetException;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Any AttributeChangeNotification clears all thirteen cache flags at once, whatever attribute
    * it names; stored values are kept but ignored until refetched, and other notification types
    * change nothing.
    */
   public void handleNotification(Notification notification, Object handback) {
      if (notification instanceof AttributeChangeNotification) {
         this.cachingDisabledIsCached = false;
         this.errorCountIsCached = false;
         this.errorResetTimeIsCached = false;
         this.eventGeneratorNameIsCached = false;
         this.mBeanInfoIsCached = false;
         this.messageCountIsCached = false;
         this.nameIsCached = false;
         this.notificationInfoIsCached = false;
         this.objectNameIsCached = false;
         this.parentIsCached = false;
         this.registeredIsCached = false;
         this.resetTimeIsCached = false;
         this.typeIsCached = false;
      }

   }

   public WebLogicMBean getDelegate() {
      return this.delegate;
   }

   private void writeObject(ObjectOutputStream out) throws IOException, ClassNotFoundException {
      // Delegates the serialized form to MBeanProxy's caching-stub helper.
      super.writeObjectForCachingStubs(out);
   }

   /**
    * Restores the proxy state through MBeanProxy, then disables caching, because the constructor
    * does not run on deserialization and so no listener is registered to invalidate cached values.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      super.readObjectForCachingStubs(in);
      this.enableCaching = false;
   }

   /**
    * Prefixes the MBeanProxy string with a marker so logs show this is the caching proxy.
    */
   public String toString() {
      return "[Caching Stub]" + super.toString();
   }
}
