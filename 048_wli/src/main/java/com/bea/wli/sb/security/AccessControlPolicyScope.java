package com.bea.wli.sb.security;

import com.bea.wli.config.Ref;

import java.io.Serializable;

/**
 * The scope of an Access Control Policy. There are currently four top-level scopes
 * for each Proxy Service Resource:
 *
 * {@link PROXY}: Proxy-level access policy for the outer pipeline.
 * {@link TRANSPORT}: Transport-level access policy for the outer pipeline.
 * {@link DEFAULT_MESSAGE}: The default access policy for operation-level messaging in the outer pipeline. This is used
 *        when no operation is specified: either from the client, or when no backend pipeline is defined for that operation.
 * {@link OPERATION}: Override access policy for a specific operation.
 */
public interface AccessControlPolicyScope extends Serializable {

  /**
   * Which of the four scopes listed above a scope object represents.
   */
  public static enum Type {
    PROXY,
    TRANSPORT,
    DEFAULT_MESSAGE,
    OPERATION;

    /**
     * Pinned to name(), so the text is always the constant's identifier, for example
     * DEFAULT_MESSAGE.
     */
    @Override
    public String toString() {
      return name();
    }
  }

  /**
   * Non-param scopes are all pre-defined rather than being provided by the user.
   */
  public static interface ProxyPolicyScope extends AccessControlPolicyScope {
  }

  public static interface TransportPolicyScope extends AccessControlPolicyScope {
  }

  public static interface DefaultMessagePolicyScope extends AccessControlPolicyScope {
  }

  /**
   * The only scope that carries a user-supplied value, the operation name.
   */
  public static interface OperationMessagePolicyScope extends AccessControlPolicyScope {
    String getOperation();

    void setOperation(String op);
  }

  /**
   * The proxy service this scope belongs to.
   */
  Ref getProxyRef();

  void setProxyRef(Ref ref);

  Type getType();
}
