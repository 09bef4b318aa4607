/*
 * Stand-in for com.bea.language.ILangLocator: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language;

public interface ILangLocator {
    com.bea.compiler.IToken getFirst(com.bea.language.info.ILangDeclaredEntity entity);
    com.bea.compiler.IToken getLast(com.bea.language.info.ILangDeclaredEntity entity);
    com.bea.compiler.IToken getFirst(com.bea.language.info.ILangAnnotation annotation);
    com.bea.compiler.IToken getLast(com.bea.language.info.ILangAnnotation annotation);
}
