// Stand-in for the Crystal / BusinessObjects Enterprise SDK: a folder of the repository.
package com.crystaldecisions.sdk.plugin.desktop.folder;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

public interface IFolder extends IInfoObject {
}
