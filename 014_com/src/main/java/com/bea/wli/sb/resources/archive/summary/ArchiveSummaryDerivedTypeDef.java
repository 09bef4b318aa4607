/*
 * Defines archive summaries as data derived from archive resources. Each summary is computed on
 * demand by running an ArchiveSummarizer over the archive's stored bytes with the class loader
 * cached for that archive.
 */
package com.bea.wli.sb.resources.archive.summary;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.archive.ArchiveData;
import com.bea.wli.sb.resources.archive.ArchiveRepository;
import com.bea.wli.sb.resources.archive.classloader.ArchiveClassLoaderCache;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;

public class ArchiveSummaryDerivedTypeDef extends DefaultDerivedTypeDef<ArchiveSummary> {
    /**
     * This is the id ArchiveSummaryCache passes to DefaultDerivedTypeDef.getDerivedValue to reach
     * this definition.
     */
    public static final String TYPE_ID = "ArchiveSummaryDerivedTypeDef";

    public ArchiveSummaryDerivedTypeDef() {
        super(TYPE_ID, "Archive");
    }

    /**
     * A derived ref counts as valid only while the archive it maps back to exists in the
     * repository.
     */
    public boolean isValidRef(Ref ref) {
        Ref archiveRef = fromDerivedRef(ref);
        return ArchiveRepository.get().exists(archiveRef);
    }

    @Override
    public ArchiveSummary computeData(Ref archiveSummaryRef) throws NotFoundException {
        try {
            Ref archiveRef = fromDerivedRef(archiveSummaryRef);
            ArchiveData ad = ArchiveRepository.get().getEntry(archiveRef);
            ClassLoader classLoader = ArchiveClassLoaderCache.get(archiveRef);
            ArchiveSummarizer summarizer = new ArchiveSummarizer(archiveRef, ad, classLoader);
            return summarizer.getArchiveSummary();
        } catch (NotFoundException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
