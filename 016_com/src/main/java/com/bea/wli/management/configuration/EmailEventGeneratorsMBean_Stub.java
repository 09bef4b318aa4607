package com.bea.wli.management.configuration;

import javax.management.NotificationListener;

import weblogic.management.internal.MBeanProxy;

/**
 * Caching client stub for {@link EmailEventGeneratorsMBean}. Attribute values read from the remote
 * MBean are cached locally and invalidated on attribute change notifications.
 */
public final class EmailEventGeneratorsMBean_Stub
  extends MBeanProxy
  implements EmailEventGeneratorsMBean, NotificationListener, java.io.Serializable, weblogic.common.internal.InteropWriteReplaceable
{
  /**
   * Kept fixed so that stubs serialized by one side can be read by the other.
   */
  private static final long serialVersionUID = -5172496219986745181L;

  /**
   * getDelegate returns this field as it is held.
   */
  private EmailEventGeneratorsMBean delegate;
  /**
   * Set once in the constructor and cleared after deserialization. When false, every getter calls
   * the remote MBean whatever its IsCached flag says.
   */
  private boolean enableCaching;
  /**
   * Each attribute has a value field and an IsCached flag. The value is only returned without a
   * remote call while both enableCaching and the flag are true.
   */
  private boolean cachingDisabledIsCached = false;
  private boolean cachingDisabled;
  private boolean commentsIsCached = false;
  private java.lang.String comments;
  private boolean defaultedMBeanIsCached = false;
  private boolean defaultedMBean;
  private boolean emailEventGenConfigurationMBeansIsCached = false;
  private EmailEventGenConfigurationMBean[] emailEventGenConfigurationMBeans;
  private boolean mBeanInfoIsCached = false;
  private javax.management.MBeanInfo mBeanInfo;
  private boolean nameIsCached = false;
  private java.lang.String name;
  private boolean notesIsCached = false;
  private java.lang.String notes;
  private boolean notificationInfoIsCached = false;
  private javax.management.MBeanNotificationInfo[] notificationInfo;
  private boolean objectNameIsCached = false;
  private weblogic.management.WebLogicObjectName objectName;
  private boolean parentIsCached = false;
  private weblogic.management.WebLogicMBean parent;
  private boolean persistenceEnabledIsCached = false;
  private boolean persistenceEnabled;
  private boolean registeredIsCached = false;
  private boolean registered;
  private boolean setFieldsIsCached = false;
  private java.util.Set setFields;
  private boolean typeIsCached = false;
  private java.lang.String type;

  public EmailEventGeneratorsMBean_Stub(javax.management.ObjectName name, weblogic.management.MBeanHome home)
  {
    super(name, home);
    // Only configuration MBeans are cached; the cache is invalidated through notifications
    enableCaching = weblogic.management.WebLogicObjectName.isConfig(name);
    if (enableCaching)
    {
      // Registering this stub as its own listener is what makes the cache usable:
      // handleNotification clears every IsCached flag when an attribute changes remotely. Without
      // this call, cached values would never be refreshed.
      addNotificationListener(this, null, null);
    }
  }


  /** ******************************************
   *  Attributes
   *  ******************************************
   **/

  /**
   * Get the value of CachingDisabled
   */
  public boolean isCachingDisabled()
  {
    try
    {
       // Do not use the cache cachingDisabledIsCached flag value if caching stub is disabled
       // or if it has not yet been cached.
       if (enableCaching && cachingDisabledIsCached)
       {
          // Caching stub is enabled and cached flag for a Java reference has been set to true.
          // Use cached value.
       }
       else
       {
          // The field is assigned before the flag is set, so a value is only marked cached once it
          // has actually been read. If isCachable returns false, the flag stays false and every
          // call goes remote. A null result here would fail unboxing with a NullPointerException,
          // which the catch block rethrows unchanged.
          cachingDisabled = ((java.lang.Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
          // Check to see if the return value is distributed cachable.
          if (isCachable("isCachingDisabled"))
          {
             // Retrieved value is cached and cache flag is set to true
             cachingDisabledIsCached = true;
          }
               }
    }
    catch (java.lang.Throwable t)
    {
       // Runtime exceptions pass through unchanged. Any other throwable is wrapped in
       // ManagementRuntimeException, because this method declares no checked exceptions.
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    // Returns either the value fetched just now or the one cached by an earlier read or set.
    return cachingDisabled;
  }

  /**
   * Get the value of Comments
   */
  public java.lang.String getComments()
  {
    try
    {
       // Do not use the cache commentsIsCached flag value if caching stub is disabled
       // or if it has not yet been cached.
       if (enableCaching && commentsIsCached)
       {
          // Caching stub is enabled and cached flag for a Java reference has been set to true.
          // Use cached value.
       }
       else
       {
          comments = (java.lang.String)invokeForCachingStub("getComments", null);
          // Check to see if the return value is distributed cachable.
          if (isCachable("getComments"))
          {
             // Retrieved value is cached and cache flag is set to true
             commentsIsCached = true;
          }
               }
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return comments;
  }

  /**
   * Set the comments property
   */
  public void setComments(java.lang.String v)
  {
    try
    {
      Object[] objs = new Object[1];
        objs[0] = v;
      // The remote call comes first. If it throws, neither the local value nor its flag changes,
      // so the cache never holds a value that the remote MBean rejected.
      invokeForCachingStub("setComments", objs);
      this.comments = v;
      // Unlike the getters, a setter marks the value cached without asking isCachable. When
      // enableCaching is false the flag has no effect and the next read still goes remote.
      commentsIsCached = true;
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
  }

  /**
   * Get the value of DefaultedMBean
   */
  public boolean isDefaultedMBean()
  {
    try
    {
       // Do not use the cache defaultedMBeanIsCached flag value if caching stub is disabled
       // or if it has not yet been cached.
       if (enableCaching && defaultedMBeanIsCached)
       {
          // Caching stub is enabled and cached flag for a Java reference has been set to true.
          // Use cached value.
       }
       else
       {
          defaultedMBean = ((java.lang.Boolean)invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
          // Check to see if the return value is distributed cachable.
          if (isCachable("isDefaultedMBean"))
          {
             // Retrieved value is cached and cache flag is set to true
             defaultedMBeanIsCached = true;
          }
               }
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return defaultedMBean;
  }

  /**
   * Set the defaultedMBean property
   */
  public void setDefaultedMBean(boolean v)
  {
    try
    {
      Object[] objs = new Object[1];
        // The primitive is boxed because the remote invocation takes an Object array.
        objs[0] = new java.lang.Boolean(v);
      invokeForCachingStub("setDefaultedMBean", objs);
      this.defaultedMBean = v;
      defaultedMBeanIsCached = true;
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
  }

  /**
   * the list of MBeans to configure the email event generator.
   */
  public EmailEventGenConfigurationMBean[] getEmailEventGenConfigurationMBeans()
    throws javax.management.MBeanException
  {
    try
    {
       // Do not use the cache emailEventGenConfigurationMBeansIsCached flag value if caching stub is disabled
       // or if it has not yet been cached.
       if (enableCaching && emailEventGenConfigurationMBeansIsCached)
       {
          // Caching stub is enabled and cached flag for a Java reference has been set to true.
          // Use cached value.
       }
       else
       {
          // The returned array is the same instance held in the cache, so later cached calls hand
          // every caller that one array.
          emailEventGenConfigurationMBeans = (EmailEventGenConfigurationMBean[])invokeForCachingStub("getEmailEventGenConfigurationMBeans", null);
          // Check to see if the return value is distributed cachable.
          if (isCachable("getEmailEventGenConfigurationMBeans"))
          {
             // Retrieved value is cached and cache flag is set to true
             emailEventGenConfigurationMBeansIsCached = true;
          }
               }
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       if (t instanceof javax.management.MBeanException) throw (javax.management.MBeanException)t;
       if (t instanceof javax.management.MBeanException)
       {
          java.lang.Exception nextException = ((javax.management.MBeanException)t).getTargetException();
          if (nextException instanceof javax.management.MBeanException) throw (javax.management.MBeanException)nextException;
       }
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return emailEventGenConfigurationMBeans;
  }

  /**
   * Get the value of MBeanInfo
   */
  public javax.management.MBeanInfo getMBeanInfo()
  {
    try
    {
       // Do not use the cache mBeanInfoIsCached flag value if caching stub is disabled
       // or if it has not yet been cached.
       if (enableCaching && mBeanInfoIsCached)
       {
          // Caching stub is enabled and cached flag for a Java reference has been set to true.
          // Use cached value.
       }
       else
       {
          mBeanInfo = (javax.management.MBeanInfo)invokeForCachingStub("getMBeanInfo", null);
          // Check to see if the return value is distributed cachable.
          if (isCachable("getMBeanInfo"))
          {
             // Retrieved value is cached and cache flag is set to true
             mBeanInfoIsCached = true;
          }
               }
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return mBeanInfo;
  }

  /**
   * Get the value of Name
   */
  public java.lang.String getName()
  {
    try
    {
       // Do not use the cache nameIsCached flag value if caching stub is disabled
       // or if it has not yet been cached.
       if (enableCaching && nameIsCached)
       {
          // Caching stub is enabled and cached flag for a Java reference has been set to true.
          // Use cached value.
       }
       else
       {
          name = (java.lang.String)invokeForCachingStub("getName", null);
          // Check to see if the return value is distributed cachable.
          if (isCachable("getName"))
          {
             // Retrieved value is cached and cache flag is set to true
             nameIsCached = true;
          }
               }
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return name;
  }

  /**
   * Set the name property.
   */
  public void setName(java.lang.String name)
    throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException
  {
    try
    {
      Object[] objs = new Object[1];
        objs[0] = name;
      invokeForCachingStub("setName", objs);
      // The remote call succeeded, so the local copy now matches the value just sent.
      this.name = name;
      nameIsCached = true;
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       if (t instanceof javax.management.InvalidAttributeValueException) throw (javax.management.InvalidAttributeValueException)t;
       if (t instanceof weblogic.management.ManagementException) throw (weblogic.management.ManagementException)t;
       // The remote call may report a failure wrapped in an MBeanException. Its target is
       // unwrapped so that callers see the declared checked exception. Anything that matches none
       // of the declared types is wrapped in ManagementRuntimeException.
       if (t instanceof javax.management.MBeanException)
       {
          java.lang.Exception nextException = ((javax.management.MBeanException)t).getTargetException();
          if (nextException instanceof javax.management.InvalidAttributeValueException) throw (javax.management.InvalidAttributeValueException)nextException;
          if (nextException instanceof weblogic.management.ManagementException) throw (weblogic.management.ManagementException)nextException;
       }
       throw new weblogic.management.ManagementRuntimeException(t);
    }
  }

  /**
   * Get the value of Notes
   */
  public java.lang.String getNotes()
  {
    try
    {
       // Do not use the cache notesIsCached flag value if caching stub is disabled
       // or if it has not yet been cached.
       if (enableCaching && notesIsCached)
       {
          // Caching stub is enabled and cached flag for a Java reference has been set to true.
          // Use cached value.
       }
       else
       {
          notes = (java.lang.String)invokeForCachingStub("getNotes", null);
          // Check to see if the return value is distributed cachable.
          if (isCachable("getNotes"))
          {
             // Retrieved value is cached and cache flag is set to true
             notesIsCached = true;
          }
               }
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return notes;
  }

  /**
   * Set the notes property.
   */
  public void setNotes(java.lang.String notes)
    throws javax.management.InvalidAttributeValueException, weblogic.management.DistributedManagementException
  {
    try
    {
      Object[] objs = new Object[1];
        objs[0] = notes;
      invokeForCachingStub("setNotes", objs);
      // The remote call succeeded, so the local copy now matches the value just sent.
      this.notes = notes;
      notesIsCached = true;
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       if (t instanceof javax.management.InvalidAttributeValueException) throw (javax.management.InvalidAttributeValueException)t;
       if (t instanceof weblogic.management.DistributedManagementException) throw (weblogic.management.DistributedManagementException)t;
       if (t instanceof javax.management.MBeanException)
       {
          java.lang.Exception nextException = ((javax.management.MBeanException)t).getTargetException();
          if (nextException instanceof javax.management.InvalidAttributeValueException) throw (javax.management.InvalidAttributeValueException)nextException;
          if (nextException instanceof weblogic.management.DistributedManagementException) throw (weblogic.management.DistributedManagementException)nextException;
       }
       throw new weblogic.management.ManagementRuntimeException(t);
    }
  }

  /**
   * Get the value of NotificationInfo. The NotificationInfo[] value for this MBean.
   */
  public javax.management.MBeanNotificationInfo[] getNotificationInfo()
  {
    try
    {
       // Do not use the cache notificationInfoIsCached flag value if caching stub is disabled
       // or if it has not yet been cached.
       if (enableCaching && notificationInfoIsCached)
       {
          // Caching stub is enabled and cached flag for a Java reference has been set to true.
          // Use cached value.
       }
       else
       {
          notificationInfo = (javax.management.MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);
          // Check to see if the return value is distributed cachable.
          if (isCachable("getNotificationInfo"))
          {
             // Retrieved value is cached and cache flag is set to true
             notificationInfoIsCached = true;
          }
               }
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return notificationInfo;
  }

  /**
   * Get the object name of this MBean.
   */
  public weblogic.management.WebLogicObjectName getObjectName()
  {
    try
    {
       // Do not use the cache objectNameIsCached flag value if caching stub is disabled
       // or if it has not yet been cached.
       if (enableCaching && objectNameIsCached)
       {
          // Caching stub is enabled and cached flag for a Java reference has been set to true.
          // Use cached value.
       }
       else
       {
          objectName = (weblogic.management.WebLogicObjectName)invokeForCachingStub("getObjectName", null);
          // Check to see if the return value is distributed cachable.
          if (isCachable("getObjectName"))
          {
             // Retrieved value is cached and cache flag is set to true
             objectNameIsCached = true;
          }
               }
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return objectName;
  }

  /**
   * Get the MBean that is the Parent this MBean.
   */
  public weblogic.management.WebLogicMBean getParent()
  {
    try
    {
       // Do not use the cache parentIsCached flag value if caching stub is disabled
       // or if it has not yet been cached.
       if (enableCaching && parentIsCached)
       {
          // Caching stub is enabled and cached flag for a Java reference has been set to true.
          // Use cached value.
       }
       else
       {
          parent = (weblogic.management.WebLogicMBean)invokeForCachingStub("getParent", null);
          // Check to see if the return value is distributed cachable.
          if (isCachable("getParent"))
          {
             // Retrieved value is cached and cache flag is set to true
             parentIsCached = true;
          }
               }
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return parent;
  }

  /**
   * Set the parent of this MBean.
   */
  public void setParent(weblogic.management.WebLogicMBean parent)
    throws weblogic.management.configuration.ConfigurationException
  {
    try
    {
      Object[] objs = new Object[1];
        objs[0] = parent;
      invokeForCachingStub("setParent", objs);
      // The remote call succeeded, so the local copy now matches the parent just sent.
      this.parent = parent;
      parentIsCached = true;
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       if (t instanceof weblogic.management.configuration.ConfigurationException) throw (weblogic.management.configuration.ConfigurationException)t;
       if (t instanceof javax.management.MBeanException)
       {
          java.lang.Exception nextException = ((javax.management.MBeanException)t).getTargetException();
          if (nextException instanceof weblogic.management.configuration.ConfigurationException) throw (weblogic.management.configuration.ConfigurationException)nextException;
       }
       throw new weblogic.management.ManagementRuntimeException(t);
    }
  }

  /**
   * Get the value of PersistenceEnabled
   */
  public boolean isPersistenceEnabled()
  {
    try
    {
       // Do not use the cache persistenceEnabledIsCached flag value if caching stub is disabled
       // or if it has not yet been cached.
       if (enableCaching && persistenceEnabledIsCached)
       {
          // Caching stub is enabled and cached flag for a Java reference has been set to true.
          // Use cached value.
       }
       else
       {
          persistenceEnabled = ((java.lang.Boolean)invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
          // Check to see if the return value is distributed cachable.
          if (isCachable("isPersistenceEnabled"))
          {
             // Retrieved value is cached and cache flag is set to true
             persistenceEnabledIsCached = true;
          }
               }
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return persistenceEnabled;
  }

  /**
   * Set the persistenceEnabled property
   */
  public void setPersistenceEnabled(boolean v)
  {
    try
    {
      Object[] objs = new Object[1];
        // The primitive is boxed because the remote invocation takes an Object array.
        objs[0] = new java.lang.Boolean(v);
      invokeForCachingStub("setPersistenceEnabled", objs);
      this.persistenceEnabled = v;
      persistenceEnabledIsCached = true;
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
  }

  /**
   * Get the value of Registered
   */
  public boolean isRegistered()
  {
    try
    {
       // Do not use the cache registeredIsCached flag value if caching stub is disabled
       // or if it has not yet been cached.
       if (enableCaching && registeredIsCached)
       {
          // Caching stub is enabled and cached flag for a Java reference has been set to true.
          // Use cached value.
       }
       else
       {
          registered = ((java.lang.Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
          // Check to see if the return value is distributed cachable.
          if (isCachable("isRegistered"))
          {
             // Retrieved value is cached and cache flag is set to true
             registeredIsCached = true;
          }
               }
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return registered;
  }

  /**
   * Get the value of SetFields
   */
  public java.util.Set getSetFields()
  {
    try
    {
       // Do not use the cache setFieldsIsCached flag value if caching stub is disabled
       // or if it has not yet been cached.
       if (enableCaching && setFieldsIsCached)
       {
          // Caching stub is enabled and cached flag for a Java reference has been set to true.
          // Use cached value.
       }
       else
       {
          setFields = (java.util.Set)invokeForCachingStub("getSetFields", null);
          // Check to see if the return value is distributed cachable.
          if (isCachable("getSetFields"))
          {
             // Retrieved value is cached and cache flag is set to true
             setFieldsIsCached = true;
          }
               }
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return setFields;
  }

  /**
   * Get the value of Type
   */
  public java.lang.String getType()
  {
    try
    {
       // Do not use the cache typeIsCached flag value if caching stub is disabled
       // or if it has not yet been cached.
       if (enableCaching && typeIsCached)
       {
          // Caching stub is enabled and cached flag for a Java reference has been set to true.
          // Use cached value.
       }
       else
       {
          type = (java.lang.String)invokeForCachingStub("getType", null);
          // Check to see if the return value is distributed cachable.
          if (isCachable("getType"))
          {
             // Retrieved value is cached and cache flag is set to true
             typeIsCached = true;
          }
               }
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return type;
  }

  /**
   * Invokes touch on the remote MBean.
   */
  public void touch()
    throws weblogic.management.configuration.ConfigurationException
  {
    try
    {
      // Operations without arguments pass an empty array, while the getters pass null.
      invokeForCachingStub("touch", new Object[0]);
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       if (t instanceof weblogic.management.configuration.ConfigurationException) throw (weblogic.management.configuration.ConfigurationException)t;
       if (t instanceof javax.management.MBeanException)
       {
          java.lang.Exception nextException = ((javax.management.MBeanException)t).getTargetException();
          if (nextException instanceof weblogic.management.configuration.ConfigurationException) throw (weblogic.management.configuration.ConfigurationException)nextException;
       }
       throw new weblogic.management.ManagementRuntimeException(t);
    }
  }

  /** ******************************************
   *  Operations
   *  ******************************************
   **/

  public javax.management.AttributeList setAttributes(javax.management.AttributeList attributes)
  {
    java.lang.Object retObj = null;
    try
    {
      Object[] objs = new Object[1];
        objs[0] = attributes;
      // As with setAttribute, none of the per-attribute cache fields are updated from the returned
      // list.
      retObj = invokeForCachingStub("setAttributes", objs);
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return (javax.management.AttributeList)retObj;
  }

  public void setAttribute(javax.management.Attribute attribute)
    throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException
  {
    try
    {
      Object[] objs = new Object[1];
        objs[0] = attribute;
      // Setting through the generic attribute interface does not touch any local field or flag. A
      // getter keeps returning its cached value until an attribute change notification clears the
      // flags.
      invokeForCachingStub("setAttribute", objs);
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       if (t instanceof javax.management.AttributeNotFoundException) throw (javax.management.AttributeNotFoundException)t;
       if (t instanceof javax.management.InvalidAttributeValueException) throw (javax.management.InvalidAttributeValueException)t;
       if (t instanceof javax.management.MBeanException) throw (javax.management.MBeanException)t;
       if (t instanceof javax.management.ReflectionException) throw (javax.management.ReflectionException)t;
       if (t instanceof javax.management.MBeanException)
       {
          java.lang.Exception nextException = ((javax.management.MBeanException)t).getTargetException();
          if (nextException instanceof javax.management.AttributeNotFoundException) throw (javax.management.AttributeNotFoundException)nextException;
          if (nextException instanceof javax.management.InvalidAttributeValueException) throw (javax.management.InvalidAttributeValueException)nextException;
          if (nextException instanceof javax.management.MBeanException) throw (javax.management.MBeanException)nextException;
          if (nextException instanceof javax.management.ReflectionException) throw (javax.management.ReflectionException)nextException;
       }
       throw new weblogic.management.ManagementRuntimeException(t);
    }
  }

  /**
   * Restores the default value for the named attribute.
   *
   * @param attrName the name of the attribute that should be restored to its default value
   */
  public void restoreDefaultValue(java.lang.String attrName)
  {
    try
    {
      Object[] objs = new Object[1];
        objs[0] = attrName;
      // Restoring a default leaves the local cache as it is until a notification arrives.
      invokeForCachingStub("restoreDefaultValue", objs);
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
  }

  public javax.management.ObjectName preRegister(javax.management.MBeanServer server, javax.management.ObjectName name)
    throws java.lang.Exception
  {
    java.lang.Object retObj = null;
    try
    {
      Object[] objs = new Object[2];
        objs[0] = server;
        objs[1] = name;
      retObj = invokeForCachingStub("preRegister", objs);
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       // Every checked exception is rethrown as is, since the method declares Exception. Only
       // errors and other non-Exception throwables reach the wrapping below.
       if (t instanceof java.lang.Exception) throw (java.lang.Exception)t;
       if (t instanceof javax.management.MBeanException)
       {
          java.lang.Exception nextException = ((javax.management.MBeanException)t).getTargetException();
          if (nextException instanceof java.lang.Exception) throw (java.lang.Exception)nextException;
       }
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return (javax.management.ObjectName)retObj;
  }

  public void preDeregister()
    throws java.lang.Exception
  {
    try
    {
      invokeForCachingStub("preDeregister", new Object[0]);
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       // Every checked exception is rethrown as is, since the method declares Exception. Only
       // errors reach the wrapping below.
       if (t instanceof java.lang.Exception) throw (java.lang.Exception)t;
       if (t instanceof javax.management.MBeanException)
       {
          java.lang.Exception nextException = ((javax.management.MBeanException)t).getTargetException();
          if (nextException instanceof java.lang.Exception) throw (java.lang.Exception)nextException;
       }
       throw new weblogic.management.ManagementRuntimeException(t);
    }
  }

  public void postRegister(java.lang.Boolean registrationDone)
  {
    try
    {
      Object[] objs = new Object[1];
        objs[0] = registrationDone;
      invokeForCachingStub("postRegister", objs);
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
  }

  public void postDeregister()
  {
    try
    {
      invokeForCachingStub("postDeregister", new Object[0]);
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
  }

  /**
   * Creates a new EmailEventGenConfigurationMBean with the specified name.
   *
   * @param name EmailEventGenConfigurationMBean's name
   * @return The newly created EmailEventGenConfigurationMBean
   * @exception javax.management.MBeanException
   * @see    #getEmailEventGenConfigurationMBeans
   */
  public EmailEventGenConfigurationMBean newEmailEventGenConfigurationMBean(java.lang.String name)
    throws javax.management.MBeanException
  {
    java.lang.Object retObj = null;
    try
    {
      Object[] objs = new Object[1];
        objs[0] = name;
      // The child is created remotely. The cached array from getEmailEventGenConfigurationMBeans
      // is not updated here, and it is only refetched once a notification clears its flag.
      retObj = invokeForCachingStub("newEmailEventGenConfigurationMBean", objs);
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       if (t instanceof javax.management.MBeanException) throw (javax.management.MBeanException)t;
       if (t instanceof javax.management.MBeanException)
       {
          java.lang.Exception nextException = ((javax.management.MBeanException)t).getTargetException();
          if (nextException instanceof javax.management.MBeanException) throw (javax.management.MBeanException)nextException;
       }
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return (EmailEventGenConfigurationMBean)retObj;
  }

  /**
   * Invokes an operation on the remote MBean.
   *
   * @param operationName The name of the operation to invoke
   * @param params        The parameters to send to the operation
   * @param signature     The signature of the operation
   * @exception javax.management.MBeanException
   */
  public java.lang.Object invoke(java.lang.String operationName, java.lang.Object[] params, java.lang.String[] signature)
    throws javax.management.MBeanException, javax.management.ReflectionException
  {
    java.lang.Object retObj = null;
    try
    {
      Object[] objs = new Object[3];
        objs[0] = operationName;
        objs[1] = params;
        objs[2] = signature;
      // The three arguments are packed into one array in the order operation name, parameters,
      // signature, which is the order the remote invoke expects.
      retObj = invokeForCachingStub("invoke", objs);
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       if (t instanceof javax.management.MBeanException) throw (javax.management.MBeanException)t;
       if (t instanceof javax.management.ReflectionException) throw (javax.management.ReflectionException)t;
       if (t instanceof javax.management.MBeanException)
       {
          java.lang.Exception nextException = ((javax.management.MBeanException)t).getTargetException();
          if (nextException instanceof javax.management.MBeanException) throw (javax.management.MBeanException)nextException;
          if (nextException instanceof javax.management.ReflectionException) throw (javax.management.ReflectionException)nextException;
       }
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return retObj;
  }

  public org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document factory)
  {
    java.lang.Object retObj = null;
    try
    {
      Object[] objs = new Object[1];
        objs[0] = factory;
      retObj = invokeForCachingStub("getXmlConverter", objs);
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return (org.w3c.dom.Element)retObj;
  }

  public org.w3c.dom.Element getXml(org.w3c.dom.Document factory)
  {
    java.lang.Object retObj = null;
    try
    {
      Object[] objs = new Object[1];
        objs[0] = factory;
      retObj = invokeForCachingStub("getXml", objs);
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return (org.w3c.dom.Element)retObj;
  }

  public javax.management.AttributeList getAttributes(java.lang.String[] attributeNames)
  {
    java.lang.Object retObj = null;
    try
    {
      Object[] objs = new Object[1];
        objs[0] = attributeNames;
      // Always remote. The returned list is not used to fill the per-attribute caches.
      retObj = invokeForCachingStub("getAttributes", objs);
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return (javax.management.AttributeList)retObj;
  }

  public java.lang.String getAttributeStringValue(java.lang.String attributeName)
  {
    java.lang.Object retObj = null;
    try
    {
      Object[] objs = new Object[1];
        objs[0] = attributeName;
      retObj = invokeForCachingStub("getAttributeStringValue", objs);
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return (java.lang.String)retObj;
  }

  public java.lang.Object getAttribute(java.lang.String attributeName)
    throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException
  {
    java.lang.Object retObj = null;
    try
    {
      Object[] objs = new Object[1];
        objs[0] = attributeName;
      // The generic getter always goes to the remote MBean. None of the per-attribute caches are
      // consulted or filled.
      retObj = invokeForCachingStub("getAttribute", objs);
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       if (t instanceof javax.management.AttributeNotFoundException) throw (javax.management.AttributeNotFoundException)t;
       if (t instanceof javax.management.MBeanException) throw (javax.management.MBeanException)t;
       if (t instanceof javax.management.ReflectionException) throw (javax.management.ReflectionException)t;
       if (t instanceof javax.management.MBeanException)
       {
          java.lang.Exception nextException = ((javax.management.MBeanException)t).getTargetException();
          if (nextException instanceof javax.management.AttributeNotFoundException) throw (javax.management.AttributeNotFoundException)nextException;
          if (nextException instanceof javax.management.MBeanException) throw (javax.management.MBeanException)nextException;
          if (nextException instanceof javax.management.ReflectionException) throw (javax.management.ReflectionException)nextException;
       }
       throw new weblogic.management.ManagementRuntimeException(t);
    }
    return retObj;
  }

  /**
   * Freeze current value of the named attribute.
   *
   * @param attributeName The name of the attribute to freeze.
   * @throws javax.management.AttributeNotFoundException If <code>attributeName</code> is not the name
   *                                    of a valid MBean attribute.
   */
  public void freezeCurrentValue(java.lang.String attributeName)
    throws javax.management.AttributeNotFoundException, javax.management.MBeanException
  {
    try
    {
      Object[] objs = new Object[1];
        objs[0] = attributeName;
      // The remote MBean does the freezing. No local cache field or flag changes here.
      invokeForCachingStub("freezeCurrentValue", objs);
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       if (t instanceof javax.management.AttributeNotFoundException) throw (javax.management.AttributeNotFoundException)t;
       if (t instanceof javax.management.MBeanException) throw (javax.management.MBeanException)t;
       if (t instanceof javax.management.MBeanException)
       {
          java.lang.Exception nextException = ((javax.management.MBeanException)t).getTargetException();
          if (nextException instanceof javax.management.AttributeNotFoundException) throw (javax.management.AttributeNotFoundException)nextException;
          if (nextException instanceof javax.management.MBeanException) throw (javax.management.MBeanException)nextException;
       }
       throw new weblogic.management.ManagementRuntimeException(t);
    }
  }

  /**
   * Destroys an EmailEventGenConfigurationMBean.
   *
   * @param bean EmailEventGenConfigurationMBean to destroy
   * @exception javax.management.MBeanException
   */
  public void deleteEmailEventGenConfigurationMBean(EmailEventGenConfigurationMBean bean)
    throws javax.management.MBeanException
  {
    try
    {
      Object[] objs = new Object[1];
        objs[0] = bean;
      // The cached array from getEmailEventGenConfigurationMBeans is not updated here either, so
      // it may still list the deleted bean until a notification clears its flag.
      invokeForCachingStub("deleteEmailEventGenConfigurationMBean", objs);
    }
    catch (java.lang.Throwable t)
    {
       if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
       if (t instanceof javax.management.MBeanException) throw (javax.management.MBeanException)t;
       if (t instanceof javax.management.MBeanException)
       {
          java.lang.Exception nextException = ((javax.management.MBeanException)t).getTargetException();
          if (nextException instanceof javax.management.MBeanException) throw (javax.management.MBeanException)nextException;
       }
       throw new weblogic.management.ManagementRuntimeException(t);
    }
  }

  public void handleNotification(javax.management.Notification notification, java.lang.Object handback)
  {
    // Any attribute change clears every flag, not just the one for the changed attribute. Other
    // notification types leave the cache untouched. The cached fields keep their old values, but
    // they are refetched on the next read because their flag is false.
    if (notification instanceof javax.management.AttributeChangeNotification)
    {
      // Mark each cached value as invalid
          cachingDisabledIsCached = false;
          commentsIsCached = false;
          defaultedMBeanIsCached = false;
          emailEventGenConfigurationMBeansIsCached = false;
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

  /** ******************************************
   *  WLS-specific methods
   *  ******************************************
   **/

  /**
   * Returns the delegate MBean.
   */
  public weblogic.management.WebLogicMBean getDelegate()
  {
    return delegate;
  }

  /**
   * Writes object onto output stream.
   * @param out ObjectOutputStream to write object to
   * @throws java.io.IOException
   * @throws java.lang.ClassNotFoundException
   */
  private void writeObject(java.io.ObjectOutputStream out)
    throws java.io.IOException, java.lang.ClassNotFoundException
  {
    // Serialization is left wholly to the superclass helper. This method writes none of the fields
    // of this class itself, so cached values are not carried to the receiving side.
    super.writeObjectForCachingStubs(out);
  }

  /**
   * Read an object from the ObjectInputStream. Caching is disabled on the deserialized stub.
   * @param in ObjectInputStream to read object from
   * @throws java.io.IOException
   * @throws java.lang.ClassNotFoundException
   */
  private void readObject(java.io.ObjectInputStream in)
    throws java.io.IOException, java.lang.ClassNotFoundException
  {
    super.readObjectForCachingStubs(in);
    // The constructor does not run on deserialization, so this copy never registers itself as a
    // notification listener. Caching is switched off so that every getter goes to the remote
    // MBean, because no listener would ever clear the cached values.
    enableCaching = false;
  }

  public String toString()
  {
    // The prefix distinguishes this stub's string form from that of a plain proxy.
    return "[Caching Stub]" + super.toString();
  }
}
