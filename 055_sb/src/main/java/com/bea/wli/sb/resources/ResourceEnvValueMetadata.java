/*
 * Immutable metadata for one env value type: its category, whether it is simple, an optional
 * description and display name, user data, and a deprecation flag. The description and display
 * name may each be a Text, resolved per locale, or a plain String returned for every locale.
 */
package com.bea.wli.sb.resources;

import com.bea.alsb.common.i18n.Text;
import com.bea.wli.config.env.EnvValueMetadata;

import java.util.Locale;

public class ResourceEnvValueMetadata implements EnvValueMetadata {

    public enum Category {
        environment,
        operational,
        security,
        credential,
        access_control_policy
    }

    private final String _envValueType; // the internal name for the env value
    private final Category _category;
    private final boolean _isSimpleValue;
    private final Object _description; // it is either a Text or a String or null
    private final Object _displayName; // it is either a Text or a String or null
    private final Object _userData;
    private final boolean _isDeprecated;

    public ResourceEnvValueMetadata(String envValueType, Category category, boolean isSimpleValue,
                                    Object description, Object displayName, Object userData, boolean isDeprecated)
    {
        // Type and category are checked at construction; the text fields are not. A text of
        // another type is therefore accepted here and only fails when it is read.
        if (envValueType == null) {
            throw new IllegalArgumentException("env value type is null");
        }
        if (category == null) {
            throw new IllegalArgumentException("category is null");
        }

        _envValueType = envValueType;
        _category = category;
        _isSimpleValue = isSimpleValue;
        _displayName = displayName;
        _description = description;
        _userData = userData;
        _isDeprecated = isDeprecated;
    }

    public ResourceEnvValueMetadata(String envValueType, Category category, boolean isSimpleValue,
                                    Text description, Text displayName, Object userData)
    {
        // Both convenience constructors mark the value as not deprecated. Calling one with null
        // for both texts is ambiguous between the Text and String overloads unless the nulls are
        // cast.
        this(envValueType, category, isSimpleValue, description, displayName, userData, false);
    }

    public ResourceEnvValueMetadata(String envValueType, Category category, boolean isSimpleValue,
                                    String description, String displayName, Object userData)
    {
        this(envValueType, category, isSimpleValue, description, displayName, userData, false);
    }

    public String getEnvValueType() {
        return _envValueType;
    }

    public String getDescription(Locale locale) {
        return getString(_description, locale);
    }

    public String getDisplayName(Locale locale) {
        return getString(_displayName, locale);
    }

    public boolean isSimpleEnvValue() {
        return _isSimpleValue;
    }

    public Object getUserData() {
        return _userData;
    }

    public Category getCategory() {
        return _category;
    }

    public boolean isDeprecated() {
        return _isDeprecated;
    }

    private static String getString(Object o, Locale locale) {
        if (o == null) {
            return null;
        } else if (o instanceof String) {
            return (String)o;
        } else if (o instanceof Text) {
            return ((Text)o).get(locale);
        } else {
            // Reached when a description or display name is neither null, a String nor a Text,
            // e.g. an Integer passed to the seven-argument constructor.
            throw new IllegalStateException();
        }
    }
}
