package com.bea.wli.sb.resources.archive.summary;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;

/**
 * Contains an ArchiveSummaryDerivedTypeDef cache for getting ArchiveSummaries from an Archive Ref
 */
public class ArchiveSummaryCache {
    /**
     * Returns the ArchiveSummary for the given Archive Ref 'ref'.
     * @param ref The Archive Ref
     * @throws NotFoundException Thrown if the ArchiveSummary for the Archive Ref 'ref' cannot be found.
     */
    static public ArchiveSummary getArchiveSummary(Ref ref) throws NotFoundException {
        // The value is computed by ArchiveSummaryDerivedTypeDef under TYPE_ID, which is why the
        // cast to ArchiveSummary holds.
        return (ArchiveSummary) DefaultDerivedTypeDef.getDerivedValue(ArchiveSummaryDerivedTypeDef.TYPE_ID, ref);
    }

}
