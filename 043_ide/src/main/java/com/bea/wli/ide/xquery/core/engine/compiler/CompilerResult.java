package com.bea.wli.ide.xquery.core.engine.compiler;

import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryCompiler;
import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;
import weblogic.xml.query.exceptions.XQueryException;

/**
 * CompilerResult holds the outcome of compiling an expression: the lexed
 * tokens, the compiler result, the parse tree root and the exceptions found.
 */
public class CompilerResult
{
	/**
	 * Null when parsing failed or gave no AST, or when compiling threw.
	 */
	XQueryCompiler.Result	result_;
	/**
	 * root_ is the root node of the parse tree.
	 */
	XQueryParseTreeNode		root_;
	/**
	 * Never null for results built by Compiler.
	 */
	TokenArchive			tokens_;
	/**
	 * Stored as given, not copied. Its contents can change if the provider that supplied it starts
	 * another compile.
	 */
	List					syntaxExceptions_;
	/**
	 * Holds at most one exception: the one that stopped compiling or normalizing.
	 */
	XQueryException			semanticExceptions_;

	public CompilerResult( TokenArchive				tokens,
						   XQueryCompiler.Result	queryCompilerResult,
						   XQueryParseTreeNode		root,
						   List						syntaxExceptions,
						   XQueryException			semanticException )
	{
		tokens_ = tokens;
		result_ = queryCompilerResult;
		root_ = root;
		syntaxExceptions_ = syntaxExceptions;
		semanticExceptions_ = semanticException;
	}

	/**
	 * getTokenArchive returns the archive of information about
	 * tokens lexed while lexing, parsing, and compiling.
	 *
	 * @return                       TokenArchive for compile(...) calls on
	 *                               an expression.
	 */
	public TokenArchive getTokenArchive()
		{ return tokens_; }

	/**
	 * getCompilerResult returns the result of compiling the expression.
	 *
	 * @return                       Compiler result, or null if the
	 *                               expression was not compiled.
	 */
	public XQueryCompiler.Result getCompilerResult()
		{ return result_; }

	/**
	 * getRoot returns the root of the parse tree, or null if no tree
	 * was built.
	 */
	public XQueryParseTreeNode getRoot()
		{ return root_; }

	/**
	 * getSyntaxExceptions returns the exceptions reported
	 * while parsing.
	 *
	 * @return                       List of syntax exceptions.
	 */
	public List getSyntaxExceptions()
		{ return syntaxExceptions_; }

	/**
	 * getSemanticException returns the exception thrown
	 * while compiling.
	 *
	 * @return                       Semantic exception, or null if there
	 *                               was none.
	 */
	public XQueryException getSemanticException()
		{ return semanticExceptions_; }


};
