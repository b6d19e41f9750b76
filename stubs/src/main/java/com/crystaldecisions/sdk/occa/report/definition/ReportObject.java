// Stand-in for the Crystal / BusinessObjects Enterprise SDK: an <object> of a report file (see
// ReportPart), of whichever kind its "kind" names, with its format.
package com.crystaldecisions.sdk.occa.report.definition;

import com.crystaldecisions.sdk.occa.report.data.Fields;
import com.crystaldecisions.sdk.occa.report.lib.ReportObjectKind;
import com.crystaldecisions.xml.serialization.XMLReader;

import java.util.ArrayList;
import java.util.Hashtable;

import org.w3c.dom.Element;

public class ReportObject implements IBlobFieldObject, IFieldObject, IChartObject, IFieldHeadingObject, ISubreportObject, ITextObject, IChartDefinition, IObjectFormat {
  private final Element   e;
  private final Hashtable fields;

  public ReportObject (final Element e, final Hashtable fields) {
    this.e = e;
    this.fields = fields;
  }

  public String getName () {
    return e.getAttribute ("name");
  }

  public ReportObjectKind getKind () {
    return ReportObjectKind.valueOf (e.getAttribute ("kind"));
  }

  /**
   * This returns the same object rather than the separate format object that the SDK gives, so
   * object and format share one state.
   */
  public IObjectFormat getFormat () {
    return this;
  }

  public String getDataSourceName () {
    return e.getAttribute ("source");
  }

  public IChartDefinition getChartDefinition () {
    return this;
  }

  public String getFieldObjectName () {
    return e.getAttribute ("fieldObject");
  }

  public String getSubreportName () {
    return e.getAttribute ("subreport");
  }

  public String getText () {
    return e.getAttribute ("text");
  }

  public Fields getConditionFields () {
    return fields ("condition");
  }

  public Fields getDataFields () {
    return fields ("data");
  }

  public String getToolTipText () {
    return e.getAttribute ("toolTip");
  }

  public String getHyperlinkText () {
    return e.getAttribute ("hyperlink");
  }

  /**
   * Each call builds new formulas from the element, so a formula set on the result is not kept,
   * unlike the SDK's stored formulas.
   */
  public ObjectFormatConditionFormulas getConditionFormulas () {
    final ObjectFormatConditionFormulas formulas = new ObjectFormatConditionFormulas ();
    final ArrayList list = XMLReader.children (e, "conditionFormula");
    for (int i = 0; i < list.size (); i++) {
      final Element c = (Element) list.get (i);
      formulas.put (ObjectFormatConditionFormulaType.valueOf (c.getAttribute ("type")), new IConditionFormula () {
        public String getText () {
          return c.getTextContent ().trim ();
        }
      });
    }
    return formulas;
  }

  /**
   * The report fields that the chart's child elements of this tag name by formula form.
   */
  private Fields fields (final String tag) {
    final Fields result = new Fields ();
    final ArrayList list = XMLReader.children (e, tag);
    for (int i = 0; i < list.size (); i++) {
      final Object field = fields.get (((Element) list.get (i)).getAttribute ("field"));
      if (field != null) {
        result.add (field);
      }
    }
    return result;
  }
}
