package com.bea.wli.ide.typesystem.core.xsd;

/**
 * Represents an attribute declaration.
 */
public interface IXSDAttribute extends IXSDDeclaration
{
    /**
     * Values returned by getUse(); they mirror the three XSD attribute use settings.
     */
    public static final int PROHIBITED = 1;
    public static final int OPTIONAL = 2;
    public static final int REQUIRED = 3;
            
    /**
     * @return property usage as one of PROHIBITED, OPTIONAL, or REQUIRED
     */
    public int getUse();

    /**
     * Get the attribute container that directly declares this attribute.
     *
     * @return IXSDAttributeContainer that directly declares this attribute
     */
    IXSDAttributeContainer getDirectContainer();
}
