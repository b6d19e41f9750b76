package MITI.tools.stitcher;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRMappingModel;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRPackage;
import MITI.util.log.MIRLogger;

/**
 * Links the references that a model holds to another model (classifiers and features named like
 * the other model's) with the other model's classifiers and features, by name.
 */
public class MIRStitcher
{
	public MIRStitcher(MIRLogger logger)
	{
	}

	// records in link a classifier map for each destination classifier that has a source classifier
	// of its name in a design package of its package's name (the first one), with a feature map for
	// each feature of the same name; returns link, or null when nothing matched
	public MIRMappingModel stitchModels(MIRModel source, MIRModel destination, boolean unused, MIRMappingModel link)
	{
		ArrayList classifiers = new ArrayList();
		collectClassifiers(source, classifiers);
		Hashtable sources = new Hashtable();
		for (int i = classifiers.size() - 1; i >= 0; i--)
		{
			MIRClassifier classifier = (MIRClassifier) classifiers.get(i);
			sources.put(key(classifier), classifier);
		}
		classifiers.clear();
		collectClassifiers(destination, classifiers);
		boolean matched = false;
		for (int i = 0; i < classifiers.size(); i++)
		{
			MIRClassifier destinationClassifier = (MIRClassifier) classifiers.get(i);
			MIRClassifier sourceClassifier = (MIRClassifier) sources.get(key(destinationClassifier));
			if (sourceClassifier == null)
			{
				continue;
			}
			MIRClassifierMap map = new MIRClassifierMap();
			map.addSourceClassifier(sourceClassifier);
			map.addDestinationClassifier(destinationClassifier);
			link.addClassifierMap(map);
			Iterator features = destinationClassifier.getFeatureIterator();
			while (features.hasNext())
			{
				MIRFeature feature = (MIRFeature) features.next();
				MIRFeature sourceFeature = sourceClassifier.getFeature(feature.getName());
				if (sourceFeature != null)
				{
					MIRFeatureMap featureMap = new MIRFeatureMap();
					featureMap.addSourceFeature(sourceFeature);
					featureMap.addDestinationFeature(feature);
					featureMap.addClassifierMap(map);
				}
			}
			matched = true;
		}
		return matched ? link : null;
	}

	// a classifier's design package name and name, which a source and a destination classifier share
	private static String key(MIRClassifier classifier)
	{
		return classifier.getDesignPackage().getName() + "\n" + classifier.getName();
	}

	// the classifiers of the design packages under the package
	private void collectClassifiers(MIRPackage mirPackage, ArrayList classifiers)
	{
		if (mirPackage instanceof MIRDesignPackage)
		{
			Iterator elements = ((MIRDesignPackage) mirPackage).getModelElementIterator();
			while (elements.hasNext())
			{
				Object element = elements.next();
				if (element instanceof MIRClassifier)
				{
					classifiers.add(element);
				}
			}
		}
		Iterator children = mirPackage.getChildPackageIterator();
		while (children.hasNext())
		{
			collectClassifiers((MIRPackage) children.next(), classifiers);
		}
	}
}
