/*
 * Localized message texts for validating and serving XML Schema resources. Each constant is a
 * SchemaText built from a message id in the schema resource bundle. Callers format a message with
 * get(locale, args), as SchemaResourceHandle does, passing the resource ref as the argument.
 * Extending ResourceConstants makes getLocale reachable through this class.
 */
package com.bea.wli.sb.resources.schema;

import com.bea.wli.sb.resources.ResourceConstants;

public abstract class Constants extends ResourceConstants {
    /**
     * Failures of the schema content itself: no schema, XML that cannot be parsed, or an invalid
     * schema.
     */
    public static final SchemaText VALIDATION_NO_SCHEMA = new SchemaText("SCHEMA_VALIDATION_NO_SCHEMA");
    public static final SchemaText VALIDATION_INVALID_XML = new SchemaText("SCHEMA_VALIDATION_INVALID_XML");
    public static final SchemaText VALIDATION_INVALID_SCHEMA = new SchemaText("SCHEMA_VALIDATION_INVALID_SCHEMA");
    
    /**
     * Conflicts found while checking import and include declarations.
     */
    public static final SchemaText VALIDATION_IMPORT_LOCAL_NS = new SchemaText("SCHEMA_VALIDATION_IMPORT_LOCAL_NS");
    public static final SchemaText VALIDATION_IMPORT_CONFLICT = new SchemaText("SCHEMA_VALIDATION_IMPORT_CONFLICT");
    public static final SchemaText VALIDATION_INCLUDE_CONFLICT = new SchemaText("SCHEMA_VALIDATION_INCLUDE_CONFLICT");

    /**
     * Problems with the recorded dependencies, such as being out of sync, unset, nonexistent,
     * unresolved, invalid, self-referencing or cyclic.
     */
    public static final SchemaText VALIDATION_DEP_OOSYNC = new SchemaText("SCHEMA_VALIDATION_DEP_OOSYNC");
    public static final SchemaText VALIDATION_DEP_NOT_SET = new SchemaText("SCHEMA_VALIDATION_DEP_NOT_SET");
    public static final SchemaText VALIDATION_DEP_NOT_EXIST = new SchemaText("SCHEMA_VALIDATION_DEP_NOT_EXIST");
    public static final SchemaText VALIDATION_DEP_UNRESOLVED = new SchemaText("SCHEMA_VALIDATION_DEP_UNRESOLVED");
    public static final SchemaText VALIDATION_DEP_INVALID = new SchemaText("SCHEMA_VALIDATION_DEP_INVALID");
    public static final SchemaText VALIDATION_DEP_SELF_REF = new SchemaText("SCHEMA_VALIDATION_DEP_SELF_REF");
    public static final SchemaText VALIDATION_DEP_CYCLE = new SchemaText("SCHEMA_VALIDATION_DEP_CYCLE");
    public static final SchemaText VALIDATION_DEP_UNEXPECTED = new SchemaText("SCHEMA_VALIDATION_DEP_UNEXPECTED");
    
    public static final SchemaText VALIDATION_DEP_IMPORT = new SchemaText("SCHEMA_VALIDATION_DEP_IMPORT");
    public static final SchemaText VALIDATION_DEP_INCLUDE = new SchemaText("SCHEMA_VALIDATION_DEP_INCLUDE");
    
    /**
     * Messages about the schema tree as a whole.
     */
    public static final SchemaText VALIDATION_TREE = new SchemaText("SCHEMA_VALIDATION_TREE");
    public static final SchemaText VALIDATION_TREE_UNEXPECTED = new SchemaText("SCHEMA_VALIDATION_TREE_UNEXPECTED");
    
    /**
     * Errors raised when a stored schema is served at runtime.
     */
    public static final SchemaText RUNTIME_NOT_VALID_STATE = new SchemaText("SCHEMA_RUNTIME_NOT_VALID_STATE");
    public static final SchemaText RUNTIME_UNEXPECTED_ERROR = new SchemaText("SCHEMA_RUNTIME_UNEXPECTED_ERROR");
}
