package com.bea.wli.ide.typesystem.core.xsd;

/**
 * Represents a global model group definition
 */
public interface IXSDModelGroup extends IXSDModelContainer, IXSDParticleContainer,
                                        IXSDComponent
{
}
