/*
 * Creates the four kinds of access-control policy scope for a proxy service: proxy, transport,
 * default message and per-operation. Each factory method returns a private implementation that
 * stores the proxy ref. All of them extend one abstract base that holds the ref and formats
 * toString from the subclass's getType. Only the operation scope keeps an extra value, the
 * operation name.
 */
package com.bea.wli.sb.svcacl;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.AccessControlPolicyScope;

import java.io.Serializable;

public class AccessControlPolicyScopeFactory {


  /**
   * Callers see only the scope interface. The concrete classes below are private, so new scopes
   * can only come from these factory methods.
   */
  public static AccessControlPolicyScope.TransportPolicyScope newTransportPolicyScope(Ref proxy) { 
    return new TransportPolicyScopeImpl(proxy);
  }  


  public static AccessControlPolicyScope.ProxyPolicyScope newProxyPolicyScope(Ref proxy) {
    return new ProxyPolicyScopeImpl(proxy);
  }


  public static AccessControlPolicyScope.DefaultMessagePolicyScope newDefaultMessagePolicyScope(Ref proxy) {
    return new DefaultMessagePolicyScopeImpl(proxy);
  }
  

  public static AccessControlPolicyScope.OperationMessagePolicyScope newOperationMessagePolicyScope(Ref proxy, String operation) {
    return new OperationMessagePolicyScopeImpl(proxy, operation);
  }


  /**
   * Shared base for the scope classes. It holds the proxy ref, which setProxyRef can replace after
   * construction, and it is Serializable along with each subclass.
   */
  private static abstract class AbsractPolicyScopeImpl implements Serializable { 

    private Ref _proxy;

    private AbsractPolicyScopeImpl() { 
    }

    private AbsractPolicyScopeImpl(Ref proxy) {
      _proxy = proxy;
    }

    public Ref getProxyRef() {
      return _proxy;
    }

    public void setProxyRef(Ref ref) { 
      _proxy = ref;
    }

    public abstract AccessControlPolicyScope.Type getType();

    /**
     * Uses the abstract getType, so each subclass gets its own label without overriding toString.
     */
    public String toString() { 
      return "[ACScope[Ref=" + _proxy + "; Type=" + getType().toString() + "]]";
    }

  }


  private static class ProxyPolicyScopeImpl 
  extends AbsractPolicyScopeImpl 
  implements AccessControlPolicyScope.ProxyPolicyScope { 

    private ProxyPolicyScopeImpl() {
      super();
    }


    private ProxyPolicyScopeImpl(Ref proxy) {
      super(proxy);
    }


    public AccessControlPolicyScope.Type getType() { 
      return AccessControlPolicyScope.Type.PROXY;
    }

  }
  

  private static class TransportPolicyScopeImpl 
  extends AbsractPolicyScopeImpl 
  implements AccessControlPolicyScope.TransportPolicyScope { 

    private TransportPolicyScopeImpl() {
      super();
    }


    private TransportPolicyScopeImpl(Ref proxy) {
      super(proxy);
    }


    public AccessControlPolicyScope.Type getType() { 
      return AccessControlPolicyScope.Type.TRANSPORT;
    }

  }
  


  private static class DefaultMessagePolicyScopeImpl 
  extends AbsractPolicyScopeImpl 
  implements AccessControlPolicyScope.DefaultMessagePolicyScope { 

    private DefaultMessagePolicyScopeImpl() {
      super();
    }


    private DefaultMessagePolicyScopeImpl(Ref proxy) {
      super(proxy);
    }


    public AccessControlPolicyScope.Type getType() { 
      return AccessControlPolicyScope.Type.DEFAULT_MESSAGE;
    }

  }


  private static class OperationMessagePolicyScopeImpl 
  extends AbsractPolicyScopeImpl 
  implements AccessControlPolicyScope.OperationMessagePolicyScope { 

    /**
     * The operation name that sets this scope apart from the default message scope. The factory
     * stores it as given, and setOperation can change it.
     */
    private String _operation;

    private OperationMessagePolicyScopeImpl() {
      super();
    }


    private OperationMessagePolicyScopeImpl(Ref proxy, String operation) {
      super(proxy);
      _operation = operation;
    }


    public String getOperation() { 
      return _operation;
    }

    
    public void setOperation(String operation) { 
      _operation = operation;
    }


    public AccessControlPolicyScope.Type getType() { 
      return AccessControlPolicyScope.Type.OPERATION;
    }

  }}
