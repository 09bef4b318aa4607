/*
 * A client-side proxy for an adapter deployment management bean that forwards each attribute and
 * operation method to invokeForCachingStub, inherited from MBeanProxy, by method name and an
 * argument array. When the object name denotes configuration, getter results are kept in a value
 * field paired with an IsCached flag, and later reads return that field without a remote call.
 * Setters forward first and, only if that succeeds, store the value they sent. An
 * AttributeChangeNotification delivered to handleNotification clears every flag, so the next read
 * of each attribute goes remote again. Checked failures are rethrown as declared, unwrapped from
 * MBeanException where declared, or wrapped in ManagementRuntimeException.
 */
package com.bea.wlai.management.deployment;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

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
 * <p> Caching stub used for management of Adapter Deployments.</p>
 * <p> Attribute values are cached for configuration MBeans and
 * invalidated whenever an attribute change notification arrives.</p>
 *
 */
public final class AdapterDeploymentMBean_Stub
	extends MBeanProxy
	implements AdapterDeploymentMBean, NotificationListener, java.io.Serializable, InteropWriteReplaceable
{
	private AdapterDeploymentMBean delegate;
	/**
	 * Decided once in the constructor from the object name and forced to false after
	 * deserialization. While false, every getter goes remote on each call and the IsCached flags
	 * are ignored, even though setters still set them.
	 */
	private boolean enableCaching;
	/**
	 * Each attribute keeps an IsCached flag and a value field. The flag alone decides whether the
	 * field is served, so a cached null is returned as it stands and is not fetched again.
	 */
	private boolean adapterIDIsCached = false;
	private String  adapterID;
	private boolean appNameIsCached = false;
	private String  appName;
	private boolean autoSuspendEnabledIsCached = false;
	private java.lang.Boolean  autoSuspendEnabled;
	private boolean autoSuspendTimeoutIsCached = false;
	private java.lang.Integer  autoSuspendTimeout;
	private boolean autoSuspendedIsCached = false;
	/**
	 * Primitive fields hold the unboxed remote result; the Boolean returned by the remote call is
	 * unboxed when it is assigned here.
	 */
	private boolean autoSuspended;
	private boolean cachingDisabledIsCached = false;
	private boolean cachingDisabled;
	private boolean causeOfCurrentStateIsCached = false;
	private java.lang.Object  causeOfCurrentState;
	private boolean commentsIsCached = false;
	private String  comments;
	private boolean defaultedMBeanIsCached = false;
	private boolean defaultedMBean;
	private boolean deployStateIsCached = false;
	private java.lang.Integer  deployState;
	private boolean descriptionIsCached = false;
	private String  description;
	private boolean descriptorIsCached = false;
	private com.bea.wlai.common.IAdapterDescriptor  descriptor;
	private boolean inboundMessagingTargetsIsCached = false;
	private String[]  inboundMessagingTargets;
	private boolean mBeanInfoIsCached = false;
	private MBeanInfo  mBeanInfo;
	private boolean nameIsCached = false;
	private String  name;
	private boolean notesIsCached = false;
	private String  notes;
	private boolean notificationInfoIsCached = false;
	private MBeanNotificationInfo[]  notificationInfo;
	private boolean objectNameIsCached = false;
	private WebLogicObjectName  objectName;
	private boolean parentIsCached = false;
	private WebLogicMBean  parent;
	private boolean persistenceEnabledIsCached = false;
	private boolean persistenceEnabled;
	private boolean propertiesIsCached = false;
	private Properties  properties;
	private boolean registeredIsCached = false;
	private boolean registered;
	private boolean serverListIsCached = false;
	private String[]  serverList;
	private boolean setFieldsIsCached = false;
	private Set  setFields;
	private boolean timeInCurrentStateIsCached = false;
	private java.lang.Long  timeInCurrentState;
	private boolean typeIsCached = false;
	private String  type;
	

/**
 * The object name and home go to MBeanProxy, which performs every remote call this stub makes.
 * Caching is switched on here only for configuration names.
 */
public AdapterDeploymentMBean_Stub(ObjectName objectName,
	MBeanHome home)
{
	super(objectName, home);
	// For a name that isConfig rejects, caching stays off, so getters never serve a stored value
	// and no listener is registered.
	this.enableCaching = WebLogicObjectName.isConfig(objectName);
	if (enableCaching)
	{
		// Registers this stub as its own listener with no filter and no handback object, so every
		// notification reaches handleNotification. That method is the only place cached flags are
		// cleared; without this registration, cached values would never be refreshed.
		addNotificationListener(this, null, null);
	}
}

/**
 * Getter pattern used by every cached attribute below. With caching on, a first call fetches
 * remotely and, if isCachable approves the method name, sets the flag. A second call returns the
 * field with no remote call. After any AttributeChangeNotification, the third call goes remote
 * again.
 */
public String getAdapterID()
{
	try
	{
		// The remote call is made when caching is off or the flag is clear. If the call throws,
		// the flag stays as it was.
		if (!enableCaching || !adapterIDIsCached)
		{
			adapterID =
				(String)
				invokeForCachingStub("getAdapterID",
				null);
			// The value field is overwritten even when isCachable declines. In that case it is
			// simply fetched again on the next call.
			if (isCachable("getAdapterID"))
			{
				adapterIDIsCached = true;
			}
		}
		return adapterID;
	}
	catch (Throwable th)
	{
		// RuntimeExceptions pass through unchanged. This method declares no checked exception, so
		// any other Throwable is wrapped in ManagementRuntimeException.
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Same cached-getter path as getAdapterID, keyed by the remote method name "getAppName".
 */
public String getAppName()
{
	try
	{
		if (!enableCaching || !appNameIsCached)
		{
			appName =
				(String)
				invokeForCachingStub("getAppName",
				null);
			if (isCachable("getAppName"))
			{
				appNameIsCached = true;
			}
		}
		return appName;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Returns a Boolean object rather than a primitive, so a null from the remote side reaches the
 * caller as null.
 */
public java.lang.Boolean getAutoSuspendEnabled()
{
	try
	{
		if (!enableCaching || !autoSuspendEnabledIsCached)
		{
			autoSuspendEnabled =
				(java.lang.Boolean)
				invokeForCachingStub("getAutoSuspendEnabled",
				null);
			if (isCachable("getAutoSuspendEnabled"))
			{
				autoSuspendEnabledIsCached = true;
			}
		}
		return autoSuspendEnabled;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Setter pattern. The value is sent to the remote bean first, and the local cache is updated only
 * after that call returns.
 */
public void setAutoSuspendEnabled(java.lang.Boolean value)
{
	try
	{
		invokeForCachingStub("setAutoSuspendEnabled",
			new Object[] { value});
		// Storing the sent value and marking it cached lets the next getter skip a remote round
		// trip. If the invoke throws, control jumps to the catch and the previous cached state is
		// kept.
		autoSuspendEnabled = value;
		autoSuspendEnabledIsCached = true;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * The Integer timeout is cached like the other attributes until a notification clears its flag.
 */
public java.lang.Integer getAutoSuspendTimeout()
{
	try
	{
		if (!enableCaching || !autoSuspendTimeoutIsCached)
		{
			autoSuspendTimeout =
				(java.lang.Integer)
				invokeForCachingStub("getAutoSuspendTimeout",
				null);
			if (isCachable("getAutoSuspendTimeout"))
			{
				autoSuspendTimeoutIsCached = true;
			}
		}
		return autoSuspendTimeout;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
public void setAutoSuspendTimeout(java.lang.Integer value)
{
	try
	{
		invokeForCachingStub("setAutoSuspendTimeout",
			new Object[] { value});
		autoSuspendTimeout = value;
		autoSuspendTimeoutIsCached = true;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * The remote result is cast to Boolean and unboxed into the primitive field. A null result would
 * raise NullPointerException, which the catch rethrows as a RuntimeException.
 */
public boolean isAutoSuspended()
{
	try
	{
		if (!enableCaching || !autoSuspendedIsCached)
		{
			autoSuspended =
				(java.lang.Boolean)
				invokeForCachingStub("isAutoSuspended",
				null);
			if (isCachable("isAutoSuspended"))
			{
				autoSuspendedIsCached = true;
			}
		}
		return autoSuspended;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Reports a remote attribute. It has no effect on this stub's own enableCaching switch.
 */
public boolean isCachingDisabled()
{
	try
	{
		if (!enableCaching || !cachingDisabledIsCached)
		{
			cachingDisabled =
				(java.lang.Boolean)
				invokeForCachingStub("isCachingDisabled",
				null);
			if (isCachable("isCachingDisabled"))
			{
				cachingDisabledIsCached = true;
			}
		}
		return cachingDisabled;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * The result is cast only to Object, so any type the remote bean returns is accepted and cached.
 */
public java.lang.Object getCauseOfCurrentState()
{
	try
	{
		if (!enableCaching || !causeOfCurrentStateIsCached)
		{
			causeOfCurrentState =
				(java.lang.Object)
				invokeForCachingStub("getCauseOfCurrentState",
				null);
			if (isCachable("getCauseOfCurrentState"))
			{
				causeOfCurrentStateIsCached = true;
			}
		}
		return causeOfCurrentState;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
public String getComments()
{
	try
	{
		if (!enableCaching || !commentsIsCached)
		{
			comments =
				(String)
				invokeForCachingStub("getComments",
				null);
			if (isCachable("getComments"))
			{
				commentsIsCached = true;
			}
		}
		return comments;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Like the other simple setters, this declares no checked exception, so any checked failure
 * arrives wrapped in ManagementRuntimeException.
 */
public void setComments(String value)
{
	try
	{
		invokeForCachingStub("setComments",
			new Object[] { value});
		comments = value;
		commentsIsCached = true;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
public boolean isDefaultedMBean()
{
	try
	{
		if (!enableCaching || !defaultedMBeanIsCached)
		{
			defaultedMBean =
				(java.lang.Boolean)
				invokeForCachingStub("isDefaultedMBean",
				null);
			if (isCachable("isDefaultedMBean"))
			{
				defaultedMBeanIsCached = true;
			}
		}
		return defaultedMBean;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
public void setDefaultedMBean(boolean value)
{
	try
	{
		// The primitive argument is boxed because the reflective argument array holds only
		// objects.
		invokeForCachingStub("setDefaultedMBean",
			new Object[] { new java.lang.Boolean(value)});
		defaultedMBean = value;
		defaultedMBeanIsCached = true;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Deployment state is cached like any configuration attribute, so it changes locally only after a
 * notification or a fresh fetch.
 */
public java.lang.Integer getDeployState()
{
	try
	{
		if (!enableCaching || !deployStateIsCached)
		{
			deployState =
				(java.lang.Integer)
				invokeForCachingStub("getDeployState",
				null);
			if (isCachable("getDeployState"))
			{
				deployStateIsCached = true;
			}
		}
		return deployState;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
public String getDescription()
{
	try
	{
		if (!enableCaching || !descriptionIsCached)
		{
			description =
				(String)
				invokeForCachingStub("getDescription",
				null);
			if (isCachable("getDescription"))
			{
				descriptionIsCached = true;
			}
		}
		return description;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * The descriptor object is cached by reference once fetched, under the same flag rules as the
 * other getters.
 */
public com.bea.wlai.common.IAdapterDescriptor getDescriptor()
{
	try
	{
		if (!enableCaching || !descriptorIsCached)
		{
			descriptor =
				(com.bea.wlai.common.IAdapterDescriptor)
				invokeForCachingStub("getDescriptor",
				null);
			if (isCachable("getDescriptor"))
			{
				descriptorIsCached = true;
			}
		}
		return descriptor;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
public String[] getInboundMessagingTargets()
{
	try
	{
		if (!enableCaching || !inboundMessagingTargetsIsCached)
		{
			inboundMessagingTargets =
				(String[])
				invokeForCachingStub("getInboundMessagingTargets",
				null);
			if (isCachable("getInboundMessagingTargets"))
			{
				inboundMessagingTargetsIsCached = true;
			}
		}
		return inboundMessagingTargets;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Setter that declares InvalidAttributeValueException, so that failure reaches the caller as a
 * checked exception instead of being wrapped.
 */
public void setInboundMessagingTargets(String[] value)throws InvalidAttributeValueException
{
	try
	{
		invokeForCachingStub("setInboundMessagingTargets",
			new Object[] { value});
		inboundMessagingTargets = value;
		inboundMessagingTargetsIsCached = true;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		// Handles the case where the exception arrives directly.
		if (th instanceof InvalidAttributeValueException)
			throw (InvalidAttributeValueException)th;
		// Handles the case where the remote side wraps the failure in MBeanException. Only an
		// InvalidAttributeValueException target is unwrapped; any other target is wrapped below.
		if (th instanceof MBeanException)
		{
			Exception targetException =
				((MBeanException)th).getTargetException();
			if (targetException instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException)targetException;
		}
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Bean metadata is cached under the same rules as ordinary attributes, and is cleared by any
 * attribute change notification.
 */
public MBeanInfo getMBeanInfo()
{
	try
	{
		if (!enableCaching || !mBeanInfoIsCached)
		{
			mBeanInfo =
				(javax.management.MBeanInfo)
				invokeForCachingStub("getMBeanInfo",
				null);
			if (isCachable("getMBeanInfo"))
			{
				mBeanInfoIsCached = true;
			}
		}
		return mBeanInfo;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
public String getName()
{
	try
	{
		if (!enableCaching || !nameIsCached)
		{
			name =
				(String)
				invokeForCachingStub("getName",
				null);
			if (isCachable("getName"))
			{
				nameIsCached = true;
			}
		}
		return name;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Two checked types are surfaced here, either thrown directly or found as the target of an
 * MBeanException. They are checked in the same order in both places.
 */
public void setName(String value)throws InvalidAttributeValueException,ManagementException
{
	try
	{
		invokeForCachingStub("setName",
			new Object[] { value});
		name = value;
		nameIsCached = true;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		if (th instanceof InvalidAttributeValueException)
			throw (InvalidAttributeValueException)th;
		if (th instanceof ManagementException)
			throw (ManagementException)th;
		if (th instanceof MBeanException)
		{
			Exception targetException =
				((MBeanException)th).getTargetException();
			if (targetException instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException)targetException;
			if (targetException instanceof ManagementException)
				throw (ManagementException)targetException;
		}
		throw new ManagementRuntimeException(th);
	}
}
public String getNotes()
{
	try
	{
		if (!enableCaching || !notesIsCached)
		{
			notes =
				(String)
				invokeForCachingStub("getNotes",
				null);
			if (isCachable("getNotes"))
			{
				notesIsCached = true;
			}
		}
		return notes;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Same unwrapping as setName, but the second surfaced type is DistributedManagementException.
 */
public void setNotes(String value)throws InvalidAttributeValueException,DistributedManagementException
{
	try
	{
		invokeForCachingStub("setNotes",
			new Object[] { value});
		notes = value;
		notesIsCached = true;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		if (th instanceof InvalidAttributeValueException)
			throw (InvalidAttributeValueException)th;
		if (th instanceof DistributedManagementException)
			throw (DistributedManagementException)th;
		if (th instanceof MBeanException)
		{
			Exception targetException =
				((MBeanException)th).getTargetException();
			if (targetException instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException)targetException;
			if (targetException instanceof DistributedManagementException)
				throw (DistributedManagementException)targetException;
		}
		throw new ManagementRuntimeException(th);
	}
}
public MBeanNotificationInfo[] getNotificationInfo()
{
	try
	{
		if (!enableCaching || !notificationInfoIsCached)
		{
			notificationInfo =
				(javax.management.MBeanNotificationInfo[])
				invokeForCachingStub("getNotificationInfo",
				null);
			if (isCachable("getNotificationInfo"))
			{
				notificationInfoIsCached = true;
			}
		}
		return notificationInfo;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Fetches the name the remote bean reports; the name given to the constructor is kept by
 * MBeanProxy.
 */
public WebLogicObjectName getObjectName()
{
	try
	{
		if (!enableCaching || !objectNameIsCached)
		{
			objectName =
				(weblogic.management.WebLogicObjectName)
				invokeForCachingStub("getObjectName",
				null);
			if (isCachable("getObjectName"))
			{
				objectNameIsCached = true;
			}
		}
		return objectName;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
public WebLogicMBean getParent()
{
	try
	{
		if (!enableCaching || !parentIsCached)
		{
			parent =
				(weblogic.management.WebLogicMBean)
				invokeForCachingStub("getParent",
				null);
			if (isCachable("getParent"))
			{
				parentIsCached = true;
			}
		}
		return parent;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * ConfigurationException is surfaced directly or as an MBeanException target. Any other failure is
 * wrapped.
 */
public void setParent(WebLogicMBean value)throws ConfigurationException
{
	try
	{
		invokeForCachingStub("setParent",
			new Object[] { value});
		parent = value;
		parentIsCached = true;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		if (th instanceof ConfigurationException)
			throw (ConfigurationException)th;
		if (th instanceof MBeanException)
		{
			Exception targetException =
				((MBeanException)th).getTargetException();
			if (targetException instanceof ConfigurationException)
				throw (ConfigurationException)targetException;
		}
		throw new ManagementRuntimeException(th);
	}
}
public boolean isPersistenceEnabled()
{
	try
	{
		if (!enableCaching || !persistenceEnabledIsCached)
		{
			persistenceEnabled =
				(java.lang.Boolean)
				invokeForCachingStub("isPersistenceEnabled",
				null);
			if (isCachable("isPersistenceEnabled"))
			{
				persistenceEnabledIsCached = true;
			}
		}
		return persistenceEnabled;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Boxes the flag before forwarding, as in setDefaultedMBean, and caches the primitive only after
 * success.
 */
public void setPersistenceEnabled(boolean value)
{
	try
	{
		invokeForCachingStub("setPersistenceEnabled",
			new Object[] { new java.lang.Boolean(value)});
		persistenceEnabled = value;
		persistenceEnabledIsCached = true;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
public Properties getProperties()
{
	try
	{
		if (!enableCaching || !propertiesIsCached)
		{
			properties =
				(java.util.Properties)
				invokeForCachingStub("getProperties",
				null);
			if (isCachable("getProperties"))
			{
				propertiesIsCached = true;
			}
		}
		return properties;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * The Properties reference passed in becomes the cached value returned by later getProperties
 * calls while its flag stays set.
 */
public void setProperties(Properties value)
{
	try
	{
		invokeForCachingStub("setProperties",
			new Object[] { value});
		properties = value;
		propertiesIsCached = true;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
public boolean isRegistered()
{
	try
	{
		if (!enableCaching || !registeredIsCached)
		{
			registered =
				(java.lang.Boolean)
				invokeForCachingStub("isRegistered",
				null);
			if (isCachable("isRegistered"))
			{
				registeredIsCached = true;
			}
		}
		return registered;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
public String[] getServerList()
{
	try
	{
		if (!enableCaching || !serverListIsCached)
		{
			serverList =
				(String[])
				invokeForCachingStub("getServerList",
				null);
			if (isCachable("getServerList"))
			{
				serverListIsCached = true;
			}
		}
		return serverList;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * The Set returned remotely is cached and handed to later callers as the same reference.
 */
public Set getSetFields()
{
	try
	{
		if (!enableCaching || !setFieldsIsCached)
		{
			setFields =
				(java.util.Set)
				invokeForCachingStub("getSetFields",
				null);
			if (isCachable("getSetFields"))
			{
				setFieldsIsCached = true;
			}
		}
		return setFields;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Like every cached getter, this returns the first cachable result until a notification clears the
 * flag. Elapsed time is not recomputed locally.
 */
public java.lang.Long getTimeInCurrentState()
{
	try
	{
		if (!enableCaching || !timeInCurrentStateIsCached)
		{
			timeInCurrentState =
				(java.lang.Long)
				invokeForCachingStub("getTimeInCurrentState",
				null);
			if (isCachable("getTimeInCurrentState"))
			{
				timeInCurrentStateIsCached = true;
			}
		}
		return timeInCurrentState;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
public String getType()
{
	try
	{
		if (!enableCaching || !typeIsCached)
		{
			type =
				(String)
				invokeForCachingStub("getType",
				null);
			if (isCachable("getType"))
			{
				typeIsCached = true;
			}
		}
		return type;
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Operations pass an empty argument array, while getters pass null. No cached field is touched
 * here.
 */
public void touch()throws ConfigurationException
{
	try
	{
		invokeForCachingStub("touch",
			new Object[] {
			});
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		if (th instanceof ConfigurationException)
			throw (ConfigurationException)th;
		if (th instanceof MBeanException)
		{
			Exception targetException =
				((MBeanException)th).getTargetException();
			if (targetException instanceof ConfigurationException)
				throw (ConfigurationException)targetException;
		}
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Forwards the operation only. Cached state attributes such as isAutoSuspended keep their stored
 * values until a notification arrives.
 */
public void suspend()
{
	try
	{
		invokeForCachingStub("suspend",
			new Object[] {
			});
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Factory-scoped operations put the factory name first in the argument array, followed by the
 * value. None of them reads or writes a cached field.
 */
public  void setWLSToEISPrincipalMap(String factoryName,com.bea.wlai.common.PrincipalMap principalMap)
{
	try
	{
		invokeForCachingStub("setWLSToEISPrincipalMap",
			new Object[] { factoryName,principalMap});
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Sets a per-factory value remotely; the matching getMinPoolSize always goes remote and is never
 * cached.
 */
public  void setMinPoolSize(String factoryName,java.lang.Integer size)
{
	try
	{
		invokeForCachingStub("setMinPoolSize",
			new Object[] { factoryName,size});
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
public  void setMaxPoolSize(String factoryName,java.lang.Integer size)
{
	try
	{
		invokeForCachingStub("setMaxPoolSize",
			new Object[] { factoryName,size});
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * The factory name and its Properties are forwarded as two separate array elements in that order.
 */
public  void setConnectionFactoryProperties(String factoryName,Properties factoryProperties)
{
	try
	{
		invokeForCachingStub("setConnectionFactoryProperties",
			new Object[] { factoryName,factoryProperties});
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
public  void setConnectionFactoryPolicy(String factoryName,String[] policy)
{
	try
	{
		invokeForCachingStub("setConnectionFactoryPolicy",
			new Object[] { factoryName,policy});
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Bulk set through the generic interface. It updates no typed cache field, so typed getters keep
 * stored values until a notification clears them.
 */
public  AttributeList setAttributes(AttributeList attributes)
{
	javax.management.AttributeList result = null;
    try
    {
        result = (javax.management.AttributeList) invokeForCachingStub("setAttributes",new Object[] { attributes });
    }
    catch (Throwable th)
    {
        if (th instanceof RuntimeException)
            throw (RuntimeException)th;
        throw new ManagementRuntimeException(th);
    }
    return result;
}
/**
 * Generic single-attribute set. It updates no typed cache field; freshness depends on the
 * notification sent after the change.
 */
public  void setAttribute(Attribute attribute)throws javax.management.AttributeNotFoundException,javax.management.InvalidAttributeValueException,javax.management.MBeanException,javax.management.ReflectionException
{
	try
	{
		invokeForCachingStub("setAttribute",
			new Object[] { attribute});
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		// Each declared exception type is checked in turn and rethrown unchanged. Anything
		// undeclared and checked is wrapped at the end.
		if (th instanceof javax.management.AttributeNotFoundException)
			throw (javax.management.AttributeNotFoundException)th;
		if (th instanceof javax.management.InvalidAttributeValueException)
			throw (javax.management.InvalidAttributeValueException)th;
		if (th instanceof javax.management.MBeanException)
			throw (javax.management.MBeanException)th;
		if (th instanceof javax.management.ReflectionException)
			throw (javax.management.ReflectionException)th;
		if (th instanceof MBeanException)
		{
			Exception targetException =
				((MBeanException)th).getTargetException();
			if (targetException instanceof javax.management.AttributeNotFoundException)
				throw (javax.management.AttributeNotFoundException)targetException;
			if (targetException instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)targetException;
			if (targetException instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException)targetException;
			if (targetException instanceof javax.management.ReflectionException)
				throw (javax.management.ReflectionException)targetException;
		}
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Forwards the factory name and Boolean flag together. A null Boolean is passed through as null.
 */
public  void setAllowPoolToShrink(String factoryName,java.lang.Boolean allowShrink)
{
	try
	{
		invokeForCachingStub("setAllowPoolToShrink",
			new Object[] { factoryName,allowShrink});
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Forwards the operation with no arguments and leaves every cached field untouched.
 */
public void resume()
{
	try
	{
		invokeForCachingStub("resume",
			new Object[] {
			});
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Resets one attribute remotely by name. The matching typed field here stays cached until a
 * notification clears its flag.
 */
public  void restoreDefaultValue(String attributeName)
{
	try
	{
		invokeForCachingStub("restoreDefaultValue",
			new Object[] { attributeName});
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Forwards the operation with no arguments. Cached deployment attributes are refreshed only
 * through handleNotification.
 */
public void redeploy()
{
	try
	{
		invokeForCachingStub("redeploy",
			new Object[] {
			});
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Registration callback forwarded with the server and proposed name. It returns whatever name the
 * remote bean chooses.
 */
public  ObjectName preRegister(MBeanServer server,ObjectName registrationName)throws Exception
{
	javax.management.ObjectName result = null;
    try
    {
        result = (javax.management.ObjectName) invokeForCachingStub("preRegister",new Object[] { server,registrationName });
    }
    catch (Throwable th)
    {
        if (th instanceof RuntimeException)
            throw (RuntimeException)th;
        // Because the method declares Exception, any checked exception propagates unchanged from
        // this branch.
        if (th instanceof Exception)
            throw (Exception)th;
        if (th instanceof MBeanException)
        {
            Exception targetException =
                ((MBeanException)th).getTargetException();
            if (targetException instanceof Exception)
                throw (Exception)targetException;
        }
        throw new ManagementRuntimeException(th);
    }
    return result;
}
/**
 * Any Exception from the remote side propagates unchanged, as in preRegister.
 */
public void preDeregister()throws Exception
{
	try
	{
		invokeForCachingStub("preDeregister",
			new Object[] {
			});
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		if (th instanceof Exception)
			throw (Exception)th;
		if (th instanceof MBeanException)
		{
			Exception targetException =
				((MBeanException)th).getTargetException();
			if (targetException instanceof Exception)
				throw (Exception)targetException;
		}
		throw new ManagementRuntimeException(th);
	}
}
/**
 * The Boolean argument is forwarded as an object and may be null.
 */
public void postRegister(java.lang.Boolean registrationDone)
{
	try
	{
		invokeForCachingStub("postRegister",
			new Object[] { registrationDone});
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
public void postDeregister()
{
	try
	{
		invokeForCachingStub("postDeregister",
			new Object[] {
			});
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Always fetched remotely, with an empty argument array; the result array is not cached.
 */
public  String[] listDependentApplicationViews()
{
	java.lang.String[] result = null;
    try
    {
        result = (java.lang.String[]) invokeForCachingStub("listDependentApplicationViews",new Object[] { });
    }
    catch (Throwable th)
    {
        if (th instanceof RuntimeException)
            throw (RuntimeException)th;
        throw new ManagementRuntimeException(th);
    }
    return result;
}
/**
 * The generic invoke is itself forwarded as an operation named "invoke". Its three arguments are
 * packed into one outer array, so params travels nested as a single element.
 */
public  Object invoke(String operationName,Object[] params,String[] signature)throws javax.management.MBeanException,javax.management.ReflectionException
{
	java.lang.Object result = null;
    try
    {
        result = (java.lang.Object) invokeForCachingStub("invoke",new Object[] { operationName,params,signature });
    }
    catch (Throwable th)
    {
        if (th instanceof RuntimeException)
            throw (RuntimeException)th;
        if (th instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)th;
        if (th instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException)th;
        if (th instanceof MBeanException)
        {
            Exception targetException =
                ((MBeanException)th).getTargetException();
            if (targetException instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException)targetException;
            if (targetException instanceof javax.management.ReflectionException)
                throw (javax.management.ReflectionException)targetException;
        }
        throw new ManagementRuntimeException(th);
    }
    return result;
}
/**
 * Forwards a DOM Document and returns the Element produced remotely. Nothing is cached.
 */
public  Element getXmlConverter(Document document)
{
	org.w3c.dom.Element result = null;
    try
    {
        result = (org.w3c.dom.Element) invokeForCachingStub("getXmlConverter",new Object[] { document });
    }
    catch (Throwable th)
    {
        if (th instanceof RuntimeException)
            throw (RuntimeException)th;
        throw new ManagementRuntimeException(th);
    }
    return result;
}
/**
 * Same call shape as getXmlConverter, forwarded under the name "getXml".
 */
public  Element getXml(Document document)
{
	org.w3c.dom.Element result = null;
    try
    {
        result = (org.w3c.dom.Element) invokeForCachingStub("getXml",new Object[] { document });
    }
    catch (Throwable th)
    {
        if (th instanceof RuntimeException)
            throw (RuntimeException)th;
        throw new ManagementRuntimeException(th);
    }
    return result;
}
/**
 * Per-factory lookups take the factory name as their only argument and always go remote.
 */
public  com.bea.wlai.common.PrincipalMap getWLSToEISPrincipalMap(String factoryName)
{
	com.bea.wlai.common.PrincipalMap result = null;
    try
    {
        result = (com.bea.wlai.common.PrincipalMap) invokeForCachingStub("getWLSToEISPrincipalMap",new Object[] { factoryName });
    }
    catch (Throwable th)
    {
        if (th instanceof RuntimeException)
            throw (RuntimeException)th;
        throw new ManagementRuntimeException(th);
    }
    return result;
}
/**
 * Returns null only if the remote side returns null; the result is never cached.
 */
public  java.lang.Integer getMinPoolSize(String factoryName)
{
	java.lang.Integer result = null;
    try
    {
        result = (java.lang.Integer) invokeForCachingStub("getMinPoolSize",new Object[] { factoryName });
    }
    catch (Throwable th)
    {
        if (th instanceof RuntimeException)
            throw (RuntimeException)th;
        throw new ManagementRuntimeException(th);
    }
    return result;
}
public  java.lang.Integer getMaxPoolSize(String factoryName)
{
	java.lang.Integer result = null;
    try
    {
        result = (java.lang.Integer) invokeForCachingStub("getMaxPoolSize",new Object[] { factoryName });
    }
    catch (Throwable th)
    {
        if (th instanceof RuntimeException)
            throw (RuntimeException)th;
        throw new ManagementRuntimeException(th);
    }
    return result;
}
/**
 * Returns a single String, while getConnectionFactoryPolicy returns a String array.
 */
public  String getInheritedConnectionFactoryPolicy(String factoryName)
{
	java.lang.String result = null;
    try
    {
        result = (java.lang.String) invokeForCachingStub("getInheritedConnectionFactoryPolicy",new Object[] { factoryName });
    }
    catch (Throwable th)
    {
        if (th instanceof RuntimeException)
            throw (RuntimeException)th;
        throw new ManagementRuntimeException(th);
    }
    return result;
}
/**
 * The Properties for the named factory are fetched on every call and never stored in the stub.
 */
public  Properties getConnectionFactoryProperties(String factoryName)
{
	java.util.Properties result = null;
    try
    {
        result = (java.util.Properties) invokeForCachingStub("getConnectionFactoryProperties",new Object[] { factoryName });
    }
    catch (Throwable th)
    {
        if (th instanceof RuntimeException)
            throw (RuntimeException)th;
        throw new ManagementRuntimeException(th);
    }
    return result;
}
public  String[] getConnectionFactoryPolicy(String factoryName)
{
	java.lang.String[] result = null;
    try
    {
        result = (java.lang.String[]) invokeForCachingStub("getConnectionFactoryPolicy",new Object[] { factoryName });
    }
    catch (Throwable th)
    {
        if (th instanceof RuntimeException)
            throw (RuntimeException)th;
        throw new ManagementRuntimeException(th);
    }
    return result;
}
/**
 * Bulk read through the generic interface. It always goes remote, even for attributes that the
 * typed getters hold cached.
 */
public  AttributeList getAttributes(String[] attributeNames)
{
	javax.management.AttributeList result = null;
    try
    {
        result = (javax.management.AttributeList) invokeForCachingStub("getAttributes",new Object[] { attributeNames });
    }
    catch (Throwable th)
    {
        if (th instanceof RuntimeException)
            throw (RuntimeException)th;
        throw new ManagementRuntimeException(th);
    }
    return result;
}
public  String getAttributeStringValue(String attributeName)
{
	java.lang.String result = null;
    try
    {
        result = (java.lang.String) invokeForCachingStub("getAttributeStringValue",new Object[] { attributeName });
    }
    catch (Throwable th)
    {
        if (th instanceof RuntimeException)
            throw (RuntimeException)th;
        throw new ManagementRuntimeException(th);
    }
    return result;
}
/**
 * Generic read by attribute name. It bypasses the typed field cache and makes a remote call each
 * time.
 */
public  Object getAttribute(String attributeName)throws javax.management.AttributeNotFoundException,javax.management.MBeanException,javax.management.ReflectionException
{
	java.lang.Object result = null;
    try
    {
        result = (java.lang.Object) invokeForCachingStub("getAttribute",new Object[] { attributeName });
    }
    catch (Throwable th)
    {
        if (th instanceof RuntimeException)
            throw (RuntimeException)th;
        if (th instanceof javax.management.AttributeNotFoundException)
            throw (javax.management.AttributeNotFoundException)th;
        if (th instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)th;
        if (th instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException)th;
        if (th instanceof MBeanException)
        {
            Exception targetException =
                ((MBeanException)th).getTargetException();
            if (targetException instanceof javax.management.AttributeNotFoundException)
                throw (javax.management.AttributeNotFoundException)targetException;
            if (targetException instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException)targetException;
            if (targetException instanceof javax.management.ReflectionException)
                throw (javax.management.ReflectionException)targetException;
        }
        throw new ManagementRuntimeException(th);
    }
    return result;
}
/**
 * Per-factory Boolean read; it always goes remote and may return null.
 */
public  java.lang.Boolean getAllowPoolToShrink(String factoryName)
{
	java.lang.Boolean result = null;
    try
    {
        result = (java.lang.Boolean) invokeForCachingStub("getAllowPoolToShrink",new Object[] { factoryName });
    }
    catch (Throwable th)
    {
        if (th instanceof RuntimeException)
            throw (RuntimeException)th;
        throw new ManagementRuntimeException(th);
    }
    return result;
}
/**
 * Surfaces AttributeNotFoundException and MBeanException directly; anything else checked is
 * wrapped.
 */
public  void freezeCurrentValue(String attributeName)throws javax.management.AttributeNotFoundException,javax.management.MBeanException
{
	try
	{
		invokeForCachingStub("freezeCurrentValue",
			new Object[] { attributeName});
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		if (th instanceof javax.management.AttributeNotFoundException)
			throw (javax.management.AttributeNotFoundException)th;
		if (th instanceof javax.management.MBeanException)
			throw (javax.management.MBeanException)th;
		if (th instanceof MBeanException)
		{
			Exception targetException =
				((MBeanException)th).getTargetException();
			if (targetException instanceof javax.management.AttributeNotFoundException)
				throw (javax.management.AttributeNotFoundException)targetException;
			if (targetException instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException)targetException;
		}
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Forwards the operation with no arguments. isAutoSuspended stays at its cached value until a
 * notification clears its flag.
 */
public void autoSuspend()
{
	try
	{
		invokeForCachingStub("autoSuspend",
			new Object[] {
			});
	}
	catch (Throwable th)
	{
		if (th instanceof RuntimeException)
			throw (RuntimeException)th;
		throw new ManagementRuntimeException(th);
	}
}
/**
 * Any AttributeChangeNotification clears all 26 flags at once, whichever attribute changed. Other
 * notification types are ignored.
 */
public void handleNotification(Notification notification,Object handback)
{
	if (notification instanceof AttributeChangeNotification)
	{
		// Only the flags are reset. The stale values stay in their fields until the next getter
		// call overwrites them.
		adapterIDIsCached = false;
		appNameIsCached = false;
		autoSuspendEnabledIsCached = false;
		autoSuspendTimeoutIsCached = false;
		autoSuspendedIsCached = false;
		cachingDisabledIsCached = false;
		causeOfCurrentStateIsCached = false;
		commentsIsCached = false;
		defaultedMBeanIsCached = false;
		deployStateIsCached = false;
		descriptionIsCached = false;
		descriptorIsCached = false;
		inboundMessagingTargetsIsCached = false;
		mBeanInfoIsCached = false;
		nameIsCached = false;
		notesIsCached = false;
		notificationInfoIsCached = false;
		objectNameIsCached = false;
		parentIsCached = false;
		persistenceEnabledIsCached = false;
		propertiesIsCached = false;
		registeredIsCached = false;
		serverListIsCached = false;
		setFieldsIsCached = false;
		timeInCurrentStateIsCached = false;
		typeIsCached = false;
	}
}

public WebLogicMBean getDelegate() {
	return delegate;
}

/**
 * Serialization is delegated to the superclass routine. This class writes none of its cached
 * fields or flags itself.
 */
private void writeObject(ObjectOutputStream out) throws IOException, ClassNotFoundException {
	super.writeObjectForCachingStubs(out);
}

/**
 * State is restored through the superclass routine. No listener is registered on this path, so
 * nothing would clear flags after deserialization.
 */
private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	super.readObjectForCachingStubs(in);
	// A deserialized stub never caches attribute values
	this.enableCaching = false;
}

/**
 * The prefix marks this proxy as a caching stub in front of the superclass text.
 */
public String toString() {
    return "[Caching Stub]" + super.toString();
}
}
