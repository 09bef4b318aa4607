/*
 * Keeps statistics resets in step with config changes to reset-record resources.
 * ResetRecordCleaner runs before a session activates. It finds resources that are deleted or
 * change identity, checks which of them have a reset record in that session, and bulk-deletes
 * those records in the same session. ResetListener is told only about reset records. On create or
 * update it adds the record's resource ref to a set kept in the notification scratch pad. After a
 * successful commit it turns that set into a StatResetOperation on the shared statistics manager.
 * A rollback leaves the statistics untouched, and a null resource ref means reset everything.
 */
package com.bea.wli.monitoring.statistics;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.config.spi.SessionListener;
import com.bea.wli.config.task.impl.DeleteTask;
import com.bea.wli.monitoring.statistics.collection.ResetRecord;
import com.bea.wli.monitoring.statistics.operation.StatResetOperation;
import com.bea.wli.monitoring.utils.Debug;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigListeners {


  /**
   * Whenever a Resource is deleted, cleanup the corresponding reset tick record if
   * present
   */
  static class ResetRecordCleaner implements SessionListener {
    /**
     * Used to read the activating session's context and to bulk-delete the reset records found
     * there.
     */
    private final ConfigService _configService;


    ResetRecordCleaner(ConfigService configService) {
      _configService = configService;
    }

    public void beforeSessionCreate(String session, Map<Object, Object> scratchPadForSessionCreate) {
    }

    public void afterSessionCreate(String session, boolean success,
                                   Map<Object, Object> scratchPadForSessionCreate) {
    }

    public void beforeSessionInstantiate(String session,
                                         Map<Object, Object> scratchPadForSessionInstantiate) {
    }

    public void afterSessionInstantiate(String session, boolean success,
                                        Map<Object, Object> scratchPadForSessionInstantiate) {
    }

    public void beforeSessionDiscard(String session, Collection<DiffEntry> changesToBeDiscarded,
                                     Map<Object, Object> scratchPadForSessionDiscard) {
    }

    public void afterSessionDiscard(String session, Map<Object, Object> scratchPadForSessionDiscard) {
    }

    public void beforeSessionActivate(String session,
                                      List<ChangeDescriptor> changelist,
                                      Map<Object, Object> scratchPadForSessionActivate)
            throws Exception {
      // process the changelist, see if there are deletes or identity changes of resources
      // for which reset info exists
      Set<Ref> resetRecsToDelete = new HashSet<Ref>();
      for (ChangeDescriptor desc : changelist) {
        // Reset records are skipped so the cleaner never looks up a reset record for a reset
        // record.
        if (ResetRecordTypeDef.TYPE.equals(desc.getRef().getTypeId())) {
          continue;  // ignore changes to the reset records themselves
        }
        if (desc instanceof ChangeDescriptor.Delete
                || desc instanceof ChangeDescriptor.UpdateAndIdentityChange
                || desc instanceof ChangeDescriptor.IdentityChange) {
          Ref resourceRef = desc.getRef();

          // For example, a resource whose global name is X maps to the reset ref RESET_STAT_X in
          // the static project.
          Ref resetRef = ResetRecordTypeDef.resourceRefToResetRecordRef(resourceRef);
          // Only records that exist in this session are queued, and the set removes duplicate refs
          // when one resource has several matching changes.
          if (_configService.getConfigContext(session).exists(resetRef) ) {
            resetRecsToDelete.add(resetRef);
          }

        }
      }
      // delete the reset records of the affected resources
      DeleteTask.bulkDelete(_configService, session, resetRecsToDelete);
    }

    public void afterSessionActivate(String session, boolean success,
                                     Collection<DiffEntry> changesActivated,
                                     Map<Object, Object> scratchPadForSessionActivate) {
    }
  }

  static class ResetListener extends ResourceLifecycleListener {
    /**
     * Scratch-pad key for the set of resource refs to reset; the set lives only for one change
     * notification.
     */
    private static final String RESET_REFS = "resetlistener:reset_refs";

    ResetListener() {
      // Passes the reset-record type as the only watched type.
      super(
              true,
              Collections.singleton(ResetRecordTypeDef.TYPE),
              true);
    }


    /**
     * Creates and stores an empty set on first use, so every callback in one notification adds to
     * the same set. If nothing was created or updated, changesCommitted gets an empty set.
     */
    private static Set<Ref> getRefSet(Map scratchPad, String id) {
      Set<Ref> set = (Set<Ref>) scratchPad.get(id);
      if (set == null) {
        set = new HashSet<Ref>();
      }
      scratchPad.put(id, set);
      return set;
    }


    public void beginChangeNotification(String session,
                                        Map scratchPadForChangeNotifications)
            throws Exception {
    }

    public void onCreate(String session, ChangeDescriptor.Create desc,
                         Map scratchPadForChangeNotifications)
            throws Exception {
      // Data of a watched create is a ResetRecord because only the reset-record type is watched.
      ResetRecord rec = (ResetRecord) desc.getData();
      Set<Ref> set = getRefSet(scratchPadForChangeNotifications, RESET_REFS);
      // The resource ref may be null, which processResets treats as reset-all.
      set.add(rec.getResourceRef());
    }

    public void onDelete(String session, ChangeDescriptor.Delete desc,
                         Map scratchPadForChangeNotifications)
            throws Exception {
      // not relevant
    }

    public void onUpdate(String session, ChangeDescriptor.Update desc,
                         Map scratchPadForChangeNotifications)
            throws Exception {
      // For an update, the new data determines which resource is reset.
      ResetRecord rec = (ResetRecord) desc.getNewData();
      Set<Ref> set = getRefSet(scratchPadForChangeNotifications, RESET_REFS);
      set.add(rec.getResourceRef());
    }

    public void onIdentityChange(String session, ChangeDescriptor.IdentityChange desc,
                                 Map scratchPadForChangeNotifications)
            throws Exception {
      // not relevant
    }

    public void onUpdateAndIdentityChange(String session,
                                          ChangeDescriptor.UpdateAndIdentityChange desc,
                                          Map scratchPadForChangeNotifications)
            throws Exception {
      // not relevant
    }

    public void endChangeNotification(String session,
                                      Map scratchPadForChangeNotifications) throws Exception {
      // not relevant
    }

    public void changesCommitted(String session, Map scratchPadForChangeNotifications) {
      // perform the reset only after successful commit
      try {

        // With no creates or updates the set is empty, and a StatResetOperation over that empty
        // set is still applied.
        Set<Ref> resets = getRefSet(scratchPadForChangeNotifications, RESET_REFS);
        processResets(resets);

      } catch (Exception e) {
        // Failures are only logged; the committed config changes stand even though the statistics
        // were not reset.
        Debug.log().error("Failed to reset statistics: ", e);
      }
    }

    public void changesRolledback(String session,
                                  Map scratchPadForChangeNotifications) {
      // not relevant
    }

    public void beginLoadNotification(String session, Map scratchPadForLoadNotifications) {
      // not relevant
    }

    public void onLoad(String session, ChangeDescriptor.Create desc,
                       Map scratchPadForLoadNotifications) {
      // not relevant
    }

    public void endLoadNotification(String session, Map scratchPadForLoadNotifications) {
      // not relevant
    }

    private static void processResets(Set<Ref> refsToReset) throws Exception {
      // Matches the manager constructor, which creates a collector only when runtime is enabled,
      // so there is nothing to reset otherwise.
      if (!PlatformFactory.get().getInstanceConfiguration().isRuntimeEnabled()) {
        return;
      }

      // reset all or just the specific ones
      StatResetOperation op = refsToReset.contains(null) ?
              new StatResetOperation(null) : new StatResetOperation(refsToReset);

      // For example, refs {A, B} reset only A and B, while {A, null} resets everything through the
      // null-argument operation.
      ALSBStatisticsManager.getStatManager().apply(op);
    }
  }

}
