/*
 * Client-side caching proxy for an AppViewSummaryMBean. Each typed call is forwarded by name, with
 * its arguments packed into an Object array, to the inherited invokeForCachingStub. Fifteen
 * no-argument getters keep their last result in a value field and a paired IsCached flag, and
 * later calls return that field without a round trip. When the MBean's name satisfies
 * WebLogicObjectName.isConfig, the constructor registers the stub as its own notification
 * listener, and handleNotification clears every flag on an attribute change so the next read
 * fetches again. Typed setters write through and then store the new value locally; operations and
 * parameterised reads never touch the cache.
 */
package com.bea.wlai.management.runtime;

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

/**
 * Implements NotificationListener so the constructor can pass this same object as the listener for
 * its own MBean. It is Serializable through the private writeObject and readObject hooks at the
 * end of the class.
 */
public final class AppViewSummaryMBean_Stub extends MBeanProxy implements AppViewSummaryMBean, NotificationListener, Serializable, InteropWriteReplaceable {
   private AppViewSummaryMBean delegate;
   /**
    * Master switch read by every cached getter. When false, each getter calls through on every
    * invocation and ignores its IsCached flag. It is fixed in the constructor and forced to false
    * after deserialization.
    */
   private boolean enableCaching;
   /**
    * Each IsCached flag below pairs with the value field that follows it. A true flag means that
    * field holds the last value fetched or set. Flags are set only by a getter whose isCachable
    * check passes or by the matching setter, and are cleared together in handleNotification.
    */
   private boolean appViewIDIsCached = false;
   private String appViewID;
   private boolean asyncServiceAverageRequestWaitTimeIsCached = false;
   private Long asyncServiceAverageRequestWaitTime;
   private boolean cachingDisabledIsCached = false;
   private boolean cachingDisabled;
   private boolean lastEventDeliveryTimeIsCached = false;
   private Long lastEventDeliveryTime;
   private boolean lastEventResetTimeIsCached = false;
   private Long lastEventResetTime;
   private boolean lastServiceInvocationTimeIsCached = false;
   private Long lastServiceInvocationTime;
   private boolean lastServiceResetTimeIsCached = false;
   private Long lastServiceResetTime;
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
   private boolean refreshWindowIsCached = false;
   private long refreshWindow;
   private boolean registeredIsCached = false;
   private boolean registered;
   private boolean typeIsCached = false;
   private String type;

   /**
    * The superclass must be constructed before enableCaching is computed, because the listener
    * registration below goes through the proxy that super(name, home) builds.
    */
   public AppViewSummaryMBean_Stub(ObjectName name, MBeanHome home) {
      super(name, home);
      // Only configuration MBeans are cached; attribute changes invalidate the cache.
      this.enableCaching = WebLogicObjectName.isConfig(name);
      if (this.enableCaching) {
         // Passing null as the filter asks for every notification the MBean emits, with a null
         // handback. handleNotification then decides which notifications matter. If caching is
         // off, nothing is registered and the flags are never cleared, which does not matter
         // because no getter reads them.
         this.addNotificationListener(this, null, null);
      }

   }

   public String getAppViewID() {
      try {
         // Calls through when caching is off or nothing is cached yet. For example, with caching
         // on, a first getAppViewID() fetches the value. If isCachable approves, a second call
         // returns the field with no remote call, and after an attribute change a third call
         // fetches again.
         if (!this.enableCaching || !this.appViewIDIsCached) {
            // The returned Object is cast to the declared type inside the try. A reply of the
            // wrong type therefore raises ClassCastException, which the catch block rethrows
            // unchanged as a RuntimeException.
            this.appViewID = (String)this.invokeForCachingStub("getAppViewID", (Object[])null);
            // The field is overwritten whether or not caching is approved. Only the flag depends
            // on isCachable, so a getter it rejects still calls through every time while keeping
            // the latest value in the field.
            if (this.isCachable("getAppViewID")) {
               this.appViewIDIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         // Any other failure, including an Error, is wrapped here so callers see only unchecked
         // exceptions. On any failure the value field and the flag keep what they held before the
         // call.
         throw new ManagementRuntimeException(e);
      }

      return this.appViewID;
   }

   /**
    * Same cache-or-fetch sequence as getAppViewID, but this getter declares MBeanException. The
    * catch block rethrows an MBeanException as it is instead of wrapping it.
    */
   public Long getAsyncServiceAverageRequestWaitTime() throws MBeanException {
      try {
         if (!this.enableCaching || !this.asyncServiceAverageRequestWaitTimeIsCached) {
            this.asyncServiceAverageRequestWaitTime = (Long)this.invokeForCachingStub("getAsyncServiceAverageRequestWaitTime", (Object[])null);
            if (this.isCachable("getAsyncServiceAverageRequestWaitTime")) {
               this.asyncServiceAverageRequestWaitTimeIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         // Rethrown directly, so the caller receives the MBeanException object itself. The
         // remaining non-runtime failures fall through to the ManagementRuntimeException wrap.
         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof MBeanException) {
               throw (MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }

      return this.asyncServiceAverageRequestWaitTime;
   }

   public boolean isCachingDisabled() {
      try {
         if (!this.enableCaching || !this.cachingDisabledIsCached) {
            // The reply is cast to Boolean and auto-unboxed into the primitive field. A null reply
            // would throw NullPointerException inside the try, which is rethrown as a
            // RuntimeException and leaves the flag unset.
            this.cachingDisabled = (Boolean)this.invokeForCachingStub("isCachingDisabled", (Object[])null);
            if (this.isCachable("isCachingDisabled")) {
               this.cachingDisabledIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.cachingDisabled;
   }

   /**
    * Follows the same pattern as getAsyncServiceAverageRequestWaitTime. Nothing in this class
    * clears lastEventDeliveryTimeIsCached except handleNotification, so a cached time changes only
    * after an AttributeChangeNotification arrives.
    */
   public Long getLastEventDeliveryTime() throws MBeanException {
      try {
         if (!this.enableCaching || !this.lastEventDeliveryTimeIsCached) {
            this.lastEventDeliveryTime = (Long)this.invokeForCachingStub("getLastEventDeliveryTime", (Object[])null);
            if (this.isCachable("getLastEventDeliveryTime")) {
               this.lastEventDeliveryTimeIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof MBeanException) {
               throw (MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }

      return this.lastEventDeliveryTime;
   }

   /**
    * Same cache-or-fetch pattern. Calling resetEventCounts on this stub does not clear this flag,
    * so a cached reset time stays until a notification clears the cache.
    */
   public Long getLastEventResetTime() throws MBeanException {
      try {
         if (!this.enableCaching || !this.lastEventResetTimeIsCached) {
            this.lastEventResetTime = (Long)this.invokeForCachingStub("getLastEventResetTime", (Object[])null);
            if (this.isCachable("getLastEventResetTime")) {
               this.lastEventResetTimeIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof MBeanException) {
               throw (MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }

      return this.lastEventResetTime;
   }

   public Long getLastServiceInvocationTime() throws MBeanException {
      try {
         if (!this.enableCaching || !this.lastServiceInvocationTimeIsCached) {
            this.lastServiceInvocationTime = (Long)this.invokeForCachingStub("getLastServiceInvocationTime", (Object[])null);
            if (this.isCachable("getLastServiceInvocationTime")) {
               this.lastServiceInvocationTimeIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof MBeanException) {
               throw (MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }

      return this.lastServiceInvocationTime;
   }

   public Long getLastServiceResetTime() throws MBeanException {
      try {
         if (!this.enableCaching || !this.lastServiceResetTimeIsCached) {
            this.lastServiceResetTime = (Long)this.invokeForCachingStub("getLastServiceResetTime", (Object[])null);
            if (this.isCachable("getLastServiceResetTime")) {
               this.lastServiceResetTimeIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof MBeanException) {
               throw (MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }

      return this.lastServiceResetTime;
   }

   /**
    * The MBeanInfo reference is cached as returned, so repeated calls while the flag is set return
    * the same object.
    */
   public MBeanInfo getMBeanInfo() {
      try {
         if (!this.enableCaching || !this.mBeanInfoIsCached) {
            this.mBeanInfo = (MBeanInfo)this.invokeForCachingStub("getMBeanInfo", (Object[])null);
            if (this.isCachable("getMBeanInfo")) {
               this.mBeanInfoIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.mBeanInfo;
   }

   public String getName() {
      try {
         if (!this.enableCaching || !this.nameIsCached) {
            this.name = (String)this.invokeForCachingStub("getName", (Object[])null);
            if (this.isCachable("getName")) {
               this.nameIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.name;
   }

   /**
    * Write-through setter. The remote call runs first and the local copy changes only if it
    * returns normally, so a rejected name leaves the cached name and its flag as they were.
    */
   public void setName(String name) throws InvalidAttributeValueException, ManagementException {
      try {
         this.invokeForCachingStub("setName", new Object[]{name});
         // Storing the argument and setting the flag skips the next remote getName, and no
         // isCachable check is made here. When enableCaching is false the flag is set but never
         // read, because getName checks enableCaching first.
         this.name = name;
         this.nameIsCached = true;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         // Declared checked exceptions thrown by the call are passed on unchanged before any
         // unwrapping is tried.
         if (e instanceof InvalidAttributeValueException) {
            throw (InvalidAttributeValueException)e;
         }

         if (e instanceof ManagementException) {
            throw (ManagementException)e;
         }

         // An MBeanException carrying a declared exception as its target is unwrapped, and the
         // caller receives that target. For example, a wrapped InvalidAttributeValueException
         // reaches the caller as the InvalidAttributeValueException itself, while any other target
         // falls through and the whole MBeanException is wrapped.
         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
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

   /**
    * The array reference is cached as returned, so callers sharing a cached result share the same
    * array object.
    */
   public MBeanNotificationInfo[] getNotificationInfo() {
      try {
         if (!this.enableCaching || !this.notificationInfoIsCached) {
            this.notificationInfo = (MBeanNotificationInfo[])this.invokeForCachingStub("getNotificationInfo", (Object[])null);
            if (this.isCachable("getNotificationInfo")) {
               this.notificationInfoIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.notificationInfo;
   }

   public WebLogicObjectName getObjectName() {
      try {
         if (!this.enableCaching || !this.objectNameIsCached) {
            this.objectName = (WebLogicObjectName)this.invokeForCachingStub("getObjectName", (Object[])null);
            if (this.isCachable("getObjectName")) {
               this.objectNameIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.objectName;
   }

   /**
    * Caches the parent reference the remote side returns. setParent replaces it locally after a
    * successful write.
    */
   public WebLogicMBean getParent() {
      try {
         if (!this.enableCaching || !this.parentIsCached) {
            this.parent = (WebLogicMBean)this.invokeForCachingStub("getParent", (Object[])null);
            if (this.isCachable("getParent")) {
               this.parentIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.parent;
   }

   /**
    * Follows the same write-then-store order as setName. ConfigurationException is the only
    * checked exception passed on, either directly or as the target of an MBeanException.
    */
   public void setParent(WebLogicMBean parent) throws ConfigurationException {
      try {
         this.invokeForCachingStub("setParent", new Object[]{parent});
         this.parent = parent;
         this.parentIsCached = true;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ConfigurationException) {
            throw (ConfigurationException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof ConfigurationException) {
               throw (ConfigurationException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   public long getRefreshWindow() {
      try {
         if (!this.enableCaching || !this.refreshWindowIsCached) {
            // The reply is cast to Long and unboxed into the primitive field. A null reply would
            // throw NullPointerException, which escapes as a RuntimeException without setting the
            // flag.
            this.refreshWindow = (Long)this.invokeForCachingStub("getRefreshWindow", (Object[])null);
            if (this.isCachable("getRefreshWindow")) {
               this.refreshWindowIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.refreshWindow;
   }

   /**
    * The primitive is boxed into a Long for the Object[] argument list. After the call succeeds,
    * the primitive is stored and marked cached, and every failure surfaces as an unchecked
    * exception.
    */
   public void setRefreshWindow(long refreshWindow) {
      try {
         this.invokeForCachingStub("setRefreshWindow", new Object[]{new Long(refreshWindow)});
         this.refreshWindow = refreshWindow;
         this.refreshWindowIsCached = true;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   public boolean isRegistered() {
      try {
         if (!this.enableCaching || !this.registeredIsCached) {
            // The reply is unboxed from Boolean the same way as isCachingDisabled, so a null reply
            // fails with NullPointerException before the flag is set.
            this.registered = (Boolean)this.invokeForCachingStub("isRegistered", (Object[])null);
            if (this.isCachable("isRegistered")) {
               this.registeredIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.registered;
   }

   public String getType() {
      try {
         if (!this.enableCaching || !this.typeIsCached) {
            this.type = (String)this.invokeForCachingStub("getType", (Object[])null);
            if (this.isCachable("getType")) {
               this.typeIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.type;
   }

   /**
    * Bulk write forwarded as one call. No typed cache field is updated here, so cached values stay
    * until a notification clears them, and the returned list is passed back as received.
    */
   public AttributeList setAttributes(AttributeList attributes) {
      AttributeList result = null;

      try {
         result = (AttributeList)this.invokeForCachingStub("setAttributes", new Object[]{attributes});
         return result;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Generic single-attribute write. Like setAttributes, it leaves every cached field untouched.
    * Each of the four declared exceptions is passed on if thrown directly.
    */
   public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
      try {
         this.invokeForCachingStub("setAttribute", new Object[]{attribute});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof AttributeNotFoundException) {
            throw (AttributeNotFoundException)e;
         }

         if (e instanceof InvalidAttributeValueException) {
            throw (InvalidAttributeValueException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof ReflectionException) {
            throw (ReflectionException)e;
         }

         // When the failure is an MBeanException, its target is checked against the declared types
         // in the order shown, and the first match is thrown in its place.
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

   /**
    * An operation with no arguments, forwarded with an empty Object array rather than null. It
    * changes no cached field in this stub.
    */
   public void resetSuspendedAsyncServiceCounts() throws MBeanException {
      try {
         this.invokeForCachingStub("resetSuspendedAsyncServiceCounts", new Object[0]);
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof MBeanException) {
               throw (MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   /**
    * Forwarded like resetSuspendedAsyncServiceCounts. It leaves lastServiceResetTimeIsCached and
    * lastServiceInvocationTimeIsCached as they are.
    */
   public void resetServiceCounts() throws MBeanException {
      try {
         this.invokeForCachingStub("resetServiceCounts", new Object[0]);
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof MBeanException) {
               throw (MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   public void resetEventCounts() throws MBeanException {
      try {
         this.invokeForCachingStub("resetEventCounts", new Object[0]);
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof MBeanException) {
               throw (MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   /**
    * Forwards both JMX registration arguments unchanged. Because the method declares Exception,
    * every checked exception is rethrown as is by the Exception branch.
    */
   public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
      ObjectName result = null;

      try {
         result = (ObjectName)this.invokeForCachingStub("preRegister", new Object[]{server, name});
         return result;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof Exception) {
            throw (Exception)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof Exception) {
               throw (Exception)targetException;
            }
         }

         // Reached only by Throwables that are not Exceptions, that is, Errors, which are wrapped
         // so they leave as ManagementRuntimeException.
         throw new ManagementRuntimeException(e);
      }
   }

   /**
    * Same rethrow rules as preRegister: a RuntimeException or any Exception passes through, and
    * only an Error is wrapped.
    */
   public void preDeregister() throws Exception {
      try {
         this.invokeForCachingStub("preDeregister", new Object[0]);
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof Exception) {
            throw (Exception)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof Exception) {
               throw (Exception)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   /**
    * Declares no checked exceptions, so a failure arrives either as the original RuntimeException
    * or wrapped in ManagementRuntimeException.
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
    * Generic JMX operation call. The three arguments are packed into one Object array and
    * forwarded under the method name "invoke", and the result is returned uncast.
    */
   public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException {
      Object result = null;

      try {
         result = this.invokeForCachingStub("invoke", new Object[]{actionName, params, signature});
         return result;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof ReflectionException) {
            throw (ReflectionException)e;
         }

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

   /**
    * Reads that take a name argument are never cached. Each call forwards the name and returns the
    * Integer from that call, with no field kept between calls.
    */
   public Integer getSyncServiceErrorCount(String serviceName) throws MBeanException {
      Integer result = null;

      try {
         result = (Integer)this.invokeForCachingStub("getSyncServiceErrorCount", new Object[]{serviceName});
         return result;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof MBeanException) {
               throw (MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   /**
    * Like getSyncServiceErrorCount, this is uncached and forwards serviceName in a one-element
    * array on every call.
    */
   public Integer getSyncServiceCount(String serviceName) throws MBeanException {
      Integer result = null;

      try {
         result = (Integer)this.invokeForCachingStub("getSyncServiceCount", new Object[]{serviceName});
         return result;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof MBeanException) {
               throw (MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   /**
    * Uncached per-event read. It returns the Integer exactly as the remote call produced it, so a
    * null reply comes back as null.
    */
   public Integer getSuspendedEventCount(String eventName) throws MBeanException {
      Integer result = null;

      try {
         result = (Integer)this.invokeForCachingStub("getSuspendedEventCount", new Object[]{eventName});
         return result;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof MBeanException) {
               throw (MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   /**
    * Uncached per-service read with the same exception handling as the other parameterised
    * counters.
    */
   public Integer getSuspendedAsyncServiceCount(String serviceName) throws MBeanException {
      Integer result = null;

      try {
         result = (Integer)this.invokeForCachingStub("getSuspendedAsyncServiceCount", new Object[]{serviceName});
         return result;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof MBeanException) {
               throw (MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   /**
    * Returns a Long rather than an Integer, but otherwise behaves like the other uncached
    * per-service reads.
    */
   public Long getServiceAverageElapsedTime(String serviceName) throws MBeanException {
      Long result = null;

      try {
         result = (Long)this.invokeForCachingStub("getServiceAverageElapsedTime", new Object[]{serviceName});
         return result;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof MBeanException) {
               throw (MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   /**
    * Uncached per-event error count, forwarded with the event name on every call.
    */
   public Integer getEventErrorCount(String eventName) throws MBeanException {
      Integer result = null;

      try {
         result = (Integer)this.invokeForCachingStub("getEventErrorCount", new Object[]{eventName});
         return result;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof MBeanException) {
               throw (MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   /**
    * Uncached per-event count; each call performs a fresh remote call.
    */
   public Integer getEventCount(String eventName) throws MBeanException {
      Integer result = null;

      try {
         result = (Integer)this.invokeForCachingStub("getEventCount", new Object[]{eventName});
         return result;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof MBeanException) {
               throw (MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   /**
    * Reads the named attributes through one remote call and does not consult or fill any typed
    * cache field. The order and content of the returned list are whatever the call returns.
    */
   public AttributeList getAttributes(String[] attributeNames) {
      AttributeList result = null;

      try {
         result = (AttributeList)this.invokeForCachingStub("getAttributes", new Object[]{attributeNames});
         return result;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Generic attribute read that always calls through, even when the matching typed getter has a
    * cached value. A caller can therefore see a fresher value here than from a cached typed
    * getter.
    */
   public Object getAttribute(String attributeName) throws AttributeNotFoundException, MBeanException, ReflectionException {
      Object result = null;

      try {
         result = this.invokeForCachingStub("getAttribute", new Object[]{attributeName});
         return result;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof AttributeNotFoundException) {
            throw (AttributeNotFoundException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof ReflectionException) {
            throw (ReflectionException)e;
         }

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

   /**
    * Uncached per-service error count with the same declared MBeanException handling.
    */
   public Integer getAsyncServiceErrorCount(String serviceName) throws MBeanException {
      Integer result = null;

      try {
         result = (Integer)this.invokeForCachingStub("getAsyncServiceErrorCount", new Object[]{serviceName});
         return result;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof MBeanException) {
               throw (MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   /**
    * Uncached per-service count, forwarded on every call.
    */
   public Integer getAsyncServiceCount(String serviceName) throws MBeanException {
      Integer result = null;

      try {
         result = (Integer)this.invokeForCachingStub("getAsyncServiceCount", new Object[]{serviceName});
         return result;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof MBeanException) {
               throw (MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   /**
    * Forwarded with an empty argument array. It changes no cached field locally, so cached getters
    * keep their values until an AttributeChangeNotification clears them.
    */
   public void forceRefresh() throws MBeanException {
      try {
         this.invokeForCachingStub("forceRefresh", new Object[0]);
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception targetException = ((MBeanException)e).getTargetException();
            if (targetException instanceof MBeanException) {
               throw (MBeanException)targetException;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   /**
    * Other notification types and the handback are ignored. Only the flags are reset and the value
    * fields keep their old contents, which is harmless because each getter overwrites its field
    * before reading it once the flag is false.
    */
   public void handleNotification(Notification notification, Object handback) {
      // Any attribute change invalidates every cached value.
      if (notification instanceof AttributeChangeNotification) {
         this.appViewIDIsCached = false;
         this.asyncServiceAverageRequestWaitTimeIsCached = false;
         this.cachingDisabledIsCached = false;
         this.lastEventDeliveryTimeIsCached = false;
         this.lastEventResetTimeIsCached = false;
         this.lastServiceInvocationTimeIsCached = false;
         this.lastServiceResetTimeIsCached = false;
         this.mBeanInfoIsCached = false;
         this.nameIsCached = false;
         this.notificationInfoIsCached = false;
         this.objectNameIsCached = false;
         this.parentIsCached = false;
         this.refreshWindowIsCached = false;
         this.registeredIsCached = false;
         this.typeIsCached = false;
      }

   }

   /**
    * Returns the delegate field as it stands; nothing else in this class reads it.
    */
   public WebLogicMBean getDelegate() {
      return this.delegate;
   }

   /**
    * Private serialization hook. It hands the stream entirely to the superclass routine, and none
    * of this class's cache fields is written here.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException, ClassNotFoundException {
      super.writeObjectForCachingStubs(stream);
   }

   /**
    * Restoring goes through the superclass routine only. Setting enableCaching to false afterward
    * makes every getter call through whatever the IsCached flags hold.
    */
   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      super.readObjectForCachingStubs(stream);
      // A deserialized stub receives no change notifications, so it must not cache.
      this.enableCaching = false;
   }

   /**
    * The prefix marks this proxy as the caching variant in logs. The rest of the text comes from
    * MBeanProxy.toString.
    */
   public String toString() {
      return "[Caching Stub]" + super.toString();
   }
}
