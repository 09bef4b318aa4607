/*
 * Implements SubjectService by delegating each call to WebLogic's SubjectUtils, or for
 * getPrincipals to the subject itself, through one eagerly created instance. Overloads that take a
 * javax Subject pass it straight through, while the Principal overloads first require an
 * AuthenticatedSubject and throw IllegalArgumentException for any other type or for null.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.security.spi.SubjectService;

import java.security.Principal;
import java.util.Set;

import javax.security.auth.Subject;

import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;

public class WLSSubjectServiceImpl implements SubjectService {

  /**
   * Built when the class loads; the private constructor leaves getInstance as the only way to
   * reach it.
   */
  private static WLSSubjectServiceImpl _singleton = new WLSSubjectServiceImpl();

  private WLSSubjectServiceImpl() {}

  public static WLSSubjectServiceImpl getInstance()  {
      return _singleton;
  }

  public Subject getAnonymousUser() {
    return SubjectUtils.getAnonymousUser();
  }

  /**
   * A Principal that is not an AuthenticatedSubject yields IllegalArgumentException rather than a
   * null name.
   */
  public String getUsername(Principal p) {
      if (p instanceof AuthenticatedSubject) {
          return SubjectUtils.getUsername((AuthenticatedSubject) p);
      }
      throw new IllegalArgumentException("Invalid principal");
  }

  public String getUsername(Subject s) {
        return SubjectUtils.getUsername(s);
  }

  public boolean isUserAnonymous(Principal p) {
      if (p instanceof AuthenticatedSubject) {
        return SubjectUtils.isUserAnonymous((AuthenticatedSubject) p);
      }
      throw new IllegalArgumentException("Invalid principal");
  }

  public boolean isUserAnonymous(Subject subject) {
    return SubjectUtils.isUserAnonymous(subject);
  }

  public String displaySubject(Subject subject) {
    return SubjectUtils.displaySubject(subject);
  }

  public String displaySubject(Principal p) {
      if (p instanceof AuthenticatedSubject) {
        return SubjectUtils.displaySubject((AuthenticatedSubject) p);
      }
      throw new IllegalArgumentException("Invalid principal");
  }

  /**
   * Returns the anonymous AuthenticatedSubject typed as a Principal, whereas getAnonymousUser and
   * getAnonymousSubject both return SubjectUtils.getAnonymousUser.
   */
  public Principal getAnonymousPrincipal() {
    return SubjectUtils.getAnonymousSubject();
  }

  public Subject getAnonymousSubject() {
      return SubjectUtils.getAnonymousUser();
  }

  public boolean isUserInGroup(Subject s, String group) {
      return SubjectUtils.isUserInGroup(s, group);
  }

  public boolean isUserInGroup(Principal p, String group) {
      if (p instanceof AuthenticatedSubject) {
        return SubjectUtils.isUserInGroup((AuthenticatedSubject) p, group);
      }
      throw new IllegalArgumentException("Invalid principal");
  }

  /**
   * Returns the set that the subject's getPrincipals gives, untyped.
   */
  public Set getPrincipals(Principal p) {
      if (p instanceof AuthenticatedSubject) {
        return ((AuthenticatedSubject) p).getPrincipals();
      }
      throw new IllegalArgumentException("Invalid principal");
  }
}
