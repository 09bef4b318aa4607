package com.bea.wli.ide.xquery.ui.views;

/**
 * API provider interface for displaying XQuery functions
 */
public interface IFunctionsProvider {
	/**
	 * Get XQuery function nodes which represent the categories of available functions
	 */
	public XQueryFunctionNode[] getFunctionCategories();

	/**
	 * Determine whether the given function name is an XQuery function
	 */
	public boolean isXQueryFunction(String name);
	
	/**
	 * Get all functions  
	 */
	public XQueryFunctionNode getAllFunctions();
}
