/*
 * Carries the outcome of a bulk import: the Refs that were imported and a map from String keys to
 * Diagnostics for failures, both fixed at construction and returned as they are.
 */
package com.bea.wli.config.importexport.impl;

import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.BulkImportResult;
import com.bea.wli.config.resource.Diagnostics;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public class BulkImportResultImpl implements BulkImportResult, Serializable {

    static final long serialVersionUID = 1L;
    
    private final Collection<Ref> imported;
    private final Map<String,Diagnostics> failed;

    /**
     * Stores the arguments without copying them or checking for null; serializing this object
     * succeeds only if both containers and their contents are serializable.
     */
    public BulkImportResultImpl(Collection<Ref> imported, Map<String,Diagnostics> failed) {
        this.imported = imported;
        this.failed = failed;
    }
    
    public Collection<Ref> getImported() {
        return imported;
    }

    public Map<String,Diagnostics> getFailed() {
        return failed;
    }
}
