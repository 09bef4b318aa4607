/*
 * Client-side proxy for SampleConfigurationMBean that turns each interface call into
 * invokeForCachingStub with the method name and its arguments packed in an Object array, then
 * unwraps or wraps whatever that call throws. Getters of plain attributes keep a value field and
 * an IsCached flag per attribute: they make the call when caching is off or the flag is false, and
 * set the flag only when isCachable approves that method name. Setters forward first, then store
 * the new value and mark it cached. An AttributeChangeNotification delivered to handleNotification
 * clears every flag, so the next read of each attribute goes through again. Caching is on only for
 * object names that WebLogicObjectName.isConfig accepts, and is switched off in any deserialized
 * copy.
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
 * Acts as its own NotificationListener so that change notifications for the proxied MBean can drop
 * the stored attribute values.
 */
public final class SampleConfigurationMBean_Stub extends MBeanProxy implements SampleConfigurationMBean, NotificationListener, Serializable, InteropWriteReplaceable {
   private SampleConfigurationMBean delegate;
   /**
    * Master switch for serving stored values: when false, every getter calls through no matter
    * what its IsCached flag says. Set from the object name in the constructor and forced to false
    * by readObject.
    */
   private boolean enableCaching;
   /**
    * Each attribute below uses a flag and value pair; a true flag means the value field holds the
    * last value fetched or written and may be returned without a call, as long as enableCaching is
    * also true.
    */
   private boolean cachingDisabledIsCached = false;
   private boolean cachingDisabled;
   private boolean commentsIsCached = false;
   private String comments;
   private boolean defaultedMBeanIsCached = false;
   private boolean defaultedMBean;
   private boolean fooIsCached = false;
   private String foo;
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
    * enableCaching must be computed before the listener is added, because registration happens
    * only for cachable stubs; a stub with caching off never stores values it would need
    * invalidated.
    */
   public SampleConfigurationMBean_Stub(ObjectName objectName_, MBeanHome home_) {
      super(objectName_, home_);
      this.enableCaching = WebLogicObjectName.isConfig(objectName_);
      if (this.enableCaching) {
         this.addNotificationListener(this, null, null);
      }

   }

   /**
    * Shared getter pattern: fetch when caching is off or nothing is stored, keep the result, and
    * mark it cached only if isCachable allows. The Boolean result is unboxed into a primitive, so
    * a null result raises NullPointerException, which the catch below rethrows unchanged as a
    * RuntimeException.
    */
   public boolean isCachingDisabled() {
      try {
         if (!this.enableCaching || !this.cachingDisabledIsCached) {
            this.cachingDisabled = (Boolean)this.invokeForCachingStub("isCachingDisabled", (Object[])null);
            // If isCachable refuses, the fetched value is still returned now, but the flag stays
            // false so the next call fetches again.
            if (this.isCachable("isCachingDisabled")) {
               this.cachingDisabledIsCached = true;
            }
         }
      } catch (Throwable e) {
         // Getters declare no checked exceptions, so runtime exceptions pass through unchanged and
         // anything else is wrapped in ManagementRuntimeException.
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      // With caching on and the flag set, this returns the stored value and makes no call at all.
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
    * Shared setter pattern: the local copy is updated only after the forwarded call returns
    * normally, so a failed set leaves the stored value and flag as they were. Unlike the getters,
    * the flag is set without asking isCachable.
    */
   public void setComments(String comments) {
      try {
         this.invokeForCachingStub("setComments", new Object[]{comments});
         this.comments = comments;
         // Example: with caching on, setComments("a") followed by getComments() returns "a"
         // without a call, until an AttributeChangeNotification clears the flag.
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
         // The primitive argument is boxed because the forwarded arguments travel as an Object
         // array.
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
    * Same fetch-and-store pattern as isCachingDisabled, with the result cast to String.
    */
   public String getFoo() {
      try {
         if (!this.enableCaching || !this.fooIsCached) {
            this.foo = (String)this.invokeForCachingStub("getFoo", (Object[])null);
            if (this.isCachable("getFoo")) {
               this.fooIsCached = true;
            }
         }
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return this.foo;
   }

   public void setFoo(String foo) {
      try {
         this.invokeForCachingStub("setFoo", new Object[]{foo});
         this.foo = foo;
         this.fooIsCached = true;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * The MBeanInfo is stored like any attribute value and is dropped by the same notifications.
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
    * Checked failures are sorted in a fixed order: runtime exceptions pass, then declared
    * exceptions thrown directly, then declared exceptions found as the target of an
    * MBeanException; any other throwable is wrapped.
    */
   public void setName(String name) throws InvalidAttributeValueException, ManagementException {
      try {
         this.invokeForCachingStub("setName", new Object[]{name});
         this.name = name;
         this.nameIsCached = true;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof InvalidAttributeValueException) {
            throw (InvalidAttributeValueException)e;
         }

         if (e instanceof ManagementException) {
            throw (ManagementException)e;
         }

         // Example: an MBeanException whose target is an InvalidAttributeValueException reaches
         // the caller as that InvalidAttributeValueException, not as the MBeanException.
         if (e instanceof MBeanException) {
            Exception nested = ((MBeanException)e).getTargetException();
            if (nested instanceof InvalidAttributeValueException) {
               throw (InvalidAttributeValueException)nested;
            }

            if (nested instanceof ManagementException) {
               throw (ManagementException)nested;
            }
         }

         throw new ManagementRuntimeException(e);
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
    * Same unwrapping order as setName, but with DistributedManagementException as the second
    * declared type.
    */
   public void setNotes(String notes) throws InvalidAttributeValueException, DistributedManagementException {
      try {
         this.invokeForCachingStub("setNotes", new Object[]{notes});
         this.notes = notes;
         this.notesIsCached = true;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof InvalidAttributeValueException) {
            throw (InvalidAttributeValueException)e;
         }

         if (e instanceof DistributedManagementException) {
            throw (DistributedManagementException)e;
         }

         if (e instanceof MBeanException) {
            Exception nested = ((MBeanException)e).getTargetException();
            if (nested instanceof InvalidAttributeValueException) {
               throw (InvalidAttributeValueException)nested;
            }

            if (nested instanceof DistributedManagementException) {
               throw (DistributedManagementException)nested;
            }
         }

         throw new ManagementRuntimeException(e);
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
    * The object name is fetched and stored like the other attributes rather than taken from the
    * name given to the constructor.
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
    * On success the given parent is stored as the cached value; on a ConfigurationException,
    * direct or wrapped in an MBeanException, the cached parent is left unchanged.
    */
   public void setParent(WebLogicMBean parent) throws ConfigurationException {
      try {
         this.invokeForCachingStub("setParent", new Object[]{parent});
         this.parent = parent;
         this.parentIsCached = true;
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ConfigurationException) {
            throw (ConfigurationException)e;
         }

         if (e instanceof MBeanException) {
            Exception nested = ((MBeanException)e).getTargetException();
            if (nested instanceof ConfigurationException) {
               throw (ConfigurationException)nested;
            }
         }

         throw new ManagementRuntimeException(e);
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
    * Registration state is cached too, so with caching on a stored value is returned until a
    * change notification clears it.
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
    * The returned Set is the stored reference, so repeated cached calls hand back the same object.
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
    * Forwarded with an empty argument array; it changes no stored value or flag.
    */
   public void touch() throws ConfigurationException {
      try {
         this.invokeForCachingStub("touch", new Object[0]);
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ConfigurationException) {
            throw (ConfigurationException)e;
         }

         if (e instanceof MBeanException) {
            Exception nested = ((MBeanException)e).getTargetException();
            if (nested instanceof ConfigurationException) {
               throw (ConfigurationException)nested;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   /**
    * Bulk set is forwarded without touching any per-attribute field, so stored values stay as they
    * were until a change notification clears them.
    */
   public AttributeList setAttributes(AttributeList attributes) {
      Object unused = null;

      Object result;
      try {
         result = this.invokeForCachingStub("setAttributes", new Object[]{attributes});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return (AttributeList)result;
   }

   /**
    * MBeanException is itself a declared type, so it is rethrown whole; runtime,
    * AttributeNotFoundException, InvalidAttributeValueException and ReflectionException also pass
    * through as thrown, and any other throwable is wrapped.
    */
   public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
      try {
         this.invokeForCachingStub("setAttribute", new Object[]{attribute});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof AttributeNotFoundException) {
            throw (AttributeNotFoundException)e;
         }

         if (e instanceof InvalidAttributeValueException) {
            throw (InvalidAttributeValueException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof ReflectionException) {
            throw (ReflectionException)e;
         }

         if (e instanceof MBeanException) {
            Exception nested = ((MBeanException)e).getTargetException();
            if (nested instanceof AttributeNotFoundException) {
               throw (AttributeNotFoundException)nested;
            }

            if (nested instanceof InvalidAttributeValueException) {
               throw (InvalidAttributeValueException)nested;
            }

            if (nested instanceof MBeanException) {
               throw (MBeanException)nested;
            }

            if (nested instanceof ReflectionException) {
               throw (ReflectionException)nested;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   /**
    * Restoring a default goes through the call only; stored values are not cleared here and depend
    * on a later notification.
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
    * Because Exception is declared, every Exception reaches the caller as thrown; only throwables
    * that are not Exceptions, such as Errors, end up wrapped in ManagementRuntimeException.
    */
   public ObjectName preRegister(MBeanServer server, ObjectName objectName_) throws Exception {
      Object unused = null;

      Object result;
      try {
         result = this.invokeForCachingStub("preRegister", new Object[]{server, objectName_});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof Exception) {
            throw (Exception)e;
         }

         if (e instanceof MBeanException) {
            Exception nested = ((MBeanException)e).getTargetException();
            if (nested instanceof Exception) {
               throw (Exception)nested;
            }
         }

         throw new ManagementRuntimeException(e);
      }

      return (ObjectName)result;
   }

   /**
    * Same unwrapping as preRegister, with no arguments passed.
    */
   public void preDeregister() throws Exception {
      try {
         this.invokeForCachingStub("preDeregister", new Object[0]);
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof Exception) {
            throw (Exception)e;
         }

         if (e instanceof MBeanException) {
            Exception nested = ((MBeanException)e).getTargetException();
            if (nested instanceof Exception) {
               throw (Exception)nested;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   /**
    * No checked exceptions are declared, so any non-runtime failure is wrapped.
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
    * The three parameters are passed as a single three-element array under the name invoke, and
    * the result is returned directly without caching.
    */
   public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException {
      Object unused = null;

      try {
         return this.invokeForCachingStub("invoke", new Object[]{actionName, params, signature});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof MBeanException) {
            throw (MBeanException)e;
         } else if (e instanceof ReflectionException) {
            throw (ReflectionException)e;
         } else {
            if (e instanceof MBeanException) {
               Exception nested = ((MBeanException)e).getTargetException();
               if (nested instanceof MBeanException) {
                  throw (MBeanException)nested;
               }

               if (nested instanceof ReflectionException) {
                  throw (ReflectionException)nested;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * XML results are never stored; each call goes through.
    */
   public Element getXmlConverter(Document document) {
      Object unused = null;

      Object result;
      try {
         result = this.invokeForCachingStub("getXmlConverter", new Object[]{document});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return (Element)result;
   }

   public Element getXml(Document document) {
      Object unused = null;

      Object result;
      try {
         result = this.invokeForCachingStub("getXml", new Object[]{document});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return (Element)result;
   }

   /**
    * Bulk reads bypass the per-attribute fields entirely, even when caching is on.
    */
   public AttributeList getAttributes(String[] attributeNames) {
      Object unused = null;

      Object result;
      try {
         result = this.invokeForCachingStub("getAttributes", new Object[]{attributeNames});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return (AttributeList)result;
   }

   /**
    * Result is cast to String with no caching.
    */
   public String getAttributeStringValue(String attributeName) {
      Object unused = null;

      Object result;
      try {
         result = this.invokeForCachingStub("getAttributeStringValue", new Object[]{attributeName});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         throw new ManagementRuntimeException(e);
      }

      return (String)result;
   }

   /**
    * Generic attribute reads always call through and never consult the stored fields, even for
    * attributes that have a typed getter here.
    */
   public Object getAttribute(String attributeName) throws AttributeNotFoundException, MBeanException, ReflectionException {
      Object unused = null;

      try {
         return this.invokeForCachingStub("getAttribute", new Object[]{attributeName});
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
               Exception nested = ((MBeanException)e).getTargetException();
               if (nested instanceof AttributeNotFoundException) {
                  throw (AttributeNotFoundException)nested;
               }

               if (nested instanceof MBeanException) {
                  throw (MBeanException)nested;
               }

               if (nested instanceof ReflectionException) {
                  throw (ReflectionException)nested;
               }
            }

            throw new ManagementRuntimeException(e);
         }
      }
   }

   /**
    * AttributeNotFoundException and MBeanException are rethrown as thrown; any other checked
    * throwable is wrapped.
    */
   public void freezeCurrentValue(String attributeName) throws AttributeNotFoundException, MBeanException {
      try {
         this.invokeForCachingStub("freezeCurrentValue", new Object[]{attributeName});
      } catch (Throwable e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof AttributeNotFoundException) {
            throw (AttributeNotFoundException)e;
         }

         if (e instanceof MBeanException) {
            throw (MBeanException)e;
         }

         if (e instanceof MBeanException) {
            Exception nested = ((MBeanException)e).getTargetException();
            if (nested instanceof AttributeNotFoundException) {
               throw (AttributeNotFoundException)nested;
            }

            if (nested instanceof MBeanException) {
               throw (MBeanException)nested;
            }
         }

         throw new ManagementRuntimeException(e);
      }
   }

   /**
    * Any AttributeChangeNotification clears all flags, whichever attribute it names; stored values
    * are not erased but will be replaced on the next read. Notifications of any other type are
    * ignored.
    */
   public void handleNotification(Notification notification, Object handback) {
      if (notification instanceof AttributeChangeNotification) {
         this.cachingDisabledIsCached = false;
         this.commentsIsCached = false;
         this.defaultedMBeanIsCached = false;
         this.fooIsCached = false;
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
      }

   }

   /**
    * Returns the field directly, with no forwarded call.
    */
   public WebLogicMBean getDelegate() {
      return this.delegate;
   }

   /**
    * Serialization is handed to MBeanProxy's caching-stub writer.
    */
   private void writeObject(ObjectOutputStream oos) throws IOException, ClassNotFoundException {
      super.writeObjectForCachingStubs(oos);
   }

   /**
    * Deserialization does not run this class's constructor, so the copy is never added as a
    * notification listener; turning caching off makes every getter fetch instead of trusting
    * values it could not see invalidated.
    */
   private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
      super.readObjectForCachingStubs(ois);
      this.enableCaching = false;
   }

   /**
    * The prefix marks the proxy's own string form, ahead of the string built by MBeanProxy.
    */
   public String toString() {
      return "[Caching Stub]" + super.toString();
   }
}
