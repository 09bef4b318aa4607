/*
 * Builds a configuration jar for a set of references and returns it as a byte array. Each static
 * entry point constructs a task, which validates and normalizes its arguments, and runs it through
 * doExecute without atomicity. _execute then passes the refs through three successive jar forms: a
 * plaintext canonical form, a serialized form where the encryption scope and passphrase apply, and
 * a logical form that is written to memory.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.importexport.EncryptionScope;

import java.io.ByteArrayOutputStream;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Task that does actual the export of resources from the configuration
 */
public class ExportTask extends SessionedTask<byte[]> {
    /**
     * When true, every ref must be a project ref and dependencies are not requested; it is set
     * only through exportProjectLevel.
     */
    private final boolean isProjectLevelExport;
    private final Set<Ref> refs;
    private final boolean includeDependencies;
    /**
     * Never null after construction, because a null scope becomes EncryptionScope.NoEncryption.
     */
    private final EncryptionScope escope;
    private final String pp;

    /**
     * Exports project level refs
     * @param refs the project level refs to export.
     * @return the exported jar as bytes.
     */
    public static byte[] exportProjectLevel(ConfigService svc,
                                            String session,
                                            Collection<Ref> refs,
                                            EncryptionScope escope,
                                            String pp)
        throws Exception
    {
        // Project-level exports always pass false for includeDependencies, so only the listed
        // projects are exported.
        return new ExportTask(true, refs, false, escope, pp).doExecute(svc, session, false);
    }

    /**
     * Exports resource level refs
     * @param refs the resource level refs to export.
     * @param includeDeps whether dependencies of the refs should also be exported.
     * @return the exported jar as bytes.
     */
    public static byte[] exportResourceLevel(ConfigService svc,
                                             String session,
                                             Collection<Ref> refs,
                                             boolean includeDeps,
                                             EncryptionScope escope,
                                             String pp)
        throws Exception
    {
        return new ExportTask(false, refs, includeDeps, escope, pp).doExecute(svc, session, false);
    }

    private ExportTask(boolean isProjectLevelExport,
                       Collection<Ref> refs,
                       final boolean includeDeps,
                       EncryptionScope escope,
                       String pp)
    {
        super(true, "ExportTask");
        this.isProjectLevelExport = isProjectLevelExport;
        // Copied into a set, so a ref listed twice in the caller's collection is exported once,
        // and later changes to that collection do not reach the task.
        this.refs = new HashSet<>(refs);
        this.includeDependencies = includeDeps;
        this.escope = (escope == null ? EncryptionScope.NoEncryption : escope);
        this.pp = pp;
        // The passphrase check runs on the normalized scope: a null scope with a null passphrase
        // is accepted, while any encrypting scope without a passphrase is rejected.
        if (this.escope != EncryptionScope.NoEncryption) {
            if (pp == null) {
                throw new IllegalArgumentException("Passphrase required for encryption");
            }
        }

        assertNotNull("references", refs);
        assertNotNullElement("Export references", refs);
        // Each ref is checked in turn, so the message names the first non-project ref, for example
        // a resource ref passed to exportProjectLevel.
        if (isProjectLevelExport) {
            for (Ref ref : refs) {
                if (!ref.isProjectRef()) {
                    throw new IllegalArgumentException("Reference to project expected, found: " + ref);
                }
            }
        }
    }

    protected byte[] _execute() throws Exception {
       ConfigJar.CanonicalForm canonicalJarForm =
        new ConfigJar.CanonicalForm(this.getConfigService(), this.getSession(), refs, includeDependencies, isProjectLevelExport);

        // canonical form ignores encryption (i.e. contains plaintext)
        ConfigJar.SerializedForm serializedJarForm = new ConfigJar.SerializedForm(this.getConfigService(), canonicalJarForm, escope, pp);

         ConfigJar.LogicalJarForm logicalJarForm = new ConfigJar.LogicalJarForm(serializedJarForm);

        // The whole jar is buffered in memory before its bytes are returned.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        logicalJarForm.save(baos);
        return baos.toByteArray();
    }
}
