/*
 * Turns a location and name into a JCA Ref, fetches its entry from JcaRepository, and returns the
 * stored .jca text encoded as UTF-8 in an in-memory stream; the query and rewriter arguments are
 * not used.
 */
package com.bea.wli.sb.resources.jca;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.config.JcaEntryDocument;
import com.bea.wli.sb.resources.url.ResourceHandle;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.util.Refs;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/** URL handle of the JCA resources: serves an adapter's .jca file text. */
public class JcaResourceHandle implements ResourceHandle
{
  public String getType()
  {
    return "JCA";
  }

  public InputStream getResource(Ref location, String name, String query, UriRewriter rewriter)
    throws NotFoundException
  {
    Ref ref = Refs.makeJcaRef(location, name);
    JcaEntryDocument entryDoc = JcaRepository.get().getEntry(ref);
    // The entry is fetched before validity is checked, and an invalid resource fails with an
    // unchecked exception rather than NotFoundException.
    if (!JcaRepository.get().isValid(ref)) {
      throw new IllegalStateException("The JCA resource " + ref + " is not in a valid state");
    }
    try {
      return new ByteArrayInputStream(entryDoc.getJcaEntry().getJca().getBytes("UTF-8"));
    }
    catch (UnsupportedEncodingException e) {
      // Every Java runtime must support UTF-8, so this branch is not expected to run.
      throw new IllegalStateException(e.getMessage(), e);
    }
  }
}
