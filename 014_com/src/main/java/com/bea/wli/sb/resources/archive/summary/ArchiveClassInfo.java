/*
 * Serializable summary of one class found in an archive: its name, modifiers, its methods keyed by
 * method id, and diagnostics. One constructor takes method summaries and merges all their
 * diagnostics; the other records a single diagnostic and no methods.
 */
package com.bea.wli.sb.resources.archive.summary;

import com.bea.wli.config.resource.Diagnostic;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class ArchiveClassInfo implements Serializable {

    private final String name;

    private final int modifiers;

    private final Collection<Diagnostic> diags;

    private final Map<String, ArchiveMethodInfo> methodInfos;

    /**
     *
     * @param name fully qualified name of the class
     */
    public ArchiveClassInfo(String name, int modifiers, Collection<ArchiveMethodInfo> methodInfos) {
        this.name = name;
        this.diags = new HashSet<Diagnostic>();
        this.methodInfos = new HashMap<String, ArchiveMethodInfo>();
        // A method whose id repeats replaces the earlier entry; diagnostics go into a HashSet, so
        // equal ones are kept once.
        for (ArchiveMethodInfo mi : methodInfos) {
            this.methodInfos.put(mi.getId(), mi);
            diags.addAll(mi.getDiagnostics());
        }
        this.modifiers = modifiers;
    }

    public ArchiveClassInfo(String name, int modifiers, Diagnostic diag) {
        assert (diag != null);
        this.name = name;
        // Singleton and empty collections are immutable, and the getters wrap them as unmodifiable
        // too.
        this.diags = Collections.singleton(diag);
        this.methodInfos = Collections.EMPTY_MAP;
        this.modifiers = modifiers;
    }

    public String getName() {
        return name;
    }

    public int getModifiers() {
        return modifiers;
    }

    public Collection<Diagnostic> getDiagnostics() {
        return Collections.unmodifiableCollection(diags);
    }

    public Collection<ArchiveMethodInfo> getMethodInfos() {
        return Collections.unmodifiableCollection(methodInfos.values());
    }

    public ArchiveMethodInfo getMethodInfo(String id) {
        return methodInfos.get(id);
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("\n\tclass: ").append(name);
        b.append("\n\tmethods:");
        int methodCount = 0;
        for (ArchiveMethodInfo mi : methodInfos.values()) {
            // Methods are numbered from 1 in map iteration order, which is not declaration order.
            b.append("\n\t\t" + ++methodCount + " "  + mi.toString());
        }
        return b.toString();
    }

}
