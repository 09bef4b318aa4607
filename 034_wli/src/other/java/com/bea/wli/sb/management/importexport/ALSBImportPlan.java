/*
 * Holds an import plan: per-resource import operations keyed by each operation's Ref, plus an
 * optional passphrase. Callers add or remove operations, and can then set either preserve flag on
 * every operation in the plan at once.
 */
package com.bea.wli.sb.management.importexport;

import com.bea.wli.config.Ref;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Container class for the import operations.
 */
public class ALSBImportPlan implements Serializable {
    static final long serialVersionUID = 1L;

    /**
     * Entries are keyed by the operation's own Ref, so adding a second operation for the same
     * resource replaces the first.
     */
    private Map<Ref, ALSBImportOperation> operations;
    private String passphrase;
	
    
    public ALSBImportPlan() {
        operations = new HashMap<Ref, ALSBImportOperation>();
        passphrase = null;
    }

    public ALSBImportPlan(Map<Ref, ALSBImportOperation> operations, String passphrase) {
        // Copies the given map, so later changes to the caller's map do not alter the plan; a null
        // map throws NullPointerException.
        this.operations = new HashMap<Ref, ALSBImportOperation>(operations); 
        this.passphrase = passphrase;
    }

    public String getPassphrase() {
        return passphrase;
    }
    
    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }
    
    public void addOperation(ALSBImportOperation operation) {
        operations.put(operation.getRef(), operation);
    }
    
    public void removeOperation(Ref ref) 
    {
    	operations.remove(ref);
    }

    public Map<Ref, ALSBImportOperation> getOperations() {
        // Returns the live map, so changes made through it alter the plan directly.
        return operations;
    }
    
    public void setPreserveExistingEnvValues(boolean preserveExistingEnvValues) 
    {
    	// Only the operations already in the plan are changed, and the setter applies the flag
    	// whatever the operation, Skip and Delete included.
    	for (ALSBImportOperation op : operations.values()) 
    		op.setPreserveExistingEnvValues(preserveExistingEnvValues);
    }
    
    public void setPreserveExistingOperationalValues(boolean preserveExistingOperationalValues) 
    {
    	for (ALSBImportOperation op : operations.values()) 
    		op.setPreserveExistingOperationalValues(preserveExistingOperationalValues);
    }
}
