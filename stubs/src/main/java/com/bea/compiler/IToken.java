/*
 * Stand-in for com.bea.compiler.IToken: part of the maker's build-time compiler API (type/source model), a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.compiler;

public interface IToken {
    /** offset of the token's first character in the source */
    int getStart();
    /** offset just past the token's last character */
    int getEnd();
}
