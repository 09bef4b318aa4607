package com.bea.wli.sb.resources.wsdl;

import com.bea.wli.config.Ref;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weblogic.wsee.wsdl.WsdlElement;

/**
 * Class that stores the dependency information for a WSDL doc.
 */
public class WsdlDependencyInfo {

  /**
   * This class stores a dependency object.
   * This could be a WsdlImport or a WsdlSchema object, or null for policy dependencies.
   */
  public static class Composite {
    
    /**
     * Null for policy dependencies, which have no WSDL element.
     */
    private WsdlElement composite;
    private String      originalLocation;
    private String      newLocation;

    /**
     * Returns the composite object.
     * @return the Wsdl object.
     */
    public WsdlElement getComposite() {
      return composite;
    }

    void setComposite(WsdlElement composite) {
      this.composite = composite;
    }

    /**
     * Gets the original location.
     * @return the original location.
     */
    public String getOriginalLocation() {
      return originalLocation;
    }

    void setOriginalLocation(String originalLocation) {
      this.originalLocation = originalLocation;
    }

    /**
     * Get the unique location name.
     * @return the unique location name.
     */
    public String getNewLocation() {
      return newLocation;
    }

    void setNewLocation(String newLocation) {
      this.newLocation = newLocation;
    }
  }

  private Map<Ref, Composite> _dependencyMap       = new HashMap<Ref, Composite>();
  private List<String>        _customPoliciesIds   = new ArrayList<String>();
  private List<String>        _xpointerPoliciesIds = new ArrayList<String>();
  
  /**
   * Every location handed out so far, across WSDL, schema and policy entries, so that no two refs
   * share a name.
   */
  private List<String> _usedLocations = new ArrayList<String>();

  /**
   * Gets the dependency map.
   * This map contains a dependency Ref as a key and, as the value, the
   * Composite object that represents the WSDL object where the 
   * dependency occurs.
   */
  public Map<Ref, Composite> getDependencyMap() {
    // Read-only view that also reflects entries added later.
    return Collections.unmodifiableMap(_dependencyMap);
  }

  /**
   * Contains dependency ref
   * @param ref , the dependency ref.
   * @return if found or not.
   */
  public boolean containsDependencyRef(Ref ref) {
    return _dependencyMap.containsKey(ref);
  }
  /**
   * Add a location where the dependency occurs.
   *  
   * @param ref the dependency ref
   * @param location the location that may or may not be unique.
   * @param refObj, the wsdl or schema object in which the dependency was found.
   * @return the new location that is unique.
   */
  String addDependencyEntry(Ref ref, String location, WsdlElement refObj)
  {
    String finalLocation = location;
    // A ref seen before keeps its first location and element; the new location and refObj are
    // ignored.
    if (_dependencyMap.containsKey(ref)) {
      finalLocation = _dependencyMap.get(ref).getNewLocation();
    }
    else {
      // A clash gets the smallest free numeric suffix. If "Orders" is taken it becomes "Orders0",
      // then "Orders1", skipping any suffixed name already in use.
      if (_usedLocations.contains(finalLocation)) {
        int j = 0;
        while (_usedLocations.contains(finalLocation + j))
          j++;
        finalLocation += j;
      }

      // Key the map by dependency object's Ref. New location is returned
      Composite composite = new Composite();
      composite.setNewLocation(finalLocation);
      // The original location is the caller's value before any suffix was added.
      composite.setOriginalLocation(location);
      composite.setComposite(refObj);
      _dependencyMap.put(ref, composite);
      _usedLocations.add(finalLocation);
    }

    return finalLocation;
  }

  /**
   * Get the list of custom policy id's
   * @return the list of any custom ws-policy id's used in the WSDL.
   */
  public List<String> getCustomPolicyIds() {
    return Collections.unmodifiableList(_customPoliciesIds);
  }

  /**
   * Add all custom policy id's for this dependency info
   * @param ids the list of custom policy id's.
   */
  public void addCustomPolicyIds(Collection<String> ids) {
    // Ids are appended in call order; duplicates are not removed.
    _customPoliciesIds.addAll(ids);
  }
  
  public void addCustomPolicyId(String id) {
    _customPoliciesIds.add(id);
  }
  
  /**
   * Get the list of policies that reference target through an XPointer expression.
   * @return the list of any xpointer based ranges of ws-policy id's used in the WSDL.
   */
  public List<String> getXPointerPolicyIds() {
    return Collections.unmodifiableList(_xpointerPoliciesIds);
  }

  /**
   * Add all xpointer policy id's for this dependency info
   * @param ids the list of xpointer policy id's.
   */
  public void addXPointerPolicyIds(Collection<String> ids) {
    _xpointerPoliciesIds.addAll(ids);    
  }
  
  public void addXPointerPolicyIds(String id) {
    _xpointerPoliciesIds.add(id);    
  }
  
}
