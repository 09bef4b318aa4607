/*
 * Computes one metadata object per requested ref and chooses its kind by ref type. The constructor
 * deduplicates refs into a HashSet, so a repeated ref yields one result and result order follows
 * set iteration. _execute calls getMetadata for each ref. That method sends resources to
 * computeResourceMetadata and builds domain, project or folder metadata from the hierarchy, the
 * reference map and location data. The static helper passes NotFoundException and runtime
 * exceptions through and wraps other checked exceptions.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.project.LocationData;
import com.bea.wli.config.project.Metadata;
import com.bea.wli.config.project.ResourceMetadata;
import com.bea.wli.config.project.impl.MetadataImpl;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class GetMetadataTask extends SessionedTask<Collection<Metadata>>
{
  private final Set<Ref> refs;

  public GetMetadataTask(Collection<Ref> refs)
  {
    super(true, "Get Metadata");
    assertNotNull("reference list", refs);
    assertNotNullElement("reference list", refs);
    this.refs = new HashSet<Ref>(refs);
  }

  public static Collection<Metadata> getMetadata(ConfigService cs, String session,
    boolean staticVersion,
    Collection<Ref> refs)
    throws NotFoundException
  {
    try
    {
      return new GetMetadataTask(refs)
        .doExecute(cs, session, staticVersion);
    }
    catch (NotFoundException e)
    {
      throw e;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  protected Collection<Metadata> _execute()
    throws Exception
  {
    ArrayList<Metadata> results = new ArrayList<Metadata>();

    for (Ref ref : refs)
    {
      results.add(getMetadata(ref));
    }

    return results;
  }

  private Metadata getMetadata(Ref ref)
    throws Exception
  {
    // Resource refs return before the hierarchy lookup, so only container refs query locations.
    if (ref.isResourceRef())
    {
      return computeResourceMetadata(ref);
    }

    Set<Ref> locations = getConfigContext().getHierarchy().getLocations(ref, false);

    // Domain metadata needs only the locations; the dependency counts, resources and location data
    // gathered below are used only for projects and folders.
    if (ref.isDomainRef())
    {
      return new MetadataImpl.DomainMetadataImpl(ref, locations);
    }

    int dependentCount = getConfigContext().getReferenceMap().getNumDependents(ref);
    int dependencyCount = getConfigContext().getReferenceMap().getNumDependencies(ref);

    Set<Ref> resources = getConfigContext().getHierarchy().getResources(ref, false);

    // Location data is stored under a separate ref derived from the container ref.
    Ref locRef = Ref.makeLocationDataRef(ref);
    LocationData locationData = (LocationData)
      getConfigContext().getLocationDataType().getValue(locRef, true);

    if (ref.isProjectRef())
    {
      return new MetadataImpl.ProjectMetadataImpl(ref, locations, resources, dependentCount, dependencyCount, locationData);
    }
    else if (ref.isFolderRef())
    {
      return new MetadataImpl.FolderMetadataImpl(ref, locations, resources, dependentCount, dependencyCount, locationData);
    }
    else
    {
      // Reached by any non-resource ref that is not a domain, project or folder ref.
      throw new IllegalStateException();
    }
  }

  private ResourceMetadata computeResourceMetadata(Ref ref)
    throws Exception
  {
    // Severity stays Valid unless a session exists and holds diagnostics for the ref, so without a
    // session every resource reports Valid.
    Diagnostic.Severity severity = Diagnostic.Severity.Valid;

    if (getSession() != null)
    {
      Diagnostics diagnostics =
        getConfigContext().getSessionData().getDiagnostics(ref);

      if (diagnostics != null)
      {
        severity = diagnostics.getSeverity();
      }
    }

    com.bea.wli.config.resource.Metadata md =
      getConfigContext().getMetadata(ref);
    // The dependents are copied into a new HashSet before being passed to the metadata object.
    return new MetadataImpl.ResourceMetadataImpl(
      md,
      severity,
      new HashSet<Ref>(getConfigContext().getReferenceMap().getDependents(ref)));
  }
}
