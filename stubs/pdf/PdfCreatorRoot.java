/*
 * Stand-in for pdf.PdfCreatorRoot of the program that loads the form plug-ins (not part of this
 * project): the base of a form's creator, which picks the layout for the declaration's period.
 */
package pdf;

import dec.Info;

public abstract class PdfCreatorRoot
{
	private String _name;
	private String[] _dateVersionTable;

	/** The form's package and its rows "FROM-PERIOD LABEL LAYOUT DATE". */
	protected void initialize(String name, String[] dateVersionTable)
	{
		this._name = name;
		this._dateVersionTable = dateVersionTable;
	}

	/** Draws the declaration with the layout of the last row whose period is on or before its own. */
	public String createPdf(Info info, String pdfFile, String xmlFile, String attFile)
	{
		String period = String.format("%s-%02d", info._an, Integer.parseInt(info._luna));
		String layout = null;
		for (String row : this._dateVersionTable)
		{
			String[] columns = row.trim().split("\\s+");
			if (columns[0].compareTo(period) <= 0)
			{
				layout = columns[2];
			}
		}
		if (layout == null)
		{
			return "eroare: nu există formular pentru perioada " + period;
		}
		info._version = Integer.parseInt(layout);
		try
		{
			PdfRoot pdf = (PdfRoot)Class.forName(this._name + ".Pdf_v" + layout).getDeclaredConstructor().newInstance();
			return pdf.createPdf(info, pdfFile, xmlFile, attFile);
		}
		catch (ReflectiveOperationException e)
		{
			return e.toString();
		}
	}
}
