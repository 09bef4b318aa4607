/*
 * Stand-in for com.bea.language.ILangToken: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language;

public interface ILangToken extends com.bea.compiler.IToken {
    String getText();
}
