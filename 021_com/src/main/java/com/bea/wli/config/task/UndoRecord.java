package com.bea.wli.config.task;

import com.bea.wli.config.resource.PortableDelta;
import com.bea.wli.config.resource.PortableResource;
import com.bea.wli.config.resource.SnapshotDelta;

import java.io.Serializable;

/**
 * Undo information for a single execution record.
 */
public class UndoRecord implements Serializable {
  static public final long serialVersionUID = 1L;

  // id of the execution record
  private final String id;

  // this is a snapshot delta between the state after transaction and the state before transaction.
  private final SnapshotDelta<PortableResource, PortableDelta> deltaForUndo;

  /**
   * No null checks are made. The id is meant to match the id of the ExecRecord this undo belongs
   * to.
   */
  public UndoRecord(String id, SnapshotDelta<PortableResource, PortableDelta> deltaForUndo) {
    this.id = id;
    this.deltaForUndo = deltaForUndo;
  }

  public String getId() {
    return id;
  }

  public SnapshotDelta<PortableResource, PortableDelta> getDeltaForUndo() {
    return deltaForUndo;
  }
}
