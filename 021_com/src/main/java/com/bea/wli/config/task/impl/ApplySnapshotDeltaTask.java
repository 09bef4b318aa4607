package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.component.impl.ComponentTypeImpl;
import com.bea.wli.config.resource.CanonicalDelta;
import com.bea.wli.config.resource.CanonicalResource;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.resource.SnapshotDelta;
import com.bea.wli.config.resource.Summary;
import com.bea.wli.config.spi.DeltaHandler;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.transaction.Transaction;
import com.bea.wli.config.transaction.TransactionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Task to apply a snapshot delta to a session.
 */

public class ApplySnapshotDeltaTask extends SessionedTask<Void> {
  private final SnapshotDelta<CanonicalResource, CanonicalDelta> canonicalDelta;
  private final Digest.DigestComputationStyle digestComputationStyle;

  public ApplySnapshotDeltaTask(SnapshotDelta<CanonicalResource, CanonicalDelta> canonicalDelta,
                                Digest.DigestComputationStyle style) {
    super(false, "Apply Snapshot Delta");
    this.canonicalDelta = canonicalDelta;
    this.digestComputationStyle = style;
  }

  public static void apply(ConfigService configService, String session,
                           SnapshotDelta<CanonicalResource, CanonicalDelta> canonicalDelta,
                           Digest.DigestComputationStyle style)
      throws Exception {
    // wrap the delta with a domain value built from the service's resource types
    canonicalDelta = new SnapshotDelta<CanonicalResource, CanonicalDelta>
        (new RefValueDomain(configService.getResourceTypes(), null), canonicalDelta);
    // The wrapped delta rebuilds the domain from the service's current resource types before the
    // task runs.
    ApplySnapshotDeltaTask applySnapshotDeltaTask = new ApplySnapshotDeltaTask(canonicalDelta, style);
    applySnapshotDeltaTask.doExecute(configService, session, false);
  }

  // deletions are applied before partial and full updates.
  // deletions are reverse sorted, full and partial updates are sorted.
  // partial deltas must apply cleanly.
  // NOTE: digests are not checked for conflicts, only computed for the new metadata
  protected Void _execute() throws Exception {
    // delete deletions
    List<Ref> deletes = new ArrayList<Ref>(canonicalDelta.getDeletedResources());
    // Deletions run in descending Ref order, while updates below run in ascending order.
    Collections.sort(deletes);
    Collections.reverse(deletes);
    for (Ref ref : deletes) {
      delete(ref);
    }

    // partial and full updates
    Map<Ref, Object> dumb = new HashMap<Ref, Object>(canonicalDelta.getAddedResources());
    dumb.putAll(canonicalDelta.getUpdatedResources());
    List<Ref> updates = new ArrayList<Ref>(dumb.keySet());
    Collections.sort(updates);
    for (Ref ref : updates) {
      // Any value that is not a CanonicalResource is cast to CanonicalDelta, so other types fail
      // with ClassCastException.
      if (dumb.get(ref) instanceof CanonicalResource)
        ensure((CanonicalResource) dumb.get(ref));
      else
        ensure((CanonicalDelta) dumb.get(ref));
    }
    return null;
  }

  // deletes the resource specified by the ref if it exists.
  private void delete(Ref ref) throws Exception {
    ComponentTypeImpl componentType =
        (ComponentTypeImpl) getConfigContext().getComponentTypeHere(ref.getTypeId());
    // Missing resources are skipped, so a delete already applied does no harm.
    if (componentType.exists(ref))
      componentType._removeRaw(ref);
  }

  // uses canonicalResource's ref
  // -the digest is computed from the digest of the existing resource (if any) and that of the canonical resource.
  // -puts the canonical data
  // NOTES:
  // -handling of location data type also goes through the normal channels
  private void ensure(CanonicalResource canonicalResource) throws Exception {
    // target ref
    Ref ref = canonicalResource.getRef();
    Ref locationRef = ref.getParentRef();

    // for location data the location is the parent's parent
    if (ref.isLocationDataRef())
      locationRef = locationRef.getParentRef();

    // create the location if not there
    ensureLocation(locationRef);

    ComponentTypeImpl componentType =
        (ComponentTypeImpl) getConfigContext().getComponentTypeHere(ref.getTypeId());
    Digest delta = canonicalResource.getDigest();
    // Null when the resource does not exist yet. Digest.compute then has only the incoming digest
    // to combine.
    Digest target = componentType.exists(ref) ? componentType.getMetadata(ref).getDigest() : null;

    // digest computation
    Transaction tr = TransactionManager.getTransaction();
    // Time and user come from the current transaction, so every resource written in one run gets
    // the same time and user in its digest.
    long time = tr.getStartTime().getTime();
    String user = tr.getUser();
    Digest digest = Digest.compute(this.digestComputationStyle, target, delta, time, user);

    // summary string
    Summary summary = componentType.computeSummary(ref, canonicalResource.getCanonicalData());

    // now that we have everything, let's do the put
    Metadata metadata = new Metadata(ref, digest, summary);
    componentType._putRaw(ref, canonicalResource.getCanonicalData(), metadata);
  }

  // uses canonicalDelta's ref
  // -a full delta is put as is
  // -a partial delta must be applicable to the existing value, otherwise an IllegalStateException is thrown
  // -the digest is computed from the target digest (if any) and the delta's digest
  private void ensure(CanonicalDelta canonicalDelta) throws Exception {
    // target ref
    Ref ref = canonicalDelta.getRef();
    Ref locationRef = ref.getParentRef();

    // for location data the location is the parent's parent
    if (ref.isLocationDataRef())
      locationRef = locationRef.getParentRef();

    // create the location if not there
    ensureLocation(locationRef);

    ComponentTypeImpl componentType =
        (ComponentTypeImpl) getConfigContext().getComponentTypeHere(ref.getTypeId());
    Digest delta = canonicalDelta.getDigest();
    Digest target = componentType.exists(ref) ? componentType.getMetadata(ref).getDigest() : null;

    // digest computation
    Transaction tr = TransactionManager.getTransaction();
    long time = tr.getStartTime().getTime();
    String user = tr.getUser();
    Digest digest = Digest.compute(this.digestComputationStyle, target, delta, time, user);

    // let's do the update, create the update value
    Object value = null;
    // Full data replaces the stored value as a whole.
    if (canonicalDelta.isFullData()) {
      value = canonicalDelta.getCanonicalDelta();
    } else {
      DeltaHandler deltaHandler = getConfigService().getTypeDef(ref.getTypeId()).getDeltaHandler();
      Object targetValue = componentType.exists(ref) ? componentType.getValue(ref, true) : null;
      Object deltaValue = canonicalDelta.getCanonicalDelta();
      // The check runs before any put for this ref, so its stored value stays unchanged. Refs
      // handled earlier in this run are already written.
      if (deltaHandler.isDeltaApplicable(targetValue, deltaValue) == false)
        throw new IllegalStateException
            ("Unable to apply delta for resource '" + ref + "' to the existing value");
      value = deltaHandler.applyDelta(targetValue, deltaValue);
    }

    // summary string
    Summary summary = componentType.computeSummary(ref, value);

    // now that we have everything, let's do the put
    Metadata metadata = new Metadata(ref, digest, summary);
    componentType._putRaw(ref, value, metadata);
  }

  // ensures that ref describes an existing location: initially the location will be empty
  // ref must denote a location
  private void ensureLocation(Ref ref) throws Exception {
    // The domain is the root and always present, which ends the recursion.
    if (ref.equals(Ref.DOMAIN))
      return;
    if (getConfigContext().exists(ref))
      return;
    // Parents are created before children. When both a folder and its parent are missing, the
    // parent is created first.
    ensureLocation(ref.getParentRef());
    LocationProperties props = new LocationProperties("", false);
    CreateLocationTask.createLocation(getConfigService(), getSession(), ref, props);
  }
}
