/*
 * Equality and the hash both go through toString, which joins the two fields with a colon. For
 * example, Ref("proxy", "p/x") prints as proxy:p/x, and a null field prints as null.
 */
package com.bea.alsb.debug;

/** The debugger's own name of a resource: its type id and full name. */
public class Ref {

  private final String typeId;
  private final String fullName;

  public Ref(String typeId, String fullName) {
    this.typeId = typeId;
    this.fullName = fullName;
  }

  public String getTypeId() {
    return typeId;
  }

  public String getFullName() {
    return fullName;
  }

  public boolean equals(Object o) {
    return o instanceof Ref && toString().equals(o.toString());
  }

  public int hashCode() {
    return toString().hashCode();
  }

  public String toString() {
    return typeId + ":" + fullName;
  }
}
