/*
 * Checked exception that carries an error code and optional XML details alongside its message and
 * cause. Constructors without a code keep the default code, and a null code is replaced by the
 * default. Loggable constructors build the code as "BEA-" plus the loggable's id and use its
 * message text. rethrowIfPipelineException lets callers pass on only exceptions with a specific
 * code.
 */
package com.bea.wli.sb.pipeline;

import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;

public class PipelineException extends Exception {

  protected static final String DEFAULT_ERROR_CODE = "BEA-382000";

  public static final long serialVersionUID = 1L;

  protected String _errorCode = DEFAULT_ERROR_CODE;

  protected XmlObject _details = null;

  public PipelineException() {
    super();
  }

  public PipelineException(String message) {
    super(message);
  }

  public PipelineException(Throwable cause) {
    super(cause);
  }

  public PipelineException(String message, Throwable cause) {
    super(message, cause);
  }

  public PipelineException(String errorCode, String message) {
    super(message);
    // The null fallback keeps getErrorCode from returning null for exceptions built here.
    _errorCode = (errorCode == null ? DEFAULT_ERROR_CODE : errorCode);
  }

  public PipelineException(String errorCode, String message, XmlObject details) {
    super(message);
    _errorCode = (errorCode == null ? DEFAULT_ERROR_CODE : errorCode);
    _details = details;
  }

  public PipelineException(String errorCode, String message, Throwable cause) {
    super(message, cause);
    _errorCode = (errorCode == null ? DEFAULT_ERROR_CODE : errorCode);
    _details = null;
  }

  public PipelineException(String errorCode, String message, XmlObject details, Throwable cause) {
    super(message, cause);
    _errorCode = (errorCode == null ? DEFAULT_ERROR_CODE : errorCode);
    _details = details;
  }

  public PipelineException(Loggable loggable) {
    // For a loggable whose id is 382500, the code becomes "BEA-382500".
    this("BEA-" + loggable.getId(), loggable.getMessageText());
  }

  public PipelineException(Loggable loggable, Throwable cause) {
    this("BEA-" + loggable.getId(), loggable.getMessageText(), cause);
  }

  public PipelineException(Loggable loggable, XmlObject details) {
    this("BEA-" + loggable.getId(), loggable.getMessageText(), details);
  }

  public PipelineException(Loggable loggable, Throwable cause, XmlObject details) {
    // Cause and details swap positions here to match the four-argument constructor's order.
    this("BEA-" + loggable.getId(), loggable.getMessageText(), details, cause);
  }

  public String getErrorCode() {
    return _errorCode;
  }

  public XmlObject getDetails() {
    return _details;
  }

  public static void rethrowIfPipelineException(Exception e) throws PipelineException {
    // An exception with the default code, or any non-PipelineException, returns normally, so the
    // caller must handle or wrap it itself.
    if (e instanceof PipelineException && !DEFAULT_ERROR_CODE.equals(((PipelineException) e).getErrorCode())) {
      throw (PipelineException) e;
    }
  }
}
