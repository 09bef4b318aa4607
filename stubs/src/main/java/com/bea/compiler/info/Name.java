/*
 * Stand-in for com.bea.compiler.info.Name: part of the maker's build-time compiler API (type/source model), a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.compiler.info;

public class Name implements IName {
    public static final Name OBJECT = toName("java.lang.Object");
    public static final Name STRING = toName("java.lang.String");
    public static final Name SERIALIZABLE = toName("java.io.Serializable");

    private final Name qualifier;
    private final String id;

    public Name(Name qualifier, String id) {
        this.qualifier = qualifier;
        this.id = id;
    }

    /** a dotted name such as "java.lang.Object" */
    public static Name toName(String dotted) {
        if (dotted == null)
            return null;
        int dot = dotted.lastIndexOf('.');
        if (dot < 0)
            return new Name(null, dotted);
        return new Name(toName(dotted.substring(0, dot)), dotted.substring(dot + 1));
    }

    public String getID() { return id; }

    public IName getQualifier() { return qualifier; }

    public String toString() {
        return qualifier == null ? id : qualifier + "." + id;
    }

    public boolean equals(Object o) {
        return o instanceof IName && toString().equals(o.toString());
    }

    public int hashCode() { return toString().hashCode(); }
}
