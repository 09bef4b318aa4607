/*
 * Exposes a trading partner's ebXML binding as a management object by forwarding to an internal
 * binding object held in ebxmlInstance. Getters and the XML, transform and publish reads call the
 * delegate directly. Each mutator first runs startTransaction(true) and then calls the delegate;
 * attribute setters also call its update(). If anything throws, the mutator aborts and rethrows
 * the exception as the method's declared type; in every case a finally block commits.
 * setDelegateObject binds the wrapper to an existing binding named by a "partner$binding" string
 * and copies the delegate into the inherited bindingInstance, so base-class code works on the same
 * object.
 */
package com.bea.wli.tpm.management.configuration;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wli.tpm.management.configuration.internal.Helper;
import com.bea.wli.tpm.management.configuration.internal.MBeanHelper;

import java.io.Serializable;

import javax.management.InvalidAttributeValueException;

/**
 * The Java class representing an EBXML binding in a TPM configuration.
 */
public class EBXMLBindingImpl extends BindingImpl implements Serializable
{
  /**
   * With an explicit value, Java serialization uses this number rather than computing one from the
   * class's current shape.
   */
  static final long serialVersionUID = 1;
  /**
   * Every read and write goes through this delegate. Only init and setDelegateObject replace it,
   * and both also copy it into bindingInstance.
   */
  private com.bea.wli.tpm.management.configuration.internal.EBXMLBindingImpl ebxmlInstance;
  
  public EBXMLBindingImpl(String name)
      throws weblogic.management.ManagementException, WLIManagementException
  {
    // Hands the base class the name, the type string "EBXMLBinding" and the class that MBeanHelper
    // loads for that type string.
    super(name,"EBXMLBinding",MBeanHelper.loadClass("EBXMLBinding"));
  }
  
  /**
   * Creates a new, empty internal binding instead of looking up an existing one as
   * setDelegateObject does.
   */
  private void init()
  {
    ebxmlInstance = new com.bea.wli.tpm.management.configuration.internal.EBXMLBindingImpl();
    // The base class works through bindingInstance, so it must point at the same object as
    // ebxmlInstance; otherwise inherited methods would read or change a different binding.
    bindingInstance = ebxmlInstance;
  }
  
  public String getBusinessProtocolName()
  {
    return ebxmlInstance.getBusinessProtocolName();
  }

  public void setBusinessProtocolName(String newValue)
      throws InvalidAttributeValueException
  {
    // Set only in the catch block, so the finally block can tell whether a commit failure is the
    // first error, which must be reported, or a follow-on error, which is dropped.
    boolean failed = false;
    try {
      // The transaction is opened before the delegate is touched, so the value change and the
      // update() after it are aborted or committed together.
      startTransaction(true);
      ebxmlInstance.setBusinessProtocolName(newValue);
      // Writes the new value through right away; a caller does not need a separate update() after
      // the setter.
      ebxmlInstance.update();
    }
    catch (Exception e) {
      failed = true;
      try { abortTransaction(); } catch(Exception ae) {};
      // An InvalidAttributeValueException passes through unchanged. Any other exception, including
      // a runtime one, becomes a new InvalidAttributeValueException that carries only its message,
      // not the original as a cause.
      if (e instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException)e;
      throw new InvalidAttributeValueException(e.getMessage());
    }
    finally {
      // The finally block runs on both paths, so commitTransaction is also called after an abort.
      // Its errors are then swallowed and never replace the exception being thrown.
      try { commitTransaction(); } catch(Exception e) {
        // Example: the delegate accepts the value but commitTransaction throws. Then failed is
        // false, and the caller gets an InvalidAttributeValueException with the commit error's
        // message.
        if (!failed) {
          throw new InvalidAttributeValueException(e.getMessage());
        }
      }
    }
  }
  
  public String getBusinessProtocolVersion()
  {
    return ebxmlInstance.getBusinessProtocolVersion();
  }

  public void setBusinessProtocolVersion(String newValue)
      throws InvalidAttributeValueException
  {
    // Uses the same start, set, update, then abort-or-commit sequence as setBusinessProtocolName;
    // only the delegate setter differs.
    boolean failed = false;
    try {
      startTransaction(true);
      ebxmlInstance.setBusinessProtocolVersion(newValue);
      ebxmlInstance.update();
    }
    catch (Exception e) {
      failed = true;
      try { abortTransaction(); } catch(Exception ae) {};
      if (e instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException)e;
      throw new InvalidAttributeValueException(e.getMessage());
    }
    finally {
      try { commitTransaction(); } catch(Exception e) {
        if (!failed) {
          throw new InvalidAttributeValueException(e.getMessage());
        }
      }
    }
  }
  
  public String getDeliverySemantics()
  {
    return ebxmlInstance.getDeliverySemantics();
  }

  public void setDeliverySemantics(String newValue)
      throws InvalidAttributeValueException
  {
    // Values such as BESTEFFORT or ATLEASTONCE are passed on exactly as given. This method does
    // not check them against the interface constants, so any check is the delegate's.
    boolean failed = false;
    try {
      startTransaction(true);
      ebxmlInstance.setDeliverySemantics(newValue);
      ebxmlInstance.update();
    }
    catch (Exception e) {
      failed = true;
      try { abortTransaction(); } catch(Exception ae) {};
      if (e instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException)e;
      throw new InvalidAttributeValueException(e.getMessage());
    }
    finally {
      try { commitTransaction(); } catch(Exception e) {
        if (!failed) {
          throw new InvalidAttributeValueException(e.getMessage());
        }
      }
    }
  }
  
  public int getRetryCount()
  {
    return ebxmlInstance.getRetryCount();
  }

  public void setRetryCount(int newValue)
      throws InvalidAttributeValueException
  {
    // Same transaction sequence as the other setters, with a primitive int argument.
    boolean failed = false;
    try {
      startTransaction(true);
      // The count is forwarded with no range check here, so negative or very large values reach
      // the delegate as they are.
      ebxmlInstance.setRetryCount(newValue);
      ebxmlInstance.update();
    }
    catch (Exception e) {
      failed = true;
      try { abortTransaction(); } catch(Exception ae) {};
      if (e instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException)e;
      throw new InvalidAttributeValueException(e.getMessage());
    }
    finally {
      try { commitTransaction(); } catch(Exception e) {
        if (!failed) {
          throw new InvalidAttributeValueException(e.getMessage());
        }
      }
    }
  }
  
  public String getRetryInterval()
  {
    return ebxmlInstance.getRetryInterval();
  }

  public void setRetryInterval(String newValue)
      throws InvalidAttributeValueException
  {
    boolean failed = false;
    try {
      startTransaction(true);
      // The interval string is forwarded unparsed; any check of its duration format happens in the
      // delegate.
      ebxmlInstance.setRetryInterval(newValue);
      ebxmlInstance.update();
    }
    catch (Exception e) {
      failed = true;
      try { abortTransaction(); } catch(Exception ae) {};
      if (e instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException)e;
      throw new InvalidAttributeValueException(e.getMessage());
    }
    finally {
      try { commitTransaction(); } catch(Exception e) {
        if (!failed) {
          throw new InvalidAttributeValueException(e.getMessage());
        }
      }
    }
  }
  
  public String getPersistDuration()
  {
    return ebxmlInstance.getPersistDuration();
  }
  
  public void setPersistDuration(String newValue)
      throws InvalidAttributeValueException
  {
    boolean failed = false;
    try {
      startTransaction(true);
      // Same sequence as setRetryInterval: the string goes to the delegate unchanged, and update()
      // persists it within the transaction.
      ebxmlInstance.setPersistDuration(newValue);
      ebxmlInstance.update();
    }
    catch (Exception e) {
      failed = true;
      try { abortTransaction(); } catch(Exception ae) {};
      if (e instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException)e;
      throw new InvalidAttributeValueException(e.getMessage());
    }
    finally {
      try { commitTransaction(); } catch(Exception e) {
        if (!failed) {
          throw new InvalidAttributeValueException(e.getMessage());
        }
      }
    }
  }
  
  public boolean isSignatureRequired()
  {
    return ebxmlInstance.isSignatureRequired();
  }

  public void setSignatureRequired(boolean newValue)
      throws InvalidAttributeValueException
  {
    boolean failed = false;
    try {
      startTransaction(true);
      // Same transaction sequence; the boolean reaches the delegate unchanged.
      ebxmlInstance.setSignatureRequired(newValue);
      ebxmlInstance.update();
    }
    catch (Exception e) {
      failed = true;
      try { abortTransaction(); } catch(Exception ae) {};
      if (e instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException)e;
      throw new InvalidAttributeValueException(e.getMessage());
    }
    finally {
      try { commitTransaction(); } catch(Exception e) {
        if (!failed) {
          throw new InvalidAttributeValueException(e.getMessage());
        }
      }
    }
  }
  
  public boolean isSignatureReceiptRequired()
  {
    return ebxmlInstance.isSignatureReceiptRequired();
  }

  public void setSignatureReceiptRequired(boolean newValue)
      throws InvalidAttributeValueException
  {
    boolean failed = false;
    try {
      startTransaction(true);
      // Same transaction sequence as setSignatureRequired, applied to the receipt flag.
      ebxmlInstance.setSignatureReceiptRequired(newValue);
      ebxmlInstance.update();
    }
    catch (Exception e) {
      failed = true;
      try { abortTransaction(); } catch(Exception ae) {};
      if (e instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException)e;
      throw new InvalidAttributeValueException(e.getMessage());
    }
    finally {
      try { commitTransaction(); } catch(Exception e) {
        if (!failed) {
          throw new InvalidAttributeValueException(e.getMessage());
        }
      }
    }
  }
  
  public void addSignatureCertificate(String name)
      throws ConfigurationException
  {
    boolean failed = false;
    try {
      startTransaction(true);
      // Unlike the attribute setters, this does not call the delegate's update() after the add;
      // the wrapper only starts and ends the transaction around it.
      ebxmlInstance.addSignatureCertificate(name);
    }
    catch (Exception e) {
      failed = true;
      try { abortTransaction(); } catch(Exception ae) {};
      // A ConfigurationException passes through unchanged; anything else is rewrapped as a
      // ConfigurationException with the same message.
      if (e instanceof ConfigurationException) throw (ConfigurationException)e;
      throw new ConfigurationException(e.getMessage());
    }
    finally {
      try { commitTransaction(); } catch(Exception e) {
        if (!failed) {
          throw new ConfigurationException(e.getMessage());
        }
      }
    }
  }
  
  /**
   * Removes the signature certificate from the binding.
   */
  public void removeSignatureCertificate()
      throws DeleteException
  {
    boolean failed = false;
    try {
      startTransaction(true);
      // Takes no name argument; whatever certificate the delegate holds in its signature element
      // is removed.
      ebxmlInstance.removeSignatureCertificate();
    }
    catch (Exception e) {
      failed = true;
      try { abortTransaction(); } catch(Exception ae) {};
      // A DeleteException keeps its type; other failures become a DeleteException with the
      // original message.
      if (e instanceof DeleteException) throw (DeleteException)e;
      throw new DeleteException(e.getMessage());
    }
    finally {
      try { commitTransaction(); } catch(Exception e) {
        if (!failed) {
          throw new DeleteException(e.getMessage());
        }
      }
    }
  }
  
  /**
   * Adds an XPath signature transform to the ebxml properties.
   */
  public void addSignatureTransform(String xpath)
      throws ConfigurationException
  {
    boolean failed = false;
    try {
      startTransaction(true);
      // The XPath string is forwarded unchanged; no check of its syntax happens in this method.
      ebxmlInstance.addSignatureTransform(xpath);
    }
    catch (Exception e) {
      failed = true;
      try { abortTransaction(); } catch(Exception ae) {};
      if (e instanceof ConfigurationException) throw (ConfigurationException)e;
      throw new ConfigurationException(e.getMessage());
    }
    finally {
      try { commitTransaction(); } catch(Exception e) {
        if (!failed) {
          throw new ConfigurationException(e.getMessage());
        }
      }
    }
  }
  
  public void removeAllSignatureTransforms()
      throws DeleteException
  {
    boolean failed = false;
    try {
      startTransaction(true);
      // Removes every transform in one delegate call within a single transaction.
      ebxmlInstance.removeAllSignatureTransforms();
    }
    catch (Exception e) {
      failed = true;
      try { abortTransaction(); } catch(Exception ae) {};
      if (e instanceof DeleteException) throw (DeleteException)e;
      throw new DeleteException(e.getMessage());
    }
    finally {
      try { commitTransaction(); } catch(Exception e) {
        if (!failed) {
          throw new DeleteException(e.getMessage());
        }
      }
    }
  }
  
  public void removeSignatureTransform(String transform)
      throws DeleteException
  {
    boolean failed = false;
    try {
      startTransaction(true);
      // The argument is matched by the delegate against the stored transform values.
      ebxmlInstance.removeSignatureTransform(transform);
    }
    catch (Exception e) {
      failed = true;
      try { abortTransaction(); } catch(Exception ae) {};
      if (e instanceof DeleteException) throw (DeleteException)e;
      throw new DeleteException(e.getMessage());
    }
    finally {
      try { commitTransaction(); } catch(Exception e) {
        if (!failed) {
          throw new DeleteException(e.getMessage());
        }
      }
    }
  }
  
  public String[] retrieveAllSignatureTransforms()
      throws ManagementException
  {
    // A read, so no transaction is opened.
    return ebxmlInstance.retrieveAllSignatureTransforms();
  }

  
  /**
   * retrieves the CertificateMBean from the EBXMLBindingMBean 
   */
  public CertificateMBean retrieveSignatureCertificate()
      throws ManagementException
  {
    // Builds the MBean name as partnerName + "$" + certificateName; for example, partner "P1" and
    // certificate "c1" give "P1$c1", which is looked up with type "Certificate". If either
    // retrieve call returns null, the caller gets a NullPointerException rather than a
    // ManagementException.
    CertificateMBean returnValue = null;
    returnValue = (CertificateMBean)
        MBeanHelper.lookupMBean(ebxmlInstance.retrieveTradingPartner().getPartnerName()
            + "$"
            + ebxmlInstance.retrieveSignatureCertificate().getCertificateName(),
            "Certificate");
    return returnValue;
  }
   
  /**
   * retrieves the string name of the certificate referenced in the signature element
   * of the ebxml properties
   */
  public String getSignatureCertificateName()
  {
    // Returns only the name the delegate stores, with no MBean lookup, unlike
    // retrieveSignatureCertificate.
    return ebxmlInstance.getSignatureCertificateName();
  }
  
  
  /**
   * Updates the public attributes of the object to the JMX repository.
   */
  public void update()
      throws UpdateException, ObjectActiveException
  {
    // Calls only the delegate's update(), inside a transaction, for callers that changed the
    // delegate by other means.
    boolean failed = false;
    try {
      startTransaction(true);
      ebxmlInstance.update();
    }
    catch (Exception e) {
      failed = true;
      try { abortTransaction(); } catch(Exception ae) {};
      // ObjectActiveException and UpdateException are rethrown as they are, and in that order; any
      // other exception is wrapped as an UpdateException.
      if (e instanceof ObjectActiveException) throw (ObjectActiveException)e;
      if (e instanceof UpdateException) throw (UpdateException)e;
      throw new UpdateException(e.getMessage());
    }
    finally {
      try { commitTransaction(); } catch(Exception e) {
        if (!failed) {
          throw new UpdateException(e.getMessage());
        }
      }
    }
  }
  
  /**
   * Updates the public attributes of the object to the JMX repository.
   */
  public void updateInternal(int publishType)
      throws UpdateException, ObjectActiveException
  {
    boolean failed = false;
    try {
      startTransaction(true);
      // publishType is passed through unchanged; its meaning is defined by the delegate's
      // updateInternal.
      ebxmlInstance.updateInternal(publishType);
    }
    catch (Exception e) {
      failed = true;
      try { abortTransaction(); } catch(Exception ae) {};
      if (e instanceof ObjectActiveException) throw (ObjectActiveException)e;
      if (e instanceof UpdateException) throw (UpdateException)e;
      throw new UpdateException(e.getMessage());
    }
    finally {
      try { commitTransaction(); } catch(Exception e) {
        if (!failed) {
          throw new UpdateException(e.getMessage());
        }
      }
    }
  }
  
  public void publish(int type, int action) throws ManagementException
  {
    // Unlike the update methods, publish runs without a transaction and lets the delegate's
    // exceptions propagate unchanged.
    ebxmlInstance.publish(type,action);
  }
  
  public void setDelegateObject(Object object)
  {
    if(object != null) 
    {
      // The argument must be a String. Any other type throws ClassCastException here, outside the
      // try, so that failure is not swallowed.
      String str = (String)object;
      // obtain the TradingPartnerMBean name and the BindingMBean name
      String[] arr = Helper.split(str,2,"$");  
      // Helper.split(str, 2, "$") splits the key; the logging here and the lookup below read its
      // first element as the partner name and its second as the binding name.
      if(Debug.debug)
          Debug.debug(20,"EBXMLBindingImpl.setDelegateObject()  tpName = "+arr[0]+" bindingName = "+arr[1]);
      try {
        // If the lookup throws, the error is swallowed; a stack trace is printed only when
        // Debug.debug is on. ebxmlInstance then keeps its previous value.
        ebxmlInstance = (com.bea.wli.tpm.management.configuration.internal.EBXMLBindingImpl)
            getTPMInstance().retrieveTradingPartner(arr[0]).retrieveEBXMLBinding(arr[1]);
      } 
      catch (Exception e) {
      	if(Debug.debug)
            e.printStackTrace();
      }  
    }
    else {
      // A null argument detaches the wrapper; the assignment below then clears bindingInstance as
      // well.
      ebxmlInstance = null;
    }
    // Runs after every branch, so bindingInstance always ends up the same as ebxmlInstance, even
    // after a failed lookup.
    bindingInstance = ebxmlInstance;
  }
  
  /**
   * Updates all but name attribute of the object to the JMX repository.
   */
  public void updateAll(String businessProtocolName,
                        String businessProtocolVersion,
                        boolean isDefault,
                        boolean isSignatureRequired,
                        boolean isReceiptSignatureRequired,
                        String deliverySematics,
                        int retryCount,
                        String retryInterval,
                        String persistDuration)
      throws InvalidAttributeValueException, UpdateException,
             ObjectActiveException
  {
    // Sends all nine values to the delegate in one call inside one transaction, instead of one
    // transaction for each setter.
    boolean failed = false;
    try {
      startTransaction(true);
      ebxmlInstance.updateAll(businessProtocolName,
                              businessProtocolVersion,
                              isDefault,
                              isSignatureRequired,
                              isReceiptSignatureRequired,
                              deliverySematics,
                              retryCount,
                              retryInterval,
                              persistDuration);
    }
    catch (Exception e) {
      failed = true;
      try{ abortTransaction(); }catch(Exception ae) {}
      // Three declared exception types pass through unchanged, checked in this order; anything
      // else, and a commit failure after success, becomes an UpdateException.
      if (e instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException)e;
      if (e instanceof ObjectActiveException) throw (ObjectActiveException)e;
      if (e instanceof UpdateException) throw (UpdateException)e;
      throw new UpdateException(e.getMessage());
    }
    finally {
      try { commitTransaction(); }catch (Exception e) {
        if (!failed) {
          throw new UpdateException(e.getMessage());
        }
      }
    }
  }
  
  
}
