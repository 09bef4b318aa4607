/*
 * Client-side proxy for the business-calendar configuration MBean. Each interface method is
 * forwarded by name, with its arguments in an Object array, through invokeForCachingStub inherited
 * from MBeanProxy. Attribute getters keep their last result in a value field paired with an
 * IsCached flag. A getter goes remote only when caching is off or its flag is clear, and it sets
 * the flag only when isCachable approves that method name. Property setters forward first and then
 * record the new value as cached. Caching is enabled only when isConfig accepts the object name,
 * and then the stub listens for AttributeChangeNotification to clear every flag. Operations and
 * the generic JMX attribute methods never touch the cache. Failures reach the caller as a declared
 * exception, as an unchecked exception, or wrapped in ManagementRuntimeException.
 */
package com.bea.wli.management.configuration;

import com.bea.wli.calendar.schema.CalendarDocument;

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
 * Implements NotificationListener so the constructor can register the stub itself for change
 * events. Serialization goes through the MBeanProxy helpers in writeObject and readObject rather
 * than default field writing.
 */
public final class BusinessCalendarConfigurationMBean_Stub extends MBeanProxy implements BusinessCalendarConfigurationMBean, NotificationListener, Serializable, InteropWriteReplaceable
{

    // ========== STATIC VARIABLES ==========

    private static final long serialVersionUID =  6041987470868377880L;


    // ========== PRIVATE INSTANCE VARIABLES ==========

    private BusinessCalendarConfigurationMBean delegate;
    /**
     * Set once from isConfig in the constructor and forced to false after deserialization. While
     * false, every cached getter ignores its flag and makes a remote call on each use.
     */
    private boolean enableCaching;

    // --------- private cached variables ---------
    private boolean allCalendarNamesIsCached = false;
    /**
     * Pattern for all value fields below: a field is returned without a remote call only while
     * enableCaching is true and its IsCached flag is true. A field may still hold an old value
     * after its flag is cleared, but it is not returned until a fresh fetch overwrites it.
     */
    private String [] allCalendarNames;
    private boolean allCalendarsIsCached = false;
    private CalendarDocument[] allCalendars;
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
    private MBeanNotificationInfo [] notificationInfo;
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
    private boolean systemCalendarIsCached = false;
    private CalendarDocument systemCalendar;
    private boolean typeIsCached = false;
    private String type;
    

    // ========== PUBLIC CONSTRUCTORS ==========

    public BusinessCalendarConfigurationMBean_Stub(ObjectName objectName, MBeanHome home)
    {
        // The superclass gets the target name and home first, because invokeForCachingStub, and
        // the listener registration below, rely on MBeanProxy being set up.
        super(objectName, home);
        // Example: a name that isConfig accepts turns caching on, and the getters below then reuse
        // stored results. Any other name leaves caching off, so each getter call goes to the
        // remote object.
        enableCaching = WebLogicObjectName.isConfig(objectName);

        // The listener is registered only when caching is on, because only then can a stored value
        // be returned stale and need clearing.
        if (enableCaching == true)
        {
            addNotificationListener(this, null, null);     // listen for changes so cached values can be cleared
        }
    }


    // ========== PUBLIC METHODS ==========

    public String [] getAllCalendarNames() throws MBeanException {

        try
        {
            // Trace with caching on: the first call finds the flag false and fetches. If
            // isCachable approves, the flag becomes true and later calls skip straight to the
            // return. With caching off, the condition is always true, so every call fetches.
            if (enableCaching == false || allCalendarNamesIsCached == false)
            {
                // Getters pass null, not an empty array, as their argument list. The Object result
                // is cast to the declared array type.
                allCalendarNames = (String [] )invokeForCachingStub("getAllCalendarNames", null);

                // The fetched value is stored whatever isCachable says; only the flag depends on
                // it. A method that is not cachable therefore refetches on every call, while the
                // field still holds the latest result.
                if (isCachable("getAllCalendarNames") == true)
                {
                    allCalendarNamesIsCached = true;
                }
            }
        } catch (Throwable t) {
            // Unchecked exceptions pass through unchanged and declared checked types are rethrown
            // as they are. Anything else, such as an undeclared checked exception from the remote
            // call, ends wrapped in ManagementRuntimeException.
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof MBeanException) throw (MBeanException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }

        // While the flag stays set, each caller receives the same array reference that was stored
        // by the last fetch.
        return allCalendarNames;
    }

    /**
     * Cached the same way as getAllCalendarNames. Neither createCalendar, updateCalendar nor the
     * delete operations in this class reset allCalendarsIsCached, so a fresh list after those
     * calls comes only from a change notification or from caching being off.
     */
    public CalendarDocument [] getAllCalendars() throws MBeanException {

        try
        {
            if (enableCaching == false || allCalendarsIsCached == false)
            {
                allCalendars = (CalendarDocument [] )invokeForCachingStub("getAllCalendars", null);

                if (isCachable("getAllCalendars") == true)
                {
                    allCalendarsIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof MBeanException) throw (MBeanException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }

        return allCalendars;
    }

    /**
     * This remote attribute is cached like any other. Its value does not feed enableCaching, which
     * only the constructor and readObject assign.
     */
    public boolean isCachingDisabled() {

        try
        {
            if (enableCaching == false || cachingDisabledIsCached == false)
            {
                // The reply arrives boxed as a Boolean and is unboxed into the primitive field
                // before being cached.
                cachingDisabled = ((Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();

                if (isCachable("isCachingDisabled") == true)
                {
                    cachingDisabledIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }

        return cachingDisabled;
    }

    /**
     * Same fetch-then-flag pattern as the other cached getters.
     */
    public String getComments() {

        try
        {
            if (enableCaching == false || commentsIsCached == false)
            {
                comments = (String )invokeForCachingStub("getComments", null);

                if (isCachable("getComments") == true)
                {
                    commentsIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }

        return comments;
    }

    /**
     * Forwards the new value first, and touches the local copy only once that succeeds.
     */
    public void setComments(String comments) {

        try
        {
            // If this call throws, the two assignments below are skipped, so the cache keeps
            // whatever state it had before the failed write.
            invokeForCachingStub("setComments", new Object[] {comments});
            this.comments = comments;
            // The flag is set even when enableCaching is false. That is harmless, since getters
            // ignore flags when caching is off. With caching on, the next getComments returns this
            // value without a round trip.
            this.commentsIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Cached boolean attribute. The flag is cleared together with all others by any
     * attribute-change notification.
     */
    public boolean isDefaultedMBean() {

        try
        {
            if (enableCaching == false || defaultedMBeanIsCached == false)
            {
                defaultedMBean = ((Boolean)invokeForCachingStub("isDefaultedMBean", null)).booleanValue();

                if (isCachable("isDefaultedMBean") == true)
                {
                    defaultedMBeanIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }

        return defaultedMBean;
    }

    public void setDefaultedMBean(boolean defaultedMBean) {

        try
        {
            // Arguments travel as Object[], so the primitive is boxed into a Boolean before being
            // sent.
            invokeForCachingStub("setDefaultedMBean", new Object[] {new Boolean(defaultedMBean)});
            this.defaultedMBean = defaultedMBean;
            this.defaultedMBeanIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * MBeanInfo is cached as well, so with caching on the same descriptor object is returned until
     * a change notification clears the flag.
     */
    public MBeanInfo getMBeanInfo() {

        try
        {
            if (enableCaching == false || mBeanInfoIsCached == false)
            {
                mBeanInfo = (MBeanInfo )invokeForCachingStub("getMBeanInfo", null);

                if (isCachable("getMBeanInfo") == true)
                {
                    mBeanInfoIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }

        return mBeanInfo;
    }

    /**
     * Example: with caching on, a successful setName("x") leaves name as "x" with nameIsCached
     * true. A following getName returns "x" with no remote call, until an
     * AttributeChangeNotification clears the flag and forces a refetch.
     */
    public String getName() {

        try
        {
            if (enableCaching == false || nameIsCached == false)
            {
                name = (String )invokeForCachingStub("getName", null);

                if (isCachable("getName") == true)
                {
                    nameIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }

        return name;
    }

    /**
     * Like the other property setters, it updates the cached name only after the remote call
     * returns normally.
     */
    public void setName(String name) throws InvalidAttributeValueException,ManagementException {

        try
        {
            invokeForCachingStub("setName", new Object[] {name});
            this.name = name;
            this.nameIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException) t;
            if (t instanceof ManagementException) throw (ManagementException) t;
            // When the remote side reports a declared exception wrapped in an MBeanException, the
            // target is unwrapped so the caller sees the original type. Any other wrapped cause
            // ends in ManagementRuntimeException.
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException) lt;
                if (lt instanceof ManagementException) throw (ManagementException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Cached string attribute, read through the same conditional fetch.
     */
    public String getNotes() {

        try
        {
            if (enableCaching == false || notesIsCached == false)
            {
                notes = (String )invokeForCachingStub("getNotes", null);

                if (isCachable("getNotes") == true)
                {
                    notesIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }

        return notes;
    }

    /**
     * Declares DistributedManagementException, so that type, directly or as the target of an
     * MBeanException, is rethrown instead of being wrapped.
     */
    public void setNotes(String notes) throws InvalidAttributeValueException,DistributedManagementException {

        try
        {
            invokeForCachingStub("setNotes", new Object[] {notes});
            this.notes = notes;
            this.notesIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException) t;
            if (t instanceof DistributedManagementException) throw (DistributedManagementException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException) lt;
                if (lt instanceof DistributedManagementException) throw (DistributedManagementException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Notification metadata is cached under its own flag, independent of the listener registration
     * that the constructor performs.
     */
    public MBeanNotificationInfo [] getNotificationInfo() {

        try
        {
            if (enableCaching == false || notificationInfoIsCached == false)
            {
                notificationInfo = (MBeanNotificationInfo [] )invokeForCachingStub("getNotificationInfo", null);

                if (isCachable("getNotificationInfo") == true)
                {
                    notificationInfoIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }

        return notificationInfo;
    }

    /**
     * The field is filled only by this getter. The ObjectName given to the constructor goes to
     * MBeanProxy and is not stored in this field.
     */
    public WebLogicObjectName getObjectName() {

        try
        {
            if (enableCaching == false || objectNameIsCached == false)
            {
                objectName = (WebLogicObjectName )invokeForCachingStub("getObjectName", null);

                if (isCachable("getObjectName") == true)
                {
                    objectNameIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }

        return objectName;
    }

    /**
     * The cached parent is whatever object the remote call returned. It is kept until the flag is
     * cleared or overwritten by setParent.
     */
    public WebLogicMBean getParent() {

        try
        {
            if (enableCaching == false || parentIsCached == false)
            {
                parent = (WebLogicMBean )invokeForCachingStub("getParent", null);

                if (isCachable("getParent") == true)
                {
                    parentIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }

        return parent;
    }

    /**
     * Only ConfigurationException is declared, so it is the only checked type passed through or
     * unwrapped from an MBeanException target.
     */
    public void setParent(WebLogicMBean parent) throws ConfigurationException {

        try
        {
            invokeForCachingStub("setParent", new Object[] {parent});
            this.parent = parent;
            this.parentIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof ConfigurationException) throw (ConfigurationException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof ConfigurationException) throw (ConfigurationException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Boolean reply unboxed and cached like isDefaultedMBean.
     */
    public boolean isPersistenceEnabled() {

        try
        {
            if (enableCaching == false || persistenceEnabledIsCached == false)
            {
                persistenceEnabled = ((Boolean)invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();

                if (isCachable("isPersistenceEnabled") == true)
                {
                    persistenceEnabledIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }

        return persistenceEnabled;
    }

    /**
     * Forwards the boxed value first. The local field and flag change only after the remote call
     * succeeds.
     */
    public void setPersistenceEnabled(boolean persistenceEnabled) {

        try
        {
            invokeForCachingStub("setPersistenceEnabled", new Object[] {new Boolean(persistenceEnabled)});
            this.persistenceEnabled = persistenceEnabled;
            this.persistenceEnabledIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Registration state is cached too, so with caching on a later change is seen only after a
     * change notification clears the flag.
     */
    public boolean isRegistered() {

        try
        {
            if (enableCaching == false || registeredIsCached == false)
            {
                registered = ((Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();

                if (isCachable("isRegistered") == true)
                {
                    registeredIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }

        return registered;
    }

    /**
     * The returned Set is the stored reference, shared by every caller while the flag stays set.
     */
    public Set getSetFields() {

        try
        {
            if (enableCaching == false || setFieldsIsCached == false)
            {
                setFields = (Set )invokeForCachingStub("getSetFields", null);

                if (isCachable("getSetFields") == true)
                {
                    setFieldsIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }

        return setFields;
    }

    /**
     * Cached independently of updateSystemCalendar, which leaves systemCalendar and its flag
     * alone. A replaced system calendar is seen here only after the flag is cleared, or at once
     * when caching is off.
     */
    public CalendarDocument getSystemCalendar() throws MBeanException {

        try
        {
            if (enableCaching == false || systemCalendarIsCached == false)
            {
                systemCalendar = (CalendarDocument )invokeForCachingStub("getSystemCalendar", null);

                if (isCachable("getSystemCalendar") == true)
                {
                    systemCalendarIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof MBeanException) throw (MBeanException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }

        return systemCalendar;
    }

    /**
     * Cached string attribute; same conditional fetch as getName.
     */
    public String getType() {

        try
        {
            if (enableCaching == false || typeIsCached == false)
            {
                type = (String )invokeForCachingStub("getType", null);

                if (isCachable("getType") == true)
                {
                    typeIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }

        return type;
    }

    /**
     * Operation forwarded without touching any cached field. Its one argument is packed into the
     * arguments array.
     */
    public void updateSystemCalendar(CalendarDocument calendarDoc) throws MBeanException {

        try
        {
            invokeForCachingStub("updateSystemCalendar", new Object[] {calendarDoc});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof MBeanException) throw (MBeanException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Both arguments are sent in declaration order, name first, matching the remote method's
     * parameter list.
     */
    public void updateCalendar(String calendarName, CalendarDocument calendarDoc) throws MBeanException {

        try
        {
            invokeForCachingStub("updateCalendar", new Object[] {calendarName, calendarDoc});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof MBeanException) throw (MBeanException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Pure pass-through operation; no cached attribute is updated or invalidated here.
     */
    public void unsetUserCalendar(String username) throws MBeanException {

        try
        {
            invokeForCachingStub("unsetUserCalendar", new Object[] {username});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof MBeanException) throw (MBeanException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Pure pass-through operation, like unsetUserCalendar, with the group name as the only
     * argument.
     */
    public void unsetGroupCalendar(String group) throws MBeanException {

        try
        {
            invokeForCachingStub("unsetGroupCalendar", new Object[] {group});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof MBeanException) throw (MBeanException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * No-argument operations send an empty array, while the cached getters above send null.
     */
    public void touch() throws ConfigurationException {

        try
        {
            invokeForCachingStub("touch", new Object[] {});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof ConfigurationException) throw (ConfigurationException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof ConfigurationException) throw (ConfigurationException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * The result variable is assigned only inside the try, and every catch path ends in a throw,
     * so the unboxing return is reached only after a successful call.
     */
    public boolean systemCalendarExists() throws MBeanException {
        Boolean returnValue = null;

        try {
            returnValue = (Boolean) invokeForCachingStub("systemCalendarExists", new Object[] {});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof MBeanException) throw (MBeanException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
        
        return returnValue.booleanValue();
    }

    /**
     * Forwards the user and calendar names as a pair. Nothing local is cached for this assignment.
     */
    public void setUserCalendar(String username, String calendarName) throws MBeanException {

        try
        {
            invokeForCachingStub("setUserCalendar", new Object[] {username, calendarName});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof MBeanException) throw (MBeanException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Same shape as setUserCalendar, with a group name in the first position.
     */
    public void setGroupCalendar(String group, String calendarName) throws MBeanException {

        try
        {
            invokeForCachingStub("setGroupCalendar", new Object[] {group, calendarName});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof MBeanException) throw (MBeanException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Generic JMX write that bypasses the per-field cache. Values changed this way stay stale in
     * the stub until handleNotification clears the flags, unless caching is off.
     */
    public AttributeList setAttributes(AttributeList attrList) {
        AttributeList returnValue = null;

        try {
            returnValue = (AttributeList) invokeForCachingStub("setAttributes", new Object[] {attrList});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        
        return returnValue;
    }

    /**
     * Four checked types are declared. Each is rethrown as it is, or unwrapped from an
     * MBeanException target, and only other failures are wrapped.
     */
    public void setAttribute(Attribute attr) throws AttributeNotFoundException,InvalidAttributeValueException,MBeanException,ReflectionException {

        try
        {
            invokeForCachingStub("setAttribute", new Object[] {attr});
        } catch (Throwable t) {
            // RuntimeException is tested first, so unchecked failures never end up wrapped in
            // ManagementRuntimeException.
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof AttributeNotFoundException) throw (AttributeNotFoundException) t;
            if (t instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof ReflectionException) throw (ReflectionException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof AttributeNotFoundException) throw (AttributeNotFoundException) lt;
                if (lt instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException) lt;
                if (lt instanceof MBeanException) throw (MBeanException) lt;
                if (lt instanceof ReflectionException) throw (ReflectionException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Forwarded only; any cached copy of the restored attribute is cleared only by a later change
     * notification.
     */
    public void restoreDefaultValue(String attributeName) {

        try
        {
            invokeForCachingStub("restoreDefaultValue", new Object[] {attributeName});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * MBeanRegistration callback forwarded to the remote object, with the server and name packed
     * as arguments.
     */
    public ObjectName preRegister(MBeanServer mbs, ObjectName name) throws Exception {
        ObjectName returnValue = null;

        try {
            returnValue = (ObjectName) invokeForCachingStub("preRegister", new Object[] {mbs, name});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            // Because Exception is declared, every exception is rethrown as it is here. Only
            // Throwables that are not Exceptions, such as Errors, reach the wrapper below.
            if (t instanceof Exception) throw (Exception) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof Exception) throw (Exception) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
        
        return returnValue;
    }

    /**
     * Same exception handling as preRegister: any Exception passes through unchanged.
     */
    public void preDeregister() throws Exception {

        try
        {
            invokeForCachingStub("preDeregister", new Object[] {});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Exception) throw (Exception) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof Exception) throw (Exception) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * The Boolean flag is forwarded as the object it is, without unboxing.
     */
    public void postRegister(Boolean registrationDone) {

        try
        {
            invokeForCachingStub("postRegister", new Object[] {registrationDone});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Lifecycle callback forwarded without arguments; it declares no checked exceptions, so
     * non-runtime failures are wrapped.
     */
    public void postDeregister() {

        try
        {
            invokeForCachingStub("postDeregister", new Object[] {});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * The generic JMX invoke is itself sent as a method named "invoke", with its three arguments
     * nested inside one arguments array. Its result is never cached.
     */
    public Object invoke(String actionName, Object [] params, String [] signature) throws MBeanException,ReflectionException {
        Object returnValue = null;

        try {
            returnValue = invokeForCachingStub("invoke", new Object[] {actionName, params, signature});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof ReflectionException) throw (ReflectionException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof MBeanException) throw (MBeanException) lt;
                if (lt instanceof ReflectionException) throw (ReflectionException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
        
        return returnValue;
    }

    /**
     * Forwards the DOM document and casts the reply to Element; nothing is cached.
     */
    public Element getXmlConverter(Document document) {
        Element returnValue = null;

        try {
            returnValue = (Element) invokeForCachingStub("getXmlConverter", new Object[] {document});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        
        return returnValue;
    }

    /**
     * Same pattern as getXmlConverter, with the target document as the only argument.
     */
    public Element getXml(Document forWhom) {
        Element returnValue = null;

        try {
            returnValue = (Element) invokeForCachingStub("getXml", new Object[] {forWhom});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        
        return returnValue;
    }

    /**
     * Per-user lookups are not cached; each call is a remote round trip.
     */
    public CalendarDocument getUserCalendar(String userName) throws MBeanException {
        CalendarDocument returnValue = null;

        try {
            returnValue = (CalendarDocument) invokeForCachingStub("getUserCalendar", new Object[] {userName});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof MBeanException) throw (MBeanException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
        
        return returnValue;
    }

    /**
     * Per-group lookup, uncached, with the same exception handling as getUserCalendar.
     */
    public CalendarDocument getGroupCalendar(String groupName) throws MBeanException {
        CalendarDocument returnValue = null;

        try {
            returnValue = (CalendarDocument) invokeForCachingStub("getGroupCalendar", new Object[] {groupName});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof MBeanException) throw (MBeanException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
        
        return returnValue;
    }

    /**
     * Named-calendar lookup, uncached. It is independent of the allCalendars cache, so it can
     * reflect changes that getAllCalendars does not yet show.
     */
    public CalendarDocument getCalendar(String calName) throws MBeanException {
        CalendarDocument returnValue = null;

        try {
            returnValue = (CalendarDocument) invokeForCachingStub("getCalendar", new Object[] {calName});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof MBeanException) throw (MBeanException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
        
        return returnValue;
    }

    /**
     * Batch read forwarded directly. It does not consult or fill any cached field.
     */
    public AttributeList getAttributes(String [] attributeNames) {
        AttributeList returnValue = null;

        try {
            returnValue = (AttributeList) invokeForCachingStub("getAttributes", new Object[] {attributeNames});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        
        return returnValue;
    }

    /**
     * Forwarded on every call; the string form of an attribute is not cached.
     */
    public String getAttributeStringValue(String attributeName) {
        String returnValue = null;

        try {
            returnValue = (String) invokeForCachingStub("getAttributeStringValue", new Object[] {attributeName});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new ManagementRuntimeException(t);
        }
        
        return returnValue;
    }

    /**
     * Does not consult the cached fields, so it always goes remote even when the matching getter
     * would answer from cache.
     */
    public Object getAttribute(String attributeName) throws AttributeNotFoundException,MBeanException,ReflectionException {
        Object returnValue = null;

        try {
            returnValue = invokeForCachingStub("getAttribute", new Object[] {attributeName});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof AttributeNotFoundException) throw (AttributeNotFoundException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof ReflectionException) throw (ReflectionException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof AttributeNotFoundException) throw (AttributeNotFoundException) lt;
                if (lt instanceof MBeanException) throw (MBeanException) lt;
                if (lt instanceof ReflectionException) throw (ReflectionException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
        
        return returnValue;
    }

    /**
     * Forwarded only. AttributeNotFoundException and MBeanException are passed through or
     * unwrapped; other failures are wrapped.
     */
    public void freezeCurrentValue(String attributeName) throws AttributeNotFoundException,MBeanException {

        try
        {
            invokeForCachingStub("freezeCurrentValue", new Object[] {attributeName});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof AttributeNotFoundException) throw (AttributeNotFoundException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof AttributeNotFoundException) throw (AttributeNotFoundException) lt;
                if (lt instanceof MBeanException) throw (MBeanException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * The whole name array goes as one argument. The allCalendars and allCalendarNames caches are
     * not reset here.
     */
    public void deleteCalendars(String [] calendarNames) throws MBeanException {

        try
        {
            invokeForCachingStub("deleteCalendars", new Object[] {calendarNames});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof MBeanException) throw (MBeanException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Single-name delete, forwarded like deleteCalendars and likewise leaving the calendar caches
     * to the change notification.
     */
    public void deleteCalendar(String calendarName) throws MBeanException {

        try
        {
            invokeForCachingStub("deleteCalendar", new Object[] {calendarName});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof MBeanException) throw (MBeanException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Creation is forwarded only. Cached calendar lists are refreshed after a change notification,
     * or on each call when caching is off.
     */
    public void createCalendar(CalendarDocument calendarDoc) throws MBeanException {

        try
        {
            invokeForCachingStub("createCalendar", new Object[] {calendarDoc});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof MBeanException) throw (MBeanException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Boolean reply unboxed only after a successful call, like systemCalendarExists.
     */
    public boolean calendarNameExists(String calendarName) throws MBeanException {
        Boolean returnValue = null;

        try {
            returnValue = (Boolean) invokeForCachingStub("calendarNameExists", new Object[] {calendarName});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof MBeanException) throw (MBeanException) t;
            if (t instanceof MBeanException) {
                Exception lt = ((MBeanException) t).getTargetException();
                if (lt instanceof MBeanException) throw (MBeanException) lt;
            }
                    
            throw new ManagementRuntimeException(t);
        }
        
        return returnValue.booleanValue();
    }


    // ========== PUBLIC HANDLING NOTIFICATION METHODS ==========

    public void handleNotification(Notification notification, Object handback)
    {
        // Any attribute change invalidates every cached value, since the
        // notification is not used to tell which attribute changed.
        if (notification instanceof AttributeChangeNotification)
        {
            // Only the flags are reset; the old values stay in their fields but are not returned,
            // because each getter refetches while its flag is false. Notifications of any other
            // type leave the cache as it is.
            allCalendarNamesIsCached = false;
            allCalendarsIsCached = false;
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
            systemCalendarIsCached = false;
            typeIsCached = false;
        }
    }


    // ========== PUBLIC ACCESSOR METHODS ==========

    public WebLogicMBean getDelegate()
    {
        return (WebLogicMBean) delegate;
    }


    // ========== SERIALIZATION METHODS ==========

    private void writeObject(ObjectOutputStream oos) throws IOException, ClassNotFoundException
    {
        // Stream writing is left entirely to the MBeanProxy helper; this method writes nothing of
        // its own.
        super.writeObjectForCachingStubs(oos);
    }
    
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
    {
        // The superclass state is restored first. The constructor, which registers the change
        // listener, does not run during deserialization, so with caching left on nothing in this
        // class would clear the flags.
        super.readObjectForCachingStubs(ois);
        
        enableCaching = false;    // deserialized stubs never cache
    }


    // ========== PUBLIC METHODS ==========

    public String toString()
    {
        // The prefix lets log output tell this caching proxy apart, followed by the superclass
        // description.
        return "[Caching Stub]" + super.toString();
    }
}
