/*
 * Upgrades JCA-transport proxy and business services whose WSDLs are in the 10g JCA form,
 * returning config upgrade actions instead of changing resources directly. migrateAfterParse makes
 * three passes over the canonical resources: it collects the jca services and their WSDL refs,
 * migrates each 10g WSDL into a JCA binding, an abstract WSDL and a regenerated concrete WSDL, and
 * then rewrites each service to reference a new JCA resource and, when its endpoint held inline
 * TopLink mappings, a new XML resource. The passes share two maps keyed by the original WSDL ref,
 * so the WSDL pass must finish before any service is updated. Session-scoped WSDL and schema
 * resource handlers stay registered for the whole call, and migrated WSDL text is mapped from
 * session-prefixed locations back to the original import locations.
 */
package com.bea.wli.sb.transports.jca.upgrade;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.spi.ConfigUpgrader;
import com.bea.wli.config.spi.RawUpgradeAction;
import com.bea.wli.config.spi.UpgradeAction;
import com.bea.wli.sb.resources.config.JcaDependenciesType;
import com.bea.wli.sb.resources.config.JcaEntryDocument;
import com.bea.wli.sb.resources.config.JcaRef;
import com.bea.wli.sb.resources.config.JcaTopLinkDependencyType;
import com.bea.wli.sb.resources.config.JcaWsdlDependencyType;
import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.config.WsdlImportType;
import com.bea.wli.sb.resources.config.WsdlRef;
import com.bea.wli.sb.resources.config.WsdlSchemaRefType;
import com.bea.wli.sb.resources.config.XmlEntryDocument;
import com.bea.wli.sb.resources.config.XmlSchemaRef;
import com.bea.wli.sb.resources.jca.JcaEntryHelper;
import com.bea.wli.sb.resources.jca.upgrade.JcaUpgradeSchemaResourceHandler;
import com.bea.wli.sb.resources.jca.upgrade.JcaUpgradeWsdlResourceHandler;
import com.bea.wli.sb.resources.jca.upgrade.url.RegisterUrlHandlerPackage;
import com.bea.wli.sb.resources.jca.upgrade.url.ResourceHandleRegistry;
import com.bea.wli.sb.resources.jca.upgrade.url.jcaupgrade.JcaUpgradeUriRewriter;
import com.bea.wli.sb.resources.jca.wsdl.util.ConcreteWsdlInfo;
import com.bea.wli.sb.resources.jca.wsdl.util.WsdlGenerator;
import com.bea.wli.sb.resources.wsdl.Constants;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlEntryHelper;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlTypeHelper;
import com.bea.wli.sb.resources.xml.XmlEntryHelper;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.transports.JCATransportLogger;
import com.bea.wli.sb.transports.jca.JCAEndPointConfiguration;
import com.bea.wli.sb.transports.jca.JCATransportText;
import com.bea.wli.sb.transports.jca.JCATransportUtils;
import com.bea.wli.sb.transports.jca.OperationPropertiesType;
import com.bea.wli.sb.transports.jca.OperationSpecPropertiesType;
import com.bea.wli.sb.transports.jca.PropertyType;
import com.bea.wli.sb.transports.jca.SpecPropertiesType;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.sb.util.XBeanUtils;
import com.oracle.xmlns.ias.xsds.toplink.ObjectPersistenceDocument;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import oracle.tip.adapter.sa.api.JCABindingMigrationHelper;
import oracle.tip.adapter.sa.api.JCABindingMigrationResult;
import oracle.tip.adapter.sa.impl.JCABindingFactoryImpl;

import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.xb.xsdschema.ImportDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.IncludeDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.RedefineDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;
import org.xmlsoap.schemas.wsdl.DefinitionsDocument;
import org.xmlsoap.schemas.wsdl.TDefinitions;
import org.xmlsoap.schemas.wsdl.TImport;

import weblogic.logging.Loggable;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlFactory;

/**
 * Upgrades JCA services
 */
public class JCATransportUpgrader implements ConfigUpgrader {

	/**
	 * Passed to every add and update action this upgrader creates.
	 */
	private ConfigService _configService;


	public JCATransportUpgrader(ConfigService configService) {
		_configService = configService;

		// Runs once per upgrader instance, before any of its upgrade methods can parse a rewritten
		// WSDL URI.
		RegisterUrlHandlerPackage.register();
	}

	public String getName() {
		return this.getClass().getName();
	}

	public List<RawUpgradeAction> migrateBeforeParse(
			Map<Ref, ConfigJar.SerializedForm.ResourceInfo> serializedInfos) {
		// No raw, pre-parse migration is done; all work happens in migrateAfterParse.
		return null;
	}

	public List<UpgradeAction> migrateAfterParse(
			Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
		// jcaMap holds the migrated JCA binding text per original WSDL ref, and wsdlMap holds the
		// abstract WSDL ref created for it. Both are filled by upgradeJCAWsdl and read by
		// update10gService.
		List<UpgradeAction> actions = new ArrayList<UpgradeAction>();
		Map<Ref, String> jcaMap = new HashMap<Ref, String>();
		Map<Ref, Ref> wsdlMap = new HashMap<Ref, Ref>();
		Set<Ref> aqWithHeaderWsdls = new HashSet<Ref>();
		Map<Ref, ServiceDefinition> jcaServices = new HashMap<Ref, ServiceDefinition>();
		Set<Ref> jcaWsdls = new HashSet<Ref>();
		JcaUpgradeWsdlResourceHandler wsdlResourceHandler = JcaUpgradeWsdlResourceHandler.getInstance(canonicalInfos);

		// Both handlers are registered under the current session and removed in the finally block
		// below, by their "WSDL" and "XMLSchema" keys, even when a pass throws.
		ResourceHandleRegistry.register(CallContext.getCurrentSession(),
										wsdlResourceHandler);
		ResourceHandleRegistry.register(CallContext.getCurrentSession(),
										JcaUpgradeSchemaResourceHandler.getInstance(canonicalInfos));

		try {
			// Pass one has no catch of its own. An IllegalStateException from addWsdlToList,
			// raised for a jca service without a web-service binding, leaves migrateAfterParse
			// after the handlers are deregistered.
			for (ConfigJar.CanonicalForm.ResourceInfo resourceInfo : canonicalInfos
					.values()) {

				Ref ref = resourceInfo.getRef();

				if ("ProxyService".equals(ref.getTypeId())
						|| "BusinessService".equals(ref.getTypeId())) {
					ServiceDefinition serviceDef = (ServiceDefinition) resourceInfo
							.getCanonicalData();
					// Only services whose endpoint provider id is "jca" are collected; every other
					// service is left untouched.
					if ("jca".equals(serviceDef.getEndpointConfig()
							.getProviderId())) {
						jcaServices.put(ref, serviceDef);
						addWsdlToList(serviceDef, jcaWsdls, ref, actions,
								aqWithHeaderWsdls);
					}
				}
			}

			// jcaWsdls is a set, so a WSDL shared by several services is migrated once.
			for (Ref wsdlRef : jcaWsdls) {
				try {
					ConfigJar.CanonicalForm.ResourceInfo resourceInfo = canonicalInfos
							.get(wsdlRef);

					// A referenced WSDL that is not among the canonical resources being upgraded
					// is skipped, and no action is recorded for it.
					if (resourceInfo == null) {
						continue;
					}

					WsdlEntryDocument wsdlEntry = (WsdlEntryDocument) resourceInfo
							.getCanonicalData();

					String uri = new JcaUpgradeUriRewriter().getUri(wsdlRef);
					WsdlDefinitions wsdlDef = WsdlFactory.getInstance().parse(
							uri);

					// WSDLs that are not in the 10g form are left as they are; their services are
					// still visited in pass three.
					if (JCATransportUtils.is10gWsdl(wsdlDef)) {
						if (aqWithHeaderWsdls.contains(wsdlRef)) {
							// The AQ header flag lives on the shared handler, so the finally below
							// resets it to keep it from carrying over to the next WSDL.
							wsdlResourceHandler.setAQHeaderWsdlResource(true);
						}
						try {
							upgradeJCAWsdl(actions, wsdlRef, wsdlEntry,
										jcaMap, wsdlMap, wsdlDef);
						} finally {
							wsdlResourceHandler.setAQHeaderWsdlResource(false);
						}
					}
				} catch (Exception e) {
					Loggable l = JCATransportLogger.jcaUpgradeWsdlLoggable(
							wsdlRef.getFullName(), e);
					l.log();
					UpgradeAction upgradeAction = UpgradeAction
							.makeUpgradeFailedAction(wsdlRef, Diagnostic
									.mkCannotCreate(
											0,
											null,
											"An unexpected error occurred during upgrade of '"
													+ wsdlRef + "'", e));
					actions.add(upgradeAction);
				}
			}

			// Runs after every WSDL is processed, because upgradeJCAService looks up the JCA
			// binding and abstract WSDL that pass two stored in jcaMap and wsdlMap.
			for (Ref jcaRef : jcaServices.keySet()) {
				try {
					upgradeJCAService(canonicalInfos, actions, jcaRef,
							jcaServices.get(jcaRef), jcaMap, wsdlMap);
				} catch (Exception e) {
					Loggable l = JCATransportLogger
							.jcaUpgradeServiceLoggable(jcaRef.getFullName(), e);
					l.log();
					UpgradeAction upgradeAction = UpgradeAction
							.makeUpgradeFailedAction(jcaRef, Diagnostic
									.mkCannotCreate(
											0,
											null,
											"An unexpected error occurred during upgrade of '"
													+ jcaRef + "'", e));
					actions.add(upgradeAction);
				}

			}
		} finally {
			ResourceHandleRegistry.deregister(CallContext.getCurrentSession(), "WSDL");
			ResourceHandleRegistry.deregister(CallContext.getCurrentSession(), "XMLSchema");
		}

		return actions;
	}

	/**
	 * Records the service's WSDL ref for migration, and also marks it for the AQ header path when
	 * the service's endpoint needs a payload header. A WSDL is marked if any one of its services
	 * needs the header.
	 */
	private void addWsdlToList(ServiceDefinition serviceDef,
			Set<Ref> jcaWsdls, Ref serviceRef, List<UpgradeAction> actions, Set<Ref> aqHeaderWsdls) {
		BindingType binding = serviceDef.getCoreEntry().getBinding();
		if (!(binding instanceof WebServiceBindingType)) {
			// Thrown outside the try below, so it is not turned into a failed action here.
			throw new IllegalStateException("Invalid Service Definition");
		}
		WebServiceBindingType wsBinding = (WebServiceBindingType) binding;
		WsdlRef wsdlRef = wsBinding.getWsdl();
		Ref ref = XmlRefHelper.toRef(wsdlRef);
		jcaWsdls.add(ref);
		// The WSDL ref is added before this check, so a failure while reading the endpoint config
		// records a failed action for the service while its WSDL is still migrated.
		try {
			if (isAQWithHeader(JCATransportUtils.getConfig(serviceDef.getEndpointConfig()))) {
				aqHeaderWsdls.add(ref);
			}

		} catch (Exception e) {
			Loggable l = JCATransportLogger.jcaUpgradeServiceLoggable(
					serviceRef.getFullName(), e);
			l.log();
			UpgradeAction upgradeAction = UpgradeAction
					.makeUpgradeFailedAction(serviceRef, Diagnostic
							.mkCannotCreate(
									0,
									null,
									"An unexpected error occurred during upgrade of '"
											+ serviceRef + "'", e));
			actions.add(upgradeAction);
		}
	}

	private void upgradeJCAWsdl(List<UpgradeAction> actions, Ref wsdlRef,
			WsdlEntryDocument wsdlEntry, Map<Ref, String> jcaMap,
			Map<Ref, Ref> wsdlMap, WsdlDefinitions wsdlDef) throws Exception {
		// The adapter migration helper reads the WSDL through the same session-rewritten URI used
		// for parsing. It returns a serialized JCA binding and an abstract WSDL definition, whose
		// imports still point at session-prefixed locations.
		JCABindingMigrationHelper helper = JCABindingFactoryImpl
				.getJCABindingMigrationHelper();
		JcaUpgradeUriRewriter uriRewriter = new JcaUpgradeUriRewriter();
		JCABindingMigrationResult result = helper.migrate(uriRewriter
				.getUri(wsdlRef));
		String jcaFile = result.getSerializedJcaBinding();
		String abstractWsdl = result.getSerializedDefinition();
		jcaFile = ToplinkMappingUpgrader.alterJcaOperationProperties(jcaFile);
		jcaMap.put(wsdlRef, jcaFile);
		// Restores the original import and schema locations using the original WSDL's dependency
		// list.
		abstractWsdl = revertUriRewrite(abstractWsdl, wsdlRef,
				wsdlEntry.getWsdlEntry().getDependencies());
		// The abstract WSDL is placed beside the original, with "_abstract" appended to its local
		// name; for example, "OrderWsdl" becomes "OrderWsdl_abstract".
		Ref abstractWsdlRef = Refs.makeWsdlRef(wsdlRef.getParentRef(), wsdlRef
				.getLocalName()
				+ "_abstract");
		// The abstract entry keeps the original WSDL's dependencies, since its imports were
		// reverted to those locations.
		WsdlEntryDocument abstractWsdlEntry = getWsdlEntry(abstractWsdlRef,
				abstractWsdl, wsdlEntry.getWsdlEntry().getDependencies());
		wsdlMap.put(wsdlRef, abstractWsdlRef);
		// The concrete WSDL is built from the JCA binding and the parsed original definition, and
		// it imports the abstract WSDL as its only dependency.
		ConcreteWsdlInfo wsdlInfo = WsdlGenerator.getInstance(jcaFile,
				abstractWsdlRef, wsdlDef).genConcreteWsdl();
		String concreteWsdl = wsdlInfo.getWsdl();
		WsdlDependenciesType dependencies = generateWsdlDependency(
				abstractWsdlRef, wsdlInfo.getNamespace());
		WsdlEntryDocument concreteWsdlEntry = getWsdlEntry(wsdlRef,
				concreteWsdl, dependencies);
		actions.add(UpgradeAction.makeAddResourceAction(_configService,
				abstractWsdlRef, abstractWsdlEntry, mkdiag(JCATransportText.ABSTRACT_WSDL_ADDED)));
		// The original WSDL ref is updated in place, so services bound to it stay bound to the
		// same ref, which now holds the concrete WSDL.
		actions.add(UpgradeAction.makeUpdateResourceAction(_configService,
				wsdlRef, concreteWsdlEntry, mkdiag(JCATransportText.ORIGINAL_WSDL_UPDATED)));
	}

	/**
	 * Applies only to adapter type "AQ". It reads inbound properties when they are set and
	 * outbound ones otherwise, and checks only the first operation's spec properties.
	 */
	private boolean isAQWithHeader(JCAEndPointConfiguration ep) {
		if ("AQ".equals(ep.getAdapterType())) {
			if (ep.isSetInboundProperties()) {
				OperationSpecPropertiesType[] operationSpecs = ep.getInboundProperties().getOperationPropertiesArray();
				if (operationSpecs != null && operationSpecs.length > 0) {
					return isAQHeaderProp(operationSpecs[0].getSpecProperties().getPropertyArray());
				}
			} else {
				OperationSpecPropertiesType[] operationSpecs = ep.getOutboundProperties().getOperationPropertiesArray();
				if (operationSpecs != null && operationSpecs.length > 0) {
					return isAQHeaderProp(operationSpecs[0].getSpecProperties().getPropertyArray()) ;
				}
			}
		}
		return false;
	}

	private boolean isAQHeaderProp(PropertyType[] props) {
		for (PropertyType prop : props) {
			// Both comparisons are exact and case-sensitive, so a value of "TRUE" does not count.
			if ("PayloadHeaderRequired".equals(prop.getName())
					&& "true".equals(prop.getValue())) {
				return true;
			}
		}
		return false;
	}


	private void upgradeJCAService(
			Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos,
			List<UpgradeAction> actions, Ref serviceRef,
			ServiceDefinition serviceDef, Map<Ref, String> jcaMap,
			Map<Ref, Ref> wsdlMap) throws Exception {
		// The provider-specific config may still be untyped XML, so it is reparsed as a
		// JCAEndPointConfiguration when the cast does not apply.
		XmlObject obj = serviceDef.getEndpointConfig().getProviderSpecific();
		JCAEndPointConfiguration ep = null;
		if (obj instanceof JCAEndPointConfiguration) {
			ep = (JCAEndPointConfiguration) obj;
		} else {
			ep = (JCAEndPointConfiguration) XBeanUtils.parse(obj,
					JCAEndPointConfiguration.type);
		}
		String toplinkFile = null;
		// Inline TopLink content is taken off the endpoint so that it can be stored as a separate
		// XML resource by update10gService.
		if (ep.isSetTopLinkFileContent()) {
			toplinkFile = ep.getTopLinkFileContent();
			ep.unsetTopLinkFileContent();
		}

		// An endpoint without a JCA file reference is treated as 10g. Endpoints that already
		// reference a JCA file get no update action.
		if (!ep.isSetJcaFile()) {
			update10gService(serviceRef, serviceDef, jcaMap, wsdlMap, ep,
					toplinkFile, actions);
			// The endpoint config is written back because ep may be a parsed copy of the
			// provider-specific XML, not the object held by serviceDef.
			serviceDef.getEndpointConfig().setProviderSpecific(ep);
			actions.add(UpgradeAction.makeUpdateResourceAction(_configService,
					serviceRef, serviceDef, mkdiag(JCATransportText.JCA_SERVICE_UPDATED)));
		}
	}

	private void update10gService(Ref serviceRef, ServiceDefinition serviceDef,
			Map<Ref, String> jcaMap, Map<Ref, Ref> wsdlMap,
			JCAEndPointConfiguration ep, String toplinkFile,
			List<UpgradeAction> actions) throws Exception {
		WsdlRef wsdlRef = null;
		BindingType binding = serviceDef.getCoreEntry().getBinding();
		if (!(binding instanceof WebServiceBindingType)) {
			throw new IllegalStateException("Invalid Service Definition");
		}
		WebServiceBindingType wsBinding = (WebServiceBindingType) binding;
		wsdlRef = wsBinding.getWsdl();
		// The WSDL ref is rebuilt with type "WSDL" and the same names so that it matches the keys
		// that migrateAfterParse stored in jcaMap and wsdlMap.
		Ref jcaWsdlRef = new Ref("WSDL", Ref.getNames(wsdlRef
				.getRef()));
		String jcaFile = jcaMap.get(jcaWsdlRef);
		// The JCA resource takes the service's full name, giving one JCA resource per service even
		// when services share a WSDL.
		Ref jcaRef = Refs.makeJcaRef(serviceRef.getFullName());
		JcaEntryDocument jcaEntry = null;
		// jcaFile is null when the WSDL was not migrated, for example when it was not 10g or its
		// migration failed. Then no JCA resource is added, but the endpoint is still pointed at
		// jcaRef below.
		if (jcaFile != null) {
			jcaEntry = getJcaEntry(jcaRef, jcaFile, wsdlMap.get(jcaWsdlRef));
			actions.add(UpgradeAction.makeAddResourceAction(_configService,
					jcaRef, jcaEntry, mkdiag(JCATransportText.JCA_FILE_ADDED)));
		}
		ep.setJcaFile((JcaRef) XmlRefHelper.toReference(jcaRef));
		if (toplinkFile != null) {
			// The TopLink mappings are migrated before being stored, and the dependency is
			// recorded on the JCA entry only when one was created in this call.
			toplinkFile = ToplinkMappingUpgrader
					.migrateTopLinkMappings(toplinkFile);
			Ref toplinkRef = addToplinkResource(serviceRef, ep, toplinkFile,
					actions);
			JcaTopLinkDependencyType toplinkDependency = JcaTopLinkDependencyType.Factory
					.newInstance();
			toplinkDependency.setRef(toplinkRef.getFullName());
			if (jcaEntry != null) {
				JcaDependenciesType dep = jcaEntry.getJcaEntry()
						.getJcaDependency();
				dep.setToplinkRef(toplinkDependency);
			}
		}
	}

	@SuppressWarnings("deprecation")
	private Ref addToplinkResource(Ref serviceRef, JCAEndPointConfiguration ep,
			String toplinkFile, List<UpgradeAction> actions) throws Exception {
		Ref parentRef = serviceRef.getParentRef();
		// For example, service "OrderProxy" with MappingsMetaDataURL "orders.xml" gives
		// "OrderProxy_orders". When no such property exists, the helper returns null and string
		// concatenation yields "OrderProxy_null".
		String toplinkFileName = serviceRef.getLocalName() + "_"
				+ getToplinkFileNameFromEndpointConfig(ep);
		Ref toplinkRef = Refs.makeXmlRef(parentRef, toplinkFileName);
		// The new XML resource sits in the same parent as the service.
		XmlEntryDocument toplinkEntry = XmlEntryHelper.createEntry(toplinkRef,
				"", toplinkFile);
		actions.add(UpgradeAction.makeAddResourceAction(_configService,
				toplinkRef, toplinkEntry, mkdiag(JCATransportText.JCA_TOPLINK_RESOURCE_CREATED)));
		return toplinkRef;
	}

	private String getToplinkFileNameFromEndpointConfig(
			JCAEndPointConfiguration ep) {
		OperationPropertiesType operationProps = null;
		// Inbound properties take precedence; when neither set is present, the lookup receives
		// null and yields null.
		if (ep.isSetInboundProperties()) {
			operationProps = ep.getInboundProperties();
		} else if (ep.isSetOutboundProperties()) {
			operationProps = ep.getOutboundProperties();
		}
		String toplink = getToplinkFileNameFromProp(operationProps);
		if (toplink != null) {
			return toplink;
		}

		return null;
	}

	private String getToplinkFileNameFromProp(
			OperationPropertiesType operationProps) {
		if (operationProps != null) {
			OperationSpecPropertiesType[] operationSpecProps = operationProps
					.getOperationPropertiesArray();
			// Only the first operation is examined, and the first MappingsMetaDataURL property
			// found decides the result.
			if (operationSpecProps != null && operationSpecProps.length > 0) {
				SpecPropertiesType specProps = operationSpecProps[0]
						.getSpecProperties();
				if (specProps != null) {
					for (PropertyType prop : specProps.getPropertyArray()) {
						if ("MappingsMetaDataURL".equals(prop.getName())) {
							// get the name by stripping .xml
							String toplink = prop.getValue();

							// A null or blank value is returned unchanged instead of being
							// stripped.
							if (toplink == null || toplink.trim().equals("")) {
								return toplink;
							}

							// Since the value ends with ".xml", lastIndexOf finds that suffix; for
							// example, "maps/orders.xml" becomes "maps/orders", keeping any path.
							if (toplink.endsWith(".xml")) {
								return toplink.substring(0, toplink
										.lastIndexOf(".xml"));

							} else {
								return toplink;
							}
						}
					}
				}

			}
		}
		return null;
	}

	/**
	 * Builds a one-import dependency list. For abstract ref "OrderWsdl_abstract" the import
	 * location is "OrderWsdl_abstract.wsdl", with the generated namespace and the abstract ref's
	 * full name.
	 */
	private WsdlDependenciesType generateWsdlDependency(Ref abstractWsdlRef,
			String targetNS) {
		WsdlDependenciesType dependencies = WsdlDependenciesType.Factory
				.newInstance();
		WsdlImportType wsdlImport = dependencies.addNewImport();
		wsdlImport.setLocation(abstractWsdlRef.getLocalName() + ".wsdl");
		wsdlImport.setNamespace(targetNS);
		wsdlImport.addNewWsdl().setRef(abstractWsdlRef.getFullName());
		return dependencies;
	}

	private WsdlEntryDocument getWsdlEntry(Ref wsdlRef, String abstractWsdl,
			WsdlDependenciesType dependencies) throws Exception {
		return WsdlEntryHelper.createEntry(wsdlRef, null, abstractWsdl,
				dependencies);
	}

	/**
	 * The JCA resource declares a single dependency, on the abstract WSDL ref.
	 */
	private JcaEntryDocument getJcaEntry(Ref jcaRef, String jcaFile, Ref wsdlRef) throws Exception {
		JcaDependenciesType dep = JcaDependenciesType.Factory.newInstance();
		JcaWsdlDependencyType wsdlDep = dep.addNewWsdlRef();
		wsdlDep.setRef(wsdlRef.getFullName());
		return JcaEntryHelper.createEntry(jcaRef, null, jcaFile, dep);

	}

	/**
	 * Builds a valid, upgrade-severity diagnostic whose message is localized to the current call's
	 * console locale.
	 */
	private static Diagnostic mkdiag(final BaseText text) {
		return Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade, 0, null, text.get(getLocale()));
	}
	private static Locale getLocale() {
		return CallContext.getCurrentCallContext().getConsoleLocale();
	}

	/**
	 * For session "s1" this yields "jcaupgrade:/s1/WSDL/". revertUriRewrite uses it to recognise
	 * WSDL locations in the migrated text that point into the session's WSDL space.
	 */
	private String getWsdlPrefix(String session) {
		StringBuilder strbld = new StringBuilder();
		strbld.append("jcaupgrade").append(":/").append(session).append("/").append("WSDL").append("/");
		return strbld.toString();
	}

	/**
	 * For session "s1" this yields "jcaupgrade:/s1/XMLSchema/", the schema counterpart of
	 * getWsdlPrefix.
	 */
	private String getSchemaPrefix(String session) {
		StringBuilder strbld = new StringBuilder();
		strbld.append("jcaupgrade").append(":/").append(session).append("/").append("XMLSchema").append("/");
		return strbld.toString();
	}

	/**
	 * Fills both maps from resource full name to the location text in the original WSDL entry.
	 * WSDL imports go to the WSDL map, while schema imports and schema refs go to the schema map;
	 * a later entry for the same name overwrites an earlier one.
	 */
	private void getLocationMap(WsdlDependenciesType dependencies,
			Map<String, String> wsdlLocationMap, Map<String, String> schemaLocationMap) {
		for (WsdlImportType wsdlImport : dependencies.getImportArray()) {
			if (wsdlImport.isSetWsdl()) {
				WsdlRef wsdlRef = wsdlImport.getWsdl();
				wsdlLocationMap.put(XmlRefHelper.toRef(wsdlRef).getFullName(), wsdlImport.getLocation());
			} else if (wsdlImport.isSetSchema()) {
				XmlSchemaRef schemaRef = wsdlImport.getSchema();
				schemaLocationMap.put(XmlRefHelper.toRef(schemaRef).getFullName(), wsdlImport.getLocation());
			}
		}

		for (WsdlSchemaRefType schemaRef : dependencies.getSchemaRefArray()) {
			if (schemaRef.isSetRef()) {
				schemaLocationMap.put(XmlRefHelper.toRef(schemaRef).getFullName(), schemaRef.getSchemaLocation());
			}
		}

	}

	private void rewriteWsdlImports(TDefinitions wsdlDef, Map<String, String> wsdlLocationMap,
			Map<String, String> schemaLocationMap, String wsdlPrefix, String xsdPrefix) {
		for (TImport impor : wsdlDef.getImportArray()) {
			String location = impor.getLocation();
			if (location != null && !location.equals("")) {
				// The WSDL prefix is tested first, and locations matching neither prefix are left
				// alone.
				if (location.startsWith(wsdlPrefix)) {
					setLocation(impor, wsdlPrefix, location, wsdlLocationMap);
				} else if (location.startsWith(xsdPrefix)) {
					setLocation(impor, xsdPrefix, location, schemaLocationMap);
				}
			}
		}
	}

	private void setLocation(TImport impor, String prefix, String location, Map<String, String> locationMap) {
		// For example, "jcaupgrade:/s1/WSDL/proj/Foo" becomes "proj/Foo", which is looked up as a
		// full name; a name not in the map leaves the import unchanged.
		location = location.substring(prefix.length());
		try {
			// getPath drops any query or fragment and decodes percent-escapes before the lookup.
			location = new URI(location).getPath();
		} catch (Exception e) {
			throw new IllegalStateException("WSDL import location contains bad URI");
		}
		location = locationMap.get(location);
		if (location != null) {
			impor.setLocation(location);
		}
	}

	/**
	 * Returns null for a blank location, for one without the prefix, or for a name not in the map,
	 * so callers must handle null.
	 */
	private String getMappedSchemaLocation(String prefix, String location, Map<String, String> locationMap) {
		String returnLocation = null;
		if (location != null && !"".equals(location.trim())) {
			if (location.startsWith(prefix)) {
				location = location.substring(prefix.length());
				try {
					location = new URI(location).getPath();
				} catch (Exception e) {
					throw new IllegalStateException("WSDL import location contains bad URI");
				}
				returnLocation = locationMap.get(location);
			}
		}
		return returnLocation;
	}

	private void rewriteSchemaLocations(TDefinitions wsdlDef, Map<String, String> schemaLocationMap, String xsdPrefix) {
		// Selects only the schemas inlined in wsdl:types; include, redefine and import locations
		// are then mapped back the same way.
		XmlObject[] schemas = wsdlDef.selectPath("declare namespace wsdl = 'http://schemas.xmlsoap.org/wsdl/';\n" +
				"declare namespace xsd = 'http://www.w3.org/2001/XMLSchema';\n" +
	            "./wsdl:types/xsd:schema");
		for (XmlObject schema : schemas) {
			for (IncludeDocument.Include include : ((SchemaDocument.Schema) schema).getIncludeArray()) {
				String location = include.getSchemaLocation();
				if (location != null && !"".equals(location.trim())) {
					if (location.startsWith(xsdPrefix)) {
						location = getMappedSchemaLocation(xsdPrefix, location, schemaLocationMap);
						if (location != null && !location.trim().equals("")) {
							include.setSchemaLocation(location);
						} // else leave as is
					}
				}
			}
			for (RedefineDocument.Redefine redefine : ((SchemaDocument.Schema) schema).getRedefineArray()) {
				String location = redefine.getSchemaLocation();
				if (location != null && !"".equals(location.trim())) {
					if (location.startsWith(xsdPrefix)) {
						location = getMappedSchemaLocation(xsdPrefix, location, schemaLocationMap);
						if (location != null && !location.trim().equals("")) {
							redefine.setSchemaLocation(location);
						} // else leave as is
					}
				}
			}
			for (ImportDocument.Import impor : ((SchemaDocument.Schema) schema).getImportArray()) {
				String location = impor.getSchemaLocation();
				if (location != null && !"".equals(location.trim())) {
					if (location.startsWith(xsdPrefix)) {
						location = impor.getSchemaLocation();
						if (location != null && !"".equals(location.trim())) {
							if (location.startsWith(xsdPrefix)) {
								location = getMappedSchemaLocation(xsdPrefix, location, schemaLocationMap);
								if (location != null && !location.trim().equals("")) {
									impor.setSchemaLocation(location);
								} else {
									// Unlike include and redefine, an xsd:import with an unmapped
									// session location has its schemaLocation removed, leaving the
									// import bound by namespace alone.
									impor.unsetSchemaLocation();
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Parses the migrated WSDL text, rewrites its session-prefixed locations to the originals and
	 * reserializes it. With null dependencies the maps stay empty, so include and redefine
	 * locations stay unchanged but prefixed xsd:import locations are removed.
	 */
	private String revertUriRewrite(String wsdl, Ref wsdlRef, WsdlDependenciesType dependencies) {
		try {
			String session = CallContext.getCurrentSession();
			String wsdlPrefix = getWsdlPrefix(session);
			String xsdPrefix = getSchemaPrefix(session);
			Map<String, String> wsdlLocationMap = new HashMap<String, String>();
			Map<String, String> schemaLocationMap = new HashMap<String, String>();
			if (dependencies != null) {
				getLocationMap(dependencies, wsdlLocationMap, schemaLocationMap);
			}

			DefinitionsDocument wsdlDoc = WsdlTypeHelper.parse(wsdl);
			TDefinitions wsdlDef = wsdlDoc.getDefinitions();
			rewriteWsdlImports(wsdlDef, wsdlLocationMap, schemaLocationMap, wsdlPrefix, xsdPrefix);
			rewriteSchemaLocations(wsdlDef, schemaLocationMap, xsdPrefix);
			return wsdlDoc.toString();

		} catch (Exception e) {
			// Any failure, including a bad import URI, is rethrown as an IllegalStateException
			// with a localized message naming the WSDL, which migrateAfterParse turns into a
			// failed action.
			String msg = Constants.RUNTIME_UNEXPECTED_ERROR.get(
					Constants.getLocale(), new Object[] { wsdlRef });
			throw new IllegalStateException(msg, e);
		}
	}

	private static final SchemaTypeLoader TOPLINK_LOADER;


	static {
		// Joins the two TopLink object-persistence type systems with the built-in XML Schema
		// types, so that one loader can resolve documents of either mapping schema.
		TOPLINK_LOADER = XmlBeans.typeLoaderUnion(new SchemaTypeLoader[] {
				 ObjectPersistenceDocument.type.getTypeSystem(),
				com.oracle.xmlns.ias.xsds.opm.ObjectPersistenceDocument.type.getTypeSystem(),
				XmlBeans.getBuiltinTypeSystem() });
	}
}
