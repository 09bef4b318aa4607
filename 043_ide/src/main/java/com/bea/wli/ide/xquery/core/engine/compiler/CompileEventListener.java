package com.bea.wli.ide.xquery.core.engine.compiler;

/**
 * The CompileEventListener handles notification of events
 * while compiling.
 */
public interface CompileEventListener
{
	/**
	 * compileEvent receives the result of a compile step.
	 */
	void compileEvent( CompilerResult result );
};
