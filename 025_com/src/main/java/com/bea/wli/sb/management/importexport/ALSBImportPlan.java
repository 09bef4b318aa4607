package com.bea.wli.sb.management.importexport;

import com.bea.wli.config.Ref;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The import plan containing operations to be performed.
 */
public class ALSBImportPlan implements Serializable {
    /**
     * Fixed so plans serialized on one side read back on the other. Change it only with an
     * incompatible field change.
     */
    static final long serialVersionUID = 1L;
    /**
     * Each key equals its operation's getRef(); addOperation and the two-argument constructor keep
     * that true.
     */
    private Map<Ref,ALSBImportOperation> operations;
    private String passphrase;

    /**
     * Create an ImportPlan
     */
    public ALSBImportPlan() {
        // A plan built here iterates its operations in no defined order, unlike one built from a
        // map.
        operations = new HashMap<Ref,ALSBImportOperation>();
        // Null means no passphrase is supplied for decrypting sensitive data.
        passphrase = null;
    }

    /**
     * Create an ImportPlan
     * 
     * @param inOperations a map of importing operations
     * @param passphrase a passphrase required to decrypt sensitive data on import.
     */
    public ALSBImportPlan(Map<Ref,ALSBImportOperation> inOperations, String passphrase) {
        // Every entry is checked before anything is stored, so a mismatch leaves no half-built
        // plan. A null map or null operation fails with NullPointerException.
        for (Map.Entry<Ref, ALSBImportOperation> e : inOperations.entrySet()) {
            Ref ref = e.getKey();
            ALSBImportOperation op = e.getValue();
            if (!op.getRef().equals(ref)) {
                throw new IllegalArgumentException(
                    "The references do not match: Found " + ref + " expected " + op.getRef());
            }
        }
        // Copied into a LinkedHashMap, so the caller's iteration order is kept and later changes
        // to the caller's map don't reach the plan. The operation objects themselves are shared.
        operations = new LinkedHashMap<Ref, ALSBImportOperation>(inOperations);
        this.passphrase = passphrase;
    }

    /**
     * Returns the passphrase to decrypt sensitive data on import
     * 
     * @return the passphrase
     */
    public String getPassphrase() {
        return passphrase;
    }

    /**
     * Sets a passphrase on the import plan for purposes of decrypting
     * sensitive data on import
     * 
     * @param passphrase The passphrase to be used
     */
    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    /**
     * Add an operation to the plan. The reference passed to the operation constructor
     * is used as the key in the underlying map.
     * 
     * @param op The operation to be added.
     */
    public void addOperation(ALSBImportOperation op) {
        // An operation for a ref already present replaces the old one, so each ref has at most one
        // operation.
        operations.put(op.getRef(), op);
    }

    /**
     * Removes an operation from the plan.
     * 
     * @param ref The reference for which the operation was defined
     */
    public void removeOperation(Ref ref) {
        // Removing a ref that has no operation does nothing.
        operations.remove(ref);
    }

    /**
     * Returns the operations map
     * 
     * @return The operations keyed by reference.
     */
    public Map<Ref,ALSBImportOperation> getOperations() {
        // Returns the plan's own map, not a copy. Entries put into it directly skip the key check
        // in the constructor.
        return operations;
    }

    /**
     * Sets the flag which indicates whether or not the existing EnvValues are to be preserved
     * for all defined operations
     * 
     * @param maintain Should existing values be preserved
     */
    public void setPreserveExistingEnvValues(boolean maintain) {
        // Affects only operations present now. Operations added afterwards keep their own flags,
        // so call these after the plan is filled.
        for (ALSBImportOperation op : operations.values()) {
            op.setPreserveExistingEnvValues(maintain);
        }
    }

    /**
     * Sets the flag which indicates whether or not the existing operational values
     * are to be preserved for all defined operations.
     * 
     * @param maintain Should existing values be preserved
     */
    public void setPreserveExistingOperationalValues(boolean maintain) {
        for (ALSBImportOperation op : operations.values()) {
            op.setPreserveExistingOperationalValues(maintain);
        }
    }

    /**
     * Sets the flag which indicates whether or not the existing values for all
     * security and policy related configuration are to be preserved for all defined operations.
     * 
     * @param maintain Should existing values be preserved
     */
    public void setPreserveExistingSecurityAndPolicyConfig(boolean maintain) {
        for (ALSBImportOperation op : operations.values()) {
            op.setPreserveExistingSecurityAndPolicyConfig(maintain);
        }
    }
    
    /**
     * Sets the flag which indicates whether or not credential references
     * are to be maintained for all defined operations
     * 
     * @param maintain true, if the existing credential references should be maintained
     */
    public void setPreserveExistingCredentials(boolean maintain) {
        for (ALSBImportOperation op : operations.values()) {
            op.setPreserveExistingCredentials(maintain);
        }
    }


    /**
     * Marks all operations in this import plan to preserve
     * (leave unchanged) or overwrite the existing security configuration in
     * access control policies during import.
     *
     * @param maintain <code>true</code> if security configuration in access control
     * policies is to be preserved
     */
    public void setPreserveExistingAccessControlPolicies(boolean maintain) {
        for (ALSBImportOperation op : operations.values()) {
            op.setPreserveExistingAccessControlPolicies(maintain);
        }
    }
}
