/*
 * Declares no methods, so implementing it adds nothing to a class.
 */
package com.bea.wli.sb.security.service;

public interface SecurityPolicyConfigValidator {
}
