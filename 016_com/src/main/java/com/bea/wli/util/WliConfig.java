/*
 * Resolves WLI configuration values in layers: system properties first, then wli-config.properties
 * in the domain directory backed by built-in defaults, then the JWS configuration inherited from
 * Config. The static initializer fills the defaults, picking the process-type name-length limit
 * from the database type found through the conversation data source, and then loads the file. The
 * typed getters parse whatever string that lookup chain returns.
 */
package com.bea.wli.util;

import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.Util;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import javax.naming.NamingException;

import weblogic.management.internal.BootStrap;

/** The Wli Config class
 * Provides lookup of WLI configuration properties.
 */
public class WliConfig extends Config
{
    public static final String CONFIG_FILENAME = "wli-config.properties";

    /**
     * Created with _defaultProps as its defaults, so keys missing from the file fall through to
     * the built-in values.
     */
    private static Properties _fileProps;
    private static Properties _defaultProps;
    public static final String ProcessTypeMaxNameLength = "weblogic.wli.ProcessTypeMaxNameLength";
    public static final String WliClusterName = "weblogic.wli.WliClusterName";
    public static final String JPD_PRECOMPILE = "weblogic.wli.jpd.precompile";
    /**
     * This is not final because setPropertiesByDBType may overwrite it before it is copied into
     * the defaults.
     */
    public static String ProcessTypeMaxNameLength_default = "200";

    public static final String SybaseProcessTypeMaxNameLength_default = "150";
    public static final String MSSqlServerProcessTypeMaxNameLength_default = "200";
    public static final String DB2ProcessTypeMaxNameLength_default    = "200";
    


    static {
        _defaultProps = new Properties();
        // Must run before the next line. Otherwise the default would be stored before the database
        // type could change it.
        setPropertiesByDBType();
        _defaultProps.setProperty(ProcessTypeMaxNameLength,            ProcessTypeMaxNameLength_default);
        _fileProps = new Properties(_defaultProps);
        try {
            // An unreadable or failing file is only printed, and class initialisation still
            // finishes with the defaults alone.
            loadProps(_fileProps, new File(BootStrap.getDomainDirectory(), CONFIG_FILENAME));
        }
        catch (IOException ioe) {
            ioe.printStackTrace();
        }
   }

    /**
     * Opens a connection only to learn the database type, then closes it. A naming or SQL failure
     * leaves dbType at 0, which matches no case, so the limit stays "200".
     */
    private static void setPropertiesByDBType() {
       Connection conn = null;
       int dbType = 0;
       try {
           conn = Util.getConnection(Config.getProperty("weblogic.jws.ConversationDataSource"));
           dbType = Util.getDBType(conn);
       }
       catch (NamingException ne) {
           // can not connect to database
           // do nothing
       }
       catch (SQLException se) {
           // do nothing
       }

       finally {
           if (null != conn) {
               try {
                   conn.close();
               }
               catch (SQLException e) {
                   // do nothing
               }
           }
       }

       // database type codes as returned by Util.getDBType
       switch (dbType) {
       // Only code 5 changes the value, to "150". Codes 4 and 6 assign "200", the same value as
       // the initial default.
       case 4:
           ProcessTypeMaxNameLength_default = MSSqlServerProcessTypeMaxNameLength_default;
           break;
       case 5:
           ProcessTypeMaxNameLength_default = SybaseProcessTypeMaxNameLength_default;
           break;
       case 6:
           ProcessTypeMaxNameLength_default = DB2ProcessTypeMaxNameLength_default;
           break;
       }
   }
    
    /**
     * The precedence order matters: a system property overrides both the file and the JWS
     * configuration.
     */
    public static String getProperty(String name) {
        String value = getSystemProperty(name);
        if (value == null) {
            // try wli
            value = getWliProperty(name);
            // try jws
            if (value == null)
                value = getJwsProperty(name);
        }
        return value;
    }

    private static String getWliProperty(String name) {
        if (_fileProps != null)
            return _fileProps.getProperty(name);
        else
            return _defaultProps.getProperty(name);
    }
    
    public static String getProperty(String name, String defaultValue) {
        String value = getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    /**
     * The default applies only when the property is absent. A non-numeric value causes a
     * NumberFormatException.
     */
    public static int getIntProperty(String name, int defaultValue) {
        String value = getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        return (new Integer(value)).intValue();
    }
    
    public static long getLongProperty(String name, long defaultValue) {
        String value = getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        return (new Long(value)).longValue();
    }
    
    public static boolean getBooleanProperty(String name, boolean defaultValue) {
        String value = getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        // Slashes are removed before parsing, so "true/" becomes "true" and yields true. Any value
        // other than a case-insensitive "true" yields false, not the default.
        value = value.replaceAll("/","");
        return (new Boolean(value)).booleanValue();
    }
    
}
