package com.bea.wli.sb.management.importexport;

import com.bea.wli.config.Ref;

import java.io.Serializable;

/**
 * Defines the type of operation to be performed: Create, Update, Delete or Skip.
 * <P>
 * Operation.Create refers to creating a nonexistent resource. 
 * <P>
 * Operation.Update refers to the case where only configurable values should be imported and 
 * a resource should be created if one does not already exist.
 * <P>
 * Operation.Delete refers to the case where a resource should be deleted from the system.
 * <P> 
 * Operation.Skip refers to the case where an operation should have no effect on the target system.
 */
public class ALSBImportOperation implements Serializable {

    /**
     * Fixed so both ends of a serialized transfer agree on the class. Change it only when the
     * field layout changes incompatibly.
     */
    static final long serialVersionUID = 1L;
    /**
     * Only Create and Update keep preserve flags. Skip and Delete have them forced to false by the
     * constructor.
     */
    public static enum Operation {Create, Update, Delete, Skip};

    /**
     * The ref never changes once built, while operation can later be switched by setSkip and
     * setDelete.
     */
    private final Ref ref;
    private Operation operation;
    /**
     * These flags only mean something for Create and Update.
     */
    private boolean preserveExistingEnvValues;
    private boolean preserveExistingOperationalValues;
    private boolean preserveExistingSecurityAndPolicyConfig;
    private boolean preserveExistingCredentials;
    private boolean preserveExistingAccessControlPolicies;

    /**
     * Constructor with default automatic set for preserving security policy configurations.
     * 
     * @param ref Reference identifying the operation target
     * @param operation The operation to be performed
     * @param preserveExistingEnvValues Import should maintain existing env values
     * @param preserveExistingOperationalValues Import should maintain existing operational values
     */
    public ALSBImportOperation(Ref ref, Operation operation, 
        boolean preserveExistingEnvValues, boolean preserveExistingOperationalValues) {
        // Fills in the three newer flags: security and policy false, credentials false, access
        // control policies true. So new ALSBImportOperation(r, Update, true, false) preserves env
        // values and access control policies and nothing else.
        this(ref, operation, preserveExistingEnvValues, preserveExistingOperationalValues, false, false, true);
    }

    /**
     * Constructor
     * 
     * @param ref Reference identifying the operation target
     * @param operation The operation to be performed
     * @param preserveExistingEnvValues Import should maintain existing env values
     * @param preserveExistingOperationalValues Import should maintain existing operational values
     * @param preserveExistingSecurityAndPolicyConfig Import should maintain security and policy config
     * @param preserveExistingCredentials Import should maintain existing credentials
     * @param preserveExistingAccessControlPolicies Import should maintain security configuration in
     *                                              access control policies
     */
    public ALSBImportOperation(
            Ref ref,
            Operation operation,
            boolean preserveExistingEnvValues,
            boolean preserveExistingOperationalValues,
            boolean preserveExistingSecurityAndPolicyConfig,
            boolean preserveExistingCredentials,
            boolean preserveExistingAccessControlPolicies)
    {
        // Null checks come before isResourceRef so a null ref gets its own message instead of a
        // NullPointerException.
        if (ref == null) {
            throw new IllegalArgumentException("Null reference");
        }
        if (operation == null) {
            throw new IllegalArgumentException("Null operation");
        }
        // Only refs whose isResourceRef is true are accepted, and the rejected ref is printed in
        // the message.
        if (!ref.isResourceRef()) {
            throw new IllegalArgumentException("Resource reference was expected. Found: " 
                + ref.toString());
        }
        this.ref = ref;
        this.operation = operation;

        // Caller-supplied flags are discarded for Skip and Delete, so every flag reads false
        // afterwards.
        if (this.operation == Operation.Skip || this.operation == Operation.Delete) {
            this.preserveExistingEnvValues = false;
            this.preserveExistingOperationalValues = false;
            this.preserveExistingSecurityAndPolicyConfig = false;
            this.preserveExistingCredentials = false;
            this.preserveExistingAccessControlPolicies = false;
        } else {
            this.preserveExistingEnvValues = preserveExistingEnvValues;
            this.preserveExistingOperationalValues = preserveExistingOperationalValues;
            this.preserveExistingSecurityAndPolicyConfig = preserveExistingSecurityAndPolicyConfig;
            this.preserveExistingCredentials = preserveExistingCredentials;
            this.preserveExistingAccessControlPolicies = preserveExistingAccessControlPolicies;
        }
    }

    /**
     * Returns the reference identifying the operation target.
     * 
     * @return The operation target
     */
    public Ref getRef() {
            return ref;
    }

    /**
     * Returns the flag indicating that the existing environment values should be preserved.
     * 
     * @return The state of the flag indicating that existing env values should be maintained
     */
    public boolean isPreserveExistingEnvValues() {
            return preserveExistingEnvValues;
    }

    /**
     * This method, along with setPreserveExistingOperationalValues, is used to determine/set
     * whether env values and operational values should be imported from the uploaded jar file
     *  
     * @param preserveExistingEnvValues true, if the existing env values should be preserved
     */
    public void setPreserveExistingEnvValues(boolean preserveExistingEnvValues) {
            // These setters apply whatever the current operation is. Only the constructor and
            // setSkip tie flag values to the operation.
            this.preserveExistingEnvValues = preserveExistingEnvValues;
    }

    /**
     * Returns the flag indicating that the existing operational values should be preserved.
     * 
     * @return The state of the flag indicating that existing operational values should be maintained
     */
    public boolean isPreserveExistingOperationalValues() {
            return preserveExistingOperationalValues;
    }

    /**
     * This method, along with setPreserveExistingEnvValues, is used to determine/set
     * whether env values and operational values should be imported from the uploaded jar file
     *  
     * @param preserveExistingOperationValues true, if the existing operational values should be preserved
     */
    public void setPreserveExistingOperationalValues(boolean preserveExistingOperationValues) {
            this.preserveExistingOperationalValues = preserveExistingOperationValues;
    }

    /**
     * Returns the flag indicating that the existing security and policy values should be preserved.
     * 
     * @return The state of the flag indicating that existing security values should be maintained
     */
    public boolean isPreserveExistingSecurityAndPolicyConfig() {
        return preserveExistingSecurityAndPolicyConfig;
    }

    /**
     * Sets whether existing security and policy values should be preserved.
     *  
     * @param preserveExistingSecurityAndPolicyConfig <code>true</code>, if the existing 
     * security and policy configuration values should be preserved
     */
    public void setPreserveExistingSecurityAndPolicyConfig(boolean preserveExistingSecurityAndPolicyConfig) {
        this.preserveExistingSecurityAndPolicyConfig = preserveExistingSecurityAndPolicyConfig;
    }

    /**
     * Determines if the existing credentials references should be preserved.
     *
     * @return <code>true</code>, if the existing credentials reference should be preserved
     */
    public boolean isPreserveExistingCredentials() {
        return preserveExistingCredentials;
    }

    /**
     * Sets whether existing credential references should be preserved.
     *  
     * @param preserveExistingCredentials <code>true</code> if the existing credential
     * references should be maintained.
     */
    public void setPreserveExistingCredentials(boolean preserveExistingCredentials) {
        this.preserveExistingCredentials = preserveExistingCredentials;
    }


    /**
     * Determines if the security configuration in access control policies should be preserved.
     *
     * @return <code>true</code>, if the security configuration in access control policies
     *         should be preserved
     */
    public boolean isPreserveExistingAccessControlPolicies() {
        return preserveExistingAccessControlPolicies;
    }

    /**
     * Sets whether existing security configuration in access control
     * policies should be preserved.
     *  
     * @param preserveExistingAccessControlPolicies <code>true</code> if the existing 
     * security configuration in access control policies should be maintained.
     */
    public void setPreserveExistingAccessControlPolicies(boolean preserveExistingAccessControlPolicies) {
        this.preserveExistingAccessControlPolicies = preserveExistingAccessControlPolicies;
    }
    /**
     * Returns the operation type
     * 
     * @return The operation to be performed
     */
    public Operation getOperation() {
        return operation;
    }

    /**
     * Set the operation to skip.
     */
    public void setSkip() {
        // Allowed from any operation, including Delete.
        operation = Operation.Skip;
        // Skipped operations clear the env, operational, security and credential preserve flags
        this.preserveExistingEnvValues = false;
        this.preserveExistingOperationalValues = false;
        this.preserveExistingSecurityAndPolicyConfig = false;
        this.preserveExistingCredentials = false;
    }

    /**
     * Set the operation to be a delete operation.
     */
    public void setDelete() {
        // Calling this on an operation that is already Delete returns without change, so repeated
        // calls do nothing.
        if (this.operation == Operation.Delete) {
            return;
        }
        // Only Skip can become Delete. A Create or Update must go through setSkip first or this
        // throws. Preserve flags are left as they are.
        if (this.operation == Operation.Skip) {
            this.operation = Operation.Delete;
        } else {
            throw new UnsupportedOperationException(
                "Cannot set the current operation to DELETE");
        }
    }
}
