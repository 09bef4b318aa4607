/*
 * Single entry point; any failure surfaces as the checked Exception thrown by validate.
 */
package com.bea.wli.config.validation;

/**
 * Validates a set of resources, sequentially or in parallel.
 */
public interface Validator {

    void validate() throws Exception;
}
