/*
 * Client-side proxy for a versioning configuration MBean. Every interface method sends its own
 * name and boxed arguments through the superclass's invokeForCachingStub. Failures are sorted into
 * the checked types each method declares: the target of an MBeanException is unwrapped when it
 * matches one, and anything else is wrapped in ManagementRuntimeException. For configuration
 * object names, each no-argument attribute getter keeps its last value in a field paired with an
 * IsCached flag, and the matching setter writes through remotely before recording the value
 * locally. The stub listens to its own MBean, and an attribute change clears every flag so the
 * next read goes remote again.
 */
package com.bea.wli.management.configuration;

import com.bea.wli.bpm.runtime.versioning.VersionException;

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
 * Each cached attribute is a pair of fields: the value, and a flag that allows it to be returned
 * without a remote call. Calls that take arguments, and the generic JMX accessors, always go
 * remote and never read or write these pairs.
 */
public final class VersioningConfigurationMBean_Stub extends MBeanProxy
        implements VersioningConfigurationMBean, NotificationListener, Serializable, InteropWriteReplaceable {
    /**
     * Fixed serialization identifier; Java deserialization rejects a stream whose stored
     * identifier differs from this value with InvalidClassException.
     */
    private static final long serialVersionUID = -6840591991165544810L;
    private VersioningConfigurationMBean delegate;
    /**
     * Set once in the constructor and forced to false after deserialization; while false, every
     * getter goes remote even if its IsCached flag is true.
     */
    private boolean enableCaching;
    /**
     * Each IsCached flag starts false. Its getter sets it only when isCachable approves that
     * attribute's name, its setter (where one exists) sets it after a successful remote write, and
     * handleNotification clears it.
     */
    private boolean activeComponentIsCached = false;
    private String activeComponent;
    private boolean cachingDisabledIsCached = false;
    private boolean cachingDisabled;
    private boolean commentsIsCached = false;
    private String comments;
    private boolean componentArrayIsCached = false;
    private String[] componentArray;
    private boolean defaultComponentIsCached = false;
    private String defaultComponent;
    private boolean defaultedMBeanIsCached = false;
    private boolean defaultedMBean;
    private boolean groupIsCached = false;
    private String group;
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
    private boolean versioningEnabledIsCached = false;
    private boolean versioningEnabled;

    /**
     * The object name decides caching for the stub's whole life: a non-configuration name leaves
     * enableCaching false and adds no listener, so every getter performs a remote call each time.
     */
    public VersioningConfigurationMBean_Stub(ObjectName objectName, MBeanHome home) {
        super(objectName, home);
        // Only configuration MBeans are cached; attribute change notifications invalidate the cache.
        this.enableCaching = WebLogicObjectName.isConfig(objectName);
        // With a null filter and null handback, every notification reaches handleNotification,
        // which does its own filtering by notification type.
        if (this.enableCaching)
            addNotificationListener(this, null, null);
    }

    /**
     * Shows the pattern all cached getters follow. The first call goes remote, stores the result,
     * and marks it cached if isCachable allows. Later calls return the stored field until a change
     * notification clears the flag. For example, two calls with no notification in between make
     * one remote call, not two.
     */
    public String getActiveComponent() throws VersionException {
        try {
            // Both conditions are required because setters raise the flag even when caching is
            // off; checking enableCaching first keeps non-configuration stubs always remote.
            if ((this.enableCaching) && (this.activeComponentIsCached))
                return this.activeComponent;
            // The field is overwritten before the cachability check, so the value returned is
            // always the fresh remote one, whether or not it is kept for later calls.
            this.activeComponent = ((String) invokeForCachingStub("getActiveComponent", null));
            // Cachability is asked per attribute name; when it is refused, the flag stays false
            // and every call refetches.
            if (isCachable("getActiveComponent"))
                this.activeComponentIsCached = true;
            return this.activeComponent;
        } catch (Throwable throwable) {
            // Unchecked exceptions propagate unchanged and are never wrapped.
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof VersionException))
                throw ((VersionException) throwable);
            // Remote failures may arrive wrapped. An MBeanException whose target is a
            // VersionException is rethrown as that VersionException. One wrapping, for example, an
            // IOException falls through to the unchecked wrapper.
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof VersionException))
                    throw ((VersionException) target);
            }
            // Any remaining checked failure is wrapped as unchecked, because the signature allows
            // only VersionException to escape.
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Same cache-then-remote pattern as getActiveComponent, for a boolean attribute.
     */
    public boolean isCachingDisabled() {
        try {
            if ((this.enableCaching) && (this.cachingDisabledIsCached))
                return this.cachingDisabled;
            // The reply is cast to Boolean and unboxed. A null reply would throw
            // NullPointerException inside the try, and the catch rethrows it unchanged as a
            // RuntimeException.
            this.cachingDisabled = ((Boolean) invokeForCachingStub("isCachingDisabled", null)).booleanValue();
            if (isCachable("isCachingDisabled"))
                this.cachingDisabledIsCached = true;
            return this.cachingDisabled;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Cached String attribute; a null reply is stored and returned as is, and can be cached like
     * any other value.
     */
    public String getComments() {
        try {
            if ((this.enableCaching) && (this.commentsIsCached))
                return this.comments;
            this.comments = ((String) invokeForCachingStub("getComments", null));
            if (isCachable("getComments"))
                this.commentsIsCached = true;
            return this.comments;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Write-through setter. The remote call runs first, and the local field changes only if it
     * returns normally. If it throws, the previous cached value and flag stay untouched.
     */
    public void setComments(String comments) {
        try {
            invokeForCachingStub("setComments", new Object[]{comments});
            this.comments = comments;
            // The flag is raised without consulting enableCaching or isCachable. When caching is
            // off this has no effect, since getters test enableCaching first. When caching is on,
            // the next getComments returns this value without a remote read.
            this.commentsIsCached = true;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The cached array object itself is handed back, so every caller shares one array reference
     * until a change notification forces a refetch.
     */
    public String[] getComponentArray() throws VersionException {
        try {
            if ((this.enableCaching) && (this.componentArrayIsCached))
                return this.componentArray;
            this.componentArray = ((String[]) invokeForCachingStub("getComponentArray", null));
            if (isCachable("getComponentArray"))
                this.componentArrayIsCached = true;
            return this.componentArray;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof VersionException))
                throw ((VersionException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof VersionException))
                    throw ((VersionException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Because MBeanException is the declared type, one arriving from the call is rethrown whole at
     * the first MBeanException test, with its target left wrapped.
     */
    public String getDefaultComponent() throws MBeanException {
        try {
            if ((this.enableCaching) && (this.defaultComponentIsCached))
                return this.defaultComponent;
            this.defaultComponent = ((String) invokeForCachingStub("getDefaultComponent", null));
            if (isCachable("getDefaultComponent"))
                this.defaultComponentIsCached = true;
            return this.defaultComponent;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof MBeanException))
                throw ((MBeanException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof MBeanException))
                    throw ((MBeanException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Cached boolean; unboxed from the Boolean reply as in isCachingDisabled.
     */
    public boolean isDefaultedMBean() {
        try {
            if ((this.enableCaching) && (this.defaultedMBeanIsCached))
                return this.defaultedMBean;
            this.defaultedMBean = ((Boolean) invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
            if (isCachable("isDefaultedMBean"))
                this.defaultedMBeanIsCached = true;
            return this.defaultedMBean;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The primitive is boxed so it fits the Object array that carries arguments to the remote
     * operation. The local field is updated only after the call succeeds.
     */
    public void setDefaultedMBean(boolean defaultedMBean) {
        try {
            invokeForCachingStub("setDefaultedMBean", new Object[]{new Boolean(defaultedMBean)});
            this.defaultedMBean = defaultedMBean;
            this.defaultedMBeanIsCached = true;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Cached String attribute with no setter here; only a change notification clears its flag.
     */
    public String getGroup() {
        try {
            if ((this.enableCaching) && (this.groupIsCached))
                return this.group;
            this.group = ((String) invokeForCachingStub("getGroup", null));
            if (isCachable("getGroup"))
                this.groupIsCached = true;
            return this.group;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * MBeanInfo is cached with the attribute values and is cleared by any attribute change
     * notification as well.
     */
    public MBeanInfo getMBeanInfo() {
        try {
            if ((this.enableCaching) && (this.mBeanInfoIsCached))
                return this.mBeanInfo;
            this.mBeanInfo = ((MBeanInfo) invokeForCachingStub("getMBeanInfo", null));
            if (isCachable("getMBeanInfo"))
                this.mBeanInfoIsCached = true;
            return this.mBeanInfo;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Cached name; setName below writes through and primes this cache.
     */
    public String getName() {
        try {
            if ((this.enableCaching) && (this.nameIsCached))
                return this.name;
            this.name = ((String) invokeForCachingStub("getName", null));
            if (isCachable("getName"))
                this.nameIsCached = true;
            return this.name;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Two checked types are allowed. Each is tested first as the thrown object itself, then as the
     * target of an MBeanException. For example, an MBeanException wrapping a ManagementException
     * is rethrown as that ManagementException.
     */
    public void setName(String name) throws InvalidAttributeValueException, ManagementException {
        try {
            invokeForCachingStub("setName", new Object[]{name});
            this.name = name;
            this.nameIsCached = true;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof InvalidAttributeValueException))
                throw ((InvalidAttributeValueException) throwable);
            if ((throwable instanceof ManagementException))
                throw ((ManagementException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof InvalidAttributeValueException))
                    throw ((InvalidAttributeValueException) target);
                if ((target instanceof ManagementException))
                    throw ((ManagementException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Cached String attribute paired with setNotes.
     */
    public String getNotes() {
        try {
            if ((this.enableCaching) && (this.notesIsCached))
                return this.notes;
            this.notes = ((String) invokeForCachingStub("getNotes", null));
            if (isCachable("getNotes"))
                this.notesIsCached = true;
            return this.notes;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Write-through like setComments, but the remote side may also fail with
     * InvalidAttributeValueException or DistributedManagementException. Either one is unwrapped
     * from an MBeanException before it escapes.
     */
    public void setNotes(String notes)
            throws InvalidAttributeValueException, DistributedManagementException {
        try {
            invokeForCachingStub("setNotes", new Object[]{notes});
            this.notes = notes;
            this.notesIsCached = true;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof InvalidAttributeValueException))
                throw ((InvalidAttributeValueException) throwable);
            if ((throwable instanceof DistributedManagementException))
                throw ((DistributedManagementException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof InvalidAttributeValueException))
                    throw ((InvalidAttributeValueException) target);
                if ((target instanceof DistributedManagementException))
                    throw ((DistributedManagementException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The notification descriptor array is cached and shared by reference, like the component
     * array.
     */
    public MBeanNotificationInfo[] getNotificationInfo() {
        try {
            if ((this.enableCaching) && (this.notificationInfoIsCached))
                return this.notificationInfo;
            this.notificationInfo =
                    ((MBeanNotificationInfo[]) invokeForCachingStub("getNotificationInfo", null));
            if (isCachable("getNotificationInfo"))
                this.notificationInfoIsCached = true;
            return this.notificationInfo;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Cached object name; cleared like the rest on any attribute change.
     */
    public WebLogicObjectName getObjectName() {
        try {
            if ((this.enableCaching) && (this.objectNameIsCached))
                return this.objectName;
            this.objectName = ((WebLogicObjectName) invokeForCachingStub("getObjectName", null));
            if (isCachable("getObjectName"))
                this.objectNameIsCached = true;
            return this.objectName;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Cached parent reference returned as received from the remote call.
     */
    public WebLogicMBean getParent() {
        try {
            if ((this.enableCaching) && (this.parentIsCached))
                return this.parent;
            this.parent = ((WebLogicMBean) invokeForCachingStub("getParent", null));
            if (isCachable("getParent"))
                this.parentIsCached = true;
            return this.parent;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * After a successful remote call, the same reference passed in becomes the cached parent. A
     * ConfigurationException, bare or wrapped in an MBeanException, reaches the caller.
     */
    public void setParent(WebLogicMBean parent)
            throws ConfigurationException {
        try {
            invokeForCachingStub("setParent", new Object[]{parent});
            this.parent = parent;
            this.parentIsCached = true;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof ConfigurationException))
                throw ((ConfigurationException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof ConfigurationException))
                    throw ((ConfigurationException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Cached boolean paired with setPersistenceEnabled.
     */
    public boolean isPersistenceEnabled() {
        try {
            if ((this.enableCaching) && (this.persistenceEnabledIsCached))
                return this.persistenceEnabled;
            this.persistenceEnabled = ((Boolean) invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
            if (isCachable("isPersistenceEnabled"))
                this.persistenceEnabledIsCached = true;
            return this.persistenceEnabled;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The boolean is boxed for the argument array. The cache is updated only after the remote
     * write returns.
     */
    public void setPersistenceEnabled(boolean persistenceEnabled) {
        try {
            invokeForCachingStub("setPersistenceEnabled", new Object[]{new Boolean(persistenceEnabled)});
            this.persistenceEnabled = persistenceEnabled;
            this.persistenceEnabledIsCached = true;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Registration state is cached like the other attributes, so with caching on a later answer
     * can only change after an attribute change notification clears the flag.
     */
    public boolean isRegistered() {
        try {
            if ((this.enableCaching) && (this.registeredIsCached))
                return this.registered;
            this.registered = ((Boolean) invokeForCachingStub("isRegistered", null)).booleanValue();
            if (isCachable("isRegistered"))
                this.registeredIsCached = true;
            return this.registered;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The cached Set is returned by reference to every caller until the next notification.
     */
    public Set getSetFields() {
        try {
            if ((this.enableCaching) && (this.setFieldsIsCached))
                return this.setFields;
            this.setFields = ((Set) invokeForCachingStub("getSetFields", null));
            if (isCachable("getSetFields"))
                this.setFieldsIsCached = true;
            return this.setFields;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Cached type string.
     */
    public String getType() {
        try {
            if ((this.enableCaching) && (this.typeIsCached))
                return this.type;
            this.type = ((String) invokeForCachingStub("getType", null));
            if (isCachable("getType"))
                this.typeIsCached = true;
            return this.type;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Cached boolean with no setter in this class.
     */
    public boolean isVersioningEnabled() {
        try {
            if ((this.enableCaching) && (this.versioningEnabledIsCached))
                return this.versioningEnabled;
            this.versioningEnabled = ((Boolean) invokeForCachingStub("isVersioningEnabled", null)).booleanValue();
            if (isCachable("isVersioningEnabled"))
                this.versioningEnabledIsCached = true;
            return this.versioningEnabled;
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Never cached: each call runs the remote validation and returns its array. It passes an empty
     * argument array where the getters pass null.
     */
    public String[] validate() throws VersionException {
        try {
            return (String[]) invokeForCachingStub("validate", new Object[0]);
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof VersionException))
                throw ((VersionException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof VersionException))
                    throw ((VersionException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Remote no-argument operation. A ConfigurationException, bare or as an MBeanException target,
     * is rethrown as such.
     */
    public void touch()
            throws ConfigurationException {
        try {
            invokeForCachingStub("touch", new Object[0]);
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof ConfigurationException))
                throw ((ConfigurationException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof ConfigurationException))
                    throw ((ConfigurationException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Per-component writes leave every cached field alone. With caching on, values such as the
     * component array or active component stay as cached until an attribute change notification
     * arrives.
     */
    public void setEnabled(String component, boolean enabled)
            throws VersionException {
        try {
            invokeForCachingStub("setEnabled", new Object[]{component, new Boolean(enabled)});
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof VersionException))
                throw ((VersionException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof VersionException))
                    throw ((VersionException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The long is boxed as a Long in the argument array. The component name is passed as given,
     * including null.
     */
    public void setDeactivationTime(String component, long deactivationTime)
            throws VersionException {
        try {
            invokeForCachingStub("setDeactivationTime", new Object[]{component, new Long(deactivationTime)});
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof VersionException))
                throw ((VersionException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof VersionException))
                    throw ((VersionException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Generic JMX writes bypass the typed caches. For example, changing Comments through here
     * leaves commentsIsCached and the old comments value in place until a notification clears the
     * flag.
     */
    public AttributeList setAttributes(AttributeList attributes) {
        try {
            return (AttributeList) invokeForCachingStub("setAttributes", new Object[]{attributes});
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Each declared type is tested as the thrown object before any unwrapping. Because
     * MBeanException is itself declared, it is rethrown whole at its own test, so its target is
     * never exposed here.
     */
    public void setAttribute(Attribute attribute)
            throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        try {
            invokeForCachingStub("setAttribute", new Object[]{attribute});
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof AttributeNotFoundException))
                throw ((AttributeNotFoundException) throwable);
            if ((throwable instanceof InvalidAttributeValueException))
                throw ((InvalidAttributeValueException) throwable);
            if ((throwable instanceof MBeanException))
                throw ((MBeanException) throwable);
            if ((throwable instanceof ReflectionException))
                throw ((ReflectionException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof AttributeNotFoundException))
                    throw ((AttributeNotFoundException) target);
                if ((target instanceof InvalidAttributeValueException))
                    throw ((InvalidAttributeValueException) target);
                if ((target instanceof MBeanException))
                    throw ((MBeanException) target);
                if ((target instanceof ReflectionException))
                    throw ((ReflectionException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Same shape as setDeactivationTime. Neither updates any cached state.
     */
    public void setActivationTime(String component, long activationTime)
            throws VersionException {
        try {
            invokeForCachingStub("setActivationTime", new Object[]{component, new Long(activationTime)});
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof VersionException))
                throw ((VersionException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof VersionException))
                    throw ((VersionException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Both set overloads send the same operation name. They differ only in how many arguments
     * travel: four here, three in the overload below.
     */
    public void set(String component, boolean enabled, long activationTime, long deactivationTime)
            throws VersionException {
        try {
            invokeForCachingStub("set", new Object[]{component, new Boolean(enabled), new Long(activationTime),
                    new Long(deactivationTime)});
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof VersionException))
                throw ((VersionException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof VersionException))
                    throw ((VersionException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Three-argument form: only the activation time is sent, with no deactivation time.
     */
    public void set(String component, boolean enabled, long activationTime)
            throws VersionException {
        try {
            invokeForCachingStub("set",
                    new Object[]{component, new Boolean(enabled), new Long(activationTime)});
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof VersionException))
                throw ((VersionException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof VersionException))
                    throw ((VersionException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Restoring a default goes remote only. Any cached copy of that attribute stays until a change
     * notification clears it.
     */
    public void restoreDefaultValue(String attributeName) {
        try {
            invokeForCachingStub("restoreDefaultValue", new Object[]{attributeName});
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Since every checked exception is an Exception, any non-Error failure is rethrown as is at
     * the second test. Only Errors end up wrapped in ManagementRuntimeException.
     */
    public ObjectName preRegister(MBeanServer server, ObjectName objectName)
            throws Exception {
        try {
            return (ObjectName) invokeForCachingStub("preRegister",
                    new Object[]{server, objectName});
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof Exception))
                throw ((Exception) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof Exception))
                    throw ((Exception) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Follows the same exception path as preRegister: everything except an Error is rethrown
     * unchanged.
     */
    public void preDeregister()
            throws Exception {
        try {
            invokeForCachingStub("preDeregister", new Object[0]);
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof Exception))
                throw ((Exception) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof Exception))
                    throw ((Exception) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Registration callback forwarded remotely; failures surface only as unchecked exceptions.
     */
    public void postRegister(Boolean registrationDone) {
        try {
            invokeForCachingStub("postRegister", new Object[]{registrationDone});
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Forwarded remotely like postRegister. It does not reset any cached flag, including the
     * cached registration state.
     */
    public void postDeregister() {
        try {
            invokeForCachingStub("postDeregister", new Object[0]);
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The answer depends on the component argument, so it is never cached. The Boolean reply is
     * unboxed, and a null reply ends as NullPointerException.
     */
    public boolean isEnabled(String component)
            throws VersionException {
        try {
            return ((Boolean) invokeForCachingStub("isEnabled", new Object[]{component})).booleanValue();
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof VersionException))
                throw ((VersionException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof VersionException))
                    throw ((VersionException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The generic JMX invoke is itself forwarded as an operation named invoke. Its three original
     * arguments are packed into one array. An MBeanException is rethrown whole rather than
     * unwrapped.
     */
    public Object invoke(String actionName, Object[] params, String[] signature)
            throws MBeanException, ReflectionException {
        try {
            return invokeForCachingStub("invoke",
                    new Object[]{actionName, params, signature});
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof MBeanException))
                throw ((MBeanException) throwable);
            if ((throwable instanceof ReflectionException))
                throw ((ReflectionException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof MBeanException))
                    throw ((MBeanException) target);
                if ((target instanceof ReflectionException))
                    throw ((ReflectionException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The caller's Document goes out as the sole argument, and the returned Element comes back
     * uncached.
     */
    public Element getXmlConverter(Document document) {
        try {
            return (Element) invokeForCachingStub("getXmlConverter", new Object[]{document});
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Same forwarding as getXmlConverter under a different operation name.
     */
    public Element getXml(Document document) {
        try {
            return (Element) invokeForCachingStub("getXml", new Object[]{document});
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The Long reply is unboxed. Times are per component and are always fetched fresh.
     */
    public long getDeactivationTime(String component)
            throws VersionException {
        try {
            return ((Long) invokeForCachingStub("getDeactivationTime", new Object[]{component})).longValue();
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof VersionException))
                throw ((VersionException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof VersionException))
                    throw ((VersionException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Bulk read that bypasses the typed caches, so it can show a newer value than a cached getter
     * returns.
     */
    public AttributeList getAttributes(String[] attributeNames) {
        try {
            return (AttributeList) invokeForCachingStub("getAttributes", new Object[]{attributeNames});
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Uncached string form of any attribute, fetched remotely on each call.
     */
    public String getAttributeStringValue(String attributeName) {
        try {
            return (String) invokeForCachingStub("getAttributeStringValue", new Object[]{attributeName});
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Generic read that never consults or fills the typed caches, even for attributes that have
     * them.
     */
    public Object getAttribute(String attributeName)
            throws AttributeNotFoundException, MBeanException, ReflectionException {
        try {
            return invokeForCachingStub("getAttribute", new Object[]{attributeName});
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof AttributeNotFoundException))
                throw ((AttributeNotFoundException) throwable);
            if ((throwable instanceof MBeanException))
                throw ((MBeanException) throwable);
            if ((throwable instanceof ReflectionException))
                throw ((ReflectionException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof AttributeNotFoundException))
                    throw ((AttributeNotFoundException) target);
                if ((target instanceof MBeanException))
                    throw ((MBeanException) target);
                if ((target instanceof ReflectionException))
                    throw ((ReflectionException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Counterpart of getDeactivationTime: unboxed Long, always remote.
     */
    public long getActivationTime(String component)
            throws VersionException {
        try {
            return ((Long) invokeForCachingStub("getActivationTime", new Object[]{component})).longValue();
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof VersionException))
                throw ((VersionException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof VersionException))
                    throw ((VersionException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * AttributeNotFoundException and MBeanException are rethrown at their first tests, so the
     * unwrapping block below only repeats checks already made.
     */
    public void freezeCurrentValue(String attributeName)
            throws AttributeNotFoundException, MBeanException {
        try {
            invokeForCachingStub("freezeCurrentValue", new Object[]{attributeName});
        } catch (Throwable throwable) {
            if ((throwable instanceof RuntimeException))
                throw ((RuntimeException) throwable);
            if ((throwable instanceof AttributeNotFoundException))
                throw ((AttributeNotFoundException) throwable);
            if ((throwable instanceof MBeanException))
                throw ((MBeanException) throwable);
            if ((throwable instanceof MBeanException)) {
                Exception target = ((MBeanException) throwable).getTargetException();
                if ((target instanceof AttributeNotFoundException))
                    throw ((AttributeNotFoundException) target);
                if ((target instanceof MBeanException))
                    throw ((MBeanException) target);
            }
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Any attribute change, whatever attribute it names, clears all eighteen flags. The stale
     * values stay in their fields but are overwritten on the next read of each. Other notification
     * types and the handback are ignored.
     */
    public void handleNotification(Notification notification, Object handback) {
        if ((notification instanceof AttributeChangeNotification)) {
            this.activeComponentIsCached = false;
            this.cachingDisabledIsCached = false;
            this.commentsIsCached = false;
            this.componentArrayIsCached = false;
            this.defaultComponentIsCached = false;
            this.defaultedMBeanIsCached = false;
            this.groupIsCached = false;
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
            this.versioningEnabledIsCached = false;
        }
    }

    public WebLogicMBean getDelegate() {
        return this.delegate;
    }

    /**
     * Writing the stub is handed entirely to the superclass's caching-stub writer.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException, ClassNotFoundException {
        super.writeObjectForCachingStubs(out);
    }

    /**
     * Reading is handed to the matching superclass reader, which must mirror the writer above.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        super.readObjectForCachingStubs(in);
        // A deserialized stub is not registered for notifications, so it never caches.
        this.enableCaching = false;
    }

    /**
     * Marks the proxy kind in diagnostics. The result is the text [Caching Stub] followed directly
     * by the superclass's string.
     */
    public String toString() {
        return "[Caching Stub]" + super.toString();
    }
}
