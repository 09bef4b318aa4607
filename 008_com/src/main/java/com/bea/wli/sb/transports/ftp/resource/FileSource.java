/*
 * Exposes a local file as a Source. getInputStream opens a new FileInputStream on each call, and
 * writeTo copies that stream into a caller's output in 8192-byte chunks, closing the input but not
 * the output.
 */
package com.bea.wli.sb.transports.ftp.resource;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Wraps a {@link File} as a Source.
 *
 * 
 */
public class FileSource implements Source {
    /**
     * Null only when the File constructor is given null; the String constructor always builds a
     * File.
     */
    private final File _file;

    public FileSource(File file) {
        _file = file;
    }

    public FileSource(String filePath) {
        _file = new File(filePath);
    }

    /**
     * Gets the File.
     *
     * @return File
     */
    public File getFile() {
        return _file;
    }

    public InputStream getInputStream(TransformOptions options) throws IOException {
        // A null file yields a null stream, which makes writeTo return without writing; a missing
        // file makes FileInputStream throw FileNotFoundException.
        return (_file == null ? null : new FileInputStream(_file));
    }

    public void writeTo(OutputStream out, TransformOptions options) throws IOException {
        // Returns before opening the file, so no stream is left unclosed.
        if (out == null) {
            // Nothing to do
            return;
        }

        InputStream in = getInputStream(options);
        if (in == null) {
            return;
        }

        byte[] buf = new byte[8192];
        try {
            int i = in.read(buf);
            while (i >= 0) {
                out.write(buf, 0, i);
                i = in.read(buf);
            }
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                // ignore....
            }
        }
    }
}
