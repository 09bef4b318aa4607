/*
 * Acts as a client-side proxy for a process runtime management bean. Each interface method
 * forwards its operation name and arguments through MBeanProxy.invokeForCachingStub, then maps any
 * failure back to the exception types that method declares. Nine attribute getters keep their last
 * reply in a field paired with an IsCached flag. They reuse that value only when caching was
 * switched on in the constructor and isCachable approved the attribute. An attribute change
 * notification, which the proxy subscribes to itself, clears every flag. The two typed setters
 * write to the server first and update the local copy afterwards, and a deserialized copy runs
 * with caching off.
 */
package com.bea.wli.management.runtime;

import java.io.IOException;
import java.io.Serializable;

import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * The class implements NotificationListener so it can receive the notifications it subscribes to
 * from its own constructor. All cached state lives in the enableCaching switch and the flag and
 * value pairs below, and handleNotification, the setters and the getters are the only code that
 * changes it.
 */
public final class ProcessRuntimeMBean_Stub extends MBeanProxy implements ProcessRuntimeMBean, NotificationListener, Serializable, InteropWriteReplaceable
{



  /**
   * Fixed serial version for this serializable proxy. The private writeObject and readObject below
   * hand the stream to MBeanProxy helpers instead of relying on default field serialization.
   */
  private static final long serialVersionUID = 6934070917208237399L;

  private ProcessRuntimeMBean delegate;

  /**
   * Set once in the constructor and forced to false by readObject. While it is false, every cached
   * getter goes to the server on each call and ignores its IsCached flag, because the first half
   * of the getter's condition is already true.
   */
  private boolean enableCaching;

  /**
   * Each cached attribute uses a pair: a flag that says whether the field may be returned without
   * a server call, and the field itself. A getter sets its flag only after a fetch succeeds and
   * isCachable approves. setName and setParent set their flags directly. handleNotification clears
   * all nine flags at once.
   */
  private boolean cachingDisabledIsCached = false;
  private boolean cachingDisabled;

  private boolean mBeanInfoIsCached = false;
  private MBeanInfo mBeanInfo;

  private boolean nameIsCached = false;
  private String name;

  private boolean notificationInfoIsCached = false;
  private MBeanNotificationInfo[] notificationInfo;

  private boolean objectNameIsCached = false;
  private WebLogicObjectName objectName;

  private boolean parentIsCached = false;
  private WebLogicMBean parent;

  private boolean registeredIsCached = false;
  private boolean registered;

  /**
   * This slot serves only the no-argument getStatistics. The four-argument overload further down
   * never reads or writes it.
   */
  private boolean statisticsIsCached = false;
  private ProcessStatistics[] statistics;

  private boolean typeIsCached = false;
  private String type;


  /**
   * The proxy itself does not keep objName or home. It passes both to MBeanProxy, which performs
   * every later remote call.
   */
  public ProcessRuntimeMBean_Stub(ObjectName objName, MBeanHome home) {
    super(objName, home);
    // Caching is enabled only when WebLogicObjectName.isConfig classifies the name as a
    // configuration name. For any other name every getter fetches on each call.
    this.enableCaching = WebLogicObjectName.isConfig(objName);
    // When caching is on, the proxy registers itself as a listener with no filter and no handback,
    // so handleNotification sees every notification the bean emits. Without this registration
    // nothing would ever clear the IsCached flags, and cached values would be returned forever.
    if (this.enableCaching)
      addNotificationListener(this, null, null);
  }


  /**
   * This is the cached getter pattern that the other eight attribute getters repeat. With caching
   * on, the first call finds the flag false, fetches, stores the reply, and sets the flag if
   * isCachable allows it. A second call then returns the field with no round trip. After an
   * attribute change notification, the third call fetches again.
   */
  public boolean isCachingDisabled() {

    try {
      // The fetch runs when caching is off or when no reusable value is stored yet. A null
      // argument array stands for an operation that takes no parameters.
      if (!enableCaching || !cachingDisabledIsCached) {
        // The Boolean reply is unboxed into the primitive field. A null reply would raise
        // NullPointerException inside the try block, and the first catch branch rethrows it
        // unchanged.
        cachingDisabled =(Boolean) super.invokeForCachingStub("isCachingDisabled",null);
        // The reply is stored even when the attribute is not cachable. In that case only the flag
        // stays false, so the next call fetches again.
        if (isCachable("isCachingDisabled")) {
          cachingDisabledIsCached = true;
        }
      }
    } catch (Throwable _e) {
      // Unchecked exceptions pass through as they are. Because this method declares no checked
      // exceptions, everything else, including Errors, is wrapped in ManagementRuntimeException.
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      throw new ManagementRuntimeException(_e);
    }

    // If the fetch threw, control never reaches this line, so the field and flag keep their
    // earlier state.
    return cachingDisabled;
  }


  /**
   * The metadata is cached by reference. With caching on, repeated calls return the same MBeanInfo
   * object until a notification clears the flag.
   */
  public MBeanInfo getMBeanInfo() {

    try {
      if (!enableCaching || !mBeanInfoIsCached) {
        mBeanInfo =(MBeanInfo) super.invokeForCachingStub("getMBeanInfo",null);
        if (isCachable("getMBeanInfo")) {
          mBeanInfoIsCached = true;
        }
      }
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      throw new ManagementRuntimeException(_e);
    }

    return mBeanInfo;
  }


  /**
   * Besides a fetch, the cached name can also come from setName, which fills it without asking the
   * server for the current value.
   */
  public String getName() {

    try {
      if (!enableCaching || !nameIsCached) {
        name =(String) super.invokeForCachingStub("getName",null);
        if (isCachable("getName")) {
          nameIsCached = true;
        }
      }
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      throw new ManagementRuntimeException(_e);
    }

    return name;
  }


  /**
   * Write-through setter. The server call runs first, and only when it returns normally does the
   * local name change and become reusable, so a rejected name never enters the cache. The flag is
   * set even when caching is off, but getName ignores the flag in that state.
   */
  public void setName(java.lang.String key)
    throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException {

    try {
      super.invokeForCachingStub("setName", new Object[] {key});
      this.name = key;
      this.nameIsCached = true;
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      // Checked exceptions that this setter declares are rethrown as themselves when the server
      // call throws them directly.
      if (_e instanceof javax.management.InvalidAttributeValueException)
      {
        throw (javax.management.InvalidAttributeValueException) _e;
      }
      if (_e instanceof weblogic.management.ManagementException)
      {
        throw (weblogic.management.ManagementException) _e;
      }
      // A JMX MBeanException is opened, and its target is rethrown if it is one of the two
      // declared types. Any other target, or any other Throwable, ends up wrapped in
      // ManagementRuntimeException.
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.InvalidAttributeValueException)
        {
          throw (javax.management.InvalidAttributeValueException) ex;
        }
        if (ex instanceof weblogic.management.ManagementException)
        {
          throw (weblogic.management.ManagementException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
  }


  /**
   * The cached array object itself is returned. With caching on, every caller receives the same
   * array until the flag is cleared.
   */
  public MBeanNotificationInfo[] getNotificationInfo() {

    try {
      if (!enableCaching || !notificationInfoIsCached) {
        notificationInfo =(MBeanNotificationInfo[]) super.invokeForCachingStub("getNotificationInfo",null);
        if (isCachable("getNotificationInfo")) {
          notificationInfoIsCached = true;
        }
      }
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      throw new ManagementRuntimeException(_e);
    }

    return notificationInfo;
  }


  /**
   * The object name is read through a remote call and its own cache slot. This method does not
   * return the objName that was given to the constructor.
   */
  public WebLogicObjectName getObjectName() {

    try {
      if (!enableCaching || !objectNameIsCached) {
        objectName =(WebLogicObjectName) super.invokeForCachingStub("getObjectName",null);
        if (isCachable("getObjectName")) {
          objectNameIsCached = true;
        }
      }
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      throw new ManagementRuntimeException(_e);
    }

    return objectName;
  }


  /**
   * The cached parent may also have been placed there by setParent, not fetched.
   */
  public WebLogicMBean getParent() {

    try {
      if (!enableCaching || !parentIsCached) {
        parent =(WebLogicMBean) super.invokeForCachingStub("getParent",null);
        if (isCachable("getParent")) {
          parentIsCached = true;
        }
      }
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      throw new ManagementRuntimeException(_e);
    }

    return parent;
  }


  /**
   * Same write-through order as setName: remote call first, then the local field and flag.
   * ConfigurationException is the only declared checked type, so it is the only one recovered,
   * either directly or from inside an MBeanException.
   */
  public void setParent(weblogic.management.WebLogicMBean key)
    throws weblogic.management.configuration.ConfigurationException {

    try {
      super.invokeForCachingStub("setParent", new Object[] {key});
      this.parent = key;
      this.parentIsCached = true;
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof weblogic.management.configuration.ConfigurationException)
      {
        throw (weblogic.management.configuration.ConfigurationException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof weblogic.management.configuration.ConfigurationException)
        {
          throw (weblogic.management.configuration.ConfigurationException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
  }


  /**
   * Like isCachingDisabled, this unboxes a Boolean reply. Once cached, the same true or false is
   * returned until handleNotification clears registeredIsCached.
   */
  public boolean isRegistered() {

    try {
      if (!enableCaching || !registeredIsCached) {
        registered =(Boolean) super.invokeForCachingStub("isRegistered",null);
        if (isCachable("isRegistered")) {
          registeredIsCached = true;
        }
      }
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      throw new ManagementRuntimeException(_e);
    }

    return registered;
  }


  /**
   * This is the only cached getter that declares a checked exception. A JMX MBeanException reaches
   * the caller as itself instead of being wrapped.
   */
  public ProcessStatistics[] getStatistics()
    throws javax.management.MBeanException {

    try {
      if (!enableCaching || !statisticsIsCached) {
        statistics =(ProcessStatistics[]) super.invokeForCachingStub("getStatistics",null);
        if (isCachable("getStatistics")) {
          statisticsIsCached = true;
        }
      }
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }

    return statistics;
  }


  /**
   * Follows the same cached getter pattern, using the type field and the typeIsCached flag.
   */
  public String getType() {

    try {
      if (!enableCaching || !typeIsCached) {
        type =(String) super.invokeForCachingStub("getType",null);
        if (isCachable("getType")) {
          typeIsCached = true;
        }
      }
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      throw new ManagementRuntimeException(_e);
    }

    return type;
  }


  /**
   * Process-instance operation with two identifiers and no result. It is never cached, so every
   * call reaches the server. Each of the four declared types is rethrown first when thrown
   * directly and then when found as the target of an MBeanException; anything else becomes
   * ManagementRuntimeException.
   */
  public void unfreeze(java.lang.String conversationId, java.lang.String iid)
    throws javax.management.MBeanException, com.bea.wlw.runtime.core.bean.ConversationNotFoundException, com.bea.wli.bpm.runtime.ProcessNotFoundException, com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException {

    try {
      super.invokeForCachingStub("unfreeze", new Object[] {conversationId, iid});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof com.bea.wlw.runtime.core.bean.ConversationNotFoundException)
      {
        throw (com.bea.wlw.runtime.core.bean.ConversationNotFoundException) _e;
      }
      if (_e instanceof com.bea.wli.bpm.runtime.ProcessNotFoundException)
      {
        throw (com.bea.wli.bpm.runtime.ProcessNotFoundException) _e;
      }
      if (_e instanceof com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException)
      {
        throw (com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
        if (ex instanceof com.bea.wlw.runtime.core.bean.ConversationNotFoundException)
        {
          throw (com.bea.wlw.runtime.core.bean.ConversationNotFoundException) ex;
        }
        if (ex instanceof com.bea.wli.bpm.runtime.ProcessNotFoundException)
        {
          throw (com.bea.wli.bpm.runtime.ProcessNotFoundException) ex;
        }
        if (ex instanceof com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException)
        {
          throw (com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
  }


  /**
   * The string literal passed here is what selects the server operation. Renaming this Java method
   * would not change which operation runs, but editing the literal would.
   */
  public void terminate(java.lang.String conversationId, java.lang.String iid)
    throws javax.management.MBeanException, com.bea.wlw.runtime.core.bean.ConversationNotFoundException, com.bea.wli.bpm.runtime.ProcessNotFoundException, com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException {

    try {
      super.invokeForCachingStub("terminate", new Object[] {conversationId, iid});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof com.bea.wlw.runtime.core.bean.ConversationNotFoundException)
      {
        throw (com.bea.wlw.runtime.core.bean.ConversationNotFoundException) _e;
      }
      if (_e instanceof com.bea.wli.bpm.runtime.ProcessNotFoundException)
      {
        throw (com.bea.wli.bpm.runtime.ProcessNotFoundException) _e;
      }
      if (_e instanceof com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException)
      {
        throw (com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
        if (ex instanceof com.bea.wlw.runtime.core.bean.ConversationNotFoundException)
        {
          throw (com.bea.wlw.runtime.core.bean.ConversationNotFoundException) ex;
        }
        if (ex instanceof com.bea.wli.bpm.runtime.ProcessNotFoundException)
        {
          throw (com.bea.wli.bpm.runtime.ProcessNotFoundException) ex;
        }
        if (ex instanceof com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException)
        {
          throw (com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
  }


  /**
   * The exception contract matches unfreeze, but the instance-not-found check comes before the
   * process-not-found check. That order changes the outcome only if one of those types extends the
   * other.
   */
  public void suspend(java.lang.String conversationId, java.lang.String iid)
    throws javax.management.MBeanException, com.bea.wlw.runtime.core.bean.ConversationNotFoundException, com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException, com.bea.wli.bpm.runtime.ProcessNotFoundException {

    try {
      super.invokeForCachingStub("suspend", new Object[] {conversationId, iid});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof com.bea.wlw.runtime.core.bean.ConversationNotFoundException)
      {
        throw (com.bea.wlw.runtime.core.bean.ConversationNotFoundException) _e;
      }
      if (_e instanceof com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException)
      {
        throw (com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException) _e;
      }
      if (_e instanceof com.bea.wli.bpm.runtime.ProcessNotFoundException)
      {
        throw (com.bea.wli.bpm.runtime.ProcessNotFoundException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
        if (ex instanceof com.bea.wlw.runtime.core.bean.ConversationNotFoundException)
        {
          throw (com.bea.wlw.runtime.core.bean.ConversationNotFoundException) ex;
        }
        if (ex instanceof com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException)
        {
          throw (com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException) ex;
        }
        if (ex instanceof com.bea.wli.bpm.runtime.ProcessNotFoundException)
        {
          throw (com.bea.wli.bpm.runtime.ProcessNotFoundException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
  }


  /**
   * Batch write sent as a single argument, returning whatever list the server replies with. No
   * cached field is touched, so values cached before the write remain until a notification clears
   * them.
   */
  public javax.management.AttributeList setAttributes(javax.management.AttributeList arg0) {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    javax.management.AttributeList _result = null;
    try {
      _result = (javax.management.AttributeList) super.invokeForCachingStub("setAttributes", new Object[] {arg0});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  /**
   * Generic single-attribute write. Unlike setName and setParent, writing Name or Parent through
   * this path leaves nameIsCached and parentIsCached unchanged; only handleNotification refreshes
   * those fields.
   */
  public void setAttribute(javax.management.Attribute arg0)
    throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException {

    try {
      super.invokeForCachingStub("setAttribute", new Object[] {arg0});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.AttributeNotFoundException)
      {
        throw (javax.management.AttributeNotFoundException) _e;
      }
      if (_e instanceof javax.management.InvalidAttributeValueException)
      {
        throw (javax.management.InvalidAttributeValueException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof javax.management.ReflectionException)
      {
        throw (javax.management.ReflectionException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.AttributeNotFoundException)
        {
          throw (javax.management.AttributeNotFoundException) ex;
        }
        if (ex instanceof javax.management.InvalidAttributeValueException)
        {
          throw (javax.management.InvalidAttributeValueException) ex;
        }
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
        if (ex instanceof javax.management.ReflectionException)
        {
          throw (javax.management.ReflectionException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
  }

  // Methods From com.bea.wli.management.runtime.ProcessRuntimeMBean

  public void resume(java.lang.String conversationId, java.lang.String iid)
    throws javax.management.MBeanException, com.bea.wlw.runtime.core.bean.ConversationNotFoundException, com.bea.wli.bpm.runtime.ProcessNotFoundException, com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException {

    // Forwards resume with both identifiers and maps failures exactly as unfreeze does.
    try {
      super.invokeForCachingStub("resume", new Object[] {conversationId, iid});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof com.bea.wlw.runtime.core.bean.ConversationNotFoundException)
      {
        throw (com.bea.wlw.runtime.core.bean.ConversationNotFoundException) _e;
      }
      if (_e instanceof com.bea.wli.bpm.runtime.ProcessNotFoundException)
      {
        throw (com.bea.wli.bpm.runtime.ProcessNotFoundException) _e;
      }
      if (_e instanceof com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException)
      {
        throw (com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
        if (ex instanceof com.bea.wlw.runtime.core.bean.ConversationNotFoundException)
        {
          throw (com.bea.wlw.runtime.core.bean.ConversationNotFoundException) ex;
        }
        if (ex instanceof com.bea.wli.bpm.runtime.ProcessNotFoundException)
        {
          throw (com.bea.wli.bpm.runtime.ProcessNotFoundException) ex;
        }
        if (ex instanceof com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException)
        {
          throw (com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
  }

  // Methods From javax.management.MBeanRegistration

  public javax.management.ObjectName preRegister(javax.management.MBeanServer arg0, javax.management.ObjectName arg1)
    throws java.lang.Exception {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    javax.management.ObjectName _result = null;
    // Because Exception is declared, any checked exception from the server call reaches the caller
    // unchanged. Only Throwables that are not Exceptions, such as Errors, get wrapped in
    // ManagementRuntimeException.
    try {
      _result = (javax.management.ObjectName) super.invokeForCachingStub("preRegister", new Object[] {arg0, arg1});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof java.lang.Exception)
      {
        throw (java.lang.Exception) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof java.lang.Exception)
        {
          throw (java.lang.Exception) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  /**
   * An empty argument array is passed here, whereas the cached getters pass null for operations
   * without parameters. The exception rule is the same as in preRegister.
   */
  public void preDeregister()
    throws java.lang.Exception {

    try {
      super.invokeForCachingStub("preDeregister", new Object[] {});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof java.lang.Exception)
      {
        throw (java.lang.Exception) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof java.lang.Exception)
        {
          throw (java.lang.Exception) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
  }


  /**
   * The Boolean is forwarded boxed, exactly as received, including null. Any non-runtime failure
   * is wrapped because nothing checked is declared.
   */
  public void postRegister(java.lang.Boolean arg0) {

    try {
      super.invokeForCachingStub("postRegister", new Object[] {arg0});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      throw new ManagementRuntimeException(_e); 
    }
  }


  /**
   * Same shape as postRegister, with an empty argument array and only unchecked exceptions
   * possible for the caller.
   */
  public void postDeregister() {

    try {
      super.invokeForCachingStub("postDeregister", new Object[] {});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      throw new ManagementRuntimeException(_e); 
    }
  }


  /**
   * The generic JMX invoke is itself forwarded as an operation named invoke. The operation name,
   * parameter array and signature array travel as three arguments that this method does not
   * inspect.
   */
  public java.lang.Object invoke(java.lang.String arg0, java.lang.Object[] arg1, java.lang.String[] arg2)
    throws javax.management.MBeanException, javax.management.ReflectionException {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    java.lang.Object _result = null;
    try {
      _result = (java.lang.Object) super.invokeForCachingStub("invoke", new Object[] {arg0, arg1, arg2});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof javax.management.ReflectionException)
      {
        throw (javax.management.ReflectionException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
        if (ex instanceof javax.management.ReflectionException)
        {
          throw (javax.management.ReflectionException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }

  // Methods From com.bea.wli.management.runtime.ProcessRuntimeMBean

  public java.util.Map getVariableSummary(java.lang.String processId, java.lang.String pid)
    throws com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException, com.bea.wli.bpm.runtime.ProcessNotFoundException, javax.management.MBeanException {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    java.util.Map _result = null;
    // Returns the raw Map from the server without caching. Three declared exception types are
    // recovered, directly or from an MBeanException target.
    try {
      _result = (java.util.Map) super.invokeForCachingStub("getVariableSummary", new Object[] {processId, pid});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException)
      {
        throw (com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException) _e;
      }
      if (_e instanceof com.bea.wli.bpm.runtime.ProcessNotFoundException)
      {
        throw (com.bea.wli.bpm.runtime.ProcessNotFoundException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException)
        {
          throw (com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException) ex;
        }
        if (ex instanceof com.bea.wli.bpm.runtime.ProcessNotFoundException)
        {
          throw (com.bea.wli.bpm.runtime.ProcessNotFoundException) ex;
        }
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  /**
   * Per-instance status query. It is never cached, so each call reflects the server's answer at
   * that moment.
   */
  public com.bea.wli.bpm.runtime.ProcessStatus getStatus(java.lang.String pid)
    throws javax.management.MBeanException {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    com.bea.wli.bpm.runtime.ProcessStatus _result = null;
    try {
      _result = (com.bea.wli.bpm.runtime.ProcessStatus) super.invokeForCachingStub("getStatus", new Object[] {pid});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  /**
   * This overload shares its name with the cached getStatistics but never uses the statistics
   * field. Each call fetches a fresh result for the named process and range.
   */
  public ProcessStatistics getStatistics(java.lang.String processName, long start, long finish, boolean includeSubPipelines)
    throws javax.management.MBeanException {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    ProcessStatistics _result = null;
    try {
      // The argument array holds objects, so the primitives are boxed. For example, start 1000,
      // finish 2000 and true travel as Long 1000, Long 2000 and Boolean true.
      _result = (ProcessStatistics) super.invokeForCachingStub("getStatistics", new Object[] {processName, new Long(start), new Long(finish), new Boolean(includeSubPipelines)});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  public ProcessVariableValue getProcessVariable(java.lang.String processId, java.lang.String pid, java.lang.String variableName)
    throws javax.management.MBeanException, com.bea.wlw.runtime.core.bean.ConversationNotFoundException, java.lang.NoSuchFieldException, com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException, com.bea.wli.bpm.runtime.ProcessNotFoundException {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    ProcessVariableValue _result = null;
    try {
      // Three identifiers are forwarded. NoSuchFieldException is among the five recovered types,
      // so it reaches the caller as itself rather than wrapped.
      _result = (ProcessVariableValue) super.invokeForCachingStub("getProcessVariable", new Object[] {processId, pid, variableName});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof com.bea.wlw.runtime.core.bean.ConversationNotFoundException)
      {
        throw (com.bea.wlw.runtime.core.bean.ConversationNotFoundException) _e;
      }
      if (_e instanceof java.lang.NoSuchFieldException)
      {
        throw (java.lang.NoSuchFieldException) _e;
      }
      if (_e instanceof com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException)
      {
        throw (com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException) _e;
      }
      if (_e instanceof com.bea.wli.bpm.runtime.ProcessNotFoundException)
      {
        throw (com.bea.wli.bpm.runtime.ProcessNotFoundException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
        if (ex instanceof com.bea.wlw.runtime.core.bean.ConversationNotFoundException)
        {
          throw (com.bea.wlw.runtime.core.bean.ConversationNotFoundException) ex;
        }
        if (ex instanceof java.lang.NoSuchFieldException)
        {
          throw (java.lang.NoSuchFieldException) ex;
        }
        if (ex instanceof com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException)
        {
          throw (com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException) ex;
        }
        if (ex instanceof com.bea.wli.bpm.runtime.ProcessNotFoundException)
        {
          throw (com.bea.wli.bpm.runtime.ProcessNotFoundException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  public ProcessInstanceQueryResult getProcessInstances(ProcessInstanceQuery query)
    throws javax.management.MBeanException {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    ProcessInstanceQueryResult _result = null;
    try {
      // The query object is forwarded as the single argument, and the result object comes back as
      // the server returned it.
      _result = (ProcessInstanceQueryResult) super.invokeForCachingStub("getProcessInstances", new Object[] {query});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  /**
   * Both getProcessInstanceInfo overloads send the same operation name and differ only in their
   * argument arrays. This one sends one element, the id array; the other sends the id and a boxed
   * flag.
   */
  public java.util.List getProcessInstanceInfo(java.lang.String[] pid)
    throws javax.management.MBeanException {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    java.util.List _result = null;
    try {
      _result = (java.util.List) super.invokeForCachingStub("getProcessInstanceInfo", new Object[] {pid});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  public ProcessInstanceInfo getProcessInstanceInfo(java.lang.String pid, boolean fullyPopulated)
    throws javax.management.MBeanException {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    ProcessInstanceInfo _result = null;
    try {
      // Boolean flag boxed for the argument array. Compared with the overload above, the second
      // element is the only thing that distinguishes this call.
      _result = (ProcessInstanceInfo) super.invokeForCachingStub("getProcessInstanceInfo", new Object[] {pid, new Boolean(fullyPopulated)});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  public WrappedThrowable[] getProcessExceptions(java.lang.String processId, java.lang.String pid)
    throws javax.management.MBeanException {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    WrappedThrowable[] _result = null;
    try {
      // Returns the server's array of wrapped throwables unchanged. Only MBeanException is
      // recovered as a checked type.
      _result = (WrappedThrowable[]) super.invokeForCachingStub("getProcessExceptions", new Object[] {processId, pid});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  public com.bea.wli.management.configuration.ProcessNodeInfo[] getPendingActivities(java.lang.String conversationId, java.lang.String iid)
    throws javax.management.MBeanException, com.bea.wlw.runtime.core.bean.ConversationNotFoundException, com.bea.wli.bpm.runtime.ProcessNotFoundException, com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    com.bea.wli.management.configuration.ProcessNodeInfo[] _result = null;
    try {
      // Same four-exception mapping as the instance operations above, but here a result array is
      // returned.
      _result = (com.bea.wli.management.configuration.ProcessNodeInfo[]) super.invokeForCachingStub("getPendingActivities", new Object[] {conversationId, iid});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof com.bea.wlw.runtime.core.bean.ConversationNotFoundException)
      {
        throw (com.bea.wlw.runtime.core.bean.ConversationNotFoundException) _e;
      }
      if (_e instanceof com.bea.wli.bpm.runtime.ProcessNotFoundException)
      {
        throw (com.bea.wli.bpm.runtime.ProcessNotFoundException) _e;
      }
      if (_e instanceof com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException)
      {
        throw (com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
        if (ex instanceof com.bea.wlw.runtime.core.bean.ConversationNotFoundException)
        {
          throw (com.bea.wlw.runtime.core.bean.ConversationNotFoundException) ex;
        }
        if (ex instanceof com.bea.wli.bpm.runtime.ProcessNotFoundException)
        {
          throw (com.bea.wli.bpm.runtime.ProcessNotFoundException) ex;
        }
        if (ex instanceof com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException)
        {
          throw (com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  public ParentInstance[] getParentProcessDataFromTracking(java.lang.String pid)
    throws javax.management.MBeanException {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    ParentInstance[] _result = null;
    try {
      // Single-id lookup. The reply is cast to ParentInstance[], so a reply of another type fails
      // with ClassCastException, which is rethrown unchanged as a RuntimeException.
      _result = (ParentInstance[]) super.invokeForCachingStub("getParentProcessDataFromTracking", new Object[] {pid});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  public java.lang.Object getNodeInstanceDataFromTracking(java.lang.String processId, java.lang.String iid)
    throws javax.management.MBeanException {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    java.lang.Object _result = null;
    try {
      // The reply is returned as a plain Object with no cast beyond Object, so any reply type
      // passes through.
      _result = (java.lang.Object) super.invokeForCachingStub("getNodeInstanceDataFromTracking", new Object[] {processId, iid});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  public java.lang.String getLabel(java.lang.String iid)
    throws javax.management.MBeanException, com.bea.wlw.runtime.core.bean.ConversationNotFoundException, com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    java.lang.String _result = null;
    try {
      // The label reply is returned without caching. Two not-found types plus MBeanException are
      // recovered.
      _result = (java.lang.String) super.invokeForCachingStub("getLabel", new Object[] {iid});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof com.bea.wlw.runtime.core.bean.ConversationNotFoundException)
      {
        throw (com.bea.wlw.runtime.core.bean.ConversationNotFoundException) _e;
      }
      if (_e instanceof com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException)
      {
        throw (com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
        if (ex instanceof com.bea.wlw.runtime.core.bean.ConversationNotFoundException)
        {
          throw (com.bea.wlw.runtime.core.bean.ConversationNotFoundException) ex;
        }
        if (ex instanceof com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException)
        {
          throw (com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  public ProcessVariableValue getInitialMessage(java.lang.String processId, java.lang.String pid)
    throws javax.management.MBeanException, com.bea.wlw.runtime.core.bean.ConversationNotFoundException, com.bea.wli.bpm.runtime.ProcessNotFoundException, com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    ProcessVariableValue _result = null;
    try {
      // Uses the same exception mapping as getPendingActivities. The result type is the same one
      // getProcessVariable returns.
      _result = (ProcessVariableValue) super.invokeForCachingStub("getInitialMessage", new Object[] {processId, pid});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof com.bea.wlw.runtime.core.bean.ConversationNotFoundException)
      {
        throw (com.bea.wlw.runtime.core.bean.ConversationNotFoundException) _e;
      }
      if (_e instanceof com.bea.wli.bpm.runtime.ProcessNotFoundException)
      {
        throw (com.bea.wli.bpm.runtime.ProcessNotFoundException) _e;
      }
      if (_e instanceof com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException)
      {
        throw (com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
        if (ex instanceof com.bea.wlw.runtime.core.bean.ConversationNotFoundException)
        {
          throw (com.bea.wlw.runtime.core.bean.ConversationNotFoundException) ex;
        }
        if (ex instanceof com.bea.wli.bpm.runtime.ProcessNotFoundException)
        {
          throw (com.bea.wli.bpm.runtime.ProcessNotFoundException) ex;
        }
        if (ex instanceof com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException)
        {
          throw (com.bea.wli.bpm.runtime.ProcessInstanceNotFoundException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  public int getCount(ProcessInstanceQuery query)
    throws javax.management.MBeanException {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    int _result = 0;
    try {
      // The Integer reply is unboxed. A null reply raises NullPointerException, which is rethrown
      // unchanged, and the 0 initializer is never returned in that case.
      _result = ((Integer) super.invokeForCachingStub("getCount", new Object[] {query})).intValue();
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  public ChildInstance[] getChildProcessDataFromTracking(java.lang.String pid)
    throws javax.management.MBeanException {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    ChildInstance[] _result = null;
    try {
      // Mirror of getParentProcessDataFromTracking for child instances, with the same single-id
      // argument and MBeanException-only mapping.
      _result = (ChildInstance[]) super.invokeForCachingStub("getChildProcessDataFromTracking", new Object[] {pid});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  public javax.management.AttributeList getAttributes(java.lang.String[] arg0) {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    javax.management.AttributeList _result = null;
    try {
      // Batch read that never consults the cached fields, even for attributes such as Name that
      // getName may have cached.
      _result = (javax.management.AttributeList) super.invokeForCachingStub("getAttributes", new Object[] {arg0});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  public java.lang.Object getAttribute(java.lang.String arg0)
    throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException {
// If we hit an exception in the call to invokeForCachingStub,
// _result cannot be declared and initialized in
// the try block because we must use 'definite assignment'
// to be happy.
    java.lang.Object _result = null;
    try {
      // Always goes to the server. A cached getName or getParent value can therefore differ from
      // what this returns until a notification clears the flags.
      _result = (java.lang.Object) super.invokeForCachingStub("getAttribute", new Object[] {arg0});
    } catch (Throwable _e) {
      if (_e instanceof RuntimeException)
      {
        throw (RuntimeException) _e;
      }
      if (_e instanceof javax.management.AttributeNotFoundException)
      {
        throw (javax.management.AttributeNotFoundException) _e;
      }
      if (_e instanceof javax.management.MBeanException)
      {
        throw (javax.management.MBeanException) _e;
      }
      if (_e instanceof javax.management.ReflectionException)
      {
        throw (javax.management.ReflectionException) _e;
      }
      if (_e instanceof MBeanException)
      {
        Exception ex = ((MBeanException) _e).getTargetException();
        if (ex instanceof javax.management.AttributeNotFoundException)
        {
          throw (javax.management.AttributeNotFoundException) ex;
        }
        if (ex instanceof javax.management.MBeanException)
        {
          throw (javax.management.MBeanException) ex;
        }
        if (ex instanceof javax.management.ReflectionException)
        {
          throw (javax.management.ReflectionException) ex;
        }
      }
      throw new ManagementRuntimeException(_e); 
    }
    return _result;
  }


  public void handleNotification(Notification _notification, Object handback) {
    // Only attribute change notifications invalidate the cache; every other notification type and
    // the handback are ignored. All nine flags are cleared whatever attribute changed, and the old
    // values stay in the fields until the next getter call overwrites them.
    if (_notification instanceof javax.management.AttributeChangeNotification) {
    cachingDisabledIsCached = false;
    mBeanInfoIsCached = false;
    nameIsCached = false;
    notificationInfoIsCached = false;
    objectNameIsCached = false;
    parentIsCached = false;
    registeredIsCached = false;
    statisticsIsCached = false;
    typeIsCached = false;
    }
  }


  public weblogic.management.WebLogicMBean getDelegate() {
    return delegate;
  }

  /**
   * All serialized output is delegated to MBeanProxy's helper. This method writes none of this
   * class's cache fields itself.
   */
  private void writeObject(java.io.ObjectOutputStream stream) throws IOException, ClassNotFoundException {
    super.writeObjectForCachingStubs(stream);
  }

  private void readObject(java.io.ObjectInputStream stream) throws IOException, ClassNotFoundException {
    super.readObjectForCachingStubs(stream);
    // A deserialized copy is not built through this class's constructor, so it never subscribed
    // for notifications and could not learn of changes. Turning caching off makes every cached
    // getter fetch on each call.
    this.enableCaching = false;
  }


  /**
   * The prefix marks this proxy in logs, and the rest of the text comes from MBeanProxy.
   */
  public java.lang.String toString() { return "[Caching Stub]"+super.toString(); } 
}
