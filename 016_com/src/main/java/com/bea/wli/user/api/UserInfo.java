/*
 * Declares the remote operations on per-user data kept by this program: an email alias and a
 * calendar mapping, each keyed by username. It also covers removing a stored user, pruning stored
 * users the server's security realm no longer knows, and checking whether a group exists in that
 * realm. Callers reach it through a stateless session bean, so every operation can fail with
 * RemoteException as well as UserInfoException.
 */
package com.bea.wli.user.api;

import java.rmi.RemoteException;

/**
 * RemoteUser extends this interface, and remote EJB methods must declare RemoteException, so each
 * signature here keeps it even where the bean's own method omits it.
 */
public interface UserInfo {

  /**
   * Updates the email alias for user <code>username</code> to <code>email</code>,
   * replacing any previously stored email alias for this user.
   * 
   * @param username
   * @param email
   * @throws UserInfoException
   */
  public void updateUserEmail(String username, String email)
      throws UserInfoException, RemoteException;

  /**
   * Retrieves the email alias for this user.
   * 
   * @param username - this user
   * @return retrieved email alias
   * @throws UserInfoException
   */
  public String getUserEmail(String username) throws UserInfoException,
      RemoteException;

  /**
   * Updates the calendar for user <code>username</code> to <code>calendarId</code>,
   * replacing any previously store calendar mapping for this user.
   * 
   * @param username
   * @param calendarId
   * @throws UserInfoException
   */
  public void updateUserCalendar(String username, String calendarId)
      throws UserInfoException, RemoteException;

  /**
   * Unset calendar for this user.
   * 
   * @param username
   * @throws UserInfoException
   */
  public void unsetUserCalendar(String username) throws UserInfoException,
      RemoteException;

  /**
   * Retrieves the calendar id for this user.
   * 
   * @param username
   * @return retrieved calendar id 
   * @throws UserInfoException
   */
  public String getUserCalendarId(String username) throws UserInfoException,
      RemoteException;

  /**
   * Deletes this user from the repository.
   * 
   * @param username
   * @throws UserInfoException
   */
  public void deleteWLIUserInfo(String username) throws UserInfoException,
      RemoteException;

  /**
   * Removes any user data from repository that is not found in WLS.
   * 
   * @throws UserInfoException
   */
  public void sync() throws UserInfoException, RemoteException;

  /**
   * Checks if a group exists in WLS.
   * 
   * @param groupname
   * @return true if group exits
   * @throws UserInfoException
   */
  public boolean groupExistsWLS(String groupname) throws UserInfoException,
      RemoteException;

}
