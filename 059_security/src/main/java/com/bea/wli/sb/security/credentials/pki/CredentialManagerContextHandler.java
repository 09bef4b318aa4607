/*
 * Supplies one context element, the PKI credential action string given to the constructor, to
 * WebLogic security calls that accept a ContextHandler.
 */
package com.bea.wli.sb.security.credentials.pki;

import weblogic.security.service.ContextElement;
import weblogic.security.service.ContextHandler;

public class CredentialManagerContextHandler
  implements ContextHandler
{
  private final String _credAction;
  
  public CredentialManagerContextHandler(String credAction)
  {
    this._credAction = credAction;
  }
  
  public int size()
  {
    return 1;
  }
  
  public String[] getNames()
  {
    return new String[] { "com.bea.contextelement.pki.credAction" };
  }
  
  public Object getValue(String name)
  {
    // Any other name, including null, yields null.
    if ("com.bea.contextelement.pki.credAction".equals(name)) {
      return this._credAction;
    }
    return null;
  }
  
  public ContextElement[] getValues(String[] names)
  {
    // A null or empty name list gives null, not an empty array.
    if ((names == null) || (names.length == 0)) {
      return null;
    }
    // Stops at the first matching name, so a repeated name still yields one element; unrecognised
    // names are skipped, and if none match the result is null.
    for (String name : names) {
      if ("com.bea.contextelement.pki.credAction".equals(name))
      {
        ContextElement ce = new ContextElement("com.bea.contextelement.pki.credAction", this._credAction);
        return new ContextElement[] { ce };
      }
    }
    return null;
  }
}
