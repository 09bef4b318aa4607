/*
 * Wraps an XML document whose root is a single QualityOfServiceClassificationCode element, exposed
 * both as a Java string and as its schema type. Reads fetch child index 0 from the backing store
 * and yield null when it is absent. Writes find that child or append it first, then replace its
 * content, so the document never gains a second copy through these setters. Each call locks the
 * shared monitor and runs the orphan check, which keeps reads and writes on one store serialized.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeDocument;
import com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

/**
 * A document containing one QualityOfServiceClassificationCode element.
 *
 * This is a complex type.
 */
public class QualityOfServiceClassificationCodeDocumentImpl extends XmlComplexContentImpl implements QualityOfServiceClassificationCodeDocument
{

  public QualityOfServiceClassificationCodeDocumentImpl(SchemaType sType)
  {
    super(sType);
  }

  /**
   * Same qualified name as the element handled by the nested class in
   * QualityOfServiceElementDocumentImpl, but this constant is private to this class and used only
   * here.
   */
  private static final QName QUALITYOFSERVICECLASSIFICATIONCODE = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "QualityOfServiceClassificationCode");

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
      // Absence is reported as null, not as an empty string.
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
      // The typed getter skips the null guard because a null cast result is already the right
      // answer for a missing element.
      target = (QualityOfServiceClassificationCodeType)get_store().find_element_user(QUALITYOFSERVICECLASSIFICATIONCODE, 0);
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
        // Appending only when the lookup fails keeps at most one child here, whatever the call
        // count.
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
      // set copies the content of the argument rather than attaching the object itself.
      target.set(qualityOfServiceClassificationCode);
    }
  }
}
