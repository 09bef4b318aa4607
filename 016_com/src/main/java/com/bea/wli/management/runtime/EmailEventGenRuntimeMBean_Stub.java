/*
 * Client-side proxy for an email event generator runtime MBean. It forwards each interface method,
 * by name and argument array, to invokeForCachingStub, and it can keep attribute getter results
 * locally. Caching is switched on in the constructor only when WebLogicObjectName.isConfig accepts
 * the object name. In that case the stub listens to itself, and any AttributeChangeNotification
 * clears every cache flag, so the next getter call fetches again. A getter's result is kept only
 * when isCachable approves its method name, while setName and setParent store the value they just
 * sent. Checked failures are rethrown where the signature allows and are otherwise wrapped in
 * ManagementRuntimeException; deserialization turns caching off.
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
import javax.management.NotificationFilter;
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

public final class EmailEventGenRuntimeMBean_Stub extends MBeanProxy implements EmailEventGenRuntimeMBean, NotificationListener, Serializable, InteropWriteReplaceable {
   /**
    * Fixed serialization identifier; changing it makes previously serialized stubs fail to
    * deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = -6663873921476336031L;
   private EmailEventGenRuntimeMBean delegate;
   /**
    * Master switch for the local cache: when false, every getter calls invokeForCachingStub
    * whatever the IsCached flags say. It is set from the object name in the constructor and forced
    * to false by readObject.
    */
   private boolean enableCaching;
   /**
    * Each xxxIsCached flag says whether the matching field holds a value a getter may return
    * without a remote call. The flags start false, are set by getters (subject to isCachable) or
    * by setName and setParent, and are all reset by handleNotification; the value fields are never
    * cleared, only overwritten.
    */
   private boolean cachingDisabledIsCached = false;
   private boolean cachingDisabled;
   private boolean emailCountIsCached = false;
   private long emailCount;
   private boolean emailErrorCountIsCached = false;
   private long emailErrorCount;
   private boolean errorCountResetTimeIsCached = false;
   private long errorCountResetTime;
   private boolean eventGeneratorNameIsCached = false;
   private String eventGeneratorName;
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
    * Caching depends only on the object name: a name that isConfig rejects gives enableCaching
    * false, no listener is added, and every getter goes to invokeForCachingStub.
    */
   public EmailEventGenRuntimeMBean_Stub(ObjectName objectName, MBeanHome home) {
      super(objectName, home);
      this.enableCaching = WebLogicObjectName.isConfig(objectName);
      if (this.enableCaching) {
         // Cached values are invalidated whenever an attribute change notification arrives
         this.addNotificationListener(this, (NotificationFilter)null, (Object)null);
      }

   }

   /**
    * The cast to Boolean is unboxed into the primitive field, so a null reply ends in a
    * NullPointerException, which the catch rethrows unchanged as a RuntimeException.
    */
   public boolean isCachingDisabled() {
      try {
         if (!this.enableCaching || !this.cachingDisabledIsCached) {
            this.cachingDisabled = (Boolean)this.invokeForCachingStub("isCachingDisabled", (Object[])null);
            if (this.isCachable("isCachingDisabled")) {
               this.cachingDisabledIsCached = true;
            }
         }

         return this.cachingDisabled;
      } catch (Throwable e) {
         // RuntimeExceptions pass through unchanged; any other Throwable, checked exceptions and
         // Errors alike, is wrapped because the getter declares no checked exceptions.
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Traced with caching on: the first call finds emailCountIsCached false, fetches, say, 42, and
    * sets the flag if isCachable("getEmailCount") is true. A second call then returns 42 with no
    * remote call, and after an AttributeChangeNotification the flag is false and the next call
    * fetches again.
    */
   public long getEmailCount() {
      try {
         if (!this.enableCaching || !this.emailCountIsCached) {
            this.emailCount = (Long)this.invokeForCachingStub("getEmailCount", (Object[])null);
            if (this.isCachable("getEmailCount")) {
               // If isCachable refuses, the flag stays false and every call fetches again, even
               // though the last value is still stored in the field.
               this.emailCountIsCached = true;
            }
         }

         return this.emailCount;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Cached independently of getEmailCount; each counter has its own flag and its own isCachable
    * check.
    */
   public long getEmailErrorCount() {
      try {
         if (!this.enableCaching || !this.emailErrorCountIsCached) {
            this.emailErrorCount = (Long)this.invokeForCachingStub("getEmailErrorCount", (Object[])null);
            if (this.isCachable("getEmailErrorCount")) {
               this.emailErrorCountIsCached = true;
            }
         }

         return this.emailErrorCount;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * A reply that is not a Long fails the cast with ClassCastException, which reaches the caller
    * unchanged as a RuntimeException.
    */
   public long getErrorCountResetTime() {
      try {
         if (!this.enableCaching || !this.errorCountResetTimeIsCached) {
            this.errorCountResetTime = (Long)this.invokeForCachingStub("getErrorCountResetTime", (Object[])null);
            if (this.isCachable("getErrorCountResetTime")) {
               this.errorCountResetTimeIsCached = true;
            }
         }

         return this.errorCountResetTime;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Null is a valid cached result for reference-typed getters: once the flag is set, a null name
    * is returned without another remote call.
    */
   public String getEventGeneratorName() {
      try {
         if (!this.enableCaching || !this.eventGeneratorNameIsCached) {
            this.eventGeneratorName = (String)this.invokeForCachingStub("getEventGeneratorName", (Object[])null);
            if (this.isCachable("getEventGeneratorName")) {
               this.eventGeneratorNameIsCached = true;
            }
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
    * With caching on, the same MBeanInfo instance held in the field goes to every caller until a
    * notification clears the flag.
    */
   public MBeanInfo getMBeanInfo() {
      try {
         if (!this.enableCaching || !this.mBeanInfoIsCached) {
            this.mBeanInfo = (MBeanInfo)this.invokeForCachingStub("getMBeanInfo", (Object[])null);
            if (this.isCachable("getMBeanInfo")) {
               this.mBeanInfoIsCached = true;
            }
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

   /**
    * Besides its own fetches, this cache is filled by setName, so with caching on a read after a
    * successful setName returns the sent value locally.
    */
   public String getName() {
      try {
         if (!this.enableCaching || !this.nameIsCached) {
            this.name = (String)this.invokeForCachingStub("getName", (Object[])null);
            if (this.isCachable("getName")) {
               this.nameIsCached = true;
            }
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
    * The remote call comes first, and the field and flag are updated only if it returns normally;
    * reversed, a rejected name would be left in the cache. The flag is set without consulting
    * isCachable.
    */
   public void setName(String name) throws InvalidAttributeValueException, ManagementException {
      try {
         this.invokeForCachingStub("setName", new Object[]{name});
         this.name = name;
         this.nameIsCached = true;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof InvalidAttributeValueException) {
            throw (InvalidAttributeValueException)e;
         } else if (e instanceof ManagementException) {
            throw (ManagementException)e;
         } else {
            if (e instanceof MBeanException) {
               Exception targetException = ((MBeanException)e).getTargetException();
               if (targetException instanceof InvalidAttributeValueException) {
                  throw (InvalidAttributeValueException)targetException;
               }

               if (targetException instanceof ManagementException) {
                  throw (ManagementException)targetException;
               }
            }

            // Anything else, including an MBeanException whose target is not a declared type, is
            // wrapped.
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * The cached array is handed out as is, so a caller that changes its elements changes what
    * later callers get while the flag stays set.
    */
   public MBeanNotificationInfo[] getNotificationInfo() {
      try {
         if (!this.enableCaching || !this.notificationInfoIsCached) {
            this.notificationInfo = (MBeanNotificationInfo[])this.invokeForCachingStub("getNotificationInfo", (Object[])null);
            if (this.isCachable("getNotificationInfo")) {
               this.notificationInfoIsCached = true;
            }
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
         if (!this.enableCaching || !this.objectNameIsCached) {
            this.objectName = (WebLogicObjectName)this.invokeForCachingStub("getObjectName", (Object[])null);
            if (this.isCachable("getObjectName")) {
               this.objectNameIsCached = true;
            }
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

   /**
    * Shares its cache with setParent, which stores the passed parent after a successful remote
    * call.
    */
   public WebLogicMBean getParent() {
      try {
         if (!this.enableCaching || !this.parentIsCached) {
            this.parent = (WebLogicMBean)this.invokeForCachingStub("getParent", (Object[])null);
            if (this.isCachable("getParent")) {
               this.parentIsCached = true;
            }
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
    * Same order as setName: remote call, then cache. Only ConfigurationException is declared,
    * thrown directly or taken from an MBeanException target; other checked failures become
    * ManagementRuntimeException.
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
            if (e instanceof MBeanException) {
               Exception targetException = ((MBeanException)e).getTargetException();
               if (targetException instanceof ConfigurationException) {
                  throw (ConfigurationException)targetException;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * With caching on, a cached true or false stays until an attribute change notification; the
    * registration callbacks sent through this stub do not clear it.
    */
   public boolean isRegistered() {
      try {
         if (!this.enableCaching || !this.registeredIsCached) {
            this.registered = (Boolean)this.invokeForCachingStub("isRegistered", (Object[])null);
            if (this.isCachable("isRegistered")) {
               this.registeredIsCached = true;
            }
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
         if (!this.enableCaching || !this.resetTimeIsCached) {
            this.resetTime = (Long)this.invokeForCachingStub("getResetTime", (Object[])null);
            if (this.isCachable("getResetTime")) {
               this.resetTimeIsCached = true;
            }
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
         if (!this.enableCaching || !this.typeIsCached) {
            this.type = (String)this.invokeForCachingStub("getType", (Object[])null);
            if (this.isCachable("getType")) {
               this.typeIsCached = true;
            }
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
    * The generic JMX setters go through invokeForCachingStub without touching any cached field;
    * typed getters see the new values only after handleNotification clears their flags.
    */
   public AttributeList setAttributes(AttributeList attributes) {
      Object result = null;

      try {
         result = this.invokeForCachingStub("setAttributes", new Object[]{attributes});
         return (AttributeList)result;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Each exception type the signature declares is rethrown unchanged, while any other checked
    * Throwable is wrapped in ManagementRuntimeException.
    */
   public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
      try {
         this.invokeForCachingStub("setAttribute", new Object[]{attribute});
      } catch (Throwable e) {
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
            if (e instanceof MBeanException) {
               Exception targetException = ((MBeanException)e).getTargetException();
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
    * Sent with an empty argument array. No cache flag is cleared here, so with caching on a cached
    * error count stays until an AttributeChangeNotification arrives.
    */
   public void resetEmailErrorCount() {
      try {
         this.invokeForCachingStub("resetEmailErrorCount", new Object[0]);
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Like resetEmailErrorCount, it leaves emailCount and its flag untouched.
    */
   public void resetEmailCount() {
      try {
         this.invokeForCachingStub("resetEmailCount", new Object[0]);
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Because the signature declares Exception, every checked Exception is rethrown unchanged; only
    * a Throwable that is not an Exception, such as an Error, is wrapped.
    */
   public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
      Object result = null;

      try {
         result = this.invokeForCachingStub("preRegister", new Object[]{server, name});
         return (ObjectName)result;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof Exception) {
            throw (Exception)e;
         } else {
            if (e instanceof MBeanException) {
               Exception targetException = ((MBeanException)e).getTargetException();
               if (targetException instanceof Exception) {
                  throw (Exception)targetException;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Follows the same exception rule as preRegister.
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
            if (e instanceof MBeanException) {
               Exception targetException = ((MBeanException)e).getTargetException();
               if (targetException instanceof Exception) {
                  throw (Exception)targetException;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Forwards the Boolean as given, null included, as the single element of the argument array.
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
    * The operation name, parameters and signature travel as three elements of one array; the
    * result is returned uncast and never cached.
    */
   public Object invoke(String operationName, Object[] params, String[] signature) throws MBeanException, ReflectionException {
      Object result = null;

      try {
         result = this.invokeForCachingStub("invoke", new Object[]{operationName, params, signature});
         return result;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof MBeanException) {
            throw (MBeanException)e;
         } else if (e instanceof ReflectionException) {
            throw (ReflectionException)e;
         } else {
            if (e instanceof MBeanException) {
               Exception targetException = ((MBeanException)e).getTargetException();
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
    * Never served from the local cache, even for attributes whose typed getters currently hold
    * cached values.
    */
   public AttributeList getAttributes(String[] attributeNames) {
      Object result = null;

      try {
         result = this.invokeForCachingStub("getAttributes", new Object[]{attributeNames});
         return (AttributeList)result;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Like getAttributes, this always makes the remote call, so it can return a newer value than
    * the matching typed getter while that getter's flag is set.
    */
   public Object getAttribute(String attribute) throws AttributeNotFoundException, MBeanException, ReflectionException {
      Object result = null;

      try {
         result = this.invokeForCachingStub("getAttribute", new Object[]{attribute});
         return result;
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
            if (e instanceof MBeanException) {
               Exception targetException = ((MBeanException)e).getTargetException();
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
    * Any other notification type, and null, is ignored. Only the flags are cleared; the stale
    * values remain in the fields until the next fetch overwrites them, and values stored by
    * setName or setParent are dropped too.
    */
   public void handleNotification(Notification notification, Object handback) {
      if (notification instanceof AttributeChangeNotification) {
         this.cachingDisabledIsCached = false;
         this.emailCountIsCached = false;
         this.emailErrorCountIsCached = false;
         this.errorCountResetTimeIsCached = false;
         this.eventGeneratorNameIsCached = false;
         this.mBeanInfoIsCached = false;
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

   /**
    * Custom serialization hook; the stream contents are whatever writeObjectForCachingStubs
    * writes.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException, ClassNotFoundException {
      super.writeObjectForCachingStubs(stream);
   }

   /**
    * Deserialization does not run the constructor, so no listener is registered on the new copy.
    * Turning caching off makes every getter fetch, because no notification would ever clear its
    * flags.
    */
   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      super.readObjectForCachingStubs(stream);
      this.enableCaching = false;
   }

   /**
    * The prefix sets this proxy's text apart from the plain MBeanProxy form.
    */
   public String toString() {
      return "[Caching Stub]" + super.toString();
   }
}
