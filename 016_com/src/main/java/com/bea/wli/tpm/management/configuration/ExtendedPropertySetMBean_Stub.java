/*
 * Caches and forwards calls for an ExtendedPropertySetMBean on top of MBeanProxy. Each interface
 * method passes its own name and its boxed arguments to the inherited invokeForCachingStub, then
 * casts the returned Object to the declared type. Typed attribute getters keep the last fetched
 * value in a field paired with an IsCached flag, and setters fill that pair after a successful
 * forward, so repeat reads can skip the call. The constructor decides once whether caching is on
 * and, if so, registers the stub as its own notification listener; handleNotification then clears
 * every flag when an attribute change arrives. Failures are mapped back onto each method's
 * declared exceptions, everything else is wrapped in ManagementRuntimeException, and a
 * deserialized copy runs with caching off.
 */
package com.bea.wli.tpm.management.configuration;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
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
import weblogic.management.MBeanHome;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * Implements NotificationListener so that the same instance that holds the cached values also
 * receives the change events that invalidate them. Serializable and InteropWriteReplaceable let it
 * be written to a stream through the private writeObject and readObject at the end.
 */
public final class ExtendedPropertySetMBean_Stub extends MBeanProxy implements ExtendedPropertySetMBean, NotificationListener, Serializable, InteropWriteReplaceable {

    
    private ExtendedPropertySetMBean delegate;
    
    
    
    /**
     * Fixed per instance: the constructor sets it from the object name and readObject forces it to
     * false. While it is false, every getter forwards on each call and the IsCached flags are
     * never consulted on reads.
     */
    private boolean enableCaching;
    
    
    
    /**
     * Each XIsCached flag records that its neighbouring value field holds a reusable copy. It
     * starts false, so the first read always forwards. Getters set it only when isCachable
     * approves the getter's name, setters set it without that check, and handleNotification clears
     * it.
     */
    private boolean activeIsCached = false;
    
    
    
    /**
     * Last active value fetched or written; it is returned without forwarding only while
     * activeIsCached is true and caching is enabled.
     */
    private boolean active;
    
    
    
    private boolean cachingDisabledIsCached = false;
    
    
    
    private boolean cachingDisabled;
    
    
    
    private boolean commentsIsCached = false;
    
    
    
    private String comments;
    
    
    
    private boolean defaultedMBeanIsCached = false;
    
    
    
    private boolean defaultedMBean;
    
    
    
    private boolean delegateObjectIsCached = false;
    
    
    
    private Object delegateObject;
    
    
    
    private boolean descriptionIsCached = false;
    
    
    
    private String description;
    
    
    
    /**
     * Cached like the plain attributes, so repeated getMBeanInfo calls return the same MBeanInfo
     * reference until a change notification clears the flag.
     */
    private boolean mBeanInfoIsCached = false;
    
    
    
    private MBeanInfo mBeanInfo;
    
    
    
    private boolean nameIsCached = false;
    
    
    
    private String name;
    
    
    
    private boolean notesIsCached = false;
    
    
    
    private String notes;
    
    
    
    private boolean notificationInfoIsCached = false;
    
    
    
    /**
     * While the flag stays set, every caller receives this same array reference, so callers share
     * one array rather than each getting its own.
     */
    private MBeanNotificationInfo[] notificationInfo;
    
    
    
    private boolean objectNameIsCached = false;
    
    
    
    private WebLogicObjectName objectName;
    
    
    
    private boolean parentIsCached = false;
    
    
    
    private WebLogicMBean parent;
    
    
    
    private boolean persistenceEnabledIsCached = false;
    
    
    
    private boolean persistenceEnabled;
    
    
    
    private boolean propertySetNameIsCached = false;
    
    
    
    private String propertySetName;
    
    
    
    private boolean registeredIsCached = false;
    
    
    
    private boolean registered;
    
    
    
    private boolean setFieldsIsCached = false;
    
    
    
    /**
     * As with the notification info array, the cached Set reference is handed to every caller
     * until the flag is cleared.
     */
    private Set setFields;
    
    
    
    private boolean typeIsCached = false;
    
    
    
    private String type;
    
    
    

    /**
     * The super call fixes the proxy's target name and home. The stub then enables caching only
     * for names that WebLogicObjectName.isConfig accepts; for any other name every getter forwards
     * on every call.
     */
    public ExtendedPropertySetMBean_Stub(ObjectName _ON, MBeanHome _Home) {
        super(_ON, _Home);
        enableCaching = WebLogicObjectName.isConfig(_ON);
        if (enableCaching) {
          // Registers this stub with a null filter and a null handback, so handleNotification
          // receives every notification delivered for the target and has to pick out attribute
          // changes itself. Without this registration cached values would never be cleared. When
          // caching is off no listener is added, because the flags are never read.
          addNotificationListener(this, null, null);
        }
    }



    
    /**
     * Reads the active flag through the cache and unboxes the Boolean the proxy returns. Example
     * with caching on: the first call forwards and gets TRUE, isCachable passes, and
     * activeIsCached becomes true; a second call returns active without forwarding; after an
     * AttributeChangeNotification the flag is false, so the third call forwards again. A null
     * result fails on unboxing with a NullPointerException, which the first catch branch rethrows
     * unchanged.
     */
    public final boolean isActive()
         throws ManagementException {
        try {
          // Forwards when caching is off or there is no valid copy. Because of short-circuit
          // evaluation, the flag is not looked at for a stub built from a non-config name or one
          // that was deserialized.
          if (!enableCaching || !activeIsCached) {
              active = ((Boolean) invokeForCachingStub("isActive", null)).booleanValue();
              // The fresh value is always stored in the field, but it is only marked reusable when
              // isCachable allows this getter. A getter that isCachable rejects therefore forwards
              // on every call while still returning the newest value.
              if (isCachable("isActive")) {
                  activeIsCached = true;
              }
          }
        } catch (Throwable t) {
            // Unchecked exceptions pass through untouched, including a ClassCastException or
            // NullPointerException raised by the cast and unboxing above.
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof ManagementException) {
                throw (ManagementException) t;
            } else if (t instanceof MBeanException) {
                // An MBeanException is unwrapped only when its target is a ManagementException, so
                // callers see the declared checked type. Any other target falls through, and the
                // whole MBeanException is wrapped below.
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof ManagementException) {
                    throw (ManagementException) _e;
                }
            }
            // Catch-all: a checked exception that is not declared, or an Error, becomes a
            // ManagementRuntimeException that carries the original Throwable.
            throw new ManagementRuntimeException(t);
        }
        // Reached only after a successful forward or a cache hit, so the field holds either the
        // fresh value or the last valid cached one.
        return active;
    }
    /**
     * Forwards first and updates the cache only after the call returns. If the forward throws,
     * active and activeIsCached keep their earlier state, so a rejected write leaves nothing new
     * in the cache.
     */
    public final void setActive(boolean value) {
        try {
          // The primitive is boxed with new Boolean so that it fits in the Object[] argument array
          // the proxy takes.
          invokeForCachingStub("setActive", new Object[] {new Boolean(value)});
          active = value;
          // Marked cached without asking isCachable, unlike the getter. While enableCaching is
          // false the flag is still set here but is never read.
          activeIsCached = true;
        } catch (Throwable t) {
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          } else {
            throw new ManagementRuntimeException(t);
          }
        }
    }
    /**
     * Same cached-read pattern as isActive. This stub's own enableCaching is decided in the
     * constructor and never depends on the value returned here. There is no setter, so only a
     * forwarded read fills cachingDisabled.
     */
    public final boolean isCachingDisabled() {
        try {
          if (!enableCaching || !cachingDisabledIsCached) {
              cachingDisabled = ((Boolean) invokeForCachingStub("isCachingDisabled", null)).booleanValue();
              if (isCachable("isCachingDisabled")) {
                  cachingDisabledIsCached = true;
              }
          }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return cachingDisabled;
    }
    /**
     * Returns the cached String. A null result is cached like any other value, because casting
     * null to String succeeds, unlike the unboxing done in the boolean getters.
     */
    public final String getComments() {
        try {
          if (!enableCaching || !commentsIsCached) {
              comments = (String) invokeForCachingStub("getComments", null);
              if (isCachable("getComments")) {
                  commentsIsCached = true;
              }
          }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return comments;
    }
    /**
     * After forwarding, stores the value in the cache, null included, so a later getComments
     * returns exactly what was written until a change notification clears the flag.
     */
    public final void setComments(String value) {
        try {
          invokeForCachingStub("setComments", new Object[] {value});
          comments = value;
          commentsIsCached = true;
        } catch (Throwable t) {
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          } else {
            throw new ManagementRuntimeException(t);
          }
        }
    }
    /**
     * Boolean attribute read through the cache. A setDefaultedMBean call below also fills this
     * cache without forwarding a read.
     */
    public final boolean isDefaultedMBean() {
        try {
          if (!enableCaching || !defaultedMBeanIsCached) {
              defaultedMBean = ((Boolean) invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
              if (isCachable("isDefaultedMBean")) {
                  defaultedMBeanIsCached = true;
              }
          }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return defaultedMBean;
    }
    /**
     * Boxes the argument for the array, forwards it, and on success records it as the cached value
     * with the flag set.
     */
    public final void setDefaultedMBean(boolean value) {
        try {
          invokeForCachingStub("setDefaultedMBean", new Object[] {new Boolean(value)});
          defaultedMBean = value;
          defaultedMBeanIsCached = true;
        } catch (Throwable t) {
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          } else {
            throw new ManagementRuntimeException(t);
          }
        }
    }
    /**
     * Caches whatever Object the target returns, by reference and with no cast, so the caller
     * receives exactly the object the proxy produced.
     */
    public final Object getDelegateObject() {
        try {
          if (!enableCaching || !delegateObjectIsCached) {
              delegateObject = invokeForCachingStub("getDelegateObject", null);
              if (isCachable("getDelegateObject")) {
                  delegateObjectIsCached = true;
              }
          }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return delegateObject;
    }
    /**
     * The cache then holds the caller's own object reference, not a value read back from the
     * target.
     */
    public final void setDelegateObject(Object value) {
        try {
          invokeForCachingStub("setDelegateObject", new Object[] {value});
          delegateObject = value;
          delegateObjectIsCached = true;
        } catch (Throwable t) {
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          } else {
            throw new ManagementRuntimeException(t);
          }
        }
    }
    /**
     * Cached read of the description. Any failure during the forward leaves the previous
     * description and flag as they were.
     */
    public final String getDescription() {
        try {
          if (!enableCaching || !descriptionIsCached) {
              description = (String) invokeForCachingStub("getDescription", null);
              if (isCachable("getDescription")) {
                  descriptionIsCached = true;
              }
          }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return description;
    }
    /**
     * Declares InvalidAttributeValueException, so that type is recovered either when thrown
     * directly or from inside an MBeanException. Every other failure is rethrown or wrapped, and
     * the cached description stays untouched because the assignment comes after the forward.
     */
    public final void setDescription(String value)
         throws InvalidAttributeValueException {
        try {
          invokeForCachingStub("setDescription", new Object[] {value});
          description = value;
          descriptionIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    /**
     * Cached like the other attributes, so the MBeanInfo describing the target is fetched at most
     * once per invalidation while caching is on and isCachable allows it.
     */
    public final MBeanInfo getMBeanInfo() {
        try {
          if (!enableCaching || !mBeanInfoIsCached) {
              mBeanInfo = (MBeanInfo) invokeForCachingStub("getMBeanInfo", null);
              if (isCachable("getMBeanInfo")) {
                  mBeanInfoIsCached = true;
              }
          }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return mBeanInfo;
    }
    /**
     * Cached name read; a successful setName below refreshes this cache directly.
     */
    public final String getName() {
        try {
          if (!enableCaching || !nameIsCached) {
              name = (String) invokeForCachingStub("getName", null);
              if (isCachable("getName")) {
                  nameIsCached = true;
              }
          }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return name;
    }
    /**
     * Two checked types are recognised, tested in order: InvalidAttributeValueException, then
     * weblogic.management.ManagementException, each either thrown directly or as the target of an
     * MBeanException. Example: an MBeanException wrapping a weblogic ManagementException fails the
     * first target test and is rethrown as that ManagementException; one wrapping an IOException
     * ends up wrapped in ManagementRuntimeException.
     */
    public final void setName(String value)
         throws InvalidAttributeValueException, weblogic.management.ManagementException {
        try {
          invokeForCachingStub("setName", new Object[] {value});
          name = value;
          nameIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) t;
            } else if (t instanceof weblogic.management.ManagementException) {
                throw (weblogic.management.ManagementException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException) _e;
                }
                if (_e instanceof weblogic.management.ManagementException) {
                    throw (weblogic.management.ManagementException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    /**
     * Cached read of the notes string, following the same forward-then-mark pattern as the other
     * String getters.
     */
    public final String getNotes() {
        try {
          if (!enableCaching || !notesIsCached) {
              notes = (String) invokeForCachingStub("getNotes", null);
              if (isCachable("getNotes")) {
                  notesIsCached = true;
              }
          }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return notes;
    }
    /**
     * Same exception mapping as setDescription. The notes field and flag change only after the
     * forward returns normally.
     */
    public final void setNotes(String value)
         throws InvalidAttributeValueException {
        try {
          invokeForCachingStub("setNotes", new Object[] {value});
          notes = value;
          notesIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    /**
     * Fetches the notification descriptors through the cache. The cast to MBeanNotificationInfo[]
     * accepts null, so a null result is cached as well.
     */
    public final MBeanNotificationInfo[] getNotificationInfo() {
        try {
          if (!enableCaching || !notificationInfoIsCached) {
              notificationInfo = (MBeanNotificationInfo[]) invokeForCachingStub("getNotificationInfo", null);
              if (isCachable("getNotificationInfo")) {
                  notificationInfoIsCached = true;
              }
          }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return notificationInfo;
    }
    /**
     * The result is cast to WebLogicObjectName, so a plain ObjectName returned by the target would
     * surface as a ClassCastException, which is rethrown unchanged.
     */
    public final WebLogicObjectName getObjectName() {
        try {
          if (!enableCaching || !objectNameIsCached) {
              objectName = (WebLogicObjectName) invokeForCachingStub("getObjectName", null);
              if (isCachable("getObjectName")) {
                  objectNameIsCached = true;
              }
          }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return objectName;
    }
    /**
     * Cached parent reference, fetched once per invalidation while caching is on.
     */
    public final WebLogicMBean getParent() {
        try {
          if (!enableCaching || !parentIsCached) {
              parent = (WebLogicMBean) invokeForCachingStub("getParent", null);
              if (isCachable("getParent")) {
                  parentIsCached = true;
              }
          }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return parent;
    }
    /**
     * The type matched here is weblogic.management.configuration.ConfigurationException. It
     * differs from the unqualified ConfigurationException that appendElement and addAttribute
     * match, because that simple name is not imported and so resolves within this package.
     */
    public final void setParent(WebLogicMBean value)
         throws weblogic.management.configuration.ConfigurationException {
        try {
          invokeForCachingStub("setParent", new Object[] {value});
          parent = value;
          parentIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof weblogic.management.configuration.ConfigurationException) {
                throw (weblogic.management.configuration.ConfigurationException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof weblogic.management.configuration.ConfigurationException) {
                    throw (weblogic.management.configuration.ConfigurationException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    /**
     * Cached boolean read; the unboxing rules described at isActive apply here too.
     */
    public final boolean isPersistenceEnabled() {
        try {
          if (!enableCaching || !persistenceEnabledIsCached) {
              persistenceEnabled = ((Boolean) invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
              if (isCachable("isPersistenceEnabled")) {
                  persistenceEnabledIsCached = true;
              }
          }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return persistenceEnabled;
    }
    /**
     * Boxes, forwards and then caches the written value, in that order, so a failed forward does
     * not change the cached persistenceEnabled.
     */
    public final void setPersistenceEnabled(boolean value) {
        try {
          invokeForCachingStub("setPersistenceEnabled", new Object[] {new Boolean(value)});
          persistenceEnabled = value;
          persistenceEnabledIsCached = true;
        } catch (Throwable t) {
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          } else {
            throw new ManagementRuntimeException(t);
          }
        }
    }
    /**
     * Cached read of the property set name.
     */
    public final String getPropertySetName() {
        try {
          if (!enableCaching || !propertySetNameIsCached) {
              propertySetName = (String) invokeForCachingStub("getPropertySetName", null);
              if (isCachable("getPropertySetName")) {
                  propertySetNameIsCached = true;
              }
          }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return propertySetName;
    }
    /**
     * Recovers InvalidAttributeValueException, whether thrown directly or wrapped in an
     * MBeanException, and updates the cache only on success.
     */
    public final void setPropertySetName(String value)
         throws InvalidAttributeValueException {
        try {
          invokeForCachingStub("setPropertySetName", new Object[] {value});
          propertySetName = value;
          propertySetNameIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    /**
     * No setter exists for this attribute, and the preRegister and postRegister forwards below
     * leave registeredIsCached as it is. Only handleNotification clears it.
     */
    public final boolean isRegistered() {
        try {
          if (!enableCaching || !registeredIsCached) {
              registered = ((Boolean) invokeForCachingStub("isRegistered", null)).booleanValue();
              if (isCachable("isRegistered")) {
                  registeredIsCached = true;
              }
          }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return registered;
    }
    /**
     * Fetches the Set through the cache. The raw Set type means the element types are not checked
     * here.
     */
    public final Set getSetFields() {
        try {
          if (!enableCaching || !setFieldsIsCached) {
              setFields = (Set) invokeForCachingStub("getSetFields", null);
              if (isCachable("getSetFields")) {
                  setFieldsIsCached = true;
              }
          }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return setFields;
    }
    /**
     * Cached type string; there is no setter, so it changes only by a forwarded read after the
     * flag has been cleared.
     */
    public final String getType() {
        try {
          if (!enableCaching || !typeIsCached) {
              type = (String) invokeForCachingStub("getType", null);
              if (isCachable("getType")) {
                  typeIsCached = true;
              }
          }
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return type;
    }
    /**
     * The operations from here on are never cached. Each call forwards, and none of them touch the
     * IsCached flags, so values cached earlier stay until a change notification arrives. The int
     * is boxed as Integer for the argument array.
     */
    public final void updateInternal(int param0)
         throws UpdateException, ObjectActiveException {
        try {
          invokeForCachingStub("updateInternal", new Object[] {new Integer(param0)});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof UpdateException) {
                throw (UpdateException) t;
            } else if (t instanceof ObjectActiveException) {
                throw (ObjectActiveException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof UpdateException) {
                    throw (UpdateException) _e;
                }
                if (_e instanceof ObjectActiveException) {
                    throw (ObjectActiveException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    /**
     * Three declared checked types are matched in this order: InvalidAttributeValueException,
     * UpdateException, ObjectActiveException. The same order is used again for the target of an
     * MBeanException before falling back to wrapping.
     */
    public final void updateAll(String param0,String param1,String param2)
         throws InvalidAttributeValueException, UpdateException, ObjectActiveException {
        try {
          invokeForCachingStub("updateAll", new Object[] {param0,param1,param2});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) t;
            } else if (t instanceof UpdateException) {
                throw (UpdateException) t;
            } else if (t instanceof ObjectActiveException) {
                throw (ObjectActiveException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException) _e;
                }
                if (_e instanceof UpdateException) {
                    throw (UpdateException) _e;
                }
                if (_e instanceof ObjectActiveException) {
                    throw (ObjectActiveException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    /**
     * Passes an empty argument array, whereas the getters pass null. Failures map to
     * UpdateException or ObjectActiveException as in updateInternal.
     */
    public final void update()
         throws UpdateException, ObjectActiveException {
        try {
          invokeForCachingStub("update", new Object[] {});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof UpdateException) {
                throw (UpdateException) t;
            } else if (t instanceof ObjectActiveException) {
                throw (ObjectActiveException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof UpdateException) {
                    throw (UpdateException) _e;
                }
                if (_e instanceof ObjectActiveException) {
                    throw (ObjectActiveException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    
    /**
     * Forwards with no arguments and recovers
     * weblogic.management.configuration.ConfigurationException, either directly or from an
     * MBeanException.
     */
    public final void touch()
         throws weblogic.management.configuration.ConfigurationException {
        try {
          invokeForCachingStub("touch", new Object[] {});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof weblogic.management.configuration.ConfigurationException) {
                throw (weblogic.management.configuration.ConfigurationException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof weblogic.management.configuration.ConfigurationException) {
                    throw (weblogic.management.configuration.ConfigurationException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    
    /**
     * obj starts as null and is assigned only by a successful forward. Because every catch path
     * throws, the cast on return runs only on a real result.
     */
    public final String toXMLProperties()
         throws ManagementException {
        Object obj = null;
        try {
          obj = invokeForCachingStub("toXMLProperties", new Object[] {});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof ManagementException) {
                throw (ManagementException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof ManagementException) {
                    throw (ManagementException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return (String) obj;
    }
    /**
     * The two flags are boxed in order, so the target receives param0 first and param1 second.
     */
    public final String toXMLInternal(boolean param0,boolean param1)
         throws ManagementException {
        Object obj = null;
        try {
          obj = invokeForCachingStub("toXMLInternal", new Object[] {new Boolean(param0),new Boolean(param1)});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof ManagementException) {
                throw (ManagementException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof ManagementException) {
                    throw (ManagementException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return (String) obj;
    }
    /**
     * Same forwarding and ManagementException mapping as toXMLProperties, but with no arguments.
     */
    public final String toXML()
         throws ManagementException {
        Object obj = null;
        try {
          obj = invokeForCachingStub("toXML", new Object[] {});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof ManagementException) {
                throw (ManagementException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof ManagementException) {
                    throw (ManagementException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return (String) obj;
    }
    /**
     * Generic attribute writes go to the target without updating any typed cached field. A cached
     * getter keeps returning its old copy until a notification clears its flag.
     */
    public final AttributeList setAttributes(AttributeList param0) {
        Object obj = null;
        try {
          obj = invokeForCachingStub("setAttributes", new Object[] {param0});
        } catch (Throwable t) {
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          } else {
            throw new ManagementRuntimeException(t);
          }
        }
        return (AttributeList) obj;
    }
    /**
     * Each declared JMX exception is rethrown as itself. An MBeanException is passed on whole,
     * keeping its wrapped target, rather than being unwrapped.
     */
    public final void setAttribute(Attribute param0)
         throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        try {
          invokeForCachingStub("setAttribute", new Object[] {param0});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) t;
            } else if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) t;
            } else if (t instanceof MBeanException) {
                throw (MBeanException) t;
            } else if (t instanceof ReflectionException) {
                throw (ReflectionException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof AttributeNotFoundException) {
                    throw (AttributeNotFoundException) _e;
                }
                if (_e instanceof InvalidAttributeValueException) {
                    throw (InvalidAttributeValueException) _e;
                }
                if (_e instanceof MBeanException) {
                    throw (MBeanException) _e;
                }
                if (_e instanceof ReflectionException) {
                    throw (ReflectionException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    /**
     * The result is cast to TradingPartnerMBean and is not cached, so each call forwards.
     */
    public final TradingPartnerMBean retrieveTradingPartner()
         throws ManagementException {
        Object obj = null;
        try {
          obj = invokeForCachingStub("retrieveTradingPartner", new Object[] {});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof ManagementException) {
                throw (ManagementException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof ManagementException) {
                    throw (ManagementException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return (TradingPartnerMBean) obj;
    }
    /**
     * The signature declares no checked exceptions, so only unchecked failures propagate as
     * themselves. Anything checked, a wrapped MBeanException included, becomes a
     * ManagementRuntimeException.
     */
    public final void restoreDefaultValue(String param0) {
        try {
          invokeForCachingStub("restoreDefaultValue", new Object[] {param0});
        } catch (Throwable t) {
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          } else {
            throw new ManagementRuntimeException(t);
          }
        }
    }
    /**
     * Recovers DeleteException, directly or from inside an MBeanException. The cached attribute
     * values are not reset by this call.
     */
    public final void removeElement(String param0)
         throws DeleteException {
        try {
          invokeForCachingStub("removeElement", new Object[] {param0});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof DeleteException) {
                throw (DeleteException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof DeleteException) {
                    throw (DeleteException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    /**
     * Both strings are forwarded in order as a two-element argument array, with the same
     * DeleteException mapping as removeElement.
     */
    public final void removeAttribute(String param0,String param1)
         throws DeleteException {
        try {
          invokeForCachingStub("removeAttribute", new Object[] {param0,param1});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof DeleteException) {
                throw (DeleteException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof DeleteException) {
                    throw (DeleteException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    /**
     * Removal is forwarded like any other operation. The stub's cached fields and flags, and its
     * listener registration, stay as they were.
     */
    public final void remove()
         throws DeleteException {
        try {
          invokeForCachingStub("remove", new Object[] {});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof DeleteException) {
                throw (DeleteException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof DeleteException) {
                    throw (DeleteException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    /**
     * Both ints are boxed as Integer in argument order before forwarding.
     */
    public final void publish(int param0,int param1)
         throws ManagementException {
        try {
          invokeForCachingStub("publish", new Object[] {new Integer(param0),new Integer(param1)});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof ManagementException) {
                throw (ManagementException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof ManagementException) {
                    throw (ManagementException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    /**
     * Declares Exception, so every checked failure, MBeanException included, is rethrown unchanged
     * by the second branch. Only Errors reach the ManagementRuntimeException wrap.
     */
    public final ObjectName preRegister(MBeanServer param0,ObjectName param1)
         throws Exception {
        Object obj = null;
        try {
          obj = invokeForCachingStub("preRegister", new Object[] {param0,param1});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof Exception) {
                throw (Exception) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof Exception) {
                    throw (Exception) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return (ObjectName) obj;
    }
    /**
     * Same mapping as preRegister: checked exceptions pass through and Errors are wrapped.
     */
    public final void preDeregister()
         throws Exception {
        try {
          invokeForCachingStub("preDeregister", new Object[] {});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof Exception) {
                throw (Exception) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof Exception) {
                    throw (Exception) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    /**
     * Passes the Boolean object itself as the single argument; a null argument is forwarded as
     * null.
     */
    public final void postRegister(Boolean param0) {
        try {
          invokeForCachingStub("postRegister", new Object[] {param0});
        } catch (Throwable t) {
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          } else {
            throw new ManagementRuntimeException(t);
          }
        }
    }
    /**
     * Forwards with an empty argument array. The stub's cache is not affected.
     */
    public final void postDeregister() {
        try {
          invokeForCachingStub("postDeregister", new Object[] {});
        } catch (Throwable t) {
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          } else {
            throw new ManagementRuntimeException(t);
          }
        }
    }
    /**
     * A generic JMX invoke is forwarded as a call named invoke, with the operation name, arguments
     * and signature packed as three elements. The stub does not route it to its own typed methods,
     * so it neither reads nor fills the cache.
     */
    public final Object invoke(String param0,Object[] param1,String[] param2)
         throws MBeanException, ReflectionException {
        Object obj = null;
        try {
          obj = invokeForCachingStub("invoke", new Object[] {param0,param1,param2});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof MBeanException) {
                throw (MBeanException) t;
            } else if (t instanceof ReflectionException) {
                throw (ReflectionException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof MBeanException) {
                    throw (MBeanException) _e;
                }
                if (_e instanceof ReflectionException) {
                    throw (ReflectionException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return obj;
    }
    /**
     * The Document argument is passed by reference and the result is cast to Element; failures
     * other than unchecked ones are wrapped.
     */
    public final Element getXmlConverter(Document param0) {
        Object obj = null;
        try {
          obj = invokeForCachingStub("getXmlConverter", new Object[] {param0});
        } catch (Throwable t) {
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          } else {
            throw new ManagementRuntimeException(t);
          }
        }
        return (Element) obj;
    }
    /**
     * Same forwarding and cast as getXmlConverter, under the name getXml.
     */
    public final Element getXml(Document param0) {
        Object obj = null;
        try {
          obj = invokeForCachingStub("getXml", new Object[] {param0});
        } catch (Throwable t) {
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          } else {
            throw new ManagementRuntimeException(t);
          }
        }
        return (Element) obj;
    }
    /**
     * Recovers ManagementException before InstanceNotFoundException, both directly and as the
     * target of an MBeanException.
     */
    public final String getElementValue(String param0,String param1)
         throws ManagementException, InstanceNotFoundException {
        Object obj = null;
        try {
          obj = invokeForCachingStub("getElementValue", new Object[] {param0,param1});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof ManagementException) {
                throw (ManagementException) t;
            } else if (t instanceof InstanceNotFoundException) {
                throw (InstanceNotFoundException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof ManagementException) {
                    throw (ManagementException) _e;
                }
                if (_e instanceof InstanceNotFoundException) {
                    throw (InstanceNotFoundException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return (String) obj;
    }
    /**
     * Java overload resolution picks this method for a single String. The String[] overload below
     * forwards under the same name, getAttributes, so the two differ only in the argument object
     * passed on.
     */
    public final List getAttributes(String param0)
         throws ManagementException, InstanceNotFoundException {
        Object obj = null;
        try {
          obj = invokeForCachingStub("getAttributes", new Object[] {param0});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof ManagementException) {
                throw (ManagementException) t;
            } else if (t instanceof InstanceNotFoundException) {
                throw (InstanceNotFoundException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof ManagementException) {
                    throw (ManagementException) _e;
                }
                if (_e instanceof InstanceNotFoundException) {
                    throw (InstanceNotFoundException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return (List) obj;
    }
    /**
     * Forwards the name array as one argument and casts the result to the JMX AttributeList; the
     * typed caches are bypassed.
     */
    public final AttributeList getAttributes(String[] param0) {
        Object obj = null;
        try {
          obj = invokeForCachingStub("getAttributes", new Object[] {param0});
        } catch (Throwable t) {
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          } else {
            throw new ManagementRuntimeException(t);
          }
        }
        return (AttributeList) obj;
    }
    /**
     * Same two-type exception mapping as getElementValue, with both strings forwarded in order.
     */
    public final String getAttributeValue(String param0,String param1)
         throws ManagementException, InstanceNotFoundException {
        Object obj = null;
        try {
          obj = invokeForCachingStub("getAttributeValue", new Object[] {param0,param1});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof ManagementException) {
                throw (ManagementException) t;
            } else if (t instanceof InstanceNotFoundException) {
                throw (InstanceNotFoundException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof ManagementException) {
                    throw (ManagementException) _e;
                }
                if (_e instanceof InstanceNotFoundException) {
                    throw (InstanceNotFoundException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return (String) obj;
    }
    /**
     * No checked exceptions are declared, so every checked failure is wrapped in
     * ManagementRuntimeException.
     */
    public final String getAttributeStringValue(String param0) {
        Object obj = null;
        try {
          obj = invokeForCachingStub("getAttributeStringValue", new Object[] {param0});
        } catch (Throwable t) {
          if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
          } else {
            throw new ManagementRuntimeException(t);
          }
        }
        return (String) obj;
    }
    /**
     * A generic read by name bypasses the typed cache. Even with caching on and nameIsCached set,
     * getAttribute("Name") forwards every time and leaves the name field alone.
     */
    public final Object getAttribute(String param0)
         throws AttributeNotFoundException, MBeanException, ReflectionException {
        Object obj = null;
        try {
          obj = invokeForCachingStub("getAttribute", new Object[] {param0});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) t;
            } else if (t instanceof MBeanException) {
                throw (MBeanException) t;
            } else if (t instanceof ReflectionException) {
                throw (ReflectionException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof AttributeNotFoundException) {
                    throw (AttributeNotFoundException) _e;
                }
                if (_e instanceof MBeanException) {
                    throw (MBeanException) _e;
                }
                if (_e instanceof ReflectionException) {
                    throw (ReflectionException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
        return obj;
    }
    /**
     * Forwards the XML text as one argument. The cached fields are not refreshed afterwards, so
     * they depend on a change notification to be invalidated.
     */
    public final void fromXMLProperties(String param0)
         throws ManagementException {
        try {
          invokeForCachingStub("fromXMLProperties", new Object[] {param0});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof ManagementException) {
                throw (ManagementException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof ManagementException) {
                    throw (ManagementException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    /**
     * Same handling as fromXMLProperties, but under the name fromXML.
     */
    public final void fromXML(String param0)
         throws ManagementException {
        try {
          invokeForCachingStub("fromXML", new Object[] {param0});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof ManagementException) {
                throw (ManagementException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof ManagementException) {
                    throw (ManagementException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    /**
     * MBeanException is itself declared, so it is rethrown intact together with
     * AttributeNotFoundException.
     */
    public final void freezeCurrentValue(String param0)
         throws AttributeNotFoundException, MBeanException {
        try {
          invokeForCachingStub("freezeCurrentValue", new Object[] {param0});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) t;
            } else if (t instanceof MBeanException) {
                throw (MBeanException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof AttributeNotFoundException) {
                    throw (AttributeNotFoundException) _e;
                }
                if (_e instanceof MBeanException) {
                    throw (MBeanException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    /**
     * Matches the unqualified ConfigurationException, a different type from the
     * weblogic.management.configuration one used by setParent and touch.
     */
    public final void appendElement(String param0,String param1,String param2)
         throws ConfigurationException {
        try {
          invokeForCachingStub("appendElement", new Object[] {param0,param1,param2});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof ConfigurationException) {
                throw (ConfigurationException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof ConfigurationException) {
                    throw (ConfigurationException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    /**
     * Three strings are forwarded in order, with the same ConfigurationException mapping as
     * appendElement.
     */
    public final void addAttribute(String param0,String param1,String param2)
         throws ConfigurationException {
        try {
          invokeForCachingStub("addAttribute", new Object[] {param0,param1,param2});
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof ConfigurationException) {
                throw (ConfigurationException) t;
            } else if (t instanceof MBeanException) {
                Exception _e = ((MBeanException)t).getTargetException();
                if (_e instanceof ConfigurationException) {
                    throw (ConfigurationException) _e;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }
    
    /**
     * Any AttributeChangeNotification clears all 17 IsCached flags at once, whatever attribute it
     * names, so the next read through each typed getter forwards again. Other notification types
     * and the handback are ignored. A new cached getter needs its flag reset here as well, or it
     * would keep serving its first value.
     */
    public void handleNotification(Notification notification, Object handback) {
      if (notification instanceof AttributeChangeNotification) {
          activeIsCached = false;
          cachingDisabledIsCached = false;
          commentsIsCached = false;
          defaultedMBeanIsCached = false;
          delegateObjectIsCached = false;
          descriptionIsCached = false;
          mBeanInfoIsCached = false;
          nameIsCached = false;
          notesIsCached = false;
          notificationInfoIsCached = false;
          objectNameIsCached = false;
          parentIsCached = false;
          persistenceEnabledIsCached = false;
          propertySetNameIsCached = false;
          registeredIsCached = false;
          setFieldsIsCached = false;
          typeIsCached = false;
      }
    }
    
    /**
     * Returns the field directly, without forwarding.
     */
    public WebLogicMBean getDelegate() {
      return delegate;
    }
    
    /**
     * Writes nothing of its own; what goes into the stream is decided entirely by the inherited
     * writeObjectForCachingStubs.
     */
    private void writeObject(ObjectOutputStream out)
        throws IOException, ClassNotFoundException {
        super.writeObjectForCachingStubs(out);
    }
    
    /**
     * After the proxy state is restored, caching is turned off for the copy. Deserialization does
     * not run this class's constructor, so no listener is registered and nothing would clear the
     * flags; with enableCaching false, every getter forwards instead.
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {
      super.readObjectForCachingStubs(in);
      enableCaching = false;
    }
    
    /**
     * Prefixes the proxy's own text with a marker, so the string shows this is the caching stub
     * rather than a plain proxy.
     */
    public String toString() {
        return "[Caching Stub]"+super.toString();
    }
    
}
