/*
 * Wraps a document whose root is one QualityOfServiceElement. A nested class models that element
 * as complex content with two string children, QualityOfServiceClassificationCode and Value. The
 * outer getter returns the live element or null. The outer setter copies a given element into the
 * existing root, or into a newly appended one. The add method appends a fresh empty element. The
 * nested class repeats the find-then-append pattern for each child, in a string form and a typed
 * form. All access runs under the object's monitor after an orphan check, so operations on the
 * shared store are serialized.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType;
import com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceElementDocument;
import com.bea.wli.rosettanet20.serviceHeader.ValueType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

/**
 * A document containing one QualityOfServiceElement element.
 */
public class QualityOfServiceElementDocumentImpl extends XmlComplexContentImpl implements QualityOfServiceElementDocument
{

  public QualityOfServiceElementDocumentImpl(SchemaType sType)
  {
    super(sType);
  }

  /**
   * Name of the root element; every store call in the outer class uses it.
   */
  private static final QName QUALITYOFSERVICEELEMENT = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "QualityOfServiceElement");

  /**
   * Gets the "QualityOfServiceElement" element
   */
  public com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceElementDocument.QualityOfServiceElement getQualityOfServiceElement()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceElementDocument.QualityOfServiceElement target = null;
      target = (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceElementDocument.QualityOfServiceElement)get_store().find_element_user(QUALITYOFSERVICEELEMENT, 0);
      // Returns the live element; edits to it write into this document.
      if (target == null)
        return null;
      return target;
    }
  }

  /**
   * Sets the "QualityOfServiceElement" element
   */
  public void setQualityOfServiceElement(com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceElementDocument.QualityOfServiceElement qualityOfServiceElement)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceElementDocument.QualityOfServiceElement target = null;
      target = (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceElementDocument.QualityOfServiceElement)get_store().find_element_user(QUALITYOFSERVICEELEMENT, 0);
      if (target == null)
      {
        // Creating the root only when absent means repeated set calls keep a single root.
        target = (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceElementDocument.QualityOfServiceElement)get_store().add_element_user(QUALITYOFSERVICEELEMENT);
      }
      // set copies the argument's children and content into the stored element, so the caller's
      // object stays independent of this document.
      target.set(qualityOfServiceElement);
    }
  }

  /**
   * Appends and returns a new empty "QualityOfServiceElement" element
   */
  public com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceElementDocument.QualityOfServiceElement addNewQualityOfServiceElement()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceElementDocument.QualityOfServiceElement target = null;
      // Appends without looking for an existing element. After one already exists, the get and set
      // methods above still act only on the first, index 0.
      target = (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceElementDocument.QualityOfServiceElement)get_store().add_element_user(QUALITYOFSERVICEELEMENT);
      return target;
    }
  }
  /**
   * An XML QualityOfServiceElement.
   *
   * This is a complex type.
   */
  public static class QualityOfServiceElementImpl extends XmlComplexContentImpl implements QualityOfServiceElement
  {

    /**
     * Implements the element itself: each accessor below reads or writes one named child in this
     * element's own store.
     */
    public QualityOfServiceElementImpl(SchemaType sType)
    {
      super(sType);
    }

    /**
     * Local constant with the same name as the separate document type's element; used to find the
     * classification child inside this element.
     */
    private static final QName QUALITYOFSERVICECLASSIFICATIONCODE = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "QualityOfServiceClassificationCode");
    /**
     * Name of the Value child, used by the four Value accessors.
     */
    private static final QName VALUE = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "Value");

    /**
     * Gets the "QualityOfServiceClassificationCode" element
     */
    public java.lang.String getQualityOfServiceClassificationCode()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(QUALITYOFSERVICECLASSIFICATIONCODE, 0);
        // Missing child gives null, so a caller cannot get an empty string unless one was actually
        // stored.
        if (target == null)
          return null;
        return target.getStringValue();
      }
    }

    /**
     * Gets (as xml) the "QualityOfServiceClassificationCode" element
     */
    public QualityOfServiceClassificationCodeType xgetQualityOfServiceClassificationCode()
    {
      synchronized (monitor())
      {
        check_orphaned();
        QualityOfServiceClassificationCodeType target = null;
        target = (QualityOfServiceClassificationCodeType)get_store().find_element_user(QUALITYOFSERVICECLASSIFICATIONCODE, 0);
        // Returns the live typed child, or null if it has not been set.
        return target;
      }
    }

    /**
     * Sets the "QualityOfServiceClassificationCode" element
     */
    public void setQualityOfServiceClassificationCode(java.lang.String qualityOfServiceClassificationCode)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(QUALITYOFSERVICECLASSIFICATIONCODE, 0);
        if (target == null)
        {
          // The child is appended on the first set; if Value already exists, the new
          // classification child comes after it in document order.
          target = (SimpleValue)get_store().add_element_user(QUALITYOFSERVICECLASSIFICATIONCODE);
        }
        target.setStringValue(qualityOfServiceClassificationCode);
      }
    }

    /**
     * Sets (as xml) the "QualityOfServiceClassificationCode" element
     */
    public void xsetQualityOfServiceClassificationCode(QualityOfServiceClassificationCodeType qualityOfServiceClassificationCode)
    {
      synchronized (monitor())
      {
        check_orphaned();
        QualityOfServiceClassificationCodeType target = null;
        target = (QualityOfServiceClassificationCodeType)get_store().find_element_user(QUALITYOFSERVICECLASSIFICATIONCODE, 0);
        if (target == null)
        {
          target = (QualityOfServiceClassificationCodeType)get_store().add_element_user(QUALITYOFSERVICECLASSIFICATIONCODE);
        }
        // Copies the typed argument's content into the stored child.
        target.set(qualityOfServiceClassificationCode);
      }
    }

    /**
     * Gets the "Value" element
     */
    public java.lang.String getValue()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(VALUE, 0);
        // Same null-on-absent rule as the classification getter; the two children are independent,
        // so either may be missing.
        if (target == null)
          return null;
        return target.getStringValue();
      }
    }

    /**
     * Gets (as xml) the "Value" element
     */
    public ValueType xgetValue()
    {
      synchronized (monitor())
      {
        check_orphaned();
        ValueType target = null;
        // Live typed child or null; no copy is made.
        target = (ValueType)get_store().find_element_user(VALUE, 0);
        return target;
      }
    }

    /**
     * Sets the "Value" element
     */
    public void setValue(java.lang.String value)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(VALUE, 0);
        if (target == null)
        {
          // Created on the first set; if the classification child does not exist yet, Value is
          // appended first and comes before it in document order.
          target = (SimpleValue)get_store().add_element_user(VALUE);
        }
        target.setStringValue(value);
      }
    }

    /**
     * Sets (as xml) the "Value" element
     */
    public void xsetValue(ValueType value)
    {
      synchronized (monitor())
      {
        check_orphaned();
        ValueType target = null;
        target = (ValueType)get_store().find_element_user(VALUE, 0);
        if (target == null)
        {
          target = (ValueType)get_store().add_element_user(VALUE);
        }
        // Copies the argument's content; later edits to the argument do not reach this document.
        target.set(value);
      }
    }
  }
}
