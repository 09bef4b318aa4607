/*
 * Client-side proxy for a remote message broker configuration MBean: it forwards each interface
 * method through invokeForCachingStub and keeps a local copy of thirteen simple attributes. Each
 * cached attribute pairs a value field with an IsCached flag. A getter returns the field only when
 * caching is enabled and the flag is set; otherwise it fetches the value remotely and sets the
 * flag if isCachable allows. Setters write remotely first and then store the new value locally.
 * The constructor subscribes the stub to the remote MBean's notifications, and handleNotification
 * clears every flag on an AttributeChangeNotification so the next read goes remote.
 * RuntimeExceptions reach callers unchanged, and other throwables not declared by a method are
 * wrapped in ManagementRuntimeException.
 */
package com.bea.wli.management.configuration;

import java.io.Serializable;

import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.internal.MBeanProxy;

/**
 * Caching stub for a MessageBrokerConfigurationMBean. Attribute values fetched from the remote MBean
 * are cached until an attribute change notification arrives.
 */
public final class MessageBrokerConfigurationMBean_Stub extends MBeanProxy implements MessageBrokerConfigurationMBean, NotificationListener, Serializable, InteropWriteReplaceable
{
  /**
   * The version of this stub
   */
  private static final long serialVersionUID=-11611423340110697L;


  /**
   * Set once in the constructor from the object name and forced to false after deserialization.
   * While false, every getter calls the remote MBean even if its IsCached flag is set, although
   * the fetched value is still written into the field.
   */
  private boolean enableCaching;

  private MessageBrokerConfigurationMBean delegate;

  // cachability information



  /**
   *  Cached value of the CachingDisabled attribute. <P>
   */
  private boolean cachingDisabled;
  /**
   * Each IsCached flag in this block marks whether the field just above it may be returned without
   * a remote call. A getter sets its flag only when isCachable approves the method name, a
   * successful setter sets it directly, and handleNotification clears it.
   */
  private boolean cachingDisabledIsCached=false;

  /**
   *  Cached user supplied comments for this MBean <P>
   */
  private java.lang.String comments;
  private boolean commentsIsCached=false;

  /**
   *  Cached value of the DefaultedMBean attribute. <P>
   */
  private boolean defaultedMBean;
  private boolean defaultedMBeanIsCached=false;

  /**
   *  Cached JMX MBean metadata. <P>
   */
  private javax.management.MBeanInfo mBeanInfo;
  private boolean mBeanInfoIsCached=false;

  /**
   *  Cached name of the MBean. <P>
   */
  private java.lang.String name;
  private boolean nameIsCached=false;

  /**
   *  Cached user supplied notes for this MBean <P>
   */
  private java.lang.String notes;
  private boolean notesIsCached=false;

  /**
   *  Cached JMX notification info. <P>
   */
  private javax.management.MBeanNotificationInfo[] notificationInfo;
  /**
   * The array from the remote call is stored and later returned as the same reference on cache
   * hits, so a caller that changes its elements changes what later callers see.
   */
  private boolean notificationInfoIsCached=false;

  /**
   *  Cached JMX Object name of the MBean. <P>
   */
  private weblogic.management.WebLogicObjectName objectName;
  private boolean objectNameIsCached=false;

  /**
   *  Cached parent of the MBean. <P>
   */
  private weblogic.management.WebLogicMBean parent;
  private boolean parentIsCached=false;

  /**
   *  Cached value of the PersistenceEnabled attribute. <P>
   */
  private boolean persistenceEnabled;
  private boolean persistenceEnabledIsCached=false;

  /**
   *  Cached value of the Registered attribute. <P>
   */
  private boolean registered;
  private boolean registeredIsCached=false;

  /**
   *  Cached value of the SetFields attribute. <P>
   */
  private java.util.Set setFields;
  /**
   * Like notificationInfo, the Set from the remote call is shared between the cache and every
   * caller that receives it on a cache hit.
   */
  private boolean setFieldsIsCached=false;

  /**
   *  Cached type of the MBean. <P>
   */
  private java.lang.String type;
  private boolean typeIsCached=false;



  // constructor
  public MessageBrokerConfigurationMBean_Stub(ObjectName objectName, MBeanHome home)
  {
    super(objectName, home);
    // Caching is turned on only when WebLogicObjectName.isConfig accepts the object name. For
    // other names each getter reaches the remote MBean on every call.
    enableCaching = weblogic.management.WebLogicObjectName.isConfig(objectName);
    if (enableCaching)
    {
      // Registers this stub with a null filter and null handback so handleNotification receives
      // every notification; without it, cached values would never be cleared after a remote
      // change. Stubs with caching off skip registration because they never read their cache.
      addNotificationListener(this, null, null);
    }
  }



  // access methods


  /**
   *  <p>Invokes the corresponding remote method in the MBean to determine if caching is disabled or not. The value of the cache is cleared based on JMX notifications.</p> 
   */
  public boolean isCachingDisabled()
  {
   try
    {
      // A cache hit needs both caching enabled and a stored value; the empty branch falls through
      // to returning the field.
      if (enableCaching && cachingDisabledIsCached)
      {
        // it is in the cache
      }
      else
      {
        // The result is unboxed from Boolean; a null result throws NullPointerException, which the
        // catch passes on unchanged because it is a RuntimeException.
        cachingDisabled = ((Boolean) invokeForCachingStub("isCachingDisabled",null)).booleanValue();
        // The field is refreshed on every miss, but it only counts as a hit later if isCachable
        // accepts this method name; otherwise the next call goes remote again.
        if (isCachable("isCachingDisabled"))
        {
          cachingDisabledIsCached = true;
        }
      }
    }
    catch (Throwable $t)
    {
      // Unchecked exceptions reach the caller unchanged; any checked exception or Error is wrapped
      // in ManagementRuntimeException, since this method declares no checked exceptions.
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      throw new ManagementRuntimeException($t);
    }

    return cachingDisabled;
  }

  /**
   *  <p>Returns the user supplied comments for this MBean</p> 
   */
  public java.lang.String getComments()
  {
   try
    {
      if (enableCaching && commentsIsCached)
      {
        // it is in the cache
      }
      else
      {
        // Same cache-then-remote pattern as isCachingDisabled; a null comment from the remote side
        // is cached and returned as null, because the flag does not depend on the value.
        comments = (java.lang.String) invokeForCachingStub("getComments",null);
        if (isCachable("getComments"))
        {
          commentsIsCached = true;
        }
      }
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      throw new ManagementRuntimeException($t);
    }

    return comments;
  }

  /**
   *  Sets the user supplied comments for this MBean 
   */
  public void setComments(java.lang.String comments)
  {
    try
    {
      // The remote write happens first; if it throws, the local field and flag keep their previous
      // state, so the cache never takes a value the remote call did not accept.
      invokeForCachingStub("setComments",new Object[] { comments });
      this.comments = comments;
      // Marks the value cached without consulting isCachable, so getComments returns it locally
      // while caching is enabled until an attribute change notification clears it.
      commentsIsCached=true;
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      throw new ManagementRuntimeException($t);
    }
  }

  /**
   *  <p>Returns <tt>true</tt> if and only if this MBean is "defaulted".</p> 
   */
  public boolean isDefaultedMBean()
  {
   try
    {
      if (enableCaching && defaultedMBeanIsCached)
      {
        // it is in the cache
      }
      else
      {
        // Same Boolean unboxing and hit test as isCachingDisabled.
        defaultedMBean = ((Boolean) invokeForCachingStub("isDefaultedMBean",null)).booleanValue();
        if (isCachable("isDefaultedMBean"))
        {
          defaultedMBeanIsCached = true;
        }
      }
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      throw new ManagementRuntimeException($t);
    }

    return defaultedMBean;
  }

  /**
   *  Sets whether this MBean is "defaulted" or not. 
   */
  public void setDefaultedMBean(boolean defaultedMBean)
  {
    try
    {
      // The primitive is boxed into a Boolean because the remote invocation takes its arguments as
      // an Object array.
      invokeForCachingStub("setDefaultedMBean",new Object[] { new Boolean(defaultedMBean) });
      this.defaultedMBean = defaultedMBean;
      // Cached directly after a successful remote write, as in setComments.
      defaultedMBeanIsCached=true;
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      throw new ManagementRuntimeException($t);
    }
  }

  /**
   *  <p>Returns the JMX MBean metadata for this config MBean. </p> 
   */
  public javax.management.MBeanInfo getMBeanInfo()
  {
   try
    {
      if (enableCaching && mBeanInfoIsCached)
      {
        // it is in the cache
      }
      else
      {
        // The metadata object is cached like any other attribute and is cleared by any
        // AttributeChangeNotification.
        mBeanInfo = (javax.management.MBeanInfo) invokeForCachingStub("getMBeanInfo",null);
        if (isCachable("getMBeanInfo"))
        {
          mBeanInfoIsCached = true;
        }
      }
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      throw new ManagementRuntimeException($t);
    }

    return mBeanInfo;
  }

  /**
   *  Returns the name of the MBean. 
   */
  public java.lang.String getName()
  {
   try
    {
      if (enableCaching && nameIsCached)
      {
        // it is in the cache
      }
      else
      {
        // The remote value is cast to String; a value of another type raises ClassCastException,
        // passed on unchanged as a RuntimeException.
        name = (java.lang.String) invokeForCachingStub("getName",null);
        if (isCachable("getName"))
        {
          nameIsCached = true;
        }
      }
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      throw new ManagementRuntimeException($t);
    }

    return name;
  }

  /**
   *  Sets the name of the MBean. 
   */
  public void setName(java.lang.String name) throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException
  {
    try
    {
      // Remote write first, local cache second, so a rejected name leaves the previously cached
      // name in place.
      invokeForCachingStub("setName",new Object[] { name });
      this.name = name;
      nameIsCached=true;
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      // The declared checked exceptions are rethrown as they are when thrown directly.
      if ($t instanceof javax.management.InvalidAttributeValueException)
      {
        throw (javax.management.InvalidAttributeValueException) $t;
      }
      if ($t instanceof weblogic.management.ManagementException)
      {
        throw (weblogic.management.ManagementException) $t;
      }
      // An MBeanException is opened so that, for example, an MBeanException wrapping an
      // InvalidAttributeValueException reaches the caller as the InvalidAttributeValueException
      // itself.
      if ($t instanceof javax.management.MBeanException)
      {
        final Exception nested = ((javax.management.MBeanException) $t).getTargetException();
        if (nested instanceof javax.management.InvalidAttributeValueException)
        {
          throw (javax.management.InvalidAttributeValueException) nested;
        }
        if (nested instanceof weblogic.management.ManagementException)
        {
          throw (weblogic.management.ManagementException) nested;
        }
      }
      // Anything else, including an MBeanException whose target is of another type, is wrapped as
      // unchecked.
      throw new ManagementRuntimeException($t);
    }
  }

  /**
   *  <p>Returns the user supplied notes for this MBean</p> 
   */
  public java.lang.String getNotes()
  {
   try
    {
      if (enableCaching && notesIsCached)
      {
        // it is in the cache
      }
      else
      {
        notes = (java.lang.String) invokeForCachingStub("getNotes",null);
        if (isCachable("getNotes"))
        {
          notesIsCached = true;
        }
      }
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      throw new ManagementRuntimeException($t);
    }

    return notes;
  }

  /**
   *  Sets the user supplied notes for this MBean 
   */
  public void setNotes(java.lang.String notes) throws javax.management.InvalidAttributeValueException, weblogic.management.DistributedManagementException
  {
    try
    {
      // Remote write first; the cached notes change only after it succeeds.
      invokeForCachingStub("setNotes",new Object[] { notes });
      this.notes = notes;
      notesIsCached=true;
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      if ($t instanceof javax.management.InvalidAttributeValueException)
      {
        throw (javax.management.InvalidAttributeValueException) $t;
      }
      // Same unwrapping as setName, with DistributedManagementException in place of
      // ManagementException.
      if ($t instanceof weblogic.management.DistributedManagementException)
      {
        throw (weblogic.management.DistributedManagementException) $t;
      }
      if ($t instanceof javax.management.MBeanException)
      {
        final Exception nested = ((javax.management.MBeanException) $t).getTargetException();
        if (nested instanceof javax.management.InvalidAttributeValueException)
        {
          throw (javax.management.InvalidAttributeValueException) nested;
        }
        if (nested instanceof weblogic.management.DistributedManagementException)
        {
          throw (weblogic.management.DistributedManagementException) nested;
        }
      }
      throw new ManagementRuntimeException($t);
    }
  }

  /**
   *  <p>Returns JMX notification info, i.e. the notifications that can be emitted by this MBean.</p> 
   */
  public javax.management.MBeanNotificationInfo[] getNotificationInfo()
  {
   try
    {
      if (enableCaching && notificationInfoIsCached)
      {
        // it is in the cache
      }
      else
      {
        // The remote result is cast to an MBeanNotificationInfo array; a null result is cached as
        // null.
        notificationInfo = (javax.management.MBeanNotificationInfo[]) invokeForCachingStub("getNotificationInfo",null);
        if (isCachable("getNotificationInfo"))
        {
          notificationInfoIsCached = true;
        }
      }
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      throw new ManagementRuntimeException($t);
    }

    return notificationInfo;
  }

  /**
   *  Returns the JMX Object name of the MBean. 
   */
  public weblogic.management.WebLogicObjectName getObjectName()
  {
   try
    {
      if (enableCaching && objectNameIsCached)
      {
        // it is in the cache
      }
      else
      {
        // The remote value is cast to WebLogicObjectName and cached; a result of another type
        // raises ClassCastException, which is passed on unchanged.
        objectName = (weblogic.management.WebLogicObjectName) invokeForCachingStub("getObjectName",null);
        if (isCachable("getObjectName"))
        {
          objectNameIsCached = true;
        }
      }
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      throw new ManagementRuntimeException($t);
    }

    return objectName;
  }

  /**
   *  <p>Returns this MBean's parent</p> 
   */
  public weblogic.management.WebLogicMBean getParent()
  {
   try
    {
      if (enableCaching && parentIsCached)
      {
        // it is in the cache
      }
      else
      {
        // The parent proxy returned by the remote call is cached by reference like the other
        // object-valued attributes.
        parent = (weblogic.management.WebLogicMBean) invokeForCachingStub("getParent",null);
        if (isCachable("getParent"))
        {
          parentIsCached = true;
        }
      }
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      throw new ManagementRuntimeException($t);
    }

    return parent;
  }

  /**
   *  <p>Sets this MBean's parent</p> 
   */
  public void setParent(weblogic.management.WebLogicMBean parent) throws weblogic.management.configuration.ConfigurationException
  {
    try
    {
      // The new parent is cached only if the remote call returns normally.
      invokeForCachingStub("setParent",new Object[] { parent });
      this.parent = parent;
      parentIsCached=true;
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      if ($t instanceof weblogic.management.configuration.ConfigurationException)
      {
        throw (weblogic.management.configuration.ConfigurationException) $t;
      }
      // A ConfigurationException wrapped inside an MBeanException is unwrapped and rethrown, so
      // callers see the declared type either way.
      if ($t instanceof javax.management.MBeanException)
      {
        final Exception nested = ((javax.management.MBeanException) $t).getTargetException();
        if (nested instanceof weblogic.management.configuration.ConfigurationException)
        {
          throw (weblogic.management.configuration.ConfigurationException) nested;
        }
      }
      throw new ManagementRuntimeException($t);
    }
  }

  /**
   *  <p>Invokes the corresponding remote method in the MBean to determine if persistence is enabled. The value of the cache is cleared based on JMX notifications.</p> 
   */
  public boolean isPersistenceEnabled()
  {
   try
    {
      if (enableCaching && persistenceEnabledIsCached)
      {
        // it is in the cache
      }
      else
      {
        // Same Boolean unboxing and hit test as isCachingDisabled.
        persistenceEnabled = ((Boolean) invokeForCachingStub("isPersistenceEnabled",null)).booleanValue();
        if (isCachable("isPersistenceEnabled"))
        {
          persistenceEnabledIsCached = true;
        }
      }
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      throw new ManagementRuntimeException($t);
    }

    return persistenceEnabled;
  }

  /**
   *  Sets if persistence is enabled. 
   */
  public void setPersistenceEnabled(boolean persistenceEnabled)
  {
    try
    {
      // Boxed into a Boolean for the Object-array argument, then cached after the remote write
      // succeeds.
      invokeForCachingStub("setPersistenceEnabled",new Object[] { new Boolean(persistenceEnabled) });
      this.persistenceEnabled = persistenceEnabled;
      persistenceEnabledIsCached=true;
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      throw new ManagementRuntimeException($t);
    }
  }

  /**
   *  <p>Invokes the corresponding remote method in the MBean to determine if the MBean is registered with the server or not. The value of the cache is cleared based on JMX notifications.</p> 
   */
  public boolean isRegistered()
  {
   try
    {
      if (enableCaching && registeredIsCached)
      {
        // it is in the cache
      }
      else
      {
        // No setter for this attribute exists here, so the cached value changes only when a fetch
        // follows a notification, or on every call if isCachable rejects the method.
        registered = ((Boolean) invokeForCachingStub("isRegistered",null)).booleanValue();
        if (isCachable("isRegistered"))
        {
          registeredIsCached = true;
        }
      }
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      throw new ManagementRuntimeException($t);
    }

    return registered;
  }

  /**
   *  <p>Returns the SetFields attribute of the remote MBean.</p> 
   */
  public java.util.Set getSetFields()
  {
   try
    {
      if (enableCaching && setFieldsIsCached)
      {
        // it is in the cache
      }
      else
      {
        // The fetched Set is stored and returned by reference, so later hits hand out that same
        // object.
        setFields = (java.util.Set) invokeForCachingStub("getSetFields",null);
        if (isCachable("getSetFields"))
        {
          setFieldsIsCached = true;
        }
      }
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      throw new ManagementRuntimeException($t);
    }

    return setFields;
  }

  /**
   *  <p>Invokes the corresponding remote method in the MBean to fetch the MBean type as a String. If caching is enabled, this value is cached, otherwise the remote MBean is invoked.</p> 
   */
  public java.lang.String getType()
  {
   try
    {
      if (enableCaching && typeIsCached)
      {
        // it is in the cache
      }
      else
      {
        // Cached like the other attributes and cleared by any attribute change notification.
        type = (java.lang.String) invokeForCachingStub("getType",null);
        if (isCachable("getType"))
        {
          typeIsCached = true;
        }
      }
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      throw new ManagementRuntimeException($t);
    }

    return type;
  }

  /**
   *  <p>Invokes touch on the remote MBean.</p> 
   */
  public void touch() throws weblogic.management.configuration.ConfigurationException
  {
    try
    {
      // Sends an empty argument array and leaves the local cache unchanged; any attribute it
      // affects is refreshed here only after a notification clears the flags.
      invokeForCachingStub("touch",new Object[] { });
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      if ($t instanceof weblogic.management.configuration.ConfigurationException)
      {
        throw (weblogic.management.configuration.ConfigurationException) $t;
      }
      // A ConfigurationException wrapped in an MBeanException is unwrapped to match the declared
      // clause.
      if ($t instanceof javax.management.MBeanException)
      {
        final Exception nested = ((javax.management.MBeanException) $t).getTargetException();
        if (nested instanceof weblogic.management.configuration.ConfigurationException)
        {
          throw (weblogic.management.configuration.ConfigurationException) nested;
        }
      }
      throw new ManagementRuntimeException($t);
    }
  }

  /**
   *  Sets the principal used to dispatch messages to a particular channel. 
   */
  public void setChannelDispatchAsPrincipal(java.lang.String channel, java.lang.String principal)
  {
    try
    {
      // Per-channel values have no cache field, so this write and getChannelDispatchAsPrincipal
      // both go straight to the remote MBean.
      invokeForCachingStub("setChannelDispatchAsPrincipal",new Object[] { channel, principal });
    }
    catch (Throwable $t)
    {
      if ($t instanceof RuntimeException)
      {
        throw (RuntimeException) $t;
      }
      throw new ManagementRuntimeException($t);
    }
  }

    public javax.management.AttributeList setAttributes(final javax.management.AttributeList list)
    {
        javax.management.AttributeList $$ret0=null;
        final Object $result;
        try
        {
            // Generic attribute writes bypass the typed cache fields; a value cached by, for
            // instance, getNotes stays in use until an AttributeChangeNotification clears it.
            $result = invokeForCachingStub("setAttributes",new Object[] { list });
        }
        catch (Throwable $t)
        {
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            throw new ManagementRuntimeException($t);
        }

        // The remote result is cast to AttributeList; null passes through the cast as null.
        return (javax.management.AttributeList) $result;
    }

    public void setAttribute(final javax.management.Attribute attribute) throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException
    {
        try
        {
            // Like setAttributes, this write leaves the typed cache untouched and relies on the
            // notification path to clear it.
            invokeForCachingStub("setAttribute",new Object[] { attribute });
        }
        catch (Throwable $t)
        {
            // Each declared checked type thrown directly is rethrown as it is, with MBeanException
            // passed on without opening it.
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            if ($t instanceof javax.management.AttributeNotFoundException) throw (javax.management.AttributeNotFoundException) $t;
            if ($t instanceof javax.management.InvalidAttributeValueException) throw (javax.management.InvalidAttributeValueException) $t;
            if ($t instanceof javax.management.MBeanException) throw (javax.management.MBeanException) $t;
            if ($t instanceof javax.management.ReflectionException) throw (javax.management.ReflectionException) $t;
            if ($t instanceof javax.management.MBeanException)
            {
                final Exception nested=((javax.management.MBeanException) $t).getTargetException();
                if (nested instanceof javax.management.AttributeNotFoundException) throw (javax.management.AttributeNotFoundException) nested;
                if (nested instanceof javax.management.InvalidAttributeValueException) throw (javax.management.InvalidAttributeValueException) nested;
                if (nested instanceof javax.management.MBeanException) throw (javax.management.MBeanException) nested;
                if (nested instanceof javax.management.ReflectionException) throw (javax.management.ReflectionException) nested;
            }
            // Throwables that are neither unchecked nor one of the declared types are wrapped as
            // unchecked.
            throw new ManagementRuntimeException($t);
        }
    }

    public void restoreDefaultValue(final java.lang.String string)
    {
        try
        {
            // Only the attribute name is forwarded; a locally cached value for that attribute
            // stays in use until a notification clears the flags.
            invokeForCachingStub("restoreDefaultValue",new Object[] { string });
        }
        catch (Throwable $t)
        {
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            throw new ManagementRuntimeException($t);
        }
    }

    public javax.management.ObjectName preRegister(final javax.management.MBeanServer server, final javax.management.ObjectName objectName) throws java.lang.Exception
    {
        javax.management.ObjectName $$ret0=null;
        final Object $result;
        try
        {
            // Forwards the JMX registration callback with both arguments and returns the
            // ObjectName the remote side gives back, cast to ObjectName.
            $result = invokeForCachingStub("preRegister",new Object[] { server, objectName });
        }
        catch (Throwable $t)
        {
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            // Because the method declares Exception, every checked exception is rethrown
            // unchanged; only Errors and other non-Exception throwables get wrapped.
            if ($t instanceof java.lang.Exception) throw (java.lang.Exception) $t;
            if ($t instanceof javax.management.MBeanException)
            {
                final Exception nested=((javax.management.MBeanException) $t).getTargetException();
                if (nested instanceof java.lang.Exception) throw (java.lang.Exception) nested;
            }
            throw new ManagementRuntimeException($t);
        }

        return (javax.management.ObjectName) $result;
    }

    public void preDeregister() throws java.lang.Exception
    {
        try
        {
            // Sends an empty argument array; exception handling follows preRegister.
            invokeForCachingStub("preDeregister",new Object[] { });
        }
        catch (Throwable $t)
        {
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            if ($t instanceof java.lang.Exception) throw (java.lang.Exception) $t;
            if ($t instanceof javax.management.MBeanException)
            {
                final Exception nested=((javax.management.MBeanException) $t).getTargetException();
                if (nested instanceof java.lang.Exception) throw (java.lang.Exception) nested;
            }
            throw new ManagementRuntimeException($t);
        }
    }

    public void postRegister(final java.lang.Boolean registrationDone)
    {
        try
        {
            // The Boolean is passed on as it is, null included.
            invokeForCachingStub("postRegister",new Object[] { registrationDone });
        }
        catch (Throwable $t)
        {
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            throw new ManagementRuntimeException($t);
        }
    }

    public void postDeregister()
    {
        try
        {
            // Forwarded with an empty argument array; the cache is not touched on deregistration.
            invokeForCachingStub("postDeregister",new Object[] { });
        }
        catch (Throwable $t)
        {
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            throw new ManagementRuntimeException($t);
        }
    }

    public java.lang.Object invoke(final java.lang.String string, final java.lang.Object[] objects, final java.lang.String[] string2) throws javax.management.MBeanException, javax.management.ReflectionException
    {
        java.lang.Object $$ret0=null;
        final Object $result;
        try
        {
            // The operation name, parameters and signature become the three arguments of a remote
            // call named invoke, so the remote MBean's own invoke dispatches the operation; the
            // result is returned without a cast.
            $result = invokeForCachingStub("invoke",new Object[] { string, objects, string2 });
        }
        catch (Throwable $t)
        {
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            if ($t instanceof javax.management.MBeanException) throw (javax.management.MBeanException) $t;
            if ($t instanceof javax.management.ReflectionException) throw (javax.management.ReflectionException) $t;
            if ($t instanceof javax.management.MBeanException)
            {
                final Exception nested=((javax.management.MBeanException) $t).getTargetException();
                if (nested instanceof javax.management.MBeanException) throw (javax.management.MBeanException) nested;
                if (nested instanceof javax.management.ReflectionException) throw (javax.management.ReflectionException) nested;
            }
            throw new ManagementRuntimeException($t);
        }

        return ($result);
    }

    public org.w3c.dom.Element getXmlConverter(final org.w3c.dom.Document document)
    {
        org.w3c.dom.Element $$ret0=null;
        final Object $result;
        try
        {
            // The Document is sent as an argument and the remote result is cast to Element.
            $result = invokeForCachingStub("getXmlConverter",new Object[] { document });
        }
        catch (Throwable $t)
        {
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            throw new ManagementRuntimeException($t);
        }

        return (org.w3c.dom.Element) $result;
    }

    public org.w3c.dom.Element getXml(final org.w3c.dom.Document document)
    {
        org.w3c.dom.Element $$ret0=null;
        final Object $result;
        try
        {
            // Same forwarding and cast as getXmlConverter, with the remote method name getXml.
            $result = invokeForCachingStub("getXml",new Object[] { document });
        }
        catch (Throwable $t)
        {
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            throw new ManagementRuntimeException($t);
        }

        return (org.w3c.dom.Element) $result;
    }

    public java.util.Set getChannelSubscribePolicy(final java.lang.String string)
    {
        java.util.Set $$ret0=null;
        final Object $result;
        try
        {
            // Per-channel policies have no cache field; each call reaches the remote MBean.
            $result = invokeForCachingStub("getChannelSubscribePolicy",new Object[] { string });
        }
        catch (Throwable $t)
        {
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            throw new ManagementRuntimeException($t);
        }

        return (java.util.Set) $result;
    }

    public java.util.Set getChannelPublishPolicy(final java.lang.String string)
    {
        java.util.Set $$ret0=null;
        final Object $result;
        try
        {
            // Not cached, matching getChannelSubscribePolicy.
            $result = invokeForCachingStub("getChannelPublishPolicy",new Object[] { string });
        }
        catch (Throwable $t)
        {
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            throw new ManagementRuntimeException($t);
        }

        return (java.util.Set) $result;
    }

    public java.lang.String getChannelDispatchAsPrincipal(final java.lang.String string)
    {
        java.lang.String $$ret0=null;
        final Object $result;
        try
        {
            // Reads the per-channel principal stored by setChannelDispatchAsPrincipal straight
            // from the remote MBean.
            $result = invokeForCachingStub("getChannelDispatchAsPrincipal",new Object[] { string });
        }
        catch (Throwable $t)
        {
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            throw new ManagementRuntimeException($t);
        }

        return (java.lang.String) $result;
    }

    public javax.management.AttributeList getAttributes(final java.lang.String[] strings)
    {
        javax.management.AttributeList $$ret0=null;
        final Object $result;
        try
        {
            // Generic reads skip the typed cache, so they can show a remote change that a typed
            // getter, still holding an older cached value, would not.
            $result = invokeForCachingStub("getAttributes",new Object[] { strings });
        }
        catch (Throwable $t)
        {
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            throw new ManagementRuntimeException($t);
        }

        return (javax.management.AttributeList) $result;
    }

    public java.lang.String getAttributeStringValue(final java.lang.String string)
    {
        java.lang.String $$ret0=null;
        final Object $result;
        try
        {
            // Forwarded uncached; the remote result is cast to String.
            $result = invokeForCachingStub("getAttributeStringValue",new Object[] { string });
        }
        catch (Throwable $t)
        {
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            throw new ManagementRuntimeException($t);
        }

        return (java.lang.String) $result;
    }

    public java.lang.Object getAttribute(final java.lang.String string) throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException
    {
        java.lang.Object $$ret0=null;
        final Object $result;
        try
        {
            // Forwarded uncached; the result is returned as the plain Object the remote call
            // produced.
            $result = invokeForCachingStub("getAttribute",new Object[] { string });
        }
        catch (Throwable $t)
        {
            // Declared checked types are rethrown as they are, and undeclared ones are wrapped, as
            // in setAttribute.
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            if ($t instanceof javax.management.AttributeNotFoundException) throw (javax.management.AttributeNotFoundException) $t;
            if ($t instanceof javax.management.MBeanException) throw (javax.management.MBeanException) $t;
            if ($t instanceof javax.management.ReflectionException) throw (javax.management.ReflectionException) $t;
            if ($t instanceof javax.management.MBeanException)
            {
                final Exception nested=((javax.management.MBeanException) $t).getTargetException();
                if (nested instanceof javax.management.AttributeNotFoundException) throw (javax.management.AttributeNotFoundException) nested;
                if (nested instanceof javax.management.MBeanException) throw (javax.management.MBeanException) nested;
                if (nested instanceof javax.management.ReflectionException) throw (javax.management.ReflectionException) nested;
            }
            throw new ManagementRuntimeException($t);
        }

        return ($result);
    }

    public void freezeCurrentValue(final java.lang.String string) throws javax.management.AttributeNotFoundException, javax.management.MBeanException
    {
        try
        {
            // The local cache is left as is; any flag changes come only through
            // handleNotification.
            invokeForCachingStub("freezeCurrentValue",new Object[] { string });
        }
        catch (Throwable $t)
        {
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            if ($t instanceof javax.management.AttributeNotFoundException) throw (javax.management.AttributeNotFoundException) $t;
            if ($t instanceof javax.management.MBeanException) throw (javax.management.MBeanException) $t;
            if ($t instanceof javax.management.MBeanException)
            {
                final Exception nested=((javax.management.MBeanException) $t).getTargetException();
                if (nested instanceof javax.management.AttributeNotFoundException) throw (javax.management.AttributeNotFoundException) nested;
                if (nested instanceof javax.management.MBeanException) throw (javax.management.MBeanException) nested;
            }
            throw new ManagementRuntimeException($t);
        }
    }

    public void deployChannelSubscriptionPolicy(final java.lang.String string, final java.util.Set set) throws java.lang.SecurityException
    {
        try
        {
            // The policy Set is forwarded and not cached; getChannelSubscribePolicy reads it back
            // from the remote MBean on each call.
            invokeForCachingStub("deployChannelSubscriptionPolicy",new Object[] { string, set });
        }
        catch (Throwable $t)
        {
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            if ($t instanceof java.lang.SecurityException) throw (java.lang.SecurityException) $t;
            if ($t instanceof javax.management.MBeanException)
            {
                final Exception nested=((javax.management.MBeanException) $t).getTargetException();
                if (nested instanceof java.lang.SecurityException) throw (java.lang.SecurityException) nested;
            }
            throw new ManagementRuntimeException($t);
        }
    }

    public void deployChannelPublishPolicy(final java.lang.String string, final java.util.Set set) throws java.lang.SecurityException
    {
        try
        {
            // Forwarded the same way as deployChannelSubscriptionPolicy, for publish policies.
            invokeForCachingStub("deployChannelPublishPolicy",new Object[] { string, set });
        }
        catch (Throwable $t)
        {
            if ($t instanceof RuntimeException) throw (RuntimeException) $t;
            if ($t instanceof java.lang.SecurityException) throw (java.lang.SecurityException) $t;
            if ($t instanceof javax.management.MBeanException)
            {
                final Exception nested=((javax.management.MBeanException) $t).getTargetException();
                if (nested instanceof java.lang.SecurityException) throw (java.lang.SecurityException) nested;
            }
            throw new ManagementRuntimeException($t);
        }
    }


  // cache invalidation scheme

  /**
   *  Process JMX notifications received from the corresponding remote MBean. If the notification is an AttributeChangeNotification, all cached values are cleared.
   */
  public void handleNotification(Notification notification, Object handback)
  {
    // Only an AttributeChangeNotification clears the cache, and it clears all thirteen flags
    // whatever attribute changed; other notification types are ignored.
    if (notification instanceof javax.management.AttributeChangeNotification)
    {
      // Values stay in their fields but are no longer returned, since each getter tests its flag
      // before using the field.
      cachingDisabledIsCached = false;
      commentsIsCached = false;
      defaultedMBeanIsCached = false;
      mBeanInfoIsCached = false;
      nameIsCached = false;
      notesIsCached = false;
      notificationInfoIsCached = false;
      objectNameIsCached = false;
      parentIsCached = false;
      persistenceEnabledIsCached = false;
      registeredIsCached = false;
      setFieldsIsCached = false;
      typeIsCached = false;
    }
  }

  public WebLogicMBean getDelegate()
  {
     return delegate;
  }

  private void writeObject(java.io.ObjectOutputStream out)
    throws java.io.IOException, java.lang.ClassNotFoundException
  {
     // The superclass helper writes the stub's serialized form; this method adds none of the
     // cached fields itself.
     super.writeObjectForCachingStubs(out);
  }


  private void readObject(java.io.ObjectInputStream in)
    throws java.io.IOException, java.lang.ClassNotFoundException
  {
     // The superclass helper restores the serialized state; the constructor does not run during
     // deserialization, so the copy is never registered as a notification listener.
     super.readObjectForCachingStubs(in);
     // Turning caching off keeps the copy from serving values that no notification would ever
     // clear; every getter on it goes remote.
     this.enableCaching = false;
  }

  /**
   *  Describes this MBean as a caching stub.
   */
  public String toString()
  {
    // The prefix sets this stub apart from the superclass description in logs and debugging
    // output.
    return "[Caching Stub]" + super.toString();
  }

}
