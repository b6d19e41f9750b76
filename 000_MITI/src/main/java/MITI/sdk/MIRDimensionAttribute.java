/*
 * Feature subtype adding nothing; MIRObject fixes its element type at 88.
 */
package MITI.sdk;

public class MIRDimensionAttribute extends MIRFeature
{
}
