/*
 * Stand-in for com.bea.language.info.ILangMethod: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.info;

public interface ILangMethod extends com.bea.compiler.info.IMethod, ILangDeclaredEntity {
    /** key of the method in its type's method map */
    Object getKey();
    /** the parsed declaration (IR) of the method */
    Object getSource();
    java.util.Iterator getExceptionTypes();
}
