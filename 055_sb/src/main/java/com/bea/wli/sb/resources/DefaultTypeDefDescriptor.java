/*
 * Holds the inputs a DefaultResourceTypeDef is built from: a type id, a file extension, and lazily
 * created lists of key value resolvers, env value resolvers and validation groups. Subclasses fill
 * the lists through the protected add methods. They must do so before the descriptor reaches the
 * DefaultResourceTypeDef constructor, because that constructor copies the resolvers into its maps
 * only once.
 */
package com.bea.wli.sb.resources;

import com.bea.wli.config.spi.ValidationGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DefaultTypeDefDescriptor {
    protected String _typeID;
    protected String _fileExt;
    protected List<KeyValueResolver> _keyValueResolvers;
    protected List<EnvValueResolver> _envValueResolvers;
    protected List<ValidationGroup> _validationGroups;

    public DefaultTypeDefDescriptor(String typeID, String fileExt) {
        // These checks run only when assertions are enabled; otherwise nulls are stored as given.
        assert typeID != null;
        assert fileExt != null;

        _typeID = typeID;
        _fileExt = fileExt;
    }

    public String getTypeID() {
        return _typeID;
    }

    public String getFileExtension() {
        return _fileExt;
    }

    public List<KeyValueResolver> getKeyValueResolvers() {
        // Yields an immutable empty list until the first add, and the live internal list after
        // that.
        return _keyValueResolvers != null ? _keyValueResolvers : Collections.<KeyValueResolver>emptyList();
    }

    protected void addKeyValueResolver(KeyValueResolver resolver) {
        if (_keyValueResolvers == null) {
            _keyValueResolvers = new ArrayList<KeyValueResolver>();
        }
        _keyValueResolvers.add(resolver);
    }

    public List<EnvValueResolver> getEnvValueResolvers() {
        return _envValueResolvers != null ? _envValueResolvers : Collections.<EnvValueResolver>emptyList();
    }

    protected void addEnvValueResolver(EnvValueResolver resolver) {
        if (_envValueResolvers == null) {
            _envValueResolvers = new ArrayList<EnvValueResolver>();
        }
        _envValueResolvers.add(resolver);
    }

    public List<ValidationGroup> getValidationGroups() {
        return _validationGroups != null ? _validationGroups : Collections.<ValidationGroup>emptyList();
    }

    protected void addValidationGroup(ValidationGroup group) {
        if (_validationGroups == null) {
            _validationGroups = new ArrayList<ValidationGroup>();
        }
        _validationGroups.add(group);
    }
}
