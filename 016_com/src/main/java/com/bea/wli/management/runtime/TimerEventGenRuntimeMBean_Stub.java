/*
 * Client-side proxy for a timer event generator runtime MBean: each method forwards its call by
 * name through invokeForCachingStub from MBeanProxy, and getters may keep the returned value in a
 * field paired with an IsCached flag. Cached values are only reused when the constructor found a
 * config object name and isCachable allows that method. While caching is on, the stub listens to
 * its own MBean, and any AttributeChangeNotification clears every flag so the next read goes back
 * through the proxy. Failures are unwrapped to the declared checked exceptions where possible and
 * otherwise wrapped in ManagementRuntimeException. A deserialized copy never caches.
 */
package com.bea.wli.management.runtime;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

public final class TimerEventGenRuntimeMBean_Stub extends MBeanProxy implements TimerEventGenRuntimeMBean, NotificationListener, Serializable, InteropWriteReplaceable
{
    private static final long serialVersionUID = 7397737293412214001L;
    /**
     * Master switch for every getter below: while false, each call goes through the proxy whatever
     * the IsCached flags say; readObject forces it back to false.
     */
    private boolean enableCaching = false;
    /**
     * From here each attribute has a flag and a value field; the value is returned without a
     * remote call only when enableCaching and its flag are both true.
     */
    private boolean cachingDisabledIsCached = false;
    private boolean cachingDisabled;
    private boolean errorCountIsCached = false;
    private long errorCount;
    private boolean errorResetTimeIsCached = false;
    private long errorResetTime;
    private boolean eventGeneratorNameIsCached = false;
    private String eventGeneratorName;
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
    private boolean resetTimeIsCached = false;
    private long resetTime;
    private boolean timerCountIsCached = false;
    private long timerCount;
    private boolean typeIsCached = false;
    private String type;
    private TimerEventGenRuntimeMBean delegate = null;

    public TimerEventGenRuntimeMBean_Stub(ObjectName oname, MBeanHome home)
    {
        super(oname, home);
		// Caching depends only on whether the object name is a config name, so a runtime name
		// gives a stub that always fetches.
		this.enableCaching = WebLogicObjectName.isConfig(oname);
        if (this.enableCaching)
        {
            // Null filter and handback mean every notification from the MBean reaches
            // handleNotification, which is what keeps cached values from going stale.
            this.addNotificationListener(this, null, null);
        }
    }

	public boolean isCachingDisabled()
	{
		try {
			// Fetches when caching is off or nothing is held yet; otherwise the previous value is
			// returned with no remote call.
			if (!enableCaching ||!cachingDisabledIsCached ) {

			// The proxy returns an Object, which is cast to Boolean and unboxed into the primitive
			// field.
			this.cachingDisabled = (Boolean)this.invokeForCachingStub("isCachingDisabled", (Object[])null);
			// The flag is set only if isCachable accepts this method name; if it refuses, the
			// value is stored but every later call still fetches again.
			if(isCachable("isCachingDisabled")) {
				cachingDisabledIsCached = true;
			}
			}
		} catch (Throwable __t) {
			// Runtime exceptions pass through unchanged; checked exceptions and Errors, which this
			// method cannot declare, are wrapped in ManagementRuntimeException.
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
		// The field holds either the value just fetched or the one cached earlier.
		return ((Boolean)this.cachingDisabled).booleanValue();
	}

	/**
	 * Same fetch-then-cache pattern as isCachingDisabled, with a Long result unboxed into the
	 * field.
	 */
	public long getErrorCount()
	{
		try {
			if (!enableCaching ||!errorCountIsCached ) {

			this.errorCount = (Long)this.invokeForCachingStub("getErrorCount", (Object[])null);
			if(isCachable("getErrorCount")) {
				errorCountIsCached = true;
			}
			}
		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
		return ((Long)this.errorCount).longValue();
	}

	public long getErrorResetTime()
	{
		try {
			if (!enableCaching ||!errorResetTimeIsCached ) {

			this.errorResetTime = (Long)this.invokeForCachingStub("getErrorResetTime", (Object[])null);
			if(isCachable("getErrorResetTime")) {
				errorResetTimeIsCached = true;
			}
			}
		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
		return ((Long)this.errorResetTime).longValue();
	}

	/**
	 * Same pattern; a null name from the proxy is stored and returned as null.
	 */
	public String getEventGeneratorName()
	{
		try {
			if (!enableCaching ||!eventGeneratorNameIsCached ) {

			this.eventGeneratorName = (String)this.invokeForCachingStub("getEventGeneratorName", (Object[])null);
			if(isCachable("getEventGeneratorName")) {
				eventGeneratorNameIsCached = true;
			}
			}
		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
		return (String)this.eventGeneratorName;
	}

	/**
	 * The cached MBeanInfo instance is handed to every caller until a notification clears the
	 * flag.
	 */
	public javax.management.MBeanInfo getMBeanInfo()
	{
		try {
			if (!enableCaching ||!mBeanInfoIsCached ) {

			this.mBeanInfo = (javax.management.MBeanInfo)this.invokeForCachingStub("getMBeanInfo", (Object[])null);
			if(isCachable("getMBeanInfo")) {
				mBeanInfoIsCached = true;
			}
			}
		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
		return (javax.management.MBeanInfo)this.mBeanInfo;
	}

	public String getName()
	{
		try {
			if (!enableCaching ||!nameIsCached ) {

			this.name = (String)this.invokeForCachingStub("getName", (Object[])null);
			if(isCachable("getName")) {
				nameIsCached = true;
			}
			}
		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
		return (String)this.name;
	}

	/**
	 * The remote call runs first; only when it returns normally is the new name stored and marked
	 * cached, so a rejected value leaves the earlier cache in place.
	 */
	public void setName(java.lang.String __param0) throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException
	{
		try {
			this.invokeForCachingStub("setName", new Object[] { __param0 });

		this.name = __param0;
		nameIsCached = true;
		} catch (Throwable __t) {
			// Order matters: runtime exceptions pass through, then the declared types are rethrown
			// directly, then the target inside an MBeanException is checked, e.g. an
			// MBeanException wrapping InvalidAttributeValueException rethrows the inner exception;
			// anything else is wrapped.
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			// Ensure declared exceptions can also be sent through.
			if( __t instanceof javax.management.InvalidAttributeValueException) throw (javax.management.InvalidAttributeValueException)__t;
			if( __t instanceof weblogic.management.ManagementException) throw (weblogic.management.ManagementException)__t;
			if (__t instanceof MBeanException) {
				Exception __target = ((MBeanException)__t).getTargetException();
				if( __target instanceof javax.management.InvalidAttributeValueException) throw (javax.management.InvalidAttributeValueException)__target;
				if( __target instanceof weblogic.management.ManagementException) throw (weblogic.management.ManagementException)__target;
				
			}
			throw new ManagementRuntimeException(__t);
		}
	}

	/**
	 * The array held in the field is returned without copying, so cached calls hand out the same
	 * array instance.
	 */
	public MBeanNotificationInfo[] getNotificationInfo()
	{
		try {
			if (!enableCaching ||!notificationInfoIsCached ) {

			this.notificationInfo = (javax.management.MBeanNotificationInfo[])this.invokeForCachingStub("getNotificationInfo", (Object[])null);
			if(isCachable("getNotificationInfo")) {
				notificationInfoIsCached = true;
			}
			}
		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
		return (javax.management.MBeanNotificationInfo[])this.notificationInfo;
	}

	public WebLogicObjectName getObjectName()
	{
		try {
			if (!enableCaching ||!objectNameIsCached ) {

			this.objectName = (weblogic.management.WebLogicObjectName)this.invokeForCachingStub("getObjectName", (Object[])null);
			if(isCachable("getObjectName")) {
				objectNameIsCached = true;
			}
			}
		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
		return (weblogic.management.WebLogicObjectName)this.objectName;
	}

	public WebLogicMBean getParent()
	{
		try {
			if (!enableCaching ||!parentIsCached ) {

			this.parent = (weblogic.management.WebLogicMBean)this.invokeForCachingStub("getParent", (Object[])null);
			if(isCachable("getParent")) {
				parentIsCached = true;
			}
			}
		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
		return (weblogic.management.WebLogicMBean)this.parent;
	}

	/**
	 * Like setName, the parent is cached only after the remote set returns without an exception.
	 */
	public void setParent(weblogic.management.WebLogicMBean __param0) throws weblogic.management.configuration.ConfigurationException
	{
		try {
			this.invokeForCachingStub("setParent", new Object[] { __param0 });

		this.parent = __param0;
		parentIsCached = true;
		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			// Ensure declared exceptions can also be sent through.
			if( __t instanceof weblogic.management.configuration.ConfigurationException) throw (weblogic.management.configuration.ConfigurationException)__t;
			// An MBeanException whose target is a ConfigurationException is unwrapped so callers
			// see the declared type.
			if (__t instanceof MBeanException) {
				Exception __target = ((MBeanException)__t).getTargetException();
				if( __target instanceof weblogic.management.configuration.ConfigurationException) throw (weblogic.management.configuration.ConfigurationException)__target;
				
			}
			throw new ManagementRuntimeException(__t);
		}
	}

	public boolean isRegistered()
	{
		try {
			if (!enableCaching ||!registeredIsCached ) {

			this.registered = (Boolean)this.invokeForCachingStub("isRegistered", (Object[])null);
			if(isCachable("isRegistered")) {
				registeredIsCached = true;
			}
			}
		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
		return ((Boolean)this.registered).booleanValue();
	}

	public long getResetTime()
	{
		try {
			if (!enableCaching ||!resetTimeIsCached ) {

			this.resetTime = (Long)this.invokeForCachingStub("getResetTime", (Object[])null);
			if(isCachable("getResetTime")) {
				resetTimeIsCached = true;
			}
			}
		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
		return ((Long)this.resetTime).longValue();
	}

	/**
	 * Once cached, the timer count no longer follows the live MBean until an attribute change
	 * notification clears the flag.
	 */
	public long getTimerCount()
	{
		try {
			if (!enableCaching ||!timerCountIsCached ) {

			this.timerCount = (Long)this.invokeForCachingStub("getTimerCount", (Object[])null);
			if(isCachable("getTimerCount")) {
				timerCountIsCached = true;
			}
			}
		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
		return ((Long)this.timerCount).longValue();
	}

	public String getType()
	{
		try {
			if (!enableCaching ||!typeIsCached ) {

			this.type = (String)this.invokeForCachingStub("getType", (Object[])null);
			if(isCachable("getType")) {
				typeIsCached = true;
			}
			}
		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
		return (String)this.type;
	}

	/**
	 * Generic bulk set; it updates no cached field, so cached values for these attributes are only
	 * refreshed after handleNotification clears the flags.
	 */
	public AttributeList setAttributes(AttributeList __param0)
	{
		Object __result = null;
		try {
			
			__result = this.invokeForCachingStub("setAttributes", new Object[] { __param0 });
			
		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
		return (javax.management.AttributeList)__result;
	}

	/**
	 * Each of the four declared exception types is rethrown as is; any other checked exception or
	 * Error is wrapped.
	 */
	public void setAttribute(javax.management.Attribute __param0) throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException
	{
		try {
			this.invokeForCachingStub("setAttribute", new Object[] { __param0 });

		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			// Ensure declared exceptions can also be sent through.
			if( __t instanceof javax.management.AttributeNotFoundException) throw (javax.management.AttributeNotFoundException)__t;
			if( __t instanceof javax.management.InvalidAttributeValueException) throw (javax.management.InvalidAttributeValueException)__t;
			if( __t instanceof javax.management.MBeanException) throw (javax.management.MBeanException)__t;
			if( __t instanceof javax.management.ReflectionException) throw (javax.management.ReflectionException)__t;
			if (__t instanceof MBeanException) {
				Exception __target = ((MBeanException)__t).getTargetException();
				if( __target instanceof javax.management.AttributeNotFoundException) throw (javax.management.AttributeNotFoundException)__target;
				if( __target instanceof javax.management.InvalidAttributeValueException) throw (javax.management.InvalidAttributeValueException)__target;
				if( __target instanceof javax.management.MBeanException) throw (javax.management.MBeanException)__target;
				if( __target instanceof javax.management.ReflectionException) throw (javax.management.ReflectionException)__target;
				
			}
			throw new ManagementRuntimeException(__t);
		}
	}

	/**
	 * Forwards the reset without touching timerCount or its flag; a cached count stays as it was
	 * until a notification clears it.
	 */
	public void resetTimerCount()
	{
		try {
			this.invokeForCachingStub("resetTimerCount", new Object[0]);

		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
	}

	/**
	 * As with resetTimerCount, the cached errorCount is left untouched here.
	 */
	public void resetErrorCount()
	{
		try {
			this.invokeForCachingStub("resetErrorCount", new Object[0]);

		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
	}

	/**
	 * Because java.lang.Exception is declared, every non-runtime exception is rethrown directly;
	 * only Errors and other Throwables reach the wrapping at the end.
	 */
	public javax.management.ObjectName preRegister(javax.management.MBeanServer __param0, javax.management.ObjectName __param1) throws java.lang.Exception
	{
		Object __result = null;
		try {
			
			__result = this.invokeForCachingStub("preRegister", new Object[] { __param0, __param1 });
			
		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			// Ensure declared exceptions can also be sent through.
			if( __t instanceof java.lang.Exception) throw (java.lang.Exception)__t;
			if (__t instanceof MBeanException) {
				Exception __target = ((MBeanException)__t).getTargetException();
				if( __target instanceof java.lang.Exception) throw (java.lang.Exception)__target;
				
			}
			throw new ManagementRuntimeException(__t);
		}
		return (javax.management.ObjectName)__result;
	}

	public void preDeregister() throws java.lang.Exception
	{
		try {
			this.invokeForCachingStub("preDeregister", new Object[0]);

		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			// Ensure declared exceptions can also be sent through.
			if( __t instanceof java.lang.Exception) throw (java.lang.Exception)__t;
			if (__t instanceof MBeanException) {
				Exception __target = ((MBeanException)__t).getTargetException();
				if( __target instanceof java.lang.Exception) throw (java.lang.Exception)__target;
				
			}
			throw new ManagementRuntimeException(__t);
		}
	}

	/**
	 * postRegister declares no checked exceptions, so any non-runtime failure becomes a
	 * ManagementRuntimeException.
	 */
	public void postRegister(java.lang.Boolean __param0)
	{
		try {
			this.invokeForCachingStub("postRegister", new Object[] { __param0 });

		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
	}

	public void postDeregister()
	{
		try {
			this.invokeForCachingStub("postDeregister", new Object[0]);

		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
	}

	/**
	 * Generic operation call forwarded with name, arguments and signature; the result is returned
	 * uncast and never cached.
	 */
	public java.lang.Object invoke(java.lang.String __param0, java.lang.Object[] __param1, java.lang.String[] __param2) throws javax.management.MBeanException, javax.management.ReflectionException
	{
		Object __result = null;
		try {
			
			__result = this.invokeForCachingStub("invoke", new Object[] { __param0, __param1, __param2 });
			

		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			// Ensure declared exceptions can also be sent through.
			if( __t instanceof javax.management.MBeanException) throw (javax.management.MBeanException)__t;
			if( __t instanceof javax.management.ReflectionException) throw (javax.management.ReflectionException)__t;
			if (__t instanceof MBeanException) {
				Exception __target = ((MBeanException)__t).getTargetException();
				if( __target instanceof javax.management.MBeanException) throw (javax.management.MBeanException)__target;
				if( __target instanceof javax.management.ReflectionException) throw (javax.management.ReflectionException)__target;
				
			}
			throw new ManagementRuntimeException(__t);
		}
		return __result;
	}

	/**
	 * Bulk read through the proxy on every call, bypassing the per-attribute caches.
	 */
	public javax.management.AttributeList getAttributes(java.lang.String[] __param0)
	{
		Object __result = null;
		try {
			
			__result = this.invokeForCachingStub("getAttributes", new Object[] { __param0 });
			
		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			throw new ManagementRuntimeException(__t);
		}
		return (javax.management.AttributeList)__result;
	}

	/**
	 * Generic read that always goes remote, so it can return a newer value than a cached typed
	 * getter.
	 */
	public java.lang.Object getAttribute(java.lang.String __param0) throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException
	{
		Object __result = null;
		try {
			
			__result = this.invokeForCachingStub("getAttribute", new Object[] { __param0 });
			

		} catch (Throwable __t) {
			if( __t instanceof RuntimeException ) throw (RuntimeException)__t;
			// Ensure declared exceptions can also be sent through.
			if( __t instanceof javax.management.AttributeNotFoundException) throw (javax.management.AttributeNotFoundException)__t;
			if( __t instanceof javax.management.MBeanException) throw (javax.management.MBeanException)__t;
			if( __t instanceof javax.management.ReflectionException) throw (javax.management.ReflectionException)__t;
			if (__t instanceof MBeanException) {
				Exception __target = ((MBeanException)__t).getTargetException();
				if( __target instanceof javax.management.AttributeNotFoundException) throw (javax.management.AttributeNotFoundException)__target;
				if( __target instanceof javax.management.MBeanException) throw (javax.management.MBeanException)__target;
				if( __target instanceof javax.management.ReflectionException) throw (javax.management.ReflectionException)__target;
				
			}
			throw new ManagementRuntimeException(__t);
		}
		return __result;
	}

    /**
     * Any attribute change clears all thirteen flags, not only the flag of the attribute named in
     * the notification; other notification types are ignored.
     */
    public void handleNotification(javax.management.Notification notification, java.lang.Object handback)
    {
        // Process AttributeChangeNotifications
        if (notification instanceof AttributeChangeNotification)
        {
            cachingDisabledIsCached = false;
            errorCountIsCached = false;
            errorResetTimeIsCached = false;
            eventGeneratorNameIsCached = false;
            mBeanInfoIsCached = false;
            nameIsCached = false;
            notificationInfoIsCached = false;
            objectNameIsCached = false;
            parentIsCached = false;
            registeredIsCached = false;
            resetTimeIsCached = false;
            timerCountIsCached = false;
            typeIsCached = false;
        }
    }
    
    public weblogic.management.WebLogicMBean getDelegate()
    {	
	return this.delegate;
    }
    
	/**
	 * Only superclass state is written, since defaultWriteObject is not called; this class's
	 * cached values and flags are not part of the stream.
	 */
	private void writeObject(ObjectOutputStream out)
		throws IOException, ClassNotFoundException
	{
		super.writeObjectForCachingStubs(out);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException       
	{
		// Restores proxy state through the superclass; this class's fields are not read back, so
		// the flags come back false.
		super.readObjectForCachingStubs(in);
		// Caching is turned off because the deserialized copy never registered itself as a
		// notification listener and so would never learn of attribute changes.
		this.enableCaching = false;
	}

	/**
	 * The prefix lets log output tell this caching stub apart from other MBeanProxy instances.
	 */
	public String toString() { return "[Caching Stub]" + super.toString(); }
}
