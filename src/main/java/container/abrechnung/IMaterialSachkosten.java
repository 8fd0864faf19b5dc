package container.abrechnung;

import java.math.BigDecimal;

/**
 * Source for MaterialSachkosten.fromInterface, with one method per MaterialSachkosten field.
 */
public interface IMaterialSachkosten {
	int convertSequence();

	Gebuehrenordnungsposition convertGebuehrenordnungsposition();

	BigDecimal convertEinzelpreis();

	String convertMaterialSacheId();
}
