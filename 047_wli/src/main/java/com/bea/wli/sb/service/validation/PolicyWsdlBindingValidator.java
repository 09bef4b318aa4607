/*
 * Checks whether a WSDL attaches an RM policy at a place where it is not accepted. A policy server
 * is seeded with the SB policy finder and with the policies found in the WSDL. Then every binding
 * operation is walked, and its effective policy is resolved at three levels: the operation, its
 * input message and its output message. The first level whose policy reports hasRMPolicy adds one
 * cannot-commit diagnostic and ends the scan.
 */
package com.bea.wli.sb.service.validation;

import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.resources.wsdl.Constants;
import com.bea.wli.sb.wspolicy.PolicyMetadata;
import com.bea.wli.sb.wspolicy.SBPolicyFinder;
import com.bea.wli.sb.wspolicy.WLSPolicyMetadataImpl;

import java.util.Iterator;
import java.util.Map;

import weblogic.wsee.policy.deployment.WsdlPolicySubject;
import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.policy.runtime.PolicyServer;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPortType;

public class PolicyWsdlBindingValidator {

    public void validatePolicyBinding(WsdlDefinitions wsdlDefinitions, Diagnostics d) {
        // The same policies map is registered on the server here and passed again to every
        // per-operation lookup below, so the lookups resolve against both the finder and the
        // WSDL's own policies.
        PolicyServer ps = new PolicyServer();
        ps.addPolicyFinder(SBPolicyFinder.getInstance());
        WsdlPolicySubject policySubject = new WsdlPolicySubject(wsdlDefinitions, ps);
        Map policies = policySubject.getPolicies();
        ps.addPolicies(policies);
        // Null bindings and bindings without a port type are skipped, so they never produce a
        // diagnostic.
        for (Iterator iter = wsdlDefinitions.getBindings().values().iterator(); iter.hasNext();) {
            WsdlBinding binding = (WsdlBinding)iter.next();
            if (binding != null) {
                WsdlPortType portType = binding.getPortType();
                if (portType != null) {
                    for (Iterator opIt = binding.getOperations().values().iterator(); opIt.hasNext();) {
                        WsdlBindingOperation operation = (WsdlBindingOperation)opIt.next();
                        if (operation != null) {
                            // The abstract port-type operation is matched to the binding operation
                            // by name; the lookups below combine the two.
                            WsdlOperation wsdlOp = (WsdlOperation)portType.getOperations().get(operation.getName());
                            try {
                                NormalizedExpression ne = WsdlPolicySubject.getOperationPolicySubject(ps, wsdlOp, operation, policies);
                                // A null or uninitialized expression means no policy applies at
                                // this level, so the next level is checked.
                                if (ne != null && !ne.isUninitialized()) {
                                    PolicyMetadata policy = new WLSPolicyMetadataImpl(ne);

                                    if (policy.hasRMPolicy()) {
                                        String msg = Constants.VALIDATION_INVALID_WSRM_POLICY_ATTACHMENT_POINT.get(Constants.getLocale());
                                        d.add(Diagnostic.mkCannotCommit(0, null, msg, null));
                                        // Returning here ends the whole walk, so a call adds at
                                        // most one diagnostic however many operations carry an RM
                                        // policy.
                                        return;
                                    }

                                }
                                // Input-message level: the abstract input, the binding input and
                                // the operation's input policy URIs together give the effective
                                // policy.
                                ne = WsdlPolicySubject.getMessagePolicySubject(ps, wsdlOp.getInput(), operation.getInput(), wsdlOp.getInputPolicyUris(), policies);
                                if (ne != null && !ne.isUninitialized()) {
                                    PolicyMetadata policy = new WLSPolicyMetadataImpl(ne);

                                    if (policy.hasRMPolicy()) {
                                        String msg = Constants.VALIDATION_INVALID_WSRM_POLICY_ATTACHMENT_POINT.get(Constants.getLocale());
                                        d.add(Diagnostic.mkCannotCommit(0, null, msg, null));
                                        return;
                                    }

                                }
                                // Output-message level, built the same way from the output side.
                                ne = WsdlPolicySubject.getMessagePolicySubject(ps, wsdlOp.getOutput(), operation.getOutput(), wsdlOp.getOutputPolicyUris(), policies);
                                if (ne != null && !ne.isUninitialized()) {
                                    PolicyMetadata policy = new WLSPolicyMetadataImpl(ne);

                                    if (policy.hasRMPolicy()) {
                                        String msg = Constants.VALIDATION_INVALID_WSRM_POLICY_ATTACHMENT_POINT.get(Constants.getLocale());
                                        d.add(Diagnostic.mkCannotCommit(0, null, msg, null));
                                        return;
                                    }

                                }
                            } catch (PolicyException e) {
                                // A PolicyException is only logged, and no diagnostic is added;
                                // the remaining levels of this operation are skipped and the loop
                                // goes on with the next operation.
                                Constants.LOGGER.debug("unexpected error in wsdl-inlined-policy-semantic validator", e);
                            }
                        }
                    }

                }
            }
        }

    }
}
