/*
 * Parses one listing line into final fields in the constructor; a caller feeds it each line of a
 * LIST reply, catches NoSuchElementException to drop lines that name no file, and keeps the rest.
 * The Unix branch reads the "ls -l" columns by position, and the DOS branch reads the date, the
 * time and a size or <DIR>. Both branches then take the rest of the line as the name and turn the
 * date text into epoch milliseconds, which are 0 when the text cannot be parsed. A line with too
 * few columns also throws NoSuchElementException, but from the tokenizer and without the "skip"
 * message.
 */
package com.bea.control;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * One entry of a remote directory listing (a line of the FTP LIST reply), with the members of
 * java.io.File that the file control and the file connector use. Unix servers list in the
 * "ls -l" form ("-rw-r--r-- 1 owner group 1234 Jan 02 10:30 name"), Windows servers in the DOS
 * form ("01-02-06  10:30AM  <DIR>  name" or "01-02-06  10:30AM  1234 name").
 * A line that names no file (the "total" line, "." and "..") throws NoSuchElementException("skip").
 */
public class FtpFile {

    private static final String SKIP = "skip";

    private final String _parent;
    private final String _name;
    private final boolean _directory;
    private final long _length;
    private final long _lastModified;

    /**
     * @param directory the listed directory (the parent of the entry)
     * @param line      the listing line
     * @param unix      true for the "ls -l" form, false for the DOS form
     */
    public FtpFile(String directory, String line, boolean unix) {
        _parent = directory;
        StringTokenizer st = new StringTokenizer(line);
        if (unix) {
            String perms = st.nextToken();
            // Checked before any other column is read, because the summary line ("total 12") has
            // no more columns to read.
            if (perms.equalsIgnoreCase("total"))
                throw new NoSuchElementException(SKIP);
            // Only a leading 'd' counts as a directory; links ('l') and every other entry type
            // count as files.
            _directory = perms.charAt(0) == 'd';
            st.nextToken();                     // links
            st.nextToken();                     // owner
            String next = st.nextToken();       // group, or the size when no group is listed
            String size = st.nextToken();
            // For "-rw-r--r-- 1 owner 1234 Jan 02 10:30 name", next is "1234" and size is "Jan",
            // so the length is 1234 and the date starts at "Jan". With a group column, size is the
            // number and the next three tokens are the date.
            if (!isNumber(size) && isNumber(next)) {
                // no group column: next was the size, size is the month
                String month = size;
                _length = Long.parseLong(next);
                _lastModified = unixDate(month, st.nextToken(), st.nextToken());
            } else {
                _length = Long.parseLong(size);
                _lastModified = unixDate(st.nextToken(), st.nextToken(), st.nextToken());
            }
        } else {
            String date = st.nextToken();
            String time = st.nextToken();
            String sizeOrDir = st.nextToken();
            _directory = sizeOrDir.equalsIgnoreCase("<DIR>");
            // A DOS directory gets length 0, and "<DIR>" is matched ignoring case. Any other token
            // that is not a number throws NumberFormatException.
            _length = _directory ? 0L : Long.parseLong(sizeOrDir);
            _lastModified = dosDate(date, time);
        }
        // Read last because it takes everything left on the line, spaces included.
        _name = rest(st);
        // The "." and ".." entries are rejected only after every column has been parsed, so such a
        // line must be well formed to be skipped.
        if (_name.equals(".") || _name.equals(".."))
            throw new NoSuchElementException(SKIP);
    }

    public String getName() {
        return _name;
    }

    public String getParent() {
        return _parent;
    }

    public String getAbsolutePath() {
        // With parent "/pub" or "/pub/" and name "a.txt", both forms give "/pub/a.txt". A null or
        // empty parent gives just the name.
        if (_parent == null || _parent.length() == 0)
            return _name;
        return _parent.endsWith("/") ? _parent + _name : _parent + "/" + _name;
    }

    public boolean isDirectory() {
        return _directory;
    }

    public boolean isFile() {
        return !_directory;
    }

    public long length() {
        return _length;
    }

    public long lastModified() {
        return _lastModified;
    }

    public String toString() {
        return getAbsolutePath();
    }

    /** The rest of the line: a name may hold spaces. A link lists as "name -> target". */
    private static String rest(StringTokenizer st) {
        // With delimiters set to "", the tokenizer returns all remaining text, including its
        // leading space, which trim removes. If nothing is left on the line it throws
        // NoSuchElementException.
        String name = st.nextToken("").trim();
        int arrow = name.indexOf(" -> ");
        // For "lib -> usr/lib" the name is "lib".
        return arrow > 0 ? name.substring(0, arrow) : name;
    }

    private static boolean isNumber(String s) {
        for (int i = 0; i < s.length(); i++)
            if (!Character.isDigit(s.charAt(i)))
                return false;
        // The empty string is not a number, and a sign or a decimal point makes a string not a
        // number.
        return s.length() > 0;
    }

    /** "Jan 02 10:30" (within the last year) or "Jan 02 2006". */
    private static long unixDate(String month, String day, String timeOrYear) {
        try {
            // A time such as "10:30" means the year is not listed; otherwise the third field is
            // the year.
            if (timeOrYear.indexOf(':') >= 0) {
                Calendar now = Calendar.getInstance();
                SimpleDateFormat f = new SimpleDateFormat("MMM d yyyy HH:mm", Locale.US);
                Date d = f.parse(month + " " + day + " " + now.get(Calendar.YEAR) + " " + timeOrYear);
                // A date parsed into the current year that lies more than a day ahead of now is
                // read as last year's. An entry from late last year, listed early in the new year,
                // is an example.
                if (d.getTime() > now.getTimeInMillis() + 24L * 3600 * 1000) {
                    d = f.parse(month + " " + day + " " + (now.get(Calendar.YEAR) - 1) + " " + timeOrYear);
                }
                return d.getTime();
            }
            return new SimpleDateFormat("MMM d yyyy", Locale.US).parse(month + " " + day + " " + timeOrYear).getTime();
        } catch (ParseException e) {
            // A date that cannot be parsed becomes 0, not an exception, so the entry is still
            // listed.
            return 0L;
        }
    }

    /** "01-02-06 10:30AM" (month-day-year). */
    private static long dosDate(String date, String time) {
        // "01-02-06" has 8 characters and takes a two-digit year; a 10-character date takes the
        // four-digit form.
        String pattern = date.length() > 8 ? "MM-dd-yyyy" : "MM-dd-yy";
        try {
            // An "AM" or "PM" suffix selects the 12-hour pattern. The time is upper-cased so that
            // "10:30am" also matches with Locale.US.
            if (time.toUpperCase().endsWith("AM") || time.toUpperCase().endsWith("PM"))
                return new SimpleDateFormat(pattern + " hh:mma", Locale.US).parse(date + " " + time.toUpperCase()).getTime();
            return new SimpleDateFormat(pattern + " HH:mm", Locale.US).parse(date + " " + time).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
