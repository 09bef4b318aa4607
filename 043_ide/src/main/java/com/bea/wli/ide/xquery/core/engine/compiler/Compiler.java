/*
 * Lexes, parses and compiles XQuery text through the weblogic XQuery parser and compiler. The
 * convenience overloads wrap their input in a Reader, create a fresh DefaultContextProvider and
 * delegate to the two-argument lex or compile. Each run wires one parser to a parse-tree builder
 * and a TokenArchive. Tokens then flow from the parser to the archive, on to the provider's
 * listener, and from there to the tree builder. Compilation parses to an AST, builds a parse tree
 * from it, and compiles and normalizes only an error-free parse, returning everything as a
 * CompilerResult.
 */
package com.bea.wli.ide.xquery.core.engine.compiler;

import antlr.Token;
import antlr.TokenStreamException;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;

import weblogic.xml.query.compiler.normalizer.Normalizer;
import weblogic.xml.query.compiler.parser.LexerManager;
import weblogic.xml.query.compiler.parser.ParserResult;
import weblogic.xml.query.compiler.parser.XQueryAST;
import weblogic.xml.query.compiler.parser.XQueryASTToParseTreeConverter;
import weblogic.xml.query.compiler.parser.XQueryCompiler;
import weblogic.xml.query.compiler.parser.XQueryMainLexer;
import weblogic.xml.query.compiler.parser.XQueryParseTree;
import weblogic.xml.query.compiler.parser.XQueryParseTreeBuilder;
import weblogic.xml.query.compiler.parser.XQueryParseTreeNode;
import weblogic.xml.query.compiler.parser.XQueryParser;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.xdbc.Context;

/**
 * Compiler functions as a shell for lexing, parsing, and compiling XQuery.
 * It takes a {@link Reader}, string, file or stream as input.  The {@link #lex}
 * methods lex and parse the input; the {@link #compile} methods perform a
 * full compilation.
 */
public class Compiler
{
	public static CompilerResult compile( Reader r )
		{ return compile( new DefaultContextProvider(), r ); }

	public static CompilerResult compile( String s )
		{ StringReader r = new StringReader( s ); return compile( new DefaultContextProvider(), r ); }

	/**
	 * FileReader throws here if the file cannot be opened, before any parsing starts.
	 */
	public static CompilerResult compile( File f ) throws IOException
		{ FileReader r = new FileReader( f ); return compile( new DefaultContextProvider(), r ); }

	/**
	 * InputStreamReader decodes the stream with the platform default charset.
	 */
	public static CompilerResult compile( InputStream i )
		{ InputStreamReader r = new InputStreamReader(i); return compile( new DefaultContextProvider(), r ); }

	public static CompilerResult compile( ContextProvider contextProvider, Reader expr )
	{
		return compileWithNewAPI( contextProvider, expr );
	}

	public static TokenArchive lex( Reader r )
		{ return lex( new DefaultContextProvider(), r ); }

	public static TokenArchive lex( ContextProvider contextProvider, Reader expr )
	{
		if ( false )
			return lexOnly( contextProvider, expr );
		return lexAndParse( contextProvider, expr );
	}

	private static TokenArchive lexOnly( ContextProvider contextProvider, Reader expr )
	{
		TokenArchive	tar = new TokenArchive();;

		try
		{
			XQueryMainLexer lexer;
			LexerManager	lexerman;
			lexer = new XQueryMainLexer( expr );
			lexerman = new LexerManager( lexer );
			lexer.setLexerManager( lexerman );
			lexerman.setLexerListener( tar );
			tar.setTokenListener( contextProvider.getTokenListener() );
			// Token type 1 marks the end of input
			while ( lexerman.nextToken().getType() != Token.EOF_TYPE )
				;
		}
		catch ( TokenStreamException e )
		{
		}

		return tar;
	}

	/**
	 * Runs a full parse only to collect tokens, with no compile step. Every exception from
	 * parseQuery is swallowed, so callers get the archive as filled up to the point of failure and
	 * never see the error itself.
	 */
	private static TokenArchive lexAndParse( ContextProvider	contextProvider,
											 Reader				expr )
	{
		XQueryParser	parser = XQueryParser.create( new XQueryMainLexer( expr ),
												contextProvider.getContext() );

		XQueryParseTreeBuilder treeBuilder = new XQueryParseTreeBuilder();
			parser.setGrammarListener( treeBuilder );

		TokenArchive	tar = new TokenArchive();
			parser.setTokenListener( tar );
			tar.setTokenListener( contextProvider.getTokenListener() );
			// The provider's own listener, which the archive forwards to, now passes each token on
			// to the tree builder, completing the chain parser, archive, provider, builder.
			contextProvider.setTokenListener( treeBuilder );

		try
		{
			parser.parseQuery();
		}
		catch ( XQueryException e )
		{
		}
		catch ( IllegalArgumentException iae )
		{
		}
		catch ( Exception e )
		{
		}

		return tar;
	}

	private static CompilerResult compileWithOldAPI( ContextProvider	contextProvider,
													 Reader				expr )
	{
		XQueryException		semanticException = null;
		XQueryParseTree 	parseTree = null;
		XQueryParseTreeNode root = null;
		ParserResult		result = null;

		XQueryParser		parser = XQueryParser.create( new XQueryMainLexer( expr ),
														  contextProvider.getContext() );

		XQueryParseTreeBuilder treeBuilder = new XQueryParseTreeBuilder();
			parser.setGrammarListener( treeBuilder );

		TokenArchive	tar = new TokenArchive();
			parser.setTokenListener( tar );
			tar.setTokenListener( contextProvider.getTokenListener() );
			contextProvider.setTokenListener( treeBuilder );

		try
		{
			result = parser.compileQuery();
			if ( contextProvider.getExceptions().size() == 0 )
				Normalizer.normalizeQuery( result );
		}
		catch ( XQueryException e )
		{
			semanticException = e;
		}

		if ( null != ( parseTree = treeBuilder.getTree() ) )
			root = parseTree.root();

		return new CompilerResult( tar, null, root, contextProvider.getExceptions(), semanticException );
	}

	/**
	 * Parse errors go into the provider's exception list and stop compilation. An exception from
	 * the compile stage is kept separately as the semantic exception.
	 */
	private static CompilerResult compileWithNewAPI( ContextProvider	contextProvider,
													 Reader				expr )
	{
		XQueryAST				ast = null;
		XQueryParseTree 		parseTree = null;
		XQueryParseTreeNode 	root = null;
		// The context is fetched before anything else because DefaultContextProvider.getContext
		// clears its exception list; that list is handed to CompilerResult at the end.
		Context					ctx = contextProvider.getContext();
		XQueryParser			parser;
		XQueryCompiler			compiler;
		XQueryCompiler.Result	result = null;
		boolean					parsingErrors = false;
		XQueryException			semanticException = null;

		parser = XQueryParser.create( new XQueryMainLexer( expr ), ctx );
		XQueryParseTreeBuilder treeBuilder = new XQueryParseTreeBuilder();
		parser.setGrammarListener( treeBuilder );

		TokenArchive	tar = new TokenArchive();
		parser.setTokenListener( tar );
		tar.setTokenListener( contextProvider.getTokenListener() );
		contextProvider.setTokenListener( treeBuilder );

		try
		{
			XQueryParser.Result parserResult = parser.parseQuery();
			// Errors the parser reported through the context listener do not throw, so the error
			// count is the only way to keep a faulty AST from reaching the compiler.
			if ( parserResult.getErrorCount() > 0 ) parsingErrors = true;
			ast = parserResult.getAST();

			// The converter pairs AST nodes with the raw XQueryTokens the archive collected, so
			// the archive must have been attached as token listener before parsing.
			if ( (ast != null) )
				parseTree = XQueryASTToParseTreeConverter.convert( ast, tar.getXQueryTokens() );
		}
		catch ( XQueryException e )
		{
			// A thrown parse exception is appended to the provider's list and so reaches callers
			// as a syntax exception, like errors reported through the listener.
			contextProvider.getExceptions().add( e );
			parsingErrors = true;
		}

		// With a null AST or any parse error, result stays null and
		// CompilerResult.getCompilerResult returns null.
		if ( ast != null && !parsingErrors )
		{
			try
			{
				compiler = new XQueryCompiler();
				result = compiler.compileQuery( ast, ctx );
				Normalizer.normalizeQuery( result );
				result.getErrorCount();
			}
			catch ( XQueryException e )
			{
				// If compileQuery succeeded but normalization threw, result is already set, so
				// callers can get both a compiler result and a semantic exception.
				semanticException = e;
			}
		}

		// root stays null when no AST was produced.
		if ( parseTree != null )
			root = parseTree.root();

		return new CompilerResult( tar, result, root, contextProvider.getExceptions(), semanticException );
	}
};
