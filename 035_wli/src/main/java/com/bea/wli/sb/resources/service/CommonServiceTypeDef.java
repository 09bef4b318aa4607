/*
 * Base type definition for service resources whose data is a `ServiceDefinition` held as XML. It
 * builds its index keys from a fixed common list followed by the keys a subclass passes, and
 * computes each common key's value from the definition. It reports alert rule destinations as
 * external references and rewrites matching references anywhere in the XML when refs are remapped.
 * It reads and applies operational environment values, and rewrites alert condition text when a
 * service is renamed. Every override casts its data argument, so callers must pass a
 * `ServiceDefinition` (or an `XmlObject` for `modifyReferences`).
 */
package com.bea.wli.sb.resources.service;

import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.reference.Reference;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.monitoring.alert.AlertRule;
import com.bea.wli.monitoring.alert.BaseConditionType;
import com.bea.wli.sb.management.configuration.operations.ServiceOperationsHelper;
import com.bea.wli.sb.monitoring.ServiceStatistics;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.MixedBindingType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

public abstract class CommonServiceTypeDef extends TypeDef {
    public static final String KEY_SCHEME = "scheme";
    public static final String KEY_IS_WSDL_BASED = "wsdlbased";
    public static final String KEY_SERVICE_ENABLED = "enabled";
    public static final String KEY_MONITORING_ENABLED = "monitor";
    public static final String KEY_IS_PURELY_ONE_WAY = "pureoneway";
    public static final String KEY_IS_TRANSPORT_TYPED = "transporttyped";
    public static final String KEY_MESSAGE_TRACING_ENABLED = "message-tracing";
    public static final String KEY_INTRINSIC_STATS = "_nonindexable__intrinsic_stats";
    public static final String KEY_SLA_ALERTING_ENABLED = "sla-alerting";
    public static final String KEY_TRACING_ENABLED = "tracing";
    public static final String KEY_ALERT_NAMES = "_nonindexable__alert_names";
    public static final String KEY_SERVICE_TYPE = "_nonindexable_servicetype";

    /**
     * Mutable protected array that feeds the key list of every type definition built from this
     * class.
     */
    protected static String[] COMMON_KEYS = {
        KEY_SCHEME, KEY_IS_WSDL_BASED, KEY_SERVICE_ENABLED, KEY_MONITORING_ENABLED,
        KEY_MESSAGE_TRACING_ENABLED, KEY_IS_PURELY_ONE_WAY, KEY_IS_TRANSPORT_TYPED,
        KEY_SLA_ALERTING_ENABLED, KEY_TRACING_ENABLED, KEY_INTRINSIC_STATS, KEY_ALERT_NAMES,
        KEY_SERVICE_TYPE
    };

    protected CommonServiceTypeDef(String id, String[] extraKeys, String schemaname) {
        super(id, combine(COMMON_KEYS,  extraKeys), schemaname);
    }

    /**
     * Places the common keys first and the extras after them. For example, the 12 common keys plus
     * 2 extras give 14 entries, with the extras at indexes 12 and 13. A null `additionalKeys`
     * fails with `NullPointerException` when its length is read.
     */
    private static String[] combine(String[] commonKeys, String[] additionalKeys) {
        String[] result = new String[commonKeys.length + additionalKeys.length];
        int count = 0;
        for (String s : commonKeys) result[count++] = s;
        for (String s : additionalKeys) result[count++] = s;
        return result;
    }

    /**
     * Only alert rules whose destination and destination ref are both non-null contribute. The
     * result is empty when the definition has no alert rules, and the set form collapses duplicate
     * refs.
     */
    @Override
    public Set<Ref> computeExternalReferences(Object data) {
        ServiceDefinition serviceDef = (ServiceDefinition)data;
        AlertRule[] alertRules = (serviceDef.getAlertRules() == null) ? null : serviceDef.getAlertRules().getAlertRuleArray();
        Set<Ref> refs = new HashSet<Ref>();
	List<Reference> references = new ArrayList<Reference>();

        if (alertRules != null) {
            for (AlertRule alertRule : alertRules) {
                if (alertRule.getAlertDestination() != null && alertRule.getAlertDestination().getRef() != null) {
                    references.add(alertRule.getAlertDestination());
                }
            }
        }

	refs.addAll(XmlRefHelper.toRefs(references));
        return refs;
    }

    /**
     * An empty mapping returns the input at once without walking the XML; otherwise the same
     * object is edited in place and returned.
     */
    @Override
    public Object modifyReferences(Map<Ref, Ref> mapping, Object dataWithOldReferences) throws Exception {
        if (mapping.size() == 0)
            return dataWithOldReferences;

        XmlCursor c = ((XmlObject)dataWithOldReferences).newCursor();
        try {
            // Visits every token in the document, so `Reference` elements at any depth are found,
            // not only alert destinations.
            while (!c.toNextToken().isNone()) {
                if (c.currentTokenType() == XmlCursor.TokenType.START) {
                    XmlObject element = c.getObject();
                    if (element instanceof Reference) {
			Reference reference = (Reference) element;
			Ref thisref = XmlRefHelper.toRef(reference);
			// Refs absent from the mapping are left untouched, so a partial mapping rewrites only
			// the references it names.
			if (mapping.containsKey(thisref)) {
			    Ref targetref = mapping.get(thisref);
			    reference.setRef(targetref.getFullName());
			} 
                    }
                }
            }
        }
        finally {
            // Disposing in `finally` releases the cursor even when `toRef` or `setRef` throws.
            c.dispose();
        }
        return dataWithOldReferences;
    }

    /**
     * Both the core entry and the endpoint configuration are read before the key is checked. Any
     * key not in `COMMON_KEYS`, including those added through `extraKeys`, reaches the final
     * `IllegalStateException`.
     */
    @Override
    public Object getKeyValue(String keyName, Object data) {
        ServiceDefinition def = (ServiceDefinition)data;
        ServiceEntry core = def.getCoreEntry();
        EndPointConfiguration epconfig = def.getEndpointConfig();
        if (KEY_SCHEME.equals(keyName)) {
            return epconfig.getProviderId();
        } else if (KEY_IS_WSDL_BASED.equals(keyName)) {
            return core.getBinding() instanceof WebServiceBindingType;
        } else if (KEY_SERVICE_ENABLED.equals(keyName)) {
            return core.getIsEnabled();
        } else if (KEY_MONITORING_ENABLED.equals(keyName)) {
            // A missing monitoring element reads as false rather than failing.
            return (core.getMonitoring() == null) ? false : core.getMonitoring().getIsEnabled();
        } else if (KEY_MESSAGE_TRACING_ENABLED.equals(keyName)) {
            return (core.getMessageTracing() == null) ? false : core.getMessageTracing().getEnabled();
        } else if (KEY_IS_PURELY_ONE_WAY.equals(keyName)) {	    
	    BindingType bt = core.getBinding();
	    if (bt instanceof MixedBindingType) {
		MixedBindingType mbt = (MixedBindingType)bt;
		if (mbt.getResponse() == null) {
		    return Boolean.TRUE;
		} else {
		    return Boolean.FALSE;
		}
	    } else {
		return Boolean.FALSE;
	    }
        } else if (KEY_IS_TRANSPORT_TYPED.equals(keyName)) {
            return core.getBinding().getTransportTyped();
        } else if (KEY_SLA_ALERTING_ENABLED.equals(keyName)) {
            // A missing SLA alerting element reads as false, as in CommonServiceConfiguration.
            return (core.getSlaAlerting() == null) ? false : core.getSlaAlerting().getIsEnabled();
        } else if (KEY_TRACING_ENABLED.equals(keyName)) {
            return core.getIsTracingEnabled();
        } else if (KEY_INTRINSIC_STATS.equals(keyName)) {
            return ServiceStatistics.getIntrinsicStats(def);
        } else if (KEY_ALERT_NAMES.equals(keyName)) {
            return getAlertNames(def);
        } else if (KEY_SERVICE_TYPE.equals(keyName)) {
            return getServiceType(def);
        } else {
            throw new IllegalStateException("Key name '" + keyName + "' is not recognized");
        }
    }

    /**
     * Returns null when the core entry has no binding.
     */
    private ServiceTypeChoice.Enum getServiceType(ServiceDefinition def) {
        BindingType binding = def.getCoreEntry().getBinding();
        return binding != null ? binding.getType() : null;
    }

    /**
     * Names are collected into a set, so two rules with the same name appear once; the result is
     * empty when there are no alert rules.
     */
    private Set<String> getAlertNames(ServiceDefinition def) {
        Set<String> result = new HashSet<String>();
        AlertRule[] alertRules = (def.getAlertRules() == null) ? null : def.getAlertRules().getAlertRuleArray();
        if (alertRules != null) {
            for (AlertRule alertRule : alertRules) {
                result.add(alertRule.getName());
            }
        }
        return result;
    }

    /**
     * The general operational value is always added; the SLA alerts value is added only when the
     * helper returns one, so the collection holds one or two entries.
     */
    @Override
    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, Object data) {
        ServiceDefinition def = (ServiceDefinition)data;
        Collection<NonQualifiedEnvValue> envValues = new ArrayList<NonQualifiedEnvValue>();
        envValues.add(ServiceOperationsHelper.getServiceOperationalValue(def));
        NonQualifiedEnvValue slaAlertsOperationalValue = ServiceOperationsHelper.getServiceSLAAlertsOperationalValue(def);
        if (slaAlertsOperationalValue != null)
            envValues.add(slaAlertsOperationalValue);
        return envValues;
    }

    /**
     * Each value is dispatched by its type string. Values of any other type, or with a null value,
     * are ignored. The definition is changed in place and the same object returned.
     */
    @Override
    public Object setEnvValues(Ref ref, Object data, Collection<NonQualifiedEnvValue> envValues) {
        ServiceDefinition def = (ServiceDefinition)data;
        for (NonQualifiedEnvValue envValue : envValues) {
            if ("Service Operational Settings".equals(envValue.getEnvValueType()) &&
                envValue.getValue() != null) {
                ServiceOperationsHelper.setServiceOperationalValues(def, envValue.getValue());
            } else if ("Service SLA Alerts".equals(envValue.getEnvValueType()) &&
                envValue.getValue() != null) {
                ServiceOperationsHelper.setSLAAlertsOperationalValue(def, envValue.getValue());
            }
        }
        return def;
    }

    /**
     * Rewrites, inside the text of every alert condition, the old service path to the new one and
     * parses the result back into the rule. `updated` is set for each condition processed, whether
     * or not the text changed. So the definition is returned whenever any rule has a condition,
     * and null only when there are none. Any parse failure is rethrown wrapped in
     * `RuntimeException`.
     */
    @Override public Object changeIdentity(Ref oldRef, Ref newRef, Object data) {
        ServiceDefinition serviceDef = (ServiceDefinition)data;
        AlertRule[] alertRules = (serviceDef.getAlertRules() == null) ? null : serviceDef.getAlertRules().getAlertRuleArray();
        boolean updated = false;
	if (alertRules != null) {
	    for (AlertRule alertRule : alertRules) {
		try {
		    // Get the Condition(s) for this AlertRule.  We need it as a string.
		    BaseConditionType[] conditionList = alertRule.getConditionArray();
		    int index = 0;
		    for (BaseConditionType condition : conditionList) {
			String conditionStr = condition.toString();

			// Each path is the parent's global name, a slash, then the local name. For a parent
			// `p/f` and local name `svc`, the path is `p/f/svc`.
			String from = oldRef.getParentRef().getGlobalName() + "/" + oldRef.getLocalName();
			String to = newRef.getParentRef().getGlobalName() + "/" + newRef.getLocalName();

			// Convert the XMLOBject to a StringBuffer & search/replace
			StringBuffer buf = new StringBuffer(conditionStr);
			searchAndReplace(from, to, buf);

			// Convert the modified StringBuffer back to a Condition
			alertRule.setConditionArray(index, 
						    BaseConditionType.Factory.parse(buf.toString()));
			// `index` tracks the position in the condition array, so each rewritten condition
			// replaces the one it came from.
			index++;
                        updated = true;
		    }
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	    }
	}
        if (updated) {
            return serviceDef;
        } else {
            return null;
        }
    }


    /**
     * Replaces every occurrence of `target` in `source`, in place.
     */
    private static void searchAndReplace(String target, String replace, StringBuffer source) {
	String temp;
	temp = source.toString();

	int targetIndex = temp.indexOf(target);
	while ( targetIndex!=-1 ) {
	    source.replace(targetIndex, targetIndex+target.length(),replace);
	    temp = source.toString();
	    // The search resumes after the inserted text, so a replacement that contains the target is
	    // not matched again. For target `a/b` and replacement `a/b2` in `x a/b y`, the result is
	    // `x a/b2 y` and the next search starts after `a/b2`.
	    targetIndex = temp.indexOf(target, targetIndex+replace.length() );
	}
    }
}
