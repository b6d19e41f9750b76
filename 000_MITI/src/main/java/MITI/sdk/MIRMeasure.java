/*
 * Feature subtype adding nothing; element type fixed at 97.
 */
package MITI.sdk;

public class MIRMeasure extends MIRFeature
{
}
