/*
 * Names localized texts by key: each constant holds one key, and the get methods resolve it
 * through one shared Message bundle, then fill the text in with MessageFormat when arguments are
 * given. Every lookup goes through getMessage() and the class loader of the instance's runtime
 * class, so a subclass can point the same keys at another bundle. When no locale is given, the one
 * from Message.getLocale() is used.
 */
package com.bea.wli.config;

import com.bea.wli.config.impl.Message;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * Provides constants for java-world messages based on the Config2TextLocalizer
 * properties file.
 */

public class ConfigText {
    /**
     * Shared by every instance and reached only through getMessage(), so a subclass that overrides
     * that method never touches this bundle.
     */
    private static final Message MESSAGE = new Message("com.bea.wli.config.messages.Config2TextLocalizer");

    /**
     * The key handed to the bundle. It is set once by the constructor, and nothing in the class
     * changes it afterwards.
     */
    private String _id;

    public ConfigText(String id) {
        _id = id;
    }

    /**
     * Hook for subclasses: get(Locale) asks this method rather than reading MESSAGE directly, so
     * overriding it redirects the plain lookup and every formatted variant built on top of it.
     */
    protected Message getMessage() {
        return MESSAGE;
    }

    /**
     * The locale comes from Message.getLocale() on each call rather than being fixed when the
     * constant is built.
     */
    public String get() {
        return get(Message.getLocale());
    }

    /**
     * Passes getClass().getClassLoader(), the loader of the runtime class rather than of
     * ConfigText, so an instance of a subclass resolves its bundle through its own loader.
     */
    public String get(Locale locale) {
        return getMessage().getString(locale, _id, getClass().getClassLoader());
    }

    /**
     * Wraps the single argument in an array, so a null arg becomes a one-element array holding
     * null that fills {0}, not a null argument array.
     */
    public String get(Locale locale, Object arg) {
        return get(locale, new Object[]{arg});
    }

    /**
     * The two arguments fill {0} and {1} in that order.
     */
    public String get(Locale locale, Object arg1, Object arg2) {
        return get(locale, new Object[]{arg1, arg2});
    }

    /**
     * The localized text is used as a MessageFormat pattern, so single quotes and braces in it
     * follow MessageFormat quoting rules. For example, a text Delete {0} with args {"a"} gives
     * Delete a. A placeholder with no matching argument stays in the output as written.
     */
    public String get(Locale locale, Object[] args) {
        return MessageFormat.format(get(locale), args);
    }

    /**
     * For each of these labels the key string equals the field name; get() looks up only the
     * string, never the field name.
     */
    public static final ConfigText FIND_AND_REPLACE_LABEL = new ConfigText("FIND_AND_REPLACE_LABEL");
    public static final ConfigText IMPORT_CONFIG_LABEL = new ConfigText("IMPORT_CONFIG_LABEL");
    public static final ConfigText CREATE_LABEL = new ConfigText("CREATE_LABEL");
    public static final ConfigText UPDATE_LABEL = new ConfigText("UPDATE_LABEL");
    public static final ConfigText UPDATE_N_RESOURCES_LABEL = new ConfigText("UPDATE_N_RESOURCES_LABEL");
    public static final ConfigText DELETE_LABEL = new ConfigText("DELETE_LABEL");
    public static final ConfigText SYNCHRONIZE_LABEL = new ConfigText("SYNCHRONIZE_LABEL");
    public static final ConfigText ENABLE_LABEL = new ConfigText("ENABLE_LABEL");
    public static final ConfigText ENABLE_N_RESOURCES_LABEL = new ConfigText("ENABLE_N_RESOURCES_LABEL");
    public static final ConfigText DISABLE_LABEL = new ConfigText("DISABLE_LABEL");
    public static final ConfigText DISABLE_N_RESOURCES_LABEL = new ConfigText("DISABLE_N_RESOURCES_LABEL");
    public static final ConfigText MOVE_LABEL = new ConfigText("MOVE_LABEL");
    public static final ConfigText RENAME_LABEL = new ConfigText("RENAME_LABEL");
    public static final ConfigText MOVE_AND_RENAME_LABEL = new ConfigText("MOVE_AND_RENAME_LABEL");
    public static final ConfigText ACTIVATE_SESSION_LABEL = new ConfigText("ACTIVATE_SESSION_LABEL");
    public static final ConfigText UNDO_LABEL = new ConfigText("UNDO_LABEL");
    public static final ConfigText SET_ENV_VALUE_LABEL = new ConfigText("SET_ENV_VALUE_LABEL");
    public static final ConfigText CLONE_LABEL = new ConfigText("CLONE_LABEL");
    public static final ConfigText PURGE_LABEL_BETWEEN = new ConfigText("PURGE_LABEL_BETWEEN");
    public static final ConfigText PURGE_LABEL_UNTIL = new ConfigText("PURGE_LABEL_UNTIL");

    public static final ConfigText UNKNOWN_LABEL = new ConfigText("UNKNOWN_LABEL");

    /**
     * Message texts rather than labels, looked up the same way through the shared bundle.
     */
    public static final ConfigText CANNOT_OBTAIN_WLS_LOCK = new ConfigText("CANNOT_OBTAIN_WLS_LOCK");

    public static final ConfigText NO_DATA_FOR_OPERATION = new ConfigText("NO_DATA_FOR_OPERATION");

    public static final ConfigText RESTART_REQUIRED = new ConfigText("RESTART_REQUIRED");

    public static final ConfigText DEPLOYMENT_CANCELLED = new ConfigText("DEPLOYMENT_CANCELLED");
    public static final ConfigText DEPLOYMENT_CONFLICT = new ConfigText("DEPLOYMENT_CONFLICT");

    // Common error texts
    public static final ConfigText RENAME_OUTSIDE_SESSION = new ConfigText("RENAME_OUTSIDE_SESSION");
    public static final ConfigText CREATE_OUTSIDE_SESSION = new ConfigText("CREATE_OUTSIDE_SESSION");
    public static final ConfigText DELETE_OUTSIDE_SESSION = new ConfigText("DELETE_OUTSIDE_SESSION");
    public static final ConfigText UPDATE_OUTSIDE_SESSION = new ConfigText("UPDATE_OUTSIDE_SESSION");
    public static final ConfigText CLONE_OUTSIDE_SESSION = new ConfigText("CLONE_OUTSIDE_SESSION");

    public static final ConfigText DUPLICATE_LISTENER_NAME = new ConfigText("DUPLICATE_LISTENER_NAME");
    public static final ConfigText NO_REFERENCE = new ConfigText("NO_REFERENCE");
    public static final ConfigText NO_DATA = new ConfigText("NO_DATA");
    public static final ConfigText TYPE_MISMATCH = new ConfigText("TYPE_MISMATCH");

    public static final ConfigText LOCAL_NAME_NULL = new ConfigText("LOCAL_NAME_NULL");
    public static final ConfigText NULL_PARENT_REF = new ConfigText("NULL_PARENT_REF");
    public static final ConfigText UNEXPECTED_PARENT_TYPE = new ConfigText("UNEXPECTED_PARENT_TYPE");
    public static final ConfigText PARENT_NOT_FOUND = new ConfigText("PARENT_NOT_FOUND");
    public static final ConfigText PARENT_LOCATION_INVALID = new ConfigText("PARENT_LOCATION_INVALID");

    public static final ConfigText INVALID_PARENT_REF = new ConfigText("INVALID_PARENT_REF");
    public static final ConfigText INPLACE_UPDATE = new ConfigText("INPLACE_UPDATE");
    public static final ConfigText PARENT_UPDATE = new ConfigText("PARENT_UPDATE");

    public static final ConfigText VALIDATION_FAILED = new ConfigText("VALIDATION_FAILED");

    public static final ConfigText CANNOT_DELETE_LOCATION = new ConfigText("CANNOT_DELETE_LOCATION");
    public static final ConfigText CANNOT_RENAME_LOCATION = new ConfigText("CANNOT_RENAME_LOCATION");
    public static final ConfigText CANNOT_RENAME_SUBORDINATE = new ConfigText("CANNOT_RENAME_SUBORDINATE");
    public static final ConfigText TARGET_IS_SAME = new ConfigText("TARGET_IS_SAME");
    public static final ConfigText TARGET_NOT_EXIST = new ConfigText("TARGET_NOT_EXIST");
    public static final ConfigText CANNOT_CLONE_LOCATION = new ConfigText("CANNOT_CLONE_LOCATION");
    public static final ConfigText CANNOT_CLONE_SUBORDINATE = new ConfigText("CANNOT_CLONE_SUBORDINATE");

    public static final ConfigText NO_SUBORDINATE_DATA_CHANGE = new ConfigText("NO_SUBORDINATE_DATA_CHANGE");
    public static final ConfigText UNEXPECTED_PARENT_REF = new ConfigText("UNEXPECTED_PARENT_REF");
    /**
     * The key string here is spelled differently from the field name. Lookups use the string, so
     * it has to match the bundle key exactly, not the field name.
     */
    public static final ConfigText NO_ALTERNATE_REF = new ConfigText("NO_ALTRERNATE_REF");
    public static final ConfigText OP_NOT_SUPPORTED = new ConfigText("OP_NOT_SUPPORTED");
    /**
     * As above, the key string differs from the field name, and only the string reaches the
     * bundle.
     */
    public static final ConfigText TYPE_NOT_INITED = new ConfigText("TYPE_NOT_INITTED");
    public static final ConfigText TYPE_NOT_LOADED = new ConfigText("TYPE_NOT_LOADED");
    public static final ConfigText KEY_NOT_FOUND = new ConfigText("KEY_NOT_FOUND");
    public static final ConfigText CANNOT_IMPORT_TO_CORE = new ConfigText("CANNOT_IMPORT_TO_CORE");

    public static final ConfigText FAILED_TO_IMPORT_RESOURCE_DIAG = new ConfigText("FAILED_TO_IMPORT_RESOURCE_DIAG");
    public static final ConfigText FAILED_TO_DELETE_RESOURCE_DIAG = new ConfigText("FAILED_TO_DELETE_RESOURCE_DIAG");
    public static final ConfigText UNDELETABLE_LOCATION = new ConfigText("UNDELETABLE_LOCATION");
    public static final ConfigText UNMOVABLE_LOCATION = new ConfigText("UNMOVABLE_LOCATION");
}
