/*
 * Client-side proxy for an email event generator configuration MBean: every interface method is
 * forwarded by name, with its arguments, through the superclass call invokeForCachingStub. Getters
 * keep the last fetched value in a field paired with an IsCached flag and skip the remote call
 * while caching is on and the flag is set. Setters call the remote side first, then store the new
 * value and set its flag. The stub listens to its own MBean, and any AttributeChangeNotification
 * clears every flag so the next read refetches. After deserialization caching is switched off, so
 * every getter goes remote.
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
 * Implements NotificationListener so the constructor can register this same object for the
 * notifications that invalidate its cached values.
 */
public final class EmailEventGenConfigurationMBean_Stub extends MBeanProxy implements
        EmailEventGenConfigurationMBean, NotificationListener, Serializable, InteropWriteReplaceable {
    private static final long serialVersionUID = -6008001606892382248L;

    private EmailEventGenConfigurationMBean delegate;

    /**
     * Master switch read by every getter: when false, each getter goes remote on every call and
     * the IsCached flags are ignored. It is fixed by the constructor and forced to false by
     * readObject.
     */
    private boolean enableCaching;

    /**
     * Each cached value below is paired with a flag that starts false. The value field is
     * meaningful only once its flag has been set, either by a cachable read or by a successful
     * setter.
     */
    private boolean cachingDisabledIsCached = false;

    private boolean cachingDisabled;

    private boolean channelsIsCached = false;

    /**
     * Holds whichever array reference was last fetched or passed to setChannels; the code stores
     * it as is, so changes made to that array afterwards show up in cached reads.
     */
    private EmailEventGenChannelConfiguration[] channels;

    private boolean commentsIsCached = false;

    private String comments;

    private boolean defaultedMBeanIsCached = false;

    private boolean defaultedMBean;

    private boolean eventGeneratorNameIsCached = false;

    private String eventGeneratorName;

    private boolean mBeanInfoIsCached = false;

    /**
     * Cached the same way as the plain attributes, so the metadata is fetched again after any
     * attribute change notification.
     */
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

    /**
     * Raw Set as returned by the remote call; it is stored and handed back without a copy or cast
     * to an element type.
     */
    private Set setFields;

    private boolean typeIsCached = false;

    private String type;

    /**
     * Constructor to make the remote stub.
     *
     * @param name
     *            ObjectName to construct a Stub
     * @param home
     *            MBeanHome to construct a Stub
     */
    public EmailEventGenConfigurationMBean_Stub(ObjectName name,
            MBeanHome home) {
        super(name, home);
        // Caching is turned on only for names that WebLogicObjectName.isConfig accepts. For any
        // other name every getter always forwards and the listener is never added.
        enableCaching = WebLogicObjectName.isConfig(name);
        // Null filter and null handback, so every notification from the MBean reaches
        // handleNotification. This registration happens only here, so an instance made by
        // deserialization never registers.
        if (enableCaching)
            addNotificationListener(this, null, null);
    }

    public boolean isCachingDisabled() {
        try {
            // Example with caching on: the first isCachingDisabled call finds the flag false,
            // fetches, and sets the flag if cachable. A second call skips straight to the return.
            // If an AttributeChangeNotification arrives in between, the flag is false again and
            // the value is refetched.
            if (!enableCaching || !cachingDisabledIsCached) {
                // A null result would make the unboxing throw NullPointerException, which the
                // catch below rethrows unchanged as a RuntimeException.
                cachingDisabled = ((Boolean) invokeForCachingStub("isCachingDisabled", null))
                        .booleanValue();
                // Whether a method's result may be cached is decided per method name by the
                // superclass. When it says no, the field still gets the fresh value but the flag
                // stays false, so every call goes remote.
                if (isCachable("isCachingDisabled"))
                    cachingDisabledIsCached = true;
            }
        } catch (Throwable e) {
            // Unchecked exceptions from the remote call pass through with their own type; any
            // other throwable is wrapped, because this getter declares no checked exceptions.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return cachingDisabled;
    }

    public EmailEventGenChannelConfiguration[] getChannels() {
        try {
            if (!enableCaching || !channelsIsCached) {
                channels = (EmailEventGenChannelConfiguration[]) invokeForCachingStub(
                        "getChannels", null);
                if (isCachable("getChannels"))
                    channelsIsCached = true;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return channels;
    }

    public void setChannels(EmailEventGenChannelConfiguration[] channels) throws MBeanException {
        try {
            // The remote call comes first: the local field and flag are updated only if it returns
            // normally, so a failed set leaves the cached state exactly as it was.
            invokeForCachingStub("setChannels", new java.lang.Object[] { channels });
            this.channels = channels;
            // A setter marks the value cached without asking isCachable, because the value just
            // written is known. A later notification clears the flag again.
            channelsIsCached = true;
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            // The declared MBeanException is rethrown as is; every other checked throwable ends up
            // wrapped in ManagementRuntimeException.
            if (e instanceof MBeanException)
                throw (MBeanException) e;
            if (e instanceof MBeanException) {
                MBeanException e1 = (MBeanException) e;
                java.lang.Exception next = e1.getTargetException();
                if (next != null) {
                    if (next instanceof MBeanException)
                        throw (MBeanException) next;
                }
            }
            throw new ManagementRuntimeException(e);
        }
    }

    public String getComments() {
        try {
            if (!enableCaching || !commentsIsCached) {
                comments = (String) invokeForCachingStub("getComments", null);
                if (isCachable("getComments"))
                    commentsIsCached = true;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return comments;
    }

    public void setComments(String comments) {
        try {
            invokeForCachingStub("setComments", new java.lang.Object[] { comments });
            // Cache refresh mirrors setChannels: store after a successful remote call, then mark
            // cached so the next getComments returns this string without a round trip.
            this.comments = comments;
            commentsIsCached = true;
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
    }

    public boolean isDefaultedMBean() {
        try {
            if (!enableCaching || !defaultedMBeanIsCached) {
                defaultedMBean = ((Boolean) invokeForCachingStub("isDefaultedMBean", null))
                        .booleanValue();
                if (isCachable("isDefaultedMBean"))
                    defaultedMBeanIsCached = true;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return defaultedMBean;
    }

    public void setDefaultedMBean(boolean defaultedMBean) {
        try {
            // Arguments travel as an Object array, so the primitive must be boxed before the call.
            invokeForCachingStub("setDefaultedMBean", new java.lang.Object[] { new java.lang.Boolean(
                    defaultedMBean) });
            this.defaultedMBean = defaultedMBean;
            defaultedMBeanIsCached = true;
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
    }

    public String getEventGeneratorName() {
        try {
            if (!enableCaching || !eventGeneratorNameIsCached) {
                eventGeneratorName = (String) invokeForCachingStub("getEventGeneratorName", null);
                if (isCachable("getEventGeneratorName"))
                    eventGeneratorNameIsCached = true;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return eventGeneratorName;
    }

    /**
     * Same fetch-and-cache pattern as the attribute getters; the cast assumes the remote side
     * returns an MBeanInfo and would otherwise throw ClassCastException, which is rethrown
     * unchanged.
     */
    public javax.management.MBeanInfo getMBeanInfo() {
        try {
            if (!enableCaching || !mBeanInfoIsCached) {
                mBeanInfo = (javax.management.MBeanInfo) invokeForCachingStub("getMBeanInfo", null);
                if (isCachable("getMBeanInfo"))
                    mBeanInfoIsCached = true;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return mBeanInfo;
    }

    public String getName() {
        try {
            if (!enableCaching || !nameIsCached) {
                name = (String) invokeForCachingStub("getName", null);
                if (isCachable("getName"))
                    nameIsCached = true;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return name;
    }

    /**
     * Both declared exceptions may arrive directly or wrapped inside an MBeanException. The
     * handler checks the throwable itself first, then the MBeanException's target, and wraps
     * anything else.
     */
    public void setName(String name) throws InvalidAttributeValueException,
            ManagementException {
        try {
            invokeForCachingStub("setName", new java.lang.Object[] { name });
            this.name = name;
            nameIsCached = true;
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            if (e instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException) e;
            if (e instanceof ManagementException)
                throw (ManagementException) e;
            // Unwrapping lets a caller catch InvalidAttributeValueException or ManagementException
            // even when the remote layer reported it as the target of an MBeanException. A target
            // of any other type falls through to the wrapper below.
            if (e instanceof MBeanException) {
                MBeanException e1 = (MBeanException) e;
                java.lang.Exception next = e1.getTargetException();
                if (next != null) {
                    if (next instanceof InvalidAttributeValueException)
                        throw (InvalidAttributeValueException) next;
                    if (next instanceof ManagementException)
                        throw (ManagementException) next;
                }
            }
            throw new ManagementRuntimeException(e);
        }
    }

    public String getNotes() {
        try {
            if (!enableCaching || !notesIsCached) {
                notes = (String) invokeForCachingStub("getNotes", null);
                if (isCachable("getNotes"))
                    notesIsCached = true;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return notes;
    }

    public void setNotes(String notes) throws InvalidAttributeValueException,
            DistributedManagementException {
        try {
            // Same order as the other setters: remote update, then local value, then flag. On
            // InvalidAttributeValueException or DistributedManagementException nothing local
            // changes.
            invokeForCachingStub("setNotes", new java.lang.Object[] { notes });
            this.notes = notes;
            notesIsCached = true;
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            if (e instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException) e;
            if (e instanceof DistributedManagementException)
                throw (DistributedManagementException) e;
            if (e instanceof MBeanException) {
                MBeanException e1 = (MBeanException) e;
                java.lang.Exception next = e1.getTargetException();
                if (next != null) {
                    if (next instanceof InvalidAttributeValueException)
                        throw (InvalidAttributeValueException) next;
                    if (next instanceof DistributedManagementException)
                        throw (DistributedManagementException) next;
                }
            }
            throw new ManagementRuntimeException(e);
        }
    }

    public javax.management.MBeanNotificationInfo[] getNotificationInfo() {
        try {
            if (!enableCaching || !notificationInfoIsCached) {
                notificationInfo = (javax.management.MBeanNotificationInfo[]) invokeForCachingStub(
                        "getNotificationInfo", null);
                if (isCachable("getNotificationInfo"))
                    notificationInfoIsCached = true;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return notificationInfo;
    }

    /**
     * The object name is cached like any other attribute, so it too is refetched after every
     * attribute change notification.
     */
    public weblogic.management.WebLogicObjectName getObjectName() {
        try {
            if (!enableCaching || !objectNameIsCached) {
                objectName = (weblogic.management.WebLogicObjectName) invokeForCachingStub(
                        "getObjectName", null);
                if (isCachable("getObjectName"))
                    objectNameIsCached = true;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return objectName;
    }

    public weblogic.management.WebLogicMBean getParent() {
        try {
            if (!enableCaching || !parentIsCached) {
                parent = (weblogic.management.WebLogicMBean) invokeForCachingStub("getParent", null);
                if (isCachable("getParent"))
                    parentIsCached = true;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return parent;
    }

    /**
     * Only ConfigurationException is surfaced as a checked exception, directly or as an
     * MBeanException target; any other checked failure becomes ManagementRuntimeException.
     */
    public void setParent(weblogic.management.WebLogicMBean parent)
            throws ConfigurationException {
        try {
            invokeForCachingStub("setParent", new java.lang.Object[] { parent });
            // The parent reference is cached after a successful set, so getParent returns this
            // same object until a notification clears the flag.
            this.parent = parent;
            parentIsCached = true;
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            if (e instanceof ConfigurationException)
                throw (ConfigurationException) e;
            if (e instanceof MBeanException) {
                MBeanException e1 = (MBeanException) e;
                java.lang.Exception next = e1.getTargetException();
                if (next != null) {
                    if (next instanceof ConfigurationException)
                        throw (ConfigurationException) next;
                }
            }
            throw new ManagementRuntimeException(e);
        }
    }

    public boolean isPersistenceEnabled() {
        try {
            if (!enableCaching || !persistenceEnabledIsCached) {
                // As with isCachingDisabled, a null remote result fails during unboxing with
                // NullPointerException instead of returning false.
                persistenceEnabled = ((Boolean) invokeForCachingStub("isPersistenceEnabled", null))
                        .booleanValue();
                if (isCachable("isPersistenceEnabled"))
                    persistenceEnabledIsCached = true;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return persistenceEnabled;
    }

    public void setPersistenceEnabled(boolean persistenceEnabled) {
        try {
            // Boxed for the Object array argument; on success both the field and its flag are set,
            // even when caching is off, where the flag is simply never consulted.
            invokeForCachingStub("setPersistenceEnabled", new java.lang.Object[] { new java.lang.Boolean(
                    persistenceEnabled) });
            this.persistenceEnabled = persistenceEnabled;
            persistenceEnabledIsCached = true;
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
    }

    public boolean isRegistered() {
        try {
            if (!enableCaching || !registeredIsCached) {
                // With caching on and the method cachable, the registration state is read once and
                // then served from the field until an attribute change notification arrives.
                registered = ((Boolean) invokeForCachingStub("isRegistered", null)).booleanValue();
                if (isCachable("isRegistered"))
                    registeredIsCached = true;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return registered;
    }

    public java.util.Set getSetFields() {
        try {
            if (!enableCaching || !setFieldsIsCached) {
                setFields = (java.util.Set) invokeForCachingStub("getSetFields", null);
                if (isCachable("getSetFields"))
                    setFieldsIsCached = true;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return setFields;
    }

    public String getType() {
        try {
            if (!enableCaching || !typeIsCached) {
                type = (String) invokeForCachingStub("getType", null);
                if (isCachable("getType"))
                    typeIsCached = true;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return type;
    }

    /**
     * Sends an empty argument array and changes no local field or flag, so cached values stay
     * until a notification invalidates them.
     */
    public void touch() throws ConfigurationException {
        try {
            invokeForCachingStub("touch", new java.lang.Object[] {});
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            if (e instanceof ConfigurationException)
                throw (ConfigurationException) e;
            if (e instanceof MBeanException) {
                MBeanException e1 = (MBeanException) e;
                java.lang.Exception next = e1.getTargetException();
                if (next != null) {
                    if (next instanceof ConfigurationException)
                        throw (ConfigurationException) next;
                }
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * Generic JMX calls from here on are forwarded without caching and do not touch any cached
     * field. A value written through setAttributes or setAttribute is seen by a cached getter only
     * after an AttributeChangeNotification clears its flag.
     */
    public AttributeList setAttributes(AttributeList list) {
        AttributeList result = null;

        try {
            result = (AttributeList) invokeForCachingStub("setAttributes",
                    new java.lang.Object[] { list });
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return result;
    }

    public void setAttribute(Attribute attribute) throws AttributeNotFoundException,
            InvalidAttributeValueException, MBeanException, ReflectionException {
        try {
            // The new value is not copied into the matching cached field here, unlike the typed
            // setters above.
            invokeForCachingStub("setAttribute", new java.lang.Object[] { attribute });
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            // Each declared JMX exception is rethrown with its own type, first as the thrown
            // object and then as the target of an MBeanException. Only undeclared checked
            // throwables are wrapped.
            if (e instanceof AttributeNotFoundException)
                throw (AttributeNotFoundException) e;
            if (e instanceof InvalidAttributeValueException)
                throw (InvalidAttributeValueException) e;
            if (e instanceof MBeanException)
                throw (MBeanException) e;
            if (e instanceof ReflectionException)
                throw (ReflectionException) e;
            if (e instanceof MBeanException) {
                MBeanException e1 = (MBeanException) e;
                java.lang.Exception next = e1.getTargetException();
                if (next != null) {
                    if (next instanceof AttributeNotFoundException)
                        throw (AttributeNotFoundException) next;
                    if (next instanceof InvalidAttributeValueException)
                        throw (InvalidAttributeValueException) next;
                    if (next instanceof MBeanException)
                        throw (MBeanException) next;
                    if (next instanceof ReflectionException)
                        throw (ReflectionException) next;
                }
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * Resetting an attribute to its default leaves the local cache untouched; a cached getter
     * keeps its old value until the next attribute change notification.
     */
    public void restoreDefaultValue(String attributeName) {
        try {
            invokeForCachingStub("restoreDefaultValue", new java.lang.Object[] { attributeName });
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
    }

    public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
        ObjectName result = null;

        try {
            // The registration callback is forwarded with the server and proposed name. The
            // returned ObjectName comes from the remote side and is not cached.
            result = (ObjectName) invokeForCachingStub("preRegister", new java.lang.Object[] {
                    server, name });
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            // Because the method declares Exception, every Exception, checked or not, leaves
            // unchanged. Only throwables that are not Exceptions, such as Errors, reach the
            // ManagementRuntimeException wrapper.
            if (e instanceof Exception)
                throw (Exception) e;
            if (e instanceof MBeanException) {
                MBeanException e1 = (MBeanException) e;
                java.lang.Exception next = e1.getTargetException();
                if (next != null) {
                    if (next instanceof Exception)
                        throw (Exception) next;
                }
            }
            throw new ManagementRuntimeException(e);
        }
        return result;
    }

    public void preDeregister() throws Exception {
        try {
            invokeForCachingStub("preDeregister", new java.lang.Object[] {});
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            // Same rule as preRegister: any Exception is rethrown as is, and only non-Exception
            // throwables are wrapped.
            if (e instanceof Exception)
                throw (Exception) e;
            if (e instanceof MBeanException) {
                MBeanException e1 = (MBeanException) e;
                java.lang.Exception next = e1.getTargetException();
                if (next != null) {
                    if (next instanceof Exception)
                        throw (Exception) next;
                }
            }
            throw new ManagementRuntimeException(e);
        }
    }

    public void postRegister(java.lang.Boolean registrationDone) {
        try {
            // The Boolean is passed through as given; the callback returns nothing, so only
            // failures are observable here.
            invokeForCachingStub("postRegister", new java.lang.Object[] { registrationDone });
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
    }

    public void postDeregister() {
        try {
            invokeForCachingStub("postDeregister", new java.lang.Object[] {});
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
    }

    public java.lang.Object invoke(String actionName, java.lang.Object[] params, String[] signature)
            throws MBeanException, ReflectionException {
        java.lang.Object result = null;

        try {
            // The action name, parameters and signature travel as three arguments of a single
            // remote call named invoke. The result is returned as an uncast Object and never
            // cached.
            result = invokeForCachingStub("invoke", new java.lang.Object[] { actionName, params, signature });
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            if (e instanceof MBeanException)
                throw (MBeanException) e;
            if (e instanceof ReflectionException)
                throw (ReflectionException) e;
            if (e instanceof MBeanException) {
                MBeanException e1 = (MBeanException) e;
                java.lang.Exception next = e1.getTargetException();
                if (next != null) {
                    if (next instanceof MBeanException)
                        throw (MBeanException) next;
                    if (next instanceof ReflectionException)
                        throw (ReflectionException) next;
                }
            }
            throw new ManagementRuntimeException(e);
        }
        return result;
    }

    public Element getXmlConverter(Document document) {
        Element result = null;

        try {
            // The element is produced remotely for the given DOM document and returned as is.
            // Nothing is cached, so each call makes a fresh round trip.
            result = (Element) invokeForCachingStub("getXmlConverter",
                    new java.lang.Object[] { document });
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return result;
    }

    public Element getXml(Document document) {
        Element result = null;

        try {
            // Forwarded exactly like getXmlConverter, only under the method name getXml.
            result = (Element) invokeForCachingStub("getXml",
                    new java.lang.Object[] { document });
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return result;
    }

    public AttributeList getAttributes(String[] attributeNames) {
        AttributeList result = null;

        try {
            // Bulk read always goes remote: it neither consults nor fills the per-attribute cache
            // fields, even when a requested attribute is cached.
            result = (AttributeList) invokeForCachingStub("getAttributes",
                    new java.lang.Object[] { attributeNames });
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return result;
    }

    public String getAttributeStringValue(String attributeName) {
        String result = null;

        try {
            // String form of a single attribute, fetched remotely on every call with no caching.
            result = (String) invokeForCachingStub("getAttributeStringValue",
                    new java.lang.Object[] { attributeName });
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new ManagementRuntimeException(e);
        }
        return result;
    }

    public java.lang.Object getAttribute(String attributeName) throws AttributeNotFoundException,
            MBeanException, ReflectionException {
        java.lang.Object result = null;

        try {
            // Generic single-attribute read that bypasses the cached fields, so it can return a
            // newer value than a typed getter whose flag is still set.
            result = invokeForCachingStub("getAttribute", new java.lang.Object[] { attributeName });
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            if (e instanceof AttributeNotFoundException)
                throw (AttributeNotFoundException) e;
            if (e instanceof MBeanException)
                throw (MBeanException) e;
            if (e instanceof ReflectionException)
                throw (ReflectionException) e;
            if (e instanceof MBeanException) {
                MBeanException e1 = (MBeanException) e;
                java.lang.Exception next = e1.getTargetException();
                if (next != null) {
                    if (next instanceof AttributeNotFoundException)
                        throw (AttributeNotFoundException) next;
                    if (next instanceof MBeanException)
                        throw (MBeanException) next;
                    if (next instanceof ReflectionException)
                        throw (ReflectionException) next;
                }
            }
            throw new ManagementRuntimeException(e);
        }
        return result;
    }

    public void freezeCurrentValue(String attributeName) throws AttributeNotFoundException, MBeanException {
        try {
            // Forwards the attribute name only; local cached state is left as it was.
            invokeForCachingStub("freezeCurrentValue", new java.lang.Object[] { attributeName });
        } catch (Throwable e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            // AttributeNotFoundException and MBeanException pass through with their own types;
            // anything else that is not a RuntimeException is wrapped.
            if (e instanceof AttributeNotFoundException)
                throw (AttributeNotFoundException) e;
            if (e instanceof MBeanException)
                throw (MBeanException) e;
            if (e instanceof MBeanException) {
                MBeanException e1 = (MBeanException) e;
                java.lang.Exception next = e1.getTargetException();
                if (next != null) {
                    if (next instanceof AttributeNotFoundException)
                        throw (AttributeNotFoundException) next;
                    if (next instanceof MBeanException)
                        throw (MBeanException) next;
                }
            }
            throw new ManagementRuntimeException(e);
        }
    }

    /**
     * Any AttributeChangeNotification, whichever attribute it names, clears all fifteen IsCached
     * flags, so every typed getter refetches on its next call. Other notification types and the
     * handback are ignored. The value fields keep their old contents but are not read until
     * refetched.
     */
    public void handleNotification(Notification notification, java.lang.Object handback) {
        if (notification instanceof AttributeChangeNotification) {
            cachingDisabledIsCached = false;
            channelsIsCached = false;
            commentsIsCached = false;
            defaultedMBeanIsCached = false;
            eventGeneratorNameIsCached = false;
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

    /**
     * Delegate methods.
     */
    public weblogic.management.WebLogicMBean getDelegate() {
        return delegate;
    }

    private void writeObject(ObjectOutputStream out) throws IOException,
            java.lang.ClassNotFoundException {
        // Serialization is handed entirely to the superclass helper; this method writes nothing
        // itself.
        super.writeObjectForCachingStubs(out);
    }

    private void readObject(ObjectInputStream in) throws IOException,
            java.lang.ClassNotFoundException {
        // Restore goes through the superclass helper, which pairs with writeObjectForCachingStubs
        // above.
        super.readObjectForCachingStubs(in);
        // A deserialized stub never ran the constructor, so it is not registered for change
        // notifications. With caching off, every getter forwards and cannot serve values that no
        // notification would ever invalidate.
        enableCaching = false;
    }

    public String toString() {
        // Prefixes the superclass description with a fixed marker so logs show that this object is
        // the caching stub, not the MBean itself.
        return "[Caching Stub]" + super.toString();
    }
}
