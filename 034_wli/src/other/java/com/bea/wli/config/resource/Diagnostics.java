/*
 * Collects diagnostics for one Ref in arrival order and keeps a running combined severity. Both
 * constructors and both add methods fold entries into the total with Severity.combine, starting
 * from Valid, so getSeverity is a plain read. getDiagnostics hands out a read-only view, and
 * getFirstError and toString walk the set in insertion order.
 */
package com.bea.wli.config.resource;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic.Severity;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Diagnostics collected for a resource, together with their combined severity
 */
public class Diagnostics implements Serializable{

  static final long serialVersionUID = 9070743907601301237L;

  private Ref ref;
  /**
   * LinkedHashSet keeps first-insertion order, which getFirstError and toString rely on, and
   * stores an equal diagnostic only once.
   */
  private Set<Diagnostic> diagnostics;
  private Severity severity;

  public Diagnostics(Ref ref)
  {
      this.ref = ref;
      this.diagnostics = new LinkedHashSet<Diagnostic>();
      this.severity = Severity.Valid;
  }

  public Diagnostics(Ref ref, Collection<Diagnostic> diagnostics)
  {
      this.ref = ref;
      this.diagnostics = new LinkedHashSet<Diagnostic>(diagnostics);
      this.severity = Severity.Valid;
      for (Diagnostic d:diagnostics)
      {
          severity = Severity.combine(severity, d.getSeverity());
      }
  }

  public Severity getSeverity()
  {
      return this.severity;
  }

  public void add(Diagnostic d)
  {
      // The null check comes before any change, so a rejected call leaves both the set and the
      // severity untouched.
      if (d==null) throw new NullPointerException();
      diagnostics.add(d);
      severity = Severity.combine(severity, d.getSeverity());
  }

  public void addAll(Collection<Diagnostic> dlist)
  {
      // Every element is checked before any is added, so a single null in dlist throws and leaves
      // the set unchanged.
      for (Diagnostic d:dlist)
      {
          if (d==null) throw new NullPointerException();
      }
      this.diagnostics.addAll(dlist);
      // Severity is rebuilt from Valid over the whole set rather than folded in only for the new
      // entries.
      severity = Severity.Valid;
      for (Diagnostic d:diagnostics)
      {
          severity = Severity.combine(severity, d.getSeverity());
      }
  }

  public Set<Diagnostic> getDiagnostics()
  {
      //don't let clients mess with my variables
      return Collections.unmodifiableSet(diagnostics);
  }

  public Diagnostic getFirstError()
  {
      for (Diagnostic diag:diagnostics)
      {
          // Returns the earliest-added diagnostic whose severity is not valid, or null when the
          // set is empty or every entry is valid.
          if (!diag.getSeverity().isValidSeverity()) return diag;
      }
      return null;
  }

  public Ref getRef()
  {
      return ref;
  }

  public String toString()
  {
      StringBuilder b = new StringBuilder("Diagnostics for " + ref + "\n");
      for (Diagnostic d:diagnostics)
      {
          String sev = null;
          // Each severity is turned into a prefix: Valid gives INFO, CannotCommit gives WARNING
          // and CannotCreate gives ERROR.
          if (d.getSeverity() == Diagnostic.Severity.Valid)
              sev = "INFO: ";
          else if (d.getSeverity() == Diagnostic.Severity.CannotCommit)
              sev = "WARNING: ";
          else if (d.getSeverity() == Diagnostic.Severity.CannotCreate)
              sev = "ERROR: ";
          b.append("\n\t").append(sev).append("<").append(d.getCode()).append("> ").append(d.getMessage());
          if (d.getLocation() != null)
              b.append(" Location: ").append(d.getLocation());
      }
      return b.toString();
  }
}
