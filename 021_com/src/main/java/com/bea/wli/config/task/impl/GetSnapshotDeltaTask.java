/*
 * Computes what changed between a caller's digest snapshot and the current configuration. It
 * returns full canonical bodies for added and updated resources and only refs for removed ones.
 * _execute takes a digest snapshot of the session over the source's value domain, diffs the two
 * with Snapshots.diff, and loads each added or updated resource's digest and value from its
 * component type. getCanonicalDelta runs the task with true as the last doExecute argument, and
 * getPortableDelta converts that result with Snapshots.toPortableSnapshotDelta.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.component.impl.ComponentTypeImpl;
import com.bea.wli.config.resource.CanonicalDelta;
import com.bea.wli.config.resource.CanonicalResource;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.PortableDelta;
import com.bea.wli.config.resource.PortableResource;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.resource.SnapshotDelta;
import com.bea.wli.config.resource.Snapshots;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GetSnapshotDeltaTask extends SessionedTask<SnapshotDelta<CanonicalResource, CanonicalDelta>>
{
  private final Snapshot<Digest> source;

  public GetSnapshotDeltaTask(Snapshot<Digest> source)
  {
    super(true, "Get Snapshot Delta");
    // A null source becomes an empty snapshot over RefValueDomain.All, so the current state is
    // compared against no resources at all.
    this.source = (source == null) ? 
      new Snapshot<Digest>(RefValueDomain.All, Collections.emptyMap()) : source;
  }

  protected SnapshotDelta<CanonicalResource, CanonicalDelta> _execute()
    throws Exception
  {
    // The target snapshot is requested over the source's value domain so both sides cover the same
    // kind of refs.
    Snapshot<Digest> target = GetSnapshotTask.getDigestSnapshot(getConfigService(),
      getSession(),
      source.getValueDomain(),
      null);

    List<DiffEntry> diffs = Snapshots.diff(source, target, true);
    Map<Ref, CanonicalResource> addedResources = new HashMap<Ref, CanonicalResource>();
    Map<Ref, CanonicalDelta> updatedResources = new HashMap<Ref, CanonicalDelta>();
    Set<Ref> removedResources = new HashSet<Ref>();

    for (DiffEntry diff : diffs)
    {
      Ref ref = diff.getRef();
      // The component type is resolved per diff from the ref's type id, and both the digest and
      // the value are read from it.
      ComponentTypeImpl type = 
        (ComponentTypeImpl) getConfigContext().getComponentTypeHere(ref.getTypeId());

      // Diff types other than add, update and delete produce no entry in the result.
      if (diff.getDiffType() == DiffEntry.ADD)
      {
        addedResources.put(ref, new CanonicalResource(ref,
          type.getMetadata(ref).getDigest(),
          type.getValue(ref, true)));
      }
      else if (diff.getDiffType() == DiffEntry.UPDATE)
      {
        // Updates carry the whole after-value rather than a computed difference.
        Object after = type.getValue(ref, true);

        updatedResources.put(ref, new CanonicalDelta(ref,
          type.getMetadata(ref).getDigest(),
          after,
          true));
      }
      else if (diff.getDiffType() == DiffEntry.DELETE)
      {
        // Deleted resources are recorded by ref only, because no body remains to read.
        removedResources.add(ref);
      }
    }

    // The result's value domain is the intersection of the source and target domains.
    RefValueDomain vdom = RefValueDomain.intersect(source.getValueDomain(), target.getValueDomain());
    return new SnapshotDelta<CanonicalResource, CanonicalDelta>(
      vdom, addedResources, updatedResources, removedResources);
  }

  public static SnapshotDelta<CanonicalResource, CanonicalDelta> getCanonicalDelta(
    ConfigService cs,
    String session,
    Snapshot<Digest> source)
    throws Exception
  {
    return new GetSnapshotDeltaTask(source)
      .doExecute(cs, session, true);
  }

  public static SnapshotDelta<PortableResource, PortableDelta> getPortableDelta(ConfigService cs,
    String session,
    Snapshot<Digest> source)
    throws Exception
  {
    SnapshotDelta<CanonicalResource, CanonicalDelta> canonicalDelta = 
      getCanonicalDelta(cs, session, source);
    // The canonical bodies and deltas are converted to portable form only after the whole
    // canonical delta is computed.
    return Snapshots.toPortableSnapshotDelta(canonicalDelta, cs, null);
  }
}
