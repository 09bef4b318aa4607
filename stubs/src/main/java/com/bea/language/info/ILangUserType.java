/*
 * Stand-in for com.bea.language.info.ILangUserType: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.info;

public interface ILangUserType extends com.bea.compiler.info.IReferenceType, ILangDeclaredEntity {
    /** the parsed declaration (IR) of the type */
    Object getSource();
    void setModifiers(int modifiers);
}
