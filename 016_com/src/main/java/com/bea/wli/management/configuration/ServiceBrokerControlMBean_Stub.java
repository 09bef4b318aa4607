/*
 * Client-side proxy for an MBean that forwards every call by operation name through the inherited
 * invokeForCachingStub and keeps local copies of the results of its attribute getters. Each cached
 * attribute has a value field and an IsCached flag. A getter calls through only when caching is
 * off or its flag is clear, and sets the flag afterwards if isCachable allows it. The matching
 * setters store the value they sent and set the flag once the forwarded call returns. Caching is
 * turned on only for configuration object names, and any AttributeChangeNotification delivered to
 * handleNotification clears every flag. Checked failures are rethrown when the method declares
 * them; anything else is wrapped in ManagementRuntimeException.
 */
package com.bea.wli.management.configuration;

import com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Set;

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

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.DistributedManagementException;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.internal.MBeanProxy;

// Caching stub for ServiceBrokerControlMBean
public final class ServiceBrokerControlMBean_Stub extends MBeanProxy implements ServiceBrokerControlMBean, NotificationListener, Serializable, InteropWriteReplaceable
{


  /**
   * Returned by getDelegate, which overrides the MBeanProxy accessor.
   */
  private ServiceBrokerControlMBean delegate;
  /**
   * Set by the constructor from WebLogicObjectName.isConfig and forced to false by readObject;
   * while false, every getter calls through on every call whatever its IsCached flag says.
   */
  private boolean enableCaching;
  /**
   * Each value field below is paired with a flag of the same name plus IsCached; the flags start
   * false, getters and setters set them, and handleNotification clears them all together.
   */
  private boolean cachingDisabledIsCached = false;
  /**
   * Only holds the last result of isCachingDisabled; whether this stub caches is decided by
   * enableCaching, not by this field.
   */
  private boolean cachingDisabled;
  private boolean callbackIsCached = false;
  private boolean callback;
  private boolean commentsIsCached = false;
  private String comments;
  private boolean contextPathIsCached = false;
  private String contextPath;
  private boolean controlClassIsCached = false;
  private String controlClass;
  private boolean defaultedMBeanIsCached = false;
  private boolean defaultedMBean;
  /**
   * The MBeanInfo is cached like any attribute, so while the flag holds, repeated calls return the
   * same object.
   */
  private boolean mBeanInfoIsCached = false;
  private MBeanInfo mBeanInfo;
  private boolean nameIsCached = false;
  private String name;
  private boolean notesIsCached = false;
  private String notes;
  private boolean notificationInfoIsCached = false;
  private MBeanNotificationInfo[] notificationInfo;
  private boolean objectNameIsCached = false;
  private WebLogicObjectName objectName;
  private boolean parentIsCached = false;
  private WebLogicMBean parent;
  private boolean persistenceEnabledIsCached = false;
  private boolean persistenceEnabled;
  private boolean registeredIsCached = false;
  private boolean registered;
  private boolean selectorValuesIsCached = false;
  private String[] selectorValues;
  /**
   * Raw Set kept exactly as the remote call returned it.
   */
  private boolean setFieldsIsCached = false;
  private java.util.Set setFields;
  private boolean typeIsCached = false;
  private String type;


  // Constructor
  public ServiceBrokerControlMBean_Stub(ObjectName objectName,MBeanHome beanHome)
  {
    // MBeanProxy must be initialised with the target name and home before anything calls
    // invokeForCachingStub or addNotificationListener.
    super(objectName, beanHome);
	  // For a name that is not a configuration name, enableCaching stays false, the stub never
	  // registers for notifications, and the getters never read their cached fields.
	  enableCaching = WebLogicObjectName.isConfig(objectName);

    // The null filter and handback mean every notification from the target reaches
    // handleNotification, which acts only on AttributeChangeNotification and ignores the context
    // argument.
    if (enableCaching) {
      // A caching stub is registered itself so that it'll receive
      // notifications from its corresponding MBeanImpl.
      this.addNotificationListener(this, null, null);
    }
  }


  // Methods
  public boolean isCachingDisabled()
  {
    try {
      // Worked case with caching on: the first call finds the flag false, calls through, stores
      // true or false and sets the flag if isCachable agrees; the second call skips the block and
      // returns the stored field without a remote call. With caching off, the flag may still be
      // set but it is never consulted.
      if (! enableCaching || ! cachingDisabledIsCached) {
        Object params[] = null;
        // A null params array stands for a no-argument operation; if the result were null,
        // unboxing it would throw NullPointerException, which the catch below rethrows unchanged
        // because it is a RuntimeException.
        Boolean result = (Boolean) invokeForCachingStub("isCachingDisabled", params);
        cachingDisabled = result.booleanValue();

        // isCachable is asked by operation name each time, so an operation it rejects is fetched
        // again on every call even though its field is refreshed.
        if (isCachable("isCachingDisabled")) cachingDisabledIsCached = true;
      }
    }
    catch(Throwable t)
    {
      // The method declares no checked exceptions, so a RuntimeException passes through as is and
      // any other Throwable, including an Error, is wrapped in ManagementRuntimeException.
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
    return cachingDisabled;
  }

  /**
   * Same fetch, store and flag sequence as isCachingDisabled, keyed on the isCallback operation.
   */
  public boolean isCallback()
  {
    try {
      if (! enableCaching || ! callbackIsCached) {
        Object params[] = null;
        Boolean result = (Boolean) invokeForCachingStub("isCallback", params);
        callback = result.booleanValue();

        if (isCachable("isCallback")) callbackIsCached = true;
      }
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
    return callback;
  }

  /**
   * A null result is stored and cached like any other value, so with the flag set, later calls
   * keep returning null without a remote call.
   */
  public String getComments()
  {
    try {
      if (! enableCaching || ! commentsIsCached) {
        Object params[] = null;
        String result = (String) invokeForCachingStub("getComments", params);
        comments = result;

        if (isCachable("getComments")) commentsIsCached = true;
      }
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
    return comments;
  }

  /**
   * The local copy is updated only after the forwarded call returns; if that call throws, both the
   * field and the flag keep their old state.
   */
  public void setComments(String comments)
  {
    try {
      Object params[] = { comments };
      invokeForCachingStub("setComments", params);
      this.comments = comments;
      // The flag is set without asking isCachable and even when caching is off, in which case
      // getComments ignores it and calls through anyway.
      commentsIsCached = true;
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
  }

  /**
   * Cached with the same rule as getComments; there is no setter, so only a getter call can
   * refresh the value.
   */
  public String getContextPath()
  {
    try {
      if (! enableCaching || ! contextPathIsCached) {
        Object params[] = null;
        String result = (String) invokeForCachingStub("getContextPath", params);
        contextPath = result;

        if (isCachable("getContextPath")) contextPathIsCached = true;
      }
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
    return contextPath;
  }

  /**
   * Read-only cached attribute; after a change notification clears the flag, the next call fetches
   * it again.
   */
  public String getControlClass()
  {
    try {
      if (! enableCaching || ! controlClassIsCached) {
        Object params[] = null;
        String result = (String) invokeForCachingStub("getControlClass", params);
        controlClass = result;

        if (isCachable("getControlClass")) controlClassIsCached = true;
      }
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
    return controlClass;
  }

  /**
   * Shares its field and flag with setDefaultedMBean, so a successful set is returned here without
   * another remote call.
   */
  public boolean isDefaultedMBean()
  {
    try {
      if (! enableCaching || ! defaultedMBeanIsCached) {
        Object params[] = null;
        Boolean result = (Boolean) invokeForCachingStub("isDefaultedMBean", params);
        defaultedMBean = result.booleanValue();

        if (isCachable("isDefaultedMBean")) defaultedMBeanIsCached = true;
      }
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
    return defaultedMBean;
  }

  public void setDefaultedMBean(boolean defaultedMBean)
  {
    try {
      // The primitive is boxed because the forwarded argument array holds only objects.
      Object params[] = { new Boolean(defaultedMBean) };
      invokeForCachingStub("setDefaultedMBean", params);
      this.defaultedMBean = defaultedMBean;
      defaultedMBeanIsCached = true;
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
  }

  /**
   * Holds whatever MBeanInfo the remote call returned; after an AttributeChangeNotification the
   * next call replaces it.
   */
  public MBeanInfo getMBeanInfo()
  {
    try {
      if (! enableCaching || ! mBeanInfoIsCached) {
        Object params[] = null;
        MBeanInfo result = (MBeanInfo) invokeForCachingStub("getMBeanInfo", params);
        mBeanInfo = result;

        if (isCachable("getMBeanInfo")) mBeanInfoIsCached = true;
      }
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
    return mBeanInfo;
  }

  public String getName()
  {
    try {
      if (! enableCaching || ! nameIsCached) {
        Object params[] = null;
        String result = (String) invokeForCachingStub("getName", params);
        name = result;

        if (isCachable("getName")) nameIsCached = true;
      }
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
    return name;
  }

  /**
   * Updates the cached name only after the remote call succeeds, and maps failures onto the two
   * checked types this method declares.
   */
  public void setName(String name) throws InvalidAttributeValueException, ManagementException
  {
    try {
      Object params[] = { name };
      invokeForCachingStub("setName", params);
      this.name = name;
      nameIsCached = true;
    }
    catch(Throwable t)
    {
      // The order of the checks matters: runtime exceptions pass straight through, a declared
      // checked type is rethrown as it is, and an MBeanException is opened so that a declared type
      // wrapped inside it reaches the caller unwrapped.
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else if (t instanceof InvalidAttributeValueException)
      {
        throw (InvalidAttributeValueException)t;
      }
      else if (t instanceof ManagementException)
      {
        throw (ManagementException)t;
      }
      else if (t instanceof MBeanException) {
        MBeanException mbeanException = (MBeanException) t;
        Exception target = mbeanException.getTargetException();
        if (target instanceof InvalidAttributeValueException) {
          throw (InvalidAttributeValueException)target;
        }
        if (target instanceof ManagementException)
        {
          throw (ManagementException)target;
        }
      }
      // Anything left, such as an MBeanException wrapping an undeclared type, is wrapped so that
      // callers see only declared or unchecked exceptions.
      throw new ManagementRuntimeException(t);
    }
  }

  /**
   * Shares its cache with setNotes; a successful setNotes call is visible here without a remote
   * call.
   */
  public String getNotes()
  {
    try {
      if (! enableCaching || ! notesIsCached) {
        Object params[] = null;
        String result = (String) invokeForCachingStub("getNotes", params);
        notes = result;

        if (isCachable("getNotes")) notesIsCached = true;
      }
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
    return notes;
  }

  /**
   * Same exception mapping as setName, with DistributedManagementException in place of
   * ManagementException.
   */
  public void setNotes(String notes) throws InvalidAttributeValueException, DistributedManagementException
  {
    try {
      Object params[] = { notes };
      invokeForCachingStub("setNotes", params);
      this.notes = notes;
      notesIsCached = true;
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else if (t instanceof InvalidAttributeValueException)
      {
        throw (InvalidAttributeValueException)t;
      }
      else if (t instanceof DistributedManagementException)
      {
        throw (DistributedManagementException)t;
      }
      else if (t instanceof MBeanException) {
        // An MBeanException whose target is InvalidAttributeValueException or
        // DistributedManagementException gets that target rethrown; any other target falls through
        // to the wrap below.
        MBeanException mbeanException = (MBeanException) t;
        Exception target = mbeanException.getTargetException();
        if (target instanceof InvalidAttributeValueException) {
          throw (InvalidAttributeValueException)target;
        }
        if (target instanceof DistributedManagementException)
        {
          throw (DistributedManagementException)target;
        }
      }
      throw new ManagementRuntimeException(t);
    }
  }

  /**
   * The cached array is handed back as the same reference on each cached call, so changes a caller
   * makes to it are seen by later callers until the flag is cleared.
   */
  public MBeanNotificationInfo[] getNotificationInfo()
  {
    try {
      if (! enableCaching || ! notificationInfoIsCached) {
        Object params[] = null;
        MBeanNotificationInfo[] result = (MBeanNotificationInfo[]) invokeForCachingStub("getNotificationInfo", params);
        notificationInfo = result;

        if (isCachable("getNotificationInfo")) notificationInfoIsCached = true;
      }
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
    return notificationInfo;
  }

  /**
   * The name returned by the target itself, held separately from the ObjectName given to the
   * constructor.
   */
  public WebLogicObjectName getObjectName()
  {
    try {
      if (! enableCaching || ! objectNameIsCached) {
        Object params[] = null;
        WebLogicObjectName result = (WebLogicObjectName) invokeForCachingStub("getObjectName", params);
        objectName = result;

        if (isCachable("getObjectName")) objectNameIsCached = true;
      }
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
    return objectName;
  }

  /**
   * The cached parent is the object reference returned by the remote call; setParent replaces it
   * directly.
   */
  public WebLogicMBean getParent()
  {
    try {
      if (! enableCaching || ! parentIsCached) {
        Object params[] = null;
        WebLogicMBean result = (WebLogicMBean) invokeForCachingStub("getParent", params);
        parent = result;

        if (isCachable("getParent")) parentIsCached = true;
      }
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
    return parent;
  }

  /**
   * ConfigurationException is rethrown either directly or after being taken out of an
   * MBeanException; every other checked failure is wrapped.
   */
  public void setParent(WebLogicMBean parent) throws ConfigurationException
  {
    try {
      Object params[] = { parent };
      invokeForCachingStub("setParent", params);
      this.parent = parent;
      parentIsCached = true;
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else if (t instanceof ConfigurationException)
      {
        throw (ConfigurationException)t;
      }
      else if (t instanceof MBeanException) {
        MBeanException mbeanException = (MBeanException) t;
        Exception target = mbeanException.getTargetException();
        if (target instanceof ConfigurationException) {
          throw (ConfigurationException)target;
        }
      }
      throw new ManagementRuntimeException(t);
    }
  }

  /**
   * Paired with setPersistenceEnabled through the shared field and flag.
   */
  public boolean isPersistenceEnabled()
  {
    try {
      if (! enableCaching || ! persistenceEnabledIsCached) {
        Object params[] = null;
        Boolean result = (Boolean) invokeForCachingStub("isPersistenceEnabled", params);
        persistenceEnabled = result.booleanValue();

        if (isCachable("isPersistenceEnabled")) persistenceEnabledIsCached = true;
      }
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
    return persistenceEnabled;
  }

  public void setPersistenceEnabled(boolean persistenceEnabled)
  {
    try {
      // Boxed for the same reason as in setDefaultedMBean; the field and flag are updated only
      // after the call succeeds.
      Object params[] = { new Boolean(persistenceEnabled) };
      invokeForCachingStub("setPersistenceEnabled", params);
      this.persistenceEnabled = persistenceEnabled;
      persistenceEnabledIsCached = true;
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
  }

  /**
   * Cached like the other read-only flags; while its flag is set, changes on the target are seen
   * only after an AttributeChangeNotification clears it.
   */
  public boolean isRegistered()
  {
    try {
      if (! enableCaching || ! registeredIsCached) {
        Object params[] = null;
        Boolean result = (Boolean) invokeForCachingStub("isRegistered", params);
        registered = result.booleanValue();

        if (isCachable("isRegistered")) registeredIsCached = true;
      }
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
    return registered;
  }

  /**
   * Read-only list of selectors; setProperties, addPropertiesForSelector and removeSelector change
   * selectors without clearing this flag, so the list is refreshed only after a change
   * notification or when caching is off.
   */
  public String[] getSelectorValues()
  {
    try {
      if (! enableCaching || ! selectorValuesIsCached) {
        Object params[] = null;
        String[] result = (String[]) invokeForCachingStub("getSelectorValues", params);
        selectorValues = result;

        if (isCachable("getSelectorValues")) selectorValuesIsCached = true;
      }
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
    return selectorValues;
  }

  /**
   * The Set reference is stored as returned, so with caching on every caller shares the same
   * instance.
   */
  public java.util.Set getSetFields()
  {
    try {
      if (! enableCaching || ! setFieldsIsCached) {
        Object params[] = null;
        java.util.Set result = (java.util.Set) invokeForCachingStub("getSetFields", params);
        setFields = result;

        if (isCachable("getSetFields")) setFieldsIsCached = true;
      }
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
    return setFields;
  }

  /**
   * Last of the cached getters; any new cached attribute needs a value field, a flag and a reset
   * line in handleNotification in the same way.
   */
  public String getType()
  {
    try {
      if (! enableCaching || ! typeIsCached) {
        Object params[] = null;
        String result = (String) invokeForCachingStub("getType", params);
        type = result;

        if (isCachable("getType")) typeIsCached = true;
      }
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
    return type;
  }

  /**
   * The empty argument array marks a call with no arguments; no cached field changes here.
   */
  public void touch() throws ConfigurationException
  {
    try {
      Object params[] = { };
      invokeForCachingStub("touch", params);
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else if (t instanceof ConfigurationException)
      {
        throw (ConfigurationException)t;
      }
      else if (t instanceof MBeanException) {
        MBeanException mbeanException = (MBeanException) t;
        Exception target = mbeanException.getTargetException();
        if (target instanceof ConfigurationException) {
          throw (ConfigurationException)target;
        }
      }
      throw new ManagementRuntimeException(t);
    }
  }

  /**
   * The properties document is sent together with its selector; no local field is updated, so
   * cached getters keep their values until a notification arrives.
   */
  public void setProperties(String selector, ServiceBrokerControlPropertiesDocument props)
  {
    try {
      Object params[] = { selector, props };
      invokeForCachingStub("setProperties", params);
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
  }

  /**
   * Generic JMX bulk setter that skips the per-attribute fields, so named getters can return old
   * cached values until an AttributeChangeNotification clears them.
   */
  public AttributeList setAttributes(AttributeList attributes)
  {
    try {
      Object params[] = { attributes };
      Object result = invokeForCachingStub("setAttributes", params);
      return (AttributeList)result;
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
  }

  /**
   * Each of the four declared JMX exception types is rethrown unchanged when thrown directly;
   * other checked failures are wrapped.
   */
  public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
  {
    try {
      Object params[] = { attribute };
      invokeForCachingStub("setAttribute", params);
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else if (t instanceof AttributeNotFoundException)
      {
        throw (AttributeNotFoundException)t;
      }
      else if (t instanceof InvalidAttributeValueException)
      {
        throw (InvalidAttributeValueException)t;
      }
      else if (t instanceof MBeanException)
      {
        throw (MBeanException)t;
      }
      else if (t instanceof ReflectionException)
      {
        throw (ReflectionException)t;
      }
      else if (t instanceof MBeanException) {
        MBeanException mbeanException = (MBeanException) t;
        Exception target = mbeanException.getTargetException();
        if (target instanceof AttributeNotFoundException) {
          throw (AttributeNotFoundException)target;
        }
        if (target instanceof InvalidAttributeValueException) {
          throw (InvalidAttributeValueException)target;
        }
        if (target instanceof MBeanException) {
          throw (MBeanException)target;
        }
        if (target instanceof ReflectionException) {
          throw (ReflectionException)target;
        }
      }
      throw new ManagementRuntimeException(t);
    }
  }


  /**
   * Resets one property on the target; the matching cached field, if any, is not touched here.
   */
  public void restoreDefaultValue(String propertyName)
  {
    try {
      Object params[] = { propertyName };
      invokeForCachingStub("restoreDefaultValue", params);
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
  }

  /**
   * MBeanException is the only checked type passed on; the selector list cache is left as it is.
   */
  public void removeSelector(String selector) throws MBeanException
  {
    try {
      Object params[] = { selector };
      invokeForCachingStub("removeSelector", params);
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else if (t instanceof MBeanException)
      {
        throw (MBeanException)t;
      }
      else if (t instanceof MBeanException) {
        MBeanException mbeanException = (MBeanException) t;
        Exception target = mbeanException.getTargetException();
        if (target instanceof MBeanException) {
          throw (MBeanException)target;
        }
      }
      throw new ManagementRuntimeException(t);
    }
  }

  /**
   * Because Exception is declared, every checked exception is rethrown unchanged; only a Throwable
   * that is not an Exception, for example an Error, reaches the wrap at the end.
   */
  public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception
  {
    try {
      Object params[] = { server, name };
      Object result = invokeForCachingStub("preRegister", params);
      // The ObjectName chosen by the target is returned as is and is not cached.
      return (ObjectName)result;
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else if (t instanceof Exception)
      {
        throw (Exception)t;
      }
      else if (t instanceof MBeanException) {
        MBeanException mbeanException = (MBeanException) t;
        Exception target = mbeanException.getTargetException();
        if (target instanceof Exception) {
          throw (Exception)target;
        }
      }
      throw new ManagementRuntimeException(t);
    }
  }


  /**
   * Same mapping as preRegister: exceptions pass through and only Errors and other non-Exception
   * throwables are wrapped.
   */
  public void preDeregister() throws Exception
  {
    try {
      Object params[] = { };
      invokeForCachingStub("preDeregister", params);
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else if (t instanceof Exception)
      {
        throw (Exception)t;
      }
      else if (t instanceof MBeanException) {
        MBeanException mbeanException = (MBeanException) t;
        Exception target = mbeanException.getTargetException();
        if (target instanceof Exception) {
          throw (Exception)target;
        }
      }
      throw new ManagementRuntimeException(t);
    }
  }


  /**
   * The registration outcome is forwarded boxed as it was received; this call changes no cached
   * field.
   */
  public void postRegister(Boolean registrationDone)
  {
    try {
      Object params[] = { registrationDone };
      invokeForCachingStub("postRegister", params);
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
  }


  /**
   * Forwarded with no arguments; the cache is left untouched even though the target has just been
   * deregistered.
   */
  public void postDeregister()
  {
    try {
      Object params[] = { };
      invokeForCachingStub("postDeregister", params);
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
  }

  /**
   * Generic JMX operation call; the operation name, arguments and signature are packed as three
   * arguments of a call named invoke, and the result is returned uncast and uncached.
   */
  public Object invoke(String operationName, Object[] arguments, String[] signature) throws MBeanException, ReflectionException
  {
    try {
      Object params[] = { operationName, arguments, signature };
      return invokeForCachingStub("invoke", params);
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else if (t instanceof MBeanException)
      {
        throw (MBeanException)t;
      }
      else if (t instanceof ReflectionException)
      {
        throw (ReflectionException)t;
      }
      else if (t instanceof MBeanException) {
        MBeanException mbeanException = (MBeanException) t;
        Exception target = mbeanException.getTargetException();
        if (target instanceof MBeanException) {
          throw (MBeanException)target;
        }
        if (target instanceof ReflectionException) {
          throw (ReflectionException)target;
        }
      }
      throw new ManagementRuntimeException(t);
    }
  }

  /**
   * Builds an Element for the given DOM document on the target side; the result is not cached, so
   * each call goes remote.
   */
  public Element getXmlConverter(Document document)
  {
    try {
      Object params[] = { document };
      Object result = invokeForCachingStub("getXmlConverter", params);
      return (Element)result;
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
  }

  /**
   * Same forwarding as getXmlConverter under the getXml operation; the document is passed as the
   * only argument.
   */
  public Element getXml(Document document)
  {
    try {
      Object params[] = { document };
      Object result = invokeForCachingStub("getXml", params);
      return (Element) result;
    }
    catch(Throwable t)
    {
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      else
      {
        throw new ManagementRuntimeException(t);
      }
    }
  }

  /**
   * Looked up per selector on each call; no cache is kept because the result depends on the
   * argument.
   */
  public ServiceBrokerControlPropertiesDocument getProperties(String selector)
  {
    try {
      Object params[] = { selector };
      Object result = invokeForCachingStub("getProperties", params);
      return (ServiceBrokerControlPropertiesDocument)result;
    } catch (Throwable t) {
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else {
        throw new ManagementRuntimeException(t);
      }
    }
  }

  /**
   * Bulk read through the generic JMX path, never served from the per-attribute cache.
   */
  public AttributeList getAttributes(String[] attributeNames)
  {
    try {
      Object params[] = { attributeNames };
      Object result = invokeForCachingStub("getAttributes", params);
      return (AttributeList)result;
    }
    catch(Throwable t) {
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else {
        throw new ManagementRuntimeException(t);
      }
    }
  }

  /**
   * Forwarded every time; the string form of an attribute is not cached.
   */
  public String getAttributeStringValue(String attributeName) {
    try {
      Object params[] = { attributeName };
      Object result = invokeForCachingStub("getAttributeStringValue", params);
      return (String)result;
    }
    catch(Throwable t) {
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else {
        throw new ManagementRuntimeException(t);
      }
    }
  }

  /**
   * Unlike the named getters, the generic getAttribute always goes remote and neither reads nor
   * fills the cached fields.
   */
  public java.lang.Object getAttribute(String attributeName) throws AttributeNotFoundException, MBeanException, ReflectionException {
    try {
      Object params[] = { attributeName };
      return invokeForCachingStub("getAttribute", params);
    } catch (Throwable t) {
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else if (t instanceof AttributeNotFoundException) {
        throw (AttributeNotFoundException) t;
      } else if (t instanceof MBeanException) {
        throw (MBeanException) t;
      } else if (t instanceof ReflectionException) {
        throw (ReflectionException) t;
      } else if (t instanceof MBeanException) {
        MBeanException mbeanException = (MBeanException) t;
        Exception target = mbeanException.getTargetException();
        if (target instanceof AttributeNotFoundException) {
          throw (AttributeNotFoundException) target;
        }
        if (target instanceof MBeanException) {
          throw (MBeanException) target;
        }
        if (target instanceof ReflectionException) {
          throw (ReflectionException) target;
        }
      }
      throw new ManagementRuntimeException(t);
    }
  }

  /**
   * Passes AttributeNotFoundException and MBeanException on unchanged and leaves every cached
   * value as it is.
   */
  public void freezeCurrentValue(String attributeName) throws AttributeNotFoundException, MBeanException {
    try {
      Object params[] = { attributeName };
      invokeForCachingStub("freezeCurrentValue", params);
    } catch (Throwable t) {
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else if (t instanceof AttributeNotFoundException) {
        throw (AttributeNotFoundException) t;
      } else if (t instanceof MBeanException) {
        throw (MBeanException) t;
      } else if (t instanceof MBeanException) {
        MBeanException mbeanException = (MBeanException) t;
        Exception target = mbeanException.getTargetException();
        if (target instanceof AttributeNotFoundException) {
          throw (AttributeNotFoundException) target;
        }
        if (target instanceof MBeanException) {
          throw (MBeanException) target;
        }
      }
      throw new ManagementRuntimeException(t);
    }
  }

  /**
   * Adds a selector on the target without clearing selectorValuesIsCached; only a later
   * notification does that.
   */
  public void addPropertiesForSelector(String selector, ServiceBrokerControlPropertiesDocument properties) throws MBeanException {
    try {
      Object params[] = { selector, properties };
      invokeForCachingStub("addPropertiesForSelector", params);
    } catch (Throwable t) {
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else if (t instanceof MBeanException) {
        throw (MBeanException) t;
      } else if (t instanceof MBeanException) {
        MBeanException mbeanException = (MBeanException) t;
        Exception target = mbeanException.getTargetException();
        if (target instanceof MBeanException) {
          throw (MBeanException) target;
        }
      }
      throw new ManagementRuntimeException(t);
    }
  }

//--------------------------------------------------------------------------------
// MBean Caching Stubs
//
  public void handleNotification(Notification aNotification, Object context) {
    // Only the flags are cleared; the old values stay in their fields until the next getter call
    // overwrites them, and notifications of other types leave the cache as it is.
    if (aNotification instanceof AttributeChangeNotification) {
      // Any attribute change invalidates every cached value.
      cachingDisabledIsCached = false;
      callbackIsCached = false;
      commentsIsCached = false;
      contextPathIsCached = false;
      controlClassIsCached = false;
      defaultedMBeanIsCached = false;
      mBeanInfoIsCached = false;
      nameIsCached = false;
      notesIsCached = false;
      notificationInfoIsCached = false;
      objectNameIsCached = false;
      parentIsCached = false;
      persistenceEnabledIsCached = false;
      registeredIsCached = false;
      selectorValuesIsCached = false;
      setFieldsIsCached = false;
      typeIsCached = false;

    }
  }
//==================================================================================
// Overriding methods defined in MBeanProxy
//
  public WebLogicMBean getDelegate()
  {
    // Returns the field as it stands.
    return delegate;
  }
  

    /**
     * Serialization is handed wholly to MBeanProxy's writeObjectForCachingStubs; this method
     * writes nothing of its own.
     */
    private void writeObject(ObjectOutputStream objectoutputstream)
        throws IOException, ClassNotFoundException {
      super.writeObjectForCachingStubs(objectoutputstream);
    }

    private void readObject(ObjectInputStream objectinputstream) throws IOException, ClassNotFoundException {
      // Reading mirrors writeObject and has to go through the same MBeanProxy helper so the two
      // stay in step.
      super.readObjectForCachingStubs(objectinputstream);
      // Deserializing does not run this class's constructor, so the copy never registers as a
      // listener and would get no invalidation; switching caching off makes every getter call
      // through instead.
      enableCaching = false;
    }

    public String toString() {
      // The prefix tells a caching stub apart from the plain proxy text that MBeanProxy produces.
      return "[Caching Stub]" + super.toString();
    }

//==================================================================================

	private static final long serialVersionUID = -7939709996246273772L;
}
