package com.bea.wli.sb.security.credentials.unp;

/**
 * Unit of work objects used to model changes to be applied, in a serial fashion, to {@link UsernamePasswordCredentialMapperAdapter}.
 */
abstract class UserPasswordCredentialMapperChange {

    abstract CredMapperChangeResult execute(UsernamePasswordCredentialMapperAdapter adapter);

    /**
     * Applies the change's cached prior values and reports through the same result type as
     * execute.
     */
    abstract CredMapperChangeResult undo(UsernamePasswordCredentialMapperAdapter adapter);
}
