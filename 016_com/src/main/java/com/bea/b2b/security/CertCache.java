/*
 * Records which certificate name is in use by which trading partner, as a set of joined string
 * keys in a Hashtable. add and remove update one pair, has tests one pair and logs the outcome,
 * and clean empties the whole set.
 */
package com.bea.b2b.security;

import com.bea.eci.logging.Debug;

import java.util.Hashtable;

public class CertCache {

    private Hashtable certCache;

    public CertCache() {
        certCache = new Hashtable();
    }

    void clean() {
        certCache.clear();
    }

    /**
     * Joins the two names with "&&", so cert "a" and partner "b" give the key "a&&b". A null part
     * is appended as the text "null".
     */
    private String getKey(String cert, String tpName) {
        StringBuffer sb = new StringBuffer();
        sb.append(cert);
        sb.append("&&");
        sb.append(tpName);
        return sb.toString();
    }

    /**
     * Only presence matters: any non-null value stored under the joined key counts as in use.
     */
    public boolean has(String certName, String tpName) {
        String key = getKey(certName, tpName);
        String value = (String)certCache.get(key);
        if (value != null) {
            if (Debug.debug) {
                Debug.debug(97,
                            "<" + tpName + "> is in use");
            }
            return true;
        } else {
            if (Debug.debug) {
                Debug.debug(97,
                            "<" + tpName + "> is Not in use");
            }
            return false;
        }
    }

    void add(String certName, String tpName) {
        String key = getKey(certName, tpName);
        // The key is also stored as its value, so has only needs a non-null lookup.
        certCache.put(key, key);
    }

    void remove(String certName, String tpName) {
        String key = getKey(certName, tpName);
        certCache.remove(key);
    }
}
