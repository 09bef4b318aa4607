/*
 * Reuses the QName facet list and behaviour, changing only the reported schema ID.
 */
package com.bea.schema.type;

public class PrimitiveNOTATION extends PrimitiveQName
{

  public PrimitiveNOTATION()
  {
    super();
  }

  public String getID()
  {
    return "xsd:NOTATION";
  }
}
