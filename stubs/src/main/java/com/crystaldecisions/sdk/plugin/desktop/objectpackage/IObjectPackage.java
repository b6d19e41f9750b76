// Stand-in for the Crystal / BusinessObjects Enterprise SDK: an object package of the repository.
package com.crystaldecisions.sdk.plugin.desktop.objectpackage;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

public interface IObjectPackage extends IInfoObject {
}
