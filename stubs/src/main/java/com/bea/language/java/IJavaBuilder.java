/*
 * Stand-in for com.bea.language.java.IJavaBuilder: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.java;

public interface IJavaBuilder {
}
