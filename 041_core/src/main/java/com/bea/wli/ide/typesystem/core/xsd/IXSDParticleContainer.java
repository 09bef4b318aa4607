package com.bea.wli.ide.typesystem.core.xsd;

/**
 * Represents a schema object which contains a hierarchical model of nested particles.
 */
public interface IXSDParticleContainer extends IXSDElementContainer
{
}
