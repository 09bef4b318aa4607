/*
 * Holds a delimiter, given as bytes or a String, and recognizes it incrementally as input bytes
 * are fed to matched, one call at a time. The delimiter text is split by a separator (a space
 * unless one is passed) into alternatives. With more than one alternative, matched narrows a
 * candidate list; otherwise it compares against the raw bytes. Match progress is kept in pos,
 * matchedDelims and lastMatchedDelim across calls, so reset should be called before scanning a new
 * region. Once disabled, matched returns false until reset.
 */
package com.bea.wlxt.mfl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
* define a delimiter set
*/

public class MFLDelim
{

    private boolean disableOnMiss = false;
    private boolean disabled = false;
    /**
     * Count of delimiter bytes matched so far by consecutive matched calls; both the single and
     * the multi-alternative paths use it.
     */
    private int pos = 0;
    private boolean shared = false;
    private byte[] delim = null;
    private String clrTxtDelim = null;
    /**
     * Alternatives from parseDelimiters: null when the delimiter is null or empty, and a
     * one-element list holding delim itself when no separator applies.
     */
    private ArrayList delims = null;
    /**
     * Alternatives still consistent with the bytes seen since pos was last zero; rebuilt from
     * delims whenever pos is 0.
     */
    private ArrayList matchedDelims = null;
    /**
     * Alternative that completed the most recent multi-alternative match, read by getDelim and
     * getDelimLength.
     */
    private byte[] lastMatchedDelim = null;


    public MFLDelim(String clrTxtDelim,
                    String dlm,
                    boolean shared,
                    boolean disableOnMiss)
    {
        this.shared = shared;
        this.disableOnMiss = disableOnMiss;
        if(null != dlm)
            this.delim = dlm.getBytes();
        this.clrTxtDelim = clrTxtDelim;
        // The default space separator means "A B" yields alternatives A and B, while a delimiter
        // with no space stays a single alternative.
        this.delims = MFLDelim.parseDelimiters(this.delim);
    }


    public MFLDelim(String clrTxtDelim,
                    byte[] dlm,
                    boolean shared,
                    boolean disableOnMiss)
    {
        this.disableOnMiss = disableOnMiss;
        this.shared = shared;
        this.delim = dlm;
        this.clrTxtDelim = clrTxtDelim;
        this.delims = MFLDelim.parseDelimiters(this.delim);
    }


    public MFLDelim(String clrTxtDelim,
                    String dlm,
                    String sep,
                    boolean shared,
                    boolean disableOnMiss)
    {
        this.shared = shared;
        this.disableOnMiss = disableOnMiss;
        if(null != dlm)
            this.delim = dlm.getBytes();
        this.delims = MFLDelim.parseDelimiters(this.delim, sep);
        this.clrTxtDelim = clrTxtDelim;
    }


    public MFLDelim(String clrTxtDelim,
                    byte[] dlm,
                    byte[] sep,
                    boolean shared,
                    boolean disableOnMiss)
    {
        this.disableOnMiss = disableOnMiss;
        this.shared = shared;
        this.delim = dlm;
        this.delims = MFLDelim.parseDelimiters(this.delim, new String(sep));
        this.clrTxtDelim = clrTxtDelim;
    }


    public String getClrTxtDelim()
    {
        return this.clrTxtDelim;
    }


    /**
     * test for delimiter in input stream (byte array, as passed)
     */

    public boolean matched (byte[] b)
    {
        Iterator it = null;
        
        // A disabled or absent delimiter never matches.
        if(!disabled && null != delim)
        {
            if(this.delims.size() > 1)
            {
                if(0 == pos)
                {
                    // Copy so the removals below leave delims intact.
                    this.matchedDelims = new ArrayList(this.delims);
                    this.lastMatchedDelim = null;
                }
                if(this.matchedDelims.size() > 0)
                {
                    it = this.matchedDelims.iterator();
                    // Example with alternatives "AB" and "AC": a call with 'A' at pos 0 keeps both
                    // and moves pos to 1; a call with 'C' drops "AB", completes "AC", records it
                    // in lastMatchedDelim and resets pos to 0.
                    for(int i = 0; i < b.length; i++)
                    {
                        while(it.hasNext())
                        {
                            byte[] currentDelim = (byte[])it.next();
                            if(pos < currentDelim.length)
                            {
                                if(b[i] != currentDelim[pos])
                                {
                                    it.remove();
                                }
                                else if(pos + 1 >= currentDelim.length)
                                {
                                    pos = 0; // Reset pos for next match
                                    // A full match among several alternatives sets disabled to the
                                    // disableOnMiss flag.
                                    disabled = disableOnMiss;
                                    this.matchedDelims = null;
                                    this.lastMatchedDelim = currentDelim;
                                    return true;
                                }
                            }
                        }
                    }
                    if(this.matchedDelims.size() > 0)
                    {
                        pos++;
                    }
                    else
                    {
                        // No candidate survived, so matching restarts from the first byte on the
                        // next call.
                        pos = 0;
                        this.matchedDelims = null;
                    }
                    return false;
                }
                else
                {
                    this.matchedDelims = null;
                    return false;
                }
            }
            if(!disabled && null != delim)
            {
                int pos2 = pos;
                // The bytes must fit in what is left of delim; otherwise this counts as a miss.
                if(pos + b.length <= delim.length)
                {
                    for (int i = 0;i < b.length; i++)
                    {
                        if (b[i] != delim[pos + i])
                        {
                            // A mismatch discards all progress; the current bytes are not
                            // rechecked as a fresh start.
                            pos2 = pos = 0;
                            disabled = disableOnMiss;
                            break;
                        }
                        pos2++;
                    }
                    pos = pos2;
                }
                else
                {
                    pos = 0;
                    disabled = disableOnMiss;
                }
                // Example with delim "||": '|' moves pos to 1 and returns false, and a second '|'
                // moves it to 2 and returns true. pos is left at 2, so the next call takes the
                // overflow branch, resets and returns false unless reset is called first.
                if (pos >= delim.length)
                {
                    return true;
                }
                else return false;
            }
            return false;
        }
        return false;
    }


    public boolean equals(String dlm)
    {
        // Converts with the platform default charset, as the String constructors do.
        return this.equals(dlm.getBytes());
    }


    public boolean equals(MFLDelim dlm)
    {
        // With several alternatives, compares the alternative lists in order; otherwise compares
        // raw bytes with dlm's current delimiter.
        if(this.delims.size() > 1)
        {
            return this.equals(dlm.getDelims());
        }
        return this.equals(dlm.getDelim());
    }


    public boolean equals(byte[] dlm)
    {
        // Compares against the raw delim, which for a multi-alternative delimiter still contains
        // the separators.
        if (dlm.length != delim.length)
            return false;
        for (int i = 0;i < dlm.length; i++)
        {
            if (dlm[i] != delim[i])
                return false;
        }
        return true;
    }


    public boolean equals(ArrayList dlms)
    {
        byte[] currentDelim = null;
        if(dlms.size() != this.delims.size())
            return false;
        for(int i = 0; i < dlms.size(); i++)
        {
            currentDelim = (byte[])dlms.get(i);
            // Order matters: [A, B] does not equal [B, A].
            if(!Arrays.equals(currentDelim, (byte[])this.delims.get(i)))
                return false;
        }
        return true;
    }


    public boolean isDisabled()
    {
        return disabled;
    }


    public boolean isSharedDelim()
    {
        return this.shared;
    }


    public byte[] getDelim()
    {
        if(this.delims.size() > 1)
        {
            // Before any multi-alternative match, the first alternative stands in for the
            // delimiter.
            if(null != this.lastMatchedDelim)
                return this.lastMatchedDelim;
            return (byte[])this.delims.get(0);
        }
        else return delim;
    }


    public ArrayList getDelims()
    {
        return this.delims;
    }


    public int getDelimLength()
    {
        if(this.delims.size() > 1)
        {
            if(null != this.lastMatchedDelim)
                return this.lastMatchedDelim.length;
            return ((byte[])this.delims.get(0)).length;
        }
        else return delim.length;
    }


    public void reset()
    {
        // Clears all match progress and re-enables the delimiter.
        pos = 0;
        disabled = false;
        this.matchedDelims = null;
        this.lastMatchedDelim = null;
    }


    /**
     * parse a list of separator-delimited delimiters into an arraylist
     * note - return value contains the single, unparsed delim if no
     * separator is given
     */

    public static ArrayList parseDelimiters(byte[] dls, String separator)
    {
        if(null == dls)
            return null;
        String delimiterStr = new String(dls);
        // Empty input gives null, not an empty list.
        if(delimiterStr.length() == 0)
            return null;
        // With no separator, the bytes form the only alternative, unsplit.
        if(null == separator || separator.equalsIgnoreCase(""))
        {
            ArrayList delims = new ArrayList(1);
            delims.add(dls);
            return delims;
        }
        // StringTokenizer treats each character of separator as a split point and skips empty
        // tokens, so "A  B" still gives two alternatives.
        StringTokenizer st = new StringTokenizer(delimiterStr, separator);
        ArrayList delims = new ArrayList(st.countTokens());
        while(st.hasMoreElements())
        {
            delims.add(((String)st.nextElement()).getBytes());
        }
        return delims;
    }


    public static ArrayList parseDelimiters(byte[] dls)
    {
        return MFLDelim.parseDelimiters(dls, " ");
    }

}
