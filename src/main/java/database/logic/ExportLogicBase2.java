/*
 * Declares one abstract entry point, performExport, that subclasses implement to run an export.
 */
package database.logic;

public abstract class ExportLogicBase2 {

    public abstract void performExport();

}
