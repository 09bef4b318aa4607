/*
 * Returns the child refs of a non-resource location from the session's hierarchy: only direct
 * children, or all descendants when recursive is set. The static helper rethrows NotFoundException
 * and runtime exceptions unchanged and wraps other checked exceptions in RuntimeException.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;

import java.util.Set;

/**
 * <p>Gets the child references of a parent reference.</p>
 */
public class GetChildrenTask extends SessionedTask<Set<Ref>> {
  private final Ref location;
  private final boolean recursive;

  public static Set<Ref> getChildren(ConfigService service,
                                     String session,
                                     boolean atomic,
                                     Ref location,
                                     boolean recursive) throws NotFoundException {
    try {
      return new GetChildrenTask(location, recursive).
          doExecute(service, session, atomic);
    }
    catch (NotFoundException e) {
      throw e;
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Creates the task.
   */
  public GetChildrenTask(Ref location, boolean recursive) {
    super(true, "Get Children");

    assertNotNull("location", location);
    // Only non-resource refs are accepted as locations.
    assertNONResource(location);
    this.location = location;
    this.recursive = recursive;
  }

  public Set<Ref> _execute() throws NotFoundException {
    return getConfigContext().
        getHierarchy().getChildren(this.location, this.recursive);
  }
}
