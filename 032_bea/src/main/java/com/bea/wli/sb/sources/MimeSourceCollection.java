/*
 * Treats a fixed set of MimeSource parts as one attachments source. It supplies the per-part read
 * and write hooks that AbstractAttachmentsSource calls. It passes each reference-count operation
 * (addRef, dispose, makeConcurrent) on to every part. getPartsByCid picks parts by their
 * Content-ID header.
 */
package com.bea.wli.sb.sources;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.mail.MessagingException;

public class MimeSourceCollection extends AbstractAttachmentsSource<MimeSource>
    implements RefCountedSource
{

    /**
     * A read-only view of the caller's collection: adding through it is rejected, but changes the
     * caller makes to the original show through.
     */
    private Collection<MimeSource> _sources;

    public MimeSourceCollection(Collection<MimeSource> sources) {
        _sources = Collections.unmodifiableCollection(sources);
    }

    public Iterator<MimeSource> getParts()
    {
        return _sources.iterator();
    }

    public List<MimeSource> getPartsByCid(String cid) throws MessagingException
    {
        ArrayList<MimeSource> list = new ArrayList<MimeSource>();
        Iterator<MimeSource> i = getParts();
        while (i.hasNext()) {
            MimeSource part = i.next();
            String[] partcid = part.getHeaders().getHeader("Content-ID");
            // A part qualifies only when it has exactly one Content-ID header whose text equals
            // cid exactly; parts with no header or with several are skipped.
            if (partcid != null && partcid.length == 1 &&
                cid.equals(partcid[0]))
            {
                list.add(part);
            }
        }
        // An empty list, not null, when no part matches.
        return list;
    }

    @Override
    protected InputStream getPartInputStream(MimeSource part,
            TransformOptions options) throws TransformException, IOException
    {
        return part.getInputStream(options);
    }

    @Override
    protected void writePart(OutputStream os, MimeSource part,
            TransformOptions options) throws TransformException, IOException
    {
        part.writeTo(os, options);
    }

    public void addRef()
    {
        for (MimeSource source : _sources) {
            source.addRef();
        }
    }

    public void dispose() throws IOException
    {
        // An exception from one part's dispose stops the loop, so the parts after it are not
        // disposed.
        for (MimeSource source : _sources) {
            source.dispose();
        }
    }

    public void makeConcurrent() throws IOException
    {
        for (MimeSource source : _sources) {
            source.makeConcurrent();
        }
    }
}
