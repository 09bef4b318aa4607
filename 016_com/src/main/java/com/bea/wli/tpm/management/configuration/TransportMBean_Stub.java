/*
 * Exposes a managed transport configuration object through a proxy that forwards every interface
 * method by name, with its argument array, to the inherited invokeForCachingStub, and keeps local
 * copies of simple attribute values. Getters return a stored value while caching is on and that
 * attribute's flag is set; otherwise they make the proxy call, store the result and set the flag
 * if isCachable allows it. Setters forward the new value, then store it and set the flag. An
 * AttributeChangeNotification clears every flag. Each method maps failures to its declared checked
 * exceptions or to ManagementRuntimeException.
 */
package com.bea.wli.tpm.management.configuration;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * Caching stub for TransportMBean: the stub listens for notifications about its own object name so
 * that it can drop stored attribute values. It is Serializable with custom writeObject and
 * readObject hooks. Operations that are not plain getters or setters, such as update, remove,
 * publish, the add and retrieve methods and the generic JMX attribute methods, are forwarded every
 * time and touch no cached state.
 */
public final class TransportMBean_Stub extends MBeanProxy implements TransportMBean, NotificationListener, Serializable, InteropWriteReplaceable {
    private TransportMBean delegate;
    /**
     * One flag per cached getter, each named after the getter it guards. A true flag means the
     * matching value field below holds a result the getter may return without a proxy call. The
     * flags are only consulted while enableCaching is true. handleNotification resets all twenty
     * of them at once.
     */
    private boolean isActiveCache = false;
    private boolean isCachingDisabledCache = false;
    private boolean getCommentsCache = false;
    private boolean isDefaultedMBeanCache = false;
    private boolean getDelegateObjectCache = false;
    private boolean getEndPointCache = false;
    private boolean getMBeanInfoCache = false;
    private boolean getNameCache = false;
    private boolean getNotesCache = false;
    private boolean getNotificationInfoCache = false;
    private boolean getObjectNameCache = false;
    private boolean getParentCache = false;
    private boolean isPersistenceEnabledCache = false;
    private boolean getProtocolCache = false;
    private boolean getProtocolVersionCache = false;
    private boolean isRegisteredCache = false;
    private boolean getSetFieldsCache = false;
    private boolean getTimeoutCache = false;
    private boolean getTimeoutAsSecondsCache = false;
    private boolean getTypeCache = false;
    /**
     * Last value fetched or set for each cached getter. A value is only returned from here without
     * a fresh call when enableCaching is true and the paired flag is set. Clearing a flag leaves
     * the old value in place; the next read simply overwrites it.
     */
    private boolean isActive;
    private boolean isCachingDisabled;
    private String getComments;
    private boolean isDefaultedMBean;
    private Object getDelegateObject;
    private String getEndPoint;
    private MBeanInfo getMBeanInfo;
    private String getName;
    private String getNotes;
    private MBeanNotificationInfo[] getNotificationInfo;
    private WebLogicObjectName getObjectName;
    private WebLogicMBean getParent;
    private boolean isPersistenceEnabled;
    private String getProtocol;
    private String getProtocolVersion;
    private boolean isRegistered;
    private Set getSetFields;
    private String getTimeout;
    private long getTimeoutAsSeconds;
    private String getType;
    /**
     * Fixed by the constructor from WebLogicObjectName.isConfig(oname) and forced to false by
     * readObject. When false, every getter ignores the flags and makes the proxy call each time,
     * even though setters still record values and raise flags.
     */
    private boolean enableCaching;

    /**
     * Cached boolean read. With caching on and isActiveCache clear, the first call fetches the
     * value and, if isCachable("isActive") is true, sets the flag; a second call then returns the
     * stored value with no proxy call. After an AttributeChangeNotification the flag is clear
     * again and the next call fetches afresh.
     */
    public boolean isActive() throws ManagementException {
        try {
            // Either condition forces a fetch: caching switched off for this stub, or no valid
            // stored value. Testing enableCaching first means a flag set by a setter has no effect
            // on a stub that does not cache.
            if (!enableCaching || !isActiveCache) {
                // The proxy result is unboxed from Boolean; a null result throws
                // NullPointerException inside the try, which the catch rethrows unchanged as a
                // RuntimeException.
                isActive = ((Boolean) super.invokeForCachingStub("isActive", (Object[]) null)).booleanValue();
                // The value is always stored, but only marked reusable when the inherited
                // isCachable check accepts this method name; otherwise the next call fetches
                // again.
                if (isCachable("isActive"))
                    isActiveCache = true;
            }

        } catch (Throwable t) {
            // Unchecked exceptions pass through unchanged, so callers see the original type rather
            // than a wrapper.
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            // ManagementException is the only checked type isActive declares, so it is rethrown as
            // is when the proxy call raises it directly.
            if (t instanceof ManagementException)
                throw (ManagementException) t;
            // When the failure arrives wrapped in an MBeanException, its target exception is
            // checked so that a declared ManagementException inside it reaches the caller
            // unwrapped.
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof ManagementException)
                    throw (ManagementException) cause;
            }
            // Anything else, including Errors and any undeclared checked exception, is wrapped in
            // ManagementRuntimeException so the method can keep its declared throws clause.
            throw new ManagementRuntimeException(t);
        }
        return isActive;
    }

    /**
     * Write-through setter. The new value is forwarded first; only when that call returns normally
     * are the local copy and its flag updated, so a failed set leaves the stored state untouched.
     * The flag is raised without consulting isCachable.
     */
    public void setActive(boolean active) {
        try {
            super.invokeForCachingStub("setActive", new Object[]{new Boolean(active)});
            // Recording the value here lets a following isActive call on a caching stub return it
            // without a proxy call, until a notification clears the flag.
            this.isActive = active;
            this.isActiveCache = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Same cached-read pattern as isActive, but no checked exception is declared, so every
     * non-runtime failure becomes ManagementRuntimeException.
     */
    public boolean isCachingDisabled() {
        try {
            if (!enableCaching || !isCachingDisabledCache) {
                isCachingDisabled = ((Boolean) super.invokeForCachingStub("isCachingDisabled", (Object[]) null)).booleanValue();
                if (isCachable("isCachingDisabled"))
                    isCachingDisabledCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return isCachingDisabled;
    }

    /**
     * Cached String read; a null result from the proxy is stored and returned like any other
     * value.
     */
    public String getComments() {
        try {
            if (!enableCaching || !getCommentsCache) {
                getComments = (String) super.invokeForCachingStub("getComments", (Object[]) null);
                if (isCachable("getComments"))
                    getCommentsCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return getComments;
    }

    /**
     * Write-through setter: forwards the comments, then stores them and marks the getComments
     * value as current.
     */
    public void setComments(String comments) {
        try {
            super.invokeForCachingStub("setComments", new Object[]{comments});
            this.getComments = comments;
            this.getCommentsCache = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Cached boolean read; the proxy result must be a non-null Boolean for the unboxing to
     * succeed.
     */
    public boolean isDefaultedMBean() {
        try {
            if (!enableCaching || !isDefaultedMBeanCache) {
                isDefaultedMBean = ((Boolean) super.invokeForCachingStub("isDefaultedMBean", (Object[]) null)).booleanValue();
                if (isCachable("isDefaultedMBean"))
                    isDefaultedMBeanCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return isDefaultedMBean;
    }

    /**
     * The primitive argument is boxed into a Boolean because invokeForCachingStub takes an Object
     * array.
     */
    public void setDefaultedMBean(boolean defaulted) {
        try {
            super.invokeForCachingStub("setDefaultedMBean", new Object[]{new Boolean(defaulted)});
            this.isDefaultedMBean = defaulted;
            this.isDefaultedMBeanCache = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Cached read of an untyped object; the stored reference itself is returned to every caller
     * while the flag holds.
     */
    public Object getDelegateObject() {
        try {
            if (!enableCaching || !getDelegateObjectCache) {
                getDelegateObject = super.invokeForCachingStub("getDelegateObject", (Object[]) null);
                if (isCachable("getDelegateObject"))
                    getDelegateObjectCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return getDelegateObject;
    }

    /**
     * Stores the same reference that was forwarded, so a later cached getDelegateObject returns
     * the caller's own object.
     */
    public void setDelegateObject(Object delegateObject) {
        try {
            super.invokeForCachingStub("setDelegateObject", new Object[]{delegateObject});
            this.getDelegateObject = delegateObject;
            this.getDelegateObjectCache = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Cached String read of the endpoint value.
     */
    public String getEndPoint() {
        try {
            if (!enableCaching || !getEndPointCache) {
                getEndPoint = (String) super.invokeForCachingStub("getEndPoint", (Object[]) null);
                if (isCachable("getEndPoint"))
                    getEndPointCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return getEndPoint;
    }

    /**
     * Write-through setter that can fail with InvalidAttributeValueException, either thrown
     * directly or carried as the target of an MBeanException; in both cases the local copy is not
     * changed.
     */
    public void setEndPoint(String endPoint) throws InvalidAttributeValueException {
        try {
            super.invokeForCachingStub("setEndPoint", new Object[]{endPoint});
            this.getEndPoint = endPoint;
            this.getEndPointCache = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            // A direct InvalidAttributeValueException is rethrown before the MBeanException unwrap
            // is tried.
            if (t instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException) t;
            // If an MBeanException wraps the declared type, the inner exception is thrown instead
            // of the wrapper; any other target leads to the ManagementRuntimeException below.
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Cached read of the MBeanInfo; the stored reference is returned as is while the flag holds.
     */
    public MBeanInfo getMBeanInfo() {
        try {
            if (!enableCaching || !getMBeanInfoCache) {
                getMBeanInfo = (MBeanInfo) super.invokeForCachingStub("getMBeanInfo", (Object[]) null);
                if (isCachable("getMBeanInfo"))
                    getMBeanInfoCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return getMBeanInfo;
    }

    /**
     * Cached String read of the name.
     */
    public String getName() {
        try {
            if (!enableCaching || !getNameCache) {
                getName = (String) super.invokeForCachingStub("getName", (Object[]) null);
                if (isCachable("getName"))
                    getNameCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return getName;
    }

    /**
     * Setter with two declared checked types, the qualified
     * weblogic.management.ManagementException and InvalidAttributeValueException; each is passed
     * through directly or unwrapped from an MBeanException target before falling back to
     * ManagementRuntimeException.
     */
    public void setName(String name) throws InvalidAttributeValueException, weblogic.management.ManagementException {
        try {
            super.invokeForCachingStub("setName", new Object[]{name});
            this.getName = name;
            this.getNameCache = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException) t;
            if (t instanceof weblogic.management.ManagementException)
                throw (weblogic.management.ManagementException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException) cause;
                if (cause instanceof weblogic.management.ManagementException)
                    throw (weblogic.management.ManagementException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Cached String read of the notes.
     */
    public String getNotes() {
        try {
            if (!enableCaching || !getNotesCache) {
                getNotes = (String) super.invokeForCachingStub("getNotes", (Object[]) null);
                if (isCachable("getNotes"))
                    getNotesCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return getNotes;
    }

    /**
     * Setter that maps InvalidAttributeValueException and DistributedManagementException, direct
     * or wrapped, to the caller; the local copy is written only after the proxy call returns.
     */
    public void setNotes(String notes) throws InvalidAttributeValueException, DistributedManagementException {
        try {
            super.invokeForCachingStub("setNotes", new Object[]{notes});
            this.getNotes = notes;
            this.getNotesCache = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException) t;
            if (t instanceof DistributedManagementException)
                throw (DistributedManagementException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException) cause;
                if (cause instanceof DistributedManagementException)
                    throw (DistributedManagementException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Cached array read; the stored array reference itself is handed to each caller, so changes a
     * caller makes to it are seen by later cached reads.
     */
    public MBeanNotificationInfo[] getNotificationInfo() {
        try {
            if (!enableCaching || !getNotificationInfoCache) {
                getNotificationInfo = (MBeanNotificationInfo[]) super.invokeForCachingStub("getNotificationInfo", (Object[]) null);
                if (isCachable("getNotificationInfo"))
                    getNotificationInfoCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return getNotificationInfo;
    }

    /**
     * Cached read of the object name, cast to WebLogicObjectName.
     */
    public WebLogicObjectName getObjectName() {
        try {
            if (!enableCaching || !getObjectNameCache) {
                getObjectName = (WebLogicObjectName) super.invokeForCachingStub("getObjectName", (Object[]) null);
                if (isCachable("getObjectName"))
                    getObjectNameCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return getObjectName;
    }

    /**
     * Cached read of the parent MBean reference.
     */
    public WebLogicMBean getParent() {
        try {
            if (!enableCaching || !getParentCache) {
                getParent = (WebLogicMBean) super.invokeForCachingStub("getParent", (Object[]) null);
                if (isCachable("getParent"))
                    getParentCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return getParent;
    }

    /**
     * Setter declaring the qualified weblogic.management.configuration.ConfigurationException,
     * passed through directly or unwrapped from an MBeanException target.
     */
    public void setParent(WebLogicMBean parent) throws weblogic.management.configuration.ConfigurationException {
        try {
            super.invokeForCachingStub("setParent", new Object[]{parent});
            this.getParent = parent;
            this.getParentCache = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof weblogic.management.configuration.ConfigurationException)
                throw (weblogic.management.configuration.ConfigurationException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof weblogic.management.configuration.ConfigurationException)
                    throw (weblogic.management.configuration.ConfigurationException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Cached boolean read; same unboxing rule as isActive.
     */
    public boolean isPersistenceEnabled() {
        try {
            if (!enableCaching || !isPersistenceEnabledCache) {
                isPersistenceEnabled = ((Boolean) super.invokeForCachingStub("isPersistenceEnabled", (Object[]) null)).booleanValue();
                if (isCachable("isPersistenceEnabled"))
                    isPersistenceEnabledCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return isPersistenceEnabled;
    }

    /**
     * Write-through boolean setter; the primitive is boxed for the argument array, and the flag is
     * raised only after the call succeeds.
     */
    public void setPersistenceEnabled(boolean enable) {
        try {
            super.invokeForCachingStub("setPersistenceEnabled", new Object[]{new Boolean(enable)});
            this.isPersistenceEnabled = enable;
            this.isPersistenceEnabledCache = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Cached String read of the protocol.
     */
    public String getProtocol() {
        try {
            if (!enableCaching || !getProtocolCache) {
                getProtocol = (String) super.invokeForCachingStub("getProtocol", (Object[]) null);
                if (isCachable("getProtocol"))
                    getProtocolCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return getProtocol;
    }

    /**
     * Setter that passes InvalidAttributeValueException through, direct or wrapped, and records
     * the protocol only on success.
     */
    public void setProtocol(String protocol) throws InvalidAttributeValueException {
        try {
            super.invokeForCachingStub("setProtocol", new Object[]{protocol});
            this.getProtocol = protocol;
            this.getProtocolCache = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Cached String read of the protocol version.
     */
    public String getProtocolVersion() {
        try {
            if (!enableCaching || !getProtocolVersionCache) {
                getProtocolVersion = (String) super.invokeForCachingStub("getProtocolVersion", (Object[]) null);
                if (isCachable("getProtocolVersion"))
                    getProtocolVersionCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return getProtocolVersion;
    }

    /**
     * Same write-through pattern as setProtocol, for the protocol version value.
     */
    public void setProtocolVersion(String protocolVersion) throws InvalidAttributeValueException {
        try {
            super.invokeForCachingStub("setProtocolVersion", new Object[]{protocolVersion});
            this.getProtocolVersion = protocolVersion;
            this.getProtocolVersionCache = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Cached boolean read; no setter exists for this value, so it changes locally only through a
     * fresh fetch after its flag is cleared.
     */
    public boolean isRegistered() {
        try {
            if (!enableCaching || !isRegisteredCache) {
                isRegistered = ((Boolean) super.invokeForCachingStub("isRegistered", (Object[]) null)).booleanValue();
                if (isCachable("isRegistered"))
                    isRegisteredCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return isRegistered;
    }

    /**
     * Cached read of a raw Set; the stored reference is returned unchanged while its flag holds.
     */
    public Set getSetFields() {
        try {
            if (!enableCaching || !getSetFieldsCache) {
                getSetFields = (Set) super.invokeForCachingStub("getSetFields", (Object[]) null);
                if (isCachable("getSetFields"))
                    getSetFieldsCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return getSetFields;
    }

    /**
     * Cached String read of the timeout text.
     */
    public String getTimeout() {
        try {
            if (!enableCaching || !getTimeoutCache) {
                getTimeout = (String) super.invokeForCachingStub("getTimeout", (Object[]) null);
                if (isCachable("getTimeout"))
                    getTimeoutCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return getTimeout;
    }

    /**
     * Updates only the getTimeout value and flag. getTimeoutAsSeconds keeps its own flag, which
     * this setter does not touch, so a seconds value cached earlier stays in use until an
     * AttributeChangeNotification clears it.
     */
    public void setTimeout(String timeoutString) throws InvalidAttributeValueException {
        try {
            super.invokeForCachingStub("setTimeout", new Object[]{timeoutString});
            this.getTimeout = timeoutString;
            this.getTimeoutCache = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Cached long read; the proxy result is unboxed from Long, so a null result raises
     * NullPointerException, which the catch rethrows unchanged.
     */
    public long getTimeoutAsSeconds() {
        try {
            if (!enableCaching || !getTimeoutAsSecondsCache) {
                getTimeoutAsSeconds = ((Long) super.invokeForCachingStub("getTimeoutAsSeconds", (Object[]) null)).longValue();
                if (isCachable("getTimeoutAsSeconds"))
                    getTimeoutAsSecondsCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return getTimeoutAsSeconds;
    }

    /**
     * Cached String read of the type; there is no matching setter.
     */
    public String getType() {
        try {
            if (!enableCaching || !getTypeCache) {
                getType = (String) super.invokeForCachingStub("getType", (Object[]) null);
                if (isCachable("getType"))
                    getTypeCache = true;
            }

        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return getType;
    }

    /**
     * Forwarded every time with the state boxed as an Integer; no cached value or flag is changed,
     * so stored attributes stay as they were until a notification arrives.
     */
    public void updateInternal(int newState) throws UpdateException, ObjectActiveException {
        try {
            super.invokeForCachingStub("updateInternal", new Object[]{new Integer(newState)});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof UpdateException)
                throw (UpdateException) t;
            if (t instanceof ObjectActiveException)
                throw (ObjectActiveException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof UpdateException)
                    throw (UpdateException) cause;
                if (cause instanceof ObjectActiveException)
                    throw (ObjectActiveException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Forwards the four names in this positional order, which must match the target operation's
     * parameter order; three checked types are passed through, direct or unwrapped from an
     * MBeanException.
     */
    public void updateAll(String parentName, String bindingName, String authenMBeanName1, String authenMBeanName2) throws InvalidAttributeValueException, UpdateException, ObjectActiveException {
        try {
            super.invokeForCachingStub("updateAll", new Object[]{parentName, bindingName, authenMBeanName1, authenMBeanName2});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException) t;
            if (t instanceof UpdateException)
                throw (UpdateException) t;
            if (t instanceof ObjectActiveException)
                throw (ObjectActiveException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException) cause;
                if (cause instanceof UpdateException)
                    throw (UpdateException) cause;
                if (cause instanceof ObjectActiveException)
                    throw (ObjectActiveException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * No-argument operation sent with an empty array rather than null, unlike the cached getters.
     */
    public void update() throws UpdateException, ObjectActiveException {
        try {
            super.invokeForCachingStub("update", new Object[0]);
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof UpdateException)
                throw (UpdateException) t;
            if (t instanceof ObjectActiveException)
                throw (ObjectActiveException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof UpdateException)
                    throw (UpdateException) cause;
                if (cause instanceof ObjectActiveException)
                    throw (ObjectActiveException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Forwarded with no arguments; maps the qualified
     * weblogic.management.configuration.ConfigurationException, direct or wrapped.
     */
    public void touch() throws weblogic.management.configuration.ConfigurationException {
        try {
            super.invokeForCachingStub("touch", new Object[0]);
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof weblogic.management.configuration.ConfigurationException)
                throw (weblogic.management.configuration.ConfigurationException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof weblogic.management.configuration.ConfigurationException)
                    throw (weblogic.management.configuration.ConfigurationException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Never cached: each call fetches a new XML string, with both flags boxed as Booleans in
     * encrypt, dontInherit order.
     */
    public String toXMLInternal(boolean encrypt, boolean dontInherit) throws ManagementException {
        String result = null;
        try {
            result = (String) super.invokeForCachingStub("toXMLInternal", new Object[]{new Boolean(encrypt), new Boolean(dontInherit)});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof ManagementException)
                throw (ManagementException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof ManagementException)
                    throw (ManagementException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
        return result;
    }

    /**
     * Uncached XML read; result stays null only if the proxy returns null.
     */
    public String toXML() throws ManagementException {
        String result = null;
        try {
            result = (String) super.invokeForCachingStub("toXML", new Object[0]);
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof ManagementException)
                throw (ManagementException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof ManagementException)
                    throw (ManagementException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
        return result;
    }

    /**
     * Bulk attribute set through the generic JMX route; unlike the typed setters it updates no
     * local copy or flag, so cached getters keep returning old values until an
     * AttributeChangeNotification clears them.
     */
    public AttributeList setAttributes(AttributeList list) {
        AttributeList result = null;
        try {
            result = (AttributeList) super.invokeForCachingStub("setAttributes", new Object[]{list});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return result;
    }

    /**
     * Generic single-attribute set; as with setAttributes, no cached value is updated here.
     */
    public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        try {
            super.invokeForCachingStub("setAttribute", new Object[]{attribute});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            // The JMX exception types declared by this method are rethrown as received.
            if (t instanceof AttributeNotFoundException)
                throw (AttributeNotFoundException) t;
            if (t instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException) t;
            // MBeanException is one of the declared types, so it is rethrown as is rather than
            // unwrapped.
            if (t instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException) t;
            if (t instanceof ReflectionException)
                throw (ReflectionException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof AttributeNotFoundException)
                    throw (AttributeNotFoundException) cause;
                if (cause instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException) cause;
                if (cause instanceof javax.management.MBeanException)
                    throw (javax.management.MBeanException) cause;
                if (cause instanceof ReflectionException)
                    throw (ReflectionException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Forwarded every call; the result is cast to BindingMBean, and a ClassCastException from a
     * wrong type propagates unchanged as a runtime exception.
     */
    public BindingMBean retrieveBinding() throws ManagementException {
        BindingMBean result = null;
        try {
            result = (BindingMBean) super.invokeForCachingStub("retrieveBinding", new Object[0]);
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof ManagementException)
                throw (ManagementException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof ManagementException)
                    throw (ManagementException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
        return result;
    }

    /**
     * Looks up by the given type string; result is null only if the proxy returns null.
     */
    public AuthenticationMBean retrieveAuthentication(String authenType) throws ManagementException {
        AuthenticationMBean result = null;
        try {
            result = (AuthenticationMBean) super.invokeForCachingStub("retrieveAuthentication", new Object[]{authenType});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof ManagementException)
                throw (ManagementException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof ManagementException)
                    throw (ManagementException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
        return result;
    }

    /**
     * Returns the raw ArrayList produced by the proxy call, cast without checking element types.
     */
    public ArrayList retrieveAllAuthentications() throws ManagementException {
        ArrayList result = null;
        try {
            result = (ArrayList) super.invokeForCachingStub("retrieveAllAuthentications", new Object[0]);
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof ManagementException)
                throw (ManagementException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof ManagementException)
                    throw (ManagementException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
        return result;
    }

    /**
     * Forwards the field name only; the stub does not clear the cache flag of any related getter,
     * so a cached value can stay until a notification resets the flags.
     */
    public void restoreDefaultValue(String fieldName) {
        try {
            super.invokeForCachingStub("restoreDefaultValue", new Object[]{fieldName});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Removal operation; DeleteException is passed through directly or unwrapped from an
     * MBeanException target.
     */
    public void removeAuthentication(String authenMBeanName) throws DeleteException {
        try {
            super.invokeForCachingStub("removeAuthentication", new Object[]{authenMBeanName});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof DeleteException)
                throw (DeleteException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof DeleteException)
                    throw (DeleteException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Same error mapping as removeAuthentication, with no arguments sent.
     */
    public void removeAllAuthentication() throws DeleteException {
        try {
            super.invokeForCachingStub("removeAllAuthentication", new Object[0]);
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof DeleteException)
                throw (DeleteException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof DeleteException)
                    throw (DeleteException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Forwarded with an empty argument array; cached values are left as they are.
     */
    public void remove() throws DeleteException {
        try {
            super.invokeForCachingStub("remove", new Object[0]);
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof DeleteException)
                throw (DeleteException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof DeleteException)
                    throw (DeleteException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Both ints are boxed into Integers in userLevel, editType order before forwarding.
     */
    public void publish(int userLevel, int editType) throws ManagementException {
        try {
            super.invokeForCachingStub("publish", new Object[]{new Integer(userLevel), new Integer(editType)});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof ManagementException)
                throw (ManagementException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof ManagementException)
                    throw (ManagementException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Declares Exception, so any checked or unchecked exception reaches the caller unchanged; only
     * Errors and other non-Exception throwables are wrapped in ManagementRuntimeException.
     */
    public ObjectName preRegister(MBeanServer server, ObjectName objName) throws Exception {
        ObjectName result = null;
        try {
            result = (ObjectName) super.invokeForCachingStub("preRegister", new Object[]{server, objName});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            // This check matches every Exception, so nothing of that kind goes past this point.
            if (t instanceof Exception)
                throw (Exception) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof Exception)
                    throw (Exception) cause;
            }
            throw new ManagementRuntimeException(t);
        }
        return result;
    }

    /**
     * Same broad mapping as preRegister: every Exception is rethrown, other throwables are
     * wrapped.
     */
    public void preDeregister() throws Exception {
        try {
            super.invokeForCachingStub("preDeregister", new Object[0]);
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof Exception)
                throw (Exception) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof Exception)
                    throw (Exception) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Registration callback forwarded with the caller's Boolean, which may be null.
     */
    public void postRegister(Boolean registrationDone) {
        try {
            super.invokeForCachingStub("postRegister", new Object[]{registrationDone});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Forwarded with no arguments; any checked failure becomes ManagementRuntimeException.
     */
    public void postDeregister() {
        try {
            super.invokeForCachingStub("postDeregister", new Object[0]);
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Generic JMX operation call; the action name, parameters and signature are bundled into one
     * argument array for the proxy call, and no cache is consulted or updated.
     */
    public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException {
        Object result = null;
        try {
            result = super.invokeForCachingStub("invoke", new Object[]{actionName, params, signature});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            // MBeanException and ReflectionException are both declared, so each is rethrown
            // exactly as received.
            if (t instanceof MBeanException)
                throw (MBeanException) t;
            if (t instanceof ReflectionException)
                throw (ReflectionException) t;
            if (t instanceof javax.management.MBeanException) {
                Exception cause = ((javax.management.MBeanException) t).getTargetException();
                if (cause instanceof MBeanException)
                    throw (MBeanException) cause;
                if (cause instanceof ReflectionException)
                    throw (ReflectionException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
        return result;
    }

    /**
     * Builds an XML element for the given DOM document through the proxy; uncached.
     */
    public Element getXmlConverter(Document document) {
        Element result = null;
        try {
            result = (Element) super.invokeForCachingStub("getXmlConverter", new Object[]{document});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return result;
    }

    /**
     * Uncached DOM element read for the supplied document.
     */
    public Element getXml(Document document) {
        Element result = null;
        try {
            result = (Element) super.invokeForCachingStub("getXml", new Object[]{document});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return result;
    }

    /**
     * Generic bulk read that bypasses the typed getters' caches and always makes the proxy call.
     */
    public AttributeList getAttributes(String[] names) {
        AttributeList result = null;
        try {
            result = (AttributeList) super.invokeForCachingStub("getAttributes", new Object[]{names});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return result;
    }

    /**
     * Always fetched; the String form is not taken from any cached field.
     */
    public String getAttributeStringValue(String name) {
        String result = null;
        try {
            result = (String) super.invokeForCachingStub("getAttributeStringValue", new Object[]{name});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        return result;
    }

    /**
     * Generic single-attribute read; it neither uses nor fills the per-getter caches.
     */
    public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException, ReflectionException {
        Object result = null;
        try {
            result = super.invokeForCachingStub("getAttribute", new Object[]{name});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            // Declared JMX exceptions are passed through in the order checked here; an
            // MBeanException is rethrown as received.
            if (t instanceof AttributeNotFoundException)
                throw (AttributeNotFoundException) t;
            if (t instanceof MBeanException)
                throw (MBeanException) t;
            if (t instanceof ReflectionException)
                throw (ReflectionException) t;
            if (t instanceof javax.management.MBeanException) {
                Exception cause = ((javax.management.MBeanException) t).getTargetException();
                if (cause instanceof AttributeNotFoundException)
                    throw (AttributeNotFoundException) cause;
                if (cause instanceof MBeanException)
                    throw (MBeanException) cause;
                if (cause instanceof ReflectionException)
                    throw (ReflectionException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
        return result;
    }

    /**
     * Loads state from XML through the proxy; stored values are not cleared here, so cached
     * getters reflect the change only after a notification resets the flags.
     */
    public void fromXML(String xml) throws ManagementException {
        try {
            super.invokeForCachingStub("fromXML", new Object[]{xml});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof ManagementException)
                throw (ManagementException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof ManagementException)
                    throw (ManagementException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Forwards the attribute name; AttributeNotFoundException and MBeanException are rethrown as
     * received.
     */
    public void freezeCurrentValue(String attributeName) throws AttributeNotFoundException, MBeanException {
        try {
            super.invokeForCachingStub("freezeCurrentValue", new Object[]{attributeName});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof AttributeNotFoundException)
                throw (AttributeNotFoundException) t;
            if (t instanceof MBeanException)
                throw (MBeanException) t;
            if (t instanceof javax.management.MBeanException) {
                Exception cause = ((javax.management.MBeanException) t).getTargetException();
                if (cause instanceof AttributeNotFoundException)
                    throw (AttributeNotFoundException) cause;
                if (cause instanceof MBeanException)
                    throw (MBeanException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Declares the unqualified ConfigurationException, a different type from the qualified
     * weblogic.management.configuration.ConfigurationException used by setParent and touch.
     */
    public void addReferenceToAuthentication(AuthenticationMBean aut) throws ConfigurationException {
        try {
            super.invokeForCachingStub("addReferenceToAuthentication", new Object[]{aut});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof ConfigurationException)
                throw (ConfigurationException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof ConfigurationException)
                    throw (ConfigurationException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * The five strings are forwarded in this positional order, which must line up with the target
     * operation's parameters.
     */
    public void addOneWayWithBasicAuthentication(String name, String userName, String password, String endpoint, String type) throws ConfigurationException {
        try {
            super.invokeForCachingStub("addOneWayWithBasicAuthentication", new Object[]{name, userName, password, endpoint, type});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof ConfigurationException)
                throw (ConfigurationException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof ConfigurationException)
                    throw (ConfigurationException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Adds by name and endpoint; errors map through the unqualified ConfigurationException.
     */
    public void addOneWayAuthentication(String name, String endpoint) throws ConfigurationException {
        try {
            super.invokeForCachingStub("addOneWayAuthentication", new Object[]{name, endpoint});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof ConfigurationException)
                throw (ConfigurationException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof ConfigurationException)
                    throw (ConfigurationException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Arguments are sent in client, server, type order.
     */
    public void addMutualAuthentication(String clientName, String serverName, String authenticationType) throws ConfigurationException {
        try {
            super.invokeForCachingStub("addMutualAuthentication", new Object[]{clientName, serverName, authenticationType});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof ConfigurationException)
                throw (ConfigurationException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof ConfigurationException)
                    throw (ConfigurationException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Four strings forwarded positionally; the stub stores none of them.
     */
    public void addBasicAuthentication(String name, String userName, String password, String type) throws ConfigurationException {
        try {
            super.invokeForCachingStub("addBasicAuthentication", new Object[]{name, userName, password, type});
        } catch (Throwable t) {
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof ConfigurationException)
                throw (ConfigurationException) t;
            if (t instanceof MBeanException) {
                Exception cause = ((MBeanException) t).getTargetException();
                if (cause instanceof ConfigurationException)
                    throw (ConfigurationException) cause;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Builds the proxy for one object name and home, then decides once whether this instance
     * caches values.
     */
    public TransportMBean_Stub(ObjectName oname, MBeanHome home) {
        super(oname, home);
        // Caching is only turned on for names that WebLogicObjectName.isConfig accepts; other
        // stubs always fetch.
        enableCaching = WebLogicObjectName.isConfig(oname);
        // A caching stub registers itself as listener with no filter or handback, so
        // handleNotification can reset the flags when attributes change; non-caching stubs skip
        // this.
        if (enableCaching)
            addNotificationListener(this, null, null);
    }


    /**
     * Only AttributeChangeNotification instances matter; the notification's attribute is not
     * inspected, so one change invalidates every cached value. Other notification types are
     * ignored.
     */
    public void handleNotification(Notification notification, Object handback) {
        if (notification instanceof AttributeChangeNotification) {
            // Only flags are cleared; the old values stay in their fields and are overwritten by
            // the next fetch.
            isActiveCache = false;
            isCachingDisabledCache = false;
            getCommentsCache = false;
            isDefaultedMBeanCache = false;
            getDelegateObjectCache = false;
            getEndPointCache = false;
            getMBeanInfoCache = false;
            getNameCache = false;
            getNotesCache = false;
            getNotificationInfoCache = false;
            getObjectNameCache = false;
            getParentCache = false;
            isPersistenceEnabledCache = false;
            getProtocolCache = false;
            getProtocolVersionCache = false;
            isRegisteredCache = false;
            getSetFieldsCache = false;
            getTimeoutCache = false;
            getTimeoutAsSecondsCache = false;
            getTypeCache = false;
        }
    }

    public WebLogicMBean getDelegate() {
        return delegate;
    }


    /**
     * Serialization is handed entirely to the inherited writeObjectForCachingStubs.
     */
    private void writeObject(ObjectOutputStream out) throws IOException, ClassNotFoundException {
        super.writeObjectForCachingStubs(out);
    }

    /**
     * A deserialized stub does not cache attribute values.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // After the inherited reader runs, caching is switched off because this copy never
        // registered itself for change notifications.
        super.readObjectForCachingStubs(ois);
        enableCaching = false;
    }

    /**
     * The fixed prefix marks the text as coming from a caching stub, followed by the inherited
     * description.
     */
    public String toString() {
        return "[Caching Stub]" + super.toString();
    }
}
