/*
 * Serializable plan mapping each resource Ref to its ImportOperation, together with a passphrase,
 * a dependency flag and plan-wide environment values to preserve. Callers build it from a map or a
 * collection, adjust it through add, remove and the setters, and read back the refs to import
 * (Create or Update) or to delete. removeInternalData lets a sanitizer act on the ref keys.
 */
package com.bea.wli.config.importexport;

import com.bea.wli.config.Ref;
import com.bea.wli.config.access.InternalDataContainer;
import com.bea.wli.config.access.Sanitizer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Defines an import plan on a set of resources
 */
public class ImportPlan implements InternalDataContainer, Serializable {

    public static final long serialVersionUID = 1L;

    /*
     * Map from resource to the associated import operation
     */
    private Map<Ref, ImportOperation> operations;
    private String passphrase;
    private boolean includeDependencies;
    /*
     * The set of environment values that should be preserved (not overwritten)
     */
    private Set<String> envValuesToPreserve;

    /**
     * Copies the map so later changes to it do not reach the plan; this form leaves
     * includeDependencies false and envValuesToPreserve null.
     */
    public ImportPlan(Map<Ref, ImportOperation> refsToCreateFrom,
            String passphrase) {
        this.operations = new HashMap<Ref, ImportOperation>(refsToCreateFrom);
        this.passphrase = passphrase;
    }

    public ImportPlan(Collection<ImportOperation> operations,
            String passphrase, boolean includeDependencies,
            Set<String> envValuesToPreserve) {
        // Rejected up front are a null collection, a null element, or two operations with the same
        // Ref; operations for refs A, B, A fail on the second A. A null envValuesToPreserve makes
        // the HashSet copy throw NullPointerException.
        if (operations == null)
            throw new IllegalArgumentException("null operations");
        if (operations.contains(null))
            throw new IllegalArgumentException("null value in operations");
        this.operations = new HashMap<Ref, ImportOperation>();
        for (ImportOperation op : operations) {
            if (this.operations.containsKey(op.getRef()))
                throw new IllegalArgumentException(
                        "Duplication import operation for " + op.getRef());
            else
                this.operations.put(op.getRef(), op);
        }
        this.passphrase = passphrase;
        this.includeDependencies = includeDependencies;
        this.envValuesToPreserve = new HashSet<String>(envValuesToPreserve);
    }

    public String getPassphrase() {
        return passphrase;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    public boolean isIncludeDependencies() {
        return includeDependencies;
    }

    public void setIncludeDependencies(boolean includeDependencies) {
        this.includeDependencies = includeDependencies;
    }

    /**
     * Stores the given set itself and hands that same instance to every current operation, so all
     * of them share it; operations added later keep their own sets.
     */
    public void setEnvValuesToBePreserved(Set<String> envValuesToBePreserved) {
        this.envValuesToPreserve = envValuesToBePreserved;
        for (ImportOperation op : operations.values())
            op.setEnvValuesToPreserve(envValuesToBePreserved);
    }

    public Set<String> getEnvValuesToPreserve() {
        return envValuesToPreserve;
    }

    /**
     * Silently replaces any existing operation for the same Ref, unlike the collection
     * constructor, which throws on duplicates.
     */
    public void addOperation(ImportOperation operation) {
        this.operations.put(operation.getRef(), operation);
    }

    public void removeOperation(Ref ref) {
        this.operations.remove(ref);
    }

    /**
     * Returns the live map, so changes made by callers alter the plan.
     */
    public Map<Ref, ImportOperation> getOperations() {
        return operations;
    }

    public ImportOperation getImportOperation(Ref ref) {
        return operations.get(ref);
    }

    /**
     * Skip and Delete entries are left out; result order follows HashMap iteration and is not
     * fixed.
     */
    public Collection<Ref> getRefsToBeImported() {
        Collection<Ref> refs = new ArrayList<Ref>();
        for (Ref ref : operations.keySet()) {
            if ((getImportOperation(ref).getOperation() == ImportOperation.Operation.Create)
                    || (getImportOperation(ref).getOperation() == ImportOperation.Operation.Update))
                refs.add(ref);
        }
        return refs;
    }

    public Collection<Ref> getRefsToBeDeleted() {
        Collection<Ref> refs = new ArrayList<Ref>();
        for (Ref ref : operations.keySet()) {
            if (getImportOperation(ref).getOperation() == ImportOperation.Operation.Delete)
                refs.add(ref);
        }
        return refs;
    }

    @Override
    public void removeInternalData(Sanitizer sanitizer) {
        // Hands over the live key set view, so any removal the sanitizer makes through it drops
        // the matching operations from the plan.
        sanitizer.sanitize(operations.keySet());
    }

}
