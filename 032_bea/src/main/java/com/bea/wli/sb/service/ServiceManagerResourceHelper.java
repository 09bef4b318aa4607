/*
 * Serves and packages the WSDL, XML schema, WS-Policy, MFL and archive resources of service bus
 * services. writeResource picks a writer from a type string; each writer loads the stored entry
 * from its repository, rewrites its dependency URLs through a UriRewriter and saves it as UTF-8
 * XML. Service requests resolve the service's root WSDL and take one of two paths: an OWSM path on
 * javax.wsdl Definition trees, or a path on WsdlDefinitions trees. The jar builders walk a root
 * WSDL's servicebus: imports, give each dependency a unique file name in shared maps, point
 * references at those names and write every document plus an optional .rmf manifest into a
 * JarOutputStream. Before writing, inlined policies are pruned to the ids still referenced and
 * copied into imported WSDLs.
 */
package com.bea.wli.sb.service;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.archive.ArchiveData;
import com.bea.wli.sb.resources.archive.ArchiveRepository;
import com.bea.wli.sb.resources.config.MflEntryDocument;
import com.bea.wli.sb.resources.config.SchemaDependenciesType;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;
import com.bea.wli.sb.resources.config.WsPolicyEntryDocument;
import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.config.WsdlRef;
import com.bea.wli.sb.resources.manifest.AlsbMappingIdType;
import com.bea.wli.sb.resources.manifest.AlsbMappingIdsType;
import com.bea.wli.sb.resources.manifest.EntryType;
import com.bea.wli.sb.resources.manifest.ResourceManifestDocument;
import com.bea.wli.sb.resources.manifest.ResourceTypeType;
import com.bea.wli.sb.resources.mfl.MflRepository;
import com.bea.wli.sb.resources.schema.SchemaEntryHelper;
import com.bea.wli.sb.resources.schema.SchemaRepository;
import com.bea.wli.sb.resources.service.BusinessServiceRepository;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.resources.service.ProxyServiceRepository;
import com.bea.wli.sb.resources.url.JarUriRewriter;
import com.bea.wli.sb.resources.url.SBResourceUriRewriter;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;
import com.bea.wli.sb.resources.wsdl.EffectiveWSDL;
import com.bea.wli.sb.resources.wsdl.IncompleteEffectiveWSDLException;
import com.bea.wli.sb.resources.wsdl.WsdlRepository;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlEntryHelper;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlTypeHelper;
import com.bea.wli.sb.resources.wspolicy.WsPolicyRepository;
import com.bea.wli.sb.resources.wspolicy.WsPolicyUriRewriter;
import com.bea.wli.sb.runtime.resources.RuntimeEffectiveWSDL;
import com.bea.wli.sb.runtime.resources.RuntimeEffectiveWSDLDTD;
import com.bea.wli.sb.runtime.resources.RuntimeEffectiveWSPolicy;
import com.bea.wli.sb.runtime.resources.RuntimeEffectiveWSPolicyDTD;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.wss.PolicyAdvertisementException;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.service.security.PolicyBindingModeHelper;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceException;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.wsdl.WsdlDefinitionHelper;
import com.bea.wli.sb.wsdl.WsdlExtensionVisitor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.wsdl.Definition;
import javax.wsdl.Import;
import javax.wsdl.Types;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.schema.Schema;
import javax.wsdl.extensions.schema.SchemaImport;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLWriter;
import javax.xml.namespace.QName;

import noNamespace.MessageFormatDocument;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xmlsoap.schemas.wsdl.DefinitionsDocument;
import org.xmlsoap.schemas.wsdl.TBinding;
import org.xmlsoap.schemas.wsdl.TDefinitions;
import org.xmlsoap.schemas.wsdl.TService;

import weblogic.wsee.policy.deployment.PolicyWsdlExtension;
import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.policy.framework.PolicyStatement;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlFactory;
import weblogic.wsee.wsdl.WsdlImport;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlSchema;
import weblogic.wsee.wsdl.WsdlSchemaImport;
import weblogic.wsee.wsdl.WsdlService;
import weblogic.wsee.wsdl.WsdlTypes;
import weblogic.wsee.wsdl.builder.WsdlDefinitionsBuilder;

/**
 * Helper that writes and packages the WSDL, schema, policy, MFL and archive resources of services.
 */
final class ServiceManagerResourceHelper {
	/**
	 * Builds the public URI of a service's effective WSDL: the runtime address of the HTTP
	 * protocol with "/sbresource" appended is the base that SBResourceUriRewriter combines with
	 * the service reference.
	 */
	static URI getServiceEffectiveWsdlURI(Ref serviceRef) throws URISyntaxException {
		String baseUri = PlatformFactory.get().getTransportService()
				.getProtocol("http").getRuntimeAddress();
		baseUri += "/sbresource";
		SBResourceUriRewriter uriRewriter = new SBResourceUriRewriter(baseUri);
		String uri = uriRewriter.getUri(serviceRef);
		return new URI(uri);
	}

	/**
	 * Dispatches on the resource type string; a type that matches no branch writes nothing and
	 * returns without error. Proxy and business services share one writer, and so do the two ORA
	 * service types; both writers recover the owning service from the rewriter.
	 */
	static void writeResource(String type, UriRewriter uriRewriter,
			Ref resourceRef, OutputStream out, Map props) throws NotFoundException,
			ServiceException, URISyntaxException {
		// A null rewriter is replaced by DefaultUriRewriter, which maps each reference to its
		// local name plus a type suffix, e.g. a WSDL reference named Foo becomes "Foo.wsdl".
		if (uriRewriter == null) {
			uriRewriter = new DefaultUriRewriter();
		}
		if ("WSDL".equals(type)) {
			writeWsdlResource(uriRewriter, resourceRef, out);
		} else if ("XMLSchema".equals(type)) {
			writeSchemaResource(uriRewriter, resourceRef, out);
		} else if ("Policy".equals(type)) {
		    writeWsPolicyResource(resourceRef, out);
		} else if ("MFL".equals(type)) {
			writeMflResource(resourceRef, out);
		} else if ("ProxyService".equals(type)) {
			// writeServiceResource and writeOraServiceWsdl cast the rewriter to
			// SBResourceUriRewriter to read the service reference, so callers pass one for the
			// service and ORA types rather than relying on the null default.
			writeServiceResource(uriRewriter, resourceRef, out, props);
		} else if ("BusinessService".equals(type)) {
			writeServiceResource(uriRewriter, resourceRef, out, props);
		} else if ("Archive".equals(type)) {
			writeArchiveResource(resourceRef, out);
		} else if (ORAPROXY.equals(type)) {
			writeOraServiceWsdl(uriRewriter, resourceRef, out, props);
		} else if (ORABUSINESS.equals(type)) {
			writeOraServiceWsdl(uriRewriter, resourceRef, out, props);
		}
	}

	/**
	 * Writes either the root WSDL of a service or one WSDL it imports, with the service's policies
	 * applied. When isRootWsdlAsked is true the passed resourceRef is discarded and replaced by
	 * the root WSDL reference taken from the service binding.
	 */
	static void writeEffectiveWsdl(UriRewriter uriRewriter,
			boolean isRootWsdlAsked, Ref resourceRef, Ref endpointRef,
			ServiceDefinition serviceDefinition, OutputStream out, Map props)
			throws NotFoundException, ServiceException, URISyntaxException {
		if (uriRewriter == null) {
			uriRewriter = new DefaultUriRewriter();
		}
		// getRootWsdlRef throws ServiceException for bindings that are neither SOAP nor XML, so
		// this method serves WSDL-based services only.
		Ref rootWsdlRef = getRootWsdlRef(serviceDefinition);
		if (isRootWsdlAsked) {
			resourceRef = rootWsdlRef;
		}
		// The servicebus: form of the requested resource is the string compared with import
		// locations while searching the effective WSDL for a non-root document.
		ServiceBusUriRewriter serviceBusUriRewriter = new ServiceBusUriRewriter();
		String resourceUrl = serviceBusUriRewriter.getUri(resourceRef);

		// find the binding mode
		PolicyBindingMode bm = PolicyBindingModeHelper.toPolicyBindingMode(serviceDefinition);
		// Owsm mode
		if (bm == PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS) {
			// OWSM path: the advertised definition comes from getOwsmWsdlDef with isOraWsdl false.
			// The root is recognised by identity with the Ref from getRootWsdlRef, which holds
			// when isRootWsdlAsked replaced resourceRef; any other Ref goes through the recursive
			// import search, and a miss raises NotFoundException.
			Definition rootWsdlDef = getOwsmWsdlDef(endpointRef, false, props);
			Definition wsdlDef = null;
			if (resourceRef == rootWsdlRef) {
				wsdlDef = rootWsdlDef;
			} else {
				wsdlDef = findAbsoluteImport(rootWsdlDef, resourceUrl);
				if (wsdlDef == null) {
					throw new NotFoundException("WSDL not found");
				}
			}
			// Passing the root alongside the target lets writeWsdl copy the root's Policy elements
			// into an imported definition before it is serialised.
			writeWsdl(rootWsdlDef, wsdlDef, resourceRef, uriRewriter, out, true);
		} else {
			// wlsm mode
			if ((props.get("wsp") != null) || (props.get("wssp") != null)) {
				// Outside OWSM mode the wsp and wssp query parameters are rejected before any WSDL
				// is loaded; props is read with get here, so callers pass a map, even an empty
				// one.
				throw new ServiceException(
						"Query parameters \"wsp\" and \"wssp\" are not supported"
								+ " for Non Owsm based services");
			}
			// getEffectiveWsdl yields the stored effective WSDL, with policies inlined when its
			// configuration is in OWSM custom binding mode.
			WsdlDefinitions rootWsdlDef = getEffectiveWsdl(endpointRef);
			WsdlDefinitions wsdlDef = null;
			// Here the root/import choice follows the isRootWsdlAsked flag rather than reference
			// identity; non-root requests search the imports of the effective WSDL by location.
			if (!isRootWsdlAsked) {
				wsdlDef = findAbsoluteImport(rootWsdlDef, resourceUrl);
			} else {
				wsdlDef = rootWsdlDef;
			}
			writeWsdl(rootWsdlDef, wsdlDef, resourceRef, uriRewriter, out, true);
		}

	}
	
	/**
	 * Writes the ORA form of a service's OWSM advertised WSDL (isOraWsdl true). The root
	 * definition is passed as both root and target, so resourceRef selects only which stored
	 * dependency list drives URL rewriting; a null resourceRef falls back to the root WSDL
	 * reference.
	 */
	private static void writeOraServiceWsdl(UriRewriter uriRewriter,
			Ref resourceRef, OutputStream out, Map props)
			throws NotFoundException, ServiceException {
		Ref serviceRef = ((SBResourceUriRewriter) uriRewriter).getServiceRef();
		
		ServiceDefinition serviceDefinition;
		// Business services are read from BusinessServiceRepository; every other type id is looked
		// up as a proxy service. The true argument is passed to both lookups alike.
		if ("BusinessService".equals(serviceRef.getTypeId())) {
			serviceDefinition = BusinessServiceRepository.get().getEntry(serviceRef, true);
		} else {
			serviceDefinition = ProxyServiceRepository.get().getEntry(serviceRef, true);
		}
		Ref rootWsdlRef = getRootWsdlRef(serviceDefinition);
		if (resourceRef == null) {
			// default to the root wsdl
			resourceRef = rootWsdlRef;
		}
		Definition rootWsdlDef = getOwsmWsdlDef(serviceRef, true, props);
		writeWsdl(rootWsdlDef, rootWsdlDef, resourceRef, uriRewriter, out, true);		
	}

	/*
	 * Writes the request wsdl resource to the outputstream
	 */
	public static void writeOraWsdl(UriRewriter uriRewriter,
			boolean isRootWsdlAsked, Ref resourceRef, Ref endpointRef,
			ServiceDefinition serviceDefinition, OutputStream out, Map props)
			throws NotFoundException, URISyntaxException, ServiceException {
		// Same selection as the OWSM branch of writeEffectiveWsdl, but getOwsmWsdlDef is asked for
		// the ORA form, and root versus import is decided by the isRootWsdlAsked flag; a non-root
		// location that matches no import raises NotFoundException.
		if (uriRewriter == null) {
			uriRewriter = new DefaultUriRewriter();
		}
		Ref rootWsdlRef = getRootWsdlRef(serviceDefinition);
		if (isRootWsdlAsked) {
			resourceRef = rootWsdlRef;
		}
		ServiceBusUriRewriter serviceBusUriRewriter = new ServiceBusUriRewriter();
		String resourceUrl = serviceBusUriRewriter.getUri(resourceRef);
		Definition rootWsdlDef = getOwsmWsdlDef(endpointRef, true, props);
		Definition wsdlDef = null;
		if (isRootWsdlAsked) {
			wsdlDef = rootWsdlDef;
		} else {
			wsdlDef = findAbsoluteImport(rootWsdlDef, resourceUrl);
			if (wsdlDef == null) {
				throw new NotFoundException("WSDL not found");
			}
		}
		writeWsdl(rootWsdlDef, wsdlDef, resourceRef, uriRewriter, out, true);
	}

	/**
	 * Delegates to the builder's own import lookup; the cast requires the definitions object to be
	 * a WsdlDefinitionsBuilder, and any other implementation raises ClassCastException.
	 */
	private static WsdlDefinitions findAbsoluteImport(
			WsdlDefinitions definitions, String resourceUrl) {
		return ((WsdlDefinitionsBuilder) definitions)
				.findAbsoluteImport(resourceUrl);
	}
	
	/**
	 * Depth-first search of javax.wsdl imports in iteration order: each import's location is
	 * compared before its own imports are searched, so the first match wins. Example: root imports
	 * A then B, and A imports C; asking for C's URL checks A, then C inside A, and returns C's
	 * definition without visiting B. Returns null when nothing matches.
	 */
	private static Definition findAbsoluteImport(Definition rootWsdlDef,
			String resourceUrl) {
		Map imports = rootWsdlDef.getImports();
		Collection importsList = imports.values();
		Iterator iter = importsList.iterator();
		while (iter.hasNext()) {
			Collection wsdlImports = (Collection) iter.next();
			Iterator wsdlImportsIter = wsdlImports.iterator();
			while (wsdlImportsIter.hasNext()) {
				Import wsdlImport = (Import) wsdlImportsIter.next();
				// The comparison is exact string equality on the location URI, so a relative or
				// differently spelled location does not match the servicebus: URL.
				if (wsdlImport.getLocationURI().equals(resourceUrl)) {
					return wsdlImport.getDefinition();
				}
				Definition wsdlImportDef = findAbsoluteImport(wsdlImport
						.getDefinition(), resourceUrl);
				if (wsdlImportDef != null) {
					return wsdlImportDef;
				}
			}
		}
		return null;
	}

	/**
	 * Returns a service's effective WSDL. When its policy configuration is in OWSM custom binding
	 * mode and a runtime effective policy is derived for the service, the OWSM WSS provider
	 * inlines that policy into the WSDL for the effective port; otherwise the stored effective
	 * WSDL is returned unchanged. IO, incomplete-WSDL and advertisement failures are wrapped in
	 * ServiceException.
	 */
	static WsdlDefinitions getEffectiveWsdl(Ref resourceRef)
			throws NotFoundException, ServiceException, URISyntaxException {
		try {
			EffectiveWSDL effWsdl = getRootEffectiveWsdl(resourceRef);
			
			WebServicePolicyConfiguration policyConfig = effWsdl.getWSPolicyConfiguration();
			if (policyConfig != null && policyConfig.getMode() == PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS) {
				
				// A null derived policy in OWSM mode falls back to the plain effective WSDL
				// instead of failing.
				RuntimeEffectiveWSPolicy effPolicy = RuntimeEffectiveWSPolicyDTD.getDerivedType(resourceRef);
				if (effPolicy != null) {
					WSSProvider wssProvider = WSSProviderFactory.getProvider(PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS);
					SecurityEffectivePolicyProvider effPolicyProvider = wssProvider.getSecurityEffectivePolicyProvider(PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS);				
					return effPolicyProvider.inlinePolicies(effWsdl.getWsdl(), effWsdl.getPort(), effPolicy);
				} else {
					return effWsdl.getWsdl();
				}
			} else {
				return effWsdl.getWsdl();
			}
		} catch (IOException e) {
			throw new ServiceException(e);
		} catch (IncompleteEffectiveWSDLException e) {
			throw new ServiceException(e);
		} catch (PolicyAdvertisementException e) {
			throw new ServiceException(e);
		}
	}

	/**
	 * Does nothing for references that are not XMLSchema; otherwise it parses the stored schema
	 * text, rewrites its dependency locations through the rewriter, with null replaced by
	 * DefaultUriRewriter, and saves it as UTF-8.
	 */
	static void writeEffectiveSchema(UriRewriter uriRewriter,
			Ref resourceRef, OutputStream out) throws NotFoundException,
			ServiceException, URISyntaxException {
		if (!"XMLSchema".equals(resourceRef.getTypeId())) {
			return;
		}
		if (uriRewriter == null) {
			uriRewriter = new DefaultUriRewriter();
		}
		SchemaEntryDocument entryDocument = SchemaRepository
				.get().getEntry(resourceRef, false);
		SchemaEntryDocument.SchemaEntry schemaEntry = entryDocument
				.getSchemaEntry();
		String schema = schemaEntry.getSchema();
		SchemaDocument schemaObj;
		try {
			schemaObj = SchemaDocument.Factory.parse(schema);
		} catch (XmlException e) {
			throw new ServiceException(e);
		}
		// A schema without stored dependencies is written as parsed, with no location rewriting.
		SchemaDependenciesType dependencies = schemaEntry.getDependencies();
		if (dependencies != null) {
			SchemaEntryHelper.rewriteUrls(schemaObj.getSchema(), dependencies,
					uriRewriter);
		}
		writeToStreamUTF8(schemaObj, out);
	}
	
	/**
	 * Builds a jar of a service's WSDL and its dependencies. Transport-typed services take their
	 * WSDL from the transport provider and have no root WSDL reference, so the top file is named
	 * after the service's local name; other services use the OWSM advertised definition in OWSM
	 * mode and the stored effective WSDL otherwise.
	 */
	static void getJarredServiceResources(Ref serviceRef, ServiceDefinition serviceDefinition, OutputStream out, boolean generateManifest)
			throws ServiceException, NotFoundException, IOException, URISyntaxException, XmlException {
		// Get the wsdlref
		Ref rootWsdlRef = null;		
		WsdlDefinitions rootWsdlDef;
		WebServicePolicyConfiguration policyConfiguration = null;
		String topResourceName = null;

		// On the transport-typed path rootWsdlRef and policyConfiguration stay null, so
		// _getJarredWsdlResources names the top WSDL from topResourceName, rewrites its imports
		// from the collected location map and collects no custom policy files.
		if (serviceDefinition.getCoreEntry().getBinding().getTransportTyped()) {
			try {
				rootWsdlDef = getTransportTypeWsdl(serviceRef, serviceDefinition);
				topResourceName = serviceRef.getLocalName();
			} catch (WsdlException e) {
				throw new ServiceException(e);
			}
		} else {
			rootWsdlRef = getRootWsdlRef(serviceDefinition);
			// Get the policy config , if mode is owsm then get the raw wsdl def
			// from owsm repository
			ServicePolicyConfigManager.Converter converter = ServicePolicyConfigManager.getConverter(serviceDefinition);
			policyConfiguration = converter.convert(serviceDefinition);
			// find the binding mode
			PolicyBindingMode bm = policyConfiguration.getMode();

			// Owsm mode
			if (bm == PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS) {
				// The OWSM path uses the javax.wsdl overload and returns early; it passes an empty
				// property map to the advertisement lookup.
				Definition wsdlDef = getOwsmWsdlDef(serviceRef, false, new HashMap());
				_getJarredWsdlResources(serviceRef, wsdlDef, rootWsdlRef, policyConfiguration, out, generateManifest, topResourceName);
				return;
			}
			// wlsm mode
			try {
				// Non-OWSM services use the stored effective WSDL as is, without the OWSM policy
				// inlining done by getEffectiveWsdl.
				EffectiveWSDL effWsdl = getRootEffectiveWsdl(serviceRef);
				rootWsdlDef = effWsdl.getWsdl();
			} catch (IOException e) {
				throw new ServiceException(e);
			} catch (IncompleteEffectiveWSDLException e) {
				throw new ServiceException(e);
			}
		}
		_getJarredWsdlResources(serviceRef, rootWsdlDef, rootWsdlRef, policyConfiguration, out, generateManifest, topResourceName);
	}
	
	/**
	 * Writes the jar for a WsdlDefinitions tree. Order matters: dependencies are collected first
	 * so conversionMap holds every file name before any document is rewritten, policies are fixed
	 * before serialisation, dependency entries are written next, then the optional .rmf manifest,
	 * and the root WSDL last. jarStream.close() finishes the archive and also closes the caller's
	 * out stream.
	 */
	static void _getJarredWsdlResources(Ref parentRef, WsdlDefinitions wsdlDef, Ref wsdlRef,  WebServicePolicyConfiguration  policyConfiguration, 
		OutputStream out, boolean generateManifest, String topResourceName)
			throws ServiceException, NotFoundException, IOException, URISyntaxException, XmlException {
		JarOutputStream jarStream = new JarOutputStream(out);
		
		// compositeMap maps a jar file name to the import, schema or policy it holds;
		// conversionMap maps a resource reference to that file name and feeds JarUriRewriter;
		// oldLocationToRefMap maps an original location to its reference and drives rewriting when
		// the root has no stored entry.
		HashMap<String, Composite> compositeMap = new HashMap<String, Composite>();
		HashMap<Ref, String> conversionMap = new HashMap<Ref, String>();
        HashMap<String, Ref> oldLocationToRefMap = new HashMap<String, Ref>();
        HashMap<String, String> policyId2FileNameMap = new HashMap<String, String>();
        // usedPolicyIds gathers the custom and xpointer policy ids referenced by the root WSDL; it
        // is filled during collection and later decides which inlined statements survive.
        PolicyIdList usedPolicyIds = new PolicyIdList();
		getWsdlDependencies(wsdlDef, policyConfiguration, compositeMap, conversionMap, oldLocationToRefMap, policyId2FileNameMap, usedPolicyIds);
		
        try {
			// Prunes inlined policies of the root that no collected id references; root and target
			// are the same object here, so nothing is copied in.
			fixPolicyReferences(wsdlDef, wsdlDef, usedPolicyIds);
		} catch (WsdlException e) {
			throw new ServiceException(e.getMessage(), e);
		} catch (PolicyException e) {
			throw new ServiceException(e.getMessage(), e);
		}
	
		// ServiceBusUriRewriter turns each servicebus: location back into a Ref, while jarRewriter
		// maps Refs to the file names chosen in conversionMap.
		UriRewriter uriRewriter = new ServiceBusUriRewriter();
        JarUriRewriter jarRewriter = new JarUriRewriter();
		jarRewriter.setMappingMap(conversionMap);
		
		ResourceManifestDocument rmfDoc =  ResourceManifestDocument.Factory.newInstance();
		ResourceManifestDocument.ResourceManifest rmf = rmfDoc.addNewResourceManifest();
		
		// HashMap iteration order is unspecified, so dependency entries are written to the jar in
		// no fixed order.
		Set<Map.Entry<String, Composite>> entries = compositeMap.entrySet();
		Iterator<Map.Entry<String, Composite>> iter = entries.iterator();

		while (iter.hasNext()) {
			Map.Entry<String, Composite> entry = iter.next();
			// The WsdlDefinitions collectors create WsdlComposite objects only, so the cast holds;
			// each constructor fills one field, and the checks below test import, then schema,
			// then policy.
			WsdlComposite wsdlComposite = (WsdlComposite) entry.getValue();
		    XmlObject document = null;
		    Ref resourceRef = null;
		    byte[] resourceBytes = null;
		    String mfType = null;
		    String policyId = null;

		    if (wsdlComposite.getWsdlImport() != null) {
		    	WsdlImport wsdlImport = wsdlComposite.getWsdlImport();
		    	String location = wsdlImport.getLocation();
		    	resourceRef = uriRewriter.getReference(location);
		    	WsdlDefinitions wsdl = wsdlImport.getDefinitions();
		    	// fix the ws policy references
		    	try {
					// Each imported WSDL has its unreferenced inlined policies removed and the
					// xpointer-referenced statements from the root copied in, so its local policy
					// references find their statements inside the same file.
					fixPolicyReferences(wsdlDef, wsdl, usedPolicyIds);
				} catch (WsdlException e) {
					throw new ServiceException(e.getMessage(), e);
				} catch (PolicyException e) {
					throw new ServiceException(e.getMessage(), e);
				}				
		    	// removePorts is true for imports, so services and ports are stripped from
		    	// dependency WSDLs while the root keeps them.
		    	document = generateDefinitionsDocument(wsdl, resourceRef, jarRewriter, true);
		    	// The manifest type is the Ref's type id, so an import that resolves to a schema
		    	// resource is recorded as XMLSchema and rendered by the schema branch of
		    	// generateDefinitionsDocument.
		    	mfType = resourceRef.getTypeId();
		    } else if (wsdlComposite.getWsdlSchema() != null) {
		        WsdlSchema schema = wsdlComposite.getWsdlSchema();
		        String location = schema.getLocationUrl();
		        resourceRef = uriRewriter.getReference(location);
				try {
					document = generateSchemaDocument(schema, resourceRef, jarRewriter);
			    	mfType = "XMLSchema";
				} catch (SAXException e) {
					throw new XmlException(e);
				}
		    } else if (wsdlComposite.getWsdlWsPolicyRef() != null) {
		    	// Policy files are the repository text encoded with the platform default charset,
		    	// not a re-serialised document; the policy id is kept for the manifest.
		    	resourceRef = wsdlComposite.getWsdlWsPolicyRef();
		    	WsPolicyEntryDocument wsPolicyDoc = WsPolicyRepository.get().getEntry(resourceRef, false);
		    	resourceBytes = wsPolicyDoc.getWsPolicyEntry().getPolicy().getBytes();
		    	mfType = "Policy";
		    	policyId = wsPolicyDoc.getWsPolicyEntry().getPolicyId();
		    }
		    if (resourceRef != null) {
		    	// filename is the name populateNameMap gave this reference; JarUriRewriter reads
		    	// the same map, so references in other entries point at this entry.
		    	String filename = conversionMap.get(resourceRef);
		    	
				// Policy bytes already set are kept; otherwise the rewritten document is
				// serialised with default options.
				if (resourceBytes == null && document != null) {
			    	resourceBytes = getBytesfromXml(document);		    		
		    	}
				if (resourceBytes != null) {
					addToJar(jarStream, filename, resourceBytes);
					if (generateManifest) {
                        EntryType mfentry = rmf.addNewEntry();
                        mfentry.setFile(filename);
                        mfentry.setResourceFullName(resourceRef.getFullName());
                        ResourceTypeType rmEntryType = mfentry.addNewResourceType();
                        rmEntryType.setIsDerived(false);
                        rmEntryType.setStringValue(mfType);
                        // Policy entries record their id under the mapping name PolicyId; the null
                        // check creates the mapping container once before the id is added.
                        if (mfType.equals("Policy")) {
                        	if (mfentry.getAlsbMappingIds() == null) {
                        		mfentry.addNewAlsbMappingIds();
                        	}
                        	AlsbMappingIdsType mappingIdsType = mfentry.getAlsbMappingIds();
                        	AlsbMappingIdType alsbMappingIdType = mappingIdsType.addNewAlsbMappingId();
                        	alsbMappingIdType.setName("PolicyId");
                        	alsbMappingIdType.setStringValue(policyId);
                        }
			        }
				}
		    }
		}
		XmlObject document;
		// With a root reference the stored dependency list drives the rewrite; without one
		// (transport-typed services) the locations gathered in oldLocationToRefMap are used
		// instead.
		if (wsdlRef != null) {
	        document = generateDefinitionsDocument(wsdlDef, wsdlRef, jarRewriter, false);
		} else {
			document  = generateDefinitionsDocument(wsdlDef, oldLocationToRefMap, jarRewriter, false);
	    }
		// getUniqueName avoids clashes with dependency files: a root named Foo while Foo.wsdl is
		// already assigned becomes Foo0.wsdl.
		String wsdlname = (wsdlRef!= null) ? wsdlRef.getLocalName() : topResourceName;
	    wsdlname = getUniqueName(conversionMap, wsdlname, ".wsdl");
	    // The root WSDL entry is marked derived, unlike dependency entries, and names the owning
	    // service; the manifest is added as the .rmf entry before the root WSDL itself.
	    if (generateManifest) {
            EntryType mfentry = rmf.addNewEntry();
            ResourceTypeType rmEntryType = mfentry.addNewResourceType();
            rmEntryType.setIsDerived(true);
            rmEntryType.setStringValue("WSDL");
            mfentry.setFile(wsdlname);
            if (wsdlRef != null) {
            	mfentry.setResourceFullName(wsdlRef.getFullName());            	
            }
			mfentry.setServiceFullName(parentRef.getFullName());
			XmlOptions options = new XmlOptions();
			options.setSavePrettyPrint();
			byte[] resourceBytes = getBytesfromXml(rmfDoc, options);
			addToJar(jarStream, ".rmf", resourceBytes);
	    }

	    // The root document is written last, after every dependency entry and the manifest.
	    byte[] resourceBytes = getBytesfromXml(document);
		addToJar(jarStream, wsdlname, resourceBytes);

		jarStream.close();
	}

	/**
	 * Same jar layout for the OWSM javax.wsdl tree. Policies do not become separate files here;
	 * instead each top-level element of the root whose type is the Policy QName is appended to
	 * every imported WSDL before it is serialised.
	 */
	static void _getJarredWsdlResources(Ref parentRef, Definition wsdlDef, Ref wsdlRef,  WebServicePolicyConfiguration  policyConfiguration, 
			OutputStream out, boolean generateManifest, String topResourceName)
				throws ServiceException, NotFoundException, IOException, URISyntaxException, XmlException {
			JarOutputStream jarStream = new JarOutputStream(out);
			
			HashMap<String, Composite> compositeMap = new HashMap<String, Composite>();
			HashMap<Ref, String> conversionMap = new HashMap<Ref, String>();
	        HashMap<String, Ref> oldLocationToRefMap = new HashMap<String, Ref>();
	        HashMap<String, String> policyId2FileNameMap = new HashMap<String, String>();
	        // importSet records SchemaImport objects already followed, so a schema reached from
	        // several places is walked once across the whole collection.
	        HashSet<SchemaImport> importSet = new HashSet<SchemaImport>();
	        PolicyIdList usedPolicyIds = new PolicyIdList();
	        getWsdlDependencies(wsdlDef, policyConfiguration, compositeMap, conversionMap, oldLocationToRefMap, policyId2FileNameMap, usedPolicyIds, importSet);

	        // The root's Policy elements are collected before the loop; the same element objects
	        // are added to each imported definition, which changes those definitions in place.
	        List<ExtensibilityElement> extensibilityElems = wsdlDef.getExtensibilityElements();
	        List<ExtensibilityElement> owsmExtnElems = new ArrayList<ExtensibilityElement>();
	        Iterator<ExtensibilityElement> iter = extensibilityElems.iterator();
	        while (iter.hasNext()) {
	        	ExtensibilityElement extn = iter.next();
	        	QName elemType = extn.getElementType();
	        	if (elemType.equals(OWSM_POLICY_EXTN_QNAME)) {
	        		owsmExtnElems.add(extn);
	        	}
	        }
	        
			UriRewriter uriRewriter = new ServiceBusUriRewriter();
	        JarUriRewriter jarRewriter = new JarUriRewriter();
			jarRewriter.setMappingMap(conversionMap);
			
			ResourceManifestDocument rmfDoc =  ResourceManifestDocument.Factory.newInstance();
			ResourceManifestDocument.ResourceManifest rmf = rmfDoc.addNewResourceManifest();
			
			Set<Map.Entry<String, Composite>> entries = compositeMap.entrySet();
			Iterator<Map.Entry<String, Composite>> iter2 = entries.iterator();

			while (iter2.hasNext()) {
				Map.Entry<String, Composite> entry = iter2.next();
				// The javax.wsdl collectors create OraWsdlComposite objects only, so the cast
				// holds.
				OraWsdlComposite wsdlComposite = (OraWsdlComposite) entry.getValue();
			    XmlObject document = null;
			    Ref resourceRef = null;
			    byte[] resourceBytes = null;
			    String mfType = null;
			    String policyId = null;

			    if (wsdlComposite.getWsdlImport() != null) {
			    	Import wsdlImport = wsdlComposite.getWsdlImport();
			    	String location = wsdlImport.getLocationURI();
			    	resourceRef = uriRewriter.getReference(location);
			    	Definition wsdl = wsdlImport.getDefinition();
			    	// fix the ws policy references
			    	for(ExtensibilityElement extn : owsmExtnElems) {
			    		// Appending the root's policies lets policy references inside the imported
			    		// WSDL resolve within its own file.
			    		wsdl.addExtensibilityElement(extn);
			    	}
			    	document = generateDefinitionsDocument(wsdl, resourceRef, jarRewriter, true);
			    	mfType = resourceRef.getTypeId();
			    } else if (wsdlComposite.getWsdlSchema() != null) {
			        Schema schema = wsdlComposite.getWsdlSchema();
			        // The Ref for a schema entry is recovered from the schema's document base URI
			        // and used to look up its file name in conversionMap.
			        String location = schema.getDocumentBaseURI();
			        resourceRef = uriRewriter.getReference(location);
					try {
						document = generateSchemaDocument(schema, resourceRef, jarRewriter);
				    	mfType = "XMLSchema";
					} catch (SAXException e) {
						throw new XmlException(e);
					}
			    } 
			    if (resourceRef != null) {
			    	String filename = conversionMap.get(resourceRef);
			    	
					if (resourceBytes == null && document != null) {
				    	resourceBytes = getBytesfromXml(document);		    		
			    	}
					if (resourceBytes != null) {
						addToJar(jarStream, filename, resourceBytes);
						if (generateManifest) {
	                        EntryType mfentry = rmf.addNewEntry();
	                        mfentry.setFile(filename);
	                        mfentry.setResourceFullName(resourceRef.getFullName());
	                        ResourceTypeType rmEntryType = mfentry.addNewResourceType();
	                        rmEntryType.setIsDerived(false);
	                        rmEntryType.setStringValue(mfType);
	                        if (mfType.equals("Policy")) {
	                        	if (mfentry.getAlsbMappingIds() == null) {
	                        		mfentry.addNewAlsbMappingIds();
	                        	}
	                        	AlsbMappingIdsType mappingIdsType = mfentry.getAlsbMappingIds();
	                        	AlsbMappingIdType alsbMappingIdType = mappingIdsType.addNewAlsbMappingId();
	                        	alsbMappingIdType.setName("PolicyId");
	                        	alsbMappingIdType.setStringValue(policyId);
	                        }
				        }
					}
			    }
			}
			XmlObject document;
			if (wsdlRef != null) {
		        // Root reference present: stored dependencies drive the rewrite; otherwise the
		        // collected old-location map does, as in the WsdlDefinitions overload.
		        document = generateDefinitionsDocument(wsdlDef, wsdlRef, jarRewriter, false);
			} else {
				document  = generateDefinitionsDocument(wsdlDef, oldLocationToRefMap, jarRewriter, false);
		    }
			String wsdlname = (wsdlRef!= null) ? wsdlRef.getLocalName() : topResourceName;
		    wsdlname = getUniqueName(conversionMap, wsdlname, ".wsdl");
		    if (generateManifest) {
	            EntryType mfentry = rmf.addNewEntry();
	            ResourceTypeType rmEntryType = mfentry.addNewResourceType();
	            rmEntryType.setIsDerived(true);
	            rmEntryType.setStringValue("WSDL");
	            mfentry.setFile(wsdlname);
	            if (wsdlRef != null) {
	            	mfentry.setResourceFullName(wsdlRef.getFullName());            	
	            }
				mfentry.setServiceFullName(parentRef.getFullName());
				XmlOptions options = new XmlOptions();
				options.setSavePrettyPrint();
				byte[] resourceBytes = getBytesfromXml(rmfDoc, options);
				addToJar(jarStream, ".rmf", resourceBytes);
		    }

		    byte[] resourceBytes = getBytesfromXml(document);
			addToJar(jarStream, wsdlname, resourceBytes);

			jarStream.close();
		}

	/**
	 * Reads the service-level effective policy from the effective WSDL held by
	 * CommonServiceRepository; a missing effective WSDL becomes NotFoundException naming the
	 * service.
	 */
	static ServiceEffectivePolicy getServiceEffectivePolicy(Ref endpointRef) throws NotFoundException, IncompleteEffectiveWSDLException {
		EffectiveWSDL eWsdl = CommonServiceRepository.getEffectiveWSDL(endpointRef);
		if (eWsdl == null) {
			throw new NotFoundException("effective policy for service "+ endpointRef.getFullName() +" not found");
		}
		return eWsdl.getServiceEffectivePolicy();
	}
	
	/**
	 * Accepts SOAP and XML bindings, casts them to WebServiceBindingType and converts their WSDL
	 * XML reference to a Ref; any other binding type raises ServiceException.
	 */
	private static Ref getRootWsdlRef(ServiceDefinition serviceDefinition) throws ServiceException {
		BindingType bindingType = serviceDefinition.getCoreEntry().getBinding();
		if (!(ServiceTypeChoice.SOAP.equals(bindingType.getType()) || 
                ServiceTypeChoice.XML.equals(bindingType.getType()))) {
			throw new ServiceException("This service is not associated to a wsdl");
		}
		WebServiceBindingType webServiceBindingType = (WebServiceBindingType) bindingType;
		WsdlRef wsdlXmlRef = webServiceBindingType.getWsdl();
		return XmlRefHelper.toRef(wsdlXmlRef);
	}
	
	/**
	 * Picks the effective WSDL source by JVM: on the server the runtime derived type, elsewhere
	 * the repository copy. A missing entry, a missing WSDL, or (off server) an entry flagged in
	 * error is reported as NotFoundException, the last carrying its cause; WsdlException from
	 * either lookup is wrapped the same way.
	 */
	private static EffectiveWSDL getRootEffectiveWsdl(Ref endpointRef)
			throws NotFoundException, IOException {
		EffectiveWSDL rootWsdlDef;
		try {
			if (ALSBConfigService.isServerJVM()) {
				RuntimeEffectiveWSDL eWsdl = RuntimeEffectiveWSDLDTD.getDerivedType(endpointRef);
				if ((eWsdl == null) || (eWsdl.getWsdl() == null)) {
					throw new NotFoundException("Wsdl for service " + endpointRef.getFullName() + " not found in the session");
				}
				rootWsdlDef = eWsdl.getEffectionWsdl();
			} else {
				rootWsdlDef = CommonServiceRepository.getEffectiveWSDL(endpointRef);
				if (rootWsdlDef == null) {
					throw new NotFoundException("Wsdl for service " + endpointRef.getFullName() + " not found in the session");
				}
				if (rootWsdlDef.isInError()) {
					throw new NotFoundException("Wsdl for service " + endpointRef.getFullName() + " not found in the session", rootWsdlDef.getCause());
				}
			}
		} catch (WsdlException e) {
			throw new NotFoundException(e.getMessage(), e);
		}
		return rootWsdlDef;
	}

	/**
	 * Fetches the OWSM advertised definition from the runtime on the server JVM and from the
	 * repository otherwise; both receive isOraWsdl and the request properties, and advertisement
	 * failures become ServiceException.
	 */
	private static Definition getOwsmWsdlDef(Ref endpointRef, boolean isOraWsdl, Map props)
		throws NotFoundException, ServiceException {
		try {
			Definition rootWsdlDef;
			if (ALSBConfigService.isServerJVM()) {
				rootWsdlDef = RuntimeEffectiveWSDLDTD.getOwsmAdvertisedWsdlforSvc(endpointRef, isOraWsdl, props);
			} else {
				rootWsdlDef = CommonServiceRepository.getOwsmSvcWsdl(endpointRef, isOraWsdl, props);
			}
			return rootWsdlDef;
		} catch (PolicyAdvertisementException pe) {
			throw new ServiceException(pe);
		}
	}
	
	/**
	 * Returns null for services that are not transport typed; otherwise asks the transport
	 * provider named in the endpoint config for the WSDL source and parses it. A null source is
	 * raised as WsdlException rather than treated as an empty WSDL.
	 */
	private static WsdlDefinitions getTransportTypeWsdl(Ref serviceRef, ServiceDefinition serviceDefinition) throws WsdlException, IOException {
		if (!serviceDefinition.getCoreEntry().getBinding().getTransportTyped()) {
			return null;
		}
		String providerId =
            serviceDefinition.getEndpointConfig().getProviderId();
        InputSource src = WsdlDefinitionHelper.getWsdlFromTransport(providerId, serviceRef);
        if (src == null) {
            throw new WsdlException("Transport for transport typed service '" + serviceRef + "' returned a null WSDL.");
        }
        return WsdlFactory.getInstance().parse(src);
	}
	
	
	/**
	 * Serves one resource in the context of a service taken from the SBResourceUriRewriter.
	 * Transport-typed services go to their own writer; otherwise a null resourceRef means the root
	 * WSDL. Schemas are written from the repository with URLs rewritten, WSDLs go through the OWSM
	 * or non-OWSM split, and a resource of any other type writes nothing.
	 */
	private static void writeServiceResource(UriRewriter uriRewriter, Ref resourceRef, OutputStream out, Map props)
			throws NotFoundException, ServiceException, URISyntaxException {
	Ref serviceRef = ((SBResourceUriRewriter) uriRewriter).getServiceRef();
	
	ServiceDefinition serviceDefinition;
	if ("BusinessService".equals(serviceRef.getTypeId())) {
		serviceDefinition = BusinessServiceRepository.get().getEntry(serviceRef, true);
	} else {
		serviceDefinition = ProxyServiceRepository.get().getEntry(serviceRef, true);
	}
	// Transport-typed services have no WSDL binding reference, so they are handled before
	// getRootWsdlRef, which would reject them.
	if (serviceDefinition.getCoreEntry().getBinding().getTransportTyped()) {
		// transport typed
		writeTransportTypeServiceResource(uriRewriter, resourceRef, out);
		return;
	}
	Ref rootWsdlRef = getRootWsdlRef(serviceDefinition);
	if (resourceRef == null) {
		// default to the root wsdl
		resourceRef = rootWsdlRef;
	}
	
	// Schema requests bypass the service's WSDL entirely and write the repository schema with its
	// dependencies rewritten.
	if ("XMLSchema".equals(resourceRef.getTypeId())) {
		SchemaEntryDocument entryDocument = SchemaRepository
				.get().getEntry(resourceRef, false);
		SchemaEntryDocument.SchemaEntry schemaEntry = entryDocument
				.getSchemaEntry();
		String schema = schemaEntry.getSchema();
		SchemaDocument schemaObj;
		try {
			schemaObj = SchemaDocument.Factory.parse(schema);
		} catch (XmlException e) {
			throw new ServiceException(e);
		}
		SchemaDependenciesType dependencies = schemaEntry.getDependencies();
		if (dependencies != null) {
			SchemaEntryHelper.rewriteUrls(schemaObj.getSchema(), dependencies,
					uriRewriter);
		}
		writeToStreamUTF8(schemaObj, out);
	} else if ("WSDL".equals(resourceRef.getTypeId())) {
		ServiceBusUriRewriter serviceBusUriRewriter = new ServiceBusUriRewriter();
		String resourceUrl = serviceBusUriRewriter.getUri(resourceRef);

		// find the binding mode
		PolicyBindingMode bm = PolicyBindingModeHelper.toPolicyBindingMode(serviceDefinition);
		// Owsm mode
		if (bm == PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS) {
			// The root is recognised by identity with the Ref from getRootWsdlRef; any other Ref
			// object, even an equal one, goes through the import search, where a miss raises
			// NotFoundException.
			Definition rootWsdlDef = getOwsmWsdlDef(serviceRef, false, props);
			Definition wsdlDef = null;
			if (resourceRef == rootWsdlRef) {
				wsdlDef = rootWsdlDef;
			} else {
				wsdlDef = findAbsoluteImport(rootWsdlDef, resourceUrl);
				if (wsdlDef == null) {
					throw new NotFoundException("WSDL not found");
				}
			}
			writeWsdl(rootWsdlDef, wsdlDef, resourceRef, uriRewriter, out, true);
		}
		// wlsm mode
		else {
			// Non-OWSM services reject the wsp and wssp query parameters before loading anything.
			if ((props.get("wsp") != null) || (props.get("wssp") != null)) {
				throw new ServiceException(
						"Query parameters \"wsp\" and \"wssp\" are not supported"
								+ " for Non Owsm based services");
			}
			WsdlDefinitions rootWsdlDef = getEffectiveWsdl(serviceRef);
			WsdlDefinitions wsdlDef = null;
			// Same identity rule for the root; a non-root reference is looked up among the imports
			// of the effective WSDL.
			if (resourceRef == rootWsdlRef) {
				wsdlDef = rootWsdlDef;
			} else {
				wsdlDef = findAbsoluteImport(rootWsdlDef, resourceUrl);
			}
			writeWsdl(rootWsdlDef, wsdlDef, resourceRef, uriRewriter, out, true);
		}
	}
}

	/**
	 * Serves a transport-typed service's WSDL, parsed fresh from the transport on each call. A
	 * schema reference is written from the repository; no reference writes the root with
	 * resourceRef null, so writeWsdl rewrites its servicebus: imports from a freshly collected
	 * location map; a WSDL reference is searched among that parsed WSDL's imports.
	 */
	private static void writeTransportTypeServiceResource(UriRewriter uriRewriter,
			Ref resourceRef, OutputStream out) throws NotFoundException, ServiceException, URISyntaxException {
		Ref serviceRef = ((SBResourceUriRewriter) uriRewriter).getServiceRef();
		
		WsdlDefinitions rootWsdlDef;
		ServiceDefinition serviceDefinition;
		if ("BusinessService".equals(serviceRef.getTypeId())) {
			serviceDefinition = BusinessServiceRepository.get().getEntry(serviceRef, true);
		} else {
			serviceDefinition = ProxyServiceRepository.get().getEntry(serviceRef, true);
		}

		// Services that are not transport typed return here without writing anything.
		if (!serviceDefinition.getCoreEntry().getBinding().getTransportTyped()) {
			return;
		}
		try {
			rootWsdlDef = getTransportTypeWsdl(serviceRef, serviceDefinition);
		} catch (WsdlException e) {
			throw new ServiceException(e);
		} catch (IOException e) {
			throw new ServiceException(e);
		}
		
		if (resourceRef != null && "XMLSchema".equals(resourceRef.getTypeId())) {
			SchemaEntryDocument entryDocument = SchemaRepository
					.get().getEntry(resourceRef, false);
			SchemaEntryDocument.SchemaEntry schemaEntry = entryDocument
					.getSchemaEntry();
			String schema = schemaEntry.getSchema();
			SchemaDocument schemaObj;
			try {
				schemaObj = SchemaDocument.Factory.parse(schema);
			} catch (XmlException e) {
				throw new ServiceException(e);
			}
			SchemaDependenciesType dependencies = schemaEntry.getDependencies();
			if (dependencies != null) {
				SchemaEntryHelper.rewriteUrls(schemaObj.getSchema(), dependencies,
						uriRewriter);
			}
			writeToStreamUTF8(schemaObj, out);
		} else if (resourceRef == null) {
			writeWsdl(rootWsdlDef, rootWsdlDef, null, uriRewriter, out, true);			
		} else if ("WSDL".equals(resourceRef.getTypeId())) {
			ServiceBusUriRewriter serviceBusUriRewriter = new ServiceBusUriRewriter();
			String resourceUrl = serviceBusUriRewriter.getUri(resourceRef);
			WsdlDefinitions wsdlDef = findAbsoluteImport(rootWsdlDef, resourceUrl);
			writeWsdl(rootWsdlDef, wsdlDef, resourceRef, uriRewriter, out, true);
		}
	}
		
	/**
	 * Collects policy dependencies first, then WSDL and schema imports, into the same maps; policy
	 * and XML failures are reported as NotFoundException.
	 */
	private static void getWsdlDependencies(WsdlDefinitions def,  WebServicePolicyConfiguration policyConfiguration, HashMap<String, Composite> compositeMap, 
			HashMap<Ref, String> conversionMap, HashMap<String, Ref> oldLocationToRefMap, HashMap<String, String> policyIdMap, PolicyIdList usedPolicyIds) throws URISyntaxException, NotFoundException
	{
		try {
			getWsPolicyDependencies(def, policyConfiguration, compositeMap, conversionMap, oldLocationToRefMap, policyIdMap, usedPolicyIds);
		} catch (PolicyException e) {
			throw new NotFoundException(e.getMessage(), e);
		} catch (XmlException e) {
			throw new NotFoundException(e.getMessage(), e);
		}
		getDependencies(def, compositeMap, conversionMap, oldLocationToRefMap);

	}
	
	/**
	 * The javax.wsdl collection walks imports and schemas through getDependencies, sharing
	 * importSet across the whole walk.
	 */
	private static void getWsdlDependencies(Definition def,  WebServicePolicyConfiguration policyConfiguration, HashMap<String, Composite> compositeMap, 
			HashMap<Ref, String> conversionMap, HashMap<String, Ref> oldLocationToRefMap, HashMap<String, String> policyIdMap, 
			PolicyIdList usedPolicyIds, HashSet<SchemaImport> importSet) throws URISyntaxException, NotFoundException
	{
		getDependencies(def, compositeMap, conversionMap, oldLocationToRefMap, importSet);
	}
	
	/**
	 * Registers each WSDL import whose location starts with servicebus:/ and recurses into it;
	 * other locations are left untouched. Then schemas imported under the types section are
	 * registered without following their own imports.
	 */
	private static void getDependencies(WsdlDefinitions def, HashMap<String, Composite> compositeMap, 
			HashMap<Ref, String> conversionMap, HashMap<String, Ref> oldLocationToRefMap) throws URISyntaxException, NotFoundException
	{
		UriRewriter rewriter = new ServiceBusUriRewriter();
		
		for (final WsdlImport wsdlImport : def.getImports()) { 
			String location = wsdlImport.getLocation();
			if (location.startsWith("servicebus:/")) {
				Ref resourceRef = rewriter.getReference(location);
				final ICompositeGenerator importGen = new ICompositeGenerator() {
					public Composite createNew(Ref compose) { return new WsdlComposite(wsdlImport); }
				};
				populateNameMap(resourceRef, location, importGen, compositeMap, conversionMap, oldLocationToRefMap);
				
				WsdlDefinitions definitions = wsdlImport.getDefinitions();
				// When the imported definitions expose a single schema, that schema's imports are
				// followed; otherwise the import's own WSDL imports are.
				final WsdlSchema wsdlSchema = definitions.getTheOnlySchema();
				if (wsdlSchema != null) {
					getDependencies(wsdlSchema, compositeMap, conversionMap, oldLocationToRefMap);
				} else {
					getDependencies(definitions,  compositeMap, conversionMap, oldLocationToRefMap);
				}
			}
		}

		WsdlTypes types = def.getTypes();
		if (types != null) {
			for (final WsdlSchema wsdlSchema : types.getImportedWsdlSchemas()) {
				String location = wsdlSchema.getLocationUrl();
				if (location.startsWith("servicebus:/")) {
					Ref resourceRef = rewriter.getReference(location);
					final ICompositeGenerator importGen = new ICompositeGenerator() {
						public Composite createNew(Ref compose) { return new WsdlComposite(wsdlSchema); }
					};
					populateNameMap(resourceRef, location, importGen, compositeMap, conversionMap, oldLocationToRefMap);
				}			
			}
		}	
	}

	/**
	 * Starts the schema walk with an empty set of visited locations.
	 */
	private static void getDependencies(WsdlSchema wsdlSchema, HashMap<String, Composite> map, 
			HashMap<Ref, String> conversionMap, HashMap<String, Ref> oldLocationToRefMap)
			throws URISyntaxException {
		getDependencies(wsdlSchema, map, conversionMap, oldLocationToRefMap, new HashSet<String>());
	}

	private static void getDependencies(WsdlSchema wsdlSchema, HashMap<String, Composite> map, 
			HashMap<Ref, String> conversionMap, HashMap<String, Ref> oldLocationToRefMap,
			HashSet<String> visitedLocations)
			throws URISyntaxException {
		UriRewriter rewriter = new ServiceBusUriRewriter();
		for (WsdlSchemaImport schemaImport : wsdlSchema.getImports()) {
			final WsdlSchema schema = schemaImport.getSchema();
			String location = schema.getLocationUrl();
			// visitedLocations.add returns false for a location seen earlier, so each schema
			// location is registered and descended into once; a cycle such as A importing B and B
			// importing A stops on the second visit of A.
			if (location.startsWith("servicebus:/") && visitedLocations.add(location)) {
				Ref resourceRef = rewriter.getReference(location);
				final ICompositeGenerator schemaGen = new ICompositeGenerator() {
					public Composite createNew(Ref compose) { return new WsdlComposite(schema); }
				};
				populateNameMap(resourceRef, location, schemaGen, map, conversionMap, oldLocationToRefMap);
				getDependencies(schema, map, conversionMap, oldLocationToRefMap, visitedLocations);
			}
		}
	}

	/**
	 * For each servicebus: WSDL import, a Ref typed XMLSchema is a schema wrapped in definitions:
	 * each Schema in its types section is registered under the import's location and its imports
	 * walked. Other imports are registered as WSDL imports and recursed into. Finally the
	 * servicebus: schema imports of this definition's own types section are registered.
	 */
	private static void getDependencies(Definition def, HashMap<String, Composite> compositeMap, 
			HashMap<Ref, String> conversionMap, HashMap<String, Ref> oldLocationToRefMap,
			HashSet<SchemaImport> importSet)
			throws URISyntaxException, NotFoundException {
		UriRewriter rewriter = new ServiceBusUriRewriter();
		Collection wsdlImportLists = def.getImports().values();
		Iterator wsdlImportsIter = wsdlImportLists.iterator();
		while (wsdlImportsIter.hasNext()) {
			Collection<Import> imports = (Collection<Import>) wsdlImportsIter.next();
			for (final Import wsdlImport : imports) {
				String location = wsdlImport.getLocationURI();
				if (location.startsWith("servicebus:/")) {
					Ref resourceRef = rewriter.getReference(location);
					Definition definitions = wsdlImport.getDefinition();
					
					if ("XMLSchema".equals(resourceRef.getTypeId())) {
						
						Types types = definitions.getTypes();
						if (types != null) {
							List extnElems = types.getExtensibilityElements();
							Iterator iter = extnElems.iterator();
							while (iter.hasNext()) {
								Object extn = iter.next();
								if (extn instanceof Schema) {
									final Schema wsdlSchema = (Schema) extn;
									final ICompositeGenerator importGen = new ICompositeGenerator() {
										public Composite createNew(Ref compose) { return new OraWsdlComposite(wsdlSchema); }
									};
									// Every Schema under an XMLSchema import shares one
									// resourceRef; populateNameMap returns early for a Ref it
									// already named, so only the first Schema gets a composite and
									// a jar entry.
									populateNameMap(resourceRef, location, importGen, compositeMap, conversionMap, oldLocationToRefMap);
									getDependencies(wsdlSchema, compositeMap, conversionMap, oldLocationToRefMap, importSet);
								}
							}
						}
					} else {
						final ICompositeGenerator importGen = new ICompositeGenerator() {
							public Composite createNew(Ref compose) { return new OraWsdlComposite(wsdlImport); }
						};
						populateNameMap(resourceRef, location, importGen, compositeMap, conversionMap, oldLocationToRefMap);
						getDependencies(definitions, compositeMap, conversionMap, oldLocationToRefMap, importSet);
					}
				}
			}
		}
		
		Types types = def.getTypes();
		if (types != null) {
			List extnElems = types.getExtensibilityElements();
			Iterator iter = extnElems.iterator();
			while (iter.hasNext()) {
				Object extn = iter.next();
				if (extn instanceof Schema) {
					final Schema wsdlSchema = (Schema) extn;
					Map imports = wsdlSchema.getImports();
					Collection importedschemasList = imports.values();
					Iterator importedschemasIter = importedschemasList.iterator();
					while (importedschemasIter.hasNext()) {
						Collection schemasWithSameNS = (Collection) importedschemasIter
								.next();
						Iterator SchemasWN = schemasWithSameNS.iterator();
						while (SchemasWN.hasNext()) {
							final SchemaImport schemaimport = (SchemaImport) SchemasWN
									.next();
							final Schema schema = schemaimport
									.getReferencedSchema();
							String location = schema.getDocumentBaseURI();
							if (location.startsWith("servicebus:/")) {
								Ref resourceRef = rewriter
										.getReference(location);
								final ICompositeGenerator importGen = new ICompositeGenerator() {
									public Composite createNew(Ref compose) { return new OraWsdlComposite(
											schema); }
								};
								populateNameMap(resourceRef, location, importGen,
										compositeMap, conversionMap, oldLocationToRefMap);
								// The enclosing schema is handed to the importSet-guarded walk,
								// which skips SchemaImport objects already handled.
								getDependencies(wsdlSchema, compositeMap, conversionMap, oldLocationToRefMap, importSet);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Follows a schema's imports depth first; populateImportSet skips any SchemaImport object
	 * already in importSet, and only servicebus: locations are registered and descended into.
	 */
	private static void getDependencies(Schema wsdlSchema, HashMap<String, Composite> map, 
			HashMap<Ref, String> conversionMap, HashMap<String, Ref> oldLocationToRefMap, HashSet<SchemaImport> importSet)
			throws URISyntaxException {
		UriRewriter rewriter = new ServiceBusUriRewriter();
		Map imports = wsdlSchema.getImports();
		Collection schemaImports = imports.values();
		Iterator iter = schemaImports.iterator();
		while (iter.hasNext()) {
			Collection schemaImportsList = (Collection) iter.next();
			Iterator schemaImportIter = schemaImportsList.iterator();
			while (schemaImportIter.hasNext()) {
				final SchemaImport schemaImport = (SchemaImport) schemaImportIter
						.next();
				if (!populateImportSet(importSet, schemaImport)) {
					// the schema was already imported.
					// so continue
					continue;
				}
				final Schema schema = schemaImport.getReferencedSchema();
				// The import's schemaLocation URI, not the referenced schema's base URI, is both
				// the Ref source and the old-location key here.
				String location = schemaImport.getSchemaLocationURI();
				if (location.startsWith("servicebus:/")) {
					Ref resourceRef = rewriter.getReference(location);
					final ICompositeGenerator schemaGen = new ICompositeGenerator() {
						public Composite createNew(Ref compose) { return new OraWsdlComposite(schema); }
					};
					populateNameMap(resourceRef, location, schemaGen, map,
							conversionMap, oldLocationToRefMap);
					getDependencies(schema, map, conversionMap, oldLocationToRefMap, importSet);
				}
			}
		}
	}
	
	private static void getWsPolicyDependencies(WsdlDefinitions wsdl, WebServicePolicyConfiguration policyConfiguration, 
			HashMap<String, Composite> compositeMap, HashMap<Ref, String> conversionMap, 
			HashMap<String, Ref> oldLocationToRefMap, HashMap<String, String> policyIdMap,
			PolicyIdList usedPolicyIds) throws URISyntaxException, NotFoundException, XmlException, PolicyException {
		// The generator builds a policy composite off the server JVM and returns null on it;
		// populateNameMap still records a file name for a null composite, so policy references get
		// names for rewriting but, on the server, no jar entry.
		ICompositeGenerator gen = new ICompositeGenerator() {
			public Composite createNew(Ref compose) { 
				if (!ALSBConfigService.isServerJVM()) {
					return new WsdlComposite(compose);
				} else {
					return null;
				}
			}
		};		
		
		// custom policy bindings are only collected in WLS custom policy binding mode
		if(policyConfiguration != null && policyConfiguration.getMode() == PolicyBindingMode.WLS_CUSTOM_POLICY_BINDINGS) {
			getCustomWsPolicyDependencies(policyConfiguration, compositeMap, conversionMap, oldLocationToRefMap, policyIdMap, gen);
		}

		getAttachedWsPolicyDependencies(wsdl, compositeMap, conversionMap, oldLocationToRefMap, policyIdMap, usedPolicyIds, gen);
	}

	/**
	 * For every policy reference of each non-null binding scope, the URI from WsPolicyUriRewriter
	 * is the de-duplication key; the first time it is seen a file is named and policyIdMap maps it
	 * to "policy:" plus the file name, e.g. a policy named Foo gives Foo.policy and
	 * "policy:Foo.policy".
	 */
	private static void getCustomWsPolicyDependencies(
			WebServicePolicyConfiguration spb, HashMap<String, Composite> compositeMap, 
			HashMap<Ref, String> conversionMap, HashMap<String, Ref> oldLocationToRefMap,
	        HashMap<String, String> policyIdMap, ICompositeGenerator gen) 
		throws URISyntaxException, NotFoundException, XmlException, PolicyException { 

		WsPolicyUriRewriter policyUriRewriter = new WsPolicyUriRewriter();
		
		Map<PolicyScope,PolicyBinding> m = spb.getServicePolicyBindings();
		if (m != null) {
			for (PolicyBinding b : m.values()) {
				if (b != null) {
					Set<Ref> refs = b.getPolicyReferences();
					for (Ref ref : refs) {
				    	String id = policyUriRewriter.getUri(ref);
				    	if (!policyIdMap.containsKey(id)) {
				    		// The reference's full name serves as its old location in
				    		// oldLocationToRefMap.
				    		String filename = populateNameMap(ref, ref.getFullName(), gen, compositeMap, conversionMap, oldLocationToRefMap);
				    		policyIdMap.put(id, "policy:"+filename);
				    	}
				    }
				}
			}
		}		
	}

	/**
	 * Collects policy ids referenced in the WSDL. Custom ids that the policy repository resolves
	 * get a file and a policyIdMap entry keyed "policy:" plus the id; ids the repository does not
	 * know resolve to null and are skipped. All collected custom and xpointer ids are appended to
	 * usedPolicyIds when it is given.
	 */
	private static void getAttachedWsPolicyDependencies(WsdlDefinitions wsdlDef, HashMap<String, Composite> compositeMap, 
			HashMap<Ref, String> conversionMap, HashMap<String, Ref> oldLocationToRefMap, HashMap<String, String> policyIdMap, PolicyIdList usedPolicyIds, ICompositeGenerator gen) 
      throws URISyntaxException, NotFoundException, XmlException, PolicyException {
		
		WsPolicyIdCollector.PolicyIdList policyIdList = WsPolicyIdCollector.getPolicyIds(wsdlDef, null);
		PolicyUriRewriter uriRewriter = new PolicyUriRewriter();
		
		
		for (String id : policyIdList.customPoliciesIds) {
			Ref policyRef = uriRewriter.getReference(id);
			
			if (policyRef != null) {
		    	String idx = "policy:" + id;
				if (!policyIdMap.containsKey(idx)) {
					String filename = populateNameMap(policyRef, policyRef.getFullName(), gen, compositeMap, conversionMap, oldLocationToRefMap);
					policyIdMap.put(idx, "policy:"+filename);
				}
			}
		}
		if (usedPolicyIds != null) {
			usedPolicyIds.customPoliciesIds.addAll(policyIdList.customPoliciesIds);
			usedPolicyIds.xpointerPoliciesIds.addAll(policyIdList.xpointerPoliciesIds);
		}
	}
	
	/**
	 * Returns true and records the import the first time it is seen, false when it is already
	 * present, matching the result of HashSet.add.
	 */
	private static boolean populateImportSet(HashSet<SchemaImport> importSet,
			final SchemaImport schemaImp) {
		if (importSet.contains(schemaImp)) {
			return false;
		} else {
			importSet.add(schemaImp);
		}
		return true;
	}

	/**
	 * Names a reference once: a repeated Ref returns its earlier name without touching the maps. A
	 * new name is local name plus type suffix; on a clash with a compositeMap key a counter from 0
	 * is inserted, e.g. Foo.xsd taken gives Foo0.xsd, then Foo1.xsd. The composite is stored only
	 * when the generator returns one, while the name and old location are recorded regardless.
	 */
	private static String populateNameMap(Ref resourceRef, String completeOldLocation, ICompositeGenerator generator, HashMap<String, Composite> compositeMap, HashMap<Ref, String> conversionMap,  HashMap<String, Ref> oldLocationToRefMap) {
		String filename = conversionMap.get(resourceRef);
		if (filename != null) {
			return filename;
		}
		filename = resourceRef.getLocalName() + getExtension(resourceRef);
		// Clashes are checked against compositeMap keys, so a name recorded for a null composite
		// does not reserve that name for later references.
		if (compositeMap.containsKey(filename)) {
			int j = 0;
			do {
				filename = resourceRef.getLocalName() + j
						+ getExtension(resourceRef);
				j++;
			} while (compositeMap.containsKey(filename));
		}
		Composite composite = generator.createNew(resourceRef);
		if (composite != null) {
			compositeMap.put(filename, composite);
		}
		conversionMap.put(resourceRef, filename);
		
		if (oldLocationToRefMap != null) {
			oldLocationToRefMap.put(completeOldLocation, resourceRef);
		}
		return filename;
	}

	
	/**
	 * Serialises the in-memory definitions and reparses them as an XMLBeans document. For a WSDL
	 * resource, blank name and style attributes are removed, stored dependency locations are
	 * rewritten to jar names, and services are dropped when removePorts is set; any other type is
	 * reparsed as a schema whose stored dependencies are rewritten. A Ref with no repository entry
	 * raises NotFoundException.
	 */
	private static XmlObject generateDefinitionsDocument(WsdlDefinitions wsdlDef, Ref resourceRef, JarUriRewriter jarUriRewriter, boolean removePorts)
				throws ServiceException, IOException, XmlException, NotFoundException
	{
		InputStream stream = getDefinitionsInputStream(wsdlDef);
		
		if ("WSDL".equals(resourceRef.getTypeId())) {
			DefinitionsDocument wsdlDoc = parseWsdl(stream);
			TDefinitions definitions = wsdlDoc.getDefinitions();

			// cleanup for empty wsdl:definitions/@name and wsdl:binding/@style
			fixWsdl(definitions);

			WsdlDependenciesType wsdlDependencies = getWsdlDependenciesType(resourceRef);

			if (wsdlDependencies != null) {
				WsdlEntryHelper.rewriteUrls(definitions, wsdlDependencies,jarUriRewriter);
			}
			
			if (removePorts) {
				// drop the services/ports from the wsdl
				definitions.setServiceArray(EMPTY_TSERVICE);
			}
			
			wsdlDoc.setDefinitions(definitions);
			return wsdlDoc;
		}
		SchemaDocument schemaDoc = SchemaDocument.Factory.parse(stream);
		SchemaDocument.Schema schema = schemaDoc.getSchema();
				
		SchemaDependenciesType dependencies = getSchemaDependenciesType(resourceRef);
		if (dependencies != null) {
			SchemaEntryHelper.rewriteUrls(schema, dependencies, jarUriRewriter);
		}		
		schemaDoc.setSchema(schema);
		return schemaDoc;		
	}

	/**
	 * javax.wsdl counterpart with the same steps; serialisation goes through the standard
	 * WSDLWriter.
	 */
	private static XmlObject generateDefinitionsDocument(Definition wsdlDef, Ref resourceRef, JarUriRewriter jarUriRewriter, boolean removePorts)
				throws ServiceException, IOException, XmlException, NotFoundException
	{
		InputStream stream = getDefinitionsInputStream(wsdlDef);
		
		if ("WSDL".equals(resourceRef.getTypeId())) {
			DefinitionsDocument wsdlDoc = parseWsdl(stream);
			TDefinitions definitions = wsdlDoc.getDefinitions();

			// cleanup for empty wsdl:definitions/@name and wsdl:binding/@style
			fixWsdl(definitions);

			WsdlDependenciesType wsdlDependencies = getWsdlDependenciesType(resourceRef);

			if (wsdlDependencies != null) {
				WsdlEntryHelper.rewriteUrls(definitions, wsdlDependencies,jarUriRewriter);
			}
			
			if (removePorts) {
				// drop the services/ports from the wsdl
				definitions.setServiceArray(EMPTY_TSERVICE);
			}
			
			wsdlDoc.setDefinitions(definitions);
			return wsdlDoc;
		}
		SchemaDocument schemaDoc = SchemaDocument.Factory.parse(stream);
		SchemaDocument.Schema schema = schemaDoc.getSchema();
				
		SchemaDependenciesType dependencies = getSchemaDependenciesType(resourceRef);
		if (dependencies != null) {
			SchemaEntryHelper.rewriteUrls(schema, dependencies, jarUriRewriter);
		}		
		schemaDoc.setSchema(schema);
		return schemaDoc;		
	}

	
	/**
	 * Writes through the builder using the definitions' own encoding and returns the bytes as a
	 * fresh stream; a WsdlException becomes ServiceException with a deployment hint.
	 */
	private static InputStream getDefinitionsInputStream(WsdlDefinitions wsdlDef) throws ServiceException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			((WsdlDefinitionsBuilder)wsdlDef).write(out, null, wsdlDef.getEncoding());
		} catch (IOException e) {
			throw new ServiceException(e);
		} catch (WsdlException e) {
			throw new ServiceException("Is the service really deployed? ", e);
		}
		return new ByteArrayInputStream(out.toByteArray());
	}

	
	/**
	 * Uses the WSDLWriter from WSDLFactory; the whole document is buffered in memory before
	 * reparsing.
	 */
	private static InputStream getDefinitionsInputStream(Definition wsdlDef) throws ServiceException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
            WSDLWriter wsdlWriter = WSDLFactory.newInstance().newWSDLWriter();
            wsdlWriter.writeWSDL(wsdlDef, out);
		} catch (WSDLException e) {
			throw new ServiceException("Is the service really deployed? ", e);
		}
		return new ByteArrayInputStream(out.toByteArray());
	}

	
	/**
	 * Used when the root has no stored entry: locations are rewritten from the collected
	 * location-to-Ref map, and rewriting is skipped when that map is null or empty.
	 */
	private static XmlObject generateDefinitionsDocument(WsdlDefinitions wsdlDef, Map<String,Ref> dependencyRefs, JarUriRewriter jarUriRewriter, boolean removePorts)
																		throws ServiceException, IOException, XmlException, NotFoundException
	{
		InputStream stream = getDefinitionsInputStream(wsdlDef);
		DefinitionsDocument wsdlDoc = parseWsdl(stream);
		TDefinitions definitions = wsdlDoc.getDefinitions();
			
		// cleanup for empty wsdl:definitions/@name and wsdl:binding/@style
		fixWsdl(definitions);
		
		if (dependencyRefs != null && dependencyRefs.size() > 0) {			
			WsdlEntryHelper.rewriteUrls(definitions, dependencyRefs, jarUriRewriter);
		}

		if (removePorts) {
			// drop the services/ports from the wsdl
			definitions.setServiceArray(EMPTY_TSERVICE);
		}

		
		wsdlDoc.setDefinitions(definitions);			
		return wsdlDoc;		
	}

	private static XmlObject generateDefinitionsDocument(Definition wsdlDef, Map<String,Ref> dependencyRefs, JarUriRewriter jarUriRewriter, boolean removePorts)
	throws ServiceException, IOException, XmlException, NotFoundException
	{
		InputStream stream = getDefinitionsInputStream(wsdlDef);
		DefinitionsDocument wsdlDoc = parseWsdl(stream);
		TDefinitions definitions = wsdlDoc.getDefinitions();
		

		// cleanup for empty wsdl:definitions/@name and wsdl:binding/@style
		fixWsdl(definitions);

		if (dependencyRefs != null && dependencyRefs.size() > 0) {			
			WsdlEntryHelper.rewriteUrls(definitions, dependencyRefs, jarUriRewriter);
		}

		if (removePorts) {
			// drop the services/ports from the wsdl
			definitions.setServiceArray(EMPTY_TSERVICE);
		}


		wsdlDoc.setDefinitions(definitions);			
		return wsdlDoc;		
	}
	/**
	 * Converts the schema's DOM to an Apache XmlObject, retypes it as SchemaDocument through
	 * XBeanUtils and rewrites its stored dependencies to jar names.
	 */
	private static XmlObject generateSchemaDocument(WsdlSchema wsdlSchema, Ref resourceRef, JarUriRewriter jarUriRewriter) throws XmlException, SAXException, NotFoundException {
		XmlObject xml = toApacheXmlObject(wsdlSchema.getSchema());
		SchemaDocument schemaDoc = (SchemaDocument) XBeanUtils.parse(xml, SchemaDocument.type, null);
		SchemaDocument.Schema schema = schemaDoc.getSchema();
		SchemaDependenciesType dependencies = getSchemaDependenciesType(resourceRef);
		if (dependencies != null) {
			SchemaEntryHelper.rewriteUrls(schema, dependencies, jarUriRewriter);
		}		
		schemaDoc.setSchema(schema);
		return schemaDoc;		
	}
	
	/**
	 * Parses from the owner document of the schema element, that is the whole document containing
	 * it, before retyping and rewriting.
	 */
	private static XmlObject generateSchemaDocument(Schema wsdlSchema, Ref resourceRef, JarUriRewriter jarUriRewriter) throws XmlException, SAXException, NotFoundException {
		XmlObject xml = toApacheXmlObject(wsdlSchema.getElement());
		SchemaDocument schemaDoc = (SchemaDocument) XBeanUtils.parse(xml, SchemaDocument.type, null);
		SchemaDocument.Schema schema = schemaDoc.getSchema();
		SchemaDependenciesType dependencies = getSchemaDependenciesType(resourceRef);
		if (dependencies != null) {
			SchemaEntryHelper.rewriteUrls(schema, dependencies, jarUriRewriter);
		}		
		schemaDoc.setSchema(schema);
		return schemaDoc;		
	}

	/**
	 * Reads the stored WSDL entry's dependency list; a missing entry raises NotFoundException and
	 * an entry without dependencies yields null.
	 */
	private static WsdlDependenciesType getWsdlDependenciesType(Ref ref) throws NotFoundException {
		WsdlEntryDocument entryDoc = WsdlRepository.get().getEntry(ref, false);
		WsdlEntryDocument.WsdlEntry entry = entryDoc.getWsdlEntry();
		return entry.getDependencies();		
	}
	
	private static SchemaDependenciesType getSchemaDependenciesType(Ref ref) throws NotFoundException {
		SchemaEntryDocument entryDoc = SchemaRepository.get().getEntry(ref, false);
		SchemaEntryDocument.SchemaEntry entry = entryDoc.getSchemaEntry();
		return entry.getDependencies();
	}
	
	/**
	 * Writes one whole entry and closes it before the next; jar entry names must be distinct,
	 * which is why names pass through populateNameMap and getUniqueName.
	 */
	private static void addToJar(JarOutputStream jo, String name, byte[] data) throws IOException {

	    JarEntry entry = new JarEntry(name);
	    jo.putNextEntry(entry);
	    jo.write(data);
	    jo.closeEntry();
	    jo.flush();
	  }
	
	private static byte[] getBytesfromXml(XmlObject object) throws IOException {
		return getBytesfromXml(object, null);
	}
	
	/**
	 * Null options save with XMLBeans defaults; the manifest passes pretty-print options.
	 */
	private static byte[] getBytesfromXml(XmlObject object, XmlOptions options) throws IOException {
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();				
		if (options !=  null) {
			object.save(byteStream, options);
		} else {
			object.save(byteStream);
		}
		return byteStream.toByteArray();
	}
	private static DefinitionsDocument parseWsdl(String wsdl)
			throws XmlException {
		return WsdlTypeHelper.parse(wsdl);
	}

	private static DefinitionsDocument parseWsdl(InputStream is)
			throws XmlException, IOException {
		return WsdlTypeHelper.parse(is);
	}

	/**
	 * Round-trips the definitions through bytes into a DefinitionsDocument, wrapping parse and IO
	 * errors in ServiceException.
	 */
	private static DefinitionsDocument genXbean(WsdlDefinitions wsdlDef)
			throws ServiceException {
		InputStream wsdlStream = getDefinitionsInputStream(wsdlDef);
		try {
			return parseWsdl(wsdlStream);
		} catch (XmlException e) {
			throw new ServiceException(e);
		} catch (IOException e) {
			throw new ServiceException(e);
		}
	}

	private static DefinitionsDocument genXbean(Definition wsdlDef)
			throws ServiceException {
		InputStream wsdlStream = getDefinitionsInputStream(wsdlDef);
		try {
			return parseWsdl(wsdlStream);
		} catch (XmlException e) {
			throw new ServiceException(e);
		} catch (IOException e) {
			throw new ServiceException(e);
		}
	}
	
	/**
	 * The policy text is parsed as generic XML and re-saved as UTF-8, with no location rewriting.
	 */
	private static void writeWsPolicyResource(Ref policyRef, OutputStream out) throws NotFoundException, ServiceException, URISyntaxException {
	    WsPolicyEntryDocument entryDocument = WsPolicyRepository.get().getEntry(policyRef, false);
	    WsPolicyEntryDocument.WsPolicyEntry policyEntry = entryDocument.getWsPolicyEntry();
	    String policy = policyEntry.getPolicy();
	    XmlObject xpolicy;
	    try
	    {
	        xpolicy = XmlObject.Factory.parse(policy);
	    }
	    catch(XmlException e)
	    {
	        throw new ServiceException(e);
	    }
	    writeToStreamUTF8(xpolicy, out);
	}

	
	/**
	 * Writes a stored WSDL with its dependency locations rewritten through the given rewriter;
	 * entries without dependencies are written as parsed.
	 */
	private static void writeWsdlResource(UriRewriter uriRewriter, Ref wsdlRef, OutputStream out) throws NotFoundException, ServiceException,
	       URISyntaxException {
		WsdlEntryDocument entryDocument = WsdlRepository.get().getEntry(wsdlRef, false);
	    WsdlEntryDocument.WsdlEntry wsdlEntry = entryDocument.getWsdlEntry();
	    String wsdl = wsdlEntry.getWsdl();
		DefinitionsDocument doc;
	    try {
			doc = parseWsdl(wsdl);
		} catch (XmlException e) {
			throw new ServiceException(e);
		}
	    TDefinitions definitions = doc.getDefinitions();
	    WsdlDependenciesType wsdlDependencies = wsdlEntry.getDependencies();
	    if (wsdlDependencies != null) {
	        WsdlEntryHelper.rewriteUrls(definitions, wsdlDependencies, uriRewriter);
	    }
	    doc.setDefinitions(definitions);
	    writeToStreamUTF8(doc, out) ;
    }
	
	private static void writeSchemaResource(UriRewriter uriRewriter, Ref schemaRef, OutputStream out)
			throws NotFoundException, ServiceException, URISyntaxException {
		SchemaEntryDocument entryDocument = SchemaRepository.get().getEntry(schemaRef, false);
	    SchemaEntryDocument.SchemaEntry schemaEntry = entryDocument.getSchemaEntry();
	    String schema = schemaEntry.getSchema();
	    SchemaDocument schemaObj;
	    try {
	        schemaObj = SchemaDocument.Factory.parse(schema);
	    } catch (XmlException e) {
	        throw new ServiceException(e);
	    }
	    SchemaDependenciesType dependencies = schemaEntry.getDependencies();
	    if (dependencies != null)  {
	        SchemaEntryHelper.rewriteUrls(schemaObj.getSchema(), dependencies, uriRewriter);
	    }
	    writeToStreamUTF8(schemaObj, out);
	}
	
	/**
	 * Parses the stored MFL text into a MessageFormatDocument; malformed text becomes
	 * ServiceException.
	 */
	private static MessageFormatDocument getMflResource(Ref mflRef) throws NotFoundException, ServiceException, URISyntaxException {
		MflEntryDocument entryDocument = MflRepository.get().getEntry(mflRef, false);
		MflEntryDocument.MflEntry mflEntry = entryDocument.getMflEntry();
		String mfl = mflEntry.getMfl();
		try {
			return MessageFormatDocument.Factory.parse(mfl);
		} catch (XmlException e) {
			throw new ServiceException(e);
		}
	}
	
	private static void writeMflResource(Ref mflRef, OutputStream out)
			throws NotFoundException, ServiceException, URISyntaxException {
		MessageFormatDocument mflObj = getMflResource(mflRef);
		writeToStreamUTF8(mflObj, out);
	}
	
	/**
	 * Archive contents are copied to the stream byte for byte, without parsing; IO failures become
	 * ServiceException.
	 */
	private static void writeArchiveResource(Ref archiveRef, OutputStream out) throws NotFoundException, ServiceException {
	    try
	    {
			ArchiveData entry = ArchiveRepository.get().getEntry(archiveRef);
	        byte bytes[] = entry.getContents();
	        int len = bytes.length;
	        out.write(bytes, 0, len);
	    }
	    catch(IOException ioe)
	    {
	        throw new ServiceException(ioe);
	    }
	}
	
	/**
	 * Saves with an explicit utf-8 character encoding; out is left open for the caller.
	 */
	private static void writeToStreamUTF8(XmlObject xml, OutputStream out)	throws ServiceException {
	    try
	    {
	    	final XmlOptions options = new XmlOptions();
	    	options.setCharacterEncoding(UTF8_ENCODING);
	        xml.save(out, options);
	    }
	    catch(IOException e)
	    {
	        throw new ServiceException(e);
	    }
	}


	/**
	 * Unsets a definitions name that is blank after trimming, e.g. name=" ". For each binding it
	 * selects the first child element named binding in any namespace and removes its style
	 * attribute when that is blank; bindings lacking either are skipped. The cursor is disposed in
	 * finally, including on continue.
	 */
	private static void fixWsdl(TDefinitions definitions) {
		// cleanup for empty wsdl:definitions/@name and wsdl:binding/@style
		if (definitions.isSetName()) {
			String nameAttr=definitions.getName();
			if (nameAttr == null || nameAttr.trim().length() == 0) {
				definitions.unsetName();
			}
		}
		
		// cleanup /wsdl:definitions/wsdl:binding/@style=""
		if (definitions.sizeOfBindingArray() > 0) {
			for (TBinding binding: definitions.getBindingArray()) {	
				final XmlCursor cursor = binding.newCursor();
				try {
					cursor.selectPath("./*:binding");
					if (!cursor.toNextSelection()) {
						continue;
					}
					cursor.selectPath("./@style");
					if (!cursor.toNextSelection()) {
						continue;
					}
					final String value = cursor.getTextValue();
					if (value == null || value.trim().length() == 0) {
						cursor.removeXml();
					}
				} finally {
					cursor.dispose();
				}			
			}
		}

	}
	private static final String UTF8_ENCODING = "utf-8";

	/**
	 * Marker type for the values of compositeMap.
	 */
	private interface Composite {}
	
	/**
	 * Lets populateNameMap create a composite lazily, once for a new name; a null result means no
	 * jar entry.
	 */
	private interface ICompositeGenerator {
		Composite createNew(Ref compose);
	}
	
	/**
	 * Holds one of a schema, a WSDL import or a policy Ref, whichever constructor was used; the
	 * others stay null.
	 */
	private static final class WsdlComposite implements Composite {
		public WsdlComposite(WsdlSchema wsdlSchema) {
			this.wsdlSchema=wsdlSchema;
		}

		public WsdlComposite(WsdlImport wsdlImport) {
			this.wsdlImport=wsdlImport;
		}

		public WsdlComposite(Ref wsdlWsPolicyRef) {
			this.wsdlWsPolicyRef=wsdlWsPolicyRef;
		}

		public WsdlSchema  getWsdlSchema()
		{
			return this.wsdlSchema;
		}

		public WsdlImport getWsdlImport()
		{
			return this.wsdlImport;
		}

		public Ref getWsdlWsPolicyRef()
		{
			return this.wsdlWsPolicyRef;
		}

		WsdlSchema wsdlSchema=null;
		WsdlImport wsdlImport=null;
		Ref wsdlWsPolicyRef=null;
	}

	/**
	 * javax.wsdl counterpart of WsdlComposite, holding one of a Schema, an Import or a policy Ref.
	 */
	private static final class OraWsdlComposite implements Composite {
		public OraWsdlComposite(Schema wsdlSchema) {
			this.wsdlSchema=wsdlSchema;
		}

		public OraWsdlComposite(Import wsdlImport) {
			this.wsdlImport=wsdlImport;
		}

		public OraWsdlComposite(Ref wsdlWsPolicyRef) {
			this.wsdlWsPolicyRef=wsdlWsPolicyRef;
		}

		public Schema  getWsdlSchema()
		{
			return this.wsdlSchema;
		}

		public Import getWsdlImport()
		{
			return this.wsdlImport;
		}

		public Ref getWsdlWsPolicyRef()
		{
			return this.wsdlWsPolicyRef;
		}

		Schema wsdlSchema=null;
		Import wsdlImport=null;
		Ref wsdlWsPolicyRef=null;
	}

	static class Locations {
        public String  oldLocation;
        public String  newLocation;
    }
	
	/**
	 * Bridges a bea XmlObject to an Apache one by reparsing its DOM node; null passes through as
	 * null.
	 */
	private static XmlObject toApacheXmlObject(com.bea.xml.XmlObject xmlObj) throws XmlException {
		if (xmlObj == null) {
			return null;
		}
		return XmlObject.Factory.parse(xmlObj.getDomNode());
	}

	private static XmlObject toApacheXmlObject(Element xmlObj) throws XmlException {
		if (xmlObj == null) {
			return null;
		}
		return XmlObject.Factory.parse(xmlObj.getOwnerDocument());
	}
	
	/**
	 * Checks candidates against the file names already assigned in conversionMap, counting from 0:
	 * Foo.wsdl, then Foo0.wsdl, Foo1.wsdl. Each try scans the map values.
	 */
	private static String getUniqueName(HashMap<Ref, String> conversionMap, final String localname,
		final String ext) {
		int i = 0;
		String name = localname + ext;
		while (conversionMap.containsValue(name)) {
			name = localname + (i++) + ext;
		}
		return name;
	}
	
	/**
	 * QName of the WS-Policy Policy element, compared with each top-level extensibility element's
	 * type to pick out inline policies.
	 */
	private static final QName OWSM_POLICY_EXTN_QNAME = new QName(
			"http://schemas.xmlsoap.org/ws/2004/09/policy", "Policy", "wsp");
	
	/**
	 * Removes unreferenced inlined policies from the wsdl and, for a wsdl other than the root,
	 * copies the referenced policy statements from the root wsdl into it.
	 */
	private static void fixPolicyReferences(WsdlDefinitions rootWsdl, WsdlDefinitions wsdl, PolicyIdList usedPolicyIds) throws WsdlException, PolicyException {
		//First clean up any not being used inlined policy definitions.
		UnreferencedInlinedPolicyCleaner cleanup=new UnreferencedInlinedPolicyCleaner(wsdl, usedPolicyIds);
		// The cleaner visits the definitions, services, ports, bindings, operations and messages,
		// removing inline statements whose id is not among the kept xpointer ids.
		cleanup.processWsdlExtensions();

		// Root and target are compared by identity; for the root nothing more is copied.
		if(rootWsdl==wsdl) {
			return;
		}
		
		//Now put the referenced policies back in the partial wsdl.
		WsPolicyIdCollector.PolicyIdList usedIds=WsPolicyIdCollector.getPolicyIds(wsdl, null);
		//Get the existing ids in this individual wsdl
		List<String> inlinedIds=getInlinePolicyIds(wsdl);
		// Example: the import references "#P1" and "#P2" and already inlines P2; the leading # is
		// stripped, P2 is skipped, and P1 is copied from the root when the root has a statement
		// with that id.
		for (final String s : usedIds.xpointerPoliciesIds) {
			String currentId=s.startsWith("#") ? s.substring(1) : s;
			if(inlinedIds.contains(currentId))
				continue;

			final PolicyStatement ps=getPolicyStatement(rootWsdl, currentId);
			if(ps!=null) 
				putPolicyStatement(wsdl, ps);
		}
	}

	/**
	 * Adds the statement to the existing definitions-level Policy extension unless it is already
	 * there, or creates a new extension holding it.
	 */
	private static void putPolicyStatement(WsdlDefinitions wsdl, PolicyStatement ps) {

		final WsdlExtension extn = wsdl.getExtension("Policy");
		if(extn!=null && extn instanceof PolicyWsdlExtension) {
			final PolicyWsdlExtension pextn=(PolicyWsdlExtension)extn;
			if(!pextn.policyExists(ps))
				pextn.addPolicy(ps);
		} else {
			final PolicyWsdlExtension pextn=new PolicyWsdlExtension();
			pextn.addPolicy(ps);
			wsdl.putExtension(pextn);
		}
	}

	/**
	 * Linear search over the WSDL's definitions-level Policy extensions for a statement with
	 * exactly this id; null when absent or when s is null.
	 */
	private static PolicyStatement getPolicyStatement(WsdlDefinitions wsdl, String s) {
		if(s==null)
			return null;

		List extensionList = wsdl
				.getExtensionList("Policy");
		if (extensionList != null) {
			Iterator itr = extensionList.iterator();
			while (itr != null && itr.hasNext()) {
				WsdlExtension extn = (WsdlExtension) itr.next();
				if (extn instanceof PolicyWsdlExtension) {
					PolicyWsdlExtension pextn = (PolicyWsdlExtension) extn;
					Map policies = pextn.getPolicies();

					if (policies != null) {
						final Iterator pentryitr=policies.entrySet().iterator();
						while(pentryitr.hasNext()) {
							Object value = ((Map.Entry)pentryitr.next()).getValue();
							if(value instanceof PolicyStatement) {
								String id = ((PolicyStatement) value).getId();						
								if(id.equals(s)) {
									return (PolicyStatement) value;
								}
							}
						}
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Ids of all PolicyStatements inlined at the definitions level, used to avoid copying a
	 * statement the WSDL already has.
	 */
	private static List<String> getInlinePolicyIds(WsdlDefinitions wsdl) {
		List<String> ids=new ArrayList<String>();

		List extensionList = wsdl
				.getExtensionList("Policy");
		if (extensionList != null) {
			Iterator itr = extensionList.iterator();
			while (itr != null && itr.hasNext()) {
				WsdlExtension extn = (WsdlExtension) itr.next();
				if (extn instanceof PolicyWsdlExtension) {
					PolicyWsdlExtension pextn = (PolicyWsdlExtension) extn;
					Map policies = pextn.getPolicies();
					
					if (policies != null) {
						final Iterator pentryitr=policies.entrySet().iterator();

						while(pentryitr.hasNext()) {
							final Object value = ((Map.Entry)pentryitr.next()).getValue();
							if(value instanceof PolicyStatement) {
								String id = ((PolicyStatement) value).getId();						
								ids.add(id);
							}
						}
					}
				}
			}
		}
		return ids;
	}

	/**
	 * With fixPolicyRefs, the ids referenced in the target WSDL become the keep list, so
	 * unreferenced inlined policies are dropped and, for an import, referenced root policies are
	 * copied in; this changes wsdlDef in place. A known resourceRef then rewrites from its stored
	 * dependencies, while null collects the target's own servicebus: imports and rewrites from
	 * that location map.
	 */
	private static void writeWsdl(WsdlDefinitions rootWsdlDef, WsdlDefinitions wsdlDef, Ref resourceRef, UriRewriter uriRewriter, OutputStream out, boolean fixPolicyRefs) 
		throws ServiceException, NotFoundException {
		if (fixPolicyRefs) {
			try {
				WsPolicyIdCollector.PolicyIdList usedPolicyIdList = WsPolicyIdCollector.getPolicyIds(wsdlDef, null);
				PolicyIdList policyIdList = new PolicyIdList();
				policyIdList.customPoliciesIds.addAll(usedPolicyIdList.getCustomPolicyIds());
				policyIdList.xpointerPoliciesIds.addAll(usedPolicyIdList.getXPointerPolicyIds());
				fixPolicyReferences(rootWsdlDef, wsdlDef, policyIdList);
			} catch (WsdlException e) {
				throw new ServiceException(e.getMessage(), e);
			} catch (PolicyException e) {
				throw new ServiceException(e.getMessage(), e);
			}
		}
		
		DefinitionsDocument doc = genXbean(wsdlDef);
		TDefinitions definitions = doc.getDefinitions();
		if (resourceRef != null) {
			WsdlDependenciesType wsdlDependencies = getWsdlDependenciesType(resourceRef);
			if (wsdlDependencies != null) {
				WsdlEntryHelper.rewriteUrls(definitions, wsdlDependencies, uriRewriter);
			}
		} else {
			HashMap<String, Composite> compositeMap = new HashMap<String, Composite>();
			HashMap<Ref, String> conversionMap = new HashMap<Ref, String>();
		    HashMap<String, Ref> oldLocationToRefMap = new HashMap<String, Ref>();
		    HashMap<String, String> policyId2FileNameMap = new HashMap<String, String>();
		    PolicyIdList usedPolicyIds = new PolicyIdList();
			try {
				getWsdlDependencies(wsdlDef, null, compositeMap, conversionMap, oldLocationToRefMap, policyId2FileNameMap, usedPolicyIds);
				WsdlEntryHelper.rewriteUrls(definitions, oldLocationToRefMap, uriRewriter);
			} catch (URISyntaxException e) {
				throw new ServiceException(e);
			}			
		}
		doc.setDefinitions(definitions);
		writeToStreamUTF8(doc, out);		
	}

	private static void writeWsdl(Definition rootWsdlDef, Definition wsdlDef, Ref resourceRef, UriRewriter uriRewriter, OutputStream out, boolean fixPolicyRefs) 
		throws ServiceException, NotFoundException {
		// For a non-root target, the root's Policy elements are appended to it, changing the
		// target definition in place before serialisation.
		if (fixPolicyRefs && rootWsdlDef != wsdlDef) {
	        List<ExtensibilityElement> extensibilityElems = rootWsdlDef.getExtensibilityElements();
	        Iterator<ExtensibilityElement> iter = extensibilityElems.iterator();
	        while (iter.hasNext()) {
	        	ExtensibilityElement extn = iter.next();
	        	QName elemType = extn.getElementType();
	        	if (elemType.equals(OWSM_POLICY_EXTN_QNAME)) {
	        		wsdlDef.addExtensibilityElement(extn);
	        	}
	        }				
		}
		
		DefinitionsDocument doc = genXbean(wsdlDef);
		TDefinitions definitions = doc.getDefinitions();
		if (resourceRef != null) {
			WsdlDependenciesType wsdlDependencies = getWsdlDependenciesType(resourceRef);
			if (wsdlDependencies != null) {
				WsdlEntryHelper.rewriteUrls(definitions, wsdlDependencies, uriRewriter);
			}
		} else {
			HashMap<String, Composite> compositeMap = new HashMap<String, Composite>();
			HashMap<Ref, String> conversionMap = new HashMap<Ref, String>();
		    HashMap<String, Ref> oldLocationToRefMap = new HashMap<String, Ref>();
		    HashMap<String, String> policyId2FileNameMap = new HashMap<String, String>();
		    PolicyIdList usedPolicyIds = new PolicyIdList();
		    HashSet<SchemaImport> importSet = new HashSet<SchemaImport>();
			try {
				getWsdlDependencies(wsdlDef, null, compositeMap, conversionMap, oldLocationToRefMap, policyId2FileNameMap, usedPolicyIds, importSet);
				WsdlEntryHelper.rewriteUrls(definitions, oldLocationToRefMap, uriRewriter);
			} catch (URISyntaxException e) {
				throw new ServiceException(e);
			}			
		}
		doc.setDefinitions(definitions);
		writeToStreamUTF8(doc, out);		
	}

	/**
	 * Maps WSDL, XMLSchema and Policy type ids to .wsdl, .xsd and .policy; for any other type id
	 * the resource's local name is returned as the suffix.
	 */
	private static String getExtension(Ref resource) {
		if (resource.getTypeId().equals("WSDL"))
			return ".wsdl";
		if (resource.getTypeId().equals("XMLSchema"))
			return ".xsd";
		if (resource.getTypeId().equals("Policy"))
			return ".policy";
		return resource.getLocalName();
	}
	
	/**
	 * Type strings matched in writeResource that route to writeOraServiceWsdl.
	 */
	private static final String ORAPROXY = "ORAPROXY";
	private static final String ORABUSINESS = "ORABIZ";
	/**
	 * Shared zero-length array used to clear services when removePorts is set.
	 */
	private static final TService[] EMPTY_TSERVICE = new TService[0];
	
	/**
	 * Resolves policy ids to repository Refs: a null id raises IllegalArgumentException, an
	 * unknown id yields null, and the reverse mapping throws UnsupportedOperationException.
	 */
	private static class PolicyUriRewriter implements UriRewriter {
		public String getUri(Ref policyRef) throws URISyntaxException {
			throw new UnsupportedOperationException();
		}			
	
		public Ref getReference(String policyId) throws URISyntaxException {
			if (policyId == null) {
				throw new IllegalArgumentException("Null policy Id");
			}
			try {
				return WsPolicyRepository.get().getPolicyRefForId(policyId);
			}
			catch (NotFoundException e) {
				return null;
			}
		}	
	}
	
	/**
	 * Visitor that strips inline policy statements not in the keep list from each WSDL element
	 * kind it visits.
	 */
	public static class UnreferencedInlinedPolicyCleaner extends WsdlExtensionVisitor {
		protected UnreferencedInlinedPolicyCleaner(WsdlDefinitions definitions, PolicyIdList policyIdsToKeep) {
			super(definitions);
			this._policyIdsToKeep=policyIdsToKeep;
		}
	
		protected boolean start() throws WsdlException {
			return true;
		}
	
		protected void visit(WsdlDefinitions currentWsdl, WsdlDefinitions def) throws WsdlException {
			removePolicyExtension(def);
		}
		
		protected void visit(WsdlDefinitions currentWsdl, WsdlService service) throws WsdlException {
			removePolicyExtension(service);
		}
		
		protected void visit(WsdlDefinitions currentWsdl, WsdlPort port) throws WsdlException {
			removePolicyExtension(port);
		}
	
		protected void visit(WsdlDefinitions currentWsdl, WsdlBinding binding) throws WsdlException {
			removePolicyExtension(binding);
		}
	
		protected void visit(WsdlDefinitions currentWsdl, WsdlBindingOperation operation) throws WsdlException {
			removePolicyExtension(operation);
		}
	
		protected void visit(WsdlDefinitions currentWsdl, WsdlBindingMessage message, boolean isInput) throws WsdlException {
			removePolicyExtension(message);
		}
	
		protected void visit(WsdlDefinitions currentWsdl, WsdlOperation op) throws WsdlException {
			removePolicyExtension(op);				
		}
	
		protected void visit(WsdlDefinitions currentWsdl, WsdlMessage message) throws WsdlException {
			removePolicyExtension(message);				
		}
	
		private void removePolicyExtension(WsdlExtensible extensible) {
			// Holds the element's lock while removing entries through the map's entry iterator, so
			// each policy map is changed in place.
			synchronized(extensible) {
				List extensionList = extensible
						.getExtensionList("Policy");
				if (extensionList != null) {
					Iterator itr = extensionList.iterator();
					while (itr != null && itr.hasNext()) {
						WsdlExtension extn = (WsdlExtension) itr.next();
						if (extn instanceof PolicyWsdlExtension) {
							PolicyWsdlExtension pextn = (PolicyWsdlExtension) extn;
							Map policies = pextn.getPolicies();
		
							if (policies != null) {
								final Iterator pentryitr=policies.entrySet().iterator();
									while(pentryitr.hasNext()) {
										final Object o=pentryitr.next();
										Object value = ((Map.Entry)o).getValue();
										if(value instanceof PolicyStatement) {
											String id = ((PolicyStatement) value).getId();						
											if(!doKeep(id)) {
												pentryitr.remove();
											}
										}
									}
							}
						}
					}
				}
			}
		}
	
		/**
		 * Kept ids are xpointer ids with an optional leading #, e.g. "#P1" keeps a statement with
		 * id P1. Custom ids are not consulted, and a null keep list removes every statement.
		 */
		private boolean doKeep(String id) {
			if(_policyIdsToKeep!=null) {
				for (String keptId:_policyIdsToKeep.xpointerPoliciesIds) {
					/* Remove the starting # ( Identifies Local policy in the same wsdl ). */
					if(keptId.startsWith("#")) {
						keptId=keptId.substring(1);
					}
					if(keptId.equals(id)) {
						return true;
					}
				}
			}
			return false;
		}
	
		private PolicyIdList _policyIdsToKeep;
	}

	
	/*
	 * List of custom and xpointer policy ids
	 */
	static class PolicyIdList {
		/**
		 * customPoliciesIds are resolved through the policy repository; xpointerPoliciesIds are
		 * matched against inlined statement ids after a leading # is dropped.
		 */
		List<String> customPoliciesIds = new ArrayList<String>();
		List<String> xpointerPoliciesIds = new ArrayList<String>();
	}
	
	/**
	 * Forward-only rewriter: getUri produces local name plus type suffix, and getReference throws
	 * UnsupportedOperationException.
	 */
	private static class DefaultUriRewriter implements UriRewriter {
		public DefaultUriRewriter() {
		}

        public String getUri(Ref resource) throws URISyntaxException {
            return resource.getLocalName() + getExtension(resource);
        }

        public Ref getReference(String uri) throws URISyntaxException {
            throw new UnsupportedOperationException("getReference() not supported.");
        }
    }
	
}
