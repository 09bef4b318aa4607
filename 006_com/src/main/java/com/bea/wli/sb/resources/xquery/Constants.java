package com.bea.wli.sb.resources.xquery;

import com.bea.wli.sb.resources.ResourceConstants;

import java.util.HashSet;

/**
 * State constants for xquery resource
 */
public abstract class Constants extends ResourceConstants{
    public static final HashSet<String> DEPENDENCY_PRAGMA_NAMES;
    static {
        DEPENDENCY_PRAGMA_NAMES=new HashSet<String>();
        DEPENDENCY_PRAGMA_NAMES.add("bea:mfl-element-parameter");
        DEPENDENCY_PRAGMA_NAMES.add("bea:mfl-element-return");
        DEPENDENCY_PRAGMA_NAMES.add("bea:local-element-complex-parameter");
        DEPENDENCY_PRAGMA_NAMES.add("bea:local-element-complex-return");
        DEPENDENCY_PRAGMA_NAMES.add("bea:schema-type-parameter");
        DEPENDENCY_PRAGMA_NAMES.add("bea:schema-type-return");
        DEPENDENCY_PRAGMA_NAMES.add("bea:global-element-parameter");
        DEPENDENCY_PRAGMA_NAMES.add("bea:global-element-return");
        DEPENDENCY_PRAGMA_NAMES.add("bea:local-element-parameter");
        DEPENDENCY_PRAGMA_NAMES.add("bea:local-element-return");
    }

    /**
     * Diagnostic when no Xquery entry
     */
    public static final XqueryText VALIDATION_NO_XQUERY=new XqueryText("XQUERY_VALIDATION_NO_XQUERY");
    /**
     * Diagnostic when invalid Xquery definition
     */
    public static final XqueryText VALIDATION_INVALID_XQUERY=new XqueryText("XQUERY_VALIDATION_INVALID_XQUERY");
    /**
     * Diagnostic when Xquery expression contains current node "."
     */
    public static final XqueryText VALIDATION_CURRENT_NODE=new XqueryText("XQUERY_VALIDATION_CURRENT_NODE");
    /**
     * Diagnostic when Xquery expression contains unbound functions
     */
    public static final XqueryText VALIDATION_UNBOUND_FUNCTIONS =new XqueryText("XQUERY_VALIDATION_UNBOUND_FUNCTIONS");
    /**
     * Diagnostic when ref is missing for dependency
     */
    public static final XqueryText VALIDATION_MISSING_REF_FOR_DEPENDENCY =new XqueryText("XQUERY_VALIDATION_MISSING_REF_FOR_DEPENDENCY");
    
    /**
     * Runtime error when Xquery is invalid.
     */
    public static final XqueryText RUNTIME_INVALID_EXECUTOR =new XqueryText("XQUERY_RUNTIME_INVALID_EXECUTOR");
    /**
     * Runtime error when unexpected unknown error.
     */
    public static final XqueryText RUNTIME_UNEXPECTED_ERROR =new XqueryText("XQUERY_RUNTIME_UNEXPECTED_ERROR");
}
