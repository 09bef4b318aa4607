/*
 * Client-side proxy for a remote management bean that holds work substitution rules. Every method
 * sends its operation name and arguments to the inherited invokeForCachingStub, and nine
 * attributes are kept in local fields once fetched. Caching is on only when the constructor's
 * object name is a config name. In that case the stub listens to its own notifications, and any
 * attribute change notification clears every cache flag so the next getter fetches again. Failures
 * come back as the exceptions each method declares, or are wrapped in ManagementRuntimeException.
 * A deserialized copy never caches.
 */
package com.bea.wli.management.runtime;

import com.bea.wli.worklist.api.WorkSubstituteRule;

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

/**
 * Implements NotificationListener so that the constructor can register the stub as a listener for
 * the bean it proxies.
 */
public final class WorkSubstituteRuntimeMBean_Stub extends MBeanProxy
	implements WorkSubstituteRuntimeMBean, NotificationListener, Serializable, InteropWriteReplaceable
{
	private WorkSubstituteRuntimeMBean	delegate;
	/**
	 * Set once from the object name in the constructor and forced to false after deserialization.
	 * While it is false, every getter calls out, although isCachable can still set the IsCached
	 * flags.
	 */
	private boolean				enableCaching;

	/**
	 * Each cached attribute has a pair of fields: an IsCached flag and the value. The flag is set
	 * only after a successful fetch that isCachable allows, or after a successful setter.
	 * handleNotification clears the flag but leaves the old value in place until the next fetch
	 * overwrites it.
	 */
	private boolean			allWorkSubstituteRulesIsCached = false;
	private WorkSubstituteRule[]	allWorkSubstituteRules;

	private boolean				cachingDisabledIsCached = false;
	private boolean				cachingDisabled;

	private boolean				mBeanInfoIsCached = false;
	private MBeanInfo			mBeanInfo;

	private boolean				nameIsCached = false;
	private String				name;

	private boolean				notificationInfoIsCached = false;
	private MBeanNotificationInfo[]	notificationInfo;

	private boolean				objectNameIsCached = false;
	private WebLogicObjectName		objectName;

	private boolean				parentIsCached = false;
	private WebLogicMBean			parent;

	private boolean				registeredIsCached = false;
	private boolean				registered;

	private boolean				typeIsCached = false;
	private String				type;


	/**
	 * Fixed stream identifier, so a serialized stub stays compatible with this class for as long
	 * as the value is unchanged.
	 */
	private static final long serialVersionUID = -906013895993555198L;

	public WorkSubstituteRuntimeMBean_Stub(ObjectName name, MBeanHome home)
	{
		super(name, home);
		// Only config names get caching; for any other name each getter goes remote on every call.
		this.enableCaching = WebLogicObjectName.isConfig(name);
		if (this.enableCaching) {
			// Registers the stub as its own listener with no filter and no handback, so every
			// notification from the proxied bean reaches handleNotification and can clear the
			// cache.
			this.addNotificationListener(this, null, null);
		}
	}

	public WorkSubstituteRule[] getAllWorkSubstituteRules()
		throws MBeanException
	{
		try {
			// The condition is true when caching is off or the value is not yet held, so the call
			// goes remote in both cases. For example, with caching on, the first call fetches; if
			// isCachable allows, the second call returns the stored array without a remote call.
			// The same array reference is handed to every caller until the next fetch.
			if (!(this.enableCaching &&this.allWorkSubstituteRulesIsCached)) {
				this.allWorkSubstituteRules = (WorkSubstituteRule[])invokeForCachingStub("getAllWorkSubstituteRules",null);
				// isCachable decides by operation name. If it refuses, the value is still stored
				// but the flag stays false, so the next call fetches again.
				if (this.isCachable("getAllWorkSubstituteRules")) {
					this.allWorkSubstituteRulesIsCached = true;
				}
			}
		} catch (Throwable e) {
			// Exception mapping repeated in every method: unchecked exceptions pass through,
			// declared checked types are rethrown as they are, an MBeanException wrapping a
			// declared type is unwrapped, and anything else is wrapped in
			// ManagementRuntimeException.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof MBeanException) {
				throw (MBeanException)e;
			}
			if (e instanceof javax.management.MBeanException)
			{
				Exception t = ((MBeanException)e).getTargetException();
				if (t instanceof MBeanException) {
					throw (MBeanException) t;
				}
			}
			throw new ManagementRuntimeException(e);
		}
		return this.allWorkSubstituteRules;
	}
	public boolean isCachingDisabled()
	{
		try {
			if (!(this.enableCaching &&this.cachingDisabledIsCached)) {
				// The reply is unboxed, so a null reply raises NullPointerException here; the
				// catch rethrows it unchanged because it is a RuntimeException.
				this.cachingDisabled = (Boolean)invokeForCachingStub("isCachingDisabled",null);
				if (this.isCachable("isCachingDisabled")) {
					this.cachingDisabledIsCached = true;
				}
			}
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new ManagementRuntimeException(e);
		}
		return this.cachingDisabled;
	}
	public MBeanInfo getMBeanInfo()
	{
		try {
			if (!(this.enableCaching &&this.mBeanInfoIsCached)) {
				this.mBeanInfo = (MBeanInfo)invokeForCachingStub("getMBeanInfo",null);
				if (this.isCachable("getMBeanInfo")) {
					this.mBeanInfoIsCached = true;
				}
			}
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new ManagementRuntimeException(e);
		}
		return this.mBeanInfo;
	}
	public String getName()
	{
		try {
			if (!(this.enableCaching &&this.nameIsCached)) {
				this.name = (String)invokeForCachingStub("getName",null);
				if (this.isCachable("getName")) {
					this.nameIsCached = true;
				}
			}
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new ManagementRuntimeException(e);
		}
		return this.name;
	}
	public void setName(String name) throws InvalidAttributeValueException, ManagementException
	{
		try {
			// The remote set runs first, and the field and flag are updated only if it returns
			// normally. A failed set therefore leaves the previously cached name untouched.
			invokeForCachingStub("setName",new Object[]{name});
			this.name = name;
			// Marking the value as cached lets the next getName skip the remote call when caching
			// is enabled, even where isCachable would refuse getName.
			this.nameIsCached = true;
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof InvalidAttributeValueException) {
				throw (InvalidAttributeValueException)e;
			}
			if (e instanceof ManagementException) {
				throw (ManagementException)e;
			}
			// Reached for an MBeanException from the remote side. Its target is unwrapped so that
			// a server-side InvalidAttributeValueException or ManagementException reaches the
			// caller with its own type.
			if (e instanceof javax.management.MBeanException)
			{
				Exception t = ((MBeanException)e).getTargetException();
				if (t instanceof InvalidAttributeValueException) {
					throw (InvalidAttributeValueException) t;
				}
				if (t instanceof ManagementException) {
					throw (ManagementException) t;
				}
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public MBeanNotificationInfo[] getNotificationInfo()
	{
		try {
			if (!(this.enableCaching &&this.notificationInfoIsCached)) {
				this.notificationInfo = (MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo",null);
				if (this.isCachable("getNotificationInfo")) {
					this.notificationInfoIsCached = true;
				}
			}
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new ManagementRuntimeException(e);
		}
		return this.notificationInfo;
	}
	public WebLogicObjectName getObjectName()
	{
		try {
			if (!(this.enableCaching &&this.objectNameIsCached)) {
				this.objectName = (WebLogicObjectName)invokeForCachingStub("getObjectName",null);
				if (this.isCachable("getObjectName")) {
					this.objectNameIsCached = true;
				}
			}
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new ManagementRuntimeException(e);
		}
		return this.objectName;
	}
	public WebLogicMBean getParent()
	{
		try {
			if (!(this.enableCaching &&this.parentIsCached)) {
				this.parent = (WebLogicMBean)invokeForCachingStub("getParent",null);
				if (this.isCachable("getParent")) {
					this.parentIsCached = true;
				}
			}
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new ManagementRuntimeException(e);
		}
		return this.parent;
	}
	public void setParent(WebLogicMBean parent) throws ConfigurationException
	{
		try {
			invokeForCachingStub("setParent",new Object[]{parent});
			// Same order as setName: the local parent is replaced and marked cached only after the
			// remote set succeeds.
			this.parent = parent;
			this.parentIsCached = true;
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof ConfigurationException) {
				throw (ConfigurationException)e;
			}
			if (e instanceof javax.management.MBeanException)
			{
				Exception t = ((MBeanException)e).getTargetException();
				if (t instanceof ConfigurationException) {
					throw (ConfigurationException) t;
				}
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public boolean isRegistered()
	{
		try {
			if (!(this.enableCaching &&this.registeredIsCached)) {
				this.registered = (Boolean)invokeForCachingStub("isRegistered",null);
				if (this.isCachable("isRegistered")) {
					this.registeredIsCached = true;
				}
			}
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new ManagementRuntimeException(e);
		}
		return this.registered;
	}
	public String getType()
	{
		try {
			if (!(this.enableCaching &&this.typeIsCached)) {
				this.type = (String)invokeForCachingStub("getType",null);
				if (this.isCachable("getType")) {
					this.typeIsCached = true;
				}
			}
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new ManagementRuntimeException(e);
		}
		return this.type;
	}
	public void updateWorkSubstituteRules(WorkSubstituteRule[] rules)
		throws MBeanException
	{
		try {
			// Rule changes go straight to the remote bean and touch no cache flag here, so
			// clearing the cached rule array depends on handleNotification.
			invokeForCachingStub("updateWorkSubstituteRules",new Object[]{rules});
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof MBeanException) {
				throw (MBeanException)e;
			}
			if (e instanceof javax.management.MBeanException)
			{
				Exception t = ((MBeanException)e).getTargetException();
				if (t instanceof MBeanException) {
					throw (MBeanException) t;
				}
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public AttributeList setAttributes(AttributeList attributes)
	{
		try {
			// Generic JMX writes bypass the stub's cache fields; the returned list comes from the
			// remote bean.
			return (AttributeList)invokeForCachingStub("setAttributes",new Object[]{attributes});
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public void setAttribute(Attribute attr)
		throws AttributeNotFoundException,
		InvalidAttributeValueException,
		MBeanException,
		ReflectionException
	{
		try {
			// The attribute is written remotely only; none of the typed cache fields is updated,
			// even for name or parent.
			invokeForCachingStub("setAttribute",new Object[]{attr});
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof AttributeNotFoundException) {
				throw (AttributeNotFoundException)e;
			}
			if (e instanceof InvalidAttributeValueException) {
				throw (InvalidAttributeValueException)e;
			}
			if (e instanceof MBeanException) {
				throw (MBeanException)e;
			}
			if (e instanceof ReflectionException) {
				throw (ReflectionException)e;
			}
			if (e instanceof javax.management.MBeanException)
			{
				Exception t = ((MBeanException)e).getTargetException();
				if (t instanceof AttributeNotFoundException) {
					throw (AttributeNotFoundException) t;
				}
				if (t instanceof InvalidAttributeValueException) {
					throw (InvalidAttributeValueException) t;
				}
				if (t instanceof MBeanException) {
					throw (MBeanException) t;
				}
				if (t instanceof ReflectionException) {
					throw (ReflectionException) t;
				}
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public void removeWorkSubstituteRules(String[] ids)
		throws MBeanException
	{
		try {
			invokeForCachingStub("removeWorkSubstituteRules",new Object[]{ids});
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof MBeanException) {
				throw (MBeanException)e;
			}
			if (e instanceof javax.management.MBeanException)
			{
				Exception t = ((MBeanException)e).getTargetException();
				if (t instanceof MBeanException) {
					throw (MBeanException) t;
				}
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public ObjectName preRegister(MBeanServer mbs, ObjectName on)
		throws Exception
	{
		try {
			// Registration callbacks are forwarded like any other operation. Because the method
			// declares Exception, any checked Exception from the call is rethrown as it is.
			return (ObjectName)invokeForCachingStub("preRegister",new Object[]{mbs,on});
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof Exception) {
				throw (Exception)e;
			}
			if (e instanceof javax.management.MBeanException)
			{
				Exception t = ((MBeanException)e).getTargetException();
				if (t instanceof Exception) {
					throw (Exception) t;
				}
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public void preDeregister()
		throws Exception
	{
		try {
			// These no-argument operations pass an empty argument array, whereas the getters pass
			// null.
			invokeForCachingStub("preDeregister",new Object[0]);
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof Exception) {
				throw (Exception)e;
			}
			if (e instanceof javax.management.MBeanException)
			{
				Exception t = ((MBeanException)e).getTargetException();
				if (t instanceof Exception) {
					throw (Exception) t;
				}
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public void postRegister(Boolean info)
	{
		try {
			invokeForCachingStub("postRegister",new Object[]{info});
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public void postDeregister()
	{
		try {
			invokeForCachingStub("postDeregister",new Object[0]);
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public Object invoke(String actionName, Object[] params, String[] signature)
		throws MBeanException,
		ReflectionException
	{
		try {
			// Generic JMX invoke is itself forwarded as an operation named invoke, with the action
			// name, parameters and signature packed as three arguments.
			return invokeForCachingStub("invoke",new Object[]{actionName,params,signature});
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof MBeanException) {
				throw (MBeanException)e;
			}
			if (e instanceof ReflectionException) {
				throw (ReflectionException)e;
			}
			if (e instanceof javax.management.MBeanException)
			{
				Exception t = ((MBeanException)e).getTargetException();
				if (t instanceof MBeanException) {
					throw (MBeanException) t;
				}
				if (t instanceof ReflectionException) {
					throw (ReflectionException) t;
				}
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public WorkSubstituteRule[] getWorkSubstituteRulesWithTarget(String target)
		throws MBeanException
	{
		try {
			// Query methods such as this one are never cached: every call goes remote and returns
			// whatever array comes back.
			return (WorkSubstituteRule[])invokeForCachingStub("getWorkSubstituteRulesWithTarget",new Object[]{target});
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof MBeanException) {
				throw (MBeanException)e;
			}
			if (e instanceof javax.management.MBeanException)
			{
				Exception t = ((MBeanException)e).getTargetException();
				if (t instanceof MBeanException) {
					throw (MBeanException) t;
				}
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public WorkSubstituteRule[] getWorkSubstituteRulesWithSource(String source)
		throws MBeanException
	{
		try {
			return (WorkSubstituteRule[])invokeForCachingStub("getWorkSubstituteRulesWithSource",new Object[]{source});
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof MBeanException) {
				throw (MBeanException)e;
			}
			if (e instanceof javax.management.MBeanException)
			{
				Exception t = ((MBeanException)e).getTargetException();
				if (t instanceof MBeanException) {
					throw (MBeanException) t;
				}
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public WorkSubstituteRule getWorkSubstituteRule(String id)
		throws MBeanException
	{
		try {
			return (WorkSubstituteRule)invokeForCachingStub("getWorkSubstituteRule",new Object[]{id});
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof MBeanException) {
				throw (MBeanException)e;
			}
			if (e instanceof javax.management.MBeanException)
			{
				Exception t = ((MBeanException)e).getTargetException();
				if (t instanceof MBeanException) {
					throw (MBeanException) t;
				}
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public String getWorkSubstitute(String target, Date date)
		throws MBeanException
	{
		try {
			// Sends the target and date together in one call and returns the remote string without
			// local checks.
			return (String)invokeForCachingStub("getWorkSubstitute",new Object[]{target,date});
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof MBeanException) {
				throw (MBeanException)e;
			}
			if (e instanceof javax.management.MBeanException)
			{
				Exception t = ((MBeanException)e).getTargetException();
				if (t instanceof MBeanException) {
					throw (MBeanException) t;
				}
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public AttributeList getAttributes(String[] attributeNames)
	{
		try {
			return (AttributeList)invokeForCachingStub("getAttributes",new Object[]{attributeNames});
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public Object getAttribute(String attribute)
		throws AttributeNotFoundException,
		MBeanException,
		ReflectionException
	{
		try {
			// Unlike the typed getters, getAttribute always reads through the remote bean and
			// never reads or fills the cache fields.
			return invokeForCachingStub("getAttribute",new Object[]{attribute});
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof AttributeNotFoundException) {
				throw (AttributeNotFoundException)e;
			}
			if (e instanceof MBeanException) {
				throw (MBeanException)e;
			}
			if (e instanceof ReflectionException) {
				throw (ReflectionException)e;
			}
			if (e instanceof javax.management.MBeanException)
			{
				Exception t = ((MBeanException)e).getTargetException();
				if (t instanceof AttributeNotFoundException) {
					throw (AttributeNotFoundException) t;
				}
				if (t instanceof MBeanException) {
					throw (MBeanException) t;
				}
				if (t instanceof ReflectionException) {
					throw (ReflectionException) t;
				}
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public String[] addWorkSubstituteRules(WorkSubstituteRule[] substituteRules)
		throws MBeanException
	{
		try {
			// The returned ids come straight from the remote call; this method does not add the
			// new rules to the cached rule array.
			return (String[])invokeForCachingStub("addWorkSubstituteRules",new Object[]{substituteRules});
		} catch (Throwable e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			if (e instanceof MBeanException) {
				throw (MBeanException)e;
			}
			if (e instanceof javax.management.MBeanException)
			{
				Exception t = ((MBeanException)e).getTargetException();
				if (t instanceof MBeanException) {
					throw (MBeanException) t;
				}
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public void handleNotification(Notification notif, Object o)
	{
		// Only attribute change notifications have an effect, and any one of them clears all nine
		// flags, whichever attribute changed. Other notification types are ignored. The old values
		// stay in their fields until the next fetch overwrites them.
		if (notif instanceof AttributeChangeNotification)
		{
			this.allWorkSubstituteRulesIsCached = false;
			this.cachingDisabledIsCached = false;
			this.mBeanInfoIsCached = false;
			this.nameIsCached = false;
			this.notificationInfoIsCached = false;
			this.objectNameIsCached = false;
			this.parentIsCached = false;
			this.registeredIsCached = false;
			this.typeIsCached = false;
		}
	}
	public WebLogicMBean getDelegate()
	{
		return this.delegate;
	}

	private void writeObject(ObjectOutputStream out)
		throws IOException, 
		ClassNotFoundException
	{
		// Only the inherited stub state is written; this class's own cache fields and flags are
		// not written by this method.
		super.writeObjectForCachingStubs(out);
	}

	private void readObject(ObjectInputStream in)
		throws IOException, 
		ClassNotFoundException
	{
		super.readObjectForCachingStubs(in);
		// The deserialized copy has not registered itself as a listener, so nothing would clear
		// its flags. Turning caching off makes every getter call out instead.
		this.enableCaching = false;
	}
	public String toString()
	{
		// The prefix sets this proxy apart from the plain MBeanProxy string it wraps.
		return "[Caching Stub]"+super.toString();
	}
}
