/*
 * Walks an object and everything it contains, depth first, and collects one message for each
 * broken rule. Each message is then logged as an error, and the result is true only when none was
 * collected. Classifiers, features, keys and design packages need a name that is not empty; each
 * attribute of a key must belong to the key's classifier; and a foreign key needs a candidate key.
 */
package MITI.sdk.validation;

import java.util.ArrayList;
import java.util.Iterator;

import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRKey;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRObject;
import MITI.util.log.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;

/**
 * Checks the rules the bridges rely on over an object and all that it contains, logs each broken
 * rule and answers whether none was broken.
 */
public class MIRValidation
{
	public static final byte VALID_DEBUG = 3;

	public static boolean validate(MIRObject object, byte level, MIRLogger logger)
	{
		// The whole tree is checked before anything is logged, so the messages come out in walk
		// order.
		ArrayList faults = new ArrayList();
		check(object, faults);
		for (int i = 0; i < faults.size(); i++)
		{
			logger.log(new LogEvent((String) faults.get(i), MessageLiteral.ERROR, "MIRValidation", null));
		}
		return faults.isEmpty();
	}

	private static void check(MIRObject object, ArrayList faults)
	{
		// Expects the class to sit directly in MITI.sdk; for example, MITI.sdk.MIRKey gives
		// MIRKey.
		String kind = object.getClass().getName().substring("MITI.sdk.".length());
		boolean named = object instanceof MIRClassifier || object instanceof MIRFeature || object instanceof MIRKey
			|| object instanceof MIRDesignPackage;
		if (named && object.getName().length() == 0)
		{
			faults.add("A " + kind + " has no name" + where(object));
		}
		if (object instanceof MIRKey)
		{
			MIRKey key = (MIRKey) object;
			Iterator attributes = key.getAttributeIterator();
			while (attributes.hasNext())
			{
				MIRAttribute attribute = (MIRAttribute) attributes.next();
				// Classifiers are compared by identity, so an equal but distinct classifier still
				// counts as a fault.
				if (attribute.getClassifier() != key.getClassifier())
				{
					faults.add("The attribute " + attribute.getName() + " of the key " + key.getName() + " is not a feature of the key's classifier");
				}
			}
		}
		if (object instanceof MIRForeignKey && ((MIRForeignKey) object).getCandidateKey() == null)
		{
			faults.add("The foreign key " + object.getName() + " has no candidate key" + where(object));
		}
		// Only contained objects are visited, so an object that is linked but not contained is
		// never checked from here.
		Iterator children = object.getContainedObjects().iterator();
		while (children.hasNext())
		{
			check((MIRObject) children.next(), faults);
		}
	}

	private static String where(MIRObject object)
	{
		// Gives an empty string when there is no parent, so a message about the root ends right
		// after the name.
		return object.getParent() == null ? "" : " in " + object.getParent().getName();
	}
}
