/*
 * Declares credential lookups made for an initiating subject, against a resource and security
 * context, that return a username and password, a key pair, or whether a key pair exists. Each
 * lookup has two overloads: one takes the target as an AuthenticatedSubject, the other as a
 * String.
 */
package com.bea.wli.sb.security.credentials;

import com.bea.wli.sb.security.UsernamePassword;

import weblogic.security.KeyPairCredential;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.ContextHandler;
import weblogic.security.spi.Resource;

public interface CredentialManagerService {

	public UsernamePassword getUsernamePassword(AuthenticatedSubject initiator,
			AuthenticatedSubject subject, Resource resource,
			ContextHandler context);

	/**
	 * Same lookup as above, but the subject is given as a string.
	 */
	public UsernamePassword getUsernamePassword(AuthenticatedSubject initiator,
			String subject, Resource resource, ContextHandler context);

	public KeyPairCredential getKeyPair(AuthenticatedSubject initiator,
			AuthenticatedSubject subject, Resource resource,
			ContextHandler context);

	/**
	 * Here the key pair is named by an alias string instead of a subject.
	 */
	public KeyPairCredential getKeyPair(AuthenticatedSubject initiator,
			String alias, Resource resource, ContextHandler context);

	public boolean hasKeyPair(AuthenticatedSubject initiator,
			AuthenticatedSubject subject, Resource resource,
			ContextHandler context);

	public boolean hasKeyPair(AuthenticatedSubject initiator,
			String subject, Resource resource, ContextHandler context);
}
