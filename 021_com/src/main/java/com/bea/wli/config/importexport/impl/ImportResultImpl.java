/*
 * Holds the outcome of an import: the refs that were imported, the refs that were deleted, the
 * refs that failed with their diagnostics, and per-ref diagnostics for the import as a whole. All
 * four values are set once in the constructor, and the getters hand them back unchanged, with no
 * copying, so they stay shared with whoever built the result.
 */
package com.bea.wli.config.importexport.impl;

import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ImportResult;
import com.bea.wli.config.resource.Diagnostics;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class ImportResultImpl implements ImportResult, Serializable {
    public static final long serialVersionUID = 1L;

    private final Collection<Ref> imported;
    private final Collection<Ref> deleted;
    private final Map<Ref, Diagnostics> failed;
    private final Map<Ref, Diagnostics> importDiagnostics;

    /**
     * @param deleted may be null when the import reports no deletions
     */
    public ImportResultImpl(Collection<Ref> imported, Collection<Ref> deleted,
                            Map<Ref, Diagnostics> failed, Map<Ref, Diagnostics> importDiagnostics) {
        this.imported = imported;
        // A null deleted collection becomes an immutable empty set, so getDeleted never returns
        // null. The other three arguments are kept as given, even when they are null.
        this.deleted = deleted == null ? Collections.<Ref>emptySet() : deleted;
        this.failed = failed;
        this.importDiagnostics = importDiagnostics;
    }

    public Collection<Ref> getImported() {
        return imported;
    }

    public Collection<Ref> getDeleted() {
        return deleted;
    }

    public Map<Ref, Diagnostics> getFailed() {
        return failed;
    }

    public Map<Ref, Diagnostics> getImportDiagnostics() {
        return importDiagnostics;
    }
}
