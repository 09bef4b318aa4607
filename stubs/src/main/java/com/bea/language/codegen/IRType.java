/*
 * Stand-in for com.bea.language.codegen.IRType: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.codegen;

import com.bea.compiler.IToken;
import com.bea.compiler.info.*;

public interface IRType extends IRNode {
    /** 1 byte, 2 char, 3 short, 4 int, 5 long, 6 float, 7 double, 8 boolean, 9 class or interface, 10 array */
    int getTypeCode();
    IType getInfo();
}
