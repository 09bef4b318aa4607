package com.bea.wli.config.task.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ChangeRecord;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.session.ConcurrentModificationConflict;
import com.bea.wli.config.session.impl.InternalSessionData;

import java.util.Locale;

public class GetConcurrentModificationConflictTask extends SessionedTask<ConcurrentModificationConflict> {
  private final Ref ref;


  /**
   * Convenience method that encapsulates task creation and execution.
   * @param svc The ConfigService instance to be used to run the task.
   * @param session The session wthin which the task is run.
   * @param ref The ref for which to check for a concurrent modification conflict.
   * @return A concurrent modification conflict if one exists; otherwise, null;
   */
  public static ConcurrentModificationConflict getConflict(ConfigService svc, String session, Ref ref) {
    try {
      return new GetConcurrentModificationConflictTask(ref).doExecute(svc, session, false);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Gets any conflict due to concurrent/remote modification on the referenced resource.
   *
   * @param ref A <em>RESOURCE_REF</em> to be checked for concurrent modification conflict.
   * @throws NullPointerException If the supplied <code>ref</code> is null.
   * @throws IllegalArgumentException If the supplied <code>ref</code> is not a RESOURCE_REF.
   */
  public GetConcurrentModificationConflictTask(Ref ref) {
    super(true, "Get Concurrent Modification Conflict");

    assertNotNull("reference", ref);
    assertResource(ref);
    this.ref = ref;
  }


  @Override
  protected ConcurrentModificationConflict _execute() throws Exception {
    return getConflict();
  }


  /**
   * A session is required. The result is null for location data refs, for refs this session did
   * not modify, for refs absent from both domain and session, and for refs whose domain version
   * and incarnation still match the recorded ones.
   */
  private ConcurrentModificationConflict getConflict() {
    if (getSession() == null) {
      final Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
      throw new IllegalArgumentException(ConfigLogger.nullSessionLoggable().getMessageText(consoleLocale));
    }

    if (ref.isLocationDataRef()) return null;
    final InternalSessionData.ModificationInfo modInfo = getConfigContext().getSessionData().getModificationInfos().get(ref);
    if (modInfo == null) return null; // If not changed then definitely not an MR
    // Remains false when the recorded original modification is 0.
    final boolean sessCreated = modInfo.getOriginalModification() != InternalSessionData.ModificationInfo.CREATE;
    // Context for a null session, used as the domain view against the session view.
    final ConfigContext domainCtx = getConfigService().getConfigContext(null);
    final ConfigContext sessionCtx = getConfigContext();
    if (!domainCtx.exists(ref) && !sessionCtx.exists(ref)) return null; // No conflict
    if (domainCtx.exists(ref)) { // If something at that ref exists now and not before then change took place possibly remotely
      Metadata resourceMetadata = null;
      try {
        resourceMetadata = domainCtx.getMetadata(ref);
      } catch (NotFoundException e) {
        throw new IllegalStateException(e);  // Cannot happen because check for resource existence done above.
      }
      if (modInfo.getOriginalVersion() != resourceMetadata.getDigest().getVersion() ||
          modInfo.getIncarnation() != resourceMetadata.getDigest().getIncarnationId()) {
        ;
      } else {
        return null;
      }
    } else if (!sessCreated) { // If this session creation not done alongwith a deletion. MR can only be deletion
      return null;
    }
    // The first matching test wins: 1 when absent in the session, 3 when the original ref differs,
    // 0 when not sessCreated, otherwise 2.
    final int origState;
    if (!sessionCtx.exists(ref)) origState = 1;
    else if (modInfo.getOriginalRef() != null && !modInfo.getOriginalRef().equals(ref)) origState = 3;
    else if  (!sessCreated) origState = 0;
    else origState = 2;
    final int currentState;
    if (!domainCtx.exists(ref)) currentState = 1;
    else if (sessCreated) currentState = 2;
    else currentState = 0;
    ChangeRecord remoteChanger = null;
    try {
      // Static history of size 1 gives the most recent change. If that list is empty, get(0)
      // throws, and the caller receives a RuntimeException.
      remoteChanger =
        GetChangeHistoryTask.getChangeHistory(this.getConfigService(), this.getSession(),
          ref, ChangeRecord.ChangeHistoryType.Static, 1).get(0);  // The last change should be by someone other than session
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    return new ConcurrentModificationConflict(ref, origState, currentState, remoteChanger.getUser());
  }
}
