/*
 * Compares and converts snapshots of configuration resources. The three delta builders intersect
 * the two snapshots' value domains and take as added the keys found only in the target and as
 * deleted the keys found only in the source. The digest and canonical builders also report as
 * updated the keys both hold whose versions differ, and the SnapshotDelta constructor then limits
 * all three to the intersected domain. delta builds one CanonicalDelta through the type's
 * DeltaHandler, the portable conversions map every value through the encryption or decryption
 * service, and diff lists DiffEntry records between two Digest snapshots, using incarnation ids to
 * spot renames.
 */
package com.bea.wli.config.resource;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Debug;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.spi.DeltaHandler;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Utility class that performs generic snapshot manipulation and comparison
 */
public final class Snapshots {
	
    /**
     * The values here are refs, so only the presence of a key is compared and the updated map
     * stays empty.
     */
    public static SnapshotDelta<Ref, Ref> refDelta(Snapshot<Ref> fromSnapshot, Snapshot<Ref> toSnapshot) {
	   	// Added and deleted are computed on the full maps; entries outside the intersected domain
	   	// are dropped later, by the SnapshotDelta constructor.
	   	RefValueDomain valueDomain = RefValueDomain.intersect(fromSnapshot.getValueDomain(), toSnapshot.getValueDomain());
	   	
	   	Map<Ref, Ref> added = new HashMap<Ref, Ref>(toSnapshot.getValues());
	   	added.keySet().removeAll(fromSnapshot.getValues().keySet());
	   	
	   	Set<Ref> deleted = new HashSet<Ref>(fromSnapshot.getValues().keySet());
	   	deleted.removeAll(toSnapshot.getValues().keySet());
	   	
	   	return new SnapshotDelta<Ref, Ref>(valueDomain,
                                           added,
                                           Collections.<Ref, Ref>emptyMap(),
                                           deleted);
	 }
	
	 /**
	  * Two digests count as the same when their versions are equal; the incarnation id is not
	  * compared here.
	  */
	 public static SnapshotDelta<Digest, Digest> digestDelta(
	            Snapshot<Digest> fromSnapshot, Snapshot<Digest> toSnapshot) {
        RefValueDomain valueDomain = RefValueDomain.intersect(fromSnapshot.getValueDomain(),
                                                              toSnapshot.getValueDomain());

        Map<Ref, Digest> added = new HashMap<Ref, Digest>(toSnapshot.getValues());
        added.keySet().removeAll(fromSnapshot.getValues().keySet());

        Map<Ref, Digest> updated = new HashMap<Ref, Digest>();
        for (Map.Entry<Ref, Digest> entry : toSnapshot.getValues().entrySet()) {
            Ref ref = entry.getKey();
            if (fromSnapshot.getValues().containsKey(ref)) {
                Digest value = entry.getValue();
                Digest fromValue = fromSnapshot.getValue(ref);
                // For example, from version 3 and to version 5 puts the target digest into
                // updated, while 4 and 4 skips the ref.
                if (fromValue.getVersion() == value.getVersion()) {
                    continue; // same 
                }
                updated.put(ref, value);
            }
        }
        
        Set<Ref> deleted = new HashSet<Ref>(fromSnapshot.getValues().keySet());
   	    deleted.removeAll(toSnapshot.getValues().keySet());
   	
   	    return new SnapshotDelta<Digest, Digest>(valueDomain, added, updated, deleted);
	}

    /**
     * Same partition as digestDelta, but a changed resource is stored as a CanonicalDelta from the
     * source resource to the target.
     */
    public static SnapshotDelta<CanonicalResource, CanonicalDelta> canonicalDelta(
            ConfigService configService, Snapshot<CanonicalResource> fromSnapshot,
            Snapshot<CanonicalResource> toSnapshot) {
        RefValueDomain valueDomain = RefValueDomain.intersect(fromSnapshot.getValueDomain(),
                                                              toSnapshot.getValueDomain());

        Map<Ref, CanonicalResource> added = new HashMap<Ref, CanonicalResource>(toSnapshot.getValues());
        added.keySet().removeAll(fromSnapshot.getValues().keySet());

        Map<Ref, CanonicalDelta> updated = new HashMap<Ref, CanonicalDelta>();
        for (Map.Entry<Ref, CanonicalResource> entry : toSnapshot.getValues().entrySet()) {
            Ref ref = entry.getKey();
            if (fromSnapshot.getValues().containsKey(ref)) {
                CanonicalResource value = entry.getValue();
                CanonicalResource fromValue = fromSnapshot.getValue(ref);
                // Versions are read from each resource's digest, so canonical data that differs
                // under an equal version is not reported.
                if (fromValue.getDigest().getVersion() == value.getDigest().getVersion()) {
                    continue; // same 
                }
                updated.put(ref, delta(configService, fromValue, value));
            }
        }
        
        Set<Ref> deleted = new HashSet<Ref>(fromSnapshot.getValues().keySet());
   	    deleted.removeAll(toSnapshot.getValues().keySet());
        return new SnapshotDelta<CanonicalResource, CanonicalDelta>(valueDomain, added, updated, deleted);
    }
	
    /**
     * Both resources must have the same type id, because the type's DeltaHandler is looked up from
     * the source type alone.
     */
    public static CanonicalDelta delta(ConfigService configService, CanonicalResource from, CanonicalResource to) {
        if (!from.getRef().getTypeId().equals(to.getRef().getTypeId())) {
           throw new IllegalArgumentException("Types do no match. " + from.getRef().getTypeId() +
                                              " vs. " + to.getRef().getTypeId());
        }

        // data carried by the delta, and whether it is the full data of the target resource
        Object fullData = null;
        boolean delDefined = false;

        DeltaHandler deltaHandler = configService.getTypeDef(from.getRef().getTypeId()).getDeltaHandler();

        // With no handler, or when the handler returns null, the delta falls back to the whole
        // target data and delDefined is set to true.
        if (deltaHandler == null) {
            fullData = to.getCanonicalData();
            delDefined = true;
        } else {
            fullData = deltaHandler.getDelta(from.getCanonicalData(), to.getCanonicalData());
            if (fullData == null) {
                fullData = to.getCanonicalData();
                delDefined = true;
            }
        }
        
        // The delta carries the source ref but the target digest, so the receiver knows the
        // version it leads to.
        return new CanonicalDelta(from.getRef(), to.getDigest(), fullData, delDefined);
    }

    /**
     * Converts each value through the encryption service and keeps the source domain; an exception
     * from any entry ends the call with no snapshot returned.
     */
    public static Snapshot<PortableResource> toPortableResourceSnapshot(
            Snapshot<CanonicalResource> snapshot, ConfigService configService,
            PBE_EncryptionService encryptionService) throws Exception {
        Map<Ref, PortableResource> portable = new HashMap<Ref, PortableResource>();
        for(Map.Entry<Ref, CanonicalResource> entry : snapshot.getValues().entrySet()) {
            portable.put(entry.getKey(), entry.getValue().toPortableResource(configService, encryptionService));
        }
        return new Snapshot<PortableResource>(snapshot.getValueDomain(), portable);
    }

    public static SnapshotDelta<PortableResource, PortableDelta> toPortableSnapshotDelta(
            SnapshotDelta<CanonicalResource, CanonicalDelta> delta, ConfigService configService,
            PBE_EncryptionService encryptionService) throws Exception {
        // Keys are rebuilt from each converted object's getRef, not copied from the source map;
        // the deleted set is passed through and filtered again by the constructor.
        Map<Ref, PortableResource> added = new HashMap<Ref, PortableResource>();
        for(CanonicalResource resource : delta.getAddedResources().values()) {
            PortableResource portable = resource.toPortableResource(configService, encryptionService);
            added.put(portable.getRef(), portable);
        }
        Map<Ref, PortableDelta> updated = new HashMap<Ref, PortableDelta>();
        for(CanonicalDelta diff : delta.getUpdatedResources().values()) {
            PortableDelta portable = diff.toPortableDelta(configService, encryptionService);
            updated.put(portable.getRef(), portable);
        }
        return new SnapshotDelta<PortableResource, PortableDelta>(delta.getValueDomain(), added, updated,
                delta.getDeletedResources());
    }

    /**
     * Inverse of toPortableSnapshotDelta, using the decryption service; it reads the protected
     * fields directly, which the shared package allows.
     */
    public static SnapshotDelta<CanonicalResource, CanonicalDelta> toCanonical(
            SnapshotDelta<PortableResource, PortableDelta> delta, ConfigService configService,
            PBE_DecryptionService decryptionService) throws Exception {
        Map<Ref, CanonicalResource> added = new HashMap<Ref, CanonicalResource>();
        for(PortableResource portable : delta.addedResources.values()) {
            CanonicalResource canonical = portable.toCanonicalResource(configService, decryptionService);
            added.put(canonical.getRef(), canonical);
        }
        Map<Ref, CanonicalDelta> updated = new HashMap<Ref, CanonicalDelta>();
        for(PortableDelta diff : delta.updatedResources.values()) {
            CanonicalDelta canonical = diff.toCanonicalDelta(configService, decryptionService);
            updated.put(canonical.getRef(), canonical);
        }
        return new SnapshotDelta<CanonicalResource, CanonicalDelta>(delta.getValueDomain(), added, updated,
                delta.deletedResources);
    }
    
    /**
     * When versionCheck is true, only versions are compared and incarnation changes are ignored.
     * When false, incarnation ids also decide between UPDATE, ADD, DELETE and RENAME.
     */
    public static List<DiffEntry> diff(Snapshot<Digest> snapshotOne,
                                 Snapshot<Digest> snapshotTwo,
                                 boolean versionCheck) {

        RefValueDomain valueDomain = RefValueDomain.intersect(snapshotOne.getValueDomain(),
                                                              snapshotTwo.getValueDomain());

        // A type space that is present but empty yields no differences; a null type space skips
        // this check.
        if (valueDomain.getTypeSpace() != null && valueDomain.getTypeSpace().size() == 0) {
            Debug.log().debug("One of the Config Versions has no knowledge of types, so assuming equality.");
            return Collections.emptyList(); // If one of them has no knowledge, assume equality
        }

        Set<Ref> refs1 = snapshotOne.getValues().keySet();
        Set<Ref> refs2 = snapshotTwo.getValues().keySet();

        Set<Ref> union = new HashSet<Ref>();
        union.addAll(refs1);
        union.addAll(refs2);

        // Refs outside the intersected domain are dropped here so that neither side reports them.
        Iterator<Ref> iter = union.iterator();
        while (iter.hasNext()) {
            Ref ref = iter.next();
            if (!valueDomain.isMember(ref)) {
                iter.remove();
            }
        }
        
        // Maps each nonzero incarnation id to the ref holding it, so a lookup finds which ref in
        // the other snapshot carries a given incarnation.
        Map<Long, Ref> incarnationMap1 = computeIncarnationMap(snapshotOne);
        Map<Long, Ref> incarnationMap2 = computeIncarnationMap(snapshotTwo);

        List<DiffEntry> changes = new ArrayList<DiffEntry>();

        for (Ref ref : union) {
            boolean presentInBoth = refs1.contains(ref) && refs2.contains(ref);
            boolean presentInFirst = refs1.contains(ref);
            boolean presentInSecond = refs2.contains(ref);

            // Resource is present in both sessions.
            if (presentInBoth) {
                Digest digest1 = snapshotOne.getValue(ref);
                Digest digest2 = snapshotTwo.getValue(ref);

                long version1 = digest1.getVersion();
                long incarnation1 = digest1.getIncarnationId();
                long version2 = digest2.getVersion();
                long incarnation2 = digest2.getIncarnationId();

                // other2In1 is the ref in snapshot two holding this ref's first incarnation, and
                // other1In2 is the ref in snapshot one holding its second incarnation.
                Ref other2In1 = incarnationMap2.get(incarnation1);
                Ref other1In2 = incarnationMap1.get(incarnation2);

                // Example: A has version 2 and incarnation 10 in one, and version 1 and
                // incarnation 20 in two, while B has incarnation 20 and version 4 in one only.
                // Then other2In1 is null and other1In2 is B, so A gets DELETE (version 2,
                // incarnation 10) and RENAME from B (4 to 1).
                if (versionCheck) {
                    // Only compare versions, ignoring incarnation changes from deleting and recreating resources.
                    if (version1 != version2) {
                        changes.add(new DiffEntry(ref, DiffEntry.UPDATE,
                                                  version1, version2, null, incarnation2));
                    }
                } else if (version1 != version2 || incarnation1 != incarnation2) {
                    // Same resource, but version or incarnation differs.
                    if (incarnation1 == incarnation2) {
                        // Same resource and incarnation id, but different versions.
                        changes.add(new DiffEntry(ref, DiffEntry.UPDATE,
                                                  version1, version2, null, incarnation2));
                    } else if (other2In1 == null && other1In2 == null) {
                        // Neither incarnation is found on another ref, so the change is reported
                        // as a plain update carrying the second incarnation.
                        changes.add(new DiffEntry(ref, DiffEntry.UPDATE,
                                                  version1, version2, null, incarnation2));
                    } else if (other2In1 == null && other1In2 != null) {
                        // The incarnation of this resource in session 2 belongs to another
                        // resource in session 1.

                        // Delete of the session 1 incarnation
                        changes.add(new DiffEntry(ref, DiffEntry.DELETE,
                                                  version1, 0, null, incarnation1));

                        // Branch from the resource that had this incarnation in session 1.
                        long version = snapshotOne.getValue(other1In2).getVersion();
                        // The RENAME entry starts from the version the other ref had in snapshot
                        // one, not from this ref's own version1.
                        changes.add(new DiffEntry(ref, DiffEntry.RENAME,
                                                  version, version2, other1In2, incarnation2));
                    } else if (other2In1 != null && other1In2 == null) {
                        // The session 1 incarnation of this resource belongs to another resource
                        // in session 2, so this resource is treated as added.
                        changes.add(new DiffEntry(ref, DiffEntry.ADD,
                                                  0, version2, null, incarnation2));
                    } else {
                        // Both incarnations are found on other resources: treat this resource as a
                        // branch of the resource holding its session 2 incarnation in session 1.
                        long version = snapshotOne.getValue(other1In2).getVersion();
                        // Same entry as the single-sided rename case; here the first incarnation's
                        // new owner in snapshot two gets its own entry when that ref is visited.
                        changes.add(new DiffEntry(ref, DiffEntry.RENAME,
                                                  version, version2, other1In2, incarnation2));
                    }
                }
            } else if (presentInFirst && !presentInSecond) {
                // Removed refs: with versionCheck this is always a DELETE; otherwise the ref is
                // skipped when its incarnation lives on another ref in snapshot two.
                long incarnation1 = snapshotOne.getValue(ref).getIncarnationId();
                long version1 = snapshotOne.getValue(ref).getVersion();
                // In the example above, B's incarnation 20 maps to A in snapshot two, so nothing
                // is emitted for B, since the RENAME on A already covers it.
                Ref other2in1 = incarnationMap2.get(incarnation1);

                if (versionCheck) {
                    changes.add(new DiffEntry(ref, DiffEntry.DELETE, version1, 0, null, incarnation1));
                } else if (other2in1 == null) {
                    // Session 2 deleted a global id that session 1 had.
                    changes.add(new DiffEntry(ref, DiffEntry.DELETE, version1, 0, null, incarnation1));
                } else {
                    // Session 2 deleted a global id that session 1 has. However, some other global id in 2
                    // has been mapped to the deleted version of this resource in session 1.
                    // In this case, the diff is NOTHING, because the role of the global Id was taken
                    // over by some other resource, and this resource is entirely gone.
                }
            } else {
                // presentInSecond && !presentInFirst
                long incarnation2 = snapshotTwo.getValue(ref).getIncarnationId();
                // Added refs mirror the removed case: a plain ADD, or a RENAME when snapshot one
                // gave this incarnation to another ref.
                long version2 = snapshotTwo.getValue(ref).getVersion();
                Ref other1in2 = incarnationMap1.get(incarnation2);

                if (versionCheck) {
                    changes.add(new DiffEntry(ref, DiffEntry.ADD, 0, version2, null, incarnation2));
                } else if (other1in2 == null) {
                    // Session 2 added a global id that session 1 doesn't have.
                    changes.add(new DiffEntry(ref, DiffEntry.ADD, 0, version2, null, incarnation2));
                } else {
                    // Session 2 added a global id that session 1 doesn't have. However, that id
                    // was mapped in session 1 to some other global id. In this case, the
                    // diff is that this resource is a branch of the global Id that it "took"
                    // the value of.
                    long version1 = snapshotOne.getValue(other1in2).getVersion();
                    // The start version is read from the ref in snapshot one that held the
                    // incarnation, and that ref is named as the rename source.
                    changes.add(new DiffEntry(ref, DiffEntry.RENAME,
                                              version1, version2, other1in2, incarnation2));
                }
            }
        }

       // Entries follow the iteration order of the HashSet of refs, so their order is not defined.
       return changes;
    }

    /**
     * Compute a mapping of incarnation id to globalId, skipping resources whose incarnation id is 0.
     * If several resources share an incarnation id, the last one iterated is kept.
     */
    private static Map<Long, Ref> computeIncarnationMap(Snapshot<Digest> snapshot) {
        Map<Long, Ref> incarnationMap = new HashMap<Long, Ref>(snapshot.getValues().size());
        for (Map.Entry<Ref, Digest> entry : snapshot.getValues().entrySet()) {
            Ref globalId = entry.getKey();
            Digest digest = entry.getValue();
            // The long is boxed as a Long here, and the comparison below unboxes it, so the check
            // is numeric.
            Long incarnationId = digest.getIncarnationId();

            // Because zero is never a key, any lookup with incarnation 0 in diff returns null, so
            // resources with incarnation 0 are never matched to one another as renames.
            if (incarnationId != 0L) {
                incarnationMap.put(incarnationId, globalId);
            }
        }
        return incarnationMap;
    }
}
