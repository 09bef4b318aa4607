/*
 * Client-side proxy for SampleRuntimeMBean that forwards each interface call by name, with its
 * arguments packed into an Object array, to invokeForCachingStub inherited from MBeanProxy. When
 * the constructor's object name is a config name, the proxy listens to its own notifications and
 * keeps a local copy of each attribute it reads. That copy is returned until any attribute change
 * notification clears the cached flags. Setters send the value remotely first and only then record
 * it locally as cached. The forwarding methods let RuntimeExceptions through, rethrow checked
 * exceptions the interface declares (unwrapping them from MBeanException where checked), and wrap
 * anything else in ManagementRuntimeException.
 */
package com.bea.wli.management.runtime;

import java.io.Serializable;

import javax.management.NotificationListener;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

public final class SampleRuntimeMBean_Stub extends MBeanProxy implements SampleRuntimeMBean, NotificationListener, Serializable, InteropWriteReplaceable {

	private SampleRuntimeMBean delegate;

	/**
	 * Set once in the constructor from WebLogicObjectName.isConfig and forced to false by
	 * readObject; while false, every getter makes a remote call on each use, though it still
	 * stores the reply in its field.
	 */
	private boolean enableCaching;
	/**
	 * Each xxxIsCached flag guards the field declared after it: true means that field may be
	 * returned without a remote call. Getters set a flag only when isCachable approves the method
	 * name, setters set theirs unconditionally, and handleNotification clears all of them
	 * together.
	 */
	private boolean cachingDisabledIsCached = false;
	private boolean cachingDisabled;
	private boolean fooIsCached = false;
	private String foo;
	private boolean listIsCached = false;
	private java.util.List list;
	private boolean mBeanInfoIsCached = false;
	private javax.management.MBeanInfo mBeanInfo;
	private boolean nameIsCached = false;
	private java.lang.String name;
	private boolean notificationInfoIsCached = false;
	private javax.management.MBeanNotificationInfo[] notificationInfo;
	private boolean objectNameIsCached = false;
	private weblogic.management.WebLogicObjectName objectName;
	private boolean parentIsCached = false;
	private weblogic.management.WebLogicMBean parent;
	private boolean registeredIsCached = false;
	private boolean registered;
	private boolean typeIsCached = false;
	private java.lang.String type;

    /**
     * Caching and the self-listener are switched on together, because without the listener nothing
     * would ever clear a cached flag. The null filter and null handback pass every notification to
     * handleNotification, which then picks out attribute changes.
     */
    public SampleRuntimeMBean_Stub(javax.management.ObjectName name, weblogic.management.MBeanHome home) {
        super(name, home);
        enableCaching = WebLogicObjectName.isConfig(name);
        if (enableCaching)
            addNotificationListener(this, null, null);
    }

    /**
     * On a cache hit the stored boolean is returned with no remote call; otherwise the remote
     * Boolean is fetched and unboxed. If isCachable refuses, the value is still stored in the
     * field but the flag stays false, so the next call fetches again.
     */
    public boolean isCachingDisabled() {
	try {
		if (enableCaching) {
			if (cachingDisabledIsCached) {
				return cachingDisabled;
			} else {
				// No-argument getters pass null rather than an empty array as the argument list;
				// the method is named by the same string that isCachable checks next.
				cachingDisabled = ((java.lang.Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
				if (isCachable("isCachingDisabled")) {
					cachingDisabledIsCached = true;
				}
			return cachingDisabled;
		}
	} else {
		// With caching off, the flag is neither read nor set, so each call goes remote even if a
		// setter earlier marked the value cached.
		cachingDisabled = ((java.lang.Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
		return cachingDisabled;
	}
    } catch (Throwable t) {
        // Getters declare no checked exceptions, so a RuntimeException is rethrown unchanged and
        // any other Throwable, including an Error, is wrapped in ManagementRuntimeException.
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        else
            throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * The flag, not the field, marks a cached value, so a null String returned remotely is cached
     * and served like any other value until the next attribute change notification.
     */
    public java.lang.String getFoo() {
	try {
		if (enableCaching) {
			if (fooIsCached) {
				return foo;
			} else {
				foo = ((java.lang.String)invokeForCachingStub("getFoo", null));
				if (isCachable("getFoo")) {
					fooIsCached = true;
				}
			return foo;
		}
	} else {
		foo = ((java.lang.String)invokeForCachingStub("getFoo", null));
		return foo;
	}
    } catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        else
            throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * The local field and flag change only after the remote call returns, so a failed set leaves
     * the earlier cached state untouched. The flag is set even when caching is off, which is
     * harmless because the non-caching getter path never reads it.
     */
    public void setFoo(java.lang.String foo) {
	try {
		invokeForCachingStub("setFoo", new Object[] {foo});
		this.foo = foo;
		fooIsCached  = true;
	} catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        else
            throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * A cache hit returns the very List object held in the list field, so every caller between
     * invalidations receives the same reference.
     */
    public java.util.List getList() {
	try {
		if (enableCaching) {
			if (listIsCached) {
				return list;
			} else {
				list = ((java.util.List)invokeForCachingStub("getList", null));
				if (isCachable("getList")) {
					listIsCached = true;
				}
			return list;
		}
	} else {
		list = ((java.util.List)invokeForCachingStub("getList", null));
		return list;
	}
    } catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        else
            throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * Follows the same fetch, check isCachable, then return sequence as the other getters, with
     * the reply cast to MBeanInfo.
     */
    public javax.management.MBeanInfo getMBeanInfo() {
	try {
		if (enableCaching) {
			if (mBeanInfoIsCached) {
				return mBeanInfo;
			} else {
				mBeanInfo = ((javax.management.MBeanInfo)invokeForCachingStub("getMBeanInfo", null));
				if (isCachable("getMBeanInfo")) {
					mBeanInfoIsCached = true;
				}
			return mBeanInfo;
		}
	} else {
		mBeanInfo = ((javax.management.MBeanInfo)invokeForCachingStub("getMBeanInfo", null));
		return mBeanInfo;
	}
    } catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        else
            throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * Same caching pattern; setName below also fills this cache, so a name just set is returned
     * without a remote call.
     */
    public java.lang.String getName() {
	try {
		if (enableCaching) {
			if (nameIsCached) {
				return name;
			} else {
				name = ((java.lang.String)invokeForCachingStub("getName", null));
				if (isCachable("getName")) {
					nameIsCached = true;
				}
			return name;
		}
	} else {
		name = ((java.lang.String)invokeForCachingStub("getName", null));
		return name;
	}
    } catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        else
            throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * Exception mapping runs in order: a RuntimeException passes through, the two declared types
     * are rethrown, an MBeanException whose target is a declared type is unwrapped, and anything
     * left is wrapped. For example, an MBeanException carrying an InvalidAttributeValueException
     * surfaces as that InvalidAttributeValueException itself.
     */
    public void setName(java.lang.String name) throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException {
	try {
		invokeForCachingStub("setName", new Object[] {name});
		this.name = name;
		nameIsCached  = true;
	} catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        // 'throws' Exceptions
        if (t instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException)t;
        if (t instanceof weblogic.management.ManagementException)
            throw (weblogic.management.ManagementException)t;
        // A plain MBeanException is not declared here, so only its target is examined; a target of
        // another type falls through to the wrapping below.
        if (t instanceof javax.management.MBeanException) {
            Exception _throwFrom = ((javax.management.MBeanException)t).getTargetException();
            if (_throwFrom instanceof javax.management.InvalidAttributeValueException)
                throw (javax.management.InvalidAttributeValueException)_throwFrom;
            if (_throwFrom instanceof weblogic.management.ManagementException)
                throw (weblogic.management.ManagementException)_throwFrom;
        }
        throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * A cache hit returns the same array object each time, so element changes made by one caller
     * are visible to later callers until the cache is cleared.
     */
    public javax.management.MBeanNotificationInfo[] getNotificationInfo() {
	try {
		if (enableCaching) {
			if (notificationInfoIsCached) {
				return notificationInfo;
			} else {
				notificationInfo = ((javax.management.MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null));
				if (isCachable("getNotificationInfo")) {
					notificationInfoIsCached = true;
				}
			return notificationInfo;
		}
	} else {
		notificationInfo = ((javax.management.MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null));
		return notificationInfo;
	}
    } catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        else
            throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * Cached only while caching is on and isCachable accepts getObjectName; the cast assumes the
     * remote reply is a WebLogicObjectName or null.
     */
    public weblogic.management.WebLogicObjectName getObjectName() {
	try {
		if (enableCaching) {
			if (objectNameIsCached) {
				return objectName;
			} else {
				objectName = ((weblogic.management.WebLogicObjectName)invokeForCachingStub("getObjectName", null));
				if (isCachable("getObjectName")) {
					objectNameIsCached = true;
				}
			return objectName;
		}
	} else {
		objectName = ((weblogic.management.WebLogicObjectName)invokeForCachingStub("getObjectName", null));
		return objectName;
	}
    } catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        else
            throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * Caching follows the same rules as the other getters; setParent below also fills this cache
     * after a successful remote call.
     */
    public weblogic.management.WebLogicMBean getParent() {
	try {
		if (enableCaching) {
			if (parentIsCached) {
				return parent;
			} else {
				parent = ((weblogic.management.WebLogicMBean)invokeForCachingStub("getParent", null));
				if (isCachable("getParent")) {
					parentIsCached = true;
				}
			return parent;
		}
	} else {
		parent = ((weblogic.management.WebLogicMBean)invokeForCachingStub("getParent", null));
		return parent;
	}
    } catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        else
            throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * ConfigurationException is the only declared checked type: it is rethrown directly or
     * unwrapped from an MBeanException target, and every other failure except a RuntimeException
     * is wrapped.
     */
    public void setParent(weblogic.management.WebLogicMBean parent) throws weblogic.management.configuration.ConfigurationException {
	try {
		invokeForCachingStub("setParent", new Object[] {parent});
		this.parent = parent;
		parentIsCached  = true;
	} catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        // 'throws' Exceptions
        if (t instanceof weblogic.management.configuration.ConfigurationException)
            throw (weblogic.management.configuration.ConfigurationException)t;
        if (t instanceof javax.management.MBeanException) {
            Exception _throwFrom = ((javax.management.MBeanException)t).getTargetException();
            if (_throwFrom instanceof weblogic.management.configuration.ConfigurationException)
                throw (weblogic.management.configuration.ConfigurationException)_throwFrom;
        }
        throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * The remote reply is unboxed from Boolean, so a null reply raises NullPointerException, which
     * as a RuntimeException leaves the catch block unchanged.
     */
    public boolean isRegistered() {
	try {
		if (enableCaching) {
			if (registeredIsCached) {
				return registered;
			} else {
				registered = ((java.lang.Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
				if (isCachable("isRegistered")) {
					registeredIsCached = true;
				}
			return registered;
		}
	} else {
		registered = ((java.lang.Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
		return registered;
	}
    } catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        else
            throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * Same caching pattern; the cast expects a String or null reply.
     */
    public java.lang.String getType() {
	try {
		if (enableCaching) {
			if (typeIsCached) {
				return type;
			} else {
				type = ((java.lang.String)invokeForCachingStub("getType", null));
				if (isCachable("getType")) {
					typeIsCached = true;
				}
			return type;
		}
	} else {
		type = ((java.lang.String)invokeForCachingStub("getType", null));
		return type;
	}
    } catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        else
            throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * Generic JMX writes go straight to the remote side and leave the per-attribute fields and
     * flags alone, so a cached value such as foo stays in use until an attribute change
     * notification arrives.
     */
    public javax.management.AttributeList setAttributes(javax.management.AttributeList attributes) {
	try {
		return (javax.management.AttributeList)invokeForCachingStub("setAttributes", new Object[] {attributes});
	} catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        else
            throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * Like setAttributes, this bypasses the local cache, so a following getFoo can still return
     * the old cached value until the notification clears its flag.
     */
    public void setAttribute(javax.management.Attribute attribute) throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException {
	try {
		invokeForCachingStub("setAttribute", new Object[] {attribute});
	} catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        // 'throws' Exceptions
        if (t instanceof javax.management.AttributeNotFoundException)
            throw (javax.management.AttributeNotFoundException)t;
        if (t instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException)t;
        if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)t;
        if (t instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException)t;
        if (t instanceof javax.management.MBeanException) {
            Exception _throwFrom = ((javax.management.MBeanException)t).getTargetException();
            if (_throwFrom instanceof javax.management.AttributeNotFoundException)
                throw (javax.management.AttributeNotFoundException)_throwFrom;
            if (_throwFrom instanceof javax.management.InvalidAttributeValueException)
                throw (javax.management.InvalidAttributeValueException)_throwFrom;
            if (_throwFrom instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException)_throwFrom;
            if (_throwFrom instanceof javax.management.ReflectionException)
                throw (javax.management.ReflectionException)_throwFrom;
        }
        throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * Both arguments are forwarded as a two-element array in the order server, name, and the reply
     * is cast to ObjectName.
     */
    public javax.management.ObjectName preRegister(javax.management.MBeanServer server, javax.management.ObjectName name) throws java.lang.Exception {
	try {
		return (javax.management.ObjectName)invokeForCachingStub("preRegister", new Object[] {server, name});
	} catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        // 'throws' Exceptions
        if (t instanceof java.lang.Exception)
            throw (java.lang.Exception)t;
        if (t instanceof javax.management.MBeanException) {
            Exception _throwFrom = ((javax.management.MBeanException)t).getTargetException();
            if (_throwFrom instanceof java.lang.Exception)
                throw (java.lang.Exception)_throwFrom;
        }
        // Only throwables that are not Exceptions, such as Errors, reach this line, because both
        // kinds of Exception are rethrown above.
        throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * The no-argument lifecycle calls pass an empty array instead of the null used by the getters.
     */
    public void preDeregister() throws java.lang.Exception {
	try {
		invokeForCachingStub("preDeregister", new Object[] {});
	} catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        // 'throws' Exceptions
        if (t instanceof java.lang.Exception)
            throw (java.lang.Exception)t;
        if (t instanceof javax.management.MBeanException) {
            Exception _throwFrom = ((javax.management.MBeanException)t).getTargetException();
            if (_throwFrom instanceof java.lang.Exception)
                throw (java.lang.Exception)_throwFrom;
        }
        // As in preRegister, only non-Exception throwables get this far and are wrapped.
        throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * The Boolean is forwarded as given, null included, and postRegister declares no checked
     * exceptions, so failures leave as runtime exceptions.
     */
    public void postRegister(java.lang.Boolean registrationDone) {
	try {
		invokeForCachingStub("postRegister", new Object[] {registrationDone});
	} catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        else
            throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    public void postDeregister() {
	try {
		invokeForCachingStub("postDeregister", new Object[] {});
	} catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        else
            throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * The three arguments are forwarded as one three-element array in order actionName, params,
     * signature, and the reply is returned without a cast. Operations invoked this way never touch
     * the cached fields.
     */
    public java.lang.Object invoke(java.lang.String actionName, java.lang.Object[] params, java.lang.String[] signature) throws javax.management.MBeanException, javax.management.ReflectionException {
	try {
		return invokeForCachingStub("invoke", new Object[] {actionName, params, signature});
	} catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        // 'throws' Exceptions
        if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)t;
        if (t instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException)t;
        if (t instanceof javax.management.MBeanException) {
            Exception _throwFrom = ((javax.management.MBeanException)t).getTargetException();
            if (_throwFrom instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException)_throwFrom;
            if (_throwFrom instanceof javax.management.ReflectionException)
                throw (javax.management.ReflectionException)_throwFrom;
        }
        throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * Bulk reads go remote every time and neither read nor fill the per-attribute cache.
     */
    public javax.management.AttributeList getAttributes(java.lang.String[] attributeNames) {
	try {
		return (javax.management.AttributeList)invokeForCachingStub("getAttributes", new Object[] {attributeNames});
	} catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        else
            throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * Reading an attribute by name always makes a remote call, even when the matching typed getter
     * has a cached value.
     */
    public java.lang.Object getAttribute(java.lang.String attributeName) throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException {
	try {
		return invokeForCachingStub("getAttribute", new Object[] {attributeName});
	} catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        // 'throws' Exceptions
        if (t instanceof javax.management.AttributeNotFoundException)
            throw (javax.management.AttributeNotFoundException)t;
        if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)t;
        if (t instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException)t;
        if (t instanceof javax.management.MBeanException) {
            Exception _throwFrom = ((javax.management.MBeanException)t).getTargetException();
            if (_throwFrom instanceof javax.management.AttributeNotFoundException)
                throw (javax.management.AttributeNotFoundException)_throwFrom;
            if (_throwFrom instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException)_throwFrom;
            if (_throwFrom instanceof javax.management.ReflectionException)
                throw (javax.management.ReflectionException)_throwFrom;
        }
        throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * The Integer reply is auto-unboxed to int, so a null reply raises NullPointerException, which
     * the catch rethrows unchanged.
     */
    public int doBar(java.lang.String value) {
	try {
		return (java.lang.Integer)invokeForCachingStub("doBar", new Object[] {value});
	} catch (Throwable t) {
        if (t instanceof RuntimeException)
	    throw (RuntimeException)t;
        else
            throw new weblogic.management.ManagementRuntimeException(t);
    }
    }

    /**
     * Any AttributeChangeNotification clears all ten flags at once, whatever attribute it names,
     * and other notification types change nothing. The fields keep their old values, but those are
     * not returned again until a getter refetches them.
     */
    public void handleNotification(javax.management.Notification notification, java.lang.Object handback) {
        if (notification instanceof javax.management.AttributeChangeNotification) {
            cachingDisabledIsCached = false;
            fooIsCached = false;
            listIsCached = false;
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
     * Returns the delegate field exactly as it is held, with no remote call and no caching.
     */
    public weblogic.management.WebLogicMBean getDelegate() {
        return delegate;
    }

    /**
     * Writing is handed wholly to the base class's caching-stub hook; this method adds none of its
     * own fields to the stream.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, java.lang.ClassNotFoundException {
        super.writeObjectForCachingStubs(out);
    }

    /**
     * Reading must go through the base hook that matches writeObjectForCachingStubs so the stream
     * is consumed in the order it was written.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
        super.readObjectForCachingStubs(in);
        enableCaching = false; // a deserialized copy has no notification listener
    }

    /**
     * The fixed prefix is placed before the base class's text so this proxy can be told apart when
     * printed.
     */
    public String toString() {
        return "[Caching Stub]" + super.toString();
    }
}
