// Stand-in for the Crystal / BusinessObjects Enterprise SDK: an object of the repository file (see
// SessionMgr), of whichever kind its SI_KIND names.
package com.crystaldecisions.sdk.occa.infostore;

import com.businessobjects.sdk.plugin.desktop.category.ICategory;
import com.businessobjects.sdk.plugin.desktop.fullclient.IFullClient;
import com.businessobjects.sdk.plugin.desktop.universe.IUniverse;
import com.businessobjects.sdk.plugin.desktop.webi.IWebi;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.plugin.desktop.folder.IFolder;
import com.crystaldecisions.sdk.plugin.desktop.objectpackage.IObjectPackage;
import com.crystaldecisions.sdk.plugin.desktop.report.IReport;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;
import com.crystaldecisions.xml.serialization.XMLReader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import org.w3c.dom.Element;

/**
 * One class implements every kind's interface, so a cast to IReport, IUniverse or ICategory
 * succeeds whatever SI_KIND says, whereas the SDK returns an object of the kind's own plugin
 * class.
 */
public class InfoObject implements IInfoObject, IProcessingInfo, ICategoryContent, IFolder, IObjectPackage, IReport, ICategory, IWebi, IFullClient, IUniverse {
  private final Element   e;
  private final InfoStore store;

  public InfoObject (final Element e, final InfoStore store) {
    this.e = e;
    this.store = store;
  }

  public String get (final String property) {
    return e.getAttribute (property);
  }

  public int getID () {
    return XMLReader.number (get ("SI_ID"), 0);
  }

  public String getTitle () {
    return get ("SI_NAME");
  }

  public String getDescription () {
    return get ("SI_DESCRIPTION");
  }

  public int getParentID () {
    return XMLReader.number (get ("SI_PARENTID"), 0);
  }

  public String getKind () throws SDKException {
    return get ("SI_KIND");
  }

  public String getCUID () throws SDKException {
    return get ("SI_CUID");
  }

  public IProperties properties () {
    return new SDKPropertyBag (e);
  }

  public IProcessingInfo getProcessingInfo () {
    final ArrayList list = XMLReader.children (e, "processinfo");
    return new InfoObject (list.isEmpty () ? e.getOwnerDocument ().createElement ("processinfo") : (Element) list.get (0), store);
  }

  /**
   * The path of the report file of a CrystalReport object.
   */
  public String getReportFile () {
    final File file = new File (get ("file"));
    return (file.isAbsolute () ? file : new File (store.directory, get ("file"))).getPath ();
  }

  public Set getBusinessViews () throws SDKException {
    return ids ("businessViews");
  }

  public Set getDocuments () throws SDKException {
    return ids ("documents");
  }

  public Set getUniverses () throws SDKException {
    return ids ("universes");
  }

  public Set getWebis () throws SDKException {
    final Set set = store.referrers ("Webi", "universes", Integer.valueOf (getID ()));
    set.addAll (store.referrers ("Webi", "universes", getCUID ()));
    return set;
  }

  public Set getCorporateCategories () throws SDKException {
    return store.referrers ("Category", "documents", Integer.valueOf (getID ()));
  }

  public Set getPersonalCategories () throws SDKException {
    return store.referrers ("PersonalCategory", "documents", Integer.valueOf (getID ()));
  }

  /**
   * The ids of a list property: numbers as Integer, others (CUIDs) as String.
   */
  Set ids (final String list) {
    final Set set = new HashSet ();
    final StringTokenizer t = new StringTokenizer (get (list));
    while (t.hasMoreTokens ()) {
      final String id = t.nextToken ();
      set.add (id.matches ("\\d+") ? (Object) Integer.valueOf (id) : id);
    }
    return set;
  }
}
