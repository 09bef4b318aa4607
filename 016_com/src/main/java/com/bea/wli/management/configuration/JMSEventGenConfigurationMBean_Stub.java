/*
 * Client-side proxy for a JMS event generator configuration MBean. It passes its getters, setters
 * and MBean operations to invokeForCachingStub, inherited from MBeanProxy, as a method name plus
 * an argument array, and keeps a local copy of attribute values. A getter stores each fetched
 * value in its field and, when caching is on and isCachable approves the method, marks it cached
 * so later calls skip the invocation. Setters write through first, then update the field and mark
 * it cached. An AttributeChangeNotification drops every cached flag at once, and a deserialized
 * stub turns caching off.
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
 * Implements NotificationListener so the stub can register itself as the listener that invalidates
 * its own cache.
 */
public final class JMSEventGenConfigurationMBean_Stub extends MBeanProxy
	implements JMSEventGenConfigurationMBean, NotificationListener, Serializable, InteropWriteReplaceable
{
	/**
	 * A fixed serialVersionUID keeps serialized stubs readable across recompilations of this
	 * class, since the default value would be derived from the class's shape.
	 */
	private static final long serialVersionUID = 6267861638409827776L;
	private JMSEventGenConfigurationMBean delegate;
	/**
	 * Master switch for the cache, set once in the constructor and cleared in readObject. While it
	 * is false every getter invokes on each call, whatever its IsCached flag says.
	 */
	private boolean enableCaching;
	/**
	 * Each attribute has a value field paired with an IsCached flag; a flag that is true lets the
	 * getter return the field without an invocation, and handleNotification resets all of the
	 * flags together.
	 */
	private boolean cachingDisabledIsCached = false;
	private boolean cachingDisabled;
	private boolean channelsIsCached = false;
	private JMSEventGenChannelConfiguration[] channels;
	private boolean commentsIsCached = false;
	private String comments;
	private boolean defaultedMBeanIsCached = false;
	private boolean defaultedMBean;
	private boolean eventGeneratorNameIsCached = false;
	private String eventGeneratorName;
	private boolean foreignJmsDestinationNamesIsCached = false;
	private String[] foreignJmsDestinationNames;
	private boolean jmsQueueNamesIsCached = false;
	private String[] jmsQueueNames;
	private boolean jmsTopicNamesIsCached = false;
	private String[] jmsTopicNames;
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
	private boolean typeIsCached = false;
	private String type;
	
	public JMSEventGenConfigurationMBean_Stub(ObjectName l_ObjectName, MBeanHome l_Home)
	{
		// The superclass gets the object name and home first, because the isConfig check and the
		// listener registration below both run on the constructed proxy.
		super(l_ObjectName, l_Home);
		// Caching is turned on only when WebLogicObjectName.isConfig accepts the object name; any
		// other name leaves every getter invoking each time.
		enableCaching = WebLogicObjectName.isConfig(l_ObjectName);
		// The stub registers itself with no filter and no handback, and only when caching is on,
		// since the notifications serve only to invalidate cached values.
		if (enableCaching)
			addNotificationListener(this, null, null);
	}
	
	public boolean isCachingDisabled()
	{
		try {
			// With caching on, the first call fetches and later calls reuse the field. Example:
			// three calls to isCachingDisabled with isCachable true make one invocation; an
			// AttributeChangeNotification between the second and third makes it two.
			if (!enableCaching || !this.cachingDisabledIsCached) {
				// The result is unboxed from Boolean, so a null result raises
				// NullPointerException, which the RuntimeException branch below rethrows
				// unchanged.
				cachingDisabled = (Boolean)invokeForCachingStub("isCachingDisabled", null);
				// The fetched value is stored whether or not it is cachable; isCachable only
				// decides whether the next call may skip the invocation.
				if (isCachable("isCachingDisabled")) {
					this.cachingDisabledIsCached = true;
				}
			}
		} catch (Throwable t) {
			// Unchecked exceptions pass through as they are; any checked Throwable, which this
			// method cannot declare, is wrapped in ManagementRuntimeException.
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return cachingDisabled;
	}
	
	public JMSEventGenChannelConfiguration[] getChannels()
	{
		try {
			if (!enableCaching || !this.channelsIsCached) {
				// The cast expects the invocation to return an array of the exact channel
				// configuration type.
				channels = (JMSEventGenChannelConfiguration[])invokeForCachingStub("getChannels", null);
				if (isCachable("getChannels")) {
					this.channelsIsCached = true;
				}
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		// The array stored in the field is returned itself, so a caller that changes its elements
		// also changes what later cached calls return.
		return channels;
	}
	
	public void setChannels(JMSEventGenChannelConfiguration[] _value) throws MBeanException
	{
		try {
			// The remote set runs before the local field changes, so a failed set throws before
			// the cache is touched and the old value stays.
			invokeForCachingStub("setChannels", new Object[]{_value});
			channels = _value;
			// A setter marks the value cached without asking isCachable, unlike the getters.
			channelsIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else if (t instanceof MBeanException) {
				throw (MBeanException)t;
			} else if (t instanceof MBeanException) {
				Exception ex = ((MBeanException)t).getTargetException();
				if (ex instanceof MBeanException) {
					throw (MBeanException)ex;
				}
			}
			// Throwables that match no declared type end up wrapped in ManagementRuntimeException.
			throw new ManagementRuntimeException(t);
		}
	}
	
	public String getComments()
	{
		try {
			if (!enableCaching || !this.commentsIsCached) {
				comments = (String)invokeForCachingStub("getComments", null);
				if (isCachable("getComments")) {
					this.commentsIsCached = true;
				}
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return comments;
	}
	
	public void setComments(String _value)
	{
		try {
			// An empty or null comment is sent as given; the stub applies no validation of its
			// own.
			invokeForCachingStub("setComments", new Object[]{_value});
			comments = _value;
			commentsIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
	}
	
	public boolean isDefaultedMBean()
	{
		try {
			if (!enableCaching || !this.defaultedMBeanIsCached) {
				defaultedMBean = (Boolean)invokeForCachingStub("isDefaultedMBean", null);
				if (isCachable("isDefaultedMBean")) {
					this.defaultedMBeanIsCached = true;
				}
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return defaultedMBean;
	}
	
	public void setDefaultedMBean(boolean _value)
	{
		try {
			// The boolean is boxed because the arguments travel in an Object array.
			invokeForCachingStub("setDefaultedMBean", new Object[]{new Boolean(_value)});
			defaultedMBean = _value;
			defaultedMBeanIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
	}
	
	public String getEventGeneratorName()
	{
		try {
			if (!enableCaching || !this.eventGeneratorNameIsCached) {
				// Read-only attribute: no setter exists, so only handleNotification can make this
				// getter fetch again.
				eventGeneratorName = (String)invokeForCachingStub("getEventGeneratorName", null);
				if (isCachable("getEventGeneratorName")) {
					this.eventGeneratorNameIsCached = true;
				}
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return eventGeneratorName;
	}
	
	public String[] getForeignJmsDestinationNames()
	{
		try {
			if (!enableCaching || !this.foreignJmsDestinationNamesIsCached) {
				// Same fetch-and-cache path as the other getters, cast to a String array; the JMS
				// queue and topic name getters below follow it exactly.
				foreignJmsDestinationNames = (String[])invokeForCachingStub("getForeignJmsDestinationNames", null);
				if (isCachable("getForeignJmsDestinationNames")) {
					this.foreignJmsDestinationNamesIsCached = true;
				}
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return foreignJmsDestinationNames;
	}
	
	public String[] getJmsQueueNames()
	{
		try {
			if (!enableCaching || !this.jmsQueueNamesIsCached) {
				jmsQueueNames = (String[])invokeForCachingStub("getJmsQueueNames", null);
				if (isCachable("getJmsQueueNames")) {
					this.jmsQueueNamesIsCached = true;
				}
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return jmsQueueNames;
	}
	
	public String[] getJmsTopicNames()
	{
		try {
			if (!enableCaching || !this.jmsTopicNamesIsCached) {
				jmsTopicNames = (String[])invokeForCachingStub("getJmsTopicNames", null);
				if (isCachable("getJmsTopicNames")) {
					this.jmsTopicNamesIsCached = true;
				}
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return jmsTopicNames;
	}
	
	public MBeanInfo getMBeanInfo()
	{
		try {
			if (!enableCaching || !this.mBeanInfoIsCached) {
				// The MBeanInfo is cached like any attribute, so a change to it is seen only after
				// a notification clears the flag.
				mBeanInfo = (MBeanInfo)invokeForCachingStub("getMBeanInfo", null);
				if (isCachable("getMBeanInfo")) {
					this.mBeanInfoIsCached = true;
				}
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return mBeanInfo;
	}
	
	public String getName()
	{
		try {
			if (!enableCaching || !this.nameIsCached) {
				// The name returned here is what setName last stored or what was last fetched, not
				// necessarily the current value on the MBean when notifications are missed.
				name = (String)invokeForCachingStub("getName", null);
				if (isCachable("getName")) {
					this.nameIsCached = true;
				}
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return name;
	}
	
	public void setName(String _value) throws InvalidAttributeValueException, ManagementException
	{
		try {
			// The cache is updated only if this call returns normally; a rejected name leaves the
			// cached name as it was.
			invokeForCachingStub("setName", new Object[]{_value});
			name = _value;
			nameIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				// Exceptions are checked in order: unchecked ones first, then the declared checked
				// types thrown directly, then an MBeanException whose target is a declared type,
				// which is rethrown as that target.
				throw (RuntimeException)t;
			} else if (t instanceof InvalidAttributeValueException) {
				throw (InvalidAttributeValueException)t;
			} else if (t instanceof ManagementException) {
				throw (ManagementException)t;
			} else if (t instanceof MBeanException) {
				// An MBeanException with any other target falls through to the wrapping below.
				Exception ex = ((MBeanException)t).getTargetException();
				if (ex instanceof InvalidAttributeValueException) {
					throw (InvalidAttributeValueException)ex;
				} else if (ex instanceof ManagementException) {
					throw (ManagementException)ex;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	public String getNotes()
	{
		try {
			if (!enableCaching || !this.notesIsCached) {
				notes = (String)invokeForCachingStub("getNotes", null);
				if (isCachable("getNotes")) {
					this.notesIsCached = true;
				}
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return notes;
	}
	
	public void setNotes(String _value) throws InvalidAttributeValueException, DistributedManagementException
	{
		try {
			// Same write-through order as setName; the declared DistributedManagementException is
			// rethrown directly or unwrapped from an MBeanException target.
			invokeForCachingStub("setNotes", new Object[]{_value});
			notes = _value;
			notesIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else if (t instanceof InvalidAttributeValueException) {
				throw (InvalidAttributeValueException)t;
			} else if (t instanceof DistributedManagementException) {
				throw (DistributedManagementException)t;
			} else if (t instanceof MBeanException) {
				Exception ex = ((MBeanException)t).getTargetException();
				if (ex instanceof InvalidAttributeValueException) {
					throw (InvalidAttributeValueException)ex;
				} else if (ex instanceof DistributedManagementException) {
					throw (DistributedManagementException)ex;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	public MBeanNotificationInfo[] getNotificationInfo()
	{
		try {
			if (!enableCaching || !this.notificationInfoIsCached) {
				notificationInfo = (MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);
				if (isCachable("getNotificationInfo")) {
					this.notificationInfoIsCached = true;
				}
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return notificationInfo;
	}
	
	public WebLogicObjectName getObjectName()
	{
		try {
			if (!enableCaching || !this.objectNameIsCached) {
				// The result is cast to WebLogicObjectName, which is the type the interface
				// returns.
				objectName = (WebLogicObjectName)invokeForCachingStub("getObjectName", null);
				if (isCachable("getObjectName")) {
					this.objectNameIsCached = true;
				}
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return objectName;
	}
	
	public WebLogicMBean getParent()
	{
		try {
			if (!enableCaching || !this.parentIsCached) {
				parent = (WebLogicMBean)invokeForCachingStub("getParent", null);
				if (isCachable("getParent")) {
					this.parentIsCached = true;
				}
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return parent;
	}
	
	public void setParent(WebLogicMBean _value) throws ConfigurationException
	{
		try {
			// Setting the parent updates the cached parent too, so getParent then returns this
			// value without an invocation.
			invokeForCachingStub("setParent", new Object[]{_value});
			parent = _value;
			parentIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else if (t instanceof ConfigurationException) {
				throw (ConfigurationException)t;
			} else if (t instanceof MBeanException) {
				Exception ex = ((MBeanException)t).getTargetException();
				if (ex instanceof ConfigurationException) {
					throw (ConfigurationException)ex;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	public boolean isPersistenceEnabled()
	{
		try {
			if (!enableCaching || !this.persistenceEnabledIsCached) {
				// Unboxed like the other boolean getters, so a null result surfaces as
				// NullPointerException.
				persistenceEnabled = (Boolean)invokeForCachingStub("isPersistenceEnabled", null);
				if (isCachable("isPersistenceEnabled")) {
					this.persistenceEnabledIsCached = true;
				}
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return persistenceEnabled;
	}
	
	public void setPersistenceEnabled(boolean _value)
	{
		try {
			invokeForCachingStub("setPersistenceEnabled", new Object[]{new Boolean(_value)});
			persistenceEnabled = _value;
			persistenceEnabledIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
	}
	
	public boolean isRegistered()
	{
		try {
			if (!enableCaching || !this.registeredIsCached) {
				// The registration state is cached as well, so while the flag stays set a change
				// in registration is seen only after a notification clears it.
				registered = (Boolean)invokeForCachingStub("isRegistered", null);
				if (isCachable("isRegistered")) {
					this.registeredIsCached = true;
				}
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return registered;
	}
	
	public Set getSetFields()
	{
		try {
			if (!enableCaching || !this.setFieldsIsCached) {
				// The raw Set from the invocation is cached and returned as is, with no element
				// type checked.
				setFields = (Set)invokeForCachingStub("getSetFields", null);
				if (isCachable("getSetFields")) {
					this.setFieldsIsCached = true;
				}
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return setFields;
	}
	
	public String getType()
	{
		try {
			if (!enableCaching || !this.typeIsCached) {
				type = (String)invokeForCachingStub("getType", null);
				if (isCachable("getType")) {
					this.typeIsCached = true;
				}
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return type;
	}
	
	/**
	 * No value is cached or invalidated here; the call is only passed on, with an empty argument
	 * array.
	 */
	public void touch() throws ConfigurationException
	{
		try {
			invokeForCachingStub("touch", new Object[]{});
			
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else if (t instanceof ConfigurationException) {
				throw (ConfigurationException)t;
			} else if (t instanceof MBeanException) {
				Exception ex = ((MBeanException)t).getTargetException();
				if (ex instanceof ConfigurationException) {
					throw (ConfigurationException)ex;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Bulk writes bypass the per-attribute fields; the cached values stay as they were until a
	 * notification clears the flags or a setter overwrites them.
	 */
	public AttributeList setAttributes(AttributeList attributes)
	{
		AttributeList returnValue = null;
		try {
			returnValue = (AttributeList)invokeForCachingStub("setAttributes", new Object[]{attributes});
			
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return returnValue;
	}
	
	public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
	{
		try {
			// A single generic write also leaves the cached fields untouched, so a getter can
			// return the older value until a notification arrives.
			invokeForCachingStub("setAttribute", new Object[]{attribute});
			
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else if (t instanceof AttributeNotFoundException) {
				throw (AttributeNotFoundException)t;
			} else if (t instanceof InvalidAttributeValueException) {
				throw (InvalidAttributeValueException)t;
			} else if (t instanceof MBeanException) {
				throw (MBeanException)t;
			} else if (t instanceof ReflectionException) {
				throw (ReflectionException)t;
			} else if (t instanceof MBeanException) {
				Exception ex = ((MBeanException)t).getTargetException();
				if (ex instanceof AttributeNotFoundException) {
					throw (AttributeNotFoundException)ex;
				} else if (ex instanceof InvalidAttributeValueException) {
					throw (InvalidAttributeValueException)ex;
				} else if (ex instanceof MBeanException) {
					throw (MBeanException)ex;
				} else if (ex instanceof ReflectionException) {
					throw (ReflectionException)ex;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	public void restoreDefaultValue(String attributeName)
	{
		try {
			// Restoring a default goes straight to the invocation and, like setAttribute, does not
			// clear the cached copy of that attribute.
			invokeForCachingStub("restoreDefaultValue", new Object[]{attributeName});
			
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
	}
	
	public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception
	{
		ObjectName returnValue = null;
		try {
			// Server and name are packed together into one argument array for the call.
			returnValue = (ObjectName)invokeForCachingStub("preRegister", new Object[]{server, name});
			
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else if (t instanceof Exception) {
				throw (Exception)t;
			} else if (t instanceof MBeanException) {
				Exception ex = ((MBeanException)t).getTargetException();
				if (ex instanceof Exception) {
					throw (Exception)ex;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return returnValue;
	}
	
	public void preDeregister() throws Exception
	{
		try {
			invokeForCachingStub("preDeregister", new Object[]{});
			
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else if (t instanceof Exception) {
				// Same catch-all as preRegister: any Exception passes through, and only other
				// Throwables are wrapped.
				throw (Exception)t;
			} else if (t instanceof MBeanException) {
				Exception ex = ((MBeanException)t).getTargetException();
				if (ex instanceof Exception) {
					throw (Exception)ex;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	public void postRegister(Boolean registrationDone)
	{
		try {
			// A null registrationDone is passed on unchanged.
			invokeForCachingStub("postRegister", new Object[]{registrationDone});
			
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
	}
	
	public void postDeregister()
	{
		try {
			invokeForCachingStub("postDeregister", new Object[]{});
			
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
	}
	
	/**
	 * Generic operations are never cached; the action name, parameters and signature go out as
	 * three entries of one argument array.
	 */
	public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException
	{
		Object returnValue = null;
		try {
			// The result is returned as an untyped Object, with no cast.
			returnValue = invokeForCachingStub("invoke", new Object[]{actionName, params, signature});
			
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else if (t instanceof MBeanException) {
				throw (MBeanException)t;
			} else if (t instanceof ReflectionException) {
				throw (ReflectionException)t;
			} else if (t instanceof MBeanException) {
				Exception ex = ((MBeanException)t).getTargetException();
				if (ex instanceof MBeanException) {
					throw (MBeanException)ex;
				} else if (ex instanceof ReflectionException) {
					throw (ReflectionException)ex;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return returnValue;
	}
	
	public Element getXmlConverter(Document doc)
	{
		Element returnValue = null;
		try {
			// The document is passed along and the result must be an Element or the cast throws
			// ClassCastException.
			returnValue = (Element)invokeForCachingStub("getXmlConverter", new Object[]{doc});
			
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return returnValue;
	}
	
	public Element getXml(Document doc)
	{
		Element returnValue = null;
		try {
			// Like getXmlConverter, each call invokes again; XML results are never cached.
			returnValue = (Element)invokeForCachingStub("getXml", new Object[]{doc});
			
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return returnValue;
	}
	
	public AttributeList getAttributes(String[] attributeNames)
	{
		AttributeList returnValue = null;
		try {
			// Names are sent as given, even ones that the typed getters have cached, so this never
			// reads the local fields.
			returnValue = (AttributeList)invokeForCachingStub("getAttributes", new Object[]{attributeNames});
			
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return returnValue;
	}
	
	public String getAttributeStringValue(String attributeName)
	{
		String returnValue = null;
		try {
			// The string value is fetched on every call and cast to String.
			returnValue = (String)invokeForCachingStub("getAttributeStringValue", new Object[]{attributeName});
			
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return returnValue;
	}
	
	public Object getAttribute(String attributeName) throws AttributeNotFoundException, MBeanException, ReflectionException
	{
		Object returnValue = null;
		try {
			// Generic reads ignore the cache, so getAttribute can return a newer value than the
			// matching typed getter while that getter's flag is set.
			returnValue = invokeForCachingStub("getAttribute", new Object[]{attributeName});
			
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else if (t instanceof AttributeNotFoundException) {
				throw (AttributeNotFoundException)t;
			} else if (t instanceof MBeanException) {
				throw (MBeanException)t;
			} else if (t instanceof ReflectionException) {
				throw (ReflectionException)t;
			} else if (t instanceof MBeanException) {
				Exception ex = ((MBeanException)t).getTargetException();
				if (ex instanceof AttributeNotFoundException) {
					throw (AttributeNotFoundException)ex;
				} else if (ex instanceof MBeanException) {
					throw (MBeanException)ex;
				} else if (ex instanceof ReflectionException) {
					throw (ReflectionException)ex;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return returnValue;
	}
	
	public void freezeCurrentValue(String attributeName) throws AttributeNotFoundException, MBeanException
	{
		try {
			// Freezing a value changes nothing in the local cache.
			invokeForCachingStub("freezeCurrentValue", new Object[]{attributeName});
			
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else if (t instanceof AttributeNotFoundException) {
				throw (AttributeNotFoundException)t;
			} else if (t instanceof MBeanException) {
				throw (MBeanException)t;
			} else if (t instanceof MBeanException) {
				Exception ex = ((MBeanException)t).getTargetException();
				if (ex instanceof AttributeNotFoundException) {
					throw (AttributeNotFoundException)ex;
				} else if (ex instanceof MBeanException) {
					throw (MBeanException)ex;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	public void handleNotification(Notification notification, Object handback)
	{
		// Any attribute change clears every flag, not only the changed attribute's, and other
		// notification types are ignored; the old values stay in the fields but are refetched on
		// the next getter call.
		if (notification instanceof AttributeChangeNotification) {  
			cachingDisabledIsCached = false;
			channelsIsCached = false;
			commentsIsCached = false;
			defaultedMBeanIsCached = false;
			eventGeneratorNameIsCached = false;
			foreignJmsDestinationNamesIsCached = false;
			jmsQueueNamesIsCached = false;
			jmsTopicNamesIsCached = false;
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
	
	public WebLogicMBean getDelegate() {
		// Returns the delegate field as it stands.
		return delegate;
	}
	
	private void writeObject(ObjectOutputStream out) throws IOException, ClassNotFoundException {
		// Serialization is handed to the superclass; none of this class's cached fields is written
		// by this method.
		super.writeObjectForCachingStubs(out);
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// The superclass restores its own state first, before caching is switched off.
		super.readObjectForCachingStubs(in);
		// Deserialization skips the constructor, so the copy has no notification listener; turning
		// caching off keeps it from serving values that nothing would invalidate.
		enableCaching = false;
	}
	
	public String toString() {
		StringBuffer buf = new StringBuffer();
		// The marker comes first, followed by the superclass's text, so stubs stand out in logs.
		buf.append("[Caching Stub]");
		buf.append(super.toString());
		return buf.toString();
	}
	
}
