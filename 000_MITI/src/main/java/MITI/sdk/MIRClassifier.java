/*
 * Abstract classifier that owns features, keys and indexes, links to a data package and
 * association roles, and can list its features sorted by position. Owning adds go through addLink
 * with containment, so a child already parented elsewhere, or a second child with the same
 * non-empty name, is refused.
 */
package MITI.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import MITI.util.MIRIterator;

public abstract class MIRClassifier extends MIRModelElement
{
	// the features in position order
	public MIRIterator getFeatureByPosition()
	{
		ArrayList features = new ArrayList();
		Iterator iterator = getFeatureIterator();
		while (iterator.hasNext())
		{
			features.add(iterator.next());
		}
		// Sorting a copy leaves link order untouched; short positions subtract without overflow,
		// and the stable sort keeps link order for ties, so features A(3), B(1), C(1) come out B,
		// C, A.
		Collections.sort(features, new Comparator()
		{
			public int compare(Object a, Object b)
			{
				return ((MIRFeature) a).getPosition() - ((MIRFeature) b).getPosition();
			}
		});
		return new MIRIterator(features);
	}

	public boolean addFeature(MIRFeature value)
	{
		return addLink("Feature", value, "Classifier", true);
	}

	public MIRIterator getFeatureIterator()
	{
		return getLinkIterator("Feature");
	}

	public int getFeatureCount()
	{
		return getLinkCount("Feature");
	}

	public MIRFeature getFeature(String name)
	{
		return (MIRFeature) getLink("Feature", name);
	}

	/**
	 * Not owning; the package sees this classifier under ModelObject, the same role pair
	 * MIRDataPackage.addModelObject uses.
	 */
	public boolean addDataPackage(MIRDataPackage value)
	{
		return addLink("DataPackage", value, "ModelObject", false);
	}

	public MIRDataPackage getDataPackage()
	{
		return (MIRDataPackage) getLink("DataPackage");
	}

	public void removeDataPackage()
	{
		removeLinks("DataPackage");
	}

	public MIRIterator getDestinationOfClassifierMapIterator()
	{
		return getLinkIterator("DestinationOfClassifierMap");
	}

	public int getDestinationOfClassifierMapCount()
	{
		return getLinkCount("DestinationOfClassifierMap");
	}

	public boolean addKey(MIRKey value)
	{
		return addLink("Key", value, "Classifier", true);
	}

	public MIRIterator getKeyIterator()
	{
		return getLinkIterator("Key");
	}

	public boolean addAssociationRole(MIRAssociationRole value)
	{
		return addLink("AssociationRole", value, "Classifier", false);
	}

	public MIRIterator getAssociationRoleIterator()
	{
		return getLinkIterator("AssociationRole");
	}

	public boolean addIndex(MIRIndex value)
	{
		return addLink("Index", value, "Classifier", true);
	}

	public MIRIterator getIndexIterator()
	{
		return getLinkIterator("Index");
	}
}
