/*
 * Reports the xsd:language ID and inherits everything else from DerivedToken.
 */
package com.bea.schema.type;

public class DerivedLanguage extends DerivedToken
{
  public String getID()
  {
    return "xsd:language";
  }

} // end class DerivedLanguage
