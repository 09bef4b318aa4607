/*
 * Logger that appends formatted audit lines to a file and rotates that file by size. The
 * constructor only records the file name, so open must run before log, flush or close, because the
 * stream is assigned only there. Each log call formats its entry into a reused buffer and writes
 * it to the stream in one step.
 */
package com.bea.wli.security.audit;

import com.bea.eci.logging.CatalogMessage;
import com.bea.eci.logging.LogMessage;
import com.bea.eci.logging.Logger;
import com.bea.eci.logging.LoggingLogger;
import com.bea.wli.security.time.TimeStamp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;

public class AuditLogger implements Logger {
    private String filename;
    private OutputStream stream;
    private PrintWriter writer;
    private File logfile;
    private ByteArrayOutputStream buf = new ByteArrayOutputStream(4096);
    private boolean enableFileLog = false;
    private AuditLogProvider provider = null;

    public AuditLogger(AuditLogProvider p, String filename) {
        provider = p;
        enableFileLog = true;
        this.filename = filename;
        logfile = new File(filename);
        writer = new PrintWriter(buf);
    }

    public void flush() throws IOException {
        stream.flush();
    }

    public void close() throws IOException {
        stream.close();
    }

    public void open() throws IOException {
        FileOutputStream fos = new FileOutputStream(filename, true);
        stream = new PrintStream(fos);
    }

    public void log(LogMessage msg, String channel, long time, Object[] params, String cooked, Throwable thr) throws IOException {
// If log file is > 262 megabytes, rotate it
	if(logfile.length() > (1024*1024*262)) {
	    rotateLog();
	}

	buf.reset();
        String date = TimeStamp.getTimestamp();
	// params must hold at least three Strings, which follow the timestamp and channel in the
	// format arguments.
	writer.println(CatalogMessage.formatMsg(CatalogMessage.getString("AuditLogFormat"),
	    new Object[]{date, channel, (String)params[0], (String)params[1],(String)params[2]}));
	writer.flush();
	buf.writeTo(stream);
    }

    private boolean renameFailed;

    public void rotateLog() throws IOException {
	// After one failed rename, rotation is skipped from then on and the current file keeps
	// growing.
	if (renameFailed) {
	    return;
	}
	close();
	int index = 0;
	String newName;
	File newFile;
	do {
	    // Picks the first unused numbered name, e.g. with audit.log1 already present the file is
	    // renamed to audit.log2.
	    newName = filename + ++index;
	    newFile = new File(newName);
	} while(newFile.exists());

	if (!logfile.renameTo(newFile)) {
	    renameFailed = true;
	    // Reopening before throwing lets later log calls keep writing to the original file.
	    open();
	    String msg = LoggingLogger.cannotRenameLogLoggable(filename,newName).getMessage();
	    throw new IOException(msg);
	}
        open();
    }

}
