/*
 * Resets monitoring statistics by writing reset records into the configuration inside a named
 * config session, "ResetStatistics". The session is created with a localized description if it is
 * absent, then entered, then committed, and it is discarded when any step fails. A per-service
 * reset writes one record per ref from inside a transactional task. A full reset writes a single
 * record whose resource ref is null. Both public methods are synchronized, so only one call at a
 * time on an instance uses the shared session name, and a failure is logged and rethrown as a new
 * Exception built from the logger's message text.
 */
package com.bea.wli.sb.management.monitoring;

import com.bea.alsb.statistics.ALSBStatisticsLogger;
import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.mbeans.SessionMBean;
import com.bea.wli.config.task.impl.CreateOrUpdateResourceTask;
import com.bea.wli.config.transaction.TransactionalTask;
import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.monitoring.statistics.ResetRecordTypeDef;
import com.bea.wli.monitoring.statistics.collection.ResetRecord;
import com.bea.wli.timer.ClusterTimeUnit;

import java.util.Locale;

public class StatisticsCollector implements StatisticsCollectorMBean {
  /**
   * Both reset methods use this session name, and an existing session with this name is reused
   * instead of being created again.
   */
  private static final String SESSION = "ResetStatistics";
  private final ConfigService configService;

  /**
   * Inner class, so its constructor can read configService from the enclosing instance and bind
   * the task to that service's transaction manager; each subclass supplies execute.
   */
  private abstract class ResetTask extends TransactionalTask {
    private ResetTask() {
      super(configService.getTransactionManager(), false,
            new TaskDescription("StatisticsCollectorMBeanImpl internal reset task"));
    }
  }

  public StatisticsCollector(ConfigService configService) {
    this.configService = configService;
  }

  public synchronized void resetServiceStatistics(final Ref[] serviceRefs, Locale locale) throws Exception {
    // The tick is read once, in cluster minutes, before any record is built, so every ref in one
    // call gets the same reset time.
    final long resetTickTime = ALSBStatisticsManager.getInstance().getClusterTimer().getCurrentTick(ClusterTimeUnit.MINUTES);
    try{
      if (!sm().sessionExists(SESSION)){
        sm().createSession(SESSION);
        sm().setDescription(SESSION, ALSBStatisticsLogger.ResetStatisticLoggable().getMessageText(locale));
      }
    }catch(Exception e){
      // Discarding here means the next call finds no session and creates it again, including its
      // description.
      sm().discardSession(SESSION);
      ALSBStatisticsLogger.ResetStatisticTaskFailed(e);
      throw new Exception(ALSBStatisticsLogger.ResetStatisticTaskFailedLoggable(null).getMessage());
    }
    
    try {
      TransactionalTask resetTask = new ResetTask() {
        protected Object execute(Object arg) throws Exception {
          // An empty array writes no records, but the session is still committed.
          for (Ref ref : serviceRefs) {
            ResetRecord resetRec = new ResetRecord(ref, resetTickTime);
            // Each record is stored under a ref derived from the service's own ref, so repeated
            // resets of one service target the same config resource.
            Ref resetRef = ResetRecordTypeDef.resourceRefToResetRecordRef(resetRec.getResourceRef());
            CreateOrUpdateResourceTask.createOrUpdateResource(configService, resetRef, resetRec);
          }
          return null;
        }
      };

      // The session is entered before the task runs so that the resource writes go into it; the
      // finally block leaves the session even if the task or the commit throws.
      CallContext.enterSession(SESSION);
      try {
        resetTask.doExecute();      
        // The commit is reached only after every ref has been written, so a failure on any ref
        // skips it and the catch discards the whole session.
        sm().commitSession(SESSION);
      } finally {
        CallContext.leaveSession();
      }
    }catch(Exception e){
      sm().discardSession(SESSION);
      ALSBStatisticsLogger.ResetStatisticTaskFailed(e);
      throw new Exception(ALSBStatisticsLogger.ResetStatisticTaskFailedLoggable(null).getMessage());
    }
  }

  public synchronized void resetAllServiceStatistics(Locale locale) throws Exception {
    try{
      if (!sm().sessionExists(SESSION)){
        sm().createSession(SESSION);
        sm().setDescription(SESSION, ALSBStatisticsLogger.ResetStatisticLoggable().getMessageText(locale));
      }
      CallContext.enterSession(SESSION);
      createTaskForAllServices();
      sm().commitSession(SESSION);
    }catch(Exception e){
      sm().discardSession(SESSION);
      ALSBStatisticsLogger.ResetStatisticTaskFailed(e);
      throw new Exception(ALSBStatisticsLogger.ResetStatisticTaskFailedLoggable(null).getMessage());
    }finally{
      CallContext.leaveSession();
    }
  }

  private void createTaskForAllServices() throws Exception{
    // Unlike the per-service path, this builds one record with a null resource ref and takes its
    // tick directly when called.
    ResetRecord resetRec = new ResetRecord(null, ALSBStatisticsManager.getInstance().getClusterTimer().getCurrentTick(ClusterTimeUnit.MINUTES));
    Ref resetRef = ResetRecordTypeDef.resourceRefToResetRecordRef(resetRec.getResourceRef());
    CreateOrUpdateResourceTask.createOrUpdateResource(configService, resetRef, resetRec);
  }

  /**
   * The session MBean is fetched from the config service on each use, not cached.
   */
  private SessionMBean sm() {
    return configService.getSessionMBean();
  }
}
