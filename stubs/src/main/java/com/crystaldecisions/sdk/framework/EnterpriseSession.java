// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a session on the repository file that
// SessionMgr opened, and its user.
package com.crystaldecisions.sdk.framework;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.InfoStore;
import com.crystaldecisions.sdk.occa.managedreports.ReportAppFactory;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.crystaldecisions.xml.serialization.XMLReader;

import java.io.File;

import org.w3c.dom.Element;

public class EnterpriseSession implements IEnterpriseSession, IUserInfo {
  private final Element root;
  private final Element user;
  private final File    directory;

  public EnterpriseSession (final Element root, final Element user, final File directory) {
    this.root = root;
    this.user = user;
    this.directory = directory;
  }

  public IUserInfo getUserInfo () {
    return this;
  }

  /**
   * Only "InfoStore" and "RASReportFactory" are served here, and any other name throws, whereas a
   * real Enterprise session offers further services. Each call builds a new InfoStore over the
   * repository file.
   */
  public Object getService (final String name) throws SDKException {
    if (name.equals ("InfoStore")) {
      return new InfoStore (root, directory);
    } else if (name.equals ("RASReportFactory")) {
      return new ReportAppFactory ();
    }
    throw new SDKException ("Unknown service " + name);
  }

  public void logoff () {
    // the repository file keeps no session state
  }

  public String getCMSName () {
    return root.getAttribute ("name");
  }

  public int getPasswordExpiry () {
    return XMLReader.number (user.getAttribute ("passwordExpiry"), -1);
  }
}
