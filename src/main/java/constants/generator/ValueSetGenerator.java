/*
 * Generates Java enum source files from FHIR R4 ValueSets. generate() loads every XML resource
 * under the dependency folder and splits them into ValueSets and CodeSystems keyed by canonical
 * URL. For each ValueSet a ValueSetGen appends a package header, one enum constant per code, and
 * fixed fields and accessors into a StringBuilder, then writes ClassName.java into the package
 * folder. The codes come from EnumValueFinder, which resolves the compose includes: listed
 * concepts, whole or filtered CodeSystems, and referenced ValueSets, followed recursively through
 * the same two maps.
 */
package constants.generator;

import ca.uhn.fhir.context.FhirContext;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.hl7.fhir.instance.model.api.IBaseResource;
import org.hl7.fhir.r4.model.CanonicalType;
import org.hl7.fhir.r4.model.CodeSystem;
import org.hl7.fhir.r4.model.CodeSystem.ConceptDefinitionComponent;
import org.hl7.fhir.r4.model.ValueSet;
import org.hl7.fhir.r4.model.ValueSet.ConceptReferenceComponent;
import org.hl7.fhir.r4.model.ValueSet.ConceptSetComponent;
import org.hl7.fhir.r4.model.ValueSet.ConceptSetFilterComponent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.FileUtil;
import util.StringUtil;

import validation.loader.IBaseResourceLoader;

/**
 * Erzeugt Enums aus ValueSets
 */
public class ValueSetGenerator
{
    private final Path pathToDependencies;
    private final Path pathToPackage;
    private static final Logger LOG = LoggerFactory.getLogger(ValueSetGenerator.class);
    /**
     * Matches an optional minus, digits and an optional fraction; callers pass only one character,
     * so it is true just for a single digit, since a lone "-" has no digits.
     */
    private static final Pattern PATTERN = Pattern.compile("-?\\d+(\\.\\d+)?");
    /**
     * Shared by every resource load in findBaseResources.
     */
    private static final FhirContext FHIR_CONTEXT = FhirContext.forR4();

    /**
     * Konstruktor, erzeugt ValueSetGenerator
     * 
     * @param pathToDependencies Pfad zu Ordner, von wo die ValueSets hereingeladen werden
     * @param pathToPackage Pfad zu Ordner, in den Enums erzeugt werden
     */
    public ValueSetGenerator(Path pathToDependencies, Path pathToPackage) {
	this.pathToDependencies = pathToDependencies;
	this.pathToPackage = pathToPackage;
    }

    /**
     * Builds the source of one enum in sb; create() appends to the same builder and never clears
     * it, so each instance is meant for one create() call.
     */
    private class ValueSetGen {
	private final StringBuilder sb = new StringBuilder();
	private final ValueSet valueSet;
	private final Map<String, CodeSystem> codeSystems;
	private final Map<String, ValueSet> valueSets;
	private final String className;
	private final List<String> exclude;
	/**
	 * Constant names already emitted in this enum, used by formatToEnumString to avoid duplicates.
	 */
	private final List<String> alreadyCreated = new ArrayList<>();
	private final String url;
	/**
	 * One suffix counter for the whole enum, not per name: duplicates of A, then B, then A again
	 * get A_1, B_2, A_3.
	 */
	private int counter = 1;

	/**
	 * Konstruktor, erzeugt ValueSetGen
	 * 
	 * @param valueSet für Erzeugung der Klasse
	 * @param codeSystems benötigte Codesystems
	 * @param valueSets benötigte ValueSets
	 */
	public ValueSetGen(ValueSet valueSet, Map<String, CodeSystem> codeSystems,
	    Map<String, ValueSet> valueSets) {
	    this.valueSet = valueSet;
	    this.codeSystems = codeSystems;
	    this.valueSets = valueSets;
	    // findClassName and findExclude read the valueSet field, so it must be assigned before
	    // these two calls.
	    this.className = findClassName();
	    this.exclude = findExclude();
	    this.url = valueSet.getUrl();
	}

	/**
	 * Only codes listed explicitly under compose.exclude are collected; matching later is by code
	 * alone, whatever system the exclude names, and exclude filters are not read.
	 */
	private List<String> findExclude() {
	    List<String> list = new ArrayList<>();
	    for (ConceptSetComponent csc : valueSet.getCompose().getExclude()) {
		for (ConceptReferenceComponent crc : csc.getConcept()) {
		    list.add(crc.getCode());
		}
	    }
	    return list;
	}

	private void create()
	{
	    // The order matters because each step appends to sb: header, constants, members, then
	    // generateFile adds the closing brace and writes.
	    generateHeader();
	    generateEnums();
	    generateConstructorAndMethods();
	    // A failed write is logged, not rethrown, so generate() goes on with the next ValueSet.
	    try {
		generateFile();
	    }
	    catch (Exception e) {
		LOG.error("Writing file for {} did not work", valueSet.getUrl());
		e.printStackTrace();
	    }
	}

	private void generateHeader()
	{
	    // Drops the first three path elements and turns slashes into dots, e.g.
	    // src/main/java/constants/valueset gives constants.valueset; the path needs more than
	    // three elements or subpath throws.
	    String packageName = pathToPackage.subpath(3, pathToPackage.getNameCount()).toString().replace("/", ".");
	    sb.append("package ").append(packageName).append(";\n\n");
	    sb.append("import java.util.Map;\n")
		    .append("import java.util.stream.Stream;\n")
		    .append("import constants.codesystem.ICodeSystem;\n")
		    .append("import org.hl7.fhir.r4.model.CodeableConcept;\n")
		    .append("import java.util.stream.Collectors;\n\n");
	    sb.append("// ACHTUNG: generierter Code, bitte nicht editieren\n").append("// => siehe  ValueSetGenerator() \n")
		    .append("public enum ").append(className).append(" implements ICodeSystem {\n\n");
	}

	private void generateEnums()
	{
	    List<EnumBuildingBlocks> ebbs = new EnumValueFinder(valueSet, codeSystems, valueSets).getEnumValues();

	    for (EnumBuildingBlocks ebb : ebbs) {
		addEnum(ebb.getCode(), ebb.getDisplay(), ebb.getSystem(), ebb.getVersion());
	    }
	    // Ends the constant list; Java accepts the trailing comma left by addEnum, and an enum
	    // with no constants is still valid.
	    sb.append("\t;\n\n");
	}

	private void addEnum(String code, String display, String system, String version)
	{
	    // Excluded codes are skipped before formatToEnumString, so they take no name and do not
	    // advance the counter.
	    if (!exclude.contains(code)) {
		sb.append("\t").append(formatToEnumString(code, display)).append("(\"").append(system).append("\", \"")
			.append(code).append("\", \"");
		if (display != null) {
		    // Double quotes are escaped so the text stays a valid Java string literal, e.g. say
		    // "hi" becomes say \"hi\".
		    sb.append(display.replace("\"", "\\\""));
		}
		sb.append("\", ");
		// version is a String parameter of the generated constructor
		if (version != null) {
		    sb.append("\"").append(version.replace("\"", "\\\"")).append("\"");
		}
		else {
		    sb.append("null");
		}
		sb.append("),\n");
	    }
	}

	private void generateConstructorAndMethods()
	{
	    sb.append("\t").append("public static final String URL = \"").append(url).append("\";\n\n");
	    sb.append("\t").append("private final String system;\n");
	    sb.append("\t").append("private final String code;\n");
	    sb.append("\t").append("private final String display;\n");
	    sb.append("\t").append("private final String version;\n\n");
	    // Codes must be unique within the generated enum, since Collectors.toMap rejects duplicate
	    // keys when the enum class initializes.
	    sb.append("\t").append("private static final Map<String, ").append(className).append("> CODE_TO_ENUM = ")
		    .append("Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));\n\n");
	    sb.append("\t").append("private ").append(className).append(
		    "(final String system, final String code, final String display, final String version)\n").append(
			    "\t{this.system = system; this.code = code; this.display = display; this.version = version;}")
			    .append("\n\n");
	    sb.append("\t@Override\n");
	    sb.append("\t").append("public String getSystem() {return system;}").append("\n");
	    sb.append("\t@Override\n");
	    sb.append("\t").append("public String getCode() {return code;}").append("\n");
	    sb.append("\t@Override\n");
	    sb.append("\t").append("public String getDisplay() {return display;}").append("\n");
	    sb.append("\t@Override\n");
	    sb.append("\t").append("public String getVersion() {return version;}").append("\n");
	    sb.append("\t@Override\n");
	    sb.append("\t").append("public String toString() {return display;}").append("\n");
	    // Returns null for a code that has no constant.
	    sb.append("\t").append("public static ").append(className).append(" fromCode(String string) {").append(
		    "return CODE_TO_ENUM.get(string);}\n");
	    // Looks only at the first coding's code; its system is not compared.
	    sb.append("\t").append("public static ").append(className).append(
		    " fromCodeableConcept(CodeableConcept cc) {").append("return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());}\n");
	}

	private void generateFile() throws Exception
	{
	    // A missing target folder raises an exception that create() logs.
	    if (!Files.exists(pathToPackage)) {
		throw new Exception("Ordner " + pathToPackage + " existiert nicht");
	    }
	    Path filePath = pathToPackage.resolve(className + ".java");
	    try (OutputStream outputStream = Files.newOutputStream(filePath)) {
		// The closing brace is appended only here, so sb is complete just before writing; getBytes
		// uses the platform default charset.
		byte[] strToBytes = sb.append("}").toString().getBytes();
		outputStream.write(strToBytes);
	    }
	}

	/**
	 * Splits the ValueSet name on underscores, removes every character that is not a letter or
	 * digit from each part, and joins the parts after StringUtil.capitalize.
	 */
	private String findClassName() {
	    String[] parts = valueSet.getName().split("_");

	    String formatted = "";
	    for (String string : parts) {
		formatted = formatted + StringUtil.capitalize(string.replaceAll("[^A-Za-z0-9]", ""));
	    }
	    return StringUtil.capitalize(formatted);
	}

	/**
	 * Turns a code into a Java identifier; when the result is empty or starts with a digit, a name
	 * built from the display is put in front, or else an underscore. Example: code "1.2" with
	 * display "Level one" gives 1_point_2, which starts with a digit, so Level_one is prefixed,
	 * giving LEVEL_ONE1_POINT_2.
	 */
	private String formatToEnumString(String code, String display)
	{
	    String formatted = code.replace(" ", "_").replace(".", "_point_").replace("'", "_apostroph_").replaceAll("[^A-Za-z0-9_]",
		    "");
	    if (formatted.isEmpty() || isNummeric(formatted.substring(0, 1))) {
		if (display != null && !isNummeric(display.substring(0, 1))) {

		    formatted = display.replace(" ", "_").replace(".", "_dot_").replace("'", "_apostroph_").replaceAll("[^A-Za-z0-9_]",
			    "") + formatted;
		}
		else {
		    formatted = "_" + formatted;
		}
	    }
	    formatted = formatted.toUpperCase();
	    // The duplicate check runs after uppercasing, so codes "a" and "A" become A and A_1.
	    if (alreadyCreated.contains(formatted)) {
		formatted = formatted + "_" + counter++;
	    }
	    alreadyCreated.add(formatted);
	    return formatted;
	}

	private boolean isNummeric(String string) {
	    return PATTERN.matcher(string).matches();
	}
    }

    /**
     * Gathers the code, display, system and version of each constant in its constructor; nested
     * ValueSets are handled by new finders whose lists are appended to this one.
     */
    private class EnumValueFinder
    {
	private final ValueSet valueSet;
	private final Map<String, CodeSystem> codeSystems;
	private final Map<String, ValueSet> valueSets;
	private final List<EnumBuildingBlocks> ebbs = new ArrayList<>();

	public EnumValueFinder(ValueSet valueSet, Map<String, CodeSystem> codeSystems, Map<String, ValueSet> valueSets) {
	    this.valueSet = valueSet;
	    this.codeSystems = codeSystems;
	    this.valueSets = valueSets;
	    findEnumValues();
	}

	public List<EnumBuildingBlocks> getEnumValues() {
	    return ebbs;
	}

	/**
	 * Each include takes the first branch that fits: listed concepts; a system found among
	 * CodeSystems; a system found among ValueSet URLs; valueSet canonicals; raw filters; otherwise
	 * a warning. The include version is passed on but never used for lookup.
	 */
	public void findEnumValues()
	{
	    for (ConceptSetComponent csc : valueSet.getCompose().getInclude()) {
		String system = csc.getSystem();
		String version = csc.getVersion();
		if (!csc.getConcept().isEmpty()) {
		    for (ConceptReferenceComponent crc : csc.getConcept()) {
			ebbs.add(new EnumBuildingBlocks(crc.getCode(), crc.getDisplay(), system, version));
		    }
		}
		else if (codeSystems.containsKey(system) || valueSets.containsKey(system)) {
		    // With no listed concepts the whole CodeSystem hierarchy is used, narrowed by the
		    // include filters if there are any.
		    if (codeSystems.containsKey(system)) {
			CodeSystem cs = codeSystems.get(system);
			List<ConceptSetFilterComponent> filters = csc.getFilter();
			addAllCodes(cs.getConcept(), system, version, filters);
		    }
		    else {
			ValueSet vs = valueSets.get(system);
			ebbs.addAll(new EnumValueFinder(vs, codeSystems, valueSets).getEnumValues());
		    }
		}
		else if (!csc.getValueSet().isEmpty()) {
		    for (CanonicalType ct : csc.getValueSet()) {
			String url = ct.getValue();
			if (valueSets.containsKey(url)) {
			    ValueSet vs = valueSets.get(url);
			    ebbs.addAll(new EnumValueFinder(vs, codeSystems, valueSets).getEnumValues());
			}
			else {
			    LOG.warn("Could not find valueSet {} for valueset {}", url, valueSet.getUrl());
			}
		    }
		}
		else if (!csc.getFilter().isEmpty()) {
		    for (ConceptSetFilterComponent filter : csc.getFilter()) {
			// With the system not loaded, each filter value is taken as a code with no display.
			ebbs.add(new EnumBuildingBlocks(filter.getValue(), null, system, version));
		    }
		}
		else {
		    LOG.warn("Could not find codesystem {} for valueset {}", system, valueSet.getUrl());
		}
	    }
	}

	/**
	 * Without filters, walks the hierarchy depth first, so A{B, C{D}} gives A, B, C, D; with
	 * filters, checkFilters picks the concepts.
	 */
	private void addAllCodes(List<ConceptDefinitionComponent> cdcs, String system, String version,
	    List<ConceptSetFilterComponent> filters)
	{
	    if (!filters.isEmpty()) {
		List<ConceptDefinitionComponent> filtered = checkFilters(cdcs, filters, new ArrayList<>());
		for (ConceptDefinitionComponent cdc : filtered) {
		    ebbs.add(new EnumBuildingBlocks(cdc.getCode(), cdc.getDisplay(), system, version));
		}
	    }
	    else {
		for (ConceptDefinitionComponent cdc : cdcs) {
		    ebbs.add(new EnumBuildingBlocks(cdc.getCode(), cdc.getDisplay(), system, version));
		    addAllCodes(cdc.getConcept(), system, version, filters);
		}
	    }
	}

	/**
	 * Only filter values are compared with codes; property and op are not read. A matching concept
	 * is added with all its descendants, through the recursion with an empty list, while a
	 * non-matching one has its children searched. Filter C on A{B, C{D}} gives C, D, gathered in
	 * cdcsTmp.
	 */
	private List<ConceptDefinitionComponent> checkFilters(List<ConceptDefinitionComponent> cdcs,
	    List<ConceptSetFilterComponent> filters, List<ConceptDefinitionComponent> cdcsTmp)
	{
	    for (ConceptDefinitionComponent cdc : cdcs) {
		if (!filters.isEmpty()) {
		    if (filters.stream().map(f -> f.getValue()).filter(v -> v.equals(cdc.getCode())).findAny().isPresent()) {
			cdcsTmp.add(cdc);
			checkFilters(cdc.getConcept(), Collections.emptyList(), cdcsTmp);
		    }
		    else if (!cdc.getConcept().isEmpty()) {
			checkFilters(cdc.getConcept(), filters, cdcsTmp);
		    }
		}
		else {
		    cdcsTmp.add(cdc);
		    checkFilters(cdc.getConcept(), filters, cdcsTmp);
		}
	    }
	    return cdcsTmp;
	}
    }

    private class EnumBuildingBlocks
    {
	private final String code;
	private final String display;
	private final String system;
	private final String version;

	public EnumBuildingBlocks(String code, String display, String system, String version) {
	    // requireNonNull throws at once if an include has a code but no system.
	    this.code = Objects.requireNonNull(code);
	    this.display = display;
	    this.system = Objects.requireNonNull(system);
	    this.version = version;
	}

	public String getCode() {
	    return code;
	}

	public String getDisplay() {
	    return display;
	}

	public String getSystem() {
	    return system;
	}

	public String getVersion() {
	    return version;
	}

	@Override
	public String toString() {
	    return "EnumBuildingBlocks [code=" + code + ", display=" + display + ", system=" + system + ", version=" + version + "]";
	}

	/**
	 * Uses only the enclosing generator and the code; display, system and version are ignored.
	 */
	@Override
	public int hashCode() {
	    final int prime = 31;
	    int result = 1;
	    result = prime * result + getEnclosingInstance().hashCode();
	    result = prime * result + ((code == null) ? 0 : code.hashCode());
	    return result;
	}

	@Override
	public boolean equals(Object obj) {
	    if (this == obj)
		return true;
	    if (obj == null)
		return false;
	    if (getClass() != obj.getClass())
		return false;
	    EnumBuildingBlocks other = (EnumBuildingBlocks)obj;
	    if (!getEnclosingInstance().equals(other.getEnclosingInstance()))
		return false;
	    if (code == null) {
		if (other.code != null)
		    return false;
	    }
		else if (!code.equals(other.code))
		    return false;
	    return true;
	}

	private ValueSetGenerator getEnclosingInstance() {
	    return ValueSetGenerator.this;
	}
    }

    /**
     * Stops the run with an exception if no XML file is found; the loaded resources are gathered
     * into a set.
     */
    private Set<IBaseResource> findBaseResources()
    {
	Collection<Path> paths = FileUtil.findXmlFiles(pathToDependencies);
	if (paths.isEmpty()) {
	    LOG.error("Could not find any files under {}. Validation not possible", pathToDependencies);
	    throw new RuntimeException();
	}
	Set<IBaseResource> resources = paths.stream().map(path -> new IBaseResourceLoader(path).load(FHIR_CONTEXT))
		.collect(Collectors.toSet());
	return resources;
    }

    private Map<String, ValueSet> findValueSets(Set<IBaseResource> resources)
    {
	// If two ValueSets share a URL the first one met is kept; which one that is depends on the
	// set's iteration order.
	return resources.stream().filter(res -> res instanceof ValueSet).map(ValueSet.class::cast).collect(Collectors.toMap(vs -> vs
		.getUrl(), vs -> vs, (vs1, vs2) -> vs1));
    }

    private Map<String, CodeSystem> findCodeSystems(Set<IBaseResource> resources)
    {
	// No merge function is given, so two CodeSystems with the same URL make toMap throw
	// IllegalStateException.
	return resources.stream().filter(res -> res instanceof CodeSystem).map(CodeSystem.class::cast).collect(Collectors.toMap(
		cs -> cs.getUrl(), cs -> cs));
    }

    /**
     * Führt Generierung aus
     */
    public void generate()
    {
	Set<IBaseResource> resources = findBaseResources();
	Map<String, ValueSet> valueSets = findValueSets(resources);
	Map<String, CodeSystem> codeSystems = findCodeSystems(resources);
	// Every loaded ValueSet gets its own file, including those only included by others.
	for (ValueSet valueSet : valueSets.values()) {
	    new ValueSetGen(valueSet, codeSystems, valueSets).create();
	}
    }
}
