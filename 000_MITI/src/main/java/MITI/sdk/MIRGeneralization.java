/*
 * Generalization linking one superclass and one subclass; neither classifier is owned.
 */
package MITI.sdk;

public class MIRGeneralization extends MIRModelElement
{
	public boolean addSuperclass(MIRClassifier value)
	{
		return addLink("Superclass", value, "SuperclassOfGeneralization", false);
	}

	/**
	 * First Superclass link or null; a second add is kept but not returned here.
	 */
	public MIRClassifier getSuperclass()
	{
		return (MIRClassifier) getLink("Superclass");
	}

	public boolean addSubclass(MIRClassifier value)
	{
		return addLink("Subclass", value, "SubclassOfGeneralization", false);
	}

	public MIRClassifier getSubclass()
	{
		return (MIRClassifier) getLink("Subclass");
	}
}
