/*
 * Collects the diagnostics reported for one resource reference, keeping them in insertion order
 * without duplicates. It maintains an overall severity that is the Severity.combine of every held
 * entry. add folds in each new entry; addAll recomputes the severity over the whole set.
 * getFirstError returns the earliest non-Valid entry.
 */
package com.bea.wli.config.resource;

import com.bea.wli.config.Ref;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class Diagnostics
    implements Serializable
{
    static final long serialVersionUID = 9070743907601301237L;
    
    /**
     * A LinkedHashSet, so Diagnostic.equals drops repeated entries and iteration follows the order
     * in which entries were added.
     */
    private Set<Diagnostic> diagnostics = null;
    private Ref ref;;
    /**
     * Starts at Valid and only moves toward CannotCreate as entries are added.
     */
    private Diagnostic.Severity severity;
    
    public Diagnostics(Ref ref)
    {
        this.ref = ref;
        this.diagnostics = new LinkedHashSet<Diagnostic>();
        this.severity = Diagnostic.Severity.Valid;
    }
    
    
    /**
     * The severity is folded over the given collection. Duplicates that the set drops do not
     * change the result, because combine gives the same answer when an entry is seen twice.
     */
    public Diagnostics(Ref ref, Collection<Diagnostic> diagnostics)
    {
        this.ref = ref;
        this.diagnostics = new LinkedHashSet<Diagnostic>(diagnostics);
        this.severity = Diagnostic.Severity.Valid;
        for (Diagnostic diagnostic : diagnostics) {
            severity = Diagnostic.Severity.combine(severity, diagnostic.getSeverity());
        }
    }

    public Diagnostic.Severity getSeverity() {
        return severity;
    }

    public void add(Diagnostic diagnostic)
    {
        if (diagnostic == null) {
            throw new NullPointerException();
        }
        diagnostics.add(diagnostic);
        severity = Diagnostic.Severity.combine(severity, diagnostic.getSeverity());
    }
    
    /**
     * Every element is checked for null before any is added, so a null entry throws
     * NullPointerException and leaves the set and severity unchanged.
     */
    public void addAll(Collection<Diagnostic> diagnostics)
    {
        for (Diagnostic diagnostic : diagnostics) {
            if (diagnostic == null) {
                throw new NullPointerException();
            }
        }
        this.diagnostics.addAll(diagnostics);
        // Recomputed over all held entries rather than only the new ones. The result is the same
        // as folding in the new entries one by one.
        severity = Diagnostic.Severity.Valid;
        for (Diagnostic diagnostic1 : this.diagnostics) {
            severity = Diagnostic.Severity.combine(severity, diagnostic1.getSeverity());
        }
    }

    public Set<Diagnostic> getDiagnostics() {
        return Collections.unmodifiableSet(diagnostics);
    }
    
    /**
     * Returns the first entry in insertion order whose severity is CannotCommit or CannotCreate,
     * or null when every entry is Valid or the set is empty.
     */
    public Diagnostic getFirstError()
    {
        for (Iterator<Diagnostic> it = diagnostics.iterator(); it.hasNext();) {
            Diagnostic d = it.next();
            if (!d.getSeverity().isValidSeverity()) {
                return d;
            }
        }
        return null;
    }

    public Ref getRef()
    {
        return ref;
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder("Diagnostics for " + ref + "\n");
        for (Diagnostic d : diagnostics) {
            String severity = null;
            if (d.getSeverity() == Diagnostic.Severity.Valid) {
                severity = "INFO: ";
            }
            else if  (d.getSeverity() == Diagnostic.Severity.CannotCommit) {
                severity = "WARNING: ";
            }
            else if  (d.getSeverity() == Diagnostic.Severity.CannotCreate) {
                severity = "ERROR: ";
            }
            sb.append("\n\t" + severity + "<" + d.getCode() + "> " + d.getMessage());
            if (d.getLocation() != null) {
                sb.append(" Location: " + d.getLocation());
            }
        }
        return sb.toString();
    }
}
