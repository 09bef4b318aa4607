package com.bea.wli.ide.typesystem.core.xsd;

/**
 * Represents an attribute group definition.
 */
public interface IXSDAttributeGroup extends IXSDComponent, IXSDAttributeContainer
{
}
