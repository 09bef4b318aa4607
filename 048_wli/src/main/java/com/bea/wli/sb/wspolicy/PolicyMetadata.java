package com.bea.wli.sb.wspolicy;

import java.io.Serializable;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * Used to answer questions about the policy. For example: hasMtom, supports
 * username tokens, etc.
 * 
 */
public interface PolicyMetadata extends Serializable
{

    /**
     * Get the contained policy statement.
     */
    public IPolicy getPolicy();

    /**
     * Read together with getUnknownAssertionQNames.
     */
    public boolean hasUnknownAssertions();

    /**
     * Because this is a Set, a QName appears at most once.
     */
    public Set<QName> getUnknownAssertionQNames();

    /**
     * yes, we have a security policy
     */
    public boolean hasSecurityPolicy();

    /**
     * yes, it contains wssp 1.2 assertions
     */
    public boolean hasWssp12Assertions();

    /**
     * yes, it contains wssp 1.2 transport security assertions (transport
     * protections assertions w/ optional transport authentication requirement)
     */
    public boolean hasWssp12TransportSecurityAssertions();

    /**
     * yes, it contains wssp 1.2 message security assertions
     */
    public boolean hasWssp12MessageSecurityAssertions();

    /**
     * yes, it contains wssp 1.2 https assertion
     */
    public boolean hasWssp12HttpsAssertion();

    /**
     * yes, it contains wssp 1.2 https basic auth assertion
     */
    public boolean hasWssp12HttpsBasicAuthAssertion();

    /**
     * yes, it contains the wssp 1.2 https mutual auth assertion
     */
    public boolean hasWssp12HttpsClientCertificateAssertion();

    /**
     * yes, it contains bea wssp assertions
     */
    public boolean hasBeaWsspAssertions();

    /**
     * yes, it contains any identity assertions
     */
    public boolean hasIdentityAssertions();

    /**
     * yes, it contains any confidentiality assertions
     */
    public boolean hasConfidentialityAssertions();

    /**
     * yes, it contains any message/content integrity assertions
     */
    public boolean hasIntegrityAssertions();

    /**
     * yes, it contains message-specific timestamp constraints
     */
    public boolean hasMessageAgeAssertions();

    /**
     * yes it contains an ATZ assertion
     */
    public boolean hasATZAssertions();

    /**
     * yes, it contains reliable messaging related assertions
     */
    public boolean hasRMPolicy();

    /**
     * yes, it contains message transmission optimization assertions
     */
    public boolean hasMTOMPolicy();

    /**
     * The one-argument overloads take PolicyMetadata or IPolicy. A bare null argument matches
     * both, so it needs a cast to compile.
     */
    public boolean hasPolicy();

    // test if any of the assertions in this policy are from other policy
    public boolean hasPolicy(PolicyMetadata other);

    // test if any of the assertions in this policy are from the assertions
    public boolean hasPolicy(IPolicy other);

    /**
     * yes, you can configure UsernameToken in the UsernameToken credential
     * component
     */
    public boolean supportsUsernameToken();

    /**
     * yes, you can configure X509 token in the X509 credential component
     */
    public boolean supportsX509Token();

    /**
     * yes, you can configure SAML token in the SAML credential component
     */
    public boolean supportsSAMLToken();

    /**
     * yes, you can configure SAML signed vouches token in the SAML credential
     * component
     */
    public boolean supportsSAMLIntegrityToken();

    /**
     * is there an abstract wssp confidentiality assertion? (one that can be
     * inherited and resolved)
     */
    public boolean hasAbstractConfidentialityAssertion();

    /**
     * Concrete counterpart of hasAbstractConfidentialityAssertion: an assertion that is fixed
     * rather than inherited and resolved.
     */
    public boolean hasConcreteConfidentialityAssertion();

    // test if we have the message specific portion of the WSM
    // HttpTokenAuthentication user id/password assertions
    public boolean hasWsmHttpTokenAssertion();

    public boolean hasSoapMsgSpecificAssertion();

    // test if policy indicates the WS-Security 1.0 Section 10 requirements
    // are present, specifically, a wsse:Security SOAP header requires a
    // @mustUnderstand attribute and a SOAP Body requires a
    // wssu:Id attribute so that a Signature can reference it.
    public boolean isSecurityHeaderSigned();

    /**
     * policyToCompactForm returns a normalized represenation of this policy.
     * that will enable WS-Policy intersects to be be identical to string
     * comparison.
     * 
     * @return the normalized policy string
     */
    public String policyToCompactForm();
}
