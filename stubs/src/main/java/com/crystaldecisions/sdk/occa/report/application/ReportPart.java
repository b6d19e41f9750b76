// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a report or subreport as the report
// application server reads it from a report file of this form:
//   <report name="Sales" comments="...">                 name: the display name
//     <connection id="c1" kind="CRQE">                   kind: a ConnectionInfoKind
//       <property name="QE_DatabaseName" value="SALES"/>
//       <property name="QE_LogonProperties"><property name="InfoID" value="AbC"/></property>
//     </connection>
//     <table name="ORDERS" alias="Orders" qualifiedName="SALES.dbo.ORDERS" connection="c1" description="">
//       <field name="AMOUNT" type="currencyField" length="8" description=""/>      {Orders.AMOUNT}
//     </table>
//     <command alias="Command" connection="c1"><text>SELECT ...</text><field .../></command>
//     <procedure name="TOP" alias="TOP" connection="c1"><parameter name="n"/><field .../></procedure>
//     <link source="Orders" target="Customers" type="equalJoin" sourceFields="CUST_ID" targetFields="ID"/>
//     <formula name="Margin" syntax="crystal" type="numberField">{Orders.AMOUNT} - {Orders.COST}</formula>
//     <parameter name="Region" type="stringField" browseField="{Customers.REGION}"/>      {?Region}
//     <summary name="Total" operation="Sum" field="{Orders.AMOUNT}"/>        Sum ({Orders.AMOUNT})
//     <runningTotal name="Cumul" type="currencyField"/>                      {#Cumul}
//     <group field="{Customers.REGION}"/>
//     <recordFilter>{Orders.AMOUNT} > 0</recordFilter>  <groupFilter>...</groupFilter>
//     <area kind="detail" name="Details">                 kind: an AreaSectionKind, as for a section
//       <section kind="detail" name="DetailSection1">
//         <object kind="field" name="Amount" source="{Orders.AMOUNT}" toolTip="" hyperlink="">
//           <conditionFormula type="toolTipText">...</conditionFormula>
//         </object>
//       </section>
//     </area>
//     <subreport name="Orders"> tables, links, fields, groups, filters, areas </subreport>
//   </report>
// Formula fields are {@name}. An object's kind is a ReportObjectKind; text objects have "text",
// field and blob field objects "source", field headings "fieldObject", subreport objects
// "subreport", charts <condition field=".."/> and <data field=".."/>. Tables name a connection of
// the file by id. The result fields are the fields that field and blob field objects show.
package com.crystaldecisions.sdk.occa.report.application;

import com.crystaldecisions.sdk.occa.report.data.CommandTable;
import com.crystaldecisions.sdk.occa.report.data.Database;
import com.crystaldecisions.sdk.occa.report.data.Field;
import com.crystaldecisions.sdk.occa.report.data.FieldKind;
import com.crystaldecisions.sdk.occa.report.data.Fields;
import com.crystaldecisions.sdk.occa.report.data.Group;
import com.crystaldecisions.sdk.occa.report.data.Groups;
import com.crystaldecisions.sdk.occa.report.data.IConnectionInfo;
import com.crystaldecisions.sdk.occa.report.data.IDataDefinition;
import com.crystaldecisions.sdk.occa.report.data.IFilter;
import com.crystaldecisions.sdk.occa.report.data.Procedure;
import com.crystaldecisions.sdk.occa.report.data.Table;
import com.crystaldecisions.sdk.occa.report.data.TableLink;
import com.crystaldecisions.sdk.occa.report.data.TableLinks;
import com.crystaldecisions.sdk.occa.report.data.Tables;
import com.crystaldecisions.sdk.occa.report.definition.Areas;
import com.crystaldecisions.sdk.occa.report.definition.ReportDefinition;
import com.crystaldecisions.sdk.occa.report.definition.ReportObject;
import com.crystaldecisions.sdk.occa.report.definition.ReportObjects;
import com.crystaldecisions.sdk.occa.report.definition.Sections;
import com.crystaldecisions.sdk.occa.report.lib.ReportObjectKind;
import com.crystaldecisions.sdk.occa.report.lib.Strings;
import com.crystaldecisions.xml.serialization.XMLReader;

import java.util.ArrayList;
import java.util.Hashtable;

import org.w3c.dom.Element;

public class ReportPart implements ISubreportClientDocument, IDataDefinition {
  final Element            e;
  final Tables             tables         = new Tables ();
  private final TableLinks links          = new TableLinks ();
  private final Fields     formulas       = new Fields ();
  private final Fields     parameters     = new Fields ();
  private final Fields     summaries      = new Fields ();
  private final Groups     groups         = new Groups ();
  final Hashtable          fields         = new Hashtable ();                  // formula form, IField
  final Strings            subreportNames = new Strings ();
  final Hashtable          subreports     = new Hashtable ();                  // name, ReportPart

  public ReportPart (final Element e, final Hashtable connections) {
    this.e = e;
    final ArrayList list = XMLReader.children (e, null);
    for (int i = 0; i < list.size (); i++) {
      final Element c = (Element) list.get (i);
      final String tag = c.getTagName ();
      final String name = c.getAttribute ("name");
      final IConnectionInfo connection = (IConnectionInfo) connections.get (c.getAttribute ("connection"));
      if (tag.equals ("table")) {
        tables.add (new Table (c, connection, fields));
      } else if (tag.equals ("command")) {
        tables.add (new CommandTable (c, connection, fields));
      } else if (tag.equals ("procedure")) {
        tables.add (new Procedure (c, connection, fields));
      } else if (tag.equals ("link")) {
        links.add (new TableLink (c));
      } else if (tag.equals ("formula")) {
        formulas.add (new Field (c, FieldKind.formulaField, "{@" + name + "}", fields));
      } else if (tag.equals ("parameter")) {
        parameters.add (new Field (c, FieldKind.parameterField, "{?" + name + "}", fields));
      } else if (tag.equals ("summary")) {
        summaries.add (new Field (c, FieldKind.summaryField, c.getAttribute ("operation") + " (" + c.getAttribute ("field") + ")", fields));
      } else if (tag.equals ("runningTotal")) {
        new Field (c, FieldKind.runningTotalField, "{#" + name + "}", fields);
      } else if (tag.equals ("group")) {
        groups.add (new Group (c.getAttribute ("field"), fields));
      } else if (tag.equals ("subreport")) {
        subreportNames.add (name);
        subreports.put (name, new ReportPart (c, connections));
      }
    }
  }

  public DatabaseController getDatabaseController () {
    return new DatabaseController (new Database (e, tables, links));
  }

  public DataDefController getDataDefController () {
    return new DataDefController (this);
  }

  public ReportDefController getReportDefController () {
    return new ReportDefController (new ReportDefinition (e, fields));
  }

  public Fields getFormulaFields () {
    return formulas;
  }

  public Fields getParameterFields () {
    return parameters;
  }

  public Fields getResultFields () {
    final Fields result = new Fields ();
    final Areas areas = new ReportDefinition (e, fields).getAreas ();
    for (int a = 0; a < areas.size (); a++) {
      final Sections sections = areas.getArea (a).getSections ();
      for (int s = 0; s < sections.size (); s++) {
        final ReportObjects objects = sections.getSection (s).getReportObjects ();
        for (int o = 0; o < objects.size (); o++) {
          final ReportObject object = (ReportObject) objects.getReportObject (o);
          final Object field = fields.get (object.getDataSourceName ());
          if (((object.getKind () == ReportObjectKind.field) || (object.getKind () == ReportObjectKind.blobField)) && (field != null) && !result.contains (field)) {
            result.add (field);
          }
        }
      }
    }
    return result;
  }

  public Fields getSummaryFields () {
    return summaries;
  }

  public Groups getGroups () {
    return groups;
  }

  public IFilter getRecordFilter () {
    return new FilterController (XMLReader.text (e, "recordFilter"));
  }
}
