/*
 * Forwards every call on the management interface, by method name and with primitive arguments
 * boxed, through the inherited invokeForCachingStub to the bean named at construction. Twenty
 * attribute getters keep the last value in a field guarded by a per-attribute flag. A flag is set
 * when a fetch passes isCachable or when the matching setter succeeds, and handleNotification
 * clears all of them when an AttributeChangeNotification arrives. Caching is on only when the
 * constructor's name passes WebLogicObjectName.isConfig, and a deserialized copy turns it off.
 * Every catch rethrows runtime exceptions, passes declared checked exceptions on directly or
 * unwrapped from an MBeanException, and wraps anything else in ManagementRuntimeException.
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
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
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
 * Implements NotificationListener on itself so that the bean's own attribute-change notifications
 * can invalidate the local copies. All state is in plain instance fields with no synchronization,
 * so concurrent callers may each fetch and overwrite the same cached field. The unqualified
 * ManagementException and ConfigurationException in throws clauses resolve to this package's own
 * types. They are distinct from weblogic.management.ManagementException and
 * weblogic.management.configuration.ConfigurationException, which are written out in full wherever
 * they are meant.
 */
public final class TradingPartnerMgmtMBean_Stub extends MBeanProxy implements TradingPartnerMgmtMBean, NotificationListener, Serializable, InteropWriteReplaceable
{

    /**
     * The name and home go to MBeanProxy, which the forwarding calls rely on. The stub therefore
     * cannot reach the bean before super returns.
     */
    public TradingPartnerMgmtMBean_Stub(ObjectName name, MBeanHome mbeanhome)
    {
        super(name, mbeanhome);
        // Java runs the instance initializer that clears the twenty flags between super and this
        // line, so caching is switched on only after every flag is already false. Any object name
        // that isConfig rejects leaves enableCaching false, and every getter then fetches on each
        // call.
        enableCaching = WebLogicObjectName.isConfig(name);
        // Registration happens only when caching is on, since a non-caching stub has no cached
        // values to invalidate. The listener is this stub itself, with a null filter and a null
        // handback, so the filtering for attribute changes is done inside handleNotification.
        if (enableCaching)
            addNotificationListener(this, null, null);
    }

    /**
     * Returns the cached flag or fetches it. Worked case with caching on: on the first call
     * activeIsCached is false, so the bean is asked and returns TRUE, active becomes true, and if
     * isCachable accepts "isActive" the flag is set. A second call then skips the fetch and
     * returns true. After an AttributeChangeNotification clears the flag, the third call fetches
     * again.
     */
    public boolean isActive()
        throws ManagementException
    {
        try
        {
            // The fetch runs whenever caching is off or this attribute's flag is clear. With
            // caching off, the field is still overwritten on every call and simply never trusted.
            if (!enableCaching || !activeIsCached)
            {
                // The reply is cast to Boolean and unboxed. A null reply raises
                // NullPointerException, and a reply of another type raises ClassCastException.
                // Both are RuntimeExceptions, so the catch below rethrows them unchanged, and
                // neither the field nor the flag is touched.
                active = ((Boolean)invokeForCachingStub("isActive", null)).booleanValue();
                // The flag is set only when the inherited isCachable accepts this method name.
                // When it refuses, the value is still returned, but every later call fetches
                // again.
                if (isCachable("isActive"))
                    activeIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            // Runtime exceptions are checked first so they reach the caller unchanged instead of
            // being wrapped by the final line.
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            // The package's own ManagementException is the only checked type this getter declares,
            // so it is rethrown as it is.
            if (throwable instanceof ManagementException)
                throw (ManagementException)throwable;
            // An MBeanException whose target is the declared ManagementException is unwrapped, so
            // the caller sees the bean's own exception rather than the JMX wrapper. An
            // MBeanException with any other target falls through and is wrapped.
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ManagementException)
                    throw (ManagementException)((MBeanException)throwable).getTargetException();
            // Everything left is wrapped here, including Errors, because the catch takes
            // Throwable. For example, an IOException or a bare MBeanException ends up inside
            // ManagementRuntimeException.
            throw new ManagementRuntimeException(throwable);
        }
        return active;
    }

    /**
     * Writes through to the bean and only then updates the local copy. A failed call leaves both
     * the old value and the old flag in place.
     */
    public void setActive(boolean flag)
    {
        try
        {
            // The argument array holds Objects, so the primitive is boxed. The array order must
            // match the bean method's parameter list.
            invokeForCachingStub("setActive", new Object[] {
                new Boolean(flag)
            });
            // These two assignments run only after the forwarding call returns normally. The local
            // copy therefore never shows a value the bean rejected.
            active = flag;
            // Unlike the getter, this marks the value cached without asking isCachable. With
            // caching on, the next isActive returns this local value until a notification clears
            // the flag. With caching off, the flag is ignored anyway.
            activeIsCached = true;
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The value fetched here is only reported. The stub's own decision to cache depends solely on
     * enableCaching and the per-attribute flags, never on this attribute.
     */
    public boolean isCachingDisabled()
    {
        try
        {
            if (!enableCaching || !cachingDisabledIsCached)
            {
                cachingDisabled = ((Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
                if (isCachable("isCachingDisabled"))
                    cachingDisabledIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return cachingDisabled;
    }

    /**
     * A String attribute with no unboxing, so a null reply is stored and, once flagged, returned
     * from the cache without another fetch.
     */
    public String getComments()
    {
        try
        {
            if (!enableCaching || !commentsIsCached)
            {
                comments = (String)invokeForCachingStub("getComments", null);
                if (isCachable("getComments"))
                    commentsIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return comments;
    }

    /**
     * Passes the string as given, null included, then stores the same reference as the cached
     * value and sets its flag.
     */
    public void setComments(String s)
    {
        try
        {
            invokeForCachingStub("setComments", new Object[] {
                s
            });
            comments = s;
            commentsIsCached = true;
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Same fetch-and-flag path as isActive. A null reply fails on unboxing before the field
     * changes.
     */
    public boolean isDefaultedMBean()
    {
        try
        {
            if (!enableCaching || !defaultedMBeanIsCached)
            {
                defaultedMBean = ((Boolean)invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
                if (isCachable("isDefaultedMBean"))
                    defaultedMBeanIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return defaultedMBean;
    }

    /**
     * Boxes the flag, writes through, and on success stores it locally and marks it cached.
     */
    public void setDefaultedMBean(boolean flag)
    {
        try
        {
            invokeForCachingStub("setDefaultedMBean", new Object[] {
                new Boolean(flag)
            });
            defaultedMBean = flag;
            defaultedMBeanIsCached = true;
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The reply is stored without a cast, so any object the bean returns, null included, becomes
     * the cached value.
     */
    public Object getDelegateObject()
    {
        try
        {
            if (!enableCaching || !delegateObjectIsCached)
            {
                delegateObject = invokeForCachingStub("getDelegateObject", null);
                if (isCachable("getDelegateObject"))
                    delegateObjectIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return delegateObject;
    }

    /**
     * After the bean accepts it, the argument reference itself becomes the cached value. Later
     * changes the caller makes to that object show up in getDelegateObject without a fetch.
     */
    public void setDelegateObject(Object obj)
    {
        try
        {
            invokeForCachingStub("setDelegateObject", new Object[] {
                obj
            });
            delegateObject = obj;
            delegateObjectIsCached = true;
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * While flagged, every call returns the same MBeanInfo instance, so a caller that alters it
     * affects what later callers receive. A reply that is not an MBeanInfo fails the cast and is
     * rethrown as a runtime exception.
     */
    public MBeanInfo getMBeanInfo()
    {
        try
        {
            if (!enableCaching || !mBeanInfoIsCached)
            {
                mBeanInfo = (MBeanInfo)invokeForCachingStub("getMBeanInfo", null);
                if (isCachable("getMBeanInfo"))
                    mBeanInfoIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return mBeanInfo;
    }

    /**
     * Same fetch-and-flag path as the other boolean getters.
     */
    public boolean isMessageTrace()
    {
        try
        {
            if (!enableCaching || !messageTraceIsCached)
            {
                messageTrace = ((Boolean)invokeForCachingStub("isMessageTrace", null)).booleanValue();
                if (isCachable("isMessageTrace"))
                    messageTraceIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return messageTrace;
    }

    /**
     * Its declared checked exception is InvalidAttributeValueException, so a rejection by the bean
     * reaches the caller as that type, whether thrown directly or wrapped in MBeanException.
     */
    public void setMessageTrace(boolean flag)
        throws InvalidAttributeValueException
    {
        try
        {
            invokeForCachingStub("setMessageTrace", new Object[] {
                new Boolean(flag)
            });
            messageTrace = flag;
            messageTraceIsCached = true;
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            // A rejection arriving directly as InvalidAttributeValueException is rethrown without
            // change.
            if (throwable instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException)throwable;
            // A rejection wrapped in MBeanException is unwrapped to its
            // InvalidAttributeValueException target. Any other target is wrapped in
            // ManagementRuntimeException by the next statement.
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * String getter with the usual path: fetch when unflagged or when caching is off, flag only if
     * isCachable agrees.
     */
    public String getMessageTraceDirectory()
    {
        try
        {
            if (!enableCaching || !messageTraceDirectoryIsCached)
            {
                messageTraceDirectory = (String)invokeForCachingStub("getMessageTraceDirectory", null);
                if (isCachable("getMessageTraceDirectory"))
                    messageTraceDirectoryIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return messageTraceDirectory;
    }

    /**
     * On a rejection the cached directory keeps its previous value and flag, because the
     * assignments below the call are skipped.
     */
    public void setMessageTraceDirectory(String s)
        throws InvalidAttributeValueException
    {
        try
        {
            invokeForCachingStub("setMessageTraceDirectory", new Object[] {
                s
            });
            messageTraceDirectory = s;
            messageTraceDirectoryIsCached = true;
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * String getter with the usual cache path.
     */
    public String getMessageTrackingLevel()
    {
        try
        {
            if (!enableCaching || !messageTrackingLevelIsCached)
            {
                messageTrackingLevel = (String)invokeForCachingStub("getMessageTrackingLevel", null);
                if (isCachable("getMessageTrackingLevel"))
                    messageTrackingLevelIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return messageTrackingLevel;
    }

    /**
     * Stores the new level locally only after the bean accepts it. A rejected level leaves the old
     * cached value in force.
     */
    public void setMessageTrackingLevel(String s)
        throws InvalidAttributeValueException
    {
        try
        {
            invokeForCachingStub("setMessageTrackingLevel", new Object[] {
                s
            });
            messageTrackingLevel = s;
            messageTrackingLevelIsCached = true;
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Fetches the name through the bean's getName and caches it. It is separate from the
     * ObjectName passed to the constructor.
     */
    public String getName()
    {
        try
        {
            if (!enableCaching || !nameIsCached)
            {
                name = (String)invokeForCachingStub("getName", null);
                if (isCachable("getName"))
                    nameIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return name;
    }

    /**
     * Declares two checked types. InvalidAttributeValueException is tested before
     * weblogic.management.ManagementException, both when thrown directly and when found as an
     * MBeanException target.
     */
    public void setName(String s)
        throws InvalidAttributeValueException, weblogic.management.ManagementException
    {
        try
        {
            invokeForCachingStub("setName", new Object[] {
                s
            });
            name = s;
            nameIsCached = true;
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException)throwable;
            // This is the WebLogic ManagementException, not the package type thrown by isActive,
            // so each is matched only in the method that declares it.
            if (throwable instanceof weblogic.management.ManagementException)
                throw (weblogic.management.ManagementException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof weblogic.management.ManagementException)
                    throw (weblogic.management.ManagementException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * String getter with the usual cache path.
     */
    public String getNotes()
    {
        try
        {
            if (!enableCaching || !notesIsCached)
            {
                notes = (String)invokeForCachingStub("getNotes", null);
                if (isCachable("getNotes"))
                    notesIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return notes;
    }

    /**
     * Besides invalid values, this setter passes DistributedManagementException through, again
     * both directly and unwrapped from MBeanException. Any other failure becomes
     * ManagementRuntimeException, and the cached notes stay unchanged.
     */
    public void setNotes(String s)
        throws InvalidAttributeValueException, DistributedManagementException
    {
        try
        {
            invokeForCachingStub("setNotes", new Object[] {
                s
            });
            notes = s;
            notesIsCached = true;
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException)throwable;
            if (throwable instanceof DistributedManagementException)
                throw (DistributedManagementException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof DistributedManagementException)
                    throw (DistributedManagementException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * A cached array is handed out as the same instance on each call, so its elements are shared
     * among callers until the flag is cleared.
     */
    public MBeanNotificationInfo[] getNotificationInfo()
    {
        try
        {
            if (!enableCaching || !notificationInfoIsCached)
            {
                notificationInfo = (MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);
                if (isCachable("getNotificationInfo"))
                    notificationInfoIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return notificationInfo;
    }

    /**
     * A reply that is not a WebLogicObjectName fails the cast and is rethrown as
     * ClassCastException.
     */
    public WebLogicObjectName getObjectName()
    {
        try
        {
            if (!enableCaching || !objectNameIsCached)
            {
                objectName = (WebLogicObjectName)invokeForCachingStub("getObjectName", null);
                if (isCachable("getObjectName"))
                    objectNameIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return objectName;
    }

    /**
     * Caches the parent bean reference returned by the forwarding call.
     */
    public WebLogicMBean getParent()
    {
        try
        {
            if (!enableCaching || !parentIsCached)
            {
                parent = (WebLogicMBean)invokeForCachingStub("getParent", null);
                if (isCachable("getParent"))
                    parentIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return parent;
    }

    /**
     * Only the WebLogic ConfigurationException is passed through, directly or unwrapped. The
     * package's own ConfigurationException, used by the add methods, is a different type and would
     * be wrapped here.
     */
    public void setParent(WebLogicMBean webLogicMBean)
        throws weblogic.management.configuration.ConfigurationException
    {
        try
        {
            invokeForCachingStub("setParent", new Object[] {
                webLogicMBean
            });
            parent = webLogicMBean;
            parentIsCached = true;
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof weblogic.management.configuration.ConfigurationException)
                throw (weblogic.management.configuration.ConfigurationException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof weblogic.management.configuration.ConfigurationException)
                    throw (weblogic.management.configuration.ConfigurationException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Boolean getter with the usual cache path.
     */
    public boolean isPersistenceEnabled()
    {
        try
        {
            if (!enableCaching || !persistenceEnabledIsCached)
            {
                persistenceEnabled = ((Boolean)invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
                if (isCachable("isPersistenceEnabled"))
                    persistenceEnabledIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return persistenceEnabled;
    }

    /**
     * Writes through, then caches the new flag as authoritative until the next attribute-change
     * notification.
     */
    public void setPersistenceEnabled(boolean flag)
    {
        try
        {
            invokeForCachingStub("setPersistenceEnabled", new Object[] {
                new Boolean(flag)
            });
            persistenceEnabled = flag;
            persistenceEnabledIsCached = true;
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * There is no setter, so this flag is set only by a successful cachable fetch and cleared only
     * by handleNotification.
     */
    public boolean isRegistered()
    {
        try
        {
            if (!enableCaching || !registeredIsCached)
            {
                registered = ((Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
                if (isCachable("isRegistered"))
                    registeredIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return registered;
    }

    /**
     * Boolean getter with the usual cache path.
     */
    public boolean isSecureAuditLogging()
    {
        try
        {
            if (!enableCaching || !secureAuditLoggingIsCached)
            {
                secureAuditLogging = ((Boolean)invokeForCachingStub("isSecureAuditLogging", null)).booleanValue();
                if (isCachable("isSecureAuditLogging"))
                    secureAuditLoggingIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return secureAuditLogging;
    }

    /**
     * Same write-through and InvalidAttributeValueException handling as setMessageTrace.
     */
    public void setSecureAuditLogging(boolean flag)
        throws InvalidAttributeValueException
    {
        try
        {
            invokeForCachingStub("setSecureAuditLogging", new Object[] {
                new Boolean(flag)
            });
            secureAuditLogging = flag;
            secureAuditLoggingIsCached = true;
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * A cached Set is the same instance on every call, so any change a caller makes to it is seen
     * by later callers until the flag is cleared.
     */
    public Set getSetFields()
    {
        try
        {
            if (!enableCaching || !setFieldsIsCached)
            {
                setFields = (Set)invokeForCachingStub("getSetFields", null);
                if (isCachable("getSetFields"))
                    setFieldsIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return setFields;
    }

    /**
     * Boolean getter with the usual cache path.
     */
    public boolean isTestMode()
    {
        try
        {
            if (!enableCaching || !testModeIsCached)
            {
                testMode = ((Boolean)invokeForCachingStub("isTestMode", null)).booleanValue();
                if (isCachable("isTestMode"))
                    testModeIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return testMode;
    }

    /**
     * Same write-through and rejection handling as the other validated boolean setters.
     */
    public void setTestMode(boolean flag)
        throws InvalidAttributeValueException
    {
        try
        {
            invokeForCachingStub("setTestMode", new Object[] {
                new Boolean(flag)
            });
            testMode = flag;
            testModeIsCached = true;
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * There is no setter, so the cached type changes only after a notification clears the flag and
     * a new fetch runs.
     */
    public String getType()
    {
        try
        {
            if (!enableCaching || !typeIsCached)
            {
                type = (String)invokeForCachingStub("getType", null);
                if (isCachable("getType"))
                    typeIsCached = true;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return type;
    }

    /**
     * A pure forwarding call. The int is boxed to Integer, and no cached attribute or flag is
     * updated, so cached getters stay as they were unless a notification arrives. UpdateException
     * is matched before ObjectActiveException when unwrapping.
     */
    public void updateInternal(int i)
        throws UpdateException, ObjectActiveException
    {
        try
        {
            invokeForCachingStub("updateInternal", new Object[] {
                new Integer(i)
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof UpdateException)
                throw (UpdateException)throwable;
            if (throwable instanceof ObjectActiveException)
                throw (ObjectActiveException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof UpdateException)
                    throw (UpdateException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof ObjectActiveException)
                    throw (ObjectActiveException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Forwards four arguments boxed in place: string, Boolean, string, Boolean. The cached
     * messageTrace, tracking level and other fields are not refreshed here, so they are cleared
     * only by a notification. Unwrapping tests InvalidAttributeValueException, then
     * UpdateException, then ObjectActiveException.
     */
    public void updateAll(String s, boolean flag, String s1, boolean flag1)
        throws InvalidAttributeValueException, UpdateException, ObjectActiveException
    {
        try
        {
            invokeForCachingStub("updateAll", new Object[] {
                s, new Boolean(flag), s1, new Boolean(flag1)
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException)throwable;
            if (throwable instanceof UpdateException)
                throw (UpdateException)throwable;
            if (throwable instanceof ObjectActiveException)
                throw (ObjectActiveException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof UpdateException)
                    throw (UpdateException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof ObjectActiveException)
                    throw (ObjectActiveException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * A no-argument operation with the same two-exception handling as updateInternal.
     */
    public void update()
        throws UpdateException, ObjectActiveException
    {
        try
        {
            // Operations with no arguments pass an empty array, while the cached getters pass
            // null.
            invokeForCachingStub("update", new Object[0]);
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof UpdateException)
                throw (UpdateException)throwable;
            if (throwable instanceof ObjectActiveException)
                throw (ObjectActiveException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof UpdateException)
                    throw (UpdateException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof ObjectActiveException)
                    throw (ObjectActiveException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Only the WebLogic ConfigurationException is passed through. Any other failure is wrapped.
     */
    public void touch()
        throws weblogic.management.configuration.ConfigurationException
    {
        try
        {
            invokeForCachingStub("touch", new Object[0]);
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof weblogic.management.configuration.ConfigurationException)
                throw (weblogic.management.configuration.ConfigurationException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof weblogic.management.configuration.ConfigurationException)
                    throw (weblogic.management.configuration.ConfigurationException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Never cached: each call forwards both booleans, boxed in order, and returns the bean's reply
     * as a String.
     */
    public String toXMLInternal(boolean flag, boolean flag1)
        throws ManagementException
    {
        String s = null;
        try
        {
            s = (String)invokeForCachingStub("toXMLInternal", new Object[] {
                new Boolean(flag), new Boolean(flag1)
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ManagementException)
                throw (ManagementException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ManagementException)
                    throw (ManagementException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
        return s;
    }

    /**
     * Fetches the XML text on every call. Failures are handled the same way as in toXMLInternal.
     */
    public String toXML()
        throws ManagementException
    {
        String s = null;
        try
        {
            s = (String)invokeForCachingStub("toXML", new Object[0]);
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ManagementException)
                throw (ManagementException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ManagementException)
                    throw (ManagementException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
        return s;
    }

    /**
     * Bulk updates go straight to the bean and bypass the local fields, so cached getters keep
     * returning old values until an attribute-change notification clears their flags. Only runtime
     * failures are passed through. Everything else is wrapped.
     */
    public AttributeList setAttributes(AttributeList attributelist)
    {
        AttributeList attributelist1 = null;
        try
        {
            attributelist1 = (AttributeList)invokeForCachingStub("setAttributes", new Object[] {
                attributelist
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return attributelist1;
    }

    /**
     * Like setAttributes, this goes straight to the bean and leaves the local cache alone. It
     * declares four checked types, and each is rethrown in its original form.
     */
    public void setAttribute(Attribute attribute)
        throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
    {
        try
        {
            invokeForCachingStub("setAttribute", new Object[] {
                attribute
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof AttributeNotFoundException)
                throw (AttributeNotFoundException)throwable;
            if (throwable instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException)throwable;
            // Because MBeanException is declared, any MBeanException reaches the caller as it is,
            // with its target still wrapped inside it.
            if (throwable instanceof MBeanException)
                throw (MBeanException)throwable;
            if (throwable instanceof ReflectionException)
                throw (ReflectionException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof AttributeNotFoundException)
                    throw (AttributeNotFoundException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof MBeanException)
                    throw (MBeanException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof ReflectionException)
                    throw (ReflectionException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Looked up on the bean on each call, with nothing cached. The reply is cast to the package's
     * TradingPartnerMBean, and both declared lookup exceptions are passed through or unwrapped.
     */
    public TradingPartnerMBean retrieveTradingPartnerByID(String s)
        throws ManagementException, InstanceNotFoundException
    {
        TradingPartnerMBean tradingpartnermbean = null;
        try
        {
            tradingpartnermbean = (TradingPartnerMBean)invokeForCachingStub("retrieveTradingPartnerByID", new Object[] {
                s
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ManagementException)
                throw (ManagementException)throwable;
            if (throwable instanceof InstanceNotFoundException)
                throw (InstanceNotFoundException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ManagementException)
                    throw (ManagementException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof InstanceNotFoundException)
                    throw (InstanceNotFoundException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
        return tradingpartnermbean;
    }

    /**
     * Same handling as retrieveTradingPartnerByID, forwarding only the single string under a
     * different method name.
     */
    public TradingPartnerMBean retrieveTradingPartner(String s)
        throws ManagementException, InstanceNotFoundException
    {
        TradingPartnerMBean tradingpartnermbean = null;
        try
        {
            tradingpartnermbean = (TradingPartnerMBean)invokeForCachingStub("retrieveTradingPartner", new Object[] {
                s
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ManagementException)
                throw (ManagementException)throwable;
            if (throwable instanceof InstanceNotFoundException)
                throw (InstanceNotFoundException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ManagementException)
                    throw (ManagementException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof InstanceNotFoundException)
                    throw (InstanceNotFoundException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
        return tradingpartnermbean;
    }

    /**
     * Returns the bean's list without any copy or cache. Only the package ManagementException is
     * declared, so an InstanceNotFoundException from the bean arrives wrapped in
     * ManagementRuntimeException.
     */
    public ArrayList retrieveServiceProfilesByBusinessProtocol(String s)
        throws ManagementException
    {
        ArrayList arraylist = null;
        try
        {
            arraylist = (ArrayList)invokeForCachingStub("retrieveServiceProfilesByBusinessProtocol", new Object[] {
                s
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ManagementException)
                throw (ManagementException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ManagementException)
                    throw (ManagementException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
        return arraylist;
    }

    /**
     * Forwards the three strings in parameter order and declares only ManagementException, like
     * the single-protocol lookup.
     */
    public ArrayList retrieveServiceProfilesByBPNameVersionAndEP(String s, String s1, String s2)
        throws ManagementException
    {
        ArrayList arraylist = null;
        try
        {
            arraylist = (ArrayList)invokeForCachingStub("retrieveServiceProfilesByBPNameVersionAndEP", new Object[] {
                s, s1, s2
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ManagementException)
                throw (ManagementException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ManagementException)
                    throw (ManagementException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
        return arraylist;
    }

    /**
     * Both strings are forwarded in order. A missing profile can surface as
     * InstanceNotFoundException, directly or unwrapped.
     */
    public ServiceProfileMBean retrieveServiceProfileForTP(String s, String s1)
        throws ManagementException, InstanceNotFoundException
    {
        ServiceProfileMBean serviceprofilembean = null;
        try
        {
            serviceprofilembean = (ServiceProfileMBean)invokeForCachingStub("retrieveServiceProfileForTP", new Object[] {
                s, s1
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ManagementException)
                throw (ManagementException)throwable;
            if (throwable instanceof InstanceNotFoundException)
                throw (InstanceNotFoundException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ManagementException)
                    throw (ManagementException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof InstanceNotFoundException)
                    throw (InstanceNotFoundException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
        return serviceprofilembean;
    }

    /**
     * Returns a list rather than one profile, and still declares InstanceNotFoundException
     * alongside ManagementException.
     */
    public ArrayList retrieveServiceProfileForBinding(String s)
        throws ManagementException, InstanceNotFoundException
    {
        ArrayList arraylist = null;
        try
        {
            arraylist = (ArrayList)invokeForCachingStub("retrieveServiceProfileForBinding", new Object[] {
                s
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ManagementException)
                throw (ManagementException)throwable;
            if (throwable instanceof InstanceNotFoundException)
                throw (InstanceNotFoundException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ManagementException)
                    throw (ManagementException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof InstanceNotFoundException)
                    throw (InstanceNotFoundException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
        return arraylist;
    }

    /**
     * Three-string lookup with the same two exceptions as retrieveServiceProfileForTP.
     */
    public ServiceProfileMBean retrieveServiceProfile(String s, String s1, String s2)
        throws ManagementException, InstanceNotFoundException
    {
        ServiceProfileMBean serviceprofilembean = null;
        try
        {
            serviceprofilembean = (ServiceProfileMBean)invokeForCachingStub("retrieveServiceProfile", new Object[] {
                s, s1, s2
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ManagementException)
                throw (ManagementException)throwable;
            if (throwable instanceof InstanceNotFoundException)
                throw (InstanceNotFoundException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ManagementException)
                    throw (ManagementException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof InstanceNotFoundException)
                    throw (InstanceNotFoundException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
        return serviceprofilembean;
    }

    /**
     * Single-string lookup of a ServiceMBean, with the same exception handling as the
     * trading-partner lookups.
     */
    public ServiceMBean retrieveService(String s)
        throws ManagementException, InstanceNotFoundException
    {
        ServiceMBean servicembean = null;
        try
        {
            servicembean = (ServiceMBean)invokeForCachingStub("retrieveService", new Object[] {
                s
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ManagementException)
                throw (ManagementException)throwable;
            if (throwable instanceof InstanceNotFoundException)
                throw (InstanceNotFoundException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ManagementException)
                    throw (ManagementException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof InstanceNotFoundException)
                    throw (InstanceNotFoundException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
        return servicembean;
    }

    /**
     * Takes no arguments and forwards an empty array. The result is never cached.
     */
    public TradingPartnerMBean retrieveDefaultTradingPartner()
        throws ManagementException, InstanceNotFoundException
    {
        TradingPartnerMBean tradingpartnermbean = null;
        try
        {
            tradingpartnermbean = (TradingPartnerMBean)invokeForCachingStub("retrieveDefaultTradingPartner", new Object[0]);
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ManagementException)
                throw (ManagementException)throwable;
            if (throwable instanceof InstanceNotFoundException)
                throw (InstanceNotFoundException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ManagementException)
                    throw (ManagementException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof InstanceNotFoundException)
                    throw (InstanceNotFoundException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
        return tradingpartnermbean;
    }

    /**
     * Returns the bean's array as received. Only ManagementException is declared, so other checked
     * failures are wrapped.
     */
    public TradingPartnerMBean[] retrieveAllTradingPartners()
        throws ManagementException
    {
        TradingPartnerMBean atradingpartnermbean[] = null;
        try
        {
            atradingpartnermbean = (TradingPartnerMBean[])invokeForCachingStub("retrieveAllTradingPartners", new Object[0]);
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ManagementException)
                throw (ManagementException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ManagementException)
                    throw (ManagementException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
        return atradingpartnermbean;
    }

    /**
     * Same pattern as retrieveAllTradingPartners, with the reply cast to a ServiceMBean array.
     */
    public ServiceMBean[] retrieveAllServices()
        throws ManagementException
    {
        ServiceMBean aservicembean[] = null;
        try
        {
            aservicembean = (ServiceMBean[])invokeForCachingStub("retrieveAllServices", new Object[0]);
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ManagementException)
                throw (ManagementException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ManagementException)
                    throw (ManagementException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
        return aservicembean;
    }

    /**
     * Forwards one string and returns the bean's list, passing InstanceNotFoundException through
     * as well as ManagementException.
     */
    public ArrayList retrieveAllServiceProfilesForTP(String s)
        throws ManagementException, InstanceNotFoundException
    {
        ArrayList arraylist = null;
        try
        {
            arraylist = (ArrayList)invokeForCachingStub("retrieveAllServiceProfilesForTP", new Object[] {
                s
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ManagementException)
                throw (ManagementException)throwable;
            if (throwable instanceof InstanceNotFoundException)
                throw (InstanceNotFoundException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ManagementException)
                    throw (ManagementException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof InstanceNotFoundException)
                    throw (InstanceNotFoundException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
        return arraylist;
    }

    /**
     * Resets one attribute on the bean by name. The matching local field and flag are left
     * unchanged, so a cached getter can keep returning the old value until a notification arrives.
     */
    public void restoreDefaultValue(String s)
    {
        try
        {
            invokeForCachingStub("restoreDefaultValue", new Object[] {
                s
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The removal runs on the bean. DeleteException is matched before InstanceNotFoundException,
     * both directly and as an MBeanException target.
     */
    public void removeTradingPartnerWithReferences(String s)
        throws DeleteException, InstanceNotFoundException
    {
        try
        {
            invokeForCachingStub("removeTradingPartnerWithReferences", new Object[] {
                s
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof DeleteException)
                throw (DeleteException)throwable;
            if (throwable instanceof InstanceNotFoundException)
                throw (InstanceNotFoundException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof DeleteException)
                    throw (DeleteException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof InstanceNotFoundException)
                    throw (InstanceNotFoundException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Same exception order as removeTradingPartnerWithReferences, under a different method name.
     */
    public void removeTradingPartner(String s)
        throws DeleteException, InstanceNotFoundException
    {
        try
        {
            invokeForCachingStub("removeTradingPartner", new Object[] {
                s
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof DeleteException)
                throw (DeleteException)throwable;
            if (throwable instanceof InstanceNotFoundException)
                throw (InstanceNotFoundException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof DeleteException)
                    throw (DeleteException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof InstanceNotFoundException)
                    throw (InstanceNotFoundException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Forwards the string and handles DeleteException and InstanceNotFoundException like the
     * trading-partner removals.
     */
    public void removeServiceWithReferences(String s)
        throws DeleteException, InstanceNotFoundException
    {
        try
        {
            invokeForCachingStub("removeServiceWithReferences", new Object[] {
                s
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof DeleteException)
                throw (DeleteException)throwable;
            if (throwable instanceof InstanceNotFoundException)
                throw (InstanceNotFoundException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof DeleteException)
                    throw (DeleteException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof InstanceNotFoundException)
                    throw (InstanceNotFoundException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Same exception handling as removeServiceWithReferences.
     */
    public void removeService(String s)
        throws DeleteException, InstanceNotFoundException
    {
        try
        {
            invokeForCachingStub("removeService", new Object[] {
                s
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof DeleteException)
                throw (DeleteException)throwable;
            if (throwable instanceof InstanceNotFoundException)
                throw (InstanceNotFoundException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof DeleteException)
                    throw (DeleteException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof InstanceNotFoundException)
                    throw (InstanceNotFoundException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * No arguments. DeleteException is the only declared checked type. The stub's own cache and
     * listener registration are not touched.
     */
    public void remove()
        throws DeleteException
    {
        try
        {
            invokeForCachingStub("remove", new Object[0]);
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof DeleteException)
                throw (DeleteException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof DeleteException)
                    throw (DeleteException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Both ints are boxed to Integer in their original order before forwarding.
     */
    public void publish(int i, int j)
        throws ManagementException
    {
        try
        {
            invokeForCachingStub("publish", new Object[] {
                new Integer(i), new Integer(j)
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ManagementException)
                throw (ManagementException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ManagementException)
                    throw (ManagementException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Forwards the server and name to the bean's registration hook and returns its ObjectName.
     * Because Exception is declared, any Exception, MBeanException included, is rethrown
     * unchanged. Only non-Exception throwables such as Errors are wrapped.
     */
    public ObjectName preRegister(MBeanServer mbeanserver, ObjectName objectname)
        throws Exception
    {
        ObjectName objectname1 = null;
        try
        {
            objectname1 = (ObjectName)invokeForCachingStub("preRegister", new Object[] {
                mbeanserver, objectname
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            // This test matches every checked and runtime exception, so nothing that is an
            // Exception gets past it to be wrapped.
            if (throwable instanceof Exception)
                throw (Exception)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof Exception)
                    throw (Exception)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
        return objectname1;
    }

    /**
     * Same pass-through as preRegister, with no arguments and no result.
     */
    public void preDeregister()
        throws Exception
    {
        try
        {
            invokeForCachingStub("preDeregister", new Object[0]);
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof Exception)
                throw (Exception)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof Exception)
                    throw (Exception)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The Boolean is passed as given, null included. Only runtime failures pass through, and
     * everything else is wrapped.
     */
    public void postRegister(Boolean boolean1)
    {
        try
        {
            invokeForCachingStub("postRegister", new Object[] {
                boolean1
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * No arguments and no declared checked exceptions, so any checked failure is wrapped.
     */
    public void postDeregister()
    {
        try
        {
            invokeForCachingStub("postDeregister", new Object[0]);
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The triple is forwarded to the bean's own generic invoke. The local cache is never
     * consulted, so invoke with a getter's name always reaches the bean. MBeanException and
     * ReflectionException are rethrown unchanged.
     */
    public Object invoke(String s, Object aobj[], String as[])
        throws MBeanException, ReflectionException
    {
        Object obj = null;
        try
        {
            obj = invokeForCachingStub("invoke", new Object[] {
                s, aobj, as
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof MBeanException)
                throw (MBeanException)throwable;
            if (throwable instanceof ReflectionException)
                throw (ReflectionException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof MBeanException)
                    throw (MBeanException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof ReflectionException)
                    throw (ReflectionException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
        return obj;
    }

    /**
     * Passes the caller's DOM Document to the bean and returns the Element it builds. Only runtime
     * failures pass through.
     */
    public Element getXmlConverter(Document document)
    {
        Element element = null;
        try
        {
            element = (Element)invokeForCachingStub("getXmlConverter", new Object[] {
                document
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return element;
    }

    /**
     * Same forwarding and error handling as getXmlConverter, under the name getXml.
     */
    public Element getXml(Document document)
    {
        Element element = null;
        try
        {
            element = (Element)invokeForCachingStub("getXml", new Object[] {
                document
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return element;
    }

    /**
     * Generic JMX read that goes to the bean on every call and ignores the local cached fields, so
     * it can differ from a getter that is still serving a cached value.
     */
    public AttributeList getAttributes(String as[])
    {
        AttributeList attributelist = null;
        try
        {
            attributelist = (AttributeList)invokeForCachingStub("getAttributes", new Object[] {
                as
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return attributelist;
    }

    /**
     * Forwards one attribute name and returns the bean's String reply, uncached.
     */
    public String getAttributeStringValue(String s)
    {
        String s1 = null;
        try
        {
            s1 = (String)invokeForCachingStub("getAttributeStringValue", new Object[] {
                s
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            throw new ManagementRuntimeException(throwable);
        }
        return s1;
    }

    /**
     * Reads through the bean's generic accessor, never from the cached fields.
     * AttributeNotFoundException, MBeanException and ReflectionException are each rethrown as
     * received.
     */
    public Object getAttribute(String s)
        throws AttributeNotFoundException, MBeanException, ReflectionException
    {
        Object obj = null;
        try
        {
            obj = invokeForCachingStub("getAttribute", new Object[] {
                s
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof AttributeNotFoundException)
                throw (AttributeNotFoundException)throwable;
            if (throwable instanceof MBeanException)
                throw (MBeanException)throwable;
            if (throwable instanceof ReflectionException)
                throw (ReflectionException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof AttributeNotFoundException)
                    throw (AttributeNotFoundException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof MBeanException)
                    throw (MBeanException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof ReflectionException)
                    throw (ReflectionException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
        return obj;
    }

    /**
     * Loads state on the bean from the XML text. Cached attributes are not cleared here, so values
     * cached before the call remain until a notification clears them.
     */
    public void fromXML(String s)
        throws ManagementException
    {
        try
        {
            invokeForCachingStub("fromXML", new Object[] {
                s
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ManagementException)
                throw (ManagementException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ManagementException)
                    throw (ManagementException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Its declared checked types, AttributeNotFoundException and MBeanException, reach the caller
     * as thrown, and an MBeanException keeps its wrapped target.
     */
    public void freezeCurrentValue(String s)
        throws AttributeNotFoundException, MBeanException
    {
        try
        {
            invokeForCachingStub("freezeCurrentValue", new Object[] {
                s
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof AttributeNotFoundException)
                throw (AttributeNotFoundException)throwable;
            if (throwable instanceof MBeanException)
                throw (MBeanException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof AttributeNotFoundException)
                    throw (AttributeNotFoundException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof MBeanException)
                    throw (MBeanException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Thirteen arguments are forwarded in order, with the boolean boxed as the fourth. The throws
     * clause names the package's own ConfigurationException, and InstanceAlreadyExistsException is
     * passed through too.
     */
    public void addTradingPartner(String s, String s1, String s2, boolean flag, String s3, String s4, String s5, String s6, String s7, String s8, String s9, 
            String s10, String s11)
        throws ConfigurationException, InstanceAlreadyExistsException
    {
        try
        {
            invokeForCachingStub("addTradingPartner", new Object[] {
                s, s1, s2, new Boolean(flag), s3, s4, s5, s6, s7, s8, 
                s9, s10, s11
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ConfigurationException)
                throw (ConfigurationException)throwable;
            if (throwable instanceof InstanceAlreadyExistsException)
                throw (InstanceAlreadyExistsException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ConfigurationException)
                    throw (ConfigurationException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof InstanceAlreadyExistsException)
                    throw (InstanceAlreadyExistsException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Five strings are forwarded in order, with the same two declared exceptions as
     * addTradingPartner.
     */
    public void addService(String s, String s1, String s2, String s3, String s4)
        throws ConfigurationException, InstanceAlreadyExistsException
    {
        try
        {
            invokeForCachingStub("addService", new Object[] {
                s, s1, s2, s3, s4
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ConfigurationException)
                throw (ConfigurationException)throwable;
            if (throwable instanceof InstanceAlreadyExistsException)
                throw (InstanceAlreadyExistsException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ConfigurationException)
                    throw (ConfigurationException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof InstanceAlreadyExistsException)
                    throw (InstanceAlreadyExistsException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Passes the given bean reference through unchanged, with the same exception handling as the
     * other add methods.
     */
    public void addReferenceToTradingPartner(TradingPartnerMBean tradingpartnermbean)
        throws ConfigurationException, InstanceAlreadyExistsException
    {
        try
        {
            invokeForCachingStub("addReferenceToTradingPartner", new Object[] {
                tradingpartnermbean
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ConfigurationException)
                throw (ConfigurationException)throwable;
            if (throwable instanceof InstanceAlreadyExistsException)
                throw (InstanceAlreadyExistsException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ConfigurationException)
                    throw (ConfigurationException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof InstanceAlreadyExistsException)
                    throw (InstanceAlreadyExistsException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * Same as addReferenceToTradingPartner, with a ServiceMBean argument.
     */
    public void addReferenceToService(ServiceMBean servicembean)
        throws ConfigurationException, InstanceAlreadyExistsException
    {
        try
        {
            invokeForCachingStub("addReferenceToService", new Object[] {
                servicembean
            });
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if (throwable instanceof ConfigurationException)
                throw (ConfigurationException)throwable;
            if (throwable instanceof InstanceAlreadyExistsException)
                throw (InstanceAlreadyExistsException)throwable;
            if (throwable instanceof MBeanException)
                if (((MBeanException)throwable).getTargetException() instanceof ConfigurationException)
                    throw (ConfigurationException)((MBeanException)throwable).getTargetException();
                else
                if (((MBeanException)throwable).getTargetException() instanceof InstanceAlreadyExistsException)
                    throw (InstanceAlreadyExistsException)((MBeanException)throwable).getTargetException();
            throw new ManagementRuntimeException(throwable);
        }
    }

    /**
     * The only place cached values are invalidated apart from construction. It reacts only to
     * attribute-change notifications, and it ignores the handback.
     */
    public void handleNotification(Notification notification, Object obj)
    {
        // Any other notification type leaves every flag as it is.
        if (notification instanceof AttributeChangeNotification)
        {
            // All twenty flags are cleared no matter which attribute changed, since the
            // notification's attribute name is not read. The stored values stay in their fields
            // but are no longer trusted, so each getter fetches again on its next call.
            activeIsCached = false;
            cachingDisabledIsCached = false;
            commentsIsCached = false;
            defaultedMBeanIsCached = false;
            delegateObjectIsCached = false;
            mBeanInfoIsCached = false;
            messageTraceIsCached = false;
            messageTraceDirectoryIsCached = false;
            messageTrackingLevelIsCached = false;
            nameIsCached = false;
            notesIsCached = false;
            notificationInfoIsCached = false;
            objectNameIsCached = false;
            parentIsCached = false;
            persistenceEnabledIsCached = false;
            registeredIsCached = false;
            secureAuditLoggingIsCached = false;
            setFieldsIsCached = false;
            testModeIsCached = false;
            typeIsCached = false;
        }
    }

    /**
     * Returns the field directly without calling the bean.
     */
    public WebLogicMBean getDelegate()
    {
        return delegate;
    }

    /**
     * Java serialization calls this private hook. It hands the whole stream to the inherited
     * caching-stub writer and writes no fields of its own.
     */
    private void writeObject(ObjectOutputStream objectoutputstream)
        throws IOException, ClassNotFoundException
    {
        super.writeObjectForCachingStubs(objectoutputstream);
    }

    /**
     * Java serialization calls this on the receiving side. No constructor of this class runs
     * there, so no listener is registered for the copy.
     */
    private void readObject(ObjectInputStream objectinputstream)
        throws IOException, ClassNotFoundException
    {
        // The inherited reader runs first, and the flag is cleared only after it returns so that
        // the copy ends up with caching switched off.
        super.readObjectForCachingStubs(objectinputstream);
        // a deserialized stub has no notification listener, so it never caches
        enableCaching = false;
    }

    /**
     * The "[Caching Stub]" prefix sets these stubs apart in logs from the plain proxy text that
     * super.toString produces.
     */
    public String toString()
    {
        return (new StringBuffer()).append("[Caching Stub]").append(super.toString()).toString();
    }

    private TradingPartnerMgmtMBean delegate;
    /**
     * Set once in the constructor from the object name, and forced false after deserialization.
     * When false, every getter ignores its flag and fetches.
     */
    private boolean enableCaching;
    /**
     * Each attribute has a flag and a value field. The value is trusted only while its flag is
     * true and enableCaching is on.
     */
    private boolean activeIsCached;
    private boolean active;
    private boolean cachingDisabledIsCached;
    private boolean cachingDisabled;
    private boolean commentsIsCached;
    private String comments;
    private boolean defaultedMBeanIsCached;
    private boolean defaultedMBean;
    private boolean delegateObjectIsCached;
    private Object delegateObject;
    private boolean mBeanInfoIsCached;
    private MBeanInfo mBeanInfo;
    private boolean messageTraceIsCached;
    private boolean messageTrace;
    private boolean messageTraceDirectoryIsCached;
    private String messageTraceDirectory;
    private boolean messageTrackingLevelIsCached;
    private String messageTrackingLevel;
    private boolean nameIsCached;
    private String name;
    private boolean notesIsCached;
    private String notes;
    private boolean notificationInfoIsCached;
    /**
     * Holds whatever array the bean returned, shared with every caller while the flag stays set.
     */
    private MBeanNotificationInfo notificationInfo[];
    private boolean objectNameIsCached;
    private WebLogicObjectName objectName;
    private boolean parentIsCached;
    private WebLogicMBean parent;
    private boolean persistenceEnabledIsCached;
    private boolean persistenceEnabled;
    private boolean registeredIsCached;
    private boolean registered;
    private boolean secureAuditLoggingIsCached;
    private boolean secureAuditLogging;
    private boolean setFieldsIsCached;
    /**
     * Keeps the Set reference from the last fetch, handed out as is while flagged.
     */
    private Set setFields;
    private boolean testModeIsCached;
    private boolean testMode;
    private boolean typeIsCached;
    private String type;

    {
        // Runs after super and before the constructor body, so every flag is false before any
        // getter can run. The false values match Java's defaults, and writing them out keeps the
        // starting state plain to see.
        activeIsCached = false;
        cachingDisabledIsCached = false;
        commentsIsCached = false;
        defaultedMBeanIsCached = false;
        delegateObjectIsCached = false;
        mBeanInfoIsCached = false;
        messageTraceIsCached = false;
        messageTraceDirectoryIsCached = false;
        messageTrackingLevelIsCached = false;
        nameIsCached = false;
        notesIsCached = false;
        notificationInfoIsCached = false;
        objectNameIsCached = false;
        parentIsCached = false;
        persistenceEnabledIsCached = false;
        registeredIsCached = false;
        secureAuditLoggingIsCached = false;
        setFieldsIsCached = false;
        testModeIsCached = false;
        typeIsCached = false;
    }
}
