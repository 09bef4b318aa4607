/*
 * Retrieves the body of a resource as it stood at a given version. _execute looks first in the
 * task's session and, on NotFoundException, retries with a null session; with no session it looks
 * only once. _getRevisionIn returns the live data when the current digest version matches.
 * Otherwise it finds the change record whose before-version equals the request and rebuilds the
 * resource from that change's undo snapshot. The static helper passes NotFoundException and
 * runtime exceptions through and wraps other checked exceptions.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ChangeRecord;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.impl.ConfigContextImpl;
import com.bea.wli.config.resource.CanonicalDelta;
import com.bea.wli.config.resource.CanonicalResource;
import com.bea.wli.config.resource.PortableDelta;
import com.bea.wli.config.resource.PortableResource;
import com.bea.wli.config.resource.SnapshotDelta;
import com.bea.wli.config.task.UndoRecord;

import java.util.List;

public class GetRevisionTask extends SessionedTask<CanonicalResource>
{
  private final Ref ref;
  private final long version;

  public GetRevisionTask(Ref ref, long version)
  {
    super(true, "Get Revision");
    assertResource(ref);
    // Only version 0 is rejected here; the ref must also pass assertResource.
    if (version == 0)
    {
      throw new IllegalArgumentException("Illegal version number: " + version);
    }
    this.ref = ref;
    this.version = version;
  }

  public static CanonicalResource getRevision(ConfigService cs,
    String session, Ref ref, long version)
    throws NotFoundException
  {
    try
    {
      return new GetRevisionTask(ref, version)
        .doExecute(cs, session, false);
    }
    catch (NotFoundException e)
    {
      throw e;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public CanonicalResource _execute()
    throws Exception
  {
    if (getSession() == null)
    {
      // With no session there is no fallback, so a NotFoundException reaches the caller directly.
      return _getRevisionIn(getSession());
    }
    else
    {
      try
      {
        return _getRevisionIn(getSession());
      }
      catch (NotFoundException e)
      {
        // The second attempt uses a null session, so the lookup is repeated outside the task's
        // session.
        return _getRevisionIn(null);
      }
    }
  }

  private CanonicalResource _getRevisionIn(String session)
    throws Exception
  {
    // Uses the context for the session argument rather than the task's own, which lets the
    // fallback read outside the session.
    ConfigContextImpl cc = getConfigService().getConfigContextImpl(session);

    if (cc.exists(ref))
    {
      // If the stored digest's version equals the request, the current data is the answer and no
      // history is read.
      if (cc.getMetadata(ref).getDigest().getVersion() == version)
      {
        // the version in the current config matches 
        // the requested version of the resource
        Object body = cc.getResourceData(ref, true);
        return new CanonicalResource(ref,
          cc.getMetadata(ref).getDigest(), 
          body);
      }
    }

    /*
     * Otherwise look for a change whose before version is
     * the requested version.
     */

    List<ChangeRecord> history = GetChangeHistoryTask.getChangeHistory(
      getConfigService(),
      session,
      ref,
      ChangeRecord.ChangeHistoryType.Static,
      Integer.MAX_VALUE);

    // History is requested with the Static type and an Integer.MAX_VALUE limit so no entries are
    // cut off; an empty history leaves nothing to rebuild from.
    if (history.size() == 0)
    {
      throw new NotFoundException("No change record was found for '" + ref + "'");
    }

    ChangeRecord chosenChangeRecord = null;

    // The first matching record in history order is chosen.
    for (ChangeRecord changeRecord : history)
    {
      DiffEntry diffEntry = changeRecord.getDiff();
      // skip moves onto this ref; their original version belongs to the original ref
      if (diffEntry.getDiffType() != DiffEntry.RENAME ||
        !diffEntry.getRef().equals(ref))
      {
        // A diff's original version is the version before the change, so that change's undo image
        // holds it; for example, a change from 3 to 4 supplies version 3.
        if (changeRecord.getDiff().getOriginalVersion() == version)
        {
          chosenChangeRecord = changeRecord;
          break;
        }
      }
    }

    if (chosenChangeRecord == null)
    {
      throw new NotFoundException("No revision of '" +
        ref + "' with version '" + version + "' was found");
    }

    UndoRecord undoRecord = null;

    try
    {
      // Undo data is keyed by the task id of the chosen change, and any failure in the lookup is
      // reported as NotFoundException.
      undoRecord =
        (UndoRecord) cc.getUndoInfo().getValue(chosenChangeRecord.getTaskId());
    }
    catch (Exception ignore)
    {
      throw new NotFoundException("No image of '" +
        ref + "' with version '" + version + "' was found");
    }

    SnapshotDelta<PortableResource, PortableDelta> deltaForUndo =
      undoRecord.getDeltaForUndo();

    // An added resource in the undo delta already holds a complete body and converts directly.
    if (deltaForUndo.getAddedResources().containsKey(ref))
    {
      return deltaForUndo.getAddedResources().get(ref).toCanonicalResource(getConfigService(), null);
    }
    else if (deltaForUndo.getUpdatedResources().containsKey(ref))
    {
      CanonicalDelta delta = deltaForUndo.getUpdatedResources().get(ref).toCanonicalDelta(getConfigService(), null);

      // An updated entry must carry full data, because a partial delta cannot be turned into a
      // standalone resource.
      if (!delta.isFullData())
      {
        throw new IllegalStateException("Expected full data, but found delta");
      }

      return new CanonicalResource(ref, delta.getDigest(), delta.getCanonicalDelta());
    }
    else // this should never happen
    {
      throw new IllegalStateException("Before-image of '" + ref + "'" +
        " for version '" + version + "' is not found in the snapshot");
    }
  }
}
