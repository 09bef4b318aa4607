package com.bea.wli.config.resource;

import com.bea.wli.config.NamedRef;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Summary for each resource. It typically contains
 * the immediate, non-recursive dependencies of a resource
 */
public class Summary implements Serializable {
  public static final long serialVersionUID = 1L;

  private final Set<NamedRef> dependencies;
  private final Set<NamedRef> children;
  private final Map<String, Object> attributes;
  private final Collection<NonQualifiedEnvValue> envValues;
  private final boolean hasSensitiveData;
  private final long fingerprint;

  /**
   * Every collection is copied, null becomes empty, null elements or keys are dropped, and the
   * result is read-only. Later changes to the caller's collections do not show through.
   */
  public Summary(Set<NamedRef> dependencies, Set<NamedRef> children, Map<String, Object> attributes,
                 Collection<NonQualifiedEnvValue> envValues, boolean hasSensitiveData, long fingerprint) {
    this.dependencies = sanitize(dependencies);
    this.children = sanitize(children);
    this.attributes = sanitize(attributes);
    this.envValues = sanitizeCollection(envValues);
    this.hasSensitiveData = hasSensitiveData;
    this.fingerprint = fingerprint;
  }

  /**
   * The immediate dependencies of this resource
   * @return a non-null Set of immediate dependency references - can be empty
   */
  public Set<NamedRef> getNamedDependencies() {
    return dependencies;
  }

  /**
   * Return the dependencies of this resource, without the logical name
   * @return the references of the immediate dependencies of this resource - can be empty
   */
  public Set<Ref> getDependencies() {
    return NamedRef.toRef(dependencies);
  }

  /**
   * The immediate children, if any, of this resource. These are other resources that are
   * logically contained by this resource.
   * @return a non-null set of refs - can be empty.
   */
  public Set<NamedRef> getChildren() {
    return children;
  }

  /**
   * The summary attributes of this resource.
   * @return a non-null Map of attributes - can be empty
   */
  public Map<String, Object> getAttributes() {
    return attributes;
  }

  /**
   * Returns null both for an absent attribute and for one stored with a null value.
   */
  public Object getAttribute(String attName) {
    return attributes.get(attName);
  }

  /**
   * The environment dependent values.
   * @return a non-null Collection of values - can be empty
   */
  public Collection<NonQualifiedEnvValue> getEnvValues() {
    return envValues;
  }

  /**
   * Indicates whether this resource has sensitive data.
   * @return true if it has sensitive data, false otherwise.
   */
  public boolean hasSensitiveData() {
    return this.hasSensitiveData;
  }

  /**
   * Returns a fingerprint of this resource.
   * 
   * @return fingerprint of this resource
   */
  public long getFingerprint() {
    return this.fingerprint;
  }

  private static <T> Set<T> sanitize(Set<T> set) {
    if (set == null) return Collections.emptySet();
    set = new HashSet<T>(set);
    while(set.contains(null)) set.remove(null);
    return Collections.unmodifiableSet(set);
  }

  private static <K,V> Map<K,V> sanitize(Map<K,V> map) {
    if (map == null) return Collections.emptyMap();
    map = new HashMap<K,V>(map);
    while(map.remove(null) != null);
    return Collections.unmodifiableMap(map);
  }

  private static <T> Collection<T> sanitizeCollection(Collection<T> collection) {
    if (collection == null) return Collections.emptyList();
    List<T> list = new ArrayList<T>(collection);
    while(list.contains(null)) list.remove(null);
    return Collections.unmodifiableCollection(list);
  }
}
