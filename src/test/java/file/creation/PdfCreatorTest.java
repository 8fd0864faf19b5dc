package file.creation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * L7: text lines become a PDF that pdfbox reads back, with page breaks and split lines.
 */
class PdfCreatorTest {

	@Test
	void writesReadablePdfWithPageBreaks(@TempDir Path dir) throws Exception {
		PdfCreator creator = new PdfCreator(50, 50, PDRectangle.A4, 15);
		creator.write(new PdfCreator.Text(16, PDType1Font.HELVETICA_BOLD, true, "Patientenakte Beck"));
		List<String> lines = new ArrayList<>();
		lines.add("Diagnose: I10\nAllergie: Penicillin");
		for (int i = 1; i <= 60; i++) {
			lines.add("Zeile " + i);
		}
		lines.add("x".repeat(300));
		lines.add("Ramipril 5 mg\tmorgens");
		creator.write(new PdfCreator.Text(11, PDType1Font.HELVETICA, false, lines));
		Path pdf = dir.resolve("neu/akte.pdf");
		creator.saveAndCloseDocument(pdf.toString());

		try (PDDocument document = PDDocument.load(pdf.toFile())) {
			String text = new PDFTextStripper().getText(document);
			assertTrue(text.contains("Patientenakte Beck"));
			assertTrue(text.contains("Allergie: Penicillin"));
			assertTrue(text.contains("Zeile 60"));
			assertTrue(text.contains("morgens"), text);
			// 60 lines at 15 pt leading do not fit onto one A4 page
			assertEquals(2, document.getNumberOfPages());
			// the over-long line (1650 pt) is split into four rows of equal length that fit the 495 pt
			assertEquals(4, text.lines().filter("x".repeat(75)::equals).count());
		}
	}
}
