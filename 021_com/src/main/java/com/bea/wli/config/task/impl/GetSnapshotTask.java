/*
 * Builds a Snapshot that maps each Ref in a value domain to a value produced by the subclass's
 * getValue. With no date it reads the live configuration. With a date it walks the execution
 * history, undoing each record's diffs on a ref map until it reaches the requested time. For each
 * ref it keeps the id of the record whose undo data holds that ref's state at the date, and
 * getValue then reads that before-image instead of the live value. Static factory methods create
 * anonymous subclasses that return refs, digests, canonical resources or portable resources, and
 * run them through doExecute.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.impl.ComponentTypeImpl;
import com.bea.wli.config.resource.CanonicalResource;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.PortableDelta;
import com.bea.wli.config.resource.PortableResource;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.resource.SnapshotDelta;
import com.bea.wli.config.task.ExecRecord;
import com.bea.wli.config.task.UndoRecord;
import com.bea.wli.security.encryption.PBE_EncryptionService;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses are responsible for implementing getValue()
 */
public abstract class GetSnapshotTask<T> extends SessionedTask<Snapshot<T>> {

  /**
   * Working entry for one ref during a historical rewind. lastTaskId stays null while the ref's
   * live value is still valid at the date. Otherwise it holds the id of the last record visited
   * that touched the ref, and that record's undo delta has the ref's before-image.
   */
  private static class TmpInfo {
    private final Ref ref;

    private String lastTaskId;

    private TmpInfo(Ref ref) {
      this.ref = ref;
      this.lastTaskId = null;
    }

    private void setLastInfo(String taskId) {
      this.lastTaskId = taskId;
    }

    public Ref getRef() {
      return ref;
    }

    public String getLastTaskId() {
      return lastTaskId;
    }
  }

  protected final RefValueDomain valueDomain;
  /**
   * A null date selects the current snapshot and a non-null date selects a historical one.
   */
  protected final Date date;

  protected GetSnapshotTask(String name, RefValueDomain valueDomain, Date date) {
    super(true, name);
    // Only the value domain is required; a null date is allowed.
    if (valueDomain == null)
      throw new IllegalArgumentException("null value domain");
    this.valueDomain = valueDomain;
    this.date = date;
  }

  /**
   * A null lastExecTaskId means the value should be read from the live configuration. Otherwise it
   * is the id of the undo record that holds the ref's before-image.
   */
  protected abstract T  getValue(Ref ref, String lastExecTaskId) throws Exception;

  @Override
  protected Snapshot<T> _execute() throws Exception {
    if (date == null) 
      return getCurrentSnapshot();
    else
      return getHistoricalSnapshot();
  }

  private Snapshot<T> getHistoricalSnapshot() throws Exception {
    // Each ref in the domain starts with no task id, so it keeps its live value unless a record
    // after the date changed it.
    Set theRefs = new HashSet(getConfigContext().getHierarchy().expand(valueDomain));
    Map tmp = new HashMap();
    for (Iterator it = theRefs.iterator(); it.hasNext();) {
      Ref ref = (Ref) it.next();
      tmp.put(ref, new TmpInfo(ref));
    }
    for (Iterator it = GetExecHistoryTask.getExecHistory(getConfigService(), getSession(), -1).iterator();
         it.hasNext();) {
      ExecRecord execRecord = (ExecRecord) it.next();
      // The loop stops at the first record whose time is at or before the date, which treats the
      // history as newest first.
      if (execRecord.getExecTime().compareTo(date) <= 0)
        break; // we're done
      // For a purge record, argument 1 is the truncation date. Asking for 09:30 after a purge
      // truncated at 10:00 fails because 09:30 <= 10:00, and the records needed to rewind that far
      // are gone.
      if (execRecord.getDescription() != null &&
          execRecord.getDescription().getType() == TaskDescription.Type.PURGE_EXEC_HISTORY) {
        Date truncationDate = (Date) execRecord.getDescription().getArgs()[1];
        if (date.getTime() <= truncationDate.getTime()) {
          throw new NotFoundException("Cannot compute snapshot. Execution records were previously purged");
        }
      }
      // Records visited later are older, so a ref touched several times ends up with the oldest
      // record after the date, and that record's undo data gives its state at the date.
      rewind(tmp, execRecord);
    }
    // Inside a session, only refs that the session data owns are kept.
    if (getSession() != null)
      tmp.keySet().retainAll(getConfigContext().getSessionData().getOwnedRefs());
    // The requested domain is intersected with all resource types, and the rewound map is narrowed
    // to that domain. Rewind adds refs back without checking the domain.
    RefValueDomain actualValueDomain =
        RefValueDomain.intersect(new RefValueDomain(getConfigService().getResourceTypes(), null), valueDomain);
    tmp = actualValueDomain.filter(tmp);

    Map resources = new HashMap();
    for (Iterator it = tmp.values().iterator(); it.hasNext();) {
      TmpInfo tmpInfo = (TmpInfo) it.next();
      T value = getValue(tmpInfo.getRef(), tmpInfo.getLastTaskId());
      resources.put(tmpInfo.getRef(), value);
    }
    return new Snapshot<T>(actualValueDomain, resources);
  }

  private Snapshot<T> getCurrentSnapshot()
      throws Exception {
    // On the current path every ref reads its live value, so no rewind map is needed.
    Set theRefs = getConfigContext().getHierarchy().expand(valueDomain);
    Map resources = new HashMap();
    for (Iterator it = theRefs.iterator(); it.hasNext();) {
      Ref ref = (Ref) it.next();
      T resource = getValue(ref, null);
      resources.put(ref, resource);
    }
    RefValueDomain actualValueDomain =
        RefValueDomain.intersect(new RefValueDomain(getConfigService().getResourceTypes(), null), valueDomain);
    return new Snapshot(actualValueDomain, resources);
  }

  public static Snapshot<Ref> getRefSnapshot(ConfigService configService, String sessionId, RefValueDomain rvd,
      Date date) throws Exception {
    // The value is the ref itself, so the snapshot only records which refs exist.
    GetSnapshotTask<Ref> task = new GetSnapshotTask<Ref>("Get Reference Snapshot", rvd, date) {
      protected Ref getValue(Ref ref, String lastExecTaskId) throws Exception {
        return ref;
      }
    };
    return task.doExecute(configService, sessionId, false);
  }

  public static Snapshot<Digest> getDigestSnapshot(ConfigService configService, String sessionId, RefValueDomain rvd) {
    // This overload gives the current snapshot. Runtime exceptions pass through unchanged and
    // checked ones are wrapped.
    try {
      return getDigestSnapshot(configService, sessionId, rvd, null);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static Snapshot<Digest> getDigestSnapshot(ConfigService configService, String sessionId, RefValueDomain rvd,
      Date date)
      throws Exception {
    GetSnapshotTask<Digest> task = new GetSnapshotTask<Digest>("Get Digest Snapshot", rvd, date) {
      protected Digest getValue(Ref ref, String lastExecTaskId)
          throws Exception {
        // The live digest comes from metadata. Otherwise the undo delta has the ref either as a
        // full resource under added resources or as a delta under updated resources. A ref found
        // in neither is an inconsistent history and raises IllegalStateException.
        if (lastExecTaskId == null) {
          return getConfigContext().getMetadata(ref).getDigest();
        } else {
          UndoRecord undoRecord = getUndoRecord(lastExecTaskId);
          SnapshotDelta sd = undoRecord.getDeltaForUndo();
          if (sd.getAddedResources().containsKey(ref))
            return ((PortableResource) sd.getAddedResources().get(ref)).getDigest();
          else if (sd.getUpdatedResources().containsKey(ref))
            return ((PortableDelta) sd.getUpdatedResources().get(ref)).getDigest();
          else
            throw new IllegalStateException("Could not locate before-image of digest in the undo record. Ref: " + ref);
        }
      }
    };
    return task.doExecute(configService, sessionId, false);
  }

  public static Snapshot<CanonicalResource> getCanonicalResourceSnapshot(ConfigService configService, String sessionId,
      RefValueDomain rvd, Date date, final boolean applyPostGetFixups)
      throws Exception {
    GetSnapshotTask<CanonicalResource> task =
        new GetSnapshotTask<CanonicalResource>("Get Canonical Resource Snapshot", rvd, date) {
          protected CanonicalResource getValue(Ref ref, String lastExecTaskId)
              throws Exception {
            if (lastExecTaskId == null) {
              // Live values come from the ref's component type, with the caller's post-get fixup
              // flag applied.
              ComponentTypeImpl impl = (ComponentTypeImpl) getConfigContext().getComponentTypeHere(ref.getTypeId());
              return new CanonicalResource(ref, impl.getMetadata(ref).getDigest(), impl.getValue(ref, applyPostGetFixups));
            } else {
              UndoRecord undoRecord = getUndoRecord(lastExecTaskId);
              SnapshotDelta sd = undoRecord.getDeltaForUndo();
              // The before-image is converted to canonical form through the config service, using
              // the same added-or-updated lookup as the digest snapshot.
              if (sd.getAddedResources().containsKey(ref)) {
                PortableResource portableResource = (PortableResource) sd.getAddedResources().get(ref);
                return portableResource.toCanonicalResource(getConfigService(), null);
              } else if (sd.getUpdatedResources().containsKey(ref)) {
                PortableDelta portableDelta = (PortableDelta) sd.getUpdatedResources().get(ref);
                return portableDelta.toCanonicalDelta(getConfigService(), null).toCanonicalResource();
              } else
                throw new IllegalStateException("Could not locate before-image of digest in the undo record. Ref: " +
                    ref);
            }
          }
        };
    return task.doExecute(configService, sessionId, false);
  }

  public static Snapshot<PortableResource> getPortableResourceSnapshot(ConfigService configService, String sessionId,
      RefValueDomain rvd, Date date, final PBE_EncryptionService encryptionService)
      throws Exception {
    GetSnapshotTask<PortableResource> task =
        new GetSnapshotTask<PortableResource>("Get Portable Resource Snapshot", rvd, date) {
          protected PortableResource getValue(Ref ref, String lastExecTaskId)
              throws Exception {
            if (lastExecTaskId == null) {
              // Live values are read without post-get fixups and then converted with the given
              // encryption service.
              ComponentTypeImpl impl = (ComponentTypeImpl) getConfigContext().getComponentTypeHere(ref.getTypeId());
              return new CanonicalResource(ref, impl.getMetadata(ref).getDigest(), impl.getValue(ref, false)).
                  toPortableResource(getConfigService(), encryptionService);
            } else {
              UndoRecord undoRecord = getUndoRecord(lastExecTaskId);
              SnapshotDelta sd = undoRecord.getDeltaForUndo();
              if (sd.getAddedResources().containsKey(ref)) {
                // A stored full resource is already portable, so it is returned as is.
                return (PortableResource) sd.getAddedResources().get(ref);
              } else if (sd.getUpdatedResources().containsKey(ref)) {
                PortableDelta portableDelta = (PortableDelta) sd.getUpdatedResources().get(ref);
                return portableDelta.toPortableResource();
              } else
                throw new IllegalStateException("Could not locate before-image of digest in the undo record. Ref: " +
                    ref);
            }
          }
        };
    return task.doExecute(configService, sessionId, false);
  }

  protected ExecRecord getExecRecord(String execUriStr) throws Exception {
    // Looks up an execution record by URI in the config context's execution history.
    return (ExecRecord) getConfigContext().getExecHistory().getValue(execUriStr);
  }

  protected UndoRecord getUndoRecord(String undoRecordUri) throws Exception {
    // Looks up an undo record by URI in the config context's undo info. Task ids from rewind are
    // used as these URIs.
    return (UndoRecord) getConfigContext().getUndoInfo().getValue(undoRecordUri);
  }

  // Undoes the diffs of one execution record on the ref-to-info map
  private static void rewind(Map<Ref, TmpInfo> buf, ExecRecord record) {
    for (Iterator it = record.getDiffs().iterator(); it.hasNext();) {
      DiffEntry entry = (DiffEntry) it.next();
      TmpInfo ref = null;
      switch (entry.getDiffType()) {
        // The ref did not exist before this record, so it is dropped from the earlier state.
        case DiffEntry.ADD: // created
          buf.remove(entry.getRef());
          break;
        // The ref existed before the deletion, so it is put back with this record as the source of
        // its before-image.
        case DiffEntry.DELETE: // deleted
          ref = new TmpInfo(entry.getRef());
          ref.setLastInfo(record.getId());
          buf.put(ref.getRef(), ref);
          break;
        // A ref missing from the map lies outside the domain and is skipped; otherwise only its
        // before-image source moves to this record.
        case DiffEntry.UPDATE: // modified
          ref = buf.get(entry.getRef());
          if (ref != null)
            ref.setLastInfo(record.getId());
          break;
        // The ref after the rename is dropped and the original name is put back. For example,
        // renaming A to B after the date leaves A with this record's id and removes B.
        case DiffEntry.RENAME: // renamed
          buf.remove(entry.getRef());
          ref = new TmpInfo(entry.getOriginalRef());
          ref.setLastInfo(record.getId());
          buf.put(ref.getRef(), ref);
          break;
        // Any other diff type is rejected.
        default:
          throw new IllegalStateException();
      }
    }
  }
}
