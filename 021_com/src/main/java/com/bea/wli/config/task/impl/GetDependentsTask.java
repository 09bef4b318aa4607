package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Returns the refs which depend on a specified resource.
 *
 */
public class GetDependentsTask extends SessionedTask<Set<Ref>> {
  private final Ref root;

  /**
   * Convenience method encapsulating task construction/execution.
   * @param svc The ConfigService instance to use.
   * @param session The session within which to run the task.
   * @param atomic Whether to run the task atomically.
   * @param resourcesOrFolder The ref of a <em>FOLDER_REF</em> or a <em>RESOURCE</em> whose dependents are returned.
   * @return A set of all the dependents of the root.
   * @throws NotFoundException If the <code>root</code> specified resource does not exist.
   */
  public static Set<Ref> getDependents(ConfigService svc,
                                       String session,
                                       boolean atomic,
                                       Ref resourcesOrFolder)
    throws NotFoundException
  {
    // NotFoundException and unchecked exceptions pass through unchanged. Other checked exceptions
    // are wrapped.
    try {
      return new GetDependentsTask(resourcesOrFolder).
          doExecute(svc, session, atomic);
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
   * <p>Creates a task to get the dependents of a specified resource.</p>
   * @param root The ref for which you want dependents. If a
   *  {@link Ref#isResourceRef() resourceRef}, then its dependents are
   *  returned. If a {@link Ref#isFolderRef() folderRef}, then the
   *  aggregate dependents of all of its descendants are returned.
   * @throws NullPointerException If the <code>root</code> is
   *  <code>null</code>.
   */
  public GetDependentsTask(Ref root) {
    super(true, "Get Dependents");

    // Only null is rejected here. Existence is checked when the task executes.
    assertNotNull("root", root);
    this.root = root;
  }

  /**
   * A resource root is used as is, and any other root stands for every resource under it. Incoming
   * references from inside the root are dropped. Example: X, outside folder F, and B, inside F,
   * both reference A in F. The result is {X}.
   */
  protected Set<Ref> _execute() throws NotFoundException {
    if (!getConfigContext().exists(this.root))
      throw new NotFoundException(this.root);
    
    // if a ref for a resource, get one element set, otherwise get all
    // the resources below the root folder
    Set<Ref> resources =
        this.root.isResourceRef() ? Collections.singleton(this.root) :
            getConfigContext().getHierarchy().getResources(this.root, true);
    
    Set<Ref> dependents = new HashSet<>();

    // loop through each resource and find all of the parents who
    // aren't also descendants of the root (the tasks parameter).
    for (Ref ref : resources) {
      Set<Ref> allDeps = getConfigContext().getReferenceMap().getDependents(ref);
      for (Ref dep : allDeps) {
        if (!dep.isDescendantOf(this.root))
          dependents.add(dep);
      }
    }
    
    return dependents;
  }
}
