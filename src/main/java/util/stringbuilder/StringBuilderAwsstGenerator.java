/*
 * Logs Java source for a toString method that lists every non-static field of a class through
 * StringBuilderAwsst calls. generateToString writes the declaration, one add line per field and
 * the return statement, in that order, into one shared builder. Each instance should therefore
 * produce its text once, because a second call would append a second copy.
 */
package util.stringbuilder;

import container.abrechnung.Abrechnungsposition;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.slf4j.LoggerFactory;

/**
 * Generates the source of a toString() method for the non-static fields of a class,
 * using {@link StringBuilderAwsst}
 */
public class StringBuilderAwsstGenerator {
	private final StringBuilder sb;
	private final Class<?> clazz;

	public StringBuilderAwsstGenerator(Class<?> clazz) {
		sb = new StringBuilder();
		this.clazz = clazz;
	}

	public static void main(String[] args) {
		Class<?> clazz = Abrechnungsposition.class;
		StringBuilderAwsstGenerator gen = new StringBuilderAwsstGenerator(clazz);

		LoggerFactory.getLogger(StringBuilderAwsstGenerator.class).info(gen.generateToString());

	}

	private String generateToString() {
		addMethodDeclaration();
		addBody();
		addEnd();
		return sb.toString();
	}

	private void addMethodDeclaration() {
		sb.append("@Override\n");
		sb.append("public String toString() {\n\n");
		sb.append("\tStringBuilderAwsst sb = new StringBuilderAwsst(\"")
				.append(clazz.getSimpleName()).append("\");\n\n");
	}

	private void addBody() {
		Field[] fields = clazz.getDeclaredFields();
		for (Field field : fields) {
			// Fields named LOG and all static fields are left out. The field order follows
			// getDeclaredFields, which Java does not guarantee.
			if (!field.getName().equals("LOG") && !Modifier.isStatic(field.getModifiers())) {
				sb.append("\tsb.add(\"").append(findFieldDesignation(field.getName())).append("\", ").append(field.getName()).append(");\n");
			}
		}
	}

	private void addEnd() {
		sb.append("\treturn sb.toString();\n");
		sb.append("}");
	}

	private String findFieldDesignation(String fieldName) {
		// Splits before each upper-case letter and capitalises the first part, so "datumBis"
		// becomes "Datum Bis".
		String[] parts = fieldName.split("(?=\\p{Upper})");
		parts[0] = parts[0].substring(0, 1).toUpperCase() + parts[0].substring(1);
		return String.join(" ", parts);
	}
}
