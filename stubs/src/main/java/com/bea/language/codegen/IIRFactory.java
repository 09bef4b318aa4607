/*
 * Stand-in for com.bea.language.codegen.IIRFactory: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.codegen;

import com.bea.compiler.IToken;
import com.bea.compiler.info.*;

public interface IIRFactory {
    IRName createName(String id, IRName qualifier);
    IRName createName(String id, IRName.INameInfo info, IRName qualifier);
    IRModifiers createModifiers(int modifierBits);
    IRType createType(int typeCode, IType info);
    IRClassOrInterfaceType createClassOrInterfaceType(IRName name, IRType[] typeArguments, IReferenceType info);
    IRNameExpression createNameExpression(IRName name, Object info);
    IRExpression createLiteral(long value);
    IRExpression createLiteral(String value);
    IRExpression createThisExpression(IReferenceType type, IRName qualifier);
    IRFieldAccess createFieldAccess(IRExpression target, String name, IField info);
    IRArguments createArguments(java.util.Collection expressions);
    IRMethodInvocation createMethodInvocation(IRExpression target, String name, IRArguments arguments, IMethod info);
    IRExpression createClassInstanceCreationExpression(IRClassOrInterfaceType type, IRExpression argument, IConstructor info);
    IRTypeExpression createTypeExpression(IRType type);
    IRExpression createCastExpression(IRTypeExpression type, IRExpression expression);
    IRVariableInitializer createVariableInitializer(boolean isArray, IRExpression expression, IRArrayInitializer arrayInitializer, IRVariableInitializer next);
    IRArrayInitializer createArrayInitializer(IRVariableInitializer initializers, IType elementType);
    IRArrayCreationExpression createArrayCreationExpression(IRType type, IRExpression[] dimensions, int size, IRArrayInitializer initializer);
    IRStatement createReturnStatement(IRExpression expression);
    IRStatement createEmptyStatement();
    IRBlock createBlock(IRStatement statement);
    IRAnnotationAttribute createAnnotationAttribute(String name, Object value, IRAnnotationAttribute next, IToken token);
    IRAnnotation createAnnotation(String name, IRAnnotationAttribute attributes, IRAnnotation firstChild, IRAnnotation nextSibling, IToken token);
    IRFieldDeclaration createFieldDeclaration(String name, IRModifiers modifiers, IRType type, IRVariableInitializer initializer, IRAnnotation annotations, IField info, IToken token);
    IRMethodDeclaration createMethodDeclaration(IRName name, IRModifiers modifiers, IRType returnType, IRFormalParameter parameters, IRType[] exceptions, IRAnnotation annotations, IRBlock body, IMethod info, IToken token);
    IRConstructorDeclaration createConstructorDeclaration(IRName name, IRModifiers modifiers, IRFormalParameter parameters, IRType[] exceptions, IRAnnotation annotations, IRBlock body, IConstructor info, IToken token);
    IRClassBodyDeclaration createClassBodyDeclarations(java.util.List declarations);
    IRClassDeclaration createClassDeclaration(String name, boolean isInterface, IRModifiers modifiers, IRClassOrInterfaceType superClass, IRClassOrInterfaceType[] interfaces, IRAnnotation annotations, IRClassBodyDeclaration body, IReferenceType info, IToken token);
}
