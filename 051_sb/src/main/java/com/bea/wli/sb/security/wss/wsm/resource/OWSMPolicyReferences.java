/*
 * Holds an OWSM policy binding as an ordered map from policy id to that policy's set of override
 * properties. The Ref-keyed PolicyBinding methods do nothing and return empty sets or null.
 * Policies are addressed by string id instead. The predefined-policy methods forward to the
 * id-based ones, so both views share the same map. Overrides are created as nested
 * OWSMPolicyOverride key/value pairs.
 */
package com.bea.wli.sb.security.wss.wsm.resource;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.service.PolicyBinding;
import com.bea.wli.sb.service.PolicyBindingProperty;
import com.bea.wli.sb.wspolicy.PolicyInfo;
import com.bea.wli.sb.wspolicy.PolicyProperty;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class OWSMPolicyReferences implements PolicyBinding {
    
    public static final long serialVersionUID = 1L;
    
    /**
     * Insertion order of ids is kept, so getPolicies iterates in the order policies were attached;
     * a missing key means the policy is not attached, while an empty set means attached with no
     * overrides.
     */
    private Map<String, Set<PolicyBindingProperty>> _properties;
    
    OWSMPolicyReferences() {
        super();
        _properties = new LinkedHashMap<String, Set<PolicyBindingProperty>>();
    }
    
    /**
     * Ref-keyed accessors ignore their arguments; reads return empty sets or null and writes are
     * discarded.
     */
    public Set<Ref> getPolicyReferences() {
        return Collections.emptySet();
    }
    
    public void setPolicyReferences(final Set<Ref> refs) {
    }
    
    public void addPolicyReferences(final Ref ref) {
    }
    
    public Set<PolicyBindingProperty> getPolicyProperties(final Ref ref) {
        return Collections.emptySet();
    }
    
    public Map<String, Set<PolicyBindingProperty>> getPolicyPropertiesForAllRefs() {
        // Returns null rather than an empty map, so callers must check for it.
        return null;
    }
    
    public PolicyBindingProperty getPolicyProperties(final Ref ref, final String key) {
        return null;        
    }

    public void setPolicyProperties(final Ref ref, final Set<PolicyBindingProperty> props) {
    }

    public void addPolicyProperty(final Ref ref, final PolicyBindingProperty prop) {
      //No-op
    }

    public Set<String> getPolicies() {
      // This is a live view of the map's keys, so removing an id from it detaches that policy and
      // its overrides.
      return _properties.keySet();
    }

    public void setPolicies(final Set<String> ids) {
      // All existing policies and their overrides are dropped first; a null set leaves the binding
      // empty.
      _properties.clear();
      if (ids != null) {
        for(String id : ids) {
          _properties.put(id, new HashSet<PolicyBindingProperty>());
        }
      }
    }

    public void addPolicy(final String id) {
      // Adding an id that is already present replaces its overrides with an empty set.
      _properties.put(id, new HashSet<PolicyBindingProperty>());
    }

    public Set<PolicyBindingProperty> getPolicyProperties(final String id) {
       // Returns the stored set itself, or null for an id that was never added; changes to it
       // change the binding.
       return _properties.get(id); //we need to return properties for a specific id
    }
    
    public Map<String, Set<PolicyBindingProperty>> getPolicyPropertiesForAllIds() {
      // Exposes the backing map itself, not a copy.
      return _properties;
    }

    public PolicyBindingProperty getPolicyProperty(final String id, final String key) {
      Set<PolicyBindingProperty> set = _properties.get(id);
      return _getProperty(key, set);
    }

    /**
     * Linear search by key returning the first match; a null set or no match gives null.
     */
    private PolicyBindingProperty _getProperty(final String key, final Set<PolicyBindingProperty> set) {
      if (set != null) {
        for(PolicyBindingProperty prop : set) {
          if (prop.getKey().equals(key)) {
            return prop;
          }
        }
      }
      return null;
    }
    
    public void setPolicyProperties(final String id, final Set<PolicyBindingProperty> props) {
       _properties.put(id, props);
    }
    
    public void addPolicyProperty(final String id, final PolicyBindingProperty prop) 
    {
       Set<PolicyBindingProperty> set = getPolicyProperties(id);
       if (set != null) {
         PolicyBindingProperty p2 = prop;
         // OWSMPolicyOverride does not override equals or hashCode, so the HashSet would keep two
         // overrides with the same key; removing the old one by key first keeps one value per key,
         // e.g. setting key k twice leaves only the second override.
         PolicyBindingProperty p1 = _getProperty(prop.getKey(), set);
         if (p1 != null) {
           set.remove(p1);
           set.add(p2);
         } else {
           set.add(p2);
         }

       } else {
          // An unknown id is attached on the fly with this single override.
          set = new HashSet<PolicyBindingProperty>();
          set.add(prop);
          _properties.put(id, set);
       }
    }
    
public PolicyBindingProperty createPolicyProperty(final PolicyProperty prop,
                    final Object userValue) {
      // Only the key is taken from the policy property; a null property yields null and nothing is
      // created.
      if (prop != null) {
        return new OWSMPolicyOverride(prop.getKey(), userValue);
      }
      return null;      
    }

    public PolicyBindingProperty createPolicyProperty(final String key, final Object userValue) {
      if (key != null) {
        return new OWSMPolicyOverride(key, userValue);
      }
      return null;      
    }

    public void addPolicy(final PolicyInfo info) {
      if (info != null) {
      // A null info is ignored; otherwise the policy is attached with empty overrides, replacing
      // any existing ones for that id.
      _properties.put(info.getID(), new HashSet<PolicyBindingProperty>());

      }
    }

    public WSSProvider.Type getType() {      
      return WSSProvider.Type.OWSM;
    }

    public Set<String> getPredefinedPolicies()
    {
      return getPolicies();
    }

    public void setPredefinedPolicies(final Set<String> ids)
    {
      setPolicies(ids);
    }

    public void addPredefinedPolicy(final String id)
    {
      addPolicy(id);
    }

    /**
     * Mutable key/value override with identity-based equality, since equals and hashCode are
     * inherited from Object.
     */
    static class OWSMPolicyOverride implements PolicyBindingProperty {
      private String key;
      private Object value;

      OWSMPolicyOverride(final String key, final Object value) {
        this.key = key;
        this.value = value;
      }

      public String getKey() {
        return key;
      }

      public Object getValue() {
        return value;
      }

      public void setValue(final Object value) {
        this.value = value;
      }

      public String getStringValue() {
        // A null value yields null rather than the string "null".
        return value != null ? value.toString() : null;
      }
    }
}
