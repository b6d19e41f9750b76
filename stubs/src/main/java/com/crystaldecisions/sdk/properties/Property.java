// Stand-in for the Crystal / BusinessObjects Enterprise SDK: one property of a repository object.
package com.crystaldecisions.sdk.properties;

public class Property implements IProperty {
  private final int    id;
  private final Object value;

  public Property (final int id, final Object value) {
    this.id = id;
    this.value = value;
  }

  public Object getValue () {
    return value;
  }

  public Integer getID () {
    return Integer.valueOf (id);
  }

  public String toString () {
    return String.valueOf (value);
  }
}
