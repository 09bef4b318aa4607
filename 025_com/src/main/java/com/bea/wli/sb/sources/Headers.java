/*
 * Defines a collection of named MIME headers that can be set, added, removed and read one at a
 * time, all at once, or filtered by lists of names. It also defines standard header names,
 * Content-Type parameter names, multipart media types and default charsets.
 */
package com.bea.wli.sb.sources;

import java.util.Iterator;

public abstract interface Headers
{
  /**
   * Charset for MIME content by default, and the charset for RFC 822 header text.
   */
  public static final String DEFAULT_MIME_CHARSET = "iso-8859-1";
  public static final String RFC822_HEADER_CHARSET = "us-ascii";
  public static final String CONTENT_ID = "Content-ID";
  public static final String CONTENT_DESCRIPTION = "Content-Description";
  public static final String CONTENT_DISPOSITION = "Content-Disposition";
  public static final String CONTENT_LENGTH = "Content-Length";
  public static final String CONTENT_LOCATION = "Content-Location";
  public static final String CONTENT_TRANSFER_ENCODING = "Content-Transfer-Encoding";
  public static final String CONTENT_TYPE = "Content-Type";
  public static final String TRANSFER_ENCODING = "Transfer-Encoding";
  /**
   * Parameter names that can appear inside a Content-Type value.
   */
  public static final String CONTENT_TYPE_PARAMETER_CHARSET = "charset";
  public static final String CONTENT_TYPE_PARAMETER_BOUNDARY = "boundary";
  public static final String CONTENT_TYPE_PARAMETER_START = "start";
  public static final String CONTENT_TYPE_PARAMETER_START_INFO = "start-info";
  public static final String CONTENT_TYPE_PARAMETER_TYPE = "type";
  public static final String CONTENT_TYPE_PARAMETER_ACTION = "action";
  public static final String MIME_VERSION = "MIME-Version";
  public static final String MIME_MULTIPART = "multipart";
  /**
   * Full multipart media types, in addition to the bare multipart top-level type above.
   */
  public static final String MIME_MULTIPART_RELATED = "multipart/related";
  public static final String MIME_MULTIPART_FORMDATA = "multipart/form-data";
  public static final String MIME_MULTIPART_MIXED = "multipart/mixed";
  public static final String MIME_MULTIPART_ALTERNATIVE = "multipart/alternative";

  public abstract void setHeader(String name, String value);

  public abstract void addHeader(String name, String value);

  public abstract void removeHeader(String name);

  public abstract void removeAllHeaders();

  /**
   * Gives one header's values as a single string when a delimiter is supplied, while the overload
   * below returns them as an array.
   */
  public abstract String getHeader(String name, String delimiter);

  public abstract String[] getHeader(String name);

  public abstract Iterator<Headers.Header> getAllHeaders();

  /**
   * Both filters take an array of header names and iterate over the headers selected by them.
   */
  public abstract Iterator<Headers.Header> getMatchingHeaders(String[] names);

  public abstract Iterator<Headers.Header> getNonMatchingHeaders(String[] names);

  /**
   * Each entry exposes only a name and value pair.
   */
  public static abstract interface Header
  {
    public abstract String getName();

    public abstract String getValue();
  }
}
