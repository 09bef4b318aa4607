/*
 * Pairs a class path entry with an archive reference and keeps one string form of the pair,
 * "classPathEntry = X, archiveRef = NAME", either built from the fields by marshal or parsed back
 * into them by unmarshal. Equality, hashing and toString all go through that string, so two
 * instances are equal exactly when their strings match.
 */
package com.bea.wli.sb.resources.archive;

import com.bea.wli.config.Ref;

import java.io.Serializable;

/**
 * Logically a pair of (archive ref, class path entry).
 * <p/>
 * Internally serializable in form classPathEntry = FOO, archiveRef = REF
 */
public class ArchiveClassPathEntry implements Serializable {
    private final String classPathEntry;
    private final Ref archiveRef;
    
    private final String string;
    
    /**
     * Create instance.
     */
    public ArchiveClassPathEntry(String classPathEntry, Ref archiveRef) {
        this.classPathEntry = classPathEntry;
        this.archiveRef = archiveRef;
        
        // marshal reads both fields, so the string has to be built last; a null class path entry
        // is written as an empty value.
        this.string = marshal(); // Invoke after properties have been set!
    }
    
    /**
     * Create instance from string representation. Normative format is "classPathEntry = FOO, archiveRef = REF"
     */
    public ArchiveClassPathEntry(String string) {
        this.string = string;
        
        // unmarshal reads this.string through getString, so that field must be set first;
        // subclasses can change the parse by overriding createInternal or unmarshal.
        ArchiveClassPathEntryInternal internal = unmarshal();
        
        this.archiveRef = internal.archiveRef;
        this.classPathEntry = internal.classPathEntry;
    }
    
    public Ref getArchiveRef() {
        return this.archiveRef;
    }
    
    public String getClassPathEntry() {
        return this.classPathEntry;
    }
    
    public String getString() {
        return string;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ArchiveClassPathEntry)) {
            return false;
        }
        return string.equals(((ArchiveClassPathEntry) obj).string);
    }
    
    @Override
    public int hashCode() {
        return string.hashCode();
    }
    
    @Override
    public String toString() {
        return string;
    }
    
    protected String marshal() {
        StringBuilder buf = new StringBuilder("classPathEntry = ");
        buf.append(this.classPathEntry == null ? "" : this.classPathEntry).append(", archiveRef = ").append(
            this.archiveRef.getGlobalName());
        return buf.toString();
    }
    
    protected ArchiveClassPathEntryInternal unmarshal() {
        // Deserialize string
        ArchiveClassPathEntryInternal internal = createInternal();
        
        // Example: "classPathEntry = lib/a.jar, archiveRef = R" splits into "classPathEntry =
        // lib/a.jar" and "archiveRef = R". A value that itself holds ", " or "=" gives a piece
        // that does not split into exactly two parts, and the check below throws.
        String[] splits = getString().split(",\\ "); // Split around ", "
        for (String split : splits) {
            String[] nameValue = split.split("="); // NameValue is name|value
            if (nameValue.length != 2) {
                throw new IllegalStateException("Invalid string representation: " + getString()
                    + ": split by '=' did not yield two pieces");
            }
            
            nameValue[0] = nameValue[0].trim(); // Name
            nameValue[1] = nameValue[1].trim(); // Value
            
            if (nameValue[0] == null || "".equals(nameValue[0])) {
                throw new IllegalStateException("Invalid string representation: " + getString() + ": no name value");
            }
            else if (nameValue[0].equals("classPathEntry")) {
                internal.classPathEntry = nameValue[1];
            }
            else if (nameValue[0].equals("archiveRef")) {
                internal.archiveRef = Ref.parseGlobalName(nameValue[1]);
            }
        }
        return internal;
    }
    
    protected ArchiveClassPathEntryInternal createInternal() {
        return new ArchiveClassPathEntryInternal();
    }
    
    protected static class ArchiveClassPathEntryInternal {
        protected String classPathEntry;
        protected Ref archiveRef;
    }
}
