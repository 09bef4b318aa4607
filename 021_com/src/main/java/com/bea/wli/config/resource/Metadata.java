/*
 * Binds a resource reference, its digest and a Summary into one unit. On construction it requires
 * all three to be present and the digest and summary to report the same fingerprint.
 */
package com.bea.wli.config.resource;

import com.bea.wli.config.Ref;

import java.io.Serializable;

public class Metadata
    implements Serializable
{
    public final static long serialVersionUID = 1L;
    
    private final Ref ref;
    private final Digest digest;
    private final Summary summary;
    
    public Metadata(Ref ref, Digest digest, Summary summary)
    {
        _assertNotNull("ref", ref);
        _assertNotNull("digest", digest);
        _assertNotNull("summary", summary);
        // A fingerprint mismatch is reported as IllegalStateException. A missing argument is
        // reported as IllegalArgumentException by _assertNotNull.
        if (digest.getFingerprint() != summary.getFingerprint()) {
            throw new IllegalStateException("Mismatching fingerprints in resource digest and summary");
        }
        this.ref = ref;
        this.digest = digest;
        this.summary = summary;
    }
    
    public Ref getRef()
    {
        return ref;
    }
    
    public Digest getDigest()
    {
        return digest;
    }
    
    public Summary getSummary()
    {
        return summary;
    }
    
    private static void _assertNotNull(String s, Object o)
    {
        if (o == null) {
            throw new IllegalArgumentException("Parameter '" +  s + "' is null");
        }
    }
}
