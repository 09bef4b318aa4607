/*
 * Acts as a client-side proxy for a certificate management bean. Every interface method passes its
 * own name and an argument array to the inherited invokeForCachingStub, then casts the result to
 * its declared return type. Readable attributes are kept in local fields, each paired with an
 * IsCached flag that lets a getter skip the call. Setters call out first, then store the written
 * value and mark it cached. Caching is on only for config object names; any
 * AttributeChangeNotification then clears all flags, and deserialization turns caching off.
 * Failures are rethrown as is, unwrapped from MBeanException, or wrapped in
 * ManagementRuntimeException.
 */
package com.bea.wli.tpm.management.configuration;

import java.io.IOException;
import java.io.InputStream;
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
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * The class is final, so its caching rules cannot be changed by subclassing. It is itself the
 * NotificationListener it registers, which is how cache invalidation reaches its own fields.
 */
public final class CertificateMBean_Stub extends MBeanProxy implements
   CertificateMBean, NotificationListener, Serializable,
   InteropWriteReplaceable {
	/**
	 * Returned as is by getDelegate. None of the proxied calls read or update this field.
	 */
	private CertificateMBean delegate;

	/**
	 * Decided once in the constructor and forced to false after deserialization. When false, every
	 * getter calls out each time whatever the IsCached flags say, because each getter tests
	 * !enableCaching || !flag.
	 */
	private boolean enableCaching;
	/**
	 * Each attribute has a flag and value pair, and every flag starts false so the first read
	 * always calls out. A read sets the flag only if isCachable approves that getter name; a
	 * successful setter always sets it; any AttributeChangeNotification clears it again.
	 */
	private boolean activeIsCached = false;
	/**
	 * Last value read or written for the active attribute. A getter returns it without a call only
	 * while activeIsCached is true and caching is enabled.
	 */
	private boolean active;
	private boolean cachingDisabledIsCached = false;
	private boolean cachingDisabled;
	private boolean certificateIsCached = false;
	/**
	 * The stub stores and returns the certificate reference it was handed without copying it, so
	 * repeated cached reads give callers the same object.
	 */
	private java.security.cert.Certificate certificate;
	private boolean certificateNameIsCached = false;
	private String certificateName;
	private boolean certificateTypeIsCached = false;
	private String certificateType;
	private boolean commentsIsCached = false;
	private String comments;
	private boolean defaultedMBeanIsCached = false;
	private boolean defaultedMBean;
	private boolean delegateObjectIsCached = false;
	/**
	 * Holds whatever object the call returned. The cast to Object in the getter checks nothing, so
	 * any type is accepted and cached.
	 */
	private Object delegateObject;
	private boolean mBeanInfoIsCached = false;
	/**
	 * Bean metadata. There is no setter, so this is cached only when isCachable approves
	 * getMBeanInfo, and only a notification clears it.
	 */
	private MBeanInfo mBeanInfo;
	private boolean nameIsCached = false;
	private String name;
	private boolean notesIsCached = false;
	private String notes;
	private boolean notificationInfoIsCached = false;
	/**
	 * The array reference is cached as returned. Cached reads hand out the same array, so a caller
	 * that changes its elements changes what later cached reads return.
	 */
	private MBeanNotificationInfo[] notificationInfo;
	private boolean objectNameIsCached = false;
	/**
	 * Cache for getObjectName's result. It is separate from the ObjectName constructor argument,
	 * which goes only to the superclass and to the isConfig check.
	 */
	private WebLogicObjectName objectName;
	private boolean parentIsCached = false;
	private WebLogicMBean parent;
	private boolean passwordIsCached = false;
	/**
	 * Cached alongside passwordAlias and passwordEncrypted. The three flags are independent, so
	 * writing one of them leaves the cached values of the other two unchanged.
	 */
	private String password;
	private boolean passwordAliasIsCached = false;
	private String passwordAlias;
	private boolean passwordEncryptedIsCached = false;
	private boolean passwordEncrypted;
	private boolean persistenceEnabledIsCached = false;
	private boolean persistenceEnabled;
	private boolean registeredIsCached = false;
	/**
	 * Read-only here. With no setter, a cached registered value stays until an
	 * AttributeChangeNotification clears registeredIsCached.
	 */
	private boolean registered;
	private boolean setFieldsIsCached = false;
	/**
	 * Raw Set as returned by getSetFields. Cached reads return the same Set instance each time.
	 */
	private Set setFields;
	private boolean typeIsCached = false;
	/**
	 * Cache for getType. It is distinct from the type parameters of updateInternal, updateAll and
	 * importCertificateAndKeyFromFile, which are passed straight through and never stored.
	 */
	private String type;


  // Constructor
   public CertificateMBean_Stub(ObjectName objectName,
                                MBeanHome mbeanHome) {
      // Java requires this call first. The listener registration below calls an inherited method,
      // so it runs only after the superclass part is built.
      super(objectName, mbeanHome);
      // Only config object names get caching. For any other name the flag stays false, each getter
      // calls out every time, and no listener is registered.
      enableCaching = WebLogicObjectName.isConfig(objectName);
      if (enableCaching) {
        // Registers this stub with no filter and no handback, so invalidation comes back into
        // handleNotification. Without this, a flag once set would never be cleared, because only
        // handleNotification resets flags.
        this.addNotificationListener(this, null, null);
      }
   }



   /**
    * Reads the active attribute, calling out only when needed. Besides unchecked failures, it can
    * throw the package's own ManagementException.
    */
   public boolean isActive()
           throws ManagementException {
      try {
      	// Example: with caching on, the first call sees activeIsCached false and calls out. If
      	// isCachable("isActive") is true, the second call returns the stored value with no call.
      	// With caching off, both calls go out.
      	if (!enableCaching || !activeIsCached) {
      		// The result is unboxed from Boolean. A null result raises NullPointerException, which
      		// the handler below rethrows unchanged as a RuntimeException, leaving the flag
      		// untouched.
      		active = ((Boolean)invokeForCachingStub("isActive", null)).booleanValue();
        	// Reached only after a successful call. If isCachable declines, the fresh value is
        	// still stored and returned, but the next read fetches again.
        	if (isCachable("isActive")) {
            activeIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         // Runtime exceptions pass through unwrapped. This check comes first so they are not
         // wrapped a second time by the fallback below.
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         // The declared checked exception is passed on as is when the invocation throws it
         // directly.
         if (t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
            throw (com.bea.wli.tpm.management.configuration.ManagementException)t;
         // When the exception arrives wrapped in an MBeanException, its target is extracted and
         // rethrown if it has the declared type, so callers see the same exception either way.
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
               throw (com.bea.wli.tpm.management.configuration.ManagementException)targetException;
         }
         // Everything else is wrapped so the method can throw it without declaring it: other
         // checked exceptions, Errors, and MBeanExceptions with another target.
         // ManagementRuntimeException must be unchecked, since methods with no throws clause throw
         // it.
         throw new ManagementRuntimeException(t);
      }  
      // Returns the field whether it was just fetched or cached. On any failure the method exits
      // before this line.
      return active;
   }


   /**
    * Writes through and then caches. No checked exceptions are declared, so every non-runtime
    * failure arrives wrapped.
    */
   public void setActive(boolean active) {
      try {
         // The call happens before the local update, so a rejected write leaves both the field and
         // its flag as they were.
         invokeForCachingStub("setActive", new Object[] { new Boolean(active) });
         this.active = active;
         // Set regardless of enableCaching and isCachable. With caching on, setActive(false)
         // followed by isActive() yields false with no call.
         activeIsCached = true;
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Unrelated to enableCaching. This reads an attribute through the call and caches it like any
    * other, so its value does not switch this stub's own caching on or off.
    */
   public boolean isCachingDisabled() {
      try {
      	if (!enableCaching || !cachingDisabledIsCached) {
      		// Same unboxing as isActive, so a null result surfaces as a NullPointerException.
      		cachingDisabled = ((Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
        	if (isCachable("isCachingDisabled")) {
            cachingDisabledIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return cachingDisabled;
   }


   /**
    * Same read pattern as isActive but returns a reference. A null result is stored, can be
    * cached, and is returned as null, with no unboxing failure.
    */
   public java.security.cert.Certificate getCertificate()
           throws ManagementException {
      try {
      	if (!enableCaching || !certificateIsCached) {
      		// If the call returns an object of another type, the cast throws ClassCastException,
      		// which is rethrown unchanged.
      		certificate = (java.security.cert.Certificate)invokeForCachingStub("getCertificate", null);
        	if (isCachable("getCertificate")) {
            certificateIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         // Only the package's ManagementException is unwrapped here. Any other MBeanException
         // target falls through to the wrapper.
         if (t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
            throw (com.bea.wli.tpm.management.configuration.ManagementException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
               throw (com.bea.wli.tpm.management.configuration.ManagementException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
      return certificate;
   }


   /**
    * Throws only unchecked exceptions. While caching is on, a name written through
    * setCertificateName is returned locally afterwards.
    */
   public String getCertificateName() {
      try {
      	if (!enableCaching || !certificateNameIsCached) {
      		certificateName = (String)invokeForCachingStub("getCertificateName", null);
        	if (isCachable("getCertificateName")) {
            certificateNameIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return certificateName;
   }


   /**
    * Can throw InvalidAttributeValueException, passed on whether it is thrown directly or as an
    * MBeanException target.
    */
   public void setCertificateName(String certificateName)
           throws InvalidAttributeValueException {
      try {
         invokeForCachingStub("setCertificateName", new Object[] { certificateName });
         // Stored only after the call succeeds. A null name is stored and cached like any other
         // value.
         this.certificateName = certificateName;
         certificateNameIsCached = true;
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         // Direct throws of the declared exception are rethrown before the MBeanException
         // unwrapping is tried.
         if (t instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.InvalidAttributeValueException)
               throw (javax.management.InvalidAttributeValueException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Reads the type string of the certificate attribute through the shared cache-or-call pattern.
    * The result is a reference, so null is cached without error.
    */
   public String getCertificateType() {
      try {
      	if (!enableCaching || !certificateTypeIsCached) {
      		certificateType = (String)invokeForCachingStub("getCertificateType", null);
        	if (isCachable("getCertificateType")) {
            certificateTypeIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return certificateType;
   }


   /**
    * Mirrors setCertificateName: the call first, then the local field and flag, with the same
    * exception handling.
    */
   public void setCertificateType(String certificateType)
           throws InvalidAttributeValueException {
      try {
         invokeForCachingStub("setCertificateType", new Object[] { certificateType });
         this.certificateType = certificateType;
         certificateTypeIsCached = true;
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.InvalidAttributeValueException)
               throw (javax.management.InvalidAttributeValueException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Declares no checked exceptions, so every failure other than a runtime exception reaches the
    * caller as ManagementRuntimeException.
    */
   public String getComments() {
      try {
      	if (!enableCaching || !commentsIsCached) {
      		comments = (String)invokeForCachingStub("getComments", null);
        	if (isCachable("getComments")) {
            commentsIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return comments;
   }


   /**
    * No checked exceptions. A value rejected by the call never reaches the comments field, so the
    * cache keeps the previous value and flag.
    */
   public void setComments(String comments) {
      try {
         invokeForCachingStub("setComments", new Object[] { comments });
         this.comments = comments;
         commentsIsCached = true;
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * The value is unboxed like the other boolean getters, and its flag is cleared with all others
    * on a notification.
    */
   public boolean isDefaultedMBean() {
      try {
      	if (!enableCaching || !defaultedMBeanIsCached) {
      		defaultedMBean = ((Boolean)invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
        	if (isCachable("isDefaultedMBean")) {
            defaultedMBeanIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return defaultedMBean;
   }


   /**
    * Boxes the primitive with new Boolean so it fits the Object array argument.
    */
   public void setDefaultedMBean(boolean defaultedMBean) {
      try {
         invokeForCachingStub("setDefaultedMBean", new Object[] { new Boolean(defaultedMBean) });
         this.defaultedMBean = defaultedMBean;
         defaultedMBeanIsCached = true;
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Unlike getDelegate below, this calls out and caches, while getDelegate only returns a local
    * field.
    */
   public Object getDelegateObject() {
      try {
      	if (!enableCaching || !delegateObjectIsCached) {
      		delegateObject = (Object)invokeForCachingStub("getDelegateObject", null);
        	if (isCachable("getDelegateObject")) {
            delegateObjectIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return delegateObject;
   }


   /**
    * Stores the exact object passed in after a successful call, so a later cached
    * getDelegateObject returns that same reference.
    */
   public void setDelegateObject(Object delegateObject) {
      try {
         invokeForCachingStub("setDelegateObject", new Object[] { delegateObject });
         this.delegateObject = delegateObject;
         delegateObjectIsCached = true;
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Metadata is fetched once and reused while cached, so a change is seen only after a
    * notification clears mBeanInfoIsCached.
    */
   public MBeanInfo getMBeanInfo() {
      try {
      	if (!enableCaching || !mBeanInfoIsCached) {
      		mBeanInfo = (MBeanInfo)invokeForCachingStub("getMBeanInfo", null);
        	if (isCachable("getMBeanInfo")) {
            mBeanInfoIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return mBeanInfo;
   }


   /**
    * Follows the shared pattern. Reference result, so a null name is returned without error.
    */
   public String getName() {
      try {
      	if (!enableCaching || !nameIsCached) {
      		name = (String)invokeForCachingStub("getName", null);
        	if (isCachable("getName")) {
            nameIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return name;
   }


   /**
    * Declares two checked exceptions from different packages. Each is tried directly and then as
    * an MBeanException target, in the same order.
    */
   public void setName(String name)
           throws InvalidAttributeValueException,
                  weblogic.management.ManagementException {
      try {
         invokeForCachingStub("setName", new Object[] { name });
         this.name = name;
         nameIsCached = true;
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException)t;
         // This is weblogic.management.ManagementException, distinct from the package's own
         // ManagementException used by isActive and getCertificate.
         if (t instanceof weblogic.management.ManagementException)
            throw (weblogic.management.ManagementException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.InvalidAttributeValueException)
               throw (javax.management.InvalidAttributeValueException)targetException;
            if (targetException instanceof weblogic.management.ManagementException)
               throw (weblogic.management.ManagementException)targetException;
         }
         // An MBeanException whose target is neither declared type ends up here, wrapped whole.
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Reads the notes attribute with the shared cache-or-call logic and no checked exceptions.
    */
   public String getNotes() {
      try {
      	if (!enableCaching || !notesIsCached) {
      		notes = (String)invokeForCachingStub("getNotes", null);
        	if (isCachable("getNotes")) {
            notesIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return notes;
   }


   /**
    * Accepts a null note like any string, stores it and marks it cached once the call succeeds.
    */
   public void setNotes(String notes)
           throws InvalidAttributeValueException,
                  DistributedManagementException {
      try {
         invokeForCachingStub("setNotes", new Object[] { notes });
         this.notes = notes;
         notesIsCached = true;
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException)t;
         // DistributedManagementException is checked only after InvalidAttributeValueException. A
         // throwable that is neither reaches the wrapper.
         if (t instanceof weblogic.management.DistributedManagementException)
            throw (weblogic.management.DistributedManagementException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.InvalidAttributeValueException)
               throw (javax.management.InvalidAttributeValueException)targetException;
            if (targetException instanceof weblogic.management.DistributedManagementException)
               throw (weblogic.management.DistributedManagementException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Cached like the other getters. Its flag is also reset by the notification handler, even
    * though notification metadata is requested through this same stub.
    */
   public MBeanNotificationInfo[] getNotificationInfo() {
      try {
      	if (!enableCaching || !notificationInfoIsCached) {
      		notificationInfo = (MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);
        	if (isCachable("getNotificationInfo")) {
            notificationInfoIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return notificationInfo;
   }


   /**
    * Cached result of getObjectName, separate from the name this stub was built with.
    */
   public WebLogicObjectName getObjectName() {
      try {
      	if (!enableCaching || !objectNameIsCached) {
      		objectName = (WebLogicObjectName)invokeForCachingStub("getObjectName", null);
        	if (isCachable("getObjectName")) {
            objectNameIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return objectName;
   }


   /**
    * The parent is returned as a WebLogicMBean reference. Any other type from the call fails the
    * cast with a rethrown ClassCastException.
    */
   public WebLogicMBean getParent() {
      try {
      	if (!enableCaching || !parentIsCached) {
      		parent = (WebLogicMBean)invokeForCachingStub("getParent", null);
        	if (isCachable("getParent")) {
            parentIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return parent;
   }


   /**
    * Declares ConfigurationException, which is the only type unwrapped from an MBeanException
    * here.
    */
   public void setParent(WebLogicMBean parent)
           throws weblogic.management.configuration.ConfigurationException {
      try {
         invokeForCachingStub("setParent", new Object[] { parent });
         // After success, the given parent reference is what cached reads of getParent return.
         this.parent = parent;
         parentIsCached = true;
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof weblogic.management.configuration.ConfigurationException)
            throw (weblogic.management.configuration.ConfigurationException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof weblogic.management.configuration.ConfigurationException)
               throw (weblogic.management.configuration.ConfigurationException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Password strings follow the same cache rule as every other attribute: kept after a read only
    * when isCachable approves.
    */
   public String getPassword() {
      try {
      	if (!enableCaching || !passwordIsCached) {
      		password = (String)invokeForCachingStub("getPassword", null);
        	if (isCachable("getPassword")) {
            passwordIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return password;
   }


   /**
    * Stores the written password only after the call succeeds, and sets passwordIsCached.
    */
   public void setPassword(String password)
           throws InvalidAttributeValueException {
      try {
         invokeForCachingStub("setPassword", new Object[] { password });
         this.password = password;
         passwordIsCached = true;
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.InvalidAttributeValueException)
               throw (javax.management.InvalidAttributeValueException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Reads the alias through the shared pattern. The value is independent of the cached password.
    */
   public String getPasswordAlias() {
      try {
      	if (!enableCaching || !passwordAliasIsCached) {
      		passwordAlias = (String)invokeForCachingStub("getPasswordAlias", null);
        	if (isCachable("getPasswordAlias")) {
            passwordAliasIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return passwordAlias;
   }


   /**
    * Declares InvalidAttributeValueException. Like the other setters, it updates only its own
    * field and flag.
    */
   public void setPasswordAlias(String passwordAlias)
           throws InvalidAttributeValueException {
      try {
         invokeForCachingStub("setPasswordAlias", new Object[] { passwordAlias });
         this.passwordAlias = passwordAlias;
         passwordAliasIsCached = true;
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.InvalidAttributeValueException)
               throw (javax.management.InvalidAttributeValueException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * A null Boolean from the call surfaces as NullPointerException through the runtime rethrow.
    */
   public boolean isPasswordEncrypted() {
      try {
      	if (!enableCaching || !passwordEncryptedIsCached) {
      		passwordEncrypted = ((Boolean)invokeForCachingStub("isPasswordEncrypted", null)).booleanValue();
        	if (isCachable("isPasswordEncrypted")) {
            passwordEncryptedIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return passwordEncrypted;
   }


   /**
    * Writing this flag does not clear the cached password. A related change is seen only after an
    * AttributeChangeNotification resets all flags.
    */
   public void setPasswordEncrypted(boolean passwordEncrypted)
           throws InvalidAttributeValueException {
      try {
         invokeForCachingStub("setPasswordEncrypted", new Object[] { new Boolean(passwordEncrypted) });
         this.passwordEncrypted = passwordEncrypted;
         passwordEncryptedIsCached = true;
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.InvalidAttributeValueException)
               throw (javax.management.InvalidAttributeValueException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Uses the shared boolean read with unboxing. Its flag is cleared with all others on
    * notification.
    */
   public boolean isPersistenceEnabled() {
      try {
      	if (!enableCaching || !persistenceEnabledIsCached) {
      		persistenceEnabled = ((Boolean)invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
        	if (isCachable("isPersistenceEnabled")) {
            persistenceEnabledIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return persistenceEnabled;
   }


   /**
    * The parameter is named enabled, so the field is assigned without a this prefix.
    */
   public void setPersistenceEnabled(boolean enabled) {
      try {
         invokeForCachingStub("setPersistenceEnabled", new Object[] { new Boolean(enabled) });
         persistenceEnabled = enabled;
         persistenceEnabledIsCached = true;
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * No matching setter exists, so only a read can set this flag and only a notification clears
    * it.
    */
   public boolean isRegistered() {
      try {
      	if (!enableCaching || !registeredIsCached) {
      		registered = ((Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
        	if (isCachable("isRegistered")) {
            registeredIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return registered;
   }


   /**
    * Returns the raw Set from the call or the cache. The cast to Set accepts any Set
    * implementation.
    */
   public java.util.Set getSetFields() {
      try {
      	if (!enableCaching || !setFieldsIsCached) {
      		setFields = (java.util.Set)invokeForCachingStub("getSetFields", null);
        	if (isCachable("getSetFields")) {
            setFieldsIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return setFields;
   }


   /**
    * Caches the type string. Not the same value as the type arguments passed to the update and
    * import methods.
    */
   public String getType() {
      try {
      	if (!enableCaching || !typeIsCached) {
      		type = (String)invokeForCachingStub("getType", null);
        	if (isCachable("getType")) {
            typeIsCached = true;
        	}
      	}
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return type;
   }


   /**
    * Operations like this one pass through without reading or changing any cached field. Values
    * cached before the call stay until a notification clears them.
    */
   public void updateInternal(int type)
           throws UpdateException,
                  ObjectActiveException {
      try {
         // The int is boxed into an Integer to go into the argument array.
         invokeForCachingStub("updateInternal", new Object[] { new Integer(type) });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof UpdateException)
            throw (UpdateException)t;
         if (t instanceof ObjectActiveException)
            throw (ObjectActiveException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof UpdateException)
               throw (UpdateException)targetException;
            if (targetException instanceof ObjectActiveException)
               throw (ObjectActiveException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Packs four arguments in parameter order, boxing the boolean. None of them is stored locally.
    */
   public void updateAll(String pkcs12File,
                         String exportKey,
                         String type,
                         boolean flag)
           throws InvalidAttributeValueException,
                  UpdateException,
                  ObjectActiveException {
      try {
         invokeForCachingStub("updateAll", new Object[] { pkcs12File, exportKey, type, new Boolean(flag) });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException)t;
         if (t instanceof UpdateException)
            throw (UpdateException)t;
         if (t instanceof ObjectActiveException)
            throw (ObjectActiveException)t;
         // Both UpdateException and ObjectActiveException are unwrapped from an MBeanException, as
         // is InvalidAttributeValueException, in the order declared.
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.InvalidAttributeValueException)
               throw (javax.management.InvalidAttributeValueException)targetException;
            if (targetException instanceof UpdateException)
               throw (UpdateException)targetException;
            if (targetException instanceof ObjectActiveException)
               throw (ObjectActiveException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Passes an empty argument array, where the getters pass null.
    */
   public void update()
           throws UpdateException,
                  ObjectActiveException {
      try {
         invokeForCachingStub("update", new Object[] {  });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof UpdateException)
            throw (UpdateException)t;
         if (t instanceof ObjectActiveException)
            throw (ObjectActiveException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof UpdateException)
               throw (UpdateException)targetException;
            if (targetException instanceof ObjectActiveException)
               throw (ObjectActiveException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Declares ConfigurationException only. Cached values are left unchanged by this call.
    */
   public void touch()
           throws weblogic.management.configuration.ConfigurationException {
      try {
         invokeForCachingStub("touch", new Object[] {  });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof weblogic.management.configuration.ConfigurationException)
            throw (weblogic.management.configuration.ConfigurationException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof weblogic.management.configuration.ConfigurationException)
               throw (weblogic.management.configuration.ConfigurationException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Not cached, so every call goes out. The cast to String happens inside the try, so a wrong
    * result type is a ClassCastException rethrown as runtime.
    */
   public String toXMLInternal(boolean flag,
                               boolean flag1)
           throws com.bea.wli.tpm.management.configuration.ManagementException {
      Object obj = null;
      try {
         // Both flags are boxed and passed in parameter order.
         obj = (String)invokeForCachingStub("toXMLInternal", new Object[] { new Boolean(flag), new Boolean(flag1) });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
            throw (com.bea.wli.tpm.management.configuration.ManagementException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
               throw (com.bea.wli.tpm.management.configuration.ManagementException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
      return (String)obj;
   }


   /**
    * Like toXMLInternal but with no arguments. Each call produces a fresh result from the call.
    */
   public String toXML()
           throws com.bea.wli.tpm.management.configuration.ManagementException {
      Object obj = null;
      try {
         obj = (String)invokeForCachingStub("toXML", new Object[] {  });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
            throw (com.bea.wli.tpm.management.configuration.ManagementException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
               throw (com.bea.wli.tpm.management.configuration.ManagementException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
      return (String)obj;
   }


   /**
    * Generic attribute writes leave every cached field and flag as it was, unlike the typed
    * setters, until an AttributeChangeNotification clears them.
    */
   public AttributeList setAttributes(AttributeList attributeList) {
      Object obj = null;
      try {
         obj = (javax.management.AttributeList)invokeForCachingStub("setAttributes", new Object[] { attributeList });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return (AttributeList)obj;
   }


   /**
    * Declares four checked exceptions, each rethrown as is when thrown directly.
    */
   public void setAttribute(Attribute attribute)
           throws AttributeNotFoundException,
                  InvalidAttributeValueException,
                  MBeanException,
                  ReflectionException {
      try {
         invokeForCachingStub("setAttribute", new Object[] { attribute });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof javax.management.AttributeNotFoundException)
            throw (javax.management.AttributeNotFoundException)t;
         if (t instanceof javax.management.InvalidAttributeValueException)
            throw (javax.management.InvalidAttributeValueException)t;
         // An MBeanException is rethrown unchanged here, before the unwrapping block, so the
         // caller receives the wrapper itself.
         if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)t;
         if (t instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.AttributeNotFoundException)
               throw (javax.management.AttributeNotFoundException)targetException;
            if (targetException instanceof javax.management.InvalidAttributeValueException)
               throw (javax.management.InvalidAttributeValueException)targetException;
            if (targetException instanceof javax.management.MBeanException)
               throw (javax.management.MBeanException)targetException;
            if (targetException instanceof javax.management.ReflectionException)
               throw (javax.management.ReflectionException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Returns the trading partner reference from the call. It is not cached, so each call goes out.
    */
   public TradingPartnerMBean retrieveTradingPartner()
           throws com.bea.wli.tpm.management.configuration.ManagementException {
      Object obj = null;
      try {
         obj = (TradingPartnerMBean)invokeForCachingStub("retrieveTradingPartner", new Object[] {  });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
            throw (com.bea.wli.tpm.management.configuration.ManagementException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
               throw (com.bea.wli.tpm.management.configuration.ManagementException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
      return (TradingPartnerMBean)obj;
   }


   /**
    * Changes an attribute through the call but leaves the matching cached field alone. Only a
    * notification resets it.
    */
   public void restoreDefaultValue(String attributeName) {
      try {
         invokeForCachingStub("restoreDefaultValue", new Object[] { attributeName });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * DeleteException is the only checked type passed through, whether thrown directly or as an
    * MBeanException target.
    */
   public void remove()
           throws DeleteException {
      try {
         invokeForCachingStub("remove", new Object[] {  });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof DeleteException)
            throw (DeleteException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof DeleteException)
               throw (DeleteException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Both int arguments are boxed and passed in parameter order.
    */
   public void publish(int mode1,
                       int mode2)
           throws com.bea.wli.tpm.management.configuration.ManagementException {
      try {
         invokeForCachingStub("publish", new Object[] { new Integer(mode1), new Integer(mode2) });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
            throw (com.bea.wli.tpm.management.configuration.ManagementException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
               throw (com.bea.wli.tpm.management.configuration.ManagementException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Declares Exception, so every checked exception passes through unchanged at the second check.
    * Only Errors and other throwables that are not Exceptions reach the wrapper.
    */
   public ObjectName preRegister(MBeanServer mBeanServer,
                                 ObjectName objectName)
           throws Exception {
      Object obj = null;
      try {
         obj = (javax.management.ObjectName)invokeForCachingStub("preRegister", new Object[] { mBeanServer, objectName });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof java.lang.Exception)
            throw (java.lang.Exception)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof java.lang.Exception)
               throw (java.lang.Exception)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
      return (ObjectName)obj;
   }


   /**
    * Same handling as preRegister: any Exception is rethrown as is.
    */
   public void preDeregister()
           throws Exception {
      try {
         invokeForCachingStub("preDeregister", new Object[] {  });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof java.lang.Exception)
            throw (java.lang.Exception)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof java.lang.Exception)
               throw (java.lang.Exception)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * The Boolean is placed in the array as given, so null is forwarded without unboxing.
    */
   public void postRegister(Boolean done) {
      try {
         invokeForCachingStub("postRegister", new Object[] { done });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Forwards with an empty argument array and wraps any checked failure.
    */
   public void postDeregister() {
      try {
         invokeForCachingStub("postDeregister", new Object[] {  });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * The generic JMX invoke is itself forwarded as a named call, with operation name, arguments
    * and signature as the three elements of the outer array.
    */
   public Object invoke(String operationName,
                        Object[] arguments,
                        String[] parms)
           throws MBeanException,
                  ReflectionException {
      Object obj = null;
      try {
         obj = (java.lang.Object)invokeForCachingStub("invoke", new Object[] { operationName, arguments, parms });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         // An MBeanException is passed on directly at this check, so the unwrapping block below
         // does not change it.
         if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)t;
         if (t instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.MBeanException)
               throw (javax.management.MBeanException)targetException;
            if (targetException instanceof javax.management.ReflectionException)
               throw (javax.management.ReflectionException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
      return obj;
   }


   /**
    * Imports do not refresh getCertificate's cache. A cached certificate is returned until a
    * notification clears certificateIsCached.
    */
   public void importCertificateFromFile(String fileName)
           throws com.bea.wli.tpm.management.configuration.ManagementException {
      try {
         invokeForCachingStub("importCertificateFromFile", new Object[] { fileName });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
            throw (com.bea.wli.tpm.management.configuration.ManagementException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
               throw (com.bea.wli.tpm.management.configuration.ManagementException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Three string arguments are passed in parameter order. None is cached locally.
    */
   public void importCertificateAndKeyFromFile(String jksFile,
                                               String type,
                                               String exportKey)
           throws com.bea.wli.tpm.management.configuration.ManagementException {
      try {
         invokeForCachingStub("importCertificateAndKeyFromFile", new Object[] { jksFile, type, exportKey });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
            throw (com.bea.wli.tpm.management.configuration.ManagementException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
               throw (com.bea.wli.tpm.management.configuration.ManagementException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * The stream object goes into the argument array as given. This method neither reads nor closes
    * it.
    */
   public void importCertificate(InputStream is)
           throws com.bea.wli.tpm.management.configuration.ManagementException {
      try {
         invokeForCachingStub("importCertificate", new Object[] { is });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
            throw (com.bea.wli.tpm.management.configuration.ManagementException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
               throw (com.bea.wli.tpm.management.configuration.ManagementException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * Passes the caller's Document and returns the Element from the call, cast inside the try.
    */
   public Element getXmlConverter(Document doc) {
      Object obj = null;
      try {
         obj = (org.w3c.dom.Element)invokeForCachingStub("getXmlConverter", new Object[] { doc });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return (Element)obj;
   }


   /**
    * Same shape as getXmlConverter. Nothing is cached and only runtime exceptions pass unwrapped.
    */
   public Element getXml(Document doc) {
      Object obj = null;
      try {
         obj = (org.w3c.dom.Element)invokeForCachingStub("getXml", new Object[] { doc });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return (Element)obj;
   }


   /**
    * Generic reads bypass the per-attribute cache entirely, so they always call out even when a
    * typed getter would answer locally.
    */
   public AttributeList getAttributes(String[] attributeNames) {
      Object obj = null;
      try {
         obj = (javax.management.AttributeList)invokeForCachingStub("getAttributes", new Object[] { attributeNames });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return (AttributeList)obj;
   }


   /**
    * Returns the string form from the call. Not cached.
    */
   public String getAttributeStringValue(String attributeName) {
      Object obj = null;
      try {
         obj = (java.lang.String)invokeForCachingStub("getAttributeStringValue", new Object[] { attributeName });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         throw new ManagementRuntimeException(t);
      }  
      return (String)obj;
   }


   /**
    * Same checks as setAttribute minus InvalidAttributeValueException. The MBeanException check
    * again comes before unwrapping.
    */
   public Object getAttribute(String attributeName)
           throws AttributeNotFoundException,
                  MBeanException,
                  ReflectionException {
      Object obj = null;
      try {
         obj = (java.lang.Object)invokeForCachingStub("getAttribute", new Object[] { attributeName });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof javax.management.AttributeNotFoundException)
            throw (javax.management.AttributeNotFoundException)t;
         if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)t;
         if (t instanceof javax.management.ReflectionException)
            throw (javax.management.ReflectionException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.AttributeNotFoundException)
               throw (javax.management.AttributeNotFoundException)targetException;
            if (targetException instanceof javax.management.MBeanException)
               throw (javax.management.MBeanException)targetException;
            if (targetException instanceof javax.management.ReflectionException)
               throw (javax.management.ReflectionException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
      return obj;
   }


   /**
    * Can change many attributes at once through the call, while every local cache flag stays as it
    * was.
    */
   public void fromXML(String xmlContent)
           throws com.bea.wli.tpm.management.configuration.ManagementException {
      try {
         invokeForCachingStub("fromXML", new Object[] { xmlContent });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof com.bea.wli.tpm.management.configuration.ManagementException)
            throw (com.bea.wli.tpm.management.configuration.ManagementException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof com.bea.wli.tpm.management.configuration.ManagementException)
               throw (com.bea.wli.tpm.management.configuration.ManagementException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }


   /**
    * AttributeNotFoundException and MBeanException are both declared, and each is rethrown
    * unchanged when thrown directly.
    */
   public void freezeCurrentValue(String attributeName)
           throws AttributeNotFoundException,
                  MBeanException {
      try {
         invokeForCachingStub("freezeCurrentValue", new Object[] { attributeName });
      } catch (Throwable t) {
         if (t instanceof java.lang.RuntimeException)
            throw (java.lang.RuntimeException)t;
         if (t instanceof javax.management.AttributeNotFoundException)
            throw (javax.management.AttributeNotFoundException)t;
         if (t instanceof javax.management.MBeanException)
            throw (javax.management.MBeanException)t;
         if (t instanceof javax.management.MBeanException) {
            Exception targetException = ((MBeanException)t).getTargetException();
            if (targetException instanceof javax.management.AttributeNotFoundException)
               throw (javax.management.AttributeNotFoundException)targetException;
            if (targetException instanceof javax.management.MBeanException)
               throw (javax.management.MBeanException)targetException;
         }
         throw new ManagementRuntimeException(t);
      }  
   }

  /**
   * Invalidation is all or nothing: any attribute change clears every flag, not only the flag of
   * the named attribute. Other notification types are ignored. Stale values remain in the fields,
   * but no getter returns them while its flag is false.
   */
  public void handleNotification(Notification notification, Object handback) {
    if (notification instanceof AttributeChangeNotification) {
      // Example: after getName and getType have cached values, one AttributeChangeNotification for
      // any attribute sets both flags false, and each getter's next call goes out once more.
      activeIsCached = false;
  	  cachingDisabledIsCached = false;
  	  certificateIsCached = false;
  	  certificateNameIsCached = false;
  	  certificateTypeIsCached = false;
  	  commentsIsCached = false;
  	  defaultedMBeanIsCached = false;
  	  delegateObjectIsCached = false;
  	  mBeanInfoIsCached = false;
  	  nameIsCached = false;
  	  notesIsCached = false;
  	  notificationInfoIsCached = false;
  	  objectNameIsCached = false;
  	  parentIsCached = false;
  	  passwordIsCached = false;
  	  passwordAliasIsCached = false;
  	  passwordEncryptedIsCached = false;
  	  persistenceEnabledIsCached = false;
  	  registeredIsCached = false;
  	  setFieldsIsCached = false;
  	  typeIsCached = false;
    }
  }


   /**
    * Returns the local field directly, with no call and no caching check.
    */
   public WebLogicMBean getDelegate() {
      return delegate;
   }

    /**
     * Custom serialization hook. Beyond this call to the superclass helper, this method writes
     * nothing itself.
     */
    private void writeObject(ObjectOutputStream os) throws IOException, ClassNotFoundException {
      super.writeObjectForCachingStubs(os);
    }

    private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
      super.readObjectForCachingStubs(is);
      // Set after the superclass read so it is not overwritten. A deserialized stub calls out on
      // every get, and because the constructor does not run during deserialization, it also does
      // not register itself as a listener here.
      enableCaching= false;
    }

   public String toString() {
     // Prefixes the superclass text with a marker so output shows this is the caching proxy.
     return "[Caching Stub]" + super.toString();
   }

}
