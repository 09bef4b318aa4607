/*
 * Serves these texts through the standard ListResourceBundle lookup. getContents hands over the
 * key table, and getString or getObject on the bundle returns the pattern for a key, or throws
 * MissingResourceException when the key is absent. Locale variants of this bundle fall back to it
 * for any keys they lack. Callers fill the placeholders afterwards; for example, UPDATE_LABEL with
 * the argument orders becomes Update orders.
 */
package com.bea.wli.config.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the configuration framework (com.bea.wli.config.ConfigText and
 * com.bea.wli.config.impl.ConfigText), by key: the labels of the configuration tasks and the errors
 * of the resource types. The texts are MessageFormat patterns: {0} is the first parameter, and a
 * literal apostrophe is written twice.
 */
public class Config2TextLocalizer extends ListResourceBundle {

    /**
     * Each row pairs a key with its pattern, and the placeholder numbers fix the argument order:
     * MOVE_LABEL with a and b gives Move a to b. PURGE_LABEL_UNTIL uses only {1}, so its end point
     * must go in as the second argument, and the first argument is not shown. TYPE_NOT_INITTED and
     * TYPE_NOT_INITED resolve to the same text, as do CANNOT_DELETE_LOCATION and
     * UNDELETABLE_LOCATION, so either key of each pair gives the same message.
     */
    static final Object[][] contents = {
        {"FIND_AND_REPLACE_LABEL", "Find and replace"},
        {"IMPORT_CONFIG_LABEL", "Import configuration"},
        {"CREATE_LABEL", "Create {0}"},
        {"UPDATE_LABEL", "Update {0}"},
        {"UPDATE_N_RESOURCES_LABEL", "Update resources"},
        {"DELETE_LABEL", "Delete {0}"},
        {"SYNCHRONIZE_LABEL", "Synchronize {0}"},
        {"ENABLE_LABEL", "Enable {0}"},
        {"ENABLE_N_RESOURCES_LABEL", "Enable or disable resources"},
        {"DISABLE_LABEL", "Disable {0}"},
        {"DISABLE_N_RESOURCES_LABEL", "Disable resources"},
        {"MOVE_LABEL", "Move {0} to {1}"},
        {"RENAME_LABEL", "Rename {0} to {1}"},
        {"MOVE_AND_RENAME_LABEL", "Move and rename {0} to {1}"},
        {"ACTIVATE_SESSION_LABEL", "Activate session {0}"},
        {"UNDO_LABEL", "Undo {0}"},
        {"SET_ENV_VALUE_LABEL", "Set environment values"},
        {"CLONE_LABEL", "Clone {0} as {1}"},
        {"PURGE_LABEL_BETWEEN", "Purge the session history between {0} and {1}"},
        {"PURGE_LABEL_UNTIL", "Purge the session history until {1}"},
        {"UNKNOWN_LABEL", "Unknown task"},
        {"SYSTEM_INITIALIZATION_LABEL", "System initialization"},
        {"CANNOT_OBTAIN_WLS_LOCK", "Cannot get the configuration lock of the server: it is held by {0}."},
        {"NO_DATA_FOR_OPERATION", "The {0} operation on {1} has no data."},
        {"RESTART_REQUIRED", "The server must be restarted for the changes to take effect."},
        {"DEPLOYMENT_CANCELLED", "The deployment of the configuration was cancelled."},
        {"DEPLOYMENT_CONFLICT", "Another deployment of the configuration is in progress."},
        {"RENAME_OUTSIDE_SESSION", "A resource can only be renamed in a session."},
        {"CREATE_OUTSIDE_SESSION", "A resource can only be created in a session."},
        {"DELETE_OUTSIDE_SESSION", "A resource can only be deleted in a session."},
        {"UPDATE_OUTSIDE_SESSION", "A resource can only be updated in a session."},
        {"CLONE_OUTSIDE_SESSION", "A resource can only be cloned in a session."},
        {"DUPLICATE_LISTENER_NAME", "A listener with this name is already registered."},
        {"NO_REFERENCE", "No resource reference is given."},
        {"NO_DATA", "No resource data is given."},
        {"TYPE_MISMATCH", "The reference is of the type {0}, not of the type {1}."},
        {"LOCAL_NAME_NULL", "The resource has no name."},
        {"NULL_PARENT_REF", "The resource has no parent."},
        {"UNEXPECTED_PARENT_TYPE", "The parent of the resource is not of an expected type."},
        {"PARENT_NOT_FOUND", "The parent of the resource does not exist."},
        {"PARENT_LOCATION_INVALID", "The parent location of the resource is not valid."},
        {"INVALID_PARENT_REF", "The parent reference is not valid."},
        {"INPLACE_UPDATE", "The resource data was changed in place; pass a copy instead."},
        {"PARENT_UPDATE", "The parent of a resource cannot be changed by an update."},
        {"VALIDATION_FAILED", "The resource is not valid."},
        {"CANNOT_DELETE_LOCATION", "The location {0} cannot be deleted."},
        {"CANNOT_RENAME_LOCATION", "A location cannot be renamed this way."},
        {"CANNOT_RENAME_SUBORDINATE", "A subordinate resource cannot be renamed on its own."},
        {"TARGET_IS_SAME", "The new name of {0} is the same as its current name."},
        {"TARGET_NOT_EXIST", "{0} cannot become {1}: the folder of {1} does not exist."},
        {"CANNOT_CLONE_LOCATION", "A location cannot be cloned this way."},
        {"CANNOT_CLONE_SUBORDINATE", "A subordinate resource cannot be cloned on its own."},
        {"NO_SUBORDINATE_DATA_CHANGE", "The data of a subordinate resource cannot be changed on its own."},
        {"UNEXPECTED_PARENT_REF", "The parent reference is not the one expected."},
        {"NO_ALTRERNATE_REF", "No alternate reference is given."},
        {"OP_NOT_SUPPORTED", "The operation is not supported."},
        {"TYPE_NOT_INITTED", "The resource type {0} is not initialized."},
        {"TYPE_NOT_INITED", "The resource type {0} is not initialized."},
        {"TYPE_NOT_LOADED", "The resource type {0} is not loaded."},
        {"KEY_NOT_FOUND", "The search key {0} is not defined for this resource type."},
        {"CANNOT_IMPORT_TO_CORE", "Resources cannot be imported into the core configuration."},
        {"FAILED_TO_IMPORT_RESOURCE_DIAG", "Cannot import {0}: {1}"},
        {"FAILED_TO_DELETE_RESOURCE_DIAG", "Cannot delete {0}: {1}"},
        {"UNDELETABLE_LOCATION", "The location {0} cannot be deleted."},
        {"UNMOVABLE_LOCATION", "The location {0} cannot be moved."},
    };

    /**
     * Returns the static array itself, not a copy. ListResourceBundle reads it on the first lookup
     * to build its key table, so each row must hold a non-null String key and a non-null value. A
     * key given twice would keep only its last row.
     */
    public Object[][] getContents() {
        return contents;
    }
}
