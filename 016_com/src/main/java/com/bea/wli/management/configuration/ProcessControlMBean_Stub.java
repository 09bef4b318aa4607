/*
 * Client-side proxy for a process control management bean that forwards every call by method name
 * to invokeForCachingStub on the MBeanProxy base, and keeps a local copy of each plain attribute.
 * Each attribute getter first checks its own cached flag, then fetches the value and sets the flag
 * only when isCachable allows it. Setters send the value first and then store it locally. Caching
 * is honoured only when the constructor finds a configuration object name; in that case the stub
 * listens to itself, and any AttributeChangeNotification clears every flag so the next read goes
 * back to the bean. Other operations pass their arguments straight through and map failures onto
 * their declared exceptions or ManagementRuntimeException.
 */
package com.bea.wli.management.configuration;

import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * Implements NotificationListener so the constructor can register this same object to receive the
 * attribute-change notifications that drive cache clearing.
 */
public final class ProcessControlMBean_Stub extends MBeanProxy implements ProcessControlMBean, NotificationListener, java.io.Serializable, InteropWriteReplaceable {

	private static final long serialVersionUID = 1402671541003984245L;

	private ProcessControlMBean delegate;

	/**
	 * Set once in the constructor and forced to false in readObject; every getter consults its
	 * cached field only while this is true.
	 */
	private boolean enableCaching;

	/**
	 * Each attribute below uses a pair of fields: an IsCached flag and the value. The flag, not
	 * the value, marks a hit, so a null or false result can be cached too. Flags start false, so
	 * the first read of any attribute always goes through invokeForCachingStub.
	 */
	private boolean cachingDisabledIsCached = false;

	private boolean cachingDisabled;

	private boolean commentsIsCached = false;

	private java.lang.String comments;

	private boolean contextPathIsCached = false;

	private java.lang.String contextPath;

	private boolean controlClassIsCached = false;

	private java.lang.String controlClass;

	private boolean defaultedMBeanIsCached = false;

	private boolean defaultedMBean;

	private boolean mBeanInfoIsCached = false;

	/**
	 * Holds the last MBeanInfo fetched. On a hit the same object reference is handed to every
	 * caller.
	 */
	private javax.management.MBeanInfo mBeanInfo;

	private boolean nameIsCached = false;

	private java.lang.String name;

	private boolean notesIsCached = false;

	private java.lang.String notes;

	private boolean notificationInfoIsCached = false;

	private javax.management.MBeanNotificationInfo[] notificationInfo;

	private boolean objectNameIsCached = false;

	private weblogic.management.WebLogicObjectName objectName;

	private boolean parentIsCached = false;

	private weblogic.management.WebLogicMBean parent;

	private boolean persistenceEnabledIsCached = false;

	private boolean persistenceEnabled;

	private boolean registeredIsCached = false;

	private boolean registered;

	private boolean selectorValuesIsCached = false;

	/**
	 * The same array reference is returned on every cache hit, so the stub itself makes no copy of
	 * it.
	 */
	private java.lang.String[] selectorValues;

	private boolean setFieldsIsCached = false;

	private java.util.Set setFields;

	private boolean typeIsCached = false;

	private java.lang.String type;

	/**
	 * Caching is decided from the object name alone. For example, a name that
	 * WebLogicObjectName.isConfig rejects leaves enableCaching false, so every getter call in this
	 * class goes remote.
	 */
	public ProcessControlMBean_Stub(ObjectName objectName, MBeanHome home) {
		super(objectName, home);
		this.enableCaching = WebLogicObjectName.isConfig(objectName);
		// A null filter and a null handback mean this stub hears every notification from the bean.
		// handleNotification then picks out the attribute-change ones. Without this registration,
		// cached values could never be invalidated.
		if (this.enableCaching)
			this.addNotificationListener(this, null, null);
	}

    /**
     * Get caching disabled.
     * 
     * @return cachingDisabled
     */
	public boolean isCachingDisabled() {
		try {
			// A hit needs both the global switch and this attribute's flag. With caching off, the
			// flag may still be true after a set, but it is ignored here.
			if (this.enableCaching && this.cachingDisabledIsCached)
				return this.cachingDisabled;

			// The remote result is unboxed from Boolean. A null result would throw
			// NullPointerException, which as a RuntimeException leaves through the first catch
			// branch unchanged.
			this.cachingDisabled = ((java.lang.Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
			// isCachable decides per method name whether the value may be reused. When it refuses,
			// the field still holds the fresh value for this return, but the next call fetches
			// again.
			if (isCachable("isCachingDisabled")) {
				this.cachingDisabledIsCached = true;
			}
		} catch (Throwable t) {
			// Unchecked failures pass through unchanged. Since the getter declares no checked
			// exceptions, anything else must be wrapped.
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		// On the fetch path this is the value just stored. On a hit the method has already
		// returned above.
		return this.cachingDisabled;
	}

    /**
     * Get comments.
     * 
     * @return comments
     */
	public java.lang.String getComments() {
		try {
			if (this.enableCaching && this.commentsIsCached)
				return this.comments;

			// A null String result is stored and can be cached like any other value, because hits
			// are tested by the flag.
			this.comments = (java.lang.String)invokeForCachingStub("getComments", null);
			if (isCachable("getComments")) {
				this.commentsIsCached = true;
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return this.comments;
	}

    /**
     * Sets comments.
     * 
     * @param comments
     */
	public void setComments(java.lang.String comments) {
		try {
			// The remote call comes first. If it throws, the two assignments below are skipped and
			// the previous cached value and flag stay as they were.
			invokeForCachingStub("setComments", new Object[] {comments});
			this.comments = comments;
			// Marked cached without asking isCachable and regardless of enableCaching. Reads still
			// honour it only when caching is enabled.
			this.commentsIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
	}

    /**
     * Get context path.
     * 
     * @return contextPath
     */
	public java.lang.String getContextPath() {
		try {
			if (this.enableCaching && this.contextPathIsCached)
				return this.contextPath;

			// Same read pattern as getComments. The value stays cached until an attribute-change
			// notification arrives.
			this.contextPath = (java.lang.String)invokeForCachingStub("getContextPath", null);
			if (isCachable("getContextPath")) {
				this.contextPathIsCached = true;
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return this.contextPath;
	}

    /**
     * Get controlClass.
     * 
     * @return controlClass
     */
	public java.lang.String getControlClass() {
		try {
			if (this.enableCaching && this.controlClassIsCached)
				return this.controlClass;

			// Fetched by method name, so the name string must match the operation the base proxy
			// resolves on the bean.
			this.controlClass = (java.lang.String)invokeForCachingStub("getControlClass", null);
			if (isCachable("getControlClass")) {
				this.controlClassIsCached = true;
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return this.controlClass;
	}

    /**
     * Get defaultedMBean.
     * 
     * @return defaultedMBean
     */
	public boolean isDefaultedMBean() {
		try {
			if (this.enableCaching && this.defaultedMBeanIsCached)
				return this.defaultedMBean;

			// The result is unboxed like isCachingDisabled; the null-result behaviour is the same.
			this.defaultedMBean = ((java.lang.Boolean)invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
			if (isCachable("isDefaultedMBean")) {
				this.defaultedMBeanIsCached = true;
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return this.defaultedMBean;
	}

    /**
     * Sets defaultedMBean.
     * 
     * @param defaultedMBean
     */
	public void setDefaultedMBean(boolean defaultedMBean) {
		try {
			// The primitive is boxed into a Boolean because invokeForCachingStub takes its
			// arguments as an Object array.
			invokeForCachingStub("setDefaultedMBean", new Object[] {new java.lang.Boolean(defaultedMBean)});
			this.defaultedMBean = defaultedMBean;
			// Once the remote set succeeds, a following isDefaultedMBean returns the value
			// written, without a round trip, while caching is enabled.
			this.defaultedMBeanIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
	}

    /**
     * Get MBean info.
     * 
     * @return mBeanInfo
     */
	public javax.management.MBeanInfo getMBeanInfo() {
		try {
			if (this.enableCaching && this.mBeanInfoIsCached)
				return this.mBeanInfo;

			// Fetched once and then reused until any attribute change clears the flag.
			this.mBeanInfo = (javax.management.MBeanInfo)invokeForCachingStub("getMBeanInfo", null);
			if (isCachable("getMBeanInfo")) {
				this.mBeanInfoIsCached = true;
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return this.mBeanInfo;
	}

    /**
     * Get name.
     * 
     * @return name
     */
	public java.lang.String getName() {
		try {
			if (this.enableCaching && this.nameIsCached)
				return this.name;

			// The name is cached like other attributes. setName updates it locally after a
			// successful remote set.
			this.name = (java.lang.String)invokeForCachingStub("getName", null);
			if (isCachable("getName")) {
				this.nameIsCached = true;
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return this.name;
	}

    /**
     * Sets name
     * 
     * @param name
     * @throws javax.management.InvalidAttributeValueException
     * @throws weblogic.management.ManagementException
     */
	public void setName(java.lang.String name) throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException {
		try {
			// Only after this call returns normally does the local copy change. Failures leave the
			// old cached name in place.
			invokeForCachingStub("setName", new Object[] {name});
			this.name = name;
			this.nameIsCached = true;
		} catch (Throwable t) {
			// Failures are mapped in order: unchecked exceptions first, then the two declared
			// checked types thrown as they are. Last, an MBeanException is opened, and its target
			// is rethrown if it is one of the declared types.
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else
			if (t instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException)t;
			} else
			if (t instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				// For example, an MBeanException whose target is an InvalidAttributeValueException
				// reaches the caller as that InvalidAttributeValueException, not as the wrapper.
				java.lang.Exception targetException = ((javax.management.MBeanException)t).getTargetException();
				if (targetException instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetException;
				} else
				if (targetException instanceof weblogic.management.ManagementException) {
					throw (weblogic.management.ManagementException)targetException;
				}
			}
			// Reached for any other checked throwable, including an MBeanException whose target is
			// not a declared type. It is wrapped so callers see an unchecked
			// ManagementRuntimeException.
			throw new ManagementRuntimeException(t);
		}
	}

    /**
     * Get notes.
     * 
     * @return notes
     */
	public java.lang.String getNotes() {
		try {
			if (this.enableCaching && this.notesIsCached)
				return this.notes;

			this.notes = (java.lang.String)invokeForCachingStub("getNotes", null);
			if (isCachable("getNotes")) {
				this.notesIsCached = true;
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return this.notes;
	}

    /**
     * Sets notes.
     * 
     * @param notes
     * @throws javax.management.InvalidAttributeValueException
     * @throws weblogic.management.DistributedManagementException
     */
	public void setNotes(java.lang.String notes) throws javax.management.InvalidAttributeValueException, weblogic.management.DistributedManagementException {
		try {
			// Same order as setName: remote set, then local store. The declared checked type here
			// is DistributedManagementException rather than ManagementException.
			invokeForCachingStub("setNotes", new Object[] {notes});
			this.notes = notes;
			this.notesIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else
			if (t instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException)t;
			} else
			if (t instanceof weblogic.management.DistributedManagementException) {
				throw (weblogic.management.DistributedManagementException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				// The wrapper's target exception is checked against the two declared types. Any
				// other target falls through to the ManagementRuntimeException wrap below.
				java.lang.Exception targetException = ((javax.management.MBeanException)t).getTargetException();
				if (targetException instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetException;
				} else
				if (targetException instanceof weblogic.management.DistributedManagementException) {
					throw (weblogic.management.DistributedManagementException)targetException;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}

    /**
     * Get notification info.
     * 
     * @return notificationInfo
     */
	public javax.management.MBeanNotificationInfo[] getNotificationInfo() {
		try {
			if (this.enableCaching && this.notificationInfoIsCached)
				return this.notificationInfo;

			// The array comes back as an Object and is cast. A result of any other type would
			// raise ClassCastException, which is rethrown unchanged.
			this.notificationInfo = (javax.management.MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);
			if (isCachable("getNotificationInfo")) {
				this.notificationInfoIsCached = true;
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return this.notificationInfo;
	}

    /**
     * Get object name.
     * 
     * @return objectName
     */
	public weblogic.management.WebLogicObjectName getObjectName() {
		try {
			if (this.enableCaching && this.objectNameIsCached)
				return this.objectName;

			// Even the object name is fetched remotely on first use, rather than taken from the
			// name passed to the constructor.
			this.objectName = (weblogic.management.WebLogicObjectName)invokeForCachingStub("getObjectName", null);
			if (isCachable("getObjectName")) {
				this.objectNameIsCached = true;
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return this.objectName;
	}

    /**
     * Get parent.
     * 
     * @return parent
     */
	public weblogic.management.WebLogicMBean getParent() {
		try {
			if (this.enableCaching && this.parentIsCached)
				return this.parent;

			// The parent bean reference is cached like a plain value, so repeated calls return the
			// same reference while the flag holds.
			this.parent = (weblogic.management.WebLogicMBean)invokeForCachingStub("getParent", null);
			if (isCachable("getParent")) {
				this.parentIsCached = true;
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return this.parent;
	}

    /**
     * Sets parent.
     * 
     * @param parent
     * @throws weblogic.management.configuration.ConfigurationException
     */
	public void setParent(weblogic.management.WebLogicMBean parent) throws weblogic.management.configuration.ConfigurationException {
		try {
			// Only ConfigurationException is declared. It is thrown directly or unwrapped from an
			// MBeanException target, as in setName.
			invokeForCachingStub("setParent", new Object[] {parent});
			this.parent = parent;
			this.parentIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else
			if (t instanceof weblogic.management.configuration.ConfigurationException) {
				throw (weblogic.management.configuration.ConfigurationException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetException = ((javax.management.MBeanException)t).getTargetException();
				if (targetException instanceof weblogic.management.configuration.ConfigurationException) {
					throw (weblogic.management.configuration.ConfigurationException)targetException;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}

    /**
     * Get persistence enabled.
     * 
     * @return persistenceEnabled
     */
	public boolean isPersistenceEnabled() {
		try {
			if (this.enableCaching && this.persistenceEnabledIsCached)
				return this.persistenceEnabled;

			// Unboxed from Boolean like the other boolean getters.
			this.persistenceEnabled = ((java.lang.Boolean)invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
			if (isCachable("isPersistenceEnabled")) {
				this.persistenceEnabledIsCached = true;
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return this.persistenceEnabled;
	}

    /**
     * Sets persistence enabled.
     * 
     * @param persistenceEnabled
     */
	public void setPersistenceEnabled(boolean persistenceEnabled) {
		try {
			// Boxed for the Object array. The cached copy is updated only after the remote call
			// succeeds.
			invokeForCachingStub("setPersistenceEnabled", new Object[] {new java.lang.Boolean(persistenceEnabled)});
			this.persistenceEnabled = persistenceEnabled;
			this.persistenceEnabledIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
	}

    /**
     * Get registered.
     * 
     * @return registered
     */
	public boolean isRegistered() {
		try {
			if (this.enableCaching && this.registeredIsCached)
				return this.registered;

			// Registration state is cached too, so while the flag holds, a change on the bean is
			// seen here only after an attribute-change notification clears it.
			this.registered = ((java.lang.Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
			if (isCachable("isRegistered")) {
				this.registeredIsCached = true;
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return this.registered;
	}

    /**
     * Get selector values.
     * 
     * @return selectorValues
     */
	public java.lang.String[] getSelectorValues() {
		try {
			if (this.enableCaching && this.selectorValuesIsCached)
				return this.selectorValues;

			// The remote array is kept and returned as is on later hits.
			this.selectorValues = (java.lang.String[])invokeForCachingStub("getSelectorValues", null);
			if (isCachable("getSelectorValues")) {
				this.selectorValuesIsCached = true;
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return this.selectorValues;
	}

    /**
     * Get setFields.
     * 
     * @return setFields
     */
	public java.util.Set getSetFields() {
		try {
			if (this.enableCaching && this.setFieldsIsCached)
				return this.setFields;

			// A raw Set is returned. Callers receive the cached reference directly while the flag
			// is set.
			this.setFields = (java.util.Set)invokeForCachingStub("getSetFields", null);
			if (isCachable("getSetFields")) {
				this.setFieldsIsCached = true;
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return this.setFields;
	}

    /**
     * Get type.
     * 
     * @return type
     */
	public java.lang.String getType() {
		try {
			if (this.enableCaching && this.typeIsCached)
				return this.type;

			// Same cached-read pattern. The flag is cleared with all the others by
			// handleNotification.
			this.type = (java.lang.String)invokeForCachingStub("getType", null);
			if (isCachable("getType")) {
				this.typeIsCached = true;
			}
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else {
				throw new ManagementRuntimeException(t);
			}
		}
		return this.type;
	}

    /**
     * Touch.
     *  
     * @throws weblogic.management.configuration.ConfigurationException
     */
	public void touch() throws weblogic.management.configuration.ConfigurationException {
		try {
			// An empty argument array is passed rather than null. No cached field is changed here.
			invokeForCachingStub("touch", new Object[] {});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else
			if (t instanceof weblogic.management.configuration.ConfigurationException) {
				throw (weblogic.management.configuration.ConfigurationException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetException = ((javax.management.MBeanException)t).getTargetException();
				if (targetException instanceof weblogic.management.configuration.ConfigurationException) {
					throw (weblogic.management.configuration.ConfigurationException)targetException;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}

    /**
     * Set properties.
     * 
     * @param propertySet
     * @param pdd
     * @throws javax.management.MBeanException
     */
	public void setProperties(java.lang.String propertySet, com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument pdd) throws javax.management.MBeanException {
		// Both arguments are forwarded in declared order. Nothing is cached, so getProperties
		// always asks the bean.
		try {
			invokeForCachingStub("setProperties", new Object[] {propertySet,pdd});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				// An MBeanException is passed on unchanged, wrapper included, since it is itself
				// the declared type.
				throw (javax.management.MBeanException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetException = ((javax.management.MBeanException)t).getTargetException();
				if (targetException instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException)targetException;
				}
			}
			// Any checked throwable other than MBeanException ends up wrapped here.
			throw new ManagementRuntimeException(t);
		}
	}

    /**
     * Set attributes.
     * 
     * @param attrList
     * @return javax.management.AttributeList
     */
	public javax.management.AttributeList setAttributes(javax.management.AttributeList attrList) {
		javax.management.AttributeList __result = null;
		try {
			// Bulk sets bypass the per-attribute fields. Values cached by the getters change only
			// when an AttributeChangeNotification clears them.
			__result = (javax.management.AttributeList)invokeForCachingStub("setAttributes", new Object[] {attrList});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
		return __result;
	}

    /**
     * Set attribute.
     * 
     * @param attr
     * @throws javax.management.AttributeNotFoundException
     * @throws javax.management.InvalidAttributeValueException
     * @throws javax.management.MBeanException
     * @throws javax.management.ReflectionException
     */
	public void setAttribute(javax.management.Attribute attr) throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException {
		try {
			// Like setAttributes, this generic path does not update the local copy of the
			// attribute it sets.
			invokeForCachingStub("setAttribute", new Object[] {attr});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else
			if (t instanceof javax.management.AttributeNotFoundException) {
				throw (javax.management.AttributeNotFoundException)t;
			} else
			if (t instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)t;
			} else
			if (t instanceof javax.management.ReflectionException) {
				throw (javax.management.ReflectionException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetException = ((javax.management.MBeanException)t).getTargetException();
				if (targetException instanceof javax.management.AttributeNotFoundException) {
					throw (javax.management.AttributeNotFoundException)targetException;
				} else
				if (targetException instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetException;
				} else
				if (targetException instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException)targetException;
				} else
				if (targetException instanceof javax.management.ReflectionException) {
					throw (javax.management.ReflectionException)targetException;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}

    /**
     * Restore default value.
     * 
     * @param attrName
     */
	public void restoreDefaultValue(java.lang.String attrName) {
		try {
			// Resets an attribute remotely only. A cached copy of that attribute keeps its old
			// value until a notification clears the flags.
			invokeForCachingStub("restoreDefaultValue", new Object[] {attrName});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
	}

    /**
     * Remove selector.
     * 
     * @param key
     * @throws javax.management.MBeanException
     */
	public void removeSelector(java.lang.String key) throws javax.management.MBeanException {
		try {
			// Forwards the key with no local state change. MBeanException is rethrown directly.
			invokeForCachingStub("removeSelector", new Object[] {key});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetException = ((javax.management.MBeanException)t).getTargetException();
				if (targetException instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException)targetException;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}

    /**
     * Pre-register.
     * 
     * @param mbs
     * @param name
     * @return javax.management.ObjectName
     * @throws java.lang.Exception
     */
	public ObjectName preRegister(javax.management.MBeanServer mbs, javax.management.ObjectName name) throws Exception {
		ObjectName __result = null;
		try {
			// The server and name are forwarded, and the bean's returned ObjectName is handed back
			// cast.
			__result = (ObjectName)invokeForCachingStub("preRegister", new Object[] {mbs,name});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else
			if (t instanceof java.lang.Exception) {
				throw (java.lang.Exception)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetException = ((javax.management.MBeanException)t).getTargetException();
				if (targetException instanceof java.lang.Exception) {
					throw (java.lang.Exception)targetException;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return __result;
	}

    /**
     * Pre-deregister.
     * 
     * @throws java.lang.Exception
     */
	public void preDeregister() throws Exception {
		try {
			// Forwarded with an empty argument array. The same mapping as preRegister applies.
			invokeForCachingStub("preDeregister", new Object[] {});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else
			if (t instanceof java.lang.Exception) {
				throw (java.lang.Exception)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetException = ((javax.management.MBeanException)t).getTargetException();
				if (targetException instanceof java.lang.Exception) {
					throw (java.lang.Exception)targetException;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}

    /**
     * Post-register.
     * 
     * @param registrationDone
     */
	public void postRegister(java.lang.Boolean registrationDone) {
		try {
			// The Boolean flag is forwarded without unboxing, so a null argument is passed on as
			// null.
			invokeForCachingStub("postRegister", new Object[] {registrationDone});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
	}

    /**
     * Post-deregister.
     */
	public void postDeregister() {
		try {
			// Forwarded with an empty array. Any checked throwable is wrapped, since none is
			// declared.
			invokeForCachingStub("postDeregister", new Object[] {});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
	}

    /**
     * Invoke.
     * 
     * @param actionName
     * @param params
     * @param signature
     * @return java.lang.Object
     * @throws javax.management.MBeanException
     * @throws javax.management.ReflectionException
     */
	public java.lang.Object invoke(java.lang.String actionName, java.lang.Object[] params, java.lang.String[] signature) throws javax.management.MBeanException, javax.management.ReflectionException {
		java.lang.Object __result = null;
		try {
			// actionName, params and signature travel as three separate elements of one Object
			// array, so the base sees three arguments, not the expanded params.
			__result = (java.lang.Object)invokeForCachingStub("invoke", new Object[] {actionName,params,signature});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				// MBeanException and ReflectionException, the two declared types, are rethrown
				// directly. Other checked throwables are wrapped at the end.
				throw (javax.management.MBeanException)t;
			} else
			if (t instanceof javax.management.ReflectionException) {
				throw (javax.management.ReflectionException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetException = ((javax.management.MBeanException)t).getTargetException();
				if (targetException instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException)targetException;
				} else
				if (targetException instanceof javax.management.ReflectionException) {
					throw (javax.management.ReflectionException)targetException;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return __result;
	}

    /**
     * Get XML converter.
     * 
     * @param arg1
     * @return org.w3c.dom.Element
     */
	public org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document arg1) {
		org.w3c.dom.Element __result = null;
		try {
			// The target Document is forwarded, and the returned Element is cast back. Nothing is
			// cached.
			__result = (org.w3c.dom.Element)invokeForCachingStub("getXmlConverter", new Object[] {arg1});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
		return __result;
	}

    /**
     * Get XML.
     * 
     * @param arg1
     * @return org.w3c.dom.Element
     */
	public org.w3c.dom.Element getXml(org.w3c.dom.Document arg1) {
		org.w3c.dom.Element __result = null;
		try {
			// Same as getXmlConverter, but it is a separate operation name on the bean.
			__result = (org.w3c.dom.Element)invokeForCachingStub("getXml", new Object[] {arg1});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
		return __result;
	}

    /**
     * Get properties.
     * 
     * @param propertySet
     * @return com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument
     * @throws javax.management.MBeanException
     */
	public com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument getProperties(java.lang.String propertySet) throws javax.management.MBeanException {
		com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument __result = null;
		try {
			// The result is never cached, so every call fetches the properties document for the
			// given set again.
			__result = (com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument)invokeForCachingStub("getProperties", new Object[] {propertySet});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetException = ((javax.management.MBeanException)t).getTargetException();
				if (targetException instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException)targetException;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return __result;
	}

    /**
     * Get attributes.
     * 
     * @param attrList
     * @return javax.management.AttributeList
     */
	public javax.management.AttributeList getAttributes(java.lang.String[] attrList) {
		javax.management.AttributeList __result = null;
		try {
			// Generic reads bypass the cached fields entirely. They always go remote, even when
			// getName or others would hit the cache.
			__result = (javax.management.AttributeList)invokeForCachingStub("getAttributes", new Object[] {attrList});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
		return __result;
	}

    /**
     * Get attribute string value.
     * 
     * @param attrName
     * @return java.lang.String
     */
	public java.lang.String getAttributeStringValue(java.lang.String attrName) {
		java.lang.String __result = null;
		try {
			// Always remote. The returned String is only cast, not converted here.
			__result = (java.lang.String)invokeForCachingStub("getAttributeStringValue", new Object[] {attrName});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
		return __result;
	}

    /**
     * Get attribute.
     * 
     * @param attrName
     * @return java.lang.Object
     * @throws javax.management.AttributeNotFoundException
     * @throws javax.management.MBeanException
     * @throws javax.management.ReflectionException
     */
	public java.lang.Object getAttribute(java.lang.String attrName) throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException {
		java.lang.Object __result = null;
		try {
			// Like getAttributes, this does not consult or fill the per-attribute caches.
			__result = (java.lang.Object)invokeForCachingStub("getAttribute", new Object[] {attrName});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else
			if (t instanceof javax.management.AttributeNotFoundException) {
				throw (javax.management.AttributeNotFoundException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)t;
			} else
			if (t instanceof javax.management.ReflectionException) {
				throw (javax.management.ReflectionException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetException = ((javax.management.MBeanException)t).getTargetException();
				if (targetException instanceof javax.management.AttributeNotFoundException) {
					throw (javax.management.AttributeNotFoundException)targetException;
				} else
				if (targetException instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException)targetException;
				} else
				if (targetException instanceof javax.management.ReflectionException) {
					throw (javax.management.ReflectionException)targetException;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return __result;
	}

    /**
     * Freeze current value.
     * 
     * @param key
     * @throws javax.management.AttributeNotFoundException
     * @throws javax.management.MBeanException
     */
	public void freezeCurrentValue(java.lang.String key) throws javax.management.AttributeNotFoundException, javax.management.MBeanException {
		try {
			// Forwards the key only. No cached field is changed, even if the frozen attribute is
			// one this stub caches.
			invokeForCachingStub("freezeCurrentValue", new Object[] {key});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else
			if (t instanceof javax.management.AttributeNotFoundException) {
				throw (javax.management.AttributeNotFoundException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetException = ((javax.management.MBeanException)t).getTargetException();
				if (targetException instanceof javax.management.AttributeNotFoundException) {
					throw (javax.management.AttributeNotFoundException)targetException;
				} else
				if (targetException instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException)targetException;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}

    /**
     * Add properties  for selector.
     * 
     * @param key
     * @param propName
     * @param value
     * @param type
     * @throws javax.management.MBeanException
     */
	public void addPropertiesForSelector(java.lang.String key, java.lang.String propName, java.lang.String value, java.lang.String type) throws javax.management.MBeanException {
		try {
			// The four strings are passed in this order; the bean side relies on that positional
			// order.
			invokeForCachingStub("addPropertiesForSelector", new Object[] {key,propName,value,type});
		} catch (Throwable t) {
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				throw (javax.management.MBeanException)t;
			} else
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetException = ((javax.management.MBeanException)t).getTargetException();
				if (targetException instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException)targetException;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}

    /**
     * Handle notification.
     * 
     * @param notification
     * @param handback
     */
	public void handleNotification(javax.management.Notification notification, java.lang.Object handback) {
		// if notification is AttributeChangeNotification, then
		if (notification instanceof javax.management.AttributeChangeNotification) {
			// Any attribute change clears all sixteen flags, not just the one for the changed
			// attribute. The stale values remain in their fields but are ignored until fetched
			// again. The handback argument is not used.
			this.cachingDisabledIsCached = false;
			this.commentsIsCached = false;
			this.contextPathIsCached = false;
			this.controlClassIsCached = false;
			this.defaultedMBeanIsCached = false;
			this.mBeanInfoIsCached = false;
			this.nameIsCached = false;
			this.notesIsCached = false;
			this.notificationInfoIsCached = false;
			this.objectNameIsCached = false;
			this.parentIsCached = false;
			this.persistenceEnabledIsCached = false;
			this.registeredIsCached = false;
			this.selectorValuesIsCached = false;
			this.setFieldsIsCached = false;
			this.typeIsCached = false;
		}
		// Other Notifications ===> Don't clear cache
	}

    /**
     * Get delegate.
     * 
     * @return weblogic.management.WebLogicMBean
     */
	public weblogic.management.WebLogicMBean getDelegate() {
		return this.delegate;
	}

	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, java.lang.ClassNotFoundException {
		// Serialization of this class's part is handed entirely to the base class helper for
		// caching stubs.
		super.writeObjectForCachingStubs(out);
	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
		super.readObjectForCachingStubs(in);
		// Deserialization does not run this class's constructor, so no listener is registered for
		// the copy and nothing would clear stale values. Turning caching off makes every getter
		// fetch remotely instead.
		this.enableCaching = false;
	}

    /**
     * Get string.
     * 
     * @return java.lang.String
     */
	public java.lang.String toString() {
		// The prefix marks this object as the caching proxy, ahead of whatever the base class
		// prints.
		return "[Caching Stub]" + super.toString();
	}
}
