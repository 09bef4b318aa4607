/*
 * Provides localized text by key. Each instance holds one key, and the static constants supply the
 * keys offered here. Lookups go through one shared Message bound to a bundle name, passing the
 * locale and this class's class loader. The overloads that take arguments first fetch the raw text
 * for the locale, then fill its placeholders with java.text.MessageFormat using that same locale.
 */
package com.bea.wli.config.impl;

import java.text.MessageFormat;
import java.util.Locale;

public final class ConfigText {
    /**
     * Shared by every instance and constant, so all keys are looked up in this one bundle.
     */
    private static final Message MESSAGE =
        new Message("com.bea.wli.config.messages.Config2TextLocalizer");

    private String _id;

    /**
     * The key is stored as given, with no check that the bundle contains it.
     */
    public ConfigText(String s) {
        _id = s;
    }

    protected Message getMessage() {
        return MESSAGE;
    }

    /**
     * Uses the locale reported by Message.getLocale when the caller gives none.
     */
    public String get() {
        return get(Message.getLocale());
    }

    /*
    * Get text for specified locale.
    */
    public String get(Locale locale) {
        // Passes this class's own class loader, so the bundle is resolved through the loader that
        // loaded ConfigText.
        return getMessage().getString(locale, _id, getClass().getClassLoader());
    }

    /*
    * Get text for specified locale plus one argument.
    */
    public String get(Locale locale, Object object1) {
        // Wraps the single argument in an array so it fills placeholder {0} of the text.
        return get(locale, new Object[]{object1});
    }

    /*
    * Get text for specified locale plus two arguments.
    */
    public String get(Locale locale, Object object1, Object object2) {
        // The two arguments fill placeholders {0} and {1}, in that order.
        return get(locale, new Object[]{object1, object2});
    }

    /*
    * Get text for specified locale plus given args.
    */
    public String get(Locale locale, Object[] args) {
        // Unlike get(Locale), this overload replaces a null locale with the default before both
        // lookup and formatting, so both steps use the same locale.
        if (locale == null) {
            locale = Message.getLocale();
        }
        // A new MessageFormat is built on each call. Example: a text 'Deleted {0} of {1}' with
        // args {3, 5} gives 'Deleted 3 of 5'. Numbers are formatted for the locale, and single
        // quotes in the text act as MessageFormat escapes.
        return new MessageFormat(get(locale), locale).format(args);
    }

    // UI - localized labels
    public static final ConfigText FIND_AND_REPLACE_LABEL =
        new ConfigText("FIND_AND_REPLACE_LABEL");
    /**
     * Each constant's key equals its field name, so a new constant needs an entry with that same
     * key in the bundle.
     */
    public static final ConfigText IMPORT_CONFIG_LABEL =
        new ConfigText("IMPORT_CONFIG_LABEL");
    public static final ConfigText CREATE_LABEL =
        new ConfigText("CREATE_LABEL");
    public static final ConfigText UPDATE_LABEL =
        new ConfigText("UPDATE_LABEL");
    public static final ConfigText UPDATE_N_RESOURCES_LABEL =
        new ConfigText("UPDATE_N_RESOURCES_LABEL");
    public static final ConfigText DELETE_LABEL =
        new ConfigText("DELETE_LABEL");
    public static final ConfigText SYNCHRONIZE_LABEL =
        new ConfigText("SYNCHRONIZE_LABEL");
    public static final ConfigText ENABLE_LABEL =
        new ConfigText("ENABLE_LABEL");
    public static final ConfigText ENABLE_N_RESOURCES_LABEL =
        new ConfigText("ENABLE_N_RESOURCES_LABEL");
    public static final ConfigText DISABLE_LABEL =
        new ConfigText("DISABLE_LABEL");
    public static final ConfigText DISABLE_N_RESOURCES_LABEL =
        new ConfigText("DISABLE_N_RESOURCES_LABEL");
    public static final ConfigText MOVE_LABEL =
        new ConfigText("MOVE_LABEL");
    public static final ConfigText RENAME_LABEL =
        new ConfigText("RENAME_LABEL");
    public static final ConfigText MOVE_AND_RENAME_LABEL =
        new ConfigText("MOVE_AND_RENAME_LABEL");
    public static final ConfigText ACTIVATE_SESSION_LABEL =
        new ConfigText("ACTIVATE_SESSION_LABEL");
    public static final ConfigText UNDO_LABEL =
        new ConfigText("UNDO_LABEL");
    public static final ConfigText SET_ENV_VALUE_LABEL =
        new ConfigText("SET_ENV_VALUE_LABEL");
    public static final ConfigText CLONE_LABEL =
        new ConfigText("CLONE_LABEL");
    public static final ConfigText PURGE_LABEL_BETWEEN =
        new ConfigText("PURGE_LABEL_BETWEEN");
    public static final ConfigText PURGE_LABEL_UNTIL =
        new ConfigText("PURGE_LABEL_UNTIL");
    public static final ConfigText SYSTEM_INITIALIZATION_LABEL =
        new ConfigText("SYSTEM_INITIALIZATION_LABEL");
    public static final ConfigText UNKNOWN_LABEL =
        new ConfigText("UNKNOWN_LABEL");

    // non-UI - localized messages
    public static final ConfigText CANNOT_OBTAIN_WLS_LOCK =
        new ConfigText("CANNOT_OBTAIN_WLS_LOCK");
    /**
     * Which keys take arguments is set by their bundle text; callers pick the matching get
     * overload.
     */
    public static final ConfigText NO_DATA_FOR_OPERATION =
        new ConfigText("NO_DATA_FOR_OPERATION");
    public static final ConfigText RESTART_REQUIRED =
        new ConfigText("RESTART_REQUIRED");
    public static final ConfigText DEPLOYMENT_CANCELLED =
        new ConfigText("DEPLOYMENT_CANCELLED");
    public static final ConfigText DEPLOYMENT_CONFLICT =
        new ConfigText("DEPLOYMENT_CONFLICT");
    public static final ConfigText RENAME_OUTSIDE_SESSION =
        new ConfigText("RENAME_OUTSIDE_SESSION");
    public static final ConfigText CREATE_OUTSIDE_SESSION =
        new ConfigText("CREATE_OUTSIDE_SESSION");
    public static final ConfigText DELETE_OUTSIDE_SESSION =
        new ConfigText("DELETE_OUTSIDE_SESSION");
    public static final ConfigText UPDATE_OUTSIDE_SESSION =
        new ConfigText("UPDATE_OUTSIDE_SESSION");
    public static final ConfigText CLONE_OUTSIDE_SESSION =
        new ConfigText("CLONE_OUTSIDE_SESSION");
    public static final ConfigText NO_REFERENCE =
        new ConfigText("NO_REFERENCE");
    public static final ConfigText NO_DATA =
        new ConfigText("NO_DATA");
    public static final ConfigText TYPE_MISMATCH =
        new ConfigText("TYPE_MISMATCH");
    public static final ConfigText LOCAL_NAME_NULL =
        new ConfigText("LOCAL_NAME_NULL");
    public static final ConfigText VALIDATION_FAILED =
        new ConfigText("VALIDATION_FAILED");
    public static final ConfigText CANNOT_DELETE_LOCATION =
        new ConfigText("CANNOT_DELETE_LOCATION");
    public static final ConfigText CANNOT_RENAME_LOCATION =
        new ConfigText("CANNOT_RENAME_LOCATION");
    public static final ConfigText TARGET_IS_SAME =
        new ConfigText("TARGET_IS_SAME");
    public static final ConfigText TARGET_NOT_EXIST =
        new ConfigText("TARGET_NOT_EXIST");
    public static final ConfigText CANNOT_CLONE_LOCATION =
        new ConfigText("CANNOT_CLONE_LOCATION");
    public static final ConfigText TYPE_NOT_INITED =
        new ConfigText("TYPE_NOT_INITED");
    public static final ConfigText TYPE_NOT_LOADED =
        new ConfigText("TYPE_NOT_LOADED");
    public static final ConfigText KEY_NOT_FOUND =
        new ConfigText("KEY_NOT_FOUND");
    public static final ConfigText CANNOT_IMPORT_TO_CORE =
        new ConfigText("CANNOT_IMPORT_TO_CORE");
    public static final ConfigText FAILED_TO_IMPORT_RESOURCE_DIAG =
        new ConfigText("FAILED_TO_IMPORT_RESOURCE_DIAG");
    public static final ConfigText FAILED_TO_DELETE_RESOURCE_DIAG =
        new ConfigText("FAILED_TO_DELETE_RESOURCE_DIAG");
    public static final ConfigText UNDELETABLE_LOCATION =
        new ConfigText("UNDELETABLE_LOCATION");
    /**
     * Adding a constant here is enough for callers to use it; this class has no registration step.
     */
    public static final ConfigText UNMOVABLE_LOCATION =
        new ConfigText("UNMOVABLE_LOCATION");
}
