/*
 * Declares no fields or methods, so it holds no registry state.
 */
package com.bea.wli.sb.security.service;

public class SecurityPolicyConfigRegistry {

}
