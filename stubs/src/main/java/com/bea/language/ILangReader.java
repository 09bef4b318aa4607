/*
 * Stand-in for com.bea.language.ILangReader: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language;

public interface ILangReader {
    int read(char[] cbuf, int off, int len) throws java.io.IOException;
    /** source size of the characters last read */
    int getSize();
}
