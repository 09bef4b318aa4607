/*
 * Mutable pair of a policy expression and the authorization provider it applies to. With the
 * no-argument constructor both fields stay null until their setters are called.
 */
package com.bea.wli.sb.svcacl;

import com.bea.wli.sb.security.AccessControlPolicyHolder;
import com.bea.wli.sb.security.AuthorizationProviderID;

public class AccessControlPolicyHolderImpl implements AccessControlPolicyHolder { 



  private String _policyExpression;

  private AuthorizationProviderID _providerID;



  public AccessControlPolicyHolderImpl() {
  }



  /**
   * The provider id string is wrapped in an AuthorizationProviderIDImpl. The String setter and the
   * one-argument constructor do the same, so the held id always has that type.
   */
  public AccessControlPolicyHolderImpl(String expression, String providerID) {
    _policyExpression = expression; 
    _providerID = new AuthorizationProviderIDImpl(providerID);
  }



  public AccessControlPolicyHolderImpl(String providerID) {
    setAuthorizationProviderID(providerID);
  }



  public String getPolicyExpression() {
    return _policyExpression;
  }



  public void setPolicyExpression(String expression) {
    _policyExpression = expression;
  }



  public AuthorizationProviderID getAuthorizationProviderID() {
    return _providerID;
  }



  public void setAuthorizationProviderID(AuthorizationProviderID identifier) {
    _providerID = identifier;
  }



  public void setAuthorizationProviderID(String providerID) {
    _providerID = new AuthorizationProviderIDImpl(providerID);
  }



  public String toString() {
    return "[ACL Holder (expression=" + _policyExpression + "); " +
           "(provider=" + _providerID + ")]";
  }

}
