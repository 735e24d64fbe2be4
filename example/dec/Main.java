/*
 * Example start: does the part of the program that loads the form plug-ins, reading a D7
 * declaration XML into dec.Info and calling d7.PdfCreator.
 * Usage: Main declaration.xml output.pdf [attachment]
 */
package dec;

import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Main
{
	public static void main(String[] args) throws Exception
	{
		// The third argument is optional, and without it no attachment is passed on.
		String attFile = args.length > 2 ? args[2] : null;
		// The declaration's own path goes in as well as its parsed data, so the creator can embed
		// the XML file; the test checks that the embedded bytes equal the file's bytes.
		String result = new d7.PdfCreator().createPdf(read(args[0]), args[1], args[0], attFile);
		// An empty result means success; any other text is the error, reported with exit status 1.
		if (!result.isEmpty())
		{
			System.err.println(result);
			System.exit(1);
		}
		System.out.println("PDF written: " + args[1]);
	}

	/** The declaration: the root's attributes as values, each child element as a row object. */
	public static Info read(String xmlFile) throws Exception
	{
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xmlFile).getDocumentElement();
		Info info = new Info();
		NamedNodeMap attributes = root.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++)
		{
			// Every root attribute lands in the value map, where getValue gives null for a missing
			// name; the getAttribute calls below give an empty string instead.
			info.setValue(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
		}
		info._luna = root.getAttribute("luna_r");
		info._an = root.getAttribute("an_r");
		info._sumaControl = root.getAttribute("totalPlata_A");
		info._denumire = root.getAttribute("denumire");
		info._cif = root.getAttribute("cif");
		info._adresa = root.getAttribute("adresa");
		info._telefon = root.getAttribute("telefon");
		info._fax = root.getAttribute("fax");
		NodeList children = root.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			// Whitespace text and comments between rows are skipped, so only elements become rows.
			if (children.item(i).getNodeType() == Node.ELEMENT_NODE)
			{
				Element element = (Element)children.item(i);
				// The tag names the row class, e.g. <Rata> becomes d7.Rata; an unknown tag throws
				// out of read.
				Object row = Class.forName("d7." + element.getTagName()).getDeclaredConstructor().newInstance();
				NamedNodeMap rowAttributes = element.getAttributes();
				for (int j = 0; j < rowAttributes.getLength(); j++)
				{
					// An attribute procent fills the field _procent; an attribute with no such
					// field throws NoSuchFieldException.
					Field field = row.getClass().getDeclaredField('_' + rowAttributes.item(j).getNodeName());
					field.setAccessible(true);
					field.set(row, rowAttributes.item(j).getNodeValue());
				}
				// Rows keep document order under their tag, and a tag with no rows gets no list at
				// all.
				info._collection.computeIfAbsent(element.getTagName(), name -> new ArrayList<Object>()).add(row);
			}
		}
		return info;
	}
}
