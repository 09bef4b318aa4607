/*
 * Copies access-control policies held by the realm's authorizers into proxy service definitions
 * whose stored form predates service version 3.0. migrateBeforeParse runs first: on the primary or
 * local admin server it records, keyed by ref string, each proxy whose value-representation
 * version is missing or below SERVICE_VERSION_3_0. upgrade then acts only on recorded refs. For
 * each realm policy editor it reads the proxy-level, "invoke" and "wss-invoke" policies, plus
 * per-operation children of "wss-invoke", and adds each into the matching container of the
 * definition. It reports whether anything was added.
 */
package com.bea.wli.sb.svcacl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.spi.RawUpgradeAction;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.sb.security.ALSBProxyServiceResource;
import com.bea.wli.sb.security.accesscontrol.config.PolicyContainerType;
import com.bea.wli.sb.security.accesscontrol.config.ProviderPolicyContainerType;
import com.bea.wli.sb.service.ServiceValueRepresentation;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import weblogic.management.security.RealmMBean;
import weblogic.management.security.authorization.AuthorizerMBean;
import weblogic.management.security.authorization.PolicyEditorMBean;
import weblogic.management.security.authorization.PolicyListerMBean;
import weblogic.management.utils.InvalidCursorException;
import weblogic.management.utils.NotFoundException;

public final class AccessControlUpgrader { 

  static class policy {
    String resId;
    String policyExpr;

    policy(String resid, String expr) {
      resId = resid;
      policyExpr = expr;
    }
  }

  public String getName() {
    return this.getClass().getName();
  }

  /**
   * The ConfigService argument is not kept; the object starts with an empty upgrade map and
   * fetches authorizers lazily on the first upgrade call.
   */
  @SuppressWarnings({ "deprecation" })
  public AccessControlUpgrader(ConfigService configService) {
  }

  public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ConfigJar.SerializedForm.ResourceInfo> serializedInfos) {
    if (Utils.isDebugEnabled())
      Utils.debug("entering " + this.getName() + ":migrateBeforeParse");

    try {
      if (MBeanUtils.isPrimaryOrLocalAdminServer()) {
        for (ConfigJar.SerializedForm.ResourceInfo sinfo : serializedInfos.values()) {
          // Only proxy services are candidates; a NO_VERSION value counts as old, so a proxy
          // stored without a version is recorded, while version 3.0 or newer is skipped.
          if ("ProxyService".equals(sinfo.getRef().getTypeId())) {
            long vrv = sinfo.getValueRepresentationVersion();
            if (vrv != ValueRepresentation.NO_VERSION && vrv >= ServiceValueRepresentation.SERVICE_VERSION_3_0)
              continue;

            Utils.debug("Proxy Ref="+sinfo.getRef()+"; version="+vrv+"; needs upgrade.");
            _toUpgrade.put(sinfo.getRef().toString(), sinfo.getRef());
          }
        }
      }
    } catch (Throwable t) {
      // Any failure, including one from the admin-server check, is only logged at debug level;
      // refs recorded before it stay in the map.
      Utils.debug("unexpected error", t);
    }

    if (Utils.isDebugEnabled())
      Utils.debug("leaving " + this.getName() + ":migrateBeforeParse");
    return null;
  }

  public boolean upgrade(Ref ref, ServiceDefinition sd) throws Exception {
    // Refs not recorded by migrateBeforeParse are left untouched and reported as unchanged, so
    // that method has to run first for any upgrade to happen.
    if (_toUpgrade == null || !_toUpgrade.containsKey(ref.toString())) {
      return false;
    }

    initAtzMBeans();

    int policyAdded = 0;
    if (_atzMbeans != null && _atzMbeans.length > 0) {
      // The parent's full name and the proxy's local name together form the resource ids under
      // which the realm stores this proxy's policies.
      String path = ref.getParentRef().getFullName();
      String proxy = ref.getLocalName();

      for (AuthorizerMBean ambean : _atzMbeans) {
        // Three resource ids are read from each authorizer: no action for the proxy-level policy,
        // "invoke" for transport-level and "wss-invoke" for the default message-level policy.
        String resId = (new ALSBProxyServiceResource(path, proxy, null, null)).toString();
        String expr = getPolicyExpression(resId, ambean);
        if (expr != null) {
          policyAdded += addProxyPolicy(sd, ambean.getName(), expr);
        }

        resId = (new ALSBProxyServiceResource(path, proxy, "invoke", null)).toString();
        expr = getPolicyExpression(resId, ambean);
        if (expr != null) {
          policyAdded += addTransportPolicy(sd, ambean.getName(), expr);
        }

        resId = (new ALSBProxyServiceResource(path, proxy, "wss-invoke", null)).toString();
        expr = getPolicyExpression(resId, ambean);
        if (expr != null) {
          policyAdded   += addDefMsgPolicy(sd, ambean.getName(), expr);
        }

        // Operation-level policies are child policies of the "wss-invoke" resource, so they need a
        // listing rather than a single lookup.
        policyAdded += addAllOpMsgPolicies(sd, path, proxy, ambean);

      }
    }
    // policyAdded counts new entries across all authorizers and containers; two authorizers that
    // each hold only a proxy-level policy give 2 and true, while policies already present for
    // those providers give 0 and false.
    return policyAdded > 0;
  }

  ///////////////////////////////////////////////////////////////
  //
  // Utilities
  //
  ///////////////////////////////////////////////////////////////

  private void initAtzMBeans() {
    // Authorizers are fetched once and reused; if the realm returns null the lookup is repeated on
    // the next upgrade call.
    if ( _atzMbeans == null) {
      RealmMBean realmMBean = RealmSecurityUtils.getRealm();
      _atzMbeans = RealmSecurityUtils.getPolicyEditors(realmMBean);
    }
  }

  @SuppressWarnings("deprecation")
  private static int addAllOpMsgPolicies(ServiceDefinition sd, String path, String proxy, AuthorizerMBean ambean) {
    AccessControlPolicyBindingType.MessageLevelPolicies msgPolicyEle = ProviderUtils.getOrCreateOpMsgLevelPolicySecurityConfig(sd);
    ALSBProxyServiceResource resource = new ALSBProxyServiceResource(path, proxy, "wss-invoke");
    int policyAdded = 0;

    if (ambean instanceof PolicyListerMBean) {
      PolicyListerMBean lister = (PolicyListerMBean)ambean;
      String cursor = null;
      try {
        // Opens a cursor over child policies of the proxy's "wss-invoke" resource; the finally
        // block closes it even when listing fails.
        cursor = lister.listChildPolicies(resource.toString(), 0);
        while (lister.haveCurrent(cursor)) {
          Properties prop = lister.getCurrentProperties(cursor);
          String residprop = prop.getProperty("ResourceId");
          // ResourceId is a comma-separated list of key=value pairs, trimmed; for example
          // "action=wss-invoke, operation=getQuote" sets paction to "wss-invoke" and poperation to
          // "getQuote", and unknown keys are ignored.
          StringTokenizer st = new StringTokenizer(residprop, ",");
          String ptype = null;
          String paction = null;
          String poperation = null;
          while (st.hasMoreTokens()) {
            String typeToken = st.nextToken();
            StringTokenizer st2 = new StringTokenizer(typeToken, "=");
            String key = st2.nextToken().trim();
            String value = st2.nextToken().trim();
            if (key.equals("type"))
              ptype = value;
            if (key.equals("action"))
              paction = value;
            if (key.equals("operation"))
              poperation = value;
          }

          String pexpr = null;
          String exprprop = prop.getProperty("Expression");
          // Only the text before the first comma of Expression is used as the policy expression.
          st = new StringTokenizer(exprprop, ",");
          if (st.hasMoreTokens()) {
            pexpr = st.nextToken();
          }

          // An entry is copied only when its type matches the top proxy resource type, its action
          // is "wss-invoke", and both operation name and expression are non-blank.
          if (ptype != null && ptype.equals(ALSBProxyServiceResource.getTopALSBProxyServiceResource().getType()) &&
              paction != null && paction.trim().equals("wss-invoke") &&
              poperation != null && !poperation.trim().equals("") &&
              pexpr != null && !pexpr.trim().equals("")) {
            // the operation based provider + expr
            policyAdded += addOpMsgPolicy(msgPolicyEle, ambean.getName(), pexpr, poperation);
          }
          lister.advance(cursor);
        }
      } catch (Exception e) {
      } finally {
        // Any exception while listing, such as a token without "=", ends the loop; policies
        // already added stay and are counted, and a failure to close the cursor is ignored.
        if (cursor != null) {
          try {
            lister.close(cursor);
          } catch (InvalidCursorException ice) {
          }
        }
      }
    }

    return policyAdded;
  }

  @SuppressWarnings("deprecation")
  private static int addProxyPolicy(ServiceDefinition def, String id, String expr) {
    ProviderPolicyContainerType proxyContainer = (ProviderPolicyContainerType)ProviderUtils.getOrCreateProxyPolicySecurityConfig(def);
    return addPolicy(proxyContainer, id, expr);
  }

  @SuppressWarnings("deprecation")
  private static int addTransportPolicy(ServiceDefinition def, String id, String expr) {
    ProviderPolicyContainerType proxyContainer = (ProviderPolicyContainerType)ProviderUtils.getOrCreateTransportPolicySecurityConfig(def);
    return addPolicy(proxyContainer, id, expr);
  }

  private static int addDefMsgPolicy(ServiceDefinition def, String id, String expr) {
    // Like the proxy and transport helpers, this returns addPolicy's 0 or 1 for the container of
    // its scope.
    ProviderPolicyContainerType proxyContainer = (ProviderPolicyContainerType)ProviderUtils.getOrCreateDefaultMsgLevelPolicySecurityConfig(def);
    return addPolicy(proxyContainer, id, expr);
  }

  private static int addOpMsgPolicy(AccessControlPolicyBindingType.MessageLevelPolicies msgPolicyEle, String id, String expr, String operation) {
    AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy opPolicy = ProviderUtils.getOrCreateOpPolicyElement(msgPolicyEle, operation, false);
    PolicyContainerType container = opPolicy.getPolicyContainer();
    // A missing container, or one not based on providers, is replaced with a new empty provider
    // container so the policy has somewhere to go; the previous container is dropped.
    if (container == null || !ProviderUtils.isInstanceOfProviderPolicyContainer(container)) {
      ProviderPolicyContainerType providerContainer = ProviderPolicyContainerType.Factory.newInstance();
      opPolicy.setPolicyContainer(providerContainer);
      container = opPolicy.getPolicyContainer();
    }
    ProviderPolicyContainerType providerContainer = ProviderUtils.convert(container);
    return addPolicy(providerContainer, id, expr);
  }

  /**
   * Adds at most one policy per provider id: returns 1 after appending, or 0 when the container is
   * null or already holds a policy from that provider, whose expression is left unchanged.
   */
  private static int addPolicy(ProviderPolicyContainerType container, String id, String expr) {
    if (container != null) {
      boolean exists = false;
      ProviderPolicyContainerType.Policy[] policies  = container.getPolicyArray();
      if (policies != null) {
        for (ProviderPolicyContainerType.Policy policy : policies) {
          if (policy.getProviderId().equals(id)) {
            exists = true;
            break;
          }
        }
      }

      if (!exists) {
        ProviderPolicyContainerType.Policy newPolicy = container.addNewPolicy();
        newPolicy.setPolicyExpression(expr);
        newPolicy.setProviderId(id);
        return 1;
      }
    }
    return 0;
  }

  /**
   * Returns null when the authorizer cannot edit policies, has no policy for resId, or reports it
   * missing between the existence check and the read.
   */
  private static String getPolicyExpression(String resId, AuthorizerMBean ambean) {
    if (ambean instanceof PolicyEditorMBean) {
      PolicyEditorMBean pe = (PolicyEditorMBean)ambean;
      if (pe.policyExists(resId)) {
        try {
          return pe.getPolicyExpression(resId);
        } catch (NotFoundException ne) {
          return null;
        }
      }
    }
    return null;
  }


  ///////////////////////////////////////////////////////////////
  //
  // Private member variables
  //
  ///////////////////////////////////////////////////////////////

  private Map<String, Ref> _toUpgrade = new HashMap<String, Ref>();
  /**
   * Realm authorizers, null until initAtzMBeans first gets a non-null result.
   */
  private AuthorizerMBean[]  _atzMbeans = null;
}
