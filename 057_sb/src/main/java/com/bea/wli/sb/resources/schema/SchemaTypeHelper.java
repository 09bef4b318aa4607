/*
 * Compiles XML schemas into an XmlBeans SchemaTypeSystem. One entry point takes a schema with its
 * dependencies and loads the dependent entries from the repository. The other takes a stored ref
 * and loads its entries. Both parse each entry with line numbers into two maps keyed by Ref, one
 * for schemas and one for dependencies. The private map-based compile rewrites import and include
 * locations and source names, then hands an array to the array compile. That step compiles against
 * a parent loader and throws on the first error-severity message.
 */
package com.bea.wli.sb.resources.schema;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.SchemaDependenciesType;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;

/**
 * Compiles xml schemas into type systems.
 */
public class SchemaTypeHelper extends Constants {

	/**
	 * Compiles the given schema together with its dependent schemas from the repository.
	 */
	static SchemaTypeSystem compile(Ref ref, SchemaDocument.Schema schema, SchemaDependenciesType dependencies)
		throws UserException, XmlException {

		// The two maps share keys, so the schema stored under a ref is rewritten with the
		// dependencies stored under the same ref, which may be null.
		Map<Ref, SchemaDocument.Schema> schemasMap = new HashMap<Ref, SchemaDocument.Schema>();
		Map<Ref, SchemaDependenciesType> dependenciesMap = new HashMap<Ref, SchemaDependenciesType>();

		schemasMap.put(ref, schema);
		dependenciesMap.put(ref, dependencies);

		try {
			// check dependent schemas
			if (dependencies != null) {
				Map<Ref, SchemaEntryDocument> entries = new HashMap<Ref, SchemaEntryDocument>();
				// getEntries fills the supplied map rather than returning one.
				SchemaRepository.get().getEntries(dependencies, entries);

				for (Ref key:entries.keySet()) {
					SchemaEntryDocument entrydoc = entries.get(key);
					SchemaEntryDocument.SchemaEntry entry = entrydoc.getSchemaEntry ();

					XmlOptions options = new XmlOptions();
					// Line numbers are kept so compile errors can point into the stored schema
					// text.
					options.setLoadLineNumbers();

					SchemaDocument schemadoc = SchemaDocument.Factory.parse(entry.getSchema(), options);
					schemasMap.put(key, schemadoc.getSchema());
					dependenciesMap.put(key, entry.getDependencies());
				}
			}

			return compile(schemasMap, dependenciesMap);

		} catch (URISyntaxException e) {
			// A URISyntaxException from URL rewriting and a NotFoundException from the repository
			// lookup both become a UserException with the localized tree-unexpected message.
			String msg = VALIDATION_TREE_UNEXPECTED.get(getLocale(), new Object[]{e.getMessage()});
			throw new UserException(msg);
		} catch (NotFoundException e) {
			String msg = VALIDATION_TREE_UNEXPECTED.get(getLocale(), new Object[]{e.getMessage()});
			throw new UserException(msg);
		}
	}
	
	public static SchemaTypeSystem compile(Ref ref)
		throws NotFoundException, UserException, XmlException {

		// validate
		if (!SchemaRepository.get().isValid(ref)) {
			String msg = RUNTIME_NOT_VALID_STATE.get(getLocale());
			throw new UserException(msg);
		}

		Map<Ref, SchemaDocument.Schema> schemasMap = new HashMap<Ref, SchemaDocument.Schema>();
		Map<Ref, SchemaDependenciesType> dependenciesMap = new HashMap<Ref, SchemaDependenciesType>();

		try {
			Map<Ref, SchemaEntryDocument> entries = SchemaRepository.get().getEntries(ref);

			for (Ref key:entries.keySet()) {
				SchemaEntryDocument entrydoc = entries.get(key);
				SchemaEntryDocument.SchemaEntry entry = entrydoc.getSchemaEntry ();

				XmlOptions options = new XmlOptions();
				options.setLoadLineNumbers();

				SchemaDocument schemadoc = SchemaDocument.Factory.parse(entry.getSchema(), options);
				schemasMap.put(key, schemadoc.getSchema());
				dependenciesMap.put(key, entry.getDependencies());
			}

			return compile(schemasMap, dependenciesMap);

		} catch (URISyntaxException e) {
			// In this path a NotFoundException from the repository propagates unchanged; only URI
			// failures are wrapped.
			String msg = RUNTIME_UNEXPECTED_ERROR.get(getLocale(), new Object[]{e.getMessage()});
			throw new UserException(msg);
		}
	}

	/**
	 * Rewrite imports/includes, and compile schemas.
	 * The key map contains a key 'null' for a schema without id. if multiple such schemas exist, only the last one
	 * survives.
	 */
	private static SchemaTypeSystem compile(Map<Ref, SchemaDocument.Schema> schemasMap,
											Map<Ref, SchemaDependenciesType> dependenciesMap)
		throws XmlException, URISyntaxException {

		// One rewriter serves every schema in the map, so all rewritten locations use the same
		// scheme.
		UriRewriter urirewriter = new ServiceBusUriRewriter();

		for (Ref ref:schemasMap.keySet()) {
			SchemaDocument.Schema schema = schemasMap.get(ref);
			SchemaDependenciesType dependencies = dependenciesMap.get(ref);

			// A schema with null dependencies keeps its import and include locations as written.
			if (dependencies != null) {
				SchemaEntryHelper.rewriteUrls(schema, dependencies, urirewriter);
			}

			// use the rewritten resource uri as source name
			if (ref != null) {
				// The rewritten resource URI becomes the document source name, so compiled
				// components are tied to the resource they came from.
				String srcname = urirewriter.getUri(ref);
				schema.documentProperties().setSourceName(srcname);
			}
		}

		// The array order follows HashMap iteration and is not specified.
		XmlObject[] schemas = schemasMap.values().toArray(new XmlObject[] {});
		return compile(schemas);
	}
	
	public static SchemaTypeSystem compile(XmlObject[] schemas) throws XmlException {
		
		// The built-in type system is the parent, so apart from the given schemas only XSD
		// built-in types resolve.
		return compile(schemas, XmlBeans.getBuiltinTypeSystem());
	}	
	
	public static SchemaTypeSystem compile(XmlObject[] schemas, SchemaTypeLoader parent) throws XmlException {
		
		XmlOptions options = new XmlOptions();
		List<XmlError> errors = new ArrayList<XmlError>();
		// compileXsd records its messages in this list; warnings in it are ignored below.
		options.setErrorListener(errors);
		options.setCompileNoAnnotations();
		options.setValidateTreatLaxAsSkip();
		options.setLoadLineNumbers();
		
		SchemaTypeSystem sts = XmlBeans.compileXsd(schemas, parent, options);
		
		for (XmlError error:errors) {
			if (error.getSeverity() == XmlError.SEVERITY_ERROR) {
				String msg = VALIDATION_INVALID_SCHEMA.get(getLocale(), new Object[]{error.getMessage()});
				// The message names only the first error, while the whole list, including any
				// warnings, is attached to the exception.
				throw new XmlException(msg, null, errors);			
			}
		}
		
		return sts;
	}
}
