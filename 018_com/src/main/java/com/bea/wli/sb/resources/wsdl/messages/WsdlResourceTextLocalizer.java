/*
 * Supplies the default texts for the WSDL resource's validation and runtime messages, keyed by
 * message id, as a ListResourceBundle. ResourceBundle lookup calls getContents to build its key
 * table. A caller then formats the chosen pattern with its parameters. Bundles for a specific
 * locale under the same base name are searched first and fall back to this one for keys they lack.
 */
package com.bea.wli.sb.resources.wsdl.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the WSDL resource (com.bea.wli.sb.resources.wsdl.WsdlText), by key.
 * The texts are MessageFormat patterns: {0} is the first parameter, and a literal apostrophe is
 * written twice.
 */
public class WsdlResourceTextLocalizer extends ListResourceBundle {

    /**
     * Each row pairs a key with a pattern, and the number of {n} slots is the number of arguments
     * the caller must pass. For example, WSDL_VALIDATION_DEP_POLICY_ID_INCONSISTENT_IDS formatted
     * with "p1", "a" and "b" reads "The policy p1 is referenced under two ids: a and b." Rows
     * without slots, such as WSDL_VALIDATION_NO_WSDL, come out unchanged, because MessageFormat
     * ignores extra arguments. A repeated key would keep only its last text.
     */
    static final Object[][] contents = {
        {"WSDL_VALIDATION_NO_WSDL", "The WSDL resource has no WSDL text."},
        {"WSDL_VALIDATION_INVALID_XML", "The WSDL text is not well-formed XML: {0}"},
        {"WSDL_VALIDATION_INVALID_WSDL", "The WSDL text is not a valid WSDL document: {0}"},
        {"WSDL_VALIDATION_IMPORT_CONFLICT", "The WSDL imports the location {0} more than once, or under different namespaces."},
        {"WSDL_VALIDATION_SCHEMA_CONFLICT", "The schemas of the WSDL import the location {0} more than once, or under different namespaces."},
        {"WSDL_VALIDATION_SCHEMA_GLOBAL_CONFLICT", "The location {0} is imported under different namespaces in the WSDL and its schemas."},
        {"WSDL_VALIDATION_DEP_NOT_SET", "A WSDL dependency does not name a resource."},
        {"WSDL_VALIDATION_DEP_NOT_EXIST", "A WSDL dependency names a resource that does not exist."},
        {"WSDL_VALIDATION_DEP_UNRESOLVED", "A WSDL dependency could not be resolved."},
        {"WSDL_VALIDATION_DEP_INVALID", "A WSDL dependency names a resource that is not valid."},
        {"WSDL_VALIDATION_DEP_SELF_REF", "A WSDL dependency names the WSDL itself."},
        {"WSDL_VALIDATION_DEP_CYCLE", "A WSDL dependency is part of a cycle of dependencies."},
        {"WSDL_VALIDATION_DEP_UNEXPECTED", "Unexpected error while checking a WSDL dependency."},
        {"WSDL_VALIDATION_DEP_IMPORT", "The WSDL imported by a dependency does not have the namespace that the import names."},
        {"WSDL_VALIDATION_DEP_BAD_REFERENCE", "The policy reference {0} is not a valid reference."},
        {"WSDL_VALIDATION_DEP_SCHEMA_IMPORT", "The schema imported by a dependency does not have the namespace that the import names."},
        {"WSDL_VALIDATION_DEP_SCHEMA_INCLUDE", "The schema included by a dependency does not have the target namespace of the including schema."},
        {"WSDL_VALIDATION_DEP_POLICY_ID", "No policy with the id {0} is known."},
        {"WSDL_VALIDATION_DEP_POLICY_ID_MISSING", "A policy id reference does not name a policy."},
        {"WSDL_VALIDATION_DEP_POLICY_ID_INCONSISTENT_IDS", "The policy {0} is referenced under two ids: {1} and {2}."},
        {"WSDL_VALIDATION_INVALID_WSRM_POLICY_ATTACHMENT_POINT", "A reliable messaging policy is attached at a point of the WSDL where it is not allowed."},
        {"WSDL_VALIDATION_INVALID_INLINED_POLICY_IN_WSDL", "A policy inlined in the WSDL is not valid: {0}"},
        {"WSDL_VALIDATION_SEP_UNEXPECTED", "Unexpected error while checking the service endpoint data."},
        {"WSDL_VALIDATION_TREE", "The WSDL is not valid: {0}"},
        {"WSDL_VALIDATION_TREE_UNEXPECTED", "Unexpected error while compiling the schemas of the WSDL and its dependencies: {0}"},
        {"WSDL_VALIDATION_DEP_OOSYNC", "The dependencies stored with the WSDL do not match the imports of its WSDL text."},
        {"WSDL_RUNTIME_NOT_VALID_STATE", "The WSDL resource {0} is not in a valid state."},
        {"WSDL_RUNTIME_UNEXPECTED_ERROR", "Unexpected error in the WSDL resource {0}."},
    };

    /**
     * Returns the shared static table itself. ListResourceBundle reads it once, on the first
     * lookup, to fill its map. A key that is in no bundle of the chain makes getString throw
     * MissingResourceException.
     */
    public Object[][] getContents() {
        return contents;
    }
}
