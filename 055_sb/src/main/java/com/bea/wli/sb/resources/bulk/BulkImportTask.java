/*
 * Imports the resources of a zip archive into an existing folder or project as one sessioned task.
 * The static importZip builds the task and executes it under the given session, which reaches
 * _execute and the private importZip. That method validates its arguments, normalizes the
 * extension map, lists the archive through ZipBulkRepository and imports every entry whose type
 * was recognized. The result separates the Refs that imported cleanly from failures keyed by entry
 * name.
 */
package com.bea.wli.sb.resources.bulk;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.importexport.BulkImportResult;
import com.bea.wli.config.importexport.impl.BulkImportResultImpl;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.task.impl.SessionedTask;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.util.ZipUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class BulkImportTask extends SessionedTask<BulkImportResult>
{
  private Ref folder;
  private byte[] zipcontent;
  @SuppressWarnings({"StandardVariableNames"})
  private Map<String, String> extensions;

  public BulkImportTask(Ref folder, byte[] zipcontent, Map<String, String> extensions)
  {
    super(false, false, new TaskDescription("Bulk Import"));
    this.folder = folder;
    this.zipcontent = zipcontent;
    this.extensions = extensions;
  }

  public static BulkImportResult importZip(ConfigService configService, String session, Ref folder, byte[] zipcontent, Map<String, String> extensions)
          throws Exception
  {
    return new BulkImportTask(folder, zipcontent, extensions).doExecute(configService, session, false);
  }

  private BulkImportResult importZip() throws Exception
  {
    Map<String, Diagnostics> failures = new HashMap<String, Diagnostics>();
    checkArguments(folder, zipcontent);
    // A null map falls back to the default extension map; either map is then copied with
    // lower-cased keys.
    if (extensions == null)
    {
      extensions = ZipUtils.getDefaultExtensionMap();
    }
    extensions = checkExtensions(extensions);
    //Call bulkImport
    try
    {
      IBulkRepository rep = new ZipBulkRepository(getConfigService(), folder, zipcontent, extensions, false);
      Repository metadata = rep.getMetadata();
      Collection<Ref> importedRefs = new ArrayList<Ref>();
      Map<Ref, String> nameRefMap = new HashMap<Ref, String>();

      for (int i = 0; i < metadata._names.length; i++)
      {
        String name = metadata._names[i];
        Ref ref = metadata._refs[i];
        if (ref != null)
        {
          nameRefMap.put(ref, name);
          importedRefs.add(ref);
        }
        else
        {
          // An entry with no Ref has no recognized type and is recorded as a failure under its
          // name without being imported; if two such entries share a name, only the last failure
          // is kept.
          Diagnostic diag = Diagnostic.mkCannotCreate(0, null, "Unknown Type", null);
          Diagnostics diags = new Diagnostics(null, Collections.singleton(diag));
          failures.put(name, diags);
        }
      }
      if (importedRefs.size() > 0)
      {
        Ref[] refsArr = new Ref[importedRefs.size()];
        refsArr = importedRefs.toArray(refsArr);
        Diagnostics[] diagnostics = rep.importRepository(refsArr);
        Collection<Ref> refsWithErrors = new LinkedList<Ref>();
        // Each diagnostic is mapped back to its entry name and its Ref removed from the imported
        // set, so the result lists only Refs imported without errors.
        for (Diagnostics diags : diagnostics)
        {
          failures.put(nameRefMap.get(diags.getRef()), diags);
          refsWithErrors.add(diags.getRef());
        }
        importedRefs.removeAll(refsWithErrors);
      }
      BulkImportResultImpl result = new BulkImportResultImpl(importedRefs, failures);

      return result;
    }
    catch (NotFoundException nfe)
    {
      // NotFoundException passes through unchanged, ResourceException is rewrapped as a plain
      // Exception that keeps its message and cause, and other exceptions propagate as they are.
      throw nfe;
    }
    catch (ResourceException re)
    {
      throw new Exception(re.getMessage(), re);
    }
  }

  /**
   * The null and type checks run before the existence check, so exists is never called with null;
   * the zip content is checked last.
   */
  private void checkArguments(Ref folder, byte[] zipcontent) throws IllegalArgumentException, NotFoundException
  {
    //Check if parent is valid
    if (folder == null || !(folder.isFolderRef() || folder.isProjectRef()))
    {
      throw new IllegalArgumentException("Location should be a project or folder. Location:" + folder);
    }
    if (!getConfigContext().exists(folder))
    {
      throw new NotFoundException("Folder/Project not found:" + folder);
    }

    if (zipcontent == null)
    {
      throw new IllegalArgumentException("Zip Content is null");
    }
  }

  /**
   * Keys that differ only in case collapse into one, and which value survives depends on the input
   * map's iteration order.
   */
  private static Map<String, String> checkExtensions(Map<String, String> extMap)
  {
    Map<String, String> newMap = new HashMap<String, String>();
    for (String key : extMap.keySet())
    {
      newMap.put(key.toLowerCase(), extMap.get(key));
    }
    return newMap;
  }


  //Method should be implemented for doExecute/task functionality
  public BulkImportResult _execute() throws Exception
  {
    return importZip();
  }
}
