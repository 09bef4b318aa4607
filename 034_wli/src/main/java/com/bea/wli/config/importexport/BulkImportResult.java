/*
 * Pairs the refs a bulk import brought in with per-key diagnostics for failures.
 */
package com.bea.wli.config.importexport;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;

import java.util.Collection;
import java.util.Map;

public interface BulkImportResult {

    public Collection<Ref> getImported();
    public Map<String,Diagnostics> getFailed();

}
