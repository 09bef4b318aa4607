/*
 * Stand-in for com.bea.compiler.info.IMethod: part of the maker's build-time compiler API (type/source model), a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.compiler.info;

public interface IMethod extends IDeclaredEntity {
    IType getReturnType();
    java.util.Iterator getArguments();
    /** the argument types as one tuple type */
    IType getArgumentTypes();
    int getArgumentCount();
}
