/*
 * Stand-in for com.bea.wlw.runtime.jws.compiler.JavaOp: part of the maker's build-time web-service (jws) compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.wlw.runtime.jws.compiler;

public class JavaOp {
}
