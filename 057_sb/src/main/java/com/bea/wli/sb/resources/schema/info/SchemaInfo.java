/*
 * Describes one XMLSchema resource: its parse status, imports, includes and global element and
 * type names. create reads the repository entry, parses and rewrites it, records validity and
 * collects unqualified local names. When parsing fails it returns an unparsed info with empty sets
 * instead. Global names are resolved lazily on the first getElements or getTypes call. The local
 * names are merged with those of the included schemas, fetched from SchemaInfoCache inside the
 * session captured at construction, and then qualified with this schema's target namespace.
 */
package com.bea.wli.sb.resources.schema.info;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.config.ImportType;
import com.bea.wli.sb.resources.config.IncludeType;
import com.bea.wli.sb.resources.config.SchemaDependenciesType;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;
import com.bea.wli.sb.resources.schema.SchemaEntryHelper;
import com.bea.wli.sb.resources.schema.SchemaRepository;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelComplexType;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelElement;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelSimpleType;

/**
 * Wrapper for a schema document with its imports, includes and global definitions.
 */
public class SchemaInfo {

	/**
	 * Status enum.
	 */
	public enum Status { unparsed, invalid, valid }

	/*
	 * State
	 */
	private Ref _ref;
	private Status _status;
	private SchemaDocument _schema;
	private List<Ref> _imports;
	private List<Ref> _includes;
	/**
	 * Qualified names, filled by resolve and including names from included schemas.
	 */
	private Set<QName> _elements;
	private Set<QName> _types;

	/**
	 * False until resolve has run. The unparsed constructor sets it true so that resolve, which
	 * reads the target namespace from the null _schema, is never reached.
	 */
	private boolean _resolved;
	/**
	 * Unqualified names declared in this document only; resolve merges them with the includes'
	 * names.
	 */
	private Set<String> _localElements;
	private Set<String> _localTypes;
	/**
	 * The session current on the constructing thread; resolve re-enters it so include lookups see
	 * the same session.
	 */
	private String _session;

	/**
	 * Constructor.
	 */
	private SchemaInfo(Ref ref) {
		this(ref, Status.unparsed, null, null, null, null, null);

		_resolved = true;
		_elements = Collections.emptySet();
		_types = Collections.emptySet();
	}

	/**
	 * Constructor.
	 */
	private SchemaInfo(Ref ref,
					   Status status,
					   SchemaDocument schema,
					   List<Ref> imports,
					   List<Ref> includes,
					   Set<String> elements,
					   Set<String> types) {

		_ref = ref;
		_status = status;
		_schema = schema;
		// Null inputs become immutable empty collections, so the getters never return null.
		_imports = (imports == null) ? Collections.<Ref>emptyList() : imports;
		_includes = (includes == null) ? Collections.<Ref>emptyList() : includes;
		_localElements = elements == null ? Collections.<String>emptySet() : elements;
		_localTypes = types == null ? Collections.<String>emptySet() : types;

		_session = CallContext.getCurrentThreadSession();
	}

	/**
	 * Resource status.
	 */
	public Status getStatus() {
		return _status;
	}

	/**
	 * Xml schema, or null when unparsed.
	 */
	public SchemaDocument getSchema() {
		return _schema;
	}

	/**
	 * The target namespace, or null when unparsed.
	 */
	public String getTargetNamespace() {
		return _schema != null ? _schema.getSchema().getTargetNamespace() : null;
	}

	/**
	 * The imports. Empty for a schema without imports or when unparsed.
	 */
	public List<Ref> getImports() {
		return _imports;
	}

	/**
	 * The includes. Empty for a schema without includes or when unparsed.
	 */
	public List<Ref> getIncludes() {
		return _includes;
	}

	/**
	 * Names of global elements, including recursive includes; empty when unparsed.
	 */
	public Set<QName> getElements() {
		// The first call to either getter resolves both element and type names at once.
		if (!_resolved)
			resolve();

		return _elements;
	}

	private Set<String> getLocalElements() {
		return _localElements;
	}

	/**
	 * Names of global types, including recursive includes; empty when unparsed.
	 */
	public Set<QName> getTypes() {
		if (!_resolved)
			resolve();

		return _types;
	}

	private Set<String> getLocalTypes() {
		return _localTypes;
	}

	/*
	 * Static parsing factory.
	 */
	public static SchemaInfo create(Ref ref) throws Exception {
		// The status starts as valid and is lowered to invalid below only when the repository
		// rejects the ref.
		Status status = Status.valid;
		SchemaEntryDocument.SchemaEntry entry = SchemaRepository.get().getEntry(ref, false).getSchemaEntry();
		SchemaDependenciesType deps = entry.getDependencies();
		SchemaDocument schemaDoc;
		SchemaDocument.Schema schema;

		// parse
		try {
			String schemaStr = entry.getSchema();
			schemaDoc = SchemaDocument.Factory.parse(schemaStr);
			schema = schemaDoc.getSchema();

			// Rewriting failures fall into the same catch as parse failures and also produce an
			// unparsed info.
			rewriteUrls(ref, schema, deps);
		} catch (Exception e) {
			// schema did not parse
			return new SchemaInfo(ref);
		}

		// is valid
		if (!SchemaRepository.get().isValid(ref)) {
			status = Status.invalid;
		}

		// imports/includes. Note that includes of an invalid schema may not be valid !!
		List<Ref> imports = getImports(deps);
		List<Ref> includes = getIncludes(deps);
		if (includes != null) {
			for (Ref include:includes) {
				try {
					SchemaRepository.get().getEntry(include, false);
				} catch (Throwable t) {
				}
			}
		}

		// definitions
		Set<String> elements = getElements(schema);
		Set<String> types = getTypes(schema);

		return new SchemaInfo(ref, status, schemaDoc, imports, includes, elements, types);
	}

	/**
	 * Creates a schema ref for the given path, or null.
	 */
	private static Ref getRef(String ref) {
		try {
			// A path that Ref cannot split into names gives null, and the callers drop it.
			return new Ref("XMLSchema", Ref.getNames(ref));
		} catch (Throwable t) {
			return null;
		}		
	}
	
	/**
	 * Get dependencies, or null.
	 */
	private static List<Ref> getImports(SchemaDependenciesType deps) {
		// Returns null when there are no imports; the constructor maps that null to an empty list.
		if (deps != null && deps.sizeOfImportArray() > 0) {
			List<Ref> imports = new ArrayList<Ref>();
			
			for (ImportType importObj:deps.getImportArray()) {
				Ref depRef = getRef(importObj.getRef());
				if (depRef != null) {
					imports.add(depRef);
				}
			}
			
			return imports;
		}
		return null;
	}

	/**
	 * Get dependencies, or null.
	 */
	private static List<Ref> getIncludes(SchemaDependenciesType deps) {
		if (deps != null && deps.sizeOfIncludeArray() > 0) {
			List<Ref> includes = new ArrayList<Ref>();
			
			for (IncludeType includeObj:deps.getIncludeArray()) {
				Ref depRef = getRef(includeObj.getRef());
				if (depRef != null) {
					includes.add(depRef);
				}
			}
			
			return includes;
		}
		return null;
	}

	/**
	 * Get names of global elements.
	 */
	private static Set<String> getElements(SchemaDocument.Schema schema) {
		Set<String> elements = new HashSet<String>();

		// Top-level elements without a name attribute are skipped.
		for (TopLevelElement elt:schema.getElementArray()) {
			if (elt.getName() != null)
				elements.add(elt.getName());		
		}

		return elements;		
	}

	/**
	 * Get names of global complex and simple types.
	 */
	private static Set<String> getTypes(SchemaDocument.Schema schema) {
		Set<String> types = new HashSet<String>();

		// Complex and simple type names share one set, so a name used by both appears once.
		for (TopLevelComplexType ct:schema.getComplexTypeArray()) {
			if (ct.getName() != null)
				types.add(ct.getName());		
		}

		for (TopLevelSimpleType st:schema.getSimpleTypeArray()) {
			if (st.getName() != null)
				types.add(st.getName());
		}

		return types;
	}

	/**
	 * Rewrite imports/includes.
	 */
	private static void rewriteUrls(Ref ref, 
									SchemaDocument.Schema schema,
									SchemaDependenciesType deps
									) throws Exception {

		UriRewriter urirewriter = new ServiceBusUriRewriter();

		if (deps != null) {
			ResourceOptions options = new ResourceOptions().setSafeUrlRewritting();
			SchemaEntryHelper.rewriteUrls(schema, deps, urirewriter, options);
		}

		// The source name is set even when there are no dependencies to rewrite.
		schema.documentProperties().setSourceName(urirewriter.getUri(ref));
	}

	/**
	 * Resolve includes.
	 */
	private void resolve() {
		Set<String> elementNames;
		Set<String> typeNames;

		// Without includes, the local sets are used directly and no copy is needed.
		if (_includes.isEmpty()) {
			elementNames = _localElements;
			typeNames = _localTypes;
		} else {
			// Copies keep this info's local sets unchanged while names from includes are merged
			// in.
			elementNames = new HashSet<String>(_localElements);
			typeNames = new HashSet<String>(_localTypes);

			// resolve includes from cache
			CallContext.enterSession(_session);
			try {
				Set<Ref> visited = new HashSet<Ref>();
				// This schema is marked visited first, so an include chain that leads back to it
				// stops.
				visited.add(_ref);

				resolve(_includes, visited, elementNames, typeNames);
			} finally {
				CallContext.leaveSession();
			}
		}

		// fully qualify
		Set<QName> elements = new HashSet<QName>();
		Set<QName> types = new HashSet<QName>();
		// A null target namespace makes QName use the empty namespace URI, so the names end up
		// unqualified.
		String tns = _schema.getSchema().getTargetNamespace();

		for (String name:elementNames)
			elements.add(new QName(tns, name));

		for (String name:typeNames)
			types.add(new QName(tns, name));

		_elements = elements;
		_types = types;
		_resolved = true;
	}

	/**
	 * Resolve recursive includes.
	 */
	private void resolve(List<Ref> includes, Set<Ref> visited, Set<String> elements, Set<String> types) {
		for (Ref ref:includes) {

			// only one visit
			if (!visited.add(ref)) 
				continue;

			try {				
				SchemaInfo info = SchemaInfoCache.getSchemaInfo(ref);
				// Only the include's own local names are added here; the recursive call below adds
				// names from deeper includes.
				elements.addAll(info.getLocalElements());
				types.addAll(info.getLocalTypes());

				resolve(info.getIncludes(), visited, elements, types);
			} catch (Throwable t) {
			}
		}
	}
}
