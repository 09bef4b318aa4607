/*
 * Acts as a caller-side proxy for a WebServiceBindingMBean. Every interface method packs its
 * arguments into an Object array, forwards the call by its literal method name through
 * invokeForCachingStub on the MBeanProxy base class, then casts or unboxes the result. Attribute
 * getters keep a value field and an IsCached flag for each attribute, so while caching is enabled
 * a repeat read can return the stored value without another call, and setters store the value they
 * just sent. The instance listens to its own MBean's notifications, and any
 * AttributeChangeNotification clears every flag. Each method maps failures the same way: runtime
 * exceptions pass through, declared checked exceptions are rethrown directly or unwrapped from an
 * MBeanException, and everything else is wrapped in a ManagementRuntimeException.
 */
package com.bea.wli.tpm.management.configuration;

import java.io.Serializable;

/**
 * Implementing NotificationListener lets the constructor register the stub itself for its MBean's
 * notifications. Serialization is handled by the private writeObject and readObject hooks, which
 * pass the work to the base class's caching-stub stream methods.
 */
public final class WebServiceBindingMBean_Stub
        extends weblogic.management.internal.MBeanProxy
        implements WebServiceBindingMBean,
        javax.management.NotificationListener, Serializable,
        weblogic.common.internal.InteropWriteReplaceable
{
  /**
   * Only read by getDelegate, which returns it directly instead of forwarding a call like the
   * other accessors do.
   */
  private WebServiceBindingMBean delegate;
  /**
   * Set once in the constructor from WebLogicObjectName.isConfig and forced to false in
   * readObject. While it is false every getter forwards its call and ignores the IsCached flags,
   * although setters still write the value fields and set the flags.
   */
  private boolean enableCaching;
  /**
   * Each attribute has a pair of fields: an IsCached flag and the value field it guards. The flags
   * start false, so the first read of each attribute always forwards. A getter sets its flag only
   * when isCachable approves the method name, a successful setter sets it unconditionally, and
   * handleNotification clears all of them together.
   */
  private boolean activeIsCached = false;
  private boolean active;
  private boolean bindingNameIsCached = false;
  private java.lang.String bindingName;
  private boolean businessProtocolNameIsCached = false;
  private java.lang.String businessProtocolName;
  private boolean businessProtocolVersionIsCached = false;
  private java.lang.String businessProtocolVersion;
  private boolean cachingDisabledIsCached = false;
  private boolean cachingDisabled;
  private boolean commentsIsCached = false;
  private java.lang.String comments;
  private boolean defaultBindingIsCached = false;
  private boolean defaultBinding;
  private boolean defaultedMBeanIsCached = false;
  private boolean defaultedMBean;
  private boolean delegateObjectIsCached = false;
  private java.lang.Object delegateObject;
  private boolean ebxmlIsCached = false;
  private boolean ebxml;
  private boolean mBeanInfoIsCached = false;
  private javax.management.MBeanInfo mBeanInfo;
  private boolean nameIsCached = false;
  private java.lang.String name;
  private boolean notesIsCached = false;
  private java.lang.String notes;
  private boolean notificationInfoIsCached = false;
  /**
   * On a cached read the same array reference stored from the earlier forwarded call is handed to
   * every caller.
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
   * A raw Set stored exactly as the forwarded call returned it. Cached reads return that same
   * reference.
   */
  private java.util.Set setFields;
  private boolean tradingPartnerNameIsCached = false;
  private java.lang.String tradingPartnerName;
  private boolean typeIsCached = false;
  private java.lang.String type;
  private boolean webServiceIsCached = false;
  private boolean webService;

  /**
   * Hands the object name and MBean home to MBeanProxy, which performs the forwarding. The stub
   * only adds the decision whether to cache and the listener registration.
   */
  public WebServiceBindingMBean_Stub(javax.management.ObjectName objName, weblogic.management.MBeanHome home)
  {
    super(objName, home);
    // Caching is decided once, from the name alone. For a configuration name the flags may be
    // used; for any other name enableCaching stays false, and every getter call goes through
    // invokeForCachingStub.
    enableCaching = weblogic.management.WebLogicObjectName.isConfig(objName);
    // Registering with no filter and no handback delivers every notification this MBean emits to
    // handleNotification. Without this registration, cached values would never be cleared when the
    // attribute changes elsewhere. Stubs for names that are not configuration names skip it, since
    // they never read their cache.
    if (enableCaching)
      this.addNotificationListener(this, null, null);
  }

  /**
   * The forwarded result arrives as a Boolean and is unboxed. A null result therefore raises a
   * NullPointerException inside the try, and it reaches the caller unchanged as a
   * RuntimeException. Of the cached getters, only this one and getTradingPartnerName declare the
   * package's ManagementException and unwrap it from an MBeanException.
   */
  public boolean isActive()
      throws com.bea.wli.tpm.management.configuration.ManagementException
  {
    try
    {
      // Forwards whenever caching is off or nothing is cached yet. Example: with enableCaching
      // true, the first call finds activeIsCached false and invokes. If isCachable("isActive") is
      // true the flag is set, and a second call returns active without forwarding. If isCachable
      // returns false, every call forwards.
      if (!enableCaching || !activeIsCached)
      {
        active = ((Boolean)invokeForCachingStub("isActive", null)).booleanValue();
        // The value field is overwritten on every forwarded call, but the flag is set only when
        // the base class reports this method name as cachable. The same literal name is used for
        // both the forward and the isCachable check.
        if (isCachable("isActive"))
          activeIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      // The checks run from general pass-through to specific unwrapping. Unchecked exceptions are
      // rethrown first so that they are never wrapped.
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof com.bea.wli.tpm.management.configuration.ManagementException)
      {
        throw (com.bea.wli.tpm.management.configuration.ManagementException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
        {
          throw (com.bea.wli.tpm.management.configuration.ManagementException)targetException;
        }
      }
      // Reached for an MBeanException whose target is any other type, for checked exceptions
      // outside the throws clause, and for Errors, since java.lang.Error is not a
      // RuntimeException. The original throwable is kept as the cause.
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return (boolean)active;
  }

  /**
   * Sends the new value boxed as a Boolean, then records it locally and marks it cached. The local
   * update happens only after invokeForCachingStub returns, so a failed call leaves the previous
   * value and flag untouched.
   */
  public void setActive(boolean value)
  {
    try
    {
      invokeForCachingStub("setActive", new java.lang.Object[] { new Boolean(value)} );
      active = value;
      // The flag is set without consulting isCachable. So while caching is enabled, the next
      // isActive returns this value without forwarding, even when the getter itself would not have
      // cached its result.
      activeIsCached = true;
    }
    catch(java.lang.Throwable throwable)
    {
      // setActive declares no checked exceptions, so every checked failure, including an
      // MBeanException, reaches the caller as a ManagementRuntimeException.
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return;
  }

  /**
   * A cached null is returned as null without forwarding, because the flag, not the value, marks
   * whether a stored result is valid.
   */
  public java.lang.String getBindingName()
  {
    try
    {
      if (!enableCaching || !bindingNameIsCached)
      {
        bindingName = (java.lang.String)invokeForCachingStub("getBindingName", null);
        if (isCachable("getBindingName"))
          bindingNameIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (java.lang.String)bindingName;
  }

  /**
   * Example: if the forwarded call fails with an MBeanException whose target is an
   * InvalidAttributeValueException, the caller receives that InvalidAttributeValueException. If
   * the target is an IllegalStateException instead, the caller gets a ManagementRuntimeException
   * whose cause is the MBeanException. In both cases bindingName keeps its old value.
   */
  public void setBindingName(java.lang.String value)
      throws javax.management.InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setBindingName", new java.lang.Object[] { value} );
      // Written only after the forward returns normally, so a value refused with an exception is
      // never stored in the cache.
      bindingName = value;
      bindingNameIsCached = true;
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof javax.management.InvalidAttributeValueException)
      {
        throw (javax.management.InvalidAttributeValueException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof javax.management.InvalidAttributeValueException)
        {
          throw (javax.management.InvalidAttributeValueException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * Uses the same lookup as getBindingName under its own flag. Reading one attribute never fills
   * or clears another attribute's entry; only handleNotification clears them, and it clears all of
   * them at once.
   */
  public java.lang.String getBusinessProtocolName()
  {
    try
    {
      if (!enableCaching || !businessProtocolNameIsCached)
      {
        businessProtocolName = (java.lang.String)invokeForCachingStub("getBusinessProtocolName", null);
        if (isCachable("getBusinessProtocolName"))
          businessProtocolNameIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (java.lang.String)businessProtocolName;
  }

  /**
   * InvalidAttributeValueException is rethrown whether it arrives bare or as the target of an
   * MBeanException, so the caller sees the same type either way.
   */
  public void setBusinessProtocolName(java.lang.String value)
      throws javax.management.InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setBusinessProtocolName", new java.lang.Object[] { value} );
      businessProtocolName = value;
      businessProtocolNameIsCached = true;
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof javax.management.InvalidAttributeValueException)
      {
        throw (javax.management.InvalidAttributeValueException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof javax.management.InvalidAttributeValueException)
        {
          throw (javax.management.InvalidAttributeValueException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * The call is identified by the literal method name and a null argument array, and the same
   * literal is the key passed to isCachable.
   */
  public java.lang.String getBusinessProtocolVersion()
  {
    try
    {
      if (!enableCaching || !businessProtocolVersionIsCached)
      {
        businessProtocolVersion = (java.lang.String)invokeForCachingStub("getBusinessProtocolVersion", null);
        if (isCachable("getBusinessProtocolVersion"))
          businessProtocolVersionIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (java.lang.String)businessProtocolVersion;
  }

  /**
   * A null value is forwarded as a single null array element. If the call succeeds, null is cached
   * with the flag set, so later reads return null without forwarding while caching is enabled.
   */
  public void setBusinessProtocolVersion(java.lang.String value)
      throws javax.management.InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setBusinessProtocolVersion", new java.lang.Object[] { value} );
      businessProtocolVersion = value;
      businessProtocolVersionIsCached = true;
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof javax.management.InvalidAttributeValueException)
      {
        throw (javax.management.InvalidAttributeValueException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof javax.management.InvalidAttributeValueException)
        {
          throw (javax.management.InvalidAttributeValueException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * Only a read is offered for this attribute, and its result is cached like any other boolean.
   * The constructor's enableCaching decision does not consult it; that decision rests on the
   * object name alone.
   */
  public boolean isCachingDisabled()
  {
    try
    {
      if (!enableCaching || !cachingDisabledIsCached)
      {
        cachingDisabled = ((Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
        if (isCachable("isCachingDisabled"))
          cachingDisabledIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (boolean)cachingDisabled;
  }

  /**
   * Same forward-then-cache path as the other string getters; no checked exception is declared, so
   * any checked failure is wrapped.
   */
  public java.lang.String getComments()
  {
    try
    {
      if (!enableCaching || !commentsIsCached)
      {
        comments = (java.lang.String)invokeForCachingStub("getComments", null);
        if (isCachable("getComments"))
          commentsIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (java.lang.String)comments;
  }

  /**
   * Unlike setBindingName, this setter declares no checked exceptions. An
   * InvalidAttributeValueException raised by the forwarded call therefore reaches the caller
   * wrapped in a ManagementRuntimeException, not as itself.
   */
  public void setComments(java.lang.String value)
  {
    try
    {
      invokeForCachingStub("setComments", new java.lang.Object[] { value} );
      comments = value;
      commentsIsCached = true;
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return;
  }

  /**
   * Unboxes a Boolean result like isActive; a null or non-Boolean result surfaces as
   * NullPointerException or ClassCastException, which are rethrown unchanged.
   */
  public boolean isDefaultBinding()
  {
    try
    {
      if (!enableCaching || !defaultBindingIsCached)
      {
        defaultBinding = ((Boolean)invokeForCachingStub("isDefaultBinding", null)).booleanValue();
        if (isCachable("isDefaultBinding"))
          defaultBindingIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (boolean)defaultBinding;
  }

  /**
   * The boolean is boxed before forwarding. An InvalidAttributeValueException, bare or inside an
   * MBeanException, reaches the caller as itself, and defaultBinding is updated only after
   * success.
   */
  public void setDefaultBinding(boolean value)
      throws javax.management.InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setDefaultBinding", new java.lang.Object[] { new Boolean(value)} );
      defaultBinding = value;
      defaultBindingIsCached = true;
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof javax.management.InvalidAttributeValueException)
      {
        throw (javax.management.InvalidAttributeValueException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof javax.management.InvalidAttributeValueException)
        {
          throw (javax.management.InvalidAttributeValueException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * Cached under defaultedMBeanIsCached with the same isCachable rule as the other getters.
   */
  public boolean isDefaultedMBean()
  {
    try
    {
      if (!enableCaching || !defaultedMBeanIsCached)
      {
        defaultedMBean = ((Boolean)invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
        if (isCachable("isDefaultedMBean"))
          defaultedMBeanIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (boolean)defaultedMBean;
  }

  /**
   * Declares no checked exceptions, so any checked failure is wrapped. On success it caches the
   * sent value without consulting isCachable.
   */
  public void setDefaultedMBean(boolean value)
  {
    try
    {
      invokeForCachingStub("setDefaultedMBean", new java.lang.Object[] { new Boolean(value)} );
      defaultedMBean = value;
      defaultedMBeanIsCached = true;
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return;
  }

  /**
   * The Object result is stored exactly as returned, with no type check, and a cached read hands
   * back that same reference.
   */
  public java.lang.Object getDelegateObject()
  {
    try
    {
      if (!enableCaching || !delegateObjectIsCached)
      {
        delegateObject = (java.lang.Object)invokeForCachingStub("getDelegateObject", null);
        if (isCachable("getDelegateObject"))
          delegateObjectIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (java.lang.Object)delegateObject;
  }

  /**
   * The argument is sent and cached as the same reference. After success, getDelegateObject
   * returns this object while caching is enabled, until a notification clears the flag.
   */
  public void setDelegateObject(java.lang.Object value)
  {
    try
    {
      invokeForCachingStub("setDelegateObject", new java.lang.Object[] { value} );
      delegateObject = value;
      delegateObjectIsCached = true;
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return;
  }

  /**
   * setEbxml forwards without touching ebxmlIsCached or ebxml. A result stored here therefore
   * stays in use until an AttributeChangeNotification clears the flag.
   */
  public boolean isEbxml()
  {
    try
    {
      if (!enableCaching || !ebxmlIsCached)
      {
        ebxml = ((Boolean)invokeForCachingStub("isEbxml", null)).booleanValue();
        if (isCachable("isEbxml"))
          ebxmlIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (boolean)ebxml;
  }

  /**
   * The MBeanInfo returned from the managed side is cached under its own flag, so with caching on
   * and isCachable true, metadata is fetched once per notification cycle.
   */
  public javax.management.MBeanInfo getMBeanInfo()
  {
    try
    {
      if (!enableCaching || !mBeanInfoIsCached)
      {
        mBeanInfo = (javax.management.MBeanInfo)invokeForCachingStub("getMBeanInfo", null);
        if (isCachable("getMBeanInfo"))
          mBeanInfoIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (javax.management.MBeanInfo)mBeanInfo;
  }

  /**
   * Cached name read; setName below is the only method that writes the name field besides this
   * getter.
   */
  public java.lang.String getName()
  {
    try
    {
      if (!enableCaching || !nameIsCached)
      {
        name = (java.lang.String)invokeForCachingStub("getName", null);
        if (isCachable("getName"))
          nameIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (java.lang.String)name;
  }

  /**
   * Two checked types are declared. Each is rethrown if it arrives bare, or extracted from an
   * MBeanException target. The InvalidAttributeValueException test comes first, but the two types
   * are matched independently, so the order only matters for a type that is both.
   */
  public void setName(java.lang.String value)
      throws javax.management.InvalidAttributeValueException,
		weblogic.management.ManagementException
  {
    try
    {
      invokeForCachingStub("setName", new java.lang.Object[] { value} );
      name = value;
      nameIsCached = true;
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof javax.management.InvalidAttributeValueException)
      {
        throw (javax.management.InvalidAttributeValueException)throwable;
      }
      else if (throwable instanceof weblogic.management.ManagementException)
      {
        throw (weblogic.management.ManagementException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof javax.management.InvalidAttributeValueException)
        {
          throw (javax.management.InvalidAttributeValueException)targetException;
        }
        if (targetException instanceof weblogic.management.ManagementException)
        {
          throw (weblogic.management.ManagementException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * Plain cached string read with no declared checked exceptions.
   */
  public java.lang.String getNotes()
  {
    try
    {
      if (!enableCaching || !notesIsCached)
      {
        notes = (java.lang.String)invokeForCachingStub("getNotes", null);
        if (isCachable("getNotes"))
          notesIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (java.lang.String)notes;
  }

  /**
   * Passes DistributedManagementException and InvalidAttributeValueException through, or out of an
   * MBeanException. Any other checked failure is wrapped, and notes is left unchanged.
   */
  public void setNotes(java.lang.String value)
      throws javax.management.InvalidAttributeValueException,
		weblogic.management.DistributedManagementException
  {
    try
    {
      invokeForCachingStub("setNotes", new java.lang.Object[] { value} );
      notes = value;
      notesIsCached = true;
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof javax.management.InvalidAttributeValueException)
      {
        throw (javax.management.InvalidAttributeValueException)throwable;
      }
      else if (throwable instanceof weblogic.management.DistributedManagementException)
      {
        throw (weblogic.management.DistributedManagementException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof javax.management.InvalidAttributeValueException)
        {
          throw (javax.management.InvalidAttributeValueException)targetException;
        }
        if (targetException instanceof weblogic.management.DistributedManagementException)
        {
          throw (weblogic.management.DistributedManagementException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * The array is cast from the forwarded result. A result of another type fails with a
   * ClassCastException, which is rethrown unchanged as a runtime exception.
   */
  public javax.management.MBeanNotificationInfo[] getNotificationInfo()
  {
    try
    {
      if (!enableCaching || !notificationInfoIsCached)
      {
        notificationInfo = (javax.management.MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);
        if (isCachable("getNotificationInfo"))
          notificationInfoIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (javax.management.MBeanNotificationInfo[])notificationInfo;
  }

  /**
   * Reads the name from the managed side rather than reusing the ObjectName given to the
   * constructor, and caches it under objectNameIsCached like any attribute.
   */
  public weblogic.management.WebLogicObjectName getObjectName()
  {
    try
    {
      if (!enableCaching || !objectNameIsCached)
      {
        objectName = (weblogic.management.WebLogicObjectName)invokeForCachingStub("getObjectName", null);
        if (isCachable("getObjectName"))
          objectNameIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (weblogic.management.WebLogicObjectName)objectName;
  }

  /**
   * The returned parent is stored as a WebLogicMBean reference and returned from the cache on
   * later reads while the flag is set.
   */
  public weblogic.management.WebLogicMBean getParent()
  {
    try
    {
      if (!enableCaching || !parentIsCached)
      {
        parent = (weblogic.management.WebLogicMBean)invokeForCachingStub("getParent", null);
        if (isCachable("getParent"))
          parentIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (weblogic.management.WebLogicMBean)parent;
  }

  /**
   * This ConfigurationException is the weblogic.management.configuration type, not the same-named
   * type in this package that addTransport declares. Each instanceof check names the full type, so
   * each method unwraps only its own type.
   */
  public void setParent(weblogic.management.WebLogicMBean value)
      throws weblogic.management.configuration.ConfigurationException
  {
    try
    {
      invokeForCachingStub("setParent", new java.lang.Object[] { value} );
      parent = value;
      parentIsCached = true;
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof weblogic.management.configuration.ConfigurationException)
      {
        throw (weblogic.management.configuration.ConfigurationException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof weblogic.management.configuration.ConfigurationException)
        {
          throw (weblogic.management.configuration.ConfigurationException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * Boolean attribute cached under persistenceEnabledIsCached; setPersistenceEnabled below also
   * fills it on success.
   */
  public boolean isPersistenceEnabled()
  {
    try
    {
      if (!enableCaching || !persistenceEnabledIsCached)
      {
        persistenceEnabled = ((Boolean)invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
        if (isCachable("isPersistenceEnabled"))
          persistenceEnabledIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (boolean)persistenceEnabled;
  }

  /**
   * No checked exceptions are declared; the sent value is cached only after the forward succeeds.
   */
  public void setPersistenceEnabled(boolean value)
  {
    try
    {
      invokeForCachingStub("setPersistenceEnabled", new java.lang.Object[] { new Boolean(value)} );
      persistenceEnabled = value;
      persistenceEnabledIsCached = true;
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return;
  }

  /**
   * postRegister and postDeregister forward without clearing registeredIsCached. A cached result
   * is replaced only after a notification or when caching is off.
   */
  public boolean isRegistered()
  {
    try
    {
      if (!enableCaching || !registeredIsCached)
      {
        registered = ((Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
        if (isCachable("isRegistered"))
          registeredIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (boolean)registered;
  }

  /**
   * setRosettaNet forwards without updating rosettaNet or its flag, so this cached value is
   * refreshed only through handleNotification.
   */
  public boolean isRosettaNet()
  {
    try
    {
      if (!enableCaching || !rosettaNetIsCached)
      {
        rosettaNet = ((Boolean)invokeForCachingStub("isRosettaNet", null)).booleanValue();
        if (isCachable("isRosettaNet"))
          rosettaNetIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (boolean)rosettaNet;
  }

  /**
   * Cached like the other attributes. Nothing in this class updates it when other setters run, so
   * it changes only after a notification clears the flag.
   */
  public java.util.Set getSetFields()
  {
    try
    {
      if (!enableCaching || !setFieldsIsCached)
      {
        setFields = (java.util.Set)invokeForCachingStub("getSetFields", null);
        if (isCachable("getSetFields"))
          setFieldsIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (java.util.Set)setFields;
  }

  /**
   * Declares the package's ManagementException, rethrown bare or unwrapped from an MBeanException.
   * Other failures are wrapped, and a failed call leaves the previous cached name.
   */
  public java.lang.String getTradingPartnerName()
      throws com.bea.wli.tpm.management.configuration.ManagementException
  {
    try
    {
      if (!enableCaching || !tradingPartnerNameIsCached)
      {
        tradingPartnerName = (java.lang.String)invokeForCachingStub("getTradingPartnerName", null);
        if (isCachable("getTradingPartnerName"))
          tradingPartnerNameIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof com.bea.wli.tpm.management.configuration.ManagementException)
      {
        throw (com.bea.wli.tpm.management.configuration.ManagementException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
        {
          throw (com.bea.wli.tpm.management.configuration.ManagementException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return (java.lang.String)tradingPartnerName;
  }

  /**
   * Read-only attribute; no method in this class writes type except this getter.
   */
  public java.lang.String getType()
  {
    try
    {
      if (!enableCaching || !typeIsCached)
      {
        type = (java.lang.String)invokeForCachingStub("getType", null);
        if (isCachable("getType"))
          typeIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (java.lang.String)type;
  }

  /**
   * setWebService does not touch webServiceIsCached, so a stored result here survives until an
   * AttributeChangeNotification.
   */
  public boolean isWebService()
  {
    try
    {
      if (!enableCaching || !webServiceIsCached)
      {
        webService = ((Boolean)invokeForCachingStub("isWebService", null)).booleanValue();
        if (isCachable("isWebService"))
          webServiceIsCached = true;
      }
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return (boolean)webService;
  }

  /**
   * The int is boxed to an Integer in a one-element array. No cached field is changed, so later
   * getters may still return values stored before this call.
   */
  public void updateInternal(int value)
      throws com.bea.wli.tpm.management.configuration.UpdateException,
		com.bea.wli.tpm.management.configuration.ObjectActiveException
  {
    try
    {
      // The result is discarded; only completion or an exception matters here.
      invokeForCachingStub("updateInternal", new java.lang.Object[] { new Integer(value)} );
    }
    catch(java.lang.Throwable throwable)
    {
      // UpdateException and ObjectActiveException are each rethrown if bare, or taken from an
      // MBeanException target. Any other checked failure becomes a ManagementRuntimeException.
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof com.bea.wli.tpm.management.configuration.UpdateException)
      {
        throw (com.bea.wli.tpm.management.configuration.UpdateException)throwable;
      }
      else if (throwable instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException)
      {
        throw (com.bea.wli.tpm.management.configuration.ObjectActiveException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof com.bea.wli.tpm.management.configuration.UpdateException)
        {
          throw (com.bea.wli.tpm.management.configuration.UpdateException)targetException;
        }
        if (targetException instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException)
        {
          throw (com.bea.wli.tpm.management.configuration.ObjectActiveException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * Passes an empty argument array rather than the null the getters pass. Like updateInternal, it
   * leaves every cache flag as it is.
   */
  public void update()
      throws com.bea.wli.tpm.management.configuration.UpdateException,
		com.bea.wli.tpm.management.configuration.ObjectActiveException
  {
    try
    {
      invokeForCachingStub("update", new java.lang.Object[] {} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof com.bea.wli.tpm.management.configuration.UpdateException)
      {
        throw (com.bea.wli.tpm.management.configuration.UpdateException)throwable;
      }
      else if (throwable instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException)
      {
        throw (com.bea.wli.tpm.management.configuration.ObjectActiveException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof com.bea.wli.tpm.management.configuration.UpdateException)
        {
          throw (com.bea.wli.tpm.management.configuration.UpdateException)targetException;
        }
        if (targetException instanceof com.bea.wli.tpm.management.configuration.ObjectActiveException)
        {
          throw (com.bea.wli.tpm.management.configuration.ObjectActiveException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * Declares the weblogic.management.configuration ConfigurationException and unwraps only that
   * type from an MBeanException.
   */
  public void touch()
      throws weblogic.management.configuration.ConfigurationException
  {
    try
    {
      invokeForCachingStub("touch", new java.lang.Object[] {} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof weblogic.management.configuration.ConfigurationException)
      {
        throw (weblogic.management.configuration.ConfigurationException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof weblogic.management.configuration.ConfigurationException)
        {
          throw (weblogic.management.configuration.ConfigurationException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * The two flags are boxed in order, first then second. The string result is returned directly
   * and never cached, so each call forwards.
   */
  public java.lang.String toXMLInternal(boolean first, boolean second)
      throws com.bea.wli.tpm.management.configuration.ManagementException
  {
    try
    {
      return (java.lang.String)invokeForCachingStub("toXMLInternal", new java.lang.Object[] { new Boolean(first), new Boolean(second)} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof com.bea.wli.tpm.management.configuration.ManagementException)
      {
        throw (com.bea.wli.tpm.management.configuration.ManagementException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
        {
          throw (com.bea.wli.tpm.management.configuration.ManagementException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
  }

  /**
   * Uncached string result. A non-String result fails the cast inside the try and surfaces as a
   * ClassCastException.
   */
  public java.lang.String toXML()
      throws com.bea.wli.tpm.management.configuration.ManagementException
  {
    try
    {
      return (java.lang.String)invokeForCachingStub("toXML", new java.lang.Object[] {} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof com.bea.wli.tpm.management.configuration.ManagementException)
      {
        throw (com.bea.wli.tpm.management.configuration.ManagementException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
        {
          throw (com.bea.wli.tpm.management.configuration.ManagementException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
  }

  /**
   * A no-argument forward that leaves webService and webServiceIsCached untouched, unlike the
   * value setters, which cache what they send.
   */
  public void setWebService()
  {
    try
    {
      invokeForCachingStub("setWebService", new java.lang.Object[] {} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return;
  }

  /**
   * Same shape as setWebService; the rosettaNet cache entry is not updated here.
   */
  public void setRosettaNet()
  {
    try
    {
      invokeForCachingStub("setRosettaNet", new java.lang.Object[] {} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return;
  }

  /**
   * Same shape as setWebService; the ebxml cache entry is not updated here.
   */
  public void setEbxml()
  {
    try
    {
      invokeForCachingStub("setEbxml", new java.lang.Object[] {} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return;
  }

  /**
   * The bulk set takes the generic path, and none of the per-attribute fields are updated. Values
   * changed this way reach the typed getters only after a notification clears the flags, or when
   * caching is off.
   */
  public javax.management.AttributeList setAttributes(javax.management.AttributeList attributes)
  {
    try
    {
      return (javax.management.AttributeList)invokeForCachingStub("setAttributes", new java.lang.Object[] { attributes} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
  }

  /**
   * The whole Attribute is forwarded as one array element, and no cache field is updated. An
   * MBeanException is rethrown as itself without extracting its target, because the direct
   * instanceof MBeanException check comes first.
   */
  public void setAttribute(javax.management.Attribute attribute)
      throws javax.management.AttributeNotFoundException,
		javax.management.InvalidAttributeValueException,
		javax.management.MBeanException,
		javax.management.ReflectionException
  {
    try
    {
      invokeForCachingStub("setAttribute", new java.lang.Object[] { attribute} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof javax.management.AttributeNotFoundException)
      {
        throw (javax.management.AttributeNotFoundException)throwable;
      }
      else if (throwable instanceof javax.management.InvalidAttributeValueException)
      {
        throw (javax.management.InvalidAttributeValueException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException)throwable;
      }
      else if (throwable instanceof javax.management.ReflectionException)
      {
        throw (javax.management.ReflectionException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof javax.management.AttributeNotFoundException)
        {
          throw (javax.management.AttributeNotFoundException)targetException;
        }
        if (targetException instanceof javax.management.InvalidAttributeValueException)
        {
          throw (javax.management.InvalidAttributeValueException)targetException;
        }
        if (targetException instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException)targetException;
        }
        if (targetException instanceof javax.management.ReflectionException)
        {
          throw (javax.management.ReflectionException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * Returns the forwarded result cast to TransportMBean, uncached. ManagementException is rethrown
   * bare or from an MBeanException target.
   */
  public com.bea.wli.tpm.management.configuration.TransportMBean retrieveTransport()
      throws com.bea.wli.tpm.management.configuration.ManagementException
  {
    try
    {
      return (com.bea.wli.tpm.management.configuration.TransportMBean)invokeForCachingStub("retrieveTransport", new java.lang.Object[] {} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof com.bea.wli.tpm.management.configuration.ManagementException)
      {
        throw (com.bea.wli.tpm.management.configuration.ManagementException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
        {
          throw (com.bea.wli.tpm.management.configuration.ManagementException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
  }

  /**
   * Uncached lookup cast to TradingPartnerMBean; a non-matching result type raises a
   * ClassCastException, which is rethrown as a runtime exception.
   */
  public com.bea.wli.tpm.management.configuration.TradingPartnerMBean retrieveTradingPartner()
      throws com.bea.wli.tpm.management.configuration.ManagementException
  {
    try
    {
      return (com.bea.wli.tpm.management.configuration.TradingPartnerMBean)invokeForCachingStub("retrieveTradingPartner", new java.lang.Object[] {} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof com.bea.wli.tpm.management.configuration.ManagementException)
      {
        throw (com.bea.wli.tpm.management.configuration.ManagementException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
        {
          throw (com.bea.wli.tpm.management.configuration.ManagementException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
  }

  /**
   * Forwards the attribute name without clearing that attribute's cache flag, so the matching
   * typed getter may keep its stored value until a notification arrives.
   */
  public void restoreDefaultValue(java.lang.String attributeName)
  {
    try
    {
      invokeForCachingStub("restoreDefaultValue", new java.lang.Object[] { attributeName} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return;
  }

  /**
   * DeleteException is the only checked type passed through, bare or unwrapped from an
   * MBeanException. Every other checked failure is wrapped.
   */
  public void removeTransport()
      throws com.bea.wli.tpm.management.configuration.DeleteException
  {
    try
    {
      invokeForCachingStub("removeTransport", new java.lang.Object[] {} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof com.bea.wli.tpm.management.configuration.DeleteException)
      {
        throw (com.bea.wli.tpm.management.configuration.DeleteException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof com.bea.wli.tpm.management.configuration.DeleteException)
        {
          throw (com.bea.wli.tpm.management.configuration.DeleteException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * Same exception mapping as removeTransport. No cache field is changed, so a stub whose MBean
   * was removed still returns stored values while its flags are set.
   */
  public void remove()
      throws com.bea.wli.tpm.management.configuration.DeleteException
  {
    try
    {
      invokeForCachingStub("remove", new java.lang.Object[] {} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof com.bea.wli.tpm.management.configuration.DeleteException)
      {
        throw (com.bea.wli.tpm.management.configuration.DeleteException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof com.bea.wli.tpm.management.configuration.DeleteException)
        {
          throw (com.bea.wli.tpm.management.configuration.DeleteException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * Both ints are boxed to Integer and sent in order, first then second; only ManagementException
   * is passed through.
   */
  public void publish(int first, int second)
      throws com.bea.wli.tpm.management.configuration.ManagementException
  {
    try
    {
      invokeForCachingStub("publish", new java.lang.Object[] { new Integer(first), new Integer(second)} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof com.bea.wli.tpm.management.configuration.ManagementException)
      {
        throw (com.bea.wli.tpm.management.configuration.ManagementException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
        {
          throw (com.bea.wli.tpm.management.configuration.ManagementException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * Because every java.lang.Exception is rethrown unchanged at the second check, an MBeanException
   * reaches the caller still wrapped. Only an Error or another Throwable that is not an Exception
   * reaches the final ManagementRuntimeException.
   */
  public javax.management.ObjectName preRegister(javax.management.MBeanServer server, javax.management.ObjectName objName)
      throws java.lang.Exception
  {
    try
    {
      return (javax.management.ObjectName)invokeForCachingStub("preRegister", new java.lang.Object[] { server, objName} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof java.lang.Exception)
      {
        throw (java.lang.Exception)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof java.lang.Exception)
        {
          throw (java.lang.Exception)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
  }

  /**
   * Same mapping as preRegister: any Exception passes through as itself, and only non-Exception
   * throwables are wrapped.
   */
  public void preDeregister()
      throws java.lang.Exception
  {
    try
    {
      invokeForCachingStub("preDeregister", new java.lang.Object[] {} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof java.lang.Exception)
      {
        throw (java.lang.Exception)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof java.lang.Exception)
        {
          throw (java.lang.Exception)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * The Boolean is sent as given, including null. Any checked failure is wrapped, since nothing is
   * declared.
   */
  public void postRegister(java.lang.Boolean registrationDone)
  {
    try
    {
      invokeForCachingStub("postRegister", new java.lang.Object[] { registrationDone} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return;
  }

  /**
   * Forwarded with an empty argument array. The registered cache entry is not cleared by this
   * call.
   */
  public void postDeregister()
  {
    try
    {
      invokeForCachingStub("postDeregister", new java.lang.Object[] {} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
    return;
  }

  /**
   * The three arguments travel as one three-element array, with params and signature passed as
   * single elements, not spread. MBeanException and ReflectionException are rethrown as
   * themselves, without target extraction.
   */
  public java.lang.Object invoke(java.lang.String actionName, java.lang.Object[] params, java.lang.String[] signature)
      throws javax.management.MBeanException,
		javax.management.ReflectionException
  {
    try
    {
      return (java.lang.Object)invokeForCachingStub("invoke", new java.lang.Object[] { actionName, params, signature} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException)throwable;
      }
      else if (throwable instanceof javax.management.ReflectionException)
      {
        throw (javax.management.ReflectionException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException)targetException;
        }
        if (targetException instanceof javax.management.ReflectionException)
        {
          throw (javax.management.ReflectionException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
  }

  /**
   * The Document is forwarded and the result cast to Element with no caching. Any checked failure
   * is wrapped.
   */
  public org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document document)
  {
    try
    {
      return (org.w3c.dom.Element)invokeForCachingStub("getXmlConverter", new java.lang.Object[] { document} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
  }

  /**
   * Same path as getXmlConverter under a different method name; each call forwards.
   */
  public org.w3c.dom.Element getXml(org.w3c.dom.Document document)
  {
    try
    {
      return (org.w3c.dom.Element)invokeForCachingStub("getXml", new java.lang.Object[] { document} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
  }

  /**
   * The names array is forwarded as one element. The results are not placed in the per-attribute
   * fields, so this bulk read neither uses nor fills the cache.
   */
  public javax.management.AttributeList getAttributes(java.lang.String[] attributeNames)
  {
    try
    {
      return (javax.management.AttributeList)invokeForCachingStub("getAttributes", new java.lang.Object[] { attributeNames} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
  }

  /**
   * Always forwards, even for attributes whose typed getter holds a cached value.
   */
  public java.lang.String getAttributeStringValue(java.lang.String attributeName)
  {
    try
    {
      return (java.lang.String)invokeForCachingStub("getAttributeStringValue", new java.lang.Object[] { attributeName} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else
      {
        throw new weblogic.management.ManagementRuntimeException(throwable);
      }
    }
  }

  /**
   * Generic read that bypasses the per-attribute cache. AttributeNotFoundException, MBeanException
   * and ReflectionException are rethrown as themselves, and an MBeanException keeps its wrapper.
   */
  public java.lang.Object getAttribute(java.lang.String attributeName)
      throws javax.management.AttributeNotFoundException,
		javax.management.MBeanException,
		javax.management.ReflectionException
  {
    try
    {
      return (java.lang.Object)invokeForCachingStub("getAttribute", new java.lang.Object[] { attributeName} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof javax.management.AttributeNotFoundException)
      {
        throw (javax.management.AttributeNotFoundException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException)throwable;
      }
      else if (throwable instanceof javax.management.ReflectionException)
      {
        throw (javax.management.ReflectionException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof javax.management.AttributeNotFoundException)
        {
          throw (javax.management.AttributeNotFoundException)targetException;
        }
        if (targetException instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException)targetException;
        }
        if (targetException instanceof javax.management.ReflectionException)
        {
          throw (javax.management.ReflectionException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
  }

  /**
   * Loads state from the XML string on the managed side. No cache flag is cleared here, so typed
   * getters may return values stored before this call until a notification arrives.
   */
  public void fromXML(java.lang.String xml)
      throws com.bea.wli.tpm.management.configuration.ManagementException
  {
    try
    {
      invokeForCachingStub("fromXML", new java.lang.Object[] { xml} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof com.bea.wli.tpm.management.configuration.ManagementException)
      {
        throw (com.bea.wli.tpm.management.configuration.ManagementException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
        {
          throw (com.bea.wli.tpm.management.configuration.ManagementException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * AttributeNotFoundException and MBeanException pass through unchanged; any other checked
   * failure is wrapped.
   */
  public void freezeCurrentValue(java.lang.String attributeName)
      throws javax.management.AttributeNotFoundException,
		javax.management.MBeanException
  {
    try
    {
      invokeForCachingStub("freezeCurrentValue", new java.lang.Object[] { attributeName} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof javax.management.AttributeNotFoundException)
      {
        throw (javax.management.AttributeNotFoundException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof javax.management.AttributeNotFoundException)
        {
          throw (javax.management.AttributeNotFoundException)targetException;
        }
        if (targetException instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * The four strings are sent in the order given, and null elements are allowed through. Failures
   * of this package's ConfigurationException type are rethrown, bare or unwrapped.
   */
  public void addTransport(java.lang.String first, java.lang.String second, java.lang.String third, java.lang.String fourth)
      throws com.bea.wli.tpm.management.configuration.ConfigurationException
  {
    try
    {
      invokeForCachingStub("addTransport", new java.lang.Object[] { first, second, third, fourth} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof com.bea.wli.tpm.management.configuration.ConfigurationException)
      {
        throw (com.bea.wli.tpm.management.configuration.ConfigurationException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof com.bea.wli.tpm.management.configuration.ConfigurationException)
        {
          throw (com.bea.wli.tpm.management.configuration.ConfigurationException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * The TransportMBean reference is sent as one argument. Exception mapping matches addTransport,
   * and no cached field is touched.
   */
  public void addReferenceToTransport(com.bea.wli.tpm.management.configuration.TransportMBean transport)
      throws com.bea.wli.tpm.management.configuration.ConfigurationException
  {
    try
    {
      invokeForCachingStub("addReferenceToTransport", new java.lang.Object[] { transport} );
    }
    catch(java.lang.Throwable throwable)
    {
      if (throwable instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)throwable;
      }
      else if (throwable instanceof com.bea.wli.tpm.management.configuration.ConfigurationException)
      {
        throw (com.bea.wli.tpm.management.configuration.ConfigurationException)throwable;
      }
      else if (throwable instanceof javax.management.MBeanException)
      { java.lang.Exception targetException = ((javax.management.MBeanException)throwable).getTargetException();
        if (targetException instanceof com.bea.wli.tpm.management.configuration.ConfigurationException)
        {
          throw (com.bea.wli.tpm.management.configuration.ConfigurationException)targetException;
        }
      }
      throw new weblogic.management.ManagementRuntimeException(throwable);
    }
    return;
  }

  /**
   * Other notification types and the handback are ignored. The value fields keep their old
   * contents, but once their flags are false they are read again only after the next forwarded
   * call overwrites them.
   */
  public void handleNotification(javax.management.Notification notification, java.lang.Object handback)
  {
    // any attribute change invalidates every cached value
    if (notification instanceof javax.management.AttributeChangeNotification)
    {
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
  }

  /**
   * Returns the field directly, without forwarding or exception mapping.
   */
  public weblogic.management.WebLogicMBean getDelegate()
  {
      return this.delegate;
  }

  /**
   * Delegates the whole stream write to the base class's caching-stub writer. No field of this
   * class is written here directly.
   */
  private void writeObject(java.io.ObjectOutputStream stream)
    throws java.io.IOException, java.lang.ClassNotFoundException
  {
    super.writeObjectForCachingStubs(stream);
  }

  /**
   * The base class restores its own state from the stream. The constructor does not run on
   * deserialization, so the copy is not registered as a notification listener.
   */
  private void readObject(java.io.ObjectInputStream stream)
    throws java.io.IOException, java.lang.ClassNotFoundException
  {
    super.readObjectForCachingStubs(stream);
    // With no listener registered, cached values could never be cleared. Turning caching off makes
    // every getter on a deserialized copy forward its call.
    enableCaching = false;
  }

  /**
   * Prefixes the base class's text so a caching stub can be told apart in logs and debug output.
   */
  public java.lang.String toString()
  {
    return "[Caching Stub]" + super.toString();
  }
}
