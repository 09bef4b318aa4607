package com.bea.wli.calendar.beans;

import com.bea.wli.calendar.api.BusinessCalendarException;
import com.bea.wli.calendar.beans.entity.CalendarLocal;
import com.bea.wli.calendar.beans.entity.CalendarLocalHome;
import com.bea.wli.calendar.beans.entity.CalendarMapLocal;
import com.bea.wli.calendar.beans.entity.CalendarMapLocalHome;
import com.bea.wli.calendar.i18n.CalendarLogger;
import com.bea.wli.calendar.schema.CalendarDocument;
import com.bea.wli.calendar.utils.CalendarUtils;
import com.bea.wli.user.api.UserInfo;
import com.bea.wli.user.api.UserInfoException;
import com.bea.wli.user.beans.RemoteUser;
import com.bea.wli.user.beans.RemoteUserHome;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TimeZone;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
* This class contains implementation of all the methods in RemoteCalendar
* interface. This uses CalendarEJB and CalendarMap entity beans to get/set
* any data in the database and also CalendarUtils for manipulation
* of business calendar times.
*/
public class RemoteCalendarBean implements SessionBean  {

	protected SessionContext 	_ejbContext;
	private CalendarLocalHome	_calHome;
	private CalendarMapLocalHome _calMapHome;
	protected InitialContext _jndiContext = null;

    /**
	* Get a reference to the entity bean home interface for CalendarEJB.
	*/

	protected CalendarLocalHome getCalendarLocalHome()
		throws BusinessCalendarException
	{
			try {
					// The home is resolved once per bean instance and then reused. A failed lookup
					// leaves the field null, so the next call tries again.
					if (_calHome == null) {
						InitialContext jndiContext = getJndiContext();
						_calHome = (CalendarLocalHome)jndiContext.lookup("wli.internal.calendar.CalendarBean");
					}
					return _calHome;
			}
			catch (NamingException ne) {
					throw new BusinessCalendarException(CalendarLogger.getDefaultCalendarErrorMessage(), ne) ;
			}
	}


    /**
	* Get a reference to the entity bean home interface for CalendarMapEJB.
	*/

	protected CalendarMapLocalHome getCalendarMapLocalHome()
		throws BusinessCalendarException
	{
			try {
					// The home is resolved once per bean instance and then reused. A failed lookup
					// leaves the field null, so the next call tries again.
					if (_calMapHome == null) {
						InitialContext jndiContext = getJndiContext();
						_calMapHome = (CalendarMapLocalHome)jndiContext.lookup("wli.internal.calendar.CalendarMapBean");
					}
					return _calMapHome;
			}
			catch (NamingException ne) {
					throw new BusinessCalendarException(CalendarLogger.getDefaultCalendarErrorMessage(), ne) ;
			}

	}


   /**
	* get UserInfoBean.
	*/

	private UserInfo getUserInfo()
		throws BusinessCalendarException, RemoteException
	{
		try {
             // A new InitialContext and a new remote user bean are created on every call; nothing
             // is cached.
             Context ctx = new InitialContext();
             Object ref = ctx.lookup("RemoteUserBean");
             RemoteUserHome home = (RemoteUserHome) PortableRemoteObject.narrow(ref, RemoteUserHome.class);
			 // The created object is narrowed to RemoteUser and used as UserInfo, so the remote
			 // interface must also be a UserInfo.
			 return (UserInfo) PortableRemoteObject.narrow(home.create(), RemoteUser.class);
		}
		catch(NamingException e) {
			throw new BusinessCalendarException(CalendarLogger.getDefaultCalendarErrorMessage(), e) ;
		}
        catch(CreateException e) {
            throw new BusinessCalendarException(CalendarLogger.getDefaultCalendarErrorMessage(), e) ;
        }

	}

    /**
	* Get the calendar given the calendar name.
	*
	* @param calendarName is the unique name of the calendar
	* @return CalendarDocument is the Business Calendar XmlBeans document.
	* @throws BusinessCalendarException exception with error message.
	*/


    public CalendarDocument getCalendar(String calendarName)
		throws BusinessCalendarException, RemoteException
    {
			CalendarLocal calEB = null;
			CalendarDocument cDoc = null;
			try {
					calEB = getCalendarLocalHome().findByName(calendarName);
					cDoc = (CalendarDocument)XmlObject.Factory.parse(getCalendarXml(calEB.getXml()));
			}
			catch (FinderException ne) {
					// When no calendar has this name, callers get null rather than an exception.
					return null;
			}
            catch (XmlException ne) {
                    // A stored calendar that cannot be parsed is deleted and reported as absent.
                    // If it is mapped to a user or group, or is the system calendar,
                    // deleteCalendar throws, and that exception reaches the caller instead of
                    // null.
                    deleteCalendar(calendarName);
                    return null;
            }
            catch (IOException e) {
                    throw new BusinessCalendarException(CalendarLogger.getCalendarParseErrorMessage(), e) ;
            }
			return cDoc;
    }

    /**
	* Check if a calendar name already exists.
	*
	* @param name is the name of the calendar.
	* @return true if a calendar exists with that name, false otherwise.
	* @throws BusinessCalendarException thrown on error.
	*/

    public boolean calendarNameExists(String name)
		throws BusinessCalendarException, RemoteException
    {
            boolean exists = true;
            try {
                   // Only a FinderException means the name is absent; other failures propagate.
                   getCalendarLocalHome().findByName(name);
            }
            catch (FinderException fe) {
                    exists = false;
            }
			return exists;
    }
	
	/**
	* Validate a CalendarDocument using schema validation. 
	*/
	
	public void validateCalendarDocument(CalendarDocument cDoc) throws BusinessCalendarException
	{
		ArrayList errors = new ArrayList();
		XmlOptions xmlOptions = new XmlOptions();
		xmlOptions.setErrorListener(errors);
		boolean valid = cDoc.validate(xmlOptions);
		if (!valid) {
			// Every validation error is collected by the listener, and each is prefixed with a
			// newline. With two errors the message is "\n" + first + "\n" + second.
			Iterator it = errors.iterator();
			String msg = "";
			while (it.hasNext()) {
				XmlError err = (XmlError)it.next();
				msg = msg + '\n' + err.toString();
			}
			throw new BusinessCalendarException(CalendarLogger.getCalendarValidationFailed(msg));
		}
	}

   /**
	* Create a calendar given the calendar XML document. If it is a system
	* calendar the system calendar flag is set to Y.
	*
	* @param cDoc is the calendar XML document.
	* @throws BusinessCalendarException exception thrown on errors.
	*/

    public void createCalendar(CalendarDocument cDoc)
		throws BusinessCalendarException, RemoteException
    {
		try {
			// Validate cDoc
			validateCalendarDocument(cDoc);

			CalendarDocument.Calendar cal = cDoc.getCalendar();
			String name = cal.getName();
			String sysFlag = cal.getSystemFlag();
			// A missing system flag means an ordinary calendar. Only the exact value "Y" marks the
			// system calendar.
			if (sysFlag == null)
				sysFlag = "N";

			// Names are unique, and a duplicate is refused before anything is written.
			if (calendarNameExists(name))
				throw new BusinessCalendarException(CalendarLogger.getCalendarNameExistsMessage(name));

			// At most one calendar may carry the Y flag; updateSystemCalendar is the way to
			// replace it.
			if (sysFlag.equals("Y") && (systemCalendarExists())) {
				throw new BusinessCalendarException(CalendarLogger.getCalendarSystemCalendarExistsMessage(name));
			}

			//set Server default TZ
			if (cal.getTimeZone() == null || cal.getTimeZone().equals("")) {
				// A missing or empty time zone becomes the server default zone ID, and this ID is
				// then part of the stored XML.
				cal.setTimeZone(TimeZone.getDefault().getID());
			}

			getCalendarLocalHome().create(name, toByteArray(cDoc.newInputStream()), sysFlag);
		}
		catch (CreateException ne) {
			throw new BusinessCalendarException(CalendarLogger.getDefaultCalendarErrorMessage(), ne) ;
		}
        catch (IOException e) {
			throw new BusinessCalendarException(CalendarLogger.getDefaultCalendarErrorMessage(), e) ;
        }
    }

	/**
	* Check if a system calendar exists.
	* @return true if system calendar exists, false otherwise.
	* @throws BusinessCalendarException thrown on errors.
	*/

	public boolean systemCalendarExists()
		throws BusinessCalendarException, RemoteException
	{
            boolean exists = true;
            try {
                  CalendarLocalHome calHome = getCalendarLocalHome();
                  // A FinderException means no calendar carries the system flag; other failures
                  // propagate.
                  calHome.findSystemCalendar();
            }
            catch (FinderException fe) {
                  exists = false;
            }
			return exists;
	}

   /**
	* Update a calendar given its name and the calendar XML document.
	*
	* @param oldName is the current unique name of the calendar.
	* @param cDoc is the CalendarDocument XML document.
	* @throws BusinessCalendarException exception thrown on errors.
	*/

    public void updateCalendar(String oldName, CalendarDocument cDoc)
		throws BusinessCalendarException, RemoteException
    {
			// Validate cDoc
			validateCalendarDocument(cDoc);
			CalendarLocal calEB = null;
			String newName = cDoc.getCalendar().getName();

			// The first lookup is by the new name. Not finding it is an error only when the name
			// is unchanged; when renaming, not finding it means the new name is free.
			try {
					calEB = getCalendarLocalHome().findByName(newName);
			}
			catch (FinderException ne) {
				if (newName.equals(oldName)) {
					throw new BusinessCalendarException(CalendarLogger.getCalendarLookupFailedMessage(newName), ne);
				}
			}

			try {
				// Renaming onto a name that another calendar already uses is refused. When the
				// name is unchanged, calEB is that same calendar, and it is fetched again below by
				// oldName.
				if ((!newName.equals(oldName)) && (calEB != null)) {
					throw new BusinessCalendarException(CalendarLogger.getCalendarNameExistsMessageForUpdate(newName));
				}

			    calEB = getCalendarLocalHome().findByName(oldName);

				String sysFlag = cDoc.getCalendar().getSystemFlag();
				// The system calendar cannot be changed here, either by marking this document as
				// system or by editing the stored system calendar. updateSystemCalendar is the
				// path for that.
				if ((sysFlag != null && sysFlag.equals("Y")) || (calEB.getSysFlag().equals("Y"))) {
					throw new BusinessCalendarException(CalendarLogger.getCalendarSystemCalendarExistsUpdateMessage(oldName));
				}

				// The entity is renamed and its XML is replaced; its stored system flag is left as
				// it was.
				calEB.setName(cDoc.getCalendar().getName());
				calEB.setXml(toByteArray(cDoc.newInputStream()));
			}
			catch (FinderException ne) {
					throw new BusinessCalendarException(CalendarLogger.getCalendarLookupFailedMessage(oldName), ne);
            }
            catch (IOException e) {
                  throw new BusinessCalendarException(CalendarLogger.getDefaultCalendarErrorMessage(), e) ;
            }

	}

	/**
	* Try to set the calendar as the system calendar - clear out
	* any existing system calendars.
	*
	* @param cDoc is the CalendarDocument to set as system calendar.
	* @throws BusinessCalendarException thrown on errors.
	*/

    public void updateSystemCalendar(CalendarDocument cDoc)
		throws BusinessCalendarException, RemoteException
    {
	    try {
			// Validate cDoc
			validateCalendarDocument(cDoc);

			String calName = cDoc.getCalendar().getName();
			String sysFlag = cDoc.getCalendar().getSystemFlag();
			// The document always ends up flagged Y, so the XML stored below agrees with the
			// entity flag.
			if (sysFlag == null || (! sysFlag.equals("Y"))) {
				cDoc.getCalendar().setSystemFlag("Y");
			}

			// Set the existing calendar with system flag to N.
			try {
				// If the current system calendar is a different one, it is demoted in both its
				// entity flag and its XML flag. This must run before createCalendar below, whose
				// check for an existing system calendar would otherwise refuse the new one. When
				// no system calendar exists yet, the FinderException is ignored.
				CalendarLocal currSysEB = getCalendarLocalHome().findSystemCalendar();
				if (! calName.equals(currSysEB.getName())) {
					CalendarDocument sysCalDoc = CalendarDocument.Factory.parse(getCalendarXml(currSysEB.getXml()));
					sysCalDoc.getCalendar().setSystemFlag("N");
					currSysEB.setSysFlag("N");
					currSysEB.setXml(toByteArray(sysCalDoc.newInputStream()));
				}
			}
			catch (FinderException fe) {
			}

			// Create or Update system calendar
			// If calendar name already exists update it with system calendar
			// else create it.
			if (calendarNameExists(calName)) {
				// An existing calendar with this name is overwritten in place and flagged Y.
				// Unlike createCalendar, this path does not fill in a missing time zone.
				CalendarLocal calEB = getCalendarLocalHome().findByName(calName);
				calEB.setXml(toByteArray(cDoc.newInputStream()));
				calEB.setSysFlag("Y");
			}
			else {
				// createCalendar validates again, applies the server default time zone if none is
				// set, and records flag Y from the document.
				createCalendar(cDoc);
			}
		} catch (FinderException ne) {
				throw new BusinessCalendarException(CalendarLogger.getDefaultCalendarErrorMessage(), ne) ;
		}
		catch (XmlException e) {
				throw new BusinessCalendarException(CalendarLogger.getCalendarParseErrorMessage(), e) ;
		}
		catch (IOException e) {
				throw new BusinessCalendarException(CalendarLogger.getCalendarParseErrorMessage(), e) ;
		}
	}

   /**
        * Delete the calendar given the name.
        * @param name is the name of the calendar.
	*/

	public void deleteCalendar(String name)
		throws BusinessCalendarException, RemoteException
	{
		try {
			// A name that matches no calendar is ignored: the FinderException below is swallowed,
			// so deleting a missing calendar succeeds without effect.
			CalendarLocal calEB = getCalendarLocalHome().findByName(name);
			// A calendar still mapped to any user or group cannot be deleted. This is checked
			// before the system flag.
			Collection maps = calEB.getMaps();
			if (maps != null && (maps.size() > 0)) {
				throw new BusinessCalendarException(CalendarLogger.getCalendarCannotDeleteInUseMessage(name));
			}
			// A null stored flag counts as not system.
			if (calEB.getSysFlag() != null && calEB.getSysFlag().equals("Y")) {
				throw new BusinessCalendarException(CalendarLogger.getCalendarCannotDeleteSystemMessage(name));
			}
			calEB.remove();
		}
		catch (RemoveException ne) {
				throw new BusinessCalendarException(CalendarLogger.getDefaultCalendarErrorMessage(), ne) ;
		}
        catch (FinderException fe) {
        }
	}

	/**
	* Delete calendars given the names
	* @param names is the list of calendar names.
	*/
	public void deleteCalendars(String[] names)
		throws BusinessCalendarException, RemoteException
	{
			// Names are deleted in order. The first failure throws, and names after it are not
			// attempted. A null array throws NullPointerException.
			for (int i = 0; i < names.length; i++) {
				deleteCalendar(names[i]);
			}
	}

	/**
	* Get all calendar names available.
	* @return String[] is the array of all calendar names available.
	* @throws BusinessCalendarException exception thrown on errors.
	*/
    public String[] getAllCalendarNames()
		throws BusinessCalendarException, RemoteException
    {
		String[] names = null;
		try {
			names = getCalendarLocalHome().getAllCalendarNames();
		}
		catch (FinderException ne) {
				throw new BusinessCalendarException(CalendarLogger.getDefaultCalendarErrorMessage(), ne) ;
		}
		return names;
    }

	/**
	 * Returns a stream over the stored XML that ends just after the first "</sch:Calendar>" (15
	 * bytes), so anything stored after that tag is dropped. Example: in a 100-byte buffer whose
	 * tag starts at offset 80, bytes 0 to 94 are returned. If the tag is absent, index stays at
	 * xml.length, and ByteArrayInputStream clamps the length to the buffer, so the whole buffer is
	 * returned. An empty buffer gives an empty stream.
	 */
	private ByteArrayInputStream getCalendarXml(byte[] xml) {

		/*
			The stored calendar xml may carry extraneous trailing bytes after
			the closing calendar tag, </sch:Calendar>, which would make
			XmlObject parsing fail. Only the bytes up to and including that
			tag are returned.
		*/

		String endTag = "</sch:Calendar>";
		// The tag is matched byte for byte against the raw stored data, so it is found only where
		// the stored XML encodes these ASCII characters as one byte each.
		byte[] endTagBytes = endTag.getBytes();
		int index = xml.length;
		for (int i = 0; i < xml.length - 1; i++) {
			if (xml[i] == '<') {
				// A tag starting here would run past the end of the buffer, and so would any later
				// one, so the scan stops and the full buffer is used.
				if (i + endTagBytes.length > xml.length) {
					break;
				}
				boolean match = true;
				for (int j = 0; j < endTagBytes.length; j++) {
					if (xml[i + j] != endTagBytes[j]) {
						match = false;
						break;
					}
				}
				if (match) {
					index = i;
					break;
				}
			}
		}

		return new ByteArrayInputStream(xml, 0, index + endTagBytes.length);
	}

	private CalendarDocument loadCalendar(CalendarLocal calEB) {
		CalendarDocument cDoc = null;
		try {
			CalendarDocument.Calendar cal = null;
			cDoc = (CalendarDocument)XmlObject.Factory.parse(getCalendarXml(calEB.getXml()));
			cal = cDoc.getCalendar();

			Collection maps = calEB.getMaps();
			if (maps != null) {
				Iterator mit = maps.iterator();
				HashSet userIds = new HashSet();
				HashSet groupIds = new HashSet();
				while (mit.hasNext()) {
					CalendarMapLocal calMapEB = (CalendarMapLocal)mit.next();
					// A mapping that has a user id counts only as a user mapping, even if it also
					// has a group id. The sets drop duplicate ids.
					if (calMapEB.getUserId() != null) {
						userIds.add(calMapEB.getUserId());
					}
					else if (calMapEB.getGroupId() != null) {
						groupIds.add(calMapEB.getGroupId());
					}
				}
				int j = 0;
				Iterator uit = userIds.iterator();
				while (uit.hasNext()) {
					// Ids are inserted starting at index 0, so they come before any ids already
					// present in the stored XML, in HashSet iteration order, which is unspecified.
					// They are added only to this parsed copy; the stored XML is not changed.
					cal.insertUserId(j++, (String)uit.next());
				}

				j = 0;
				Iterator git = groupIds.iterator();
				while (git.hasNext()) {
					cal.insertGroupId(j++, (String)git.next());
				}
				cDoc.setCalendar(cal);
			}
		}
		catch (XmlException xe) {
			// A calendar that cannot be parsed or read yields null, and getAllCalendars leaves it
			// out of the result.
			cDoc = null;
		}
        catch (IOException ioe) {
            cDoc = null;
        }

		return cDoc;
	}

    /**
	* Get all the existing calendars.
	* @return CalendarDocument[]  array of all the existing calendars.
	* @throws BusinessCalendarException
	*/

    public CalendarDocument[] getAllCalendars()
		throws BusinessCalendarException, RemoteException
    {
		ArrayList cDocs = new ArrayList();
		CalendarDocument cDoc = null;

		try {
			Collection calC = getCalendarLocalHome().findAll();
			if (calC != null) {
				Iterator it = null;
				cDoc = CalendarDocument.Factory.newInstance();
				it = calC.iterator();
				while (it.hasNext()) {
					cDoc = loadCalendar((CalendarLocal)it.next());
					// Unloadable calendars are skipped rather than failing the whole listing.
					if (cDoc != null) {
						cDocs.add(cDoc);
					}
				}
			}
		}
		catch (FinderException ne) {
				throw new BusinessCalendarException(CalendarLogger.getDefaultCalendarErrorMessage(), ne) ;
		}
		return (CalendarDocument[])cDocs.toArray(new CalendarDocument[cDocs.size()]);
	}

	/**
	* Set or Update User calendar mapping.
	* @param userId is the user id to be mapped to.
	* @param calendarName is the calendar name to map userId to.
	* @throws BusinessCalendarException thrown on errors.
	*/
    public void setUserCalendar(String userId, String calendarName)
		throws BusinessCalendarException, RemoteException
    {
	    try {
			getUserInfo().updateUserCalendar(userId, calendarName);
	    }
		catch (UserInfoException e) {
			throw new BusinessCalendarException(CalendarLogger.getDefaultCalendarErrorMessage(), e) ;
		}
    }

	/**
	* Insert User calendar mapping - delete any existing user calendar mapping and insert.
	* @param userId is the user id to be mapped to.
	* @param calendarName is the calendar name to map userId to.
	* @throws BusinessCalendarException thrown on errors.
	*/

	public void insertUserCalendarMapping(String userId, String calendarName)
		throws BusinessCalendarException, RemoteException
	{
		try {
			// The calendar is looked up before the old mapping is removed, so an unknown calendar
			// name fails with the user's existing mapping still in place.
			CalendarLocal cal = getCalendarLocalHome().findByName(calendarName);

			// Delete existing calendar mapping if there is one
			unsetUserCalendar(userId);

			// The new mapping is created only after the old one is removed, so findByUserId later
			// finds a single mapping. addMapping links it to the calendar.
			CalendarMapLocal calMap = getCalendarMapLocalHome().create(cal.getId(), userId, true); // true - user id
			cal.addMapping(calMap);
		}
		catch (FinderException ne) {
				throw new BusinessCalendarException(CalendarLogger.getCalendarLookupFailedMessage(calendarName), ne) ;
		}
		catch (CreateException ce) {
			throw new BusinessCalendarException(CalendarLogger.getDefaultCalendarErrorMessage(), ce);
		}
	}

	/**
	* Unset User calendar mapping
	* @param userId is the user id mapped to.
	* @throws BusinessCalendarException thrown on error.
	*/

	public void unsetUserCalendar(String userId)
		throws BusinessCalendarException, RemoteException
	{
		try {
			// findByUserId yields a single mapping, and only that one is removed. Having no
			// mapping is not an error.
			CalendarMapLocal calMapEB = getCalendarMapLocalHome().findByUserId(userId);
			calMapEB.remove();
		}
		catch (FinderException ne) {
			return;
		}
        catch (RemoveException re) {
            throw new BusinessCalendarException(CalendarLogger.getDefaultCalendarErrorMessage(), re);
        }
	}

	/**
	* Get User calendar.
	* @param userId is the user id mapped to a calendar.
	* @return CalendarDocument is the CalendarDocument mapped to userId
	* @throws BusinessCalendarException thrown on error.
	*/
	public CalendarDocument getUserCalendar(String userId)
		throws BusinessCalendarException, RemoteException
	{
		CalendarDocument cDoc = null;
		try {
			// No mapping gives null, which the WalkHierarchy methods use as the cue to fall back
			// to the system calendar. A mapped calendar whose XML cannot be parsed throws instead.
			CalendarMapLocal calMapEB = getCalendarMapLocalHome().findByUserId(userId);
			cDoc = CalendarDocument.Factory.parse(getCalendarXml(calMapEB.getCalendar().getXml()));
		}
		catch (FinderException ne) {
			cDoc = null;
		}
        catch (XmlException e) {
            throw new BusinessCalendarException(CalendarLogger.getCalendarParseErrorMessage(), e) ;
        }
        catch (IOException e) {
            throw new BusinessCalendarException(CalendarLogger.getCalendarParseErrorMessage(), e) ;
        }

		return cDoc;
	}

    /**
	* Get User calendar if defined - otherwise return the system calendar.
	* @param userId is the user id mapped to a calendar.
	* @throws BusinessCalendarException thrown on error.
	*/

    public CalendarDocument getUserCalendarWalkHierarchy(String userId)
		throws BusinessCalendarException, RemoteException
    {
        CalendarDocument cDoc = null;
        cDoc = getUserCalendar(userId);

		// If the user is not mapped to a calendar get the system default calendar
        if (cDoc == null) {
            // getSystemCalendar throws when no system calendar exists, so this method never
            // returns null.
            cDoc = getSystemCalendar();
        }
        return cDoc;
    }

    /**
	* Set the group calendar mapping.
	* @param groupId is the user group id.
	* @param calendarName is the name of calendar to map groupId to.
	* @throws BusinessCalendarException thrown on errors.
	*/

    public void setGroupCalendar(String groupId, String calendarName)
		throws BusinessCalendarException, RemoteException
    {
		try {
			// The group must pass groupExistsWLS before anything is looked up or changed.
			if (!getUserInfo().groupExistsWLS(groupId)) {
				throw new BusinessCalendarException(CalendarLogger.getUserInfoInvalidWLSGroupMessage(groupId));
			}
			CalendarLocal cal = getCalendarLocalHome().findByName(calendarName);
			// This follows the same order as for users: find the calendar, drop any previous group
			// mapping, then create the new one.
			unsetGroupCalendar(groupId);
			CalendarMapLocal calMap = getCalendarMapLocalHome().create(cal.getId(), groupId, false); // false - group id
			cal.addMapping(calMap);
		}
		catch (FinderException ne) {
				throw new BusinessCalendarException(CalendarLogger.getCalendarLookupFailedMessage(calendarName), ne) ;
		}
		catch (CreateException ce) {
			throw new BusinessCalendarException(CalendarLogger.getDefaultCalendarErrorMessage(), ce);
		}
        catch (UserInfoException e) {
            throw new BusinessCalendarException(CalendarLogger.getDefaultCalendarErrorMessage(), e);
        }
    }

	/**
	* Unset group calendar mapping.
	* @param groupId is the name of the group being unset.
	* @throws BusinessCalendarException thrown on error.
	*/
    public void unsetGroupCalendar(String groupId)
		throws BusinessCalendarException, RemoteException
    {
		try {
			// findByGroupId yields a single mapping, and having none is not an error.
			CalendarMapLocal calMapEB = getCalendarMapLocalHome().findByGroupId(groupId);
			calMapEB.remove();
		}
		catch (FinderException ne) {
			return;
		}
        catch (RemoveException re) {
            throw new BusinessCalendarException(CalendarLogger.getDefaultCalendarErrorMessage(), re);
        }
	}

    /**
	* Get the group calendar if mapped - otherwise return the system calendar.
	*
	* @param groupId is the name of the group to get the mapping.
	* @return CalendarDocument is the CalendarDocument mapped to groupId.
	* @throws BusinessCalendarException thrown on errors.
	*/
    public CalendarDocument getGroupCalendarWalkHierarchy(String groupId)
		throws BusinessCalendarException, RemoteException
    {
        CalendarDocument cDoc = null;

        cDoc = getGroupCalendar(groupId);

        if (cDoc == null) {
            cDoc = getSystemCalendar();
        }
        return cDoc;
    }

    /**
	* Get group calendar mapping.
	* @param groupId is the group to get the calendar mapping for.
	* @return CalendarDocument is the CalendarDocument mapped to groupId.
	* @throws BusinessCalendarException thrown on errors.
	*/

    public CalendarDocument getGroupCalendar(String groupId)
		throws BusinessCalendarException, RemoteException
    {
		CalendarDocument cDoc = null;
		try {
			// No mapping gives null; unparseable XML throws, and nothing is deleted.
			CalendarMapLocal calMapEB = getCalendarMapLocalHome().findByGroupId(groupId);
			cDoc = CalendarDocument.Factory.parse(getCalendarXml(calMapEB.getCalendar().getXml()));
		}
		catch (FinderException ne) {
			cDoc = null;
		}
        catch (XmlException e) {
            throw new BusinessCalendarException(CalendarLogger.getCalendarParseErrorMessage(), e) ;
        }
        catch (IOException e) {
            throw new BusinessCalendarException(CalendarLogger.getCalendarParseErrorMessage(), e) ;
        }

		return cDoc;
    }

    /**
	* Method to get the defined system calendar; throws if none is defined.
	* @return CalendarDocument is the system calendar.
	* @throws BusinessCalendarException thrown on errors.
	*/

    public CalendarDocument getSystemCalendar()
		throws BusinessCalendarException, RemoteException
    {
		CalendarDocument cDoc = null;
		try {
			// Unlike getCalendar, a missing or unparseable system calendar throws here, and
			// nothing is deleted.
			CalendarLocal calEB = getCalendarLocalHome().findSystemCalendar();
			cDoc = (CalendarDocument)XmlObject.Factory.parse(getCalendarXml(calEB.getXml()));
		}
		catch (FinderException ne) {
				throw new BusinessCalendarException(CalendarLogger.getDefaultCalendarErrorMessage(), ne) ;
		}
        catch (XmlException ne) {
            throw new BusinessCalendarException(CalendarLogger.getCalendarParseErrorMessage(), ne) ;
        }
        catch (IOException e) {
                throw new BusinessCalendarException(CalendarLogger.getCalendarParseErrorMessage(), e) ;
        }
		return cDoc;
    }


	/**
	* Get next free minute in this calendar.
 	* @param cDoc is the CalendarDocument.
	* @param time is the reference time.
	* @return Date is the next free minute.
	*/

    public Date getNextFreeMinute(CalendarDocument cDoc, Date time)
		throws BusinessCalendarException, RemoteException
    {
            return CalendarUtils.getNextFreeMinute(cDoc, time);
    }

    /**
	* Get next free minute in this calendar with timezone adjustment.
 	* @param cDoc is the CalendarDocument.
	* @param time is the reference time.
	* @param clientTz is the client timezone id.
	* @return Date is the next free minute.
	*/

       public Date getNextFreeMinute(CalendarDocument cDoc, Date time, String clientTz)
        throws BusinessCalendarException, RemoteException
    {
        // Input is in client timezone - convert to Server timezone
        GregorianCalendar convertedTime = CalendarUtils.convert(time, clientTz, TimeZone.getDefault().getID());
		Date result = getNextFreeMinute(cDoc, convertedTime.getTime());
        // The calculation runs in the server default zone. The result is converted back so the
        // caller gives and receives times in clientTz.
        GregorianCalendar returnVal = CalendarUtils.convert(result, TimeZone.getDefault().getID(), clientTz);
        return returnVal.getTime();
    }

    /**
     * IsUserTimeFree - checks if a user's calendar
	 * (if it exists, else the system calendar)
	 * is free at a particular time.
	 *
	 * @param userId is the user id
	 * @param time is the time to check if user calendar is free.
	 * @return boolean indicating if calendar is free at time specified.
	 */

    public boolean isUserTimeFree(String userId, Date time)
		throws BusinessCalendarException, RemoteException
    {
        return CalendarUtils.isTimeFree(getUserCalendarWalkHierarchy(userId), time);
    }

    /**
     * IsUserTimeFree - checks if a user's calendar
	 * (if it exists, else the system calendar)
	 * is free at a particular time.
	 *
	 * @param userId is the user id
	 * @param time is the time to check if user calendar is free.
	 * @param clientTz is the client timezone id.
	 * @return boolean indicating if calendar is free at time specified.
	 */

    public boolean isUserTimeFree(String userId, Date time, String clientTz)
        throws BusinessCalendarException, RemoteException
    {
        // Input is in client timezone - convert to Server timezone
        GregorianCalendar convertedTime = CalendarUtils.convert(time, clientTz, TimeZone.getDefault().getID());
        // Only the input needs converting, because the answer is a boolean.
        return isUserTimeFree(userId, convertedTime.getTime());
    }

    /**
	* Check if the un-named calendar is free at specified time.
	*
	* @param cDoc is the CalendarDocument.
	* @param time is the time specified.
	* @return boolean indicating if this business calendar is free
	* at the  specified time.
	*/
    public boolean isTimeFree(CalendarDocument cDoc, Date time)
		throws BusinessCalendarException, RemoteException
    {
        return CalendarUtils.isTimeFree(cDoc, time);
    }

    /**
	 * Check if the un-named calendar is free at specified time with timezone adjustment.
	 *
	 * @param cDoc is the calendarDocument name.
	 * @param time is the time specified.
	 * @param clientTz is the client timezone mapping to the time specified.
	 * @return boolean indicating if this business calendar is free
	 * at the specified time.
	 */
    public boolean isTimeFree(CalendarDocument cDoc, Date time, String clientTz)
        throws BusinessCalendarException, RemoteException
    {
        // Input is in client timezone - convert to Server timezone
        GregorianCalendar convertedTime = CalendarUtils.convert(time, clientTz, TimeZone.getDefault().getID());
        // Only the input needs converting, because the answer is a boolean.
        return isTimeFree(cDoc, convertedTime.getTime());
    }

    /**
	* Add business time to the start time for a user or group.
	*
	* Calendar is picked according to this algorithm:
	* 1. Check for a calendar mapped to userGroupId as a user.
	* 2. Check for a calendar mapped to userGroupId as a group.
	* 3. return system calendar
	*
	* @param interval is the time duration in specified time units.
	* @param userGroupId is the user id or group id for calendar determination.
	* @param startTime is the initial time from which we have to add business time.
	* @return Date is the calculated business time.
	* @throws BusinessCalendarException thrown on error.
	*/

    public Date addBusinessTime(String interval, String userGroupId, Date startTime)
		throws BusinessCalendarException, RemoteException
    {
        CalendarDocument cDoc = null;

        // Check if its in the user repository
        cDoc = getUserCalendar(userGroupId);

        // The id is tried as a user first, so a user mapping wins over a group mapping with the
        // same id.
        if (cDoc == null) {
            cDoc = getGroupCalendar(userGroupId);
        }

        if (cDoc == null) {
            // This is reached only when neither mapping exists. getUserCalendarWalkHierarchy
            // repeats the user lookup, finds nothing, and returns the system calendar, or throws
            // if there is none.
            cDoc = getUserCalendarWalkHierarchy(userGroupId);
        }

        return addBusinessTime(interval, cDoc, startTime);
    }

    /**
	* Add business time to the start time for a user or group with timezone adjustment.
	*
	* Calendar is picked according to this algorithm:
	* 1. Check for a calendar mapped to userOrGroupId as a user.
	* 2. Check for a calendar mapped to userOrGroupId as a group.
	* 3. return system calendar
	*
	* @param interval is the time duration in specified time units.
	* @param userOrGroupId is the user id or group id for calendar determination.
	* @param startTime is the initial time from which we have to add business time.
	* @param clientTz is the client timezone id.
	* @return Date is the calculated business time.
	* @throws BusinessCalendarException thrown on BusinessCalendarException.
	*/

    public Date addBusinessTime(String interval, String userOrGroupId, Date startTime, String clientTz)
        throws BusinessCalendarException, RemoteException
    {
        // Input is in client timezone - convert to Server timezone
        GregorianCalendar convertedTime = CalendarUtils.convert(startTime, clientTz, TimeZone.getDefault().getID());
        Date result = addBusinessTime(interval, userOrGroupId, convertedTime.getTime());
        // Convert the result back to clientTz.
        GregorianCalendar returnVal = CalendarUtils.convert(result, TimeZone.getDefault().getID(), clientTz);
        return returnVal.getTime();
    }

    /**
	* Add business time to the start time using a named calendar.
	* @param interval is the time duration in specified time units.
	* @param calendarName is the existing calendar name to use.
	* @param startTime is the initial time from which we have to add business time.
	* @throws BusinessCalendarException thrown on error.
	* @return Date is the business time.
	*/
    public Date addBusinessTimeCalendarName(String interval, String calendarName, Date startTime)
		throws BusinessCalendarException, RemoteException
    {
            // getCalendar returns null for a missing name, so existence is checked first to fail
            // with a lookup error instead. getCalendar can still return null when the stored XML
            // cannot be parsed, because it deletes such a calendar.
            if (! calendarNameExists(calendarName)) {
                throw new BusinessCalendarException(CalendarLogger.getCalendarLookupFailedMessage(calendarName));
            }

            return addBusinessTime(interval, getCalendar(calendarName), startTime);
    }

	/**
	* Add business time to the start time using a named calendar with timezone adjustment.
	* @param interval is the time duration in specified time units.
	* @param calendarName is the existing calendar name to use.
	* @param startTime is the initial time from which we have to add business time.
	* @param clientTz is the client timezone id.
	* @return Date is the result from business calendar.
	* @throws BusinessCalendarException is thrown on BusinessCalendarException.
	*/

    public Date addBusinessTimeCalendarName(String interval, String calendarName, Date startTime, String clientTz)
        throws BusinessCalendarException, RemoteException
    {
        // Input is in client timezone - convert to Server timezone
        GregorianCalendar convertedTime = CalendarUtils.convert(startTime, clientTz, TimeZone.getDefault().getID());
        Date result = addBusinessTimeCalendarName(interval, calendarName, convertedTime.getTime());
        // Convert the result back to clientTz.
        GregorianCalendar returnVal = CalendarUtils.convert(result, TimeZone.getDefault().getID(), clientTz);
        return returnVal.getTime();
    }

    /**
	* Add business time to the current time for a user or group.
	*
	* Calendar is picked according to this algorithm:
	* 1. Check for a calendar mapped to userGroupId as a user.
	* 2. Check for a calendar mapped to userGroupId as a group.
	* 3. return system calendar
	*
	* @param interval is the time duration in specified time units.
	* @param userGroupId is the user id or group id for calendar determination.
	* @throws BusinessCalendarException thrown on errors.
	* @return Date is the business time.
	*/

    public Date addBusinessTime(String interval, String userGroupId)
		throws BusinessCalendarException, RemoteException
    {
        // The start time is the current server time.
        return addBusinessTime(interval, userGroupId, new Date());
    }

    /**
	* Add business time with a name calendar
	* @param interval is the time duration in specified time units.
	* @param calendarName is the calendar name to add the time with.
	* @throws BusinessCalendarException thrown on BusinessCalendarException.
	* @return Date is the business time.
	*/

    public Date addBusinessTimeCalendarName(String interval, String calendarName)
		throws BusinessCalendarException, RemoteException
    {
        return addBusinessTimeCalendarName(interval, calendarName, new Date());
    }

	/**
	 * Add business time.
	 * This method uses the system calendar information to add
	 * business time duration and returns the resulting date.
	 *
	 * @param interval is the time duration in specified time units.
	 * @param startTime is the initial time from which we have to add business time.
	 * @return Date is the calculated business time.
	 * @throws BusinessCalendarException thrown on error.
	 */

    public Date addBusinessTimeSystemCalendar(String interval, Date startTime)
		throws BusinessCalendarException, RemoteException
    {
        // getSystemCalendar throws if no system calendar is defined.
        return addBusinessTime(interval, getSystemCalendar(), startTime);
    }

    /**
	* Adds business time to a time value using the system calendar.
	* Uses the system calendar information to add business time duration
	* and returns the resulting date with timezone adjustment.
	* @param interval is the time duration in specified time units.
	* @param startTime is the initial time from which business time should be added.
	* @param clientTz is the client timezone id.
	* @return Date is the result after adding business time to the start
	* time using the system calendar.
	* @throws BusinessCalendarException thrown on error.
	*/

    public Date addBusinessTimeSystemCalendar(String interval, Date startTime, String clientTz)
        throws BusinessCalendarException, RemoteException
    {
        // Input is in client timezone - convert to Server timezone
        GregorianCalendar convertedTime = CalendarUtils.convert(startTime, clientTz, TimeZone.getDefault().getID());
        Date result = addBusinessTimeSystemCalendar(interval, convertedTime.getTime());
        // Convert the result back to clientTz.
        GregorianCalendar returnVal = CalendarUtils.convert(result, TimeZone.getDefault().getID(), clientTz);
        return returnVal.getTime();
    }

	/**
	* Add business time to the current time using the specified Calendar Document.
	* @param interval is the time duration in specified time units.
	* @param cDoc is the CalendarDocument.
	* @return Date is the result after adding business time using the calendar document.
	*/

    public Date addBusinessTime(String interval, CalendarDocument cDoc)
		throws BusinessCalendarException, RemoteException
    {
        return addBusinessTime(interval, cDoc, new Date());
    }

    /**
	* Add business time to a time value using the the specified Calendar Document.
	* @param interval is the time duration in specified time units.
	* @param cDoc is the CalendarDocument.
	* @param startTime is the reference time from which business time should be added.
	* @return Date is the result after adding the business time to the starttime
	* using the calendar document.
	*/

    public Date addBusinessTime(String interval, CalendarDocument cDoc, Date startTime)
		throws BusinessCalendarException, RemoteException
    {
        return CalendarUtils.addBusinessTime(interval, cDoc, startTime);
    }

	/**
	* Add business time to a time value using the specified Calendar Document
	* and returns the resulting date with timezone adjustment.
	* @param interval is the time duration in specified time units.
	* @param cDoc is the calendar document.
	* @param startTime is the reference time from which business time should be added.
	* @param clientTz is the client timezone id.
	* @return Date is the result after adding the business time to the starttime
	* using the CalendarDocument.
	*/

    public Date addBusinessTime(String interval, CalendarDocument cDoc, Date startTime, String clientTz)
        throws BusinessCalendarException, RemoteException
    {
        // Input is in client timezone - convert to Server timezone
        GregorianCalendar convertedTime = CalendarUtils.convert(startTime, clientTz, TimeZone.getDefault().getID());
        Date result = addBusinessTime(interval, cDoc, convertedTime.getTime());
        // Convert the result back to clientTz.
        GregorianCalendar returnVal = CalendarUtils.convert(result, TimeZone.getDefault().getID(), clientTz);
        return returnVal.getTime();
    }

	/**
	* Find the first free business interval equal to the specified interval
	* @param interval is the time duration in specified time units.
	* @param calendarName is the calendar name for addition.
	* @param startTime is the reference time.
	* @throws BusinessCalendarException thrown on errors.
	* @return Date is the future start time of the free interval.
	*/

    public Date findFutureFreeInterval(String interval, String calendarName, Date startTime)
		throws BusinessCalendarException, RemoteException
    {
		// This is the same existence check as in addBusinessTimeCalendarName.
		if (! calendarNameExists(calendarName)) {
			throw new BusinessCalendarException(CalendarLogger.getCalendarLookupFailedMessage(calendarName));
		}

		return CalendarUtils.findFutureFreeInterval(interval, getCalendar(calendarName), startTime);
    }


    /**
	* Find the first free business interval equal to the specified interval with timezone adjustment.
	* @param interval is the time duration in specified time units.
	* @param calendarName is the name of the calendar for addition.
	* @param startTime is the reference time.
	* @param clientTz is the client timezone id.
	* @return Date is the future start time of the free interval.
	*/

    public Date findFutureFreeInterval(String interval, String calendarName, Date startTime, String clientTz)
		throws BusinessCalendarException, RemoteException
    {
        // Input is in client timezone - convert to Server timezone
        GregorianCalendar convertedTime = CalendarUtils.convert(startTime, clientTz, TimeZone.getDefault().getID());
        Date result = findFutureFreeInterval(interval, calendarName, convertedTime.getTime());
        // Convert the result back to clientTz.
        GregorianCalendar returnVal = CalendarUtils.convert(result, TimeZone.getDefault().getID(), clientTz);
        return returnVal.getTime();
    }

	/**
	* Add an exact time duration ignoring free and busy minutes of a calendar.
	* @param interval is the time duration in specified time units.
	* @param calendarName is the calendar name to add the time with.
	* @param startTime is the initial time from which we have to add exact minutes.
	* @return Date is the result of adding exact time.
	* @throws BusinessCalendarException thrown on errors.
	*/
    public Date addExactTimeCalendarName(String interval, String calendarName, Date startTime)
	throws BusinessCalendarException, RemoteException
    {
            // This is the same existence check as in addBusinessTimeCalendarName.
            if (! calendarNameExists(calendarName)) {
                throw new BusinessCalendarException(CalendarLogger.getCalendarLookupFailedMessage(calendarName));
            }

            return CalendarUtils.addExactTime(interval, getCalendar(calendarName), startTime);
    }

    /**
	* Add an exact time duration ignoring free and busy minutes of a calendar with timezone adjustment.
	* @param interval is the time duration in specified time units.
	* @param calendarName is the calendar name to add the time with.
	* @param startTime is the initial time from which we have to add exact minutes.
	* @param clientTz is the client timezone id.
    * @return Date is the result of adding exact time.
	* @throws BusinessCalendarException thrown on errors.
	*/

    public Date addExactTimeCalendarName(String interval, String calendarName, Date startTime, String clientTz)
        throws BusinessCalendarException, RemoteException
    {
        // Input is in client timezone - convert to Server timezone
        GregorianCalendar convertedTime = CalendarUtils.convert(startTime, clientTz, TimeZone.getDefault().getID());
        Date result = addExactTimeCalendarName(interval, calendarName, convertedTime.getTime());
        // Convert the result back to clientTz.
        GregorianCalendar returnVal = CalendarUtils.convert(result, TimeZone.getDefault().getID(), clientTz);
        return returnVal.getTime();
    }

   /**
	* Subtract business time from the start time for a user or group.
	*
	* Calendar is picked according to this algorithm:
	* 1. Check for a calendar mapped to userGroupId as a user.
	* 2. Check for a calendar mapped to userGroupId as a group.
	* 3. return system calendar
	*
	* @param interval is the time duration in specified time units.
	* @param userGroupId is the user id or group id for calendar determination.
	* @param startTime is the initial time from which we have to subtract business time.
	* @return Date resulting from subtracting business time from start time.
	* @throws BusinessCalendarException thrown on errors.
	*/

    public Date subtractBusinessTime(String interval, String userGroupId, Date startTime)
		throws BusinessCalendarException, RemoteException
    {
        CalendarDocument cDoc = null;

        // Check if its in the user repository
        cDoc = getUserCalendar(userGroupId);

        if (cDoc == null) {
            cDoc = getGroupCalendar(userGroupId);
        }

        if (cDoc == null) {
            // As in addBusinessTime, this resolves to the system calendar or throws if there is
            // none.
            cDoc = getUserCalendarWalkHierarchy(userGroupId);
        }

        return subtractBusinessTime(interval, cDoc, startTime);
    }

	/**
	 * Subtract business time from the start time for a user or group with timezone adjustment.
	 *
	 * Calendar is picked according to this algorithm:
	 * 1. Check for a calendar mapped to userOrGroupId as a user.
	 * 2. Check for a calendar mapped to userOrGroupId as a group.
	 * 3. return system calendar
	 *
	 * @param interval is the time duration in specified time units.
	 * @param userOrGroupId is the user id or group id for calendar determination.
	 * @param startTime is the initial time from which we have to subtract business time.
	 * @param clientTz is the client timezone id.
	 * @return Date is the calculated business time.
	 * @throws BusinessCalendarException thrown on BusinessCalendarException.
	 */

    public Date subtractBusinessTime(String interval, String userOrGroupId, Date startTime, String clientTz)
        throws BusinessCalendarException, RemoteException
    {
        // Input is in client timezone - convert to Server timezone
        GregorianCalendar convertedTime = CalendarUtils.convert(startTime, clientTz, TimeZone.getDefault().getID());
        Date result = subtractBusinessTime(interval, userOrGroupId, convertedTime.getTime());
        // Convert the result back to clientTz.
        GregorianCalendar returnVal = CalendarUtils.convert(result, TimeZone.getDefault().getID(), clientTz);
        return returnVal.getTime();
    }

    /**
	* Subtract business time from the start time using a named calendar.
	* @param interval is the time duration in specified time units.
	* @param calendarName is the existing calendar name to use.
	* @param startTime is the initial time from which we have to subtract business time.
	* @throws BusinessCalendarException thrown on error.
	* @return Date resulting from subtracting business time from start time.
	*/
    public Date subtractBusinessTimeCalendarName(String interval, String calendarName, Date startTime)
		throws BusinessCalendarException, RemoteException
    {
            // This is the same existence check as in addBusinessTimeCalendarName.
            if (! calendarNameExists(calendarName)) {
                throw new BusinessCalendarException(CalendarLogger.getCalendarLookupFailedMessage(calendarName));
            }

            return subtractBusinessTime(interval, getCalendar(calendarName), startTime);
    }

	/**
	 * Subtract business time from the start time using a named calendar with timezone adjustment.
	 * @param interval is the time duration in specified time units.
	 * @param calendarName is the existing calendar name to use.
	 * @param startTime is the initial time from which we have to subtract business time.
	 * @param clientTz is the client timezone id.
	 * @throws BusinessCalendarException thrown on error.
	 * @return Date resulting from subtracting business time from start time.
	 */

    public Date subtractBusinessTimeCalendarName(String interval, String calendarName, Date startTime, String clientTz)
        throws BusinessCalendarException, RemoteException
    {
        // Input is in client timezone - convert to Server timezone
        GregorianCalendar convertedTime = CalendarUtils.convert(startTime, clientTz, TimeZone.getDefault().getID());
        Date result = subtractBusinessTimeCalendarName(interval, calendarName, convertedTime.getTime());
        // Convert the result back to clientTz.
        GregorianCalendar returnVal = CalendarUtils.convert(result, TimeZone.getDefault().getID(), clientTz);
        return returnVal.getTime();
    }

    /**
	* Subtract business time from the current time for a user or group.
	*
	* Calendar is picked according to this algorithm:
	* 1. Check for a calendar mapped to userGroupId as a user.
	* 2. Check for a calendar mapped to userGroupId as a group.
	* 3. return system calendar
	*
	* @param interval is the time duration in specified time units.
	* @param userGroupId is the user id or group id for calendar determination.
	* @throws BusinessCalendarException thrown on errors.
	* @return Date resulting from subtracting business time from current date.
	*/

    public Date subtractBusinessTime(String interval, String userGroupId)
		throws BusinessCalendarException, RemoteException
    {
        return subtractBusinessTime(interval, userGroupId, new Date());
    }

    /**
	* Subtract business time with a name calendar
	* @param interval is the time duration in specified time units.
	* @param calendarName is the calendar name to subtract the time with.
	* @throws BusinessCalendarException thrown on BusinessCalendarException.
	* @return Date resulting from subtracting business time from current date.
	*/

    public Date subtractBusinessTimeCalendarName(String interval, String calendarName)
		throws BusinessCalendarException, RemoteException
    {
        return subtractBusinessTimeCalendarName(interval, calendarName, new Date());
    }

    /**
	 * Subtract business time.
	 * This method uses the system calendar information to subtract
	 * business time duration and returns the resulting date.
	 *
	 * @param interval is the time duration in specified time units.
	 * @param startTime is the initial time from which business time should be subtracted.
	 * @return Date is the calculated business time.
	 * @throws BusinessCalendarException thrown on error.
	 */

    public Date subtractBusinessTimeSystemCalendar(String interval, Date startTime)
		throws BusinessCalendarException, RemoteException
    {
        // getSystemCalendar throws if no system calendar is defined.
        return subtractBusinessTime(interval, getSystemCalendar(), startTime);
    }

    /**
	* Subtracts business time from a time value using the system calendar with timezone adjustment.
	* Uses the system calendar information to subtract business time duration
	* and returns the resulting date.
	* @param interval is the time duration in specified time units.
	* @param startTime is the init time from which business time should be subtracted.
	* @param clientTz is the client timezone id.
	* @return Date is the result after subtracting the business time from the starttime
	* using the system calendar.
	* @throws BusinessCalendarException thrown on error.
	*/

    public Date subtractBusinessTimeSystemCalendar(String interval, Date startTime, String clientTz)
        throws BusinessCalendarException, RemoteException
    {
        // Input is in client timezone - convert to Server timezone
        GregorianCalendar convertedTime = CalendarUtils.convert(startTime, clientTz, TimeZone.getDefault().getID());
        Date result = subtractBusinessTimeSystemCalendar(interval, convertedTime.getTime());
        // Convert the result back to clientTz.
        GregorianCalendar returnVal = CalendarUtils.convert(result, TimeZone.getDefault().getID(), clientTz);
        return returnVal.getTime();
    }

    /**
	* Subtract business time from the current time using the specified Calendar Document
	* and returns the resulting date.
	* @param interval is the time duration in specified time units.
	* @param cDoc is the CalendarDocument.
	* @return Date is the result of subtracting business time using the calendar document.
	*/
    public Date subtractBusinessTime(String interval, CalendarDocument cDoc)
		throws BusinessCalendarException, RemoteException
    {
        return subtractBusinessTime(interval, cDoc, new Date());
    }

    /**
	* Subtract business time from a time value using the the specified Calendar Document.
	* @param interval is the time duration in specified time units.
	* @param cDoc is the CalendarDocument.
	* @param startTime is the reference time from which business time should be subtracted.
	* @return Date is the result after subtracting business time from start time using the calendar document.
	*/

    public Date subtractBusinessTime(String interval, CalendarDocument cDoc, Date startTime)
		throws BusinessCalendarException, RemoteException
    {
        return CalendarUtils.subtractBusinessTime(interval, cDoc, startTime);
    }

    /**
	* Subtract business time from a time value using the the specified Calendar Document with timezone adjustment.
	* @param interval is the time duration in specified time units.
	* @param cDoc is the CalendarDocument.
	* @param startTime is the reference time from which business time should be subtracted.
	* @param clientTz is the client timezone id.
	* @return Date is the result after subtracting business time from start time using the calendar document.
	*/

    public Date subtractBusinessTime(String interval, CalendarDocument cDoc, Date startTime, String clientTz)
        throws BusinessCalendarException, RemoteException
    {
        // Input is in client timezone - convert to Server timezone
        GregorianCalendar convertedTime = CalendarUtils.convert(startTime, clientTz, TimeZone.getDefault().getID());
        Date result = subtractBusinessTime(interval, cDoc, convertedTime.getTime());
        // Convert the result back to clientTz.
        GregorianCalendar returnVal = CalendarUtils.convert(result, TimeZone.getDefault().getID(), clientTz);
        return returnVal.getTime();
    }


  	/**
	*  Serialize an InputStream into a byte[]
 	*
	*  @param is
	*  @return byte[]
	*  @throws IOException
	*/

	private byte[] toByteArray(InputStream is) throws IOException {
		  int c;
		  ArrayList bytesAl = new ArrayList();
		  // Reads one byte at a time until -1. An empty stream gives a zero-length array. The
		  // stream is not closed here.
		  while ((c = is.read()) != -1) {
			bytesAl.add(new Byte((byte)c)) ;
		  }
		  byte[] bytes = new byte[bytesAl.size()];
		  for (int i = 0; i < bytesAl.size(); i++) {
			 bytes[i] = ((Byte)bytesAl.get(i)).byteValue();
		  }
		  return bytes;	
	}

	/**
	 * Nothing is set up here; the JNDI context and entity homes are obtained on first use.
	 */
	public void ejbCreate() {
	}

	public void ejbActivate() {
	}
	 
	public void ejbRemove() {
	}
	 
	public void ejbPassivate() {
	}

	public void setSessionContext(SessionContext ctx) {
	// This class does not read the stored context itself.
	_ejbContext = ctx;
	}

	private InitialContext getJndiContext()
	    throws NamingException
	{
		    // The InitialContext is created once and shared by both home lookups.
		    if (_jndiContext == null) {
					    _jndiContext = new InitialContext();
			}
	    return _jndiContext;
	}
}
