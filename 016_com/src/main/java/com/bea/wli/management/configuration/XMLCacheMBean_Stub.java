/*
 * Wraps a remote XMLCacheMBean behind a client-side proxy that routes every call through the
 * inherited invokeForCachingStub, passing the method name and an argument array. Simple attribute
 * getters keep the last fetched value in a field paired with an IsCached flag and skip the remote
 * call while that flag is set, but only when the object name is a configuration name. The stub
 * registers itself as a listener for its own MBean's notifications, and any
 * AttributeChangeNotification clears every flag, so the next getter refetches. Operations are
 * never cached, and checked exceptions are unwrapped or converted to ManagementRuntimeException.
 */
package com.bea.wli.management.configuration;

import org.apache.xmlbeans.XmlObject;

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
import javax.management.NotificationFilter;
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
 * Acts as the XMLCacheMBean seen by callers and as the NotificationListener that invalidates its
 * own cache; InteropWriteReplaceable and the custom writeObject/readObject pair route
 * serialization through MBeanProxy.
 */
public final class XMLCacheMBean_Stub extends MBeanProxy
        implements XMLCacheMBean, NotificationListener, Serializable, InteropWriteReplaceable {
    private static final long serialVersionUID = 1L;

    private XMLCacheMBean delegate;
    /**
     * Fixed in the constructor and forced to false after deserialization; while false every getter
     * goes to the server even if its IsCached flag is already true.
     */
    private boolean enableCaching;

    /**
     * Each attribute pairs a value field with an IsCached flag; the value is meaningful only while
     * the flag is true, and handleNotification resets all fourteen flags together without clearing
     * the values.
     */
    private boolean allKeysIsCached=false;
    private String[] allKeys;

    private boolean cachingDisabledIsCached=false;
    private boolean cachingDisabled;

    private boolean commentsIsCached=false;
    private String comments;

    private boolean defaultedMBeanIsCached=false;
    private boolean defaultedMBean;

    private boolean mBeanInfoIsCached=false;
    private MBeanInfo mBeanInfo;

    private boolean nameIsCached=false;
    private String name;

    private boolean notesIsCached=false;
    private String notes;

    private boolean notificationInfoIsCached=false;
    private MBeanNotificationInfo[] notificationInfo;

    private boolean objectNameIsCached=false;
    private WebLogicObjectName objectName;

    private boolean parentIsCached=false;
    private WebLogicMBean parent;

    private boolean persistenceEnabledIsCached=false;
    private boolean persistenceEnabled;

    private boolean registeredIsCached=false;
    private boolean registered;

    private boolean setFieldsIsCached=false;
    private Set setFields;

    private boolean typeIsCached=false;
    private String type;

    /**
     * The superclass keeps the object name and home that invokeForCachingStub uses to reach the
     * real MBean.
     */
    public XMLCacheMBean_Stub(ObjectName objectName, MBeanHome home) {
        super(objectName, home);
        // Caching is enabled only for configuration object names, as judged by
        // WebLogicObjectName.isConfig; other names get a stub that fetches on every getter call.
        this.enableCaching = WebLogicObjectName.isConfig(objectName);
        // A null filter and null handback mean handleNotification sees every notification this
        // MBean emits; without this registration cached values would never be invalidated.
        if (this.enableCaching)
            addNotificationListener(this, (NotificationFilter) null, (Object) null);
    }

    /**
     * Lazy fetch: with caching on, the first call fetches and later calls return the stored array
     * itself, so every caller shares that same array reference until a change notification clears
     * the flag.
     */
    public String[] getAllKeys() {
        try {
            if(!this.enableCaching || !this.allKeysIsCached) {
                this.allKeys = (String[]) this.invokeForCachingStub("getAllKeys", null);
                // The server-side fetch happens regardless, but the flag is set only if isCachable
                // approves this method name, so a non-cachable getter keeps calling the server
                // each time.
                if(isCachable("getAllKeys"))
                    this.allKeysIsCached=true;
            }
        }catch(Throwable t) {
            // Runtime exceptions pass through unchanged; any other Throwable, checked exceptions
            // and Errors included, is wrapped because this getter declares no checked exceptions.
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw new ManagementRuntimeException(t);
        }
        return this.allKeys;
    }

    public boolean isCachingDisabled() {
        try {
            if(!this.enableCaching || !this.cachingDisabledIsCached) {
                // The remote result arrives boxed; the cast to Boolean and unboxing turn it into
                // the primitive that is cached and returned.
                this.cachingDisabled = ((Boolean) this.invokeForCachingStub("isCachingDisabled", null)).booleanValue();
                if(isCachable("isCachingDisabled"))
                    this.cachingDisabledIsCached=true;
            }
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw new ManagementRuntimeException(t);
        }
        return this.cachingDisabled;
    }

    public String getComments() {
        try {
            if(!this.enableCaching || !this.commentsIsCached) {
                this.comments = (String) this.invokeForCachingStub("getComments", null);
                if(isCachable("getComments"))
                    this.commentsIsCached=true;
            }
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw new ManagementRuntimeException(t);
        }
        return this.comments;
    }

    /**
     * Write-through setter: the remote call comes first, so if it throws, the local value and flag
     * stay as they were.
     */
    public void setComments(String comments) {
        try {
            this.invokeForCachingStub("setComments", new Object[] {
                comments
            });
            // After a successful remote set the local copy is trusted and marked cached without
            // consulting isCachable, so a following getComments with caching on returns this value
            // without a round trip.
            this.comments = comments;
            this.commentsIsCached = true;
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw new ManagementRuntimeException(t);
        }
    }

    public boolean isDefaultedMBean() {
        try {
            if(!this.enableCaching || !this.defaultedMBeanIsCached) {
                this.defaultedMBean = ((Boolean) this.invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
                if(isCachable("isDefaultedMBean"))
                    this.defaultedMBeanIsCached=true;
            }
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw new ManagementRuntimeException(t);
        }
        return this.defaultedMBean;
    }

    /**
     * The primitive is boxed into a Boolean because invokeForCachingStub takes an Object array.
     */
    public void setDefaultedMBean(boolean defaultedMBean) {
        try {
            this.invokeForCachingStub("setDefaultedMBean", new Object[] {
                new Boolean(defaultedMBean)
            });
            // As with the other setters, the cache is updated only after the server accepted the
            // value.
            this.defaultedMBean = defaultedMBean;
            this.defaultedMBeanIsCached = true;
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw new ManagementRuntimeException(t);
        }
    }

    public MBeanInfo getMBeanInfo() {
        try {
            if(!this.enableCaching || !this.mBeanInfoIsCached) {
                this.mBeanInfo = (MBeanInfo) this.invokeForCachingStub("getMBeanInfo", null);
                if(isCachable("getMBeanInfo"))
                    this.mBeanInfoIsCached=true;
            }
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw new ManagementRuntimeException(t);
        }
        return this.mBeanInfo;
    }

    /**
     * Example with caching on: the first call finds nameIsCached false, fetches the name and sets
     * the flag if isCachable("getName") is true; a second call returns the stored name with no
     * remote call; after an AttributeChangeNotification the flag is false and the third call
     * fetches again.
     */
    public String getName() {
        try {
            if(!this.enableCaching || !this.nameIsCached) {
                this.name = (String) this.invokeForCachingStub("getName", null);
                if(isCachable("getName"))
                    this.nameIsCached=true;
            }
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw new ManagementRuntimeException(t);
        }
        return this.name;
    }

    /**
     * The local name changes only after the remote set succeeds, so a rejected name leaves the
     * cached value untouched.
     */
    public void setName(String name) throws InvalidAttributeValueException, ManagementException {
        try {
            this.invokeForCachingStub("setName", new Object[] {
                name
            });
            this.name = name;
            this.nameIsCached = true;
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            // Declared checked exceptions thrown directly are rethrown as they are, keeping their
            // type for the caller.
            if(t instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException)t;
            if(t instanceof ManagementException)
                throw (ManagementException)t;
            // When the server wraps its exception in an MBeanException, the target is unwrapped
            // and rethrown if it is one of the declared types; for example a wrapped
            // InvalidAttributeValueException reaches the caller as that exception rather than as
            // an MBeanException.
            if(t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
                if(e instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException)e;
                if(e instanceof ManagementException)
                    throw (ManagementException)e;
            }
            // Anything not matched above, including an MBeanException whose target is of some
            // other type, is wrapped whole in ManagementRuntimeException.
            throw new ManagementRuntimeException(t);
        }
    }

    public String getNotes() {
        try {
            if(!this.enableCaching || !this.notesIsCached) {
                this.notes = (String) this.invokeForCachingStub("getNotes", null);
                if(isCachable("getNotes"))
                    this.notesIsCached=true;
            }
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw new ManagementRuntimeException(t);
        }
        return this.notes;
    }

    /**
     * Same write-through and unwrapping pattern as setName, but DistributedManagementException
     * replaces ManagementException as the second declared type.
     */
    public void setNotes(String notes) throws InvalidAttributeValueException, DistributedManagementException {
        try {
            this.invokeForCachingStub("setNotes", new Object[] {
                notes
            });
            this.notes = notes;
            this.notesIsCached = true;
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            if(t instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException)t;
            if(t instanceof DistributedManagementException)
                throw (DistributedManagementException)t;
            if(t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
                if(e instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException)e;
                if(e instanceof DistributedManagementException)
                    throw (DistributedManagementException)e;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    public MBeanNotificationInfo[] getNotificationInfo() {
        try {
            if(!this.enableCaching || !this.notificationInfoIsCached) {
                this.notificationInfo = (MBeanNotificationInfo[]) this.invokeForCachingStub("getNotificationInfo", null);
                if(isCachable("getNotificationInfo"))
                    this.notificationInfoIsCached=true;
            }
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw new ManagementRuntimeException(t);
        }
        return this.notificationInfo;
    }

    public WebLogicObjectName getObjectName() {
        try {
            if(!this.enableCaching || !this.objectNameIsCached) {
                this.objectName = (WebLogicObjectName) this.invokeForCachingStub("getObjectName", null);
                if(isCachable("getObjectName"))
                    this.objectNameIsCached=true;
            }
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw new ManagementRuntimeException(t);
        }
        return this.objectName;
    }

    /**
     * The parent reference returned by the server is stored and handed back as is on later cached
     * calls.
     */
    public WebLogicMBean getParent() {
        try {
            if(!this.enableCaching || !this.parentIsCached) {
                this.parent = (WebLogicMBean) this.invokeForCachingStub("getParent", null);
                if(isCachable("getParent"))
                    this.parentIsCached=true;
            }
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw new ManagementRuntimeException(t);
        }
        return this.parent;
    }

    /**
     * Only ConfigurationException is declared, so it is the only checked type rethrown directly or
     * unwrapped from an MBeanException; everything else becomes ManagementRuntimeException.
     */
    public void setParent(WebLogicMBean parent) throws ConfigurationException {
        try {
            this.invokeForCachingStub("setParent", new Object[] {
                parent
            });
            this.parent = parent;
            this.parentIsCached = true;
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            if(t instanceof ConfigurationException)
                throw (ConfigurationException)t;
            if(t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
                if(e instanceof ConfigurationException)
                    throw (ConfigurationException)e;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    public boolean isPersistenceEnabled() {
        try {
            if(!this.enableCaching || !this.persistenceEnabledIsCached) {
                this.persistenceEnabled = ((Boolean) this.invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
                if(isCachable("isPersistenceEnabled"))
                    this.persistenceEnabledIsCached=true;
            }
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw new ManagementRuntimeException(t);
        }
        return this.persistenceEnabled;
    }

    /**
     * Boxes the flag for the remote call, then caches it locally only once the server call
     * returned normally.
     */
    public void setPersistenceEnabled(boolean persistenceEnabled) {
        try {
            this.invokeForCachingStub("setPersistenceEnabled", new Object[] {
                new Boolean(persistenceEnabled)
            });
            this.persistenceEnabled = persistenceEnabled;
            this.persistenceEnabledIsCached = true;
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw new ManagementRuntimeException(t);
        }
    }

    public boolean isRegistered() {
        try {
            if(!this.enableCaching || !this.registeredIsCached) {
                this.registered = ((Boolean) this.invokeForCachingStub("isRegistered", null)).booleanValue();
                if(isCachable("isRegistered"))
                    this.registeredIsCached=true;
            }
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw new ManagementRuntimeException(t);
        }
        return this.registered;
    }

    /**
     * The returned Set is the object held in setFields, so while cached, repeated calls return the
     * same Set reference.
     */
    public Set getSetFields() {
        try {
            if(!this.enableCaching || !this.setFieldsIsCached) {
                this.setFields = (Set) this.invokeForCachingStub("getSetFields", null);
                if(isCachable("getSetFields"))
                    this.setFieldsIsCached=true;
            }
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw new ManagementRuntimeException(t);
        }
        return this.setFields;
    }

    public String getType() {
        try {
            if(!this.enableCaching || !this.typeIsCached) {
                this.type = (String) this.invokeForCachingStub("getType", null);
                if(isCachable("getType"))
                    this.typeIsCached=true;
            }
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw new ManagementRuntimeException(t);
        }
        return this.type;
    }

    /**
     * Operations such as update are always forwarded and never touch any cached field; any cached
     * value they affect is refreshed only when the notification listener clears the flags.
     */
    public void update(String key, XmlObject obj) {
        try {
            this.invokeForCachingStub("update", new Object[] {
                key, obj
            });
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * An empty argument array is passed since the operation takes no parameters;
     * ConfigurationException is rethrown directly or unwrapped from an MBeanException.
     */
    public void touch() throws ConfigurationException {
        try {
            this.invokeForCachingStub("touch", new Object[] {
            });
        }catch(Throwable t) {
            if(t instanceof RuntimeException)
                throw (RuntimeException)t;
            if(t instanceof ConfigurationException)
                throw (ConfigurationException)t;
            if(t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
                if(e instanceof ConfigurationException)
                    throw (ConfigurationException)e;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Bulk writes bypass the per-attribute fields entirely, so the stub depends on change
     * notifications to drop values made stale here.
     */
    public AttributeList setAttributes(AttributeList l) {
        AttributeList ret=null;
        try {
            ret = (AttributeList)this.invokeForCachingStub("setAttributes", new Object[]{ l });
        }catch(Throwable e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new ManagementRuntimeException(e);
        }
        return ret;
    }

    /**
     * Because MBeanException is itself declared, an MBeanException from the server is rethrown
     * unchanged at the check below, target and all.
     */
    public void setAttribute(Attribute attr)
	throws AttributeNotFoundException, InvalidAttributeValueException,
	MBeanException, ReflectionException {
        try {
            // Like setAttributes, a generic attribute write does not update any cached field
            // directly.
            this.invokeForCachingStub("setAttribute", new Object[]{ attr });
        }catch(Throwable e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            if(e instanceof AttributeNotFoundException)
                throw (AttributeNotFoundException)e;
            if(e instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException)e;
            if(e instanceof MBeanException)
                throw (MBeanException)e;
            if(e instanceof ReflectionException)
                throw (ReflectionException)e;
            if(e instanceof MBeanException) {
                Exception ie = ((MBeanException)e).getTargetException();
                if(ie instanceof AttributeNotFoundException)
                    throw (AttributeNotFoundException)ie;
                if(ie instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException)ie;
                if(ie instanceof MBeanException)
                    throw (MBeanException)ie;
                if(ie instanceof ReflectionException)
                    throw (ReflectionException) ie;
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * Restoring a default changes server state without touching the local cache.
     */
    public void restoreDefaultValue(String attributeName) {
        try {
            this.invokeForCachingStub("restoreDefaultValue", new Object[]{ attributeName });
        }catch(Throwable e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * The MBeanRegistration callbacks are forwarded unchanged; with Exception declared, any
     * Exception from the server, checked or not, reaches the caller as is, and only non-Exception
     * throwables such as Errors are wrapped.
     */
    public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
        ObjectName ret = null;
        try {
            ret = (ObjectName)this.invokeForCachingStub("preRegister", new Object[]{ server, name });
        }catch(Throwable e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            if(e instanceof Exception)
                throw (Exception)e;
            if(e instanceof MBeanException) {
                Exception ie = ((MBeanException)e).getTargetException();
                if(ie instanceof Exception)
                    throw (Exception)ie;
            }
            throw new ManagementRuntimeException(e);
        }
        return ret;
    }

    /**
     * Same pass-through handling as preRegister with an empty argument array.
     */
    public void preDeregister() throws Exception {
        try {
            this.invokeForCachingStub("preDeregister", new Object[]{});
        }catch(Throwable e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            if(e instanceof Exception)
                throw (Exception)e;
            if(e instanceof MBeanException) {
                Exception ie = ((MBeanException)e).getTargetException();
                if(ie instanceof Exception)
                    throw (Exception)ie;
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * Declares no checked exceptions, so only RuntimeException passes through and other failures
     * are wrapped.
     */
    public void postRegister(Boolean registrationDone) {
        try {
            this.invokeForCachingStub("postRegister", new Object[]{ registrationDone });
        }catch(Throwable e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new ManagementRuntimeException(e);
        }
    }

    public void postDeregister() {
        try {
            this.invokeForCachingStub("postDeregister", new Object[]{});
        }catch(Throwable e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * The result is boxed on the wire and unboxed here; every call asks the server, since key
     * lookups are not cached.
     */
    public boolean keyExists(String key) {
        Boolean ret=null;
        try {
            ret = (Boolean)this.invokeForCachingStub("keyExists", new Object[]{ key });
        }catch(Throwable e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new ManagementRuntimeException(e);
        }
        return ret.booleanValue();
    }
    /**
     * Generic operation invocation forwards the name, parameters and signature as a three-element
     * array to the remote invoke; MBeanException and ReflectionException are rethrown as they are.
     */
    public Object invoke(String operationName, Object[] params, String[] signature) 
	throws MBeanException, ReflectionException {
        try {
            return this.invokeForCachingStub("invoke", new Object[]{ operationName, params, signature });
        }catch(Throwable e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            if(e instanceof MBeanException)
                throw (MBeanException)e;
            if(e instanceof ReflectionException)
                throw (ReflectionException)e;
            if(e instanceof MBeanException) { 
		Exception te = ((MBeanException)e).getTargetException();
                if(te instanceof MBeanException)
                    throw (MBeanException)te;
                if(te instanceof ReflectionException)
                    throw (ReflectionException)te;
            }
            throw new ManagementRuntimeException(e);
        }
    }
    /**
     * Forwards the Document to the server and casts the reply to an Element; nothing is cached.
     */
    public Element getXmlConverter(Document converter) {
        Element ret=null;
        try {
            ret = (Element)this.invokeForCachingStub("getXmlConverter", new Object[]{ converter });
        }catch(Throwable e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new ManagementRuntimeException(e);
        }
        return ret;
    }
    /**
     * Same forwarding as getXmlConverter, with the supplied Document passed through to the remote
     * getXml.
     */
    public Element getXml(Document xmlDoc) {
        Element ret=null;
        try {
            ret = (Element)this.invokeForCachingStub("getXml", new Object[]{ xmlDoc });
        }catch(Throwable e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new ManagementRuntimeException(e);
        }
        return ret;
    }
    /**
     * Bulk reads always go to the server, even for attributes that have a cached value in this
     * stub.
     */
    public AttributeList getAttributes(String[] attributeNames) {
        AttributeList ret=null;
        try {
            ret = (AttributeList)this.invokeForCachingStub("getAttributes", new Object[]{ attributeNames });
        }catch(Throwable e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new ManagementRuntimeException(e);
        }
        return ret;
    }
    /**
     * Returns the server's string form of the named attribute, or null when the server returns
     * null.
     */
    public String getAttributeStringValue(String attributeName) {
        String ret=null;
        try {
            ret = (String)this.invokeForCachingStub("getAttributeStringValue", new Object[]{ attributeName });
        }catch(Throwable e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new ManagementRuntimeException(e);
        }
        return ret;
    }

    /**
     * Like getAttributes, a generic read never consults or fills the per-attribute cache fields.
     */
    public Object getAttribute(String attributeName) 
	throws AttributeNotFoundException, MBeanException, ReflectionException {
        try {
            return this.invokeForCachingStub("getAttribute", new Object[]{ attributeName });
        }catch(Throwable e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            if(e instanceof AttributeNotFoundException)
                throw (AttributeNotFoundException)e;
            if(e instanceof MBeanException)
                throw (MBeanException)e;
            if(e instanceof ReflectionException)
                throw (ReflectionException)e;
            if(e instanceof MBeanException) { 
		Exception te = ((MBeanException)e).getTargetException();
                if(te instanceof AttributeNotFoundException)
                    throw (AttributeNotFoundException)te;
                if(te instanceof MBeanException)
                    throw (MBeanException)te;
                if(te instanceof ReflectionException)
                    throw (ReflectionException)te;
            }
            throw new ManagementRuntimeException(e);
        }
    }
    /**
     * Each lookup by key is a fresh remote call; the returned XmlObject is cast and not kept.
     */
    public XmlObject get(String key) {
        XmlObject ret=null;
        try {
            ret = (XmlObject)this.invokeForCachingStub("get", new Object[]{ key });
        }catch(Throwable e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new ManagementRuntimeException(e);
        }
        return ret;
    }

    /**
     * AttributeNotFoundException and MBeanException are declared and therefore rethrown directly;
     * other checked throwables are wrapped.
     */
    public void freezeCurrentValue(String attributeName) throws AttributeNotFoundException, MBeanException {
	try {
	    this.invokeForCachingStub("freezeCurrentValue", new Object[]{ attributeName });
	} catch(Throwable e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            if(e instanceof AttributeNotFoundException)
                throw (AttributeNotFoundException)e;
            if(e instanceof MBeanException)
                throw (MBeanException)e;
            if(e instanceof MBeanException) { 
		Exception te = ((MBeanException)e).getTargetException();
                if(te instanceof AttributeNotFoundException)
                    throw (AttributeNotFoundException)te;
                if(te instanceof MBeanException)
                    throw (MBeanException)te;
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * Deletion is forwarded as is; any cached getAllKeys array is refreshed only after a change
     * notification clears its flag.
     */
    public void delete(String key) {
        try {
            this.invokeForCachingStub("delete", new Object[]{ key });
        }catch(Throwable e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new ManagementRuntimeException(e);
        }
    }
    /**
     * Adding a key and value is forwarded as a two-element argument array, with only runtime
     * exceptions passed through unwrapped.
     */
    public void add(String key, XmlObject obj) {
        try {
            this.invokeForCachingStub("add", new Object[]{ key, obj });
        }catch(Throwable e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * Invoked for every notification of this MBean because of the null filter given in the
     * constructor; the handback argument is not used.
     */
    public void handleNotification(Notification notif, Object obj) {
        // Only attribute change notifications invalidate; other notification types leave the cache
        // as it is.
        if(notif instanceof AttributeChangeNotification) {
            // The chained assignment resets all fourteen flags at once instead of only the changed
            // attribute, so after any change every getter makes one fresh remote call; stored
            // values stay in their fields but are no longer returned until refetched.
            allKeysIsCached = cachingDisabledIsCached = commentsIsCached =
                defaultedMBeanIsCached = mBeanInfoIsCached = nameIsCached =
                notesIsCached = notificationInfoIsCached = objectNameIsCached =
                parentIsCached = persistenceEnabledIsCached =
                registeredIsCached = setFieldsIsCached = typeIsCached = false;
        }
    }
    public WebLogicMBean getDelegate() {
        return this.delegate;
    }

    /**
     * Serialization goes through MBeanProxy's caching-stub helper, so what is written is decided
     * by the superclass.
     */
    private void writeObject(ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
        super.writeObjectForCachingStubs(out);
    }

    /**
     * After reading, caching is turned off, so a deserialized copy fetches on every getter call;
     * this matters because readObject registers no notification listener, and a cache with no
     * invalidation would keep returning stale values.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        super.readObjectForCachingStubs(in);
        this.enableCaching = false;
    }
    /**
     * Prefixing the marker lets a caching stub be told apart from other proxies in log output.
     */
    public String toString() {
        return "[Caching Stub]" + super.toString();
    }
}
