package com.bea.wli.sb.transports;

/**
 * This class represents a set of <a href="RequestHeaders.html">RequestHeaders</a>, as well as other MetaData associated
 * with a particular transport request.
 *
 */
public abstract class RequestMetaData<T extends RequestHeaders> {

  /**
   * Either field may be null; no accessor in this class checks for it.
   */
  protected T _headers;
  protected String _encoding;

  /**
   * Construct an empty <code>RequestMetaData</code>.  The encoding is undefined ({@code null}), as are the headers and
   * their values.
   */
  protected RequestMetaData() {
    _headers = null;
    _encoding = null;
  }

  /**
   * Construct a <code>RequestMetaData</code> containing the given headers and encoding.
   *
   * @param headers the <code>RequestHeaders</code>.
   * @param encoding the <code>String</code> representation of the encoding (such as UTF-8).
   */
  protected RequestMetaData(T headers, String encoding) {
    // Goes through the setters, so a subclass override runs here, before the subclass's own field
    // initializers.
    setHeaders(headers);
    setCharacterEncoding(encoding);
  }

  /**
   * Construct a <code>RequestMetaData</code> from a <code>RequestMetaDataXML</code> object.
   */
  protected RequestMetaData(RequestMetaDataXML rmdXML) {
    // Only the encoding is restored from the XML. Headers stay null and are left for the subclass,
    // since this class cannot construct a T.
    _headers = null;
    _encoding = null;

    // A null rmdXML, or one without the encoding attribute, leaves the encoding null, as in the
    // empty constructor.
    if (rmdXML != null && rmdXML.isSetEncoding()) {
      setCharacterEncoding(rmdXML.getEncoding());
    }
  }

  /**
   * Get the name of the character encoding as specified by the request.  The value is undefined
   * ({@code null}) if the character encoding is undefined.
   *
   * @return the <code>String</code> representation of the encoding.
   */
  public String getCharacterEncoding() {
    return _encoding;
  }

  /**
   * Set the character encoding.
   *
   * @param encoding the <code>String</code> representation of the encoding (such as UTF-8).
   */
  public void setCharacterEncoding(String encoding) {
    _encoding = encoding;
  }

  /**
   * Get the <code>RequestHeaders</code>.
   *
   * @return the <code>RequestHeaders</code>.
   */
  public T getHeaders() {
    return _headers;
  }
  
  /**
   * Set the <code>RequestHeaders</code>.
   *
   * @param headers <code>RequestHeaders</code>.
   */
  public void setHeaders(T headers) {
    _headers = headers;
  }

  /**
   * Get an XML representation of this <code>RequestMetaData</code>.   The XML object may then be used to initialize a
   * new object of type <code>RequestMetaData</code> using an appropriate constructor.
   *
   * @return a XML representation of the <code>RequestMetaData</code>.
   * @throws TransportException If an error occurred while creating the XML.
   */
  public abstract RequestMetaDataXML toXML()
      throws TransportException;

}
