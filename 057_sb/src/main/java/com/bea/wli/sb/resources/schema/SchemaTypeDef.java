/*
 * Validates an XMLSchema resource before commit. It checks the resource name, parses the stored
 * schema text to derive its dependencies, requires the stored dependency list to match them, and
 * then runs the ref-level validation. Each failure adds a diagnostic and returns, so a later check
 * runs only when every earlier one passed.
 */
package com.bea.wli.sb.resources.schema;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.resources.DefaultXmlResourceTypeDef;
import com.bea.wli.sb.resources.config.SchemaDependenciesType;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;
import com.bea.wli.sb.resources.validator.ValidatorUtils;

import org.apache.xmlbeans.XmlException;

public class SchemaTypeDef extends DefaultXmlResourceTypeDef {

	public SchemaTypeDef() {
		super(new SchemaTypeDefDescriptor());
	}

	public void validate(Ref refToData, Object data, Diagnostics diags, DiagnosticContext context) {

        // validate resource name
        ValidatorUtils.validateName(refToData.getLocalName(), diags, context.getLocale());
		
		// The cast assumes the resource data is a SchemaEntryDocument; any other type fails here
		// with a ClassCastException.
		SchemaEntryDocument entrydoc = (SchemaEntryDocument) data;
		SchemaEntryDocument.SchemaEntry entry = entrydoc.getSchemaEntry();
		SchemaDependenciesType dependencies;
		
		try {
			// The dependencies derived from the schema text itself are compared below with the
			// ones stored beside it in the entry.
			dependencies = SchemaEntryHelper.validate(entry.getSchema());
		} catch (XmlException e) {
			ValidatorUtils.createDiagsFromXmlException(e, diags);
			// No dependencies were derived, so the comparison and the final validation cannot run.
			return;
		} catch (Exception e) {
			// Any other failure becomes a single cannot-commit diagnostic that carries the
			// exception message and the exception as its cause.
			Diagnostic d = com.bea.wli.config.resource.Diagnostic.mkCannotCommit(0, null, e.getMessage(), e);
			diags.add(d);
			return;
		}
		
		// stored dependencies must match the ones found in the schema
		if (!SchemaEntryHelper.compare(entry.getDependencies(), dependencies)) {
			String msg = Constants.VALIDATION_DEP_OOSYNC.get(context.getLocale());
			Diagnostic d = com.bea.wli.config.resource.Diagnostic.mkCannotCommit(0, null, msg, null);		
			diags.add(d);
			return;
		}
			
		// Reached only when the schema parsed and the stored dependencies matched the derived
		// ones.
		SchemaEntryHelper.validate(refToData, entrydoc, diags);
	}
	
}
