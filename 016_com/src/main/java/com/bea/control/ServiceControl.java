package com.bea.control;

/**
 * A control bound to a service: the container's service control implementation sends its calls to
 * the service's end point with the configured protocol.
 */
public interface ServiceControl extends Control, ServiceProxy {
}
