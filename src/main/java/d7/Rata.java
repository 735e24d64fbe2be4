package d7;

/**
 * A row of the monthly instalments table (Rata); Pdf_v0 reads its fields by reflection.
 */
public class Rata
{
	private String _index;
	private String _procent;
}
