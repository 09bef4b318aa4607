package com.bea.wli.ide.xquery.ui.views;

import java.util.List;

/**
 * An interface for providing additional functions palette categories.
 */
public interface IFunctionsProviderExtension {
    /**
     * Gets the categories.
     * 
     * @return the categories.
     */
    List<XQueryFunctionNode> getFunctionCategories();
    
    /**
     * Gets the list of functions.
     * 
     * @return the list of functions.
     */
    List<XQueryFunctionNode> getAllFunctions();
}
