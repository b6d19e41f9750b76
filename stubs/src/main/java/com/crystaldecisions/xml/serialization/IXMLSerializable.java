// Stand-in for the Crystal / BusinessObjects Enterprise SDK: an object that can write itself as XML.
package com.crystaldecisions.xml.serialization;

import java.io.IOException;

public interface IXMLSerializable {
  void save (XMLWriter writer, XMLSerializationContext context) throws IOException;
}
