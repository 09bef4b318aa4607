/*
 * Holds an immutable record of a configuration task: a Type, an argument array whose expected
 * shape depends on that Type, and a user description that is never null. The main constructor
 * checks the argument shape per Type with assertions, and the shorter constructors all feed into
 * it. getText turns the record into a localized label through ConfigText, while toString builds a
 * fixed English string from the same Type and arguments. OTHER descriptions whose first argument
 * starts with INVISIBLE_TASK_DESCRIPTION_PREFIX are flagged by isInvisibleTaskDescription as
 * internal only.
 */
package com.bea.wli.config;

import com.bea.wli.config.impl.ConfigText;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

/**
 * Metadata about a task, that is meant for consumption by multiple clients.
 * It consists of a task type, its arguments and an optional user description,
 * and can be rendered as localized text or as a short report string.
 */
public class TaskDescription implements Serializable {

    /**
     * Fixed serialization identifier; changing it makes instances that were serialized earlier
     * fail to deserialize.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Marker checked by isInvisibleTaskDescription; a plain-text OTHER description that starts
     * with this is treated as internal.
     */
    public static final String INVISIBLE_TASK_DESCRIPTION_PREFIX = "__internal.";

    /**
     * Each constant fixes how many arguments the constructor expects and which label getText and
     * toString produce.
     */
    public enum Type {
        FIND_AND_REPLACE,
        IMPORT_CONFIG,
        CREATE,
        DELETE,
        UPDATE,
        MOVE,
        RENAME,
        MOVE_AND_RENAME,
        SYNCHRONIZE,
        ENABLE,
        DISABLE,
        ACTIVATE_SESSION,
        UNDO,
        OTHER,
        ASSIGN_ENV_VALUE,
        CLONE,
        PURGE_EXEC_HISTORY,
        SYSTEM_INITIALIZATION
    }

    private final Type type;
    /**
     * The caller's array is stored as given and getArgs returns that same array, so changing it
     * after construction changes this description.
     */
    private final Serializable[] args;
    private final String userDescription;

    public TaskDescription(Type type, Serializable[] args) {
        // A description built without user text gets the empty string, which is the same value a
        // null user description is turned into.
        this(type, args, "");
    }

    public TaskDescription(Type type, Serializable[] args, String userDescription) {
        // These checks run only when Java assertions are enabled; with assertions off, an argument
        // array of the wrong shape is accepted and fails later in getText or toString, for example
        // with an index or cast exception.
        assert type != null;
        switch (type) { //NOPMD
            case FIND_AND_REPLACE:
                assert args == null;
                break;

            case IMPORT_CONFIG:
                assert args == null;
                break;

            case CREATE:
                assert args != null && args.length == 1;
                break;

            case UPDATE:
                assert args != null;
                break;

            case DELETE:
                assert args != null;
                break;

            case SYNCHRONIZE:
                assert args != null && args.length == 1;
                break;

            case ENABLE:
                assert args != null;
                break;

            case DISABLE:
                assert args != null;
                break;

            case MOVE:
                assert args != null && args.length == 2;
                break;

            case RENAME:
                assert args != null && args.length == 2;
                break;

            case MOVE_AND_RENAME:
                assert args != null && args.length == 2;
                break;

            case ACTIVATE_SESSION:
                assert args != null && args.length == 1;
                break;

            case UNDO:
                assert args != null && args.length == 1;
                break;

            case OTHER:
                assert args != null;
                break;

            case ASSIGN_ENV_VALUE:
                assert args == null;
                break;
            case CLONE:
                assert args != null && args.length == 2;
                break;
            case PURGE_EXEC_HISTORY:
                assert args != null && args.length == 2;
                break;
            case SYSTEM_INITIALIZATION:
                assert args == null;
                break;
        }
        this.type = type;
        this.args = args;
        // Null user text is stored as "" so getUserDescription never returns null.
        this.userDescription = (userDescription == null) ? "" : userDescription;
    }

    public TaskDescription(Type type, Serializable arg) {
        // Wraps the single argument in a one-element array, so for example CREATE with one Ref
        // passes the length-1 check.
        this(type, new Serializable[]{arg});
    }

    public TaskDescription(Type type, Serializable arg1, Serializable arg2) {
        this(type, new Serializable[]{arg1, arg2});
    }

    public TaskDescription(String description) {
        // A String matches the single-argument constructor, so new TaskDescription("__internal.x")
        // becomes OTHER with args {"__internal.x"}, and isInvisibleTaskDescription then returns
        // true.
        this(Type.OTHER, description);
    }

    /**
     * Returns true if this description is not meant to be localized or shown to the user. Such "invisible"
     * descriptions are only used for internal processing.
     * @return boolean
     */
    public boolean isInvisibleTaskDescription() {
        // All four conditions must hold: type OTHER, a non-null array, a String first element and
        // the prefix; an OTHER description built from a non-String argument is therefore always
        // visible.
        return type == Type.OTHER && args != null && args[0] instanceof String &&
               ((String) args[0]).startsWith(INVISIBLE_TASK_DESCRIPTION_PREFIX);
    }

    public Type getType() {
        return type;
    }

    public Serializable[] getArgs() {
        return args;
    }

    /**
     * Description string entered by the user.
     */
    public String getUserDescription() {
        return userDescription;
    }

    /**
     * Each Type maps to one ConfigText label, filled with the needed arguments and resolved for
     * the given locale; OTHER is the only case that returns the raw argument text without
     * localization.
     */
    public String getText(Locale locale) {
        switch (type) {           //NOPMD
            case FIND_AND_REPLACE:
                return ConfigText.FIND_AND_REPLACE_LABEL.get(locale);

            case IMPORT_CONFIG:
                return ConfigText.IMPORT_CONFIG_LABEL.get(locale);

            case CREATE:
                return ConfigText.CREATE_LABEL.get(locale, args[0]);

            case UPDATE:
                // A single argument gets a label naming it, and any other count gets the generic
                // multi-resource label; for example, two Refs produce the "N resources" label
                // without listing them.
                if (args.length == 1)
                    return ConfigText.UPDATE_LABEL.get(locale, args[0]);
                else
                    return ConfigText.UPDATE_N_RESOURCES_LABEL.get(locale);

            case DELETE:
                {
                    // All arguments are joined with ", " before being placed in the label, so
                    // deleting three refs gives one label with "a, b, c".
                    final String conc = concat(args);
                    return ConfigText.DELETE_LABEL.get(locale, conc);
                }

            case SYNCHRONIZE:
                return ConfigText.SYNCHRONIZE_LABEL.get(locale, args[0]);

            case ENABLE:
                if (args.length == 1)
                    return ConfigText.ENABLE_LABEL.get(locale, args[0]);
                else
                    return ConfigText.ENABLE_N_RESOURCES_LABEL.get(locale);

            case DISABLE:
                if (args.length == 1)
                    return ConfigText.DISABLE_LABEL.get(locale, args[0]);
                else
                    return ConfigText.DISABLE_N_RESOURCES_LABEL.get(locale);

            case MOVE:
                return ConfigText.MOVE_LABEL.get(locale, args[0], args[1]);

            case RENAME:
                return ConfigText.RENAME_LABEL.get(locale, args[0], args[1]);

            case MOVE_AND_RENAME:
                return ConfigText.MOVE_AND_RENAME_LABEL.get(locale, args[0], args[1]);

            case ACTIVATE_SESSION:
                return ConfigText.ACTIVATE_SESSION_LABEL.get(locale, args[0]);

            case UNDO:
                return ConfigText.UNDO_LABEL.get(locale, args[0]);

            case OTHER:
                return args[0].toString();

            case ASSIGN_ENV_VALUE:
                return ConfigText.SET_ENV_VALUE_LABEL.get(locale);
            
            case CLONE:
                // The whole argument array is handed to the label, not single elements.
                return ConfigText.CLONE_LABEL.get(locale, args);

            case PURGE_EXEC_HISTORY:
                // Chooses the "between" label only when the first argument is a non-null Date with
                // a non-zero time; a null first argument or new Date(0) gives the "until" label.
                // Any other non-null first argument fails the Date cast.
                return args[0] != null && ((Date)args[0]).getTime()!=0 ? 
                ConfigText.PURGE_LABEL_BETWEEN.get(locale, args) :
                ConfigText.PURGE_LABEL_UNTIL.get(locale, args);

            case SYSTEM_INITIALIZATION:
                return ConfigText.SYSTEM_INITIALIZATION_LABEL.get(locale);
            default:
                // Reached only by a Type constant that has no case above; every current constant
                // has one.
                return ConfigText.UNKNOWN_LABEL.get(locale);
        }

    }

    /**
     * Builds an English string that does not depend on the locale; the casts throw
     * ClassCastException if an argument does not have the type the case expects.
     */
    public String toString() {
        switch (type) {           //NOPMD
            case FIND_AND_REPLACE:
                return "Find and Replace";

            case IMPORT_CONFIG:
                return "Import Configuration";

            case CREATE:
                return "Create " + (Ref) args[0];

            case UPDATE:
                if (args.length == 1)
                    return "Update " + (Ref) args[0];
                else
                    return "Update Multiple Resources";

            case DELETE:
                return "Delete " + concat(args);

            case SYNCHRONIZE:
                return "Synchronize " + (Ref) args[0];

            case ENABLE:
                if (args.length == 1)
                    return "Enable " + (Ref) args[0];
                else
                    return "Enable Multiple Resources";

            case DISABLE:
                if (args.length == 1)
                    return "Disable " + (Ref) args[0];
                else
                    return "Disable Multiple Resources";


            case MOVE:
                return "Move " + (Ref) args[0] + " to " + (Ref) args[1];

            case RENAME:
                // Unlike MOVE, the second argument here is cast to String, the new name, and not
                // to a Ref.
                return "Rename " + (Ref) args[0] + " to " + (String) args[1];

            case MOVE_AND_RENAME:
                return "Change Identity of " + (Ref) args[0] + " to " + (Ref) args[1];

            case ACTIVATE_SESSION:
                return "Activation of session " + (String) args[0];

            case UNDO:
                // The argument is itself a TaskDescription, so this calls its toString and nests
                // the text, for example "Undo of Delete a, b".
                return "Undo of " + (TaskDescription) args[0];

            case OTHER:
                return args[0].toString();

            case ASSIGN_ENV_VALUE:
                return "Assign environment value";
            
            case CLONE:
                return "Clone " + args[0] + " into " + args[1];

            case PURGE_EXEC_HISTORY:
                // The text depends only on whether the first argument is null; a Date of time zero
                // still gives the "between" wording here, although getText treats it as "until".
                return args[0] == null ?
                "Purge all execution history until " + args[1] :
                "Purge execution history between " + args[0] + " and " + args[1];

            case SYSTEM_INITIALIZATION:
                return "System initialization";
            default:
                return "Unknown Operation";
        }
    }

    /**
     * Joins elements with ", " and renders each one with String.valueOf; null gives "<null>", an
     * empty array gives "", and {a, b} gives "a, b".
     */
    private String concat(Object[] array) {
        if (array == null)
            return "<null>";

        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object o : array) {
            if (first) {
                builder.append(o);
                first = false;
            } else
                builder.append(", ").append(o);
        }

        return builder.toString();
    }
}
