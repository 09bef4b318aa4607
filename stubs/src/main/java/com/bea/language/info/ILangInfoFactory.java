/*
 * Stand-in for com.bea.language.info.ILangInfoFactory: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.info;

public interface ILangInfoFactory {
    com.bea.compiler.info.IName createName(String name);
    com.bea.compiler.info.IType createArray(com.bea.compiler.info.IType elementType);
    com.bea.compiler.info.IType createTupleType(com.bea.compiler.info.IType[] types);
    ILangAnnotationSet createAnnotationSet();
    ILangAnnotation createAnnotation(Object source, String name, Object value, com.bea.compiler.info.IAccess access,
                                     ILangAnnotation parent, ILangAnnotation firstChild, ILangAnnotation nextSibling);
    ILangUserType createClass(Object source, String name, boolean isClass, String packageName, com.bea.compiler.info.IAccess access,
                              boolean isStatic, boolean isFinal, boolean isAbstract, boolean isStrict, boolean isDeprecated,
                              ILangAnnotationSet annotations);
    ILangMethod createMethod(Object source, String name, com.bea.compiler.info.IType returnType, java.util.List arguments,
                             java.util.List exceptionTypes, com.bea.compiler.info.IAccess access, boolean isStatic, boolean isFinal,
                             boolean isAbstract, boolean isSynchronized, boolean isNative, boolean isStrict,
                             com.bea.compiler.info.IAnnotationSet annotations);
    ILangField createField(Object source, String name, com.bea.compiler.info.IType type, com.bea.compiler.info.IAccess access,
                           boolean isStatic, boolean isFinal, boolean isTransient, boolean isVolatile, ILangAnnotationSet annotations);
    com.bea.compiler.info.IConstructor createConstructor(Object source, ILangUserType outerType, java.util.List arguments,
                                                        com.bea.compiler.info.IAccess access, ILangAnnotationSet annotations);
}
