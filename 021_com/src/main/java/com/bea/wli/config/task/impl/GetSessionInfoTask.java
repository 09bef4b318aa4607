/*
 * Builds a SessionInfo summary of a session: its user, creation and last-update dates,
 * description, extra users, and one DiffEntry per modified resource. _execute walks the session's
 * modification records and skips non-resource refs. It chooses each diff's kind from the
 * modification record and the resource's current metadata. The static helper passes the
 * staticVersion flag to doExecute, lets runtime exceptions pass, and wraps checked ones.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.session.SessionInfo;
import com.bea.wli.config.session.impl.InternalSessionData;

import java.util.ArrayList;
import java.util.List;

public final class GetSessionInfoTask extends SessionedTask<SessionInfo>
{
  public GetSessionInfoTask()
  {
    super(true, "Get Session Information");
  }

  public static SessionInfo getSessionInfo(ConfigService cs, 
    String session, boolean staticVersion)
  {
    try
    {
      return new GetSessionInfoTask()
        .doExecute(cs, session, staticVersion);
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

  protected SessionInfo _execute()
  {
    InternalSessionData sessionData = getConfigContext().getSessionData();
    List<DiffEntry> diffs = new ArrayList<DiffEntry>();

    for (InternalSessionData.ModificationInfo modInfo :
        sessionData.getModificationInfos().values())
    {
      Ref ref = modInfo.getRef();

      // Only resource refs produce diffs, so modifications to containers are left out of the list.
      if (!ref.isResourceRef()) continue;

      Metadata md = null;

      DiffEntry diff;

      if (modInfo.isCurrentlyDeleted())
      {
        // A deleted resource gets 0 as its new version and takes its incarnation from the
        // modification record, because no metadata remains to read.
        diff = new DiffEntry(modInfo.getRef(), DiffEntry.DELETE,
          modInfo.getOriginalVersion(), 0,
          null, modInfo.getIncarnation());
      }
      else
      {
        try
        {
          md = getConfigContext().getMetadata(ref);
        }
        catch (NotFoundException ignore)
        {
        }

        // A ref that differs from its original ref marks a rename; this check comes before the
        // add/update choice, and the diff keeps the original ref.
        if (!modInfo.getRef().equals(modInfo.getOriginalRef()))
        {
          diff = new DiffEntry(modInfo.getRef(), DiffEntry.RENAME,
            modInfo.getOriginalVersion(),
            md.getDigest().getVersion(),
            modInfo.getOriginalRef(),
            modInfo.getIncarnation());
        }
        else if (modInfo.getOriginalModification() != InternalSessionData.ModificationInfo.CREATE)
        {
          // Add diffs use 0 as the prior version and take version and incarnation id from the
          // current digest.
          diff = new DiffEntry(modInfo.getRef(), DiffEntry.ADD,
            0, md.getDigest().getVersion(),
            null,
            md.getDigest().getIncarnationId());
        }
        else
        {
          // Update diffs pair the original version from the modification record with the current
          // digest version.
          diff = new DiffEntry(modInfo.getRef(), DiffEntry.UPDATE,
            modInfo.getOriginalVersion(),
            md.getDigest().getVersion(),
            null,
            md.getDigest().getIncarnationId());
        }
      }

      diffs.add(diff);
    }

    return new SessionInfo(getSession(), 
      sessionData.getUser(), 
      sessionData.getDateCreated(),
      sessionData.getDescription(),
      sessionData.getDateLastUpdated(),
      sessionData.getExtraUsers(),
      diffs);
  }
}
