package com.bea.wli.ide.typesystem.core.xsd;

/**
 * Represents an XSD complextType which contains a nested model group
 */
public interface IXSDModelContainer extends IXSDParticleContainer
{
    /**
     * Root particle of this container's nested model group.
     */
    public IXSDParticle getContentModel();
}
