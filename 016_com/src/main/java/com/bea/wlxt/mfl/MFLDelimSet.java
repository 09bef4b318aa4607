/*
 * Holds an ordered list of delimiters for a node and tests input against all of them together. The
 * parser offers bytes through matched, reads the winner from getMatchingDelim, and calls reset
 * before a new scan. Each MFLDelim keeps its own match progress and its own disabled state.
 */
package com.bea.wlxt.mfl;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The delimiters that can end the data of a node: its own and those it shares from its ancestors.
 * Input bytes are offered to every delimiter still in the running (matched); the first one that
 * matches is the matching delimiter. The set is disabled once all its delimiters are.
 */
public class MFLDelimSet
{
    private ArrayList delims = new ArrayList();
    private MFLDelim matching = null;

    public void add(String clrTxtDelim, String dlm, String sep, boolean shared,
                    boolean disableOnMiss)
    {
        delims.add(new MFLDelim(clrTxtDelim, dlm, sep, shared, disableOnMiss));
    }

    public void add(String clrTxtDelim, byte[] dlm, byte[] sep, boolean shared,
                    boolean disableOnMiss)
    {
        delims.add(new MFLDelim(clrTxtDelim, dlm, sep, shared, disableOnMiss));
    }

    public boolean isEmpty()
    {
        return delims.isEmpty();
    }

    /** True when every delimiter of the set is disabled (none can match any more). */
    public boolean isDisabled()
    {
        // An empty set counts as disabled, because the loop finds no enabled delimiter.
        for (Iterator it = delims.iterator(); it.hasNext(); )
        {
            if (!((MFLDelim) it.next()).isDisabled())
                return false;
        }
        return true;
    }

    /** Offers the bytes to each delimiter; true when one of them has matched. */
    public boolean matched(byte[] b)
    {
        for (Iterator it = delims.iterator(); it.hasNext(); )
        {
            MFLDelim d = (MFLDelim) it.next();
            // Delimiters are tried in the order they were added, and the scan stops at the first
            // match, so later delimiters are not offered these bytes.
            if (!d.isDisabled() && d.matched(b))
            {
                matching = d;
                return true;
            }
        }
        // A miss leaves any earlier match in getMatchingDelim; only reset clears it.
        return false;
    }

    /** The delimiter that matched, or null. */
    public MFLDelim getMatchingDelim()
    {
        return matching;
    }

    /** Clears the match progress of every delimiter. */
    public void reset()
    {
        matching = null;
        for (Iterator it = delims.iterator(); it.hasNext(); )
            ((MFLDelim) it.next()).reset();
    }
}
