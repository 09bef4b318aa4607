/*
 * Stand-in for com.bea.language.ILangContext: part of the maker's build-time language framework, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.language;

public interface ILangContext {
    ILangReader getReader();
    ILangToken addNextToken(int type, int size);
    IParseNode getParseTree();
    void setParseTree(IParseNode tree);
    ILangCompiler getLangCompiler();
    com.bea.language.info.ILangInfoFactory getFactory();
    com.bea.compiler.IFile getFile();
    /** the user types of the file being compiled */
    java.util.Iterator getTypes();
    com.bea.compiler.info.IReferenceType getType(String name);
    com.bea.language.info.ILangUserType getUserType(com.bea.compiler.info.IName name);
    String getText(int start, int end);
    Object getNamespace(String namespaceInterfaceName);
    java.io.Writer getWriterForSourceCodes(com.bea.language.codegen.IRClassDeclaration declaration);
    void addDiagnostic(String code, com.bea.compiler.IToken first, com.bea.compiler.IToken last, Object[] args);
}
