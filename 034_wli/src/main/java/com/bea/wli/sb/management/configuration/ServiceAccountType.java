/*
 * Declares the three kinds of service account; valueOf accepts only these exact constant names and
 * rejects any other.
 */
package com.bea.wli.sb.management.configuration;

/**
 * How a service account supplies credentials: a fixed user name and password (STATIC), the
 * credentials the inbound request came with (PASS_THRU), or credentials looked up for the
 * caller (CREDENTIAL_MAP). The name is the form that queries and security resources store, and
 * valueOf reads it back.
 */
public enum ServiceAccountType {
    STATIC,
    PASS_THRU,
    CREDENTIAL_MAP
}
