/*
 * Holds a validated, interned type id and an ordered list of index key names, and turns a resource
 * instance into a map of index values. The constructor checks the id with isValidTypeId, then
 * builds a lookup from each key name to its position. computeIndexValues calls the overridable
 * getKeyValue once per key name and checks each returned value against the type rule chosen by the
 * name's prefix. Subclasses that declare keys must override getKeyValue, because the base version
 * always throws.
 */
package com.bea.wli.config.spi;

import com.bea.wli.config.Ref;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type definition with an optional set of index key names.
 *
 * Key values are obtained through getKeyValue. For key names starting with "_nonindexable_"
 * the key value must be null or Serializable; for all other key names it must be null or
 * one of String, Integer, Long, Boolean, Ref, Date, Double, Character, Float, Short or Byte.
 */
public abstract class SimpleTypeDef  {

    /**
     * Names with this prefix accept any Serializable value or null; other names are limited to the
     * fixed set of simple types checked in computeIndexValues.
     */
    public static final String NON_INDEXABLE_KEY_PREFIX = "_nonindexable_";


    private String typeId;
    private List<String> keyNames;
    /**
     * With duplicate key names the last position wins, since later puts overwrite; for
     * {"a","b","a"} the map holds a->2 and b->1.
     */
    private Map<String, Integer> keyNameToKeyIndexMap;

    public SimpleTypeDef(String typeId, String[] keyNames) {
        validateTypeId(typeId);
        // Validation runs first, so a null id fails with IllegalArgumentException from
        // validateTypeId before intern is reached.
        this.typeId = typeId.intern();
        initKeys(keyNames);
    }

    private void initKeys(String[] keyNames) {
        this.keyNames = keyNames == null? Collections.<String>emptyList() : Arrays.asList(keyNames);
        // Null and zero-length arrays both yield an empty immutable map, so hasIndex is false and
        // getKeyIndex throws for any name.
        if (keyNames == null || keyNames.length == 0) {
            keyNameToKeyIndexMap = Collections.emptyMap();
            return;
        }
        keyNameToKeyIndexMap = new HashMap<String, Integer>();
        for (int i=0; i<keyNames.length;i++) {
            keyNameToKeyIndexMap.put(keyNames[i], i);
        }
    }

    public final String getTypeId() {
        return this.typeId;
    }

    public final List<String> getKeyNames() {
        return keyNames;
    }

    public final boolean hasIndex() { return keyNames.size() > 0; }

    public final int getKeyIndex(String keyName) {
        // Throws instead of returning a sentinel, so callers unsure of a name should ask keyExists
        // first.
        Integer index = keyNameToKeyIndexMap.get(keyName);
        if (index == null) {
            throw new IllegalArgumentException("Key '" + keyName + "' does not exist for type '" + getTypeId() + "'");
        }
        return index.intValue();
    }

    public final boolean keyExists(String keyName) throws IllegalArgumentException {
        return keyNameToKeyIndexMap.containsKey(keyName);
    }

    public final Map<String,Object> computeIndexValues(Ref ref, Object instance) throws IllegalArgumentException {
        // With no keys the result is an empty immutable map and getKeyValue is never called.
        if (!hasIndex()) {
            return Collections.emptyMap();
        }
        List<String> keyNames = getKeyNames();
        Map<String,Object> toReturn = new HashMap<String, Object>(keyNames.size());
        for(String indexName : keyNames) {
            Object keyValue = getKeyValue(indexName, instance);
            // The prefix decides the rule: a value under "_nonindexable_x" may be any
            // Serializable, while one under "x" must be one of the listed simple types.
            if (indexName.startsWith(NON_INDEXABLE_KEY_PREFIX)) {
                if (keyValue != null && !(keyValue instanceof Serializable)) {
                    throw new IllegalArgumentException(
                            "Non-serializable index value type returned for instance '" + ref
                            + "', indexName '" + indexName + "': " + keyValue.getClass().getName());
                }
                toReturn.put(indexName, keyValue);
            } else if (!(keyValue instanceof String ||
                    keyValue instanceof Integer ||
                    keyValue instanceof Long ||
                    keyValue instanceof Boolean ||
                    keyValue instanceof Ref ||
                    keyValue instanceof Date ||
                    keyValue instanceof Double ||
                    keyValue instanceof Character ||
                    keyValue instanceof Float ||
                    keyValue instanceof Short ||
                    keyValue instanceof Byte ||
                    keyValue == null)) {
                // null passes the check above, so keyValue is non-null here and getClass cannot
                // throw.
                throw new IllegalArgumentException(
                        "Illegal index value type returned for instance '" + ref 
                        + "', indexName '" + indexName + "': " + keyValue.getClass().getName());
            } else {
                toReturn.put(indexName, keyValue);
            }
        }
        // One entry per distinct key name, null values included.
        return toReturn;
    }

    /**
     * @param indexName
     * @param instance
     * @return The value of the given key for the instance
     */
    public Object getKeyValue(String indexName, Object instance) {
        // Always throws; types with keys must override this or computeIndexValues fails on the
        // first key.
        throw new UnsupportedOperationException(
                "Subclass of ComponentType that implements type '" + typeId
                + "' should define getKeyValue method");
    }

    public abstract ValueRepresentation getPersistedValueRepresentation();

    /**
     * Same check with the reason text discarded.
     */
    public static boolean isValidTypeId(String typeId) {
        return isValidTypeId(typeId, null);
    }

    private static void validateTypeId(String typeId) throws IllegalArgumentException {
        // Collects the reason text so the exception message names the exact problem.
        StringBuffer sb = new StringBuffer();
        if (!isValidTypeId(typeId, sb)) {
            throw new IllegalArgumentException(sb.toString());
        }
    }

    public static boolean isValidTypeId(String typeId, StringBuffer reason) {
        if (typeId == null) {
            if (reason != null) {
                reason.append("Null type id");
            }
            return false;
        }
        if (typeId.length() == 0) {
            if (reason != null) {
                reason.append("Empty type id string");
            }
            return false;
        }
        // Each character must be a Java identifier part or one of '-', '.', '@'; "my.type-1"
        // passes, while "a/b" stops at '/' and only that first bad character is reported.
        for (int i=0; i<typeId.length(); i++) {
            char c = typeId.charAt(i);
            if (!Character.isJavaIdentifierPart(c) && '-'!=c && '.'!=c && '@'!=c) {
                if (reason != null) {
                    reason.append("type id contains an illegal character '")
                            .append(c)
                            .append("'");
                }
                return false;
            }
        }
        return true;
    }
}
