/*
 * Acts as a client-side proxy for a configuration MBean. Every getter, setter and operation
 * forwards its method name and arguments to the inherited invokeForCachingStub. When caching is
 * enabled, each attribute getter keeps the fetched value in a field paired with an IsCached flag,
 * so later reads skip the forwarded call. Setters forward first, then store the new value and set
 * its flag. The constructor enables caching and subscribes the stub to its own notifications;
 * handleNotification clears every flag on an attribute change. Runtime exceptions pass through
 * unchanged, declared checked exceptions are rethrown or unwrapped from MBeanException, and
 * anything else is wrapped in ManagementRuntimeException.
 */
package com.bea.wli.management.configuration;

/**
 * The class implements NotificationListener so the constructor can register the stub itself and
 * receive attribute-change events in handleNotification. It is Serializable with custom
 * writeObject and readObject methods, and readObject turns caching off.
 */
public final class WLIConsoleEventGenConfigurationMBean_Stub extends weblogic.management.internal.MBeanProxy implements WLIConsoleEventGenConfigurationMBean, javax.management.NotificationListener, java.io.Serializable, weblogic.common.internal.InteropWriteReplaceable
{

 /**
  * Fixed serialization version. The stream contents are written and read by the superclass helpers
  * called from writeObject and readObject.
  */
 private static final long serialVersionUID = 1L;
/**
 * Returned unchanged by getDelegate; no other member of this class reads or writes it.
 */
private com.bea.wli.management.configuration.WLIConsoleEventGenConfigurationMBean delegate;

// Caching is only used for configuration MBeans
private boolean enableCaching;

/**
 * Each cached attribute has a flag and value pair. Only the getters and setters set a flag, and
 * handleNotification clears it. A cleared flag leaves the old value in its field until the next
 * forwarded read overwrites it.
 */
private boolean cachingDisabledIsCached = false;
private boolean cachingDisabled;

private boolean commentsIsCached = false;
private java.lang.String comments;

private boolean defaultedMBeanIsCached = false;
private boolean defaultedMBean;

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

private boolean webAppURIIsCached = false;
private java.lang.String webAppURI;

/**
 * The name and home are handed to the MBeanProxy superclass, which the forwarded calls rely on.
 */
public WLIConsoleEventGenConfigurationMBean_Stub(javax.management.ObjectName name, weblogic.management.MBeanHome home)
{
    super(name, home);
    // Whether the object name is a configuration name decides caching for the whole life of this
    // instance, unless readObject later turns it off.
    this.enableCaching = weblogic.management.WebLogicObjectName.isConfig(name);
    if (this.enableCaching)
    {
        // Registered with a null filter and a null handback, so every notification reaches
        // handleNotification, which itself picks out attribute changes. Without this registration
        // cached values would never be invalidated.
        this.addNotificationListener(this, null, null);
    }
}

public boolean isCachingDisabled() 
{
 try {
        // If caching is off, the call is forwarded every time. If it is on, the call is forwarded
        // only while the flag is false. For example, a config stub's first call forwards and sets
        // the flag, the second call returns the field directly, and after an
        // AttributeChangeNotification the third call forwards again.
        if (!this.enableCaching || !this.cachingDisabledIsCached)
        {
            // The forwarded result is cast to Boolean and unboxed. A null result raises
            // NullPointerException, which, as a RuntimeException, reaches the caller unwrapped
            // through the catch below.
            this.cachingDisabled = ((java.lang.Boolean) this.invokeForCachingStub("isCachingDisabled", null)).booleanValue();  
            // The value is always stored, but the flag is set only when the inherited isCachable
            // accepts this method name. Otherwise the next read forwards again.
            if (isCachable("isCachingDisabled"))
                this.cachingDisabledIsCached = true;
        }
    }
    catch (java.lang.Throwable t)
    {
        // The method declares no checked exceptions, so any non-runtime Throwable is wrapped as
        // the cause of a ManagementRuntimeException. This includes checked exceptions and Errors.
        // Every parameterless getter below uses this same translation.
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    // On the non-caching path this is the value just fetched. On the cached path it is whatever
    // the last getter or setter stored.
    return this.cachingDisabled;

}

/**
 *
 * An arbitrary comment on the MBean.
 *
 *
 */
public java.lang.String getComments() 
{
 try {
        // The flag, not the value, decides whether to forward. A cached null comment is returned
        // as null without another call.
        if (!this.enableCaching || !this.commentsIsCached)
        {
            this.comments = (java.lang.String) this.invokeForCachingStub("getComments", null);  
            if (isCachable("getComments"))
                this.commentsIsCached = true;
        }
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    return this.comments;

}

public void setComments(java.lang.String comments) 
{
 try {
        // The call is forwarded before the local state changes. If the forwarded call throws, both
        // the field and the flag keep their previous values. The flag is set without asking
        // isCachable.
        this.invokeForCachingStub("setComments", new java.lang.Object[] { comments });
        this.comments = comments;
        this.commentsIsCached = true;
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

}

/**
 * 
 * Indicate whether this MBean was created automatically by the 
 *  system.
 * 
 *
 */
public boolean isDefaultedMBean() 
{
 try {
        if (!this.enableCaching || !this.defaultedMBeanIsCached)
        {
            // Same check-forward-cache sequence as isCachingDisabled, with the Boolean result
            // unboxed into the primitive field.
            this.defaultedMBean = ((java.lang.Boolean) this.invokeForCachingStub("isDefaultedMBean", null)).booleanValue();  
            if (isCachable("isDefaultedMBean"))
                this.defaultedMBeanIsCached = true;
        }
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    return this.defaultedMBean;

}

public void setDefaultedMBean(boolean defaultedMBean) 
{
 try {
        // The primitive argument is boxed because the forwarded arguments travel as an Object
        // array.
        this.invokeForCachingStub("setDefaultedMBean", new java.lang.Object[] { new java.lang.Boolean(defaultedMBean) });
        this.defaultedMBean = defaultedMBean;
        this.defaultedMBeanIsCached = true;
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

}

/**
 * Returns the MBeanInfo for the MBean corresponding to this object.
 *
 *
 */
public javax.management.MBeanInfo getMBeanInfo() 
{
 try {
        if (!this.enableCaching || !this.mBeanInfoIsCached)
        {
            // While cached, every caller receives this same MBeanInfo reference, not a fresh one.
            this.mBeanInfo = (javax.management.MBeanInfo) this.invokeForCachingStub("getMBeanInfo", null);  
            if (isCachable("getMBeanInfo"))
                this.mBeanInfoIsCached = true;
        }
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    return this.mBeanInfo;

}

/**
 * Returns the string name of this MBean.
 *
 *
 */
public java.lang.String getName() 
{
 try {
        if (!this.enableCaching || !this.nameIsCached)
        {
            // Cached like the other attributes. setName refreshes this field directly after a
            // successful forward.
            this.name = (java.lang.String) this.invokeForCachingStub("getName", null);  
            if (isCachable("getName"))
                this.nameIsCached = true;
        }
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    return this.name;

}

/**
 * Set the name of the MBean.
 *
 *
 */
public void setName(java.lang.String name) throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException
{
 try {
        // Forwarded first. The name field and flag change only if the forward returns normally.
        this.invokeForCachingStub("setName", new java.lang.Object[] { name });
        this.name = name;
        this.nameIsCached = true;
    }
    catch (java.lang.Throwable t)
    {
        // RuntimeException is tested first, so runtime failures are never wrapped. The two
        // declared checked exceptions are rethrown as they are. An MBeanException is unwrapped
        // when its target is one of them. For example, an MBeanException whose target is
        // InvalidAttributeValueException reaches the caller as that
        // InvalidAttributeValueException.
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else if (t instanceof javax.management.InvalidAttributeValueException)
        {
            throw (javax.management.InvalidAttributeValueException) t;
        }
        else if (t instanceof weblogic.management.ManagementException)
        {
            throw (weblogic.management.ManagementException) t;
        }
        else if (t instanceof javax.management.MBeanException)
        {
            // getTargetException gives the exception the remote side raised inside the
            // MBeanException envelope.
            java.lang.Exception e = ((javax.management.MBeanException) t).getTargetException();
            if (e instanceof javax.management.InvalidAttributeValueException)
                throw (javax.management.InvalidAttributeValueException) e;
            if (e instanceof weblogic.management.ManagementException)
                throw (weblogic.management.ManagementException) e;
        }
        // Reached by Errors, other checked exceptions, and MBeanExceptions whose target matches
        // neither declared type. The original Throwable becomes the cause.
        throw new weblogic.management.ManagementRuntimeException(t);
    }

}

/**
 *
 * User-specified notes pertaining to this MBean
 *
 *
 */
public java.lang.String getNotes() 
{
 try {
        if (!this.enableCaching || !this.notesIsCached)
        {
            // Same check-forward-cache sequence as getComments.
            this.notes = (java.lang.String) this.invokeForCachingStub("getNotes", null);  
            if (isCachable("getNotes"))
                this.notesIsCached = true;
        }
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    return this.notes;

}

/**
 *
 * User-specified notes pertaining to this MBean
 *
 *
 */
public void setNotes(java.lang.String notes) throws javax.management.InvalidAttributeValueException, weblogic.management.DistributedManagementException
{
 try {
        // setNotes follows the same forward-then-store order as setName. Its second declared
        // checked exception is DistributedManagementException, tested both directly and as an
        // MBeanException target.
        this.invokeForCachingStub("setNotes", new java.lang.Object[] { notes });
        this.notes = notes;
        this.notesIsCached = true;
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else if (t instanceof javax.management.InvalidAttributeValueException)
        {
            throw (javax.management.InvalidAttributeValueException) t;
        }
        else if (t instanceof weblogic.management.DistributedManagementException)
        {
            throw (weblogic.management.DistributedManagementException) t;
        }
        else if (t instanceof javax.management.MBeanException)
        {
            java.lang.Exception e = ((javax.management.MBeanException) t).getTargetException();
            if (e instanceof javax.management.InvalidAttributeValueException)
                throw (javax.management.InvalidAttributeValueException) e;
            if (e instanceof weblogic.management.DistributedManagementException)
                throw (weblogic.management.DistributedManagementException) e;
        }
        throw new weblogic.management.ManagementRuntimeException(t);
    }

}

/**
 * Returns the MBeanNotificationInfo for any notifications
 *  that the MBean provides or receives.
 *
 *
 */
public javax.management.MBeanNotificationInfo[] getNotificationInfo() 
{
 try {
        if (!this.enableCaching || !this.notificationInfoIsCached)
        {
            // The array reference itself is stored, so while the flag is set every caller gets the
            // same array instance.
            this.notificationInfo = (javax.management.MBeanNotificationInfo[]) this.invokeForCachingStub("getNotificationInfo", null);  
            if (isCachable("getNotificationInfo"))
                this.notificationInfoIsCached = true;
        }
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    return this.notificationInfo;

}

/**
 * Returns the WebLogicObjectName that represents this MBean.
 *
 *
 */
public weblogic.management.WebLogicObjectName getObjectName() 
{
 try {
        if (!this.enableCaching || !this.objectNameIsCached)
        {
            // Cached once accepted by isCachable, like the other attributes, and cleared by any
            // attribute change notification.
            this.objectName = (weblogic.management.WebLogicObjectName) this.invokeForCachingStub("getObjectName", null);  
            if (isCachable("getObjectName"))
                this.objectNameIsCached = true;
        }
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    return this.objectName;

}

/**
 *
 * This method retrieves the MBean that is the parent of this MBean instance.
 *
 *
 */
public weblogic.management.WebLogicMBean getParent() 
{
 try {
        if (!this.enableCaching || !this.parentIsCached)
        {
            // The parent reference is cached and shared between callers until the flag is cleared.
            this.parent = (weblogic.management.WebLogicMBean) this.invokeForCachingStub("getParent", null);  
            if (isCachable("getParent"))
                this.parentIsCached = true;
        }
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    return this.parent;

}

/**
 *
 * This method sets the parent MBean of this MBean instance.
 *
 *
 */
public void setParent(weblogic.management.WebLogicMBean parent) throws weblogic.management.configuration.ConfigurationException
{
 try {
        // Forwarded before the parent field and flag are updated. ConfigurationException, its only
        // declared checked exception, passes through directly or unwrapped from an MBeanException
        // target.
        this.invokeForCachingStub("setParent", new java.lang.Object[] { parent });
        this.parent = parent;
        this.parentIsCached = true;
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else if (t instanceof weblogic.management.configuration.ConfigurationException)
        {
            throw (weblogic.management.configuration.ConfigurationException) t;
        }
        else if (t instanceof javax.management.MBeanException)
        {
            java.lang.Exception e = ((javax.management.MBeanException) t).getTargetException();
            if (e instanceof weblogic.management.configuration.ConfigurationException)
                throw (weblogic.management.configuration.ConfigurationException) e;
        }
        throw new weblogic.management.ManagementRuntimeException(t);
    }

}

public boolean isPersistenceEnabled() 
{
 try {
        if (!this.enableCaching || !this.persistenceEnabledIsCached)
        {
            // Same unboxing pattern as isCachingDisabled. A null forwarded result surfaces as an
            // unwrapped NullPointerException.
            this.persistenceEnabled = ((java.lang.Boolean) this.invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();  
            if (isCachable("isPersistenceEnabled"))
                this.persistenceEnabledIsCached = true;
        }
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    return this.persistenceEnabled;

}

public void setPersistenceEnabled(boolean persistenceEnabled) 
{
 try {
        // Boxed argument, forward, then store and mark cached. A failed forward leaves the
        // previous cached state intact.
        this.invokeForCachingStub("setPersistenceEnabled", new java.lang.Object[] { new java.lang.Boolean(persistenceEnabled) });
        this.persistenceEnabled = persistenceEnabled;
        this.persistenceEnabledIsCached = true;
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

}

/**
 * Checks to see if this MBean instance has actually been registered
 *  with the server.
 *
 *
 */
public boolean isRegistered() 
{
 try {
        if (!this.enableCaching || !this.registeredIsCached)
        {
            // A cached true or false is served until the next attribute change notification.
            // Unregistration alone does not clear it in this class.
            this.registered = ((java.lang.Boolean) this.invokeForCachingStub("isRegistered", null)).booleanValue();  
            if (isCachable("isRegistered"))
                this.registeredIsCached = true;
        }
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    return this.registered;

}

/**
 * 
 * Retrieves the set of fields that have been set.
 * 
 *
 */
public java.util.Set getSetFields() 
{
 try {
        if (!this.enableCaching || !this.setFieldsIsCached)
        {
            // The Set reference is stored as returned, so every caller shares it while the flag is
            // set.
            this.setFields = (java.util.Set) this.invokeForCachingStub("getSetFields", null);  
            if (isCachable("getSetFields"))
                this.setFieldsIsCached = true;
        }
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    return this.setFields;

}

/**
 * Returns the registration type of this MBean.
 *
 *
 */
public java.lang.String getType() 
{
 try {
        if (!this.enableCaching || !this.typeIsCached)
        {
            // Same check-forward-cache sequence as getName.
            this.type = (java.lang.String) this.invokeForCachingStub("getType", null);  
            if (isCachable("getType"))
                this.typeIsCached = true;
        }
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    return this.type;

}

public java.lang.String getWebAppURI() throws javax.management.MBeanException
{
 try {
        if (!this.enableCaching || !this.webAppURIIsCached)
        {
            // Cached like the other attributes, but this getter declares MBeanException.
            this.webAppURI = (java.lang.String) this.invokeForCachingStub("getWebAppURI", null);  
            if (isCachable("getWebAppURI"))
                this.webAppURIIsCached = true;
        }
    }
    catch (java.lang.Throwable t)
    {
        // A thrown MBeanException is passed to the caller unchanged, since it is declared. Other
        // checked exceptions and Errors are wrapped below.
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else if (t instanceof javax.management.MBeanException)
        {
            throw (javax.management.MBeanException) t;
        }
        else if (t instanceof javax.management.MBeanException)
        {
            java.lang.Exception e = ((javax.management.MBeanException) t).getTargetException();
            if (e instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException) e;
        }
        throw new weblogic.management.ManagementRuntimeException(t);
    }
    return this.webAppURI;

}

/**
 * Forwards touch to the configuration bean.
 *
 *
 */
public void touch() throws weblogic.management.configuration.ConfigurationException
{
 try {
        // Operations pass an empty argument array, while the attribute getters pass null. No
        // cached field or flag is changed here.
        this.invokeForCachingStub("touch", new java.lang.Object[] {});
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else if (t instanceof weblogic.management.configuration.ConfigurationException)
        {
            throw (weblogic.management.configuration.ConfigurationException) t;
        }
        else if (t instanceof javax.management.MBeanException)
        {
            java.lang.Exception e = ((javax.management.MBeanException) t).getTargetException();
            if (e instanceof weblogic.management.configuration.ConfigurationException)
                throw (weblogic.management.configuration.ConfigurationException) e;
        }
        throw new weblogic.management.ManagementRuntimeException(t);
    }

}

/**
 * Set the values of multiple attributes of the MBean.
 *
 *
 */
public javax.management.AttributeList setAttributes(javax.management.AttributeList list) 
{
 // Holds the forwarded result so the cast to AttributeList happens after the try block.
 java.lang.Object __result = null;
 try {
        // Bulk updates bypass the per-attribute fields. Cached values stay as they are until an
        // AttributeChangeNotification clears the flags.
        __result = (java.lang.Object) this.invokeForCachingStub("setAttributes", new java.lang.Object[] { list });
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    // The cast is outside the try, so a result of another type raises an unwrapped
    // ClassCastException.
    return (javax.management.AttributeList) __result;
}

/**
 * Set the value of a specific attribute of the MBean.
 *
 *
 */
public void setAttribute(javax.management.Attribute attribute) throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException
{
 try {
        // Not reflected in any cached field. A later getter can return the old cached value until
        // an attribute change notification arrives.
        this.invokeForCachingStub("setAttribute", new java.lang.Object[] { attribute });
    }
    catch (java.lang.Throwable t)
    {
        // Each of the four declared exceptions is rethrown directly. Undeclared checked exceptions
        // and Errors are wrapped below.
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else if (t instanceof javax.management.AttributeNotFoundException)
        {
            throw (javax.management.AttributeNotFoundException) t;
        }
        else if (t instanceof javax.management.InvalidAttributeValueException)
        {
            throw (javax.management.InvalidAttributeValueException) t;
        }
        else if (t instanceof javax.management.MBeanException)
        {
            throw (javax.management.MBeanException) t;
        }
        else if (t instanceof javax.management.ReflectionException)
        {
            throw (javax.management.ReflectionException) t;
        }
        else if (t instanceof javax.management.MBeanException)
        {
            java.lang.Exception e = ((javax.management.MBeanException) t).getTargetException();
            if (e instanceof javax.management.AttributeNotFoundException)
                throw (javax.management.AttributeNotFoundException) e;
            if (e instanceof javax.management.InvalidAttributeValueException)
                throw (javax.management.InvalidAttributeValueException) e;
            if (e instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException) e;
            if (e instanceof javax.management.ReflectionException)
                throw (javax.management.ReflectionException) e;
        }
        throw new weblogic.management.ManagementRuntimeException(t);
    }

}

/**
 * Restore the default value of an attribute
 *
 *
 */
public void restoreDefaultValue(java.lang.String attributeName) 
{
 try {
        // The restored value is not written into any cached field. A getter may serve the earlier
        // value until an attribute change notification arrives.
        this.invokeForCachingStub("restoreDefaultValue", new java.lang.Object[] { attributeName });
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

}

/**
 * Callback before registration
 *
 *
 */
public javax.management.ObjectName preRegister(javax.management.MBeanServer server, javax.management.ObjectName name) throws java.lang.Exception
{
 java.lang.Object __result = null;
 try {
        // Server and name are forwarded as a two-element argument array. The returned name is cast
        // outside the try.
        __result = (java.lang.Object) this.invokeForCachingStub("preRegister", new java.lang.Object[] { server, name });
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else if (t instanceof java.lang.Exception)
        {
            throw (java.lang.Exception) t;
        }
        else if (t instanceof javax.management.MBeanException)
        {
            java.lang.Exception e = ((javax.management.MBeanException) t).getTargetException();
            if (e instanceof java.lang.Exception)
                throw (java.lang.Exception) e;
        }
        throw new weblogic.management.ManagementRuntimeException(t);
    }
    return (javax.management.ObjectName) __result;
}

/**
 * Callback before deregistration
 *
 *
 */
public void preDeregister() throws java.lang.Exception
{
 try {
        // Same translation as preRegister: exceptions pass through, and only non-Exception
        // throwables are wrapped.
        this.invokeForCachingStub("preDeregister", new java.lang.Object[] {});
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else if (t instanceof java.lang.Exception)
        {
            throw (java.lang.Exception) t;
        }
        else if (t instanceof javax.management.MBeanException)
        {
            java.lang.Exception e = ((javax.management.MBeanException) t).getTargetException();
            if (e instanceof java.lang.Exception)
                throw (java.lang.Exception) e;
        }
        throw new weblogic.management.ManagementRuntimeException(t);
    }

}

/**
 * Callback after registration
 *
 *
 */
public void postRegister(java.lang.Boolean registrationDone) 
{
 try {
        // The Boolean argument is forwarded as is. Failures other than runtime exceptions are
        // wrapped, since nothing checked is declared.
        this.invokeForCachingStub("postRegister", new java.lang.Object[] { registrationDone });
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

}

/**
 * Callback after deregistration
 *
 *
 */
public void postDeregister() 
{
 try {
        // Forwarded with an empty argument array. No cached state is reset here, even though it is
        // a deregistration callback.
        this.invokeForCachingStub("postDeregister", new java.lang.Object[] {});
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

}

/**
 * Invokes an operation of this MBean.
 *
 *
 */
public java.lang.Object invoke(java.lang.String actionName, java.lang.Object[] params, java.lang.String[] signature) throws javax.management.MBeanException, javax.management.ReflectionException
{
 java.lang.Object __result = null;
 try {
        // The three parameters are packed into one three-element array for the forwarded invoke.
        // Its result is returned uncast as Object.
        __result = (java.lang.Object) this.invokeForCachingStub("invoke", new java.lang.Object[] { actionName, params, signature });
    }
    catch (java.lang.Throwable t)
    {
        // Both declared JMX exceptions are rethrown directly. Other checked exceptions and Errors
        // are wrapped.
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else if (t instanceof javax.management.MBeanException)
        {
            throw (javax.management.MBeanException) t;
        }
        else if (t instanceof javax.management.ReflectionException)
        {
            throw (javax.management.ReflectionException) t;
        }
        else if (t instanceof javax.management.MBeanException)
        {
            java.lang.Exception e = ((javax.management.MBeanException) t).getTargetException();
            if (e instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException) e;
            if (e instanceof javax.management.ReflectionException)
                throw (javax.management.ReflectionException) e;
        }
        throw new weblogic.management.ManagementRuntimeException(t);
    }
    return (java.lang.Object) __result;
}

/**
 * Returns the XML element produced by the converter for this MBean.
 *
 *
 */
public org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document doc) 
{
 java.lang.Object __result = null;
 try {
        // Forwarded on every call with the caller's Document. The returned element is not cached.
        __result = (java.lang.Object) this.invokeForCachingStub("getXmlConverter", new java.lang.Object[] { doc });
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    return (org.w3c.dom.Element) __result;
}

/**
 * Returns the xml representation of this MBean.
 *
 *
 */
public org.w3c.dom.Element getXml(org.w3c.dom.Document doc) 
{
 java.lang.Object __result = null;
 try {
        // Not cached. Each call forwards and returns a new result cast to Element.
        __result = (java.lang.Object) this.invokeForCachingStub("getXml", new java.lang.Object[] { doc });
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    return (org.w3c.dom.Element) __result;
}

public java.lang.String getEventGeneratorTypeName(java.util.Locale locale) throws javax.management.MBeanException
{
 java.lang.Object __result = null;
 try {
        // The locale is forwarded and the name is fetched anew on every call, since no field
        // caches it.
        __result = (java.lang.Object) this.invokeForCachingStub("getEventGeneratorTypeName", new java.lang.Object[] { locale });
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else if (t instanceof javax.management.MBeanException)
        {
            throw (javax.management.MBeanException) t;
        }
        else if (t instanceof javax.management.MBeanException)
        {
            java.lang.Exception e = ((javax.management.MBeanException) t).getTargetException();
            if (e instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException) e;
        }
        throw new weblogic.management.ManagementRuntimeException(t);
    }
    return (java.lang.String) __result;
}

/**
 * Get the values of several attributes of the MBean.
 *
 *
 */
public javax.management.AttributeList getAttributes(java.lang.String[] attrNames) 
{
 java.lang.Object __result = null;
 try {
        // Always forwarded. The per-attribute cached fields are neither consulted nor refreshed
        // here.
        __result = (java.lang.Object) this.invokeForCachingStub("getAttributes", new java.lang.Object[] { attrNames });
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    return (javax.management.AttributeList) __result;
}

/**
 * Get the string value of an attribute of the MBean.
 *
 *
 */
public java.lang.String getAttributeStringValue(java.lang.String attrName) 
{
 java.lang.Object __result = null;
 try {
        // The string form comes from the forwarded call every time, independent of any cached
        // field.
        __result = (java.lang.Object) this.invokeForCachingStub("getAttributeStringValue", new java.lang.Object[] { attrName });
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else
        {
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    return (java.lang.String) __result;
}

/**
 * Get the value of a specific attribute of the MBean.
 *
 *
 */
public java.lang.Object getAttribute(java.lang.String attrName) throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException
{
 java.lang.Object __result = null;
 try {
        // Generic attribute reads are always forwarded and never served from or stored in the
        // cached fields.
        __result = (java.lang.Object) this.invokeForCachingStub("getAttribute", new java.lang.Object[] { attrName });
    }
    catch (java.lang.Throwable t)
    {
        // The three declared exceptions are rethrown directly. Remaining checked exceptions and
        // Errors are wrapped in ManagementRuntimeException.
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else if (t instanceof javax.management.AttributeNotFoundException)
        {
            throw (javax.management.AttributeNotFoundException) t;
        }
        else if (t instanceof javax.management.MBeanException)
        {
            throw (javax.management.MBeanException) t;
        }
        else if (t instanceof javax.management.ReflectionException)
        {
            throw (javax.management.ReflectionException) t;
        }
        else if (t instanceof javax.management.MBeanException)
        {
            java.lang.Exception e = ((javax.management.MBeanException) t).getTargetException();
            if (e instanceof javax.management.AttributeNotFoundException)
                throw (javax.management.AttributeNotFoundException) e;
            if (e instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException) e;
            if (e instanceof javax.management.ReflectionException)
                throw (javax.management.ReflectionException) e;
        }
        throw new weblogic.management.ManagementRuntimeException(t);
    }
    return (java.lang.Object) __result;
}

public void freezeCurrentValue(java.lang.String attributeName) throws javax.management.AttributeNotFoundException, javax.management.MBeanException
{
 try {
        // Forwarded with the attribute name. No cached flag is touched.
        this.invokeForCachingStub("freezeCurrentValue", new java.lang.Object[] { attributeName });
    }
    catch (java.lang.Throwable t)
    {
        if (t instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException) t;
        }
        else if (t instanceof javax.management.AttributeNotFoundException)
        {
            throw (javax.management.AttributeNotFoundException) t;
        }
        else if (t instanceof javax.management.MBeanException)
        {
            throw (javax.management.MBeanException) t;
        }
        else if (t instanceof javax.management.MBeanException)
        {
            java.lang.Exception e = ((javax.management.MBeanException) t).getTargetException();
            if (e instanceof javax.management.AttributeNotFoundException)
                throw (javax.management.AttributeNotFoundException) e;
            if (e instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException) e;
        }
        throw new weblogic.management.ManagementRuntimeException(t);
    }

}

// Any attribute change invalidates every cached value
public void handleNotification(javax.management.Notification notification, java.lang.Object handback) 
{
 // Notifications of any other type leave every flag and value as they are. Only the flags are
 // cleared; the value fields keep their contents until the next forwarded read overwrites them.
 if (notification instanceof javax.management.AttributeChangeNotification)
    {
        this.cachingDisabledIsCached = false;
        this.commentsIsCached = false;
        this.defaultedMBeanIsCached = false;
        this.mBeanInfoIsCached = false;
        this.nameIsCached = false;
        this.notesIsCached = false;
        this.notificationInfoIsCached = false;
        this.objectNameIsCached = false;
        this.parentIsCached = false;
        this.persistenceEnabledIsCached = false;
        this.registeredIsCached = false;
        this.setFieldsIsCached = false;
        this.typeIsCached = false;
        this.webAppURIIsCached = false;
    }

}

    public weblogic.management.WebLogicMBean getDelegate()
    {
        // Returns the field as it stands; nothing in this class assigns it.
        return this.delegate;
    }
private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException, java.lang.ClassNotFoundException
{
     // Only the superclass helper writes to the stream. None of the cached value fields or flags
     // are written by this method.
     super.writeObjectForCachingStubs(stream);
}

// A deserialized stub no longer receives change notifications, so it does not cache
private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, java.lang.ClassNotFoundException
{
    super.readObjectForCachingStubs(stream);
    // With caching off, every getter forwards regardless of the IsCached flags, which all hold
    // their defaults after deserialization.
    this.enableCaching = false;
}

public java.lang.String toString()
{
    StringBuffer sb = new StringBuffer();
    // The fixed prefix marks this instance as a caching stub ahead of the superclass text.
    sb.append("[Caching Stub]");
    sb.append(super.toString());
    return sb.toString();
}
}
