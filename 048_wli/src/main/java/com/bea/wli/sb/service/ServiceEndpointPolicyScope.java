/*
 * Singleton policy scope covering the whole service endpoint, in contrast to the per-operation
 * OperationPolicyScope keys.
 */
package com.bea.wli.sb.service;

import java.io.ObjectStreamException;

public final class ServiceEndpointPolicyScope implements PolicyScope {
	
	public static final long serialVersionUID = 1L;
	private static final ServiceEndpointPolicyScope instance = new ServiceEndpointPolicyScope();
	public static ServiceEndpointPolicyScope getInstance() { return instance; }
	private ServiceEndpointPolicyScope() { }
	/**
	 * Deserialization yields the shared instance instead of a second copy.
	 */
	protected Object readResolve() throws ObjectStreamException {
		return instance;
	}

	public int hashCode() {
		return ServiceEndpointPolicyScope.class.hashCode();
	}

	/**
	 * Equality is by type alone, so any copy matches the singleton as a map key.
	 */
	public boolean equals(Object obj) {
		return (obj instanceof ServiceEndpointPolicyScope);
	}
	
	public String toString() {
		return "ServiceEndpointPolicyScope";
	}
	
}
