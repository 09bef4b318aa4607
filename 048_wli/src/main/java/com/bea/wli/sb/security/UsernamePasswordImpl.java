/*
 * Holds an immutable, serializable username and password, both required non-null, storing the
 * password as a String.
 */
package com.bea.wli.sb.security;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Class that encapsulates a username/password pair.
 */
public final class UsernamePasswordImpl implements UsernamePassword,
Serializable {
	
	static final long serialVersionUID = 2L;
  private final String _username;
  private final String _password;

  public UsernamePasswordImpl(String username, char[] password) {
    super();
    if (username == null) {
      throw new IllegalArgumentException();
    }
    if (password == null) {
      throw new IllegalArgumentException();
    }
    _username = username;
    _password = new String(password);
  }

  public UsernamePasswordImpl(String username, String password) {
    super();
    if (username == null) {
      throw new IllegalArgumentException();
    }
    if (password == null) {
      throw new IllegalArgumentException();
    }
    _username = username;
    _password = password;
  }

  public String getUsername() {
    return _username;
  }

  public char[] getPassword() {
    // Each call returns a new char array built from the stored String, so a caller clearing it
    // does not change this object.
    return _password.toCharArray();
  }

  public String getPasswordString() {
    return _password;
  }

  private void readObject(ObjectInputStream stream)
		throws IOException, ClassNotFoundException {
	// Deserialization does not run the constructors, so the non-null rule is checked again here
	// after the fields are read.
	stream.defaultReadObject();
	// Check that the username and password are present
	if(_username == null)
		throw new InvalidObjectException("null username");
	if(_password == null)
		throw new InvalidObjectException("null password");
  }

  public String toString() {
	  // The password is masked so that printing or logging this object does not show it.
	  return "Username= " + _username + "; Password= ********";
  }
}
