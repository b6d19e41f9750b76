// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the state of one XML save.
package com.crystaldecisions.xml.serialization;

public class XMLSerializationContext {
}
