package com.bea.wli.ide.typesystem.core.xsd;

/**
 * Represents a declaration.
 */
public interface IXSDDeclaration extends IXSDComponent
{
    IXSDType getType();

    /**
     * Default text of the declaration; see isFixed() for whether it is fixed.
     */
    String getDefaultValue();

    /**
     * @return true if an element declaration is 'fixed'
     */
    boolean isFixed();
}
