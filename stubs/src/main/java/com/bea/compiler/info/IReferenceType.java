/*
 * Stand-in for com.bea.compiler.info.IReferenceType: part of the maker's build-time compiler API (type/source model), a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.compiler.info;

public interface IReferenceType extends IType, IDeclaredEntity {
    IName getName();
    /** the qualified name with the given package and nesting separators */
    String getName(char packageSeparator, char nestingSeparator);
    IPackage getPackage();
    com.bea.compiler.IFile getFile();
    boolean isArray();
    boolean isClass();
    boolean isInterface();
    boolean isAbstract();
    boolean isNested();
    boolean isImplementorOf(IName name);
    boolean isSubclassOf(IName name);
    IReferenceType getType(String nestedName);
    IMethod getMethod(String name);
    IMethod getMethod(String name, IType argumentTypes);
    java.util.Iterator getMethods();
    java.util.Iterator getMethods(String name);
    IField getField(String name);
    java.util.Iterator getFields();
    IConstructor getConstructor(IType argumentTypes);
    java.util.Iterator getConstructors();
}
