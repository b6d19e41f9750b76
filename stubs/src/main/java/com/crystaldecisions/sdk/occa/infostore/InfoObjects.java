// Stand-in for the Crystal / BusinessObjects Enterprise SDK: the result of a repository query.
package com.crystaldecisions.sdk.occa.infostore;

import java.util.ArrayList;

public class InfoObjects extends ArrayList implements IInfoObjects {
}
