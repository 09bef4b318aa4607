/*
 * Maps a service record with two optional string children, providerName and operation, onto the
 * XmlBeans store. Each child has a plain getter and setter that work on the text value, an
 * x-variant that returns or copies the XmlString node, a presence test and an unset. Every method
 * locks the shared monitor and checks that the object is still attached before it reads or changes
 * the store. Calls from several threads on one document are therefore serialised.
 */
package com.bea.wli.sb.context.impl;

/**
* Namespace: http://www.bea.com/wli/sb/context
* Java type: com.bea.wli.sb.context.ServiceType
*/
public class ServiceTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.context.ServiceType
{
  
  private static final long serialVersionUID = 1L;
  
  public ServiceTypeImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Keys for all store lookups of the two children. A mismatch with the schema would make every
   * getter return null and every isSet test return false.
   */
  private static final javax.xml.namespace.QName PROVIDERNAME$0 = 
    new javax.xml.namespace.QName("http://www.bea.com/wli/sb/context", "providerName");
  private static final javax.xml.namespace.QName OPERATION$2 = 
    new javax.xml.namespace.QName("http://www.bea.com/wli/sb/context", "operation");
  
  /**
  * Gets the "providerName" element
  */
  public String getProviderName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Only the first providerName child is read. An absent element yields null, which is
      // distinct from a present element holding an empty string.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROVIDERNAME$0, 0);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
  * Gets (as xml) the "providerName" element
  */
  public org.apache.xmlbeans.XmlString xgetProviderName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Returns the stored node itself rather than a copy, so setting a value on it edits the
      // document. Returns null when the element is absent.
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROVIDERNAME$0, 0);
      return target;
    }
  }
  
  /**
  * True if has "providerName" element
  */
  public boolean isSetProviderName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Presence is decided by count alone, so an element holding an empty string still counts as
      // set.
      return get_store().count_elements(PROVIDERNAME$0) != 0;
    }
  }
  
  /**
  * Sets the "providerName" element
  */
  public void setProviderName(String providerName)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Find-or-create: the element is appended only when missing, so repeated sets overwrite one
      // element instead of adding more.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROVIDERNAME$0, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROVIDERNAME$0);
      }
      target.setStringValue(providerName);
    }
  }
  
  /**
  * Sets (as xml) the "providerName" element
  */
  public void xsetProviderName(org.apache.xmlbeans.XmlString providerName)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROVIDERNAME$0, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROVIDERNAME$0);
      }
      // set copies the argument's value into this document's node. The passed XmlString is not
      // itself attached.
      target.set(providerName);
    }
  }
  
  /**
  * Unsets the "providerName" element
  */
  public void unsetProviderName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes the first providerName child. Afterwards getProviderName returns null unless a
      // second one existed.
      get_store().remove_element(PROVIDERNAME$0, 0);
    }
  }
  
  /**
  * Gets the "operation" element
  */
  public String getOperation()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Same lookup pattern as providerName: the first operation child, or null when it is
      // missing.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OPERATION$2, 0);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
  * Gets (as xml) the "operation" element
  */
  public org.apache.xmlbeans.XmlString xgetOperation()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Returns the live node, or null if no operation element exists.
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OPERATION$2, 0);
      return target;
    }
  }
  
  /**
  * True if has "operation" element
  */
  public boolean isSetOperation()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // As with providerName, an operation element with an empty value still reports true.
      return get_store().count_elements(OPERATION$2) != 0;
    }
  }
  
  /**
  * Sets the "operation" element
  */
  public void setOperation(String operation)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Reuses the existing operation node when there is one. A new node is appended only on the
      // first set.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OPERATION$2, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(OPERATION$2);
      }
      target.setStringValue(operation);
    }
  }
  
  /**
  * Sets (as xml) the "operation" element
  */
  public void xsetOperation(org.apache.xmlbeans.XmlString operation)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OPERATION$2, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(OPERATION$2);
      }
      // Copies the value in; the argument stays detached from this document.
      target.set(operation);
    }
  }
  
  /**
  * Unsets the "operation" element
  */
  public void unsetOperation()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only index 0 of the operation children.
      get_store().remove_element(OPERATION$2, 0);
    }
  }
}
