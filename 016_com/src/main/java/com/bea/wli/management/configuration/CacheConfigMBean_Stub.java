/*
 * Acts as a client-side JMX proxy for a CacheConfigMBean: each management method packs its name
 * and arguments into a call to invokeForCachingStub, inherited from MBeanProxy, and the simple
 * attribute getters keep the returned value in a field so later calls can skip that round trip.
 * Caching is switched on in the constructor only for object names that WebLogicObjectName.isConfig
 * accepts, and only then does the stub register itself as a notification listener. Any
 * AttributeChangeNotification clears every cached flag, so the next getter call fetches fresh
 * values. Setters push the new value first and cache it locally only after that call succeeds.
 * Failures are rethrown as the declared checked exceptions where a signature allows, otherwise as
 * runtime exceptions.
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
 * Serves as the management interface, as the listener that invalidates its own cache, and as a
 * serializable object whose deserialized copies run with caching off.
 */
public final class CacheConfigMBean_Stub
extends MBeanProxy
implements CacheConfigMBean, NotificationListener, Serializable, InteropWriteReplaceable {
    private static final long serialVersionUID = 1;
    private CacheConfigMBean delegate;
    /**
     * Gates every getter: when false, the cached flags are ignored and each getter call goes
     * through invokeForCachingStub. Set from the object name at construction and forced to false
     * by readObject.
     */
    private boolean enableCaching;
    /**
     * Each cached attribute has a pair of fields: an IsCached flag and a value field. A true flag
     * means the value field holds the last value fetched or set and may be returned without a
     * remote call.
     */
    private boolean cachingDisabledIsCached = false;
    private boolean cachingDisabled;
    private boolean commentsIsCached = false;
    private String comments;
    private boolean defaultedMBeanIsCached = false;
    private boolean defaultedMBean;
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
    private boolean setFieldsIsCached = false;
    private Set setFields;
    private boolean typeIsCached = false;
    private String type;

    /**
     * The superclass receives the name and home before caching is decided, because
     * addNotificationListener below runs through the proxy and needs them in place.
     */
    public CacheConfigMBean_Stub(ObjectName objectName, MBeanHome mBeanHome) {
        super(objectName, mBeanHome);
        this.enableCaching = WebLogicObjectName.isConfig(objectName);
        // The listener is added only when caching is on, since handleNotification does nothing but
        // clear cached flags and a stub that never reads them has nothing to clear.
        if (this.enableCaching) {
            this.addNotificationListener((NotificationListener)this, null, null);
        }
    }

    public boolean isCachingDisabled() {
        try {
            // With caching off the value is fetched on every call; with caching on it is fetched
            // only while the flag is false. Example: enableCaching true and flag false gives one
            // remote call, and if the method is cachable a second call returns the field directly.
            if (!this.enableCaching || !this.cachingDisabledIsCached) {
                // The cast unboxes the returned Boolean, so a null result raises a
                // NullPointerException here, which the catch block rethrows unchanged as a
                // RuntimeException.
                this.cachingDisabled = (Boolean)this.invokeForCachingStub("isCachingDisabled", null);
                // The flag is set only when isCachable approves this method name. Otherwise the
                // fetched value is still returned but is fetched again on the next call.
                if (this.isCachable("isCachingDisabled")) {
                    this.cachingDisabledIsCached = true;
                }
            }
        }
        catch (Throwable throwable) {
            // This getter declares no checked exceptions, so RuntimeExceptions pass through as
            // they are and any other Throwable, Errors included, is wrapped in
            // ManagementRuntimeException.
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
        return this.cachingDisabled;
    }

    /**
     * Follows the same fetch-then-cache path as isCachingDisabled; a null comment is stored and
     * returned like any other value, and the flag still marks it as cached.
     */
    public String getComments() {
        try {
            if (!this.enableCaching || !this.commentsIsCached) {
                this.comments = (String)this.invokeForCachingStub("getComments", null);
                if (this.isCachable("getComments")) {
                    this.commentsIsCached = true;
                }
            }
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
        return this.comments;
    }

    /**
     * The field and flag change only after the remote call returns, so a failed set leaves the
     * earlier cached state in place.
     */
    public void setComments(String comments) {
        try {
            this.invokeForCachingStub("setComments", new Object[]{comments});
            this.comments = comments;
            // The flag is set without asking isCachable and even when enableCaching is false. With
            // caching off the getter ignores the flag, so this only matters for config stubs.
            this.commentsIsCached = true;
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Read on the same terms as the other boolean getters; a value written through
     * setDefaultedMBean is returned from the field until a notification clears the flag.
     */
    public boolean isDefaultedMBean() {
        try {
            if (!this.enableCaching || !this.defaultedMBeanIsCached) {
                this.defaultedMBean = (Boolean)this.invokeForCachingStub("isDefaultedMBean", null);
                if (this.isCachable("isDefaultedMBean")) {
                    this.defaultedMBeanIsCached = true;
                }
            }
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
        return this.defaultedMBean;
    }

    public void setDefaultedMBean(boolean defaultedMBean) {
        try {
            // The primitive is boxed because invocation arguments travel in an Object array.
            this.invokeForCachingStub("setDefaultedMBean", new Object[]{new Boolean(defaultedMBean)});
            this.defaultedMBean = defaultedMBean;
            this.defaultedMBeanIsCached = true;
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * While cached, the same MBeanInfo object held in the field is handed to every caller.
     */
    public MBeanInfo getMBeanInfo() {
        try {
            if (!this.enableCaching || !this.mBeanInfoIsCached) {
                this.mBeanInfo = (MBeanInfo)this.invokeForCachingStub("getMBeanInfo", null);
                if (this.isCachable("getMBeanInfo")) {
                    this.mBeanInfoIsCached = true;
                }
            }
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
        return this.mBeanInfo;
    }

    /**
     * The name is cached like the other attributes, so a rename made through another proxy is only
     * seen here after an AttributeChangeNotification reaches this stub.
     */
    public String getName() {
        try {
            if (!this.enableCaching || !this.nameIsCached) {
                this.name = (String)this.invokeForCachingStub("getName", null);
                if (this.isCachable("getName")) {
                    this.nameIsCached = true;
                }
            }
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
        return this.name;
    }

    /**
     * The cached name is replaced only if the remote call returns normally; a rejected name keeps
     * the previous cached value.
     */
    public void setName(String name) throws InvalidAttributeValueException, ManagementException {
        try {
            this.invokeForCachingStub("setName", new Object[]{name});
            this.name = name;
            this.nameIsCached = true;
        }
        catch (Throwable throwable) {
            // Checked exceptions are mapped back to the declared types by testing the throwable
            // itself first, then the target exception inside an MBeanException; anything else
            // becomes ManagementRuntimeException. Example: an MBeanException wrapping an
            // InvalidAttributeValueException surfaces as that InvalidAttributeValueException.
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            if (throwable instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException)throwable;
            }
            if (throwable instanceof ManagementException) {
                throw (ManagementException)throwable;
            }
            if (throwable instanceof MBeanException) {
                // getTargetException yields the exception that the MBean itself raised inside the
                // JMX wrapper.
                Exception exception = ((MBeanException)throwable).getTargetException();
                if (exception instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException)exception;
                }
                if (exception instanceof ManagementException) {
                    throw (ManagementException)exception;
                }
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Same caching path as getComments.
     */
    public String getNotes() {
        try {
            if (!this.enableCaching || !this.notesIsCached) {
                this.notes = (String)this.invokeForCachingStub("getNotes", null);
                if (this.isCachable("getNotes")) {
                    this.notesIsCached = true;
                }
            }
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
        return this.notes;
    }

    /**
     * Declares DistributedManagementException rather than ManagementException, so the mapping
     * below tests for that type in both the direct and the wrapped case.
     */
    public void setNotes(String notes) throws InvalidAttributeValueException, DistributedManagementException {
        try {
            this.invokeForCachingStub("setNotes", new Object[]{notes});
            this.notes = notes;
            this.notesIsCached = true;
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            if (throwable instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException)throwable;
            }
            // Either the throwable is a DistributedManagementException itself, or it is found as
            // the target of an MBeanException; both are rethrown under the declared type.
            if (throwable instanceof DistributedManagementException) {
                throw (DistributedManagementException)throwable;
            }
            if (throwable instanceof MBeanException) {
                Exception exception = ((MBeanException)throwable).getTargetException();
                if (exception instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException)exception;
                }
                if (exception instanceof DistributedManagementException) {
                    throw (DistributedManagementException)exception;
                }
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    public MBeanNotificationInfo[] getNotificationInfo() {
        try {
            if (!this.enableCaching || !this.notificationInfoIsCached) {
                // While cached, each call returns the same array reference held in the field.
                this.notificationInfo = (MBeanNotificationInfo[])this.invokeForCachingStub("getNotificationInfo", null);
                if (this.isCachable("getNotificationInfo")) {
                    this.notificationInfoIsCached = true;
                }
            }
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
        return this.notificationInfo;
    }

    /**
     * The object name is fetched and cached through invokeForCachingStub like any attribute, not
     * taken from the name passed to the constructor.
     */
    public WebLogicObjectName getObjectName() {
        try {
            if (!this.enableCaching || !this.objectNameIsCached) {
                this.objectName = (WebLogicObjectName)this.invokeForCachingStub("getObjectName", null);
                if (this.isCachable("getObjectName")) {
                    this.objectNameIsCached = true;
                }
            }
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
        return this.objectName;
    }

    /**
     * The parent is cached as a WebLogicMBean reference and returned as is until a notification
     * clears the flag or setParent replaces it.
     */
    public WebLogicMBean getParent() {
        try {
            if (!this.enableCaching || !this.parentIsCached) {
                this.parent = (WebLogicMBean)this.invokeForCachingStub("getParent", null);
                if (this.isCachable("getParent")) {
                    this.parentIsCached = true;
                }
            }
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
        return this.parent;
    }

    /**
     * On success the passed reference becomes the cached parent, so the getter then returns
     * exactly the object given here.
     */
    public void setParent(WebLogicMBean parent) throws ConfigurationException {
        try {
            this.invokeForCachingStub("setParent", new Object[]{parent});
            this.parent = parent;
            this.parentIsCached = true;
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            // ConfigurationException is the only checked type this method declares, so it is the
            // only one unwrapped from an MBeanException.
            if (throwable instanceof ConfigurationException) {
                throw (ConfigurationException)throwable;
            }
            if (throwable instanceof MBeanException) {
                Exception exception = ((MBeanException)throwable).getTargetException();
                if (exception instanceof ConfigurationException) {
                    throw (ConfigurationException)exception;
                }
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Read with the same unboxing as isCachingDisabled, so a null remote result raises a
     * NullPointerException.
     */
    public boolean isPersistenceEnabled() {
        try {
            if (!this.enableCaching || !this.persistenceEnabledIsCached) {
                this.persistenceEnabled = (Boolean)this.invokeForCachingStub("isPersistenceEnabled", null);
                if (this.isCachable("isPersistenceEnabled")) {
                    this.persistenceEnabledIsCached = true;
                }
            }
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
        return this.persistenceEnabled;
    }

    public void setPersistenceEnabled(boolean persistenceEnabled) {
        try {
            // Boxed into the argument array; the field and flag are set only after the remote call
            // returns.
            this.invokeForCachingStub("setPersistenceEnabled", new Object[]{new Boolean(persistenceEnabled)});
            this.persistenceEnabled = persistenceEnabled;
            this.persistenceEnabledIsCached = true;
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * There is no setter for this attribute, so once cached the value changes only after a
     * notification clears the flag or while isCachable refuses caching.
     */
    public boolean isRegistered() {
        try {
            if (!this.enableCaching || !this.registeredIsCached) {
                this.registered = (Boolean)this.invokeForCachingStub("isRegistered", null);
                if (this.isCachable("isRegistered")) {
                    this.registeredIsCached = true;
                }
            }
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
        return this.registered;
    }

    /**
     * The Set is cached as the reference returned by the remote call; every caller shares that
     * same object while the flag stays true.
     */
    public Set getSetFields() {
        try {
            if (!this.enableCaching || !this.setFieldsIsCached) {
                this.setFields = (Set)this.invokeForCachingStub("getSetFields", null);
                if (this.isCachable("getSetFields")) {
                    this.setFieldsIsCached = true;
                }
            }
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
        return this.setFields;
    }

    /**
     * Cached on the same terms as the other String getters.
     */
    public String getType() {
        try {
            if (!this.enableCaching || !this.typeIsCached) {
                this.type = (String)this.invokeForCachingStub("getType", null);
                if (this.isCachable("getType")) {
                    this.typeIsCached = true;
                }
            }
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
        return this.type;
    }

    /**
     * Forwarded with an empty argument array; no cached flag is changed here, so cached values
     * stay until a notification clears them.
     */
    public void touch() throws ConfigurationException {
        try {
            this.invokeForCachingStub("touch", new Object[0]);
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            if (throwable instanceof ConfigurationException) {
                throw (ConfigurationException)throwable;
            }
            if (throwable instanceof MBeanException) {
                Exception exception = ((MBeanException)throwable).getTargetException();
                if (exception instanceof ConfigurationException) {
                    throw (ConfigurationException)exception;
                }
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The generic JMX setters bypass the typed fields, so values cached by the typed getters stay
     * as they were until an AttributeChangeNotification clears them.
     */
    public AttributeList setAttributes(AttributeList attributeList) {
        try {
            return (AttributeList)this.invokeForCachingStub("setAttributes", new Object[]{attributeList});
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * A failure is rethrown unchanged when its own type is one of the four declared ones; since
     * MBeanException is declared, an MBeanException is rethrown whole, cause included.
     */
    public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        try {
            this.invokeForCachingStub("setAttribute", new Object[]{attribute});
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            if (throwable instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException)throwable;
            }
            if (throwable instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException)throwable;
            }
            if (throwable instanceof MBeanException) {
                throw (MBeanException)throwable;
            }
            if (throwable instanceof ReflectionException) {
                throw (ReflectionException)throwable;
            }
            if (throwable instanceof MBeanException) {
                Exception exception = ((MBeanException)throwable).getTargetException();
                if (exception instanceof AttributeNotFoundException) {
                    throw (AttributeNotFoundException)exception;
                }
                if (exception instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException)exception;
                }
                if (exception instanceof MBeanException) {
                    throw (MBeanException)exception;
                }
                if (exception instanceof ReflectionException) {
                    throw (ReflectionException)exception;
                }
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Forwarded without touching any cached flag; a restored default shows up in the typed getters
     * only after a notification or when the value was never cached.
     */
    public void restoreDefaultValue(String attributeName) {
        try {
            this.invokeForCachingStub("restoreDefaultValue", new Object[]{attributeName});
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The MBeanServer and name are passed through and the returned ObjectName is handed back as
     * the remote side gave it.
     */
    public ObjectName preRegister(MBeanServer mBeanServer, ObjectName objectName) throws Exception {
        try {
            return (ObjectName)this.invokeForCachingStub("preRegister", new Object[]{mBeanServer, objectName});
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            // Because Exception is declared, every Exception that is not a RuntimeException is
            // rethrown as is; only Errors and other non-Exception throwables reach the
            // ManagementRuntimeException wrap.
            if (throwable instanceof Exception) {
                throw (Exception)throwable;
            }
            if (throwable instanceof MBeanException) {
                Exception exception = ((MBeanException)throwable).getTargetException();
                if (exception instanceof Exception) {
                    throw (Exception)exception;
                }
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Uses the same exception mapping as preRegister.
     */
    public void preDeregister() throws Exception {
        try {
            this.invokeForCachingStub("preDeregister", new Object[0]);
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            if (throwable instanceof Exception) {
                throw (Exception)throwable;
            }
            if (throwable instanceof MBeanException) {
                Exception exception = ((MBeanException)throwable).getTargetException();
                if (exception instanceof Exception) {
                    throw (Exception)exception;
                }
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Declares no checked exceptions, so any checked failure comes back wrapped in
     * ManagementRuntimeException.
     */
    public void postRegister(Boolean registrationDone) {
        try {
            this.invokeForCachingStub("postRegister", new Object[]{registrationDone});
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Forwarded with an empty argument array and the same wrapping as postRegister.
     */
    public void postDeregister() {
        try {
            this.invokeForCachingStub("postDeregister", new Object[0]);
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The action name, parameters and signature are packed as three elements of one argument array
     * under the method name "invoke", and the remote result is returned uncast.
     */
    public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException {
        try {
            return this.invokeForCachingStub("invoke", new Object[]{actionName, params, signature});
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            // MBeanException and ReflectionException are declared, so either is rethrown directly;
            // anything else that is checked is wrapped.
            if (throwable instanceof MBeanException) {
                throw (MBeanException)throwable;
            }
            if (throwable instanceof ReflectionException) {
                throw (ReflectionException)throwable;
            }
            if (throwable instanceof MBeanException) {
                Exception exception = ((MBeanException)throwable).getTargetException();
                if (exception instanceof MBeanException) {
                    throw (MBeanException)exception;
                }
                if (exception instanceof ReflectionException) {
                    throw (ReflectionException)exception;
                }
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The DOM Document is passed through as an argument and the returned Element is cast without a
     * check, so a result of another type raises a ClassCastException.
     */
    public Element getXmlConverter(Document document) {
        try {
            return (Element)this.invokeForCachingStub("getXmlConverter", new Object[]{document});
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Same forwarding and casting as getXmlConverter.
     */
    public Element getXml(Document document) {
        try {
            return (Element)this.invokeForCachingStub("getXml", new Object[]{document});
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Not cached: each call makes a remote lookup with the given cache name and casts the result
     * to CacheConfig.
     */
    public CacheConfig getCacheConfig(String cacheName) {
        try {
            return (CacheConfig)this.invokeForCachingStub("getCacheConfig", new Object[]{cacheName});
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Forwards the whole name array as one argument; the typed cache fields are neither read nor
     * filled by this path.
     */
    public AttributeList getAttributes(String[] attributeNames) {
        try {
            return (AttributeList)this.invokeForCachingStub("getAttributes", new Object[]{attributeNames});
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Forwarded each time; the String result is not stored.
     */
    public String getAttributeStringValue(String attributeName) {
        try {
            return (String)this.invokeForCachingStub("getAttributeStringValue", new Object[]{attributeName});
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Generic reads always go remote, even for attributes whose typed getter holds a cached value.
     */
    public Object getAttribute(String attributeName) throws AttributeNotFoundException, MBeanException, ReflectionException {
        try {
            return this.invokeForCachingStub("getAttribute", new Object[]{attributeName});
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            if (throwable instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException)throwable;
            }
            if (throwable instanceof MBeanException) {
                throw (MBeanException)throwable;
            }
            if (throwable instanceof ReflectionException) {
                throw (ReflectionException)throwable;
            }
            if (throwable instanceof MBeanException) {
                Exception exception = ((MBeanException)throwable).getTargetException();
                if (exception instanceof AttributeNotFoundException) {
                    throw (AttributeNotFoundException)exception;
                }
                if (exception instanceof MBeanException) {
                    throw (MBeanException)exception;
                }
                if (exception instanceof ReflectionException) {
                    throw (ReflectionException)exception;
                }
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Forwarded without changing any cached flag.
     */
    public void freezeCurrentValue(String attributeName) throws AttributeNotFoundException, MBeanException {
        try {
            this.invokeForCachingStub("freezeCurrentValue", new Object[]{attributeName});
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            if (throwable instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException)throwable;
            }
            if (throwable instanceof MBeanException) {
                throw (MBeanException)throwable;
            }
            if (throwable instanceof MBeanException) {
                Exception exception = ((MBeanException)throwable).getTargetException();
                if (exception instanceof AttributeNotFoundException) {
                    throw (AttributeNotFoundException)exception;
                }
                if (exception instanceof MBeanException) {
                    throw (MBeanException)exception;
                }
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Forwarded with an empty argument array; the returned array is cast to CacheConfig[] and not
     * cached.
     */
    public CacheConfig[] doGetCacheConfigArray() {
        try {
            return (CacheConfig[])this.invokeForCachingStub("doGetCacheConfigArray", new Object[0]);
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Both names travel in one argument array, in the order cache name then instance name.
     */
    public void deleteCacheInstance(String cacheName, String instanceName) {
        try {
            this.invokeForCachingStub("deleteCacheInstance", new Object[]{cacheName, instanceName});
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * MBeanException is the only checked type declared, so it is rethrown as is and other checked
     * failures are wrapped.
     */
    public void addCacheConfig(CacheConfig cacheConfig) throws MBeanException {
        try {
            this.invokeForCachingStub("addCacheConfig", new Object[]{cacheConfig});
        }
        catch (Throwable throwable) {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            if (throwable instanceof MBeanException) {
                throw (MBeanException)throwable;
            }
            if (throwable instanceof MBeanException) {
                Exception exception = ((MBeanException)throwable).getTargetException();
                if (exception instanceof MBeanException) {
                    throw (MBeanException)exception;
                }
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Any attribute change notification, whichever attribute it names, clears all thirteen flags
     * at once. The old values stay in their fields but are refetched on the next getter call;
     * notifications of other types are ignored.
     */
    public void handleNotification(Notification notification, Object handback) {
        if (notification instanceof AttributeChangeNotification) {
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
        }
    }

    /**
     * Returns the field directly without any remote call.
     */
    public WebLogicMBean getDelegate() {
        return this.delegate;
    }

    /**
     * Serialization is handed entirely to the superclass helper meant for caching stubs.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException, ClassNotFoundException {
        super.writeObjectForCachingStubs(objectOutputStream);
    }

    /**
     * After reading, enableCaching is forced false, so a deserialized stub fetches every attribute
     * remotely on each call. The constructor does not run on deserialization, so such a copy has
     * also not registered itself as a listener.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        super.readObjectForCachingStubs(objectInputStream);
        this.enableCaching = false;
    }

    /**
     * Prefixes the superclass text with a marker so caching stubs can be told apart in logs.
     */
    public String toString() {
        return "[Caching Stub]" + super.toString();
    }
}
