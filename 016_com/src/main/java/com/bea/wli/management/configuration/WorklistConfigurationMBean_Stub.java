/*
 * Acts as a client-side proxy for a worklist configuration MBean: each attribute getter, setter
 * and MBean operation is forwarded by method name to invokeForCachingStub from MBeanProxy, and the
 * result is returned or cast to the declared type. When the constructor's object name is a
 * configuration name, getter results are kept in per-attribute fields guarded by boolean IsCached
 * flags. A successful setter also fills its field. Any AttributeChangeNotification received by
 * handleNotification clears every flag. Failures are rethrown as the declared checked types or
 * wrapped in ManagementRuntimeException, and a deserialized copy runs with caching off.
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
 * Implements NotificationListener so the stub can register itself for the proxied MBean's
 * notifications and drop its cache. Its serialized form goes through the custom writeObject and
 * readObject at the end of the class.
 */
public final class WorklistConfigurationMBean_Stub extends MBeanProxy implements WorklistConfigurationMBean, NotificationListener, Serializable, InteropWriteReplaceable {
   private static final long serialVersionUID = 3121118961062589699L;
   private WorklistConfigurationMBean delegate;
   /**
    * Set once in the constructor from WebLogicObjectName.isConfig and forced to false by
    * readObject. While it is false, every getter makes a remote call whatever its IsCached flag
    * holds.
    */
   private boolean enableCaching;
   /**
    * Each value field below is paired with an IsCached flag. A true flag means the field already
    * holds the value to return without a remote call. Every flag starts false and is cleared again
    * by handleNotification.
    */
   private boolean adminRoleIsCached = false;
   private String[] adminRole;
   private boolean cachingDisabledIsCached = false;
   private boolean cachingDisabled;
   private boolean commentsIsCached = false;
   private String comments;
   private boolean defaultedMBeanIsCached = false;
   private boolean defaultedMBean;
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
   private boolean taskCreationRoleIsCached = false;
   private String taskCreationRole;
   private boolean taskTrackingLevelIsCached = false;
   private String taskTrackingLevel;
   private boolean typeIsCached = false;
   private String type;
   /**
    * The object name and MBeanHome go to MBeanProxy, which the forwarding calls rely on. Only the
    * caching decision and the listener registration happen here.
    */
   public WorklistConfigurationMBean_Stub(ObjectName objectName, MBeanHome mbh) {
      super(objectName, mbh);
      // Caching is enabled only for configuration object names. For any other name, every getter
      // goes remote on each call.
      this.enableCaching = WebLogicObjectName.isConfig(objectName);
      if (this.enableCaching) {
         // Registers this stub as its own listener with a null filter and null handback, so it
         // receives every notification and handleNotification picks out the type it needs. If this
         // registration were skipped, cached values would never be invalidated after a remote
         // change.
         this.addNotificationListener(this, null, (Object)null);
      }

   }

   /**
    * Every getter follows this pattern: fetch remotely when needed, store the result in the field,
    * mark it cached only if isCachable allows, then return the field.
    */
   public String[] getAdminRole() {
      try {
         // Trace of the condition. With caching off, the test is true and the value is always
         // fetched. With caching on and the flag false, it is fetched. With caching on and the
         // flag true, the remote call is skipped and the stored array is returned.
         if (!this.enableCaching || !this.adminRoleIsCached) {
            this.adminRole = (String[])this.invokeForCachingStub("getAdminRole", (Object[])null);
            // The fetched value is stored and returned either way. If isCachable("getAdminRole")
            // is false, the flag stays false and the next call fetches again.
            if (this.isCachable("getAdminRole")) {
               this.adminRoleIsCached = true;
            }
         }
      } catch (Throwable e) {
         // RuntimeExceptions pass through unchanged. Because the getter declares no checked
         // exceptions, anything else, including Errors, is wrapped in ManagementRuntimeException.
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      // The field itself is returned, so repeated cached calls hand every caller the same array
      // object.
      return this.adminRole;
   }

   /**
    * Every setter follows this order: remote call first, then local update. If
    * invokeForCachingStub throws, the field and flag are left as they were. The flag is set to
    * true without consulting isCachable, so with caching on the next getter returns this value
    * without a remote call until a notification clears it.
    */
   public void setAdminRole(String[] adminRole) throws MBeanException {
      try {
         this.invokeForCachingStub("setAdminRole", new Object[]{adminRole});
         // Stores the caller's own array reference, so later changes the caller makes to that
         // array show up in cached getAdminRole results.
         this.adminRole = adminRole;
         this.adminRoleIsCached = true;
      } catch (Throwable e) {
         // RuntimeException is tested first and the declared MBeanException next. Any other
         // Throwable ends in ManagementRuntimeException.
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof MBeanException) {
            throw (MBeanException)e;
         } else {
            if (e instanceof MBeanException) {
               Exception ex = ((MBeanException)e).getTargetException();
               if (ex instanceof MBeanException) {
                  throw (MBeanException)ex;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   public boolean isCachingDisabled() {
      try {
         if (!this.enableCaching || !this.cachingDisabledIsCached) {
            // The remote result is cast to Boolean and auto-unboxed. A null result would raise
            // NullPointerException inside the try, and the catch rethrows it unchanged as a
            // RuntimeException.
            this.cachingDisabled = (Boolean)this.invokeForCachingStub("isCachingDisabled", (Object[])null);
            if (this.isCachable("isCachingDisabled")) {
               this.cachingDisabledIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.cachingDisabled;
   }

   public String getComments() {
      try {
         if (!this.enableCaching || !this.commentsIsCached) {
            this.comments = (String)this.invokeForCachingStub("getComments", (Object[])null);
            if (this.isCachable("getComments")) {
               this.commentsIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.comments;
   }

   /**
    * No checked exception is declared, so a non-runtime failure from the remote call is always
    * wrapped in ManagementRuntimeException.
    */
   public void setComments(String comments) {
      try {
         this.invokeForCachingStub("setComments", new Object[]{comments});
         this.comments = comments;
         this.commentsIsCached = true;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   public boolean isDefaultedMBean() {
      try {
         if (!this.enableCaching || !this.defaultedMBeanIsCached) {
            this.defaultedMBean = (Boolean)this.invokeForCachingStub("isDefaultedMBean", (Object[])null);
            if (this.isCachable("isDefaultedMBean")) {
               this.defaultedMBeanIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.defaultedMBean;
   }

   public void setDefaultedMBean(boolean defaultedMBean) {
      try {
         // The primitive is boxed into a Boolean because invokeForCachingStub takes an Object
         // array. The unboxed value is what gets cached.
         this.invokeForCachingStub("setDefaultedMBean", new Object[]{new Boolean(defaultedMBean)});
         this.defaultedMBean = defaultedMBean;
         this.defaultedMBeanIsCached = true;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Metadata is cached the same way as attribute values. It is therefore also invalidated by any
    * AttributeChangeNotification, not only by changes to metadata.
    */
   public MBeanInfo getMBeanInfo() {
      try {
         if (!this.enableCaching || !this.mBeanInfoIsCached) {
            this.mBeanInfo = (MBeanInfo)this.invokeForCachingStub("getMBeanInfo", (Object[])null);
            if (this.isCachable("getMBeanInfo")) {
               this.mBeanInfoIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.mBeanInfo;
   }

   /**
    * The cached name comes from the remote getter. It is not derived from the object name given to
    * the constructor.
    */
   public String getName() {
      try {
         if (!this.enableCaching || !this.nameIsCached) {
            this.name = (String)this.invokeForCachingStub("getName", (Object[])null);
            if (this.isCachable("getName")) {
               this.nameIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.name;
   }

   /**
    * Accepts the two declared checked exceptions either directly or as the target of an
    * MBeanException, so callers see the same type in both cases.
    */
   public void setName(String name) throws InvalidAttributeValueException, ManagementException {
      try {
         this.invokeForCachingStub("setName", new Object[]{name});
         this.name = name;
         this.nameIsCached = true;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof InvalidAttributeValueException) {
            throw (InvalidAttributeValueException)e;
         } else if (e instanceof ManagementException) {
            throw (ManagementException)e;
         } else {
            // This branch catches an MBeanException that wraps another exception. For example, an
            // MBeanException whose target is an InvalidAttributeValueException is rethrown as that
            // InvalidAttributeValueException. An MBeanException with any other target falls
            // through and is wrapped in ManagementRuntimeException.
            if (e instanceof MBeanException) {
               Exception ex = ((MBeanException)e).getTargetException();
               if (ex instanceof InvalidAttributeValueException) {
                  throw (InvalidAttributeValueException)ex;
               }

               if (ex instanceof ManagementException) {
                  throw (ManagementException)ex;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   public String getNotes() {
      try {
         if (!this.enableCaching || !this.notesIsCached) {
            this.notes = (String)this.invokeForCachingStub("getNotes", (Object[])null);
            if (this.isCachable("getNotes")) {
               this.notesIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.notes;
   }

   /**
    * Same unwrapping scheme as setName, with DistributedManagementException in place of
    * ManagementException.
    */
   public void setNotes(String notes) throws InvalidAttributeValueException, DistributedManagementException {
      try {
         this.invokeForCachingStub("setNotes", new Object[]{notes});
         this.notes = notes;
         this.notesIsCached = true;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof InvalidAttributeValueException) {
            throw (InvalidAttributeValueException)e;
         } else if (e instanceof DistributedManagementException) {
            throw (DistributedManagementException)e;
         } else {
            // The target of an MBeanException is checked first against
            // InvalidAttributeValueException and then against DistributedManagementException. The
            // first match is rethrown.
            if (e instanceof MBeanException) {
               Exception ex = ((MBeanException)e).getTargetException();
               if (ex instanceof InvalidAttributeValueException) {
                  throw (InvalidAttributeValueException)ex;
               }

               if (ex instanceof DistributedManagementException) {
                  throw (DistributedManagementException)ex;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   public MBeanNotificationInfo[] getNotificationInfo() {
      try {
         if (!this.enableCaching || !this.notificationInfoIsCached) {
            this.notificationInfo = (MBeanNotificationInfo[])this.invokeForCachingStub("getNotificationInfo", (Object[])null);
            if (this.isCachable("getNotificationInfo")) {
               this.notificationInfoIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.notificationInfo;
   }

   /**
    * Returns the object name reported by the remote MBean, cached like any attribute. It is kept
    * separately from the name the proxy was constructed with.
    */
   public WebLogicObjectName getObjectName() {
      try {
         if (!this.enableCaching || !this.objectNameIsCached) {
            this.objectName = (WebLogicObjectName)this.invokeForCachingStub("getObjectName", (Object[])null);
            if (this.isCachable("getObjectName")) {
               this.objectNameIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.objectName;
   }

   public WebLogicMBean getParent() {
      try {
         if (!this.enableCaching || !this.parentIsCached) {
            this.parent = (WebLogicMBean)this.invokeForCachingStub("getParent", (Object[])null);
            if (this.isCachable("getParent")) {
               this.parentIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.parent;
   }

   /**
    * After a successful call, the given parent reference is cached as is. With caching on,
    * getParent then returns this same object without going remote.
    */
   public void setParent(WebLogicMBean parent) throws ConfigurationException {
      try {
         this.invokeForCachingStub("setParent", new Object[]{parent});
         this.parent = parent;
         this.parentIsCached = true;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof ConfigurationException) {
            throw (ConfigurationException)e;
         } else {
            // A ConfigurationException wrapped inside an MBeanException is unwrapped and rethrown.
            // Other MBeanException targets end in ManagementRuntimeException.
            if (e instanceof MBeanException) {
               Exception ex = ((MBeanException)e).getTargetException();
               if (ex instanceof ConfigurationException) {
                  throw (ConfigurationException)ex;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   public boolean isPersistenceEnabled() {
      try {
         if (!this.enableCaching || !this.persistenceEnabledIsCached) {
            this.persistenceEnabled = (Boolean)this.invokeForCachingStub("isPersistenceEnabled", (Object[])null);
            if (this.isCachable("isPersistenceEnabled")) {
               this.persistenceEnabledIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.persistenceEnabled;
   }

   /**
    * Boxed for the argument array like setDefaultedMBean. The primitive value is cached only after
    * the remote call returns.
    */
   public void setPersistenceEnabled(boolean persistenceEnabled) {
      try {
         this.invokeForCachingStub("setPersistenceEnabled", new Object[]{new Boolean(persistenceEnabled)});
         this.persistenceEnabled = persistenceEnabled;
         this.persistenceEnabledIsCached = true;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Registration state is cached too. With caching on, a change in registration is seen only
    * after an AttributeChangeNotification clears the flag.
    */
   public boolean isRegistered() {
      try {
         if (!this.enableCaching || !this.registeredIsCached) {
            this.registered = (Boolean)this.invokeForCachingStub("isRegistered", (Object[])null);
            if (this.isCachable("isRegistered")) {
               this.registeredIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.registered;
   }

   /**
    * The Set returned remotely is stored and handed out as is. Every cached call returns that same
    * Set instance.
    */
   public Set getSetFields() {
      try {
         if (!this.enableCaching || !this.setFieldsIsCached) {
            this.setFields = (Set)this.invokeForCachingStub("getSetFields", (Object[])null);
            if (this.isCachable("getSetFields")) {
               this.setFieldsIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.setFields;
   }

   public String getTaskCreationRole() {
      try {
         if (!this.enableCaching || !this.taskCreationRoleIsCached) {
            this.taskCreationRole = (String)this.invokeForCachingStub("getTaskCreationRole", (Object[])null);
            if (this.isCachable("getTaskCreationRole")) {
               this.taskCreationRoleIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.taskCreationRole;
   }

   /**
    * Only MBeanException is declared, so other checked failures become ManagementRuntimeException.
    * The field is updated only after the call succeeds.
    */
   public void setTaskCreationRole(String taskCreationRole) throws MBeanException {
      try {
         this.invokeForCachingStub("setTaskCreationRole", new Object[]{taskCreationRole});
         this.taskCreationRole = taskCreationRole;
         this.taskCreationRoleIsCached = true;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof MBeanException) {
            throw (MBeanException)e;
         } else {
            if (e instanceof MBeanException) {
               Exception ex = ((MBeanException)e).getTargetException();
               if (ex instanceof MBeanException) {
                  throw (MBeanException)ex;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Cached like the other string attributes. Repeated calls with caching on return the stored
    * string until a notification resets taskTrackingLevelIsCached.
    */
   public String getTaskTrackingLevel() {
      try {
         if (!this.enableCaching || !this.taskTrackingLevelIsCached) {
            this.taskTrackingLevel = (String)this.invokeForCachingStub("getTaskTrackingLevel", (Object[])null);
            if (this.isCachable("getTaskTrackingLevel")) {
               this.taskTrackingLevelIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.taskTrackingLevel;
   }

   /**
    * Same order as the other setters: forward first, then cache the argument and mark it cached.
    */
   public void setTaskTrackingLevel(String taskTrackingLevel) throws MBeanException {
      try {
         this.invokeForCachingStub("setTaskTrackingLevel", new Object[]{taskTrackingLevel});
         this.taskTrackingLevel = taskTrackingLevel;
         this.taskTrackingLevelIsCached = true;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof MBeanException) {
            throw (MBeanException)e;
         } else {
            if (e instanceof MBeanException) {
               Exception ex = ((MBeanException)e).getTargetException();
               if (ex instanceof MBeanException) {
                  throw (MBeanException)ex;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   public String getType() {
      try {
         if (!this.enableCaching || !this.typeIsCached) {
            this.type = (String)this.invokeForCachingStub("getType", (Object[])null);
            if (this.isCachable("getType")) {
               this.typeIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.type;
   }

   /**
    * Forwarded with an empty argument array rather than null, unlike the getters. No cached field
    * or flag is changed here.
    */
   public void touch() throws ConfigurationException {
      try {
         this.invokeForCachingStub("touch", new Object[0]);
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof ConfigurationException) {
            throw (ConfigurationException)e;
         } else {
            // A ConfigurationException that arrives wrapped in an MBeanException is unwrapped to
            // its declared type. Anything else is wrapped.
            if (e instanceof MBeanException) {
               Exception ex = ((MBeanException)e).getTargetException();
               if (ex instanceof ConfigurationException) {
                  throw (ConfigurationException)ex;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * This generic bulk setter forwards the list and returns the remote AttributeList. It does not
    * touch the typed cache fields, so cached getters keep their old values until an
    * AttributeChangeNotification clears the flags.
    */
   public AttributeList setAttributes(AttributeList list) {
      Object $result = null;

      try {
         $result = this.invokeForCachingStub("setAttributes", new Object[]{list});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return (AttributeList)$result;
   }

   /**
    * Forwarded like setAttributes with no local cache update. Directly thrown exceptions are
    * matched in order: AttributeNotFoundException, InvalidAttributeValueException, MBeanException,
    * then ReflectionException.
    */
   public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
      try {
         this.invokeForCachingStub("setAttribute", new Object[]{attribute});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof AttributeNotFoundException) {
            throw (AttributeNotFoundException)e;
         } else if (e instanceof InvalidAttributeValueException) {
            throw (InvalidAttributeValueException)e;
         } else if (e instanceof MBeanException) {
            throw (MBeanException)e;
         } else if (e instanceof ReflectionException) {
            throw (ReflectionException)e;
         } else {
            if (e instanceof MBeanException) {
               Exception ex = ((MBeanException)e).getTargetException();
               if (ex instanceof AttributeNotFoundException) {
                  throw (AttributeNotFoundException)ex;
               }

               if (ex instanceof InvalidAttributeValueException) {
                  throw (InvalidAttributeValueException)ex;
               }

               if (ex instanceof MBeanException) {
                  throw (MBeanException)ex;
               }

               if (ex instanceof ReflectionException) {
                  throw (ReflectionException)ex;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * The cached field for the named attribute is left as is. Only a later
    * AttributeChangeNotification makes the matching getter fetch the restored value.
    */
   public void restoreDefaultValue(String attributeName) {
      try {
         this.invokeForCachingStub("restoreDefaultValue", new Object[]{attributeName});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * Because Exception is declared, every checked exception passes through unchanged. Only
    * non-Exception Throwables such as Errors are wrapped.
    */
   public ObjectName preRegister(MBeanServer server, ObjectName registrationName) throws Exception {
      Object $result = null;

      try {
         $result = this.invokeForCachingStub("preRegister", new Object[]{server, registrationName});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof Exception) {
            throw (Exception)e;
         } else {
            if (e instanceof MBeanException) {
               Exception ex = ((MBeanException)e).getTargetException();
               if (ex instanceof Exception) {
                  throw (Exception)ex;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }

      // The returned ObjectName comes from the remote preRegister and may differ from
      // registrationName.
      return (ObjectName)$result;
   }

   /**
    * The empty argument array matches the zero-parameter signature. Any Exception from the remote
    * side reaches the caller unchanged.
    */
   public void preDeregister() throws Exception {
      try {
         this.invokeForCachingStub("preDeregister", new Object[0]);
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof Exception) {
            throw (Exception)e;
         } else {
            if (e instanceof MBeanException) {
               Exception ex = ((MBeanException)e).getTargetException();
               if (ex instanceof Exception) {
                  throw (Exception)ex;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * The Boolean is forwarded as is, null included. Only runtime failures pass through unchanged.
    */
   public void postRegister(Boolean registrationDone) {
      try {
         this.invokeForCachingStub("postRegister", new Object[]{registrationDone});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * No checked exceptions are declared, so non-runtime failures are wrapped.
    */
   public void postDeregister() {
      try {
         this.invokeForCachingStub("postDeregister", new Object[0]);
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * The operation name, parameters and signature travel together as one three-element array under
    * the method name "invoke". The result is returned uncast and is never cached.
    */
   public Object invoke(String operationName, Object[] params, String[] signature) throws MBeanException, ReflectionException {
      Object $result = null;

      try {
         $result = this.invokeForCachingStub("invoke", new Object[]{operationName, params, signature});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof MBeanException) {
            throw (MBeanException)e;
         } else if (e instanceof ReflectionException) {
            throw (ReflectionException)e;
         } else {
            if (e instanceof MBeanException) {
               Exception ex = ((MBeanException)e).getTargetException();
               if (ex instanceof MBeanException) {
                  throw (MBeanException)ex;
               }

               if (ex instanceof ReflectionException) {
                  throw (ReflectionException)ex;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }

      return $result;
   }

   /**
    * The DOM document is forwarded, and the remote result is cast to Element. A null result is
    * returned as null.
    */
   public Element getXmlConverter(Document doc) {
      Object $result = null;

      try {
         $result = this.invokeForCachingStub("getXmlConverter", new Object[]{doc});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return (Element)$result;
   }

   /**
    * Same forwarding and casting as getXmlConverter, but under the method name "getXml". Nothing
    * is cached.
    */
   public Element getXml(Document doc) {
      Object $result = null;

      try {
         $result = this.invokeForCachingStub("getXml", new Object[]{doc});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return (Element)$result;
   }

   /**
    * Bulk reads always go remote. They neither read nor fill the per-attribute cache fields.
    */
   public AttributeList getAttributes(String[] asString) {
      Object $result = null;

      try {
         $result = this.invokeForCachingStub("getAttributes", new Object[]{asString});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return (AttributeList)$result;
   }

   /**
    * Always remote. The typed cached fields are not consulted even when they hold a value.
    */
   public String getAttributeStringValue(String attributeName) {
      Object $result = null;

      try {
         $result = this.invokeForCachingStub("getAttributeStringValue", new Object[]{attributeName});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }

      return (String)$result;
   }

   /**
    * Generic reads bypass the typed cache. Calling getAttribute("Name") makes a remote call even
    * when nameIsCached is true.
    */
   public Object getAttribute(String attributeName) throws AttributeNotFoundException, MBeanException, ReflectionException {
      Object $result = null;

      try {
         $result = this.invokeForCachingStub("getAttribute", new Object[]{attributeName});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof AttributeNotFoundException) {
            throw (AttributeNotFoundException)e;
         } else if (e instanceof MBeanException) {
            throw (MBeanException)e;
         } else if (e instanceof ReflectionException) {
            throw (ReflectionException)e;
         } else {
            if (e instanceof MBeanException) {
               Exception ex = ((MBeanException)e).getTargetException();
               if (ex instanceof AttributeNotFoundException) {
                  throw (AttributeNotFoundException)ex;
               }

               if (ex instanceof MBeanException) {
                  throw (MBeanException)ex;
               }

               if (ex instanceof ReflectionException) {
                  throw (ReflectionException)ex;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }

      return $result;
   }

   /**
    * The named attribute is only forwarded. No local field or flag changes.
    */
   public void freezeCurrentValue(String attributeName) throws AttributeNotFoundException, MBeanException {
      try {
         this.invokeForCachingStub("freezeCurrentValue", new Object[]{attributeName});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof AttributeNotFoundException) {
            throw (AttributeNotFoundException)e;
         } else if (e instanceof MBeanException) {
            throw (MBeanException)e;
         } else {
            if (e instanceof MBeanException) {
               Exception ex = ((MBeanException)e).getTargetException();
               if (ex instanceof AttributeNotFoundException) {
                  throw (AttributeNotFoundException)ex;
               }

               if (ex instanceof MBeanException) {
                  throw (MBeanException)ex;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   // Any attribute change invalidates every cached value.
   public void handleNotification(Notification notification, Object handback) {
      // Other notification types are ignored. The stored values stay in their fields, but with
      // their flags false, each getter fetches and overwrites them before returning anything.
      if (notification instanceof AttributeChangeNotification) {
         this.adminRoleIsCached = false;
         this.cachingDisabledIsCached = false;
         this.commentsIsCached = false;
         this.defaultedMBeanIsCached = false;
         this.mBeanInfoIsCached = false;
         this.nameIsCached = false;
         this.notesIsCached = false;
         this.notificationInfoIsCached = false;
         this.objectNameIsCached = false;
         this.parentIsCached = false;
         this.persistenceEnabledIsCached = false;
         this.registeredIsCached = false;
         this.setFieldsIsCached = false;
         this.taskCreationRoleIsCached = false;
         this.taskTrackingLevelIsCached = false;
         this.typeIsCached = false;
      }

   }

   public WebLogicMBean getDelegate() {
      return this.delegate;
   }

   /**
    * Serialization is delegated to MBeanProxy. The cache fields and flags are not written here.
    */
   private void writeObject(ObjectOutputStream out) throws IOException, ClassNotFoundException {
      super.writeObjectForCachingStubs(out);
   }

   // A deserialized stub is not registered as a listener, so it must not cache.
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      // The superclass restores its own state first, and caching is then switched off for this
      // copy.
      super.readObjectForCachingStubs(in);
      // With this false, each getter's condition is true on every call, so this copy never returns
      // a stored value even if a flag is set.
      this.enableCaching = false;
   }

   public String toString() {
      // The marker is prefixed to the superclass text. If super.toString() returned "X", the
      // result would be "[Caching Stub]X".
      return "[Caching Stub]" + super.toString();
   }
}
