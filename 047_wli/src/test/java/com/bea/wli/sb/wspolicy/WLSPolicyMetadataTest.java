/*
 * Parses a policy that combines two kinds of assertion, then checks each query of
 * WLSPolicyMetadataImpl on it. The first is a WLS 9 identity assertion accepting username tokens
 * with plain-text passwords; the second is a WS-SecurityPolicy 1.2 transport binding whose HTTPS
 * token requires a client certificate.
 */
package com.bea.wli.sb.wspolicy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import weblogic.wsee.policy.runtime.PolicyFinder;

/**
 * A WS-Policy read the way a proxy's effective policy is read, then analysed: which identity
 * tokens it accepts and what its WS-SecurityPolicy 1.2 transport binding asks of the client.
 */
public class WLSPolicyMetadataTest {
  /**
   * Two top-level assertions. The sp:TransportBinding nests a wsp:Policy at each level, down to
   * RequireClientCertificate inside HttpsToken.
   */
  private static final String POLICY =
      "<wsp:Policy xmlns:wsp='http://schemas.xmlsoap.org/ws/2004/09/policy'"
      + " xmlns:wssp='http://www.bea.com/wls90/security/policy'"
      + " xmlns:sp='http://docs.oasis-open.org/ws-sx/ws-securitypolicy/200702'>"
      + "<wssp:Identity><wssp:SupportedTokens>"
      + "<wssp:SecurityToken TokenType='http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#UsernameToken'>"
      + "<wssp:UsePassword Type='http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText'/>"
      + "</wssp:SecurityToken></wssp:SupportedTokens></wssp:Identity>"
      + "<sp:TransportBinding><wsp:Policy><sp:TransportToken><wsp:Policy>"
      + "<sp:HttpsToken><wsp:Policy><sp:RequireClientCertificate/></wsp:Policy></sp:HttpsToken>"
      + "</wsp:Policy></sp:TransportToken></wsp:Policy></sp:TransportBinding>"
      + "</wsp:Policy>";

  @Test
  public void identityTokensAndHttpsRequirementsAreFound() throws Exception {
    // The policy is normalized before it is wrapped, the same way a proxy's effective policy is
    // read.
    WLSPolicyMetadataImpl policy = new WLSPolicyMetadataImpl(PolicyFinder.readPolicyFromStream("p1",
        new ByteArrayInputStream(POLICY.getBytes(StandardCharsets.UTF_8)), true).normalize());

    assertTrue(policy.hasIdentityAssertions());
    assertTrue(policy.supportsUsernameToken());
    // Only a username token is listed under SupportedTokens, so X.509 is not supported.
    assertFalse(policy.supportsX509Token());
    assertTrue(policy.hasWssp12TransportSecurityAssertions());
    assertTrue(policy.hasWssp12HttpsClientCertificateAssertion());
    // The HttpsToken asks only for a client certificate, not for HTTP basic authentication.
    assertFalse(policy.hasWssp12HttpsBasicAuthAssertion());
    // Every assertion in the policy is one of those the metadata class recognises.
    assertFalse(policy.hasUnknownAssertions());
  }
}
