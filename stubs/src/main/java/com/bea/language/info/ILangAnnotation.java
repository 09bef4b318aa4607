/*
 * Stand-in for com.bea.language.info.ILangAnnotation: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.info;

public interface ILangAnnotation extends com.bea.compiler.info.IAnnotation {
    ILangAnnotation getFirstChild();
    ILangAnnotation getNextSibling();
    void setFirstChild(ILangAnnotation child);
    void setNextSibling(ILangAnnotation sibling);
}
