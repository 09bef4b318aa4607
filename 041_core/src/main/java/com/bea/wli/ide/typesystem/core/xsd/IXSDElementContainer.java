/*
 * Marker interface with no members, extended by schemas, particles and particle containers.
 */
package com.bea.wli.ide.typesystem.core.xsd;

public interface IXSDElementContainer
{
}
