/*
 * Client-side proxy for the archiver runtime MBean that forwards the interface and MBean methods
 * by name to the inherited invokeForCachingStub, and can keep getter results in local fields.
 * Caching applies only when the object name is a config name. In that case the constructor sets
 * onlyCachingStub and registers the stub as its own notification listener. Getters then reuse a
 * stored value once the inherited isCachable check approves that method name, and setters store
 * what they sent. Any AttributeChangeNotification clears every cached flag. Forwarding methods
 * rethrow runtime exceptions unchanged, rethrow declared checked exceptions or unwrap them from
 * MBeanException, and wrap anything else in ManagementRuntimeException.
 */
package com.bea.wli.management.runtime;

import com.bea.wli.management.archiving.WLIArchiverException;

import java.io.Serializable;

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
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.internal.MBeanProxy;

/**
 * Being a NotificationListener lets the stub drop cached values when an attribute change
 * notification arrives. The custom writeObject and readObject below decide what a serialized copy
 * carries and how it behaves.
 */
public final class ArchiverRuntimeMBean_Stub extends MBeanProxy implements
         ArchiverRuntimeMBean, NotificationListener, Serializable,
         InteropWriteReplaceable {  
    
    /**
     * Equals CACHING_STUB_SVUID in ArchiverRuntimeMBean.
     */
    private static final long serialVersionUID = 5536859911319074891L;
    private ArchiverRuntimeMBean delegate;
    /**
     * True only for stubs built from a config object name, and forced to false by readObject; when
     * false, every getter calls invokeForCachingStub and never reads a cached flag.
     */
    private boolean onlyCachingStub;
    /**
     * Each xxxIsCached flag guards the value field declared right after it: a getter sets it after
     * a fetch approved by isCachable, a setter sets it after a successful remote set, and
     * handleNotification resets all twelve together.
     */
    private boolean cachingDisabledIsCached = false;
    private boolean cachingDisabled;
    private boolean dataSouceJNDINamesIsCached = false;
    private String[] dataSouceJNDINames;
    private boolean eventRowCountIsCached = false;
    private long eventRowCount;
    private boolean lastProcessEndTimeIsCached = false;
    private long lastProcessEndTime;
    private boolean lastProcessStartTimeIsCached = false;
    private long lastProcessStartTime;
    private boolean mBeanInfoIsCached = false;
    private MBeanInfo mBeanInfo;
    private boolean nameIsCached = false;
    private String name;
    private boolean notificationInfoIsCached = false;
    private MBeanNotificationInfo[] notificationInfo;
    private boolean objectNameIsCached = false;
    private WebLogicObjectName objectName;
    private boolean parentIsCached = false;
    private WebLogicMBean parent;
    private boolean registeredIsCached = false;
    private boolean registered;
    private boolean typeIsCached = false;
    private String type;
    
    // Constructors
    public ArchiverRuntimeMBean_Stub(ObjectName name, MBeanHome home) {
        super(name, home);
        onlyCachingStub = WebLogicObjectName.isConfig(name);
        // With a null filter and handback, handleNotification receives notifications unfiltered
        // and must pick out attribute changes itself; stubs for other names skip this because they
        // never serve cached values.
        if (onlyCachingStub) {
            addNotificationListener(this, null, null);
        }
    }
   
    // Public Methods
    public boolean isCachingDisabled() {
        
        try {
            // Fetch when this stub does not cache or nothing is cached yet. On a config stub the
            // first call fetches; if isCachable approves, the second call returns the stored field
            // with no remote call until a change notification resets the flag. Every getter below
            // uses this same test.
            if (!onlyCachingStub || (cachingDisabledIsCached == false)) {
                // The Boolean result is unboxed, so a null result throws NullPointerException,
                // which the catch rethrows unchanged as a RuntimeException.
                cachingDisabled = (Boolean)invokeForCachingStub("isCachingDisabled", null);
                // If isCachable rejects the method name, the value is still stored and returned,
                // but the next call fetches again.
                if (isCachable("isCachingDisabled"))
                    cachingDisabledIsCached = true;
            } 
        } catch (Throwable t) {
            // Runtime exceptions keep their type; any checked Throwable is wrapped because this
            // method declares none.
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        } 
        // On a non-caching stub this is always the value fetched by this call.
        return cachingDisabled;
    } 
    
    public String[] getDataSouceJNDINames() throws WLIArchiverException {
        
        try {
            if (!onlyCachingStub || (dataSouceJNDINamesIsCached == false)) {
                // The array stored here is the same object returned to callers, so later cached
                // calls hand out that same array reference.
                this.dataSouceJNDINames = (String[])invokeForCachingStub("getDataSouceJNDINames", null);
                if (isCachable("getDataSouceJNDINames"))
                    dataSouceJNDINamesIsCached = true;
            } 
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof WLIArchiverException) {
                throw (WLIArchiverException)t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
                if (e instanceof WLIArchiverException)
                    throw (WLIArchiverException)e;
            } 
            throw new ManagementRuntimeException(t);
        } 
        return this.dataSouceJNDINames;
    } 
    
    public long getEventRowCount() throws WLIArchiverException {
        
        try {
            if (!onlyCachingStub || (eventRowCountIsCached == false)) {
                // Unboxed through Long, so a null result throws NullPointerException, which the
                // catch passes on unchanged.
                this.eventRowCount = ((Long)invokeForCachingStub("getEventRowCount", null)).longValue();
                if (isCachable("getEventRowCount"))
                    eventRowCountIsCached = true;
            } 
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof WLIArchiverException) {
                throw (WLIArchiverException)t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
                if (e instanceof WLIArchiverException)
                    throw (WLIArchiverException)e;
            } 
            throw new ManagementRuntimeException(t);
        } 
        return this.eventRowCount;
    } 
    
    public long getLastProcessEndTime() throws WLIArchiverException {
        
        try {
            if (!onlyCachingStub || (lastProcessEndTimeIsCached == false)) {
                // Same cache test and unboxing as getEventRowCount; setLastProcessEndTime can also
                // set this flag without any fetch.
                this.lastProcessEndTime = ((Long)invokeForCachingStub("getLastProcessEndTime", null)).longValue();
                if (isCachable("getLastProcessEndTime"))
                    lastProcessEndTimeIsCached = true;
            } 
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof WLIArchiverException) {
                throw (WLIArchiverException)t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
                if (e instanceof WLIArchiverException)
                    throw (WLIArchiverException)e;
            } 
            throw new ManagementRuntimeException(t);
        } 
        return this.lastProcessEndTime;
    } 
    
    public void setLastProcessEndTime(long lastProcessEndTime) {
        
        try {
            // The long is boxed because invokeForCachingStub takes an Object array.
            Object[] params = { new Long(lastProcessEndTime) };
            invokeForCachingStub("setLastProcessEndTime", params);
            // The field and flag change only after the remote call returns, so a failed set keeps
            // the previous cached value. The flag is set without consulting isCachable: on a
            // config stub, setting 1000 here makes getLastProcessEndTime return 1000 with no
            // remote call.
            this.lastProcessEndTime = lastProcessEndTime;
            lastProcessEndTimeIsCached = true;
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else {
                // The setter declares no checked exceptions, so any checked failure, even an
                // MBeanException wrapping a WLIArchiverException, surfaces as
                // ManagementRuntimeException.
                throw new ManagementRuntimeException(t);
            }
        } 
    }
    
    public long getLastProcessStartTime() throws WLIArchiverException {
        
        try {
            if (!onlyCachingStub || (lastProcessStartTimeIsCached == false)) {
                // Mirrors getLastProcessEndTime for the start time, including the flag that
                // setLastProcessStartTime sets directly.
                this.lastProcessStartTime = ((Long)invokeForCachingStub("getLastProcessStartTime", null)).longValue();
                if (isCachable("getLastProcessStartTime"))
                    lastProcessStartTimeIsCached = true;
            } 
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof WLIArchiverException) {
                throw (WLIArchiverException)t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
                if (e instanceof WLIArchiverException)
                    throw (WLIArchiverException)e;
            } 
            throw new ManagementRuntimeException(t);
        } 
        return this.lastProcessStartTime;
    } 
    
    public void setLastProcessStartTime(long lastProcessStartTime) {
        
        try {
            Object[] params = { new Long(lastProcessStartTime) };
            invokeForCachingStub("setLastProcessStartTime", params);
            // Same order as setLastProcessEndTime: remote set first, then the local field, then
            // the flag.
            this.lastProcessStartTime = lastProcessStartTime;
            lastProcessStartTimeIsCached = true;
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        } 
    }
    
    public MBeanInfo getMBeanInfo() {
        
        try {
            if (!onlyCachingStub || (mBeanInfoIsCached == false)) {
                // MBean metadata follows the same fetch-or-reuse rule as the attribute getters.
                this.mBeanInfo = (MBeanInfo)invokeForCachingStub("getMBeanInfo", null);
                if (isCachable("getMBeanInfo"))
                    mBeanInfoIsCached = true;
            } 
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        } 
        return this.mBeanInfo;
    } 
    
    public String getName() {
        
        try {
            if (!onlyCachingStub || (nameIsCached == false)) {
                this.name = (String)invokeForCachingStub("getName", null);
                if (isCachable("getName"))
                    nameIsCached = true;
            } 
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        } 
        return this.name;
    } 
    
    public void setName(String newName) throws InvalidAttributeValueException,
                                               ManagementException {
        
        try {
            Object[] params = { newName };
            invokeForCachingStub("setName", params);
            // The cached name changes only once the remote set has returned without throwing.
            this.name = newName;
            nameIsCached = true;
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException)t;
            } else if (t instanceof ManagementException) {
                throw (ManagementException)t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
                if (e instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException)e;
                else if (e instanceof ManagementException)
                    throw (ManagementException)e;
            } 
            throw new ManagementRuntimeException(t);
        } 
    }
    
    public MBeanNotificationInfo[] getNotificationInfo() {
        
        try {
            if (!onlyCachingStub || (notificationInfoIsCached == false)) {
                // The array reference is stored and returned as is, as in getDataSouceJNDINames.
                this.notificationInfo = (MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);
                if (isCachable("getNotificationInfo"))
                    notificationInfoIsCached = true;
            } 
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        } 
        return this.notificationInfo;
    } 
    
    public WebLogicObjectName getObjectName() {
        
        try {
            if (!onlyCachingStub || (objectNameIsCached == false)) {
                this.objectName = (WebLogicObjectName)invokeForCachingStub("getObjectName", null);
                if (isCachable("getObjectName"))
                    objectNameIsCached = true;
            } 
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        } 
        return this.objectName;
    } 
    
    public WebLogicMBean getParent() {
        
        try {
            if (!onlyCachingStub || (parentIsCached == false)) {
                this.parent = (WebLogicMBean)invokeForCachingStub("getParent", null);
                if (isCachable("getParent"))
                    parentIsCached = true;
            } 
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        } 
        return this.parent;
    } 
    
    public void setParent(WebLogicMBean parent) throws ConfigurationException {
        
        try {
            Object[] params = { parent };
            invokeForCachingStub("setParent", params);
            // Caches the exact parent reference passed in, and only after the remote call accepted
            // it.
            this.parent = parent;
            parentIsCached = true;
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof ConfigurationException) {
                // A ConfigurationException leaves as itself whether it is thrown directly or
                // wrapped in an MBeanException.
                throw (ConfigurationException)t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
                if (e instanceof ConfigurationException)
                    throw (ConfigurationException)e;
            } 
            throw new ManagementRuntimeException(t);
        } 
    }
    
    public boolean isRegistered() {
        
        try {
            if (!onlyCachingStub || (registeredIsCached == false)) {
                // Unboxed like isCachingDisabled; a null result surfaces as NullPointerException.
                this.registered = (Boolean)invokeForCachingStub("isRegistered", null);
                if (isCachable("isRegistered"))
                    registeredIsCached = true;
            } 
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        } 
        return this.registered;
    } 
    
    public String getType() {
        
        try {
            if (!onlyCachingStub || (typeIsCached == false)) {
                this.type = (String)invokeForCachingStub("getType", null);
                if (isCachable("getType"))
                    typeIsCached = true;
            } 
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        } 
        return this.type;
    } 
    
    public void stopCurrentRun() throws WLIArchiverException {
        
        try {
            // Operations pass an empty argument array where getters pass null; run control touches
            // no cached field or flag.
            Object[] params = {};
            invokeForCachingStub("stopCurrentRun", params);
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof WLIArchiverException) {
                throw (WLIArchiverException)t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
                if (e instanceof WLIArchiverException)
                    throw (WLIArchiverException)e;
            } 
            throw new ManagementRuntimeException(t);
        } 
    }
    
    public AttributeList setAttributes(AttributeList attributes) {
        Object result = null;
        
        try {
            Object[] params = { attributes };
            // Goes straight to invokeForCachingStub and leaves every cached field and flag as it
            // was, so on a config stub a getter keeps its old cached value until an
            // AttributeChangeNotification arrives.
            result = invokeForCachingStub("setAttributes", params);
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        } 
        // Cast only, so a null result is returned as null.
        return (AttributeList)result;
    } 
    
    public void setAttribute(Attribute attribute) throws AttributeNotFoundException,
                                                         InvalidAttributeValueException,
                                                         MBeanException,
                                                         ReflectionException {
        
        try {
            Object[] params = { attribute };
            // Like setAttributes, this neither updates nor invalidates any cached field.
            invokeForCachingStub("setAttribute", params);
        } catch (Throwable t) {
            // Each of the four declared types is rethrown as is, so an MBeanException reaches the
            // caller still wrapping its target.
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException)t;
            } else if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException)t;
            } else if (t instanceof MBeanException) {
                throw (MBeanException)t;
            } else if (t instanceof ReflectionException) {
                throw (ReflectionException)t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
                if (e instanceof AttributeNotFoundException)
                    throw (AttributeNotFoundException)e;
                else if (e instanceof InvalidAttributeValueException)
                    throw (InvalidAttributeValueException)e;
                else if (e instanceof MBeanException)
                    throw (MBeanException)e;
                else if (e instanceof ReflectionException)
                    throw (ReflectionException)e;
            } 
            throw new ManagementRuntimeException(t);
        } 
    }
    
    public void runWLIArchiver() throws WLIArchiverException {
        
        try {
            Object[] params = {};
            // Returns once invokeForCachingStub returns. The cached last process times are not
            // reset here, so a config stub may keep serving earlier values until a change
            // notification arrives.
            invokeForCachingStub("runWLIArchiver", params);
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof WLIArchiverException) {
                throw (WLIArchiverException)t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
                if (e instanceof WLIArchiverException)
                    throw (WLIArchiverException)e;
            } 
            throw new ManagementRuntimeException(t);
        } 
    }
    
    public ObjectName preRegister(MBeanServer server,
                                  ObjectName objectName) throws Exception {
        Object result = null;
        
        try {
            Object[] params = { server, objectName };
            result = invokeForCachingStub("preRegister", params);
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof Exception) {
                throw (Exception)t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
                if (e instanceof Exception)
                    throw (Exception)e;
            } 
            throw new ManagementRuntimeException(t);
        } 
        return (ObjectName)result;
    } 
    
    public void preDeregister() throws Exception {
        
        try {
            Object[] params = {};
            invokeForCachingStub("preDeregister", params);
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof Exception) {
                // Same mapping as preRegister: any Exception is rethrown as is.
                throw (Exception)t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
                if (e instanceof Exception)
                    throw (Exception)e;
            } 
            throw new ManagementRuntimeException(t);
        } 
    }
    
    public void postRegister(Boolean registrationDone) {
        
        try {
            Object[] params = { registrationDone };
            // Registration callbacks are forwarded like any other operation and never read or
            // write the cache.
            invokeForCachingStub("postRegister", params);
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        } 
    }
    
    public void postDeregister() {
        
        try {
            Object[] params = {};
            invokeForCachingStub("postDeregister", params);
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        } 
    }
    
    public Object invoke(String method, Object[] args,
                         String[] params) throws MBeanException,
                                                 ReflectionException {
        Object result = null;
        
        try {
            // The three arguments are packed into one array in the order method name, argument
            // array, then the String array.
            Object[] params1 = { method, args, params };
            result = invokeForCachingStub("invoke", params1);
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof MBeanException) {
                // An MBeanException or ReflectionException is rethrown unchanged; other checked
                // Throwables are wrapped.
                throw (MBeanException)t;
            } else if (t instanceof ReflectionException) {
                throw (ReflectionException)t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
                if (e instanceof MBeanException)
                    throw (MBeanException)e;
                else if (e instanceof ReflectionException)
                    throw (ReflectionException)e;
            } 
            throw new ManagementRuntimeException(t);
        } 
        return result;
    } 
    
    public AttributeList getAttributes(String[] attributes) {
        Object result = null;
        
        try {
            Object[] params = { attributes };
            // Always goes remote; the per-attribute cached fields are neither consulted nor
            // filled.
            result = invokeForCachingStub("getAttributes", params);
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        } 
        return (AttributeList)result;
    } 
    
    public Object getAttribute(String attributeName) throws AttributeNotFoundException,
                                                            MBeanException,
                                                            ReflectionException {
        Object result = null;
        
        try {
            Object[] params = { attributeName };
            // Each call goes remote, and the cached fields are neither read nor updated by it.
            result = invokeForCachingStub("getAttribute", params);
        } catch (Throwable t) {
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException)t;
            } else if (t instanceof MBeanException) {
                throw (MBeanException)t;
            } else if (t instanceof ReflectionException) {
                throw (ReflectionException)t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
                if (e instanceof AttributeNotFoundException)
                    throw (AttributeNotFoundException)e;
                else if (e instanceof MBeanException)
                    throw (MBeanException)e;
                else if (e instanceof ReflectionException)
                    throw (ReflectionException)e;
            } 
            throw new ManagementRuntimeException(t);
        } 
        return result;
    } 
    
    // javax.management.NotificationListener: any attribute change invalidates the whole cache
    public void handleNotification(Notification notification, Object handback) {
        
        // Any other notification type is ignored. Only the flags are reset: the old values stay in
        // their fields, and the next getter call overwrites each one before returning it.
        if (notification instanceof AttributeChangeNotification) {
            cachingDisabledIsCached = false;
            dataSouceJNDINamesIsCached = false;
            eventRowCountIsCached = false;
            lastProcessEndTimeIsCached = false;
            lastProcessStartTimeIsCached = false;
            mBeanInfoIsCached = false;
            nameIsCached = false;
            notificationInfoIsCached = false;
            objectNameIsCached = false;
            parentIsCached = false;
            registeredIsCached = false;
            typeIsCached = false;
        }  
    } 
    
    public WebLogicMBean getDelegate() {
        return delegate;
    } 
    
    private void writeObject(java.io.ObjectOutputStream out)
                      throws java.io.IOException,
                             java.lang.ClassNotFoundException {
        // There is no defaultWriteObject call here, so writeObjectForCachingStubs alone decides
        // what the stream holds.
        super.writeObjectForCachingStubs(out);
    } 
    
    private void readObject(java.io.ObjectInputStream in)
                     throws java.io.IOException, java.lang.ClassNotFoundException {
        super.readObjectForCachingStubs(in);
        // The constructor does not run on deserialization, so no listener would ever clear the
        // copy's flags; forcing false makes each getter on the copy fetch fresh values.
        onlyCachingStub = false;
    } 
    
    public String toString() {
        // The prefix sets the stub's string form apart from the inherited one.
        return "[Caching Stub]" + super.toString();
    } 
}
