/*
 * Client-side proxy for a generic event generators configuration MBean: each interface method
 * passes its own name and an argument array to the inherited invokeForCachingStub and casts the
 * result back to the declared type. For object names that WebLogicObjectName.isConfig accepts, the
 * stub keeps fourteen getter results in fields, each guarded by its own IsCached flag, and
 * registers itself as a listener for notifications. Getters fill a field on the first read and
 * mark it cached only when isCachable allows. Setters write through and then store the new value
 * locally. An AttributeChangeNotification clears every flag, so the next read goes back to the
 * target. Failures become a declared checked exception, an unchanged runtime exception, or a
 * ManagementRuntimeException wrapper, and a deserialized copy runs with caching turned off.
 */
package com.bea.wli.management.configuration;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Set;

import javax.management.AttributeChangeNotification;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.internal.MBeanProxy;

/**
 * The class and every interface method are final, so the caching and exception sorting below
 * cannot be overridden. One instance is both the typed MBean seen by callers and the listener that
 * invalidates its own cache.
 */
public final class GenericEventGeneratorsMBean_Stub extends MBeanProxy implements GenericEventGeneratorsMBean, NotificationListener, Serializable, InteropWriteReplaceable {

    private static final long serialVersionUID = 1L;

    private GenericEventGeneratorsMBean delegate;

    /**
     * Variables indicating whether or not to enable caching of values.
     */
    private boolean enableCaching = false;

    /**
     * Variables to cache data.
     */
    // Method name: isCachingDisabled
    // Flag to indicate whether value is cached
    private boolean cachingDisabledIsCached = false;
    // Cached return value
    private boolean cachingDisabled;

    // Method name: getComments
    // Flag to indicate whether value is cached
    private boolean commentsIsCached = false;
    // Cached return value
    private String comments;

    // Method name: isDefaultedMBean
    // Flag to indicate whether value is cached
    private boolean defaultedMBeanIsCached = false;
    // Cached return value
    private boolean defaultedMBean;

    // Method name: getEventGenConfigurationMBeans
    // Flag to indicate whether value is cached
    private boolean eventGenConfigurationMBeansIsCached = false;
    // Cached return value
    private GenericEventGenConfigurationMBean[] eventGenConfigurationMBeans;

    // Method name: getMBeanInfo
    // Flag to indicate whether value is cached
    private boolean mBeanInfoIsCached = false;
    // Cached return value
    private MBeanInfo mBeanInfo;

    // Method name: getName
    // Flag to indicate whether value is cached
    private boolean nameIsCached = false;
    // Cached return value
    private String name;

    // Method name: getNotes
    // Flag to indicate whether value is cached
    private boolean notesIsCached = false;
    // Cached return value
    private String notes;

    // Method name: getNotificationInfo
    // Flag to indicate whether value is cached
    private boolean notificationInfoIsCached = false;
    // Cached return value
    private MBeanNotificationInfo[] notificationInfo;

    // Method name: getObjectName
    // Flag to indicate whether value is cached
    private boolean objectNameIsCached = false;
    // Cached return value
    private WebLogicObjectName objectName;

    // Method name: getParent
    // Flag to indicate whether value is cached
    private boolean parentIsCached = false;
    // Cached return value
    private WebLogicMBean parent;

    // Method name: isPersistenceEnabled
    // Flag to indicate whether value is cached
    private boolean persistenceEnabledIsCached = false;
    // Cached return value
    private boolean persistenceEnabled;

    // Method name: isRegistered
    // Flag to indicate whether value is cached
    private boolean registeredIsCached = false;
    // Cached return value
    private boolean registered;

    // Method name: getSetFields
    // Flag to indicate whether value is cached
    private boolean setFieldsIsCached = false;
    // Cached return value
    private Set setFields;

    // Method name: getType
    // Flag to indicate whether value is cached
    private boolean typeIsCached = false;
    // Cached return value
    private String type;

    /**
     * Builds the proxy for the given object name and home through MBeanProxy, then decides once
     * whether this instance caches. Nothing but readObject changes that decision afterwards, and
     * readObject only forces it off.
     */
    public GenericEventGeneratorsMBean_Stub(ObjectName name, MBeanHome home) {
        super(name, home);
        // When isConfig returns false, the !enableCaching test in every getter short-circuits.
        // Each read then reaches the target, and the IsCached flags are still written but never
        // consulted.
        this.enableCaching = WebLogicObjectName.isConfig(name);

        // Only a caching stub listens, because the handler does nothing except clear cache flags.
        // It is added with no filter and no handback, so handleNotification must sort incoming
        // notifications by type itself.
        if (enableCaching) {

            // Register for notifications
            this.addNotificationListener(this, null, null);

        }
    }

    /**
     * Read-through pattern shared by every cached getter below. With caching on and the flag set,
     * the stored field is returned with no call. Otherwise the target is asked, the field is
     * overwritten, and the flag is set only if isCachable approves this method name. Example: with
     * caching on, the first call fetches true and isCachable says yes, so a second call returns
     * true from the field. After an AttributeChangeNotification, a third call fetches again.
     */
    public final boolean isCachingDisabled() {
        try {
            if (!enableCaching || !cachingDisabledIsCached) {
                // The result is cast to Boolean and unboxed. A null result makes booleanValue
                // throw a NullPointerException, which the catch below rethrows unchanged because
                // it is a RuntimeException.
                cachingDisabled = ((java.lang.Boolean) invokeForCachingStub("isCachingDisabled", null)).booleanValue();
                // If isCachable refuses, the field still holds the fresh value but the flag stays
                // false, so the next call fetches again.
                if (isCachable("isCachingDisabled")) {
                    this.cachingDisabledIsCached = true;
                }
            }
        } catch (Throwable th) {
            // Catching Throwable means Errors land here too. An Error is not a RuntimeException,
            // so it is wrapped in ManagementRuntimeException along with any checked exception,
            // since this method declares none.
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
        // The field is returned on both paths because the fetch branch has just stored into it.
        return cachingDisabled;
    }


    /**
     * Same read-through cache as isCachingDisabled, for a String. A null from the target is stored
     * and, once flagged, served like any other value, because the flag rather than the field marks
     * validity.
     */
    public final java.lang.String getComments() {
        try {
            if (!enableCaching || !commentsIsCached) {
                comments = (java.lang.String) invokeForCachingStub("getComments", null);
                if (isCachable("getComments")) {
                    this.commentsIsCached = true;
                }
            }
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
        return comments;
    }

    /**
     * Write-through setter: the target is updated first and the local copy only after that call
     * returns. A failure therefore leaves both the field and its flag as they were.
     */
    public final void setComments(java.lang.String comments) {
        try {
            invokeForCachingStub("setComments", new Object[]{comments});
            this.comments = comments;
            // The value is marked cached without asking isCachable. With caching on, the next
            // getComments returns the value just sent instead of reading back what the target
            // stored.
            commentsIsCached = true;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
    }

    /**
     * Same cached boolean read as isCachingDisabled, keyed on the name isDefaultedMBean when
     * isCachable is asked.
     */
    public final boolean isDefaultedMBean() {
        try {
            if (!enableCaching || !defaultedMBeanIsCached) {
                defaultedMBean = ((java.lang.Boolean) invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
                if (isCachable("isDefaultedMBean")) {
                    this.defaultedMBeanIsCached = true;
                }
            }
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
        return defaultedMBean;
    }

    public final void setDefaultedMBean(boolean defaultedMBean) {
        try {
            // The primitive is boxed into a Boolean because the arguments travel as an Object
            // array.
            invokeForCachingStub("setDefaultedMBean", new Object[]{new java.lang.Boolean(defaultedMBean)});
            this.defaultedMBean = defaultedMBean;
            // As in setComments, the flag is set unconditionally once the call succeeds.
            defaultedMBeanIsCached = true;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
    }

    /**
     * Caches the array reference itself. While the flag is set, each call returns the same array
     * object, so a caller that writes into its elements changes what later callers of this stub
     * see until the cache is cleared.
     */
    public final GenericEventGenConfigurationMBean[] getEventGenConfigurationMBeans() throws MBeanException {
        try {
            if (!enableCaching || !eventGenConfigurationMBeansIsCached) {
                eventGenConfigurationMBeans = (GenericEventGenConfigurationMBean[]) invokeForCachingStub("getEventGenConfigurationMBeans", null);
                if (isCachable("getEventGenConfigurationMBeans")) {
                    this.eventGenConfigurationMBeansIsCached = true;
                }
            }
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            // MBeanException here is the javax.management type imported above, so any
            // MBeanException from the call reaches the caller as received. Other checked failures
            // and Errors fall through to ManagementRuntimeException.
            if (th instanceof MBeanException) {
                throw (MBeanException) th;
            }
            if (th instanceof javax.management.MBeanException) {
                Exception e = ((javax.management.MBeanException) th).getTargetException();
                if (e instanceof MBeanException) {
                    throw (MBeanException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
        return eventGenConfigurationMBeans;
    }


    /**
     * Metadata is cached like an attribute value. It is also cleared by any
     * AttributeChangeNotification, whichever attribute that notification concerns.
     */
    public final javax.management.MBeanInfo getMBeanInfo() {
        try {
            if (!enableCaching || !mBeanInfoIsCached) {
                mBeanInfo = (javax.management.MBeanInfo) invokeForCachingStub("getMBeanInfo", null);
                if (isCachable("getMBeanInfo")) {
                    this.mBeanInfoIsCached = true;
                }
            }
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
        return mBeanInfo;
    }


    /**
     * Same read-through cache for the name. A later setName refreshes this field directly instead
     * of waiting for a notification.
     */
    public final java.lang.String getName() {
        try {
            if (!enableCaching || !nameIsCached) {
                name = (java.lang.String) invokeForCachingStub("getName", null);
                if (isCachable("getName")) {
                    this.nameIsCached = true;
                }
            }
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
        return name;
    }

    /**
     * Declares two checked types, so failures are sorted. Runtime exceptions pass through, either
     * declared type is rethrown directly, and an MBeanException wrapper is opened with
     * getTargetException so a declared type it carries can be rethrown. Example: the failure
     * arrives as an MBeanException around an InvalidAttributeValueException, and the caller
     * receives the inner exception, not the wrapper.
     */
    public final void setName(java.lang.String name) throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException {
        try {
            invokeForCachingStub("setName", new Object[]{name});
            // Local state changes only after the target has accepted the name.
            this.name = name;
            nameIsCached = true;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (th instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException) th;
            }
            if (th instanceof weblogic.management.ManagementException) {
                throw (weblogic.management.ManagementException) th;
            }
            // An MBeanException whose target is neither declared type falls through and is wrapped
            // whole in ManagementRuntimeException.
            if (th instanceof javax.management.MBeanException) {
                Exception e = ((javax.management.MBeanException) th).getTargetException();
                if (e instanceof javax.management.InvalidAttributeValueException) {
                    throw (javax.management.InvalidAttributeValueException) e;
                }
                if (e instanceof weblogic.management.ManagementException) {
                    throw (weblogic.management.ManagementException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }


    /**
     * Same read-through cache as getComments, for the notes text.
     */
    public final java.lang.String getNotes() {
        try {
            if (!enableCaching || !notesIsCached) {
                notes = (java.lang.String) invokeForCachingStub("getNotes", null);
                if (isCachable("getNotes")) {
                    this.notesIsCached = true;
                }
            }
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
        return notes;
    }

    /**
     * Same sorting as setName, with DistributedManagementException in place of ManagementException
     * as the second declared type. The local copy is again updated only after success.
     */
    public final void setNotes(java.lang.String notes) throws javax.management.InvalidAttributeValueException, weblogic.management.DistributedManagementException {
        try {
            invokeForCachingStub("setNotes", new Object[]{notes});
            this.notes = notes;
            notesIsCached = true;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (th instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException) th;
            }
            if (th instanceof weblogic.management.DistributedManagementException) {
                throw (weblogic.management.DistributedManagementException) th;
            }
            if (th instanceof javax.management.MBeanException) {
                Exception e = ((javax.management.MBeanException) th).getTargetException();
                if (e instanceof javax.management.InvalidAttributeValueException) {
                    throw (javax.management.InvalidAttributeValueException) e;
                }
                if (e instanceof weblogic.management.DistributedManagementException) {
                    throw (weblogic.management.DistributedManagementException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }


    /**
     * Cached like an attribute. The array is returned by reference, as with the event generator
     * configurations, so every caller shares one instance while the flag holds.
     */
    public final javax.management.MBeanNotificationInfo[] getNotificationInfo() {
        try {
            if (!enableCaching || !notificationInfoIsCached) {
                notificationInfo = (javax.management.MBeanNotificationInfo[]) invokeForCachingStub("getNotificationInfo", null);
                if (isCachable("getNotificationInfo")) {
                    this.notificationInfoIsCached = true;
                }
            }
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
        return notificationInfo;
    }


    /**
     * The name is fetched from the target and cached, not taken from the name passed to the
     * constructor, so it reflects what the target reports.
     */
    public final weblogic.management.WebLogicObjectName getObjectName() {
        try {
            if (!enableCaching || !objectNameIsCached) {
                objectName = (weblogic.management.WebLogicObjectName) invokeForCachingStub("getObjectName", null);
                if (isCachable("getObjectName")) {
                    this.objectNameIsCached = true;
                }
            }
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
        return objectName;
    }


    /**
     * Same read-through cache. The parent reference is held until a change notification or
     * setParent replaces it.
     */
    public final weblogic.management.WebLogicMBean getParent() {
        try {
            if (!enableCaching || !parentIsCached) {
                parent = (weblogic.management.WebLogicMBean) invokeForCachingStub("getParent", null);
                if (isCachable("getParent")) {
                    this.parentIsCached = true;
                }
            }
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
        return parent;
    }

    /**
     * Only ConfigurationException is declared. It is accepted both when thrown directly and as the
     * target of an MBeanException; anything else is wrapped.
     */
    public final void setParent(weblogic.management.WebLogicMBean parent) throws weblogic.management.configuration.ConfigurationException {
        try {
            invokeForCachingStub("setParent", new Object[]{parent});
            // The new parent is stored locally only after the target call has returned without
            // failure.
            this.parent = parent;
            parentIsCached = true;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (th instanceof ConfigurationException) {
                throw (ConfigurationException) th;
            }
            if (th instanceof javax.management.MBeanException) {
                Exception e = ((javax.management.MBeanException) th).getTargetException();
                if (e instanceof weblogic.management.configuration.ConfigurationException) {
                    throw (weblogic.management.configuration.ConfigurationException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }


    /**
     * Same cached boolean read as isCachingDisabled, so a null result surfaces as a
     * NullPointerException.
     */
    public final boolean isPersistenceEnabled() {
        try {
            if (!enableCaching || !persistenceEnabledIsCached) {
                persistenceEnabled = ((java.lang.Boolean) invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
                if (isCachable("isPersistenceEnabled")) {
                    this.persistenceEnabledIsCached = true;
                }
            }
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
        return persistenceEnabled;
    }

    /**
     * Boxes the flag for the argument array and, after success, stores and marks it cached exactly
     * like setDefaultedMBean.
     */
    public final void setPersistenceEnabled(boolean persistenceEnabled) {
        try {
            invokeForCachingStub("setPersistenceEnabled", new Object[]{new java.lang.Boolean(persistenceEnabled)});
            this.persistenceEnabled = persistenceEnabled;
            persistenceEnabledIsCached = true;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
    }


    /**
     * Registration state is cached too. With caching on, it keeps the first read's answer until an
     * AttributeChangeNotification clears it, because preRegister and postDeregister below do not
     * reset this flag.
     */
    public final boolean isRegistered() {
        try {
            if (!enableCaching || !registeredIsCached) {
                registered = ((java.lang.Boolean) invokeForCachingStub("isRegistered", null)).booleanValue();
                if (isCachable("isRegistered")) {
                    this.registeredIsCached = true;
                }
            }
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
        return registered;
    }


    /**
     * The Set is cached by reference, so the same instance is handed to every caller while the
     * flag holds.
     */
    public final java.util.Set getSetFields() {
        try {
            if (!enableCaching || !setFieldsIsCached) {
                setFields = (java.util.Set) invokeForCachingStub("getSetFields", null);
                if (isCachable("getSetFields")) {
                    this.setFieldsIsCached = true;
                }
            }
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
        return setFields;
    }


    /**
     * Same read-through cache for the type string.
     */
    public final java.lang.String getType() {
        try {
            if (!enableCaching || !typeIsCached) {
                type = (java.lang.String) invokeForCachingStub("getType", null);
                if (isCachable("getType")) {
                    this.typeIsCached = true;
                }
            }
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
        return type;
    }


    /**
     * Operation with nothing cached. An empty array, not null, is passed as the argument list,
     * unlike the getters, which pass null.
     */
    public final void touch() throws weblogic.management.configuration.ConfigurationException {
        try {
            invokeForCachingStub("touch", new Object[]{});
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (th instanceof ConfigurationException) {
                throw (ConfigurationException) th;
            }
            if (th instanceof javax.management.MBeanException) {
                Exception e = ((javax.management.MBeanException) th).getTargetException();
                if (e instanceof weblogic.management.configuration.ConfigurationException) {
                    throw (weblogic.management.configuration.ConfigurationException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }


    /**
     * The bulk update passes straight to the target and touches no cached field. Cached getters
     * show the new values only after an AttributeChangeNotification clears the flags.
     */
    public final javax.management.AttributeList setAttributes(javax.management.AttributeList list) {
        javax.management.AttributeList $result = null;
        try {
            $result = (javax.management.AttributeList) invokeForCachingStub("setAttributes", new Object[]{list});
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
        return $result;
    }


    /**
     * Generic single-attribute write, likewise not copied into any cached field. The four declared
     * types are rethrown when thrown directly, so an MBeanException reaches the caller as
     * received, with its target still inside it.
     */
    public final void setAttribute(javax.management.Attribute attribute) throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException {
        try {
            invokeForCachingStub("setAttribute", new Object[]{attribute});
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (th instanceof javax.management.AttributeNotFoundException) {
                throw (javax.management.AttributeNotFoundException) th;
            }
            if (th instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException) th;
            }
            if (th instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) th;
            }
            if (th instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException) th;
            }
            if (th instanceof javax.management.MBeanException) {
                Exception e = ((javax.management.MBeanException) th).getTargetException();
                if (e instanceof javax.management.AttributeNotFoundException) {
                    throw (javax.management.AttributeNotFoundException) e;
                }
                if (e instanceof javax.management.InvalidAttributeValueException) {
                    throw (javax.management.InvalidAttributeValueException) e;
                }
                if (e instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException) e;
                }
                if (e instanceof javax.management.ReflectionException) {
                    throw (javax.management.ReflectionException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }


    /**
     * Resets an attribute on the target by name. No local flag is cleared here, so a cached getter
     * keeps serving the earlier value until a change notification arrives.
     */
    public final void restoreDefaultValue(java.lang.String attributeName) {
        try {
            invokeForCachingStub("restoreDefaultValue", new Object[]{attributeName});
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
    }


    /**
     * Because java.lang.Exception is declared, every checked exception is rethrown as is, and only
     * Errors are wrapped in ManagementRuntimeException. The returned ObjectName comes from the
     * target, not from the name argument.
     */
    public final javax.management.ObjectName preRegister(javax.management.MBeanServer server, javax.management.ObjectName name) throws java.lang.Exception {
        javax.management.ObjectName $result = null;
        try {
            $result = (javax.management.ObjectName) invokeForCachingStub("preRegister", new Object[]{server, name});
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (th instanceof java.lang.Exception) {
                throw (java.lang.Exception) th;
            }
            if (th instanceof javax.management.MBeanException) {
                Exception e = ((javax.management.MBeanException) th).getTargetException();
                if (e instanceof java.lang.Exception) {
                    throw (java.lang.Exception) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
        return $result;
    }


    /**
     * Same exception handling as preRegister. Like touch, it passes an empty argument array and
     * returns nothing.
     */
    public final void preDeregister() throws java.lang.Exception {
        try {
            invokeForCachingStub("preDeregister", new Object[]{});
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (th instanceof java.lang.Exception) {
                throw (java.lang.Exception) th;
            }
            if (th instanceof javax.management.MBeanException) {
                Exception e = ((javax.management.MBeanException) th).getTargetException();
                if (e instanceof java.lang.Exception) {
                    throw (java.lang.Exception) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }


    /**
     * The Boolean is passed boxed and may be null. This stub does not inspect it and changes no
     * cached state.
     */
    public final void postRegister(java.lang.Boolean registrationDone) {
        try {
            invokeForCachingStub("postRegister", new Object[]{registrationDone});
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
    }


    /**
     * Forwarded with an empty argument array. Cached fields, including the registered flag, are
     * left untouched.
     */
    public final void postDeregister() {
        try {
            invokeForCachingStub("postDeregister", new Object[]{});
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
    }


    /**
     * Creates a child through the target and casts the result to the child interface. The array
     * cached by getEventGenConfigurationMBeans is not updated here, so with caching on it omits
     * the new child until a notification clears it.
     */
    public final com.bea.wli.management.configuration.GenericEventGenConfigurationMBean newEventGenConfigurationMBean(java.lang.String beanName) throws MBeanException {
        com.bea.wli.management.configuration.GenericEventGenConfigurationMBean $result = null;
        try {
            $result = (com.bea.wli.management.configuration.GenericEventGenConfigurationMBean) invokeForCachingStub("newEventGenConfigurationMBean", new Object[]{beanName});
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (th instanceof MBeanException) {
                throw (MBeanException) th;
            }
            if (th instanceof javax.management.MBeanException) {
                Exception e = ((javax.management.MBeanException) th).getTargetException();
                if (e instanceof MBeanException) {
                    throw (MBeanException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
        return $result;
    }


    /**
     * Generic operation dispatch. It is forwarded under the operation name invoke, with the action
     * name, parameters and signature packed as three arguments, and the result is never cached.
     */
    public final java.lang.Object invoke(java.lang.String actionName, java.lang.Object[] params, java.lang.String[] signature) throws javax.management.MBeanException, javax.management.ReflectionException {
        java.lang.Object $result = null;
        try {
            $result = invokeForCachingStub("invoke", new Object[]{actionName, params, signature});
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (th instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) th;
            }
            if (th instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException) th;
            }
            if (th instanceof javax.management.MBeanException) {
                Exception e = ((javax.management.MBeanException) th).getTargetException();
                if (e instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException) e;
                }
                if (e instanceof javax.management.ReflectionException) {
                    throw (javax.management.ReflectionException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
        return $result;
    }


    /**
     * The DOM document is passed along and the target's result is cast to Element. A result of
     * another type fails the cast inside the try, and the ClassCastException reaches the caller
     * unchanged.
     */
    public final org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document document) {
        org.w3c.dom.Element $result = null;
        try {
            $result = (org.w3c.dom.Element) invokeForCachingStub("getXmlConverter", new Object[]{document});
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
        return $result;
    }


    /**
     * Same forwarding and cast as getXmlConverter, under the operation name getXml.
     */
    public final org.w3c.dom.Element getXml(org.w3c.dom.Document document) {
        org.w3c.dom.Element $result = null;
        try {
            $result = (org.w3c.dom.Element) invokeForCachingStub("getXml", new Object[]{document});
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
        return $result;
    }


    /**
     * The bulk read bypasses the per-attribute cache, so it always consults the target even when
     * the typed getters would answer locally.
     */
    public final javax.management.AttributeList getAttributes(java.lang.String[] attributeNames) {
        javax.management.AttributeList $result = null;
        try {
            $result = (javax.management.AttributeList) invokeForCachingStub("getAttributes", new Object[]{attributeNames});
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
        return $result;
    }


    /**
     * Not cached. The attribute name is passed through without any check in this stub.
     */
    public final java.lang.String getAttributeStringValue(java.lang.String attributeName) {
        java.lang.String $result = null;
        try {
            $result = (java.lang.String) invokeForCachingStub("getAttributeStringValue", new Object[]{attributeName});
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new ManagementRuntimeException(th);
            }
        }
        return $result;
    }


    /**
     * Generic read, also uncached, so it can disagree with a typed getter that still holds an
     * older cached value.
     */
    public final java.lang.Object getAttribute(java.lang.String attributeName) throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException {
        java.lang.Object $result = null;
        try {
            $result = invokeForCachingStub("getAttribute", new Object[]{attributeName});
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (th instanceof javax.management.AttributeNotFoundException) {
                throw (javax.management.AttributeNotFoundException) th;
            }
            if (th instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) th;
            }
            if (th instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException) th;
            }
            if (th instanceof javax.management.MBeanException) {
                Exception e = ((javax.management.MBeanException) th).getTargetException();
                if (e instanceof javax.management.AttributeNotFoundException) {
                    throw (javax.management.AttributeNotFoundException) e;
                }
                if (e instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException) e;
                }
                if (e instanceof javax.management.ReflectionException) {
                    throw (javax.management.ReflectionException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
        return $result;
    }


    /**
     * Forwarded without touching the cache. AttributeNotFoundException and MBeanException are each
     * rethrown as received; other checked failures are wrapped.
     */
    public final void freezeCurrentValue(java.lang.String attributeName) throws javax.management.AttributeNotFoundException, javax.management.MBeanException {
        try {
            invokeForCachingStub("freezeCurrentValue", new Object[]{attributeName});
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (th instanceof javax.management.AttributeNotFoundException) {
                throw (javax.management.AttributeNotFoundException) th;
            }
            if (th instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) th;
            }
            if (th instanceof javax.management.MBeanException) {
                Exception e = ((javax.management.MBeanException) th).getTargetException();
                if (e instanceof javax.management.AttributeNotFoundException) {
                    throw (javax.management.AttributeNotFoundException) e;
                }
                if (e instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }


    /**
     * Removes a child through the target. The cached child array is left as is until a change
     * notification clears it.
     */
    public final void deleteEventGenConfigurationMBean(com.bea.wli.management.configuration.GenericEventGenConfigurationMBean bean) throws MBeanException {
        try {
            invokeForCachingStub("deleteEventGenConfigurationMBean", new Object[]{bean});
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (th instanceof MBeanException) {
                throw (MBeanException) th;
            }
            if (th instanceof javax.management.MBeanException) {
                Exception e = ((javax.management.MBeanException) th).getTargetException();
                if (e instanceof MBeanException) {
                    throw (MBeanException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }


    /**
     * Invalidation hook for the listener registered in the constructor. Any
     * AttributeChangeNotification clears all fourteen flags at once, whatever attribute it names,
     * while the stored values stay in their fields until the next read overwrites them.
     */
    public void handleNotification(Notification notification, Object handback) {

        // Notifications of any other type skip this block, so they never clear the cache.
        if (notification instanceof AttributeChangeNotification) {
            this.cachingDisabledIsCached = false;
            this.commentsIsCached = false;
            this.defaultedMBeanIsCached = false;
            this.eventGenConfigurationMBeansIsCached = false;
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

            return;
        }
    }

    public WebLogicMBean getDelegate() {
        return delegate;
    }

    /**
     * Serialization is handed entirely to the inherited writeObjectForCachingStubs; this method
     * writes no field of the class itself.
     */
    private void writeObject(ObjectOutputStream out) throws IOException, ClassNotFoundException { super.writeObjectForCachingStubs(out); }

    /**
     * After the inherited read, caching is forced off. A deserialized copy therefore calls the
     * target on every getter and never serves stored values, whatever its flags hold.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException { super.readObjectForCachingStubs(in); enableCaching = false; }

    /**
     * Prefixes the proxy's own text with a marker, so the string of a caching stub shows what it
     * is.
     */
    public String toString() {
        return "[Caching Stub]"+ super.toString();
    }


}
