package MITI.stubs.cognos;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import MITI.sdk.MIRModel;

/**
 * Stand-in for the native Cognos ReportNet Framework Manager model import bridge: each
 * querySubject of the model specification becomes a class (in a design package named by its
 * enclosing namespace, else "Model"), each of its queryItems an attribute.
 */
public class CognosRnFrameworkManager1 extends SpecificationImport
{
	protected void importSpecification(Document specification, MIRModel model)
	{
		NodeList subjects = specification.getElementsByTagName("querySubject");
		for (int i = 0; i < subjects.getLength(); i++)
		{
			Element subject = (Element) subjects.item(i);
			String namespace = "Model";
			for (Node parent = subject.getParentNode(); parent instanceof Element; parent = parent.getParentNode())
			{
				if ("namespace".equals(parent.getNodeName()))
				{
					namespace = ((Element) parent).getAttribute("name");
					break;
				}
			}
			addFeature(model, namespace, subject.getAttribute("name"), null);
			NodeList items = subject.getElementsByTagName("queryItem");
			for (int j = 0; j < items.getLength(); j++)
			{
				addFeature(model, namespace, subject.getAttribute("name"), ((Element) items.item(j)).getAttribute("name"));
			}
		}
	}
}
