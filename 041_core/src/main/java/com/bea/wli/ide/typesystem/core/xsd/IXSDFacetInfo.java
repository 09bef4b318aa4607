/*
 * Reports which facets a simple type restricts and their values, keyed by the integer facet codes
 * below; enumeration and pattern facets, which may repeat, come back as lists.
 */
package com.bea.wli.ide.typesystem.core.xsd;

import java.util.Collections;
import java.util.List;

public interface IXSDFacetInfo
{
    /**
     * Facet codes, numbered 1 to 12, for the int facet parameter of isFacetDefined and
     * getFacetValue.
     */
    public static final int LENGTH = 1;
    public static final int MIN_LENGTH = 2;
    public static final int MAX_LENGTH = 3;
    public static final int MIN_EXCLUSIVE = 4;
    public static final int MAX_EXCLUSIVE = 5;
    public static final int MIN_INCLUSIVE = 6;
    public static final int MAX_INCLUSIVE = 7;
    public static final int TOTAL_DIGITS = 8;
    public static final int FRACTION_DIGITS = 9;
    public static final int WHITE_SPACE = 10;
    public static final int PATTERN = 11;
    public static final int ENUMERATION = 12;

    /**
     * Empty implementation shared by all callers: every facet code reports undefined with a null
     * value, and both list getters return the immutable empty list.
     */
    public static final IXSDFacetInfo NO_FACET_INFO = new IXSDFacetInfo()
    {
        public boolean isFacetDefined( int facet )
        {
            return false;
        }

        public String getFacetValue( int facet )
        {
            return null;
        }

        public List getEnumerationFacets()
        {
            return Collections.emptyList();
        }

        public List getPatternFacets()
        {
            return Collections.emptyList();
        }
    };

    boolean isFacetDefined( int facet );

    String getFacetValue( int facet );

    List getEnumerationFacets();

    List getPatternFacets();
}
