package com.bea.wli.sb.sources;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A generic implementation of {@link Headers}.
 */
public class GenericHeaders implements Headers, Serializable {

  /**
   * Kept in insertion order. A name may occur more than once, and names compare
   * case-insensitively. addHeader keeps same-name entries next to each other.
   */
  private List<Header> _headers;

  public GenericHeaders() {
    super();
    _headers = new ArrayList<Header>();
  }

  // Headers interface

  public String[] getHeader(String name) {
    // Entries with a null value are skipped. When nothing matches, this returns null rather than
    // an empty array.
    List<String> values = new ArrayList<String>();
    for (Header header : _headers)
      if (header.getName().equalsIgnoreCase(name) && header.getValue() != null)
        values.add(header.getValue());
    int num = values.size();
    if (num == 0)
      return null;
    return values.toArray(new String[num]);
  }

  public String getHeader(String name, String delim) {
    StringBuilder builder = null;
    for (Header header : _headers)
      if (header.getName().equalsIgnoreCase(name) && header.getValue() != null) {
        if (builder == null) {
          // With no delimiter, only the first non-null value is returned and any later ones are
          // ignored.
          if (delim == null)
            return header.getValue();
          builder = new StringBuilder();
          builder.append(header.getValue());
        }
        else {
          builder.append(delim);
          builder.append(header.getValue());
        }
      }
    if (builder == null)
      return null;
    return builder.toString();
  }

  public void setHeader(String name, String value) {
    if (name == null || name.length() == 0)
      throw new IllegalArgumentException("Illegal header name");
    boolean stillLooking = true;
    // The first match is replaced in place so the header keeps its position. Every later match is
    // removed, and i-- re-checks the element that shifted into slot i. For example, [A:1, b:2,
    // a:3] with setHeader("a", "x") gives [a:x, b:2]. The stored name takes the caller's case.
    for (int i = 0; i < _headers.size(); ++i) {
      Header header = _headers.get(i);
      if (header.getName().equalsIgnoreCase(name)) {
        if (stillLooking) {
          _headers.set(i, new GenericHeader(name, value));
          stillLooking = false;
        }
        else
          _headers.remove(i--);
      }
    }
    if (stillLooking)
      addHeader(name, value);
  }

  public void addHeader(String name, String value) {
    if (name == null || name.length() == 0)
      throw new IllegalArgumentException("Illegal header name");

    // find the last occurrence of this header and insert after it
    for (int i = _headers.size() - 1; i >= 0; --i) {
      Header header = _headers.get(i);
      if (header.getName().equalsIgnoreCase(name)) {
        _headers.add(i + 1, new GenericHeader(name, value));
        return;
      }
    }

    // didn't find it, so add at end
    _headers.add(new GenericHeader(name, value));
  }

  public void removeHeader(String name) {
    for (Iterator<Header> iter = _headers.iterator(); iter.hasNext();) {
      Header header = iter.next();
      if (header.getName().equalsIgnoreCase(name)) {
        iter.remove();
      }
    }
  }

  public void removeAllHeaders() {
    _headers.clear();
  }

  /**
   * This iterates the live list, so remove() through it deletes headers. Changing the headers any
   * other way during iteration makes the iterator fail.
   */
  public Iterator<Header> getAllHeaders() {
    return _headers.iterator();
  }

  /**
   * Optimized filter by header names.
   *
   * @param names header names to filter
   * @return an iterator over headers with the names specified in
   *         <code>names</code> array.
   */
  public Iterator<Header> getMatchingHeaders(String[] names) {
    return new MatchingIterator(_headers.iterator(), names, true);
  }

  /**
   * Optimized filter by header names.
   *
   * @param names header names to filter
   * @return an iterator over headers whose names are not specified in
   *         <code>names</code> array.
   */
  public Iterator<Header> getNonMatchingHeaders(String[] names) {
    return new MatchingIterator(_headers.iterator(), names, false);
  }

  // implementation stuff

  /**
   * Implementation of the <code>Header</code> interface.
   */
  static class GenericHeader implements Header, Serializable {

    private String _name;
    private String _value;

    GenericHeader(String name, String value) {
      _name = name;
      _value = value;
    }

    public String getName() {
      return _name;
    }

    public String getValue() {
      return _value;
    }

    /**
     * Generate string representation of this header, according to RFC 822.
     *
     * @return string representation of this header
     */
    public String toString() {
      StringBuilder buffer = new StringBuilder();
      buffer.append(_name).append(": ").append(_value);
      return buffer.toString();
    }
  }

  /**
   * Iterator used in <code>getMatchingHeaders</code> and
   * <code>getNonMatchingHeaders</code>.
   */
  static class MatchingIterator implements Iterator<Header> {

    private Iterator<Header> _iterator;
    private Collection<String> _filter;
    private boolean _matchingOnly;

    // finds and keeps references to matching header between calls to
    // hasNext and next
    private Header _nextHeader;

    MatchingIterator(Iterator<Header> iterator, String[] headers, boolean matchingOnly) {
      _iterator = iterator;
      _filter = Arrays.asList(headers);
      _matchingOnly = matchingOnly;
      _nextHeader = null;
    }

    private Header nextMatch() {
      while (_iterator.hasNext()) {
        Header header = _iterator.next();

        // if filter is null we return none in matching mode, and all in
        // non-matching mode
        if (_filter == null)
          return _matchingOnly?null:header;

        // Unlike the other lookups, this match is case-sensitive and scans the name array linearly
        // for each header.
        if (_filter.contains(header.getName()))
          if (_matchingOnly)
            return header;
          else
            continue;
        else if (!_matchingOnly)
          return header;
      }

      // there were no more matches
      return null;
    }

    /**
     * The found match is cached, so repeated hasNext calls do not advance past it.
     */
    public boolean hasNext() {
      if (_nextHeader == null) {
        _nextHeader = nextMatch();
        return _nextHeader != null;
      }
      return true;
    }

    public Header next() {
      if (_nextHeader != null) {
        Header header = _nextHeader;
        _nextHeader = null;
        return header;
      }
      // When nothing is left, this returns null instead of throwing NoSuchElementException.
      return nextMatch();
    }

    public void remove() {
      throw new UnsupportedOperationException();
    }
  }
}
