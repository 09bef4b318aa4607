package com.bea.wli.worklist.archiving;

import com.bea.wli.management.archiving.WLIArchiverComponent;
import com.bea.wli.worklist.control.ControlHelper;

/**
 * Archiver hook for the worklist. Only the "other data" steps do work, both through the remote
 * worklist manager. Per-instance, process and transaction hooks are empty because worklist tasks
 * are not tied to archived instances.
 */
public class WorklistArchivingHelper implements WLIArchiverComponent {
  /**
   * One helper per archiver component instance. It is reused by both purge and archive.
   */
  private ControlHelper _helper = new ControlHelper();

  /**
   * Called when the processing of the instance data starts. Worklist needs no
   * setup here.
   * 
   * @param archiveDataSource
   * @param startTime
   * @param purgeDelay
   */
  public void onProcessStart(String archiveDataSource, long startTime, int purgeDelay) {
  }

  /**
   * Called when the processing of the instance data has ended. Worklist needs
   * no cleanup here.
   * 
   */
  public void onProcessEnd() {
  }

  /**
   * Worklist keeps no per-instance data to purge.
   * 
   * @param processInstances
   */
  public void purgeInstanceData(ArchiverInstanceInfo[] processInstances) {
  }

  /**
   * Purges the worklist tasks through the remote worklist manager. Failures
   * are ignored.
   */
  public void purgeOtherData() {
    // Any exception, including failure to reach the remote manager, is swallowed, so a failed
    // purge never reaches the archiver.
    try {
      _helper.getRemoteWorklistManager().purgeTasks();
    } catch (Exception e1) {
      // do nothing
    }
  }

  /**
   * Worklist keeps no per-instance data to archive.
   * 
   * @param processInstances
   */
  public void archiveInstanceData(ArchiverInstanceInfo[] processInstances) {
  }

  /**
   * Archives the worklist tasks through the remote worklist manager. Failures
   * are ignored.
   */
  public void archiveOtherData() {
    // As with purging, any exception is swallowed and the archiver run goes on.
    try {
      _helper.getRemoteWorklistManager().archiveTasks();
    } catch (Exception e1) {
      // do nothing
    }
  }

  public void onTransactionBegin() {
    // do nothing
  }

  public void onTransactionEnd() {
    // do nothing
  }

}
