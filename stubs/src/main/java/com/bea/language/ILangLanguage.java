/*
 * Stand-in for com.bea.language.ILangLanguage: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language;

public interface ILangLanguage {
    ILangCompiler getCompiler();
    com.bea.language.feature.ILangFeature getFeature(Class key);
    String getName();
    boolean isNameRestricted();
}
