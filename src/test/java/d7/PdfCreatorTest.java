/*
 * Tests run the example entry point and the creator, then read the written PDF back: its form
 * fields through AcroFields, its page text through the text extractor, and its embedded XML
 * through the catalog's name tree. Most cases use a copy of the sample with its row elements
 * replaced. declaration writes declaration.xml in the temporary folder, and create names that same
 * file as the XML to embed, so declaration must run first. A failure inside createPdf comes back
 * as returned text rather than an exception, and the error case checks that text's start.
 */
package d7;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import dec.Info;
import dec.Main;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PdfCreatorTest
{
	private static final String SAMPLE = "example/d7.xml";

	@TempDir
	Path _dir;

	@Test
	void sampleGivesTheWholeForm() throws Exception
	{
		String pdf = this._dir.resolve("d7.pdf").toString();
		Main.main(new String[] { SAMPLE, pdf });
		PdfReader reader = new PdfReader(pdf);
		AcroFields fields = reader.getAcroFields();
		assertEquals("Exemplu Construcţii S.R.L.", fields.getField("denumire"));
		assertEquals("4051960", fields.getField("cif"));
		assertEquals("2021", fields.getField("an_r"));
		assertEquals("4051960", fields.getField("totalPlata_A"));
		assertEquals("office@exemplu.ro", fields.getField("email"));
		assertEquals("X", fields.getField("esalonare"));
		assertEquals(" ", fields.getField("mentinere"));
		assertEquals("12", fields.getField("luni1"));
		assertEquals("D7_0", fields.getField("universalCode"));
		String text = text(reader);
		// Lines are matched whole because text starts with a newline and drops leading blanks.
		assertTrue(text.contains("\n1 4051961\n2 4051962\n"), text);
		// The rate rows read 40, 30 and 30, and the Total line shows 100.
		assertTrue(text.contains("\n1 40\n2 30\n3 30\nTotal 100\n"), text);
		PdfDictionary files = reader.getCatalog().getAsDict(PdfName.NAMES).getAsDict(PdfName.EMBEDDEDFILES);
		// The names array alternates name and file spec, so index 1 holds the first spec.
		PdfDictionary spec = files.getAsArray(PdfName.NAMES).getAsDict(1);
		PRStream xml = (PRStream)PdfReader.getPdfObject(spec.getAsDict(PdfName.EF).get(PdfName.F));
		assertArrayEquals(Files.readAllBytes(Path.of(SAMPLE)), PdfReader.getStreamBytes(xml));
	}

	@Test
	void noRowsDrawsNeitherTableHeader() throws Exception
	{
		String text = text(new PdfReader(create(declaration(""))));
		assertFalse(text.contains("Nr.Crt"), text);
		assertFalse(text.contains("Procent aferent"), text);
	}

	@Test
	void rateRowsFlowOntoMorePages() throws Exception
	{
		StringBuilder rows = new StringBuilder();
		for (int i = 1; i <= 100; i++)
		{
			// Procent values 1001 to 1100 make each of the 100 lines distinct.
			rows.append("<Rata index=\"" + i + "\" procent=\"" + (1000 + i) + "\"/>");
		}
		PdfReader reader = new PdfReader(create(declaration(rows.toString())));
		assertTrue(reader.getNumberOfPages() > 3);
		String text = text(reader);
		for (int i = 1; i <= 100; i++)
		{
			// Each row shows up whole on one line, so none was lost or split at a page break.
			assertTrue(text.contains("\n" + i + " " + (1000 + i) + "\n"), "row " + i);
		}
	}

	@Test
	void errorsComeBackAsText() throws Exception
	{
		// The folder is never created, so opening the output file fails.
		String missingFolder = this._dir.resolve("none/d7.pdf").toString();
		String result = new PdfCreator().createPdf(declaration(""), missingFolder, SAMPLE, null);
		assertTrue(result.startsWith("java.io.FileNotFoundException"), result);

		Info info = declaration("");
		info.setValue("esalonare", null);
		result = new PdfCreator().createPdf(info, this._dir.resolve("d7.pdf").toString(), SAMPLE, null);
		assertTrue(result.startsWith("eroare scriere PDF: java.lang.NullPointerException"), result);
	}

	/** The sample declaration with its Pui and Rata rows replaced by the given ones. */
	private Info declaration(String rows) throws Exception
	{
		Path xml = this._dir.resolve("declaration.xml");
		// (?s) lets .* cross lines, and greedy matching takes everything from the first <Pui up to
		// the closing root tag; $1 puts that tag back.
		Files.writeString(xml, Files.readString(Path.of(SAMPLE)).replaceAll("(?s)<Pui.*(</declaratieD7>)", rows + "$1"));
		return Main.read(xml.toString());
	}

	private String create(Info info) throws Exception
	{
		String pdf = this._dir.resolve("d7.pdf").toString();
		// Success is asserted here, so callers get a written PDF.
		assertEquals("", new PdfCreator().createPdf(info, pdf, this._dir.resolve("declaration.xml").toString(), null));
		return pdf;
	}

	/** The text of all pages, a line of the page a line here, its leading blanks left out. */
	private static String text(PdfReader reader) throws Exception
	{
		PdfTextExtractor extractor = new PdfTextExtractor(reader);
		StringBuilder text = new StringBuilder("\n");
		for (int page = 1; page <= reader.getNumberOfPages(); page++)
		{
			text.append(extractor.getTextFromPage(page)).append('\n');
		}
		// (?m) makes ^ match at every line start.
		return text.toString().replaceAll("(?m)^ +", "");
	}
}
