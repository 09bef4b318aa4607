package com.bea.wli.sb.security.credentials.pki;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;

import java.util.Locale;

/**
 * Interface for validating PKI private key credential state and for checking
 * the availability of key mappings.
 *
 * <p>APIs which perform the following allow for failure because they accept a
 * Diagnostics context:
 * <ul>
 * <li>validates an API argument (excluding null)</li>
 * </ul>
 * Otherwise, APIs atomically fail if they do not succeed.</p>
 */
public interface PKICredentialValidator
{
    /**
     * Checks the availability of the credential mapper.
     *
     * @param   diags
     *          An optional, output diagnostics context.
     */
    void checkCredentialMapperAvailable(
        Diagnostics diags);
    
    /**
     * Validates a keypair alias.
     *
     * @param   alias
     *          A alias
     *
     * @throws  IllegalArgumentException
     *          If the alias is null, or is not null and not encrypted.
     * @throws  IllegalStateException
     *          If the encryption service has not been set.
     */
    void validateKeyAlias(
        String alias);

    /**
     * Validates a keypair password.
     *
     * @param   password
     *          A password
     *
     * @throws  IllegalArgumentException
     *          If the password is null, or is not null and not encrypted.
     * @throws  IllegalStateException
     *          If the encryption service has not been set.
     */
    void validatePassword(
        String password);

    /**
     * Validates a PKI credential dependency.
     *
     * @param   ref
     *          A ref to ServiceProvider.
     * @param   pki
     *          A PKI credential.
     * @param   diags
     *          An optional, output diagnostics context.
     * @param   locale
     *          An optional output diagnostics locale.
     *
     * @throws  IllegalArgumentException
     *          If ref or pki is <tt>null</tt>.
     */
    void validatePKICredential(
        Ref ref,
        KeyPairCredentialInfo pki,
        Diagnostics diags,
        Locale locale);

    /**
     * Validates a keypair binding.
     *
     * @param   ref
     *          A ref to ServiceProvider.
     * @param   purpose
     *          A purpose
     * @param   alias
     *          A key alias.
     * @param   password
     *          An optional password.
     *
     * @throws  IllegalArgumentException
     *          If ref, purpose, or alias is <tt>null</tt>.
     */
    void validateKeyBinding(
        Ref ref,
        ProxyServiceProvider.CredentialPurpose purpose,
        String alias,
        char[] password);
}
