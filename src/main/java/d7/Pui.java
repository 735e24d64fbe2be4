package d7;

/**
 * A row of the secondary offices table (Pui); Pdf_v0 reads its fields by reflection.
 */
public class Pui
{
	private String _cifPui;
}
