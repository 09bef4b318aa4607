package com.bea.wli.config.task.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.session.ConcurrentModificationConflict;
import com.bea.wli.config.session.SessionConflicts;
import com.bea.wli.config.session.impl.InternalSessionData;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Task to get all conflicts in the current session.
 */
public class GetConflictsTask extends SessionedTask<SessionConflicts> {
  /**
   * Convenience method that encapsulates task creation and execution.
   * @param svc The ConfigService instance to be used to run the task.
   * @param session The session within which the task is to be run.
   * @return All conflicts in the supplied session.
   */
  public static SessionConflicts getConflicts(ConfigService svc, String session) {
    // Checked exceptions are wrapped, and unchecked ones pass through unchanged.
    try {
      return new GetConflictsTask().doExecute(svc, session, false);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Gets the diagnostics and concurrent modification conflicts in the current session.
   */
  public GetConflictsTask() {
    super(true, "Get Conflicts");
  }


  @Override
  protected SessionConflicts _execute() throws Exception {
    return getConflicts();
  }


  /**
   * Rejects a null session with a localized message. Diagnostics are taken from the session data
   * as they are.
   */
  private SessionConflicts getConflicts() {
    if (getSession() == null) {
      final Locale consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
      throw new IllegalArgumentException(ConfigLogger.nullSessionLoggable().getMessageText(consoleLocale));
    }
    final InternalSessionData sessionData = getConfigContext().getSessionData();
    final Set<ConcurrentModificationConflict> concurrentModificationConflicts = getConcModConflicts(sessionData);
    final Collection errorDiagnostics = sessionData.getErrorDiagnostics();
    final Collection informationalDiagnostics = sessionData.getInformationalDiagnostics();
    return new SessionConflicts(getSession(), concurrentModificationConflicts, errorDiagnostics, informationalDiagnostics);
  }


  /**
   * Project, folder and location data refs are skipped. Each remaining ref runs its own conflict
   * task in the same session, and null results are dropped.
   */
  private Set<ConcurrentModificationConflict> getConcModConflicts(InternalSessionData sessData) {
    Set<ConcurrentModificationConflict> concurrentModificationConflicts = new HashSet<>();
    for (InternalSessionData.ModificationInfo modInfo : sessData.getModificationInfos().values()) {
      final Ref ref = modInfo.getRef();
      if (!ref.isProjectRef() && !ref.isFolderRef() && !ref.isLocationDataRef()) {
        final ConcurrentModificationConflict conflict =
          GetConcurrentModificationConflictTask.getConflict(getConfigService(), getSession(), ref);
        if (conflict != null) concurrentModificationConflicts.add(conflict);
      }
    }
    return concurrentModificationConflicts;
  }
}
