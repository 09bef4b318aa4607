/*
 * Stand-in for com.bea.compiler.info.IDeclaredEntity: part of the maker's build-time compiler API (type/source model), a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.compiler.info;

public interface IDeclaredEntity {
    String getID();
    IAnnotationSet getAnnotations();
    IReferenceType getOuterType();
    IAccess getAccess();
    int getModifiers();
    boolean isStatic();
    boolean isFinal();
    boolean isMethod();
    boolean isField();
    boolean isUserType();
}
