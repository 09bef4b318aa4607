/*
 * Enumerates the three roles an endpoint can take. Each role maps to a localized UI label, to the
 * XML choice stored in configuration, and to an HTML form value, which is the constant's name.
 * fromXml and fromHtml convert back but fall back differently. fromXml returns null for a missing
 * or unmatched role, which lets ConfigObject keep its default. fromHtml falls back to SyncClient.
 */
package com.bea.wli.sb.transports.bpel10g.model;

import com.bea.wli.sb.transports.bpel10G.BPEL10GEndpointConfiguration;
import com.bea.wli.sb.transports.bpel10G.RoleTypeChoice;
import com.bea.wli.sb.transports.bpel10g.BPELTransportText;

import java.util.Locale;

public enum Role
{
  SyncClient(BPELTransportText.LABEL_ROLE_SYNC_CLIENT, RoleTypeChoice.SYNC_CLIENT),  AsyncClient(BPELTransportText.LABEL_ROLE_ASYNC_CLIENT, RoleTypeChoice.ASYNC_CLIENT),  ServiceCallback(BPELTransportText.LABEL_ROLE_SERVICE_CALLBACK, RoleTypeChoice.SERVICE_CALLBACK);
  
  private BPELTransportText _label;
  private RoleTypeChoice.Enum _xmlValue;
  
  private Role(BPELTransportText label, RoleTypeChoice.Enum xmlValue)
  {
    this._label = label;
    this._xmlValue = xmlValue;
  }
  
  public String getLabel(Locale locale)
  {
    return this._label.get(locale);
  }
  
  public RoleTypeChoice.Enum getXmlValue()
  {
    return this._xmlValue;
  }
  
  public String getHtmlValue()
  {
    // The HTML value is the constant name, e.g. "AsyncClient", which fromHtml matches with a
    // case-sensitive equals.
    return name();
  }
  
  public static Role fromXml(BPEL10GEndpointConfiguration config)
  {
    if ((config != null) && (config.getRole() != null))
    {
      RoleTypeChoice.Enum role = config.getRole();
      // Identity comparison against the schema enum constants; a value matching none of the three
      // falls through to null.
      if (role == RoleTypeChoice.SYNC_CLIENT) {
        return SyncClient;
      }
      if (role == RoleTypeChoice.ASYNC_CLIENT) {
        return AsyncClient;
      }
      if (role == RoleTypeChoice.SERVICE_CALLBACK) {
        return ServiceCallback;
      }
    }
    return null;
  }
  
  public static Role fromHtml(String value)
  {
    if (AsyncClient.name().equals(value)) {
      return AsyncClient;
    }
    if (ServiceCallback.name().equals(value)) {
      return ServiceCallback;
    }
    return SyncClient;
  }
}
