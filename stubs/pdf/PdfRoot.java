/*
 * Stand-in for pdf.PdfRoot of the program that loads the form plug-ins (not part of this project):
 * the base of a form's layout, drawing on an A4 page through OpenPDF, with only the members that
 * the D7 layout calls. y is counted up from the foot of the page.
 */
package pdf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

import dec.Info;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public abstract class PdfRoot
{
	private static final int TOP = 1;
	private static final int RIGHT = 2;
	private static final int BOTTOM = 4;
	private static final int LEFT = 8;
	private static final int MULTILINE = 16;
	private static final int CENTER = 32;
	private static final int BOLD = 128;
	private static final int ITALIC = 256;
	private static final int HIDDEN = 1024;

	private static final float PAGE_TOP = 825.0F;
	private static final float PAGE_BOTTOM = 30.0F;
	private static final float PAGE_RIGHT = 565.0F;

	/** The current x, the top of the next element, the default height and width, the font size. */
	protected float defX;
	protected float defY;
	protected float defH;
	protected float defW;
	protected float defFontS;

	private String _pdfFile;
	private String _xmlFile;
	private String _attFile;
	private boolean _embedXml;
	private Document _document;
	private PdfWriter _writer;
	private BaseFont[] _fonts;

	public abstract String createPdf(Info info, String pdfFile, String xmlFile, String attFile);

	public abstract int getZipOption();

	/** Where the PDF goes, the declaration XML, an optional attachment (null where none). */
	public void setParams(String pdfFile, String xmlFile, String attFile)
	{
		this._pdfFile = pdfFile;
		this._xmlFile = xmlFile;
		this._attFile = attFile;
	}

	/** Opens the PDF; "" when it is open, the error's text otherwise. */
	public String createDoc(boolean embedXml)
	{
		this._embedXml = embedXml;
		try
		{
			this._fonts = new BaseFont[] {
				BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1250, BaseFont.NOT_EMBEDDED),
				BaseFont.createFont(BaseFont.HELVETICA_BOLD, BaseFont.CP1250, BaseFont.NOT_EMBEDDED),
				BaseFont.createFont(BaseFont.HELVETICA_OBLIQUE, BaseFont.CP1250, BaseFont.NOT_EMBEDDED),
				BaseFont.createFont(BaseFont.HELVETICA_BOLDOBLIQUE, BaseFont.CP1250, BaseFont.NOT_EMBEDDED) };
			this._document = new Document(PageSize.A4);
			this._writer = PdfWriter.getInstance(this._document, new FileOutputStream(this._pdfFile));
			this._document.open();
			return "";
		}
		catch (Exception e)
		{
			return e.toString();
		}
	}

	/** One line of text in the band from y down to y - h; returns y and leaves defY at y - h. */
	public double drawParag(String text, Object[] opts)
	{
		float x = option(opts, 0, this.defX);
		float y = option(opts, 1, this.defY);
		float h = option(opts, 3, this.defH);
		int flags = (int)option(opts, 4, 0.0F);
		if ((flags & HIDDEN) == 0)
		{
			BaseFont font = font(flags);
			float size = fit(font, text, option(opts, 5, this.defFontS), PAGE_RIGHT - x);
			showText(font, size, text, x, y - h / 2.0F - size * 0.35F);
		}
		this.defY = y - h;
		return y;
	}

	/** A named AcroForm text field holding the value; returns y and leaves defY at y - h. */
	public double drawField(String name, String value, Object[] opts) throws IOException, DocumentException
	{
		float x = option(opts, 0, this.defX);
		float y = option(opts, 1, this.defY);
		float w = option(opts, 2, this.defW);
		float h = option(opts, 3, this.defH);
		int flags = (int)option(opts, 4, 0.0F);
		TextField field = new TextField(this._writer, new Rectangle(x, y - h, x + w, y), name);
		field.setText(value == null ? "" : value);
		field.setFont(font(flags));
		field.setFontSize(this.defFontS);
		field.setBorderWidth(0.0F);
		field.setOptions((flags & MULTILINE) != 0 ? TextField.MULTILINE : 0);
		field.setAlignment((flags & CENTER) != 0 ? Element.ALIGN_CENTER : Element.ALIGN_LEFT);
		if ((flags & HIDDEN) != 0)
		{
			field.setVisibility(TextField.HIDDEN);
		}
		else
		{
			drawBorders(flags, x, y, w, h);
		}
		this._writer.addAnnotation(field.getTextField());
		this.defY = y - h;
		return y;
	}

	/**
	 * One table row at defY: cells[0] is the row's left x, cells[1..] the cells' widths. Each text
	 * is split at '|' into lines; the row is as high as its tallest cell and defY moves below it.
	 */
	public void drawLine(int[] cellFlags, double[] fontSizes, double[] cells, Object[] texts)
	{
		String[][] lines = new String[texts.length][];
		float rowH = this.defH;
		for (int i = 0; i < texts.length; i++)
		{
			lines[i] = (texts[i] == null ? "" : texts[i].toString()).split("\\|");
			rowH = Math.max(rowH, lines[i].length * ((float)fontSizes[i] + 3.0F) + 4.0F);
		}
		float x = (float)cells[0];
		for (int i = 0; i < texts.length; i++)
		{
			float w = (float)cells[i + 1];
			BaseFont font = font(cellFlags[i]);
			float lineY = this.defY - 2.0F;
			for (String line : lines[i])
			{
				String text = line.trim();
				float size = fit(font, text, (float)fontSizes[i], w - 4.0F);
				lineY -= size + 3.0F;
				float width = font.getWidthPoint(text, size);
				showText(font, size, text, (cellFlags[i] & CENTER) != 0 ? x + (w - width) / 2.0F : x + 2.0F, lineY + 3.0F);
			}
			drawBorders(TOP | RIGHT | BOTTOM | LEFT, x, this.defY, w, rowH);
			x += w;
		}
		this.defY -= rowH;
	}

	/** Starts a new page where less than h is left above the page's bottom margin. */
	public void newPage(float h)
	{
		if (this.defY - h < PAGE_BOTTOM)
		{
			this._writer.setPageEmpty(false);
			this._document.newPage();
			this.defY = PAGE_TOP;
		}
	}

	/** Embeds the declaration XML and the attachment, closes the PDF; "" or the error's text. */
	public String finalizeDoc()
	{
		try
		{
			if (this._embedXml)
			{
				File xml = new File(this._xmlFile);
				if (getZipOption() == -1)
				{
					this._writer.addFileAttachment(xml.getName(), null, this._xmlFile, xml.getName());
				}
				else
				{
					ByteArrayOutputStream zipped = new ByteArrayOutputStream();
					try (ZipOutputStream zip = new ZipOutputStream(zipped))
					{
						zip.putNextEntry(new ZipEntry(xml.getName()));
						zip.write(Files.readAllBytes(xml.toPath()));
					}
					this._writer.addFileAttachment(xml.getName(), zipped.toByteArray(), null, xml.getName() + ".zip");
				}
			}
			if (this._attFile != null)
			{
				String name = new File(this._attFile).getName();
				this._writer.addFileAttachment(name, null, this._attFile, name);
			}
			this._document.close();
			return "";
		}
		catch (Exception e)
		{
			return e.toString();
		}
	}

	private float option(Object[] opts, int index, float defaultValue)
	{
		return (opts.length > index && opts[index] != null) ? ((Number)opts[index]).floatValue() : defaultValue;
	}

	private BaseFont font(int flags)
	{
		return this._fonts[((flags & BOLD) != 0 ? 1 : 0) + ((flags & ITALIC) != 0 ? 2 : 0)];
	}

	/** The font size made smaller where the text would be wider than the room it has. */
	private float fit(BaseFont font, String text, float size, float room)
	{
		float width = font.getWidthPoint(text, size);
		return width > room ? size * room / width : size;
	}

	private void showText(BaseFont font, float size, String text, float x, float baseline)
	{
		PdfContentByte cb = this._writer.getDirectContent();
		cb.beginText();
		cb.setFontAndSize(font, size);
		cb.setTextMatrix(x, baseline);
		cb.showText(text);
		cb.endText();
	}

	private void drawBorders(int flags, float x, float y, float w, float h)
	{
		PdfContentByte cb = this._writer.getDirectContent();
		cb.setLineWidth(0.5F);
		float[][] sides = { { x, y, x + w, y }, { x + w, y, x + w, y - h }, { x, y - h, x + w, y - h }, { x, y - h, x, y } };
		for (int i = 0; i < 4; i++)
		{
			if ((flags & (1 << i)) != 0)
			{
				cb.moveTo(sides[i][0], sides[i][1]);
				cb.lineTo(sides[i][2], sides[i][3]);
			}
		}
		cb.stroke();
	}
}
