/*
 * Local view of a calendar entity: the id is read-only, while name, XML bytes and system flag can
 * be changed, and maps can only be added.
 */
package com.bea.wli.calendar.beans.entity;

import java.util.Collection;

import javax.ejb.EJBLocalObject;

public interface  CalendarLocal extends EJBLocalObject {

    Integer getId();
    String getName();

    void setName( String name );

    byte[] getXml();
    void setXml( byte[] xml );

    String getSysFlag();
    void setSysFlag( String sysFlag );

    Collection getMaps();
    void addMapping( CalendarMapLocal mapLocal );
}
