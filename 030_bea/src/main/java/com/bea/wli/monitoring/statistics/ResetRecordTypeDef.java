package com.bea.wli.monitoring.statistics;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.monitoring.statistics.collection.ResetRecord;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Type definition for the 'fake' resources whose only purpose is to record the time
 * stamp for when the statistics on a resource were reset
 *
 */
public class ResetRecordTypeDef extends TypeDef {
  /**
   * Type id shared by all reset records. Listeners use it to recognise and filter them.
   */
  public static final String TYPE = "STATISTIC_TASK";

  public static final String RESET_RECORD_REF_PREFIX = "RESET_STAT_";

  /**
   * Fixed ref of the reset-all record; a null resource ref maps to it.
   */
  public static final Ref RESET_ALL_RECORD_REF = new Ref(TYPE, Ref.STATIC_PROJECT_REF, RESET_RECORD_REF_PREFIX + "ALL");

  public ResetRecordTypeDef() {
    super(TYPE, null, ".task");
  }

  /**
   * Maps a resource ref to the ref of its reset record; a null ref maps to the
   * reset-all record.
   */

  public static Ref resourceRefToResetRecordRef(Ref serviceRef) {
    if (serviceRef == null) {
      return RESET_ALL_RECORD_REF;
    }

    // Every record lives under the static project ref. For example, global name "P/S" gives
    // "RESET_STAT_P/S". A rename changes the global name, which is why ResetRecordCleaner deletes
    // records on identity changes.
    String uniqueStr = RESET_RECORD_REF_PREFIX + serviceRef.getGlobalName();
    return new Ref(TYPE, Ref.STATIC_PROJECT_REF, uniqueStr);
  }

  /**
   * A record holds no references to other resources, so modifyReferences has nothing to rewrite.
   */
  public Set<Ref> computeExternalReferences(Object data) {
    return Collections.emptySet();
  }

  public Object modifyReferences(Map<Ref, Ref> mapping, Object copyOfDataWithOldReferences)
          throws Exception {
    return copyOfDataWithOldReferences;
  }

  public void checkWellFormed(Ref refToData, Object data, Diagnostics diags,
                              DiagnosticContext context) {

  }

  public void validate(Ref refToData, Object data, Diagnostics diags,
                       DiagnosticContext context) {
  }

  /**
   * Reset records never change identity; a null result signals that.
   */
  public Object changeIdentity(Ref oldref, Ref newref, Object data) {
    return null;  // not allowed
  }

  public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, Object data) {
    return Collections.emptyList();
  }

  public Object setEnvValues(Ref ref, Object data, Collection<NonQualifiedEnvValue> envValues) {
    return data;
  }

  public Object getCopyOf(Object data) {
    // ensure that the same instance is not returned
    ResetRecord tsrec = (ResetRecord) data;
    // The new record reuses the same resource ref and tick values.
    return new ResetRecord(tsrec.getResourceRef(), tsrec.getResetTick());
  }

  public ValueRepresentation getPersistedValueRepresentation() {
    return ValueRepresentation.DEFAULT;
  }

  public ValueRepresentation getExportedValueRepresentation() {
    return ValueRepresentation.DEFAULT;
  }

  public boolean hasSensitiveInformation(Ref ref, Object data) {
    return false;
  }
}
