/*
 * Client-side proxy for an adapter summary management bean. Every call is forwarded through the
 * inherited invokeForCachingStub, and the stub keeps local copies of twelve attribute values. Each
 * getter returns its stored value when caching is enabled and that attribute's flag is set;
 * otherwise it fetches remotely, stores the result, and sets the flag if isCachable allows. The
 * three setters forward the call, then store the passed value and set its flag. handleNotification
 * clears every flag on any AttributeChangeNotification, and deserialization switches caching off.
 * Checked exceptions keep their declared types, and other throwables are wrapped in
 * ManagementRuntimeException.
 */
package com.bea.wlai.management.runtime;

import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;

/**
 * Caching stub for AdapterSummaryMBean.
 *
 * It is an extension of the MBeanProxy
 * which allows certain methods to be invoked immediately, using
 * local state (e.g. a cached value) without contacting the
 * MBeanServer. Cached values are cleared whenever an
 * AttributeChangeNotification is received.
 */
public final class AdapterSummaryMBean_Stub
	extends		weblogic.management.internal.MBeanProxy
	implements 	AdapterSummaryMBean, NotificationListener, java.io.Serializable, weblogic.common.internal.InteropWriteReplaceable
{

	/**
	 * Returned as-is by getDelegate; no other member of this class reads it.
	 */
	private AdapterSummaryMBean delegate;

	/**
	 * Master switch for serving reads locally. The constructor sets it from isConfig and
	 * readObject forces it to false. While it is false every getter goes remote, although values
	 * and flags are still written on each fetch and set.
	 */
	private boolean enableCaching = false;

	/**
	 * Each attribute has a flag and a value field. The flag says the value beside it may be
	 * returned without a remote call. All flags start false, so the first read of each attribute
	 * always goes remote.
	 */
	private boolean adapterIDIsCached = false;
	private String adapterID;

	private boolean cachingDisabledIsCached = false;
	/**
	 * Primitive value fields hold the Java default until the first fetch or set, so they are
	 * meaningful only while their flag is true.
	 */
	private boolean cachingDisabled;

	private boolean lastEventDeliveryTimeIsCached = false;
	/**
	 * Boxed Long, so whatever object the remote call returned, including null, is stored and
	 * returned unchanged on a cache hit.
	 */
	private Long lastEventDeliveryTime;

	private boolean lastServiceInvocationTimeIsCached = false;
	private Long lastServiceInvocationTime;

	private boolean mBeanInfoIsCached = false;
	private MBeanInfo mBeanInfo;

	private boolean nameIsCached = false;
	private String name;

	private boolean notificationInfoIsCached = false;
	/**
	 * The cached array object itself is handed to every caller on a hit, so all callers share one
	 * instance until the flag is cleared.
	 */
	private MBeanNotificationInfo[] notificationInfo;

	private boolean objectNameIsCached = false;
	private WebLogicObjectName objectName;

	private boolean parentIsCached = false;
	private WebLogicMBean parent;

	private boolean refreshWindowIsCached = false;
	/**
	 * Long attribute stored unboxed; a remote result is unboxed on the way in, and
	 * setRefreshWindow stores its argument directly.
	 */
	private long refreshWindow;

	private boolean registeredIsCached = false;
	private boolean registered;

	private boolean typeIsCached = false;
	private String type;

	public AdapterSummaryMBean_Stub(javax.management.ObjectName objectName, weblogic.management.MBeanHome home)
	{
		// The parent proxy receives the object name and home and performs the actual remote calls.
		super(objectName, home);

		// Caching is enabled only when isConfig accepts this object name; for any other name the
		// stub forwards every read.
		enableCaching = weblogic.management.WebLogicObjectName.isConfig(objectName);
		// Registers the stub as its own listener with no filter and no handback, so every
		// notification reaches handleNotification. It registers only when caching is on, because
		// that listener exists to clear the cache flags.
		if(enableCaching) addNotificationListener(this, null, null);
	}

	
	/**
	 * Returns the adapterID for this MBean
	 */
	public String getAdapterID()
	{
		try
		{
			// A hit needs both the global switch and this attribute's flag. If either is false the
			// value is refetched, even if one was stored earlier.
			if(enableCaching && adapterIDIsCached)
			{
				return (String) adapterID;
			}
			else
			{
				// A null argument array means a call with no arguments; the remote call is made
				// under the method name string.
				Object result = (Object) invokeForCachingStub("getAdapterID", null);

				// The fetched value is stored before the cachability check, so the field always
				// holds the latest remote result even when the flag stays false.
				adapterID = (String) result;

				// The flag is set only when isCachable approves this method name; otherwise the
				// next call fetches again.
				if(isCachable("getAdapterID")) adapterIDIsCached = true;

				return (String) adapterID;
			}
		}
   		catch (Throwable t)
		{
			// Unchecked exceptions pass through unchanged. Anything else, including Errors and
			// checked exceptions, is wrapped in ManagementRuntimeException, because this method
			// declares no checked exceptions.
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else
				throw new weblogic.management.ManagementRuntimeException(t);
		}
	}


	/**
	 * Indicates whether caching is disabled
	 */
	public boolean isCachingDisabled()
	{
		try
		{
			if(enableCaching && cachingDisabledIsCached)
			{
				return (boolean) cachingDisabled;
			}
			else
			{
				Object result = (Object) invokeForCachingStub("isCachingDisabled", null);

				// The remote result arrives as a Boolean object and is unboxed. A null result
				// would raise NullPointerException, which the RuntimeException branch rethrows as
				// is.
				cachingDisabled = ((Boolean) result).booleanValue();

				if(isCachable("isCachingDisabled")) cachingDisabledIsCached = true;

				return (boolean) cachingDisabled;
			}
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else
				throw new weblogic.management.ManagementRuntimeException(t);
		}
	}


	/**
	 * Get the last time an event was delivered
	 */
	public Long getLastEventDeliveryTime()
	throws javax.management.MBeanException
	{
		try
		{
			// Same hit test as the other getters. A Long attribute cached as null is still
			// returned as null on a hit, because only the flag decides whether the stored value is
			// used.
			if(enableCaching && lastEventDeliveryTimeIsCached)
			{
				return (Long) lastEventDeliveryTime;
			}
			else
			{
				Object result = (Object) invokeForCachingStub("getLastEventDeliveryTime", null);

				lastEventDeliveryTime = (Long) result;

				if(isCachable("getLastEventDeliveryTime")) lastEventDeliveryTimeIsCached = true;

				return (Long) lastEventDeliveryTime;
			}
		}
   		catch (Throwable t)
		{
			// Unchecked exceptions and MBeanException, the one declared checked type, are rethrown
			// unchanged; any other throwable ends in the ManagementRuntimeException below.
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException) t;
			else if (t instanceof javax.management.MBeanException)
			{
				Exception targetException = ((javax.management.MBeanException) t).getTargetException();

				if (targetException instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException) targetException;
			}

			throw new weblogic.management.ManagementRuntimeException(t);
		}
	}


	/**
	 * Get the last time a service was invoked
	 */
	public Long getLastServiceInvocationTime()
	throws javax.management.MBeanException
	{
		try
		{
			if(enableCaching && lastServiceInvocationTimeIsCached)
			{
				return (Long) lastServiceInvocationTime;
			}
			else
			{
				// Same fetch, store and mark sequence as getLastEventDeliveryTime; the two time
				// attributes have independent flags.
				Object result = (Object) invokeForCachingStub("getLastServiceInvocationTime", null);

				lastServiceInvocationTime = (Long) result;

				if(isCachable("getLastServiceInvocationTime")) lastServiceInvocationTimeIsCached = true;

				return (Long) lastServiceInvocationTime;
			}
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException) t;
			else if (t instanceof javax.management.MBeanException)
			{
				Exception targetException = ((javax.management.MBeanException) t).getTargetException();

				if (targetException instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException) targetException;
			}

			throw new weblogic.management.ManagementRuntimeException(t);
		}
	}


	/**
	 * Returns the MBeanInfo for this MBean.
	 */
	public MBeanInfo getMBeanInfo()
	{
		try
		{
			if(enableCaching && mBeanInfoIsCached)
			{
				return (MBeanInfo) mBeanInfo;
			}
			else
			{
				Object result = (Object) invokeForCachingStub("getMBeanInfo", null);

				mBeanInfo = (MBeanInfo) result;

				// The MBeanInfo is cached only if isCachable allows it. Once cached it stays until
				// an AttributeChangeNotification of any kind clears it.
				if(isCachable("getMBeanInfo")) mBeanInfoIsCached = true;

				return (MBeanInfo) mBeanInfo;
			}
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else
				throw new weblogic.management.ManagementRuntimeException(t);
		}
	}


	/**
	 * Returns the name of this MBean.
	 */
	public String getName()
	{
		try
		{
			if(enableCaching && nameIsCached)
			{
				return (String) name;
			}
			else
			{
				Object result = (Object) invokeForCachingStub("getName", null);

				name = (String) result;

				if(isCachable("getName")) nameIsCached = true;

				return (String) name;
			}
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else
				throw new weblogic.management.ManagementRuntimeException(t);
		}
	}

	/**
	 * Sets the name of this MBean.
	 */
	public void setName(String param0)
	throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException
	{
		try
		{
			// The remote set runs first. If it throws, control jumps to the catch block and the
			// cached name is left untouched.
			Object result = (Object) invokeForCachingStub("setName", new Object[] { param0 });

			// After a successful remote set, the argument itself becomes the cached value, so the
			// next getName is served locally without a round trip.
			name = (String) param0;

			// Unlike the getters, this marks the value cached without consulting isCachable. A
			// read still uses it only while enableCaching is true.
			nameIsCached = true;
		}
   		catch (Throwable t)
		{
			// Declared checked types are rethrown directly. An MBeanException is opened below, and
			// its target exception is rethrown if it is one of the declared types; anything else
			// is wrapped.
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException) t;
			else if (t instanceof weblogic.management.ManagementException)
				throw (weblogic.management.ManagementException) t;
			else if (t instanceof javax.management.MBeanException)
			{
				// The target exception carried inside the MBeanException is checked against the
				// two declared types so callers see the original checked exception. Example: a
				// wrapped InvalidAttributeValueException is thrown as
				// InvalidAttributeValueException.
				Exception targetException = ((javax.management.MBeanException) t).getTargetException();

				if (targetException instanceof javax.management.InvalidAttributeValueException)
					throw (javax.management.InvalidAttributeValueException) targetException;
			
				if (targetException instanceof weblogic.management.ManagementException)
					throw (weblogic.management.ManagementException) targetException;
			}

			throw new weblogic.management.ManagementRuntimeException(t);
		}
	}


	/**
	 * Returns the NotificationInfos for this MBean.
	 */
	public MBeanNotificationInfo[] getNotificationInfo()
	{
		try
		{
			if(enableCaching && notificationInfoIsCached)
			{
				return (MBeanNotificationInfo[]) notificationInfo;
			}
			else
			{
				Object result = (Object) invokeForCachingStub("getNotificationInfo", null);

				notificationInfo = (MBeanNotificationInfo[]) result;

				if(isCachable("getNotificationInfo")) notificationInfoIsCached = true;

				return (MBeanNotificationInfo[]) notificationInfo;
			}
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else
				throw new weblogic.management.ManagementRuntimeException(t);
		}
	}


	/**
	 * Returns the WebLogicObjectName for this MBean.
	 */
	public WebLogicObjectName getObjectName()
	{
		try
		{
			if(enableCaching && objectNameIsCached)
			{
				return (WebLogicObjectName) objectName;
			}
			else
			{
				Object result = (Object) invokeForCachingStub("getObjectName", null);

				objectName = (WebLogicObjectName) result;

				if(isCachable("getObjectName")) objectNameIsCached = true;

				return (WebLogicObjectName) objectName;
			}
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else
				throw new weblogic.management.ManagementRuntimeException(t);
		}
	}


	/**
	 * Return the MBean parent of this MBean.
	 */
	public WebLogicMBean getParent()
	{
		try
		{
			if(enableCaching && parentIsCached)
			{
				return (WebLogicMBean) parent;
			}
			else
			{
				Object result = (Object) invokeForCachingStub("getParent", null);

				parent = (WebLogicMBean) result;

				if(isCachable("getParent")) parentIsCached = true;

				return (WebLogicMBean) parent;
			}
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else
				throw new weblogic.management.ManagementRuntimeException(t);
		}
	}

	/**
	 * Set the MBean parent of this MBean.
	 */
	public void setParent(WebLogicMBean param0)
	throws weblogic.management.configuration.ConfigurationException
	{
		try
		{
			// Same order as setName: remote call first, then the local update, so a failed set
			// leaves the cached parent as it was.
			Object result = (Object) invokeForCachingStub("setParent", new Object[] { param0 });

			parent = (WebLogicMBean) param0;

			// Marked cached unconditionally, as in the other setters.
			parentIsCached = true;
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof weblogic.management.configuration.ConfigurationException)
				throw (weblogic.management.configuration.ConfigurationException) t;
			else if (t instanceof javax.management.MBeanException)
			{
				Exception targetException = ((javax.management.MBeanException) t).getTargetException();

				// An MBeanException whose target is a ConfigurationException is unwrapped to the
				// declared type. Any other target falls through and is wrapped below.
				if (targetException instanceof weblogic.management.configuration.ConfigurationException)
					throw (weblogic.management.configuration.ConfigurationException) targetException;
			}

			throw new weblogic.management.ManagementRuntimeException(t);
		}
	}


	/**
	 * Get refresh window
	 */
	public long getRefreshWindow()
	{
		try
		{
			if(enableCaching && refreshWindowIsCached)
			{
				return (long) refreshWindow;
			}
			else
			{
				Object result = (Object) invokeForCachingStub("getRefreshWindow", null);

				// The remote value arrives as a Long and is unboxed into the primitive field.
				refreshWindow = ((Long) result).longValue();

				if(isCachable("getRefreshWindow")) refreshWindowIsCached = true;

				return (long) refreshWindow;
			}
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else
				throw new weblogic.management.ManagementRuntimeException(t);
		}
	}

	/**
	 * Set refresh window
	 */
	public void setRefreshWindow(long param0)
	
	{
		try
		{
			// The primitive argument is boxed into a Long because the argument array holds only
			// objects. Example: 5000 is sent as a Long holding 5000.
			Object result = (Object) invokeForCachingStub("setRefreshWindow", new Object[] { new Long(param0) });

			// The local value is written only after the remote call returns without throwing.
			refreshWindow = (long) param0;

			refreshWindowIsCached = true;
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else
				throw new weblogic.management.ManagementRuntimeException(t);
		}
	}


	/**
	 * Returns whether the MBean is registered.
	 */
	public boolean isRegistered()
	{
		try
		{
			if(enableCaching && registeredIsCached)
			{
				return (boolean) registered;
			}
			else
			{
				Object result = (Object) invokeForCachingStub("isRegistered", null);

				// A Boolean result is unboxed. Registration state is cached like the other
				// attributes, so it can be stale until a notification clears the flag.
				registered = ((Boolean) result).booleanValue();

				if(isCachable("isRegistered")) registeredIsCached = true;

				return (boolean) registered;
			}
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else
				throw new weblogic.management.ManagementRuntimeException(t);
		}
	}


	/**
	 * Class Type for Mbean
	 */
	public String getType()
	{
		try
		{
			if(enableCaching && typeIsCached)
			{
				return (String) type;
			}
			else
			{
				Object result = (Object) invokeForCachingStub("getType", null);

				// Same fetch, store and mark sequence as the other String getters.
				type = (String) result;

				if(isCachable("getType")) typeIsCached = true;

				return (String) type;
			}
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else
				throw new weblogic.management.ManagementRuntimeException(t);
		}
	}


	/**
	 * Sets the values of the attributes of this MBean.
	 */
	public AttributeList setAttributes(AttributeList param0)
	
	{
		AttributeList result = null;

		try
		{
			// Forwarded without touching any local field. Values written this way stay stale in
			// the cache until an AttributeChangeNotification clears the flags.
			result = (AttributeList) invokeForCachingStub("setAttributes", new Object[] { param0 });
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else
				throw new weblogic.management.ManagementRuntimeException(t);
		}

		return (AttributeList) result;
	}


	/**
	 * Sets the value of the specific attribute of this MBean.
	 */
	public void setAttribute(javax.management.Attribute param0)
	throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException
	{
		try
		{
			// As with setAttributes, a successful set leaves the cached fields as they were; the
			// matching getter can keep returning the old value until a notification arrives.
			Object result = (Object) invokeForCachingStub("setAttribute", new Object[] { param0 });
		}
   		catch (Throwable t)
		{
			// Each of the four declared checked types is rethrown as itself. Any other checked
			// throwable or Error is wrapped in ManagementRuntimeException.
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof javax.management.AttributeNotFoundException)
				throw (javax.management.AttributeNotFoundException) t;
			else if (t instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException) t;
			else if (t instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException) t;
			else if (t instanceof javax.management.ReflectionException)
				throw (javax.management.ReflectionException) t;
			else if (t instanceof javax.management.MBeanException)
			{
				Exception targetException = ((javax.management.MBeanException) t).getTargetException();

				if (targetException instanceof javax.management.AttributeNotFoundException)
					throw (javax.management.AttributeNotFoundException) targetException;
			
				if (targetException instanceof javax.management.InvalidAttributeValueException)
					throw (javax.management.InvalidAttributeValueException) targetException;
			
				if (targetException instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException) targetException;
			
				if (targetException instanceof javax.management.ReflectionException)
					throw (javax.management.ReflectionException) targetException;
			}

			throw new weblogic.management.ManagementRuntimeException(t);
		}
	}


	public ObjectName preRegister(MBeanServer param0, ObjectName param1)
	throws java.lang.Exception
	{
		ObjectName result = null;

		try
		{
			// The server and proposed name are sent together in one argument array. The returned
			// ObjectName is passed back uncast beyond the declared type.
			result = (ObjectName) invokeForCachingStub("preRegister", new Object[] { param0,param1 });
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof java.lang.Exception)
				throw (java.lang.Exception) t;
			else if (t instanceof javax.management.MBeanException)
			{
				Exception targetException = ((javax.management.MBeanException) t).getTargetException();

				if (targetException instanceof java.lang.Exception)
					throw (java.lang.Exception) targetException;
			}

			throw new weblogic.management.ManagementRuntimeException(t);
		}

		return (ObjectName) result;
	}


	public void preDeregister()
	throws java.lang.Exception
	{
		try
		{
			// Sends an empty argument array rather than null, unlike the no-argument getters; both
			// forms mean a call with no arguments here.
			Object result = (Object) invokeForCachingStub("preDeregister", new Object[] { });
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof java.lang.Exception)
				throw (java.lang.Exception) t;
			else if (t instanceof javax.management.MBeanException)
			{
				Exception targetException = ((javax.management.MBeanException) t).getTargetException();

				if (targetException instanceof java.lang.Exception)
					throw (java.lang.Exception) targetException;
			}

			throw new weblogic.management.ManagementRuntimeException(t);
		}
	}


	public void postRegister(Boolean param0)
	
	{
		try
		{
			// The Boolean registration outcome is forwarded as is, including null.
			Object result = (Object) invokeForCachingStub("postRegister", new Object[] { param0 });
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else
				throw new weblogic.management.ManagementRuntimeException(t);
		}
	}


	public void postDeregister()
	
	{
		try
		{
			// No arguments and no declared checked exceptions, so any checked failure surfaces
			// wrapped in ManagementRuntimeException.
			Object result = (Object) invokeForCachingStub("postDeregister", new Object[] { });
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else
				throw new weblogic.management.ManagementRuntimeException(t);
		}
	}


	/**
	 * Invokes an operation on this MBean.
	 */
	public Object invoke(String param0, Object[] param1, String[] param2)
	throws javax.management.MBeanException, javax.management.ReflectionException
	{
		Object result = null;

		try
		{
			// The operation name, its parameters and its signature are bundled as three elements
			// and forwarded under the method name "invoke". The remote side receives a generic
			// invoke call, not a direct call to the named operation.
			result = (Object) invokeForCachingStub("invoke", new Object[] { param0,param1,param2 });
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException) t;
			else if (t instanceof javax.management.ReflectionException)
				throw (javax.management.ReflectionException) t;
			else if (t instanceof javax.management.MBeanException)
			{
				Exception targetException = ((javax.management.MBeanException) t).getTargetException();

				if (targetException instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException) targetException;
			
				if (targetException instanceof javax.management.ReflectionException)
					throw (javax.management.ReflectionException) targetException;
			}

			throw new weblogic.management.ManagementRuntimeException(t);
		}

		return (Object) result;
	}


	/**
	 * Returns the number of suspended events
	 */
	public Integer getSuspendedEventCount(String param0)
	throws javax.management.MBeanException
	{
		Integer result = null;

		try
		{
			// Counts are looked up per argument and never cached: every call makes a remote round
			// trip, and handleNotification has nothing to clear for it.
			result = (Integer) invokeForCachingStub("getSuspendedEventCount", new Object[] { param0 });
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException) t;
			else if (t instanceof javax.management.MBeanException)
			{
				Exception targetException = ((javax.management.MBeanException) t).getTargetException();

				if (targetException instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException) targetException;
			}

			throw new weblogic.management.ManagementRuntimeException(t);
		}

		return (Integer) result;
	}


	/**
	 * Returns the number of suspended asynchronous service requests
	 */
	public Integer getSuspendedAsyncServiceCount(String param0)
	throws javax.management.MBeanException
	{
		Integer result = null;

		try
		{
			// Like the other counters, the string argument is forwarded as the single element of
			// the argument array and the Integer result is returned uncached.
			result = (Integer) invokeForCachingStub("getSuspendedAsyncServiceCount", new Object[] { param0 });
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException) t;
			else if (t instanceof javax.management.MBeanException)
			{
				Exception targetException = ((javax.management.MBeanException) t).getTargetException();

				if (targetException instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException) targetException;
			}

			throw new weblogic.management.ManagementRuntimeException(t);
		}

		return (Integer) result;
	}


	/**
	 * Returns the number of service request errors
	 */
	public Integer getServiceErrorCount(String param0)
	throws javax.management.MBeanException
	{
		Integer result = null;

		try
		{
			// Error counts are always fetched live, so two consecutive calls can return different
			// values.
			result = (Integer) invokeForCachingStub("getServiceErrorCount", new Object[] { param0 });
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException) t;
			else if (t instanceof javax.management.MBeanException)
			{
				Exception targetException = ((javax.management.MBeanException) t).getTargetException();

				if (targetException instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException) targetException;
			}

			throw new weblogic.management.ManagementRuntimeException(t);
		}

		return (Integer) result;
	}


	/**
	 * Returns the number of service requests
	 */
	public Integer getServiceCount(String param0)
	throws javax.management.MBeanException
	{
		Integer result = null;

		try
		{
			// Not stored locally; each call reflects the remote value at the time of the call.
			result = (Integer) invokeForCachingStub("getServiceCount", new Object[] { param0 });
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException) t;
			else if (t instanceof javax.management.MBeanException)
			{
				Exception targetException = ((javax.management.MBeanException) t).getTargetException();

				if (targetException instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException) targetException;
			}

			throw new weblogic.management.ManagementRuntimeException(t);
		}

		return (Integer) result;
	}


	/**
	 * Returns the average elapsed time of service requests
	 */
	public Long getServiceAverageElapsedTime(String param0)
	throws javax.management.MBeanException
	{
		Long result = null;

		try
		{
			// The average is computed remotely and returned as a Long without local caching.
			result = (Long) invokeForCachingStub("getServiceAverageElapsedTime", new Object[] { param0 });
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException) t;
			else if (t instanceof javax.management.MBeanException)
			{
				Exception targetException = ((javax.management.MBeanException) t).getTargetException();

				if (targetException instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException) targetException;
			}

			throw new weblogic.management.ManagementRuntimeException(t);
		}

		return (Long) result;
	}


	/**
	 * Returns the number of event errors
	 */
	public Integer getEventErrorCount(String param0)
	throws javax.management.MBeanException
	{
		Integer result = null;

		try
		{
			// Same uncached single-argument pattern as the other counters.
			result = (Integer) invokeForCachingStub("getEventErrorCount", new Object[] { param0 });
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException) t;
			else if (t instanceof javax.management.MBeanException)
			{
				Exception targetException = ((javax.management.MBeanException) t).getTargetException();

				if (targetException instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException) targetException;
			}

			throw new weblogic.management.ManagementRuntimeException(t);
		}

		return (Integer) result;
	}


	/**
	 * Returns the number of events
	 */
	public Integer getEventCount(String param0)
	throws javax.management.MBeanException
	{
		Integer result = null;

		try
		{
			// Each call goes remote; no flag or field exists for event counts.
			result = (Integer) invokeForCachingStub("getEventCount", new Object[] { param0 });
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException) t;
			else if (t instanceof javax.management.MBeanException)
			{
				Exception targetException = ((javax.management.MBeanException) t).getTargetException();

				if (targetException instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException) targetException;
			}

			throw new weblogic.management.ManagementRuntimeException(t);
		}

		return (Integer) result;
	}


	/**
	 * Return statistics about a connection pool
	 */
	public ConnectionPoolStatistics getConnectionPoolStatisticsForFactory(String param0)
	throws javax.management.MBeanException
	{
		ConnectionPoolStatistics result = null;

		try
		{
			// Statistics objects are fetched fresh on each call for the given argument and are not
			// held by the stub.
			result = (ConnectionPoolStatistics) invokeForCachingStub("getConnectionPoolStatisticsForFactory", new Object[] { param0 });
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException) t;
			else if (t instanceof javax.management.MBeanException)
			{
				Exception targetException = ((javax.management.MBeanException) t).getTargetException();

				if (targetException instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException) targetException;
			}

			throw new weblogic.management.ManagementRuntimeException(t);
		}

		return (ConnectionPoolStatistics) result;
	}


	/**
	 * Returns the values of several attributes of this MBean.
	 */
	public AttributeList getAttributes(String[] param0)
	
	{
		AttributeList result = null;

		try
		{
			// This does not consult the cached fields, even for attributes that have local copies;
			// the full request goes remote.
			result = (AttributeList) invokeForCachingStub("getAttributes", new Object[] { param0 });
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else
				throw new weblogic.management.ManagementRuntimeException(t);
		}

		return (AttributeList) result;
	}


	/**
	 * Returns the value of a specific attribute defined for this MBean.
	 */
	public Object getAttribute(String param0)
	throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException
	{
		Object result = null;

		try
		{
			// Always remote. A value read here can differ from the matching cached getter if the
			// cache is stale.
			result = (Object) invokeForCachingStub("getAttribute", new Object[] { param0 });
		}
   		catch (Throwable t)
		{
			// The three declared checked types are preserved; anything else becomes
			// ManagementRuntimeException.
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof javax.management.AttributeNotFoundException)
				throw (javax.management.AttributeNotFoundException) t;
			else if (t instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException) t;
			else if (t instanceof javax.management.ReflectionException)
				throw (javax.management.ReflectionException) t;
			else if (t instanceof javax.management.MBeanException)
			{
				Exception targetException = ((javax.management.MBeanException) t).getTargetException();

				if (targetException instanceof javax.management.AttributeNotFoundException)
					throw (javax.management.AttributeNotFoundException) targetException;
			
				if (targetException instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException) targetException;
			
				if (targetException instanceof javax.management.ReflectionException)
					throw (javax.management.ReflectionException) targetException;
			}

			throw new weblogic.management.ManagementRuntimeException(t);
		}

		return (Object) result;
	}


	/**
	 * Forces a refresh of the statistics
	 */
	public void forceRefresh()
	throws javax.management.MBeanException
	{
		try
		{
			// The remote refresh does not reset any local flag. Previously cached values are still
			// returned until an AttributeChangeNotification clears them.
			Object result = (Object) invokeForCachingStub("forceRefresh", new Object[] { });
		}
   		catch (Throwable t)
		{
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			else if (t instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException) t;
			else if (t instanceof javax.management.MBeanException)
			{
				Exception targetException = ((javax.management.MBeanException) t).getTargetException();

				if (targetException instanceof javax.management.MBeanException)
					throw (javax.management.MBeanException) targetException;
			}

			throw new weblogic.management.ManagementRuntimeException(t);
		}
	}


	public void handleNotification(Notification n, Object handback)
	{
		// Only AttributeChangeNotification triggers invalidation; other notification types are
		// ignored.
		if (n instanceof AttributeChangeNotification)
		{
			// All twelve flags are cleared, whichever attribute changed. Example: a change to the
			// name also forces the next getType and getMBeanInfo calls to go remote. Stored values
			// stay in their fields but are no longer read until refetched.
			adapterIDIsCached = false;
			cachingDisabledIsCached = false;
			lastEventDeliveryTimeIsCached = false;
			lastServiceInvocationTimeIsCached = false;
			mBeanInfoIsCached = false;
			nameIsCached = false;
			notificationInfoIsCached = false;
			objectNameIsCached = false;
			parentIsCached = false;
			refreshWindowIsCached = false;
			registeredIsCached = false;
			typeIsCached = false;
		}
	}


	public WebLogicMBean getDelegate()
	{
		// Returns the field directly, with no remote call and no caching logic.
		return delegate;
	}

    private void writeObject(java.io.ObjectOutputStream os)
        throws java.io.IOException, java.lang.ClassNotFoundException
    {
        // Serialization is handled entirely by the parent's caching-stub helper; this method
        // writes none of the stub's own fields.
        super.writeObjectForCachingStubs(os);
    }

    private void readObject(java.io.ObjectInputStream is)
        throws java.io.IOException, java.lang.ClassNotFoundException
    {
        // State is restored by the parent's helper, the counterpart of writeObjectForCachingStubs.
        super.readObjectForCachingStubs(is);
		// The constructor's listener registration is not repeated here, so nothing would clear the
		// flags in the restored copy. Turning caching off makes every getter on the copy fetch
		// remotely.
		enableCaching = false;
    }

	/**
	* @return a String describing this MBean.
	*/	
	public String toString()
	{
		// Prefixes the parent's description with a marker so logs can tell a caching stub from a
		// plain proxy.
		return "[Caching Stub]" + super.toString();
	}
}
