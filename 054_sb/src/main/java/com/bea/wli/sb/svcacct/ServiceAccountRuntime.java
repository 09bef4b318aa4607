package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.RequestSecurityContext;
import com.bea.wli.sb.security.ServiceAccountResourceV2;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.credentials.unp.ChangeRecord;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.spi.Resource;

/**
 * See subclasses. An instance is created from a ServiceAccountConfig.
 */
public abstract class ServiceAccountRuntime {
	private final Ref _ref;

    /**
     * Rejects null and asserts the config is valid before taking its ref. Every runtime therefore
     * comes from a config that passed assertValid().
     */
    ServiceAccountRuntime(ServiceAccountConfig sa) {
		if (sa == null) {
			throw new IllegalArgumentException();
		}
        sa.assertValid();
		_ref = sa.getRef();
	}

	final Ref getRef() {
		return _ref;
	}

	/**
	 * Obtain the username and password for the given Context.
	 */
	final UsernamePassword getUsernameAndPassword(RequestSecurityContext ctx)
			throws CredentialNotFoundException {
		// The public and package methods are final wrappers. Subclasses supply behaviour only
		// through the underscore-prefixed hooks below.
		return _getUsernameAndPassword(ctx);
	}

	public final UsernamePassword getUsernameAndPassword()
			throws CredentialNotFoundException {
		return _getUsernameAndPassword();
	}

	/**
	 * Obtain the subject for the given Context.
	 */
	final AuthenticatedSubject getSubject(RequestSecurityContext ctx)
			throws CredentialNotFoundException {
		return _getSubject(ctx);
	}

	/*
	 * Called by ServiceAccountResourceLifecycleListener on the admin server.
	 */
	abstract void doAdd(ChangeRecord r);

	/*
	 * Called by ServiceAccountResourceLifecycleListener on the admin server.
	 */
	abstract void doDelete(ChangeRecord r);

	/*
	 * Called by ServiceAccountResourceLifecycleListener on the admin server.
	 */
	abstract void doUpdate(ChangeRecord r, ServiceAccountRuntime oldRuntime);

	/*
	 * Called by ServiceAccountResourceLifecycleListener on the admin server.
	 */
	abstract void doIdentityChange(ChangeRecord r, Ref oldRef);

	/*
	 * Called by ServiceAccountResourceLifecycleListener on the admin server.
	 */
	abstract void doUpdateAndIdentityChange(ChangeRecord r,
			ServiceAccountRuntime oldRuntime);

	abstract UsernamePassword _getUsernameAndPassword(RequestSecurityContext ctx)
			throws CredentialNotFoundException;

	abstract UsernamePassword _getUsernameAndPassword()
			throws CredentialNotFoundException;

	abstract AuthenticatedSubject _getSubject(RequestSecurityContext ctx)
			throws CredentialNotFoundException;

	/**
	 * Builds the security resource for the given service account reference
	 * and type.
	 */
	static Resource toResource(Ref ref, ServiceAccountType t) {
		Utils.validateServiceAccountRef(ref);
		Utils.validateType(t);
		Ref parent = ref.getParentRef();
		return new ServiceAccountResourceV2(parent
				.getFullName(), ref.getLocalName(), t.toString());
	}

	/**
	 * For convenience
	 */
	static ServiceAccountManagerImpl mgr() {
		return ServiceAccountManagerImpl.getInstance();
	}

	/**
	 * For convenience
	 */
	static ServiceAccountRuntimeManagerImpl getRuntimeManager() {
		return ServiceAccountRuntimeManagerImpl.getInstance();
	}
	
	@Override
	public final String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("ServiceAccountRuntime[").append(getRef().getFullName())
				.append("]");
		return buf.toString();
	}
}
