/*
 * Client-side proxy for the worklist scrollable result bean that forwards each call by name
 * through invokeForCachingStub in MBeanProxy, with its arguments packed into an Object array.
 * Reads of eight attributes keep the last value in a field paired with an IsCached flag, and they
 * reuse that value only while caching is enabled and the flag is set. Caching is enabled only for
 * configuration object names and only on an instance built by the constructor, which also
 * subscribes the proxy to its own notifications; an AttributeChangeNotification clears every flag.
 * Each method rethrows unchecked exceptions and its declared checked ones, unwraps declared types
 * from an MBeanException where it checks for one, and wraps anything else in
 * ManagementRuntimeException.
 */
package com.bea.wli.management.runtime;

import weblogic.management.WebLogicObjectName;

public final class WorklistScrollableResultMBean_Stub extends weblogic.management.internal.MBeanProxy implements com.bea.wli.management.runtime.WorklistScrollableResultMBean, javax.management.NotificationListener, java.io.Serializable, weblogic.common.internal.InteropWriteReplaceable {

	 private com.bea.wli.management.runtime.WorklistScrollableResultMBean delegate;
	 /**
	  * The constructor sets this from the object name, and deserialization forces it to false;
	  * when it is false, every getter calls through and the IsCached flags are ignored.
	  */
	 private boolean enableCaching;
	 private boolean cachingDisabled ;
	 /**
	  * Each IsCached flag marks its neighbouring field as holding a value that the matching getter
	  * may return without a remote call; all of them start false.
	  */
	 private boolean cachingDisabledIsCached = false ;
	 private javax.management.MBeanInfo mBeanInfo ;
	 private boolean mBeanInfoIsCached = false ;
	 private java.lang.String name ;
	 private boolean nameIsCached = false ;
	 private javax.management.MBeanNotificationInfo[] notificationInfo ;
	 private boolean notificationInfoIsCached = false ;
	 private weblogic.management.WebLogicObjectName objectName ;
	 private boolean objectNameIsCached = false ;
	 private weblogic.management.WebLogicMBean parent ;
	 private boolean parentIsCached = false ;
	 private boolean registered ;
	 private boolean registeredIsCached = false ;
	 private java.lang.String type ;
	 private boolean typeIsCached = false ;
	 public WorklistScrollableResultMBean_Stub(javax.management.ObjectName name, weblogic.management.MBeanHome parentHome) {
		 super(name, parentHome);
		 // Only configuration object names get caching; the proxy then registers itself as a
		 // listener with no filter or handback, so that handleNotification can drop stale values.
		 enableCaching = WebLogicObjectName.isConfig(name);
		 if (enableCaching)
			 addNotificationListener(this,null,null);
	 }

    public boolean isCachingDisabled() {
		try {
			// The remote call happens when caching is off or no value is held yet; otherwise the
			// stored field is returned unchanged.
			if (!enableCaching || !cachingDisabledIsCached) {
				cachingDisabled = ((java.lang.Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
				// isCachable decides per method name; when it refuses, the value is still stored
				// in the field but the flag stays false, so the next call fetches again.
				if (isCachable("isCachingDisabled"))
					cachingDisabledIsCached = true;
        }
		}
		catch (Throwable th) {
			// The getter declares no checked exceptions, so RuntimeExceptions pass through as they
			// are and every other failure from the forwarded call is wrapped in the unchecked
			// ManagementRuntimeException.
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return cachingDisabled;
	};

    public javax.management.MBeanInfo getMBeanInfo() {
		try {
			if (!enableCaching || !mBeanInfoIsCached) {
				// This follows the same fetch-then-maybe-cache pattern as isCachingDisabled, keyed
				// by the method name "getMBeanInfo".
				mBeanInfo = (javax.management.MBeanInfo)invokeForCachingStub("getMBeanInfo", null);
				if (isCachable("getMBeanInfo"))
					mBeanInfoIsCached = true;
        }
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return mBeanInfo;
	};

    public java.lang.String getName() {
		try {
			if (!enableCaching || !nameIsCached) {
				name = (java.lang.String)invokeForCachingStub("getName", null);
				if (isCachable("getName"))
					nameIsCached = true;
        }
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return name;
	};

    public void setName( java.lang.String name) throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException {
		try {
			// The field and flag are set only after the forwarded call returns, so a failed set
			// leaves the previously cached name in place; after a success, getName returns the new
			// value locally while caching is enabled.
			invokeForCachingStub("setName", new Object[]{ name});
			this.name = name;
			nameIsCached = true;
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			else if (th instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)th;
			else if (th instanceof weblogic.management.ManagementException)
				throw (weblogic.management.ManagementException)th;
            // An exception wrapped in an MBeanException is unwrapped when its target is a type
            // this method declares; for example, a wrapped InvalidAttributeValueException is
            // thrown as itself rather than as ManagementRuntimeException.
            if (th instanceof javax.management.MBeanException) {
                java.lang.Exception t= ((javax.management.MBeanException)th).getTargetException();
				if (t instanceof javax.management.InvalidAttributeValueException)
					throw (javax.management.InvalidAttributeValueException)t;
				else if (t instanceof weblogic.management.ManagementException)
					throw (weblogic.management.ManagementException)t;
			}
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return ;
	};

    public javax.management.MBeanNotificationInfo[] getNotificationInfo() {
		try {
			if (!enableCaching || !notificationInfoIsCached) {
				// Notification info is cached like the other attributes, so one fetch serves later
				// calls until a change notification arrives.
				notificationInfo = (javax.management.MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);
				if (isCachable("getNotificationInfo"))
					notificationInfoIsCached = true;
        }
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return notificationInfo;
	};

    public weblogic.management.WebLogicObjectName getObjectName() {
		try {
			if (!enableCaching || !objectNameIsCached) {
				// The object name, like the parent and type below, follows the same
				// fetch-then-maybe-cache pattern.
				objectName = (weblogic.management.WebLogicObjectName)invokeForCachingStub("getObjectName", null);
				if (isCachable("getObjectName"))
					objectNameIsCached = true;
        }
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return objectName;
	};

    public weblogic.management.WebLogicMBean getParent() {
		try {
			if (!enableCaching || !parentIsCached) {
				parent = (weblogic.management.WebLogicMBean)invokeForCachingStub("getParent", null);
				if (isCachable("getParent"))
					parentIsCached = true;
        }
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return parent;
	};

    public void setParent(weblogic.management.WebLogicMBean parent) throws weblogic.management.configuration.ConfigurationException {
		try {
			// As in setName, the value is stored and marked cached only after the forwarded call
			// succeeds.
			invokeForCachingStub("setParent", new Object[]{ parent});
			this.parent = parent;
			parentIsCached = true;
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			else if (th instanceof weblogic.management.configuration.ConfigurationException)
				throw (weblogic.management.configuration.ConfigurationException)th;
            if (th instanceof javax.management.MBeanException) {
                java.lang.Exception t= ((javax.management.MBeanException)th).getTargetException();
				// Only a wrapped ConfigurationException is unwrapped; any other wrapped cause
				// surfaces as ManagementRuntimeException.
				if (t instanceof weblogic.management.configuration.ConfigurationException)
					throw (weblogic.management.configuration.ConfigurationException)t;
			}
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return ;
	};

    public boolean isRegistered() {
		try {
			if (!enableCaching || !registeredIsCached) {
				// The forwarded result arrives as a Boolean and is unboxed before it is stored.
				registered = ((java.lang.Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
				if (isCachable("isRegistered"))
					registeredIsCached = true;
        }
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return registered;
	};

    public java.lang.String getType() {
		try {
			if (!enableCaching || !typeIsCached) {
				type = (java.lang.String)invokeForCachingStub("getType", null);
				if (isCachable("getType"))
					typeIsCached = true;
        }
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return type;
	};

    public javax.management.AttributeList setAttributes(javax.management.AttributeList attributes) {
		Object result=null;
		try {
			// Unlike setName and setParent, this bulk set updates no cached field, so the cached
			// values stay until a change notification clears their flags.
			result = (Object)invokeForCachingStub("setAttributes", new Object[]{ attributes});
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return (javax.management.AttributeList)result;
	};

    public void setAttribute(javax.management.Attribute attr0) throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException {
		try {
			// setAttribute also leaves the cache alone, and its four declared exception types are
			// rethrown directly.
			invokeForCachingStub("setAttribute", new Object[]{ attr0});
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			else if (th instanceof javax.management.AttributeNotFoundException)
				throw (javax.management.AttributeNotFoundException)th;
			else if (th instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)th;
			else if (th instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException)th;
			else if (th instanceof javax.management.ReflectionException)
				throw (javax.management.ReflectionException)th;
            if (th instanceof javax.management.MBeanException) {
                java.lang.Exception t= ((javax.management.MBeanException)th).getTargetException();
				if (t instanceof javax.management.AttributeNotFoundException)
					throw (javax.management.AttributeNotFoundException)t;
				else if (t instanceof javax.management.InvalidAttributeValueException)
					throw (javax.management.InvalidAttributeValueException)t;
				else if (t instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException)t;
				else if (t instanceof javax.management.ReflectionException)
					throw (javax.management.ReflectionException)t;
			}
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return ;
	};

    /**
     * Returns a new cursor with refreshed data.
     */

    public com.bea.wli.worklist.api.TaskInfoCursor refreshCursor( com.bea.wli.worklist.api.TaskInfoCursor cursor) throws javax.management.MBeanException {
		Object result=null;
		try {
			// Cursor operations are never cached: each call goes through invokeForCachingStub, and
			// the result is cast back to TaskInfoCursor.
			result = (Object)invokeForCachingStub("refreshCursor", new Object[]{ cursor});
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			else if (th instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException)th;
            if (th instanceof javax.management.MBeanException) {
                java.lang.Exception t= ((javax.management.MBeanException)th).getTargetException();
				if (t instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException)t;
			}
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return (com.bea.wli.worklist.api.TaskInfoCursor)result;
	};

    public javax.management.ObjectName preRegister(javax.management.MBeanServer param0,javax.management.ObjectName paramN) throws java.lang.Exception {
		Object result=null;
		try {
			// Both registration arguments are forwarded in order, and the ObjectName is whatever
			// the forwarded call returns.
			result = (Object)invokeForCachingStub("preRegister", new Object[]{ param0, paramN});
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			else if (th instanceof java.lang.Exception)
				throw (java.lang.Exception)th;
            if (th instanceof javax.management.MBeanException) {
                java.lang.Exception t= ((javax.management.MBeanException)th).getTargetException();
				if (t instanceof java.lang.Exception)
					throw (java.lang.Exception)t;
			}
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return (javax.management.ObjectName)result;
	};

    public void preDeregister() throws java.lang.Exception {
		try {
			// No-argument operations still pass an empty array rather than null.
			invokeForCachingStub("preDeregister", new Object[]{});
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			else if (th instanceof java.lang.Exception)
				throw (java.lang.Exception)th;
            if (th instanceof javax.management.MBeanException) {
                java.lang.Exception t= ((javax.management.MBeanException)th).getTargetException();
				if (t instanceof java.lang.Exception)
					throw (java.lang.Exception)t;
			}
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return ;
	};

    public void postRegister(java.lang.Boolean param0) {
		try {
			invokeForCachingStub("postRegister", new Object[]{ param0});
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			// postRegister declares no checked exceptions, so checked failures are wrapped in
			// ManagementRuntimeException.
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return ;
	};

    public void postDeregister() {
		try {
			invokeForCachingStub("postDeregister", new Object[]{});
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return ;
	};

    public com.bea.wli.worklist.api.TaskInfoCursor moveCursorForward( com.bea.wli.worklist.api.TaskInfoCursor cursor) throws javax.management.MBeanException {
		Object result=null;
		try {
			// Forward and backward moves send the current cursor and return whatever cursor the
			// forwarded call yields, without keeping it.
			result = (Object)invokeForCachingStub("moveCursorForward", new Object[]{ cursor});
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			else if (th instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException)th;
            if (th instanceof javax.management.MBeanException) {
                java.lang.Exception t= ((javax.management.MBeanException)th).getTargetException();
				if (t instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException)t;
			}
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return (com.bea.wli.worklist.api.TaskInfoCursor)result;
	};

    public com.bea.wli.worklist.api.TaskInfoCursor moveCursorBackward( com.bea.wli.worklist.api.TaskInfoCursor cursor) throws javax.management.MBeanException {
		Object result=null;
		try {
			result = (Object)invokeForCachingStub("moveCursorBackward", new Object[]{ cursor});
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			else if (th instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException)th;
            if (th instanceof javax.management.MBeanException) {
                java.lang.Exception t= ((javax.management.MBeanException)th).getTargetException();
				if (t instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException)t;
			}
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return (com.bea.wli.worklist.api.TaskInfoCursor)result;
	};

    public java.lang.Object invoke(java.lang.String operationName, java.lang.Object[] params, java.lang.String[] signature) throws javax.management.MBeanException, javax.management.ReflectionException {
		Object result=null;
		try {
			// The generic invoke is itself forwarded as an operation named "invoke", with the
			// operation name, parameters and signature packed as three arguments.
			result = (Object)invokeForCachingStub("invoke", new Object[]{ operationName, params, signature});
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			else if (th instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException)th;
			else if (th instanceof javax.management.ReflectionException)
				throw (javax.management.ReflectionException)th;
            if (th instanceof javax.management.MBeanException) {
                java.lang.Exception t= ((javax.management.MBeanException)th).getTargetException();
				if (t instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException)t;
				else if (t instanceof javax.management.ReflectionException)
					throw (javax.management.ReflectionException)t;
			}
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return result;
	};

    /**
     * Returns a "scrollable cursor" iterator, which can return
     * on each call a list of at most pageSize items.
     */

    public com.bea.wli.worklist.api.TaskInfoCursor getTaskInfoCursor( com.bea.wli.worklist.api.TaskSelector taskSelector,  int pageSize) throws javax.management.MBeanException {
		Object result=null;
		try {
			// pageSize is boxed to an Integer because the arguments travel as an Object array.
			result = (Object)invokeForCachingStub("getTaskInfoCursor", new Object[]{ taskSelector, new java.lang.Integer(pageSize)});
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			else if (th instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException)th;
            if (th instanceof javax.management.MBeanException) {
                java.lang.Exception t= ((javax.management.MBeanException)th).getTargetException();
				if (t instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException)t;
			}
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return (com.bea.wli.worklist.api.TaskInfoCursor)result;
	};

    public javax.management.AttributeList getAttributes(java.lang.String[] attributes) {
		Object result=null;
		try {
			// Bulk reads bypass the per-attribute cache and always call through.
			result = (Object)invokeForCachingStub("getAttributes", new Object[]{ attributes});
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return (javax.management.AttributeList)result;
	};

    public java.lang.Object getAttribute(java.lang.String attributeName) throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException {
		Object result=null;
		try {
			// Reads of a single attribute by name also bypass the cache.
			result = (Object)invokeForCachingStub("getAttribute", new Object[]{ attributeName});
		}
		catch (Throwable th) {
			if (th instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)th;
			else if (th instanceof javax.management.AttributeNotFoundException)
				throw (javax.management.AttributeNotFoundException)th;
			else if (th instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException)th;
			else if (th instanceof javax.management.ReflectionException)
				throw (javax.management.ReflectionException)th;
            if (th instanceof javax.management.MBeanException) {
                java.lang.Exception t= ((javax.management.MBeanException)th).getTargetException();
				if (t instanceof javax.management.AttributeNotFoundException)
					throw (javax.management.AttributeNotFoundException)t;
				else if (t instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException)t;
				else if (t instanceof javax.management.ReflectionException)
					throw (javax.management.ReflectionException)t;
			}
			throw new weblogic.management.ManagementRuntimeException(th);
		};
		return result;
	};

    public void handleNotification(javax.management.Notification notification, java.lang.Object handback) {
		// Any AttributeChangeNotification, whatever attribute it names, clears all eight flags so
		// that each getter fetches again on its next call; other notification types are ignored.
		if (notification instanceof javax.management.AttributeChangeNotification) {
			cachingDisabledIsCached = false;
			mBeanInfoIsCached = false;
			nameIsCached = false;
			notificationInfoIsCached = false;
			objectNameIsCached = false;
			parentIsCached = false;
			registeredIsCached = false;
			typeIsCached = false;
		};
	};

	 public weblogic.management.WebLogicMBean getDelegate() { return delegate; }

	 private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, java.lang.ClassNotFoundException {
		// Serialization of the proxy is handed to the superclass helper for caching stubs.
		super.writeObjectForCachingStubs(out);
	 }

	 private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
		super.readObjectForCachingStubs(in);
		// A deserialized copy has caching turned off, and because the constructor does not run it
		// is not registered for notifications, so every read goes through the forwarded call.
		enableCaching = false;
	 }

	 public java.lang.String toString() { 
		// The prefix sets this caching proxy's string form apart from that of a plain MBeanProxy.
		return "[Caching Stub]"+super.toString(); 
	}
}
