/*
 * Describes a schema type: its origin code, base type and facets, and produces sample simple
 * content from a default value and a caller-supplied random source.
 */
package com.bea.wli.ide.typesystem.core.xsd;

import java.util.Random;

public interface IXSDType extends IXSDComponent
{
    /**
     * Origin codes skip 3, so compare against these constants rather than treating them as a dense
     * range.
     */
    public static final int XML_ELEMENT = 1;
    public static final int XML_GLOBAL_TYPE = 2;
    public static final int XML_OBJECT = 4;
    public static final int XML_OBJECT_LIST = 5;
    public static final int XML_ANY_TYPE = 6;
    public static final int XML_CHOICE_GROUP = 7;

    int getTypeOrigin();

    IXSDType getBaseType();

    IXSDFacetInfo getFacetInfo();

    String generateSimpleContent( String defaultValue, Random rand );

    /**
     * @return Returns true if this is one of the XSD built-in types.
     */
    boolean isBuiltinType();

}
