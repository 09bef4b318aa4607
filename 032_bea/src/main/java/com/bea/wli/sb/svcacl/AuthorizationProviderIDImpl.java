/*
 * Wraps an authorization provider id string as an AuthorizationProviderID; the id can be replaced
 * through the package-private setter, and toString embeds it in a bracketed label.
 */
package com.bea.wli.sb.svcacl;

import com.bea.wli.sb.security.AuthorizationProviderID;

public class AuthorizationProviderIDImpl implements AuthorizationProviderID
{
  private String _id;

  public AuthorizationProviderIDImpl(String id) {
    _id = id;
  }


  /**
  * @see com.bea.wli.sb.security.AuthorizationProviderID#getID()
  */
  public String getID()
  {
    return _id;
  }

  void setID(String name)
  {
    _id = name;
  }

  /**
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    return "[Authorization Provider ID (id=" + _id + ")]";
  }

}
