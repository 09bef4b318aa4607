package com.bea.wli.ide.typesystem.core.xsd;

/**
 * Represents a basic schema object.
 */
public interface IXSDObject
{
    /**
     * Type system that owns this object.
     */
    IXSDTypeSystem getTypeSystem();

    String getNamespace();
}
