/*
 * Proxy implementing RosettaNetServiceDefaultMBean that forwards each interface call by name
 * through the inherited invokeForCachingStub and keeps local copies of attribute values. Each
 * readable attribute has a value field and an IsCached flag. A getter goes remote when caching is
 * off or its flag is clear, and sets the flag only if isCachable approves. A setter writes
 * remotely, then stores the value and sets the flag. The constructor turns caching on for
 * configuration names and subscribes the proxy to its MBean's notifications, and
 * handleNotification clears the flags. Failures are translated the same way in every method.
 */
package com.bea.wli.tpm.management.configuration;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * Implementing NotificationListener lets the proxy register itself as the listener for its own
 * MBean. Being Serializable with private writeObject and readObject hooks means a copy can cross a
 * stream, but the copy always comes back with caching switched off.
 */
public final class RosettaNetServiceDefaultMBean_Stub extends MBeanProxy implements RosettaNetServiceDefaultMBean, NotificationListener, Serializable, InteropWriteReplaceable {
    // CONSTRUCTOR //////////////////////////////////////////////////////////////

    public RosettaNetServiceDefaultMBean_Stub(
        ObjectName mbeanObjectName,
        MBeanHome home) {
        // The base proxy is built first because the notification registration below is an
        // inherited call on this same object.
        super(mbeanObjectName, home);
        // Caching is decided once, from the object name alone: only names that isConfig accepts
        // get a local cache. For any other name every getter in this class goes remote on every
        // call.
        enableCaching = WebLogicObjectName.isConfig(mbeanObjectName);
        if (enableCaching) {
            // The proxy listens to itself with no filter and no handback, so handleNotification
            // receives every notification type and must test the type itself. This registration is
            // what lets remote attribute changes clear the cache. Proxies with caching off skip
            // it, because their getters never read the flags.
            addNotificationListener(this, null, null);
        }
    }

    // METHODS //////////////////////////////////////////////////////////////////
    public boolean isActive()
        throws  ManagementException {
        try {
            // A remote read happens when caching is off or the flag is clear. With caching on, the
            // first call fetches, and later calls return the field until a notification clears the
            // flag.
            if (!this.enableCaching || !this.activeIsCached) {
                // The result is cast to Boolean and unboxed. A null result therefore throws
                // NullPointerException, and a value of another type throws ClassCastException.
                // Both are runtime exceptions, so the catch below rethrows them unchanged.
                this.active = ((Boolean) invokeForCachingStub("isActive", null)).booleanValue();
                // The fetched value is stored even when isCachable says no. In that case the flag
                // stays clear and the next call fetches again, so the stored value is only a
                // leftover and is never served.
                if (isCachable("isActive")) {
                    this.activeIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof ManagementException) {
                throw (ManagementException) t;
            }
            // When the remote side reports a failure as an MBeanException, its target is
            // unwrapped. For example, an MBeanException whose target is a ManagementException
            // surfaces as that ManagementException. An MBeanException whose target is an
            // IOException falls through and is wrapped whole.
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof ManagementException) {
                    throw (ManagementException) mbEx;
                }
            }
            // Any other checked exception or Error ends here, wrapped in an unchecked
            // ManagementRuntimeException so the method needs no wider throws clause.
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        // On a cache hit this is the value last fetched or last set. After a fresh fetch it is the
        // value just read.
        return active;
    }

    public void setActive(boolean active) {
        try {
            // The primitive is boxed because invokeForCachingStub takes its arguments as an Object
            // array. The remote write happens before any local change.
            invokeForCachingStub("setActive", new Object[]{ new Boolean( active) });
            // This line is reached only if the remote write returned normally. A failed write
            // therefore leaves the local value and its flag exactly as they were.
            this.active = active;
            // The flag is set without asking isCachable, so the next isActive call returns the
            // written value locally when caching is on. With caching off the flag is harmless,
            // because the getter checks enableCaching first.
            this.activeIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public boolean isCachingDisabled() {
        try {
            // Same check as isActive. This getter declares no checked exception, so every checked
            // failure is wrapped rather than rethrown.
            if (!this.enableCaching || !this.cachingDisabledIsCached) {
                this.cachingDisabled = ((Boolean) invokeForCachingStub("isCachingDisabled", null)).booleanValue();
                if (isCachable("isCachingDisabled")) {
                    this.cachingDisabledIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return cachingDisabled;
    }

    public java.lang.String getComments() {
        try {
            // A cache hit depends only on the flag, never on the value. A null comment string that
            // has been fetched or set is served locally just like any other value.
            if (!this.enableCaching || !this.commentsIsCached) {
                // The result is cast to String before being stored, so a wrong remote type fails
                // here and the field keeps its old content.
                this.comments = (java.lang.String) invokeForCachingStub("getComments", null);
                if (isCachable("getComments")) {
                    this.commentsIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return comments;
    }

    public void setComments(java.lang.String comments) {
        try {
            // A null argument is forwarded as-is inside the argument array, and on success it
            // becomes the cached comment.
            invokeForCachingStub("setComments", new Object[]{ comments });
            this.comments = comments;
            // Marking the flag here means a following getComments with caching on makes no remote
            // call and returns exactly what was passed in.
            this.commentsIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public boolean isDTDValidation() {
        try {
            // Same caching pattern, with a Boolean result unboxed as in isActive.
            if (!this.enableCaching || !this.dtdValidationIsCached) {
                this.dtdValidation = ((Boolean) invokeForCachingStub("isDTDValidation", null)).booleanValue();
                if (isCachable("isDTDValidation")) {
                    this.dtdValidationIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return dtdValidation;
    }

    public void setDTDValidation(boolean dtdValidation)
        throws  javax.management.InvalidAttributeValueException {
        try {
            // The write may be refused with InvalidAttributeValueException, either thrown directly
            // or carried as an MBeanException target. In both cases the local copy is left
            // untouched.
            invokeForCachingStub("setDTDValidation", new Object[]{ new Boolean( dtdValidation) });
            this.dtdValidation = dtdValidation;
            this.dtdValidationIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            // Check the direct exception before the MBeanException target, so that a refusal
            // surfaces with its own type whichever way the remote side reported it.
            if (t instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof javax.management.InvalidAttributeValueException) {
                    throw (javax.management.InvalidAttributeValueException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public boolean isDefaultedMBean() {
        try {
            // Same caching pattern for the defaulted flag.
            if (!this.enableCaching || !this.defaultedMBeanIsCached) {
                this.defaultedMBean = ((Boolean) invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
                if (isCachable("isDefaultedMBean")) {
                    this.defaultedMBeanIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return defaultedMBean;
    }

    public void setDefaultedMBean(boolean defaultedMBean) {
        try {
            // The flag is boxed into a one-element array like the other boolean setters, and the
            // local copy changes only after the remote call returns normally.
            invokeForCachingStub("setDefaultedMBean", new Object[]{ new Boolean( defaultedMBean) });
            this.defaultedMBean = defaultedMBean;
            this.defaultedMBeanIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public java.lang.Object getDelegateObject() {
        try {
            // The result is stored without a cast because the attribute is typed as Object, so no
            // ClassCastException can occur on this read.
            if (!this.enableCaching || !this.delegateObjectIsCached) {
                this.delegateObject = invokeForCachingStub("getDelegateObject", null);
                if (isCachable("getDelegateObject")) {
                    this.delegateObjectIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return delegateObject;
    }

    public void setDelegateObject(java.lang.Object delegateObject) {
        try {
            // The object is passed by reference in the array. The same reference is then kept in
            // the field and handed back by later cache hits.
            invokeForCachingStub("setDelegateObject", new Object[]{ delegateObject });
            this.delegateObject = delegateObject;
            this.delegateObjectIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public javax.management.MBeanInfo getMBeanInfo() {
        try {
            // Metadata is cached through the same flag mechanism, so it is cleared by any
            // attribute change notification just like ordinary values.
            if (!this.enableCaching || !this.mBeanInfoIsCached) {
                this.mBeanInfo = (javax.management.MBeanInfo) invokeForCachingStub("getMBeanInfo", null);
                if (isCachable("getMBeanInfo")) {
                    this.mBeanInfoIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return mBeanInfo;
    }

    public java.lang.String getName() {
        try {
            // Same caching pattern for the name string.
            if (!this.enableCaching || !this.nameIsCached) {
                this.name = (java.lang.String) invokeForCachingStub("getName", null);
                if (isCachable("getName")) {
                    this.nameIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return name;
    }

    public void setName(java.lang.String name)
        throws  javax.management.InvalidAttributeValueException,
            weblogic.management.ManagementException {
        try {
            // This setter declares two checked types, and both are unwrapped from an
            // MBeanException target. Any other target type causes the whole MBeanException to be
            // wrapped.
            invokeForCachingStub("setName", new Object[]{ name });
            this.name = name;
            this.nameIsCached = true;
        } catch (Throwable t) {
            // For example, an InvalidAttributeValueException from the remote side is rethrown as
            // itself. An MBeanException carrying a ManagementException is unwrapped to that
            // ManagementException. An MBeanException carrying any other exception is wrapped in
            // ManagementRuntimeException.
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException) t;
            }
            if (t instanceof weblogic.management.ManagementException) {
                throw (weblogic.management.ManagementException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof javax.management.InvalidAttributeValueException) {
                    throw (javax.management.InvalidAttributeValueException) mbEx;
                }
                if (mbEx instanceof weblogic.management.ManagementException) {
                    throw (weblogic.management.ManagementException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public java.lang.String getNotes() {
        try {
            // Same caching pattern for notes.
            if (!this.enableCaching || !this.notesIsCached) {
                this.notes = (java.lang.String) invokeForCachingStub("getNotes", null);
                if (isCachable("getNotes")) {
                    this.notesIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return notes;
    }

    public void setNotes(java.lang.String notes)
        throws  javax.management.InvalidAttributeValueException,
            weblogic.management.DistributedManagementException {
        try {
            // The notes write can also fail with DistributedManagementException, and it is handled
            // like the other declared type in every position of the translation chain.
            invokeForCachingStub("setNotes", new Object[]{ notes });
            this.notes = notes;
            this.notesIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException) t;
            }
            if (t instanceof weblogic.management.DistributedManagementException) {
                throw (weblogic.management.DistributedManagementException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof javax.management.InvalidAttributeValueException) {
                    throw (javax.management.InvalidAttributeValueException) mbEx;
                }
                if (mbEx instanceof weblogic.management.DistributedManagementException) {
                    throw (weblogic.management.DistributedManagementException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public javax.management.MBeanNotificationInfo[] getNotificationInfo() {
        try {
            // The array reference is what gets cached. On a hit every caller receives the same
            // array object held in the field.
            if (!this.enableCaching || !this.notificationInfoIsCached) {
                this.notificationInfo = (javax.management.MBeanNotificationInfo[])
                    invokeForCachingStub("getNotificationInfo", null);
                if (isCachable("getNotificationInfo")) {
                    this.notificationInfoIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return notificationInfo;
    }

    public weblogic.management.WebLogicObjectName getObjectName() {
        try {
            // Same caching pattern. The cast to WebLogicObjectName is applied before the value is
            // stored.
            if (!this.enableCaching || !this.objectNameIsCached) {
                this.objectName = (weblogic.management.WebLogicObjectName) invokeForCachingStub("getObjectName", null);
                if (isCachable("getObjectName")) {
                    this.objectNameIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return objectName;
    }

    public weblogic.management.WebLogicMBean getParent() {
        try {
            // Same caching pattern. The cached parent is whatever object the remote read returned.
            if (!this.enableCaching || !this.parentIsCached) {
                this.parent = (weblogic.management.WebLogicMBean) invokeForCachingStub("getParent", null);
                if (isCachable("getParent")) {
                    this.parentIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return parent;
    }

    public void setParent(weblogic.management.WebLogicMBean parent)
        throws  weblogic.management.configuration.ConfigurationException {
        try {
            // The parent reference is sent as-is. On a ConfigurationException, whether direct or
            // as an MBeanException target, the cached parent is not changed.
            invokeForCachingStub("setParent", new Object[]{ parent });
            this.parent = parent;
            this.parentIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof weblogic.management.configuration.ConfigurationException) {
                throw (weblogic.management.configuration.ConfigurationException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof weblogic.management.configuration.ConfigurationException) {
                    throw (weblogic.management.configuration.ConfigurationException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public boolean isPersistenceEnabled() {
        try {
            // Same caching pattern for the persistence flag.
            if (!this.enableCaching || !this.persistenceEnabledIsCached) {
                this.persistenceEnabled = ((Boolean) invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
                if (isCachable("isPersistenceEnabled")) {
                    this.persistenceEnabledIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return persistenceEnabled;
    }

    public void setPersistenceEnabled(boolean persistenceEnabled) {
        try {
            // The local copy and flag are updated only after the remote call succeeds.
            invokeForCachingStub("setPersistenceEnabled", new Object[]{ new Boolean( persistenceEnabled) });
            this.persistenceEnabled = persistenceEnabled;
            this.persistenceEnabledIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public boolean isRegistered() {
        try {
            // No setter exists for this attribute in the class. Its cached value changes only
            // through a fresh remote read after the flag has been cleared.
            if (!this.enableCaching || !this.registeredIsCached) {
                this.registered = ((Boolean) invokeForCachingStub("isRegistered", null)).booleanValue();
                if (isCachable("isRegistered")) {
                    this.registeredIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return registered;
    }

    public java.lang.String getServiceContentSchema() {
        try {
            // Same caching pattern for the schema string.
            if (!this.enableCaching || !this.serviceContentSchemaIsCached) {
                this.serviceContentSchema = (java.lang.String) invokeForCachingStub("getServiceContentSchema", null);
                if (isCachable("getServiceContentSchema")) {
                    this.serviceContentSchemaIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return serviceContentSchema;
    }

    public void setServiceContentSchema(java.lang.String serviceContentSchema)
        throws  javax.management.InvalidAttributeValueException {
        try {
            // An InvalidAttributeValueException, direct or carried by an MBeanException, leaves
            // the previous cached schema in place.
            invokeForCachingStub("setServiceContentSchema", new Object[]{ serviceContentSchema });
            this.serviceContentSchema = serviceContentSchema;
            this.serviceContentSchemaIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof javax.management.InvalidAttributeValueException) {
                    throw (javax.management.InvalidAttributeValueException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public java.util.Set getSetFields() {
        try {
            if (!this.enableCaching || !this.setFieldsIsCached) {
                // The Set reference is cached as returned. Callers that hit the cache all share
                // the object held in this field.
                this.setFields = (java.util.Set) invokeForCachingStub("getSetFields", null);
                if (isCachable("getSetFields")) {
                    this.setFieldsIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return setFields;
    }

    public java.lang.String getType() {
        try {
            if (!this.enableCaching || !this.typeIsCached) {
                // Same caching pattern for the type string. This attribute has no setter here, so
                // only remote reads refresh it.
                this.type = (java.lang.String) invokeForCachingStub("getType", null);
                if (isCachable("getType")) {
                    this.typeIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return type;
    }

    public boolean isValidateServiceContent() {
        try {
            if (!this.enableCaching || !this.validateServiceContentIsCached) {
                // Same caching pattern for the content validation flag.
                this.validateServiceContent = ((Boolean) invokeForCachingStub("isValidateServiceContent", null)).booleanValue();
                if (isCachable("isValidateServiceContent")) {
                    this.validateServiceContentIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return validateServiceContent;
    }

    public void setValidateServiceContent(boolean validateServiceContent)
        throws  javax.management.InvalidAttributeValueException {
        try {
            // Same write-then-record order as the other setters. A refused value is reported as
            // InvalidAttributeValueException.
            invokeForCachingStub("setValidateServiceContent", new Object[]{ new Boolean( validateServiceContent) });
            this.validateServiceContent = validateServiceContent;
            this.validateServiceContentIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof javax.management.InvalidAttributeValueException) {
                    throw (javax.management.InvalidAttributeValueException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public boolean isValidateServiceHeader() {
        try {
            if (!this.enableCaching || !this.validateServiceHeaderIsCached) {
                // Same caching pattern for the header validation flag.
                this.validateServiceHeader = ((Boolean) invokeForCachingStub("isValidateServiceHeader", null)).booleanValue();
                if (isCachable("isValidateServiceHeader")) {
                    this.validateServiceHeaderIsCached = true;
                }
            }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return validateServiceHeader;
    }

    public void setValidateServiceHeader(boolean validateServiceHeader)
        throws  javax.management.InvalidAttributeValueException {
        try {
            // The header flag is boxed and written remotely, then recorded locally with its flag
            // set.
            invokeForCachingStub("setValidateServiceHeader", new Object[]{ new Boolean( validateServiceHeader) });
            this.validateServiceHeader = validateServiceHeader;
            this.validateServiceHeaderIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof javax.management.InvalidAttributeValueException) {
                    throw (javax.management.InvalidAttributeValueException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public void updateInternal(int value)
        throws  UpdateException,
            ObjectActiveException {
        try {
            // The int is boxed as an Integer. No flag is touched here, so values cached before the
            // call stay in use until an attribute change notification arrives.
            invokeForCachingStub("updateInternal", new Object[]{ new Integer( value) });
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            // Two declared failure types are checked in a fixed order, first directly and then as
            // an MBeanException target.
            if (t instanceof UpdateException) {
                throw (UpdateException) t;
            }
            if (t instanceof ObjectActiveException) {
                throw (ObjectActiveException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof UpdateException) {
                    throw (UpdateException) mbEx;
                }
                if (mbEx instanceof ObjectActiveException) {
                    throw (ObjectActiveException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public void updateAll(java.lang.String name, boolean flag1, boolean flag2, boolean flag3)
        throws  javax.management.InvalidAttributeValueException,
            UpdateException,
            ObjectActiveException {
        try {
            // The four arguments keep their declared order in the array: the name, then the three
            // boxed booleans. Like every non-attribute operation, this call does not refresh or
            // clear any cached field.
            invokeForCachingStub("updateAll", new Object[]{ name, new Boolean( flag1), new Boolean( flag2), new Boolean( flag3) });
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException) t;
            }
            if (t instanceof UpdateException) {
                throw (UpdateException) t;
            }
            if (t instanceof ObjectActiveException) {
                throw (ObjectActiveException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof javax.management.InvalidAttributeValueException) {
                    throw (javax.management.InvalidAttributeValueException) mbEx;
                }
                if (mbEx instanceof UpdateException) {
                    throw (UpdateException) mbEx;
                }
                if (mbEx instanceof ObjectActiveException) {
                    throw (ObjectActiveException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public void update()
        throws  UpdateException,
            ObjectActiveException {
        try {
            // Operations pass an empty argument array, whereas getters pass null. The difference
            // is only in what is handed to invokeForCachingStub.
            invokeForCachingStub("update", new Object[]{});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof UpdateException) {
                throw (UpdateException) t;
            }
            if (t instanceof ObjectActiveException) {
                throw (ObjectActiveException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof UpdateException) {
                    throw (UpdateException) mbEx;
                }
                if (mbEx instanceof ObjectActiveException) {
                    throw (ObjectActiveException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public void touch()
        throws  weblogic.management.configuration.ConfigurationException {
        try {
            // Same no-argument forwarding. A ConfigurationException is preserved whether it
            // arrives raw or wrapped in an MBeanException.
            invokeForCachingStub("touch", new Object[]{});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof weblogic.management.configuration.ConfigurationException) {
                throw (weblogic.management.configuration.ConfigurationException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof weblogic.management.configuration.ConfigurationException) {
                    throw (weblogic.management.configuration.ConfigurationException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public java.lang.String toXMLInternal(boolean flag1, boolean flag2)
        throws  ManagementException {
        // The result is declared outside the try block so it can be returned after the catch.
        // Every path out of the catch throws, so the return only runs after a successful call.
        Object _invoke_return = null;
        try {
            // Both flags are boxed in declared order, and the result is never cached: every call
            // produces a fresh remote serialization.
            _invoke_return = invokeForCachingStub(
                "toXMLInternal",
                new Object[]{ new Boolean( flag1), new Boolean( flag2) });
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof ManagementException) {
                throw (ManagementException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof ManagementException) {
                    throw (ManagementException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return (java.lang.String) _invoke_return;
    }

    public java.lang.String toXML()
        throws  ManagementException {
        Object _invoke_return = null;
        try {
            // Same pattern with no arguments. The String cast on return fails with
            // ClassCastException if the remote side returns another type.
            _invoke_return = invokeForCachingStub("toXML", new Object[]{});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof ManagementException) {
                throw (ManagementException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof ManagementException) {
                    throw (ManagementException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return (java.lang.String) _invoke_return;
    }

    public javax.management.AttributeList setAttributes(javax.management.AttributeList attributes) {
        Object _invoke_return = null;
        try {
            // Attributes written through this generic path do not update the typed fields or
            // flags. A typed getter can keep serving its old value until a notification clears it.
            _invoke_return = invokeForCachingStub("setAttributes", new Object[]{ attributes });
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return (javax.management.AttributeList) _invoke_return;
    }

    public void setAttribute(javax.management.Attribute attribute)
        throws  javax.management.AttributeNotFoundException,
            javax.management.InvalidAttributeValueException,
            javax.management.MBeanException,
            javax.management.ReflectionException {
        try {
            // Values written here also bypass the local cache in the same way as setAttributes.
            invokeForCachingStub("setAttribute", new Object[]{ attribute });
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof javax.management.AttributeNotFoundException) {
                throw (javax.management.AttributeNotFoundException) t;
            }
            if (t instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException) t;
            }
            // MBeanException is itself one of the declared types, so it is rethrown unchanged at
            // this point, ahead of the target check that follows.
            if (t instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) t;
            }
            if (t instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof javax.management.AttributeNotFoundException) {
                    throw (javax.management.AttributeNotFoundException) mbEx;
                }
                if (mbEx instanceof javax.management.InvalidAttributeValueException) {
                    throw (javax.management.InvalidAttributeValueException) mbEx;
                }
                if (mbEx instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException) mbEx;
                }
                if (mbEx instanceof javax.management.ReflectionException) {
                    throw (javax.management.ReflectionException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public com.bea.wli.tpm.management.configuration.ServiceMBean retrieveService()
        throws  ManagementException {
        Object _invoke_return = null;
        try {
            // The returned object is cast to ServiceMBean and is fetched again on every call.
            _invoke_return = invokeForCachingStub("retrieveService", new Object[]{});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof ManagementException) {
                throw (ManagementException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof ManagementException) {
                    throw (ManagementException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return (com.bea.wli.tpm.management.configuration.ServiceMBean) _invoke_return;
    }

    public void restoreDefaultValue(java.lang.String attributeName) {
        try {
            // Restoring a default does not clear the local cache. The restored value reaches the
            // typed getters only once a notification clears their flags.
            invokeForCachingStub("restoreDefaultValue", new Object[]{ attributeName });
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public void remove()
        throws  DeleteException {
        try {
            // A DeleteException is preserved whether thrown directly or carried as an
            // MBeanException target. Any other checked failure is wrapped.
            invokeForCachingStub("remove", new Object[]{});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof DeleteException) {
                throw (DeleteException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof DeleteException) {
                    throw (DeleteException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public void publish(int value1, int value2)
        throws  ManagementException {
        try {
            // Both ints are boxed in declared order before forwarding.
            invokeForCachingStub("publish", new Object[]{ new Integer( value1), new Integer( value2) });
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof ManagementException) {
                throw (ManagementException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof ManagementException) {
                    throw (ManagementException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public javax.management.ObjectName preRegister(
        javax.management.MBeanServer server,
        javax.management.ObjectName name)
        throws  java.lang.Exception {
        Object _invoke_return = null;
        try {
            // The server and name are forwarded as-is, and the returned ObjectName is cast on the
            // way out.
            _invoke_return = invokeForCachingStub("preRegister", new Object[]{ server, name });
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            // Every checked exception is a java.lang.Exception, so this branch catches all of
            // them. Only an Error or another non-Exception Throwable reaches the wrap below.
            if (t instanceof java.lang.Exception) {
                throw (java.lang.Exception) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof java.lang.Exception) {
                    throw (java.lang.Exception) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return (javax.management.ObjectName) _invoke_return;
    }

    public void preDeregister()
        throws  java.lang.Exception {
        try {
            // Same forwarding and translation as preRegister, but with no arguments and no result.
            invokeForCachingStub("preDeregister", new Object[]{});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof java.lang.Exception) {
                throw (java.lang.Exception) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof java.lang.Exception) {
                    throw (java.lang.Exception) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public void postRegister(java.lang.Boolean registrationDone) {
        try {
            // The Boolean object is passed unboxed, so a null registrationDone value is forwarded
            // as null.
            invokeForCachingStub("postRegister", new Object[]{ registrationDone });
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public void postDeregister() {
        try {
            // This method declares nothing, so any checked failure becomes a
            // ManagementRuntimeException.
            invokeForCachingStub("postDeregister", new Object[]{});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public java.lang.Object invoke(
        java.lang.String operationName,
        java.lang.Object[] params,
        java.lang.String[] signature)
        throws  javax.management.MBeanException,
            javax.management.ReflectionException {
        Object _invoke_return = null;
        try {
            // The operation name, parameters and signature are packed as three elements of a
            // single array and sent under the name "invoke". The target therefore receives the
            // generic JMX invoke call rather than operationName itself.
            _invoke_return = invokeForCachingStub("invoke", new Object[]{ operationName, params, signature });
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) t;
            }
            if (t instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException) mbEx;
                }
                if (mbEx instanceof javax.management.ReflectionException) {
                    throw (javax.management.ReflectionException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return _invoke_return;
    }

    public org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document document) {
        Object _invoke_return = null;
        try {
            // The DOM Document is forwarded as an argument, and the returned Element is cast with
            // no caching.
            _invoke_return = invokeForCachingStub("getXmlConverter", new Object[]{ document });
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return (org.w3c.dom.Element) _invoke_return;
    }

    public org.w3c.dom.Element getXml(org.w3c.dom.Document document) {
        Object _invoke_return = null;
        try {
            // Same forwarding as getXmlConverter, with a separate remote method name.
            _invoke_return = invokeForCachingStub("getXml", new Object[]{ document });
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return (org.w3c.dom.Element) _invoke_return;
    }

    public javax.management.AttributeList getAttributes(java.lang.String[] attributeNames) {
        Object _invoke_return = null;
        try {
            // The names array is passed as one element of the argument array, and the result is
            // not taken from or stored in the typed cache fields.
            _invoke_return = invokeForCachingStub("getAttributes", new Object[]{ attributeNames });
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return (javax.management.AttributeList) _invoke_return;
    }

    public java.lang.String getAttributeStringValue(java.lang.String attributeName) {
        Object _invoke_return = null;
        try {
            // A fresh remote read on every call, independent of the cached fields.
            _invoke_return = invokeForCachingStub("getAttributeStringValue", new Object[]{ attributeName });
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return (java.lang.String) _invoke_return;
    }

    public java.lang.Object getAttribute(java.lang.String attributeName)
        throws  javax.management.AttributeNotFoundException,
            javax.management.MBeanException,
            javax.management.ReflectionException {
        Object _invoke_return = null;
        try {
            // This generic read always goes remote and does not fill the matching typed field,
            // even when caching is on.
            _invoke_return = invokeForCachingStub("getAttribute", new Object[]{ attributeName });
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            // Three declared types pass through unchanged. A raw MBeanException is rethrown here
            // before any target unwrapping is attempted.
            if (t instanceof javax.management.AttributeNotFoundException) {
                throw (javax.management.AttributeNotFoundException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) t;
            }
            if (t instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof javax.management.AttributeNotFoundException) {
                    throw (javax.management.AttributeNotFoundException) mbEx;
                }
                if (mbEx instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException) mbEx;
                }
                if (mbEx instanceof javax.management.ReflectionException) {
                    throw (javax.management.ReflectionException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
        return _invoke_return;
    }

    public void fromXML(java.lang.String xml)
        throws  ManagementException {
        try {
            // Loading from XML does not clear local flags, so typed getters can keep returning
            // pre-load values until an attribute change notification arrives.
            invokeForCachingStub("fromXML", new Object[]{ xml });
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof ManagementException) {
                throw (ManagementException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof ManagementException) {
                    throw (ManagementException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    public void freezeCurrentValue(java.lang.String attributeName)
        throws  javax.management.AttributeNotFoundException,
            javax.management.MBeanException {
        try {
            // The attribute name is forwarded, and AttributeNotFoundException and MBeanException
            // both reach the caller with their own types.
            invokeForCachingStub("freezeCurrentValue", new Object[]{ attributeName });
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof javax.management.AttributeNotFoundException) {
                throw (javax.management.AttributeNotFoundException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                javax.management.MBeanException mbeEx = (javax.management.MBeanException) t;
                Exception mbEx = mbeEx.getTargetException();
                if (mbEx instanceof javax.management.AttributeNotFoundException) {
                    throw (javax.management.AttributeNotFoundException) mbEx;
                }
                if (mbEx instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException) mbEx;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    // Any attribute change invalidates every cached value.
    public void handleNotification(
        javax.management.Notification notification,
        java.lang.Object handback) {
        // Any other notification type leaves the cache intact. Only the flags are cleared: the
        // value fields keep their old contents, but getters ignore them until a fresh fetch. Each
        // new cached attribute needs its own line in this list, or it would never be invalidated.
        if (notification instanceof javax.management.AttributeChangeNotification) {
            this.activeIsCached = false;
            this.cachingDisabledIsCached = false;
            this.commentsIsCached = false;
            this.dtdValidationIsCached = false;
            this.defaultedMBeanIsCached = false;
            this.delegateObjectIsCached = false;
            this.mBeanInfoIsCached = false;
            this.nameIsCached = false;
            this.notesIsCached = false;
            this.notificationInfoIsCached = false;
            this.objectNameIsCached = false;
            this.parentIsCached = false;
            this.persistenceEnabledIsCached = false;
            this.registeredIsCached = false;
            this.serviceContentSchemaIsCached = false;
            this.setFieldsIsCached = false;
            this.typeIsCached = false;
            this.validateServiceContentIsCached = false;
            this.validateServiceHeaderIsCached = false;
        }
    }

    public weblogic.management.WebLogicMBean getDelegate() {
        // This accessor is answered locally from the field with no remote call, and it is not part
        // of the flag-based cache.
        return this.delegate;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException, ClassNotFoundException {
        // Serialization is handed entirely to the base class helper meant for caching stubs, so
        // the fields declared here are written only as far as that helper writes them.
        super.writeObjectForCachingStubs(stream);
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // The constructor, which registers the notification listener, does not run during
        // deserialization.
        super.readObjectForCachingStubs(stream);
        // Forcing caching off makes every getter on the deserialized copy go remote. The copy
        // therefore never serves cached values without the constructor's listener registration
        // behind them.
        this.enableCaching = false;
    }

    public String toString() {
        // The prefix marks this proxy kind in logs. The rest comes from the base class
        // representation.
        return "[Caching Stub]" + super.toString();
    }

    // DATA MEMBERS /////////////////////////////////////////////////////////////
    private RosettaNetServiceDefaultMBean delegate;

    /**
     * Set by the constructor and cleared by readObject, and nothing else changes it. While false,
     * getters ignore every flag, though setters still set them.
     */
    private boolean enableCaching;

    /**
     * Each attribute is a pair of fields: a flag that starts false and a value that starts at the
     * Java default. A getter trusts the value only while its flag is true and caching is on.
     */
    private boolean activeIsCached = false;
    private boolean active;

    private boolean cachingDisabledIsCached = false;
    private boolean cachingDisabled;

    private boolean commentsIsCached = false;
    private java.lang.String comments;

    private boolean dtdValidationIsCached = false;
    private boolean dtdValidation;

    private boolean defaultedMBeanIsCached = false;
    private boolean defaultedMBean;

    private boolean delegateObjectIsCached = false;
    /**
     * Holds whatever reference was last fetched or set, and is handed back unchanged on every
     * cache hit.
     */
    private java.lang.Object delegateObject;

    private boolean mBeanInfoIsCached = false;
    /**
     * The metadata is cached by reference under the same invalidation rule as ordinary attributes.
     */
    private javax.management.MBeanInfo mBeanInfo;

    private boolean nameIsCached = false;
    private java.lang.String name;

    private boolean notesIsCached = false;
    private java.lang.String notes;

    private boolean notificationInfoIsCached = false;
    /**
     * The cached array is shared with callers on every hit, since the getter returns this field
     * directly.
     */
    private javax.management.MBeanNotificationInfo[] notificationInfo;

    private boolean objectNameIsCached = false;
    private weblogic.management.WebLogicObjectName objectName;

    private boolean parentIsCached = false;
    private weblogic.management.WebLogicMBean parent;

    private boolean persistenceEnabledIsCached = false;
    private boolean persistenceEnabled;

    private boolean registeredIsCached = false;
    /**
     * Only a remote read ever fills this value, because the class has no setter for it.
     */
    private boolean registered;

    private boolean serviceContentSchemaIsCached = false;
    private java.lang.String serviceContentSchema;

    private boolean setFieldsIsCached = false;
    /**
     * The cached Set reference is returned directly on cache hits.
     */
    private java.util.Set setFields;

    private boolean typeIsCached = false;
    private java.lang.String type;

    private boolean validateServiceContentIsCached = false;
    private boolean validateServiceContent;

    /**
     * This is the last flag-value pair. Its flag, like every other flag, is cleared in
     * handleNotification.
     */
    private boolean validateServiceHeaderIsCached = false;
    private boolean validateServiceHeader;

}
