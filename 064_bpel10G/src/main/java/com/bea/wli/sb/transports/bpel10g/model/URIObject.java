package com.bea.wli.sb.transports.bpel10g.model;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.bpel10g.BPELTransportText;
import com.bea.wli.sb.transports.bpel10g.provider.ProviderRegistry;

import java.net.URI;
import java.util.Locale;

public class URIObject
{
  /**
   * True only for the marker URI; in that case every field other than _uri stays null.
   */
  private boolean _isMarker;
  private URI _uri;
  private String _protocol;
  private String _authority;
  private String _providerPath;
  private String _domain;
  private String _process;
  private String _revision;
  private String _partnerLink;
  private String _partnerRole;
  
  private URIObject() {}
  
  public boolean isMarker()
  {
    return this._isMarker;
  }
  
  public URI getURI()
  {
    return this._uri;
  }
  
  public String getProtocol()
  {
    return this._protocol;
  }
  
  public String getAuthority()
  {
    return this._authority;
  }
  
  public String getProviderPath()
  {
    return this._providerPath;
  }
  
  public String getDomain()
  {
    return this._domain;
  }
  
  public String getProcess()
  {
    return this._process;
  }
  
  public String getRevision()
  {
    return this._revision;
  }
  
  public String getPartnerLink()
  {
    return this._partnerLink;
  }
  
  public String getPartnerRole()
  {
    return this._partnerRole;
  }
  
  public static URIObject parse(String uriStr, Locale locale)
    throws TransportException
  {
    URI uri;
    try
    {
      // Any exception from URI.create, including bad syntax, is wrapped with its message in a
      // TransportException.
      uri = URI.create(uriStr);
    }
    catch (Exception e)
    {
      String msg = BPELTransportText.VALIDATION_URI_INVALID_SPEC.get(locale, new Object[] { e.getMessage() });
      throw new TransportException(msg, e);
    }
    return parse(uri, locale);
  }
  
  public static URIObject parse(URI uri, Locale locale)
    throws TransportException
  {
    URIObject uriObj = new URIObject();
    uriObj._uri = uri;
    // The marker check runs before validation, so the callback marker never has to pass the
    // absolute-URI, protocol or authority rules.
    if (isMarkerURI(uri.toString()))
    {
      uriObj._isMarker = true;
      return uriObj;
    }
    // The order matters: the scheme must be validated as a known provider before
    // ProviderRegistry.getProvider looks it up below.
    validateAbsoluteURI(uri, locale);
    uriObj._protocol = uri.getScheme();
    validateProtocol(uriObj._protocol, locale);
    
    uriObj._authority = uri.getAuthority();
    validateAuthority(uriObj._authority, locale);
    
    String[] uriParts = getURIParts(uri);
    if (uriParts.length == 0)
    {
      String msg = BPELTransportText.VALIDATION_URI_INVALID_FORMAT.get(locale);
      throw new TransportException(msg);
    }
    ProviderRegistry.Provider provider = ProviderRegistry.getProvider(uriObj._protocol);
    // Example: with a provider path, "/p/dom/proc/1.0" sets providerPath to "p" and leaves [dom,
    // proc, 1.0].
    if (provider.hasProviderPath())
    {
      uriObj._providerPath = uriParts[0];
      uriParts = shiftURIParts(uriParts);
    }
    // Accepted segment counts after the shift: 2 for domain and process, 3 to add a revision, 5 to
    // add partner link and partner role; any other count is rejected.
    switch (uriParts.length)
    {
    case 2: 
      break;
    case 3: 
      uriObj._revision = uriParts[2];
      break;
    case 5: 
      uriObj._revision = uriParts[2];
      uriObj._partnerLink = uriParts[3];
      uriObj._partnerRole = uriParts[4];
      break;
    default: 
      String msg = BPELTransportText.VALIDATION_URI_INVALID_FORMAT.get(locale);
      throw new TransportException(msg);
    }
    uriObj._domain = uriParts[0];
    uriObj._process = uriParts[1];
    return uriObj;
  }
  
  private static void validateAbsoluteURI(URI uri, Locale locale)
    throws TransportException
  {
    // The URI needs a scheme and a hierarchical part; "bpel:foo" is opaque and rejected.
    if ((!uri.isAbsolute()) || (uri.isOpaque()))
    {
      String msg = BPELTransportText.VALIDATION_URI_INVALID_FORMAT.get(locale);
      throw new TransportException(msg);
    }
  }
  
  private static void validateProtocol(String protocol, Locale locale)
    throws TransportException
  {
    if (!ProviderRegistry.isProvider(protocol))
    {
      String msg = BPELTransportText.VALIDATION_URI_INVALID_PROTOCOL.get(locale, new Object[] { protocol });
      throw new TransportException(msg);
    }
  }
  
  private static void validateAuthority(String fullAuthority, Locale locale)
    throws TransportException
  {
    if ((fullAuthority == null) || (fullAuthority.trim().length() == 0))
    {
      String msg = BPELTransportText.VALIDATION_URI_NO_AUTHORITY.get(locale);
      throw new TransportException(msg);
    }
    // Checks each comma-separated authority in turn; "h1,,h2" and a trailing "h1," fail on the
    // empty piece, and "h1:9700,h2:x" fails on the port "x".
    while (fullAuthority != null)
    {
      int commaIdx = fullAuthority.indexOf(",");
      String authority;
      if (commaIdx == -1)
      {
        authority = fullAuthority;
        fullAuthority = null;
      }
      else
      {
        authority = fullAuthority.substring(0, commaIdx);
        fullAuthority = fullAuthority.substring(commaIdx + 1);
      }
      if (authority.trim().length() == 0)
      {
        String msg = BPELTransportText.VALIDATION_URI_NO_AUTHORITY.get(locale);
        throw new TransportException(msg);
      }
      if (authority.indexOf(':') != -1)
      {
        // The port is the text after the first colon; only whether it parses as an int is checked,
        // not its range.
        String port = authority.substring(authority.indexOf(':') + 1);
        try
        {
          Integer.parseInt(port);
        }
        catch (Exception e)
        {
          String msg = BPELTransportText.VALIDATION_URI_INVALID_PORT.get(locale, new Object[] { port });
          throw new TransportException(msg, e);
        }
      }
    }
  }
  
  private static String[] getURIParts(URI uri)
  {
    String path = uri.getPath();
    if (path.length() == 0)
    {
      return new String[0];
    }
    // Drops the leading slash and splits; split discards trailing empty strings, so "/dom/proc/"
    // gives [dom, proc].
    return path.substring(1).split("/");
  }
  
  private static String[] shiftURIParts(String[] parts)
  {
    // Callers reach this only after an empty part array was rejected, so the length here is at
    // least zero.
    String[] newParts = new String[parts.length - 1];
    System.arraycopy(parts, 1, newParts, 0, newParts.length);
    return newParts;
  }
  
  public static boolean isMarkerURI(String uri)
  {
    // An exact string match with no normalization, so case or trailing-slash variants are not
    // markers.
    return "bpel://callback".equals(uri);
  }
}
