/*
 * Stand-in for com.bea.language.codegen.IRMethodDeclaration: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language.codegen;

import com.bea.compiler.IToken;
import com.bea.compiler.info.*;

public interface IRMethodDeclaration extends IRClassBodyDeclaration {
    IRName getName();
    IRModifiers getModifiers();
    IRType getReturnType();
    IRFormalParameter getParameters();
    IRBlock getBody();
    IRAnnotation getAnnotations();
    IMethod getTypeSignature();
}
