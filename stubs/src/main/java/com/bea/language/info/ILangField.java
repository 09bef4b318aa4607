/*
 * Stand-in for com.bea.language.info.ILangField: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.info;

public interface ILangField extends com.bea.compiler.info.IField, ILangDeclaredEntity {
}
