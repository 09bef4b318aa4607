/*
 * Four getters over one import outcome: two collections of refs, and two maps keyed by ref whose
 * values are Diagnostics.
 */
package com.bea.wli.config.importexport;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;

import java.util.Collection;
import java.util.Map;

/**
 * Outcome of an import: the refs imported and deleted, the refs that failed with their
 * diagnostics, and the diagnostics of the imported refs.
 */
public interface ImportResult {

    Collection<Ref> getImported();

    Collection<Ref> getDeleted();

    Map<Ref, Diagnostics> getFailed();

    Map<Ref, Diagnostics> getImportDiagnostics();
}
