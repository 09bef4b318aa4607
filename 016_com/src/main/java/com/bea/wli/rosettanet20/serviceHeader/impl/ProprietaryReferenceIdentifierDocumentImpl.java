/*
 * Wraps an XML document whose root is a single ProprietaryReferenceIdentifier element, giving
 * string and typed access to that one element through the XMLBeans store. The getters read the
 * first matching child. The setters reuse that child or append one when none exists, so repeated
 * sets overwrite rather than add. Every method holds the object's monitor and runs the orphan
 * check before touching the store.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.ProprietaryReferenceIdentifierDocument;
import com.bea.wli.rosettanet20.serviceHeader.ProprietaryReferenceIdentifierType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

/**
 * A document containing one ProprietaryReferenceIdentifier element.
 *
 * This is a complex type.
 */
public class ProprietaryReferenceIdentifierDocumentImpl extends XmlComplexContentImpl implements ProprietaryReferenceIdentifierDocument
{

  public ProprietaryReferenceIdentifierDocumentImpl(SchemaType sType)
  {
    super(sType);
  }

  /**
   * Qualified name used for every lookup and insert in this class; if the namespace or local name
   * differs from the schema, lookups find nothing.
   */
  private static final QName PROPRIETARYREFERENCEIDENTIFIER = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "ProprietaryReferenceIdentifier");

  /**
   * Gets the "ProprietaryReferenceIdentifier" element
   */
  public java.lang.String getProprietaryReferenceIdentifier()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(PROPRIETARYREFERENCEIDENTIFIER, 0);
      // A missing element gives null rather than an empty string, so callers can tell absent from
      // empty.
      if (target == null)
        return null;
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "ProprietaryReferenceIdentifier" element
   */
  public ProprietaryReferenceIdentifierType xgetProprietaryReferenceIdentifier()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ProprietaryReferenceIdentifierType target = null;
      // Returns the live typed child rather than a detached value, so edits through it change this
      // document; null when the element is absent.
      target = (ProprietaryReferenceIdentifierType)get_store().find_element_user(PROPRIETARYREFERENCEIDENTIFIER, 0);
      return target;
    }
  }

  /**
   * Sets the "ProprietaryReferenceIdentifier" element
   */
  public void setProprietaryReferenceIdentifier(java.lang.String proprietaryReferenceIdentifier)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(PROPRIETARYREFERENCEIDENTIFIER, 0);
      if (target == null)
      {
        // The element is created only on the first set; later calls find it above and overwrite
        // that same child.
        target = (SimpleValue)get_store().add_element_user(PROPRIETARYREFERENCEIDENTIFIER);
      }
      target.setStringValue(proprietaryReferenceIdentifier);
    }
  }

  /**
   * Sets (as xml) the "ProprietaryReferenceIdentifier" element
   */
  public void xsetProprietaryReferenceIdentifier(ProprietaryReferenceIdentifierType proprietaryReferenceIdentifier)
  {
    synchronized (monitor())
    {
      check_orphaned();
      ProprietaryReferenceIdentifierType target = null;
      target = (ProprietaryReferenceIdentifierType)get_store().find_element_user(PROPRIETARYREFERENCEIDENTIFIER, 0);
      if (target == null)
      {
        target = (ProprietaryReferenceIdentifierType)get_store().add_element_user(PROPRIETARYREFERENCEIDENTIFIER);
      }
      // set copies the argument's content into the stored child; the argument object itself is not
      // attached to this document.
      target.set(proprietaryReferenceIdentifier);
    }
  }
}
