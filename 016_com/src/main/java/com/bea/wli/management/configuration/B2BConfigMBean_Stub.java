/*
 * Acts as a client-side proxy for a B2B configuration MBean: each interface method forwards its
 * own name and boxed arguments through the inherited invokeForCachingStub call and casts the
 * result back. When the constructor finds that the object name denotes a configuration object,
 * attribute getters keep the last fetched value in a private field with a matching IsCached flag
 * and skip the forwarded call while that flag is set. Setters forward the new value first, and
 * only after that succeeds do they store it locally and mark it cached. The stub listens to its
 * own target, and an AttributeChangeNotification clears every flag, so the next read of each
 * attribute goes back to the target. Failures come back as the declared checked type, unwrapped
 * from an MBeanException where that is possible, or else wrapped in ManagementRuntimeException.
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
 * Implements NotificationListener so it can register itself with its own target and drop cached
 * values on attribute changes. Implements Serializable and InteropWriteReplaceable so it can be
 * sent to another process, where caching is switched off again.
 */
public final class B2BConfigMBean_Stub extends MBeanProxy implements B2BConfigMBean, NotificationListener, Serializable, InteropWriteReplaceable 
{

  /**
   * True only for stubs built on a configuration object name; when false, every getter forwards
   * its call even if the matching IsCached flag is set.
   */
  private boolean enableCaching;

	/**
	 * Handed out unchanged by getDelegate; no code in this class assigns it.
	 */
	private B2BConfigMBean delegate;

	/**
	 * Standard constructor for this stub class
	 * @param objectName the object name for this bean.
	 * @param mBeanHome the home this bean was obtained from.
	 */
	public B2BConfigMBean_Stub(ObjectName objectName, MBeanHome mBeanHome) 
  {
		// The superclass keeps the object name and home, and invokeForCachingStub uses them to
		// reach the target bean.
		super(objectName, mBeanHome);
    // Caching is decided once, here, from the object name, and never changes again except on
    // deserialization.
    enableCaching = WebLogicObjectName.isConfig(objectName);
    // The listener is registered only when caching is on, because notifications are needed only to
    // invalidate cached values; a non-caching stub has nothing to reset.
    if(enableCaching) {
      // A null filter and null handback mean that every notification from the target reaches
      // handleNotification, which then ignores all but attribute changes.
      addNotificationListener(this, null, null);
    }
	}

	/**
	 * Each cached attribute below follows the same pair: a flag that starts false and a field
	 * holding the last value fetched or set.
	 */
	private boolean auditLogClassIsCached = false;
	private String auditLogClass;
	public String getAuditLogClass()
	{
		try
		{
      // Example with caching on: the first call finds the flag false and fetches; if isCachable
      // approves, the second call returns the stored field with no remote call; after an
      // AttributeChangeNotification the flag is false again and the value is fetched anew. With
      // caching off, every call fetches.
      if(!enableCaching || !auditLogClassIsCached)
      {
                // The field is overwritten on every fetch, even when the result is not cachable,
                // so the return below always reflects the latest forwarded result.
                auditLogClass = (String)invokeForCachingStub("getAuditLogClass", null);
        // isCachable decides per method name whether the fetched value may be reused; if it says
        // no, the flag stays false and each call fetches again.
        if(isCachable("getAuditLogClass")) auditLogClassIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			// RuntimeExceptions pass through untouched; any other Throwable is wrapped, because
			// this getter declares no checked exception.
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return auditLogClass;
	}

	public void setAuditLogClass(String auditLogClass)
	{
		try
		{
			// The call goes to the target first; if it throws, the assignment below is skipped, so
			// the cached field never holds a value the target rejected.
			invokeForCachingStub("setAuditLogClass", new Object[]{auditLogClass});
            // After a successful set, the local copy is trusted without a read-back, so the
            // following get returns this value directly while caching is on.
            this.auditLogClass = auditLogClass;
            auditLogClassIsCached = true;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	private boolean cachingDisabledIsCached = false;
	private boolean cachingDisabled;
	public boolean isCachingDisabled()
	{
		try
		{
      if(!enableCaching || !cachingDisabledIsCached)
      {
                // The forwarded result is cast to Boolean and unboxed; a null result would raise
                // NullPointerException, which the catch rethrows as a RuntimeException.
                cachingDisabled = ((Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
        if(isCachable("isCachingDisabled")) cachingDisabledIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return cachingDisabled;
	}

	private boolean certificateVerificationClassIsCached = false;
	private String certificateVerificationClass;
	/**
	 * Same fetch-and-cache pattern as getAuditLogClass, keyed on its own method name for
	 * isCachable.
	 */
	public String getCertificateVerificationClass()
	{
		try
		{
      if(!enableCaching || !certificateVerificationClassIsCached)
      {
                certificateVerificationClass = (String)invokeForCachingStub("getCertificateVerificationClass", null);
        if(isCachable("getCertificateVerificationClass")) certificateVerificationClassIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return certificateVerificationClass;
	}

	/**
	 * Forward first, then store and mark cached, exactly as in setAuditLogClass.
	 */
	public void setCertificateVerificationClass(String certificateVerificationClass)
	{
		try
		{
			invokeForCachingStub("setCertificateVerificationClass", new Object[]{certificateVerificationClass});
            this.certificateVerificationClass = certificateVerificationClass;
            certificateVerificationClassIsCached = true;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	private boolean commentsIsCached = false;
	private String comments;
	/**
	 * Cached per the shared pattern; a null result is stored and returned like any other value,
	 * and the flag still marks it cached if isCachable allows.
	 */
	public String getComments()
	{
		try
		{
      if(!enableCaching || !commentsIsCached)
      {
                comments = (String)invokeForCachingStub("getComments", null);
        if(isCachable("getComments")) commentsIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return comments;
	}

	/**
	 * Updates the cached copy only after the target accepts the new comments.
	 */
	public void setComments(String comments)
	{
		try
		{
			invokeForCachingStub("setComments", new Object[]{comments});
            this.comments = comments;
            commentsIsCached = true;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	private boolean defaultedMBeanIsCached = false;
	private boolean defaultedMBean;
	/**
	 * Boolean attribute fetched through the same cache; the cast and unboxing rules of
	 * isCachingDisabled apply.
	 */
	public boolean isDefaultedMBean()
	{
		try
		{
      if(!enableCaching || !defaultedMBeanIsCached)
      {
                defaultedMBean = ((Boolean)invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
        if(isCachable("isDefaultedMBean")) defaultedMBeanIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return defaultedMBean;
	}

	public void setDefaultedMBean(boolean defaultedMBean)
	{
		try
		{
			// The primitive is boxed to Boolean because invokeForCachingStub takes an Object array
			// of arguments.
			invokeForCachingStub("setDefaultedMBean", new Object[]{new Boolean(defaultedMBean)});
            this.defaultedMBean = defaultedMBean;
            defaultedMBeanIsCached = true;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	private boolean delegateObjectIsCached = false;
	private Object delegateObject;
	/**
	 * Unlike most getters this one declares B2BConfigurationException, so its catch block has
	 * extra steps to surface that type.
	 */
	public Object getDelegateObject() throws B2BConfigurationException
	{
		try
		{
      if(!enableCaching || !delegateObjectIsCached)
      {
                delegateObject = invokeForCachingStub("getDelegateObject", null);
        if(isCachable("getDelegateObject")) delegateObjectIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			// A B2BConfigurationException thrown directly by the forwarded call is rethrown with
			// its own type.
			if (ex instanceof B2BConfigurationException)
			{
				throw (B2BConfigurationException)ex;
			}
			// When the failure arrives wrapped in an MBeanException, its target exception is
			// examined so a wrapped B2BConfigurationException is still rethrown as the declared
			// type.
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof B2BConfigurationException)
					{ 
						throw (B2BConfigurationException)e;
					}
			}
			// Anything not matched above, including an MBeanException wrapping some other
			// exception, is wrapped as unchecked.
			throw new ManagementRuntimeException(ex);
		}
		return delegateObject;
	}

	/**
	 * Stores the delegate object locally only after the target accepts it; no checked exception is
	 * declared, so all non-runtime failures are wrapped.
	 */
	public void setDelegateObject(Object delegateObject)
	{
		try
		{
			invokeForCachingStub("setDelegateObject", new Object[]{delegateObject});
            this.delegateObject = delegateObject;
            delegateObjectIsCached = true;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	private boolean mBeanInfoIsCached = false;
	private MBeanInfo mBeanInfo;
	/**
	 * Read-only cached attribute; it has no setter here, so it changes locally only by a new fetch
	 * after its flag has been cleared.
	 */
	public MBeanInfo getMBeanInfo()
	{
		try
		{
      if(!enableCaching || !mBeanInfoIsCached)
      {
                mBeanInfo = (MBeanInfo)invokeForCachingStub("getMBeanInfo", null);
        if(isCachable("getMBeanInfo")) mBeanInfoIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return mBeanInfo;
	}

	private boolean nameIsCached = false;
	private String name;
	/**
	 * Cached name; setName is the only writer besides a refetch after a notification.
	 */
	public String getName()
	{
		try
		{
      if(!enableCaching || !nameIsCached)
      {
                name = (String)invokeForCachingStub("getName", null);
        if(isCachable("getName")) nameIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return name;
	}

	/**
	 * Declares two checked types, so the catch first rethrows them directly and then looks inside
	 * an MBeanException for either before wrapping.
	 */
	public void setName(String name) throws InvalidAttributeValueException, ManagementException
	{
		try
		{
			invokeForCachingStub("setName", new Object[]{name});
            this.name = name;
            nameIsCached = true;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			// The direct instanceof tests must come before the MBeanException check so that an
			// unwrapped failure keeps its type.
			if (ex instanceof InvalidAttributeValueException)
			{
				throw (InvalidAttributeValueException)ex;
			}
			if (ex instanceof ManagementException)
			{
				throw (ManagementException)ex;
			}
			// Example: the target rejects the name and the failure arrives as an MBeanException
			// whose target is an InvalidAttributeValueException; the caller receives that
			// InvalidAttributeValueException, not a runtime wrapper.
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof InvalidAttributeValueException)
					{ 
						throw (InvalidAttributeValueException)e;
					}
				if (e instanceof ManagementException)
					{ 
						throw (ManagementException)e;
					}
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	private boolean notesIsCached = false;
	private String notes;
	/**
	 * Cached with the shared pattern; setNotes is its only local writer.
	 */
	public String getNotes()
	{
		try
		{
      if(!enableCaching || !notesIsCached)
      {
                notes = (String)invokeForCachingStub("getNotes", null);
        if(isCachable("getNotes")) notesIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return notes;
	}

	/**
	 * Same unwrapping scheme as setName, but with DistributedManagementException as the second
	 * declared type.
	 */
	public void setNotes(String notes) throws InvalidAttributeValueException, DistributedManagementException
	{
		try
		{
			invokeForCachingStub("setNotes", new Object[]{notes});
            this.notes = notes;
            notesIsCached = true;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			if (ex instanceof InvalidAttributeValueException)
			{
				throw (InvalidAttributeValueException)ex;
			}
			if (ex instanceof DistributedManagementException)
			{
				throw (DistributedManagementException)ex;
			}
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof InvalidAttributeValueException)
					{ 
						throw (InvalidAttributeValueException)e;
					}
				if (e instanceof DistributedManagementException)
					{ 
						throw (DistributedManagementException)e;
					}
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	private boolean notificationInfoIsCached = false;
	private MBeanNotificationInfo[] notificationInfo;
	/**
	 * Returns the cached array itself, so a caller that changes its elements changes what later
	 * cached calls return.
	 */
	public MBeanNotificationInfo[] getNotificationInfo()
	{
		try
		{
      if(!enableCaching || !notificationInfoIsCached)
      {
                notificationInfo = (MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);
        if(isCachable("getNotificationInfo")) notificationInfoIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return notificationInfo;
	}

	private boolean objectNameIsCached = false;
	private WebLogicObjectName objectName;
	/**
	 * The fetched value is cast to WebLogicObjectName, not the plain ObjectName given to the
	 * constructor.
	 */
	public WebLogicObjectName getObjectName()
	{
		try
		{
      if(!enableCaching || !objectNameIsCached)
      {
                objectName = (WebLogicObjectName)invokeForCachingStub("getObjectName", null);
        if(isCachable("getObjectName")) objectNameIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return objectName;
	}

	private boolean parentIsCached = false;
	private WebLogicMBean parent;
	/**
	 * Cached parent bean; setParent replaces it after the target accepts the change.
	 */
	public WebLogicMBean getParent()
	{
		try
		{
      if(!enableCaching || !parentIsCached)
      {
                parent = (WebLogicMBean)invokeForCachingStub("getParent", null);
        if(isCachable("getParent")) parentIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return parent;
	}

	/**
	 * Declares ConfigurationException, which is rethrown directly or unwrapped from an
	 * MBeanException before falling back to wrapping.
	 */
	public void setParent(WebLogicMBean parent) throws ConfigurationException
	{
		try
		{
			invokeForCachingStub("setParent", new Object[]{parent});
            this.parent = parent;
            parentIsCached = true;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			if (ex instanceof ConfigurationException)
			{
				throw (ConfigurationException)ex;
			}
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof ConfigurationException)
					{ 
						throw (ConfigurationException)e;
					}
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	private boolean persistenceEnabledIsCached = false;
	private boolean persistenceEnabled;
	/**
	 * Boolean cached attribute; same cast, unboxing and caching rules as isCachingDisabled.
	 */
	public boolean isPersistenceEnabled()
	{
		try
		{
      if(!enableCaching || !persistenceEnabledIsCached)
      {
                persistenceEnabled = ((Boolean)invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
        if(isCachable("isPersistenceEnabled")) persistenceEnabledIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return persistenceEnabled;
	}

	public void setPersistenceEnabled(boolean persistenceEnabled)
	{
		try
		{
			// The flag is boxed for the argument array, then the primitive is stored locally once
			// the call succeeds.
			invokeForCachingStub("setPersistenceEnabled", new Object[]{new Boolean(persistenceEnabled)});
            this.persistenceEnabled = persistenceEnabled;
            persistenceEnabledIsCached = true;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	private boolean proxyHostIsCached = false;
	private String proxyHost;
	/**
	 * Cached host string, fetched and stored by the shared pattern.
	 */
	public String getProxyHost()
	{
		try
		{
      if(!enableCaching || !proxyHostIsCached)
      {
                proxyHost = (String)invokeForCachingStub("getProxyHost", null);
        if(isCachable("getProxyHost")) proxyHostIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return proxyHost;
	}

	public void setProxyHost(String proxyHost)
	{
		try
		{
			invokeForCachingStub("setProxyHost", new Object[]{proxyHost});
            this.proxyHost = proxyHost;
            proxyHostIsCached = true;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	private boolean proxyPortIsCached = false;
	private String proxyPort;
	/**
	 * The port is held and returned as a String, not a number, so no parsing or range check
	 * happens in this stub.
	 */
	public String getProxyPort()
	{
		try
		{
      if(!enableCaching || !proxyPortIsCached)
      {
                proxyPort = (String)invokeForCachingStub("getProxyPort", null);
        if(isCachable("getProxyPort")) proxyPortIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return proxyPort;
	}

	public void setProxyPort(String proxyPort)
	{
		try
		{
			invokeForCachingStub("setProxyPort", new Object[]{proxyPort});
            this.proxyPort = proxyPort;
            proxyPortIsCached = true;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	private boolean registeredIsCached = false;
	private boolean registered;
	/**
	 * Read-only Boolean attribute; a cached true can go stale until an attribute change
	 * notification clears its flag.
	 */
	public boolean isRegistered()
	{
		try
		{
      if(!enableCaching || !registeredIsCached)
      {
                registered = ((Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
        if(isCachable("isRegistered")) registeredIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return registered;
	}

	private boolean secureTimestampClassIsCached = false;
	private String secureTimestampClass;
	/**
	 * Cached string attribute following the shared pattern.
	 */
	public String getSecureTimestampClass()
	{
		try
		{
      if(!enableCaching || !secureTimestampClassIsCached)
      {
                secureTimestampClass = (String)invokeForCachingStub("getSecureTimestampClass", null);
        if(isCachable("getSecureTimestampClass")) secureTimestampClassIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return secureTimestampClass;
	}

	/**
	 * Forward, then store and mark cached, as in the other setters.
	 */
	public void setSecureTimestampClass(String secureTimestampClass)
	{
		try
		{
			invokeForCachingStub("setSecureTimestampClass", new Object[]{secureTimestampClass});
            this.secureTimestampClass = secureTimestampClass;
            secureTimestampClassIsCached = true;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	private boolean setFieldsIsCached = false;
	private Set setFields;
	/**
	 * Returns the cached Set instance itself, so changes a caller makes to it are seen by later
	 * cached reads.
	 */
	public Set getSetFields()
	{
		try
		{
      if(!enableCaching || !setFieldsIsCached)
      {
                setFields = (Set)invokeForCachingStub("getSetFields", null);
        if(isCachable("getSetFields")) setFieldsIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return setFields;
	}

	private boolean typeIsCached = false;
	private String type;
	/**
	 * Read-only cached type string; no setter exists in this stub.
	 */
	public String getType()
	{
		try
		{
      if(!enableCaching || !typeIsCached)
      {
                type = (String)invokeForCachingStub("getType", null);
        if(isCachable("getType")) typeIsCached = true;
      }
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return type;
	}

	/**
	 * Operations from here on are never cached: each one forwards its call every time, whether
	 * caching is on or not.
	 */
	public void updateInternal(int xmlType)  throws B2BConfigurationException
	{
		try
		{
			// The int is boxed to Integer for the argument array; the method returns nothing, and
			// no cached flag is touched.
			invokeForCachingStub("updateInternal", new Object[]{new Integer(xmlType)});
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			if (ex instanceof B2BConfigurationException)
			{
				throw (B2BConfigurationException)ex;
			}
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof B2BConfigurationException)
				{ 
						throw (B2BConfigurationException)e;
				}
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	/**
	 * All five strings are forwarded in this exact order; the order must match what the target's
	 * updateAll expects.
	 */
	public void updateAll(String xmlFile,String type,String protocol_name,String protocol_version,String config_type)  throws B2BConfigurationException
	{
		try
		{
			invokeForCachingStub("updateAll", new Object[]{xmlFile,type,protocol_name,protocol_version,config_type});
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			if (ex instanceof B2BConfigurationException)
			{
				throw (B2BConfigurationException)ex;
			}
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof B2BConfigurationException)
				{ 
						throw (B2BConfigurationException)e;
				}
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	/**
	 * An empty argument array is passed rather than null, unlike the getters, which pass null for
	 * no arguments.
	 */
	public void update()  throws B2BConfigurationException
	{
		try
		{
			invokeForCachingStub("update", new Object[]{});
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			if (ex instanceof B2BConfigurationException)
			{
				throw (B2BConfigurationException)ex;
			}
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof B2BConfigurationException)
				{ 
						throw (B2BConfigurationException)e;
				}
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	/**
	 * Declares ConfigurationException rather than B2BConfigurationException, so only that type is
	 * rethrown or unwrapped.
	 */
	public void touch()  throws ConfigurationException
	{
		try
		{
			invokeForCachingStub("touch", new Object[]{});
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			if (ex instanceof ConfigurationException)
			{
				throw (ConfigurationException)ex;
			}
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof ConfigurationException)
				{ 
						throw (ConfigurationException)e;
				}
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	/**
	 * The two flags are boxed in the order certificates, then key stores, and the result is cast
	 * to String.
	 */
	public String toXMLInternal(boolean includeCertificates,boolean includeKeyStores)  throws B2BConfigurationException
	{
		String __return_value=null;
		try
		{
			// The result starts as null and is set only if the call returns normally; every
			// failure path throws instead.
			Object __return_value_Object = invokeForCachingStub("toXMLInternal", new Object[]{new Boolean(includeCertificates),new Boolean(includeKeyStores)});
			__return_value = (String)__return_value_Object;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			if (ex instanceof B2BConfigurationException)
			{
				throw (B2BConfigurationException)ex;
			}
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof B2BConfigurationException)
				{ 
						throw (B2BConfigurationException)e;
				}
			}
			throw new ManagementRuntimeException(ex);
		}
		return __return_value;
	}

	/**
	 * Forwards with no arguments and returns the target's XML text as a String.
	 */
	public String toXML()  throws B2BConfigurationException
	{
		String __return_value=null;
		try
		{
			Object __return_value_Object = invokeForCachingStub("toXML", new Object[]{});
			__return_value = (String)__return_value_Object;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			if (ex instanceof B2BConfigurationException)
			{
				throw (B2BConfigurationException)ex;
			}
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof B2BConfigurationException)
				{ 
						throw (B2BConfigurationException)e;
				}
			}
			throw new ManagementRuntimeException(ex);
		}
		return __return_value;
	}

	/**
	 * Changes attributes on the target but updates no cached field; stale cached values are
	 * cleared only through handleNotification.
	 */
	public AttributeList setAttributes(AttributeList attributes)
	{
		AttributeList __return_value=null;
		try
		{
			Object __return_value_Object = invokeForCachingStub("setAttributes", new Object[]{attributes});
			__return_value = (AttributeList)__return_value_Object;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return __return_value;
	}

	/**
	 * Each declared checked type is tried in turn, first as thrown and then as the target of an
	 * MBeanException, before wrapping the failure.
	 */
	public void setAttribute(Attribute attribute) throws AttributeNotFoundException,InvalidAttributeValueException,MBeanException,ReflectionException
	{
		try
		{
			invokeForCachingStub("setAttribute", new Object[]{attribute});
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			if (ex instanceof AttributeNotFoundException)
			{
				throw (AttributeNotFoundException)ex;
			}
			if (ex instanceof InvalidAttributeValueException)
			{
				throw (InvalidAttributeValueException)ex;
			}
			if (ex instanceof MBeanException)
			{
				throw (MBeanException)ex;
			}
			if (ex instanceof ReflectionException)
			{
				throw (ReflectionException)ex;
			}
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof AttributeNotFoundException)
				{ 
						throw (AttributeNotFoundException)e;
				}
				if (e instanceof InvalidAttributeValueException)
				{ 
						throw (InvalidAttributeValueException)e;
				}
				if (e instanceof MBeanException)
				{ 
						throw (MBeanException)e;
				}
				if (e instanceof ReflectionException)
				{ 
						throw (ReflectionException)e;
				}
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	/**
	 * Forwarded without touching the local cache; any later read relies on an attribute change
	 * notification to refetch.
	 */
	public void restoreDefaultValue(String attributeName)
	{
		try
		{
			invokeForCachingStub("restoreDefaultValue", new Object[]{attributeName});
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	/**
	 * Plain forwarded operation with no arguments and no return value.
	 */
	public void refreshKeyStores()
	{
		try
		{
			invokeForCachingStub("refreshKeyStores", new Object[]{});
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	/**
	 * Both ints are boxed to Integer in the order operation, then exportmode.
	 */
	public void publish(int operation,int exportmode)  throws B2BConfigurationException
	{
		try
		{
			invokeForCachingStub("publish", new Object[]{new Integer(operation),new Integer(exportmode)});
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			if (ex instanceof B2BConfigurationException)
			{
				throw (B2BConfigurationException)ex;
			}
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof B2BConfigurationException)
				{ 
						throw (B2BConfigurationException)e;
				}
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	/**
	 * Registration callbacks are forwarded to the target rather than handled by the stub.
	 */
	public ObjectName preRegister(MBeanServer mBeanServer, ObjectName objectName)  throws Exception
	{
		ObjectName __return_value=null;
		try
		{
			Object __return_value_Object = invokeForCachingStub("preRegister", new Object[]{mBeanServer,objectName});
			__return_value = (ObjectName)__return_value_Object;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			// Since the method declares Exception, every checked exception is rethrown as it is;
			// only Errors and other non-Exception Throwables reach the wrapping line.
			if (ex instanceof Exception)
			{
				throw (Exception)ex;
			}
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof Exception)
				{ 
						throw (Exception)e;
				}
			}
			throw new ManagementRuntimeException(ex);
		}
		return __return_value;
	}

	/**
	 * Same rethrow rules as preRegister: any Exception passes through unchanged.
	 */
	public void preDeregister()  throws Exception
	{
		try
		{
			invokeForCachingStub("preDeregister", new Object[]{});
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			if (ex instanceof Exception)
			{
				throw (Exception)ex;
			}
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof Exception)
				{ 
						throw (Exception)e;
				}
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	/**
	 * The Boolean is forwarded as given, without unboxing, so null reaches the target as null.
	 */
	public void postRegister(Boolean registrationDone)
	{
		try
		{
			invokeForCachingStub("postRegister", new Object[]{registrationDone});
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	/**
	 * Forwarded with no arguments; non-runtime failures are wrapped.
	 */
	public void postDeregister()
	{
		try
		{
			invokeForCachingStub("postDeregister", new Object[]{});
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	/**
	 * Generic invoke is itself forwarded as a call named invoke, with the operation name,
	 * parameters and signature packed as three arguments.
	 */
	public Object invoke(String operationName, Object params[], String signature[]) throws MBeanException,ReflectionException
	{
		try
		{
			Object __return_value_Object = invokeForCachingStub("invoke", new Object[]{operationName,params,signature});
				// The result is returned as the target gave it, with no cast and no caching.
				return __return_value_Object;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			if (ex instanceof MBeanException)
			{
				throw (MBeanException)ex;
			}
			if (ex instanceof ReflectionException)
			{
				throw (ReflectionException)ex;
			}
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof MBeanException)
				{ 
						throw (MBeanException)e;
				}
				if (e instanceof ReflectionException)
				{ 
						throw (ReflectionException)e;
				}
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	/**
	 * The caller's Document is forwarded, and the returned node is cast to Element.
	 */
	public Element getXmlConverter(Document document)
	{
		Element __return_value=null;
		try
		{
			Object __return_value_Object = invokeForCachingStub("getXmlConverter", new Object[]{document});
			__return_value = (Element)__return_value_Object;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return __return_value;
	}

	/**
	 * Same as getXmlConverter but forwarded under the name getXml.
	 */
	public Element getXml(Document document)
	{
		Element __return_value=null;
		try
		{
			Object __return_value_Object = invokeForCachingStub("getXml", new Object[]{document});
			__return_value = (Element)__return_value_Object;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return __return_value;
	}

	/**
	 * Reads attributes by name from the target each time and never fills or consults the
	 * per-attribute caches.
	 */
	public AttributeList getAttributes(String[] attributeNames)
	{
		AttributeList __return_value=null;
		try
		{
			Object __return_value_Object = invokeForCachingStub("getAttributes", new Object[]{attributeNames});
			__return_value = (AttributeList)__return_value_Object;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return __return_value;
	}

	/**
	 * Always forwarded; the cached fields are not consulted even when one matches the attribute
	 * name.
	 */
	public String getAttributeStringValue(String attributeName)
	{
		String __return_value=null;
		try
		{
			Object __return_value_Object = invokeForCachingStub("getAttributeStringValue", new Object[]{attributeName});
			__return_value = (String)__return_value_Object;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			throw new ManagementRuntimeException(ex);
		}
		return __return_value;
	}

	/**
	 * Generic attribute read, always forwarded; it bypasses the cache that the typed getters use.
	 */
	public Object getAttribute(String attributeName) throws AttributeNotFoundException,MBeanException,ReflectionException
	{
		try
		{
			Object __return_value_Object = invokeForCachingStub("getAttribute", new Object[]{attributeName});
				return __return_value_Object;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			if (ex instanceof AttributeNotFoundException)
			{
				throw (AttributeNotFoundException)ex;
			}
			if (ex instanceof MBeanException)
			{
				throw (MBeanException)ex;
			}
			if (ex instanceof ReflectionException)
			{
				throw (ReflectionException)ex;
			}
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof AttributeNotFoundException)
				{ 
						throw (AttributeNotFoundException)e;
				}
				if (e instanceof MBeanException)
				{ 
						throw (MBeanException)e;
				}
				if (e instanceof ReflectionException)
				{ 
						throw (ReflectionException)e;
				}
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	/**
	 * Forwards the XML string and does not reset local caches itself.
	 */
	public void fromXML(String xmlString)  throws B2BConfigurationException
	{
		try
		{
			invokeForCachingStub("fromXML", new Object[]{xmlString});
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			if (ex instanceof B2BConfigurationException)
			{
				throw (B2BConfigurationException)ex;
			}
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof B2BConfigurationException)
				{ 
						throw (B2BConfigurationException)e;
				}
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	/**
	 * Forwarded with the attribute name; AttributeNotFoundException and MBeanException are
	 * rethrown with their own types.
	 */
	public void freezeCurrentValue(String attributeName) throws AttributeNotFoundException,MBeanException
	{
		try
		{
			invokeForCachingStub("freezeCurrentValue", new Object[]{attributeName});
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			if (ex instanceof AttributeNotFoundException)
			{
				throw (AttributeNotFoundException)ex;
			}
			if (ex instanceof MBeanException)
			{
				throw (MBeanException)ex;
			}
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof AttributeNotFoundException)
				{ 
						throw (AttributeNotFoundException)e;
				}
				if (e instanceof MBeanException)
				{ 
						throw (MBeanException)e;
				}
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	/**
	 * Forwards deletion to the target; the stub's cached values are left as they are.
	 */
	public void delete()  throws B2BConfigurationException
	{
		try
		{
			invokeForCachingStub("delete", new Object[]{});
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			if (ex instanceof B2BConfigurationException)
			{
				throw (B2BConfigurationException)ex;
			}
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof B2BConfigurationException)
				{ 
						throw (B2BConfigurationException)e;
				}
			}
			throw new ManagementRuntimeException(ex);
		}
	}

	/**
	 * Returns whatever object the target produces for the given clone name, uncast.
	 */
	public Object clone(String cloneName) throws B2BConfigurationException
	{
		try
		{
			Object __return_value_Object = invokeForCachingStub("clone", new Object[]{cloneName});
				return __return_value_Object;
		}
		catch(Throwable ex)
		{
			if (ex instanceof RuntimeException)
			{
				throw (RuntimeException)ex;
			}
			if (ex instanceof B2BConfigurationException)
			{
				throw (B2BConfigurationException)ex;
			}
			if (ex instanceof javax.management.MBeanException)
			{
				javax.management.MBeanException jmx = (javax.management.MBeanException)ex;
				Exception e = jmx.getTargetException();
				if (e instanceof B2BConfigurationException)
				{ 
						throw (B2BConfigurationException)e;
				}
			}
			throw new ManagementRuntimeException(ex);
		}
	}

    /**
     * Called for notifications from the target because the constructor registered this stub as a
     * listener; it resets the cache state that the getters read.
     */
    public void handleNotification(Notification notification, Object handback)
    {
      // Any attribute change clears every flag, not just the changed attribute's, so each cached
      // attribute is fetched again on its next read; other notification types leave the cache
      // untouched.
      if(notification instanceof AttributeChangeNotification) {
        auditLogClassIsCached = false;
        cachingDisabledIsCached = false;
        certificateVerificationClassIsCached = false;
        commentsIsCached = false;
        defaultedMBeanIsCached = false;
        delegateObjectIsCached = false;
        mBeanInfoIsCached = false;
        nameIsCached = false;
        notesIsCached = false;
        notificationInfoIsCached = false;
        objectNameIsCached = false;
        parentIsCached = false;
        persistenceEnabledIsCached = false;
        proxyHostIsCached = false;
        proxyPortIsCached = false;
        registeredIsCached = false;
        secureTimestampClassIsCached = false;
        setFieldsIsCached = false;
        typeIsCached = false;
      }
    }

    /**
     * Returns the delegate field, typed as WebLogicMBean through the interface's return type.
     */
    public WebLogicMBean getDelegate() {
      return delegate;
    }


  /**
   * Serialization goes through the superclass helper, so none of this stub's cached fields or
   * flags are written.
   */
  private void writeObject(ObjectOutputStream out) throws IOException, ClassNotFoundException
  {
    super.writeObjectForCachingStubs(out);
  }

  /**
   * The superclass restores the proxy state, and caching is then forced off for the copy.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    super.readObjectForCachingStubs(in);
    enableCaching = false; // a deserialized stub never caches
  }
     
  /**
   * The prefix marks this proxy as the caching kind in logs and debug output.
   */
  public String toString()
  {
    return "[Caching Stub]"+super.toString();
  }

}
