package com.bea.wli.ide.compiler.core;

/**
 * In LangToken the end is exclusive: the ending offset equals the starting offset plus size.
 */
public interface ILangToken {

    /** Predicates / Introspection. */
    int getType();

    /** Tree structure. */
    int getStartingOffset();

    /** Tree structure. */
    int getEndingOffset();
    
    /** Tree structure. */
    int getSize();

    /** Text spans. */
    String getLexeme();
    
    /** Extra data bound through extends or lazily loaded. */
    Object getData();
    
}
