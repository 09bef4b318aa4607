/*
 * Wraps a document whose root is one QualityOfServiceSpecification element, modelled in a nested
 * class as a repeating list of QualityOfServiceElement children. The outer class gets, sets or
 * appends that single root in the same way the other document wrappers do. The nested class
 * exposes the list by position: whole-array get and set, indexed get and set, count, insert,
 * append and remove. Positions are zero-based and follow document order in the store, so an insert
 * or remove shifts the indexes of later elements. Every call holds the object's monitor and runs
 * the orphan check before using the shared store.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceElementDocument;
import com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * A document containing one QualityOfServiceSpecification element.
 */
public class QualityOfServiceSpecificationDocumentImpl extends XmlComplexContentImpl implements QualityOfServiceSpecificationDocument
{

  public QualityOfServiceSpecificationDocumentImpl(SchemaType sType)
  {
    super(sType);
  }

  /**
   * Root element name used by the three outer methods.
   */
  private static final QName QUALITYOFSERVICESPECIFICATION = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "QualityOfServiceSpecification");

  /**
   * Gets the "QualityOfServiceSpecification" element
   */
  public com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification getQualityOfServiceSpecification()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification target = null;
      target = (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification)get_store().find_element_user(QUALITYOFSERVICESPECIFICATION, 0);
      if (target == null)
        return null;
      // Returns the live root, or null when the document has none.
      return target;
    }
  }

  /**
   * Sets the "QualityOfServiceSpecification" element
   */
  public void setQualityOfServiceSpecification(com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification qualityOfServiceSpecification)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification target = null;
      target = (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification)get_store().find_element_user(QUALITYOFSERVICESPECIFICATION, 0);
      if (target == null)
      {
        // Appended only if no root exists, so repeated sets keep one root.
        target = (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification)get_store().add_element_user(QUALITYOFSERVICESPECIFICATION);
      }
      // Copies the argument's whole subtree, including its element list, into the stored root.
      target.set(qualityOfServiceSpecification);
    }
  }

  /**
   * Appends and returns a new empty "QualityOfServiceSpecification" element
   */
  public com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification addNewQualityOfServiceSpecification()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification target = null;
      // Always appends. If a root already exists, get and set keep using index 0, not the new one.
      target = (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceSpecificationDocument.QualityOfServiceSpecification)get_store().add_element_user(QUALITYOFSERVICESPECIFICATION);
      return target;
    }
  }
  /**
   * An XML QualityOfServiceSpecification.
   *
   * This is a complex type.
   */
  public static class QualityOfServiceSpecificationImpl extends XmlComplexContentImpl implements QualityOfServiceSpecification
  {

    public QualityOfServiceSpecificationImpl(SchemaType sType)
    {
      super(sType);
    }

    /**
     * Name shared by every list operation below; all indexes count only children with this name.
     */
    private static final QName QUALITYOFSERVICEELEMENT = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "QualityOfServiceElement");

    /**
     * Gets array of all "QualityOfServiceElement" elements
     */
    public QualityOfServiceElementDocument.QualityOfServiceElement[] getQualityOfServiceElementArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Collects the live children in document order, then copies the references into a typed
        // array. With no children the result is an empty array, not null.
        List targetList = new ArrayList();
        get_store().find_all_element_users(QUALITYOFSERVICEELEMENT, targetList);
        QualityOfServiceElementDocument.QualityOfServiceElement[] result = new QualityOfServiceElementDocument.QualityOfServiceElement[targetList.size()];
        // The array is a snapshot: appending or removing later does not resize it, though its
        // entries are still live elements.
        targetList.toArray(result);
        return result;
      }
    }

    /**
     * Gets ith "QualityOfServiceElement" element
     */
    public QualityOfServiceElementDocument.QualityOfServiceElement getQualityOfServiceElementArray(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        QualityOfServiceElementDocument.QualityOfServiceElement target = null;
        // Index lookup into the store. With three elements, valid values are 0 to 2; for i = 3 the
        // store finds nothing and the method throws below.
        target = (QualityOfServiceElementDocument.QualityOfServiceElement)get_store().find_element_user(QUALITYOFSERVICEELEMENT, i);
        if (target == null)
        {
          // A missing index is reported as IndexOutOfBoundsException rather than null, unlike the
          // single-element getters.
          throw new IndexOutOfBoundsException();
        }
        return target;
      }
    }

    /**
     * Returns number of "QualityOfServiceElement" element
     */
    public int sizeOfQualityOfServiceElementArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Counts children with this name; loops over the indexed getter should run from 0 to this
        // value minus one.
        return get_store().count_elements(QUALITYOFSERVICEELEMENT);
      }
    }

    /**
     * Sets array of all "QualityOfServiceElement" element
     */
    public void setQualityOfServiceElementArray(QualityOfServiceElementDocument.QualityOfServiceElement[] qualityOfServiceElementArray)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Replaces the whole list with the given array in one call, under the same lock, so no
        // other thread sees a half-replaced list.
        arraySetterHelper(qualityOfServiceElementArray, QUALITYOFSERVICEELEMENT);
      }
    }

    /**
     * Sets ith "QualityOfServiceElement" element
     */
    public void setQualityOfServiceElementArray(int i, QualityOfServiceElementDocument.QualityOfServiceElement qualityOfServiceElement)
    {
      synchronized (monitor())
      {
        check_orphaned();
        QualityOfServiceElementDocument.QualityOfServiceElement target = null;
        // Only an existing position can be set; the method never appends, so growing the list
        // needs insertNew or addNew.
        target = (QualityOfServiceElementDocument.QualityOfServiceElement)get_store().find_element_user(QUALITYOFSERVICEELEMENT, i);
        if (target == null)
        {
          // Same bounds rule as the indexed getter: i must be below the current count.
          throw new IndexOutOfBoundsException();
        }
        target.set(qualityOfServiceElement);
      }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "QualityOfServiceElement" element
     */
    public QualityOfServiceElementDocument.QualityOfServiceElement insertNewQualityOfServiceElement(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        QualityOfServiceElementDocument.QualityOfServiceElement target = null;
        // Inserts an empty element at position i. With three elements, inserting at 1 makes the
        // new one index 1 and moves the old indexes 1 and 2 to 2 and 3.
        target = (QualityOfServiceElementDocument.QualityOfServiceElement)get_store().insert_element_user(QUALITYOFSERVICEELEMENT, i);
        return target;
      }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "QualityOfServiceElement" element
     */
    public QualityOfServiceElementDocument.QualityOfServiceElement addNewQualityOfServiceElement()
    {
      synchronized (monitor())
      {
        check_orphaned();
        QualityOfServiceElementDocument.QualityOfServiceElement target = null;
        // Appends at the end, so the new element's index equals the count before the call.
        target = (QualityOfServiceElementDocument.QualityOfServiceElement)get_store().add_element_user(QUALITYOFSERVICEELEMENT);
        return target;
      }
    }

    /**
     * Removes the ith "QualityOfServiceElement" element
     */
    public void removeQualityOfServiceElement(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removing index i moves every later element down by one, so removing while counting
        // upward skips the element that follows.
        get_store().remove_element(QUALITYOFSERVICEELEMENT, i);
      }
    }
  }
}
