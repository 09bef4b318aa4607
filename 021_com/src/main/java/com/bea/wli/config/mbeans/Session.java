/*
 * Exposes session management as a management bean by delegating each call. Create, discard,
 * existence, listing and commit calls go straight to the SessionManager given at construction.
 * Description, info and undo calls go through static task helpers that receive the ConfigService
 * instead. getSessionInfos combines the two paths, listing names from the manager and then
 * fetching info for each name through a task.
 */
package com.bea.wli.config.mbeans;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.impl.UndoHelper;
import com.bea.wli.config.session.SessionConflicts;
import com.bea.wli.config.session.SessionInfo;
import com.bea.wli.config.session.impl.SessionManager;
import com.bea.wli.config.task.impl.GetSessionDescriptionTask;
import com.bea.wli.config.task.impl.GetSessionInfoTask;
import com.bea.wli.config.task.impl.SetSessionDescriptionTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class Session implements SessionMBean {

  /**
   * JMX domain used as the prefix of every name built by computeObjectName.
   */
  private static final String DOMAIN = "com.bea";
  private SessionManager sessionManager;
  private final ConfigService configService;

  public Session(ConfigService mainService, SessionManager sessionManager) throws Exception {
    this.sessionManager = sessionManager;
    this.configService = mainService;
  }

  /**
   * NAME and TYPE here resolve to the SessionMBean constants, so "s1" yields
   * com.bea:Name=Session.s1,Type=com.bea.wli.config.mbeans.SessionMBean. The value is not quoted,
   * so a session name containing a comma, colon or equals sign makes the name malformed, and that
   * failure is rethrown unchecked.
   */
  public static ObjectName computeObjectName(String sessionName) {
      String n =  NAME + "." + sessionName;
      String s = DOMAIN + ":" + "Name=" + n + ",Type=" + TYPE;
      try {
          return new ObjectName(s);
      } catch (MalformedObjectNameException e) {
          throw new RuntimeException(e);
      }
  }

  public void createSession(String sessionName) throws Exception {
    sessionManager.createSession(sessionName);
  }

  /**
   * UndoHelper takes the session being undone before the new session's name, the reverse of this
   * method's parameter order.
   */
  public void createSessionWithUndo(String sessionName, String sessionNameToUndo) throws Exception {
    UndoHelper.createUndoSession(configService, sessionNameToUndo, sessionName);
  }

  public boolean sessionExists(String sessionName) {
    return sessionManager.sessionExists(sessionName);
  }

  public void discardSession(String sessionName) throws Exception {
    sessionManager.discardSession(sessionName);
  }

  public void setDescription(String sessionName, String description) throws Exception {
    SetSessionDescriptionTask.setSessionDescription(configService, sessionName, description);
  }

  public String getDescription(String sessionName) {
    return GetSessionDescriptionTask.getSessionDescription(configService, sessionName);
  }

  public Set<String> getSessions() {
    return sessionManager.getSessions();
  }

  public void commitSession(String sessionName) throws Exception {
    sessionManager.commitSession(sessionName);
  }

  public void commitSession(String sessionName, SessionConflicts conflicts) throws Exception {
    sessionManager.commitSession(sessionName, conflicts);
  }

  public boolean isSessionReadyForCommit(String sessionName) throws Exception {
    return sessionManager.isSessionReadyForCommit(sessionName);
  }

  /**
   * Builds the list one name at a time; an empty session set yields an empty list.
   */
  public List<SessionInfo> getSessionInfos() {
    List<SessionInfo> sessionInfoList = new ArrayList<SessionInfo>();
    Set<String> sessions = this.getSessions();
    for (String sessionName : sessions) {
      // Null names are skipped rather than passed to the info lookup.
      if (sessionName == null) continue;
      // The third argument is always false for every entry in this listing.
      SessionInfo info = GetSessionInfoTask.getSessionInfo(configService, sessionName, false);
      sessionInfoList.add(info);
    }
    return sessionInfoList;
  }
}
