// Stand-in for the server's exploded binding archive (com.bea.staxb.buildtime.internal.tylar.ExplodedTylar):
// a folder whose schemas subfolder holds the schema files of the binding.
package com.bea.staxb.buildtime.internal.tylar;

import java.io.File;

public class ExplodedTylar {
  private final File dir;

  public ExplodedTylar(File dir) {
    this.dir = dir;
  }

  public File getSchemaDir() {
    return new File(dir, "schemas");
  }
}
