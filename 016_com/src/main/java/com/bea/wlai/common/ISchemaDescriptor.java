/*
 * Namespace-managed descriptor that carries a SOMSchema, readable and replaceable through
 * accessors.
 */
package com.bea.wlai.common;

import com.bea.schema.SOMSchema;

import java.io.Serializable;

public interface ISchemaDescriptor extends IDescriptor, INamespaceObject,
		Serializable {

	SOMSchema getSchema();

	void setSchema(SOMSchema schema);

}
