/*
 * Plugs proxy server resources into the configuration framework's TypeDef contract under the type
 * id "ProxyServer" with the ".proxyserver.xml" suffix. Operations that get a value first narrow it
 * through Utils. Narrowing rejects nulls and other types, and when a Ref is given it also rejects
 * a misplaced or mismatched reference. The work is then passed to the ProxyServerResource itself.
 * Serialization goes to the two shared ProxyServerValueRepresentation instances, one for
 * persistence and one for import/export. The resource links to no other resources, so computing
 * and rewriting references do nothing.
 */
package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.sb.resources.validator.ValidatorUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

final class ProxyServerTypeDef extends TypeDef {
   ProxyServerTypeDef() {
   super("ProxyServer", null, ".proxyserver.xml" );
   }

   public Set<Ref> computeExternalReferences(Object val) {
      // The proxy server resource doesn't have any direct links
      Utils.narrow(val);
      // Narrowing still runs, so a null or wrongly typed value fails with IllegalArgumentException
      // before the empty set is returned.
      return Collections.emptySet();
   }

   /**
    * Left empty; the name and content checks are done in validate instead.
    */
   public void checkWellFormed(Ref ref, Object value, Diagnostics diags, DiagnosticContext context) {
   }

   public void validate(Ref ref, Object value, Diagnostics diags, DiagnosticContext context) {
      // The name diagnostics are recorded before narrowing, so they are already in diags if narrow
      // then throws on a bad reference or value.
      ValidatorUtils.validateName(ref.getLocalName(), diags, context.getLocale());
      ProxyServerResource resource = Utils.narrow(ref, value);
      resource.validate(diags, context.getLocale());
   }

   public Object changeIdentity(Ref oldref, Ref newref, Object value) {
      ProxyServerResource resource = Utils.narrow(oldref, value);
      return resource.changeIdentity(newref);
   }

   public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, Object value) {
      ProxyServerResource resource = Utils.narrow(ref, value);
      return resource.getEnvValues();
   }

   public Object setEnvValues(Ref ref, Object value, Collection<NonQualifiedEnvValue> envValues) {
      ProxyServerResource resource = Utils.narrow(ref, value);
      return resource.setEnvValues(envValues);
   }

   public boolean hasSensitiveInformation(Ref ref, Object value) {
      ProxyServerResource resource = Utils.narrow(ref, value);
      return resource.hasSensitiveInformation();
   }

   public Object getCopyOf(Object value) {
      ProxyServerResource resource = Utils.narrow(value);
      return resource.copy();
   }

   public Object modifyReferences(Map<Ref,Ref> refMap, Object copyOfValWithNewRefs) throws Exception {
      // There are no references to update
      return copyOfValWithNewRefs;
   }

   public ValueRepresentation getPersistedValueRepresentation() {
      return ProxyServerValueRepresentation.getPersistedValueRepresentation();
   }

   public ValueRepresentation getExportedValueRepresentation() {
      return ProxyServerValueRepresentation.getImportExportValueRepresentation();
   }
}
