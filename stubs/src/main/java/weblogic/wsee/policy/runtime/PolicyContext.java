// Stand-in for the application server's effective policy of a WSDL operation
// (weblogic.wsee.policy.runtime.PolicyContext): the request policy is the merge of the policies
// attached to the port (when given), the binding, the operation and binding operation, and the input
// message; the response policy the same with the output message.
package weblogic.wsee.policy.runtime;

import java.util.Map;

import weblogic.wsee.policy.deployment.WsdlPolicySubject;
import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.policy.framework.PolicyMath;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPort;

public final class PolicyContext {
  private PolicyContext() {
  }

  public static NormalizedExpression getRequestEffectivePolicy(WsdlOperation op, WsdlBindingOperation bindingOp,
      PolicyServer ps, Map knownPolicies) throws PolicyException {
    return PolicyMath.merge(WsdlPolicySubject.policyOf(ps, bindingOp.getBinding(), knownPolicies),
        PolicyMath.merge(WsdlPolicySubject.getOperationPolicySubject(ps, op, bindingOp, knownPolicies),
        WsdlPolicySubject.getMessagePolicySubject(ps, op.getInput(), bindingOp.getInput(), op.getInputPolicyUris(), knownPolicies)));
  }

  public static NormalizedExpression getRequestEffectivePolicy(WsdlPort port, WsdlOperation op,
      WsdlBindingOperation bindingOp, PolicyServer ps, Map knownPolicies) throws PolicyException {
    return PolicyMath.merge(WsdlPolicySubject.policyOf(ps, port, knownPolicies),
        getRequestEffectivePolicy(op, bindingOp, ps, knownPolicies));
  }

  public static NormalizedExpression getResponseEffectivePolicy(WsdlOperation op, WsdlBindingOperation bindingOp,
      PolicyServer ps, Map knownPolicies) throws PolicyException {
    return PolicyMath.merge(WsdlPolicySubject.policyOf(ps, bindingOp.getBinding(), knownPolicies),
        PolicyMath.merge(WsdlPolicySubject.getOperationPolicySubject(ps, op, bindingOp, knownPolicies),
        WsdlPolicySubject.getMessagePolicySubject(ps, op.getOutput(), bindingOp.getOutput(), op.getOutputPolicyUris(), knownPolicies)));
  }

  public static NormalizedExpression getResponseEffectivePolicy(WsdlPort port, WsdlOperation op,
      WsdlBindingOperation bindingOp, PolicyServer ps, Map knownPolicies) throws PolicyException {
    return PolicyMath.merge(WsdlPolicySubject.policyOf(ps, port, knownPolicies),
        getResponseEffectivePolicy(op, bindingOp, ps, knownPolicies));
  }
}
