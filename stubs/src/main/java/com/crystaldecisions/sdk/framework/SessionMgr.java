// Stand-in for the Crystal / BusinessObjects Enterprise SDK: logon to the central server, which here
// is a repository file named by the server argument:
//   <repository name="cms.example">                      the CMS name
//     <user name="Administrator" password="secret" passwordExpiry="30"/>   (no expiry given: -1)
//     <CI_INFOOBJECTS>
//       <object SI_ID="23" SI_KIND="Folder" SI_NAME="Root Folder" SI_PARENTID="0"/>
//       <object SI_ID="501" SI_KIND="CrystalReport" SI_NAME="Sales" SI_PARENTID="23" SI_INSTANCE="0"
//               file="sales.xml" universes="101"/>
//       <object SI_ID="601" SI_KIND="Category" SI_NAME="Finance" SI_PARENTID="45" documents="501"/>
//     </CI_INFOOBJECTS>
//     <CI_APPOBJECTS> ... </CI_APPOBJECTS>
//   </repository>
// Every child of the root but a user is a table that a query names in FROM. The attributes of an
// object are its properties (SI_ID, SI_KIND, SI_NAME, SI_PARENTID, SI_DESCRIPTION, SI_CUID,
// SI_INSTANCE; one not given reads as ""), plus "universes" (ids or CUIDs of a document's
// universes), "documents" (ids of a category's documents), "businessViews" (ids) and "file" (the
// report file of a CrystalReport, relative to the repository file). A child element "processinfo"
// holds the processing properties. A universe's web documents and a document's categories follow
// from the "universes" and "documents" lists.
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.xml.serialization.XMLReader;

import java.io.File;
import java.util.ArrayList;

import org.w3c.dom.Element;

public class SessionMgr {
  public IEnterpriseSession logon (final String user, final String password, final String server, final String authType) throws SDKException {
    Element root;
    try {
      root = XMLReader.parse (server);
    } catch (final Exception e) {
      throw new SDKException ("Cannot reach the repository " + server + ": " + e.getMessage ());
    }
    final ArrayList users = XMLReader.children (root, "user");
    for (int i = 0; i < users.size (); i++) {
      final Element u = (Element) users.get (i);
      if (u.getAttribute ("name").equals (user) && u.getAttribute ("password").equals (password)) {
        return new EnterpriseSession (root, u, new File (server).getAbsoluteFile ().getParentFile ());
      }
    }
    throw new SDKException ("Logon failed: unknown user " + user + " or wrong password");
  }
}
