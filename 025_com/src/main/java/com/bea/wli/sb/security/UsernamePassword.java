/*
 * Exposes a username and its password, as a character array or as a string.
 */
package com.bea.wli.sb.security;

public interface UsernamePassword {
   String getUsername();

   char[] getPassword();

   String getPasswordString();
}
