/*
 * Stand-in for dec.Info of the program that loads the form plug-ins (not part of this project):
 * the declaration's data, with only the members that the D7 form and its example use.
 */
package dec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Info
{
	public String _luna;
	public String _an;
	public String _sumaControl;
	public String _denumire;
	public String _cif;
	public String _adresa;
	public String _telefon;
	public String _fax;
	public int _version;

	/** Row objects of the declaration, by the name of their element ("Pui", "Rata"). */
	public Map<String, List<Object>> _collection = new HashMap<String, List<Object>>();

	private Map<String, String> _values = new HashMap<String, String>();

	/** The declaration's attribute of that name, null where it has none. */
	public String getValue(String name)
	{
		return this._values.get(name);
	}

	public void setValue(String name, String value)
	{
		this._values.put(name, value);
	}
}
