/*
 * Acts as a client-side proxy for an adapter runtime MBean: each interface method is forwarded by
 * method name, with its arguments packed into an Object array, through the inherited
 * invokeForCachingStub. The no-argument getters can keep their last result in a value field paired
 * with an IsCached flag. setName and setParent write through into those pairs, and
 * handleNotification clears every flag when an AttributeChangeNotification arrives. Each
 * forwarding method rethrows runtime exceptions and its declared checked exceptions, unwraps them
 * from an MBeanException target where listed, and wraps anything else in
 * ManagementRuntimeException. Serialization goes through superclass helpers, and a deserialized
 * copy never caches.
 */
package com.bea.wlai.management.runtime;

import com.bea.wlai.ApplicationViewStatistics;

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

public final class AdapterRuntimeMBean_Stub
  extends MBeanProxy
  implements AdapterRuntimeMBean, NotificationListener, Serializable, InteropWriteReplaceable
{
  private AdapterRuntimeMBean delegate;
  /**
   * Master switch read by every cached getter: when false each getter fetches on every call
   * whatever its flag says. The constructor sets it from the object name, and readObject forces it
   * to false.
   */
  private boolean enableCaching;
  /**
   * Each flag below pairs with the value field after it: true means the field holds a result that
   * may be returned without a call. handleNotification clears all of them.
   */
  private boolean adapterIDIsCached = false;
  private String adapterID;
  private boolean cachingDisabledIsCached = false;
  private boolean cachingDisabled;
  private boolean causeOfCurrentStateIsCached = false;
  /**
   * Held as a plain Object, so whatever the reply is, null included, is stored and returned
   * unchanged.
   */
  private Object causeOfCurrentState;
  private boolean dependentAppViewListIsCached = false;
  private String[] dependentAppViewList;
  private boolean lastEventDeliveryTimeIsCached = false;
  /**
   * Boxed Long, so a null reply is stored and returned as null rather than failing.
   */
  private Long lastEventDeliveryTime;
  private boolean lastServiceInvocationTimeIsCached = false;
  private Long lastServiceInvocationTime;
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
  private boolean stateIsCached = false;
  /**
   * Boxed Integer, so a null state is passed through to the caller as null.
   */
  private Integer state;
  private boolean statsIsCached = false;
  private ApplicationViewStatistics stats;
  private boolean timeOfStateChangeIsCached = false;
  private Long timeOfStateChange;
  private boolean typeIsCached = false;
  private String type;
  
  /**
   * Builds a proxy for the named MBean; caching is decided once here from the name and is never
   * re-enabled later.
   */
  public AdapterRuntimeMBean_Stub(ObjectName mbeanName, MBeanHome home)
  {
    // The superclass must be set up before addNotificationListener is called on it below.
    super(mbeanName, home);
    // Only config MBeans are cached; attribute change notifications invalidate the cache.
    this.enableCaching = WebLogicObjectName.isConfig(mbeanName);
    // Stubs that never cache have nothing to invalidate, so only caching stubs subscribe.
    if (this.enableCaching) {
      // Registers this stub with a null filter and null handback, so every notification reaches
      // handleNotification, which itself picks out attribute changes.
      addNotificationListener(this, null, null);
    }
  }
  
  /**
   * Returns the stored value when caching is on and the flag is set, and otherwise fetches it by
   * name. Example: with enableCaching true, the first call fetches and sets the flag, the second
   * returns the field with no call, and after an AttributeChangeNotification the next call fetches
   * again. With enableCaching false every call fetches.
   */
  public String getAdapterID()
  {
    try
    {
      if ((!this.enableCaching) || (!this.adapterIDIsCached))
      {
        // A reply of the wrong type throws ClassCastException here, which the catch rethrows
        // unchanged as a RuntimeException.
        this.adapterID = ((String)invokeForCachingStub("getAdapterID", null));
        // The value is stored even when isCachable says no; the flag then stays false, so the next
        // call fetches again.
        if (isCachable("getAdapterID")) {
          this.adapterIDIsCached = true;
        }
      }
    }
    catch (Throwable thrown)
    {
      // Unchecked failures pass through first, so they are never wrapped.
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      // Any other Throwable, Errors included, since they are not RuntimeExceptions, is wrapped
      // because this getter declares no checked exceptions.
      throw new ManagementRuntimeException(thrown);
    }
    return this.adapterID;
  }
  
  /**
   * Reads the remote attribute like any other getter. The stub's own caching depends only on
   * enableCaching and never consults this value.
   */
  public boolean isCachingDisabled()
  {
    try
    {
      if ((!this.enableCaching) || (!this.cachingDisabledIsCached))
      {
        // A null reply makes the unboxing throw NullPointerException, which reaches the caller
        // unchanged through the RuntimeException branch.
        this.cachingDisabled = ((Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
        if (isCachable("isCachingDisabled")) {
          this.cachingDisabledIsCached = true;
        }
      }
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      throw new ManagementRuntimeException(thrown);
    }
    return this.cachingDisabled;
  }
  
  /**
   * A null result can be cached just like a real value, because the flag, not the field, records
   * that a fetch happened.
   */
  public Object getCauseOfCurrentState()
  {
    try
    {
      if ((!this.enableCaching) || (!this.causeOfCurrentStateIsCached))
      {
        this.causeOfCurrentState = invokeForCachingStub("getCauseOfCurrentState", null);
        if (isCachable("getCauseOfCurrentState")) {
          this.causeOfCurrentStateIsCached = true;
        }
      }
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      throw new ManagementRuntimeException(thrown);
    }
    return this.causeOfCurrentState;
  }
  
  /**
   * Caches the array reference itself, so later cached calls return the same array object; callers
   * must not modify it.
   */
  public String[] getDependentAppViewList()
    throws MBeanException
  {
    try
    {
      if ((!this.enableCaching) || (!this.dependentAppViewListIsCached))
      {
        this.dependentAppViewList = ((String[])invokeForCachingStub("getDependentAppViewList", null));
        if (isCachable("getDependentAppViewList")) {
          this.dependentAppViewListIsCached = true;
        }
      }
    }
    catch (Throwable thrown)
    {
      // The order matters: runtime exceptions first, then the declared MBeanException unchanged,
      // and only what is left is wrapped.
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
      }
      // Checked throwables other than MBeanException are wrapped, because the method declares only
      // MBeanException.
      throw new ManagementRuntimeException(thrown);
    }
    return this.dependentAppViewList;
  }
  
  /**
   * When cached, this time does not advance even if events keep arriving; it changes only after an
   * AttributeChangeNotification clears the flag or when caching is off.
   */
  public Long getLastEventDeliveryTime()
    throws MBeanException
  {
    try
    {
      if ((!this.enableCaching) || (!this.lastEventDeliveryTimeIsCached))
      {
        this.lastEventDeliveryTime = ((Long)invokeForCachingStub("getLastEventDeliveryTime", null));
        if (isCachable("getLastEventDeliveryTime")) {
          this.lastEventDeliveryTimeIsCached = true;
        }
      }
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
    return this.lastEventDeliveryTime;
  }
  
  /**
   * Same cached read as getLastEventDeliveryTime, with the same MBeanException pass-through and a
   * possible null Long.
   */
  public Long getLastServiceInvocationTime()
    throws MBeanException
  {
    try
    {
      if ((!this.enableCaching) || (!this.lastServiceInvocationTimeIsCached))
      {
        this.lastServiceInvocationTime = ((Long)invokeForCachingStub("getLastServiceInvocationTime", null));
        if (isCachable("getLastServiceInvocationTime")) {
          this.lastServiceInvocationTimeIsCached = true;
        }
      }
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
    return this.lastServiceInvocationTime;
  }
  
  /**
   * With caching on, the descriptor fetched first is reused by this stub until any attribute
   * change clears the flag.
   */
  public MBeanInfo getMBeanInfo()
  {
    try
    {
      if ((!this.enableCaching) || (!this.mBeanInfoIsCached))
      {
        this.mBeanInfo = ((MBeanInfo)invokeForCachingStub("getMBeanInfo", null));
        if (isCachable("getMBeanInfo")) {
          this.mBeanInfoIsCached = true;
        }
      }
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      throw new ManagementRuntimeException(thrown);
    }
    return this.mBeanInfo;
  }
  
  /**
   * Also primed by setName, so a name written through this stub is returned without a fetch.
   */
  public String getName()
  {
    try
    {
      if ((!this.enableCaching) || (!this.nameIsCached))
      {
        this.name = ((String)invokeForCachingStub("getName", null));
        if (isCachable("getName")) {
          this.nameIsCached = true;
        }
      }
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      throw new ManagementRuntimeException(thrown);
    }
    return this.name;
  }
  
  /**
   * Writes through the proxy first and then updates the local cache, so a later getName returns
   * newName without a call.
   */
  public void setName(String newName)
    throws InvalidAttributeValueException, ManagementException
  {
    try
    {
      Object[] args = { newName };
      // If this call throws, the two lines below are skipped, and the cached name and flag keep
      // their previous values.
      invokeForCachingStub("setName", args);
      this.name = newName;
      // Set whatever enableCaching holds; when caching is off, getName ignores the flag and
      // fetches anyway.
      this.nameIsCached = true;
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      // Declared checked exceptions are rethrown with their own type before the unwrap step.
      if ((thrown instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)thrown);
      }
      if ((thrown instanceof ManagementException)) {
        throw ((ManagementException)thrown);
      }
      // An MBeanException that carries a declared exception as its target is unwrapped, so callers
      // see InvalidAttributeValueException or ManagementException instead of the wrapper.
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)target);
        }
        if ((target instanceof ManagementException)) {
          throw ((ManagementException)target);
        }
      }
      // Reached for an MBeanException whose target is neither declared type, and for any other
      // throwable.
      throw new ManagementRuntimeException(thrown);
    }
  }
  
  /**
   * Cached read of the notification descriptors; the array reference is stored and returned as is.
   */
  public MBeanNotificationInfo[] getNotificationInfo()
  {
    try
    {
      if ((!this.enableCaching) || (!this.notificationInfoIsCached))
      {
        this.notificationInfo = ((MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null));
        if (isCachable("getNotificationInfo")) {
          this.notificationInfoIsCached = true;
        }
      }
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      throw new ManagementRuntimeException(thrown);
    }
    return this.notificationInfo;
  }
  
  /**
   * Cached read with no checked exceptions, so any non-runtime failure comes back as
   * ManagementRuntimeException.
   */
  public WebLogicObjectName getObjectName()
  {
    try
    {
      if ((!this.enableCaching) || (!this.objectNameIsCached))
      {
        this.objectName = ((WebLogicObjectName)invokeForCachingStub("getObjectName", null));
        if (isCachable("getObjectName")) {
          this.objectNameIsCached = true;
        }
      }
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      throw new ManagementRuntimeException(thrown);
    }
    return this.objectName;
  }
  
  /**
   * Also primed by setParent; otherwise fetched and cached like the other getters.
   */
  public WebLogicMBean getParent()
  {
    try
    {
      if ((!this.enableCaching) || (!this.parentIsCached))
      {
        this.parent = ((WebLogicMBean)invokeForCachingStub("getParent", null));
        if (isCachable("getParent")) {
          this.parentIsCached = true;
        }
      }
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      throw new ManagementRuntimeException(thrown);
    }
    return this.parent;
  }
  
  /**
   * Same write-through pattern as setName: the parent and flag are updated only after the
   * forwarded call returns normally.
   */
  public void setParent(WebLogicMBean newParent)
    throws ConfigurationException
  {
    try
    {
      Object[] args = { newParent };
      invokeForCachingStub("setParent", args);
      this.parent = newParent;
      this.parentIsCached = true;
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof ConfigurationException)) {
        throw ((ConfigurationException)thrown);
      }
      // A ConfigurationException carried as the target of an MBeanException is unwrapped so
      // callers can catch it by its declared type.
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof ConfigurationException)) {
          throw ((ConfigurationException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
  }
  
  /**
   * Cached boolean; a null reply throws NullPointerException on unboxing, and the field is left
   * unchanged.
   */
  public boolean isRegistered()
  {
    try
    {
      if ((!this.enableCaching) || (!this.registeredIsCached))
      {
        this.registered = ((Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
        if (isCachable("isRegistered")) {
          this.registeredIsCached = true;
        }
      }
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      throw new ManagementRuntimeException(thrown);
    }
    return this.registered;
  }
  
  /**
   * With caching on, the cached state stays the same across operations such as suspend or resume
   * until an AttributeChangeNotification clears it.
   */
  public Integer getState()
  {
    try
    {
      if ((!this.enableCaching) || (!this.stateIsCached))
      {
        this.state = ((Integer)invokeForCachingStub("getState", null));
        if (isCachable("getState")) {
          this.stateIsCached = true;
        }
      }
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      throw new ManagementRuntimeException(thrown);
    }
    return this.state;
  }
  
  /**
   * Caches the statistics object reference, so repeated calls while cached return the same object
   * rather than a fresh snapshot.
   */
  public ApplicationViewStatistics getStats()
    throws MBeanException
  {
    try
    {
      if ((!this.enableCaching) || (!this.statsIsCached))
      {
        this.stats = ((ApplicationViewStatistics)invokeForCachingStub("getStats", null));
        if (isCachable("getStats")) {
          this.statsIsCached = true;
        }
      }
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
    return this.stats;
  }
  
  /**
   * Cached like getState, so the two can only move together when a notification clears all flags.
   */
  public Long getTimeOfStateChange()
  {
    try
    {
      if ((!this.enableCaching) || (!this.timeOfStateChangeIsCached))
      {
        this.timeOfStateChange = ((Long)invokeForCachingStub("getTimeOfStateChange", null));
        if (isCachable("getTimeOfStateChange")) {
          this.timeOfStateChangeIsCached = true;
        }
      }
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      throw new ManagementRuntimeException(thrown);
    }
    return this.timeOfStateChange;
  }
  
  /**
   * Cached read of the type string; null is stored and returned unchanged.
   */
  public String getType()
  {
    try
    {
      if ((!this.enableCaching) || (!this.typeIsCached))
      {
        this.type = ((String)invokeForCachingStub("getType", null));
        if (isCachable("getType")) {
          this.typeIsCached = true;
        }
      }
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      throw new ManagementRuntimeException(thrown);
    }
    return this.type;
  }
  
  /**
   * Operations pass an empty array, not null as the getters do, and they never touch cached
   * fields. Example: if getState was cached before suspend, it keeps returning the old Integer
   * until an AttributeChangeNotification arrives.
   */
  public void suspend()
    throws MBeanException
  {
    try
    {
      Object[] args = new Object[0];
      invokeForCachingStub("suspend", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
  }
  
  /**
   * Forwarded with no arguments; nothing is cached or cleared here.
   */
  public void stopInboundMessaging()
    throws MBeanException
  {
    try
    {
      Object[] args = new Object[0];
      invokeForCachingStub("stopInboundMessaging", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
  }
  
  /**
   * Returns the proxy's reply cast to AttributeList. No cached field is updated, so cached getters
   * keep old values until a notification clears their flags.
   */
  public AttributeList setAttributes(AttributeList attributes)
  {
    // Left null: the result is taken only from the forwarded call.
    Object unused = null;
    Object result = null;
    try
    {
      Object[] args = { attributes };
      result = invokeForCachingStub("setAttributes", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      // No checked exceptions are declared, so every non-runtime failure is wrapped.
      throw new ManagementRuntimeException(thrown);
    }
    return (AttributeList)result;
  }
  
  /**
   * Forwards the single Attribute without updating local caches, unlike setName and setParent,
   * which refresh their fields directly.
   */
  public void setAttribute(Attribute attribute)
    throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
  {
    try
    {
      Object[] args = { attribute };
      invokeForCachingStub("setAttribute", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      // The four declared types are tested in the order of the throws clause; a checked throwable
      // of any other type falls through to the wrapper.
      if ((thrown instanceof AttributeNotFoundException)) {
        throw ((AttributeNotFoundException)thrown);
      }
      if ((thrown instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof ReflectionException)) {
        throw ((ReflectionException)thrown);
      }
      // Targets are unwrapped in the same order, so an MBeanException wrapping, for example, an
      // AttributeNotFoundException surfaces as the latter.
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof AttributeNotFoundException)) {
          throw ((AttributeNotFoundException)target);
        }
        if ((target instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)target);
        }
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
        if ((target instanceof ReflectionException)) {
          throw ((ReflectionException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
  }
  
  /**
   * Forwarded with an empty argument array; cached state is left for a notification to refresh.
   */
  public void resume()
    throws MBeanException
  {
    try
    {
      Object[] args = new Object[0];
      invokeForCachingStub("resume", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
  }
  
  /**
   * Forwarded by name only; the stub does not enforce any order between this and
   * redeployDeployPhase.
   */
  public void redeployUndeployPhase()
    throws MBeanException
  {
    try
    {
      Object[] args = new Object[0];
      invokeForCachingStub("redeployUndeployPhase", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
  }
  
  /**
   * Same forwarding and exception handling as redeployUndeployPhase.
   */
  public void redeployDeployPhase()
    throws MBeanException
  {
    try
    {
      Object[] args = new Object[0];
      invokeForCachingStub("redeployDeployPhase", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
  }
  
  /**
   * Passes server and registeredName as a two-element array in that order, and returns the reply
   * cast to ObjectName.
   */
  public ObjectName preRegister(MBeanServer server, ObjectName registeredName)
    throws Exception
  {
    Object unused = null;
    Object result = null;
    try
    {
      Object[] args = { server, registeredName };
      result = invokeForCachingStub("preRegister", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      // Since the method declares Exception, every checked exception passes through unchanged
      // here, and only non-Exception throwables such as Errors reach the wrapper below.
      if ((thrown instanceof Exception)) {
        throw ((Exception)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof Exception)) {
          throw ((Exception)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
    return (ObjectName)result;
  }
  
  /**
   * Same handling as preRegister with an empty argument array: any Exception is rethrown as is.
   */
  public void preDeregister()
    throws Exception
  {
    try
    {
      Object[] args = new Object[0];
      invokeForCachingStub("preDeregister", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof Exception)) {
        throw ((Exception)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof Exception)) {
          throw ((Exception)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
  }
  
  /**
   * The Boolean is passed boxed, null included, inside the argument array.
   */
  public void postRegister(Boolean registrationDone)
  {
    try
    {
      Object[] args = { registrationDone };
      invokeForCachingStub("postRegister", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      // Nothing checked is declared, so any Error or checked throwable comes back wrapped.
      throw new ManagementRuntimeException(thrown);
    }
  }
  
  /**
   * Forwarded with no arguments; failures other than runtime exceptions are wrapped.
   */
  public void postDeregister()
  {
    try
    {
      Object[] args = new Object[0];
      invokeForCachingStub("postDeregister", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      throw new ManagementRuntimeException(thrown);
    }
  }
  
  /**
   * Packs the three parameters into one three-element array, so params and signature travel as
   * nested elements and are not spread into separate arguments.
   */
  public Object invoke(String operationName, Object[] params, String[] signature)
    throws MBeanException, ReflectionException
  {
    Object result = null;
    try
    {
      Object[] args = { operationName, params, signature };
      result = invokeForCachingStub("invoke", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof ReflectionException)) {
        throw ((ReflectionException)thrown);
      }
      // An MBeanException target that is an MBeanException or ReflectionException is rethrown as
      // that target.
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
        if ((target instanceof ReflectionException)) {
          throw ((ReflectionException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
    return result;
  }
  
  /**
   * Methods that take an argument are never cached: each call forwards appViewName and returns the
   * reply cast to Integer.
   */
  public Integer getSuspendedEventCount(String appViewName)
    throws MBeanException
  {
    Object unused = null;
    Object result = null;
    try
    {
      Object[] args = { appViewName };
      result = invokeForCachingStub("getSuspendedEventCount", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
    return (Integer)result;
  }
  
  /**
   * Uncached per-view count, fetched on every call.
   */
  public Integer getSuspendedAsyncServiceCount(String appViewName)
    throws MBeanException
  {
    Object unused = null;
    Object result = null;
    try
    {
      Object[] args = { appViewName };
      result = invokeForCachingStub("getSuspendedAsyncServiceCount", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
    return (Integer)result;
  }
  
  /**
   * Uncached per-view error count; a reply of another type throws ClassCastException at the return
   * cast, after the try block.
   */
  public Integer getServiceErrorCount(String appViewName)
    throws MBeanException
  {
    Object unused = null;
    Object result = null;
    try
    {
      Object[] args = { appViewName };
      result = invokeForCachingStub("getServiceErrorCount", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
    return (Integer)result;
  }
  
  /**
   * Uncached per-view service count, forwarded with appViewName as the only element.
   */
  public Integer getServiceCount(String appViewName)
    throws MBeanException
  {
    Object unused = null;
    Object result = null;
    try
    {
      Object[] args = { appViewName };
      result = invokeForCachingStub("getServiceCount", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
    return (Integer)result;
  }
  
  /**
   * Uncached; returns the reply as a Long, so a null reply is returned as null.
   */
  public Long getServiceAverageElapsedTime(String appViewName)
    throws MBeanException
  {
    Object unused = null;
    Object result = null;
    try
    {
      Object[] args = { appViewName };
      result = invokeForCachingStub("getServiceAverageElapsedTime", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
    return (Long)result;
  }
  
  /**
   * Uncached per-view event error count, with the same MBeanException handling as the other
   * counters.
   */
  public Integer getEventErrorCount(String appViewName)
    throws MBeanException
  {
    Object unused = null;
    Object result = null;
    try
    {
      Object[] args = { appViewName };
      result = invokeForCachingStub("getEventErrorCount", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
    return (Integer)result;
  }
  
  /**
   * Uncached per-view event count.
   */
  public Integer getEventCount(String appViewName)
    throws MBeanException
  {
    Object unused = null;
    Object result = null;
    try
    {
      Object[] args = { appViewName };
      result = invokeForCachingStub("getEventCount", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
    return (Integer)result;
  }
  
  /**
   * Forwards factoryName and casts the reply to ConnectionPoolStatistics; nothing is cached.
   */
  public ConnectionPoolStatistics getConnectionPoolStatisticsForFactory(String factoryName)
    throws MBeanException
  {
    Object unused = null;
    Object result = null;
    try
    {
      Object[] args = { factoryName };
      result = invokeForCachingStub("getConnectionPoolStatisticsForFactory", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
    return (ConnectionPoolStatistics)result;
  }
  
  /**
   * Bypasses the cache, so it can return fresher values than a cached getter for the same
   * attribute.
   */
  public AttributeList getAttributes(String[] attributeNames)
  {
    Object unused = null;
    Object result = null;
    try
    {
      Object[] args = { attributeNames };
      result = invokeForCachingStub("getAttributes", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      throw new ManagementRuntimeException(thrown);
    }
    return (AttributeList)result;
  }
  
  /**
   * Generic read that never consults or fills the cached fields.
   */
  public Object getAttribute(String attributeName)
    throws AttributeNotFoundException, MBeanException, ReflectionException
  {
    Object unused = null;
    Object result = null;
    try
    {
      Object[] args = { attributeName };
      result = invokeForCachingStub("getAttribute", args);
    }
    catch (Throwable thrown)
    {
      if ((thrown instanceof RuntimeException)) {
        throw ((RuntimeException)thrown);
      }
      if ((thrown instanceof AttributeNotFoundException)) {
        throw ((AttributeNotFoundException)thrown);
      }
      if ((thrown instanceof MBeanException)) {
        throw ((MBeanException)thrown);
      }
      if ((thrown instanceof ReflectionException)) {
        throw ((ReflectionException)thrown);
      }
      if ((thrown instanceof MBeanException))
      {
        Exception target = ((MBeanException)thrown).getTargetException();
        if ((target instanceof AttributeNotFoundException)) {
          throw ((AttributeNotFoundException)target);
        }
        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }
        if ((target instanceof ReflectionException)) {
          throw ((ReflectionException)target);
        }
      }
      throw new ManagementRuntimeException(thrown);
    }
    return result;
  }
  
  /**
   * Clears only the flags and keeps the old values, so with caching on each getter fetches afresh
   * on its next call. The handback is ignored, and other notification types leave the cache
   * intact. A new cached getter needs its flag reset here too.
   */
  public void handleNotification(Notification notification, Object handback)
  {
    // Any attribute change invalidates every cached value.
    if ((notification instanceof AttributeChangeNotification))
    {
      this.adapterIDIsCached = false;
      this.cachingDisabledIsCached = false;
      this.causeOfCurrentStateIsCached = false;
      this.dependentAppViewListIsCached = false;
      this.lastEventDeliveryTimeIsCached = false;
      this.lastServiceInvocationTimeIsCached = false;
      this.mBeanInfoIsCached = false;
      this.nameIsCached = false;
      this.notificationInfoIsCached = false;
      this.objectNameIsCached = false;
      this.parentIsCached = false;
      this.registeredIsCached = false;
      this.stateIsCached = false;
      this.statsIsCached = false;
      this.timeOfStateChangeIsCached = false;
      this.typeIsCached = false;
    }
  }
  
  public WebLogicMBean getDelegate()
  {
    return this.delegate;
  }
  
  /**
   * Writes only what the superclass helper writes for caching stubs.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException, ClassNotFoundException
  {
    super.writeObjectForCachingStubs(out);
  }
  
  /**
   * Reads the state back through the superclass helper. With enableCaching false, the getters
   * fetch on every call whatever the IsCached flags hold.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    super.readObjectForCachingStubs(in);
    // A deserialized copy gets no notifications, so it must not cache.
    this.enableCaching = false;
  }
  
  /**
   * Prefixes the superclass text with a fixed marker so caching stubs can be told apart in logs.
   */
  public String toString()
  {
    return "[Caching Stub]" + super.toString();
  }
}
