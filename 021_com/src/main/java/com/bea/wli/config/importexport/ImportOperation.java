/*
 * Mutable, serializable record of what an import should do with one resource Ref, together with
 * the names of environment values to keep. After construction, the operation can change only to
 * Skip and, from Skip, to Delete.
 */
package com.bea.wli.config.importexport;

import com.bea.wli.config.Ref;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Defines the import operation on a resource.
 */
public class ImportOperation implements Serializable {

    static final long serialVersionUID = 1L;

    // Possible operation to perform
    public enum Operation {
        Create, Update, Delete, Skip
    }

    private final Ref ref;
    private Set<String> envValuesToPreserve;
    private Operation operation;

    public ImportOperation(Ref ref, Operation operation, Set<String> envValuesToPreserve) {
        this.ref = ref;
        this.operation = operation;
        this.envValuesToPreserve = envValuesToPreserve;
    }

    public Ref getRef() {
        return ref;
    }

    public Operation getOperation() {
        return operation;
    }

    public Set<String> getEnvValuesToPreserve() {
        return envValuesToPreserve;
    }

    public void setEnvValuesToPreserve(Set<String> envValuesToPreserve) {
        this.envValuesToPreserve = envValuesToPreserve;
    }

    /**
     * Skipping also swaps in a fresh empty set, dropping whatever preserve list the operation
     * carried.
     */
    public void setSkip() {
        operation = Operation.Skip;
        envValuesToPreserve = new HashSet<String>();
    }

    /**
     * Delete is reachable only from Skip or from Delete itself; Create, Update or a null operation
     * throws, so Update followed by setDelete raises UnsupportedOperationException.
     */
    public void setDelete() {
        if (operation == Operation.Delete) {
            return;
        } else if (operation == Operation.Skip) {
            operation = Operation.Delete;
        } else {
            throw new UnsupportedOperationException(
                    "Cannot set the current operation to DELETE");
        }
    }
}
