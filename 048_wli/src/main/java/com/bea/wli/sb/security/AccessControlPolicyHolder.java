/*
 * Serializable pair of a policy expression string and an authorization provider ID, each with
 * getter and setter.
 */
package com.bea.wli.sb.security;

import java.io.Serializable;

public interface AccessControlPolicyHolder extends Serializable {

  String getPolicyExpression();

  void setPolicyExpression(String exprStr);

  AuthorizationProviderID getAuthorizationProviderID();

  void setAuthorizationProviderID(AuthorizationProviderID id);
}
