/*
 * Contract for a provider's runtime. The lifecycle listener builds one from each config and calls
 * the matching do method with the change's ChangeRecord, the cache keys it by getRef, and the
 * manager asks it for key pairs by purpose.
 */
package com.bea.wli.sb.svcprov;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.credentials.pki.ChangeRecord;

import weblogic.security.KeyPairCredential;

abstract class ServiceProviderRuntime {
    abstract Ref getRef();
    abstract void doAdd(ChangeRecord change);
    abstract void doDelete(ChangeRecord change);
    abstract void doUpdate(ChangeRecord change, ServiceProviderRuntime oldRuntime);
    abstract void doIdentityChange(ChangeRecord change, Ref oldRef);
    abstract void doUpdateAndIdentityChange(ChangeRecord change, ServiceProviderRuntime oldRuntime);
    abstract KeyPairCredential getKeyPairCredential(ProxyServiceProvider.CredentialPurpose purpose)
        throws CredentialNotFoundException;
}
