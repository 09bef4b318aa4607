/*
 * A client-side proxy that forwards each call on a failure configuration MBean, by method name,
 * through the inherited invokeForCachingStub. Getter results are kept in field pairs, each a value
 * plus an IsCached flag. Caching works only when the constructor sees a configuration object name;
 * the stub then listens to its own MBean, and handleNotification clears every flag on any
 * AttributeChangeNotification. Getters return the stored value when caching is on and the flag is
 * set; otherwise they fetch it and set the flag if isCachable allows. Setters forward first, then
 * store what they sent. Every method translates failures the same way.
 */
package com.bea.wli.tpm.management.configuration;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Set;

import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.NotificationListener;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * The stub implements NotificationListener so it can register itself as the listener for its own
 * MBean. The per-attribute fields below are ordinary non-volatile state, written both by callers'
 * getters and setters and by handleNotification.
 */
public final class FailureMBean_Stub extends MBeanProxy implements FailureMBean, NotificationListener, java.io.Serializable, InteropWriteReplaceable {


  /**
   * Read only by getDelegate, which casts it to WebLogicMBean before returning it.
   */
  private FailureMBean delegate;
  /**
   * Decided once in the constructor and forced to false by readObject. When it is false, every
   * getter goes to the remote MBean even if its IsCached flag is true, because the getters test
   * this field before the flag.
   */
  private boolean enableCaching;

  
  /**
   * Every cached attribute uses a pair like this one. The flag says whether the value field may be
   * returned without a remote call. It starts false, is set by the getter (when isCachable agrees)
   * or by the setter, and is reset by handleNotification.
   */
  private boolean activeIsCached = false;
  /**
   * For a boolean attribute, false is both a real value and the field's initial content, so only
   * the separate flag can tell a cache hit from "never fetched".
   */
  private boolean active;


  private boolean bindingNameIsCached = false;
  /**
   * A String attribute may come back null from the remote side, so the flag, not a null check on
   * the value, marks whether the value has been fetched.
   */
  private String bindingName;


  private boolean cachingDisabledIsCached = false;
  private boolean cachingDisabled;


  private boolean commentsIsCached = false;
  private String comments;


  private boolean defaultedMBeanIsCached = false;
  private boolean defaultedMBean;


  private boolean delegateObjectIsCached = false;
  /**
   * Holds whatever Object the remote getDelegateObject returned, or the reference last passed to
   * setDelegateObject; later cached reads return that same reference.
   */
  private Object delegateObject;


  private boolean failureTypeIsCached = false;
  private String failureType;


  private boolean mBeanInfoIsCached = false;
  /**
   * The MBeanInfo is cached like any attribute and is cleared by the same attribute-change
   * notification as the others.
   */
  private MBeanInfo mBeanInfo;


  private boolean nameIsCached = false;
  private String name;


  private boolean notesIsCached = false;
  private String notes;


  private boolean notificationInfoIsCached = false;
  /**
   * While cached, the same array reference is handed to every caller, so changing an element of a
   * returned array changes what later callers of getNotificationInfo see.
   */
  private MBeanNotificationInfo[] notificationInfo;


  private boolean objectNameIsCached = false;
  private WebLogicObjectName objectName;


  private boolean parentIsCached = false;
  /**
   * Filled either by getParent from the remote result or by setParent with the argument; both
   * paths leave the flag true.
   */
  private WebLogicMBean parent;


  private boolean persistenceEnabledIsCached = false;
  private boolean persistenceEnabled;


  private boolean registeredIsCached = false;
  private boolean registered;


  private boolean setFieldsIsCached = false;
  /**
   * While cached, the same Set instance is returned to every caller of getSetFields.
   */
  private Set setFields;


  private boolean tradingPartnerIsCached = false;
  private String tradingPartner;


  private boolean typeIsCached = false;
  private String type;



  /**
   * Caching is enabled only when WebLogicObjectName.isConfig(name) returns true. Only in that case
   * does the stub add itself as a listener, with a null filter and a null handback, so it receives
   * every notification its MBean emits. Without that listener the cached values could never be
   * invalidated, which is why the two steps are made together.
   */
  public FailureMBean_Stub(javax.management.ObjectName name, MBeanHome home) {
    super(name, home);
    this.enableCaching = weblogic.management.WebLogicObjectName.isConfig(name);
    // The listener is registered after enableCaching is assigned; a stub built for a
    // non-configuration name never registers and never serves cached values.
    if (enableCaching)
		 this.addNotificationListener(this, null, null);
  }







  /**
   * The same fetch-and-cache steps are repeated in every attribute getter below. Only this getter
   * and a few others declare a checked exception that can be rethrown unchanged.
   */
  public boolean isActive() throws ManagementException{

    Object result = null;
    
    try {


      // Example on a configuration stub: the first isActive call finds activeIsCached false and
      // invokes the remote "isActive". Say it returns true; the stub stores true and, if
      // isCachable("isActive") agrees, sets the flag. A second call then returns true with no
      // remote call, until an AttributeChangeNotification clears the flag.
      if (enableCaching && activeIsCached)
		     return this.active;

      // A null argument array is passed because the getter takes no parameters; the method name
      // string must match the remote operation name exactly.
      result = invokeForCachingStub("isActive",  null);



      // The remote result is cast to Boolean and unboxed. A null result raises
      // NullPointerException and a non-Boolean result raises ClassCastException; both are
      // RuntimeExceptions, which the catch block rethrows unchanged.
      this.active = ((Boolean)result).booleanValue();

      // isCachable is inherited and decides per method name. When it returns false, the field
      // still receives the value, but the flag stays false, so every later call goes remote again.
      if (isCachable("isActive"))
	     activeIsCached = true;

    
      return this.active;

    } catch (Throwable th) {
      // Translation order: a RuntimeException passes through first, then a declared checked type
      // is rethrown as is. Next, an MBeanException is unwrapped when its target matches a declared
      // type. Anything left is wrapped in ManagementRuntimeException.
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      if (th instanceof ManagementException)
	throw (ManagementException)th;
      // Example: if the remote side reports an MBeanException whose target is a
      // ManagementException, the caller receives that ManagementException itself. An
      // MBeanException with any other target becomes a ManagementRuntimeException wrapping the
      // MBeanException.
      if (th instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)th).getTargetException();
	if (nested instanceof ManagementException)
	   throw (ManagementException)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * The boolean is boxed into a Boolean because invokeForCachingStub takes an Object array of
   * arguments.
   */
  public void setActive(boolean param0){


    Object result = null;
    
    try {

      
      result = invokeForCachingStub("setActive",  new Object [] { (new Boolean(param0)) });



      // The local copy is written only after the remote call returns normally. If the remote set
      // throws, control jumps to the catch block and the previously cached value and flag stay as
      // they were.
      this.active = param0;

      // Setters mark the value cached without asking isCachable and whatever enableCaching is.
      // With caching off the flag is harmless, because getters test enableCaching before the flag.
      this.activeIsCached = true;

    
      return;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Works like isActive but declares no checked exception. A RuntimeException passes through and
   * every other failure, including any MBeanException, is wrapped in ManagementRuntimeException.
   */
  public java.lang.String getBindingName(){

    Object result = null;
    
    try {


      if (enableCaching && bindingNameIsCached)
		     return this.bindingName;

      result = invokeForCachingStub("getBindingName",  null);



      this.bindingName = (java.lang.String)result;

      if (isCachable("getBindingName"))
	     bindingNameIsCached = true;

    
      return this.bindingName;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * The value sent is what gets cached, not a value re-read from the MBean. If the remote side
   * normalizes the name, the cached copy differs until the next attribute-change notification
   * forces a fetch.
   */
  public void setBindingName(java.lang.String param0) throws javax.management.InvalidAttributeValueException{


    Object result = null;
    
    try {

      
      result = invokeForCachingStub("setBindingName",  new Object [] { param0 });



      this.bindingName = param0;

      this.bindingNameIsCached = true;

    
      return;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      // The declared InvalidAttributeValueException can arrive either directly or wrapped in an
      // MBeanException; both shapes reach the caller as the same declared type.
      if (th instanceof javax.management.InvalidAttributeValueException)
	throw (javax.management.InvalidAttributeValueException)th;
      // Example: a rejected binding name reported as an MBeanException wrapping an
      // InvalidAttributeValueException surfaces as that InvalidAttributeValueException. An
      // MBeanException wrapping anything else becomes ManagementRuntimeException.
      if (th instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)th).getTargetException();
	if (nested instanceof javax.management.InvalidAttributeValueException)
	   throw (javax.management.InvalidAttributeValueException)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * The value returned here is only an attribute read through this stub's own cache; it does not
   * affect enableCaching or isCachable.
   */
  public boolean isCachingDisabled(){

    Object result = null;
    
    try {


      if (enableCaching && cachingDisabledIsCached)
		     return this.cachingDisabled;

      result = invokeForCachingStub("isCachingDisabled",  null);



      this.cachingDisabled = ((Boolean)result).booleanValue();

      if (isCachable("isCachingDisabled"))
	     cachingDisabledIsCached = true;

    
      return this.cachingDisabled;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Same fetch-and-cache steps as getBindingName; a null remote value is cached and returned as
   * null.
   */
  public java.lang.String getComments(){

    Object result = null;
    
    try {


      if (enableCaching && commentsIsCached)
		     return this.comments;

      result = invokeForCachingStub("getComments",  null);



      this.comments = (java.lang.String)result;

      if (isCachable("getComments"))
	     commentsIsCached = true;

    
      return this.comments;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Forwards the new comments, then caches them. Failures other than RuntimeException become
   * ManagementRuntimeException, since nothing is declared.
   */
  public void setComments(java.lang.String param0){


    Object result = null;
    
    try {

      
      result = invokeForCachingStub("setComments",  new Object [] { param0 });



      this.comments = param0;

      this.commentsIsCached = true;

    
      return;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * The result is unboxed from Boolean exactly as in isActive, with the same null and cast
   * behaviour.
   */
  public boolean isDefaultedMBean(){

    Object result = null;
    
    try {


      if (enableCaching && defaultedMBeanIsCached)
		     return this.defaultedMBean;

      result = invokeForCachingStub("isDefaultedMBean",  null);



      this.defaultedMBean = ((Boolean)result).booleanValue();

      if (isCachable("isDefaultedMBean"))
	     defaultedMBeanIsCached = true;

    
      return this.defaultedMBean;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Boxes the flag, forwards it, then records it locally as the cached value.
   */
  public void setDefaultedMBean(boolean param0){


    Object result = null;
    
    try {

      
      result = invokeForCachingStub("setDefaultedMBean",  new Object [] { (new Boolean(param0)) });



      this.defaultedMBean = param0;

      this.defaultedMBeanIsCached = true;

    
      return;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Returns whatever Object the remote side supplies, without conversion; the cast to Object
   * cannot fail.
   */
  public java.lang.Object getDelegateObject(){

    Object result = null;
    
    try {


      if (enableCaching && delegateObjectIsCached)
		     return this.delegateObject;

      result = invokeForCachingStub("getDelegateObject",  null);



      this.delegateObject = (java.lang.Object)result;

      if (isCachable("getDelegateObject"))
	     delegateObjectIsCached = true;

    
      return this.delegateObject;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Caches the exact reference passed in, so later cached reads return the caller's own object.
   */
  public void setDelegateObject(java.lang.Object param0){


    Object result = null;
    
    try {

      
      result = invokeForCachingStub("setDelegateObject",  new Object [] { param0 });



      this.delegateObject = param0;

      this.delegateObjectIsCached = true;

    
      return;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Same fetch-and-cache steps as the other String getters.
   */
  public java.lang.String getFailureType(){

    Object result = null;
    
    try {


      if (enableCaching && failureTypeIsCached)
		     return this.failureType;

      result = invokeForCachingStub("getFailureType",  null);



      this.failureType = (java.lang.String)result;

      if (isCachable("getFailureType"))
	     failureTypeIsCached = true;

    
      return this.failureType;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Uses the same declared-exception unwrapping as setBindingName: InvalidAttributeValueException
   * is rethrown whether it arrives directly or inside an MBeanException.
   */
  public void setFailureType(java.lang.String param0) throws javax.management.InvalidAttributeValueException{


    Object result = null;
    
    try {

      
      result = invokeForCachingStub("setFailureType",  new Object [] { param0 });



      this.failureType = param0;

      this.failureTypeIsCached = true;

    
      return;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      if (th instanceof javax.management.InvalidAttributeValueException)
	throw (javax.management.InvalidAttributeValueException)th;
      if (th instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)th).getTargetException();
	if (nested instanceof javax.management.InvalidAttributeValueException)
	   throw (javax.management.InvalidAttributeValueException)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * The MBeanInfo is cached per stub like any attribute, so a changed description is seen only
   * after an attribute-change notification clears mBeanInfoIsCached.
   */
  public javax.management.MBeanInfo getMBeanInfo(){

    Object result = null;
    
    try {


      if (enableCaching && mBeanInfoIsCached)
		     return this.mBeanInfo;

      result = invokeForCachingStub("getMBeanInfo",  null);



      this.mBeanInfo = (javax.management.MBeanInfo)result;

      if (isCachable("getMBeanInfo"))
	     mBeanInfoIsCached = true;

    
      return this.mBeanInfo;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Same fetch-and-cache steps; the returned name is this MBean's name attribute as reported
   * remotely.
   */
  public java.lang.String getName(){

    Object result = null;
    
    try {


      if (enableCaching && nameIsCached)
		     return this.name;

      result = invokeForCachingStub("getName",  null);



      this.name = (java.lang.String)result;

      if (isCachable("getName"))
	     nameIsCached = true;

    
      return this.name;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Declares two checked types. Each is checked directly first, then as the target of an
   * MBeanException, in the order InvalidAttributeValueException, then ManagementException.
   */
  public void setName(java.lang.String param0) throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException{


    Object result = null;
    
    try {

      
      result = invokeForCachingStub("setName",  new Object [] { param0 });



      this.name = param0;

      this.nameIsCached = true;

    
      return;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      if (th instanceof javax.management.InvalidAttributeValueException)
	throw (javax.management.InvalidAttributeValueException)th;
      if (th instanceof weblogic.management.ManagementException)
	throw (weblogic.management.ManagementException)th;
      if (th instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)th).getTargetException();
	if (nested instanceof javax.management.InvalidAttributeValueException)
	   throw (javax.management.InvalidAttributeValueException)nested;
			  // The second unwrap check runs only when the target is not an
			  // InvalidAttributeValueException, so that type takes precedence if the target
			  // matches both.
			  if (nested instanceof weblogic.management.ManagementException)
			   throw (weblogic.management.ManagementException)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Same fetch-and-cache steps as the other String getters.
   */
  public java.lang.String getNotes(){

    Object result = null;
    
    try {


      if (enableCaching && notesIsCached)
		     return this.notes;

      result = invokeForCachingStub("getNotes",  null);



      this.notes = (java.lang.String)result;

      if (isCachable("getNotes"))
	     notesIsCached = true;

    
      return this.notes;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Like setName, but the second declared type is DistributedManagementException. It is rethrown
   * unchanged or unwrapped from an MBeanException; any other failure becomes
   * ManagementRuntimeException.
   */
  public void setNotes(java.lang.String param0) throws javax.management.InvalidAttributeValueException, weblogic.management.DistributedManagementException{


    Object result = null;
    
    try {

      
      result = invokeForCachingStub("setNotes",  new Object [] { param0 });



      this.notes = param0;

      this.notesIsCached = true;

    
      return;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      if (th instanceof javax.management.InvalidAttributeValueException)
	throw (javax.management.InvalidAttributeValueException)th;
      if (th instanceof weblogic.management.DistributedManagementException)
	throw (weblogic.management.DistributedManagementException)th;
      if (th instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)th).getTargetException();
	if (nested instanceof javax.management.InvalidAttributeValueException)
	   throw (javax.management.InvalidAttributeValueException)nested;
			  if (nested instanceof weblogic.management.DistributedManagementException)
			   throw (weblogic.management.DistributedManagementException)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * The remote result is cast to an MBeanNotificationInfo array; a null result is cached and
   * returned as null.
   */
  public MBeanNotificationInfo[] getNotificationInfo(){

    Object result = null;
    
    try {


      if (enableCaching && notificationInfoIsCached)
		     return this.notificationInfo;

      result = invokeForCachingStub("getNotificationInfo",  null);



      this.notificationInfo = (MBeanNotificationInfo[])result;

      if (isCachable("getNotificationInfo"))
	     notificationInfoIsCached = true;

    
      return this.notificationInfo;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * The object name is cached like an ordinary attribute and cleared by the same notification as
   * the others.
   */
  public weblogic.management.WebLogicObjectName getObjectName(){

    Object result = null;
    
    try {


      if (enableCaching && objectNameIsCached)
		     return this.objectName;

      result = invokeForCachingStub("getObjectName",  null);



      this.objectName = (weblogic.management.WebLogicObjectName)result;

      if (isCachable("getObjectName"))
	     objectNameIsCached = true;

    
      return this.objectName;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * The result is cast to WebLogicMBean; a ClassCastException from an unexpected type passes
   * through as a RuntimeException.
   */
  public weblogic.management.WebLogicMBean getParent(){

    Object result = null;
    
    try {


      if (enableCaching && parentIsCached)
		     return this.parent;

      result = invokeForCachingStub("getParent",  null);



      this.parent = (weblogic.management.WebLogicMBean)result;

      if (isCachable("getParent"))
	     parentIsCached = true;

    
      return this.parent;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * ConfigurationException is the only declared type. It is rethrown directly or unwrapped from an
   * MBeanException, and the parent is cached only after the remote call succeeds.
   */
  public void setParent(weblogic.management.WebLogicMBean param0) throws weblogic.management.configuration.ConfigurationException{


    Object result = null;
    
    try {

      
      result = invokeForCachingStub("setParent",  new Object [] { param0 });



      this.parent = param0;

      this.parentIsCached = true;

    
      return;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      if (th instanceof weblogic.management.configuration.ConfigurationException)
	throw (weblogic.management.configuration.ConfigurationException)th;
      if (th instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)th).getTargetException();
	if (nested instanceof weblogic.management.configuration.ConfigurationException)
	   throw (weblogic.management.configuration.ConfigurationException)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Same fetch-and-cache steps as isActive, unboxing a Boolean result.
   */
  public boolean isPersistenceEnabled(){

    Object result = null;
    
    try {


      if (enableCaching && persistenceEnabledIsCached)
		     return this.persistenceEnabled;

      result = invokeForCachingStub("isPersistenceEnabled",  null);



      this.persistenceEnabled = ((Boolean)result).booleanValue();

      if (isCachable("isPersistenceEnabled"))
	     persistenceEnabledIsCached = true;

    
      return this.persistenceEnabled;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Forwards and then caches the new flag, as the other boolean setters do.
   */
  public void setPersistenceEnabled(boolean param0){


    Object result = null;
    
    try {

      
      result = invokeForCachingStub("setPersistenceEnabled",  new Object [] { (new Boolean(param0)) });



      this.persistenceEnabled = param0;

      this.persistenceEnabledIsCached = true;

    
      return;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * This attribute has no setter here, so its cached value changes only when handleNotification
   * clears the flag and a later call fetches it again.
   */
  public boolean isRegistered(){

    Object result = null;
    
    try {


      if (enableCaching && registeredIsCached)
		     return this.registered;

      result = invokeForCachingStub("isRegistered",  null);



      this.registered = ((Boolean)result).booleanValue();

      if (isCachable("isRegistered"))
	     registeredIsCached = true;

    
      return this.registered;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * The Set is cast from the remote result and, when cached, shared by all callers of this stub.
   */
  public java.util.Set getSetFields(){

    Object result = null;
    
    try {


      if (enableCaching && setFieldsIsCached)
		     return this.setFields;

      result = invokeForCachingStub("getSetFields",  null);



      this.setFields = (java.util.Set)result;

      if (isCachable("getSetFields"))
	     setFieldsIsCached = true;

    
      return this.setFields;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Same fetch-and-cache steps as the other String getters.
   */
  public java.lang.String getTradingPartner(){

    Object result = null;
    
    try {


      if (enableCaching && tradingPartnerIsCached)
		     return this.tradingPartner;

      result = invokeForCachingStub("getTradingPartner",  null);



      this.tradingPartner = (java.lang.String)result;

      if (isCachable("getTradingPartner"))
	     tradingPartnerIsCached = true;

    
      return this.tradingPartner;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Same exception handling as setBindingName, with InvalidAttributeValueException as the only
   * declared checked type.
   */
  public void setTradingPartner(java.lang.String param0) throws javax.management.InvalidAttributeValueException{


    Object result = null;
    
    try {

      
      result = invokeForCachingStub("setTradingPartner",  new Object [] { param0 });



      this.tradingPartner = param0;

      this.tradingPartnerIsCached = true;

    
      return;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      if (th instanceof javax.management.InvalidAttributeValueException)
	throw (javax.management.InvalidAttributeValueException)th;
      if (th instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)th).getTargetException();
	if (nested instanceof javax.management.InvalidAttributeValueException)
	   throw (javax.management.InvalidAttributeValueException)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * Read-only here, like isRegistered: only a notification-driven reset makes the stub fetch it
   * again.
   */
  public java.lang.String getType(){

    Object result = null;
    
    try {


      if (enableCaching && typeIsCached)
		     return this.type;

      result = invokeForCachingStub("getType",  null);



      this.type = (java.lang.String)result;

      if (isCachable("getType"))
	     typeIsCached = true;

    
      return this.type;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }
  /**
   * Not cached and touching no cached field: each call goes remote. The int is boxed as an Integer
   * so it fits the Object argument array, and the result is ignored.
   */
  public void updateInternal(int param0) throws UpdateException, ObjectActiveException{

    Object result = null;
    
    try {

      
      result = invokeForCachingStub("updateInternal",  new Object [] { (new Integer(param0)) });



    
      return;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      // The direct checks run before the MBeanException unwrap, so an UpdateException thrown as is
      // never reaches the unwrap step.
      if (th instanceof UpdateException)
	throw (UpdateException)th;
      if (th instanceof ObjectActiveException)
	throw (ObjectActiveException)th;
      if (th instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)th).getTargetException();
	if (nested instanceof UpdateException)
	   throw (UpdateException)nested;
			  if (nested instanceof ObjectActiveException)
			   throw (ObjectActiveException)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }
  /**
   * Both strings are sent in parameter order. Three declared types are checked directly and then
   * as the target of an MBeanException, in the same order as the throws clause.
   */
  public void updateAll(java.lang.String param0, java.lang.String param1) throws javax.management.InvalidAttributeValueException, UpdateException, ObjectActiveException{

    Object result = null;
    
    try {

      
      result = invokeForCachingStub("updateAll",  new Object [] { param0,param1 });



    
      return;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      if (th instanceof javax.management.InvalidAttributeValueException)
	throw (javax.management.InvalidAttributeValueException)th;
      if (th instanceof UpdateException)
	throw (UpdateException)th;
      if (th instanceof ObjectActiveException)
	throw (ObjectActiveException)th;
      if (th instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)th).getTargetException();
	if (nested instanceof javax.management.InvalidAttributeValueException)
	   throw (javax.management.InvalidAttributeValueException)nested;
			  if (nested instanceof UpdateException)
			   throw (UpdateException)nested;
			  if (nested instanceof ObjectActiveException)
			   throw (ObjectActiveException)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }
  /**
   * An empty argument array, rather than null, is passed for this no-argument operation. No cached
   * field is changed here, so cached attributes are refreshed only through handleNotification.
   */
  public void update() throws UpdateException, ObjectActiveException{

    Object result = null;
    
    try {

      
      result = invokeForCachingStub("update",  new Object [] {  });



    
      return;

    } catch (Throwable th) {
      if (th instanceof RuntimeException)
	throw (RuntimeException)th;
      if (th instanceof UpdateException)
	throw (UpdateException)th;
      if (th instanceof ObjectActiveException)
	throw (ObjectActiveException)th;
      if (th instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)th).getTargetException();
	if (nested instanceof UpdateException)
	   throw (UpdateException)nested;
			  if (nested instanceof ObjectActiveException)
			   throw (ObjectActiveException)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(th);
    }
  }

  /**
   * The remote result is assigned and discarded. Only ConfigurationException is declared, and it
   * is rethrown directly or unwrapped from an MBeanException.
   */
  public void touch() throws weblogic.management.configuration.ConfigurationException{
     try {
   
        Object result = invokeForCachingStub("touch",  new Object [] {  });



  

     } catch (Throwable th) {
       if (th instanceof RuntimeException)
    throw (RuntimeException)th;
       if (th instanceof weblogic.management.configuration.ConfigurationException)
    throw (weblogic.management.configuration.ConfigurationException)th;
       if (th instanceof javax.management.MBeanException){
    java.lang.Exception nested = ((javax.management.MBeanException)th).getTargetException();
    if (nested instanceof weblogic.management.configuration.ConfigurationException)
       throw (weblogic.management.configuration.ConfigurationException)nested;
       }
       throw new weblogic.management.ManagementRuntimeException(th);
     }
  }
  /**
   * The two booleans are boxed in parameter order and the result is cast to String. Nothing is
   * cached, so every call builds the XML remotely.
   */
  public java.lang.String toXMLInternal(boolean param0,boolean param1) throws ManagementException{
    Object obj = null;

    try {
      
      obj =  invokeForCachingStub("toXMLInternal",  new Object[] { (new Boolean(param0)),(new Boolean(param1)) });



    return (java.lang.String) obj;
    } catch(Throwable t) {
      if (t instanceof RuntimeException)
	throw (RuntimeException)t;
      if (t instanceof ManagementException)
	throw (ManagementException)t;
      if (t instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)t).getTargetException();
	if (nested instanceof ManagementException)
	   throw (ManagementException)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(t);
    }
  }
  /**
   * Forwards with an empty argument array and returns the remote String uncached, with
   * ManagementException handling as in toXMLInternal.
   */
  public java.lang.String toXML() throws ManagementException{
    Object obj = null;

    try {
      
      obj =  invokeForCachingStub("toXML",  new Object[] {  });



    return (java.lang.String) obj;
    } catch(Throwable t) {
      if (t instanceof RuntimeException)
	throw (RuntimeException)t;
      if (t instanceof ManagementException)
	throw (ManagementException)t;
      if (t instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)t).getTargetException();
	if (nested instanceof ManagementException)
	   throw (ManagementException)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(t);
    }
  }
  /**
   * This generic JMX path does not touch any cached field. Attributes changed through it are seen
   * by the typed getters only after an AttributeChangeNotification clears the flags.
   */
  public javax.management.AttributeList setAttributes(javax.management.AttributeList param0){
    Object obj = null;

    try {
      
      obj =  invokeForCachingStub("setAttributes",  new Object[] { param0 });



    return (javax.management.AttributeList) obj;
    } catch(Throwable t) {
      if (t instanceof RuntimeException)
	throw (RuntimeException)t;
      throw new weblogic.management.ManagementRuntimeException(t);
    }
  }
  /**
   * MBeanException is itself a declared type here, so the direct check rethrows it whole, with its
   * target still inside. AttributeNotFoundException, InvalidAttributeValueException and
   * ReflectionException are likewise rethrown as they arrive.
   */
  public void setAttribute(javax.management.Attribute param0) throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException{
    Object obj = null;

    try {
      
      obj =  invokeForCachingStub("setAttribute",  new Object[] { param0 });



    return ;
    } catch(Throwable t) {
      if (t instanceof RuntimeException)
	throw (RuntimeException)t;
      if (t instanceof javax.management.AttributeNotFoundException)
	throw (javax.management.AttributeNotFoundException)t;
      if (t instanceof javax.management.InvalidAttributeValueException)
	throw (javax.management.InvalidAttributeValueException)t;
      if (t instanceof javax.management.MBeanException)
	throw (javax.management.MBeanException)t;
      if (t instanceof javax.management.ReflectionException)
	throw (javax.management.ReflectionException)t;
      if (t instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)t).getTargetException();
	if (nested instanceof javax.management.AttributeNotFoundException)
	   throw (javax.management.AttributeNotFoundException)nested;
			  if (nested instanceof javax.management.InvalidAttributeValueException)
			   throw (javax.management.InvalidAttributeValueException)nested;
			  if (nested instanceof javax.management.MBeanException)
			   throw (javax.management.MBeanException)nested;
			  if (nested instanceof javax.management.ReflectionException)
			   throw (javax.management.ReflectionException)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(t);
    }
  }
  /**
   * Returns the remote result cast to TradingPartnerMBean, fetched on every call because nothing
   * is cached. ManagementException is rethrown directly or unwrapped from an MBeanException.
   */
  public com.bea.wli.tpm.management.configuration.TradingPartnerMBean retrieveTradingPartner() throws ManagementException{
    Object obj = null;

    try {
      
      obj =  invokeForCachingStub("retrieveTradingPartner",  new Object[] {  });



    return (com.bea.wli.tpm.management.configuration.TradingPartnerMBean) obj;
    } catch(Throwable t) {
      if (t instanceof RuntimeException)
	throw (RuntimeException)t;
      if (t instanceof ManagementException)
	throw (ManagementException)t;
      if (t instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)t).getTargetException();
	if (nested instanceof ManagementException)
	   throw (ManagementException)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(t);
    }
  }
  /**
   * Same steps as retrieveTradingPartner, casting the remote result to BindingMBean.
   */
  public com.bea.wli.tpm.management.configuration.BindingMBean retrieveBinding() throws ManagementException{
    Object obj = null;

    try {
      
      obj =  invokeForCachingStub("retrieveBinding",  new Object[] {  });



    return (com.bea.wli.tpm.management.configuration.BindingMBean) obj;
    } catch(Throwable t) {
      if (t instanceof RuntimeException)
	throw (RuntimeException)t;
      if (t instanceof ManagementException)
	throw (ManagementException)t;
      if (t instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)t).getTargetException();
	if (nested instanceof ManagementException)
	   throw (ManagementException)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(t);
    }
  }
  /**
   * Resetting an attribute to its default does not clear any local flag here; the typed getters
   * see the default only after handleNotification resets the cache.
   */
  public void restoreDefaultValue(java.lang.String param0){
     try {
   
        Object result = invokeForCachingStub("restoreDefaultValue",  new Object [] { param0 });



  

     } catch (Throwable th) {
       if (th instanceof RuntimeException)
    throw (RuntimeException)th;
       throw new weblogic.management.ManagementRuntimeException(th);
     }
  }
  /**
   * DeleteException is the only declared type. It is rethrown directly or unwrapped from an
   * MBeanException, and every other failure becomes ManagementRuntimeException.
   */
  public void remove() throws DeleteException{
     try {
   
        Object result = invokeForCachingStub("remove",  new Object [] {  });



  

     } catch (Throwable th) {
       if (th instanceof RuntimeException)
    throw (RuntimeException)th;
       if (th instanceof DeleteException)
    throw (DeleteException)th;
       if (th instanceof javax.management.MBeanException){
    java.lang.Exception nested = ((javax.management.MBeanException)th).getTargetException();
    if (nested instanceof DeleteException)
       throw (DeleteException)nested;
       }
       throw new weblogic.management.ManagementRuntimeException(th);
     }
  }
  /**
   * Both ints are boxed as Integers in parameter order and the remote result is discarded.
   */
  public void publish(int param0,int param1) throws ManagementException{
     try {
   
        Object result = invokeForCachingStub("publish",  new Object [] { (new Integer(param0)),(new Integer(param1)) });



  

     } catch (Throwable th) {
       if (th instanceof RuntimeException)
    throw (RuntimeException)th;
       if (th instanceof ManagementException)
    throw (ManagementException)th;
       if (th instanceof javax.management.MBeanException){
    java.lang.Exception nested = ((javax.management.MBeanException)th).getTargetException();
    if (nested instanceof ManagementException)
       throw (ManagementException)nested;
       }
       throw new weblogic.management.ManagementRuntimeException(th);
     }
  }
  /**
   * Because java.lang.Exception is declared, any Exception that is not a RuntimeException is
   * rethrown unchanged by the second check. Only Errors and other non-Exception throwables reach
   * the ManagementRuntimeException wrap.
   */
  public javax.management.ObjectName preRegister(javax.management.MBeanServer param0,javax.management.ObjectName param1) throws java.lang.Exception{
    Object obj = null;

    try {
      
      obj =  invokeForCachingStub("preRegister",  new Object[] { param0,param1 });



    return (javax.management.ObjectName) obj;
    } catch(Throwable t) {
      if (t instanceof RuntimeException)
	throw (RuntimeException)t;
      if (t instanceof java.lang.Exception)
	throw (java.lang.Exception)t;
      if (t instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)t).getTargetException();
	if (nested instanceof java.lang.Exception)
	   throw (java.lang.Exception)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(t);
    }
  }
  /**
   * Same translation as preRegister: every Exception reaches the caller unchanged, and only
   * non-Exception throwables are wrapped.
   */
  public void preDeregister() throws java.lang.Exception{
    Object obj = null;

    try {
      
      obj =  invokeForCachingStub("preDeregister",  new Object[] {  });



    return ;
    } catch(Throwable t) {
      if (t instanceof RuntimeException)
	throw (RuntimeException)t;
      if (t instanceof java.lang.Exception)
	throw (java.lang.Exception)t;
      if (t instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)t).getTargetException();
	if (nested instanceof java.lang.Exception)
	   throw (java.lang.Exception)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(t);
    }
  }
  /**
   * The Boolean argument is passed through as given, so a null value is forwarded as null.
   */
  public void postRegister(java.lang.Boolean param0){
     try {
   
        Object result = invokeForCachingStub("postRegister",  new Object [] { param0 });



  

     } catch (Throwable th) {
       if (th instanceof RuntimeException)
    throw (RuntimeException)th;
       throw new weblogic.management.ManagementRuntimeException(th);
     }
  }
  /**
   * Forwards with an empty argument array. A RuntimeException passes through and anything else is
   * wrapped.
   */
  public void postDeregister(){
     try {
   
        Object result = invokeForCachingStub("postDeregister",  new Object [] {  });



  

     } catch (Throwable th) {
       if (th instanceof RuntimeException)
    throw (RuntimeException)th;
       throw new weblogic.management.ManagementRuntimeException(th);
     }
  }
  /**
   * A generic operation call is forwarded as a single remote "invoke" carrying the operation name,
   * its arguments and its signature. The result is returned uncached, and MBeanException and
   * ReflectionException are rethrown as they arrive.
   */
  public java.lang.Object invoke(java.lang.String param0,java.lang.Object[] param1,java.lang.String[] param2) throws javax.management.MBeanException, javax.management.ReflectionException{
    Object obj = null;

    try {
      
      obj =  invokeForCachingStub("invoke",  new Object[] { param0,param1,param2 });



    return (java.lang.Object) obj;
    } catch(Throwable t) {
      if (t instanceof RuntimeException)
	throw (RuntimeException)t;
      if (t instanceof javax.management.MBeanException)
	throw (javax.management.MBeanException)t;
      if (t instanceof javax.management.ReflectionException)
	throw (javax.management.ReflectionException)t;
      if (t instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)t).getTargetException();
	if (nested instanceof javax.management.MBeanException)
	   throw (javax.management.MBeanException)nested;
			  if (nested instanceof javax.management.ReflectionException)
			   throw (javax.management.ReflectionException)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(t);
    }
  }
  /**
   * The DOM Document argument is forwarded and the resulting Element returned uncached; no checked
   * exception is declared, so every non-runtime failure is wrapped.
   */
  public org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document param0){
    Object obj = null;

    try {
      
      obj =  invokeForCachingStub("getXmlConverter",  new Object[] { param0 });



    return (org.w3c.dom.Element) obj;
    } catch(Throwable t) {
      if (t instanceof RuntimeException)
	throw (RuntimeException)t;
      throw new weblogic.management.ManagementRuntimeException(t);
    }
  }
  /**
   * Same steps as getXmlConverter, forwarding to the remote "getXml".
   */
  public org.w3c.dom.Element getXml(org.w3c.dom.Document param0){
    Object obj = null;

    try {
      
      obj =  invokeForCachingStub("getXml",  new Object[] { param0 });



    return (org.w3c.dom.Element) obj;
    } catch(Throwable t) {
      if (t instanceof RuntimeException)
	throw (RuntimeException)t;
      throw new weblogic.management.ManagementRuntimeException(t);
    }
  }
  /**
   * Each requested name is read remotely in one call. The typed cached fields are neither
   * consulted nor updated, so the values may differ from what the cached getters return.
   */
  public javax.management.AttributeList getAttributes(java.lang.String[] param0){
    Object obj = null;

    try {
      
      obj =  invokeForCachingStub("getAttributes",  new Object[] { param0 });



    return (javax.management.AttributeList) obj;
    } catch(Throwable t) {
      if (t instanceof RuntimeException)
	throw (RuntimeException)t;
      throw new weblogic.management.ManagementRuntimeException(t);
    }
  }
  /**
   * The string form of the named attribute is fetched remotely on every call, without using the
   * cache.
   */
  public java.lang.String getAttributeStringValue(java.lang.String param0){
    Object obj = null;

    try {
      
      obj =  invokeForCachingStub("getAttributeStringValue",  new Object[] { param0 });



    return (java.lang.String) obj;
    } catch(Throwable t) {
      if (t instanceof RuntimeException)
	throw (RuntimeException)t;
      throw new weblogic.management.ManagementRuntimeException(t);
    }
  }
  /**
   * Generic attribute reads bypass the per-attribute cache entirely. AttributeNotFoundException,
   * MBeanException and ReflectionException are rethrown as they arrive.
   */
  public java.lang.Object getAttribute(java.lang.String param0) throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException{
    Object obj = null;

    try {
      
      obj =  invokeForCachingStub("getAttribute",  new Object[] { param0 });



    return (java.lang.Object) obj;
    } catch(Throwable t) {
      if (t instanceof RuntimeException)
	throw (RuntimeException)t;
      if (t instanceof javax.management.AttributeNotFoundException)
	throw (javax.management.AttributeNotFoundException)t;
      if (t instanceof javax.management.MBeanException)
	throw (javax.management.MBeanException)t;
      if (t instanceof javax.management.ReflectionException)
	throw (javax.management.ReflectionException)t;
      if (t instanceof javax.management.MBeanException){
	java.lang.Exception nested = ((javax.management.MBeanException)t).getTargetException();
	if (nested instanceof javax.management.AttributeNotFoundException)
	   throw (javax.management.AttributeNotFoundException)nested;
			  if (nested instanceof javax.management.MBeanException)
			   throw (javax.management.MBeanException)nested;
			  if (nested instanceof javax.management.ReflectionException)
			   throw (javax.management.ReflectionException)nested;
      }
      throw new weblogic.management.ManagementRuntimeException(t);
    }
  }
  /**
   * Loading attributes from XML clears no local flag; cached getters reflect the new values only
   * after an AttributeChangeNotification arrives.
   */
  public void fromXML(java.lang.String param0) throws ManagementException{
     try {
   
        Object result = invokeForCachingStub("fromXML",  new Object [] { param0 });



  

     } catch (Throwable th) {
       if (th instanceof RuntimeException)
    throw (RuntimeException)th;
       if (th instanceof ManagementException)
    throw (ManagementException)th;
       if (th instanceof javax.management.MBeanException){
    java.lang.Exception nested = ((javax.management.MBeanException)th).getTargetException();
    if (nested instanceof ManagementException)
       throw (ManagementException)nested;
       }
       throw new weblogic.management.ManagementRuntimeException(th);
     }
  }
  /**
   * Both declared types are rethrown directly. An MBeanException therefore reaches the caller
   * whole rather than through the unwrap.
   */
  public void freezeCurrentValue(java.lang.String param0) throws javax.management.AttributeNotFoundException, javax.management.MBeanException{
     try {
   
        Object result = invokeForCachingStub("freezeCurrentValue",  new Object [] { param0 });



  

     } catch (Throwable th) {
       if (th instanceof RuntimeException)
    throw (RuntimeException)th;
       if (th instanceof javax.management.AttributeNotFoundException)
    throw (javax.management.AttributeNotFoundException)th;
       if (th instanceof javax.management.MBeanException)
    throw (javax.management.MBeanException)th;
       if (th instanceof javax.management.MBeanException){
    java.lang.Exception nested = ((javax.management.MBeanException)th).getTargetException();
    if (nested instanceof javax.management.AttributeNotFoundException)
       throw (javax.management.AttributeNotFoundException)nested;
       if (nested instanceof javax.management.MBeanException)
       throw (javax.management.MBeanException)nested;
       }
       throw new weblogic.management.ManagementRuntimeException(th);
     }
  }
  /**
   * Only AttributeChangeNotification instances act on the cache; any other notification leaves
   * every flag as it is. Each new cached attribute needs its flag reset added to this block, or
   * its value would stay cached after remote changes.
   */
  public void handleNotification(javax.management.Notification notification, java.lang.Object handback){
     // any attribute change invalidates every cached value
     if (notification instanceof javax.management.AttributeChangeNotification) {

  
       // Only the flags are cleared; the old values stay in their fields but are ignored, because
       // each getter fetches again and overwrites the field before returning it.
       activeIsCached = false;
		
       bindingNameIsCached = false;
		
       cachingDisabledIsCached = false;
		
       commentsIsCached = false;
		
       defaultedMBeanIsCached = false;
		
       delegateObjectIsCached = false;
		
       failureTypeIsCached = false;
		
       mBeanInfoIsCached = false;
		
       nameIsCached = false;
		
       notesIsCached = false;
		
       notificationInfoIsCached = false;
		
       objectNameIsCached = false;
		
       parentIsCached = false;
		
       persistenceEnabledIsCached = false;
		
       registeredIsCached = false;
		
       setFieldsIsCached = false;
		
       tradingPartnerIsCached = false;
		
       typeIsCached = false;
		

     }
  }
  /**
   * Returns the delegate field cast to WebLogicMBean; no remote call is made.
   */
  public weblogic.management.WebLogicMBean getDelegate() {
     return (weblogic.management.WebLogicMBean) delegate;
  }

  /**
   * Serialization is left to the superclass helper; this method writes none of the cached fields
   * itself.
   */
  private void writeObject(ObjectOutputStream out) throws IOException, ClassNotFoundException {
      super.writeObjectForCachingStubs(out);

  }

  /**
   * The superclass helper restores the proxy state, then caching is switched off for the rest of
   * this copy's life.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
     super.readObjectForCachingStubs(in);

     // a deserialized stub no longer receives change notifications, so it must not cache
     enableCaching = false;

  }

  /**
   * The prefix marks the stub in logs; the rest of the text comes from the superclass toString.
   */
  public java.lang.String toString() {
      return "[Caching Stub]"+super.toString();
  }

}
