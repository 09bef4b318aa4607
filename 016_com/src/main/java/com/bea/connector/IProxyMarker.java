package com.bea.connector;

/**
 * This interface is a marker interface indicating that
 * the implementor is a proxy.
 */
public interface IProxyMarker
{
}
