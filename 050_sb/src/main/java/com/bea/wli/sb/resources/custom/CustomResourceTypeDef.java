/*
 * Lets the configuration framework handle custom resource data it cannot interpret itself. Most
 * overrides cast the opaque data to ResourceDataObject and delegate to the ResourceInstanceData it
 * holds, for key values, external references, environment values and validation. Persistence and
 * export both use the one shared CustomResourceValueRepresentation instance. checkWellFormed asks
 * the base class to check that the data is a ResourceDataObject, which the casts rely on.
 */
package com.bea.wli.sb.resources.custom;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.config.spi.ValueRepresentation;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Custom Resource Type Definition object. It is a general low level facility of
 * ConfigurationManagement that provides functionality for specific Resource
 * Kinds. This class references ResourceDataObject that is used to proxy Objects
 * in below layers since ConfigurationManagement does not know about these
 * directly.
 * 
 */
public class CustomResourceTypeDef extends TypeDef {


  protected CustomResourceTypeDef(String resourceTypeId, String[] keyNames, String contentExtension) {
    super(resourceTypeId, keyNames, contentExtension);
  }

  @Override
  public Object getKeyValue(String keyName, Object data) {
    ResourceDataObject res = (ResourceDataObject) data;
    return res.getRid().getKeyValue(keyName);
  }

  @Override
  public Set<Ref> computeExternalReferences(Object data) {
    ResourceDataObject res = (ResourceDataObject) data;
    return res.getRid().getExternalReferences();
  }

  @Override
  public Object modifyReferences(Map<Ref, Ref> refs, Object copyOfDataWithOldReferences) throws Exception {
	ResourceDataObject res = (ResourceDataObject) copyOfDataWithOldReferences;
    res.getRid().setExternalReferences(refs);
    return res;
  }

  @Override
  public Collection<NonQualifiedEnvValue> getEnvValues(Ref refToData, Object data) {
    ResourceDataObject res = (ResourceDataObject) data;
    return res.getRid().getEnvValues();
  }

  @Override
  public Object setEnvValues(Ref refToData, Object data, Collection<NonQualifiedEnvValue> newEnvValues) {
    ResourceDataObject res = (ResourceDataObject) data;
    res.getRid().setEnvValues(newEnvValues);
    return data;
  }

  @Override
  public void validate(Ref refToData, Object data, Diagnostics diags, DiagnosticContext ctx) {
    ResourceDataObject res = (ResourceDataObject) data;
    res.getRid().validate(diags);
  }

  /**
   * Returns the data untouched; none of the wrapper's fields is rewritten when the identity
   * changes.
   */
  @Override
  public Object changeIdentity(Ref oldId, Ref newId, Object data) {
    return data;
  }

  /**
   * Reports false for every resource of this type, whatever the data holds.
   */
  @Override
  public boolean hasSensitiveInformation(Ref refToData, Object data) {
    return false;
  }

  @Override
  public void checkWellFormed(Ref refToData, Object data, Diagnostics diags, DiagnosticContext ctx) {
    checkWellFormedClass(data, ResourceDataObject.class, diags, ctx);
  }

  @Override
  public ValueRepresentation getPersistedValueRepresentation() {
    return CustomResourceValueRepresentation.customResourceValueRepresentation;
  }

  @Override
  public ValueRepresentation getExportedValueRepresentation() {
    return CustomResourceValueRepresentation.customResourceValueRepresentation;
  }

  @Override
  public Object getCopyOf(Object data) {
    ResourceDataObject res = (ResourceDataObject) data;
    ResourceDataObject copy = new ResourceDataObject();
    // String copies are fine
    copy.setTypeId(res.getTypeId());
    copy.setDesc(res.getDesc());
    // The rid is cloned rather than shared because modifyReferences and setEnvValues mutate a rid
    // in place; a shared rid would let changes made through the copy reach the original.
    copy.setRid(res.getRid().clone());
    return copy;
  }
}
