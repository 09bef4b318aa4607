package com.bea.wli.ide.typesystem.core.xsd;

/**
 * One complex type: a content model of particles plus attribute declarations.
 */
public interface IXSDComplexType
    extends IXSDType, IXSDModelContainer, IXSDParticleContainer,
    IXSDAttributeContainer
{
    /**
     * @return Returns true if the type has text content only
     */
    boolean isSimpleContent();

    /**
     * @return true if mixed content is enabled on this type
     */
    boolean isMixedContent();
}
