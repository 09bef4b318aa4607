package com.bea.b2b.protocol.messaging;

import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * A class representing a MIME multipart object.
 *
 * @see com.bea.b2b.protocol.messaging.Part
 */
public class Multipart {
  protected String subtype;
  private ArrayList parts = new ArrayList();
  protected String boundary;
  /**
   * When false, getType returns the bare subtype and skips the subtype and boundary checks.
   */
  protected boolean isMultipart = true;

  static LogOutputStream log = 
    SystemLog.log.getOutputStream("Protocol");
  /**
   * Set the boundary for this multipart object.  The boundary separates
   * the parts in the MIME multipart object.
   *
   * @param b the boundary for this multipart object.
   * @throws MessagingException if the boundary is invalid
   */
  final public void setBoundary(String b)
    throws MessagingException {
    // Each rejection logs first and uses the logged text as the exception message.
    if (b == null) {
      String msg =
        log.log(MessagingLogger.nullBoundaryInMultipartLoggable());
      throw new MessagingException(msg);
    }
    int length = b.length();
    // MIME limits a boundary to 70 characters.
    if (length > 70) {
      String msg = 
        log.log(MessagingLogger.multipartBoundaryTooLargeLoggable());
      throw new MessagingException(msg);
    }
    for (int i=0; i<length; ++i) {
      char c = b.charAt(i);
      if (!checkBoundaryChar(c)) {
        String msg = 
          log.log(MessagingLogger.invalidCharacterInMultipartBoundaryLoggable(c));
        throw new MessagingException(msg);
      }
      if ((i == (length-1)) && (c == ' ')) {
        String msg = 
          log.log(MessagingLogger.lastCharacterInBoundaryNotSpaceLoggable());
        throw new MessagingException(msg);
      }
    }
    boundary = b;
  }

  final public String getBoundary() {
    return boundary;
  }

  protected boolean checkBoundaryChar(char c) {
    if ((c >= 'a') && (c <= 'z')) return true;
    if ((c >= 'A') && (c <= 'Z')) return true;
    if ((c >= '0') && (c <= '9')) return true;
    // Only letters, digits and these punctuation marks pass; a space is always rejected here.
    if ("'()+_,-./:=?".indexOf(c) >= 0) return true;
    return false;
  }

  private final static String[] subtypes = {
    "mixed", "related", "alternative", "digest", "form-data", "signed"
  };

  /**
   * Sets the subtype for this object.  If the subtype is unacceptable,
   * a <code>MessagingException</code> is thrown.
   */
  final public void setSubtype(String s)
    throws MessagingException {
    // A null subtype is logged and then also fails the loop below, so it always ends in an
    // exception.
    if (s == null) {
      log.log(MessagingLogger.nullSubtypeInMultipartLoggable());
    }
    // Exact, case-sensitive match against the list above.
    for (int i=0; i<subtypes.length; ++i) {
      if (subtypes[i].equals(s)) {
        subtype = s;
        return;
      }
    }
    String msg = 
      log.log(MessagingLogger.invalidSubtypeInMultipartLoggable(s));
    throw new MessagingException(msg);
  }

  /**
   * Retrieve the subtype (e.g. for multipart/mixed, "mixed").
   *
   * @return the subtype of this object.
   */
  final public String getSubtype() {
    return subtype;
  }

  /**
   * Retrieve the type of this stream.
   *
   * @return the type of this stream (e.g. "multipart/related")
   * @throws MessagingException if the type is not completely
   * filled out.
   */
  final public String getType()
    throws MessagingException {
          
    if (! isMultipart)
      return subtype;

    if (subtype == null) {
      String msg =         
        log.log(MessagingLogger.cannotCreateTypeInMultipartNoSubtypeLoggable());
      throw new MessagingException(msg);
    }
    if (boundary == null) {
      String msg = 
        log.log(MessagingLogger.cannotCreateTypeInMultipartNoBoundaryLoggable());
      throw new MessagingException(msg);
    }
    // For subtype "related" and boundary "b1", this yields: multipart/related; boundary = "b1";
    // charset=iso-8859-1
    return
      "multipart/" + subtype +
      "; boundary = \"" + boundary + "\"" +
      "; charset=iso-8859-1";
  }

  /**
   * Create a new part, add it to the end of the multipart stream,
   * and return a reference to the new object.
   */
  final public Part createPart() {
    Part p = new Part();
    parts.add(p);
    return p;
  }

  /**
   * Add supplied part p by appending it to the array of parts in this
   * Multipart object.
   * @param  p  Part to add to this multipart
   */

  public void addPart(Part p) {
    parts.add(p);
  }

  /**
   * Add supplied part p at position index.
   */
    public void addPart(int index, Part p) {
    // index must be from 0 to size(); otherwise ArrayList throws IndexOutOfBoundsException.
    parts.add(index, p);
  }
  /**
   * Retrieve the number of parts.
   */
  final public int size() {
    return parts.size();
  }

  /**
   * Retrieve a part specified by the index in the parts array
   * @param i
   */
  final public Part getPart(int i)
  throws MessagingException {
    // Reports an out-of-range index as a MessagingException instead of an ArrayList error.
    if ((i< 0) || (i >= parts.size())) {
      String msg =         
        log.log(MessagingLogger.invalidPartIndexInMultipartLoggable(i));
      throw new MessagingException(msg);
    }
    return (Part)parts.get(i);
  }

  /**
   * Retrieve an enumeration with one entry for each part.
   *
   * @return an enumeration containing a <code>Part</code> element
   * for each part of this multipart object.
   */
  final public Enumeration parts() {
    // Reads the live list, so parts added during iteration are also returned.
    return new Enumeration() {
      private int cur =0;

      public boolean hasMoreElements() {
        return cur < parts.size();
      }

      public Object nextElement() {
        if (cur >= parts.size())
        {
          String msg =         
            log.log(MessagingLogger.noMoreEntriesInMultipartLoggable());
          throw new NoSuchElementException(msg);
        }
        return parts.get(cur++);
      }
    };
  }

}
