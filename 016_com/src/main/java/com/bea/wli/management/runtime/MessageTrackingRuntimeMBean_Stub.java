/*
 * Client-side proxy for a message-tracking runtime MBean: each forwarded method packs its
 * arguments into an Object array and passes the method name and array to the inherited
 * invokeForCachingStub, then converts the result or the failure. Eight parameterless getters each
 * keep a value field and an IsCached flag, and reuse the stored value only while enableCaching is
 * true and the flag is set. enableCaching is fixed in the constructor and forced off after
 * deserialization. When caching is on, the stub registers itself as its own notification listener,
 * and any AttributeChangeNotification clears every flag so the next getter call fetches again.
 * Failures follow one pattern: runtime exceptions pass through, declared checked exceptions are
 * rethrown directly or unwrapped from an MBeanException, and anything else is wrapped in a
 * ManagementRuntimeException.
 */
package com.bea.wli.management.runtime;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Date;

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

public final class MessageTrackingRuntimeMBean_Stub extends MBeanProxy implements MessageTrackingRuntimeMBean, NotificationListener, Serializable, InteropWriteReplaceable {
    /**
     * Fixed serialization id; changing it makes previously serialized stubs fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 5590670833055370716L;

    private MessageTrackingRuntimeMBean delegate;

    /**
     * True only when the constructor's object name passed WebLogicObjectName.isConfig; while
     * false, every getter ignores its IsCached flag and calls through on each use.
     */
    private boolean enableCaching;
    /**
     * Each flag and value pair below follows one rule: the flag is set after a fetch only if
     * isCachable approves that method name, or after a successful setter call, and it is cleared
     * by handleNotification; a cleared flag leaves the old value in place until the next fetch
     * overwrites it.
     */
    private boolean cachingDisabledIsCached = false;
    private boolean cachingDisabled;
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

    /**
     * Caching is decided once here; the object name and home are handed to the superclass, which
     * performs every later proxied call.
     */
    public MessageTrackingRuntimeMBean_Stub(ObjectName objName, MBeanHome home) {
        super(objName, home);
        enableCaching = WebLogicObjectName.isConfig(objName);
        // The null filter and handback mean this stub receives every notification from the target,
        // and handleNotification picks out attribute changes; without caching there is nothing to
        // invalidate, so no listener is added.
        if (enableCaching) addNotificationListener(this, null, null);
    }

    /**
     * The returned Boolean is unboxed, so a null result raises NullPointerException inside the
     * try, and that exception is rethrown unchanged as a RuntimeException.
     */
    public boolean isCachingDisabled() {
        try {
            // With enableCaching false the call is made every time; with it true, the first call
            // fetches and, if isCachable("isCachingDisabled") is true, later calls return the
            // stored value until a notification clears the flag.
            if (!enableCaching || !cachingDisabledIsCached) {
                cachingDisabled = ((Boolean) invokeForCachingStub("isCachingDisabled", null)).booleanValue();
                if (isCachable("isCachingDisabled")) {
                    cachingDisabledIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
        return cachingDisabled;
    }

    /**
     * Same fetch-then-maybe-cache pattern; while cached, every caller gets the same MBeanInfo
     * reference that was stored.
     */
    public MBeanInfo getMBeanInfo() {
        try {
            if (!enableCaching || !mBeanInfoIsCached) {
                // The field is assigned before isCachable is consulted, so the new value is kept
                // even when caching of this method is refused.
                mBeanInfo = (MBeanInfo) invokeForCachingStub("getMBeanInfo", null);
                if (isCachable("getMBeanInfo")) {
                    mBeanInfoIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
        return mBeanInfo;
    }

    public String getName() {
        try {
            if (!enableCaching || !nameIsCached) {
                // The String cast accepts a null result, which is stored and returned like any
                // other name.
                name = (String) invokeForCachingStub("getName", null);
                if (isCachable("getName")) {
                    nameIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
        return name;
    }

    /**
     * Calls through first and updates the local copy only after success, so a rejected name leaves
     * the stored value unchanged. Example: with caching on, setName("a") succeeds, then getName()
     * returns "a" without a proxied call until an AttributeChangeNotification clears nameIsCached.
     */
    public void setName(String newName) throws InvalidAttributeValueException, ManagementException {
        Object args[] = new Object[1];
        args[0] = newName;
        try {
            invokeForCachingStub("setName", args);
            name = newName;
            // The flag is set without asking isCachable, and even when enableCaching is false,
            // where getName ignores it anyway.
            nameIsCached = true;
        } catch (Throwable t){
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) t;
            } else if (t instanceof ManagementException) {
                throw (ManagementException) t;
            } 
            // Declared exceptions that arrive as the target of an MBeanException are unwrapped, so
            // callers see the same types as from a direct call; a target of any other type falls
            // through to ManagementRuntimeException.
            if (t instanceof MBeanException) {
                Exception targetException = ((MBeanException) t).getTargetException();
                if (targetException instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException) targetException;
                }
                if (targetException instanceof ManagementException) {
                    throw (ManagementException) targetException;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * The stored array reference is handed to every caller while cached, so all of them share one
     * array.
     */
    public MBeanNotificationInfo[] getNotificationInfo() {
        try {
            if (!enableCaching || !notificationInfoIsCached) {
                notificationInfo = (MBeanNotificationInfo[]) invokeForCachingStub("getNotificationInfo", null);
                if (isCachable("getNotificationInfo")) {
                    notificationInfoIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
        return notificationInfo;
    }

    public WebLogicObjectName getObjectName() {
        try {
            if (!enableCaching || !objectNameIsCached) {
                // Cached under the same rules; the cast requires the proxied result to be a
                // WebLogicObjectName, not just any ObjectName.
                objectName = (WebLogicObjectName) invokeForCachingStub("getObjectName", null);
                if (isCachable("getObjectName")) {
                    objectNameIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
        return objectName;
    }

    /**
     * Also updated locally by setParent, which marks it cached without a fetch.
     */
    public WebLogicMBean getParent() {
        try {
            if (!enableCaching || !parentIsCached) {
                parent = (WebLogicMBean) invokeForCachingStub("getParent", null);
                if (isCachable("getParent")) {
                    parentIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
        return parent;
    }

    /**
     * Mirrors setName: the local parent and its flag change only after the proxied call returns,
     * and ConfigurationException is passed on directly or unwrapped from an MBeanException.
     */
    public void setParent(WebLogicMBean newParent) throws ConfigurationException {
        Object args[] = new Object[1];
        args[0] = newParent;
        try {
            invokeForCachingStub("setParent", args);
            parent = newParent;
            parentIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof ConfigurationException) {
                throw (ConfigurationException) t;
            }
            if (t instanceof MBeanException) {
                Exception targetException = ((MBeanException) t).getTargetException();
                if (targetException instanceof ConfigurationException) {
                    throw (ConfigurationException) targetException;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Unboxed like isCachingDisabled; whether the registration status is reused depends on
     * isCachable("isRegistered") and on no attribute-change notification arriving in between.
     */
    public boolean isRegistered() {
        try {
            if (!enableCaching || !registeredIsCached) {
                registered = ((Boolean) invokeForCachingStub("isRegistered", null)).booleanValue();
                if (isCachable("isRegistered")) {
                    registeredIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
        return registered;
    }

    /**
     * Same pattern as getName; there is no setter, so this field changes only through a fetch.
     */
    public String getType() {
        try {
            if (!enableCaching || !typeIsCached) {
                type = (String) invokeForCachingStub("getType", null);
                if (isCachable("getType")) {
                    typeIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
        return type;
    }

    /**
     * The generic bulk setter touches no cache field, so even if it changes Name or Parent,
     * getName and getParent keep returning the stored values until an AttributeChangeNotification
     * arrives.
     */
    public AttributeList setAttributes(AttributeList attributes) {
        AttributeList setResultArray = null;
        Object args[] = new Object[1];
        args[0] = (attributes);
        try {
            setResultArray = (AttributeList) invokeForCachingStub("setAttributes", args);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
        return setResultArray;
    }

    /**
     * Not cached, and the cached Name or Parent is not refreshed. A directly thrown MBeanException
     * is rethrown whole, so the caller receives the wrapper rather than its target.
     */
    public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        Object args[] = new Object[1];
        args[0] = (attribute);
        try {
            invokeForCachingStub("setAttribute", args);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) t;
            } else if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) t;
            } else if (t instanceof MBeanException) {
                throw (MBeanException) t;
            } else if (t instanceof ReflectionException) {
                throw (ReflectionException) t;
            } 
            if (t instanceof MBeanException) {
                Exception targetException = ((MBeanException) t).getTargetException();
                if (targetException instanceof AttributeNotFoundException) {
                    throw (AttributeNotFoundException) targetException;
                }
                if (targetException instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException) targetException;
                }
                if (targetException instanceof MBeanException) {
                    throw (MBeanException) targetException;
                }
                if (targetException instanceof ReflectionException) {
                    throw (ReflectionException) targetException;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Registration callback forwarded to the target; any Exception from the proxied call is
     * rethrown unchanged because the method declares Exception, so only non-Exception throwables
     * such as Errors are wrapped.
     */
    public ObjectName preRegister(MBeanServer mBeanServer, ObjectName objName) throws Exception {
        ObjectName preRegisterResultArray = null;
        Object args[] = new Object[2];
        args[0] = (mBeanServer);
        args[1] = (objName);
        try {
            preRegisterResultArray = (ObjectName) invokeForCachingStub("preRegister", args);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof Exception) {
                throw (Exception) t;
            }
            if (t instanceof MBeanException) {
                Exception targetException = ((MBeanException) t).getTargetException();
                if (targetException instanceof Exception) {
                    throw (Exception) targetException;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return preRegisterResultArray;
    }

    public void preDeregister() throws Exception {
        // Passes an empty array, whereas the cached getters pass null when there are no arguments.
        Object args[] = new Object[0];
        try {
            invokeForCachingStub("preDeregister", args);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof Exception) {
                throw (Exception) t;
            }
            if (t instanceof MBeanException) {
                Exception targetException = ((MBeanException) t).getTargetException();
                if (targetException instanceof Exception) {
                    throw (Exception) targetException;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * The Boolean is forwarded boxed, so a null value reaches the target unchanged.
     */
    public void postRegister(Boolean registrationDone) {
        Object args[] = new Object[1];
        args[0] = registrationDone;
        try {
            invokeForCachingStub("postRegister", args);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Has no declared checked exceptions, so every non-runtime failure becomes a
     * ManagementRuntimeException.
     */
    public void postDeregister() {
        Object args[] = new Object[0];
        try {
            invokeForCachingStub("postDeregister", args);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Generic operation call: actionName, params and signature become the three arguments of one
     * proxied invoke, with params and signature kept as arrays; the result is never cached.
     */
    public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException {
        Object invokeResultArray = null;
        Object args[] = new Object[3];
        args[0] = (actionName);
        args[1] = (params);
        args[2] = (signature);
        try {
            invokeResultArray = invokeForCachingStub("invoke", args);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof MBeanException) {
                throw (MBeanException) t;
            } else if (t instanceof ReflectionException) {
                throw (ReflectionException) t;
            } 
            if (t instanceof MBeanException) {
                Exception targetException = ((MBeanException) t).getTargetException();
                if (targetException instanceof MBeanException) {
                    throw (MBeanException) targetException;
                }
                if (targetException instanceof ReflectionException) {
                    throw (ReflectionException) targetException;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return invokeResultArray;
    }

    /**
     * Counts are never cached: each call goes through invokeForCachingStub, and
     * MessageTrackingRuntimeException reaches the caller whether it was thrown directly or as the
     * target of an MBeanException. The dates are java.sql.Date, per the import.
     */
    public int getMessageCountByPartnersAndDirection(String partner1, String partner2, String direction, Date startDate, Date endDate) throws MessageTrackingRuntimeException {
        int getMessageCountByPartnersAndDirectionResultArray = 0;
        Object args[] = new Object[5];
        args[0] = (partner1);
        args[1] = (partner2);
        args[2] = (direction);
        args[3] = (startDate);
        args[4] = (endDate);
        try {
            // Unboxing the Integer means a null result surfaces as NullPointerException. Example:
            // partner1 "A", partner2 "B", a direction and two dates fill args[0] to args[4] in
            // parameter order.
            getMessageCountByPartnersAndDirectionResultArray = ((Integer) invokeForCachingStub("getMessageCountByPartnersAndDirection", args)).intValue();
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof MessageTrackingRuntimeException) {
                throw (MessageTrackingRuntimeException) t;
            }
            if (t instanceof MBeanException) {
                Exception targetException = ((MBeanException) t).getTargetException();
                if (targetException instanceof MessageTrackingRuntimeException) {
                    throw (MessageTrackingRuntimeException) targetException;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return getMessageCountByPartnersAndDirectionResultArray;
    }

    /**
     * Same pattern with four arguments: a single partner, then the direction, then the date range.
     */
    public int getMessageCountByPartnerAndDirection(String partner, String direction, Date startDate, Date endDate) throws MessageTrackingRuntimeException {
        int getMessageCountByPartnerAndDirectionResultArray = 0;
        Object args[] = new Object[4];
        args[0] = (partner);
        args[1] = (direction);
        args[2] = (startDate);
        args[3] = (endDate);
        try {
            getMessageCountByPartnerAndDirectionResultArray = ((Integer) invokeForCachingStub("getMessageCountByPartnerAndDirection", args)).intValue();
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof MessageTrackingRuntimeException) {
                throw (MessageTrackingRuntimeException) t;
            }
            if (t instanceof MBeanException) {
                Exception targetException = ((MBeanException) t).getTargetException();
                if (targetException instanceof MessageTrackingRuntimeException) {
                    throw (MessageTrackingRuntimeException) targetException;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return getMessageCountByPartnerAndDirectionResultArray;
    }

    /**
     * Three arguments: direction, then start and end dates, with no partner filter.
     */
    public int getMessageCountByDirection(String direction, Date startDate, Date endDate) throws MessageTrackingRuntimeException {
        int getMessageCountByDirectionResultArray = 0;
        Object args[] = new Object[3];
        args[0] = (direction);
        args[1] = (startDate);
        args[2] = (endDate);
        try {
            getMessageCountByDirectionResultArray = ((Integer) invokeForCachingStub("getMessageCountByDirection", args)).intValue();
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof MessageTrackingRuntimeException) {
                throw (MessageTrackingRuntimeException) t;
            }
            if (t instanceof MBeanException) {
                Exception targetException = ((MBeanException) t).getTargetException();
                if (targetException instanceof MessageTrackingRuntimeException) {
                    throw (MessageTrackingRuntimeException) targetException;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return getMessageCountByDirectionResultArray;
    }

    /**
     * A conversation id takes the partner's place in the argument list; everything else matches
     * the partner variant.
     */
    public int getMessageCountByConversationAndDirection(String conversationId, String direction, Date startDate, Date endDate) throws MessageTrackingRuntimeException {
        int getMessageCountByConversationAndDirectionResultArray = 0;
        Object args[] = new Object[4];
        args[0] = (conversationId);
        args[1] = (direction);
        args[2] = (startDate);
        args[3] = (endDate);
        try {
            getMessageCountByConversationAndDirectionResultArray = ((Integer) invokeForCachingStub("getMessageCountByConversationAndDirection", args)).intValue();
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof MessageTrackingRuntimeException) {
                throw (MessageTrackingRuntimeException) t;
            }
            if (t instanceof MBeanException) {
                Exception targetException = ((MBeanException) t).getTargetException();
                if (targetException instanceof MessageTrackingRuntimeException) {
                    throw (MessageTrackingRuntimeException) targetException;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return getMessageCountByConversationAndDirectionResultArray;
    }

    /**
     * Counts conversations instead of messages and takes no direction; the two partners come
     * first, then the dates.
     */
    public int getConversationCountByPartners(String partner1, String partner2, Date startDate, Date endDate) throws MessageTrackingRuntimeException {
        int getConversationCountByPartnersResultArray = 0;
        Object args[] = new Object[4];
        args[0] = (partner1);
        args[1] = (partner2);
        args[2] = (startDate);
        args[3] = (endDate);
        try {
            getConversationCountByPartnersResultArray = ((Integer) invokeForCachingStub("getConversationCountByPartners", args)).intValue();
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof MessageTrackingRuntimeException) {
                throw (MessageTrackingRuntimeException) t;
            }
            if (t instanceof MBeanException) {
                Exception targetException = ((MBeanException) t).getTargetException();
                if (targetException instanceof MessageTrackingRuntimeException) {
                    throw (MessageTrackingRuntimeException) targetException;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return getConversationCountByPartnersResultArray;
    }

    /**
     * Single-partner conversation count; args holds partner, start and end in that order.
     */
    public int getConversationCountByPartner(String partner, Date startDate, Date endDate) throws MessageTrackingRuntimeException {
        int getConversationCountByPartnerResultArray = 0;
        Object args[] = new Object[3];
        args[0] = (partner);
        args[1] = (startDate);
        args[2] = (endDate);
        try {
            getConversationCountByPartnerResultArray = ((Integer) invokeForCachingStub("getConversationCountByPartner", args)).intValue();
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof MessageTrackingRuntimeException) {
                throw (MessageTrackingRuntimeException) t;
            }
            if (t instanceof MBeanException) {
                Exception targetException = ((MBeanException) t).getTargetException();
                if (targetException instanceof MessageTrackingRuntimeException) {
                    throw (MessageTrackingRuntimeException) targetException;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return getConversationCountByPartnerResultArray;
    }

    /**
     * Only the date range is sent, so this is the least filtered of the count methods.
     */
    public int getConversationCount(Date startDate, Date endDate) throws MessageTrackingRuntimeException {
        int getConversationCountResultArray = 0;
        Object args[] = new Object[2];
        args[0] = (startDate);
        args[1] = (endDate);
        try {
            getConversationCountResultArray = ((Integer) invokeForCachingStub("getConversationCount", args)).intValue();
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof MessageTrackingRuntimeException) {
                throw (MessageTrackingRuntimeException) t;
            }
            if (t instanceof MBeanException) {
                Exception targetException = ((MBeanException) t).getTargetException();
                if (targetException instanceof MessageTrackingRuntimeException) {
                    throw (MessageTrackingRuntimeException) targetException;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return getConversationCountResultArray;
    }

    /**
     * The bulk read neither consults nor fills the per-getter caches, so a request that includes
     * Name always goes through.
     */
    public AttributeList getAttributes(String[] attributeNames) {
        AttributeList getResultArray = null;
        Object args[] = new Object[1];
        args[0] = (attributeNames);
        try {
            getResultArray = (AttributeList) invokeForCachingStub("getAttributes", args);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
        return getResultArray;
    }

    /**
     * The single-attribute read bypasses the cache as well; the stored name is not used, so
     * getAttribute and getName can return different values while nameIsCached is set.
     */
    public Object getAttribute(String attributeName) throws AttributeNotFoundException, MBeanException, ReflectionException {
        Object getResultArray = null;
        Object args[] = new Object[1];
        args[0] = (attributeName);
        try {
            getResultArray = invokeForCachingStub("getAttribute", args);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) t;
            } else if (t instanceof MBeanException) {
                throw (MBeanException) t;
            } else if (t instanceof ReflectionException) {
                throw (ReflectionException) t;
            } 
            if (t instanceof MBeanException) {
                Exception targetException = ((MBeanException) t).getTargetException();
                if (targetException instanceof AttributeNotFoundException) {
                    throw (AttributeNotFoundException) targetException;
                }
                if (targetException instanceof MBeanException) {
                    throw (MBeanException) targetException;
                }
                if (targetException instanceof ReflectionException) {
                    throw (ReflectionException) targetException;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return getResultArray;
    }

    /**
     * Any AttributeChangeNotification, whatever attribute it names, clears all eight flags; the
     * stored values remain until the next getter overwrites them. Other notification types leave
     * the cache as it is, and the handback is ignored.
     */
    public void handleNotification(Notification notification, Object handback) {
        if (notification instanceof AttributeChangeNotification) {
            cachingDisabledIsCached = false;
            mBeanInfoIsCached = false;
            nameIsCached = false;
            notificationInfoIsCached = false;
            objectNameIsCached = false;
            parentIsCached = false;
            registeredIsCached = false;
            typeIsCached = false;
        }
    }

    /**
     * Returns null while no delegate is set; otherwise it returns the same object as a
     * WebLogicMBean, and that cast throws ClassCastException if the delegate does not implement
     * the interface.
     */
    public WebLogicMBean getDelegate() {
        if (delegate == null) {
            return null;
        } else {
            return (WebLogicMBean) delegate;
        }
    }

    /**
     * This method calls no defaultWriteObject, so this class's own fields, including cached values
     * and flags, go into the stream only if the superclass routine writes them.
     */
    private void writeObject(ObjectOutputStream out)throws IOException, ClassNotFoundException {
        super.writeObjectForCachingStubs(out);
    }

    /**
     * Deserialization does not run the constructor, so no listener is registered on the new copy;
     * turning enableCaching off makes every getter call through instead of trusting flags that
     * nothing would clear.
     */
    private void readObject(ObjectInputStream in)throws IOException, ClassNotFoundException {
        super.readObjectForCachingStubs(in); 
        enableCaching = false;
    }

    /**
     * Prefixes the superclass description, so log output shows this is the caching proxy rather
     * than the target.
     */
    public String toString(){
        return "[Caching Stub]" + super.toString();
    }

}
