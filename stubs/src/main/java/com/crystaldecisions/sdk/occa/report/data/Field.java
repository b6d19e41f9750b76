// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a field of a report file (see
// ReportPart), of whichever kind its element makes it.
package com.crystaldecisions.sdk.occa.report.data;

import com.crystaldecisions.xml.serialization.XMLReader;

import java.util.Hashtable;

import org.w3c.dom.Element;

public class Field implements IDBField, IFormulaField, IParameterField {
  private final Element   e;
  private final FieldKind kind;
  private final String    formulaForm;
  private final Hashtable fields;

  /**
   * Registers the field by formula form in fields, where its browse field is looked up too.
   */
  public Field (final Element e, final FieldKind kind, final String formulaForm, final Hashtable fields) {
    this.e = e;
    this.kind = kind;
    this.formulaForm = formulaForm;
    this.fields = fields;
    fields.put (formulaForm, this);
  }

  public String getFormulaForm () {
    return formulaForm;
  }

  public FieldKind getKind () {
    return kind;
  }

  public String getName () {
    return e.getAttribute ("name");
  }

  public String getDescription () {
    return e.getAttribute ("description");
  }

  public int getLength () {
    return XMLReader.number (e.getAttribute ("length"), 0);
  }

  public FieldValueType getType () {
    final String type = e.getAttribute ("type");
    return (type.length () == 0) ? FieldValueType.unknownField : FieldValueType.valueOf (type);
  }

  public FormulaSyntax getSyntax () {
    final String syntax = e.getAttribute ("syntax");
    return (syntax.length () == 0) ? FormulaSyntax.crystal : FormulaSyntax.valueOf (syntax);
  }

  public String getText () {
    return e.getTextContent ().trim ();
  }

  public IField getBrowseField () {
    return (IField) fields.get (e.getAttribute ("browseField"));
  }
}
