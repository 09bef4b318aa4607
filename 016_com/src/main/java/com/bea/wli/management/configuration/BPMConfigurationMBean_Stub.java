/*
 * Forwards the BPMConfigurationMBean operations by method name through the inherited
 * invokeForCachingStub, and for attribute getters keeps the last value in a field paired with an
 * IsCached flag. A getter returns its field without a call only when enableCaching is on and its
 * flag is set. A setter stores the value it sent and sets the flag once the call returns. The
 * constructor turns caching on only for configuration object names and subscribes this stub as its
 * own listener, so handleNotification can clear every flag on any attribute change. Failures are
 * rethrown as their declared checked types or wrapped in ManagementRuntimeException.
 */
package com.bea.wli.management.configuration;

import com.bea.wli.management.archiving.ArchivingPolicy;

import java.io.Serializable;

import javax.management.NotificationListener;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.internal.MBeanProxy;

/**
 * The stub is its own NotificationListener, so the object that serves cached values is also the
 * one that receives the change events that invalidate them. Serializable and
 * InteropWriteReplaceable let it be written to a stream through the custom writeObject and
 * readObject at the end of the class.
 */
public final class BPMConfigurationMBean_Stub extends MBeanProxy 
  implements BPMConfigurationMBean, NotificationListener, Serializable, InteropWriteReplaceable  { 

  /**
   * Fixed stream identifier, so serialized stubs still match this class after recompilation;
   * changing it makes earlier streams unreadable.
   */
  private static final long serialVersionUID = -594172099718731765L;

	private BPMConfigurationMBean delegate;
	/**
	 * Gate for every getter's cache lookup: while false, each getter calls through even if its
	 * flag is set. The constructor sets it from WebLogicObjectName.isConfig, and readObject forces
	 * it back to false.
	 */
	private boolean enableCaching = false;

	/**
	 * Each cached attribute has a value field and a flag saying the field may be returned without
	 * a remote call. Flags start false, so the first read of each attribute always goes through
	 * invokeForCachingStub.
	 */
	private boolean archiveProcessIntervalIsCached = false;
	private long archiveProcessInterval;
	private boolean archiveProcessStartIsCached = false;
	private long archiveProcessStart;
	private boolean archiverDataSourceNameIsCached = false;
	private String archiverDataSourceName;
	private boolean archiverEnabledIsCached = false;
	private boolean archiverEnabled;
	private boolean cachingDisabledIsCached = false;
	private boolean cachingDisabled;
	private boolean commentsIsCached = false;
	private String comments;
	private boolean defaultArchivingPolicyIsCached = false;
	private ArchivingPolicy defaultArchivingPolicy;
	private boolean defaultProcessTrackingLevelIsCached = false;
	private TrackingLevel defaultProcessTrackingLevel;
	private boolean defaultVariableTrackingIsCached = false;
	private VariableTracking defaultVariableTracking;
	private boolean defaultedMBeanIsCached = false;
	private boolean defaultedMBean;
	private boolean mBeanInfoIsCached = false;
	private javax.management.MBeanInfo mBeanInfo;
	private boolean nameIsCached = false;
	private String name;
	private boolean notesIsCached = false;
	private String notes;
	private boolean notificationInfoIsCached = false;
	/**
	 * Array, set and object results are cached as the references the call returned, and cached
	 * reads hand out that same reference again.
	 */
	private javax.management.MBeanNotificationInfo[] notificationInfo;
	private boolean objectNameIsCached = false;
	private weblogic.management.WebLogicObjectName objectName;
	private boolean parentIsCached = false;
	private weblogic.management.WebLogicMBean parent;
	private boolean persistenceEnabledIsCached = false;
	private boolean persistenceEnabled;
	private boolean purgeDelayIsCached = false;
	private int purgeDelay;
	private boolean registeredIsCached = false;
	private boolean registered;
	private boolean setFieldsIsCached = false;
	private java.util.Set setFields;
	private boolean typeIsCached = false;
	private String type;

  public BPMConfigurationMBean_Stub(javax.management.ObjectName objectName, MBeanHome home) {
    super(objectName, home);
    // The assignment inside the condition both records the isConfig result in enableCaching and
    // decides whether to subscribe. With a non-config name the stub never listens, and every
    // getter calls through on each use. With a null filter the listener is not restricted by type,
    // so handleNotification does its own type check.
    if (enableCaching = weblogic.management.WebLogicObjectName.isConfig(objectName))
      addNotificationListener(this, null, null);
  }

  /**
   * Calls through when caching is off or the flag is clear, and stores the reply in the field; the
   * field is returned on both paths. Example: with caching on, a first call fetches 3600, and if
   * isCachable agrees, a second call returns 3600 with no remote call.
   */
  public long getArchiveProcessInterval() {
  	try {
  		if (!enableCaching || !archiveProcessIntervalIsCached) {
  			Object result;
    		result = (Long)invokeForCachingStub("getArchiveProcessInterval", null);
    		// A null reply makes this unboxing throw NullPointerException, which the catch below
    		// passes on unchanged because it is a RuntimeException.
    		archiveProcessInterval = ((Long)result).longValue();
    		// When isCachable says no, the fresh value is still stored but the flag stays clear,
    		// so the next call fetches again.
    		if (isCachable("getArchiveProcessInterval"))
    			archiveProcessIntervalIsCached = true;
  		}
  	} catch (Throwable t) {
  		// RuntimeExceptions pass through unchanged. Any other Throwable, including checked
  		// exceptions and Errors, is wrapped because this getter declares no checked exceptions. On
  		// failure the field and flag keep their earlier state.
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  	return archiveProcessInterval;
  }

  /**
   * Sends the value first and updates the local copy only after the call returns, so a rejected
   * write leaves the previously cached value in place.
   */
  public void setArchiveProcessInterval(long value)
    throws javax.management.MBeanException {
  	try {
  		// The primitive is boxed because invokeForCachingStub takes its arguments as an Object
  		// array.
  		invokeForCachingStub("setArchiveProcessInterval", new Object[] {new Long(value)});
  		archiveProcessInterval = value;
  		// The flag is set without asking isCachable or checking enableCaching; while caching is
  		// off, getters ignore it anyway.
  		archiveProcessIntervalIsCached = true;
  	} catch (Throwable t) {
  		// RuntimeException is tested first so unchecked failures are never wrapped. The declared
  		// MBeanException is rethrown as is, and anything else becomes ManagementRuntimeException.
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.MBeanException) {
			throw (javax.management.MBeanException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * Same fetch-and-cache path as the interval getter. updateArchiveProcessStartPropertyOnly does
   * not touch this field, so after that call a cached start value stays as it was until an
   * attribute change notification clears the flag.
   */
  public long getArchiveProcessStart() {
  	try {
  		if (!enableCaching || !archiveProcessStartIsCached) {
  			Object result;
    		result = (Long)invokeForCachingStub("getArchiveProcessStart", null);
    		archiveProcessStart = ((Long)result).longValue();
    		if (isCachable("getArchiveProcessStart"))
    			archiveProcessStartIsCached = true;
  		}
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  	return archiveProcessStart;
  }

  /**
   * Unlike updateArchiveProcessStartPropertyOnly, this path refreshes the local copy. A following
   * getArchiveProcessStart with caching on therefore returns value with no call.
   */
  public void setArchiveProcessStart(long value)
    throws javax.management.MBeanException {
  	try {
  		invokeForCachingStub("setArchiveProcessStart", new Object[] {new Long(value)});
  		archiveProcessStart = value;
  		archiveProcessStartIsCached = true;
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.MBeanException) {
			throw (javax.management.MBeanException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * Reference results need no unboxing, so a null name is stored and returned like any other
   * value. Once the flag is set, a cached null is also served from the field.
   */
  public String getArchiverDataSourceName() {
  	try {
  		if (!enableCaching || !archiverDataSourceNameIsCached) {
  			Object result;
    		result = (String)invokeForCachingStub("getArchiverDataSourceName", null);
    		archiverDataSourceName = (String)result;
    		if (isCachable("getArchiverDataSourceName"))
    			archiverDataSourceNameIsCached = true;
  		}
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  	return archiverDataSourceName;
  }

  /**
   * A null value is sent as the single array element and, if the call succeeds, cached as the
   * current data source name.
   */
  public void setArchiverDataSourceName(String value)
    throws javax.management.MBeanException {
  	try {
  		invokeForCachingStub("setArchiverDataSourceName", new Object[] {value});
  		archiverDataSourceName = value;
  		archiverDataSourceNameIsCached = true;
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.MBeanException) {
			throw (javax.management.MBeanException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * The Boolean reply is unboxed into the field, so a null reply fails with NullPointerException,
   * which is rethrown unchanged.
   */
  public boolean getArchiverEnabled() {
  	try {
  		if (!enableCaching || !archiverEnabledIsCached) {
  			Object result;
    		result = (Boolean)invokeForCachingStub("getArchiverEnabled", null);
    		archiverEnabled = ((Boolean)result).booleanValue();
    		if (isCachable("getArchiverEnabled"))
    			archiverEnabledIsCached = true;
  		}
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  	return archiverEnabled;
  }

  /**
   * Boxes the flag for the call; the cached copy is updated only if the call returns normally.
   */
  public void setArchiverEnabled(boolean value)
    throws javax.management.MBeanException {
  	try {
  		invokeForCachingStub("setArchiverEnabled", new Object[] {new Boolean(value)});
  		archiverEnabled = value;
  		archiverEnabledIsCached = true;
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.MBeanException) {
			throw (javax.management.MBeanException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * This value goes through the stub's own cache, and it has no effect on enableCaching. Once
   * cached, a server-side change is seen here only after a notification clears
   * cachingDisabledIsCached.
   */
  public boolean isCachingDisabled() {
  	try {
  		if (!enableCaching || !cachingDisabledIsCached) {
  			Object result;
    		result = (Boolean)invokeForCachingStub("isCachingDisabled", null);
    		cachingDisabled = ((Boolean)result).booleanValue();
    		if (isCachable("isCachingDisabled"))
    			cachingDisabledIsCached = true;
  		}
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  	return cachingDisabled;
  }

  /**
   * Plain fetch-and-cache of a String; with caching on and the flag set, no call is made.
   */
  public String getComments() {
  	try {
  		if (!enableCaching || !commentsIsCached) {
  			Object result;
    		result = (String)invokeForCachingStub("getComments", null);
    		comments = (String)result;
    		if (isCachable("getComments"))
    			commentsIsCached = true;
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

  /**
   * Declares no checked exceptions, so any non-runtime failure from the call, even a checked one,
   * surfaces as ManagementRuntimeException and the cached comments stay unchanged.
   */
  public void setComments(String value) {
  	try {
  		invokeForCachingStub("setComments", new Object[] {value});
  		comments = value;
  		commentsIsCached = true;
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  }

  /**
   * Returns the same ArchivingPolicy reference it stored. Any change made through the returned
   * object is therefore visible to later cached reads.
   */
  public ArchivingPolicy getDefaultArchivingPolicy() {
  	try {
  		if (!enableCaching || !defaultArchivingPolicyIsCached) {
  			Object result;
    		result = (ArchivingPolicy)invokeForCachingStub("getDefaultArchivingPolicy", null);
    		defaultArchivingPolicy = (ArchivingPolicy)result;
    		if (isCachable("getDefaultArchivingPolicy"))
    			defaultArchivingPolicyIsCached = true;
  		}
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  	return defaultArchivingPolicy;
  }

  /**
   * Two checked types are declared, and each is rethrown unchanged when the call throws it.
   * Example: a call failing with InvalidAttributeValueException reaches the caller as that type,
   * while an IOException would arrive wrapped in ManagementRuntimeException.
   */
  public void setDefaultArchivingPolicy(ArchivingPolicy value)
    throws javax.management.MBeanException, 
         javax.management.InvalidAttributeValueException {
  	try {
  		invokeForCachingStub("setDefaultArchivingPolicy", new Object[] {value});
  		// Caches the exact reference passed in, so a caller that later mutates its own object also
  		// changes what cached reads return.
  		defaultArchivingPolicy = value;
  		defaultArchivingPolicyIsCached = true;
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.MBeanException) {
			throw (javax.management.MBeanException)t;
		} else if (t instanceof javax.management.InvalidAttributeValueException) {
			throw (javax.management.InvalidAttributeValueException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)nextException;
			} else if (nextException instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * Fetches the tracking level object and caches the reference under the same enableCaching and
   * isCachable rules as the other getters.
   */
  public TrackingLevel getDefaultProcessTrackingLevel() {
  	try {
  		if (!enableCaching || !defaultProcessTrackingLevelIsCached) {
  			Object result;
    		result = (TrackingLevel)invokeForCachingStub("getDefaultProcessTrackingLevel", null);
    		defaultProcessTrackingLevel = (TrackingLevel)result;
    		if (isCachable("getDefaultProcessTrackingLevel"))
    			defaultProcessTrackingLevelIsCached = true;
  		}
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  	return defaultProcessTrackingLevel;
  }

  /**
   * On success the passed TrackingLevel becomes the cached value; on any failure the previous
   * value and flag are kept.
   */
  public void setDefaultProcessTrackingLevel(TrackingLevel value)
    throws javax.management.MBeanException, 
         javax.management.InvalidAttributeValueException {
  	try {
  		invokeForCachingStub("setDefaultProcessTrackingLevel", new Object[] {value});
  		defaultProcessTrackingLevel = value;
  		defaultProcessTrackingLevelIsCached = true;
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.MBeanException) {
			throw (javax.management.MBeanException)t;
		} else if (t instanceof javax.management.InvalidAttributeValueException) {
			throw (javax.management.InvalidAttributeValueException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)nextException;
			} else if (nextException instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * Fetch-and-cache of the variable tracking setting, returning the stored reference.
   */
  public VariableTracking getDefaultVariableTracking() {
  	try {
  		if (!enableCaching || !defaultVariableTrackingIsCached) {
  			Object result;
    		result = (VariableTracking)invokeForCachingStub("getDefaultVariableTracking", null);
    		defaultVariableTracking = (VariableTracking)result;
    		if (isCachable("getDefaultVariableTracking"))
    			defaultVariableTrackingIsCached = true;
  		}
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  	return defaultVariableTracking;
  }

  /**
   * Same write-then-cache order as the other setters, with MBeanException and
   * InvalidAttributeValueException passed through by type.
   */
  public void setDefaultVariableTracking(VariableTracking value)
    throws javax.management.MBeanException, 
         javax.management.InvalidAttributeValueException {
  	try {
  		invokeForCachingStub("setDefaultVariableTracking", new Object[] {value});
  		defaultVariableTracking = value;
  		defaultVariableTrackingIsCached = true;
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.MBeanException) {
			throw (javax.management.MBeanException)t;
		} else if (t instanceof javax.management.InvalidAttributeValueException) {
			throw (javax.management.InvalidAttributeValueException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)nextException;
			} else if (nextException instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * Caches the defaulted state like any other boolean attribute, unboxing the reply.
   */
  public boolean isDefaultedMBean() {
  	try {
  		if (!enableCaching || !defaultedMBeanIsCached) {
  			Object result;
    		result = (Boolean)invokeForCachingStub("isDefaultedMBean", null);
    		defaultedMBean = ((Boolean)result).booleanValue();
    		if (isCachable("isDefaultedMBean"))
    			defaultedMBeanIsCached = true;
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

  /**
   * Declares no checked exceptions, so only runtime failures reach the caller unwrapped.
   */
  public void setDefaultedMBean(boolean value) {
  	try {
  		invokeForCachingStub("setDefaultedMBean", new Object[] {new Boolean(value)});
  		defaultedMBean = value;
  		defaultedMBeanIsCached = true;
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  }

  /**
   * The MBeanInfo is cached like an attribute and is also dropped by handleNotification, so any
   * attribute change forces a fresh descriptor on the next read.
   */
  public javax.management.MBeanInfo getMBeanInfo() {
  	try {
  		if (!enableCaching || !mBeanInfoIsCached) {
  			Object result;
    		result = (javax.management.MBeanInfo)invokeForCachingStub("getMBeanInfo", null);
    		mBeanInfo = (javax.management.MBeanInfo)result;
    		if (isCachable("getMBeanInfo"))
    			mBeanInfoIsCached = true;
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

  /**
   * Returns the name from the remote call, cached under the usual flag rules.
   */
  public String getName() {
  	try {
  		if (!enableCaching || !nameIsCached) {
  			Object result;
    		result = (String)invokeForCachingStub("getName", null);
    		name = (String)result;
    		if (isCachable("getName"))
    			nameIsCached = true;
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

  /**
   * Updates the cached name only after the remote rename succeeds.
   */
  public void setName(String value)
    throws javax.management.InvalidAttributeValueException, 
         weblogic.management.ManagementException {
  	try {
  		invokeForCachingStub("setName", new Object[] {value});
  		name = value;
  		nameIsCached = true;
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.InvalidAttributeValueException) {
			throw (javax.management.InvalidAttributeValueException)t;
		} else if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException)nextException;
			} else if (nextException instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * Fetch-and-cache of the notes text.
   */
  public String getNotes() {
  	try {
  		if (!enableCaching || !notesIsCached) {
  			Object result;
    		result = (String)invokeForCachingStub("getNotes", null);
    		notes = (String)result;
    		if (isCachable("getNotes"))
    			notesIsCached = true;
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

  /**
   * The local copy of the notes changes only after the call returns normally.
   */
  public void setNotes(String value)
    throws javax.management.InvalidAttributeValueException, 
         weblogic.management.DistributedManagementException {
  	try {
  		invokeForCachingStub("setNotes", new Object[] {value});
  		notes = value;
  		notesIsCached = true;
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.InvalidAttributeValueException) {
			throw (javax.management.InvalidAttributeValueException)t;
		} else if (t instanceof weblogic.management.DistributedManagementException) {
			throw (weblogic.management.DistributedManagementException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException)nextException;
			} else if (nextException instanceof weblogic.management.DistributedManagementException) {
				throw (weblogic.management.DistributedManagementException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * The array reference is cached and returned as received, with no copy made here.
   */
  public javax.management.MBeanNotificationInfo[] getNotificationInfo() {
  	try {
  		if (!enableCaching || !notificationInfoIsCached) {
  			Object result;
    		result = (javax.management.MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);
    		notificationInfo = (javax.management.MBeanNotificationInfo[])result;
    		if (isCachable("getNotificationInfo"))
    			notificationInfoIsCached = true;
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

  /**
   * The value comes from the remote call, not from the constructor argument, and is cached and
   * cleared like any other attribute.
   */
  public weblogic.management.WebLogicObjectName getObjectName() {
  	try {
  		if (!enableCaching || !objectNameIsCached) {
  			Object result;
    		result = (weblogic.management.WebLogicObjectName)invokeForCachingStub("getObjectName", null);
    		objectName = (weblogic.management.WebLogicObjectName)result;
    		if (isCachable("getObjectName"))
    			objectNameIsCached = true;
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

  /**
   * The parent proxy is fetched and cached by reference.
   */
  public weblogic.management.WebLogicMBean getParent() {
  	try {
  		if (!enableCaching || !parentIsCached) {
  			Object result;
    		result = (weblogic.management.WebLogicMBean)invokeForCachingStub("getParent", null);
    		parent = (weblogic.management.WebLogicMBean)result;
    		if (isCachable("getParent"))
    			parentIsCached = true;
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

  /**
   * The new parent is cached only after the call succeeds.
   */
  public void setParent(weblogic.management.WebLogicMBean value)
    throws weblogic.management.configuration.ConfigurationException {
  	try {
  		invokeForCachingStub("setParent", new Object[] {value});
  		parent = value;
  		parentIsCached = true;
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof weblogic.management.configuration.ConfigurationException) {
			throw (weblogic.management.configuration.ConfigurationException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof weblogic.management.configuration.ConfigurationException) {
				throw (weblogic.management.configuration.ConfigurationException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * Boolean attribute, unboxed and cached under the usual rules.
   */
  public boolean isPersistenceEnabled() {
  	try {
  		if (!enableCaching || !persistenceEnabledIsCached) {
  			Object result;
    		result = (Boolean)invokeForCachingStub("isPersistenceEnabled", null);
    		persistenceEnabled = ((Boolean)result).booleanValue();
    		if (isCachable("isPersistenceEnabled"))
    			persistenceEnabledIsCached = true;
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

  /**
   * Declares no checked exceptions, so checked failures are wrapped in ManagementRuntimeException.
   */
  public void setPersistenceEnabled(boolean value) {
  	try {
  		invokeForCachingStub("setPersistenceEnabled", new Object[] {new Boolean(value)});
  		persistenceEnabled = value;
  		persistenceEnabledIsCached = true;
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  }

  /**
   * The Integer reply is unboxed into purgeDelay; a null reply fails with NullPointerException,
   * which is rethrown unchanged.
   */
  public int getPurgeDelay() {
  	try {
  		if (!enableCaching || !purgeDelayIsCached) {
  			Object result;
    		result = (Integer)invokeForCachingStub("getPurgeDelay", null);
    		purgeDelay = ((Integer)result).intValue();
    		if (isCachable("getPurgeDelay"))
    			purgeDelayIsCached = true;
  		}
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  	return purgeDelay;
  }

  /**
   * Boxes the int for the call and caches it only once the call succeeds.
   */
  public void setPurgeDelay(int value)
    throws javax.management.MBeanException {
  	try {
  		invokeForCachingStub("setPurgeDelay", new Object[] {new Integer(value)});
  		purgeDelay = value;
  		purgeDelayIsCached = true;
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.MBeanException) {
			throw (javax.management.MBeanException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * Registration state is cached too. With caching on, a stub that has read true keeps reporting
   * true until an attribute change notification clears the flag.
   */
  public boolean isRegistered() {
  	try {
  		if (!enableCaching || !registeredIsCached) {
  			Object result;
    		result = (Boolean)invokeForCachingStub("isRegistered", null);
    		registered = ((Boolean)result).booleanValue();
    		if (isCachable("isRegistered"))
    			registeredIsCached = true;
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

  /**
   * The Set reference is cached and returned as received; no copy is made here.
   */
  public java.util.Set getSetFields() {
  	try {
  		if (!enableCaching || !setFieldsIsCached) {
  			Object result;
    		result = (java.util.Set)invokeForCachingStub("getSetFields", null);
    		setFields = (java.util.Set)result;
    		if (isCachable("getSetFields"))
    			setFieldsIsCached = true;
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

  /**
   * Fetch-and-cache of the type string.
   */
  public String getType() {
  	try {
  		if (!enableCaching || !typeIsCached) {
  			Object result;
    		result = (String)invokeForCachingStub("getType", null);
    		type = (String)result;
    		if (isCachable("getType"))
    			typeIsCached = true;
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
   * Forwards the start value without updating archiveProcessStart or its flag, so any cached start
   * value stays as it was.
   */
  public void updateArchiveProcessStartPropertyOnly(long value)
    throws javax.management.MBeanException {
  	try {
  		invokeForCachingStub("updateArchiveProcessStartPropertyOnly", new Object[] {new Long(value)});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.MBeanException) {
			throw (javax.management.MBeanException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * Pure pass-through: both arguments go in order into the array, and no cached field changes.
   */
  public void unregisterVersioningMBeans(java.util.Map value1, String value2)
    throws javax.management.MBeanException {
  	try {
  		invokeForCachingStub("unregisterVersioningMBeans", new Object[] {value1,value2});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.MBeanException) {
			throw (javax.management.MBeanException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * Forwards the byte array and name unchanged and leaves the cache alone.
   */
  public void unregisterAdminMBeans(byte[] value1, String value2)
    throws javax.management.MBeanException {
  	try {
  		invokeForCachingStub("unregisterAdminMBeans", new Object[] {value1,value2});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.MBeanException) {
			throw (javax.management.MBeanException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * Sent with an empty argument array, whereas the getters pass null. ConfigurationException is
   * rethrown whether the call throws it directly or as an MBeanException target.
   */
  public void touch()
    throws weblogic.management.configuration.ConfigurationException {
  	try {
  		invokeForCachingStub("touch", new Object[] {});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof weblogic.management.configuration.ConfigurationException) {
			throw (weblogic.management.configuration.ConfigurationException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof weblogic.management.configuration.ConfigurationException) {
				throw (weblogic.management.configuration.ConfigurationException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * Generic writes bypass the per-attribute fields. A cached getter keeps its old value until
   * handleNotification clears the flags. The returned list is whatever the call produced.
   */
  public javax.management.AttributeList setAttributes(javax.management.AttributeList value) {
  	Object result = null;
  	try {
  		result = (javax.management.AttributeList)invokeForCachingStub("setAttributes", new Object[] {value});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  	return (javax.management.AttributeList)result;
  }

  /**
   * Four checked types are rethrown unchanged when the call throws them. RuntimeException is still
   * checked first, so unchecked failures are never wrapped.
   */
  public void setAttribute(javax.management.Attribute value)
    throws javax.management.AttributeNotFoundException, 
         javax.management.InvalidAttributeValueException, 
         javax.management.MBeanException, 
         javax.management.ReflectionException {
  	try {
  		invokeForCachingStub("setAttribute", new Object[] {value});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.AttributeNotFoundException) {
			throw (javax.management.AttributeNotFoundException)t;
		} else if (t instanceof javax.management.InvalidAttributeValueException) {
			throw (javax.management.InvalidAttributeValueException)t;
		} else if (t instanceof javax.management.MBeanException) {
			throw (javax.management.MBeanException)t;
		} else if (t instanceof javax.management.ReflectionException) {
			throw (javax.management.ReflectionException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.AttributeNotFoundException) {
				throw (javax.management.AttributeNotFoundException)nextException;
			} else if (nextException instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException)nextException;
			} else if (nextException instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)nextException;
			} else if (nextException instanceof javax.management.ReflectionException) {
				throw (javax.management.ReflectionException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * Resetting an attribute through the call leaves its cached copy here untouched; only
   * handleNotification clears it.
   */
  public void restoreDefaultValue(String value) {
  	try {
  		invokeForCachingStub("restoreDefaultValue", new Object[] {value});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  }

  /**
   * Pass-through with both arguments in order; MBeanException is rethrown by type.
   */
  public void registerVersioningMBeans(java.util.Map value1, String value2)
    throws javax.management.MBeanException {
  	try {
  		invokeForCachingStub("registerVersioningMBeans", new Object[] {value1,value2});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.MBeanException) {
			throw (javax.management.MBeanException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * Pass-through of the byte array and name; no cached state changes.
   */
  public void registerAdminMBeans(byte[] value1, String value2)
    throws javax.management.MBeanException {
  	try {
  		invokeForCachingStub("registerAdminMBeans", new Object[] {value1,value2});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.MBeanException) {
			throw (javax.management.MBeanException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * Because Exception is declared, any Exception, checked or not, escapes unchanged. Only an Error
   * or another non-Exception Throwable is wrapped in ManagementRuntimeException.
   */
  public javax.management.ObjectName preRegister(javax.management.MBeanServer value1, javax.management.ObjectName value2)
    throws Exception {
  	Object result = null;
  	try {
  		result = (javax.management.ObjectName)invokeForCachingStub("preRegister", new Object[] {value1,value2});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof Exception) {
			throw (Exception)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof Exception) {
				throw (Exception)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  	// The reply is cast to ObjectName; a null reply is returned as null.
  	return (javax.management.ObjectName)result;
  }

  /**
   * Same exception rule as preRegister: only non-Exception Throwables are wrapped.
   */
  public void preDeregister()
    throws Exception {
  	try {
  		invokeForCachingStub("preDeregister", new Object[] {});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof Exception) {
			throw (Exception)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof Exception) {
				throw (Exception)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * The Boolean is passed as an object, so null is forwarded as is.
   */
  public void postRegister(Boolean value) {
  	try {
  		invokeForCachingStub("postRegister", new Object[] {value});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  }

  /**
   * Sent with an empty argument array; any checked failure is wrapped.
   */
  public void postDeregister() {
  	try {
  		invokeForCachingStub("postDeregister", new Object[] {});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  }

  /**
   * The three arguments are packed into one Object array of length three. The inner argument array
   * and the signature array are passed as single elements, not spread out.
   */
  public Object invoke(String value1, Object[] value2, String[] value3)
    throws javax.management.MBeanException, 
         javax.management.ReflectionException {
  	Object result = null;
  	try {
  		result = (Object)invokeForCachingStub("invoke", new Object[] {value1,value2,value3});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.MBeanException) {
			throw (javax.management.MBeanException)t;
		} else if (t instanceof javax.management.ReflectionException) {
			throw (javax.management.ReflectionException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)nextException;
			} else if (nextException instanceof javax.management.ReflectionException) {
				throw (javax.management.ReflectionException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  	return (Object)result;
  }

  /**
   * The Document is sent as the sole argument, and the returned Element comes straight from the
   * call.
   */
  public org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document value) {
  	Object result = null;
  	try {
  		result = (org.w3c.dom.Element)invokeForCachingStub("getXmlConverter", new Object[] {value});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  	return (org.w3c.dom.Element)result;
  }

  /**
   * Like getXmlConverter, a pure pass-through with no caching of the Element.
   */
  public org.w3c.dom.Element getXml(org.w3c.dom.Document value) {
  	Object result = null;
  	try {
  		result = (org.w3c.dom.Element)invokeForCachingStub("getXml", new Object[] {value});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  	return (org.w3c.dom.Element)result;
  }

  /**
   * Name-based reads go through the generic path and never consult or fill the per-attribute cache
   * fields.
   */
  public javax.management.AttributeList getAttributes(String[] value) {
  	Object result = null;
  	try {
  		result = (javax.management.AttributeList)invokeForCachingStub("getAttributes", new Object[] {value});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  	return (javax.management.AttributeList)result;
  }

  /**
   * Always calls through; the string form is never cached.
   */
  public String getAttributeStringValue(String value) {
  	Object result = null;
  	try {
  		result = (String)invokeForCachingStub("getAttributeStringValue", new Object[] {value});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		} else {
  			throw new ManagementRuntimeException(t);
  		}
  	}
  	return (String)result;
  }

  /**
   * Generic read that always calls through, even for an attribute whose dedicated getter holds a
   * cached value.
   */
  public Object getAttribute(String value)
    throws javax.management.AttributeNotFoundException, 
         javax.management.MBeanException, 
         javax.management.ReflectionException {
  	Object result = null;
  	try {
  		result = (Object)invokeForCachingStub("getAttribute", new Object[] {value});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.AttributeNotFoundException) {
			throw (javax.management.AttributeNotFoundException)t;
		} else if (t instanceof javax.management.MBeanException) {
			throw (javax.management.MBeanException)t;
		} else if (t instanceof javax.management.ReflectionException) {
			throw (javax.management.ReflectionException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.AttributeNotFoundException) {
				throw (javax.management.AttributeNotFoundException)nextException;
			} else if (nextException instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)nextException;
			} else if (nextException instanceof javax.management.ReflectionException) {
				throw (javax.management.ReflectionException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  	return (Object)result;
  }

  /**
   * Forwards the attribute name; AttributeNotFoundException and MBeanException are rethrown by
   * type.
   */
  public void freezeCurrentValue(String value)
    throws javax.management.AttributeNotFoundException, 
         javax.management.MBeanException {
  	try {
  		invokeForCachingStub("freezeCurrentValue", new Object[] {value});
  	} catch (Throwable t) {
  		if (t instanceof RuntimeException) {
  			throw (RuntimeException)t;
  		}else if (t instanceof javax.management.AttributeNotFoundException) {
			throw (javax.management.AttributeNotFoundException)t;
		} else if (t instanceof javax.management.MBeanException) {
			throw (javax.management.MBeanException)t;
		} else if (t instanceof javax.management.MBeanException) {
			Exception nextException = ((javax.management.MBeanException)t).getTargetException();
			if (nextException instanceof javax.management.AttributeNotFoundException) {
				throw (javax.management.AttributeNotFoundException)nextException;
			} else if (nextException instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)nextException;
			}
		}
		throw new ManagementRuntimeException(t);
	} 
  }

  /**
   * Any AttributeChangeNotification clears all cache flags, whichever attribute it names; other
   * notification types leave the cache alone. Value fields are kept, but with their flags clear
   * each getter calls through again before returning.
   */
  public void handleNotification(javax.management.Notification notification, Object handback) {
  	if (notification instanceof javax.management.AttributeChangeNotification) {
		// Any new cached getter must have its flag cleared here too, or it would keep serving a
		// value from before the change.
		archiveProcessIntervalIsCached = false;
		archiveProcessStartIsCached = false;
		archiverDataSourceNameIsCached = false;
		archiverEnabledIsCached = false;
		cachingDisabledIsCached = false;
		commentsIsCached = false;
		defaultArchivingPolicyIsCached = false;
		defaultProcessTrackingLevelIsCached = false;
		defaultVariableTrackingIsCached = false;
		defaultedMBeanIsCached = false;
		mBeanInfoIsCached = false;
		nameIsCached = false;
		notesIsCached = false;
		notificationInfoIsCached = false;
		objectNameIsCached = false;
		parentIsCached = false;
		persistenceEnabledIsCached = false;
		purgeDelayIsCached = false;
		registeredIsCached = false;
		setFieldsIsCached = false;
		typeIsCached = false;
	}
  }

  public weblogic.management.WebLogicMBean getDelegate() {
  	return delegate;
  }

  /**
   * Serialization is handed entirely to the superclass helper; this method does not write the
   * cache fields and flags of this class.
   */
  private void writeObject(java.io.ObjectOutputStream s)
    throws java.io.IOException, ClassNotFoundException {
  	super.writeObjectForCachingStubs(s);
  }

  private void readObject(java.io.ObjectInputStream s)
    throws java.io.IOException, ClassNotFoundException {
  	super.readObjectForCachingStubs(s);
  	// A deserialized stub never ran this class's constructor, so it is not subscribed for change
  	// notifications. Turning caching off makes every getter call through instead of trusting flags
  	// that nothing would clear.
  	enableCaching = false;
  }

  public String toString() {
    // Example: if the inherited text is X, the result is [Caching Stub]X, with no separator
    // between them.
    StringBuffer sb = new StringBuffer("[Caching Stub]");
    sb.append(super.toString());
    return sb.toString();
  }
}
