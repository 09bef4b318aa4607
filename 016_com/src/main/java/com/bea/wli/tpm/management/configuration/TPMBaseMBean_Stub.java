package com.bea.wli.tpm.management.configuration;

import java.io.IOException;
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

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.DistributedManagementException;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * Implements NotificationListener so the stub can receive the attribute-change events that clear
 * its cache, and Serializable with the custom writeObject and readObject near the end of the
 * class.
 */
public final class TPMBaseMBean_Stub extends MBeanProxy implements TPMBaseMBean, NotificationListener,
        Serializable, InteropWriteReplaceable {

    private TPMBaseMBean delegate;
    /**
     * Starts false and is set only by the constructor; readObject forces it back to false. While
     * it is false, every getter goes through invokeForCachingStub, whatever its IsCached flag
     * says.
     */
    private boolean enableCaching = false;

    /**
     * Caching is tied to the kind of object name, so reading from a local copy is turned on only
     * for names that WebLogicObjectName.isConfig accepts.
     */
    public TPMBaseMBean_Stub(ObjectName objName, MBeanHome home) {
        super(objName, home);

        enableCaching = WebLogicObjectName.isConfig(objName);

        if (enableCaching) {
            // Registers this stub with no filter and no handback. This registration is what lets
            // handleNotification clear stale values, so it happens only when caching is on; an
            // uncached stub has nothing to clear.
            addNotificationListener(this, null, null);
        }
    }

    /**
     * Uses the local copy only when caching is on and the flag is set; otherwise it asks the
     * remote side and stores the answer in active. The reply is cast to Boolean and unboxed, so a
     * null reply throws NullPointerException, and that is rethrown as is by the first branch of
     * the handler.
     */
    public boolean isActive() throws ManagementException {
        try {
            if (!enableCaching || !activeIsCached) {
                active = ((Boolean) invokeForCachingStub("isActive", null))
                        .booleanValue();

                // The value is stored in either case, but the flag is set only if isCachable
                // approves this name. If it does not, the flag stays false and every later call
                // fetches again.
                if (isCachable("isActive")) {
                    activeIsCached = true;
                }
            }

        } catch (Throwable th) {
            // Failures are translated in a fixed order: a RuntimeException passes through
            // unchanged, then the declared checked type, then an MBeanException whose target is of
            // the declared type. Anything else is wrapped.
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof ManagementException) {
                throw (ManagementException) th;
            } else if (th instanceof MBeanException) {
                MBeanException mbe = (MBeanException) th;
                // The remote side may wrap the real failure in an MBeanException. Example: an
                // MBeanException carrying a ManagementException reaches the caller as that
                // ManagementException.
                Exception e = mbe.getTargetException();
                if (e instanceof ManagementException) {
                    throw (ManagementException) e;
                }
            }
            // Example: an MBeanException whose target is an IOException matches none of the
            // branches above and ends up wrapped here as a ManagementRuntimeException.
            throw new ManagementRuntimeException(th);
        }

        return active;
    }

    /**
     * The boolean is boxed into a Boolean, because invokeForCachingStub takes its arguments as an
     * Object array.
     */
    public void setActive(boolean active) {
        try {
            invokeForCachingStub("setActive", new Object[]{
                    new Boolean(active)});

            // This line runs only if the remote call returned, so a failed set leaves the previous
            // local copy and its flag as they were.
            this.active = active;
            // The flag is set even when enableCaching is false. It does no harm there, because
            // getters skip the flag check while caching is off.
            this.activeIsCached = true;

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Reuse is decided only by this stub's enableCaching and the flag; the value fetched here
     * never feeds back into that decision.
     */
    public boolean isCachingDisabled() {
        try {
            if (!enableCaching || !cachingDisabledIsCached) {
                cachingDisabled = ((Boolean) invokeForCachingStub(
                        "isCachingDisabled", null)).booleanValue();

                if (isCachable("isCachingDisabled")) {
                    cachingDisabledIsCached = true;
                }
            }

        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }

        return cachingDisabled;
    }

    /**
     * A null reply is stored like any other value. The flag, not the value, tells a cached null
     * apart from an attribute that has not been fetched yet.
     */
    public String getComments() {
        try {
            if (!enableCaching || !commentsIsCached) {
                comments = (String) invokeForCachingStub("getComments", null);

                if (isCachable("getComments")) {
                    commentsIsCached = true;
                }
            }

        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }

        return comments;
    }

    /**
     * Sends the value first and updates the local copy only after success, so a failed call cannot
     * leave the stub showing a value the remote side rejected.
     */
    public void setComments(String comments) {
        try {
            invokeForCachingStub("setComments", new Object[]{comments});

            this.comments = comments;
            this.commentsIsCached = true;

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Same pattern as isActive: a null Boolean reply fails with NullPointerException when unboxed,
     * and that exception is rethrown unchanged.
     */
    public boolean isDefaultedMBean() {
        try {
            if (!enableCaching || !defaultedMBeanIsCached) {
                defaultedMBean = ((Boolean) invokeForCachingStub(
                        "isDefaultedMBean", null)).booleanValue();

                if (isCachable("isDefaultedMBean")) {
                    defaultedMBeanIsCached = true;
                }
            }

        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }

        return defaultedMBean;
    }

    /**
     * Marks the value cached right after a successful call, so a following isDefaultedMBean
     * returns it without asking the remote side, provided caching is on.
     */
    public void setDefaultedMBean(boolean defaultedMBean) {
        try {
            invokeForCachingStub("setDefaultedMBean", new Object[]{
                    new Boolean(defaultedMBean)});

            this.defaultedMBean = defaultedMBean;
            this.defaultedMBeanIsCached = true;

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * While cached, every caller gets the same object reference, whatever invokeForCachingStub
     * returned the first time.
     */
    public Object getDelegateObject() {
        try {
            if (!enableCaching || !delegateObjectIsCached) {
                delegateObject = invokeForCachingStub("getDelegateObject", null);

                if (isCachable("getDelegateObject")) {
                    delegateObjectIsCached = true;
                }
            }

        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }

        return delegateObject;
    }

    /**
     * Stores the caller's reference as it is, so later getDelegateObject calls return that same
     * object until a notification clears the flag.
     */
    public void setDelegateObject(Object delegateObject) {
        try {
            invokeForCachingStub("setDelegateObject", new Object[]{
                    delegateObject});

            this.delegateObject = delegateObject;
            this.delegateObjectIsCached = true;

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Once cached, the same MBeanInfo instance is handed to every caller until an
     * AttributeChangeNotification clears mBeanInfoIsCached.
     */
    public MBeanInfo getMBeanInfo() {
        try {
            if (!enableCaching || !mBeanInfoIsCached) {
                mBeanInfo = (MBeanInfo) invokeForCachingStub("getMBeanInfo",
                        null);

                if (isCachable("getMBeanInfo")) {
                    mBeanInfoIsCached = true;
                }
            }

        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }

        return mBeanInfo;
    }

    /**
     * Reads the name through invokeForCachingStub on a miss. The local copy is also refreshed by
     * setName and cleared by handleNotification.
     */
    public String getName() {
        try {
            if (!enableCaching || !nameIsCached) {
                name = (String) invokeForCachingStub("getName", null);

                if (isCachable("getName")) {
                    nameIsCached = true;
                }
            }

        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }

        return name;
    }

    /**
     * Both declared exceptions reach the caller either directly or unwrapped from an
     * MBeanException target. Example: an MBeanException carrying an InvalidAttributeValueException
     * is thrown as that exception, and the old name stays in the local copy.
     */
    public void setName(String name)
            throws InvalidAttributeValueException,
            weblogic.management.ManagementException {
        try {
            invokeForCachingStub("setName", new Object[]{name});

            this.name = name;
            this.nameIsCached = true;

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) th;
            } else if (th instanceof weblogic.management.ManagementException) {
                throw (weblogic.management.ManagementException) th;
            } else if (th instanceof MBeanException) {
                MBeanException mbe = (MBeanException) th;
                Exception e = mbe.getTargetException();
                // The target is checked against each declared type in turn. A target that matches
                // neither falls through to the wrapping at the end.
                if (e instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException) e;
                }
                if (e instanceof weblogic.management.ManagementException) {
                    throw (weblogic.management.ManagementException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Same lookup as getName, keyed on the notesIsCached flag.
     */
    public String getNotes() {
        try {
            if (!enableCaching || !notesIsCached) {
                notes = (String) invokeForCachingStub("getNotes", null);

                if (isCachable("getNotes")) {
                    notesIsCached = true;
                }
            }

        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }

        return notes;
    }

    /**
     * Unlike setName, the second declared exception is DistributedManagementException. It is
     * surfaced the same two ways: directly, or from an MBeanException target.
     */
    public void setNotes(String notes)
            throws InvalidAttributeValueException,
            DistributedManagementException {
        try {
            invokeForCachingStub("setNotes", new Object[]{notes});

            this.notes = notes;
            this.notesIsCached = true;

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) th;
            } else if (th instanceof DistributedManagementException) {
                throw (DistributedManagementException) th;
            } else if (th instanceof MBeanException) {
                MBeanException mbe = (MBeanException) th;
                Exception e = mbe.getTargetException();
                if (e instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException) e;
                }
                if (e instanceof DistributedManagementException) {
                    throw (DistributedManagementException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * The array is not copied, so while it is cached every caller shares one array instance.
     */
    public MBeanNotificationInfo[] getNotificationInfo() {
        try {
            if (!enableCaching || !notificationInfoIsCached) {
                notificationInfo = (MBeanNotificationInfo[]) invokeForCachingStub(
                        "getNotificationInfo", null);

                if (isCachable("getNotificationInfo")) {
                    notificationInfoIsCached = true;
                }
            }

        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }

        return notificationInfo;
    }

    /**
     * The object name is fetched from the remote side, not taken from the ObjectName passed to the
     * constructor, and after that it is cached like any other attribute.
     */
    public WebLogicObjectName getObjectName() {
        try {
            if (!enableCaching || !objectNameIsCached) {
                objectName = (WebLogicObjectName) invokeForCachingStub(
                        "getObjectName", null);

                if (isCachable("getObjectName")) {
                    objectNameIsCached = true;
                }
            }

        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }

        return objectName;
    }

    /**
     * The cached parent is a WebLogicMBean reference that is reused as is until the flag is
     * cleared.
     */
    public WebLogicMBean getParent() {
        try {
            if (!enableCaching || !parentIsCached) {
                parent = (WebLogicMBean) invokeForCachingStub("getParent", null);

                if (isCachable("getParent")) {
                    parentIsCached = true;
                }
            }

        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }

        return parent;
    }

    /**
     * Only ConfigurationException is surfaced as a checked exception, either directly or from an
     * MBeanException target. Any other checked failure is wrapped in ManagementRuntimeException.
     */
    public void setParent(WebLogicMBean parent)
            throws weblogic.management.configuration.ConfigurationException {
        try {
            invokeForCachingStub("setParent", new Object[]{parent});

            this.parent = parent;
            this.parentIsCached = true;

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;

            } else if (th instanceof weblogic.management.configuration.ConfigurationException) {
                throw (weblogic.management.configuration.ConfigurationException) th;

            } else if (th instanceof MBeanException) {
                MBeanException mbe = (MBeanException) th;
                Exception e = mbe.getTargetException();
                if (e instanceof weblogic.management.configuration.ConfigurationException) {
                    throw (weblogic.management.configuration.ConfigurationException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Read-through with the same unboxing rule as the other boolean getters.
     */
    public boolean isPersistenceEnabled() {
        try {
            if (!enableCaching || !persistenceEnabledIsCached) {
                persistenceEnabled = ((Boolean) invokeForCachingStub(
                        "isPersistenceEnabled", null)).booleanValue();

                if (isCachable("isPersistenceEnabled")) {
                    persistenceEnabledIsCached = true;
                }
            }

        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }

        return persistenceEnabled;
    }

    /**
     * The parameter name differs from the field, but the stored value is the same flag that was
     * sent to the remote side.
     */
    public void setPersistenceEnabled(boolean enableFlag) {
        try {
            invokeForCachingStub("setPersistenceEnabled", new Object[]{
                    new Boolean(enableFlag)});

            this.persistenceEnabled = enableFlag;
            this.persistenceEnabledIsCached = true;

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * No setter exists for this attribute, so its flag is set only here and cleared only by
     * handleNotification.
     */
    public boolean isRegistered() {
        try {
            if (!enableCaching || !registeredIsCached) {
                registered = ((Boolean) invokeForCachingStub("isRegistered",
                        null)).booleanValue();

                if (isCachable("isRegistered")) {
                    registeredIsCached = true;
                }
            }

        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }

        return registered;
    }

    /**
     * The Set reference is cached without copying, so changes a caller makes to it are seen by
     * every later caller until the flag is cleared.
     */
    public Set getSetFields() {
        try {
            if (!enableCaching || !setFieldsIsCached) {
                setFields = (Set) invokeForCachingStub("getSetFields", null);

                if (isCachable("getSetFields")) {
                    setFieldsIsCached = true;
                }
            }

        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }

        return setFields;
    }

    /**
     * Read-through under the typeIsCached flag. No setter exists, so only this getter and
     * handleNotification change the flag.
     */
    public String getType() {
        try {
            if (!enableCaching || !typeIsCached) {
                type = (String) invokeForCachingStub("getType", null);

                if (isCachable("getType")) {
                    typeIsCached = true;
                }
            }

        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }

        return type;
    }

    /**
     * Boxes editNumber into an Integer for the call. No local copy is touched, so values cached
     * before the update stay in use until a notification clears them.
     */
    public void updateInternal(int editNumber)
            throws UpdateException, ObjectActiveException {
        try {
            invokeForCachingStub("updateInternal", new Object[]{new Integer(
                    editNumber)});

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof UpdateException) {
                throw (UpdateException) th;
            } else if (th instanceof ObjectActiveException) {
                throw (ObjectActiveException) th;
            } else if (th instanceof MBeanException) {
                MBeanException mbe = (MBeanException) th;
                Exception e = mbe.getTargetException();
                if (e instanceof UpdateException) {
                    throw (UpdateException) e;
                }
                if (e instanceof ObjectActiveException) {
                    throw (ObjectActiveException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Operations pass an empty array, while the getters pass null, for calls that take no
     * arguments.
     */
    public void update() throws UpdateException, ObjectActiveException {
        try {
            invokeForCachingStub("update", new Object[]{});

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof UpdateException) {
                throw (UpdateException) th;
            } else if (th instanceof ObjectActiveException) {
                throw (ObjectActiveException) th;
            } else if (th instanceof MBeanException) {
                MBeanException mbe = (MBeanException) th;
                Exception e = mbe.getTargetException();
                if (e instanceof UpdateException) {
                    throw (UpdateException) e;
                }
                if (e instanceof ObjectActiveException) {
                    throw (ObjectActiveException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * No local state changes; any effect on cached attributes becomes visible only after an
     * AttributeChangeNotification clears the flags.
     */
    public void touch()
            throws weblogic.management.configuration.ConfigurationException {
        try {
            invokeForCachingStub("touch", new Object[]{});

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof weblogic.management.configuration.ConfigurationException) {
                throw (weblogic.management.configuration.ConfigurationException) th;
            } else if (th instanceof MBeanException) {
                MBeanException mbe = (MBeanException) th;
                Exception e = mbe.getTargetException();
                if (e instanceof weblogic.management.configuration.ConfigurationException) {
                    throw (weblogic.management.configuration.ConfigurationException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * The result is never cached, so every call goes through invokeForCachingStub with both flags
     * boxed in order: excludeDefaults first, then excludeSelf.
     */
    public String toXMLInternal(boolean excludeDefaults, boolean excludeSelf)
            throws ManagementException {
        String retVal = null;
        try {
            retVal = (String) invokeForCachingStub("toXMLInternal", new Object[]{
                    new Boolean(excludeDefaults), new Boolean(excludeSelf)});

            return retVal;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof ManagementException) {
                throw (ManagementException) th;
            } else if (th instanceof MBeanException) {
                MBeanException mbe = (MBeanException) th;
                Exception e = mbe.getTargetException();
                if (e instanceof ManagementException) {
                    throw (ManagementException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Returns the XML string from the remote side on every call, with the same failure translation
     * as toXMLInternal.
     */
    public String toXML() throws ManagementException {
        String retVal = null;
        try {
            retVal = (String) invokeForCachingStub("toXML", new Object[]{});

            return retVal;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof ManagementException) {
                throw (ManagementException) th;
            } else if (th instanceof MBeanException) {
                MBeanException mbe = (MBeanException) th;
                Exception e = mbe.getTargetException();
                if (e instanceof ManagementException) {
                    throw (ManagementException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * This bulk write goes through the generic path and does not update any per-attribute local
     * copy. For example, a cached name stays as it was until an AttributeChangeNotification clears
     * nameIsCached.
     */
    public AttributeList setAttributes(AttributeList attributes) {
        AttributeList retVal = null;
        try {
            retVal = (AttributeList) invokeForCachingStub("setAttributes",
                    new Object[]{attributes});

            return retVal;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Like setAttributes, this does not refresh the local copies. An MBeanException is matched by
     * the earlier branch and is rethrown whole, so its target is not unwrapped in this method.
     */
    public void setAttribute(Attribute attribute)
            throws AttributeNotFoundException, InvalidAttributeValueException,
            MBeanException, ReflectionException {
        try {
            invokeForCachingStub("setAttribute", new Object[]{attribute});

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) th;
            } else if (th instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) th;
            } else if (th instanceof MBeanException) {
                throw (MBeanException) th;
            } else if (th instanceof ReflectionException) {
                throw (ReflectionException) th;
            } else if (th instanceof MBeanException) {
                MBeanException mbe = (MBeanException) th;
                Exception e = mbe.getTargetException();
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
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Resets the value on the remote side only. The local copy of that attribute, if cached, is
     * not cleared here.
     */
    public void restoreDefaultValue(String attributeName) {
        try {
            invokeForCachingStub("restoreDefaultValue", new Object[]{
                    attributeName});

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Only DeleteException is surfaced as checked, either directly or from an MBeanException
     * target. The local copies stay as they are after removal.
     */
    public void remove() throws DeleteException {
        try {
            invokeForCachingStub("remove", new Object[]{});

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof DeleteException) {
                throw (DeleteException) th;
            } else if (th instanceof MBeanException) {
                MBeanException mbe = (MBeanException) th;
                Exception e = mbe.getTargetException();
                if (e instanceof DeleteException) {
                    throw (DeleteException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Boxes version and update, in that order, into the argument array.
     */
    public void publish(int version, int update)
            throws ManagementException {
        try {
            invokeForCachingStub("publish", new Object[]{
                    new Integer(version), new Integer(update)});

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof ManagementException) {
                throw (ManagementException) th;
            } else if (th instanceof MBeanException) {
                MBeanException mbe = (MBeanException) th;
                Exception e = mbe.getTargetException();
                if (e instanceof ManagementException) {
                    throw (ManagementException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Because any Exception is rethrown as is, only a Throwable that is not an Exception, such as
     * an Error, reaches the ManagementRuntimeException wrapper.
     */
    public ObjectName preRegister(MBeanServer server, ObjectName objectName)
            throws Exception {
        ObjectName retVal = null;
        try {
            retVal = (ObjectName) invokeForCachingStub("preRegister",
                    new Object[]{server, objectName});

            return retVal;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof Exception) {
                throw (Exception) th;
            } else if (th instanceof MBeanException) {
                MBeanException mbe = (MBeanException) th;
                Exception e = mbe.getTargetException();
                if (e instanceof Exception) {
                    throw (Exception) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Same translation as preRegister: an Exception of any kind passes through, and anything else
     * is wrapped.
     */
    public void preDeregister() throws Exception {
        try {
            invokeForCachingStub("preDeregister", new Object[]{});

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof Exception) {
                throw (Exception) th;
            } else if (th instanceof MBeanException) {
                MBeanException mbe = (MBeanException) th;
                Exception e = mbe.getTargetException();
                if (e instanceof Exception) {
                    throw (Exception) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * The Boolean is forwarded unchanged, including null, since it needs no boxing.
     */
    public void postRegister(Boolean registrationDone) {
        try {
            invokeForCachingStub("postRegister", new Object[]{registrationDone});

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Forwards the call with no arguments; nothing in the local cache is reset.
     */
    public void postDeregister() {
        try {
            invokeForCachingStub("postDeregister", new Object[]{});

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * The operation name, parameters and signature are packed into one three-element array. An
     * MBeanException or ReflectionException is rethrown whole rather than unwrapped.
     */
    public Object invoke(String operationName, Object[] params, String[] sig)
            throws MBeanException, ReflectionException {
        Object retVal = null;
        try {
            retVal = invokeForCachingStub("invoke", new Object[]{operationName,
                    params, sig});

            return retVal;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof MBeanException) {
                throw (MBeanException) th;
            } else if (th instanceof ReflectionException) {
                throw (ReflectionException) th;
            } else if (th instanceof MBeanException) {
                MBeanException mbe = (MBeanException) th;
                Exception e = mbe.getTargetException();
                if (e instanceof MBeanException) {
                    throw (MBeanException) e;
                }
                if (e instanceof ReflectionException) {
                    throw (ReflectionException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * The DOM Document is passed to the remote side as the only argument, and the returned Element
     * is cast without checking what it contains.
     */
    public org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document doc) {
        org.w3c.dom.Element retVal = null;
        try {
            retVal = (org.w3c.dom.Element) invokeForCachingStub("getXmlConverter",
                    new Object[]{doc});

            return retVal;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Same call shape as getXmlConverter; neither result is cached.
     */
    public org.w3c.dom.Element getXml(org.w3c.dom.Document doc) {
        org.w3c.dom.Element retVal = null;
        try {
            retVal = (org.w3c.dom.Element) invokeForCachingStub("getXml",
                    new Object[]{doc});

            return retVal;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * The bulk read is never cached and may return newer values than the per-attribute getters do
     * while their flags are still set.
     */
    public AttributeList getAttributes(String[] attributeNames) {
        AttributeList retVal = null;
        try {
            retVal = (AttributeList) invokeForCachingStub("getAttributes",
                    new Object[]{attributeNames});

            return retVal;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Always fetched remotely; this method never reads the per-attribute local copies.
     */
    public String getAttributeStringValue(String attributeName) {
        String retVal = null;
        try {
            retVal = (String) invokeForCachingStub("getAttributeStringValue",
                    new Object[]{attributeName});

            return retVal;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Bypasses the cache fields, so getAttribute for the name can return a newer value than a
     * cached getName. An MBeanException is rethrown whole.
     */
    public Object getAttribute(String attributeName)
            throws AttributeNotFoundException, MBeanException,
            ReflectionException {
        Object retVal = null;
        try {
            retVal = invokeForCachingStub("getAttribute", new Object[]{attributeName});

            return retVal;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) th;
            } else if (th instanceof MBeanException) {
                throw (MBeanException) th;
            } else if (th instanceof ReflectionException) {
                throw (ReflectionException) th;
            } else if (th instanceof MBeanException) {
                MBeanException mbe = (MBeanException) th;
                Exception e = mbe.getTargetException();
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
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Loading XML can change many attributes at once, but this method does not clear any flags
     * itself; it relies on notifications for that.
     */
    public void fromXML(String xml) throws ManagementException {
        try {
            invokeForCachingStub("fromXML", new Object[]{xml});

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof ManagementException) {
                throw (ManagementException) th;
            } else if (th instanceof MBeanException) {
                MBeanException mbe = (MBeanException) th;
                Exception e = mbe.getTargetException();
                if (e instanceof ManagementException) {
                    throw (ManagementException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * AttributeNotFoundException and MBeanException are rethrown as received, and any other
     * checked failure is wrapped in ManagementRuntimeException.
     */
    public void freezeCurrentValue(String attributeName)
            throws AttributeNotFoundException, MBeanException {
        try {
            invokeForCachingStub("freezeCurrentValue", new Object[]{
                    attributeName});

            return;
        } catch (Throwable th) {
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else if (th instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) th;
            } else if (th instanceof MBeanException) {
                throw (MBeanException) th;
            } else if (th instanceof MBeanException) {
                MBeanException mbe = (MBeanException) th;
                Exception e = mbe.getTargetException();
                if (e instanceof AttributeNotFoundException) {
                    throw (AttributeNotFoundException) e;
                }
                if (e instanceof MBeanException) {
                    throw (MBeanException) e;
                }
            }
            throw new ManagementRuntimeException(th);
        }
    }

    /**
     * Each attribute has a pair of fields: the value and a flag. A getter trusts the value only
     * while the flag is true and enableCaching is on. Every flag starts false, so each attribute
     * is fetched at least once.
     */
    private boolean activeIsCached = false;
    private boolean active;
    private boolean cachingDisabledIsCached = false;
    private boolean cachingDisabled;
    private boolean commentsIsCached = false;
    private String comments;
    private boolean defaultedMBeanIsCached = false;
    private boolean defaultedMBean;
    private boolean delegateObjectIsCached = false;
    private Object delegateObject;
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

    /**
     * Ignores the handback and which attribute changed. Example: a change to Notes also forces
     * getName and getType to fetch again. The stored values stay in place but are not used until
     * they are fetched again. Other notification types leave the flags as they were.
     */
    public void handleNotification(Notification notification, Object handback) {
        if (notification instanceof AttributeChangeNotification) {
            activeIsCached = false;
            cachingDisabledIsCached = false;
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
            registeredIsCached = false;
            setFieldsIsCached = false;
            typeIsCached = false;
        }
    }

    /**
     * Returns the delegate field directly, without a remote call.
     */
    public WebLogicMBean getDelegate() {
        return delegate;
    }

    /**
     * The whole serialized form is written by the superclass helper; this method adds nothing of
     * its own.
     */
    private void writeObject(java.io.ObjectOutputStream ostream)
            throws IOException, ClassNotFoundException {
        super.writeObjectForCachingStubs(ostream);
    }

    /**
     * The constructor does not run on deserialization, so this copy never registers as a listener.
     * Setting enableCaching to false makes every getter go to the remote side, so the copy never
     * relies on invalidation notices it cannot receive.
     */
    private void readObject(java.io.ObjectInputStream istream)
            throws IOException, ClassNotFoundException {
        super.readObjectForCachingStubs(istream);
        enableCaching = false;
    }

    /**
     * The prefix marks the proxy as a caching stub in logs, ahead of whatever MBeanProxy prints.
     */
    public String toString() {
        return "[Caching Stub]" + super.toString();
    }

}
