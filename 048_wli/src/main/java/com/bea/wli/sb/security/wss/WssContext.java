package com.bea.wli.sb.security.wss;

import java.util.List;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.xml.crypto.wss.provider.SecurityToken;

/**
 * A WssContext communicates information that are in a
 * &lt;wsse:Security ... &gt;... &lt;/wsse:security&gt;
 * 
 * Examples of a WssContext are
 * 
 * <ul>
 * <li>UserNameToken</li>
 * <li>BinarySecurityToken</li>
 * <li>EncryptedKey</li>
 * <li>WS-SecureConversation session/requestToken/responseToken</li>
 * </ul>
 * 
 * WssContext usually is used for
 * 
 * <ul>
 * <li>Identify the credential of the caller so as to <i>authenticate</i></li>
 * <li>the identity to be used to <i>authorize</i> a particular action</li>
 * <li>to identify a particular session</li>
 * </ul>
 * 
 *
 */
public interface WssContext {
    /**
     * Gets the security tokens that may be relevant for subject
     * identification during WS-Security policy processing.
     * 
     * @return a list of {@link SecurityToken}; may be <code>null</code> if there are
     * no relevant security tokens.
     */
    List<SecurityToken> getIdentityTokens ();

	
    /**
     * Gets candidate basic security tokens to be used for
     * response signing or encryption or request signature
     * configuration confirmation.
     * 
     * @return candidate {@link SecurityToken}s; may be <code>null</code> if there are
     * no candidate security tokens.
     */
    List<SecurityToken> getCandidateResponseEncryptionTokens ();
	
	
    /**
     * @return the NormalizedExpression of the matched policy (aka <code>EffectivePolicy</code>)
     * for the current request. This method may return <code>null</code> 
     * if the incoming request does not match any policy.
     * @see NormalizedExpression
     */
    NormalizedExpression getRequestPolicy ();

    /**
     * 
     * @return the NormalizedExpression of the matched policy (aka <code>EffectivePolicy</code>)
     * for the current response. This method may return <code>null</code> 
     * if the incoming request does not match any policy.
     * @see NormalizedExpression
     */
    NormalizedExpression getResponsePolicy ();

    /**
     * Gets the authenticated subject that has been obtained
     * after processing request security token.
     * 
     * @return an authenticated subject that responds to
     * getName() and other available methods.
     * 
     */
    AuthenticatedSubject getSubject ();
}
