/*
 * Builds an "Archive" query whose archive-type filter and returned attributes are passed to a
 * nested "ArchiveSummary" sub-query, which the constructor registers.
 */
package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.sb.resources.archive.ArchiveType;

import java.util.Collection;

public class ArchiveResourceQuery extends com.bea.wli.config.resource.ResourceQuery {
    public static final long serialVersionUID = 1L;

	public static final String KEY_TYPE = "type";
	public static final String KEY_SIZE = "size";
	public static final String KEY_NUM_CLASSES = "numclasses";
	
	private final ResourceQuery summaryQuery = new ResourceQuery("ArchiveSummary");
	
	public ArchiveResourceQuery() {
		super("Archive");
		
		addSubQuery(summaryQuery);
		
		
	}
	
	public void setArchiveType(ArchiveType type) {
		// A null type passes null as the search value instead of throwing.
		summaryQuery.addKeySearch(KEY_TYPE, type == null ? null : type.toString());
	}
	
	@Override
	public void setAttrsToReturn(Collection<String> attrsToReturn) {
		summaryQuery.setAttrsToReturn(attrsToReturn);
	}
	
	
}
