package com.bea.wli.ide.typesystem.core.xsd;

import java.math.BigInteger;

/**
 * Represents a schema object that supports minOccurs and maxOccurs.
 */
public interface IXSDOccurrenceInfo extends IXSDObject
{
    BigInteger getMinOccurs();

    /**
     * BigInteger so occurrence bounds are not limited to int range.
     */
    BigInteger getMaxOccurs();
}
