/*
 * Static helpers over SecurityPolicyAssertionInfoFactory and HttpsTokenAssertion that answer WSSP
 * 1.2 questions about a normalized policy, such as whether it has transport or message security
 * and what its HTTPS token requires. The HTTPS token is found by walking the policy alternatives
 * from PolicyUtils to the first one that carries a transport binding. The matching helpers compare
 * a token's basic-auth and client-certificate requirements against requested flags.
 */
package com.bea.wli.sb.wspolicy;

import java.util.Set;

import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.policy.framework.PolicyAlternative;
import weblogic.wsee.security.wssp.HttpsTokenAssertion;
import weblogic.wsee.security.wssp.SecurityPolicyAssertionInfo;
import weblogic.wsee.security.wssp.SecurityPolicyAssertionInfoFactory;
import weblogic.wsee.security.wssp.TransportBindingInfo;

/**
 * This class provides helper methods for WSSP1.2 specific
 * processing to allow client code to be as clean as possible
 */
final class Wssp12Helper {

    /**
     * Throwing here blocks instantiation even through reflection; all members are static.
     */
    private Wssp12Helper() {
        throw new IllegalStateException();
    }

    /**
     * WSSP 1.2 version of hasSecurityPolicy
     * @param ne
     */
    static boolean hasWssp12SecurityPolicy(NormalizedExpression ne)   {
        return SecurityPolicyAssertionInfoFactory.hasSecurityPolicy(ne);
    }

    /**
     * WSSP 1.2 version of hasMessageSecurityPolicy
     * @param ne
     */
    static boolean hasWssp12MessageSecurityPolicy(NormalizedExpression ne)   {
        return SecurityPolicyAssertionInfoFactory.hasMessageSecurityPolicy(ne);
    }

    /**
     * WSSP 1.2 version of hasTransportSecurityPolicy
     * @param ne
     */
    static boolean hasWssp12TransportSecurityPolicy(NormalizedExpression ne)   {
        return SecurityPolicyAssertionInfoFactory.hasTransportSecurityPolicy(ne);
    }

    /**
     * Null when no alternative has a transport binding or when the binding found has no
     * HttpsToken.
     */
    static HttpsTokenAssertion getHttpsTokenAssertion(NormalizedExpression ne) {
        TransportBindingInfo tbInfo = getTransportBindingInfo(ne);
        return (tbInfo != null) ? tbInfo.getHttpsTokenAssertion() : null;
    }

    /**
     * A null token is rejected, so callers must check the result of getHttpsTokenAssertion first.
     */
    static boolean isHttpBasicAuthenticationRequired(HttpsTokenAssertion asst) {
        if (asst == null) throw new IllegalArgumentException();
        return asst.isHttpBasicAuthenticationRequired();
    }

    /**
     * Same null precondition as isHttpBasicAuthenticationRequired.
     */
    static boolean isClientCertificateRequired(HttpsTokenAssertion asst) {
        if (asst == null) throw new IllegalArgumentException();
        return asst.isClientCertificateRequired();
    }

    private static TransportBindingInfo getTransportBindingInfo(NormalizedExpression ne) {
        // The first alternative found with a transport binding wins, so with several such
        // alternatives the result depends on the set's iteration order.
        Set<PolicyAlternative> alternatives = PolicyUtils.getPolicyAlternatives(ne);
        if (alternatives != null) {
            for (PolicyAlternative alt : alternatives) {
                // Null alternatives and alternatives without security-policy info are skipped
                // rather than ending the search.
                if (alt != null) {
                    SecurityPolicyAssertionInfo info = SecurityPolicyAssertionInfoFactory.getSecurityPolicyAssertionInfo(alt);
                    if (info != null) {
                        TransportBindingInfo tbInfo = info.getTransportBindingInfo();
                        if (tbInfo != null) {
                            return tbInfo;
                        }
                    }
                }
            }
        }

        return null;
    }

    @SuppressWarnings("UnusedDeclaration")
    private static boolean allAlternativesMatch(
        NormalizedExpression    ne,
        boolean                 httpsRequired,
        boolean                 httpsBasicRequired,
        boolean                 httpsClientCertRequired
    ) {
        // A null expression is rejected; each alternative is then checked with matches, stopping
        // at the first mismatch.
        if (ne == null) throw new IllegalArgumentException();
        Set<PolicyAlternative> alternatives = PolicyUtils.getPolicyAlternatives(ne);
        if (alternatives != null) {
            for (PolicyAlternative pa : alternatives) {
                if (!matches(pa,httpsRequired,httpsBasicRequired,httpsClientCertRequired)) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * An alternative with no security info or no transport binding never matches, even when HTTPS
     * is not required.
     */
    private static boolean matches(
        PolicyAlternative pa,
        boolean                 httpsRequired,
        boolean                 httpsBasicRequired,
        boolean                 httpsClientCertRequired
    ) {
        if (pa != null) {
            SecurityPolicyAssertionInfo info = SecurityPolicyAssertionInfoFactory.getSecurityPolicyAssertionInfo(pa);
            if (info != null) {
                TransportBindingInfo tbInfo = info.getTransportBindingInfo();
                if (tbInfo != null) {
                    HttpsTokenAssertion tokenAssertion = tbInfo.getHttpsTokenAssertion();
                    return matches(tokenAssertion, httpsRequired, httpsBasicRequired, httpsClientCertRequired);
                }
            }
        }
        return false;
    }

    /**
     * Basic auth is checked before client certificate, so if both flags are set, only a basic-only
     * token matches. For example, with httpsRequired and httpsBasicRequired true, a token
     * requiring both basic auth and a client certificate fails.
     */
    private static boolean matches(
        HttpsTokenAssertion tokenAssertion,
        boolean                     httpsRequired,
        boolean                     httpsBasicRequired,
        boolean                     httpsClientCertRequired)
    {
        if (httpsRequired) {
            if (httpsBasicRequired) {
                return (tokenAssertion != null) && tokenAssertion.isHttpBasicAuthenticationRequired() && !tokenAssertion.isClientCertificateRequired();
            }
            if (httpsClientCertRequired) {
                return (tokenAssertion != null) && !tokenAssertion.isHttpBasicAuthenticationRequired() && tokenAssertion.isClientCertificateRequired();
            }
            // With HTTPS required but neither sub-flag set, the token must require neither basic
            // auth nor a client certificate.
            return (tokenAssertion != null) && !tokenAssertion.isHttpBasicAuthenticationRequired() && !tokenAssertion.isClientCertificateRequired();
        }
        else {
            // Without HTTPS required, a match means no HttpsToken at all, whatever the other two
            // flags say.
            return tokenAssertion == null;
        }
    }

}
