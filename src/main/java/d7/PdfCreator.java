/*
 * Registers the declaration name d7 and its date-version table with PdfCreatorRoot when
 * constructed, and reports zip option -1.
 */
package d7;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot 
{
	public final static String DECLARATION_name =  "d7";
	
	private static String[] _dateVersionTable = {
	"2021-01 P1.0.2 0 2021-12-28"        	};

	public PdfCreator()
	{
		// configureaza dataversion, nume declaratie
		initialize(DECLARATION_name, _dateVersionTable);
	}
	
	public int getZipOption()
	{
		return -1;
	}
	
}
