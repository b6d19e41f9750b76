/*
 * Feature subtype adding nothing; position, type and mapping links are inherited.
 */
package MITI.sdk;

public class MIRDataAttribute extends MIRFeature
{
}
