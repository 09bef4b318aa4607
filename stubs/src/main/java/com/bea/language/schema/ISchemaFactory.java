/*
 * Stand-in for com.bea.language.schema.ISchemaFactory: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.schema;

public interface ISchemaFactory {
    IQualifiedName createQualifiedName(String prefix, String localName);
    /** a built-in atomic type by its type code */
    ISimpleAtomicType createAtomicType(int typeCode);
    ISimpleAtomicType createWhitespaceRestrictedType(IQualifiedName name, ISimpleAtomicType base, int whitespace);
    ISimpleAtomicType createEnumerationRestrictedType(IQualifiedName name, ISimpleAtomicType base, String[] values);
}
