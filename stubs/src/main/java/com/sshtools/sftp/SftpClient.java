// Stand-in for the commercial SSH library's SftpClient: an SFTP channel over a connected SshClient,
// handing each operation on to Apache MINA SSHD's SftpClient.
package com.sshtools.sftp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.sshd.sftp.client.SftpClientFactory;
import org.apache.sshd.sftp.common.SftpException;

import com.maverick.sftp.SftpFile;
import com.maverick.sftp.SftpFileAttributes;
import com.maverick.sftp.SftpStatusException;
import com.maverick.sftp.TransferCancelledException;
import com.maverick.ssh.ChannelOpenException;
import com.maverick.ssh.SshClient;
import com.maverick.ssh.SshException;

public class SftpClient {

    private final org.apache.sshd.sftp.client.SftpClient sftp;

    public SftpClient(SshClient ssh) throws SftpStatusException, SshException, ChannelOpenException {
        try {
            sftp = SftpClientFactory.instance().createSftpClient(ssh.getSession());
        } catch (SftpException e) {
            throw new SftpStatusException(e.getStatus(), e.getMessage());
        } catch (IOException e) {
            throw new ChannelOpenException(e.getMessage(), e);
        }
    }

    private static SshException failure(IOException e) throws SftpStatusException {
        if (e instanceof SftpException) {
            throw new SftpStatusException(((SftpException) e).getStatus(), e.getMessage());
        }
        return new SshException(e.getMessage(), 1, e);
    }

    public boolean isClosed() {
        return !sftp.isOpen();
    }

    /** Removes a file, or an (empty) directory. */
    public void rm(String path) throws SftpStatusException, SshException {
        try {
            if (sftp.stat(path).isDirectory()) {
                sftp.rmdir(path);
            } else {
                sftp.remove(path);
            }
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public void rename(String oldPath, String newPath) throws SftpStatusException, SshException {
        try {
            sftp.rename(oldPath, newPath);
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public SftpFile[] ls() throws SftpStatusException, SshException {
        return ls(".");
    }

    public SftpFile[] ls(String dir) throws SftpStatusException, SshException {
        try {
            String base = sftp.canonicalPath(dir);
            List<SftpFile> files = new ArrayList<SftpFile>();
            for (org.apache.sshd.sftp.client.SftpClient.DirEntry e : sftp.readDir(base)) {
                String path = base.endsWith("/") ? base + e.getFilename() : base + "/" + e.getFilename();
                files.add(new SftpFile(path, new SftpFileAttributes(e.getAttributes())));
            }
            return files.toArray(new SftpFile[files.size()]);
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public void get(String remote, OutputStream out) throws SftpStatusException, SshException, TransferCancelledException {
        try (InputStream in = sftp.read(remote)) {
            in.transferTo(out);
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public InputStream getInputStream(String remote) throws SftpStatusException, SshException {
        try {
            return sftp.read(remote);
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public void put(InputStream in, String remote) throws SftpStatusException, SshException, TransferCancelledException {
        try (OutputStream out = sftp.write(remote)) {
            in.transferTo(out);
        } catch (IOException e) {
            throw failure(e);
        }
    }

    public void quit() throws SshException {
        try {
            sftp.close();
        } catch (IOException e) {
            throw new SshException(e.getMessage(), 1, e);
        }
    }
}
