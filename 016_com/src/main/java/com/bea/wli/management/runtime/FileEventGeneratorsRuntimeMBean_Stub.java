/*
 * A client-side proxy for an MBean that forwards each interface method, by method name and
 * argument array, through the inherited invokeForCachingStub, and keeps the results of attribute
 * getters in local fields. Caching is switched on only when WebLogicObjectName.isConfig accepts
 * the object name. In that case the stub registers itself as its own notification listener, and
 * any AttributeChangeNotification clears every cached flag so the next getter reads again. The
 * name and parent setters forward the call and then store the new value locally. Each failure
 * comes back either as a RuntimeException or as a checked exception the method declares, and
 * anything else is wrapped in ManagementRuntimeException.
 */
package com.bea.wli.management.runtime;

import java.io.IOException;
import java.io.Serializable;

import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * It implements NotificationListener so that it can pass itself to addNotificationListener. It
 * implements Serializable with custom writeObject and readObject hooks that call the caching-stub
 * serialization in MBeanProxy.
 */
public final class FileEventGeneratorsRuntimeMBean_Stub extends MBeanProxy implements FileEventGeneratorsRuntimeMBean, NotificationListener, Serializable, InteropWriteReplaceable {
	private static final long serialVersionUID = -5183653185705014462L;

	private FileEventGeneratorsRuntimeMBean delegate;
	/**
	 * Fixed by the constructor from the object name, and forced to false after deserialization.
	 * While it is false, every getter calls through on each use, whatever its IsCached flag says.
	 */
	private boolean enableCaching;
	/**
	 * Each cached attribute is a pair: an IsCached flag and the last value read. A getter returns
	 * the stored value without a call only when enableCaching and that flag are both true.
	 */
	private boolean cachingDisabledIsCached = false;
	private boolean cachingDisabled;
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
	private boolean runtimeMBeansIsCached = false;
	private com.bea.wli.management.runtime.FileEventGenRuntimeMBean[] runtimeMBeans;
	private boolean typeIsCached = false;
	private java.lang.String type;

	public FileEventGeneratorsRuntimeMBean_Stub(ObjectName objectName,
			MBeanHome mBeanHome) {
		super(objectName, mBeanHome);
		// Only object names that isConfig accepts get local caching. For any other name the stub
		// always calls through.
		this.enableCaching = WebLogicObjectName.isConfig(objectName);
		if (this.enableCaching) {
			// The filter and handback are null, so every notification from the proxied MBean
			// reaches handleNotification. That is the only place cached flags are cleared.
			this.addNotificationListener(this, null, null);
		}
	}

	public boolean isCachingDisabled() {
		try {
			// Worked case with caching enabled. The first call finds the flag false, fetches the
			// value and sets the flag. A second call skips the fetch and returns the stored field.
			// After an AttributeChangeNotification the flag is false again, so the third call
			// fetches once more.
			if (!(this.enableCaching && this.cachingDisabledIsCached)) {

				// The result is unboxed from Boolean. A null result would throw
				// NullPointerException here, and the catch below rethrows that as-is.
				cachingDisabled = ((Boolean) invokeForCachingStub(
						"isCachingDisabled", null)).booleanValue();

				// Whether a value may stay cached is decided per method name by isCachable. If it
				// says no, the value is still stored and returned, but the next call fetches it
				// again.
				if (this.isCachable("isCachingDisabled")) {
					cachingDisabledIsCached = true;
				}
			}
		} catch (Throwable t) {
			// Runtime exceptions pass through unchanged. Every other Throwable is wrapped, because
			// this getter declares no checked exceptions.
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new ManagementRuntimeException(t);
		}
		return cachingDisabled;
	}

	public MBeanInfo getMBeanInfo() {
		try {
			if (!(this.enableCaching && this.mBeanInfoIsCached)) {

				mBeanInfo = (javax.management.MBeanInfo) invokeForCachingStub(
						"getMBeanInfo", null);

				if (this.isCachable("getMBeanInfo")) {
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

	public java.lang.String getName() {
		try {
			if (!(this.enableCaching && this.nameIsCached)) {

				name = (java.lang.String) invokeForCachingStub("getName", null);

				if (this.isCachable("getName")) {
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

	public void setName(java.lang.String name)
			throws javax.management.InvalidAttributeValueException,
			weblogic.management.ManagementException {
		try {

			// The remote call runs first. The local field and flag are updated only if it returns
			// normally, so a rejected name leaves the previously cached value in place.
			invokeForCachingStub("setName", new Object[] { name });
			this.name = name;
			// The flag is set even when enableCaching is false. getName still ignores it in that
			// case, because it tests enableCaching first.
			nameIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}

			// Declared checked exceptions are rethrown with their own type, so callers can catch
			// InvalidAttributeValueException or ManagementException directly.
			if (t instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException) t;
			}
			if (t instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException) t;
			}

			// MBeanException's TargetException is propagated if it is a
			// checked exception.
			// If not then we "wrap" in ManagementRuntimeException
			if (t instanceof MBeanException) {
				// A declared checked exception that comes wrapped in an MBeanException is
				// unwrapped and rethrown as itself. Any other target exception falls through and
				// is wrapped below.
				Exception nested = ((MBeanException) t).getTargetException();
				if (nested instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException) nested;
				}
				if (nested instanceof weblogic.management.ManagementException) {
					throw (weblogic.management.ManagementException) nested;
				}
			}
			// Whatever is left, such as an Error or an undeclared checked exception, reaches the
			// caller as ManagementRuntimeException with the original as its cause.
			throw new ManagementRuntimeException(t);
		}
	}

	public javax.management.MBeanNotificationInfo[] getNotificationInfo() {
		try {
			if (!(this.enableCaching && this.notificationInfoIsCached)) {

				notificationInfo = (javax.management.MBeanNotificationInfo[]) invokeForCachingStub(
						"getNotificationInfo", null);

				if (this.isCachable("getNotificationInfo")) {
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

	public weblogic.management.WebLogicObjectName getObjectName() {
		try {
			if (!(this.enableCaching && this.objectNameIsCached)) {

				objectName = (weblogic.management.WebLogicObjectName) invokeForCachingStub(
						"getObjectName", null);

				if (this.isCachable("getObjectName")) {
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

	public weblogic.management.WebLogicMBean getParent() {
		try {
			if (!(this.enableCaching && this.parentIsCached)) {

				parent = (weblogic.management.WebLogicMBean) invokeForCachingStub(
						"getParent", null);

				if (this.isCachable("getParent")) {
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

	public void setParent(weblogic.management.WebLogicMBean parent)
			throws weblogic.management.configuration.ConfigurationException {
		try {

			invokeForCachingStub("setParent", new Object[] { parent });
			// As with setName, the parent is stored and marked cached only after the forwarded
			// call succeeds.
			this.parent = parent;
			parentIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}

			if (t instanceof weblogic.management.configuration.ConfigurationException) {
				throw (weblogic.management.configuration.ConfigurationException) t;
			}

			// MBeanException's TargetException is propagated if it is a
			// checked exception.
			// If not then we "wrap" in ManagementRuntimeException
			if (t instanceof MBeanException) {
				// A ConfigurationException nested inside an MBeanException is unwrapped so it
				// matches the declared throws clause.
				Exception nested = ((MBeanException) t).getTargetException();
				if (nested instanceof weblogic.management.configuration.ConfigurationException) {
					throw (weblogic.management.configuration.ConfigurationException) nested;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}

	public boolean isRegistered() {
		try {
			if (!(this.enableCaching && this.registeredIsCached)) {

				// The result is unboxed like isCachingDisabled, and it is cached under the same
				// enableCaching and isCachable rules.
				registered = ((Boolean) invokeForCachingStub("isRegistered",
						null)).booleanValue();

				if (this.isCachable("isRegistered")) {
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

	public com.bea.wli.management.runtime.FileEventGenRuntimeMBean[] getRuntimeMBeans()
			throws javax.management.MBeanException {
		try {
			// While cached, every call returns the same array reference held in runtimeMBeans, so
			// changes a caller makes to the array's elements are seen by later callers.
			if (!(this.enableCaching && this.runtimeMBeansIsCached)) {

				runtimeMBeans = (com.bea.wli.management.runtime.FileEventGenRuntimeMBean[]) invokeForCachingStub(
						"getRuntimeMBeans", null);

				if (this.isCachable("getRuntimeMBeans")) {
					runtimeMBeansIsCached = true;
				}
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}

			if (t instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException) t;
			}

			// MBeanException's TargetException is propagated if it is a
			// checked exception.
			// If not then we "wrap" in ManagementRuntimeException
			if (t instanceof MBeanException) {
				Exception nested = ((MBeanException) t).getTargetException();
				if (nested instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException) nested;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return runtimeMBeans;
	}

	public java.lang.String getType() {
		try {
			if (!(this.enableCaching && this.typeIsCached)) {

				type = (java.lang.String) invokeForCachingStub("getType", null);

				if (this.isCachable("getType")) {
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

	public javax.management.AttributeList setAttributes(
			javax.management.AttributeList list) {
		java.lang.Object result = null;
		try {
			// The call is forwarded without touching any cached field. Stored getter values change
			// only after handleNotification clears their flags.
			result = invokeForCachingStub("setAttributes", new Object[] { list });

		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new ManagementRuntimeException(t);
		}
		return (javax.management.AttributeList) result;
	}

	public void setAttribute(javax.management.Attribute attribute)
			throws javax.management.AttributeNotFoundException,
			javax.management.InvalidAttributeValueException,
			javax.management.MBeanException,
			javax.management.ReflectionException {
		try {

			// No cached field is updated or cleared here. A getter keeps returning its stored
			// value until an AttributeChangeNotification arrives.
			invokeForCachingStub("setAttribute", new Object[] { attribute });

		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}

			if (t instanceof javax.management.AttributeNotFoundException) {
				throw (javax.management.AttributeNotFoundException) t;
			}
			if (t instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException) t;
			}
			if (t instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException) t;
			}
			if (t instanceof javax.management.ReflectionException) {
				throw (javax.management.ReflectionException) t;
			}

			// MBeanException's TargetException is propagated if it is a
			// checked exception.
			// If not then we "wrap" in ManagementRuntimeException
			if (t instanceof MBeanException) {
				Exception nested = ((MBeanException) t).getTargetException();
				if (nested instanceof javax.management.AttributeNotFoundException) {
					throw (javax.management.AttributeNotFoundException) nested;
				}
				if (nested instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException) nested;
				}
				if (nested instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException) nested;
				}
				if (nested instanceof javax.management.ReflectionException) {
					throw (javax.management.ReflectionException) nested;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}

	public javax.management.ObjectName preRegister(
			javax.management.MBeanServer server, javax.management.ObjectName name)
			throws java.lang.Exception {
		java.lang.Object result = null;
		try {
			// The server and name are forwarded as a two-element argument array, and the result is
			// cast to ObjectName.
			result = invokeForCachingStub("preRegister", new Object[] { server,
					name });

		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}

			// The method declares Exception, so every checked exception is rethrown unchanged.
			// Only Throwables that are not Exceptions reach the wrapping below.
			if (t instanceof java.lang.Exception) {
				throw (java.lang.Exception) t;
			}

			// MBeanException's TargetException is propagated if it is a
			// checked exception.
			// If not then we "wrap" in ManagementRuntimeException
			if (t instanceof MBeanException) {
				Exception nested = ((MBeanException) t).getTargetException();
				if (nested instanceof java.lang.Exception) {
					throw (java.lang.Exception) nested;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return (javax.management.ObjectName) result;
	}

	public void preDeregister() throws java.lang.Exception {
		try {

			// Lifecycle callbacks with no arguments pass an empty array rather than null, unlike
			// the cached getters.
			invokeForCachingStub("preDeregister", new Object[] {});

		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}

			if (t instanceof java.lang.Exception) {
				throw (java.lang.Exception) t;
			}

			// MBeanException's TargetException is propagated if it is a
			// checked exception.
			// If not then we "wrap" in ManagementRuntimeException
			if (t instanceof MBeanException) {
				Exception nested = ((MBeanException) t).getTargetException();
				if (nested instanceof java.lang.Exception) {
					throw (java.lang.Exception) nested;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}

	public void postRegister(java.lang.Boolean registrationDone) {
		try {

			invokeForCachingStub("postRegister", new Object[] { registrationDone });

		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	public void postDeregister() {
		try {

			invokeForCachingStub("postDeregister", new Object[] {});

		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	public java.lang.Object invoke(java.lang.String actionName,
			java.lang.Object[] params, java.lang.String[] signature)
			throws javax.management.MBeanException,
			javax.management.ReflectionException {
		java.lang.Object result = null;
		try {
			// The operation name, its parameters and its signature are packed into one argument
			// array. The result is returned uncast.
			result = invokeForCachingStub("invoke", new Object[] { actionName, params,
					signature });

		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}

			if (t instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException) t;
			}
			if (t instanceof javax.management.ReflectionException) {
				throw (javax.management.ReflectionException) t;
			}

			// MBeanException's TargetException is propagated if it is a
			// checked exception.
			// If not then we "wrap" in ManagementRuntimeException
			if (t instanceof MBeanException) {
				Exception nested = ((MBeanException) t).getTargetException();
				if (nested instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException) nested;
				}
				if (nested instanceof javax.management.ReflectionException) {
					throw (javax.management.ReflectionException) nested;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return result;
	}

	public com.bea.wli.management.runtime.FileEventGenRuntimeMBean getRuntimeMBean(
			java.lang.String name) throws javax.management.MBeanException {
		java.lang.Object result = null;
		try {
			// Unlike getRuntimeMBeans, a lookup by name is never cached. Each call goes through
			// invokeForCachingStub.
			result = invokeForCachingStub("getRuntimeMBean", new Object[] { name });

		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}

			if (t instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException) t;
			}

			// MBeanException's TargetException is propagated if it is a
			// checked exception.
			// If not then we "wrap" in ManagementRuntimeException
			if (t instanceof MBeanException) {
				Exception nested = ((MBeanException) t).getTargetException();
				if (nested instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException) nested;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return (com.bea.wli.management.runtime.FileEventGenRuntimeMBean) result;
	}

	public javax.management.AttributeList getAttributes(
			java.lang.String[] attributeNames) {
		java.lang.Object result = null;
		try {
			// Bulk reads bypass the per-attribute cache entirely, so they can return newer values
			// than the cached getters hold.
			result = invokeForCachingStub("getAttributes", new Object[] { attributeNames });

		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			throw new ManagementRuntimeException(t);
		}
		return (javax.management.AttributeList) result;
	}

	public java.lang.Object getAttribute(java.lang.String attribute)
			throws javax.management.AttributeNotFoundException,
			javax.management.MBeanException,
			javax.management.ReflectionException {
		java.lang.Object result = null;
		try {
			// Reads by attribute name are always forwarded, even for attributes that have a cached
			// getter.
			result = invokeForCachingStub("getAttribute", new Object[] { attribute });

		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}

			if (t instanceof javax.management.AttributeNotFoundException) {
				throw (javax.management.AttributeNotFoundException) t;
			}
			if (t instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException) t;
			}
			if (t instanceof javax.management.ReflectionException) {
				throw (javax.management.ReflectionException) t;
			}

			// MBeanException's TargetException is propagated if it is a
			// checked exception.
			// If not then we "wrap" in ManagementRuntimeException
			if (t instanceof MBeanException) {
				Exception nested = ((MBeanException) t).getTargetException();
				if (nested instanceof javax.management.AttributeNotFoundException) {
					throw (javax.management.AttributeNotFoundException) nested;
				}
				if (nested instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException) nested;
				}
				if (nested instanceof javax.management.ReflectionException) {
					throw (javax.management.ReflectionException) nested;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return result;
	}

	public void handleNotification(javax.management.Notification objNotification,
			java.lang.Object objHandback) {
		// Only attribute changes matter here, and other notification types are ignored. Clearing
		// the flags, not the values, is enough, because each getter overwrites its field on the
		// next fetch.
		if (objNotification instanceof javax.management.AttributeChangeNotification) {
			this.cachingDisabledIsCached = false;
			this.mBeanInfoIsCached = false;
			this.nameIsCached = false;
			this.notificationInfoIsCached = false;
			this.objectNameIsCached = false;
			this.parentIsCached = false;
			this.registeredIsCached = false;
			this.runtimeMBeansIsCached = false;
			this.typeIsCached = false;
		}

	}

	/**
	 * Get a reference to the delegate MBean
	 */
	public WebLogicMBean getDelegate() {
		return this.delegate;
	}

	private void writeObject(java.io.ObjectOutputStream out)
			throws IOException, ClassNotFoundException {
		// Serialization is done entirely by MBeanProxy. None of this class's cached fields are
		// written by this hook.
		super.writeObjectForCachingStubs(out);
	}

	private void readObject(java.io.ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		super.readObjectForCachingStubs(in);

		// A deserialized copy never caches, because the constructor's listener registration is not
		// repeated here. Without that listener, nothing would ever clear stale cached values.
		this.enableCaching = false;
	}

	/**
	 * Returns the proxy's description with a preface indicating this is a
	 * Caching Stub.
	 */
	public String toString() {
		return new StringBuffer().append("[Caching Stub]")
				.append(super.toString()).toString();
	}

}
