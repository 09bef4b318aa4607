package com.bea.wli.sb.transports.http.wls.rest;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.resources.wadl.model.Application;
import com.bea.wli.sb.service.ServiceConfig;
import com.bea.wli.sb.services.PolicyBindingModeType;
import com.bea.wli.sb.services.ServicesManager;
import com.bea.wli.sb.services.WSPolicyType;
import com.bea.wli.sb.services.metadata.bindings.Binding;
import com.bea.wli.sb.services.metadata.bindings.NativeRestBinding;
import com.bea.wli.sb.services.metadata.bindings.RestBinding;
import com.bea.wli.sb.transports.http.wls.rest.codegen.JerseyResourceWriter;
import com.bea.wli.sb.util.DMSNounHelper;
import com.bea.wli.sb.util.JavaCompileUtils;
import com.bea.wli.sb.util.ResourcePatternUtil;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Collects what a REST-bound service needs at runtime: generated classes, the WADL application,
 * DMS path and OWSM data.
 */
public class JerseyResourceBuilder {

	public static class Resources {
		/** generated jersey-specific rest classes; 'null' for services that are not proxies */
		public Set<Class<?>> classes;
		/** the WADL application; this might be null for services that support only OWSM */
		public Application app;
		/** DMS topology path string */
		public String dmsTopologyPath;
		/**
		 * Null unless OWSM policy bindings are set. Otherwise it holds the resource pattern
		 * expression and the topology node path, in that order.
		 */
		public Map<String,String> policySubjectData;
	}

	/**
	 * Builds the Jersey resources for the service specified by serviceRef.
	 * @param serviceRef
	 * @return the resources for the service or null if no REST binding has been defined, a proxy has no associated
	 *         application, or the service has neither an application nor OWSM policies
	 */
	public static Resources forService(final Ref serviceRef) throws Exception {

		// The binding type decides isNative. Any binding other than RestBinding or
		// NativeRestBinding yields no resources.
		final Binding binding = getBinding(serviceRef);

		final Application app;
		final boolean isNative;
		if (binding instanceof RestBinding) {
			app = ((RestBinding) binding).getApplication();
			isNative = false;
		}
		else if (binding instanceof NativeRestBinding) {
			app = ((NativeRestBinding) binding).getApplication();
			isNative = true;
		}
		else {
			return null;
		}

		final boolean isProxy = "ProxyService".equals(serviceRef.getTypeId());
		// proxies need an application
		if (isProxy && app == null) {
			return null;
		}

		final ServiceConfig svcConfig = CommonServiceRepository.getConfigurationFor(serviceRef);
		final Map<String,String> policySubjectData = getOwsmPolicySubjectData(serviceRef, svcConfig);
		Set<Class<?>> classes = null;
		// Only proxies get generated and compiled classes. A proxy always has an app here, so the
		// check below only drops non-proxy services that have neither an app nor policies.
		if (isProxy) {
			// generate and compile the resource classes for the proxy
			final JerseyResourceWriter writer = new JerseyResourceWriter(isNative, app, serviceRef, policySubjectData);
			final Map<String,String> mapClasses = writer.generateCode();
			classes = JavaCompileUtils.compile(mapClasses);
		}
		if (app == null && policySubjectData == null) {
			return null;
		}
		final Resources resources = new Resources();
		resources.app = app;
		resources.classes = classes;
		resources.dmsTopologyPath = getDmsTopologyPath(serviceRef, svcConfig);
		resources.policySubjectData = policySubjectData;
		return resources;
	}

	private static Binding getBinding(final Ref serviceRef) throws Exception {
		return ServicesManager.get().getServiceMetadata(serviceRef).getBinding();
	}

	private static String getDmsTopologyPath(final Ref serviceRef, final ServiceConfig svcConfig) throws Exception {
		return DMSNounHelper.getTopologyPath(serviceRef, svcConfig);
	}

	private static Map<String,String> getOwsmPolicySubjectData(final Ref serviceRef, final ServiceConfig svcConfig) throws Exception {
		final WSPolicyType policyType = svcConfig.getWsPolicy();
		// Only the OWSM binding mode produces data. JerseyEndPoint.getClient reads both keys by
		// these exact names.
		if (policyType != null && PolicyBindingModeType.OWSM_POLICY_BINDINGS.equals(policyType.getBindingMode())) {
			// owsm policies are bound to this service so collect the policy subject data
			final Map<String,String> policySubjectData = new LinkedHashMap<String,String>();
			final String key = "resourcepattern.portable.expression";
			final String value = ResourcePatternUtil.getInstance().getResourcePatternForPolicySubject(serviceRef, svcConfig, true).getAbsolutePortableExpression();
			policySubjectData.put(key, value);
			final String key2 = "agent.topologynode.path";
			policySubjectData.put(key2, getDmsTopologyPath(serviceRef, svcConfig));
			return policySubjectData;
		}
		return null;
	}

}
