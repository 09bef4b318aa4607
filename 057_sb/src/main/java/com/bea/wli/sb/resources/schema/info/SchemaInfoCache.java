package com.bea.wli.sb.resources.schema.info;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;

/**
 * Access to cached schema infos.
 */
public class SchemaInfoCache {

	/*
	 * Returns the cached info for the given schema.
	 */
	public static SchemaInfo getSchemaInfo(Ref ref) throws NotFoundException {
		// Lookup failures surface as NotFoundException; the value is computed by
		// SchemaInfoTypeDef.
		return (SchemaInfo) DefaultDerivedTypeDef.getDerivedValue(SchemaInfoTypeDef.TYPE_ID, ref);
	}
}
