/*
 * A value object: the constructor copies the attributes, and equals and hashCode are built from
 * the same three parts, so equal locations hash alike and can be used as map keys.
 */
package com.bea.alsb.debug;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A location compared by value: two locations are equal when model, resource and attributes are. */
public class Location implements ILocation {

  private final String modelID;
  private final Ref ref;
  private final Map<String, String> attributes;

  public Location(String modelID, Ref ref, Map<String, String> attributes) {
    this.modelID = modelID;
    this.ref = ref;
    // The caller's map is copied and wrapped, so later changes to it do not reach this location; a
    // null map throws a NullPointerException here.
    this.attributes = Collections.unmodifiableMap(new HashMap<String, String>(attributes));
  }

  public String modelID() {
    return modelID;
  }

  public Ref ref() {
    return ref;
  }

  public Map<String, String> attributes() {
    return attributes;
  }

  public boolean equals(Object o) {
    if (!(o instanceof Location)) {
      return false;
    }
    Location l = (Location) o;
    // String.valueOf lets a null model id or ref be compared without a NullPointerException; two
    // nulls count as equal.
    return String.valueOf(modelID).equals(String.valueOf(l.modelID)) && String.valueOf(ref).equals(String.valueOf(l.ref))
        && attributes.equals(l.attributes);
  }

  public int hashCode() {
    // The hash uses the same String.valueOf forms as equals, which keeps the two consistent.
    return String.valueOf(modelID).hashCode() * 31 + String.valueOf(ref).hashCode() * 17 + attributes.hashCode();
  }

  public String toString() {
    return modelID + ":" + ref + attributes;
  }
}
