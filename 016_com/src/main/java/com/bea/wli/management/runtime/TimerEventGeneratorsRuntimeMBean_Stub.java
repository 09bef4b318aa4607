/*
 * Acts as a client-side proxy for a timer event generators runtime MBean: every attribute read,
 * setter and MBean operation is forwarded by name through the inherited invokeForCachingStub, and
 * attribute reads may keep the last fetched value. Caching is on only when
 * WebLogicObjectName.isConfig accepts the object name. In that case the constructor registers the
 * stub as its own notification listener, and any AttributeChangeNotification clears every cached
 * flag so the next read goes remote again. Each getter pairs a value field with an IsCached flag,
 * and isCachable decides per attribute whether that flag may be set. Failures surface as
 * RuntimeExceptions, as declared checked exceptions, or wrapped in ManagementRuntimeException.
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

public final class TimerEventGeneratorsRuntimeMBean_Stub extends MBeanProxy implements TimerEventGeneratorsRuntimeMBean, NotificationListener, Serializable, InteropWriteReplaceable
{
  private static final long serialVersionUID = -5811307705745700118L;
  private TimerEventGeneratorsRuntimeMBean delegate;
  /**
   * Master switch for caching: when false, every getter calls the remote side whatever its
   * IsCached flag says. It is set from the object name in the constructor and forced false after
   * deserialization.
   */
  private boolean enableCaching;
  /**
   * Each IsCached flag says whether the field declared after it holds a value that the matching
   * getter may return without a remote call. The flags start false, are set by a successful
   * cachable fetch or by a setter, and are all cleared together by handleNotification.
   */
  private boolean cachingDisabledIsCached;
  private boolean cachingDisabled;
  private boolean mBeanInfoIsCached;
  private MBeanInfo mBeanInfo;
  private boolean nameIsCached;
  private String name;
  private boolean notificationInfoIsCached;
  private MBeanNotificationInfo[] notificationInfo;
  private boolean objectNameIsCached;
  private WebLogicObjectName objectName;
  private boolean parentIsCached;
  private WebLogicMBean parent;
  private boolean registeredIsCached;
  private boolean registered;
  private boolean runtimeMBeansIsCached;
  private TimerEventGenRuntimeMBean[] runtimeMBeans;
  private boolean typeIsCached;
  private String type;

  public TimerEventGeneratorsRuntimeMBean_Stub(ObjectName name, MBeanHome home)
  {
    super(name, home);
    // Decides once, from the name alone, whether this stub caches; nothing later in the class
    // turns caching back on.
    this.enableCaching = WebLogicObjectName.isConfig(name);

    this.cachingDisabledIsCached = false;
    this.mBeanInfoIsCached = false;
    this.nameIsCached = false;
    this.notificationInfoIsCached = false;
    this.objectNameIsCached = false;
    this.parentIsCached = false;
    this.registeredIsCached = false;
    this.runtimeMBeansIsCached = false;
    this.typeIsCached = false;

    if (this.enableCaching)
    {
      // Without this listener an attribute change on the server would never clear the flags, so
      // the getters would keep returning old values. The null filter means every notification
      // reaches handleNotification, which does its own type check.
      addNotificationListener(this, null, null);
    }
  }

  public boolean isCachingDisabled()
  {
    Throwable e;
    try
    {
      // Goes remote when caching is off or nothing is cached yet. For example, with caching on,
      // the first call fetches the value and sets the flag if the attribute is cachable, and a
      // second call skips straight to the return.
      if ((!this.enableCaching) || (!this.cachingDisabledIsCached))
      {
        // The remote result is unboxed from Boolean, so a null result fails here with a
        // NullPointerException, which the catch rethrows unchanged.
        this.cachingDisabled = ((Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();

        // The flag is set only when isCachable agrees for this attribute name. Otherwise the value
        // is stored, but every later call still fetches it again.
        if (isCachable("isCachingDisabled"))
        {
          this.cachingDisabledIsCached = true;
        }
      }

    }
    catch (Throwable caught)
    {
      e = caught;

      // Unchecked exceptions pass through untouched. Anything else, such as a checked exception
      // from the remote call, is wrapped at the next step, so the getter needs to declare nothing.
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      throw new ManagementRuntimeException(e);
    }
    return this.cachingDisabled;
  }

  public MBeanInfo getMBeanInfo()
  {
    Throwable e;
    try
    {
      // Same fetch-then-maybe-cache pattern as isCachingDisabled. While the flag is set, repeated
      // calls return the very same stored MBeanInfo object.
      if ((!this.enableCaching) || (!this.mBeanInfoIsCached))
      {
        this.mBeanInfo = ((MBeanInfo)invokeForCachingStub("getMBeanInfo", null));

        if (isCachable("getMBeanInfo"))
        {
          this.mBeanInfoIsCached = true;
        }
      }

    }
    catch (Throwable caught)
    {
      e = caught;

      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      throw new ManagementRuntimeException(e);
    }
    return this.mBeanInfo;
  }

  public String getName()
  {
    Throwable e;
    try
    {
      if ((!this.enableCaching) || (!this.nameIsCached))
      {
        this.name = ((String)invokeForCachingStub("getName", null));

        if (isCachable("getName"))
        {
          this.nameIsCached = true;
        }
      }

    }
    catch (Throwable caught)
    {
      e = caught;

      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      throw new ManagementRuntimeException(e);
    }
    return this.name;
  }
  public void setName(String name) throws InvalidAttributeValueException, ManagementException {
    Throwable target;
    Throwable e;
    try {
      // The remote set runs first, and the local copy is updated only if it returns normally, so a
      // value the server rejects never enters the cache.
      invokeForCachingStub("setName", new Object[] { name });
      this.name = name;
      // Marks the name cached without consulting isCachable. With caching off, getName ignores the
      // flag anyway.
      this.nameIsCached = true;
    }
    catch (Throwable caught)
    {
      e = caught;

      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      if ((e instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)e);
      }

      if ((e instanceof ManagementException)) {
        throw ((ManagementException)e);
      }

      // An MBeanException whose target is one of the declared checked types is unwrapped, so the
      // caller sees the server's original exception. Any other target falls through to the generic
      // wrap.
      if ((e instanceof MBeanException)) {
        target = ((MBeanException)e).getTargetException();

        if ((target instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)target);
        }

        if ((target instanceof ManagementException)) {
          throw ((ManagementException)target);
        }
      }

      throw new ManagementRuntimeException(e);
    }
  }

  public MBeanNotificationInfo[] getNotificationInfo()
  {
    Throwable e;
    try
    {
      if ((!this.enableCaching) || (!this.notificationInfoIsCached))
      {
        this.notificationInfo = ((MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null));

        if (isCachable("getNotificationInfo"))
        {
          this.notificationInfoIsCached = true;
        }
      }

    }
    catch (Throwable caught)
    {
      e = caught;

      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      throw new ManagementRuntimeException(e);
    }
    return this.notificationInfo;
  }

  public WebLogicObjectName getObjectName()
  {
    Throwable e;
    try
    {
      if ((!this.enableCaching) || (!this.objectNameIsCached))
      {
        this.objectName = ((WebLogicObjectName)invokeForCachingStub("getObjectName", null));

        if (isCachable("getObjectName"))
        {
          this.objectNameIsCached = true;
        }
      }

    }
    catch (Throwable caught)
    {
      e = caught;

      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      throw new ManagementRuntimeException(e);
    }
    return this.objectName;
  }

  public WebLogicMBean getParent()
  {
    Throwable e;
    try
    {
      if ((!this.enableCaching) || (!this.parentIsCached))
      {
        this.parent = ((WebLogicMBean)invokeForCachingStub("getParent", null));

        if (isCachable("getParent"))
        {
          this.parentIsCached = true;
        }
      }

    }
    catch (Throwable caught)
    {
      e = caught;

      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      throw new ManagementRuntimeException(e);
    }
    return this.parent;
  }
  public void setParent(WebLogicMBean parent) throws ConfigurationException {
    Throwable target;
    Throwable e;
    try {
      // Same order as setName: forward first, then cache the given parent locally only after the
      // remote call succeeds.
      invokeForCachingStub("setParent", new Object[] { parent });
      this.parent = parent;
      this.parentIsCached = true;
    }
    catch (Throwable caught)
    {
      e = caught;

      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      // ConfigurationException is the only checked type passed on, either directly or unwrapped
      // from an MBeanException target.
      if ((e instanceof ConfigurationException)) {
        throw ((ConfigurationException)e);
      }

      if ((e instanceof MBeanException)) {
        target = ((MBeanException)e).getTargetException();

        if ((target instanceof ConfigurationException)) {
          throw ((ConfigurationException)target);
        }

      }

      throw new ManagementRuntimeException(e);
    }
  }

  public boolean isRegistered()
  {
    Throwable e;
    try
    {
      if ((!this.enableCaching) || (!this.registeredIsCached))
      {
        this.registered = ((Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();

        if (isCachable("isRegistered"))
        {
          this.registeredIsCached = true;
        }
      }

    }
    catch (Throwable caught)
    {
      e = caught;

      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      throw new ManagementRuntimeException(e);
    }
    return this.registered;
  }

  public TimerEventGenRuntimeMBean[] getRuntimeMBeans() throws MBeanException
  {
    Throwable target;
    Throwable e;
    try
    {
      if ((!this.enableCaching) || (!this.runtimeMBeansIsCached))
      {
        // While cached, the same stored array object is handed to every caller.
        this.runtimeMBeans = ((TimerEventGenRuntimeMBean[])invokeForCachingStub("getRuntimeMBeans", null));

        if (isCachable("getRuntimeMBeans"))
        {
          this.runtimeMBeansIsCached = true;
        }
      }

    }
    catch (Throwable caught)
    {
      e = caught;

      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      // Unlike the plain getters, an MBeanException from the remote side reaches the caller as is,
      // because this method declares it.
      if ((e instanceof MBeanException)) {
        throw ((MBeanException)e);
      }

      if ((e instanceof MBeanException)) {
        target = ((MBeanException)e).getTargetException();

        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }

      }

      throw new ManagementRuntimeException(e);
    }
    return this.runtimeMBeans;
  }

  public String getType()
  {
    Throwable e;
    try
    {
      if ((!this.enableCaching) || (!this.typeIsCached))
      {
        this.type = ((String)invokeForCachingStub("getType", null));

        if (isCachable("getType"))
        {
          this.typeIsCached = true;
        }
      }

    }
    catch (Throwable caught)
    {
      e = caught;

      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      throw new ManagementRuntimeException(e);
    }
    return this.type;
  }

  public AttributeList setAttributes(AttributeList list)
  {
    Object result = null;
    try
    {
      // No caching here: the result is neither stored nor used to update any cached field. A
      // cached getter can therefore keep returning its earlier value until an
      // AttributeChangeNotification arrives.
      result = invokeForCachingStub("setAttributes", new Object[] { list });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      throw new ManagementRuntimeException(e);
    }
    return (AttributeList)result;
  }
  public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
    Throwable target;
    Throwable e;
    try {
      // As with setAttributes, the new value is not copied into the matching cached field.
      invokeForCachingStub("setAttribute", new Object[] { attribute });
    }
    catch (Throwable caught)
    {
      e = caught;

      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      // Each declared checked type is rethrown unchanged; other Throwables end in the
      // ManagementRuntimeException wrap at the end.
      if ((e instanceof AttributeNotFoundException)) {
        throw ((AttributeNotFoundException)e);
      }

      if ((e instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)e);
      }

      if ((e instanceof MBeanException)) {
        throw ((MBeanException)e);
      }

      if ((e instanceof ReflectionException)) {
        throw ((ReflectionException)e);
      }

      if ((e instanceof MBeanException)) {
        target = ((MBeanException)e).getTargetException();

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

      throw new ManagementRuntimeException(e);
    }
  }

  public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
    Object result = null;
    Throwable target;
    Throwable e;
    try {
      // Forwards the registration callback with both arguments; the returned ObjectName is
      // whatever the remote side chose.
      result = invokeForCachingStub("preRegister", new Object[] { server, name });
    }
    catch (Throwable caught)
    {
      e = caught;

      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      // Exception covers every checked exception, so only Errors and other non-Exception
      // Throwables reach the final wrap.
      if ((e instanceof Exception)) {
        throw ((Exception)e);
      }

      if ((e instanceof MBeanException)) {
        target = ((MBeanException)e).getTargetException();

        if ((target instanceof Exception)) {
          throw ((Exception)target);
        }

      }

      throw new ManagementRuntimeException(e);
    }
    return (ObjectName)result;
  }

  public void preDeregister() throws Exception {
    Throwable target;
    Throwable e;
    try {
      // Sends an empty argument array, as postDeregister also does, whereas the getters pass null.
      invokeForCachingStub("preDeregister", new Object[0]);
    }
    catch (Throwable caught)
    {
      e = caught;

      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      if ((e instanceof Exception)) {
        throw ((Exception)e);
      }

      if ((e instanceof MBeanException)) {
        target = ((MBeanException)e).getTargetException();

        if ((target instanceof Exception)) {
          throw ((Exception)target);
        }

      }

      throw new ManagementRuntimeException(e);
    }
  }

  public void postRegister(Boolean registrationDone)
  {
    Throwable e;
    try
    {
      // Forwarded like the other registration callbacks. Failures that are not RuntimeExceptions
      // are wrapped, because the method declares nothing.
      invokeForCachingStub("postRegister", new Object[] { registrationDone });
    }
    catch (Throwable caught)
    {
      e = caught;

      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      throw new ManagementRuntimeException(e);
    }
  }

  public void postDeregister()
  {
    Throwable e;
    try
    {
      invokeForCachingStub("postDeregister", new Object[0]);
    }
    catch (Throwable caught)
    {
      e = caught;

      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      throw new ManagementRuntimeException(e);
    }
  }

  public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException
  {
    Object result = null;
    Throwable target;
    Throwable e;
    try {
      // Packs the operation name, arguments and signature into one array for the generic
      // forwarder; the result is returned without a cast.
      result = invokeForCachingStub("invoke", new Object[] { actionName, params, signature });
    }
    catch (Throwable caught)
    {
      e = caught;

      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      if ((e instanceof MBeanException)) {
        throw ((MBeanException)e);
      }

      if ((e instanceof ReflectionException)) {
        throw ((ReflectionException)e);
      }

      if ((e instanceof MBeanException)) {
        target = ((MBeanException)e).getTargetException();

        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }

        if ((target instanceof ReflectionException)) {
          throw ((ReflectionException)target);
        }

      }

      throw new ManagementRuntimeException(e);
    }
    return result;
  }

  public TimerEventGenRuntimeMBean getRuntimeMBean(String name) throws MBeanException
  {
    Object result = null;
    Throwable target;
    Throwable e;
    try {
      // Looks up a single child by name remotely on every call; unlike getRuntimeMBeans, nothing
      // is cached.
      result = invokeForCachingStub("getRuntimeMBean", new Object[] { name });
    }
    catch (Throwable caught)
    {
      e = caught;

      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      if ((e instanceof MBeanException)) {
        throw ((MBeanException)e);
      }

      if ((e instanceof MBeanException)) {
        target = ((MBeanException)e).getTargetException();

        if ((target instanceof MBeanException)) {
          throw ((MBeanException)target);
        }

      }

      throw new ManagementRuntimeException(e);
    }
    return (TimerEventGenRuntimeMBean)result;
  }

  public AttributeList getAttributes(String[] attributes)
  {
    Object result = null;
    try
    {
      // The bulk read bypasses the per-attribute cache entirely and is always forwarded.
      result = invokeForCachingStub("getAttributes", new Object[] { attributes });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      throw new ManagementRuntimeException(e);
    }
    return (AttributeList)result;
  }

  public Object getAttribute(String attribute) throws AttributeNotFoundException, MBeanException, ReflectionException
  {
    Object result = null;
    Throwable target;
    Throwable e;
    try {
      // A generic read by name is always forwarded and never consults or fills the typed caches
      // such as name or type.
      result = invokeForCachingStub("getAttribute", new Object[] { attribute });
    }
    catch (Throwable caught)
    {
      e = caught;

      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }

      if ((e instanceof AttributeNotFoundException)) {
        throw ((AttributeNotFoundException)e);
      }

      if ((e instanceof MBeanException)) {
        throw ((MBeanException)e);
      }

      if ((e instanceof ReflectionException)) {
        throw ((ReflectionException)e);
      }

      if ((e instanceof MBeanException)) {
        target = ((MBeanException)e).getTargetException();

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

      throw new ManagementRuntimeException(e);
    }
    return result;
  }

  public void handleNotification(Notification notification, Object handback)
  {
    // Only attribute-change notifications invalidate; other notification types are ignored. Every
    // flag is cleared, not just the changed attribute's, so the next call to each getter
    // refetches. The old field values stay in place until then.
    if ((notification instanceof AttributeChangeNotification))
    {
      this.cachingDisabledIsCached = false;
      this.mBeanInfoIsCached = false;
      this.nameIsCached = false;
      this.notificationInfoIsCached = false;
      this.objectNameIsCached = false;
      this.parentIsCached = false;
      this.registeredIsCached = false;
      this.runtimeMBeansIsCached = false;
      this.typeIsCached = false;
    }
  }

  public WebLogicMBean getDelegate() {
    return this.delegate;
  }
  private void writeObject(ObjectOutputStream stream) throws IOException, ClassNotFoundException {
    // Custom serialization is handed entirely to the superclass helper for caching stubs.
    super.writeObjectForCachingStubs(stream);
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
  {
    super.readObjectForCachingStubs(stream);
    // This class's constructor does not run on deserialization, so the notification listener it
    // registers is not set up for this copy. Turning caching off makes every getter go remote
    // instead of serving values that could never be invalidated.
    this.enableCaching = false;
  }

  public String toString() {
    // Prefixes the superclass description with a caching-stub marker.
    return "[Caching Stub]" + super.toString();
  }
}
