/*
 * Supplies a base configuration type definition driven by a DefaultTypeDefDescriptor. The
 * constructor copies the descriptor's key and env value resolvers into maps keyed by resolver name
 * and by env value type, and passes the key names up to TypeDef. Key lookups and env value reads
 * and writes are then handed to those resolvers. Reference handling, well-formedness checks and
 * sensitivity checks report nothing by default. A subclass may assign _valueRepresentation in its
 * constructor to change how values are persisted and exported.
 */
package com.bea.wli.sb.resources;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.config.spi.ValueRepresentation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class DefaultResourceTypeDef extends TypeDef {
    /**
     * Both representation getters return this field, so a subclass that assigns it in its own
     * constructor changes the persisted and exported forms at once.
     */
    protected ValueRepresentation _valueRepresentation = ValueRepresentation.DEFAULT;
    protected DefaultTypeDefDescriptor _descriptor;

    /**
     * Keyed by resolver name. It stays the shared empty map unless the descriptor supplies
     * resolvers, so lookups on a type with none fall straight through to the exception in
     * getKeyValue.
     */
    protected Map<String, KeyValueResolver> _keyValueResolvers = Collections.emptyMap();
    /**
     * Keyed by env value type, the same string that setEnvValues matches against each incoming
     * value's getEnvValueType.
     */
    protected Map<String, EnvValueResolver> _envValueResolvers = Collections.emptyMap();

    protected DefaultResourceTypeDef(String typeId, String fileExtension) {
        this(new DefaultTypeDefDescriptor(typeId, fileExtension));
    }

    @SuppressWarnings({"unchecked"})
    protected DefaultResourceTypeDef(DefaultTypeDefDescriptor descriptor) {
        // A static helper computes the key names because the superclass call must come before any
        // field of this object can be set.
        super(descriptor.getTypeID(), getKeyNames(descriptor),
              descriptor.getValidationGroups(), descriptor.getFileExtension());

        _descriptor = descriptor;

        final List<KeyValueResolver> keyResolvers = descriptor.getKeyValueResolvers();
        if (!keyResolvers.isEmpty()) {
            // If two resolvers report the same name, the later one in the descriptor list replaces
            // the earlier one in this map.
            _keyValueResolvers = new HashMap<String, KeyValueResolver>();
            for (final KeyValueResolver resolver : keyResolvers) {
                _keyValueResolvers.put(resolver.getName(),resolver);
            }
        }

        final List<EnvValueResolver> envResolvers = descriptor.getEnvValueResolvers();
        if (!envResolvers.isEmpty()) {
            _envValueResolvers = new HashMap<String, EnvValueResolver>();
            for (final EnvValueResolver resolver : envResolvers) {
                _envValueResolvers.put(resolver.getType(), resolver);
            }
        }
    }

    public Set<Ref> computeExternalReferences(Object data) {
        return Collections.emptySet();
    }

    public Object modifyReferences(Map<Ref, Ref> refMapping, Object copyOfDataWithOldReferences) throws Exception {
        return copyOfDataWithOldReferences;
    }

    @SuppressWarnings({"unchecked"})
    public Collection<NonQualifiedEnvValue> getEnvValues(Ref refToData, Object data) {
        if (!_envValueResolvers.isEmpty()) {
            final List<NonQualifiedEnvValue> envValues = new ArrayList<NonQualifiedEnvValue>();
            // Iteration follows HashMap order, so the values come back in no fixed order. A
            // resolver that returns null adds nothing to the list.
            for (final EnvValueResolver resolver : _envValueResolvers.values()) {
                final NonQualifiedEnvValue value = resolver.getEnvValue(data);
                if (value != null) {
                    envValues.add(value);
                }
            }
            return envValues;
        } else {
            return Collections.emptyList();
        }
    }

    public Object setEnvValues(Ref refToData, Object data, Collection<NonQualifiedEnvValue> envValues) {
        if (!_envValueResolvers.isEmpty()) {
            // Each value goes to the resolver registered for its type, and values of an unknown
            // type are skipped without error. The data object is changed in place and the same
            // reference is returned.
            for (final NonQualifiedEnvValue envValue : envValues) {
                final EnvValueResolver resolver = _envValueResolvers.get(envValue.getEnvValueType());
                if (resolver != null) {
                    resolver.setEnvValue(data, envValue);
                }
            }
        }
        return data;
    }

    @SuppressWarnings({"unchecked"})
    public Object getKeyValue(String keyName, Object data) {
        if (!_keyValueResolvers.isEmpty()) {
            final KeyValueResolver resolver = _keyValueResolvers.get(keyName);
            if (resolver != null) {
                return resolver.resolve(data);
            }
        }
        // Reached both when no key resolvers exist and when the name matches none, e.g.
        // getKeyValue("x", data) on a type whose only resolver is named "name".
        throw new IllegalStateException("Key name '"+keyName+"' is not recognized");
    }

    public void checkWellFormed(Ref refToData, Object data, Diagnostics diags, DiagnosticContext context) {
        // no-op by default      
    }

    public Object changeIdentity(Ref oldref, Ref newref, Object data) {
        // Returns null rather than a copy of the data under the new Ref.
        return null;
    }

    public ValueRepresentation getPersistedValueRepresentation() {
        return _valueRepresentation;
    }

    public ValueRepresentation getExportedValueRepresentation() {
        return _valueRepresentation;
    }

    public boolean hasSensitiveInformation(Ref refToData, Object data) {
        return false;
    }

    /**
     * Returns null when the descriptor has no key resolvers. Otherwise it returns the names in
     * descriptor list order, e.g. resolvers named a then b give {"a", "b"}.
     */
    private static String[] getKeyNames(DefaultTypeDefDescriptor descriptor) {
        final List<KeyValueResolver> resolvers = descriptor.getKeyValueResolvers();
        if (resolvers.isEmpty()) {
            return null;
        } else {
            final String[] names = new String[resolvers.size()];
          
            for (int i=0; i<names.length; i++) {
              names[i] = resolvers.get(i).getName();
            }
            return names;
        }
    }

}
