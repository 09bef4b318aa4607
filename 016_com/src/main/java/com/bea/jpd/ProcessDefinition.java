/*
 * Marker interface with no methods of its own; every implementation is Serializable.
 */
package com.bea.jpd;

import java.io.Serializable;

public interface ProcessDefinition extends Serializable
{
}
