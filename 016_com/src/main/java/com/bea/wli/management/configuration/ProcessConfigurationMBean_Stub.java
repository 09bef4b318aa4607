/*
 * Client-side proxy for one process configuration MBean: each interface call is forwarded by
 * method name through the inherited invokeForCachingStub, and getter results can be kept in a
 * per-attribute cache. Every cached attribute has a value field and a boolean flag. A getter calls
 * out only when caching is off or its flag is false, and it sets the flag only if isCachable
 * approves the method name. Setters forward the new value first, then store it and set the flag.
 * Caching is enabled only for configuration object names, and in that case the stub registers
 * itself as a listener so that any AttributeChangeNotification clears every flag. Failures are
 * rethrown as the method's declared checked types, unwrapped from an MBeanException target where
 * listed, or else wrapped in ManagementRuntimeException.
 */
package com.bea.wli.management.configuration;

import com.bea.wli.bpm.runtime.ProcessNotFoundException;
import com.bea.wli.management.archiving.ArchivingPolicy;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.Map;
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
 * Final proxy that is also its own NotificationListener; the listener role exists only to
 * invalidate the attribute cache. Operations that take arguments, and the generic JMX attribute
 * methods, are forwarded without reading or writing any cache field, so they can change server
 * state while a typed getter keeps returning its cached value until a notification arrives.
 */
public final class ProcessConfigurationMBean_Stub extends MBeanProxy implements ProcessConfigurationMBean, NotificationListener, Serializable, InteropWriteReplaceable
//-------------------------------------------------------------------------------
//	Caching Stub Boolean-Fields for cached Attributes and Operations
//-------------------------------------------------------------------------------
{
	/**
	 * Fixes the stream class version, so a stub serialized by one build of this class can be read
	 * by another build that carries the same value; changing it makes previously written stubs
	 * unreadable.
	 */
	private static final long			serialVersionUID		= 6899469180914181321L;
	private ProcessConfigurationMBean	delegate;
	/**
	 * Master switch, decided once in the constructor and forced to false after deserialization.
	 * While it is false every getter calls out on each use even when its flag is set, so flags
	 * that setters set in that state have no effect.
	 */
	private boolean						enableCaching;
	/**
	 * Each xIsCached flag pairs with the value field on the next line: false means the value must
	 * be fetched before it is returned. Flags start false. A successful getter sets one when
	 * isCachable approves, a successful setter always sets one, and handleNotification clears them
	 * all together.
	 */
	private boolean						activationTimeIsCached	= false;
	/**
	 * Primitive cache fields start at 0 or false, but that default is never returned while caching
	 * is on and the flag is false, because the getter fetches first and throws instead of
	 * returning if the fetch fails.
	 */
	private long						activationTime;
	private boolean						appNameIsCached			= false;
	/**
	 * Object-valued caches can legitimately hold null once fetched; the flag, not a null check,
	 * decides whether to fetch again, so a cached null is returned without a remote call.
	 */
	private String						appName;
	private boolean						archivingPolicyIsCached	= false;
	private ArchivingPolicy				archivingPolicy;
	private boolean						b2bInboundFlagIsCached	= false;
	private boolean						b2bInboundFlag;
	private boolean						b2bOutboundFlagIsCached	= false;
	private boolean						b2bOutboundFlag;
	private boolean						cachingDisabledIsCached	= false;
	private boolean						cachingDisabled;
	private boolean						callbackClassNameIsCached	= false;
	private String						callbackClassName;
	private boolean						commentsIsCached		= false;
	private String						comments;
	private boolean						deactivationTimeIsCached	= false;
	private long						deactivationTime;
	private boolean						defaultedMBeanIsCached	= false;
	private boolean						defaultedMBean;
	private boolean						deploymentIdIsCached	= false;
	private String						deploymentId;
	private boolean						descriptionIsCached		= false;
	private String						description;
	private boolean						displayNameIsCached		= false;
	private String						displayName;
	private boolean						ejbModuleNameIsCached	= false;
	private String						ejbModuleName;
	private boolean						executionPolicyModifiableIsCached	= false;
	private boolean						executionPolicyModifiable;
	private boolean						externalCallbackControlsIsCached	= false;
	/**
	 * Arrays are cached by reference: while the flag stays set, every call returns the same array
	 * object, so a caller that changes its elements changes what later callers see.
	 */
	private String[]					externalCallbackControls;
	private boolean						flowTagIsCached			= false;
	private String						flowTag;
	private boolean						mBeanInfoIsCached		= false;
	/**
	 * The MBean metadata, notification info, object name and parent are cached exactly like
	 * ordinary attributes and are cleared by the same notification as everything else.
	 */
	private MBeanInfo					mBeanInfo;
	private boolean						methodControlInfoIsCached	= false;
	private Map							methodControlInfo;
	private boolean						nameIsCached			= false;
	private String						name;
	private boolean						nodesIsCached			= false;
	private ProcessNodeInfo[]			nodes;
	private boolean						notesIsCached			= false;
	private String						notes;
	private boolean						notificationInfoIsCached	= false;
	private MBeanNotificationInfo[]		notificationInfo;
	private boolean						objectNameIsCached		= false;
	private WebLogicObjectName			objectName;
	private boolean						parentIsCached			= false;
	private WebLogicMBean				parent;
	private boolean						persistenceEnabledIsCached	= false;
	private boolean						persistenceEnabled;
	private boolean						processPolicyIsCached	= false;
	/**
	 * Raw Set and Map caches keep the very collection the remote call returned and hand out that
	 * reference on each cached read.
	 */
	private Set							processPolicy;
	private boolean						processVariablesIsCached	= false;
	private ProcessVariable[]			processVariables;
	private boolean						publicURIIsCached		= false;
	private String						publicURI;
	private boolean						registeredIsCached		= false;
	private boolean						registered;
	private boolean						relativeEJBPathIsCached	= false;
	private String						relativeEJBPath;
	private boolean						runAsIsCached			= false;
	private String						runAs;
	private boolean						runnableIsCached		= false;
	private boolean						runnable;
	private boolean						slaIsCached				= false;
	private long						sla;
	private boolean						slaWarningThresholdIsCached	= false;
	private double						slaWarningThreshold;
	private boolean						serviceExistsIsCached	= false;
	private boolean						serviceExists;
	private boolean						serviceURIIsCached		= false;
	private String						serviceURI;
	private boolean						serviceURLIsCached		= false;
	private URL							serviceURL;
	private boolean						setFieldsIsCached		= false;
	private Set							setFields;
	private boolean						singlePrincipalRequiredIsCached	= false;
	private boolean						singlePrincipalRequired;
	private boolean						statelessIsCached		= false;
	private boolean						stateless;
	private boolean						trackingLevelIsCached	= false;
	private TrackingLevel				trackingLevel;
	private boolean						typeIsCached			= false;
	private String						type;
	private boolean						typeNameIsCached		= false;
	private String						typeName;
	private boolean						variableTrackingIsCached	= false;
	private VariableTracking			variableTracking;
	private boolean						versionedIsCached		= false;
	private boolean						versioned;
	private boolean						webappNameIsCached		= false;
	private String						webappName;
//-------------------------------------------------------------------------------
//	Constructor
//-------------------------------------------------------------------------------
	public ProcessConfigurationMBean_Stub(ObjectName objectName, MBeanHome home)
	{
		// Hands the object name and home to the MBeanProxy superclass, whose inherited
		// invokeForCachingStub carries every call this stub forwards.
		super(objectName, home);
		// Only names that WebLogicObjectName.isConfig accepts get caching. For any other name
		// enableCaching stays false, and every getter calls out each time it is used.
		enableCaching = WebLogicObjectName.isConfig(objectName);
		// The stub registers itself, with no filter and no handback, so handleNotification can
		// clear the cache flags. A stub without caching has nothing to invalidate and skips this
		// step.
		if (enableCaching)
			addNotificationListener(this, null, null);
	}
	// -------------------------------------------------------------------------------
	// Methods of ProcessConfigurationMBean
	// -------------------------------------------------------------------------------
	public long getActivationTime()
	{
		try
		{
			// Worked case: with caching on and the flag false, the first call fetches. If the
			// reply is 5000, activationTime becomes 5000, and if isCachable approves, the flag is
			// set, so the next call returns 5000 without a remote call. With caching off this test
			// is true on every call.
			if (!enableCaching || !activationTimeIsCached)
			{
				// The reply arrives as a boxed Long and is unboxed here. A null reply fails on
				// longValue with NullPointerException, which the catch rethrows unchanged because
				// it is a RuntimeException.
				activationTime = ((Long) invokeForCachingStub("getActivationTime", null)).longValue();
				// If isCachable rejects the name, the field still holds the fresh value for this
				// return, but the flag stays false, so the next call fetches again.
				if (isCachable("getActivationTime"))
					activationTimeIsCached = true;
			}
		}
		catch (Throwable e)
		{
			// Translation for methods with no checked exceptions: unchecked exceptions pass
			// through unchanged, and every other Throwable, including checked exceptions and
			// Errors, is wrapped in ManagementRuntimeException.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		// Shared by the cached path and the freshly fetched path; it is reached only if no
		// exception escaped the try.
		return activationTime;
	}
	public void setActivationTime(long activationTime)
	{
		try
		{
			// The remote set happens first. If it throws, the two cache lines below never run, so
			// a failed set leaves getActivationTime returning whatever it returned before.
			invokeForCachingStub("setActivationTime", new Object[] { Long.valueOf(activationTime) });
			this.activationTime = activationTime;
			// Set without consulting isCachable and also when caching is off, which does no harm
			// because getters test enableCaching first. The cached value is the argument passed
			// in, not a value re-read from the server.
			activationTimeIsCached = true;
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Declares ProcessNotFoundException, so the catch recovers it whether it is thrown directly or
	 * carried as the target of an MBeanException.
	 */
	public String getAppName() throws ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !appNameIsCached)
			{
				appName = (String) invokeForCachingStub("getAppName", null);
				if (isCachable("getAppName"))
					appNameIsCached = true;
			}
		}
		catch (Throwable e)
		{
			// Order of tests: unchecked exceptions first, then a direct ProcessNotFoundException,
			// then an MBeanException whose target may be one. Anything else falls through to the
			// wrapper below.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				// getTargetException yields the exception the MBean itself raised; for example, an
				// MBeanException wrapping ProcessNotFoundException reaches the caller as a plain
				// ProcessNotFoundException.
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			// Reached for checked exceptions outside the declared list, for Errors, and for an
			// MBeanException whose target is not a ProcessNotFoundException, including one whose
			// target is null.
			throw new ManagementRuntimeException(e);
		}
		return appName;
	}
	/**
	 * Declares MBeanException itself, so an MBeanException raised by the call reaches the caller
	 * intact, with its target still wrapped inside.
	 */
	public ArchivingPolicy getArchivingPolicy() throws MBeanException
	{
		try
		{
			if (!enableCaching || !archivingPolicyIsCached)
			{
				// A null reply casts without error and is cached like any other value, so a null
				// policy is returned from cache until the next invalidation.
				archivingPolicy = (ArchivingPolicy) invokeForCachingStub("getArchivingPolicy", null);
				if (isCachable("getArchivingPolicy"))
					archivingPolicyIsCached = true;
			}
		}
		catch (Throwable e)
		{
			// RuntimeException is tested first, then the declared MBeanException is rethrown as
			// is; every other Throwable ends in the ManagementRuntimeException wrapper below.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return archivingPolicy;
	}
	/**
	 * Setter for an object-valued attribute: the reference passed in is what gets cached, so later
	 * cached reads return the caller's own object.
	 */
	public void setArchivingPolicy(ArchivingPolicy archivingPolicy) throws MBeanException, InvalidAttributeValueException
	{
		try
		{
			invokeForCachingStub("setArchivingPolicy", new Object[] { archivingPolicy });
			// These two steps run only after the remote set returned normally; their order does
			// not matter because no exception can occur between them.
			this.archivingPolicy = archivingPolicy;
			archivingPolicyIsCached = true;
		}
		catch (Throwable e)
		{
			// Declared types are checked after RuntimeException: MBeanException first, then
			// InvalidAttributeValueException; anything else that is not unwrapped below is
			// wrapped.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * The flag arrives as a boxed Boolean and is cached as a primitive; it has its own cache pair,
	 * independent of the outbound flag.
	 */
	public boolean getB2BInboundFlag() throws ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !b2bInboundFlagIsCached)
			{
				// A null reply fails on booleanValue with NullPointerException, which passes
				// through the catch unchanged.
				b2bInboundFlag = ((Boolean) invokeForCachingStub("getB2BInboundFlag", null)).booleanValue();
				if (isCachable("getB2BInboundFlag"))
					b2bInboundFlagIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return b2bInboundFlag;
	}
	/**
	 * Same pattern as the inbound flag, but with a separate flag and field, so fetching or
	 * invalidating one never affects the other's cached value.
	 */
	public boolean getB2BOutboundFlag() throws ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !b2bOutboundFlagIsCached)
			{
				b2bOutboundFlag = ((Boolean) invokeForCachingStub("getB2BOutboundFlag", null)).booleanValue();
				if (isCachable("getB2BOutboundFlag"))
					b2bOutboundFlagIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return b2bOutboundFlag;
	}
	/**
	 * This attribute is cached by the stub like any other; its value does not influence
	 * enableCaching or the decision of any getter in this class.
	 */
	public boolean isCachingDisabled()
	{
		try
		{
			if (!enableCaching || !cachingDisabledIsCached)
			{
				cachingDisabled = ((Boolean) invokeForCachingStub("isCachingDisabled", null)).booleanValue();
				if (isCachable("isCachingDisabled"))
					cachingDisabledIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return cachingDisabled;
	}
	/**
	 * String attribute that may throw ProcessNotFoundException, translated in the same way as in
	 * getAppName.
	 */
	public String getCallbackClassName() throws ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !callbackClassNameIsCached)
			{
				// The cast to String is the only check on the reply; a reply of another type
				// throws ClassCastException, which passes through unchanged.
				callbackClassName = (String) invokeForCachingStub("getCallbackClassName", null);
				if (isCachable("getCallbackClassName"))
					callbackClassNameIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return callbackClassName;
	}
	/**
	 * No checked exceptions, so every non-runtime failure becomes ManagementRuntimeException.
	 */
	public String getComments()
	{
		try
		{
			if (!enableCaching || !commentsIsCached)
			{
				comments = (String) invokeForCachingStub("getComments", null);
				if (isCachable("getComments"))
					commentsIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return comments;
	}
	public void setComments(String comments)
	{
		try
		{
			// The argument array carries the new text, null included; the cache is updated only
			// after this call returns normally.
			invokeForCachingStub("setComments", new Object[] { comments });
			this.comments = comments;
			// After a successful set, getComments returns the cached argument until an
			// AttributeChangeNotification clears the flag.
			commentsIsCached = true;
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Same scheme as getActivationTime: a Long reply is unboxed and cached when isCachable
	 * approves.
	 */
	public long getDeactivationTime()
	{
		try
		{
			if (!enableCaching || !deactivationTimeIsCached)
			{
				deactivationTime = ((Long) invokeForCachingStub("getDeactivationTime", null)).longValue();
				if (isCachable("getDeactivationTime"))
					deactivationTimeIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return deactivationTime;
	}
	public void setDeactivationTime(long deactivationTime)
	{
		try
		{
			// Long.valueOf boxes the primitive, because the forwarded arguments are an Object
			// array.
			invokeForCachingStub("setDeactivationTime", new Object[] { Long.valueOf(deactivationTime) });
			this.deactivationTime = deactivationTime;
			deactivationTimeIsCached = true;
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Boolean attribute with no checked exceptions; a cached value is returned only while caching
	 * is on and the flag is set.
	 */
	public boolean isDefaultedMBean()
	{
		try
		{
			if (!enableCaching || !defaultedMBeanIsCached)
			{
				defaultedMBean = ((Boolean) invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
				if (isCachable("isDefaultedMBean"))
					defaultedMBeanIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return defaultedMBean;
	}
	public void setDefaultedMBean(boolean defaultedMBean)
	{
		try
		{
			// Boolean.valueOf boxes the flag for the Object array; the primitive is cached only
			// after the remote set succeeds.
			invokeForCachingStub("setDefaultedMBean", new Object[] { Boolean.valueOf(defaultedMBean) });
			this.defaultedMBean = defaultedMBean;
			defaultedMBeanIsCached = true;
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Uses the ProcessNotFoundException translation; an exception-free fetch is cached subject to
	 * isCachable.
	 */
	public String getDeploymentId() throws ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !deploymentIdIsCached)
			{
				deploymentId = (String) invokeForCachingStub("getDeploymentId", null);
				if (isCachable("getDeploymentId"))
					deploymentIdIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return deploymentId;
	}
	/**
	 * Same translation as getDeploymentId; the description is cached separately from the display
	 * name.
	 */
	public String getDescription() throws ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !descriptionIsCached)
			{
				description = (String) invokeForCachingStub("getDescription", null);
				if (isCachable("getDescription"))
					descriptionIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return description;
	}
	/**
	 * Declares MBeanException, so such a failure reaches the caller intact instead of being
	 * wrapped.
	 */
	public String getDisplayName() throws MBeanException
	{
		try
		{
			if (!enableCaching || !displayNameIsCached)
			{
				displayName = (String) invokeForCachingStub("getDisplayName", null);
				if (isCachable("getDisplayName"))
					displayNameIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return displayName;
	}
	/**
	 * A setter that declares MBeanException; on failure the cached display name and its flag keep
	 * their previous state.
	 */
	public void setDisplayName(String displayName) throws MBeanException
	{
		try
		{
			invokeForCachingStub("setDisplayName", new Object[] { displayName });
			this.displayName = displayName;
			displayNameIsCached = true;
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Plain String getter without checked exceptions.
	 */
	public String getEjbModuleName()
	{
		try
		{
			if (!enableCaching || !ejbModuleNameIsCached)
			{
				ejbModuleName = (String) invokeForCachingStub("getEjbModuleName", null);
				if (isCachable("getEjbModuleName"))
					ejbModuleNameIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return ejbModuleName;
	}
	/**
	 * Boolean reply that is unboxed and cached; ProcessNotFoundException is recovered directly or
	 * from an MBeanException target.
	 */
	public boolean isExecutionPolicyModifiable() throws ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !executionPolicyModifiableIsCached)
			{
				executionPolicyModifiable = ((Boolean) invokeForCachingStub("isExecutionPolicyModifiable", null)).booleanValue();
				if (isCachable("isExecutionPolicyModifiable"))
					executionPolicyModifiableIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return executionPolicyModifiable;
	}
	public String[] getExternalCallbackControls() throws ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !externalCallbackControlsIsCached)
			{
				// The reply is cast to String[]; the array is cached by reference, so later cached
				// reads return this same object.
				externalCallbackControls = (String[]) invokeForCachingStub("getExternalCallbackControls", null);
				if (isCachable("getExternalCallbackControls"))
					externalCallbackControlsIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return externalCallbackControls;
	}
	public String getFlowTag() throws ProcessNotFoundException, ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !flowTagIsCached)
			{
				// Fetch and cache step, identical in form to the other String getters.
				flowTag = (String) invokeForCachingStub("getFlowTag", null);
				if (isCachable("getFlowTag"))
					flowTagIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return flowTag;
	}
	/**
	 * The MBean metadata is cached on first use when allowed, and dropped by any attribute change,
	 * even one unrelated to metadata.
	 */
	public MBeanInfo getMBeanInfo()
	{
		try
		{
			if (!enableCaching || !mBeanInfoIsCached)
			{
				// A reply that is not an MBeanInfo fails the cast with ClassCastException, which
				// passes through unchanged.
				mBeanInfo = (MBeanInfo) invokeForCachingStub("getMBeanInfo", null);
				if (isCachable("getMBeanInfo"))
					mBeanInfoIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return mBeanInfo;
	}
	/**
	 * The raw Map reply is cached by reference, and its contents are returned as the server built
	 * them.
	 */
	public Map getMethodControlInfo() throws ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !methodControlInfoIsCached)
			{
				methodControlInfo = (Map) invokeForCachingStub("getMethodControlInfo", null);
				if (isCachable("getMethodControlInfo"))
					methodControlInfoIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return methodControlInfo;
	}
	/**
	 * Plain String getter; setName below also updates this cache after a successful remote call.
	 */
	public String getName()
	{
		try
		{
			if (!enableCaching || !nameIsCached)
			{
				name = (String) invokeForCachingStub("getName", null);
				if (isCachable("getName"))
					nameIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return name;
	}
	/**
	 * Declares InvalidAttributeValueException and ManagementException but not MBeanException, so
	 * both are recovered when raised directly or when carried inside an MBeanException.
	 */
	public void setName(String name) throws InvalidAttributeValueException, ManagementException
	{
		try
		{
			invokeForCachingStub("setName", new Object[] { name });
			this.name = name;
			nameIsCached = true;
		}
		catch (Throwable e)
		{
			// Checked in order after RuntimeException: InvalidAttributeValueException, then
			// ManagementException; an MBeanException falls to the unwrapping branch.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else if (e instanceof ManagementException)
				throw (ManagementException) e;
			else if (e instanceof MBeanException)
			{
				// For example, an MBeanException whose target is an InvalidAttributeValueException
				// is thrown as that exception; a target of any other type leads to the wrapper.
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e2;
				if (e2 instanceof ManagementException)
					throw (ManagementException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * The no-argument form is the only one that uses the nodes cache; the indexed overload always
	 * calls out.
	 */
	public ProcessNodeInfo[] getNodes() throws ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !nodesIsCached)
			{
				nodes = (ProcessNodeInfo[]) invokeForCachingStub("getNodes", null);
				if (isCachable("getNodes"))
					nodesIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return nodes;
	}
	/**
	 * Plain String getter, paired with setNotes, which refreshes this cache on success.
	 */
	public String getNotes()
	{
		try
		{
			if (!enableCaching || !notesIsCached)
			{
				notes = (String) invokeForCachingStub("getNotes", null);
				if (isCachable("getNotes"))
					notesIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return notes;
	}
	/**
	 * Declares InvalidAttributeValueException and DistributedManagementException, recovered
	 * directly or from an MBeanException target in that order.
	 */
	public void setNotes(String notes) throws InvalidAttributeValueException, DistributedManagementException
	{
		try
		{
			invokeForCachingStub("setNotes", new Object[] { notes });
			this.notes = notes;
			notesIsCached = true;
		}
		catch (Throwable e)
		{
			// A RuntimeException takes priority; the declared types are then tested before any
			// MBeanException unwrapping.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else if (e instanceof DistributedManagementException)
				throw (DistributedManagementException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e2;
				if (e2 instanceof DistributedManagementException)
					throw (DistributedManagementException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * The notification descriptors are cached as an array reference when isCachable approves.
	 */
	public MBeanNotificationInfo[] getNotificationInfo()
	{
		try
		{
			if (!enableCaching || !notificationInfoIsCached)
			{
				notificationInfo = (MBeanNotificationInfo[]) invokeForCachingStub("getNotificationInfo", null);
				if (isCachable("getNotificationInfo"))
					notificationInfoIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return notificationInfo;
	}
	/**
	 * The object name is cached like any attribute and cleared by every attribute change
	 * notification.
	 */
	public WebLogicObjectName getObjectName()
	{
		try
		{
			if (!enableCaching || !objectNameIsCached)
			{
				// The reply is cast to WebLogicObjectName; this getter does not read the
				// ObjectName given to the constructor.
				objectName = (WebLogicObjectName) invokeForCachingStub("getObjectName", null);
				if (isCachable("getObjectName"))
					objectNameIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return objectName;
	}
	/**
	 * The parent MBean reference is cached; setParent below replaces it after a successful remote
	 * call.
	 */
	public WebLogicMBean getParent()
	{
		try
		{
			if (!enableCaching || !parentIsCached)
			{
				parent = (WebLogicMBean) invokeForCachingStub("getParent", null);
				if (isCachable("getParent"))
					parentIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return parent;
	}
	/**
	 * Declares ConfigurationException, recovered directly or from an MBeanException target.
	 */
	public void setParent(WebLogicMBean parent) throws ConfigurationException
	{
		try
		{
			invokeForCachingStub("setParent", new Object[] { parent });
			this.parent = parent;
			parentIsCached = true;
		}
		catch (Throwable e)
		{
			// A ConfigurationException is rethrown as is; the cached parent changes only if the
			// remote set returned normally.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ConfigurationException)
				throw (ConfigurationException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ConfigurationException)
					throw (ConfigurationException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Boolean attribute cached as a primitive, with no checked exceptions.
	 */
	public boolean isPersistenceEnabled()
	{
		try
		{
			if (!enableCaching || !persistenceEnabledIsCached)
			{
				persistenceEnabled = ((Boolean) invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
				if (isCachable("isPersistenceEnabled"))
					persistenceEnabledIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return persistenceEnabled;
	}
	/**
	 * Boxes the flag, forwards it, then caches the argument; a failure leaves the previous cache
	 * state.
	 */
	public void setPersistenceEnabled(boolean persistenceEnabled)
	{
		try
		{
			invokeForCachingStub("setPersistenceEnabled", new Object[] { Boolean.valueOf(persistenceEnabled) });
			this.persistenceEnabled = persistenceEnabled;
			persistenceEnabledIsCached = true;
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Declares both MBeanException and ProcessNotFoundException; an MBeanException is rethrown
	 * intact and a direct ProcessNotFoundException is rethrown as is.
	 */
	public Set getProcessPolicy() throws MBeanException, ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !processPolicyIsCached)
			{
				processPolicy = (Set) invokeForCachingStub("getProcessPolicy", null);
				if (isCachable("getProcessPolicy"))
					processPolicyIsCached = true;
			}
		}
		catch (Throwable e)
		{
			// RuntimeException first, then the two declared types in their declared order;
			// anything else is wrapped.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return processPolicy;
	}
	/**
	 * The Set reference passed in becomes the cached value, so the caller and later
	 * getProcessPolicy calls share it.
	 */
	public void setProcessPolicy(Set processPolicy) throws MBeanException, ProcessNotFoundException
	{
		try
		{
			invokeForCachingStub("setProcessPolicy", new Object[] { processPolicy });
			this.processPolicy = processPolicy;
			processPolicyIsCached = true;
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Caches the whole variable array; getProcessVariable(String) neither reads nor fills this
	 * cache.
	 */
	public ProcessVariable[] getProcessVariables() throws MBeanException, ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !processVariablesIsCached)
			{
				processVariables = (ProcessVariable[]) invokeForCachingStub("getProcessVariables", null);
				if (isCachable("getProcessVariables"))
					processVariablesIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return processVariables;
	}
	/**
	 * Plain String getter with no checked exceptions.
	 */
	public String getPublicURI()
	{
		try
		{
			if (!enableCaching || !publicURIIsCached)
			{
				publicURI = (String) invokeForCachingStub("getPublicURI", null);
				if (isCachable("getPublicURI"))
					publicURIIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return publicURI;
	}
	/**
	 * Boolean reply unboxed and cached; it is not tied to the registration callbacks further down,
	 * which change no cache fields.
	 */
	public boolean isRegistered()
	{
		try
		{
			if (!enableCaching || !registeredIsCached)
			{
				registered = ((Boolean) invokeForCachingStub("isRegistered", null)).booleanValue();
				if (isCachable("isRegistered"))
					registeredIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return registered;
	}
	/**
	 * ProcessNotFoundException translation as in getAppName; the path string is cached when
	 * isCachable approves.
	 */
	public String getRelativeEJBPath() throws ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !relativeEJBPathIsCached)
			{
				relativeEJBPath = (String) invokeForCachingStub("getRelativeEJBPath", null);
				if (isCachable("getRelativeEJBPath"))
					relativeEJBPathIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return relativeEJBPath;
	}
	/**
	 * Declares MBeanException and ProcessNotFoundException; the translation is the same as in
	 * getProcessPolicy.
	 */
	public String getRunAs() throws MBeanException, ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !runAsIsCached)
			{
				runAs = (String) invokeForCachingStub("getRunAs", null);
				if (isCachable("getRunAs"))
					runAsIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return runAs;
	}
	/**
	 * On success the argument becomes the cached runAs value; on failure neither the field nor its
	 * flag changes.
	 */
	public void setRunAs(String runAs) throws MBeanException, ProcessNotFoundException
	{
		try
		{
			invokeForCachingStub("setRunAs", new Object[] { runAs });
			this.runAs = runAs;
			runAsIsCached = true;
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Boolean attribute with no checked exceptions, refreshed by setRunnable after a successful
	 * remote set.
	 */
	public boolean isRunnable()
	{
		try
		{
			if (!enableCaching || !runnableIsCached)
			{
				runnable = ((Boolean) invokeForCachingStub("isRunnable", null)).booleanValue();
				if (isCachable("isRunnable"))
					runnableIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return runnable;
	}
	/**
	 * Boxes and forwards the flag, then caches it without consulting isCachable.
	 */
	public void setRunnable(boolean runnable)
	{
		try
		{
			invokeForCachingStub("setRunnable", new Object[] { Boolean.valueOf(runnable) });
			this.runnable = runnable;
			runnableIsCached = true;
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Long reply unboxed and cached; MBeanException is rethrown intact.
	 */
	public long getSLA() throws MBeanException
	{
		try
		{
			if (!enableCaching || !slaIsCached)
			{
				sla = ((Long) invokeForCachingStub("getSLA", null)).longValue();
				if (isCachable("getSLA"))
					slaIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return sla;
	}
	public void setSLA(long sla) throws MBeanException
	{
		try
		{
			// Long.valueOf boxes the value; for example, setSLA(60000) forwards Long 60000 and
			// getSLA then returns 60000 from cache.
			invokeForCachingStub("setSLA", new Object[] { Long.valueOf(sla) });
			this.sla = sla;
			slaIsCached = true;
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	public double getSLAWarningThreshold() throws MBeanException
	{
		try
		{
			if (!enableCaching || !slaWarningThresholdIsCached)
			{
				// The Double reply is unboxed; for example, a reply of 0.75 is stored and returned
				// from cache on later calls while the flag holds.
				slaWarningThreshold = ((Double) invokeForCachingStub("getSLAWarningThreshold", null)).doubleValue();
				if (isCachable("getSLAWarningThreshold"))
					slaWarningThresholdIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return slaWarningThreshold;
	}
	public void setSLAWarningThreshold(double slaWarningThreshold) throws MBeanException
	{
		try
		{
			// Double.valueOf boxes the threshold for the Object array before it is forwarded.
			invokeForCachingStub("setSLAWarningThreshold", new Object[] { Double.valueOf(slaWarningThreshold) });
			this.slaWarningThreshold = slaWarningThreshold;
			slaWarningThresholdIsCached = true;
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Boolean attribute with no checked exceptions and no setter here, so only a getter fetch
	 * fills its cache.
	 */
	public boolean isServiceExists()
	{
		try
		{
			if (!enableCaching || !serviceExistsIsCached)
			{
				serviceExists = ((Boolean) invokeForCachingStub("isServiceExists", null)).booleanValue();
				if (isCachable("isServiceExists"))
					serviceExistsIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return serviceExists;
	}
	/**
	 * String attribute cached independently of getServiceURL, so the two can be fetched at
	 * different times.
	 */
	public String getServiceURI()
	{
		try
		{
			if (!enableCaching || !serviceURIIsCached)
			{
				serviceURI = (String) invokeForCachingStub("getServiceURI", null);
				if (isCachable("getServiceURI"))
					serviceURIIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return serviceURI;
	}
	/**
	 * The reply is cast to java.net.URL; ProcessNotFoundException is recovered directly or from an
	 * MBeanException target.
	 */
	public URL getServiceURL() throws ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !serviceURLIsCached)
			{
				serviceURL = (URL) invokeForCachingStub("getServiceURL", null);
				if (isCachable("getServiceURL"))
					serviceURLIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return serviceURL;
	}
	/**
	 * The raw Set reply is cached by reference and has no setter here.
	 */
	public Set getSetFields()
	{
		try
		{
			if (!enableCaching || !setFieldsIsCached)
			{
				setFields = (Set) invokeForCachingStub("getSetFields", null);
				if (isCachable("getSetFields"))
					setFieldsIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return setFields;
	}
	/**
	 * Boolean reply that is unboxed and cached; it declares both MBeanException and
	 * ProcessNotFoundException.
	 */
	public boolean isSinglePrincipalRequired() throws MBeanException, ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !singlePrincipalRequiredIsCached)
			{
				singlePrincipalRequired = ((Boolean) invokeForCachingStub("isSinglePrincipalRequired", null)).booleanValue();
				if (isCachable("isSinglePrincipalRequired"))
					singlePrincipalRequiredIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return singlePrincipalRequired;
	}
	/**
	 * Boxes the flag, forwards it, then caches it; on failure the old cache state remains.
	 */
	public void setSinglePrincipalRequired(boolean singlePrincipalRequired) throws MBeanException, ProcessNotFoundException
	{
		try
		{
			invokeForCachingStub("setSinglePrincipalRequired", new Object[] { Boolean.valueOf(singlePrincipalRequired) });
			this.singlePrincipalRequired = singlePrincipalRequired;
			singlePrincipalRequiredIsCached = true;
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Boolean attribute with ProcessNotFoundException translation and no setter here.
	 */
	public boolean isStateless() throws ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !statelessIsCached)
			{
				stateless = ((Boolean) invokeForCachingStub("isStateless", null)).booleanValue();
				if (isCachable("isStateless"))
					statelessIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return stateless;
	}
	/**
	 * The typed tracking value is cached after a cast; MBeanException is rethrown intact.
	 */
	public TrackingLevel getTrackingLevel() throws MBeanException
	{
		try
		{
			if (!enableCaching || !trackingLevelIsCached)
			{
				trackingLevel = (TrackingLevel) invokeForCachingStub("getTrackingLevel", null);
				if (isCachable("getTrackingLevel"))
					trackingLevelIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return trackingLevel;
	}
	/**
	 * Declares three checked types, tested after RuntimeException in order: MBeanException,
	 * InvalidAttributeValueException, ProcessNotFoundException.
	 */
	public void setTrackingLevel(TrackingLevel trackingLevel) throws MBeanException, InvalidAttributeValueException, ProcessNotFoundException
	{
		try
		{
			invokeForCachingStub("setTrackingLevel", new Object[] { trackingLevel });
			this.trackingLevel = trackingLevel;
			trackingLevelIsCached = true;
		}
		catch (Throwable e)
		{
			// Any throw here means the remote set failed, so the cached trackingLevel and its flag
			// were not touched.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e2;
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Plain String getter, cached separately from getTypeName.
	 */
	public String getType()
	{
		try
		{
			if (!enableCaching || !typeIsCached)
			{
				type = (String) invokeForCachingStub("getType", null);
				if (isCachable("getType"))
					typeIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return type;
	}
	/**
	 * String getter that uses the ProcessNotFoundException translation.
	 */
	public String getTypeName() throws ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !typeNameIsCached)
			{
				typeName = (String) invokeForCachingStub("getTypeName", null);
				if (isCachable("getTypeName"))
					typeNameIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return typeName;
	}
	/**
	 * Typed value cached after a cast; a reply of another type throws ClassCastException, which
	 * passes through.
	 */
	public VariableTracking getVariableTracking() throws MBeanException
	{
		try
		{
			if (!enableCaching || !variableTrackingIsCached)
			{
				variableTracking = (VariableTracking) invokeForCachingStub("getVariableTracking", null);
				if (isCachable("getVariableTracking"))
					variableTrackingIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return variableTracking;
	}
	/**
	 * Same exception order as setTrackingLevel; the argument is cached only after the remote call
	 * succeeds.
	 */
	public void setVariableTracking(VariableTracking variableTracking) throws MBeanException, InvalidAttributeValueException, ProcessNotFoundException
	{
		try
		{
			invokeForCachingStub("setVariableTracking", new Object[] { variableTracking });
			this.variableTracking = variableTracking;
			variableTrackingIsCached = true;
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e2;
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Boolean attribute with no checked exceptions.
	 */
	public boolean isVersioned()
	{
		try
		{
			if (!enableCaching || !versionedIsCached)
			{
				versioned = ((Boolean) invokeForCachingStub("isVersioned", null)).booleanValue();
				if (isCachable("isVersioned"))
					versionedIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return versioned;
	}
	/**
	 * String getter with ProcessNotFoundException translation, cached subject to isCachable.
	 */
	public String getWebappName() throws ProcessNotFoundException
	{
		try
		{
			if (!enableCaching || !webappNameIsCached)
			{
				webappName = (String) invokeForCachingStub("getWebappName", null);
				if (isCachable("getWebappName"))
					webappNameIsCached = true;
			}
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return webappName;
	}
	/**
	 * Operation without a cache pair; it clears no flags, so cached values stay until a
	 * notification arrives.
	 */
	public void touch() throws ConfigurationException
	{
		try
		{
			// Passes an empty argument array, unlike the getters, which pass null.
			invokeForCachingStub("touch", new Object[] {});
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ConfigurationException)
				throw (ConfigurationException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ConfigurationException)
					throw (ConfigurationException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Forwards the method name and the policy Set as two arguments; the cached processPolicy and
	 * methodControlInfo are not updated here.
	 */
	public void setMethodPolicy(String methodName, Set policy) throws MBeanException, ProcessNotFoundException, NoSuchMethodException
	{
		try
		{
			invokeForCachingStub("setMethodPolicy", new Object[] { methodName, policy });
		}
		catch (Throwable e)
		{
			// Checked in order after RuntimeException: MBeanException, ProcessNotFoundException,
			// NoSuchMethodException.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof NoSuchMethodException)
				throw (NoSuchMethodException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
				if (e2 instanceof NoSuchMethodException)
					throw (NoSuchMethodException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Forwards the callback name and policy; no cache field is read or written.
	 */
	public void setControlCallbackPolicy(String callbackName, Set policy) throws MBeanException, ProcessNotFoundException
	{
		try
		{
			invokeForCachingStub("setControlCallbackPolicy", new Object[] { callbackName, policy });
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Returns whatever AttributeList the remote side reports; ret starts null so the return
	 * compiles, and a null reply is returned as null.
	 */
	public AttributeList setAttributes(AttributeList attributes)
	{
		AttributeList ret = null;
		try
		{
			ret = (AttributeList) invokeForCachingStub("setAttributes", new Object[] { attributes });
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return ret;
	}
	/**
	 * Generic JMX setter: the typed cache fields are not updated, so for example getComments keeps
	 * any cached value until an AttributeChangeNotification clears it.
	 */
	public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
	{
		try
		{
			invokeForCachingStub("setAttribute", new Object[] { attribute });
		}
		catch (Throwable e)
		{
			// Four declared types are tested in order after RuntimeException; only a non-runtime
			// failure outside these types is wrapped.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof AttributeNotFoundException)
				throw (AttributeNotFoundException) e;
			else if (e instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof ReflectionException)
				throw (ReflectionException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof AttributeNotFoundException)
					throw (AttributeNotFoundException) e2;
				if (e2 instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e2;
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof ReflectionException)
					throw (ReflectionException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * The three values are boxed in parameter order; the activationTime and deactivationTime
	 * caches are not updated by this call.
	 */
	public void setActivationAttributes(boolean active, long activationTime, long deactivationTime)
	{
		try
		{
			invokeForCachingStub("setActivationAttributes", new Object[] { Boolean.valueOf(active), Long.valueOf(activationTime), Long.valueOf(deactivationTime) });
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Forwards the attribute name only; any cached value for that attribute remains until a
	 * notification clears the flags.
	 */
	public void restoreDefaultValue(String attributeName)
	{
		try
		{
			invokeForCachingStub("restoreDefaultValue", new Object[] { attributeName });
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * No cache flags are cleared here; cached values remain until a notification arrives.
	 */
	public void resetState() throws MBeanException
	{
		try
		{
			invokeForCachingStub("resetState", new Object[] {});
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Declares Exception, so every checked exception, MBeanException included, is rethrown as is;
	 * only Errors and other non-Exception Throwables reach the wrapper.
	 */
	public ObjectName preRegister(MBeanServer server, ObjectName objectName) throws Exception
	{
		ObjectName ret = null;
		try
		{
			ret = (ObjectName) invokeForCachingStub("preRegister", new Object[] { server, objectName });
		}
		catch (Throwable e)
		{
			// Since the Exception test matches every exception, the order of these tests decides
			// nothing for exceptions; unchecked ones leave through the first branch in any case.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof Exception)
				throw (Exception) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof Exception)
					throw (Exception) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return ret;
	}
	/**
	 * Same translation as preRegister; the call takes no arguments and passes an empty array.
	 */
	public void preDeregister() throws Exception
	{
		try
		{
			invokeForCachingStub("preDeregister", new Object[] {});
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof Exception)
				throw (Exception) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof Exception)
					throw (Exception) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Forwards the Boolean argument as given, null included, and has no checked exceptions.
	 */
	public void postRegister(Boolean registrationDone)
	{
		try
		{
			invokeForCachingStub("postRegister", new Object[] { registrationDone });
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * A lifecycle callback with no arguments; failures other than RuntimeException are wrapped.
	 */
	public void postDeregister()
	{
		try
		{
			invokeForCachingStub("postDeregister", new Object[] {});
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
	}
	/**
	 * Forwards a generic JMX operation; the name, params and signature are packed as one
	 * three-element argument array, and the result is returned uncached.
	 */
	public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException
	{
		Object ret = null;
		try
		{
			ret = invokeForCachingStub("invoke", new Object[] { actionName, params, signature });
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof ReflectionException)
				throw (ReflectionException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof ReflectionException)
					throw (ReflectionException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return ret;
	}
	/**
	 * An uncached query; the answer is fetched on every call, whatever enableCaching is.
	 */
	public boolean hasDeclarativeAuthorization() throws ProcessNotFoundException
	{
		Boolean ret = null;
		try
		{
			ret = (Boolean) invokeForCachingStub("hasDeclarativeAuthorization", new Object[] {});
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		// Unboxes the reply after the try; this line is reached only when the call returned
		// normally.
		return ret.booleanValue();
	}
	/**
	 * Passes the DOM Document through and returns the Element reply uncast beyond Element; nothing
	 * is cached.
	 */
	public Element getXmlConverter(Document document)
	{
		Element ret = null;
		try
		{
			ret = (Element) invokeForCachingStub("getXmlConverter", new Object[] { document });
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return ret;
	}
	/**
	 * Same forwarding as getXmlConverter, under a different remote method name.
	 */
	public Element getXml(Document document)
	{
		Element ret = null;
		try
		{
			ret = (Element) invokeForCachingStub("getXml", new Object[] { document });
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return ret;
	}
	/**
	 * Fetches one variable by name on every call; the cached processVariables array is neither
	 * read nor updated.
	 */
	public ProcessVariable getProcessVariable(String variableName) throws MBeanException, ProcessNotFoundException
	{
		ProcessVariable ret = null;
		try
		{
			ret = (ProcessVariable) invokeForCachingStub("getProcessVariable", new Object[] { variableName });
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return ret;
	}
	/**
	 * The index is boxed with Integer.valueOf; this overload shares the remote name getNodes but
	 * never touches the nodes cache.
	 */
	public ProcessNodeInfo[] getNodes(int index) throws ProcessNotFoundException
	{
		ProcessNodeInfo[] ret = null;
		try
		{
			ret = (ProcessNodeInfo[]) invokeForCachingStub("getNodes", new Object[] { Integer.valueOf(index) });
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return ret;
	}
	/**
	 * Uncached query with three declared checked types, tested after RuntimeException in declared
	 * order.
	 */
	public Set getMethodPolicy(String methodName) throws MBeanException, ProcessNotFoundException, NoSuchMethodException
	{
		Set ret = null;
		try
		{
			ret = (Set) invokeForCachingStub("getMethodPolicy", new Object[] { methodName });
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof NoSuchMethodException)
				throw (NoSuchMethodException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
				if (e2 instanceof NoSuchMethodException)
					throw (NoSuchMethodException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return ret;
	}
	/**
	 * Returns the String reply uncached, with the same translation as getMethodPolicy.
	 */
	public String getInheritedPolicy(String methodName) throws MBeanException, ProcessNotFoundException, NoSuchMethodException
	{
		String ret = null;
		try
		{
			ret = (String) invokeForCachingStub("getInheritedPolicy", new Object[] { methodName });
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof NoSuchMethodException)
				throw (NoSuchMethodException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
				if (e2 instanceof NoSuchMethodException)
					throw (NoSuchMethodException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return ret;
	}
	/**
	 * Uncached counterpart to setControlCallbackPolicy; the Set reply is returned as received.
	 */
	public Set getControlCallbackPolicy(String callbackName) throws MBeanException, ProcessNotFoundException
	{
		Set ret = null;
		try
		{
			ret = (Set) invokeForCachingStub("getControlCallbackPolicy", new Object[] { callbackName });
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof ProcessNotFoundException)
				throw (ProcessNotFoundException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof ProcessNotFoundException)
					throw (ProcessNotFoundException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return ret;
	}
	/**
	 * Generic JMX read that bypasses the typed caches, so it may report newer values than a cached
	 * typed getter.
	 */
	public AttributeList getAttributes(String[] attributeNames)
	{
		AttributeList ret = null;
		try
		{
			ret = (AttributeList) invokeForCachingStub("getAttributes", new Object[] { attributeNames });
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return ret;
	}
	/**
	 * Uncached String form of one attribute, fetched on every call.
	 */
	public String getAttributeStringValue(String attributeName)
	{
		String ret = null;
		try
		{
			ret = (String) invokeForCachingStub("getAttributeStringValue", new Object[] { attributeName });
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new ManagementRuntimeException(e);
		}
		return ret;
	}
	/**
	 * Generic JMX read by name; it bypasses the typed caches and returns the raw Object reply.
	 */
	public Object getAttribute(String attributeName) throws AttributeNotFoundException, MBeanException, ReflectionException
	{
		Object ret = null;
		try
		{
			ret = invokeForCachingStub("getAttribute", new Object[] { attributeName });
		}
		catch (Throwable e)
		{
			// Declared types are tested in order after RuntimeException:
			// AttributeNotFoundException, MBeanException, ReflectionException.
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof AttributeNotFoundException)
				throw (AttributeNotFoundException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof ReflectionException)
				throw (ReflectionException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof AttributeNotFoundException)
					throw (AttributeNotFoundException) e2;
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
				if (e2 instanceof ReflectionException)
					throw (ReflectionException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
		return ret;
	}
	/**
	 * Forwards the attribute name; no typed cache flag is changed by this call.
	 */
	public void freezeCurrentValue(String attributeName) throws AttributeNotFoundException, MBeanException
	{
		try
		{
			invokeForCachingStub("freezeCurrentValue", new Object[] { attributeName });
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else if (e instanceof AttributeNotFoundException)
				throw (AttributeNotFoundException) e;
			else if (e instanceof MBeanException)
				throw (MBeanException) e;
			else if (e instanceof MBeanException)
			{
				Exception e2 = ((MBeanException) e).getTargetException();
				if (e2 instanceof AttributeNotFoundException)
					throw (AttributeNotFoundException) e2;
				if (e2 instanceof MBeanException)
					throw (MBeanException) e2;
			}
			throw new ManagementRuntimeException(e);
		}
	}
	// -------------------------------------------------------------------------------
	// NotificationListener Method
	// -------------------------------------------------------------------------------
	public void handleNotification(Notification notification, Object handback)
	{
		// Only an AttributeChangeNotification triggers invalidation; other notification types and
		// the handback are ignored. The attribute name inside the notification is not consulted,
		// so a change to any single attribute clears every flag.
		if (notification instanceof AttributeChangeNotification)
		//-------------------------------------------------------------------------------
		//	Set the Cache Flag to False for each Attribute
		//-------------------------------------------------------------------------------
		{
			// Only the flags are reset; old values stay in their fields but are never returned,
			// since each getter fetches again when its flag is false. A new cached attribute needs
			// its flag added here, or its cached value would survive changes.
			activationTimeIsCached = false;
			appNameIsCached = false;
			archivingPolicyIsCached = false;
			b2bInboundFlagIsCached = false;
			b2bOutboundFlagIsCached = false;
			cachingDisabledIsCached = false;
			callbackClassNameIsCached = false;
			commentsIsCached = false;
			deactivationTimeIsCached = false;
			defaultedMBeanIsCached = false;
			deploymentIdIsCached = false;
			descriptionIsCached = false;
			displayNameIsCached = false;
			ejbModuleNameIsCached = false;
			executionPolicyModifiableIsCached = false;
			externalCallbackControlsIsCached = false;
			flowTagIsCached = false;
			mBeanInfoIsCached = false;
			methodControlInfoIsCached = false;
			nameIsCached = false;
			nodesIsCached = false;
			notesIsCached = false;
			notificationInfoIsCached = false;
			objectNameIsCached = false;
			parentIsCached = false;
			persistenceEnabledIsCached = false;
			processPolicyIsCached = false;
			processVariablesIsCached = false;
			publicURIIsCached = false;
			registeredIsCached = false;
			relativeEJBPathIsCached = false;
			runAsIsCached = false;
			runnableIsCached = false;
			slaIsCached = false;
			slaWarningThresholdIsCached = false;
			serviceExistsIsCached = false;
			serviceURIIsCached = false;
			serviceURLIsCached = false;
			setFieldsIsCached = false;
			singlePrincipalRequiredIsCached = false;
			statelessIsCached = false;
			trackingLevelIsCached = false;
			typeIsCached = false;
			typeNameIsCached = false;
			variableTrackingIsCached = false;
			versionedIsCached = false;
			webappNameIsCached = false;
		}
	}
	public WebLogicMBean getDelegate()
	{
		return delegate;
	}
	/**
	 * Replaces default serialization of this class with the superclass helper; readObject below
	 * must remain its counterpart.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException, ClassNotFoundException
	{
		super.writeObjectForCachingStubs(out);
	}
	/**
	 * Deserialized stubs do not use the attribute cache.
	 * 
	 * @param in
	 *            input stream
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		// Reads the stream through the superclass helper that matches writeObjectForCachingStubs.
		super.readObjectForCachingStubs(in);
		// The constructor does not run on deserialization, so no listener is registered for this
		// copy and nothing would clear its flags; with caching off, every getter fetches a fresh
		// value whatever flag values were restored.
		enableCaching = false;
	}
	@Override
	public String toString()
	{
		// Prefixes "[Caching Stub]" to the text MBeanProxy.toString returns, so a caching stub can
		// be told apart when printed.
		return "[Caching Stub]" + super.toString();
	}
}
