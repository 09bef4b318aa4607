/*
 * Holds a class to be generated: its name, superclass, implemented interfaces and method list, all
 * exposed through read-only getters.
 */
package com.bea.wli.sb.transports.jejb.gen.model;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ClassInfo {

    private ClassNameInfo classInfo;
    private Set<ClassNameInfo> interfaceInfoSet;
    private ClassNameInfo superClassInfo;
    private List<MethodInfo> methods;

    public ClassInfo(ClassNameInfo classInfo, ClassNameInfo superClassInfo, Set<ClassNameInfo> interfaceInfoSet, List<MethodInfo> methods) {
        this.classInfo = classInfo;
        this.superClassInfo = superClassInfo;
        // A null interface set becomes an empty one. The wrapper is a read-only view, so later
        // changes to the caller's set still show through.
        this.interfaceInfoSet = Collections.unmodifiableSet((interfaceInfoSet == null) ? Collections.<ClassNameInfo>emptySet() : interfaceInfoSet);
        // methods must be non-null, since unmodifiableList rejects null.
        this.methods = Collections.unmodifiableList(methods);
    }

    /**
     * Get the methods
     * @return a read only list of methods
     */
    public List<MethodInfo> getMethods() {
        return methods;
    }

    public ClassNameInfo getClassNameInfo() {
        return classInfo;
    }

    public ClassNameInfo getSuperClassInfo() {
        return superClassInfo;
    }

    public Set<ClassNameInfo> getInterfaceInfoSet() {
        return interfaceInfoSet;
    }
}
