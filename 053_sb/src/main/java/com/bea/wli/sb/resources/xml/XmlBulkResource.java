/*
 * Turns one bulk-imported item into a create or update task that carries a newly built XML entry,
 * and reports xml as its default extension.
 */
package com.bea.wli.sb.resources.xml;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.SessionedTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.bulk.BaseBulkRepository;
import com.bea.wli.sb.resources.bulk.BulkResource;
import com.bea.wli.sb.resources.config.XmlEntryDocument;

import java.util.Collections;
import java.util.Set;

public class XmlBulkResource extends BulkResource
{
  private static final Set<String> DEFAULT_EXTENSIONS = Collections.singleton("xml");

  protected XmlBulkResource() {
    super("XML", false);
  }

  public SessionedTask getTask(ConfigService configService, boolean update, BaseBulkRepository.ItemInfo item, ResourceOptions options) throws Exception
  {
    // item._data must be a String holding the XML. Blank or unparsable content throws here, so no
    // task is built for that item. The null description leaves the entry without a description
    // element.
    XmlEntryDocument entry = XmlEntryHelper.createEntry(item._ref, null, (String)item._data);
    return update ? new UpdateResourceTask(item._ref, entry) : new CreateResourceTask(item._ref, entry);
  }

  public Set<String> getDefaultExtensions()
  {
    return DEFAULT_EXTENSIONS;
  }
}
