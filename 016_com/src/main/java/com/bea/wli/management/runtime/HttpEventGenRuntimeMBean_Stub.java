/*
 * Acts as a client-side proxy for an HTTP event generator runtime MBean: each interface method
 * forwards its name and arguments to invokeForCachingStub, inherited from MBeanProxy, and returns
 * or unboxes the result. Getters can keep the last value in a field paired with an IsCached flag,
 * and read it back without a remote call while both enableCaching and that flag are true. The flag
 * is set after a fetch only when isCachable approves the getter, and setName and setParent set it
 * themselves after a successful remote write. handleNotification clears every flag on an attribute
 * change. Failures pass through when unchecked or declared, and are otherwise wrapped in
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

public final class HttpEventGenRuntimeMBean_Stub extends MBeanProxy
  implements HttpEventGenRuntimeMBean, NotificationListener, Serializable,
  InteropWriteReplaceable
{
  /**
   * Fixed serialization version; changing it makes streams written with the old value fail to
   * deserialize into this class with InvalidClassException.
   */
  private static final long serialVersionUID = 9132495765764303291L;
  private HttpEventGenRuntimeMBean delegate;
  /**
   * Master switch for reads: while false every getter goes remote and ignores its IsCached flag,
   * although setters still set the flags; the constructor and readObject are the only writers.
   */
  private boolean enableCaching;
  /**
   * Each cached attribute uses a pair of fields: the IsCached flag, false from construction, means
   * the value field beside it holds a value that a getter may return without a remote call.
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

  public HttpEventGenRuntimeMBean_Stub(ObjectName beanName, MBeanHome home)
  {
    super(beanName, home);
    // Caching starts off, so a stub for a non-config bean keeps it off for its whole life and
    // always reads remotely.
    this.enableCaching = false;
    // Only config MBeans are cached; they get notified of attribute changes.
    if (!WebLogicObjectName.isConfig(beanName))
      return;
    this.enableCaching = true;
    // Registers this stub with no filter and no handback, so handleNotification sees every
    // notification the bean emits; that is the only place cached flags are cleared.
    addNotificationListener(this, null, null);
  }

  public boolean isCachingDisabled()
  {
    try
    {
      // Goes remote when caching is off or nothing is cached yet; e.g. with caching on and
      // isCachable true, the first call fetches and sets the flag, a second call returns the
      // field, and after an AttributeChangeNotification the next call fetches again.
      if ((!this.enableCaching) || (!this.cachingDisabledIsCached))
      {
        // The cast and unboxing throw NullPointerException if the remote call yields null, which
        // then leaves through the RuntimeException branch unwrapped.
        this.cachingDisabled = ((Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
        // If isCachable says no, the flag stays false and every call goes remote even with caching
        // enabled.
        if (isCachable("isCachingDisabled"))
          this.cachingDisabledIsCached = true;
      }
    }
    catch (Throwable throwable)
    {
      // Unchecked exceptions are rethrown as they are; checked exceptions and Errors are wrapped,
      // since this getter declares nothing.
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
    // On the uncached path this is the value just fetched; on the cached path it is the value from
    // an earlier fetch or set.
    return this.cachingDisabled;
  }

  public long getErrorCount()
  {
    try
    {
      if ((!this.enableCaching) || (!this.errorCountIsCached))
      {
        // Same read-through pattern as isCachingDisabled, keyed on errorCountIsCached; a cached
        // count does not change until a notification clears the flag.
        this.errorCount = ((Long)invokeForCachingStub("getErrorCount", null)).longValue();
        if (isCachable("getErrorCount"))
          this.errorCountIsCached = true;
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
    return this.errorCount;
  }

  public long getErrorResetTime()
  {
    try
    {
      if ((!this.enableCaching) || (!this.errorResetTimeIsCached))
      {
        // Caches the time reported for the error counter under errorResetTimeIsCached, refreshed
        // only on a miss.
        this.errorResetTime = ((Long)invokeForCachingStub("getErrorResetTime", null)).longValue();
        if (isCachable("getErrorResetTime"))
          this.errorResetTimeIsCached = true;
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
    return this.errorResetTime;
  }

  public String getEventGeneratorName()
  {
    try
    {
      if ((!this.enableCaching) || (!this.eventGeneratorNameIsCached))
      {
        // A null name from the remote side is stored and returned as is, and can be cached like
        // any other value.
        this.eventGeneratorName = ((String)invokeForCachingStub("getEventGeneratorName", null));
        if (isCachable("getEventGeneratorName"))
          this.eventGeneratorNameIsCached = true;
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
    return this.eventGeneratorName;
  }

  public MBeanInfo getMBeanInfo()
  {
    try
    {
      if ((!this.enableCaching) || (!this.mBeanInfoIsCached))
      {
        // While cached, every caller receives the same MBeanInfo instance rather than a fresh one.
        this.mBeanInfo = ((MBeanInfo)invokeForCachingStub("getMBeanInfo", null));
        if (isCachable("getMBeanInfo"))
          this.mBeanInfoIsCached = true;
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
    return this.mBeanInfo;
  }

  public long getMessageCount()
  {
    try
    {
      if ((!this.enableCaching) || (!this.messageCountIsCached))
      {
        // Caches the message count; resetMessageCount does not touch this field, so a cached count
        // can outlive a reset until a notification arrives.
        this.messageCount = ((Long)invokeForCachingStub("getMessageCount", null)).longValue();
        if (isCachable("getMessageCount"))
          this.messageCountIsCached = true;
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
    return this.messageCount;
  }

  public String getName()
  {
    try
    {
      if ((!this.enableCaching) || (!this.nameIsCached))
      {
        this.name = ((String)invokeForCachingStub("getName", null));
        if (isCachable("getName"))
          this.nameIsCached = true;
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
    return this.name;
  }

  /**
   * The remote write happens first; the local field and flag change only if it returns normally,
   * so a rejected name leaves the cached value as it was.
   */
  public void setName(String newName)
    throws InvalidAttributeValueException, ManagementException
  {
    try
    {
      invokeForCachingStub("setName", new Object[] { newName });
      this.name = newName;
      // Marks the name cached even when isCachable would refuse it; with caching enabled, the next
      // getName returns newName without asking the remote bean.
      this.nameIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      // Declared checked exceptions are rethrown directly, or unwrapped when they arrive as the
      // target of an MBeanException; any other failure is wrapped.
      if ((throwable instanceof InvalidAttributeValueException))
        throw ((InvalidAttributeValueException)throwable);
      if ((throwable instanceof ManagementException))
        throw ((ManagementException)throwable);
      if ((throwable instanceof MBeanException)) {
        Exception target = ((MBeanException)throwable).getTargetException();
        if ((target instanceof InvalidAttributeValueException))
          throw ((InvalidAttributeValueException)target);
        if ((target instanceof ManagementException))
          throw ((ManagementException)target);
      }
      throw new ManagementRuntimeException(throwable);
    }
  }

  public MBeanNotificationInfo[] getNotificationInfo()
  {
    try
    {
      if ((!this.enableCaching) || (!this.notificationInfoIsCached))
      {
        // While cached, callers share one array reference, so changes made to its elements are
        // visible to later calls until the flag is cleared.
        this.notificationInfo = ((MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null));
        if (isCachable("getNotificationInfo"))
          this.notificationInfoIsCached = true;
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
    return this.notificationInfo;
  }

  public WebLogicObjectName getObjectName()
  {
    try
    {
      if ((!this.enableCaching) || (!this.objectNameIsCached))
      {
        // Caches the object name under objectNameIsCached, refreshed only on a miss.
        this.objectName = ((WebLogicObjectName)invokeForCachingStub("getObjectName", null));
        if (isCachable("getObjectName"))
          this.objectNameIsCached = true;
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
    return this.objectName;
  }

  public WebLogicMBean getParent()
  {
    try
    {
      if ((!this.enableCaching) || (!this.parentIsCached))
      {
        // Caches the parent reference under parentIsCached, refreshed only on a miss.
        this.parent = ((WebLogicMBean)invokeForCachingStub("getParent", null));
        if (isCachable("getParent"))
          this.parentIsCached = true;
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
    return this.parent;
  }

  public void setParent(WebLogicMBean newParent)
    throws ConfigurationException
  {
    try
    {
      // Like setName: remote first, then the passed parent becomes the cached value;
      // ConfigurationException is surfaced directly or from an MBeanException target.
      invokeForCachingStub("setParent", new Object[] { newParent });
      this.parent = newParent;
      this.parentIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      if ((throwable instanceof ConfigurationException))
        throw ((ConfigurationException)throwable);
      if ((throwable instanceof MBeanException)) {
        Exception target = ((MBeanException)throwable).getTargetException();
        if (target instanceof ConfigurationException)
          throw ((ConfigurationException)target);
      }
      throw new ManagementRuntimeException(throwable);
    }
  }

  public boolean isRegistered()
  {
    try
    {
      if ((!this.enableCaching) || (!this.registeredIsCached))
      {
        // Caches the registration state under registeredIsCached, refreshed only on a miss.
        this.registered = ((Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
        if (isCachable("isRegistered"))
          this.registeredIsCached = true;
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
    return this.registered;
  }

  public long getResetTime()
  {
    try
    {
      if ((!this.enableCaching) || (!this.resetTimeIsCached))
      {
        // Caches the time reported for the message counter under resetTimeIsCached.
        this.resetTime = ((Long)invokeForCachingStub("getResetTime", null)).longValue();
        if (isCachable("getResetTime"))
          this.resetTimeIsCached = true;
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
    return this.resetTime;
  }

  public String getType()
  {
    try
    {
      if ((!this.enableCaching) || (!this.typeIsCached))
      {
        // Caches the type string under typeIsCached, refreshed only on a miss.
        this.type = ((String)invokeForCachingStub("getType", null));
        if (isCachable("getType"))
          this.typeIsCached = true;
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
    return this.type;
  }

  /**
   * Bulk JMX write passed through unchanged; it touches no cached field, so cached values are
   * refreshed only through handleNotification.
   */
  public AttributeList setAttributes(AttributeList attributes)
  {
    Object result = null;
    try {
      // Cast afterwards, so a remote result of another type fails with ClassCastException outside
      // the try.
      result = invokeForCachingStub("setAttributes", new Object[] { attributes });
    }
    catch (Throwable throwable) {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
    return (AttributeList)result;
  }

  /**
   * Generic JMX single-attribute write; its four declared exception types are rethrown as they
   * arrive, and the stub's cached fields are left as they are.
   */
  public void setAttribute(Attribute attribute)
    throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
  {
    try
    {
      invokeForCachingStub("setAttribute", new Object[] { attribute });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      if ((throwable instanceof AttributeNotFoundException))
        throw ((AttributeNotFoundException)throwable);
      if ((throwable instanceof InvalidAttributeValueException))
        throw ((InvalidAttributeValueException)throwable);
      if ((throwable instanceof MBeanException))
        throw ((MBeanException)throwable);
      if ((throwable instanceof ReflectionException))
        throw ((ReflectionException)throwable);
      if ((throwable instanceof MBeanException)) {
        Exception target = ((MBeanException)throwable).getTargetException();
        if ((target instanceof AttributeNotFoundException))
          throw ((AttributeNotFoundException)target);
        if ((target instanceof InvalidAttributeValueException))
          throw ((InvalidAttributeValueException)target);
        if ((target instanceof MBeanException))
          throw ((MBeanException)target);
        if ((target instanceof ReflectionException))
          throw ((ReflectionException)target);
      }

      throw new ManagementRuntimeException(throwable);
    }
  }

  public void resetMessageCount()
  {
    try {
      // Passes an empty argument array for this no-argument operation; no cached field is cleared
      // here.
      invokeForCachingStub("resetMessageCount", new Object[0]);
    } catch (Throwable throwable) {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
  }

  public void resetErrorCount()
  {
    try {
      // Same as resetMessageCount for the error counter; a cached errorCount keeps its value until
      // a notification clears it.
      invokeForCachingStub("resetErrorCount", new Object[0]);
    } catch (Throwable throwable) {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
  }

  /**
   * Registration callback forwarded to the remote bean; because Exception is declared, any
   * Exception is rethrown and only Errors and other non-Exception throwables are wrapped.
   */
  public ObjectName preRegister(MBeanServer server, ObjectName beanName)
    throws Exception
  {
    Object result = null;
    try {
      result = invokeForCachingStub("preRegister", new Object[] { server, beanName });
    }
    catch (Throwable throwable) {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      if ((throwable instanceof Exception))
        throw ((Exception)throwable);
      if ((throwable instanceof MBeanException)) {
        Exception target = ((MBeanException)throwable).getTargetException();
        if (target instanceof Exception)
          throw ((Exception)target);
      }
      throw new ManagementRuntimeException(throwable);
    }
    // The returned name is whatever the remote preRegister chose; null passes through.
    return (ObjectName)result;
  }

  public void preDeregister()
    throws Exception
  {
    try
    {
      // Any Exception from the remote pre-deregistration step propagates to the caller unchanged.
      invokeForCachingStub("preDeregister", new Object[0]);
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      if ((throwable instanceof Exception))
        throw ((Exception)throwable);
      if ((throwable instanceof MBeanException)) {
        Exception target = ((MBeanException)throwable).getTargetException();
        if (target instanceof Exception)
          throw ((Exception)target);
      }
      throw new ManagementRuntimeException(throwable);
    }
  }

  public void postRegister(Boolean registrationDone)
  {
    try {
      // The Boolean is forwarded as is, including null.
      invokeForCachingStub("postRegister", new Object[] { registrationDone });
    } catch (Throwable throwable) {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
  }

  public void postDeregister()
  {
    try {
      invokeForCachingStub("postDeregister", new Object[0]);
    } catch (Throwable throwable) {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
  }

  /**
   * Generic JMX operation call: the name, parameters and signature are packed into one argument
   * array for the remote invoke, and its result is returned uncast.
   */
  public Object invoke(String operationName, Object[] params, String[] signature)
    throws MBeanException, ReflectionException
  {
    Object result = null;
    try {
      result = invokeForCachingStub("invoke", new Object[] { operationName, params, signature });
    }
    catch (Throwable throwable) {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      if ((throwable instanceof MBeanException))
        throw ((MBeanException)throwable);
      if ((throwable instanceof ReflectionException))
        throw ((ReflectionException)throwable);
      if ((throwable instanceof MBeanException)) {
        Exception target = ((MBeanException)throwable).getTargetException();
        if ((target instanceof MBeanException))
          throw ((MBeanException)target);
        if ((target instanceof ReflectionException))
          throw ((ReflectionException)target);
      }

      throw new ManagementRuntimeException(throwable);
    }
    return result;
  }

  public AttributeList getAttributes(String[] attributeNames)
  {
    Object result = null;
    try {
      // Never cached: each call goes remote and returns the AttributeList produced there.
      result = invokeForCachingStub("getAttributes", new Object[] { attributeNames });
    }
    catch (Throwable throwable) {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      throw new ManagementRuntimeException(throwable);
    }
    return (AttributeList)result;
  }

  public Object getAttribute(String attributeName)
    throws AttributeNotFoundException, MBeanException, ReflectionException
  {
    Object result = null;
    try {
      // Never cached, even for attributes that have a cached getter, so it can return a newer
      // value than the typed getter.
      result = invokeForCachingStub("getAttribute", new Object[] { attributeName });
    } catch (Throwable throwable) {
      if ((throwable instanceof RuntimeException))
        throw ((RuntimeException)throwable);
      if ((throwable instanceof AttributeNotFoundException))
        throw ((AttributeNotFoundException)throwable);
      if ((throwable instanceof MBeanException))
        throw ((MBeanException)throwable);
      if ((throwable instanceof ReflectionException))
        throw ((ReflectionException)throwable);
      if ((throwable instanceof MBeanException)) {
        Exception target = ((MBeanException)throwable).getTargetException();
        if ((target instanceof AttributeNotFoundException))
          throw ((AttributeNotFoundException)target);
        if ((target instanceof MBeanException))
          throw ((MBeanException)target);
        if ((target instanceof ReflectionException))
          throw ((ReflectionException)target);
      }

      throw new ManagementRuntimeException(throwable);
    }
    return result;
  }

  public void handleNotification(Notification notification, Object handback)
  {
    // Any attribute change invalidates every cached value.
    if ((notification instanceof AttributeChangeNotification)) {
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

  public WebLogicMBean getDelegate()
  {
    // Returns the delegate field as it stands; nothing in this class assigns it.
    return this.delegate;
  }

  private void writeObject(ObjectOutputStream out) throws IOException, ClassNotFoundException
  {
    // Serialized state is left to MBeanProxy's helper.
    super.writeObjectForCachingStubs(out);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    // Restores what writeObjectForCachingStubs wrote before caching is forced off.
    super.readObjectForCachingStubs(in);
    // A deserialized stub is not registered for change notifications, so it never caches.
    this.enableCaching = false;
  }

  public String toString()
  {
    // The prefix marks the object as a caching stub wherever it is printed.
    return "[Caching Stub]" + super.toString();
  }
}
