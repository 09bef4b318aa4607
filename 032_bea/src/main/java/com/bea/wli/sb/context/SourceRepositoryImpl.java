/*
 * Keeps a map from string references to Sources. This lets binary content live outside an XML
 * document, which holds only a BinaryContentType element carrying the reference. registerSource
 * creates a "cid:" reference from a fresh UID, stores the source under it and returns the element.
 * Lookups turn a reference or an element back into its source. addAll merges in another
 * repository, and the map is exposed only through unmodifiable views.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.util.Guid;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SourceRepositoryImpl
    implements SourceRepository
{
    /**
     * Each reference maps to one source; registering an existing reference replaces its source.
     */
    private Map<String, Source> _sources;

    public SourceRepositoryImpl()
    {
        _sources = new HashMap<String, Source>();
    }

    public BinaryContentType registerSource(Source source)
    {
        if (source == null) {
            return null;
        }

        // Example: a generated UID u gives the reference "cid:" + u. That string becomes both the
        // map key and the element's ref value.
        final String ref = "cid:" + Guid.generateUID();
        return registerSource(ref, source);
    }

    public Source lookupSource(String ref)
    {
        if (ref == null) {
            return null;
        }

        // An unknown reference gives null, the same result as a null reference.
        return _sources.get(ref);
    }

    public Source lookupSource(BinaryContentType binaryContent)
    {
        if (binaryContent == null) {
            return null;
        }

        return lookupSource(binaryContent.getRef());
    }

    public Set<String> getAllReferences()
    {
        // The view is live: later registrations show up in it, but callers cannot remove anything
        // through it.
        return Collections.unmodifiableSet(_sources.keySet());
    }
    
    public Collection<Source> getAllSources() 
    {
    	return Collections.unmodifiableCollection(_sources.values());
    }

    public void addAll(SourceRepository repository)
    {
        // Another SourceRepositoryImpl has its map copied directly. Any other repository is walked
        // reference by reference through the interface, skipping references that resolve to null.
        // In both cases, matching references overwrite this repository's entries.
        if (repository instanceof SourceRepositoryImpl) {
            _sources.putAll(((SourceRepositoryImpl)repository)._sources);
        }
        else {
            Iterator<String> iter = repository.getAllReferences().iterator();
            while (iter.hasNext()) {
                String ref = iter.next();
                Source source = repository.lookupSource(ref);
                if (source != null) {
                    this.registerSource(ref, source);
                }
            }
        }
    }

    ///////////
    // Private methods
    ///////////

    private BinaryContentType registerSource(String ref, Source source)
    {
        // Keeps null sources out of the map, so every stored reference resolves to a real Source.
        if (source == null) {
            return null;
        }

        _sources.put(ref, source);

        BinaryContentType binaryContent = BinaryContentDocument.Factory.newInstance().addNewBinaryContent();
        binaryContent.setRef(ref);
        return binaryContent;
    }

    @Override
    public String toString()
    {
        Iterator<Map.Entry<String, Source>> i = _sources.entrySet().iterator();
        if (! i.hasNext())
            return "{}";

        StringBuilder sb = new StringBuilder();
        sb.append('{');
        // The loop returns from inside, right after the last entry, so ", " is written only
        // between entries.
        while (true)
        {
            Map.Entry<String, Source> e = i.next();
            String key = e.getKey();
            Source value = e.getValue();
            sb.append(key);
            sb.append('=');
            // Values are printed as class name plus hex hashCode, in the Object.toString style,
            // rather than through their own toString.
            sb.append(value.getClass().getName() + "@" + Integer.toHexString(value.hashCode()));
            if (! i.hasNext())
                return sb.append('}').toString();
            sb.append(", ");
        }
    }
}
