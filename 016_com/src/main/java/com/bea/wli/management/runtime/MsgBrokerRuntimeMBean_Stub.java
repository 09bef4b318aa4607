/*
 * Acts as a client-side proxy for a message-broker runtime management bean. Each interface method
 * forwards its own name and arguments to invokeForCachingStub, inherited from MBeanProxy, then
 * maps whatever is thrown onto the method's declared checked exceptions; anything else is wrapped
 * in ManagementRuntimeException. Attribute getters keep the last value in a field paired with an
 * IsCached flag, but only when the bean name is a config name and isCachable approves the method;
 * otherwise every read goes through. The stub registers itself as its own notification listener,
 * and any AttributeChangeNotification clears all flags so the next reads refetch. A deserialized
 * copy runs with caching off.
 */
package com.bea.wli.management.runtime;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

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

public final class MsgBrokerRuntimeMBean_Stub extends MBeanProxy
        implements MsgBrokerRuntimeMBean, NotificationListener, Serializable,
        InteropWriteReplaceable {
    /**
     * Pins the serial form's version, while writeObject and readObject hand the actual stream
     * layout to MBeanProxy.
     */
    private static final long serialVersionUID = 2471006331907834778L;
    private MsgBrokerRuntimeMBean delegate;
    /**
     * Set once from the bean name in the constructor and cleared after deserialization. When
     * false, every getter calls through regardless of its IsCached flag.
     */
    private boolean enableCaching;
    /**
     * Each cached attribute below has a flag and a value field, and the flag alone decides whether
     * the field is reused. A value field can therefore still hold an old value after its flag is
     * cleared, so read it only through its getter.
     */
    private boolean cachingDisabledIsCached = false;
    private boolean cachingDisabled;
    private boolean channelInfoIsCached = false;
    private MessageBrokerChannelValue[] channelInfo;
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
    private boolean resetDateIsCached = false;
    private Date resetDate;
    private boolean subscriptionInfoIsCached = false;
    private MessageBrokerSubscriberValue[] subscriptionInfo;
    private boolean typeIsCached = false;
    private String type;

    /**
     * Caching is enabled only for names that WebLogicObjectName.isConfig accepts. For other names
     * no listener is added and nothing would ever clear the flags, which is why each getter also
     * checks enableCaching and not just its flag.
     */
    public MsgBrokerRuntimeMBean_Stub(ObjectName beanName, MBeanHome home) {
        super(beanName, home);
        this.enableCaching = WebLogicObjectName.isConfig(beanName);
        if (this.enableCaching) {
            // Invalidate cached attribute values whenever the bean changes
            this.addNotificationListener(this, null, null);
        }

    }

    /**
     * Shows the pattern every cached getter follows: call through when caching is off or the flag
     * is unset, store the result, and set the flag only if isCachable allows this method. For
     * example, with caching on and isCachable false, every call still goes remote, but the field
     * is refreshed each time.
     */
    public boolean isCachingDisabled() {
        try {
            if (!this.enableCaching || !this.cachingDisabledIsCached) {
                // The result arrives boxed; a null result fails at booleanValue with a
                // NullPointerException, which the catch below rethrows unchanged.
                this.cachingDisabled = ((Boolean) this.invokeForCachingStub(
                        "isCachingDisabled", (Object[]) null)).booleanValue();
                if (this.isCachable("isCachingDisabled")) {
                    this.cachingDisabledIsCached = true;
                }
            }
        } catch (Throwable ex) {
            // Unchecked exceptions pass through as they are; any checked throwable, which this
            // method does not declare, is wrapped in ManagementRuntimeException.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new ManagementRuntimeException(ex);
            }
        }

        return this.cachingDisabled;
    }

    /**
     * Cached like the other getters. On a cached read the same array reference is returned to
     * every caller until a notification clears the flag.
     */
    public MessageBrokerChannelValue[] getChannelInfo() throws MBeanException {
        try {
            if (!this.enableCaching || !this.channelInfoIsCached) {
                this.channelInfo = (MessageBrokerChannelValue[]) this
                        .invokeForCachingStub("getChannelInfo",
                                (Object[]) null);
                if (this.isCachable("getChannelInfo")) {
                    this.channelInfoIsCached = true;
                }
            }
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }

            // MBeanException is declared by this method, so it propagates as is, with any target
            // still inside it.
            if (ex instanceof MBeanException) {
                throw (MBeanException) ex;
            }

            if (ex instanceof MBeanException) {
                Exception target = ((MBeanException) ex).getTargetException();
                if (target instanceof MBeanException) {
                    throw (MBeanException) target;
                }
            }

            throw new ManagementRuntimeException(ex);
        }

        return this.channelInfo;
    }

    /**
     * Cached under the same rules as the other getters, so with caching on the bean description is
     * fetched at most once between attribute-change notifications.
     */
    public MBeanInfo getMBeanInfo() {
        try {
            if (!this.enableCaching || !this.mBeanInfoIsCached) {
                this.mBeanInfo = (MBeanInfo) this.invokeForCachingStub(
                        "getMBeanInfo", (Object[]) null);
                if (this.isCachable("getMBeanInfo")) {
                    this.mBeanInfoIsCached = true;
                }
            }
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new ManagementRuntimeException(ex);
            }
        }

        return this.mBeanInfo;
    }

    public String getName() {
        try {
            if (!this.enableCaching || !this.nameIsCached) {
                this.name = (String) this
                        .invokeForCachingStub("getName", (Object[]) null);
                if (this.isCachable("getName")) {
                    this.nameIsCached = true;
                }
            }
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new ManagementRuntimeException(ex);
            }
        }

        return this.name;
    }

    /**
     * Writes through to the remote bean. Only after that call returns normally does it store the
     * new value and set the flag, so a failed set leaves the cached name untouched. Unlike the
     * getters it sets the flag without asking isCachable, so with caching on the next getName
     * returns newName without a remote call.
     */
    public void setName(String newName) throws InvalidAttributeValueException,
            ManagementException {
        try {
            this.invokeForCachingStub("setName", new Object[]{newName});
            this.name = newName;
            this.nameIsCached = true;
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }

            if (ex instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) ex;
            }

            if (ex instanceof ManagementException) {
                throw (ManagementException) ex;
            }

            // A declared checked exception may also arrive wrapped in an MBeanException; its
            // target is unwrapped and rethrown when it matches a declared type. Any other wrapper
            // falls through and is itself wrapped in ManagementRuntimeException.
            if (ex instanceof MBeanException) {
                Exception target = ((MBeanException) ex).getTargetException();
                if (target instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException) target;
                }

                if (target instanceof ManagementException) {
                    throw (ManagementException) target;
                }
            }

            throw new ManagementRuntimeException(ex);
        }

    }

    public MBeanNotificationInfo[] getNotificationInfo() {
        try {
            if (!this.enableCaching || !this.notificationInfoIsCached) {
                this.notificationInfo = (MBeanNotificationInfo[]) this
                        .invokeForCachingStub("getNotificationInfo",
                                (Object[]) null);
                if (this.isCachable("getNotificationInfo")) {
                    this.notificationInfoIsCached = true;
                }
            }
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new ManagementRuntimeException(ex);
            }
        }

        return this.notificationInfo;
    }

    /**
     * Same caching rules as getName; the returned name object is shared between callers while the
     * flag stays set.
     */
    public WebLogicObjectName getObjectName() {
        try {
            if (!this.enableCaching || !this.objectNameIsCached) {
                this.objectName = (WebLogicObjectName) this
                        .invokeForCachingStub("getObjectName", (Object[]) null);
                if (this.isCachable("getObjectName")) {
                    this.objectNameIsCached = true;
                }
            }
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new ManagementRuntimeException(ex);
            }
        }

        return this.objectName;
    }

    public WebLogicMBean getParent() {
        try {
            if (!this.enableCaching || !this.parentIsCached) {
                this.parent = (WebLogicMBean) this.invokeForCachingStub(
                        "getParent", (Object[]) null);
                if (this.isCachable("getParent")) {
                    this.parentIsCached = true;
                }
            }
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new ManagementRuntimeException(ex);
            }
        }

        return this.parent;
    }

    /**
     * Follows the same write-through pattern as setName, with ConfigurationException as the only
     * declared checked type, unwrapped from an MBeanException when needed.
     */
    public void setParent(WebLogicMBean newParent) throws ConfigurationException {
        try {
            this.invokeForCachingStub("setParent", new Object[]{newParent});
            this.parent = newParent;
            this.parentIsCached = true;
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }

            if (ex instanceof ConfigurationException) {
                throw (ConfigurationException) ex;
            }

            if (ex instanceof MBeanException) {
                Exception target = ((MBeanException) ex).getTargetException();
                if (target instanceof ConfigurationException) {
                    throw (ConfigurationException) target;
                }
            }

            throw new ManagementRuntimeException(ex);
        }

    }

    /**
     * Cached like the other getters. Once cached, this reports the registration state as of the
     * last fetch until an attribute-change notification arrives, even if the bean is deregistered
     * meanwhile.
     */
    public boolean isRegistered() {
        try {
            if (!this.enableCaching || !this.registeredIsCached) {
                this.registered = ((Boolean) this.invokeForCachingStub(
                        "isRegistered", (Object[]) null)).booleanValue();
                if (this.isCachable("isRegistered")) {
                    this.registeredIsCached = true;
                }
            }
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new ManagementRuntimeException(ex);
            }
        }

        return this.registered;
    }

    /**
     * The Date is cached by reference, so a caller who mutates the returned Date also changes what
     * later cached reads return.
     */
    public Date getResetDate() throws MBeanException {
        try {
            if (!this.enableCaching || !this.resetDateIsCached) {
                this.resetDate = (Date) this.invokeForCachingStub(
                        "getResetDate", (Object[]) null);
                if (this.isCachable("getResetDate")) {
                    this.resetDateIsCached = true;
                }
            }
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }

            if (ex instanceof MBeanException) {
                throw (MBeanException) ex;
            }

            if (ex instanceof MBeanException) {
                Exception target = ((MBeanException) ex).getTargetException();
                if (target instanceof MBeanException) {
                    throw (MBeanException) target;
                }
            }

            throw new ManagementRuntimeException(ex);
        }

        return this.resetDate;
    }

    /**
     * Cached like getChannelInfo; the per-channel variant further down takes an argument and is
     * never cached.
     */
    public MessageBrokerSubscriberValue[] getSubscriptionInfo()
            throws MBeanException {
        try {
            if (!this.enableCaching || !this.subscriptionInfoIsCached) {
                this.subscriptionInfo = (MessageBrokerSubscriberValue[]) this
                        .invokeForCachingStub("getSubscriptionInfo",
                                (Object[]) null);
                if (this.isCachable("getSubscriptionInfo")) {
                    this.subscriptionInfoIsCached = true;
                }
            }
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }

            if (ex instanceof MBeanException) {
                throw (MBeanException) ex;
            }

            if (ex instanceof MBeanException) {
                Exception target = ((MBeanException) ex).getTargetException();
                if (target instanceof MBeanException) {
                    throw (MBeanException) target;
                }
            }

            throw new ManagementRuntimeException(ex);
        }

        return this.subscriptionInfo;
    }

    /**
     * Follows the same caching rules; the type string is fetched at most once while caching is on
     * and the flag stays set.
     */
    public String getType() {
        try {
            if (!this.enableCaching || !this.typeIsCached) {
                this.type = (String) this.invokeForCachingStub("getType",
                        (Object[]) null);
                if (this.isCachable("getType")) {
                    this.typeIsCached = true;
                }
            }
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new ManagementRuntimeException(ex);
            }
        }

        return this.type;
    }

    /**
     * Not cached, and it sets or clears no IsCached flag. With caching on, the cached getters keep
     * their old values until an AttributeChangeNotification arrives. No checked exception is
     * declared, so every checked failure is wrapped.
     */
    public AttributeList setAttributes(AttributeList attributes) {
        Object unused = null;

        Object result;
        try {
            result = this.invokeForCachingStub("setAttributes",
                    new Object[]{attributes});
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }

            throw new ManagementRuntimeException(ex);
        }

        return (AttributeList) result;
    }

    /**
     * Each of the four declared checked types is rethrown directly when it matches. A plain
     * MBeanException is among them, so it propagates unchanged with its target inside. Like
     * setAttributes, this leaves the cache flags alone.
     */
    public void setAttribute(Attribute attribute)
            throws AttributeNotFoundException, InvalidAttributeValueException,
            MBeanException, ReflectionException {
        try {
            this.invokeForCachingStub("setAttribute", new Object[]{attribute});
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }

            if (ex instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) ex;
            }

            if (ex instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) ex;
            }

            if (ex instanceof MBeanException) {
                throw (MBeanException) ex;
            }

            if (ex instanceof ReflectionException) {
                throw (ReflectionException) ex;
            }

            if (ex instanceof MBeanException) {
                Exception target = ((MBeanException) ex).getTargetException();
                if (target instanceof AttributeNotFoundException) {
                    throw (AttributeNotFoundException) target;
                }

                if (target instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException) target;
                }

                if (target instanceof MBeanException) {
                    throw (MBeanException) target;
                }

                if (target instanceof ReflectionException) {
                    throw (ReflectionException) target;
                }
            }

            throw new ManagementRuntimeException(ex);
        }

    }

    /**
     * Both resetMsgCount overloads forward the same method name and differ only in the argument
     * array: one element here and none below. Neither clears a cache flag, so a cached
     * getChannelInfo or getResetDate can still show pre-reset values until a notification arrives.
     */
    public void resetMsgCount(String channelName) throws MBeanException {
        try {
            this.invokeForCachingStub("resetMsgCount", new Object[]{channelName});
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }

            if (ex instanceof MBeanException) {
                throw (MBeanException) ex;
            }

            if (ex instanceof MBeanException) {
                Exception target = ((MBeanException) ex).getTargetException();
                if (target instanceof MBeanException) {
                    throw (MBeanException) target;
                }
            }

            throw new ManagementRuntimeException(ex);
        }

    }

    public void resetMsgCount() throws MBeanException {
        try {
            this.invokeForCachingStub("resetMsgCount", new Object[0]);
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }

            if (ex instanceof MBeanException) {
                throw (MBeanException) ex;
            }

            if (ex instanceof MBeanException) {
                Exception target = ((MBeanException) ex).getTargetException();
                if (target instanceof MBeanException) {
                    throw (MBeanException) target;
                }
            }

            throw new ManagementRuntimeException(ex);
        }

    }

    /**
     * Exception is declared here, so any Exception, checked or not, is rethrown unchanged. Only
     * non-Exception throwables such as an Error reach the ManagementRuntimeException wrap.
     */
    public ObjectName preRegister(MBeanServer mbeanServer, ObjectName requestedName)
            throws Exception {
        Object unused = null;

        Object result;
        try {
            result = this.invokeForCachingStub("preRegister", new Object[]{mbeanServer,
                    requestedName});
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }

            if (ex instanceof Exception) {
                throw (Exception) ex;
            }

            if (ex instanceof MBeanException) {
                Exception target = ((MBeanException) ex).getTargetException();
                if (target instanceof Exception) {
                    throw (Exception) target;
                }
            }

            throw new ManagementRuntimeException(ex);
        }

        return (ObjectName) result;
    }

    /**
     * Same exception mapping as preRegister: every Exception propagates as is, and only Errors and
     * other throwables get wrapped.
     */
    public void preDeregister() throws Exception {
        try {
            this.invokeForCachingStub("preDeregister", new Object[0]);
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }

            if (ex instanceof Exception) {
                throw (Exception) ex;
            }

            if (ex instanceof MBeanException) {
                Exception target = ((MBeanException) ex).getTargetException();
                if (target instanceof Exception) {
                    throw (Exception) target;
                }
            }

            throw new ManagementRuntimeException(ex);
        }

    }

    /**
     * The registration callbacks are forwarded like any operation; nothing here changes
     * enableCaching or the cache flags.
     */
    public void postRegister(Boolean registrationDone) {
        try {
            this.invokeForCachingStub("postRegister", new Object[]{registrationDone});
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new ManagementRuntimeException(ex);
            }
        }
    }

    public void postDeregister() {
        try {
            this.invokeForCachingStub("postDeregister", new Object[0]);
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new ManagementRuntimeException(ex);
            }
        }
    }

    /**
     * Runs a generic operation. The action name, parameters and signature travel as a
     * three-element array under the method name invoke, and the result is returned without being
     * cached.
     */
    public Object invoke(String actionName, Object[] params, String[] signature)
            throws MBeanException, ReflectionException {
        Object unused = null;

        try {
            return this.invokeForCachingStub("invoke",
                    new Object[]{actionName, params, signature});
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }

            if (ex instanceof MBeanException) {
                throw (MBeanException) ex;
            }

            if (ex instanceof ReflectionException) {
                throw (ReflectionException) ex;
            }

            if (ex instanceof MBeanException) {
                Exception target = ((MBeanException) ex).getTargetException();
                if (target instanceof MBeanException) {
                    throw (MBeanException) target;
                }

                if (target instanceof ReflectionException) {
                    throw (ReflectionException) target;
                }
            }

            throw new ManagementRuntimeException(ex);
        }
    }

    /**
     * Lookups that take an argument are never cached, so each call makes a remote round trip, even
     * when getSubscriptionInfo is currently cached.
     */
    public MessageBrokerSubscriberValue[] getSubscriptionInfoByChannelName(
            String channelName) throws MBeanException {
        Object unused = null;

        Object result;
        try {
            result = this.invokeForCachingStub(
                    "getSubscriptionInfoByChannelName", new Object[]{channelName});
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }

            if (ex instanceof MBeanException) {
                throw (MBeanException) ex;
            }

            if (ex instanceof MBeanException) {
                Exception target = ((MBeanException) ex).getTargetException();
                if (target instanceof MBeanException) {
                    throw (MBeanException) target;
                }
            }

            throw new ManagementRuntimeException(ex);
        }

        return (MessageBrokerSubscriberValue[]) result;
    }

    /**
     * Uncached keyed lookup with the same MBeanException mapping as the other broker operations.
     */
    public MessageBrokerChannelValue getChannelInfoByName(String channelName)
            throws MBeanException {
        Object unused = null;

        Object result;
        try {
            result = this.invokeForCachingStub("getChannelInfoByName",
                    new Object[]{channelName});
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }

            if (ex instanceof MBeanException) {
                throw (MBeanException) ex;
            }

            if (ex instanceof MBeanException) {
                Exception target = ((MBeanException) ex).getTargetException();
                if (target instanceof MBeanException) {
                    throw (MBeanException) target;
                }
            }

            throw new ManagementRuntimeException(ex);
        }

        return (MessageBrokerChannelValue) result;
    }

    /**
     * Bulk read by attribute name goes straight through, without consulting or updating any cached
     * field.
     */
    public AttributeList getAttributes(String[] attributeNames) {
        Object unused = null;

        Object result;
        try {
            result = this.invokeForCachingStub("getAttributes",
                    new Object[]{attributeNames});
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }

            throw new ManagementRuntimeException(ex);
        }

        return (AttributeList) result;
    }

    /**
     * Reading by attribute name bypasses the per-attribute fields, even for attributes that have a
     * cached getter. A cached getter may therefore return an older value than this call for the
     * same attribute.
     */
    public Object getAttribute(String attributeName)
            throws AttributeNotFoundException, MBeanException,
            ReflectionException {
        Object unused = null;

        try {
            return this.invokeForCachingStub("getAttribute",
                    new Object[]{attributeName});
        } catch (Throwable ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }

            if (ex instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) ex;
            }

            if (ex instanceof MBeanException) {
                throw (MBeanException) ex;
            }

            if (ex instanceof ReflectionException) {
                throw (ReflectionException) ex;
            }

            if (ex instanceof MBeanException) {
                Exception target = ((MBeanException) ex).getTargetException();
                if (target instanceof AttributeNotFoundException) {
                    throw (AttributeNotFoundException) target;
                }

                if (target instanceof MBeanException) {
                    throw (MBeanException) target;
                }

                if (target instanceof ReflectionException) {
                    throw (ReflectionException) target;
                }
            }

            throw new ManagementRuntimeException(ex);
        }
    }

    /**
     * Only an AttributeChangeNotification clears the cache, and it clears every flag rather than
     * just the changed attribute, so one change makes each cached getter refetch once. Value
     * fields are left in place because the flags alone gate reuse. Other notification types are
     * ignored.
     */
    public void handleNotification(Notification notification, Object handback) {
        if (notification instanceof AttributeChangeNotification) {
            this.cachingDisabledIsCached = false;
            this.channelInfoIsCached = false;
            this.mBeanInfoIsCached = false;
            this.nameIsCached = false;
            this.notificationInfoIsCached = false;
            this.objectNameIsCached = false;
            this.parentIsCached = false;
            this.registeredIsCached = false;
            this.resetDateIsCached = false;
            this.subscriptionInfoIsCached = false;
            this.typeIsCached = false;
        }

    }

    public WebLogicMBean getDelegate() {
        return this.delegate;
    }

    /**
     * The serial form is whatever MBeanProxy.writeObjectForCachingStubs writes; this method adds
     * nothing of its own.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException, ClassNotFoundException {
        super.writeObjectForCachingStubs(out);
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        super.readObjectForCachingStubs(in);
        // Caching is forced off after deserialization, so every getter calls through whatever
        // values the flags hold. The constructor, which adds the invalidating listener, does not
        // run when an object is deserialized.
        this.enableCaching = false;
    }

    public String toString() {
        // The prefix marks this proxy as the caching variant within the description produced by
        // MBeanProxy.
        return "[Caching Stub]" + super.toString();
    }
}
