/*
 * Applies a batch of environment values inside a session. The values are grouped by the Ref of
 * their owner. For each owner, its current value and its group are passed to the type definition's
 * setEnvValues, and the result is written back through the component type's update.
 * assignEnvValues runs the task, rethrows validation, update and runtime exceptions, and wraps any
 * other checked exception in a RuntimeException.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.ComponentType;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.env.QualifiedEnvValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Assigns the given environmental values to their owners. The values are grouped by
 * owner and each owner is updated with the entries computed by its type definition.
 */
public class AssignEnvValuesTask extends SessionedTask<Object> {
  /**
   * Shallow copy of the caller's collection, taken once the checks pass.
   */
  private final Collection<QualifiedEnvValue> envValues;

  public AssignEnvValuesTask(Collection<QualifiedEnvValue> newEnvValues) {
    // The description carries no arguments.
    super(false, new TaskDescription(TaskDescription.Type.ASSIGN_ENV_VALUE, null));
    assertNotNull("environment value list", newEnvValues);
    assertNotNullElement("environment value list", newEnvValues);
    // Rejects values whose owner is null, because _execute groups values and looks up types by
    // owner.
    for (QualifiedEnvValue qev : newEnvValues) {
      if (qev == null)
        throw new IllegalArgumentException("null value found in env value list");
      else if (qev.getOwner() == null)
        throw new IllegalArgumentException("null reference in QualifiedEnvValue");
    }
    // Create a (shallow) copy of newEnvValues, in case the caller has a reference to the
    // same collection and tries to modify it during execution.
    this.envValues = new ArrayList<QualifiedEnvValue>(newEnvValues);
  }

  public static void assignEnvValues(ConfigService service, String session,
                                     boolean batch,
                                     Collection<QualifiedEnvValue> newEnvValues)
    throws ValidationException, UpdateException {
    // Callers see only the two declared checked exceptions or unchecked ones.
    try {
      AssignEnvValuesTask task = new AssignEnvValuesTask(newEnvValues);
      task.doExecute(service, session, batch);
    } catch (ValidationException e) {
      throw e;
    } catch (UpdateException e) {
      throw e;
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  protected Object _execute() throws ValidationException, UpdateException {
    // Values with equal owner Refs share one list, so each owner is read and updated once. For
    // example, values a and b for owner X and c for Y give X→[a, b] and Y→[c].
    Map<Ref, Collection<QualifiedEnvValue>> envValuesByOwner = new HashMap<Ref, Collection<QualifiedEnvValue>>();
    for (QualifiedEnvValue qev : envValues) {
      Collection<QualifiedEnvValue> ownerValues = envValuesByOwner.get(qev.getOwner());
      if (ownerValues == null) {
        ownerValues = new ArrayList<QualifiedEnvValue>();
        envValuesByOwner.put(qev.getOwner(), ownerValues);
      }
      ownerValues.add(qev);
    }
    // HashMap iteration order is unspecified, so owners are not necessarily updated in input
    // order.
    for (Map.Entry<Ref, Collection<QualifiedEnvValue>> ownerGroup : envValuesByOwner.entrySet()) {
      Ref ownerRef = ownerGroup.getKey();
      Collection<QualifiedEnvValue> ownerValues = ownerGroup.getValue();
      ComponentType ownerType = getConfigService().getComponentType(ownerRef.getTypeId());
      Object value = ownerType.getValue(ownerRef, true);
      // The group is copied into a list of NonQualifiedEnvValue, which compiles only because
      // QualifiedEnvValue is a subtype of it.
      ownerType.update(ownerRef,
          getConfigService().getTypeDef(ownerRef.getTypeId()).setEnvValues(ownerRef, value, new ArrayList<com.bea.wli.config.env.NonQualifiedEnvValue>(ownerValues)));
    }
    return null;
  }
}
