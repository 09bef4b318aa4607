/*
 * Holds the result of WSS processing for one message: identity tokens, candidate
 * response-encryption tokens, request and response policies, and the authenticated subject. The
 * fields are set once in the constructor, and the lists are kept as the references passed in, not
 * copied. Only the subject is required; the other getters may return null. toString gives a
 * multi-line debug rendering.
 */
package com.bea.wli.sb.security.wss;

import java.util.List;

import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.xml.crypto.wss.provider.SecurityToken;

final class WssContextImpl 
	implements WssContext
{
	private final List<SecurityToken> _identityTokens;
	private final List<SecurityToken> _candidateResponseEncryptionTokens;
	private final NormalizedExpression _requestPolicy;
	private final NormalizedExpression _responsePolicy;
	private final AuthenticatedSubject _subject;
	
	/**
     * @param identityTokens						List<SecurityToken>
     * @param candidateResponseEncryptionTokens	List<SecurityToken>
     * @param requestPolicy							NormalizedExpression
     * @param responsePolicy						NormalizedExpression
     * @param subject								AuthenticatedSubject, must not be null
     */
    WssContextImpl(
    	List<SecurityToken> identityTokens,
    	List<SecurityToken> candidateResponseEncryptionTokens,
    	NormalizedExpression requestPolicy,
    	NormalizedExpression responsePolicy,
    	AuthenticatedSubject subject)
    {
    	// Rejecting a null subject up front means getSubject never returns null, so callers need
    	// no null check on it.
    	if (subject == null)
    	{
    		throw new IllegalArgumentException("null subject");
    	}
        _identityTokens = identityTokens;
        _candidateResponseEncryptionTokens = candidateResponseEncryptionTokens;
        _requestPolicy = requestPolicy;
        _responsePolicy = responsePolicy;
        _subject = subject;
    }

	/**
     * Get the identity tokens.
     * 
     * @return - list of tokens or null  
     */
    public final List<SecurityToken> getIdentityTokens()
    {
        return _identityTokens;
    }
    
    /**
     * May return null when null was passed to the constructor; the list is the caller's own
     * reference.
     */
    public final List<SecurityToken> getCandidateResponseEncryptionTokens()
    {
        return _candidateResponseEncryptionTokens;
    }

    /**
     * Get the WSS Request Policy.
     * @return - NormalizedExpression or null.
     */
    public final NormalizedExpression getRequestPolicy()
    {
        return _requestPolicy;
    }
    
    /**
     * Get the required WSS Response Policy
     * 
     * @return - NormalizedExpression or null.
     */
    public final NormalizedExpression getResponsePolicy()
    {
        return _responsePolicy;
    }
    
    public AuthenticatedSubject getSubject()
    {
    	return _subject;
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public final String toString()
    {
    	// Any throwable raised while formatting, for example by a policy's or token's toString, is
    	// caught; its stack trace is printed and a fixed error marker is returned instead.
    	try
    	{
    		StringBuffer buf = new StringBuffer();
    		buf.append("WssContextImpl [");
    		
    		buf.append("\n    request-policy: ");
	        // Each policy is printed on the line after its label; when absent, the label is
	        // followed by null.
	        if (_requestPolicy != null)
	        {
	        	buf.append("\n    " + _requestPolicy.toString());
	        }
	        else
	        {
	        	buf.append("null");
	        }

	        buf.append("\n    response-policy: ");
	        if (_responsePolicy != null)
	        {
	        	buf.append("\n    " + _responsePolicy.toString());
	        }
	        else
	        {
	        	buf.append("null");
	        }
	        
	        buf.append("\n    subject: ");
	        buf.append(_subject != null ? SubjectUtils.displaySubject(_subject) : null);
	        
	        // Only the candidate response-encryption tokens are listed under this label; a null
	        // list prints nothing after it, and a null entry prints null.
	        buf.append("\n    security-tokens: ");
	        if (_candidateResponseEncryptionTokens != null)
	        {
	        	for (SecurityToken t : _candidateResponseEncryptionTokens)
	        	{
	        		if (t != null)
	        		{
	        			buf.append("\n        ");
	        			tokenToString(t, buf);
	        		}
	        		else
	        		{
	        			buf.append("\n        null");
	        		}
	        	}
	        }

	        buf.append("\n]");
	        return buf.toString();
    	}
    	catch (Throwable t)
    	{
    		t.printStackTrace();
    		return "WssContextImpl [ !!! ERROR !!!]";
    	}
    }
    
	/**
	 * Appends the token's class name, value type and id on one line and returns the same buffer.
	 */
	private StringBuffer tokenToString(SecurityToken t, StringBuffer buf)
    {
    	buf.append("token-class: ").append(t.getClass().getName());
    	buf.append("; value-type: ").append(t.getValueType());
    	buf.append("; id: ").append(t.getId());
    	return buf;
    }
}
