/*
 * Forwards every call of the EBXMLBindingMBean interface by method name through the inherited
 * invokeForCachingStub, and keeps a local copy of each attribute read in a private value field
 * guarded by a matching IsCached flag. The constructor turns caching on only when
 * WebLogicObjectName.isConfig returns true for the object name. In that case the stub registers
 * itself as a notification listener, so any AttributeChangeNotification clears every flag and
 * forces fresh reads. Setters write through to the remote side first and update the local copy
 * only after that call returns normally. Every method maps failures the same way: runtime
 * exceptions pass through, declared checked exceptions are rethrown or unwrapped from an
 * MBeanException, and anything else is wrapped in ManagementRuntimeException.
 */
package com.bea.wli.tpm.management.configuration;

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
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * Implements NotificationListener so the same object that serves cached values can also be the
 * listener that invalidates them. It is Serializable, with the private writeObject and readObject
 * at the end of the class handing the stream to superclass hooks.
 */
public final class EBXMLBindingMBean_Stub extends MBeanProxy implements EBXMLBindingMBean, NotificationListener, Serializable, InteropWriteReplaceable {
   /**
    * Master switch for the local attribute cache, set once in the constructor and forced to false
    * by readObject. When it is false, every getter calls the remote side whatever the IsCached
    * flags say, though setters still write the flags.
    */
   private boolean enableCaching;
   /**
    * Each cached attribute is a pair of fields: an IsCached flag that starts false, so the first
    * read always goes remote, and a value field holding the last fetched or set value. Clearing
    * the flag does not erase the value field; only the flag decides whether that value is served.
    */
   private boolean activeIsCached = false;
   private boolean active;
   private boolean bindingNameIsCached = false;
   private String bindingName;
   private boolean businessProtocolNameIsCached = false;
   private String businessProtocolName;
   private boolean businessProtocolVersionIsCached = false;
   private String businessProtocolVersion;
   private boolean cachingDisabledIsCached = false;
   private boolean cachingDisabled;
   private boolean commentsIsCached = false;
   private String comments;
   private boolean defaultBindingIsCached = false;
   private boolean defaultBinding;
   private boolean defaultedMBeanIsCached = false;
   private boolean defaultedMBean;
   private boolean delegateObjectIsCached = false;
   private Object delegateObject;
   private boolean deliverySemanticsIsCached = false;
   private String deliverySemantics;
   private boolean ebxmlIsCached = false;
   private boolean ebxml;
   /**
    * Bean metadata is cached under the same flag-and-value scheme as ordinary attributes and is
    * cleared by the same notification handler.
    */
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
   private boolean persistDurationIsCached = false;
   private String persistDuration;
   private boolean persistenceEnabledIsCached = false;
   private boolean persistenceEnabled;
   private boolean registeredIsCached = false;
   private boolean registered;
   private boolean retryCountIsCached = false;
   private int retryCount;
   private boolean retryIntervalIsCached = false;
   private String retryInterval;
   private boolean rosettaNetIsCached = false;
   private boolean rosettaNet;
   /**
    * Holds the Set returned by getSetFields; while cached, the same Set object is handed to every
    * caller.
    */
   private boolean setFieldsIsCached = false;
   private Set setFields;
   private boolean signatureCertificateNameIsCached = false;
   private String signatureCertificateName;
   private boolean signatureReceiptRequiredIsCached = false;
   private boolean signatureReceiptRequired;
   private boolean signatureRequiredIsCached = false;
   private boolean signatureRequired;
   private boolean tradingPartnerNameIsCached = false;
   private String tradingPartnerName;
   private boolean typeIsCached = false;
   private String type;
   private boolean webServiceIsCached = false;
   private boolean webService;

   /**
    * Read only by getDelegate, which returns it without any remote call.
    */
   private EBXMLBindingMBean delegate;

   /**
    * Whether caching is used depends only on the object name passed in. When caching is on, the
    * stub registers itself with a null filter and a null handback, so handleNotification receives
    * every notification the bean emits.
    */
   public EBXMLBindingMBean_Stub(ObjectName objectName, MBeanHome home) {
      // The superclass keeps the object name and home that invokeForCachingStub later uses to
      // reach the bean; the caching logic below relies on that call for every remote read and
      // write.
      super(objectName, home);
      this.enableCaching = WebLogicObjectName.isConfig(objectName);
      // Listener registration is tied to the same condition as caching: a cache with no listener
      // would never be invalidated, and a listener without caching has nothing to clear.
      if (this.enableCaching)
         addNotificationListener(this,null, null);
   }

   /**
    * Returns the local copy when caching is on and activeIsCached is set. Otherwise it fetches the
    * value remotely, stores it, and marks it cached only if isCachable approves the method name.
    */
   public boolean isActive() throws ManagementException {
      Throwable localThrowable;

      try {
         if ((!this.enableCaching) || (!this.activeIsCached)) {
            // The remote result arrives boxed. A null result makes booleanValue throw
            // NullPointerException inside the try, and the catch rethrows it unchanged as a
            // RuntimeException. The field is assigned before isCachable is consulted, so it is
            // refreshed even when caching is refused.
            this.active = ((Boolean) invokeForCachingStub("isActive", null)).booleanValue();
            // Example: with caching on, a first call fetches true, and if isCachable("isActive")
            // returns true, the second call returns true with no remote call until a change
            // notification clears the flag. If isCachable returns false, every call fetches again.
            if (isCachable("isActive")) {
               this.activeIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         // Failures are sorted in a fixed order. Runtime exceptions pass through untouched, then a
         // declared ManagementException is rethrown directly, then an MBeanException is opened to
         // see whether it carries one.
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof ManagementException))
            throw ((ManagementException) localThrowable);
         // Only a target of the declared type is unwrapped from an MBeanException. Any other
         // target leaves the MBeanException to the generic wrapper below.
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof ManagementException)) {
               throw ((ManagementException) targetException);
            }
			}
         // Anything not handled above, including Errors and undeclared checked exceptions, becomes
         // an unchecked ManagementRuntimeException, so the signature need not declare it.
         throw new ManagementRuntimeException(localThrowable);
      }
      // A failed fetch never reaches this line, so activeIsCached stays false and the field keeps
      // its previous content.
      return this.active;
   }

   /**
    * Writes through: the remote set runs first, and the local field and flag are updated only when
    * it returns normally. A failed set therefore leaves the cached state exactly as it was.
    */
   public void setActive(boolean value) {
      Throwable localThrowable;
      try {
         // The primitive is boxed because invokeForCachingStub takes an Object array for the
         // call's arguments.
         Object[] params = { new Boolean(value) };
         invokeForCachingStub("setActive", params);
         this.active = value;
         // The flag is set without consulting isCachable and whatever enableCaching holds. With
         // caching on, isActive then returns the written value locally; with caching off, the flag
         // is ignored because getters test enableCaching first.
         this.activeIsCached = true;
      } catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         // setActive declares no checked exception, so every non-runtime failure, including an
         // MBeanException from the remote side, is wrapped.
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Same cache-or-fetch steps as isActive, but with no declared checked exception: every
    * non-runtime failure, MBeanException included, reaches the caller as
    * ManagementRuntimeException.
    */
   public String getBindingName() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.bindingNameIsCached)) {
            // Reference results are cast directly, so a null from the remote side is stored and
            // returned as null, and if isCachable agrees, that null is then served from the cache
            // like any other value.
            this.bindingName = ((String) invokeForCachingStub("getBindingName", null));
            if (isCachable("getBindingName")) {
               this.bindingNameIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.bindingName;
   }

   /**
    * Declares InvalidAttributeValueException, so a rejected value reaches the caller as that
    * checked type, whether the remote side threw it directly or wrapped it in an MBeanException.
    */
   public void setBindingName(String value)
      throws InvalidAttributeValueException {
      Throwable localThrowable;
      try {  Object[] params = { value };
         invokeForCachingStub("setBindingName", params);
         // Example: after setBindingName("b2") returns, getBindingName returns "b2" from this
         // field with no remote call, as long as caching is on and no change notification has
         // cleared the flag.
         this.bindingName = value;
         this.bindingNameIsCached = true;
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof InvalidAttributeValueException))
            throw ((InvalidAttributeValueException) localThrowable);
         // Example: an MBeanException whose target is an InvalidAttributeValueException is
         // unwrapped and the inner exception is thrown. One whose target is any other exception
         // falls through and is wrapped whole.
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof InvalidAttributeValueException)) {
               throw ((InvalidAttributeValueException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Cached read of the protocol name. Failures other than runtime ones are always wrapped,
    * because the method declares no checked exception.
    */
   public String getBusinessProtocolName() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.businessProtocolNameIsCached)) {
            // Assigned before the isCachable check, so a refused cache still leaves the latest
            // remote value in the field.
            this.businessProtocolName = ((String) invokeForCachingStub("getBusinessProtocolName", null));
            if (isCachable("getBusinessProtocolName")) {
               this.businessProtocolNameIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.businessProtocolName;
   }

   /**
    * Write-through setter: the field and flag change only after the remote call succeeds, and a
    * rejected value surfaces as InvalidAttributeValueException.
    */
   public void setBusinessProtocolName(String value)
      throws InvalidAttributeValueException
   {
      Throwable localThrowable;
      try
      {
         Object[] params = { value };
         // The remote call must come before the local assignment. Otherwise a rejected value would
         // be served from the cache as if it had been accepted.
         invokeForCachingStub("setBusinessProtocolName", params);
         this.businessProtocolName = value;
         this.businessProtocolNameIsCached = true;
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof InvalidAttributeValueException))
            throw ((InvalidAttributeValueException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof InvalidAttributeValueException)) {
               throw ((InvalidAttributeValueException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Cached read of the protocol version, following the same flag, isCachable and exception rules
    * as the other plain getters.
    */
   public String getBusinessProtocolVersion() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.businessProtocolVersionIsCached)) {
            this.businessProtocolVersion = ((String) invokeForCachingStub("getBusinessProtocolVersion", null));
            if (isCachable("getBusinessProtocolVersion")) {
               this.businessProtocolVersionIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.businessProtocolVersion;
   }

   /**
    * Write-through setter for the protocol version. InvalidAttributeValueException is passed
    * through directly or unwrapped from an MBeanException; anything else non-runtime is wrapped.
    */
   public void setBusinessProtocolVersion(String value)
      throws InvalidAttributeValueException
   {
      Throwable localThrowable;
      try
      {
         Object[] params = { value };
         invokeForCachingStub("setBusinessProtocolVersion", params);
         this.businessProtocolVersion = value;
         this.businessProtocolVersionIsCached = true;
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof InvalidAttributeValueException))
            throw ((InvalidAttributeValueException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof InvalidAttributeValueException)) {
               throw ((InvalidAttributeValueException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Reports the remote bean's own caching setting. The stub's enableCaching is decided in the
    * constructor without reading this value, and this result is itself cached like any other
    * attribute.
    */
   public boolean isCachingDisabled() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.cachingDisabledIsCached)) {
            this.cachingDisabled = ((Boolean) invokeForCachingStub("isCachingDisabled", null)).booleanValue();
            if (isCachable("isCachingDisabled")) {
               this.cachingDisabledIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.cachingDisabled;
   }

   /**
    * Cached read of the comments string, with null results cached as well when isCachable
    * approves.
    */
   public String getComments() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.commentsIsCached)) {
            this.comments = ((String) invokeForCachingStub("getComments", null));
            if (isCachable("getComments")) {
               this.commentsIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.comments;
   }

   /**
    * Declares no checked exception, so a validation failure on the remote side reaches the caller
    * as its original runtime exception or wrapped in ManagementRuntimeException.
    */
   public void setComments(String value) {
      Throwable localThrowable;
      try {
         Object[] params = { value };
         invokeForCachingStub("setComments", params);
         this.comments = value;
         this.commentsIsCached = true;
      } catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Cached boolean read. A null remote result raises NullPointerException during unboxing, and
    * that exception propagates unchanged.
    */
   public boolean isDefaultBinding() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.defaultBindingIsCached)) {
            this.defaultBinding = ((Boolean) invokeForCachingStub("isDefaultBinding", null)).booleanValue();
            if (isCachable("isDefaultBinding")) {
               this.defaultBindingIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.defaultBinding;
   }

   /**
    * Write-through boolean setter. The argument is boxed for the call, and
    * InvalidAttributeValueException is the only checked type passed through.
    */
   public void setDefaultBinding(boolean value)
      throws InvalidAttributeValueException
   {
      Throwable localThrowable;
      try
      {
         Object[] params = { new Boolean(value) };
         invokeForCachingStub("setDefaultBinding", params);
         this.defaultBinding = value;
         this.defaultBindingIsCached = true;
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof InvalidAttributeValueException))
            throw ((InvalidAttributeValueException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof InvalidAttributeValueException)) {
               throw ((InvalidAttributeValueException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Cached boolean read following the same rules as isActive, except that every checked failure
    * is wrapped.
    */
   public boolean isDefaultedMBean() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.defaultedMBeanIsCached)) {
            this.defaultedMBean = ((Boolean) invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
            if (isCachable("isDefaultedMBean")) {
               this.defaultedMBeanIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.defaultedMBean;
   }

   /**
    * Write-through setter with no declared checked exception, so all non-runtime failures become
    * ManagementRuntimeException.
    */
   public void setDefaultedMBean(boolean value) {
      Throwable localThrowable;
      try {
         Object[] params = { new Boolean(value) };
         invokeForCachingStub("setDefaultedMBean", params);
         this.defaultedMBean = value;
         this.defaultedMBeanIsCached = true;
      } catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * The result is stored without a cast, so whatever object the remote side returns, null
    * included, becomes the cached value.
    */
   public Object getDelegateObject() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.delegateObjectIsCached)) {
            this.delegateObject = invokeForCachingStub("getDelegateObject", null);
            if (isCachable("getDelegateObject")) {
               this.delegateObjectIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.delegateObject;
   }

   /**
    * Caches the reference passed in, not a copy. Later changes the caller makes to that object
    * therefore show up in getDelegateObject without a remote call while the flag stays set.
    */
   public void setDelegateObject(Object value) {
      Throwable localThrowable;
      try {
         Object[] params = { value };
         invokeForCachingStub("setDelegateObject", params);
         this.delegateObject = value;
         this.delegateObjectIsCached = true;
      } catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Cached read of the delivery semantics string; the value is returned exactly as the remote
    * side supplied it.
    */
   public String getDeliverySemantics() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.deliverySemanticsIsCached)) {
            this.deliverySemantics = ((String) invokeForCachingStub("getDeliverySemantics", null));
            if (isCachable("getDeliverySemantics")) {
               this.deliverySemanticsIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.deliverySemantics;
   }

   /**
    * Write-through setter; InvalidAttributeValueException reaches the caller directly or after
    * being unwrapped from an MBeanException.
    */
   public void setDeliverySemantics(String value)
      throws InvalidAttributeValueException
   {
      Throwable localThrowable;
      try
      {
         Object[] params = { value };
         invokeForCachingStub("setDeliverySemantics", params);
         this.deliverySemantics = value;
         this.deliverySemanticsIsCached = true;
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof InvalidAttributeValueException))
            throw ((InvalidAttributeValueException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof InvalidAttributeValueException)) {
               throw ((InvalidAttributeValueException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * There is no boolean setter for this attribute. setEbxml takes no argument and leaves
    * ebxmlIsCached alone, so after calling it this getter can return the earlier value until an
    * AttributeChangeNotification clears the flag.
    */
   public boolean isEbxml() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.ebxmlIsCached)) {
            this.ebxml = ((Boolean) invokeForCachingStub("isEbxml", null)).booleanValue();
            if (isCachable("isEbxml")) {
               this.ebxmlIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.ebxml;
   }

   /**
    * Metadata is read once and then served locally while caching is on and the flag is set; the
    * handler below clears it along with the attribute flags.
    */
   public MBeanInfo getMBeanInfo() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.mBeanInfoIsCached)) {
            this.mBeanInfo = ((MBeanInfo) invokeForCachingStub("getMBeanInfo", null));
            if (isCachable("getMBeanInfo")) {
               this.mBeanInfoIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.mBeanInfo;
   }

   /**
    * Cached read of the name. Unlike setName, this getter declares no checked exception, so remote
    * failures are wrapped.
    */
   public String getName() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.nameIsCached)) {
            this.name = ((String) invokeForCachingStub("getName", null));
            if (isCachable("getName")) {
               this.nameIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.name;
   }

   /**
    * Two checked types are passed through, checked in order: InvalidAttributeValueException first,
    * then weblogic.management.ManagementException. The same order applies when unwrapping an
    * MBeanException target.
    */
   public void setName(String value)
      throws InvalidAttributeValueException, weblogic.management.ManagementException
   {
      Throwable localThrowable;
      try
      {
         Object[] params = { value };
         invokeForCachingStub("setName", params);
         this.name = value;
         // Set only after the remote rename succeeds, so getName never serves a name the remote
         // side rejected.
         this.nameIsCached = true;
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof InvalidAttributeValueException))
            throw ((InvalidAttributeValueException) localThrowable);
         if ((localThrowable instanceof weblogic.management.ManagementException))
            throw ((weblogic.management.ManagementException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof InvalidAttributeValueException)) {
               throw ((InvalidAttributeValueException) targetException);
            }
            if ((targetException instanceof weblogic.management.ManagementException)) {
               throw ((weblogic.management.ManagementException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Cached read of the notes string.
    */
   public String getNotes() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.notesIsCached)) {
            this.notes = ((String) invokeForCachingStub("getNotes", null));
            if (isCachable("getNotes")) {
               this.notesIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.notes;
   }

   /**
    * Passes through InvalidAttributeValueException and DistributedManagementException, in that
    * order, both directly and when found as the target of an MBeanException.
    */
   public void setNotes(String value)
      throws InvalidAttributeValueException, DistributedManagementException
   {
      Throwable localThrowable;
      try
      {
         Object[] params = { value };
         invokeForCachingStub("setNotes", params);
         this.notes = value;
         this.notesIsCached = true;
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof InvalidAttributeValueException))
            throw ((InvalidAttributeValueException) localThrowable);
         if ((localThrowable instanceof DistributedManagementException))
            throw ((DistributedManagementException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof InvalidAttributeValueException)) {
               throw ((InvalidAttributeValueException) targetException);
            }
            if ((targetException instanceof DistributedManagementException)) {
               throw ((DistributedManagementException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * While cached, callers receive the stored array itself. Changing its elements alters what
    * later calls return until the flag is cleared.
    */
   public MBeanNotificationInfo[] getNotificationInfo() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.notificationInfoIsCached)) {
            this.notificationInfo = ((MBeanNotificationInfo[]) invokeForCachingStub("getNotificationInfo", null));
            if (isCachable("getNotificationInfo")) {
               this.notificationInfoIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.notificationInfo;
   }

   /**
    * Fetched from the remote side even though the constructor already received an ObjectName. The
    * cached value is the WebLogicObjectName that the remote call returns.
    */
   public WebLogicObjectName getObjectName() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.objectNameIsCached)) {
            this.objectName = ((WebLogicObjectName) invokeForCachingStub("getObjectName", null));
            if (isCachable("getObjectName")) {
               this.objectNameIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.objectName;
   }

   /**
    * Cached read of the parent bean reference.
    */
   public WebLogicMBean getParent() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.parentIsCached)) {
            this.parent = ((WebLogicMBean) invokeForCachingStub("getParent", null));
            if (isCachable("getParent")) {
               this.parentIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.parent;
   }

   /**
    * Declares weblogic.management.configuration.ConfigurationException by its full name, and a
    * failure of that type, direct or wrapped in an MBeanException, reaches the caller unchanged.
    * The cache is updated only on success.
    */
   public void setParent(WebLogicMBean value)
      throws weblogic.management.configuration.ConfigurationException
   {
      Throwable localThrowable;
      try
      {
         Object[] params = { value };
         invokeForCachingStub("setParent", params);
         this.parent = value;
         this.parentIsCached = true;
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof weblogic.management.configuration.ConfigurationException))
            throw ((weblogic.management.configuration.ConfigurationException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof weblogic.management.configuration.ConfigurationException)) {
               throw ((weblogic.management.configuration.ConfigurationException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Returned as the String the remote side provides; no parsing or unit conversion happens here.
    */
   public String getPersistDuration() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.persistDurationIsCached)) {
            this.persistDuration = ((String) invokeForCachingStub("getPersistDuration", null));
            if (isCachable("getPersistDuration")) {
               this.persistDurationIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.persistDuration;
   }

   /**
    * Write-through setter for the duration string; the value is sent unchanged.
    */
   public void setPersistDuration(String value)
      throws InvalidAttributeValueException
   {
      Throwable localThrowable;
      try
      {
         Object[] params = { value };
         invokeForCachingStub("setPersistDuration", params);
         this.persistDuration = value;
         this.persistDurationIsCached = true;
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof InvalidAttributeValueException))
            throw ((InvalidAttributeValueException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof InvalidAttributeValueException)) {
               throw ((InvalidAttributeValueException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Cached boolean read with the usual unboxing and null behaviour.
    */
   public boolean isPersistenceEnabled() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.persistenceEnabledIsCached)) {
            this.persistenceEnabled = ((Boolean) invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
            if (isCachable("isPersistenceEnabled")) {
               this.persistenceEnabledIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.persistenceEnabled;
   }

   /**
    * Write-through boolean setter with no declared checked exception.
    */
   public void setPersistenceEnabled(boolean value) {
      Throwable localThrowable;
      try {
         Object[] params = { new Boolean(value) };
         invokeForCachingStub("setPersistenceEnabled", params);
         this.persistenceEnabled = value;
         this.persistenceEnabledIsCached = true;
      } catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * No setter exists, so the local copy changes only through a fresh fetch, which needs caching
    * to be off, the flag to be cleared by a change notification, or isCachable to have refused
    * caching.
    */
   public boolean isRegistered() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.registeredIsCached)) {
            this.registered = ((Boolean) invokeForCachingStub("isRegistered", null)).booleanValue();
            if (isCachable("isRegistered")) {
               this.registeredIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.registered;
   }

   /**
    * Unboxed from Integer. A null result throws NullPointerException inside the try, and the catch
    * rethrows it unchanged.
    */
   public int getRetryCount() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.retryCountIsCached)) {
            this.retryCount = ((Integer) invokeForCachingStub("getRetryCount", null)).intValue();
            if (isCachable("getRetryCount")) {
               this.retryCountIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.retryCount;
   }

   /**
    * Example: setRetryCount(3) sends Integer 3 to the remote side, then stores 3 and sets the
    * flag, so getRetryCount returns 3 locally while caching is on. If the remote side rejects 3,
    * the old cached count stays in place.
    */
   public void setRetryCount(int value)
      throws InvalidAttributeValueException
   {
      Throwable localThrowable;
      try
      {
         Object[] params = { new Integer(value) };
         invokeForCachingStub("setRetryCount", params);
         this.retryCount = value;
         this.retryCountIsCached = true;
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof InvalidAttributeValueException))
            throw ((InvalidAttributeValueException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof InvalidAttributeValueException)) {
               throw ((InvalidAttributeValueException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Cached read of the retry interval, kept as a String.
    */
   public String getRetryInterval() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.retryIntervalIsCached)) {
            this.retryInterval = ((String) invokeForCachingStub("getRetryInterval", null));
            if (isCachable("getRetryInterval")) {
               this.retryIntervalIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.retryInterval;
   }

   /**
    * Write-through setter for the retry interval; InvalidAttributeValueException is the only
    * checked type passed through.
    */
   public void setRetryInterval(String value)
      throws InvalidAttributeValueException
   {
      Throwable localThrowable;
      try
      {
         Object[] params = { value };
         invokeForCachingStub("setRetryInterval", params);
         this.retryInterval = value;
         this.retryIntervalIsCached = true;
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof InvalidAttributeValueException))
            throw ((InvalidAttributeValueException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof InvalidAttributeValueException)) {
               throw ((InvalidAttributeValueException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Like isEbxml, this getter has a companion no-argument setter that does not touch
    * rosettaNetIsCached, so only a change notification forces a fresh read.
    */
   public boolean isRosettaNet() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.rosettaNetIsCached)) {
            this.rosettaNet = ((Boolean) invokeForCachingStub("isRosettaNet", null)).booleanValue();
            if (isCachable("isRosettaNet")) {
               this.rosettaNetIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.rosettaNet;
   }

   /**
    * While cached, every call returns the same Set object, so changes a caller makes to it persist
    * in later results until the flag is cleared.
    */
   public Set getSetFields() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.setFieldsIsCached)) {
            this.setFields = ((Set) invokeForCachingStub("getSetFields", null));
            if (isCachable("getSetFields")) {
               this.setFieldsIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.setFields;
   }

   /**
    * Unlike most getters, this one declares ManagementException, so that type is rethrown directly
    * or unwrapped from an MBeanException instead of being wrapped.
    */
   public String getSignatureCertificateName()
      throws ManagementException
   {
      Throwable localThrowable;
      try
      {
         if ((!this.enableCaching) || (!this.signatureCertificateNameIsCached)) {
            this.signatureCertificateName = ((String) invokeForCachingStub("getSignatureCertificateName", null));
            if (isCachable("getSignatureCertificateName")) {
               this.signatureCertificateNameIsCached = true;
            }
         }
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof ManagementException))
            throw ((ManagementException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof ManagementException)) {
               throw ((ManagementException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.signatureCertificateName;
   }

   /**
    * Cached boolean read; failures other than runtime ones are wrapped.
    */
   public boolean isSignatureReceiptRequired() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.signatureReceiptRequiredIsCached)) {
            this.signatureReceiptRequired = ((Boolean) invokeForCachingStub("isSignatureReceiptRequired", null)).booleanValue();
            if (isCachable("isSignatureReceiptRequired")) {
               this.signatureReceiptRequiredIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.signatureReceiptRequired;
   }

   /**
    * Write-through boolean setter; a rejected value surfaces as InvalidAttributeValueException.
    */
   public void setSignatureReceiptRequired(boolean value)
      throws InvalidAttributeValueException
   {
      Throwable localThrowable;
      try
      {
         Object[] params = { new Boolean(value) };
         invokeForCachingStub("setSignatureReceiptRequired", params);
         this.signatureReceiptRequired = value;
         this.signatureReceiptRequiredIsCached = true;
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof InvalidAttributeValueException))
            throw ((InvalidAttributeValueException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof InvalidAttributeValueException)) {
               throw ((InvalidAttributeValueException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Cached boolean read following the same rules as the other flag getters.
    */
   public boolean isSignatureRequired() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.signatureRequiredIsCached)) {
            this.signatureRequired = ((Boolean) invokeForCachingStub("isSignatureRequired", null)).booleanValue();
            if (isCachable("isSignatureRequired")) {
               this.signatureRequiredIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.signatureRequired;
   }

   /**
    * Write-through boolean setter. The local field changes only after the remote call returns
    * normally.
    */
   public void setSignatureRequired(boolean value)
      throws InvalidAttributeValueException
   {
      Throwable localThrowable;
      try
      {
         Object[] params = { new Boolean(value) };
         invokeForCachingStub("setSignatureRequired", params);
         this.signatureRequired = value;
         this.signatureRequiredIsCached = true;
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof InvalidAttributeValueException))
            throw ((InvalidAttributeValueException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof InvalidAttributeValueException)) {
               throw ((InvalidAttributeValueException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Declares ManagementException like getSignatureCertificateName, so that type reaches the
    * caller unwrapped, while other checked failures are wrapped.
    */
   public String getTradingPartnerName()
      throws ManagementException
   {
      Throwable localThrowable;
      try
      {
         if ((!this.enableCaching) || (!this.tradingPartnerNameIsCached)) {
            this.tradingPartnerName = ((String) invokeForCachingStub("getTradingPartnerName", null));
            if (isCachable("getTradingPartnerName")) {
               this.tradingPartnerNameIsCached = true;
            }
         }
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof ManagementException))
            throw ((ManagementException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof ManagementException)) {
               throw ((ManagementException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.tradingPartnerName;
   }

   /**
    * Cached read of the type string; no setter exists, so only a fresh fetch can change it.
    */
   public String getType() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.typeIsCached)) {
            this.type = ((String) invokeForCachingStub("getType", null));
            if (isCachable("getType")) {
               this.typeIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.type;
   }

   /**
    * setWebService below does not touch webServiceIsCached, so this getter can serve an earlier
    * value until a change notification clears the flag.
    */
   public boolean isWebService() {
      Throwable localThrowable;
      try {
         if ((!this.enableCaching) || (!this.webServiceIsCached)) {
            this.webService = ((Boolean) invokeForCachingStub("isWebService", null)).booleanValue();
            if (isCachable("isWebService")) {
               this.webServiceIsCached = true;
            }
         }
      }
      catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
      return this.webService;
   }

   /**
    * Forwards the int as a boxed Integer. No cache field is touched, so attributes it changes are
    * picked up only after the notification handler clears the flags.
    */
   public void updateInternal(int arg0)
      throws UpdateException, ObjectActiveException
   {
      Throwable localThrowable;
      try
      {
         // Passes UpdateException and ObjectActiveException through, in that order, both directly
         // and when unwrapped from an MBeanException.
         invokeForCachingStub("updateInternal", new Object[] { new Integer(arg0) });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof UpdateException))
            throw ((UpdateException) localThrowable);
         if ((localThrowable instanceof ObjectActiveException))
            throw ((ObjectActiveException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof UpdateException)) {
               throw ((UpdateException) targetException);
            }
            if ((targetException instanceof ObjectActiveException)) {
               throw ((ObjectActiveException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Sends the nine arguments in declaration order, so the remote side depends on that position.
    * It updates no local cache field, so any attribute it changes stays stale locally until an
    * AttributeChangeNotification clears the flags.
    */
   public void updateAll(String arg0, String arg1, boolean arg2, boolean arg3, boolean arg4, String arg5, int arg6, String arg7, String arg8)
      throws InvalidAttributeValueException, UpdateException, ObjectActiveException
   {
      Throwable localThrowable;
      try
      {
         // Positions 2, 3 and 4 are boxed as Boolean and position 6 as Integer. For example, arg6
         // = 5 travels as Integer 5 in the seventh slot, while the String arguments go in
         // unchanged.
         invokeForCachingStub("updateAll", new Object[] { arg0, arg1, new Boolean(arg2), new Boolean(arg3), new Boolean(arg4), arg5, new Integer(arg6), arg7, arg8 });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         // Three checked types are passed through in a fixed order, and the same order is used
         // when inspecting an MBeanException target.
         if ((localThrowable instanceof InvalidAttributeValueException))
            throw ((InvalidAttributeValueException) localThrowable);
         if ((localThrowable instanceof UpdateException))
            throw ((UpdateException) localThrowable);
         if ((localThrowable instanceof ObjectActiveException))
            throw ((ObjectActiveException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof InvalidAttributeValueException)) {
               throw ((InvalidAttributeValueException) targetException);
            }
            if ((targetException instanceof UpdateException)) {
               throw ((UpdateException) targetException);
            }
            if ((targetException instanceof ObjectActiveException)) {
               throw ((ObjectActiveException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * An empty argument array is sent rather than null, matching the other no-argument operations.
    */
   public void update()
      throws UpdateException, ObjectActiveException
   {
      Throwable localThrowable;
      try
      {
         invokeForCachingStub("update", new Object[0]);
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof UpdateException))
            throw ((UpdateException) localThrowable);
         if ((localThrowable instanceof ObjectActiveException))
            throw ((ObjectActiveException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof UpdateException)) {
               throw ((UpdateException) targetException);
            }
            if ((targetException instanceof ObjectActiveException)) {
               throw ((ObjectActiveException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Forwarded with no arguments; a configuration failure reaches the caller as the fully
    * qualified ConfigurationException type, directly or unwrapped from an MBeanException.
    */
   public void touch()
      throws weblogic.management.configuration.ConfigurationException
   {
      Throwable localThrowable;
      try
      {
         invokeForCachingStub("touch", new Object[0]);
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof weblogic.management.configuration.ConfigurationException))
            throw ((weblogic.management.configuration.ConfigurationException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof weblogic.management.configuration.ConfigurationException)) {
               throw ((weblogic.management.configuration.ConfigurationException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Never cached: each call goes remote, and the result stays null only if the remote side
    * returns null. Both flags are boxed in order.
    */
   public String toXMLInternal(boolean arg0, boolean arg1)
      throws ManagementException
   {
      String result = null;
      Throwable localThrowable;
      try
      {
         result = (String) invokeForCachingStub("toXMLInternal", new Object[] { new Boolean(arg0), new Boolean(arg1) });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof ManagementException))
            throw ((ManagementException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof ManagementException)) {
               throw ((ManagementException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
      return result;
   }

   /**
    * Not cached, unlike the attribute getters, so every call produces a fresh remote result.
    */
   public String toXML()
      throws ManagementException
   {
      String result = null;
      Throwable localThrowable;
      try
      {
         result = (String) invokeForCachingStub("toXML", new Object[0]);
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof ManagementException))
            throw ((ManagementException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof ManagementException)) {
               throw ((ManagementException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
      return result;
   }

   /**
    * Takes no argument and sets no local flag, so isWebService keeps any cached answer until the
    * notification handler clears webServiceIsCached.
    */
   public void setWebService() {
      Throwable localThrowable;
      try {
         invokeForCachingStub("setWebService", new Object[0]);
      } catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Same as setWebService: the remote call happens, but rosettaNetIsCached is left untouched.
    */
   public void setRosettaNet() {
      Throwable localThrowable;
      try {
         invokeForCachingStub("setRosettaNet", new Object[0]);
      } catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Same as setWebService: the remote call happens, but ebxmlIsCached is left untouched.
    */
   public void setEbxml() {
      Throwable localThrowable;
      try {
         invokeForCachingStub("setEbxml", new Object[0]);
      } catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Generic JMX bulk set that bypasses the typed setters, so no local field or flag changes here.
    * The returned AttributeList is whatever the remote side reports, and it is not stored.
    */
   public AttributeList setAttributes(AttributeList arg0) {
      AttributeList result = null;
      Throwable localThrowable;
      try
      {
         result = (AttributeList) invokeForCachingStub("setAttributes", new Object[] { arg0 });
      } catch (Throwable t) {  localThrowable = t;   if ((localThrowable instanceof RuntimeException)) {
         throw ((RuntimeException) localThrowable);
         }
         throw new ManagementRuntimeException(localThrowable);
      }
      return result;
   }

   /**
    * Generic single-attribute set that bypasses the typed setters and their cache updates.
    * AttributeNotFoundException, InvalidAttributeValueException, MBeanException and
    * ReflectionException are all declared, so each reaches the caller as thrown.
    */
   public void setAttribute(Attribute arg0)
      throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
   {
      Throwable localThrowable;
      try
      {
         invokeForCachingStub("setAttribute", new Object[] { arg0 });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof AttributeNotFoundException))
            throw ((AttributeNotFoundException) localThrowable);
         if ((localThrowable instanceof InvalidAttributeValueException))
            throw ((InvalidAttributeValueException) localThrowable);
         if ((localThrowable instanceof MBeanException))
            throw ((MBeanException) localThrowable);
         if ((localThrowable instanceof ReflectionException))
            throw ((ReflectionException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof AttributeNotFoundException)) {
               throw ((AttributeNotFoundException) targetException);
            }
            if ((targetException instanceof InvalidAttributeValueException)) {
               throw ((InvalidAttributeValueException) targetException);
            }
            if ((targetException instanceof MBeanException)) {
               throw ((MBeanException) targetException);
            }
            if ((targetException instanceof ReflectionException)) {
               throw ((ReflectionException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Not cached: each call fetches the transport bean again and returns the remote result after a
    * cast.
    */
   public TransportMBean retrieveTransport()
      throws ManagementException
   {
      TransportMBean result = null;
      Throwable localThrowable;
      try
      {
         result = (TransportMBean) invokeForCachingStub("retrieveTransport", new Object[0]);
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof ManagementException))
            throw ((ManagementException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof ManagementException)) {
               throw ((ManagementException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
      return result;
   }

   /**
    * Not cached; a ManagementException is rethrown directly or unwrapped from an MBeanException.
    */
   public TradingPartnerMBean retrieveTradingPartner()
      throws ManagementException
   {
      TradingPartnerMBean result = null;
      Throwable localThrowable;
      try
      {
         result = (TradingPartnerMBean) invokeForCachingStub("retrieveTradingPartner", new Object[0]);
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof ManagementException))
            throw ((ManagementException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof ManagementException)) {
               throw ((ManagementException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
      return result;
   }

   /**
    * Not cached; every call returns whatever certificate bean the remote side supplies, possibly
    * null.
    */
   public CertificateMBean retrieveSignatureCertificate()
      throws ManagementException
   {
      CertificateMBean result = null;
      Throwable localThrowable;
      try
      {
         result = (CertificateMBean) invokeForCachingStub("retrieveSignatureCertificate", new Object[0]);
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof ManagementException))
            throw ((ManagementException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof ManagementException)) {
               throw ((ManagementException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
      return result;
   }

   /**
    * Not cached: each call returns the array the remote call produced, with no local copy kept.
    */
   public String[] retrieveAllSignatureTransforms()
      throws ManagementException
   {
      String[] result = null;
      Throwable localThrowable;
      try
      {
         result = (String[]) invokeForCachingStub("retrieveAllSignatureTransforms", new Object[0]);
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof ManagementException))
            throw ((ManagementException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof ManagementException)) {
               throw ((ManagementException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
      return result;
   }

   /**
    * Takes an attribute name and clears no cache flag here, so a cached value for that attribute
    * is served until a change notification arrives.
    */
   public void restoreDefaultValue(String arg0) {
      Throwable localThrowable;
      try {
         invokeForCachingStub("restoreDefaultValue", new Object[] { arg0 });
      } catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Forwarded with no arguments; a DeleteException reaches the caller directly or unwrapped from
    * an MBeanException.
    */
   public void removeTransport()
      throws DeleteException
   {
      Throwable localThrowable;
      try
      {
         invokeForCachingStub("removeTransport", new Object[0]);
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof DeleteException))
            throw ((DeleteException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof DeleteException)) {
               throw ((DeleteException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Passes the transform string as the single argument; DeleteException is the only checked type
    * passed through.
    */
   public void removeSignatureTransform(String arg0)
      throws DeleteException
   {
      Throwable localThrowable;
      try
      {
         invokeForCachingStub("removeSignatureTransform", new Object[] { arg0 });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof DeleteException))
            throw ((DeleteException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof DeleteException)) {
               throw ((DeleteException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Forwarded with no arguments; the signature certificate name cached by
    * getSignatureCertificateName is not reset here.
    */
   public void removeSignatureCertificate()
      throws DeleteException
   {
      Throwable localThrowable;
      try
      {
         invokeForCachingStub("removeSignatureCertificate", new Object[0]);
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof DeleteException))
            throw ((DeleteException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof DeleteException)) {
               throw ((DeleteException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Forwarded with no arguments; failures other than DeleteException and runtime exceptions are
    * wrapped.
    */
   public void removeAllSignatureTransforms()
      throws DeleteException
   {
      Throwable localThrowable;
      try
      {
         invokeForCachingStub("removeAllSignatureTransforms", new Object[0]);
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof DeleteException))
            throw ((DeleteException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof DeleteException)) {
               throw ((DeleteException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Removing the bean does not reset any local field, so the stub keeps whatever values it had
    * cached.
    */
   public void remove()
      throws DeleteException
   {
      Throwable localThrowable;
      try
      {
         invokeForCachingStub("remove", new Object[0]);
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof DeleteException))
            throw ((DeleteException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof DeleteException)) {
               throw ((DeleteException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Both ints are boxed in order; a ManagementException is rethrown directly or unwrapped from an
    * MBeanException.
    */
   public void publish(int arg0, int arg1)
      throws ManagementException
   {
      Throwable localThrowable;
      try
      {
         invokeForCachingStub("publish", new Object[] { new Integer(arg0), new Integer(arg1) });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof ManagementException))
            throw ((ManagementException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof ManagementException)) {
               throw ((ManagementException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Declares Exception, so every exception, checked or not, is rethrown as itself. Only Errors
    * and other non-Exception throwables are wrapped in ManagementRuntimeException.
    */
   public ObjectName preRegister(MBeanServer arg0, ObjectName arg1)
      throws Exception
   {
      ObjectName result = null;
      Throwable localThrowable;
      try
      {
         result = (ObjectName) invokeForCachingStub("preRegister", new Object[] { arg0, arg1 });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof Exception))
            throw ((Exception) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof Exception)) {
               throw ((Exception) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
      return result;
   }

   /**
    * Like preRegister, it declares Exception, so only throwables that are not exceptions are
    * wrapped.
    */
   public void preDeregister()
      throws Exception
   {
      Throwable localThrowable;
      try
      {
         invokeForCachingStub("preDeregister", new Object[0]);
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof Exception))
            throw ((Exception) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof Exception)) {
               throw ((Exception) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * The Boolean is passed as is, so a null argument reaches the remote side unchanged.
    */
   public void postRegister(Boolean arg0) {
      Throwable localThrowable;
      try {
         invokeForCachingStub("postRegister", new Object[] { arg0 });
      } catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Forwarded with no arguments; no local state changes.
    */
   public void postDeregister() {
      Throwable localThrowable;
      try {
         invokeForCachingStub("postDeregister", new Object[0]);
      } catch (Throwable t) {
         localThrowable = t;
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException) localThrowable);
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Forwards the whole JMX invoke call, with operation name, argument array and signature array,
    * as three arguments to invokeForCachingStub. The local cache is neither consulted nor updated.
    */
   public Object invoke(String arg0, Object[] arg1, String[] arg2)
      throws MBeanException, ReflectionException
   {
      Object result = null;
      Throwable localThrowable;
      try
      {
         result = invokeForCachingStub("invoke", new Object[] { arg0, arg1, arg2 });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof MBeanException))
            throw ((MBeanException) localThrowable);
         if ((localThrowable instanceof ReflectionException))
            throw ((ReflectionException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof MBeanException)) {
               throw ((MBeanException) targetException);
            }
            if ((targetException instanceof ReflectionException)) {
               throw ((ReflectionException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
      return result;
   }

   /**
    * Passes the DOM Document through and returns the remote Element after a cast; nothing is
    * cached.
    */
   public Element getXmlConverter(Document arg0) {
      Element result = null;
      Throwable localThrowable;
      try
      {
         result = (Element) invokeForCachingStub("getXmlConverter", new Object[] { arg0 });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException)) {
         throw ((RuntimeException) localThrowable);
         }
         throw new ManagementRuntimeException(localThrowable);
      }
      return result;
   }

   /**
    * Same forwarding as getXmlConverter, under the name getXml.
    */
   public Element getXml(Document arg0) {
      Element result = null;
      Throwable localThrowable;
      try
      {
         result = (Element) invokeForCachingStub("getXml", new Object[] { arg0 });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException)) {
         throw ((RuntimeException) localThrowable);
         }
         throw new ManagementRuntimeException(localThrowable);
      }
      return result;
   }

   /**
    * Generic bulk read that neither consults nor fills the per-attribute cache, so it always
    * reflects the remote side.
    */
   public AttributeList getAttributes(String[] arg0) {
      AttributeList result = null;
      Throwable localThrowable;
      try
      {
         result = (AttributeList) invokeForCachingStub("getAttributes", new Object[] { arg0 });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException)) {
         throw ((RuntimeException) localThrowable);
         }
         throw new ManagementRuntimeException(localThrowable);
      }
      return result;
   }

   /**
    * Always remote; the string form is not derived from any cached value.
    */
   public String getAttributeStringValue(String arg0) {
      String result = null;
      Throwable localThrowable;
      try
      {
         result = (String) invokeForCachingStub("getAttributeStringValue", new Object[] { arg0 });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException)) {
         throw ((RuntimeException) localThrowable);
         }
         throw new ManagementRuntimeException(localThrowable);
      }
      return result;
   }

   /**
    * Does not consult or fill the per-attribute cache. It always goes remote, even for an
    * attribute whose typed getter would answer locally.
    */
   public Object getAttribute(String arg0)
      throws AttributeNotFoundException, MBeanException, ReflectionException
   {
      Object result = null;
      Throwable localThrowable;
      try
      {
         result = invokeForCachingStub("getAttribute", new Object[] { arg0 });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof AttributeNotFoundException))
            throw ((AttributeNotFoundException) localThrowable);
         if ((localThrowable instanceof MBeanException))
            throw ((MBeanException) localThrowable);
         if ((localThrowable instanceof ReflectionException))
            throw ((ReflectionException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof AttributeNotFoundException)) {
               throw ((AttributeNotFoundException) targetException);
            }
            if ((targetException instanceof MBeanException)) {
               throw ((MBeanException) targetException);
            }
            if ((targetException instanceof ReflectionException)) {
               throw ((ReflectionException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
      return result;
   }

   /**
    * Passes the string to the remote fromXML. No local flag is cleared here, so typed getters
    * depend on a change notification to see new values.
    */
   public void fromXML(String arg0)
      throws ManagementException
   {
      Throwable localThrowable;
      try
      {
         invokeForCachingStub("fromXML", new Object[] { arg0 });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof ManagementException))
            throw ((ManagementException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof ManagementException)) {
               throw ((ManagementException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * AttributeNotFoundException and MBeanException are declared and reach the caller as thrown;
    * runtime failures pass through, and anything else is wrapped.
    */
   public void freezeCurrentValue(String arg0)
      throws AttributeNotFoundException, MBeanException
   {
      Throwable localThrowable;
      try
      {
         invokeForCachingStub("freezeCurrentValue", new Object[] { arg0 });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof AttributeNotFoundException))
            throw ((AttributeNotFoundException) localThrowable);
         if ((localThrowable instanceof MBeanException))
            throw ((MBeanException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof AttributeNotFoundException)) {
               throw ((AttributeNotFoundException) targetException);
            }
            if ((targetException instanceof MBeanException)) {
               throw ((MBeanException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * The four strings are sent in declaration order. The simple name ConfigurationException here
    * is a different type from the fully qualified one used by setParent and touch.
    */
   public void addTransport(String arg0, String arg1, String arg2, String arg3)
      throws ConfigurationException
   {
      Throwable localThrowable;
      try
      {
         invokeForCachingStub("addTransport", new Object[] { arg0, arg1, arg2, arg3 });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof ConfigurationException))
            throw ((ConfigurationException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof ConfigurationException)) {
               throw ((ConfigurationException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Single-string forward; a ConfigurationException passes through directly or unwrapped from an
    * MBeanException.
    */
   public void addSignatureTransform(String arg0)
      throws ConfigurationException
   {
      Throwable localThrowable;
      try
      {
         invokeForCachingStub("addSignatureTransform", new Object[] { arg0 });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof ConfigurationException))
            throw ((ConfigurationException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof ConfigurationException)) {
               throw ((ConfigurationException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Single-string forward. getSignatureCertificateName keeps any cached name until a change
    * notification clears its flag.
    */
   public void addSignatureCertificate(String arg0)
      throws ConfigurationException
   {
      Throwable localThrowable;
      try
      {
         invokeForCachingStub("addSignatureCertificate", new Object[] { arg0 });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof ConfigurationException))
            throw ((ConfigurationException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof ConfigurationException)) {
               throw ((ConfigurationException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Passes the TransportMBean reference itself as the argument; nothing is cached.
    */
   public void addReferenceToTransport(TransportMBean arg0)
      throws ConfigurationException
   {
      Throwable localThrowable;
      try
      {
         invokeForCachingStub("addReferenceToTransport", new Object[] { arg0 });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof ConfigurationException))
            throw ((ConfigurationException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof ConfigurationException)) {
               throw ((ConfigurationException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Passes the CertificateMBean reference itself as the argument; failures follow the
    * ConfigurationException rules of the other add methods.
    */
   public void addReferenceToSignatureCertificate(CertificateMBean arg0)
      throws ConfigurationException
   {
      Throwable localThrowable;
      try
      {
         invokeForCachingStub("addReferenceToSignatureCertificate", new Object[] { arg0 });
      } catch (Throwable t) {   localThrowable = t;   if ((localThrowable instanceof RuntimeException))
         throw ((RuntimeException) localThrowable);
         if ((localThrowable instanceof ConfigurationException))
            throw ((ConfigurationException) localThrowable);
         if ((localThrowable instanceof MBeanException)) {
		      Exception targetException = ((MBeanException) localThrowable).getTargetException();
            if ((targetException instanceof ConfigurationException)) {
               throw ((ConfigurationException) targetException);
            }
           }
         throw new ManagementRuntimeException(localThrowable);
      }
   }

   /**
    * Any AttributeChangeNotification clears every IsCached flag, not just the changed attribute's,
    * because the attribute name is never inspected; other notification types leave the cache
    * alone. Value fields keep their content but are ignored until refetched. A new cached
    * attribute needs its flag reset here too, or its value would never be refreshed.
    */
   public void handleNotification(Notification notification, Object handback) {
      if ((notification instanceof AttributeChangeNotification)) {
         this.activeIsCached = false;
         this.bindingNameIsCached = false;
         this.businessProtocolNameIsCached = false;
         this.businessProtocolVersionIsCached = false;
         this.cachingDisabledIsCached = false;
         this.commentsIsCached = false;
         this.defaultBindingIsCached = false;
         this.defaultedMBeanIsCached = false;
         this.delegateObjectIsCached = false;
         this.deliverySemanticsIsCached = false;
         this.ebxmlIsCached = false;
         this.mBeanInfoIsCached = false;
         this.nameIsCached = false;
         this.notesIsCached = false;
         this.notificationInfoIsCached = false;
         this.objectNameIsCached = false;
         this.parentIsCached = false;
         this.persistDurationIsCached = false;
         this.persistenceEnabledIsCached = false;
         this.registeredIsCached = false;
         this.retryCountIsCached = false;
         this.retryIntervalIsCached = false;
         this.rosettaNetIsCached = false;
         this.setFieldsIsCached = false;
         this.signatureCertificateNameIsCached = false;
         this.signatureReceiptRequiredIsCached = false;
         this.signatureRequiredIsCached = false;
         this.tradingPartnerNameIsCached = false;
         this.typeIsCached = false;
         this.webServiceIsCached = false;
      }
   }

   /**
    * Returns the stored field directly, with no remote call and no exception mapping, unlike every
    * other accessor.
    */
   public WebLogicMBean getDelegate()
   {
      return this.delegate;
   }
   /**
    * This class does not call defaultWriteObject, so its own fields are written only if the
    * superclass hook writes them.
    */
   private void writeObject(ObjectOutputStream oos) throws IOException, ClassNotFoundException {
		super.writeObjectForCachingStubs(oos);
   }

   /**
    * No defaultReadObject call is made here either. Forcing enableCaching to false afterwards
    * makes every getter fetch remotely.
    */
   private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		super.readObjectForCachingStubs(ois);
		// no notification listener is registered after deserialization, so cached values could go stale
		this.enableCaching = false;
   }

   /**
    * Prefixes the superclass text with a marker, so logs can tell the stub apart from the object
    * it forwards to.
    */
   public String toString()
   {   return "[Caching Stub]" + super.toString();
   }
}
