package MITI.stubs.cognos;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;

import MITI.sdk.MIRModel;

/**
 * Stand-in for the native Cognos ReportNet Report Studio report import bridge: each
 * [namespace].[subject].[item] reference in the report specification's text becomes a proxy
 * class "subject" (in a design package "namespace") with an attribute "item".
 */
public class CognosRnReportStudio extends SpecificationImport
{
	private static final Pattern REFERENCE = Pattern.compile("\\[([^\\]]*)\\]\\.\\[([^\\]]*)\\]\\.\\[([^\\]]*)\\]");

	protected void importSpecification(Document specification, MIRModel model)
	{
		Matcher reference = REFERENCE.matcher(specification.getDocumentElement().getTextContent());
		while (reference.find())
		{
			addFeature(model, reference.group(1), reference.group(2), reference.group(3));
		}
	}
}
