package com.bea.wli.sb.security;

/**
 * The interface for implementing Access Control initialization
 * services.
 */
public interface AccessControlInitManager
{
}
