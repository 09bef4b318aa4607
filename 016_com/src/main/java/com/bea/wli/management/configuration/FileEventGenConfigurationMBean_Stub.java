/*
 * Implements FileEventGenConfigurationMBean as a client-side proxy on top of MBeanProxy. Each
 * interface getter, setter and operation passes its own name and an Object[] of arguments to the
 * inherited invokeForCachingStub, then casts the result back to the interface's type. Getters keep
 * one value field and a matching IsCached flag per attribute; when caching is on, they answer from
 * the field once the flag is set, and the inherited isCachable decides whether a fetched value may
 * be kept. The stub registers itself as its own notification listener, and any
 * AttributeChangeNotification clears every flag so the next read fetches again. Runtime exceptions
 * pass through, and throwables a method does not declare are wrapped in
 * ManagementRuntimeException.
 */
package com.bea.wli.management.configuration;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.NotificationListener;
import javax.management.ReflectionException;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.DistributedManagementException;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.internal.MBeanProxy;

public final class FileEventGenConfigurationMBean_Stub extends MBeanProxy
   implements FileEventGenConfigurationMBean, NotificationListener, Serializable, InteropWriteReplaceable
{
   /**
    * Pins the serialization version explicitly, so the stream's class check does not depend on a
    * value computed from the class shape.
    */
   private static final long serialVersionUID = -7241037234556965754L;
   private FileEventGenConfigurationMBean delegate;
   /**
    * Set once from the object name in the constructor and forced to false after deserialization;
    * while it is false, every getter fetches on each call, whatever its flag says.
    */
   private boolean enableCaching;
   /**
    * Each attribute has a pair like this one: the flag is true only while the value field beside
    * it holds the last fetched or set value that may be reused.
    */
   private boolean cachingDisabledIsCached = false;
   private boolean cachingDisabled;
   private boolean channelsIsCached = false;
   /**
    * Holds the array exactly as the forwarded call returned it or as setChannels received it; the
    * getter hands out this same reference.
    */
   private FileEventGenChannelConfiguration[] channels;
   private boolean commentsIsCached = false;
   private java.lang.String comments;
   private boolean defaultedMBeanIsCached = false;
   private boolean defaultedMBean;
   private boolean eventGeneratorNameIsCached = false;
   private java.lang.String eventGeneratorName;
   private boolean mBeanInfoIsCached = false;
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
   private boolean setFieldsIsCached = false;
   /**
    * A raw Set, stored and returned with no element type check beyond the cast in getSetFields.
    */
   private java.util.Set setFields;
   private boolean typeIsCached = false;
   private java.lang.String type;

   // Constructor
   public FileEventGenConfigurationMBean_Stub(javax.management.ObjectName oname, MBeanHome home) {
      // The superclass receives the name and home first, because the listener registration below
      // goes through the inherited addNotificationListener.
      super(oname, home);
      // Caching is on only when WebLogicObjectName.isConfig accepts the object name; for any other
      // name, enableCaching stays false and the IsCached flags are never consulted.
      enableCaching = WebLogicObjectName.isConfig(oname);

      if (enableCaching) {
         // Registers with no filter and no handback, so each notification reaches
         // handleNotification, which does its own type check; when caching is off, no listener is
         // added because there is no cache to clear.
         addNotificationListener(this, null, null);
      }
   }

   // Get/Set methods

   // --- Attribute isCachingDisabled
   public boolean isCachingDisabled() {
      try {
         // Trace with caching on: the first call sees cachingDisabledIsCached false and fetches;
         // if isCachable allows it, the flag becomes true and the second call skips the fetch and
         // returns the stored field. With caching off, the left test alone forces a fetch on every
         // call.
         if (!enableCaching || !cachingDisabledIsCached) {
            // The result is cast to Boolean and unboxed into the primitive field; a null result
            // fails unboxing with a NullPointerException, which the catch below rethrows
            // unchanged.
            cachingDisabled = (java.lang.Boolean) invokeForCachingStub("isCachingDisabled", null);

            // isCachable is asked after each fetch; when it says no, the flag stays false and the
            // next call fetches again, while the freshly fetched value is still returned this
            // time.
            if (isCachable("isCachingDisabled")) {
               cachingDisabledIsCached = true;
            }
         }
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         // Runtime exceptions, including cast failures from the line above, are rethrown as they
         // are, so callers see the original type.
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         // The method declares no checked exceptions, so any other throwable, an Error included,
         // leaves wrapped in ManagementRuntimeException.
         throw new ManagementRuntimeException(ex);
      }

      return cachingDisabled;
   }

   // --- Attribute getChannels
   public FileEventGenChannelConfiguration[] getChannels() {
      try {
         if (!enableCaching || !channelsIsCached) {
            // The result is cast to the array type; a result of any other type raises
            // ClassCastException, which passes through the catch as a runtime exception.
            channels = (com.bea.wli.management.configuration.FileEventGenChannelConfiguration[]) invokeForCachingStub("getChannels", null);

            if (isCachable("getChannels")) {
               channelsIsCached = true;
            }
         }
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      // When cached, this is the same array object returned by earlier calls and stored by
      // setChannels, so changes a caller makes to its elements show up in later cached reads.
      return channels;
   }

   // --- Attribute setChannels
   public void setChannels(FileEventGenChannelConfiguration[] channels) throws MBeanException {
      try {
         // The array is wrapped as the single element of a new Object[], so it travels as one
         // argument rather than being spread into several.
         invokeForCachingStub("setChannels", new Object[] {channels });
         // The local copy is updated only after the forwarded call returns, so a failing call
         // leaves the previously cached value and flag untouched.
         this.channels = channels;
         // The flag is set even when enableCaching is false; the getter's left-hand test still
         // forces a fetch in that case, so the flag has no effect there.
         channelsIsCached = true;
      }
      // This can only throw a runtime exception or MBeanException
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         
         // setChannels declares MBeanException, so one thrown by the forwarded call is rethrown
         // without unwrapping.
         if (ex instanceof MBeanException) {
            throw(MBeanException)ex;
         }
         
         if (ex instanceof MBeanException) {
         	java.lang.Exception oe = ((javax.management.MBeanException)ex).getTargetException();
         	
         	if (oe instanceof javax.management.MBeanException) {
         		throw(javax.management.MBeanException)oe;
         	}
         }
         
      	// Any throwable that is neither a runtime exception nor an MBeanException ends up here,
      	// wrapped.
      	throw new ManagementRuntimeException(ex);
      }

   }

   // --- Attribute getComments
   public java.lang.String getComments() {
      try {
         if (!enableCaching || !commentsIsCached) {
            // A null comment is a valid result here; the cast accepts null, and a cached null is
            // returned without refetching.
            comments = (java.lang.String) invokeForCachingStub("getComments", null);

            if (isCachable("getComments")) {
               commentsIsCached = true;
            }
         }
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      return comments;
   }

   // --- Attribute setComments
   public void setComments(java.lang.String comments) {
      try {
         // The same forward-then-store order as setChannels: comments is cached only once the call
         // has succeeded.
         invokeForCachingStub("setComments", new Object[] {comments });
         this.comments = comments;
         commentsIsCached = true;
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

   }

   // --- Attribute isDefaultedMBean
   public boolean isDefaultedMBean() {
      try {
         if (!enableCaching || !defaultedMBeanIsCached) {
            // Same unboxing rule as isCachingDisabled: a null result surfaces as a
            // NullPointerException, not as a false value.
            defaultedMBean = (java.lang.Boolean) invokeForCachingStub("isDefaultedMBean", null);

            if (isCachable("isDefaultedMBean")) {
               defaultedMBeanIsCached = true;
            }
         }
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      return defaultedMBean;
   }

   // --- Attribute setDefaultedMBean
   public void setDefaultedMBean(boolean defaultedMBean) {
      try {
         // The primitive is boxed because the argument array holds objects; the local field keeps
         // the unboxed value.
         invokeForCachingStub("setDefaultedMBean", new Object[] {new Boolean(defaultedMBean)});
         this.defaultedMBean = defaultedMBean;
         defaultedMBeanIsCached = true;
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

   }

   // --- Attribute getEventGeneratorName
   public java.lang.String getEventGeneratorName() {
      try {
         if (!enableCaching || !eventGeneratorNameIsCached) {
            // No setter updates this field, so once cached it changes only after a notification
            // clears the flag or when caching is off.
            eventGeneratorName = (java.lang.String) invokeForCachingStub("getEventGeneratorName", null);

            if (isCachable("getEventGeneratorName")) {
               eventGeneratorNameIsCached = true;
            }
         }
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      return eventGeneratorName;
   }

   // --- Attribute getMBeanInfo
   public javax.management.MBeanInfo getMBeanInfo() {
      try {
         if (!enableCaching || !mBeanInfoIsCached) {
            // MBeanInfo is cached like any plain attribute and is dropped by the same notification
            // that clears the other flags.
            mBeanInfo = (javax.management.MBeanInfo) invokeForCachingStub("getMBeanInfo", null);

            if (isCachable("getMBeanInfo")) {
               mBeanInfoIsCached = true;
            }
         }
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      return mBeanInfo;
   }

   // --- Attribute getName
   public java.lang.String getName() {
      try {
         if (!enableCaching || !nameIsCached) {
            // The name is fetched and cached on the same terms as the other string attributes;
            // setName below also fills this cache.
            name = (java.lang.String) invokeForCachingStub("getName", null);

            if (isCachable("getName")) {
               nameIsCached = true;
            }
         }
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      return name;
   }

   // --- Attribute setName
   public void setName(java.lang.String name) throws InvalidAttributeValueException, weblogic.management.ManagementException {
      try {
         // A rejected name throws before the local field changes, so the cached name stays the one
         // the call last accepted.
         invokeForCachingStub("setName", new Object[] {name });
         this.name = name;
         nameIsCached = true;
      }
      // This can only throw a runtime exception or InvalidAttributeValueException or ManagementException
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         
         // The two declared checked types are rethrown first, unchanged, before any unwrapping is
         // tried.
         if (ex instanceof InvalidAttributeValueException) {
            throw(InvalidAttributeValueException)ex;
         }
         
         
         if (ex instanceof ManagementException) {
            throw(ManagementException)ex;
         }
         
         // MBeanException is not declared by setName, so its target is inspected; a target of
         // either declared type is rethrown in its place.
         if (ex instanceof MBeanException) {
         	java.lang.Exception oe = ((javax.management.MBeanException)ex).getTargetException();
         	
         	if (oe instanceof javax.management.InvalidAttributeValueException) {
         		throw(javax.management.InvalidAttributeValueException)oe;
         	}

         	if (oe instanceof weblogic.management.ManagementException) {
         		throw(weblogic.management.ManagementException)oe;
         	}

         }

      	// An MBeanException whose target is of neither declared type is wrapped whole, so the
      	// target stays reachable only as a nested cause.
      	throw new ManagementRuntimeException(ex);
      }

   }

   // --- Attribute getNotes
   public java.lang.String getNotes() {
      try {
         if (!enableCaching || !notesIsCached) {
            // Notes are fetched on a cache miss and kept only if isCachable allows it.
            notes = (java.lang.String) invokeForCachingStub("getNotes", null);

            if (isCachable("getNotes")) {
               notesIsCached = true;
            }
         }
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      return notes;
   }

   // --- Attribute setNotes
   public void setNotes(java.lang.String notes) throws InvalidAttributeValueException, weblogic.management.DistributedManagementException {
      try {
         // As with the other setters, the cache is written after the forwarded call, and only if
         // it returned normally.
         invokeForCachingStub("setNotes", new Object[] {notes });
         this.notes = notes;
         notesIsCached = true;
      }
      // This can only throw a runtime exception or InvalidAttributeValueException or DistributedManagementException
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         
         if (ex instanceof InvalidAttributeValueException) {
            throw(InvalidAttributeValueException)ex;
         }
         
         
         // Checked in the same order as setName's handling, but with
         // DistributedManagementException as the second declared type.
         if (ex instanceof DistributedManagementException) {
            throw(DistributedManagementException)ex;
         }
         
         // The MBeanException target is unwrapped only when it matches one of the two types
         // setNotes declares; any other target falls through to the wrapper.
         if (ex instanceof MBeanException) {
         	java.lang.Exception oe = ((javax.management.MBeanException)ex).getTargetException();
         	
         	if (oe instanceof javax.management.InvalidAttributeValueException) {
         		throw(javax.management.InvalidAttributeValueException)oe;
         	}

         	if (oe instanceof weblogic.management.DistributedManagementException) {
         		throw(weblogic.management.DistributedManagementException)oe;
         	}

         }

      	throw new ManagementRuntimeException(ex);
      }

   }

   // --- Attribute getNotificationInfo
   public javax.management.MBeanNotificationInfo[] getNotificationInfo() {
      try {
         if (!enableCaching || !notificationInfoIsCached) {
            // The array of notification descriptions is cached and returned as a shared reference,
            // like the channels array.
            notificationInfo = (javax.management.MBeanNotificationInfo[]) invokeForCachingStub("getNotificationInfo", null);

            if (isCachable("getNotificationInfo")) {
               notificationInfoIsCached = true;
            }
         }
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      return notificationInfo;
   }

   // --- Attribute getObjectName
   public weblogic.management.WebLogicObjectName getObjectName() {
      try {
         if (!enableCaching || !objectNameIsCached) {
            // The object name is cached even though it was passed in at construction; this getter
            // still fetches it through the forwarded call on a miss.
            objectName = (weblogic.management.WebLogicObjectName) invokeForCachingStub("getObjectName", null);

            if (isCachable("getObjectName")) {
               objectNameIsCached = true;
            }
         }
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      return objectName;
   }

   // --- Attribute getParent
   public weblogic.management.WebLogicMBean getParent() {
      try {
         if (!enableCaching || !parentIsCached) {
            // The parent is cached as the object the forwarded call returned; a later setParent
            // replaces it locally without a fetch.
            parent = (weblogic.management.WebLogicMBean) invokeForCachingStub("getParent", null);

            if (isCachable("getParent")) {
               parentIsCached = true;
            }
         }
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      return parent;
   }

   // --- Attribute setParent
   public void setParent(weblogic.management.WebLogicMBean parent) throws weblogic.management.configuration.ConfigurationException {
      try {
         // Only after this call succeeds do the local parent field and its flag change.
         invokeForCachingStub("setParent", new Object[] {parent });
         this.parent = parent;
         parentIsCached = true;
      }
      // This can only throw a runtime exception or ConfigurationException
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         
         // ConfigurationException is the one declared checked type, rethrown directly or, below,
         // taken from an MBeanException target.
         if (ex instanceof ConfigurationException) {
            throw(ConfigurationException)ex;
         }
         
         if (ex instanceof MBeanException) {
         	java.lang.Exception oe = ((javax.management.MBeanException)ex).getTargetException();
         	
         	if (oe instanceof weblogic.management.configuration.ConfigurationException) {
         		throw(weblogic.management.configuration.ConfigurationException)oe;
         	}

         }

      	throw new ManagementRuntimeException(ex);
      }

   }

   // --- Attribute isPersistenceEnabled
   public boolean isPersistenceEnabled() {
      try {
         if (!enableCaching || !persistenceEnabledIsCached) {
            // The forwarded result is unboxed, so a null result raises NullPointerException rather
            // than yielding false.
            persistenceEnabled = (java.lang.Boolean) invokeForCachingStub("isPersistenceEnabled", null);

            if (isCachable("isPersistenceEnabled")) {
               persistenceEnabledIsCached = true;
            }
         }
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      return persistenceEnabled;
   }

   // --- Attribute setPersistenceEnabled
   public void setPersistenceEnabled(boolean persistenceEnabled) {
      try {
         // Boxed for the argument array; on success the unboxed value is cached for
         // isPersistenceEnabled.
         invokeForCachingStub("setPersistenceEnabled", new Object[] {new Boolean(persistenceEnabled)});
         this.persistenceEnabled = persistenceEnabled;
         persistenceEnabledIsCached = true;
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

   }

   // --- Attribute isRegistered
   public boolean isRegistered() {
      try {
         if (!enableCaching || !registeredIsCached) {
            // Has no setter here, so the cached value is refreshed only after a notification
            // clears the flag or when caching is off.
            registered = (java.lang.Boolean) invokeForCachingStub("isRegistered", null);

            if (isCachable("isRegistered")) {
               registeredIsCached = true;
            }
         }
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      return registered;
   }

   // --- Attribute getSetFields
   public java.util.Set getSetFields() {
      try {
         if (!enableCaching || !setFieldsIsCached) {
            // The forwarded result is cast to Set with no check on its elements; the cached Set
            // object is returned as is.
            setFields = (java.util.Set) invokeForCachingStub("getSetFields", null);

            if (isCachable("getSetFields")) {
               setFieldsIsCached = true;
            }
         }
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      return setFields;
   }

   // --- Attribute getType
   public java.lang.String getType() {
      try {
         if (!enableCaching || !typeIsCached) {
            // The type string is cached under the same rules as the other read-only attributes.
            type = (java.lang.String) invokeForCachingStub("getType", null);

            if (isCachable("getType")) {
               typeIsCached = true;
            }
         }
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      return type;
   }

   // --- Methods

   // --- Method touch
   public void touch() throws weblogic.management.configuration.ConfigurationException {
      try {
         // An empty argument array is passed rather than null, matching the other no-argument
         // operations such as preDeregister.
         invokeForCachingStub("touch", new Object[] {});
      }
      // This can only throw a runtime exception or ConfigurationException
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         
         if (ex instanceof ConfigurationException) {
            throw(ConfigurationException)ex;
         }
         
         if (ex instanceof MBeanException) {
         	java.lang.Exception oe = ((javax.management.MBeanException)ex).getTargetException();
         	
         	if (oe instanceof weblogic.management.configuration.ConfigurationException) {
         		throw(weblogic.management.configuration.ConfigurationException)oe;
         	}

         }

      	throw new ManagementRuntimeException(ex);
      }

   }

   // --- Method setAttributes
   public javax.management.AttributeList setAttributes(javax.management.AttributeList attributes) {
      // Starts as null and stays null only if the forwarded call itself returned null, since any
      // failure exits by throwing.
      javax.management.AttributeList retVal = null;
      try {
         // Unlike the typed setters, this leaves every cached field and flag as it is; a cached
         // getter keeps returning its old value until an AttributeChangeNotification clears the
         // flags.
         retVal = (javax.management.AttributeList) invokeForCachingStub("setAttributes", new Object[] {attributes });
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      return retVal;
   }

   // --- Method setAttribute
   public void setAttribute(javax.management.Attribute attribute) throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException {
      try {
         // Also bypasses the stub's cache: the value written here reaches the typed fields only
         // through a later fetch after a notification, or when caching is off.
         invokeForCachingStub("setAttribute", new Object[] {attribute });
      }
      // This can only throw a runtime exception or AttributeNotFoundException or InvalidAttributeValueException or MBeanException or ReflectionException
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         
         // The four declared types are checked in turn and rethrown unchanged; only a throwable
         // matching none of them and not a runtime exception reaches the wrapper.
         if (ex instanceof AttributeNotFoundException) {
            throw(AttributeNotFoundException)ex;
         }
         
         
         if (ex instanceof InvalidAttributeValueException) {
            throw(InvalidAttributeValueException)ex;
         }
         
         
         if (ex instanceof MBeanException) {
            throw(MBeanException)ex;
         }
         
         
         if (ex instanceof ReflectionException) {
            throw(ReflectionException)ex;
         }
         
         if (ex instanceof MBeanException) {
         	java.lang.Exception oe = ((javax.management.MBeanException)ex).getTargetException();
         	
         	if (oe instanceof javax.management.AttributeNotFoundException) {
         		throw(javax.management.AttributeNotFoundException)oe;
         	}

         	if (oe instanceof javax.management.InvalidAttributeValueException) {
         		throw(javax.management.InvalidAttributeValueException)oe;
         	}

         	if (oe instanceof javax.management.MBeanException) {
         		throw(javax.management.MBeanException)oe;
         	}

         	if (oe instanceof javax.management.ReflectionException) {
         		throw(javax.management.ReflectionException)oe;
         	}

         }

      	throw new ManagementRuntimeException(ex);
      }

   }

   // --- Method restoreDefaultValue
   public void restoreDefaultValue(java.lang.String attributeName) {
      try {
         // Leaves the cached fields alone, so a typed getter may return the pre-restore value
         // until a notification clears its flag.
         invokeForCachingStub("restoreDefaultValue", new Object[] {attributeName });
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

   }

   // --- Method preRegister
   public javax.management.ObjectName preRegister(javax.management.MBeanServer mBeanServer, javax.management.ObjectName objectName) throws Exception {
      javax.management.ObjectName retVal = null;
      try {
         // Both arguments travel in one array in declaration order, the server first and the name
         // second.
         retVal = (javax.management.ObjectName) invokeForCachingStub("preRegister", new Object[] {mBeanServer, objectName });
      }
      // This can throw some other exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         // preRegister declares Exception, so any Exception, checked or not, leaves unchanged
         // here; only non-Exception throwables such as Errors go on to be wrapped.
         if (ex instanceof Exception) {
            throw (Exception) ex;
         }

         if (ex instanceof MBeanException) {
         	java.lang.Exception oe = ((javax.management.MBeanException)ex).getTargetException();

         	if (oe instanceof java.lang.Exception) {
         		throw(java.lang.Exception)oe;
         	}

         }

      	throw new ManagementRuntimeException(ex);
      }

      return retVal;
   }

   // --- Method preDeregister
   public void preDeregister() throws Exception {
      try {
         // Forwarded with an empty argument array; errors follow the same rules as preRegister,
         // since this method also declares Exception.
         invokeForCachingStub("preDeregister", new Object[] {});
      }
      // This can throw some other exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         if (ex instanceof Exception) {
            throw (Exception) ex;
         }

         if (ex instanceof MBeanException) {
         	java.lang.Exception oe = ((javax.management.MBeanException)ex).getTargetException();

         	if (oe instanceof java.lang.Exception) {
         		throw(java.lang.Exception)oe;
         	}

         }

      	throw new ManagementRuntimeException(ex);
      }

   }

   // --- Method postRegister
   public void postRegister(java.lang.Boolean boolean1) {
      try {
         // The Boolean argument is passed as received, so a null value travels unchanged in the
         // array.
         invokeForCachingStub("postRegister", new Object[] {boolean1 });
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

   }

   // --- Method postDeregister
   public void postDeregister() {
      try {
         // Declares no checked exceptions, so everything other than a runtime exception is
         // wrapped.
         invokeForCachingStub("postDeregister", new Object[] {});
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

   }

   // --- Method invoke
   public java.lang.Object invoke(java.lang.String name1, java.lang.Object[] oa, java.lang.String[] sa) throws javax.management.MBeanException, javax.management.ReflectionException {
      java.lang.Object retVal = null;
      try {
         // The operation name, parameter array and signature array become three separate entries
         // of the argument array, in that order.
         retVal =  invokeForCachingStub("invoke", new Object[] {name1, oa, sa});
      }
      // This can only throw a runtime exception or MBeanException or ReflectionException
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         
         // MBeanException and ReflectionException are both declared, so either one is rethrown
         // without unwrapping.
         if (ex instanceof MBeanException) {
            throw(MBeanException)ex;
         }
         
         
         if (ex instanceof ReflectionException) {
            throw(ReflectionException)ex;
         }
         
         if (ex instanceof MBeanException) {
         	java.lang.Exception oe = ((javax.management.MBeanException)ex).getTargetException();
         	
         	if (oe instanceof javax.management.MBeanException) {
         		throw(javax.management.MBeanException)oe;
         	}

         	if (oe instanceof javax.management.ReflectionException) {
         		throw(javax.management.ReflectionException)oe;
         	}

         }

      	throw new ManagementRuntimeException(ex);
      }

      return retVal;
   }

   // --- Method getXmlConverter
   public org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document doc) {
      org.w3c.dom.Element retVal = null;
      try {
         // The document is forwarded as the single argument and the result cast to Element; a
         // wrong result type raises ClassCastException.
         retVal = (org.w3c.dom.Element) invokeForCachingStub("getXmlConverter", new Object[] {doc });
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      return retVal;
   }

   // --- Method getXml
   public org.w3c.dom.Element getXml(org.w3c.dom.Document doc) {
      org.w3c.dom.Element retVal = null;
      try {
         // Follows the same path as getXmlConverter, forwarding under a different operation name.
         retVal = (org.w3c.dom.Element) invokeForCachingStub("getXml", new Object[] {doc });
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      return retVal;
   }

   // --- Method getAttributes
   public javax.management.AttributeList getAttributes(java.lang.String[] attributes) {
      javax.management.AttributeList retVal = null;
      try {
         // Reads through this generic path never consult or fill the typed cache fields, so they
         // always go through the forwarded call.
         retVal = (javax.management.AttributeList) invokeForCachingStub("getAttributes", new Object[] {attributes });
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      return retVal;
   }

   // --- Method getAttributeStringValue
   public java.lang.String getAttributeStringValue(java.lang.String attributeName) {
      java.lang.String retVal = null;
      try {
         // Never cached: each call forwards the attribute name and returns whatever string comes
         // back, null included.
         retVal = (java.lang.String) invokeForCachingStub("getAttributeStringValue", new Object[] {attributeName });
      }
      // This can only throw a runtime exception
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         throw new ManagementRuntimeException(ex);
      }

      return retVal;
   }

   // --- Method getAttribute
   public java.lang.Object getAttribute(java.lang.String name1) throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException {
      java.lang.Object retVal = null;
      try {
         // Like getAttributes, this goes straight to the forwarded call and does not read from or
         // store into the cached fields.
         retVal =  invokeForCachingStub("getAttribute", new Object[] {name1});
      }
      // This can only throw a runtime exception or AttributeNotFoundException or MBeanException or ReflectionException
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         
         if (ex instanceof AttributeNotFoundException) {
            throw(AttributeNotFoundException)ex;
         }
         
         
         if (ex instanceof MBeanException) {
            throw(MBeanException)ex;
         }
         
         
         if (ex instanceof ReflectionException) {
            throw(ReflectionException)ex;
         }
         
         if (ex instanceof MBeanException) {
         	java.lang.Exception oe = ((javax.management.MBeanException)ex).getTargetException();
         	
         	if (oe instanceof javax.management.AttributeNotFoundException) {
         		throw(javax.management.AttributeNotFoundException)oe;
         	}

         	if (oe instanceof javax.management.MBeanException) {
         		throw(javax.management.MBeanException)oe;
         	}

         	if (oe instanceof javax.management.ReflectionException) {
         		throw(javax.management.ReflectionException)oe;
         	}

         }

      	throw new ManagementRuntimeException(ex);
      }

      return retVal;
   }

   // --- Method freezeCurrentValue
   public void freezeCurrentValue(java.lang.String attributeName) throws javax.management.AttributeNotFoundException, javax.management.MBeanException {
      try {
         // Does not touch the cache; whatever this call changes on the other side shows in typed
         // getters only after their flags are cleared.
         invokeForCachingStub("freezeCurrentValue", new Object[] {attributeName });
      }
      // This can only throw a runtime exception or AttributeNotFoundException or MBeanException
      catch (final java.lang.Throwable ex) {
         if (ex instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException)ex;
         }

         
         if (ex instanceof AttributeNotFoundException) {
            throw(AttributeNotFoundException)ex;
         }
         
         
         if (ex instanceof MBeanException) {
            throw(MBeanException)ex;
         }
         
         if (ex instanceof MBeanException) {
         	java.lang.Exception oe = ((javax.management.MBeanException)ex).getTargetException();
         	
         	if (oe instanceof javax.management.AttributeNotFoundException) {
         		throw(javax.management.AttributeNotFoundException)oe;
         	}

         	if (oe instanceof javax.management.MBeanException) {
         		throw(javax.management.MBeanException)oe;
         	}

         }

      	throw new ManagementRuntimeException(ex);
      }

   }

   /**
    * Invalidates every cached attribute value when an attribute change is notified.
    */
   public void handleNotification(javax.management.Notification notification, java.lang.Object handback) {
      // Notifications of any other type are ignored and leave the cache as it is; no attribute
      // name is checked, so a change to any one attribute clears them all.
      if (notification instanceof javax.management.AttributeChangeNotification) {
         // A changing attribute could have values which are cached in this stub.
         // So what we do here is mark all attributes cached in the stub as dirty.
         // The next time someone calls the attribute, we will retrieve from server.
         cachingDisabledIsCached = false;
         channelsIsCached = false;
         commentsIsCached = false;
         defaultedMBeanIsCached = false;
         eventGeneratorNameIsCached = false;
         mBeanInfoIsCached = false;
         nameIsCached = false;
         notesIsCached = false;
         notificationInfoIsCached = false;
         objectNameIsCached = false;
         parentIsCached = false;
         persistenceEnabledIsCached = false;
         registeredIsCached = false;
         setFieldsIsCached = false;
         // Only the flags are reset; the old values stay in their fields but are ignored until the
         // next fetch overwrites them.
         typeIsCached = false;
      }
   }

   public weblogic.management.WebLogicMBean getDelegate() {
      return delegate;
   }

   private void writeObject(ObjectOutputStream out) throws IOException, ClassNotFoundException {
      // The stream contents are left entirely to the inherited helper for caching stubs.
      super.writeObjectForCachingStubs(out);
   }


   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      // The constructor does not run on deserialization, so its listener registration is not
      // repeated for this copy; with caching off, no getter relies on flags that notifications
      // would no longer clear.
      super.readObjectForCachingStubs(in);
      // A deserialized stub does not cache attribute values.
      enableCaching = false;
   }
   public java.lang.String toString() {
      // The marker is prefixed to the superclass's text, so a printed instance shows it is this
      // caching stub.
      return "[Caching Stub]" + super.toString();
   }
}
