/*
 * Gives clients a proxy for a remote bulk-loader management bean that keeps local copies of
 * attribute values when the bean's object name is a configuration name. Every interface method
 * forwards to the inherited invokeForCachingStub by passing its own method name and boxed
 * arguments. A cached getter pairs a value field with an IsCached flag: it goes remote when
 * caching is off or the flag is clear, and sets the flag only if isCachable approves that method
 * name. Setters forward first and only then store the value and set the flag. Attribute-change
 * notifications, received through the listener registered in the constructor, clear every flag,
 * and deserialization turns caching off.
 */
package com.bea.wli.tpm.management.configuration;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * Caching Stubs allow certain methods for locatable Remote Configuration Interface MBeans to be cached.
 * @see weblogic.management.internal.MBeanProxy
 */
public final class BulkLoaderMBean_Stub extends MBeanProxy
        implements BulkLoaderMBean, NotificationListener, Serializable,
        InteropWriteReplaceable {

    /**
     * Handed out unchanged by getDelegate; no method in this class assigns it.
     */
    private com.bea.wli.tpm.management.configuration.BulkLoaderMBean delegate;
    /**
     * Fixed once in the constructor by WebLogicObjectName.isConfig and forced to false after
     * deserialization. While it is false, every getter goes remote on every call whatever its
     * IsCached flag says, so the flags have no effect.
     */
    private boolean enableCaching;

    /**
     * Each attribute has a flag and a value field. The value counts as cached only while its flag
     * is true, which lets a null String or null Object be cached just like a real value. All flags
     * start false, so the first read of each attribute always goes remote. For example, a first
     * getNotes call fetches and stores the value, and a second call returns the stored field
     * without a remote call.
     */
    private boolean activeIsCached = false;
    private boolean active;
    private boolean cachingDisabledIsCached = false;
    private boolean cachingDisabled;
    private boolean commentsIsCached = false;
    private java.lang.String comments;
    private boolean defaultedMBeanIsCached = false;
    private boolean defaultedMBean;
    private boolean delegateObjectIsCached = false;
    private java.lang.Object delegateObject;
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

    // C O N S T R U C T O R /////////////////////////////////////////////

    public BulkLoaderMBean_Stub (ObjectName objName, MBeanHome home) {
        // The base proxy is built first, so that the inherited addNotificationListener call below
        // runs on an initialised proxy.
        super(objName, home);

        // do not enable caching for run time attributes
        //
        enableCaching = WebLogicObjectName.isConfig(objName);

        // Only configuration-name stubs register themselves as listeners. That is what lets
        // server-side attribute changes clear the flags. Run-time stubs never serve cached values,
        // so they need no invalidation. No filter or handback is passed, and handleNotification
        // itself picks out attribute-change notifications.
        if (enableCaching)
            addNotificationListener(this, null, null);
    }

    // M E T H O D S /////////////////////////////////////////////////////

    public boolean isActive()
        throws ManagementException {
        try {
            // Trace with caching on: the first call sees the flag false and goes remote, and later
            // calls skip the block once the flag is set. With caching off, the left test alone
            // sends every call remote.
            if (!enableCaching || !activeIsCached) {
                // The remote result is cast to Boolean and unboxed. A null result throws
                // NullPointerException, and the catch below rethrows it unchanged because it is a
                // RuntimeException.
                active = ((java.lang.Boolean)invokeForCachingStub("isActive", null)).booleanValue();

                // The flag is set only when isCachable accepts this method name. A rejected
                // attribute is refetched on every call even with caching on, although the field
                // still holds the latest fetched value.
                if (isCachable("isActive"))
                    activeIsCached = true;
            }
        } catch (java.lang.Throwable t) {
            // Exceptions are translated in a fixed order. Runtime exceptions pass through as they
            // are. A declared ManagementException passes through directly, or unwrapped from an
            // MBeanException. Anything else, including an MBeanException wrapping some other type,
            // is wrapped whole in ManagementRuntimeException.
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof ManagementException)
                throw (ManagementException) t;
            if (t instanceof javax.management.MBeanException) {
                // The exception carried inside the MBeanException is inspected, so a
                // ManagementException thrown on the server side reaches the caller in its declared
                // type rather than wrapped.
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof ManagementException)
                    throw (ManagementException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        // This returns either the value just fetched or the one stored by an earlier read or
        // setter.
        return active;
    }

    public void setActive(boolean value) {
        try {
            // The primitive is boxed into a Boolean because the forwarding call takes its
            // arguments as an Object array.
            invokeForCachingStub("setActive", new Object[] { new java.lang.Boolean(value) });
            // The cache is written only after the remote call returns. If that call throws,
            // control jumps to the catch, and the old value and flag stay as they were.
            active = value;
            // Unlike the getter, the setter sets the flag without consulting isCachable. With
            // caching on, the next isActive returns the written value locally even if isCachable
            // would reject it. With caching off, the getter still goes remote.
            activeIsCached = true;
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * No setter for this attribute exists in the class, so its cached value is filled only by
     * reads and cleared only by attribute-change notifications.
     */
    public boolean isCachingDisabled() {
        try {
            if (!enableCaching || !cachingDisabledIsCached) {
                cachingDisabled = ((java.lang.Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();

                if (isCachable("isCachingDisabled"))
                    cachingDisabledIsCached = true;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            // Unlike isActive, this getter declares no checked exception, so every non-runtime
            // failure, including an MBeanException, ends up wrapped in ManagementRuntimeException.
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return cachingDisabled;
    }

    /**
     * A null comment fetched from the server is cached like any other value, because caching is
     * tracked by the separate flag and not by testing the value against null.
     */
    public java.lang.String getComments() {
        try {
            if (!enableCaching || !commentsIsCached) {
                comments = (java.lang.String)invokeForCachingStub("getComments", null);

                if (isCachable("getComments"))
                    commentsIsCached = true;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return comments;
    }

    /**
     * The string reference passed in is stored as the cached value only after the server accepts
     * it.
     */
    public void setComments(java.lang.String value) {
        try {
            invokeForCachingStub("setComments", new Object[] { value });
            comments = value;
            commentsIsCached = true;
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * This follows the same read-through pattern as isActive: the value is unboxed from a Boolean,
     * and the flag depends on isCachable.
     */
    public boolean isDefaultedMBean() {
        try {
            if (!enableCaching || !defaultedMBeanIsCached) {
                defaultedMBean = ((java.lang.Boolean)invokeForCachingStub("isDefaultedMBean", null)).booleanValue();

                if (isCachable("isDefaultedMBean"))
                    defaultedMBeanIsCached = true;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return defaultedMBean;
    }

    /**
     * The flag is set without isCachable, so with caching on, a following isDefaultedMBean returns
     * this value until a notification arrives.
     */
    public void setDefaultedMBean(boolean value) {
        try {
            invokeForCachingStub("setDefaultedMBean", new Object[] { new java.lang.Boolean(value) });
            defaultedMBean = value;
            defaultedMBeanIsCached = true;
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Cached reads return the same object reference held in the field. A caller that mutates the
     * returned object therefore also changes what later cached reads return.
     */
    public java.lang.Object getDelegateObject() {
        try {
            if (!enableCaching || !delegateObjectIsCached) {
                delegateObject = invokeForCachingStub("getDelegateObject", null);

                if (isCachable("getDelegateObject"))
                    delegateObjectIsCached = true;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return delegateObject;
    }

    /**
     * The argument is forwarded as a single-element array and then stored as is. A failed call
     * leaves the previous reference cached.
     */
    public void setDelegateObject(java.lang.Object value) {
        try {
            invokeForCachingStub("setDelegateObject", new Object[] { value });
            delegateObject = value;
            delegateObjectIsCached = true;
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * This attribute is read-only in this class. Once isCachable allows it, the metadata is served
     * locally until any attribute-change notification clears the flag.
     */
    public javax.management.MBeanInfo getMBeanInfo() {
        try {
            if (!enableCaching || !mBeanInfoIsCached) {
                mBeanInfo = (javax.management.MBeanInfo)invokeForCachingStub("getMBeanInfo", null);

                if (isCachable("getMBeanInfo"))
                    mBeanInfoIsCached = true;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return mBeanInfo;
    }

    /**
     * The name comes from the server through the forwarding call, not from the ObjectName given to
     * the constructor.
     */
    public java.lang.String getName() {
        try {
            if (!enableCaching || !nameIsCached) {
                name = (java.lang.String)invokeForCachingStub("getName", null);

                if (isCachable("getName"))
                    nameIsCached = true;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return name;
    }

    /**
     * For example, if the server throws an MBeanException wrapping InvalidAttributeValueException,
     * the wrapped exception is rethrown unwrapped. If the MBeanException wraps an IOException
     * instead, the outer MBeanException is what gets wrapped in ManagementRuntimeException, not
     * its target.
     */
    public void setName(java.lang.String value)
        throws javax.management.InvalidAttributeValueException,
               weblogic.management.ManagementException {
        try {
            invokeForCachingStub("setName", new Object[] { value });
            // The new name is cached only after the remote set succeeds, so a rejected name never
            // shows up in later getName calls.
            name = value;
            nameIsCached = true;
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof javax.management.InvalidAttributeValueException)
                throw (javax.management.InvalidAttributeValueException) t;
            if (t instanceof weblogic.management.ManagementException)
                throw (weblogic.management.ManagementException) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof javax.management.InvalidAttributeValueException)
                    throw (javax.management.InvalidAttributeValueException) target;
                if (target instanceof weblogic.management.ManagementException)
                    throw (weblogic.management.ManagementException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * This is a plain read-through getter. A notification about any attribute, not only notes,
     * clears this flag as well.
     */
    public java.lang.String getNotes() {
        try {
            if (!enableCaching || !notesIsCached) {
                notes = (java.lang.String)invokeForCachingStub("getNotes", null);

                if (isCachable("getNotes"))
                    notesIsCached = true;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return notes;
    }

    /**
     * This checks the same two-level unwrapping as setName, but with
     * DistributedManagementException as the second declared type.
     */
    public void setNotes(java.lang.String value)
        throws javax.management.InvalidAttributeValueException,
               weblogic.management.DistributedManagementException {
        try {
            invokeForCachingStub("setNotes", new Object[] { value });
            notes = value;
            notesIsCached = true;
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof javax.management.InvalidAttributeValueException)
                throw (javax.management.InvalidAttributeValueException) t;
            if (t instanceof weblogic.management.DistributedManagementException)
                throw (weblogic.management.DistributedManagementException) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof javax.management.InvalidAttributeValueException)
                    throw (javax.management.InvalidAttributeValueException) target;
                if (target instanceof weblogic.management.DistributedManagementException)
                    throw (weblogic.management.DistributedManagementException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * The array reference is cached and returned directly, so every cached call hands out the same
     * array instance.
     */
    public javax.management.MBeanNotificationInfo[] getNotificationInfo() {
        try {
            if (!enableCaching || !notificationInfoIsCached) {
                notificationInfo = (javax.management.MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);

                if (isCachable("getNotificationInfo"))
                    notificationInfoIsCached = true;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return notificationInfo;
    }

    /**
     * The name is fetched from the server once and then, if cacheable, served locally until the
     * next attribute-change notification.
     */
    public weblogic.management.WebLogicObjectName getObjectName() {
        try {
            if (!enableCaching || !objectNameIsCached) {
                objectName = (weblogic.management.WebLogicObjectName)invokeForCachingStub("getObjectName", null);

                if (isCachable("getObjectName"))
                    objectNameIsCached = true;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return objectName;
    }

    /**
     * The parent bean reference comes from the forwarding call and is cached like the other
     * attributes.
     */
    public weblogic.management.WebLogicMBean getParent() {
        try {
            if (!enableCaching || !parentIsCached) {
                parent = (weblogic.management.WebLogicMBean)invokeForCachingStub("getParent", null);

                if (isCachable("getParent"))
                    parentIsCached = true;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return parent;
    }

    /**
     * ConfigurationException from the server is rethrown directly or unwrapped from an
     * MBeanException. Any other checked failure is wrapped.
     */
    public void setParent(weblogic.management.WebLogicMBean value)
        throws weblogic.management.configuration.ConfigurationException {
        try {
            invokeForCachingStub("setParent", new Object[] { value });
            parent = value;
            parentIsCached = true;
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof weblogic.management.configuration.ConfigurationException)
                throw (weblogic.management.configuration.ConfigurationException) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof weblogic.management.configuration.ConfigurationException)
                    throw (weblogic.management.configuration.ConfigurationException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * This follows the same pattern as isActive, and it declares no checked exception.
     */
    public boolean isPersistenceEnabled() {
        try {
            if (!enableCaching || !persistenceEnabledIsCached) {
                persistenceEnabled = ((java.lang.Boolean)invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();

                if (isCachable("isPersistenceEnabled"))
                    persistenceEnabledIsCached = true;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return persistenceEnabled;
    }

    /**
     * The value is boxed for the forwarding call, then cached with its flag set unconditionally
     * once the call succeeds.
     */
    public void setPersistenceEnabled(boolean value) {
        try {
            invokeForCachingStub("setPersistenceEnabled", new Object[] { new java.lang.Boolean(value) });
            persistenceEnabled = value;
            persistenceEnabledIsCached = true;
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * This is read-only here, so its flag is set only through isCachable on a read and is cleared
     * by notifications.
     */
    public boolean isRegistered() {
        try {
            if (!enableCaching || !registeredIsCached) {
                registered = ((java.lang.Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();

                if (isCachable("isRegistered"))
                    registeredIsCached = true;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return registered;
    }

    /**
     * The Set instance returned by the server is cached and handed out directly on later cached
     * calls.
     */
    public java.util.Set getSetFields() {
        try {
            if (!enableCaching || !setFieldsIsCached) {
                setFields = (java.util.Set)invokeForCachingStub("getSetFields", null);

                if (isCachable("getSetFields"))
                    setFieldsIsCached = true;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return setFields;
    }

    /**
     * This is the last of the cached getters. Its flag is cleared with the others in
     * handleNotification.
     */
    public java.lang.String getType() {
        try {
            if (!enableCaching || !typeIsCached) {
                type = (java.lang.String)invokeForCachingStub("getType", null);

                if (isCachable("getType"))
                    typeIsCached = true;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return type;
    }

    /**
     * The int argument is boxed as an Integer. No cache field is touched, so any attribute changes
     * this causes on the server reach the local cache only through a notification.
     */
    public void updateInternal(int arg0)
        throws UpdateException,
               ObjectActiveException {
        try {
            invokeForCachingStub("updateInternal", new Object[] { new java.lang.Integer(arg0) });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof UpdateException)
                throw (UpdateException) t;
            if (t instanceof ObjectActiveException)
                throw (ObjectActiveException) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof UpdateException)
                    throw (UpdateException) target;
                if (target instanceof ObjectActiveException)
                    throw (ObjectActiveException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public void update()
        throws UpdateException,
               ObjectActiveException {
        try {
            // Operations with no arguments pass an empty array, whereas the cached getters pass
            // null as their argument list.
            invokeForCachingStub("update", new Object[] {  });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof UpdateException)
                throw (UpdateException) t;
            if (t instanceof ObjectActiveException)
                throw (ObjectActiveException) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof UpdateException)
                    throw (UpdateException) target;
                if (target instanceof ObjectActiveException)
                    throw (ObjectActiveException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * This is forwarded without touching the cache. ConfigurationException is translated the same
     * way as in setParent.
     */
    public void touch()
        throws weblogic.management.configuration.ConfigurationException {
        try {
            invokeForCachingStub("touch", new Object[] {  });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof weblogic.management.configuration.ConfigurationException)
                throw (weblogic.management.configuration.ConfigurationException) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof weblogic.management.configuration.ConfigurationException)
                    throw (weblogic.management.configuration.ConfigurationException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Both booleans are boxed in parameter order. The result is cast to String after the try
     * block, so a non-String result would throw ClassCastException outside the translation logic.
     */
    public java.lang.String toXMLInternal(boolean arg0, boolean arg1)
        throws ManagementException {
        // The result variable is initialised to null so that it is definitely assigned at the cast
        // below the try block.
        java.lang.Object retval = null;
        try {
            retval = invokeForCachingStub("toXMLInternal", new Object[] { new java.lang.Boolean(arg0), new java.lang.Boolean(arg1) });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof ManagementException)
                throw (ManagementException) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof ManagementException)
                    throw (ManagementException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return (java.lang.String)retval;
    }

    public java.lang.String toXML()
        throws ManagementException {
        java.lang.Object retval = null;
        try {
            retval = invokeForCachingStub("toXML", new Object[] {  });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof ManagementException)
                throw (ManagementException) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof ManagementException)
                    throw (ManagementException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return (java.lang.String)retval;
    }

    /**
     * A bulk write through this generic JMX path does not update the cached fields. For example,
     * setting Notes here leaves notes stale until an attribute-change notification clears the
     * flags.
     */
    public javax.management.AttributeList setAttributes(javax.management.AttributeList
                                                    arg0) {
        java.lang.Object retval = null;
        try {
            retval = invokeForCachingStub("setAttributes", new Object[] { arg0 });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return (javax.management.AttributeList)retval;
    }

    /**
     * MBeanException is itself declared here, so it is rethrown as received rather than having its
     * target extracted. Only non-declared checked exceptions end up wrapped.
     */
    public void setAttribute(javax.management.Attribute arg0)
        throws javax.management.AttributeNotFoundException,
               javax.management.InvalidAttributeValueException,
               javax.management.MBeanException,
               javax.management.ReflectionException {
        try {
            invokeForCachingStub("setAttribute", new Object[] { arg0 });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof javax.management.AttributeNotFoundException)
                throw (javax.management.AttributeNotFoundException) t;
            if (t instanceof javax.management.InvalidAttributeValueException)
                throw (javax.management.InvalidAttributeValueException) t;
            if (t instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException) t;
            if (t instanceof javax.management.ReflectionException)
                throw (javax.management.ReflectionException) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof javax.management.AttributeNotFoundException)
                    throw (javax.management.AttributeNotFoundException) target;
                if (target instanceof javax.management.InvalidAttributeValueException)
                    throw (javax.management.InvalidAttributeValueException) target;
                if (target instanceof javax.management.MBeanException)
                    throw (javax.management.MBeanException) target;
                if (target instanceof javax.management.ReflectionException)
                    throw (javax.management.ReflectionException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * The attribute name is forwarded as is. The local cache for that attribute is not cleared
     * here, so it depends on a notification to refresh.
     */
    public void restoreDefaultValue(java.lang.String arg0) {
        try {
            invokeForCachingStub("restoreDefaultValue", new Object[] { arg0 });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * DeleteException is rethrown directly or unwrapped. The cached values remain in the fields
     * after removal.
     */
    public void remove()
        throws DeleteException {
        try {
            invokeForCachingStub("remove", new Object[] {  });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof DeleteException)
                throw (DeleteException) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof DeleteException)
                    throw (DeleteException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Both ints are boxed as Integers in parameter order. ManagementException is translated as in
     * the other operations.
     */
    public void publish(int arg0, int arg1)
        throws ManagementException {
        try {
            invokeForCachingStub("publish", new Object[] { new java.lang.Integer(arg0), new java.lang.Integer(arg1) });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof ManagementException)
                throw (ManagementException) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof ManagementException)
                    throw (ManagementException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Because java.lang.Exception is declared, every checked exception passes through unchanged at
     * that test. Only Errors and other non-Exception throwables reach the
     * ManagementRuntimeException wrap.
     */
    public javax.management.ObjectName preRegister(javax.management.MBeanServer
                                               arg0, javax.management.ObjectName
                                               arg1)
        throws java.lang.Exception {
        // The result is held as an Object and cast to ObjectName only after the try block
        // completes.
        java.lang.Object retval = null;
        try {
            retval = invokeForCachingStub("preRegister", new Object[] { arg0, arg1 });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof java.lang.Exception)
                throw (java.lang.Exception) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof java.lang.Exception)
                    throw (java.lang.Exception) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return (javax.management.ObjectName)retval;
    }

    /**
     * This translates exceptions in the same way as preRegister, since it declares
     * java.lang.Exception. No return value is involved.
     */
    public void preDeregister()
        throws java.lang.Exception {
        try {
            invokeForCachingStub("preDeregister", new Object[] {  });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof java.lang.Exception)
                throw (java.lang.Exception) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof java.lang.Exception)
                    throw (java.lang.Exception) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * The Boolean argument is forwarded as received, including null, without unboxing.
     */
    public void postRegister(java.lang.Boolean arg0) {
        try {
            invokeForCachingStub("postRegister", new Object[] { arg0 });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * There are no arguments and no declared checked exceptions, so anything other than a
     * RuntimeException is wrapped.
     */
    public void postDeregister() {
        try {
            invokeForCachingStub("postDeregister", new Object[] {  });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * A generic operation call is itself forwarded under the method name invoke. The operation
     * name, parameters and signature travel as three elements of one array, in that order.
     */
    public java.lang.Object invoke(java.lang.String arg0, java.lang.Object[]
                               arg1, java.lang.String[] arg2)
        throws javax.management.MBeanException,
               javax.management.ReflectionException {
        java.lang.Object retval = null;
        try {
            retval = invokeForCachingStub("invoke", new Object[] { arg0, arg1, arg2 });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException) t;
            if (t instanceof javax.management.ReflectionException)
                throw (javax.management.ReflectionException) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof javax.management.MBeanException)
                    throw (javax.management.MBeanException) target;
                if (target instanceof javax.management.ReflectionException)
                    throw (javax.management.ReflectionException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return retval;
    }

    /**
     * The XML string is forwarded unchanged. Any attribute values changed by the import are
     * refreshed locally only after an attribute-change notification.
     */
    public void importXML(java.lang.String arg0)
        throws ManagementException {
        try {
            invokeForCachingStub("importXML", new Object[] { arg0 });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof ManagementException)
                throw (ManagementException) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof ManagementException)
                    throw (ManagementException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * The DOM document is forwarded as the single argument, and the result is cast to Element.
     */
    public org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document arg0) {
        java.lang.Object retval = null;
        try {
            retval = invokeForCachingStub("getXmlConverter", new Object[] { arg0 });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return (org.w3c.dom.Element)retval;
    }

    /**
     * This follows the same pattern as getXmlConverter: one document argument, and an Element
     * result cast outside the try block.
     */
    public org.w3c.dom.Element getXml(org.w3c.dom.Document arg0) {
        java.lang.Object retval = null;
        try {
            retval = invokeForCachingStub("getXml", new Object[] { arg0 });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return (org.w3c.dom.Element)retval;
    }

    /**
     * Generic reads never use the cached fields, so their results can differ from a cached
     * getter's value until a notification clears the flags.
     */
    public javax.management.AttributeList getAttributes(java.lang.String[]
                                                    arg0) {
        java.lang.Object retval = null;
        try {
            retval = invokeForCachingStub("getAttributes", new Object[] { arg0 });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return (javax.management.AttributeList)retval;
    }

    /**
     * The attribute name is forwarded, and the result is cast to String after the call.
     */
    public java.lang.String getAttributeStringValue(java.lang.String arg0) {
        java.lang.Object retval = null;
        try {
            retval = invokeForCachingStub("getAttributeStringValue", new Object[] { arg0 });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return (java.lang.String)retval;
    }

    /**
     * MBeanException is declared, so it passes through whole before any unwrapping is attempted.
     * AttributeNotFoundException and ReflectionException pass through directly.
     */
    public java.lang.Object getAttribute(java.lang.String arg0)
        throws javax.management.AttributeNotFoundException,
               javax.management.MBeanException,
               javax.management.ReflectionException {
        java.lang.Object retval = null;
        try {
            retval = invokeForCachingStub("getAttribute", new Object[] { arg0 });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof javax.management.AttributeNotFoundException)
                throw (javax.management.AttributeNotFoundException) t;
            if (t instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException) t;
            if (t instanceof javax.management.ReflectionException)
                throw (javax.management.ReflectionException) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof javax.management.AttributeNotFoundException)
                    throw (javax.management.AttributeNotFoundException) target;
                if (target instanceof javax.management.MBeanException)
                    throw (javax.management.MBeanException) target;
                if (target instanceof javax.management.ReflectionException)
                    throw (javax.management.ReflectionException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return retval;
    }

    /**
     * The XML string is forwarded. ManagementException is rethrown directly or taken out of an
     * MBeanException.
     */
    public void fromXML(java.lang.String arg0)
        throws ManagementException {
        try {
            invokeForCachingStub("fromXML", new Object[] { arg0 });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof ManagementException)
                throw (ManagementException) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof ManagementException)
                    throw (ManagementException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Both declared types pass through directly. Other checked exceptions are wrapped in
     * ManagementRuntimeException.
     */
    public void freezeCurrentValue(java.lang.String arg0)
        throws javax.management.AttributeNotFoundException,
               javax.management.MBeanException {
        try {
            invokeForCachingStub("freezeCurrentValue", new Object[] { arg0 });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof javax.management.AttributeNotFoundException)
                throw (javax.management.AttributeNotFoundException) t;
            if (t instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof javax.management.AttributeNotFoundException)
                    throw (javax.management.AttributeNotFoundException) target;
                if (target instanceof javax.management.MBeanException)
                    throw (javax.management.MBeanException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * This returns the forwarded result cast to String. The same ManagementException translation
     * applies.
     */
    public java.lang.String exportXML(java.lang.String arg0)
        throws ManagementException {
        java.lang.Object retval = null;
        try {
            retval = invokeForCachingStub("exportXML", new Object[] { arg0 });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof ManagementException)
                throw (ManagementException) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof ManagementException)
                    throw (ManagementException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return (java.lang.String)retval;
    }

    /**
     * The argument is forwarded, and no cache state changes here.
     */
    public void deleteXML(java.lang.String arg0)
        throws ManagementException {
        try {
            invokeForCachingStub("deleteXML", new Object[] { arg0 });
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;
            if (t instanceof ManagementException)
                throw (ManagementException) t;
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception target =
                    ((javax.management.MBeanException)t).getTargetException();
                if (target instanceof ManagementException)
                    throw (ManagementException) target;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    // CACHING STUB FUNCTIONALITY ////////////////////////////////////////

    // N O T I F I C A T I O N   L I S T E N E R
    //
    // Handle notifications from remote server. If a notification is an
    // AttributeChangeNotification, these indicate that an attribute has
    // changed value in the server MBean, so we flush the cache.

    public void handleNotification(javax.management.Notification notification,
                                   java.lang.Object handback) {
        // Any attribute-change notification clears all fifteen flags, whichever attribute actually
        // changed. For example, a change to Notes also makes the next getName go remote. Other
        // notification types leave the cache untouched. The old values stay in the fields but are
        // ignored until they are refetched.
        if (notification instanceof javax.management.AttributeChangeNotification) {
            activeIsCached = false;
            cachingDisabledIsCached = false;
            commentsIsCached = false;
            defaultedMBeanIsCached = false;
            delegateObjectIsCached = false;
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

    // L O C A L   M E T H O D S
    //
    // Methods used to support this class, but not part of the Remote
    // Configuration Interface for a WebLogic Management Bean

    public weblogic.management.WebLogicMBean getDelegate() {
        // This returns the field exactly as it is held.
        return delegate;
    }

    /**
     * Custom serialization hands the stream to the base class's caching-stub writer. This class
     * adds nothing of its own to the stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException,
                                                            ClassNotFoundException {
        super.writeObjectForCachingStubs(out);
    }

    private void readObject(ObjectInputStream in) throws IOException,
                                                           ClassNotFoundException {
        // The base class's caching-stub reader restores the proxy state from the stream.
        super.readObjectForCachingStubs(in);
        // Deserialization does not run this class's constructor, so the copy has no notification
        // listener. Turning caching off keeps it from serving values that nothing would ever
        // invalidate.
        enableCaching = false;
    }

    /**
     * Returns a String representation of this object.
     * @return  a String representation of this object.
    */
    public java.lang.String toString() {
        // The base class's string is prefixed with a marker, so logs can tell a caching stub apart
        // from a plain proxy.
        return new StringBuffer().append("[Caching Stub]").append(super.toString()).toString();
    }
}
