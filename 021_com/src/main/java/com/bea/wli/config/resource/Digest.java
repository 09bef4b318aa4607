/*
 * Tracks the identity and change history of one resource version. It records an originator, a GUID
 * and an incarnation id for identity, a version value, an update count, the last change time and
 * user, and a content fingerprint. The static factories build a raw digest holding a fingerprint
 * and pass it to compute. compute chooses, by DigestComputationStyle, which fields are inherited
 * from the previous digest and which are freshly generated. The value 0 (UNDEFINED) means "not
 * set" in every numeric field, so generated random ids skip it and a zero change time becomes the
 * current time.
 */
package com.bea.wli.config.resource;

import java.io.Serializable;
import java.rmi.dgc.VMID;
import java.util.Random;

public final class Digest
    implements Serializable
{

    public final static long serialVersionUID = 1L;

    public enum DigestComputationStyle {
        User,
        Image,
        Activate,
        Replicate
    };

    /**
     * Seeded from the current time. It supplies version and incarnation values through
     * generateRandom.
     */
    private static final Random RANDOM = new Random(System.currentTimeMillis());

    /**
     * Marks a numeric field as absent. compute tests for it to decide whether to generate a value
     * or inherit one.
     */
    public static final long UNDEFINED = 0L;

    private final String originatorId;
    private final String guid;
    private final long incarnationId;
    private final long version;
    private final long updateCount;
    private final long lastChangeTime;
    private final String lastChangeUser;
    private final long fingerprint;

    public Digest(String originatorId, String guid, long incarnationId, long version, long updateCount,
        long lastChangeTime, String lastChangeUser, long fingerprint)
    {
        this.originatorId = originatorId;
        this.guid = guid;
        this.incarnationId = incarnationId;
        this.version = version;
        this.updateCount = updateCount;
        this.lastChangeTime = lastChangeTime;
        this.lastChangeUser = lastChangeUser;
        this.fingerprint = fingerprint;
    }

    /**
     * Sets only the incarnation id and version. The strings are null and every other number is
     * UNDEFINED.
     */
    public Digest(long incarnationId,
                  long version)
    {
        this(null, null, incarnationId, version, UNDEFINED, UNDEFINED, null, UNDEFINED);
    }

    /**
     * A partial digest carrying just an originator and a fingerprint. The factories use it as the
     * input whose identity fields compute fills in.
     */
    public static Digest raw(String originatorId, long fingerprint)
    {
        return new Digest(originatorId, null, UNDEFINED, UNDEFINED, UNDEFINED, UNDEFINED, null, fingerprint);
    }

    /**
     * The new digest keeps the old identity, gets a fresh random version and increments the old
     * update count. For example, an update count of 4 becomes 5.
     */
    public static Digest update(Digest digest, long lastChangeTime, String lastChangeUser, long fingerprint)
    {
        Digest raw = raw(null, fingerprint);
        return compute(DigestComputationStyle.User, digest, raw, lastChangeTime, lastChangeUser);
    }

    /**
     * With no previous digest, compute generates a new GUID, a random incarnation id and a random
     * version, and leaves the update count at UNDEFINED.
     */
    public static Digest create(String originatorId, long lastChangeTime, String lastChangeUser, long fingerprint)
    {
        Digest raw = raw(originatorId, fingerprint);
        return compute(DigestComputationStyle.User, null, raw, lastChangeTime, lastChangeUser);
    }

    /**
     * Gives the resource a new GUID while keeping its originator and incarnation id. It uses the
     * caller's version, resets the update count to UNDEFINED, and replaces a zero change time with
     * the current time.
     */
    public static Digest changeIdentity(Digest d, long lastChangeTime, String lastChangeUser, long version,
        long fingerprint)
    {
        long when = getTime(lastChangeTime);
        return new Digest(d.originatorId, generateGUID(), d.incarnationId, version, UNDEFINED, when,
            lastChangeUser, fingerprint);
    }

    public static Digest clone(Digest next, String originatorId, long lastChangeTime, String lastChangeUser,
        long fingerprint)
    {
        Digest raw = raw(originatorId, fingerprint);
        return compute(DigestComputationStyle.User, null, raw, lastChangeTime, lastChangeUser);
    }

    /**
     * The arguments reach compute in swapped order, so compute's prev parameter receives this
     * method's next.
     */
    public static Digest activate(Digest prev, Digest next, long lastChangeTime, String lastChangeUser)
    {
        return compute(DigestComputationStyle.Activate, next, prev, lastChangeTime, lastChangeUser);
    }

    /**
     * Swaps the arguments like activate but uses the Image style, which copies the identity and
     * fingerprint of compute's next (this method's prev).
     */
    public static Digest sync(Digest prev, Digest next, long lastChangeTime, String lastChangeUser)
    {
        return compute(DigestComputationStyle.Image, next, prev, lastChangeTime, lastChangeUser);
    }

    public static Digest undo(Digest prev, Digest next, long lastChangeTime, String lastChangeUser)
    {
        return compute(DigestComputationStyle.Image, next, prev, lastChangeTime, lastChangeUser);
    }

    /**
     *
     * @param style  The style of the computed digest
     * @param prev The old digest (in general, a persisted one would be passed in here)
     * @param next The new digest (in general, an unpersisted implicitly or explicitly
     *        computed digest until the containing operation is committed. This may
     *        include not only the precomputed change generation/fingerprint checksum but
     *        other data which needs to be updated during the operation and at commit time.
     */
    public static Digest compute(DigestComputationStyle style, Digest prev, Digest next, long lastChangeTime,
        String lastChangeUser)
    {
        // A lastChangeTime of UNDEFINED becomes the current clock time; any other value is kept as
        // given.
        long when = getTime(lastChangeTime);

        // Next is the digest to be updated
        if (style == DigestComputationStyle.User) {
            // With a prior digest, its identity and update count carry forward, while the version
            // is regenerated and only the fingerprint comes from next.
            if (prev != null) {
                return new Digest(prev.originatorId,
                    prev.guid,
                    prev.incarnationId,
                    generateRandom(),
                    prev.updateCount + 1,
                    when,
                    lastChangeUser,
                    next.fingerprint);
            }
            else {
                // Each identity field of next is kept if set, or generated if it is null or
                // UNDEFINED.
                return new Digest(next.originatorId,
                    next.guid != null ? next.guid : generateGUID(),
                    next.incarnationId != UNDEFINED ? next.incarnationId : generateRandom(),
                    next.version != UNDEFINED ? next.version : generateRandom(),
                    UNDEFINED,
                    when,
                    lastChangeUser,
                    next.fingerprint);
            }
        }
        else if (style == DigestComputationStyle.Image) {
            // Stores an image of the next digest with a new update count and change time
            return new Digest(next.originatorId,
                next.guid,
                next.incarnationId,
                next.version,
                prev == null ? UNDEFINED : prev.updateCount + 1,
                when,
                lastChangeUser,
                next.fingerprint);
        }
        else if (style == DigestComputationStyle.Activate) {
            // Identity, version and fingerprint come from next. The update count is prev's count
            // plus one, or UNDEFINED when prev is null.
            Digest nd = prev;
            Digest od = next;
            if (nd == null) {
                return new Digest(od.originatorId,
                    od.guid,
                    od.incarnationId,
                    od.version,
                    UNDEFINED,
                    when,
                    lastChangeUser,
                    od.fingerprint);
            }
            else {
                return new Digest(od.originatorId,
                    od.guid,
                    od.incarnationId,
                    od.version,
                    nd.updateCount + 1,
                    when,
                    lastChangeUser,
                    od.fingerprint);
            }
        }
        else if (style == DigestComputationStyle.Replicate) {
            // Replicates the next digest as is
            return next;
        }
        // Every enum constant is handled above, so this is reached only when style is null.
        throw new IllegalArgumentException("Illegal digest computation style: " + style);
    }


    /**
     * Convenience method for a simple digest.
     * @return a digest holding only the current time as last change time
     */
    public static Digest simpleDigest()
    {
        // Only the change time is set. A digest built this way equals another only if both were
        // made in the same millisecond.
        long now = System.currentTimeMillis();
        return new Digest(null, null, UNDEFINED, UNDEFINED, UNDEFINED, now, null, UNDEFINED);
    }

    public String getOriginatorId()
    {
        return originatorId;
    }

    public String getGuid()
    {
        return guid;
    }

    public long getIncarnationId()
    {
        return incarnationId;
    }

    public long getVersion()
    {
        return version;
    }

    public long getUpdateCount()
    {
        return updateCount;
    }

    public long getLastChangeTime()
    {
        return lastChangeTime;
    }

    public long getFingerprint()
    {
        return fingerprint;
    }

    public String getLastChangeUser()
    {
        return lastChangeUser;
    }

    public static String generateGUID()
    {
        return new VMID().toString();
    }

    public static long generateRandom()
    {
        long rand;
        // Draws again whenever the value is 0, so a generated id can never be mistaken for
        // UNDEFINED.
        while ((rand = RANDOM.nextLong()) == UNDEFINED) {}
        return rand;
    }

    private static long getTime(long lastChangeTime)
    {
        // Lets callers pass UNDEFINED to mean "now".
        return lastChangeTime == UNDEFINED ? System.currentTimeMillis() : lastChangeTime;
    }

    /**
     * lastChangeUser is not compared, so two digests that differ only in the changing user are
     * equal.
     */
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Digest digest = (Digest) o;

        if (fingerprint != digest.fingerprint) {
            return false;
        }
        if (incarnationId != digest.incarnationId) {
            return false;
        }
        if (updateCount != digest.updateCount) {
            return false;
        }
        if (lastChangeTime != digest.lastChangeTime) {
            return false;
        }
        if (version != digest.version) {
            return false;
        }
        if (guid != null ? !guid.equals(digest.guid) : digest.guid != null) {
            return false;
        }
        if (originatorId != null ? !originatorId.equals(digest.originatorId) : digest.originatorId != null) {
            return false;
        }

        return true;
    }

    public int hashCode()
    {
        // Uses the same fields as equals, each long folded to an int by XOR-ing its high and low
        // halves.
        int result = originatorId != null ? originatorId.hashCode() : 0;
        result = 31 * result + (guid != null ? guid.hashCode() : 0);
        result = 31 * result + (int) (incarnationId ^ (incarnationId >>> 32));
        result = 31 * result + (int) (version ^ (version >>> 32));
        result = 31 * result + (int) (updateCount ^ (updateCount >>> 32));
        result = 31 * result + (int) (lastChangeTime ^ (lastChangeTime >>> 32));
        result = 31 * result + (int) (fingerprint ^ (fingerprint >>> 32));
        return result;
    }

    public String toString()
    {
        // lastChangeUser is not printed.
        final StringBuilder sb = new StringBuilder();
        sb.append("Digest");
        sb.append("{originatorId='").append(originatorId).append('\'');
        sb.append(", guid='").append(guid).append('\'');
        sb.append(", incarnationId=").append(incarnationId);
        sb.append(", version=").append(version);
        sb.append(", updateCount=").append(updateCount);
        sb.append(", lastChangeTime=").append(lastChangeTime);
        sb.append(", fingerprint=").append(fingerprint);
        sb.append('}');
        return sb.toString();
    }
}
