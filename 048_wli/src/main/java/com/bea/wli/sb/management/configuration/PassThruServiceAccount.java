package com.bea.wli.sb.management.configuration;

/**
 * IdentityAsserter pass thru service account configuration.
 */
public interface PassThruServiceAccount extends ServiceAccount {

}
