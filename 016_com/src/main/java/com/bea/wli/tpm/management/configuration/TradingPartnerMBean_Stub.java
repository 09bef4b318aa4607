/*
 * Acts as a client-side proxy for a trading-partner MBean. Most methods forward the call by name,
 * with their arguments boxed into an Object array in declared order, through the inherited
 * invokeForCachingStub, and translate any failure back into the exception types that method
 * declares. When WebLogicObjectName.isConfig accepts the object name, attribute getters keep the
 * last fetched value in a value field paired with an IsCached flag, so repeated reads skip the
 * remote call whenever the inherited isCachable allows it. Setters push the new value first and
 * store it locally only after that call succeeds. handleNotification clears every flag when an
 * attribute change notification arrives, so the next read goes back to the MBean, and a
 * deserialized copy runs with caching switched off.
 */
package com.bea.wli.tpm.management.configuration;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.cert.Certificate;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceAlreadyExistsException;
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
 * Implements NotificationListener so the constructor can register the stub itself for
 * notifications and handleNotification can invalidate the cache. Custom writeObject and readObject
 * hooks below control how it is serialized.
 */
public final class TradingPartnerMBean_Stub
  extends MBeanProxy
  implements TradingPartnerMBean, NotificationListener, Serializable, InteropWriteReplaceable
{
  private TradingPartnerMBean delegate;
  /**
   * True only when the constructor found an object name that WebLogicObjectName.isConfig accepts,
   * and set back to false by readObject. While it is false, every getter calls through on each
   * read and the IsCached flags are ignored for reads.
   */
  private boolean enableCaching;
  /**
   * From here on, each attribute has a flag and a value field. The flag means the value field
   * holds the last value read from or written to the MBean, so a true flag with a null value is a
   * cached null, not a value that was never loaded. Flags start false. Getters set them when
   * isCachable allows, setters set them always, and handleNotification clears them all at once. No
   * lock guards a flag together with its value.
   */
  private boolean activeIsCached = false;
  private boolean active;
  private boolean addressIsCached = false;
  private String address;
  private boolean businessIdIsCached = false;
  private String businessId;
  private boolean businessIdTypeIsCached = false;
  private String businessIdType;
  private boolean cachingDisabledIsCached = false;
  private boolean cachingDisabled;
  private boolean commentsIsCached = false;
  private String comments;
  private boolean defaultPartnerIsCached = false;
  private boolean defaultPartner;
  private boolean defaultedMBeanIsCached = false;
  private boolean defaultedMBean;
  private boolean delegateObjectIsCached = false;
  private Object delegateObject;
  private boolean descriptionIsCached = false;
  private String description;
  private boolean emailIsCached = false;
  private String email;
  private boolean enabledIsCached = false;
  private boolean enabled;
  private boolean faxIsCached = false;
  private String fax;
  private boolean mBeanInfoIsCached = false;
  private MBeanInfo mBeanInfo;
  private boolean nameIsCached = false;
  private String name;
  private boolean notesIsCached = false;
  private String notes;
  private boolean notificationInfoIsCached = false;
  /**
   * The cached array reference itself is returned to every caller of getNotificationInfo while the
   * flag stays set.
   */
  private MBeanNotificationInfo[] notificationInfo;
  private boolean objectNameIsCached = false;
  private WebLogicObjectName objectName;
  private boolean parentIsCached = false;
  private WebLogicMBean parent;
  private boolean partnerNameIsCached = false;
  private String partnerName;
  private boolean partnerTypeIsCached = false;
  private String partnerType;
  private boolean persistenceEnabledIsCached = false;
  private boolean persistenceEnabled;
  private boolean phoneIsCached = false;
  private String phone;
  private boolean registeredIsCached = false;
  private boolean registered;
  private boolean setFieldsIsCached = false;
  /**
   * As with notificationInfo, the same Set reference is handed out on each cached read.
   */
  private Set setFields;
  private boolean statusIsCached = false;
  private String status;
  private boolean typeIsCached = false;
  private String type;
  private boolean wlUserNameIsCached = false;
  private String wlUserName;
  
  /**
   * Passes the name and home to MBeanProxy, then decides once whether this instance caches. Only
   * readObject changes that decision later.
   */
  public TradingPartnerMBean_Stub(ObjectName name, MBeanHome home)
  {
    super(name, home);
    // Any name that isConfig rejects leaves enableCaching false, so every getter goes remote and
    // the listener below is not registered.
    this.enableCaching = WebLogicObjectName.isConfig(name);
    if (this.enableCaching) {
      // Registers this stub as a listener with a null filter and a null handback.
      // handleNotification depends on this registration to learn when cached values must be
      // dropped, so it happens only when caching is on.
      addNotificationListener(this, null, null);
    }
  }
  
  /**
   * Reads the active attribute and returns the stored copy when caching is on and the flag is set.
   * Unlike most getters, it declares the unqualified ManagementException and also unwraps one
   * carried inside an MBeanException.
   */
  public boolean isActive()
    throws ManagementException
  {
    try
    {
      // Goes remote when caching is off or nothing is cached yet. Example: with caching on, the
      // first call fetches true and sets activeIsCached, and a second call returns true with no
      // remote call until a notification clears the flag.
      if ((!this.enableCaching) || (!this.activeIsCached))
      {
        // A null result would throw NullPointerException on unboxing. That is a RuntimeException,
        // so it is rethrown unchanged and the flag stays unset.
        this.active = ((Boolean)invokeForCachingStub("isActive", null)).booleanValue();
        // isCachable may refuse a given getter name, in which case the value is still stored and
        // returned but the next call fetches again. When caching is off the flag may still be set
        // here, yet the test above ignores it.
        if (isCachable("isActive")) {
          this.activeIsCached = true;
        }
      }
    }
    catch (Throwable throwable)
    {
      // Translation runs in a fixed order. Unchecked exceptions pass through untouched, then the
      // declared checked type, then that type wrapped inside an MBeanException. Anything else is
      // wrapped in a ManagementRuntimeException.
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        // The remote side can report the real failure as the target of an MBeanException. Only a
        // target of the declared type is unwrapped; any other target falls through to the wrap
        // below with the whole MBeanException kept.
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.active;
  }
  
  /**
   * Sends the new value first and updates the local copy only after the call returns. A failed
   * write therefore leaves both the stored value and its flag as they were.
   */
  public void setActive(boolean active)
  {
    try
    {
      // The primitive is boxed because arguments travel as an Object array in parameter order.
      invokeForCachingStub("setActive", new Object[] { new Boolean(active) });
      this.active = active;
      // Marks the value cached without consulting isCachable. With caching on, the next isActive
      // returns the written value without a remote call.
      this.activeIsCached = true;
    }
    catch (Throwable throwable)
    {
      // setActive declares no checked exception, so every non-runtime failure, including an
      // MBeanException, is wrapped in ManagementRuntimeException.
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Cached read of a String attribute in the same pattern as isActive. A null address is stored
   * and, once flagged, returned from the cache like any other value.
   */
  public String getAddress()
  {
    try
    {
      if ((!this.enableCaching) || (!this.addressIsCached))
      {
        // The cast sits inside the try, so a result that is not a String surfaces as a
        // ClassCastException, which is rethrown unchanged.
        this.address = ((String)invokeForCachingStub("getAddress", null));
        if (isCachable("getAddress")) {
          this.addressIsCached = true;
        }
      }
    }
    catch (Throwable throwable)
    {
      // Only RuntimeException passes through; any checked failure is wrapped because getAddress
      // declares none.
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.address;
  }
  
  /**
   * Example: if the remote side rejects the value and reports it as an MBeanException whose target
   * is an InvalidAttributeValueException, the target is rethrown and address keeps its previous
   * value and flag.
   */
  public void setAddress(String address)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setAddress", new Object[] { address });
      // Reached only when the remote write returned normally, so the local copy never gets ahead
      // of the MBean.
      this.address = address;
      this.addressIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)throwable);
      }
      // Covers the wrapped form of the declared exception; a plain InvalidAttributeValueException
      // was already handled just above.
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Cached read of the business identifier. The getter name string is used both for the remote
   * call and for the isCachable check.
   */
  public String getBusinessId()
  {
    try
    {
      if ((!this.enableCaching) || (!this.businessIdIsCached))
      {
        this.businessId = ((String)invokeForCachingStub("getBusinessId", null));
        if (isCachable("getBusinessId")) {
          this.businessIdIsCached = true;
        }
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.businessId;
  }
  
  /**
   * Write-through setter for the business identifier. InvalidAttributeValueException, thrown
   * directly or wrapped, is the only checked type that reaches the caller.
   */
  public void setBusinessId(String businessId)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setBusinessId", new Object[] { businessId });
      // The local store and the flag follow the remote write, matching setAddress.
      this.businessId = businessId;
      this.businessIdIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Cached read of the business identifier type, following the getAddress pattern.
   */
  public String getBusinessIdType()
  {
    try
    {
      if ((!this.enableCaching) || (!this.businessIdTypeIsCached))
      {
        this.businessIdType = ((String)invokeForCachingStub("getBusinessIdType", null));
        if (isCachable("getBusinessIdType")) {
          this.businessIdTypeIsCached = true;
        }
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.businessIdType;
  }
  
  /**
   * Write-through setter for the business identifier type. The old cached value survives a
   * rejected write.
   */
  public void setBusinessIdType(String businessIdType)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setBusinessIdType", new Object[] { businessIdType });
      this.businessIdType = businessIdType;
      this.businessIdTypeIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Fetches the MBean's cachingDisabled attribute by the same cached path. The result does not
   * feed back into enableCaching, which only the constructor and readObject change.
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
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.cachingDisabled;
  }
  
  /**
   * Cached read of the comments attribute; a null result is cached like a real value.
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
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.comments;
  }
  
  /**
   * Write-through setter with no declared checked exception, so any non-runtime failure, whether
   * wrapped or not, becomes a ManagementRuntimeException.
   */
  public void setComments(String comments)
  {
    try
    {
      invokeForCachingStub("setComments", new Object[] { comments });
      this.comments = comments;
      this.commentsIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Cached boolean read; a null remote result fails on unboxing and leaves defaultPartnerIsCached
   * false.
   */
  public boolean isDefaultPartner()
  {
    try
    {
      if ((!this.enableCaching) || (!this.defaultPartnerIsCached))
      {
        this.defaultPartner = ((Boolean)invokeForCachingStub("isDefaultPartner", null)).booleanValue();
        if (isCachable("isDefaultPartner")) {
          this.defaultPartnerIsCached = true;
        }
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.defaultPartner;
  }
  
  /**
   * Boxes the boolean for the remote call and then caches it. Only InvalidAttributeValueException
   * is unwrapped from an MBeanException.
   */
  public void setDefaultPartner(boolean defaultPartner)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setDefaultPartner", new Object[] { new Boolean(defaultPartner) });
      this.defaultPartner = defaultPartner;
      this.defaultPartnerIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Cached boolean read of the defaultedMBean attribute, using the same cache test as isActive.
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
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.defaultedMBean;
  }
  
  /**
   * Boxes and forwards the flag, caching it on success. It declares no checked exception, so all
   * checked failures are wrapped.
   */
  public void setDefaultedMBean(boolean defaultedMBean)
  {
    try
    {
      invokeForCachingStub("setDefaultedMBean", new Object[] { new Boolean(defaultedMBean) });
      this.defaultedMBean = defaultedMBean;
      this.defaultedMBeanIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * No cast is applied, so whatever object the remote side returns is stored and cached as is.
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
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.delegateObject;
  }
  
  /**
   * Forwards the object unchanged and keeps the same reference locally, so a later cached
   * getDelegateObject returns the caller's own object.
   */
  public void setDelegateObject(Object delegateObject)
  {
    try
    {
      invokeForCachingStub("setDelegateObject", new Object[] { delegateObject });
      this.delegateObject = delegateObject;
      this.delegateObjectIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Cached read of the description, following the getAddress pattern.
   */
  public String getDescription()
  {
    try
    {
      if ((!this.enableCaching) || (!this.descriptionIsCached))
      {
        this.description = ((String)invokeForCachingStub("getDescription", null));
        if (isCachable("getDescription")) {
          this.descriptionIsCached = true;
        }
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.description;
  }
  
  /**
   * Write-through setter for the description. The local value changes only after the remote write
   * succeeds.
   */
  public void setDescription(String description)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setDescription", new Object[] { description });
      this.description = description;
      this.descriptionIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Cached read of the email attribute. Example: after one fetch with caching on, later calls
   * return the stored string until any attribute change notification clears emailIsCached.
   */
  public String getEmail()
  {
    try
    {
      if ((!this.enableCaching) || (!this.emailIsCached))
      {
        this.email = ((String)invokeForCachingStub("getEmail", null));
        if (isCachable("getEmail")) {
          this.emailIsCached = true;
        }
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.email;
  }
  
  /**
   * Write-through setter for email with the usual InvalidAttributeValueException translation.
   */
  public void setEmail(String email)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setEmail", new Object[] { email });
      this.email = email;
      this.emailIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Read-only here: there is no setEnabled. enable and disable below leave enabledIsCached
   * untouched, so after either one a cached value is replaced only once handleNotification clears
   * the flag.
   */
  public boolean isEnabled()
  {
    try
    {
      if ((!this.enableCaching) || (!this.enabledIsCached))
      {
        this.enabled = ((Boolean)invokeForCachingStub("isEnabled", null)).booleanValue();
        if (isCachable("isEnabled")) {
          this.enabledIsCached = true;
        }
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.enabled;
  }
  
  /**
   * Cached read of the fax attribute.
   */
  public String getFax()
  {
    try
    {
      if ((!this.enableCaching) || (!this.faxIsCached))
      {
        this.fax = ((String)invokeForCachingStub("getFax", null));
        if (isCachable("getFax")) {
          this.faxIsCached = true;
        }
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.fax;
  }
  
  /**
   * Write-through setter for fax. A rejected value leaves the old fax cached.
   */
  public void setFax(String fax)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setFax", new Object[] { fax });
      this.fax = fax;
      this.faxIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * The MBean metadata is cached like an attribute and cleared by the same notification as plain
   * attributes.
   */
  public MBeanInfo getMBeanInfo()
  {
    try
    {
      if ((!this.enableCaching) || (!this.mBeanInfoIsCached))
      {
        // The cast to MBeanInfo is inside the try, so a wrong type surfaces as a
        // ClassCastException.
        this.mBeanInfo = ((MBeanInfo)invokeForCachingStub("getMBeanInfo", null));
        if (isCachable("getMBeanInfo")) {
          this.mBeanInfoIsCached = true;
        }
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.mBeanInfo;
  }
  
  /**
   * Cached read of the name; a name passed to setName is cached afterwards even if isCachable
   * would refuse getName.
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
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.name;
  }
  
  /**
   * Declares weblogic.management.ManagementException by its full name, while other methods here
   * use the unqualified ManagementException. Both the direct and the MBeanException-wrapped forms
   * are checked against this full name.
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
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)throwable);
      }
      // Tested after InvalidAttributeValueException, so a failure of that type is rethrown as such
      // first.
      if ((throwable instanceof weblogic.management.ManagementException)) {
        throw ((weblogic.management.ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
        // Unwraps the second declared type from an MBeanException target, in the same order as the
        // direct checks above.
        if ((targetException instanceof weblogic.management.ManagementException)) {
          throw ((weblogic.management.ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Cached read of the notes attribute.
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
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.notes;
  }
  
  /**
   * Write-through setter for notes with InvalidAttributeValueException translation.
   */
  public void setNotes(String notes)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setNotes", new Object[] { notes });
      this.notes = notes;
      this.notesIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Cached metadata read. Callers share the same array while it stays cached.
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
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.notificationInfo;
  }
  
  /**
   * Fetched through the remote call rather than taken from the name given to the constructor, then
   * cached like the rest.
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
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.objectName;
  }
  
  /**
   * Cached read of the parent. A cached parent is returned by reference until a notification
   * clears parentIsCached.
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
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.parent;
  }
  
  /**
   * Declares the ConfigurationException from weblogic.management.configuration by its full name,
   * while enable and disable below use the unqualified ConfigurationException. The local parent is
   * replaced only after the remote call succeeds.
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
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      // The direct check runs before the unwrap, so an unwrapped ConfigurationException thrown by
      // the call is never wrapped again.
      if ((throwable instanceof weblogic.management.configuration.ConfigurationException)) {
        throw ((weblogic.management.configuration.ConfigurationException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof weblogic.management.configuration.ConfigurationException)) {
          throw ((weblogic.management.configuration.ConfigurationException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Cached read of the partner name.
   */
  public String getPartnerName()
  {
    try
    {
      if ((!this.enableCaching) || (!this.partnerNameIsCached))
      {
        this.partnerName = ((String)invokeForCachingStub("getPartnerName", null));
        if (isCachable("getPartnerName")) {
          this.partnerNameIsCached = true;
        }
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.partnerName;
  }
  
  /**
   * Write-through setter for the partner name.
   */
  public void setPartnerName(String partnerName)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setPartnerName", new Object[] { partnerName });
      this.partnerName = partnerName;
      this.partnerNameIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Cached read of the partner type.
   */
  public String getPartnerType()
  {
    try
    {
      if ((!this.enableCaching) || (!this.partnerTypeIsCached))
      {
        this.partnerType = ((String)invokeForCachingStub("getPartnerType", null));
        if (isCachable("getPartnerType")) {
          this.partnerTypeIsCached = true;
        }
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.partnerType;
  }
  
  /**
   * Write-through setter for the partner type; only InvalidAttributeValueException is rethrown as
   * checked.
   */
  public void setPartnerType(String partnerType)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setPartnerType", new Object[] { partnerType });
      this.partnerType = partnerType;
      this.partnerTypeIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Cached boolean read of persistenceEnabled.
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
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.persistenceEnabled;
  }
  
  /**
   * Boxes and forwards the flag with no declared checked exception, so every checked failure
   * becomes a ManagementRuntimeException.
   */
  public void setPersistenceEnabled(boolean persistenceEnabled)
  {
    try
    {
      invokeForCachingStub("setPersistenceEnabled", new Object[] { new Boolean(persistenceEnabled) });
      this.persistenceEnabled = persistenceEnabled;
      this.persistenceEnabledIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Cached read of the phone attribute.
   */
  public String getPhone()
  {
    try
    {
      if ((!this.enableCaching) || (!this.phoneIsCached))
      {
        this.phone = ((String)invokeForCachingStub("getPhone", null));
        if (isCachable("getPhone")) {
          this.phoneIsCached = true;
        }
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.phone;
  }
  
  /**
   * Write-through setter for phone.
   */
  public void setPhone(String phone)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setPhone", new Object[] { phone });
      this.phone = phone;
      this.phoneIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Read-only cached boolean. Nothing in this class writes registeredIsCached except this getter
   * and handleNotification.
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
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.registered;
  }
  
  /**
   * Cached read that hands back the same Set reference on each cached call.
   */
  public Set getSetFields()
  {
    try
    {
      if ((!this.enableCaching) || (!this.setFieldsIsCached))
      {
        // The raw Set cast is unchecked for element types; only the Set type itself is verified.
        this.setFields = ((Set)invokeForCachingStub("getSetFields", null));
        if (isCachable("getSetFields")) {
          this.setFieldsIsCached = true;
        }
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.setFields;
  }
  
  /**
   * Cached read of the status attribute.
   */
  public String getStatus()
  {
    try
    {
      if ((!this.enableCaching) || (!this.statusIsCached))
      {
        this.status = ((String)invokeForCachingStub("getStatus", null));
        if (isCachable("getStatus")) {
          this.statusIsCached = true;
        }
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.status;
  }
  
  /**
   * Write-through setter for status.
   */
  public void setStatus(String status)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setStatus", new Object[] { status });
      this.status = status;
      this.statusIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Read-only cached String attribute; only handleNotification can make it refetch while caching
   * is on.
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
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.type;
  }
  
  /**
   * Cached read of the WL user name.
   */
  public String getWLUserName()
  {
    try
    {
      if ((!this.enableCaching) || (!this.wlUserNameIsCached))
      {
        this.wlUserName = ((String)invokeForCachingStub("getWLUserName", null));
        if (isCachable("getWLUserName")) {
          this.wlUserNameIsCached = true;
        }
      }
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return this.wlUserName;
  }
  
  /**
   * Write-through setter for the WL user name, caching the value only after the remote write
   * succeeds.
   */
  public void setWLUserName(String wlUserName)
    throws InvalidAttributeValueException
  {
    try
    {
      invokeForCachingStub("setWLUserName", new Object[] { wlUserName });
      this.wlUserName = wlUserName;
      this.wlUserNameIsCached = true;
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Operations from here on forward the call and return its result without reading or writing any
   * cached field. Their effect on attributes shows up locally only after handleNotification clears
   * the flags.
   */
  public void updateInternal(int value)
    throws UpdateException, ObjectActiveException
  {
    try
    {
      // The int travels boxed as an Integer.
      invokeForCachingStub("updateInternal", new Object[] { new Integer(value) });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      // Both declared exception types are tested directly before the MBeanException unwrap.
      if ((throwable instanceof UpdateException)) {
        throw ((UpdateException)throwable);
      }
      if ((throwable instanceof ObjectActiveException)) {
        throw ((ObjectActiveException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof UpdateException)) {
          throw ((UpdateException)targetException);
        }
        if ((targetException instanceof ObjectActiveException)) {
          throw ((ObjectActiveException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * The twelve arguments are packed in declared order, with flag boxed at the third position.
   * Every cached field is left as it was.
   */
  public void updateAll(String value1, String value2, boolean flag, String value3, String value4, String value5, String value6, String value7, String value8, String value9, String value10, String value11)
    throws InvalidAttributeValueException, UpdateException, ObjectActiveException
  {
    try
    {
      invokeForCachingStub("updateAll", new Object[] { value1, value2, new Boolean(flag), value3, value4, value5, value6, value7, value8, value9, value10, value11 });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)throwable);
      }
      if ((throwable instanceof UpdateException)) {
        throw ((UpdateException)throwable);
      }
      if ((throwable instanceof ObjectActiveException)) {
        throw ((ObjectActiveException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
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
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Passes an empty argument array, whereas the getters pass null.
   */
  public void update()
    throws UpdateException, ObjectActiveException
  {
    try
    {
      invokeForCachingStub("update", new Object[0]);
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof UpdateException)) {
        throw ((UpdateException)throwable);
      }
      if ((throwable instanceof ObjectActiveException)) {
        throw ((ObjectActiveException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof UpdateException)) {
          throw ((UpdateException)targetException);
        }
        if ((targetException instanceof ObjectActiveException)) {
          throw ((ObjectActiveException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Forwards touch with no arguments. Only the fully qualified ConfigurationException is
   * translated back.
   */
  public void touch()
    throws weblogic.management.configuration.ConfigurationException
  {
    try
    {
      invokeForCachingStub("touch", new Object[0]);
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof weblogic.management.configuration.ConfigurationException)) {
        throw ((weblogic.management.configuration.ConfigurationException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof weblogic.management.configuration.ConfigurationException)) {
          throw ((weblogic.management.configuration.ConfigurationException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Both flags are boxed in order. The cast to String happens after the try, so a result of
   * another type throws ClassCastException straight from the return.
   */
  public String toXMLInternal(boolean flag1, boolean flag2)
    throws ManagementException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("toXMLInternal", new Object[] { new Boolean(flag1), new Boolean(flag2) });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (String)result;
  }
  
  /**
   * Forwards toXML and casts the result outside the try, so a null result is returned as null.
   */
  public String toXML()
    throws ManagementException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("toXML", new Object[0]);
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (String)result;
  }
  
  /**
   * Bulk write through the generic JMX entry point. It bypasses the per-attribute setters, so
   * cached copies are not updated and refresh only after a notification clears them.
   */
  public AttributeList setAttributes(AttributeList attributes)
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("setAttributes", new Object[] { attributes });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (AttributeList)result;
  }
  
  /**
   * Generic single-attribute write, also not reflected in the cached fields. All four declared JMX
   * exception types are rethrown as they arrive.
   */
  public void setAttribute(Attribute attribute)
    throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
  {
    try
    {
      invokeForCachingStub("setAttribute", new Object[] { attribute });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof AttributeNotFoundException)) {
        throw ((AttributeNotFoundException)throwable);
      }
      if ((throwable instanceof InvalidAttributeValueException)) {
        throw ((InvalidAttributeValueException)throwable);
      }
      // MBeanException is itself a declared type, so it is rethrown here with its target still
      // wrapped inside.
      if ((throwable instanceof MBeanException)) {
        throw ((MBeanException)throwable);
      }
      if ((throwable instanceof ReflectionException)) {
        throw ((ReflectionException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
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
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Looks a binding up by name. A null result passes the cast and is returned as null.
   */
  public WebServiceBindingMBean retrieveWebServiceBinding(String name)
    throws ManagementException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("retrieveWebServiceBinding", new Object[] { name });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (WebServiceBindingMBean)result;
  }
  
  /**
   * No arguments are sent; the result is cast to TradingPartnerMgmtMBean after the try.
   */
  public TradingPartnerMgmtMBean retrieveTradingPartnerMgmt()
    throws ManagementException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("retrieveTradingPartnerMgmt", new Object[0]);
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (TradingPartnerMgmtMBean)result;
  }
  
  /**
   * Looks a RosettaNet binding up by name and is never cached, so each call goes remote.
   */
  public RosettaNetBindingMBean retrieveRosettaNetBinding(String name)
    throws ManagementException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("retrieveRosettaNetBinding", new Object[] { name });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (RosettaNetBindingMBean)result;
  }
  
  /**
   * Looks an extended property set up by name with the usual ManagementException translation.
   */
  public ExtendedPropertySetMBean retrieveExtendedPropertySet(String name)
    throws ManagementException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("retrieveExtendedPropertySet", new Object[] { name });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (ExtendedPropertySetMBean)result;
  }
  
  /**
   * Looks an ebXML binding up by name; a wrong result type fails at the cast on return.
   */
  public EBXMLBindingMBean retrieveEBXMLBinding(String name)
    throws ManagementException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("retrieveEBXMLBinding", new Object[] { name });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (EBXMLBindingMBean)result;
  }
  
  /**
   * Besides ManagementException, passes InstanceNotFoundException through, whether it arrives
   * directly or as an MBeanException target.
   */
  public RosettaNetBindingMBean retrieveDefaultRNBinding(String value)
    throws ManagementException, InstanceNotFoundException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("retrieveDefaultRNBinding", new Object[] { value });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof InstanceNotFoundException)) {
        throw ((InstanceNotFoundException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
        if ((targetException instanceof InstanceNotFoundException)) {
          throw ((InstanceNotFoundException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (RosettaNetBindingMBean)result;
  }
  
  /**
   * Same translation as retrieveDefaultRNBinding, for an ebXML binding.
   */
  public EBXMLBindingMBean retrieveDefaultEbxmlBinding(String value)
    throws ManagementException, InstanceNotFoundException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("retrieveDefaultEbxmlBinding", new Object[] { value });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof InstanceNotFoundException)) {
        throw ((InstanceNotFoundException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
        if ((targetException instanceof InstanceNotFoundException)) {
          throw ((InstanceNotFoundException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (EBXMLBindingMBean)result;
  }
  
  /**
   * The result is cast to an array of CertificateMBean, so the remote side has to return that
   * exact array type or the cast fails.
   */
  public CertificateMBean[] retrieveCertificatesByType(String certificateType)
    throws ManagementException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("retrieveCertificatesByType", new Object[] { certificateType });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (CertificateMBean[])result;
  }
  
  /**
   * Looks a certificate MBean up by name, passing InstanceNotFoundException through.
   */
  public CertificateMBean retrieveCertificateByName(String name)
    throws ManagementException, InstanceNotFoundException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("retrieveCertificateByName", new Object[] { name });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof InstanceNotFoundException)) {
        throw ((InstanceNotFoundException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
        if ((targetException instanceof InstanceNotFoundException)) {
          throw ((InstanceNotFoundException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (CertificateMBean)result;
  }
  
  /**
   * Returns a java.security.cert.Certificate object rather than an MBean, with the same
   * translation as retrieveCertificateByName.
   */
  public Certificate retrieveCertificate(String name)
    throws ManagementException, InstanceNotFoundException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("retrieveCertificate", new Object[] { name });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof InstanceNotFoundException)) {
        throw ((InstanceNotFoundException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
        if ((targetException instanceof InstanceNotFoundException)) {
          throw ((InstanceNotFoundException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (Certificate)result;
  }
  
  /**
   * Looks a binding of any kind up by name; only ManagementException is translated back.
   */
  public BindingMBean retrieveBindingByName(String name)
    throws ManagementException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("retrieveBindingByName", new Object[] { name });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (BindingMBean)result;
  }
  
  /**
   * Lists all web service bindings with a fresh remote call each time.
   */
  public WebServiceBindingMBean[] retrieveAllWebServiceBindings()
    throws ManagementException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("retrieveAllWebServiceBindings", new Object[0]);
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (WebServiceBindingMBean[])result;
  }
  
  /**
   * Lists all RosettaNet bindings; no result is cached.
   */
  public RosettaNetBindingMBean[] retrieveAllRosettaNetBindings()
    throws ManagementException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("retrieveAllRosettaNetBindings", new Object[0]);
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (RosettaNetBindingMBean[])result;
  }
  
  /**
   * Lists all extended property sets, casting the array after the try.
   */
  public ExtendedPropertySetMBean[] retrieveAllExtendedPropertySets()
    throws ManagementException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("retrieveAllExtendedPropertySets", new Object[0]);
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (ExtendedPropertySetMBean[])result;
  }
  
  /**
   * Lists all ebXML bindings, with the usual ManagementException translation.
   */
  public EBXMLBindingMBean[] retrieveAllEbXmlBindings()
    throws ManagementException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("retrieveAllEbXmlBindings", new Object[0]);
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (EBXMLBindingMBean[])result;
  }
  
  /**
   * Lists all certificates as MBeans.
   */
  public CertificateMBean[] retrieveAllCertificates()
    throws ManagementException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("retrieveAllCertificates", new Object[0]);
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (CertificateMBean[])result;
  }
  
  /**
   * Lists all bindings of every kind.
   */
  public BindingMBean[] retrieveAllBindings()
    throws ManagementException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("retrieveAllBindings", new Object[0]);
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (BindingMBean[])result;
  }
  
  /**
   * Resets an attribute remotely without touching that attribute's cache flag. With caching on,
   * the old value is served until a notification clears the flags.
   */
  public void restoreDefaultValue(String attributeName)
  {
    try
    {
      invokeForCachingStub("restoreDefaultValue", new Object[] { attributeName });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Forwards the binding reference itself as the only argument. DeleteException and
   * InstanceNotFoundException are passed back, direct or wrapped.
   */
  public void removeReferenceForBinding(BindingMBean binding)
    throws DeleteException, InstanceNotFoundException
  {
    try
    {
      invokeForCachingStub("removeReferenceForBinding", new Object[] { binding });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof DeleteException)) {
        throw ((DeleteException)throwable);
      }
      if ((throwable instanceof InstanceNotFoundException)) {
        throw ((InstanceNotFoundException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof DeleteException)) {
          throw ((DeleteException)targetException);
        }
        if ((targetException instanceof InstanceNotFoundException)) {
          throw ((InstanceNotFoundException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Removes an extended property set by name with the same translation as
   * removeReferenceForBinding.
   */
  public void removeExtendedPropertySet(String name)
    throws DeleteException, InstanceNotFoundException
  {
    try
    {
      invokeForCachingStub("removeExtendedPropertySet", new Object[] { name });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof DeleteException)) {
        throw ((DeleteException)throwable);
      }
      if ((throwable instanceof InstanceNotFoundException)) {
        throw ((InstanceNotFoundException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof DeleteException)) {
          throw ((DeleteException)targetException);
        }
        if ((targetException instanceof InstanceNotFoundException)) {
          throw ((InstanceNotFoundException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Sends the name and the boxed flag in that order.
   */
  public void removeCertificate(String name, boolean flag)
    throws DeleteException, InstanceNotFoundException
  {
    try
    {
      invokeForCachingStub("removeCertificate", new Object[] { name, new Boolean(flag) });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof DeleteException)) {
        throw ((DeleteException)throwable);
      }
      if ((throwable instanceof InstanceNotFoundException)) {
        throw ((InstanceNotFoundException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof DeleteException)) {
          throw ((DeleteException)targetException);
        }
        if ((targetException instanceof InstanceNotFoundException)) {
          throw ((InstanceNotFoundException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Removes a binding by name.
   */
  public void removeBinding(String name)
    throws DeleteException, InstanceNotFoundException
  {
    try
    {
      invokeForCachingStub("removeBinding", new Object[] { name });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof DeleteException)) {
        throw ((DeleteException)throwable);
      }
      if ((throwable instanceof InstanceNotFoundException)) {
        throw ((InstanceNotFoundException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof DeleteException)) {
          throw ((DeleteException)targetException);
        }
        if ((targetException instanceof InstanceNotFoundException)) {
          throw ((InstanceNotFoundException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Removes every extended property set. Only DeleteException is translated back.
   */
  public void removeAllExtendedPropertySet()
    throws DeleteException
  {
    try
    {
      invokeForCachingStub("removeAllExtendedPropertySet", new Object[0]);
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof DeleteException)) {
        throw ((DeleteException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof DeleteException)) {
          throw ((DeleteException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Removes every binding, with the same translation as removeAllExtendedPropertySet.
   */
  public void removeAllBindings()
    throws DeleteException
  {
    try
    {
      invokeForCachingStub("removeAllBindings", new Object[0]);
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof DeleteException)) {
        throw ((DeleteException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof DeleteException)) {
          throw ((DeleteException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Forwards remove with no arguments. The cache flags stay as they are afterwards.
   */
  public void remove()
    throws DeleteException
  {
    try
    {
      invokeForCachingStub("remove", new Object[0]);
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof DeleteException)) {
        throw ((DeleteException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof DeleteException)) {
          throw ((DeleteException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Both ints are boxed as Integer in parameter order.
   */
  public void publish(int value1, int value2)
    throws ManagementException
  {
    try
    {
      invokeForCachingStub("publish", new Object[] { new Integer(value1), new Integer(value2) });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Because Exception is declared, every non-runtime Exception is rethrown unchanged, including an
   * MBeanException. Only a Throwable that is not an Exception is wrapped; for example, an
   * AssertionError from the call ends up inside a ManagementRuntimeException.
   */
  public ObjectName preRegister(MBeanServer server, ObjectName name)
    throws Exception
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("preRegister", new Object[] { server, name });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof Exception)) {
        throw ((Exception)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof Exception)) {
          throw ((Exception)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (ObjectName)result;
  }
  
  /**
   * Same translation as preRegister: checked exceptions of any kind pass through unchanged.
   */
  public void preDeregister()
    throws Exception
  {
    try
    {
      invokeForCachingStub("preDeregister", new Object[0]);
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof Exception)) {
        throw ((Exception)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof Exception)) {
          throw ((Exception)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * No checked exception is declared, so any checked failure is wrapped.
   */
  public void postRegister(Boolean registrationDone)
  {
    try
    {
      invokeForCachingStub("postRegister", new Object[] { registrationDone });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Forwards the lifecycle callback with an empty argument array.
   */
  public void postDeregister()
  {
    try
    {
      invokeForCachingStub("postDeregister", new Object[0]);
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Sends one remote call named invoke whose three arguments are the operation name, the parameter
   * array and the signature array, each nested as an element of the outer array. Nothing is
   * cached.
   */
  public Object invoke(String operationName, Object[] params, String[] signature)
    throws MBeanException, ReflectionException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("invoke", new Object[] { operationName, params, signature });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      // MBeanException is declared here, so it reaches the caller still wrapping its target.
      if ((throwable instanceof MBeanException)) {
        throw ((MBeanException)throwable);
      }
      if ((throwable instanceof ReflectionException)) {
        throw ((ReflectionException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof MBeanException)) {
          throw ((MBeanException)targetException);
        }
        if ((targetException instanceof ReflectionException)) {
          throw ((ReflectionException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
    return result;
  }
  
  /**
   * Sends the DOM Document and returns the Element the call produces.
   */
  public Element getXmlConverter(Document document)
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("getXmlConverter", new Object[] { document });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (Element)result;
  }
  
  /**
   * Same shape as getXmlConverter: the Document goes out and an Element comes back.
   */
  public Element getXml(Document document)
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("getXml", new Object[] { document });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (Element)result;
  }
  
  /**
   * A bulk read always goes remote, even when the individual getters hold cached values.
   */
  public AttributeList getAttributes(String[] attributeNames)
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("getAttributes", new Object[] { attributeNames });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (AttributeList)result;
  }
  
  /**
   * Reads one attribute as a string by name without using any cached field.
   */
  public String getAttributeStringValue(String attributeName)
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("getAttributeStringValue", new Object[] { attributeName });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      throw new ManagementRuntimeException(throwable);
    }
    return (String)result;
  }
  
  /**
   * A generic read by attribute name goes remote every time. It neither reads nor fills the
   * per-attribute caches used by getAddress and the other getters.
   */
  public Object getAttribute(String attributeName)
    throws AttributeNotFoundException, MBeanException, ReflectionException
  {
    Object result = null;
    try
    {
      result = invokeForCachingStub("getAttribute", new Object[] { attributeName });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof AttributeNotFoundException)) {
        throw ((AttributeNotFoundException)throwable);
      }
      // The declared MBeanException is rethrown as is, so callers must unwrap its target
      // themselves.
      if ((throwable instanceof MBeanException)) {
        throw ((MBeanException)throwable);
      }
      if ((throwable instanceof ReflectionException)) {
        throw ((ReflectionException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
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
      throw new ManagementRuntimeException(throwable);
    }
    return result;
  }
  
  /**
   * Loads state from XML on the remote side. Cached values stay until handleNotification clears
   * them.
   */
  public void fromXML(String xml)
    throws ManagementException
  {
    try
    {
      invokeForCachingStub("fromXML", new Object[] { xml });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ManagementException)) {
        throw ((ManagementException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ManagementException)) {
          throw ((ManagementException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Forwards the attribute name. AttributeNotFoundException and MBeanException, both declared, are
   * rethrown unchanged.
   */
  public void freezeCurrentValue(String attributeName)
    throws AttributeNotFoundException, MBeanException
  {
    try
    {
      invokeForCachingStub("freezeCurrentValue", new Object[] { attributeName });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof AttributeNotFoundException)) {
        throw ((AttributeNotFoundException)throwable);
      }
      if ((throwable instanceof MBeanException)) {
        throw ((MBeanException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof AttributeNotFoundException)) {
          throw ((AttributeNotFoundException)targetException);
        }
        if ((targetException instanceof MBeanException)) {
          throw ((MBeanException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Uses the unqualified ConfigurationException, unlike touch and setParent. The enabled flag
   * cached by isEnabled is left alone.
   */
  public void enable()
    throws ConfigurationException
  {
    try
    {
      invokeForCachingStub("enable", new Object[0]);
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ConfigurationException)) {
        throw ((ConfigurationException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ConfigurationException)) {
          throw ((ConfigurationException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Counterpart of enable, with the same translation and the same untouched cache.
   */
  public void disable()
    throws ConfigurationException
  {
    try
    {
      invokeForCachingStub("disable", new Object[0]);
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ConfigurationException)) {
        throw ((ConfigurationException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ConfigurationException)) {
          throw ((ConfigurationException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Adds a web service binding by name. InstanceAlreadyExistsException is passed through for a
   * duplicate, as the remote side reports it.
   */
  public void addWebServiceBinding(String name)
    throws ConfigurationException, InstanceAlreadyExistsException
  {
    try
    {
      invokeForCachingStub("addWebServiceBinding", new Object[] { name });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ConfigurationException)) {
        throw ((ConfigurationException)throwable);
      }
      if ((throwable instanceof InstanceAlreadyExistsException)) {
        throw ((InstanceAlreadyExistsException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ConfigurationException)) {
          throw ((ConfigurationException)targetException);
        }
        if ((targetException instanceof InstanceAlreadyExistsException)) {
          throw ((InstanceAlreadyExistsException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Twelve arguments are sent in order: three Strings, three boxed booleans, three Strings, the
   * boxed int in tenth place, then two Strings.
   */
  public void addRosettaNetBinding(String value1, String value2, String value3, boolean flag1, boolean flag2, boolean flag3, String value4, String value5, String value6, int number, String value7, String value8)
    throws ConfigurationException, InstanceAlreadyExistsException
  {
    try
    {
      invokeForCachingStub("addRosettaNetBinding", new Object[] { value1, value2, value3, new Boolean(flag1), new Boolean(flag2), new Boolean(flag3), value4, value5, value6, new Integer(number), value7, value8 });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ConfigurationException)) {
        throw ((ConfigurationException)throwable);
      }
      if ((throwable instanceof InstanceAlreadyExistsException)) {
        throw ((InstanceAlreadyExistsException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ConfigurationException)) {
          throw ((ConfigurationException)targetException);
        }
        if ((targetException instanceof InstanceAlreadyExistsException)) {
          throw ((InstanceAlreadyExistsException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Forwards the binding MBean reference itself as the only argument.
   */
  public void addReferenceToWebServiceBinding(WebServiceBindingMBean binding)
    throws ConfigurationException, InstanceAlreadyExistsException
  {
    try
    {
      invokeForCachingStub("addReferenceToWebServiceBinding", new Object[] { binding });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ConfigurationException)) {
        throw ((ConfigurationException)throwable);
      }
      if ((throwable instanceof InstanceAlreadyExistsException)) {
        throw ((InstanceAlreadyExistsException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ConfigurationException)) {
          throw ((ConfigurationException)targetException);
        }
        if ((targetException instanceof InstanceAlreadyExistsException)) {
          throw ((InstanceAlreadyExistsException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Same pattern as addReferenceToWebServiceBinding, for a RosettaNet binding.
   */
  public void addReferenceToRosettaNetBinding(RosettaNetBindingMBean binding)
    throws ConfigurationException, InstanceAlreadyExistsException
  {
    try
    {
      invokeForCachingStub("addReferenceToRosettaNetBinding", new Object[] { binding });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ConfigurationException)) {
        throw ((ConfigurationException)throwable);
      }
      if ((throwable instanceof InstanceAlreadyExistsException)) {
        throw ((InstanceAlreadyExistsException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ConfigurationException)) {
          throw ((ConfigurationException)targetException);
        }
        if ((targetException instanceof InstanceAlreadyExistsException)) {
          throw ((InstanceAlreadyExistsException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Same pattern again, for an ebXML binding.
   */
  public void addReferenceToEBXMLBinding(EBXMLBindingMBean binding)
    throws ConfigurationException, InstanceAlreadyExistsException
  {
    try
    {
      invokeForCachingStub("addReferenceToEBXMLBinding", new Object[] { binding });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ConfigurationException)) {
        throw ((ConfigurationException)throwable);
      }
      if ((throwable instanceof InstanceAlreadyExistsException)) {
        throw ((InstanceAlreadyExistsException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ConfigurationException)) {
          throw ((ConfigurationException)targetException);
        }
        if ((targetException instanceof InstanceAlreadyExistsException)) {
          throw ((InstanceAlreadyExistsException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Sends three Strings followed by the DOM Element as the fourth argument.
   */
  public void addExtendedPropertySetInternal(String value1, String value2, String value3, Element element)
    throws ConfigurationException, InstanceAlreadyExistsException
  {
    try
    {
      invokeForCachingStub("addExtendedPropertySetInternal", new Object[] { value1, value2, value3, element });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ConfigurationException)) {
        throw ((ConfigurationException)throwable);
      }
      if ((throwable instanceof InstanceAlreadyExistsException)) {
        throw ((InstanceAlreadyExistsException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ConfigurationException)) {
          throw ((ConfigurationException)targetException);
        }
        if ((targetException instanceof InstanceAlreadyExistsException)) {
          throw ((InstanceAlreadyExistsException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Sends four Strings in order, with the same translation as addExtendedPropertySetInternal.
   */
  public void addExtendedPropertySet(String value1, String value2, String value3, String value4)
    throws ConfigurationException, InstanceAlreadyExistsException
  {
    try
    {
      invokeForCachingStub("addExtendedPropertySet", new Object[] { value1, value2, value3, value4 });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ConfigurationException)) {
        throw ((ConfigurationException)throwable);
      }
      if ((throwable instanceof InstanceAlreadyExistsException)) {
        throw ((InstanceAlreadyExistsException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ConfigurationException)) {
          throw ((ConfigurationException)targetException);
        }
        if ((targetException instanceof InstanceAlreadyExistsException)) {
          throw ((InstanceAlreadyExistsException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Ten arguments are sent in order: three Strings, three boxed booleans, a String, the boxed int
   * in eighth place, then two Strings.
   */
  public void addEBXMLBinding(String value1, String value2, String value3, boolean flag1, boolean flag2, boolean flag3, String value4, int number, String value5, String value6)
    throws ConfigurationException, InstanceAlreadyExistsException
  {
    try
    {
      invokeForCachingStub("addEBXMLBinding", new Object[] { value1, value2, value3, new Boolean(flag1), new Boolean(flag2), new Boolean(flag3), value4, new Integer(number), value5, value6 });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ConfigurationException)) {
        throw ((ConfigurationException)throwable);
      }
      if ((throwable instanceof InstanceAlreadyExistsException)) {
        throw ((InstanceAlreadyExistsException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ConfigurationException)) {
          throw ((ConfigurationException)targetException);
        }
        if ((targetException instanceof InstanceAlreadyExistsException)) {
          throw ((InstanceAlreadyExistsException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Eight arguments are sent in order, with the booleans boxed in the fourth and eighth places.
   */
  public void addCertificate(String value1, String value2, String value3, boolean flag1, String value4, String value5, String value6, boolean flag2)
    throws ConfigurationException, InstanceAlreadyExistsException
  {
    try
    {
      invokeForCachingStub("addCertificate", new Object[] { value1, value2, value3, new Boolean(flag1), value4, value5, value6, new Boolean(flag2) });
    }
    catch (Throwable throwable)
    {
      if ((throwable instanceof RuntimeException)) {
        throw ((RuntimeException)throwable);
      }
      if ((throwable instanceof ConfigurationException)) {
        throw ((ConfigurationException)throwable);
      }
      if ((throwable instanceof InstanceAlreadyExistsException)) {
        throw ((InstanceAlreadyExistsException)throwable);
      }
      if ((throwable instanceof MBeanException))
      {
        Exception targetException = ((MBeanException)throwable).getTargetException();
        if ((targetException instanceof ConfigurationException)) {
          throw ((ConfigurationException)targetException);
        }
        if ((targetException instanceof InstanceAlreadyExistsException)) {
          throw ((InstanceAlreadyExistsException)targetException);
        }
      }
      throw new ManagementRuntimeException(throwable);
    }
  }
  
  /**
   * Other notification types are ignored, and the handback is never read. Only the flags are
   * reset; the value fields keep their old contents, which is harmless because every getter tests
   * its flag before using its field. Example: after getEmail has cached a value, a change to any
   * attribute forces the next getEmail to fetch again.
   */
  public void handleNotification(Notification notification, Object handback)
  {
    // Any attribute change invalidates every cached value.
    if ((notification instanceof AttributeChangeNotification))
    {
      // Any new cached attribute needs its flag cleared here too, or its cached value would
      // outlive change notifications.
      this.activeIsCached = false;
      this.addressIsCached = false;
      this.businessIdIsCached = false;
      this.businessIdTypeIsCached = false;
      this.cachingDisabledIsCached = false;
      this.commentsIsCached = false;
      this.defaultPartnerIsCached = false;
      this.defaultedMBeanIsCached = false;
      this.delegateObjectIsCached = false;
      this.descriptionIsCached = false;
      this.emailIsCached = false;
      this.enabledIsCached = false;
      this.faxIsCached = false;
      this.mBeanInfoIsCached = false;
      this.nameIsCached = false;
      this.notesIsCached = false;
      this.notificationInfoIsCached = false;
      this.objectNameIsCached = false;
      this.parentIsCached = false;
      this.partnerNameIsCached = false;
      this.partnerTypeIsCached = false;
      this.persistenceEnabledIsCached = false;
      this.phoneIsCached = false;
      this.registeredIsCached = false;
      this.setFieldsIsCached = false;
      this.statusIsCached = false;
      this.typeIsCached = false;
      this.wlUserNameIsCached = false;
    }
  }
  
  /**
   * Returns the field directly, with no remote call.
   */
  public WebLogicMBean getDelegate()
  {
    return this.delegate;
  }
  
  /**
   * Serialization hook called by ObjectOutputStream. It hands the stream to the superclass's
   * caching-stub writer and writes nothing itself.
   */
  private void writeObject(ObjectOutputStream stream)
    throws IOException, ClassNotFoundException
  {
    super.writeObjectForCachingStubs(stream);
  }
  
  /**
   * Deserialization hook. It restores state through the superclass's caching-stub reader first,
   * then adjusts this class's own state.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    super.readObjectForCachingStubs(stream);
    // The constructor, and with it the listener registration, never runs for a deserialized copy.
    // With enableCaching false, the copy's getters fetch remotely on every call.
    this.enableCaching = false;
  }
  
  /**
   * Prefixes the superclass's text with a marker so the string identifies the object as a caching
   * stub.
   */
  public String toString()
  {
    return "[Caching Stub]" + super.toString();
  }
}
