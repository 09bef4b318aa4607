/*
 * Client-side proxy for a JMS event generators configuration MBean: each interface method forwards
 * its name and arguments to the inherited invokeForCachingStub and returns or unwraps the result.
 * For object names that WebLogicObjectName.isConfig accepts, getter results are kept in paired
 * value and IsCached fields, so repeated reads skip the remote call. The stub listens to its own
 * MBean, and any AttributeChangeNotification clears every IsCached flag at once, forcing the next
 * read of each attribute to fetch again. Setters write through to the MBean first and update the
 * local copy only after that call returns normally.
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
 * Acts as its own NotificationListener so that cache invalidation needs no separate object; the
 * class is final, so nothing can add cached attributes without also extending handleNotification.
 */
public final class JMSEventGeneratorsMBean_Stub
    extends MBeanProxy
    implements JMSEventGeneratorsMBean, NotificationListener, Serializable, InteropWriteReplaceable
{
    /**
     * Fixed so that a serialized stub stays readable by any build of this class that keeps the
     * same field layout.
     */
    private static final long serialVersionUID = -2597547486571826962L;
    private JMSEventGeneratorsMBean delegate;
    /**
     * Set once in the constructor and cleared in readObject; while it is false the IsCached flags
     * are still written but ignored, so every getter goes to the MBean.
     */
    private boolean enableCaching;
    /**
     * Each cached attribute uses two fields: a flag saying the value field holds a usable copy,
     * and the value itself. A flag is true only after a successful read that isCachable approved,
     * or after a successful setter call.
     */
    private boolean cachingDisabledIsCached = false;
    private boolean cachingDisabled;
    private boolean commentsIsCached = false;
    private String comments;
    private boolean defaultedMBeanIsCached = false;
    private boolean defaultedMBean;
    private boolean foreignJmsDestinationNamesIsCached = false;
    private String[] foreignJmsDestinationNames;
    private boolean jmsEventGenConfigurationMBeansIsCached = false;
    private JMSEventGenConfigurationMBean[] jmsEventGenConfigurationMBeans;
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

    // Methods
    public JMSEventGeneratorsMBean_Stub(ObjectName oname, MBeanHome h) {
        // The superclass keeps the object name and MBeanHome that invokeForCachingStub and
        // addNotificationListener rely on, so it must be called before either is used.
        super(oname, h);
        // Only configuration object names get local caching; for any other name every getter call
        // is forwarded.
        this.enableCaching = WebLogicObjectName.isConfig(oname);
        if (this.enableCaching) {
            // Null filter and handback mean every notification from the MBean reaches
            // handleNotification, which itself picks out AttributeChangeNotification; without this
            // the cached copies would never be refreshed.
            this.addNotificationListener(this, null, null);
        }
    }

    /**
     * The remote result arrives as a Boolean and is unboxed; a null result would raise
     * NullPointerException, which the catch rethrows unchanged as a RuntimeException.
     */
    public boolean isCachingDisabled() {
        try {
            // Example: with caching on and the flag false, the first call fetches and stores the
            // value and sets the flag; a second call returns the stored value with no remote call;
            // after an AttributeChangeNotification the flag is false again and the next call
            // fetches.
            if (!this.enableCaching || !this.cachingDisabledIsCached) {
                this.cachingDisabled = ((Boolean) invokeForCachingStub(
                    "isCachingDisabled", null)).booleanValue();
                // The flag is set only when the inherited isCachable approves this method name, so
                // an unapproved getter fetches on every call even with caching on.
                if (isCachable("isCachingDisabled")) {
                    this.cachingDisabledIsCached = true;
                }
            }
            return this.cachingDisabled;
        } catch (Throwable t) {
            // RuntimeExceptions, including ManagementRuntimeException, pass through unchanged, so
            // callers see the same unchecked type the invocation raised.
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            // Any other checked exception or Error is not declared by this getter, so it is
            // wrapped in the unchecked ManagementRuntimeException.
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * The stored String is returned as fetched, so a null from the MBean is cached and returned
     * like any other value.
     */
    public String getComments() {
        try {
            if (!this.enableCaching || !this.commentsIsCached) {
                this.comments = (String) invokeForCachingStub("getComments", null);
                if (isCachable("getComments")) {
                    this.commentsIsCached = true;
                }
            }
            return this.comments;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    public void setComments(String v) {
        try {
            // The remote call comes first: if it throws, the local copy and flag stay as they
            // were, so a failed write never leaves a value the MBean rejected in the cache.
            this.invokeForCachingStub("setComments", new Object[]{v} );
            this.comments = v;
            // Marking the value cached here lets the next getComments skip the remote call, until
            // a notification clears the flag.
            this.commentsIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    public boolean isDefaultedMBean() {
        try {
            if (!this.enableCaching || !this.defaultedMBeanIsCached) {
                this.defaultedMBean = ((Boolean) invokeForCachingStub(
                    "isDefaultedMBean", null)).booleanValue();
                if (isCachable("isDefaultedMBean")) {
                    this.defaultedMBeanIsCached = true;
                }
            }
            return this.defaultedMBean;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    public void setDefaultedMBean(boolean v) {
        try {
            // Arguments travel as an Object array, so the primitive is boxed before the call; the
            // local copy keeps the primitive.
            this.invokeForCachingStub("setDefaultedMBean", new Object[]{new Boolean(v)} );
            this.defaultedMBean = v;
            this.defaultedMBeanIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * The stub returns its stored array reference itself, so with caching on each caller that
     * reads before the next invalidation receives that one array.
     */
    public String[] getForeignJmsDestinationNames() {
        try {
            if (!this.enableCaching || !this.foreignJmsDestinationNamesIsCached) {
                this.foreignJmsDestinationNames = (String[]) invokeForCachingStub("getForeignJmsDestinationNames", null);
                if (isCachable("getForeignJmsDestinationNames")) {
                    this.foreignJmsDestinationNamesIsCached = true;
                }
            }
            return this.foreignJmsDestinationNames;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * The declared MBeanException is rethrown as is; anything else that is not a RuntimeException
     * is wrapped in ManagementRuntimeException.
     */
    public JMSEventGenConfigurationMBean[] getJMSEventGenConfigurationMBeans() throws MBeanException {
        try {
            if (!this.enableCaching || !this.jmsEventGenConfigurationMBeansIsCached) {
                this.jmsEventGenConfigurationMBeans = (JMSEventGenConfigurationMBean[]) invokeForCachingStub("getJMSEventGenConfigurationMBeans", null);
                if (isCachable("getJMSEventGenConfigurationMBeans")) {
                    this.jmsEventGenConfigurationMBeansIsCached = true;
                }
            }
            return this.jmsEventGenConfigurationMBeans;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof MBeanException) {
                throw (MBeanException) t;
            }
            if (t instanceof MBeanException) {
                Exception e = ((MBeanException) t).getTargetException();
                if (e instanceof MBeanException) {
                    throw (MBeanException) e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    public String[] getJmsQueueNames() {
        try {
            if (!this.enableCaching || !this.jmsQueueNamesIsCached) {
                this.jmsQueueNames = (String[]) invokeForCachingStub("getJmsQueueNames", null);
                if (isCachable("getJmsQueueNames")) {
                    this.jmsQueueNamesIsCached = true;
                }
            }
            return this.jmsQueueNames;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    public String[] getJmsTopicNames() {
        try {
            if (!this.enableCaching || !this.jmsTopicNamesIsCached) {
                this.jmsTopicNames = (String[]) invokeForCachingStub("getJmsTopicNames", null);
                if (isCachable("getJmsTopicNames")) {
                    this.jmsTopicNamesIsCached = true;
                }
            }
            return this.jmsTopicNames;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * MBeanInfo is cached under the same rules as plain attributes and is also dropped by any
     * AttributeChangeNotification.
     */
    public MBeanInfo getMBeanInfo() {
        try {
            if (!this.enableCaching || !this.mBeanInfoIsCached) {
                this.mBeanInfo = (MBeanInfo) invokeForCachingStub("getMBeanInfo", null);
                if (isCachable("getMBeanInfo")) {
                    this.mBeanInfoIsCached = true;
                }
            }
            return this.mBeanInfo;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    public String getName() {
        try {
            if (!this.enableCaching || !this.nameIsCached) {
                this.name = (String) invokeForCachingStub("getName", null);
                if (isCachable("getName")) {
                    this.nameIsCached = true;
                }
            }
            return this.name;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Both declared checked exceptions may arrive directly or wrapped as the target of an
     * MBeanException; either way the caller receives the declared type itself.
     */
    public void setName(String v) throws InvalidAttributeValueException, ManagementException {
        try {
            this.invokeForCachingStub("setName", new Object[]{v} );
            this.name = v;
            this.nameIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) t;
            }
            if (t instanceof ManagementException) {
                throw (ManagementException) t;
            }
            // An MBeanException is not declared here, so its target is examined; only a target of
            // a declared type is rethrown, and any other falls through to the wrapper.
            if (t instanceof MBeanException) {
                Exception e = ((MBeanException) t).getTargetException();
                if (e instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException) e;
                }
                if (e instanceof ManagementException) {
                    throw (ManagementException) e;
                }
            }
            // Reached for undeclared checked exceptions, Errors, and MBeanExceptions whose target
            // is not one of the two declared types.
            throw new ManagementRuntimeException(t);
        }
    }

    public String getNotes() {
        try {
            if (!this.enableCaching || !this.notesIsCached) {
                this.notes = (String) invokeForCachingStub("getNotes", null);
                if (isCachable("getNotes")) {
                    this.notesIsCached = true;
                }
            }
            return this.notes;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Same write-through order as setName, but the declared pair is InvalidAttributeValueException
     * and DistributedManagementException, each accepted directly or as an MBeanException target.
     */
    public void setNotes(String v) throws InvalidAttributeValueException, DistributedManagementException {
        try {
            this.invokeForCachingStub("setNotes", new Object[]{v} );
            this.notes = v;
            this.notesIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) t;
            }
            if (t instanceof DistributedManagementException) {
                throw (DistributedManagementException) t;
            }
            if (t instanceof MBeanException) {
                Exception e = ((MBeanException) t).getTargetException();
                if (e instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException) e;
                }
                if (e instanceof DistributedManagementException) {
                    throw (DistributedManagementException) e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    public MBeanNotificationInfo[] getNotificationInfo() {
        try {
            if (!this.enableCaching || !this.notificationInfoIsCached) {
                this.notificationInfo = (MBeanNotificationInfo[]) invokeForCachingStub("getNotificationInfo", null);
                if (isCachable("getNotificationInfo")) {
                    this.notificationInfoIsCached = true;
                }
            }
            return this.notificationInfo;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    public WebLogicObjectName getObjectName() {
        try {
            if (!this.enableCaching || !this.objectNameIsCached) {
                this.objectName = (WebLogicObjectName) invokeForCachingStub("getObjectName", null);
                if (isCachable("getObjectName")) {
                    this.objectNameIsCached = true;
                }
            }
            return this.objectName;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    public WebLogicMBean getParent() {
        try {
            if (!this.enableCaching || !this.parentIsCached) {
                this.parent = (WebLogicMBean) invokeForCachingStub("getParent", null);
                if (isCachable("getParent")) {
                    this.parentIsCached = true;
                }
            }
            return this.parent;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * The parent reference is cached after the remote call succeeds; a ConfigurationException,
     * direct or as an MBeanException target, is rethrown and leaves the old cached parent in
     * place.
     */
    public void setParent(WebLogicMBean v) throws ConfigurationException {
        try {
            this.invokeForCachingStub("setParent", new Object[]{v} );
            this.parent = v;
            this.parentIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof ConfigurationException) {
                throw (ConfigurationException) t;
            }
            if (t instanceof MBeanException) {
                Exception e = ((MBeanException) t).getTargetException();
                if (e instanceof ConfigurationException) {
                    throw (ConfigurationException) e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    public boolean isPersistenceEnabled() {
        try {
            if (!this.enableCaching || !this.persistenceEnabledIsCached) {
                this.persistenceEnabled = ((Boolean) invokeForCachingStub(
                    "isPersistenceEnabled", null)).booleanValue();
                if (isCachable("isPersistenceEnabled")) {
                    this.persistenceEnabledIsCached = true;
                }
            }
            return this.persistenceEnabled;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    public void setPersistenceEnabled(boolean v) {
        try {
            // Boxed for the Object argument array, like setDefaultedMBean.
            this.invokeForCachingStub("setPersistenceEnabled", new Object[]{new Boolean(v)} );
            this.persistenceEnabled = v;
            this.persistenceEnabledIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * No setter exists for this attribute, so its cached copy changes only through this getter and
     * is cleared only by handleNotification.
     */
    public boolean isRegistered() {
        try {
            if (!this.enableCaching || !this.registeredIsCached) {
                this.registered = ((Boolean) invokeForCachingStub(
                    "isRegistered", null)).booleanValue();
                if (isCachable("isRegistered")) {
                    this.registeredIsCached = true;
                }
            }
            return this.registered;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Returns the raw Set held by the stub; with caching on, every caller until the next
     * invalidation shares that same Set object.
     */
    public Set getSetFields() {
        try {
            if (!this.enableCaching || !this.setFieldsIsCached) {
                this.setFields = (Set) invokeForCachingStub("getSetFields", null);
                if (isCachable("getSetFields")) {
                    this.setFieldsIsCached = true;
                }
            }
            return this.setFields;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    public String getType() {
        try {
            if (!this.enableCaching || !this.typeIsCached) {
                this.type = (String) invokeForCachingStub("getType", null);
                if (isCachable("getType")) {
                    this.typeIsCached = true;
                }
            }
            return this.type;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Passes an empty argument array and touches no cached field, so any values it changes on the
     * MBean stay cached here until a notification arrives.
     */
    public void touch() throws ConfigurationException {
        try {
            this.invokeForCachingStub("touch", new Object[0] );
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof ConfigurationException) {
                throw (ConfigurationException) t;
            }
            if (t instanceof MBeanException) {
                Exception e = ((MBeanException) t).getTargetException();
                if (e instanceof ConfigurationException) {
                    throw (ConfigurationException) e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Generic attribute writes go straight through without updating any value field or IsCached
     * flag; cached copies of the affected attributes are refreshed only when the MBean sends an
     * AttributeChangeNotification.
     */
    public AttributeList setAttributes(AttributeList attributeList) {
        java.lang.Object res = null;
        try {
            res = invokeForCachingStub("setAttributes", new Object[]{attributeList});
            return (AttributeList) res;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * As with setAttributes, no local cache is updated; the four declared exceptions are rethrown
     * directly or, when wrapped, taken from the MBeanException target.
     */
    public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        try {
            invokeForCachingStub("setAttribute", new Object[]{attribute} );
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) t;
            }
            if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) t;
            }
            if (t instanceof MBeanException) {
                throw (MBeanException) t;
            }
            if (t instanceof ReflectionException) {
                throw (ReflectionException) t;
            }
            if (t instanceof MBeanException) {
                Exception e = ((MBeanException) t).getTargetException();
                if (e instanceof AttributeNotFoundException) {
                    throw (AttributeNotFoundException) e;
                }
                if (e instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException) e;
                }
                if (e instanceof MBeanException) {
                    throw (MBeanException) e;
                }
                if (e instanceof ReflectionException) {
                    throw (ReflectionException) e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Resetting an attribute to its default also leaves the local caches untouched, so a cached
     * value remains until a notification clears the flags.
     */
    public void restoreDefaultValue(String attributeName) {
        try {
            invokeForCachingStub("restoreDefaultValue", new Object[]{attributeName} );
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Because Exception is declared, every Exception, checked or not, is rethrown directly; only
     * Errors reach the ManagementRuntimeException wrapper.
     */
    public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
        java.lang.Object res = null;
        try {
            res = invokeForCachingStub("preRegister", new Object[]{server, name});
            return (ObjectName) res;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Exception) {
                throw (Exception) t;
            }
            if (t instanceof MBeanException) {
                Exception e = ((MBeanException) t).getTargetException();
                if (e instanceof Exception) {
                    throw (Exception) e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Same exception handling as preRegister: Exceptions pass through and Errors are wrapped.
     */
    public void preDeregister() throws Exception {
        try {
            invokeForCachingStub("preDeregister", new Object[0] );
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Exception) {
                throw (Exception) t;
            }
            if (t instanceof MBeanException) {
                Exception e = ((MBeanException) t).getTargetException();
                if (e instanceof Exception) {
                    throw (Exception) e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * The registration outcome is forwarded unchanged, and this call does not set the cached
     * registered flag.
     */
    public void postRegister(Boolean registrationDone) {
        try {
            invokeForCachingStub("postRegister", new Object[]{registrationDone} );
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    public void postDeregister() {
        try {
            invokeForCachingStub("postDeregister", new Object[0] );
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * The created child is returned but not added to the cached array from
     * getJMSEventGenConfigurationMBeans; that array is refetched only after its flag is cleared.
     */
    public JMSEventGenConfigurationMBean newJMSEventGenConfigurationMBean(String name) throws MBeanException {
        java.lang.Object res = null;
        try {
            res = invokeForCachingStub("newJMSEventGenConfigurationMBean", new Object[]{name});
            return (JMSEventGenConfigurationMBean) res;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof MBeanException) {
                throw (MBeanException) t;
            }
            if (t instanceof MBeanException) {
                Exception e = ((MBeanException) t).getTargetException();
                if (e instanceof MBeanException) {
                    throw (MBeanException) e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Forwards the whole request as the operation named invoke with three arguments, so the MBean
     * performs the dispatch; the result is never cached.
     */
    public java.lang.Object invoke(String operationName, Object[] paramValues, String[] paramTypes) throws MBeanException, ReflectionException {
        try {
            return invokeForCachingStub("invoke", new Object[]{operationName, paramValues, paramTypes});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof MBeanException) {
                throw (MBeanException) t;
            }
            if (t instanceof ReflectionException) {
                throw (ReflectionException) t;
            }
            if (t instanceof MBeanException) {
                Exception e = ((MBeanException) t).getTargetException();
                if (e instanceof MBeanException) {
                    throw (MBeanException) e;
                }
                if (e instanceof ReflectionException) {
                    throw (ReflectionException) e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Each call builds a fresh Element on the MBean side for the given Document; the result is not
     * cached.
     */
    public Element getXmlConverter(Document document) {
        java.lang.Object res = null;
        try {
            res = invokeForCachingStub("getXmlConverter", new Object[]{document});
            return (Element) res;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Uncached like getXmlConverter; only a RuntimeException is rethrown as is, and anything else
     * is wrapped.
     */
    public Element getXml(Document d) {
        java.lang.Object res = null;
        try {
            res = invokeForCachingStub("getXml", new Object[]{d});
            return (Element) res;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Bulk reads bypass the per-attribute caches, so they may return newer values than the typed
     * getters while a flag is still set.
     */
    public AttributeList getAttributes(String[] attributes) {
        java.lang.Object res = null;
        try {
            res = invokeForCachingStub("getAttributes", new Object[]{attributes});
            return (AttributeList) res;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Always forwarded; the typed getters' cached values are not consulted for the string form.
     */
    public String getAttributeStringValue(String name) {
        java.lang.Object res = null;
        try {
            res = invokeForCachingStub("getAttributeStringValue", new Object[]{name});
            return (String) res;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Returns the raw Object from the MBean without consulting or filling any cached field.
     */
    public java.lang.Object getAttribute(String name) throws AttributeNotFoundException, MBeanException, ReflectionException {
        try {
            return invokeForCachingStub("getAttribute", new Object[]{name});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) t;
            }
            if (t instanceof MBeanException) {
                throw (MBeanException) t;
            }
            if (t instanceof ReflectionException) {
                throw (ReflectionException) t;
            }
            if (t instanceof MBeanException) {
                Exception e = ((MBeanException) t).getTargetException();
                if (e instanceof AttributeNotFoundException) {
                    throw (AttributeNotFoundException) e;
                }
                if (e instanceof MBeanException) {
                    throw (MBeanException) e;
                }
                if (e instanceof ReflectionException) {
                    throw (ReflectionException) e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Forwarded without touching local state; AttributeNotFoundException and MBeanException are
     * rethrown directly or unwrapped from an MBeanException target.
     */
    public void freezeCurrentValue(String attributeName) throws AttributeNotFoundException, MBeanException {
        try {
            invokeForCachingStub("freezeCurrentValue", new Object[]{attributeName} );
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) t;
            }
            if (t instanceof MBeanException) {
                throw (MBeanException) t;
            }
            if (t instanceof MBeanException) {
                Exception e = ((MBeanException) t).getTargetException();
                if (e instanceof AttributeNotFoundException) {
                    throw (AttributeNotFoundException) e;
                }
                if (e instanceof MBeanException) {
                    throw (MBeanException) e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Removal is not reflected in the cached child array until an AttributeChangeNotification
     * clears jmsEventGenConfigurationMBeansIsCached.
     */
    public void deleteJMSEventGenConfigurationMBean(JMSEventGenConfigurationMBean obj) throws MBeanException {
        try {
            invokeForCachingStub("deleteJMSEventGenConfigurationMBean", new Object[]{obj} );
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof MBeanException) {
                throw (MBeanException) t;
            }
            if (t instanceof MBeanException) {
                Exception e = ((MBeanException) t).getTargetException();
                if (e instanceof MBeanException) {
                    throw (MBeanException) e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    /**
     * Invalidation is all-or-nothing: the notification's attribute name is not read, so one change
     * clears every IsCached flag and each getter fetches on its next call.
     */
    public void handleNotification(Notification notification, java.lang.Object handback) {
        // Other notification types leave all cached values in place.
        if (notification instanceof AttributeChangeNotification) {
            // The value fields keep their old contents; they are ignored because each getter reads
            // its value field only when its flag is true.
            this.cachingDisabledIsCached = false;
            this.commentsIsCached = false;
            this.defaultedMBeanIsCached = false;
            this.foreignJmsDestinationNamesIsCached = false;
            this.jmsEventGenConfigurationMBeansIsCached = false;
            this.jmsQueueNamesIsCached = false;
            this.jmsTopicNamesIsCached = false;
            this.mBeanInfoIsCached = false;
            this.nameIsCached = false;
            this.notesIsCached = false;
            this.notificationInfoIsCached = false;
            this.objectNameIsCached = false;
            this.parentIsCached = false;
            this.persistenceEnabledIsCached = false;
            this.registeredIsCached = false;
            this.setFieldsIsCached = false;
            this.typeIsCached = false;
            return;
        }
    }

    public WebLogicMBean getDelegate() {
        return (WebLogicMBean) this.delegate;
    }

    // Serialization
    private void writeObject(ObjectOutputStream out)
        throws IOException, ClassNotFoundException
    {
          // Writing is left entirely to the inherited helper, so none of this class's cached
          // fields are written by this method.
          super.writeObjectForCachingStubs(out);
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        super.readObjectForCachingStubs(in);
        // The constructor does not run during deserialization, so no notification listener is
        // registered for this copy; turning caching off keeps it from serving values that nothing
        // would invalidate.
        this.enableCaching = false;
    }

    public String toString() {
    	// The prefix marks the proxy as a caching stub in logs, ahead of the superclass
    	// description.
    	return "[Caching Stub]" + super.toString();
    }

}
