package com.bea.wli.sb.pipeline;

import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.spi.SecurityProviderMessageContextHandler;

import java.util.List;
import java.util.Map;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.xml.crypto.wss.provider.SecurityToken;

/**
 * A helper interface to hold security related context information during the proxy service message processing.
 */
public interface ProxySecurityContext 
{
	// returns the username and password if they exist or null otherwise.  If the username or
	// password are passed in as headers, they are removed from the message headers.  Additionally,
	// the identity callback handler being passed with WS-Security context, might have a username and password 
	// set in it. That pair of username/password takes precedence over the first pair.
	public UsernamePassword getClientUsernameAndPassword(); 

	// returns the authenticated client subject that was set either by the underlying 
	// container or as a result of running business processing or exist status of security check
	public AuthenticatedSubject getClientSubject(); 

	// returns inbound authentication transport subject
	public AuthenticatedSubject getInboundTransportSubject();
	
	// sets the inbound authentication transport subject
	public void setInboundTransportSubject(AuthenticatedSubject subject);

	// return transport level username that has been passed via a credential provoder, if that is the case
	public UsernamePassword getInboundTransportUsernamePassword();
	
	// sets transport level username and password
	public void setInboundTransportUsernamePassword(String name, String passwd); 

	// returns the callback handler that might contain <username, password> pair that needs to be used
	// either for inbound check or for outbound runtime identity
	public SecurityProviderMessageContextHandler getRouterContextHandler();
    
	// returns the status of the inbound authentication, i.e. username token. 
	public WssStatus getInboundWssStatus();

	// sets the inbound authenticaton status
	public void setInboundWssStatus(WssStatus inboundWssStatus);

	// return the status of the outbound signing
	public WssStatus getOutboundWssStatus();

	// sets status of the outbound signing
	public void setOutboundWssStatus(WssStatus acceptableOutboundWssStatus);

	// sets the <username, password> pair for outbound authentication, i.e. username token 
	public void setMessageLevelUsernamePassword(String username, String password);

	// sets all identity tokens (client's and pipeline processed ones)
    public void setIdentityTokens(List<SecurityToken> identityTokens);
    
    // returns the client's encryption token or tokens that are subject for further processing
    // for example when FastInfoset is present in the response
    public List<SecurityToken> getCandidateResponseEncryptionTokens();

    //Sets the client's encryption token or tokens 
    public void setCandidateResponseEncryptionTokens(List<SecurityToken> candidateResponseEncryptionTokens);

    // sets the request security policy 
    public void setRequestPolicy(NormalizedExpression reqsp);
    
    // returns the request security policy
    public NormalizedExpression getRequestPolicy();

    // sets the response security policy
    public void setResponsePolicy(NormalizedExpression reqsp);
    
    // returns the response security policy
    public NormalizedExpression getResponsePolicy();

    // returns message level authenticated identity
    public AuthenticatedSubject getMessageLevelSubject();
    
    // sets message level authenticated identity
    public void setMessageLevelSubject(AuthenticatedSubject messageLevelSubject);

    // returns transport level subject properties 
    public Map<String, String> getTransportLevelSubjectProperties();

    // returns message level subject properties
    public Map<String, String> getMessageLevelSubjectProperties();  
     
    // returns authenticated username
    public String getUserName();
 
    //sets authenticated username
    public void setUserName(String userName);

    // wss check status types
    public enum WssStatus {
    	/**
    	 * No WS-Security step has been recorded in this direction. Inbound and outbound status are
    	 * kept separately through their own setters, so each holds any of these values
    	 * independently. Append new constants at the end: inserting one earlier shifts ordinal()
    	 * of the later ones, which breaks any stored or compared ordinal values.
    	 */
    	NotInvoked,
    	/**
    	 * Request-side processing succeeded.
    	 */
    	WssRequestOk,
    	/**
    	 * Response-side processing succeeded.
    	 */
    	WssResponseOk,
    	/**
    	 * Request-side processing failed.
    	 */
    	WssRequestFailed,
    	/**
    	 * Response-side processing failed.
    	 */
    	WssResponseFailed
    }
}
