/*
 * Acts as a client-side proxy for a timer-event-generators management bean: each interface method
 * forwards its name and an argument array through invokeForCachingStub, inherited from MBeanProxy,
 * then casts or unboxes the returned Object. Fourteen attributes each pair a value field with an
 * IsCached flag, so getters can answer from the field instead of forwarding while caching is on.
 * Setters forward first and only then store the new value and mark it cached. The constructor
 * registers the stub as its own listener so that handleNotification can clear all fourteen flags
 * on an attribute change, and deserialization switches caching off. Each forwarding method
 * rethrows a RuntimeException unchanged and wraps any other throwable it does not declare in
 * ManagementRuntimeException.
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
 * Final, and serves as both the typed bean interface and its own NotificationListener, which lets
 * the constructor pass this very object as the listener for change events.
 */
public final class TimerEventGeneratorsMBean_Stub
    extends MBeanProxy
    implements TimerEventGeneratorsMBean, NotificationListener, Serializable, InteropWriteReplaceable {

    /**
     * Pins the stream class identity, so a serialized stub can be read back only by a class
     * declaring the same value.
     */
    private static final long serialVersionUID = 1816698164626579280L;

    private TimerEventGeneratorsMBean delegate;

    /**
     * Decides whether getters may answer from stored fields; when false, every getter forwards on
     * every call. It is set from the object name in the constructor and forced to false in
     * readObject.
     */
    private boolean enableCaching;


    /**
     * Each attribute below pairs a value field with an IsCached flag; a set flag means the field
     * may be returned without forwarding, but only while enableCaching is true.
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


    private boolean timerEventGenConfigurationMBeansIsCached = false;
    private TimerEventGenConfigurationMBean[] timerEventGenConfigurationMBeans;


    private boolean typeIsCached = false;
    private String type;


    public TimerEventGeneratorsMBean_Stub(ObjectName objectName, MBeanHome mbeanHome) {
        super(objectName, mbeanHome);

        // Only configuration MBeans are cached; changes reset the cache via handleNotification.
        enableCaching = WebLogicObjectName.isConfig(objectName);
        // Only a caching stub needs the invalidation callback; a non-caching stub's getters
        // forward on every call anyway, so it never registers.
        if (enableCaching) {
            // With a null filter and a null handback, every notification reaches
            // handleNotification, which itself picks out the attribute-change ones.
            addNotificationListener(this, null, null);
        }
    }

    public boolean isCachingDisabled() {
    try {
        // Forwards when caching is off or nothing is stored yet; on a cache hit control skips
        // straight to the return of the stored field.
        if (!enableCaching || !cachingDisabledIsCached) {
            // The forward returns an Object, so the boxed Boolean is cast and unboxed; a null
            // result would raise NullPointerException here, which leaves through the
            // RuntimeException branch unchanged.
            cachingDisabled = ((Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
            // The flag is set only if isCachable accepts this method name; otherwise the value is
            // stored but the next call forwards again.
            if (isCachable("isCachingDisabled")) {
                cachingDisabledIsCached = true;
            }
        }
    }
    catch (Throwable t) {
        // Unchecked exceptions, including ManagementRuntimeException, pass through as they are;
        // only checked exceptions and Errors get wrapped below.
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }

    // Reached after either a forward or a cache hit; the field holds the last value fetched or
    // set.
    return cachingDisabled;
    }


    public String getComments() {
    try {
        if (!enableCaching || !commentsIsCached) {
            // Same check, forward, mark sequence as isCachingDisabled; a null comment is stored
            // and, if cachable, cached like any other value.
            comments = (String)invokeForCachingStub("getComments", null);
            if (isCachable("getComments")) {
                commentsIsCached = true;
            }
        }
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }

    return comments;
    }


    public void setComments(String x) {
    try {
        // The remote call comes first, so the field and flag change only when the forward
        // succeeds; if it throws, the previous cached state stays as it was.
        invokeForCachingStub("setComments", new Object[]{x});
        comments = x;
        // Unlike the getters, this does not consult isCachable, and it sets the flag even when
        // caching is off; the getters then ignore it because enableCaching is false.
        commentsIsCached = true;

    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }
    }

    public boolean isDefaultedMBean() {
    try {
        if (!enableCaching || !defaultedMBeanIsCached) {
            // Unboxed like isCachingDisabled; the stored primitive is what later cache hits
            // return.
            defaultedMBean = ((Boolean)invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
            if (isCachable("isDefaultedMBean")) {
                defaultedMBeanIsCached = true;
            }
        }
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }

    return defaultedMBean;
    }


    public void setDefaultedMBean(boolean x) {
    try {
        // The primitive is boxed because every argument travels inside an Object array.
        invokeForCachingStub("setDefaultedMBean", new Object[]{new Boolean (x)});
        defaultedMBean = x;
        defaultedMBeanIsCached = true;

    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }
    }

    public MBeanInfo getMBeanInfo() {
    try {
        if (!enableCaching || !mBeanInfoIsCached) {
            // The MBeanInfo reference is kept as returned, so later cache hits hand out the same
            // object.
            mBeanInfo = (MBeanInfo)invokeForCachingStub("getMBeanInfo", null);
            if (isCachable("getMBeanInfo")) {
                mBeanInfoIsCached = true;
            }
        }
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }

    return mBeanInfo;
    }


    public String getName() {
    try {
        if (!enableCaching || !nameIsCached) {
            // Same lazy fetch as the other getters; setName below overwrites this field once its
            // forward succeeds.
            name = (String)invokeForCachingStub("getName", null);
            if (isCachable("getName")) {
                nameIsCached = true;
            }
        }
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }

    return name;
    }


    public void setName(String x)
        throws InvalidAttributeValueException, ManagementException {
    try {
        invokeForCachingStub("setName", new Object[]{x});
        // Stored only after the forward returned normally, so a rejected name never reaches the
        // cache.
        name = x;
        nameIsCached = true;

    }
    catch (Throwable t) {
        // The chain first matches each declared type directly, then looks inside an MBeanException
        // for the same types; for example, an MBeanException whose target is an
        // InvalidAttributeValueException leaves as that InvalidAttributeValueException.
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        else if (t instanceof InvalidAttributeValueException) {
            throw (InvalidAttributeValueException)t;
        }
        else if (t instanceof ManagementException) {
            throw (ManagementException)t;
        }
        else if (t instanceof MBeanException) {
            // getTargetException gives the exception the remote setter raised inside the JMX
            // wrapper.
            Exception e1 = ((MBeanException)t).getTargetException();
            if (e1 instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException)e1;
            }
            else if (e1 instanceof ManagementException) {
                throw (ManagementException)e1;
            }
        }
        // Anything left, such as an MBeanException wrapping an undeclared IOException, becomes a
        // ManagementRuntimeException.
        throw new ManagementRuntimeException(t);
    }
    }

    public String getNotes() {
    try {
        if (!enableCaching || !notesIsCached) {
            // Same lazy fetch as getComments; null notes are cached too when isCachable allows it.
            notes = (String)invokeForCachingStub("getNotes", null);
            if (isCachable("getNotes")) {
                notesIsCached = true;
            }
        }
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }

    return notes;
    }


    public void setNotes(String x)
        throws InvalidAttributeValueException, DistributedManagementException {
    try {
        invokeForCachingStub("setNotes", new Object[]{x});
        // As in setName, the field changes only after the forward has returned without throwing.
        notes = x;
        notesIsCached = true;

    }
    catch (Throwable t) {
        // Same unwrapping order as setName, but DistributedManagementException stands in for
        // ManagementException as the second declared type.
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        else if (t instanceof InvalidAttributeValueException) {
            throw (InvalidAttributeValueException)t;
        }
        else if (t instanceof DistributedManagementException) {
            throw (DistributedManagementException)t;
        }
        else if (t instanceof MBeanException) {
            Exception e1 = ((MBeanException)t).getTargetException();
            if (e1 instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException)e1;
            }
            else if (e1 instanceof DistributedManagementException) {
                throw (DistributedManagementException)e1;
            }
        }
        throw new ManagementRuntimeException(t);
    }
    }

    public MBeanNotificationInfo[] getNotificationInfo() {
    try {
        if (!enableCaching || !notificationInfoIsCached) {
            // The array reference from the forward is stored, so every caller after a cache hit
            // shares one array.
            notificationInfo = (MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);
            if (isCachable("getNotificationInfo")) {
                notificationInfoIsCached = true;
            }
        }
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }

    return notificationInfo;
    }


    public WebLogicObjectName getObjectName() {
    try {
        if (!enableCaching || !objectNameIsCached) {
            // Cached under its own flag, which is separate from the objectName passed to the
            // constructor and held by MBeanProxy.
            objectName = (WebLogicObjectName)invokeForCachingStub("getObjectName", null);
            if (isCachable("getObjectName")) {
                objectNameIsCached = true;
            }
        }
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }

    return objectName;
    }


    public WebLogicMBean getParent() {
    try {
        if (!enableCaching || !parentIsCached) {
            // The parent proxy is cached by reference; setParent replaces it after a successful
            // forward.
            parent = (WebLogicMBean)invokeForCachingStub("getParent", null);
            if (isCachable("getParent")) {
                parentIsCached = true;
            }
        }
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }

    return parent;
    }


    public void setParent(WebLogicMBean x) throws ConfigurationException {
    try {
        invokeForCachingStub("setParent", new Object[]{x});
        // Cached only after the forward returns, so a ConfigurationException leaves the old parent
        // in place.
        parent = x;
        parentIsCached = true;

    }
    catch (Throwable t) {
        // A ConfigurationException is rethrown either directly or after being unwrapped from an
        // MBeanException; other checked types are wrapped.
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        else if (t instanceof ConfigurationException) {
            throw (ConfigurationException)t;
        }
        else if (t instanceof MBeanException) {
            Exception e1 = ((MBeanException)t).getTargetException();
            if (e1 instanceof ConfigurationException) {
                throw (ConfigurationException)e1;
            }
        }
        throw new ManagementRuntimeException(t);
    }
    }

    public boolean isPersistenceEnabled() {
    try {
        if (!enableCaching || !persistenceEnabledIsCached) {
            // Unboxed from the Boolean the forward returns, like the other boolean getters.
            persistenceEnabled = ((Boolean)invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
            if (isCachable("isPersistenceEnabled")) {
                persistenceEnabledIsCached = true;
            }
        }
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }

    return persistenceEnabled;
    }


    public void setPersistenceEnabled(boolean x) {
    try {
        // Boxed into the argument array, and the field is updated only once the forward has
        // succeeded.
        invokeForCachingStub("setPersistenceEnabled", new Object[]{new Boolean (x)});
        persistenceEnabled = x;
        persistenceEnabledIsCached = true;

    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }
    }

    public boolean isRegistered() {
    try {
        if (!enableCaching || !registeredIsCached) {
            // Cached like any other attribute, so while caching is on a stored value is served
            // until an attribute-change notification clears the flag.
            registered = ((Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
            if (isCachable("isRegistered")) {
                registeredIsCached = true;
            }
        }
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }

    return registered;
    }



    public Set getSetFields() {
    try {
        if (!enableCaching || !setFieldsIsCached) {
            // The Set is stored by reference; on cache hits every caller gets this same object, so
            // a change made through one caller's reference is seen by all later callers.
            setFields = (Set)invokeForCachingStub("getSetFields", null);
            if (isCachable("getSetFields")) {
                setFieldsIsCached = true;
            }
        }
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }

    return setFields;
    }


    public TimerEventGenConfigurationMBean[] getTimerEventGenConfigurationMBeans() throws MBeanException {
    try {
        if (!enableCaching || !timerEventGenConfigurationMBeansIsCached) {
            // The array reference is cached as returned; the create and delete methods below do
            // not refresh it, so after either one a cache hit returns the old array until a
            // notification clears the flag.
            timerEventGenConfigurationMBeans = (TimerEventGenConfigurationMBean[])invokeForCachingStub("getTimerEventGenConfigurationMBeans", null);
            if (isCachable("getTimerEventGenConfigurationMBeans")) {
                timerEventGenConfigurationMBeansIsCached = true;
            }
        }
    }
    catch (Throwable t) {
        // An MBeanException from the forward is rethrown as declared rather than wrapped.
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        else if (t instanceof MBeanException) {
            throw (MBeanException)t;
        }
        else if (t instanceof MBeanException) {
            Exception e1 = ((MBeanException)t).getTargetException();
            if (e1 instanceof MBeanException) {
                throw (MBeanException)e1;
            }
        }
        throw new ManagementRuntimeException(t);
    }

    return timerEventGenConfigurationMBeans;
    }


    public String getType() {
    try {
        if (!enableCaching || !typeIsCached) {
            type = (String)invokeForCachingStub("getType", null);
            if (isCachable("getType")) {
                typeIsCached = true;
            }
        }
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }

    return type;
    }


    public void touch() throws ConfigurationException {
    try {
        // Forwards with an empty argument array and resets no cached field.
        invokeForCachingStub("touch", new Object[]{});

    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        else if (t instanceof ConfigurationException) {
            throw (ConfigurationException)t;
        }
        else if (t instanceof MBeanException) {
            Exception e1 = ((MBeanException)t).getTargetException();
            if (e1 instanceof ConfigurationException) {
                throw (ConfigurationException)e1;
            }
        }
        throw new ManagementRuntimeException(t);
    }
    }

    public AttributeList setAttributes(AttributeList args) {
          Object retVal = null;
    try {
        // Generic writes bypass the per-attribute fields, so a value changed this way stays stored
        // in its typed field until an attribute-change notification clears the flags.
        retVal = invokeForCachingStub("setAttributes", new Object[]{args});

        // If the forward returns something other than an AttributeList, the ClassCastException is
        // a RuntimeException and leaves unchanged.
        return (AttributeList)retVal;
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }
    }


    public void setAttribute(Attribute attribute)
        throws AttributeNotFoundException, InvalidAttributeValueException,
               MBeanException, ReflectionException {
    try {
        // Like setAttributes, this writes through without touching any typed field or flag.
        invokeForCachingStub("setAttribute", new Object[]{attribute});

    }
    catch (Throwable t) {
        // Each declared type is matched directly first, then inside an MBeanException; for
        // example, an AttributeNotFoundException wrapped in an MBeanException is unwrapped and
        // rethrown as itself.
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        else if (t instanceof AttributeNotFoundException) {
            throw (AttributeNotFoundException)t;
        }
        else if (t instanceof InvalidAttributeValueException) {
            throw (InvalidAttributeValueException)t;
        }
        else if (t instanceof MBeanException) {
            throw (MBeanException)t;
        }
        else if (t instanceof ReflectionException) {
            throw (ReflectionException)t;
        }
        else if (t instanceof MBeanException) {
            Exception e1 = ((MBeanException)t).getTargetException();
            if (e1 instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException)e1;
            }
            else if (e1 instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException)e1;
            }
            else if (e1 instanceof MBeanException) {
                throw (MBeanException)e1;
            }
            else if (e1 instanceof ReflectionException) {
                throw (ReflectionException)e1;
            }
        }
        throw new ManagementRuntimeException(t);
    }
    }


    public void restoreDefaultValue(String s) {
    try {
        // Forwarded only; the matching cached field keeps its old value until a notification
        // clears its flag.
        invokeForCachingStub("restoreDefaultValue", new Object[]{s});

    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }
    }

    public ObjectName preRegister(MBeanServer mBeanServer, ObjectName objectName) throws Exception {
          Object retVal = null;
    try {
        // Both arguments are forwarded in order inside one array, and the returned Object is cast
        // to ObjectName.
        retVal = invokeForCachingStub("preRegister", new Object[]{mBeanServer,objectName});

        return (ObjectName)retVal;
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        else if (t instanceof Exception) {
            throw (Exception)t;
        }
        else if (t instanceof MBeanException) {
            Exception e1 = ((MBeanException)t).getTargetException();
            if (e1 instanceof Exception) {
                throw (Exception)e1;
            }
        }
        throw new ManagementRuntimeException(t);
    }
    }


    public void preDeregister() throws Exception {
    try {
        // Forwards with no arguments; like preRegister, it lets any Exception through unchanged.
        invokeForCachingStub("preDeregister", new Object[]{});

    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        else if (t instanceof Exception) {
            throw (Exception)t;
        }
        else if (t instanceof MBeanException) {
            Exception e1 = ((MBeanException)t).getTargetException();
            if (e1 instanceof Exception) {
                throw (Exception)e1;
            }
        }
        throw new ManagementRuntimeException(t);
    }
    }

    public void postRegister(Boolean boolean_) {
    try {
        // The Boolean is forwarded as given, null included, without unboxing.
        invokeForCachingStub("postRegister", new Object[]{boolean_});

    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }
    }

    public void postDeregister() {
    try {
        // No arguments are sent, and only unchecked throwables escape unwrapped.
        invokeForCachingStub("postDeregister", new Object[]{});

    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }
    }


    public TimerEventGenConfigurationMBean newTimerEventGenConfigurationMBean(String s)
        throws MBeanException {
          Object retVal = null;
    try {
        // Forwards the name string and casts the returned object; the cached
        // timerEventGenConfigurationMBeans array is not updated here.
        retVal = invokeForCachingStub("newTimerEventGenConfigurationMBean", new Object[]{s});

        return (TimerEventGenConfigurationMBean)retVal;
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        else if (t instanceof MBeanException) {
            // An MBeanException, the only declared checked type, is rethrown directly.
            throw (MBeanException)t;
        }
        else if (t instanceof MBeanException) {
            Exception e1 = ((MBeanException)t).getTargetException();
            if (e1 instanceof MBeanException) {
                throw (MBeanException)e1;
            }
        }
        throw new ManagementRuntimeException(t);
    }
    }

    public Object invoke(String s, Object[] objectArray, String[] string)
        throws MBeanException, ReflectionException {
          Object retVal = null;
    try {
        // The generic operation's name, arguments and signature are packed as three elements of
        // one Object array, and the result is returned uncast.
        retVal = invokeForCachingStub("invoke", new Object[]{s,objectArray,string});

        return retVal;
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        else if (t instanceof MBeanException) {
            // MBeanException and ReflectionException are rethrown as declared; any other checked
            // throwable is wrapped.
            throw (MBeanException)t;
        }
        else if (t instanceof ReflectionException) {
            throw (ReflectionException)t;
        }
        else if (t instanceof MBeanException) {
            Exception e1 = ((MBeanException)t).getTargetException();
            if (e1 instanceof MBeanException) {
                throw (MBeanException)e1;
            }
            else if (e1 instanceof ReflectionException) {
                throw (ReflectionException)e1;
            }
        }
        throw new ManagementRuntimeException(t);
    }
    }

    public Element getXmlConverter(Document document) {
          Object retVal = null;
    try {
        // Forwards the DOM Document and casts the result to Element, which for a DOM element would
        // belong to that document.
        retVal = invokeForCachingStub("getXmlConverter", new Object[]{document});

        return (Element)retVal;
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }
    }

    public Element getXml(Document document) {
          Object retVal = null;
    try {
        // Same forwarding and cast as getXmlConverter, with no caching of the returned element.
        retVal = invokeForCachingStub("getXml", new Object[]{document});

        return (Element)retVal;
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }
    }

    public AttributeList getAttributes(String[] strings) {
          Object retVal = null;
    try {
        // Generic reads never use the per-attribute fields, so each call forwards even when a
        // typed getter has a value stored.
        retVal = invokeForCachingStub("getAttributes", new Object[]{strings});

        return (AttributeList)retVal;
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }
    }


    public String getAttributeStringValue(String s) {
          Object retVal = null;
    try {
        // Always forwards; the string form is not taken from any cached field.
        retVal = invokeForCachingStub("getAttributeStringValue", new Object[]{s});

        return (String)retVal;
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        throw new ManagementRuntimeException(t);
    }
    }


    public Object getAttribute(String name)
        throws AttributeNotFoundException, MBeanException, ReflectionException {
          Object retVal = null;
    try {
        // Forwards on every call, so it can return a newer value than a typed getter serving a
        // stored one.
        retVal = invokeForCachingStub("getAttribute", new Object[]{name});

        return retVal;
    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        else if (t instanceof AttributeNotFoundException) {
            throw (AttributeNotFoundException)t;
        }
        else if (t instanceof MBeanException) {
            throw (MBeanException)t;
        }
        else if (t instanceof ReflectionException) {
            throw (ReflectionException)t;
        }
        else if (t instanceof MBeanException) {
            Exception e1 = ((MBeanException)t).getTargetException();
            if (e1 instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException)e1;
            }
            else if (e1 instanceof MBeanException) {
                throw (MBeanException)e1;
            }
            else if (e1 instanceof ReflectionException) {
                throw (ReflectionException)e1;
            }
        }
        throw new ManagementRuntimeException(t);
    }
    }


    public void freezeCurrentValue(String s)
        throws AttributeNotFoundException, MBeanException {
    try {
        // Forwarded without touching the cache; a wrapped AttributeNotFoundException is unwrapped
        // below.
        invokeForCachingStub("freezeCurrentValue", new Object[]{s});

    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        else if (t instanceof AttributeNotFoundException) {
            throw (AttributeNotFoundException)t;
        }
        else if (t instanceof MBeanException) {
            throw (MBeanException)t;
        }
        else if (t instanceof MBeanException) {
            Exception e1 = ((MBeanException)t).getTargetException();
            if (e1 instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException)e1;
            }
            else if (e1 instanceof MBeanException) {
                throw (MBeanException)e1;
            }
        }
        throw new ManagementRuntimeException(t);
    }
    }


    public void deleteTimerEventGenConfigurationMBean(TimerEventGenConfigurationMBean timerEventGenConfigurationMBean)
        throws MBeanException {
    try {
        // The proxy passed in is forwarded as the sole argument; the cached array from
        // getTimerEventGenConfigurationMBeans is left as it was.
        invokeForCachingStub("deleteTimerEventGenConfigurationMBean", new Object[]{timerEventGenConfigurationMBean});

    }
    catch (Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
        }
        else if (t instanceof MBeanException) {
            throw (MBeanException)t;
        }
        else if (t instanceof MBeanException) {
            Exception e1 = ((MBeanException)t).getTargetException();
            if (e1 instanceof MBeanException) {
                throw (MBeanException)e1;
            }
        }
        throw new ManagementRuntimeException(t);
    }
    }

    // Any attribute change invalidates every cached value.
    public void handleNotification(Notification notification, Object obj) {
        // Other notification types leave every flag set. Only the flags are cleared; the old
        // values stay in their fields until the next getter forwards and overwrites them.
        if (notification instanceof AttributeChangeNotification) {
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
            timerEventGenConfigurationMBeansIsCached = false;
            typeIsCached = false;
        }
    }

    public WebLogicMBean getDelegate() {
        return delegate;
    }


    private void writeObject(ObjectOutputStream out)
        throws IOException, ClassNotFoundException {
        // Writing this class's state is handed entirely to writeObjectForCachingStubs, inherited
        // from MBeanProxy.
        super.writeObjectForCachingStubs(out);
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {
        // Reading is handed to the matching MBeanProxy method, so the two must stay paired with
        // writeObject.
        super.readObjectForCachingStubs(in);
        // The copy never registers itself as a listener, so it could not learn of changes; with
        // caching off, each of its getters forwards on every call.
        enableCaching = false;
    }

    public String toString() {
        // Prefixes the proxy's own text, so log output tells a caching stub apart from a plain
        // proxy.
        return "[Caching Stub]"+super.toString();
    }
}
