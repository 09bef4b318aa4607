/*
 * Principal and Subject helpers for security code, covering the anonymous identity, user names,
 * display strings, group membership and a user's principals. Most of them come as matching
 * Principal and Subject overloads.
 */
package com.bea.wli.sb.security.spi;

import java.security.Principal;
import java.util.Set;

import javax.security.auth.Subject;

public interface SubjectService {

  Subject getAnonymousUser();

  String getUsername(
    Principal remoteUser);

  String getUsername(
    Subject local);

  boolean isUserAnonymous(
    Principal user);

  boolean isUserAnonymous(
    Subject local);

  String displaySubject(
    Subject subject);

  String displaySubject(
    Principal user);

  Principal getAnonymousPrincipal();

  Subject getAnonymousSubject();

  /**
   * The final modifiers on these interface parameters do not bind implementations.
   */
  boolean isUserInGroup(
    final Subject subject,
    final String group);

  boolean isUserInGroup(
    final Principal user,
    final String group);

  /**
   * get list of principals for this user.
   *
   * @param subject
   * @return
   */
  java.util.Set getPrincipals(
    Principal subject);
}
