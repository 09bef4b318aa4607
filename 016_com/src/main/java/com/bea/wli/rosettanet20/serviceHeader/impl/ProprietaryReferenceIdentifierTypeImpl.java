/*
 * Holds the schema's ProprietaryReferenceIdentifierType as a string value, with storage and
 * conversion handled by the XMLBeans base class.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.ProprietaryReferenceIdentifierType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * An XML ProprietaryReferenceIdentifierType, held as a string value.
 */
public class ProprietaryReferenceIdentifierTypeImpl extends JavaStringHolderEx implements ProprietaryReferenceIdentifierType
{

  public ProprietaryReferenceIdentifierTypeImpl(SchemaType sType)
  {
    // Passes false for the base flag; the protected constructor lets subclasses pick it.
    super(sType, false);
  }

  protected ProprietaryReferenceIdentifierTypeImpl(SchemaType sType, boolean b)
  {
    super(sType, b);
  }
}
