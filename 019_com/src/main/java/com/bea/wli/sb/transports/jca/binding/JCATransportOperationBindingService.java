/*
 * Marker interface with no members for operation binding services.
 */
package com.bea.wli.sb.transports.jca.binding;

public abstract interface JCATransportOperationBindingService
{
}
