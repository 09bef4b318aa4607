/*
 * Acts as a client-side proxy for an authentication configuration MBean: every getter, setter and
 * operation is forwarded by method name through invokeForCachingStub, inherited from MBeanProxy,
 * and attribute reads may be answered from fields kept in this object. Each cached attribute has a
 * value field and a boolean flag; a getter goes remote only when caching is off or its flag is
 * clear, and sets the flag only if isCachable approves that method name. Setters write through
 * first and then store the value locally. When the constructor turns caching on it registers the
 * stub as its own notification listener, and any attribute-change notification clears every flag
 * so the next reads return to the server. Failures are sorted into the declared checked
 * exceptions, unwrapped from MBeanException where the cause matches, or else wrapped in
 * ManagementRuntimeException.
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
import weblogic.management.DistributedManagementException;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * Implements NotificationListener so it can receive the change notifications that invalidate its
 * own cached fields, and Serializable so it can be written out; writeObject and readObject route
 * that through the MBeanProxy helpers and change the caching mode of the copy.
 */
public final class AuthenticationMBean_Stub
  extends MBeanProxy
  implements AuthenticationMBean, NotificationListener, Serializable, InteropWriteReplaceable
{
  private AuthenticationMBean delegate;
  /**
   * Last value read or written for the Active attribute; it is only returned without a remote call
   * while activeIsCached is true and caching is enabled.
   */
  private boolean active;
  /**
   * Set by isActive when isCachable allows it and by setActive unconditionally, cleared by
   * handleNotification. Every other value field below is paired with an IsCached flag in the same
   * way, and the flag, not the value, decides whether the value counts as cached.
   */
  private boolean activeIsCached = false;
  private boolean cachingDisabled;
  private boolean cachingDisabledIsCached = false;
  private String clientAuthenticationMode;
  private boolean clientAuthenticationModeIsCached = false;
  private String clientCertificateName;
  private boolean clientCertificateNameIsCached = false;
  private String comments;
  private boolean commentsIsCached = false;
  private boolean defaultedMBean;
  private boolean defaultedMBeanIsCached = false;
  private Object delegateObject;
  private boolean delegateObjectIsCached = false;
  private MBeanInfo mBeanInfo;
  private boolean mBeanInfoIsCached = false;
  private String name;
  private boolean nameIsCached = false;
  private String notes;
  private boolean notesIsCached = false;
  /**
   * On a cache hit getNotificationInfo returns this same array reference, so a caller that changes
   * its elements changes what later callers see until the flag is cleared and a fresh array is
   * fetched.
   */
  private MBeanNotificationInfo[] notificationInfo;
  private boolean notificationInfoIsCached = false;
  private WebLogicObjectName objectName;
  private boolean objectNameIsCached = false;
  private WebLogicMBean parent;
  private boolean parentIsCached = false;
  private String password;
  private boolean passwordIsCached = false;
  private String passwordAlias;
  private boolean passwordAliasIsCached = false;
  private boolean persistenceEnabled;
  private boolean persistenceEnabledIsCached = false;
  private boolean registered;
  private boolean registeredIsCached = false;
  private String serverAuthenticationMode;
  private boolean serverAuthenticationModeIsCached = false;
  private String serverCertificateName;
  private boolean serverCertificateNameIsCached = false;
  /**
   * Like the notification info array, this Set reference is handed back as is on cache hits rather
   * than a new collection per call.
   */
  private Set setFields;
  private boolean setFieldsIsCached = false;
  private String type;
  private boolean typeIsCached = false;
  private String userName;
  private boolean userNameIsCached = false;
  /**
   * Decided once in the constructor from the object name and forced to false after
   * deserialization. When false, every getter goes remote and ignores the IsCached flags, although
   * setters still set them.
   */
  private boolean enableCaching;
  
  /**
   * The name and home go to MBeanProxy, which invokeForCachingStub uses to reach the target MBean;
   * only the caching decision is made here.
   */
  public AuthenticationMBean_Stub(ObjectName name, MBeanHome home)
  {
    super(name, home);
    // Only names that WebLogicObjectName.isConfig accepts get caching; for any other name each
    // getter call becomes a remote call.
    this.enableCaching = WebLogicObjectName.isConfig(name);
    // The listener is registered only when caching is on, since its only effect here is clearing
    // cache flags. A null filter and null handback mean no filtering, so handleNotification itself
    // picks out attribute-change notifications.
    if (this.enableCaching) {
      addNotificationListener(this, null, null);
    }
  }
  
  /**
   * Declares the simply named ManagementException, which is not imported and so resolves to a type
   * in this package, unlike setName, which names weblogic.management.ManagementException
   * explicitly.
   */
  public boolean isActive()
    throws ManagementException
  {
    try
    {
      // Goes remote when caching is off or the value was never cached or was invalidated. With
      // caching on, the first call fetches; if isCachable approved, a second call returns the
      // field without any remote call.
      if ((!this.enableCaching) || (!this.activeIsCached))
      {
        // The reply is cast to Boolean and unboxed; a null reply throws NullPointerException
        // inside the try, which the catch rethrows unchanged as a RuntimeException. Because the
        // assignment happens only after the call returns, a failure leaves the field and flag as
        // they were.
        this.active = ((Boolean)invokeForCachingStub("isActive", null)).booleanValue();
        // isCachable is asked each time with the method name; if it refuses, the fresh value is
        // still stored and returned, but the flag stays clear and the next call fetches again.
        if (isCachable("isActive")) {
          this.activeIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      // Unchecked exceptions, including ClassCastException from a wrong reply type, pass through
      // untouched so callers see the original type.
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      // A ManagementException thrown as is matches the declared type and is rethrown directly.
      if ((e instanceof ManagementException)) {
        throw ((ManagementException)e);
      }
      Object targetException;
      // Remote failures may arrive wrapped in MBeanException; the cause is unwrapped and rethrown
      // when it is a ManagementException, so an MBeanException carrying one surfaces as that
      // ManagementException.
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      // Anything else, including an MBeanException whose cause is some other type, is wrapped
      // whole in ManagementRuntimeException so the method need declare nothing more.
      throw new ManagementRuntimeException(e);
    }
    // Returns the field whether it was just fetched or served from the cache.
    return this.active;
  }
  
  /**
   * Writes through first and updates the local copy only after the remote call returns, so a
   * failed set leaves the cached value and flag untouched.
   */
  public void setActive(boolean active)
  {
    try
    {
      // The primitive is boxed because invokeForCachingStub takes an Object array of arguments.
      invokeForCachingStub("setActive", new Object[] { new Boolean(active) });
      this.active = active;
      // The flag is set without consulting isCachable, so while caching is on the next isActive
      // returns this value without a remote call until a change notification clears it.
      this.activeIsCached = true;
    }
    catch (Throwable e)
    {
      // With no checked exception declared, every failure other than a RuntimeException, even an
      // MBeanException, becomes ManagementRuntimeException.
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Same read path as isActive, but with no checked exception declared, so every non-runtime
   * failure is wrapped in ManagementRuntimeException. No setter for this attribute exists in this
   * stub.
   */
  public boolean isCachingDisabled()
  {
    try
    {
      if ((!this.enableCaching) || (!this.cachingDisabledIsCached))
      {
        this.cachingDisabled = ((Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
        if (isCachable("isCachingDisabled")) {
          this.cachingDisabledIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.cachingDisabled;
  }
  
  /**
   * A null String reply is stored and, if cachable, served later as a cached null, because only
   * the flag decides whether the field is used.
   */
  public String getClientAuthenticationMode()
  {
    try
    {
      if ((!this.enableCaching) || (!this.clientAuthenticationModeIsCached))
      {
        this.clientAuthenticationMode = ((String)invokeForCachingStub("getClientAuthenticationMode", null));
        if (isCachable("getClientAuthenticationMode")) {
          this.clientAuthenticationModeIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.clientAuthenticationMode;
  }
  
  /**
   * Rejection of the value reaches the caller as InvalidAttributeValueException whether the remote
   * side throws it directly or it arrives as the cause of an MBeanException.
   */
  public void setClientAuthenticationMode(String clientAuthenticationMode)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setClientAuthenticationMode", new Object[] { clientAuthenticationMode });
      this.clientAuthenticationMode = clientAuthenticationMode;
      this.clientAuthenticationModeIsCached = true;
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)e);
      }
      Object targetException;
      // An MBeanException whose cause is InvalidAttributeValueException is unwrapped; one wrapping
      // anything else falls through and the MBeanException itself is wrapped in
      // ManagementRuntimeException.
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * No setter for this attribute exists in this stub, and addClientCertificate and
   * removeCertificate below do not clear its flag, so the cached name is refreshed only after an
   * attribute-change notification.
   */
  public String getClientCertificateName()
    throws ManagementException
  {
    try
    {
      if ((!this.enableCaching) || (!this.clientCertificateNameIsCached))
      {
        this.clientCertificateName = ((String)invokeForCachingStub("getClientCertificateName", null));
        if (isCachable("getClientCertificateName")) {
          this.clientCertificateNameIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof ManagementException)) {
        throw ((ManagementException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
    return this.clientCertificateName;
  }
  
  /**
   * Forwarded and cached exactly as the other string getters, with failures wrapped since nothing
   * checked is declared.
   */
  public String getComments()
  {
    try
    {
      if ((!this.enableCaching) || (!this.commentsIsCached))
      {
        this.comments = ((String)invokeForCachingStub("getComments", null));
        if (isCachable("getComments")) {
          this.commentsIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.comments;
  }
  
  /**
   * Declares nothing checked, so even an InvalidAttributeValueException from the server reaches
   * the caller wrapped in ManagementRuntimeException.
   */
  public void setComments(String comments)
  {
    try
    {
      invokeForCachingStub("setComments", new Object[] { comments });
      this.comments = comments;
      this.commentsIsCached = true;
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Boolean read following the isActive pattern; a null reply fails the unboxing with
   * NullPointerException, rethrown unchanged.
   */
  public boolean isDefaultedMBean()
  {
    try
    {
      if ((!this.enableCaching) || (!this.defaultedMBeanIsCached))
      {
        this.defaultedMBean = ((Boolean)invokeForCachingStub("isDefaultedMBean", null)).booleanValue();
        if (isCachable("isDefaultedMBean")) {
          this.defaultedMBeanIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.defaultedMBean;
  }
  
  /**
   * Writes through and then caches the given flag locally, unconditionally, as setActive does.
   */
  public void setDefaultedMBean(boolean defaultedMBean)
  {
    try
    {
      invokeForCachingStub("setDefaultedMBean", new Object[] { new Boolean(defaultedMBean) });
      this.defaultedMBean = defaultedMBean;
      this.defaultedMBeanIsCached = true;
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Returns the remote reply uncast; with caching on, later hits hand back the same reference.
   */
  public Object getDelegateObject()
  {
    try
    {
      if ((!this.enableCaching) || (!this.delegateObjectIsCached))
      {
        this.delegateObject = invokeForCachingStub("getDelegateObject", null);
        if (isCachable("getDelegateObject")) {
          this.delegateObjectIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.delegateObject;
  }
  
  /**
   * The argument is both sent through invokeForCachingStub and kept as the cached value, so later
   * getDelegateObject calls return this caller's own reference rather than a fresh reply from the
   * server.
   */
  public void setDelegateObject(Object delegateObject)
  {
    try
    {
      invokeForCachingStub("setDelegateObject", new Object[] { delegateObject });
      this.delegateObject = delegateObject;
      this.delegateObjectIsCached = true;
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Metadata is cached under the same rules as attribute values and is also invalidated by any
   * attribute-change notification.
   */
  public MBeanInfo getMBeanInfo()
  {
    try
    {
      if ((!this.enableCaching) || (!this.mBeanInfoIsCached))
      {
        this.mBeanInfo = ((MBeanInfo)invokeForCachingStub("getMBeanInfo", null));
        if (isCachable("getMBeanInfo")) {
          this.mBeanInfoIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.mBeanInfo;
  }
  
  /**
   * Cached string read; setName below refreshes the local copy after a successful write.
   */
  public String getName()
  {
    try
    {
      if ((!this.enableCaching) || (!this.nameIsCached))
      {
        this.name = ((String)invokeForCachingStub("getName", null));
        if (isCachable("getName")) {
          this.nameIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.name;
  }
  
  /**
   * Declares two checked types and tests them in order, first as thrown and then as MBeanException
   * causes; a cause of type weblogic.management.ManagementException is rethrown as that type.
   */
  public void setName(String name)
    throws InvalidAttributeValueException, weblogic.management.ManagementException
  {
    try
    {
      invokeForCachingStub("setName", new Object[] { name });
      this.name = name;
      this.nameIsCached = true;
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)e);
      }
      if ((e instanceof weblogic.management.ManagementException)) {
        throw ((weblogic.management.ManagementException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
        if ((targetException instanceof weblogic.management.ManagementException)) {
          throw ((weblogic.management.ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Cached string read following the same rules as getComments.
   */
  public String getNotes()
  {
    try
    {
      if ((!this.enableCaching) || (!this.notesIsCached))
      {
        this.notes = ((String)invokeForCachingStub("getNotes", null));
        if (isCachable("getNotes")) {
          this.notesIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.notes;
  }
  
  /**
   * Separates InvalidAttributeValueException and DistributedManagementException, each either
   * thrown directly or found as an MBeanException cause; the local notes field changes only after
   * the remote write succeeds.
   */
  public void setNotes(String notes)
    throws InvalidAttributeValueException, DistributedManagementException
  {
    try
    {
      invokeForCachingStub("setNotes", new Object[] { notes });
      this.notes = notes;
      this.notesIsCached = true;
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)e);
      }
      if ((e instanceof DistributedManagementException)) {
        throw ((DistributedManagementException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
        if ((targetException instanceof DistributedManagementException)) {
          throw ((DistributedManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * The reply is cast to the array type and, when cachable, kept and returned by reference on
   * later hits.
   */
  public MBeanNotificationInfo[] getNotificationInfo()
  {
    try
    {
      if ((!this.enableCaching) || (!this.notificationInfoIsCached))
      {
        this.notificationInfo = ((MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null));
        if (isCachable("getNotificationInfo")) {
          this.notificationInfoIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.notificationInfo;
  }
  
  /**
   * The value is whatever the remote side returns, cast to WebLogicObjectName and cached; it is
   * read remotely, not taken from the name given to the constructor.
   */
  public WebLogicObjectName getObjectName()
  {
    try
    {
      if ((!this.enableCaching) || (!this.objectNameIsCached))
      {
        this.objectName = ((WebLogicObjectName)invokeForCachingStub("getObjectName", null));
        if (isCachable("getObjectName")) {
          this.objectNameIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.objectName;
  }
  
  /**
   * Cached reference to the parent MBean as returned remotely; setParent replaces it locally after
   * a successful write.
   */
  public WebLogicMBean getParent()
  {
    try
    {
      if ((!this.enableCaching) || (!this.parentIsCached))
      {
        this.parent = ((WebLogicMBean)invokeForCachingStub("getParent", null));
        if (isCachable("getParent")) {
          this.parentIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.parent;
  }
  
  /**
   * Declares the fully qualified weblogic.management.configuration.ConfigurationException, a
   * different type from the unqualified ConfigurationException used by addServerCertificate and
   * addClientCertificate.
   */
  public void setParent(WebLogicMBean parent)
    throws weblogic.management.configuration.ConfigurationException
  {
    try
    {
      invokeForCachingStub("setParent", new Object[] { parent });
      this.parent = parent;
      this.parentIsCached = true;
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof weblogic.management.configuration.ConfigurationException)) {
        throw ((weblogic.management.configuration.ConfigurationException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof weblogic.management.configuration.ConfigurationException)) {
          throw ((weblogic.management.configuration.ConfigurationException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Served from the field on cache hits like every other string attribute; clearing the flag does
   * not erase the stored string, it only forces the next read to go remote.
   */
  public String getPassword()
  {
    try
    {
      if ((!this.enableCaching) || (!this.passwordIsCached))
      {
        this.password = ((String)invokeForCachingStub("getPassword", null));
        if (isCachable("getPassword")) {
          this.passwordIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.password;
  }
  
  /**
   * After a successful write the argument is kept in the password field, so while caching is on
   * getPassword returns it locally.
   */
  public void setPassword(String password)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setPassword", new Object[] { password });
      this.password = password;
      this.passwordIsCached = true;
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Cached string read with the same hit and miss rules as the other getters.
   */
  public String getPasswordAlias()
  {
    try
    {
      if ((!this.enableCaching) || (!this.passwordAliasIsCached))
      {
        this.passwordAlias = ((String)invokeForCachingStub("getPasswordAlias", null));
        if (isCachable("getPasswordAlias")) {
          this.passwordAliasIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.passwordAlias;
  }
  
  /**
   * Writes through, then stores the alias locally and marks it cached;
   * InvalidAttributeValueException is the only checked type let through.
   */
  public void setPasswordAlias(String passwordAlias)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setPasswordAlias", new Object[] { passwordAlias });
      this.passwordAlias = passwordAlias;
      this.passwordAliasIsCached = true;
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Boolean read with the usual unboxing; the cached value is replaced by setPersistenceEnabled or
   * refetched after a notification.
   */
  public boolean isPersistenceEnabled()
  {
    try
    {
      if ((!this.enableCaching) || (!this.persistenceEnabledIsCached))
      {
        this.persistenceEnabled = ((Boolean)invokeForCachingStub("isPersistenceEnabled", null)).booleanValue();
        if (isCachable("isPersistenceEnabled")) {
          this.persistenceEnabledIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.persistenceEnabled;
  }
  
  /**
   * Boxes the flag, writes through, then caches it locally without asking isCachable.
   */
  public void setPersistenceEnabled(boolean persistenceEnabled)
  {
    try
    {
      invokeForCachingStub("setPersistenceEnabled", new Object[] { new Boolean(persistenceEnabled) });
      this.persistenceEnabled = persistenceEnabled;
      this.persistenceEnabledIsCached = true;
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * No setter exists in this stub, and the registration callbacks below do not touch
   * registeredIsCached, so a cached value stays until an attribute-change notification arrives.
   */
  public boolean isRegistered()
  {
    try
    {
      if ((!this.enableCaching) || (!this.registeredIsCached))
      {
        this.registered = ((Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
        if (isCachable("isRegistered")) {
          this.registeredIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.registered;
  }
  
  /**
   * Cached string read; the server's reply, null included, is what gets cached.
   */
  public String getServerAuthenticationMode()
  {
    try
    {
      if ((!this.enableCaching) || (!this.serverAuthenticationModeIsCached))
      {
        this.serverAuthenticationMode = ((String)invokeForCachingStub("getServerAuthenticationMode", null));
        if (isCachable("getServerAuthenticationMode")) {
          this.serverAuthenticationModeIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.serverAuthenticationMode;
  }
  
  /**
   * Writes through and then caches the mode; a rejected value surfaces as
   * InvalidAttributeValueException, directly or unwrapped from MBeanException.
   */
  public void setServerAuthenticationMode(String serverAuthenticationMode)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setServerAuthenticationMode", new Object[] { serverAuthenticationMode });
      this.serverAuthenticationMode = serverAuthenticationMode;
      this.serverAuthenticationModeIsCached = true;
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Like the client certificate name, no setter exists here and addServerCertificate does not
   * clear this flag.
   */
  public String getServerCertificateName()
    throws ManagementException
  {
    try
    {
      if ((!this.enableCaching) || (!this.serverCertificateNameIsCached))
      {
        this.serverCertificateName = ((String)invokeForCachingStub("getServerCertificateName", null));
        if (isCachable("getServerCertificateName")) {
          this.serverCertificateNameIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof ManagementException)) {
        throw ((ManagementException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
    return this.serverCertificateName;
  }
  
  /**
   * The reply is cast to Set and cached by reference when isCachable allows it.
   */
  public Set getSetFields()
  {
    try
    {
      if ((!this.enableCaching) || (!this.setFieldsIsCached))
      {
        this.setFields = ((Set)invokeForCachingStub("getSetFields", null));
        if (isCachable("getSetFields")) {
          this.setFieldsIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.setFields;
  }
  
  /**
   * Cached string read; no setter exists in this stub.
   */
  public String getType()
  {
    try
    {
      if ((!this.enableCaching) || (!this.typeIsCached))
      {
        this.type = ((String)invokeForCachingStub("getType", null));
        if (isCachable("getType")) {
          this.typeIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.type;
  }
  
  /**
   * Cached string read; setUserName refreshes the local copy only after the remote write succeeds.
   */
  public String getUserName()
  {
    try
    {
      if ((!this.enableCaching) || (!this.userNameIsCached))
      {
        this.userName = ((String)invokeForCachingStub("getUserName", null));
        if (isCachable("getUserName")) {
          this.userNameIsCached = true;
        }
      }
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return this.userName;
  }
  
  /**
   * Writes through, then caches the name locally; only InvalidAttributeValueException is let
   * through as checked.
   */
  public void setUserName(String userName)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setUserName", new Object[] { userName });
      this.userName = userName;
      this.userNameIsCached = true;
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Operations from here on are pass-throughs: they return the remote result, if any, without
   * reading or writing any cached field, so their effects on attributes reach this stub only
   * through change notifications.
   */
  public void updateInternal(int mode)
    throws UpdateException, ObjectActiveException
  {
    try
    {
      // The int mode is boxed to Integer for the argument array.
      invokeForCachingStub("updateInternal", new Object[] { new Integer(mode) });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof UpdateException)) {
        throw ((UpdateException)e);
      }
      if ((e instanceof ObjectActiveException)) {
        throw ((ObjectActiveException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof UpdateException)) {
          throw ((UpdateException)targetException);
        }
        if ((targetException instanceof ObjectActiveException)) {
          throw ((ObjectActiveException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * The four strings are sent in this order; three checked types are checked as thrown, then the
   * same three as MBeanException causes, in the declared order.
   */
  public void updateAll(String value1, String value2, String value3, String value4)
    throws InvalidAttributeValueException, UpdateException, ObjectActiveException
  {
    try
    {
      invokeForCachingStub("updateAll", new Object[] { value1, value2, value3, value4 });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)e);
      }
      if ((e instanceof UpdateException)) {
        throw ((UpdateException)e);
      }
      if ((e instanceof ObjectActiveException)) {
        throw ((ObjectActiveException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
        if ((targetException instanceof UpdateException)) {
          throw ((UpdateException)targetException);
        }
        if ((targetException instanceof ObjectActiveException)) {
          throw ((ObjectActiveException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Passes an empty argument array, whereas the getters pass null for no arguments.
   */
  public void update()
    throws UpdateException, ObjectActiveException
  {
    try
    {
      invokeForCachingStub("update", new Object[0]);
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof UpdateException)) {
        throw ((UpdateException)e);
      }
      if ((e instanceof ObjectActiveException)) {
        throw ((ObjectActiveException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof UpdateException)) {
          throw ((UpdateException)targetException);
        }
        if ((targetException instanceof ObjectActiveException)) {
          throw ((ObjectActiveException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Forwards with no arguments; its checked type is the fully qualified ConfigurationException,
   * the same one setParent declares.
   */
  public void touch()
    throws weblogic.management.configuration.ConfigurationException
  {
    try
    {
      invokeForCachingStub("touch", new Object[0]);
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof weblogic.management.configuration.ConfigurationException)) {
        throw ((weblogic.management.configuration.ConfigurationException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof weblogic.management.configuration.ConfigurationException)) {
          throw ((weblogic.management.configuration.ConfigurationException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Both flags are boxed and sent in order; the String reply is never cached, so every call is
   * remote.
   */
  public String toXMLInternal(boolean flag1, boolean flag2)
    throws ManagementException
  {
    String result = null;
    try
    {
      result = (String)invokeForCachingStub("toXMLInternal", new Object[] { new Boolean(flag1), new Boolean(flag2) });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof ManagementException)) {
        throw ((ManagementException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
    return result;
  }
  
  /**
   * Remote on every call; a ManagementException, direct or unwrapped from MBeanException, is the
   * only checked type let through.
   */
  public String toXML()
    throws ManagementException
  {
    String result = null;
    try
    {
      result = (String)invokeForCachingStub("toXML", new Object[0]);
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof ManagementException)) {
        throw ((ManagementException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
    return result;
  }
  
  /**
   * Generic JMX write that neither updates nor invalidates the typed fields: setting UserName this
   * way leaves getUserName returning the old cached value until an attribute-change notification
   * clears userNameIsCached.
   */
  public AttributeList setAttributes(AttributeList attributes)
  {
    AttributeList result = null;
    try
    {
      result = (AttributeList)invokeForCachingStub("setAttributes", new Object[] { attributes });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return result;
  }
  
  /**
   * Like setAttributes, this leaves the cached fields alone; each of the four declared types is
   * rethrown directly when thrown as is, and other non-runtime failures are wrapped.
   */
  public void setAttribute(Attribute attribute)
    throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
  {
    try
    {
      invokeForCachingStub("setAttribute", new Object[] { attribute });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof AttributeNotFoundException)) {
        throw ((AttributeNotFoundException)e);
      }
      if ((e instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)e);
      }
      if ((e instanceof MBeanException)) {
        throw ((MBeanException)e);
      }
      if ((e instanceof ReflectionException)) {
        throw ((ReflectionException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof AttributeNotFoundException)) {
          throw ((AttributeNotFoundException)targetException);
        }
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
        if ((targetException instanceof MBeanException)) {
          throw ((MBeanException)targetException);
        }
        if ((targetException instanceof ReflectionException)) {
          throw ((ReflectionException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Returns the remote reply cast to TradingPartnerMBean; a null reply comes back as null, and
   * nothing is cached.
   */
  public TradingPartnerMBean retrieveTradingPartner()
    throws ManagementException
  {
    TradingPartnerMBean result = null;
    try
    {
      result = (TradingPartnerMBean)invokeForCachingStub("retrieveTradingPartner", new Object[0]);
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof ManagementException)) {
        throw ((ManagementException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
    return result;
  }
  
  /**
   * Same pattern as retrieveTradingPartner, with the reply cast to CertificateMBean; it does not
   * consult getServerCertificateName's cached value.
   */
  public CertificateMBean retrieveServerCertificate()
    throws ManagementException
  {
    CertificateMBean result = null;
    try
    {
      result = (CertificateMBean)invokeForCachingStub("retrieveServerCertificate", new Object[0]);
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof ManagementException)) {
        throw ((ManagementException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
    return result;
  }
  
  /**
   * Remote on every call; the reply is cast to TradingPartnerMBean and returned uncached.
   */
  public TradingPartnerMBean retrieveClientTradingPartner()
    throws ManagementException
  {
    TradingPartnerMBean result = null;
    try
    {
      result = (TradingPartnerMBean)invokeForCachingStub("retrieveClientTradingPartner", new Object[0]);
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof ManagementException)) {
        throw ((ManagementException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
    return result;
  }
  
  /**
   * Remote on every call; not linked to the cached client certificate name.
   */
  public CertificateMBean retrieveClientCertificate()
    throws ManagementException
  {
    CertificateMBean result = null;
    try
    {
      result = (CertificateMBean)invokeForCachingStub("retrieveClientCertificate", new Object[0]);
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof ManagementException)) {
        throw ((ManagementException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
    return result;
  }
  
  /**
   * Resets on the remote side only; the matching cached field keeps its old value until a
   * notification clears the flags.
   */
  public void restoreDefaultValue(String attributeName)
  {
    try
    {
      invokeForCachingStub("restoreDefaultValue", new Object[] { attributeName });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Separates DeleteException and InstanceNotFoundException, directly or as MBeanException causes;
   * the cached certificate names are not cleared here.
   */
  public void removeCertificate(String certificateName)
    throws DeleteException, InstanceNotFoundException
  {
    try
    {
      invokeForCachingStub("removeCertificate", new Object[] { certificateName });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof DeleteException)) {
        throw ((DeleteException)e);
      }
      if ((e instanceof InstanceNotFoundException)) {
        throw ((InstanceNotFoundException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof DeleteException)) {
          throw ((DeleteException)targetException);
        }
        if ((targetException instanceof InstanceNotFoundException)) {
          throw ((InstanceNotFoundException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Leaves this stub's listener registration and cached fields as they are; only DeleteException
   * is let through as checked.
   */
  public void remove()
    throws DeleteException
  {
    try
    {
      invokeForCachingStub("remove", new Object[0]);
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof DeleteException)) {
        throw ((DeleteException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof DeleteException)) {
          throw ((DeleteException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * The two ints are boxed and sent in the order first, second.
   */
  public void publish(int first, int second)
    throws ManagementException
  {
    try
    {
      invokeForCachingStub("publish", new Object[] { new Integer(first), new Integer(second) });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof ManagementException)) {
        throw ((ManagementException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Registration callbacks are forwarded too, with the server and name as arguments. Since
   * Exception is declared, every checked failure leaves as itself; only an Error is wrapped in
   * ManagementRuntimeException.
   */
  public ObjectName preRegister(MBeanServer server, ObjectName name)
    throws Exception
  {
    ObjectName result = null;
    try
    {
      result = (ObjectName)invokeForCachingStub("preRegister", new Object[] { server, name });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof Exception)) {
        throw ((Exception)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof Exception)) {
          throw ((Exception)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
    return result;
  }
  
  /**
   * Forwarded with no arguments; as in preRegister, any Exception is rethrown as is and only an
   * Error is wrapped.
   */
  public void preDeregister()
    throws Exception
  {
    try
    {
      invokeForCachingStub("preDeregister", new Object[0]);
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof Exception)) {
        throw ((Exception)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof Exception)) {
          throw ((Exception)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * The Boolean is passed as given, null included, without unboxing.
   */
  public void postRegister(Boolean registrationDone)
  {
    try
    {
      invokeForCachingStub("postRegister", new Object[] { registrationDone });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Forwarded with no arguments; any non-runtime failure is wrapped since nothing is declared.
   */
  public void postDeregister()
  {
    try
    {
      invokeForCachingStub("postDeregister", new Object[0]);
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Forwards a call named invoke with the operation name, parameters and signature as three
   * elements, so the remote invoke does the dispatch; results are not cached even when the named
   * operation reads an attribute.
   */
  public Object invoke(String operationName, Object[] params, String[] signature)
    throws MBeanException, ReflectionException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("invoke", new Object[] { operationName, params, signature });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof MBeanException)) {
        throw ((MBeanException)e);
      }
      if ((e instanceof ReflectionException)) {
        throw ((ReflectionException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof MBeanException)) {
          throw ((MBeanException)targetException);
        }
        if ((targetException instanceof ReflectionException)) {
          throw ((ReflectionException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
    return result;
  }
  
  /**
   * The caller's document is sent along and the reply is cast to Element; nothing is cached.
   */
  public Element getXmlConverter(Document document)
  {
    Element result = null;
    try
    {
      result = (Element)invokeForCachingStub("getXmlConverter", new Object[] { document });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return result;
  }
  
  /**
   * Same pass-through as getXmlConverter, forwarded under the name getXml.
   */
  public Element getXml(Document document)
  {
    Element result = null;
    try
    {
      result = (Element)invokeForCachingStub("getXml", new Object[] { document });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return result;
  }
  
  /**
   * Generic read that bypasses the typed cache: every call is remote, even for attributes this
   * stub currently holds as cached.
   */
  public AttributeList getAttributes(String[] attributeNames)
  {
    AttributeList result = null;
    try
    {
      result = (AttributeList)invokeForCachingStub("getAttributes", new Object[] { attributeNames });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return result;
  }
  
  /**
   * Remote on every call; the reply is cast to String and returned as is, null included.
   */
  public String getAttributeStringValue(String attributeName)
  {
    String result = null;
    try
    {
      result = (String)invokeForCachingStub("getAttributeStringValue", new Object[] { attributeName });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      throw new ManagementRuntimeException(e);
    }
    return result;
  }
  
  /**
   * Generic read that bypasses the typed cache: getAttribute("Name") always goes remote even when
   * getName would answer locally.
   */
  public Object getAttribute(String attributeName)
    throws AttributeNotFoundException, MBeanException, ReflectionException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("getAttribute", new Object[] { attributeName });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof AttributeNotFoundException)) {
        throw ((AttributeNotFoundException)e);
      }
      if ((e instanceof MBeanException)) {
        throw ((MBeanException)e);
      }
      if ((e instanceof ReflectionException)) {
        throw ((ReflectionException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof AttributeNotFoundException)) {
          throw ((AttributeNotFoundException)targetException);
        }
        if ((targetException instanceof MBeanException)) {
          throw ((MBeanException)targetException);
        }
        if ((targetException instanceof ReflectionException)) {
          throw ((ReflectionException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
    return result;
  }
  
  /**
   * Sends the XML text to the remote side; no cached flag is cleared here, so changed values show
   * up locally only after a notification.
   */
  public void fromXML(String xml)
    throws ManagementException
  {
    try
    {
      invokeForCachingStub("fromXML", new Object[] { xml });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof ManagementException)) {
        throw ((ManagementException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Forwarded with the attribute name; cached fields are neither read nor changed.
   */
  public void freezeCurrentValue(String attributeName)
    throws AttributeNotFoundException, MBeanException
  {
    try
    {
      invokeForCachingStub("freezeCurrentValue", new Object[] { attributeName });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof AttributeNotFoundException)) {
        throw ((AttributeNotFoundException)e);
      }
      if ((e instanceof MBeanException)) {
        throw ((MBeanException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof AttributeNotFoundException)) {
          throw ((AttributeNotFoundException)targetException);
        }
        if ((targetException instanceof MBeanException)) {
          throw ((MBeanException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Declares the unqualified ConfigurationException, which is not imported and so resolves to a
   * type in this package, distinct from the one setParent and touch declare.
   */
  public void addServerCertificate(String certificateName)
    throws ConfigurationException
  {
    try
    {
      invokeForCachingStub("addServerCertificate", new Object[] { certificateName });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof ConfigurationException)) {
        throw ((ConfigurationException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof ConfigurationException)) {
          throw ((ConfigurationException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Only InvalidAttributeValueException is let through as checked, directly or unwrapped from
   * MBeanException.
   */
  public void addClientTradingPartner(String tradingPartnerName)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("addClientTradingPartner", new Object[] { tradingPartnerName });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Same error handling as addServerCertificate; the cached client certificate name is not cleared
   * by this call.
   */
  public void addClientCertificate(String certificateName)
    throws ConfigurationException
  {
    try
    {
      invokeForCachingStub("addClientCertificate", new Object[] { certificateName });
    }
    catch (Throwable e)
    {
      if ((e instanceof RuntimeException)) {
        throw ((RuntimeException)e);
      }
      if ((e instanceof ConfigurationException)) {
        throw ((ConfigurationException)e);
      }
      Object targetException;
      if ((e instanceof MBeanException))
      {
        targetException = ((MBeanException)e).getTargetException();
        if ((targetException instanceof ConfigurationException)) {
          throw ((ConfigurationException)targetException);
        }
      }
      throw new ManagementRuntimeException(e);
    }
  }
  
  /**
   * Any AttributeChangeNotification clears every flag, whatever attribute it names, so a change to
   * Notes also forces the next getUserName to go remote. Other notification types are ignored.
   * Only flags are reset; stored values remain but are not returned without a fresh read.
   */
  public void handleNotification(Notification notification, Object handback)
  {
    if ((notification instanceof AttributeChangeNotification))
    {
      // Each cached attribute's flag must be cleared here; a flag left out would keep serving its
      // value after remote changes.
      this.activeIsCached = false;
      this.cachingDisabledIsCached = false;
      this.clientAuthenticationModeIsCached = false;
      this.clientCertificateNameIsCached = false;
      this.commentsIsCached = false;
      this.defaultedMBeanIsCached = false;
      this.delegateObjectIsCached = false;
      this.mBeanInfoIsCached = false;
      this.nameIsCached = false;
      this.notesIsCached = false;
      this.notificationInfoIsCached = false;
      this.objectNameIsCached = false;
      this.parentIsCached = false;
      this.passwordIsCached = false;
      this.passwordAliasIsCached = false;
      this.persistenceEnabledIsCached = false;
      this.registeredIsCached = false;
      this.serverAuthenticationModeIsCached = false;
      this.serverCertificateNameIsCached = false;
      this.setFieldsIsCached = false;
      this.typeIsCached = false;
      this.userNameIsCached = false;
    }
  }
  
  public WebLogicMBean getDelegate()
  {
    return this.delegate;
  }
  
  /**
   * Serialization is handed entirely to MBeanProxy; this class writes nothing of its own to the
   * stream.
   */
  private void writeObject(ObjectOutputStream stream)
    throws IOException, ClassNotFoundException
  {
    super.writeObjectForCachingStubs(stream);
  }
  
  /**
   * Reads state through the MBeanProxy helper, then changes the caching mode of the new copy.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    super.readObjectForCachingStubs(stream);
    // Turned off because the constructor, the only place the listener is registered, does not run
    // during deserialization; without a listener nothing would clear the flags, so every read of
    // the copy goes remote instead.
    this.enableCaching = false;
  }
  
  /**
   * Prefixes the MBeanProxy description so a caching stub can be told apart from other proxies in
   * logs and debugging output.
   */
  public String toString()
  {
    return "[Caching Stub]" + super.toString();
  }
}
