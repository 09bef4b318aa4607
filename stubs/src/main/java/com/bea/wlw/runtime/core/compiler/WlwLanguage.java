/*
 * Stand-in for com.bea.wlw.runtime.core.compiler.WlwLanguage: part of the maker's build-time workshop runtime compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.wlw.runtime.core.compiler;

public class WlwLanguage {
}
