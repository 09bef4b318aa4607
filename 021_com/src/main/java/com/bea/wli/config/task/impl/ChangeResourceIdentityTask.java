/*
 * Renames and/or moves a single resource within a session by having the source's component type
 * rename the source Ref to the target Ref. The description records which kind of change it is.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;

public class ChangeResourceIdentityTask extends SessionedTask<Object> {
  private final Ref sourceRef;
  private final Ref targetRef;

  /**
   * The description is chosen by what changed. The same parent gives RENAME with the new local
   * name, and the same local name gives MOVE with the new parent. Otherwise it is MOVE_AND_RENAME
   * with the whole target. If both parent and name match, the first test wins and the description
   * is RENAME.
   */
  private static TaskDescription getDesc(Ref sourceRef, Ref targetRef) {
    assertNotNull("source", sourceRef);
    assertNotNull("target", targetRef);
    if (sourceRef.getParentRef().equals(targetRef.getParentRef())) {
      return new TaskDescription(TaskDescription.Type.RENAME, sourceRef, targetRef.getLocalName());
    }
    if (sourceRef.getLocalName().equals(targetRef.getLocalName())) {
      return new TaskDescription(TaskDescription.Type.MOVE, sourceRef, targetRef.getParentRef());
    }
    return new TaskDescription(TaskDescription.Type.MOVE_AND_RENAME, sourceRef, targetRef);
  }

  public ChangeResourceIdentityTask(Ref sourceRef, Ref targetRef) {
    // getDesc must run inside the super call, before these checks, which is why it repeats the
    // null checks itself.
    super(false, getDesc(sourceRef, targetRef));
    assertNotNull("source", sourceRef);
    assertNotNull("target", targetRef);
    assertResource(sourceRef);
    assertResource(targetRef);
    this.sourceRef = sourceRef;
    this.targetRef = targetRef;
  }

  public static void changeResourceIdentity(ConfigService s, String sid, Ref sourceRef, Ref targetRef)
      throws UpdateException, ValidationException {
    // Checked exceptions other than ValidationException and UpdateException become
    // UpdateException, and runtime exceptions pass through unchanged.
    try {
      (new ChangeResourceIdentityTask(sourceRef, targetRef)).doExecute(s, sid, false);
    } catch (ValidationException ex) {
      throw ex;
    } catch(UpdateException ex) {
      throw ex;
    } catch(RuntimeException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UpdateException(ex);
    }
  }

  protected Object _execute() throws ValidationException, UpdateException   {
    // The source's type id selects the component type that performs the rename.
    getConfigContext().getComponentTypeHere(sourceRef.getTypeId()).rename(sourceRef, targetRef);
    return null;
  }
}
