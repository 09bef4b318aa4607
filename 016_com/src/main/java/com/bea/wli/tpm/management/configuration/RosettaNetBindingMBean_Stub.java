/*
 * Client-side proxy for a RosettaNet binding management bean. It forwards calls by method name,
 * with arguments boxed into an Object array, to invokeForCachingStub and casts what comes back.
 * When the constructor sees a config object name, it turns caching on and registers itself as a
 * notification listener. Each attribute getter then keeps its fetched value in a field paired with
 * an IsCached flag, and setters write remotely first, then overwrite that field. Any
 * attribute-change notification clears every flag, a deserialized copy runs with caching off, and
 * failures are unwrapped or wrapped to match each method's declared exceptions.
 */
package com.bea.wli.tpm.management.configuration;

import java.io.Serializable;

import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * Final, so the flag-and-field caching below cannot be changed by a subclass. Implementing
 * NotificationListener lets the constructor pass this very object to addNotificationListener, so
 * delivered notifications land in handleNotification. Serializable works together with the private
 * writeObject and readObject near the end of the class.
 */
public final class RosettaNetBindingMBean_Stub extends MBeanProxy implements RosettaNetBindingMBean, NotificationListener, Serializable, InteropWriteReplaceable {
	private RosettaNetBindingMBean delegate;
	/**
	 * Decides whether getters may answer from their fields. It is true only when the constructor's
	 * object name passes WebLogicObjectName.isConfig, and readObject forces it to false. While
	 * false, every getter goes remote on each call even if its flag is set, yet setters still
	 * write the fields and set the flags.
	 */
	private boolean enableCaching;
	/**
	 * Each attribute below has a flag-and-value pair. The flag starts false and turns true after a
	 * getter fetch that isCachable accepts, or after a setter succeeds. handleNotification resets
	 * all flags to false but leaves the values in place; they are overwritten by the next fetch.
	 */
	private boolean activeIsCached = false;
	private boolean active;
	private boolean bindingNameIsCached = false;
	private java.lang.String bindingName;
	private boolean businessProtocolNameIsCached = false;
	private java.lang.String businessProtocolName;
	private boolean businessProtocolVersionIsCached = false;
	private java.lang.String businessProtocolVersion;
	private boolean cachingDisabledIsCached = false;
	private boolean cachingDisabled;
	private boolean cipherAlgorithmIsCached = false;
	private java.lang.String cipherAlgorithm;
	private boolean commentsIsCached = false;
	private java.lang.String comments;
	private boolean defaultBindingIsCached = false;
	private boolean defaultBinding;
	private boolean defaultedMBeanIsCached = false;
	private boolean defaultedMBean;
	private boolean delegateObjectIsCached = false;
	private java.lang.Object delegateObject;
	private boolean ebxmlIsCached = false;
	private boolean ebxml;
	private boolean encryptionCertificateNameIsCached = false;
	private java.lang.String encryptionCertificateName;
	private boolean encryptionLevelIsCached = false;
	private java.lang.String encryptionLevel;
	/**
	 * Even the bean's MBeanInfo metadata is cached under the same flag rule, so once accepted it
	 * is served locally until an attribute-change notification clears it.
	 */
	private boolean mBeanInfoIsCached = false;
	private javax.management.MBeanInfo mBeanInfo;
	private boolean messageDigestAlgorithmIsCached = false;
	private java.lang.String messageDigestAlgorithm;
	private boolean nameIsCached = false;
	private java.lang.String name;
	private boolean notesIsCached = false;
	private java.lang.String notes;
	/**
	 * While its flag is set, getNotificationInfo returns this array object itself. Repeat callers
	 * therefore receive the same array instance, not a fresh one per call.
	 */
	private boolean notificationInfoIsCached = false;
	private javax.management.MBeanNotificationInfo[] notificationInfo;
	private boolean objectNameIsCached = false;
	private weblogic.management.WebLogicObjectName objectName;
	private boolean parentIsCached = false;
	private weblogic.management.WebLogicMBean parent;
	private boolean persistenceEnabledIsCached = false;
	private boolean persistenceEnabled;
	private boolean processTimeoutIsCached = false;
	private java.lang.String processTimeout;
	private boolean registeredIsCached = false;
	private boolean registered;
	/**
	 * A primitive int, so before any fetch it holds 0 while its flag is false. Only the flag tells
	 * whether 0 is a real fetched value or just the field default.
	 */
	private boolean retryCountIsCached = false;
	private int retryCount;
	private boolean retryIntervalIsCached = false;
	private java.lang.String retryInterval;
	private boolean rosettaNetIsCached = false;
	private boolean rosettaNet;
	/**
	 * Holds the Set reference exactly as the remote call returned it. While cached, getSetFields
	 * hands back that same object on every call.
	 */
	private boolean setFieldsIsCached = false;
	private java.util.Set setFields;
	private boolean signatureCertificateNameIsCached = false;
	private java.lang.String signatureCertificateName;
	private boolean signatureReceiptRequiredIsCached = false;
	private boolean signatureReceiptRequired;
	private boolean signatureRequiredIsCached = false;
	private boolean signatureRequired;
	private boolean tradingPartnerNameIsCached = false;
	private java.lang.String tradingPartnerName;
	private boolean typeIsCached = false;
	private java.lang.String type;
	private boolean webServiceIsCached = false;
	private boolean webService;
	
	/**
	 * Caching is enabled only for names that isConfig accepts; for any other name the fields act
	 * as scratch space and every getter goes remote. The null filter and null handback in the
	 * registration mean no filtering happens there. handleNotification does its own check for
	 * attribute-change notifications.
	 */
	public RosettaNetBindingMBean_Stub(ObjectName name,MBeanHome home){
		super(name,home);
		enableCaching = WebLogicObjectName.isConfig(name);
		if (enableCaching) {
			// Only caching proxies register. Without this registration, no notification would
			// reach handleNotification, and cached values would never be cleared for the life of
			// the object.
			addNotificationListener(this,null,null);
		}
	}
	
	/**
	 * Fetches when caching is off or the flag is unset, unboxes the Boolean into the field, and
	 * sets the flag only if isCachable accepts the name. Example with caching on and isCachable
	 * true: the first call fetches true and caches it, and the second returns true with no remote
	 * call. A setActive(false) between them makes the second call return false locally instead.
	 */
	public boolean isActive() throws ManagementException{
		try{
			if(!enableCaching || !activeIsCached){
				// A null result cannot be unboxed into the boolean field and raises
				// NullPointerException. That is a RuntimeException, so the catch below rethrows it
				// unchanged.
				active=(java.lang.Boolean)invokeForCachingStub("isActive",null);
				// When isCachable refuses the name, the field is still refreshed, but the flag
				// stays false and the next call goes remote again.
				if (isCachable("isActive")) {
					activeIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			// Runtime exceptions, including unboxing and cast failures from the line above, are
			// checked first so they pass through unwrapped rather than becoming
			// ManagementRuntimeException.
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			// ManagementException is the checked type this getter declares, so a bare one is
			// rethrown as it is.
			if (t instanceof ManagementException) {
				throw (ManagementException)t;
			}
			// A remote failure may arrive wrapped in MBeanException; a wrapped ManagementException
			// is unwrapped so the caller sees the declared type. An MBeanException carrying any
			// other target falls through to the wrapping below.
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ManagementException) {
					throw (ManagementException)targetEx;
				}
			}
			// Everything still unhandled, including Errors and undeclared checked exceptions,
			// becomes an unchecked ManagementRuntimeException built from the original throwable.
			throw new ManagementRuntimeException(t);
		}
		// The field is returned on both paths, so a value just fetched and a value served from
		// cache leave through the same place.
		return active;
	}
	
	/**
	 * Write-through setter. The remote call runs first, and the field and flag change only after
	 * it returns, so a failed remote set leaves the earlier cached state untouched. The flag is
	 * set true without asking isCachable, so with caching on the next isActive answers locally
	 * with the value just written.
	 */
	public void setActive(boolean value){
		try{
			// The primitive is boxed into a one-element array because the argument array carries
			// Objects.
			invokeForCachingStub("setActive",new java.lang.Object[] { new java.lang.Boolean(value) });
			active=value;
			activeIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			// This setter declares no checked exception, so any non-runtime failure, an
			// MBeanException included, reaches the caller only inside ManagementRuntimeException.
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Same fetch-then-maybe-cache path as isActive, but for a String. A null remote result is
	 * stored and returned, and if isCachable accepts the name it is cached like any other value.
	 * The flag, not a null check, decides whether to refetch.
	 */
	public java.lang.String getBindingName(){
		try{
			if(!enableCaching || !bindingNameIsCached){
				bindingName=(java.lang.String)invokeForCachingStub("getBindingName",null);
				if (isCachable("getBindingName")) {
					bindingNameIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return bindingName;
	}
	
	/**
	 * Declares InvalidAttributeValueException, so that type is rethrown whether it comes bare or
	 * as the target of an MBeanException. On any exception the assignment below the call never
	 * runs, and bindingName keeps its old value and flag.
	 */
	public void setBindingName(java.lang.String value) throws javax.management.InvalidAttributeValueException{
		try{
			invokeForCachingStub("setBindingName",new java.lang.Object[] { value });
			bindingName=value;
			bindingNameIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			// The bare form is tested first and the unwrapped form after it; both reach the caller
			// as the same declared type.
			if(t instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				// Only this one target type is unwrapped. An MBeanException with any other target
				// is wrapped whole in ManagementRuntimeException.
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * A cached String getter with no bypass. While caching is on and the flag is set, a caller
	 * cannot force a fresh read here; the flag goes false only in handleNotification.
	 */
	public java.lang.String getBusinessProtocolName(){
		try{
			if(!enableCaching || !businessProtocolNameIsCached){
				businessProtocolName=(java.lang.String)invokeForCachingStub("getBusinessProtocolName",null);
				if (isCachable("getBusinessProtocolName")) {
					businessProtocolNameIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return businessProtocolName;
	}
	
	/**
	 * Write-through with the same exception handling as setBindingName. Passing null sends null to
	 * the remote side and, on success, caches null locally.
	 */
	public void setBusinessProtocolName(java.lang.String value) throws javax.management.InvalidAttributeValueException{
		try{
			invokeForCachingStub("setBusinessProtocolName",new java.lang.Object[] { value });
			businessProtocolName=value;
			businessProtocolNameIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * With caching on and no setter or notification in between, two calls cost one remote call if
	 * isCachable accepts the name and two if it refuses.
	 */
	public java.lang.String getBusinessProtocolVersion(){
		try{
			if(!enableCaching || !businessProtocolVersionIsCached){
				businessProtocolVersion=(java.lang.String)invokeForCachingStub("getBusinessProtocolVersion",null);
				if (isCachable("getBusinessProtocolVersion")) {
					businessProtocolVersionIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return businessProtocolVersion;
	}
	
	/**
	 * On success the cache holds the argument itself, not a value read back from the remote bean.
	 * Until a notification clears the flag, getBusinessProtocolVersion returns exactly what was
	 * passed.
	 */
	public void setBusinessProtocolVersion(java.lang.String value) throws javax.management.InvalidAttributeValueException{
		try{
			invokeForCachingStub("setBusinessProtocolVersion",new java.lang.Object[] { value });
			businessProtocolVersion=value;
			businessProtocolVersionIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Fetched and cached under the same rule as the other attributes. Nothing in this class reads
	 * the cached result, so it has no effect on enableCaching or on any other getter.
	 */
	public boolean isCachingDisabled(){
		try{
			if(!enableCaching || !cachingDisabledIsCached){
				cachingDisabled=(java.lang.Boolean)invokeForCachingStub("isCachingDisabled",null);
				if (isCachable("isCachingDisabled")) {
					cachingDisabledIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return cachingDisabled;
	}
	
	/**
	 * The cached value changes through setCipherAlgorithm or by a refetch after a notification.
	 * updateAll sends a cipher algorithm remotely without touching this field or its flag.
	 */
	public java.lang.String getCipherAlgorithm(){
		try{
			if(!enableCaching || !cipherAlgorithmIsCached){
				cipherAlgorithm=(java.lang.String)invokeForCachingStub("getCipherAlgorithm",null);
				if (isCachable("getCipherAlgorithm")) {
					cipherAlgorithmIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return cipherAlgorithm;
	}
	
	/**
	 * Same write-through order as the other setters: remote first, then cipherAlgorithm and its
	 * flag, and only if the remote call did not throw.
	 */
	public void setCipherAlgorithm(java.lang.String value) throws javax.management.InvalidAttributeValueException{
		try{
			invokeForCachingStub("setCipherAlgorithm",new java.lang.Object[] { value });
			cipherAlgorithm=value;
			cipherAlgorithmIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Cached String getter with no checked exceptions declared, so an MBeanException from the
	 * remote call surfaces only as the cause of a ManagementRuntimeException.
	 */
	public java.lang.String getComments(){
		try{
			if(!enableCaching || !commentsIsCached){
				comments=(java.lang.String)invokeForCachingStub("getComments",null);
				if (isCachable("getComments")) {
					commentsIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return comments;
	}
	
	/**
	 * Unlike setBindingName, this setter declares nothing. Even an InvalidAttributeValueException
	 * from the remote side reaches the caller only as the cause inside ManagementRuntimeException.
	 */
	public void setComments(java.lang.String value){
		try{
			invokeForCachingStub("setComments",new java.lang.Object[] { value });
			comments=value;
			commentsIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * The cached answer is written by setDefaultBinding. The defaultBinding argument of updateAll
	 * leaves it alone, so after updateAll a cached value keeps its earlier answer until the flags
	 * are cleared.
	 */
	public boolean isDefaultBinding(){
		try{
			if(!enableCaching || !defaultBindingIsCached){
				defaultBinding=(java.lang.Boolean)invokeForCachingStub("isDefaultBinding",null);
				if (isCachable("isDefaultBinding")) {
					defaultBindingIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return defaultBinding;
	}
	
	/**
	 * Example with caching on: setDefaultBinding(true) boxes true, sets it remotely, then caches
	 * it, so a following isDefaultBinding() returns true with no second remote call.
	 */
	public void setDefaultBinding(boolean value) throws javax.management.InvalidAttributeValueException{
		try{
			invokeForCachingStub("setDefaultBinding",new java.lang.Object[] { new java.lang.Boolean(value) });
			defaultBinding=value;
			defaultBindingIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Boolean getter; as with every boolean field here, a null remote result fails during unboxing
	 * before the field or flag changes.
	 */
	public boolean isDefaultedMBean(){
		try{
			if(!enableCaching || !defaultedMBeanIsCached){
				defaultedMBean=(java.lang.Boolean)invokeForCachingStub("isDefaultedMBean",null);
				if (isCachable("isDefaultedMBean")) {
					defaultedMBeanIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return defaultedMBean;
	}
	
	/**
	 * No checked exceptions are declared, so every non-runtime failure arrives as
	 * ManagementRuntimeException and the cached flag stays as it was.
	 */
	public void setDefaultedMBean(boolean value){
		try{
			invokeForCachingStub("setDefaultedMBean",new java.lang.Object[] { new java.lang.Boolean(value) });
			defaultedMBean=value;
			defaultedMBeanIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Caches whatever object reference the remote call returns. While the flag is set, callers get
	 * that same reference back with no copying in this class.
	 */
	public java.lang.Object getDelegateObject(){
		try{
			if(!enableCaching || !delegateObjectIsCached){
				delegateObject=(java.lang.Object)invokeForCachingStub("getDelegateObject",null);
				if (isCachable("getDelegateObject")) {
					delegateObjectIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return delegateObject;
	}
	
	/**
	 * After success the field holds the caller's own reference, so a caching getDelegateObject
	 * returns that very object rather than the result of a remote round trip.
	 */
	public void setDelegateObject(java.lang.Object value){
		try{
			invokeForCachingStub("setDelegateObject",new java.lang.Object[] { value });
			delegateObject=value;
			delegateObjectIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Read from remote and cached here. setEbxml below makes a remote call but leaves ebxml and
	 * its flag alone, so a cached isEbxml keeps its earlier answer until handleNotification clears
	 * it.
	 */
	public boolean isEbxml(){
		try{
			if(!enableCaching || !ebxmlIsCached){
				ebxml=(java.lang.Boolean)invokeForCachingStub("isEbxml",null);
				if (isCachable("isEbxml")) {
					ebxmlIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return ebxml;
	}
	
	/**
	 * This class has no setter for this field. addEncryptionCertificate,
	 * addReferenceToEncryptionCertificate and removeEncryptionCertificate go remote without
	 * touching it, so a cached name refreshes only after a notification or with caching off.
	 */
	public java.lang.String getEncryptionCertificateName(){
		try{
			if(!enableCaching || !encryptionCertificateNameIsCached){
				encryptionCertificateName=(java.lang.String)invokeForCachingStub("getEncryptionCertificateName",null);
				if (isCachable("getEncryptionCertificateName")) {
					encryptionCertificateNameIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return encryptionCertificateName;
	}
	
	/**
	 * Cached String getter; the cached value also changes through setEncryptionLevel, but not
	 * through updateAll's encryptionLevel argument.
	 */
	public java.lang.String getEncryptionLevel(){
		try{
			if(!enableCaching || !encryptionLevelIsCached){
				encryptionLevel=(java.lang.String)invokeForCachingStub("getEncryptionLevel",null);
				if (isCachable("getEncryptionLevel")) {
					encryptionLevelIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return encryptionLevel;
	}
	
	/**
	 * Remote first, then the local copy. An InvalidAttributeValueException, bare or wrapped, keeps
	 * encryptionLevel and its flag unchanged.
	 */
	public void setEncryptionLevel(java.lang.String value) throws javax.management.InvalidAttributeValueException{
		try{
			invokeForCachingStub("setEncryptionLevel",new java.lang.Object[] { value });
			encryptionLevel=value;
			encryptionLevelIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * MBeanInfo is fetched like an attribute and, when isCachable accepts it, kept until the next
	 * attribute-change notification. invoke, getAttribute and setAttribute neither read nor fill
	 * this field.
	 */
	public javax.management.MBeanInfo getMBeanInfo(){
		try{
			if(!enableCaching || !mBeanInfoIsCached){
				mBeanInfo=(javax.management.MBeanInfo)invokeForCachingStub("getMBeanInfo",null);
				if (isCachable("getMBeanInfo")) {
					mBeanInfoIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return mBeanInfo;
	}
	
	/**
	 * Cached String getter following the same flag rule as getCipherAlgorithm. updateAll's
	 * messageDigestAlgorithm argument likewise leaves this field alone.
	 */
	public java.lang.String getMessageDigestAlgorithm(){
		try{
			if(!enableCaching || !messageDigestAlgorithmIsCached){
				messageDigestAlgorithm=(java.lang.String)invokeForCachingStub("getMessageDigestAlgorithm",null);
				if (isCachable("getMessageDigestAlgorithm")) {
					messageDigestAlgorithmIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return messageDigestAlgorithm;
	}
	
	/**
	 * Write-through with InvalidAttributeValueException passed back bare or unwrapped from
	 * MBeanException; any other failure becomes ManagementRuntimeException.
	 */
	public void setMessageDigestAlgorithm(java.lang.String value) throws javax.management.InvalidAttributeValueException{
		try{
			invokeForCachingStub("setMessageDigestAlgorithm",new java.lang.Object[] { value });
			messageDigestAlgorithm=value;
			messageDigestAlgorithmIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Answers from the remote bean and may cache the result. The object name given to the
	 * constructor plays no part here beyond choosing whether caching is on.
	 */
	public java.lang.String getName(){
		try{
			if(!enableCaching || !nameIsCached){
				name=(java.lang.String)invokeForCachingStub("getName",null);
				if (isCachable("getName")) {
					nameIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return name;
	}
	
	/**
	 * Declares two checked types, each tested bare and then as an MBeanException target, in
	 * declared order. Example: a remote MBeanException wrapping ManagementException reaches the
	 * caller as that ManagementException, while one wrapping an IOException becomes
	 * ManagementRuntimeException.
	 */
	public void setName(java.lang.String value) throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException{
		try{
			invokeForCachingStub("setName",new java.lang.Object[] { value });
			name=value;
			nameIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)t;
			if(t instanceof weblogic.management.ManagementException)
				throw (weblogic.management.ManagementException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
				if (targetEx instanceof weblogic.management.ManagementException) {
					throw (weblogic.management.ManagementException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Cached String getter; the flag is set by a successful setNotes as well as by an accepted
	 * fetch.
	 */
	public java.lang.String getNotes(){
		try{
			if(!enableCaching || !notesIsCached){
				notes=(java.lang.String)invokeForCachingStub("getNotes",null);
				if (isCachable("getNotes")) {
					notesIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return notes;
	}
	
	/**
	 * Passes DistributedManagementException and InvalidAttributeValueException through, bare or
	 * unwrapped. The notes field is written only after the remote call returns normally.
	 */
	public void setNotes(java.lang.String value) throws javax.management.InvalidAttributeValueException, weblogic.management.DistributedManagementException{
		try{
			invokeForCachingStub("setNotes",new java.lang.Object[] { value });
			notes=value;
			notesIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)t;
			if(t instanceof weblogic.management.DistributedManagementException)
				throw (weblogic.management.DistributedManagementException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
				if (targetEx instanceof weblogic.management.DistributedManagementException) {
					throw (weblogic.management.DistributedManagementException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Fetched once and, when accepted, returned as the same array object until a notification
	 * clears the flag; see the field comment above.
	 */
	public javax.management.MBeanNotificationInfo[] getNotificationInfo(){
		try{
			if(!enableCaching || !notificationInfoIsCached){
				notificationInfo=(javax.management.MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo",null);
				if (isCachable("getNotificationInfo")) {
					notificationInfoIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return notificationInfo;
	}
	
	/**
	 * Asks the remote bean for its WebLogicObjectName and may cache it. The name passed to the
	 * constructor is not used to answer this.
	 */
	public weblogic.management.WebLogicObjectName getObjectName(){
		try{
			if(!enableCaching || !objectNameIsCached){
				objectName=(weblogic.management.WebLogicObjectName)invokeForCachingStub("getObjectName",null);
				if (isCachable("getObjectName")) {
					objectNameIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return objectName;
	}
	
	/**
	 * The parent bean is fetched remotely and cached by reference under the usual flag rule.
	 */
	public weblogic.management.WebLogicMBean getParent(){
		try{
			if(!enableCaching || !parentIsCached){
				parent=(weblogic.management.WebLogicMBean)invokeForCachingStub("getParent",null);
				if (isCachable("getParent")) {
					parentIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return parent;
	}
	
	/**
	 * On success the field holds the caller's argument. A ConfigurationException from the remote
	 * side, bare or as an MBeanException target, is rethrown and the cached parent is left as it
	 * was.
	 */
	public void setParent(weblogic.management.WebLogicMBean value) throws weblogic.management.configuration.ConfigurationException{
		try{
			invokeForCachingStub("setParent",new java.lang.Object[] { value });
			parent=value;
			parentIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof weblogic.management.configuration.ConfigurationException)
				throw (weblogic.management.configuration.ConfigurationException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof weblogic.management.configuration.ConfigurationException) {
					throw (weblogic.management.configuration.ConfigurationException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Boolean getter cached like the rest; the flag also turns true after a successful
	 * setPersistenceEnabled.
	 */
	public boolean isPersistenceEnabled(){
		try{
			if(!enableCaching || !persistenceEnabledIsCached){
				persistenceEnabled=(java.lang.Boolean)invokeForCachingStub("isPersistenceEnabled",null);
				if (isCachable("isPersistenceEnabled")) {
					persistenceEnabledIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return persistenceEnabled;
	}
	
	/**
	 * No checked exceptions declared. Remote first, then the boolean and its flag, so a thrown
	 * failure changes nothing here.
	 */
	public void setPersistenceEnabled(boolean value){
		try{
			invokeForCachingStub("setPersistenceEnabled",new java.lang.Object[] { new java.lang.Boolean(value) });
			persistenceEnabled=value;
			persistenceEnabledIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * The timeout is kept and returned as a String, exactly as the remote side supplies it. This
	 * class does no parsing.
	 */
	public java.lang.String getProcessTimeout(){
		try{
			if(!enableCaching || !processTimeoutIsCached){
				processTimeout=(java.lang.String)invokeForCachingStub("getProcessTimeout",null);
				if (isCachable("getProcessTimeout")) {
					processTimeoutIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return processTimeout;
	}
	
	/**
	 * On success the argument string is cached as given; updateAll's processTimeout argument goes
	 * remote without touching this field.
	 */
	public void setProcessTimeout(java.lang.String value) throws javax.management.InvalidAttributeValueException{
		try{
			invokeForCachingStub("setProcessTimeout",new java.lang.Object[] { value });
			processTimeout=value;
			processTimeoutIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Cached like other attributes. Calling preRegister or postDeregister through this proxy does
	 * not clear it; only an attribute-change notification does.
	 */
	public boolean isRegistered(){
		try{
			if(!enableCaching || !registeredIsCached){
				registered=(java.lang.Boolean)invokeForCachingStub("isRegistered",null);
				if (isCachable("isRegistered")) {
					registeredIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return registered;
	}
	
	/**
	 * The Integer result is unboxed into an int. Example: the remote side returns 5, the field
	 * becomes 5, and with caching on a later call returns 5 without going remote. A null Integer
	 * would throw NullPointerException during unboxing instead.
	 */
	public int getRetryCount(){
		try{
			if(!enableCaching || !retryCountIsCached){
				retryCount=(java.lang.Integer)invokeForCachingStub("getRetryCount",null);
				if (isCachable("getRetryCount")) {
					retryCountIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return retryCount;
	}
	
	/**
	 * Example: setRetryCount(3) sends new Integer(3). If the remote side rejects it with
	 * InvalidAttributeValueException, retryCount and its flag keep their earlier values.
	 */
	public void setRetryCount(int value) throws javax.management.InvalidAttributeValueException{
		try{
			invokeForCachingStub("setRetryCount",new java.lang.Object[] { new java.lang.Integer(value) });
			retryCount=value;
			retryCountIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * The interval is kept as a String, unparsed, and cached under the same flag rule as the other
	 * getters.
	 */
	public java.lang.String getRetryInterval(){
		try{
			if(!enableCaching || !retryIntervalIsCached){
				retryInterval=(java.lang.String)invokeForCachingStub("getRetryInterval",null);
				if (isCachable("getRetryInterval")) {
					retryIntervalIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return retryInterval;
	}
	
	/**
	 * Write-through; success caches the argument, while failure leaves both the field and its flag
	 * as they were.
	 */
	public void setRetryInterval(java.lang.String value) throws javax.management.InvalidAttributeValueException{
		try{
			invokeForCachingStub("setRetryInterval",new java.lang.Object[] { value });
			retryInterval=value;
			retryIntervalIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Read-only here. setRosettaNet and updateAll's rosettaNet argument both go remote without
	 * updating this field or its flag.
	 */
	public boolean isRosettaNet(){
		try{
			if(!enableCaching || !rosettaNetIsCached){
				rosettaNet=(java.lang.Boolean)invokeForCachingStub("isRosettaNet",null);
				if (isCachable("isRosettaNet")) {
					rosettaNetIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return rosettaNet;
	}
	
	/**
	 * Returns the Set reference itself. While cached, changes a caller makes to it are visible to
	 * later callers of this proxy.
	 */
	public java.util.Set getSetFields(){
		try{
			if(!enableCaching || !setFieldsIsCached){
				setFields=(java.util.Set)invokeForCachingStub("getSetFields",null);
				if (isCachable("getSetFields")) {
					setFieldsIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return setFields;
	}
	
	/**
	 * No setter exists in this class. addSignatureCertificate and removeSignatureCertificate leave
	 * the cached name unchanged until a notification arrives.
	 */
	public java.lang.String getSignatureCertificateName(){
		try{
			if(!enableCaching || !signatureCertificateNameIsCached){
				signatureCertificateName=(java.lang.String)invokeForCachingStub("getSignatureCertificateName",null);
				if (isCachable("getSignatureCertificateName")) {
					signatureCertificateNameIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return signatureCertificateName;
	}
	
	/**
	 * Boolean getter; the cached answer can be replaced by setSignatureReceiptRequired or cleared
	 * by handleNotification.
	 */
	public boolean isSignatureReceiptRequired(){
		try{
			if(!enableCaching || !signatureReceiptRequiredIsCached){
				signatureReceiptRequired=(java.lang.Boolean)invokeForCachingStub("isSignatureReceiptRequired",null);
				if (isCachable("isSignatureReceiptRequired")) {
					signatureReceiptRequiredIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return signatureReceiptRequired;
	}
	
	/**
	 * Boxes the flag, sets it remotely, then caches it. InvalidAttributeValueException is handed
	 * back in either its bare or its wrapped form.
	 */
	public void setSignatureReceiptRequired(boolean value) throws javax.management.InvalidAttributeValueException{
		try{
			invokeForCachingStub("setSignatureReceiptRequired",new java.lang.Object[] { new java.lang.Boolean(value) });
			signatureReceiptRequired=value;
			signatureReceiptRequiredIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Boolean getter cached under the usual rule; the flag also turns true after a successful
	 * setSignatureRequired.
	 */
	public boolean isSignatureRequired(){
		try{
			if(!enableCaching || !signatureRequiredIsCached){
				signatureRequired=(java.lang.Boolean)invokeForCachingStub("isSignatureRequired",null);
				if (isCachable("isSignatureRequired")) {
					signatureRequiredIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return signatureRequired;
	}
	
	/**
	 * Same write-through order: no local change unless the remote call returns normally.
	 */
	public void setSignatureRequired(boolean value) throws javax.management.InvalidAttributeValueException{
		try{
			invokeForCachingStub("setSignatureRequired",new java.lang.Object[] { new java.lang.Boolean(value) });
			signatureRequired=value;
			signatureRequiredIsCached = true;
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Declares ManagementException and passes it back bare or unwrapped from MBeanException.
	 * retrieveTradingPartner fetches the partner bean itself, and is never cached.
	 */
	public java.lang.String getTradingPartnerName() throws ManagementException{
		try{
			if(!enableCaching || !tradingPartnerNameIsCached){
				tradingPartnerName=(java.lang.String)invokeForCachingStub("getTradingPartnerName",null);
				if (isCachable("getTradingPartnerName")) {
					tradingPartnerNameIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if (t instanceof ManagementException) {
				throw (ManagementException)t;
			}
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ManagementException) {
					throw (ManagementException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return tradingPartnerName;
	}
	
	/**
	 * Cached String getter with no setter in this class; only a notification or caching being off
	 * causes a refetch.
	 */
	public java.lang.String getType(){
		try{
			if(!enableCaching || !typeIsCached){
				type=(java.lang.String)invokeForCachingStub("getType",null);
				if (isCachable("getType")) {
					typeIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return type;
	}
	
	/**
	 * Read-only here. setWebService below goes remote but leaves webService and its flag as they
	 * were.
	 */
	public boolean isWebService(){
		try{
			if(!enableCaching || !webServiceIsCached){
				webService=(java.lang.Boolean)invokeForCachingStub("isWebService",null);
				if (isCachable("isWebService")) {
					webServiceIsCached = true;
				}
			}
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return webService;
	}
	
	/**
	 * Sends the policy as a boxed Integer and touches no cached field. Values it changes remotely
	 * show up here only after a notification clears the flags, or when caching is off.
	 */
	public void updateInternal(int policy) throws UpdateException, ObjectActiveException{
		try{
			invokeForCachingStub("updateInternal",new java.lang.Object[] { new java.lang.Integer(policy) });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof UpdateException)
				throw (UpdateException)t;
			if(t instanceof ObjectActiveException)
				throw (ObjectActiveException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof UpdateException) {
					throw (UpdateException)targetEx;
				}
				if (targetEx instanceof ObjectActiveException) {
					throw (ObjectActiveException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Sends eleven values in one call, in parameter order, with the three booleans and retryCount
	 * boxed. Unlike the individual setters, it updates none of the matching fields or flags, such
	 * as bindingName or retryCount.
	 */
	public void updateAll(java.lang.String bindingName,java.lang.String businessProtocolName,boolean rosettaNet,boolean ebxml,boolean defaultBinding,java.lang.String encryptionLevel,java.lang.String cipherAlgorithm,java.lang.String messageDigestAlgorithm,int retryCount,java.lang.String retryInterval,java.lang.String processTimeout) throws javax.management.InvalidAttributeValueException, UpdateException, ObjectActiveException{
		try{
			invokeForCachingStub("updateAll",new java.lang.Object[] { bindingName, businessProtocolName, new java.lang.Boolean(rosettaNet), new java.lang.Boolean(ebxml), new java.lang.Boolean(defaultBinding), encryptionLevel, cipherAlgorithm, messageDigestAlgorithm, new java.lang.Integer(retryCount), retryInterval, processTimeout });
			return;
		}catch(java.lang.Throwable t){
			// Three checked types are declared; each is rethrown bare first, then unwrapped from
			// MBeanException in the same order, and anything else is wrapped.
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)t;
			if(t instanceof UpdateException)
				throw (UpdateException)t;
			if(t instanceof ObjectActiveException)
				throw (ObjectActiveException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
				if (targetEx instanceof UpdateException) {
					throw (UpdateException)targetEx;
				}
				if (targetEx instanceof ObjectActiveException) {
					throw (ObjectActiveException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Passes an empty argument array, whereas the getters pass null. No field or flag is changed.
	 */
	public void update() throws UpdateException, ObjectActiveException{
		try{
			invokeForCachingStub("update",new java.lang.Object[] {  });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof UpdateException)
				throw (UpdateException)t;
			if(t instanceof ObjectActiveException)
				throw (ObjectActiveException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof UpdateException) {
					throw (UpdateException)targetEx;
				}
				if (targetEx instanceof ObjectActiveException) {
					throw (ObjectActiveException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Remote call only; the ConfigurationException it declares is passed back bare or unwrapped.
	 */
	public void touch() throws weblogic.management.configuration.ConfigurationException{
		try{
			invokeForCachingStub("touch",new java.lang.Object[] {  });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof weblogic.management.configuration.ConfigurationException)
				throw (weblogic.management.configuration.ConfigurationException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof weblogic.management.configuration.ConfigurationException) {
					throw (weblogic.management.configuration.ConfigurationException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Boxes x and y in that order. The String result is returned without caching, and a null from
	 * the remote side comes back as null.
	 */
	public java.lang.String toXMLInternal(boolean x,boolean y) throws ManagementException{
		java.lang.String retVal= null;
		try{
			retVal=(java.lang.String)invokeForCachingStub("toXMLInternal",new java.lang.Object[] { new java.lang.Boolean(x), new java.lang.Boolean(y) });
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if (t instanceof ManagementException) {
				throw (ManagementException)t;
			}
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ManagementException) {
					throw (ManagementException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return retVal;
	}
	
	/**
	 * Not cached: each call makes a fresh remote call for the XML text.
	 */
	public java.lang.String toXML() throws ManagementException{
		java.lang.String retVal= null;
		try{
			retVal=(java.lang.String)invokeForCachingStub("toXML",new java.lang.Object[] {  });
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if (t instanceof ManagementException) {
				throw (ManagementException)t;
			}
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ManagementException) {
					throw (ManagementException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return retVal;
	}
	
	/**
	 * Takes no value and sends an empty argument array. isWebService's cached answer is left
	 * untouched.
	 */
	public void setWebService(){
		try{
			invokeForCachingStub("setWebService",new java.lang.Object[] {  });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Remote call only; a cached isRosettaNet answer stays until handleNotification clears it.
	 */
	public void setRosettaNet(){
		try{
			invokeForCachingStub("setRosettaNet",new java.lang.Object[] {  });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Same pattern as setRosettaNet: the cached ebxml field and flag are not touched.
	 */
	public void setEbxml(){
		try{
			invokeForCachingStub("setEbxml",new java.lang.Object[] {  });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * A generic attribute write that bypasses the typed setters, so no cached field or flag
	 * changes. It returns whatever list the remote side sends back, cast to AttributeList.
	 */
	public javax.management.AttributeList setAttributes(javax.management.AttributeList list){
		javax.management.AttributeList retVal= null;
		try{
			retVal=(javax.management.AttributeList)invokeForCachingStub("setAttributes",new java.lang.Object[] { list });
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return retVal;
	}
	
	/**
	 * Same bypass as setAttributes: a value set this way leaves every typed getter's cached copy
	 * as it was. The four declared JMX exception types are rethrown as they arrive.
	 */
	public void setAttribute(javax.management.Attribute attribute) throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException{
		try{
			invokeForCachingStub("setAttribute",new java.lang.Object[] { attribute });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof javax.management.AttributeNotFoundException)
				throw (javax.management.AttributeNotFoundException)t;
			if(t instanceof javax.management.InvalidAttributeValueException)
				throw (javax.management.InvalidAttributeValueException)t;
			if(t instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException)t;
			if(t instanceof javax.management.ReflectionException)
				throw (javax.management.ReflectionException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof javax.management.AttributeNotFoundException) {
					throw (javax.management.AttributeNotFoundException)targetEx;
				}
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
				if (targetEx instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException)targetEx;
				}
				if (targetEx instanceof javax.management.ReflectionException) {
					throw (javax.management.ReflectionException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Fetches the related transport bean on every call; there is no field or flag for it.
	 */
	public com.bea.wli.tpm.management.configuration.TransportMBean retrieveTransport() throws ManagementException{
		com.bea.wli.tpm.management.configuration.TransportMBean retVal= null;
		try{
			retVal=(com.bea.wli.tpm.management.configuration.TransportMBean)invokeForCachingStub("retrieveTransport",new java.lang.Object[] {  });
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if (t instanceof ManagementException) {
				throw (ManagementException)t;
			}
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ManagementException) {
					throw (ManagementException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return retVal;
	}
	
	/**
	 * Uncached: every call goes remote, even while getTradingPartnerName is serving a cached name.
	 */
	public com.bea.wli.tpm.management.configuration.TradingPartnerMBean retrieveTradingPartner() throws ManagementException{
		com.bea.wli.tpm.management.configuration.TradingPartnerMBean retVal= null;
		try{
			retVal=(com.bea.wli.tpm.management.configuration.TradingPartnerMBean)invokeForCachingStub("retrieveTradingPartner",new java.lang.Object[] {  });
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if (t instanceof ManagementException) {
				throw (ManagementException)t;
			}
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ManagementException) {
					throw (ManagementException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return retVal;
	}
	
	/**
	 * Returns the signature certificate bean fresh on each call, independent of the cached
	 * getSignatureCertificateName value.
	 */
	public com.bea.wli.tpm.management.configuration.CertificateMBean retrieveSignatureCertificate() throws ManagementException{
		com.bea.wli.tpm.management.configuration.CertificateMBean retVal= null;
		try{
			retVal=(com.bea.wli.tpm.management.configuration.CertificateMBean)invokeForCachingStub("retrieveSignatureCertificate",new java.lang.Object[] {  });
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if (t instanceof ManagementException) {
				throw (ManagementException)t;
			}
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ManagementException) {
					throw (ManagementException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return retVal;
	}
	
	/**
	 * Uncached remote fetch. A ManagementException, bare or wrapped in MBeanException, is passed
	 * back to the caller.
	 */
	public com.bea.wli.tpm.management.configuration.FailureMBean retrieveFailureReportAdministrator() throws ManagementException{
		com.bea.wli.tpm.management.configuration.FailureMBean retVal= null;
		try{
			retVal=(com.bea.wli.tpm.management.configuration.FailureMBean)invokeForCachingStub("retrieveFailureReportAdministrator",new java.lang.Object[] {  });
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if (t instanceof ManagementException) {
				throw (ManagementException)t;
			}
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ManagementException) {
					throw (ManagementException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return retVal;
	}
	
	/**
	 * Same shape as retrieveFailureReportAdministrator, under its own method name; nothing is
	 * cached.
	 */
	public com.bea.wli.tpm.management.configuration.FailureMBean retrieveFailureNotifier() throws ManagementException{
		com.bea.wli.tpm.management.configuration.FailureMBean retVal= null;
		try{
			retVal=(com.bea.wli.tpm.management.configuration.FailureMBean)invokeForCachingStub("retrieveFailureNotifier",new java.lang.Object[] {  });
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if (t instanceof ManagementException) {
				throw (ManagementException)t;
			}
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ManagementException) {
					throw (ManagementException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return retVal;
	}
	
	/**
	 * Returns the encryption certificate bean fresh each time, independent of the cached
	 * getEncryptionCertificateName value.
	 */
	public com.bea.wli.tpm.management.configuration.CertificateMBean retrieveEncryptionCertificate() throws ManagementException{
		com.bea.wli.tpm.management.configuration.CertificateMBean retVal= null;
		try{
			retVal=(com.bea.wli.tpm.management.configuration.CertificateMBean)invokeForCachingStub("retrieveEncryptionCertificate",new java.lang.Object[] {  });
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if (t instanceof ManagementException) {
				throw (ManagementException)t;
			}
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ManagementException) {
					throw (ManagementException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return retVal;
	}
	
	/**
	 * Sends the attribute name unchanged. The typed getter for that attribute keeps any cached
	 * value until a notification clears the flags.
	 */
	public void restoreDefaultValue(java.lang.String attributeName){
		try{
			invokeForCachingStub("restoreDefaultValue",new java.lang.Object[] { attributeName });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Remote removal with DeleteException passed back bare or unwrapped; no local field is
	 * touched.
	 */
	public void removeTransport() throws DeleteException{
		try{
			invokeForCachingStub("removeTransport",new java.lang.Object[] {  });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof DeleteException)
				throw (DeleteException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof DeleteException) {
					throw (DeleteException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Removal does not clear signatureCertificateName or its flag.
	 */
	public void removeSignatureCertificate() throws DeleteException{
		try{
			invokeForCachingStub("removeSignatureCertificate",new java.lang.Object[] {  });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof DeleteException)
				throw (DeleteException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof DeleteException) {
					throw (DeleteException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Remote only; any other failure becomes ManagementRuntimeException.
	 */
	public void removeFailureReportAdministrator() throws DeleteException{
		try{
			invokeForCachingStub("removeFailureReportAdministrator",new java.lang.Object[] {  });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof DeleteException)
				throw (DeleteException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof DeleteException) {
					throw (DeleteException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Same handling as removeFailureReportAdministrator, under its own method name.
	 */
	public void removeFailureNotifier() throws DeleteException{
		try{
			invokeForCachingStub("removeFailureNotifier",new java.lang.Object[] {  });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof DeleteException)
				throw (DeleteException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof DeleteException) {
					throw (DeleteException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Removal leaves encryptionCertificateName and its flag as they were.
	 */
	public void removeEncryptionCertificate() throws DeleteException{
		try{
			invokeForCachingStub("removeEncryptionCertificate",new java.lang.Object[] {  });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof DeleteException)
				throw (DeleteException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof DeleteException) {
					throw (DeleteException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Removes the bean remotely. This proxy keeps its fields and its listener registration.
	 */
	public void remove() throws DeleteException{
		try{
			invokeForCachingStub("remove",new java.lang.Object[] {  });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof DeleteException)
				throw (DeleteException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof DeleteException) {
					throw (DeleteException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Both ints are boxed in order, publishState then queryMode. Nothing is cached or cleared.
	 */
	public void publish(int publishState,int queryMode) throws ManagementException{
		try{
			invokeForCachingStub("publish",new java.lang.Object[] { new java.lang.Integer(publishState), new java.lang.Integer(queryMode) });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if (t instanceof ManagementException) {
				throw (ManagementException)t;
			}
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ManagementException) {
					throw (ManagementException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Forwards the server and name. Because java.lang.Exception is declared, any checked exception
	 * is rethrown as it is, and only Errors are wrapped in ManagementRuntimeException.
	 */
	public javax.management.ObjectName preRegister(javax.management.MBeanServer server,javax.management.ObjectName on) throws java.lang.Exception{
		javax.management.ObjectName retVal= null;
		try{
			retVal=(javax.management.ObjectName)invokeForCachingStub("preRegister",new java.lang.Object[] { server, on });
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof java.lang.Exception)
				throw (java.lang.Exception)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof java.lang.Exception) {
					throw (java.lang.Exception)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return retVal;
	}
	
	/**
	 * Like preRegister: checked exceptions pass through unchanged, and only Errors are wrapped.
	 */
	public void preDeregister() throws java.lang.Exception{
		try{
			invokeForCachingStub("preDeregister",new java.lang.Object[] {  });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof java.lang.Exception)
				throw (java.lang.Exception)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof java.lang.Exception) {
					throw (java.lang.Exception)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * The Boolean is passed as it is, so a null done reaches the remote side as null.
	 */
	public void postRegister(java.lang.Boolean done){
		try{
			invokeForCachingStub("postRegister",new java.lang.Object[] { done });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Remote call only; it does not touch enableCaching or any flag.
	 */
	public void postDeregister(){
		try{
			invokeForCachingStub("postDeregister",new java.lang.Object[] {  });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Packs the operation name, argument array and signature array into a three-element array and
	 * sends it under the method name invoke, not under str. The result is returned uncached.
	 */
	public java.lang.Object invoke(java.lang.String str,java.lang.Object[] object,java.lang.String[] str1) throws javax.management.MBeanException, javax.management.ReflectionException{
		java.lang.Object retVal= null;
		try{
			retVal=(java.lang.Object)invokeForCachingStub("invoke",new java.lang.Object[] { str, object, str1 });
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException)t;
			if(t instanceof javax.management.ReflectionException)
				throw (javax.management.ReflectionException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException)targetEx;
				}
				if (targetEx instanceof javax.management.ReflectionException) {
					throw (javax.management.ReflectionException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return retVal;
	}
	
	/**
	 * The DOM document goes as the single argument, and the returned Element is not cached.
	 */
	public org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document doc){
		org.w3c.dom.Element retVal= null;
		try{
			retVal=(org.w3c.dom.Element)invokeForCachingStub("getXmlConverter",new java.lang.Object[] { doc });
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return retVal;
	}
	
	/**
	 * Same shape as getXmlConverter, under its own method name.
	 */
	public org.w3c.dom.Element getXml(org.w3c.dom.Document doc){
		org.w3c.dom.Element retVal= null;
		try{
			retVal=(org.w3c.dom.Element)invokeForCachingStub("getXml",new java.lang.Object[] { doc });
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return retVal;
	}
	
	/**
	 * Generic read that bypasses the typed getters: the names array is sent as one argument, and
	 * no cached field is read or filled.
	 */
	public javax.management.AttributeList getAttributes(java.lang.String[] strings){
		javax.management.AttributeList retVal= null;
		try{
			retVal=(javax.management.AttributeList)invokeForCachingStub("getAttributes",new java.lang.Object[] { strings });
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return retVal;
	}
	
	/**
	 * Always remote. Even when the typed getter for this attribute has a cached value, that value
	 * is not consulted.
	 */
	public java.lang.String getAttributeStringValue(java.lang.String attrName){
		java.lang.String retVal= null;
		try{
			retVal=(java.lang.String)invokeForCachingStub("getAttributeStringValue",new java.lang.Object[] { attrName });
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return retVal;
	}
	
	/**
	 * Uncached generic read; the three declared JMX exception types are rethrown as they arrive.
	 */
	public java.lang.Object getAttribute(java.lang.String attrName) throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException{
		java.lang.Object retVal= null;
		try{
			retVal=(java.lang.Object)invokeForCachingStub("getAttribute",new java.lang.Object[] { attrName });
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof javax.management.AttributeNotFoundException)
				throw (javax.management.AttributeNotFoundException)t;
			if(t instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException)t;
			if(t instanceof javax.management.ReflectionException)
				throw (javax.management.ReflectionException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof javax.management.AttributeNotFoundException) {
					throw (javax.management.AttributeNotFoundException)targetEx;
				}
				if (targetEx instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException)targetEx;
				}
				if (targetEx instanceof javax.management.ReflectionException) {
					throw (javax.management.ReflectionException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
		return retVal;
	}
	
	/**
	 * Loads state remotely from XML without clearing any flag, so fields already cached here keep
	 * serving their earlier values until a notification.
	 */
	public void fromXML(java.lang.String xml) throws ManagementException{
		try{
			invokeForCachingStub("fromXML",new java.lang.Object[] { xml });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if (t instanceof ManagementException) {
				throw (ManagementException)t;
			}
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ManagementException) {
					throw (ManagementException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Forwards the attribute name only; no cached field or flag changes.
	 */
	public void freezeCurrentValue(java.lang.String attributeName) throws javax.management.AttributeNotFoundException, javax.management.MBeanException{
		try{
			invokeForCachingStub("freezeCurrentValue",new java.lang.Object[] { attributeName });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof javax.management.AttributeNotFoundException)
				throw (javax.management.AttributeNotFoundException)t;
			if(t instanceof javax.management.MBeanException)
				throw (javax.management.MBeanException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof javax.management.AttributeNotFoundException) {
					throw (javax.management.AttributeNotFoundException)targetEx;
				}
				if (targetEx instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * The four strings are sent in parameter order. A ConfigurationException is passed back bare
	 * or unwrapped from MBeanException.
	 */
	public void addTransport(java.lang.String name,java.lang.String userName,java.lang.String userPassword,java.lang.String url) throws ConfigurationException{
		try{
			invokeForCachingStub("addTransport",new java.lang.Object[] { name, userName, userPassword, url });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof ConfigurationException)
				throw (ConfigurationException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ConfigurationException) {
					throw (ConfigurationException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Adds a certificate remotely by name; the cached signatureCertificateName is not updated.
	 */
	public void addSignatureCertificate(java.lang.String name) throws ConfigurationException{
		try{
			invokeForCachingStub("addSignatureCertificate",new java.lang.Object[] { name });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof ConfigurationException)
				throw (ConfigurationException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ConfigurationException) {
					throw (ConfigurationException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Sends the transport bean reference as the single argument; nothing is cached.
	 */
	public void addReferenceToTransport(com.bea.wli.tpm.management.configuration.TransportMBean transport) throws ConfigurationException{
		try{
			invokeForCachingStub("addReferenceToTransport",new java.lang.Object[] { transport });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof ConfigurationException)
				throw (ConfigurationException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ConfigurationException) {
					throw (ConfigurationException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Remote only; getSignatureCertificateName keeps any cached name until the flags are cleared.
	 */
	public void addReferenceToSignatureCertificate(com.bea.wli.tpm.management.configuration.CertificateMBean signatureCertificate) throws ConfigurationException{
		try{
			invokeForCachingStub("addReferenceToSignatureCertificate",new java.lang.Object[] { signatureCertificate });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof ConfigurationException)
				throw (ConfigurationException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ConfigurationException) {
					throw (ConfigurationException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Forwards the failure bean reference; the exception handling matches the other add methods.
	 */
	public void addReferenceToFailure(com.bea.wli.tpm.management.configuration.FailureMBean failure) throws ConfigurationException{
		try{
			invokeForCachingStub("addReferenceToFailure",new java.lang.Object[] { failure });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof ConfigurationException)
				throw (ConfigurationException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ConfigurationException) {
					throw (ConfigurationException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Remote only; getEncryptionCertificateName keeps any cached name.
	 */
	public void addReferenceToEncryptionCertificate(com.bea.wli.tpm.management.configuration.CertificateMBean encryptionCertificate) throws ConfigurationException{
		try{
			invokeForCachingStub("addReferenceToEncryptionCertificate",new java.lang.Object[] { encryptionCertificate });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof ConfigurationException)
				throw (ConfigurationException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ConfigurationException) {
					throw (ConfigurationException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * The two strings are sent in order, userName then userAddress.
	 */
	public void addFailureReportAdministrator(java.lang.String userName,java.lang.String userAddress) throws ConfigurationException{
		try{
			invokeForCachingStub("addFailureReportAdministrator",new java.lang.Object[] { userName, userAddress });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof ConfigurationException)
				throw (ConfigurationException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ConfigurationException) {
					throw (ConfigurationException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Same argument order and exception handling as addFailureReportAdministrator.
	 */
	public void addFailureNotifier(java.lang.String userName,java.lang.String userAddress) throws ConfigurationException{
		try{
			invokeForCachingStub("addFailureNotifier",new java.lang.Object[] { userName, userAddress });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof ConfigurationException)
				throw (ConfigurationException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ConfigurationException) {
					throw (ConfigurationException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Adds remotely by name, leaving the cached encryptionCertificateName as it was.
	 */
	public void addEncryptionCertificate(java.lang.String name) throws ConfigurationException{
		try{
			invokeForCachingStub("addEncryptionCertificate",new java.lang.Object[] { name });
			return;
		}catch(java.lang.Throwable t){
			if(t instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException)t;
			if(t instanceof ConfigurationException)
				throw (ConfigurationException)t;
			if (t instanceof javax.management.MBeanException) {
				java.lang.Exception targetEx = ((javax.management.MBeanException) t).getTargetException();
				if (targetEx instanceof ConfigurationException) {
					throw (ConfigurationException)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
	}
	
	/**
	 * Ignores every notification that is not an AttributeChangeNotification, and ignores the
	 * handback. For one that is, it does not check which attribute changed: all thirty-three flags
	 * are cleared, so each getter's next call goes remote. Example: a change reported for the
	 * retry count also forces getName to refetch.
	 */
	public void handleNotification(javax.management.Notification notification,java.lang.Object handback){
		if (notification instanceof javax.management.AttributeChangeNotification) {
			this.activeIsCached = false;
			this.bindingNameIsCached = false;
			this.businessProtocolNameIsCached = false;
			this.businessProtocolVersionIsCached = false;
			this.cachingDisabledIsCached = false;
			this.cipherAlgorithmIsCached = false;
			this.commentsIsCached = false;
			this.defaultBindingIsCached = false;
			this.defaultedMBeanIsCached = false;
			this.delegateObjectIsCached = false;
			this.ebxmlIsCached = false;
			this.encryptionCertificateNameIsCached = false;
			this.encryptionLevelIsCached = false;
			this.mBeanInfoIsCached = false;
			this.messageDigestAlgorithmIsCached = false;
			this.nameIsCached = false;
			this.notesIsCached = false;
			this.notificationInfoIsCached = false;
			this.objectNameIsCached = false;
			this.parentIsCached = false;
			this.persistenceEnabledIsCached = false;
			this.processTimeoutIsCached = false;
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
	 * Returns the field directly, with no remote call and no caching flag.
	 */
	public weblogic.management.WebLogicMBean getDelegate() {
		return this.delegate;
	}
	
	/**
	 * Custom serialization hands the whole job to the superclass's caching-stub writer; this class
	 * writes nothing of its own.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, java.lang.ClassNotFoundException {
		super.writeObjectForCachingStubs(out);
	}
	
	/**
	 * Java serialization does not run this class's constructor, so the listener registration there
	 * is not repeated for the copy. Forcing enableCaching false makes every getter fetch remotely,
	 * so the copy never serves a value from its fields.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
		super.readObjectForCachingStubs(in);
		this.enableCaching = false;
	}
	
	/**
	 * Prefixes the superclass text with a marker, so log output shows this is the caching proxy.
	 */
	public String toString() {
		return "[Caching Stub]"+super.toString();
	}
}
