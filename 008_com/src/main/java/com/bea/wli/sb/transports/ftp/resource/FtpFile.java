package com.bea.wli.sb.transports.ftp.resource;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * The FtpFile is a wrapper that hides the difference between is NT or other FTP servers. FtpFile
 *  reads one line from a list command to determine the server OS. It then provides a common
 *  interface to expose the attributes of the file.
 *
 * 
 */

public class FtpFile implements Serializable
{
  /** Month names that used to parse the date */
  private static final String[] months = { "JAN", "FEB", "MAR", "APR", "MAY", "JUN",
                                           "JUL", "AUG", "SEP", "OCT", "NOV", "DEC" };

  /** unix path separator */
  final static String UNIX_PATH_SEPARATOR = "/";
  /** windows path separator */
  final static String WINDOWS_PATH_SEPARATOR = "\\";

  /** The FTP file name */
  private String _name = null;

  /** The directory containing this FTP file */
  private String _directory = null;

  /** The access permissions of the file */
  private String _access;

  /** The type of file, true if file false is directory */
  private boolean _isFile = true;

  /** The group attribute of the FTP file */
  private String _group = null;

  /** The size of the file */
  private long _size = 0;

  /** The last modification date */
  private long _date = 0;

  /**
   * Replaced by the constructor and used to pick the path separator.
   */
  private boolean _isUnix = true;

  /** The canonical name of the FTP file */
  private String _originalFilePath = null;

  /**
   * Constructor of the FtpFile class. It extract the attributes of the FTP file.
   *
   * @param directory The directory containing this file
   * @param line one line or entry from the FTP response
   * @param isUnix Do this OS have unix OS
   * @exception Exception Error encountered reading from the list response
   */
  public FtpFile( String directory, String line, boolean isUnix ) throws Exception
  {
    // _originalFilePath must be computed after parsing because getAbsolutePath needs _name. An
    // unparsable line, ".", or ".." throws NoSuchElementException.
    _directory = directory;
    if ( isUnix == true )
      {
	parseUnixListLine( line );
	_isUnix = true;
      }
    else
      {
	parseWindowsListLine( line );
	_isUnix = false;
      }
    _originalFilePath = getAbsolutePath();
  }

  /**
   * Get the file path used to access this file.
   */
  public String getOriginalFilePath( )
  {
    return _originalFilePath;
  }

  /**
   * Get the file separator for this file.
   */
  public String getRemoteFileSeparator( )
  {
    if ( _isUnix )
      return "/";
    return "\\";
  }

  /**
   * Set the originalFilePath. The supplied name is appended to the directory if there is one,
   * otherwise it is used as is.
   *
   * @param name The value to be set
   */
  public void setOriginalFilePath( String name )
  {
    if ( _directory == null )
      _originalFilePath = name;
    else {
      // A directory containing "/" always joins with "/", even for Windows listings. For example,
      // "C:/in" + "a.txt" gives "C:/in/a.txt", and "C:\in" gives "C:\in\a.txt".
      if ( ( _directory.indexOf( "/" ) >= 0 ) || _isUnix )
	_originalFilePath = _directory + "/" + name;
      else
	_originalFilePath = _directory + WINDOWS_PATH_SEPARATOR + name;
    }
  }

  /**
   * Get the type of file, either directory or file
   *
   * @return True if file is a directory
   */
  public boolean isDirectory( )
  {
    return !_isFile;
  }

  /**
   * Get the type of file, either directory or file
   *
   * @return True if file is a file
   */
  public boolean isFile( )
  {
    return _isFile;
  }

  /**
   * Get the unqualified name of the file
   *
   * @return Name of this file
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Set the name of the file
   *
   * @param newName Name of this file
   */
  public void setName( String newName )
  {
    _name = newName;
  }

  /**
   * Get the directory containing this FtpFile
   *
   * @return The name of the containing directory.
   */
  public String getContainingDirectory( )
  {
    // _directory must be non-null here.
    if ( _directory.indexOf(UNIX_PATH_SEPARATOR) < 0 && !_isUnix )
      return _directory + WINDOWS_PATH_SEPARATOR;
    else
      return _directory + UNIX_PATH_SEPARATOR;
  }

  /**
   * Get absolute path of this FtpFile.
   *
   * @return String The file's combined name
   */
  public String getAbsolutePath( )
  {
    String path = null;

    // With no name the directory alone is returned; with no directory, the name alone.
    if ( _name == null )
      return _directory;

    if ( _directory == null )
      return _name;

    if ( ( _directory.indexOf(UNIX_PATH_SEPARATOR) >= 0 ) || _isUnix )
      path = _directory + "/" + _name;
    else
      path = _directory + WINDOWS_PATH_SEPARATOR + _name ;
    return path;
  }

  /**
   * Get the FtpFile parent name
   *
   * @return String The file's parent name
   */
  public String getParent( )
  {
    return _directory;
  }

  /**
   * Get the last modification time of the file.
   *  
   * @return long
   */
  public long lastModified( )
  {
    return _date;
  }

  /**
   * Get the file size in bytes.
   * 
   * @return The size of this FTP file.
   */
  public long length( )
  {
    return _size;
  }

  /**
   * Parser for Windows FTP servers
   */
  private void parseWindowsListLine( String line ) throws NoSuchElementException
  {
    try {
      StringTokenizer toker = new StringTokenizer( line );
      // Expects lines like "01-20-03  02:15PM  44292 Cakefile", or "<DIR>" in place of the size.
      _date = examineWinListDate( toker.nextToken(), toker.nextToken() );
      String sizeOrDir = toker.nextToken();
      if ( sizeOrDir.equals( "<DIR>" ) )
	_isFile = false;
      else {
	_isFile = true;
	_size = new Long( sizeOrDir ).longValue();
      }
      // With no delimiters this returns the rest of the line. Its first character, one
      // separator space, is dropped, so names may contain spaces; directory entries also drop
      // the padding that follows "<DIR>".
      _name = toker.nextToken( "" );
      _name = _name.substring( 1, _name.length() );
      if ( !_isFile )
	_name = _name.replaceFirst( "^ +", "" );
    }
    catch ( NumberFormatException e ) {
      throw new NoSuchElementException( "Win-List: Invalid Number Format" );
    }
    if ( (getName().compareTo(".") == 0) || (getName().compareTo("..") == 0) ) {
      throw new NoSuchElementException( "skip" );
    }
  }   // End parseWindowsListLine


  /**
   * Pars date listed after the size field.
   *
   * @param  date 
   * @param  time 
   * @return long 
   */
  private long examineWinListDate( String date, String time )
  {
    // Seconds and milliseconds are zero; the default time zone applies.
    Calendar c = Calendar.getInstance();
    c.clear();

    try {
      StringTokenizer toker = new StringTokenizer( date, "-" );
      int m = Integer.parseInt( toker.nextToken() );
      int d = Integer.parseInt( toker.nextToken() );
      int y = Integer.parseInt( toker.nextToken() );
        // Two-digit year pivot: 70-99 becomes 1970-1999 and 00-69 becomes 2000-2069, so "03"
        // becomes 2003. Four-digit years are kept as listed.
        if ( y >= 70 && y < 100 )
      y += 1900;
    else if ( y < 70 )
      y += 2000;
      // Splitting on ':', 'A', 'P' and 'M' turns "02:15PM" into "02" and "15", giving 14:15.
      toker = new StringTokenizer( time, ":APM" );
      // listed month is 1-based, Calendar months are 0-based; 12 AM/PM is hour 0 of the half-day
      c.set( y, m - 1, d,
    (time.endsWith("PM") ? 12 : 0) + Integer.parseInt(toker.nextToken()) % 12,
    Integer.parseInt(toker.nextToken()) );
    }
    catch ( NumberFormatException e ) {
      throw new NoSuchElementException( "Win-List: Invalid Date Format" );
    }
    return c.getTime().getTime();
  } // end examineWinListDate

  /**
   * Parser for Unix FTP servers
   * 
   * @param line full line of filelisting
   */
  private void parseUnixListLine( String line ) throws NoSuchElementException
  {
    try {
      StringTokenizer toker = new StringTokenizer( line );
      // Tokenize the attributes, groupd, links, and other fields
      _access = toker.nextToken();
      // Only '-' (file) and 'd' (directory) entries are kept; links and other types are skipped.
      if ( _access.startsWith( "-" ) )
	_isFile = true;
      else if ( _access.startsWith( "d" ) )
	_isFile = false;
      else {
	/* Some servers list unimportant (for us) information where we expect dates
        * eg. drwxr-sr-x 3 users  1666 version                  102 Browse.wrapper.config
	 *             -rw------- 1 users 44292 Jan 20 2003       Cakefile
	 * so instead of crashing we tell syntax error and continue
	 */
	throw new NoSuchElementException( "skip" );
      }
      toker.nextToken(); // discard the hard links
      toker.nextToken(); // discard the owner
      toker.nextToken(); // discard the group
      _size = new Long( toker.nextToken() ).longValue();
      // Required fields are now parsed, try to parse date if present.
      String month = toker.nextToken();
      String day = toker.nextToken();
      String yearOrTime = toker.nextToken();
      // A fourth token means the three tokens were month, day and year-or-time, followed by the
      // name. Otherwise the listing has no date, the third token is the name, and the date stays
      // 0.
      if ( toker.hasMoreTokens() ) {
	_date = examineUnixListDate( month, day, yearOrTime );
	_name = toker.nextToken( "" );
	_name = _name.substring( 1, _name.length() );
      }
      else {
	_date = 0;
	_name = yearOrTime;
      }
    }
    catch ( Exception e ) {
      // Any failure, including missing tokens, is reported as a format error.
      throw new NoSuchElementException( "Unix-List: Invalid Number Format" );
    }
    // Dot entries parse fine but are rejected so that callers skip them.
    if ( ( getName().compareTo(".") == 0 ) ||
	 ( getName().compareTo("..") == 0 ) ) {
      throw new NoSuchElementException( "skip" );
    }
  } // End parseUnixListLine

  /**
   * Pars date listed after the size field.
   *
   * @param  month
   * @param  day
   * @param  year2time
   * @return long 
   */
  private long examineUnixListDate( String month, String day, String year2time )
  {
    // Seconds and milliseconds are zero for a known month. An unknown month leaves the current
    // time unchanged, with no error.
    Calendar c = Calendar.getInstance();
    month = month.toUpperCase();
    try {
      int m = 0;
      for ( ; m < 12; m += 1) {
	if ( month.equals( months[ m ] ) ) {
	  // The "HH:MM" form has no year, so the current year is assumed. "Jan 20 10:30" becomes 20
	  // January of this year at 10:30.
	  if ( year2time.indexOf( ':' ) != -1 ) {
	    c.setTime( new Date( System.currentTimeMillis() ) );
	    StringTokenizer toker = new StringTokenizer( year2time, ":" );
	    c.set( c.get(Calendar.YEAR), m, Integer.parseInt( day ),
		   Integer.parseInt( toker.nextToken() ),
		   Integer.parseInt( toker.nextToken() ) );
	  }
	  else {
	    // The year form sets midnight, for example "Jan 20 2003" gives 2003-01-20 00:00.
	    c.set( Integer.parseInt( year2time ), m, Integer.parseInt( day ), 0, 0);
	  }
	  c.set( Calendar.SECOND, 0 );
	  c.set( Calendar.MILLISECOND, 0 );
	  break;
	}
      }
    }
    catch ( NumberFormatException e ) {
      throw new NoSuchElementException( "Unix-List: Invalid Date Format" );
    }
    return c.getTime().getTime();
  }

  /**
   * Returns true if the <code>obj</code> contains same name, path
   *
   * @param obj other object
   * @return boolean 
   */
  public boolean equals( Object obj )
  {
    if ( this == obj )
      return true;
    if ( !( obj instanceof FtpFile ) )
      return false;
    final FtpFile ftpFile = ( FtpFile ) obj;
    // Size, date and access are ignored. Identity is name, directory, type and listing style only,
    // matching hashCode.
    if ( _isFile != ftpFile._isFile )
      return false;
    if ( _isUnix != ftpFile._isUnix )
      return false;
    if ( _directory != null ? !_directory.equals( ftpFile._directory ) : ftpFile._directory != null )
      return false;
    if ( _name != null ? !_name.equals( ftpFile._name ) : ftpFile._name != null )
      return false;
    return true;
  }

  /**
   * Hashcode
   *
   * @return int 
   */
  public int hashCode()
  {
    // Uses the same four fields as equals, so equal files hash alike.
    int result = ( _name != null ? _name.hashCode() : 0 );
    result = 29 * result + ( _directory != null ? _directory.hashCode() : 0 );
    result = 29 * result + ( _isFile ? 1 : 0 );
    result = 29 * result + ( _isUnix ? 1 : 0 );
    return result;
  }
}
