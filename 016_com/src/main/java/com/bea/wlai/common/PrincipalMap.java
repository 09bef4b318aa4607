/*
 * Maps source user names to target user names and passwords, keyed by source name in a HashMap, so
 * adding the same source name again replaces the earlier entry. Full credentials go only to a
 * kernel identity, while the target user name alone is available to any caller.
 */
package com.bea.wlai.common;

import java.io.Serializable;
import java.util.HashMap;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.SecurityServiceManager;

public class PrincipalMap implements Serializable {
    
	private HashMap m_principals;	
	
    public PrincipalMap() {
	    m_principals = new HashMap();    
    }
    
	public void add( String sourceUserName, String targetUserName,  String password) {
        UserCredentials userCreds = new UserCredentials(targetUserName, password);
        m_principals.put(sourceUserName, userCreds);
    }
	
	public void remove( String sourceUserName ) {
	    m_principals.remove(sourceUserName);
	}
	
	public String[] listMappedSourceUserNames() {
	    return (String[]) m_principals.keySet().toArray(new String[0]);
	}
	
	public String getTargetUserName(String sourceUserName) {
		UserCredentials userCreds = (UserCredentials)m_principals.get(sourceUserName);
		return userCreds == null ? null : userCreds.getUserName();
	}
	
	public UserCredentials getTargetUserCredentials(String sourceUserName, AuthenticatedSubject user) {
		
		// Any other subject gets a RuntimeException rather than a null result.
		if (!SecurityServiceManager.isKernelIdentity(user)) { 
			throw new RuntimeException("Access to UserCredentials denied");
		}
		return (UserCredentials)m_principals.get(sourceUserName);
	}
	
	public class UserCredentials implements Serializable {
		private String m_userName;
		private char[] m_password;
				
		private UserCredentials(String userName, String password) {
			m_userName = userName;
			// The password is kept as a char array; a null password throws a NullPointerException
			// here.
			m_password = password.toCharArray();
		}
		
		public String getUserName() {
			return m_userName;
		}
		
		public String getPassword() {
			return new String(m_password);		
		}
	}	
}
