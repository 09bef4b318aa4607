/*
 * Marker subtype of IXSDType that adds no members.
 */
package com.bea.wli.ide.typesystem.core.xsd;

public interface IXSDSimpleType extends IXSDType
{
}
