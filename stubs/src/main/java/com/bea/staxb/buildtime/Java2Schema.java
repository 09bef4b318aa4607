// Stand-in for the server's Java-to-schema binding compiler (com.bea.staxb.buildtime.Java2Schema):
// it holds the schema documents that a schema processor hands it and writes them, one .xsd file a
// document, into the schemas folder of an exploded tylar (a binding archive laid out in a folder).
package com.bea.staxb.buildtime;

import com.bea.staxb.buildtime.internal.tylar.ExplodedTylar;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class Java2Schema {
  private final List<XmlObject> schemas = new ArrayList<XmlObject>();

  /** Adds a schema document to those the binding writes. */
  public void includeSchema(XmlObject schema) {
    schemas.add(schema);
  }

  /** Writes the schemas into dir/schemas and returns the exploded tylar over dir. */
  public ExplodedTylar bindAsExplodedTylar(File dir) {
    ExplodedTylar tylar = new ExplodedTylar(dir);
    File schemaDir = tylar.getSchemaDir();
    schemaDir.mkdirs();
    try {
      for (int i = 0; i < schemas.size(); i++)
        schemas.get(i).save(new File(schemaDir, "schema" + i + ".xsd"), new XmlOptions().setSavePrettyPrint());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return tylar;
  }
}
