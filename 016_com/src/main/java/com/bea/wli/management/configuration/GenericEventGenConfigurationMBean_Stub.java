/*
 * Client-side proxy for a GenericEventGenConfigurationMBean that sends every interface call
 * through invokeForCachingStub, inherited from MBeanProxy, as a method name plus an Object[] of
 * boxed arguments. When the proxied name is a configuration name, the attribute getters keep the
 * remote result in a field and mark it cached if isCachable allows that method name. Setters
 * forward first and update the local copy only after the remote call returns. The stub listens to
 * its own MBean, and any AttributeChangeNotification clears every cached flag so the next read
 * goes remote. Checked exceptions a method does not declare are wrapped in
 * ManagementRuntimeException, while runtime exceptions pass through unchanged.
 */
package com.bea.wli.management.configuration;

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
 * Implements NotificationListener so it can register itself as the listener for cache
 * invalidation. Implements Serializable with custom writeObject/readObject hooks that hand the
 * stream to the superclass.
 */
public final class GenericEventGenConfigurationMBean_Stub extends MBeanProxy implements GenericEventGenConfigurationMBean, NotificationListener, Serializable, InteropWriteReplaceable
{
    private static final long	    serialVersionUID	             = 1L;
    /**
     * Returned unchanged by getDelegate; none of the getters or setters read it, since all of them
     * reach the MBean through invokeForCachingStub instead.
     */
    private GenericEventGenConfigurationMBean	delegate;
    
    /**
     * True only when the constructor's name passes WebLogicObjectName.isConfig, and forced false
     * by readObject. While false, every getter calls the remote side on each call and ignores its
     * IsCached flag, even though setters still set that flag.
     */
    private boolean	enableCaching;
    
    /**
     * Each cached attribute pairs an IsCached flag with a value field. A getter sets the flag when
     * isCachable approves, a setter sets it unconditionally after a successful remote write, and
     * handleNotification clears it.
     */
    private boolean	cachingDisabledIsCached	= false;
    private boolean	cachingDisabled;
    private boolean	channelsIsCached	= false;
    private GenericEventGenChannelConfiguration[]	channels;
    
    private boolean	commentsIsCached	= false;
    private String	comments;
    private boolean	defaultedMBeanIsCached	= false;
    private boolean	defaultedMBean;
    private boolean	eventGenConfigTypeNameIsCached	= false;
    private String	eventGenConfigTypeName;
    private boolean	eventGeneratorNameIsCached	= false;
    private String	eventGeneratorName;
    private boolean	mBeanInfoIsCached	= false;
    private MBeanInfo	mBeanInfo;
    private boolean	nameIsCached	= false;
    private String	name;
    private boolean	notesIsCached	= false;
    private String	notes;
    private boolean	notificationInfoIsCached	= false;
    private MBeanNotificationInfo[]	notificationInfo;
    private boolean	objectNameIsCached	= false;
    private WebLogicObjectName	objectName;
    private boolean	parentIsCached	= false;
    private WebLogicMBean	parent;
    private boolean	persistenceEnabledIsCached	= false;
    private boolean	persistenceEnabled;
    private boolean	registeredIsCached	= false;
    private boolean	registered;
    
    /**
     * Caches the Set returned by getSetFields, under the same flag rules as the other attributes.
     */
    private boolean	setFieldsIsCached	= false;
    
    private Set	setFields;
    
    private boolean	typeIsCached	= false;
    
    private String	type;
    
    /**
     * super(name, home) must run first so that invokeForCachingStub and addNotificationListener
     * have a target. The listener is added only when caching is on, because only then is there
     * cached state to invalidate. With a null filter and handback every notification reaches
     * handleNotification, which does its own type check.
     */
    public GenericEventGenConfigurationMBean_Stub(ObjectName name, MBeanHome home) {
        super(name, home);
        this.enableCaching = WebLogicObjectName.isConfig(name);
        if(enableCaching) {
            addNotificationListener(this, null, null);
        }
    }
    
    public boolean isCachingDisabled() {
        try {
            // Fetches when caching is off or nothing is cached yet. For example, with
            // enableCaching true, the first call sees the flag false and goes remote; if
            // isCachable approves, the second call skips the remote call and returns the stored
            // field.
            if(!enableCaching || !cachingDisabledIsCached) {
                // The cast to Boolean is auto-unboxed. A null result would throw
                // NullPointerException inside the try block, and the catch rethrows it unchanged
                // as a RuntimeException.
                cachingDisabled = (Boolean) invokeForCachingStub("isCachingDisabled", null);
                // When isCachable returns false, the value is still stored in the field, but the
                // flag stays false, so the next call fetches again.
                if(this.isCachable("isCachingDisabled")) cachingDisabledIsCached = true;
            }
        } catch(Throwable e) {
            // Runtime exceptions propagate as they are, and any other Throwable, checked exception
            // or Error, is wrapped, because the interface method declares no checked exceptions.
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return this.cachingDisabled;
    }
    
    public GenericEventGenChannelConfiguration[] getChannels() {
        try {
            if(!enableCaching || !channelsIsCached) {
                // The array reference is stored and later returned as is, so while it is cached
                // every caller receives the same array object, and changing its elements changes
                // what later calls see.
                channels =
                    (GenericEventGenChannelConfiguration[]) invokeForCachingStub("getChannels", null);
                if(this.isCachable("getChannels")) channelsIsCached = true;
            }
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return this.channels;
    }
    
    /**
     * The remote write happens first; the field and flag change only if it returns normally, so a
     * failed set leaves any earlier cached array in place. The flag is set without consulting
     * isCachable, because the stub now holds the value it just wrote.
     */
    public void setChannels(GenericEventGenChannelConfiguration[] channels) throws MBeanException {
        try {
            invokeForCachingStub("setChannels", new Object[] {channels});
            this.channels = channels;
            channelsIsCached = true;
        } catch(Throwable e) {
            // Runtime exceptions and MBeanException are rethrown as they are; every other
            // Throwable ends in the ManagementRuntimeException below.
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else if(e instanceof MBeanException) throw (MBeanException) e;
            else if(e instanceof MBeanException) {
                Exception nestedException = ((MBeanException) e).getTargetException();
                if(nestedException instanceof MBeanException) throw (MBeanException) nestedException;
            }
            throw new ManagementRuntimeException(e);
        }
        
    }
    
    public String getComments() {
        try {
            if(!enableCaching || !commentsIsCached) {
                comments = (String) invokeForCachingStub("getComments", null);
                if(this.isCachable("getComments")) commentsIsCached = true;
            }
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return this.comments;
    }
    
    /**
     * Same write-through pattern as setChannels. Because this method declares no checked
     * exceptions, every non-runtime failure is wrapped.
     */
    public void setComments(String comments) {
        try {
            invokeForCachingStub("setComments", new Object[] {comments});
            this.comments = comments;
            commentsIsCached = true;
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        
    }
    
    public boolean isDefaultedMBean() {
        try {
            if(!enableCaching || !defaultedMBeanIsCached) {
                defaultedMBean = (Boolean) invokeForCachingStub("isDefaultedMBean", null);
                if(this.isCachable("isDefaultedMBean")) defaultedMBeanIsCached = true;
            }
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return this.defaultedMBean;
    }
    
    public void setDefaultedMBean(boolean defaultedMBean) {
        try {
            // The primitive is boxed because invokeForCachingStub takes its arguments as an Object
            // array.
            invokeForCachingStub("setDefaultedMBean", new Object[] { new Boolean(defaultedMBean) });
            this.defaultedMBean = defaultedMBean;
            defaultedMBeanIsCached = true;
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        
    }
    
    public String getEventGenConfigTypeName() {
        try {
            if(!enableCaching || !eventGenConfigTypeNameIsCached) {
                // The string is fetched and cached like the other attributes; this class has no
                // setter for it, so only a remote fetch after invalidation can change the cached
                // value.
                eventGenConfigTypeName =
                    (String) invokeForCachingStub("getEventGenConfigTypeName", null);
                if(this.isCachable("getEventGenConfigTypeName")) eventGenConfigTypeNameIsCached =
                    true;
            }
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return this.eventGenConfigTypeName;
    }
    
    public String getEventGeneratorName() {
        try {
            if(!enableCaching || !eventGeneratorNameIsCached) {
                eventGeneratorName =
                    (String) invokeForCachingStub("getEventGeneratorName", null);
                if(this.isCachable("getEventGeneratorName")) eventGeneratorNameIsCached = true;
            }
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return this.eventGeneratorName;
    }
    
    /**
     * MBeanInfo is cached under the same rules as ordinary attributes, so a change notification
     * also forces the metadata to be fetched again.
     */
    public MBeanInfo getMBeanInfo() {
        try {
            if(!enableCaching || !mBeanInfoIsCached) {
                mBeanInfo = (MBeanInfo) invokeForCachingStub("getMBeanInfo", null);
                if(this.isCachable("getMBeanInfo")) mBeanInfoIsCached = true;
            }
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return this.mBeanInfo;
    }
    
    public String getName() {
        try {
            if(!enableCaching || !nameIsCached) {
                name = (String) invokeForCachingStub("getName", null);
                if(this.isCachable("getName")) nameIsCached = true;
            }
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return this.name;
    }
    
    /**
     * Write-through setter with exception unwrapping: a directly thrown
     * InvalidAttributeValueException or ManagementException is rethrown. If an MBeanException
     * wraps one of those two, its target is thrown instead of the wrapper. Anything else is
     * wrapped in ManagementRuntimeException.
     */
    public void setName(String name)
        throws InvalidAttributeValueException,
        ManagementException {
        try {
            invokeForCachingStub("setName", new Object[] {name});
            this.name = name;
            nameIsCached = true;
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else if(e instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException) e;
            else if(e instanceof ManagementException) throw (ManagementException) e;
            else if(e instanceof MBeanException) {
                // getTargetException exposes the exception the remote side wrapped, so callers can
                // catch the declared type rather than the generic MBeanException.
                Exception nestedException = ((MBeanException) e).getTargetException();
                if(nestedException instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException) nestedException;
                else if(nestedException instanceof ManagementException) throw (ManagementException) nestedException;
            }
            // Reached by every Throwable not rethrown above, including MBeanExceptions whose
            // target is of some other type.
            throw new ManagementRuntimeException(e);
        }
        
    }
    
    public String getNotes() {
        try {
            if(!enableCaching || !notesIsCached) {
                notes = (String) invokeForCachingStub("getNotes", null);
                if(this.isCachable("getNotes")) notesIsCached = true;
            }
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return this.notes;
    }
    
    /**
     * Follows the same unwrapping order as setName, but with DistributedManagementException as the
     * second declared type.
     */
    public void setNotes(String notes)
        throws InvalidAttributeValueException,
        DistributedManagementException {
        try {
            invokeForCachingStub("setNotes", new Object[] {notes});
            this.notes = notes;
            notesIsCached = true;
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else if(e instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException) e;
            else if(e instanceof DistributedManagementException) throw (DistributedManagementException) e;
            else if(e instanceof MBeanException) {
                Exception nestedException = ((MBeanException) e).getTargetException();
                if(nestedException instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException) nestedException;
                else if(nestedException instanceof DistributedManagementException) throw (DistributedManagementException) nestedException;
            }
            throw new ManagementRuntimeException(e);
        }
        
    }
    
    /**
     * The MBeanNotificationInfo array is cached and shared between callers in the same way as the
     * channels array.
     */
    public MBeanNotificationInfo[] getNotificationInfo() {
        try {
            if(!enableCaching || !notificationInfoIsCached) {
                notificationInfo =
                    (MBeanNotificationInfo[]) invokeForCachingStub("getNotificationInfo", null);
                if(this.isCachable("getNotificationInfo")) notificationInfoIsCached = true;
            }
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return this.notificationInfo;
    }
    
    /**
     * The object name is cached like any attribute, so it is cleared by every
     * AttributeChangeNotification even though no setter here writes it.
     */
    public WebLogicObjectName getObjectName() {
        try {
            if(!enableCaching || !objectNameIsCached) {
                objectName =
                    (WebLogicObjectName) invokeForCachingStub("getObjectName", null);
                if(this.isCachable("getObjectName")) objectNameIsCached = true;
            }
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return this.objectName;
    }
    
    /**
     * Returns the cached parent reference; no setter other than setParent updates it locally.
     */
    public WebLogicMBean getParent() {
        try {
            if(!enableCaching || !parentIsCached) {
                parent = (WebLogicMBean) invokeForCachingStub("getParent", null);
                if(this.isCachable("getParent")) parentIsCached = true;
            }
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return this.parent;
    }
    
    /**
     * Only ConfigurationException is declared, so it is the only checked type passed through
     * directly or unwrapped from an MBeanException; every other checked failure is wrapped.
     */
    public void setParent(WebLogicMBean parent)
        throws ConfigurationException {
        try {
            invokeForCachingStub("setParent", new Object[] {parent});
            this.parent = parent;
            parentIsCached = true;
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else if(e instanceof ConfigurationException) throw (ConfigurationException) e;
            else if(e instanceof MBeanException) {
                Exception nestedException = ((MBeanException) e).getTargetException();
                if(nestedException instanceof ConfigurationException) throw (ConfigurationException) nestedException;
            }
            throw new ManagementRuntimeException(e);
        }
        
    }
    
    public boolean isPersistenceEnabled() {
        try {
            if(!enableCaching || !persistenceEnabledIsCached) {
                persistenceEnabled = (Boolean) invokeForCachingStub("isPersistenceEnabled", null);
                if(this.isCachable("isPersistenceEnabled")) persistenceEnabledIsCached = true;
            }
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return this.persistenceEnabled;
    }
    
    /**
     * The boolean is boxed into the argument array, then stored locally and marked cached only
     * after the remote call succeeds.
     */
    public void setPersistenceEnabled(boolean persistenceEnabled) {
        try {
            invokeForCachingStub("setPersistenceEnabled", new Object[] { new Boolean(
                persistenceEnabled) });
            this.persistenceEnabled = persistenceEnabled;
            persistenceEnabledIsCached = true;
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        
    }
    
    /**
     * Once cached, the registration state stays fixed until an AttributeChangeNotification
     * arrives, even if the remote MBean is registered or deregistered in the meantime.
     */
    public boolean isRegistered() {
        try {
            if(!enableCaching || !registeredIsCached) {
                registered = (Boolean) invokeForCachingStub("isRegistered", null);
                if(this.isCachable("isRegistered")) registeredIsCached = true;
            }
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return this.registered;
    }
    
    /**
     * The returned Set is the cached instance itself, so every caller shares it while it stays
     * cached.
     */
    public Set getSetFields() {
        try {
            if(!enableCaching || !setFieldsIsCached) {
                setFields = (Set) invokeForCachingStub("getSetFields", null);
                if(this.isCachable("getSetFields")) setFieldsIsCached = true;
            }
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return this.setFields;
    }
    
    public String getType() {
        try {
            if(!enableCaching || !typeIsCached) {
                type = (String) invokeForCachingStub("getType", null);
                if(this.isCachable("getType")) typeIsCached = true;
            }
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return this.type;
    }
    
    /**
     * Passes an empty argument array rather than null, and touches no cached field or flag.
     */
    public void touch()
        throws ConfigurationException {
        try {
            invokeForCachingStub("touch", new Object[] {});
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else if(e instanceof ConfigurationException) throw (ConfigurationException) e;
            else if(e instanceof MBeanException) {
                Exception nestedException = ((MBeanException) e).getTargetException();
                if(nestedException instanceof ConfigurationException) throw (ConfigurationException) nestedException;
            }
            throw new ManagementRuntimeException(e);
        }
        
    }
    
    /**
     * Generic JMX bulk write: it updates no cached field, so cached getters keep returning old
     * values until a change notification clears their flags.
     */
    public AttributeList setAttributes(AttributeList arg0) {
        AttributeList invokeMethodRetVal = null;
        try {
            invokeMethodRetVal =
                (AttributeList) invokeForCachingStub("setAttributes", new Object[] { arg0 });
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return invokeMethodRetVal;
    }
    
    /**
     * Like setAttributes, it bypasses the typed cache. Four checked types are declared; each is
     * rethrown directly or taken from an MBeanException's target, and anything else is wrapped.
     */
    public void setAttribute(Attribute arg0)
        throws AttributeNotFoundException,
        InvalidAttributeValueException,
        MBeanException,
        ReflectionException {
        try {
            invokeForCachingStub("setAttribute", new Object[] { arg0 });
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else if(e instanceof AttributeNotFoundException) throw (AttributeNotFoundException) e;
            else if(e instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException) e;
            else if(e instanceof MBeanException) throw (MBeanException) e;
            else if(e instanceof ReflectionException) throw (ReflectionException) e;
            else if(e instanceof MBeanException) {
                Exception nestedException = ((MBeanException) e).getTargetException();
                if(nestedException instanceof AttributeNotFoundException) throw (AttributeNotFoundException) nestedException;
                else if(nestedException instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException) nestedException;
                else if(nestedException instanceof MBeanException) throw (MBeanException) nestedException;
                else if(nestedException instanceof ReflectionException) throw (ReflectionException) nestedException;
            }
            throw new ManagementRuntimeException(e);
        }
        
    }
    
    /**
     * Restoring a default changes the remote value without clearing any local flag; the cache
     * catches up only through handleNotification.
     */
    public void restoreDefaultValue(String arg0) {
        try {
            invokeForCachingStub("restoreDefaultValue", new Object[] { arg0 });
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        
    }
    
    /**
     * Lifecycle callback forwarded with both arguments. Since Exception is declared, every
     * Exception is rethrown as it is, and only Errors and other non-Exception throwables end in
     * ManagementRuntimeException.
     */
    public ObjectName preRegister(MBeanServer arg0, ObjectName arg1)
        throws Exception {
        ObjectName invokeMethodRetVal = null;
        try {
            invokeMethodRetVal =
                (ObjectName) invokeForCachingStub("preRegister", new Object[] { arg0, arg1 });
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else if(e instanceof Exception) throw (Exception) e;
            else if(e instanceof MBeanException) {
                Exception nestedException = ((MBeanException) e).getTargetException();
                if(nestedException instanceof Exception) throw (Exception) nestedException;
            }
            throw new ManagementRuntimeException(e);
        }
        return invokeMethodRetVal;
    }
    
    /**
     * Uses the same exception handling as preRegister, with an empty argument array.
     */
    public void preDeregister()
        throws Exception {
        try {
            invokeForCachingStub("preDeregister", new Object[] {});
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else if(e instanceof Exception) throw (Exception) e;
            else if(e instanceof MBeanException) {
                Exception nestedException = ((MBeanException) e).getTargetException();
                if(nestedException instanceof Exception) throw (Exception) nestedException;
            }
            throw new ManagementRuntimeException(e);
        }
        
    }
    
    /**
     * The Boolean argument is forwarded unchanged inside the array, including when it is null.
     */
    public void postRegister(Boolean arg0) {
        try {
            invokeForCachingStub("postRegister", new Object[] { arg0 });
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        
    }
    
    /**
     * Forwarded with an empty argument array; no cached state is reset on deregistration.
     */
    public void postDeregister() {
        try {
            invokeForCachingStub("postDeregister", new Object[] {});
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        
    }
    
    /**
     * Generic operation call: the operation name, parameters and signature are passed as three
     * array elements, and the result is returned without caching.
     */
    public Object invoke(String arg0, Object[] arg1, String[] arg2)
        throws MBeanException,
        ReflectionException {
        Object invokeMethodRetVal = null;
        try {
            invokeMethodRetVal =
                (Object) invokeForCachingStub("invoke", new Object[] { arg0, arg1, arg2 });
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else if(e instanceof MBeanException) throw (MBeanException) e;
            else if(e instanceof ReflectionException) throw (ReflectionException) e;
            else if(e instanceof MBeanException) {
                Exception nestedException = ((MBeanException) e).getTargetException();
                if(nestedException instanceof MBeanException) throw (MBeanException) nestedException;
                else if(nestedException instanceof ReflectionException) throw (ReflectionException) nestedException;
            }
            throw new ManagementRuntimeException(e);
        }
        return invokeMethodRetVal;
    }
    
    /**
     * The caller's DOM Document is passed to the remote side, and the returned Element is cast and
     * returned uncached.
     */
    public org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document arg0) {
        org.w3c.dom.Element invokeMethodRetVal = null;
        try {
            invokeMethodRetVal =
                (org.w3c.dom.Element) invokeForCachingStub("getXmlConverter", new Object[] { arg0 });
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return invokeMethodRetVal;
    }
    
    /**
     * Same forwarding as getXmlConverter, under the remote method name getXml.
     */
    public org.w3c.dom.Element getXml(org.w3c.dom.Document arg0) {
        org.w3c.dom.Element invokeMethodRetVal = null;
        try {
            invokeMethodRetVal =
                (org.w3c.dom.Element) invokeForCachingStub("getXml", new Object[] { arg0 });
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return invokeMethodRetVal;
    }
    
    /**
     * Bulk read through JMX: it never consults or fills the per-attribute caches, so it always
     * reflects the remote side.
     */
    public AttributeList getAttributes(String[] arg0) {
        AttributeList invokeMethodRetVal = null;
        try {
            invokeMethodRetVal =
                (AttributeList) invokeForCachingStub("getAttributes", new Object[] { arg0 });
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return invokeMethodRetVal;
    }
    
    /**
     * Always remote and never cached, even for attributes whose typed getter has a cached value.
     */
    public String getAttributeStringValue(String arg0) {
        String invokeMethodRetVal = null;
        try {
            invokeMethodRetVal =
                (String) invokeForCachingStub("getAttributeStringValue", new Object[] { arg0 });
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new ManagementRuntimeException(e);
        }
        return invokeMethodRetVal;
    }
    
    /**
     * Always remote; it can return a newer value than the matching typed getter while that
     * getter's flag is still set.
     */
    public Object getAttribute(String arg0)
        throws AttributeNotFoundException,
        MBeanException,
        ReflectionException {
        Object invokeMethodRetVal = null;
        try {
            invokeMethodRetVal =
                (Object) invokeForCachingStub("getAttribute", new Object[] { arg0 });
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else if(e instanceof AttributeNotFoundException) throw (AttributeNotFoundException) e;
            else if(e instanceof MBeanException) throw (MBeanException) e;
            else if(e instanceof ReflectionException) throw (ReflectionException) e;
            else if(e instanceof MBeanException) {
                Exception nestedException = ((MBeanException) e).getTargetException();
                if(nestedException instanceof AttributeNotFoundException) throw (AttributeNotFoundException) nestedException;
                else if(nestedException instanceof MBeanException) throw (MBeanException) nestedException;
                else if(nestedException instanceof ReflectionException) throw (ReflectionException) nestedException;
            }
            throw new ManagementRuntimeException(e);
        }
        return invokeMethodRetVal;
    }
    
    /**
     * Forwarded uncached; it declares AttributeNotFoundException and MBeanException, and handles
     * them with the same direct-then-unwrapped order as getAttribute.
     */
    public void freezeCurrentValue(String arg0)
        throws AttributeNotFoundException,
        MBeanException {
        try {
            invokeForCachingStub("freezeCurrentValue", new Object[] { arg0 });
        } catch(Throwable e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            else if(e instanceof AttributeNotFoundException) throw (AttributeNotFoundException) e;
            else if(e instanceof MBeanException) throw (MBeanException) e;
            else if(e instanceof MBeanException) {
                Exception nestedException = ((MBeanException) e).getTargetException();
                if(nestedException instanceof AttributeNotFoundException) throw (AttributeNotFoundException) nestedException;
                else if(nestedException instanceof MBeanException) throw (MBeanException) nestedException;
            }
            throw new ManagementRuntimeException(e);
        }
        
    }
    
    /**
     * Any AttributeChangeNotification clears all sixteen IsCached flags, whichever attribute
     * changed; other notification types are ignored. The value fields keep their contents but are
     * overwritten by the next fetch. A new cached attribute needs its flag cleared here too, or it
     * would never be refreshed.
     */
    public void handleNotification(Notification notification, Object handback) {
        if(notification instanceof AttributeChangeNotification) {
            this.cachingDisabledIsCached = false;
            this.channelsIsCached = false;
            this.commentsIsCached = false;
            this.defaultedMBeanIsCached = false;
            this.eventGenConfigTypeNameIsCached = false;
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
    
    /**
     * Returns the delegate field directly, without any remote call.
     */
    public WebLogicMBean getDelegate() {
        return delegate;
    }
    
    /**
     * Writing is handed entirely to the superclass helper; this method writes none of this class's
     * own fields, cached values included.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException,
        java.lang.ClassNotFoundException {
        super.writeObjectForCachingStubs(out);
    }
    
    private void readObject(java.io.ObjectInputStream in)
        throws java.io.IOException, java.lang.ClassNotFoundException {
        // The superclass helper reads back what writeObjectForCachingStubs wrote, so the two hooks
        // must stay paired.
        super.readObjectForCachingStubs(in);
        // The constructor does not run on deserialization, so no listener is registered for this
        // copy. With caching off, every getter goes remote instead of serving values that could
        // never be invalidated.
        this.enableCaching = false;
    }
    
    /**
     * The prefix marks this proxy as the caching stub in front of the superclass description.
     */
    public String toString() {
        return "[Caching Stub]" + super.toString();
    }
}
