package com.bea.xml;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Properties;

/**
 * XmlUtilsException thrown by XmlUtils classes.
 */
public class XmlUtilsException
  extends Exception
{
  /** Get exception code message. */
  public static final int NO_CODE_MSG = 0;
  /** Error instance creation. */
  public static final int INSTANCE_CREATION = 1;
  /** Get internal error. */
  public static final int INTERNAL_ERROR = 2;
  /** I/O error. */
  public static final int IO_ERROR = 10;
  /** XML error. */
  public static final int XML_ERROR = 11;
  /** Unable to get system ID. */
  public static final int MISSING_SYSTEM_ID = 12;

  /**
   * Holds the messages props file.
   */
  protected static final Properties _messages;
  /**
   * Default message for errors.
   */
  protected static final String DEFAULT_MESSAGE;

  /**
   * The exception message.
   */
  protected String _message;
  /**
   * The exception code.
   */
  protected int _code;
  /**
   * The array of parameter values to insert into default message.
   */
  protected Object [] _params;

  /**
   * Load messages props file.
   */
  static
  {
    // Starts empty so every lookup falls back to its default when the resource cannot be read.
    Properties props = new Properties();
    try
    {
      // The name is resolved relative to this class's package. A missing resource yields null,
      // load then throws, and the catch below keeps the empty table.
      InputStream resource =
        classForName("com.bea.xml.XmlUtilsException")
          .getResourceAsStream("messages.props");
      props.load(resource);
    }
    catch (Exception e)
    {
      // resource unavailable, use default messages
    }
    // Assigned outside the try so the final fields are always set, even when loading fails.
    _messages = props;
    // Key "0" in messages.props overrides the built-in default text.
    DEFAULT_MESSAGE =
      _messages.getProperty(String.valueOf(NO_CODE_MSG), "XmlUtils Exception.");
  }

  /**
   * Constructs a <code>XmlUtilsException</code> with the specified detail
   * message.
   *
   * @param message The exception message.
   */
  public XmlUtilsException (String message)
  {
    // Message-based constructors leave _code at 0 (NO_CODE_MSG); it is consulted only if message
    // is null.
    this(message, (Object[])null, (Throwable)null);
  }

  /**
   * Constructs a <code>XmlUtilsException</code> with the specified detail
   * message and message argument.
   *
   * @param message The exception message.
   * @param param The message argument.
   */
  public XmlUtilsException (String message, Object param)
  {
    // A null param still makes a one-element array, so formatting runs and {0} becomes "null".
    this(message, new Object[] {param}, (Throwable)null);
  }
  
  /**
   * Constructs a <code>XmlUtilsException</code> with the specified detail
   * message.
   *
   * @param message The exception message.
   * @param param1 The first message argument.
   * @param param2 The second message argument.
   */
  public XmlUtilsException (String message, Object param1, Object param2)
  {
    this(message, new Object[] {param1, param2}, (Throwable)null);
  }
  
  /**
   * Constructs a <code>XmlUtilsException</code> with the specified detail
   * message.
   *
   * @param message The exception message.
   * @param params The array of message arguments.
   */
  public XmlUtilsException (String message, Object [] params)
  {
    this(message, params, (Throwable)null);
  }
  
  /**
   * Constructs a <code>XmlUtilsException</code> with the specified detail
   * message and nested exception.
   *
   * @param message The exception message.
   * @param cause The nested exception.
   */
  public XmlUtilsException (String message, Throwable cause)
  {
    this(message, (Object[])null, cause);
  }

  /**
   * Constructs a <code>XmlUtilsException</code> with the specified detail
   * message and nested exception.
   *
   * @param message The exception message.
   * @param param The message argument.
   * @param cause The nested exception.
   */
  public XmlUtilsException (String message, Object param, Throwable cause)
  {
    this(message, new Object[] {param}, cause);
  }
  
  /**
   * Constructs a <code>XmlUtilsException</code> with the specified detail
   * message.
   *
   * @param message The exception message.
   * @param param1 The first message argument.
   * @param param2 The second message argument.
   * @param cause The nested exception.
   */
  public XmlUtilsException (String message,
                            Object param1, Object param2, Throwable cause)
  {
    this(message, new Object[] {param1, param2}, cause);
  }
  
  /**
   * Constructs a <code>XmlUtilsException</code> with the specified detail
   * message and nested exception.
   *
   * @param message The exception message.
   * @param params The array of message arguments.
   * @param cause The nested exception.
   */
  public XmlUtilsException (String message, Object [] params, Throwable cause)
  {
    // With a non-null cause, Throwable sets its own detail message to cause.toString(), which
    // getMessage appends.
    super(cause);
    _message = message;
    _params = params;
  }
  
  /**
   * Constructs a <code>XmlUtilsException</code> with the specified detail
   * code.
   *
   * @param code The exception code.
   */
  public XmlUtilsException (int code)
  {
    // Code-based constructors leave _message null, so getMessage looks the text up by code.
    this(code, (Object[])null, (Throwable)null);
  }

  /**
   * Constructs a <code>XmlUtilsException</code> with the specified detail
   * code.
   *
   * @param code The exception code.
   * @param param The message argument.
   */
  public XmlUtilsException (int code, Object param)
  {
    this(code, new Object[] {param}, (Throwable)null);
  }
  
  /**
   * Constructs a <code>XmlUtilsException</code> with the specified detail
   * code.
   *
   * @param code The exception code.
   * @param param1 The first message argument.
   * @param param2 The second message argument.
   */
  public XmlUtilsException (int code, Object param1, Object param2)
  {
    this(code, new Object[] {param1, param2}, (Throwable)null);
  }
  
  /**
   * Constructs a <code>XmlUtilsException</code> with the specified detail
   * code.
   *
   * @param code The exception code.
   * @param params The array of message arguments.
   */
  public XmlUtilsException (int code, Object [] params)
  {
    this(code, params, (Throwable)null);
  }
  
  /**
   * Constructs a <code>XmlUtilsException</code> with the specified detail
   * code and nested exception.
   *
   * @param code The exception code.
   * @param cause The nested exception.
   */
  public XmlUtilsException (int code, Throwable cause)
  {
    this(code, (Object[])null, cause);
  }

  /**
   * Constructs a <code>XmlUtilsException</code> with the specified detail
   * code and nested exception.
   *
   * @param code The exception code.
   * @param param The message argument.
   * @param cause The nested exception.
   */
  public XmlUtilsException (int code, Object param, Throwable cause)
  {
    this(code, new Object[] {param}, cause);
  }
  
  /**
   * Constructs a <code>XmlUtilsException</code> with the specified detail
   * code and nested exception.
   *
   * @param code The exception code.
   * @param param1 The first message argument.
   * @param param2 The second message argument.
   * @param cause The nested exception.
   */
  public XmlUtilsException (int code, Object param1, Object param2, Throwable cause)
  {
    this(code, new Object[] {param1, param2}, cause);
  }
  
  /**
   * Constructs a <code>XmlUtilsException</code> with the specified detail
   * code and nested exception.
   *
   * @param code The exception code.
   * @param params The array of message arguments.
   * @param cause The nested exception.
   */
  public XmlUtilsException (int code, Object [] params, Throwable cause)
  {
    // A null cause leaves the inherited message null, so nothing is appended.
    super(cause);
    _code = code;
    _params = params;
  }

  /**
   * Get the message for this exception.
   *
   * @return The exception message.
   */
  public String getMessage ()
  {
    // assemble message
    String message;
    // An explicit message wins over the code lookup. An unknown code falls back to
    // DEFAULT_MESSAGE.
    if (_message != null) {
      message = _message;
    } else {
      message = _messages.getProperty(String.valueOf(_code), DEFAULT_MESSAGE);
    }
    // MessageFormat fills {0}, {1}, ... from _params and treats single quotes as quoting. Without
    // params the text is returned unformatted, braces included.
    if (_params != null) {
      message = MessageFormat.format(message, _params);
    }
    // Appended with no separator. For example, if the resource has no key "0", code 1 with a
    // ClassNotFoundException for "x" gives "XmlUtils Exception.java.lang.ClassNotFoundException:
    // x".
    if (super.getMessage() != null) {
      message = message + super.getMessage();
    }
    return message;
  }

   /**
   * Returns the specified class.
   *
   * @param name The fully qualified class name.
   * @return The specified class.
   * @throws NoClassDefFoundError if the class cannot be found.
   */
  static Class classForName (String name)
  {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      // Converts the checked exception into an unchecked error and keeps the original as its
      // cause.
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }
}
