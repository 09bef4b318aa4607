package com.bea.wli.config.transaction;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**

 Provides transactional extensions to java.io.File .
 Without a file manager, operations go straight to the file system.
*/
public class TransactionalFile {

  private TransactionalFileManager fm;
  private File f;

  public TransactionalFile(TransactionalFileManager fm, File file) {
    // Every constructor stores the absolute path, so the file manager always receives absolute
    // files.
    this.f = file.getAbsoluteFile();
    this.fm = fm;
  }

  public TransactionalFile(TransactionalFileManager fm, String pathname) {
    this.f = new File(pathname);
    this.f = this.f.getAbsoluteFile();
    this.fm = fm;
  }

  public TransactionalFile(TransactionalFileManager fm, String parent,
    String child)
  {
      this.f = new File(parent, child);
      this.f = this.f.getAbsoluteFile();
      this.fm = fm;
  }

  public TransactionalFile(TransactionalFileManager fm, File f, String child) {
    this.f = new File(f, child);
    this.f = this.f.getAbsoluteFile();
    this.fm = fm;
  }

  public TransactionalFile(TransactionalFile fm, String child) {
    this.f = new File(fm.getFile(), child);
    this.f = this.f.getAbsoluteFile();
    // The child shares the parent's file manager, including a null one.
    this.fm = fm.fm;
  }

  /** In a new transaction or a part of an existing one, write a entire data to this file */
  public void write(final InputStream i, boolean appendFlag) throws Exception {
    // The whole stream is read into memory before writing.
    write(IOUtils.getBytes(i, true), appendFlag);
  }

  /** In a new transaction or a part of an existing one, write a entire data to this file */
  public void write(final byte[] inputBytes, boolean appendFlag) throws Exception {
    if (this.fm != null) {
      this.fm.writeFile(this.f, inputBytes, appendFlag);
    } else {
      // Can have 0 bytes
      if (! TransactionalFileManager.File_exists(this.f)) {
        // We need to create a file. Ensure that the parents are all in place
        IOUtils.ensureDir(this.f.getParentFile());
        TransactionManager.incrStatCounterStatic("java.io.File.createNewFile()");
        this.f.createNewFile();
      }
      // Now write the contents
      FileOutputStream o = null;
      try {
        o = new FileOutputStream(this.f, appendFlag);
        o.write(inputBytes);
        TransactionManager.aggrStatValueStatic(o.getClass().getName()+ ".write()",
          inputBytes.length);
      } finally {
        // Closed in finally so the stream is released even if write throws.
        if (o != null) {
          o.close();
        }
      }
    }
  }

  /** Returns the underlying absolute file */
  public File getFile() {
    return this.f;
  }


 /**
 *  Returns a copy of the bytes. If this is done for the first time in a
 *  transaction, the file manager will make a private copy of these bytes for
 *  the transaction and do MVCC conflict detection.  There will be no copy
 *  overhead for subsequent gets in the same transaction.
 */
  public byte[] getBytes() throws Exception {
    if (this.fm == null) {
      // Without a manager the file is read directly, with no transaction and no conflict
      // detection.
      return IOUtils.getBytes(new FileInputStream(this.f), true);
    } else {
      return this.fm.getBytes(this.f);
    }
  }

  /**
   * Does this path exit? In the context of a transaction, the calling
   * transaction will see the effect of changes made by the transaction.
   */
  public boolean exists() throws Exception {
    return this.fm == null ? TransactionalFileManager.File_exists(this.f) :
      this.fm.exists(this.f);
  }

  /**
   * Has this file been deleted in the current transaction.
   * This is used internally.. Another thread may recreate the
   * file.
   */
  public boolean isDeletedInCurrentTransaction() {
    // Without a manager nothing is transactional, so this is always false.
    return  this.fm == null ? false : this.fm.isDeletedInCurrentTransaction(this.f);
  }

  /** Get the length of this file */
  public long getLength() throws Exception {
    return this.fm == null ? TransactionalFileManager.File_length(this.f) :
      this.fm.length(this.f);
  }


  /**
   * Delete the file.
   * If the file does not exist, no errors will be reported
   */
  public void delete() throws Exception {
    if (this.fm == null) {
      IOUtils.delete(this.f, false);
    } else {
      this.fm.deleteFile(this.f);
    }
  }

  /**
   * Create a folder. If it exists, nothing is done
   * @throws Exception
   */
  public void mkdir() throws Exception {
    if (this.fm == null) {
      // File.mkdir's result is discarded, so an existing folder raises nothing.
      this.f.mkdir();
    } else {
      this.fm.mkdir(this.f);
    }
  }

  /**
   * Create a folder (and all parent folders). If the folder
   * exists, nothing is done
   * @throws Exception
   */
  public void mkdirs() throws Exception {
    if (this.fm == null) {
      IOUtils.ensureDir(this.f);
    } else {
      this.fm.mkdirs(this.f);
    }
  }

}
