/*
 * Provides the message patterns for the XML schema resource's validation and runtime errors as a
 * ListResourceBundle, keyed by the names that the rest of the program looks up. getContents hands
 * the shared static table to the ResourceBundle machinery, which builds its own key lookup from
 * the table.
 */
package com.bea.wli.sb.resources.schema.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the XML schema resource (com.bea.wli.sb.resources.schema.SchemaText),
 * by key. The texts are MessageFormat patterns: {0} is the first parameter, and a literal
 * apostrophe is written twice.
 */
public class SchemaResourceTextLocalizer extends ListResourceBundle {

    /**
     * Each row is {key, pattern}. A null key or value makes the bundle throw NullPointerException
     * when it builds its lookup, and a repeated key keeps its last row. For example, formatting
     * SCHEMA_VALIDATION_DEP_NOT_SET with the argument p/a gives "The schema dependency p/a does
     * not name a resource.", while rows without {0} need no arguments.
     */
    static final Object[][] contents = {
        {"SCHEMA_VALIDATION_NO_SCHEMA", "The XML schema resource has no schema text."},
        {"SCHEMA_VALIDATION_INVALID_XML", "The schema text is not well-formed XML: {0}"},
        {"SCHEMA_VALIDATION_INVALID_SCHEMA", "The schema text is not a valid XML schema: {0}"},
        {"SCHEMA_VALIDATION_IMPORT_LOCAL_NS", "A schema cannot import its own target namespace."},
        {"SCHEMA_VALIDATION_IMPORT_CONFLICT", "The schema imports the location {0} more than once, or under different namespaces."},
        {"SCHEMA_VALIDATION_INCLUDE_CONFLICT", "The schema includes the location {0} more than once."},
        {"SCHEMA_VALIDATION_DEP_OOSYNC", "The dependencies stored with the schema do not match the imports and includes of its schema text."},
        {"SCHEMA_VALIDATION_DEP_NOT_SET", "The schema dependency {0} does not name a resource."},
        {"SCHEMA_VALIDATION_DEP_NOT_EXIST", "The schema dependency {0} names a resource that does not exist."},
        {"SCHEMA_VALIDATION_DEP_UNRESOLVED", "The schema dependency {0} could not be resolved."},
        {"SCHEMA_VALIDATION_DEP_INVALID", "The schema dependency {0} names an XML schema resource that is not valid."},
        {"SCHEMA_VALIDATION_DEP_SELF_REF", "The schema dependency {0} names the schema itself."},
        {"SCHEMA_VALIDATION_DEP_CYCLE", "The schema dependency {0} is part of a cycle of dependencies."},
        {"SCHEMA_VALIDATION_DEP_UNEXPECTED", "Unexpected error while checking the schema dependency {0}."},
        {"SCHEMA_VALIDATION_DEP_IMPORT", "The schema imported through {0} does not have the namespace that the import names."},
        {"SCHEMA_VALIDATION_DEP_INCLUDE", "The schema included through {0} does not have the target namespace of the including schema."},
        {"SCHEMA_VALIDATION_TREE", "The schema and the schemas it depends on do not compile together."},
        {"SCHEMA_VALIDATION_TREE_UNEXPECTED", "Unexpected error while compiling the schema and its dependencies: {0}"},
        {"SCHEMA_RUNTIME_NOT_VALID_STATE", "The XML schema resource {0} is not in a valid state."},
        {"SCHEMA_RUNTIME_UNEXPECTED_ERROR", "Unexpected error in the XML schema resource: {0}"},
    };

    /**
     * ListResourceBundle reads this once, on its first key lookup, and afterwards answers from the
     * map it built, so the same array object serves every call.
     */
    public Object[][] getContents() {
        return contents;
    }
}
