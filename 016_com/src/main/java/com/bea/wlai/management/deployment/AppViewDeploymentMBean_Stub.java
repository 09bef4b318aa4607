/*
 * Client-side proxy for an application view deployment MBean. Each method shown forwards its call
 * by name, with its arguments, through the inherited invokeForCachingStub. For config object names
 * it also keeps a per-attribute cache of getter results. Each cached attribute has a value field
 * and an IsCached flag: a getter fetches when caching is off or the flag is clear, and sets the
 * flag only if isCachable approves that getter's name, while a setter forwards the write and then
 * stores the value and sets the flag. The constructor subscribes the stub to its own
 * notifications, and handleNotification clears every flag when an attribute changes.
 */
package com.bea.wlai.management.deployment;

import com.bea.connector.IManageableVariableSet;
import com.bea.wlai.common.IApplicationViewDescriptor;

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
 * Implements NotificationListener so the stub can be its own listener for cache invalidation.
 * Serializable is served by the private writeObject and readObject at the end, which replace
 * default field handling with the inherited caching-stub helpers.
 */
public final class AppViewDeploymentMBean_Stub extends MBeanProxy implements AppViewDeploymentMBean, NotificationListener, Serializable, InteropWriteReplaceable {
	private AppViewDeploymentMBean delegate;
	/**
	 * True only when the object name given to the constructor passes WebLogicObjectName.isConfig,
	 * and forced false after deserialization. When it is false, every getter goes remote on each
	 * call, even though setters still fill the value fields and flags.
	 */
	private boolean enableCaching;

	/**
	 * Sets the caching mode before any getter can run, so the first read already knows whether it
	 * may keep its result.
	 */
	public AppViewDeploymentMBean_Stub(ObjectName objectName, MBeanHome mBeanHome) {
		super(objectName, mBeanHome);
		this.enableCaching = WebLogicObjectName.isConfig(objectName);

		// Only a caching stub subscribes, since only its flags need clearing. It passes no filter
		// and no handback object, which is why handleNotification ignores its second argument.
		if (enableCaching) {
			this.addNotificationListener(this, null, null);
		}
	}

	/**
	 * Pairs with appName: true means appName holds a value getAppName may return without a remote
	 * call. Reads, setters and handleNotification are the only code that changes it.
	 */
	private boolean appNameIsCached = false;
	private String appName;
	/**
	 * Example trace on a config stub: the first call sees the flag false, fetches the name, and
	 * sets the flag if isCachable("getAppName") is true, so a second call returns the stored
	 * string with no remote call. If isCachable is false, every call fetches again. A checked
	 * failure is wrapped in ManagementRuntimeException because the method declares none.
	 */
	public String getAppName() {
		try {
			// Either condition forces a fetch, so a non-config stub never reads from its cache
			// even if a setter has set the flag.
			if ( !enableCaching || !appNameIsCached )
			{
			    // The cast runs before the assignment, so a failed call or a wrong reply type
			    // leaves both the field and the flag as they were.
			    appName = (java.lang.String) invokeForCachingStub("getAppName", null);
				// The flag is raised only after the new value is stored, so a cached read can
				// never return a value older than the one fetched here.
				if ( isCachable("getAppName") )
				{
					appNameIsCached = true;
				}
			}

			return appName;
		} catch ( Throwable throwable ) {
			// Unchecked exceptions pass through unchanged; anything checked is wrapped, since the
			// signature allows no checked exception.
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean appViewIDIsCached = false;
	private String appViewID;
	/**
	 * Same fetch-then-cache pattern as getAppName. A null reply is stored too and, once flagged,
	 * comes back as null without refetching.
	 */
	public String getAppViewID() {
		try {
			if ( !enableCaching || !appViewIDIsCached )
			{
			    appViewID = (java.lang.String) invokeForCachingStub("getAppViewID", null);
				if ( isCachable("getAppViewID") )
				{
					appViewIDIsCached = true;
				}
			}

			return appViewID;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean applicationViewClientEnabledIsCached = false;
	private Boolean applicationViewClientEnabled;
	/**
	 * Returns the boxed Boolean exactly as received, so a null reply reaches the caller as null
	 * rather than failing.
	 */
	public Boolean getApplicationViewClientEnabled() {
		try {
			if ( !enableCaching || !applicationViewClientEnabledIsCached )
			{
			    applicationViewClientEnabled = (java.lang.Boolean) invokeForCachingStub("getApplicationViewClientEnabled", null);
				if ( isCachable("getApplicationViewClientEnabled") )
				{
					applicationViewClientEnabledIsCached = true;
				}
			}

			return applicationViewClientEnabled;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Write-through: the remote set runs first, and the local copy and flag change only if it
	 * returns normally, so a failed set leaves the cache untouched. The flag is set without asking
	 * isCachable, so later reads on a caching stub return this value until a notification clears
	 * it.
	 */
	public void setApplicationViewClientEnabled(Boolean value) {
		try {
			
				this.invokeForCachingStub("setApplicationViewClientEnabled", new Object[]{ value });
				applicationViewClientEnabled = value;
				applicationViewClientEnabledIsCached = true;
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean autoSuspendEnabledIsCached = false;
	private Boolean autoSuspendEnabled;
	/**
	 * Cached Boolean read on the same rule as getApplicationViewClientEnabled;
	 * setAutoSuspendEnabled below fills the same pair of fields.
	 */
	public Boolean getAutoSuspendEnabled() {
		try {
			if ( !enableCaching || !autoSuspendEnabledIsCached )
			{
			    autoSuspendEnabled = (java.lang.Boolean) invokeForCachingStub("getAutoSuspendEnabled", null);
				if ( isCachable("getAutoSuspendEnabled") )
				{
					autoSuspendEnabledIsCached = true;
				}
			}

			return autoSuspendEnabled;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Same write-through order as setApplicationViewClientEnabled: remote first, then local value
	 * and flag.
	 */
	public void setAutoSuspendEnabled(Boolean value) {
		try {
			
				this.invokeForCachingStub("setAutoSuspendEnabled", new Object[]{ value });
				autoSuspendEnabled = value;
				autoSuspendEnabledIsCached = true;
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean autoSuspendTimeoutIsCached = false;
	private Integer autoSuspendTimeout;
	/**
	 * Integer reply cached as is; a null reply is kept as null.
	 */
	public Integer getAutoSuspendTimeout() {
		try {
			if ( !enableCaching || !autoSuspendTimeoutIsCached )
			{
			    autoSuspendTimeout = (java.lang.Integer) invokeForCachingStub("getAutoSuspendTimeout", null);
				if ( isCachable("getAutoSuspendTimeout") )
				{
					autoSuspendTimeoutIsCached = true;
				}
			}

			return autoSuspendTimeout;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Stores the caller's Integer after the remote set succeeds; getAutoSuspendTimeout then
	 * returns that same object while the flag stays set.
	 */
	public void setAutoSuspendTimeout(Integer value) {
		try {
			
				this.invokeForCachingStub("setAutoSuspendTimeout", new Object[]{ value });
				autoSuspendTimeout = value;
				autoSuspendTimeoutIsCached = true;
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean autoSuspendedIsCached = false;
	private boolean autoSuspended;
	/**
	 * No setter in this stub fills this pair, so only this getter and handleNotification change
	 * it. The reply is cast to Boolean and unboxed into the primitive field, so a null reply
	 * throws NullPointerException, which the RuntimeException branch rethrows and which leaves
	 * field and flag unchanged.
	 */
	public boolean isAutoSuspended() {
		try {
			if ( !enableCaching || !autoSuspendedIsCached )
			{
			    autoSuspended = (java.lang.Boolean) invokeForCachingStub("isAutoSuspended", null);
				if ( isCachable("isAutoSuspended") )
				{
					autoSuspendedIsCached = true;
				}
			}

			return autoSuspended;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean cachingDisabledIsCached = false;
	private boolean cachingDisabled;
	/**
	 * Remote attribute that the local enableCaching field never consults: its value does not
	 * change whether this stub keeps results.
	 */
	public boolean isCachingDisabled() {
		try {
			if ( !enableCaching || !cachingDisabledIsCached )
			{
			    cachingDisabled = (java.lang.Boolean) invokeForCachingStub("isCachingDisabled", null);
				if ( isCachable("isCachingDisabled") )
				{
					cachingDisabledIsCached = true;
				}
			}

			return cachingDisabled;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean causeOfCurrentStateIsCached = false;
	private Object causeOfCurrentState;
	/**
	 * The cast to Object cannot fail, so only the remote call itself can throw here.
	 */
	public Object getCauseOfCurrentState() {
		try {
			if ( !enableCaching || !causeOfCurrentStateIsCached )
			{
			    causeOfCurrentState = (java.lang.Object) invokeForCachingStub("getCauseOfCurrentState", null);
				if ( isCachable("getCauseOfCurrentState") )
				{
					causeOfCurrentStateIsCached = true;
				}
			}

			return causeOfCurrentState;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean commentsIsCached = false;
	private String comments;
	/**
	 * Read-through cache for a String; setComments below writes the same field and flag.
	 */
	public String getComments() {
		try {
			if ( !enableCaching || !commentsIsCached )
			{
			    comments = (java.lang.String) invokeForCachingStub("getComments", null);
				if ( isCachable("getComments") )
				{
					commentsIsCached = true;
				}
			}

			return comments;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Write-through like the other plain setters; a checked failure is wrapped because none is
	 * declared.
	 */
	public void setComments(String value) {
		try {
			
				this.invokeForCachingStub("setComments", new Object[]{ value });
				comments = value;
				commentsIsCached = true;
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean containerManagedSignOnEnabledIsCached = false;
	private Boolean containerManagedSignOnEnabled;
	/**
	 * Boxed Boolean returned as received, null included.
	 */
	public Boolean getContainerManagedSignOnEnabled() {
		try {
			if ( !enableCaching || !containerManagedSignOnEnabledIsCached )
			{
			    containerManagedSignOnEnabled = (java.lang.Boolean) invokeForCachingStub("getContainerManagedSignOnEnabled", null);
				if ( isCachable("getContainerManagedSignOnEnabled") )
				{
					containerManagedSignOnEnabledIsCached = true;
				}
			}

			return containerManagedSignOnEnabled;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Same remote-first, then local-store order as the other setters.
	 */
	public void setContainerManagedSignOnEnabled(Boolean value) {
		try {
			
				this.invokeForCachingStub("setContainerManagedSignOnEnabled", new Object[]{ value });
				containerManagedSignOnEnabled = value;
				containerManagedSignOnEnabledIsCached = true;
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean defaultedMBeanIsCached = false;
	private boolean defaultedMBean;
	/**
	 * Unboxed like isAutoSuspended, so a null reply ends in NullPointerException before the field
	 * changes.
	 */
	public boolean isDefaultedMBean() {
		try {
			if ( !enableCaching || !defaultedMBeanIsCached )
			{
			    defaultedMBean = (java.lang.Boolean) invokeForCachingStub("isDefaultedMBean", null);
				if ( isCachable("isDefaultedMBean") )
				{
					defaultedMBeanIsCached = true;
				}
			}

			return defaultedMBean;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * The primitive argument is boxed with new Boolean so it fits the Object argument array. The
	 * primitive itself is then stored locally.
	 */
	public void setDefaultedMBean(boolean isDefaultedMBean) {
		try {
			
				this.invokeForCachingStub("setDefaultedMBean", new Object[]{ new Boolean(isDefaultedMBean) });
				defaultedMBean = isDefaultedMBean;
				defaultedMBeanIsCached = true;
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean deployStateIsCached = false;
	private Integer deployState;
	/**
	 * No setter in this stub writes deployState, so the cached code changes only by refetching
	 * after a notification clears the flag. The stub attaches no meaning to its values.
	 */
	public Integer getDeployState() {
		try {
			if ( !enableCaching || !deployStateIsCached )
			{
			    deployState = (java.lang.Integer) invokeForCachingStub("getDeployState", null);
				if ( isCachable("getDeployState") )
				{
					deployStateIsCached = true;
				}
			}

			return deployState;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean descriptionIsCached = false;
	private String description;
	/**
	 * Read-only here: cached on first successful fetch when isCachable allows, and refetched after
	 * the next attribute change notification.
	 */
	public String getDescription() {
		try {
			if ( !enableCaching || !descriptionIsCached )
			{
			    description = (java.lang.String) invokeForCachingStub("getDescription", null);
				if ( isCachable("getDescription") )
				{
					descriptionIsCached = true;
				}
			}

			return description;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean descriptorIsCached = false;
	private IApplicationViewDescriptor descriptor;
	/**
	 * Stores and returns the reply's reference, so repeated cached reads hand back the same
	 * descriptor instance, and a caller's changes to it are visible to later cached reads until
	 * the flag is cleared.
	 */
	public IApplicationViewDescriptor getDescriptor() {
		try {
			if ( !enableCaching || !descriptorIsCached )
			{
			    descriptor = (com.bea.wlai.common.IApplicationViewDescriptor) invokeForCachingStub("getDescriptor", null);
				if ( isCachable("getDescriptor") )
				{
					descriptorIsCached = true;
				}
			}

			return descriptor;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean eventAdapterInstanceIDIsCached = false;
	private String eventAdapterInstanceID;
	/**
	 * Cached String read; setEventAdapterInstanceID fills the same pair without a fetch.
	 */
	public String getEventAdapterInstanceID() {
		try {
			if ( !enableCaching || !eventAdapterInstanceIDIsCached )
			{
			    eventAdapterInstanceID = (java.lang.String) invokeForCachingStub("getEventAdapterInstanceID", null);
				if ( isCachable("getEventAdapterInstanceID") )
				{
					eventAdapterInstanceIDIsCached = true;
				}
			}

			return eventAdapterInstanceID;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * After a successful remote set, the passed string becomes the cached value, even if
	 * isCachable would reject the getter.
	 */
	public void setEventAdapterInstanceID(String value) {
		try {
			
				this.invokeForCachingStub("setEventAdapterInstanceID", new Object[]{ value });
				eventAdapterInstanceID = value;
				eventAdapterInstanceIDIsCached = true;
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean inheritedPolicyIsCached = false;
	private String inheritedPolicy;
	/**
	 * Read-only cached String; only a refetch after invalidation can change what it returns.
	 */
	public String getInheritedPolicy() {
		try {
			if ( !enableCaching || !inheritedPolicyIsCached )
			{
			    inheritedPolicy = (java.lang.String) invokeForCachingStub("getInheritedPolicy", null);
				if ( isCachable("getInheritedPolicy") )
				{
					inheritedPolicyIsCached = true;
				}
			}

			return inheritedPolicy;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean mBeanInfoIsCached = false;
	private MBeanInfo mBeanInfo;
	/**
	 * Metadata goes through the same per-attribute cache, so a caching stub fetches it once per
	 * invalidation when isCachable allows.
	 */
	public MBeanInfo getMBeanInfo() {
		try {
			if ( !enableCaching || !mBeanInfoIsCached )
			{
			    mBeanInfo = (javax.management.MBeanInfo) invokeForCachingStub("getMBeanInfo", null);
				if ( isCachable("getMBeanInfo") )
				{
					mBeanInfoIsCached = true;
				}
			}

			return mBeanInfo;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean nameIsCached = false;
	private String name;
	/**
	 * Cached like other attributes; setName below both forwards the change and updates this cache.
	 */
	public String getName() {
		try {
			if ( !enableCaching || !nameIsCached )
			{
			    name = (java.lang.String) invokeForCachingStub("getName", null);
				if ( isCachable("getName") )
				{
					nameIsCached = true;
				}
			}

			return name;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Unlike the plain setters, it surfaces its declared failures: an
	 * InvalidAttributeValueException or ManagementException passes through, and an MBeanException
	 * whose target is one of those two is replaced by that target. Any other failure becomes
	 * ManagementRuntimeException, and the local name and flag stay unchanged.
	 */
	public void setName(String value) throws InvalidAttributeValueException, ManagementException {
		try {
			
				this.invokeForCachingStub("setName", new Object[]{ value });
				name = value;
				nameIsCached = true;
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else if ( throwable instanceof InvalidAttributeValueException ) {
				throw ( InvalidAttributeValueException )throwable;
			}
			else if ( throwable instanceof ManagementException ) {
				throw ( ManagementException )throwable;
			}
			else if ( throwable instanceof MBeanException ) {
				// getTargetException yields the exception the MBean itself threw, which is what
				// the throws clause promises callers.
				Exception cause = ( ( MBeanException )throwable ).getTargetException();
				if ( cause instanceof InvalidAttributeValueException ) {
					throw ( InvalidAttributeValueException )cause;
				}
				if ( cause instanceof ManagementException ) {
					throw ( ManagementException )cause;
				}
			}
			// Reached when no branch above threw, for example an MBeanException whose target is an
			// IllegalStateException; the whole throwable is wrapped, not just its target.
			throw new ManagementRuntimeException( throwable );
			
		}
	}

	private boolean notesIsCached = false;
	private String notes;
	/**
	 * Cached String read; setNotes writes the same pair.
	 */
	public String getNotes() {
		try {
			if ( !enableCaching || !notesIsCached )
			{
			    notes = (java.lang.String) invokeForCachingStub("getNotes", null);
				if ( isCachable("getNotes") )
				{
					notesIsCached = true;
				}
			}

			return notes;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Same unwrapping scheme as setName, but for InvalidAttributeValueException and
	 * DistributedManagementException. Any other failure is wrapped and leaves the cache unchanged.
	 */
	public void setNotes(String value) throws InvalidAttributeValueException, DistributedManagementException {
		try {
			
				this.invokeForCachingStub("setNotes", new Object[]{ value });
				notes = value;
				notesIsCached = true;
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else if ( throwable instanceof InvalidAttributeValueException ) {
				throw ( InvalidAttributeValueException )throwable;
			}
			else if ( throwable instanceof DistributedManagementException ) {
				throw ( DistributedManagementException )throwable;
			}
			else if ( throwable instanceof MBeanException ) {
				Exception cause = ( ( MBeanException )throwable ).getTargetException();
				if ( cause instanceof InvalidAttributeValueException ) {
					throw ( InvalidAttributeValueException )cause;
				}
				if ( cause instanceof DistributedManagementException ) {
					throw ( DistributedManagementException )cause;
				}
			}
			throw new ManagementRuntimeException( throwable );
			
		}
	}

	private boolean notificationInfoIsCached = false;
	private MBeanNotificationInfo[] notificationInfo;
	/**
	 * Caches the array reference, so callers on a caching stub share one array instance until the
	 * flag is cleared.
	 */
	public MBeanNotificationInfo[] getNotificationInfo() {
		try {
			if ( !enableCaching || !notificationInfoIsCached )
			{
			    notificationInfo = (javax.management.MBeanNotificationInfo[]) invokeForCachingStub("getNotificationInfo", null);
				if ( isCachable("getNotificationInfo") )
				{
					notificationInfoIsCached = true;
				}
			}

			return notificationInfo;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean objectNameIsCached = false;
	private WebLogicObjectName objectName;
	/**
	 * Fetched remotely and cached; it is not derived from the ObjectName passed to the
	 * constructor.
	 */
	public WebLogicObjectName getObjectName() {
		try {
			if ( !enableCaching || !objectNameIsCached )
			{
			    objectName = (weblogic.management.WebLogicObjectName) invokeForCachingStub("getObjectName", null);
				if ( isCachable("getObjectName") )
				{
					objectNameIsCached = true;
				}
			}

			return objectName;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean parentIsCached = false;
	private WebLogicMBean parent;
	/**
	 * Cached parent reference; setParent stores the caller's reference into the same field.
	 */
	public WebLogicMBean getParent() {
		try {
			if ( !enableCaching || !parentIsCached )
			{
			    parent = (weblogic.management.WebLogicMBean) invokeForCachingStub("getParent", null);
				if ( isCachable("getParent") )
				{
					parentIsCached = true;
				}
			}

			return parent;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Unwraps ConfigurationException, thrown directly or as an MBeanException target. Every other
	 * failure is wrapped, and the local parent stays as before.
	 */
	public void setParent(WebLogicMBean value) throws ConfigurationException {
		try {
			
				this.invokeForCachingStub("setParent", new Object[]{ value });
				parent = value;
				parentIsCached = true;
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else if ( throwable instanceof ConfigurationException ) {
				throw ( ConfigurationException )throwable;
			}
			else if ( throwable instanceof MBeanException ) {
				Exception cause = ( ( MBeanException )throwable ).getTargetException();
				if ( cause instanceof ConfigurationException ) {
					throw ( ConfigurationException )cause;
				}
			}
			throw new ManagementRuntimeException( throwable );
			
		}
	}

	private boolean persistenceEnabledIsCached = false;
	private boolean persistenceEnabled;
	/**
	 * Primitive getter: the Boolean reply is unboxed, so a null reply throws NullPointerException
	 * before the field changes.
	 */
	public boolean isPersistenceEnabled() {
		try {
			if ( !enableCaching || !persistenceEnabledIsCached )
			{
			    persistenceEnabled = (java.lang.Boolean) invokeForCachingStub("isPersistenceEnabled", null);
				if ( isCachable("isPersistenceEnabled") )
				{
					persistenceEnabledIsCached = true;
				}
			}

			return persistenceEnabled;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Boxes the flag for the argument array and keeps the primitive locally once the remote set
	 * returns.
	 */
	public void setPersistenceEnabled(boolean isPersistenceEnabled) {
		try {
			
				this.invokeForCachingStub("setPersistenceEnabled", new Object[]{ new Boolean(isPersistenceEnabled) });
				persistenceEnabled = isPersistenceEnabled;
				persistenceEnabledIsCached = true;
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean policyIsCached = false;
	private String[] policy;
	/**
	 * Cached array reference; callers on a caching stub receive the same array on each cached
	 * read.
	 */
	public String[] getPolicy() {
		try {
			if ( !enableCaching || !policyIsCached )
			{
			    policy = (java.lang.String[]) invokeForCachingStub("getPolicy", null);
				if ( isCachable("getPolicy") )
				{
					policyIsCached = true;
				}
			}

			return policy;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Stores the caller's own array, not a copy, so later changes the caller makes to it show up
	 * in cached reads.
	 */
	public void setPolicy(String[] value) {
		try {
			
				this.invokeForCachingStub("setPolicy", new Object[]{ value });
				policy = value;
				policyIsCached = true;
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean registeredIsCached = false;
	private boolean registered;
	/**
	 * Unboxed like the other is-getters; a null reply raises NullPointerException through the
	 * RuntimeException branch.
	 */
	public boolean isRegistered() {
		try {
			if ( !enableCaching || !registeredIsCached )
			{
			    registered = (java.lang.Boolean) invokeForCachingStub("isRegistered", null);
				if ( isCachable("isRegistered") )
				{
					registeredIsCached = true;
				}
			}

			return registered;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean serverListIsCached = false;
	private String[] serverList;
	/**
	 * Read-only array, cached by reference like getTargets.
	 */
	public String[] getServerList() {
		try {
			if ( !enableCaching || !serverListIsCached )
			{
			    serverList = (java.lang.String[]) invokeForCachingStub("getServerList", null);
				if ( isCachable("getServerList") )
				{
					serverListIsCached = true;
				}
			}

			return serverList;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean serviceAdapterInstanceIDIsCached = false;
	private String serviceAdapterInstanceID;
	/**
	 * Cached String read; setServiceAdapterInstanceID fills the same pair directly.
	 */
	public String getServiceAdapterInstanceID() {
		try {
			if ( !enableCaching || !serviceAdapterInstanceIDIsCached )
			{
			    serviceAdapterInstanceID = (java.lang.String) invokeForCachingStub("getServiceAdapterInstanceID", null);
				if ( isCachable("getServiceAdapterInstanceID") )
				{
					serviceAdapterInstanceIDIsCached = true;
				}
			}

			return serviceAdapterInstanceID;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Remote set first; only on success does the local copy change.
	 */
	public void setServiceAdapterInstanceID(String value) {
		try {
			
				this.invokeForCachingStub("setServiceAdapterInstanceID", new Object[]{ value });
				serviceAdapterInstanceID = value;
				serviceAdapterInstanceIDIsCached = true;
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean serviceFactoryNameIsCached = false;
	private String serviceFactoryName;
	/**
	 * Cached String read under the usual isCachable rule.
	 */
	public String getServiceFactoryName() {
		try {
			if ( !enableCaching || !serviceFactoryNameIsCached )
			{
			    serviceFactoryName = (java.lang.String) invokeForCachingStub("getServiceFactoryName", null);
				if ( isCachable("getServiceFactoryName") )
				{
					serviceFactoryNameIsCached = true;
				}
			}

			return serviceFactoryName;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Same write-through order as the other plain setters.
	 */
	public void setServiceFactoryName(String value) {
		try {
			
				this.invokeForCachingStub("setServiceFactoryName", new Object[]{ value });
				serviceFactoryName = value;
				serviceFactoryNameIsCached = true;
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean setFieldsIsCached = false;
	private Set setFields;
	/**
	 * Raw Set reference cached and returned as is; no copy is made here.
	 */
	public Set getSetFields() {
		try {
			if ( !enableCaching || !setFieldsIsCached )
			{
			    setFields = (java.util.Set) invokeForCachingStub("getSetFields", null);
				if ( isCachable("getSetFields") )
				{
					setFieldsIsCached = true;
				}
			}

			return setFields;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean suspendedEventRetryIntervalIsCached = false;
	private Integer suspendedEventRetryInterval;
	/**
	 * Integer reply cached; a null reply is kept.
	 */
	public Integer getSuspendedEventRetryInterval() {
		try {
			if ( !enableCaching || !suspendedEventRetryIntervalIsCached )
			{
			    suspendedEventRetryInterval = (java.lang.Integer) invokeForCachingStub("getSuspendedEventRetryInterval", null);
				if ( isCachable("getSuspendedEventRetryInterval") )
				{
					suspendedEventRetryIntervalIsCached = true;
				}
			}

			return suspendedEventRetryInterval;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Stores the caller's Integer after a successful remote set.
	 */
	public void setSuspendedEventRetryInterval(Integer value) {
		try {
			
				this.invokeForCachingStub("setSuspendedEventRetryInterval", new Object[]{ value });
				suspendedEventRetryInterval = value;
				suspendedEventRetryIntervalIsCached = true;
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean suspendedRequestRetryIntervalIsCached = false;
	private Integer suspendedRequestRetryInterval;
	/**
	 * Same caching rule as getSuspendedEventRetryInterval.
	 */
	public Integer getSuspendedRequestRetryInterval() {
		try {
			if ( !enableCaching || !suspendedRequestRetryIntervalIsCached )
			{
			    suspendedRequestRetryInterval = (java.lang.Integer) invokeForCachingStub("getSuspendedRequestRetryInterval", null);
				if ( isCachable("getSuspendedRequestRetryInterval") )
				{
					suspendedRequestRetryIntervalIsCached = true;
				}
			}

			return suspendedRequestRetryInterval;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Same write-through order as setSuspendedEventRetryInterval.
	 */
	public void setSuspendedRequestRetryInterval(Integer value) {
		try {
			
				this.invokeForCachingStub("setSuspendedRequestRetryInterval", new Object[]{ value });
				suspendedRequestRetryInterval = value;
				suspendedRequestRetryIntervalIsCached = true;
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean targetsIsCached = false;
	private String[] targets;
	/**
	 * Read-only array cached by reference.
	 */
	public String[] getTargets() {
		try {
			if ( !enableCaching || !targetsIsCached )
			{
			    targets = (java.lang.String[]) invokeForCachingStub("getTargets", null);
				if ( isCachable("getTargets") )
				{
					targetsIsCached = true;
				}
			}

			return targets;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean timeInCurrentStateIsCached = false;
	private Long timeInCurrentState;
	/**
	 * While the flag is set, the returned Long is the value from the last fetch, not a new
	 * reading; a notification clears the flag and forces a refetch.
	 */
	public Long getTimeInCurrentState() {
		try {
			if ( !enableCaching || !timeInCurrentStateIsCached )
			{
			    timeInCurrentState = (java.lang.Long) invokeForCachingStub("getTimeInCurrentState", null);
				if ( isCachable("getTimeInCurrentState") )
				{
					timeInCurrentStateIsCached = true;
				}
			}

			return timeInCurrentState;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean typeIsCached = false;
	private String type;
	/**
	 * Read-only cached String.
	 */
	public String getType() {
		try {
			if ( !enableCaching || !typeIsCached )
			{
			    type = (java.lang.String) invokeForCachingStub("getType", null);
				if ( isCachable("getType") )
				{
					typeIsCached = true;
				}
			}

			return type;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	private boolean variableSetIsCached = false;
	private IManageableVariableSet variableSet;
	/**
	 * Cached interface reference; setVariableSet stores the caller's reference into the same
	 * field.
	 */
	public IManageableVariableSet getVariableSet() {
		try {
			if ( !enableCaching || !variableSetIsCached )
			{
			    variableSet = (com.bea.connector.IManageableVariableSet) invokeForCachingStub("getVariableSet", null);
				if ( isCachable("getVariableSet") )
				{
					variableSetIsCached = true;
				}
			}

			return variableSet;
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Write-through: local value and flag change only after the remote set returns normally.
	 */
	public void setVariableSet(IManageableVariableSet value) {
		try {
			
				this.invokeForCachingStub("setVariableSet", new Object[]{ value });
				variableSet = value;
				variableSetIsCached = true;
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Operations pass an empty argument array, while getters pass null. No cache flag changes
	 * here, so cached values stay until a notification arrives. ConfigurationException is
	 * unwrapped as in setParent.
	 */
	public void touch() throws ConfigurationException {
		try {
			
				invokeForCachingStub("touch", new Object[]{ });
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else if ( throwable instanceof ConfigurationException ) {
				throw ( ConfigurationException )throwable;
			}
			else if ( throwable instanceof MBeanException ) {
				Exception cause = ( ( MBeanException )throwable ).getTargetException();
				if ( cause instanceof ConfigurationException ) {
					throw ( ConfigurationException )cause;
				}
			}
			throw new ManagementRuntimeException( throwable );
			
		}
	}

	/**
	 * Forwarded operation with no local effect; a cached autoSuspended value is not cleared by
	 * this call.
	 */
	public void suspend() {
		try {
			
				invokeForCachingStub("suspend", new Object[]{ });
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Bulk set forwarded as one call. It updates no value field or flag, so a cached getter for a
	 * changed attribute keeps its old value until handleNotification runs.
	 */
	public AttributeList setAttributes(AttributeList attributes) {
		AttributeList result = null;
		
		try {
			result =
				(javax.management.AttributeList)	
					this.invokeForCachingStub("setAttributes", new Object[]{ attributes });
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
		
		return result;
	}

	/**
	 * The four declared checked types are rethrown unchanged, and any other failure is wrapped.
	 * Like setAttributes, it leaves the local cache alone.
	 */
	public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
		try {
			
				invokeForCachingStub("setAttribute", new Object[]{ attribute });
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else if ( throwable instanceof AttributeNotFoundException ) {
				throw ( AttributeNotFoundException )throwable;
			}
			else if ( throwable instanceof InvalidAttributeValueException ) {
				throw ( InvalidAttributeValueException )throwable;
			}
			else if ( throwable instanceof MBeanException ) {
				throw ( MBeanException )throwable;
			}
			else if ( throwable instanceof ReflectionException ) {
				throw ( ReflectionException )throwable;
			}
			else if ( throwable instanceof MBeanException ) {
				Exception cause = ( ( MBeanException )throwable ).getTargetException();
				if ( cause instanceof AttributeNotFoundException ) {
					throw ( AttributeNotFoundException )cause;
				}
				if ( cause instanceof InvalidAttributeValueException ) {
					throw ( InvalidAttributeValueException )cause;
				}
				if ( cause instanceof MBeanException ) {
					throw ( MBeanException )cause;
				}
				if ( cause instanceof ReflectionException ) {
					throw ( ReflectionException )cause;
				}
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Forwarded with no local state change.
	 */
	public void resume() {
		try {
			
				invokeForCachingStub("resume", new Object[]{ });
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Leaves the matching cached value in place; a later read returns the old value until a
	 * notification clears the flags.
	 */
	public void restoreDefaultValue(String attrName) {
		try {
			
				invokeForCachingStub("restoreDefaultValue", new Object[]{ attrName });
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Pure forward; a checked failure becomes ManagementRuntimeException.
	 */
	public void redeploy() {
		try {
			
				invokeForCachingStub("redeploy", new Object[]{ });
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Any Exception, checked or not, is rethrown as is because the method declares Exception; only
	 * non-Exception throwables such as Errors are wrapped. The returned name is whatever the
	 * remote side answers.
	 */
	public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
		ObjectName result = null;
		
		try {
			result =
				(javax.management.ObjectName)	
					this.invokeForCachingStub("preRegister", new Object[]{ server, name });
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else if ( throwable instanceof Exception ) {
				throw ( Exception )throwable;
			}
			else if ( throwable instanceof MBeanException ) {
				Exception cause = ( ( MBeanException )throwable ).getTargetException();
				if ( cause instanceof Exception ) {
					throw ( Exception )cause;
				}
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
		
		return result;
	}

	/**
	 * Same failure handling as preRegister: every Exception passes through, only Errors are
	 * wrapped.
	 */
	public void preDeregister() throws Exception {
		try {
			
				invokeForCachingStub("preDeregister", new Object[]{ });
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else if ( throwable instanceof Exception ) {
				throw ( Exception )throwable;
			}
			else if ( throwable instanceof MBeanException ) {
				Exception cause = ( ( MBeanException )throwable ).getTargetException();
				if ( cause instanceof Exception ) {
					throw ( Exception )cause;
				}
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Passes the boxed flag through unchanged; null is forwarded as null.
	 */
	public void postRegister(Boolean registrationDone) {
		try {
			
				invokeForCachingStub("postRegister", new Object[]{ registrationDone });
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Forwarded lifecycle callback with no local state.
	 */
	public void postDeregister() {
		try {
			
				invokeForCachingStub("postDeregister", new Object[]{ });
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * The generic call is itself forwarded as a call named invoke, with its three arguments packed
	 * into one array. MBeanException and ReflectionException pass through unchanged, and other
	 * checked failures are wrapped.
	 */
	public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException {
		Object result = null;
		
		try {
			result =
				(java.lang.Object)	
					this.invokeForCachingStub("invoke", new Object[]{ actionName, params, signature });
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else if ( throwable instanceof MBeanException ) {
				throw ( MBeanException )throwable;
			}
			else if ( throwable instanceof ReflectionException ) {
				throw ( ReflectionException )throwable;
			}
			else if ( throwable instanceof MBeanException ) {
				Exception cause = ( ( MBeanException )throwable ).getTargetException();
				if ( cause instanceof MBeanException ) {
					throw ( MBeanException )cause;
				}
				if ( cause instanceof ReflectionException ) {
					throw ( ReflectionException )cause;
				}
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
		
		return result;
	}

	/**
	 * Passes the caller's Document along and returns the reply's Element; not cached.
	 */
	public Element getXmlConverter(Document document) {
		Element result = null;
		
		try {
			result =
				(org.w3c.dom.Element)	
					this.invokeForCachingStub("getXmlConverter", new Object[]{ document });
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
		
		return result;
	}

	/**
	 * Same pass-through as getXmlConverter, under the method name getXml.
	 */
	public Element getXml(Document document) {
		Element result = null;
		
		try {
			result =
				(org.w3c.dom.Element)	
					this.invokeForCachingStub("getXml", new Object[]{ document });
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
		
		return result;
	}

	/**
	 * Bulk read always goes remote; the per-attribute cache is not consulted.
	 */
	public AttributeList getAttributes(String[] names) {
		AttributeList result = null;
		
		try {
			result =
				(javax.management.AttributeList)	
					this.invokeForCachingStub("getAttributes", new Object[]{ names });
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
		
		return result;
	}

	/**
	 * Always remote, even for attributes this stub caches.
	 */
	public String getAttributeStringValue(String name) {
		String result = null;
		
		try {
			result =
				(java.lang.String)	
					this.invokeForCachingStub("getAttributeStringValue", new Object[]{ name });
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
		
		return result;
	}

	/**
	 * Not served from the per-attribute cache even when a cached getter exists for the name; every
	 * call goes remote.
	 */
	public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException, ReflectionException {
		Object result = null;
		
		try {
			result =
				(java.lang.Object)	
					this.invokeForCachingStub("getAttribute", new Object[]{ name });
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else if ( throwable instanceof AttributeNotFoundException ) {
				throw ( AttributeNotFoundException )throwable;
			}
			else if ( throwable instanceof MBeanException ) {
				throw ( MBeanException )throwable;
			}
			else if ( throwable instanceof ReflectionException ) {
				throw ( ReflectionException )throwable;
			}
			else if ( throwable instanceof MBeanException ) {
				Exception cause = ( ( MBeanException )throwable ).getTargetException();
				if ( cause instanceof AttributeNotFoundException ) {
					throw ( AttributeNotFoundException )cause;
				}
				if ( cause instanceof MBeanException ) {
					throw ( MBeanException )cause;
				}
				if ( cause instanceof ReflectionException ) {
					throw ( ReflectionException )cause;
				}
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
		
		return result;
	}

	/**
	 * AttributeNotFoundException and MBeanException pass through; other checked failures are
	 * wrapped. No local flag changes.
	 */
	public void freezeCurrentValue(String attributeName) throws AttributeNotFoundException, MBeanException {
		try {
			
				invokeForCachingStub("freezeCurrentValue", new Object[]{ attributeName });
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			}
			else if ( throwable instanceof AttributeNotFoundException ) {
				throw ( AttributeNotFoundException )throwable;
			}
			else if ( throwable instanceof MBeanException ) {
				throw ( MBeanException )throwable;
			}
			else if ( throwable instanceof MBeanException ) {
				Exception cause = ( ( MBeanException )throwable ).getTargetException();
				if ( cause instanceof AttributeNotFoundException ) {
					throw ( AttributeNotFoundException )cause;
				}
				if ( cause instanceof MBeanException ) {
					throw ( MBeanException )cause;
				}
			}
			else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Forwarded operation; a cached autoSuspended result stays until a notification clears it.
	 */
	public void autoSuspend() {
		try {
			
				invokeForCachingStub("autoSuspend", new Object[]{ });
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}


	/**
	 * Forwarded with an empty argument array and no local state change.
	 */
	public void applyServiceConnectionChanges() {
		try {
			
				invokeForCachingStub("applyServiceConnectionChanges", new Object[]{ });
				return;
			
		} catch ( Throwable throwable ) {
			if ( throwable instanceof RuntimeException ) {
				throw ( RuntimeException )throwable;
			} else {
				throw new ManagementRuntimeException( throwable );
			}
			
		}
	}

	/**
	 * Any AttributeChangeNotification, whatever attribute it names, clears every IsCached flag.
	 * The stored values stay in their fields but are ignored until the next fetch overwrites them.
	 * Other notification types change nothing. A newly cached attribute needs its flag reset added
	 * here, or it would stay cached across changes.
	 */
	public void handleNotification(Notification notif, Object obj) {
		if ( notif instanceof AttributeChangeNotification ) {
			appNameIsCached = false;
			appViewIDIsCached = false;
			applicationViewClientEnabledIsCached = false;
			autoSuspendEnabledIsCached = false;
			autoSuspendTimeoutIsCached = false;
			autoSuspendedIsCached = false;
			cachingDisabledIsCached = false;
			causeOfCurrentStateIsCached = false;
			commentsIsCached = false;
			containerManagedSignOnEnabledIsCached = false;
			defaultedMBeanIsCached = false;
			deployStateIsCached = false;
			descriptionIsCached = false;
			descriptorIsCached = false;
			eventAdapterInstanceIDIsCached = false;
			inheritedPolicyIsCached = false;
			mBeanInfoIsCached = false;
			nameIsCached = false;
			notesIsCached = false;
			notificationInfoIsCached = false;
			objectNameIsCached = false;
			parentIsCached = false;
			persistenceEnabledIsCached = false;
			policyIsCached = false;
			registeredIsCached = false;
			serverListIsCached = false;
			serviceAdapterInstanceIDIsCached = false;
			serviceFactoryNameIsCached = false;
			setFieldsIsCached = false;
			suspendedEventRetryIntervalIsCached = false;
			suspendedRequestRetryIntervalIsCached = false;
			targetsIsCached = false;
			timeInCurrentStateIsCached = false;
			typeIsCached = false;
			variableSetIsCached = false;
		}
	}

	public WebLogicMBean getDelegate() { return delegate; }
	
	/**
	 * Writes only through the inherited writeObjectForCachingStubs; this method itself writes none
	 * of the cache fields.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException, ClassNotFoundException {

		super.writeObjectForCachingStubs(out);

		return;
	}

	/**
	 * Reads back through readObjectForCachingStubs and then turns caching off. Deserialization
	 * skips the constructor, so the copy never registers as a listener; with enableCaching false
	 * every getter fetches remotely, whatever the flags hold.
	 */
	private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {

		super.readObjectForCachingStubs(in);
		enableCaching = false;
	}
	
	/**
	 * The prefix marks this proxy as the caching variant in logs, ahead of the inherited text.
	 */
	public String toString()	 {
		return "[Caching Stub]" + super.toString();
	}
}
