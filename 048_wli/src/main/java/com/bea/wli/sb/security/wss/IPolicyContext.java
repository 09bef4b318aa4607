package com.bea.wli.sb.security.wss;

/**
 * Marker interface for the policy context.
 */
public interface IPolicyContext {
}
