/*
 * Presents a TimerEventGenConfigurationMBean through an MBeanProxy, sending every call by method
 * name and argument array to the inherited invokeForCachingStub and keeping a local copy of simple
 * attribute values. Each cached attribute has a value field and an IsCached flag. Getters fetch
 * once and then serve the field, while setters write through and refresh the field only after the
 * forwarded call returns normally. Caching is turned on only for configuration object names, and
 * then the stub listens to its own bean so that any AttributeChangeNotification clears every flag.
 * Checked failures outside a method's throws clause reach callers as ManagementRuntimeException,
 * and a deserialized stub forwards every call.
 */
package com.bea.wli.management.configuration;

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

/**
 * Caching stub for com.bea.wli.management.configuration.TimerEventGenConfigurationMBean and its implementation.
 */
public final class TimerEventGenConfigurationMBean_Stub extends MBeanProxy implements TimerEventGenConfigurationMBean, NotificationListener, Serializable, InteropWriteReplaceable {

    /**
     * Serial version UID <code>-1913583442867005363L</code>.
     */
    private static final long serialVersionUID = -1913583442867005363L;

    /**
     * The delegate. It is <code>null</code> in the stub itself.
     */
    private TimerEventGenConfigurationMBean delegate;

    /**
     * Whether to enable caching.
     */
    private boolean enableCaching;

    /**
     * Attribute caching indicator for <code>public boolean isCachingDisabled()</code> method.
     */
    private boolean cachingDisabledIsCached = false;

    /**
     * Attribute value for <code>public boolean isCachingDisabled()</code> method.
     */
    private boolean cachingDisabled;

    /**
     * Attribute caching indicator for <code>public TimerEventGenChannelConfiguration[] getChannels()</code> method.
     */
    private boolean channelsIsCached = false;

    /**
     * Attribute value for <code>public TimerEventGenChannelConfiguration[] getChannels()</code> method.
     */
    private TimerEventGenChannelConfiguration[] channels;

    /**
     * Attribute caching indicator for <code>public String getComments()</code> method.
     */
    private boolean commentsIsCached = false;

    /**
     * Attribute value for <code>public String getComments()</code> method.
     */
    private String comments;

    /**
     * Attribute caching indicator for <code>public boolean isDefaultedMBean()</code> method.
     */
    private boolean defaultedMBeanIsCached = false;

    /**
     * Attribute value for <code>public boolean isDefaultedMBean()</code> method.
     */
    private boolean defaultedMBean;

    /**
     * Attribute caching indicator for <code>public String getEventGeneratorName()</code> method.
     */
    private boolean eventGeneratorNameIsCached = false;

    /**
     * Attribute value for <code>public String getEventGeneratorName()</code> method.
     */
    private String eventGeneratorName;

    /**
     * Attribute caching indicator for <code>public MBeanInfo getMBeanInfo()</code> method.
     */
    private boolean mBeanInfoIsCached = false;

    /**
     * Attribute value for <code>public MBeanInfo getMBeanInfo()</code> method.
     */
    private MBeanInfo mBeanInfo;

    /**
     * Attribute caching indicator for <code>public String getName()</code> method.
     */
    private boolean nameIsCached = false;

    /**
     * Attribute value for <code>public String getName()</code> method.
     */
    private String name;

    /**
     * Attribute caching indicator for <code>public String getNotes()</code> method.
     */
    private boolean notesIsCached = false;

    /**
     * Attribute value for <code>public String getNotes()</code> method.
     */
    private String notes;

    /**
     * Attribute caching indicator for <code>public MBeanNotificationInfo[] getNotificationInfo()</code> method.
     */
    private boolean notificationInfoIsCached = false;

    /**
     * Attribute value for <code>public MBeanNotificationInfo[] getNotificationInfo()</code> method.
     */
    private MBeanNotificationInfo[] notificationInfo;

    /**
     * Attribute caching indicator for <code>public WebLogicObjectName getObjectName()</code> method.
     */
    private boolean objectNameIsCached = false;

    /**
     * Attribute value for <code>public WebLogicObjectName getObjectName()</code> method.
     */
    private WebLogicObjectName objectName;

    /**
     * Attribute caching indicator for <code>public WebLogicMBean getParent()</code> method.
     */
    private boolean parentIsCached = false;

    /**
     * Attribute value for <code>public WebLogicMBean getParent()</code> method.
     */
    private WebLogicMBean parent;

    /**
     * Attribute caching indicator for <code>public boolean isPersistenceEnabled()</code> method.
     */
    private boolean persistenceEnabledIsCached = false;

    /**
     * Attribute value for <code>public boolean isPersistenceEnabled()</code> method.
     */
    private boolean persistenceEnabled;

    /**
     * Attribute caching indicator for <code>public boolean isRegistered()</code> method.
     */
    private boolean registeredIsCached = false;

    /**
     * Attribute value for <code>public boolean isRegistered()</code> method.
     */
    private boolean registered;

    /**
     * Attribute caching indicator for <code>public Set getSetFields()</code> method.
     */
    private boolean setFieldsIsCached = false;

    /**
     * Attribute value for <code>public Set getSetFields()</code> method.
     */
    private Set setFields;

    /**
     * Attribute caching indicator for <code>public String getType()</code> method.
     */
    private boolean typeIsCached = false;

    /**
     * Attribute value for <code>public String getType()</code> method.
     */
    private String type;

    /**
     * Construct a caching stub for <code>com.bea.wli.management.configuration.TimerEventGenConfigurationMBean</code>.
     * 
     * @param name The <code>ObjectName</code> of the implementation bean.
     * @param home The <code>MBeanHome</code> that the implementation bean is deployed in.
     */
    public TimerEventGenConfigurationMBean_Stub(ObjectName name, MBeanHome home) {
        // The superclass keeps the name and home that invokeForCachingStub forwards through.
        // Caching is decided here from the name alone, before any call is made, and stays fixed
        // for the life of this instance unless it is deserialized.
        super(name, home);

        // register as AttributeChangeNotification listener if the MBean is a Configuration MBean. 
        this.enableCaching = WebLogicObjectName.isConfig(name);
        // The listener is registered only when caching is on, because the notifications serve here
        // only to clear the flags; a stub with caching off reads through on every call and needs
        // no invalidation.
        if (this.enableCaching) {
            // The null filter and null handback mean handleNotification receives every
            // notification the bean emits and does its own filtering. This registration happens
            // only in the constructor, which is why readObject has to switch caching off.
            this.addNotificationListener(this, null, null);
        }
    }

    //
    // Implements or overrides com.bea.wli.management.configuration.TimerEventGenConfigurationMBean methods
    //

    public boolean isCachingDisabled() {
        try {
            // Example: on a config stub the first call finds the flag false and forwards; once the
            // flag is set, the second call goes straight to the return without forwarding. On a
            // non-config stub enableCaching is false, so every call forwards and overwrites the
            // field. Flag and field are read and written without synchronization, so two threads
            // arriving before the flag is set may both forward.
            if (!this.enableCaching || !this.cachingDisabledIsCached) {
                // Not caching or not yet cached.
                this.cachingDisabled = ((Boolean)this.invokeForCachingStub("isCachingDisabled", null)).booleanValue();
                // When isCachable answers false the value is still stored but the flag stays
                // false, so the next call forwards again; the flag, not the field, decides whether
                // a call is a cache hit.
                if (this.isCachable("isCachingDisabled")) {
                    // set caching indicator to true if this operation is cachable.
                    this.cachingDisabledIsCached = true;
                }
            }
        }
        catch (Throwable ex) {
            // Catching Throwable funnels every failure here. RuntimeExceptions, including a
            // NullPointerException from unboxing a null Boolean result, pass unchanged, while
            // checked exceptions and Errors are wrapped in ManagementRuntimeException because this
            // getter declares no checked exceptions.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        // Reached only after a successful forward or a cache hit; a failed forward throws above
        // before the field or the flag is changed.
        return this.cachingDisabled;
    }

    /**
     * The array returned is the same reference held in the cache, so while the flag is set every
     * caller receives that one array object.
     */
    public TimerEventGenChannelConfiguration[] getChannels() {
        try {
            // A null array from the forward is cached like any other value, since only the flag
            // marks a hit.
            if (!this.enableCaching || !this.channelsIsCached) {
                // Not caching or not yet cached.
                this.channels = (TimerEventGenChannelConfiguration[])this.invokeForCachingStub("getChannels", null);
                if (this.isCachable("getChannels")) {
                    // set caching indicator to true if this operation is cachable.
                    this.channelsIsCached = true;
                }
            }
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return this.channels;
    }

    /**
     * Write-through: the argument is forwarded first, and only a normal return updates the cache,
     * so a value the bean rejects never replaces the cached one.
     */
    public void setChannels(TimerEventGenChannelConfiguration[] channels) throws MBeanException {
        try {
            this.invokeForCachingStub("setChannels", new Object[] {channels});

            // update the cache if the invoke is successful.
            this.channels = channels;
            // The flag is set without asking isCachable, so the set value is served until the next
            // AttributeChangeNotification; the stored reference is the caller's own array. With
            // caching off the getter ignores the flag and forwards anyway.
            this.channelsIsCached = true;
        }
        catch (Throwable ex) {
            // MBeanException is the only checked type this setter declares, so it is rethrown as
            // is; any other checked exception or Error falls through to the wrap at the end.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else if (ex instanceof MBeanException) {
                throw (MBeanException)ex;
            }
            else if (ex instanceof MBeanException) {
                Exception targetException = ((MBeanException)ex).getTargetException();
                if (targetException instanceof MBeanException) {
                    throw (MBeanException)targetException;
                }
            }
            throw new ManagementRuntimeException(ex);
        }
    }

    /**
     * Forwards "getComments" only on a miss; the String is held by reference and returned
     * unchanged on later hits.
     */
    public String getComments() {
        try {
            if (!this.enableCaching || !this.commentsIsCached) {
                // Not caching or not yet cached.
                this.comments = (String)this.invokeForCachingStub("getComments", null);
                if (this.isCachable("getComments")) {
                    // set caching indicator to true if this operation is cachable.
                    this.commentsIsCached = true;
                }
            }
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return this.comments;
    }

    /**
     * Declares no checked exceptions, so unlike setChannels every non-runtime failure from the
     * forward is wrapped; on failure the cached comments stay as they were.
     */
    public void setComments(String comments) {
        try {
            this.invokeForCachingStub("setComments", new Object[] {comments});

            // update the cache if the invoke is successful.
            this.comments = comments;
            this.commentsIsCached = true;
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
    }

    /**
     * The forwarded result is cast to Boolean and unboxed into a primitive field that starts as
     * false, so a false field means nothing on its own until the flag is set.
     */
    public boolean isDefaultedMBean() {
        try {
            if (!this.enableCaching || !this.defaultedMBeanIsCached) {
                // Not caching or not yet cached.
                this.defaultedMBean = ((Boolean)this.invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
                if (this.isCachable("isDefaultedMBean")) {
                    // set caching indicator to true if this operation is cachable.
                    this.defaultedMBeanIsCached = true;
                }
            }
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return this.defaultedMBean;
    }

    public void setDefaultedMBean(boolean defaultedMBean) {
        try {
            // The boolean is boxed into a Boolean because the forwarded arguments travel as an
            // Object array.
            this.invokeForCachingStub("setDefaultedMBean", new Object[] {new Boolean(defaultedMBean)});

            // update the cache if the invoke is successful.
            this.defaultedMBean = defaultedMBean;
            this.defaultedMBeanIsCached = true;
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
    }

    /**
     * This stub has no setter for the attribute, so when caching is on its value changes only
     * after a notification clears the flag and the next call forwards again.
     */
    public String getEventGeneratorName() {
        try {
            if (!this.enableCaching || !this.eventGeneratorNameIsCached) {
                // Not caching or not yet cached.
                this.eventGeneratorName = (String)this.invokeForCachingStub("getEventGeneratorName", null);
                if (this.isCachable("getEventGeneratorName")) {
                    // set caching indicator to true if this operation is cachable.
                    this.eventGeneratorNameIsCached = true;
                }
            }
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return this.eventGeneratorName;
    }

    /**
     * Caching the MBeanInfo spares a forward on every metadata lookup; it is still cleared
     * together with the other attributes by any attribute change notification.
     */
    public MBeanInfo getMBeanInfo() {
        try {
            if (!this.enableCaching || !this.mBeanInfoIsCached) {
                // Not caching or not yet cached.
                this.mBeanInfo = (MBeanInfo)this.invokeForCachingStub("getMBeanInfo", null);
                if (this.isCachable("getMBeanInfo")) {
                    // set caching indicator to true if this operation is cachable.
                    this.mBeanInfoIsCached = true;
                }
            }
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return this.mBeanInfo;
    }

    /**
     * Same lazy pattern as the other getters; setName refreshes this cached value directly after a
     * successful forward.
     */
    public String getName() {
        try {
            if (!this.enableCaching || !this.nameIsCached) {
                // Not caching or not yet cached.
                this.name = (String)this.invokeForCachingStub("getName", null);
                if (this.isCachable("getName")) {
                    // set caching indicator to true if this operation is cachable.
                    this.nameIsCached = true;
                }
            }
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return this.name;
    }

    /**
     * The order matters: the forward must succeed before name and nameIsCached change, otherwise a
     * refused rename would be served from the cache.
     */
    public void setName(String name) throws InvalidAttributeValueException, ManagementException {
        try {
            this.invokeForCachingStub("setName", new Object[] {name});

            // update the cache if the invoke is successful.
            this.name = name;
            this.nameIsCached = true;
        }
        catch (Throwable ex) {
            // Failures are sorted so callers see the declared types: an
            // InvalidAttributeValueException or ManagementException thrown directly is rethrown,
            // and an MBeanException wrapping one of them is unwrapped below.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else if (ex instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException)ex;
            }
            else if (ex instanceof ManagementException) {
                throw (ManagementException)ex;
            }
            else if (ex instanceof MBeanException) {
                // Example: if the forward throws an MBeanException whose target is an
                // InvalidAttributeValueException, the inner exception is thrown; if the target is
                // of any other type, the whole MBeanException is wrapped at the end instead.
                Exception targetException = ((MBeanException)ex).getTargetException();
                if (targetException instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException)targetException;
                }
                else if (targetException instanceof ManagementException) {
                    throw (ManagementException)targetException;
                }
            }
            throw new ManagementRuntimeException(ex);
        }
    }

    /**
     * Same lazy pattern; setNotes refreshes the cached notes directly when its forward succeeds.
     */
    public String getNotes() {
        try {
            if (!this.enableCaching || !this.notesIsCached) {
                // Not caching or not yet cached.
                this.notes = (String)this.invokeForCachingStub("getNotes", null);
                if (this.isCachable("getNotes")) {
                    // set caching indicator to true if this operation is cachable.
                    this.notesIsCached = true;
                }
            }
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return this.notes;
    }

    /**
     * The cache is updated only after the forward returns, so a rejected value leaves the
     * previously cached notes in place.
     */
    public void setNotes(String notes) throws InvalidAttributeValueException, DistributedManagementException {
        try {
            this.invokeForCachingStub("setNotes", new Object[] {notes});

            // update the cache if the invoke is successful.
            this.notes = notes;
            this.notesIsCached = true;
        }
        catch (Throwable ex) {
            // Same sorting as setName, with DistributedManagementException in place of
            // ManagementException; an MBeanException wrapping either declared type is unwrapped
            // below, and anything else is wrapped.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else if (ex instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException)ex;
            }
            else if (ex instanceof DistributedManagementException) {
                throw (DistributedManagementException)ex;
            }
            else if (ex instanceof MBeanException) {
                Exception targetException = ((MBeanException)ex).getTargetException();
                if (targetException instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException)targetException;
                }
                else if (targetException instanceof DistributedManagementException) {
                    throw (DistributedManagementException)targetException;
                }
            }
            throw new ManagementRuntimeException(ex);
        }
    }

    /**
     * As with getChannels, the cached array reference is handed to every caller while the flag is
     * set.
     */
    public MBeanNotificationInfo[] getNotificationInfo() {
        try {
            if (!this.enableCaching || !this.notificationInfoIsCached) {
                // Not caching or not yet cached.
                this.notificationInfo = (MBeanNotificationInfo[])this.invokeForCachingStub("getNotificationInfo", null);
                if (this.isCachable("getNotificationInfo")) {
                    // set caching indicator to true if this operation is cachable.
                    this.notificationInfoIsCached = true;
                }
            }
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return this.notificationInfo;
    }

    /**
     * The forwarded result is cast to WebLogicObjectName; a null result would be stored and served
     * like any other value until the flag is cleared.
     */
    public WebLogicObjectName getObjectName() {
        try {
            if (!this.enableCaching || !this.objectNameIsCached) {
                // Not caching or not yet cached.
                this.objectName = (WebLogicObjectName)this.invokeForCachingStub("getObjectName", null);
                if (this.isCachable("getObjectName")) {
                    // set caching indicator to true if this operation is cachable.
                    this.objectNameIsCached = true;
                }
            }
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return this.objectName;
    }

    /**
     * The parent is cached as the WebLogicMBean reference the forward returned, and setParent
     * replaces it after a successful forward.
     */
    public WebLogicMBean getParent() {
        try {
            if (!this.enableCaching || !this.parentIsCached) {
                // Not caching or not yet cached.
                this.parent = (WebLogicMBean)this.invokeForCachingStub("getParent", null);
                if (this.isCachable("getParent")) {
                    // set caching indicator to true if this operation is cachable.
                    this.parentIsCached = true;
                }
            }
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return this.parent;
    }

    /**
     * Only ConfigurationException is declared; it passes through either directly or unwrapped from
     * an MBeanException target, and the cached parent changes only on success.
     */
    public void setParent(WebLogicMBean parent) throws ConfigurationException {
        try {
            this.invokeForCachingStub("setParent", new Object[] {parent});

            // update the cache if the invoke is successful.
            this.parent = parent;
            this.parentIsCached = true;
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else if (ex instanceof ConfigurationException) {
                throw (ConfigurationException)ex;
            }
            else if (ex instanceof MBeanException) {
                Exception targetException = ((MBeanException)ex).getTargetException();
                if (targetException instanceof ConfigurationException) {
                    throw (ConfigurationException)targetException;
                }
            }
            throw new ManagementRuntimeException(ex);
        }
    }

    /**
     * Unboxed like isDefaultedMBean, so a null result from the forward surfaces as a
     * NullPointerException rather than a wrapped failure.
     */
    public boolean isPersistenceEnabled() {
        try {
            if (!this.enableCaching || !this.persistenceEnabledIsCached) {
                // Not caching or not yet cached.
                this.persistenceEnabled = ((Boolean)this.invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
                if (this.isCachable("isPersistenceEnabled")) {
                    // set caching indicator to true if this operation is cachable.
                    this.persistenceEnabledIsCached = true;
                }
            }
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return this.persistenceEnabled;
    }

    /**
     * Boxed like setDefaultedMBean; after it returns, isPersistenceEnabled answers with this
     * argument without forwarding until a notification clears the flag.
     */
    public void setPersistenceEnabled(boolean persistenceEnabled) {
        try {
            this.invokeForCachingStub("setPersistenceEnabled", new Object[] {new Boolean(persistenceEnabled)});

            // update the cache if the invoke is successful.
            this.persistenceEnabled = persistenceEnabled;
            this.persistenceEnabledIsCached = true;
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
    }

    /**
     * This stub has no setter for the attribute, so with caching on a cached answer refreshes only
     * after a notification clears the flag.
     */
    public boolean isRegistered() {
        try {
            if (!this.enableCaching || !this.registeredIsCached) {
                // Not caching or not yet cached.
                this.registered = ((Boolean)this.invokeForCachingStub("isRegistered", null)).booleanValue();
                if (this.isCachable("isRegistered")) {
                    // set caching indicator to true if this operation is cachable.
                    this.registeredIsCached = true;
                }
            }
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return this.registered;
    }

    /**
     * The raw Set reference from the forward is cached and returned to every caller while the flag
     * is set.
     */
    public Set getSetFields() {
        try {
            if (!this.enableCaching || !this.setFieldsIsCached) {
                // Not caching or not yet cached.
                this.setFields = (Set)this.invokeForCachingStub("getSetFields", null);
                if (this.isCachable("getSetFields")) {
                    // set caching indicator to true if this operation is cachable.
                    this.setFieldsIsCached = true;
                }
            }
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return this.setFields;
    }

    /**
     * Same lazy pattern; no setter here, so only a notification refreshes a cached type.
     */
    public String getType() {
        try {
            if (!this.enableCaching || !this.typeIsCached) {
                // Not caching or not yet cached.
                this.type = (String)this.invokeForCachingStub("getType", null);
                if (this.isCachable("getType")) {
                    // set caching indicator to true if this operation is cachable.
                    this.typeIsCached = true;
                }
            }
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return this.type;
    }

    /**
     * Methods without parameters that are not cached getters pass an empty array, while the
     * getters pass null. touch changes no cache field, so its effect on cached values shows only
     * after a notification.
     */
    public void touch() throws ConfigurationException {
        try {
            this.invokeForCachingStub("touch", new Object[] { });
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else if (ex instanceof ConfigurationException) {
                throw (ConfigurationException)ex;
            }
            else if (ex instanceof MBeanException) {
                Exception targetException = ((MBeanException)ex).getTargetException();
                if (targetException instanceof ConfigurationException) {
                    throw (ConfigurationException)targetException;
                }
            }
            throw new ManagementRuntimeException(ex);
        }
    }

    //
    // Implements or overrides javax.management.DynamicMBean methods.
    //

    public AttributeList setAttributes(AttributeList attributes) {
        // Generic attribute writes go straight through and leave every cached field and flag
        // untouched; with caching on, cached getters keep their old values until an
        // AttributeChangeNotification arrives.
        AttributeList result = null;
        try {
            result = (AttributeList)this.invokeForCachingStub("setAttributes", new Object[] {attributes});
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return result;
    }

    /**
     * Like setAttributes, this does not update the per-attribute cache. Each of the four declared
     * checked types, when thrown directly by the forward, is rethrown as is; anything else
     * non-runtime is wrapped.
     */
    public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        try {
            this.invokeForCachingStub("setAttribute", new Object[] {attribute});
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else if (ex instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException)ex;
            }
            else if (ex instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException)ex;
            }
            else if (ex instanceof MBeanException) {
                throw (MBeanException)ex;
            }
            else if (ex instanceof ReflectionException) {
                throw (ReflectionException)ex;
            }
            else if (ex instanceof MBeanException) {
                Exception targetException = ((MBeanException)ex).getTargetException();
                if (targetException instanceof AttributeNotFoundException) {
                    throw (AttributeNotFoundException)targetException;
                }
                else if (targetException instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException)targetException;
                }
                else if (targetException instanceof MBeanException) {
                    throw (MBeanException)targetException;
                }
                else if (targetException instanceof ReflectionException) {
                    throw (ReflectionException)targetException;
                }
            }
            throw new ManagementRuntimeException(ex);
        }
    }

    /**
     * Restoring a default changes the bean's value without touching any cache flag here, so cached
     * getters see the change only after a notification.
     */
    public void restoreDefaultValue(String attributeName) {
        try {
            this.invokeForCachingStub("restoreDefaultValue", new Object[] {attributeName});
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
    }

    //
    // Shadows javax.management.MBeanRegistration methods.
    //

    public ObjectName preRegister(MBeanServer server, ObjectName objectName) throws Exception {
        // Because the method declares Exception, every Exception leaves unchanged, checked or not;
        // only a Throwable that is not an Exception, such as an Error, is wrapped. Server and name
        // travel as the two array elements.
        ObjectName result = null;
        try {
            result = (ObjectName)this.invokeForCachingStub("preRegister", new Object[] {server, objectName});
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else if (ex instanceof Exception) {
                throw (Exception)ex;
            }
            else if (ex instanceof MBeanException) {
                Exception targetException = ((MBeanException)ex).getTargetException();
                if (targetException instanceof Exception) {
                    throw (Exception)targetException;
                }
            }
            throw new ManagementRuntimeException(ex);
        }
        return result;
    }

    /**
     * Same rule as preRegister: declaring Exception lets every Exception through, and only Errors
     * and other non-Exception throwables are wrapped.
     */
    public void preDeregister() throws Exception {
        try {
            this.invokeForCachingStub("preDeregister", new Object[] { });
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else if (ex instanceof Exception) {
                throw (Exception)ex;
            }
            else if (ex instanceof MBeanException) {
                Exception targetException = ((MBeanException)ex).getTargetException();
                if (targetException instanceof Exception) {
                    throw (Exception)targetException;
                }
            }
            throw new ManagementRuntimeException(ex);
        }
    }

    /**
     * The Boolean is placed in the argument array as given, including null.
     */
    public void postRegister(Boolean registrationDone) {
        try {
            this.invokeForCachingStub("postRegister", new Object[] {registrationDone});
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
    }

    /**
     * Forwarded with an empty argument array; only RuntimeExceptions pass unwrapped since nothing
     * checked is declared.
     */
    public void postDeregister() {
        try {
            this.invokeForCachingStub("postDeregister", new Object[] { });
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
    }

    //
    // Other methods forwarded to the implementation bean.
    //

    public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException {
        // Arbitrary operations are forwarded under the name "invoke" with the three arguments
        // packed into one array, and the result comes back uncast. No cache flag is touched, even
        // if the operation changes attributes.
        Object result = null;
        try {
            result = this.invokeForCachingStub("invoke", new Object[] {actionName, params, signature});
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else if (ex instanceof MBeanException) {
                throw (MBeanException)ex;
            }
            else if (ex instanceof ReflectionException) {
                throw (ReflectionException)ex;
            }
            else if (ex instanceof MBeanException) {
                Exception targetException = ((MBeanException)ex).getTargetException();
                if (targetException instanceof MBeanException) {
                    throw (MBeanException)targetException;
                }
                else if (targetException instanceof ReflectionException) {
                    throw (ReflectionException)targetException;
                }
            }
            throw new ManagementRuntimeException(ex);
        }
        return result;
    }

    /**
     * Never cached: each call forwards and casts the result to a DOM Element for the given owner
     * document.
     */
    public Element getXmlConverter(Document ownerDocument) {
        Element result = null;
        try {
            result = (Element)this.invokeForCachingStub("getXmlConverter", new Object[] {ownerDocument});
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return result;
    }

    /**
     * Never cached either; each call forwards with the owner document and casts the answer to
     * Element.
     */
    public Element getXml(Document ownerDocument) {
        Element result = null;
        try {
            result = (Element)this.invokeForCachingStub("getXml", new Object[] {ownerDocument});
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return result;
    }

    /**
     * Reads by name bypass the per-attribute fields entirely, so they always reflect the forwarded
     * bean even when a cached getter would answer from memory.
     */
    public AttributeList getAttributes(String[] attributeNames) {
        AttributeList result = null;
        try {
            result = (AttributeList)this.invokeForCachingStub("getAttributes", new Object[] {attributeNames});
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return result;
    }

    /**
     * Also bypasses the cache; the string form comes from a fresh forward on every call.
     */
    public String getAttributeStringValue(String attributeName) {
        String result = null;
        try {
            result = (String)this.invokeForCachingStub("getAttributeStringValue", new Object[] {attributeName});
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new ManagementRuntimeException(ex);
            }
        }
        return result;
    }

    /**
     * Same bypass as getAttributes. AttributeNotFoundException, MBeanException and
     * ReflectionException thrown directly pass unchanged; other checked failures are wrapped.
     */
    public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException, ReflectionException {
        Object result = null;
        try {
            result = this.invokeForCachingStub("getAttribute", new Object[] {name});
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else if (ex instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException)ex;
            }
            else if (ex instanceof MBeanException) {
                throw (MBeanException)ex;
            }
            else if (ex instanceof ReflectionException) {
                throw (ReflectionException)ex;
            }
            else if (ex instanceof MBeanException) {
                Exception targetException = ((MBeanException)ex).getTargetException();
                if (targetException instanceof AttributeNotFoundException) {
                    throw (AttributeNotFoundException)targetException;
                }
                else if (targetException instanceof MBeanException) {
                    throw (MBeanException)targetException;
                }
                else if (targetException instanceof ReflectionException) {
                    throw (ReflectionException)targetException;
                }
            }
            throw new ManagementRuntimeException(ex);
        }
        return result;
    }

    /**
     * No cache flag changes here; AttributeNotFoundException and MBeanException thrown directly
     * pass unchanged and anything else non-runtime is wrapped.
     */
    public void freezeCurrentValue(String attributeName) throws AttributeNotFoundException, MBeanException {
        try {
            this.invokeForCachingStub("freezeCurrentValue", new Object[] {attributeName});
        }
        catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else if (ex instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException)ex;
            }
            else if (ex instanceof MBeanException) {
                throw (MBeanException)ex;
            }
            else if (ex instanceof MBeanException) {
                Exception targetException = ((MBeanException)ex).getTargetException();
                if (targetException instanceof AttributeNotFoundException) {
                    throw (AttributeNotFoundException)targetException;
                }
                else if (targetException instanceof MBeanException) {
                    throw (MBeanException)targetException;
                }
            }
            throw new ManagementRuntimeException(ex);
        }
    }

    //
    // Implements javax.management.NotificationListener.
    //

    public void handleNotification(Notification notification, Object handback) {
        // Notifications of any other type are ignored. Every one of the fifteen flags is cleared
        // whatever attribute changed, while the values stay; the next getter call for each
        // attribute forwards once and refills it. A newly cached attribute needs its flag reset
        // here, or it would keep serving its old value.
        if (notification instanceof AttributeChangeNotification) {
            // invalidate all caches.
            this.cachingDisabledIsCached = false;
            this.channelsIsCached = false;
            this.commentsIsCached = false;
            this.defaultedMBeanIsCached = false;
            this.eventGeneratorNameIsCached = false;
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
        }
    }

    public WebLogicMBean getDelegate() {
        // Returns the field as held; no code in this class assigns it.
        return this.delegate;
    }

    private void writeObject(ObjectOutputStream out) throws IOException, ClassNotFoundException {
        // Serialization of this stub is handed entirely to the superclass helper rather than to
        // default field writing.
        super.writeObjectForCachingStubs(out);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // A deserialized copy never runs the constructor, so it is not registered as a listener
        // and could not learn of changes; turning caching off makes every getter forward.
        super.readObjectForCachingStubs(in);

        // disable caching after deserialization.
        this.enableCaching = false;
    }

    public String toString() {
        // The prefix marks the text as coming from this caching stub, followed by the superclass's
        // own text.
        return "[Caching Stub]" + super.toString();
    }
}
