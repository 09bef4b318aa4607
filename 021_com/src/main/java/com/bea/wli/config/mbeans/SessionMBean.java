/*
 * Defines the management contract for named sessions: creating one fresh or as an undo of another,
 * checking existence, describing, listing, checking commit readiness, committing with or without
 * conflict data, and discarding.
 */
package com.bea.wli.config.mbeans;

import com.bea.wli.config.session.SessionConflicts;
import com.bea.wli.config.session.SessionInfo;

import java.util.List;
import java.util.Set;

public interface SessionMBean {

  /**
   * "Session"; Session.computeObjectName builds the Name key from it.
   */
  static final String NAME = "Session";

  static final String TYPE = SessionMBean.class.getName();

  public void createSession(String sessionName) throws Exception;

  /**
   * The first argument names the new session and the second the session whose changes it undoes.
   */
  public void createSessionWithUndo(String undoSessionName, String sessionNameToUndo) throws Exception;

  public boolean sessionExists(String sessionName);

  public void discardSession(String sessionName) throws Exception;

  public void setDescription(String sessionName, String description) throws Exception;

  public String getDescription(String sessionName);

  public Set<String> getSessions();

  public List<SessionInfo> getSessionInfos();

  public boolean isSessionReadyForCommit(String sessionName) throws Exception;

  public void commitSession(String sessionName) throws Exception;

  public void commitSession(String sessionName, SessionConflicts conflicts) throws Exception;

}
