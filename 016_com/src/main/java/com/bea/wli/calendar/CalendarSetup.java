/*
 * Prepares the calendar module's database and system calendar during server startup, in two
 * phases. initAdmin opens a connection from the data source named by a configuration property.
 * When the database type is 1, it retargets the calendar persistence EJB component to its Oracle
 * URI. Unless the consistency check already ran, it also seeds the two sequence tables and records
 * whether the system calendar row exists. initAfterAdmin then builds the two configuration MBean
 * objects and creates the system calendar through the remote calendar bean when that row was found
 * missing. The phases share only the static systemCalendarExists flag, so initAdmin must run first
 * for a missing system calendar to be created.
 */
package com.bea.wli.calendar;

import com.bea.wli.calendar.api.BusinessCalendar;
import com.bea.wli.calendar.api.BusinessCalendarFactory;
import com.bea.wli.calendar.management.BusinessCalendarConfigurationMBeanImpl;
import com.bea.wli.calendar.schema.CalendarDocument;
import com.bea.wli.calendar.schema.RuleType;
import com.bea.wli.calendar.utils.CalendarUtils;
import com.bea.wli.init.WLIDBCreate;
import com.bea.wli.user.management.UserInfoConfigurationMBeanImpl;
import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.Util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.transaction.SystemException;
import javax.transaction.TransactionManager;

import weblogic.management.Admin;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.transaction.TxHelper;

public class CalendarSetup
{
   protected CalendarSetup()
   {
   }

   /**
    * Read once at class initialization; every connection in this class comes from this data source
    * name.
    */
   protected static final String DATA_SOURCE_NAME =
      Config.getProperty("weblogic.jws.ConversationDataSource");
   
   /**
    * Must stay identical to the name literal in the DOES_SYSTEM_CALENDAR_EXIST query, or the
    * existence check and the created calendar would disagree.
    */
   public static final String SYSTEM_CALENDAR_NAME =
      "System Calendar";

   /**
    * initAdmin switches the EJB component whose URI equals this value to the Oracle URI below.
    */
   private static final String PERSISTENCE_EJB_URI = "calendar/generic";
   private final static String PERSISTENCE_EJB_URI_ORACLE = "calendar/oracle";
      
   /**
    * Statements shared by all databases, keyed by the names executeStatements looks up; a missing
    * key would hand null to executeQuery or execute.
    */
   protected static final HashMap _StatementsMap = new HashMap();
   /**
    * Per-database statement sets, chosen in executeStatements by database type; each starts as a
    * copy of the common entries.
    */
   protected static final HashMap _PointBaseStatementsMap;
   protected static final HashMap _OracleStatementsMap;
   protected static final HashMap _MSSQLStatementsMap;
   protected static final HashMap _SybaseStatementsMap;
   protected static final HashMap _DB2StatementsMap;

   static
   {
      //
      // common statements
      // 
      _StatementsMap.put("IS_INIT_CAL_SEQ",
                         "select count(*) from WLI_CALENDAR_SEQUENCE");
      
      _StatementsMap.put("INIT_CAL_SEQ",
                         "insert into WLI_CALENDAR_SEQUENCE values (0)");
      
      _StatementsMap.put("IS_INIT_CAL_MAP_SEQ",
                         "select count(*) from WLI_CALENDAR_MAP_SEQUENCE");
      
      _StatementsMap.put("INIT_CAL_MAP_SEQ",
                         "insert into WLI_CALENDAR_MAP_SEQUENCE values (0)");

      _StatementsMap.put("DOES_SYSTEM_CALENDAR_EXIST",
                         "select count(*) from WLI_CALENDAR WHERE NAME='System Calendar'");
      //
      // pbase
      // 
      _PointBaseStatementsMap   = new HashMap();
      
      //      
      // others
      // 
      _OracleStatementsMap      = new HashMap();
      _MSSQLStatementsMap       = new HashMap();
      _SybaseStatementsMap      = new HashMap();
      _DB2StatementsMap         = new HashMap();
      
      
      // putAll copies the entries at this point, so each per-database map can later override a key
      // without touching the others, and entries added to _StatementsMap afterwards would not
      // reach them.
      _PointBaseStatementsMap.putAll(_StatementsMap);
      _OracleStatementsMap.putAll(_StatementsMap);
      _MSSQLStatementsMap.putAll(_StatementsMap);
      _SybaseStatementsMap.putAll(_StatementsMap);
      _DB2StatementsMap.putAll(_StatementsMap);
   }
   
    public static void initAdmin()
      throws Exception
   {
      Connection conn = null;
      
      try
      {
         //
         // if this is Oracle (db type 1), the URI of the calendar
         // persistence EJB component is switched to the Oracle one.
         //
         conn = Util.getConnection(DATA_SOURCE_NAME);
         if(Util.getDBType(conn) == 1)
         {
            Admin admin = Admin.getInstance();
            Set ejbComponentMBeans = admin.getAdminMBeanHome().getMBeansByType("EJBComponent");
 
            // Only the first component with the generic URI is changed, because the loop stops
            // there; if none matches, nothing is changed.
            for(Iterator iter = ejbComponentMBeans.iterator(); iter.hasNext(); ) {
                EJBComponentMBean mBean = (EJBComponentMBean)iter.next();
                if (PERSISTENCE_EJB_URI.equals(mBean.getURI())) {
                    mBean.setURI(PERSISTENCE_EJB_URI_ORACLE);
                    break;
                }
            }
         }

         //
         // only needed if the database consistency check has not been performed
         //
         if(!WLIDBCreate.databaseConsistencyCheckPerformed())
         {
            // Skipped when the consistency check already ran; systemCalendarExists then keeps its
            // default of true and initAfterAdmin creates no system calendar.
            initCalendarTables(conn);
         }
      }
      finally
      {
         // Close failures are swallowed so they cannot mask an exception from the try block.
         if(conn != null)
         {
            try
            {
               conn.close();
               conn = null;
            }
            catch(SQLException ex)
            {
            }
         }
      }
   }
   
   /**
    * Any failure, including one from createSystemCalendar, surfaces as an IllegalStateException
    * carrying only the original message; the original exception is not attached as its cause.
    */
   public static void initAfterAdmin()
   {
      try
      {
         // init the user info stuff.
         new UserInfoConfigurationMBeanImpl();
         new BusinessCalendarConfigurationMBeanImpl();

         // create system calendar
         createSystemCalendar();
      }
      catch(Exception ex)
      {
         throw new IllegalStateException("Unable to init calendar module:" + ex.getMessage());
      }
   }
   
   /**
    * Runs the seeding statements in a local transaction of their own. Any active JTA transaction
    * is suspended, and a fresh connection is opened from the data source, replacing the conn
    * argument rather than using it. Autocommit is turned off, and the work is committed only if
    * executeStatements returned normally, otherwise rolled back.
    */
   private static void initCalendarTables(Connection conn)
      throws Exception
   {
      boolean sqlOk = false;
      TransactionManager tm = null;
      
      try
      {
         tm = TxHelper.getTransactionManager();
         if(tm != null)
         {
            try
            {
               // A failure to suspend is ignored and setup continues.
               tm.suspend();
            }
            catch(SystemException se)
            {
               //ignore
            }
         }
         
         conn = Util.getConnection(DATA_SOURCE_NAME);
         conn.setAutoCommit(false);
         executeStatements(conn);
         
         // Set only after every statement succeeded; an exception leaves it false so the finally
         // block rolls back.
         sqlOk = true;
      }
      finally
      {
         if(conn != null)
         {
            try
            {
               if(sqlOk)
               {
                  conn.commit();
               }
               else
               {
                  conn.rollback();
               }
               conn.close();
               conn = null;
            }
            catch(SQLException ex)
            {
            }
         }
      }
   }
   
   /**
    * Counts the rows in each sequence table and inserts a single 0 row only into an empty one, so
    * repeated runs add nothing. For example, an empty WLI_CALENDAR_SEQUENCE gives count 0 and one
    * insert, and the next run sees 1 and inserts nothing. The method also clears
    * systemCalendarExists when no WLI_CALENDAR row has the system calendar name.
    */
   private static void executeStatements(Connection conn)
      throws SQLException
   {
      Statement stmt = null;
      
      try
      {
         HashMap statementsMap = null;
         // pick the statement set for the database type
         switch(Util.getDBType(conn))
         {
            // Types 1, 3, 4, 5 and 6 pick their own maps, and any other type falls back to the
            // PointBase set. As built in the static block, all five maps hold the same statements,
            // so the choice matters only once a map gets its own entries.
            case 1:
               statementsMap = _OracleStatementsMap;
               break;
            case 3:
               statementsMap = _PointBaseStatementsMap;
               break;
            case 4:
               statementsMap = _MSSQLStatementsMap;
               break;
            case 5:
               statementsMap = _SybaseStatementsMap;
               break;
            case 6:
               statementsMap = _DB2StatementsMap;
               break;
            default:
               statementsMap = _PointBaseStatementsMap;
               break;
         }
         
         try 
         {
            stmt = conn.createStatement();
            
            // Each result set is closed implicitly when the same Statement runs the next query,
            // and the last one when the Statement is closed; a count(*) query returns one row, so
            // the result of next() is not checked.
            ResultSet rs = stmt.executeQuery((String)statementsMap.get("IS_INIT_CAL_SEQ"));
            rs.next();
            if(rs.getInt(1) == 0)
            {
               stmt.execute((String)statementsMap.get("INIT_CAL_SEQ"));
            }
            ResultSet rs1 = stmt.executeQuery((String)statementsMap.get("IS_INIT_CAL_MAP_SEQ"));
            rs1.next();
            if (rs1.getInt(1) == 0) {
                stmt.execute((String) statementsMap.get("INIT_CAL_MAP_SEQ"));
            }
            ResultSet rs2 = stmt.executeQuery((String) statementsMap.get("DOES_SYSTEM_CALENDAR_EXIST"));
            rs2.next();
            if (rs2.getInt(1) == 0) {
                // Only ever cleared here, never set back to true anywhere in this class.
                systemCalendarExists = false;
            }
         } //end try
         catch (SQLException ex)
         {
            throw ex;
         }
      } //end try
      finally
      {
         if(stmt != null)
         {
            try
            {
               stmt.close();
            }
            catch(SQLException ex)
            {
            }
         }
      }
   }
   
   
   /**
    * Static state shared between the two startup phases: true by default, false only when
    * executeStatements found no system calendar row.
    */
   private static boolean systemCalendarExists = true;
   
   /**
    * Does nothing unless executeStatements found the system calendar missing. Otherwise it builds
    * a calendar document named SYSTEM_CALENDAR_NAME with the default rules and system flag Y, and
    * stores it through the remote bean. Any naming or remote failure propagates to initAfterAdmin.
    */
   private static void createSystemCalendar()
      throws Exception
   {
      if ( systemCalendarExists )
      {
         return;
      }
      BusinessCalendar rcal = BusinessCalendarFactory.create();

      CalendarDocument cDoc = CalendarDocument.Factory.newInstance();
      CalendarDocument.Calendar cal = cDoc.addNewCalendar();
      cal.setName(SYSTEM_CALENDAR_NAME);
      RuleType[] rules = CalendarUtils.getDefaultRules();
      for ( int i=0; i<rules.length; i++ )
      {
         // Each rule is added as a new empty element at index i and then overwritten with
         // rules[i], which keeps the default order; with three rules, indices 0, 1 and 2 are
         // filled in turn.
         cal.insertNewRule(i);
         cal.setRuleArray(i, rules[i]);
      }
      cal.setSystemFlag("Y");
      rcal.createCalendar(cDoc);
   }
   
}
