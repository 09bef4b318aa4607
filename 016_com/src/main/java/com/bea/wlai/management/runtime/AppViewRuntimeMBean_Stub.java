/*
 * Forwards every call on an application-view runtime management interface to invokeForCachingStub,
 * inherited from MBeanProxy, naming the method as a string and packing its arguments into an
 * Object array. Plain attribute getters keep a local copy of each value with an IsCached flag, and
 * when caching is on a flagged value is returned with no forwarded call. handleNotification clears
 * every flag when an attribute change notification arrives. Operations, getters that take an
 * argument and the generic JMX attribute and invoke methods forward on every call. Failures reach
 * the caller as an unchecked exception, one of the method's declared checked types, or a
 * ManagementRuntimeException wrapping the original throwable.
 */
package com.bea.wlai.management.runtime;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.management.ObjectName;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * Final proxy that is both the management interface and a NotificationListener; the listener role
 * is what lets handleNotification reset the cache. Serializable is served by the private
 * writeObject and readObject hooks below, which hand the stream to MBeanProxy. Each no-argument
 * attribute getter follows one cached pattern, and every other method follows a second pattern
 * with no cache.
 */
public final class AppViewRuntimeMBean_Stub extends MBeanProxy implements com.bea.wlai.management.runtime.AppViewRuntimeMBean, javax.management.NotificationListener, Serializable, InteropWriteReplaceable  {

  private com.bea.wlai.management.runtime.AppViewRuntimeMBean delegate;
  /**
   * Fixed by the constructor from the object name, and forced to false by readObject. While false,
   * every getter ignores its IsCached flag and forwards, even though flags may still be set along
   * the way; the flags only matter once this is true.
   */
  private boolean enableCaching;
  /**
   * Each attribute below has a pair: an IsCached flag and a value field. A getter sets the flag
   * only after a forwarded call returns and isCachable accepts that method name; setName and
   * setParent set it after a successful forwarded set. handleNotification clears all flags but
   * leaves the values, which are overwritten on the next fetch.
   */
  private boolean appViewIDIsCached = false;
  private java.lang.String appViewID;
  private boolean asyncServiceAverageRequestWaitTimeIsCached = false;
  /**
   * Holds the Long exactly as received; null is a legal cached value, because the flag, not a null
   * check, marks the cache as filled.
   */
  private java.lang.Long asyncServiceAverageRequestWaitTime;
  private boolean cachingDisabledIsCached = false;
  /**
   * Stored unboxed; its getter converts the Boolean result with booleanValue, as isRegistered does
   * for registered.
   */
  private boolean cachingDisabled;
  private boolean causeOfCurrentStateIsCached = false;
  private java.lang.Object causeOfCurrentState;
  private boolean lastEventDeliveryTimeIsCached = false;
  private java.lang.Long lastEventDeliveryTime;
  private boolean lastEventResetTimeIsCached = false;
  private java.lang.Long lastEventResetTime;
  private boolean lastServiceInvocationTimeIsCached = false;
  private java.lang.Long lastServiceInvocationTime;
  private boolean lastServiceResetTimeIsCached = false;
  private java.lang.Long lastServiceResetTime;
  private boolean mBeanInfoIsCached = false;
  /**
   * Cached and invalidated like the attribute fields, so repeated getMBeanInfo calls return the
   * same stored instance until a notification clears the flag.
   */
  private javax.management.MBeanInfo mBeanInfo;
  private boolean nameIsCached = false;
  private java.lang.String name;
  private boolean notificationInfoIsCached = false;
  /**
   * This stored array reference is what getNotificationInfo returns on each cached call, so all
   * those callers share one array instance until the flag is cleared.
   */
  private javax.management.MBeanNotificationInfo [] notificationInfo;
  private boolean objectNameIsCached = false;
  private weblogic.management.WebLogicObjectName objectName;
  private boolean parentIsCached = false;
  private weblogic.management.WebLogicMBean parent;
  private boolean registeredIsCached = false;
  private boolean registered;
  private boolean stateIsCached = false;
  private java.lang.Integer state;
  private boolean statsIsCached = false;
  /**
   * Object returned by getStats; like every other value here, it is kept only while isCachable
   * accepts the getter's name.
   */
  private com.bea.wlai.ApplicationViewStatistics stats;
  private boolean timeOfStateChangeIsCached = false;
  private java.lang.Long timeOfStateChange;
  private boolean typeIsCached = false;
  private java.lang.String type;

  // stub constructor
  public AppViewRuntimeMBean_Stub(ObjectName objectName , MBeanHome home) {
    // Java requires the superclass constructor first; MBeanProxy receives the name and home before
    // the caching decision below reads the same name.
    super(objectName, home);

    // Caching hinges only on WebLogicObjectName.isConfig for the given name. If it returns false,
    // enableCaching stays false, no listener is added, and each getter forwards every time.
    enableCaching = WebLogicObjectName.isConfig(objectName);

    if (enableCaching) {
      // Registers this stub as its own listener with a null filter and a null handback, so
      // handleNotification sees the notifications and can clear the flags; it is added only when
      // caching is on because only then do the flags affect results.
      addNotificationListener(this, null, null);
    }
  }

  /**
   * Pattern for every no-argument getter: with caching on and the flag set, the stored field is
   * returned with no forwarded call; otherwise the value is fetched, stored, and the flag set if
   * isCachable allows. Example: caching on, the first call forwards and stores the ID, the second
   * returns it directly, and after an AttributeChangeNotification the third forwards again.
   */
  public java.lang.String getAppViewID() {

    try {

      if (!enableCaching || !appViewIDIsCached) {
        // Passes a null argument array since the getter has no parameters; the operations below
        // pass new Object[0] instead.
        appViewID = (java.lang.String) invokeForCachingStub("getAppViewID", (Object[])null);
        // When isCachable rejects the name, the fetched value is still stored and returned, but
        // the flag stays false and the next call forwards again.
        if (isCachable("getAppViewID"))
          appViewIDIsCached  = true;
      }

    } catch (Throwable th) {
      // An unchecked exception, including a ClassCastException from the cast above, reaches the
      // caller unchanged; since this getter declares no checked exceptions, any other throwable is
      // wrapped in ManagementRuntimeException.
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }

    return appViewID;
  }

  /**
   * Same cache pattern as getAppViewID, but this getter declares MBeanException, which the catch
   * block lets through unwrapped.
   */
  public java.lang.Long getAsyncServiceAverageRequestWaitTime() throws javax.management.MBeanException{

    try {

      if (!enableCaching || !asyncServiceAverageRequestWaitTimeIsCached) {
        asyncServiceAverageRequestWaitTime = (java.lang.Long) invokeForCachingStub("getAsyncServiceAverageRequestWaitTime", (Object[])null);
        if (isCachable("getAsyncServiceAverageRequestWaitTime"))
          asyncServiceAverageRequestWaitTimeIsCached  = true;
      }

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      // An MBeanException raised by the forwarded call is thrown as is, so the caller can inspect
      // its target exception itself.
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      // Anything neither unchecked nor an MBeanException, such as an Error or another checked
      // exception, ends up wrapped here.
      throw new weblogic.management.ManagementRuntimeException(th);
    }

    return asyncServiceAverageRequestWaitTime;
  }

  public boolean isCachingDisabled() {

    try {

      if (!enableCaching || !cachingDisabledIsCached) {
        // Unboxing a null Boolean result would throw NullPointerException inside the try; the
        // catch rethrows it unchanged, the field keeps its previous value and the flag stays as it
        // was.
        cachingDisabled = ((Boolean) invokeForCachingStub("isCachingDisabled", (Object[])null)).booleanValue();
        if (isCachable("isCachingDisabled"))
          cachingDisabledIsCached  = true;
      }

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }

    return cachingDisabled;
  }

  public java.lang.Object getCauseOfCurrentState() {

    try {

      if (!enableCaching || !causeOfCurrentStateIsCached) {
        // No cast is needed, so any object, null included, is stored and returned; null is cached
        // like any other value when isCachable allows.
        causeOfCurrentState = invokeForCachingStub("getCauseOfCurrentState", (Object[])null);
        if (isCachable("getCauseOfCurrentState"))
          causeOfCurrentStateIsCached  = true;
      }

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }

    return causeOfCurrentState;
  }

  public java.lang.Long getLastEventDeliveryTime() throws javax.management.MBeanException{

    try {

      if (!enableCaching || !lastEventDeliveryTimeIsCached) {
        // Example: with caching on and isCachable true, two calls in a row forward once; a null
        // Long result is cached as well.
        lastEventDeliveryTime = (java.lang.Long) invokeForCachingStub("getLastEventDeliveryTime", (Object[])null);
        if (isCachable("getLastEventDeliveryTime"))
          lastEventDeliveryTimeIsCached  = true;
      }

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }

    return lastEventDeliveryTime;
  }

  public java.lang.Long getLastEventResetTime() throws javax.management.MBeanException{

    try {

      if (!enableCaching || !lastEventResetTimeIsCached) {
        // Shares the exception handling of getLastEventDeliveryTime; the stored time is never
        // recomputed locally, only replaced by the next forwarded fetch.
        lastEventResetTime = (java.lang.Long) invokeForCachingStub("getLastEventResetTime", (Object[])null);
        if (isCachable("getLastEventResetTime"))
          lastEventResetTimeIsCached  = true;
      }

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }

    return lastEventResetTime;
  }

  public java.lang.Long getLastServiceInvocationTime() throws javax.management.MBeanException{

    try {

      if (!enableCaching || !lastServiceInvocationTimeIsCached) {
        // Like the other time getters, this value changes only through a forwarded fetch;
        // operations such as resetServiceCounts do not clear this flag themselves.
        lastServiceInvocationTime = (java.lang.Long) invokeForCachingStub("getLastServiceInvocationTime", (Object[])null);
        if (isCachable("getLastServiceInvocationTime"))
          lastServiceInvocationTimeIsCached  = true;
      }

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }

    return lastServiceInvocationTime;
  }

  public java.lang.Long getLastServiceResetTime() throws javax.management.MBeanException{

    try {

      if (!enableCaching || !lastServiceResetTimeIsCached) {
        // With caching disabled the field is still written on each call, but it is refreshed
        // before every read, so the value returned comes from the latest forwarded call.
        lastServiceResetTime = (java.lang.Long) invokeForCachingStub("getLastServiceResetTime", (Object[])null);
        if (isCachable("getLastServiceResetTime"))
          lastServiceResetTimeIsCached  = true;
      }

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }

    return lastServiceResetTime;
  }

  public javax.management.MBeanInfo getMBeanInfo() {

    try {

      if (!enableCaching || !mBeanInfoIsCached) {
        // MBeanInfo goes through the same cache and is invalidated by the same notifications as
        // the plain attributes.
        mBeanInfo = (javax.management.MBeanInfo) invokeForCachingStub("getMBeanInfo", (Object[])null);
        if (isCachable("getMBeanInfo"))
          mBeanInfoIsCached  = true;
      }

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }

    return mBeanInfo;
  }

  public String getName() {

    try {

      if (!enableCaching || !nameIsCached) {
        // Cast to String; a non-String result fails with ClassCastException, which the catch
        // rethrows unchanged.
        name = (String) invokeForCachingStub("getName", (Object[])null);
        if (isCachable("getName"))
          nameIsCached  = true;
      }

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }

    return name;
  }

  /**
   * Forwards the new value first and updates the local copy only after the call returns normally,
   * so a rejected name leaves the previously cached value and flag untouched.
   */
  public void setName(String name)  throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException{

    try {
      // The argument array holds exactly one element; a null name is sent as a one-element array
      // containing null.
      invokeForCachingStub("setName", new Object[]{name});
      this.name  = name;
      // Marks the name cached without consulting isCachable, so with caching on the next getName
      // returns this value with no forwarded call until a notification clears the flag.
      nameIsCached  = true;

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.InvalidAttributeValueException)
        throw (javax.management.InvalidAttributeValueException) th;
      if (th instanceof weblogic.management.ManagementException)
        throw (weblogic.management.ManagementException) th;

      // When the failure is an MBeanException that the two checks above did not match, its target
      // is examined and an InvalidAttributeValueException or ManagementException target is thrown
      // directly. Example: an MBeanException wrapping an InvalidAttributeValueException reaches
      // the caller as that InvalidAttributeValueException, while one wrapping any other exception
      // is wrapped whole in ManagementRuntimeException.
      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.InvalidAttributeValueException)
          throw (javax.management.InvalidAttributeValueException)ex;
        if (ex instanceof weblogic.management.ManagementException)
          throw (weblogic.management.ManagementException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  public javax.management.MBeanNotificationInfo [] getNotificationInfo() {

    try {

      if (!enableCaching || !notificationInfoIsCached) {
        notificationInfo = (javax.management.MBeanNotificationInfo []) invokeForCachingStub("getNotificationInfo", (Object[])null);
        if (isCachable("getNotificationInfo"))
          notificationInfoIsCached  = true;
      }

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }

    return notificationInfo;
  }

  public WebLogicObjectName getObjectName() {

    try {

      if (!enableCaching || !objectNameIsCached) {
        // The object name returned here comes from the forwarded call, not from the ObjectName
        // given to the constructor, and is cached like the other attributes.
        objectName = (weblogic.management.WebLogicObjectName) invokeForCachingStub("getObjectName", (Object[])null);
        if (isCachable("getObjectName"))
          objectNameIsCached  = true;
      }

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }

    return objectName;
  }

  public WebLogicMBean getParent() {

    try {

      if (!enableCaching || !parentIsCached) {
        // The parent bean is stored as returned; with caching on, the same reference comes back
        // until a notification clears the flag.
        parent = (weblogic.management.WebLogicMBean) invokeForCachingStub("getParent", (Object[])null);
        if (isCachable("getParent"))
          parentIsCached  = true;
      }

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }

    return parent;
  }

  /**
   * Mirrors setName: the parent is forwarded first, then stored and marked cached; a
   * ConfigurationException, thrown directly or carried as the target of an MBeanException, reaches
   * the caller unwrapped.
   */
  public void setParent(WebLogicMBean parent)  throws weblogic.management.configuration.ConfigurationException{

    try {
      invokeForCachingStub("setParent", new Object[]{parent});
      this.parent  = parent;
      parentIsCached  = true;

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof weblogic.management.configuration.ConfigurationException)
        throw (weblogic.management.configuration.ConfigurationException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof weblogic.management.configuration.ConfigurationException)
          throw (weblogic.management.configuration.ConfigurationException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  public boolean isRegistered() {

    try {

      if (!enableCaching || !registeredIsCached) {
        // Same unboxing rule as isCachingDisabled: a null result surfaces as NullPointerException
        // and nothing is cached.
        registered = ((Boolean) invokeForCachingStub("isRegistered", (Object[])null)).booleanValue();
        if (isCachable("isRegistered"))
          registeredIsCached  = true;
      }

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }

    return registered;
  }

  public java.lang.Integer getState() {

    try {

      if (!enableCaching || !stateIsCached) {
        // The Integer may be null and is returned as is; no unboxing happens here, unlike
        // isRegistered.
        state = (java.lang.Integer) invokeForCachingStub("getState", (Object[])null);
        if (isCachable("getState"))
          stateIsCached  = true;
      }

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }

    return state;
  }

  public com.bea.wlai.ApplicationViewStatistics getStats() throws javax.management.MBeanException{

    try {

      if (!enableCaching || !statsIsCached) {
        // Cached only when isCachable accepts getStats; otherwise every call forwards and replaces
        // the stored object.
        stats = (com.bea.wlai.ApplicationViewStatistics) invokeForCachingStub("getStats", (Object[])null);
        if (isCachable("getStats"))
          statsIsCached  = true;
      }

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }

    return stats;
  }

  public java.lang.Long getTimeOfStateChange() {

    try {

      if (!enableCaching || !timeOfStateChangeIsCached) {
        // Cached separately from the state, so with caching on the two values may come from
        // different fetches.
        timeOfStateChange = (java.lang.Long) invokeForCachingStub("getTimeOfStateChange", (Object[])null);
        if (isCachable("getTimeOfStateChange"))
          timeOfStateChangeIsCached  = true;
      }

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }

    return timeOfStateChange;
  }

  public java.lang.String getType() {

    try {

      if (!enableCaching || !typeIsCached) {
        // Last of the cached getters; every method after this one forwards on each call.
        type = (java.lang.String) invokeForCachingStub("getType", (Object[])null);
        if (isCachable("getType"))
          typeIsCached  = true;
      }

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }

    return type;
  }

  /**
   * Operations forward on every call and never read or write the cache; attributes they affect
   * keep their cached values until handleNotification clears the flags.
   */
  public void suspend() throws javax.management.MBeanException{

    try {
      // An empty argument array, not null, is sent for operations without parameters.
      invokeForCachingStub("suspend", new Object[0]);

    } catch (Throwable th) {
      // Error handling matches the MBeanException getters: unchecked exceptions and MBeanException
      // pass through, anything else is wrapped.
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Forwards the list in one call and returns the forwarded result; no cached field is updated
   * here, so cached getters only see the new values after a notification clears their flags.
   */
  public javax.management.AttributeList setAttributes(javax.management.AttributeList attributes) {
    javax.management.AttributeList ret_mbs = null;

    try {

      // A ClassCastException from this cast, like any other unchecked exception, is rethrown
      // unchanged by the catch.
      return (javax.management.AttributeList) invokeForCachingStub("setAttributes", new Object[]{attributes});

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Forwards one attribute; the four declared checked types pass through the catch unchanged, and
   * any other checked throwable or Error is wrapped in ManagementRuntimeException.
   */
  public void setAttribute(javax.management.Attribute attribute) throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException{

    try {
      // As with setAttributes, nothing local is updated, so a cached getter for the same attribute
      // keeps its old value until the flags are cleared.
      invokeForCachingStub("setAttribute", new Object[]{attribute});

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.AttributeNotFoundException)
        throw (javax.management.AttributeNotFoundException) th;
      if (th instanceof javax.management.InvalidAttributeValueException)
        throw (javax.management.InvalidAttributeValueException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;
      if (th instanceof javax.management.ReflectionException)
        throw (javax.management.ReflectionException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.AttributeNotFoundException)
          throw (javax.management.AttributeNotFoundException)ex;
        if (ex instanceof javax.management.InvalidAttributeValueException)
          throw (javax.management.InvalidAttributeValueException)ex;
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
        if (ex instanceof javax.management.ReflectionException)
          throw (javax.management.ReflectionException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  public void resume() throws javax.management.MBeanException{

    try {
      // Forwarded like suspend, with an empty argument array and no cache involvement.
      invokeForCachingStub("resume", new Object[0]);

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  public void resetSuspendedAsyncServiceCounts() throws javax.management.MBeanException{

    try {
      // Forwards the reset with no arguments; no cached field is cleared here.
      invokeForCachingStub("resetSuspendedAsyncServiceCounts", new Object[0]);

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  public void resetServiceCounts() throws javax.management.MBeanException{

    try {
      // Like the other reset operations, the forwarded call's only visible effect on this stub is
      // a possible exception.
      invokeForCachingStub("resetServiceCounts", new Object[0]);

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  public void resetEventCounts() throws javax.management.MBeanException{

    try {
      // Forwarded with no arguments; exceptions are handled as in suspend.
      invokeForCachingStub("resetEventCounts", new Object[0]);

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  public void redeploy() throws javax.management.MBeanException{

    try {
      // Forwarded with an empty argument array; the cached fields are left exactly as they were.
      invokeForCachingStub("redeploy", new Object[0]);

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  public void recreateGlobalMBeans() throws javax.management.MBeanException{

    try {
      // Same forwarding and error handling as the other parameterless operations.
      invokeForCachingStub("recreateGlobalMBeans", new Object[0]);

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Forwards the server and name in that order and returns the forwarded ObjectName. Since the
   * method declares Exception, every checked exception passes the check below unchanged, so only
   * Errors and other non-Exception throwables are wrapped.
   */
  public javax.management.ObjectName preRegister(javax.management.MBeanServer server, javax.management.ObjectName name) throws java.lang.Exception{
    javax.management.ObjectName ret_mbs = null;

    try {

      return (javax.management.ObjectName) invokeForCachingStub("preRegister", new Object[]{server, name});

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof java.lang.Exception)
        throw (java.lang.Exception) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof java.lang.Exception)
          throw (java.lang.Exception)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  public void preDeregister() throws java.lang.Exception{

    try {
      // Same scheme as preRegister, with no arguments and no result.
      invokeForCachingStub("preDeregister", new Object[0]);

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof java.lang.Exception)
        throw (java.lang.Exception) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof java.lang.Exception)
          throw (java.lang.Exception)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  public void postRegister(java.lang.Boolean registrationDone) {

    try {
      // The Boolean is forwarded as given, null included; with no checked exceptions declared,
      // anything but an unchecked exception is wrapped.
      invokeForCachingStub("postRegister", new Object[]{registrationDone});

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  public void postDeregister() {

    try {
      // Forwarded with an empty argument array; errors are handled as in postRegister.
      invokeForCachingStub("postDeregister", new Object[0]);

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Generic JMX operation call, forwarded as a call named invoke carrying the action name,
   * parameter array and signature array as three elements; the result is returned unchanged and
   * never cached, even when actionName matches a cached getter.
   */
  public java.lang.Object invoke(java.lang.String actionName, java.lang.Object[] params, java.lang.String[] signature) throws javax.management.MBeanException, javax.management.ReflectionException{
    java.lang.Object ret_mbs = null;

    try {

      return invokeForCachingStub("invoke", new Object[]{actionName, params, signature});

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;
      if (th instanceof javax.management.ReflectionException)
        throw (javax.management.ReflectionException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
        if (ex instanceof javax.management.ReflectionException)
          throw (javax.management.ReflectionException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Getters with a parameter are never cached: there is one stored field per attribute and none
   * per argument, so each call forwards the name and returns the Integer as received.
   */
  public java.lang.Integer getSyncServiceErrorCount(java.lang.String serviceName) throws javax.management.MBeanException{
    java.lang.Integer ret_mbs = null;

    try {

      return (java.lang.Integer) invokeForCachingStub("getSyncServiceErrorCount", new Object[]{serviceName});

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Returns the forwarded Integer directly, which may be null, since no unboxing happens here.
   */
  public java.lang.Integer getSyncServiceCount(java.lang.String serviceName) throws javax.management.MBeanException{
    java.lang.Integer ret_mbs = null;

    try {

      return (java.lang.Integer) invokeForCachingStub("getSyncServiceCount", new Object[]{serviceName});

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * The event name is sent as the single argument; exceptions are handled as in
   * getSyncServiceErrorCount.
   */
  public java.lang.Integer getSuspendedEventCount(java.lang.String eventName) throws javax.management.MBeanException{
    java.lang.Integer ret_mbs = null;

    try {

      return (java.lang.Integer) invokeForCachingStub("getSuspendedEventCount", new Object[]{eventName});

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  public java.lang.Integer getSuspendedAsyncServiceCount(java.lang.String serviceName) throws javax.management.MBeanException{
    java.lang.Integer ret_mbs = null;

    try {

      return (java.lang.Integer) invokeForCachingStub("getSuspendedAsyncServiceCount", new Object[]{serviceName});

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Returns a Long rather than an Integer; otherwise it works like the count getters that take a
   * name.
   */
  public java.lang.Long getServiceAverageElapsedTime(java.lang.String serviceName) throws javax.management.MBeanException{
    java.lang.Long ret_mbs = null;

    try {

      return (java.lang.Long) invokeForCachingStub("getServiceAverageElapsedTime", new Object[]{serviceName});

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  public java.lang.Integer getEventErrorCount(java.lang.String eventName) throws javax.management.MBeanException{
    java.lang.Integer ret_mbs = null;

    try {

      return (java.lang.Integer) invokeForCachingStub("getEventErrorCount", new Object[]{eventName});

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  public java.lang.Integer getEventCount(java.lang.String eventName) throws javax.management.MBeanException{
    java.lang.Integer ret_mbs = null;

    try {

      return (java.lang.Integer) invokeForCachingStub("getEventCount", new Object[]{eventName});

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Forwards the whole name array in one call; the cached attribute fields are neither consulted
   * nor filled here, so results can differ from what a cached getter returns.
   */
  public javax.management.AttributeList getAttributes(java.lang.String[] attributeNames) {
    javax.management.AttributeList ret_mbs = null;

    try {

      return (javax.management.AttributeList) invokeForCachingStub("getAttributes", new Object[]{attributeNames});

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Reads one attribute by name through a forwarded call, bypassing the local cache even when the
   * name matches a cached attribute; AttributeNotFoundException, MBeanException and
   * ReflectionException pass through unchanged.
   */
  public java.lang.Object getAttribute(java.lang.String attributeName) throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException{
    java.lang.Object ret_mbs = null;

    try {

      return invokeForCachingStub("getAttribute", new Object[]{attributeName});

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.AttributeNotFoundException)
        throw (javax.management.AttributeNotFoundException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;
      if (th instanceof javax.management.ReflectionException)
        throw (javax.management.ReflectionException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.AttributeNotFoundException)
          throw (javax.management.AttributeNotFoundException)ex;
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
        if (ex instanceof javax.management.ReflectionException)
          throw (javax.management.ReflectionException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Forwards the service name and returns the Integer as received, with the same exception
   * handling as the other count getters.
   */
  public java.lang.Integer getAsyncServiceErrorCount(java.lang.String serviceName) throws javax.management.MBeanException{
    java.lang.Integer ret_mbs = null;

    try {

      return (java.lang.Integer) invokeForCachingStub("getAsyncServiceErrorCount", new Object[]{serviceName});

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  public java.lang.Integer getAsyncServiceCount(java.lang.String serviceName) throws javax.management.MBeanException{
    java.lang.Integer ret_mbs = null;

    try {

      return (java.lang.Integer) invokeForCachingStub("getAsyncServiceCount", new Object[]{serviceName});

    } catch (Throwable th) {
      if (th instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) th;
      if (th instanceof javax.management.MBeanException)
        throw (javax.management.MBeanException) th;

      if (th instanceof javax.management.MBeanException) {
        java.lang.Exception ex = ((javax.management.MBeanException)th).getTargetException();
        if (ex instanceof javax.management.MBeanException)
          throw (javax.management.MBeanException)ex;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Handles notifications delivered to the listener registered in the constructor; the handback is
   * ignored. Any AttributeChangeNotification clears the flags of every attribute, whichever
   * attribute it names. Example: after getName has been cached, a change to a different attribute
   * still makes the next getName forward.
   */
  public void handleNotification(javax.management.Notification notification, java.lang.Object handback) {
    // Other notification types leave every flag as it is.
    if (notification instanceof javax.management.AttributeChangeNotification) {
      // invalidates all cached attribute values
      appViewIDIsCached = false;
      asyncServiceAverageRequestWaitTimeIsCached = false;
      cachingDisabledIsCached = false;
      causeOfCurrentStateIsCached = false;
      lastEventDeliveryTimeIsCached = false;
      lastEventResetTimeIsCached = false;
      lastServiceInvocationTimeIsCached = false;
      lastServiceResetTimeIsCached = false;
      // The MBeanInfo and notification info caches are reset too, not only the attribute values.
      mBeanInfoIsCached = false;
      nameIsCached = false;
      notificationInfoIsCached = false;
      objectNameIsCached = false;
      parentIsCached = false;
      registeredIsCached = false;
      stateIsCached = false;
      statsIsCached = false;
      timeOfStateChangeIsCached = false;
      typeIsCached = false;
    }
  }

  public WebLogicMBean getDelegate() {
    return delegate;
  }

  /**
   * Hands the stream to the MBeanProxy hook; the method does not call defaultWriteObject, so what
   * gets written is decided by writeObjectForCachingStubs.
   */
  private void writeObject(ObjectOutputStream out) throws IOException, ClassNotFoundException {
    super.writeObjectForCachingStubs(out);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Reading goes through the matching MBeanProxy hook; Java deserialization does not run this
    // class's constructor, so no listener is registered for the copy.
    super.readObjectForCachingStubs(in);
    // With no listener on the copy, nothing would clear stale values, so caching is switched off
    // and every getter on the copy forwards on each call.
    this.enableCaching = false;
  }

  public String toString() {
    // Prefixes the parent's text with a tag marking the object as a caching stub.
    return "[Caching Stub]" + super.toString();
  }

}
