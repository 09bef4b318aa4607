/*
 * Holds the single process-wide repository of XML entry documents under the "XML" type name.
 */
package com.bea.wli.sb.resources.xml;

import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.resources.DefaultResourceRepository;
import com.bea.wli.sb.resources.config.XmlEntryDocument;

public class XmlRepository extends DefaultResourceRepository<XmlEntryDocument>
{
  /**
   * Null until init runs, so get returns null before startup; each init call replaces the
   * instance.
   */
  private static XmlRepository SINGLETON;

  public static void init(ConfigService configService)
    throws Exception
  {
    SINGLETON = new XmlRepository(configService);
  }

  public static XmlRepository get()
  {
    return SINGLETON;
  }

  private XmlRepository(ConfigService configService)
    throws Exception
  {
    super("XML", configService);
  }
}
