/*
 * Stand-in for com.bea.language.info.ILangInfoFactory: part of the maker's build-time workshop language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.info;

public interface ILangInfoFactory {
    com.bea.compiler.info.IName createName(String name);
    com.bea.compiler.info.IType createArray(com.bea.compiler.info.IType elementType);
    com.bea.compiler.info.IType createTupleType(com.bea.compiler.info.IType[] types);
    ILangAnnotationSet createAnnotationSet();
}
