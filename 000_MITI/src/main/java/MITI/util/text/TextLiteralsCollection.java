package MITI.util.text;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * Base of the message classes. loadLocalizations registers every literal of a collection by id
 * under its document id; the code base has no translation files, so the texts stay as written.
 */
public abstract class TextLiteralsCollection
{
	private static Hashtable collections = new Hashtable();

	protected abstract String getDocumentId();

	protected abstract void listAllTextLiterals(Map map);

	protected void loadLocalizations()
	{
		Map map = new HashMap();
		listAllTextLiterals(map);
		collections.put(getDocumentId(), map);
	}

	// the literal registered under this id by the collection with this document id, or null
	public static TextLiteral getTextLiteral(String documentId, String id)
	{
		Map map = (Map) collections.get(documentId);
		return map == null ? null : (TextLiteral) map.get(id);
	}
}
