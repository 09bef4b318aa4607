package com.bea.wli.config.task.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.impl.ConfigText;
import com.bea.wli.config.project.LocationData;
import com.bea.wli.config.transaction.TransactionManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * This class supports deletion of Ref's in Bulk. The ref's input need not be of the same type.
 * The semantics of the deletion are as follows:
 * Given a ref, if it is a resource ref, delete the resource.
 * If it is a folder/project ref, delete all resources recursively under that folder/project.
 * If it is a domain ref, delete all resources under the domain.
 *
 * Resources under the exclusions, under the static project and immutable location data
 * (together with the location data of their ancestors) are not deleted.
 */
public class BulkDeleteTask extends SessionedTask<Object> {

  private final Set<Ref> refs;
  private final Set<Ref> exclusions;

  private static TaskDescription getDesc(Collection<Ref> refs) {
    assertNotNull("reference list", refs);
    assertNotNullElement("reference list", refs);
    // Runs inside the super(...) call, before the constructor body, so the refs are checked here
    // too.
    return new TaskDescription(TaskDescription.Type.DELETE, (Serializable[]) refs.toArray(new Ref[refs.size()]));
  }

  public BulkDeleteTask(Collection<Ref> refs) {
    this(refs, null);
  }

  public BulkDeleteTask(Collection<Ref> refs, Collection<Ref> exclusions) {
    super(false, getDesc(refs));
    assertNotNull("reference list", refs);
    assertNotNullElement("reference list", refs);
    if (exclusions != null) {
      assertNotNullElement("exclusions", exclusions);
    }
    this.refs = new HashSet<Ref>(refs);
    // Copying into sets collapses duplicate refs and isolates the task from later changes by the
    // caller.
    this.exclusions = exclusions == null? Collections.<Ref>emptySet(): new HashSet<Ref>(exclusions);
  }

  public static void bulkDelete(ConfigService s, String sid, Collection<Ref> refs)
      throws NotFoundException, DeleteException {
    bulkDelete(s, sid, refs, null);
  }

  /**
   * Checked exceptions other than NotFoundException and DeleteException are wrapped in
   * DeleteException.
   */
  public static void bulkDelete(ConfigService s, String sid, Collection<Ref> refs,
      Collection<Ref> exclusions) throws NotFoundException, DeleteException {
    try {
      (new BulkDeleteTask(refs, exclusions)).doExecute(s, sid, false);
    } catch(NotFoundException ex) {
      throw ex;
    } catch(DeleteException ex) {
      throw ex;
    } catch(RuntimeException ex) {
      throw ex;
    } catch(Exception ex) {
      throw new DeleteException(ex);
    }
  }

  protected Object _execute() throws NotFoundException, DeleteException   {
    // first, find the resources to be deleted
    Set<Ref> deleted = new HashSet<Ref>();
    for (Ref ref : refs) {
      // every given ref must exist, otherwise NotFoundException is thrown
      if (!getConfigContext().exists(ref))
        throw new NotFoundException(ref);
      if (ref.isResourceRef())
        deleted.add(ref);
      else if (ref.isFolderRef() || ref.isProjectRef()) {
        // Naming the static project directly fails. When it lies under a deleted domain it is
        // instead silently excluded below.
        if (ref.equals(Ref.STATIC_PROJECT_REF)) {
          Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
          throw new DeleteException
            (ConfigText.UNDELETABLE_LOCATION.get(locale, ref.toString()), null);
        }
        // System transactions skip the immutability check and may delete immutable locations.
        if (!TransactionManager.getTransaction().isSystemTransaction()) {
          Ref dref = Ref.makeLocationDataRef(ref);
          LocationData pd = (LocationData)getConfigContext().getLocationDataType().getValue(dref, true);
          if (pd != null && pd.getIsImmutable() == true) {
            Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
            throw new DeleteException
              (ConfigText.UNDELETABLE_LOCATION.get(locale, ref.toString()), null);
          }
        }
        // get all the resources under this location irrespective of their types
        deleted.addAll(getConfigContext().getHierarchy().getResources(ref, true));
      }
      else if (ref.isDomainRef())
        deleted.addAll(getConfigContext().getHierarchy().getResources(ref, true));
      else
        throw new IllegalStateException("ref: " + ref);
    }

    // now get all the resources under the exclusion refs and remove them
    Set<Ref> exclusions = new HashSet<Ref>(this.exclusions);

    // the static project is always excluded
    exclusions.add(Ref.STATIC_PROJECT_REF);
    Set<Ref> excluded = new HashSet<Ref>();
    for (Ref ref : exclusions) {
      // only existing exclusion refs are expanded
      if (getConfigContext().exists(ref)) {
        excluded.addAll(expand(Collections.singleton(ref)));
        // The location data of each ancestor, up to but excluding the domain, is kept too.
        // Excluding a resource in folder F of project P keeps the location data of F and P.
        Ref parent = ref.getParentRef();
        while (parent != null && !parent.isDomainRef()) {
          excluded.add(Ref.makeLocationDataRef(parent));
          parent = parent.getParentRef();
        }
      }
    }

    // now check deleted if there are any immutable resources
    for (Ref ref : deleted) {
      // Immutable location data found through expansion is kept, together with its ancestors'
      // location data, rather than failing as a directly named location does.
      if (ref.isLocationDataRef()) {
        LocationData pd = (LocationData)getConfigContext().getLocationDataType().getValue(ref, false);
        if (pd != null && pd.getIsImmutable() == true) {
          excluded.add(ref);
          Ref parent = ref.getParentRef();
          while (parent != null && !parent.isDomainRef()) {
            excluded.add(Ref.makeLocationDataRef(parent));
            parent = parent.getParentRef();
          }
        }
      }
    }

    deleted.removeAll(excluded);
    // now having determined the resources to be deleted, delete them in the order
    // given by DeleteOrderComparator.
    List<Ref> refs = new ArrayList<Ref>(deleted);
    // All removals happen only after the full set is computed, in the order DeleteOrderComparator
    // gives.
    Collections.sort(refs, new DeleteOrderComparator(this.getConfigContext()));
    for (Ref ref : refs) {
      getConfigContext().getComponentTypeHere(ref.getTypeId()).delete(ref);
    }
    return null;
  }

  public static class DeleteOrderComparator implements Comparator<Ref> {

    private ConfigContext cc;
    public DeleteOrderComparator(ConfigContext ctx) {
      cc = ctx;
    }

    /**
     * Location data refs sort last, so they are deleted after the resources in their locations.
     * Among themselves they sort in descending Ref order.
     */
    public int compare(Ref a, Ref b) {
      assert a.isResourceRef();
      assert b.isResourceRef();
      // Make sure all the location data refs are at the end.
      if (a.isLocationDataRef() && !b.isLocationDataRef()) {return 1;}
      if (!a.isLocationDataRef() && b.isLocationDataRef()) {return -1;}
      // We now know either both are location data or neither are. Location data refs are
      // reverse sorted, otherwise the reference depth determines the delete order.
      if (a.isLocationDataRef() && b.isLocationDataRef())
        return -(a.compareTo(b));
      // Ascending depth from the reference map: a ref of depth 1 is deleted before one of depth 3.
      // Equal depth compares as 0.
      return cc.getReferenceMap().getDepth(a) - cc.getReferenceMap().getDepth(b);
    }
  }
}
