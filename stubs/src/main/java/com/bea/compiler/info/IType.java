/*
 * Stand-in for com.bea.compiler.info.IType: part of the maker's build-time compiler API (type/source model), a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.compiler.info;

public interface IType {
    boolean isPrimitiveType();
    boolean isReferenceType();
    boolean isVoidType();
    boolean isErrorType();
    boolean isUserType(IName name);
    /** primitive codes: 0 boolean, 1 byte, 2 short, 3 int, 4 long, 5 char, 6 float, 7 double */
    int getTypeCode();
    String getDisplayName();
    String getSignature();
    /** the member types of a tuple type (argument lists) */
    IType[] getComponentTypes();
}
