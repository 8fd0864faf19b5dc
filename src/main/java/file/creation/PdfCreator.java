/*
 * Lays out plain text with PDFBox page by page. A vertical cursor, currentYPos, moves down by the
 * leading for each line, and a new page starts when the cursor drops below the bottom margin.
 * write splits each Text entry at line breaks and cuts lines wider than the usable width into
 * chunks with equal character counts. Each chunk is written through its own content stream
 * appended to the current page. The document stays open across calls, and saveAndCloseDocument
 * must come last because it closes the document.
 */
package file.creation;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PdfCreator {

	// Margin_topBottom is the margin between the top/bottom of the page and the
	// beginning/end of the text
	private final float marginTopBottom;
	// Margin_left is the margin between the left side of the page and the
	// beginning of the line
	private final float marginLeftRide;
	/**
	 * Every new page uses this size.
	 */
	private final PDRectangle pdRectangle;
	private final float leading;
	private final PDDocument document;
	/**
	 * Current target page; createNewPage replaces it and the cursor together.
	 */
	private PDPage page;
	/**
	 * Baseline of the next line in PDF units measured from the bottom edge.
	 */
	private float currentYPos;
	/**
	 * Usable line width: with an A4 width of about 595 and side margins of 50, this is about 495.
	 */
	private final float pageWidth;

	private static final Logger LOG = LoggerFactory.getLogger(PdfCreator.class);

	public PdfCreator(final float marginTopBottom, final float marginLeftRide, final PDRectangle pdRectangle,
			final float leading) {
		document = new PDDocument();
		this.leading = leading;
		this.marginTopBottom = marginTopBottom;
		this.marginLeftRide = marginLeftRide;
		this.pdRectangle = pdRectangle;
		this.pageWidth = pdRectangle.getWidth() - 2 * marginLeftRide;
		// The first page exists from construction on, so write can be called straight away.
		createNewPage();
	}

	/**
	 * One block of text: its font, size, centering and lines. The single-line constructor wraps
	 * its string in a new list.
	 */
	public static class Text {

		private final float fontSize;
		private final PDType1Font font;
		private final boolean centered;
		private final List<String> lines;

		public Text(final float fontSize, final PDType1Font font, final boolean centered, final List<String> lines) {
			this.fontSize = fontSize;
			this.font = font;
			this.centered = centered;
			this.lines = lines;
		}

		public Text(final float fontSize, final PDType1Font font, final boolean centered, final String singleLine) {
			this.fontSize = fontSize;
			this.font = font;
			this.centered = centered;

			final List<String> list = new ArrayList<>();
			list.add(singleLine);
			lines = list;
		}

		public float getFontSize() {
			return this.fontSize;
		}

		public PDType1Font getFont() {
			return this.font;
		}

		public boolean isCentered() {
			return this.centered;
		}

		public List<String> getLines() {
			return this.lines;
		}
	}

	public void createNewPage() {
		page = new PDPage(pdRectangle);
		document.addPage(page);
		// The cursor starts one top margin below the top edge of the page.
		currentYPos = pdRectangle.getHeight() - marginTopBottom;
	}

	private void openNewStream(final PDType1Font font, final float fontSize,
			final Consumer<PDPageContentStream> consumer) {
		// APPEND with compression and no context reset adds a fresh stream on top of the content
		// already on the page; the stream starts at the left margin and the current cursor.
		try (final PDPageContentStream contentStream = new PDPageContentStream(document, page,
				PDPageContentStream.AppendMode.APPEND, true, false);) {
			contentStream.setFont(font, fontSize);
			contentStream.beginText();
			contentStream.newLineAtOffset(marginLeftRide, currentYPos);
			contentStream.setLeading(leading);
			consumer.accept(contentStream);
			contentStream.endText();

		} catch (final IOException e) {
			e.printStackTrace();
			// The IOException is printed and then replaced by a RuntimeException that has no
			// cause.
			throw new RuntimeException();
		}
	}

	public void write(final Text text) {
		Objects.requireNonNull(text);
		Objects.requireNonNull(text.getLines());

		for (final String lineRaw : text.getLines()) {
			// Embedded line breaks become separate lines, and empty pieces are skipped, so blank
			// lines add no vertical space.
			String[] lineRaw2 = lineRaw.split("\n");
			for (String line : lineRaw2) {
				if (isNullOrEmpty(line)) {
					continue;
				}
				try {
					float stringWidth;
					try {
						// PDFBox gives widths in thousandths of the font size: 5000 units at size
						// 10 is 5 * 10 = 50 points.
						stringWidth = text.getFont().getStringWidth(line) / 1000;
					} catch (final IllegalArgumentException e) {
						LOG.error("Problem with the encoding of {}", line);
						// A line the font cannot encode gets a tiny width, so it is never split.
						stringWidth = (float) 0.01;
					}
					final float widthOfLine = text.getFontSize() * stringWidth;
					// Lines wider than the page are split into chunks of equal character count
					final int numberOfAdditionalLines = (int) (widthOfLine / pageWidth);
					final int charsPerLine = line.length() / (numberOfAdditionalLines + 1);
					for (int i = 0; i < numberOfAdditionalLines; i++) {
						String lineTmp = line.substring(i * charsPerLine, (i + 1) * charsPerLine);
						// Tabs are expanded only after the width was measured.
						final String lineWithoutTabs = lineTmp.replace("\t", "    ");
						openNewStream(text.getFont(), text.getFontSize(),
								stream -> writeSingleLine(stream, lineWithoutTabs, text));

					}
					openNewStream(text.getFont(), text.getFontSize(),
							stream -> writeSingleLine(stream,
									line.substring(numberOfAdditionalLines * charsPerLine, line.length()).replace("\t", "    "), text));
				} catch (final IOException e) {
					// An IOException from measuring the width is printed, and the line is skipped.
					e.printStackTrace();
				}
			}
		}
	}

	private void writeSingleLine(final PDPageContentStream stream, final String line, final Text text) {
		try {
			checkNewPage();
			if (text.isCentered()) {
				final float titleWidth = text.getFont().getStringWidth(line) / 1000 * text.getFontSize();
				// Shifts right by half the free width; the extra cursor drop below leaves one
				// blank line's worth of space after each centered line.
				stream.newLineAtOffset((pageWidth - titleWidth) / 2, 0);
				currentYPos -= leading;
			}

			stream.showText(line);
			// Moving down within this stream has no lasting effect, because the next line opens a
			// new stream at currentYPos.
			stream.newLineAtOffset(0, -leading);

		} catch (Exception e1) {
			// Failures are logged per line and not rethrown; the cursor has already moved by then.
			LOG.error("Could not write line {}", line, e1);
		}
	}

	private void checkNewPage() {
		currentYPos -= leading;
		// Example: with a margin of 50 and a leading of 15, a cursor at 60 drops to 45 and a new
		// page starts at height minus 50.
		if (currentYPos < marginTopBottom) {
			createNewPage();
		}
	}

	public void saveAndCloseDocument(final String filename) {
		try {
			// Creates the missing folders of the target path before saving.
			Files.createDirectories(Paths.get(filename).getParent());
		} catch (final IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		saveAndCloseDocument(new File(filename));
	}

	public void saveAndCloseDocument(final File filename) {
		try {
			document.save(filename);
		} catch (final IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			try {
				// The document is closed even when saving fails, so this creator cannot be used
				// after this call.
				document.close();
			} catch (final IOException e) {
				LOG.error("Could not close document {}", filename, e);
			}
		}
	}

	private boolean isNullOrEmpty(final String string) {
		return string == null || string.isEmpty();
	}

}
