/*
 * Registers SchemaInfo as a derived type with the ID XMLSchema_Info over XMLSchema resources. The
 * derived cache calls computeData to build an info. isValidRef accepts a derived ref when its
 * underlying schema exists.
 */
package com.bea.wli.sb.resources.schema.info;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.resources.schema.SchemaRepository;

/**
 * Supply function for parsing repository entries to SchemaInfo.
 */
public class SchemaInfoTypeDef extends DefaultDerivedTypeDef<SchemaInfo> {

	public static final String TYPE_ID = "XMLSchema_Info";

	/**
	 * Constructor.
	 */
	public SchemaInfoTypeDef() {
		super(TYPE_ID, "XMLSchema");
	}

	/**
	 * Validating existence of referenced resource should be enough here..
	 */
	public boolean isValidRef(Ref ref) {
		// The derived ref is mapped back to the schema ref before the existence check.
		Ref schemaref = fromDerivedRef(ref);

		return SchemaRepository.get().exists(schemaref);
	}

	@Override
	public SchemaInfo computeData(Ref ref) throws NotFoundException {
		try {
			// create expects the schema ref, not the derived one.
			ref = fromDerivedRef(ref);

			return SchemaInfo.create(ref);
		} catch (Exception e) {
			// Any failure from create is reported as a NotFoundException that keeps the original
			// exception as its cause.
			throw new NotFoundException(e.getMessage(), e);
		}
	}
}
