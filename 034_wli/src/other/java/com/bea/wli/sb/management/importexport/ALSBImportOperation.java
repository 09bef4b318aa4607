package com.bea.wli.sb.management.importexport;

import com.bea.wli.config.Ref;

import java.io.Serializable;

/**
 * Specifies the operation to perform on a particular resource during import of an archive.
 * Some operations (Operation.Skip and Operation.Delete) do not specify the action
 * to perform on preserve sensitive information in the environment and operational values. 
 */
public class ALSBImportOperation implements Serializable {
	static final long serialVersionUID = 1L;
	
	/**
	 * Skip and Delete are the two operations for which the constructor ignores the preserve flags.
	 */
	public static enum Operation {
		Create, Update, Delete, Skip
	}
	
	private final Ref ref;
	private boolean preserveExistingEnvValues;
	private boolean preserveExistingOperationalValues;
	private Operation operation;
	
	/**
	 * @param ref Resource reference
	 * @param operation Desired import operation
	 * @param preserveExistingEnvValues  True to preserve environment values with the same 'key'
	 * @param preserveExistingOperationalValues  True to preserve operational values with the same 'key'
	 * 
	 * @throws IllegalArgumentException If a null parameter has been passed
	 * @throws IllegalArgumentException If 'ref' is not a resource reference
	 */
	public ALSBImportOperation(Ref ref, Operation operation, boolean preserveExistingEnvValues,
			boolean preserveExistingOperationalValues) {
		// The null check on ref comes first because the third check calls a method on it.
		if(ref == null) throw new IllegalArgumentException("Null reference");
		if(operation == null) throw new IllegalArgumentException("Null operation");
		if(!ref.isResourceRef()) throw new IllegalArgumentException("Resource reference was expected. Found: " +  ref.toString());
		
		this.ref =ref;
		this.operation = operation;
		// Skip and Delete never keep the preserve flags passed in. Both are stored as false, so
		// for these operations the getters report false whatever the caller asked.
		if(this.operation != Operation.Skip && this.operation != Operation.Delete) {
			this.preserveExistingEnvValues = preserveExistingEnvValues;
			this.preserveExistingOperationalValues = preserveExistingOperationalValues;			
		} else {
			this.preserveExistingEnvValues = false;
			this.preserveExistingOperationalValues = false;
		}
	}

	/**
	 * Gets the reference to the resource
	 * 
	 * @return Reference to the resource
	 */
	public Ref getRef() {
		return ref;
	}

	/**
	 * Whether to preserve all the environment values with the same 'key' 
	 * 
	 * return True if existing environment values should be preserved
	 */
	public boolean isPreserveExistingEnvValues() {
		return preserveExistingEnvValues;
	}
	
	/**
	 * Specifies whether to preserve all the environment values with the same key
	 * 
	 * @param preserveExistingEnvValues True if existing environment values should be preserved
	 */
	public void setPreserveExistingEnvValues(boolean preserveExistingEnvValues) {
		this.preserveExistingEnvValues = preserveExistingEnvValues;
	}



	/**
	 * Whether to preserve all the operational values with the same key
	 * 
	 * return True if existing operational values should be preserved
	 */
	public boolean isPreserveExistingOperationalValues() {
		return preserveExistingOperationalValues;
	}
	
	/**
	 * Specifies whether to preserve all the operational values with the same key
	 * 
	 * @param preserveExistingOperationalValues True if existing operational values should be preserved
	 */
	public void setPreserveExistingOperationalValues(boolean preserveExistingOperationalValues) {
		this.preserveExistingOperationalValues = preserveExistingOperationalValues;
	}

	/**
	 * Specifies the operation to perform on this resource
	 * 
	 * @return The operation to perform on the resource
	 */
	public Operation getOperation() {
		return operation;
	}

	/**
	 * Sets the operation to skip
	 */
	public void setSkip() {
		// Allowed from any current operation. It clears both preserve flags, matching what the
		// constructor does for Skip.
		this.operation = Operation.Skip;
		this.preserveExistingEnvValues = false;
		this.preserveExistingOperationalValues = false;
	}
	
	/**
	 * Sets the operation to delete
	 * 
	 * @throws UnsupportedOperationException If the current operation is create or update
	 */
	public void setDelete() {
		// Only Skip may become Delete. Asking for Delete when already Delete changes nothing, and
		// Create or Update throw. The preserve flags are left as they are.
		if(operation != Operation.Delete){
			if(operation != Operation.Skip) throw new UnsupportedOperationException("Cannot set the current operation to " +
					"DELETE");
			this.operation = Operation.Delete;	
		}
	}
}
