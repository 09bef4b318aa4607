package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.sb.resources.archive.ArchiveType;

/**
 * KEY_TYPE is set by setArchiveType. KEY_SIZE and KEY_NUM_CLASSES are published key names with no
 * setter here.
 */
public class ArchiveResourceQuery extends ResourceQuery {
    public static final long serialVersionUID = 1L;
    
    public static final String KEY_TYPE = "type";
    public static final String KEY_SIZE = "size";
    public static final String KEY_NUM_CLASSES = "numclasses";
    
    public ArchiveResourceQuery() {
        // The type id this query is built for.
        super("Archive");
    }
    /**
     * Matches based on the type of the archive
     * @param type The type to match
     */
    public void setArchiveType(ArchiveType type) {
        // A null type is passed on as null rather than as the string "null".
        addKeySearch(KEY_TYPE, type == null ? null : type.toString());
    }

}
