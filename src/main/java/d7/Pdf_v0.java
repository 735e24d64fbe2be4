/*
 * Lays out the D7 form as a PDF from top to bottom. createPdf opens the document through the base
 * class and sets the default position, line height, width and font size. It then draws labels with
 * drawParag and Info values with drawField, lowering defY between blocks. Each drawing call
 * returns a vertical coordinate that later calls reuse to put labels and fields on one row, or at
 * a fixed offset below. Rows of the Pui and Rata collections are drawn as table lines whose cell
 * text getProdFields reads by reflection. The result is either an error text or what finalizeDoc
 * returns, and finalizeDoc runs only after all drawing.
 */
package d7;

import dec.Info;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.List;

import pdf.PdfRoot;

/**
 * Draws one D7 document per createPdf call. The layout values it changes (defX, defY, defH, defW,
 * defFontS) are inherited, and they are set again once createDoc succeeds.
 */
public class Pdf_v0 extends PdfRoot 
{
  private static String _newLine = System.getProperty("line.separator");
  /**
   * Holds the difference between the y given to checkNewPage and the current defY. It is written
   * and read only inside that method.
   */
  private float hCreante;

  /**
   * Returns a non-empty message when createDoc fails, the prefixed stack trace of any Throwable
   * raised while drawing, or otherwise whatever finalizeDoc returns. finalizeDoc is called outside
   * the try, so its own failures reach the caller.
   */
  public String createPdf(Info info, String pdfFile, String xmlFile, String attFile)
  {
    setParams(pdfFile, xmlFile, attFile);
    
    try
    {
      // createDoc reports failure as a non-empty string. Null or an empty string lets drawing
      // continue.
      String txt = createDoc(true);
      if ((txt != null) && (!txt.equals("")))
        return txt;
      
      // Defaults for the first block are x 110, y 825, line height 13, width 100 and font size 8.
      // Later blocks change defX, defY and defFontS in place, so the order of these steps
      // determines every later position.
      this.defX = 110.0F;
      this.defY = 825.0F;
      this.defH = 13.0F;
      this.defW = 100.0F;
      this.defFontS = 8.0F;
     
      // Three empty paragraphs and two fields, each with width 20 and option 1024, come first. The
      // y of the first paragraph is kept for the title, and d_rec always receives "0".
      double y = drawParag("", new Object[] { null, null, Double.valueOf(20.0D), Double.valueOf(0.0D), Integer.valueOf(1024) });
      drawParag("", new Object[] { Double.valueOf(113.0D), null, Double.valueOf(20.0D), Double.valueOf(0.0D), Integer.valueOf(1024) });
      drawParag("", new Object[] { Double.valueOf(127.0D), null, Double.valueOf(20.0D), Double.valueOf(0.0D), Integer.valueOf(1024) });
      drawField("luna_r", info._luna, new Object[] { null, null, Double.valueOf(20.0D), Double.valueOf(0.0D),Integer.valueOf(1024) });
      drawField("d_rec", "0", new Object[] { null, null, Double.valueOf(20.0D), Double.valueOf(0.0D),Integer.valueOf(1024) });

      this.defFontS = 14.0F;
      // The first title line reuses the y of the opening paragraph. "D7" at x 520 reuses the y
      // returned by the second title line, so it sits on that line's row.
      y = drawParag("Cerere de acordare a eşalonării la plată,", new Object[] { Double.valueOf(240.0D), Double.valueOf(y), null, null, Integer.valueOf(128) });
      y = drawParag("în formă simplificată", new Object[] { Double.valueOf(290.0D), null, null, null, Integer.valueOf(128) });
      y = drawParag("D7", new Object[] { Double.valueOf(520.0D), Double.valueOf(y), null, null, Integer.valueOf(128), Double.valueOf(32.0D) });

      this.defFontS = 10.0F;
      this.defY -= 20.0F;
     
      y = drawParag("Anul", new Object[0]);
      drawParag("Suma de control", new Object[] { Double.valueOf(160.0D), Double.valueOf(y) });
      // Values go 20 below the label row. an_r sits under "Anul" at the default x and totalPlata_A
      // sits under "Suma de control" at x 160. If the labels return y 700, both fields go to 680.
      drawField("an_r", info._an, new Object[] { null, Double.valueOf(y - 20.0D), Double.valueOf(40.0D), null, Integer.valueOf(15) });
      drawField("totalPlata_A", info._sumaControl, new Object[] { Double.valueOf(160.0D), Double.valueOf(y - 20.0D), Double.valueOf(60.0D), null, Integer.valueOf(15) });
      
      this.defFontS = 10.0F;
      this.defY -= 20.0F;
      y = drawParag("", new Object[] { Double.valueOf(260.0D), null });
      
      this.defFontS = 12.0F;
      // The left margin moves to x 30 here and stays there for every later default-positioned
      // call.
      this.defX = 30.0F;
      y = drawParag("A. Date de identificare ale debitorului", new Object[] { null, null, null, null, Integer.valueOf(128) });
      this.defFontS = 10.0F;
      this.defY -= 2.0F;
      y = drawParag("Denumire / Prenume şi Nume", new Object[0]);
      drawParag("Cod de Identificare Fiscală", new Object[] { Double.valueOf(445.0D), Double.valueOf(y) });
      // The name box is 410 wide and 40 high, with the 100-wide CIF box beside it at x 445. defY
      // then drops by 40 so the next block starts below the taller name box.
      drawField("denumire", info._denumire, new Object[] { null, Double.valueOf(y - 20.0D), Double.valueOf(410.0D), Double.valueOf(40.0D), Integer.valueOf(31) });
      drawField("cif", info._cif, new Object[] { Double.valueOf(445.0D), Double.valueOf(y - 20.0D), Double.valueOf(100.0D), null, Integer.valueOf(15) });
      this.defY -= 40.0F;
      
      int[] optiuniTabelPui = { 32, 32 };
      double[] sizeFontTabelPui = { 8.0D, 8.0D };
      double[] definitieCeluleTabelPui = { 30.0D, 55.0D, 205.0D };
      List colPui = (List)info._collection.get("Pui");
      // The list is fetched before the null test, but size() is called only after the
      // short-circuit confirms the entry exists. An absent or empty Pui list draws neither the
      // header nor any rows.
      if ((info._collection.get("Pui") != null) && (colPui.size() > 0)) {
        drawLine(optiuniTabelPui, sizeFontTabelPui, definitieCeluleTabelPui, new Object[] { "Nr.Crt", "Cod de identificare fiscală sedii secundare" });
        for (int iPui = 0; iPui < colPui.size(); iPui++) {
          Object objPui = colPui.get(iPui);
          // Rows are numbered from 1, so index 0 prints "1". The second cell is each element's
          // _cifPui field, read through getProdFields.
          drawLine(optiuniTabelPui, sizeFontTabelPui, definitieCeluleTabelPui, new Object[] { Integer.toString(iPui + 1), getProdFields(objPui, "cifPui") });
        }
      }
     
      this.defY -= 20.0F;
      
      this.defFontS = 12.0F;
      y = drawParag("Domiciliul fiscal", new Object[] { null, null, null, null, Integer.valueOf(128) });
      this.defFontS = 10.0F;
      // The address box is 2 * defH high, which is 26 with defH at 13, twice the default line
      // height.
      drawField("adresa", info._adresa, new Object[] { null, null, Double.valueOf(500.0D), Double.valueOf(2.0F * this.defH), Integer.valueOf(31) });
      this.defY -= 15.0F;
      y = drawParag("Telefon", new Object[0]);
      drawParag("Fax", new Object[] { Double.valueOf(135.0D), Double.valueOf(y) });
      drawParag("Email", new Object[] { Double.valueOf(240.0D), Double.valueOf(y) });
      // The y returned for telefon is reused, so fax at x 135 and email at x 240 share its row.
      // The email value comes from getValue("mail") rather than from an Info field.
      y = drawField("telefon", info._telefon, new Object[] { null, null, Double.valueOf(100.0D), null, Integer.valueOf(31) });
      drawField("fax", info._fax, new Object[] { Double.valueOf(135.0D), Double.valueOf(y), Double.valueOf(100.0D), null, Integer.valueOf(31) });
      drawField("email", info.getValue("mail"), new Object[] { Double.valueOf(240.0D), Double.valueOf(y), Double.valueOf(310.0D), null, Integer.valueOf(15) });
        
      this.defFontS = 10.0F;
      this.defY -= 10.0F;
      // A field with empty text, width 520, height 5 and option 1 is drawn from x 30 after section
      // A. LINIEC, LINIED and LINIELOC repeat the same arguments after later sections.
      y = drawField("LINIEB", "", new Object[] { Double.valueOf(30.0D), null, Double.valueOf(520.0D), Double.valueOf(5.0D), Integer.valueOf(1) });
      this.defY -= 10.0F;
      this.defFontS = 12.0F;
      
      
      
      y = drawParag("B. Date de identificare a împuternicitului/reprezentantului legal/reprezentantului fiscal ", new Object[] { null, null, null, null, Integer.valueOf(128) });
      this.defY -= 10.0F;
      this.defFontS = 10.0F;
      // Each representative label returns its y, and the matching field at x 160 is drawn on that
      // same y. The defY -= 2 steps add a small gap between the pairs.
      double y1 = drawParag("Denumire/Prenume si nume", new Object[0]);
      y = drawField("denR", info.getValue("denR"), new Object[] { Double.valueOf(160.0D), Double.valueOf(y1), Double.valueOf(390.0D), null, Integer.valueOf(31) });
      this.defY -= 2.0F;
      double y2 = drawParag("Cod de identificare fiscală", new Object[0]);
      y = drawField("cifR", info.getValue("cifR"), new Object[] { Double.valueOf(160.0D), Double.valueOf(y2), Double.valueOf(390.0D), null, Integer.valueOf(31) });
      this.defY -= 2.0F;
      double y3 = drawParag("Adresa", new Object[0]);
      // The representative's address field starts at x 100 and is 450 wide, with the same two-line
      // height of 26 as the debtor address.
      y = drawField("adresaR", info.getValue("adresaR"), new Object[] { Double.valueOf(100.0D), Double.valueOf(y3), Double.valueOf(450.0D), Double.valueOf(2.0F * this.defH), Integer.valueOf(31) });
      
      
      y = drawField("LINIEC", "", new Object[] { Double.valueOf(30.0D), null, Double.valueOf(520.0D), Double.valueOf(5.0D), Integer.valueOf(1) });
      this.defY -= 10.0F;
      this.defFontS = 12.0F;
      newPage(75.0F);
      y = drawParag("C. OBIECTUL CERERII", new Object[] { null, null, null, null, Integer.valueOf(128) });
      this.defFontS = 10.0F;
      // The legal-basis paragraph is split into four drawParag calls of one line each. They all
      // use option 128, like the section headings.
      y = drawParag("În temeiul prevederilor Capitolului IV^1 Înlesniri la plată, în formă simplificată, pentru obligaţiile fiscale administrate de organul fiscal", 
    		  new Object[] { null, null, null, null, Integer.valueOf(128) });
      y = drawParag("central din Legea nr.207/2015 privind Codul de procedură fiscală, cu modificările şi completările ulterioare şi ale Ordinului",
    		  new Object[] { null, null, null, null, Integer.valueOf(128) });
      y = drawParag("preşedintelui Agenţiei Naţionale de Administrare Fiscală nr 1767/2021 pentru aprobarea procedurii de acordare a eşalonării la plată, în",
    		  new Object[] { null, null, null, null, Integer.valueOf(128) });
      y = drawParag("formă simplificată, de către organul fiscal central, solicit: ^1)",
    		  new Object[] { null, null, null, null, Integer.valueOf(128) });
      
      
     
      newPage(90.0F);
      this.defFontS = 10.0F;

      this.defY -= 2.0F;
      // This is a checkbox: a value of "0" draws a blank and any other value draws X. If getValue
      // returned null, equals would throw, and the catch would turn that into the error return.
      double yBifa = drawField("esalonare", info.getValue("esalonare").equals("0") ? " " : "X", new Object[] { Double.valueOf(50.0D), null, Double.valueOf(15.0D), null, Integer.valueOf(15) });
      // The option text at x 70 takes the checkbox's returned y, so the box and its text share a
      // row. The next "pe o perioadă de" line passes no y and follows below.
      y = drawParag("Eşalonare la plată a obligaţiilor fiscale conform art. 209^1 din Legea nr.207/2015, cu modificările şi completările ulterioare", new Object[] { Double.valueOf(70.0D), yBifa });
      y = drawParag("pe o perioadă de", new Object[] { Double.valueOf(50.0D), null });
      // y is an autoboxed double here, so luni1 at x 150 and "luni ^2)" at x 220 sit on the row of
      // "pe o perioadă de".
      drawField("luni1", info.getValue("luni1"), new Object[] { Double.valueOf(150.0D), y, Double.valueOf(40.0D), null, Integer.valueOf(15) });
      y = drawParag("luni ^2)", new Object[] { Double.valueOf(220.0D), y });

      this.defY -= 2.0F;
      yBifa = drawField("mentinere", info.getValue("mentinere").equals("0") ? " " : "X", new Object[] { Double.valueOf(50.0D), null, Double.valueOf(15.0D), null, Integer.valueOf(15) });
      y = drawParag("Menţinere a valabilităţii eşalonării la plată şi/sau a amânării la plată a penalităţilor de nedeclarare, conform art.209^10 din", new Object[] { Double.valueOf(70.0D), yBifa });
      y = drawParag("Legea nr.207/2015, cu modificările şi completările ulterioare", new Object[] { Double.valueOf(70.0D), null });
      
      
      this.defY -= 2.0F;
      yBifa = drawField("modificare209_5", info.getValue("modificare209_5").equals("0") ? " " : "X", new Object[] { Double.valueOf(50.0D), null, Double.valueOf(15.0D), null, Integer.valueOf(15) });
      y = drawParag("Modificare a deciziei de eşalonare la plată şi/sau a deciziei de amânare la plată penalităţilor de nedeclarare, conform art.209^5", new Object[] { Double.valueOf(70.0D), yBifa });
      // This continuation line is placed 15 below the checkbox's y rather than following on its
      // own. The art. 209^13 option uses the same offset.
      y = drawParag("din Legea nr.207/2015, cu modificările şi completările ulterioare, cu acordarea eşalonării la plată", new Object[] { Double.valueOf(70.0D), yBifa - 15.0D });
      y = drawParag("pe o perioadă de", new Object[] { Double.valueOf(50.0D), null });
      drawField("luni2", info.getValue("luni2"), new Object[] { Double.valueOf(150.0D), y, Double.valueOf(40.0D), null, Integer.valueOf(15) });
      y = drawParag("luni ^2)", new Object[] { Double.valueOf(220.0D), y });
      
      
      
      this.defY -= 2.0F;
      yBifa = drawField("modificare209_13", info.getValue("modificare209_13").equals("0") ? " " : "X", new Object[] { Double.valueOf(50.0D), null, Double.valueOf(15.0D), null, Integer.valueOf(15) });
      y = drawParag("Modificare a deciziei de eşalonare la plată şi/sau a deciziei de amânare la plată a penalităţilor de nedeclarare, conform ", new Object[] { Double.valueOf(70.0D), yBifa });
      y = drawParag("art.209^13 din Legea nr.207/2015, cu modificările şi completările ulterioare", new Object[] { Double.valueOf(70.0D), yBifa - 15.0D });
      
      
      y = drawField("LINIED", "", new Object[] { Double.valueOf(30.0D), null, Double.valueOf(520.0D), Double.valueOf(5.0D), Integer.valueOf(1) });
      this.defY -= 10.0F;
      newPage(60.0F);    
      this.defFontS = 12.0F;
      y = drawParag("D. Plata diferenţiată a ratelor", new Object[] { null, null, null, null, Integer.valueOf(128) });
      this.defFontS = 10.0F;
      
      y = drawParag("Puteţi introduce date în această secţiune numai după ce aţi completat toate câmpurile din secţiunea C. Obiectul cererii",
    		  new Object[] { null, null, null, null, Integer.valueOf(256) });
      y = drawParag("Dacă declaraţi date în această secţiune, toate câmpurile sunt obligatorii!",
    		  new Object[] { null, null, null, null, Integer.valueOf(256) });
      
      this.defY -= 10.0F;
      checkNewPage(this.defY);
      
      int[] optiuniTabelRata = { 32, 32 };
      double[] sizeFontTabelRata = { 8.0D, 8.0D };
      double[] definitieCeluleTabelRata = { 30.0D, 70.0D, 220.0D };
      
      
      newPage(20.0F);
      y = drawParag("Solicit plata diferenţiată a ratelor, iar propunerea de grafic este următoarea:",  new Object[] { null, null, null, null, Integer.valueOf(256) });
      List colRata = (List)info._collection.get("Rata");
      // The Rata list gets the same short-circuit check. When it is absent or empty, only the
      // introductory sentence above is drawn.
      if ((info._collection.get("Rata") != null) && (colRata.size() > 0))
      {
        this.defY -= 10.0F;
        newPage(50.0F);
        
        // A header row comes first, then one row per Rata element with its _index and _procent
        // fields, each preceded by newPage(30). The Total row's percentage comes from suma_procent
        // in info, not from adding up the rows.
        drawLine(optiuniTabelRata, sizeFontTabelRata, definitieCeluleTabelRata, new Object[] { "Rata |lunară", "Procent aferent fiecărei rate lunare | (principal şi accesorii eşalonate ^3) (%)" });
        for (int iRata = 0; iRata < colRata.size(); iRata++) {
          Object objRata = colRata.get(iRata);
          newPage(30.0F);
          drawLine(optiuniTabelRata, sizeFontTabelRata, definitieCeluleTabelRata, new Object[] {
        		  getProdFields(objRata, "index"), getProdFields(objRata, "procent") });
        }
        newPage(20.0F);
        drawLine(optiuniTabelRata, sizeFontTabelRata, definitieCeluleTabelRata, new Object[] { 
                		"Total",
                		info.getValue("suma_procent")
                });
        
        
      }
      
      
      this.defFontS = 11.0F;
      this.defY -= 10.0F;
      
      newPage(50.0F);
      // The waiver text uses the font size 11 set above. These calls pass no option value, unlike
      // the 128 and 256 used elsewhere.
      y = drawParag("Prin prezenta cerere renunţ la notificarea depusă privind intenţia de a beneficia de facilităţile fiscale prevăzute de", new Object[0] );
      y = drawParag("Cap. I din Ordonanta Guvernului nr. 6/2019 privind instituirea unor facilităţi fiscale, aprobată prin Legea nr. ", 
    		  new Object[] { null, null, null, null });
      y = drawParag("216/2021, sau de Cap. II din Ordonanţa de urgenţă a Guvernului nr. 69/2020 pentru modificarea şi completarea ", 
    		  new Object[] { null, null, null, null });
      y = drawParag("Legii nr. 227/2015 privind Codul fiscal, precum şi pentru instituirea unor măsuri fiscale, cu modificările ulterioare. ^4)", 
    		  new Object[] { null, null, null, null });
      
      this.defY -= 20.0F;
      newPage(60.0F);
      y = drawParag("Reprezentant legal/fiscal/împuternicit al debitorului:", new Object[] { null, null, null, null, Integer.valueOf(128) });
      this.defY -= 10.0F;
      this.defFontS = 10.0F;
      // Three labels share one row at the default x, 182 and 334. Their fields follow 15 below at
      // the same x values, and the signature field is drawn with a single space as its text.
      y = drawParag("Prenumele si Numele", new Object[] { null, null, null, null, Integer.valueOf(256) });
      drawParag("Calitatea persoanei", new Object[] { Double.valueOf(182.0D), Double.valueOf(y), null, null, Integer.valueOf(256) });
      drawParag("Semnatura", new Object[] { Double.valueOf(334.0D), Double.valueOf(y), null, null, Integer.valueOf(256) });
      drawField("numeIntocmit", info.getValue("numeIntocmit"), new Object[] { null, Double.valueOf(y - 15.0D), Double.valueOf(150.0D), null, Integer.valueOf(31) });
      drawField("functiaIntocmit", info.getValue("functiaIntocmit"), new Object[] { Double.valueOf(182.0D), Double.valueOf(y - 15.0D), Double.valueOf(150.0D), null, Integer.valueOf(31) });
      drawField("semnatura", " ", new Object[] { Double.valueOf(334.0D), Double.valueOf(y - 15.0D), Double.valueOf(150.0D), null, Integer.valueOf(31) });
      newPage(90.0F);
      this.defFontS = 9.0F;
      // The footnotes use font size 9 and are numbered to match the ^1 to ^4 markers in the text
      // above.
      y = drawParag("1) Se bifează una din situaţiile descrise.", new Object[] { null, null, null, null, Integer.valueOf(256) });
      y = drawParag("2) Se menţionează numărul de luni pentru care se doreşte eşalonarea la plată, care poate fi de până la 12 luni. ", 
    		  new Object[] { null, null, null, null, Integer.valueOf(256) });
      y = drawParag("3) Procentul nu poate fi mai mic de 5% din cuantumul ratei de eşalonare la plată, reprezentând obligaţii fiscale principale şi accesorii eşalonate.", 
    		  new Object[] { null, null, null, null, Integer.valueOf(256) });
      y = drawParag("4) Aceste precizări sunt valabile pentru debitorii care au depus notificări privind intenţia de a beneficia de restructurarea obligaţiilor bugetare/anularea ", 
    		  new Object[] { null, null, null, null, Integer.valueOf(256) });
      y = drawParag("la plată a obligaţiilor accesorii depusă în temeiul Cap. I din Ordonanţa Guvernului nr. 6/2019 privind instituirea unor facilităţi fiscale, cu modificările ", 
    		  new Object[] { null, null, null, null, Integer.valueOf(256) });
      y = drawParag("şi completările ulterioare, sau Cap. II din Ordonanţa de urgenţă a Guvernului nr. 69/2020 pentru modificarea şi completarea Legii nr. 227/2015 ", 
    		  new Object[] { null, null, null, null, Integer.valueOf(256) });
      y = drawParag("privind Codul fiscal, precum şi pentru instituirea unor măsuri fiscale. ", 
    		  new Object[] { null, null, null, null, Integer.valueOf(256) });
      y = drawParag(" ", 
    		  new Object[] { null, null, null, null, Integer.valueOf(256) });
     
      y = drawField("LINIELOC", "", new Object[] { Double.valueOf(30.0D), null, Double.valueOf(520.0D), Double.valueOf(5.0D), Integer.valueOf(1) });
      this.defY -= 10.0F;
      newPage(50.0F);   
      this.defFontS = 10.0F;
      y = drawParag("Loc rezervat organului fiscal ", new Object[] { null, null, null, null, Integer.valueOf(128) });
      y = drawParag("Număr de înregistrare ____________________ Data _____________________",
    		  new Object[] { null, null });
      this.defY -= 2.0F;
      y = drawParag("Declaratie_Versiune", new Object[] { null, null, Double.valueOf(130.0D), null, Integer.valueOf(0) });
      // universalCode joins the fixed prefix D7_ with info._version. It is placed at x 180 on the
      // row of the Declaratie_Versiune label.
      y = drawField("universalCode", "D7_" + info._version, new Object[] { Double.valueOf(180.0D), Double.valueOf(y), Double.valueOf(100.0D), null, Integer.valueOf(15) });
      
      
    }
    catch (Throwable e)
    {
      // Any Throwable raised while drawing, including Errors, becomes text. The full stack trace
      // is printed into a StringWriter and returned with a prefix, so the caller receives failures
      // as a string.
      StringWriter sw = new StringWriter();
      e.printStackTrace(new PrintWriter(sw));
      String stackTrace = sw.toString();
      return "eroare scriere PDF: " + stackTrace;
    }
    return finalizeDoc();
  }
  
  /**
   * Computes y minus the current defY and passes that height to newPage only when it is positive.
   * For example, y 300 with defY 280 calls newPage(20), while a y at or below defY does nothing.
   */
  private void checkNewPage(double y)
  {
    this.hCreante = ((float)y - this.defY);
    if (this.hCreante > 0.0F) {
      newPage(this.hCreante);
    }
  }
  
  /**
   * Reads a field of produs by name and returns its text for a table cell.
   */
  private String getProdFields(Object produs, String name)
  {
    try
    {
      Class prodClass = produs.getClass();
      // The char '_' joined with a String gives a String, so the name "procent" looks up _procent.
      // getDeclaredField searches only the runtime class itself, not its superclasses.
      Field field = prodClass.getDeclaredField('_' + name);
      field.setAccessible(true);
      // A null value gives "". A missing field, a non-String value or a null produs ends in the
      // catch, and the exception's toString becomes the cell text.
      String fld = (String)field.get(produs);
      if (fld != null) {
        return fld;
      }
    }
    catch (Throwable ex)
    {
      return ex.toString();
    }
    return "";
  }
  
  /**
   * Overrides the base class to return -1, the same value PdfCreator returns.
   */
  public int getZipOption()
  {
    return -1;
  }
}
