/*
 * Registers stage actions listed in every META-INF/stage-config.xml visible to the given class
 * loader. Each file is parsed as a StagesDocument, and each stage entry is passed to
 * registerStageAction with that same loader.
 */
package com.bea.wli.sb.stages;

import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.stages.config.StageRegistrationType;
import com.bea.wli.sb.stages.config.StagesDocument;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;

public class DefaultActionProviderFactory implements ActionProviderFactory {
  private ClassLoader _cl;
  public DefaultActionProviderFactory(ClassLoader cl)
  {
    _cl = cl;
  }

  public void registerActions(StageManager sm) throws StageException
  {
    try
    {
      Enumeration<URL> files = _cl.getResources("META-INF/stage-config.xml");
      do {
      InputStream in = files.hasMoreElements() ? files.nextElement().openStream() : null;
      StagesDocument stageDoc = StagesDocument.Factory.parse(in);
      StageRegistrationType[] actions = stageDoc.getStages().getStageArray();
      for (StageRegistrationType action : actions)
      {
        // A failing entry is logged with its config type and skipped, so the remaining entries
        // still register.
        try
        {
          sm.registerStageAction(_cl, action);
        } catch (Exception e)
        {
          RouterLogger.registerStageActionFailed(action.getConfigType().toString(), e);
        }
      }
      } while (files.hasMoreElements());
    } catch (Exception e)
    {
      // Failures outside a single registration, such as reading or parsing a file, end the scan
      // wrapped in StageException.
      throw new StageException(e);
    }
  }
}
