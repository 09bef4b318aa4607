/*
 * Tells the config framework how to treat service-account resources. It registers under SA_TYPE,
 * with the single key "type" and the suffix ".account.xml". Each method narrows the untyped data
 * to ServiceAccountConfig and delegates to it: env values, validation, copying, identity change
 * and sensitivity. A service account references no other resources, so reference discovery returns
 * an empty set and reference remapping returns its input.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.resources.validator.ValidatorUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Type definition for service account resources.
 */
final class ServiceAccountTypeDef extends TypeDef {
  /**
   * Also compared in ServiceAccountSessionListener to pick out service-account changes.
   */
  static final String SA_TYPE = "ServiceAccount";
  
  
  ServiceAccountTypeDef() {
    super(SA_TYPE, new String[] { "type" }, ".account.xml");
  }
  
  
  public Set<Ref> computeExternalReferences(Object data) {
    // Narrowed only to check the data's type; the result is discarded and an empty set is
    // returned.
    Utils.narrow(data);
    return Collections.emptySet(); 
  }
  
  
  public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, Object data) {
    ServiceAccountConfig sa = Utils.narrow(ref, data);
    return sa.getEnvValues();
  }
  
  
  public Object setEnvValues(Ref ref, Object data,
      Collection<NonQualifiedEnvValue> envValues) {
    ServiceAccountConfig sa = Utils.narrow(ref, data);
    return sa.setEnvValues(envValues);
  }
  
  
  /**
   * Only the key "type" resolves; any other name returns null. The type is validated before being
   * turned into its string form.
   */
  public Object getKeyValue(final String keyName, final Object data) {
    ServiceAccountConfig sa = Utils.narrow(data);
    if ("type".equals(keyName)) {
      ServiceAccountType type = sa.getType();
      Utils.validateType(type);
      return type.toString();
    }
    else {
      return null;
    }
  }

  
  public void checkWellFormed(Ref refToData, Object data, Diagnostics diags, DiagnosticContext context) {
       // a service account holds no references to check
  }

  
  public void validate(Ref ref, Object data, Diagnostics diags, DiagnosticContext context) {
    // The local name is validated first, then the config's own contents, both into the same
    // diagnostics.
    ValidatorUtils.validateName(ref.getLocalName(), diags, context.getLocale());
    ServiceAccountConfig sa = Utils.narrow(ref, data);
    sa.validate(diags, context.getLocale());
  }

  
  public Object changeIdentity(Ref oldref, Ref newref, Object data) {
    ServiceAccountConfig sa = Utils.narrow(oldref, data);
    return sa.changeIdentity(newref);
  }

  
  public Object getCopyOf(Object data) {
    ServiceAccountConfig sa = Utils.narrow(data);
    return sa.copy();
  }


  /**
   * Returns the data unchanged, consistent with computeExternalReferences reporting no references.
   */
  public Object modifyReferences(Map<Ref, Ref> mapping, 
      Object copyOfDataWithOldReferences) throws Exception {
    return copyOfDataWithOldReferences;
  }
  
  
  /**
   * Persisted and exported forms use separate representations.
   */
  public ValueRepresentation getPersistedValueRepresentation() {
    return ServiceAccountValueRepresentation.persistedVR;
  }

  
  public ValueRepresentation getExportedValueRepresentation() {
    return ServiceAccountValueRepresentation.importExportVR;
  }
  
  
  public boolean hasSensitiveInformation(Ref ref, Object data) {
    ServiceAccountConfig sa = Utils.narrow(ref, data);
    return sa.hasSensitiveInformation();
  }
}
