/*
 * Describes one remote path: the full path, the name derived from it, the size, the modification
 * time, whether it is a file, and, while a file is being read, its staging path and whether it has
 * been downloaded. Equality and hashing depend only on the full path and the file flag.
 */
package com.bea.wli.sb.transports.sftp.resource;

import java.io.Serializable;

public class SFTPFile implements Serializable {
  private String absolutePath;
  private String filename;
  private long size;
  private long modifiedTime;
  private boolean isFile;

  /** used when reading files and staging */
  // path of the stage file
  private String stageFilepath;
  // indicates if the file has been moved to the stage dir
  private boolean isDownloaded;
  
  /**
   * Copies all seven fields, so the copy's staging state starts the same as the original's.
   */
  public SFTPFile(SFTPFile oldFile){
    absolutePath = oldFile.absolutePath;
    filename = oldFile.filename;
    size = oldFile.size;
    modifiedTime = oldFile.modifiedTime;
    isFile = oldFile.isFile;
    stageFilepath = oldFile.stageFilepath;
    isDownloaded = oldFile.isDownloaded;
  }
  
  public SFTPFile(String absolutePath){
    setAbsolutePath(absolutePath);
  }

  public void setAbsolutePath(String absolutePath){
    this.absolutePath = absolutePath;
    // The name is the text after the last slash: "/in/a.txt" gives "a.txt", "a.txt" gives itself,
    // and "/in/" gives an empty name. A null path throws NullPointerException.
    int i = absolutePath.lastIndexOf("/");
    if(i > -1)
      filename = absolutePath.substring(i + 1);
    else
      filename = absolutePath;
  }
  
  public String getAbsolutePath(){
    return absolutePath;
  }
  
  public String getFilename(){
    return filename;
  }
  
  public void setSize(long size){
    this.size = size;
  }
  
  public long size(){
    return size;
  }
  
  public void setModifiedTime(long time){
    modifiedTime = time;
  }
  
  public long getModifiedTime(){
    return modifiedTime;
  }
  
  public void setFile(boolean isFile){
    this.isFile = isFile;
  }
  
  public boolean isFile(){
    return isFile;
  }
  public boolean isDirectory(){
	// Anything not flagged as a file counts as a directory, including a new instance whose flag
	// was never set.
	return !isFile; 
  }

  public void setStageFilepath(String filepath){
    stageFilepath = filepath;
  }
  
  public String getStageFilepath(){
    return stageFilepath;
  }
  
  public void setDownloaded(boolean status){
    isDownloaded = status;
  }
  
  public boolean isDownloaded(){
    return isDownloaded;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SFTPFile sftpFile = (SFTPFile) o;

    // Size, times and staging fields are ignored, so entries for the same path compare equal after
    // those values change.
    if (isFile != sftpFile.isFile) return false;
    if (absolutePath != null ? !absolutePath.equals(sftpFile.absolutePath) : sftpFile.absolutePath != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = absolutePath != null ? absolutePath.hashCode() : 0;
    // Uses the same two fields as equals, which keeps hashCode consistent with it.
    result = 29 * result + (isFile ? 1 : 0);
    return result;
  }
}
