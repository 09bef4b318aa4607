package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Returns the refs on which a specified resource depends.
 *
 */
public class GetDependenciesTask extends SessionedTask<Set<Ref>> {
  private final Ref root;

  /**
   * Convenience method encapsulating task construction/execution.
   * @param svc The ConfigService instance to use.
   * @param session The session within which to run the task.
   * @param atomic Whether to run the task atomically.
   * @param resourcesOrFolder The ref of a <em>FOLDER_REF</em> or a <em>RESOURCE</em> whose dependencies are returned.
   * @return A set of all the dependencies of the root. 
   * @throws NotFoundException If the <code>root</code> specified resource does not exist.
   */
  public static Set<Ref> getDependencies(ConfigService svc,
                                         String session,
                                         boolean atomic,
                                         Ref resourcesOrFolder)
    throws NotFoundException
  {
    // NotFoundException and unchecked exceptions pass through unchanged. Other checked exceptions
    // are wrapped.
    try {
      return new GetDependenciesTask(resourcesOrFolder).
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
   * <p>Creates a task to get the dependencies of a specified resource.</p>
   * @param root The ref for which you want dependencies. If a
   *  {@link Ref#isResourceRef() resourceRef}, then its dependencies are
   *  returned. If a {@link Ref#isFolderRef() folderRef}, then the
   *  aggregate dependencies of all of its descendants are returned.
   * @throws NullPointerException If the <code>root</code> is
   *  <code>null</code>.
   */
  public GetDependenciesTask(Ref root) {
    super(true, "Get Dependencies");

    // Only null is rejected here. Existence is checked when the task executes.
    assertNotNull("root", root);
    this.root = root;
  }

  /**
   * A resource root is used as is, and any other root stands for every resource under it. Outgoing
   * references that land inside the root are dropped. Example: folder F holds A and B, and A
   * references B and C, which is outside F. The result is {C}.
   */
  protected Set<Ref> _execute() throws NotFoundException {
    if (!getConfigContext().exists(this.root))
        throw new NotFoundException(this.root);

    // if a ref for resource, get one element set, otherwise get all
    // the resources below the root folder
    Set<Ref> resources =
        this.root.isResourceRef() ? Collections.singleton(this.root) :
            getConfigContext().getHierarchy().getResources(this.root, true);
    
    Set<Ref> dependencies = new HashSet<>();

    // loop through each resource and find all of the children who
    // aren't also descendants of the root (the tasks parameter).
    for (Ref ref : resources) {
      Set<Ref> allDeps = getConfigContext().getReferenceMap().getChildren(ref);
      for (Ref dep : allDeps) {
        if (!dep.isDescendantOf(this.root))
          dependencies.add(dep);
      }
    }
    
    return dependencies;
  }
}
