/*
 * Exposes a trading partner's extended (XML) property set as a management object by forwarding to
 * an internal property-set object in expInstance. Reads and XML conversions call the delegate
 * directly. Mutators start a transaction, call the delegate, abort and rewrap the exception as the
 * declared type on failure, and always commit in a finally block. Only the name, description and
 * notes setters also call the delegate's update(); the element and attribute edits do not.
 * setDelegateObject binds the wrapper to an existing set through a "partner$set" string, and
 * getDelegateObject returns the internal object itself to package code.
 */
package com.bea.wli.tpm.management.configuration;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wli.tpm.management.configuration.internal.Helper;
import com.bea.wli.tpm.management.configuration.internal.MBeanHelper;

import java.io.Serializable;
import java.util.List;

import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;

/**
 * The Java class representation of an extended property set (xml property set) 
 * in a TPM configuration.
 */
public class ExtendedPropertySetImpl extends TPMBaseImpl implements Serializable
{
  /**
   * With an explicit value, Java serialization uses this number rather than deriving one from the
   * class's current shape.
   */
  static final long serialVersionUID = 1;
  /**
   * Every method reads or changes the property set through this delegate. It is replaced only by
   * init and setDelegateObject.
   */
  private com.bea.wli.tpm.management.configuration.internal.ExtendedPropertySetImpl expInstance;
  
  public ExtendedPropertySetImpl(String name)
      throws weblogic.management.ManagementException, WLIManagementException
  {
    // Hands the base class the name, the type string "ExtendedPropertySet" and the class that
    // MBeanHelper loads for it.
    super(name,"ExtendedPropertySet",MBeanHelper.loadClass("ExtendedPropertySet"));
  }
  
  /**
   * Creates a new, empty internal set. There is no base-class field to keep in step here.
   */
  private void init()
  {
    expInstance = new com.bea.wli.tpm.management.configuration.internal.ExtendedPropertySetImpl();
  }
  
  public String getPropertySetName() 
  {
    return expInstance.getPropertySetName();
  }
  
  public void setPropertySetName(String newValue)
      throws InvalidAttributeValueException
  {
    // Set only in the catch block, so the finally block reports a commit failure only when the
    // body succeeded.
    boolean failed = false;
    try {
      startTransaction(true);
      expInstance.setPropertySetName(newValue);
      // The name change is persisted right away, inside the same transaction as the setter call.
      expInstance.update();
    }
    catch (Exception e) {
      failed = true;
      try { abortTransaction(); } catch(Exception ae) {};
      // An InvalidAttributeValueException passes through unchanged; anything else becomes a new
      // one that keeps only the message.
      if (e instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException)e;
      throw new InvalidAttributeValueException(e.getMessage());
    }
    finally {
      // The finally block also runs after an abort, so commitTransaction is still called. Its
      // errors are then swallowed and never replace the exception being thrown.
      try { commitTransaction(); } catch(Exception e) {
        if (!failed) {
          throw new InvalidAttributeValueException(e.getMessage());
        }
      }
    }
  }
  
  public String getDescription() 
  {
    return expInstance.getDescription();
  }

  public void setDescription(String newValue)
      throws InvalidAttributeValueException
  {
    // Same start, set, update, then abort-or-commit sequence as setPropertySetName.
    boolean failed = false;
    try {
      startTransaction(true);
      expInstance.setDescription(newValue);
      expInstance.update();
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
  
  public String getNotes() 
  {
    return expInstance.getNotes();
  }

  public void setNotes(String newValue)
      throws InvalidAttributeValueException
  {
    // Same sequence again, applied to the notes field.
    boolean failed = false;
    try {
      startTransaction(true);
      expInstance.setNotes(newValue);
      expInstance.update();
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
  
  public List getAttributes(String name)
      throws ManagementException, InstanceNotFoundException
  {
    // A read, so no transaction is opened; the List comes straight from the delegate.
    return expInstance.getAttributes(name);
  }

  
  public String getAttributeValue(String name, String attribute)
      throws ManagementException, InstanceNotFoundException
  {
    // The element name and attribute name are both forwarded; any not-found case is left to the
    // delegate's InstanceNotFoundException.
    return expInstance.getAttributeValue(name,attribute);
  }

  public String getElementValue(String parent, String name)
      throws ManagementException, InstanceNotFoundException
  {
    return expInstance.getElementValue(parent,name);
  }

  
  public void addAttribute(String name, String attribute, String attributeValue)
      throws ConfigurationException
  {
    boolean failed = false;
    try {
      startTransaction(true);
      // No update() call follows this change; the wrapper only starts and ends the transaction
      // around the delegate call.
      expInstance.addAttribute(name,attribute,attributeValue);
    }
    catch (Exception e) {
      failed = true;
      try { abortTransaction(); } catch(Exception ae) {};
      // A ConfigurationException keeps its type; other failures are rewrapped with their message.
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

  
  public String toXML() throws ManagementException
  {
    return expInstance.toXML();
  }
  
  String toXMLInternal(boolean useNamespace, boolean deepFetch) throws ManagementException
  {
    // Package-private; both flags reach the delegate unchanged.
    return expInstance.toXMLInternal(useNamespace,deepFetch);
  }
  
  void fromXML(String xmlString) throws ManagementException
  {
    expInstance.fromXML(xmlString);
  }
  
  Object getDelegateObject()
  {
    // Returns the internal object itself, so package code can change it without going through the
    // transaction wrapping.
    return expInstance;
  }
  
  public void fromXMLProperties(String xmlString) throws ManagementException
  {
    // Replaces the delegate's properties from XML without opening a transaction.
    expInstance.fromXMLProperties(xmlString);
  }
  
  public String toXMLProperties() throws ManagementException
  {
    return expInstance.toXmlProperties("");
  }
  
  /**
   * Allows the appending of an element to an already established element
   */
  public void appendElement(String parent, String name, String value)
    throws ConfigurationException
  {
    boolean failed = false;
    try {
      startTransaction(true);
      // The new element is added under the named parent; an error such as a missing parent
      // surfaces from the delegate and is rethrown as ConfigurationException.
      expInstance.appendElement(parent,name,value);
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
  
  public void removeElement(String name) throws DeleteException
  {
   boolean failed = false;
   try {
      startTransaction(true);
      // Same transaction sequence as the other edits; a failure ends as a DeleteException.
      expInstance.removeElement(name);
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
  
  public void removeAttribute(String element, String attribute) throws DeleteException
  {
    boolean failed = false;
    try {
      startTransaction(true);
      // Removes one attribute of the named element, within a transaction like removeElement.
      expInstance.removeAttribute(element, attribute);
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
  
  /**
   * Returns the trading partner that owns this extended property set.
   */
  public TradingPartnerMBean retrieveTradingPartner()
      throws ManagementException
  {
    Exception ee = null;
    try {
      // Takes the owner's name from the delegate's own trading partner, then looks that name up
      // again through getTPMInstance, so the caller gets the partner as the TPM instance returns
      // it rather than the delegate's object.
      return getTPMInstance().retrieveTradingPartner(expInstance.retrieveTradingPartner().getPartnerName()); 
    }
    catch (InstanceNotFoundException e) { ee = e; }
    // Only InstanceNotFoundException is caught, and it is rethrown as a ManagementException with
    // the original as its cause.
    if (ee != null)
      throw new ManagementException(ee);
    // Not reached at run time, because the try either returns or leaves ee set. Java still
    // requires a return statement here.
    return null;
  }
  
  /**
   * Updates the public attributes of the object to the JMX repository.
   */
  public void update()
      throws UpdateException, ObjectActiveException
  {
    boolean failed = false;
    try {
      startTransaction(true);
      // Calls only the delegate's update(), inside a transaction.
      expInstance.update();
    }
    catch (Exception e) {
      failed = true;
      try { abortTransaction(); } catch(Exception ae) {};
      // ObjectActiveException and UpdateException are rethrown unchanged; everything else is
      // wrapped as an UpdateException.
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
      // publishType is forwarded unchanged to the delegate.
      expInstance.updateInternal(publishType);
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
    // Runs outside any transaction and lets the delegate's ManagementException propagate
    // unchanged.
    expInstance.publish(type,action);
  }
  
  public void setDelegateObject(Object object)
  {
    if(object != null) 
    {
      // A non-String argument throws ClassCastException here, before the try, so that failure is
      // not swallowed.
      String str = (String)object;
      // obtain the TradingPartnerMBean name and the property set name
      String[] arr = Helper.split(str,2,"$");  
      try {
        // If the lookup fails, the exception is swallowed (printed only when Debug.debug is on),
        // and expInstance keeps its earlier value.
        expInstance = (com.bea.wli.tpm.management.configuration.internal.ExtendedPropertySetImpl)
            getTPMInstance().retrieveTradingPartner(arr[0]).retrieveExtendedPropertySet(arr[1]);
      } 
      catch (Exception e) {
        if(Debug.debug)
            e.printStackTrace();
      }  
    }
    else
      expInstance = null;
  }
  
  public boolean isActive()
      throws ManagementException
  {
    // A read that goes straight to the delegate, with no transaction.
    return expInstance.isActive(); 
  }
  
  /**
   * Updates all but name attribute of the object to the JMX repository.
   */
  public void updateAll(String description,
                        String notes,
                        String xml)
    throws InvalidAttributeValueException, UpdateException,
    ObjectActiveException
  {
    boolean failed = false;
    try {
      startTransaction(true);
      // Description, notes and the XML body are written in one delegate call within one
      // transaction.
      expInstance.updateAll(description,notes,xml);
    }
    catch (Exception e) {
      failed = true;
      try{ abortTransaction(); }catch(Exception ae) {}
      // Three declared types pass through unchanged, checked in this order; any other error, and a
      // commit failure after success, becomes an UpdateException.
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
