/*
 * Data package subtype adding nothing; MIRObject fixes its element type at 74.
 */
package MITI.sdk;

public class MIRDatabaseCatalog extends MIRDataPackage
{
}
