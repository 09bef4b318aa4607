package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.sb.resources.proxyserver.config.ProxyServer;
import com.bea.wli.security.encryption.PBE_EncryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

import java.util.Collection;

/**
 * Proxy server resources are immutable.
 */
public interface ProxyServerResource extends ProxyServerModel {
    /**
     * Creates a new proxy server resource identical to this object's state but using the given ref.
     *
     * @param ref R, non-null
     * @return a new resource equivalent to this one but with a different identity
     */
    ProxyServerResource changeIdentity( Ref ref );

    /**
     * Returns the environment value references used by this resource.
     */
    Collection<NonQualifiedEnvValue> getEnvValues();

    /**
     * Sets the environment value references used by this resource.
     */
    ProxyServerResource setEnvValues( Collection<NonQualifiedEnvValue> envValues );

    /**
     * Returns a copy of this resource.
     */
    ProxyServerResource copy();

    /**
     * Does this resource have any sensitive information (such as a password or key) associated with it?
     */
    boolean hasSensitiveInformation();

    /**
     * Converts this object into an object of type {@link ProxyServerConfig}.
     *
     * @param readOnly if handle created should be read only/non-modifiable
     */
    ProxyServerConfig toHandle( boolean readOnly );

    /**
     * Applies changes from the given proxy server handle to a copy of this object
     * and returns the new proxy server.
     *
     * @param handle H, nonnull
     * @return a new resource object based on the changes in H.
     * @throws ValidationException if invalid changes made
     */
    ProxyServerResource applyChanges( ProxyServerConfig handle ) throws ValidationException;

    /**
     * Converts this object into an object of type ProxyServer for storage. Unlike toExportedForm,
     * it takes no encryption service and cannot throw PBE_Exception. The form it yields does not
     * depend on any caller-supplied key, so whatever reads it back must handle the sensitive
     * values exactly as this resource holds them.
     */
    ProxyServer toPersistedForm();

    /**
     * Converts this object into an object of type {@link ProxyServer} for export.
     *
     * @param encryptionService E
     */
    ProxyServer toExportedForm( PBE_EncryptionService encryptionService ) throws PBE_Exception;
}
